/*
 * Holds the image path of the player's profile picture, which PlayerProfileResponse.getAvatar
 * reads.
 */
package open.world.portman.model.playerpofile;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class ProfilePicture implements Serializable {
    @SerializedName("image_path")
    @Expose
    public String imagePath;
}
