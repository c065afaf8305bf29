package open.world.portman.model.withdraw;

/**
 * Answer of player/bank/withdrawal/otp. No code in the tree reads its fields, so none are declared here.
 */
public class WithDrawOtpValidate {
}
