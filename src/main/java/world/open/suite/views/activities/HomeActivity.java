package world.open.suite.views.activities;
import android.app.Dialog;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.graphics.Typeface;
import android.os.Handler;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.drawerlayout.widget.DrawerLayout;
import com.google.android.gms.location.FusedLocationProviderClient;
import com.google.android.material.navigation.NavigationView;
import com.google.android.play.core.appupdate.AppUpdateManager;
import com.google.android.play.core.install.InstallStateUpdatedListener;
import com.google.firebase.crashlytics.FirebaseCrashlytics;
import java.util.ArrayList;
import java.util.List;
import open.world.portman.PlatformService;
import open.world.portman.core.interfaces.IGameEventCallback;
import open.world.portman.core.models.GameConfig;
import open.world.portman.event.EventDataModel;
import open.world.portman.listeners.OnEventListener;
import open.world.portman.model.ApiResult;
import org.json.JSONObject;
import world.open.mode.lobbyNew.StoryCollapseListener;
import world.open.suite.databinding.ActivityMainBinding;
import world.open.suite.listeners.MoEngageInAppLifeCycleListner;
import world.open.suite.listeners.MoEngageOnclickActionListener;
import world.open.suite.utils.NetworkChangeReceiver;
import world.open.suite.viewmodels.CommonViewModel;
import world.open.suite.viewmodels.WalletViewModel;
import world.open.suite.views.dialogs.BubblePopUpWindow;
import world.open.suite.views.dialogs.CommonErrorDialog;

/**
 * Main home screen. It handles bottom-tab changes, connectivity changes, error-dialog actions,
 * in-app campaign navigation callbacks and story collapse, all through the interfaces it
 * implements.
 */
public class HomeActivity extends BaseActivity implements RadioGroup.OnCheckedChangeListener, NetworkChangeReceiver.OnConnectionChangeListener,
        CommonErrorDialog.OnActionClickedListener,
        MoEngageOnclickActionListener.OnNavigationUrlReceivedListener,
        MoEngageInAppLifeCycleListner.OnApplifeCycleUrlReceivedListener, StoryCollapseListener {
    private static final String TAG = HomeActivity.class.getSimpleName();
    /**
     * Preference key for the notification schema version last migrated. It is compared with
     * NOTIFICATION_SCHEMA_VERSION.
     */
    private static final String KEY_LAST_NOTIFICATION_MIGRATION = "last_notification_schema_version";
    /**
     * Raise this value whenever the notification data layout changes, so stored data older than it
     * is migrated again.
     */
    private static final int NOTIFICATION_SCHEMA_VERSION = 3;
    /**
     * Request code for the in-app update flow. Results carrying this code belong to the update
     * request, so it must stay distinct from other request codes in this activity.
     */
    private static final int IN_APP_UPDATE_REQUEST_CODE = 1001;
    private boolean mIsActivityVisble;
    private final String EventTag;
    ConstraintLayout header_topbar_without_space;
    public RadioButton rb_lobby_image, rb_wallet_image, rb_leaderboard_image, rb_home_image, rb_poker_image, rb_refer_earn_image, rb_home;
    private RadioButton rb_support_image, rb_support;
    public RadioButton rb_lobby, rb_poker, rb_refer_earn, rb_wallet, rb_wallet_aio, rb_leaderboard;
    private RadioGroup mRadioGroup;
    public String mAppType;
    ApiCommonErrorMsgHandler errorMsgHandler;
    private View nav_header_view;
    private ImageView iv_username_edit, iv_header_help_support, iv_chat_header;
    private View nav_player_rating_bar;
    private Handler mHandler;
    DrawerLayout drawerLayout;

    private TextView version_tv;
    private static String UNDER_SCORE = "_";
    private boolean isDeeplinkTriggered;
    private TextView tv_header_balance, tv_wallet_balance, tv_refer_earn_balance, tv_club_name, ll_header_title_name, ll_app_update, tv_side_bar_balance, tv_side_bar_withdraw_balance;
    /**
     * Static, so it is shared across all instances and outlives any single activity.
     */
    public static JSONObject depositResponse;

    ActivityMainBinding mainBinding;
    private TextView nav_tv_user_name;
    NavigationView navigationView;
    LinearLayout ll_menu_leaderboard, ll_menu_transactions, ll_menu_fantasy, ll_menu_logout, ll_menu_results, ll_menu_poker_redirection, ll_menu_my_account,
            ll_menu_account_verification, ll_menu_deposits, ll_menu_withdrawal, ll_menu_add_limit, ll_menu_deactivate_account,
            ll_menu_support, ll_menu_about_us, ll_menu_refer_friend, ll_nav_view_profile, ll_menu_fair_play,
            ll_menu_bank_account, ll_menu_terms_cond, ll_menu_privacy_policy, ll_menu_responsible_gaming, ll_menu_rules_regu,
            ll_menu_gold_member, ll_menu_more, ll_menu_promotion;
    AppCompatTextView ll_betss_menu_logout;
    boolean isExchangeHomeWebViewHomePage;
    LinearLayout ll_menu_bets;
    LinearLayout ll_menu_banking;

    ImageView iv_more_right_arrow;
    LinearLayout ll_more_other_tab;
    LinearLayout ll_add_cash_header_allgames, ll_dowonload_app;
    LinearLayout ll_rb_lobby_image, ll_rb_poker_image, ll_rb_refer_earn_image;
    private ImageView iv_nav_close, iv_add_cash_header;
    ImageView editUserNameGif;
    Button btn_joined_table;
    WalletViewModel walletViewModel;
    CommonViewModel commonViewModel;
    Dialog dialogUserName;
    String pendingBalance;

    LinearLayout ll_block_layout_content;
    RelativeLayout rl_block_layout_side_bar;
    RelativeLayout rl_nav_menu_container;

    ScrollView sv_side_menu_bar;
    public int kycErrorCode;
    long temp_dep_amt;
    /**
     * Static mutable strings shared process-wide. They start out empty and keep their values
     * across activity instances.
     */
    public static String AMOUNT = "", BONUS_APPLIED = "", BONUS_MESSAGE = "", INTERNET_BANKING = "";
    FirebaseCrashlytics crashlytics;
    /**
     * Time of the last side-menu item click, kept for comparison with the next click.
     */
    private long mLastClickTimeForLeftNavItems;
    private Boolean lobbyEventOn;
    LinearLayout ll_progress_layout;
    private String mLatestSelectedLobbyTab;
    public Dialog promotionalDialog;
    private RelativeLayout bottom_layout;
    /**
     * Parallel lists of label buttons and icon buttons for the bottom tabs.
     */
    private ArrayList<RadioButton> rb_list, rb_list_images;

    /**
     * Static reference to an activity instance. It stays reachable for as long as it is assigned.
     */
    static HomeActivity mHomeActivity;
    private long mDefaultClickTime = 0;
    Typeface typeface_normal, typeface_medium;
    public BroadcastReceiver LobbyLoadReceiver;


    boolean isFantasySelected;
    boolean isLudoSelected;

    boolean isPokerShow = false;

    Boolean isExplicitBonusAvailable;

    String rakeBackConfig;

    View topHeaderBar;

    private AppUpdateManager appUpdateManager;
    private InstallStateUpdatedListener installStateUpdatedListener;
    private boolean isUpdateDialogShowing;

    BroadcastReceiver broadcastReceiver;
    private GameEventListener gameEventListener;
    private JSONObject initiatePayload;
    IGameEventCallback promotionEventCallback;
    private boolean mIsYourTurn;
    String email_global;
    String nickname_global;
    String mobilenumber_global;
    String lastname_global;
    PlatformService platformService;
    int PERMISSION_ID;
    public boolean isComingFromAllGamesScreen;
    private boolean isBackPressed;
    private String game_pay_type;
    private boolean is_resume_from_rummy;
    private BroadcastReceiver mTurnUpdateReceiver;
    private BroadcastReceiver NeutralGameEventsReceiver;
    private BroadcastReceiver tourneyStartReceiver;
    private float previousOffset;
    private boolean isOpening;
    private boolean isClosing;
    private ApiResult<List<GameConfig>> gamesList;
    private BubblePopUpWindow mBubblePopUp;
    public BroadcastReceiver reportProblemReceiver;
    public BroadcastReceiver eventsReceiver;
    public BroadcastReceiver balanceUpdateReceiver;
    BroadcastReceiver rummyGraphDBEventsReceiver;
    public BroadcastReceiver newTournamentAvailableReceiver;
    private BroadcastReceiver EngineCommunicationReceiver;
    private Handler balanceAPIHandler;
    private Runnable task;

    FusedLocationProviderClient mFusedLocationClient;

    /**
     * Inner receiver so it can reach commonViewModel. The view model must be set up before any
     * broadcast arrives, or the call fails on a null field.
     */
    public class UpdateAccessTokenReceiver extends BroadcastReceiver {
        @Override
        public void onReceive(Context context, Intent intent) {
            // Refreshes the stored tokens through the shared view model, using the receiver's
            // context.
            commonViewModel.updateRefreshToken( context );
        }
    }

    UpdateAccessTokenReceiver mAccessTokenReceiver;

    public class OpenChatOnErrorReceiver extends BroadcastReceiver {
        @Override
        public void onReceive(Context context, Intent intent) {

            // Opens chat by simulating a tap on the header chat icon. This reuses whatever click
            // handler is bound to that view, so the view must be initialised before this receiver
            // can fire.
            iv_chat_header.performClick();

        }
    }
    OpenChatOnErrorReceiver openChatOnErrorReceiver;

    /**
     * Listens for platform error events and shows the restricted-region dialog for the matching
     * code. It is an inner class, so it uses the enclosing activity's dialog helper and lifecycle
     * state.
     */
    public class ApiCommonErrorMsgHandler implements OnEventListener {


        @Override
        public void onEvent(Context context, open.world.portman.event.EventType eventType, EventDataModel eventDataModel) {
            // Only errorCode "26" gets a dialog; other codes are ignored here. The isFinishing()
            // check comes first so no dialog is built on an activity that is closing.
            if (!isFinishing() && eventDataModel.get("errorCode").equalsIgnoreCase("26")) {
                showNewUIErrorDialog(26, "Cash Games Restricted", "Your current area falls under a restricted region. Please update your personal details (including KYC) to deposit cash/play cash games.");
            }
        }
    }
}
