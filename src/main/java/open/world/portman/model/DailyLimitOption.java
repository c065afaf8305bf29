/*
 * Gson model of a daily limit choice: a display name and a long limit amount.
 */
package open.world.portman.model;

import com.google.gson.annotations.SerializedName;

public class DailyLimitOption {

    @SerializedName("display_name")
    private String displayName;

    @SerializedName("limit")
    private long limit;

    public long getLimit() {
        return limit;
    }

    /**
     * Takes an int, which is widened to long, so this setter cannot store values above
     * Integer.MAX_VALUE. Gson writes the long field directly.
     */
    public void setLimit(int limit) {
        this.limit = limit;
    }

    public String getDisplayName() {
        return displayName;
    }

    public void setDisplayName(String displayName) {
        this.displayName = displayName;
    }
}
