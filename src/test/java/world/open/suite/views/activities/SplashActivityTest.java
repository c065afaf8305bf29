/*
 * Tests SplashActivity against a local server from SuiteTestSupport. The server records each
 * request in support.requests and answers each path from support.answers, a map from path to a
 * status and a body. setUp starts the server and the program, and queues the device-token answer
 * that every start needs. Each test adds the answers its start path needs, launches the splash,
 * and waits on the main looper for a condition. It then checks the recorded requests, the values
 * PrefManager stored and the intents the application started. tearDown stops the server and clears
 * the static switches the tests turn on.
 */
package world.open.suite.views.activities;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Looper;

import com.google.android.play.core.appupdate.testing.FakeAppUpdateManager;
import com.google.android.play.core.install.model.AppUpdateType;

import java.lang.reflect.Field;
import java.time.Duration;

import open.world.portman.model.AppState;

import org.json.JSONObject;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;

import world.open.mode.utils.RummyUtils;
import world.open.suite.SuiteTestSupport;
import world.open.suite.utils.PrefManager;
import world.open.suite.utils.Utils;

/**
 * App start (J1): the splash screen's platform calls up to a guest's home screen (the exchange
 * home), and its answer to an HTTP 401 on the app-version check (the device token is dropped and
 * the splash restarts, at most five times in a row).
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class SplashActivityTest {

    /**
     * JUnit builds a new test instance for each test, so each test gets its own server, request
     * list and answer table.
     */
    private final SuiteTestSupport support = new SuiteTestSupport();
    private Application app;
    private String address;

    @Before
    public void setUp() throws Exception {
        app = RuntimeEnvironment.getApplication();
        // The server starts first, because the program is given its address.
        address = support.startServer();
        support.startProgram(app, address);
        // Tokens from this server end within the hour, which the app treats as expired, so each
        // start asks for new ones and no refresh work is scheduled.
        support.answers.put("/api/v1/auth/device", new String[]{"200", "{\"access_token\":\"" + SuiteTestSupport.jwt(1800, "device") + "\"}"});
    }

    @After
    public void tearDown() {
        support.stopServer();
        // Static switches set by single tests are put back so that later tests follow the default
        // start path.
        Utils.IS_IN_APP_PS_UPDATE = false;
        RummyUtils.ASK_LOCATION_PERMISSION_EVERYTIME = false;
    }

    @Test
    public void startFetchesTokensChecksTheVersionAndOpensTheExchangeHome() throws Exception {
        // Queues the answers a fresh install needs: install, version, guest login, product list
        // and configuration file.
        answerANewUsersStart();

        Robolectric.buildActivity(SplashActivity.class).setup();
        // peek leaves the start intent queued, so getNextStartedActivity further down still
        // returns it.
        SuiteTestSupport.awaitOnMainLooper(() -> shadowOf(app).peekNextStartedActivity() != null);

        // The first two requests both fetch device tokens: first with the guest key, then with the
        // device key.
        SuiteTestSupport.Recorded guestDeviceToken = support.requests.get(0);
        assertEquals("/api/v1/auth/device", guestDeviceToken.uri);
        assertEquals("guest-key", guestDeviceToken.header("x-api-key"));
        SuiteTestSupport.Recorded deviceToken = support.requests.get(1);
        assertEquals("/api/v1/auth/device", deviceToken.uri);
        assertEquals("device-key", deviceToken.header("x-api-key"));
        // Every platform call carries the site, client and identity the host's settings name.
        assertEquals("2", deviceToken.header("sid"));
        assertEquals("Android", deviceToken.header("client"));
        // The identity starts with the site and client values, "2_Android_", followed by further
        // text.
        assertTrue(deviceToken.header("identity").startsWith("2_Android_"));

        SuiteTestSupport.Recorded guest = support.firstRequestTo("/api/v1/player/support/guest-login");
        assertEquals("POST", guest.method);
        JSONObject guestBody = new JSONObject(guest.body);
        assertEquals("player_guest_login", guestBody.getString("event"));
        // The guest login sends a device id that must be non-empty.
        assertFalse(guestBody.getJSONObject("params").getString("duid").isEmpty());
        // The guest's refresh token, not his access token, is kept for later refreshes.
        JSONObject guestTokens = new JSONObject(support.answers.get("/api/v1/player/support/guest-login")[1]);
        // The stored value is compared with the refresh token from the canned reply, not with the
        // access token.
        assertEquals(guestTokens.getString("refresh_token"), PrefManager.getString(app, "REFRESH_TOKEN_GUEST", ""));

        SuiteTestSupport.Recorded install = support.firstRequestTo("/api/v1/player/app/install");
        assertNotNull(install);
        assertEquals("POST", install.method);
        assertTrue(install.body.contains("\"event\":\"player_app_install\""));

        // The device token the app stored from the auth answer must be the bearer on the version
        // and product calls.
        String device = PrefManager.getString(app, "DEVICE_TOKEN", "");
        SuiteTestSupport.Recorded appDetail = support.firstRequestTo("/api/v1/app/detail");
        // The version check puts the app's own version code in the query string.
        assertEquals("/api/v1/app/detail?app_version_code=" + Utils.getVersionCode(app), appDetail.uri);
        assertEquals("Bearer " + device, appDetail.header("Authorization"));
        // install-1 comes from the install answer, so the install reply is parsed and saved.
        assertEquals("install-1", PrefManager.getString(app, "install_unique_id", ""));
        assertEquals("Bearer " + device, support.firstRequestTo("/api/v1/player/product").header("Authorization"));

        // The product list named the engine and the configuration file; the file's pages are stored.
        Intent home = shadowOf(app).getNextStartedActivity();
        assertEquals(HomeActivity.class.getName(), home.getComponent().getClassName());
        // The endpoint "localhost:4273" is stored as a host and a port separately.
        assertEquals("localhost", PrefManager.getString(app, "ENGINE_IP_ADDRESS", ""));
        assertEquals(4273, PrefManager.getInt(app, "ENGINE_PORT", 0));
        // These URLs and the leaderboard version come from the configuration file served at
        // endpoint_2.
        assertEquals(address + "/login", PrefManager.getString(app, "pref_key_ss_login_url_type", ""));
        assertEquals(address + "/deposit", PrefManager.getString(app, "pref_key_ss_deposit_url_type", ""));
        assertEquals(address + "/rules", PrefManager.getString(app, "pref_key_ss_rules_regu_url_type", ""));
        assertEquals("v3", PrefManager.getString(app, "pref_key_leaderboard_type", ""));
    }

    @Test
    public void unauthorizedAppVersionCheckRestartsTheSplashAtMostFiveTimes() throws Exception {
        support.answers.put("/api/v1/app/detail", new String[]{"401", "{\"message\":\"unauthorized\"}"});
        // Installed before, same version: the start goes from the tokens straight to the version check.
        PrefManager.saveBool(app, "first_launch", false);
        PrefManager.saveString(app, "app_version", Utils.getVersionCode(app));

        // The counter starts at 4, so one more 401 takes it to 5, the most restarts allowed in a
        // row.
        PrefManager.saveInt(app, "REFRESH_DEVICE_TOKEN_COUNT", 4);
        Robolectric.buildActivity(SplashActivity.class).setup();
        SuiteTestSupport.awaitOnMainLooper(() -> PrefManager.getInt(app, "REFRESH_DEVICE_TOKEN_COUNT", 0) == 5);
        // The default here is null, so "" shows the token was emptied and not just missing.
        assertEquals("", PrefManager.getString(app, "DEVICE_TOKEN", null));
        Intent restart = shadowOf(app).getNextStartedActivity();
        assertEquals(SplashActivity.class.getName(), restart.getComponent().getClassName());

        // The sixth 401 in a row: no restart, the counter starts again.
        int versionChecks = countRequests("/api/v1/app/detail");
        Robolectric.buildActivity(SplashActivity.class).setup();
        SuiteTestSupport.awaitOnMainLooper(() -> countRequests("/api/v1/app/detail") > versionChecks);
        // The default -1 tells a missing counter apart from one reset to 0.
        SuiteTestSupport.awaitOnMainLooper(() -> PrefManager.getInt(app, "REFRESH_DEVICE_TOKEN_COUNT", -1) == 0);
        assertNull(shadowOf(app).getNextStartedActivity());
    }

    /**
     * With the in-app store update, the version check asks the store (here its stand-in), whose
     * answer the splash must go on from: the update not offered for this kind of start, or the
     * user's acceptance of it.
     */
    @Test
    public void storeUpdateNotOfferedOrAcceptedGoesOnToHome() throws Exception {
        answerANewUsersStart();
        // Turns on the store-update path of the version check; tearDown turns it off again.
        Utils.IS_IN_APP_PS_UPDATE = true;
        FakeAppUpdateManager store = new FakeAppUpdateManager(app);
        // Integer.MAX_VALUE as the available version code makes the store's update newer than any
        // installed build.
        store.setUpdateAvailable(Integer.MAX_VALUE, AppUpdateType.IMMEDIATE);
        startWithStore(store);
        assertHomeOpensOnce();

        // The same fake now offers a flexible update, so this start shows the store's confirmation
        // dialog.
        store.setUpdateAvailable(Integer.MAX_VALUE, AppUpdateType.FLEXIBLE);
        SplashActivity splash = startWithStore(store);
        SuiteTestSupport.awaitOnMainLooper(store::isConfirmationDialogVisible);
        store.userAcceptsUpdate();
        // The result is delivered by hand with request code 1001 and RESULT_OK, after the fake has
        // recorded the acceptance.
        splash.onActivityResult(1001, Activity.RESULT_OK, null);
        assertHomeOpensOnce();
    }

    /**
     * A logged-in player asked for his location at every start: the splash waits for his answer,
     * then goes on to Home.
     */
    @Test
    public void loggedInPlayerGoesHomeOnceHeAnswersTheLocationPrompt() throws Exception {
        RummyUtils.ASK_LOCATION_PERMISSION_EVERYTIME = true;
        PrefManager.saveBool(app, "first_launch", false);
        PrefManager.saveString(app, "app_version", Utils.getVersionCode(app));
        // An access token valid for two hours and a refresh token valid for a day make this a
        // logged-in player with subject 77.
        PrefManager.saveString(app, "AUTH_TOKEN", SuiteTestSupport.jwt(7200, "77"));
        PrefManager.saveString(app, "REFRESH_TOKEN", SuiteTestSupport.jwt(86400, "77"));
        support.answers.put("/api/v1/app/detail", new String[]{"200", "{\"is_latest\":true,\"force_update\":false}"});
        support.answers.put("/api/v1/player/product", new String[]{"200", "{\"enabled_products\":[{\"product_name\":\"RUMMY\","
                + "\"endpoint\":\"localhost:4273\",\"endpoint_2\":\"" + address + "/config/details.json\",\"priority\":1}]}"});
        support.answers.put("/config/details.json", new String[]{"200", "{}"});
        support.answers.put("/api/v1/player/revisit", new String[]{"200", "{}"});
        support.answers.put("/api/v1/player/profile", new String[]{"200", "{}"});

        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        // A loaded profile means the start has gone past the login calls.
        SuiteTestSupport.awaitOnMainLooper(() -> AppState.getPlayerProfile() != null);
        // Five seconds of virtual time let any later step run, so a start of Home would show up.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(5));
        // Only the prompt is open.
        assertEquals(PackageManager.ACTION_REQUEST_PERMISSIONS, shadowOf(app).getNextStartedActivity().getAction());
        assertNull(shadowOf(app).peekNextStartedActivity());

        // The grant is made in the shadow application before the result is delivered, so
        // permission checks inside the callback succeed too.
        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION);
        // Request code 103 is the code the result is delivered under, with both location
        // permissions granted.
        splash.onRequestPermissionsResult(103, new String[]{Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION},
                new int[]{PackageManager.PERMISSION_GRANTED, PackageManager.PERMISSION_GRANTED});
        assertHomeOpensOnce();
    }

    /**
     * The fake is put in after onCreate and before onStart, so every step from start onward talks
     * to the fake store.
     */
    private SplashActivity startWithStore(FakeAppUpdateManager store) throws Exception {
        ActivityController<SplashActivity> splash = Robolectric.buildActivity(SplashActivity.class).create();
        Field manager = SplashActivity.class.getDeclaredField("appUpdateManager");
        manager.setAccessible(true);
        manager.set(splash.get(), store);
        return splash.start().postCreate(null).resume().visible().get();
    }

    /** The device's clock keeps pace with the real one until a screen starts: Home, once. */
    private void assertHomeOpensOnce() throws Exception {
        // Waits at most 150 steps of 100 ms real time and 100 ms virtual time each, about 15
        // seconds, for a screen to start.
        for (int step = 0; step < 150 && shadowOf(app).peekNextStartedActivity() == null; step++) {
            Thread.sleep(100);
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        }
        // Another five virtual seconds give a second start time to appear, which the last
        // assertion would catch.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(5));
        Intent home = shadowOf(app).getNextStartedActivity();
        // A null intent compares as null, so a missing start fails with an assertion and not a
        // NullPointerException.
        assertEquals(HomeActivity.class.getName(), home == null ? null : home.getComponent().getClassName());
        assertNull(shadowOf(app).getNextStartedActivity());
    }

    /** No player session: a guest session, then the product list and the remote configuration. */
    private void answerANewUsersStart() {
        support.answers.put("/api/v1/player/app/install", new String[]{"200", "{\"install_unique_id\":\"install-1\"}"});
        support.answers.put("/api/v1/app/detail", new String[]{"200", "{\"is_latest\":true,\"force_update\":false}"});
        // The guest access token lasts 1800 seconds and its refresh token 86400 seconds;
        // expires_in repeats the 1800.
        String guestToken = SuiteTestSupport.jwt(1800, "guest");
        support.answers.put("/api/v1/player/support/guest-login", new String[]{"200",
                "{\"access_token\":\"" + guestToken + "\",\"refresh_token\":\"" + SuiteTestSupport.jwt(86400, "guest") + "\",\"expires_in\":1800}"});
        support.answers.put("/api/v1/player/product", new String[]{"200", "{\"enabled_products\":[{\"product_name\":\"RUMMY\","
                + "\"endpoint\":\"localhost:4273\",\"endpoint_2\":\"" + address + "/config/details.json\",\"priority\":1}]}"});
        support.answers.put("/config/details.json", new String[]{"200", "{\"bet_ss_urls\":{\"login_url\":\"" + address + "/login\","
                + "\"deposit_url\":\"" + address + "/deposit\",\"rules_regulations\":\"" + address + "/rules\"},"
                + "\"leaderboard\":{\"leaderboard_version\":\"v3\"}}"});
    }

    /**
     * Matches by prefix because a recorded uri includes its query, for example
     * "/api/v1/app/detail?app_version_code=…".
     */
    private int countRequests(String path) {
        int count = 0;
        for (SuiteTestSupport.Recorded request : support.requests) {
            if (request.uri.startsWith(path)) count++;
        }
        return count;
    }
}
