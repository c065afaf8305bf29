package open.world.portman.core.models;

/**
 * One game product as the container lists it: built from a product of the player/product answer.
 */
public class GameConfig {
    /**
     * Lower-case product name, e.g. "rummy".
     */
    public String key;
    public String name;
    public String description;
    /**
     * Lower values come first.
     */
    public int priority;
    /**
     * Created with the config, so its fields can be set right away.
     */
    public Integration integration = new Integration();

    /**
     * Static, so it can be built without a GameConfig; only the logo URL is kept.
     */
    public static class Integration {
        /**
         * Logo URL of the product.
         */
        public String image;
    }
}
