/*
 * Gson sets these private fields from one tournament object's JSON keys by reflection. The class
 * has getters only, so it offers no way to change a parsed instance. The live counts and the
 * player's join state arrive as two nested JSON objects, which Gson parses into the two static
 * inner classes. A key missing from the JSON leaves a String or nested object null and a number or
 * boolean at 0 or false, so a reader cannot tell an absent key from a real zero.
 */
package world.open.mode.lobbyNew;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * One tournament of the tournaments_data poll (tournament_list). Its keys are the columns of
 * tournaments_settings; TournamentMapper turns it into a TournamentEntity. The live part is also
 * the item of the tournaments_live_data poll.
 */
public class TournamentApiModel {

    @SerializedName("tournament_id")
    @Expose
    private String tournamentId;

    @SerializedName("tournament_name")
    @Expose
    private String tournamentName;

    @SerializedName("tournament_description")
    @Expose
    private String tournamentDescription;

    @SerializedName("tournament_type")
    @Expose
    private String tournamentType;

    @SerializedName("icon_image")
    @Expose
    private String iconImage;

    @SerializedName("display_tab_type")
    @Expose
    private String displayTabType;

    /**
     * registration_amount is read as a double while tourney_cost stays text. A JSON value Gson
     * cannot read as a number here makes the whole tournament fail to parse, not just this field.
     */
    @SerializedName("registration_amount")
    @Expose
    private double registrationAmount;

    @SerializedName("tourney_cost")
    @Expose
    private String tourneyCost;

    @SerializedName("prizes_count")
    @Expose
    private int prizesCount;

    @SerializedName("max_registrations")
    @Expose
    private int maxRegistrations;

    @SerializedName("max_waitlist")
    @Expose
    private int maxWaitlist;

    /**
     * registrations_start_date is read as a long, but the two timing keys after it stay Strings,
     * so only this one arrives as a number. Gson also accepts the digits when the JSON quotes
     * them.
     */
    @SerializedName("registrations_start_date")
    @Expose
    private long registrationsStartDate;

    /**
     * Held as text, so any time arithmetic needs parsing first, and null must be allowed for when
     * the key is absent.
     */
    @SerializedName("time_to_close_registrations")
    @Expose
    private String timeToCloseRegistrations;

    @SerializedName("tournament_start_date")
    @Expose
    private String tournamentStartDate;

    /**
     * The getter for this flag is isFinalPrize(). It reads false when the key is absent.
     */
    @SerializedName("is_final_prize")
    @Expose
    private boolean isFinalPrize;

    @SerializedName("cash_prize_status")
    @Expose
    private String cashPrizeStatus;

    @SerializedName("engine_address")
    @Expose
    private String engineAddress;

    /**
     * Null when the key is absent or JSON null, so check it before reading any live count.
     */
    @SerializedName("tournament_live_data")
    @Expose
    private TournamentLiveData tournamentLiveData;

    /**
     * Null when the key is absent, so check it before asking for either player flag.
     */
    @SerializedName("tournament_player_data")
    @Expose
    private TournamentPlayerData tournamentPlayerData;

    public String getTournamentId() {
        return tournamentId;
    }

    public String getTournamentName() {
        return tournamentName;
    }

    public String getTournamentDescription() {
        return tournamentDescription;
    }

    public String getTournamentType() {
        return tournamentType;
    }

    public String getIconImage() {
        return iconImage;
    }

    public String getDisplayTabType() {
        return displayTabType;
    }

    public double getRegistrationAmount() {
        return registrationAmount;
    }

    public String getTourneyCost() {
        return tourneyCost;
    }

    public int getPrizesCount() {
        return prizesCount;
    }

    public int getMaxRegistrations() {
        return maxRegistrations;
    }

    public int getMaxWaitlist() {
        return maxWaitlist;
    }

    public long getRegistrationsStartDate() {
        return registrationsStartDate;
    }

    public String getTimeToCloseRegistrations() {
        return timeToCloseRegistrations;
    }

    public String getTournamentStartDate() {
        return tournamentStartDate;
    }

    public boolean isFinalPrize() {
        return isFinalPrize;
    }

    public String getCashPrizeStatus() {
        return cashPrizeStatus;
    }

    public String getEngineAddress() {
        return engineAddress;
    }

    public TournamentLiveData getTournamentLiveData() {
        return tournamentLiveData;
    }

    public TournamentPlayerData getTournamentPlayerData() {
        return tournamentPlayerData;
    }

    /**
     * Live counts and status of a tournament.
     */
    public static class TournamentLiveData {

        /**
         * The live item carries its own id, so an entry of the live poll can be matched to a
         * tournament without the outer object.
         */
        @SerializedName("tournament_id")
        @Expose
        private String tournamentId;

        /**
         * Both counts default to 0 when their keys are missing.
         */
        @SerializedName("registered_players_count")
        @Expose
        private int registeredPlayersCount;

        @SerializedName("waitlist_players_count")
        @Expose
        private int waitlistPlayersCount;

        /**
         * cash_prize stays text here, unlike the numeric registration_amount of the outer model.
         */
        @SerializedName("cash_prize")
        @Expose
        private String cashPrize;

        @SerializedName("tourney_status")
        @Expose
        private String tourneyStatus;

        /**
         * False when the key is absent, as for every boolean in these classes.
         */
        @SerializedName("is_pre_start_running")
        @Expose
        private boolean isPreStartRunning;

        public String getTournamentId() {
            return tournamentId;
        }

        public int getRegisteredPlayersCount() {
            return registeredPlayersCount;
        }

        public int getWaitlistPlayersCount() {
            return waitlistPlayersCount;
        }

        public String getCashPrize() {
            return cashPrize;
        }

        public String getTourneyStatus() {
            return tourneyStatus;
        }

        public boolean isPreStartRunning() {
            return isPreStartRunning;
        }
    }

    /**
     * Whether the player has joined or is on the waitlist.
     */
    public static class TournamentPlayerData {

        /**
         * The two flags are independent booleans; nothing here stops both being true or both
         * false.
         */
        @SerializedName("is_joined_player")
        @Expose
        private boolean isJoinedPlayer;

        @SerializedName("is_waiting_player")
        @Expose
        private boolean isWaitingPlayer;

        public boolean isJoinedPlayer() {
            return isJoinedPlayer;
        }

        public boolean isWaitingPlayer() {
            return isWaitingPlayer;
        }
    }
}
