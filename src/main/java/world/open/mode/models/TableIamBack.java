/*
 * Holds a table the player is still seated at: its id, the socket_info text for reaching it, and a
 * private flag, each with a plain getter and setter.
 */
package world.open.mode.models;

import com.google.gson.annotations.SerializedName;

/**
 * A table the player is still seated at, as listed in the login reply.
 */
public class TableIamBack {

    @SerializedName("table_id")
    private String table_id;

    @SerializedName("socket_info")
    private String socket_info;

    /**
     * A primitive, so it reads false when the key is missing.
     */
    @SerializedName("is_private")
    private boolean is_private;

    public String getTable_id() {
        return table_id;
    }

    public void setTable_id(String table_id) {
        this.table_id = table_id;
    }

    public String getSocket_info() {
        return socket_info;
    }

    public void setSocket_info(String socket_info) {
        this.socket_info = socket_info;
    }

    public boolean isPrivate() {
        return is_private;
    }

    public void setPrivate(boolean is_private) {
        this.is_private = is_private;
    }
}
