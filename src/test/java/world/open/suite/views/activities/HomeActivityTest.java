package world.open.suite.views.activities;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.os.Looper;
import android.widget.RadioButton;

import androidx.fragment.app.Fragment;

import open.world.portman.model.AppState;
import open.world.portman.model.Location;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import world.open.mode.fragments.LobbyFragmentNew;
import world.open.mode.fragments.TournamentsFragment;
import world.open.suite.R;
import world.open.suite.SuiteTestSupport;
import world.open.suite.utils.PrefManager;

/**
 * Home shell (J6): the bottom tabs swap the content frame; going back from the tournaments tab to
 * the home tab shows the rummy lobby.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class HomeActivityTest {

    private final SuiteTestSupport support = new SuiteTestSupport();
    private Application app;

    @Before
    public void setUp() throws Exception {
        app = RuntimeEnvironment.getApplication();
        String address = support.startServer();
        support.startProgram(app, address);
        Location location = new Location();
        location.latitude = 12.97;
        location.longitude = 77.59;
        AppState.setPlayerLocation(location);
        PrefManager.saveString(app, "ENGINE_IP_ADDRESS", "127.0.0.1");
        PrefManager.saveInt(app, "ENGINE_PORT", 1);
        PrefManager.saveString(app, "ENGINE_API_IP_ADDRESS", address + "/lobby/");
    }

    @After
    public void tearDown() {
        support.stopServer();
    }

    @Test
    public void homeTabShowsTheRummyLobby() {
        HomeActivity home = Robolectric.buildActivity(HomeActivity.class).setup().get();

        ((RadioButton) home.findViewById(R.id.lobby)).setChecked(true);
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(contentFragment(home) instanceof TournamentsFragment);

        ((RadioButton) home.findViewById(R.id.home)).setChecked(true);
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(contentFragment(home) instanceof LobbyFragmentNew);
    }

    private static Fragment contentFragment(HomeActivity home) {
        return home.getSupportFragmentManager().findFragmentById(R.id.home_content_frame);
    }
}
