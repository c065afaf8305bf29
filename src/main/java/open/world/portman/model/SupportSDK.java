/*
 * Gson model for a support SDK setting: provider name and minimum app version details.
 */
package open.world.portman.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class SupportSDK {

    @SerializedName("sdk_provider")
    @Expose
    private String sdk_provider;
    /**
     * The JSON key applicable_min_app_version_code fills a LoggingMinAppVersionDetails object. The
     * field name differs from the key, and the getter and setter use the field name.
     */
    @SerializedName("applicable_min_app_version_code")
    @Expose
    private LoggingMinAppVersionDetails loggingMinAppVersionDetails;

    public String getSdk_provider() {
        return sdk_provider;
    }

    public void setSdk_provider(String sdk_provider) {
        this.sdk_provider = sdk_provider;
    }

    public LoggingMinAppVersionDetails getLoggingMinAppVersionDetails() {
        return loggingMinAppVersionDetails;
    }

    public void setLoggingMinAppVersionDetails(LoggingMinAppVersionDetails loggingMinAppVersionDetails) {
        this.loggingMinAppVersionDetails = loggingMinAppVersionDetails;
    }
}
