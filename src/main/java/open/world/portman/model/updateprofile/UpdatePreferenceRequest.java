/*
 * Presets the preferences event name; params stays null until the caller supplies it through
 * setParams.
 */
package open.world.portman.model.updateprofile;

public class UpdatePreferenceRequest extends UpdateProfileRequest{

	public UpdatePreferenceRequest(){
		event="player_preferences_update";
	}
}
