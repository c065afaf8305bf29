/*
 * Wraps a tax summary response as Gson reads it: a correlation id echoed by the server and a
 * single tax amount, which stays null when the tax_amount key is missing.
 */
package open.world.portman.model.withdraw;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class TaxSummaryRes {

    @SerializedName("correlation_id")
    @Expose
    private String correlationId;
    @SerializedName("tax_amount")
    @Expose
    private Double tax_amount;

    public String getCorrelationId() {
        return correlationId;
    }

    public void setCorrelationId(String correlationId) {
        this.correlationId = correlationId;
    }

    public Double getTax_amount() {
        return tax_amount;
    }

    public void setTax_amount(Double tax_amount) {
        this.tax_amount = tax_amount;
    }

}
