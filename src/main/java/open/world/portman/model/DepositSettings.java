/*
 * Gathers the deposit settings from one JSON response. It holds a correlation id, a deposit
 * validation token, DepositLimits, a first-deposit clear-cash flag, PaymentTypes, preset
 * DepositPreference entries, GST and cashback percentages, an rg remaining deposit amount and a
 * ThresHoldModel list. Gson fills each field by its @SerializedName key, and the accessors pass
 * values through.
 */
package open.world.portman.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.List;

public class DepositSettings {

    @SerializedName("correlation_id")
    @Expose
    private String correlationId;

    public String getCorrelationId() {
        return correlationId;
    }

    public void setCorrelationId(String correlationId) {
        this.correlationId = correlationId;
    }

    public String getDepositValidationToken() {
        return depositValidationToken;
    }

    public void setDepositValidationToken(String depositValidationToken) {
        this.depositValidationToken = depositValidationToken;
    }

    /**
     * The token is kept as an opaque string; this class neither checks nor transforms it.
     */
    @SerializedName("deposit_validation_token")
    @Expose
    private String depositValidationToken;

    @SerializedName("deposit_limits")
    @Expose
    private DepositLimits depositLimits;

    /**
     * This is a boxed Boolean, so it is null when the key is missing.
     */
    @SerializedName("is_first_deposit_clear_cash_balance")
    @Expose
    private Boolean isFirstDepositClearCashBalance;

    public DepositLimits getDepositLimits() {
        return depositLimits;
    }

    public void setDepositLimits(DepositLimits depositLimits) {
        this.depositLimits = depositLimits;
    }

    public Boolean getIsFirstDepositClearCashBalance() {
        return isFirstDepositClearCashBalance;
    }

    public void setIsFirstDepositClearCashBalance(Boolean isFirstDepositClearCashBalance) {
        this.isFirstDepositClearCashBalance = isFirstDepositClearCashBalance;
    }

    @SerializedName("payment_types")
    @Expose
    private PaymentTypes paymentTypes;

    public PaymentTypes getPaymentTypes() {
        return paymentTypes;
    }

    public void setPaymentTypes(PaymentTypes paymentTypes) {
        this.paymentTypes = paymentTypes;
    }

    /**
     * The list starts empty, so when the key is absent callers can iterate without a null check.
     * An explicit JSON null still replaces it with null.
     */
    @SerializedName("deposit_preference")
    @Expose
    private List<DepositPreference> depositPreference = new ArrayList<>();
    /**
     * Percentages arrive as strings, so callers must parse them before computing. For example,
     * parsing "18" gives 18, which means 0.18 when used as a rate.
     */
    @SerializedName("gst_percentage")
    @Expose
    private String gst_percentage;
    /**
     * This boxed Long is null when the key is absent, which is distinct from a remaining amount of
     * 0.
     */
    @SerializedName("rg_remaining_deposit")
    @Expose
    private Long rg_remaining_deposit;
    /**
     * It has the same empty-list default as depositPreference. An absent key keeps it empty, and
     * an explicit null replaces it.
     */
    @SerializedName("threshold_value")
    @Expose
    private List<ThresHoldModel> threshold_value = new ArrayList<>();

    public Long getRg_remaining_deposit() {
        return rg_remaining_deposit;
    }

    public void setRg_remaining_deposit(Long rg_remaining_deposit) {
        this.rg_remaining_deposit = rg_remaining_deposit;
    }

    public List<DepositPreference> getDepositPreference() {
        return depositPreference;
    }

    public void setDepositPreference(List<DepositPreference> depositPreference) {
        this.depositPreference = depositPreference;
    }

    public String getGst_percentage() {
        return gst_percentage;
    }

    public void setGst_percentage(String gst_percentage) {
        this.gst_percentage = gst_percentage;
    }

    public List<ThresHoldModel> getThreshold_value() {
        return threshold_value;
    }

    public void setThreshold_value(List<ThresHoldModel> threshold_value) {
        this.threshold_value = threshold_value;
    }

    public String getCashback_percentage() {
        return cashback_percentage;
    }

    public void setCashback_percentage(String cashback_percentage) {
        this.cashback_percentage = cashback_percentage;
    }

    /**
     * The field is declared after its accessors; its position does not affect how Gson binds it.
     */
    @SerializedName("cashback_percentage")
    @Expose
    private String cashback_percentage;
}
