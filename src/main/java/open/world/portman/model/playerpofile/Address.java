package open.world.portman.model.playerpofile;

import java.io.Serializable;

/**
 * A player address of the profile answer. No code in the tree reads its fields, so none are declared here.
 */
public class Address implements Serializable {
}
