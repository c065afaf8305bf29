/*
 * Gson model of a response carrying a token string and a correlation id, read from the token and
 * correlation_id keys.
 */
package open.world.portman.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class ChatSupportResponse {
    @Expose
    @SerializedName("token")
    public String token;

    @Expose
    @SerializedName("correlation_id")
    public String correlationId;
}
