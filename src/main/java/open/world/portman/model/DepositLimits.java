package open.world.portman.model;

/**
 * The deposit_limits object of the deposit settings. No code in the tree reads its fields, so none are declared here.
 */
public class DepositLimits {
}
