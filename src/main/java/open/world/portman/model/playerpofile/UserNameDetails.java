package open.world.portman.model.playerpofile;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * userName may be null; PlayerProfileResponse.getPlayerUserName maps that to "".
 */
public class UserNameDetails {
    @SerializedName("can_edit_username")
    @Expose
    public Boolean canEditUsername;
    @SerializedName("username")
    @Expose
    public String userName;

}
