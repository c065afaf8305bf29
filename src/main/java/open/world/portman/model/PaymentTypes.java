/*
 * Maps a JSON object keyed by upper-case payment method names (CREDITCARD, DEBITCARD, NETBANKING,
 * BHIMUPI, EWALLET, CASHCARD, SAVEDCARD, DIRECT_PAYMENT) to one nested object per method, each of
 * its own type. A method missing from the reply leaves its field and getter null, so callers check
 * each one before use. Every field is private and has a getter and setter pair.
 */
package open.world.portman.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class PaymentTypes {

    @Expose
    @SerializedName("CREDITCARD")
    private Creditcard creditcard;
    @Expose
    @SerializedName("DEBITCARD")
    private Debitcard debitcard;
    @Expose
    @SerializedName("NETBANKING")
    private Netbanking netbanking;
    @Expose
    @SerializedName("BHIMUPI")
    private Bhimupi bhimupi;
    @Expose
    @SerializedName("EWALLET")
    private Ewallet ewallet;
    @Expose
    @SerializedName("CASHCARD")
    private Cashcard cashcard;
    @Expose
    @SerializedName("SAVEDCARD")
    private Savedcard savedcard;

    /**
     * Unlike the other fields, this field and its accessors use the upper-case key as their name;
     * the annotation still sets the key.
     */
    @Expose
    @SerializedName("DIRECT_PAYMENT")
    private DirectPaymentDetails DIRECT_PAYMENT;

    public Creditcard getCreditcard() {
        return creditcard;
    }

    public void setCreditcard(Creditcard creditcard) {
        this.creditcard = creditcard;
    }

    public Debitcard getDebitcard() {
        return debitcard;
    }

    public void setDebitcard(Debitcard debitcard) {
        this.debitcard = debitcard;
    }

    public Netbanking getNetbanking() {
        return netbanking;
    }

    public void setNetbanking(Netbanking netbanking) {
        this.netbanking = netbanking;
    }

    public Bhimupi getBhimupi() {
        return bhimupi;
    }

    public void setBhimupi(Bhimupi bhimupi) {
        this.bhimupi = bhimupi;
    }

    public Ewallet getEwallet() {
        return ewallet;
    }

    public void setEwallet(Ewallet ewallet) {
        this.ewallet = ewallet;
    }

    public Cashcard getCashcard() {
        return cashcard;
    }

    public void setCashcard(Cashcard cashcard) {
        this.cashcard = cashcard;
    }

    public Savedcard getSavedcard() {
        return savedcard;
    }

    public void setSavedcard(Savedcard savedcard) {
        this.savedcard = savedcard;
    }

    public DirectPaymentDetails getDIRECT_PAYMENT() {
        return DIRECT_PAYMENT;
    }

    public void setDIRECT_PAYMENT(DirectPaymentDetails DIRECT_PAYMENT) {
        this.DIRECT_PAYMENT = DIRECT_PAYMENT;
    }
}
