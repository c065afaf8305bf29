package open.world.portman.model.eventaggregator;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * The user events are tracked for. A new instance is the anonymous user, id "-1", as
 * GLEventAggregator counts it.
 */
public class UserData {
    /**
     * A string, not a number: compare it with equals("-1"), not ==.
     */
    @Expose
    @SerializedName("user_id")
    public String userId = "-1";
    @Expose
    @SerializedName("name")
    public String name;
    @Expose
    @SerializedName("auth_token")
    public String authToken;
    @Expose
    @SerializedName("email")
    public String email;
    /**
     * Private with a setter, unlike the rest; still serialized as mobile_number.
     */
    @Expose
    @SerializedName("mobile_number")
    private String mobileNumber;
    @Expose
    @SerializedName("product_integration_id")
    public String productIntegrationId;

    public void setMobileNumber(String mobileNumber) {
        this.mobileNumber = mobileNumber;
    }
}
