/*
 * Gson model of an address proof: its type and number, its review status, whether it can still be
 * edited and a rejection reason. The fields are public with no accessors and are read and written
 * directly.
 */
package open.world.portman.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class AddressProofDetails {
    @Expose
    @SerializedName("address_proof_type")
    public String address_proof_type;
    @Expose
    @SerializedName("address_proof_number")
    public String address_proof_number;
    @Expose
    @SerializedName("address_proof_status")
    public String address_proof_status;
    @Expose
    @SerializedName("can_edit_address_proof")
    public boolean can_edit_address_proof;
    @Expose
    @SerializedName("rejected_reason")
    public String rejected_reason;
}
