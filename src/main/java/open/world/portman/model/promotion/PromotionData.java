/*
 * One promotion entry as parsed by Gson; it is the element type of AllPromotion's list and the
 * argument given to OnPromotionClickListener.
 */
package open.world.portman.model.promotion;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class PromotionData {

    /**
     * Every field starts as 0 or an empty string, so keys missing from the JSON keep those
     * defaults instead of becoming null.
     */
    @SerializedName("promotion_id")
    @Expose
    public int promotionId = 0;
    @SerializedName("product_name")
    @Expose
    public String productName = "";
    @SerializedName("deeplink")
    @Expose
    public String deeplink = "";
    @SerializedName("priority")
    @Expose
    public int priority = 0;
    @SerializedName("menu_name")
    @Expose
    public String menuName = "";
    @SerializedName("title_name")
    @Expose
    public String titleName = "";
    @SerializedName("description")
    @Expose
    public String description = "";
    @SerializedName("banner_image_url")
    @Expose
    public String bannerImageUrl = "";
    @SerializedName("external_url")
    @Expose
    public String externalUrl = "";
    @SerializedName("content")
    @Expose
    public String content = "";
    /**
     * from_time stays a raw string, and no date parsing happens in this class.
     */
    @SerializedName("from_time")
    @Expose
    public String from_time = "";
}
