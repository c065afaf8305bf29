package open.world.portman.model;

/**
 * Answer of adding or deleting a UPI wallet (player/bank/wallet). No code in the tree reads its fields, so none are declared here.
 */
public class WalletDetail {
}
