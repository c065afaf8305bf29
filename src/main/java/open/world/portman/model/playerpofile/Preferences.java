/*
 * Maps a player's contact preferences for email, newsletter, phone and SMS as four flags.
 */
package open.world.portman.model.playerpofile;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class Preferences implements Serializable {
    /**
     * These are primitive booleans, so a preference key missing from the JSON reads as false.
     */
    @SerializedName("email_preference")
    @Expose
    public boolean emailPreference;
    @SerializedName("newsletter_preference")
    @Expose
    public boolean newsletterPreference;
    @SerializedName("phone_preference")
    @Expose
    public boolean phonePreference;
    @SerializedName("sms_preference")
    @Expose
    public boolean smsPreference;
}
