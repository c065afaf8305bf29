/*
 * Maps a player's username and a boxed flag saying whether it may be edited; the flag stays null
 * when absent.
 */
package open.world.portman.model.playerpofile;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class UserNameDetails implements Serializable {
    @SerializedName("can_edit_username")
    @Expose
    public Boolean canEditUsername;
    @SerializedName("username")
    @Expose
    public String userName;

}
