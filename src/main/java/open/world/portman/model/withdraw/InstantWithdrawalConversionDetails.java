/*
 * Display data for an instant withdrawal, made of a header and title plus three amounts
 * (withdrawal, convenience fee and effective), each paired with a description string. All three
 * amounts are boxed Double, so a missing key reads null and every getter passes that null through
 * unchanged. Unboxing such a null, as in double fee = details.getConvenienceFee(), throws
 * NullPointerException. No method derives one amount from the others, so the effective amount is
 * only the value the JSON sent.
 */
package open.world.portman.model.withdraw;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class InstantWithdrawalConversionDetails {
    @Expose
    @SerializedName("header")
    private String header;

    @Expose
    @SerializedName("title")
    private String title;

    /**
     * Null means the key was absent or null, a case that a primitive field could not tell apart
     * from 0.0.
     */
    @Expose
    @SerializedName("withdrawal_amount")
    private Double withdrawalAmount;

    @Expose
    @SerializedName("withdrawal_amount_desc")
    private String withdrawalAmountDesc;

    @Expose
    @SerializedName("convenience_fee")
    private Double convenienceFee;

    @Expose
    @SerializedName("convenience_fee_desc")
    private String convenienceFeeDesc;

    /**
     * Stored as given by Gson or the setter; it is not checked against withdrawalAmount or
     * convenienceFee.
     */
    @Expose
    @SerializedName("effective_amount")
    private Double effectiveAmount;

    @Expose
    @SerializedName("effective_amount_desc")
    private String effectiveAmountDesc;


    public String getHeader() {
        return header;
    }

    public void setHeader(String header) {
        this.header = header;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public Double getWithdrawalAmount() {
        return withdrawalAmount;
    }

    public void setWithdrawalAmount(Double withdrawalAmount) {
        this.withdrawalAmount = withdrawalAmount;
    }

    public String getWithdrawalAmountDesc() {
        return withdrawalAmountDesc;
    }

    public void setWithdrawalAmountDesc(String withdrawalAmountDesc) {
        this.withdrawalAmountDesc = withdrawalAmountDesc;
    }

    public Double getConvenienceFee() {
        return convenienceFee;
    }

    public void setConvenienceFee(Double convenienceFee) {
        this.convenienceFee = convenienceFee;
    }

    public String getConvenienceFeeDesc() {
        return convenienceFeeDesc;
    }

    public void setConvenienceFeeDesc(String convenienceFeeDesc) {
        this.convenienceFeeDesc = convenienceFeeDesc;
    }

    public Double getEffectiveAmount() {
        return effectiveAmount;
    }

    public void setEffectiveAmount(Double effectiveAmount) {
        this.effectiveAmount = effectiveAmount;
    }

    public String getEffectiveAmountDesc() {
        return effectiveAmountDesc;
    }

    public void setEffectiveAmountDesc(String effectiveAmountDesc) {
        this.effectiveAmountDesc = effectiveAmountDesc;
    }
}
