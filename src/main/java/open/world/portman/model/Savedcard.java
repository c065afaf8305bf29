package open.world.portman.model;

/**
 * The SAVEDCARD entry of the deposit payment types. No code in the tree reads its fields, so none are declared here.
 */
public class Savedcard {
}
