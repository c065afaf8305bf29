/*
 * Gson model for one scheduled entry: a numeric id, description text, callback button text and a
 * flag for showing that button.
 */
package open.world.portman.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class ScheduleConfig {

    /**
     * Primitive int, so a missing scheduled_id reads as 0. An id of 0 therefore cannot be told
     * apart from an absent one.
     */
    @SerializedName("scheduled_id")
    @Expose
    private int scheduled_id;
    @SerializedName("scheduled_description")
    @Expose
    private String scheduled_description;
    @SerializedName("callback_button_text")
    @Expose
    private String callback_button_text;
    /**
     * Primitive boolean, so an absent key reads as false rather than null.
     */
    @SerializedName("show_callback_button")
    @Expose
    private boolean show_callback_button;

    /**
     * The getter uses get rather than is, matching the snake_case field name.
     */
    public boolean getShow_callback_button() {
        return show_callback_button;
    }

    public void setShow_callback_button(boolean show_callback_button) {
        this.show_callback_button = show_callback_button;
    }

    public String getCallback_button_text() {
        return callback_button_text;
    }

    public void setCallback_button_text(String callback_button_text) {
        this.callback_button_text = callback_button_text;
    }

    public String getScheduled_description() {
        return scheduled_description;
    }

    public void setScheduled_description(String scheduled_description) {
        this.scheduled_description = scheduled_description;
    }

    public int getScheduled_id() {
        return scheduled_id;
    }

    public void setScheduled_id(int scheduled_id) {
        this.scheduled_id = scheduled_id;
    }

}
