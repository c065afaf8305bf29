/*
 * Gson model for a reply with a status flag, a URL and a message, each read from a capitalised
 * JSON key.
 */
package open.world.portman.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class PlatformPartnerDataResponse {

    @SerializedName("Status")
    @Expose
    private Boolean status;
    @SerializedName("Url")
    @Expose
    public String url;
    @SerializedName("Message")
    @Expose
    public String message;
}
