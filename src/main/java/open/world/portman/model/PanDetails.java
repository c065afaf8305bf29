/*
 * PAN verification state read from JSON: status, number, rejection reason and can_edit_pan, a
 * primitive that reads false when its key is missing.
 */
package open.world.portman.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class PanDetails {
    @Expose
    @SerializedName("pan_status")
    public String pan_status;
    @Expose
    @SerializedName("pan_number")
    public String pan_number;
    @Expose
    @SerializedName("rejected_reason")
    public String rejected_reason;
    @Expose
    @SerializedName("can_edit_pan")
    public boolean can_edit_pan;
}
