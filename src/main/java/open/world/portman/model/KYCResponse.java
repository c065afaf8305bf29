/*
 * Carries a KYC status reply: a correlation id, an overall kyc_status string, and nested Aadhaar,
 * PAN and address-proof detail objects that Gson fills from the matching keys. The class
 * implements Serializable so it can go through Java serialization. That also needs any non-null
 * nested detail object to be serializable at runtime.
 */
package open.world.portman.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class KYCResponse implements Serializable {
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
     * Kept as a free-form string; this class checks no values, so callers compare the status
     * themselves.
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
