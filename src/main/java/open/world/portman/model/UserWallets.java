package open.world.portman.model;

/**
 * Answer of the player's saved UPI wallets. No code in the tree reads its fields, so none are declared here.
 */
public class UserWallets {
}
