/*
 * Write-only outgoing message: every field has a setter and none has a getter, so the object
 * exists only to be filled and serialized by Gson under the annotated keys. The type value carries
 * the player's answer. The table, user, nick name, timestamp and message uuid identify who answers
 * and for which table.
 */
package world.open.mode.models;

import com.google.gson.annotations.SerializedName;

/**
 * Reply to the engine's "rejoin" (and "split") offer: type "+OK" accepts, "-ERR" declines.
 */
public class RejoinRequest {

    @SerializedName("tag")
    private String tag;

    @SerializedName("type")
    private String type;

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
