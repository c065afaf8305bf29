/*
 * Write-only outgoing message filled through setters and serialized by Gson; no field has a
 * getter. Besides the usual tag, type, text, table, user, nick name, timestamp and message uuid,
 * it carries the game id the correction belongs to. It also carries the agree value, which holds
 * the player's answer.
 */
package world.open.mode.models;

import com.google.gson.annotations.SerializedName;

/**
 * Reply to the engine's "wrong_meld_correction" request; agree "1" accepts the correction.
 */
public class SmartCorrectionRequest {

    @SerializedName("tag")
    private String tag;

    @SerializedName("type")
    private String type;

    @SerializedName("text")
    private String text;

    @SerializedName("game_id")
    private String gameId;

    /**
     * agree is a String, so an accepting answer goes out as "agree":"1" with quotes, not as the
     * number 1.
     */
    @SerializedName("agree")
    private String agree;

    @SerializedName("table_id")
    private String tableId;

    @SerializedName("user_id")
    private String userId;

    @SerializedName("nick_name")
    private String nickName;

    @SerializedName("timestamp")
    private String timeStamp;

    @SerializedName("msg_uuid")
    private String uuid;

    public void setTag(String tag) {
        this.tag = tag;
    }

    public void setType(String type) {
        this.type = type;
    }

    public void setText(String text) {
        this.text = text;
    }

    public void setGameId(String gameId) {
        this.gameId = gameId;
    }

    public void setAgree(String agree) {
        this.agree = agree;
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

    public void setTimeStamp(String timeStamp) {
        this.timeStamp = timeStamp;
    }

    public void setUuid(String uuid) {
        this.uuid = uuid;
    }
}
