/*
 * Request body that pairs an event name with an address payload; nothing here presets event, so
 * the caller must fill in both fields.
 */
package open.world.portman.model.updateprofile;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class AddNewAddressRequest implements Serializable{

	@Expose
	@SerializedName("event")
	public String event;
	@Expose
	@SerializedName("params")
	public AddressParams params;


}
