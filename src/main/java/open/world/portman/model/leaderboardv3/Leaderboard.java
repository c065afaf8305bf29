/*
 * Gson model for one leaderboard: identity, display text, timing strings, spot and winner counts,
 * joining cost, the current player's rank, and several flags. Many values arrive twice, once as a
 * number and once as a *_text string from a separate key. The class keeps both as received and
 * never converts between them. Implementing Serializable lets the whole object, every field
 * included, go through Java serialization.
 */
package open.world.portman.model.leaderboardv3;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class Leaderboard implements Serializable {

    /**
     * The JSON key "id" is stored as leaderboard_id, so getLeaderboard_id and setLeaderboard_id
     * correspond to the wire key "id".
     */
    @Expose
    @SerializedName("id")
    private String leaderboard_id;

    /**
     * rank_page has a getter but no setter, so only deserialization sets it. It is left at 0 when
     * the key is missing.
     */
    @Expose
    @SerializedName("rank_page")
    private int rank_page;

    /**
     * The "title" and "sub_title" keys map to leaderboard_title and leaderboard_sub_title, the
     * same field names used in DatesConfig.
     */
    @Expose
    @SerializedName("title")
    private String leaderboard_title;

    @Expose
    @SerializedName("sub_title")
    private String leaderboard_sub_title;

    @Expose
    @SerializedName("footer_text")
    private String footer_text;

    @Expose
    @SerializedName("footer_image_type")
    private String footer_image_type;

    @Expose
    @SerializedName("image_url")
    private String image_url;

    /**
     * start_at and end_at are kept as raw strings, like last_rank_refresh and next_rank_refresh
     * further down. Any date parsing or comparison happens outside this class.
     */
    @Expose
    @SerializedName("start_at")
    private String start_at;

    @Expose
    @SerializedName("end_at")
    private String end_at;

    @Expose
    @SerializedName("status")
    private String status;

    /**
     * Primitive fields fall back to false or 0 when their key is missing, so an absent is_joined
     * looks the same as a sent false.
     */
    @Expose
    @SerializedName("is_joined")
    private boolean is_joined;

    /**
     * The spot counts are independent ints stored exactly as sent. For example, total_spots 100,
     * left_spots 40 and players_joined 55 stay as they are; nothing here recomputes left_spots as
     * 100 - 55 = 45.
     */
    @Expose
    @SerializedName("total_winners")
    private int total_winners;

    @Expose
    @SerializedName("total_spots")
    private int total_spots;

    @Expose
    @SerializedName("left_spots")
    private int left_spots;

    @Expose
    @SerializedName("players_joined")
    private int players_joined;

    @Expose
    @SerializedName("joining_type")
    private String joining_type;

    /**
     * A double, so a JSON value such as 10.5 keeps its fraction. joining_type is a separate
     * string, and joining_amount_text is a display form from yet another key.
     */
    @Expose
    @SerializedName("joining_amount")
    private double joining_amount;

    /**
     * Held as an int here, unlike the String rank in CompletedLeaderboard and JoinedLeaderboard. A
     * value of 0 means either that no rank was sent or that 0 was sent.
     */
    @Expose
    @SerializedName("rank")
    private int rank;

    /**
     * Stored as received; this class does no ordering or sorting by priority.
     */
    @Expose
    @SerializedName("priority")
    private int priority;

    @Expose
    @SerializedName("last_rank_refresh")
    private String last_rank_refresh;

    @Expose
    @SerializedName("next_rank_refresh")
    private String next_rank_refresh;

    /**
     * A signed int taken as given. Its display form lives in rank_delta_text, and setting one does
     * not update the other.
     */
    @Expose
    @SerializedName("rank_delta")
    private int rank_delta;

    @Expose
    @SerializedName("spot_message")
    private String spot_message;

    /**
     * This flag belongs to the leaderboard object itself. LeaderBoardItemLikeDetails carries its
     * own is_liked, and no code in this class links the two.
     */
    @Expose
    @SerializedName("is_liked")
    private boolean is_liked;

    @Expose
    @SerializedName("is_story_enabled")
    private boolean is_story_enabled;

    /**
     * A display string only; this class has no numeric likes count to go with it.
     */
    @Expose
    @SerializedName("display_likes_count")
    private String display_likes_count;

    /**
     * These *_text accessors read fields that are declared further down. Java lets methods use
     * fields declared later in the class, so the order of declarations has no effect here.
     */
    public String getTotal_winners_text() {
        return total_winners_text;
    }

    public void setTotal_winners_text(String total_winners_text) {
        this.total_winners_text = total_winners_text;
    }

    public String getTotal_spots_text() {
        return total_spots_text;
    }

    public void setTotal_spots_text(String total_spots_text) {
        this.total_spots_text = total_spots_text;
    }

    public String getLeft_spots_text() {
        return left_spots_text;
    }

    public void setLeft_spots_text(String left_spots_text) {
        this.left_spots_text = left_spots_text;
    }

    public String getJoining_amount_text() {
        return joining_amount_text;
    }

    public void setJoining_amount_text(String joining_amount_text) {
        this.joining_amount_text = joining_amount_text;
    }

    public String getRank_text() {
        return rank_text;
    }

    public void setRank_text(String rank_text) {
        this.rank_text = rank_text;
    }

    public String getRank_delta_text() {
        return rank_delta_text;
    }

    public void setRank_delta_text(String rank_delta_text) {
        this.rank_delta_text = rank_delta_text;
    }

    /**
     * Each of these six strings is filled from its own *_text key and kept independent of the
     * numeric field with the matching name above. For example, setRank(3) leaves rank_text
     * unchanged, and setRank_text does not touch rank.
     */
    @Expose
    @SerializedName("total_winners_text")
    private String total_winners_text;

    @Expose
    @SerializedName("total_spots_text")
    private String total_spots_text;

    @Expose
    @SerializedName("left_spots_text")
    private String left_spots_text;

    @Expose
    @SerializedName("joining_amount_text")
    private String joining_amount_text;

    @Expose
    @SerializedName("rank_text")
    private String rank_text;

    @Expose
    @SerializedName("rank_delta_text")
    private String rank_delta_text;

    /**
     * Defaults to 0 when absent. It is stored as received, and nothing in this class uses it to
     * pick which ranks to highlight.
     */
    @Expose
    @SerializedName("no_of_highlighted_ranks")
    private int no_of_highlighted_ranks;

    @Expose
    @SerializedName("is_winner")
    private boolean is_winner;

    @Expose
    @SerializedName("key")
    private String key;


    public int getRank_page() {
        return rank_page;
    }

    public String getLeaderboard_id() {
        return leaderboard_id;
    }

    public void setLeaderboard_id(String leaderboard_id) {
        this.leaderboard_id = leaderboard_id;
    }

    public String getLeaderboard_title() {
        return leaderboard_title;
    }

    public void setLeaderboard_title(String leaderboard_title) {
        this.leaderboard_title = leaderboard_title;
    }

    public String getLeaderboard_sub_title() {
        return leaderboard_sub_title;
    }

    public void setLeaderboard_sub_title(String leaderboard_sub_title) {
        this.leaderboard_sub_title = leaderboard_sub_title;
    }

    public String getFooter_text() {
        return footer_text;
    }

    public void setFooter_text(String footer_text) {
        this.footer_text = footer_text;
    }

    public String getFooter_image_type() {
        return footer_image_type;
    }

    public void setFooter_image_type(String footer_image_type) {
        this.footer_image_type = footer_image_type;
    }

    public String getImage_url() {
        return image_url;
    }

    public void setImage_url(String image_url) {
        this.image_url = image_url;
    }

    public String getStart_at() {
        return start_at;
    }

    public void setStart_at(String start_at) {
        this.start_at = start_at;
    }

    public String getEnd_at() {
        return end_at;
    }

    public void setEnd_at(String end_at) {
        this.end_at = end_at;
    }

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    /**
     * The doubled "is" prefix in getters such as isIs_joined comes from boolean fields whose own
     * names start with "is_".
     */
    public boolean isIs_joined() {
        return is_joined;
    }

    public void setIs_joined(boolean is_joined) {
        this.is_joined = is_joined;
    }

    public int getTotal_winners() {
        return total_winners;
    }

    public void setTotal_winners(int total_winners) {
        this.total_winners = total_winners;
    }

    public int getTotal_spots() {
        return total_spots;
    }

    public void setTotal_spots(int total_spots) {
        this.total_spots = total_spots;
    }

    public int getLeft_spots() {
        return left_spots;
    }

    public void setLeft_spots(int left_spots) {
        this.left_spots = left_spots;
    }

    public int getPlayers_joined() {
        return players_joined;
    }

    public void setPlayers_joined(int players_joined) {
        this.players_joined = players_joined;
    }

    public String getJoining_type() {
        return joining_type;
    }

    public void setJoining_type(String joining_type) {
        this.joining_type = joining_type;
    }

    /**
     * Returns the raw double with no rounding or formatting. The display form comes from
     * joining_amount_text or from the caller.
     */
    public double getJoining_amount() {
        return joining_amount;
    }

    public void setJoining_amount(double joining_amount) {
        this.joining_amount = joining_amount;
    }

    public int getRank() {
        return rank;
    }

    public void setRank(int rank) {
        this.rank = rank;
    }

    public int getPriority() {
        return priority;
    }

    public void setPriority(int priority) {
        this.priority = priority;
    }

    public String getLast_rank_refresh() {
        return last_rank_refresh;
    }

    public void setLast_rank_refresh(String last_rank_refresh) {
        this.last_rank_refresh = last_rank_refresh;
    }

    public String getNext_rank_refresh() {
        return next_rank_refresh;
    }

    public void setNext_rank_refresh(String next_rank_refresh) {
        this.next_rank_refresh = next_rank_refresh;
    }

    /**
     * May be negative, zero or positive as sent. No clamping or sign handling happens in this
     * class.
     */
    public int getRank_delta() {
        return rank_delta;
    }

    public void setRank_delta(int rank_delta) {
        this.rank_delta = rank_delta;
    }

    public String getSpot_message() {
        return spot_message;
    }

    public void setSpot_message(String spot_message) {
        this.spot_message = spot_message;
    }

    public boolean isIs_liked() {
        return is_liked;
    }

    public void setIs_liked(boolean is_liked) {
        this.is_liked = is_liked;
    }

    public boolean isIs_story_enabled() {
        return is_story_enabled;
    }

    public void setIs_story_enabled(boolean is_story_enabled) {
        this.is_story_enabled = is_story_enabled;
    }

    public String getDisplay_likes_count() {
        return display_likes_count;
    }

    public void setDisplay_likes_count(String display_likes_count) {
        this.display_likes_count = display_likes_count;
    }

    public int getNo_of_highlighted_ranks() {
        return no_of_highlighted_ranks;
    }

    public void setNo_of_highlighted_ranks(int no_of_highlighted_ranks) {
        this.no_of_highlighted_ranks = no_of_highlighted_ranks;
    }

    public boolean isIs_winner() {
        return is_winner;
    }

    public void setIs_winner(boolean is_winner) {
        this.is_winner = is_winner;
    }

    public String getKey() {
        return key;
    }

    public void setKey(String key) {
        this.key = key;
    }
}
