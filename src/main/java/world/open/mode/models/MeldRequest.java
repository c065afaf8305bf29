/*
 * Outgoing meld or check_meld message serialized by Gson. The command string selects which of the
 * two it is, the table id routes it, and face plus suit name the discarded card separately from
 * the groups in meld_boxes. With Gson's default settings, fields left null are omitted from the
 * JSON.
 */
package world.open.mode.models;

import com.google.gson.annotations.SerializedName;
import java.util.List;

/**
 * Request "meld" / "check_meld": the groups of the hand plus the discarded card.
 */
public class MeldRequest {

    @SerializedName("tag")
    private String tag;

    @SerializedName("command")
    private String command;

    @SerializedName("table_id")
    private String tableId;

    /**
     * face and suit have setters only, and they are sent as two flat keys rather than as a nested
     * PlayingCard.
     */
    @SerializedName("face")
    private String face;

    @SerializedName("suit")
    private String suit;

    @SerializedName("meld_boxes")
    private List<MeldBox> meldBoxes;

    @SerializedName("msg_uuid")
    private String uuid;

    public void setTag(String tag) {
        this.tag = tag;
    }

    public void setCommand(String command) {
        this.command = command;
    }

    public String getTableId() {
        return tableId;
    }

    public void setTableId(String tableId) {
        this.tableId = tableId;
    }

    public void setFace(String face) {
        this.face = face;
    }

    public void setSuit(String suit) {
        this.suit = suit;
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
