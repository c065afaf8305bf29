package open.world.portman;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Context;
import android.content.SharedPreferences;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Looper;

import com.sun.net.httpserver.HttpServer;

import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.Executors;
import java.util.function.BooleanSupplier;

import open.world.portman.model.eventaggregator.GLEventProduct;

import org.json.JSONArray;
import org.json.JSONObject;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowNetworkInfo;

/**
 * GLEventAggregator's batching against a local event sink: events tracked offline wait in the
 * cache, the next online event carries the whole cache in one request, a failed request puts every
 * entry back, and a successful one empties the cache.
 */
@RunWith(RobolectricTestRunner.class)
public class GLEventAggregatorTest {

    private final List<String> bodies = new CopyOnWriteArrayList<>();
    private final List<String> apiKeys = new CopyOnWriteArrayList<>();
    private volatile int status = 200;
    private volatile String answer = "{}";
    private HttpServer server;
    private Application app;
    private ConnectivityManager connectivityManager;

    @Before
    public void setUp() throws Exception {
        app = RuntimeEnvironment.getApplication();
        connectivityManager = app.getSystemService(ConnectivityManager.class);
        server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        server.createContext("/api/v1/client-1/event/app/", exchange -> {
            ByteArrayOutputStream body = new ByteArrayOutputStream();
            try (InputStream in = exchange.getRequestBody()) {
                byte[] buffer = new byte[4096];
                for (int n; (n = in.read(buffer)) > 0; ) body.write(buffer, 0, n);
            }
            bodies.add(body.toString("UTF-8"));
            apiKeys.add(exchange.getRequestHeaders().getFirst("api_key"));
            byte[] bytes = answer.getBytes(StandardCharsets.UTF_8);
            exchange.sendResponseHeaders(status, bytes.length);
            try (OutputStream out = exchange.getResponseBody()) {
                out.write(bytes);
            }
        });
        server.setExecutor(Executors.newCachedThreadPool());
        server.start();
    }

    @After
    public void tearDown() {
        server.stop(0);
    }

    @Test
    public void offlineEventsGoOutInOneBatchAndComeBackOnFailure() throws Exception {
        shadowOf(connectivityManager).setActiveNetworkInfo(null);
        GLEventAggregator.init(app, "http://127.0.0.1:" + server.getAddress().getPort() + "/", "client-1", "key-1",
                new HashMap<>(), GLEventProduct.Container, false);
        GLEventAggregator.onEvent("login");
        assertEquals(0, bodies.size());

        shadowOf(connectivityManager).setActiveNetworkInfo(ShadowNetworkInfo.newInstance(NetworkInfo.DetailedState.CONNECTED,
                ConnectivityManager.TYPE_WIFI, 0, true, NetworkInfo.State.CONNECTED));
        status = 500;
        GLEventAggregator.onEvent("lobby_open");
        waitUntil(() -> bodies.size() == 1 && cache() != null);
        assertEquals(List.of("sdk_init", "device_session_created", "login", "lobby_open"), eventNames(bodies.get(0)));
        assertEquals("key-1", apiKeys.get(0));

        status = 200;
        answer = "{\"disabled_events\":\"chat_open\",\"is_client_enable\":1}";
        GLEventAggregator.onEvent("deposit");
        waitUntil(() -> bodies.size() == 2 && prefs().getString("DISABLED_EVENTS", null) != null);
        assertEquals(List.of("sdk_init", "device_session_created", "login", "lobby_open", "deposit"), eventNames(bodies.get(1)));

        GLEventAggregator.onEvent("chat_open");
        GLEventAggregator.onEvent("logout");
        waitUntil(() -> bodies.size() == 3);
        assertEquals(List.of("logout"), eventNames(bodies.get(2)));
    }

    /** The body is a JSON array of JSON strings, one per event. */
    private static List<String> eventNames(String body) throws Exception {
        JSONArray array = new JSONArray(body);
        List<String> names = new ArrayList<>();
        for (int i = 0; i < array.length(); i++) {
            names.add(new JSONObject(array.getString(i)).getString("event_name"));
        }
        return names;
    }

    private SharedPreferences prefs() {
        return app.getSharedPreferences("GLEA_SHARED_PREFERENCES", Context.MODE_PRIVATE);
    }

    private String cache() {
        return prefs().getString("cache_event_request", null);
    }

    /** Volley answers on the main looper, which is idled while waiting. */
    private void waitUntil(BooleanSupplier condition) throws InterruptedException {
        for (int i = 0; i < 400 && !condition.getAsBoolean(); i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(25);
        }
        shadowOf(Looper.getMainLooper()).idle();
        if (!condition.getAsBoolean()) {
            throw new AssertionError("events did not arrive: " + bodies);
        }
    }
}
