/*
 * Tests call startServer first, pass the returned base address to startProgram, fill answers
 * before the code under test makes its calls, then read requests back, and call stopServer at the
 * end. The server handler runs on pool threads while the test thread writes answers and reads
 * requests, so both collections are concurrent ones. The static helpers build unsigned tokens with
 * a chosen expiry and pump the main looper while server answers come in from those other threads.
 */
package world.open.suite;

import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.ComponentName;
import android.os.Looper;
import android.util.Base64;

import com.sun.net.httpserver.HttpServer;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.lang.reflect.Field;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.Executors;
import java.util.function.BooleanSupplier;

import org.robolectric.Robolectric;

import world.open.mode.RummyApplication;
import world.open.mode.connection.MultiSocketService;
import world.open.suite.DB.DatabaseClass;

/**
 * What the container tests share: a local platform server (answers per path, every request
 * recorded) and the program's start as the host does it, NeutralRummyApplication.init with settings
 * that point the platform address at that server.
 */
public class SuiteTestSupport {

    /** One request the server received. */
    public static class Recorded {
        public final String method;
        public final String uri;
        public final String body;
        /**
         * Headers as the exchange gave them; header() below compares names ignoring case, so
         * lookups do not depend on how a key is spelled.
         */
        public final Map<String, List<String>> headers;

        Recorded(String method, String uri, String body, Map<String, List<String>> headers) {
            this.method = method;
            this.uri = uri;
            this.body = body;
            this.headers = headers;
        }

        /**
         * Gives the first value of the first header whose name matches ignoring case, or null when
         * none matches; a header sent several times yields only its first value.
         */
        public String header(String name) {
            for (Map.Entry<String, List<String>> entry : headers.entrySet()) {
                if (entry.getKey().equalsIgnoreCase(name)) return entry.getValue().get(0);
            }
            return null;
        }
    }

    /**
     * Requests in arrival order, appended from server threads; a copy-on-write list lets a test
     * iterate it while more requests still arrive.
     */
    public final List<Recorded> requests = new CopyOnWriteArrayList<>();
    /** Path to {status, body}; unknown paths get 404. */
    public final Map<String, String[]> answers = new ConcurrentHashMap<>();
    /**
     * Null until startServer runs, which stopServer checks.
     */
    private HttpServer server;

    public String startServer() throws IOException {
        server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        // One context at "/" catches every path; the exact-path lookup happens inside the handler.
        server.createContext("/", exchange -> {
            ByteArrayOutputStream body = new ByteArrayOutputStream();
            try (InputStream in = exchange.getRequestBody()) {
                byte[] buffer = new byte[4096];
                // Reads the whole body before answering, so the recorded body is complete.
                for (int n; (n = in.read(buffer)) > 0; ) body.write(buffer, 0, n);
            }
            // Recorded before the answer is chosen, so requests that get a 404 are listed too; uri
            // keeps the query string, unlike the lookup key below.
            requests.add(new Recorded(exchange.getRequestMethod(), exchange.getRequestURI().toString(),
                    body.toString("UTF-8"), exchange.getRequestHeaders()));
            // The key is the path alone, so "/api/v1/x?a=1" is answered by the entry for
            // "/api/v1/x".
            String[] answer = answers.getOrDefault(exchange.getRequestURI().getPath(), new String[]{"404", "{}"});
            byte[] bytes = answer[1].getBytes(StandardCharsets.UTF_8);
            exchange.getResponseHeaders().add("Content-Type", "application/json; charset=utf-8");
            // The length is counted in UTF-8 bytes, not characters, so a body holding "é" counts
            // 2.
            exchange.sendResponseHeaders(Integer.parseInt(answer[0]), bytes.length);
            try (OutputStream out = exchange.getResponseBody()) {
                out.write(bytes);
            }
        });
        // A cached pool serves each request on another thread, which is why tests wait through
        // awaitOnMainLooper rather than expecting answers inline.
        server.setExecutor(Executors.newCachedThreadPool());
        server.start();
        return "http://127.0.0.1:" + server.getAddress().getPort();
    }

    public void stopServer() {
        if (server != null) server.stop(0);
    }

    /**
     * The host's start: a fresh container wrapper and rummy module around this test's Application
     * (and a fresh local database), then init with the four settings JSONs.
     */
    public void startProgram(Application app, String platformAddress) throws Exception {
        // Clearing these static instances first means init builds fresh ones around this test's
        // Application instead of reusing the previous test's.
        resetSingleton(NeutralRummyApplication.class, "neutralRummyApplication");
        resetSingleton(RummyApplication.class, "rummyApplication");
        resetSingleton(DatabaseClass.class, "instance");
        // The rummy module binds its socket service while it starts.
        MultiSocketService socketService = Robolectric.setupService(MultiSocketService.class);
        // Registered before init so that the app's bindService connects to this service instance.
        shadowOf(app).setComponentNameAndServiceForBindService(
                new ComponentName(app, MultiSocketService.class), socketService.onBind(null));
        String appJson = "{\"LOGIN_TYPE\":\"MULTIPLE_LOGIN\",\"SHOW_ANIMATION\":false,\"SHOW_VIDEO_IN_SPLASHSCREEN\":false}";
        String containerJson = "{\"APP_NAME\":\"SR\",\"APP_TYPE\":\"Rummy\",\"SUPPORT_TYPE\":\"Zopim\",\"ZENDESK_CHANNEL_ID\":\"channel-1\","
                + "\"IS_WHITELABEL_EXTERNAL\":false,\"IS_NEUTRAL_WEBVIEW_HOME_PAGE\":false,\"IS_NEW_LOBBY_ENABLED\":false,"
                + "\"LOBBY_LAUNCH_TAB\":\"Points\"}";
        // "/api/v1/" is appended here, which is why tests key their answers as "/api/v1/...".
        String configJson = "{\"PLATFORM_SERVER_ADDRESS\":\"" + platformAddress + "/api/v1/\",\"PLATFORM_API_KEY\":\"device-key\","
                + "\"PLATFORM_API_KEY_GUEST\":\"guest-key\",\"CLIENT\":\"Android\",\"CLIENT_TYPE\":\"APK\",\"SITE_ID\":\"2\","
                + "\"isMoEngageEnabled\":false,\"isFirebaseEnabled\":false,\"isFacebookEnabled\":false,\"isAppsFlyerEnabled\":false,"
                + "\"GRAPH_DB_EVENTS_ENABLED\":false}";
        String gameRoomJson = "{\"APP_TYPE\":\"Rummy\",\"MAIN_APPLICATION_ID\":\"com.dalderel.games.app\"}";
        // Argument order is app, container, game room, config.
        NeutralRummyApplication.getInstance(app).init(appJson, containerJson, gameRoomJson, configJson);
    }

    /**
     * Works only on static fields: Field.set with a null target throws NullPointerException for an
     * instance field, and a misspelt name throws NoSuchFieldException.
     */
    private static void resetSingleton(Class<?> type, String field) throws Exception {
        Field instance = type.getDeclaredField(field);
        instance.setAccessible(true);
        instance.set(null, null);
    }

    /** An unsigned JWT (the app only decodes tokens) that ends the given number of seconds from now. */
    public static String jwt(long secondsValid, String uid) {
        String header = encode("{\"alg\":\"none\",\"typ\":\"JWT\"}");
        // exp is in epoch seconds: if the clock reads 1000 s, secondsValid 7200 gives exp 8200.
        long exp = System.currentTimeMillis() / 1000 + secondsValid;
        // uid goes in unescaped, so a quote inside it would break the JSON.
        String payload = encode("{\"uid\":\"" + uid + "\",\"user\":\"player-" + uid + "\",\"exp\":" + exp + "}");
        // The third segment is the literal "sig", not a real signature.
        return header + "." + payload + ".sig";
    }

    private static String encode(String json) {
        // JWT segments are base64url with no padding and no line breaks.
        return Base64.encodeToString(json.getBytes(StandardCharsets.UTF_8), Base64.URL_SAFE | Base64.NO_PADDING | Base64.NO_WRAP);
    }

    /** Runs the main looper until the condition holds (network answers arrive from other threads). */
    public static void awaitOnMainLooper(BooleanSupplier condition) throws InterruptedException {
        // Gives up after 15 seconds; each pass runs queued main-looper tasks, then sleeps 20 ms so
        // server threads can post more.
        long end = System.currentTimeMillis() + 15000;
        while (!condition.getAsBoolean()) {
            if (System.currentTimeMillis() > end) throw new AssertionError("condition not reached in time");
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(20);
        }
        // One more run executes work queued by the step that made the condition true, before the
        // test asserts.
        shadowOf(Looper.getMainLooper()).idle();
    }

    /**
     * Prefix match on the uri including its query; the earliest request wins, and null means none,
     * so "/api/v1/auth" would also match "/api/v1/auth/player".
     */
    public Recorded firstRequestTo(String path) {
        for (Recorded request : requests) {
            if (request.uri.startsWith(path)) return request;
        }
        return null;
    }
}
