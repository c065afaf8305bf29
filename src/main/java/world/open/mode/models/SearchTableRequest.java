/*
 * Outgoing join request serialized by Gson under the annotated keys. The caller sets the tag,
 * command and identity (user id, nick name), plus the table's settings: bet, table type, cost,
 * seat count, conversion, stream id and name, settings id, buy-in and join mode. With Gson's
 * default settings, fields left null are dropped from the JSON, so only what the caller set is
 * sent. Every value is a string, so numeric settings go out quoted.
 */
package world.open.mode.models;

import com.google.gson.annotations.SerializedName;

/**
 * Request "search_join_table": join a table of the given setting (or the given table).
 */
public class SearchTableRequest {

    @SerializedName("tag")
    private String tag;

    @SerializedName("command")
    private String command;

    @SerializedName("table_id")
    private String tableId;

    @SerializedName("user_id")
    private String userId;

    @SerializedName("nick_name")
    private String nickName;

    /**
     * bet is declared String, so setBet("10") makes Gson write "bet":"10" with quotes. Changing
     * the field to a numeric type would change that wire form to "bet":10.
     */
    @SerializedName("bet")
    private String bet;

    @SerializedName("table_type")
    private String tableType;

    @SerializedName("table_cost")
    private String tableCost;

    @SerializedName("max_players")
    private String maxPlayers;

    @SerializedName("conversion")
    private String conversion;

    @SerializedName("stream_id")
    private String streamId;

    @SerializedName("stream_name")
    private String streamName;

    /**
     * unique_gamesettings_id and buyinamount keep their JSON spelling as field names, which is why
     * their accessors are getUnique_gamesettings_id and getBuyinamount.
     */
    @SerializedName("unique_gamesettings_id")
    private String unique_gamesettings_id;

    @SerializedName("buyinamount")
    private String buyinamount;

    @SerializedName("table_join_as")
    private String tableJoinAs;

    /**
     * This field is one of the few values with a getter, along with the table id, settings id and
     * buy-in. Those four can be read back after the request is built; the rest are write-only.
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

    public void setNickName(String nickName) {
        this.nickName = nickName;
    }

    public void setBet(String bet) {
        this.bet = bet;
    }

    public void setTableType(String tableType) {
        this.tableType = tableType;
    }

    public void setTableCost(String tableCost) {
        this.tableCost = tableCost;
    }

    public void setMaxPlayers(String maxPlayers) {
        this.maxPlayers = maxPlayers;
    }

    public void setConversion(String conversion) {
        this.conversion = conversion;
    }

    public void setStreamId(String streamId) {
        this.streamId = streamId;
    }

    public void setStreamName(String streamName) {
        this.streamName = streamName;
    }

    public String getUnique_gamesettings_id() {
        return unique_gamesettings_id;
    }

    public void setUnique_gamesettings_id(String unique_gamesettings_id) {
        this.unique_gamesettings_id = unique_gamesettings_id;
    }

    public String getBuyinamount() {
        return buyinamount;
    }

    public void setBuyinamount(String buyinamount) {
        this.buyinamount = buyinamount;
    }

    public void setTableJoinAs(String tableJoinAs) {
        this.tableJoinAs = tableJoinAs;
    }

    public String getUuid() {
        return uuid;
    }

    public void setUuid(String uuid) {
        this.uuid = uuid;
    }
}
