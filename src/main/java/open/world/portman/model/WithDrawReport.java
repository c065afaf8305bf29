package open.world.portman.model;

/**
 * Answer of the transaction report call. No code in the tree reads its fields, so none are declared here.
 */
public class WithDrawReport {
}
