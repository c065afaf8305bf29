/*
 * Represents one leaderboard row that Gson fills from a rank entry: position, player, points,
 * prize, display texts, and flags for the current player, the winner and the default rank. Rank,
 * points and prize arrive as strings, so this class does no numeric ordering. Two rows are equal
 * when rank and player match ignoring case, and every other field is ignored for equality and
 * hashing.
 */
package open.world.portman.model.leaderboardv3;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.Objects;

public class Ranks {
    @SerializedName("rank")
    @Expose
    private String rank;
    @SerializedName("icon_display_name")
    @Expose
    private String icon_display_name;
    @SerializedName("player")
    @Expose
    private String player;
    /**
     * Kept as text, so callers that need arithmetic must parse it, and any formatting in the
     * string passes through unchanged.
     */
    @SerializedName("points")
    @Expose
    private String points;
    @SerializedName("prize")
    @Expose
    private String prize;
    @SerializedName("prize_image")
    @Expose
    private String prize_image;
    @SerializedName("is_current_player")
    @Expose
    private boolean is_current_player;
    @SerializedName("is_winner")
    @Expose
    private boolean is_winner;
    @SerializedName("rank_text")
    @Expose
    private String rank_text;
    @SerializedName("share_text")
    @Expose
    private String share_text;
    /**
     * Integer delta that reads as 0 when the key is absent, because a primitive cannot be left
     * null.
     */
    @SerializedName("rank_delta")
    @Expose
    private int rank_delta;
    @SerializedName("rank_delta_text")
    @Expose
    private String rank_delta_text;
    @SerializedName("is_default_rank")
    @Expose
    private boolean is_default_rank;
    /**
     * Page this row belongs to; only a getter exists, so deserialization is the only way it is
     * set.
     */
    @SerializedName("page")
    @Expose
    private int page;

    public String getRank() {
        return rank;
    }

    public void setRank(String rank) {
        this.rank = rank;
    }

    public String getIcon_display_name() {
        return icon_display_name;
    }

    public void setIcon_display_name(String icon_display_name) {
        this.icon_display_name = icon_display_name;
    }

    public String getPlayer() {
        return player;
    }

    public void setPlayer(String player) {
        this.player = player;
    }

    public String getPoints() {
        return points;
    }

    public void setPoints(String points) {
        this.points = points;
    }

    public String getPrize() {
        return prize;
    }

    public void setPrize(String prize) {
        this.prize = prize;
    }

    public String getPrize_image() {
        return prize_image;
    }

    public void setPrize_image(String prize_image) {
        this.prize_image = prize_image;
    }

    public boolean isIs_current_player() {
        return is_current_player;
    }

    public void setIs_current_player(boolean is_current_player) {
        this.is_current_player = is_current_player;
    }

    public boolean isIs_winner() {
        return is_winner;
    }

    public void setIs_winner(boolean is_winner) {
        this.is_winner = is_winner;
    }

    public String getShare_text() {
        return share_text;
    }

    public void setShare_text(String share_text) {
        this.share_text = share_text;
    }

    public int getRank_delta() {
        return rank_delta;
    }

    public String getRank_text() {
        return rank_text;
    }

    public void setRank_text(String rank_text) {
        this.rank_text = rank_text;
    }

    public void setRank_delta(int rank_delta) {
        this.rank_delta = rank_delta;
    }

    public String getRank_delta_text() {
        return rank_delta_text;
    }

    public void setRank_delta_text(String rank_delta_text) {
        this.rank_delta_text = rank_delta_text;
    }

    public boolean isIs_default_rank() {
        return is_default_rank;
    }

    public void setIs_default_rank(boolean is_default_rank) {
        this.is_default_rank = is_default_rank;
    }

    public int getPage() {
        return page;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        // instanceof also rejects null, so equals(null) returns false without reading any field.
        if (!(o instanceof Ranks)) return false;
        Ranks ranks1 = (Ranks) o;
        // This object's rank and player are the receivers, so both must be non-null here; the
        // other object's values may be null, because equalsIgnoreCase returns false for a null
        // argument. Example: rank "1" with player "abc" equals rank "1" with player "ABC".
        return rank.equalsIgnoreCase(ranks1.rank) &&
                player.equalsIgnoreCase(ranks1.player);
    }

    @Override
    public int hashCode() {
        // Combines player then rank through Objects.hash, which accepts null fields.
        return Objects.hash(player, rank);
    }
}
