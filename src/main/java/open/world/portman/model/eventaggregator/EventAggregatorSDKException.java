package open.world.portman.model.eventaggregator;

/**
 * Thrown by the GLEventAggregator tracking calls that need init to have run.
 */
public class EventAggregatorSDKException extends Exception {
    /**
     * Checked, so callers must handle the case where init has not run.
     */
    public EventAggregatorSDKException(String message) {
        super(message);
    }
}
