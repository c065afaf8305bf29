/*
 * Gson binding for one promotion entry, with each JSON key mapped to a public field of the same
 * meaning.
 */
package open.world.portman.model.lobby;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class LobbyPromotionData {

    /**
     * Gson builds this class through its implicit no-argument constructor, so these starting
     * values (0 and empty strings) stay in place whenever the matching key is absent from the
     * JSON.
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
}
