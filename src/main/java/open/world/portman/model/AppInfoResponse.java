/*
 * Gson model of app version information: latest and current version names and codes, a download
 * link and size, update flags, an optional external link, enabled product details and the releases
 * above the current one. The fields are public with no accessors.
 */
package open.world.portman.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

import open.world.portman.model.productInfo.ProductInfo;

public class AppInfoResponse {

    @Expose
    @SerializedName("released_at")
    public String releasedAt;
    @Expose
    @SerializedName("app_version_details")
    public String app_version_details;
    @Expose
    @SerializedName("latest_download_url")
    public String downloadUrl;
    @Expose
    @SerializedName("latest_version_name")
    public String latestVersionName;
    @Expose
    @SerializedName("current_version_name")
    public String currentVersionName;
    /**
     * Held as a string, so comparing version codes numerically needs parsing first.
     */
    @Expose
    @SerializedName("latest_version_code")
    public String latestVersionCode;
    /**
     * A boxed Boolean, so a missing key leaves it null; unboxing it directly would throw
     * NullPointerException.
     */
    @Expose
    @SerializedName("force_update")
    public Boolean forceUpdate;
    @Expose
    @SerializedName("correlation_id")
    public String correlationId;
    @Expose
    @SerializedName("is_latest")
    public Boolean isLatest;
    @Expose
    @SerializedName("is_previous")
    public Boolean isPrevious;
    @Expose
    @SerializedName("product_details")
    public List<ProductInfo> enabledProductList;
    /**
     * Defaults to 0, so 0 can mean either an absent key or zero kilobytes.
     */
    @Expose
    @SerializedName("file_size_in_kb")
    public long fileSizeInKB = 0;
    /**
     * Defaults to false, but an explicit JSON null makes Gson set it to null because the field is
     * boxed.
     */
    @Expose
    @SerializedName("should_open_external_link")
    public Boolean should_open_external_link = false;
    @Expose
    @SerializedName("external_link")
    public String external_link;

    @Expose
    @SerializedName("higher_version_release_details")
    public List<AppVersionInfo> higherVersionReleaseDetails;

}
