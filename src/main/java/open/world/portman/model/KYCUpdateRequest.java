/*
 * Request body for a KYC update, holding the Aadhaar, PAN and address-proof numbers together with
 * their image fields. All of them are public strings that callers set directly.
 */
package open.world.portman.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class KYCUpdateRequest {
    @Expose
    @SerializedName("aadhaar_number")
    public String aadhaar_number;
    @Expose
    @SerializedName("aadhaar_image_front")
    public String aadhaar_image_front;
    @Expose
    @SerializedName("aadhaar_image_back")
    public String aadhaar_image_back;
    @Expose
    @SerializedName("pan_number")
    public String pan_number;
    @Expose
    @SerializedName("pan_image")
    public String pan_image;
    /**
     * Names the kind of document that the address_proof_* fields describe. With Gson's default
     * settings, any field here left null is left out of the JSON.
     */
    @Expose
    @SerializedName("address_proof_type")
    public String address_proof_type;
    @Expose
    @SerializedName("address_proof_image_front")
    public String address_proof_image_front;
    @Expose
    @SerializedName("address_proof_image_back")
    public String address_proof_image_back;
    @Expose
    @SerializedName("address_proof_number")
    public String address_proof_number;
}
