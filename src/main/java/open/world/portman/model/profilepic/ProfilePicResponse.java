/*
 * Response carrying a correlation id and a list of profile image entries.
 */
package open.world.portman.model.profilepic;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class ProfilePicResponse {
    @SerializedName("correlation_id")
    @Expose
    public String correlation_id;
    /**
     * Gson fills this list from the images array in the JSON.
     */
    @SerializedName("images")
    @Expose
    public List<ProfilePic> images;
}
