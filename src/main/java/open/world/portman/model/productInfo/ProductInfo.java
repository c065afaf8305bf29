/*
 * Describes one enabled product entry: its display and product names, up to three endpoints, a
 * backend URL, a logo, a description and an integer priority.
 */
package open.world.portman.model.productInfo;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class ProductInfo {
    /**
     * Each field is filled from the JSON key named in its annotation, and the Java name may differ
     * in case and underscores.
     */
    @SerializedName("display_name")
    @Expose
    public String display_name;
    @SerializedName("endpoint")
    @Expose
    public String endPoint;
    @SerializedName("endpoint_2")
    @Expose
    public String endPoint_2;
    @SerializedName("endpoint_3")
    @Expose
    public String endPoint_3;
    @SerializedName("product_name")
    @Expose
    public String productName;
    /**
     * This is a primitive int, so a missing priority key reads as 0.
     */
    @SerializedName("priority")
    @Expose
    public int priority;

    @SerializedName("logo")
    @Expose
    public String logo;
    @SerializedName("description")
    @Expose
    public String description;

    @SerializedName("backend_url")
    @Expose
    public String backendUrl;

}
