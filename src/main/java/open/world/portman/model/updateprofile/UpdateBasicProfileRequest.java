/*
 * Presets the basic-profile event name; params stays null until the caller supplies it through
 * setParams.
 */
package open.world.portman.model.updateprofile;

public class UpdateBasicProfileRequest extends UpdateProfileRequest{
	public UpdateBasicProfileRequest(){
		event="player_basic_profile_update";
	}
}
