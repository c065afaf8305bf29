package open.world.portman.model;

/**
 * Answer of the player's saved bank accounts. No code in the tree reads its fields, so none are declared here.
 */
public class UserBankAccounts {
}
