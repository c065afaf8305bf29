/*
 * Holds log-upload and feature-flag settings read from JSON. These are the bucket name, cloud
 * provider and environment, the storage access and secret key strings, two boolean switches, and
 * the per-platform minimum version codes in LoggingMinAppVersionDetails. Every field is private
 * and has a getter and setter pair. The booleans are primitives, so a key missing from the JSON
 * reads as false.
 */
package open.world.portman.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class LoggingDetails {
    @Expose
    @SerializedName("log_upload_bucket_name")
    private String log_upload_bucket_name;
    @Expose
    @SerializedName("log_upload_cloud_provider")
    private String log_upload_cloud_provider;

    /**
     * The field and accessor names end in S3 while the JSON keys end in AWS. The annotation sets
     * the key, so renaming the field does not change parsing.
     */
    @Expose
    @SerializedName("ACCESS_KEY_LOG_AWS")
    private String ACCESS_KEY_LOG_S3;
    @Expose
    @SerializedName("SECRET_KEY_LOG_AWS")
    private String SECRET_KEY_LOG_S3;

    /**
     * A flag of its own that sits among the logging settings; it reads false when the key is
     * absent.
     */
    @Expose
    @SerializedName("social_login_enabled")
    private boolean social_login_enabled;

    /**
     * Uses the same key and type as LeaderboardVersion, so both replies describe minimum versions
     * in the same way.
     */
    @Expose
    @SerializedName("applicable_min_app_version_code")
    private LoggingMinAppVersionDetails loggingMinAppVersionDetails;

    /**
     * Reads false unless the JSON sets it to true.
     */
    @Expose
    @SerializedName("hyper_log_logging_enabled")
    private boolean hyper_log_logging_enabled;

    @Expose
    @SerializedName("log_upload_environment")
    private String log_upload_environment;

    public String getLog_upload_environment() {
        return log_upload_environment;
    }

    public void setLog_upload_environment(String log_upload_environment) {
        this.log_upload_environment = log_upload_environment;
    }

    public boolean isHyper_log_logging_enabled() {
        return hyper_log_logging_enabled;
    }

    public void setHyper_log_logging_enabled(boolean hyper_log_logging_enabled) {
        this.hyper_log_logging_enabled = hyper_log_logging_enabled;
    }

    public LoggingMinAppVersionDetails getLoggingMinAppVersionDetails() {
        return loggingMinAppVersionDetails;
    }

    public void setLoggingMinAppVersionDetails(LoggingMinAppVersionDetails loggingMinAppVersionDetails) {
        this.loggingMinAppVersionDetails = loggingMinAppVersionDetails;
    }



    public String getLog_upload_bucket_name() {
        return log_upload_bucket_name;
    }

    public void setLog_upload_bucket_name(String log_upload_bucket_name) {
        this.log_upload_bucket_name = log_upload_bucket_name;
    }

    public String getLog_upload_cloud_provider() {
        return log_upload_cloud_provider;
    }

    public void setLog_upload_cloud_provider(String log_upload_cloud_provider) {
        this.log_upload_cloud_provider = log_upload_cloud_provider;
    }

    public String getACCESS_KEY_LOG_S3() {
        return ACCESS_KEY_LOG_S3;
    }

    public void setACCESS_KEY_LOG_S3(String ACCESS_KEY_LOG_S3) {
        this.ACCESS_KEY_LOG_S3 = ACCESS_KEY_LOG_S3;
    }

    public String getSECRET_KEY_LOG_S3() {
        return SECRET_KEY_LOG_S3;
    }

    public void setSECRET_KEY_LOG_S3(String SECRET_KEY_LOG_S3) {
        this.SECRET_KEY_LOG_S3 = SECRET_KEY_LOG_S3;
    }

    public boolean isSocial_login_enabled() {
        return social_login_enabled;
    }

    public void setSocial_login_enabled(boolean social_login_enabled) {
        this.social_login_enabled = social_login_enabled;
    }
}
