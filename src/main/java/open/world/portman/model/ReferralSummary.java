package open.world.portman.model;

/**
 * Answer of the referral summary call. No code in the tree reads its fields, so none are declared here.
 */
public class ReferralSummary {
}
