/*
 * Gson model of one card payment option: a gateway id, a description, a priority and a seamless
 * flag, each with a getter and setter.
 */
package open.world.portman.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class Creditcard {
    @Expose
    @SerializedName("card_gateway_id")
    private Integer cardGatewayId;

    @Expose
    @SerializedName("description")
    private String description;

    @Expose
    @SerializedName("priority")
    private Integer priority;


    /**
     * A Boolean wrapper, so getSeamless returns null, not false, when is_seamless is missing. A
     * caller that tests the result directly as a condition then throws NullPointerException on
     * unboxing.
     */
    @Expose
    @SerializedName("is_seamless")
    private Boolean isSeamless;

    public Boolean getSeamless() {
        return isSeamless;
    }

    public void setSeamless(Boolean seamless) {
        isSeamless = seamless;
    }

    public String getDescription() {
        return description;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public Integer getPriority() {
        return priority;
    }

    public void setPriority(Integer priority) {
        this.priority = priority;
    }

    public Integer getCardGatewayId() {
        return cardGatewayId;
    }

    public void setCardGatewayId(Integer cardGatewayId) {
        this.cardGatewayId = cardGatewayId;
    }

}
