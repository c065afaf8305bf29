/*
 * Gson target for the meld-check reply: string tag, data and code, plus a nested Results object.
 */
package world.open.mode.api.response;

import com.google.gson.annotations.SerializedName;
import world.open.mode.models.Results;

/**
 * Reply to "check_meld".
 */
public class CheckMeldResponse {

    @SerializedName("tag")
    private String tag;

    @SerializedName("data")
    private String data;

    @SerializedName("code")
    private String code;

    /**
     * Gson builds the Results object from the nested JSON; it stays null when the reply has no
     * results key.
     */
    @SerializedName("results")
    private Results results;

    @SerializedName("msg_uuid")
    private String msg_uuid;

    public void setTag(String tag) {
        this.tag = tag;
    }

    public void setData(String data) {
        this.data = data;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public Results getResults() {
        return results;
    }

    public void setResults(Results results) {
        this.results = results;
    }

    public void setMsg_uuid(String msg_uuid) {
        this.msg_uuid = msg_uuid;
    }
}
