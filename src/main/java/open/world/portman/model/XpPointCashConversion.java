package open.world.portman.model;

/**
 * The XP_POINT_CASH_CONVERSION object of the configurations. No code in the tree reads its fields, so none are declared here.
 */
public class XpPointCashConversion {
}
