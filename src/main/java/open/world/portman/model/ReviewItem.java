package open.world.portman.model;

/**
 * One withdrawal review or cancellation reason. No code in the tree reads its fields, so none are declared here.
 */
public class ReviewItem {
}
