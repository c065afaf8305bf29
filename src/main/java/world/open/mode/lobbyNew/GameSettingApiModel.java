/*
 * Gson model of one game setting as received from the server. Every field is a String, including
 * the numeric ones, and each JSON key matches a column name in the game_settings table. The nested
 * GameSettingLiveData is the slim form used in live updates: just the setting id and an Integer
 * player count. Fields the JSON omits stay null.
 */
package world.open.mode.lobbyNew;

import com.google.gson.annotations.SerializedName;

public class GameSettingApiModel {

    @SerializedName("game_engine_address")
    private String gameEngineAddress;

    /**
     * Kept as a String here, while the live model below reads the same key as an Integer.
     */
    @SerializedName("total_players")
    private String totalPlayers;

    /**
     * Read from the same key as the game_settings primary key column.
     */
    @SerializedName("game_setting_unique_id")
    private String uniqueId;

    @SerializedName("table_type")
    private String tableType;

    @SerializedName("bet")
    private String bet;

    /**
     * min_buy_in and max_buy_in arrive as text. GameDao casts the stored values to REAL when it
     * filters by wallet balance.
     */
    @SerializedName("min_buy_in")
    private String minBuyIn;

    @SerializedName("max_buy_in")
    private String maxBuyIn;

    @SerializedName("max_player")
    private String maxPlayer;

    @SerializedName("min_player")
    private String minPlayer;

    @SerializedName("table_cost")
    private String tableCost;

    @SerializedName("table_id")
    private String tableId;

    @SerializedName("service_fee")
    private String serviceFee;

    /**
     * GameDao selects games by a prefix of this value, such as point, pool or deal.
     */
    @SerializedName("game_setting_type")
    private String gameSettingType;

    @SerializedName("starts_at")
    private String startsAt;

    @SerializedName("ends_at")
    private String endsAt;

    @SerializedName("bonus_percentage")
    private String bonusPercentage;

    public String getGameEngineAddress() {
        return gameEngineAddress;
    }

    public void setGameEngineAddress(String gameEngineAddress) {
        this.gameEngineAddress = gameEngineAddress;
    }

    public String getTotalPlayers() {
        return totalPlayers;
    }

    public void setTotalPlayers(String totalPlayers) {
        this.totalPlayers = totalPlayers;
    }

    public String getUniqueId() {
        return uniqueId;
    }

    public void setUniqueId(String uniqueId) {
        this.uniqueId = uniqueId;
    }

    public String getTableType() {
        return tableType;
    }

    public void setTableType(String tableType) {
        this.tableType = tableType;
    }

    public String getBet() {
        return bet;
    }

    public void setBet(String bet) {
        this.bet = bet;
    }

    public String getMinBuyIn() {
        return minBuyIn;
    }

    public void setMinBuyIn(String minBuyIn) {
        this.minBuyIn = minBuyIn;
    }

    public String getMaxBuyIn() {
        return maxBuyIn;
    }

    public void setMaxBuyIn(String maxBuyIn) {
        this.maxBuyIn = maxBuyIn;
    }

    public String getMaxPlayer() {
        return maxPlayer;
    }

    public void setMaxPlayer(String maxPlayer) {
        this.maxPlayer = maxPlayer;
    }

    public String getMinPlayer() {
        return minPlayer;
    }

    public void setMinPlayer(String minPlayer) {
        this.minPlayer = minPlayer;
    }

    public String getTableCost() {
        return tableCost;
    }

    public void setTableCost(String tableCost) {
        this.tableCost = tableCost;
    }

    public String getTableId() {
        return tableId;
    }

    public void setTableId(String tableId) {
        this.tableId = tableId;
    }

    public String getServiceFee() {
        return serviceFee;
    }

    public void setServiceFee(String serviceFee) {
        this.serviceFee = serviceFee;
    }

    public String getGameSettingType() {
        return gameSettingType;
    }

    public void setGameSettingType(String gameSettingType) {
        this.gameSettingType = gameSettingType;
    }

    public String getStartsAt() {
        return startsAt;
    }

    public void setStartsAt(String startsAt) {
        this.startsAt = startsAt;
    }

    public String getEndsAt() {
        return endsAt;
    }

    public void setEndsAt(String endsAt) {
        this.endsAt = endsAt;
    }

    public String getBonusPercentage() {
        return bonusPercentage;
    }

    public void setBonusPercentage(String bonusPercentage) {
        this.bonusPercentage = bonusPercentage;
    }

    /**
     * Live update item: the setting id plus its current player count, read by
     * GameLobbyLiveResponse.
     */
    public static class GameSettingLiveData {

        @SerializedName("game_setting_unique_id")
        private String liveDataUniqueId;

        /**
         * A boxed Integer, so it is null when the key is missing or null in the JSON; unboxing it
         * to int would then throw.
         */
        @SerializedName("total_players")
        private Integer totalPlayers;

        public String getLiveDataUniqueId() {
            return liveDataUniqueId;
        }

        public void setLiveDataUniqueId(String liveDataUniqueId) {
            this.liveDataUniqueId = liveDataUniqueId;
        }

        public Integer getTotalPlayers() {
            return totalPlayers;
        }

        public void setTotalPlayers(Integer totalPlayers) {
            this.totalPlayers = totalPlayers;
        }
    }

}
