/*
 * Story lobby response: the data array becomes storyList, which is null rather than empty when the
 * key is absent.
 */
package open.world.portman.model.stories;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

public class ResponseStoryLobby implements Serializable {

    @SerializedName("correlation_id")
    @Expose
    public String correlation_id;

    @SerializedName("data")
    @Expose
    public List<StoryData> storyList = null;

}
