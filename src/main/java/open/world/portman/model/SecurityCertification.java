package open.world.portman.model;

/**
 * One of the account manager's security_certifications. No code in the tree reads its fields, so none are declared here.
 */
public class SecurityCertification {
}
