package open.world.portman.websocket;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import java.net.InetSocketAddress;
import java.time.Duration;
import java.util.HashMap;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicInteger;

import org.java_websocket.WebSocket;
import org.java_websocket.handshake.ClientHandshake;
import org.java_websocket.server.WebSocketServer;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowLooper;

import world.open.suite.SuiteTestSupport;

/**
 * The platform socket's liveness rule against a local WebSocket server: a ping goes out every 10 s,
 * a pong counts only when its text holds "event": "pong" with that one space, and the second
 * check in a row without a fresh pong drops the socket and reconnects. The manager's package is
 * instrumented so that its clock is Robolectric's, which the test moves on.
 */
@RunWith(RobolectricTestRunner.class)
@Config(instrumentedPackages = "open.world.portman.websocket")
public class PlatformWebSocketManagerTest {

    /**
     * Counters are bumped on the server's and the socket's threads, so they are atomic.
     */
    private final AtomicInteger opens = new AtomicInteger();
    private final AtomicInteger pings = new AtomicInteger();
    private final AtomicInteger pongs = new AtomicInteger();
    /**
     * volatile: the server thread reads the reply while the test thread swaps it.
     */
    private volatile String pongReply = "{\"event\": \"pong\"}";
    private WebSocketServer server;

    @After
    public void tearDown() throws Exception {
        // The manager and service are singletons that outlive the test, so the socket is closed
        // and the pong observer removed.
        PlatformWebSocketManager.getInstance().disconnect();
        PlatformWebSocketService.getInstance().remove(WebSocketEventTags.PONG);
        server.stop(1000);
    }

    @Test
    public void onlyTheSpacedPongKeepsTheSocket() throws Exception {
        CountDownLatch started = new CountDownLatch(1);
        // Port 0 takes a free port; getPort gives it once the server has started.
        server = new WebSocketServer(new InetSocketAddress("127.0.0.1", 0)) {
            @Override
            public void onOpen(WebSocket conn, ClientHandshake handshake) {
                opens.incrementAndGet();
            }

            @Override
            public void onMessage(WebSocket conn, String message) {
                // Only pings are answered; any other message gets no reply.
                if (message.contains("\"cmd\":\"ping\"")) {
                    pings.incrementAndGet();
                    conn.send(pongReply);
                }
            }

            @Override
            public void onClose(WebSocket conn, int code, String reason, boolean remote) {
            }

            @Override
            public void onError(WebSocket conn, Exception ex) {
            }

            @Override
            public void onStart() {
                started.countDown();
            }
        };
        server.start();
        // Connecting waits up to 10 s for the server to listen.
        started.await(10, TimeUnit.SECONDS);
        PlatformWebSocketService.getInstance().observe(WebSocketEventTags.PONG, event -> pongs.incrementAndGet());

        PlatformWebSocketManager manager = PlatformWebSocketManager.getInstance();
        manager.init("ws://127.0.0.1:" + server.getPort() + "/", "jwt-1", new HashMap<>());
        SuiteTestSupport.awaitOnMainLooper(manager::isConnected);

        // Each 10 s of the handler's clock sends one ping: round n expects n pongs, e.g. 3 after
        // round 3.
        for (int round = 1; round <= 3; round++) {
            int expected = round;
            socketLooperIdleFor(Duration.ofSeconds(10));
            SuiteTestSupport.awaitOnMainLooper(() -> pongs.get() == expected);
        }
        // Counted pongs keep the first socket; there has been no reconnect.
        assertEquals(1, opens.get());

        // The same pong without the space is parsed and posted, but does not count as alive: the
        // first check after it still passes, the next two miss, and the second miss reconnects.
        pongReply = "{\"event\":\"pong\"}";
        for (int round = 4; round <= 6; round++) {
            int expected = round;
            socketLooperIdleFor(Duration.ofSeconds(10));
            // The unspaced pongs do not count as alive, so each round is counted by the pings
            // sent.
            SuiteTestSupport.awaitOnMainLooper(() -> pings.get() == expected);
        }
        SuiteTestSupport.awaitOnMainLooper(() -> !manager.isConnected());
        // Two seconds on the handler's clock let the reconnect run.
        socketLooperIdleFor(Duration.ofSeconds(2));
        SuiteTestSupport.awaitOnMainLooper(() -> opens.get() == 2 && manager.isConnected());

        // Spaced pongs again: the new socket's first check counts from its open, so it stays.
        pongReply = "{\"event\": \"pong\"}";
        socketLooperIdleFor(Duration.ofSeconds(10));
        // Seven pings in all: six on the first socket, one on the new one.
        SuiteTestSupport.awaitOnMainLooper(() -> pings.get() == 7);
        assertTrue(manager.isConnected());
        assertEquals(2, opens.get());
    }

    /** Pings and reconnects run on the manager's own handler thread. */
    private static void socketLooperIdleFor(Duration duration) {
        // Pings and reconnects wait on the manager's own looper, found by its thread name; moving
        // the main looper alone would not send them.
        for (Looper looper : ShadowLooper.getAllLoopers()) {
            if ("PlatformWSHandler".equals(looper.getThread().getName())) {
                shadowOf(looper).idleFor(duration);
                return;
            }
        }
        throw new AssertionError("no socket handler thread");
    }
}
