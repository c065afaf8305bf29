/*
 * Pairs a deposit value with the bonus amount shown for it, plus a priority and a default flag.
 * Gson parses them from JSON under the @SerializedName keys.
 */
package open.world.portman.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class DepositPreferenceBonus {
    /**
     * Both amounts are strings rather than numbers, so parsing them and handling their format
     * falls to the caller.
     */
    @SerializedName("deposit_value")
    @Expose
    private String deposit_value;
    @SerializedName("bonus_amount")
    @Expose
    private String bonus_amount;
    /**
     * Priority and the default flag are boxed and stay null when absent. Check them before
     * unboxing, for example when sorting entries by priority.
     */
    @SerializedName("priority")
    @Expose
    private Integer priority;
    @SerializedName("is_default")
    @Expose
    private Boolean is_default;

    public Integer getPriority() {
        return priority;
    }

    public void setPriority(Integer priority) {
        this.priority = priority;
    }

    public String getDeposit_value() {
        return deposit_value;
    }

    public void setDeposit_value(String deposit_value) {
        this.deposit_value = deposit_value;
    }

    public String getBonus_amount() {
        return bonus_amount;
    }

    public void setBonus_amount(String bonus_amount) {
        this.bonus_amount = bonus_amount;
    }

    public Boolean getIs_default() {
        return is_default;
    }

    public void setIs_default(Boolean is_default) {
        this.is_default = is_default;
    }

}
