package open.world.portman.model;

/**
 * One of the account deactivation footers. No code in the tree reads its fields, so none are declared here.
 */
public class DeactivateAccountInfoFooter {
}
