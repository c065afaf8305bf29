/*
 * Gson model of app version data: a version code, name, title, description and release time, all
 * read as strings from their snake_case keys.
 */
package open.world.portman.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class AppVersionInfo {


	 @Expose
    @SerializedName("version_code")
    public String versionCode;

    @Expose
    @SerializedName("version_name")
    public String versionName;

    @Expose
    @SerializedName("version_title")
    public String versionTitle;

    @Expose
    @SerializedName("version_description")
    public String versionDescription;

    @Expose
    @SerializedName("released_at")
    public String releasedAt;

}
