package open.world.portman.core;

/**
 * Fixed values of the platform client.
 */
public class Constants {
    /**
     * Base name of the downloaded update file, the same name the suite's Constants uses.
     */
    public static final String APP_NAME = "NeutralApp";

    /**
     * Shortest time in milliseconds the splash screen stays up before the next screen opens.
     */
    public static final long SPLASH_ANIMATION_DURATION = 3000;
}
