/*
 * Holds one pick or discard move as Gson reads it. It records who acted (user id and nick name),
 * the move type, the deck value, the card's face and suit, and an auto-play marker. Every value is
 * an unparsed string. Every field has both a getter and a setter, so an entry can also be built or
 * altered in code.
 */
package world.open.mode.models;

import com.google.gson.annotations.SerializedName;

/**
 * One pick or discard of the current game, as listed in the get_table_extra reply.
 */
public class PickDiscard {

    @SerializedName("user_id")
    private String userId;

    @SerializedName("nick_name")
    private String nickName;

    @SerializedName("type")
    private String type;

    @SerializedName("deck")
    private String deck;

    @SerializedName("face")
    private String face;

    @SerializedName("suit")
    private String suit;

    /**
     * autoPlay is a String, not a boolean, so callers compare its text rather than testing it as a
     * flag.
     */
    @SerializedName("auto_play")
    private String autoPlay;

    public String getUserId() {
        return userId;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public String getNickName() {
        return nickName;
    }

    public void setNickName(String nickName) {
        this.nickName = nickName;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public String getDeck() {
        return deck;
    }

    public void setDeck(String deck) {
        this.deck = deck;
    }

    public String getFace() {
        return face;
    }

    public void setFace(String face) {
        this.face = face;
    }

    public String getSuit() {
        return suit;
    }

    public void setSuit(String suit) {
        this.suit = suit;
    }

    public String getAutoPlay() {
        return autoPlay;
    }

    public void setAutoPlay(String autoPlay) {
        this.autoPlay = autoPlay;
    }
}
