/*
 * A latitude and longitude pair sent as JSON; both start at 0.0, so an unset position is sent as
 * 0.0, 0.0 rather than left out.
 */
package open.world.portman.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class Location {

    @Expose
    @SerializedName("latitude")
    public double latitude = 0.00;

    @Expose
    @SerializedName("longitude")
    public double longitude = 0.00;
}
