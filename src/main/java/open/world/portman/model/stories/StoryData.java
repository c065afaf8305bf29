/*
 * One story in the lobby list, with its title, thumbnail, priority and deep link, and its
 * StoryDetails media items in JSON order.
 */
package open.world.portman.model.stories;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

public class StoryData implements Serializable {
    @SerializedName("story_id")
    @Expose
    public String story_id;

    /**
     * Held as a String here while PromotionData uses an int promotion id, so matching the two
     * needs a conversion.
     */
    @SerializedName("promotion_id")
    @Expose
    public String promotion_id;

    @SerializedName("title")
    @Expose
    public String title;

    @SerializedName("thumbnail_image_url")
    @Expose
    public String thumbnailImageUrl;

    @SerializedName("priority")
    @Expose
    public int priority;

    @SerializedName("deep_link")
    @Expose
    public String deep_link;

    @SerializedName("story_details")
    @Expose
    public List<StoryDetails> storyDetails = null;

    @SerializedName("correlation_id")
    @Expose
    public String correlation_id;
}
