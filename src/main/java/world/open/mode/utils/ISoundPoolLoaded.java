package world.open.mode.utils;

/**
 * Told when every sound given to SoundPoolManager has been loaded.
 */
public interface ISoundPoolLoaded {
    /**
     * Called after the last sound has loaded, not once per sound.
     */
    void onSuccess();
}
