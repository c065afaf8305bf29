/*
 * Gson model for one deposit threshold: minimum and maximum deposit, description and cashback
 * percentage. All are strings with getters and setters.
 */
package open.world.portman.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class ThresHoldModel {

    /**
     * The bounds are strings, so comparing them as text misorders values; for example, "500" sorts
     * after "1000". Parse them before comparing.
     */
    @SerializedName("min_deposit")
    @Expose
    private String min_deposit;
    @SerializedName("max_deposit")
    @Expose
    private String max_deposit;
    @SerializedName("description")
    @Expose
    private String description;
    /**
     * The percentage is kept as a string; a missing key gives null, and parsing it then fails.
     */
    @SerializedName("cashback_percentage")
    @Expose
    private String cashback_percentage;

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

    public String getDescription() {
        return description;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public String getCashback_percentage() {
        return cashback_percentage;
    }

    public void setCashback_percentage(String cashback_percentage) {
        this.cashback_percentage = cashback_percentage;
    }

}
