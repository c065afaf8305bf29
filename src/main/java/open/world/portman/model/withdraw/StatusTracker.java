package open.world.portman.model.withdraw;

/**
 * One step of a withdrawal's status_tracker. No code in the tree reads its fields, so none are declared here.
 */
public class StatusTracker {
}
