/*
 * Carries the content for an account deactivation screen as received in JSON. It holds the title,
 * description, a footer title with its footer entries, the submit button label, the placeholder
 * for free text, the selectable feedback options and a correlation id. Gson fills each field by
 * its @SerializedName key, and the accessors pass values through unchanged.
 */
package open.world.portman.model;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class DeactivateAccountInfoResponse {
    @SerializedName("title")
    private String title;
    @SerializedName("description")
    private String description;
    @SerializedName("footer_title")
    private String footer_title;
    /**
     * The JSON key is footers, while the field and accessors say deactivateAccountInfoFooters. The
     * annotation pins the key, so the field can be renamed without changing what is parsed.
     */
    @SerializedName("footers")
    private List<DeactivateAccountInfoFooter>deactivateAccountInfoFooters;
    @SerializedName("submit_button_text")
    private String submit_button_text;
    @SerializedName("custom_text_placeholder")
    private String custom_text_placeholder;
    /**
     * Both lists have no initializer, so each stays null when its key is absent.
     */
    @SerializedName("feedback_options")
    private List<DeactivateAccountInfoFeedBackOption>feedbackOptions;
    @SerializedName("correlation_id")
    private String correlationId;

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getDescription() {
        return description;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public List<DeactivateAccountInfoFooter> getDeactivateAccountInfoFooters() {
        return deactivateAccountInfoFooters;
    }

    public void setDeactivateAccountInfoFooters(List<DeactivateAccountInfoFooter> deactivateAccountInfoFooters) {
        this.deactivateAccountInfoFooters = deactivateAccountInfoFooters;
    }

    public String getSubmit_button_text() {
        return submit_button_text;
    }

    public void setSubmit_button_text(String submit_button_text) {
        this.submit_button_text = submit_button_text;
    }

    public String getCustom_text_placeholder() {
        return custom_text_placeholder;
    }

    public void setCustom_text_placeholder(String custom_text_placeholder) {
        this.custom_text_placeholder = custom_text_placeholder;
    }

    public List<DeactivateAccountInfoFeedBackOption> getFeedbackOptions() {
        return feedbackOptions;
    }

    public void setFeedbackOptions(List<DeactivateAccountInfoFeedBackOption> feedbackOptions) {
        this.feedbackOptions = feedbackOptions;
    }

    public String getFooter_title() {
        return footer_title;
    }

    public void setFooter_title(String footer_title) {
        this.footer_title = footer_title;
    }
}
