/*
 * Gson binding for tournament money, holding only the available amount as a BigDecimal.
 */
package open.world.portman.model.playerbalance;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.math.BigDecimal;

public class TournamentMoney {

    @SerializedName("available")
    @Expose
    public BigDecimal available;
}
