/*
 * Holds a bonus summary response: the pending and released promotion amounts, the wager still
 * needed to claim the pending part, and a correlation id.
 */
package open.world.portman.model.promotion;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.math.BigDecimal;

public class PlayerBonusResponse {

    /**
     * BigDecimal keeps each amount exactly as sent, with no binary floating-point rounding.
     */
    @SerializedName("pending_promotion_amount")
    @Expose
    public BigDecimal pending_promotion_amount;

    @SerializedName("released_promotion_amount")
    @Expose
    public BigDecimal released_promotion_amount;

    @SerializedName("wager_required_to_claim_pending")
    @Expose
    public BigDecimal wager_required_to_claim_pending;

    @SerializedName("correlation_id")
    @Expose
    public String correlationId;
}
