package open.world.portman.model.withdraw;

/**
 * Answer of the withdrawal settings call. No code in the tree reads its fields, so none are declared here.
 */
public class WithDrawSettings {
}
