/*
 * Gson model for one promotion as sent in JSON: identity and texts, a validity window, a trigger
 * type, amount limits, and player-level and verification requirements. It also holds applicable
 * days and hours, a priority, auto-apply and first-deposit flags, deposit slabs and an enabled
 * flag. Each field is bound to a snake_case JSON key and exposed through a plain getter and
 * setter, with no logic or validation of its own.
 */
package open.world.portman.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class PromotionDetail {

    /**
     * Boxed Integer, so it stays null when promotion_id is absent rather than defaulting to zero.
     */
    @SerializedName("promotion_id")
    @Expose
    private Integer promotionId;
    @SerializedName("promotion_code")
    @Expose
    private String promotionCode;
    @SerializedName("name")
    @Expose
    private String name;
    @SerializedName("message")
    @Expose
    private String message;
    @SerializedName("description")
    @Expose
    private String description;

    /**
     * The validity bounds are raw strings. No date parsing or ordering check happens here, so
     * callers comparing them must parse them themselves.
     */
    @SerializedName("valid_from")
    @Expose
    private String validFrom;
    @SerializedName("valid_to")
    @Expose
    private String validTo;
    @SerializedName("trigger_type")
    @Expose
    private String triggerType;
    /**
     * The maximum and promotion amounts are Integers, while minimum_promotion_amount is a String.
     * The three limits therefore need different handling when compared.
     */
    @SerializedName("maximum_promotion_amount")
    @Expose
    private Integer maximumPromotionAmount;
    @SerializedName("promotion_amount")
    @Expose
    private Integer promotionAmount;

    @SerializedName("player_level")
    @Expose
    private String playerLevel;
    /**
     * The verification flags are boxed Booleans and are null when the key is absent. Unboxing them
     * in a condition without a null check throws NullPointerException.
     */
    @SerializedName("is_mobile_to_be_verified")
    @Expose
    private Boolean isMobileToBeVerified;
    @SerializedName("is_email_to_be_verified")
    @Expose
    private Boolean isEmailToBeVerified;
    @SerializedName("is_kyc_to_be_verified")
    @Expose
    private Boolean isKycToBeVerified;
    /**
     * Both lists start as null and stay null when the key is missing, so an absent list is null
     * rather than empty. Null-check before iterating.
     */
    @SerializedName("applicable_days")
    @Expose
    private List<String> applicableDays = null;
    @SerializedName("applicable_hours")
    @Expose
    private List<ApplicableHour> applicableHours = null;

    /**
     * Priority arrives as a String, unlike UpiDetail's Integer priority. Sorting by the text puts
     * "10" before "9" unless the value is parsed first.
     */
    @SerializedName("priority")
    @Expose
    private String priority;
    /**
     * Boxed, so an absent key reads as null, distinct from an explicit false.
     */
    @SerializedName("auto_apply_deposit_offer")
    @Expose
    private Boolean auto_apply_deposit_offer;

    /**
     * The JSON key deposit_slab_config fills this list of slab entries. The Java field name
     * differs from the key, so the field can be renamed without affecting parsing, but the
     * annotation value must match the key.
     */
    @SerializedName("deposit_slab_config")
    @Expose
    private List<PromoCodesBonusConfig> deposit_slab_config_list = null;
    /**
     * Read from correlation_id, like the other response models here.
     */
    @SerializedName("correlation_id")
    @Expose
    private String correlationId;

    @SerializedName("is_first_deposit")
    @Expose
    private Boolean is_first_deposit;

    /**
     * Kept as a String, unlike the Integer maximum; a missing key gives null.
     */
    @SerializedName("minimum_promotion_amount")
    @Expose
    private String minimum_promotion_amount;

    /**
     * The boxed value may be null, not just true or false.
     */
    @SerializedName("enabled")
    @Expose
    private Boolean enabled;

    public Boolean getIs_first_deposit() {
        return is_first_deposit;
    }

    public void setIs_first_deposit(Boolean is_first_deposit) {
        this.is_first_deposit = is_first_deposit;
    }

    public String getCorrelationId() {
        return correlationId;
    }

    public void setCorrelationId(String correlationId) {
        this.correlationId = correlationId;
    }

    public Integer getPromotionId() {
        return promotionId;
    }

    public void setPromotionId(Integer promotionId) {
        this.promotionId = promotionId;
    }

    public String getPromotionCode() {
        return promotionCode;
    }

    public void setPromotionCode(String promotionCode) {
        this.promotionCode = promotionCode;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getMessage() {
        return message;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public String getDescription() {
        return description;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public String getValidFrom() {
        return validFrom;
    }

    public void setValidFrom(String validFrom) {
        this.validFrom = validFrom;
    }

    public String getValidTo() {
        return validTo;
    }

    public void setValidTo(String validTo) {
        this.validTo = validTo;
    }

    public String getTriggerType() {
        return triggerType;
    }

    public void setTriggerType(String triggerType) {
        this.triggerType = triggerType;
    }

    public Integer getMaximumPromotionAmount() {
        return maximumPromotionAmount;
    }

    public void setMaximumPromotionAmount(Integer maximumPromotionAmount) {
        this.maximumPromotionAmount = maximumPromotionAmount;
    }

    public Integer getPromotionAmount() {
        return promotionAmount;
    }

    public void setPromotionAmount(Integer promotionAmount) {
        this.promotionAmount = promotionAmount;
    }

    public String getPlayerLevel() {
        return playerLevel;
    }

    public void setPlayerLevel(String playerLevel) {
        this.playerLevel = playerLevel;
    }

    public Boolean getIsMobileToBeVerified() {
        return isMobileToBeVerified;
    }

    public void setIsMobileToBeVerified(Boolean isMobileToBeVerified) {
        this.isMobileToBeVerified = isMobileToBeVerified;
    }

    public Boolean getIsEmailToBeVerified() {
        return isEmailToBeVerified;
    }

    public void setIsEmailToBeVerified(Boolean isEmailToBeVerified) {
        this.isEmailToBeVerified = isEmailToBeVerified;
    }

    public Boolean getIsKycToBeVerified() {
        return isKycToBeVerified;
    }

    public void setIsKycToBeVerified(Boolean isKycToBeVerified) {
        this.isKycToBeVerified = isKycToBeVerified;
    }

    public List<String> getApplicableDays() {
        return applicableDays;
    }

    /**
     * Stores the given list itself, not a copy.
     */
    public void setApplicableDays(List<String> applicableDays) {
        this.applicableDays = applicableDays;
    }

    public List<ApplicableHour> getApplicableHours() {
        return applicableHours;
    }

    public void setApplicableHours(List<ApplicableHour> applicableHours) {
        this.applicableHours = applicableHours;
    }

    public String getPriority() {
        return priority;
    }

    public void setPriority(String priority) {
        this.priority = priority;
    }

    public Boolean getAuto_apply_deposit_offer() {
        return auto_apply_deposit_offer;
    }

    public void setAuto_apply_deposit_offer(Boolean auto_apply_deposit_offer) {
        this.auto_apply_deposit_offer = auto_apply_deposit_offer;
    }

    /**
     * Returns the stored list reference, so changes made by the caller affect this object.
     */
    public List<PromoCodesBonusConfig> getDeposit_slab_config_list() {
        return deposit_slab_config_list;
    }

    public void setDeposit_slab_config_list(List<PromoCodesBonusConfig> deposit_slab_config_list) {
        this.deposit_slab_config_list = deposit_slab_config_list;
    }

    public String getMinimum_promotion_amount() {
        return minimum_promotion_amount;
    }

    public void setMinimum_promotion_amount(String minimum_promotion_amount) {
        this.minimum_promotion_amount = minimum_promotion_amount;
    }

    /**
     * Returns Boolean, not boolean, so if (isEnabled()) throws NullPointerException when the
     * enabled key was absent.
     */
    public Boolean isEnabled() {
        return enabled;
    }

    public void setEnabled(Boolean enabled) {
        this.enabled = enabled;
    }

}
