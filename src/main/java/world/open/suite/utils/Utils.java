/*
 * Collects static helpers used across the app, together with many public static fields that act as
 * shared, mutable process-wide settings. Session helpers read stored tokens through PrefManager
 * under keys such as AUTH_TOKEN, REFRESH_TOKEN and DEVICE_TOKEN. They pass those tokens to
 * isExpired or getExpiredAt, which decode them as JWTs. The pixel helpers depend on global_dencity
 * being assigned before they are called. The rest formats balances, dates and JSON, reads device,
 * network and screen facts, and compares web page origins; getDeviceDetails also hands its result
 * to AppState.
 */
package world.open.suite.utils;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.ActivityManager;
import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.graphics.Rect;
import android.location.Location;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.os.Parcel;
import android.provider.Settings;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.View;
import android.view.WindowManager;
import android.view.WindowMetrics;

import com.auth0.android.jwt.Claim;
import com.auth0.android.jwt.JWT;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.text.DecimalFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;
import java.util.TimeZone;

import world.open.mode.utils.TLog;
import open.world.portman.model.AppState;
import open.world.portman.model.appdetails.DeviceDetails;

import org.json.JSONException;
import org.json.JSONObject;

import world.open.suite.R;

/**
 * A class holds the lot of general methods and its used for various tasks ..
 *
 */

public class Utils {
    /**
     * Screen density factor shared by convertDpToPixel and convertPixelsToDp; as a static double
     * it starts at 0, so it must be assigned before either helper is used.
     */
    public static double global_dencity;
    /**
     * These public static fields are global state: any class may read or overwrite them at any
     * time, with no synchronization, and many begin as empty strings or false.
     */
    public static String referralCode = "";
    public static String FRESHCHAT_APP_KEY = "";
    public static String FRESHCHAT_APP_ID = "";
    public static String FRESHCHAT_DOMAIN = "";
    public static String ZOPIM_CHAT_ACCOUNT_KEY = "";
    public static String ZOPIM_CHAT_ACCOUNT_ID = "";
    public static String ZOPIM_CHAT_URL = "";
    public static String ZOPIM_CHAT_DEPARTMENT_NAME = "";
    public static String ZOPIM_CHAT_AUTH_CLIENT_ID = "";
    public static String ZENDESK_CHANNEL_ID = "";
    public static String APPLICATION_TYPE = "";
    public static String IP_ADDRESS = "";
    public static String PLATFORM_SERVER_ADDRESS = "";
    public static String PLATFORM_API_KEY = "";
    public static String PLATFORM_API_KEY_GUEST = "";
    public static String App_Update_fail_Redirect_URL = "";
    public static String CHAT_SUPPORT_SDK = "";

    public static String APP_NAME = "";
    public static String APPSFLYER_KEY = "";
    public static String APPSFLYER_ONE_LINK_KEY = "";

    public static int PORT_ID = 0;
    public static String POKER_IP_ADDRESS = "";
    public static String POKER_endPoint_2 = "";
    public static String POKER_endPoint_3 = "";
    public static String RUMMY_endPoint_2 = "";
    public static String RUMMY_MODE = "";
    public static String RUMMY_MERCHANTID = "";
    public static String KYC_REJECTED_ERROR_TITLE = "Incomplete KYC";
    public static String KYC_REJECTED_ERROR = "Your KYC submission was previously rejected. Please upload the corrected documents again";
    public static boolean IS_TOURNAMENT_HEADER_CHANGE_ENABLED = false;


    public static boolean SHOW_ANIM_RATING_BAR = false;

    public static boolean IS_NEW_LOBBY_ENABLED = false;
    public static boolean IS_NEW_HUMBURGER_ENABLED = false;

    public static boolean IS_NEW_REFERANDEARN_ENABLED = false;

    public static boolean IS_LOGIN_BANNER_ENABLED = false;
    public static int mRummyAppPriority = 0;

    public static Boolean SHOULD_PLAY_RESPONSIBLY = false;
    public static String RGS_PLAY_RESPONSIBLY_HTML = "";
    public static String RGS_KYC_STATUS = "";
    public static String RGS_REMINDER_POPUP_JSON = "";
    public static String RGS_BLANK_HOUR_JSON = "";

    public static boolean IS_RATING_BUTTON_DISABLED_BY_STARS = false;

    public static boolean SHOW_POKER_IN_HOME_BOTTOMMENU = false;

    public static boolean IS_WITHDRAWAL_CONVERSION_ENABLED = false;


    public static String DISCONNECTION = "DISCONNECTION";
    public static String CONNECTION_DURING_GAME = "CONNECTION_DURING_GAME";
    public static String DISCONNECTION_DURING_GAME = "DISCONNECTION_DURING_GAME";
    public static boolean IS_IN_APP_PS_UPDATE = false;
    public static int MAX_RECORDING_DURATION_IN_SECONDS = 90;
    public static int MAX_RECORDING_SIZE_IN_MB = 10;
    public static boolean SHOW_ANIMATION = false;
    public static boolean SHOW_VIDEO_IN_SPLASHSCREEN = false;
    public static boolean SHOW_WITHDRAW_FEE = false;
    /**
     * Fully qualified class name, used as the log tag by several methods below.
     */
    private static String TAG = Utils.class.getName();
    public static boolean isShowGoogleReviewPrompt = false;
    public static String userBalance = "";
    public static String WEBSOCKET_URL = "";
    public static boolean SHOW_NEW_CHAT_ICON_IN_HOME = false;
    public static boolean SHOW_GOOGLE_REVIEW_PROMPT = false;

    public static boolean IS_ZOPIM_CUSTOM_DATA_ENABLED=false;

    public static boolean isComingFromSplash = false;

    public static boolean IS_WHITELABEL_EXTERNAL = false;

    public static boolean isComingFromPaymentSuccess = false;
    public static boolean isComingFromPaymentFailed = false;

    public static boolean IGNORE_INVALID_REFERRAL_CODE = false;
    public static boolean IS_PLAYSTORE = false;
    public static boolean IS_BOTTOM_BAR_VISIBLE_FOR_PROMOTIONS_SCREEN = false;
    public static boolean IS_BOTTOM_BAR_VISIBLE_FOR_REFER_EARN_SCREEN = false;
    public static String DEVREV_CHAT_URL = "";
    public static String RESPONSIBLE_GAMING_URL = "";
    public static String FAIRPLAY_ASSURANCE_URL = "";
    public static String SITE_ID = "2";
    public static String CLIENT = "Andorid";
    public static String GOOGLE_CLIENT_ID = "YOUR_GOOGLE_CLIENT_ID";
    public static String GRAPH_DB_DISCONNECTION_ID = "";
    public static String CLIENT_TYPE = "APK";
    public static String RUMMY_LOG_UPLOAD_DETAILS_URL = "";
    public static String funChipBalance = "";


    public static final long API_AWAIT_TIME = 5000;
    public static final int WRITE_REQUEST_CODE = 300;

    public static boolean MOENGAGE_INAPP_CLICK_HAPPENED = false;
    public static String MOENGAGE_KEY = "";
    public static boolean SELECTED_MOENGAGE_EVENTS_ENABLED = false;


    public static boolean IS_WHITELABEL_EXTERNAL_WEBVIEW_ENABLED = false;

    public static String SUPPORT_TYPE = "";
    public static String LOGIN_TYPE = "MULTIPLE_LOGIN";

    public static String deepLinkLB_ID = "";
    public static String deeplinkExtraBundleData = "";

    public static String deepLinkClickScreen = "";
    /**
     * Holds a shared Location; it is null until some code assigns it.
     */
    public static Location global_location;


    public static String LOBBY_LAUNCH_TAB="Points";

    /**
     * Method to check whether a network connection is available.
     * A null context is treated as available.
     */
    public static boolean isNetworkAvailable(final Context context) {
        if (context != null) {
            // A SecurityException from the lookup, such as when the network-state permission is
            // missing, is swallowed and reported as no connection.
            try {
                ConnectivityManager connectivityManager= ((ConnectivityManager) (context.getSystemService(Context.CONNECTIVITY_SERVICE)));
                NetworkInfo activeNetworkInfo = connectivityManager.getActiveNetworkInfo();
                // An active network that exists but is not yet connected, for example one still
                // connecting, counts as unavailable.
                if (activeNetworkInfo != null && activeNetworkInfo.isConnected()) {
                    return true;
                }
            }catch (SecurityException se){
            }
            return false;
        }
        return true;
    }
    public static boolean SUPPORT_FAQ_WEBVIEW = false;

    /**
     * Method to get the version of the application saved in AndroidManifest
     *
     * @param mContext {@link Context} Holds the context
     * @return {@link String} Version value of the application
     */
    public static String getVersionName(Context mContext) {
        // Any exception yields the fixed message string in place of a version name, so this never
        // throws but may return text that is not a version.
        try {
            PackageInfo packageInfo = mContext.getPackageManager().getPackageInfo(mContext.getPackageName(), 0);
            return packageInfo.versionName;
        } catch (Exception e) {
            return "Unable to get the version";
        }
    }

    public static int convertPixelsToDp(int yxPixel) {
        // Divides by global_dencity and truncates toward zero; for example 301 px at density 2.0
        // gives 150.5, returned as 150.
        int dp = (int) (yxPixel / global_dencity);
        return dp;
    }

    public static int getPercentage(int totalPixels, double desPercentage) {
        // Multiplies first, truncates to int, then divides by 100 with integer division; for
        // example 1080 px at 25.5 gives 27540, then 275 px.
        int pixels = (int) (totalPixels * desPercentage);
        pixels = pixels / 100;

        return pixels;
    }

    public static void setViewWidth(View view, int width) {
        if (view != null) {
            // The width argument is in dp and is converted with convertDpToPixel before being
            // written into the view's existing layout params, which must be non-null;
            // requestLayout is what makes the new width take effect.
            view.getLayoutParams().width = convertDpToPixel(width);
            view.requestLayout();
        } else {
            Log.e("utils_dev", "veiw is null for width");

        }
    }

    public static String getVersionCode(Context mContext) {
        PackageInfo packageInfo = null;
        String versionCode = "";
        try {
            packageInfo = mContext.getPackageManager().
                    getPackageInfo(mContext.getPackageName(), 0);
            // versionCode is the legacy int field turned into text; if the package lookup fails,
            // the empty string set above is returned instead of null.
            versionCode = String.valueOf(packageInfo.versionCode);
            Log.d("utils_ver", "getVersionCode: " + versionCode);
        } catch (PackageManager.NameNotFoundException e) {
            Log.e(TAG, "EXP: " + e.toString());
        }
        return versionCode;
    }


    /**
     * Method to check whether the application is running on foreground or background.
     *
     * @param context {@link Context} Activity instance.
     * @return {@link Boolean} Represent the availability of the application.
     */
    public static boolean isAppInForeground(final Activity context) {
        // Returns true only when a running process named exactly like the app's package has
        // foreground importance, and false when the service or the process list is unavailable.
        ActivityManager activityManager = (ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE);
        if (activityManager == null) return false;
        List<ActivityManager.RunningAppProcessInfo> appProcesses = activityManager.getRunningAppProcesses();
        if (appProcesses == null) {
            return false;
        }

        final String packageName = context.getApplicationContext().getPackageName();
        for (ActivityManager.RunningAppProcessInfo appProcess : appProcesses) {
            if (appProcess.processName.equals(packageName) && appProcess.importance == ActivityManager.RunningAppProcessInfo.IMPORTANCE_FOREGROUND) {
                return true;
            }
        }

        return false;
    }

    /**
     * Method to get player session refresh time. Creates a Date object from
     * the specified long value.
     *
     * @param context {@link Context} Holds the context.
     * @return {@link Date} Date object created from the specified long value.
     */
    public static Date isPlayerSessionRefresh(Context context) {
        // Returns the expiry Date of the stored auth token rather than a flag; the stored value
        // must be a decodable JWT carrying an expiry claim.
        String token = PrefManager.getString(context, "AUTH_TOKEN", "");
        return getExpiredAt(context, token);
    }

    /**
     * Method to check if player session is expired.
     *
     * @param context {@link Context} Holds the context.
     * @return {@link Boolean} [true] if session is expired, otherwise [false].
     */
    public static Boolean isPlayerSessionExpired(Context context) {
        String brand_token = PrefManager.getString(context, "AUTH_TOKEN", "");
        // Only whether a token is present is logged here, not its value.
        TLog.d("STUCK", TAG + " isPlayerSessionExpired Constants.AUTH_TOKEN present = " + (brand_token != null && brand_token.length() > 0));
        return isExpired(context, brand_token);
    }

    /**
     * Method to check if player refresh token is expired.
     *
     * @param context {@link Context} Holds the context.
     * @return {@link Boolean} [true] if refresh token is expired, otherwise [false].
     */
    public static Boolean isPlayerRefreshTokenExpired(Context context) {
        // Applies the same one-hour early-expiry rule as the auth token check, to the stored
        // refresh token.
        String refresh_token_brand = PrefManager.getString(context, "REFRESH_TOKEN", "");
        return isExpired(context, refresh_token_brand);
    }

    /**
     * Method to check if device token is expired.
     *
     * @param context {@link Context} Holds the context.
     * @return {@link Boolean} [true] if device token is expired, otherwise [false].
     */
    public static Boolean isDeviceTokenExpired(Context context) {
        String brand_token = PrefManager.getString(context, "DEVICE_TOKEN", "");
        TLog.d("STUCK", TAG + " isDeviceTokenExpired deviceToken present = " + (brand_token != null && brand_token.length() > 0));
        return isExpired(context, brand_token);
    }

    /**
     * Method to get device token refresh time. Creates a Date object from
     * the specified long value.
     *
     * @param context {@link Context} Holds the context.
     * @return {@link Date} Date object created from the specified long value.
     */
    public static Date isDeviceTokenRefresh(Context context) {
        // Reads the same DEVICE_TOKEN key as isDeviceTokenExpired, but returns the raw expiry Date
        // instead of a boolean.
        String refresh_token_brand = PrefManager.getString(context, "DEVICE_TOKEN", "");
        return getExpiredAt(context, refresh_token_brand);
    }



    /**********************************************************************************************/
    /***************************************** PRIVATE METHODS ************************************/

    /**
     * Method to check if the the token is expired.
     *
     * @param context {@link Context} Holds the context.
     * @param token   {@link String} Token value.
     * @return {@link Boolean} [true] if token is expired, otherwise [false].
     */
    private static Boolean isExpired(Context context, String token) {
        // Works in milliseconds truncated to whole seconds; a null or empty token counts as
        // expired without any decoding.
        final long UNIT_FACTOR = 1000;
        if (token == null || token.length() == 0) return true;
        JWT jwt = new JWT(token);

        //converting expiration date into millisecond
        Date expire_date = jwt.getExpiresAt();
        Log.e("Date", " Token expiry date " + expire_date);
        // Integer division by 1000 already drops the sub-second part, so the floor and the
        // multiply-back give the expiry rounded down to a whole second, e.g. 1000750 ms becomes
        // 1000000 ms.
        long secondsSinceEpoch = (long) (Math.floor(expire_date.getTime() / UNIT_FACTOR) * UNIT_FACTOR);//milliseconds
        Log.e("Date long", " Token expiry date " + secondsSinceEpoch);

        //converting expiration date - 1hr into millisecond
        Date adjustedDate = new Date(secondsSinceEpoch - 3600000);
        // The cut-off is 3600000 ms, one hour, before expiry; with an expiry at 10:00:00 the
        // cut-off is 09:00:00, so a current time of 09:00:00 is still valid and 09:00:01 is
        // expired, because the comparison below is strict.
        long secondsSinceEpoch_minus_1HR_adjustedDate = (long) (Math.floor(adjustedDate.getTime() / UNIT_FACTOR) * UNIT_FACTOR);

        Log.e("Date", " Currrent date " + new Date());
        //current date milliseconds
        long currentSinceEpoch = (long) (Math.floor(new Date().getTime() / UNIT_FACTOR) * UNIT_FACTOR);
        Log.e("Date Long of current ", String.valueOf(currentSinceEpoch));

        //treated as expired once within one hour of the expiration date
        if (currentSinceEpoch > secondsSinceEpoch_minus_1HR_adjustedDate) {
            return true;
        } else {
            return false;
        }
    }

    /**
     * Method to calculate the time at which token will expire.
     *
     * @param context {@link Context} Holds the context.
     * @return {@link Date} Date object created from the specified long value.
     */
    private static Date getExpiredAt(Context context, String token) {
        // Unlike isExpired there is no empty-token guard here, so the token must be a decodable
        // JWT with an expiry claim for the log line and the return value.
        JWT jwt = new JWT(token);
        Date expire_date = jwt.getExpiresAt();
        Log.e("getExpiredAt: ", expire_date.toString());
        return expire_date;
    }

    /**********************************************************************************************/
    /***************************************** GLOBAL METHODS *************************************/

    /**
     * Method to get user id from auth token.
     *
     * @param context {@link Context} Holds the context.
     * @return {@link String} User id.
     */
    public static String getUserIdFromAuthToken(Context context) {
        String token = PrefManager.getString(context, "AUTH_TOKEN", "");
        return getUserIdFromAuthToken(token);
    }

    /**
     * Method to get user id from auth token.
     *
     * @param token {@link String} User auth token.
     * @return {@link String} User id.
     */
    public static String getUserIdFromAuthToken(String token) {
        // A null or empty token gives an empty string; otherwise the decoded token's uid claim is
        // returned as text.
        if (token == null || token.length() == 0) return "";
        JWT jwt = new JWT(token);
        Claim claim = jwt.getClaim("uid");
        return claim.asString();
    }

    /**
     * Method to get user name from auth token.
     *
     * @param context {@link Context} Holds the context.
     * @return {@link String} User name.
     */
    public static String getUserNameFromAuthToken(Context context) {
        String token = PrefManager.getString(context, "AUTH_TOKEN", "");
        // Same empty-token guard as the uid lookup, but this one returns the user claim of the
        // stored auth token.
        if (token == null || token.length() == 0) return "";
        JWT jwt = new JWT(token);
        Claim claim = jwt.getClaim("user");
        return claim.asString();
    }


    public static boolean isSDCardPresent() {
        // True only for the fully mounted state; other states, including read-only mounting, count
        // as absent.
        if (Environment.getExternalStorageState().equals(Environment.MEDIA_MOUNTED)) {
            return true;
        }
        return false;
    }


    public static int convertDpToPixel(int dp) {
        // Multiplies by global_dencity and truncates; 15 dp at density 2.75 gives 41.25, returned
        // as 41 px.
        int pixel = (int) (dp * global_dencity);
        return pixel;
    }

    public static String formatBlalanceInDecimeal(Double balance) {
        // DecimalFormat's default half-even rounding applies here, unlike the BigDecimal overload
        // below; output always has two decimals and uses the default locale's symbols.
        return new DecimalFormat("#,##,##0.00").format(balance);
    }
    public static String formatBlalanceInDecimeal(BigDecimal balance) {
        DecimalFormat decimalFormat = new DecimalFormat("#,##,##0.00");
        // Rounding DOWN truncates extra digits, so a balance of 12.349 shows as 12.34 rather than
        // 12.35.
        decimalFormat.setRoundingMode(RoundingMode.DOWN);
        return decimalFormat.format(balance);
    }

    public static String toTitleCase(String str) {
        // Lower-cases the whole string first, then title-cases the first character after each
        // space character, so "hELLO wORLD" becomes "Hello World"; the argument must not be null.
        str = str.toLowerCase();
        StringBuilder sb = new StringBuilder();
        boolean capitalizeNext = true;
        for (char c : str.toCharArray()) {
            if (Character.isSpaceChar(c)) {
                capitalizeNext = true;
            } else if (capitalizeNext) {
                c = Character.toTitleCase(c);
                capitalizeNext = false;
            }
            sb.append(c);
        }
        return sb.toString();
    }

    public static Date convertToDate(String date, String dateFormat) {
        // Parses with the default locale and time zone; text that does not match the pattern is
        // logged and null is returned, so callers must check for null.
        SimpleDateFormat format = new SimpleDateFormat(dateFormat);
        Date valueOfDate = null;
        try {
            valueOfDate = format.parse(date);
        } catch (ParseException e) {
            Log.e("utils_dev ", "date formate" + e.toString());
            e.printStackTrace();
        }
        return valueOfDate;
    }

    public static Date getDateTime(final int DAY_OFFSET) {
        final Calendar calendar = Calendar.getInstance();
        // Adds whole calendar days to the current local time and keeps the time of day; an offset
        // of -1 gives this same time yesterday.
        calendar.add(Calendar.DATE, DAY_OFFSET);
        return calendar.getTime();
    }

    /**
     * Method to get current time in UTC format
     *
     * @return String time
     */
    public static String getCurrentUTCTime() {
        final Date DATE = new Date();
        return getUTCTime(DATE);
    }

    /**
     * Method to get UTC time.
     *
     * @param date {@link Date} Instance
     * @return {@link String} UTC time format
     */
    public static String getUTCTime(final Date date) {
        // The formatter is pinned to UTC so that the literal Z suffix is accurate; output has
        // millisecond precision.
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSS'Z'", Locale.getDefault());
        final TimeZone UTC = TimeZone.getTimeZone("UTC");
        simpleDateFormat.setTimeZone(UTC);
        return simpleDateFormat.format(date);
    }

    @SuppressLint("HardwareIds")
    public static String getDeviceID(Context context) {
        String deviceId = "";
        try {
            // If the settings lookup throws, the result stays the empty string.
            deviceId = Settings.Secure.getString(context.getContentResolver(), Settings.Secure.ANDROID_ID);
        } catch (Exception e) {
        }
        return deviceId;
    }

    public static DeviceDetails getDeviceDetails(Context context) {
        DeviceDetails deviceDetails = new DeviceDetails();

        // Builds a new details object from build constants and stored values, and as a side effect
        // passes it to AppState; the brand field joins manufacturer, brand and model with spaces.
        deviceDetails.setBrand(Build.MANUFACTURER + " " + Build.BRAND + " " + Build.MODEL);
        deviceDetails.setModel(Build.MODEL);
        deviceDetails.setManufacturer(Build.MANUFACTURER);
        deviceDetails.setUser(Build.USER);

        // The OS version and the IMEI are fixed values here; the API level field carries the
        // platform's actual SDK_INT.
        deviceDetails.setOSVersion("1");
        deviceDetails.setOSAPILevel(String.valueOf(Build.VERSION.SDK_INT));
        deviceDetails.setBuildId(Build.ID);
        deviceDetails.setSerialNo(Build.SERIAL);
        deviceDetails.setDisplay(Build.DISPLAY);
        deviceDetails.setBoard(Build.BOARD);

        deviceDetails.setDeviceId(getDeviceID(context));
        deviceDetails.setIMEI("");
        // The Firebase token comes from preferences and is empty if none was stored.
        deviceDetails.setFirebaseToken(PrefManager.getString(context, "firebase_token", ""));
        AppState.setDeviceDetails(deviceDetails);
        return deviceDetails;
    }

    public static long getCurrentTimeStampMillies() {
        return System.currentTimeMillis();
    }

    public static long getDiffdateInMillies(Date startDate, Date endDate) {
        // Positive when endDate is after startDate and negative otherwise; both dates must be
        // non-null.
        long diffInMillies = endDate.getTime() - startDate.getTime();
        return diffInMillies;

    }

    public static boolean isMockLocationEnabled(Context context, Location location) {
        boolean isMockLocation = false;
        try {
            // Up to Android 11 (R) the older isFromMockProvider is used, and from 12 (S) the newer
            // isMock; a null location or any other error is caught and reported as not mocked.
            if (Build.VERSION.SDK_INT <= Build.VERSION_CODES.R) {
                isMockLocation = location.isFromMockProvider();
            } else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
                isMockLocation = location.isMock();
            }
        } catch (Exception e) {

        }

        return isMockLocation;
    }

    public static String getReceivedTimeFromDateTimeInput(String inputDateTime, String input_dateFormat) {
        SimpleDateFormat format = new SimpleDateFormat(input_dateFormat);
        // The input is parsed as UTC, and a parse failure is rethrown as an unchecked exception
        // rather than returned.
        format.setTimeZone(TimeZone.getTimeZone("UTC"));
        Date myDate;
        try {
            myDate = format.parse(inputDateTime);
        } catch (ParseException e) {
            throw new RuntimeException(e);
        }

        final long TIME = myDate.getTime();
        final long CURRENT_TIME = new Date().getTime();
        long diff = CURRENT_TIME - TIME;
        String time_duration = "";
        // Each step buckets by truncated units: 59 s gives "59 seconds ago", 125 s gives "2
        // minutes ago", 3700 s is 61 minutes and gives "1 hr ago", and 90000 s is 25 hours and
        // gives "1 day ago".
        long difference_seconds = (diff / 1000);
        if (difference_seconds < 60) {
            time_duration = difference_seconds + " seconds ago";
            return time_duration;
        }
        long difference_minutes = difference_seconds / 60;
        if (difference_minutes < 60) {
            if (difference_minutes == 1l) {
                time_duration = difference_minutes + " minute ago";
            } else {
                time_duration = difference_minutes + " minutes ago";
            }
            return time_duration;
        }
        long difference_hours = difference_minutes / 60;
        if (difference_hours < 24) {
            if (difference_hours == 1l) {
                time_duration = difference_hours + " hr ago";
            } else {
                time_duration = difference_hours + " hrs ago";
            }
            return time_duration;
        }
        long difference_days = difference_hours / 24;
        if (difference_days == 1l) {
            time_duration = difference_days + " day ago";
        } else {
            time_duration = difference_days + " days ago";
        }
        return time_duration;
    }

    public static String getCurrentDeviceType(Context context) {
        String DEVICE_TYPE = "Mobile";
        // The device is classed as Tablet if the isTablet resource is true, the screen layout is
        // extra large, or the physical diagonal is at least 7 inches.
        int screenSize = context.getResources().getConfiguration().screenLayout & Configuration.SCREENLAYOUT_SIZE_MASK;
        DisplayMetrics metrics = new DisplayMetrics();
        ((WindowManager) context.getSystemService(Context.WINDOW_SERVICE)).getDefaultDisplay().getMetrics(metrics);
        // Physical size in inches is pixels divided by dots per inch on each axis; 1200 by 1920 px
        // at 240 dpi is 5 by 8 inches, a diagonal of about 9.43, so the result is Tablet.
        float yInches = metrics.heightPixels / metrics.ydpi;
        float xInches = metrics.widthPixels / metrics.xdpi;
        double diagonalInches = Math.sqrt(Math.pow(xInches, 2) + Math.pow(yInches, 2));

        if (context.getResources().getBoolean(R.bool.isTablet) || screenSize == Configuration.SCREENLAYOUT_SIZE_XLARGE ||
                diagonalInches >= 7.0) {
            DEVICE_TYPE = "Tablet";
        }
        Log.d(TAG, "DEVICE_TYPE = " + DEVICE_TYPE);
        return DEVICE_TYPE;
    }

    public static String logNestedJsonRequest(String jsonString) {
        try {
            // Returns an empty string for any text that is not a JSON object, including a
            // top-level array.
            JSONObject jsonObject = new JSONObject(jsonString);
            return formatJsonObject(jsonObject, 0);
        } catch (JSONException e) {
            Log.e(TAG, "Error parsing JSON", e);
            return "";
        }
    }

    /**
     * Builds indented text recursively: each nesting level adds four spaces and nested objects are
     * expanded, while other values, arrays included, are printed on one line in their own string
     * form.
     */
    private static String formatJsonObject(JSONObject jsonObject, int indentationLevel) throws JSONException {
        StringBuilder parameters = new StringBuilder();
        parameters.append("{\n");
        Iterator<String> keys = jsonObject.keys();
        while (keys.hasNext()) {
            String key = keys.next();
            for (int i = 0; i < indentationLevel + 1; i++) {
                parameters.append("    "); // Indent with 4 spaces
            }
            parameters.append("\"").append(key).append("\": ");
            if (jsonObject.get(key) instanceof JSONObject) {
                parameters.append(formatJsonObject(jsonObject.getJSONObject(key), indentationLevel + 1));
            } else {
                parameters.append(jsonObject.get(key));
            }
            // A comma follows each pair except the one whose key matches the final entry of
            // names().
            if (!key.equals(jsonObject.names().get(jsonObject.length() - 1))) {
                parameters.append(",");
            }
            parameters.append("\n");
        }
        for (int i = 0; i < indentationLevel; i++) {
            parameters.append("    ");
        }
        parameters.append("}");
        return parameters.toString();
    }

    public static Locale getCurrentLocale(){
        // Reads the system configuration rather than the app's, so it reports the device locale;
        // from Android 7 (N) it takes the first, primary entry of the locale list.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            return Resources.getSystem().getConfiguration().getLocales().get(0);
        } else {
            return Resources.getSystem().getConfiguration().locale;
        }
    };

    public static String getScreenResolution(Context context) {
        // From Android 11 (R) the current window bounds are used; earlier versions read display
        // metrics through the Activity, so the context must then be an Activity. The result looks
        // like "1080x2400".
        if(Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
            WindowManager windowManager = context.getSystemService(WindowManager.class);
            WindowMetrics windowMetrics = windowManager.getCurrentWindowMetrics();
            Rect bounds = windowMetrics.getBounds();
            return bounds.width() + "x" + bounds.height();
        } else {
            DisplayMetrics metrics = new DisplayMetrics();
            ((Activity) context).getWindowManager().getDefaultDisplay().getMetrics(metrics);
            return metrics.widthPixels + "x" + metrics.heightPixels;
        }
    }
    public static String bundleToString(Bundle bundle) {
        // Writes the bundle into a pooled Parcel and copies out its raw bytes; the parcel is
        // recycled only after marshall has produced the byte array.
        Parcel parcel = Parcel.obtain();
        bundle.writeToParcel(parcel, 0);
        byte[] bytes = parcel.marshall();
        parcel.recycle();
        // Flag 0 is Base64.DEFAULT, which wraps long output with line breaks.
        return android.util.Base64.encodeToString(bytes, 0);
    }

    /**
     * Guest counterpart of the session check; it applies the same one-hour early-expiry rule to
     * AUTH_TOKEN_GUEST.
     */
    public static Boolean isGuestPlayerSessionExpired(Context context) {
        String brand_token = PrefManager.getString(context, "AUTH_TOKEN_GUEST", "");
        TLog.d("STUCK", TAG + " isGuestPlayerSessionExpired Constants.AUTH_TOKEN_GUEST present = " + (brand_token != null && brand_token.length() > 0));
        return isExpired(context, brand_token);
    }

    /**
     * Applies the same one-hour early-expiry rule to the stored guest device token.
     */
    public static Boolean isGuestDeviceTokenExpired(Context context) {
        String guestdeviceToken = PrefManager.getString(context, "DEVICE_TOKEN_GUEST", "");
        TLog.d("STUCK", TAG + " isGuestDeviceTokenExpired guestdeviceToken present = " + (guestdeviceToken != null && guestdeviceToken.length() > 0));
        return isExpired(context, guestdeviceToken);
    }

    /** Whether a page's url has the scheme, host and port of the page the web view started on. */
    public static boolean isSameOrigin(String url, String startUrl) {
        // Null arguments, or a start URL without a host, never match. The scheme must match
        // exactly, the host ignoring case, and the ports as parsed, where an absent port is -1, so
        // a URL with an explicit default port differs from one that omits it.
        if (url == null || startUrl == null) {
            return false;
        }
        Uri page = Uri.parse(url);
        Uri start = Uri.parse(startUrl);
        return start.getHost() != null
                && TextUtils.equals(page.getScheme(), start.getScheme())
                && start.getHost().equalsIgnoreCase(page.getHost())
                && page.getPort() == start.getPort();
    }
}
