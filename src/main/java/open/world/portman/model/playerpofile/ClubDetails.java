/*
 * Carries a player's club state, loyalty points and level numbers, mapped from the club_details
 * object of a profile response.
 */
package open.world.portman.model.playerpofile;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.math.BigDecimal;

public class ClubDetails implements Serializable {
    @SerializedName("club_state")
    @Expose
    public String clubState;
    @SerializedName("loyalty_points")
    @Expose
    public BigDecimal loyaltyPoints;
    /**
     * These are primitive ints, so a level key missing from the JSON leaves the value at 0, not
     * null.
     */
    @SerializedName("level_number")
    @Expose
    public int levelNumber;

    @SerializedName("max_level_number")
    @Expose
    public int maxLevelNumber;

    @SerializedName("min_level_number")
    @Expose
    public int minLevelNumber;
}
