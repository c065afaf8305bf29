/*
 * Used both when Gson reads cards from engine messages and when the client builds cards to send.
 * face and suit identify the card, while index and slot record its arranged position; all four are
 * strings. value, table id, user id and user name travel with the card too, and any key absent
 * from the JSON leaves its field null.
 */
package world.open.mode.models;

import com.google.gson.annotations.SerializedName;

/**
 * One card as the engine sends it: suit and face, plus the slot/index the player arranged it in
 * and the card_tag that marks jokers.
 */
public class PlayingCard {

    @SerializedName("face")
    private String face;

    @SerializedName("suit")
    private String suit;

    /**
     * index and slot are strings, so sorting by them compares text: "10" sorts before "9" unless
     * both are parsed to numbers first.
     */
    @SerializedName("index")
    private String index;

    @SerializedName("slot")
    private String slot;

    @SerializedName("value")
    private String value;

    /**
     * card_tag keeps the JSON spelling as its Java name, so its accessors are getCard_tag and
     * setCard_tag.
     */
    @SerializedName("card_tag")
    private String card_tag;

    @SerializedName("table_id")
    private String tableId;

    @SerializedName("user_id")
    private String userId;

    @SerializedName("user_name")
    private String userName;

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

    public String getIndex() {
        return index;
    }

    public void setIndex(String index) {
        this.index = index;
    }

    public String getSlot() {
        return slot;
    }

    public void setSlot(String slot) {
        this.slot = slot;
    }

    public String getValue() {
        return value;
    }

    public void setValue(String value) {
        this.value = value;
    }

    public String getCard_tag() {
        return card_tag;
    }

    public void setCard_tag(String card_tag) {
        this.card_tag = card_tag;
    }

    public String getTableId() {
        return tableId;
    }

    public void setTableId(String tableId) {
        this.tableId = tableId;
    }

    public String getUserId() {
        return userId;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public String getUserName() {
        return userName;
    }

    public void setUserName(String userName) {
        this.userName = userName;
    }
}
