package open.world.portman;

import android.annotation.SuppressLint;
import android.app.job.JobInfo;
import android.app.job.JobScheduler;
import android.content.ComponentName;
import android.content.Context;
import android.content.SharedPreferences;
import android.content.pm.PackageInfo;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.wifi.WifiInfo;
import android.net.wifi.WifiManager;
import android.os.Build;
import android.os.PersistableBundle;
import android.provider.Settings;
import android.telephony.TelephonyManager;
import android.text.TextUtils;
import android.util.Log;

import com.android.volley.RequestQueue;
import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.google.gson.reflect.TypeToken;

import java.io.IOException;
import java.io.InputStream;
import java.lang.reflect.Type;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.TimeZone;
import java.util.UUID;

import open.world.portman.core.ApiCallHelper;
import world.open.mode.utils.TLog;
import open.world.portman.core.Utils;
import open.world.portman.core.VolleySingleton;
import open.world.portman.core.interfaces.ICallback;
import open.world.portman.model.eventaggregator.EventAggregatorDeviceDetail;
import open.world.portman.model.eventaggregator.EventAggregatorRequest;
import open.world.portman.model.eventaggregator.EventAggregatorSDKException;
import open.world.portman.model.eventaggregator.EventGameDisconnect;
import open.world.portman.model.eventaggregator.EventRequest;
import open.world.portman.model.eventaggregator.GLEventProduct;
import open.world.portman.model.eventaggregator.InitSDKEventRequest;
import open.world.portman.model.eventaggregator.UserData;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Static entry point for event tracking: all state is held in static fields, so every call shares
 * one configuration, one user, one device detail and one request queue. Every public tracking
 * method checks isSdkInit and either throws EventAggregatorSDKException or logs and drops the
 * event when init has not run.
 */
public class GLEventAggregator {
    private static final int JOB_ID = 83664736;
    private static EventAggregatorDeviceDetail deviceDetail;
    private static final String TAG = "GLEA";
    private static String appVersion = "";
    private static Integer appVersionCode = 0;
    private static String packageName = "";
    private static Integer sdkVersionCode = 0;
    private static Map<String, String> utmParams;
    private static String btag = "";
    private static String sdkInitSessionId;
    private static String deviceSessionId;
    private static String gameDisconnectId;
    private static UserData userData;
    private static RequestQueue queue;
    private static Context applicationContext = null;
    private static SharedPreferences sharedPreferences;
    private static boolean isSdkInit = false;
    private static GLEventProduct eventProduct = GLEventProduct.Container;
    private static long pingJobIntervalMillis = 24 * 60 * 60000; /* 24 hours */
    private static boolean isTurnOnGlobalExceptionHandler = false;
    private static final String defaultUserId = "-1";
    //region public methods

    public static GLEventProduct getEventProduct() {
        return eventProduct;
    }


    /**
     * The value is stored in milliseconds: 15 minutes gives 900000. It only takes effect when
     * scheduleJob runs, so it must be set before init.
     */
    public static void setPingJobInterval(int minutes) {
        pingJobIntervalMillis = minutes * 60000;
    }

    /**
     * Read only during init; calling this after init has no effect until the next init.
     */
    public static void turnOnGlobalExceptionHandler(boolean isTurnOn) {
        isTurnOnGlobalExceptionHandler = isTurnOn;
    }

    /**
     * The function checks if the SDK has been initialized.
     *
     * @return The method `isSdkInitialized()` returns a boolean value indicating whether the Software
     * Development Kit (SDK) has been initialized or not.
     */
    public static boolean isSdkInitialized() {
        return isSdkInit;
    }

    /**
     * Initializes the GLEventAggregator and schedules the ping job.
     *
     * @param context      The Android application context.
     * @param clientId     The client identifier; a "prod_" prefix selects the live server.
     * @param apiKey       The API key sent with every event request.
     * @param eventProduct The default product of the events.
     */
    public static void init(Context context, String clientId, String apiKey, GLEventProduct eventProduct) {
        init(context, clientId, apiKey, eventProduct, true);
    }

    /**
     * Initializes the GLEventAggregator. When the client identifier contains "prod_", the prefix is
     * removed and the live server is used, otherwise the dev server is used.
     *
     * @param context           The Android application context.
     * @param clientId          The client identifier; a "prod_" prefix selects the live server.
     * @param apiKey            The API key sent with every event request.
     * @param eventProduct      The default product of the events.
     * @param shouldScheduleJob Whether the periodic ping job is scheduled.
     */
    public static void init(Context context, String clientId, String apiKey, GLEventProduct eventProduct, Boolean shouldScheduleJob) {
        // Both the server address and the client identifier depend on the "prod_" marker. Every
        // occurrence is removed, so "prod_abc" is sent as client "abc" to the live server, while
        // "abc" stays "abc" and goes to the dev server.
        String eventAggregatorServerAddress;
        if (clientId.contains("prod_")) {
            clientId = clientId.replace("prod_", "");
            eventAggregatorServerAddress = "https://events.example/";
        } else {
            eventAggregatorServerAddress = "https://dev-events.example/";
        }
        init(context, eventAggregatorServerAddress, clientId, apiKey, new HashMap<>(), eventProduct, shouldScheduleJob);
    }

    /**
     * The `init` function initializes the GLEventAggregator with the provided parameters and sets up
     * necessary configurations.
     *
     * @param context             The `context` parameter in the `init` method is typically the Android
     *                            application context. It is required for various operations such as
     *                            accessing SharedPreferences, obtaining package information, and
     *                            initializing the SDK.
     * @param eventAggregatorServerAddress The base address of the event aggregator server.
     * @param clientId            The `clientId` parameter in the `init` method refers to the unique
     *                            identifier assigned to the client using the event aggregator service.
     *                            This identifier is used for identifying and tracking events related to
     *                            the specific client in the system.
     * @param apiKey              The API key sent with every event request.
     * @param eventProduct        The default product of the events.
     * @param shouldScheduleJob   The `shouldScheduleJob` parameter is a Boolean flag that indicates
     *                            whether the periodic ping job is scheduled during initialization.
     */
    public static void init(Context context, String eventAggregatorServerAddress, String clientId, String apiKey, GLEventProduct eventProduct, Boolean shouldScheduleJob) {
        init(context, eventAggregatorServerAddress, clientId, apiKey, new HashMap<>(), eventProduct, shouldScheduleJob);
    }

    /**
     * The init function initializes various parameters and settings for event aggregation, including
     * server address, client ID, API key, UTM parameters, product information, and app version details.
     *
     * @param applicationContext  The Android application context. It is used to access resources,
     *                            system services, and other information specific to the application.
     * @param eventAggregatorServerAddress The base address of the event aggregator server.
     * @param clientId            The unique identifier assigned to the client using the event
     *                            aggregator service.
     * @param apiKey              The API key sent with every event request.
     * @param utmParameters       Additional UTM parameters; they override the ones read from the
     *                            asset files.
     * @param eventProduct        The default product of the events.
     * @param shouldScheduleJob   Whether the periodic ping job is scheduled.
     */
    public static void init(Context applicationContext, String eventAggregatorServerAddress, String clientId, String apiKey, Map<String, String> utmParameters, GLEventProduct eventProduct, Boolean shouldScheduleJob) {
        // These globals are written before anything else, because saveDataToSharedPreferences
        // persists them and pushEvent builds the request URL and headers from them.
        Utils.EVENT_AGGREGATOR_SERVER_ADDRESS = eventAggregatorServerAddress;
        Utils.EVENT_AGGREGATOR_CLIENT = clientId;
        Utils.EVENT_AGGREGATOR_API_KEY = apiKey;
        GLEventAggregator.applicationContext = applicationContext;
        String dateFormat = "";
        try {
            PackageInfo packageInfo = applicationContext.getPackageManager().getPackageInfo(applicationContext.getPackageName(), 0);
            appVersion = packageInfo.versionName;
            appVersionCode = packageInfo.versionCode;
            Date appInstallDate = new Date(packageInfo.firstInstallTime);
            SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
            dateFormat = sdf.format(appInstallDate);
            packageName = applicationContext.getPackageName();
            // The SDK version code is fixed in code rather than read from the package, so it does
            // not change when the host app's version changes.
            sdkVersionCode = Integer.parseInt("761");
        } catch (Exception e) {
            Log.e(TAG, "Error getting package info. " + e.toString());
        }


        // Events share the PlatformService queue when that service is already set up, so both send
        // through one Volley queue; otherwise a separate singleton queue is used.
        if (PlatformService.isInit()) {// use the PlatformService request queue when it is initialized
            queue = PlatformService.getInstance().getRequestQueue();
        } else {
            queue = VolleySingleton.getInstance(applicationContext).getRequestQueue();
        }

        // The preferences must exist before setDeviceDetail, saveDataToSharedPreferences and
        // getUserData, which all read or write them.
        sharedPreferences = GLEventAggregator.applicationContext.getSharedPreferences("GLEA_SHARED_PREFERENCES", Context.MODE_PRIVATE);
        setDeviceDetail(applicationContext);

        // Values from the asset files come first, and caller-supplied values overwrite them key by
        // key. Caller keys are lowercased with Locale.ROOT so they match the lowercased asset
        // keys; for example "BTAG" replaces an asset "btag".
        utmParams = getUTMData(applicationContext);
        if (utmParameters != null) {
            for (String key : utmParameters.keySet()) {
                utmParams.put(key.toLowerCase(Locale.ROOT), utmParameters.get(key));
            }
        }
        if (utmParams.containsKey("btag")) {
            btag = utmParams.get("btag");
        }
        // A new disconnect id is created for each init; onGameReconnect replaces it after each
        // reconnect, so disconnect and reconnect events share an id until the pair is complete.
        gameDisconnectId = UUID.randomUUID().toString();

        // This must run after btag and deviceDetail are set, because both are persisted here. It
        // also generates the sdkInitSessionId that the init event carries.
        boolean isNewDevice = saveDataToSharedPreferences();

        InitSDKEventRequest initSDKEventRequest = new InitSDKEventRequest();

        // The common fields are filled first; the explicit assignments below then set the
        // init-specific fields on the same object.
        setOnEventRequestValue(initSDKEventRequest, new HashMap<>());

        GLEventAggregator.eventProduct = eventProduct;
        initSDKEventRequest.appCode = appVersionCode;
        initSDKEventRequest.appVersion = appVersion;
        initSDKEventRequest.appPackage = packageName;
        initSDKEventRequest.sdkVersionCode = sdkVersionCode;
        initSDKEventRequest.utm = utmParams;
        initSDKEventRequest.bTag = btag;
        initSDKEventRequest.sdkInitId = sdkInitSessionId;
        initSDKEventRequest.deviceSessionId = deviceSessionId;
        initSDKEventRequest.deviceDetail = deviceDetail;
        initSDKEventRequest.userId = getUserData().userId;
        // The flag is set just before the first onEvent, because onEvent and pushEvent drop
        // everything while it is false.
        isSdkInit = true;
        onEvent(initSDKEventRequest, eventProduct);
        // The same request object is reused for the device event. A fresh eventId is set so the
        // server does not see a duplicate of the init event, and the install time is added to the
        // extras map, which this init call created with setOnEventRequestValue.
        if (isNewDevice) {
            initSDKEventRequest.eventName = "device_session_created";
            initSDKEventRequest.eventId = UUID.randomUUID().toString();
            initSDKEventRequest.extraParams.put("first_time_installed", dateFormat);
            onEvent(initSDKEventRequest, eventProduct);
        }
        if (shouldScheduleJob) {
            scheduleJob();
        }
        if (isTurnOnGlobalExceptionHandler) {
            setGlobalExceptionHandler();
        }
        // This runs last so that a disconnect cached by an earlier process is sent with the queue,
        // preferences and sdk ids of this session already in place.
        flushPendingOnGameDisconnect();
    }

    /**
     * The function sets up a global exception handler to handle uncaught exceptions in an Android
     * application.
     */
    private static void setGlobalExceptionHandler() {
        // The previous default handler is passed to the wrapper, so the handler that was active
        // before is not simply replaced. Each call wraps whatever is installed at that moment, so
        // repeated inits stack wrappers.
        Thread.UncaughtExceptionHandler defaultUncaughtExceptionHandler = Thread.getDefaultUncaughtExceptionHandler();
        Thread.UncaughtExceptionHandler customHandler = new GLEventExceptionHandler(defaultUncaughtExceptionHandler);
        Thread.setDefaultUncaughtExceptionHandler(customHandler);
    }

    /**
     * The function saveDataToSharedPreferences saves various data to SharedPreferences and returns a
     * boolean value indicating if the device session ID is new.
     *
     * @return The method `saveDataToSharedPreferences()` returns a boolean value, which indicates
     * whether a new device session ID was created and saved in the SharedPreferences.
     */
    private static boolean saveDataToSharedPreferences() {
        // Writes all values in one batch with apply(), which is asynchronous; values read back
        // right away come from the in-memory preferences, not from disk.
        boolean isNewDevice = false;
        sdkInitSessionId = UUID.randomUUID().toString();
        SharedPreferences.Editor editor = sharedPreferences.edit();
        deviceSessionId = sharedPreferences.getString("DEVICE_SESSION_ID", "");
        // The device session id is created only once per app data store and then reused across
        // launches. An empty stored value counts as missing, and only in that case is the device
        // reported as new.
        if (deviceSessionId.length() == 0) {
            deviceSessionId = UUID.randomUUID().toString();
            editor.putString("DEVICE_SESSION_ID", deviceSessionId);
            isNewDevice = true;
        }
        editor.putString("SDK_INIT_ID_KEY", sdkInitSessionId);
        editor.putString("API_URL", Utils.EVENT_AGGREGATOR_SERVER_ADDRESS);
        editor.putString("API_KEY", Utils.EVENT_AGGREGATOR_API_KEY);
        editor.putString("CLIENT_ID", Utils.EVENT_AGGREGATOR_CLIENT);
        editor.putString("BTAG", btag);

        if (deviceDetail != null) {
            editor.putString("DEVICE_HASH", deviceDetail.getHash());
        }

        editor.apply();
        return isNewDevice;
    }

    /**
     * The function `getUTMData` retrieves UTM parameters from JSON files and returns them as a map for
     * further processing.
     *
     * @param context The context used to open the JSON files in the assets folder.
     * @return The method `getUTMData` returns a `Map<String, String>` containing UTM parameters data
     * extracted from JSON files.
     */
    private static Map<String, String> getUTMData(Context context) {
        // When a key appears in both files, utm.json wins because it is merged second. If either
        // file is missing, loadInstallParamsFromAsset returns null and that file is skipped.
        String strJSONInstallParams = loadInstallParamsFromAsset("installParamters.json", context);
        String strJSONUTMParams = loadInstallParamsFromAsset("utm.json", context);
        Map<String, String> mapUTM = new HashMap<>();

        try {

            if (strJSONInstallParams != null) {
                JSONObject objInstallParams = new JSONObject(strJSONInstallParams);
                mapUTM.putAll(getParamsData(objInstallParams));
            }

            if (strJSONUTMParams != null) {
                JSONObject objUTMParams = new JSONObject(strJSONUTMParams);
                mapUTM.putAll(getParamsData(objUTMParams));
            }

            return mapUTM;
        } catch (JSONException e) {
            // Invalid JSON in an asset file is rethrown unchecked, so it aborts init instead of
            // being ignored.
            throw new RuntimeException(e);
        }
    }

    /**
     * The function extracts key-value pairs from a JSON object and returns them as a map.
     *
     * @param objUTMParams The JSON object to read the parameters from.
     * @return A Map<String, String> containing the key-value pairs extracted from the provided
     * JSONObject.
     */
    private static Map<String, String> getParamsData(JSONObject objUTMParams) throws JSONException {
        // Accepts three shapes: plain key/value pairs, nested objects whose pairs are flattened
        // into the same map, and arrays of objects whose values are read alternately as name, then
        // value.
        Map<String, String> mapUTM = new HashMap<>();
        if (objUTMParams != null) {

            Iterator<String> keys = objUTMParams.keys();
            while (keys.hasNext()) {
                String key = keys.next();
                try {
                    if (objUTMParams.get(key) instanceof JSONArray) {
                        JSONArray lstData = objUTMParams.getJSONArray(key);
                        int sz = lstData.length();
                        // In arrays, key names are ignored and only value order counts:
                        // [{"n":"Source","v":"ads"}] gives "source" -> "ads". The pair resets
                        // after each match, so one object can hold several pairs. A leftover name
                        // with no value carries over to the next array element.
                        String paramName = "", paramValue = "";
                        for (int i = 0; i < sz; i++) {
                            JSONObject objParams = lstData.getJSONObject(i);
                            Iterator<String> innerKeys = objParams.keys();
                            while (innerKeys.hasNext()) {
                                String innerKey = innerKeys.next();
                                // An empty string as a name is not stored as the name, so the next
                                // value is taken as the name instead.
                                if (paramName.length() == 0) {
                                    paramName = objParams.get(innerKey).toString();
                                } else {
                                    paramValue = objParams.get(innerKey).toString();
                                }
                                if (paramName.length() > 0 && paramValue.length() > 0) {
                                    mapUTM.put(paramName.toLowerCase(), paramValue);
                                    paramName = "";
                                    paramValue = "";
                                }
                            }
                        }
                    } else if (objUTMParams.get(key) instanceof JSONObject) {
                        mapUTM.putAll(getParamsData(objUTMParams.getJSONObject(key)));
                    } else {
                        mapUTM.put(key.toLowerCase(), objUTMParams.getString(key));
                    }
                } catch (Throwable e) {
                    try {
                        System.out.println(key + ":" + objUTMParams.getString(key));
                    } catch (Exception ignored) {

                    }
                    e.printStackTrace();
                }
            }
        }
        return mapUTM;
    }

    /**
     * The function `loadInstallParamsFromAsset` loads a JSON file from the assets folder and returns
     * its content as a String.
     *
     * @param fileName The name of the JSON file in the assets folder.
     * @param context  The context used to access the assets.
     * @return The method `loadInstallParamsFromAsset` returns a `String` that contains the JSON data
     * from the specified file. If an error occurs during file reading, it will return `null`.
     */
    private static String loadInstallParamsFromAsset(String fileName, Context context) {
        try {
            InputStream is = context.getAssets().open(fileName);
            // available() is used as the whole file size and a single read() fills the buffer;
            // this gives the full content only if the stream reports its complete length and
            // returns it in one read.
            int size = is.available();
            byte[] buffer = new byte[size];
            is.read(buffer);
            is.close();
            return new String(buffer, "UTF-8");
        } catch (IOException e) {
            e.printStackTrace();
            return null;
        }
    }

    /**
     * The function `setDeviceDetail` collects and sets device details such as manufacturer, brand,
     * model, version, hash, etc.
     *
     * @param context The context used to access the system services and resources needed to read
     *                the device information.
     */
    private static void setDeviceDetail(Context context) {
        // Only values added to hashPartList go into the device hash: brand, manufacturer and
        // Android id, joined with "-". dataFieldPartList is never filled.
        List<String> hashPartList = new ArrayList<>();
        List<String> dataFieldPartList = new ArrayList<>();

        deviceDetail = new EventAggregatorDeviceDetail();
        // Before Android N (API 24) the build fields, including the brand and manufacturer hash
        // parts, are left unset, so the hash there rests only on the Android id.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            deviceDetail.manufacturer = Build.MANUFACTURER;
            deviceDetail.brand = Build.BRAND;
            deviceDetail.model = Build.MODEL;
            deviceDetail.versionRelease = Build.VERSION.RELEASE;
            deviceDetail.SDK_Version = Build.VERSION.SDK_INT;
            deviceDetail.hardware = Build.HARDWARE;
            deviceDetail.product = Build.PRODUCT;
            deviceDetail.device = Build.DEVICE;
            deviceDetail.board = Build.BOARD;
            deviceDetail.OS = Build.VERSION.CODENAME;
            if (Build.BRAND != null && Build.MANUFACTURER != null) {
                hashPartList.add(Build.BRAND);
                hashPartList.add(Build.MANUFACTURER);
            }
        }

        // Wi-Fi, telephony and the other reads each have their own try block, so one failing
        // service does not stop the remaining fields from being collected.
        try {
            WifiManager wifiManager = (WifiManager) context.getSystemService(Context.WIFI_SERVICE);
            WifiInfo wifiInfo = wifiManager.getConnectionInfo();
            String ssid = wifiInfo.getSSID();
            String bssid = wifiInfo.getBSSID();
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                deviceDetail.wifiSsid = ssid;
                deviceDetail.wifiBssid = bssid;
            }
            // Time zone and screen metrics sit in the Wi-Fi try block, so an exception from the
            // Wi-Fi calls leaves them unset too.
            deviceDetail.timeZone = TimeZone.getDefault().getID();
            deviceDetail.screenWidth = context.getResources().getDisplayMetrics().widthPixels;
            deviceDetail.screenHeight = context.getResources().getDisplayMetrics().heightPixels;
            deviceDetail.screenDensity = context.getResources().getDisplayMetrics().density;
        } catch (Exception e) {
            TLog.d(TAG, "setDeviceDetail WifiManager " + e.toString());
        }

        try {

            TelephonyManager telephonyManager = (TelephonyManager) context.getSystemService(Context.TELEPHONY_SERVICE);
            String simOperatorName = telephonyManager.getNetworkOperatorName();
            String simState = getSimStateString(telephonyManager.getSimState());

            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                deviceDetail.simOperatorName = simOperatorName;
                deviceDetail.simState = simState;
            }
        } catch (Exception e) {
            TLog.d(TAG, "setDeviceDetail TelephonyManager " + e.toString());
        }

        try {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                deviceDetail.IMEI = getIMEI(context);
            }
        } catch (Exception e) {
            TLog.d(TAG, "setDeviceDetail " + e.toString());
        }
        try {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                // This uses the static applicationContext, which init sets before calling
                // setDeviceDetail; the context parameter would serve the same purpose.
                deviceDetail.androidId = getDeviceID(applicationContext);
                if (deviceDetail.androidId != null) {
                    hashPartList.add(deviceDetail.getAndroidId());
                }
            }
        } catch (Exception e) {
            TLog.d(TAG, "setDeviceDetail " + e.toString());
        }
        try {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                String serialNumber = getSerialNumber();
                deviceDetail.serialNumber = serialNumber;
            }
        } catch (Exception e) {
            TLog.d(TAG, "setDeviceDetail " + e.toString());
        }


        // For example, brand "b", manufacturer "m" and Android id "x" hash the string "b-m-x". The
        // hash is stored as DEVICE_HASH and copied into every EventRequest as deviceHash.
        String strHashPart = TextUtils.join("-", hashPartList);
        String strDataFieldPart = TextUtils.join("-", dataFieldPartList);
        try {
            String hash = sha256(strHashPart);
            // The result is discarded and deviceDetail does not change.
            sha256(strDataFieldPart);
            deviceDetail.hash = hash;
        } catch (NoSuchAlgorithmException e) {
            e.printStackTrace();
        }
    }

    /**
     * The function `getDeviceID` retrieves the device's Android ID using the ContentResolver if
     * available, otherwise returns an empty string.
     *
     * @param context The context whose `ContentResolver` is used to read the Android ID.
     * @return The method `getDeviceID` returns the Android device ID as a String if successful. If an
     * exception occurs during the retrieval process, an empty string is returned.
     */
    @SuppressLint("HardwareIds")
    private static String getDeviceID(Context context) {

        try {
            // On failure an empty string is returned instead of null, so the caller's null check
            // still adds an empty part to the hash.
            return Settings.Secure.getString(context.getContentResolver(), Settings.Secure.ANDROID_ID);
        } catch (Exception ignored) {

        }
        return "";
    }

    /**
     * The function takes a string input, applies the SHA-256 hashing algorithm to it, and returns the
     * resulting hash as a hexadecimal string.
     *
     * @param input The string to hash.
     * @return The method `sha256` returns a String representing the SHA-256 hash of the input string.
     */
    private static String sha256(String input) throws NoSuchAlgorithmException {
        MessageDigest digest = MessageDigest.getInstance("SHA-256");
        // getBytes() uses the platform default charset, so the same non-ASCII input can hash
        // differently if that charset differs.
        byte[] hash = digest.digest(input.getBytes());
        StringBuilder hexString = new StringBuilder();
        for (byte b : hash) {
            // Each byte becomes exactly two lowercase hex digits, so the result is always 64
            // characters long.
            hexString.append(String.format("%02x", b));
        }
        return hexString.toString();
    }

    /**
     * The function getSerialNumber returns the device serial number; the serial is not read, so it
     * is always an empty string.
     *
     * @return An empty string.
     */
    private static String getSerialNumber() {
        String serialNumber = "";
        return serialNumber;
    }

    /**
     * The function `getIMEI` returns the IMEI of the device; the IMEI is not read, so it is always an
     * empty string.
     *
     * @param context The application context.
     * @return An empty string.
     */
    private static String getIMEI(Context context) {
        TelephonyManager telephonyManager = (TelephonyManager) context.getSystemService(Context.TELEPHONY_SERVICE);
        String imei = "";
        return imei;
    }

    /**
     * The function `getSimStateString` returns a string representation of the SIM card state based on
     * the input integer value.
     *
     * @param state The SIM state as reported by `TelephonyManager.getSimState()`.
     * @return The method `getSimStateString` returns a String representing the state of the SIM
     * card based on the input parameter `state`. The possible return values are "Unknown", "Absent",
     * "PIN Required", "PUK Required", "Network Locked", "Ready", or "Undefined" depending on the
     * value of the `state` parameter.
     */
    private static String getSimStateString(int state) {
        switch (state) {
            case TelephonyManager.SIM_STATE_UNKNOWN:
                return "Unknown";
            case TelephonyManager.SIM_STATE_ABSENT:
                return "Absent";
            case TelephonyManager.SIM_STATE_PIN_REQUIRED:
                return "PIN Required";
            case TelephonyManager.SIM_STATE_PUK_REQUIRED:
                return "PUK Required";
            case TelephonyManager.SIM_STATE_NETWORK_LOCKED:
                return "Network Locked";
            case TelephonyManager.SIM_STATE_READY:
                return "Ready";
            default:
                return "Undefined";
        }
    }

    /**
     * The `UserData getUserData` function initializes and retrieves user data from shared preferences
     * if it has not been set.
     *
     * @return The `getUserData()` method returns an instance of `UserData`.
     */
    private static UserData getUserData() {
        // Built lazily and cached once the preferences exist. When no id is stored, the user id is
        // "-1" (defaultUserId), which isIdentitySet treats as anonymous. If the preferences do not
        // exist yet, an uncached object with the UserData default userId is returned.
        if (userData == null) {

            UserData data = new UserData();
            if (sharedPreferences == null) {
                return data;
            }
            data.userId = sharedPreferences.getString("USER_ID", defaultUserId);
            userData = data;
        }
        return userData;
    }

    /**
     * The function clears the identity by resetting the user ID in SharedPreferences to "-1".
     */
    public static void clearIdentity() {
        // The clear event is sent before the id is reset, so it still carries the old user. The
        // cached userData is reset, so events later in this process use the default userId.
        // saveDataToSharedPreferences then starts a new sdkInitSessionId.
        if (isSdkInitialized()) {
            onEvent("clear_identity");
            if (sharedPreferences != null) {
                sharedPreferences.edit().putString("USER_ID", defaultUserId).apply();
                userData = null;
                saveDataToSharedPreferences();
            }
        }
    }

    /**
     * The function sends the location coordinates (latitude and longitude) as a "set_location" event.
     *
     * @param lat Latitude of the location.
     * @param lon Longitude of the location.
     */
    public static void setLocation(Float lat, Float lon) throws EventAggregatorSDKException {
        if (!isSdkInit) {
            throw new EventAggregatorSDKException("SDK not Initialized");
        }
        EventRequest onEventRequest = new EventRequest("set_location");
        // lat and lon must not be null, or toString throws here.
        setOnEventRequestValue(onEventRequest, new HashMap<String, String>() {
            {
                put("lat", lat.toString());
                put("lon", lon.toString());
            }
        });
        onEvent(onEventRequest, eventProduct);
    }

    /**
     * Sends a game disconnect event that was still cached at startup, marked with "app_kill".
     */
    public static void flushPendingOnGameDisconnect() {
        // Only the first cached entry is used. It is marked app_kill because it survived from a
        // process that ended before the disconnect was sent. It is then re-cached so that
        // pushEvent picks it up from the cache; an empty json argument adds nothing new.
        Gson gson = new Gson();

        List<String> cache = getCacheRequest("game_disconnect");

        if (cache == null || cache.isEmpty()) return;

        Type objectType = new TypeToken<EventGameDisconnect>() {
        }.getType();
        // If the cached JSON parses to null, extraParams throws a NullPointerException here.
        EventGameDisconnect onEventRequest = gson.fromJson(cache.get(0), objectType);

        onEventRequest.extraParams.put("app_kill", "true");
        onEventRequest.extraParams.put("event_sent_on", String.valueOf(Utils.getUTCTimestamp()));

        // The cache slot is cleared and then written again, so the updated entry replaces the old
        // one rather than being added next to it.
        clearCacheRequest("game_disconnect");

        addRequestToCache(gson.toJson(onEventRequest), "game_disconnect");

        pushEvent("", "game_disconnect");
    }

    /**
     * The function `onGameDisconnect` records a game disconnect. If a disconnect is already cached, its
     * counters are updated; otherwise a new disconnect event is created, checked with a ping request
     * and cached.
     *
     * @param product      The product associated with the event.
     * @param gameId       Game ID refers to the unique identifier assigned to a specific game or game
     *                     session.
     * @param tableID      The `tableID` parameter represents the unique identifier of the table in a
     *                     game where the disconnection event occurred.
     * @param errorMessage The `errorMessage` parameter in the `onGameDisconnect` method is a string
     *                     that represents the error message or reason for the disconnection event.
     * @param params       Additional information for the event. {"user_disconnection_ui", "graceful / pop_up"}
     * @return The method `onGameDisconnect` returns a String which is the `gameDisconnectId`.
     */
    public static String onGameDisconnect(GLEventProduct product, String gameId, String tableID, String errorMessage, HashMap<String, String> params) throws EventAggregatorSDKException {
        if (!isSdkInit) {
            throw new EventAggregatorSDKException("SDK not Initialized");
        }

        if (params == null) {
            params = new HashMap<>();
        }
        Gson gson = new Gson();

        // Only one pending disconnect is kept. Later disconnects just update its count fields and
        // timestamp, and return the same disconnect id until onGameReconnect produces a new one.
        List<String> cache = getCacheRequest("game_disconnect");

        // If there is already a previous disconnection, then add info to the previous one.
        if (cache != null && !cache.isEmpty()) {
            Type objectType = new TypeToken<EventGameDisconnect>() {
            }.getType();
            EventGameDisconnect onEventRequest = gson.fromJson(cache.get(0), objectType);
            // A cached entry that parses to null falls through, and a new disconnect event is
            // built in its place.
            if (onEventRequest != null) {
                onEventRequest.lastEventOn = Utils.getUTCTimestamp();
                onEventRequest.disconnectEventCount++;
                if (params.containsKey("user_disconnection_ui")) {
                    if ("graceful".equals(params.get("user_disconnection_ui"))) {
                        onEventRequest.gracefulDisconnectCount++;
                    }
                    if ("pop_up".equals(params.get("user_disconnection_ui"))) {
                        onEventRequest.showPopUpDisconnectCount++;
                    }
                }
                clearCacheRequest("game_disconnect");
                addRequestToCache(gson.toJson(onEventRequest), "game_disconnect");
                return gameDisconnectId;
            }
        }

        // The new event is only cached, never sent from here; it is sent later by the next
        // pushEvent for this key or by flushPendingOnGameDisconnect. The ui key is removed so it
        // does not also appear among the extra params.
        EventGameDisconnect onEventRequest = new EventGameDisconnect("game_disconnect");
        if (params.containsKey("user_disconnection_ui")) {
            if ("graceful".equals(params.get("user_disconnection_ui"))) {
                onEventRequest.gracefulDisconnectCount++;
            }
            if ("pop_up".equals(params.get("user_disconnection_ui"))) {
                onEventRequest.showPopUpDisconnectCount++;
            }
            params.remove("user_disconnection_ui");
        }

        // These are written into the caller's map, which then becomes the event's extraParams
        // object. The caller's map is changed, and later changes to it affect the cached event.
        params.put("disconnect_id", gameDisconnectId);
        params.put("game_id", gameId);
        params.put("table_id", tableID);
        params.put("is_network_available", String.valueOf(GLEventAggregator.isNetworkAvailable(applicationContext)));
        params.put("error_message", errorMessage);

        setOnEventRequestValue(onEventRequest, params);

        // Caching happens only in the ping callback, after ping_check has been added. A disconnect
        // recorded while the ping is still running sees an empty cache and creates its own event,
        // which later replaces this one.
        networkDisconnectPingCheck(onEventRequest, product, false,
                () ->

                {
                    clearCacheRequest("game_disconnect");

                    String jsonInString = gson.toJson(onEventRequest);
                    TLog.d(TAG, "onGameDisconnect :::: " + onEventRequest.extraParams.get("ping_check") + ":::" + jsonInString);
                    addRequestToCache(jsonInString, "game_disconnect");
                });
        return gameDisconnectId;
    }

    /**
     * {@link #onGameReconnect(GLEventProduct, String, String, int, String, HashMap)} used to trigger reconnect event
     *
     * @param product    The product associated with the event.
     * @param gameId     The `gameId` parameter in the `onGameReconnect` method represents the unique
     *                   identifier of the game session.
     * @param tableID    The `tableID` parameter in the `onGameReconnect` method represents the unique
     *                   identifier of the table or game session where the reconnection event is being triggered.
     * @param waitTime   The wait time sent with the event.
     * @param integrater Not used.
     * @param params     Additional information for the event. The following keys are added:
     *                   {"disconnect_id", id}, {"wait_time", waitTime}, {"game_id","ID"}, {"table_id","ID"}
     */
    public static void onGameReconnect(GLEventProduct product, String gameId, String tableID, int waitTime, String integrater, HashMap<String, String> params) throws EventAggregatorSDKException {
        // The caller's params map is changed and becomes the event's extra params.
        if (!isSdkInit) {
            throw new EventAggregatorSDKException("SDK not Initialized");
        }

        EventRequest onEventRequest = new EventRequest("game_reconnect");
        if (params == null) {
            params = new HashMap<>();
        }
        params.put("disconnect_id", gameDisconnectId);
        params.put("game_id", gameId);
        params.put("wait_time", String.valueOf(waitTime));
        params.put("table_id", tableID);

        setOnEventRequestValue(onEventRequest, params);

        onEvent(onEventRequest, product);

        // Clears the shared disconnect cache slot (game_reconnect maps to the same key as
        // game_disconnect), so a pending disconnect that was not sent is dropped once the
        // reconnect is reported. When offline the slot is kept, since the reconnect was just
        // cached there.
        if (isNetworkAvailable(applicationContext)) {
            clearCacheRequest("game_reconnect");
        }

        // new Disconnection
        gameDisconnectId = UUID.randomUUID().toString();
    }

    /**
     * The function `isIdentitySet` returns true if the user ID is set, otherwise it returns false.
     *
     * @return The method `isIdentitySet()` returns a boolean value, which indicates whether the user's
     * identity is set or not. The method checks if the `userId` retrieved from `getUserData()` is
     * different from "-1" and returns `true` if it is.
     */
    public static boolean isIdentitySet() {
        return !defaultUserId.equals(getUserData().userId);
    }

    /**
     * The function sets user data including user ID, name, authentication token, email, phone number,
     * and product integration ID, and tracks the event.
     *
     * @param userId               The userId parameter is a unique identifier for a user in the system.
     *                             It is stored in the shared preferences.
     * @param name                 The `name` parameter in the `setIdentity` method represents the user's
     *                             name.
     * @param email                The `email` parameter in the `setIdentity` method represents the user's
     *                             email address.
     * @param mobileNumber         The `mobileNumber` parameter in the `setIdentity` method represents the
     *                             user's mobile number.
     * @param productIntegrationId The `productIntegrationId` parameter in the `setIdentity` method is a
     *                             string that represents the unique identifier associated with a specific product
     *                             integration.
     */
    public static void setIdentity(String userId, String name, String email, String mobileNumber, String productIntegrationId) throws EventAggregatorSDKException {
        if (!isSdkInit) {
            throw new EventAggregatorSDKException("SDK not Initialized");
        }

        // A fresh object resets all other fields to their defaults. Only userId is persisted;
        // name, email and the other fields last only for this process.
        userData = new UserData();// New object for default value.

        userData.userId = userId;
        userData.name = name;
        userData.authToken = "";
        userData.email = email;
        userData.productIntegrationId = productIntegrationId;
        userData.setMobileNumber(mobileNumber);

        SharedPreferences.Editor editor = sharedPreferences.edit();
        editor.putString("USER_ID", userId);
        editor.apply();

        EventAggregatorRequest userIdentityEvent = new EventAggregatorRequest("set_identity");

        // The set_identity event carries no explicit user; onEvent fills in userData, which is the
        // object just set.
        onEvent(userIdentityEvent, eventProduct);
    }

    /**
     * onEvent is used to track all on event like SignUp, SignIn, etc.
     * for the default product.
     *
     * @param eventName - Event type like Signup, SignIn, Deposit.
     */
    public static void onEvent(String eventName) {
        onEvent(eventName, null, eventProduct);
    }

    /**
     * onEvent is used to track all on event like SignUp, SignIn, etc.
     *
     * @param eventName - Event type like Signup, SignIn, Deposit.
     * @param product   - Product type.
     */
    public static void onEvent(String eventName, GLEventProduct product) {
        onEvent(eventName, null, product);
    }

    /**
     * onEvent is used to track all on event like SignUp, SignIn, etc.
     *
     * @param eventName - Event type like Signup, SignIn, Deposit.
     * @param params    - New objects you want to add to tracking. {"key","value"}
     */
    public static void onEvent(String eventName, Map<String, String> params) {
        onEvent(eventName, params, eventProduct);
    }

    /**
     * onEvent is used to track all on event like SignUp, SignIn, etc.
     *
     * @param eventName - Event type like Signup, SignIn, Deposit.
     * @param params    - New objects you want to add to tracking. {"key","value"}
     * @param product   - Product type.
     */
    public static void onEvent(String eventName, Map<String, String> params, GLEventProduct product) {
        if (isSdkInit) {
            EventRequest onEventRequest = getOnEventRequest(eventName, params);
            // setOnEventRequestValue has already set userId; setting it again does not change the
            // value.
            onEventRequest.userId = getUserData().userId;
            onEvent(onEventRequest, product);
        } else {
            Log.e(TAG, "SDK not initialized");
        }
    }

    /**
     * onEvent is used to track all on event like SignUp, SignIn, etc.
     *
     * @param eventRequest - Event request
     * @param product      - Product type.
     */
    public static void onEvent(EventRequest eventRequest, GLEventProduct product) {
        if (isSdkInit) {
            // product must not be null; callers that pass null get a NullPointerException here.
            eventRequest.product = product.name();
            eventRequest.appVersion = appVersion;
            eventRequest.sdkVersionCode = sdkVersionCode;
            TLog.d(TAG, "Called onEvent jsonInString:" + eventRequest.toString());
            String jsonInString = new Gson().toJson(eventRequest);
            JSONObject jsonObject = null;

            try {
                jsonObject = new JSONObject(jsonInString);
            } catch (JSONException e) {
                e.printStackTrace();
            }
            // If the Gson output cannot be parsed again, jsonObject is still null and this line
            // throws a NullPointerException.
            pushEvent(jsonObject.toString(), eventRequest.eventName);
        } else {
            Log.e(TAG, "SDK not initialized");
        }

    }

    /**
     * onEvent is used to track all on event like SignUp, SignIn, etc.
     *
     * @param eventRequest - Event request
     * @param product      - Product type.
     */
    public static void onEvent(EventAggregatorRequest eventRequest, GLEventProduct product) {
        if (isSdkInit) {
            eventRequest.product = product.name();
            eventRequest.appVersion = appVersion;
            eventRequest.sdkVersionCode = sdkVersionCode;
            eventRequest.setUtm(utmParams);
            // If no btag entry exists, bTag keeps whatever value the request already had.
            // Comparison ignores case, so "BTag" also matches.
            for (Map.Entry<String, String> entry : utmParams.entrySet()) {
                if (entry.getKey().equalsIgnoreCase("btag")) {
                    eventRequest.bTag = entry.getValue();
                }
            }
            // Values the caller already set are not replaced; only missing user and device data
            // are filled in.
            if (eventRequest.userData == null) {
                eventRequest.setUserData(getUserData());
            }
            if (eventRequest.deviceDetail == null) {
                eventRequest.setDeviceDetail(deviceDetail);
            }
            pushEvent(eventRequest);
        } else {
            Log.e(TAG, "SDK not initialized");
        }
    }
    //endregion

    //region private methods
    private static EventRequest getOnEventRequest(String eventName, Map<String, String> params) {
        EventRequest onEventRequest = new EventRequest(eventName);
        setOnEventRequestValue(onEventRequest, params);
        return onEventRequest;
    }

    /**
     * The function `setOnEventRequestValue` sets the common fields and the extra parameters of an
     * `EventRequest` object.
     *
     * @param onEventRequest The `onEventRequest` parameter is an object of type `EventRequest` which
     *                       contains various fields such as `bTag`, `userId`, `extraParams`, `sdkInitId`, and
     *                       `deviceSessionId`. The method `setOnEventRequestValue` initializes these fields of the
     *                       `onEventRequest` object before handling an event.
     * @param extraParams    The `extraParams` parameter is a `Map<String, String>` that contains
     *                       additional parameters sent with the event.
     */
    public static void setOnEventRequestValue(EventRequest onEventRequest, Map<String, String> extraParams) {
        onEventRequest.bTag = btag;
        onEventRequest.userId = getUserData().userId;
        // The map is stored by reference, not copied, so later calls that put entries, such as
        // ping_check or app_kill, change the caller's map.
        onEventRequest.extraParams = extraParams;
        onEventRequest.sdkInitId = sdkInitSessionId;
        onEventRequest.deviceSessionId = deviceSessionId;
        if (deviceDetail != null) {
            onEventRequest.deviceHash = deviceDetail.hash;
        }
    }

    /**
     * The `pushEvent` function pushes an event request to the server after setting additional information and converting it to JSON format.
     *
     * @param eventRequest The `eventRequest` parameter in the `pushEvent` method is an object of type
     *                     `EventAggregatorRequest`. It contains information about an event that needs to be pushed or
     *                     sent.
     */
    private static void pushEvent(EventAggregatorRequest eventRequest) {
        if (isSdkInit) {
            eventRequest.setSDKInitId(sdkInitSessionId);
            eventRequest.setDeviceSessionId(deviceSessionId);
            eventRequest.setAppCode(appVersionCode);
            eventRequest.setAppVersion(appVersion);
            eventRequest.setAppPackage(packageName);
            TLog.d(TAG, "Called onEvent jsonInString:" + eventRequest.toString());
            String jsonInString = new Gson().toJson(eventRequest);
            JSONObject jsonObject = null;

            try {
                jsonObject = new JSONObject(jsonInString);
            } catch (JSONException e) {
                e.printStackTrace();
            }
            pushEvent(jsonObject.toString(), eventRequest.eventName);
        }

    }

    /**
     * The "flush" function calls the "pushEvent" function with empty strings as arguments.
     */
    private static void flush() {
        // With empty json only cached requests stored under the default key are sent.
        pushEvent("", "");
    }

    /**
     * The function `pushEvent` sends an event to a server if certain conditions are met, such as
     * network availability and SDK initialization. Otherwise the event is cached.
     * <p>
     * param json -- event json
     * param eventName  -- eventName for possible verification
     */
    private static void pushEvent(String json, String eventName) {

        try {
            // Event filters are comma-free substring checks on stored strings: an event is
            // force-enabled or disabled if its name appears anywhere in the stored text, so "game"
            // matches inside "game_reconnect". Force-enabled events skip both the client switch
            // and the disabled list.
            if (getForceEnabledEvents().indexOf(eventName) == -1) {
                if (getIsClientEnable() != 1) {
                    Log.d(TAG, "Disabled Client Enable : " + Utils.EVENT_AGGREGATOR_CLIENT);
                    return;
                }
                if (getDisabledEvents().indexOf(eventName) != -1) {
                    Log.d(TAG, "Disabled Event : " + eventName);
                    return;
                }
            }
            // When offline, the event is only cached. It is sent with the next successful push
            // that uses the same cache key.
            if (isNetworkAvailable(applicationContext) && isSdkInit) {

                Log.d(TAG, json);
                String url = Utils.EVENT_AGGREGATOR_SERVER_ADDRESS + "api/v1/" + Utils.EVENT_AGGREGATOR_CLIENT + "/event/app/";
                TLog.d(TAG, "Called trackClickEvent " + url);

                HashMap<String, String> headers = new HashMap<>();
                headers.put("api_key", Utils.EVENT_AGGREGATOR_API_KEY);
                // Each send includes the whole cache for this key, and the cache is cleared before
                // the request. On failure every entry is put back, including the new event. On
                // success the server's filter settings are stored.
                List<String> jsonInJsonList = getCacheRequest(eventName);

                if (json != null && !json.isEmpty()) {
                    jsonInJsonList.add(json);
                }
                if (jsonInJsonList.size() != 0) {
                    Gson gson = new Gson();
                    String jsonInJson = gson.toJson(jsonInJsonList);
                    clearCacheRequest(eventName);
                    Log.d(TAG, "pushEvent request : " + jsonInJson);
                    // Events are sent as a JSON array of JSON strings, not as an array of objects.
                    ApiCallHelper.callApiResponse(url, jsonInJson, null, apiResult -> {
                        TLog.d(TAG, "pushEvent response. IsSuccess: " + apiResult.isSuccess() + ", ErrorCode: " + apiResult.getErrorCode() + ", ErrorMessage: " + apiResult.getErrorMessage());
                        if (apiResult.isSuccess()) {
                            JsonObject jsonObject = JsonParser.parseString(apiResult.getResult()).getAsJsonObject();
                            if (jsonObject.has("disabled_events")) {
                                saveDisabledEvents(jsonObject.get("disabled_events").getAsString());
                            }
                            if (jsonObject.has("is_client_enable")) {
                                saveIsClientEnable(jsonObject.get("is_client_enable").getAsInt());
                            }
                            if (jsonObject.has("force_enable_events")) {
                                saveForceEnabledEvents(jsonObject.get("force_enable_events").getAsString());
                            }

                        } else {
                            // Re-adding keeps the 50-entry cap, so the oldest entries are dropped
                            // if the cache has grown while the request was running.
                            for (int i = 0; i < jsonInJsonList.size(); i++) {
                                addRequestToCache(jsonInJsonList.get(i), eventName);
                            }
                        }
                    }, headers, 1, queue);
                }

            } else {
                addRequestToCache(json, eventName);
            }
        } catch (Exception ex) {
            TLog.e(TAG, "pushEvent error : " + ex.toString());
            // Any exception, including one from a missing Context while offline, falls back to
            // caching the event.
            addRequestToCache(json, eventName);
        }

    }

    /**
     * The function `networkDisconnectPingCheck` sends a ping request to the event aggregator service and
     * marks the event with the result.
     *
     * @param onEventRequest The `onEventRequest` parameter is an object of type `EventRequest` which
     *                       contains information about the event that needs to be processed.
     * @param product        The `product` parameter in the `networkDisconnectPingCheck` method
     *                       represents the product associated with the event. The `name()` method is called on the
     *                       `product` object to get its name
     * @param sendEvent      The `sendEvent` parameter is a boolean flag that indicates whether an
     *                       event should be sent after the ping check is performed. If `sendEvent` is set to `true`,
     *                       the event will be sent using the `onEvent` method with the provided `onEventRequest` and
     *                       `product`.
     * @param callback       Called after the ping check has finished.
     * @return The method `networkDisconnectPingCheck` returns the `onEventRequest` object of type
     * `EventRequest`.
     */
    public static EventRequest networkDisconnectPingCheck(EventRequest onEventRequest, GLEventProduct product, boolean sendEvent, ICallback callback) {
        // The fields are set immediately, but ping_check is added only when the ping finishes, so
        // the returned object does not yet carry it. extraParams must already exist, or the
        // callback throws.
        onEventRequest.product = product.name();
        onEventRequest.appVersion = appVersion;
        onEventRequest.sdkVersionCode = sdkVersionCode;

        ApiCallHelper.callApiResponse(Utils.EVENT_AGGREGATOR_SERVER_ADDRESS + "api/ping", null, null, apiResult -> {
            if (apiResult.isSuccess()) {
                onEventRequest.extraParams.put("ping_check", "OK");
                if (sendEvent) {
                    onEvent(onEventRequest, product);
                }
            } else {
                onEventRequest.extraParams.put("ping_check", "FAIL");
                if (sendEvent) {
                    onEvent(onEventRequest, product);
                }
            }
            // The callback runs on both success and failure, so callers always get their cache
            // step.
            callback.onCallback();
        }, new HashMap<>(), 0, queue);

        return onEventRequest;
    }

    /**
     * The function `networkDisconnectPingCheck` sends a ping request to the event aggregator service
     * and sends an event based on the response.
     *
     * @param onEventRequest The `onEventRequest` parameter is an object of type `EventRequest` which
     *                       contains information about the event that needs to be processed.
     * @param product        The `product` parameter in the `networkDisconnectPingCheck` method
     *                       represents the product associated with the event. The `name()` method is called on the
     *                       `product` object to get its name
     * @return The method `networkDisconnectPingCheck` returns the `onEventRequest` object of type
     * `EventRequest`.
     */
    public static EventRequest networkDisconnectPingCheck(EventRequest onEventRequest, GLEventProduct product) {
        return networkDisconnectPingCheck(onEventRequest, product, true,
                () -> {
                });
    }

    /**
     * The function `clearCacheRequest` removes a specific key from the shared preferences if it exists.
     */
    private static void clearCacheRequest(String eventName) {
        if (sharedPreferences != null) {
            SharedPreferences.Editor editor = sharedPreferences.edit();
            // Writing null removes the key, so the next read returns an empty list.
            editor.putString(getRequestCacheKey(eventName), null);
            editor.apply();
        }
    }

    /**
     * The function addRequestToCache adds a JSON string to a cache in shared preferences with a
     * maximum size limit.
     *
     * @param json      The `json` parameter in the `addRequestToCache` method is a String
     *                  representing the JSON data that needs to be cached. This data is to be added to
     *                  the cache in shared preferences.
     * @param eventName The `eventName` parameter in the `addRequestToCache` method is a String
     *                  representing the name of the event for which the request is being cached. This
     *                  parameter is used to identify and organize the cached requests based on the
     *                  specific event they are associated with.
     */
    private static void addRequestToCache(String json, String eventName) {
        if (sharedPreferences != null && json != null && !json.isEmpty()) {
            List<String> cache = getCacheRequest(eventName);
            cache.add(json);
            // The cache holds at most 50 entries per key; for example, adding a 51st entry drops
            // the oldest one.
            if (cache.size() > 50) {
                cache.remove(0);
            }
            String jsonInJson = new Gson().toJson(cache);
            SharedPreferences.Editor editor = sharedPreferences.edit();
            editor.putString(getRequestCacheKey(eventName), jsonInJson);
            editor.apply();
        }
    }

    /**
     * The function `getRequestCacheKey` returns a specific cache key based on the event name provided.
     *
     * @param eventName The `eventName` parameter is a `String` representing the name of the event for
     *                  which the cache key is being determined.
     * @return The method `getRequestCacheKey` returns a `String`.
     */
    private static String getRequestCacheKey(String eventName) {
        // Disconnect and reconnect share one slot; every other event name shares the general slot.
        switch (eventName) {
            case "game_disconnect":
            case "game_reconnect":
                return "cache_event_request_game_disconnect";
            default:
                return "cache_event_request";
        }
    }

    /**
     * The function `getCacheRequest` retrieves a list of cached requests for a given event name from
     * shared preferences.
     *
     * @param eventName The `eventName` parameter is a `String` that represents the name of the event
     *                  for which the cache request is being retrieved.
     * @return The method `getCacheRequest` returns a List object of type String, containing the cached
     * requests for a specific event name. If there are no cached requests, the method will return an
     * empty ArrayList.
     */
    private static List<String> getCacheRequest(String eventName) {
        List<String> cacheList = new ArrayList<>();
        if (sharedPreferences != null) {
            String jsonList = sharedPreferences.getString(getRequestCacheKey(eventName), null);
            if (jsonList != null && !jsonList.isEmpty()) {
                cacheList = new Gson().fromJson(jsonList, new TypeToken<List<String>>() {
                }.getType());
                if (cacheList == null) { // For safe side
                    cacheList = new ArrayList<>();
                }
            }
        }
        return cacheList;
    }

    /**
     * The function `saveDisabledEvents` saves a string of disabled event settings in shared preferences
     * if the setting string is not empty.
     *
     * @param setting A string containing the disabled events setting.
     */
    private static void saveDisabledEvents(String setting) {
        if (setting.length() != 0) {
            SharedPreferences.Editor editor = sharedPreferences.edit();
            editor.putString("DISABLED_EVENTS", setting);
            editor.apply();
        }
    }

    /**
     * The function `getDisabledEvents` returns a string containing the disabled events stored in the
     * shared preferences.
     *
     * @return The method `getDisabledEvents()` returns a String representing the disabled events
     * stored in the SharedPreferences with the key "DISABLED_EVENTS". If the SharedPreferences object
     * is null, an empty string is returned.
     */
    private static String getDisabledEvents() {
        if (sharedPreferences != null) {
            return sharedPreferences.getString("DISABLED_EVENTS", "");
        }
        return "";
    }

    /**
     * The function `saveForceEnabledEvents` saves a string of force enabled events in shared
     * preferences if the string is not empty.
     *
     * @param setting The `setting` parameter is a string containing the names of events that should be
     *                enabled forcefully.
     */
    private static void saveForceEnabledEvents(String setting) {
        if (setting.length() != 0) {
            SharedPreferences.Editor editor = sharedPreferences.edit();
            editor.putString("FORCE_ENABLED_EVENTS", setting);
            editor.apply();
        }
    }

    /**
     * The function `getForceEnabledEvents` returns a string containing the forced enabled events from
     * shared preferences or an empty string if shared preferences are not available.
     *
     * @return The method `getForceEnabledEvents()` returns a String containing the force enabled
     * events stored in the shared preferences with the key "FORCE_ENABLED_EVENTS". If the
     * `sharedPreferences` object is null, an empty string is returned.
     */
    private static String getForceEnabledEvents() {
        if (sharedPreferences != null) {
            return sharedPreferences.getString("FORCE_ENABLED_EVENTS", "");
        }
        return "";
    }

    /**
     * The function `saveIsClientEnable` saves the client enable status in shared preferences.
     *
     * @param yesNo The client enable status; 1 means the client is enabled.
     */
    private static void saveIsClientEnable(int yesNo) {
        SharedPreferences.Editor editor = sharedPreferences.edit();
        editor.putInt("IS_CLIENT_ENABLED", yesNo);
        editor.apply();
    }

    /**
     * The function `getIsClientEnable` retrieves the client enable status from shared preferences;
     * it returns 1 when no status is available.
     */
    private static int getIsClientEnable() {
        // Until the server sends a status, the client counts as enabled (1); any other stored
        // value blocks every event that is not force-enabled.
        if (sharedPreferences != null) {
            return sharedPreferences.getInt("IS_CLIENT_ENABLED", 1);
        }
        return 1;
    }

    /**
     * The function `isNetworkAvailable` checks if the network connection is available or not.
     *
     * @return The method `isNetworkAvailable(Context context)` returns a boolean value. It returns
     * `true` if there is an active network connection that is connected or in the process of
     * connecting, and `false` otherwise.
     */
    private static boolean isNetworkAvailable(Context context) {
        // NetworkInfo is deprecated on newer API levels but still reports the active connection. A
        // null context throws here, and pushEvent then caches the event.
        ConnectivityManager connectivityManager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo activeNetworkInfo = connectivityManager.getActiveNetworkInfo();
        return activeNetworkInfo != null && activeNetworkInfo.isConnectedOrConnecting();
    }

    private static void scheduleJob() {
        try {
            ComponentName serviceName = new ComponentName(applicationContext,
                    GLEventPingJobService.class);
            PersistableBundle extras = new PersistableBundle();
            // A fixed JOB_ID means each schedule call replaces the earlier ping job instead of
            // adding another. JobScheduler raises periodic intervals below its platform minimum to
            // that minimum.
            JobInfo jobInfo = new JobInfo.Builder(JOB_ID, serviceName)
                    .setExtras(extras)
                    // Job runs periodically with the configured interval
                    .setPeriodic(pingJobIntervalMillis)
                    .setRequiredNetworkType(JobInfo.NETWORK_TYPE_ANY)
                    .build();
            TLog.i(TAG, "Schedule Ping Job on every : " + pingJobIntervalMillis / 1000 + " Seconds");
            JobScheduler jobScheduler = (JobScheduler) applicationContext.getSystemService(Context.JOB_SCHEDULER_SERVICE);
            jobScheduler.schedule(jobInfo);
        } catch (Exception ex) {
            TLog.e(TAG, "scheduleJob error : " + ex.toString());
        }
    }
    //endregion
}
