/*
 * Gson binding for the cash part of a balance response: available amounts as a CashAvailable
 * object, plus bonus and in-play sums as BigDecimal.
 */
package open.world.portman.model.playerbalance;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.math.BigDecimal;

public class Cash {

    @SerializedName("available")
    @Expose
    public CashAvailable cashAvailable;
    @SerializedName("bonus")
    @Expose
    public BigDecimal bonus;
    @SerializedName("in_play")
    @Expose
    public BigDecimal InPlay;

}
