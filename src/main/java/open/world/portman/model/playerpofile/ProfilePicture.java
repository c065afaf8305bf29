package open.world.portman.model.playerpofile;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * Holds only the image path; null when absent.
 */
public class ProfilePicture {
    @SerializedName("image_path")
    @Expose
    public String imagePath;
}
