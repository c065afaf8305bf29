/*
 * Drives the static GLEventAggregator against the local HTTP server that SuiteTestSupport starts,
 * using Robolectric's ConnectivityManager shadow to switch the device between offline and online.
 * The server's canned answer for the sink path is changed before each event, and support.requests
 * records the posted requests in arrival order. The test then checks what each request body held
 * and what the aggregator wrote to its SharedPreferences file, which the helpers read directly.
 */
package open.world.portman;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Context;
import android.content.SharedPreferences;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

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

import world.open.suite.SuiteTestSupport;

/**
 * GLEventAggregator's batching against a local event sink: events tracked offline wait in the
 * cache, the next online event carries the whole cache in one request, a failed request puts every
 * entry back, and a successful one empties the cache.
 */
@RunWith(RobolectricTestRunner.class)
public class GLEventAggregatorTest {

    /**
     * Path every batch must hit; it carries the same client id that init is given.
     */
    private static final String SINK = "/api/v1/client-1/event/app/";
    private final SuiteTestSupport support = new SuiteTestSupport();
    private String address;
    private Application app;
    private ConnectivityManager connectivityManager;

    @Before
    public void setUp() throws Exception {
        app = RuntimeEnvironment.getApplication();
        connectivityManager = app.getSystemService(ConnectivityManager.class);
        address = support.startServer();
    }

    @After
    public void tearDown() {
        support.stopServer();
    }

    @Test
    public void offlineEventsGoOutInOneBatchAndComeBackOnFailure() throws Exception {
        shadowOf(connectivityManager).setActiveNetworkInfo(null);
        // The base address gets a trailing slash because the sink path is appended to it.
        GLEventAggregator.init(app, address + "/", "client-1", "key-1",
                new HashMap<>(), GLEventProduct.Container, false);
        // With no active network this event is only cached, so no request may reach the server
        // yet.
        GLEventAggregator.onEvent("login");
        assertEquals(0, support.requests.size());

        shadowOf(connectivityManager).setActiveNetworkInfo(ShadowNetworkInfo.newInstance(NetworkInfo.DetailedState.CONNECTED,
                ConnectivityManager.TYPE_WIFI, 0, true, NetworkInfo.State.CONNECTED));
        // The 500 answer is set before the first online event so that this batch fails.
        support.answers.put(SINK, new String[]{"500", "{}"});
        GLEventAggregator.onEvent("lobby_open");
        // Waiting also for the cache key ensures the failed batch has been written back before the
        // next event is sent.
        SuiteTestSupport.awaitOnMainLooper(() -> support.requests.size() == 1 && cache() != null);
        // init itself queued two events, which go out ahead of the tracked ones in order.
        assertEquals(List.of("sdk_init", "device_session_created", "login", "lobby_open"), eventNames(0));
        assertEquals("key-1", support.requests.get(0).header("api_key"));

        // The success body lists chat_open as disabled; the wait on DISABLED_EVENTS makes sure
        // later events see that list.
        support.answers.put(SINK, new String[]{"200", "{\"disabled_events\":\"chat_open\",\"is_client_enable\":1}"});
        GLEventAggregator.onEvent("deposit");
        SuiteTestSupport.awaitOnMainLooper(() -> support.requests.size() == 2 && prefs().getString("DISABLED_EVENTS", null) != null);
        // The second batch repeats all four failed entries plus deposit, so the failure kept every
        // entry.
        assertEquals(List.of("sdk_init", "device_session_created", "login", "lobby_open", "deposit"), eventNames(1));

        GLEventAggregator.onEvent("chat_open");
        GLEventAggregator.onEvent("logout");
        SuiteTestSupport.awaitOnMainLooper(() -> support.requests.size() == 3);
        // chat_open was dropped as disabled, and nothing earlier reappears because the successful
        // batch emptied the cache.
        assertEquals(List.of("logout"), eventNames(2));
    }

    @Test
    public void clearedIdentityLetsTheNextPlayerBeSet() throws Exception {
        shadowOf(connectivityManager).setActiveNetworkInfo(null);
        GLEventAggregator.init(app, address + "/", "client-1", "key-1",
                new HashMap<>(), GLEventProduct.Container, false);
        GLEventAggregator.setIdentity("42", "Player", "p@standin.local", "9876543210", "pi-1");
        GLEventAggregator.clearIdentity();
        // Home sets the logged-in player's identity only while none is set.
        assertFalse(GLEventAggregator.isIdentitySet());
    }

    /** The body of the given request is a JSON array of JSON strings, one per event. */
    private List<String> eventNames(int request) throws Exception {
        assertEquals(SINK, support.requests.get(request).uri);
        JSONArray array = new JSONArray(support.requests.get(request).body);
        List<String> names = new ArrayList<>();
        for (int i = 0; i < array.length(); i++) {
            names.add(new JSONObject(array.getString(i)).getString("event_name"));
        }
        return names;
    }

    private SharedPreferences prefs() {
        return app.getSharedPreferences("GLEA_SHARED_PREFERENCES", Context.MODE_PRIVATE);
    }

    /**
     * Returns null while nothing is cached.
     */
    private String cache() {
        return prefs().getString("cache_event_request", null);
    }
}
