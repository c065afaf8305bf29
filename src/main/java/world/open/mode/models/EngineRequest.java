/*
 * Gson reads an engine request into these fields, and the command decides which ones are filled;
 * the rest stay null. Setters for the tag, command, table and game ids, timeout and the success
 * user let the client build or adjust an instance too. msg_uuid carries the message id through a
 * getter and setter pair.
 */
package world.open.mode.models;

import com.google.gson.annotations.SerializedName;
import java.util.List;

/**
 * A request the engine sends to the client (tag "request"): request_join_table, meld,
 * wrong_meld_correction, rejoin, split.
 */
public class EngineRequest {

    @SerializedName("tag")
    private String tag;

    /**
     * command is public and also has a getter and setter, so it can be read or changed either way.
     */
    @SerializedName("command")
    public String command;

    @SerializedName("table_id")
    private String tableId;

    @SerializedName("game_id")
    private String gameId;

    @SerializedName("event_name")
    private String eventName;

    /**
     * old_table_id and tournament_id have getters only, so they come solely from parsed requests.
     */
    @SerializedName("old_table_id")
    private String old_table_id;

    @SerializedName("tournament_id")
    private String tournament_id;

    /**
     * Kept as text. Gson also reads a JSON number here as its digits, so a caller must parse it
     * before timing anything.
     */
    @SerializedName("timeout")
    private String timeout;

    @SerializedName("requester")
    private String requester;

    /**
     * Both keys are spelled as the engine sends them. The annotations must keep that spelling for
     * Gson to match them.
     */
    @SerializedName("sucess_user_id")
    private String sucessUserId;

    @SerializedName("sucess_user_name")
    private String sucessUserName;

    /**
     * Null, not empty, when the key is absent, as for each list here.
     */
    @SerializedName("split_players")
    private List<GamePlayer> split_players;

    /**
     * Check and wrong meld groups arrive as two separate lists of the same element type.
     */
    @SerializedName("check_meld_list")
    private List<MeldBox> checkMeldList;

    @SerializedName("wrong_meld_list")
    private List<MeldBox> wrongMeldList;

    @SerializedName("msg_uuid")
    private String msg_uuid;

    public void setTag(String tag) {
        this.tag = tag;
    }

    public String getCommand() {
        return command;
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

    public String getGameId() {
        return gameId;
    }

    public void setGameId(String gameId) {
        this.gameId = gameId;
    }

    public String getEventName() {
        return eventName;
    }

    public String getOld_table_id() {
        return old_table_id;
    }

    public String getTournament_id() {
        return tournament_id;
    }

    public String getTimeout() {
        return timeout;
    }

    public void setTimeout(String timeout) {
        this.timeout = timeout;
    }

    public String getRequester() {
        return requester;
    }

    public String getSucessUserId() {
        return sucessUserId;
    }

    public void setSucessUserId(String sucessUserId) {
        this.sucessUserId = sucessUserId;
    }

    public String getSucessUserName() {
        return sucessUserName;
    }

    public void setSucessUserName(String sucessUserName) {
        this.sucessUserName = sucessUserName;
    }

    public List<GamePlayer> getSplit_players() {
        return split_players;
    }

    public List<MeldBox> getCheckMeldList() {
        return checkMeldList;
    }

    public List<MeldBox> getWrongMeldList() {
        return wrongMeldList;
    }

    public String getMsg_uuid() {
        return msg_uuid;
    }

    public void setMsg_uuid(String msg_uuid) {
        this.msg_uuid = msg_uuid;
    }
}
