package open.world.portman.model;

/**
 * Answer of adding or deleting a bank account (player/bank/account). No code in the tree reads its fields, so none are declared here.
 */
public class BankDetails {
}
