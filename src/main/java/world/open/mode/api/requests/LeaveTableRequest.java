/*
 * Gson-mapped request for leaving a table or a tournament. Both events share this field set, and a
 * caller fills in the ids its event uses.
 */
package world.open.mode.api.requests;

import com.google.gson.annotations.SerializedName;

/**
 * Request with event "quit_table" or "leave_tournament".
 */
public class LeaveTableRequest {

    @SerializedName("tag")
    private String tag;

    @SerializedName("event_name")
    private String eventName;

    @SerializedName("table_id")
    private String tableId;

    /**
     * Unset ids stay null, and Gson with default settings omits null fields, so one class serves
     * both events.
     */
    @SerializedName("tournament_id")
    private String tournament_id;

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

    public void setEventName(String eventName) {
        this.eventName = eventName;
    }

    public String getTableId() {
        return tableId;
    }

    public void setTableId(String tableId) {
        this.tableId = tableId;
    }

    public void setTournament_id(String tournament_id) {
        this.tournament_id = tournament_id;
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

    /**
     * The uuid getter lets a caller read back the id it set on this request.
     */
    public String getUuid() {
        return uuid;
    }

    public void setUuid(String uuid) {
        this.uuid = uuid;
    }
}
