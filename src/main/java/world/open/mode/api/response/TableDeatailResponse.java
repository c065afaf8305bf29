/*
 * Plain data holder that Gson fills from the JSON reply to a table details request, matching each
 * field to the JSON key named in its SerializedName annotation. Only the table id, timestamp,
 * tournament table flag and nested table details have getters; tag, data, code and the message id
 * can be set but not read back through this class.
 */
package world.open.mode.api.response;

import com.google.gson.annotations.SerializedName;
import world.open.mode.models.TableDetails;

/**
 * Reply to "get_table_details"; data is "get_table_details".
 */
public class TableDeatailResponse {

    @SerializedName("tag")
    private String tag;

    @SerializedName("data")
    private String data;

    @SerializedName("code")
    private String code;

    /**
     * Kept as a string exactly as the server sends it; any numeric use needs parsing by the
     * caller.
     */
    @SerializedName("table_id")
    private String tableId;

    @SerializedName("timestamp")
    private String timestamp;

    /**
     * A string rather than a boolean, so callers compare the text the server sent.
     */
    @SerializedName("tournament_table")
    private String tournamentTable;

    /**
     * Gson builds the nested TableDetails from the table_details object; it stays null when the
     * reply has no such key.
     */
    @SerializedName("table_details")
    private TableDetails tableDeatils;

    @SerializedName("msg_uuid")
    private String msg_uuid;

    public void setTag(String tag) {
        this.tag = tag;
    }

    public void setData(String data) {
        this.data = data;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public String getTableId() {
        return tableId;
    }

    public void setTableId(String tableId) {
        this.tableId = tableId;
    }

    public String getTimestamp() {
        return timestamp;
    }

    public void setTimestamp(String timestamp) {
        this.timestamp = timestamp;
    }

    public String getTournamentTable() {
        return tournamentTable;
    }

    public void setTournamentTable(String tournamentTable) {
        this.tournamentTable = tournamentTable;
    }

    public TableDetails getTableDeatils() {
        return tableDeatils;
    }

    public void setTableDeatils(TableDetails tableDeatils) {
        this.tableDeatils = tableDeatils;
    }

    public void setMsg_uuid(String msg_uuid) {
        this.msg_uuid = msg_uuid;
    }
}
