/*
 * Reports whether a GST invoice is available and the URL where it can be fetched, along with a
 * correlation id. Gson parses all three from snake_case keys.
 */
package open.world.portman.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class GstInvoiceRes {

    @SerializedName("correlation_id")
    @Expose
    private String correlationId;
    /**
     * This is a primitive boolean, so a missing key reads as false. Its getter is
     * Is_invoice_available. invoice_url may be null, so check this flag before using the URL.
     */
    @SerializedName("is_invoice_available")
    @Expose
    private boolean is_invoice_available;
    @SerializedName("invoice_url")
    @Expose
    private String invoice_url;

    public String getCorrelationId() {
        return correlationId;
    }

    public void setCorrelationId(String correlationId) {
        this.correlationId = correlationId;
    }

    public boolean Is_invoice_available() {
        return is_invoice_available;
    }

    public void setIs_invoice_available(boolean is_invoice_available) {
        this.is_invoice_available = is_invoice_available;
    }

    public String getInvoice_url() {
        return invoice_url;
    }

    public void setInvoice_url(String invoice_url) {
        this.invoice_url = invoice_url;
    }
}
