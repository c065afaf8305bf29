package open.world.portman.model;

/**
 * One entry of a promotion's applicable_hours. No code in the tree reads its fields, so none are declared here.
 */
public class ApplicableHour {
}
