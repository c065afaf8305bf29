package open.world.portman.model;

/**
 * Answer of the eKYC start and status calls. No code in the tree reads its fields, so none are declared here.
 */
public class eKYCResponse {
}
