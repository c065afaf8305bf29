package open.world.portman.model;

/**
 * The utm_params object of login and signup params. No code in the tree reads its fields, so none are declared here.
 */
public class UtmParams {
}
