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

    @SerializedName("level")
    private String level;

    @SerializedName("amount")
    private String amount;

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

    public String getTournament_id() {
        return tournament_id;
    }

    public void setTournament_id(String tournament_id) {
        this.tournament_id = tournament_id;
    }

    public String getLevel() {
        return level;
    }

    public void setLevel(String level) {
        this.level = level;
    }

    public String getAmount() {
        return amount;
    }

    public void setAmount(String amount) {
        this.amount = amount;
    }

    public String getUuid() {
        return uuid;
    }

    public void setUuid(String uuid) {
        this.uuid = uuid;
    }
}
