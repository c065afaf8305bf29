/*
 * Models a JSON install-attribution reply that Gson fills through the keys in its @SerializedName
 * annotations. The reply holds a correlation id, an install unique id and a nested
 * referrer_details object. The outer fields are private and reached through getter and setter
 * pairs. The nested RefferalDetails class holds the UTM, click, ad-platform and referral fields as
 * public strings that callers read directly.
 */
package open.world.portman.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class InstallResponse {
    @Expose
    @SerializedName("referrer_details")
    private InstallResponse.RefferalDetails refferalDetails;

    public void setCorrelationId(String correlationId) {
        this.correlationId = correlationId;
    }

    @Expose
    @SerializedName("correlation_id")
    private String correlationId;

    public String getCorrelationId() {
        return correlationId;
    }

    public InstallResponse.RefferalDetails getRefferalDetails() {
        return refferalDetails;
    }

    public void setRefferalDetails(InstallResponse.RefferalDetails refferalDetails) {
        this.refferalDetails = refferalDetails;
    }

    /**
     * The field and its accessors (getInstall_unique_id) keep the snake_case name, so renaming the
     * field means renaming the accessors and their callers; the JSON key is set by the annotation,
     * not by the name.
     */
    @Expose
    @SerializedName("install_unique_id")
    private String install_unique_id;

    public String getInstall_unique_id() {
        return install_unique_id;
    }

    public void setInstall_unique_id(String install_unique_id) {
        this.install_unique_id = install_unique_id;
    }

    /**
     * A non-static inner class, so each instance belongs to an enclosing InstallResponse. Every
     * field is a public String matched by its exact snake_case JSON key, and a key missing from
     * the reply leaves its field null.
     */
    public class RefferalDetails {
        @Expose
        @SerializedName("utm_adgroup")
        public String utm_adgroup;
        @Expose
        @SerializedName("utm_adposition")
        public String utm_adposition;
        @Expose
        @SerializedName("utm_campaign")
        public String utm_campaign;
        @Expose
        @SerializedName("utm_content")
        public String utm_content;
        @Expose
        @SerializedName("utm_device")
        public String utm_device;
        @Expose
        @SerializedName("utm_medium")
        public String utm_medium;
        @Expose
        @SerializedName("utm_placement")
        public String utm_placement;
        @Expose
        @SerializedName("utm_source")
        public String utm_source;
        @Expose
        @SerializedName("utm_term")
        public String utm_term;
        @Expose
        @SerializedName("click_id")
        public String click_id;
        @Expose
        @SerializedName("fbp")
        public String fbp;
        @Expose
        @SerializedName("fbc")
        public String fbc;
        @Expose
        @SerializedName("affiliate_id")
        public String affiliate_id;
        @Expose
        @SerializedName("referral_code")
        public String referral_code;
        @Expose
        @SerializedName("campaign_id")
        public String campaign_id;
        @Expose
        @SerializedName("sub_campaign")
        public String sub_campaign;
        @Expose
        @SerializedName("gclid")
        public String gclid;
        /**
         * Carries the raw install_referrer string next to the separate utm_ fields above; nothing
         * in this class derives one from the other.
         */
        @Expose
        @SerializedName("install_referrer")
        public String install_referrer;
    }
}
