package open.world.portman.core.interfaces;

/**
 * Called once when an asynchronous step has finished, whatever its outcome.
 */
public interface ICallback {
    /**
     * Carries no outcome, so success and failure look the same here.
     */
    void onCallback();
}
