package world.open.suite.utils;

/**
 * Container constants. The SDK flags and the graph-DB keys are not final: the host's configuration
 * JSON sets them in NeutralRummyApplication.parseConfigurationRequirements, and a key missing from
 * that JSON keeps the default here (every SDK off).
 */
public class Constants {

    /**
     * Base name of the downloaded update file, "<APP_NAME>_<versionCode>.apk".
     */
    public static final String APP_NAME = "NeutralApp";

    /**
     * Folder under getExternalFilesDir(null) for the downloaded update. It ends with a separator
     * because the download path is built by plain concatenation: folder + APP_NAME + ...
     */
    public static final String FOLDER_NAME = "NeutralApp/";

    /**
     * Date-time form of a profile date of birth (a plain date uses "yyyy-MM-dd").
     */
    public static final String DATE_FORMATE = "yyyy-MM-dd'T'HH:mm:ss";

    /**
     * Plain statics read from anywhere. A read before parseConfigurationRequirements runs sees the
     * false defaults.
     */
    public static boolean isMoEngageEnabled = false;
    public static boolean isFirebaseEnabled = false;
    public static boolean isFacebookEnabled = false;
    public static boolean isAppsFlyerEnabled = false;
    public static boolean isGraphDbEventsEnabled = false;

    /**
     * Keep their defaults unless the configuration JSON holds the matching key.
     */
    public static String graphDBAPIKEY = "";
    public static String graphDBClientId = "";
    public static String graphDBServerAddress = "";
}
