package open.world.portman.model;

/**
 * Answer of the eKYC redirect URL call. No code in the tree reads its fields, so none are declared here.
 */
public class eKYCStatusResponse {
}
