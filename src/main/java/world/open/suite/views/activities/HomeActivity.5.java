package world.open.suite.views.activities;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.ActivityInfo;
import android.graphics.Typeface;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;
import androidx.core.content.res.ResourcesCompat;
import androidx.core.graphics.Insets;
import androidx.core.view.ViewCompat;
import androidx.core.view.WindowCompat;
import androidx.core.view.WindowInsetsCompat;
import androidx.lifecycle.ViewModelProvider;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;
import com.google.android.gms.location.FusedLocationProviderClient;
import com.google.android.gms.location.LocationServices;
import com.google.android.play.core.appupdate.AppUpdateManager;
import com.google.android.play.core.appupdate.AppUpdateManagerFactory;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import open.world.portman.PlatformService;
import open.world.portman.core.TLog;
import open.world.portman.event.EventDataModel;
import open.world.portman.listeners.OnEventListener;
import open.world.portman.model.ApiResult;
import open.world.portman.model.leaderboardv3.Leaderboard;
import open.world.portman.model.leaderboardv3.ResponseLeaderBoardList;
import org.json.JSONArray;
import world.open.mode.lobbyNew.LobbyDataService;
import world.open.mode.lobbyNew.StoryCollapseListener;
import world.open.mode.utils.RummyPrefManager;
import world.open.mode.utils.RummyUtils;
import world.open.suite.R;
import world.open.suite.databinding.ActivityMainBinding;
import world.open.suite.listeners.GraphDBEvents;
import world.open.suite.listeners.MoEngageInAppLifeCycleListner;
import world.open.suite.listeners.MoEngageOnclickActionListener;
import world.open.suite.services.EventServiceInitializer;
import world.open.suite.utils.NetworkChangeReceiver;
import world.open.suite.utils.PrefManager;
import world.open.suite.utils.Utils;
import world.open.suite.viewmodels.CommonViewModel;
import world.open.suite.viewmodels.WalletViewModel;
import world.open.suite.views.dialogs.CommonErrorDialog;

public class HomeActivity extends BaseActivity
        implements RadioGroup.OnCheckedChangeListener,
        NetworkChangeReceiver.OnConnectionChangeListener, CommonErrorDialog.OnActionClickedListener,
        MoEngageOnclickActionListener.OnNavigationUrlReceivedListener, MoEngageInAppLifeCycleListner.OnApplifeCycleUrlReceivedListener, StoryCollapseListener {

    CommonViewModel commonViewModel;

    WalletViewModel walletViewModel;

    private static final String TAG = HomeActivity.class.getSimpleName();

    private String mLatestSelectedLobbyTab;

    public RadioButton rb_home, rb_lobby, rb_poker, rb_leaderboard;

    UpdateAccessTokenReceiver mAccessTokenReceiver;

    OpenChatOnErrorReceiver openChatOnErrorReceiver;

    ApiCommonErrorMsgHandler errorMsgHandler;

    private RadioGroup mRadioGroup;

    private ArrayList<RadioButton> rb_list;

    private ArrayList<RadioButton> rb_list_images;

    LinearLayout ll_menu_refer_friend, ll_menu_deposits, ll_menu_promotion, ll_menu_my_account;

    private TextView ll_header_title_name;

    private TextView version_tv;

    View topHeaderBar;

    Typeface typeface_medium;

    Typeface typeface_normal;

    private AppUpdateManager appUpdateManager;

    FusedLocationProviderClient mFusedLocationClient;

    boolean isExchangeHomeWebViewHomePage;

    boolean isPokerShow;

    private boolean mIsActivityVisble;

    private Boolean lobbyEventOn;

    private boolean isDeeplinkTriggered;

    private BroadcastReceiver mTurnUpdateReceiver;

    ActivityMainBinding mainBinding;

    public String mAppType;

    private RadioButton rb_support;

    static HomeActivity mHomeActivity;

    /**
     * Reacts only to error code 26, compared as a string and ignoring case. Nothing is shown once
     * the activity is finishing, so no dialog is attached to a dying window.
     */
    public class ApiCommonErrorMsgHandler implements OnEventListener {
        @Override
        public void onEvent(Context context, open.world.portman.event.EventType eventType, EventDataModel data) {
            // Error code 26: the user is in a region where cash games are restricted
            if (!HomeActivity.this.isFinishing() && data.get("errorCode").equalsIgnoreCase("26")) {
                HomeActivity.this.showNewUIErrorDialog(26, "Cash Games Restricted",
                        "Your current area falls under a restricted region. Please update your personal details (including KYC) to deposit cash/play cash games.");
            }
        }
    }

    /**
     * Highlights the label and image of the tab matching rg_selector and dims all others. A
     * selector not in rb_list leaves every tab dimmed. Afterwards it also clears the top indicator
     * lines.
     */
    public void toggleSelectorLabels(RadioButton rg_selector) {
        for (int i = 0; i < rb_list.size(); i++) {
            if (rb_list.get(i) == rg_selector) {
                rb_list.get(i).setTextColor(getResources().getColor(R.color.bottom_bar_text_selected_color));
                rb_list.get(i).setTypeface(typeface_medium);
                rb_list_images.get(i).setChecked(true);
            } else {
                rb_list.get(i).setTextColor(getResources().getColor(R.color.bottom_bar_text_unselected_color));
                rb_list.get(i).setTypeface(typeface_normal);
                rb_list_images.get(i).setChecked(false);
            }
        }
        unselectedAllTopLines();
    }

    public void deselectAllBottomTabs() {
        for (int i = 0; i < rb_list.size(); i++) {
            rb_list.get(i).setTextColor(getResources().getColor(R.color.bottom_bar_text_unselected_color));
            rb_list.get(i).setTypeface(typeface_normal);
            rb_list_images.get(i).setChecked(false);
        }
    }

    /**
     * Same highlighting as toggleSelectorLabels, but the top indicator lines are left as they are.
     */
    public void toggleSelectorLabelsForNotificationRedirection(RadioButton rg_selector) {
        for (int i = 0; i < rb_list.size(); i++) {
            if (rb_list.get(i) == rg_selector) {
                rb_list.get(i).setTextColor(getResources().getColor(R.color.bottom_bar_text_selected_color));
                rb_list.get(i).setTypeface(typeface_medium);
                rb_list_images.get(i).setChecked(true);
            } else {
                rb_list.get(i).setTextColor(getResources().getColor(R.color.bottom_bar_text_unselected_color));
                rb_list.get(i).setTypeface(typeface_normal);
                rb_list_images.get(i).setChecked(false);
            }
        }
    }

    public void toggleSelectorLabelsForAllGamesRedirection() {
        Log.e("Bug_testing", "toggleSelectorLabelsForAllGamesRedirection");
        // Sets the header to All Games and highlights the AIO all-games tab without touching the
        // top lines.
        ll_header_title_name.setText("All Games");
        toggleSelectorLabelsForNotificationRedirection(mainBinding.allGamesAio);
    }

    /**
     * Moves the selection onto the support button so that none of the visible tabs shows as
     * selected. The AIO layout does this through its own selector lists, the other layout through
     * the radio group.
     */
    public void unselectAllTabs() {
        if (mAppType.equalsIgnoreCase("AIO")) {
            toggleSelectorLabels(mainBinding.supportAio);
        } else {
            rb_support.setChecked(true);
        }
    }


    /**
     * Clears every tab first, so at most one label and image stay highlighted. rb_list and
     * rb_list_images are parallel lists: index i in both must refer to the same tab, and both
     * lists must have the same size.
     */
    public void setParticularTabAsSelected(RadioButton selectedRadioButtonId) {
        deselectAllBottomTabs();
        for (int i = 0; i < rb_list.size(); i++) {
            if (rb_list.get(i) == selectedRadioButtonId) {
                rb_list.get(i).setTextColor(getResources().getColor(R.color.bottom_bar_text_selected_color));
                rb_list.get(i).setTypeface(typeface_medium);
                rb_list.get(i).setChecked(true);
                rb_list_images.get(i).setChecked(true);
            }
        }
    }


    @Override
    public void onConnectionChange(boolean isConnected) {
        TLog.e(TAG, "isConnected :: " + isConnected);
    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        PrefManager.getString(context, "AUTH_TOKEN", "");
        getLeaderboardGamesData();
        Bundle bundle = getIntent().getExtras();

        isExchangeHomeWebViewHomePage = PrefManager.getBool(this, "pref_key_neutral_home_page", false);

        isPokerShow = PrefManager.getBool(this, "pref_key_poker_show", false);

        // The login flag takes precedence over the splash flag. Only the login path starts the
        // lobby service; both paths set lobbyEventOn when the value is "true", case-insensitive.
        if (bundle != null && bundle.containsKey("is_from_login_screen")) {

            String checkLogin = bundle.getString("is_from_login_screen");
            if (checkLogin != null && !checkLogin.equalsIgnoreCase("")) {
                if (checkLogin.equalsIgnoreCase("true")) {
                    Intent intent = new Intent(HomeActivity.this, LobbyDataService.class);
                    intent.putExtra("URL", Utils.RUMMY_endPoint_2);
                    String authTokennn = PrefManager.getString(context, "AUTH_TOKEN", "");
                    intent.putExtra("ACCESS_TOKEN", authTokennn);
                    intent.putExtra("USER_PLAYER_ID", Utils.getUserIdFromAuthToken(authTokennn));

                    // startService can throw when the app is not in the foreground. The foreground
                    // check narrows that, and the catch logs any remaining failure instead of
                    // crashing onCreate.
                    try {
                        if (Utils.isAppInForeground(HomeActivity.this)) {
                            // The lobby data service is started at most once, and never after
                            // another login has been detected.
                            if (!isLobbyDataServiceRunning()) {
                                if (!RummyUtils.IS_OTHER_LOGIN_EVENT_DETECTED)
                                    startService(intent);
                            }
                        }
                    } catch (Exception e) {
                        TLog.e(TAG, "Exception in start service " + e.toString());
                    }
                    lobbyEventOn = true;
                    if (bundle.containsKey("homeActivityStartTime")) {
                        // Login wait time is now minus the start time passed in the intent. For
                        // example, a start of 1000 and a current time of 4500 gives a wait_time of
                        // 3500 ms. The default of 1 is used only if the extra cannot be read as a
                        // long.
                        long start_time = getIntent().getLongExtra("homeActivityStartTime", 1L);
                        long end_time = System.currentTimeMillis();
                        long waitTime = end_time - start_time;
                        Map<String, String> eventData = new HashMap<>();
                        eventData.put("wait_time", String.valueOf(waitTime));
                        EventServiceInitializer.sendGraphDbEvents(GraphDBEvents.login_success.toString(), eventData);
                        // The start time is removed after the event is sent, so later reads of the
                        // bundle do not report it again.
                        bundle.remove("homeActivityStartTime");
                        getIntent().getExtras().remove("homeActivityStartTime");
                    }
                }
            }

        } else if (bundle != null && bundle.containsKey("is_from_splash_screen")) {
            String checkLogin = bundle.getString("is_from_splash_screen");
            if (checkLogin != null && !checkLogin.equalsIgnoreCase("")) {
                if (checkLogin.equalsIgnoreCase("true")) {
                    lobbyEventOn = true;
                }
            }
        }

        Utils.MOENGAGE_INAPP_CLICK_HAPPENED = false;
        mainBinding = ActivityMainBinding.inflate(getLayoutInflater());
        setContentView(mainBinding.getRoot());
        setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);

        registerEventsBroadcastReceiver();
        registerDisconnectionGraphDBReceiver();
        registerBalanceUpdateBroadcastReceiver();
        registerNewTournamentAvailableReceiver();
        lobbyloadtimeBroadcastReceiver();

        mAppType = PrefManager.getString(context, "pref_key_app_type", "");
        mLatestSelectedLobbyTab = Utils.LOBBY_LAUNCH_TAB;

        registerBroadcastReceiver();
        registerEngineCommunicationReceiver();
        registerNeutralGameEventsReceiver();
        handleDepositWithdrawalClicks();
        setmHandler();

        commonViewModel = new ViewModelProvider(HomeActivity.this).get(CommonViewModel.class);
        walletViewModel = new ViewModelProvider(HomeActivity.this).get(WalletViewModel.class);
        // Restore the poker address from preferences if it is not set
        if (Utils.POKER_IP_ADDRESS.isEmpty()) {
            Utils.POKER_IP_ADDRESS = PrefManager.getString(this, "POKER_IP_ADDRESS", "");
        }

        if (Utils.POKER_IP_ADDRESS.isEmpty()) {
            Utils.POKER_IP_ADDRESS = PrefManager.getString(this, "POKER_IP_ADDRESS", "");
        }

        // The poker tab and its image appear only when the feature flag is on and a poker address
        // is known.
        if (Utils.SHOW_POKER_IN_HOME_BOTTOMMENU && Utils.POKER_IP_ADDRESS != null && !Utils.POKER_IP_ADDRESS.equalsIgnoreCase("")) {
            showView(mainBinding.poker);
            showView(mainBinding.llRbPokerImage);
        } else {
            hideView(mainBinding.poker);
            hideView(mainBinding.llRbPokerImage);
        }

        // Chooses the start tab saved as last checked: poker when rummy has priority 0 and poker
        // is shown at the bottom, home otherwise.
        if (Utils.mRummyAppPriority == 0 && getVisibilityOfPokerInBottom()) {
            saveLastCheckedRadioButton(R.id.poker);
        } else {
            saveLastCheckedRadioButton(R.id.home);
        }
        Log.e(TAG, "Home activity oncreate calling");
        setStatusBarTransparentWithOverlap();
        // The status bar spacer in the header is sized to the real status bar height, because the
        // window now draws under it.
        ViewGroup.LayoutParams layoutParams = mainBinding.topBarHeader.statusBar.getLayoutParams();
        layoutParams.height = getStatusBarHeight();
        mainBinding.topBarHeader.statusBar.setLayoutParams(layoutParams);


        mFusedLocationClient = LocationServices.getFusedLocationProviderClient(this);
        appUpdateManager = AppUpdateManagerFactory.create(this);
        initiateListeners();

        typeface_normal = ResourcesCompat.getFont(this, R.font.rubik_font_family);
        typeface_medium = ResourcesCompat.getFont(this, R.font.rubik_medium);
        mHomeActivity = this;
        setIdsToViews();
        showView(topHeaderBar);
        if (mAppType.equalsIgnoreCase("AIO") && isPokerShow) {
            showView(mainBinding.pokerAio);
            showView(mainBinding.llPokerImage);
        } else {
            hideView(mainBinding.pokerAio);
            hideView(mainBinding.llPokerImage);
        }
        // The AIO bottom bar is shown only for AIO with the exchange home page. In every other
        // case both bottom bars stay hidden.
        if (mAppType.equalsIgnoreCase("AIO") && isExchangeHomeWebViewHomePage) {
            hideView(mainBinding.bottomLayout);
            showView(mainBinding.bottomLayoutAio);
        } else {
            hideView(mainBinding.bottomLayout);
            hideView(mainBinding.bottomLayoutAio);
        }
        // Screen density is stored globally before setScreenSize runs.
        Utils.global_dencity = getResources().getDisplayMetrics().density;
        setScreenSize();

        getResources().getConfiguration();

        mIsActivityVisble = true;

        // Both the standard and the AIO radio groups report to this activity's onCheckedChanged.
        mRadioGroup = findViewById(R.id.tab_group);
        mRadioGroup.setOnCheckedChangeListener(this);
        mainBinding.tabGroupAio.setOnCheckedChangeListener(this);


        // Local broadcasts for turn updates, access token refresh and chat-on-error are delivered
        // only inside this process.
        LocalBroadcastManager.getInstance(this).registerReceiver(mTurnUpdateReceiver, new IntentFilter("TURN_UPDATE_EVENT"));
        LocalBroadcastManager.getInstance(this).registerReceiver(mAccessTokenReceiver, new IntentFilter("update_access_token"));
        LocalBroadcastManager.getInstance(this).registerReceiver(openChatOnErrorReceiver, new IntentFilter("chat_broadcast_listener"));
        setUIForGuesUI();
        disableSideMenuBar();
        version_tv.setText(Utils.getVersionName(this));

        Intent intent = getIntent();
        // An intent carrying AMOUNT_NEED_TO_ADD opens the deposit web view straight away, using
        // the deposit URL saved in preferences.
        if (intent != null && intent.hasExtra("AMOUNT_NEED_TO_ADD")) {
            String depositUrl = PrefManager.getString(context, "pref_key_ss_deposit_url_type", "");
            launchSSSecondaryGamesWebView(depositUrl, "My Deposits");
        }

        disableSideMenuBar();
        errorMsgHandler = new ApiCommonErrorMsgHandler();
        // API errors from the platform event service reach errorMsgHandler, which shows the
        // restricted-region dialog for error code 26.
        open.world.portman.core.EventService.addEventHandler(open.world.portman.event.EventType.onApiError, errorMsgHandler);

        checkIfThereIsNeedtoClearFragmentBackStack();

        // Promotions, geo-location status, stories and the deposit/withdraw bar are used only for
        // a logged-in user. Guests get the bar hidden.
        if (RummyPrefManager.getBool(context, "USER_LOGGED_IN", false)) {
            commonViewModel.getPromotionForBubblePopup(context);
            commonViewModel.getUserGeoLocationStatus(this, 0.0F, 0.0F);
            commonViewModel.getLobbyStories(context);
            mainBinding.depositWithdrawLayout.getRoot().setVisibility(View.VISIBLE);
        } else {
            mainBinding.depositWithdrawLayout.getRoot().setVisibility(View.GONE);
        }

        callCheckIfProductLocatonBlocked();

        // With no network, the retry dialog recreates the activity, which runs this whole setup
        // again. The dialog is not stacked if one is already showing.
        if (!Utils.isNetworkAvailable(context) && !isInternetDialogShowing()) {
            showRetryDialogWithCustomAction(() -> recreate());
        }

        // A stored tournament update count above zero shows the badge. Zero or a missing value
        // shows nothing.
        int currentTournamentUpdatesCount = RummyPrefManager.getInt(this, RummyUtils.KEY_TOURNAMENT_UPDATE_COUNT, 0);

        if (currentTournamentUpdatesCount > 0) {  // Tournament update available
            TLog.i("BADGETEST", TAG + " on Create - tournament update available");
            showTournamentBadge();
        }
    }

    /**
     * Returns the status bar height in pixels from the platform dimension. The result is 0 when
     * the platform does not define it.
     */
    public int getStatusBarHeight() {// 回传状态栏高度（px）
        int result = 0;
        int resourceId = this.getResources()
                .getIdentifier(
                        "status_bar_height",
                        "dimen",
                        "android"
                );
        if (resourceId > 0) {
            result = this.getResources().getDimensionPixelSize(
                    resourceId
            );
        }
        return result;
    }

    /**
     * Lets content draw under the status bar with a transparent background. The insets listener
     * pads the bottom of main_layout by the system bar height so the bottom bar stays above the
     * navigation bar. The insets are returned unchanged so child views still receive them.
     */
    private void setStatusBarTransparentWithOverlap() {
        Window window = getWindow();
        WindowCompat.setDecorFitsSystemWindows(window, false);

        // Pad the main layout so its content stays clear of the system bars
        View contentView = findViewById(R.id.drawer_layout);
        ViewCompat.setOnApplyWindowInsetsListener(contentView, (v, insets) -> {
            Insets systemBars = insets.getInsets(WindowInsetsCompat.Type.systemBars());
            View bottom_bar = findViewById(R.id.main_layout);
            bottom_bar.setPadding(0, 0, 0, systemBars.bottom);
            return insets;
        });


        window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
        window.getDecorView().setSystemUiVisibility(
                View.SYSTEM_UI_FLAG_LAYOUT_STABLE
                        | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
        );

        window.setStatusBarColor(android.graphics.Color.TRANSPARENT);
    }

    /**
     * Merges running and joined leaderboards, skipping either list when it is null. An id present
     * in both lists is collected twice. Failures are only logged, and only when an error message
     * exists.
     */
    private void checkForNewlyAddedLeaderBoard() {
        String authToken = PrefManager.getString(context, "AUTH_TOKEN", "");
        PlatformService.getInstance().getLeaderboardListV3(authToken, result -> {
            if (result.isSuccess()) {
                ApiResult<ResponseLeaderBoardList> mResult = new ApiResult<>((ResponseLeaderBoardList) result.getResult());
                List<Leaderboard> combinedList = new ArrayList<>();

                if (mResult.getResult().getRunningLeaderboards() != null)
                    combinedList.addAll(mResult.getResult().getRunningLeaderboards());
                if (mResult.getResult().getJoinedLeaderboards() != null)
                    combinedList.addAll(mResult.getResult().getJoinedLeaderboards());
                TLog.i("BADGETEST", TAG + " LB : combinedList : " + combinedList.size());
                List<String> allLeaderboardIds = new ArrayList<>();
                for (Leaderboard leaderboard : combinedList) {
                    allLeaderboardIds.add(leaderboard.getLeaderboard_id());
                }
                JSONArray jsonArray = new JSONArray();
                for (String id : allLeaderboardIds) {
                    jsonArray.put(id);
                }
            } else if (result.getErrorMessage() != null)
                TLog.i("BADGETEST", TAG + " getLeaderboardListV3 error : " + result.getErrorMessage());
        });
    }

    /**
     * Pops the back stack once per entry counted at the start. popBackStack is asynchronous, so
     * each call queues one pop rather than reading a shrinking count.
     */
    private void checkIfThereIsNeedtoClearFragmentBackStack() {
        int backStackCount = getSupportFragmentManager().getBackStackEntryCount();
        Log.d("HomeActivity", "getBackStackEntryCount = " + backStackCount);

        if (backStackCount > 0) {
            for (int i = 0; i < backStackCount; i++) {
                getSupportFragmentManager().popBackStack();
            }
        }
    }

    /**
     * Routes to a screen from Utils.deepLinkClickScreen. Many branches check a support button
     * first and only then the target button. RadioGroup only reports a checked change when the
     * selection moves, so this makes the target fire onCheckedChanged even if it was already
     * selected. isDeeplinkTriggered is reset on entry and set only by branches that trigger
     * navigation.
     */
    private void openSelectedFragment() {
        isDeeplinkTriggered = false;
        if (Utils.deepLinkClickScreen.equalsIgnoreCase("deposit")) {
            isDeeplinkTriggered = true;
            unselectAllTabs();
            ll_menu_deposits.performClick();
            Utils.deepLinkClickScreen = "";
        } else if (Utils.deepLinkClickScreen.equalsIgnoreCase("promotions")) {
            isDeeplinkTriggered = true;
            ll_menu_promotion.performClick();
            Utils.deepLinkClickScreen = "";
        } else if (Utils.deepLinkClickScreen.equalsIgnoreCase("poker")) {
            isDeeplinkTriggered = true;
            mainBinding.supportAio.setChecked(true);
            mainBinding.pokerAio.setChecked(true);
        } else if (Utils.deepLinkClickScreen.equalsIgnoreCase("fantasy")) {
            isDeeplinkTriggered = true;
            mainBinding.supportAio.setChecked(true);
            mainBinding.fantasyAio.setChecked(true);
        } else if (Utils.deepLinkClickScreen.equalsIgnoreCase("lobby")) {
            rb_support.setChecked(true);
            if (Utils.mRummyAppPriority == 0 && getVisibilityOfPokerInBottom()) {
                isDeeplinkTriggered = true;
                rb_poker.setChecked(true);
            } else {
                rb_home.setChecked(true);
            }
            RummyUtils.deepLinkClickScreen = "";
        } else if (Utils.deepLinkClickScreen.equalsIgnoreCase("raf")) {
            isDeeplinkTriggered = true;
            ll_menu_refer_friend.performClick();
            Utils.deepLinkClickScreen = "";
        } else if (Utils.deepLinkClickScreen.equalsIgnoreCase("kyc")) {
            // nothing to open for this screen
        } else if (Utils.deepLinkClickScreen.equalsIgnoreCase("kyc_upload")) {
            // nothing to open for this screen
        } else if (Utils.deepLinkClickScreen.equalsIgnoreCase("tournaments")) {
            // Tournaments open the rummy tab in the AIO layout and the lobby tab otherwise.
            isDeeplinkTriggered = true;
            if (mAppType.equalsIgnoreCase("AIO")) {
                mainBinding.supportAio.setChecked(true);
                mainBinding.rummyAio.setChecked(true);
            } else {
                rb_support.setChecked(true);
                rb_lobby.setChecked(true);
            }
            Utils.deepLinkClickScreen = "";
        } else if (Utils.deepLinkClickScreen.equalsIgnoreCase("myaccount")) {
            isDeeplinkTriggered = true;
            ll_menu_my_account.performClick();
            Utils.deepLinkClickScreen = "";
        } else if (Utils.deepLinkClickScreen.equalsIgnoreCase("rummy")) {
            if (mAppType.equalsIgnoreCase("AIO")) {
                mainBinding.supportAio.setChecked(true);
                mainBinding.rummyAio.setChecked(true);
            } else {
                rb_support.setChecked(true);
                if (Utils.mRummyAppPriority == 0 && getVisibilityOfPokerInBottom()) {
                    isDeeplinkTriggered = true;
                    rb_poker.setChecked(true);
                } else {
                    rb_home.setChecked(true);
                }
            }
            Utils.deepLinkClickScreen = "";
        } else if (Utils.deepLinkClickScreen.equalsIgnoreCase("leaderboard")) {
            isDeeplinkTriggered = true;
            launchLeaderboard();
            Utils.deepLinkClickScreen = "";
        } else if (Utils.deepLinkClickScreen.equalsIgnoreCase("advanced_leaderboard")) {
            isDeeplinkTriggered = true;
            rb_support.setChecked(true);
            rb_leaderboard.setChecked(true);
            Utils.deepLinkClickScreen = "";
        } else if (Utils.deepLinkClickScreen.equalsIgnoreCase("support") ||
                Utils.deepLinkClickScreen.equalsIgnoreCase("wallet") ||
                Utils.deepLinkClickScreen.equalsIgnoreCase("wallet_screen")) {
            // nothing to open for these screens
        } else {
            // Any unrecognised value falls back to the default start tab. That is poker when
            // mRummyAppPriority is 0 and poker is visible in the bottom bar, otherwise home.
            rb_support.setChecked(true);
            if (Utils.mRummyAppPriority == 0 && getVisibilityOfPokerInBottom()) {
                isDeeplinkTriggered = true;
                rb_poker.setChecked(true);
            } else {
                rb_home.setChecked(true);
            }
            Utils.deepLinkClickScreen = "";
        }
    }

}
