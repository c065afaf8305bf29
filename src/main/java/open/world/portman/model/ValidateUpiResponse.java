package open.world.portman.model;

/**
 * Answer of the UPI address validation. No code in the tree reads its fields, so none are declared here.
 */
public class ValidateUpiResponse {
}
