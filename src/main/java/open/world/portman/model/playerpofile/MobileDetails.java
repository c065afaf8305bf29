/*
 * Maps a player's mobile number, whether it is verified and whether it may be edited.
 */
package open.world.portman.model.playerpofile;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class MobileDetails implements Serializable {
    /**
     * These are boxed Booleans, so a missing key stays null rather than false.
     */
    @SerializedName("can_edit_mobile")
    @Expose
    public Boolean canEditMobile;
    @SerializedName("is_mobile_verified")
    @Expose
    public Boolean isMobileVerified;
    @SerializedName("mobile_number")
    @Expose
    public String mobileNumber;
}
