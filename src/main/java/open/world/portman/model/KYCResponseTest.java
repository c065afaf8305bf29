/*
 * Declares the same five JSON-mapped fields and accessors as KYCResponse under the same keys, so
 * one reply body can be parsed into either class. Unlike KYCResponse, it does not implement
 * Serializable, so it cannot be written with Java serialization. The fields are public and also
 * reachable through the accessors, and both routes change the same value.
 */
package open.world.portman.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class KYCResponseTest {
    @Expose
    @SerializedName("correlation_id")
    public String correlation_id;
    @Expose
    @SerializedName("aadhaar_details")
    public AadhaarDetails aadhaar_details;
    @Expose
    @SerializedName("pan_details")
    public PanDetails pan_details;
    @Expose
    @SerializedName("address_proof_details")
    public AddressProofDetails address_proof_details;
    /**
     * A plain String with no allowed values enforced here; it stays null when the JSON leaves it
     * out.
     */
    @Expose
    @SerializedName("kyc_status")
    public String kyc_status;


    public AadhaarDetails getAadhaar_details() {
        return aadhaar_details;
    }

    public void setAadhaar_details(AadhaarDetails aadhaar_details) {
        this.aadhaar_details = aadhaar_details;
    }

    public PanDetails getPan_details() {
        return pan_details;
    }

    public void setPan_details(PanDetails pan_details) {
        this.pan_details = pan_details;
    }

    public AddressProofDetails getAddress_proof_details() {
        return address_proof_details;
    }

    public void setAddress_proof_details(AddressProofDetails address_proof_details) {
        this.address_proof_details = address_proof_details;
    }

    public String getKyc_status() {
        return kyc_status;
    }

    public void setKyc_status(String kyc_status) {
        this.kyc_status = kyc_status;
    }

    public String getCorrelation_id() {
        return correlation_id;
    }

    public void setCorrelation_id(String correlation_id) {
        this.correlation_id = correlation_id;
    }


}
