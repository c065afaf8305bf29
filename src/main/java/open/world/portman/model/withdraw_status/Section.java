package open.world.portman.model.withdraw_status;

/**
 * One header or detail section of a withdrawal status theme. No code in the tree reads its fields, so none are declared here.
 */
public class Section {
}
