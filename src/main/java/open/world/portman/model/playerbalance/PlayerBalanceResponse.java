/*
 * Gson binding for a whole player balance response, composing Cash, FunChips, LoyaltyPoints and
 * TournamentMoney blocks with a correlation id. The helper getters walk the nested objects and
 * return BigDecimal.ZERO when an outer block they need is absent.
 */
package open.world.portman.model.playerbalance;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.math.BigDecimal;

public class PlayerBalanceResponse {

    @SerializedName("cash")
    @Expose
    public Cash cash;
    @SerializedName("fun_chips")
    @Expose
    public FunChips funChips;
    @SerializedName("loyalty_points")
    @Expose
    public LoyaltyPoints loyaltyPoints;
    @SerializedName("tournament_money")
    @Expose
    public TournamentMoney tournamentMoney;
    @SerializedName("correlation_id")
    @Expose
    public String correlationId;

    /**
     * Needs cash, its available block and total all present; for example a response with cash but
     * no available key yields 0.
     */
    public BigDecimal getPlayerBalance() {
        if (cash != null && cash.cashAvailable != null && cash.cashAvailable.total != null)
            return cash.cashAvailable.total;
        else
            return BigDecimal.ZERO;
    }

    public BigDecimal getFunChips() {
        if (funChips != null && funChips.available != null)
            return funChips.available;
        else
            return BigDecimal.ZERO;
    }

    /**
     * Checks only cash and its available block, then returns withdrawable as it was parsed.
     */
    public BigDecimal getWithdrawBalance() {
        if (cash != null && cash.cashAvailable != null)
            return cash.cashAvailable.withdrawable;
        else
            return BigDecimal.ZERO;
    }

    public BigDecimal getDepositBalance() {
        if (cash != null && cash.cashAvailable != null)
            return cash.cashAvailable.deposit;
        else
            return BigDecimal.ZERO;
    }
}
