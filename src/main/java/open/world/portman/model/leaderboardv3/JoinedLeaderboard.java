/*
 * Gson model for a leaderboard the player has joined: id, titles, image link, games count, rank
 * texts and a list of GamesConfig. It declares no accessors, so its private fields are filled and
 * read only by Gson or other reflective code.
 */
package open.world.portman.model.leaderboardv3;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class JoinedLeaderboard {
    @Expose
    @SerializedName("id")
    private String id;

    @Expose
    @SerializedName("title")
    private String title;

    @Expose
    @SerializedName("sub_title")
    private String subTitle;

    @Expose
    @SerializedName("image_url")
    private String image_url;

    @Expose
    @SerializedName("games_count")
    private String games_count;

    /**
     * A list, so one joined leaderboard can carry several GamesConfig entries. It is null when the
     * key is absent.
     */
    @Expose
    @SerializedName("game_config")
    private List<GamesConfig> game_config;

    @Expose
    @SerializedName("rank")
    private String rank;

    @Expose
    @SerializedName("rank_text")
    private String rank_text;

    @Expose
    @SerializedName("rank_delta")
    private String rank_delta;

    @Expose
    @SerializedName("rank_delta_text")
    private String rank_delta_text;

}
