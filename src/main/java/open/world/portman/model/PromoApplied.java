package open.world.portman.model;

/**
 * Answer of player/promotion/validate. The promo code is not in the answer; applyPromoCode sets the
 * one it sent.
 */
public class PromoApplied {
    private String promoCode;

    public void setPromoCode(String promoCode) {
        this.promoCode = promoCode;
    }
}
