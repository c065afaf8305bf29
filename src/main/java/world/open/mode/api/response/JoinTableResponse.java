/*
 * Gson target for the reply to a join-table search. Code, table and game ids, and the time-out can
 * be read; tag and data can only be set.
 */
package world.open.mode.api.response;

import com.google.gson.annotations.SerializedName;

/**
 * Reply to "search_join_table".
 */
public class JoinTableResponse {

    @SerializedName("tag")
    private String tag;

    @SerializedName("data")
    private String data;

    @SerializedName("code")
    private String code;

    @SerializedName("table_id")
    private String tableId;

    @SerializedName("game_id")
    private String gameId;

    /**
     * time_out stays a string; a caller that needs a number has to parse it.
     */
    @SerializedName("time_out")
    private String timeOut;

    @SerializedName("msg_uuid")
    private String msg_uuid;

    public void setTag(String tag) {
        this.tag = tag;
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

    public String getTableId() {
        return tableId;
    }

    public void setTableId(String tableId) {
        this.tableId = tableId;
    }

    /**
     * gameId and timeOut have no setters, so only Gson fills them.
     */
    public String getGameId() {
        return gameId;
    }

    public String getTimeOut() {
        return timeOut;
    }

    public void setMsg_uuid(String msg_uuid) {
        this.msg_uuid = msg_uuid;
    }
}
