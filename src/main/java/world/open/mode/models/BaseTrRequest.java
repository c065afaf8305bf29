/*
 * Gson serializes this into an object with the keys tag, command and msg_uuid. A field left null
 * is dropped from the JSON unless the Gson instance serializes nulls.
 */
package world.open.mode.models;

import com.google.gson.annotations.SerializedName;

/**
 * A request that carries only its command, such as "chipreload".
 */
public class BaseTrRequest {

    @SerializedName("tag")
    private String tag;

    @SerializedName("command")
    private String command;

    @SerializedName("msg_uuid")
    private String uuid;

    public void setTag(String tag) {
        this.tag = tag;
    }

    public void setCommand(String command) {
        this.command = command;
    }

    public String getUuid() {
        return uuid;
    }

    public void setUuid(String uuid) {
        this.uuid = uuid;
    }
}
