/*
 * Models one entry of a tax history as Gson maps it from JSON. Each entry pairs a withdrawal's
 * order id, bank transaction id, amount and status with the tax charged on it and a total tax
 * figure. Field names match the JSON keys directly, and every field is a boxed or String type, so
 * absent keys come back as null. Times arrive as raw strings in timestamp and placed_on, and
 * nothing here parses them.
 */
package open.world.portman.model.withdraw;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class TaxHistoryData {

    @SerializedName("bank_transaction_id")
    @Expose
    private String bank_transaction_id;
    /**
     * Declared as Integer rather than String, so an order id that is non-numeric or above
     * 2147483647 makes the whole parse fail.
     */
    @SerializedName("orderid")
    @Expose
    private Integer orderid;
    @SerializedName("timestamp")
    @Expose
    private String timestamp;
    @SerializedName("withdrawal_amount")
    @Expose
    private Double withdrawal_amount;
    @SerializedName("status")
    @Expose
    private String status;
    /**
     * tax_amount is this entry's own tax, while total_tax_amount is a separate figure supplied by
     * the server; nothing here sums or checks them against each other.
     */
    @SerializedName("tax_amount")
    @Expose
    private Double tax_amount;
    @SerializedName("total_tax_amount")
    @Expose
    private Double total_tax_amount;
    @SerializedName("title")
    @Expose
    private String title;
    @SerializedName("placed_on")
    @Expose
    private String placed_on;

    public Integer getOrderid() {
        return orderid;

    }

    public void setOrderid(Integer orderid) {
        this.orderid = orderid;
    }

    public Double getWithdrawal_amount() {
        return withdrawal_amount;
    }

    public void setWithdrawal_amount(Double withdrawal_amount) {
        this.withdrawal_amount = withdrawal_amount;
    }

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public Double getTax_amount() {
        return tax_amount;
    }

    public void setTax_amount(Double tax_amount) {
        this.tax_amount = tax_amount;
    }

    public String getTimestamp() {
        return timestamp;
    }

    public void setTimestamp(String timestamp) {
        this.timestamp = timestamp;
    }

    public String getBank_transaction_id() {
        return bank_transaction_id;
    }

    public void setBank_transaction_id(String bank_transaction_id) {
        this.bank_transaction_id = bank_transaction_id;
    }

    public Double getTotal_tax_amount() {
        return total_tax_amount;
    }

    public void setTotal_tax_amount(Double total_tax_amount) {
        this.total_tax_amount = total_tax_amount;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getPlaced_on() {
        return placed_on;
    }

    public void setPlaced_on(String placed_on) {
        this.placed_on = placed_on;
    }
}
