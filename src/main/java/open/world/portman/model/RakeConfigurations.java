/*
 * Gson model for one rake entry: game type, product name, stake and message, all public strings
 * with no accessors.
 */
package open.world.portman.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class RakeConfigurations {
    @SerializedName("game_type")
    @Expose
    public String gameType;
    @SerializedName("product_name")
    @Expose
    public String productName;
    @SerializedName("stake")
    @Expose
    public String stake;
    @SerializedName("message")
    @Expose
    public String message;
}
