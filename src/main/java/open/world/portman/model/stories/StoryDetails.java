/*
 * One media item of a story: its type and URL, an optional deep link and button text, a priority
 * and StoryMetaData.
 */
package open.world.portman.model.stories;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class StoryDetails implements Serializable {

    /**
     * mediaId and priority are primitive ints and read as 0 if missing, while metaData becomes
     * null in that case.
     */
    @SerializedName("media_id")
    @Expose
    public int mediaId;

    @SerializedName("media_type")
    @Expose
    public String mediaType;

    @SerializedName("media_url")
    @Expose
    public String mediaUrl;

    @SerializedName("deep_link")
    @Expose
    public String deepLink;

    @SerializedName("button_text")
    @Expose
    public String buttonText;

    @SerializedName("priority")
    @Expose
    public int priority;

    @SerializedName("meta_data")
    @Expose
    public StoryMetaData metaData;

}
