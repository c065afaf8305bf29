/*
 * Models a deposit limit response. It holds the rgs enabled flag, the current limits as
 * DepositLimit entries, a footer, and the daily, weekly and monthly limit options. It also holds a
 * restriction flag with its header, sub-header, note and time left, plus a correlation id. Gson
 * fills fields by their @SerializedName keys, and the accessors are plain pass-throughs. Fields
 * and accessors are interleaved, so their order in the source says nothing about the JSON layout.
 */
package open.world.portman.model;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class DepositLimitResponse {

    /**
     * This is a primitive boolean, so an absent key reads as false, the same as an explicit false.
     */
    @SerializedName("rgs_is_enabled")
    private boolean rgsIsEnabled;

    /**
     * Setting it explicitly to null is the same as having no initializer, so callers must still
     * check for null.
     */
    @SerializedName("deposit_limit")
    private List<DepositLimit> depositLimit = null;

    @SerializedName("footer")
    private String footer;

    /**
     * This accessor reads weeklyLimitOptions, which is declared further down. Java resolves fields
     * regardless of where they are declared.
     */
    public List<DailyLimitOption> getWeeklyLimitOptions() {
        return weeklyLimitOptions;
    }

    public void setWeeklyLimitOptions(List<DailyLimitOption> weeklyLimitOptions) {
        this.weeklyLimitOptions = weeklyLimitOptions;
    }

    /**
     * The daily, weekly and monthly option lists all use DailyLimitOption as their element type.
     * Only the daily list has an explicit null initializer, but all three are null when their keys
     * are absent.
     */
    @SerializedName("daily_limit_options")
    private List<DailyLimitOption> dailyLimitOptions = null;

    @SerializedName("monthly_limit_options")
    private List<DailyLimitOption> monthlyLimitOptions;

    public List<DailyLimitOption> getMonthlyLimitOptions() {
        return monthlyLimitOptions;
    }

    public void setMonthlyLimitOptions(List<DailyLimitOption> monthlyLimitOptions) {
        this.monthlyLimitOptions = monthlyLimitOptions;
    }

    @SerializedName("weekly_limit_options")
    private List<DailyLimitOption> weeklyLimitOptions;

    public boolean isDeposit_limit_restricted() {
        return deposit_limit_restricted;
    }

    public void setDeposit_limit_restricted(boolean deposit_limit_restricted) {
        this.deposit_limit_restricted = deposit_limit_restricted;
    }

    /**
     * This flag is false when its key is absent. The restriction texts below are separate nullable
     * strings, so a true flag does not guarantee any of them is present.
     */
    @SerializedName("deposit_limit_restricted")
    private boolean deposit_limit_restricted;
    @SerializedName("deposit_limit_restriction_header")
    private String deposit_limit_restriction_header;
    @SerializedName("deposit_limit_restriction_sub_header")
    private String deposit_limit_restriction_sub_header;
    @SerializedName("deposit_limit_restriction_note")
    private String deposit_limit_restriction_note;
    /**
     * The time left arrives as a display string, not a number, so no arithmetic is done on it
     * here.
     */
    @SerializedName("deposit_limit_restriction_time_left")
    private String deposit_limit_restriction_time_left;
    @SerializedName("correlation_id")
    private String correlationId;

    public String getCorrelationId() {
        return correlationId;
    }

    public void setCorrelationId(String correlationId) {
        this.correlationId = correlationId;
    }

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

    public String getFooter() {
        return footer;
    }

    public void setFooter(String footer) {
        this.footer = footer;
    }

    public List<DailyLimitOption> getDailyLimitOptions() {
        return dailyLimitOptions;
    }

    public void setDailyLimitOptions(List<DailyLimitOption> dailyLimitOptions) {
        this.dailyLimitOptions = dailyLimitOptions;
    }

    public String getDeposit_limit_restriction_header() {
        return deposit_limit_restriction_header;
    }

    public void setDeposit_limit_restriction_header(String deposit_limit_restriction_header) {
        this.deposit_limit_restriction_header = deposit_limit_restriction_header;
    }

    public String getDeposit_limit_restriction_sub_header() {
        return deposit_limit_restriction_sub_header;
    }

    public void setDeposit_limit_restriction_sub_header(String deposit_limit_restriction_sub_header) {
        this.deposit_limit_restriction_sub_header = deposit_limit_restriction_sub_header;
    }

    public String getDeposit_limit_restriction_note() {
        return deposit_limit_restriction_note;
    }

    public void setDeposit_limit_restriction_note(String deposit_limit_restriction_note) {
        this.deposit_limit_restriction_note = deposit_limit_restriction_note;
    }

    public String getDeposit_limit_restriction_time_left() {
        return deposit_limit_restriction_time_left;
    }

    public void setDeposit_limit_restriction_time_left(String deposit_limit_restriction_time_left) {
        this.deposit_limit_restriction_time_left = deposit_limit_restriction_time_left;
    }
}
