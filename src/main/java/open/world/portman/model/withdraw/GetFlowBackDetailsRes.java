/*
 * Response wrapper that holds a correlation id, a list of flow-back detail entries and a
 * conversion detail object. The list and the object have no initializer, so each is null when its
 * key is missing from the JSON.
 */
package open.world.portman.model.withdraw;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

public class GetFlowBackDetailsRes implements Serializable {

    @Expose
    @SerializedName("correlation_id")
    private String correlation_id;

    @Expose
    @SerializedName("withdrawal_flow_back_details")
    private List<WithdrawFlowBackDetails> withdrawal_flow_back_details;

    @Expose
    @SerializedName("withdrawal_conversion")
    private WithdrawalConversionDetail withdrawal_conversion;

    /**
     * Returns the stored list itself, so any change a caller makes to it also shows up in this
     * object.
     */
    public List<WithdrawFlowBackDetails> getWithdrawal_flow_back_details() {
        return withdrawal_flow_back_details;
    }

    public void setWithdrawal_flow_back_details(List<WithdrawFlowBackDetails> withdrawal_flow_back_details) {
        this.withdrawal_flow_back_details = withdrawal_flow_back_details;
    }

    public WithdrawalConversionDetail getWithdrawal_conversion() {
        return withdrawal_conversion;
    }

    public void setWithdrawal_conversion(WithdrawalConversionDetail withdrawal_conversion) {
        this.withdrawal_conversion = withdrawal_conversion;
    }
}
