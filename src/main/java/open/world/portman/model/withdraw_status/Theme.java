/*
 * Gson-mapped description of one withdrawal-status theme: its name and status, the two timing
 * values, optional flow-back metadata, and two ordered lists of sections for the header and detail
 * areas. WithdrawalStatus holds a list of these themes. Each getter returns the deserialized field
 * as stored, so a key missing from the JSON leaves the object and list fields null and the two
 * ints at zero.
 */
package open.world.portman.model.withdraw_status;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class Theme {
    @SerializedName("theme_name")
    private String themeName;

    @SerializedName("meta_data")
    private MetaData withdrawFlowBackMetadata;

    @SerializedName("theme_status")
    private String themeStatus;

    /**
     * This is read as an int, so a fractional or non-numeric JSON value makes the Gson parse fail.
     */
    @SerializedName("pooling_interval")
    private int poolingInterval;

    @SerializedName("loading_time")
    private int loadingTime;

    @SerializedName("header_sections")
    private List<Section> headerSections;

    @SerializedName("detail_sections")
    private List<Section> detailSections;

    public MetaData getWithdrawFlowBackMetadata() {
        return withdrawFlowBackMetadata;
    }

    public void setWithdrawFlowBackMetadata(MetaData withdrawFlowBackMetadata) {
        this.withdrawFlowBackMetadata = withdrawFlowBackMetadata;
    }

    public String getThemeName() {
        return themeName;
    }

    public void setThemeName(String themeName) {
        this.themeName = themeName;
    }

    public String getThemeStatus() {
        return themeStatus;
    }

    public void setThemeStatus(String themeStatus) {
        this.themeStatus = themeStatus;
    }

    public int getPoolingInterval() {
        return poolingInterval;
    }

    public void setPoolingInterval(int poolingInterval) {
        this.poolingInterval = poolingInterval;
    }

    public int getLoadingTime() {
        return loadingTime;
    }

    public void setLoadingTime(int loadingTime) {
        this.loadingTime = loadingTime;
    }

    public List<Section> getHeaderSections() {
        return headerSections;
    }

    public void setHeaderSections(List<Section> headerSections) {
        this.headerSections = headerSections;
    }

    public List<Section> getDetailSections() {
        return detailSections;
    }

    public void setDetailSections(List<Section> detailSections) {
        this.detailSections = detailSections;
    }
}
