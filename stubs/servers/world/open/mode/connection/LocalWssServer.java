package world.open.mode.connection;

import com.koushikdutta.async.http.AsyncHttpClient;

import java.net.InetSocketAddress;
import java.util.concurrent.BlockingQueue;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.TimeUnit;
import java.util.function.BiConsumer;

import org.java_websocket.WebSocket;
import org.java_websocket.framing.Framedata;
import org.java_websocket.handshake.ClientHandshake;
import org.java_websocket.server.DefaultSSLWebSocketServerFactory;
import org.java_websocket.server.WebSocketServer;

import standin.Tls;

/**
 * Stands in for the rummy game engine's wss:// socket in the socket, lobby and game-room tests,
 * each test scripting the engine's answers: a TLS WebSocket server on 127.0.0.1 with the stand-in
 * engine's certificate ({@link Tls}), and {@link #trust(AsyncHttpClient)} to make the app's
 * AndroidAsync client trust it. Text frames received are queued in {@link #received};
 * {@link #onText} may answer them. Pings are answered with pongs while {@link #answerPings} is
 * true.
 */
public class LocalWssServer extends WebSocketServer {

    public final BlockingQueue<String> received = new LinkedBlockingQueue<>();
    public final CountDownLatch closed = new CountDownLatch(1);
    public volatile boolean answerPings = true;
    public volatile BiConsumer<WebSocket, String> onText = (conn, text) -> { };
    private final CountDownLatch started = new CountDownLatch(1);
    private volatile WebSocket client;

    public LocalWssServer() throws Exception {
        super(new InetSocketAddress("127.0.0.1", 0));
        setWebSocketFactory(new DefaultSSLWebSocketServerFactory(Tls.serverContext()));
        // Zero turns off the library's default 60-second lost-connection check.
        setConnectionLostTimeout(0);
        setReuseAddr(true);
    }

    /** Starts the server and returns its "host:port" socket info. */
    public String startAndGetSocketInfo() throws Exception {
        start();
        if (!started.await(10, TimeUnit.SECONDS)) throw new IllegalStateException("server did not start");
        return "127.0.0.1:" + getPort();
    }

    /** Makes the client trust the test certificate. */
    public static void trust(AsyncHttpClient client) throws Exception {
        Tls.trust(client);
    }

    /** Sends a text frame to the connected client. */
    public void push(String text) {
        client.send(text);
    }

    /** The next received text frame containing the given text, or null after the timeout. */
    public String await(String contained, long seconds) throws InterruptedException {
        long end = System.currentTimeMillis() + seconds * 1000;
        String text;
        while ((text = received.poll(Math.max(1, end - System.currentTimeMillis()), TimeUnit.MILLISECONDS)) != null) {
            if (text.contains(contained)) return text;
        }
        return null;
    }

    @Override
    public void onStart() {
        started.countDown();
    }

    @Override
    public void onOpen(WebSocket conn, ClientHandshake handshake) {
        client = conn;
    }

    @Override
    public void onMessage(WebSocket conn, String message) {
        received.add(message);
        onText.accept(conn, message);
    }

    @Override
    public void onWebsocketPing(WebSocket conn, Framedata f) {
        // With answerPings false a ping gets no pong, unlike the library's default, which always
        // answers one.
        if (answerPings) super.onWebsocketPing(conn, f);
    }

    @Override
    public void onClose(WebSocket conn, int code, String reason, boolean remote) {
        closed.countDown();
    }

    @Override
    public void onError(WebSocket conn, Exception ex) {
    }
}
