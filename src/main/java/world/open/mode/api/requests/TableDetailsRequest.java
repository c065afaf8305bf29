/*
 * Gson-mapped request for table data or auto-play status, with command choosing which; table id
 * and user id say which table and player it concerns.
 */
package world.open.mode.api.requests;

import com.google.gson.annotations.SerializedName;

/**
 * Request "get_table_details", "get_table_extra" or "autoplaystatus".
 */
public class TableDetailsRequest {

    @SerializedName("tag")
    private String tag;

    @SerializedName("command")
    private String command;

    @SerializedName("table_id")
    private String tableId;

    @SerializedName("user_id")
    private String userId;

    /**
     * Table id and uuid have getters, so a caller can read them back after building the request.
     */
    @SerializedName("msg_uuid")
    private String uuid;

    public void setTag(String tag) {
        this.tag = tag;
    }

    public void setCommand(String command) {
        this.command = command;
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

    public String getUuid() {
        return uuid;
    }

    public void setUuid(String uuid) {
        this.uuid = uuid;
    }
}
