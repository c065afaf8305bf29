package open.world.portman.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * One invited friend of the invite list; the status is "Registered" or "Deposited" once the friend
 * has done so.
 */
public class DatumInvite {
    /**
     * A plain string, not an enum, so a new server status passes through unchanged.
     */
    @Expose
    @SerializedName("invite_status")
    private String inviteStatus;

    public String getInviteStatus() {
        return inviteStatus;
    }
}
