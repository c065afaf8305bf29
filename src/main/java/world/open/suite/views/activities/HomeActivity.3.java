package world.open.suite.views.activities;

import android.util.Log;
import android.view.View;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import org.greenrobot.eventbus.EventBus;
import world.open.mode.lobbyNew.StoryCollapseListener;
import world.open.mode.utils.RummyUtils;
import world.open.suite.R;
import world.open.suite.databinding.ActivityMainBinding;
import world.open.suite.listeners.MoEngageInAppLifeCycleListner;
import world.open.suite.listeners.MoEngageOnclickActionListener;
import world.open.suite.utils.NetworkChangeReceiver;
import world.open.suite.utils.PrefManager;
import world.open.suite.utils.Utils;
import world.open.suite.views.dialogs.CommonErrorDialog;

public class HomeActivity extends BaseActivity implements
        RadioGroup.OnCheckedChangeListener,
        NetworkChangeReceiver.OnConnectionChangeListener,
        CommonErrorDialog.OnActionClickedListener,
        MoEngageOnclickActionListener.OnNavigationUrlReceivedListener,
        MoEngageInAppLifeCycleListner.OnApplifeCycleUrlReceivedListener,
        StoryCollapseListener {

    private static final String TAG = HomeActivity.class.getSimpleName();
    ActivityMainBinding mainBinding;
    private RadioButton rb_support;
    public RadioButton rb_home, rb_lobby, rb_poker, rb_wallet;

    /**
     * Returns the saved tab id. With no saved value it defaults to poker only when
     * mRummyAppPriority is 0 and the poker tab is visible, and to home otherwise.
     */
    public int getLastCheckedRadioButton() {
        if (Utils.mRummyAppPriority == 0 && getVisibilityOfPokerInBottom()) {
            return PrefManager.getInt(this, "lastCheckedItem", R.id.poker);
        } else {
            return PrefManager.getInt(this, "lastCheckedItem", R.id.home);
        }
    }

    private void clearStackTrace() {
        try {
            // Popping after the state is saved would throw, so the back stack is cleared only
            // while the activity is live and its state is not saved.
            if (!HomeActivity.this.isFinishing() && !getSupportFragmentManager().isStateSaved()) {
                int backStackCount = getSupportFragmentManager().getBackStackEntryCount();

                // The count is read once, and each pass removes one entry immediately.
                for (int i = 0; i < backStackCount; i++) {
                    getSupportFragmentManager().popBackStackImmediate();
                }
            }
        } catch (Exception e) {
            Log.e(TAG, "No Fragment exist to pop -> clearStackTrace");
        }
    }

    public boolean getVisibilityOfPokerInBottom() {
        return mainBinding.poker.getVisibility() == View.VISIBLE;
    }

    private void refreshLobby() {
        Log.d(TAG, "refreshLobby");
        if (RummyUtils.IS_OTHER_LOGIN_EVENT_DETECTED) {
            return;
        }
        // Tab restore runs in priority order; each branch re-reads the saved tab id, so the value
        // must not change while this method runs.
        if (getLastCheckedRadioButton() == R.id.home) {
            if (!RummyUtils.isLocationPermissionBeingAsked) {
                // Checking support first and then the target tab makes the radio group fire a
                // change even when the target tab was already checked, so the tab's content
                // reloads.
                rb_support.setChecked(true);
                rb_home.setChecked(true);
            }
        } else if (getLastCheckedRadioButton() == R.id.support) {
            rb_support.setChecked(true);
        } else if (getLastCheckedRadioButton() == R.id.lobby) {
            // Restoring is skipped while a location permission prompt or a just-closed tournament
            // detail screen is pending, so the tab stays as it is.
            if (!RummyUtils.isLocationPermissionBeingAsked && !RummyUtils.isTournamentDetailScreenJustClosed) {
                rb_support.setChecked(true);
                rb_lobby.setChecked(true);
            }
        } else if (getLastCheckedRadioButton() == R.id.poker) {
            rb_support.setChecked(true);
            rb_poker.setChecked(true);
        } else if (getLastCheckedRadioButton() == R.id.wallet) {
            rb_support.setChecked(true);
            rb_wallet.setChecked(true);
        } else if (getLastCheckedRadioButton() == R.id.wallet_aio) {
            // Tabs outside the radio buttons are reopened by launching their screen directly, not
            // by checking a button.
            launchWalletAio();
        } else if (getLastCheckedRadioButton() == R.id.all_games_aio) {
            if (!RummyUtils.isTournamentDetailScreenJustClosed) {
                launchAllGames();
            }
        } else if (getLastCheckedRadioButton() == R.id.rummy_aio) {
            if (!RummyUtils.isLocationPermissionBeingAsked && !RummyUtils.isTournamentDetailScreenJustClosed) {
                mainBinding.supportAio.setChecked(true);
                mainBinding.rummyAio.setChecked(true);
            }
        } else if (getLastCheckedRadioButton() == R.id.fantasy_aio) {
            launchFantasy();
        } else if (getLastCheckedRadioButton() == R.id.poker_aio) {
            launchPoker();
        } else if (getLastCheckedRadioButton() == R.id.leaderboard_aio) {
            launchLeaderboard();
        } else if (getLastCheckedRadioButton() == R.id.support_aio) {
            // The support tab needs no action
        } else {
            // An unknown saved id falls back to the same default that getLastCheckedRadioButton
            // uses when nothing is saved.
            rb_support.setChecked(true);
            if (Utils.mRummyAppPriority == 0 && getVisibilityOfPokerInBottom()) {
                rb_poker.setChecked(true);
            } else {
                rb_home.setChecked(true);
            }
        }
    }

    private void registerEventBus() {
        // The isRegistered check keeps register from being called twice for this activity.
        if (EventBus.getDefault() != null && !EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
    }

    private void unregisterEventBus() {
        // Only unregisters a registered subscriber.
        if (EventBus.getDefault() != null && EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
    }

    @Override
    protected int getLayoutResource() {
        return R.layout.activity_main;
    }
}
