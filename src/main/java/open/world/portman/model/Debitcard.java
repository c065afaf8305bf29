/*
 * One debit card payment option from JSON, holding a priority, the card gateway id, a description
 * and a seamless flag. Gson binds each field by its @SerializedName key.
 */
package open.world.portman.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class Debitcard {
    /**
     * These boxed Integers stay null when their keys are absent, so sorting or comparing by
     * priority needs a null check first.
     */
    @SerializedName("priority")
    @Expose
    private Integer priority;
    @SerializedName("card_gateway_id")
    @Expose
    private Integer cardGatewayId;
    @SerializedName("description")
    @Expose
    private String description;
    /**
     * The accessors are named getSeamless and setSeamless. Gson works from the field and its key,
     * so those accessor names do not affect parsing. The value is null when the key is missing.
     */
    @SerializedName("is_seamless")
    @Expose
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
