/*
 * Holds one lobby table's settings as text under their JSON keys and works out from them whether
 * the user may join and how the table is shown. Every money check starts from
 * getRequiredAmountToJoin, which picks the minimum buy-in or the bet, and from getBonusShare,
 * which applies the 2- or 6-player percentage, so a change to either shifts all the answers. Those
 * amounts are compared with the cash and bonus balances and the explicit bonus flag, all kept as
 * static values in RummyUtils and read anew on every call, so nothing is cached and results follow
 * the latest balances. Gold tables add a window taken from starts_at and ends_at, and the label,
 * timestamp, colour and drawable methods each choose one of three phases against the current
 * clock: before the start, before the end, or after the end.
 */
package world.open.mode.models;

import android.text.TextUtils;
import com.google.gson.annotations.SerializedName;
import java.io.Serializable;
import world.open.mode.R;
import world.open.mode.lobbyNew.GameSettingEntity;
import world.open.mode.utils.RummyUtils;

/**
 * One lobby table (game setting): from the lobby data service through GameSettingEntity, or from
 * the engine's list_gamesettings reply. The two/six player fields are filled by the lobby when it
 * merges the 2- and 6-player settings of one bet into one row.
 */
public class Table implements Serializable {

    @SerializedName("id")
    private String id;

    @SerializedName("table_id")
    private String table_id;

    /**
     * Compared with "Points", ignoring case, to choose between minimumbuyin and bet as the seat
     * cost.
     */
    @SerializedName("table_type")
    private String table_type;

    /**
     * isTableFree reads this by substring: any value containing CASH_CASH is paid, and any other
     * value, null included, is free.
     */
    @SerializedName("table_cost")
    private String table_cost;

    /**
     * The seat cost on every table type other than Points.
     */
    @SerializedName("bet")
    private String bet;

    /**
     * The seat cost on Points tables, turned into a number by
     * RummyUtils.convertAmountInStringToDouble.
     */
    @SerializedName("minimumbuyin")
    private String minimumbuyin;

    @SerializedName("maximumbuyin")
    private String maximumbuyin;

    @SerializedName("maxplayer")
    private String maxplayer;

    @SerializedName("minplayer")
    private String minplayer;

    @SerializedName("total_player")
    private String total_player;

    @SerializedName("current_players")
    private String current_players;

    @SerializedName("joined_players")
    private String joined_players;

    @SerializedName("engine_address")
    private String engine_address;

    /**
     * A null, empty or NORMAL value marks a normal table, and GOLD (ignoring case) marks a gold
     * table with a time window; any other value fails both tests in checkIfGoldGameCanBeJoined.
     */
    @SerializedName("game_setting_type")
    private String game_setting_type;

    /**
     * Seconds as decimal text; getStartsAtInLong turns it into whole seconds and the gold methods
     * multiply by 1000.
     */
    @SerializedName("starts_at")
    private String starts_at;

    @SerializedName("ends_at")
    private String ends_at;

    /**
     * The bonus checks below do not read this field; they use the two per-player-type percentages.
     */
    @SerializedName("bonus_percentage")
    private String bonus_percentage;

    @SerializedName("service_fee")
    private String serviceFee;

    @SerializedName("conversion")
    private String conversion;

    @SerializedName("stream_id")
    private String stream_id;

    @SerializedName("stream_name")
    private String stream_name;

    @SerializedName("status")
    private String status;

    /**
     * Kept as text rather than a boolean, and holds "false" until a setter, the copy constructor
     * or the JSON gives it a value.
     */
    @SerializedName("favorite")
    private String favorite = "false";

    @SerializedName("rake_message")
    private String rakeMessage;

    @SerializedName("two_player_service_fee")
    private String twoPlayerServiceFee;

    @SerializedName("six_player_service_fee")
    private String sixPlayerServiceFee;

    /**
     * A percentage as decimal text, e.g. "20" for 20 percent; an empty or null value reads as 0 in
     * getBonusPercentageForTwoPlayers.
     */
    @SerializedName("two_player_bonus_percentage")
    private String twoPlayerBonusPercentage;

    /**
     * Read the same way by getBonusPercentageForSixPlayers; an empty or null value gives 0.
     */
    @SerializedName("six_player_bonus_percentage")
    private String sixPlayerBonusPercentage;

    @SerializedName("twoplayer")
    private boolean twoplayer;

    @SerializedName("sixplayer")
    private boolean sixplayer;

    public Table() {
    }

    /**
     * A copy of the given table.
     */
    public Table(Table table) {
        // Copies field by field, so a field added to the class must also be added here or copies
        // will lose it; the String fields are immutable, so sharing them between the two objects
        // is harmless.
        this.id = table.id;
        this.table_id = table.table_id;
        this.table_type = table.table_type;
        this.table_cost = table.table_cost;
        this.bet = table.bet;
        this.minimumbuyin = table.minimumbuyin;
        this.maximumbuyin = table.maximumbuyin;
        this.maxplayer = table.maxplayer;
        this.minplayer = table.minplayer;
        this.total_player = table.total_player;
        this.current_players = table.current_players;
        this.joined_players = table.joined_players;
        this.engine_address = table.engine_address;
        this.game_setting_type = table.game_setting_type;
        this.starts_at = table.starts_at;
        this.ends_at = table.ends_at;
        this.bonus_percentage = table.bonus_percentage;
        this.serviceFee = table.serviceFee;
        this.conversion = table.conversion;
        this.stream_id = table.stream_id;
        this.stream_name = table.stream_name;
        this.status = table.status;
        this.favorite = table.favorite;
        this.rakeMessage = table.rakeMessage;
        this.twoPlayerServiceFee = table.twoPlayerServiceFee;
        this.sixPlayerServiceFee = table.sixPlayerServiceFee;
        this.twoPlayerBonusPercentage = table.twoPlayerBonusPercentage;
        this.sixPlayerBonusPercentage = table.sixPlayerBonusPercentage;
        this.twoplayer = table.twoplayer;
        this.sixplayer = table.sixplayer;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getTable_id() {
        return table_id;
    }

    public void setTable_id(String table_id) {
        this.table_id = table_id;
    }

    public String getTable_type() {
        return table_type;
    }

    public void setTable_type(String table_type) {
        this.table_type = table_type;
    }

    public String getTable_cost() {
        return table_cost;
    }

    public void setTable_cost(String table_cost) {
        this.table_cost = table_cost;
    }

    public String getBet() {
        return bet;
    }

    public void setBet(String bet) {
        this.bet = bet;
    }

    public String getMinimumbuyin() {
        return minimumbuyin;
    }

    public void setMinimumbuyin(String minimumbuyin) {
        this.minimumbuyin = minimumbuyin;
    }

    public String getMaximumbuyin() {
        return maximumbuyin;
    }

    public void setMaximumbuyin(String maximumbuyin) {
        this.maximumbuyin = maximumbuyin;
    }

    public String getMaxplayer() {
        return maxplayer;
    }

    public void setMaxplayer(String maxplayer) {
        this.maxplayer = maxplayer;
    }

    public void setMinplayer(String minplayer) {
        this.minplayer = minplayer;
    }

    public String getTotal_player() {
        return total_player;
    }

    public void setTotal_player(String total_player) {
        this.total_player = total_player;
    }

    public String getCurrent_players() {
        return current_players;
    }

    public void setCurrent_players(String current_players) {
        this.current_players = current_players;
    }

    public String getJoined_players() {
        return joined_players;
    }

    public void setJoined_players(String joined_players) {
        this.joined_players = joined_players;
    }

    public String getEngine_address() {
        return engine_address;
    }

    public void setEngine_address(String engine_address) {
        this.engine_address = engine_address;
    }

    public String getGame_setting_type() {
        return game_setting_type;
    }

    public void setGame_setting_type(String game_setting_type) {
        this.game_setting_type = game_setting_type;
    }

    public void setStarts_at(String starts_at) {
        this.starts_at = starts_at;
    }

    public void setEnds_at(String ends_at) {
        this.ends_at = ends_at;
    }

    public String getBonus_percentage() {
        return bonus_percentage;
    }

    public void setBonusPercentage(String bonus_percentage) {
        this.bonus_percentage = bonus_percentage;
    }

    public String getServiceFee() {
        return serviceFee;
    }

    public void setServiceFee(String serviceFee) {
        this.serviceFee = serviceFee;
    }

    public String getConversion() {
        return conversion;
    }

    public String getStream_id() {
        return stream_id;
    }

    public String getStream_name() {
        return stream_name;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public String getFavorite() {
        return favorite;
    }

    public void setFavorite(String favorite) {
        this.favorite = favorite;
    }

    public String getRakeMessage() {
        return rakeMessage;
    }

    public void setRakeMessage(String rakeMessage) {
        this.rakeMessage = rakeMessage;
    }

    public String getTwoPlayerServiceFee() {
        return twoPlayerServiceFee;
    }

    public void setTwoPlayerServiceFee(String twoPlayerServiceFee) {
        this.twoPlayerServiceFee = twoPlayerServiceFee;
    }

    public String getSixPlayerServiceFee() {
        return sixPlayerServiceFee;
    }

    public void setSixPlayerServiceFee(String sixPlayerServiceFee) {
        this.sixPlayerServiceFee = sixPlayerServiceFee;
    }

    public void setTwoPlayerBonusPercentage(String twoPlayerBonusPercentage) {
        this.twoPlayerBonusPercentage = twoPlayerBonusPercentage;
    }

    public void setSixPlayerBonusPercentage(String sixPlayerBonusPercentage) {
        this.sixPlayerBonusPercentage = sixPlayerBonusPercentage;
    }

    public boolean isTwoplayer() {
        return twoplayer;
    }

    public void setTwoplayer(boolean twoplayer) {
        this.twoplayer = twoplayer;
    }

    public boolean isSixplayer() {
        return sixplayer;
    }

    public void setSixplayer(boolean sixplayer) {
        this.sixplayer = sixplayer;
    }

    /**
     * starts_at is in seconds and may carry a fraction, which is dropped. Empty, null or
     * non-positive values give 0.
     */
    public Long getStartsAtInLong() {
        // Double.valueOf accepts a fraction, so "12.9" gives 12, but non-numeric text throws
        // NumberFormatException and ends the call.
        Long time = 0l;
        if (!TextUtils.isEmpty(starts_at)) {
            Double startTime = Double.valueOf(starts_at);
            if (startTime > 0) time = startTime.longValue();
        }
        return time;
    }

    /**
     * Parses ends_at the same way as getStartsAtInLong: "12.9" gives 12, and empty, null or
     * non-positive values give 0.
     */
    public Long getEndsAtInLong() {
        Long time = 0l;
        if (!TextUtils.isEmpty(ends_at)) {
            Double endTime = Double.valueOf(ends_at);
            if (endTime > 0) time = endTime.longValue();
        }
        return time;
    }

    /**
     * Only player types 2 and 6 can have a bonus, and none applies while the explicit bonus flag
     * is off.
     */
    public boolean isAnyBonusApplicable(int playerType) {
        // Player types other than 2 and 6, such as 4, never get a bonus, whatever the percentages
        // hold.
        boolean isBonusApplicable = false;
        if (playerType == 2) {
            if (getBonusPercentageForTwoPlayers() > 0) {
                isBonusApplicable = true;
            }
        } else if (playerType == 6) {
            if (getBonusPercentageForSixPlayers() > 0) {
                isBonusApplicable = true;
            }
        }
        // The shared flag is checked last, so it overrides any percentage: with the flag off, even
        // a table at 20 percent gives false.
        if (!RummyUtils.isExplicitBonusAvailable) {
            isBonusApplicable = false;
        }
        return isBonusApplicable;
    }

    public Double getBonusPercentageForTwoPlayers() {
        // An empty or null value gives 0.0, while "12.5" gives 12.5; text that is not a number
        // throws NumberFormatException.
        Double bonusPercentage = 0.0;
        if (!TextUtils.isEmpty(twoPlayerBonusPercentage)) {
            bonusPercentage = Double.valueOf(twoPlayerBonusPercentage);
        }
        return bonusPercentage;
    }

    public Double getBonusPercentageForSixPlayers() {
        Double bonusPercentage = 0.0;
        if (!TextUtils.isEmpty(sixPlayerBonusPercentage)) {
            bonusPercentage = Double.valueOf(sixPlayerBonusPercentage);
        }
        return bonusPercentage;
    }

    public String getTwoPlayerBonusPercentageAsString() {
        // The number is formatted by RummyUtils.formatBlalanceInlacDecimal and a percent sign is
        // added, so an unset percentage is shown as the formatted 0.
        return RummyUtils.formatBlalanceInlacDecimal(getBonusPercentageForTwoPlayers()) + "%";
    }

    public String getSixPlayerBonusPercentageAsString() {
        return RummyUtils.formatBlalanceInlacDecimal(getBonusPercentageForSixPlayers()) + "%";
    }

    /**
     * The amount a seat costs: the minimum buy-in on Points tables, the bet on all others.
     */
    private double getRequiredAmountToJoin() {
        // Matching ignores case, so "points" and "POINTS" also use the minimum buy-in.
        if (table_type.equalsIgnoreCase("Points")) {
            return RummyUtils.convertAmountInStringToDouble(getMinimumbuyin());
        }
        return RummyUtils.convertAmountInStringToDouble(String.valueOf(getBet()));
    }

    /**
     * Applies this player type's percentage to amount, e.g. 20 percent of 500 is 100, and gives 0
     * for every other type; it does not read the explicit bonus flag.
     */
    private double getBonusShare(int playerType, double amount) {
        if (playerType == 2) {
            return getCalculatedBonusAmount(getBonusPercentageForTwoPlayers(), amount);
        } else if (playerType == 6) {
            return getCalculatedBonusAmount(getBonusPercentageForSixPlayers(), amount);
        }
        return 0.0;
    }

    public boolean isCashBalanceSufficientEnoughToPlayOnTable() {
        // Cash only, with no bonus: cash of 500 against a cost of 500 passes, and 499.99 fails.
        return getCashBalanceAvailableWithUser() >= getRequiredAmountToJoin();
    }

    /**
     * The cash needed is the seat cost minus the bonus share of this player type: a buy-in of 500
     * at 20 percent needs 400 in cash.
     */
    public boolean isMinimumCashBalanceSufficientEnoughToPlayOnTable(int playerType) {
        double required = getRequiredAmountToJoin();
        // For player types other than 2 and 6 the share is 0, so the full seat cost must come from
        // cash.
        double minCashRequired = required - getBonusShare(playerType, required);
        return getCashBalanceAvailableWithUser() >= minCashRequired;
    }

    /**
     * The bonus balance must cover the bonus share of the seat cost, and some bonus must apply to
     * the table.
     */
    public boolean isBonusBalanceSufficientEnoughToPlayOnTable(int playerType) {
        // The bonus balance is the shared RummyUtils.BonusBalanceAmount text, converted on every
        // call.
        double availableBonusBalance = RummyUtils.convertAmountInStringToDouble(RummyUtils.BonusBalanceAmount);
        if (availableBonusBalance <= 0) {
            return false;
        }
        // A bonus for either player type passes this step even when playerType has no percentage
        // of its own; the last comparison then needs only a zero share, so
        // getDisplayStateForJoinGameButton checks the type's own bonus first.
        if (!isAnyBonusApplicable(2) && !isAnyBonusApplicable(6)) {
            return false;
        }
        return availableBonusBalance >= getBonusShare(playerType, getRequiredAmountToJoin());
    }

    /**
     * 1 shows Play, 2 shows Add Cash. The bonus is looked at for both player types.
     */
    public int getDisplayStateForLobbyItemGameButton(int playerType) {
        // Enough cash alone shows Play, and the bonus is never looked at.
        if (isCashBalanceSufficientEnoughToPlayOnTable()) {
            return 1;
        }
        // With no bonus for either type, cash is the only way to pay, and it has just failed.
        if (!isAnyBonusApplicable(2) && !isAnyBonusApplicable(6)) {
            return 2;
        }
        // Both checks must pass: the bonus balance covers the share and the cash covers the rest.
        // At a cost of 500 and 20 percent, a bonus balance of 100 with cash of 400 gives 1, while
        // cash of 399 gives 2.
        if (isBonusBalanceSufficientEnoughToPlayOnTable(playerType) &&
                isMinimumCashBalanceSufficientEnoughToPlayOnTable(playerType)) {
            return 1;
        }
        return 2;
    }

    /**
     * 1 shows Play, 2 shows Add Cash. Only the bonus of the given player type is looked at.
     */
    public int getDisplayStateForJoinGameButton(int playerType) {
        if (isCashBalanceSufficientEnoughToPlayOnTable()) {
            return 1;
        }
        // The && stops at the first false check, so the balance checks run only when this player
        // type has a bonus.
        if (isAnyBonusApplicable(playerType) &&
                isBonusBalanceSufficientEnoughToPlayOnTable(playerType) &&
                isMinimumCashBalanceSufficientEnoughToPlayOnTable(playerType)) {
            return 1;
        }
        return 2;
    }

    /**
     * The cash still to be added to join, rounded up: the seat cost minus the cash held, minus the
     * bonus share (or the smaller bonus balance) when a bonus applies. With a cost of 500, cash of
     * 300 and a bonus share of 50 it is 150.
     */
    public Double getPendingAmountRequiredToAddToJoinGame(int playerType) {
        double availableBonusBalance = RummyUtils.convertAmountInStringToDouble(RummyUtils.BonusBalanceAmount);
        double playerRequiredBalance = getRequiredAmountToJoin();
        // The plain cash shortfall. Cash above the cost makes it negative, e.g. -100 for cash of
        // 600 against a cost of 500.
        double requiredAmount = playerRequiredBalance - getCashBalanceAvailableWithUser();

        // Types 2 and 6 without their own bonus owe the plain shortfall; other types go on, but
        // getBonusShare gives them 0, so the result is the same.
        if ((playerType == 2 || playerType == 6) && !isAnyBonusApplicable(playerType)) {
            return Math.ceil(requiredAmount);
        }
        if (availableBonusBalance <= 0) {
            return Math.ceil(requiredAmount);
        }
        // Worked case: cost 500, cash 300, 10 percent gives a share of 50; 450 is more than 300,
        // so with a bonus balance of 20 the result is 500 - 300 - 20 = 180.
        double bonusToApply = getBonusShare(playerType, playerRequiredBalance);
        if ((playerRequiredBalance - bonusToApply) > getCashBalanceAvailableWithUser()) {
            requiredAmount = playerRequiredBalance - getCashBalanceAvailableWithUser()
                    - Math.min(availableBonusBalance, bonusToApply);
        }
        // Math.ceil rounds a fractional shortfall up to whole units: 149.2 becomes 150.
        return Math.ceil(requiredAmount);
    }

    /**
     * The given percentage of total_amount; 0 when either is not positive.
     */
    public Double getCalculatedBonusAmount(Double _percentage, Double total_amount) {
        // The division by 100f widens to double: 500 at 20 percent gives 100.0, and a zero or
        // negative percentage or amount gives 0.
        if (_percentage > 0 && total_amount > 0) {
            return (total_amount * _percentage) / 100f;
        }
        return 0d;
    }

    /**
     * The bonus share of the seat cost for this player type, to two decimals; 0 without bonus
     * balance or while the explicit bonus flag is off.
     */
    public Double getApplicableBonusToPlay(int playerType) {
        double bonusAmountAvailable = 0;
        double availableBonusBalance = RummyUtils.convertAmountInStringToDouble(RummyUtils.BonusBalanceAmount);
        // This is the one bonus amount here that checks both a positive bonus balance and the
        // explicit flag before it applies the share.
        if (availableBonusBalance > 0 && RummyUtils.isExplicitBonusAvailable) {
            bonusAmountAvailable = getBonusShare(playerType, getRequiredAmountToJoin());
        }
        // Rounds to two decimals, half up: 12.3456 becomes 1234.56, which rounds to 1235 and gives
        // 12.35.
        return Math.round(bonusAmountAvailable * 100) / 100.0;
    }

    public String getApplicableBonusToDisplay(int playerType) {
        // Player types other than 2 and 6 give an empty string; otherwise the text is the currency
        // sign, the formatted amount and the percentage in brackets.
        String text = "";
        if (playerType == 2) {
            text = "\u20B9" + RummyUtils.formatBlalanceInlacDecimal(getApplicableBonusToPlay(2)) + " (" + getTwoPlayerBonusPercentageAsString() + ")";
        } else if (playerType == 6) {
            text = "\u20B9" + RummyUtils.formatBlalanceInlacDecimal(getApplicableBonusToPlay(6)) + " (" + getSixPlayerBonusPercentageAsString() + ")";
        }
        return text;
    }

    public Double getCashBalanceAvailableWithUser() {
        // Every cash check above goes through here, so each one sees the shared balance as it
        // stands at call time.
        return RummyUtils.convertAmountInStringToDouble(RummyUtils.UserBalanceAmount);
    }

    public boolean isCurrentTableGoldType() {
        // A null type is not gold, and case is ignored.
        return game_setting_type != null && game_setting_type.equalsIgnoreCase("GOLD");
    }

    /**
     * The start and end times are in seconds and compared with the millisecond clock.
     */
    public boolean isCurrentGoldTableReadyToPlay() {
        // An unset starts_at gives 0, and 0 is always earlier than now, so a gold table with no
        // start time counts as started.
        return isCurrentTableGoldType() && (getStartsAtInLong() * 1000) <= System.currentTimeMillis();
    }

    public boolean isCurrentGoldTableAlreadyExpired() {
        // In the same way, an unset ends_at gives 0, so a gold table with no end time counts as
        // expired.
        return isCurrentTableGoldType() && (getEndsAtInLong() * 1000) <= System.currentTimeMillis();
    }

    /**
     * "Starts in" before the start, "Closes in" until the end, then "".
     */
    public String getTimingLabelsForGoldTable() {
        // Each branch reads the clock separately, with the start tested first; this is the same
        // phase order as the timestamp, colour and drawable methods below.
        if (getStartsAtInLong() * 1000 > System.currentTimeMillis()) {
            return "Starts in";
        } else if (getEndsAtInLong() * 1000 > System.currentTimeMillis()) {
            return "Closes in";
        }
        return "";
    }

    /**
     * The next boundary in milliseconds, the start or the end; 0 once both have passed.
     */
    public Long getTimeStampForGoldTable() {
        // Returns milliseconds: a starts_at of "12.9" that is still ahead gives 12000.
        if (getStartsAtInLong() * 1000 > System.currentTimeMillis()) {
            return getStartsAtInLong() * 1000;
        } else if (getEndsAtInLong() * 1000 > System.currentTimeMillis()) {
            return getEndsAtInLong() * 1000;
        }
        return 0L;
    }

    public int getTimeStampColorForGoldTable() {
        // Like the other phase methods, this does not check for a gold type: on a normal table
        // both times are 0, so it gives the after-end value, white.
        if (getStartsAtInLong() * 1000 > System.currentTimeMillis()) {
            return R.color.gold_table_opening_color;
        } else if (getEndsAtInLong() * 1000 > System.currentTimeMillis()) {
            return R.color.gold_table_closing_color;
        }
        return R.color.white;
    }

    public int getDetailsTextColorForGoldTable() {
        // Details are greyed before the start and after the end, and black only while the table is
        // open.
        if (getStartsAtInLong() * 1000 > System.currentTimeMillis()) {
            return R.color.gold_table_disable_color;
        } else if (getEndsAtInLong() * 1000 > System.currentTimeMillis()) {
            return R.color.black;
        }
        return R.color.gold_table_disable_color;
    }

    public int getDrawableForGoldTableTag() {
        // gold_on is shown only while the table is open; gold_waiting is shown both before the
        // start and after the end.
        if (getStartsAtInLong() * 1000 > System.currentTimeMillis()) {
            return R.drawable.gold_waiting;
        } else if (getEndsAtInLong() * 1000 > System.currentTimeMillis()) {
            return R.drawable.gold_on;
        }
        return R.drawable.gold_waiting;
    }

    /**
     * Normal tables (type null, empty or NORMAL) can always be joined; gold tables only between
     * their start and end.
     */
    public boolean checkIfGoldGameCanBeJoined() {
        // Gold tables are checked only through the parenthesised window: the start has passed and
        // the end has not.
        return game_setting_type == null || game_setting_type.equalsIgnoreCase("NORMAL")
                || game_setting_type.equalsIgnoreCase("")
                || (isCurrentGoldTableReadyToPlay() && !isCurrentGoldTableAlreadyExpired());
    }

    public boolean checkIfAmountGreaterThanLakh(String strAmount) {
        // The value 100000 itself counts, and text that is not a number throws
        // NumberFormatException.
        return Double.parseDouble(strAmount) >= 100000;
    }

    public static String convertAmountToWords(String strAmount) {
        // Passes the work to GameSettingEntity, so amounts from this class and from that entity
        // are put into words the same way.
        return GameSettingEntity.convertAmountToWords(strAmount);
    }

    /**
     * Free (practice) tables are those whose cost is not "CASH_CASH".
     */
    public boolean isTableFree() {
        // Because this is a substring test, any cost text that contains CASH_CASH counts as paid.
        return table_cost == null || !table_cost.contains("CASH_CASH");
    }
}
