package open.world.portman.model;

/**
 * The DIRECT_PAYMENT entry of the deposit payment types. No code in the tree reads its fields, so none are declared here.
 */
public class DirectPaymentDetails {
}
