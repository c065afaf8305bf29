package open.world.portman;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.util.concurrent.atomic.AtomicReference;

import open.world.portman.model.ApiResult;
import open.world.portman.model.playerbalance.PlayerBalanceResponse;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import world.open.suite.SuiteTestSupport;

/**
 * PlatformService's error answers through ApiCallHelper, against a local platform server: the
 * platform's own error code wins over the HTTP status, and a body that is not JSON still ends in
 * one error call. (The plain status path, a 401, is the splash test's.)
 */
@RunWith(RobolectricTestRunner.class)
public class PlatformServiceTest {

    private final SuiteTestSupport support = new SuiteTestSupport();
    private PlatformService service;

    @Before
    public void setUp() throws Exception {
        // Paths resolve under /api/v1/, so answers are keyed by the full path, like
        // /api/v1/player/balance/summary.
        String base = support.startServer() + "/api/v1/";
        service = new PlatformService.PlatformServiceBuilder(RuntimeEnvironment.getApplication())
                .initialiseSDK(false, base, "key-1", "guest-key-1", "2", "57", "Android", "2_Android_1.0_57")
                .build();
    }

    @After
    public void tearDown() {
        support.stopServer();
    }

    @Test
    public void errorAnswersBecomeTheListenersErrorResult() throws Exception {
        // With an error_code in the body the platform's code wins (26 is the restricted region).
        support.answers.put("/api/v1/player/balance/summary",
                new String[]{"403", "{\"message\":\"Restricted region\",\"error_code\":26}"});
        AtomicReference<ApiResult<PlayerBalanceResponse>> balance = new AtomicReference<>();
        service.getPlayerBalance("jwt", balance::set);
        // The listener is called back through the main looper, so the wait idles it.
        SuiteTestSupport.awaitOnMainLooper(() -> balance.get() != null);
        assertTrue(balance.get().isError());
        // The body's 26 wins over the 403 status.
        assertEquals(26, balance.get().getErrorCode());
        assertEquals("Restricted region", balance.get().getErrorMessage());

        // A body that is not JSON still ends in one error call, with the status and a fixed text.
        support.answers.put("/api/v1/player/balance/summary", new String[]{"502", "<html>Bad gateway</html>"});
        // Cleared so the wait sees the second result, not the first.
        balance.set(null);
        service.getPlayerBalance("jwt", balance::set);
        SuiteTestSupport.awaitOnMainLooper(() -> balance.get() != null);
        // With no JSON to read, the HTTP status, 502, becomes the error code.
        assertEquals(502, balance.get().getErrorCode());
        assertEquals("Something went wrong!", balance.get().getErrorMessage());
    }
}
