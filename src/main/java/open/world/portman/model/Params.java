/*
 * Request body built around a mobile number. It holds the password, the OTP and OTP token,
 * referral and promotion fields, a deposit amount, partner api credentials, and nested device,
 * location and app-details objects. The fields are public and some also have setters; both routes
 * change the same value. With Gson's default settings, String and boxed fields left null are left
 * out of the JSON.
 */
package open.world.portman.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class Params extends BaseParams {
    @Expose
    @SerializedName("mobile_number")
    public String mobileNumber;

    public String getPassword() {
        return password;
    }

    public void setPassword(String password) {
        this.password = password;
    }

    @Expose
    @SerializedName("password")
    public String password;

    @Expose
    @SerializedName("mobile_otp")
    public String mobileOtp;

    /**
     * A primitive boolean, so it is always written, as false unless set.
     */
    @Expose
    @SerializedName("ignore_invalid_referral_code")
    public boolean ignore_invalid_referral_code;

    @Expose
    @SerializedName("mobile_otp_token")
    public String mobileOtpToken;

    /**
     * The device detail, location and app details fields all start as new objects. They therefore
     * always appear in the JSON, and callers can fill them in without creating them first. An
     * untouched Location sends 0.0 coordinates.
     */
    @Expose
    @SerializedName("device_detail")
    public DeviceDetail deviceDetail = new DeviceDetail();

    @Expose
    @SerializedName("location")
    public Location location = new Location();

    @Expose
    @SerializedName("app_details")
    public AppDetailsParams appDetails = new AppDetailsParams();

    @Expose
    @SerializedName("promotion_id")
    public String promotion_id;

    /**
     * A Double rather than a double, so an unset amount stays null and is left out instead of
     * being sent as 0.
     */
    @Expose
    @SerializedName("deposit_amount")
    public Double depositAmount;

    @Expose
    @SerializedName("affiliate")
    public Affiliate affiliate;

    @Expose
    @SerializedName("utm_params")
    public UtmParams utm_params;

    @Expose
    @SerializedName("promotion_code")
    public String promotionCode;

    @Expose
    @SerializedName("apitype")
    public String apitype;

    @Expose
    @SerializedName("apiemail")
    public String apiemail;

    @Expose
    @SerializedName("apitoken")
    public String apitoken;

    @Expose
    @SerializedName("apipayloads")
    public ApiPayLoads apipayloads;

    /**
     * ParamsReferral.setReferralCode writes this field as well as its own copy, so this is the
     * field that is serialized under referral_code.
     */
    @Expose
    @SerializedName("referral_code")
    public String referral_code;

    public void setMobileNumber(String mobileNumber) {
        this.mobileNumber = mobileNumber;
    }

    public void setMobileOtp(String mobileOtp) {
        this.mobileOtp = mobileOtp;
    }

    public void setMobileOtpToken(String mobileOtpToken) {
        this.mobileOtpToken = mobileOtpToken;
    }

    public String getApitype() {
        return apitype;
    }

    public void setApitype(String apitype) {
        this.apitype = apitype;
    }

    public String getApiemail() {
        return apiemail;
    }

    public void setApiemail(String apiemail) {
        this.apiemail = apiemail;
    }

    public String getApitoken() {
        return apitoken;
    }

    public void setApitoken(String apitoken) {
        this.apitoken = apitoken;
    }
}
