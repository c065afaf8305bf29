/*
 * Holds six show_* flags for help and support entries: live chat, WhatsApp, email us, call us,
 * help FAQs and feedback. Gson sets each flag from its own key, and each has an is/set accessor
 * pair. Field declarations are split around the accessors, and that ordering has no effect on
 * parsing.
 */
package open.world.portman.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class HelpSupportEnable {

    /**
     * Every flag is a primitive boolean, so any key missing from the JSON leaves that flag false,
     * the same as an explicit false.
     */
    @SerializedName("show_live_chat")
    @Expose
    private boolean show_live_chat;

    public boolean isShow_live_chat() {
        return show_live_chat;
    }

    public void setShow_live_chat(boolean show_live_chat) {
        this.show_live_chat = show_live_chat;
    }

    public boolean isShow_whatsapp() {
        return show_whatsapp;
    }

    public void setShow_whatsapp(boolean show_whatsapp) {
        this.show_whatsapp = show_whatsapp;
    }

    public boolean isShow_email_us() {
        return show_email_us;
    }

    public void setShow_email_us(boolean show_email_us) {
        this.show_email_us = show_email_us;
    }

    /**
     * These fields are declared after the accessors that use them. Java and Gson both bind by
     * name, not by position.
     */
    @SerializedName("show_whatsapp")
    @Expose
    private boolean show_whatsapp;

    @SerializedName("show_email_us")
    @Expose
    private boolean show_email_us;

    /**
     * Like the flags above, show_call_us, show_help_faqs and show_feedback default to false when
     * their keys are missing from the JSON.
     */
    @SerializedName("show_call_us")
    @Expose
    private boolean show_call_us;

    @SerializedName("show_help_faqs")
    @Expose
    private boolean show_help_faqs;

    @SerializedName("show_feedback")
    @Expose
    private boolean show_feedback;

    public boolean isShow_call_us() {
        return show_call_us;
    }

    public void setShow_call_us(boolean show_call_us) {
        this.show_call_us = show_call_us;
    }

    public boolean isShow_help_faqs() {
        return show_help_faqs;
    }

    public void setShow_help_faqs(boolean show_help_faqs) {
        this.show_help_faqs = show_help_faqs;
    }

    public boolean isShow_feedback() {
        return show_feedback;
    }

    public void setShow_feedback(boolean show_feedback) {
        this.show_feedback = show_feedback;
    }
}
