/*
 * Runs as a started background service that polls lobby and tournament data on a shared
 * four-thread scheduler, and restarts that polling each time a network becomes available. Each
 * area has a main fetch, which runs at once and then every main interval, and a live fetch, which
 * waits one live interval and skips while its area's main fetch runs. Main fetches report new
 * intervals through a callback, and a changed positive value cancels and re-creates the matching
 * task. Polling starts only from the network callback, a second after onAvailable; onDestroy shuts
 * the scheduler down and unregisters the callback.
 */
package world.open.mode.lobbyNew;

import android.app.Service;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.Network;
import android.net.NetworkRequest;
import android.os.Handler;
import android.os.IBinder;
import android.os.Looper;

import java.util.concurrent.Executors;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.ScheduledFuture;
import java.util.concurrent.TimeUnit;

import world.open.mode.GameRoom.TableActivityRummy;
import world.open.mode.RummyApplication;
import world.open.mode.activities.LoadingActivityRummy;
import world.open.mode.activities.TournamentRebuyActivityRummy;
import world.open.mode.activities.TransparentActivityRummy;
import world.open.mode.utils.RummyLifecycleManager;
import world.open.mode.utils.RummyUtils;
import world.open.mode.utils.TLog;

public class LobbyDataService extends Service {
    private static final String TAG = "NewLobbyManager";

    /**
     * Public static flag set in onCreate and cleared in onDestroy, so other code can tell whether
     * an instance exists without binding to it.
     */
    public static boolean IS_LOBBY_SERVICE_RUNNING = false;

    /**
     * Poll periods in seconds. The defaults hold until a main fetch reports different positive
     * values, and each change takes effect only when its task is re-created.
     */
    private long gameLobbyMainInterval = 60;
    private long gameLobbyLiveInterval = 30;
    private long tournamentMainInterval = 60;
    private long tournamentLiveInterval = 30;

    /**
     * Created by ensureSchedulerInitialized and set to null in onDestroy. Each future below
     * belongs to this scheduler, and only a cancelled future lets the matching schedule method
     * create a new one.
     */
    private ScheduledExecutorService scheduler;
    private ScheduledFuture<?> gameLobbyMainFuture;
    private ScheduledFuture<?> gameLobbyLiveFuture;
    private ScheduledFuture<?> tournamentMainFuture;
    private ScheduledFuture<?> tournamentLiveFuture;

    /**
     * Set by a main task while its fetch runs. The live task of the same area reads it to skip a
     * tick, and the main task reads it to skip an overlapping run.
     */
    private boolean isGameLobbyMainRunning = false;
    private boolean isTournamentMainRunning = false;

    private ConnectivityManager connectivityManager;
    private ConnectivityManager.NetworkCallback networkCallback;
    /**
     * Posts to the main thread, so the delayed reset after a network comes back runs there, and
     * onDestroy can drop it while it is still pending.
     */
    private final Handler handler = new Handler(Looper.getMainLooper());


    @Override
    public void onCreate() {
        super.onCreate();
        // The pool exists before any task is scheduled; later calls to ensureSchedulerInitialized
        // re-create it only if it has been shut down.
        ensureSchedulerInitialized();
        TLog.i(TAG, "LobbyDataService created");
        IS_LOBBY_SERVICE_RUNNING = true;
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        TLog.i(TAG, "LobbyDataService started");

        // Each extra fills its RummyUtils field only when the extra is non-empty and the field is
        // still empty, so the first value given wins and later starts cannot replace it.
        if (intent != null && intent.getStringExtra("ACCESS_TOKEN") != null && !intent.getStringExtra("ACCESS_TOKEN").isEmpty()){
            TLog.i(TAG, "Fetching access token " + intent.getStringExtra("ACCESS_TOKEN").isEmpty());
            if (RummyUtils.ACCESS_TOKEN.isEmpty()) {
                RummyUtils.ACCESS_TOKEN = intent.getStringExtra("ACCESS_TOKEN");
            }
        }

        if (intent != null && intent.getStringExtra("URL") != null && !intent.getStringExtra("URL").isEmpty()){
            TLog.i(TAG, "Fetching URL  " + intent.getStringExtra("URL").isEmpty());
            if (RummyUtils.lobbyDataServiceURL.isEmpty()) {
                RummyUtils.lobbyDataServiceURL = intent.getStringExtra("URL");
            }
        }

        if (intent != null && intent.getStringExtra("USER_PLAYER_ID") != null && !intent.getStringExtra("USER_PLAYER_ID").isEmpty()){
            TLog.i(TAG, "Fetching user player id " + intent.getStringExtra("USER_PLAYER_ID").isEmpty());
            // Unlike the two fields above, the player id is also checked for null, and a null
            // field is left untouched.
            if (RummyUtils.USER_PLAYER_ID != null && RummyUtils.USER_PLAYER_ID.isEmpty()) {
                RummyUtils.USER_PLAYER_ID = intent.getStringExtra("USER_PLAYER_ID");
            }
        }

        // Polling is not started here; it begins when the callback registered by this call reports
        // an available network.
        observeNetworkState();

        BalanceRepository.getInstance().setActiveGameRoomProcessing(false);
        // With START_NOT_STICKY the system does not re-create the service after killing it, so
        // polling resumes only after a new start call.
        return START_NOT_STICKY;
    }

    // Game Lobby Methods
    private void scheduleGameLobbyMainDataFetch() {
        TLog.i(TAG, "scheduleGameLobbyMainDataFetch() called");
        ensureSchedulerInitialized();
        // A future that exists and is not cancelled means the task is already scheduled. Callers
        // that want new timing must cancel it first, as rescheduleMainFetch and resetAllTasks do.
        if (gameLobbyMainFuture != null && !gameLobbyMainFuture.isCancelled()) {
            TLog.i(TAG, "scheduleGameLobbyMainDataFetch skipping");
            return;
        }
        try {
            if (scheduler == null || scheduler.isShutdown() || scheduler.isTerminated()) {
                scheduleGameLobbyMainDataFetch();
                return;
            }
            // An initial delay of 0 fetches at once; with the default 60 seconds the runs follow
            // at 60, 120 and so on. A run that outlasts the period delays the next one rather than
            // overlapping it.
            gameLobbyMainFuture = scheduler.scheduleAtFixedRate(() -> {
                if (isGameLobbyMainRunning) {
                    TLog.i(TAG, "Game Lobby Main fetch skipped (already running)");
                    return;
                }
                isGameLobbyMainRunning = true;
                // Every exception is caught inside the task because the executor does not run a
                // periodic task again once it throws. The finally clears the flag even when the
                // fetch fails.
                try {
                    TLog.i(TAG, "Fetching Game Lobby Main Data...");
                    ApiService.fetchGameLobbyData(getApplicationContext(),
                            AppDatabase.getInstance(getApplicationContext()).gameDao(),
                            (newMainInterval, newLiveInterval) -> {
                                // The Long is unboxed for the comparison. Rescheduling happens
                                // only when the server sends a different positive value; a
                                // missing interval arrives as 0 and keeps the current one.
                                if (newMainInterval != null && newMainInterval > 0 && newMainInterval != gameLobbyMainInterval) {
                                    gameLobbyMainInterval = newMainInterval;
                                    rescheduleMainFetch("game");
                                }
                                if (newLiveInterval != null && newLiveInterval > 0 && newLiveInterval != gameLobbyLiveInterval) {
                                    gameLobbyLiveInterval = newLiveInterval;
                                    resetGameLobbyLiveData();
                                }
                            });
                } catch (Exception e) {
                    TLog.e(TAG, "Error during Game Lobby Main fetch" + e);
                } finally {
                    isGameLobbyMainRunning = false;
                }
            }, 0, gameLobbyMainInterval, TimeUnit.SECONDS);
        } catch (Exception e) {
            TLog.e(TAG, "Exception in scheduleGameLobbyMainDataFetch" + e.getMessage());
        }
    }

    private void scheduleGameLobbyLiveDataFetch() {
        TLog.i(TAG, "scheduleGameLobbyLiveDataFetch() called");
        ensureSchedulerInitialized();
        if (gameLobbyLiveFuture != null && !gameLobbyLiveFuture.isCancelled()) {
            TLog.i(TAG, "scheduleGameLobbyLiveDataFetch skipping");
            return;
        }
        try {
            if (scheduler == null || scheduler.isShutdown() || scheduler.isTerminated()) {
                scheduleGameLobbyLiveDataFetch();
                return;
            }
            // Unlike the main task, the first run waits a full interval: with the default 30
            // seconds it runs at 30, 60 and 90. Any tick that finds the main fetch running is
            // skipped, not retried.
            gameLobbyLiveFuture = scheduler.scheduleAtFixedRate(() -> {
                if (isGameLobbyMainRunning) {
                    TLog.i(TAG, "Game Lobby Live fetch skipped (main fetch in progress)");
                    return;
                }
                try {
                    TLog.i(TAG, "Fetching Game Lobby Live Data...");
                    ApiService.fetchGameLobbyLiveData(getApplicationContext(),
                            AppDatabase.getInstance(getApplicationContext()).gameDao());
                } catch (Exception e) {
                    TLog.i(TAG, "Error during Game Lobby Live fetch" + e);
                }
            }, gameLobbyLiveInterval, gameLobbyLiveInterval, TimeUnit.SECONDS);
        } catch (Exception e) {
            TLog.e(TAG, "Exception in scheduleGameLobbyLiveDataFetch" + e.getMessage());
        }
    }

    /**
     * Re-creates the live task so a new live interval takes effect. The task is cancelled first
     * because scheduleGameLobbyLiveDataFetch skips while a live future is uncancelled; for a new
     * interval of 45, the next live fetch comes 45 seconds after this call.
     */
    private void resetGameLobbyLiveData() {
        TLog.i(TAG, "resetGameLobbyLiveData() called");
        if (gameLobbyLiveFuture != null && !gameLobbyLiveFuture.isCancelled()) {
            gameLobbyLiveFuture.cancel(true);
            TLog.i(TAG, "resetGameLobbyLiveData cancel -> " + true);
        }
        scheduleGameLobbyLiveDataFetch();
    }

    // Tournament Methods
    private void scheduleTournamentMainDataFetch() {
        TLog.i(TAG, "scheduleTournamentMainDataFetch() called");
        ensureSchedulerInitialized();
        if (tournamentMainFuture != null && !tournamentMainFuture.isCancelled()) {
            TLog.i(TAG, "scheduleTournamentMainDataFetch skipping");
            return;
        }
        try {
            if (scheduler == null || scheduler.isShutdown() || scheduler.isTerminated()) {
                scheduleTournamentMainDataFetch();
                return;
            }
            // Follows the same pattern as the game lobby main task, but uses the tournament
            // intervals, the tournament DAO and its own running flag.
            tournamentMainFuture = scheduler.scheduleAtFixedRate(() -> {
                if (isTournamentMainRunning) {
                    TLog.i(TAG, "Tournament Main fetch skipped (already running)");
                    return;
                }
                isTournamentMainRunning = true;
                try {
                    TLog.i(TAG, "Fetching Tournament Main Data...");
                    ApiService.fetchTournamentLobbyData(getApplicationContext(),
                            AppDatabase.getInstance(getApplicationContext()).tournamentDao(),
                            (newMainInterval, newLiveInterval) -> {
                                if (newMainInterval != null && newMainInterval > 0 && newMainInterval != tournamentMainInterval) {
                                    tournamentMainInterval = newMainInterval;
                                    rescheduleMainFetch("tournament");
                                }
                                if (newLiveInterval != null && newLiveInterval > 0 && newLiveInterval != tournamentLiveInterval) {
                                    tournamentLiveInterval = newLiveInterval;
                                    resetTournamentLiveData();
                                }
                            });
                } catch (Exception e) {
                    TLog.e(TAG, "Error during Tournament Main fetch" + e);
                } finally {
                    isTournamentMainRunning = false;
                }
            }, 0, tournamentMainInterval, TimeUnit.SECONDS);
        } catch (Exception e) {
            TLog.e(TAG, "Exception in scheduleTournamentMainDataFetch" + e.getMessage());
        }
    }

    private void scheduleTournamentLiveDataFetch() {
        TLog.i(TAG, "scheduleTournamentLiveDataFetch() called");
        TLog.i(TAG, "scheduleTournamentLiveDataFetch skipping");
        ensureSchedulerInitialized();
        if (tournamentLiveFuture != null && !tournamentLiveFuture.isCancelled()) {
            return;
        }
        try {
            if (scheduler == null || scheduler.isShutdown() || scheduler.isTerminated()) {
                scheduleTournamentLiveDataFetch();
                return;
            }
            // Waits one tournament live interval before the first run, and skips ticks while the
            // tournament main fetch runs.
            tournamentLiveFuture = scheduler.scheduleAtFixedRate(() -> {
                if (isTournamentMainRunning) {
                    TLog.i(TAG, "Tournament Live fetch skipped (main fetch in progress)");
                    return;
                }
                try {
                    TLog.i(TAG, "Fetching Tournament Live Data...");
                    ApiService.fetchTournamentLiveData(getApplicationContext(),
                            AppDatabase.getInstance(getApplicationContext()).tournamentDao());
                } catch (Exception e) {
                    TLog.e(TAG, "Error during Tournament Live fetch" + e);
                }
            }, tournamentLiveInterval, tournamentLiveInterval, TimeUnit.SECONDS);
        } catch (Exception e) {
            TLog.e(TAG, "Exception in scheduleTournamentLiveDataFetch" + e.getMessage());
        }
    }

    private void resetTournamentLiveData() {
        TLog.i(TAG, "resetTournamentLiveData() called");
        if (tournamentLiveFuture != null && !tournamentLiveFuture.isCancelled()) {
            tournamentLiveFuture.cancel(true);
            TLog.e(TAG, "resetTournamentLiveData cancel -> " + true);
        }
        scheduleTournamentLiveDataFetch();
    }

    // Utility Methods
    private void rescheduleMainFetch(String type) {
        // The type must be exactly "game" or "tournament"; any other string does nothing.
        // Cancelling with interruption before scheduling is what lets the schedule method build a
        // new future at the updated interval.
        TLog.i(TAG, "rescheduleMainFetch called");
        if ("game".equals(type)) {
            if (gameLobbyMainFuture != null) {
                gameLobbyMainFuture.cancel(true);
            }
            scheduleGameLobbyMainDataFetch();
        } else if ("tournament".equals(type)) {
            if (tournamentMainFuture != null) {
                tournamentMainFuture.cancel(true);
            }
            scheduleTournamentMainDataFetch();
        }
    }

    private void observeNetworkState() {
        TLog.i(TAG, "observeNetworkState() alled");
        connectivityManager = (ConnectivityManager) getSystemService(Context.CONNECTIVITY_SERVICE);
        // Drop the callback of an earlier start so only one stays registered
        if (networkCallback != null) {
            connectivityManager.unregisterNetworkCallback(networkCallback);
        }
        // onAvailable can fire for each network that satisfies the request, and each call posts
        // its own delayed reset.
        networkCallback = new ConnectivityManager.NetworkCallback() {
            @Override
            public void onAvailable(Network network) {
                TLog.i(TAG, "Network available: Resetting tasks");
                // The reset is posted one second later on the main-thread handler, so it does not
                // run on the callback's own thread.
                handler.postDelayed(() -> {
                    TLog.i("DIS_CON_ISSUE", "NewLobbyManager table_activity exist = " + TableActivityRummy.isActivityExisting());
                    TLog.i("DIS_CON_ISSUE", "NewLobbyManager current visible = " + RummyLifecycleManager.getCurrentVisibleActivity());
                    // Active game rooms are requested only when none of the four listed activity
                    // types is visible and no table activity exists; the task reset below happens
                    // in every case.
                    if (!(RummyLifecycleManager.getCurrentVisibleActivity() instanceof TransparentActivityRummy) && !(RummyLifecycleManager.getCurrentVisibleActivity() instanceof LoadingActivityRummy) && !(RummyLifecycleManager.getCurrentVisibleActivity() instanceof TournamentRebuyActivityRummy) && !(RummyLifecycleManager.getCurrentVisibleActivity() instanceof TableActivityRummy) && !TableActivityRummy.isActivityExisting()) {
                        RummyApplication.getInstance().getActiveGameRoomsInfo("LobbyDataService");
                    }
                    resetAllTasks();
                }, 1000);
            }

            @Override
            public void onLost(Network network) {
                TLog.i(TAG, "Network lost");
            }
        };

        NetworkRequest request = new NetworkRequest.Builder().build();
        connectivityManager.registerNetworkCallback(request, networkCallback);
    }

    /**
     * Synchronized so overlapping resets cannot interleave their cancels and schedules. All four
     * futures are cancelled with interruption, so each schedule method finds a cancelled future
     * and builds a new one with the current intervals. Both main fetches then run at once, and the
     * live ones run one live interval later.
     */
    private synchronized void resetAllTasks() {
        TLog.i(TAG, "resetAllTasks(): Resetting all scheduled tasks");
        ensureSchedulerInitialized();
        if (gameLobbyMainFuture != null) gameLobbyMainFuture.cancel(true);
        if (gameLobbyLiveFuture != null) gameLobbyLiveFuture.cancel(true);
        if (tournamentMainFuture != null) tournamentMainFuture.cancel(true);
        if (tournamentLiveFuture != null) tournamentLiveFuture.cancel(true);

        scheduleGameLobbyMainDataFetch();
        scheduleGameLobbyLiveDataFetch();
        scheduleTournamentMainDataFetch();
        scheduleTournamentLiveDataFetch();
    }

    /**
     * Shares the service's monitor with resetAllTasks, so this check and re-creation cannot
     * interleave with a reset. Four threads let all four periodic tasks run at the same time.
     */
    private synchronized void ensureSchedulerInitialized() {
        if (scheduler == null || scheduler.isShutdown() || scheduler.isTerminated()) {
            scheduler = Executors.newScheduledThreadPool(4);
            TLog.i(TAG, "Scheduler initialized");
        }
    }

    @Override
    public IBinder onBind(Intent intent) {
        // Returning null makes the service start-only, so clients cannot bind to it.
        return null;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        TLog.i(TAG, "LobbyDataService destroyed");
        // Pending delayed resets are dropped first, so none of them runs after the scheduler is
        // gone.
        handler.removeCallbacksAndMessages(null);
        if (scheduler != null && !scheduler.isShutdown()) {
            // shutdown lets a running fetch finish but stops further periodic runs. A later
            // ensureSchedulerInitialized would build a new pool because the field is null.
            scheduler.shutdown();
            scheduler = null;
            TLog.i(TAG, "onDestroy: Scheduler shutdown");
        }
        IS_LOBBY_SERVICE_RUNNING = false;
        if (connectivityManager != null && networkCallback != null) {
            connectivityManager.unregisterNetworkCallback(networkCallback);
            TLog.i(TAG, "onDestroy: Network callback unregistered");
        }
    }

    @Override
    public void onTaskRemoved(Intent rootIntent) {
        super.onTaskRemoved(rootIntent);
        // Stops the service when the app's task is removed, which leads to onDestroy and the
        // cleanup there.
        stopSelf();
    }
}
