package open.world.portman.model.supportfeedback;

/**
 * Answer of the support feedback call. No code in the tree reads its fields, so none are declared here.
 */
public class SupportFeedbackResponse {
}
