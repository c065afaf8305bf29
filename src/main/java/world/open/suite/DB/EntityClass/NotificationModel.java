/*
 * Maps each notification column to a private field with a getter and setter. rowId is the only
 * field without a setter, so every instance built in code keeps rowId 0 until the database gives
 * it a key. Booleans and longs are stored as integers, and every other value is stored as nullable
 * text.
 */
package world.open.suite.DB.EntityClass;

import androidx.room.ColumnInfo;
import androidx.room.Entity;
import androidx.room.PrimaryKey;

/**
 * One in-app notification kept on the device. MyFirebaseMessagingService stores every IN_APP push
 * here; logout empties the table. The notification id from the push is kept in "id", which is not
 * unique (pushes without one all carry "0"), so rows are keyed by their own generated number.
 */
@Entity(tableName = "notifications")
public class NotificationModel {

    /**
     * Callers cannot choose this key because there is no setter, so each insert of a fresh object
     * adds a new row even when all other columns match an earlier row.
     */
    @PrimaryKey(autoGenerate = true)
    @ColumnInfo(name = "row_id")
    private int rowId;

    @ColumnInfo(name = "id")
    private String id;

    @ColumnInfo(name = "title")
    private String title;

    @ColumnInfo(name = "content")
    private String content;

    @ColumnInfo(name = "image_url")
    private String image_url;

    @ColumnInfo(name = "deeplink")
    private String deeplink;

    @ColumnInfo(name = "more")
    private String more;

    @ColumnInfo(name = "action")
    private String action;

    @ColumnInfo(name = "type")
    private String type;

    @ColumnInfo(name = "filter_type")
    private String filterType;

    @ColumnInfo(name = "filter_subtype")
    private String filterSubtype;

    @ColumnInfo(name = "reference_id")
    private String referenceId;

    /**
     * Written as 1 for true and 0 for false; a fresh object starts as false.
     */
    @ColumnInfo(name = "is_active")
    private boolean is_active;

    /**
     * Copied into the column unchanged; a fresh object holds 0 until setTimestamp is called.
     */
    @ColumnInfo(name = "timestamp")
    private long timestamp;

    public int getRowId() {
        return rowId;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    /**
     * Keeps the underscore of its field. Like every String getter here it may return null, which
     * the insertion adapter stores as SQL NULL.
     */
    public String getImage_url() {
        return image_url;
    }

    public void setImage_url(String image_url) {
        this.image_url = image_url;
    }

    public String getDeeplink() {
        return deeplink;
    }

    public void setDeeplink(String deeplink) {
        this.deeplink = deeplink;
    }

    public String getMore() {
        return more;
    }

    public void setMore(String more) {
        this.more = more;
    }

    public String getAction() {
        return action;
    }

    public void setAction(String action) {
        this.action = action;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public String getFilterType() {
        return filterType;
    }

    public void setFilterType(String filterType) {
        this.filterType = filterType;
    }

    public String getFilterSubtype() {
        return filterSubtype;
    }

    public void setFilterSubtype(String filterSubtype) {
        this.filterSubtype = filterSubtype;
    }

    public String getReferenceId() {
        return referenceId;
    }

    public void setReferenceId(String referenceId) {
        this.referenceId = referenceId;
    }

    /**
     * The doubled prefix follows the field name is_active, and the insertion adapter calls this
     * getter by that name, so renaming it means changing the adapter too.
     */
    public boolean isIs_active() {
        return is_active;
    }

    public void setIs_active(boolean is_active) {
        this.is_active = is_active;
    }

    public long getTimestamp() {
        return timestamp;
    }

    public void setTimestamp(long timestamp) {
        this.timestamp = timestamp;
    }
}
