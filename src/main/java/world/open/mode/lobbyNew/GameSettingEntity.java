/*
 * Holds one lobby table's game settings as text fields and derives from them what the lobby shows:
 * whether the Play or Add Cash button appears, how much cash must be added, how much bonus a game
 * may use, gold-table timing labels, colours and icons, and a Table model built by toTable. Every
 * money check reads the user's cash and bonus balances and the bonus switch from static RummyUtils
 * fields at call time, so its result follows whatever those fields hold at that moment. A table
 * whose type is "Points" is priced by its minimum buy-in and any other by its bet. The bonus share
 * comes from the two- or six-player percentage, picked by a playerType argument of 2 or 6.
 * Gold-table methods treat startsAt and endsAt as seconds and compare them, multiplied by 1000,
 * with the current time in milliseconds.
 */
package world.open.mode.lobbyNew;

import android.text.TextUtils;

import java.io.Serializable;
import java.text.DecimalFormat;
import java.text.DecimalFormatSymbols;
import java.util.Locale;

import world.open.mode.R;
import world.open.mode.models.Table;
import world.open.mode.utils.RummyUtils;
import world.open.mode.utils.TLog;

/**
 * Numeric settings are kept as text and parsed only when needed. The parsing getters treat null or
 * empty text as zero, while any other non-numeric text makes Double.valueOf throw
 * NumberFormatException.
 */
public class GameSettingEntity implements Serializable {
    private String timestamp;
    private String msgUuid;
    /**
     * Price of a table whose type is not "Points": the cash, bonus and pending-amount methods use
     * it in place of the minimum buy-in.
     */
    private String bet;
    /**
     * Price of a "Points" table, read through getMinimumbuyin, which turns null into an empty
     * string.
     */
    private String minBuyIn;
    private String maxBuyIn;
    private String maxPlayer;
    private String minPlayer;
    private String totalPlayers;
    /**
     * getJoined_players turns null into an empty string; toTable does not copy this value and sets
     * the joined count to "0" instead.
     */
    private String joined_players;
    /**
     * isTableFree only checks whether this text contains "CASH_CASH".
     */
    private String tableCost;
    private String tableId;
    private String gameEngineAddress;
    private String serviceFee;
    /**
     * "GOLD" (any case) marks a timed table; null, empty or "NORMAL" marks a table that
     * checkIfGoldGameCanBeJoined always lets the user join.
     */
    private String gameSettingType;
    /**
     * Start time as decimal text in seconds; getStartsAtInLong drops any fraction before the
     * gold-table methods multiply it by 1000.
     */
    private String startsAt;
    private String endsAt;
    private String bonusPercentage;
    private String tableType;
    /**
     * Defaults to "0" in the constructor and becomes the Table id in toTable.
     */
    private String uniqueId;
    private String sixPlayerGameId;
    private String twoPlayerGameId;
    private boolean isCombinedEntry;
    /**
     * Milliseconds taken when the object is constructed; after that it changes only through
     * setLastUpdated.
     */
    private long lastUpdated;
    /**
     * Percentage as text, so "20" means 20%; getBonusPercentageForSixPlayers parses it and falls
     * back to 0.0 when it is empty.
     */
    private String sixPlayerBonusPercentage;
    private String twoPlayerBonusPercentage;
    private String displayTabType;

    /**
     * Gives every new entity the id "0" until a setter replaces it, and stamps the creation time.
     */
    public GameSettingEntity() {
        this.uniqueId = "0";
        lastUpdated = System.currentTimeMillis();
    }

    public long getLastUpdated() {
        return lastUpdated;
    }

    public void setLastUpdated(long lastUpdated) {
        this.lastUpdated = lastUpdated;
    }

    public String getDisplayTabType() {
        return displayTabType;
    }

    public void setDisplayTabType(String displayTabType) {
        this.displayTabType = displayTabType;
    }

    public String getGameEngineAddress() {
        return gameEngineAddress;
    }

    public void setGameEngineAddress(String gameEngineAddress) {
        this.gameEngineAddress = gameEngineAddress;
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

    public String getMsgUuid() {

        return msgUuid;
    }

    public void setMsgUuid(String msgUuid) {

        this.msgUuid = msgUuid;
    }

    public String getTimestamp() {

        return timestamp;
    }

    public void setTimestamp(String timestamp) {

        this.timestamp = timestamp;
    }

    public String getTotalPlayers() {
        return totalPlayers;
    }

    public void setTotalPlayers(String totalPlayers) {
        this.totalPlayers = totalPlayers;
    }

    public boolean isCombinedEntry() {
        return isCombinedEntry;
    }

    public void setCombinedEntry(boolean combinedEntry) {
        isCombinedEntry = combinedEntry;
    }

    public String getTwoPlayerGameId() {
        return twoPlayerGameId;
    }

    public void setTwoPlayerGameId(String twoPlayerGameId) {
        this.twoPlayerGameId = twoPlayerGameId;
    }

    public String getSixPlayerGameId() {
        return sixPlayerGameId;
    }

    public void setSixPlayerGameId(String sixPlayerGameId) {
        this.sixPlayerGameId = sixPlayerGameId;
    }

    /**
     * Returns an empty string instead of null so callers can concatenate or test the value without
     * a null check.
     */
    public String getJoined_players() {
        if (joined_players != null)
            return joined_players;
        return "";
    }

    public void setJoined_players(String joined_players) {
        this.joined_players = joined_players;
    }

    /**
     * Returns the raw minimum buy-in text, or "" when none was set; the money checks then pass
     * this text to RummyUtils.convertAmountInStringToDouble.
     */
    public String getMinimumbuyin() {
        if (minBuyIn != null)
            return minBuyIn.toString();

        return "";
    }

    /**
     * Parses startsAt as a double and truncates it, so "12.7" gives 12. Null or empty text gives
     * 0, and a parsed value of zero or less also stays 0.
     */
    public Long getStartsAtInLong() {
        Long time = 0l;
        if (!TextUtils.isEmpty(startsAt)) {
            Double startTime = Double.valueOf(startsAt);
            if (startTime != null && startTime > 0) time = startTime.longValue();
        }
        return time;
    }

    /**
     * Second name for setStartsAt; both write the same startsAt field.
     */
    public void setStarts_at(String starts_at) {
        this.startsAt = starts_at;
    }

    public String getStarts_at() {
        return startsAt;
    }

    /**
     * Same parsing as getStartsAtInLong. An empty endsAt yields 0, so a gold table without an end
     * time counts as already expired.
     */
    public Long getEndsAtInLong() {
        Long time = 0l;
        if (!TextUtils.isEmpty(endsAt)) {
            Double endTime = Double.valueOf(endsAt);
            if (endTime != null && endTime > 0) time = endTime.longValue();
        }
        return time;
    }

    public void setEnds_at(String ends_at) {
        this.endsAt = ends_at;
    }

    public String getEnds_at() {
        return endsAt;
    }




    /**
     * Only playerType 2 or 6 can return true, and only when that type's parsed percentage is above
     * zero. Any other playerType returns false.
     */
    public Boolean isAnyBonusApplicable(int playerType) {
        Boolean isBonusApplicable = false;

        if (playerType == 2) {
            if (getBonusPercentageForTwoPlayers() > 0) {
                isBonusApplicable = true;
            }

        } else if (playerType == 6) {
            if (getBonusPercentageForSixPlayers() > 0) {
                isBonusApplicable = true;
            }
        }

        // The static switch overrides the percentage check: while it is false, no table type gets
        // a bonus.
        if (RummyUtils.isExplicitBonusAvailable == false) {
            isBonusApplicable = false;
        }

        RummyUtils.convertAmountInStringToDouble(RummyUtils.BonusBalanceAmount).doubleValue();

        return isBonusApplicable;
    }

    public String getSixPlayerBonusPercentage() {
        return sixPlayerBonusPercentage;
    }

    public void setSixPlayerBonusPercentage(String sixPlayerBonusPercentage) {
        this.sixPlayerBonusPercentage = sixPlayerBonusPercentage;
    }

    public String getTwoPlayerBonusPercentage() {
        return twoPlayerBonusPercentage;
    }

    public void setTwoPlayerBonusPercentage(String twoPlayerBonusPercentage) {
        this.twoPlayerBonusPercentage = twoPlayerBonusPercentage;
    }

    /**
     * Parses the two-player percentage, returning 0.0 for null or empty text, and logs it next to
     * the minimum buy-in.
     */
    public Double getBonusPercentageForTwoPlayers() {
        Double bonusPercentage = 0.0;
        if (!TextUtils.isEmpty(twoPlayerBonusPercentage)) {
            bonusPercentage = Double.valueOf(twoPlayerBonusPercentage);
        }
        TLog.i("Table Class", "For 2 Players " + getMinimumbuyin() + ", bonusPercentage = " + bonusPercentage);
        return bonusPercentage;
    }

    public Double getBonusPercentageForSixPlayers() {
        Double bonusPercentage = 0.0;
        if (!TextUtils.isEmpty(sixPlayerBonusPercentage)) {
            bonusPercentage = Double.valueOf(sixPlayerBonusPercentage);
        }
        TLog.i("Table Class", "For 6 Players " + getMinimumbuyin() + ", bonusPercentage = " + bonusPercentage);
        return bonusPercentage;
    }

    /**
     * Appends a percent sign to the formatted two-player percentage, for use in
     * getApplicableBonusToDisplay.
     */
    public String getTwoPlayerBonusPercentageAsString(){
        return RummyUtils.formatBlalanceInlacDecimal(getBonusPercentageForTwoPlayers()) + "%";
    }

    public String getSixPlayerBonusPercentageAsString(){
        return  RummyUtils.formatBlalanceInlacDecimal(getBonusPercentageForSixPlayers()) + "%";
    }

    /**
     * Compares the user's cash alone, with no bonus, against the minimum buy-in for "Points"
     * tables (case-insensitive) and against the bet for any other table type.
     */
    public Boolean isCashBalanceSufficientEnoughToPlayOnTable() {
        Boolean isCashBalanceSufficient = false;
        String tableType = getTableType();
        if (tableType.equalsIgnoreCase("Points")) {
            //  compare with minimum buyin
            if (getCashBalanceAvailableWithUser() >= RummyUtils.convertAmountInStringToDouble(getMinimumbuyin())) {
                isCashBalanceSufficient = true;
            }
        } else {
            //  compare with bet
            if (getCashBalanceAvailableWithUser() >= RummyUtils.convertAmountInStringToDouble(String.valueOf(getBet()))) {
                isCashBalanceSufficient = true;
            }
        }
        return isCashBalanceSufficient;
    }

    /**
     * Works out the cash still needed after the bonus covers its share. For example, a "Points"
     * table with minimum buy-in 100 and a six-player bonus of 20% gives maxBonusAllowed 20 and
     * minCashRequired 80, so a cash balance of 85 returns true. For a playerType other than 2 or
     * 6, the bonus stays 0 and the full price is required.
     */
    public Boolean isMinimumCashBalanceSufficientEnoughToPlayOnTable(int playerType) {
        Boolean isCashBalanceSufficient = false;
        String tableType = getTableType();
        double maxBonusAllowed = 0.0;
        double minCashRequired = 0.0;
        if (tableType.equalsIgnoreCase("Points")) {
            //  compare with minimum buyin
            if (playerType == 2) {
                maxBonusAllowed = getCalculatedBonusAmount(getBonusPercentageForTwoPlayers(),
                        RummyUtils.convertAmountInStringToDouble(getMinimumbuyin()));
                TLog.i("Table Class", "For 2 Players" + getMinimumbuyin() + ", maxBonusAllowed = " + maxBonusAllowed);

            } else if (playerType == 6) {

                maxBonusAllowed = getCalculatedBonusAmount(getBonusPercentageForSixPlayers(),
                        RummyUtils.convertAmountInStringToDouble(getMinimumbuyin()));
                TLog.i("Table Class", "For 6 Players" + getMinimumbuyin() + ", maxBonusAllowed = " + maxBonusAllowed);
            }
            // The price minus the bonus share is the least cash that, together with the bonus,
            // covers the buy-in.
            minCashRequired = RummyUtils.convertAmountInStringToDouble(getMinimumbuyin()) - maxBonusAllowed;
            TLog.i("Table Class", "For " + getMinimumbuyin() + ", minCashRequired = " + minCashRequired);

        } else {
            //  compare with bet
            if (playerType == 2) {
                maxBonusAllowed = getCalculatedBonusAmount(getBonusPercentageForTwoPlayers(),
                        RummyUtils.convertAmountInStringToDouble(String.valueOf(getBet())));
            } else if (playerType == 6) {
                maxBonusAllowed = getCalculatedBonusAmount(getBonusPercentageForSixPlayers(),
                        RummyUtils.convertAmountInStringToDouble(String.valueOf(getBet())));
            }
            minCashRequired = RummyUtils.convertAmountInStringToDouble(String.valueOf(getBet())) - maxBonusAllowed;
        }
        if (getCashBalanceAvailableWithUser() >= minCashRequired) {
            isCashBalanceSufficient = true;
        }

        return isCashBalanceSufficient;

    }

    /**
     * Returns false at once when the bonus balance is zero or less, or when neither table size has
     * a bonus. Otherwise it returns true only if the bonus balance covers the bonus share computed
     * for playerType.
     */
    public Boolean isBonusBalanceSufficientEnoughToPlayOnTable(int playerType) {
        Boolean isBonusBalanceSufficient = false;
        double maxBonusAllowed = 0.0;
        double availableBonusBalance = RummyUtils.convertAmountInStringToDouble(RummyUtils.BonusBalanceAmount);
        if (availableBonusBalance <= 0) {
            return isBonusBalanceSufficient;
        }
        // Checks both table sizes rather than playerType. When only the other size has a bonus,
        // maxBonusAllowed stays 0 and any positive bonus balance passes the final test.
        if (isAnyBonusApplicable(2) == false && isAnyBonusApplicable(6) == false) {
            return isBonusBalanceSufficient;
        }
        String tableType = getTableType();

        if (tableType.equalsIgnoreCase("Points")) {
            //  compare with minimum buyin
            if (playerType == 2) {
                maxBonusAllowed = getCalculatedBonusAmount(getBonusPercentageForTwoPlayers(),
                        RummyUtils.convertAmountInStringToDouble(getMinimumbuyin()));
                TLog.i("Table Class", "For 2 Players" + getMinimumbuyin() + ", maxBonusAllowed = " + maxBonusAllowed);

            } else if (playerType == 6) {



                maxBonusAllowed = getCalculatedBonusAmount(getBonusPercentageForSixPlayers(),
                        RummyUtils.convertAmountInStringToDouble(getMinimumbuyin()));
                TLog.i("Table Class", "For 6 Players" + getMinimumbuyin() + ", maxBonusAllowed = " + maxBonusAllowed);

            }

        } else {
            //  compare with bet
            if (playerType == 2) {
                maxBonusAllowed = getCalculatedBonusAmount(getBonusPercentageForTwoPlayers(),
                        RummyUtils.convertAmountInStringToDouble(String.valueOf(getBet())));
            } else if (playerType == 6) {
                maxBonusAllowed = getCalculatedBonusAmount(getBonusPercentageForSixPlayers(),
                        RummyUtils.convertAmountInStringToDouble(String.valueOf(getBet())));


            }
        }
        // For example, a bet of 50 with a two-player bonus of 10% needs a bonus balance of at
        // least 5.
        if (availableBonusBalance >= maxBonusAllowed) {
            isBonusBalanceSufficient = true;
        }

        return isBonusBalanceSufficient;
    }

    /**
     * Returns 1 (Play) when cash alone covers the price. Otherwise it returns 1 only if some bonus
     * exists and both the bonus balance and the remaining cash are enough for playerType; every
     * other path returns 2 (Add Cash).
     */
    public Integer getDisplayStateForLobbyItemGameButton(int playerType) {
        // Icon-1 - Play
        // Icon-2 - Add Cash

        int iconSelected = 1;
        if (isCashBalanceSufficientEnoughToPlayOnTable()) {

            TLog.i("Table Class", "For " + getMinimumbuyin() + ", isCashBalanceSufficientEnoughToPlayOnTable = true");
            iconSelected = 1;

        } else {
            // Asks whether either table size has a bonus, where getDisplayStateForJoinGameButton
            // asks only about playerType, so the two buttons can differ for the same table.
            if (isAnyBonusApplicable(2) == false && isAnyBonusApplicable(6) == false) {
                //No bonus applicable

                iconSelected = 2;
                TLog.i("Table Class", "For " + getMinimumbuyin() + ", no bonus is applicable");
                return iconSelected;
            } else {
                // Check bonus balance is sufficient
                if (isBonusBalanceSufficientEnoughToPlayOnTable(playerType) &&
                        isMinimumCashBalanceSufficientEnoughToPlayOnTable(playerType)) {
                    //yes, bonus balance is sufficient

                    TLog.i("Table Class", "For " + getMinimumbuyin() + ", bonus balance and minimum cash is sufficient");
                    iconSelected = 1;
                } else {
                    //no, bonus balance is not sufficient
                    iconSelected = 2;

                    return iconSelected;
                }
            }
        }
        return iconSelected;
    }

    /**
     * Same Play/Add Cash choice as the lobby button, except that bonus availability is checked for
     * the given playerType alone.
     */
    public Integer getDisplayStateForJoinGameButton(int playerType) {

        // Icon-1 - Play
        // Icon-2 - Add Cash

        int iconSelected = 1;
        if (isCashBalanceSufficientEnoughToPlayOnTable()) {
            iconSelected = 1;
        } else {
            if (isAnyBonusApplicable(playerType)) {
                if (isBonusBalanceSufficientEnoughToPlayOnTable(playerType) &&
                        isMinimumCashBalanceSufficientEnoughToPlayOnTable(playerType)) {
                    //yes, bonus balance is sufficient
                    iconSelected = 1;
                } else {
                    //no, bonus balance is not sufficient
                    iconSelected = 2;
                }
            } else {
                iconSelected = 2;
            }
        }
        return iconSelected;
    }

    /**
     * Starts from price minus cash. It returns that, rounded up, when playerType 2 or 6 has no
     * bonus or the bonus balance is zero or less. Otherwise it subtracts the usable bonus whenever
     * cash does not cover the price minus the bonus share. The result is negative when cash
     * already exceeds the price, for example price 100 and cash 120 with no bonus gives -20.
     */
    public Double getPendingAmountRequiredToAddToJoinGame(int playerType) {

        double requiredAmount = 0d;

        double availableBonusBalance = RummyUtils.convertAmountInStringToDouble(RummyUtils.BonusBalanceAmount);
        double playerRequiredBalance = 0.0;

        String tableType = getTableType();
        if (tableType.equalsIgnoreCase("Points")) {
            //  join table using minimum buy in
            playerRequiredBalance = RummyUtils.convertAmountInStringToDouble(getMinimumbuyin());
        } else {
            //  compare with bet
            playerRequiredBalance = RummyUtils.convertAmountInStringToDouble(String.valueOf(getBet()));
        }
        // This shortfall is the answer whenever no bonus applies and also when cash already covers
        // the price minus the bonus share.
        requiredAmount = playerRequiredBalance - getCashBalanceAvailableWithUser();

        if (playerType == 2) {

            if (isAnyBonusApplicable(2) == false) {
                return Math.ceil(requiredAmount);
            }

        } else if (playerType == 6) {

            if (isAnyBonusApplicable(6) == false) {
                return Math.ceil(requiredAmount);
            }

        }

        if (availableBonusBalance <= 0) {
            return Math.ceil(requiredAmount);
        }

        // joining table using bonus percentage

        double bonusToApply = 0;

        if (playerType == 2) {
            bonusToApply = getCalculatedBonusAmount(getBonusPercentageForTwoPlayers(), playerRequiredBalance);

        } else if (playerType == 6) {
            bonusToApply = getCalculatedBonusAmount(getBonusPercentageForSixPlayers(), playerRequiredBalance);
        }


        //joining table involves min cash balance

        if ((playerRequiredBalance - bonusToApply) > getCashBalanceAvailableWithUser()) {

            // calculate remaining cash
            if (availableBonusBalance > bonusToApply) {
                // When the bonus balance exceeds the bonus share, only the share is used. For
                // example, price 100, cash 50, share 20 and bonus balance 30 give 100 - 50 - 20 =
                // 30.
                requiredAmount = playerRequiredBalance - getCashBalanceAvailableWithUser() - bonusToApply;

            } else {
                // When the bonus balance is at most the share, all of it is used. For example,
                // price 100, cash 50, share 20 and bonus balance 12 give 100 - 50 - 12 = 38.
                requiredAmount = playerRequiredBalance - getCashBalanceAvailableWithUser() - availableBonusBalance;

            }

        }

        // Rounding up means a shortfall such as 30.2 is asked for as 31.
        return Math.ceil(requiredAmount);

    }

    /**
     * Returns total_amount times _percentage divided by 100, so 250 at 12.5% gives 31.25. If
     * either value is zero or negative, it returns 0.
     */
    public Double getCalculatedBonusAmount(Double _percentage, Double total_amount) {
        TLog.i("Table Class", "For " + getMinimumbuyin() + ", _percentage = " + _percentage + ", total_amount = " + total_amount);

        if (_percentage > 0 && total_amount > 0) {
            return (total_amount * _percentage) / 100f;
        } else {
            return 0d;
        }

    }

    /**
     * Computes the bonus share of the table price for playerType without capping it at the bonus
     * balance. It returns 0 when the bonus balance is not positive, when the static bonus switch
     * is off, or when playerType is neither 2 nor 6.
     */
    public Double getApplicableBonusToPlay(int playerType) {

        double bonusAmountAvailable = 0;
        double availableBonusBalance = RummyUtils.convertAmountInStringToDouble(RummyUtils.BonusBalanceAmount);
        TLog.i("Table", "availableBonusBalance = " + availableBonusBalance);
        if (availableBonusBalance > 0 && RummyUtils.isExplicitBonusAvailable) {

            String tableType = getTableType();
            if (tableType.equalsIgnoreCase("Points")) {
                //  compare with minimum buyin
                if (playerType == 2) {
                    bonusAmountAvailable = getCalculatedBonusAmount(getBonusPercentageForTwoPlayers(),
                            RummyUtils.convertAmountInStringToDouble(getMinimumbuyin()));

                } else if (playerType == 6) {

                    bonusAmountAvailable = getCalculatedBonusAmount(getBonusPercentageForSixPlayers(),
                            RummyUtils.convertAmountInStringToDouble(getMinimumbuyin()));

                }

            } else {
                //  compare with bet
                if (playerType == 2) {
                    bonusAmountAvailable = getCalculatedBonusAmount(getBonusPercentageForTwoPlayers(),
                            RummyUtils.convertAmountInStringToDouble(String.valueOf(getBet())));
                } else if (playerType == 6) {
                    bonusAmountAvailable = getCalculatedBonusAmount(getBonusPercentageForSixPlayers(),
                            RummyUtils.convertAmountInStringToDouble(String.valueOf(getBet())));

                }
            }

        }

        // DecimalFormat rounds with its default HALF_EVEN mode, so for example 3.3333 becomes
        // 3.33.
        DecimalFormat decimalFormat = new DecimalFormat("0.00", new DecimalFormatSymbols(Locale.US));
        // Rounds to two decimal places by formatting and parsing the result back. The format always
        // uses '.' as the decimal separator, whatever the default locale.
        return Double.valueOf(decimalFormat.format(bonusAmountAvailable));

    }

    /**
     * Builds text like "₹<bonus amount> (<percentage>%)" with the rupee sign for playerType 2 or
     * 6; any other playerType yields an empty string.
     */
    public String getApplicableBonusToDisplay(int playerType) {

        String text = "";
        if (playerType == 2) {
            text = "\u20B9" + RummyUtils.formatBlalanceInlacDecimal(getApplicableBonusToPlay(2)) + " (" + getTwoPlayerBonusPercentageAsString() + ")";
        } else if (playerType == 6) {
            text = "\u20B9" + RummyUtils.formatBlalanceInlacDecimal(getApplicableBonusToPlay(6)) + " (" + getSixPlayerBonusPercentageAsString() + ")";
        }

        return text;
    }

    /**
     * Starts from the name RummyUtils.formatTableNameForLobby produces and replaces points-style
     * names with "Points". Pool names are then passed to RummyUtils.getPoolFormat.
     */
    public String getFormattedTableType() {

        String formattedTableType = RummyUtils.formatTableNameForLobby(getTableType());

        // The "pr" or "point" test runs first, so a name that also contains "pool" ends up as
        // "Points" and skips the pool formatting.
        if (formattedTableType.toLowerCase().contains("pr") || formattedTableType.toLowerCase().contains("point")) {

            formattedTableType = "Points";

        }

        if (formattedTableType.toLowerCase().contains("pool")) {
            formattedTableType = RummyUtils.getPoolFormat(formattedTableType);
        }

        return formattedTableType;
    }

    /**
     * Reads the static cash balance text on every call, so each sufficiency check sees the latest
     * stored balance rather than a cached one.
     */
    public Double getCashBalanceAvailableWithUser() {
        TLog.i("Table", "RummyUtils.UserBalanceAmount = " + RummyUtils.UserBalanceAmount);
        double availableCashBalance = RummyUtils.convertAmountInStringToDouble(RummyUtils.UserBalanceAmount);
        return availableCashBalance;
    }

    /**
     * Case-insensitive match on "GOLD"; every gold-table readiness check below depends on it.
     */
    public Boolean isCurrentTableGoldType() {
        if (gameSettingType.equalsIgnoreCase("GOLD")) {
            return true;
        }
        return false;
    }

    /**
     * A gold table is ready once its start time has passed; an empty startsAt parses to 0, so such
     * a table is ready at once.
     */
    public Boolean isCurrentGoldTableReadyToPlay() {
        if (isCurrentTableGoldType() && (getStartsAtInLong() * 1000) <= System.currentTimeMillis()) {
            return true;
        }
        return false;
    }

    /**
     * A gold table has expired once its end time is at or before the current time in milliseconds.
     */
    public Boolean isCurrentGoldTableAlreadyExpired() {
        if (isCurrentTableGoldType() && (getEndsAtInLong() * 1000) <= System.currentTimeMillis()) {

            return true;

        }
        return false;
    }


    /**
     * Returns "Starts in" before the start time, "Closes in" between start and end, and an empty
     * string after the end. It does not check the setting type.
     */
    public String getTimingLabelsForGoldTable() {

        String time = "";

        if (getStartsAtInLong() * 1000 > System.currentTimeMillis()) {
            time = "Starts in";
        } else if (getEndsAtInLong() * 1000 > System.currentTimeMillis()) {
            time = "Closes in";
        }
        return time;
    }

    /**
     * Returns the next boundary in milliseconds, the start time if it is still ahead and otherwise
     * the end time, with 0 once both have passed; it follows the same phases as the timing label.
     */
    public Long getTimeStampForGoldTable() {

        if (getStartsAtInLong() * 1000 > System.currentTimeMillis()) {
            return (getStartsAtInLong() * 1000);
        } else if (getEndsAtInLong() * 1000 > System.currentTimeMillis()) {
            return (getEndsAtInLong() * 1000);
        }
        return (0L);
    }


    /**
     * Opening colour before the start, closing colour while the table is open, and white after the
     * end.
     */
    public int getTimeStampColorForGoldTable() {

        if (getStartsAtInLong() * 1000 > System.currentTimeMillis()) {
            return R.color.gold_table_opening_color;
        } else if (getEndsAtInLong() * 1000 > System.currentTimeMillis()) {
            return R.color.gold_table_closing_color;
        }
        return (R.color.white);
    }

    /**
     * Black only while the table is open; before the start and after the end the details use the
     * disabled colour.
     */
    public int getDetailsTextColorForGoldTable() {
        if (getStartsAtInLong() * 1000 > System.currentTimeMillis()) {
            return R.color.gold_table_disable_color;
        } else if (getEndsAtInLong() * 1000 > System.currentTimeMillis()) {
            return R.color.black;
        }
        return (R.color.gold_table_disable_color);
    }

    /**
     * Shows the "on" tag only between start and end; before the start and after the end the
     * waiting tag is shown.
     */
    public int getDrawableForGoldTableTag() {
        if (getStartsAtInLong() * 1000 > System.currentTimeMillis()) {
            return (R.drawable.gold_waiting);
        } else if (getEndsAtInLong() * 1000 > System.currentTimeMillis()) {
            return (R.drawable.gold_on);
        }
        return (R.drawable.gold_waiting);
    }

    /**
     * Normal tables (null, empty or "NORMAL" type) can always be joined. A gold table can be
     * joined only between its start and end times, and any other type returns false.
     */
    public boolean checkIfGoldGameCanBeJoined() {
        if (((getGameSettingType() == null ||
                getGameSettingType().equalsIgnoreCase("NORMAL") || getGameSettingType().equalsIgnoreCase(""))) || (isCurrentGoldTableReadyToPlay() && !isCurrentGoldTableAlreadyExpired())) {

            return true;
        }
        return false;
    }

    /**
     * Uses >= 100000, so exactly 100000 returns true. Null or non-numeric text makes
     * Double.parseDouble throw.
     */
    public boolean checkIfAmountGreaterThanLakh(String strAmount) {
        double lakh = Double.parseDouble(strAmount);
        if (lakh >= 100000) {
            return true;
        } else
            return false;

    }

    /**
     * Static, so it needs no entity. It checks the amount against the RummyUtils LAKH, CRORE and
     * CRORES limits, divides by 100000 or 10000000, and adds a singular suffix on an exact match
     * or a plural one inside a range. An amount that matches no branch gives an empty string.
     */
    public static String convertAmountToWords(String strAmount) {
        double lakh = Double.parseDouble(strAmount);

        if (lakh == RummyUtils.LAKH) {
            return RummyUtils.formatBlalanceInlacDecimalOptional(lakh / 100000) + " Lakh";
        } else if (lakh > RummyUtils.LAKH && lakh < RummyUtils.CRORE) {
            return RummyUtils.formatBlalanceInlacDecimalOptional(lakh / 100000) + " Lakhs";
        } else if (lakh == RummyUtils.CRORE) {
            return RummyUtils.formatBlalanceInlacDecimalOptional(lakh / 10000000) + " Crore";
        } else if (lakh > RummyUtils.CRORES){
            return RummyUtils.formatBlalanceInlacDecimalOptional(lakh / 10000000) + " Crores";
        }
        return "";
    }


    /**
     * A missing table cost counts as free; otherwise the table is free unless the cost text
     * contains "CASH_CASH".
     */
    public boolean isTableFree() {
        return tableCost == null || !tableCost.contains("CASH_CASH");
    }

    /**
     * Copies these settings into a new Table for code that works with the Table model. The current
     * and joined player counts start at "0" whatever this entity holds.
     */
    public Table toTable() {
        Table table = new Table();
        table.setTable_type(this.tableType);
        // String.valueOf turns a null bet, or a null player count below, into the text "null",
        // while the buy-in, service fee and bonus fields map null to an empty string.
        table.setBet(String.valueOf(this.bet));
        table.setMinimumbuyin(this.minBuyIn != null ? String.valueOf(this.minBuyIn) : "");
        table.setMaximumbuyin(this.maxBuyIn != null ? String.valueOf(this.maxBuyIn) : "");
        table.setMaxplayer(String.valueOf(this.maxPlayer));
        table.setMinplayer(String.valueOf(this.minPlayer));
        table.setTotal_player(String.valueOf(this.totalPlayers));
        table.setTable_cost(this.tableCost);
        table.setTable_id(this.tableId);
        table.setId(this.uniqueId);
        table.setServiceFee(this.serviceFee != null ? String.valueOf(this.serviceFee) : "");
        table.setGame_setting_type(this.gameSettingType);
        table.setStarts_at(this.startsAt);
        table.setEnds_at(this.endsAt);
        table.setBonusPercentage(this.bonusPercentage != null ? String.valueOf(this.bonusPercentage) : "");
        // Both counts are fixed at "0"; the joined_players value of this entity is not carried
        // over.
        table.setCurrent_players("0");
        table.setJoined_players("0");
        // The game settings carry no favourite flag; the lobby marks favourites from its own list.
        table.setFavorite("false");
        table.setEngine_address(getGameEngineAddress());
        return table;
    }

}
