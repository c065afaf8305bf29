/*
 * Tests of LobbyDataService's polling against a JDK HttpServer on a free local port. The server
 * answers each path from responses, or "{}" when none is set, and records every path and
 * Authorization header. After a path's first request, laterResponses can swap in a new answer.
 * setUp points RummyUtils.lobbyDataServiceURL at the server and empties Room. Each test starts the
 * service, reports a network to every registered callback and advances the main looper. It then
 * polls Room with raw SQL run on a separate thread.
 */
package world.open.mode.lobbyNew;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.database.Cursor;
import android.net.ConnectivityManager;
import android.os.Looper;

import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import com.sun.net.httpserver.HttpServer;

import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.time.Duration;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.Executors;
import java.util.concurrent.atomic.AtomicReference;
import java.util.function.BooleanSupplier;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ServiceController;
import org.robolectric.shadows.ShadowNetwork;

import world.open.mode.RummyApplication;
import world.open.mode.utils.RummyUtils;

/**
 * LobbyDataService's polls against a local lobby server: once the network is up the game settings
 * and tournaments land in Room, the intervals the server sends reschedule the live polls, and the
 * live counts update the stored rows.
 */
@RunWith(RobolectricTestRunner.class)
public class LobbyDataServiceTest {

    /**
     * Game settings with a 60 s main interval and a 1 s live interval; gs-1 starts at 4 players
     * and gs-2 at 12.
     */
    private static final String GAME_SETTINGS = "{\"game_data_refresh_interval\":60,\"game_live_data_refresh_interval\":1,"
            + "\"game_setting_list\":["
            + "{\"game_setting_unique_id\":\"gs-1\",\"game_engine_address\":\"127.0.0.1:4273\",\"table_type\":\"PR_JOKER\",\"bet\":\"1\","
            + "\"min_buy_in\":\"80\",\"max_buy_in\":\"800\",\"max_player\":\"2\",\"min_player\":\"2\",\"table_cost\":\"CASH_CASH\","
            + "\"game_setting_type\":\"points_2\",\"total_players\":\"4\"},"
            + "{\"game_setting_unique_id\":\"gs-2\",\"game_engine_address\":\"127.0.0.1:4273\",\"table_type\":\"101_POOL\",\"bet\":\"10\","
            + "\"min_buy_in\":\"10\",\"max_buy_in\":\"10\",\"max_player\":\"6\",\"min_player\":\"2\",\"table_cost\":\"CASH_CASH\","
            + "\"game_setting_type\":\"pool101_6\",\"total_players\":\"12\"}]}";
    /**
     * The live answer raises gs-1 to 9 players, given as a JSON number.
     */
    private static final String GAME_LIVE = "{\"msg_uuid\":\"m1\",\"game_setting_list\":[{\"game_setting_unique_id\":\"gs-1\",\"total_players\":9}]}";
    private static final String TOURNAMENTS = "{\"msg_uuid\":\"m2\",\"tournament_data_refresh_interval\":60,"
            + "\"tournament_live_data_refresh_interval\":1,\"tournament_special_tab_name\":\"Special\",\"tournament_list\":["
            + "{\"tournament_id\":\"t-1\",\"tournament_name\":\"Sunday\",\"registration_amount\":25.0,\"tourney_cost\":\"CASH_CASH\","
            + "\"prizes_count\":3,\"max_registrations\":60,\"max_waitlist\":10,\"registrations_start_date\":1700000000,"
            + "\"is_final_prize\":true,\"engine_address\":\"127.0.0.1:4300\","
            + "\"tournament_live_data\":{\"registered_players_count\":5,\"waitlist_players_count\":0,\"cash_prize\":\"1000\","
            + "\"tourney_status\":\"registration open\",\"is_pre_start_running\":true},"
            + "\"tournament_player_data\":{\"is_joined_player\":true,\"is_waiting_player\":false}}]}";
    /**
     * The live tournament answer moves t-1 to 8 registered and a 1200 cash prize.
     */
    private static final String TOURNAMENTS_LIVE = "{\"msg_uuid\":\"m3\",\"timestamp\":\"1\",\"tournament_list\":["
            + "{\"tournament_id\":\"t-1\",\"registered_players_count\":8,\"waitlist_players_count\":1,\"cash_prize\":\"1200\","
            + "\"tourney_status\":\"registration open\",\"is_pre_start_running\":true}]}";

    private Application app;
    private HttpServer server;
    private final Map<String, String> responses = new ConcurrentHashMap<>();
    /** A path's answer from its second request on. */
    private final Map<String, String> laterResponses = new ConcurrentHashMap<>();
    /**
     * Synchronized lists because the server's pool threads append while the test reads.
     */
    private final List<String> paths = Collections.synchronizedList(new ArrayList<>());
    private final List<String> authorizations = Collections.synchronizedList(new ArrayList<>());
    private ServiceController<LobbyDataService> service;

    @Before
    public void setUp() throws Exception {
        app = RuntimeEnvironment.getApplication();
        responses.put("/device/game/game_settings_data", GAME_SETTINGS);
        responses.put("/device/game/game_settings_live_data", GAME_LIVE);
        responses.put("/player/tourney/tournaments_data", TOURNAMENTS);
        responses.put("/player/tourney/tournaments_live_data", TOURNAMENTS_LIVE);
        // Active game rooms are answered with an empty list.
        responses.put("/player/common/active_game_rooms", "{\"active_game_rooms\":[]}");
        // Port 0 lets the system pick a free port.
        server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        server.createContext("/", exchange -> {
            authorizations.add(exchange.getRequestHeaders().getFirst("Authorization"));
            String path = exchange.getRequestURI().getPath();
            paths.add(path);
            // The body is taken before any swap. A path listed in laterResponses therefore gets
            // its original answer once, and the replacement from the second request on.
            byte[] body = responses.getOrDefault(path, "{}").getBytes(StandardCharsets.UTF_8);
            if (laterResponses.containsKey(path)) responses.put(path, laterResponses.remove(path));
            exchange.getResponseHeaders().add("Content-Type", "application/json");
            exchange.sendResponseHeaders(200, body.length);
            try (OutputStream out = exchange.getResponseBody()) {
                out.write(body);
            }
        });
        // A cached pool lets concurrent polls be served in parallel.
        server.setExecutor(Executors.newCachedThreadPool());
        server.start();
        // The base URL ends in a slash.
        RummyUtils.lobbyDataServiceURL = "http://127.0.0.1:" + server.getAddress().getPort() + "/";
        RummyUtils.ACCESS_TOKEN = "token-1";
        RummyApplication.getInstance(app);
        // The database instance outlives a test: each test starts from empty lobby tables.
        Thread clear = new Thread(() -> AppDatabase.getInstance(app).clearAllTables());
        clear.start();
        clear.join();
    }

    @After
    public void tearDown() {
        if (service != null) service.destroy();
        server.stop(0);
    }

    @Test
    public void networkUpFillsRoomAndLiveCountsFollow() throws Exception {
        List<String> engines = Collections.synchronizedList(new ArrayList<>());
        LocalBroadcastManager.getInstance(app).registerReceiver(new BroadcastReceiver() {
            @Override
            public void onReceive(Context context, Intent intent) {
                engines.addAll(intent.getStringArrayListExtra("engineAddresses"));
            }
        }, new IntentFilter("TOURNAMENT_ENGINE_ADDRESSES"));

        // Creates the service and delivers one start command with flags 0 and start id 1.
        service = Robolectric.buildService(LobbyDataService.class).create().startCommand(0, 1);
        ConnectivityManager connectivityManager = app.getSystemService(ConnectivityManager.class);
        // Reports network 1 as available to every callback registered with the shadow
        // ConnectivityManager.
        for (ConnectivityManager.NetworkCallback callback : shadowOf(connectivityManager).getNetworkCallbacks()) {
            callback.onAvailable(ShadowNetwork.newInstance(1));
        }
        // Advances the main looper 1.1 s, just past the 1 s live intervals.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1100));

        // Done only when both live answers have been written: gs-1 at 9 and t-1 at 8 registered.
        waitUntil(() -> "9".equals(query("SELECT total_players FROM game_settings WHERE game_setting_unique_id = 'gs-1'"))
                && "8".equals(query("SELECT registered_players_count FROM tournaments_settings WHERE tournament_id = 't-1'")));

        assertEquals("2", query("SELECT COUNT(*) FROM game_settings"));
        // gs-2 is not in the live answer, so it keeps its 12 players.
        assertEquals("12", query("SELECT total_players FROM game_settings WHERE game_setting_unique_id = 'gs-2'"));
        assertEquals("127.0.0.1:4273", query("SELECT game_engine_address FROM game_settings WHERE game_setting_unique_id = 'gs-1'"));
        assertEquals("1200", query("SELECT cash_prize FROM tournaments_settings WHERE tournament_id = 't-1'"));
        // The boolean is stored as 1.
        assertEquals("1", query("SELECT is_joined_player FROM tournaments_settings WHERE tournament_id = 't-1'"));
        assertEquals("Special", RummyUtils.displayTabType);
        // The tournament engine address is sent out in a local broadcast.
        assertTrue(engines.contains("127.0.0.1:4300"));
        // At least four requests were made, and every one carried the bearer token set in setUp.
        assertTrue(authorizations.size() >= 4);
        for (String authorization : authorizations) {
            assertEquals("Bearer token-1", authorization);
        }
    }

    @Test
    public void settingsWithoutAMainIntervalKeepThePollGoing() throws Exception {
        // The first answer sets a 1 s period; the later ones leave the interval out (read as 0).
        responses.put("/device/game/game_settings_data", GAME_SETTINGS.replace("\"game_data_refresh_interval\":60", "\"game_data_refresh_interval\":1"));
        // From the second request on, the settings answer has no main interval key.
        laterResponses.put("/device/game/game_settings_data", GAME_SETTINGS.replace("\"game_data_refresh_interval\":60,", ""));

        service = Robolectric.buildService(LobbyDataService.class).create().startCommand(0, 1);
        ConnectivityManager connectivityManager = app.getSystemService(ConnectivityManager.class);
        for (ConnectivityManager.NetworkCallback callback : shadowOf(connectivityManager).getNetworkCallbacks()) {
            callback.onAvailable(ShadowNetwork.newInstance(1));
        }
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1100));

        // Four requests to the settings path show that polling goes on after an answer with no
        // interval. The list is copied first so counting does not iterate it while server threads
        // append.
        waitUntil(() -> Collections.frequency(new ArrayList<>(paths), "/device/game/game_settings_data") >= 4);
    }

    private void waitUntil(BooleanSupplier condition) throws InterruptedException {
        // A 20 s real-time deadline. Each round runs the main looper and sleeps 50 ms, and a
        // timeout reports how many requests arrived.
        long end = System.currentTimeMillis() + 20000;
        while (!condition.getAsBoolean()) {
            if (System.currentTimeMillis() > end) {
                throw new AssertionError("lobby data did not arrive; requests: " + authorizations.size());
            }
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(50);
        }
        // One last looper run so work queued by the final change is applied before the assertions.
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** First column of the first row; Room refuses reads on the main thread, so it runs on its own. */
    private String query(String sql) {
        AtomicReference<String> result = new AtomicReference<>();
        Thread thread = new Thread(() -> {
            try (Cursor cursor = AppDatabase.getInstance(app).query(sql, null)) {
                // Null when the query returns no row.
                result.set(cursor.moveToFirst() ? cursor.getString(0) : null);
            }
        });
        thread.start();
        try {
            thread.join();
        } catch (InterruptedException e) {
            // Restores the interrupt flag; the result may then still be null.
            Thread.currentThread().interrupt();
        }
        return result.get();
    }
}
