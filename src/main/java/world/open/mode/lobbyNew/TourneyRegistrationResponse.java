/*
 * Gson fills only tournament_id and waitlist_players_count from the reply. The other five fields
 * have no JSON key and are set through setters.
 */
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

    /**
     * An int, so a reply without this key reads as 0, the same as an empty waitlist.
     */
    @SerializedName("waitlist_players_count")
    @Expose
    private int waitlist_players_count;

    /**
     * Of these five, only data and reason can be read back here. Code, days and amount have
     * setters but no getters in this class.
     */
    private String code;
    private String data;
    private String reason;
    private String days;
    private String amount;

    public String getTournament_id() {
        return tournament_id;
    }

    public int getWaitlist_players_count() {
        return waitlist_players_count;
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

    public void setDays(String days) {
        this.days = days;
    }

    public void setAmount(String amount) {
        this.amount = amount;
    }
}
