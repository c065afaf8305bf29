package open.world.portman.model.eventaggregator;

/**
 * Product an event belongs to; its name() is sent as the event's product.
 */
public enum GLEventProduct {
    /**
     * Renaming a constant changes the product string sent with events.
     */
    Container,
    Rummy
}
