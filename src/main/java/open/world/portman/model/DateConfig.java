package open.world.portman.model;

/**
 * One entry of the callback schedule's date_config. No code in the tree reads its fields, so none are declared here.
 */
public class DateConfig {
}
