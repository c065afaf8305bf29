/*
 * Gson maps the top-level profile JSON onto this class, and each field holds one nested section
 * under its JSON key. Callers can read the sections through the plain getters and setters. They
 * can also use four convenience accessors that walk into a section and return a non-null fallback
 * when any link in the chain is missing, so display code needs no null checks.
 */
package open.world.portman.model.playerpofile;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.math.BigDecimal;
import java.util.List;

/**
 * Root of the player profile response; it and its nested model classes implement Serializable.
 */
public class PlayerProfileResponse implements Serializable {
    @SerializedName("additional_addresses")
    @Expose
    public List<Address> additionalAddresses;
    @SerializedName("basic_profile")
    @Expose
    public BasicProfile basicProfile;
    @SerializedName("bonus_summary")
    @Expose
    public BonusSummery bonusSummery;
    @SerializedName("club_details")
    @Expose
    public ClubDetails clubDetails;
    @SerializedName("preferences")
    @Expose
    public Preferences preferences;
    @SerializedName("profile_picture")
    @Expose
    public ProfilePicture profilePicture;
    @SerializedName("correlation_id")
    @Expose
    public String correlationId;

    /**
     * The plain accessors return and replace the section objects as they are, with no copying and
     * no null fallback.
     */
    public List<Address> getAdditionalAddresses() {
        return additionalAddresses;
    }

    public void setAdditionalAddresses(List<Address> additionalAddresses) {
        this.additionalAddresses = additionalAddresses;
    }

    public BasicProfile getBasicProfile() {
        return basicProfile;
    }

    public void setBasicProfile(BasicProfile basicProfile) {
        this.basicProfile = basicProfile;
    }

    public BonusSummery getBonusSummery() {
        return bonusSummery;
    }

    public void setBonusSummery(BonusSummery bonusSummery) {
        this.bonusSummery = bonusSummery;
    }

    public ClubDetails getClubDetails() {
        return clubDetails;
    }

    public void setClubDetails(ClubDetails clubDetails) {
        this.clubDetails = clubDetails;
    }

    public Preferences getPreferences() {
        return preferences;
    }

    public void setPreferences(Preferences preferences) {
        this.preferences = preferences;
    }

    public ProfilePicture getProfilePicture() {
        return profilePicture;
    }

    public void setProfilePicture(ProfilePicture profilePicture) {
        this.profilePicture = profilePicture;
    }

    public String getCorrelationId() {
        return correlationId;
    }

    public void setCorrelationId(String correlationId) {
        this.correlationId = correlationId;
    }


    /**
     * Returns basicProfile.usernameDetails.userName, or an empty string when the profile, its
     * username details or the name itself is null.
     */
    public String getPlayerUserName() {
        if (basicProfile != null && basicProfile.usernameDetails != null && basicProfile.usernameDetails.userName != null) {
            return basicProfile.usernameDetails.userName;
        } else {
            return "";
        }
    }

    /**
     * Returns the profile picture's image path, or "" when the picture section or its path is
     * absent.
     */
    public String getAvatar() {
        if (profilePicture != null && profilePicture.imagePath != null) {
            return profilePicture.imagePath;
        } else {
            return "";
        }
    }

    /**
     * Returns BigDecimal.ZERO instead of null when no bonus summary or referral amount came back,
     * so callers can do arithmetic on the result directly.
     */
    public BigDecimal getReferralBonus() {
        if (bonusSummery != null && bonusSummery.referralBonus != null) {
            return bonusSummery.referralBonus;
        } else {
            return BigDecimal.ZERO;
        }
    }

    /**
     * Returns the club state string, or "" when the club details or the state are missing.
     */
    public String getClub() {
        if (clubDetails != null && clubDetails.clubState != null) {
            return clubDetails.clubState;
        } else {
            return "";
        }
    }


}
