/*
 * Gson model for one deposit slab: deposit bounds plus bonus and cashback, each as a percentage or
 * an amount. All values are strings with plain getters and setters.
 */
package open.world.portman.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class PromoCodesBonusConfig {

    /**
     * Amounts and percentages arrive as strings, so callers must parse them. A missing key leaves
     * the field null, and parsing null throws.
     */
    @Expose
    @SerializedName("min_deposit")
    private String min_deposit;
    @Expose
    @SerializedName("max_deposit")
    private String max_deposit;
    @Expose
    @SerializedName("bonus_percentage")
    private String bonus_percentage;
    /**
     * Bonus and cashback can each carry both a percentage and an amount. The class holds both as
     * given and does not choose between them.
     */
    @Expose
    @SerializedName("cashback_percentage")
    private String cashback_percentage;
    @Expose
    @SerializedName("cashback_amount")
    private String cashback_amount;
    @Expose
    @SerializedName("bonus_amount")
    private String bonus_amount;

    public String getMin_deposit() {
        return min_deposit;
    }

    public void setMin_deposit(String min_deposit) {
        this.min_deposit = min_deposit;
    }

    public String getMax_deposit() {
        return max_deposit;
    }

    public void setMax_deposit(String max_deposit) {
        this.max_deposit = max_deposit;
    }

    public String getBonus_percentage() {
        return bonus_percentage;
    }

    public void setBonus_percentage(String bonus_percentage) {
        this.bonus_percentage = bonus_percentage;
    }

    public String getCashback_percentage() {
        return cashback_percentage;
    }

    public void setCashback_percentage(String cashback_percentage) {
        this.cashback_percentage = cashback_percentage;
    }

    public String getCashback_amount() {
        return cashback_amount;
    }

    public void setCashback_amount(String cashback_amount) {
        this.cashback_amount = cashback_amount;
    }

    public String getBonus_amount() {
        return bonus_amount;
    }

    public void setBonus_amount(String bonus_amount) {
        this.bonus_amount = bonus_amount;
    }
}
