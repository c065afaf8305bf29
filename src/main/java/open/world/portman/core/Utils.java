package open.world.portman.core;

/**
 * Platform client settings shared by every request. The platform values are written by
 * PlatformService.PlatformServiceBuilder.initialiseSDK and the event aggregator values by
 * GLEventAggregator.init; until then they are empty.
 */
public class Utils {
    /**
     * Base of the v1 endpoints, ending with "/"; PLATFORM_SERVER_ADDRESS_v2 and _v3 are the same
     * address with "v1" replaced.
     */
    public static String PLATFORM_SERVER_ADDRESS = "";
    /**
     * These are not derived here. Whatever sets PLATFORM_SERVER_ADDRESS has to set both of them
     * too.
     */
    public static String PLATFORM_SERVER_ADDRESS_v2 = "";
    public static String PLATFORM_SERVER_ADDRESS_v3 = "";
    /**
     * These are plain static fields with no lock or volatile. Set them before requests start, on
     * the thread that starts them.
     */
    public static String PLATFORM_API_KEY = "";
    public static String PLATFORM_API_KEY_GUEST = "";
    public static String SITE_ID = "";
    public static String VERSION = "";
    public static String CLIENT = "";
    public static String IDENTITY = "";
    /**
     * Default device type sent in DeviceDetail, the phone value of the suite's device type.
     */
    public static String DEVICE_TYPE = "Mobile";

    public static String EVENT_AGGREGATOR_SERVER_ADDRESS = "";
    public static String EVENT_AGGREGATOR_CLIENT = "";
    public static String EVENT_AGGREGATOR_API_KEY = "";

    /**
     * Set while a common error dialog is on screen, so a second one is not stacked over it.
     */
    public static boolean isCommonErrorDialogShowing = false;

    /**
     * Milliseconds since the epoch, which counts in UTC whatever the device's time zone.
     */
    public static long getUTCTimestamp() {
        return System.currentTimeMillis();
    }
}
