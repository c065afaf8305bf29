/*
 * Gson model for the leaderboard listing: a summary text plus separate running, upcoming and
 * joined lists, each keyed by its JSON name. A fourth list has no key annotation and is filled
 * only through its setter. The class itself does no sorting or merging, and any list may be null
 * when its key is absent.
 */
package open.world.portman.model.leaderboardv3;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class ResponseLeaderBoardList {
    @SerializedName("correlation_id")
    @Expose
    private String correlationId;
    /**
     * Display-ready text, not a count; nothing here checks it against the sizes of the lists.
     */
    @SerializedName("total_leaderboards_text")
    @Expose
    private String totalLeaderboardsText;
    @SerializedName("running")
    @Expose
    private List<Leaderboard> runningLeaderboards;
    @SerializedName("upcoming")
    @Expose
    private List<Leaderboard> upcomingLeaderboards;
    @SerializedName("joined")
    @Expose
    private List<Leaderboard> joinedLeaderboards;

    private List<Leaderboard> sortedFullLeaderboardsList;


    /**
     * Gson can use this no-argument constructor; only keys present in the JSON are then set, and
     * every other field stays null.
     */
    public ResponseLeaderBoardList() {
    }

    public String getTotalLeaderboardsText() {
        return totalLeaderboardsText;
    }

    public void setTotalLeaderboardsText(String totalLeaderboardsText) {
        this.totalLeaderboardsText = totalLeaderboardsText;
    }

    public List<Leaderboard> getRunningLeaderboards() {
        return runningLeaderboards;
    }

    public void setRunningLeaderboards(List<Leaderboard> runningLeaderboards) {
        this.runningLeaderboards = runningLeaderboards;
    }

    public List<Leaderboard> getUpcomingLeaderboards() {
        return upcomingLeaderboards;
    }

    public void setUpcomingLeaderboards(List<Leaderboard> upcomingLeaderboards) {
        this.upcomingLeaderboards = upcomingLeaderboards;
    }

    public List<Leaderboard> getJoinedLeaderboards() {
        return joinedLeaderboards;
    }

    public void setJoinedLeaderboards(List<Leaderboard> joinedLeaderboards) {
        this.joinedLeaderboards = joinedLeaderboards;
    }

    public List<Leaderboard> getSortedFullLeaderboardsList() {
        return sortedFullLeaderboardsList;
    }

    public void setSortedFullLeaderboardsList(List<Leaderboard> sortedFullLeaderboardsList) {
        this.sortedFullLeaderboardsList = sortedFullLeaderboardsList;
    }
}
