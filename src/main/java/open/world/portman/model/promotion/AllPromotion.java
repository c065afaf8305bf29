/*
 * Gson target for a promotion-list response: the promotion_details array fills promotions, and
 * correlation_id is kept alongside it.
 */
package open.world.portman.model.promotion;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.List;

public class AllPromotion {
    /**
     * Starts as an empty list, so a response without this key leaves it empty rather than null.
     */
    @SerializedName("promotion_details")
    @Expose
    public List<PromotionData> promotions = new ArrayList<>();
    @SerializedName("correlation_id")
    @Expose
    public String correlationId;
}
