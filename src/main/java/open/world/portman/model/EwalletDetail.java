/*
 * One e-wallet payment option, holding its name, a priority and the gateway id. Gson binds each
 * field from its @SerializedName key.
 */
package open.world.portman.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class EwalletDetail {

    @SerializedName("ewallet_name")
    @Expose
    private String ewalletName;
    /**
     * Both numbers are boxed Integers that stay null when missing. Sorting by priority or using
     * the gateway id therefore needs a null check first.
     */
    @SerializedName("priority")
    @Expose
    private Integer priority;
    @SerializedName("ewallet_gateway_id")
    @Expose
    private Integer ewalletGatewayId;

    public Integer getPriority() {
        return priority;
    }

    public void setPriority(Integer priority) {
        this.priority = priority;
    }


    public String getEwalletName() {
        return ewalletName;
    }

    public void setEwalletName(String ewalletName) {
        this.ewalletName = ewalletName;
    }

    public Integer getEwalletGatewayId() {
        return ewalletGatewayId;
    }

    public void setEwalletGatewayId(Integer ewalletGatewayId) {
        this.ewalletGatewayId = ewalletGatewayId;
    }

}
