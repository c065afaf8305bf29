package open.world.portman.model;

/**
 * One entry of a referral's bonus_detail. No code in the tree reads its fields, so none are declared here.
 */
public class BonusDetail {
}
