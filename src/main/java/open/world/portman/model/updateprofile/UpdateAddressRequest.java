/*
 * Presets the address-update event name; params stays null until the caller supplies it through
 * setParams.
 */
package open.world.portman.model.updateprofile;

public class UpdateAddressRequest extends UpdateProfileRequest {
	public UpdateAddressRequest(){
		event="player_additional_address_update";
	}
}
