/*
 * One preset deposit choice from JSON, holding a title, a default flag, the deposit value as a
 * string and a priority. Gson binds each field by its @SerializedName key.
 */
package open.world.portman.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class DepositPreference {
    @SerializedName("title")
    @Expose
    private String title;
    /**
     * This boxed Boolean is null when the key is absent. Nothing here stops several entries in one
     * list from all being marked as default.
     */
    @SerializedName("is_default")
    @Expose
    private Boolean is_default;
    /**
     * The amount comes as a string, so callers must parse it before doing any arithmetic.
     */
    @SerializedName("deposit_value")
    @Expose
    private String deposit_value;
    @SerializedName("priority")
    @Expose
    private Integer priority;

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

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public Boolean getIs_default() {
        return is_default;
    }

    public void setIs_default(Boolean is_default) {
        this.is_default = is_default;
    }

}
