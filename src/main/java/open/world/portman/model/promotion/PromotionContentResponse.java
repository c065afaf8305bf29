/*
 * Carries one content string from a response, with the JSON key content mapped to
 * promotionContent, plus the correlation id.
 */
package open.world.portman.model.promotion;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class PromotionContentResponse {
    @SerializedName("content")
    @Expose
    public String promotionContent;

    @SerializedName("correlation_id")
    @Expose
    public String correlation_id;
}
