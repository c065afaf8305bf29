/*
 * Groups the details under rgs_details in RgsResponse: state and KYC status strings, optional
 * BlankHours and PlayReminderPopup objects, terms text and the list of active KYC options. Nested
 * objects and the list are null when their keys are missing, so callers must check them before
 * use. Only disable_other_kyc_options and activeKycOptions can be changed after parsing.
 */
package open.world.portman.model.rgsflow;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

public class RgsDetails implements Serializable {

    @SerializedName("blank_hours")
    @Expose
    private BlankHours blankHours;

    @SerializedName("rgs_state")
    @Expose
    private String rgsState;

    @SerializedName("kyc_status")
    @Expose
    private String kycStatus;

    @SerializedName("play_reminder_popup")
    @Expose
    private PlayReminderPopup playReminderPopup;

    @SerializedName("terms_and_conditions")
    @Expose
    private String termsAndConditions;

    /**
     * May be null, which differs from an empty list when the key is present as an empty array.
     */
    @SerializedName("active_kyc_options")
    @Expose
    private List<String> activeKycOptions;

    /**
     * Primitive boolean, false when the key is absent.
     */
    @SerializedName("disable_other_kyc_options")
    @Expose
    private boolean disable_other_kyc_options;

    public boolean isDisable_other_kyc_options() {
        return disable_other_kyc_options;
    }

    public void setDisable_other_kyc_options(boolean disable_other_kyc_options) {
        this.disable_other_kyc_options = disable_other_kyc_options;
    }

    public String getRgsState() {
        return rgsState;
    }

    public String getKycStatus() {
        return kycStatus;
    }

    public PlayReminderPopup getPlayReminderPopup() {
        return playReminderPopup;
    }

    public BlankHours getBlankHours() {
        return blankHours;
    }

    public String getTermsAndConditions() {
        return termsAndConditions;
    }

    public List<String> getActiveKycOptions() {
        return activeKycOptions;
    }

    public void setActiveKycOptions(List<String> activeKycOptions) {
        this.activeKycOptions = activeKycOptions;
    }
}
