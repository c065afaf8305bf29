package world.open.suite.views.activities;

import android.app.Dialog;
import android.content.BroadcastReceiver;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;
import com.google.android.material.snackbar.Snackbar;
import com.google.android.play.core.appupdate.AppUpdateManager;
import com.google.gson.Gson;
import com.moengage.inapp.MoEInAppHelper;
import java.util.List;
import open.world.portman.core.models.GameConfig;
import open.world.portman.model.ApiResult;
import open.world.portman.model.FollowPlateformModel;
import org.json.JSONException;
import org.json.JSONObject;
import world.open.mode.fragments.LobbyFragmentNew;
import world.open.mode.fragments.LobbyFragmentNewAdvanced;
import world.open.mode.fragments.TournamentsFragment;
import world.open.mode.lobbyNew.StoryCollapseListener;
import world.open.mode.utils.ErrorCodes;
import world.open.mode.utils.RummyPrefManager;
import world.open.mode.utils.RummyUtils;
import world.open.suite.R;
import world.open.suite.components.OnCallbackListener;
import world.open.suite.databinding.ActivityMainBinding;
import world.open.suite.enums.AppType;
import world.open.suite.listeners.MoEngageInAppLifeCycleListner;
import world.open.suite.listeners.MoEngageOnclickActionListener;
import world.open.suite.utils.NetworkChangeReceiver;
import world.open.suite.utils.PrefManager;
import world.open.suite.utils.Utils;
import world.open.suite.viewmodels.CommonViewModel;
import world.open.suite.viewmodels.WalletViewModel;
import world.open.suite.views.dialogs.CommonErrorDialog;
import world.open.suite.views.fragments.NeutralGamesHomeFragment;

public class HomeActivity extends BaseActivity implements RadioGroup.OnCheckedChangeListener, CommonErrorDialog.OnActionClickedListener, NetworkChangeReceiver.OnConnectionChangeListener, MoEngageOnclickActionListener.OnNavigationUrlReceivedListener, MoEngageInAppLifeCycleListner.OnApplifeCycleUrlReceivedListener, StoryCollapseListener {

    ActivityMainBinding mainBinding;
    static HomeActivity mHomeActivity;

    private AppUpdateManager appUpdateManager;

    private ImageView iv_username_edit;
    private TextView tv_header_balance;

    boolean isExchangeHomeWebViewHomePage;

    CommonViewModel commonViewModel;
    WalletViewModel walletViewModel;

    ImageView editUserNameGif;

    BroadcastReceiver broadcastReceiver;

    private RelativeLayout bottom_layout;

    private String game_pay_type;
    public String mAppType;
    private String mLatestSelectedLobbyTab;

    private BroadcastReceiver NeutralGameEventsReceiver;
    private BroadcastReceiver tourneyStartReceiver;
    private ApiResult<List<GameConfig>> gamesList;

    /**
     * The snackbar stays until it is acted on. Install hands control to the update manager to
     * finish the downloaded update.
     */
    private void popupSnackbarForCompleteUpdate() {
        Snackbar snackbar =
                Snackbar.make(mainBinding.mainLayout, "An update has just been downloaded.", Snackbar.LENGTH_INDEFINITE);
        snackbar.setAction("Install", new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                appUpdateManager.completeUpdate();
            }
        });
        snackbar.setActionTextColor(ContextCompat.getColor(HomeActivity.this, R.color.white));
        snackbar.show();
    }

    public void showReviewPrompt() {
        showGoogleReviewPrompt();
    }


    /**
     * This is true only when one of the four lobby or home fragments is in the frame and visible.
     * Any other fragment, or none, gives false.
     */
    private Boolean isPrimaryFragmentVisible() {
        Fragment fragment = getSupportFragmentManager().findFragmentById(R.id.home_content_frame);
        if (fragment != null && (fragment instanceof LobbyFragmentNew || fragment instanceof LobbyFragmentNewAdvanced || fragment instanceof TournamentsFragment || fragment instanceof NeutralGamesHomeFragment)) {
            return fragment.isVisible();
        }
        return false;
    }

    public void hideBottomBar() {
        // The AIO app and the exchange web home both use the AIO bar. Every other case uses
        // bottom_layout.
        if (mAppType.equalsIgnoreCase("AIO") || isExchangeHomeWebViewHomePage) {
            mainBinding.bottomLayoutAio.setVisibility(View.GONE);
        } else {
            bottom_layout.setVisibility(View.GONE);
        }
        // The content margin is cleared so the content fills the space the hidden bar used.
        if ((ViewGroup.MarginLayoutParams) findViewById(R.id.home_content_frame).getLayoutParams() != null) {
            ViewGroup.MarginLayoutParams params = (ViewGroup.MarginLayoutParams) findViewById(R.id.home_content_frame).getLayoutParams();
            params.setMargins(0, 0, 0, 0);
            findViewById(R.id.home_content_frame).setLayoutParams(params);
            findViewById(R.id.home_content_frame).invalidate();
        }
    }

    private void handleDepositWithdrawalClicks() {

        mainBinding.depositWithdrawLayout.btnDeposit.setOnClickListener(view -> {
            // Deposit and withdraw open only for logged-in users. Otherwise a login-required
            // dialog is shown.
            if (RummyPrefManager.getBool(context, "USER_LOGGED_IN", false)) {
                Intent intent = new Intent(this, NeutralSecondaryActivity.class);
                // The URL comes from prefs and defaults to an empty string when it is unset.
                intent.putExtra("web_url", PrefManager.getString(context, "pref_key_ss_deposit_url_type", ""));
                startActivity(intent);
            } else {
                int lowBalIcon = getResources().getIdentifier("ic_low_balance", "drawable", getPackageName());
                showNewUIErrorDialogForExchange(ErrorCodes.LOGIN_REQUIRED, "CASH_CASH", lowBalIcon, "Login Required", "You need to be logged in to access this setting. Please Log in to proceed.", "Login");
            }
        });

        mainBinding.depositWithdrawLayout.btnWithdraw.setOnClickListener(view -> {
            if (RummyPrefManager.getBool(context, "USER_LOGGED_IN", false)) {
                Intent intent = new Intent(this, NeutralSecondaryActivity.class);
                intent.putExtra("web_url", PrefManager.getString(context, "pref_key_ss_withdrawal_url_type", ""));
                startActivity(intent);
            } else {
                int lowBalIcon = getResources().getIdentifier("ic_low_balance", "drawable", getPackageName());
                showNewUIErrorDialogForExchange(ErrorCodes.LOGIN_REQUIRED, "CASH_CASH", lowBalIcon, "Login Required", "You need to be logged in to access this setting. Please Log in to proceed.", "Login");
            }
        });

        mainBinding.topBarHeader.privateClubMenuIcon.setOnClickListener(view -> {
            Intent intent = new Intent(this, NeutralSettingsActivity.class);
            // The balance is passed on as the text currently displayed, not as a number.
            intent.putExtra("User_Balance", tv_header_balance.getText().toString());
            startActivity(intent);
        });
    }

    /**
     * In non-AIO apps bottom_layout is always shown. In AIO the AIO bar appears only on the
     * exchange web home.
     */
    public void showBottomBar() {
        if (!mAppType.equalsIgnoreCase("AIO")) {
            bottom_layout.setVisibility(View.VISIBLE);
        } else {
            if (isExchangeHomeWebViewHomePage) {
                mainBinding.bottomLayoutAio.setVisibility(View.VISIBLE);
            } else {
                mainBinding.bottomLayoutAio.setVisibility(View.GONE);
            }
        }
        if ((ViewGroup.MarginLayoutParams) findViewById(R.id.home_content_frame).getLayoutParams() != null) {
            ViewGroup.MarginLayoutParams params = (ViewGroup.MarginLayoutParams) findViewById(R.id.home_content_frame).getLayoutParams();
            // The 64 dp bottom margin keeps content above the bar. It is converted to pixels for
            // the current screen density.
            params.setMargins(0, 0, 0, Utils.convertDpToPixel(64));
            findViewById(R.id.home_content_frame).setLayoutParams(params);
        }
    }

    public RadioButton rb_home, rb_leaderboard, rb_wallet, rb_poker;
    private RadioGroup mRadioGroup;
    private RadioButton rb_support;

    public BroadcastReceiver reportProblemReceiver;
    public BroadcastReceiver eventsReceiver;

    public BroadcastReceiver balanceUpdateReceiver;

    BroadcastReceiver rummyGraphDBEventsReceiver;
    public BroadcastReceiver LobbyLoadReceiver;
    public BroadcastReceiver newTournamentAvailableReceiver;
    private BroadcastReceiver EngineCommunicationReceiver;

    @Override
    public void onErrorDialogActionClicked() {
        handleOtherLogin();
    }

    private void registerBroadcastReceiver() {

        IntentFilter intentFilter = new IntentFilter("GAME_ROOM_REPORT_PROBLEM");
        LocalBroadcastManager.getInstance(this)
                .registerReceiver(reportProblemReceiver, intentFilter);

    }

    private void registerEventsBroadcastReceiver() {
        IntentFilter intentFilter = new IntentFilter("EVENTS_RECEIVER");
        LocalBroadcastManager.getInstance(this)
                .registerReceiver(eventsReceiver, intentFilter);
    }

    private void registerBalanceUpdateBroadcastReceiver() {
        IntentFilter intentFilter = new IntentFilter("BALANCE_UPDATE");
        LocalBroadcastManager.getInstance(this)
                .registerReceiver(balanceUpdateReceiver, intentFilter);
    }

    private void registerDisconnectionGraphDBReceiver() {
        IntentFilter intentFilter = new IntentFilter("RUMMY_GRAPH_DB_EVENTS_FILTER");
        LocalBroadcastManager.getInstance(this)
                .registerReceiver(rummyGraphDBEventsReceiver, intentFilter);
    }

    private void registerNewTournamentAvailableReceiver() {
        IntentFilter intentFilter = new IntentFilter("NEW_TOURNAMENT_AVAILABLE");
        LocalBroadcastManager.getInstance(this).registerReceiver(newTournamentAvailableReceiver, intentFilter);
    }

    private void lobbyloadtimeBroadcastReceiver() {
    IntentFilter  intentFilter=new IntentFilter("LOBBY_LOAD_TIME");
        LocalBroadcastManager.getInstance(this).registerReceiver(LobbyLoadReceiver,intentFilter);
    }

    private void registerEngineCommunicationReceiver() {
        IntentFilter intentFilter = new IntentFilter("Engine_Communication");
        LocalBroadcastManager.getInstance(this).registerReceiver(EngineCommunicationReceiver, intentFilter);
    }

    private void registerNeutralGameEventsReceiver() {
        IntentFilter intentFilter = new IntentFilter("GLGame_Communication");
        LocalBroadcastManager.getInstance(this).registerReceiver(NeutralGameEventsReceiver, intentFilter);
    }

    private void registerTourneyStartReceiver() {
        IntentFilter intentFilter = new IntentFilter("TourneyAboutToStart");
        LocalBroadcastManager.getInstance(this).registerReceiver(tourneyStartReceiver, intentFilter);
    }

    Boolean isExplicitBonusAvailable;
    String rakeBackConfig;

    @Override
    protected void onStart() {
        super.onStart();
        // These are reset on every start so a value from a previous start does not linger. They
        // are refilled only when a config response succeeds.
        isExplicitBonusAvailable = false;
        rakeBackConfig = "";
        MoEngageOnclickActionListener.setOnNavigationUrlReceivedListener(this);
        MoEngageInAppLifeCycleListner.setOnAppUrlReceivedListener(this);
        MoEInAppHelper.getInstance().showInApp(context);
        walletViewModel.getDeviceConfigurationLiveDataLiveData().observe(this, result -> {
            if (result.isSuccess()) {
                // The explicit bonus broadcast goes out only when the flag is true. A disabled
                // bonus sends nothing, so listeners keep whatever they last received.
                if (result.getResult().configurations.explicitBonus) {
                    isExplicitBonusAvailable = true;
                    Intent intent = new Intent("explicit_bonus_enabled");
                    intent.putExtra("explicit_bonus", isExplicitBonusAvailable);
                    sendBroadcast(intent);
                }
                if (result.getResult().reviews != null && result.getResult().reviews.getReviewConfigs() != null) {
                    // These overwrite static limits shared across the app. They apply only when
                    // both the reviews block and its configs are present.
                    Utils.MAX_RECORDING_SIZE_IN_MB = result.getResult().reviews.getReviewConfigs().getAudioFileSizeInMb();
                    Utils.MAX_RECORDING_DURATION_IN_SECONDS = result.getResult().reviews.getReviewConfigs().getAudioDurationInSeconds();
                }

                List<FollowPlateformModel> followPlateformModelList = result.getResult().configurations.getFollowPlateformModelList();
                // The follow-us menu is shown only for a non-empty list, and even then it stays
                // hidden for external white-label builds.
                if (followPlateformModelList != null && followPlateformModelList.size() > 0) {

                    if (!Utils.IS_WHITELABEL_EXTERNAL) {
                        mainBinding.llMenuFollowUs.setVisibility(View.VISIBLE);
                    } else {
                        mainBinding.llMenuFollowUs.setVisibility(View.GONE);
                    }
                    for (FollowPlateformModel followPlateformModel : followPlateformModelList) {
                        // Entries with a null or empty URL are skipped. The type is matched
                        // without regard to case. The URL is kept in the view's tag for the click
                        // handler to read. Rows shown here are never hidden again in this method.
                        if (followPlateformModel.getUrl() != null && !followPlateformModel.getUrl().equalsIgnoreCase("")) {
                            if (followPlateformModel.getType().equalsIgnoreCase("FACEBOOK")) {
                                mainBinding.llFollowFb.setVisibility(View.VISIBLE);
                                mainBinding.llFollowFb.setTag(followPlateformModel.getUrl());

                            } else if (followPlateformModel.getType().equalsIgnoreCase("YOUTUBE")) {
                                mainBinding.llFollowYoutube.setVisibility(View.VISIBLE);
                                mainBinding.llFollowYoutube.setTag(followPlateformModel.getUrl());
                            } else if (followPlateformModel.getType().equalsIgnoreCase("instagram")) {
                                mainBinding.llFollowInsta.setVisibility(View.VISIBLE);
                                mainBinding.llFollowInsta.setTag(followPlateformModel.getUrl());
                            } else if (followPlateformModel.getType().equalsIgnoreCase("x")) {
                                mainBinding.llFollowX.setVisibility(View.VISIBLE);
                                mainBinding.llFollowX.setTag(followPlateformModel.getUrl());
                            }

                        }
                    }
                } else {
                    mainBinding.llMenuFollowUs.setVisibility(View.GONE);
                }


            }
        });

        commonViewModel.getRakeConfigurationLiveDataLiveData().observe(this, result ->
        {
            if (result.isSuccess()) {
                try {
                    // The configurations object is turned into JSON with Gson and then re-parsed
                    // as a JSONObject. If parsing throws, nothing is broadcast and rakeBackConfig
                    // stays empty.
                    rakeBackConfig = new JSONObject(new Gson().toJson(result.getResult().configurations)).toString();
                    Intent intent = new Intent("rake_config_enabled");
                    intent.putExtra("rake_config", new JSONObject(new Gson().toJson(result.getResult().configurations)).toString());
                    sendBroadcast(intent);
                } catch (JSONException ignored) {
                }
            }
        });

        Handler handler = new Handler();
        // Both config requests wait 500 ms, and their observers are already attached above, so
        // each result reaches its handler. The handlers are attached with this activity as owner
        // and stop receiving once it is destroyed.
        handler.postDelayed(() -> walletViewModel.getDeviceConfigiration(context), 500);
        handler.postDelayed(() -> commonViewModel.getRakeConfigiration(context), 500);

        walletViewModel.getBonus(context, true);

        // The flag is cleared right away, so this balance refresh runs once per return from the
        // game room and not on every start. The balance is fetched 3 s after start and again 30 s
        // later, which is 33 s after start.
        if (RummyUtils.is_coming_from_gameroom) {
            RummyUtils.is_coming_from_gameroom = false;
            Handler handler2 = new Handler();
            handler2.postDelayed(() -> {
                commonViewModel.getBalance(context, true);
                handler2.postDelayed(() -> commonViewModel.getBalance(context, true), 30000);
            }, 3000);
        }

        commonViewModel.getProfile(context, true);
        getGamesListConfig();

        if (RummyPrefManager.getBool(context, "USER_LOGGED_IN", false)) {
            commonViewModel.getAppVersionHomeActivity(context, Utils.getVersionCode(context));
            commonViewModel.getReferralBonusDetails(context);
        }
    }

    public void callCheckIfProductLocatonBlocked() {
        // This is called with zero coordinates and the "RUMMY" product.
        commonViewModel.checkIfProductLocationIsBlocked(this, 0.0F, 0.0F, "RUMMY");
    }

    private void getGamesListConfig() {
        // The result is only stored in gamesList. getIsNotifyObserver returns false, so observers
        // are not told about this fetch.
        commonViewModel.getGames(context, false, new OnCallbackListener<List<GameConfig>>() {
            @Override
            public Boolean getIsNotifyObserver() {
                return false;
            }

            @Override
            public void onCallBack(ApiResult<List<GameConfig>> apiResult) {
                gamesList = apiResult;
            }
        });
    }

    private void setTimeDelayForAnim(Dialog animationDialog) {

        if (animationDialog != null) {
            animationDialog.dismiss();
        }
        findViewById(R.id.home_content_frame).setVisibility(View.VISIBLE);
        showBottomBar();
        showTopHeaderFromWalletFragment();
        hideView(editUserNameGif);
        hideView(iv_username_edit);

    }

    public void hideUserNameEdit() {
        hideView(iv_username_edit);
    }

    @Override
    protected void onStop() {
        unregisterEventBus();
        // This unregisters only when a receiver was set, since unregistering an unregistered
        // receiver throws.
        if (broadcastReceiver != null) {
            unregisterReceiver(broadcastReceiver);
        }
        if (mAppType.equalsIgnoreCase(AppType.AIO.name())) {

        }
        super.onStop();
    }

    public void saveLastCheckedRadioButton(int resourceid) {
        PrefManager.saveInt(HomeActivity.this, "lastCheckedItem", resourceid);
    }

    public void showFragment(int from) {
        mRadioGroup.check(from);
    }

    public void launchTourney(String game_pay_type) {
        // The pay type is stored before the lobby tab is checked so the check handler can see it.
        this.game_pay_type = game_pay_type;
        mRadioGroup.check(R.id.lobby);
    }

    /**
     * This returns the static reference and can be null if it was never assigned.
     */
    public static HomeActivity getInstance() {
        return mHomeActivity;
    }

    /**
     * If "data" or "total_raf_amount" is missing, the referral balance is set to "0".
     */
    private void getReferralAmount(String response) {
        String referredReferralAmount;
        try {
            JSONObject jsonObject = new JSONObject(response);
            JSONObject dataObject = jsonObject.getJSONObject("data");
            referredReferralAmount = dataObject.getString("total_raf_amount");
        } catch (JSONException e) {
            e.printStackTrace();
            referredReferralAmount = "0";
        }
        setReferralBalance(referredReferralAmount);
    }

    public void launchAllGames() {
        // Each launch method stops at the no-internet dialog and leaves the tab selection
        // unchanged when offline.
        if (!Utils.isNetworkAvailable(context)) {
            showNoInternetDialogWithoutRetry();
            return;
        }

        // The selection is saved before the tabs change. supportAio is checked first, so checking
        // allGamesAio is a real change even when it was already selected; a RadioGroup fires its
        // listener only on a change.
        saveLastCheckedRadioButton(R.id.all_games_aio);
        mainBinding.supportAio.setChecked(true);
        toggleSelectorLabels(mainBinding.allGamesAio);
        mainBinding.allGamesAio.setChecked(true);
    }

    public void handleInternetDialogWithoutRetry() {
        showNoInternetDialogWithoutRetry();
    }

    public void launchRummyTab() {
        mainBinding.rummyAio.setChecked(true);
    }

    public void launchRummyTabWithSpecificTabSelected(String tab) {
        // The tab is stored before the radio checks so the checked-change handling can read it
        // when it opens the lobby.
        mLatestSelectedLobbyTab = tab;
        rb_support.setChecked(true);
        rb_home.setChecked(true);
        showBottomBar();
    }

    public void launchRummy() {
        if (!Utils.isNetworkAvailable(context)) {
            showNoInternetDialogWithoutRetry();
            return;
        }

        if (mAppType.equalsIgnoreCase(AppType.AIO.name())) {
            launchAllGames();
        } else {
            // Checking rb_support first forces the following check to count as a change, so the
            // checked-change listener runs again.
            rb_support.setChecked(true);
            // Poker becomes the landing tab only when the rummy priority is 0 and poker shows in
            // the bottom bar. Otherwise the home tab is used.
            if (Utils.mRummyAppPriority == 0 && getVisibilityOfPokerInBottom()) {
                toggleSelectorLabels(rb_poker);
                rb_poker.setChecked(true);
            } else {
                toggleSelectorLabels(rb_home);
                rb_home.setChecked(true);
            }
        }
    }

    public void launchFantasy() {
        if (!Utils.isNetworkAvailable(context)) {
            showNoInternetDialogWithoutRetry();
            return;
        }

        if (mAppType.equalsIgnoreCase(AppType.AIO.name())) {
            rb_support.setChecked(true);
            mainBinding.fantasyAio.setChecked(true);
        } else {
            rb_support.setChecked(true);
            if (Utils.mRummyAppPriority == 0 && getVisibilityOfPokerInBottom()) {
                rb_poker.setChecked(true);
            } else {
                rb_home.setChecked(true);
            }
        }
    }

    public void launchPoker() {
        if (!Utils.isNetworkAvailable(context)) {
            showNoInternetDialogWithoutRetry();
            return;
        }

        if (mAppType.equalsIgnoreCase(AppType.AIO.name())) {
            rb_support.setChecked(true);
            mainBinding.pokerAio.setChecked(true);
        } else {
            rb_support.setChecked(true);
            if (Utils.mRummyAppPriority == 0 && getVisibilityOfPokerInBottom()) {
                rb_poker.setChecked(true);
            } else {
                rb_home.setChecked(true);
            }
        }
    }

    public void launchLeaderboard() {
        if (!Utils.isNetworkAvailable(context)) {
            showNoInternetDialogWithoutRetry();
            return;
        }

        if (mAppType.equalsIgnoreCase(AppType.AIO.name())) {
            rb_support.setChecked(true);
            mainBinding.leaderboardAio.setChecked(true);
        } else {
            rb_support.setChecked(true);
            rb_leaderboard.setChecked(true);
        }
    }

    public void launchWalletAio() {
        if (!Utils.isNetworkAvailable(context)) {
            showNoInternetDialogWithoutRetry();
            return;
        }

        if (mAppType.equalsIgnoreCase(AppType.AIO.name())) {
            rb_support.setChecked(true);
            mainBinding.walletAio.setChecked(true);

        } else {
            rb_support.setChecked(true);
            rb_wallet.setChecked(true);
        }
    }


    /**
     * The fragment is added on top of the home frame rather than replacing it, and pushed to the
     * back stack under its tag. commitAllowingStateLoss lets this run after state is saved, but
     * the transaction can be lost if the activity is then restored.
     */
    public void launchKYCFragments(Fragment fragment, String tag, Bundle bundle) {
        FragmentManager fragmentManager = getSupportFragmentManager();
        FragmentTransaction fragmentTransaction = fragmentManager.beginTransaction();
        fragment.setArguments(bundle);
        fragmentTransaction.add(R.id.home_content_frame, fragment, tag);
        fragmentTransaction.addToBackStack(tag);
        fragmentTransaction.commitAllowingStateLoss();

    }
}
