/*
 * Four text parts of a message (header, sub header, body and footer), used by both BlankHours and
 * PlayReminderPopup. It has only getters, and each part is null if its key is missing.
 */
package open.world.portman.model.rgsflow;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class RgsMessage implements Serializable {

    @SerializedName("header")
    @Expose
    private String header;

    @SerializedName("sub_header")
    @Expose
    private String subHeader;

    @SerializedName("body")
    @Expose
    private String body;

    @SerializedName("footer")
    @Expose
    private String footer;

    public String getHeader() {
        return header;
    }

    public String getSubHeader() {
        return subHeader;
    }

    public String getBody() {
        return body;
    }

    public String getFooter() {
        return footer;
    }
}
