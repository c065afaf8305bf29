package open.world.portman.model;

/**
 * Answer of country/states, cached in AppState. No code in the tree reads its fields, so none are declared here.
 */
public class StatesList {
}
