/*
 * Request body for deactivating an account. It holds an event string, the integer values of the
 * chosen feedback options and free text, and Gson serializes them under snake_case keys. The
 * fields are public and also have accessors, and both paths write the same state.
 */
package open.world.portman.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class DeactivateAccountRequest {
    @SerializedName("event")
    @Expose
    public String event;
    /**
     * With default Gson settings, a null list or null text is left out of the JSON entirely rather
     * than written as null.
     */
    @SerializedName("feedback_values")
    @Expose
    public List<Integer> feedbackValues;
    @SerializedName("feedback_text")
    @Expose
    public String feedbackText;

    public String getEvent() {
        return event;
    }

    public void setEvent(String event) {
        this.event = event;
    }

    public List<Integer> getFeedbackValues() {
        return feedbackValues;
    }

    public void setFeedbackValues(List<Integer> feedbackValues) {
        this.feedbackValues = feedbackValues;
    }

    public String getFeedbackText() {
        return feedbackText;
    }

    public void setFeedbackText(String feedbackText) {
        this.feedbackText = feedbackText;
    }
}
