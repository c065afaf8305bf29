package open.world.portman.model;

/**
 * The network_manager_details object of the account manager answer. No code in the tree reads its fields, so none are declared here.
 */
public class NetworkManagerDetails {
}
