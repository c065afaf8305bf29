/*
 * Gson binding for loyalty point amounts, available and in play, each a BigDecimal left null when
 * its key is missing.
 */
package open.world.portman.model.playerbalance;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.math.BigDecimal;

public class LoyaltyPoints {
    @SerializedName("available")
    @Expose
    public BigDecimal available;
    @SerializedName("in_play")
    @Expose
    public BigDecimal InPlay;
}
