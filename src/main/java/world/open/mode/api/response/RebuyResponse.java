package world.open.mode.api.response;

import com.google.gson.annotations.SerializedName;

/**
 * Reply to "rebuyin".
 */
public class RebuyResponse {

    @SerializedName("tag")
    private String tag;

    @SerializedName("data")
    private String data;

    @SerializedName("code")
    private String code;

    @SerializedName("table_id")
    private String table_id;

    @SerializedName("table_ammount")
    private String table_ammount;

    @SerializedName("msg_uuid")
    private String msg_uuid;

    public String getTag() {
        return tag;
    }

    public void setTag(String tag) {
        this.tag = tag;
    }

    public String getData() {
        return data;
    }

    public void setData(String data) {
        this.data = data;
    }

    public String getCode() {
        return code;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public String getTable_id() {
        return table_id;
    }

    public void setTable_id(String table_id) {
        this.table_id = table_id;
    }

    public String getTable_ammount() {
        return table_ammount;
    }

    public void setTable_ammount(String table_ammount) {
        this.table_ammount = table_ammount;
    }

    public String getMsg_uuid() {
        return msg_uuid;
    }

    public void setMsg_uuid(String msg_uuid) {
        this.msg_uuid = msg_uuid;
    }
}
