/*
 * Gson-mapped holder for the meta_data object of a withdrawal-status theme. It carries two amounts
 * kept as strings exactly as received, and Theme holds one instance of it per theme.
 */
package open.world.portman.model.withdraw_status;

import com.google.gson.annotations.SerializedName;

public class MetaData {
    @SerializedName("amount_can_be_flowedback")
    private String amount_can_be_flowedback;
    @SerializedName("govt_tds_info_amount")
    private String govtTdsInfoAmount;

    public String getAmount_can_be_flowedback() {
        return amount_can_be_flowedback;
    }
    public void setAmount_can_be_flowedback(String amount_can_be_flowedback) {
        this.amount_can_be_flowedback = amount_can_be_flowedback;
    }
    public String getGovtTdsInfoAmount() {
        return govtTdsInfoAmount;
    }

    public void setGovtTdsInfoAmount(String govtTdsInfoAmount) {
        this.govtTdsInfoAmount = govtTdsInfoAmount;
    }


}
