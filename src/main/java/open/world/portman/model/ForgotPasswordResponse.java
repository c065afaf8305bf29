/*
 * Reply to a forgot-password request, holding a correlation id and a password reset token. Gson
 * reads both into public fields that have no accessors.
 */
package open.world.portman.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class ForgotPasswordResponse {
    @SerializedName("correlation_id")
    @Expose
    public String correlationId;
    @SerializedName("password_reset_token")
    @Expose
    public String password_reset_token;
}
