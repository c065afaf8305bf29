/*
 * Gson model of whether an account is deactivated, with nested reactivation details and a
 * correlation id. No field here carries Expose, so a Gson instance built to require that
 * annotation would skip all of them.
 */
package open.world.portman.model;

import com.google.gson.annotations.SerializedName;

public class AccountStatusResponse {

    @SerializedName("correlation_id")
    private String correlationId;

    /**
     * A missing key leaves this false, which reads as not deactivated.
     */
    @SerializedName("is_account_deactivated")
    private boolean is_account_deactivated;

    public boolean isIs_account_deactivated() {
        return is_account_deactivated;
    }

    public void setIs_account_deactivated(boolean is_account_deactivated) {
        this.is_account_deactivated = is_account_deactivated;
    }

    /**
     * The JSON key reactivation fills the field named reactivate_screen_details; it stays null
     * when the key is absent.
     */
    @SerializedName("reactivation")
    private Reactivate_screen_details reactivate_screen_details;

    public Reactivate_screen_details getReactivate_screen_details() {
        return reactivate_screen_details;
    }

    public void setReactivate_screen_details(Reactivate_screen_details reactivate_screen_details) {
        this.reactivate_screen_details = reactivate_screen_details;
    }

}
