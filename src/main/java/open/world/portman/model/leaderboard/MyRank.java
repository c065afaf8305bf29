/*
 * The requesting player's own standing: rank and points as strings, the index of the segment they
 * fall in, and an icon display name.
 */
package open.world.portman.model.leaderboard;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class MyRank {
    @SerializedName("rank")
    @Expose
    private String rank;
    @SerializedName("point")
    @Expose
    private String point;
    /**
     * Boxed Integer, so a missing key gives null rather than 0; unboxing it directly throws
     * NullPointerException.
     */
    @SerializedName("segment_position")
    @Expose
    private Integer segment_position;
    /**
     * The empty-string default survives an absent key but is replaced by null if the JSON sends
     * null explicitly.
     */
    @SerializedName("icon_display_name")
    @Expose
    private String icon_display_name = "";

    public String getRank() {
        return rank;
    }

    public void setRank(String rank) {
        this.rank = rank;
    }

    public Integer getSegment_position() {
        return segment_position;
    }

    public void setSegment_position(Integer segment_position) {
        this.segment_position = segment_position;
    }

    public String getPoint() {
        return point;
    }

    public void setPoint(String point) {
        this.point = point;
    }

    public String getIcon_display_name() {
        return icon_display_name;
    }

    public void setIcon_display_name(String icon_display_name) {
        this.icon_display_name = icon_display_name;
    }
}
