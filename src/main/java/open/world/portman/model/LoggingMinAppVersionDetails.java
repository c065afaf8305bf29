/*
 * Maps the JSON keys apk, ps, ios and default to per-platform minimum version codes. The values
 * stay Strings, so a caller that compares them with numeric version codes must parse them. The
 * caller must also handle null for any key the reply leaves out.
 */
package open.world.portman.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class LoggingMinAppVersionDetails {
    @Expose
    @SerializedName("apk")
    private String apk_version_code;
    @Expose
    @SerializedName("ps")
    private String ps_version_code;
    /**
     * default is a Java keyword, so the field takes another name and the annotation maps it to
     * that key.
     */
    @Expose
    @SerializedName("default")
    private String default_version_code;

    @Expose
    @SerializedName("ios")
    private String ios_version_code;

    public String getApk_version_code() {
        return apk_version_code;
    }

    public void setApk_version_code(String apk_version_code) {
        this.apk_version_code = apk_version_code;
    }

    public String getPs_version_code() {
        return ps_version_code;
    }

    public void setPs_version_code(String ps_version_code) {
        this.ps_version_code = ps_version_code;
    }

    public String getDefault_version_code() {
        return default_version_code;
    }

    public void setDefault_version_code(String default_version_code) {
        this.default_version_code = default_version_code;
    }

    public String getIos_version_code() {
        return ios_version_code;
    }

    public void setIos_version_code(String ios_version_code) {
        this.ios_version_code = ios_version_code;
    }
}
