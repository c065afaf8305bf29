/*
 * Holds a leaderboard version string and, under the key applicable_min_app_version_code, the
 * per-platform minimum version codes parsed into LoggingMinAppVersionDetails.
 */
package open.world.portman.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class LeaderboardVersion {

    @Expose
    @SerializedName("leaderboard_version")
    private String leaderBoardVersion;

    /**
     * Although the field is named for logging, LoggingDetails uses the same key and type; the JSON
     * key, not the field name, ties it to the reply.
     */
    @Expose
    @SerializedName("applicable_min_app_version_code")
    private LoggingMinAppVersionDetails loggingMinAppVersionDetails;

    public String getLeaderBoardVersion() {
        return leaderBoardVersion;
    }

    public void setLeaderBoardVersion(String leaderBoardVersion) {
        this.leaderBoardVersion = leaderBoardVersion;
    }

    public LoggingMinAppVersionDetails getLoggingMinAppVersionDetails() {
        return loggingMinAppVersionDetails;
    }

    public void setLoggingMinAppVersionDetails(LoggingMinAppVersionDetails loggingMinAppVersionDetails) {
        this.loggingMinAppVersionDetails = loggingMinAppVersionDetails;
    }

}
