/*
 * Gson model for one withdrawal conversion option, holding display texts, image references,
 * amounts, flags and a nested fee breakdown, each bound to the snake_case key in its
 * @SerializedName. The amount fields mix primitive double, which reads 0.0 when its key is absent,
 * with boxed Double, which reads null. Of the Double getters, only getBankTransferAmount turns
 * null into 0.0; the others pass null through to the caller. Every field is private, so code
 * outside the class reads and writes the option only through these accessors.
 */
package open.world.portman.model.withdraw;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class ConversionOption implements Serializable {

    @Expose
    @SerializedName("withdrawal_conversion_id")
    private String withdrawalConversionId;

    /**
     * Primitive int, so an option with no priority key reads as 0, which is the same as an
     * explicit priority of 0.
     */
    @Expose
    @SerializedName("priority")
    private int priority;

    @Expose
    @SerializedName("header")
    private String header;

    @Expose
    @SerializedName("offer_desc")
    private String offerDesc;

    /**
     * Read through isDefault() and written through setDefault; when the key is absent it reads
     * false.
     */
    @Expose
    @SerializedName("is_default")
    private boolean isDefault;

    @Expose
    @SerializedName("bank_transfer_desc")
    private String bankTransferDesc;

    @Expose
    @SerializedName("balance_to_be_moved_desc")
    private String balanceToBeMovedDesc;

    /**
     * Boxed, so the JSON can omit it or send null without failing; getBankTransferAmount decides
     * how that null is read.
     */
    @Expose
    @SerializedName("bank_transfer_amount")
    private Double bankTransferAmount;

    /**
     * Primitive, so an absent key reads 0.0 and cannot be told apart from an explicit zero.
     */
    @Expose
    @SerializedName("balance_to_be_moved")
    private double balanceToBeMoved;

    @Expose
    @SerializedName("tds_to_be_deducted_desc")
    private String tdsToBeDeductedDesc;

    /**
     * Primitive like balanceToBeMoved, so a missing tds_to_be_deducted key also reads 0.0.
     */
    @Expose
    @SerializedName("tds_to_be_deducted")
    private double tdsToBeDeducted;

    @Expose
    @SerializedName("tag_line_image")
    private String tagLineImage;

    /**
     * Boxed and returned unchanged by its getter, so a caller that unboxes it, as in double d =
     * option.getEffectiveAmountToBeShown(), throws NullPointerException when the key was absent.
     */
    @Expose
    @SerializedName("effective_amount_to_be_shown")
    private Double effectiveAmountToBeShown;

    @Expose
    @SerializedName("offer_image")
    private String offerImage;

    /**
     * When the key is absent this reads false.
     */
    @Expose
    @SerializedName("skip_bank_transfer")
    private boolean skipBankTransfer;

    @Expose
    @SerializedName("withdrawal_fee_content_format")
    private String withdrawalFeeContentFormat;

    /**
     * Nested object with the per-channel fee values; it is null when the response omits
     * withdrawal_fee_details, so check it before calling getBankAccount or getBhimUPI on it.
     */
    @Expose
    @SerializedName("withdrawal_fee_details")
    private ConversionWithdrawalFeeDetails withdrawalFeeDetails;

    /**
     * Boxed, so null means the key was absent or null, which is kept apart from a bonus of 0.0.
     */
    @Expose
    @SerializedName("bonus_amount")
    private Double bonusAmount;

    @Expose
    @SerializedName("effective_amount_desc")
    private String effectiveAmountDesc;


    @Expose
    @SerializedName("bonus_desc")
    private String bonusDesc;

    @Expose
    @SerializedName("bonus_detail")
    private String bonusDetail;

    @Expose
    @SerializedName("failure_reason_title")
    private String failureReasonTitle;

    @Expose
    @SerializedName("failure_reason_desc")
    private String failureReasonDesc;

    @Expose
    @SerializedName("flow")
    private String flow;

    @Expose
    @SerializedName("failure_action")
    private String failureAction;

    public String getWithdrawalConversionId() {
        return withdrawalConversionId;
    }

    public void setWithdrawalConversionId(String withdrawalConversionId) {
        this.withdrawalConversionId = withdrawalConversionId;
    }

    public int getPriority() {
        return priority;
    }

    public void setPriority(int priority) {
        this.priority = priority;
    }

    public String getHeader() {
        return header;
    }

    public void setHeader(String header) {
        this.header = header;
    }

    public String getOfferDesc() {
        return offerDesc;
    }

    public void setOfferDesc(String offerDesc) {
        this.offerDesc = offerDesc;
    }

    public boolean isDefault() {
        return isDefault;
    }

    public void setDefault(boolean aDefault) {
        isDefault = aDefault;
    }

    public String getBankTransferDesc() {
        return bankTransferDesc;
    }

    public void setBankTransferDesc(String bankTransferDesc) {
        this.bankTransferDesc = bankTransferDesc;
    }

    public String getBalanceToBeMovedDesc() {
        return balanceToBeMovedDesc;
    }

    public void setBalanceToBeMovedDesc(String balanceToBeMovedDesc) {
        this.balanceToBeMovedDesc = balanceToBeMovedDesc;
    }

    /**
     * Unboxes the field, reading 0.0 when bankTransferAmount is null, as the primitive fields do.
     */
    public double getBankTransferAmount() {
        return bankTransferAmount == null ? 0.0 : bankTransferAmount;
    }

    /**
     * Java picks this overload for primitive arguments such as setBankTransferAmount(50.0), and
     * the value is boxed into the Double field.
     */
    public void setBankTransferAmount(double bankTransferAmount) {
        this.bankTransferAmount = bankTransferAmount;
    }

    public double getBalanceToBeMoved() {
        return balanceToBeMoved;
    }

    public void setBalanceToBeMoved(double balanceToBeMoved) {
        this.balanceToBeMoved = balanceToBeMoved;
    }

    public String getTdsToBeDeductedDesc() {
        return tdsToBeDeductedDesc;
    }

    public void setTdsToBeDeductedDesc(String tdsToBeDeductedDesc) {
        this.tdsToBeDeductedDesc = tdsToBeDeductedDesc;
    }

    public double getTdsToBeDeducted() {
        return tdsToBeDeducted;
    }

    public void setTdsToBeDeducted(double tdsToBeDeducted) {
        this.tdsToBeDeducted = tdsToBeDeducted;
    }

    public String getTagLineImage() {
        return tagLineImage;
    }

    public void setTagLineImage(String tagLineImage) {
        this.tagLineImage = tagLineImage;
    }

    /**
     * Returns null when the key was absent; there is no 0.0 fallback as in getBankTransferAmount.
     */
    public Double getEffectiveAmountToBeShown() {
        return effectiveAmountToBeShown;
    }

    public void setEffectiveAmountToBeShown(Double effectiveAmountToBeShown) {
        this.effectiveAmountToBeShown = effectiveAmountToBeShown;
    }

    public String getOfferImage() {
        return offerImage;
    }

    public void setOfferImage(String offerImage) {
        this.offerImage = offerImage;
    }

    public boolean isSkipBankTransfer() {
        return skipBankTransfer;
    }

    public void setSkipBankTransfer(boolean skipBankTransfer) {
        this.skipBankTransfer = skipBankTransfer;
    }

    /**
     * Java picks this overload for Double arguments, including a null literal, which the primitive
     * overload cannot take; once null is stored, getBankTransferAmount reads 0.0.
     */
    public void setBankTransferAmount(Double bankTransferAmount) {
        this.bankTransferAmount = bankTransferAmount;
    }

    public String getWithdrawalFeeContentFormat() {
        return withdrawalFeeContentFormat;
    }

    public void setWithdrawalFeeContentFormat(String withdrawalFeeContentFormat) {
        this.withdrawalFeeContentFormat = withdrawalFeeContentFormat;
    }

    public ConversionWithdrawalFeeDetails getWithdrawalFeeDetails() {
        return withdrawalFeeDetails;
    }

    public void setWithdrawalFeeDetails(ConversionWithdrawalFeeDetails withdrawalFeeDetails) {
        this.withdrawalFeeDetails = withdrawalFeeDetails;
    }

    /**
     * Returns null when bonus_amount was absent, so unboxing the result needs a null check first.
     */
    public Double getBonusAmount() {
        return bonusAmount;
    }

    public void setBonusAmount(Double bonusAmount) {
        this.bonusAmount = bonusAmount;
    }

    public String getEffectiveAmountDesc() {
        return effectiveAmountDesc;
    }

    public void setEffectiveAmountDesc(String effectiveAmountDesc) {
        this.effectiveAmountDesc = effectiveAmountDesc;
    }

    public String getBonusDesc() {
        return bonusDesc;
    }

    public void setBonusDesc(String bonusDesc) {
        this.bonusDesc = bonusDesc;
    }

    public String getBonusDetail() {
        return bonusDetail;
    }

    public void setBonusDetail(String bonusDetail) {
        this.bonusDetail = bonusDetail;
    }

    public String getFailureReasonTitle() {
        return failureReasonTitle;
    }

    public void setFailureReasonTitle(String failureReasonTitle) {
        this.failureReasonTitle = failureReasonTitle;
    }

    public String getFailureReasonDesc() {
        return failureReasonDesc;
    }

    public void setFailureReasonDesc(String failureReasonDesc) {
        this.failureReasonDesc = failureReasonDesc;
    }

    public String getFlow() {
        return flow;
    }

    public void setFlow(String flow) {
        this.flow = flow;
    }

    public String getFailureAction() {
        return failureAction;
    }

    public void setFailureAction(String failureAction) {
        this.failureAction = failureAction;
    }
}
