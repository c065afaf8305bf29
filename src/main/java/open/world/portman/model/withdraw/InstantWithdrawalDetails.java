package open.world.portman.model.withdraw;

/**
 * Answer of the instant withdrawal status call. No code in the tree reads its fields, so none are declared here.
 */
public class InstantWithdrawalDetails {
}
