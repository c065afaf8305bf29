/*
 * Holds two messages for when no table is available, one for poker and one for rummy. Gson parses
 * them from the poker and rummy keys.
 */
package open.world.portman.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class EmptyTableMsgConfiguration {
    /**
     * The JSON keys are poker and rummy while the field names add _msg. The annotations keep each
     * field bound to its key.
     */
    @SerializedName("poker")
    @Expose
    private String poker_msg;
    @SerializedName("rummy")
    @Expose
    private String rummy_msg;

    public String getRummy_msg() {
        return rummy_msg;
    }

    public void setRummy_msg(String rummy_msg) {
        this.rummy_msg = rummy_msg;
    }

    public String getPoker_msg() {
        return poker_msg;
    }

    public void setPoker_msg(String poker_msg) {
        this.poker_msg = poker_msg;
    }
}
