/*
 * Carries a withdrawal tax quote as Gson parses it: the tax amount, the correlation id and a
 * content string for a tax cashback offer. Every field is nullable, so an absent key yields null
 * from its getter. The class only stores values and does no arithmetic on them.
 */
package open.world.portman.model.withdraw;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class WdTaxInfoRes {

    @SerializedName("correlation_id")
    @Expose
    private String correlationId;
    @SerializedName("tax_amount")
    @Expose
    private Double tax_amount;
    @SerializedName("tds_cashback_offer_content")
    @Expose
    private String tds_cashback_offer_content;

    public String getTds_cashback_offer_content() {
        return tds_cashback_offer_content;
    }

    public void setTds_cashback_offer_content(String tds_cashback_offer_content) {
        this.tds_cashback_offer_content = tds_cashback_offer_content;
    }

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
