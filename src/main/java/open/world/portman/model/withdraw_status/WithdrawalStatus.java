/*
 * Gson-mapped root of the withdrawal-status response: a correlation id, a list of deposit limits,
 * the rgs_is_enabled flag and the list of themes, each with its own sections and metadata. Fields
 * are filled only by deserialization or the setters, so missing keys leave the lists null and the
 * flag false.
 */
package open.world.portman.model.withdraw_status;

import com.google.gson.annotations.SerializedName;

import java.util.List;

import open.world.portman.model.DepositLimit;

public class WithdrawalStatus {
    @SerializedName("correlation_id")
    private String correlationId;

    @SerializedName("deposit_limit")
    private List<DepositLimit> depositLimit;

    @SerializedName("rgs_is_enabled")
    private boolean rgsIsEnabled;

    @SerializedName("themes")
    private List<Theme> themes;

    /**
     * The getter keeps the field's doubled "Is" naming. Gson reads the field directly, not this
     * accessor.
     */
    public boolean isRgsIsEnabled() {
        return rgsIsEnabled;
    }

    public void setRgsIsEnabled(boolean rgsIsEnabled) {
        this.rgsIsEnabled = rgsIsEnabled;
    }

    public List<DepositLimit> getDepositLimit() {
        return depositLimit;
    }

    public void setDepositLimit(List<DepositLimit> depositLimit) {
        this.depositLimit = depositLimit;
    }

    public String getCorrelationId() {
        return correlationId;
    }

    public void setCorrelationId(String correlationId) {
        this.correlationId = correlationId;
    }

    public List<Theme> getThemes() {
        return themes;
    }

    public void setThemes(List<Theme> themes) {
        this.themes = themes;
    }


}
