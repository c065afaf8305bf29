/*
 * Gson-mapped tournament request whose command chooses among three actions; all of its fields can
 * only be set.
 */
package world.open.mode.api.requests;

import com.google.gson.annotations.SerializedName;

/**
 * Request "get_tournament_details", "get_level_timer" or "tournament_rebuyin".
 */
public class TournamentsDetailsRequest {

    @SerializedName("tag")
    private String tag;

    @SerializedName("command")
    private String command;

    @SerializedName("tournament_id")
    private String tournament_id;

    /**
     * Level and amount are strings and stay null unless set; Gson with default settings leaves
     * null fields out, so one class serves commands that use neither.
     */
    @SerializedName("level")
    private String level;

    @SerializedName("amount")
    private String amount;

    @SerializedName("msg_uuid")
    private String uuid;

    public void setTag(String tag) {
        this.tag = tag;
    }

    public void setCommand(String command) {
        this.command = command;
    }

    public void setTournament_id(String tournament_id) {
        this.tournament_id = tournament_id;
    }

    public void setLevel(String level) {
        this.level = level;
    }

    public void setAmount(String amount) {
        this.amount = amount;
    }

    public void setUuid(String uuid) {
        this.uuid = uuid;
    }
}
