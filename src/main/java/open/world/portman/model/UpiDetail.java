/*
 * Gson model for one UPI option: gateway id, name and priority, each a boxed Integer or a String.
 */
package open.world.portman.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class UpiDetail {

    @SerializedName("upi_gateway_id")
    @Expose
    private Integer upiGatewayId;
    @SerializedName("upi_name")
    @Expose
    private String upiName;
    /**
     * Boxed Integer, so it is null when absent. Sorting by priority needs a null check, since
     * unboxing null throws.
     */
    @SerializedName("priority")
    @Expose
    private Integer priority;

    public Integer getPriority() {
        return priority;
    }

    public void setPriority(Integer priority) {
        this.priority = priority;
    }

    public String getUpiName() {
        return upiName;
    }

    public void setUpiName(String upiName) {
        this.upiName = upiName;
    }

    public Integer getUpiGatewayId() {
        return upiGatewayId;
    }

    public void setUpiGatewayId(Integer upiGatewayId) {
        this.upiGatewayId = upiGatewayId;
    }

}
