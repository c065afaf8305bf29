/*
 * Gson-mapped rebuy request; it names its action in command rather than event_name, and all of its
 * fields are write-only.
 */
package world.open.mode.api.requests;

import com.google.gson.annotations.SerializedName;

/**
 * Request "rebuyin" of a pool table.
 */
public class RebuyRequest {

    @SerializedName("tag")
    private String tag;

    @SerializedName("command")
    private String command;

    @SerializedName("table_id")
    private String table_id;

    @SerializedName("user_id")
    private String user_id;

    /**
     * The rebuy amount goes out as a string, exactly as the caller formats it; no number check is
     * done here.
     */
    @SerializedName("rebuyinamt")
    private String rebuyinamt;

    @SerializedName("msg_uuid")
    private String uuid;

    public void setTag(String tag) {
        this.tag = tag;
    }

    public void setCommand(String command) {
        this.command = command;
    }

    public void setTable_id(String table_id) {
        this.table_id = table_id;
    }

    public void setUser_id(String user_id) {
        this.user_id = user_id;
    }

    public void setRebuyinamt(String rebuyinamt) {
        this.rebuyinamt = rebuyinamt;
    }

    public void setUuid(String uuid) {
        this.uuid = uuid;
    }
}
