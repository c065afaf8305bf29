package world.open.suite.views.activities;

import android.app.Dialog;
import android.content.ActivityNotFoundException;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.PackageManager;
import android.graphics.drawable.ColorDrawable;
import android.net.Uri;
import android.os.Handler;
import android.os.HandlerThread;
import android.os.Looper;
import android.os.SystemClock;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.KeyEvent;
import android.view.View;
import android.view.Window;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;
import androidx.core.app.ActivityCompat;
import androidx.core.view.GravityCompat;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.fragment.app.Fragment;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;
import com.google.android.material.navigation.NavigationView;
import com.google.android.play.core.appupdate.AppUpdateManager;
import com.google.android.play.core.install.InstallStateUpdatedListener;

import java.math.BigDecimal;
import java.util.List;
import java.util.Map;
import open.world.portman.core.TLog;
import open.world.portman.core.models.GameConfig;
import open.world.portman.model.ApiResult;
import org.greenrobot.eventbus.Subscribe;
import world.open.mode.RummyApplication;
import world.open.mode.fragments.LobbyFragmentNew;
import world.open.mode.lobbyNew.LobbyDataService;
import world.open.mode.lobbyNew.StoryCollapseListener;
import world.open.mode.utils.RummyPrefManager;
import world.open.mode.utils.RummyUtils;
import world.open.suite.R;
import world.open.suite.enums.AppType;
import world.open.suite.enums.ContainerGameEvent;
import world.open.suite.listeners.EventType;
import world.open.suite.listeners.GraphDBEvents;
import world.open.suite.listeners.MoEngageInAppLifeCycleListner;
import world.open.suite.listeners.MoEngageOnclickActionListener;
import world.open.suite.services.EventService;
import world.open.suite.services.EventServiceInitializer;
import world.open.suite.utils.NetworkChangeReceiver;
import world.open.suite.utils.PrefManager;
import world.open.suite.utils.Utils;
import world.open.suite.views.dialogs.CommonErrorDialog;
import world.open.suite.views.fragments.BaseFragment;

public class HomeActivity extends BaseActivity implements RadioGroup.OnCheckedChangeListener, NetworkChangeReceiver.OnConnectionChangeListener,
        CommonErrorDialog.OnActionClickedListener, MoEngageOnclickActionListener.OnNavigationUrlReceivedListener, MoEngageInAppLifeCycleListner.OnApplifeCycleUrlReceivedListener, StoryCollapseListener {
    private static final String TAG = HomeActivity.class.getSimpleName();
    public String mAppType;
    public BroadcastReceiver eventsReceiver;
    public BroadcastReceiver LobbyLoadReceiver;
    public BroadcastReceiver balanceUpdateReceiver;
    public BroadcastReceiver newTournamentAvailableReceiver;
    public BroadcastReceiver reportProblemReceiver;
    private static String UNDER_SCORE = "_";
    private long mLastClickTimeForLeftNavItems;
    private long mDefaultClickTime;
    ImageView iv_more_right_arrow;
    RelativeLayout rl_block_layout_side_bar;
    LinearLayout ll_more_other_tab;
    NavigationView navigationView;
    DrawerLayout drawerLayout;
    ScrollView sv_side_menu_bar;
    RelativeLayout rl_nav_menu_container;
    LinearLayout ll_block_layout_content;
    Dialog dialogUserName;
    ApiCommonErrorMsgHandler errorMsgHandler;
    UpdateAccessTokenReceiver mAccessTokenReceiver;
    OpenChatOnErrorReceiver openChatOnErrorReceiver;
    BroadcastReceiver rummyGraphDBEventsReceiver;
    boolean isExchangeHomeWebViewHomePage;
    private Handler mHandler;
    private BroadcastReceiver mTurnUpdateReceiver;
    private BroadcastReceiver NeutralGameEventsReceiver;
    private BroadcastReceiver tourneyStartReceiver;
    private ApiResult<List<GameConfig>> gamesList;
    private BroadcastReceiver EngineCommunicationReceiver;
    private View nav_player_rating_bar;
    private TextView nav_tv_user_name;
    private TextView tv_header_balance;
    private TextView tv_side_bar_balance;
    private TextView tv_side_bar_withdraw_balance;
    private boolean isUpdateDialogShowing;
    private InstallStateUpdatedListener installStateUpdatedListener;
    private AppUpdateManager appUpdateManager;
    private Handler balanceAPIHandler;
    private Runnable task;
    private boolean isBackPressed;
    private TextView tv_wallet_balance;
    private boolean mIsActivityVisble;

    private void performLogoutOperation() {
        if (!RummyUtils.isNetworkAvailable(HomeActivity.this)) {
            showNoInternetDialogWithoutRetry();
            return;
        }
        closeSideMenuBar();
        // Debounce: the drawer is closed first, then taps arriving before mDefaultClickTime has
        // passed since the last accepted one are ignored.
        if (!givenTimeIsPassed(mLastClickTimeForLeftNavItems, mDefaultClickTime))
            return;
        mLastClickTimeForLeftNavItems = SystemClock.elapsedRealtime();

        // Saves the bottom tab to restore on the next launch: poker when rummy priority is 0 and
        // poker is shown in the bottom bar, otherwise home. exitDialog applies the same rule.
        if (Utils.mRummyAppPriority == 0 && getVisibilityOfPokerInBottom()) {
            saveLastCheckedRadioButton(R.id.poker);
        } else {
            saveLastCheckedRadioButton(R.id.home);
        }
        logout();
        EventServiceInitializer.sendGraphDbEvents(GraphDBEvents.left_nav_logout_clicked.toString());
    }

    public void openInstagram(Context context, String url) {
        Uri uri = Uri.parse(url);
        Intent likeIng = new Intent(Intent.ACTION_VIEW, uri);

        likeIng.setPackage("com.instagram.android");

        try {
            context.startActivity(likeIng);
        } catch (ActivityNotFoundException e) {
            // Falls back to any handler of the URL when the Instagram app is not installed. This
            // second startActivity is not guarded and can throw itself.
            context.startActivity(new Intent(Intent.ACTION_VIEW,
                    Uri.parse(url)));
        }
    }

    public void openTwitter(Context context, String url) {
        try {
            // Checking for the package only decides which branch runs; both branches open the URL
            // with the same implicit intent.
            context.getPackageManager().getPackageInfo("com.twitter.android", 0);
            context.startActivity(new Intent(Intent.ACTION_VIEW,
                    Uri.parse(url)));
        } catch (PackageManager.NameNotFoundException e) {
            context.startActivity(new Intent(Intent.ACTION_VIEW,
                    Uri.parse(url)));

        }
    }

    public void openYouTube(Context context, String url) {

        Intent likeIng = new Intent(Intent.ACTION_VIEW, Uri.parse(url));

        likeIng.setPackage("com.google.android.youtube");

        try {
            context.startActivity(likeIng);
        } catch (ActivityNotFoundException e) {
            context.startActivity(new Intent(Intent.ACTION_VIEW,
                    Uri.parse(url)));
        }
    }

    private void hideMoreSection() {
        ll_more_other_tab.setVisibility(View.GONE);
        iv_more_right_arrow.setRotation(0);
    }

    private void showMoreSection() {
        ll_more_other_tab.setVisibility(View.VISIBLE);
        iv_more_right_arrow.setRotation(180);
    }

    private void setScreenSize() {
        DisplayMetrics displayMetrics = new DisplayMetrics();
        getWindowManager().getDefaultDisplay().getMetrics(displayMetrics);

        int heightPX = displayMetrics.heightPixels;

        int widthPX = displayMetrics.widthPixels;
        // The drawer width is set to 90% of the screen width, converted to dp. For example, 1080
        // px gives 972 px before conversion.
        widthPX = Utils.convertPixelsToDp(Utils.getPercentage(widthPX, 90D));

        Utils.setViewWidth(navigationView, widthPX);
    }

    @Override
    public void onWindowFocusChanged(boolean hasFocus) {
        super.onWindowFocusChanged(hasFocus);
        // The overlay heights are copied from their containers here because view heights are only
        // measured after layout, and are still 0 in onCreate.
        rl_block_layout_side_bar.getLayoutParams().height = rl_nav_menu_container.getHeight();
        rl_block_layout_side_bar.requestLayout();

        ll_block_layout_content.getLayoutParams().height = sv_side_menu_bar.getHeight();
        ll_block_layout_content.requestLayout();
    }

    @Override
    protected void onDestroy() {
        // Quits the looper of the HandlerThread created in setmHandler; without this the
        // background thread outlives the activity. It throws if setmHandler never ran.
        mHandler.getLooper().quit();
        TLog.e(TAG, "onDestroy Home activity called");
        unregisterEventBus();

        if (reportProblemReceiver != null) {
            LocalBroadcastManager.getInstance(this).unregisterReceiver(reportProblemReceiver);
        }
        if (eventsReceiver != null) {
            LocalBroadcastManager.getInstance(this).unregisterReceiver(eventsReceiver);
        }
        if (mAccessTokenReceiver != null) {
            LocalBroadcastManager.getInstance(this).unregisterReceiver(mAccessTokenReceiver);
        }
        if (openChatOnErrorReceiver != null) {
            LocalBroadcastManager.getInstance(this).unregisterReceiver(openChatOnErrorReceiver);
        }


        if (mTurnUpdateReceiver != null)
            LocalBroadcastManager.getInstance(this).unregisterReceiver(mTurnUpdateReceiver);
        if (rummyGraphDBEventsReceiver != null)
            LocalBroadcastManager.getInstance(this).unregisterReceiver(rummyGraphDBEventsReceiver);
        if (EngineCommunicationReceiver != null)
            LocalBroadcastManager.getInstance(this).unregisterReceiver(EngineCommunicationReceiver);
        if (balanceUpdateReceiver != null)
            LocalBroadcastManager.getInstance(this).unregisterReceiver(balanceUpdateReceiver);
        if (LobbyLoadReceiver != null)
            LocalBroadcastManager.getInstance(this).unregisterReceiver(LobbyLoadReceiver);
        if (NeutralGameEventsReceiver != null)
            LocalBroadcastManager.getInstance(this).unregisterReceiver(NeutralGameEventsReceiver);
        if (tourneyStartReceiver != null) {
            LocalBroadcastManager.getInstance(this).unregisterReceiver(tourneyStartReceiver);
        }
        if (newTournamentAvailableReceiver != null)
            LocalBroadcastManager.getInstance(this).unregisterReceiver(newTournamentAvailableReceiver);

        // The dialog is dismissed only if it is showing; dialogUserName is also cleared only in
        // that case.
        if (dialogUserName != null && dialogUserName.isShowing()) {
            dialogUserName.dismiss();
            dialogUserName = null;
        }

        if (errorMsgHandler != null) {
            open.world.portman.core.EventService.removeEventHandler(open.world.portman.event.EventType.onApiError, errorMsgHandler);
        }
        if (appUpdateManager != null && installStateUpdatedListener != null) {
            appUpdateManager.unregisterListener(installStateUpdatedListener);
        }

        super.onDestroy();
    }

    private void setmHandler() {
        HandlerThread handlerThread = new HandlerThread("delay_handler_homeActivity");
        handlerThread.start();
        Looper looper = handlerThread.getLooper();
        mHandler = new Handler(looper);
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        int backStackCount = getSupportFragmentManager().getBackStackEntryCount();
        Fragment primaryFragment = getSupportFragmentManager().findFragmentById(R.id.home_content_frame);
        // Back is ignored entirely while the in-app update dialog is showing. The method always
        // returns false, so the key is also passed on to default handling.
        if (keyCode == KeyEvent.KEYCODE_BACK && !isUpdateDialogShowing) {
            // Exit Dialog if Current is 1st fragment
            if (isPrimaryFragmentVisible()) {
                exitDialog();
            } else if (primaryFragment != null) {
                if (!isFinishing()) {
                    // popBackStack can throw IllegalStateException after state has been saved; the
                    // exception is swallowed so the back press is simply dropped.
                    try {
                        getSupportFragmentManager().popBackStack();
                    } catch (IllegalStateException e) {
                    }
                    List<Fragment> fragmentList = getSupportFragmentManager().getFragments();
                    String className = "";
                    if (fragmentList != null && !fragmentList.isEmpty()) {
                        if (fragmentList.size()>1 ) {
                            // Takes the tag of the second-to-last fragment, the one that will be
                            // on top once the pop completes. With one fragment or fewer, className
                            // stays "".
                            className = fragmentList.get(fragmentList.size() - 2).getTag();
                        }
                    }
                    // Back at a primary screen, the header and bottom bar are restored. AIO builds
                    // switch screens by tag; other builds relaunch poker or rummy using the same
                    // priority rule as logout.
                    if (getSupportFragmentManager().getBackStackEntryCount()<=1 || checkIfThisIsPrimaryScreen(className)) {
                        if (mAppType.equalsIgnoreCase(AppType.AIO.name()))
                            showHeaderIconforAIO();
                        else showHeaderIcon();
                        showBottomBar();
                        showTopHeaderFromWalletFragment();
                        if (mAppType.equalsIgnoreCase(AppType.AIO.name())) {
                            togglePrimaryScreens(className);
                        } else {
                            if (Utils.mRummyAppPriority == 0 && getVisibilityOfPokerInBottom()) {
                                launchPoker();
                            } else {
                                launchRummy();
                            }
                        }
                    }
                }
            } else {
                // This branch runs only when primaryFragment is null, so the cast yields null and
                // the check below prevents the call.
                BaseFragment baseFragment = (BaseFragment) primaryFragment;
                if (baseFragment != null) {
                    baseFragment.executeBackStack(this);
                }
            }
        }
        return false;
    }

    private boolean checkIfThisIsPrimaryScreen(String className) {
        if (mAppType.equalsIgnoreCase(AppType.AIO.name()))
            return className.contains(LobbyFragmentNew.class.getName());
        return false;
    }

    @Override
    public void onNavigationUrlReceived(String url) {
        // This flag stops OnApplifeCycleReceived from refreshing the lobby over the screen the
        // in-app click is about to open.
        Utils.MOENGAGE_INAPP_CLICK_HAPPENED = true;
        // A URL such as "wallet_42" splits into the link "wallet" and deep link id "42". Only the
        // first two parts are used, and a URL without "_" is passed through unchanged.
        String[] split_string = url.split("_");
        if (split_string.length > 1) {
            url = split_string[0];
            RummyUtils.deepLinkId=split_string[1];
        }
        handleDeepLink(url, "", "", "", "");
    }

    @Override
    public void OnApplifeCycleReceived() {
        if (!Utils.MOENGAGE_INAPP_CLICK_HAPPENED) {
            refreshLobby();
        }
    }





    public void closeSideMenuBar() {
        if (drawerLayout.isDrawerVisible(GravityCompat.START)) {
            drawerLayout.closeDrawer(GravityCompat.START);
        }
    }

    public void openSideMenuBar() {
        drawerLayout.openDrawer(GravityCompat.START);
    }

    public void disableSideMenuBar() {
        if (drawerLayout != null) {
            drawerLayout.setDrawerLockMode(DrawerLayout.LOCK_MODE_LOCKED_CLOSED);
        }
    }

    public void setNavUserData(String username) {
        nav_tv_user_name.setText(username);
    }

    public void setNavUserBalanceData(String bal) {
        tv_header_balance.setText(bal);

        if (mAppType.equalsIgnoreCase(AppType.AIO.name()))
            tv_wallet_balance.setText(bal);
        sendUserCashBalanceUpdateBroadcast();
    }


    public void setPlayableBalance(BigDecimal walletBalance) {
        String bal = Utils.formatBlalanceInDecimeal(walletBalance);
        String blc = !Utils.IS_WHITELABEL_EXTERNAL ? getResources().getString(R.string.rupee_symbol) + " " + bal
                : getResources().getString(R.string.currency_text) + ": " + bal;
        // The balance is shown only when the new hamburger menu is enabled and the balance is
        // positive. Nothing here hides it again when the balance drops to zero.
        if (Utils.IS_NEW_HUMBURGER_ENABLED && Double.parseDouble(String.valueOf(walletBalance)) > 0)
            tv_side_bar_balance.setVisibility(View.VISIBLE);
        tv_side_bar_balance.setText(" " + blc);
    }

    public void setDepositBalance(BigDecimal depositBalance) {
        String bal = Utils.formatBlalanceInDecimeal(depositBalance);
        String blc = !Utils.IS_WHITELABEL_EXTERNAL ? getResources().getString(R.string.rupee_symbol) + " " + bal
                : getResources().getString(R.string.currency_text) + ": " + bal;
        tv_side_bar_balance.setText(" " + blc);
    }

    public void setNavUserWithdrawBalance(BigDecimal bal1) {
        String bal = Utils.formatBlalanceInDecimeal(bal1);
        String blc = !Utils.IS_WHITELABEL_EXTERNAL ? getResources().getString(R.string.rupee_symbol) + " " + bal
                : getResources().getString(R.string.currency_text) + ": " + bal;
        tv_side_bar_withdraw_balance.setText(" " + blc);
    }

    public void setPlayerLevel(int level) {
        // Negative levels leave the rating bar untouched, 0 hides it, and 1 to 5 fill that many
        // stars. Values above 5 show the bar without changing any star.
        if (level < 0) {
            return;
        }
        if (nav_player_rating_bar == null || level <= 0) {
            invisibleView(nav_player_rating_bar);
        } else {
            showView(nav_player_rating_bar);
            ImageView star1 = nav_player_rating_bar.findViewById(R.id.star_1);
            ImageView star2 = nav_player_rating_bar.findViewById(R.id.star_2);
            ImageView star3 = nav_player_rating_bar.findViewById(R.id.star_3);
            ImageView star4 = nav_player_rating_bar.findViewById(R.id.star_4);
            ImageView star5 = nav_player_rating_bar.findViewById(R.id.star_5);

            switch (level) {
                case 1:
                    setStarSelected(star1);
                    setStarUnselected(star2);
                    setStarUnselected(star3);
                    setStarUnselected(star4);
                    setStarUnselected(star5);
                    break;
                case 2:
                    setStarSelected(star1);
                    setStarSelected(star2);
                    setStarUnselected(star3);
                    setStarUnselected(star4);
                    setStarUnselected(star5);
                    break;
                case 3:
                    setStarSelected(star1);
                    setStarSelected(star2);
                    setStarSelected(star3);
                    setStarUnselected(star4);
                    setStarUnselected(star5);
                    break;
                case 4:
                    setStarSelected(star1);
                    setStarSelected(star2);
                    setStarSelected(star3);
                    setStarSelected(star4);
                    setStarUnselected(star5);
                    break;
                case 5:
                    setStarSelected(star1);
                    setStarSelected(star2);
                    setStarSelected(star3);
                    setStarSelected(star4);
                    setStarSelected(star5);
                    break;
            }
        }
    }

    private void exitLogic() {
        finish();
        isBackPressed = true;
        unregisterEventBus();
        // Finishes every activity in this task, then broadcasts HANDLE_OTHER_LOGIN. isBackPressed
        // is set earlier so a late OTHER_LOGIN event is ignored during shutdown.
        ActivityCompat.finishAffinity(HomeActivity.this);
        LocalBroadcastManager.getInstance(HomeActivity.this).sendBroadcast(new Intent("HANDLE_OTHER_LOGIN"));
    }

    public void exitDialog() {
        // No dialog is built without a context, so the back press that called this does nothing.
        if (context == null)
            return;
        final Dialog dialog = new Dialog(context, R.style.RummyDialogTheme_balance);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(android.graphics.Color.TRANSPARENT));
        dialog.setContentView(R.layout.dialog_confirm);
        TextView tv_title = dialog.findViewById(R.id.title);
        Button yes_btn = dialog.findViewById(R.id.yes_btn);
        Button no_btn = dialog.findViewById(R.id.no_btn);

        tv_title.setText("Do You Want To Exit?");

        no_btn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });
        yes_btn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (Utils.mRummyAppPriority == 0 && getVisibilityOfPokerInBottom()) {
                    saveLastCheckedRadioButton(R.id.poker);
                } else {
                    saveLastCheckedRadioButton(R.id.home);
                }
                dialog.dismiss();
                exitLogic();
            }
        });
        dialog.show();
    }

    @Subscribe
    public void onMessageEvent(ContainerGameEvent evt) {
        // Handles OTHER_LOGIN only while the activity is visible and not exiting. Unregistering
        // first means a repeated event cannot trigger handleOtherLogin twice.
        if (!isBackPressed && mIsActivityVisble && evt.name().equalsIgnoreCase("OTHER_LOGIN")) {
            unregisterEventBus();
            handleOtherLogin();
        }
    }

    private String getReportProblemMessage(Map<String, String> data) {
        String message = "";
        // Builds a report as underscore-separated fields with a trailing "_", and the tournament
        // id is added first only when present. A missing key appears as the text "null".
        if (data.containsKey("tourneyid")) {
            message += data.get("tourneyid") + UNDER_SCORE;
        }
        message += data.get("tableid") + UNDER_SCORE + data.get("gametype") + UNDER_SCORE
                + data.get("bugtype") + UNDER_SCORE + data.get("message") + UNDER_SCORE
                + data.get("gameid") + UNDER_SCORE + data.get("device_type") + UNDER_SCORE
                + data.get("client_type") + UNDER_SCORE + data.get("version") + UNDER_SCORE;

        return message;
    }

    @Override
    protected void onPause() {
        Log.e("Exceptiontest", "onPause");
        balanceAPIHandler.removeCallbacks(task);
        mIsActivityVisble = false;
        super.onPause();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Returning from a closed story with no pending deep link skips the whole resume sequence,
        // so the balance task, event bus registration and lobby refresh do not run on that pass.
        // The flag is cleared so only one resume is skipped.
        if (RummyUtils.isComingFromStoryClosed && Utils.deepLinkClickScreen.isEmpty()) {
            RummyUtils.isComingFromStoryClosed = false;
            return;
        }
        // Keeps the cached lobby list while a location permission prompt is up, since that prompt
        // pauses and resumes the activity without the user leaving the screen.
        if (!RummyUtils.isLocationPermissionBeingAsked) {
            RummyApplication.getInstance().clearLobbyCacheList();
        }

        // Restarts the periodic balance task ten seconds after each resume; onPause removes the
        // same callback, so the task can only run while the activity is in the foreground.
        balanceAPIHandler.postDelayed(task, 10000);
        mIsActivityVisble = true;
        registerEventBus();
        registerTourneyStartReceiver();

        if (gamesList != null)
            getGameConfiyByKey(gamesList.getResult(), "POKER");
        // With no pending deep link screen the lobby is refreshed; otherwise the requested
        // fragment opens instead.
        if (Utils.deepLinkClickScreen.equalsIgnoreCase(""))
            refreshLobby();
        else
            openSelectedFragment();

        // External white-label builds skip this, which keeps the rupee-prefixed balance out of
        // their header.
        if (!Utils.IS_WHITELABEL_EXTERNAL)
            setNavUserBalanceData(getResources().getString(R.string.rupee_symbol) + " " + Utils.userBalance);
        setUIForGuesUI();
        setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);

        if (Utils.isShowGoogleReviewPrompt) {
            Utils.isShowGoogleReviewPrompt = false;
            showReviewPrompt();
        }
        Intent intent1 = new Intent(HomeActivity.this, LobbyDataService.class);
        intent1.putExtra("URL", Utils.RUMMY_endPoint_2);
        String mAuthToken = PrefManager.getString(context, "AUTH_TOKEN", "");
        // A guest who is not logged in but on the exchange web view home page uses the device
        // token instead of the auth token, so the lobby service still gets a token to connect
        // with.
        if (!RummyPrefManager.getBool(context, "USER_LOGGED_IN", false) && isExchangeHomeWebViewHomePage) {
            mAuthToken = PrefManager.getString(context, "DEVICE_TOKEN", "");
        }
        intent1.putExtra("ACCESS_TOKEN", mAuthToken);
        intent1.putExtra("USER_PLAYER_ID", Utils.getUserIdFromAuthToken(mAuthToken));
        // The lobby service is started only when the app is in the foreground, no instance is
        // already running, and no login from another device has been detected. This prevents
        // duplicate services and reconnecting a session that was taken over.
        if (Utils.isAppInForeground(HomeActivity.this) && !isLobbyDataServiceRunning() && !RummyUtils.IS_OTHER_LOGIN_EVENT_DETECTED)
            startService(intent1);
    }
}
