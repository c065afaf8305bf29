/*
 * Gson target for the reply to a show or meld check; data, code and meldtimer can be read, while
 * tag and uuid can only be set.
 */
package world.open.mode.api.response;

import com.google.gson.annotations.SerializedName;

/**
 * Reply to a SHOW or check_meld request.
 */
public class ShowEventResponse {

    @SerializedName("tag")
    private String tag;

    @SerializedName("data")
    private String data;

    @SerializedName("code")
    private String code;

    /**
     * meldtimer arrives as a string and is null when the key is absent; a caller that needs a
     * countdown has to parse it.
     */
    @SerializedName("meldtimer")
    private String meldtimer;

    @SerializedName("msg_uuid")
    private String msg_uuid;

    public void setTag(String tag) {
        this.tag = tag;
    }

    public String getData() {
        return data;
    }

    public void setData(String data) {
        this.data = data;
    }

    public String getCode() {
        return code;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public String getMeldtimer() {
        return meldtimer;
    }

    public void setMeldtimer(String meldtimer) {
        this.meldtimer = meldtimer;
    }

    public void setMsg_uuid(String msg_uuid) {
        this.msg_uuid = msg_uuid;
    }
}
