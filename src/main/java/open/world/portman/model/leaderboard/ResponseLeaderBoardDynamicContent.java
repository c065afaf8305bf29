/*
 * Response carrying one string from the "content" key plus a correlation id; only the content has
 * accessors.
 */
package open.world.portman.model.leaderboard;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class ResponseLeaderBoardDynamicContent {
    @SerializedName("content")
    @Expose
    private String content;
    @SerializedName("correlation_id")
    @Expose
    private String correlationId;

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

}
