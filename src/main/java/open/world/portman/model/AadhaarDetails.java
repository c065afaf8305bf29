/*
 * Gson model of an Aadhaar number with its review status, whether it may still be edited and the
 * reason given when it was rejected.
 */
package open.world.portman.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class AadhaarDetails {
    @Expose
    @SerializedName("aadhaar_number")
    public String aadhaar_number;
    @Expose
    @SerializedName("aadhaar_status")
    public String aadhaar_status;
    @Expose
    @SerializedName("can_edit_aadhaar")
    public boolean can_edit_aadhaar;
    @Expose
    @SerializedName("rejected_reason")
    public String rejected_reason;
}
