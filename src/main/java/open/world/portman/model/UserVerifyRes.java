package open.world.portman.model;

/**
 * Answer of register/verify for a mobile number. No code in the tree reads its fields, so none are declared here.
 */
public class UserVerifyRes {
}
