/*
 * Address payload that extends BaseParams with the address lines, type, city, country, landmark,
 * state and zip code. Each field is sent under the snake_case key that its name already matches.
 */
package open.world.portman.model.updateprofile;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import open.world.portman.model.BaseParams;

public class AddressParams extends BaseParams {
	@Expose
	@SerializedName("address_line1")
	public String address_line1;
	@Expose
	@SerializedName("address_line2")
	public String address_line2;
	@Expose
	@SerializedName("address_type")
	public String address_type;
	@Expose
	@SerializedName("city")
	public String city;
	@Expose
	@SerializedName("country")
	public String country;
	/**
	 * Primitive int, so an id that is never set reads as 0 and is always written, while the String
	 * fields left unset stay null.
	 */
	@Expose
	@SerializedName("id")
	public int id;
	@Expose
	@SerializedName("land_mark")
	public String land_mark;
	@Expose
	@SerializedName("state")
	public String state;
	@Expose
	@SerializedName("zipcode")
	public String zipcode;


}
