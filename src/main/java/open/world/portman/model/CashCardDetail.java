/*
 * Gson model of one cash card option: a gateway id, a display name and a priority, each with a
 * getter and setter.
 */
package open.world.portman.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class CashCardDetail {
    /**
     * These are Integer wrappers, so a missing card_gateway_id or priority key leaves null.
     * Unboxing that null, for example when comparing priorities as ints, throws
     * NullPointerException.
     */
    @Expose
    @SerializedName("card_gateway_id")
    private Integer cardGatewayId;

    @Expose
    @SerializedName("cash_card_name")
    private String cashCardName;

    @Expose
    @SerializedName("priority")
    private Integer priority;

    public Integer getPriority() {
        return priority;
    }

    public void setPriority(Integer priority) {
        this.priority = priority;
    }

    public String getCashCardName() {
        return cashCardName;
    }

    public void setCashCardName(String cashCardName) {
        this.cashCardName = cashCardName;
    }

    public Integer getCardGatewayId() {
        return cardGatewayId;
    }

    public void setCardGatewayId(Integer cardGatewayId) {
        this.cardGatewayId = cardGatewayId;
    }

}
