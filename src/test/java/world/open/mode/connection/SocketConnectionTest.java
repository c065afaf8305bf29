/*
 * Integration tests of the engine socket as the application runs it. setUp resets the
 * RummyApplication singleton by reflection and makes bindService return a Robolectric
 * MultiSocketService. It then starts a LocalWssServer that answers login messages with LOGIN_REPLY
 * and returns once CONNECTION_SUCCESS reaches the EventBus. The test's two subscribers collect
 * SocketEventData and SocketResponseData into posted, which hasSocketEvent and the tests scan.
 * Waiting goes through runClocks, which advances real time for the socket threads and Robolectric
 * time for the main and ping loopers together.
 */
package world.open.mode.connection;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.ComponentName;
import android.os.Looper;

import com.koushikdutta.async.http.AsyncHttpClient;

import java.lang.reflect.Field;
import java.net.ServerSocket;
import java.time.Duration;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicReference;
import java.util.function.BooleanSupplier;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.json.JSONObject;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;

import world.open.mode.RummyApplication;
import world.open.mode.api.OnResponseListener;
import world.open.mode.api.requests.TableDetailsRequest;
import world.open.mode.api.response.TableDeatailResponse;
import world.open.mode.models.Event;
import world.open.mode.utils.JsonUtils;
import world.open.mode.utils.RummyUtils;

/**
 * The engine socket as the application runs it (RummyApplication, MultiSocketService,
 * SocketConnection) against a local wss:// server.
 */
@RunWith(RobolectricTestRunner.class)
public class SocketConnectionTest {

    /**
     * Login reply with code 200, user 7 and three back tables t1, t2 and t3; the first test checks
     * how these become joined tables.
     */
    private static final String LOGIN_REPLY = "{\"tag\":\"reply\",\"code\":\"200\",\"user_id\":\"7\","
            + "\"nick_name\":\"alice\",\"real_chips\":\"100\",\"iam_backtables\":"
            + "[{\"table_id\":\"t1\"},{\"table_id\":\"t2\"},{\"table_id\":\"t3\"}]}";

    /**
     * A copy-on-write list, so the test thread can stream over it while subscribers add to it.
     */
    private final List<Object> posted = new CopyOnWriteArrayList<>();
    private LocalWssServer server;
    private RummyApplication app;
    private String socketInfo;

    @Before
    public void setUp() throws Exception {
        Application context = RuntimeEnvironment.getApplication();
        // Clears the static rummyApplication field so that the getInstance call below starts from
        // no instance left by an earlier test.
        Field instance = RummyApplication.class.getDeclaredField("rummyApplication");
        instance.setAccessible(true);
        instance.set(null, null);
        MultiSocketService service = Robolectric.setupService(MultiSocketService.class);
        // Any bindService call for MultiSocketService now receives this service's binder.
        shadowOf(context).setComponentNameAndServiceForBindService(
                new ComponentName(context, MultiSocketService.class), service.onBind(null));
        // The token that the login message must carry; loginThenReplyAndEvent checks for "jwt-1".
        RummyUtils.ACCESS_TOKEN = "jwt-1";
        app = RummyApplication.getInstance(context);
        app.inItsingleton(context, "{\"NETWORK_DISCONNECTION_HANDLER_INTERVAL\":300}");
        EventBus.getDefault().register(this);

        LocalWssServer.trust(AsyncHttpClient.getDefaultInstance());
        server = new LocalWssServer();
        // Only messages containing "authrep" get a reply; everything else the server receives goes
        // unanswered.
        server.onText = (conn, text) -> {
            if (text.contains("\"authrep\"")) conn.send(LOGIN_REPLY);
        };
        socketInfo = server.startAndGetSocketInfo();
        // Waits for the bound service to reach the application, since startSocketConnection goes
        // through it.
        waitUntil(() -> app.getMultiSocketService() != null);
        app.startSocketConnection(socketInfo);
        // Each test starts with the socket connected and logged in.
        waitUntil(() -> hasSocketEvent("CONNECTION_SUCCESS"));
    }

    @After
    public void tearDown() throws Exception {
        // Unsubscribes the test before the app so that no late socket event lands in posted during
        // shutdown.
        EventBus.getDefault().unregister(this);
        app.unregisterEventBus();
        app.stopEngineCommunication();
        server.stop(1000);
    }

    @Subscribe
    public void onSocketEvent(SocketEventData data) {
        posted.add(data);
    }

    @Subscribe
    public void onSocketResponse(SocketResponseData data) {
        posted.add(data);
    }

    @Test
    public void loginThenReplyAndEvent() throws Exception {
        // The login message the server received, parsed to check its fields.
        JSONObject login = new JSONObject(server.await("authrep", 1));
        assertEquals("jwt-1", login.getString("access_token"));
        assertFalse(login.getString("msg_uuid").isEmpty());
        assertTrue(hasSocketEvent("SOCKET_CONNECTED"));
        assertEquals("7", app.getUserData().getUserId());
        // The three tables the player is still seated at become joined tables, two at most.
        assertEquals(2, app.getJoinedTableIds().size());
        // Order is kept: the second joined table is t2, and t3 is dropped by the limit of two.
        assertEquals("t2", app.getJoinedTableIds().get(1).getTabelId());
        // A joined table carries the socket info of the connection its login came over.
        assertEquals(socketInfo, app.getJoinedTableIds().get(0).getGameSocketInfo());

        // Replaces the handler; from here the server answers only get_table_details.
        server.onText = (conn, text) -> {
            if (text.contains("get_table_details")) {
                conn.send("{\"tag\":\"reply\",\"data\":\"get_table_details\",\"table_id\":\"42\","
                        + "\"table_details\":{\"table_id\":\"42\",\"bet\":\"5\"}}");
            }
        };
        // Holds the reply across threads, since the listener is not called on the test thread.
        AtomicReference<TableDeatailResponse> reply = new AtomicReference<>();
        TableDetailsRequest request = new TableDetailsRequest();
        request.setTag("request");
        request.setCommand("get_table_details");
        request.setTableId("42");
        request.setUuid(RummyUtils.generateUuid());
        // The listener is built with TableDeatailResponse.class, and the reply is parsed into that
        // type before onResponse.
        app.getMultiSocketService().sendRequestToEngine(socketInfo, JsonUtils.toJson(request),
                new OnResponseListener<TableDeatailResponse>(TableDeatailResponse.class) {
                    @Override
                    public void onResponse(TableDeatailResponse response) {
                        reply.set(response);
                    }
                });
        waitUntil(() -> reply.get() != null);
        assertEquals("5", reply.get().getTableDeatils().getBet());

        // An unsolicited event pushed by the server, not a reply to any request.
        server.push("{\"tag\":\"event\",\"event_name\":\"PLAYER_JOIN\",\"table_id\":\"42\",\"user_id\":\"9\"}");
        waitUntil(() -> posted.stream().anyMatch(o -> o instanceof SocketResponseData));
        SocketResponseData data = (SocketResponseData) posted.stream()
                .filter(o -> o instanceof SocketResponseData).findFirst().get();
        // socket_response holds the parsed Event for pushed events.
        Event event = (Event) data.getSocket_response();
        assertEquals(socketInfo, data.getSocket_info());
        assertEquals("PLAYER_JOIN", event.getEventName());
        // The JSON user_id is the string "9"; the Event exposes it as the int 9.
        assertEquals(9, event.getUserId());
        // The application also records the event; it holds one because only one was pushed.
        assertEquals(1, app.getEventList().size());
    }

    @Test
    public void socketSilentForFourSecondsIsClosedAsInactive() throws Exception {
        // Pongs keep the socket alive well past four seconds.
        runClocks(Duration.ofSeconds(5));
        assertTrue(app.isCurrentSocketConnected(socketInfo));
        // A timeout of 0 returns null at once when no "inactive" message has arrived.
        assertNull(server.await("inactive", 0));

        // From here pings go unanswered.
        server.answerPings = false;
        runClocks(Duration.ofSeconds(3));
        // After 3 s without pongs the server has not yet seen the close: the closed count is still
        // 1.
        assertEquals(1, server.closed.getCount());
        // Runs the clocks in 100 ms steps for at most 60 steps (6 s) until the server reports the
        // close.
        for (int i = 0; i < 60 && server.closed.getCount() > 0; i++) runClocks(Duration.ofMillis(100));
        assertTrue(server.closed.await(1, TimeUnit.SECONDS));
        // Before closing, the client sent a message containing "inactive", tagged as an event.
        JSONObject inactive = new JSONObject(server.await("inactive", 1));
        assertEquals("event", inactive.getString("tag"));
        waitUntil(() -> hasSocketEvent("DISCONNECTED"));
        assertEquals("Inactive", SocketConnection.SOCKET_DISCONNECTED_MESSAGE);
        assertFalse(app.isCurrentSocketConnected(socketInfo));
    }

    @Test
    public void connectToAnEngineThatIsDownIsReportedAsDisconnected() throws Exception {
        // Takes a free port and closes it, so nothing listens there and the connection attempt
        // fails.
        ServerSocket closedPort = new ServerSocket(0);
        String downInfo = "127.0.0.1:" + closedPort.getLocalPort();
        closedPort.close();
        app.startSocketConnection(downInfo);
        // Matches DISCONNECTED for this socket info only; the setUp connection must not satisfy
        // the wait.
        waitUntil(() -> posted.stream().anyMatch(o -> o instanceof SocketEventData
                && "DISCONNECTED".equals(((SocketEventData) o).getSocket_event())
                && downInfo.equals(((SocketEventData) o).getSocket_info())));
        // The failed connection is gone, so the next start tries again.
        assertFalse(app.getMultiSocketService().isSocketAlreadyActive(downInfo));
    }

    @Test
    public void engineAnswering406ToAFirstLoginKeepsItsReply() throws Exception {
        // A new process knows no user yet; the engine still holds the player's session.
        app.setUserData(null);
        LocalWssServer other = new LocalWssServer();
        other.onText = (conn, text) -> {
            // The same login reply, with code 406 in place of 200.
            if (text.contains("\"authrep\"")) conn.send(LOGIN_REPLY.replace("\"200\"", "\"406\""));
        };
        String otherInfo = other.startAndGetSocketInfo();
        try {
            app.startSocketConnection(otherInfo);
            // Even with code 406 the connection counts as a success for this socket.
            waitUntil(() -> posted.stream().anyMatch(o -> o instanceof SocketEventData
                    && "CONNECTION_SUCCESS".equals(((SocketEventData) o).getSocket_event())
                    && otherInfo.equals(((SocketEventData) o).getSocket_info())));
            // The user data cleared above is filled from the 406 reply.
            assertEquals("7", app.getUserData().getUserId());
        } finally {
            // Stops the second server even when an assertion fails.
            other.stop(1000);
        }
    }

    private boolean hasSocketEvent(String name) {
        return posted.stream().anyMatch(o -> o instanceof SocketEventData
                && name.equals(((SocketEventData) o).getSocket_event()));
    }

    /** Lets real and Robolectric time pass together, running the main and ping loopers. */
    private static void runClocks(Duration duration) throws InterruptedException {
        // Steps of 50 ms: each sleeps 50 ms of real time, advances the main looper 50 ms, and then
        // runs all queued work on any looper whose thread is named PingHandlerThread. For example,
        // 5 s takes 100 steps.
        for (long done = 0; done < duration.toMillis(); done += 50) {
            Thread.sleep(50);
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
            for (Looper looper : ShadowLooper.getAllLoopers()) {
                if ("PingHandlerThread".equals(looper.getThread().getName())) shadowOf(looper).idle();
            }
        }
    }

    private static void waitUntil(BooleanSupplier condition) throws InterruptedException {
        // Up to 200 rounds of 50 ms, about 10 s, checking before each round; then asserts once
        // more so a timeout fails with a message.
        for (int i = 0; i < 200 && !condition.getAsBoolean(); i++) runClocks(Duration.ofMillis(50));
        assertTrue("condition not reached", condition.getAsBoolean());
    }
}
