/*
 * Keeps one authenticated OkHttp WebSocket open, sends device details in a header, checks liveness
 * with a ping loop and reconnects after failures. init stores the URL, token and device info, then
 * calls connect. In the listener, onOpen records the socket and starts the ping loop, onMessage
 * forwards every text frame to PlatformWebSocketService, and onFailure schedules a retry with a
 * growing delay. Pings, retries and forced reconnects run on one HandlerThread, while listener
 * callbacks arrive on OkHttp's threads, and both sides share the connection flag and counters.
 * disconnect stops everything and turns retries off.
 */
package open.world.portman.websocket;

import android.os.Handler;
import android.os.HandlerThread;
import android.util.Log;

import com.google.gson.Gson;

import java.util.HashMap;
import java.util.Map;
import java.util.UUID;
import java.util.concurrent.Executors;
import java.util.concurrent.TimeUnit;

import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.WebSocket;
import okhttp3.WebSocketListener;

public class PlatformWebSocketManager {


    private static final String TAG = "PlatformWebSocket";

    private static PlatformWebSocketManager instance;
    private WebSocket webSocket;
    /**
     * Cleared only by disconnect. retryWithBackoff checks it so that an intended close is not
     * followed by a retry.
     */
    private boolean shouldReconnect  = true;
    /**
     * Set on open and cleared on failure, closing, closed or disconnect. send and the ping loop do
     * nothing while it is false.
     */
    private boolean isConnected = false;
    private String socketUrl;
    private String authToken;
    private final OkHttpClient client;
    private final Gson gson = new Gson();
    private final HandlerThread handlerThread = new HandlerThread("PlatformWSHandler");
    private final Handler handler;
    /**
     * Counts failed attempts since the last successful open and scales the retry delay. onOpen
     * resets it to zero.
     */
    private int reconnectAttempts = 0;

    /**
     * The retry delay grows by this step per attempt until it reaches the cap below.
     */
    private static final long RECONNECT_BASE_DELAY_MS = 2000; // 2 seconds
    private static final long MAX_RECONNECT_DELAY_MS = 10000; // 10 seconds max

    /**
     * Serves both as the ping period and as the deadline within which a pong must arrive.
     */
    private static final long PING_INTERVAL_MS = 10000; // 10 seconds
    /**
     * Reset on each successful open, so the first pong check measures from then until a pong
     * arrives.
     */
    private long lastPongTimestamp = System.currentTimeMillis();
    /**
     * Counts consecutive ping ticks that found no recent pong; the second such tick forces a
     * reconnect.
     */
    private int missedPongCount = 0;
    /**
     * Runs on the handler thread and reposts itself after each tick. The check follows the send,
     * so it judges the pong to the previous ping. With an open at 0 and no pong, the tick near
     * 10000 ms sees just over 10000 ms elapsed and counts 1, and the tick near 20000 ms counts 2
     * and reconnects. A pong at 10100 ms would instead let the 20000 ms tick see 9900 ms and reset
     * the count.
     */
    private final Runnable pingRunnable = new Runnable() {
        @Override
        public void run() {
            // Ends this loop once the connection has dropped; the next onOpen starts a new one.
            if (!isConnected) return;

            // Debug: disable ping
            if (debugDisablePing) {
                Log.d(TAG, "[DEBUG] Ping disabled");
            } else {
                String pingEvent = "{\"cmd\":\"ping\",\"msg_id\":\"" + UUID.randomUUID().toString() + "\"}";
                send(pingEvent);
            }

            // Check if pong was missed
            long now = System.currentTimeMillis();
            if (now - lastPongTimestamp > PING_INTERVAL_MS) {
                missedPongCount++;
                if (missedPongCount >= 2) {
                    Log.w(TAG, "Missed 2 pongs. Forcing reconnect...");
                    forceReconnect();
                    // Returns without reposting, because forceReconnect has already removed this
                    // runnable and a new loop starts only on the next open.
                    return;
                }
            } else {
                missedPongCount = 0;
            }

            handler.postDelayed(this, PING_INTERVAL_MS);
        }
    };

    private Map<String, String> basicInfo = new HashMap<>();
    /**
     * Static test switches shared by every caller. One skips sending pings and the other leaves
     * the pong timestamp untouched, so either one drives the missed-pong reconnect path.
     */
    private static boolean debugDisablePing = false;
    private static boolean debugIgnorePong = false;


    private PlatformWebSocketManager() {
        handlerThread.start();
        // Binding the handler to the dedicated thread's looper keeps delayed pings and reconnects
        // off the main thread.
        handler = new Handler(handlerThread.getLooper());
        client = new OkHttpClient.Builder()
                .connectTimeout(10, TimeUnit.SECONDS)
                .readTimeout(0, TimeUnit.SECONDS)
                .build();
    }

    public static synchronized PlatformWebSocketManager getInstance() {
        if (instance == null) {
            instance = new PlatformWebSocketManager();
        }
        return instance;
    }

    /**
     * Replaces the stored URL, token and device info and re-enables retries before connecting.
     * connect does nothing unless both the URL and the token are non-null.
     */
    public void init(String socketUrl, String authToken, Map<String, String> basicInfo) {
        this.socketUrl = socketUrl;
        this.authToken = authToken;
        this.shouldReconnect = true;
        this.basicInfo = basicInfo;
        connect();
    }

    public void disconnect() {
        Log.d(TAG, "websocket disconnected-> ");
        this.shouldReconnect = false;
        stopPingLoop();
        if (webSocket != null) {
            // 1000 is the WebSocket normal-closure code. The close finishes later through
            // onClosing and onClosed, neither of which retries.
            webSocket.close(1000, "Normal closure");
        }
        isConnected = false;
    }

    public void send(String message) {
        // A message sent while disconnected is dropped without being queued.
        if (isConnected && webSocket != null) {
            webSocket.send(message);
            Log.d(TAG, "sent to websocket -> "+message);
        }
    }

    public boolean isConnected() {
        return isConnected;
    }

    private void connect() {
        if (socketUrl == null || authToken == null) {
            return;
        }

        // Builds a header of key:value pairs, each ending in a semicolon, starting with device:APK
        // and then adding each non-empty entry in a fixed order. With os=android and lan=en the
        // result is device:APK;os:android;lan:en;
        String metaDataVal = "device:APK;";

        // device_type
        if (basicInfo.get("device_type") != null && !basicInfo.get("device_type").isEmpty()) {
            metaDataVal += "device_type:" + basicInfo.get("device_type") + ";";
        }

        // versions
        if (basicInfo.get("versions") != null && !basicInfo.get("versions").isEmpty()) {
            metaDataVal += "versions:" + basicInfo.get("versions") + ";";
        }

        // os
        if (basicInfo.get("os") != null && !basicInfo.get("os").isEmpty()) {
            metaDataVal += "os:" + basicInfo.get("os") + ";";
        }

        // device_id
        if (basicInfo.get("device_id") != null && !basicInfo.get("device_id").isEmpty()) {
            metaDataVal += "device_id:" + basicInfo.get("device_id") + ";";
        }

        // screen_resolution
        if (basicInfo.get("screen_resolution") != null && !basicInfo.get("screen_resolution").isEmpty()) {
            metaDataVal += "screen_resolution:" + basicInfo.get("screen_resolution") + ";";
        }

        // lan
        if (basicInfo.get("lan") != null && !basicInfo.get("lan").isEmpty()) {
            metaDataVal += "lan:" + basicInfo.get("lan") + ";";
        }

        // location
        if (basicInfo.get("location") != null && !basicInfo.get("location").isEmpty()) {
            metaDataVal += "location:" + basicInfo.get("location") + ";";
        }

        Request request = new Request.Builder()
                .url(socketUrl)
                .addHeader("Authorization", "Bearer " + authToken).addHeader("meta-data",metaDataVal)
                .build();

        Log.d(TAG, "Attempting WebSocket connection...");
        client.newWebSocket(request, new WebSocketListener() {
            @Override
            public void onOpen(WebSocket ws, Response response) {
                // The socket reference is stored only once the handshake succeeds, so send stays a
                // no-op while a connection is pending.
                webSocket = ws;
                isConnected = true;
                reconnectAttempts = 0;
                lastPongTimestamp = System.currentTimeMillis();
                missedPongCount = 0;
                Log.d(TAG, "WebSocket connected");
                startPingLoop();
            }

            @Override
            public void onMessage(WebSocket ws, String text) {
                Log.d(TAG, "Received: " + text);
                // A substring match for the pong event refreshes the liveness clock. The frame is
                // still forwarded below like any other message.
                if (text.contains("\"event\": \"pong\"")) {
                    if (debugIgnorePong) {
                        Log.d(TAG, "[DEBUG] Pong received but ignored for testing.");
                    } else {
                        lastPongTimestamp = System.currentTimeMillis();
                        missedPongCount = 0;
                    }
                }
                // Parsing and observer callbacks run on a new single-thread executor for each
                // message, which keeps OkHttp's reader thread free. Observers therefore run off
                // the main thread.
                Executors.newSingleThreadExecutor().execute(() -> {
                    PlatformWebSocketService.getInstance().handleRawMessage(text);
                });
            }

            @Override
            public void onFailure(WebSocket ws, Throwable t, Response response) {
                Log.e(TAG, "WebSocket failure: " + t.getMessage());
                isConnected = false;
                stopPingLoop();
                // Only failures retry. onClosing and onClosed just stop the ping loop, so a clean
                // close from the server leaves the socket down until init is called again.
                retryWithBackoff();
            }

            @Override
            public void onClosing(WebSocket ws, int code, String reason) {
                Log.d(TAG, "WebSocket closing: " + reason);
                isConnected = false;
                stopPingLoop();
            }

            @Override
            public void onClosed(WebSocket ws, int code, String reason) {
                Log.d(TAG, "WebSocket closed: " + reason);
                isConnected = false;
                stopPingLoop();
            }
        });
    }

    private void retryWithBackoff() {
        if (!shouldReconnect) {
            return;
        }
        // The pre-increment makes the first retry wait one base step. Attempts 1, 2 and 5 wait
        // 2000, 4000 and 10000 ms, and every later attempt stays at the 10000 ms cap.
        long delay = Math.min(RECONNECT_BASE_DELAY_MS * (++reconnectAttempts), MAX_RECONNECT_DELAY_MS);
        Log.d(TAG, "Reconnecting in " + delay + "ms...");
        handler.postDelayed(this::connect, delay);
    }


    /**
     * disconnect clears shouldReconnect, so it is set back here to keep retrying failures after
     * this reconnect.
     */
    private void forceReconnect() {
        disconnect();
        shouldReconnect = true;
        // Waits one base delay without touching reconnectAttempts. If this connect fails,
        // onFailure carries on with the normal backoff.
        handler.postDelayed(this::connect, RECONNECT_BASE_DELAY_MS);
    }

    private void startPingLoop() {
        // The first ping goes out one interval after open, not immediately.
        handler.postDelayed(pingRunnable, PING_INTERVAL_MS);
    }

    private void stopPingLoop() {
        handler.removeCallbacks(pingRunnable);
    }

    public static boolean isDebugDisablePing() {
        return debugDisablePing;
    }

    public static void setDebugDisablePing(boolean debugDisablePing) {
        PlatformWebSocketManager.debugDisablePing = debugDisablePing;
    }

    public static boolean isDebugIgnorePong() {
        return debugIgnorePong;
    }

    public static void setDebugIgnorePong(boolean debugIgnorePong) {
        PlatformWebSocketManager.debugIgnorePong = debugIgnorePong;
    }
}
