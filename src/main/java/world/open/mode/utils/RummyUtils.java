/*
 * Keeps process-wide state in public static fields next to mostly stateless helpers, and a few
 * helpers read that state. getUserIdFromAuthToken(Context) reads ACCESS_TOKEN,
 * checkInternetTimeInRangeAsync reads lobbyDataServiceURL, getFilteredTable searches
 * lobbyTablesList, and the transaction helpers search trans_list. Fields keep the starting values
 * shown here until a caller assigns them, and nothing in this class resets them. The table-name
 * helpers build on getVariantType and toTitle. The amount helpers parse through
 * convertAmountInStringToDouble, which turns unreadable text into 0 instead of throwing. The view
 * helpers convert dp through the system display density.
 */
package world.open.mode.utils;

import android.app.Activity;
import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Build;
import android.os.Handler;
import android.os.Looper;
import android.util.DisplayMetrics;
import android.util.TypedValue;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.auth0.android.jwt.Claim;
import com.auth0.android.jwt.JWT;

import org.greenrobot.eventbus.EventBus;

import java.net.HttpURLConnection;
import java.net.URL;
import java.text.DecimalFormat;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Comparator;
import java.util.Date;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Locale;
import java.util.Objects;
import java.util.Set;
import java.util.UUID;

import open.world.portman.model.stories.StoryData;
import open.world.portman.model.stories.StoryDetails;
import world.open.mode.RummyApplication;
import world.open.mode.models.BlankHoursModel;
import world.open.mode.models.CautiousMessageModel;
import world.open.mode.models.EngineRequest;
import world.open.mode.models.Event;
import world.open.mode.models.GameInfo;
import world.open.mode.models.JoinedTable;
import world.open.mode.models.LobbyEvents;
import world.open.mode.models.Table;
import world.open.mode.models.TableCards;
import world.open.mode.models.Tournament;

/**
 * Shared state and helpers of the rummy module: the settings read from the game-room JSON
 * (RummyApplication.parseGameRoomRequirements), the session values handed over by the container
 * (token, lobby API base, engine address), lobby table caches, and formatting and view-size
 * helpers. Sizes given to the setView* helpers are in dp.
 */
public class RummyUtils {

    /**
     * Tag passed to TLog for the errors caught inside this class.
     */
    private static final String TAG = "RummyUtils";

    // ---- Settings from gameRoomRequirementsJSON ----
    public static boolean autoBuyInFeatureEnabled = false;
    public static boolean showUserDeviceIcons = false;
    public static String applicationId = "";
    public static boolean isPlayerFilterApplied = false;
    public static boolean isRateFilterApplied = false;
    public static boolean entryFeeFilterEnabled = false;
    public static String MAIN_APPLICATION_ID = "";
    public static boolean IS_51_POOLS_ENABLED = false;
    public static int FREE_GAMES_POSITION_IN_LIST = 0;
    public static boolean SHOW_GAMEROOM_TIMER_UNITS = false;
    public static boolean SHOW_PRACTICE_GAMES_LABEL = false;
    public static boolean SHOW_BATTERY_LEVEL = false;
    public static boolean IS_LOSER_SOUND_ENABLED = false;
    public static boolean IS_TOURNEY_POPUP_TITLE_ENABLED = false;
    public static boolean IS_SWITCH_TABLE_FEATURE_ENABLED = false;
    public static boolean IS_LAST_GAME_CONFIRM_DIALOG_ENABLED = false;
    public static boolean IS_EXIT_TABLE_CHANGES_ENABLED = false;
    public static boolean IS_NEW_COMMS_ENABLED = false;
    public static boolean IS_APP_THEAM_BLACK = false;
    public static boolean IS_TRANSACTION_NUDGE_ENABLED = false;
    public static boolean IS_TOURNEY_REG_DEREG_NEW_TEXT_ENABLED = false;
    public static boolean IS_TOURNEY_REG_CLOSE_TEXT_COLOR_BLACK = false;
    public static boolean IS_LOBBY_UPDATE_WITH_FILTERMODEL = false;
    public static boolean IS_JOIN_BUTTON_DISABLE_TIME_LESS = false;
    public static boolean SHOW_PRACTICE_GAMES = false;
    public static boolean IS_LEAVE_TABLE_ENABLED = false;
    public static boolean IS_CARD_DEALING_AUDIO_ENABLED = false;
    public static boolean IS_GRACEFUL_LOADING_ENABLED = false;
    public static boolean IS_TOTAL_PLAYERS_COUNT_ENABLED = false;
    public static boolean IS_101_POOLS_TAB_IS_DEFAULT = false;
    /** Game-socket ping period in ms; the socket counts as dead after 4 s without a frame. */
    public static int NETWORK_DISCONNECTION_HANDLER_INTERVAL = 2000;
    public static int NETWORK_DISCONNECTED_RETRY_COUNT = 3;
    public static boolean IS_IAMBACK_ENABLED = false;
    public static boolean IS_CARD_GROUPING_FEATURE_ENABLED = false;
    public static boolean SHOW_CARDS_IN_GAMEROOM_FOR_DROPPPED_EVENT = false;
    public static boolean IS_POOLS_AND_DEALS_TABS_ENABLED = false;
    public static boolean IS_turn_update_vibration_enable = false;
    public static boolean IS_CARD_SORT_ENABLED = false;
    public static boolean ASK_LOCATION_PERMISSION_EVERYTIME = false;
    public static boolean SHOW_DEAL_IN_GAME_RESULT = false;
    public static boolean IS_DEAL_SHOW_NEW_UI_ENABLED = false;
    public static boolean IS_DEBUG_PING_RESPONSE_BUTTON_ENABLED = false;

    // ---- HyperLog upload ----
    public static boolean IS_HYPERLOG_ENABLED = false;
    /** "AWS" or "GCP". */
    public static String LOG_UPLOAD_SERVER_NAME = "AWS";
    /** Bucket name of the log upload. */
    public static String LOG_UPLOAD_ENVIRONMENT = "";
    public static String LOG_ENCRYPTION_KEY = "";
    public static String HYPERLOG_FOLDER_NAME = "";
    public static String ACCESS_KEY_LOG_AWS = "";
    public static String SECRET_KEY_LOG_AWS = "";
    /** Seconds HyperLog keeps a log line. */
    public static int FILE_LOG_EXPIRATION = 7 * 24 * 60 * 60;
    /** Pending HyperLog batches that trigger an upload. */
    public static int FILE_UPLOAD_SIZE = 5;

    // ---- Session values handed over by the container ----
    public static String ACCESS_TOKEN = "";
    /** Base URL of the lobby-data REST API, ending with '/'. */
    public static String lobbyDataServiceURL = "";
    public static String ENGINE_IP_ADDRESS = "";
    public static int ENGINE_PORT = 0;
    public static String USER_PLAYER_ID = "";
    public static double USER_LATITUDE;
    public static double USER_LONGITUDE;
    public static double latitude;
    public static double longitude;
    public static String events_url = "";
    public static String deepLinkId = "";
    public static String deepLinkClickScreen = "";
    public static String displayTabType = "";
    public static String lobbyDesignType = "type2";
    public static String LobbyTypePlayerIn = "";
    /**
     * Balances are held as text and start as "0"; convertAmountInStringToDouble turns them into
     * numbers when a value is needed.
     */
    public static String UserBalanceAmount = "0";
    public static String BonusBalanceAmount = "0";
    public static String RAKE_BACK_LIST = "";
    /**
     * Has no initializer, so it is null until assigned, unlike the balance texts above that start
     * as "0".
     */
    public static String withdrawableAmount;
    public static boolean isExplicitBonusAvailable = false;
    public static boolean isFreeGamesEnabled = false;
    public static boolean is_account_deactivated = false;
    public static boolean is_guest_player = false;
    public static boolean SHOULD_PLAY_RESPONSIBLY = false;
    /**
     * Both models stay null until the container assigns them, so readers must handle null.
     */
    public static BlankHoursModel blankHoursModel;
    public static CautiousMessageModel cautiousMessageModel;

    // ---- Lobby state ----
    /** "cash" or "free". */
    public static String game_amount_pay_type = "cash";
    /** "points", "51 pools", "101 pools", "201 pools" or "deals". */
    public static String game_type_selected = "points";
    public static boolean isLobbyNeedstoRefresh = false;
    public static boolean isLocationPermissionBeingAsked = false;
    public static boolean IS_TABLE_JOIN_DIALOG_VISIBLE = false;
    public static boolean is_coming_from_gameroom = false;
    public static boolean isComingFromStoryClosed = false;
    public static boolean isTournamentDetailScreenJustClosed = false;
    public static boolean isTournamentDetailScreenWasOpened = false;
    public static boolean isTournamentRebuyInProgress = false;
    /**
     * getFilteredTable searches this list, so it must hold the current lobby tables for that
     * lookup to find a matching row.
     */
    public static List<Table> lobbyTablesList = new ArrayList<>();
    /**
     * moveReadStoriesToEnd reorders this same list object in place, so any code holding a
     * reference sees the new order.
     */
    public static List<StoryData> storyList = new ArrayList<>();
    public static List<Tournament> tournamentsList = new ArrayList<>();

    /**
     * Each list starts empty and mutable; the two groups below repeat these ten names, one with
     * the suffix _new and one with the prefix fun_.
     */
    public static List<Table> points2PlayersList = new ArrayList<>();
    public static List<Table> points6PlayersList = new ArrayList<>();
    public static List<Table> pools2Players51List = new ArrayList<>();
    public static List<Table> pools2Players101List = new ArrayList<>();
    public static List<Table> pools2Players201List = new ArrayList<>();
    public static List<Table> pools6Players51List = new ArrayList<>();
    public static List<Table> pools6Players101List = new ArrayList<>();
    public static List<Table> pools6Players201List = new ArrayList<>();
    public static List<Table> dealsBestOf2List = new ArrayList<>();
    public static List<Table> dealsBestOf3List = new ArrayList<>();

    public static List<Table> points2PlayersList_new = new ArrayList<>();
    public static List<Table> points6PlayersList_new = new ArrayList<>();
    public static List<Table> pools2Players51List_new = new ArrayList<>();
    public static List<Table> pools2Players101List_new = new ArrayList<>();
    public static List<Table> pools2Players201List_new = new ArrayList<>();
    public static List<Table> pools6Players51List_new = new ArrayList<>();
    public static List<Table> pools6Players101List_new = new ArrayList<>();
    public static List<Table> pools6Players201List_new = new ArrayList<>();
    public static List<Table> dealsBestOf2List_new = new ArrayList<>();
    public static List<Table> dealsBestOf3List_new = new ArrayList<>();

    public static List<Table> fun_points2PlayersList = new ArrayList<>();
    public static List<Table> fun_points6PlayersList = new ArrayList<>();
    public static List<Table> fun_pools2Players51List = new ArrayList<>();
    public static List<Table> fun_pools2Players101List = new ArrayList<>();
    public static List<Table> fun_pools2Players201List = new ArrayList<>();
    public static List<Table> fun_pools6Players51List = new ArrayList<>();
    public static List<Table> fun_pools6Players101List = new ArrayList<>();
    public static List<Table> fun_pools6Players201List = new ArrayList<>();
    public static List<Table> fun_dealsBestOf2List = new ArrayList<>();
    public static List<Table> fun_dealsBestOf3List = new ArrayList<>();

    // ---- Game-room and socket state ----
    public static boolean IS_OTHER_LOGIN_EVENT_DETECTED = false;
    public static boolean IS_GRACEFUL_RECONNECTION = false;
    public static boolean NEED_NOT_SHOW_IAM_BACK_INSIDE_GAME_FOR_TOURNAMENT_ADDITION = false;
    public static boolean SHOULD_GET_TABLE_DETAIL_EVENT_HANDLE = false;
    public static boolean FLAG_OPPOSITE_USER = false;
    public static boolean isEngineLoginInProgress = false;
    public static boolean isFromSocketDisconnection = false;
    public static boolean quit_table_in_progress = false;
    /**
     * Null until the game room assigns them.
     */
    public static String mGameId;
    public static String mTableId;
    public static TableCards mTableCards;
    public static String temp_last_auto_drop_card;
    public static Event tournamentRebuyEvent;
    /** Cached get_table_details, players_rank and balance events. */
    public static List<Event> tableDetailsList = new ArrayList<>();
    /** wallet_debited events, at most one per table. */
    public static List<Event> trans_list = new ArrayList<>();
    /** Per socket ("host:port"): whether pings are sent. */
    public static HashMap<String, Boolean> pingMap = new HashMap<>();
    /** Per socket ("host:port"): whether engine responses are handled. */
    public static HashMap<String, Boolean> responseMap = new HashMap<>();
    /**
     * A single slot reached only through getMeldRequest and setMeldRequest; each set replaces the
     * previous request.
     */
    private static EngineRequest meldRequest;

    // ---- Constants ----
    public static final String CLUB = "c";
    public static final String DIAMOND = "d";
    public static final String HEART = "h";
    public static final String SPADE = "s";
    public static final String PR_JOKER_POINTS = "PR_JOKER_POINTS";
    /**
     * One second in milliseconds.
     */
    public static final int TIMER_INTERVAL = 1000;
    /**
     * One lakh and one crore as plain numbers, e.g. 2500000 / LAKH gives 25; CRORE and CRORES hold
     * the same value.
     */
    public static final double LAKH = 100000;
    public static final double CRORE = 10000000;
    public static final double CRORES = 10000000;
    public static final String KEY_LAST_TOURNAMENT_IDS = "KEY_LAST_TOURNAMENT_IDS";
    public static final String KEY_TOURNAMENT_UPDATE_COUNT = "KEY_TOURNAMENT_UPDATE_COUNT";
    public static final String RUMMY_GRAPH_DB_EVENTS_FILTER = "RUMMY_GRAPH_DB_EVENTS_FILTER";
    // Event names of the disconnection reports (the container's Utils holds the same values)
    public static final String DISCONNECTION = "DISCONNECTION";
    public static final String CONNECTION_DURING_GAME = "CONNECTION_DURING_GAME";
    public static final String DISCONNECTION_DURING_GAME = "DISCONNECTION_DURING_GAME";
    // Places a disconnection is reported from
    public static final String INACTIVE = "INACTIVE";
    public static final String TABLES_FRAGMENT = "TABLES_FRAGMENT";
    public static final String TOURNAMENT_REFRESH_DISCONNECTION = "TOURNAMENT_REFRESH_DISCONNECTION";

    // ---------------------------------------------------------------------------------------
    // Device, network and session

    public static boolean isNetworkAvailable(Context context) {
        // A null context reports no network without touching any system service.
        if (context == null) return false;
        try {
            ConnectivityManager connectivityManager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
            NetworkInfo activeNetworkInfo = connectivityManager.getActiveNetworkInfo();
            // Only a connected network counts; one that exists but is still connecting gives
            // false.
            return activeNetworkInfo != null && activeNetworkInfo.isConnected();
        } catch (SecurityException se) {
            return false;
        }
    }

    public static String getVersionNumber(Context context) {
        try {
            // versionName can itself be null when the package declares none; only an exception is
            // turned into empty text.
            PackageInfo packageInfo = context.getPackageManager().getPackageInfo(context.getPackageName(), 0);
            return packageInfo.versionName;
        } catch (Exception e) {
            return "";
        }
    }

    /**
     * "Tablet" for large screens (xlarge layout or a diagonal of 7 inches or more), else "Mobile".
     */
    public static String getCurrentDeviceType(Context context) {
        String deviceType = "Mobile";
        try {
            // The mask keeps only the size class of screenLayout, which is then compared with
            // SCREENLAYOUT_SIZE_XLARGE.
            int screenSize = context.getResources().getConfiguration().screenLayout & Configuration.SCREENLAYOUT_SIZE_MASK;
            DisplayMetrics metrics = context.getResources().getDisplayMetrics();
            // Physical size comes from pixels divided by dpi, e.g. 1200x1920 px at 240 dpi gives 5
            // by 8 inches and a diagonal of about 9.4, so the result is "Tablet".
            double xInches = metrics.widthPixels / metrics.xdpi;
            double yInches = metrics.heightPixels / metrics.ydpi;
            double diagonalInches = Math.sqrt(xInches * xInches + yInches * yInches);
            if (screenSize == Configuration.SCREENLAYOUT_SIZE_XLARGE || diagonalInches >= 7.0) {
                deviceType = "Tablet";
            }
        } catch (Exception e) {
            // On failure the default "Mobile" is returned.
            TLog.e(TAG, "getCurrentDeviceType " + e.getMessage());
        }
        return deviceType;
    }

    public static String getDeviceName() {
        String manufacturer = Build.MANUFACTURER;
        String model = Build.MODEL;
        // When MODEL already starts with MANUFACTURER (ignoring case), only MODEL is returned so
        // the maker's name is not repeated; otherwise the two are joined with a space.
        if (model != null && manufacturer != null && model.toLowerCase(Locale.ENGLISH).startsWith(manufacturer.toLowerCase(Locale.ENGLISH))) {
            return model;
        }
        return manufacturer + " " + model;
    }

    public static String generateUuid() {
        // Random (version 4) UUID, different on each call.
        return UUID.randomUUID().toString();
    }

    /**
     * The uid claim of the platform JWT; an empty string when there is no token.
     */
    public static String getUserIdFromAuthToken(String token) {
        // Null or empty tokens return "" before any decoding is tried.
        if (token == null || token.length() == 0) return "";
        try {
            // Decodes the token's payload; a malformed token throws, which the catch below turns
            // into "".
            JWT jwt = new JWT(token);
            Claim claim = jwt.getClaim("uid");
            String uid = claim.asString();
            // A uid claim that is missing or not a string gives null from asString and so "".
            return uid != null ? uid : "";
        } catch (Exception e) {
            TLog.e(TAG, "getUserIdFromAuthToken " + e.getMessage());
            return "";
        }
    }

    public static String getUserIdFromAuthToken(Context context) {
        // ACCESS_TOKEN wins; the stored "AUTH_TOKEN" in RummyPrefManager is read only when it is
        // empty and a context is given.
        String token = ACCESS_TOKEN;
        if ((token == null || token.isEmpty()) && context != null) {
            token = RummyPrefManager.getString(context, "AUTH_TOKEN", "");
        }
        return getUserIdFromAuthToken(token);
    }

    /**
     * Epoch milliseconds as text.
     */
    public static String getCurrentTimeWithMilliseconds() {
        // Returns the epoch milliseconds as a digit string, with no date formatting.
        return String.valueOf(System.currentTimeMillis());
    }

    public static String getTodayDateWithFormate(String format) {
        // Uses the device time zone and English names; an invalid pattern throws
        // IllegalArgumentException to the caller.
        return new SimpleDateFormat(format, Locale.ENGLISH).format(new Date());
    }

    /**
     * Formats an epoch time (seconds or milliseconds, as text) with the given pattern; the input is
     * returned unchanged when it is not a number.
     */
    public static String convertTimeStampToAnyDateFormatGameRoom(String timeStamp, String format) {
        try {
            // Null text throws inside the try and is returned as is, just like text that is not a
            // number.
            double value = Double.parseDouble(timeStamp.trim());
            // Values below 100000000000 are taken as seconds: "1500" gives 1500000 ms, while a
            // 13-digit value is already in milliseconds and is used unchanged.
            long millis = value < 100000000000L ? (long) (value * 1000) : (long) value;
            // The device time zone is applied; an invalid pattern is also caught and returns the
            // input.
            return new SimpleDateFormat(format, Locale.ENGLISH).format(new Date(millis));
        } catch (Exception e) {
            return timeStamp;
        }
    }

    /**
     * Tells whether the current time of day lies in [startTime, endTime] ("HH:mm" or "HH:mm:ss";
     * a range may pass midnight). The time is taken from the Date header of the lobby API server,
     * or from the device clock when that cannot be read. The callback runs on the main thread.
     */
    public static void checkInternetTimeInRangeAsync(Context context, String startTime, String endTime, TimeRangeCallback callback) {
        // A new thread per call, so the network request never runs on the caller's thread.
        new Thread(() -> {
            // Device time is the fallback when the server time cannot be read.
            long now = System.currentTimeMillis();
            HttpURLConnection connection = null;
            try {
                // The server is asked only when a lobby URL is set and a network is connected.
                if (lobbyDataServiceURL != null && !lobbyDataServiceURL.isEmpty() && isNetworkAvailable(context)) {
                    connection = (HttpURLConnection) new URL(lobbyDataServiceURL).openConnection();
                    // HEAD fetches only the headers, which is all the Date header needs.
                    connection.setRequestMethod("HEAD");
                    connection.setConnectTimeout(3000);
                    connection.setReadTimeout(3000);
                    // getDate returns 0 when the response has no Date header, so device time is
                    // kept.
                    long serverDate = connection.getDate();
                    if (serverDate > 0) now = serverDate;
                }
            } catch (Exception e) {
                TLog.e(TAG, "checkInternetTimeInRangeAsync " + e.getMessage());
            } finally {
                // Disconnects on every path, including failures.
                if (connection != null) connection.disconnect();
            }
            // The time of day is taken in the device time zone even when the instant comes from
            // the server.
            boolean inRange = isTimeInRange(now, startTime, endTime);
            // Posted to the main looper so the callback can touch views.
            new Handler(Looper.getMainLooper()).post(() -> callback.onResult(inRange));
        }).start();
    }

    /**
     * Package-private core of the async check, with the instant passed in.
     */
    static boolean isTimeInRange(long now, String startTime, String endTime) {
        int start = secondsOfDay(startTime);
        int end = secondsOfDay(endTime);
        // A bound that cannot be parsed makes the result false instead of throwing.
        if (start < 0 || end < 0) return false;
        Calendar calendar = Calendar.getInstance();
        calendar.setTimeInMillis(now);
        // Current time of day in seconds, e.g. 23:30:00 gives 84600.
        int current = calendar.get(Calendar.HOUR_OF_DAY) * 3600 + calendar.get(Calendar.MINUTE) * 60 + calendar.get(Calendar.SECOND);
        if (start <= end) {
            // Normal range, ends included: "09:00" to "18:00" is 32400 to 64800.
            return current >= start && current <= end;
        }
        // Start after end means the range passes midnight: for "22:00" to "02:00" (79200 to 7200),
        // 84600 is in range and 03:00 (10800) is not.
        return current >= start || current <= end;
    }

    private static int secondsOfDay(String time) {
        if (time == null) return -1;
        try {
            // "7" gives 25200, "07:30" gives 27000 and "07:30:15" gives 27015; any non-numeric
            // part gives -1.
            String[] parts = time.trim().split(":");
            int seconds = Integer.parseInt(parts[0]) * 3600;
            if (parts.length > 1) seconds += Integer.parseInt(parts[1]) * 60;
            if (parts.length > 2) seconds += Integer.parseInt(parts[2]);
            return seconds;
        } catch (Exception e) {
            return -1;
        }
    }

    // ---------------------------------------------------------------------------------------
    // Events and caches

    public static void sendEvent(LobbyEvents event) {
        // Posted to the default EventBus, reaching every subscriber registered there for
        // LobbyEvents.
        EventBus.getDefault().post(event);
    }

    public static EngineRequest getMeldRequest() {
        return meldRequest;
    }

    public static void setMeldRequest(EngineRequest engineRequest) {
        meldRequest = engineRequest;
    }

    public static boolean isTransExist(Event event) {
        if (event == null) return false;
        // An event without a matching table id in trans_list gives false.
        return getTransaction(event.getTableId()) != null;
    }

    public static Event getTransaction(String tableId) {
        if (tableId == null) return null;
        for (Event event : trans_list) {
            // Table ids match ignoring case, and the first match wins.
            if (tableId.equalsIgnoreCase(event.getTableId())) {
                return event;
            }
        }
        return null;
    }

    public static void removeTransaction(String tableId) {
        Event event = getTransaction(tableId);
        if (event != null) {
            // Only the first match is removed.
            trans_list.remove(event);
        }
    }

    /**
     * Position of the table among the joined tables: "T0" or "T1", or "-1" when it is not joined
     * (the same values TablesFragment reports).
     */
    public static String checkTableIdPosition(String tableId) {
        // Without an application instance or joined list, "-1" is returned.
        RummyApplication application = RummyApplication.getInstance();
        if (application == null || application.getJoinedTableIds() == null) return "-1";
        List<JoinedTable> joinedTables = application.getJoinedTableIds();
        // Only the first two joined tables are checked, so a table at a later index also gives
        // "-1".
        for (int i = 0; i < joinedTables.size() && i < 2; i++) {
            if (Objects.equals(joinedTables.get(i).getTabelId(), tableId)) {
                return "T" + i;
            }
        }
        return "-1";
    }

    /**
     * Reorders storyList so that stories whose every item was seen (ids kept under
     * "STORY_DATA_IDS" + promotion_id) come after the others; the order within each part stays.
     */
    public static void moveReadStoriesToEnd(Activity activity) {
        // A null activity or an empty list leaves the list untouched.
        if (activity == null || storyList == null || storyList.isEmpty()) return;
        List<StoryData> unread = new ArrayList<>();
        List<StoryData> read = new ArrayList<>();
        for (StoryData story : storyList) {
            if (isStoryRead(activity, story)) {
                read.add(story);
            } else {
                unread.add(story);
            }
        }
        // Clearing and refilling keeps the same list object; each part keeps its order, e.g. [A
        // read, B, C read] becomes [B, A, C].
        storyList.clear();
        storyList.addAll(unread);
        storyList.addAll(read);
    }

    private static boolean isStoryRead(Context context, StoryData story) {
        // A story with no items is never counted as read, so it stays with the unread ones.
        if (story.storyDetails == null || story.storyDetails.isEmpty()) return false;
        // Seen ids are kept per promotion as comma-separated text in RummyPrefManager.
        String seen = RummyPrefManager.getString(context, "STORY_DATA_IDS" + story.promotion_id, "");
        if (seen == null || seen.isEmpty()) return false;
        Set<String> seenIds = new HashSet<>();
        // Entries are trimmed, so "12, 15" gives the ids "12" and "15".
        for (String id : seen.split(",")) {
            seenIds.add(id.trim());
        }
        for (StoryDetails details : story.storyDetails) {
            // A single item whose mediaId is not stored makes the whole story unread.
            if (!seenIds.contains(String.valueOf(details.mediaId))) return false;
        }
        return true;
    }

    // ---------------------------------------------------------------------------------------
    // Tables and variants. Table types are PR_JOKER / PR_NOJOKER, 51_POOL / 101_POOL / 201_POOL
    // and BEST_OF_2 / BEST_OF_3 / BEST_OF_6; table costs CASH_CASH and FUNCHIPS_FUNCHIPS.

    /**
     * "Points", "Pools" or "Deals"; null for an unknown type.
     */
    public static String getVariantType(String tableType) {
        if (tableType == null) return null;
        // Upper-cased, so the checks ignore case.
        String type = tableType.toUpperCase(Locale.ENGLISH);
        // The order of checks decides: a type starting with "PR" or containing "POINT" is Points
        // even if it also contains "POOL"; e.g. "101_POOL" gives Pools and "BEST_OF_2" gives
        // Deals.
        if (type.startsWith("PR") || type.contains("POINT")) return "Points";
        if (type.contains("POOL")) return "Pools";
        if (type.contains("BEST_OF") || type.contains("DEAL")) return "Deals";
        return null;
    }

    /**
     * The variant with its pool size or deal count, e.g. "101 Pools" or "Deals Best of 2".
     */
    public static String getVariantTypeWithSubType(String tableType) {
        String variant = getVariantType(tableType);
        // Unknown or null types come back unchanged.
        if (variant == null) return tableType;
        String type = tableType.toUpperCase(Locale.ENGLISH);
        if (variant.equals("Pools")) {
            // "101_POOL" loses "_POOL" and becomes "101 Pools".
            return type.replace("_POOL", "").replace("POOLS", "").replace("_", "").trim() + " Pools";
        } else if (variant.equals("Deals")) {
            // "BEST_OF_2" gives "Deals Best of 2" through formatTableName.
            return "Deals " + formatTableName(tableType);
        }
        // Points types give just "Points".
        return variant;
    }

    /**
     * The code a table type contains for a lobby variant ("points"/"pr"/"strikes" give "PR",
     * "pools" "POOL", "deals" "BEST_OF"), followed by the sub type when one is given.
     */
    public static String getCombineVariantType(String variant, String subType) {
        String code;
        // A null variant becomes "", so its code is the empty text and only the sub type, if any,
        // follows the underscore.
        String v = variant == null ? "" : variant.toLowerCase(Locale.ENGLISH);
        // "points", "pr" and "strikes" share the code PR; other values only need to start with
        // "pool" or "deal".
        if (v.equals("points") || v.equals("pr") || v.equals("strikes")) {
            code = "PR";
        } else if (v.startsWith("pool")) {
            code = "POOL";
        } else if (v.startsWith("deal")) {
            code = "BEST_OF";
        } else {
            // An unmatched variant is passed through upper-cased.
            code = v.toUpperCase(Locale.ENGLISH);
        }
        if (subType != null && !subType.isEmpty()) {
            // E.g. ("pools", "101") gives "POOL_101" and ("deals", "") gives "BEST_OF".
            code = code + "_" + subType.toUpperCase(Locale.ENGLISH);
        }
        return code;
    }

    /**
     * Table cost that matches the lobby's cash/free choice.
     */
    public static String getGamepayType(String gameAmountPayType) {
        // Only "cash" (any case) gives CASH_CASH; null and every other value give
        // FUNCHIPS_FUNCHIPS.
        if (gameAmountPayType != null && gameAmountPayType.equalsIgnoreCase("cash")) {
            return "CASH_CASH";
        }
        return "FUNCHIPS_FUNCHIPS";
    }

    /**
     * "CASH" or "FUN" for a table cost such as CASH_CASH or FUNCHIPS_FUNCHIPS.
     */
    public static String getTableType(String tableCost) {
        // "FUN" anywhere in the cost, in any case, gives FUN; null gives CASH.
        if (tableCost != null && tableCost.toUpperCase(Locale.ENGLISH).contains("FUN")) {
            return "FUN";
        }
        return "CASH";
    }

    /**
     * Display name of a table type: "Points Rummy", "101 Pools", "Best of 2".
     */
    public static String formatTableName(String tableType) {
        if (tableType == null) return "";
        String type = tableType.toUpperCase(Locale.ENGLISH);
        // "BEST_OF_3" gives "Best of 3"; the rest after the prefix is kept as written.
        if (type.startsWith("BEST_OF_")) {
            return "Best of " + type.substring("BEST_OF_".length());
        } else if (type.contains("POOL")) {
            // "201_POOL" gives "201 Pools".
            return type.replace("_POOL", "").replace("_", "") + " Pools";
        } else if (type.equals("PR_NOJOKER")) {
            return "Points Rummy (No Joker)";
        } else if (type.startsWith("PR")) {
            return "Points Rummy";
        }
        // Any other type falls back to title case, e.g. "SOME_TYPE" gives "Some Type".
        return toTitle(tableType);
    }

    /**
     * The table type with its words split and capitalised, e.g. "101_POOL" gives "101 Pool".
     */
    public static String formatTableNameForLobby(String tableType) {
        if (tableType == null) return "";
        return toTitle(tableType);
    }

    /**
     * "101 Pool" gives "101 Pools"; names without a number are left as they are.
     */
    public static String getPoolFormat(String tableName) {
        if (tableName == null) return "";
        String digits = tableName.replaceAll("[^0-9]", "");
        // Names without digits are returned unchanged.
        if (digits.isEmpty()) return tableName;
        // All digits are joined in order wherever they appear, e.g. "101 Pool" gives "101 Pools".
        return digits + " Pools";
    }

    private static String toTitle(String text) {
        StringBuilder builder = new StringBuilder();
        // Underscores become spaces and runs of spaces collapse, so "PR_NOJOKER" gives "Pr
        // Nojoker"; empty words are skipped, which keeps substring(0, 1) in range.
        for (String word : text.replace('_', ' ').trim().split("\\s+")) {
            if (word.isEmpty()) continue;
            if (builder.length() > 0) builder.append(' ');
            builder.append(word.substring(0, 1).toUpperCase(Locale.ENGLISH)).append(word.substring(1).toLowerCase(Locale.ENGLISH));
        }
        return builder.toString();
    }

    /**
     * Drop values of points rummy (first drop 20, middle drop 40, full count 80).
     */
    public static GameInfo getGameInfo(String tableType) {
        GameInfo gameInfo = new GameInfo();
        gameInfo.setFirstDrop("20");
        gameInfo.setMiddleDrop("40");
        return gameInfo;
    }

    /**
     * Whether the list already holds a table with the same bet.
     */
    public static boolean containsBet(List<Table> list, String bet, Table table) {
        if (list == null || bet == null) return false;
        // Bets also match by number, so "10" and "10.00" count as the same bet.
        double value = convertAmountInStringToDouble(bet);
        for (Table item : list) {
            if (item == null || item.getBet() == null) continue;
            if (item.getBet().equalsIgnoreCase(bet) || convertAmountInStringToDouble(item.getBet()) == value) {
                return true;
            }
        }
        return false;
    }

    /**
     * For a lobby row that merges the two- and six-player tables of one setting, the table of the
     * chosen player count: the cached lobby table with the same type, cost and bet whose max
     * player count is maxPlayer, or the row itself when it already has that count. Null when none
     * is found.
     */
    public static Table getFilteredTable(Table table, String maxPlayer) {
        if (table == null || maxPlayer == null) return null;
        // A row that already has the chosen player count is returned as it is, without searching.
        if (maxPlayer.equalsIgnoreCase(table.getMaxplayer())) return table;
        if (lobbyTablesList != null) {
            for (Table item : lobbyTablesList) {
                if (item == null) continue;
                // Type, cost and bet are compared ignoring case; the first cached table that
                // matches wins.
                if (maxPlayer.equalsIgnoreCase(item.getMaxplayer())
                        && equalsText(item.getTable_type(), table.getTable_type())
                        && equalsText(item.getTable_cost(), table.getTable_cost())
                        && equalsText(item.getBet(), table.getBet())) {
                    return item;
                }
            }
        }
        return null;
    }

    private static boolean equalsText(String a, String b) {
        // Null equals only null; otherwise the comparison ignores case.
        return a == null ? b == null : a.equalsIgnoreCase(b);
    }

    /**
     * Orders tables by variant (points, pools, deals), then by table type.
     */
    public static class ComparatorTableType implements Comparator<Table> {
        @Override
        public int compare(Table t1, Table t2) {
            // Variant decides first: Points 0, Pools 1, Deals 2, unknown 3, so unknown types sort
            // last.
            int order = Integer.compare(variantOrder(t1.getTable_type()), variantOrder(t2.getTable_type()));
            if (order != 0) return order;
            String a = t1.getTable_type() == null ? "" : t1.getTable_type();
            String b = t2.getTable_type() == null ? "" : t2.getTable_type();
            // Within a variant, types sort by text ignoring case, and a null type counts as "".
            return a.compareToIgnoreCase(b);
        }

        private static int variantOrder(String tableType) {
            String variant = getVariantType(tableType);
            if ("Points".equals(variant)) return 0;
            if ("Pools".equals(variant)) return 1;
            if ("Deals".equals(variant)) return 2;
            return 3;
        }
    }

    /**
     * Ascending minimum buy-in.
     */
    public static class ComparatorMinimumBuyIn implements Comparator<Table> {
        @Override
        public int compare(Table t1, Table t2) {
            // Buy-ins that cannot be parsed count as 0 and so come first.
            return Double.compare(convertAmountInStringToDouble(t1.getMinimumbuyin()), convertAmountInStringToDouble(t2.getMinimumbuyin()));
        }
    }

    /**
     * Descending minimum buy-in.
     */
    public static class ComparatorMinimumBuyInReverse implements Comparator<Table> {
        @Override
        public int compare(Table t1, Table t2) {
            // Arguments are swapped to get the descending order; unparseable buy-ins count as 0
            // and so come last.
            return Double.compare(convertAmountInStringToDouble(t2.getMinimumbuyin()), convertAmountInStringToDouble(t1.getMinimumbuyin()));
        }
    }

    // ---------------------------------------------------------------------------------------
    // Amounts and text

    /**
     * Parses an amount such as "1,250.50"; null, empty or non-numeric text gives 0.
     */
    public static Double convertAmountInStringToDouble(String amount) {
        if (amount == null) return 0.0;
        try {
            // Commas and the currency sign are removed before parsing, so "1,250.50" gives 1250.5.
            String clean = amount.replace(",", "").replace("\u20B9", "").trim();
            if (clean.isEmpty()) return 0.0;
            return Double.parseDouble(clean);
        } catch (NumberFormatException e) {
            // Only NumberFormatException is expected here, since null and empty text return before
            // parsing.
            return 0.0;
        }
    }

    /** Indian grouping with two decimals, e.g. 1234567.5 gives 12,34,567.50. */
    public static String formatBlalanceInDecimeal(double balance) {
        // Uses the default locale's symbols; the two decimals are always shown, rounded half-even
        // as DecimalFormat does by default.
        return new DecimalFormat("#,##,##0.00").format(balance);
    }

    /** Indian grouping without decimals. */
    public static String formatBlalanceInlac(double balance) {
        return new DecimalFormat("#,##,##0").format(balance);
    }

    /** Indian grouping with two decimals. */
    public static String formatBlalanceInlacDecimal(double balance) {
        return new DecimalFormat("#,##,##0.00").format(balance);
    }

    /** Indian grouping with up to two decimals, shown only when present. */
    public static String formatBlalanceInlacDecimalOptional(double balance) {
        // Trailing zero decimals are dropped: 12.0 gives "12" and 0.50 gives "0.5".
        return new DecimalFormat("#,##,##0.##").format(balance);
    }

    /**
     * An entry fee or bet for display: grouped, with decimals only when present ("1000" gives
     * "1,000", "0.50" gives "0.5"). Text that is not a number is returned unchanged.
     */
    public static String formatRupeeEntry(String amount) {
        if (amount == null) return "";
        try {
            // Commas are removed first, so already grouped input such as "1,000" is parsed and
            // grouped again.
            return new DecimalFormat("#,##,##0.##").format(Double.parseDouble(amount.replace(",", "").trim()));
        } catch (NumberFormatException e) {
            return amount;
        }
    }

    /**
     * Whole-number text of a numeric value sent as text, e.g. "30.0" gives "30"; empty or null
     * text gives "0".
     */
    public static String formatString(CharSequence value) {
        // Null or blank text gives "0".
        if (value == null) return "0";
        String text = value.toString().trim();
        if (text.isEmpty()) return "0";
        int dot = text.indexOf('.');
        if (dot >= 0) {
            // The decimal part is cut, not rounded: "30.9" gives "30".
            text = text.substring(0, dot);
            // Nothing left before the dot gives "0": ".5" and "-0.5" both give "0".
            if (text.isEmpty() || text.equals("-")) text = "0";
        }
        return text;
    }

    // ---------------------------------------------------------------------------------------
    // View sizes (dp)

    public static int convertDpToPixel(int dp) {
        // Uses the system density and truncates: 10 dp at density 2.75 is 27.5 and gives 27.
        return (int) (dp * Resources.getSystem().getDisplayMetrics().density);
    }

    public static int convertPixelsToDp(int px) {
        // Also truncates, so a round trip can lose a unit: 27 px at 2.75 gives 9 dp, not 10.
        return (int) (px / Resources.getSystem().getDisplayMetrics().density);
    }

    public static void setViewWidth(View view, int width) {
        // Views without layout params are skipped, since there is nothing to change before the
        // view is attached to a parent layout.
        if (view == null || view.getLayoutParams() == null) return;
        view.getLayoutParams().width = convertDpToPixel(width);
        // The params are changed in place, so requestLayout is needed for the new size to take
        // effect.
        view.requestLayout();
    }

    public static void setViewHeight(View view, int height) {
        if (view == null || view.getLayoutParams() == null) return;
        view.getLayoutParams().height = convertDpToPixel(height);
        view.requestLayout();
    }

    /**
     * Margins in the order left, right, top, bottom.
     */
    public static void setViewMargin(View view, int left, int right, int top, int bottom) {
        // Only margin-capable layout params are changed; other views are left as they are.
        if (view == null || !(view.getLayoutParams() instanceof ViewGroup.MarginLayoutParams)) return;
        ViewGroup.MarginLayoutParams params = (ViewGroup.MarginLayoutParams) view.getLayoutParams();
        // The arguments come in as left, right, top, bottom and are reordered here into
        // setMargins' left, top, right, bottom.
        params.setMargins(convertDpToPixel(left), convertDpToPixel(top), convertDpToPixel(right), convertDpToPixel(bottom));
        view.requestLayout();
    }

    public static void setViewPaddingAll(View view, int padding) {
        if (view == null) return;
        int px = convertDpToPixel(padding);
        // Padding needs no requestLayout call, since setPadding triggers layout itself.
        view.setPadding(px, px, px, px);
    }

    public static void setViewPaddingLeft(View view, int padding) {
        if (view == null) return;
        // Each single-side helper keeps the current padding of the other three sides.
        view.setPadding(convertDpToPixel(padding), view.getPaddingTop(), view.getPaddingRight(), view.getPaddingBottom());
    }

    public static void setViewPaddingRight(View view, int padding) {
        if (view == null) return;
        view.setPadding(view.getPaddingLeft(), view.getPaddingTop(), convertDpToPixel(padding), view.getPaddingBottom());
    }

    public static void setViewPaddingTop(View view, int padding) {
        if (view == null) return;
        view.setPadding(view.getPaddingLeft(), convertDpToPixel(padding), view.getPaddingRight(), view.getPaddingBottom());
    }

    public static void setViewPaddingBottom(View view, int padding) {
        if (view == null) return;
        view.setPadding(view.getPaddingLeft(), view.getPaddingTop(), view.getPaddingRight(), convertDpToPixel(padding));
    }

    /**
     * Text size in sp.
     */
    public static void setViewTextSize(View view, int size) {
        // Views that are not TextViews are ignored.
        if (view instanceof TextView) {
            ((TextView) view).setTextSize(TypedValue.COMPLEX_UNIT_SP, size);
        }
    }
}
