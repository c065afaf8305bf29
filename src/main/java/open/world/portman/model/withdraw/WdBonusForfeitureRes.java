/*
 * Holds Gson's view of a bonus forfeiture reply. It gives the pending bonus amount that would be
 * forfeited, text describing it, and the request's correlation id. The amount is a boxed Double,
 * so callers get null rather than 0 when the server omits it.
 */
package open.world.portman.model.withdraw;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class WdBonusForfeitureRes {

    @SerializedName("correlation_id")
    @Expose
    private String correlationId;
    @SerializedName("pending_bonus_forfeited_amount")
    @Expose
    private Double pending_bonus_forfeited_amount;
    /**
     * Free-form content from the server; this class neither formats nor validates it.
     */
    @SerializedName("pending_bonus_forfeited_content")
    @Expose
    private String pending_bonus_forfeited_content;

    public String getCorrelationId() {
        return correlationId;
    }

    public void setCorrelationId(String correlationId) {
        this.correlationId = correlationId;
    }

    public Double getPending_bonus_forfeited_amount() {
        return pending_bonus_forfeited_amount;
    }

    public void setPending_bonus_forfeited_amount(Double pending_bonus_forfeited_amount) {
        this.pending_bonus_forfeited_amount = pending_bonus_forfeited_amount;
    }

    public String getPending_bonus_forfeited_content() {
        return pending_bonus_forfeited_content;
    }

    public void setPending_bonus_forfeited_content(String pending_bonus_forfeited_content) {
        this.pending_bonus_forfeited_content = pending_bonus_forfeited_content;
    }

}
