/*
 * Same JSON shape as PromotionContentResponse, content plus correlation_id, but here the content
 * field keeps its JSON name.
 */
package open.world.portman.model.promotion;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class PromotionDetails {
    @SerializedName("content")
    @Expose
    public String content;

    @SerializedName("correlation_id")
    @Expose
    public String correlationId;
}
