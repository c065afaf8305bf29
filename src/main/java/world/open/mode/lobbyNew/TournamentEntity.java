/*
 * Holds one tournament's lobby settings, optional live counters and optional per-player flags, and
 * turns them into the all-string Tournament model through toTournament. TournamentMapper fills the
 * flat fields from a TournamentApiModel. It attaches the nested live and player objects only when
 * the API model has them, so code reading an entity must expect either one to be null.
 * toTournament reads both nested objects behind null checks, so an entity built with only the flat
 * fields still converts. It does not copy lastUpdated or cashPrizeStatus into the result.
 */
package world.open.mode.lobbyNew;

import world.open.mode.models.Tournament;

public class TournamentEntity {

    /**
     * Stays "0" until setTournamentId runs; mapToEntity always overwrites it with the API id.
     */
    private  String tournamentId = "0";

    /**
     * Set to the construction time in epoch milliseconds, so an entity made by mapToEntity carries
     * the moment it was mapped unless setLastUpdated replaces it.
     */
    private long lastUpdated = System.currentTimeMillis();

    private String tournamentName;

    private String tournamentDescription;

    private String iconImage;

    private String displayTabType;

    private String tournamentType;

    /**
     * Stored as a double, so toTournament writes whole amounts with a decimal part, for example 25
     * becomes "25.0".
     */
    private double registrationAmount;

    private String tourneyCost;

    private int prizesCount;

    /**
     * Denominator of the "registered/max" players text built in toTournament.
     */
    private int maxRegistrations;

    /**
     * Denominator of the "waiting/max" waitlist text built in toTournament.
     */
    private int maxWaitlist;

    /**
     * Kept as a long and passed to toTournament as its decimal text, for example 1700 becomes
     * "1700".
     */
    private long registrationsStartDate;

    private String timeToCloseRegistrations;

    private String tournamentStartDate;

    /**
     * The getter is isFinalPrize and the setter is setFinalPrize, following the boolean naming
     * pattern rather than the field name.
     */
    private boolean isFinalPrize;

    private String cashPrizeStatus;

    private String engineAddress;

    /**
     * Null when the API model had no live section; toTournament then gives null for players, cash
     * prize and status, and "false" for pre-start running.
     */
    private TournamentLiveDataEntity tournamentLiveData;

    /**
     * Null when the API model had no player section; toTournament then reports both waiting and
     * registration status as "false".
     */
    private TournamentPlayerData tournamentPlayerData;

    // Getters and Setters

    public long getLastUpdated() {
        return lastUpdated;
    }

    public void setLastUpdated(long lastUpdated) {
        this.lastUpdated = lastUpdated;
    }

    public String getTournamentId() {
        return tournamentId;
    }

    public void setTournamentId(String tournamentId) {
        this.tournamentId = tournamentId;
    }

    public String getTournamentName() {
        return tournamentName;
    }

    public void setTournamentName(String tournamentName) {
        this.tournamentName = tournamentName;
    }

    public String getTournamentDescription() {
        return tournamentDescription;
    }

    public void setTournamentDescription(String tournamentDescription) {
        this.tournamentDescription = tournamentDescription;
    }

    public String getIconImage() {
        return iconImage;
    }

    public void setIconImage(String iconImage) {
        this.iconImage = iconImage;
    }

    public String getDisplayTabType() {
        return displayTabType;
    }

    public void setDisplayTabType(String displayTabType) {
        this.displayTabType = displayTabType;
    }

    public String getTournamentType() {
        return tournamentType;
    }

    public void setTournamentType(String tournamentType) {
        this.tournamentType = tournamentType;
    }

    public double getRegistrationAmount() {
        return registrationAmount;
    }

    public void setRegistrationAmount(double registrationAmount) {
        this.registrationAmount = registrationAmount;
    }

    public String getTourneyCost() {
        return tourneyCost;
    }

    public void setTourneyCost(String tourneyCost) {
        this.tourneyCost = tourneyCost;
    }

    public int getPrizesCount() {
        return prizesCount;
    }

    public void setPrizesCount(int prizesCount) {
        this.prizesCount = prizesCount;
    }

    public int getMaxRegistrations() {
        return maxRegistrations;
    }

    public void setMaxRegistrations(int maxRegistrations) {
        this.maxRegistrations = maxRegistrations;
    }

    public int getMaxWaitlist() {
        return maxWaitlist;
    }

    public void setMaxWaitlist(int maxWaitlist) {
        this.maxWaitlist = maxWaitlist;
    }

    public long getRegistrationsStartDate() {
        return registrationsStartDate;
    }

    public void setRegistrationsStartDate(long registrationsStartDate) {
        this.registrationsStartDate = registrationsStartDate;
    }

    public String getTimeToCloseRegistrations() {
        return timeToCloseRegistrations;
    }

    public void setTimeToCloseRegistrations(String timeToCloseRegistrations) {
        this.timeToCloseRegistrations = timeToCloseRegistrations;
    }

    public String getTournamentStartDate() {
        return tournamentStartDate;
    }

    public void setTournamentStartDate(String tournamentStartDate) {
        this.tournamentStartDate = tournamentStartDate;
    }

    public boolean isFinalPrize() {
        return isFinalPrize;
    }

    public void setFinalPrize(boolean finalPrize) {
        isFinalPrize = finalPrize;
    }

    public String getCashPrizeStatus() {
        return cashPrizeStatus;
    }

    public void setCashPrizeStatus(String cashPrizeStatus) {
        this.cashPrizeStatus = cashPrizeStatus;
    }

    public String getEngineAddress() {
        return engineAddress;
    }

    public void setEngineAddress(String engineAddress) {
        this.engineAddress = engineAddress;
    }

    public TournamentLiveDataEntity getTournamentLiveData() {
        return tournamentLiveData;
    }

    public void setTournamentLiveData(TournamentLiveDataEntity tournamentLiveData) {
        this.tournamentLiveData = tournamentLiveData;
    }

    public TournamentPlayerData getTournamentPlayerData() {
        return tournamentPlayerData;
    }

    public void setTournamentPlayerData(TournamentPlayerData tournamentPlayerData) {
        this.tournamentPlayerData = tournamentPlayerData;
    }

    /**
     * Flattens this entity into a Tournament whose fields are all strings. Either of
     * tournamentLiveData and tournamentPlayerData may be null; the affected fields then get
     * null or "false".
     */
    public Tournament toTournament() {
        Tournament tournament = new Tournament();

        tournament.setTourneyId(this.tournamentId);
        tournament.setTournamentName(this.tournamentName);
        tournament.setTournamentSd(this.tournamentDescription);
        tournament.setIcon_image(this.iconImage);
        tournament.setDisplay_tab_type(this.displayTabType);
        tournament.setType(this.tournamentType);
        // String.valueOf on the double keeps the decimal form, for example 10.5 gives "10.5" and
        // 10 gives "10.0".
        tournament.setEntry(String.valueOf(this.registrationAmount));
        tournament.setTourneyCost(this.tourneyCost);
        // The int count becomes plain digits, for example 3 gives "3".
        tournament.setPrizesCount(String.valueOf(this.prizesCount));
        // Builds "registered/max", for example 12 registered out of 50 gives "12/50". Without
        // live data the value is null.
        tournament.setPlayers(
                this.tournamentLiveData != null
                        ? this.tournamentLiveData.registeredPlayersCount + "/" + this.maxRegistrations
                        : null
        );
        // Same "count/max" form as players, for example 4 waiting with maxWaitlist 20 gives
        // "4/20".
        tournament.setWaitlist_players(String.valueOf(
                this.tournamentLiveData != null
                        ? this.tournamentLiveData.getWaitlistPlayersCount() + "/" + this.maxWaitlist
                        : null
        ));
        // Missing player data counts as not waiting. The flag is stored as the text "true" or "false".
        tournament.setIsWaitingPlayer(this.tournamentPlayerData != null && this.tournamentPlayerData.isWaitingPlayer() ? "true" : "false");
        tournament.setRegistrations_start_date(String.valueOf(this.registrationsStartDate));
        tournament.setTimeToCloseRegistration(String.valueOf(this.timeToCloseRegistrations));
        tournament.setStartDate(String.valueOf(this.tournamentStartDate));
        // The boolean is written as the text "true" or "false", matching the other flag fields of
        // Tournament.
        tournament.setFinalPrize(this.isFinalPrize ? "true" : "false");
        // Cash prize and status come only from the live section, so they follow the latest live
        // values copied in by mapToEntity.
        tournament.setCashPrize(this.tournamentLiveData != null ? this.tournamentLiveData.getCashPrize() : null);
        tournament.setStatus(
                this.tournamentLiveData != null ? this.tournamentLiveData.getTourneyStatus() : null
        );
        // Goes through the getter instead of the field; the value is the same unless the getter is
        // overridden.
        tournament.setEngine_address(this.getEngineAddress());

        // A player counts as registered when joined or waitlisted, for example joined false and
        // waiting true gives "true"; missing player data gives "false".
        tournament.setReg_status(
                this.tournamentPlayerData != null &&
                        (this.tournamentPlayerData.isJoinedPlayer() || this.tournamentPlayerData.isWaitingPlayer())
                        ? "true"
                        : "false"
        );

        // Missing live data counts as pre-start not running.
        tournament.setIs_pre_start_running(this.tournamentLiveData == null || !this.tournamentLiveData.isPreStartRunning ? "false"  : "true");

        return tournament;
    }

    // Nested Classes
    public static class TournamentLiveDataEntity {

        /**
         * Read as a field, not through its getter, when toTournament builds the players text.
         */
        private int registeredPlayersCount;

        /**
         * Numerator of the waitlist text in toTournament.
         */
        private int waitlistPlayersCount;

        /**
         * Copied unchanged into Tournament's cash prize.
         */
        private String cashPrize;

        private String tourneyStatus;

        /**
         * Read as a field by toTournament; true becomes is_pre_start_running "true", and false or
         * missing live data becomes "false".
         */
        private boolean isPreStartRunning;

        public int getRegisteredPlayersCount() {
            return registeredPlayersCount;
        }

        public void setRegisteredPlayersCount(int registeredPlayersCount) {
            this.registeredPlayersCount = registeredPlayersCount;
        }

        public int getWaitlistPlayersCount() {
            return waitlistPlayersCount;
        }

        public void setWaitlistPlayersCount(int waitlistPlayersCount) {
            this.waitlistPlayersCount = waitlistPlayersCount;
        }

        public String getCashPrize() {
            return cashPrize;
        }

        public void setCashPrize(String cashPrize) {
            this.cashPrize = cashPrize;
        }

        public String getTourneyStatus() {
            return tourneyStatus;
        }

        public void setTourneyStatus(String tourneyStatus) {
            this.tourneyStatus = tourneyStatus;
        }

        public boolean isPreStartRunning() {
            return isPreStartRunning;
        }

        public void setPreStartRunning(boolean preStartRunning) {
            isPreStartRunning = preStartRunning;
        }
    }

    /**
     * Holds the current player's two flags; toTournament uses isWaitingPlayer alone for the
     * waiting flag and either flag for registration status.
     */
    public static class TournamentPlayerData {

        private boolean isJoinedPlayer;

        private boolean isWaitingPlayer;

        public boolean isJoinedPlayer() {
            return isJoinedPlayer;
        }

        public void setJoinedPlayer(boolean joinedPlayer) {
            isJoinedPlayer = joinedPlayer;
        }

        public boolean isWaitingPlayer() {
            return isWaitingPlayer;
        }

        public void setWaitingPlayer(boolean waitingPlayer) {
            isWaitingPlayer = waitingPlayer;
        }
    }
}
