/*
 * Each test starts a fresh server and program, fills the answer table and the preferences the
 * login screen reads, types credentials and clicks login, then waits on the main looper for a
 * visible outcome. The first test then checks both recorded requests and the three stored tokens.
 * The second checks that the remote configuration reached preferences and that exactly one home
 * screen was started.
 */
package world.open.suite.views.activities;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.widget.EditText;

import org.json.JSONObject;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import world.open.mode.utils.RummyPrefManager;
import world.open.suite.R;
import world.open.suite.SuiteTestSupport;
import world.open.suite.utils.PrefManager;

/**
 * Log in (J4), native email and password: the exchange site's login answers with its tokens, which
 * the screen trades for platform tokens at auth/player with the device token.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class NeutralLoginActivityTest {

    /**
     * JUnit creates a new test instance per method, so every test starts with empty requests and
     * answers.
     */
    private final SuiteTestSupport support = new SuiteTestSupport();
    private Application app;
    /**
     * Kept so tests can point preferences and answers at URLs under the same server.
     */
    private String address;

    @Before
    public void setUp() throws Exception {
        app = RuntimeEnvironment.getApplication();
        // The server must be running first, since its address goes into the program's config.
        address = support.startServer();
        support.startProgram(app, address);
    }

    @After
    public void tearDown() {
        // Only the server stops here; the program's singletons are reset by the next setUp.
        support.stopServer();
    }

    @Test
    public void nativeLoginTradesTheExchangeTokensForPlatformTokens() throws Exception {
        // Valid for 2 and 24 hours for uid 77, so neither token has expired when the app decodes
        // it.
        String accessToken = SuiteTestSupport.jwt(7200, "77");
        String refreshToken = SuiteTestSupport.jwt(86400, "77");
        support.answers.put("/api/player/rummy/login", new String[]{"200", "{\"auth_token\":\"exchange-a\",\"refresh_token\":\"exchange-r\"}"});
        // "exchange-a2" differs from the login answer's "exchange-a", so the last assertion shows
        // the stored exchange token comes from this answer.
        support.answers.put("/api/v1/auth/player", new String[]{"200", "{\"exchange_access_token\":\"exchange-a2\",\"access_token\":\""
                + accessToken + "\",\"refresh_token\":\"" + refreshToken + "\"}"});
        // The exchange site is the one of the login page the remote configuration names.
        PrefManager.saveString(app, "pref_key_ss_login_url_type", address + "/login");
        // The test expects this value back as the bearer credential of the auth/player call.
        PrefManager.saveString(app, "DEVICE_TOKEN", "device-jwt");

        // setup() runs the activity through creation and resume, so its views exist before they
        // are filled.
        Activity activity = Robolectric.buildActivity(NeutralLoginActivity.class).setup().get();
        ((EditText) activity.findViewById(R.id.et_login_email)).setText(" player@example.org ");
        ((EditText) activity.findViewById(R.id.et_login_password)).setText("secret");
        // The click starts network work off the main thread; the wait ends once AUTH_TOKEN is
        // non-empty, with a 15-second limit.
        activity.findViewById(R.id.btn_login).performClick();
        SuiteTestSupport.awaitOnMainLooper(() -> !PrefManager.getString(app, "AUTH_TOKEN", "").isEmpty());

        SuiteTestSupport.Recorded login = support.firstRequestTo("/api/player/rummy/login");
        JSONObject loginBody = new JSONObject(login.body);
        // The email was typed with surrounding spaces, so this checks that the screen trims it.
        assertEquals("player@example.org", loginBody.getString("login"));
        assertEquals("secret", loginBody.getString("password"));

        SuiteTestSupport.Recorded exchange = support.firstRequestTo("/api/v1/auth/player");
        assertNotNull(exchange);
        assertEquals("POST", exchange.method);
        // The scheme is compared exactly, including lowercase "bearer".
        assertEquals("bearer device-jwt", exchange.header("Authorization"));
        JSONObject body = new JSONObject(exchange.body);
        assertEquals("exchange_player_jwt_auth", body.getString("event"));
        assertEquals("exchange-a", body.getJSONObject("params").getString("exchange_access_token"));
        assertEquals("exchange-r", body.getJSONObject("params").getString("exchange_refresh_token"));

        assertEquals(accessToken, PrefManager.getString(app, "AUTH_TOKEN", ""));
        // The refresh token is read from the rummy module's store, not PrefManager.
        assertEquals(refreshToken, RummyPrefManager.getString(app, "REFRESH_TOKEN", ""));
        assertEquals("exchange-a2", PrefManager.getString(app, "exchange_auth_token", ""));
    }

    @Test
    public void loginOpensHomeOnceTheRemoteConfigurationHasCome() throws Exception {
        support.answers.put("/api/player/rummy/login", new String[]{"200", "{\"auth_token\":\"exchange-a\",\"refresh_token\":\"exchange-r\"}"});
        support.answers.put("/api/v1/auth/player", new String[]{"200", "{\"exchange_access_token\":\"exchange-a2\",\"access_token\":\""
                + SuiteTestSupport.jwt(7200, "77") + "\",\"refresh_token\":\"" + SuiteTestSupport.jwt(86400, "77") + "\"}"});
        // The single product's endpoint_2 points back at this server, so the configuration fetch
        // below is answered locally.
        support.answers.put("/api/v1/player/product", new String[]{"200", "{\"enabled_products\":[{\"product_name\":\"RUMMY\","
                + "\"endpoint\":\"localhost:4273\",\"endpoint_2\":\"" + address + "/config/details.json\",\"priority\":1}]}"});
        support.answers.put("/config/details.json", new String[]{"200", "{\"leaderboard\":{\"leaderboard_version\":\"v3\"}}"});
        // No DEVICE_TOKEN is saved here; this test only checks what happens after login.
        PrefManager.saveString(app, "pref_key_ss_login_url_type", address + "/login");

        Activity activity = Robolectric.buildActivity(NeutralLoginActivity.class).setup().get();
        ((EditText) activity.findViewById(R.id.et_login_email)).setText("player@example.org");
        ((EditText) activity.findViewById(R.id.et_login_password)).setText("secret");
        activity.findViewById(R.id.btn_login).performClick();
        // Waits until the login screen finishes, which this test takes as the point where home has
        // opened.
        SuiteTestSupport.awaitOnMainLooper(activity::isFinishing);

        // "v3" can only come from the served details file.
        assertEquals("v3", PrefManager.getString(app, "pref_key_leaderboard_type", ""));
        int homes = 0;
        // Drains every started intent, so a second start of HomeActivity would make homes 2 and
        // fail.
        for (Intent started; (started = shadowOf(app).getNextStartedActivity()) != null; ) {
            if (HomeActivity.class.getName().equals(started.getComponent().getClassName())) homes++;
        }
        assertEquals(1, homes);
    }
}
