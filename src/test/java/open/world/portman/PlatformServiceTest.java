package open.world.portman;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import com.sun.net.httpserver.Headers;
import com.sun.net.httpserver.HttpServer;

import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.Executors;
import java.util.concurrent.atomic.AtomicReference;

import open.world.portman.model.ApiResult;
import open.world.portman.model.GuestPlayerLoginRequest;
import open.world.portman.model.PlayerAuthResponse;
import open.world.portman.model.TokenModel;
import open.world.portman.model.UUIDParams;
import open.world.portman.model.playerbalance.PlayerBalanceResponse;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * PlatformService's calls through ApiCallHelper to a local platform server: the headers and JSON
 * body that go out, the parsed answer that reaches the caller's listener, and error answers turned
 * into the listener's error result.
 */
@RunWith(RobolectricTestRunner.class)
public class PlatformServiceTest {

    /** Status and body the server answers per path. */
    private final Map<String, String[]> answers = new HashMap<>();
    private final List<String[]> requests = new CopyOnWriteArrayList<>();
    private final List<Headers> requestHeaders = new CopyOnWriteArrayList<>();
    private HttpServer server;
    private PlatformService service;

    @Before
    public void setUp() throws Exception {
        server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        server.createContext("/", exchange -> {
            ByteArrayOutputStream body = new ByteArrayOutputStream();
            try (InputStream in = exchange.getRequestBody()) {
                byte[] buffer = new byte[4096];
                for (int n; (n = in.read(buffer)) > 0; ) body.write(buffer, 0, n);
            }
            requests.add(new String[]{exchange.getRequestMethod(), exchange.getRequestURI().toString(),
                    body.toString("UTF-8")});
            requestHeaders.add(exchange.getRequestHeaders());
            String[] answer = answers.getOrDefault(exchange.getRequestURI().getPath(), new String[]{"404", "{}"});
            byte[] bytes = answer[1].getBytes(StandardCharsets.UTF_8);
            exchange.getResponseHeaders().add("Content-Type", "application/json; charset=utf-8");
            exchange.sendResponseHeaders(Integer.parseInt(answer[0]), bytes.length);
            try (OutputStream out = exchange.getResponseBody()) {
                out.write(bytes);
            }
        });
        server.setExecutor(Executors.newCachedThreadPool());
        server.start();
        String base = "http://127.0.0.1:" + server.getAddress().getPort() + "/api/v1/";
        service = new PlatformService.PlatformServiceBuilder(RuntimeEnvironment.getApplication())
                .initialiseSDK(false, base, "key-1", "guest-key-1", "2", "57", "Android", "2_Android_1.0_57")
                .build();
    }

    @After
    public void tearDown() {
        server.stop(0);
    }

    @Test
    public void deviceTokenAndGuestLoginReachTheListeners() throws Exception {
        answers.put("/api/v1/auth/device", new String[]{"200", "{\"access_token\":\"device-jwt\"}"});
        answers.put("/api/v1/player/support/guest-login",
                new String[]{"200", "{\"access_token\":\"guest-jwt\",\"refresh_token\":\"r-1\",\"expires_in\":3600}"});

        AtomicReference<ApiResult<TokenModel>> token = new AtomicReference<>();
        service.getDeviceToken(token::set);
        await(token);
        assertTrue(token.get().isSuccess());
        assertEquals("device-jwt", token.get().getResult().getAccessToken());
        assertEquals("GET", requests.get(0)[0]);
        Headers headers = requestHeaders.get(0);
        assertEquals("key-1", headers.getFirst("x-api-key"));
        assertEquals("2", headers.getFirst("sid"));
        assertEquals("57", headers.getFirst("version"));
        assertEquals("Android", headers.getFirst("client"));
        assertEquals("2_Android_1.0_57", headers.getFirst("identity"));

        GuestPlayerLoginRequest request = new GuestPlayerLoginRequest("player_guest_login");
        UUIDParams params = new UUIDParams();
        params.setDuid("duid-1");
        request.setParams(params);
        AtomicReference<ApiResult<PlayerAuthResponse>> login = new AtomicReference<>();
        service.guestLogin("guest-device-jwt", request, login::set);
        await(login);
        assertTrue(login.get().isSuccess());
        assertEquals("guest-jwt", login.get().getResult().accessToken);
        assertEquals(Integer.valueOf(3600), login.get().getResult().expiresIn);
        assertEquals("POST", requests.get(1)[0]);
        assertEquals("{\"event\":\"player_guest_login\",\"params\":{\"duid\":\"duid-1\"}}", requests.get(1)[2]);
        assertEquals("Bearer guest-device-jwt", requestHeaders.get(1).getFirst("Authorization"));
        assertTrue(requestHeaders.get(1).getFirst("Content-Type").startsWith("application/json"));
    }

    @Test
    public void errorAnswersBecomeTheListenersErrorResult() throws Exception {
        // Without an error_code in the body the HTTP status is the code callers test (401 sends
        // the player to login); with one, the platform's code wins (26 is the restricted region).
        answers.put("/api/v1/player/balance/summary", new String[]{"401", "{\"message\":\"Token expired\"}"});
        AtomicReference<ApiResult<PlayerBalanceResponse>> balance = new AtomicReference<>();
        service.getPlayerBalance("old-jwt", balance::set);
        await(balance);
        assertTrue(balance.get().isError());
        assertEquals(401, balance.get().getErrorCode());
        assertEquals("Token expired", balance.get().getErrorMessage());

        answers.put("/api/v1/player/balance/summary",
                new String[]{"403", "{\"message\":\"Restricted region\",\"error_code\":26}"});
        balance.set(null);
        service.getPlayerBalance("jwt", balance::set);
        await(balance);
        assertTrue(balance.get().isError());
        assertEquals(26, balance.get().getErrorCode());
        assertEquals("Restricted region", balance.get().getErrorMessage());

        // A body that is not JSON still ends in one error call, with the status and a fixed text.
        answers.put("/api/v1/player/balance/summary", new String[]{"502", "<html>Bad gateway</html>"});
        balance.set(null);
        service.getPlayerBalance("jwt", balance::set);
        await(balance);
        assertEquals(502, balance.get().getErrorCode());
        assertEquals("Something went wrong!", balance.get().getErrorMessage());
    }

    /** Volley delivers on the main looper, so it is idled until the listener has run. */
    private static void await(AtomicReference<?> result) throws InterruptedException {
        for (int i = 0; i < 400 && result.get() == null; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(25);
        }
        if (result.get() == null) {
            throw new AssertionError("no answer reached the listener");
        }
    }
}
