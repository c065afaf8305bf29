/*
 * Payment status reply: a status string, the transaction amount, a correlation id and the number
 * of deposits. The boxed Double and Integer stay null when their keys are missing.
 */
package open.world.portman.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class PaymentStatusResponse {
    @Expose
    @SerializedName("status")
    public String status;
    @Expose
    @SerializedName("transaction_amount")
    public Double transaction_amount;
    @Expose
    @SerializedName("correlation_id")
    public String correlation_id;
    @Expose
    @SerializedName("no_of_deposits")
    public Integer no_of_deposits;

}
