package open.world.portman.model;

/**
 * One form16 entry of an assessment year. No code in the tree reads its fields, so none are declared here.
 */
public class TdsQuarterModel {
}
