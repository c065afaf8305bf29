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

    @SerializedName("rebuyinamt")
    private String rebuyinamt;

    @SerializedName("msg_uuid")
    private String uuid;

    public String getTag() {
        return tag;
    }

    public void setTag(String tag) {
        this.tag = tag;
    }

    public String getCommand() {
        return command;
    }

    public void setCommand(String command) {
        this.command = command;
    }

    public String getTable_id() {
        return table_id;
    }

    public void setTable_id(String table_id) {
        this.table_id = table_id;
    }

    public String getUser_id() {
        return user_id;
    }

    public void setUser_id(String user_id) {
        this.user_id = user_id;
    }

    public String getRebuyinamt() {
        return rebuyinamt;
    }

    public void setRebuyinamt(String rebuyinamt) {
        this.rebuyinamt = rebuyinamt;
    }

    public String getUuid() {
        return uuid;
    }

    public void setUuid(String uuid) {
        this.uuid = uuid;
    }
}
