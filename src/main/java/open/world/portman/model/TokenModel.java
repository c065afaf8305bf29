package open.world.portman.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * Answer of auth/device: the device token (a JWT) under access_token.
 */
public class TokenModel {
    /**
     * Null if the answer has no access_token; check it before use.
     */
    @Expose
    @SerializedName("access_token")
    private String accessToken;

    public String getAccessToken() {
        return accessToken;
    }
}
