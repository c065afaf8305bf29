/*
 * Gson binding for a notifications response: the notifications array becomes NotificationData
 * items, filters become NotificationFilter items, and correlation_id is kept as a string. The
 * getters and setters read and replace the same public lists, so direct field access and the
 * accessors see identical data.
 */
package open.world.portman.model.notification;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.List;

public class AllNotification {

    @SerializedName("correlation_id")
    @Expose
    public String correlationId;


    /**
     * No initializer here, so filters stays null when the key is missing, while notificationData
     * starts as an empty list.
     */
    @SerializedName("filters")
    @Expose
    public List<NotificationFilter> filters;

    @SerializedName("notifications")
    @Expose
    public List<NotificationData> notificationData = new ArrayList<>();

    /**
     *
     * @return
     * The notificationData
     */
    public List<NotificationData> getNotifications() {
        return notificationData;
    }

    /**
     *
     * @param notificationData
     * The notificationData
     */
    public void setNotifications(List<NotificationData> notificationData) {
        this.notificationData = notificationData;
    }

    /**
     *
     * @return
     * The filter
     */
    public List<NotificationFilter> getFilters() {
        return filters;
    }

    /**
     *
     * @param filters
     * The filter
     */
    public void setFilters(List<NotificationFilter> filters) {
        this.filters = filters;
    }
}
