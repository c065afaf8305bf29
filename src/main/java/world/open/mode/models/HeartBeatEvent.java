/*
 * Builds the outgoing "HEART_BEAT" message. Callers fill the tag, event name, player, nick name,
 * timestamp and message uuid through setters, attach the arranged hand as a TableCards, and Gson
 * writes each field under its annotated key. Only the table has a getter, so every other value is
 * write-only from Java code.
 */
package world.open.mode.models;

import com.google.gson.annotations.SerializedName;

/**
 * Event "HEART_BEAT", sent when the player's hand arrangement changes.
 */
public class HeartBeatEvent {

    @SerializedName("tag")
    private String tag;

    @SerializedName("event_name")
    private String eventName;

    @SerializedName("player_in")
    private String playerIn;

    @SerializedName("nick_name")
    private String nickName;

    @SerializedName("table")
    private TableCards table;

    @SerializedName("timestamp")
    private String timestamp;

    /**
     * With Gson's default settings, leaving this null drops the "msg_uuid" key from the output
     * entirely.
     */
    @SerializedName("msg_uuid")
    private String msg_uuid;

    public void setTag(String tag) {
        this.tag = tag;
    }

    public void setEventName(String eventName) {
        this.eventName = eventName;
    }

    public void setPlayerIn(String playerIn) {
        this.playerIn = playerIn;
    }

    public void setNickName(String nickName) {
        this.nickName = nickName;
    }

    public TableCards getTable() {
        return table;
    }

    public void setTable(TableCards table) {
        this.table = table;
    }

    public void setTimestamp(String timestamp) {
        this.timestamp = timestamp;
    }

    public void setMsg_uuid(String msg_uuid) {
        this.msg_uuid = msg_uuid;
    }
}
