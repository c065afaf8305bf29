package open.world.portman.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * Params of the guest login: the device's unique id.
 */
public class UUIDParams {
    /**
     * The only field of the guest login params.
     */
    @Expose
    @SerializedName("duid")
    private String duid;

    public void setDuid(String duid) {
        this.duid = duid;
    }
}
