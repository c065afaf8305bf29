/*
 * A single Gson-mapped message that covers several player moves at a table. The caller picks the
 * move with setEventName and fills only the fields that move uses. Most fields can only be set;
 * table id, face, suit and stack can also be read back.
 */
package world.open.mode.api.requests;

import com.google.gson.annotations.SerializedName;

/**
 * Event "CARD_DISCARD", "CARD_PICK", "PLAYER_DROP", "SHOW" or "inactive" sent by the player.
 */
public class CardDiscard {

    /**
     * All values, flags included, travel as strings; fields never set stay null, and Gson with
     * default settings leaves null fields out of the JSON.
     */
    @SerializedName("tag")
    private String tag;

    @SerializedName("event_name")
    private String eventName;

    @SerializedName("table_id")
    private String tableId;

    @SerializedName("user_id")
    private String userId;

    @SerializedName("nick_name")
    private String nickName;

    @SerializedName("face")
    private String face;

    /**
     * Face and suit are kept as separate strings, and both can be read back after the event is
     * built.
     */
    @SerializedName("suit")
    private String suit;

    @SerializedName("stack")
    private String stack;

    /**
     * auto_play, card_sending and move_me are string fields, not booleans, so they go out exactly
     * as the caller sets them.
     */
    @SerializedName("auto_play")
    private String autoPlay;

    @SerializedName("card_sending")
    private String cardSending;

    @SerializedName("move_me")
    private String moveMe;

    @SerializedName("timestamp")
    private String timeStamp;

    /**
     * The caller supplies msg_uuid; nothing here generates it.
     */
    @SerializedName("msg_uuid")
    private String uuid;

    public void setTag(String tag) {
        this.tag = tag;
    }

    public void setEventName(String eventName) {
        this.eventName = eventName;
    }

    public String getTableId() {
        return tableId;
    }

    public void setTableId(String tableId) {
        this.tableId = tableId;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public void setNickName(String nickName) {
        this.nickName = nickName;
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

    public String getStack() {
        return stack;
    }

    public void setStack(String stack) {
        this.stack = stack;
    }

    public void setAutoPlay(String autoPlay) {
        this.autoPlay = autoPlay;
    }

    public void setCardSending(String cardSending) {
        this.cardSending = cardSending;
    }

    public void setMoveMe(String moveMe) {
        this.moveMe = moveMe;
    }

    public void setTimeStamp(String timeStamp) {
        this.timeStamp = timeStamp;
    }

    public void setUuid(String uuid) {
        this.uuid = uuid;
    }
}
