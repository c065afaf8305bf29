/*
 * Preference flags that extend BaseParams, where each Java field maps to the key with a
 * _preference suffix, for example email to email_preference.
 */
package open.world.portman.model.updateprofile;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import open.world.portman.model.BaseParams;

public class PreferencesParams extends BaseParams{
	/**
	 * The four flags are primitive booleans, so any preference that is never set is sent as false
	 * rather than left out of the JSON.
	 */
	@Expose
	@SerializedName("email_preference")
	public boolean email;

	@Expose
	@SerializedName("newsletter_preference")
	public boolean newsletter;

	@Expose
	@SerializedName("phone_preference")
	public boolean phone;

	@Expose
	@SerializedName("sms_preference")
	public boolean sms;
}
