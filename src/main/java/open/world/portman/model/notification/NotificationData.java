/*
 * Gson binding for a single notification, plus nested Data and Message types that hold a payload
 * of action, type, more, content, title, image and deeplink strings and a recipient with that
 * payload.
 */
package open.world.portman.model.notification;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class NotificationData {

    @SerializedName("message")
    @Expose
    public String message;

    @SerializedName("timestamp")
    @Expose
    public String timestamp = "";

    /**
     * When timestamp or notification_id is absent, the initial values ("" and 0) remain, because
     * Gson runs field initializers through the implicit constructor.
     */
    @SerializedName("notification_id")
    @Expose
    public int notification_id = 0;

    @SerializedName("type")
    @Expose
    public String type;

    @SerializedName("sub_type")
    @Expose
    public String sub_type;

    /**
     * The Java field name differs from its JSON key: Gson reads the value found under is_read, and
     * true is kept when that key is missing.
     */
    @SerializedName("is_read")
    @Expose
    public boolean is_active = true;

    /**
     * Declared as a non-static inner class, so each instance needs an enclosing NotificationData.
     */
    public class Data {

        @SerializedName("action")
        @Expose
        public String action = "";

        @SerializedName("type")
        @Expose
        public String type = "";

        @SerializedName("more")
        @Expose
        public String more = "";

        @SerializedName("content")
        @Expose
        public String content = "";

        @SerializedName("title")
        @Expose
        public String title = "";

        @SerializedName("image_url")
        @Expose
        public String image_url = "";

        @SerializedName("deeplink")
        @Expose
        public String deeplink = "";

    }

    /**
     * Also a non-static inner class; data holds a Data instance and is null until set.
     */
    public class Message {

        @SerializedName("to")
        @Expose
        public String to = "";

        @SerializedName("data")
        @Expose
        public Data data;

    }
}
