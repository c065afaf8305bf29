/*
 * Plain data holder that Gson fills from the JSON reply for a table's extra state: an Event, the
 * list of picked and discarded cards and the ScoreBoard. Readers get the code, table id, event,
 * pick and discard list and score board; tag, data and the message id only have setters. Any field
 * whose key is missing from the JSON stays null after parsing.
 */
package world.open.mode.api.response;

import com.google.gson.annotations.SerializedName;
import java.util.List;
import world.open.mode.models.Event;
import world.open.mode.models.PickDiscard;
import world.open.mode.models.ScoreBoard;

/**
 * Reply to "get_table_extra": the picks and discards and the score board of the running game.
 */
public class TableExtraResponce {

    @SerializedName("tag")
    private String tag;

    @SerializedName("data")
    private String data;

    @SerializedName("code")
    private String code;

    @SerializedName("table_id")
    private String tableId;

    /**
     * Has a getter but no setter, so in shown code only Gson's reflection fills it.
     */
    @SerializedName("event")
    private Event event;

    /**
     * Holds the list object Gson builds, or null when the key is absent; callers should check
     * before iterating.
     */
    @SerializedName("pick_discards_list")
    private List<PickDiscard> pickDiscardsList;

    /**
     * Nested object parsed into ScoreBoard; null when the reply carries no score_board.
     */
    @SerializedName("score_board")
    private ScoreBoard scoreBoard;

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

    public Event getEvent() {
        return event;
    }

    public List<PickDiscard> getPickDiscardsList() {
        return pickDiscardsList;
    }

    public void setPickDiscardsList(List<PickDiscard> pickDiscardsList) {
        this.pickDiscardsList = pickDiscardsList;
    }

    public ScoreBoard getScoreBoard() {
        return scoreBoard;
    }

    public void setScoreBoard(ScoreBoard scoreBoard) {
        this.scoreBoard = scoreBoard;
    }

    public void setMsg_uuid(String msg_uuid) {
        this.msg_uuid = msg_uuid;
    }
}
