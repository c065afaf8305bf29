/*
 * Runs the main home screen: a drawer activity that swaps fragments into one content frame as the
 * bottom-bar radio tabs are checked, and that reacts to many local broadcasts from the game
 * modules. onCheckedChanged is the central router. The launch methods and the deep-link and
 * promotion handlers mostly reach it by checking a radio button, often checking a support tab
 * first so that re-selecting the same tab still changes the checked id and fires the listener. The
 * chosen tab id is stored in preferences under "lastCheckedItem", and refreshLobby replays it when
 * the screen resumes. onCreate must bind the views and create both view models before any observer
 * or receiver touches them, and onDestroy unregisters the receivers registered along the way.
 */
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
import android.content.res.ColorStateList;
import androidx.core.widget.ImageViewCompat;
import com.google.android.play.core.review.ReviewInfo;
import com.google.android.play.core.review.ReviewManager;
import com.google.android.play.core.review.ReviewManagerFactory;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;
import android.widget.Toast;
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
import android.app.ActivityManager;
import android.content.ActivityNotFoundException;
import android.content.IntentFilter;
import android.content.IntentSender;
import android.content.pm.ActivityInfo;
import android.content.pm.PackageManager;
import android.graphics.drawable.ColorDrawable;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.HandlerThread;
import android.os.Looper;
import android.os.SystemClock;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.KeyEvent;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import androidx.annotation.NonNull;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.core.content.res.ResourcesCompat;
import androidx.core.graphics.Insets;
import androidx.core.view.GravityCompat;
import androidx.core.view.ViewCompat;
import androidx.core.view.WindowCompat;
import androidx.core.view.WindowInsetsCompat;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;
import androidx.lifecycle.ViewModelProvider;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;
import com.freshchat.consumer.sdk.Freshchat;
import com.freshchat.consumer.sdk.FreshchatCallbackStatus;
import com.freshchat.consumer.sdk.FreshchatUser;
import com.freshchat.consumer.sdk.UnreadCountCallback;
import com.freshchat.consumer.sdk.exception.MethodNotAllowedException;
import com.google.android.gms.location.LocationServices;
import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;
import com.google.android.material.snackbar.Snackbar;
import com.google.android.play.core.appupdate.AppUpdateInfo;
import com.google.android.play.core.appupdate.AppUpdateManagerFactory;
import com.google.android.play.core.install.model.AppUpdateType;
import com.google.android.play.core.install.model.InstallStatus;
import com.google.android.play.core.install.model.UpdateAvailability;
import com.google.firebase.messaging.FirebaseMessaging;
import com.google.gson.Gson;
import com.moengage.inapp.MoEInAppHelper;
import java.math.BigDecimal;
import java.util.Collections;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.Map;
import open.world.portman.GLEventAggregator;
import world.open.mode.utils.TLog;
import open.world.portman.core.interfaces.IGameEngine;
import open.world.portman.core.interfaces.IGameEventListner;
import open.world.portman.core.models.SdkEvent;
import open.world.portman.listeners.OnPlatformResponse;
import open.world.portman.model.AppState;
import open.world.portman.model.FollowPlateformModel;
import open.world.portman.model.Location;
import open.world.portman.model.appdetails.DeviceDetails;
import open.world.portman.model.eventaggregator.EventAggregatorSDKException;
import open.world.portman.model.leaderboardv3.JoinedLeaderboard;
import open.world.portman.model.leaderboardv3.Leaderboard;
import open.world.portman.model.leaderboardv3.ResponseLeaderBoardJoined;
import open.world.portman.model.leaderboardv3.ResponseLeaderBoardList;
import open.world.portman.model.playerpofile.BasicProfile;
import open.world.portman.model.playerpofile.ClubDetails;
import open.world.portman.model.productInfo.ProductInfo;
import open.world.portman.model.productInfo.ProductInfoResponse;
import open.world.portman.model.promotion.AllPromotion;
import open.world.portman.model.promotion.PromotionData;
import open.world.portman.model.stories.ResponseStoryLobby;
import open.world.portman.model.stories.StoryData;
import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.json.JSONArray;
import org.json.JSONException;
import world.open.mode.CommonMethods.CommonMethods;
import world.open.mode.GameRoom.TableActivityRummy;
import world.open.mode.RummyApplication;
import world.open.mode.anim.StoryAnimationHelper;
import world.open.mode.fragments.LobbyFragmentNew;
import world.open.mode.fragments.LobbyFragmentNewAdvanced;
import world.open.mode.fragments.TournamentsFragment;
import world.open.mode.lobbyNew.LobbyDataService;
import world.open.mode.models.JoinedTable;
import world.open.mode.utils.ErrorCodes;
import world.open.mode.utils.RummyPrefManager;
import world.open.mode.utils.RummyUtils;
import world.open.poker.PokerInstance;
import world.open.poker.animations.PokerStoryAnimationHelper;
import world.open.poker.controllers.fragments.PlayerInternalAuthExchangeFragment;
import world.open.poker.listeners.lobby.PokerStoryCollapseListener;
import world.open.poker.listeners.poker.PokerSDKListener;
import world.open.suite.R;
import world.open.suite.components.OnCallbackListener;
import world.open.suite.enums.AppType;
import world.open.suite.enums.ContainerGameEvent;
import world.open.suite.enums.SupportType;
import world.open.suite.listeners.EventType;
import world.open.suite.listeners.GraphDBEvents;
import world.open.suite.services.EventService;
import world.open.suite.services.EventServiceInitializer;
import world.open.mode.utils.CommonEventTracker;
import world.open.suite.utils.Constants;
import world.open.suite.utils.MainAppLifecycleManager;
import world.open.suite.utils.PrefManager;
import world.open.suite.utils.Utils;
import world.open.suite.views.adapters.BubbleCardStackAdapter;
import world.open.suite.views.dialogs.BaseDialog;
import world.open.suite.views.fragments.BaseFragment;
import world.open.suite.views.fragments.NeutralGamesHomeFragment;
import world.open.suite.views.fragments.NeutralGamesSecondarsScreens;
import zendesk.android.Zendesk;

public class HomeActivity extends BaseActivity implements RadioGroup.OnCheckedChangeListener, NetworkChangeReceiver.OnConnectionChangeListener,
        CommonErrorDialog.OnActionClickedListener,
        MoEngageOnclickActionListener.OnNavigationUrlReceivedListener,
        MoEngageInAppLifeCycleListner.OnApplifeCycleUrlReceivedListener, StoryCollapseListener {
    private static final String TAG = HomeActivity.class.getSimpleName();

    private static final String KEY_LAST_NOTIFICATION_MIGRATION = "last_notification_schema_version";

    private static final int NOTIFICATION_SCHEMA_VERSION = 3;

    /**
     * Same value as the literal request code that checkForInAppPlayStoreUpdate passes to
     * startUpdateFlowForResult for both the immediate and the flexible update flows.
     */
    private static final int IN_APP_UPDATE_REQUEST_CODE = 1001;
   /**
    * True between onCreate/onResume and the next onPause; onMessageEvent reacts to an OTHER_LOGIN
    * bus event only while this is true.
    */
   private boolean mIsActivityVisble = false;
   private final String EventTag = "MenuSceen";
    ConstraintLayout header_topbar_without_space;
    /**
     * Bottom-bar label buttons, bound in setIdsToViews; several are public so fragments and other
     * classes can check or restyle them directly.
     */
    public RadioButton rb_lobby_image, rb_wallet_image, rb_leaderboard_image, rb_home_image, rb_poker_image, rb_refer_earn_image, rb_home;
    private RadioButton rb_support_image, rb_support;
    public RadioButton rb_lobby, rb_poker, rb_refer_earn, rb_wallet, rb_wallet_aio, rb_leaderboard;
    private RadioGroup mRadioGroup;
   /**
    * App flavour read from the "pref_key_app_type" preference in onCreate and compared, ignoring
    * case, with AppType names such as "AIO", "Rummy", "Poker" and "Fantasy"; it stays empty until
    * onCreate has read it.
    */
   public String mAppType = "";
    ApiCommonErrorMsgHandler errorMsgHandler;
    private View nav_header_view;
    private ImageView iv_username_edit, iv_header_help_support, iv_chat_header;
    private View nav_player_rating_bar;
    /**
     * Handler on a dedicated HandlerThread looper (see setmHandler), so work posted to it runs off
     * the main thread; onDestroy quits that looper.
     */
    private Handler mHandler;
    DrawerLayout drawerLayout;
    private TextView version_tv;
    /**
     * Separator placed after every field when getReportProblemMessage joins the report data.
     */
    private static String UNDER_SCORE = "_";
   /**
    * Set by openSelectedFragment when a deep link opened a screen; while true, the bubble
    * promotion observer does not display its popups, so they do not cover the screen the link
    * opened.
    */
   private boolean isDeeplinkTriggered = false;
    private TextView tv_header_balance, tv_wallet_balance, tv_refer_earn_balance, tv_club_name, ll_header_title_name, ll_app_update, tv_side_bar_balance, tv_side_bar_withdraw_balance;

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
    /**
     * Formatted bonus amount taken from the latest player balance result and passed to lobby
     * fragments as "bonus_balance"; it is null until the first successful balance response.
     */
    String pendingBalance;
    LinearLayout ll_block_layout_content;
    RelativeLayout rl_block_layout_side_bar;
    RelativeLayout rl_nav_menu_container;
    ScrollView sv_side_menu_bar;
   public int kycErrorCode = 0;
   long temp_dep_amt = 0;

    public static String AMOUNT = "", BONUS_APPLIED = "", BONUS_MESSAGE = "", INTERNET_BANKING = "";
    FirebaseCrashlytics crashlytics;

   /**
    * Elapsed-realtime stamp of the last accepted logout tap; with mDefaultClickTime it ignores
    * repeat taps that come within two seconds.
    */
   private long mLastClickTimeForLeftNavItems = 0;
   /**
    * Armed in onCreate when the screen is opened from the login or splash screen, so that
    * LobbyLoadReceiver reports exactly one lobby load or failure and then disarms it.
    */
   private Boolean lobbyEventOn = false;
    LinearLayout ll_progress_layout;
   /**
    * Lobby variant tab handed to the lobby fragments as "game_variant". onCreate replaces the
    * "Points" default with Utils.LOBBY_LAUNCH_TAB, and it later follows LOBBY_TAB_UPDATE
    * broadcasts and launchRummyTabWithSpecificTabSelected.
    */
   private String mLatestSelectedLobbyTab = "Points";
    public Dialog promotionalDialog;
    private RelativeLayout bottom_layout;

    /**
     * Parallel lists filled in setIdsToViews: entry i of rb_list (a text label) is styled together
     * with entry i of rb_list_images (its icon button), so both lists must keep the same length
     * and order or the styling loops go out of step or throw.
     */
    private ArrayList<RadioButton> rb_list, rb_list_images;

    /**
     * Set to the most recently created instance in onCreate and handed out by getInstance.
     */
    static HomeActivity mHomeActivity;
   /**
    * Minimum gap in milliseconds between two accepted logout taps, checked through
    * givenTimeIsPassed.
    */
   private long mDefaultClickTime = 2000;
    Typeface typeface_normal, typeface_medium;
   /**
    * Listens for "LOBBY_LOAD_TIME" and turns the first lobby load after login or splash into a
    * graph event: a bundle holding "lobby_load_time" is sent as lobby_loaded with the wait and the
    * responsible-play flag; any other bundle is sent as lobby_load_failed.
    */
   public BroadcastReceiver LobbyLoadReceiver = new BroadcastReceiver() {
      @Override
      public void onReceive(Context context, Intent intent) {
         Bundle bundle = intent.getExtras();
         if (lobbyEventOn) {
            if (bundle != null) {
               if (bundle.containsKey("lobby_load_time")) {
                  String waitingTime = bundle.getString("lobby_load_time");
                  Map params = new HashMap<>();
                  params.put("wait_time", waitingTime);
                  params.put("rgs_enabled", Utils.SHOULD_PLAY_RESPONSIBLY.toString());
                  EventServiceInitializer.sendGraphDbEventsForRummySDK(GraphDBEvents.lobby_loaded.toString(), params);
               } else {
                  // On failure the error text travels in the same "wait_time" parameter that a
                  // successful load uses for its duration.
                  String errorMessage = bundle.getString("lobby_load_error");
                  Map params = new HashMap<>();
                  params.put("wait_time", errorMessage);
                  EventServiceInitializer.sendGraphDbEventsForRummySDK(GraphDBEvents.lobby_load_failed.toString(), params);
               }
               // Disarmed only when a bundle was present, so an intent without extras leaves the
               // next load still reportable.
               lobbyEventOn = false;
            }
         }

      }
   };
   boolean isFantasySelected = false;
   boolean isLudoSelected = false;
    /**
     * Read from "pref_key_poker_show" in onCreate; together with the AIO app type it decides
     * whether the AIO poker tab and its icon are shown.
     */
    boolean isPokerShow = false;
   /**
    * Reset in every onStart and set to true when the device configuration reports an explicit
    * bonus; passed to the lobby fragments as "is_explicit_bonus_available".
    */
   Boolean isExplicitBonusAvailable = false;
   /**
    * JSON text of the rake configuration, reset in every onStart and refilled by the rake
    * configuration observer; passed to the advanced lobby as "rake_back".
    */
   String rakeBackConfig = "";
    View topHeaderBar;
    private AppUpdateManager appUpdateManager;
    private InstallStateUpdatedListener installStateUpdatedListener;
   /**
    * While true, onKeyDown ignores the back key entirely.
    */
   private boolean isUpdateDialogShowing = false;
    BroadcastReceiver broadcastReceiver;
    private GameEventListener gameEventListener;
    private JSONObject initiatePayload;
    /**
     * Callback from the game SDK's requestPromotionData event; the promotions observer answers it
     * once for the Poker app type and then clears it.
     */
    IGameEventCallback promotionEventCallback;
   /**
    * Latest "turn_update" flag from the TURN_UPDATE_EVENT broadcast; false when the extra is
    * absent.
    */
   private boolean mIsYourTurn = false;
   /**
    * The four profile fields below are copied from the player profile in populateUserDetails and
    * then used to fill the Freshchat user in setFreshchatVisitorInfo.
    */
   String email_global = "";
   String nickname_global = "";
   String mobilenumber_global = "";
   String lastname_global = "";
   PlatformService platformService = PlatformService.getInstance();
   int PERMISSION_ID = 44;
   /**
    * Public flag set by other screens before they check a game tab; the rummy and poker branches
    * send "popular_games" as the launch source instead of "bottom_nav" when it is set and then
    * reset it.
    */
   public boolean isComingFromAllGamesScreen = false;
   /**
    * Set once exitLogic runs; afterwards onMessageEvent ignores OTHER_LOGIN events.
    */
   private boolean isBackPressed = false;
   /**
    * Pay type given to TournamentsFragment as "tourney_pay_type"; "cash" until launchTourney
    * stores another value before checking the lobby tab.
    */
   private String game_pay_type = "cash";
   private boolean is_resume_from_rummy = false;
   private BroadcastReceiver mTurnUpdateReceiver = new BroadcastReceiver() {
      @Override
      public void onReceive(Context context, Intent intent) {
         mIsYourTurn = intent.getBooleanExtra("turn_update", false);
      }
   };
   /**
    * Listens for "GLGame_Communication". A "GLEvent" of GameExit returns to all games and AddCash
    * opens the deposit web page; the comparison ignores case and other values are ignored.
    */
   private BroadcastReceiver NeutralGameEventsReceiver = new BroadcastReceiver() {
      @Override
      public void onReceive(Context context, Intent intent) {
         if (intent != null) {
            if (intent.hasExtra("GLEvent")) {
               String event = intent.getStringExtra("GLEvent");
               if (event.equalsIgnoreCase("GameExit")) {
                  launchAllGames();
               } else if (event.equalsIgnoreCase("AddCash")) {
                  launchSSSecondaryGamesWebView(PrefManager.getString(context, "pref_key_ss_deposit_url_type", ""), "My Deposits");
               }
            }
         }
      }
   };
   /**
    * Listens for "TourneyAboutToStart", registered in onResume. Only intents whose "gameType" is
    * "tournament" and that carry a non-empty tourneyId are handled; they either join the new table
    * or, when the app is in the background, tear down the lobby connection.
    */
   private BroadcastReceiver tourneyStartReceiver = new BroadcastReceiver() {

      @Override
      public void onReceive(Context context, Intent intent) {
         if (intent != null && intent.hasExtra("gameType") && intent.getStringExtra("gameType").equalsIgnoreCase("tournament")) {
            Boolean iAmBack = intent.getBooleanExtra("iamBack", false);
            String oldTableID = intent.getStringExtra("old_table_id");
            String gameId = intent.getStringExtra("new_table_Id");
            String tourneyId = intent.getStringExtra("tourneyId");
            String socketInfo = intent.getStringExtra("socketInfo");
            Log.d("TOURNEY_TEST", TAG + " request_join_table");
            if (!TextUtils.isEmpty(tourneyId)) {
               // In the background the table is not opened: other screens are told to handle an
               // other-login, a tournament refresh disconnection is reported, and the
               // detail-screen flag is reset.
               if (MainAppLifecycleManager.isIsMainAppInBackground()) {
                  Log.d("TOURNEY_TEST", "request_join_table isIsMainAppInBackground = true");
                  LocalBroadcastManager.getInstance(HomeActivity.this).sendBroadcast(new Intent("HANDLE_OTHER_LOGIN"));
                  RummyApplication.getInstance().sendDisconnectionEvent("", "", RummyUtils.TOURNAMENT_REFRESH_DISCONNECTION,
                        RummyApplication.DISCONNECTIONTYPE.TOURNAMENT_REFRESH_DISCONNECTION.toString());
                  // Main app is in background: stop the lobby data service instead of opening the table
                  Intent intent1 = new Intent(HomeActivity.this, LobbyDataService.class);
                  stopService(intent1);
                  RummyUtils.isTournamentDetailScreenJustClosed = false;
               } else {
                  // The joined table is registered with RummyApplication before the table screen
                  // starts, so the game room can find its socket information.
                  JoinedTable mJoinedTable = new JoinedTable();
                  mJoinedTable.setTabelId(gameId);
                  mJoinedTable.setTourney(true);
                  mJoinedTable.setTourneyId(tourneyId);
                  Log.d("TourneyIssue", TAG + "452  socket = " + mJoinedTable.getGameSocketInfo());
                  mJoinedTable.setGameSocketInfo(socketInfo);
                  Log.d("DIS_CON_ISSUE", TAG + " tourneyStartReceiver");
                  RummyApplication.getInstance().setJoinedTableIds(mJoinedTable);
                  HashMap<String, String> event_map = new HashMap<>();
                  event_map.put("old_table_Id",oldTableID);
                  event_map.put("new_table_Id",gameId);
                  EventServiceInitializer.sendGraphDbEventsForRummySDK(GraphDBEvents.request_join_table.toString(),event_map);
                  Intent intent1 = new Intent(HomeActivity.this, TableActivityRummy.class);
                  intent1.putExtra("iamBack", iAmBack);
                  intent1.putExtra("tableId", gameId);
                  intent1.putExtra("gameType", "tournament");
                  intent1.putExtra("tourneyId", tourneyId);
                  intent1.putExtra("table_socket_info", socketInfo);
                  // SINGLE_TOP with CLEAR_TOP makes an existing TableActivityRummy in the task
                  // take this intent, after the activities above it are cleared, instead of a
                  // second table screen being stacked.
                  intent1.setFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP | Intent.FLAG_ACTIVITY_CLEAR_TOP);

                  startActivity(intent1);
                  // The receiver removes itself after launching a table;
                  // registerTourneyStartReceiver adds it back on the next onResume, so a
                  // tournament start is handled once per resume.
                  if (tourneyStartReceiver != null) {
                     LocalBroadcastManager.getInstance(HomeActivity.this).unregisterReceiver(tourneyStartReceiver);
                  }
               }
            }
         }
      }
   };
   /**
    * Drawer slide state: the last offset and whether an opening or closing movement has already
    * been detected, used to change the status bar style only once per movement.
    */
   private float previousOffset = 0;
   private boolean isOpening = false;
   private boolean isClosing = false;
   /**
    * Games list from getGamesListConfig; null until that request answers.
    */
   private ApiResult<List<GameConfig>> gamesList = null;
   /**
    * Bubble popup currently shown, kept so removeBubblePopUpIfVisible can dismiss all its cards.
    */
   private BubblePopUpWindow mBubblePopUp = null;
   /**
    * Listens for "GAME_ROOM_REPORT_PROBLEM" and files a support ticket from the game room's
    * report. The bundle values go through getReportProblemData into one underscore-joined message,
    * with a fixed subject and no attachments.
    */
   public BroadcastReceiver reportProblemReceiver = new BroadcastReceiver() {
      @Override
      public void onReceive(Context context, Intent intent) {
         Bundle bundle = intent.getExtras();
         TLog.e(TAG, "onReceive reportProblemReceiver called " + bundle);
         if (bundle != null) {

            TLog.e(TAG, "onReceive reportProblemReceiver called not null so print " + bundle);
            Map params = getReportProblemData(bundle.getString("TableId"), bundle.getString("GameType"),
                  bundle.getString("Message"), bundle.getString("GameId"), bundle.getString("tourneyId"),
                  bundle.getString("DeviceType"), bundle.getString("VersionCode"));
            Map<String, String> stringParam = new HashMap<>();
            Map fileParams = new HashMap<>();
            Map fileMultiParams = new HashMap<>();
            stringParam.put("subject", "Android app Report Problem");
            stringParam.put("message", getReportProblemMessage(params));
            TLog.d(TAG, "reportProblemReceiver -> calling postTicketData "
                  + "params: " + params + " | stringParam:" + stringParam.toString());
            commonViewModel.postTicketData(HomeActivity.this, stringParam, fileParams, fileMultiParams);
         }
      }
   };
   /**
    * Listens for "EVENTS_RECEIVER" and forwards an analytics event. The bundle's "events_bundle"
    * map names the event under "track_event_name"; every other entry becomes event data.
    */
   public BroadcastReceiver eventsReceiver = new BroadcastReceiver() {
      @Override
      public void onReceive(Context context, Intent intent) {

         Bundle bundle = intent.getExtras();
         if (bundle != null) {

            HashMap<String, String> stringStringHashMap = (HashMap<String, String>) bundle.getSerializable("events_bundle");
            String eventName = stringStringHashMap.get("track_event_name");
            // valueOf requires eventName to match an EventType constant exactly. An unknown or
            // missing name is logged and skipped, so no event is sent in either case.
            EventType eventType;
            try {
               eventType = EventType.valueOf(eventName);
            } catch (IllegalArgumentException | NullPointerException e) {
               TLog.e(TAG, "eventsReceiver: unknown event " + eventName);
               return;
            }

            EventDataModel eventDataModel = new EventDataModel();

            // For example, a map {track_event_name=stories_item_loaded, mediaId=42} sends that
            // event with data {mediaId=42}.
            for (String eventData : stringStringHashMap.keySet()) {

               if (!eventData.equalsIgnoreCase("track_event_name")) {
                  eventDataModel.put(eventData, stringStringHashMap.get(eventData));
               }
            }

            EventService.onEvent(HomeActivity.this, eventType, eventDataModel);

            // A loaded story item also sends a read receipt for its "mediaId".
            if (eventName.equalsIgnoreCase("stories_item_loaded")) {

               commonViewModel.sendStoryReadReceipt(context, stringStringHashMap.get("mediaId"));
            }
         }
      }
   };
   /**
    * Listens for "BALANCE_UPDATE" and asks the view model for a fresh balance, which reaches the
    * screen through the player balance observer.
    */
   public BroadcastReceiver balanceUpdateReceiver = new BroadcastReceiver() {
      @Override
      public void onReceive(Context context, Intent intent) {
         commonViewModel.getBalance(context, true);
      }
   };
   public BroadcastReceiver promotionDeeplinkReceiver = new BroadcastReceiver() {
      @Override
      public void onReceive(Context context, Intent intent) {
         // A lobby banner sends its promotion as JSON; a story's call to action sends its deep
         // link ("menu/sub").
         String promotion = intent.getStringExtra("promotionsDeeplink");
         String deepLink = intent.getStringExtra("deep_link");
         if (promotion != null) {
            try {
               handlePromotionClick(new JSONObject(promotion));
            } catch (JSONException e) {
               TLog.e(TAG, "promotionDeeplinkReceiver: " + e.getMessage());
            }
         } else if (deepLink != null) {
            // For example "wallet/cards" becomes menu "wallet" with sub-route "cards", while
            // "rummy" alone gives an empty sub-route.
            String[] splitData = deepLink.split("/");
            handleDeepLink(splitData[0], "", "", splitData.length > 1 ? splitData[1] : "", "");
         }
      }
   };
   /**
    * Listens for "RUMMY_GRAPH_DB_EVENTS_FILTER" and relays game-module telemetry. Only the first
    * matching extra is acted on, in this order: a disconnection event, tournament lobby load or
    * error, tournament details load or error, then a generic named graph event.
    */
   BroadcastReceiver rummyGraphDBEventsReceiver = new BroadcastReceiver() {
      @Override
      public void onReceive(Context context, Intent intent) {
         if (intent != null) {

            if (intent.hasExtra("Disconnection_Event")) {
               String eventName = intent.getStringExtra("Event_Name");
               String tableId = intent.getStringExtra("Table_ID");
               String gameId = intent.getStringExtra("Game_ID");
               String dis_type = intent.getStringExtra("Disconnection_Type");
               String disconnectionUi = intent.getStringExtra("disconnectionUI");
               intent.getStringExtra("Disconnection_Message");
               String error_msg = intent.getStringExtra("error_message");
               // Stays an empty ordered map when no timestamp list was sent, so the disconnection
               // sender always gets a map.
               LinkedHashMap<String, String> timestampList = new LinkedHashMap<>();
               if (intent.getSerializableExtra("timestamp_list") != null) {
                  timestampList = (LinkedHashMap<String, String>) intent.getSerializableExtra("timestamp_list");
               }

               // Event_Name selects one of three connection events, ignoring case; any other name
               // is dropped.
               if (eventName.equalsIgnoreCase(Utils.CONNECTION_DURING_GAME)) {
                  EventServiceInitializer.sendConnectionDuringGame(gameId, tableId);
               } else if (eventName.equalsIgnoreCase(Utils.DISCONNECTION_DURING_GAME)) {
                  EventServiceInitializer.sendDisconnectionEventDuringGame(gameId, tableId, error_msg, dis_type, timestampList, disconnectionUi);
               } else if (eventName.equalsIgnoreCase(Utils.DISCONNECTION)) {
                  EventServiceInitializer.sendDisconnectionEvent(gameId, tableId, error_msg, dis_type);
               }
            } else if (intent.hasExtra("tournament_load_time")) {
               String waitingTime = intent.getStringExtra("tournament_load_time");
               Map params = new HashMap<>();
               params.put("wait_time", waitingTime);
               EventServiceInitializer.sendGraphDbEventsForRummySDK(GraphDBEvents.tournament_lobby_loaded.toString(), params);
            } else if (intent.hasExtra("tournament_load_error")) {
               String errorMessage = intent.getStringExtra("tournament_load_error");
               Map params = new HashMap<>();
               params.put("error_message", errorMessage);
               EventServiceInitializer.sendGraphDbEventsForRummySDK(GraphDBEvents.tournament_loaded_failed.toString(), params);
            } else if (intent.hasExtra("tourney_details_load_time")) {
               String waitingTime = intent.getStringExtra("tourney_details_load_time");
               Map params = new HashMap<>();
               params.put("wait_time", waitingTime);
               EventServiceInitializer.sendGraphDbEventsForRummySDK(GraphDBEvents.tournament_details_loaded.toString(), params);
            } else if (intent.hasExtra("tourney_details_load_error")) {
               String errorMessage = intent.getStringExtra("tourney_details_load_error");
               Map params = new HashMap<>();
               params.put("error_message", errorMessage);
               EventServiceInitializer.sendGraphDbEventsForRummySDK(GraphDBEvents.tournament_details_loaded_failed.toString(), params);
            } else if (intent.hasExtra("graph_event_name")) {
               String graphEventName = intent.getStringExtra("graph_event_name");
               Map<String, String> graphEventMap = new HashMap<>();
               if (intent.hasExtra("graph_event_map")) {
                  if (intent.getSerializableExtra("graph_event_map") != null) {
                     graphEventMap = (Map<String, String>) intent.getSerializableExtra("graph_event_map");
                  }
               }
               EventServiceInitializer.sendGraphDbEventsForRummySDK(graphEventName, graphEventMap);
            }
         }
      }
   };
   /**
    * Listens for "NEW_TOURNAMENT_AVAILABLE"; showTournamentBadge only shows the badge when the
    * tournaments screen is not the one on display.
    */
   public BroadcastReceiver newTournamentAvailableReceiver = new BroadcastReceiver() {
      @Override
      public void onReceive(Context context, Intent intent) {
         TLog.i("BADGETEST", TAG + " newTournamentAvailableReceiver received a trigger ");
         showTournamentBadge();
      }
   };
   /**
    * Listens for "Engine_Communication". The first flag found wins: SHOW_ADD_CASH, LOGIN,
    * NO_INTERNET, LOAD_LOGIN_PAGE, OTHER_LOGIN, then LOBBY_TAB_UPDATE.
    */
   private BroadcastReceiver EngineCommunicationReceiver = new BroadcastReceiver() {
      @Override
      public void onReceive(Context context, Intent intent) {
         if (intent != null && intent.hasExtra("SHOW_ADD_CASH")) {
            // Add cash records support as the last tab and drops the tab highlight; only
            // white-label external builds act further, by returning to all games.
            saveLastCheckedButton();
            unselectAllTabs();
            if (intent.hasExtra("AMOUNT_TO_ADD")) {
               double amountToAdd = intent.getDoubleExtra("AMOUNT_TO_ADD", 0);
               Bundle bundle = new Bundle();
               bundle.putDouble("AMOUNT_TO_ADD", amountToAdd);
               long launchTime = System.currentTimeMillis();
               bundle.putLong("add_Cash_Start_Time", launchTime);
               if (Utils.IS_WHITELABEL_EXTERNAL) {
                  launchAllGames();
               }
            } else {
               long launchTime = System.currentTimeMillis();
               Bundle bundle = new Bundle();
               bundle.putLong("add_Cash_Start_Time", launchTime);
               if (Utils.IS_WHITELABEL_EXTERNAL) {
                  launchAllGames();
               }
            }
         } else if (intent != null && intent.hasExtra("LOGIN")) {
            Intent intent1 = new Intent(HomeActivity.this, NeutralLoginActivity.class);
            // REORDER_TO_FRONT brings an existing login screen forward instead of creating a
            // second one; this screen then finishes.
            intent1.setFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT);
            startActivity(intent1);
            finish();
         } else if (intent.hasExtra("NO_INTERNET")) {
            showNoInternetDialogWithoutRetry();
         } else if (intent.hasExtra("LOAD_LOGIN_PAGE")) {
            Intent intent1 = new Intent(HomeActivity.this, NeutralLoginActivity.class);
            startActivity(intent1);
         } else if (intent != null && intent.hasExtra("OTHER_LOGIN")) {
            // The flag is set before logging out so refreshLobby and the lobby data service start,
            // which both check it, stand down during the forced logout.
            RummyUtils.IS_OTHER_LOGIN_EVENT_DETECTED = true;
            Toast.makeText(HomeActivity.this, world.open.mode.R.string.other_login_logged_out, Toast.LENGTH_LONG).show();
            logout();

         } else if (intent.hasExtra("LOBBY_TAB_UPDATE")) {
            // Remembers the lobby variant the user last picked so the next lobby fragment opens on
            // it.
            mLatestSelectedLobbyTab = intent.getStringExtra("LOBBY_TAB_UPDATE");
         }
      }
   };
   /**
    * Created during construction on the main thread, so the polling task runs on the main looper.
    * onResume posts it and onPause removes it, so the balance is polled only while the screen is
    * in the foreground.
    */
   private Handler balanceAPIHandler = new Handler();
   // Refreshes the balance and reschedules itself every 10 seconds
   private Runnable task = new Runnable() {
      @Override
      public void run() {
         callBalanceAPIAfterFourtySecs();
         balanceAPIHandler.postDelayed(this, 10000L);
      }
   };
    FusedLocationProviderClient mFusedLocationClient;

    /**
     * Registered for "update_access_token"; asks the view model to refresh the tokens, and the
     * refresh-token observer then loads product details or shows an error.
     */
    public class UpdateAccessTokenReceiver extends BroadcastReceiver {
        @Override
        public void onReceive(Context context, Intent intent) {
            commonViewModel.updateRefreshToken( context );
        }
    }
   UpdateAccessTokenReceiver mAccessTokenReceiver = new UpdateAccessTokenReceiver();

    /**
     * Registered for "chat_broadcast_listener"; it triggers the header chat icon's click handling
     * from code.
     */
    public class OpenChatOnErrorReceiver extends BroadcastReceiver {
        @Override
        public void onReceive(Context context, Intent intent) {

            iv_chat_header.performClick();

        }
    }
   OpenChatOnErrorReceiver openChatOnErrorReceiver = new OpenChatOnErrorReceiver();

    /**
     * Registered in onCreate for onApiError events and removed in onDestroy; only error code "26"
     * reacts, with a non-cancelable restricted-region dialog, and never while the activity is
     * finishing.
     */
    public class ApiCommonErrorMsgHandler implements OnEventListener {

        @Override
        public void onEvent(Context context, open.world.portman.event.EventType eventType, EventDataModel eventDataModel) {
            if (!isFinishing() && eventDataModel.get("errorCode").equalsIgnoreCase("26")) {
                showNewUIErrorDialog(26, "Cash Games Restricted", "Your current area falls under a restricted region. Please update your personal details (including KYC) to deposit cash/play cash games.");
            }
        }
    }

   /**
    * Uses elapsedRealtime, which wall-clock changes do not affect. For example, originalTime 5000
    * and difference 2000 at now 6500 gives 1500, which is below 2000, so it returns false.
    */
   public boolean givenTimeIsPassed(long originalTime, long difference) {
      return SystemClock.elapsedRealtime() - originalTime >= difference;
   }

   /**
    * Keys produced here are the ones getReportProblemMessage reads. "tourneyid" is added only for
    * a non-empty id, so cash-table reports carry one field fewer.
    */
   public Map<String, String> getReportProblemData(String tableId, String gametype, String message, String gameid,
                                                   String tourneyId, String device_type, String version) {
      Map<String, String> params = new HashMap<>();
      params.put("tableid", tableId);
      params.put("gametype", gametype);
      params.put("bugtype", "ISSUE FROM GAME SCREEN");
      params.put("message", message);
      params.put("gameid", gameid);

      if (tourneyId != null && !TextUtils.isEmpty(tourneyId)) {

         params.put("tourneyid", tourneyId);
      }

      params.put("device_type", device_type);
      params.put("client_type", Utils.CLIENT_TYPE);
      params.put("version", version);

      return params;
   }

   /**
    * Clears the back stack first, then replaces the frame content. commitAllowingStateLoss avoids
    * the exception after state is saved, at the price that the change can be lost if the activity
    * is later restored.
    */
   public void launchFragment(Fragment fragment, String tag) {
      clearStackTrace();
      FragmentTransaction fragmentTransaction = getSupportFragmentManager().beginTransaction();
      fragmentTransaction.replace(R.id.home_content_frame, fragment, tag);
      fragmentTransaction.commitAllowingStateLoss();
   }

   /**
    * Same as launchFragment but with short fade animations; every bottom-tab switch in
    * onCheckedChanged goes through here.
    */
   public void launchFragmentAnimTabs(Fragment fragment, String tag) {
      clearStackTrace();
      FragmentTransaction fragmentTransaction = getSupportFragmentManager().beginTransaction().setCustomAnimations(R.anim.fade_in_10_duration,
              R.anim.fade_out_10_duration);
      fragmentTransaction.replace(R.id.home_content_frame, fragment, tag);
      fragmentTransaction.commitAllowingStateLoss();
   }

   /**
    * Adds on top instead of replacing, and records a back stack entry under the tag, so back
    * returns to the fragment underneath, which stays in place.
    */
   public void launchSecondaryFragments(Fragment fragment, String tag) {
      FragmentTransaction fragmentTransaction = getSupportFragmentManager().beginTransaction();
      fragmentTransaction.add(R.id.home_content_frame, fragment, tag);
      fragmentTransaction.addToBackStack(tag);
      fragmentTransaction.commitAllowingStateLoss();
   }

   /**
    * Arguments are attached before the fragment is added, since a fragment's arguments can only be
    * set before it is attached; the commit itself happens in commitFragmentTransaction.
    */
   public void launchSecondaryFragmentsWithArgument(Fragment fragment, String tag, Bundle bundle) {
      FragmentTransaction fragmentTransaction = getSupportFragmentManager().beginTransaction();
      fragment.setArguments(bundle);
      commitFragmentTransaction(fragment, tag);
   }

   private void commitFragmentTransaction(Fragment fragment, String tag) {
      FragmentTransaction fragmentTransaction = getSupportFragmentManager().beginTransaction();
      fragmentTransaction.add(R.id.home_content_frame, fragment, tag);
      fragmentTransaction.addToBackStack(tag);
      fragmentTransaction.commitAllowingStateLoss();
   }

    /**
     * The default when nothing is stored is the poker tab if poker has priority (mRummyAppPriority
     * 0) and its tab is visible, otherwise the home tab.
     */
    public int getLastCheckedRadioButton() {
        if (Utils.mRummyAppPriority == 0 && getVisibilityOfPokerInBottom()) {
            return PrefManager.getInt(this, "lastCheckedItem", R.id.poker);
        } else {
            return PrefManager.getInt(this, "lastCheckedItem", R.id.home);
        }
    }

    /**
     * Pops each entry synchronously so the following replace starts from an empty stack. It is
     * skipped while finishing or after state is saved, where popBackStackImmediate would throw
     * IllegalStateException; the count is read once, before the pops.
     */
    private void clearStackTrace() {
        try {
            if (!HomeActivity.this.isFinishing() && !getSupportFragmentManager().isStateSaved()) {
                int backStackCount = getSupportFragmentManager().getBackStackEntryCount();

                for (int i = 0; i < backStackCount; i++) {
                    getSupportFragmentManager().popBackStackImmediate();
                }
            }
        } catch (Exception e) {
            Log.e(TAG, "No Fragment exist to pop -> clearStackTrace");
        }
    }

    /**
     * Only VISIBLE counts; INVISIBLE and GONE both return false. The value depends on the
     * visibility onCreate gave the poker tab.
     */
    public boolean getVisibilityOfPokerInBottom() {
        return mainBinding.poker.getVisibility() == View.VISIBLE;
    }

    /**
     * Re-opens the stored tab after resume or an in-app lifecycle event. Most branches check
     * rb_support first so the target check is a real change and onCheckedChanged fires even if
     * that tab was already checked. Lobby and home are skipped while a location permission prompt
     * is up, and lobby-type tabs are skipped right after the tournament detail screen closes, so
     * the open fragment is not replaced. Any unknown id falls back to poker or home.
     */
    private void refreshLobby() {
        Log.d(TAG, "refreshLobby");
        if (RummyUtils.IS_OTHER_LOGIN_EVENT_DETECTED) {
            return;
        }
        if (getLastCheckedRadioButton() == R.id.home) {
            if (!RummyUtils.isLocationPermissionBeingAsked) {
                rb_support.setChecked(true);
                rb_home.setChecked(true);
            }
        } else if (getLastCheckedRadioButton() == R.id.support) {
            rb_support.setChecked(true);
        } else if (getLastCheckedRadioButton() == R.id.lobby) {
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
            rb_support.setChecked(true);
            if (Utils.mRummyAppPriority == 0 && getVisibilityOfPokerInBottom()) {
                rb_poker.setChecked(true);
            } else {
                rb_home.setChecked(true);
            }
        }
    }

    /**
     * greenrobot EventBus throws when the same subscriber registers twice, so registration is
     * guarded; onResume registers, and onStop, onDestroy, exitLogic and onMessageEvent unregister.
     */
    private void registerEventBus() {
        if (EventBus.getDefault() != null && !EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
    }

    private void unregisterEventBus() {
        if (EventBus.getDefault() != null && EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
    }

    @Override
    protected int getLayoutResource() {
        return R.layout.activity_main;
    }

    @Override
    public void onCheckedChanged(RadioGroup group, int checkedId) {
        // -1 arrives when a group is cleared (see the deferred clearCheck below); it carries no
        // tab, so nothing runs.
        if (checkedId == -1) {
            return;
        }
        boolean isNeutralGamesEnabled = PrefManager.getBool(this, "pref_key_neutral_home_page", false);
        // With no network the selection is undone. clearCheck is posted so it runs after this
        // callback returns, and it comes back here as -1.
        if (!Utils.isNetworkAvailable(context)) {
            showNoInternetDialogWithoutRetry();
            group.post(() -> group.clearCheck());
            return;
        }
        // getLastCheckedRadioButton still holds the previous tab at this point, because each
        // branch saves the new id later; leaving all games in a white-label external build
        // therefore refreshes the balance.
        if (Utils.IS_WHITELABEL_EXTERNAL && getLastCheckedRadioButton() == R.id.all_games_aio && checkedId != R.id.all_games_aio)
            commonViewModel.getBalance(context, true);

        // Home tab: after a failed payment it opens the deposit page, after a successful one it
        // only refreshes promotions, and otherwise AIO re-routes to all games (which checks
        // all_games_aio and comes back here) while other flavours set the title and, for Rummy,
        // load a lobby fragment.
        if (checkedId == R.id.home) {
            CommonEventTracker.TrackButtonEvent(this,
                    CommonEventTracker.Key_GamesBottomMenu,
                    CommonEventTracker.Key_BottomMenu);

            if (Utils.isComingFromPaymentFailed) {
                Utils.isComingFromPaymentFailed = false;
                launchSSSecondaryGamesWebView(PrefManager.getString(context, "pref_key_ss_deposit_url_type", ""), "My Deposits");
                closeSideMenuBar();
            } else if (!(Utils.isComingFromPaymentSuccess)) {
                if (mAppType.equalsIgnoreCase(AppType.AIO.name())) {
                    launchAllGames();
                } else {
                    PrefManager.getBool(this, "pref_key_external_webiew_enabled_type", false);
                    if (mAppType.equalsIgnoreCase(AppType.Rummy.name()))
                        ll_header_title_name.setText("Rummy");
                    else if (mAppType.equalsIgnoreCase(AppType.Poker.name()))
                        ll_header_title_name.setText("Poker");
                    else if (mAppType.equalsIgnoreCase(AppType.Fantasy.name()))
                        ll_header_title_name.setText("Fantasy");
                    else
                        ll_header_title_name.setText("Rummy");
                    if (!Utils.IS_WHITELABEL_EXTERNAL) showHeaderIcon();
                    else {
                        ll_header_title_name.setText("");
                        hideHeaderIcon();
                    }
                    saveLastCheckedRadioButton(checkedId);
                    if (mAppType.equalsIgnoreCase(AppType.Rummy.name())) {
                        String mAuthToken = PrefManager.getString(context, "AUTH_TOKEN", "");
                        Location mLocation = AppState.getPlayerLocation();
                        // The engine address fields are static and start blank in a new process,
                        // so they are restored from the preferences that updateEngineIPAddress
                        // writes.
                        if (Utils.IP_ADDRESS.isEmpty())
                            Utils.IP_ADDRESS = PrefManager.getString(this, "ENGINE_IP_ADDRESS", "");
                        if (Utils.PORT_ID == 0) Utils.PORT_ID = PrefManager.getInt(this, "ENGINE_PORT", 0);
                        if (Utils.RUMMY_endPoint_2.isEmpty())
                            Utils.RUMMY_endPoint_2 = PrefManager.getString(this, "ENGINE_API_IP_ADDRESS", "");
                        // The advanced lobby gets the rake configuration; the older lobby gets the
                        // user id, the API endpoint and the leaderboard version, followed by a
                        // fetch of joined leaderboards.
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
                            lobbyFragment.setArguments(argus);
                            launchFragmentAnimTabs(lobbyFragment, LobbyFragmentNew.class.getName());
                            getLeaderboardGamesData();
                        }
                    }
                    toggleSelectorLabels(rb_home);
                    showTopHeaderFromWalletFragment();
                }
                // Runs 600 ms later on mHandler's background thread; the promotions come back
                // through the getPromotionsResLiveData observer in initiateListeners.
                mHandler.postDelayed(() -> {
                    commonViewModel.getPromotions(this);
                }, 600L);
            }
        } else if (checkedId == R.id.lobby) {
            String mAuthToken = PrefManager.getString(context, "AUTH_TOKEN", "");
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

                // The new-tournament count is zeroed only when arriving from another fragment; the
                // badge itself is hidden in both cases.
                if (!isAlreadyInTournamentsFragment)
                    RummyPrefManager.saveInt(this, RummyUtils.KEY_TOURNAMENT_UPDATE_COUNT, 0);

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
                // Only external builds load the games web page here; otherwise the tab changes its
                // header and labels without replacing the content.
                final boolean isExternal = PrefManager.getBool(this, "pref_key_external_type", false);
                unselectAllTabs();
                toggleSelectorLabels(mainBinding.allGamesAio);
                if (!RummyPrefManager.getBool(context, "USER_LOGGED_IN", false)) {
                    hideJustTheHeaderNotSpace();
                } else {
                    showTopHeaderFromWalletFragmentForExchange();
                }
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
            // Unlike mHandler, this handler is bound to the main looper, so the promotions request
            // starts on the main thread.
            new Handler().postDelayed(() -> {
                commonViewModel.getPromotions(this);
            }, 600L);
        } else if (checkedId == R.id.rummy_aio || checkedId == R.id.all_games_aio) {
            Map<String, String> attributes = new HashMap<String, String>();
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
            if (!RummyPrefManager.getBool(context, "USER_LOGGED_IN", false))
                mAuthToken = PrefManager.getString(context, "AUTH_TOKEN_GUEST", "");

            if (!Utils.IS_WHITELABEL_EXTERNAL) ll_header_title_name.setText("Rummy");
            else ll_header_title_name.setText("");
            saveLastCheckedRadioButton(R.id.rummy_aio);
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
            launchFragmentAnimTabs(getPokerFragment(), PlayerInternalAuthExchangeFragment.class.getName());
            toggleSelectorLabels(mainBinding.pokerAio);
            if (!Utils.IS_WHITELABEL_EXTERNAL) showTopHeaderFromWalletFragment();
            else showTopHeaderFromWalletFragmentForExchange();
        } else if (checkedId == R.id.bets_aio) {
            ll_header_title_name.setText("");
            saveLastCheckedRadioButton(checkedId);
            Fragment fragment = new NeutralGamesHomeFragment();
            Bundle args = new Bundle();
            toggleSelectorLabels(mainBinding.betsAio);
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

    /**
     * Compares by reference, so only the exact button object passed in is highlighted, and its
     * icon button at the same index is checked; a button that is not in rb_list leaves every tab
     * unhighlighted.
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

    /**
     * Drops the highlight of every tab without checking any button in a radio group, so no
     * onCheckedChanged call follows.
     */
    public void deselectAllBottomTabs() {
        for (int i = 0; i < rb_list.size(); i++) {
            rb_list.get(i).setTextColor(getResources().getColor(R.color.bottom_bar_text_unselected_color));
            rb_list.get(i).setTypeface(typeface_normal);
            rb_list_images.get(i).setChecked(false);
        }
    }

    /**
     * Same styling as toggleSelectorLabels but without the extra top-line reset.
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
        ll_header_title_name.setText("All Games");
        toggleSelectorLabelsForNotificationRedirection(mainBinding.allGamesAio);
    }

    /**
     * In AIO mode only the labels change (support_aio is highlighted, not checked); in other modes
     * rb_support is checked, which runs the support branch of onCheckedChanged.
     */
    public void unselectAllTabs() {
        if (mAppType.equalsIgnoreCase("AIO")) {
            toggleSelectorLabels(mainBinding.supportAio);
        } else {
            rb_support.setChecked(true);
        }
    }

    /**
     * Unlike the label-only helpers, this also checks the button, so onCheckedChanged runs if the
     * button belongs to a listened group and was not already checked.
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

        // Arriving from login: the lobby data service is started only when the app is in the
        // foreground, not already running and no other login has been detected, and the lobby load
        // event is armed.
        if (bundle != null && bundle.containsKey("is_from_login_screen")) {

            String checkLogin = bundle.getString("is_from_login_screen");
            if (checkLogin != null && !checkLogin.equalsIgnoreCase("")) {
                if (checkLogin.equalsIgnoreCase("true")) {
                    Intent intent = new Intent(HomeActivity.this, LobbyDataService.class);
                    intent.putExtra("URL", Utils.RUMMY_endPoint_2);
                    String authTokennn = PrefManager.getString(context, "AUTH_TOKEN", "");
                    intent.putExtra("ACCESS_TOKEN", authTokennn);
                    intent.putExtra("USER_PLAYER_ID", Utils.getUserIdFromAuthToken(authTokennn));

                    try {
                        if (Utils.isAppInForeground(HomeActivity.this)) {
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
                        // Login wait is the time from the login screen's stamp to now, for example
                        // a start of 1000 and a now of 3500 sends "2500" milliseconds.
                        long start_time = getIntent().getLongExtra("homeActivityStartTime", 1L);
                        long end_time = System.currentTimeMillis();
                        long waitTime = end_time - start_time;
                        Map<String, String> eventData = new HashMap<>();
                        eventData.put("wait_time", String.valueOf(waitTime));
                        EventServiceInitializer.sendGraphDbEvents(GraphDBEvents.login_success.toString(), eventData);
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
        // The binding is inflated and set as content before any view lookup; setIdsToViews and
        // every later findViewById depend on it.
        mainBinding = ActivityMainBinding.inflate(getLayoutInflater());
        setContentView(mainBinding.getRoot());
        setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);

        registerEventsBroadcastReceiver();
        registerDisconnectionGraphDBReceiver();
        registerBalanceUpdateBroadcastReceiver();
        registerNewTournamentAvailableReceiver();
        lobbyloadtimeBroadcastReceiver();
        registerPromotionDeeplinkReceiver();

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

        // The poker tab is shown only when the container enables it and a poker address is known
        // from memory or preferences.
        if (Utils.POKER_IP_ADDRESS.isEmpty()) {
            Utils.POKER_IP_ADDRESS = PrefManager.getString(this, "POKER_IP_ADDRESS", "");
        }

        if (Utils.SHOW_POKER_IN_HOME_BOTTOMMENU && Utils.POKER_IP_ADDRESS != null && !Utils.POKER_IP_ADDRESS.equalsIgnoreCase("")) {
            showView(mainBinding.poker);
            showView(mainBinding.llRbPokerImage);
        } else {
            hideView(mainBinding.poker);
            hideView(mainBinding.llRbPokerImage);
        }

        // Each onCreate overwrites the stored tab with the default, so the first refreshLobby
        // after creation opens poker or home rather than the tab chosen in an earlier session.
        if (Utils.mRummyAppPriority == 0 && getVisibilityOfPokerInBottom()) {
            saveLastCheckedRadioButton(R.id.poker);
        } else {
            saveLastCheckedRadioButton(R.id.home);
        }
        Log.e(TAG, "Home activity oncreate calling");
        setStatusBarTransparentWithOverlap();
        // The header's status-bar spacer takes the real status bar height because the window draws
        // behind the status bar (see setStatusBarTransparentWithOverlap).
        ViewGroup.LayoutParams layoutParams = mainBinding.topBarHeader.statusBar.getLayoutParams();
        layoutParams.height = getStatusBarHeight();
        mainBinding.topBarHeader.statusBar.setLayoutParams(layoutParams);

        mFusedLocationClient = LocationServices.getFusedLocationProviderClient(this);
        appUpdateManager = AppUpdateManagerFactory.create(this);
        // initiateListeners observes LiveData on both view models, so it must come after they are
        // created above.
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
        // Only AIO with the neutral home page shows the AIO bottom bar here; in every other case
        // both bars start hidden, and setTimeDelayForAnim later calls showBottomBar.
        if (mAppType.equalsIgnoreCase("AIO") && isExchangeHomeWebViewHomePage) {
            hideView(mainBinding.bottomLayout);
            showView(mainBinding.bottomLayoutAio);
        } else {
            hideView(mainBinding.bottomLayout);
            hideView(mainBinding.bottomLayoutAio);
        }
        Utils.global_dencity = getResources().getDisplayMetrics().density;
        setScreenSize();

        getResources().getConfiguration();

        mIsActivityVisble = true;

        // Both radio groups share this listener; onCheckedChanged tells them apart by the checked
        // id.
        mRadioGroup = findViewById(R.id.tab_group);
        mRadioGroup.setOnCheckedChangeListener(this);
        mainBinding.tabGroupAio.setOnCheckedChangeListener(this);

        LocalBroadcastManager.getInstance(this).registerReceiver(mTurnUpdateReceiver, new IntentFilter("TURN_UPDATE_EVENT"));
        LocalBroadcastManager.getInstance(this).registerReceiver(mAccessTokenReceiver, new IntentFilter("update_access_token"));
        LocalBroadcastManager.getInstance(this).registerReceiver(openChatOnErrorReceiver, new IntentFilter("chat_broadcast_listener"));
        setUIForGuesUI();
        disableSideMenuBar();
        version_tv.setText(Utils.getVersionName(this));

        Intent intent = getIntent();
        // An intent asking for "AMOUNT_NEED_TO_ADD" opens the deposit page straight away.
        if (intent != null && intent.hasExtra("AMOUNT_NEED_TO_ADD")) {
            String depositUrl = PrefManager.getString(context, "pref_key_ss_deposit_url_type", "");
            launchSSSecondaryGamesWebView(depositUrl, "My Deposits");
        }

        disableSideMenuBar();
        errorMsgHandler = new ApiCommonErrorMsgHandler();
        open.world.portman.core.EventService.addEventHandler(open.world.portman.event.EventType.onApiError, errorMsgHandler);

        // Entries can survive a recreate; they are popped here so the screen starts from its
        // primary fragment.
        checkIfThereIsNeedtoClearFragmentBackStack();

        // Promotions, location status and stories are only requested for a logged-in user, who
        // also gets the deposit/withdraw bar.
        if (RummyPrefManager.getBool(context, "USER_LOGGED_IN", false)) {
            commonViewModel.getPromotionForBubblePopup(context);
            commonViewModel.getUserGeoLocationStatus(this, 0.0F, 0.0F);
            commonViewModel.getLobbyStories(context);
            mainBinding.depositWithdrawLayout.getRoot().setVisibility(View.VISIBLE);
        } else {
            mainBinding.depositWithdrawLayout.getRoot().setVisibility(View.GONE);
        }

        callCheckIfProductLocatonBlocked();

        // Offline start: the retry dialog recreates the activity, which runs all of onCreate
        // again.
        if (!Utils.isNetworkAvailable(context) && !isInternetDialogShowing()) {
            showRetryDialogWithCustomAction(() -> recreate());
        }

        // A positive stored count of tournament updates means new tournaments arrived while away,
        // so the badge is shown.
        int currentTournamentUpdatesCount = RummyPrefManager.getInt(this, RummyUtils.KEY_TOURNAMENT_UPDATE_COUNT, 0);

        if (currentTournamentUpdatesCount > 0) {  // Tournament update available
            TLog.i("BADGETEST", TAG + " on Create - tournament update available");
            showTournamentBadge();
        }
        setTimeDelayForAnim(null);
    }

    /**
     * getIdentifier returns 0 when the platform dimension cannot be found, and the height then
     * stays 0.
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
     * Makes the window draw edge to edge. The inset listener pads only the bottom of main_layout
     * by the navigation bar height so the bottom bar stays clear, while the top is handled by the
     * status-bar spacer sized in onCreate.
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
     * Fetches the leaderboard list and merges running and joined leaderboards into one list of
     * ids, skipping a list the response leaves null; failures are only logged.
     */
    private void checkForNewlyAddedLeaderBoard() {
        String authToken = PrefManager.getString(context, "AUTH_TOKEN", "");
        PlatformService.getInstance().getLeaderboardListV3(authToken, result -> {
            if (result.isSuccess()) {
                ApiResult<ResponseLeaderBoardList> mResult = new ApiResult<>(result.getResult());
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
     * popBackStack is asynchronous: each call enqueues a pop that the fragment manager runs later.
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
     * Opens the screen named by Utils.deepLinkClickScreen once and then clears it, so the next
     * resume falls back to refreshLobby. isDeeplinkTriggered is reset first and set for most
     * targets so bubble promotions stay hidden; lobby, rummy and unknown names set it only when
     * they land on the poker tab.
     */
    private void openSelectedFragment() {
        isDeeplinkTriggered = false;
        if (Utils.deepLinkClickScreen.equalsIgnoreCase("deposit")) {
            isDeeplinkTriggered = true;
            unselectAllTabs();
            // performClick runs the side menu item's click listener exactly as a user tap would.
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
            Utils.deepLinkClickScreen = "";
        } else if (Utils.deepLinkClickScreen.equalsIgnoreCase("fantasy")) {
            isDeeplinkTriggered = true;
            mainBinding.supportAio.setChecked(true);
            mainBinding.fantasyAio.setChecked(true);
            Utils.deepLinkClickScreen = "";
        } else if (Utils.deepLinkClickScreen.equalsIgnoreCase("lobby")) {
            rb_support.setChecked(true);
            if (Utils.mRummyAppPriority == 0 && getVisibilityOfPokerInBottom()) {
                isDeeplinkTriggered = true;
                rb_poker.setChecked(true);
            } else {
                rb_home.setChecked(true);
            }
            Utils.deepLinkClickScreen = "";
        } else if (Utils.deepLinkClickScreen.equalsIgnoreCase("raf")) {
            isDeeplinkTriggered = true;
            ll_menu_refer_friend.performClick();
            Utils.deepLinkClickScreen = "";
        } else if (Utils.deepLinkClickScreen.equalsIgnoreCase("kyc")) {
            // nothing to open for this screen
            Utils.deepLinkClickScreen = "";
        } else if (Utils.deepLinkClickScreen.equalsIgnoreCase("kyc_upload")) {
            // nothing to open for this screen
            Utils.deepLinkClickScreen = "";
        } else if (Utils.deepLinkClickScreen.equalsIgnoreCase("tournaments")) {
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
            Utils.deepLinkClickScreen = "";
        } else {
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

    /**
     * Hides the overlay that blocks the side menu.
     */
    private void setUIForGuesUI() {
        hideView(rl_block_layout_side_bar);

    }

    /**
     * Internal builds always show the full header; white-label external builds hide just the
     * header row when the external web view preference is on, and show the full header otherwise.
     */
    public void showTopHeaderFromWalletFragment() {
        boolean isWebviewEnabled = PrefManager.getBool(this, "pref_key_external_webiew_enabled_type", false);

        if (!Utils.IS_WHITELABEL_EXTERNAL)
            showView(topHeaderBar);
        else if (isWebviewEnabled)
            hideJustTheHeaderNotSpace();
        else
            showView(topHeaderBar);

    }

    public void showTopHeaderFromWalletFragmentForExchange() {
        showView(header_topbar_without_space);

    }

    public void hideJustTheHeaderNotSpace() {
        hideView(header_topbar_without_space);
    }

    public void hideTopHeader() {
        hideView(topHeaderBar);
    }

    public void setTitleOnTopHeader(String title) {
        ll_header_title_name.setText(title);
    }

    /**
     * Must run after setContentView and before anything uses rb_list or the header views.
     * tv_wallet_balance is bound only in AIO mode, and setNavUserBalanceData writes to it only in
     * that mode.
     */
    private void setIdsToViews() {
        ll_add_cash_header_allgames = findViewById(R.id.ll_add_cash_header_lobby_tourney);

        topHeaderBar = findViewById(R.id.top_bar_header);
        header_topbar_without_space = findViewById(R.id.header_top_bar);
        tv_refer_earn_balance = findViewById(R.id.tv_refer_earn_balance);
        rb_home = findViewById(R.id.home);
        rb_home_image = findViewById(R.id.rb_home_image);

        rb_leaderboard = findViewById(R.id.leaderboard);
        rb_poker = findViewById(R.id.poker);
        rb_poker_image = findViewById(R.id.rb_poker_image);
        rb_leaderboard_image = findViewById(R.id.rb_leaderboard_image);
        rb_lobby = findViewById(R.id.lobby);
        rb_lobby_image = findViewById(R.id.rb_lobby_image);
        rb_refer_earn = findViewById(R.id.refer_earn);
        rb_refer_earn_image = findViewById(R.id.rb_refer_earn_image);
        rb_wallet = findViewById(R.id.wallet);
        rb_wallet_aio = findViewById(R.id.wallet_aio);
        rb_wallet_image = findViewById(R.id.rb_wallet_image);

        ll_rb_lobby_image = findViewById(R.id.ll_rb_lobby_image);

        ll_rb_poker_image = findViewById(R.id.ll_rb_poker_image);
        ll_rb_refer_earn_image = findViewById(R.id.ll_rb_refer_earn_image);
        rb_support = findViewById(R.id.support);
        rb_support_image = findViewById(R.id.rb_support_image);
        iv_chat_header = findViewById(R.id.iv_chat_header);
        // The drawable is looked up by name at run time, so a flavour can supply its own
        // ic_chat_new_white.
        int resID = getResources().getIdentifier("ic_chat_new_white", "drawable", getPackageName());
        iv_chat_header.setImageDrawable(ContextCompat.getDrawable(this, resID));
        iv_add_cash_header = findViewById(R.id.iv_add_cash_header);

        ll_header_title_name = findViewById(R.id.tv_header_title);
        iv_header_help_support = findViewById(R.id.iv_header_help_support);
        ll_menu_my_account = findViewById(R.id.ll_menu_my_account);
        ll_menu_bets = findViewById(R.id.ll_menu_bets);
        ll_menu_results = findViewById(R.id.ll_menu_results);
        ll_menu_bank_account = findViewById(R.id.ll_menu_bank_account);
        ll_menu_transactions = findViewById(R.id.ll_menu_transactions);
        ll_menu_account_verification = findViewById(R.id.ll_menu_account_verification);
        ll_menu_rules_regu = findViewById(R.id.ll_menu_rules_regulations);
        ll_menu_terms_cond = findViewById(R.id.ll_terms_conditions);
        ll_menu_privacy_policy = findViewById(R.id.ll_privacy_policy);
        ll_dowonload_app = findViewById(R.id.ll_dowonload_app);
        ll_app_update = findViewById(R.id.tv_update_app_version);
        ll_menu_banking = findViewById(R.id.ll_menu_banking);
        ll_menu_leaderboard = findViewById(R.id.ll_menu_leaderboard);
        ll_menu_gold_member = findViewById(R.id.ll_menu_gold_member);
        ll_menu_promotion = findViewById(R.id.ll_menu_promotion);
        ll_menu_refer_friend = findViewById(R.id.ll_menu_refer_friend);
        ll_menu_support = findViewById(R.id.ll_menu_support);
        ll_menu_about_us = findViewById(R.id.ll_menu_about_us);
        ll_menu_logout = findViewById(R.id.ll_menu_logout);
        ll_betss_menu_logout = findViewById(R.id.header_logout_tv);
        ll_menu_responsible_gaming = findViewById(R.id.ll_menu_responsible_gaming);
        ll_menu_fair_play = findViewById(R.id.ll_menu_fair_play_policy);
        ll_menu_withdrawal = findViewById(R.id.ll_menu_withdrawal);
        ll_menu_deposits = findViewById(R.id.ll_menu_deposit);
        ll_menu_fantasy = findViewById(R.id.ll_menu_fantasy);

        ll_menu_poker_redirection = findViewById(R.id.ll_menu_poker_redirection);
        ll_menu_deactivate_account = findViewById(R.id.ll_menu_deactivate_account);
        ll_menu_add_limit = findViewById(R.id.ll_menu_add_limit);
        ll_more_other_tab = findViewById(R.id.ll_more_other_tab);
        ll_menu_more = findViewById(R.id.ll_menu_more);
        iv_more_right_arrow = findViewById(R.id.iv_more_right_arrow);

        tv_header_balance = topHeaderBar.findViewById(R.id.tv_balance_header_lobby_tourney);

        tv_side_bar_balance = findViewById(R.id.tv_deposit_side_bar_balance);
        tv_side_bar_withdraw_balance = findViewById(R.id.tv_withdraw_side_bar_balance);
        if (mAppType.equalsIgnoreCase(AppType.AIO.name())) {
            tv_wallet_balance = findViewById(R.id.tv_side_bar_balance);
        }
        rl_block_layout_side_bar = findViewById(R.id.rl_block_layout_side_bar);
        rl_nav_menu_container = findViewById(R.id.rl_nav_menu_container);
        ll_block_layout_content = findViewById(R.id.ll_block_layout_content);
        sv_side_menu_bar = findViewById(R.id.sv_side_menu_bar);
        editUserNameGif = findViewById(R.id.edit_username_gif);

        drawerLayout = findViewById(R.id.drawer_layout);
        navigationView = findViewById(R.id.navigation_view);
        nav_header_view = findViewById(R.id.navigation_header);
        nav_player_rating_bar = nav_header_view.findViewById(R.id.clubStar);
        iv_nav_close = nav_header_view.findViewById(R.id.iv_nav_close);
        nav_tv_user_name = nav_header_view.findViewById(R.id.nav_tv_user_name);
        tv_club_name = nav_header_view.findViewById(R.id.nav_tv_club_name);
        iv_username_edit = nav_header_view.findViewById(R.id.iv_username_edit);
        version_tv = findViewById(R.id.version_tv);
        ll_nav_view_profile = nav_header_view.findViewById(R.id.viewprofile_layout);
        ll_progress_layout = findViewById(R.id.ll_progress_layout);
        bottom_layout = findViewById(R.id.bottom_layout);
        // The order here pairs each label with its icon entry in rb_list_images; both lists hold
        // 16 entries.
        rb_list = new ArrayList<>();
        rb_list.add(rb_home);
        rb_list.add(rb_refer_earn);
        rb_list.add(rb_wallet);
        rb_list.add(rb_lobby);
        rb_list.add(rb_leaderboard);
        rb_list.add(rb_poker);
        rb_list.add(rb_support);
        rb_list.add(mainBinding.allGamesAio);
        rb_list.add(mainBinding.rummyAio);
        rb_list.add(mainBinding.fantasyAio);
        rb_list.add(mainBinding.supportAio);
        rb_list.add(mainBinding.pokerAio);
        rb_list.add(mainBinding.leaderboardAio);
        rb_list.add(mainBinding.walletAio);
        rb_list.add(mainBinding.betsAio);
        rb_list.add(mainBinding.racingAio);
        rb_list_images = new ArrayList<>();
        rb_list_images.add(rb_home_image);
        rb_list_images.add(rb_refer_earn_image);
        rb_list_images.add(rb_wallet_image);
        rb_list_images.add(rb_lobby_image);
        rb_list_images.add(rb_leaderboard_image);
        rb_list_images.add(rb_poker_image);
        rb_list_images.add(rb_support_image);
        rb_list_images.add(mainBinding.rbAllgamesImageAio);
        rb_list_images.add(mainBinding.rbRummyImageAio);
        rb_list_images.add(mainBinding.rbFantasyImageAio);
        rb_list_images.add(mainBinding.rbSupportImageAio);
        rb_list_images.add(mainBinding.rbPokerImageAio);
        rb_list_images.add(mainBinding.rbLeaderboardImageAio);
        rb_list_images.add(mainBinding.rbWalletImageAio);
        rb_list_images.add(mainBinding.rbBetsImageAio);
        rb_list_images.add(mainBinding.rbFantasyImageAio);

        drawerLayout.addDrawerListener(new DrawerLayout.DrawerListener() {
            @Override
            public void onDrawerSlide(View drawerView, float slideOffset) {

                // Direction comes from comparing with the previous offset: for example 0.0 then
                // 0.2 means opening, which switches to dark status bar icons once; 0.8 then 0.6
                // means closing, which restores the default once.
                if (previousOffset < slideOffset && !isOpening) {
                    isOpening = true;
                    isClosing = false;
                    TLog.d("Drawer", "Start Opening");
                    getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
                } else if (previousOffset > slideOffset && !isClosing) {
                    isClosing = true;
                    isOpening = false;
                    TLog.d("Drawer", "Start Closing");
                    getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_VISIBLE);
                }

                previousOffset = slideOffset;
            }

            @Override
            public void onDrawerOpened(View drawerView) {
            }

            @Override
            public void onDrawerClosed(View drawerView) {

                // The expanded "more" section collapses whenever the drawer closes, so it reopens
                // collapsed.
                hideMoreSection();
            }

            @Override
            public void onDrawerStateChanged(int newState) {
            }

        });

        // These tab click listeners only warn when offline; the tab switch itself runs through
        // onCheckedChanged, which also undoes the selection when offline.
        rb_home.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                if (!Utils.isNetworkAvailable(context)) {
                    showNoInternetDialogWithoutRetry();
                }
            }
        });
        rb_lobby.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (!Utils.isNetworkAvailable(context)) {
                    showNoInternetDialogWithoutRetry();
                }
            }
        });
        rb_wallet.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (!Utils.isNetworkAvailable(context)) {
                    showNoInternetDialogWithoutRetry();
                }
            }
        });

        rb_leaderboard.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (!Utils.isNetworkAvailable(context)) {
                    showNoInternetDialogWithoutRetry();
                }
            }
        });

        // With the new side menu the add-cash header button is hidden and tapping the balance acts
        // as a tap on the wallet tab.
        if (Utils.IS_NEW_HUMBURGER_ENABLED) {
            ll_add_cash_header_allgames.setVisibility(View.GONE);

            tv_header_balance.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    rb_wallet.performClick();
                }
            });

        }

        // Side menu entries follow one pattern: stop with a no-internet dialog when offline, close
        // the drawer, then push a web page whose address comes from a preference key, with a fixed
        // title.
        ll_nav_view_profile.setOnClickListener(view -> {
            if (!RummyUtils.isNetworkAvailable(this)) {
                showNoInternetDialogWithoutRetry();
                return;
            }
            launchSSSecondaryGamesWebView(PrefManager.getString(context, "pref_key_ss_profile_url_type", ""), "My Profile");
        });

        ll_menu_more.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                launchSSSecondaryGamesWebView(PrefManager.getString(context, "pref_key_ss_faq_url_type", ""), "FAQ");
            }
        });

        ll_menu_logout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                performLogoutOperation();
            }
        });
        ll_betss_menu_logout.setOnClickListener((view) -> {
            performLogoutOperation();
        });
        ll_menu_bets.setOnClickListener((view) -> {
            if (!RummyUtils.isNetworkAvailable(this)) {
                showNoInternetDialogWithoutRetry();
                return;
            }
            closeSideMenuBar();
            launchSSSecondaryGamesWebView(PrefManager.getString(context, "pref_key_ss_results_url_type", ""), "My Game History");

        });
        ll_menu_bank_account.setOnClickListener((view) -> {
            if (!RummyUtils.isNetworkAvailable(this)) {
                showNoInternetDialogWithoutRetry();
                return;
            }
            closeSideMenuBar();
            launchSSSecondaryGamesWebView(PrefManager.getString(context, "pref_key_ss_support_url_type", ""), "Contact Us");
        });
        ll_menu_transactions.setOnClickListener((view) -> {
            if (!RummyUtils.isNetworkAvailable(this)) {
                showNoInternetDialogWithoutRetry();
                return;
            }
            closeSideMenuBar();
            launchSSSecondaryGamesWebView(PrefManager.getString(context, "pref_key_ss_support_url_type", ""), "Welcome Offers");
        });
        ll_menu_account_verification.setOnClickListener((view) -> {
            if (!RummyUtils.isNetworkAvailable(this)) {
                showNoInternetDialogWithoutRetry();
                return;
            }
            closeSideMenuBar();
            launchSSSecondaryGamesWebView(PrefManager.getString(context, "pref_key_ss_about_us_url_type", ""), "About Us");
        });
        ll_menu_results.setOnClickListener((view) -> {
            if (!RummyUtils.isNetworkAvailable(this)) {
                showNoInternetDialogWithoutRetry();
                return;
            }
            closeSideMenuBar();
            launchSSSecondaryGamesWebView(PrefManager.getString(context, "pref_key_ss_transactions_url_type", ""), "My Transactional History");
        });
        ll_menu_privacy_policy.setOnClickListener((view) -> {
            if (!RummyUtils.isNetworkAvailable(this)) {
                showNoInternetDialogWithoutRetry();
                return;
            }
            closeSideMenuBar();
            launchSSSecondaryGamesWebView(PrefManager.getString(context, "pref_key_ss_privacy_policy_url_type", ""), "Privacy Policy");
        });
        ll_menu_rules_regu.setOnClickListener((view) -> {
            if (!RummyUtils.isNetworkAvailable(this)) {
                showNoInternetDialogWithoutRetry();
                return;
            }
            closeSideMenuBar();
            launchSSSecondaryGamesWebView(PrefManager.getString(context, "pref_key_ss_rules_regu_url_type", ""), "Responsible Gaming");
        });
        ll_menu_terms_cond.setOnClickListener((view) -> {
            if (!RummyUtils.isNetworkAvailable(this)) {
                showNoInternetDialogWithoutRetry();
                return;
            }
            closeSideMenuBar();
            launchSSSecondaryGamesWebView(PrefManager.getString(context, "pref_key_ss_terms_condi_url_type", ""), "Terms and Conditions");
        });

    }

    /**
     * Both branches open the same URL with ACTION_VIEW, so whether the package is installed
     * changes nothing; the system picks the app that handles it.
     */
    public void openFacebook(Context context, String url) {
        try {
            context.getPackageManager().getPackageInfo("com.facebook.katana", 0);
            context.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(url)));
        } catch (PackageManager.NameNotFoundException e) {
            context.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(url)));
        }
    }

    /**
     * Order matters: the network check and drawer close come first, then the two-second throttle,
     * then the stored tab is reset to the default so the next login opens poker or home.
     */
    private void performLogoutOperation() {
        if (!RummyUtils.isNetworkAvailable(HomeActivity.this)) {
            showNoInternetDialogWithoutRetry();
            return;
        }
        closeSideMenuBar();
        // For example a second tap 1200 ms after an accepted one is ignored, while a tap 2000 ms
        // or more later is accepted.
        if (!givenTimeIsPassed(mLastClickTimeForLeftNavItems, mDefaultClickTime))
            return;
        mLastClickTimeForLeftNavItems = SystemClock.elapsedRealtime();

        if (Utils.mRummyAppPriority == 0 && getVisibilityOfPokerInBottom()) {
            saveLastCheckedRadioButton(R.id.poker);
        } else {
            saveLastCheckedRadioButton(R.id.home);
        }
        logout();
        EventServiceInitializer.sendGraphDbEvents(GraphDBEvents.left_nav_logout_clicked.toString());
    }

    /**
     * Tries the URL in the named app package first; when no activity in that package can take it,
     * the URL is opened with whatever app handles it.
     */
    public void openInstagram(Context context, String url) {
        Uri uri = Uri.parse(url);
        Intent likeIng = new Intent(Intent.ACTION_VIEW, uri);

        likeIng.setPackage("com.instagram.android");

        try {
            context.startActivity(likeIng);
        } catch (ActivityNotFoundException e) {
            context.startActivity(new Intent(Intent.ACTION_VIEW,
                    Uri.parse(url)));
        }
    }

    public void openTwitter(Context context, String url) {
        try {
            context.getPackageManager().getPackageInfo("com.twitter.android", 0);
            context.startActivity(new Intent(Intent.ACTION_VIEW,
                    Uri.parse(url)));
        } catch (PackageManager.NameNotFoundException e) {
            context.startActivity(new Intent(Intent.ACTION_VIEW,
                    Uri.parse(url)));

        }
    }

    /**
     * Same fallback as openInstagram, with a different target package.
     */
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

    /**
     * The arrow is turned to 0 degrees when collapsed and 180 when expanded, so it points the
     * matching way.
     */
    private void hideMoreSection() {
        ll_more_other_tab.setVisibility(View.GONE);
        iv_more_right_arrow.setRotation(0);
    }

    private void showMoreSection() {
        ll_more_other_tab.setVisibility(View.VISIBLE);
        iv_more_right_arrow.setRotation(180);
    }

    /**
     * The drawer width is 90% of the screen width, for example 972 of 1080 pixels, passed through
     * convertPixelsToDp before setViewWidth applies it.
     */
    private void setScreenSize() {
        DisplayMetrics displayMetrics = new DisplayMetrics();
        getWindowManager().getDefaultDisplay().getMetrics(displayMetrics);

        int heightPX = displayMetrics.heightPixels;

        int widthPX = displayMetrics.widthPixels;
        widthPX = Utils.convertPixelsToDp(Utils.getPercentage(widthPX, 90D));

        Utils.setViewWidth(navigationView, widthPX);
    }

    /**
     * Container heights are only known after layout, which has happened by the time the window
     * gains focus; the blocking overlays then take the heights of the drawer and its scroll view.
     */
    @Override
    public void onWindowFocusChanged(boolean hasFocus) {
        super.onWindowFocusChanged(hasFocus);
        rl_block_layout_side_bar.getLayoutParams().height = rl_nav_menu_container.getHeight();
        rl_block_layout_side_bar.requestLayout();

        ll_block_layout_content.getLayoutParams().height = sv_side_menu_bar.getHeight();
        ll_block_layout_content.requestLayout();
    }

    @Override
    protected void onDestroy() {
        // Quitting the background looper first drops any promotion or bubble tasks still queued on
        // mHandler.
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
        if (promotionDeeplinkReceiver != null)
            LocalBroadcastManager.getInstance(this).unregisterReceiver(promotionDeeplinkReceiver);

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

    /**
     * Starts a background thread with its own looper; mHandler posts onto it until onDestroy quits
     * it.
     */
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
        // When the primary fragment is on screen, back asks whether to exit; otherwise the top
        // entry is popped and, if that leaves a primary screen, the bottom bar, header and tab are
        // restored.
        if (keyCode == KeyEvent.KEYCODE_BACK && !isUpdateDialogShowing) {
            // Exit Dialog if Current is 1st fragment
            if (isPrimaryFragmentVisible()) {
                exitDialog();
            } else if (primaryFragment != null) {
                if (!isFinishing()) {
                    try {
                        // popBackStack only enqueues the pop, so the fragment list and entry count
                        // read just after are still those from before it.
                        getSupportFragmentManager().popBackStack();
                    } catch (IllegalStateException e) {
                    }
                    List<Fragment> fragmentList = getSupportFragmentManager().getFragments();
                    String className = "";
                    if (fragmentList != null && !fragmentList.isEmpty()) {
                        if (fragmentList.size()>1 ) {
                            // Because the pop has not run yet, the second-to-last fragment is the
                            // one about to be revealed.
                            className = fragmentList.get(fragmentList.size() - 2).getTag();
                        }
                    }
                    // A count of 1 or less means the pending pop empties the back stack.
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
                BaseFragment baseFragment = (BaseFragment) primaryFragment;
                if (baseFragment != null) {
                    baseFragment.executeBackStack(this);
                }
            }
        }
        return false;
    }

    /**
     * Only AIO mode has primary screens here; because contains is used, the advanced lobby's tag
     * also matches, since its class name begins with LobbyFragmentNew's.
     */
    private boolean checkIfThisIsPrimaryScreen(String className) {
        if (mAppType.equalsIgnoreCase(AppType.AIO.name()))
            return className.contains(LobbyFragmentNew.class.getName());
        return false;
    }

    @Override
    public void onNavigationUrlReceived(String url) {
        // Marks that an in-app message click happened so OnApplifeCycleReceived does not also
        // replay the saved tab.
        Utils.MOENGAGE_INAPP_CLICK_HAPPENED = true;
        // A URL like "tournaments_55" becomes menu "tournaments" with deepLinkId "55"; a URL
        // without "_" is used as is and leaves deepLinkId unchanged.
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

    /**
     * LOCK_MODE_LOCKED_CLOSED stops the user from swiping the drawer open, while openSideMenuBar
     * can still open it from code.
     */
    public void disableSideMenuBar() {
        if (drawerLayout != null) {
            drawerLayout.setDrawerLockMode(DrawerLayout.LOCK_MODE_LOCKED_CLOSED);
        }
    }

    public void setNavUserData(String username) {
        nav_tv_user_name.setText(username);
    }

    /**
     * Each balance text update also broadcasts the stored cash and fun chip balances for the game
     * modules.
     */
    public void setNavUserBalanceData(String bal) {
        tv_header_balance.setText(bal);

        if (mAppType.equalsIgnoreCase(AppType.AIO.name()))
            tv_wallet_balance.setText(bal);
        sendUserCashBalanceUpdateBroadcast();
    }

    /**
     * The text is the rupee_symbol string, a space and the amount for internal builds, and
     * "currency_text: amount" for white-label external ones; with the new side menu a positive
     * balance makes the text visible, and nothing here hides it again.
     */
    public void setPlayableBalance(BigDecimal walletBalance) {
        String bal = Utils.formatBlalanceInDecimeal(walletBalance);
        String blc = !Utils.IS_WHITELABEL_EXTERNAL ? getResources().getString(R.string.rupee_symbol) + " " + bal
                : getResources().getString(R.string.currency_text) + ": " + bal;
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

    /**
     * Negative levels are ignored, 0 makes the star bar invisible while keeping its space, and 1
     * to 5 fill that many stars from the left; higher levels show the bar with the stars
     * unchanged.
     */
    public void setPlayerLevel(int level) {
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

    /**
     * A filled rating star: the star is tinted yellow; an unselected one is tinted grey.
     */
    private void setStarSelected(ImageView star) {
        if (star != null) {
            ImageViewCompat.setImageTintList(star, ColorStateList.valueOf(ContextCompat.getColor(this, R.color.yellow)));
        }
    }

    private void setStarUnselected(ImageView star) {
        if (star != null) {
            ImageViewCompat.setImageTintList(star, ColorStateList.valueOf(ContextCompat.getColor(this, R.color.grey)));
        }
    }

    /**
     * Asks Google Play for its in-app review card, when the container enables it
     * (SHOW_GOOGLE_REVIEW_PROMPT). Play decides whether the card is actually shown; a failed
     * request is only logged.
     */
    private void showGoogleReviewPrompt() {
        if (!Utils.SHOW_GOOGLE_REVIEW_PROMPT) {
            return;
        }
        ReviewManager reviewManager = ReviewManagerFactory.create(this);
        reviewManager.requestReviewFlow().addOnCompleteListener(task -> {
            // The request completes asynchronously, so the flow is launched only if the activity
            // has not begun finishing meanwhile.
            if (task.isSuccessful() && !isFinishing()) {
                ReviewInfo reviewInfo = task.getResult();
                reviewManager.launchReviewFlow(HomeActivity.this, reviewInfo);
            } else {
                Log.e(TAG, "Review flow request failed: " + task.getException());
            }
        });
    }

    /**
     * finishAffinity closes every activity of this task below and including this one; the
     * HANDLE_OTHER_LOGIN broadcast tells other listeners the app is going away.
     */
    private void exitLogic() {
        finish();
        isBackPressed = true;
        unregisterEventBus();
        ActivityCompat.finishAffinity(HomeActivity.this);
        LocalBroadcastManager.getInstance(HomeActivity.this).sendBroadcast(new Intent("HANDLE_OTHER_LOGIN"));
    }

    /**
     * The yes button resets the stored tab to the default before exiting, so the next launch opens
     * poker or home.
     */
    public void exitDialog() {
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
        // Unregisters before handling, so further OTHER_LOGIN events from the bus are not
        // delivered.
        if (!isBackPressed && mIsActivityVisble && evt.name().equalsIgnoreCase("OTHER_LOGIN")) {
            unregisterEventBus();
            handleOtherLogin();
        }
    }

    /**
     * For example tourney 7, table 3, game type "pool" and game 9 give "7_3_pool_ISSUE FROM GAME
     * SCREEN_msg_9_device_client_version_", with a trailing separator after every field.
     */
    private String getReportProblemMessage(Map<String, String> data) {
        String message = "";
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
        // Stops the balance polling started in onResume.
        balanceAPIHandler.removeCallbacks(task);
        mIsActivityVisble = false;
        super.onPause();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Returning from a closed story with no pending deep link skips the rest of onResume,
        // including balance polling, bus registration and the tournament receiver.
        if (RummyUtils.isComingFromStoryClosed && Utils.deepLinkClickScreen.isEmpty()) {
            RummyUtils.isComingFromStoryClosed = false;
            return;
        }
        // The lobby cache is kept while a location permission prompt is up, since that pause and
        // resume do not leave the lobby.
        if (!RummyUtils.isLocationPermissionBeingAsked) {
            RummyApplication.getInstance().clearLobbyCacheList();
        }

        balanceAPIHandler.postDelayed(task, 10000);
        mIsActivityVisble = true;
        registerEventBus();
        registerTourneyStartReceiver();

        if (gamesList != null)
            getGameConfiyByKey(gamesList.getResult(), "POKER");
        // A pending deep-link screen takes precedence over replaying the saved tab.
        if (Utils.deepLinkClickScreen.equalsIgnoreCase(""))
            refreshLobby();
        else
            openSelectedFragment();

        if (!Utils.IS_WHITELABEL_EXTERNAL)
            setNavUserBalanceData(getResources().getString(R.string.rupee_symbol) + " " + Utils.userBalance);
        setUIForGuesUI();
        setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);

        if (Utils.isShowGoogleReviewPrompt) {
            Utils.isShowGoogleReviewPrompt = false;
            showReviewPrompt();
        }
        // Restarts the lobby data service if it is not running; guests on the neutral home page
        // identify with the device token instead of an auth token.
        Intent intent1 = new Intent(HomeActivity.this, LobbyDataService.class);
        intent1.putExtra("URL", Utils.RUMMY_endPoint_2);
        String mAuthToken = PrefManager.getString(context, "AUTH_TOKEN", "");
        if (!RummyPrefManager.getBool(context, "USER_LOGGED_IN", false) && isExchangeHomeWebViewHomePage) {
            mAuthToken = PrefManager.getString(context, "DEVICE_TOKEN", "");
        }
        intent1.putExtra("ACCESS_TOKEN", mAuthToken);
        intent1.putExtra("USER_PLAYER_ID", Utils.getUserIdFromAuthToken(mAuthToken));
        if (Utils.isAppInForeground(HomeActivity.this) && !isLobbyDataServiceRunning() && !RummyUtils.IS_OTHER_LOGIN_EVENT_DETECTED)
            startService(intent1);
    }

    /**
     * completeUpdate makes Play install the downloaded update, which restarts the app.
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
     * Primary screens are the two lobbies, the tournaments screen and the neutral games home; any
     * other fragment or an empty frame gives false.
     */
    private Boolean isPrimaryFragmentVisible() {
        Fragment fragment = getSupportFragmentManager().findFragmentById(R.id.home_content_frame);
        if (fragment != null && (fragment instanceof LobbyFragmentNew || fragment instanceof LobbyFragmentNewAdvanced || fragment instanceof TournamentsFragment || fragment instanceof NeutralGamesHomeFragment)) {
            return fragment.isVisible();
        }
        return false;
    }

    /**
     * The frame's bottom margin is zeroed so content fills the space the bar used.
     */
    public void hideBottomBar() {
        if (mAppType.equalsIgnoreCase("AIO") || isExchangeHomeWebViewHomePage) {
            mainBinding.bottomLayoutAio.setVisibility(View.GONE);
        } else {
            bottom_layout.setVisibility(View.GONE);
        }
        if ((ViewGroup.MarginLayoutParams) findViewById(R.id.home_content_frame).getLayoutParams() != null) {
            ViewGroup.MarginLayoutParams params = (ViewGroup.MarginLayoutParams) findViewById(R.id.home_content_frame).getLayoutParams();
            params.setMargins(0, 0, 0, 0);
            findViewById(R.id.home_content_frame).setLayoutParams(params);
            findViewById(R.id.home_content_frame).invalidate();
        }
    }

    /**
     * Deposit and withdraw open the matching web page in NeutralSecondaryActivity for logged-in
     * users; guests are sent to the login screen by showNewUIErrorDialogForExchange.
     */
    private void handleDepositWithdrawalClicks() {

        mainBinding.depositWithdrawLayout.btnDeposit.setOnClickListener(view -> {
            if (RummyPrefManager.getBool(context, "USER_LOGGED_IN", false)) {
                Intent intent = new Intent(this, NeutralSecondaryActivity.class);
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
            // The settings screen receives the balance exactly as displayed in the header.
            intent.putExtra("User_Balance", tv_header_balance.getText().toString());
            startActivity(intent);
        });
    }

    /**
     * Non-AIO builds show the classic bar; AIO shows its bar only with the neutral home page. The
     * 64 dp bottom margin keeps content above the bar.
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
            params.setMargins(0, 0, 0, Utils.convertDpToPixel(64));
            findViewById(R.id.home_content_frame).setLayoutParams(params);
        }
    }

    @Override
    public void onErrorDialogActionClicked() {
        handleOtherLogin();
    }

    /**
     * The register methods below each bind one receiver to one local action; onDestroy unregisters
     * them all.
     */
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

    private void registerPromotionDeeplinkReceiver() {
        IntentFilter intentFilter = new IntentFilter("promotion_deeplinking");
        LocalBroadcastManager.getInstance(this).registerReceiver(promotionDeeplinkReceiver, intentFilter);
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
        // Registered on each resume: once only, or each start would be handled (and its table joined) as often.
        LocalBroadcastManager.getInstance(this).unregisterReceiver(tourneyStartReceiver);
        LocalBroadcastManager.getInstance(this).registerReceiver(tourneyStartReceiver, intentFilter);
    }

    @Override
    protected void onStart() {
        super.onStart();
        // Bonus and rake values are cleared each start and refilled by the configuration observers
        // below.
        isExplicitBonusAvailable = false;
        rakeBackConfig = "";
        MoEngageOnclickActionListener.setOnNavigationUrlReceivedListener(this);
        MoEngageInAppLifeCycleListner.setOnAppUrlReceivedListener(this);
        MoEInAppHelper.getInstance().showInApp(context);
        // Device configuration: an explicit bonus is announced through a global broadcast, review
        // limits are copied into Utils, and each follow-us link with a non-empty URL shows its row
        // with the URL kept as the view's tag.
        walletViewModel.getDeviceConfigurationLiveDataLiveData().observe(this, result -> {
            if (result.isSuccess()) {
                if (result.getResult().configurations.explicitBonus) {
                    isExplicitBonusAvailable = true;
                    Intent intent = new Intent("explicit_bonus_enabled");
                    intent.putExtra("explicit_bonus", isExplicitBonusAvailable);
                    sendBroadcast(intent);
                }
                if (result.getResult().reviews != null && result.getResult().reviews.getReviewConfigs() != null) {
                    Utils.MAX_RECORDING_SIZE_IN_MB = result.getResult().reviews.getReviewConfigs().getAudioFileSizeInMb();
                    Utils.MAX_RECORDING_DURATION_IN_SECONDS = result.getResult().reviews.getReviewConfigs().getAudioDurationInSeconds();
                }

                List<FollowPlateformModel> followPlateformModelList = result.getResult().configurations.getFollowPlateformModelList();
                if (followPlateformModelList != null && followPlateformModelList.size() > 0) {

                    if (!Utils.IS_WHITELABEL_EXTERNAL) {
                        mainBinding.llMenuFollowUs.setVisibility(View.VISIBLE);
                    } else {
                        mainBinding.llMenuFollowUs.setVisibility(View.GONE);
                    }
                    for (FollowPlateformModel followPlateformModel : followPlateformModelList) {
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
                    // The configuration is turned into JSON text with Gson and sent globally as
                    // "rake_config".
                    rakeBackConfig = new JSONObject(new Gson().toJson(result.getResult().configurations)).toString();
                    Intent intent = new Intent("rake_config_enabled");
                    intent.putExtra("rake_config", new JSONObject(new Gson().toJson(result.getResult().configurations)).toString());
                    sendBroadcast(intent);
                } catch (JSONException ignored) {
                }
            }
        });

        // Both configuration requests start 500 ms after onStart on the main thread.
        Handler handler = new Handler();
        handler.postDelayed(() -> walletViewModel.getDeviceConfigiration(context), 500);
        handler.postDelayed(() -> commonViewModel.getRakeConfigiration(context), 500);

        walletViewModel.getBonus(context, true);

        // After a game room closes, the balance is fetched 3 seconds later and again 30 seconds
        // after that.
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

        // The app version and referral bonus are only requested for logged-in users.
        if (RummyPrefManager.getBool(context, "USER_LOGGED_IN", false)) {
            commonViewModel.getAppVersionHomeActivity(context, Utils.getVersionCode(context));
            commonViewModel.getReferralBonusDetails(context);
        }
    }

    public void callCheckIfProductLocatonBlocked() {
        commonViewModel.checkIfProductLocationIsBlocked(this, 0.0F, 0.0F, "RUMMY");
    }

    private void getGamesListConfig() {
        // Returning false from getIsNotifyObserver asks the view model not to also publish this
        // result through its LiveData; the callback alone stores the list.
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

    /**
     * With a null dialog this just reveals the content frame, bottom bar and header and hides the
     * username edit controls.
     */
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
        // The bus is unregistered when the screen stops; onResume registers it again.
        unregisterEventBus();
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
        // RadioGroup.check fires onCheckedChanged only when the id differs from the currently
        // checked one.
        mRadioGroup.check(from);
    }

    public void launchTourney(String game_pay_type) {
        // The pay type is stored before the check so the lobby branch of onCheckedChanged passes
        // it on; if the lobby tab is already checked, no switch happens.
        this.game_pay_type = game_pay_type;
        mRadioGroup.check(R.id.lobby);
    }

    public static HomeActivity getInstance() {
        return mHomeActivity;
    }

    /**
     * Reads data.total_raf_amount from the response JSON; any parse error or missing key falls
     * back to "0".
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

    /**
     * Support is checked first so that checking all_games_aio always counts as a change and
     * reaches onCheckedChanged.
     */
    public void launchAllGames() {
        if (!Utils.isNetworkAvailable(context)) {
            showNoInternetDialogWithoutRetry();
            return;
        }

        saveLastCheckedRadioButton(R.id.all_games_aio);
        mainBinding.supportAio.setChecked(true);
        toggleSelectorLabels(mainBinding.allGamesAio);
        mainBinding.allGamesAio.setChecked(true);
    }

    public void handleInternetDialogWithoutRetry() {
        showNoInternetDialogWithoutRetry();
    }

    public void launchRummyTab() {
        // Without a support check first, this does nothing if the rummy tab is already checked.
        mainBinding.rummyAio.setChecked(true);
    }

    public void launchRummyTabWithSpecificTabSelected(String tab) {
        // The variant is stored before the home tab is checked, so the lobby fragment opens on
        // that variant.
        mLatestSelectedLobbyTab = tab;
        rb_support.setChecked(true);
        rb_home.setChecked(true);
        showBottomBar();
    }

    /**
     * In AIO mode Rummy is reached through all games; otherwise the poker or home tab is styled
     * and checked after support.
     */
    public void launchRummy() {
        if (!Utils.isNetworkAvailable(context)) {
            showNoInternetDialogWithoutRetry();
            return;
        }

        if (mAppType.equalsIgnoreCase(AppType.AIO.name())) {
            launchAllGames();
        } else {
            rb_support.setChecked(true);
            if (Utils.mRummyAppPriority == 0 && getVisibilityOfPokerInBottom()) {
                toggleSelectorLabels(rb_poker);
                rb_poker.setChecked(true);
            } else {
                toggleSelectorLabels(rb_home);
                rb_home.setChecked(true);
            }
        }
    }

    /**
     * AIO checks the AIO fantasy tab; other flavours have no fantasy tab and land on poker or
     * home.
     */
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
     * Like launchSecondaryFragments but with arguments: the fragment is added on top with a back
     * stack entry.
     */
    public void launchKYCFragments(Fragment fragment, String tag, Bundle bundle) {
        FragmentManager fragmentManager = getSupportFragmentManager();
        FragmentTransaction fragmentTransaction = fragmentManager.beginTransaction();
        fragment.setArguments(bundle);
        fragmentTransaction.add(R.id.home_content_frame, fragment, tag);
        fragmentTransaction.addToBackStack(tag);
        fragmentTransaction.commitAllowingStateLoss();

    }

    private void getPromotionsForRummy(ApiResult<AllPromotion> promotion) {
        if (promotion.getResult().promotions != null) {
            AllPromotion allPromotions = new AllPromotion();
            for (PromotionData promo : promotion.getResult().promotions) {
                // A promotion is kept when its product is "all", ignoring case, or when the
                // product name contains "RUMMY". That match is case-sensitive, so "rummy" alone
                // does not match. A null productName would throw here. The filtered list goes to
                // the lobby's banners.
                if (promo.productName.equalsIgnoreCase("all") || promo.productName.contains("RUMMY")) {
                    allPromotions.promotions.add(promo);
                }
            }
            // The filtered list goes out as JSON on a global "promotion_data_broadcast".
            sendBroadcast(new Intent("promotion_data_broadcast").putExtra("promotions", new Gson().toJson(allPromotions)));
        }
    }

    /**
     * Each observer handles a result only while it is not consumed and then marks it consumed, so
     * a LiveData value replayed to a new observer is not acted on twice.
     */
    private void initiateListeners() {

        commonViewModel.getRefreshTokenLiveData().observe(HomeActivity.this, result -> {
            if (!result.isConsumed()) {

                if (result.isSuccess()) {
                    // A successful token refresh loads product details, whose observer sets game
                    // priority and re-selects the primary tab.
                    commonViewModel.getProductDetails(this);
                } else {
                    triggerEventToShowErrorDialog(result.getErrorCode(), result.getErrorMessage());
                }

                result.setConsumed(true);

            }
        });

        commonViewModel.getProductInfoLiveData().observe(HomeActivity.this, result -> {
            if (!result.isConsumed()) {
                if (result.isSuccess()) {

                    List<ProductInfo> sortedProductInfoList = result.getResult().enabledProductList;
                    // Sorted by ascending priority number. For example POKER at 1 and RUMMY at 2
                    // puts POKER first, which sets mRummyAppPriority to 0 so poker is the default
                    // tab when it is visible.
                    Collections.sort(sortedProductInfoList, (productInfo, t1) -> {
                        if (productInfo.priority == t1.priority) return 0;
                        else if (productInfo.priority > t1.priority) return 1;
                        else return -1;
                    });
                    if (sortedProductInfoList.size() > 0 && Utils.SHOW_POKER_IN_HOME_BOTTOMMENU) {
                        if (sortedProductInfoList.get(0).productName.equalsIgnoreCase("RUMMY"))
                            Utils.mRummyAppPriority = 1;
                        else
                            Utils.mRummyAppPriority = 0;
                    }

                    rb_support.setChecked(true);
                    if (Utils.mRummyAppPriority == 0 && getVisibilityOfPokerInBottom())
                        rb_poker.setChecked(true);
                    else
                        rb_home.setChecked(true);

                } else if (result.isError()) {

                }
                result.setConsumed(true);
            }
        });

        walletViewModel.getPlayerBonusLiveData().observe(HomeActivity.this, result -> {
            if (!result.isConsumed()) {
                if (result.isSuccess()) {
                }
                result.setConsumed(true);
            }
        });

        commonViewModel.getLocationStatus().observe(HomeActivity.this, result -> {
            if (result.isSuccess()) {
            }
        });

        commonViewModel.getStoryLiveData().observe(HomeActivity.this, result -> {
            if (!result.isConsumed()) {
                if (result.isSuccess()) {
                    // Stories are passed on as JSON to the lobby through a local broadcast.
                    sendLobbyStoriesBroadcast(result.getResult());
                }
                result.setConsumed(true);
            }
        });

        commonViewModel.getPromotionsResLiveData().observe(HomeActivity.this, result -> {

            if (!result.isConsumed()) {
                if (result.isSuccess()) {
                    // Rummy and AIO broadcast the filtered promotions to the lobby; Poker answers
                    // the SDK's pending promotion request once.
                    if (mAppType.equalsIgnoreCase(AppType.Rummy.name())) {

                        getPromotionsForRummy(result);
                    } else if (mAppType.equalsIgnoreCase(AppType.Poker.name())) {

                        if (promotionEventCallback != null) {
                            try {
                                promotionEventCallback.onComplete(new JSONObject(new Gson().toJson(result.getResult())));
                                promotionEventCallback = null;
                            } catch (JSONException e) {
                                TLog.e(TAG, e);
                            }
                        }
                    } else if (mAppType.equalsIgnoreCase(AppType.AIO.name())) {

                        getPromotionsForRummy(result);

                    }
                }
                result.setConsumed(true);
            }

        });

        commonViewModel.getBubblePromotionResLiveData().observe(HomeActivity.this, result -> {

            if (!result.isConsumed()) {

                if (result.isSuccess()) {
                    try {
                        AllPromotion allPromotions = new AllPromotion();
                        if (result.getResult().promotions != null) {
                            for (PromotionData promotion : result.getResult().promotions) {
                                // Only entries whose menuName is "Bubble", ignoring case, are
                                // kept, then shown lowest priority number first; the display is
                                // skipped when a deep link already opened a screen.
                                if (promotion.menuName.equalsIgnoreCase("Bubble")) {
                                    allPromotions.promotions.add(promotion);
                                }
                            }

                            if (allPromotions.promotions != null) {
                                Collections.sort(allPromotions.promotions, (productInfo, t1) -> {
                                    if (productInfo.priority == t1.priority) return 0;
                                    else if (productInfo.priority > t1.priority) return 1;
                                    else return -1;
                                });
                            }
                            if (!isDeeplinkTriggered)
                                displayBubblePromotions(allPromotions.promotions);
                        }

                    } catch (Exception ex) {
                        CommonMethods.logErrorForAll(TAG, ex.toString(), "getPromotionForBubblePopup");
                    }

                }
                result.setConsumed(true);
            }

        });

        commonViewModel.getRefListLiveData().observe(HomeActivity.this, result -> {

            if (!result.isConsumed() && !result.isLoading()) {
                if (result.isSuccess()) {
                    // The referral balance uses the same rupee or currency prefix rule as the
                    // other balance texts.
                    if (!Utils.IS_WHITELABEL_EXTERNAL)
                        tv_refer_earn_balance.setText(getResources().getString(R.string.rupee_symbol)
                                + " " + Utils.formatBlalanceInDecimeal(result.getResult().getUserRefBalance()));
                    else
                        tv_refer_earn_balance.setText(getResources().getString(R.string.currency_text)
                                + ": " + Utils.formatBlalanceInDecimeal(result.getResult().getUserRefBalance()));

                }
                result.setConsumed(true);
            }
        });

        commonViewModel.getPlayerBalanceLiveData().observe(HomeActivity.this, result -> {
            if (!result.isConsumed()) {
                if (result.isSuccess()) {
                    // Balances are cached as formatted text in Utils so other screens and
                    // broadcasts can reuse them.
                    Utils.userBalance = Utils.formatBlalanceInDecimeal(result.getResult().getPlayerBalance());
                    Utils.funChipBalance = Utils.formatBlalanceInDecimeal(result.getResult().getFunChips());
                    if (Utils.IS_NEW_HUMBURGER_ENABLED)
                        setPlayableBalance(result.getResult().getPlayerBalance());
                    else
                        setDepositBalance(result.getResult().getDepositBalance());
                    pendingBalance = Utils.formatBlalanceInDecimeal(result.getResult().cash.bonus);
                    Intent intent = new Intent("user_bonus_balance");
                    intent.putExtra("user_bonus_balance", pendingBalance);
                    sendBroadcast(intent);

                    if (!Utils.IS_WHITELABEL_EXTERNAL)
                        setNavUserBalanceData(getResources().getString(R.string.rupee_symbol)
                                + " " + Utils.formatBlalanceInDecimeal(result.getResult().getPlayerBalance()));
                    else
                        setNavUserBalanceData(getResources().getString(R.string.currency_text)
                                + " " + Utils.formatBlalanceInDecimeal(result.getResult().getPlayerBalance()));

                    setNavUserWithdrawBalance(result.getResult().getWithdrawBalance());
                } else {

                    // A 401 clears auth and refresh tokens in both preference stores before the
                    // error popup, whose action (onErrorDialogActionClicked) runs
                    // handleOtherLogin.
                    if (result.getErrorCode() == 401) {

                        Map<String, String> eventDetails = new HashMap<>();
                        eventDetails.put("flow", "homescreen");
                        EventServiceInitializer.sendGraphDbEvents(GraphDBEvents.unauthorised_error.toString(), eventDetails);

                        String errorDescription = getResources().getString(R.string.unauthorized_access_error_message);

                        PrefManager.saveString(context, "AUTH_TOKEN", "");
                        PrefManager.saveString(context, "REFRESH_TOKEN", "");
                        RummyPrefManager.saveString(context, "AUTH_TOKEN", "");
                        RummyPrefManager.saveString(context, "REFRESH_TOKEN", "");
                        showCommonErrorPopUp(HomeActivity.this, result.getErrorCode() + "", errorDescription, true, HomeActivity.this);
                    }

                    result.setConsumed(true);
                }
            }
        });

        commonViewModel.getPlayerProfileLiveData().observe(HomeActivity.this, result -> {
            if (!result.isConsumed() && !result.isLoading()) {
                if (result.isSuccess()) {

                    // Fills the side menu and chat identity from the profile, then the club name
                    // and level stars.
                    populateUserDetails(result.getResult().getBasicProfile());

                    populateClubDetails(result.getResult().getClubDetails());

                } else {
                    TLog.e(TAG, result.getErrorMessage());
                }
                result.setConsumed(true);
            }
        });

        commonViewModel.getLogoutLiveData().observe(HomeActivity.this, result-> {
            // The loading overlay is hidden on every emission, before the consumed check.
            hideLoading();
            if (!result.isConsumed()) {
                if (!result.isLoading()) {
                    if (result.isSuccess()) {
                        logoutPref();
                    } else {
                        Log.e("Error", "Error is");
                    }
                }
                result.setConsumed(true);
            }
        });
    }

    /**
     * Internal builds show loading, tell other modules to log out, log the user out of Zendesk,
     * then call the server; the logout observer clears preferences on success. White-label
     * external builds clear preferences straight away.
     */
    public void logout() {
        if (!Utils.IS_WHITELABEL_EXTERNAL) {
            showLoading();
            LocalBroadcastManager.getInstance(this).sendBroadcast(new Intent("PERFORM_LOGOUT_OPERATION"));
            Zendesk.getInstance().logoutUser(unit -> {
                        Log.d(TAG, "onEvent: Zendesk Logout Success");
                    },
                    error -> {
                        Log.d(TAG, "onEvent: Zendesk Logout Failed");
                    });

            commonViewModel.logout(this);
        } else {
            logoutPref();
        }
    }

    private void sendLobbyStoriesBroadcast(ResponseStoryLobby result) {
        try
        {
            Gson gson = new Gson();
            Intent storeUserBalance = new Intent("lobby_stories_broadcast");
            storeUserBalance.putExtra("lobby_stories", new JSONObject(gson.toJson(result)).toString());
            LocalBroadcastManager.getInstance(this).sendBroadcast(storeUserBalance);
        }
        catch (JSONException e)
        {
            TLog.e(TAG, e);
        }
    }

    /**
     * The same intent is sent both globally and through LocalBroadcastManager, so receivers on
     * either channel get the update.
     */
    private void sendUserCashBalanceUpdateBroadcast() {
        try {
            Intent intent = new Intent("cash_balance_broadcast");
            intent.putExtra("updated_cash_balance", Utils.userBalance);
            intent.putExtra("fun_chips_balance", Utils.funChipBalance);
            sendBroadcast(intent);

            LocalBroadcastManager.getInstance(this).sendBroadcast(intent);
        } catch (Exception ex) {
            TLog.e(TAG, ex);
        }

    }

    private void populateUserDetails(BasicProfile basicProfile) {

        // The analytics identity is set once per process, only when graph events are enabled;
        // later profile loads leave it unchanged.
        if (Constants.isGraphDbEventsEnabled) {
            if (!GLEventAggregator.isIdentitySet()) {

                try {
                    GLEventAggregator.setIdentity(Utils.getUserIdFromAuthToken(PrefManager.getString(context, "AUTH_TOKEN", "")),
                            basicProfile.displayName,
                            basicProfile.emailDetails.email,
                            basicProfile.mobileDetails.mobileNumber,
                            basicProfile.productIntegrationId);
                } catch (EventAggregatorSDKException e) {
                    e.printStackTrace();
                }
            }
        }
        email_global = basicProfile.getEmailDetails().email;
        nickname_global = basicProfile.getUsernameDetails().userName;
        lastname_global = basicProfile.getLastName();
        mobilenumber_global = basicProfile.mobileDetails.mobileNumber;

        if (Utils.SUPPORT_TYPE.equals(SupportType.Freshchat.name())) {
            setFreshchatVisitorInfo();
        }

        getUserUnreadChatMessage();

        // edit user profile button visibility
        iv_username_edit.setVisibility(View.GONE);
        // The edit icon is shown only when the profile allows a username change; an open username
        // dialog is closed first.
        if (basicProfile.getUsernameDetails().canEditUsername) {
            if (dialogUserName != null && dialogUserName.isShowing())
                dialogUserName.dismiss();
            iv_username_edit.setVisibility(View.VISIBLE);
        } else {
            iv_username_edit.setVisibility(View.GONE);
        }

        setNavUserData(basicProfile.getUsernameDetails().userName);
    }

    private void populateClubDetails(ClubDetails clubDetails) {
        // The club state is shown in title case, and the star rating only in internal builds.
        tv_club_name.setText(Utils.toTitleCase(clubDetails.clubState));
        if (!Utils.IS_WHITELABEL_EXTERNAL)
            setPlayerLevel(clubDetails.levelNumber);
    }

    /**
     * Routes a promotion click given as a key/value payload.
     */
    private void handlePromotionClickForPoker(Map<String, String> jsonObject){
        String menuName = "";
        String subRedirectURL ="";
        String deeplinkData = jsonObject.get("deeplink");
        // "menu/sub" splits into menu and sub-route, a value without "/" gives only the menu, and
        // any further segments are ignored.
        String[] splitData = deeplinkData.split("/");

        //pick parent and child from deeplink

        if (splitData.length > 1) {
            menuName = splitData[0];
            subRedirectURL = splitData[1];
        } else if (splitData.length == 1) {
            menuName = splitData[0];
        }
        String externalLink = jsonObject.get("external_url");
        String promotionId = new String(jsonObject.get("promotion_id"));
        String titleName = jsonObject.get("title_name");
        saveLastCheckedButton();
        handleDeepLink(menuName, promotionId, titleName,subRedirectURL,externalLink);
    }

    private void handleDeepLink(String menuName, String promotionId, String titleName, String subRedirectURL, String externalLink) {
        // Records support as the last tab before routing, so a later resume does not replay the
        // tab that was open before. Menu names match ignoring case; names not listed, or listed
        // with no action, change nothing else.
        saveLastCheckedButton();
        if (menuName.equalsIgnoreCase("deposit")) {
            long addCashStartTime = System.currentTimeMillis();
            Bundle bundle = new Bundle();
            bundle.putLong("add_Cash_Start_Time", addCashStartTime);
            if (Utils.IS_WHITELABEL_EXTERNAL)
                launchSSSecondaryGamesWebView(PrefManager.getString(context, "pref_key_ss_deposit_url_type", ""), "My Deposits");
        } else if (menuName.equalsIgnoreCase("tournaments")) {
            if (mAppType.equalsIgnoreCase("AIO")) {
                mainBinding.supportAio.setChecked(true);
                mainBinding.rummyAio.setChecked(true);
            } else {
                rb_support.setChecked(true);
                rb_lobby.setChecked(true);
            }
            Utils.deepLinkClickScreen = "";
        } else if (menuName.equalsIgnoreCase("promotions")) {
            ll_menu_promotion.performClick();
            Utils.deepLinkClickScreen = "";
        } else if (menuName.equalsIgnoreCase("myaccount")) {

        } else if (menuName.equalsIgnoreCase("raf")) {
            ll_menu_refer_friend.performClick();

        } else if (menuName.equalsIgnoreCase("external")) {
            // The primary tab is re-opened underneath before the external link starts, so coming
            // back lands on it.
            if (Utils.mRummyAppPriority == 0 && getVisibilityOfPokerInBottom())
                rb_poker.performClick();
            else
                rb_home.performClick();
            try {
                startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(externalLink)));
            } catch (ActivityNotFoundException e) {
                TLog.e(TAG, "handleDeepLink: no activity for external link");
            }
        } else if (menuName.equalsIgnoreCase("fantasy")) {

            if (mAppType.equalsIgnoreCase("AIO")) {
                mainBinding.supportAio.setChecked(true);
                mainBinding.fantasyAio.setChecked(true);
            }
        } else if (menuName.equalsIgnoreCase("rummy")) {

            if (mAppType.equalsIgnoreCase("AIO")) {
                mainBinding.supportAio.setChecked(true);
                mainBinding.rummyAio.setChecked(true);
            } else {
                if (Utils.mRummyAppPriority == 0 && getVisibilityOfPokerInBottom())
                    rb_poker.performClick();
                else
                    rb_home.performClick();
            }
        } else if (menuName.equalsIgnoreCase("poker")) {
            mainBinding.supportAio.setChecked(true);
            mainBinding.pokerAio.setChecked(true);
        } else if (menuName.equalsIgnoreCase("leaderboard")) {
            if (mAppType.equalsIgnoreCase("AIO")) {
                mainBinding.supportAio.setChecked(true);
                mainBinding.leaderboardAio.setChecked(true);
            } else {
                // In non-AIO builds the leaderboard tab is tapped only when no deep-link screen is
                // pending.
                if (Utils.deepLinkClickScreen == null || Utils.deepLinkClickScreen.isEmpty()) {
                    rb_leaderboard.performClick();
                }
            }
        } else if (menuName.equalsIgnoreCase("allgames")) {
            rb_home.performClick();
        } else if (menuName.equalsIgnoreCase("support")) {

        } else if (menuName.equalsIgnoreCase("kyc")) {

        } else if (menuName.equalsIgnoreCase("wallet")) {
            if (mAppType.equalsIgnoreCase("AIO")) {
                mainBinding.supportAio.setChecked(true);
                mainBinding.walletAio.setChecked(true);
            } else {
                rb_support.setChecked(true);
                rb_wallet.setChecked(true);
            }
        }
    }

    /**
     * Same parsing as handlePromotionClickForPoker but from JSON; a missing key makes getString
     * throw and the click is dropped silently by the catch.
     */
    private void handlePromotionClick(JSONObject jsonObject) {
        try {
            String menuName = "";
            String subRedirectURL ="";

            String deeplinkData = jsonObject.getString("deeplink");
            String[] splitData = deeplinkData.split("/");

            //pick parent and child from deeplink

            if (splitData.length > 1) {
                menuName = splitData[0];
                subRedirectURL = splitData[1];
            } else if (splitData.length == 1) {
                menuName = splitData[0];
            }
            String externalLink = jsonObject.getString("external_url");
            String promotionId = new String(jsonObject.getString("promotion_id"));
            String titleName = jsonObject.getString("title_name");
            saveLastCheckedButton();
            handleDeepLink(menuName, promotionId, titleName,subRedirectURL,externalLink);
        }
        catch (Exception ex) {

        }
    }

    /**
     * Picks the header chat icon from the unread count: with unread messages the new-chat flag
     * chooses between two icons, and with none the default icon is used.
     */
    private void getUserUnreadChatMessage() {
        if (Utils.SUPPORT_TYPE.equals(SupportType.Freshchat.name())) {
            Freshchat.getInstance(context).getUnreadCountAsync(new UnreadCountCallback() {
                @Override
                public void onResult(FreshchatCallbackStatus freshchatCallbackStatus, int unReadCount) {
                    if (unReadCount > 0) {
                        if (Utils.SHOW_NEW_CHAT_ICON_IN_HOME)
                            iv_chat_header.setImageDrawable(ContextCompat.getDrawable(HomeActivity.this, getResources()
                                    .getIdentifier("ic_chat_new_white", "drawable", getPackageName())));
                        else
                            iv_chat_header.setImageDrawable(ContextCompat.getDrawable(HomeActivity.this, getResources()
                                    .getIdentifier("ic_chat_on", "drawable", getPackageName())));
                    } else
                        iv_chat_header.setImageDrawable(ContextCompat.getDrawable(HomeActivity.this, getResources()
                                .getIdentifier("ic_chat_new_white", "drawable", getPackageName())));
                }
            });
        }
    }

    /**
     * Copies the profile into the Freshchat user with a "+91" phone prefix and site properties,
     * registers the push token once Firebase returns it, and identifies the user with the stored
     * restore id.
     */
    private void setFreshchatVisitorInfo() {
        FreshchatUser fuser = Freshchat.getInstance(context).getUser();
        fuser.setFirstName(nickname_global);
        fuser.setLastName(lastname_global);
        fuser.setEmail(email_global);
        Map<String, String> userProperties = new HashMap<>();
        String restoreId = RummyPrefManager.getString(context, "fresh_chat_restore_id", "");
        fuser.setPhone("+91", mobilenumber_global);

        //Add to user properties
        userProperties.put("cf_site_name", Utils.ZOPIM_CHAT_DEPARTMENT_NAME);
        if(Utils.IS_ZOPIM_CUSTOM_DATA_ENABLED) {
            userProperties.put("product", "Sample Card Game");
            userProperties.put("cf_game_type", "rummy");
            userProperties.put("cf_platform", "Android");
        }

        final String[] newToken = {""};
        FirebaseMessaging.getInstance().getToken()
                .addOnCompleteListener(new OnCompleteListener<String>() {
                    @Override
                    public void onComplete(@NonNull Task<String> task) {
                        if (!task.isSuccessful()) {
                            return;
                        } else
                            newToken[0] = task.getResult();
                        // the token only exists once this asynchronous call completes
                        Freshchat.getInstance(HomeActivity.this).setPushRegistrationToken(newToken[0]);
                    }
                });

        // setUser and setUserProperties run only when a cached profile exists and identifyUser did
        // not throw MethodNotAllowedException.
        if(AppState.getPlayerProfileCacheData(Boolean.valueOf(true)) != null
                && AppState.getPlayerProfileCacheData(Boolean.valueOf(true)).basicProfile != null) {
            try {
                Freshchat.getInstance(context).identifyUser(AppState.getPlayerProfileCacheData(Boolean.valueOf(true)).basicProfile.productIntegrationId, restoreId);

        Freshchat.getInstance(context).setUser(fuser);
        Freshchat.getInstance(getApplicationContext()).setUserProperties(userProperties);
            } catch (MethodNotAllowedException e) {
                e.printStackTrace();
            }
        }
    }

    public void showHeaderIcon() {
        showView(iv_chat_header);
        showView(iv_header_help_support);
    }

    /**
     * Despite its name this hides both header icons, just as hideHeaderIcon does.
     */
    public void showHeaderIconforAIO() {
        hideView(iv_chat_header);
        hideView(iv_header_help_support);
    }

    private void hideHeaderIcon() {
        hideView(iv_chat_header);
        hideView(iv_header_help_support);
    }

    /**
     * Maps a fragment tag back to its AIO tab, always checking support first; because contains is
     * used, a tag holding LobbyFragmentNew's class name also matches the advanced lobby, and both
     * select rummy.
     */
    public void togglePrimaryScreens(String name) {
        if (name.contains(LobbyFragmentNew.class.getName())) {
            mainBinding.supportAio.setChecked(true);
            mainBinding.rummyAio.setChecked(true);
        } else if (name.contains(LobbyFragmentNewAdvanced.class.getName())) {
            mainBinding.supportAio.setChecked(true);
            mainBinding.rummyAio.setChecked(true);
        } else if (name.contains(TournamentsFragment.class.getName())) {
            mainBinding.supportAio.setChecked(true);
            mainBinding.lobby.setChecked(true);
        } else {
            mainBinding.supportAio.setChecked(true);
            mainBinding.allGamesAio.setChecked(true);
        }
    }

    /**
     * Matches keys ignoring case and returns the first match; a null list or no match gives null.
     */
    private GameConfig getGameConfiyByKey(List<GameConfig> list, String key) {
        if (list != null) {
            for (GameConfig gameConfig : list) {
                if (gameConfig.key.toUpperCase().equalsIgnoreCase(key)) {
                    return gameConfig;
                }
            }
        }

        return null;
    }

    /**
     * AIO and classic layouts have different support tab ids, so the matching one is stored.
     */
    private void saveLastCheckedButton() {
        if (mAppType.equalsIgnoreCase("AIO")) {
            saveLastCheckedRadioButton(R.id.support_aio);
        } else {
            saveLastCheckedRadioButton(R.id.support);
        }
    }

    /**
     * Non-cancelable dialog with its close button hidden. Code 225 swaps in the upload button text
     * and KYC icon; for every code the button dismisses, removes bubble popups, pops one fragment
     * and broadcasts "kyc_broadcast_listener".
     */
    public void showNewUIErrorDialog(int error_code, String errorOne, String errorTwo) {
        BaseDialog logoutDialog = new BaseDialog(this);
        logoutDialog.create();
        logoutDialog.setContentView(R.layout.dailog_app_update_confirm);
        TextView titleHead = logoutDialog.findViewById(R.id.titleHead);
        TextView title = logoutDialog.findViewById(R.id.title);
        ImageView headIv = logoutDialog.findViewById(R.id.headIv);
        ImageView headIv_new = logoutDialog.findViewById(R.id.headIv_new);
        TextView closeBtn = logoutDialog.findViewById(R.id.no_btn);
        Button update_btn = logoutDialog.findViewById(R.id.update_btn);
        logoutDialog.setCancelable(false);
        closeBtn.setVisibility(View.GONE);
        headIv_new.setVisibility(View.GONE);
        headIv.setVisibility(View.VISIBLE);
        headIv.setImageDrawable(getResources().getDrawable(context.getResources().getIdentifier("ic_restricted_zone", "drawable", context.getPackageName())));

        titleHead.setText(errorOne);
        title.setText(errorTwo);

        if (error_code == 225) {
            update_btn.setText("UPLOAD");
            headIv.setVisibility(View.GONE);
            headIv_new.setVisibility(View.VISIBLE);
            headIv_new.setImageDrawable(getResources().getDrawable(context.getResources().getIdentifier("ic_choose_kyc_head", "drawable", context.getPackageName())));
        }
        update_btn.setOnClickListener(v -> {
            logoutDialog.dismiss();
            removeBubblePopUpIfVisible();
            if (error_code == 225) {
                getSupportFragmentManager().popBackStackImmediate();
                Intent intent = new Intent("kyc_broadcast_listener");
                LocalBroadcastManager.getInstance(context).sendBroadcast(intent);
            } else if (error_code == 26) {
                getSupportFragmentManager().popBackStackImmediate();
                Intent intent = new Intent("kyc_broadcast_listener");
                LocalBroadcastManager.getInstance(context).sendBroadcast(intent);
            } else {
                getSupportFragmentManager().popBackStackImmediate();
                Intent intent = new Intent("kyc_broadcast_listener");
                LocalBroadcastManager.getInstance(context).sendBroadcast(intent);
            }
        });

        closeBtn.setOnClickListener(v -> {
            logoutDialog.dismiss();
            getSupportFragmentManager().popBackStackImmediate();
        });

        logoutDialog.show();
    }

    public void hideHelpSupportIcon() {
        hideView(iv_header_help_support);
    }

    /**
     * The popup is created in a post on the root view so it is shown after layout has given the
     * content frame a size. Close and read-more reports run 100 ms later on mHandler's background
     * thread, and both mark the promotion visited.
     */
    private void displayBubblePromotions(List<PromotionData> bubblePromotionsList) {
        if (bubblePromotionsList != null && !bubblePromotionsList.isEmpty()) {
            mainBinding.getRoot().post(() -> {
                mBubblePopUp = new BubblePopUpWindow(HomeActivity.this, (ArrayList<PromotionData>) bubblePromotionsList);
                mBubblePopUp.showPopupWindow(mainBinding.homeContentFrame, new BubbleCardStackAdapter.BubbleItemClickListener() {
                    @Override
                    public void onBubbleClosed(PromotionData bubbleItem) {
                        mHandler.postDelayed(() -> {

                            Map<String, String> map = new HashMap<String, String>();
                            map.put("promotion_id", String.valueOf(bubbleItem.promotionId));
                            EventServiceInitializer.sendGraphDbEventsForRummySDK(GraphDBEvents.close_button_clicked.toString(), map);
                            commonViewModel.updateBubblePromotionVisited(HomeActivity.this, String.valueOf(bubbleItem.promotionId));

                        }, 100L);
                    }

                    @Override
                    public void onBubbleReadMore(PromotionData bubbleItem) {
                        mHandler.postDelayed(() -> {
                            // An empty externalUrl only records the read-more, and an address no
                            // app can open is logged rather than thrown.
                            if (!TextUtils.isEmpty(bubbleItem.externalUrl)) {
                                try {
                                    Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(bubbleItem.externalUrl));
                                    startActivity(intent);
                                } catch (ActivityNotFoundException e) {
                                    CommonMethods.logErrorForAll(TAG, e.toString(), "onBubbleReadMore");
                                }
                            }
                            Map<String, String> map = new HashMap<String, String>();
                            map.put("promotion_id", String.valueOf(bubbleItem.promotionId));
                            EventServiceInitializer.sendGraphDbEventsForRummySDK(GraphDBEvents.readmore_clicked.toString(), map);
                            commonViewModel.updateBubblePromotionVisited(HomeActivity.this, String.valueOf(bubbleItem.promotionId));
                        }, 100L);
                    }

                    @Override
                    public void onBubbleSwiped(PromotionData bubbleItem) {

                    }

                    @Override
                    public void onAllBubblesPopped() {
                    }
                });

                HashMap<String, String> eventAttributeMap = new HashMap<>();
                EventServiceInitializer.sendGraphDbEventsForRummySDK(GraphDBEvents.bubble_pop_up_showed.toString(), eventAttributeMap);
            });
        }
    }

    /**
     * Returns ten fixed bubble promotions for every product, with promotion ids 231 to 240 and
     * priorities 1 to 10 each used once, listed out of priority order.
     */
    private ArrayList<PromotionData> getDummyDataForBubbleList() {
        ArrayList<PromotionData> list = new ArrayList<>();
        PromotionData data1 = new PromotionData();
        data1.menuName = "bubble";
        data1.deeplink = "https://www.google.com";
        data1.externalUrl = "https://developer.android.com/develop/ui/views/theming/shadows-clipping";
        data1.content = "cnbdnfbdsfd  dsjfhdsfks dgfsdhfksdhfg sdhfgadsasdhfgasdjfhdsjf dsghjfg dshf askjfgdsh fkfjgads hfkjsdhgfdsh fsjdafg dskjdsasdmfsdjfsdjkfh sdjfh sdkjfsdhfgdsjfhdasjhdf gsdjfh dgdsjfhdsfSLSD.ZMXNDJFHDSKFH DSHDS.";
        data1.productName = "ALL";
        data1.promotionId = 231;
        data1.from_time = "2023-12-12T17:17:00Z";
        data1.priority = 3;

        PromotionData data2 = new PromotionData();
        data2.menuName = "bubble";
        data2.deeplink = "https://www.google.com";
        data2.externalUrl = "https://developer.android.com/develop/ui/views/theming/shadows-clipping";
        data2.productName = "ALL";
        data2.promotionId = 232;
        data2.from_time = "2023-12-12T17:17:00Z";
        data2.content = "4444444444444444 444444444444444444 4444444444444444444 444444 444444444";
        data2.priority = 4;

        PromotionData data3 = new PromotionData();
        data3.menuName = "bubble";
        data3.deeplink = "https://www.google.com";
        data3.externalUrl = "https://developer.android.com/develop/ui/views/theming/shadows-clipping";
        data3.productName = "ALL";
        data3.promotionId = 233;
        data3.from_time = "2023-12-12T17:17:00Z";
        data3.content = "9999999999999999 9999999999999 99999999999999999999 99999999999999 9999999999";
        data3.priority = 9;

        PromotionData data4 = new PromotionData();
        data4.menuName = "bubble";
        data4.deeplink = "https://www.google.com";
        data4.externalUrl = "https://developer.android.com/develop/ui/views/theming/shadows-clipping";
        data4.productName = "ALL";
        data4.promotionId = 234;
        data4.from_time = "2023-12-12T17:17:00Z";
        data4.content = "777777777 777777777777777 7777777777777777777777777777 777777 77";
        data4.priority = 7;

        PromotionData data5 = new PromotionData();
        data5.menuName = "bubble";
        data5.deeplink = "https://www.google.com";
        data5.externalUrl = "https://developer.android.com/develop/ui/views/theming/shadows-clipping";
        data5.productName = "ALL";
        data5.promotionId = 235;
        data5.from_time = "2023-12-12T17:17:00Z";
        data5.content = "888888 8888888 88888888888 8888888 888 88888888 88888 8 8";
        data5.priority = 8;

        PromotionData data6 = new PromotionData();
        data6.menuName = "bubble";
        data6.deeplink = "https://www.google.com";
        data6.externalUrl = "https://developer.android.com/develop/ui/views/theming/shadows-clipping";
        data6.productName = "ALL";
        data6.promotionId = 236;
        data6.from_time = "2023-12-12T17:17:00Z";
        data6.content = "555555 555555555 555555555555 55555555555 55555 555 555555555 555555 555";
        data6.priority = 5;

        PromotionData data7 = new PromotionData();
        data7.menuName = "bubble";
        data7.deeplink = "https://www.google.com";
        data7.externalUrl = "https://developer.android.com/develop/ui/views/theming/shadows-clipping";
        data7.productName = "ALL";
        data7.promotionId = 237;
        data7.from_time = "2023-12-12T17:17:00Z";
        data7.content = "11111 11111111111 1111111 111111111 111111111 1111111111111 111111111111 111 111 11";
        data7.priority = 1;

        PromotionData data8 = new PromotionData();
        data8.menuName = "bubble";
        data8.deeplink = "https://www.google.com";
        data8.externalUrl = "https://developer.android.com/develop/ui/views/theming/shadows-clipping";
        data8.productName = "ALL";
        data8.promotionId = 238;
        data8.from_time = "2023-12-12T17:17:00Z";
        data8.content = "66666 66666       6666666666 66666666 66666 66666666 666666 6666 6666 666";
        data8.priority = 6;

        PromotionData data9 = new PromotionData();
        data9.menuName = "bubble";
        data9.deeplink = "https://www.google.com";
        data9.externalUrl = "https://developer.android.com/develop/ui/views/theming/shadows-clipping";
        data9.productName = "ALL";
        data9.promotionId = 239;
        data9.from_time = "2023-12-12T17:17:00Z";
        data9.content = "1010101010101010100   10010010101010  10000101010101 01010101010";
        data9.priority = 10;

        PromotionData data10 = new PromotionData();
        data10.menuName = "bubble";
        data10.deeplink = "https://www.google.com";
        data10.externalUrl = "https://developer.android.com/develop/ui/views/theming/shadows-clipping";
        data10.productName = "ALL";
        data10.promotionId = 240;
        data10.from_time = "2023-12-12T17:17:00Z";
        data10.content = "22222222 2222222222222222222222222 2222222222222222 22222222222222 2222222222 2222222 222";
        data10.priority = 2;

        list.add(data1);
        list.add(data2);
        list.add(data3);
        list.add(data4);
        list.add(data5);
        list.add(data6);
        list.add(data7);
        list.add(data8);
        list.add(data9);
        list.add(data10);
        return list;
    }

    public int getKYCErrorCode() {
        return kycErrorCode;
    }

    private void removeBubblePopUpIfVisible() {
        // Safe to call before any bubble popup exists.
        if (mBubblePopUp != null) {
            mBubblePopUp.removeAllBubblePopUps();
        }
    }

    /**
     * Forced updates use the immediate flow when Play allows it; otherwise the flexible flow is
     * tried. When a flexible download completes, the install listener offers the install snackbar;
     * onDestroy unregisters that listener.
     */
    private void checkForInAppPlayStoreUpdate(boolean isForceUpdate) {
        // A new manager replaces the one from onCreate, and the listener below is registered on
        // this new one.
        appUpdateManager = AppUpdateManagerFactory.create(this);

        Task<AppUpdateInfo> appUpdateInfoTask = appUpdateManager.getAppUpdateInfo();

        appUpdateInfoTask.addOnSuccessListener(appUpdateInfo ->{
            Log.d(TAG, "Successfully retrieved update info.");
            if (appUpdateInfo.updateAvailability() == UpdateAvailability.UPDATE_AVAILABLE) {
                Log.d(TAG, "Update available.");
                // Check if force update is required
                if (isForceUpdate && appUpdateInfo.isUpdateTypeAllowed(AppUpdateType.IMMEDIATE)) {
                    Log.d(TAG, "Immediate update allowed.");
                    try {
                        appUpdateManager.startUpdateFlowForResult(appUpdateInfo, AppUpdateType.IMMEDIATE, HomeActivity.this, 1001);
                    } catch (IntentSender.SendIntentException e) {
                        e.printStackTrace();
                    }
                } else if (appUpdateInfo.isUpdateTypeAllowed(AppUpdateType.FLEXIBLE)) {
                    Log.d(TAG, "Flexible update allowed.");
                    try {
                        appUpdateManager.startUpdateFlowForResult(appUpdateInfo, AppUpdateType.FLEXIBLE, HomeActivity.this, 1001);
                    } catch (IntentSender.SendIntentException e) {
                        e.printStackTrace();
                    }
                } else {
                    Log.d(TAG, "Update not allowed.");
                }
            } else {
                Log.d(TAG, "No update available.");
            }
        });

        appUpdateInfoTask.addOnFailureListener(e -> {
            Log.e(TAG, "Failed to retrieve update info", e);
        });

        installStateUpdatedListener = installState -> {
            Log.d("inAppUpdates", String.valueOf(installState.installStatus()));
            if (installState.installStatus() == InstallStatus.DOWNLOADING) {
                long bytesDownloaded = installState.bytesDownloaded();
                long totalBytesToDownload = installState.totalBytesToDownload();
                Log.d("inAppUpdates", "bytesDownloaded " + bytesDownloaded + " / " + totalBytesToDownload);
            } else if (installState.installStatus() == InstallStatus.DOWNLOADED) {
                Log.d("inAppUpdates", "Update is downloaded and ready to install ");
                popupSnackbarForCompleteUpdate();
            } else if (installState.installStatus() == InstallStatus.INSTALLING) {
                Log.d("inAppUpdates", "Update is being installed");
            } else if (installState.installStatus() == InstallStatus.INSTALLED) {
                Log.d("inAppUpdates", "Update is installed");
            } else if (installState.installStatus() == InstallStatus.FAILED){
                Log.d("inAppUpdates", "Update failed to install");
            }
        };

        appUpdateManager.registerListener(installStateUpdatedListener);

    }

    /**
     * Since Android 8, getRunningServices reports only the caller's own services, which is enough
     * to find LobbyDataService.
     */
    public boolean isLobbyDataServiceRunning() {
        ActivityManager manager = (ActivityManager) getSystemService(ACTIVITY_SERVICE);
        for (ActivityManager.RunningServiceInfo service : manager.getRunningServices(Integer.MAX_VALUE)) {
            if (LobbyDataService.class.getName().equals(service.service.getClassName())) {
                return true;
            }
        }
        return false;
    }

    /**
     * Only the "LEADERBOARD_MODERN" type fetches joined leaderboards, which go out as JSON on the
     * local "joined_leaderboard" broadcast; a result already consumed is skipped.
     */
    public void getLeaderboardGamesData() {
        //get selected leaderboard type
        String leaderboardType = PrefManager.getString(HomeActivity.this, "pref_key_leaderboard_type", "");
        TLog.i(TAG, "getLeaderboardGamesData - Leaderboard Type: " + leaderboardType);
        if (leaderboardType.equalsIgnoreCase("LEADERBOARD_MODERN")) {
            String authToken = PrefManager.getString(context, "AUTH_TOKEN", "");
            platformService.getLeaderboardJoinedListV3(authToken, new OnPlatformResponse<ResponseLeaderBoardJoined>() {
                        @Override
                        public void onResponse(@NonNull ApiResult<ResponseLeaderBoardJoined> result) {
                            if (result.isConsumed()) return;
                            if (result.isSuccess()) {
                                Intent intent = new Intent("joined_leaderboard");
                                List<JoinedLeaderboard> joinedListv3 = result.getResult().getJoined();
                                intent.putExtra("joined_leaderboard", new Gson().toJson(joinedListv3));
                                LocalBroadcastManager.getInstance(HomeActivity.this).sendBroadcast(intent);
                            }
                            result.setConsumed(true);
                        }
                    }
            );
        }
    }

    private void hideTournamentBadge() {
        mainBinding.badgeTournament.setVisibility(View.GONE);
    }

    /**
     * The badge appears when the frame is empty or shows anything other than TournamentsFragment;
     * on the tournaments screen itself it stays as it is.
     */
    private void showTournamentBadge() {
        Fragment currentVisibleFragment = getSupportFragmentManager().findFragmentById(R.id.home_content_frame);
        TLog.i("BADGETEST", TAG + " currentVisibleFragment = " + currentVisibleFragment);
        if (currentVisibleFragment == null) {
            mainBinding.badgeTournament.setVisibility(View.VISIBLE);
            TLog.i("BADGETEST", TAG + " showTournamentBadge executed ");
        } else if (!(currentVisibleFragment instanceof TournamentsFragment)) {
            mainBinding.badgeTournament.setVisibility(View.VISIBLE);
            TLog.i("BADGETEST", TAG + " showTournamentBadge executed ");
        }
    }

    private void unselectedAllTopLines() {

    }

    /**
     * In AIO mode a fantasy back press returns to all games; other flavours ignore it.
     */
    public class FantasyBackPressReceiver extends BroadcastReceiver {
        @Override
        public void onReceive(Context context, Intent intent) {
            if (mAppType.equalsIgnoreCase(AppType.AIO.name())) {
                launchAllGames();
            }
        }
    }

    /**
     * Counts taps on the version text: each tap within 1000 ms of the previous one adds to the
     * count, a slower tap restarts it at 1, and the seventh quick tap resets the count to 0.
     */
    private void initHiddenDebugMenu(TextView tv_rummy_version) {
        tv_rummy_version.setClickable(true);

        tv_rummy_version.setOnClickListener(new View.OnClickListener() {
            int count = 0;
            long TIMEOUT = 1000;
            long last = 0;

            @Override
            public void onClick(View view) {
                long now = System.currentTimeMillis();
                if (now - last < TIMEOUT) {
                    count++;
                } else {
                    count = 1;
                }
                last = now;
                if (count == 7) {
                    count = 0;
                    if (Utils.RUMMY_MODE.equalsIgnoreCase("test")) {
                    }
                }
            }
        });
    }

    @Override
    protected int getToolbarResource() {
        return 1;
    }

    /**
     * Builds the poker SDK fragment: guests use the guest token set and logged-in users the normal
     * one, packed as JSON with location (0.0 when unknown) and the empty-table message. The SDK is
     * initialised with the shared event listener and its endpoints are set; if anything throws, a
     * blank Fragment is returned so the tab still has content.
     */
    private Fragment getPokerFragment() {
        try {
            String params = "";
            boolean isLogin = false;
            String refreshToken = "";
            String authToken = "";
            String deviceToken = "";
            if (!RummyPrefManager.getBool(context, "USER_LOGGED_IN", false)) {
                refreshToken = PrefManager.getString(context, "REFRESH_TOKEN_GUEST", "");
                authToken = PrefManager.getString(context, "AUTH_TOKEN_GUEST", "");
                deviceToken = PrefManager.getString(context, "DEVICE_TOKEN_GUEST", "");
            } else {
                refreshToken = PrefManager.getString(context, "REFRESH_TOKEN", "");
                authToken = PrefManager.getString(context, "AUTH_TOKEN", "");
                deviceToken = PrefManager.getString(context, "DEVICE_TOKEN", "");
                isLogin = true;
            }

            Location playerLocation = AppState.getPlayerLocation();
            try {
                JSONObject jsonObject = new JSONObject();
                jsonObject.put("access_token", authToken);
                jsonObject.put("refresh_token", refreshToken);
                jsonObject.put("device_token", deviceToken);
                jsonObject.put("USER_LOGGED_IN", isLogin);
                jsonObject.put("latitude", playerLocation == null ? 0.0 : playerLocation.latitude);
                jsonObject.put("longitude", playerLocation == null ? 0.0 : playerLocation.longitude);
                jsonObject.put("POKER_EMPTY_TABLE_MSG", PrefManager.getString(context, "POKER_EMPTY_TABLE_MSG", ""));
                params = jsonObject.toString();
                Log.d("TESTPOKER", "params prepared");
            } catch (Exception e) {
                e.printStackTrace();
            }

            PokerInstance.getInstance().init(context, params, getPokerSdkEventListener(null, PokerInstance.getInstance()), new PokerSDKListener() {
                @Override
                public void sendGraphDbEvents(String gdbEvent) {
                    Log.d("TESTPOKER", "onclick play button without login ");
                    if (!TextUtils.isEmpty(gdbEvent)) {
                        // Only "exchange_login" opens the login screen; other event names are
                        // ignored.
                        if (gdbEvent.equalsIgnoreCase("exchange_login")) {
                            Intent intent1 = new Intent(HomeActivity.this, NeutralLoginActivity.class);
                            startActivity(intent1);
                        }
                    }
                }

                @Override
                public void sendGraphDbEvents(String gameID, Map<String, String> params) {

                }

                @Override
                public void sendGameReconnect(String gameName, String roomType, int lobbyType, String tableID, HashMap<String, String> reconnectInstance) {

                }

                @Override
                public void sendGameDisconnected(String gameName, String roomType, String tableID, HashMap<String, String> disconnectedInstance) {

                }
            }, new PokerStoryCollapseListener() {
                @Override
                public void onStoryScrollOnPoker(int dx, float currentScrollPercentage, View v, List<StoryData> data, PokerStoryAnimationHelper pokerStoryAnimationHelper) {
                    TLog.i(TAG, "onStoryScrollOnPoker calling for poker");
                    storyScrollCollapseCallPoker(dx, currentScrollPercentage, v, data, pokerStoryAnimationHelper);
                }
            });
            PokerInstance.getInstance().setSegmentedURL(Utils.POKER_IP_ADDRESS, Utils.POKER_endPoint_2, Utils.POKER_endPoint_3);
            return PokerInstance.getInstance().getSDK();

        } catch (Exception e) {
            TLog.i("LOAD_TEST", TAG + "getPokerFragment Try Catch block->Error Occured");
            e.printStackTrace();
        }
        return new Fragment();
    }

    /**
     * One GameEventListener is created lazily and reused for every SDK initialisation.
     */
    private IGameEventListner getPokerSdkEventListener(final GameConfig gameConfig, final IGameEngine gameEngine) {
        if (gameEventListener == null) {
            gameEventListener = new GameEventListener();
        }
        return gameEventListener;
    }

    /**
     * Pushes a web page fragment on the back stack with its address and header title as arguments.
     */
    public void launchSSSecondaryGamesWebView(String url, String header) {
        Fragment fragment = new NeutralGamesSecondarsScreens();
        Bundle bundle = new Bundle();
        bundle.putString("Web_url", url);
        bundle.putString("header_text", header);
        launchSecondaryFragmentsWithArgument(fragment, NeutralGamesSecondarsScreens.class.getName(), bundle);
    }

    @Override
    public void onStoryScroll(int state, float currentScrollPercentage, View v, List<StoryData> data, StoryAnimationHelper storyAnimationHelper) {
    }

    /**
     * Chooses product priority and engine endpoints from the enabled products, lowest priority
     * number first. For RUMMY an endPoint of the form host:port, say with port 9000, yields the
     * host and "9000"; an endPoint_2 whose last dotted part contains "json" becomes the log upload
     * address, otherwise it becomes the lobby API endpoint. For POKER the non-empty endpoints are
     * copied.
     */
    @Override
    public void updateEngineIPAddress(ProductInfoResponse productInfoResponse) {
        String mEngineIpAdress = "";
        String mPokerIpAdress = "";
        String mEnginePortId = "";
        List<ProductInfo> mProductInfoResponseData = productInfoResponse.enabledProductList;
        Collections.sort(mProductInfoResponseData, (p1, p2) -> {
            if (p1.priority == p2.priority) {
                return 0;
            }
            return p1.priority > p2.priority ? 1 : -1;
        });

        if (mProductInfoResponseData.size() > 0) {
            if (Utils.SHOW_POKER_IN_HOME_BOTTOMMENU) {
                if (mProductInfoResponseData.get(0).productName.equalsIgnoreCase("RUMMY")) {
                    Utils.mRummyAppPriority = 1;
                } else {
                    Utils.mRummyAppPriority = 0;
                }
            }

            for (ProductInfo mInfoResponseData : mProductInfoResponseData) {
                if (mInfoResponseData.productName.equalsIgnoreCase("RUMMY")) {
                    String[] engineIpAdressSplitArray = mInfoResponseData.endPoint.split(":");
                    if (engineIpAdressSplitArray.length > 0) {
                        mEngineIpAdress = engineIpAdressSplitArray[0];
                        if (engineIpAdressSplitArray.length > 1) {
                            mEnginePortId = engineIpAdressSplitArray[1];
                        }
                    }

                    if (mInfoResponseData.endPoint_2 != null && !mInfoResponseData.endPoint_2.equalsIgnoreCase("")) {
                        String endpoint2Extension = mInfoResponseData.endPoint_2.substring(mInfoResponseData.endPoint_2.lastIndexOf("."));
                        if (endpoint2Extension == null || endpoint2Extension.equalsIgnoreCase("")) {
                            // For normal url without extension
                            Utils.RUMMY_endPoint_2 = mInfoResponseData.endPoint_2;
                            RummyUtils.lobbyDataServiceURL = mInfoResponseData.endPoint_2;
                        } else if (endpoint2Extension.contains("json")) {
                            // File url
                            Utils.RUMMY_LOG_UPLOAD_DETAILS_URL = mInfoResponseData.endPoint_2;
                        } else {
                            // normal url with extension
                            Utils.RUMMY_endPoint_2 = mInfoResponseData.endPoint_2;
                            RummyUtils.lobbyDataServiceURL = mInfoResponseData.endPoint_2;
                        }
                    }
                } else if (mInfoResponseData.productName.equalsIgnoreCase("POKER")) {
                    TLog.i("endPoint", "Poker Product Came");
                    if (mInfoResponseData.endPoint != null && !mInfoResponseData.endPoint.isEmpty()) {
                        mPokerIpAdress = mInfoResponseData.endPoint;
                    }
                    if (mInfoResponseData.endPoint_2 != null && !mInfoResponseData.endPoint_2.isEmpty()) {
                        Utils.POKER_endPoint_2 = mInfoResponseData.endPoint_2;
                    }
                    if (mInfoResponseData.endPoint_3 != null && !mInfoResponseData.endPoint_3.isEmpty()) {
                        Utils.POKER_endPoint_3 = mInfoResponseData.endPoint_3;
                    }

                    TLog.i("endPoint", "Poker Container\nE1: " + mPokerIpAdress
                            + "\nE2: " + Utils.POKER_endPoint_2 + "\nE3: " + Utils.POKER_endPoint_3);
                }
            }
        }
        // The addresses are saved even when empty, while the in-memory values and the port change
        // only when a non-empty value was found.
        PrefManager.saveString(this, "ENGINE_IP_ADDRESS", mEngineIpAdress);
        PrefManager.saveString(this, "POKER_IP_ADDRESS", mPokerIpAdress);
        PrefManager.saveString(this, "ENGINE_API_IP_ADDRESS", Utils.RUMMY_endPoint_2);
        if (!mEnginePortId.isEmpty()) {
            PrefManager.saveInt(this, "ENGINE_PORT", Integer.parseInt(mEnginePortId));
        }
        if (!mEngineIpAdress.isEmpty()) {
            Utils.IP_ADDRESS = mEngineIpAdress;
        }
        if (!mPokerIpAdress.isEmpty()) {
            Utils.POKER_IP_ADDRESS = mPokerIpAdress;
        }
        if (!mEnginePortId.isEmpty()) {
            Utils.PORT_ID = Integer.parseInt(mEnginePortId);
        }
    }

    /**
     * Refreshes the balance; the task above calls it on each polling tick.
     */
    private void callBalanceAPIAfterFourtySecs() {
        Log.e("callBalanceAPI", "callBalanceAPIAfterFourtySecs");
        commonViewModel.getBalance(this, true);

    }

    /**
     * Whatever the arguments, this opens the login screen.
     */
    public void showNewUIErrorDialogForExchange(int error_code, String change_btn_txt, int cancel_btn_visibility, String errrorHeading, String errorMsg, String actionButtonValue) {
        Intent intent1 = new Intent(HomeActivity.this, NeutralLoginActivity.class);
        startActivity(intent1);
    }

    private void storyScrollCollapseCallPoker(int state, float currentScrollPercentage, View v, List<StoryData> data, PokerStoryAnimationHelper storyAnimationHelper) {

    }

    /**
     * Receives events from the game SDK: balance refreshes, logout, back press, add cash,
     * analytics, promotion requests and promotion deep links.
     */
    private class GameEventListener implements IGameEventListner {
        private GameConfig gameConfig;
        private IGameEngine gameEngine;

        public GameEventListener(GameConfig gameConfig, IGameEngine gameEngine) {
            this.gameConfig = gameConfig;
            this.gameEngine = gameEngine;
        }

        public GameEventListener() {

        }

        @Override
        public void onEvent(SdkEvent event, Map<String, String> data) {
            // The two-argument form delegates with a callback that does nothing, so events
            // answered through the callback lose their reply.
            onEvent(event, data, (object) -> {

            });
        }

        @Override
        public void onEvent(SdkEvent event, Map<String, String> data, IGameEventCallback callBack) {
            if (event == SdkEvent.GameRoomClosed || event == SdkEvent.refreshBalance) {
                // Closing a game room and an explicit refresh request both re-fetch the balance.
                commonViewModel.getBalance(context, true);
            } else if (event == SdkEvent.logout) {
                handleOtherLogin();
                logout();
            } else if (event == SdkEvent.backPressed) {
                exitDialog();
            } else if (event == SdkEvent.addCashClicked || event == SdkEvent.lowBalance) {
                // Add cash or low balance records the click, then records support as the last tab
                // and drops the tab highlight.
                EventService.onEvent(HomeActivity.this, EventType.addCashClick, TAG);

                unselectAllTabs();

                saveLastCheckedButton();
                final long startTime = System.currentTimeMillis();
                Bundle moengageBundle = new Bundle();
                moengageBundle.putLong("add_Cash_Start_Time", startTime);
            } else if (event == SdkEvent.track_event_data) {
                // Forward every entry except the event name itself as event data
                EventType trackEventType = EventType.valueOf(data.get("track_event_name"));
                // As in eventsReceiver, every entry except "track_event_name" becomes event data.
                EventDataModel eventDataModel = new EventDataModel();
                for (String key : data.keySet()) {
                    if (!key.equalsIgnoreCase("track_event_name")) {
                        eventDataModel.put(key, data.get(key));
                    }
                }
                EventService.onEvent(HomeActivity.this, trackEventType, eventDataModel);
            } else if (event == SdkEvent.requestPromotionData) {
                commonViewModel.getPromotions(context, new OnCallbackListener<AllPromotion>() {
                    @Override
                    public Boolean getIsNotifyObserver() {
                        return false;
                    }

                    @Override
                    public void onCallBack(ApiResult<AllPromotion> obj) {
                        if (obj.isSuccess()) {
                            Gson gson = new Gson();
                            try {
                                if (obj.getResult().promotions != null) {
                                    AllPromotion promoData = new AllPromotion();
                                    for (PromotionData proData : obj.getResult().promotions) {
                                        // Keeps promotions for "all", ignoring case, plus, when a
                                        // game config is known, those whose product name contains
                                        // its key in upper case; the listener built by
                                        // getPokerSdkEventListener has no config, so only "all"
                                        // entries pass.
                                        if (proData.productName.equalsIgnoreCase("all") ||
                                                (gameConfig != null && proData.productName.contains(gameConfig.key.toUpperCase()))) {
                                            promoData.promotions.add(proData);
                                        }
                                    }
                                    callBack.onComplete(new JSONObject(gson.toJson(promoData)));
                                }
                            } catch (JSONException e) {
                                TLog.e(TAG, e);
                            }
                        }
                    }
                });
                // The callback is also kept so the promotions observer can answer it for the Poker
                // app type.
                promotionEventCallback = callBack;
            } else if (event == SdkEvent.openPromotionDeepLink) {
                // A promotion tapped inside the SDK is routed through the same deep-link handling
                // as lobby banners.
                handlePromotionClickForPoker(data);
            }
        }

        @Override
        public GameConfig getGameConfig() {
            return null;
        }
    }

    private void setReferralBalance(String referBalance) {

    }
}
