package open.world.portman.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * Answer of player/promotion/validate. The promo code is not in the answer; applyPromoCode sets the
 * one it sent.
 */
public class PromoApplied {
    @Expose
    @SerializedName("promotion_code")
    private String promoCode;

    public String getPromoCode() {
        return promoCode;
    }

    public void setPromoCode(String promoCode) {
        this.promoCode = promoCode;
    }
}
