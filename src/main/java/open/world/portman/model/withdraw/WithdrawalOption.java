package open.world.portman.model.withdraw;

/**
 * One entry of withdrawal_options. No code in the tree reads its fields, so none are declared here.
 */
public class WithdrawalOption {
}
