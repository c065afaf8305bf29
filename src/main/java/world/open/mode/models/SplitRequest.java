/*
 * Write-only outgoing message: setters fill the tag, command, table id, user id, nick name and
 * message uuid, and Gson writes them under the annotated keys. With Gson's default settings, any
 * field still null is left out.
 */
package world.open.mode.models;

import com.google.gson.annotations.SerializedName;

/**
 * Request "split": the player asks to split the prize of a pool game.
 */
public class SplitRequest {

    @SerializedName("tag")
    private String tag;

    @SerializedName("command")
    private String command;

    @SerializedName("table_id")
    private String tableId;

    @SerializedName("user_id")
    private String userId;

    /**
     * Unlike the other fields here, nick_name keeps the JSON spelling as its Java name, so its
     * setter is setNick_name.
     */
    @SerializedName("nick_name")
    private String nick_name;

    @SerializedName("msg_uuid")
    private String uuid;

    public void setTag(String tag) {
        this.tag = tag;
    }

    public void setCommand(String command) {
        this.command = command;
    }

    public void setTableId(String tableId) {
        this.tableId = tableId;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public void setNick_name(String nick_name) {
        this.nick_name = nick_name;
    }

    public void setUuid(String uuid) {
        this.uuid = uuid;
    }
}
