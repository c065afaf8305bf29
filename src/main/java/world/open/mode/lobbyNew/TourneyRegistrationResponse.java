package world.open.mode.lobbyNew;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * Answer of register_tournament / deregister_tournament. code, data, reason, days and amount are
 * filled locally to tell success from failure.
 */
public class TourneyRegistrationResponse {

    @SerializedName("tournament_id")
    @Expose
    private String tournament_id;

    @SerializedName("waitlist_players_count")
    @Expose
    private int waitlist_players_count;

    private String code;
    private String data;
    private String reason;
    private String days;
    private String amount;

    public String getTournament_id() {
        return tournament_id;
    }

    public void setTournament_id(String tournament_id) {
        this.tournament_id = tournament_id;
    }

    public int getWaitlist_players_count() {
        return waitlist_players_count;
    }

    public void setWaitlist_players_count(int waitlist_players_count) {
        this.waitlist_players_count = waitlist_players_count;
    }

    public String getCode() {
        return code;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public String getData() {
        return data;
    }

    public void setData(String data) {
        this.data = data;
    }

    public String getReason() {
        return reason;
    }

    public void setReason(String reason) {
        this.reason = reason;
    }

    public String getDays() {
        return days;
    }

    public void setDays(String days) {
        this.days = days;
    }

    public String getAmount() {
        return amount;
    }

    public void setAmount(String amount) {
        this.amount = amount;
    }
}
