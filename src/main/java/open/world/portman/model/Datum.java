/*
 * Holds one invite record parsed from JSON by Gson. It records the invited email and mobile, when
 * the invite was sent, its status, the signup date, the referee's name, whether the referee has
 * deposited, and a list of bonus details. @SerializedName binds each field to its snake_case JSON
 * key, and the getters and setters only read and write the fields.
 */
package open.world.portman.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class Datum {

    @SerializedName("invited_email")
    @Expose
    private String invitedEmail;


    public String getInvitedEmail() {
        return invitedEmail;
    }

    public void setInvitedEmail(String invitedEmail) {
        this.invitedEmail = invitedEmail;
    }

    @SerializedName("invited_mobile")
    @Expose
    private String invitedMobile;

    /**
     * Dates and times arrive as raw strings. Nothing here parses or checks their format, so
     * callers must do that themselves.
     */
    @SerializedName("invited_date_time")
    @Expose
    private String invitedDateTime;
    @SerializedName("invite_status")
    @Expose
    private String inviteStatus;
    @SerializedName("signup_date")
    @Expose
    private String signupDate;
    @SerializedName("referee_name")
    @Expose
    private String refereeName;
    /**
     * This is a boxed Boolean, so a missing key leaves null rather than false. Callers must handle
     * null before unboxing it.
     */
    @SerializedName("is_referee_deposited")
    @Expose
    private Boolean isRefereeDeposited;
    /**
     * The list starts null and stays null when the key is absent, so check it before iterating.
     */
    @SerializedName("bonus_detail")
    @Expose
    private List<BonusDetail> bonusDetail = null;

    public String getInvitedMobile() {
        return invitedMobile;
    }

    public void setInvitedMobile(String invitedMobile) {
        this.invitedMobile = invitedMobile;
    }

    public String getInvitedDateTime() {
        return invitedDateTime;
    }

    public void setInvitedDateTime(String invitedDateTime) {
        this.invitedDateTime = invitedDateTime;
    }

    public String getInviteStatus() {
        return inviteStatus;
    }

    public void setInviteStatus(String inviteStatus) {
        this.inviteStatus = inviteStatus;
    }

    public String getSignupDate() {
        return signupDate;
    }

    public void setSignupDate(String signupDate) {
        this.signupDate = signupDate;
    }

    public String getRefereeName() {
        return refereeName;
    }

    public void setRefereeName(String refereeName) {
        this.refereeName = refereeName;
    }

    public Boolean getIsRefereeDeposited() {
        return isRefereeDeposited;
    }

    public void setIsRefereeDeposited(Boolean isRefereeDeposited) {
        this.isRefereeDeposited = isRefereeDeposited;
    }

    public List<BonusDetail> getBonusDetail() {
        return bonusDetail;
    }

    public void setBonusDetail(List<BonusDetail> bonusDetail) {
        this.bonusDetail = bonusDetail;
    }

}
