/*
 * One profile image entry, with a numeric id, an image file name and the path to the image.
 */
package open.world.portman.model.profilepic;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class ProfilePic {
    @SerializedName("id")
    @Expose
    public int id;
    @SerializedName("image_name")
    @Expose
    public String imageName;
    @SerializedName("image_path")
    @Expose
    public String imagePath;
}
