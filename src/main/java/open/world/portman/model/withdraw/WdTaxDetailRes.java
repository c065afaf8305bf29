package open.world.portman.model.withdraw;

/**
 * Answer of the withdrawal tax detail call. No code in the tree reads its fields, so none are declared here.
 */
public class WdTaxDetailRes {
}
