package world.open.suite.views.activities;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.SystemClock;
import android.text.TextUtils;
import android.util.Log;
import android.widget.RadioGroup;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import open.world.portman.PlatformService;
import open.world.portman.core.TLog;
import open.world.portman.core.models.GameConfig;
import open.world.portman.event.EventDataModel;
import open.world.portman.model.ApiResult;
import world.open.mode.GameRoom.TableActivityRummy;
import world.open.mode.RummyApplication;
import world.open.mode.lobbyNew.LobbyDataService;
import world.open.mode.lobbyNew.StoryCollapseListener;
import world.open.mode.models.JoinedTable;
import world.open.mode.utils.RummyUtils;
import world.open.suite.R;
import world.open.suite.listeners.EventType;
import world.open.suite.listeners.GraphDBEvents;
import world.open.suite.listeners.MoEngageInAppLifeCycleListner;
import world.open.suite.listeners.MoEngageOnclickActionListener;
import world.open.suite.services.EventService;
import world.open.suite.services.EventServiceInitializer;
import world.open.suite.utils.MainAppLifecycleManager;
import world.open.suite.utils.NetworkChangeReceiver;
import world.open.suite.utils.PrefManager;
import world.open.suite.utils.Utils;
import world.open.suite.viewmodels.CommonViewModel;
import world.open.suite.views.dialogs.BubblePopUpWindow;
import world.open.suite.views.dialogs.CommonErrorDialog;

public class HomeActivity extends BaseActivity implements RadioGroup.OnCheckedChangeListener,
      NetworkChangeReceiver.OnConnectionChangeListener, CommonErrorDialog.OnActionClickedListener,
      MoEngageOnclickActionListener.OnNavigationUrlReceivedListener
      , MoEngageInAppLifeCycleListner.OnApplifeCycleUrlReceivedListener, StoryCollapseListener {
   private final static String TAG = LobbyHomeActivity.class.getSimpleName();
   CommonViewModel commonViewModel;
   private boolean mIsYourTurn = false;
   private final String EventTag = "MenuSceen";
   String email_global = "";
   String nickname_global = "";
   String mobilenumber_global = "";
   String lastname_global = "";
   boolean isPokerShow = false;
   PlatformService platformService = PlatformService.getInstance();
   int PERMISSION_ID = 44;
   public boolean isComingFromAllGamesScreen = false;
   Boolean isExplicitBonusAvailable = false;
   String rakeBackConfig = "";
   private boolean isUpdateDialogShowing = false;
   // Refreshes the balance and reschedules itself every 10 seconds
   private Runnable task = new Runnable() {
      @Override
      public void run() {
         callBalanceAPIAfterFourtySecs();
         // Posting the same Runnable again keeps a 10-second loop going on balanceAPIHandler. The
         // loop only stops when task is removed from that handler with removeCallbacks(task).
         balanceAPIHandler.postDelayed(this, 10000L);
      }
   };
   boolean isFantasySelected = false;
   boolean isLudoSelected = false;
   public int kycErrorCode = 0;
   private boolean isBackPressed = false;
   private boolean mIsActivityVisble = false;
   private String game_pay_type = "cash";
   private Boolean lobbyEventOn = false;
   long temp_dep_amt = 0;
   private boolean is_resume_from_rummy = false;
   UpdateAccessTokenReceiver mAccessTokenReceiver = new UpdateAccessTokenReceiver();
   OpenChatOnErrorReceiver openChatOnErrorReceiver = new OpenChatOnErrorReceiver();
   /**
    * Handler() binds to the looper of the thread that creates the activity, so the balance task
    * runs on that thread.
    */
   private Handler balanceAPIHandler = new Handler();
   public String mAppType = "";
   private String mLatestSelectedLobbyTab = "Points";
   private boolean isDeeplinkTriggered = false;
   private long mLastClickTimeForLeftNavItems = 0;
   /**
    * This is the minimum gap, in milliseconds, between accepted left-nav clicks. It is measured
    * from mLastClickTimeForLeftNavItems on the elapsedRealtime clock, through givenTimeIsPassed.
    */
   private long mDefaultClickTime = 2000;

   private BroadcastReceiver mTurnUpdateReceiver = new BroadcastReceiver() {
      @Override
      public void onReceive(Context context, Intent intent) {
         // When the extra is missing, the value is treated as not your turn.
         mIsYourTurn = intent.getBooleanExtra("turn_update", false);
      }
   };

   private BroadcastReceiver NeutralGameEventsReceiver = new BroadcastReceiver() {
      @Override
      public void onReceive(Context context, Intent intent) {
         if (intent != null) {
            if (intent.hasExtra("GLEvent")) {
               String event = intent.getStringExtra("GLEvent");
               // The comparisons ignore case. Other GLEvent values, and intents without GLEvent,
               // are ignored.
               if (event.equalsIgnoreCase("GameExit")) {
                  launchAllGames();
               } else if (event.equalsIgnoreCase("AddCash")) {
                  // When the preference is unset, an empty deposit url type is passed.
                  launchSSSecondaryGamesWebView(PrefManager.getString(context, "pref_key_ss_deposit_url_type", ""), "My Deposits");
               }
            }
         }
      }
   };

   private BroadcastReceiver tourneyStartReceiver = new BroadcastReceiver() {

      @Override
      public void onReceive(Context context, Intent intent) {
         // Only tournament starts are handled, and the gameType comparison ignores case.
         // Broadcasts that lack gameType are ignored.
         if (intent != null && intent.hasExtra("gameType") && intent.getStringExtra("gameType").equalsIgnoreCase("tournament")) {
            Boolean iAmBack = intent.getBooleanExtra("iamBack", false);
            String oldTableID = intent.getStringExtra("old_table_id");
            String gameId = intent.getStringExtra("new_table_Id");
            String tourneyId = intent.getStringExtra("tourneyId");
            String socketInfo = intent.getStringExtra("socketInfo");
            Log.d("TOURNEY_TEST", TAG + " request_join_table");
            // Without a tourney id nothing happens, in either the foreground or the background
            // case.
            if (!TextUtils.isEmpty(tourneyId)) {
               // While the main app is in the background, the table is not opened. Instead the
               // other-login handling is signalled, a tournament-refresh disconnection is reported
               // and the lobby service is stopped.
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
                  // SINGLE_TOP with CLEAR_TOP reuses a table activity that is already in the task
                  // and drops the activities above it. A reused table activity gets this intent
                  // through onNewIntent and is not created again.
                  intent1.setFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP | Intent.FLAG_ACTIVITY_CLEAR_TOP);

                  startActivity(intent1);
                  // The receiver unregisters itself once the table has been launched, so later
                  // tournament-start broadcasts are ignored until it is registered again. The
                  // background branch above does not unregister, so it can fire more than once.
                  if (tourneyStartReceiver != null) {
                     LocalBroadcastManager.getInstance(HomeActivity.this).unregisterReceiver(tourneyStartReceiver);
                  }
               }
            }
         }
      }
   };
   private float previousOffset = 0;
   private boolean isOpening = false;
   private boolean isClosing = false;
   private ApiResult<List<GameConfig>> gamesList = null;
   private BubblePopUpWindow mBubblePopUp = null;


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
            // The file maps stay empty, so the ticket carries only the subject and the formatted
            // message.
            commonViewModel.postTicketData(HomeActivity.this, stringParam, fileParams, fileMultiParams);
         }
      }
   };

   /**
    * This uses elapsedRealtime, which always counts forward and keeps counting during deep sleep,
    * so changing the wall clock cannot affect it. The boundary counts as passed. For example, with
    * originalTime 5000 and difference 2000 (mDefaultClickTime), the result becomes true at 7000.
    */
   public boolean givenTimeIsPassed(long originalTime, long difference) {
      return SystemClock.elapsedRealtime() - originalTime >= difference;
   }

   public Map<String, String> getReportProblemData(String tableId, String gametype, String message, String gameid,
                                                   String tourneyId, String device_type, String version) {
      Map<String, String> params = new HashMap<>();
      params.put("tableid", tableId);
      params.put("gametype", gametype);
      params.put("bugtype", "ISSUE FROM GAME SCREEN");
      params.put("message", message);
      params.put("gameid", gameid);

      // The tourney id is added only for tournament tables, meaning only when it is non-empty. The
      // other values are put as given, and a HashMap accepts nulls for them.
      if (tourneyId != null && !TextUtils.isEmpty(tourneyId)) {

         params.put("tourneyid", tourneyId);
      }

      params.put("device_type", device_type);
      params.put("client_type", Utils.CLIENT_TYPE);
      params.put("version", version);

      return params;
   }


   public BroadcastReceiver eventsReceiver = new BroadcastReceiver() {
      @Override
      public void onReceive(Context context, Intent intent) {

         Bundle bundle = intent.getExtras();
         if (bundle != null) {

            HashMap<String, String> stringStringHashMap = (HashMap<String, String>) bundle.getSerializable("events_bundle");
            String eventName = stringStringHashMap.get("track_event_name");
            // valueOf requires eventName to match an EventType constant exactly. An unknown name
            // throws IllegalArgumentException, and a missing name throws NullPointerException, so
            // no event is sent in either case.
            EventType eventType = EventType.valueOf(eventName);

            EventDataModel eventDataModel = new EventDataModel();

            for (String eventData : stringStringHashMap.keySet()) {

               // The event name selects the EventType, so it is left out of the payload that is
               // forwarded.
               if (!eventData.equalsIgnoreCase("track_event_name")) {
                  eventDataModel.put(eventData, stringStringHashMap.get(eventData));
               }
            }

            EventService.onEvent(HomeActivity.this, eventType, eventDataModel);

            // The read receipt is sent in addition to the tracked event. The name comparison
            // ignores case, while valueOf above does not.
            if (eventName.equalsIgnoreCase("stories_item_loaded")) {

               commonViewModel.sendStoryReadReceipt(context, stringStringHashMap.get("mediaId"));
            }
         }
      }
   };


   public BroadcastReceiver balanceUpdateReceiver = new BroadcastReceiver() {
      @Override
      public void onReceive(Context context, Intent intent) {
         // Each broadcast triggers a fresh balance fetch with the second argument set to true.
         commonViewModel.getBalance(context, true);
      }
   };
   BroadcastReceiver rummyGraphDBEventsReceiver = new BroadcastReceiver() {
      @Override
      public void onReceive(Context context, Intent intent) {
         if (intent != null) {

            // The extras are checked in this order, and only the first matching branch runs. An
            // intent that carries several of these keys is handled as the earliest one.
            if (intent.hasExtra("Disconnection_Event")) {
               String eventName = intent.getStringExtra("Event_Name");
               String tableId = intent.getStringExtra("Table_ID");
               String gameId = intent.getStringExtra("Game_ID");
               String dis_type = intent.getStringExtra("Disconnection_Type");
               String disconnectionUi = intent.getStringExtra("disconnectionUI");
               intent.getStringExtra("Disconnection_Message");
               String error_msg = intent.getStringExtra("error_message");
               // The default is an empty map, so the during-game disconnection event always
               // receives a non-null timestamp list.
               LinkedHashMap<String, Long> timestampList = new LinkedHashMap<>();
               if (intent.getSerializableExtra("timestamp_list") != null) {
                  timestampList = (LinkedHashMap<String, Long>) intent.getSerializableExtra("timestamp_list");
               }

               // Event names are compared ignoring case. Disconnection intents with any other name
               // are dropped.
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
               // Without a graph_event_map extra, the event is still sent, with an empty parameter
               // map.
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


   public BroadcastReceiver LobbyLoadReceiver = new BroadcastReceiver() {
      @Override
      public void onReceive(Context context, Intent intent) {
         Bundle bundle = intent.getExtras();
         // Only one lobby load result is reported each time lobbyEventOn is set. An intent without
         // extras leaves the flag set, so the next intent is still reported.
         if (lobbyEventOn) {
            if (bundle != null) {
               if (bundle.containsKey("lobby_load_time")) {
                  String waitingTime = bundle.getString("lobby_load_time");
                  Map params = new HashMap<>();
                  params.put("wait_time", waitingTime);
                  params.put("rgs_enabled", Utils.SHOULD_PLAY_RESPONSIBLY.toString());
                  EventServiceInitializer.sendGraphDbEventsForRummySDK(GraphDBEvents.lobby_loaded.toString(), params);
               } else {
                  String errorMessage = bundle.getString("lobby_load_error");
                  Map params = new HashMap<>();
                  params.put("wait_time", errorMessage);
                  EventServiceInitializer.sendGraphDbEventsForRummySDK(GraphDBEvents.lobby_load_failed.toString(), params);
               }
               // Clearing the flag here keeps later lobby reloads from sending duplicate events.
               lobbyEventOn = false;
            }
         }

      }
   };


   public BroadcastReceiver newTournamentAvailableReceiver = new BroadcastReceiver() {
      @Override
      public void onReceive(Context context, Intent intent) {
         TLog.i("BADGETEST", TAG + " newTournamentAvailableReceiver received a trigger ");
         // Every broadcast shows the tournament badge again. Repeated triggers only repeat the
         // same call.
         showTournamentBadge();
      }
   };



   private BroadcastReceiver EngineCommunicationReceiver = new BroadcastReceiver() {
      @Override
      public void onReceive(Context context, Intent intent) {
         // The branches are tested in order, so SHOW_ADD_CASH takes priority over LOGIN and the
         // other keys. Intents with none of these keys do nothing.
         if (intent != null && intent.hasExtra("SHOW_ADD_CASH")) {
            saveLastCheckedButton();
            unselectAllTabs();
            if (intent.hasExtra("AMOUNT_TO_ADD")) {
               double amountToAdd = intent.getDoubleExtra("AMOUNT_TO_ADD", 0);
               Bundle bundle = new Bundle();
               bundle.putDouble("AMOUNT_TO_ADD", amountToAdd);
               long launchTime = System.currentTimeMillis();
               bundle.putLong("add_Cash_Start_Time", launchTime);
               // The all-games screen is launched only for external white-label builds. Otherwise
               // only the tab state above changes.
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
            // REORDER_TO_FRONT brings an existing login activity forward instead of stacking a new
            // one. This activity is then finished.
            intent1.setFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT);
            startActivity(intent1);
            finish();
         } else if (intent.hasExtra("NO_INTERNET")) {
            showNoInternetDialogWithoutRetry();
         } else if (intent.hasExtra("LOAD_LOGIN_PAGE")) {
            Intent intent1 = new Intent(HomeActivity.this, NeutralLoginActivity.class);
            startActivity(intent1);
         } else if (intent != null && intent.hasExtra("OTHER_LOGIN")) {
            // The flag is set before logout so that it is already visible while logout runs.
            RummyUtils.IS_OTHER_LOGIN_EVENT_DETECTED = true;
            logout();

         } else if (intent.hasExtra("LOBBY_TAB_UPDATE")) {
            // This remembers the lobby tab last reported by the engine. It starts as Points.
            mLatestSelectedLobbyTab = intent.getStringExtra("LOBBY_TAB_UPDATE");
         }
      }
   };


   public class UpdateAccessTokenReceiver extends BroadcastReceiver {
      @Override
      public void onReceive(Context context, Intent intent) {
         commonViewModel.updateRefreshToken(context);
      }
   }

   public class OpenChatOnErrorReceiver extends BroadcastReceiver {
      @Override
      public void onReceive(Context context, Intent intent) {
         // This opens chat by simulating a tap on the header chat icon, so it follows the same
         // path as a user tap.
         iv_chat_header.performClick();
      }
   }


   /**
    * replace removes every fragment in home_content_frame before adding this one.
    * commitAllowingStateLoss lets the commit go through even after onSaveInstanceState, but the
    * change can then be lost if the activity is recreated.
    */
   public void launchFragment(Fragment fragment, String tag) {
      clearStackTrace();
      FragmentTransaction fragmentTransaction = getSupportFragmentManager().beginTransaction();
      fragmentTransaction.replace(R.id.home_content_frame, fragment, tag);
      fragmentTransaction.commitAllowingStateLoss();
   }

   /**
    * This is the same as launchFragment, with fade animations applied to the swap.
    */
   public void launchFragmentAnimTabs(Fragment fragment, String tag) {
      clearStackTrace();
      FragmentTransaction fragmentTransaction = getSupportFragmentManager().beginTransaction().setCustomAnimations(R.anim.fade_in_10_duration,
              R.anim.fade_out_10_duration);
      fragmentTransaction.replace(R.id.home_content_frame, fragment, tag);
      fragmentTransaction.commitAllowingStateLoss();
   }

   /**
    * add keeps the current fragment beneath the new one. The back-stack entry, named by tag, lets
    * Back pop back to it.
    */
   public void launchSecondaryFragments(Fragment fragment, String tag) {
      FragmentTransaction fragmentTransaction = getSupportFragmentManager().beginTransaction();
      fragmentTransaction.add(R.id.home_content_frame, fragment, tag);
      fragmentTransaction.addToBackStack(tag);
      fragmentTransaction.commitAllowingStateLoss();
   }

   public void launchSecondaryFragmentsWithArgument(Fragment fragment, String tag, Bundle bundle) {
      FragmentTransaction fragmentTransaction = getSupportFragmentManager().beginTransaction();
      // Arguments are set before the commit, so the fragment can read them once it is created.
      fragment.setArguments(bundle);
      commitFragmentTransaction(fragment, tag);
   }

   /**
    * The fragment is added on top and recorded on the back stack under its tag. Committing with
    * state loss allowed means a commit made after state saving may not survive recreation.
    */
   private void commitFragmentTransaction(Fragment fragment, String tag) {
      FragmentTransaction fragmentTransaction = getSupportFragmentManager().beginTransaction();
      fragmentTransaction.add(R.id.home_content_frame, fragment, tag);
      fragmentTransaction.addToBackStack(tag);
      fragmentTransaction.commitAllowingStateLoss();
   }


}
