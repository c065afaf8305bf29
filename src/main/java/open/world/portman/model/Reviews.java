/*
 * Gson model grouping review settings with two lists of review items: one for withdrawal rating
 * feedback and one for withdrawal cancellation reasons.
 */
package open.world.portman.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class Reviews {
    @SerializedName("review_configs")
    private ReviewConfigs reviewConfigs;
    /**
     * The lists are null, not empty, when their keys are absent. The getters return the stored
     * list itself, not a copy.
     */
    @SerializedName("withdrawal_rating_feedback")
    @Expose
    private List<ReviewItem> withdrawalRatingFeedback = null;
    @SerializedName("reason_for_withdrawal_cancellation")
    @Expose
    private List<ReviewItem> reasonForWithdrawalCancellation = null;

    public ReviewConfigs getReviewConfigs() {
        return reviewConfigs;
    }

    public void setReviewConfigs(ReviewConfigs reviewConfigs) {
        this.reviewConfigs = reviewConfigs;
    }

    public List<ReviewItem> getWithdrawalRatingFeedback() {
        return withdrawalRatingFeedback;
    }

    public void setWithdrawalRatingFeedback(List<ReviewItem> withdrawalRatingFeedback) {
        this.withdrawalRatingFeedback = withdrawalRatingFeedback;
    }

    public List<ReviewItem> getReasonForWithdrawalCancellation() {
        return reasonForWithdrawalCancellation;
    }

    public void setReasonForWithdrawalCancellation(List<ReviewItem> reasonForWithdrawalCancellation) {
        this.reasonForWithdrawalCancellation = reasonForWithdrawalCancellation;
    }
}
