/*
 * Seeds tokens in both preference stores and one notification row, clicks the settings screen's
 * logout row, and checks the result straight after the click with no looper wait. The clearing and
 * the start of the login screen must therefore happen inside the click itself. The server answers
 * every path with 404, since no answers are set.
 */
package world.open.suite.views.activities;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.database.Cursor;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import world.open.mode.utils.RummyPrefManager;
import world.open.suite.DB.DatabaseClass;
import world.open.suite.DB.EntityClass.NotificationModel;
import world.open.suite.R;
import world.open.suite.SuiteTestSupport;
import world.open.suite.utils.PrefManager;

/**
 * Logout (J8/J14) from the settings screen's last row: the tokens of both preference stores and the
 * stored in-app notifications are gone and the login screen opens as a new task.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class NeutralSettingsActivityTest {

    private final SuiteTestSupport support = new SuiteTestSupport();
    private Application app;

    @Before
    public void setUp() throws Exception {
        app = RuntimeEnvironment.getApplication();
        // The server is started only to give the program a platform address.
        support.startProgram(app, support.startServer());
    }

    @After
    public void tearDown() {
        support.stopServer();
    }

    @Test
    public void logoutRowClearsTokensAndTheNotificationStore() {
        PrefManager.saveString(app, "AUTH_TOKEN", "auth-jwt");
        PrefManager.saveString(app, "REFRESH_TOKEN", "refresh-jwt");
        PrefManager.saveString(app, "exchange_auth_token", "exchange-jwt");
        RummyPrefManager.saveString(app, "AUTH_TOKEN", "auth-jwt");
        // Stored as true so the assertion below can see it turned false.
        RummyPrefManager.saveBool(app, "USER_LOGGED_IN", true);
        NotificationModel notification = new NotificationModel();
        notification.setId("5");
        notification.setTitle("Bonus");
        notification.setIs_active(true);
        DatabaseClass.getDatabase(app).getDao().insertNotification(notification);
        // Confirms the row exists before the click, so a later count of 0 shows deletion.
        assertEquals(1, notificationCount());

        Activity settings = Robolectric.buildActivity(NeutralSettingsActivity.class).setup().get();
        settings.findViewById(R.id.eleventh_row_Root).performClick();

        // The default is null, so this passes only if the token was overwritten with "", not
        // removed.
        assertEquals("", PrefManager.getString(app, "AUTH_TOKEN", null));
        assertEquals("", PrefManager.getString(app, "REFRESH_TOKEN", null));
        assertEquals("", PrefManager.getString(app, "exchange_auth_token", null));
        assertEquals("", RummyPrefManager.getString(app, "AUTH_TOKEN", null));
        // The default is true, so the check fails unless false was actually written.
        assertFalse(RummyPrefManager.getBool(app, "USER_LOGGED_IN", true));
        assertEquals(0, notificationCount());
        Intent login = shadowOf(app).getNextStartedActivity();
        assertEquals(NeutralLoginActivity.class.getName(), login.getComponent().getClassName());
        // Checks the clear-task bit alone; other flags may also be set.
        assertTrue((login.getFlags() & Intent.FLAG_ACTIVITY_CLEAR_TASK) != 0);
        assertTrue(settings.isFinishing());
    }

    /**
     * Counts through raw SQL on the open helper rather than the DAO; COUNT(*) always returns one
     * row, so moveToFirst finds it, and the cursor is closed by try-with-resources.
     */
    private int notificationCount() {
        try (Cursor cursor = DatabaseClass.getDatabase(app).getOpenHelper().getReadableDatabase()
                .query("SELECT COUNT(*) FROM notifications")) {
            cursor.moveToFirst();
            return cursor.getInt(0);
        }
    }
}
