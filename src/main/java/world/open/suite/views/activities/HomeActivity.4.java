package world.open.suite.views.activities;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;
import androidx.fragment.app.Fragment;
import java.util.HashMap;
import java.util.Map;
import open.world.portman.core.TLog;
import open.world.portman.model.AppState;
import open.world.portman.model.Location;
import open.world.portman.model.appdetails.DeviceDetails;
import world.open.mode.RummyApplication;
import world.open.mode.fragments.LobbyFragmentNew;
import world.open.mode.fragments.LobbyFragmentNewAdvanced;
import world.open.mode.fragments.TournamentsFragment;
import world.open.mode.lobbyNew.StoryCollapseListener;
import world.open.mode.utils.RummyPrefManager;
import world.open.mode.utils.RummyUtils;
import world.open.poker.controllers.fragments.PlayerInternalAuthExchangeFragment;
import world.open.suite.R;
import world.open.suite.databinding.ActivityMainBinding;
import world.open.suite.enums.AppType;
import world.open.suite.listeners.GraphDBEvents;
import world.open.suite.listeners.MoEngageInAppLifeCycleListner;
import world.open.suite.listeners.MoEngageOnclickActionListener;
import world.open.suite.services.EventServiceInitializer;
import world.open.suite.utils.CommonEventTracker;
import world.open.suite.utils.NetworkChangeReceiver;
import world.open.suite.utils.PrefManager;
import world.open.suite.utils.Utils;
import world.open.suite.viewmodels.CommonViewModel;
import world.open.suite.views.dialogs.CommonErrorDialog;
import world.open.suite.views.fragments.NeutralGamesHomeFragment;

/**
 * Hosts the bottom tab bar and swaps the main content fragment for each tab. It also reacts to
 * connectivity changes, error-dialog actions, in-app message navigation and story-collapse events.
 */
public class HomeActivity extends BaseActivity implements RadioGroup.OnCheckedChangeListener, NetworkChangeReceiver.OnConnectionChangeListener,
        CommonErrorDialog.OnActionClickedListener, MoEngageOnclickActionListener.OnNavigationUrlReceivedListener, MoEngageInAppLifeCycleListner.OnApplifeCycleUrlReceivedListener, StoryCollapseListener {
    private static final String TAG = "HomeActivity";
    public RadioButton rb_home, rb_lobby;
    private RadioButton rb_support;
    public boolean isComingFromAllGamesScreen = false;
    public String mAppType;
    ActivityMainBinding mainBinding;
    CommonViewModel commonViewModel;
    String pendingBalance, rakeBackConfig;
    Boolean isExplicitBonusAvailable;
    private String mLatestSelectedLobbyTab;
    private String game_pay_type;
    private ImageView iv_chat_header, iv_header_help_support;
    private TextView ll_header_title_name;
    private Handler mHandler;

    /**
     * Handles every bottom-tab selection. Tabs that share a fragment or a flow are grouped into
     * one branch. The all_games_aio branch runs only when neutral games are enabled; otherwise
     * all_games_aio falls through to the rummy branch further down.
     */
    @Override
    public void onCheckedChanged(RadioGroup group, int checkedId) {
        // clearCheck() fires this listener again with -1, so returning here keeps a cleared group
        // from being handled as a tab choice.
        if (checkedId == -1) {
            return;
        }
        // Read before the network check, because the all_games_aio branch depends on it.
        boolean isNeutralGamesEnabled = PrefManager.getBool(this, "pref_key_neutral_home_page", false);
        if (!Utils.isNetworkAvailable(context)) {
            showNoInternetDialogWithoutRetry();
            // Posting the clear defers it until this callback has returned, so the group is not
            // changed while it is still dispatching the current check.
            group.post(() -> group.clearCheck());
            return;
        }
        // Leaving the all-games tab in the external white-label build refreshes the balance. The
        // true argument is passed as-is to getBalance.
        if (Utils.IS_WHITELABEL_EXTERNAL && getLastCheckedRadioButton() == R.id.all_games_aio && checkedId != R.id.all_games_aio)
            commonViewModel.getBalance(context, true);

        if (checkedId == R.id.home) {
            CommonEventTracker.TrackButtonEvent(this,
                    CommonEventTracker.Key_GamesBottomMenu,
                    CommonEventTracker.Key_BottomMenu);

            // The payment-failed flag is consumed here, so the deposits page opens only once.
            // Later home taps fall through to the normal flow.
            if (Utils.isComingFromPaymentFailed) {
                Utils.isComingFromPaymentFailed = false;
                launchSSSecondaryGamesWebView(PrefManager.getString(context, "pref_key_ss_deposit_url_type", ""), "My Deposits");
                closeSideMenuBar();
            } else if (!(Utils.isComingFromPaymentSuccess)) {
                if (mAppType.equalsIgnoreCase(AppType.AIO.name())) {
                    launchAllGames();
                } else {
                    PrefManager.getBool(this, "pref_key_external_webiew_enabled_type", false);
                    // Any unrecognised app type gets the Rummy title, which matches the Rummy
                    // default used elsewhere.
                    if (mAppType.equalsIgnoreCase(AppType.Rummy.name()))
                        ll_header_title_name.setText("Rummy");
                    else if (mAppType.equalsIgnoreCase(AppType.Poker.name()))
                        ll_header_title_name.setText("Poker");
                    else if (mAppType.equalsIgnoreCase(AppType.Fantasy.name()))
                        ll_header_title_name.setText("Fantasy");
                    else
                        ll_header_title_name.setText("Rummy");
                    // External white-label builds show no header title or icons, so the title set
                    // just above is cleared here.
                    if (!Utils.IS_WHITELABEL_EXTERNAL) showHeaderIcon();
                    else {
                        ll_header_title_name.setText("");
                        hideHeaderIcon();
                    }
                    saveLastCheckedRadioButton(checkedId);
                    if (mAppType.equalsIgnoreCase(AppType.Rummy.name())) {
                        String mAuthToken = PrefManager.getString(context, "AUTH_TOKEN", "");
                        Location mLocation = AppState.getPlayerLocation();
                        // The static engine address, port and API endpoint are filled from stored
                        // prefs only when still unset. This keeps values already in memory and
                        // avoids rereading prefs on every tap.
                        if (Utils.IP_ADDRESS.isEmpty())
                            Utils.IP_ADDRESS = PrefManager.getString(this, "ENGINE_IP_ADDRESS", "");
                        if (Utils.PORT_ID == 0) Utils.PORT_ID = PrefManager.getInt(this, "ENGINE_PORT", 0);
                        if (Utils.RUMMY_endPoint_2.isEmpty())
                            Utils.RUMMY_endPoint_2 = PrefManager.getString(this, "ENGINE_API_IP_ADDRESS", "");
                        if (Utils.IS_NEW_LOBBY_ENABLED) {
                            // AppState.getPlayerLocation() is dereferenced without a null check,
                            // so a player location must already exist before the Rummy home tab
                            // opens.
                            Fragment lobbyFragment = LobbyFragmentNewAdvanced.newInstance(Utils.IP_ADDRESS, Utils.PORT_ID, mLocation.latitude, mLocation.longitude, mAuthToken);
                            Bundle argus = new Bundle();
                            argus.putString("game_variant", mLatestSelectedLobbyTab);
                            argus.putString("game_pay_type", "cash");
                            argus.putString("bonus_balance", pendingBalance);
                            argus.putString("user_cash_balance", Utils.userBalance);
                            argus.putString("rake_back", rakeBackConfig);
                            argus.putBoolean("is_explicit_bonus_available", isExplicitBonusAvailable);
                            lobbyFragment.setArguments(argus);
                            // The advanced lobby gets rake_back but no leaderboard_version. The
                            // older lobby below gets the reverse and also loads leaderboard data.
                            launchFragmentAnimTabs(lobbyFragment, LobbyFragmentNewAdvanced.class.getName());
                        } else {
                            Fragment lobbyFragment = LobbyFragmentNew.newInstance(Utils.IP_ADDRESS, Utils.PORT_ID, mLocation.latitude, mLocation.longitude, mAuthToken, Utils.getUserIdFromAuthToken(mAuthToken), Utils.RUMMY_endPoint_2);
                            Bundle argus = new Bundle();
                            argus.putString("game_variant", mLatestSelectedLobbyTab);
                            argus.putString("game_pay_type", "cash");
                            argus.putString("bonus_balance", pendingBalance);
                            argus.putString("user_cash_balance", Utils.userBalance);
                            argus.putBoolean("is_explicit_bonus_available", isExplicitBonusAvailable);
                            argus.putString("leaderboard_version",  PrefManager.getString(this, "pref_key_leaderboard_type", ""));
                            lobbyFragment.setArguments(argus);
                            launchFragmentAnimTabs(lobbyFragment, LobbyFragmentNew.class.getName());
                            getLeaderboardGamesData();
                        }
                    }
                    toggleSelectorLabels(rb_home);
                    showTopHeaderFromWalletFragment();
                }
                // Promotions are requested 600 ms later, presumably after the new fragment
                // transaction has started. mHandler must be initialised before any tab is checked.
                mHandler.postDelayed(() -> {
                    commonViewModel.getPromotions(this);
                }, 600L);
            }
        } else if (checkedId == R.id.lobby) {
            String mAuthToken = PrefManager.getString(context, "AUTH_TOKEN", "");
            // Header icon visibility is set here and then set again the same way after the title
            // is chosen.
            if (!Utils.IS_WHITELABEL_EXTERNAL) showHeaderIcon();
            else hideHeaderIcon();

            if (Utils.IS_TOURNAMENT_HEADER_CHANGE_ENABLED) {
                hideHelpSupportIcon();
                ll_header_title_name.setText("Tournaments");
            } else {
                ll_header_title_name.setText("Tourney");
            }
            if (!Utils.IS_WHITELABEL_EXTERNAL) showHeaderIcon();
            else {
                ll_header_title_name.setText("");
                hideHeaderIcon();
            }
            CommonEventTracker.TrackButtonEvent(this,
                    CommonEventTracker.Key_TournamentsBottomMenu,
                    CommonEventTracker.Key_BottomMenu);
            saveLastCheckedRadioButton(checkedId);
            // The cached tournament list is kept only when returning from a tournament detail
            // screen. The flag is reset right after, so only one return is covered.
            if (!RummyUtils.isTournamentDetailScreenWasOpened) {
                RummyApplication.getInstance().clearTournamentCacheList();
            }
            RummyUtils.isTournamentDetailScreenWasOpened = false;
            if (mAppType.equalsIgnoreCase(AppType.Rummy.name())) {
                // Check current fragment before switching
                Fragment currentFragment = getSupportFragmentManager()
                        .findFragmentById(R.id.home_content_frame);
                // Log current fragment for debugging
                if (currentFragment != null) {
                    TLog.i("BADGETEST", TAG + " Previous fragment: " +
                            currentFragment.getClass().getSimpleName());
                }
                else {
                    TLog.i("BADGETEST", TAG + " No fragment found in container");
                }

                // Reset the tournament update count unless TournamentsFragment is already shown
                boolean isAlreadyInTournamentsFragment = currentFragment instanceof TournamentsFragment;

                // Clearing the update count only when switching in from another fragment keeps a
                // tap on the tab that is already shown from wiping the badge count.
                if (!isAlreadyInTournamentsFragment)
                    RummyPrefManager.saveInt(this, RummyUtils.KEY_TOURNAMENT_UPDATE_COUNT, 0);

                // A fresh TournamentsFragment is built on every tap and gets the pending deep-link
                // id. The 2300L value is passed through as-is.
                Fragment oTmFragment = new TournamentsFragment(RummyUtils.deepLinkId, 2300L, Utils.IP_ADDRESS, Utils.PORT_ID, mAuthToken);
                Bundle argus = new Bundle();
                argus.putString("game_variant", "Cash");
                argus.putString("tourney_pay_type", this.game_pay_type);
                oTmFragment.setArguments(argus);
                launchFragmentAnimTabs(oTmFragment, TournamentsFragment.class.getName());
                TLog.i("BADGETEST", TAG + " launch TournamentsFragment ");
                hideTournamentBadge();
            }
            toggleSelectorLabels(rb_lobby);
            showTopHeaderFromWalletFragment();
            mHandler.postDelayed(() -> {
                commonViewModel.getPromotions(this);
            }, 600L);

        } else if (checkedId == R.id.support) {
            toggleSelectorLabels(rb_support);
        } else if (checkedId == R.id.leaderboard || checkedId == R.id.refer_earn || checkedId == R.id.wallet) {
            // nothing to do for these tabs here
        } else if (checkedId == R.id.all_games_aio && isNeutralGamesEnabled) {
            // This branch is the neutral all-games home. Unlike the home branch, it does not clear
            // isComingFromPaymentFailed.
            showBottomBar();
            CommonEventTracker.TrackButtonEvent(this,
                    CommonEventTracker.Key_GamesBottomMenu,
                    CommonEventTracker.Key_BottomMenu);

            //launch deposit url
            if (Utils.isComingFromPaymentFailed) {
                launchSSSecondaryGamesWebView(PrefManager.getString(context, "pref_key_ss_deposit_url_type", ""), "My Deposits");
                closeSideMenuBar();
            } else if (!(Utils.isComingFromPaymentSuccess)) {
                hideView(iv_chat_header);
                hideView(iv_header_help_support);
                ll_header_title_name.setText("All Games");
                saveLastCheckedRadioButton(checkedId);
                final boolean isExternal = PrefManager.getBool(this, "pref_key_external_type", false);
                unselectAllTabs();
                toggleSelectorLabels(mainBinding.allGamesAio);
                // Guests get the header hidden while its layout space is kept. Logged-in users get
                // the exchange-style wallet header.
                if (!RummyPrefManager.getBool(context, "USER_LOGGED_IN", false)) {
                    hideJustTheHeaderNotSpace();
                } else {
                    showTopHeaderFromWalletFragmentForExchange();
                }
                // NeutralGamesHomeFragment is launched only for the external type. Otherwise only
                // the header and tabs are updated and the current content stays.
                if (isExternal) {
                    ll_header_title_name.setText("");
                    Fragment fragment = new NeutralGamesHomeFragment();
                    Bundle args = new Bundle();
                    args.putString("Web_url", PrefManager.getString(context, "pref_key_ss_base_url_type", ""));
                    fragment.setArguments(args);
                    launchFragmentAnimTabs(fragment, NeutralGamesHomeFragment.class.getName());

                }
                saveLastCheckedRadioButton(checkedId);
            }
            new Handler().postDelayed(() -> {
                commonViewModel.getPromotions(this);
            }, 600L);
        } else if (checkedId == R.id.rummy_aio || checkedId == R.id.all_games_aio) {
            Map<String, String> attributes = new HashMap<String, String>();
            // Records whether the launch came from the bottom bar or the all-games screen. The
            // flag is then reset so the next launch defaults to bottom_nav.
            if (!isComingFromAllGamesScreen) {
                attributes.put("from", "bottom_nav");
            } else {
                attributes.put("from", "popular_games");
            }
            isComingFromAllGamesScreen = false;
            attributes.put("game_name", "rummy");
            EventServiceInitializer.sendGraphDbEvents(GraphDBEvents.game_launch.toString(), attributes);
            if (!Utils.IS_WHITELABEL_EXTERNAL) {
                showView(iv_chat_header);
                showView(iv_header_help_support);
            }
            String mAuthToken = PrefManager.getString(context, "AUTH_TOKEN", "");
            // Guest sessions use the guest auth token, so the lobby can connect without a login.
            if (!RummyPrefManager.getBool(context, "USER_LOGGED_IN", false))
                mAuthToken = PrefManager.getString(context, "AUTH_TOKEN_GUEST", "");

            if (!Utils.IS_WHITELABEL_EXTERNAL) ll_header_title_name.setText("Rummy");
            else ll_header_title_name.setText("");
            saveLastCheckedRadioButton(R.id.rummy_aio);
            // Unlike the home branch, this path does not fill in Utils.IP_ADDRESS or PORT_ID from
            // prefs. It uses whatever is already in the static fields.
            Location mLocation = AppState.getPlayerLocation();
            if (Utils.IS_NEW_LOBBY_ENABLED) {
                Fragment lobbyFragment = LobbyFragmentNewAdvanced.newInstance(Utils.IP_ADDRESS, Utils.PORT_ID, mLocation.latitude, mLocation.longitude, mAuthToken);
                Bundle argus = new Bundle();
                argus.putString("game_variant", mLatestSelectedLobbyTab);
                argus.putString("game_pay_type", "cash");
                argus.putString("bonus_balance", pendingBalance);
                argus.putString("user_cash_balance", Utils.userBalance);
                argus.putString("rake_back", rakeBackConfig);
                argus.putBoolean("is_explicit_bonus_available", isExplicitBonusAvailable);
                lobbyFragment.setArguments(argus);
                launchFragmentAnimTabs(lobbyFragment, LobbyFragmentNewAdvanced.class.getName());
            } else {
                Fragment lobbyFragment = LobbyFragmentNew.newInstance(Utils.IP_ADDRESS, Utils.PORT_ID, mLocation.latitude, mLocation.longitude, mAuthToken, Utils.getUserIdFromAuthToken(mAuthToken), Utils.RUMMY_endPoint_2);
                Bundle argus = new Bundle();
                argus.putString("game_variant", mLatestSelectedLobbyTab);
                argus.putString("game_pay_type", "cash");
                argus.putString("bonus_balance", pendingBalance);
                argus.putString("user_cash_balance", Utils.userBalance);
                argus.putBoolean("is_explicit_bonus_available", isExplicitBonusAvailable);
                argus.putString("leaderboard_version",  PrefManager.getString(this, "pref_key_leaderboard_type", ""));
                TLog.i(TAG, "onCheckedChanged else - Leaderboard Type: " + PrefManager.getString(this, "pref_key_leaderboard_type", ""));
                lobbyFragment.setArguments(argus);
                launchFragmentAnimTabs(lobbyFragment, LobbyFragmentNew.class.getName());
                getLeaderboardGamesData();
            }
            toggleSelectorLabels(mainBinding.rummyAio);
            if (!RummyPrefManager.getBool(context, "USER_LOGGED_IN", false)) {
                hideJustTheHeaderNotSpace();
            } else {
                showTopHeaderFromWalletFragmentForExchange();
            }
            new Handler().postDelayed(() -> {
                commonViewModel.getPromotions(this);
            }, 600L);

        } else if (checkedId == R.id.poker_aio) {
            // Mirrors the rummy launch event with game_name poker. The flag is reset after the
            // event is sent.
            Map<String, String> attributes = new HashMap<String, String>();
            if (!isComingFromAllGamesScreen) {
                attributes.put("from", "bottom_nav");
            } else {
                attributes.put("from", "popular_games");
            }
            attributes.put("game_name", "poker");
            EventServiceInitializer.sendGraphDbEvents(GraphDBEvents.game_launch.toString(), attributes);
            isComingFromAllGamesScreen = false;
            if (!Utils.IS_WHITELABEL_EXTERNAL) showHeaderIcon();
            hideView(iv_header_help_support);
            if (!Utils.IS_WHITELABEL_EXTERNAL) ll_header_title_name.setText("Poker");
            else {
                ll_header_title_name.setText("");
            }
            saveLastCheckedRadioButton(checkedId);
            // The fragment is tagged with PlayerInternalAuthExchangeFragment's class name, so
            // getPokerFragment() is expected to return that type.
            launchFragmentAnimTabs(getPokerFragment(), PlayerInternalAuthExchangeFragment.class.getName());
            toggleSelectorLabels(mainBinding.pokerAio);
            // External white-label builds use the exchange-style header. Other builds use the
            // standard wallet header.
            if (!Utils.IS_WHITELABEL_EXTERNAL) showTopHeaderFromWalletFragment();
            else showTopHeaderFromWalletFragmentForExchange();
        } else if (checkedId == R.id.bets_aio) {
            ll_header_title_name.setText("");
            saveLastCheckedRadioButton(checkedId);
            Fragment fragment = new NeutralGamesHomeFragment();
            Bundle args = new Bundle();
            toggleSelectorLabels(mainBinding.betsAio);
            // The bets tab shows a web page whose URL comes from prefs. An unset pref is passed on
            // as an empty string.
            args.putString("Web_url", PrefManager.getString(context, "pref_key_ss_bets_url_type", ""));
            fragment.setArguments(args);
            launchFragmentAnimTabs(fragment, NeutralGamesHomeFragment.class.getName());

            showTopHeaderFromWalletFragment();
        }

    }

    // prepare device info to save it to websocket
    public Map<String, String> getBasicInfoForWebsocket() {
        DeviceDetails deviceDetails = Utils.getDeviceDetails(this);
        Map map = new HashMap();
        map.put("device_type", RummyUtils.getDeviceName());
        map.put("versions", Utils.getVersionName(this));
        map.put("os", Build.VERSION.RELEASE);
        map.put("device_id", deviceDetails.getDeviceId());
        map.put("screen_resolution", Utils.getScreenResolution(this));
        map.put("lan", Utils.getCurrentLocale().getLanguage());
        if (Utils.global_location != null)
            map.put("location", Utils.global_location.getLatitude() + ", " + Utils.global_location.getLongitude());
        return map;
    }

}
