/*
 * Built by the client and serialized by Gson as the answer to a meld request. Setters fill the
 * tag, type, text, table id, timestamp, message uuid and the list of meld groups, and each field
 * is written under its annotated key. Only the table id, the groups and the uuid have getters; the
 * other fields are write-only from Java.
 */
package world.open.mode.models;

import com.google.gson.annotations.SerializedName;
import java.util.List;

/**
 * Reply to the engine's "meld" request with the player's groups.
 */
public class MeldReply {

    @SerializedName("tag")
    private String tag;

    @SerializedName("type")
    private String type;

    @SerializedName("text")
    private String text;

    @SerializedName("table_id")
    private String tableId;

    @SerializedName("timestamp")
    private String timeStamp;

    /**
     * Gson writes the list in iteration order, so the order of the groups here is the order of the
     * elements in the "meld_boxes" array.
     */
    @SerializedName("meld_boxes")
    private List<MeldBox> meldBoxes;

    @SerializedName("msg_uuid")
    private String uuid;

    public void setTag(String tag) {
        this.tag = tag;
    }

    public void setType(String type) {
        this.type = type;
    }

    public void setText(String text) {
        this.text = text;
    }

    public String getTableId() {
        return tableId;
    }

    public void setTableId(String tableId) {
        this.tableId = tableId;
    }

    public void setTimeStamp(String timeStamp) {
        this.timeStamp = timeStamp;
    }

    public List<MeldBox> getMeldBoxes() {
        return meldBoxes;
    }

    public void setMeldBoxes(List<MeldBox> meldBoxes) {
        this.meldBoxes = meldBoxes;
    }

    public String getUuid() {
        return uuid;
    }

    public void setUuid(String uuid) {
        this.uuid = uuid;
    }
}
