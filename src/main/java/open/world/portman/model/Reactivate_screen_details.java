package open.world.portman.model;

/**
 * The reactivation object of the account status answer. No code in the tree reads its fields, so none are declared here.
 */
public class Reactivate_screen_details {
}
