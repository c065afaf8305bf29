package open.world.portman.model.playerpofile;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * The email_details object of the basic profile.
 */
public class EmailDetails implements Serializable {
    @Expose
    @SerializedName("email")
    public String email;
}
