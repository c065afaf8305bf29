/*
 * Gson binding for the available cash amounts (total, withdrawable and deposit), each parsed as
 * BigDecimal and null when absent.
 */
package open.world.portman.model.playerbalance;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.math.BigDecimal;

public class CashAvailable {

    @SerializedName("total")
    @Expose
    public BigDecimal total;
    @SerializedName("withdrawable")
    @Expose
    public BigDecimal withdrawable;
    @SerializedName("deposit")
    @Expose
    public BigDecimal deposit;

}
