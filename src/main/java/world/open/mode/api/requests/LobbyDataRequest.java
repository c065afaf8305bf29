package world.open.mode.api.requests;

import com.google.gson.annotations.SerializedName;

/**
 * Request "list_gamesettings".
 */
public class LobbyDataRequest {

    @SerializedName("tag")
    private String tag;

    @SerializedName("command")
    private String command;

    @SerializedName("msg_uuid")
    private String uuid;

    public String getTag() {
        return tag;
    }

    public void setTag(String tag) {
        this.tag = tag;
    }

    public String getCommand() {
        return command;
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
