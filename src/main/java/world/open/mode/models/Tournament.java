/*
 * Holds a tournament's values as text under their JSON keys. Only the id and tourney_inplay can be
 * read back here; every other field has a setter only, so this class writes them and something
 * else must read them. The id field is named tourneyId but mapped to tournament_id, and its getter
 * and setter are named differently, so a search for one name misses the other.
 */
package world.open.mode.models;

import com.google.gson.annotations.SerializedName;

/**
 * A tournament: as the lobby shows it (all values as text), and as an entry of the
 * TOURNEY_BALANCE event's "tourneys" with the chips the player has in play. Read through
 * TournamentDeserializer, which takes values of any JSON type.
 */
public class Tournament {

    /**
     * The JSON key and the getter use tournament_id, while the field and the setter use tourneyId.
     */
    @SerializedName("tournament_id")
    private String tourneyId;

    @SerializedName("tournament_name")
    private String tournamentName;

    @SerializedName("tournament_sd")
    private String tournamentSd;

    @SerializedName("icon_image")
    private String icon_image;

    @SerializedName("display_tab_type")
    private String display_tab_type;

    @SerializedName("type")
    private String type;

    @SerializedName("entry")
    private String entry;

    @SerializedName("tourney_cost")
    private String tourneyCost;

    /**
     * This is the one value besides the id that has a getter, so it is the only field that can be
     * read back from outside.
     */
    @SerializedName("tourney_inplay")
    private String tourney_inplay;

    @SerializedName("prizes_count")
    private String prizesCount;

    @SerializedName("players")
    private String players;

    @SerializedName("waitlist_players")
    private String waitlist_players;

    /**
     * Stored as text, not as a boolean, so any code that reads it must compare the string.
     */
    @SerializedName("is_waiting_player")
    private String isWaitingPlayer;

    @SerializedName("registrations_start_date")
    private String registrations_start_date;

    /**
     * Stored as text; the code shown never turns it into a time or a number.
     */
    @SerializedName("time_to_close_registration")
    private String timeToCloseRegistration;

    /**
     * Stored as text with no parsing here, as are the registration dates above.
     */
    @SerializedName("start_date")
    private String startDate;

    @SerializedName("final_prize")
    private String finalPrize;

    @SerializedName("cash_prize")
    private String cashPrize;

    @SerializedName("status")
    private String status;

    /**
     * Kept apart from status, and both are stored as text with no set of values checked here.
     */
    @SerializedName("reg_status")
    private String reg_status;

    /**
     * Stored as text, not as a boolean.
     */
    @SerializedName("is_pre_start_running")
    private String is_pre_start_running;

    /**
     * Set through the setter like the other fields, but this class has no getter for it.
     */
    @SerializedName("engine_address")
    private String engine_address;

    public String getTournament_id() {
        return tourneyId;
    }

    public void setTourneyId(String tourneyId) {
        this.tourneyId = tourneyId;
    }

    public void setTournamentName(String tournamentName) {
        this.tournamentName = tournamentName;
    }

    public void setTournamentSd(String tournamentSd) {
        this.tournamentSd = tournamentSd;
    }

    public void setIcon_image(String icon_image) {
        this.icon_image = icon_image;
    }

    public void setDisplay_tab_type(String display_tab_type) {
        this.display_tab_type = display_tab_type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public void setEntry(String entry) {
        this.entry = entry;
    }

    public void setTourneyCost(String tourneyCost) {
        this.tourneyCost = tourneyCost;
    }

    public String getTourney_inplay() {
        return tourney_inplay;
    }

    public void setPrizesCount(String prizesCount) {
        this.prizesCount = prizesCount;
    }

    public void setPlayers(String players) {
        this.players = players;
    }

    public void setWaitlist_players(String waitlist_players) {
        this.waitlist_players = waitlist_players;
    }

    public void setIsWaitingPlayer(String isWaitingPlayer) {
        this.isWaitingPlayer = isWaitingPlayer;
    }

    public void setRegistrations_start_date(String registrations_start_date) {
        this.registrations_start_date = registrations_start_date;
    }

    public void setTimeToCloseRegistration(String timeToCloseRegistration) {
        this.timeToCloseRegistration = timeToCloseRegistration;
    }

    public void setStartDate(String startDate) {
        this.startDate = startDate;
    }

    public void setFinalPrize(String finalPrize) {
        this.finalPrize = finalPrize;
    }

    public void setCashPrize(String cashPrize) {
        this.cashPrize = cashPrize;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public void setReg_status(String reg_status) {
        this.reg_status = reg_status;
    }

    public void setIs_pre_start_running(String is_pre_start_running) {
        this.is_pre_start_running = is_pre_start_running;
    }

    public void setEngine_address(String engine_address) {
        this.engine_address = engine_address;
    }
}
