/*
 * Base envelope for profile updates, made of an event name and a BaseParams payload that are
 * serialized under the event and params keys. The subclasses fix event in their constructors, and
 * the caller then attaches the matching payload, such as AddressParams or PreferencesParams,
 * through setParams. Both fields are public and also have accessors, so they can be changed either
 * way.
 */
package open.world.portman.model.updateprofile;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

import open.world.portman.model.BaseParams;

public class UpdateProfileRequest implements Serializable {
	@Expose
	@SerializedName("event")
	public String event;


	/**
	 * Declared as BaseParams so that one envelope can carry any params subclass; the caller picks
	 * the concrete type.
	 */
	@Expose
	@SerializedName("params")
	public BaseParams params;


	public String getEvent() {
		return event;
	}

	public void setEvent(String event) {
		this.event = event;
	}

	public BaseParams getParams() {
		return params;
	}

	public void setParams(BaseParams params) {
		this.params = params;
	}
}
