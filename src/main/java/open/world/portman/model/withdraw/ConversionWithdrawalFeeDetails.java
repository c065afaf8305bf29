/*
 * Fee breakdown made of two groups, read from the BANK_ACCOUNT and BHIM_UPI keys. Each group holds
 * the same set of per-method values, in a shape such as {"BANK_ACCOUNT": {"VPA": 5.0, "PAYTM":
 * 0.0}, "BHIM_UPI": {...}}. Only getters are declared, so the values are filled in by Gson through
 * field reflection.
 */
package open.world.portman.model.withdraw;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class ConversionWithdrawalFeeDetails implements Serializable {

    @Expose
    @SerializedName("BANK_ACCOUNT")
    private Properties BankAccount;

    @Expose
    @SerializedName("BHIM_UPI")
    private Properties bhimUPI;

    /**
     * Returns null when the BANK_ACCOUNT group is absent from the response.
     */
    public Properties getBankAccount() {
        return BankAccount;
    }

    public Properties getBhimUPI() {
        return bhimUPI;
    }

    /**
     * A non-static inner class, so an instance created in code needs an enclosing object, as in
     * outer.new Properties(). Every value is a primitive double, so a method key missing from a
     * group reads 0.0.
     */
    public class Properties implements Serializable {
        /**
         * This inner BANK_ACCOUNT key is a separate key from the outer BANK_ACCOUNT key that
         * selects the group.
         */
        @Expose
        @SerializedName("BANK_ACCOUNT")
        private double BANK_ACCOUNT;

        @Expose
        @SerializedName("CREDIT_CARD")
        private double CREDIT_CARD;
        @Expose
        @SerializedName("PAYTM")
        private double PAYTM;
        @Expose
        @SerializedName("VPA")
        private double VPA;
        @Expose
        @SerializedName("AMAZON_PAY")
        private double AMAZON_PAY;
        @Expose
        @SerializedName("GOOGLE_PAY")
        private double GOOGLE_PAY;

        public double getBANK_ACCOUNT() {
            return BANK_ACCOUNT;
        }

        public double getCREDIT_CARD() {
            return CREDIT_CARD;
        }

        public double getPAYTM() {
            return PAYTM;
        }

        public double getVPA() {
            return VPA;
        }

        public double getAMAZON_PAY() {
            return AMAZON_PAY;
        }

        public double getGOOGLE_PAY() {
            return GOOGLE_PAY;
        }
    }
}
