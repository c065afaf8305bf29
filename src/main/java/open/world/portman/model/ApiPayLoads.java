/*
 * Gson model of a payload string with its signature and the name of the signature algorithm, all
 * kept as opaque text.
 */
package open.world.portman.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class ApiPayLoads {
    @Expose
    @SerializedName("payload")
    public String payload;

    @Expose
    @SerializedName("signature")
    public String signature;

    @Expose
    @SerializedName("signature_algorithm")
    public String signature_algorithm;
}
