package open.world.portman.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * One FOLLOW_US entry of the configurations: the social platform ("FACEBOOK", "YOUTUBE",
 * "instagram", "x"; compared ignoring case) and its page URL.
 */
public class FollowPlateformModel {
    /**
     * Case differs between platforms, so match it with equalsIgnoreCase, never equals.
     */
    @Expose
    @SerializedName("type")
    private String type;

    @Expose
    @SerializedName("url")
    private String url;

    public String getType() {
        return type;
    }

    public String getUrl() {
        return url;
    }
}
