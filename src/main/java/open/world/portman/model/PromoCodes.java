package open.world.portman.model;

/**
 * Answer of promotion/available (the promo codes a deposit may use). No code in the tree reads its fields, so none are declared here.
 */
public class PromoCodes {
}
