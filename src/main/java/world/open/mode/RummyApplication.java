/*
 * Acts as the process-wide hub of the rummy client: it holds the single application instance, user
 * and balance data, joined tables and a cache of table-bound socket events, and routes the socket
 * callbacks of a bound MultiSocketService into EventBus posts, local broadcasts or activity
 * launches. inItsingleton must run first: it applies the game-room requirements JSON to static
 * settings, registers the local broadcast receivers, starts sound, vibration and optional log
 * upload, and binds the socket service, whose binding makes this object the socket callback. Login
 * responses from each engine socket merge rejoinable (IamBack) tables into the stored user data
 * and turn them into joined-table entries, capped at two. Reconnection runs
 * getActiveGameRoomsInfo, which queues socket addresses and connects them one at a time, moving on
 * only when the login response for the socket in progress arrives. Much of the shared state lives
 * in static RummyUtils fields and preferences.
 */
package world.open.mode;

import android.app.Activity;
import android.app.ActivityManager;
import android.app.Application;
import android.app.Dialog;
import android.content.BroadcastReceiver;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.ServiceConnection;
import android.graphics.drawable.ColorDrawable;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.IBinder;
import android.os.Looper;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.view.Window;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.lifecycle.MutableLiveData;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;
import androidx.multidex.MultiDex;

import com.bumptech.glide.Glide;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.hypertrack.hyperlog.HyperLog;
import com.koushikdutta.async.AsyncSocket;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.LinkedList;
import java.util.List;
import java.util.Queue;
import java.util.Set;
import java.util.stream.Collectors;

import open.world.portman.model.stories.ResponseStoryLobby;

import org.apache.commons.collections4.CollectionUtils;
import org.apache.commons.collections4.Predicate;
import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.json.JSONException;
import org.json.JSONObject;

import world.open.mode.CommonMethods.CommonMethods;
import world.open.mode.GameRoom.TableActivityRummy;
import world.open.mode.activities.TournamentRebuyActivityRummy;
import world.open.mode.api.response.LoginResponse;
import world.open.mode.connection.ActiveSocketConnections;
import world.open.mode.connection.MultiSocketService;
import world.open.mode.connection.SocketDataCallback;
import world.open.mode.connection.SocketEventData;
import world.open.mode.connection.SocketResponseData;
import world.open.mode.lobbyNew.ApiService;
import world.open.mode.lobbyNew.BalanceRepository;
import world.open.mode.lobbyNew.LobbyDataService;
import world.open.mode.models.AuthReq;
import world.open.mode.models.BlankHoursModel;
import world.open.mode.models.CautiousMessageModel;
import world.open.mode.models.EngineRequest;
import world.open.mode.models.Event;
import world.open.mode.models.GameConfigLeaderBoard;
import world.open.mode.models.JoinedLeaderBoardGame;
import world.open.mode.models.JoinedTable;
import world.open.mode.models.Table;
import world.open.mode.models.TableIamBack;
import world.open.mode.service.UploadFileService;
import world.open.mode.utils.CustomLogMessageFormat;
import world.open.mode.utils.ErrorCodes;
import world.open.mode.utils.ISoundPoolLoaded;
import world.open.mode.utils.JsonUtils;
import world.open.mode.utils.RummyCommonEventTracker;
import world.open.mode.utils.RummyConstants;
import world.open.mode.utils.RummyLifecycleManager;
import world.open.mode.utils.RummyPrefManager;
import world.open.mode.utils.RummyUtils;
import world.open.mode.utils.SoundPoolManager;
import world.open.mode.utils.TLog;
import world.open.mode.utils.VibrationManager;

public class RummyApplication extends Application implements SocketDataCallback {

    /**
     * Log tag for this class; it resolves to the runtime class's simple name.
     */
    String TAG = "" + getClass().getSimpleName();
    private static String LOGTAG = "TESTRummyApplication";
    static int maxSize = 4;
    private AuthReq authReq;
    private LoginResponse userData;
    /**
     * Table list kept on the instance; the lobby cache that inItsingleton and clearLobbyCacheList
     * work on is RummyUtils.lobbyTablesList, not this field.
     */
    private List<Table> rummyTables = new ArrayList<>();
    private int balance;
    private List<JoinedTable> joinedTableIds;
    public static boolean userNeedsAuthentication = true;
    /**
     * Static flag written only through activityResumed and activityPaused, so it reflects
     * whichever caller reported last rather than a count of visible activities.
     */
    private static boolean activityVisible;
    /**
     * Static singleton reference, set in onCreate when the framework creates the application, or
     * by getInstance(Context) when it is still null.
     */
    private static RummyApplication rummyApplication;
    /**
     * Favourite tables, matched by table type, bet and max player count; entries are kept with a
     * "false" flag rather than removed when unfavourited.
     */
    private List<Table> MyfaverateList = new ArrayList<>();
    /**
     * Created lazily by setActiveSocketInfo; only the first call seeds it, so later socket
     * addresses are not recorded here.
     */
    private ArrayList<ActiveSocketConnections> mActiveSocketConnections;
    /**
     * Context used for preferences, services and receivers; it is assigned only in the private
     * constructor used by getInstance(Context).
     */
    private Context mContext;
    public static final String moEngageKey = "YOUR_MOENGAGE_APP_ID";
    private UploadFileService myUploadFileService = null;
    /**
     * Cache of table-bound socket responses (Event and EngineRequest) built in onSocketResponse;
     * clearAllTableEvents replaces the list object, so a reference taken earlier from getEventList
     * will not see later filtering.
     */
    private List<SocketResponseData> eventList = new ArrayList<>();
    private String totalBalance;
    private String tourneyRebuyIn;
    /**
     * Name of the caller of getActiveGameRoomsInfo; processNextConnection reads it when the queue
     * drains to decide between navigating to the game room and posting RECONNECTION_SUCCESS, then
     * resets it.
     */
    private String mEntityCallingActiveGameroomInfo = "";
    /**
     * Retry state for HyperLog initialisation; scheduleRetry overwrites both on each failure and
     * cancelPendingRetry clears the runnable after a success.
     */
    private Runnable retryInitHyperRunnable;
    private Handler retryInitHyperLogHandler;
    public enum ORIENTATION {
        LANDSCAPE, PORTRAIT
    }

    public enum DISCONNECTIONTYPE {
        GAME_ROOM_BACKGROUND,
        OTHER_LOGIN,
        TOURNAMENT_REBUY,
        TABLES_FRAGMENT,
        INACTIVE,
        NETWORK_DISCONNECTION,
        TOURNAMENT_REFRESH_DISCONNECTION
    }


    /**
     * Receives lobby stories as a JSON string, parses them with Gson into ResponseStoryLobby and
     * copies the list into RummyUtils.storyList.
     */
    BroadcastReceiver storyDataReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent Intent) {
            if (Intent != null && Intent.hasExtra("lobby_stories")) {
                try {
                    String story_updates = Intent.getStringExtra("lobby_stories").toString();
                    ResponseStoryLobby responseStoryLobby = (new Gson().fromJson(story_updates, ResponseStoryLobby.class));
                    // The shared list is cleared and refilled in place rather than replaced, so
                    // any holder of the same list object sees the new stories; if it is null, the
                    // stories are dropped but the received flag is still set.
                    if (RummyUtils.storyList != null) {
                        RummyUtils.storyList.clear();
                        RummyUtils.storyList.addAll(responseStoryLobby.storyList);
                    }
                    // Marks stories as received even when the shared list was null; any parse or
                    // null failure skips this and only logs the exception message.
                    BalanceRepository.getInstance().setIsStoriesReceived(true);
                }catch (Exception e){
                    if(e.getMessage()!=null)
                        TLog.i(TAG,"storyDataReceiver: "+e.getMessage());
                }
            }
        }
    };

    /**
     * Starts true and flips to false on any activity resume and back to true on any pause, via the
     * lifecycle callbacks registered in inItsingleton.
     */
    private boolean isRummyAppInBackground = true;
    public boolean isRummyAppInBackground() {
        return isRummyAppInBackground;
    }

    private String mCurrentTourneySocketInfo = "";
    /**
     * Null until a SELECT_LEADERBOARD broadcast carries a non-null IDS_LIST; each such broadcast
     * replaces the whole set, and duplicate ids collapse.
     */
    Set<Integer> preselectedLeaderboardIds;
    public Set<Integer> getPreselectedLeaderboardIds() {
        return preselectedLeaderboardIds;
    }
    /**
     * Public no-argument constructor needed by the Android framework to instantiate the
     * Application; it leaves mContext unset.
     */
    public RummyApplication() {}

    /**
     * Used only by getInstance(Context) when no instance exists; if one already exists, for
     * example one created through reflection after startup, construction fails with a
     * RuntimeException.
     */
    private RummyApplication(Context context) {

        //to prevent from Reflection
        if (rummyApplication != null) {
            throw new RuntimeException("Use getInstance() method to get the single instance of this class.");
        }

        mContext = context;
        TLog.i("RummyApplication", "RummyApplication Context set");
    }

    /**
     * Returns the live list, not a copy, so callers see additions from onSocketResponse until the
     * list object is replaced.
     */
    public List<SocketResponseData> getEventList() {
        return eventList;
    }

    /**
     * Flags the table as favourite, then looks for an entry with the same type, bet and max player
     * count (case-insensitive); if found, that entry is flagged and t itself is not added, so
     * duplicates never accumulate.
     */
    public void addFavorite(Table t) {
        t.setFavorite("true");
        for (int i = 0; i < MyfaverateList.size(); i++) {
            Table table = MyfaverateList.get(i);
            // Each of the three getters must be non-null on both tables, because equalsIgnoreCase
            // is called on the stored table's values.
            if (table.getTable_type().equalsIgnoreCase(t.getTable_type()) &&
                    table.getBet().equalsIgnoreCase(t.getBet()) &&
                    table.getMaxplayer().equalsIgnoreCase(t.getMaxplayer())) {
                MyfaverateList.get(i).setFavorite("true");
                return;
            }
        }
        MyfaverateList.add(t);
    }

    /**
     * Mirror of addFavorite: a matching entry is flagged "false" and left in the list; with no
     * match, t is flagged "false" and appended. For example, removing a table never added before
     * still grows the list by one, with favourite "false".
     */
    public void removeFavorite(Table t) {

        for (int i = 0; i < MyfaverateList.size(); i++) {
            Table table = MyfaverateList.get(i);
            if (table.getTable_type().equalsIgnoreCase(t.getTable_type()) &&
                    table.getBet().equalsIgnoreCase(t.getBet()) &&
                    table.getMaxplayer().equalsIgnoreCase(t.getMaxplayer())) {
                MyfaverateList.get(i).setFavorite("false");
                return;
            }
        }
        t.setFavorite("false");
        MyfaverateList.add(t);
    }

    public List<Table> getMyfaverateList() {
        return MyfaverateList;
    }

    /**
     * Only the first call has any effect, because the list is created and seeded just while it is
     * still null.
     */
    public void setActiveSocketInfo(String socket_conn) {
        if (mActiveSocketConnections == null) {
            mActiveSocketConnections = new ArrayList<>();
            mActiveSocketConnections.add(new ActiveSocketConnections(socket_conn, false));
        }
    }

    /**
     * Publishes this framework-created instance to the static getInstance() and resets the
     * tournament rebuy flag that handleShowRebuyInEventForTournament checks.
     */
    @Override
    public void onCreate() {
        super.onCreate();

        rummyApplication = this;
        RummyUtils.isTournamentRebuyInProgress = false;
    }

    /**
     * Sent by handleOtherLogin; stops the log upload timer and unbinds the upload service.
     */
    private BroadcastReceiver performLogoutOperation = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            TLog.i(TAG, "performLogoutOperation broadcast received.");

            if (myUploadFileService != null) {
                myUploadFileService.runUploadFileCode(false);
                myUploadFileService.stopTimer();
                TLog.i(TAG, "myUploadFileService timer stopped");
                // The connection is nulled right after unbinding so that a later logout broadcast
                // or onTerminate does not unbind it again; Android throws IllegalArgumentException
                // when a connection that is not bound is unbound.
                if (mUploadConnection != null && mContext != null) {
                    //Un binding service
                    mContext.unbindService(mUploadConnection);
                    TLog.i(TAG, "UploadFileService Stopped");

                    // initializing to null
                    mUploadConnection = null;
                }
            }
        }
    };
    /**
     * Registered for HANDLE_OTHER_LOGIN; disconnects every active engine socket through the bound
     * service, and does nothing if the service is not bound.
     */
    private BroadcastReceiver stopEngineReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            TLog.i(TAG, "stopEngineReceiver broadcast received ");
            stopEngineCommunication();
        }
    };

    /**
     * Parses a JSON array of joined leaderboards with a Gson TypeToken so the generic element type
     * survives, replaces the stored list and marks leaderboard data as loaded.
     */
    private void updateJoinedLeaderBoard(String joined_leaderBoadList) {

        Type listType = new TypeToken<List<JoinedLeaderBoardGame>>(){}.getType();
        // Gson returns null for a null or empty input, which would leave the stored list null and
        // make getAllGameConfigs throw.
        List<JoinedLeaderBoardGame> joinedLeaderBoardGames = new Gson().fromJson(joined_leaderBoadList, listType);
        setJoinedLeaderBoardList(joinedLeaderBoardGames);
        BalanceRepository.getInstance().setLeaderBoardDataLoaded(true);

    }
    private BroadcastReceiver joinedLeaderboardReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            TLog.d(TAG, "joinedLeaderboardReceiver broadcast received ");
            if (intent != null && intent.hasExtra("joined_leaderboard")) {
                String joined_leaderboards = intent.getStringExtra("joined_leaderboard");
                updateJoinedLeaderBoard(joined_leaderboards);
            }
        }
    };
    /**
     * Returns the live list, not a copy.
     */
    public List<JoinedLeaderBoardGame> getJoinedLeaderBoardList() {
        return joinedLeaderBoardGameList;
    }
    public void setJoinedLeaderBoardList(List<JoinedLeaderBoardGame> joinedLeaderBoardGames) {
        this.joinedLeaderBoardGameList = joinedLeaderBoardGames;
    }

    /**
     * Flattens the game configs of every joined leaderboard into one new list; for example, two
     * leaderboards with 2 and 3 configs give 5 items in leaderboard order.
     */
    public List<GameConfigLeaderBoard> getAllGameConfigs() {
        List<GameConfigLeaderBoard> allGameConfigs = new ArrayList<>();
        for (JoinedLeaderBoardGame joinedLeaderBoardGame : getJoinedLeaderBoardList()) {
            allGameConfigs.addAll(joinedLeaderBoardGame.getGameConfigs());
        }
        return allGameConfigs;
    }

    /**
     * Starts empty rather than null, so getAllGameConfigs works before any leaderboard broadcast
     * arrives.
     */
    List<JoinedLeaderBoardGame> joinedLeaderBoardGameList = new ArrayList<>();

    /**
     * CreateInstance must come before getInstance; vibration is switched on even when initialising
     * the vibrator throws, because setVibration runs after the catch.
     */
    private void initVibrations(){
        VibrationManager.CreateInstance();
        try {
            VibrationManager.getInstance().InitializeVibrator(mContext);
        } catch (Exception e) {
            TLog.e("Exception->",e);
            CommonMethods.logErrorForAll("RummyApplication",e.getMessage(),"initVibrations");
        }
        VibrationManager.getInstance().setVibration(true);
    }

    /**
     * The sound list has to be set before InitializeSoundPool; playback is enabled only later,
     * when SoundPoolReadyListener.onSuccess is called after loading.
     */
    private void initSoundPoolManager() {
        SoundPoolManager.CreateInstance();
        List<Integer> soundList = new ArrayList<Integer>();
        soundList.add(R.raw.bell);
        soundList.add(R.raw.card_distribute);
        soundList.add(R.raw.clock);
        soundList.add(R.raw.pick_discard);
        soundList.add(R.raw.sit);
        soundList.add(R.raw.toss);
        soundList.add(R.raw.drop);
        soundList.add(R.raw.meld);
        soundList.add(R.raw.winners);

        SoundPoolManager.getInstance().setSounds(soundList);
        try {
            SoundPoolManager.getInstance().InitializeSoundPool(mContext, new SoundPoolReadyListener());
        } catch (Exception e) {
            TLog.e("Exception->",e);
            CommonMethods.logErrorForAll("RummyApplication",e.getMessage(),"initSoundPoolManager");
        }
    }

    public Context getContext() {
        return mContext;
    }

    /**
     * Callback handed to the sound pool; until onSuccess runs, setPlaySound stays as it was, so
     * sounds stay off if loading never completes.
     */
    class SoundPoolReadyListener implements ISoundPoolLoaded {
        @Override
        public void onSuccess() {
            SoundPoolManager.getInstance().setPlaySound(true);
        }
    }

    @Override
    protected void attachBaseContext(Context base) {
        super.attachBaseContext(base);
        MultiDex.install(mContext);
    }

    /**
     * Called from inItsingleton; recreates the joined-table and event lists and registers this
     * object with EventBus, which rejects a second registration of the same subscriber, so this
     * path should run once per process.
     */
    private void init() {
        TLog.i("RummyApplication", "init() called");
        joinedTableIds = new ArrayList<>();
        eventList = new ArrayList<>();
        EventBus.getDefault().register(this);

        // The upload service is bound only when HyperLog is enabled and an upload environment
        // string is set; both are usually filled earlier by parseGameRoomRequirements.
        if (RummyUtils.IS_HYPERLOG_ENABLED &&
                !RummyUtils.LOG_UPLOAD_ENVIRONMENT.equalsIgnoreCase("")) {
            bindUploadService(RummyUtils.IS_HYPERLOG_ENABLED,RummyUtils.LOG_UPLOAD_ENVIRONMENT,RummyUtils.LOG_UPLOAD_SERVER_NAME);
        }
    }

    /**
     * Stores the three log settings in RummyUtils statics, starts HyperLog if enabled, and binds
     * UploadFileService unless a service with that class name is already reported as running.
     */
    public void bindUploadService(boolean ishyperlogEnabled,String logUploadEnvironment,String logUploadServerName) {
        TLog.i("RummyApplication", "bindUploadService() called");

        RummyUtils.IS_HYPERLOG_ENABLED = ishyperlogEnabled;
        RummyUtils.LOG_UPLOAD_ENVIRONMENT = logUploadEnvironment;
        RummyUtils.LOG_UPLOAD_SERVER_NAME = logUploadServerName;

        if(RummyUtils.IS_HYPERLOG_ENABLED) {
            initHyperLog();
        }
        if (!checkServiceIsRunning(UploadFileService.class.getName())) {
            // On connect the local binder hands out the service instance used by the logout
            // receiver; on disconnect HyperLog is initialised again and the reference is dropped.
            mUploadConnection = new ServiceConnection() {
                public void onServiceConnected(ComponentName className, IBinder service) {
                    TLog.i(TAG, "loguploadtest service connected");
                    UploadFileService.LocalBinder My_binder = (UploadFileService.LocalBinder) service;
                    myUploadFileService = My_binder.getServerInstance();

                }

                @Override
                public void onServiceDisconnected(ComponentName arg0) {
                    TLog.i(TAG, "loguploadtest service dissconnected");
                    TLog.i(TAG, "Service bound but HyperLog not initialized");
                    initHyperLog();
                    myUploadFileService = null;
                }

            };
            Intent intent = new Intent(mContext, UploadFileService.class);
            mContext.bindService(intent, mUploadConnection, Context.BIND_AUTO_CREATE);
        }
    }

    /**
     * Posts initialisation to a Handler on the calling thread's Looper, so the caller must run on
     * a Looper thread such as the main thread; synchronized covers only the posting.
     */
    private synchronized void initHyperLog() {
        new Handler().post(() -> {
            try {
                TLog.init(mContext);
                HyperLog.initialize(mContext, RummyUtils.FILE_LOG_EXPIRATION, new CustomLogMessageFormat(mContext));
                HyperLog.setLogLevel(Log.VERBOSE);

                // On success any retry still pending from an earlier failure is cancelled, so a
                // queued retry does not initialise HyperLog a second time.
                if(retryInitHyperLogHandler!=null){
                    cancelPendingRetry();
                }

                TLog.i(TAG, "HyperLog initialized successfully");
            } catch (Exception e) {
                // Failure schedules another attempt after 3000 ms; retries go on until
                // initialisation succeeds.
                TLog.i(TAG, "HyperLog init failed, will retry -> " + e.getMessage());
                scheduleRetry();
            }
        });
    }

    /**
     * Creates a fresh Handler and runnable on each call and overwrites the previous references, so
     * cancelPendingRetry can only cancel the most recently scheduled retry.
     */
    private void scheduleRetry() {
        retryInitHyperLogHandler = new Handler();
        retryInitHyperRunnable = new Runnable() {
            @Override
            public void run() {
                initHyperLog();
            }
        };
        retryInitHyperLogHandler.postDelayed(retryInitHyperRunnable, 3000);
    }
    /**
     * Clearing the runnable makes a second call a no-op.
     */
    private void cancelPendingRetry() {
        if (retryInitHyperRunnable != null ) {
            retryInitHyperLogHandler.removeCallbacks(retryInitHyperRunnable);
            retryInitHyperRunnable = null;  // Clear the runnable reference
        }
    }
    /**
     * Compares the class name against ActivityManager.getRunningServices; since Android 8.0 that
     * call reports only the caller's own services, which is enough here because the service is the
     * app's own.
     */
    private boolean checkServiceIsRunning(String service) {

        ActivityManager manager = (ActivityManager) mContext.getSystemService(Context.ACTIVITY_SERVICE);
        for (ActivityManager.RunningServiceInfo mService : manager.getRunningServices(Integer.MAX_VALUE)) {
            if (service.equals(mService.service.getClassName())) {
                return true;
            }
        }

        return false;
    }

    ServiceConnection mUploadConnection;

    /**
     * Only logs show_rebuyin events with the current rebuy flag; the rebuy flow itself runs in
     * handleShowRebuyInEventForTournament.
     */
    @Subscribe
    public void onMessageEvent(Event event) {
        if (event.getEventName().equalsIgnoreCase("show_rebuyin")) {
            TLog.i("REBUY_ISSUE", TAG +" onMessageEvent - show_rebuyin received, isTournamentRebuyInProgress = " + RummyUtils.isTournamentRebuyInProgress);
        }
    }

    /*
    Removes the cached events that belong to the given table
     */
    public void clearAllTableEvents(String tableId) {

        // A null table id, a null list or an empty list leaves the cache untouched.
        if (tableId != null && eventList != null && !eventList.isEmpty()) {
            TLog.i(TAG, "clearAllTableEvents -> Size before filter " + eventList.size());

            // Streams need API 24; older devices take the Apache Commons branch below.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                // The filter builds a new list and assigns it to eventList, so the size logged
                // afterwards is that of the filtered copy.
                eventList = eventList.stream()
                        .filter(item ->
                        {
                            if (item.getSocket_response() instanceof Event) {
                                String eventTableId = ((Event) item.getSocket_response()).getTableId();
                                // Keep the item if:
                                // 1. Event table ID is different from tableId to clear
                                // 2. Event has no table ID
                                return eventTableId == null || !eventTableId.equalsIgnoreCase(tableId);
                            }
                            else if (item.getSocket_response() instanceof EngineRequest) {
                                String eventTableId = ((EngineRequest) item.getSocket_response()).getTableId();
                                // Keep the item if:
                                // 1. Event table ID is different from tableId to clear
                                // 2. Event has no table ID
                                return eventTableId == null || !eventTableId.equalsIgnoreCase(tableId);
                            }
                            else {
                                TLog.w(TAG, "Unknown item in eventList: " + item.getClass().getSimpleName());
                                return true; // Keep if we can't determine (safe default)
                            }
                        })
                        .collect(Collectors.toList());

            } else {
                // For Android versions below Nougat (24), use Apache Commons Collections
                Predicate<SocketResponseData> filterPredicate = item -> {
                    Object response = item.getSocket_response();
                    if (response instanceof Event) {
                        return !tableId.equalsIgnoreCase(((Event) response).getTableId());
                    }
                    else if (response instanceof EngineRequest) {
                        return !tableId.equalsIgnoreCase(((EngineRequest) response).getTableId());
                    }
                    return false;
                };
                // select copies the items that pass the predicate into a new collection; here any
                // response that is neither an Event nor an EngineRequest fails the predicate and
                // is not kept.
                eventList = (List<SocketResponseData>) CollectionUtils.select(eventList, filterPredicate);
            }

            TLog.i(TAG, "clearAllTableEvents -> Size after filter " + eventList.size());
        }
    }

    public AuthReq getAuthReq() {
        return authReq;
    }

    /**
     * The preference user id is filled from the engine response only when it is null or empty and
     * the response carries a user id; an existing preference id is never overwritten. The response
     * itself always replaces userData, null included.
     */
    public void setUserData(LoginResponse userData) {

        TLog.i(TAG, "setUserData -> from engine LoginResponse");
        String rummy_userId = RummyPrefManager.getString(mContext, "rummy_userid", "");

        if ((rummy_userId == null || rummy_userId.equalsIgnoreCase("")) && userData != null) {

            if(userData.getUserId()!=null){
                TLog.i(TAG, "setUserData -> RummyPrefManager's rummy_userId is null hence resetting from engine LoginResponse. userData.getUserId(): " + userData.getUserId());
                // Appending an empty string converts the id to a String whatever its declared
                // type.
                RummyPrefManager.saveString(mContext, "rummy_userid", userData.getUserId() + "");
                TLog.i(TAG, "setting userid from engine LoginResponse");
            }
        }

        this.userData = userData;
        TLog.i(TAG, "setUserData -> userData updated from engine LoginResponse");
    }

    public LoginResponse getUserData() {
        return userData;
    }

    /**
     * Plain in-memory balance; the broadcast and engine balance paths update LoginResponse chips
     * and BalanceRepository instead of this field.
     */
    public void setBalance(int balance) {
        this.balance = balance;
    }

    public int getBalance() {
        return balance;
    }

    /**
     * Never assigned in the shown code, so getSocket returns null unless set elsewhere.
     */
    private AsyncSocket socket;

    public AsyncSocket getSocket() {
        return this.socket;
    }

    public static boolean isActivityVisible() {
        return activityVisible;
    }


    public List<JoinedTable> getJoinedTableIds() {
        return this.joinedTableIds;
    }

    /**
     * Adds a joined table only while fewer than two are held; a third is logged and dropped. For
     * example, with tables A and B joined, a request to add C leaves the size at 2.
     */
    public void setJoinedTableIds(JoinedTable joinedTableId) {
        // The argument must be non-null, because its fields are logged before the size check.
        TLog.i(TAG, "setJoinedTableIds called for table: " + joinedTableId.getTabelId() + " from socket " + joinedTableId.getGameSocketInfo());
        TLog.i(TAG, "Before -> joinedTableIds size = " + joinedTableIds.size());

        if (joinedTableIds.size() < 2) {
            joinedTableIds.add(joinedTableId);
            TLog.i(TAG, "setJoinedTableIds -> table: " + joinedTableId.getTabelId() + " from socket " + joinedTableId.getGameSocketInfo() + " Added");
        }else{
            TLog.i(TAG, "Avoiding adding 3rd table "+joinedTableId.getTabelId()+" from socket "+joinedTableId.getGameSocketInfo());
        }
        TLog.i(TAG, "After -> joinedTableIds size = " + joinedTableIds.size());
    }

    /**
     * Clears only the joined tables, unlike clearJoinedTablesIds, which also clears the event
     * cache and RummyUtils.tableDetailsList.
     */
    public void clearOnlyJoinedTable() {
        TLog.i(TAG, "clearOnlyJoinedTable called");
        if (joinedTableIds != null) {
            joinedTableIds.clear();
        }
        TLog.i(TAG, "clearOnlyJoinedTable()-> joinedTableIds cleared");
    }

    public static void activityResumed() {
        activityVisible = true;
    }

    public static void activityPaused() {
        activityVisible = false;
    }

    /**
     * Removes the first joined table whose id matches case-insensitively; the break right after
     * remove stops the for-each loop before the next iterator step, which would otherwise throw
     * ConcurrentModificationException.
     */
    public void refreshTableIds(String tableId) {
        TLog.i(TAG, "refreshTableIds called");
        for (JoinedTable joinedTable : joinedTableIds) {
            if (tableId.equalsIgnoreCase(joinedTable.getTabelId())) {
                joinedTableIds.remove(joinedTable);
                TLog.i(TAG, "refreshTableIds-> Table: " + joinedTable.getTabelId() + " removed");
                break;
            }
        }
    }

    /**
     * Android calls onTerminate only in emulated process environments, not on production devices,
     * so the cleanup here cannot be relied on in the field.
     */
    @Override
    public void onTerminate() {
        super.onTerminate();

        TLog.i("MSS_Test", "onTerminate called");
        clearJoinedTablesIds();
        EventBus.getDefault().unregister(this);

        // Unbinds the socket service only if it is marked bound, and the upload service only while
        // its connection is still held, so neither connection is unbound twice.
        if(mIsServiceBound){
            mContext.unbindService(mss_connection);
            mIsServiceBound=false;
            TLog.i("MSS_Test","onTerminate unbind Multi Socket Service");
        }

        if(mUploadConnection!=null){
            mContext.unbindService(mUploadConnection);
            mUploadConnection = null;
            TLog.i("MSS_Test","onTerminate unbind HyperLog Upload Service");
        }
    }

    /**
     * Full reset of joined tables, cached table events and the shared table details list, used on
     * termination and when active game rooms are fetched again.
     */
    public void clearJoinedTablesIds() {
        TLog.i(TAG, "clearJoinedTablesIds called");
        if (joinedTableIds != null) {
            joinedTableIds.clear();
            TLog.i(TAG, "joinedTableIds List cleared");
        }

        if(eventList!=null){
            eventList.clear();
            TLog.i(TAG, "eventList cleared");
        }

        if(RummyUtils.tableDetailsList!=null){
            RummyUtils.tableDetailsList.clear();
            TLog.i(TAG, "tableDetailsList cleared");
        }
    }


    /**
     * The isRegistered check makes repeated calls harmless.
     */
    public void unregisterEventBus(){

        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
            TLog.i(TAG,"EventBus Unregistered");
        }

    }

    public void clearEventList() {
        TLog.i("TestEvent", "clearEventList() called");
        if (eventList != null) {
            eventList.clear();
            TLog.i("TestEvent", "clearEventList() -> eventList cleared");
        }
    }

    /**
     * Returns whatever instance is stored, which is null before onCreate or getInstance(Context)
     * has run.
     */
    public static RummyApplication getInstance() {
        return rummyApplication;
    }

    /**
     * Creates an instance with the given context only when none exists yet; once one exists, the
     * context argument is ignored.
     */
    public static RummyApplication getInstance(Context context) {

        if (rummyApplication == null) {
            rummyApplication = new RummyApplication(context);
            TLog.i("RummyApplication", "RummyApplication Instance Created");
        }
        return rummyApplication;
    }

    /**
     * True while a queued reconnection is running; handleLoginResponseFromEngine then advances the
     * queue instead of posting CONNECTION_SUCCESS, and a socket disconnect or
     * getActiveGameRoomsInfo resets it.
     */
    private boolean isProcessingConnections = false;

    /**
     * Applies a cash balance broadcast: the raw string goes into RummyUtils.UserBalanceAmount and
     * BalanceRepository, and the converted doubles are stored back as strings in the user data,
     * creating a LoginResponse if none exists yet.
     */
    BroadcastReceiver receiverUserBalanceUpdates = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {

            TLog.i("NewLobbyManager", "updated_cash_balance received");

            if (intent != null && intent.hasExtra("updated_cash_balance")){
                TLog.i("NewLobbyManager", "updated_cash_balance received -> " + "updated_cash_balance: " + intent.getStringExtra("updated_cash_balance") + " | fun_chips_balance: " + intent.getStringExtra("fun_chips_balance"));
                String updated_cash_balance = intent.getStringExtra("updated_cash_balance");
                String fun_chips_balance = intent.getStringExtra("fun_chips_balance");
                LoginResponse loginResponse = getInstance().getUserData();
                if (loginResponse == null)
                    loginResponse = new LoginResponse();
                RummyUtils.UserBalanceAmount=updated_cash_balance;
                // Appending an empty string turns the double into its Java text form, so a
                // converted 1250.5 is stored as "1250.5".
                loginResponse.setRealChips(RummyUtils.convertAmountInStringToDouble(updated_cash_balance) + "");
                loginResponse.setFunChips(RummyUtils.convertAmountInStringToDouble(fun_chips_balance) + "");
                getInstance().setUserData(loginResponse);
                BalanceRepository.getInstance().setUserBalance(updated_cash_balance);

            }else{
                TLog.i("NewLobbyManager", "updated_cash_balance received -> " + "updated_cash_balance is not present or intent is null");
            }

        }
    };

    /**
     * Starts a socket for each tournament engine address that is not already connected through the
     * bound service.
     */
    private BroadcastReceiver gameEngineAddressReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            TLog.i("NewLobbyManager", "gameEngineAddressReceiver broadcast received");
            if(intent!=null){
                TLog.i("NewLobbyManager", "gameEngineAddressReceiver broadcast received "+intent.getAction());

            }

            if (("TOURNAMENT_ENGINE_ADDRESSES").equals(intent.getAction())) {
                List<String> engineAddresses = intent.getStringArrayListExtra("engineAddresses");
                TLog.i("NewLobbyManager", "fetched engineAddresses size: "+(engineAddresses != null ? engineAddresses.size() : 0));
                if (engineAddresses != null) {
                    // Join into single string with newline delimiter

                    String flatString = String.join("\n", engineAddresses);
                    // A LinkedHashSet drops repeated addresses but keeps first-seen order; for
                    // example, a list of a, b, a yields connection attempts for a then b only.
                    Set<String> uniqueAddresses = new LinkedHashSet<>(engineAddresses);
                    for (String socketInfo : uniqueAddresses.toArray(new String[0])){
                        TLog.i("NewLobbyManager", "isCurrentSocketConnected "+socketInfo+" is connected: "+isCurrentSocketConnected(socketInfo));
                        // Check if connection already exists
                        if (!isCurrentSocketConnected(socketInfo)) {
                            // Each new connection also becomes mCurrentTourneySocketInfo, so after
                            // the loop it holds the last address started.
                            startNewSocketForAnUpcomingTournament(socketInfo);
                            TLog.i("NewLobbyManager", "gameEngineAddressReceiver connecting "+ socketInfo+" from gameEngineAddressReceiver");
                        } else {
                            TLog.i("NewLobbyManager", "gameEngineAddressReceiver "+socketInfo + " gameEngineAddressReceiver already connected");
                        }
                    }
                }else{
                    TLog.i("NewLobbyManager", "gameEngineAddressReceiver no address found");
                }
            }

        }
    };

    private BroadcastReceiver selectedLeaderboardReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {

            // A missing or null list leaves the previous selection in place.
            ArrayList<Integer> arrayList = intent.getIntegerArrayListExtra("IDS_LIST");
            if (arrayList!=null)
                preselectedLeaderboardIds = new HashSet<>(arrayList);
        }
    };

    /**
     * Must run before sockets are used: it clears the error-alert and join-dialog flags, empties
     * the lobby cache, applies the requirements JSON and then registers the receivers before
     * binding the socket service.
     */
    public void inItsingleton(Context context, String gameRoomRequirementsJSON) {

        TLog.i("RummyApplication", "inItsingleton called");
        RummyPrefManager.saveBool(context, "IS_ENGINE_ERROR_ALERT_VISIBLE", false);
        RummyUtils.IS_TABLE_JOIN_DIALOG_VISIBLE = false;

        RummyUtils.lobbyTablesList.clear();

        // Parsing reads RummyApplication.getInstance().mContext for preference writes, so the
        // static instance and its context must already exist.
        parseGameRoomRequirements(gameRoomRequirementsJSON);/*It will fill required Fields from gameroom requirements*/

        // Recreates both lists, dropping any joined tables or cached events from an earlier
        // session; init() recreates them again just below.
        joinedTableIds = new ArrayList<>();
        eventList = new ArrayList<>();

        // Register performLogoutOperation Receiver
        LocalBroadcastManager.getInstance(mContext).registerReceiver(
                performLogoutOperation, new IntentFilter("PERFORM_LOGOUT_OPERATION"));

        // Register stopEngineReceiver
        LocalBroadcastManager.getInstance(mContext).registerReceiver(
                stopEngineReceiver, new IntentFilter("HANDLE_OTHER_LOGIN"));

        // Each receiver is registered with LocalBroadcastManager, so only broadcasts sent inside
        // this process reach it; none are unregistered in the shown code.
        LocalBroadcastManager.getInstance(mContext).registerReceiver(
                gameEngineAddressReceiver, new IntentFilter("TOURNAMENT_ENGINE_ADDRESSES"));

        LocalBroadcastManager.getInstance(mContext).registerReceiver(
                receiverUserBalanceUpdates, new IntentFilter("cash_balance_broadcast"));

        LocalBroadcastManager.getInstance(mContext).registerReceiver(
                joinedLeaderboardReceiver, new IntentFilter("joined_leaderboard"));

        LocalBroadcastManager.getInstance(mContext).registerReceiver(
                selectedLeaderboardReceiver, new IntentFilter("SELECT_LEADERBOARD"));

        LocalBroadcastManager.getInstance(mContext).registerReceiver(
                storyDataReceiver, new IntentFilter("lobby_stories_broadcast"));

        init();

        initSoundPoolManager();
        initVibrations();

        // The callbacks track foreground state for isRummyAppInBackground; only resume and pause
        // change the flag, and the others just log it.
        RummyLifecycleManager.register(mContext);
        ((Application) mContext.getApplicationContext()).registerActivityLifecycleCallbacks(new Application.ActivityLifecycleCallbacks() {
            @Override
            public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
                TLog.i("LifecycleCallbacks", "onActivityCreated() -> isRummyAppInBackground: " + isRummyAppInBackground);
            }

            @Override
            public void onActivityStarted(Activity activity) {
                TLog.i("LifecycleCallbacks", "onActivityStarted() -> isRummyAppInBackground: " + isRummyAppInBackground);
            }

            @Override
            public void onActivityResumed(Activity activity) {
                isRummyAppInBackground = false;
                TLog.i("LifecycleCallbacks", "onActivityResumed() -> isRummyAppInBackground: " + isRummyAppInBackground);
            }

            @Override
            public void onActivityPaused(Activity activity) {
                isRummyAppInBackground = true;
                TLog.i("LifecycleCallbacks", "onActivityPaused() -> isRummyAppInBackground: " + isRummyAppInBackground);
            }

            @Override
            public void onActivityStopped(Activity activity) {
                TLog.i("LifecycleCallbacks", "onActivityStopped() -> isRummyAppInBackground: " + isRummyAppInBackground);
            }

            @Override
            public void onActivitySaveInstanceState(Activity activity, Bundle outState) {
                TLog.i("LifecycleCallbacks", "onActivitySaveInstanceState() -> isRummyAppInBackground: " + isRummyAppInBackground);
            }

            @Override
            public void onActivityDestroyed(Activity activity) {
                TLog.i("LifecycleCallbacks", "onActivityDestroyed() -> isRummyAppInBackground: " + isRummyAppInBackground);
            }
        });

        // Binding is asynchronous: mMultiSocketService and mIsServiceBound are set only in
        // mss_connection.onServiceConnected, and until then every socket method here quietly does
        // nothing.
        Intent intent = new Intent(mContext, MultiSocketService.class);
        mContext.bindService(intent, mss_connection, Context.BIND_AUTO_CREATE);
        TLog.i("MSS_Test", "bindService MultiSocketService");

    }

    /**
     * Clears the shared tournament cache; the log line prints the list itself, not its size.
     */
    public void clearTournamentCacheList() {

        TLog.i(TAG, "clearTournamentCacheList called");
        RummyUtils.tournamentsList.clear();
        TLog.i(TAG, "clearTournamentCacheList RummyUtils.tournamentsList size: " + RummyUtils.tournamentsList);

    }

    /**
     * The lobby cache is kept while the table-join dialog is visible, so the dialog's table data
     * stays available until it closes.
     */
    public void clearLobbyCacheList() {

        TLog.i(TAG, "clearLobbyCacheList called -> RummyUtils.IS_TABLE_JOIN_DIALOG_VISIBLE: "+RummyUtils.IS_TABLE_JOIN_DIALOG_VISIBLE);

        if(!RummyUtils.IS_TABLE_JOIN_DIALOG_VISIBLE) {
            RummyUtils.lobbyTablesList.clear();
            TLog.i(TAG, "clearLobbyCacheList RummyUtils.lobbyTablesList size: " + RummyUtils.lobbyTablesList);
        }

    }

    /**
     * Every key is optional and a missing key leaves the current static value unchanged. Any
     * JSONException, from malformed JSON or from getBoolean, getInt or getString meeting a value
     * of the wrong type, stops parsing, so keys after the failing one are not applied; the opt
     * variants yield a default instead of throwing.
     */
    private static void parseGameRoomRequirements(String gameRoomRequirementsJSON) {
        JSONObject jsonObject = null;
        try {
            jsonObject = new JSONObject(gameRoomRequirementsJSON);

            if (jsonObject.has("AUTO_BUY_IN_FEATURE_ENABLED")) {
                RummyUtils.autoBuyInFeatureEnabled = jsonObject.getBoolean("AUTO_BUY_IN_FEATURE_ENABLED");
            }

            if(jsonObject.has("APP_TYPE")
            ) {
                // App type is persisted so that handleOtherLogin can restore it after clearing
                // preferences.
                RummyPrefManager.saveString(RummyApplication.getInstance().mContext, "pref_key_app_type", jsonObject.getString("APP_TYPE"));
            }

            if (jsonObject.has("SHOW_USER_DEVICE_ICONS")) {
                RummyUtils.showUserDeviceIcons = jsonObject.getBoolean("SHOW_USER_DEVICE_ICONS");
            }

            if (jsonObject.has("APPLICATION_ID")) {
                RummyUtils.applicationId = jsonObject.getString("APPLICATION_ID");
                RummyPrefManager.saveString(RummyApplication.getInstance().mContext, "APPLICATION_ID", RummyUtils.applicationId);
            }

            if (jsonObject.has("IS_PLAYER_FILTER_APPLIED")) {
                RummyUtils.isPlayerFilterApplied = jsonObject.getBoolean("IS_PLAYER_FILTER_APPLIED");
            }

            if (jsonObject.has("IS_RATE_FILTER_ENABLED")) {
                RummyUtils.isRateFilterApplied = jsonObject.getBoolean("IS_RATE_FILTER_ENABLED");
            }
            if (jsonObject.has("ENTRY_FEE_FILTER_ENABLED")) {
                RummyUtils.entryFeeFilterEnabled = jsonObject.getBoolean("ENTRY_FEE_FILTER_ENABLED");
            }

            if (jsonObject.has("MAIN_APPLICATION_ID")) {
                RummyUtils.MAIN_APPLICATION_ID = jsonObject.getString("MAIN_APPLICATION_ID");
            }

            if (jsonObject.has("IS_51_POOLS_ENABLED")) {
                RummyUtils.IS_51_POOLS_ENABLED = jsonObject.getBoolean("IS_51_POOLS_ENABLED");
            }
            // The free-games position is written both to preferences and to the static field.
            if (jsonObject.has("FREE_GAMES_POSITION_IN_LIST")) {
                RummyPrefManager.saveInt(RummyApplication.getInstance().mContext, "pref_key_free_games_position", jsonObject.getInt("FREE_GAMES_POSITION_IN_LIST"));
                RummyUtils.FREE_GAMES_POSITION_IN_LIST = jsonObject.getInt("FREE_GAMES_POSITION_IN_LIST");
            }

            if (jsonObject.has("SHOW_GAMEROOM_TIMER_UNITS")) {
                RummyUtils.SHOW_GAMEROOM_TIMER_UNITS = jsonObject.getBoolean("SHOW_GAMEROOM_TIMER_UNITS");
            }

            if (jsonObject.has("SHOW_PRACTICE_GAMES_LABEL")) {
                RummyUtils.SHOW_PRACTICE_GAMES_LABEL = jsonObject.getBoolean("SHOW_PRACTICE_GAMES_LABEL");
            }

            if (jsonObject.has("SHOW_BATTERY_LEVEL")) {
                RummyUtils.SHOW_BATTERY_LEVEL = jsonObject.getBoolean("SHOW_BATTERY_LEVEL");
            }

            if (jsonObject.has("IS_LOSER_SOUND_ENABLED")) {
                RummyUtils.IS_LOSER_SOUND_ENABLED = jsonObject.getBoolean("IS_LOSER_SOUND_ENABLED");
            }

            if (jsonObject.has("IS_TOURNEY_POPUP_TITLE_ENABLED")) {
                RummyUtils.IS_TOURNEY_POPUP_TITLE_ENABLED = jsonObject.getBoolean("IS_TOURNEY_POPUP_TITLE_ENABLED");
            }

            // The switch-table flag is applied only when both keys are present, although only
            // IS_SWITCH_TABLE_FEATURE_ENABLED is read.
            if (jsonObject.has("SHOW_SWITCH_TABLE_DIALOG") && jsonObject.has("IS_SWITCH_TABLE_FEATURE_ENABLED")) {
                RummyUtils.IS_SWITCH_TABLE_FEATURE_ENABLED = jsonObject.getBoolean("IS_SWITCH_TABLE_FEATURE_ENABLED");
            }

            if (jsonObject.has("IS_LAST_GAME_CONFIRM_DIALOG_ENABLED")) {
                RummyUtils.IS_LAST_GAME_CONFIRM_DIALOG_ENABLED = jsonObject.getBoolean("IS_LAST_GAME_CONFIRM_DIALOG_ENABLED");
            }

            if (jsonObject.has("IS_EXIT_TABLE_CHANGES_ENABLED")) {
                RummyUtils.IS_EXIT_TABLE_CHANGES_ENABLED = jsonObject.getBoolean("IS_EXIT_TABLE_CHANGES_ENABLED");
            }
            if (jsonObject.has("GAME_TYPE_SELECTED")) {
                RummyUtils.game_type_selected = jsonObject.getString("GAME_TYPE_SELECTED");
            }
            if (jsonObject.has("IS_NEW_COMMS_ENABLED")) {
                RummyUtils.IS_NEW_COMMS_ENABLED = jsonObject.getBoolean("IS_NEW_COMMS_ENABLED");
            }
            if (jsonObject.has("IS_APP_THEAM_BLACK")) {
                RummyUtils.IS_APP_THEAM_BLACK = jsonObject.getBoolean("IS_APP_THEAM_BLACK");
            }
            if (jsonObject.has("IS_TRANSACTION_NUDGE_ENABLED")) {
                RummyUtils.IS_TRANSACTION_NUDGE_ENABLED = jsonObject.optBoolean("IS_TRANSACTION_NUDGE_ENABLED");
            }
            if (jsonObject.has("IS_TOURNEY_REG_DEREG_NEW_TEXT_ENABLED")) {
                RummyUtils.IS_TOURNEY_REG_DEREG_NEW_TEXT_ENABLED = jsonObject.optBoolean("IS_TOURNEY_REG_DEREG_NEW_TEXT_ENABLED");
            }
            if (jsonObject.has("IS_TOURNEY_REG_CLOSE_TEXT_COLOR_BLACK")) {
                RummyUtils.IS_TOURNEY_REG_CLOSE_TEXT_COLOR_BLACK = jsonObject.optBoolean("IS_TOURNEY_REG_CLOSE_TEXT_COLOR_BLACK");
            }
            if (jsonObject.has("IS_LOBBY_UPDATE_WITH_FILTERMODEL")) {
                RummyUtils.IS_LOBBY_UPDATE_WITH_FILTERMODEL = jsonObject.optBoolean("IS_LOBBY_UPDATE_WITH_FILTERMODEL");
            }
            if (jsonObject.has("IS_JOIN_BUTTON_DISABLE_TIME_LESS")) {
                RummyUtils.IS_JOIN_BUTTON_DISABLE_TIME_LESS = jsonObject.optBoolean("IS_JOIN_BUTTON_DISABLE_TIME_LESS");
            }
            if (jsonObject.has("SHOW_PRACTICE_GAMES")) {
                RummyUtils.SHOW_PRACTICE_GAMES = jsonObject.optBoolean("SHOW_PRACTICE_GAMES");
            }


            if(jsonObject.has("IS_LEAVE_TABLE_ENABLED"))
                RummyUtils.IS_LEAVE_TABLE_ENABLED = jsonObject.optBoolean("IS_LEAVE_TABLE_ENABLED");

            if(jsonObject.has("IS_CARD_DEALING_AUDIO_ENABLED"))
            {
                RummyUtils.IS_CARD_DEALING_AUDIO_ENABLED = jsonObject.optBoolean("IS_CARD_DEALING_AUDIO_ENABLED");
            }
            if (jsonObject.has("IS_GRACEFUL_LOADING_ENABLED")) {
                RummyUtils.IS_GRACEFUL_LOADING_ENABLED = jsonObject.getBoolean("IS_GRACEFUL_LOADING_ENABLED");
            }
            if (jsonObject.has("IS_TOTAL_PLAYERS_COUNT_ENABLED")) {
                RummyUtils.IS_TOTAL_PLAYERS_COUNT_ENABLED = jsonObject.getBoolean("IS_TOTAL_PLAYERS_COUNT_ENABLED");
            }
            if (jsonObject.has("IS_101_POOLS_TAB_IS_DEFAULT")) {

                RummyUtils.IS_101_POOLS_TAB_IS_DEFAULT = jsonObject.getBoolean("IS_101_POOLS_TAB_IS_DEFAULT");
            }
            if (jsonObject.has("NETWORK_DISCONNECTION_HANDLER_INTERVAL")) {

                RummyUtils.NETWORK_DISCONNECTION_HANDLER_INTERVAL = (jsonObject.getInt("NETWORK_DISCONNECTION_HANDLER_INTERVAL"));
            }

            if (jsonObject.has("NETWORK_DISCONNECTED_RETRY_COUNT")) {

                RummyUtils.NETWORK_DISCONNECTED_RETRY_COUNT = (jsonObject.getInt("NETWORK_DISCONNECTED_RETRY_COUNT"));
            }

            if(jsonObject.has("IS_IAMBACK_ENABLED")){
                RummyUtils.IS_IAMBACK_ENABLED = jsonObject.optBoolean("IS_IAMBACK_ENABLED");
            }

            if(jsonObject.has("IS_CARD_GROUPING_FEATURE_ENABLED")){
                RummyUtils.IS_CARD_GROUPING_FEATURE_ENABLED = jsonObject.optBoolean("IS_CARD_GROUPING_FEATURE_ENABLED");
            }

            if(jsonObject.has("SHOW_CARDS_IN_GAMEROOM_FOR_DROPPPED_EVENT"))
                RummyUtils.SHOW_CARDS_IN_GAMEROOM_FOR_DROPPPED_EVENT = jsonObject.optBoolean("SHOW_CARDS_IN_GAMEROOM_FOR_DROPPPED_EVENT");

            if(jsonObject.has("IS_POOLS_AND_DEALS_TABS_ENABLED"))
                RummyUtils.IS_POOLS_AND_DEALS_TABS_ENABLED = jsonObject.optBoolean("IS_POOLS_AND_DEALS_TABS_ENABLED");


            if(jsonObject.has("IS_turn_update_vibration_enable"))
                RummyUtils.IS_turn_update_vibration_enable = jsonObject.optBoolean("IS_turn_update_vibration_enable");

            if(jsonObject.has("IS_CARD_SORT_ENABLED"))
                RummyUtils.IS_CARD_SORT_ENABLED = jsonObject.optBoolean("IS_CARD_SORT_ENABLED");
            if(jsonObject.has("ASK_LOCATION_PERMISSION_EVERYTIME"))
                RummyUtils.ASK_LOCATION_PERMISSION_EVERYTIME = jsonObject.optBoolean("ASK_LOCATION_PERMISSION_EVERYTIME");
            if(jsonObject.has("SHOW_DEAL_IN_GAME_RESULT"))
                RummyUtils.SHOW_DEAL_IN_GAME_RESULT = jsonObject.optBoolean("SHOW_DEAL_IN_GAME_RESULT");
            if (jsonObject.has("IS_DEAL_SHOW_NEW_UI_ENABLED"))
                RummyUtils.IS_DEAL_SHOW_NEW_UI_ENABLED = jsonObject.optBoolean("IS_DEAL_SHOW_NEW_UI_ENABLED");

            // The upload environment set here is what init() later checks before binding the
            // upload service.
            if (jsonObject.has("LOG_UPLOAD_ENVIRONMENT")) {
                RummyUtils.LOG_UPLOAD_ENVIRONMENT = jsonObject.getString("LOG_UPLOAD_ENVIRONMENT");

            }
            if (jsonObject.has("LOG_ENCRYPTION_KEY")) {
                RummyUtils.LOG_ENCRYPTION_KEY = jsonObject.getString("LOG_ENCRYPTION_KEY");
            }

            if (jsonObject.has("IS_LOG_PRINT_ENABLE")) {
                TLog.LOG_ENABLED = jsonObject.optBoolean("IS_LOG_PRINT_ENABLE");
            }

            if (jsonObject.has("LOG_CLIENT_ID")) {
                TLog.CLIENT_ID = jsonObject.optString("LOG_CLIENT_ID");
            }

            if (jsonObject.has("HYPERLOG_FOLDER_NAME")) {
                RummyUtils.HYPERLOG_FOLDER_NAME = jsonObject.optString("HYPERLOG_FOLDER_NAME");
            }

            // Log storage credentials are copied from the JSON into static fields only when their
            // keys are present.
            if (jsonObject.has("ACCESS_KEY_LOG_AWS")) {
                RummyUtils.ACCESS_KEY_LOG_AWS = jsonObject.optString("ACCESS_KEY_LOG_AWS");
            }

            if (jsonObject.has("SECRET_KEY_LOG_AWS")) {
                RummyUtils.SECRET_KEY_LOG_AWS = jsonObject.optString("SECRET_KEY_LOG_AWS");
            }

            if(jsonObject.has("IS_DEBUG_PING_RESPONSE_BUTTON_ENABLED")){
                RummyUtils.IS_DEBUG_PING_RESPONSE_BUTTON_ENABLED = jsonObject.optBoolean("IS_DEBUG_PING_RESPONSE_BUTTON_ENABLED");
            }


        } catch (JSONException e) {
            TLog.e("Exception->",e);
            CommonMethods.logErrorForAll("RummyApplication",e.getMessage(),"parseGameRoomRequirements");
        }
    }

    /**
     * Reports a disconnection that happens mid-game with the DISCONNECTION_DURING_GAME type and
     * the screw status; the other methods below differ only in event type and which optional
     * values they pass.
     */
    public void sendDisconnectionEventDuringGame(String gameId, String table_id, String skrewStatus, String disconnection_location, String disconnection_reason) {

        CommonMethods.sendRummyDisconnectionGraphDBEventsDuringGame(RummyUtils.DISCONNECTION_DURING_GAME,
                getContext(), gameId, table_id, disconnection_location, skrewStatus, null, disconnection_reason);
    }


    /**
     * Same DISCONNECTION_DURING_GAME type, but through the call that takes a timestamp map rather
     * than a screw status.
     */
    public void sendDisconnectionEventForInactiveUseCase(String gameId, String table_id, String disconnection_location, LinkedHashMap<String, String>timestamp, String disconnection_reason) {

        CommonMethods.sendRummyDisconnectionGraphDBEvents(RummyUtils.DISCONNECTION_DURING_GAME,
                getContext(), gameId, table_id, disconnection_location, timestamp, disconnection_reason);
    }

    public void sendDisconnectionEvent(String gameId, String table_id, String disconnection_location, String disconnection_reason) {

        CommonMethods.sendRummyDisconnectionGraphDBEvents(RummyUtils.DISCONNECTION,
                getContext(), gameId, table_id, disconnection_location, null, disconnection_reason);
    }

    /**
     * Logs a reconnection during a game with an empty location, empty reason and no timestamp map.
     */
    public void sendConnectionDuringGame(String gameId, String table_id) {

        CommonMethods.sendRummyDisconnectionGraphDBEvents(RummyUtils.CONNECTION_DURING_GAME,
                getContext(), gameId, table_id, "", null, "");
    }


    /**
     * Forces a logout after another login: stops the lobby service, triggers upload shutdown,
     * stops heartbeats and sockets, wipes preferences and cached tables and events, then asks
     * every listening activity to close.
     */
    public void handleOtherLogin() {

        TLog.i(TAG, "handleOtherLogin() -> Stopping LobbyDataService");
        Intent serviceIntent = new Intent(getContext(), LobbyDataService.class);
        getContext().stopService(serviceIntent);
        TLog.i(TAG, "handleOtherLogin() -> LobbyDataService Stopped");

        LocalBroadcastManager.getInstance(getContext()).sendBroadcast(new Intent("PERFORM_LOGOUT_OPERATION"));
        TLog.i(TAG, "handleOtherLogin() -> PERFORM_LOGOUT_OPERATION Broadcast sent");

        //To stop all Socket Communication
        Intent communicationIntent = new Intent("DISABLE_HEART_BEAT");
        LocalBroadcastManager.getInstance(getContext()).sendBroadcast(communicationIntent);
        TLog.i(TAG, "handleOtherLogin() -> DISABLE_HEART_BEAT Broadcast Sent");
        stopEngineCommunication();

        // App type and the tournament update count are read before clearPreferences and written
        // back afterwards, so they are the only preferences that survive apart from isLoggedIn set
        // to false.
        String apptype = RummyPrefManager.getString(getContext(), "pref_key_app_type", "");
        int tourneyCount = RummyPrefManager.getInt(getContext(), RummyUtils.KEY_TOURNAMENT_UPDATE_COUNT,0);
        RummyPrefManager.clearPreferences(getContext());
        RummyPrefManager.saveBool(getContext(), "isLoggedIn", false);
        RummyPrefManager.saveString(RummyApplication.getInstance().mContext, "pref_key_app_type", apptype);
        RummyPrefManager.saveInt(RummyApplication.getInstance().mContext, RummyUtils.KEY_TOURNAMENT_UPDATE_COUNT,tourneyCount);
        RummyUtils.ACCESS_TOKEN = "";


        TLog.i(TAG, "handleOtherLogin() -> isLoggedIn: false");

        //To clear all stored values of joined Tables and Events
        clearOnlyJoinedTable();
        clearEventList();


        // Clearing the engine socket map after the sockets are disconnected leaves the service
        // with no socket entries for the next login.
        if(mMultiSocketService.getmEngineSocketMap()!=null){
            TLog.i(TAG,"Clearing EngineSocketMap");
            mMultiSocketService.getmEngineSocketMap().clear();
        }

        //Broadcast so that all active activities get destroyed
        Intent activityDestroyingInent = new Intent("Engine_Communication");
        activityDestroyingInent.putExtra("OTHER_LOGIN", true);
        LocalBroadcastManager.getInstance(getContext()).sendBroadcast(activityDestroyingInent);
        TLog.i(TAG, "handleOtherLogin() -> Engine_Communication Broadcast Sent with LobbyEvents.OTHER_LOGIN = true");

    }

    /**
     * Disconnects through the service in the way that still notifies disconnection listeners; the
     * next method skips those listeners.
     */
    public void stopEngineCommunication() {
        TLog.i(TAG,"stopEngineCommunication() called");
        if (mIsServiceBound) {
            mMultiSocketService.disconnectAllActiveSockets();
        }
    }

    public void stopEngineCommunicationWithoutDisconnectionListerner() {
        TLog.i(TAG,"stopEngineCommunicationWithoutDisconnectionListerner() called");
        if (mIsServiceBound) {
            mMultiSocketService.disconnectAllActiveSocketsWithoutDisconnectionListerner();
        }
    }

    /**
     * Removes socket entries from the service map; it only acts while the service is bound, and
     * its log line reuses the text of the previous method.
     */
    public void clearAllSocketsFromMap(){
        TLog.i(TAG,"stopEngineCommunicationWithoutDisconnectionListerner() called");
        if (mIsServiceBound) {
            mMultiSocketService.removeAllSocketsFromMap();
        }
    }

    private MultiSocketService mMultiSocketService;

    public MultiSocketService getMultiSocketService() {
        return mMultiSocketService;
    }

    private boolean mIsServiceBound = false;

    /**
     * Receives the address of each socket that connects; postValue lets the socket callback thread
     * publish, but if several values are posted before the main thread runs, observers see only
     * the last.
     */
    private final MutableLiveData<String> mSocketConnectionObserver = new MutableLiveData<>();

    public MutableLiveData<String> getSocketConnectionObserver() {
        return mSocketConnectionObserver;
    }

    /**
     * On connect, a MultiSocketService binder hands over the service and registers this object as
     * its socket callback; any other binder type leaves the service unbound.
     */
    private final ServiceConnection mss_connection = new ServiceConnection() {
        @Override
        public void onServiceConnected(ComponentName className, IBinder binder) {

            if (binder instanceof MultiSocketService.MSSBinder) {
                MultiSocketService.MSSBinder mssBinder = (MultiSocketService.MSSBinder) binder;
                mMultiSocketService = mssBinder.getService();
                mMultiSocketService.setmSocketCallback(RummyApplication.this);
                mIsServiceBound = true;
                TLog.i("MSS_Test", "MultiSocketService Connected. mIsServiceBound: " + mIsServiceBound);
            }else{
                mIsServiceBound = false;
                TLog.e("MSS_Test", "Unexpected binder class: " + binder.getClass().getName());
            }
        }

        @Override
        public void onServiceDisconnected(ComponentName className) {
            mIsServiceBound = false;
            TLog.i("MSS_Test", "MultiSocketService Disconnected. mIsServiceBound: " + mIsServiceBound);
        }
    };

    /**
     * Dispatches a decoded engine message: login responses go to handleLoginResponseFromEngine,
     * engine requests and events are posted on EventBus, and table-bound ones are cached in
     * eventList so later screens can read them.
     */
    @Override
    public void onSocketResponse(String socketInfo, Object socket_response, String uniqueId) {

        TLog.i("DIS_CON_ISSUE", "onSocketResponse = " + socketInfo + ", mCurrentTourneySocketInfo = " + mCurrentTourneySocketInfo);

        if (socket_response != null) {

            TLog.i("DIS_CON_ISSUE", "onSocketResponse is not null");

            if (socket_response instanceof LoginResponse) {
                TLog.i("DIS_CON_ISSUE", "onSocketResponse obj is LoginResponse");
                handleLoginResponseFromEngine(socketInfo, (LoginResponse) socket_response);
            } else if (socket_response instanceof EngineRequest) {//incoming request from engine

                TLog.i("DIS_CON_ISSUE", "onSocketResponse obj is EngineRequest");

                EngineRequest engineRequest = (EngineRequest) socket_response;

                // request_join_table goes straight to a running table activity through EventBus;
                // otherwise launchTableActivityForTournament decides, and the request is not added
                // to eventList on either path.
                if (engineRequest.getCommand() != null && engineRequest.getCommand().equalsIgnoreCase("request_join_table")) {

                    TLog.i("TOURNEY_TEST", "request_join_table received");
                    TLog.i("TOURNEY_TEST","request_join_table received check for TableActivity Instance " +TableActivityRummy.isActivityExisting());

                    if (TableActivityRummy.isActivityExisting()) {

                        SocketResponseData responseData = new SocketResponseData(socketInfo, engineRequest);
                        EventBus.getDefault().post(responseData);

                    } else {
                        launchTableActivityForTournament(socketInfo, engineRequest);
                    }

                } else {
                    TLog.i(TAG, engineRequest.getCommand() + " received");
                    SocketResponseData responseData = new SocketResponseData(socketInfo, engineRequest);

                    // Only requests with a table id are cached, so clearAllTableEvents can later
                    // drop them per table.
                    if(engineRequest.getTableId()!=null)
                        eventList.add(responseData);

                    EventBus.getDefault().post(responseData);
                }
            } else {

                // Any response that is neither a LoginResponse nor an EngineRequest is cast to
                // Event, so other types would fail here with ClassCastException.
                TLog.i("DIS_CON_ISSUE", "onSocketResponse obj is Event");

                Event event = (Event) socket_response;
                SocketResponseData responseData = new SocketResponseData(socketInfo, event);
                TLog.i("TestEvent", TAG + " post : " + responseData + " to EventBus");
                TLog.i("TestEvent","Event: "+event.getEventName()+" | Table Id: "+event.getTableId());

                if (event.getTableId() != null) {
                    // wallet_debited events go to RummyUtils.trans_list once each (isTransExist
                    // prevents duplicates) instead of eventList; showTransactionNudge is stored in
                    // neither list.
                    if(event.getEventName().equalsIgnoreCase("wallet_debited") || event.getEventName().equalsIgnoreCase("showTransactionNudge")) {

                        if (event.getEventName().equalsIgnoreCase("wallet_debited") && !RummyUtils.isTransExist(event)) {
                            RummyUtils.trans_list.add(event);
                        }
                    }else {
                        TLog.i("TestEvent", "data adding to eventList =" + event.getEventName()+"Table Id= "+event.getTableId());
                        eventList.add(responseData);
                    }
                }
                else{
                    TLog.i("TestEvent","Table Id: "+event.getTableId()+" hence, not added to eventList");
                }


                if (event.getEventName().equalsIgnoreCase("show_rebuyin")) {
                    handleShowRebuyInEventForTournament(responseData);
                } else if (event.getEventName().equalsIgnoreCase("BALANCE_UPDATE_CASH")) {
                    TLog.i("BALANCE_ISSUE", "BALANCE_UPDATE_CASH -> Setting to UserData Real Chips: " + event.getReaChips() + " | Real InPlay: " + event.getRealInPlay());
                    RummyCommonEventTracker.UpdateBalaceProperty(getContext(),event.getReaChips());
                    // Requires user data to be set already; the engine's real chips and in-play
                    // values replace the stored ones.
                    getUserData().setRealChips(event.getReaChips());
                    getUserData().setRealInPlay(event.getRealInPlay());

                }else if (event.getEventName().equalsIgnoreCase("OTHER_LOGIN")){
                    handleOtherLogin();
                }

                // Every Event is posted after the special handling above, including show_rebuyin
                // and OTHER_LOGIN.
                EventBus.getDefault().post(responseData);
            }

        }else{
            TLog.i("DIS_CON_ISSUE", "onSocketResponse is null");
        }

    }

    /**
     * Reports a connected socket through both the LiveData observer and a SOCKET_CONNECTED bus
     * event, but only while the service is bound.
     */
    @Override
    public void onSocketConnectedSuccessfully(String socketInfo, String uniqueId) {
        if(mIsServiceBound) {
            TLog.i("MSS_Test", "onSocketConnectedSuccessfully = " + socketInfo+"| Connection Id: "+uniqueId);
            mSocketConnectionObserver.postValue(socketInfo);
            EventBus.getDefault().post(new SocketEventData(socketInfo,"SOCKET_CONNECTED"));
        }else{
            TLog.i(TAG, "MultiSocketService is not active");
        }
    }

    /**
     * A socket still tracked as active is announced as DISCONNECTED and removed from the map; then
     * every other socket is disconnected too and any queued reconnection stops, because
     * isProcessingConnections is reset.
     */
    @Override
    public void onSocketDisconnected(String socketInfo, String disconnection_message, String uniqueId) {

        if(mIsServiceBound && mMultiSocketService!=null) {

            if (mMultiSocketService.isSocketAlreadyActive(socketInfo)) {
                EventBus.getDefault().post(new SocketEventData(socketInfo,"DISCONNECTED"));
                mMultiSocketService.removeSocketFromMap(socketInfo);
                // The disconnection message must be non-null, because isEmpty is called on it.
                TLog.i("DIS_CON_ISSUE", TAG + " onSocketDisconnected = " + socketInfo + " | disconnection_message: " + (disconnection_message.isEmpty() ? "Unknown reason / Simulated at client side" : disconnection_message));
            }else {
                TLog.i(TAG, "MultiSocketService Socket: "+socketInfo+" is not active");
            }

            mMultiSocketService.disconnectAllActiveSockets();
            isProcessingConnections = false;
        }else{
            TLog.i(TAG, "MultiSocketService is not active");
        }

    }

    /**
     * Runs the full other-login logout, sets the static detection flag and posts OTHER_LOGIN, all
     * only while the service is bound.
     */
    @Override
    public void onOtherLoginDetected(String socketInfo) {
        TLog.i("MSS_Test", "onOtherLoginDetected = " + socketInfo);
        if (mIsServiceBound) {
            TLog.i("MSS_Test", "onOtherLoginDetected + mIsServiceBound ="+mIsServiceBound);
            handleOtherLogin();
            RummyUtils.IS_OTHER_LOGIN_EVENT_DETECTED = true;
            EventBus.getDefault().post(new SocketEventData(socketInfo,"OTHER_LOGIN"));
        }
    }

    /**
     * Ignored while a tournament rebuy is already in progress; otherwise the event is serialised
     * and stored for the rebuy screen.
     */
    private void handleShowRebuyInEventForTournament(SocketResponseData event_data) {
        TLog.i(TAG,"handleShowRebuyInEventForTournament -> RummyUtils.isTournamentRebuyInProgress: "+ RummyUtils.isTournamentRebuyInProgress);

        if(!RummyUtils.isTournamentRebuyInProgress) {
            Event event = (Event) event_data.getSocket_response();
            tourneyRebuyIn = JsonUtils.toJson(event);
            RummyUtils.tournamentRebuyEvent = event;

            // Both amounts are parsed as doubles from strings, so user data must exist and both
            // strings must be numeric. For example, chips "500" against a buy-in of "100" opens
            // the rebuy screen; chips "80" does not, and no screen is shown.
            double userBalance = Double.parseDouble(getUserData().getRealChips());
            double gameBuyInAmount = Double.parseDouble(event.getBuyin_amount());

            TLog.i("REBUY", "userBalance: " + userBalance + " | gameBuyInAmount: " + gameBuyInAmount);

            if (userBalance >= gameBuyInAmount) {


                // The rebuy activity starts 1250 ms later; FLAG_ACTIVITY_NEW_TASK is required
                // because it is started from the application context, and tourneyRebuyIn is
                // cleared once the intent carries it.
                final Handler handler = new Handler();
                handler.postDelayed(new Runnable() {

                    @Override
                    public void run() {

                        TLog.i("REBUY", "Opening TournamentRebuyActivityRummy");
                        mCurrentTourneySocketInfo = event_data.getSocket_info();
                        Intent loginIntent = new Intent(getContext(), TournamentRebuyActivityRummy.class);
                        loginIntent.putExtra("event", tourneyRebuyIn);
                        loginIntent.putExtra("event_socket", event_data.getSocket_info());
                        loginIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                        getContext().startActivity(loginIntent);
                        tourneyRebuyIn = null;

                    }
                }, 1250);


            }

        }
    }

    /**
     * Handles an engine login reply: success or code 406 merges IamBack tables and marks the user
     * logged in, and each known error code triggers its own dialog, token refresh or disconnect.
     */
    private void handleLoginResponseFromEngine(String socketInfo,LoginResponse loginResponse){

        EventBus.getDefault().post(new SocketEventData("","LOGIN_RESPONSE"));
        // The code string must parse as an int; a non-numeric code throws NumberFormatException
        // before any branch runs.
        int err_code = Integer.parseInt(loginResponse.getCode());

        // A 406 code is treated as success, but the cached user data is reused in place of the
        // incoming response. If no user data was cached yet, the incoming response is kept.
        if ( err_code == ErrorCodes.SUCCESS || err_code == 406 ) {

            RummyPrefManager.saveBool(mContext, "IS_ENGINE_ERROR_ALERT_VISIBLE", false);

            if(err_code == 406) {
                TLog.e(TAG, "Error Received: 406");
                if (getUserData() != null)
                    loginResponse = getUserData();
            }

            saveCredentials();

            LoginResponse existing_loginResponse = getUserData();
            // Each incoming IamBack table is tagged with the socket it arrived on, so the same
            // table id on two engines can be told apart.
            List<TableIamBack> itemListnew = new ArrayList<>();
            if(loginResponse.getIamBacktables()!=null){
                for(TableIamBack tab : loginResponse.getIamBacktables()){
                    tab.setSocket_info(socketInfo);
                    itemListnew.add(tab);
                }
                loginResponse.setIamBacktables(itemListnew);
            }

            // With no stored IamBack tables, the incoming response becomes the user data;
            // otherwise incoming tables are appended to the stored list unless one with the same
            // table id and socket already exists, and the stored response is kept.
            if (existing_loginResponse != null && existing_loginResponse.getIamBacktables() != null) {

                if ( existing_loginResponse.getIamBacktables() == null || existing_loginResponse.getIamBacktables().size() == 0 ) {

                    TLog.i("DIS_CON_ISSUE","I am back tables is empty or null, set user data ");

                    setUserData(loginResponse);

                } else {

                    TLog.i("DIS_CON_ISSUE","I am back tables are not empty, try add it ");

                    List<TableIamBack> itemList = existing_loginResponse.getIamBacktables();

                    if(loginResponse.getIamBacktables()!=null) {
                        for (TableIamBack imBackTables : loginResponse.getIamBacktables()) {

                            boolean imBackTablesContainsInStored = false;
                            for (TableIamBack i : itemList) {
                                // Matching is case-insensitive on both table id and socket; for
                                // example, a stored T1@socketA plus incoming T1@socketA and
                                // T2@socketA gives a final list of T1 and T2.
                                if (i.getTable_id().equalsIgnoreCase(imBackTables.getTable_id()) && i.getSocket_info().equalsIgnoreCase(imBackTables.getSocket_info())) {
                                    imBackTablesContainsInStored = true;
                                    TLog.i("DIS_CON_ISSUE","i am back tables has it so, do not add");
                                    break;
                                }
                            }
                            if (!imBackTablesContainsInStored) {
                                TLog.i("DIS_CON_ISSUE","i am back tables does not have  it so, do  add");
                                itemList.add(imBackTables);
                            }
                        }
                        existing_loginResponse.setIamBacktables(itemList);
                    }

                    if(existing_loginResponse.getIamBacktables()!=null)
                        TLog.i("DIS_CON_ISSUE","final ImBack = "+existing_loginResponse.getIamBacktables().size());


                    setUserData(existing_loginResponse);

                }

            } else {

                TLog.i("DIS_CON_ISSUE","Adding user data for the first time ");
                setUserData(loginResponse);
            }

            RummyPrefManager.saveBool(mContext, "isLoggedIn", true);
            RummyConstants.isLoggedOut = false;
            TLog.i("DIS_CON_ISSUE",TAG + " mSocketLoginObserver post "+socketInfo);
            // checkIamBack turns this socket's IamBack tables into joined tables and then empties
            // the list, so the same table is not joined twice on a later login.
            checkIamBack(socketInfo);

            // During queued reconnection the login reply advances the queue; otherwise listeners
            // get CONNECTION_SUCCESS for this socket.
            if(isProcessingConnections){
                processNextSocketConnection(socketInfo);
            }else {
                EventBus.getDefault().post(new SocketEventData(socketInfo,"CONNECTION_SUCCESS"));
            }

        } else {

            // Each error dialog below is shown only when some activity is visible; an access-token
            // expiry broadcasts update_access_token, and an id and token mismatch disconnects all
            // sockets without a dialog.
            if (err_code == ErrorCodes.PLAYER_ACCESS_TOKEN_EXPIRED ) {
                TLog.e(TAG, "Error Received: ErrorCodes.PLAYER_ACCESS_TOKEN_EXPIRED | ErrorCode = " + ErrorCodes.PLAYER_ACCESS_TOKEN_EXPIRED);
                LocalBroadcastManager.getInstance(getContext()).sendBroadcast(new Intent("update_access_token"));
            } else if (err_code == ErrorCodes.PLAYER_LOCKED) {
                TLog.e(TAG, "Error Received: ErrorCodes.PLAYER_LOCKED | ErrorCode = " + ErrorCodes.PLAYER_LOCKED);
                if ( RummyLifecycleManager.getCurrentVisibleActivity() != null ) {
                    showGenericDialog(mContext.getResources().getString(R.string.user_account_locked_blocked),socketInfo);
                }
            } else if (err_code == ErrorCodes.ENGINE_SET_FOR_MAINTANANCE || err_code == ErrorCodes.SERVER_MAINTENANCE ) {
                TLog.e(TAG, "Error Received: ErrorCodes.SERVER_MAINTENANCE | ErrorCode = " + ErrorCodes.ENGINE_SET_FOR_MAINTANANCE + " or " + ErrorCodes.SERVER_MAINTENANCE );
                if ( RummyLifecycleManager.getCurrentVisibleActivity() != null ) {
                    showEngineMaintenancePopup(socketInfo,RummyLifecycleManager.getCurrentVisibleActivity());
                }
            } else if (err_code == ErrorCodes.ENGINE_SET_FOR_PLAYERCOUNT_REACH ) {
                TLog.e(TAG, "Error Received: ErrorCodes.ENGINE_SET_FOR_PLAYERCOUNT_REACH | ErrorCode = " + ErrorCodes.ENGINE_SET_FOR_PLAYERCOUNT_REACH);
                if ( RummyLifecycleManager.getCurrentVisibleActivity() != null ) {
                    showGenericDialog("Our servers are busy, please try after sometime",socketInfo);
                }
            } else if (err_code == ErrorCodes.ENGINE_FUNCHIPS_INSUFFICIENT_BALANCE ) {
                TLog.e(TAG,"Error Received: ErrorCodes.ENGINE_FUNCHIPS_INSUFFICIENT_BALANCE | ErrorCode = "+ ErrorCodes.ENGINE_FUNCHIPS_INSUFFICIENT_BALANCE);
                if ( RummyLifecycleManager.getCurrentVisibleActivity() != null ) {
                    showGenericDialog("Insufficient Funchips Balance. Please contact support",socketInfo);
                }
            } else if (err_code == ErrorCodes.PLAYER_ID_AND_ACCESS_TOKEN_MISMATCH ) {
                TLog.e(TAG,"Error Received: ErrorCodes.PLAYER_ID_AND_ACCESS_TOKEN_MISMATCH | ErrorCode = "+ ErrorCodes.PLAYER_ID_AND_ACCESS_TOKEN_MISMATCH);
                stopEngineCommunication();
            } else {
                TLog.e(TAG,"Error Received: Unknown Server Error");
                if ( RummyLifecycleManager.getCurrentVisibleActivity() != null ) {
                    showGenericDialog(mContext.getResources().getString(R.string.unknown_server_error),socketInfo);
                }
            }

        }
    }


    /**
     * setFlags replaces any flags already on the intent; true clears the whole task and starts a
     * new one, false only brings an existing instance forward.
     */
    public void launchNewActivity(Intent intent, boolean clearAllActivities) {

        if (!clearAllActivities) {
            intent.setFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT);
        } else {
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        }

        // Starts from the application context, so the clearing path relies on
        // FLAG_ACTIVITY_NEW_TASK; the reorder-only path does not set it.
        RummyApplication.getInstance().getContext().startActivity(intent);
    }

    /**
     * Handles request_join_table when no table activity exists: with joined tables, or with a
     * table or rebuy screen in front, the request is forwarded on EventBus; otherwise a tournament
     * request for a table not yet joined broadcasts TourneyAboutToStart.
     */
    private void launchTableActivityForTournament(String socketInfo, EngineRequest engineRequest) {

        TLog.i("TOURNEY_TEST", "launchTableActivityForTournament executed with Joined table Id count "+RummyApplication.getInstance().getJoinedTableIds().size());

        if (RummyApplication.getInstance().getJoinedTableIds().size() == 0) {

            if ( RummyLifecycleManager.getCurrentVisibleActivity() != null && ( RummyLifecycleManager.getCurrentVisibleActivity() instanceof TableActivityRummy ||
                    RummyLifecycleManager.getCurrentVisibleActivity() instanceof TournamentRebuyActivityRummy ) ) {
                TLog.i("TOURNEY_TEST", "return without handling request_join_table ");
                SocketResponseData responseData = new SocketResponseData(socketInfo, engineRequest);
                EventBus.getDefault().post(responseData);
                return;
            }


            // Requests without a tournament id, or for a table already joined, are dropped
            // silently on this path.
            if (!TextUtils.isEmpty(engineRequest.getTournament_id()) && !tablePresentInCurrentJoinedTables(engineRequest.getTableId())) {

                Intent broadcastIntentToHandleTourneyStart = new Intent("TourneyAboutToStart");
                broadcastIntentToHandleTourneyStart.putExtra("iamBack", false);
                broadcastIntentToHandleTourneyStart.putExtra("old_table_id",engineRequest.getOld_table_id());
                broadcastIntentToHandleTourneyStart.putExtra("new_table_Id", engineRequest.getTableId());
                broadcastIntentToHandleTourneyStart.putExtra("gameType", "tournament");
                broadcastIntentToHandleTourneyStart.putExtra("socketInfo", socketInfo);
                broadcastIntentToHandleTourneyStart.putExtra("tourneyId", engineRequest.getTournament_id());
                LocalBroadcastManager.getInstance(getContext()).sendBroadcast(broadcastIntentToHandleTourneyStart);

                TLog.i("TOURNEY_TEST", "TourneyAboutToStart fired ");

            }
        } else {

            TLog.i("TOURNEY_TEST", "launchTableActivityForTournament not executed because of not handling");
            SocketResponseData responseData = new SocketResponseData(socketInfo, engineRequest);
            EventBus.getDefault().post(responseData);
        }
    }


    /**
     * Returns true when any joined table id matches case-insensitively; the loop does not stop at
     * the first match, but the result is the same.
     */
    private boolean tablePresentInCurrentJoinedTables(String mClosedTableId) {

        boolean isTablePresent = false;

        for (JoinedTable joinedTable : RummyApplication.getInstance().getJoinedTableIds()) {
            if (mClosedTableId.equalsIgnoreCase(joinedTable.getTabelId())) {
                isTablePresent = true;
            }
        }
        return isTablePresent;
    }

    /**
     * Asks the bound service to open the socket and seeds its ping and response flags with true
     * only when absent, so the state of an existing entry is kept.
     */
    public void startSocketConnection(String socket_info){

        if(mIsServiceBound && mMultiSocketService!=null) {

            TLog.i("MSS_Test","startSocketConnection = "+socket_info);

            mMultiSocketService.startSocketConnection(socket_info);

            if (!RummyUtils.pingMap.containsKey(socket_info)) {
                RummyUtils.pingMap.put(socket_info, true);

            }
            if (!RummyUtils.responseMap.containsKey(socket_info)) {
                RummyUtils.responseMap.put(socket_info, true);

            }

        }

    }

    /**
     * Records the address as the current tournament socket before connecting, for the diagnostics
     * in onSocketResponse.
     */
    public void startNewSocketForAnUpcomingTournament(String socket_info){
        mCurrentTourneySocketInfo = socket_info;
        startSocketConnection(socket_info);
    }


    /**
     * Returns false whenever the service is not bound, which callers treat as not connected and so
     * start a new connection.
     */
    public boolean isCurrentSocketConnected(String socket_info){

        boolean isConnected = false;

        if(mIsServiceBound && mMultiSocketService!=null) {
            isConnected = mMultiSocketService.isCurrentSocketConnected(socket_info);
        }
        return isConnected;
    }

    /**
     * <p>Method to check if any socket connection is already connected or not</p>
     * @return true if any connection found else false
     */
    public boolean checkIfAnySocketIsConnected(){
        if(mIsServiceBound && mMultiSocketService!=null) {
               return mMultiSocketService.checkIfAnySocketIsConnected();
        }
        return false;
    }


    /**
     * Sets the same logged-in state that handleLoginResponseFromEngine writes again after merging.
     */
    private void saveCredentials() {
        RummyPrefManager.saveBool(getContext(), "isLoggedIn", true);
        RummyConstants.isLoggedOut = false;
    }

    /**
     * Builds joined tables from the stored IamBack list for one socket, then empties the whole
     * list, so tables for other sockets are dropped too unless they arrive in a later login. User
     * data must be set.
     */
    public void checkIamBack(String socketInfo) {

        List<TableIamBack> iammBackTables = getUserData().getIamBacktables();

        if (iammBackTables != null && iammBackTables.size() > 0) {

            TLog.i("DIS_CON_ISSUE","checkIamBack iamBacktables = " + getUserData().getIamBacktables().size());
            TLog.i("DIS_CON_ISSUE","allConnectionProccessed = " + allConnectionProccessed);

            // After a completed reconnection round, the first IamBack check of the next round
            // resets joined tables so entries from the previous round are not kept.
            if (allConnectionProccessed) {
                clearOnlyJoinedTable();
                TLog.i("DIS_CON_ISSUE",TAG + " clearOnlyJoinedTable ");
                allConnectionProccessed = false;
            }

            String table1ClubName = RummyPrefManager.getString(getContext(), "table1_club_name", "");
            String table2ClubName = RummyPrefManager.getString(getContext(), "table2_club_name","");

            for (TableIamBack tab : iammBackTables) {

                if ( tab.getSocket_info().equalsIgnoreCase(socketInfo) ) {
                    TLog.i("DIS_CON_ISSUE", "checkIamBack table = " + tab.getTable_id());

                    String clubName = "";

                    // A stored club entry applies when it contains this table's id
                    // (case-insensitive); the part after the first underscore is the club name.
                    // For example, "t5_Gold" with table id T5 gives "Gold". If both entries match,
                    // the second one wins.
                    if ( table1ClubName != null && !table1ClubName.equalsIgnoreCase("") && table1ClubName.toLowerCase().contains( tab.getTable_id().toLowerCase())) {
                        String[] strings = table1ClubName.split("_");
                        if (strings.length > 1)
                            clubName = strings[1];
                    }

                    if ( table2ClubName != null && !table2ClubName.equalsIgnoreCase("") && table2ClubName.toLowerCase().contains( tab.getTable_id().toLowerCase() )) {
                        String[] strings = table2ClubName.split("_");
                        if (strings.length > 1)
                            clubName = strings[1];
                    }

                    JoinedTable joinedTableIds = new JoinedTable();
                    joinedTableIds.setTabelId(tab.getTable_id());
                    joinedTableIds.setPrivate(tab.isPrivate());
                    joinedTableIds.setClub_name(clubName);
                    joinedTableIds.setGameSocketInfo(socketInfo);

                    TLog.i("DIS_CON_ISSUE", TAG + " checkIamBack joinedTable = " + tab.getTable_id());

                    // Added through setJoinedTableIds, so at most two joined tables result however
                    // many IamBack tables match.
                    RummyApplication.getInstance().setJoinedTableIds(joinedTableIds);

                }
            }
            iammBackTables.clear();
        }

    }

    /**
     * FIFO queue of socket addresses reconnected one at a time; mSocketToProcess holds the one
     * whose login reply is awaited.
     */
    private Queue<String> connectionQueue = new LinkedList<>();
    private String mSocketToProcess = "";

    /**
     * Replaces any queued addresses with the new list; the queue starts only if no round is
     * running, otherwise the running round picks up the new entries.
     */
    public void processGameRoomConnections(List<String> socketInfos) {
        TLog.i("DIS_CON_ISSUE", TAG +" processGameRoomConnections -> "+socketInfos.size());
        connectionQueue.clear();  // Clear the existing queue
        connectionQueue.addAll(socketInfos);  // Add new socket infos

        TLog.i("DIS_CON_ISSUE", TAG + " isProcessingConnections = "+isProcessingConnections);
        if (!isProcessingConnections) {
            isProcessingConnections = true;
            processNextConnection();
        }
    }

    public interface ConnectionCallback {
        void onAllConnectionsSuccess();
        void onConnectionFailure(String errorMessage);
    }

    /**
     * Set when a queue round drains and read by checkIamBack to reset joined tables at the start
     * of the next round.
     */
    private boolean allConnectionProccessed = false;

    /**
     * Takes the next address: one not yet connected is started and the method waits for its login
     * reply, while one already connected has its IamBack tables applied at once and the method
     * recurses to the next.
     */
    private void processNextConnection() {

        TLog.i("DIS_CON_ISSUE", TAG + " processNextConnection connectionQueue = "+connectionQueue.size());

        // When the queue is empty the round ends: a LobbyDataService caller marks processing done
        // and opens the game room if any table was joined; any other caller gets
        // RECONNECTION_SUCCESS.
        if (connectionQueue.isEmpty()) {

            isProcessingConnections = false;
            mSocketToProcess = "";
            TLog.i(TAG," iamBackTables after all sockets reconnection = "+getJoinedTableIds().size());
            TLog.i("DIS_CON_ISSUE", TAG + " processNextConnection onAllConnectionsSuccess ");
            if(mEntityCallingActiveGameroomInfo.equalsIgnoreCase("LobbyDataService")){
                //Check For Game Room Presence and Navigate To GameRoom
                BalanceRepository.getInstance().setActiveGameRoomProcessing(true);
                if (RummyApplication.getInstance().getJoinedTableIds().size() > 0) {
                    navigateToGameRoom();
                }
            }else{
                //IAMBACK START SOCKET CONNECTION
                EventBus.getDefault().post(new SocketEventData("","RECONNECTION_SUCCESS"));
            }

            mEntityCallingActiveGameroomInfo = "";
            allConnectionProccessed = true;

            return;
        }

        mSocketToProcess = connectionQueue.poll();  // Get next connection
        TLog.i("DIS_CON_ISSUE",  TAG + "processNextConnection -> " + mSocketToProcess);
        TLog.i("DIS_CON_ISSUE",  TAG + "isCurrentSocketConnected -> " +  isCurrentSocketConnected(mSocketToProcess));

        if(!isCurrentSocketConnected(mSocketToProcess)) {
            startSocketConnection(mSocketToProcess);
        }else{
            TLog.i("DIS_CON_ISSUE", "Else block -> CurrentSocket is Disconnected. Calling checkIamBack()");
            checkIamBack(mSocketToProcess);
            processNextConnection();
        }

    }

    /**
     * Advances the queue only when the login reply comes from the socket being processed; replies
     * from other sockets are ignored, so the round cannot skip ahead.
     */
    private void processNextSocketConnection(String socketInfo) {
        if(!TextUtils.isEmpty(socketInfo)
                && !TextUtils.isEmpty(mSocketToProcess)
                && socketInfo.equals(mSocketToProcess)) {
            TLog.i("DIS_CON_ISSUE", TAG + " Connection established for: " + socketInfo);
            processNextConnection();
        }
    }

    public void stopSocketConnection(String socketInfo,boolean isDisconnectionDueToLeaveTable){
        if(mIsServiceBound && mMultiSocketService!=null) {
            mMultiSocketService.stopConnection(socketInfo, isDisconnectionDueToLeaveTable);
        }
    }


    /**
     * Closes the failing socket first, then shows a two-button message dialog on the currently
     * visible activity; either button dismisses it.
     */
    public void showGenericDialog(String msg, String socket_info) {

        mMultiSocketService.stopConnection(socket_info, false);

        Dialog mDialog = new Dialog(RummyLifecycleManager.getCurrentVisibleActivity(), R.style.DialogTheme);
        mDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        mDialog.getWindow().setBackgroundDrawable(new ColorDrawable(android.graphics.Color.TRANSPARENT));
        mDialog.setContentView(R.layout.dialog_generic);

        TextView errorMessage = (TextView) mDialog.findViewById(R.id.dialog_msg_tv);
        errorMessage.setText(msg);

        mDialog.findViewById(R.id.ok_btn).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mDialog.dismiss();

            }
        });
        mDialog.findViewById(R.id.popUpCloseBtn).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mDialog.dismiss();
            }
        });
        // show() can throw when the visible activity's window is gone; the exception is logged and
        // the dialog is skipped.
        try {
            mDialog.show();
        }catch (Exception e){
            TLog.e("Exception->",e);
        }
    }

    /**
     * Closes the socket, then shows the maintenance dialog only if no engine error alert is
     * already recorded as visible, so repeated maintenance replies do not stack dialogs.
     */
    protected void showEngineMaintenancePopup(String socketInfo,Activity activity) {

        mMultiSocketService.stopConnection(socketInfo,false);
        if (!RummyPrefManager.getBool(getContext(), "IS_ENGINE_ERROR_ALERT_VISIBLE", false)) {


            // The drawable is looked up by name at runtime; a missing resource gives id 0.
            int resId = activity.getResources().getIdentifier("ic_maintenance", "drawable", activity.getPackageName());

            showCommonErrorDialog(ErrorCodes.ENGINE_SET_FOR_MAINTANANCE, "", resId, "Maintenance Alert", activity.getString(R.string.engine_maintenance), "OK");
        }
    }

    /**
     * Shows a non-cancellable single-button dialog; the visible flag is set to true after show and
     * reset by either button, and inItsingleton or a successful login also reset it.
     */
    public void showCommonErrorDialog(int err_code, String errorMsg, int imageID, String header, String titlte, String buttonName) {
        Dialog mDialog = new Dialog(RummyLifecycleManager.getCurrentVisibleActivity());
        mDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        mDialog.getWindow().setBackgroundDrawable(new ColorDrawable(android.graphics.Color.TRANSPARENT));
        mDialog.setContentView(R.layout.dialog_generic_lobby);

        TextView titleHead = (TextView) mDialog.findViewById(R.id.titleHead);

        ImageView popUpCloseBtn = (ImageView) mDialog.findViewById(R.id.popUpCloseBtn);

        TextView title = (TextView) mDialog.findViewById(R.id.title);

        ImageView headIv = (ImageView) mDialog.findViewById(R.id.headIv);

        Button btnUpdate = (Button) mDialog.findViewById(R.id.update_btn);
        TextView btnNo = (TextView) mDialog.findViewById(R.id.no_btn);
        btnNo.setVisibility(View.GONE);

        mDialog.setCancelable(false);

        Glide.with(getContext()).load(imageID).into(headIv);
        titleHead.setText(header);
        title.setText(titlte);
        btnUpdate.setText(buttonName);

        btnUpdate.setOnClickListener((v) -> {
            RummyPrefManager.saveBool(getContext(), "IS_ENGINE_ERROR_ALERT_VISIBLE", false);
            mDialog.dismiss();
        });

        popUpCloseBtn.setOnClickListener((v) -> {
            RummyPrefManager.saveBool(getContext(), "IS_ENGINE_ERROR_ALERT_VISIBLE", false);
            mDialog.dismiss();

        });

        mDialog.show();
        RummyPrefManager.saveBool(getContext(), "IS_ENGINE_ERROR_ALERT_VISIBLE", true);


    }


    /**
     * Resets reconnection state, records the caller and fetches active game room addresses; a
     * non-empty result feeds processGameRoomConnections, while an empty result or a failure
     * finishes the flow for the caller.
     */
    public void getActiveGameRoomsInfo(String callingEntity){

        isProcessingConnections = false;
        allConnectionProccessed = false;
        mEntityCallingActiveGameroomInfo = callingEntity;
        TLog.i("DIS_CON_ISSUE",TAG + " callingEntity = "+callingEntity);
        Runnable runnableToFetchActiveGameRoomsInfo = () -> {
            ApiService.getActiveGameRooms(getContext(), new ApiService.ActiveGameRoomsCallback() {

                @Override
                public void onSuccess(List<String> socketInfos) {

                    // Table and lobby callers discard joined tables and cached events before
                    // reconnecting, so only tables confirmed again by IamBack remain.
                    if(callingEntity.equalsIgnoreCase("TableActivityRummy")
                    || callingEntity.equalsIgnoreCase("LobbyDataService")){
                        clearJoinedTablesIds();
                    }

                    if (socketInfos.size() > 0) {
                        TLog.i(TAG, "active gameroom size is "+socketInfos.size());
                        RummyApplication.getInstance().processGameRoomConnections(socketInfos);

                        if(callingEntity.equalsIgnoreCase("LobbyDataService")) {
                            BalanceRepository.getInstance().setIsActiveGameRoomPresent(true);
                        }

                    }else{

                        // The lobby service is told no game room is present and processing is
                        // done; other callers get RECONNECTION_SUCCESS and the leave-game-room log
                        // flag.
                        if(callingEntity.equalsIgnoreCase("LobbyDataService")) {

                            BalanceRepository.getInstance().setIsActiveGameRoomPresent(false);
                            BalanceRepository.getInstance().setActiveGameRoomProcessing(true);

                        }else{

                            //IAMBACK DONE
                            EventBus.getDefault().post(new SocketEventData("","RECONNECTION_SUCCESS"));
                            RummyPrefManager.saveBool(getContext(),RummyConstants.LOG_LEAVE_GAME_ROOM, true);

                        }

                    }
                }

                @Override
                public void onFailure(String error) {

                    if(callingEntity.equalsIgnoreCase("LobbyDataService")) {

                        BalanceRepository.getInstance().setActiveGameRoomProcessing(true);

                    }
                    TLog.i(TAG, "getActiveGameRoomsInfo onFailure "+error);
                }
            });
        };


        // Calls from the table or transparent activity wait 1000 ms on the main thread before
        // fetching; others fetch immediately on the calling thread.
        if(callingEntity.equalsIgnoreCase("TableActivityRummy") || callingEntity.equalsIgnoreCase("TransparentActivityRummy")) {
            new Handler(Looper.getMainLooper()).postDelayed(runnableToFetchActiveGameRoomsInfo, 1000);
        } else {
            runnableToFetchActiveGameRoomsInfo.run();
        }
    }

    /**
     * Opens the table screen in IamBack mode from the application context, hence
     * FLAG_ACTIVITY_NEW_TASK.
     */
    public void navigateToGameRoom() {

        Intent gameIntent = new Intent(getContext(), TableActivityRummy.class);
        gameIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        gameIntent.putExtra("iamBack", true);
        gameIntent.putExtra("onLaunchTableExist", true);
        getContext().startActivity(gameIntent);

    }

    /**
     * Builds an implicit action from the host app id, for example "com.example.app" becomes
     * "com.example.app.homeactivity", launches it with the task cleared, then tells listening
     * activities to close.
     */
    public void navigateToLobby() {

        RummyUtils.isFromSocketDisconnection = true;

        String lobbyIntentString = RummyUtils.MAIN_APPLICATION_ID + ".homeactivity";

        Intent intent = new Intent(lobbyIntentString);
        intent.putExtra("isIamBack",false);
        launchNewActivity(intent,true);

        LocalBroadcastManager.getInstance(getContext()).sendBroadcast(new Intent("CLOSE_ACTIVITIES"));
    }

    /**
     * Replaces the first joined table whose tournament id equals the given one; with no match the
     * list is unchanged.
     */
    public void updateJoinedTableWithTournamentID(JoinedTable joinedTableWithTourneyId) {

        for(int i=0; i<joinedTableIds.size(); i++){

            if(joinedTableIds.get(i).getTourneyId().equals(joinedTableWithTourneyId.getTourneyId())){
                joinedTableIds.set(i,joinedTableWithTourneyId);
                break;
            }
        }
    }

    /**
     * Replaces the first joined table whose id equals tableId exactly (case-sensitive, unlike
     * refreshTableIds).
     */
    public void updateJoinedTableWithOldtableID(JoinedTable joinedTableWithTourneyId, String tableId) {

        for(int i=0; i<joinedTableIds.size(); i++){

            if(joinedTableIds.get(i).getTabelId().equals(tableId)){
                joinedTableIds.set(i,joinedTableWithTourneyId);
                break;
            }
        }
    }

    /**
     * These setters only copy values into static RummyUtils fields shared with the rest of the
     * app.
     */
    public void setBlankHoursModel(BlankHoursModel blankHoursModel) {

        RummyUtils.blankHoursModel = blankHoursModel;
    }

    public void setCautiousMessageModel(CautiousMessageModel cautiousMessageModel) {

        RummyUtils.cautiousMessageModel = cautiousMessageModel;
    }

    public void setShouldPlayResponsibly(boolean isShouldPlayResponsibly) {

        RummyUtils.SHOULD_PLAY_RESPONSIBLY = isShouldPlayResponsibly;
    }
}
