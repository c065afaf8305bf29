/*
 * Callback contract that receives the PromotionData behind a click.
 */
package open.world.portman.model.promotion;

public interface OnPromotionClickListener {
    void onPromotionClick(PromotionData promotionData);
}
