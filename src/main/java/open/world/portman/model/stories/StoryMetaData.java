/*
 * Duration and size numbers for a media item, both doubles that are 0 when absent, with units not
 * given here.
 */
package open.world.portman.model.stories;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class StoryMetaData implements Serializable {

    @SerializedName("duration")
    @Expose
    public double duration;

    @SerializedName("size")
    @Expose
    public double size;
}
