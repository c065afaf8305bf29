/*
 * Runs the lobby screen, which lists cash and practice rummy tables by variant and switches to
 * tournaments. On first view creation it reads arguments into shared RummyUtils state, builds one
 * list fragment per variant and pay type, and starts the engine login. After login it either
 * reopens the game room for tables to rejoin, or loads game settings and sorts them into
 * per-variant lists that drive the pager pages. Joining a table goes from joinTable through a
 * search_join_table engine request to searchTableResponse, which opens the table room or shows an
 * error dialog. Filters, balances, promotions and game-setting changes reach the list fragments as
 * LobbyEvents posted through RummyUtils.sendEvent.
 */
package world.open.mode.fragments;

import android.app.Activity;
import android.app.Dialog;
import android.content.BroadcastReceiver;
import android.os.Handler;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;
import androidx.core.widget.NestedScrollView;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;
import com.android.volley.RequestQueue;
import com.google.android.material.tabs.TabLayout;
import com.google.firebase.crashlytics.FirebaseCrashlytics;
import java.util.List;
import world.open.mode.RummyApplication;
import world.open.mode.adapter.FavTableLobbyAdapter;
import world.open.mode.api.OnResponseListener;
import world.open.mode.api.response.LoginResponse;
import open.world.portman.model.promotion.AllPromotion;
import world.open.mode.models.LobbyFilterModel;
import world.open.mode.models.LobbyFilterModelTournament;
import open.world.portman.model.promotion.PromotionData;
import world.open.mode.models.Table;
import android.Manifest;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.PackageManager;
import android.graphics.Color;
import android.graphics.Typeface;
import android.graphics.drawable.ColorDrawable;
import android.os.AsyncTask;
import android.os.Build;
import android.os.Bundle;
import android.os.Looper;
import android.os.SystemClock;
import android.text.SpannableString;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.Toast;
import androidx.core.content.ContextCompat;
import androidx.core.content.res.ResourcesCompat;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.fragment.app.FragmentTransaction;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;
import com.bumptech.glide.Glide;
import com.google.gson.Gson;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.HashMap;
import java.util.Map;
import java.util.Objects;
import org.apache.commons.lang3.text.WordUtils;
import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.json.JSONException;
import org.json.JSONObject;
import world.open.mode.CommonMethods.CommonMethods;
import world.open.mode.CommonMethods.StaticValues;
import world.open.mode.GameRoom.TableActivityRummy;
import world.open.mode.R;
import world.open.mode.activities.LoadingActivityRummy;
import world.open.mode.adapter.LobbySliderAdvancedAdapter;
import world.open.mode.api.requests.LobbyDataRequest;
import world.open.mode.api.requests.LoginRequest;
import world.open.mode.api.response.JoinTableResponse;
import world.open.mode.api.response.LobbyTablesResponse;
import world.open.mode.engine.GameEngine;
import world.open.mode.enums.GameEvent;
import world.open.mode.event.RummyGraphDBEvents;
import world.open.mode.exceptions.GameEngineNotRunning;
import world.open.mode.models.BaseTrRequest;
import open.world.portman.model.Configurations;
import world.open.mode.models.EngineRequest;
import world.open.mode.models.Event;
import world.open.mode.models.JoinedTable;
import world.open.mode.models.LobbyEvents;
import open.world.portman.model.RakeConfigurations;
import world.open.mode.models.SearchTableRequest;
import world.open.mode.models.TableIamBack;
import world.open.mode.utils.ErrorCodes;
import world.open.mode.utils.JsonUtils;
import world.open.mode.utils.RummyCommonEventTracker;
import world.open.mode.utils.RummyConstants;
import world.open.mode.utils.RummyPrefManager;
import world.open.mode.utils.RummyUtils;
import world.open.mode.utils.TLog;

/**
 * Lobby screen: holds the shared views, listeners, filter models and state
 * used to list cash, free and tournament tables.
 */
public class LobbyFragmentNewAdvanced extends BaseFragment implements View.OnClickListener {
    private static final String TAG = LobbyFragmentNewAdvanced.class.getSimpleName();

    /**
     * Set in onAttach from the attaching context. Dialogs, preferences, resources and broadcasts
     * all read it, so most methods here assume the fragment has been attached.
     */
    public Activity mActivity;
    private View mView;
    private RequestQueue queue;
    /**
     * The rummy application instance
     */
    private RummyApplication mRummyApplication;
    /**
     * Cached user data. It is filled after a successful engine login and, if still null, read
     * again from RummyApplication in joinTable just before the user id and nickname are needed.
     */
    private LoginResponse userData;
    private LinearLayout llContainerLobby;
    private ViewPager viewPager;
    /**
     * Table picked by the latest joinTable call. searchTableResponse reads its engine address and
     * table cost, and launchTableActivity passes it to the table room.
     */
    private Table mSelectedTable;

    /**
     * True while the game filter dialog is open. The dialog's close and apply handlers set it back
     * to false.
     */
    private Boolean isFilterDialogShowing = false;
    private RelativeLayout llCash, llTournament;
    private TextView tv_lobby_cash,tv_lobby_tounraments;
    private TextView tv_header_title;
    private TextView tv_status_all;
    private TextView tv_status_upcoming;
    private TextView tv_status_completed;
    private TextView tv_status_cancelled;
    private TextView tv_entry_all_tournament;
    private TextView tv_entry_cash_tournament;
    private TextView tv_entry_free_tournament;
    private TextView tv_entry_loyalty_tournament;
    private LinearLayout ll_status_tournament_all;
    private LinearLayout ll_status_tournament_completed;
    private LinearLayout ll_status_tournament_upcoming;
    private LinearLayout ll_status_tournament_cancelled;
    private LinearLayout ll_entry_tournament_all;
    private LinearLayout ll_entry_tournament_cash;
    private LinearLayout ll_entry_tournament_free;
    private LinearLayout ll_entry_tournament_loyalty;
    private RelativeLayout rl_block_layout_cash_game;
    private TextView tv_register_cash_game;
    private View view_bottom_instrucion;
    private LinearLayout ll_other_games_lebel;
    private LinearLayout ll_my_favorite_lable;
    private LinearLayout ll_my_joined_lable;
    private RelativeLayout llcomingsoon;
    private LinearLayout ll_cash_free_switch_btn_container;
    private Button cash_switch_btn;
    private Button free_switch_btn;
    private TextView tv_cash_free_switch_cash_lebel;
    private ImageView cash_free_toggle;
    private TextView tv_cash_free_switch_free_lebel;
    private FavTableLobbyAdapter favTableLobbyAdapter;
    /**
     * Last formatted real-chip balance from setUserNameAndChipsDetails. initListFragments passes
     * its value at creation time, so fragments built before any balance arrives get the empty
     * string.
     */
    String strUserBalance = "";

    /**
     * Uptime in milliseconds of the last accepted lobby load.
     * loadLobbyDataAfterShimmerEffectInitally uses it to ignore calls that come less than 1500 ms
     * apart.
     */
    private long mLastClickTime = 0;
    /**
     * Handles the chipreload reply sent by loadChips. The code must be a numeric string because it
     * goes through Integer.parseInt. Success stores the new fun-chip count on the shared user data
     * and reports it, and the "more than minimum" code reports the reload threshold from
     * getMinToReload.
     */
    private OnResponseListener chipLoadListner = new OnResponseListener(LoginResponse.class) {
        @Override
        public void onResponse(Object response) {
            if (response != null) {
                LoginResponse chipsResp = (LoginResponse) response;
                int errorCode = Integer.parseInt(chipsResp.getCode());
                String message = "";
                if (errorCode == ErrorCodes.SUCCESS) {
                    message = chipsResp.getFunChips() != null ? chipsResp.getFunChips() : "";
                    // Writing to RummyApplication's user data keeps the balance visible to every
                    // screen that reads it, not only this fragment.
                    RummyApplication.getInstance().getUserData().setFunChips(message);
                    message = String.format("%s %s %s", mActivity.getString(R.string.chips_reload_success_msg), message, mActivity.getString(R.string.lobby_chips_title).toLowerCase());
                } else if (errorCode == ErrorCodes.PLAYER_HAS_CHIPS_MORE_THAN_MINIMUN) {
                    message = String.format("%s %s %s", mActivity.getString(R.string.balance_reload_err_msg), chipsResp.getMinToReload(), mActivity.getString(R.string.lobby_chips_title).toLowerCase());
                }
                showGenericDialog(mActivity, message);
            }
        }
    };
    /**
     * Reply handler for favourite changes. It returns early once the fragment is detached, so no
     * toast is shown for a screen that has gone.
     */
    private OnResponseListener favGameListner = new OnResponseListener(LoginResponse.class) {
        @Override
        public void onResponse(Object result) {
            if (isDetached()) return;
            try {
                showShortToast(mActivity, "Favourites Changed Successfully");
            } catch (Exception ex) {
                CommonMethods.logErrorForAll(TAG, ex.getMessage(), "favGameListner");
            }
        }
    };
    /**
     * Handles the engine's reply to search_join_table from joinTable. Success or "already in play"
     * records the joined table and opens the table room. Every other listed code logs a
     * failed-join event with the time since joinTableStartTime and shows a matching dialog.
     */
    private OnResponseListener searchTableResponse = new OnResponseListener(JoinTableResponse.class) {
        @Override
        public void onResponse(Object result) {
            // Both the progress dialog and the location-permission flag are cleared before the
            // result is read, so they reset even when the result is null.
            dismissDialog();
            RummyUtils.isLocationPermissionBeingAsked = false;
            TLog.i(TAG, "searchTableResponse response Received");
            if (result != null) {
                JoinTableResponse response = (JoinTableResponse) result;
                // The reply code arrives as a string and must be numeric, or Integer.parseInt
                // throws.
                int errorCode = Integer.parseInt(response.getCode());
                if (errorCode == ErrorCodes.PLAYER_ALREADY_INPLAY || errorCode == ErrorCodes.SUCCESS) {
                    // The pending event list is cleared before the room opens, on both the success
                    // path and the already-in-play path.
                    mRummyApplication.clearEventList();
                    // A table already present in the joined list is not recorded again, which
                    // keeps the list from gaining duplicates when the engine says the player is
                    // already in play.
                    if (!isFoundTable(mSelectedTable)) {
                        JoinedTable joinedTable = new JoinedTable();
                        joinedTable.setTabelId(response.getTableId());
                        joinedTable.setGameSocketInfo(mSelectedTable.getEngine_address());
                        joinedTable.setPrivate(false);
                        long end = System.currentTimeMillis();
                        // Wait time is the gap since joinTableStartTime, which joinTable sets just
                        // before sending. For example, a start at 1000 ms and a reply at 1850 ms
                        // give a wait_time of "850".
                        long timeDiff = end - joinTableStartTime;
                        mRummyApplication.setJoinedTableIds(joinedTable);
                        // The position is computed only after setJoinedTableIds has recorded the
                        // table, so it reflects the list that includes the new one.
                        String tablePosition = checkTableIdPosition(joinedTable.getTabelId());
                        HashMap<String,String> map = new HashMap<String,String>();
                        map.put("table_position", tablePosition);
                        map.put("gamesetting_id",joinedTable.getGameSettingId());
                        map.put("table_id", joinedTable.getTabelId());
                        map.put("game_id",response.getGameId());
                        map.put("wait_time", String.valueOf(timeDiff));
                        CommonMethods.sendRummyGraphDBEvents(mActivity, map, String.valueOf(RummyGraphDBEvents.rummy_join_table));
                    }
                    // The room opens with the table id the engine returned, which can differ from
                    // the id the player clicked.
                    launchTableActivity(response.getTableId());
                } else if (errorCode == ErrorCodes.LOW_BALANCE) {
                    // Low balance: a CASH_CASH table offers an ADD CASH action, and any other cost
                    // shows a plain OK message about fun chips.
                    CommonMethods.setJoinedTableFailedEventToGraphDb(mActivity, response, "Error code = "+ ErrorCodes.LOW_BALANCE +" for Low Balance", joinTableStartTime);
                    if (mSelectedTable.getTable_cost().contains("CASH_CASH")) {
                        // getIdentifier looks the drawable up by name and returns 0 when no
                        // resource of that name exists.
                        int res = getResources().getIdentifier("ic_low_balance", "drawable", requireContext().getPackageName());
                        showNewUIErrorDialog(ErrorCodes.LOW_BALANCE,"CASH_CASH", res,
                                "Low Balance Alert", mActivity.getString(R.string.low_balance_cash_error), "ADD CASH");
                    }
                    else {
                        int res = getResources().getIdentifier("ic_low_balance", "drawable", requireContext().getPackageName());
                        showNewUIErrorDialog(ErrorCodes.LOW_BALANCE,"FUN_FUN", res,
                                "Low Balance Alert", "Insufficient Funchips Balance. Please contact support", "OK");
                    }

                } else if (errorCode == ErrorCodes.TABLE_FULL) {
                    // Table full is shown with the ic_table_full icon and a single OK button.
                    CommonMethods.setJoinedTableFailedEventToGraphDb(mActivity, response, "Error code = "+ ErrorCodes.TABLE_FULL +" for Table is Full", joinTableStartTime);
                    int res = getResources().getIdentifier("ic_table_full", "drawable", requireContext().getPackageName());
                    showNewUIErrorDialog(ErrorCodes.TABLE_FULL,"", res,
                            "Table is Full",
                            mActivity.getString(R.string.table_full_error), "OK");
                } else if (errorCode == 483) {
                    // Code 483 has no named constant here. It logs a failed join and shows the
                    // state_block_message string in the generic dialog.
                    CommonMethods.setJoinedTableFailedEventToGraphDb(mActivity, response, "Error code = 483 ", joinTableStartTime);
                    showGenericDialog(mActivity, mActivity.getResources().getString(R.string.state_block_message));
                } else if (errorCode == ErrorCodes.ERROR_KYC) {
                    // KYC errors use one of two dialog styles. The new-comms style explains the
                    // requirement, and the other offers a VIEW PROFILE action handled in
                    // showNewUIErrorDialog.
                    CommonMethods.setJoinedTableFailedEventToGraphDb(mActivity, response, "Error code = "+ ErrorCodes.ERROR_KYC +" for KYC error", joinTableStartTime);
                    if (RummyUtils.IS_NEW_COMMS_ENABLED) {
                        // isAdded is checked first because requireContext throws
                        // IllegalStateException when the fragment is not attached.
                        if (isAdded() && requireContext() != null) {
                            int res = getResources().getIdentifier("ic_error_location", "drawable", requireContext().getPackageName());
                            showErrorDialogUserBlock(res,"KYC Required", "Complete KYC for enhanced features.\n" +
                                    "Exclusive benefits await you.\n" +
                                    "Start now for a better gaming experience!\n" + "\n" +
                                    "NOTE: Users from Andhra Pradesh, Assam, Odisha, Telangana, Meghalaya, Nagaland, Sikkim, or Tamil Nadu " +
                                    "are not eligible.","red");
                        }
                    } else {
                        if (isAdded() && requireContext() != null) {
                            int res = getResources().getIdentifier("ic_incomplete_kyc", "drawable", requireContext().getPackageName());
                            showNewUIErrorDialog(ErrorCodes.ERROR_KYC,"", res,
                                    "Incomplete KYC", mActivity.getString(R.string.kyc_error), "VIEW PROFILE"
                            );
                        }
                    }
                } else if (errorCode == ErrorCodes.ENGINE_SET_FOR_MAINTANANCE) {
                    // Engine maintenance goes to the shared maintenance popup instead of the lobby
                    // error dialog.
                    CommonMethods.setJoinedTableFailedEventToGraphDb(mActivity, response, "Error code = "+ ErrorCodes.ENGINE_SET_FOR_MAINTANANCE +" for engine maintenance error", joinTableStartTime);
                    showEngineMaintenancePopup();
                }
                else if (errorCode == ErrorCodes.ENGINE_SET_FOR_PLAYERCOUNT_REACH) {
                    // A player-count limit on the engine is shown as a "Servers are Busy" dialog.
                    CommonMethods.setJoinedTableFailedEventToGraphDb(mActivity, response, "Error code = "+ ErrorCodes.ENGINE_SET_FOR_PLAYERCOUNT_REACH +" for server busy error", joinTableStartTime);
                    int res = getResources().getIdentifier("ic_maintenance", "drawable", requireContext().getPackageName());
                    showNewUIErrorDialog(ErrorCodes.ENGINE_SET_FOR_PLAYERCOUNT_REACH,"", res,
                            "Servers are Busy", mActivity.getString(R.string.engine_set_for_playercount_reach_error), "OK");
                }
                else if(errorCode == ErrorCodes.ENGINE_FUNCHIPS_INSUFFICIENT_BALANCE){
                    TLog.i(TAG,"516 Error");
                    // Insufficient fun chips on the engine side reuses the maintenance icon with
                    // its own title and text.
                    CommonMethods.setJoinedTableFailedEventToGraphDb(mActivity, response, "Error code = "+ ErrorCodes.ENGINE_FUNCHIPS_INSUFFICIENT_BALANCE +"Insufficient Funchips Balance. Please contact support", joinTableStartTime);
                    int res = getResources().getIdentifier("ic_maintenance", "drawable", requireContext().getPackageName());
                    showNewUIErrorDialog(ErrorCodes.ENGINE_FUNCHIPS_INSUFFICIENT_BALANCE,"", res,
                            "Insufficient Balance", "Insufficient Funchips Balance. Please contact support", "OK");
                }
                else if (errorCode == ErrorCodes.ERR_LIMITED_GOLD_SEATS) {
                    // Limited gold seats uses the ic_gold_table icon and the
                    // limited_gold_seats_error text.
                    CommonMethods.setJoinedTableFailedEventToGraphDb(mActivity, response, "Error code = "+ ErrorCodes.ERR_LIMITED_GOLD_SEATS +" for limited gold seats error", joinTableStartTime);
                    int res = getResources().getIdentifier("ic_gold_table", "drawable", requireContext().getPackageName());
                    showNewUIErrorDialog(ErrorCodes.ERR_LIMITED_GOLD_SEATS,"", res,
                            "Gold Tables are Full", mActivity.getString(R.string.limited_gold_seats_error), "OK");
                }
                else if (errorCode == ErrorCodes.NO_SUCH_TABLE) {
                    // A table that no longer exists is shown with the "table is full" and "all
                    // seats full" strings.
                    CommonMethods.setJoinedTableFailedEventToGraphDb(mActivity, response, "Error code = "+ ErrorCodes.NO_SUCH_TABLE +" for no more existing table error", joinTableStartTime);
                    int res = getResources().getIdentifier("error_tables", "drawable", requireContext().getPackageName());
                    showNewUIErrorDialog(ErrorCodes.NO_SUCH_TABLE,"", res,
                            mActivity.getString(R.string.table_is_full), mActivity.getString(R.string.all_seats_full), "OK");

                }
            }
            // Runs on every path, including a null result and codes that no branch handles.
            dismissLoadingDialog();
        }
    };
    /**
     * Handles the list_gamesettings reply sent by getLobbyData. A "200" reply with tables replaces
     * the table list, caches it, sorts it into the variant lists and broadcasts the load time. Any
     * other code broadcasts the error message instead.
     */
    private OnResponseListener lobbyDataListener = new OnResponseListener(LobbyTablesResponse.class) {
        @Override
        public void onResponse(Object result) {
            if (result != null) {
                TLog.i(TAG, "get lobby data recieved on lobby");
                LobbyTablesResponse response = (LobbyTablesResponse) result;
                // The code is compared as the string "200", so this reply is never run through
                // parseInt.
                if (response.getCode().equalsIgnoreCase("200")) {
                    if (response.getTables() != null) {
                        // A successful reply with no tables leaves the current table list
                        // unchanged.
                        if (response.getTables().size() > 0) {
                            tables = response.getTables();
                            TLog.i("Rummy Lobby", "Table List : " + new Gson().toJson(result));
                            // Caching the list in RummyUtils.lobbyTablesList lets
                            // loadLobbyDataAfterShimmerEffectInitally reuse it without a new
                            // engine request until isLobbyNeedstoRefresh is set.
                            RummyUtils.lobbyTablesList = tables;
                            sortTablesList();
                            TLog.i(TAG, "table size rec " + tables.size());

                            // Load time is measured from lobbyLoadTime, which
                            // performEngineLoginAction records. It is sent as a LOBBY_LOAD_TIME
                            // local broadcast with the key lobby_load_time.
                            long endTime = System.currentTimeMillis() - lobbyLoadTime;
                            Bundle resultData = new Bundle();
                            resultData.putString("lobby_load_time", String.valueOf(endTime));
                            Intent intent = new Intent("LOBBY_LOAD_TIME");
                            intent.putExtras(resultData);
                            LocalBroadcastManager.getInstance(mActivity).sendBroadcast(intent);
                            HashMap<String,String> map = new HashMap<String,String>();
                            map.put("wait_time", String.valueOf(endTime));

                            TLog.i(TAG, "table size rec " + tables.size());
                        }
                    }
                } else {
                    // On a failed reply the same LOBBY_LOAD_TIME action carries lobby_load_error
                    // instead of a time, so a receiver can tell the two cases apart by key.
                    Bundle resultData = new Bundle();
                    resultData.putString("lobby_load_error", String.valueOf(response.getErrorMessage()));
                    Intent intent = new Intent("LOBBY_LOAD_TIME");
                    intent.putExtras(resultData);
                    LocalBroadcastManager.getInstance(mActivity).sendBroadcast(intent);
                }
            }
            // checkForGameVariant performs clicks on tab views, so it runs only while the fragment
            // is added.
            if (isAdded()) {
                checkForGameVariant(true);
            }
            // The shimmer is hidden whatever the reply was, so the lists never stay in the loading
            // state after an answer arrives.
            hideShimmerEffect();
        }
    };
    /**
     * Login reply handler for doLoginWithEngine. It forwards the reply, cast to LoginResponse, to
     * onLoginResult.
     */
    private OnResponseListener listener = new OnResponseListener(LoginResponse.class) {
        @Override
        public void onResponse(Object response) {
            Gson gson = new Gson();
            onLoginResult((LoginResponse) response);
        }
    };

    /**
     * One list fragment per variant and pay type. setTabSelection and scrollPaggerAsPerGameType
     * match pages to tabs by comparing these exact instances.
     */
    LobbyListAdvancedFragment pointsFreeListFragment,pointsCashListFragment;
    LobbyListAdvancedFragment pool101FreeListFragment,pool51FreeListFragment, pool201FreeListFragment;
    LobbyListAdvancedFragment pool101CashListFragment,pool51CashListFragment, pool201CashListFragment;
    LobbyListAdvancedFragment dealsCashListFragment;
    LobbyListAdvancedFragment dealsFreeListFragment;
    private RelativeLayout llPointsRummy,llPoolsRummy,llDealsRummy;
    private LinearLayout llRummyGamesAll;
    RelativeLayout ll101poolsRummyGame,ll201poolsRummyGame,ll51poolsRummyGame;
    TextView tv_101_pools_rummy, tv_51_pools_rummy,tv_201_pools_rummy;
    private TextView tv_points_rummy, tv_deals_rummy, tv_pools_rummy;
    /**
     * Served by both pager adapters for any position beyond 4, and given its arguments in
     * initListFragments.
     */
    TournamentsFragment tournamentListFragment;
    FrameLayout fl_tournament_layout;

    private static int TOURNAMENT_PAGE=2;
    /**
     * When false, the table pager is hidden in checkForFreeCashStatus and sortTablesList.
     */
    public boolean isListViewEnable = true;
    FirebaseCrashlytics crashlytics;
    private String[] gameTypeArray;

    /**
     * Pages backing the free and cash pager adapters, in the order points, 101, 201, deals, 51.
     * sortTablesList rebuilds only the cash list.
     */
    List<Fragment> listoffreefragments = new ArrayList<>();
    List<Fragment> listofcashfragments = new ArrayList<>();

    ///////////////////////////////////////Table Listing ///////////////////
    private ProgressBar progressBar;
    /**
     * A join waiting for the location-permission answer. joinTable saves the table and buy-in
     * here, and handleLocationRequestPermission retries with them.
     */
    private Table lastSavedTableValue = null;
    private String lastSavedBuyInAmtValue = null;
    /**
     * Start time of the lobby load, set in performEngineLoginAction and read when
     * lobbyDataListener gets its reply.
     */
    private long lobbyLoadTime;
    /**
     * Set just before search_join_table is sent. Wait times reported in join success and failure
     * events are measured from it.
     */
    private long joinTableStartTime = 0;

    /////////////////////////////////////////////// Entry amount filter ////////////////////////////////
    private List<Table> tables;
    /**
     * Sorted List
     */
    private List<Table> mSortedList;
    private TextView tv_ultra_low,tv_low,tv_medium,tv_high;
    private TextView tv_best_of_2,tv_best_of_3,tv_pool_51,tv_pool_101,tv_pool_201,tv_ultra_low_tournament,tv_low_tournament,tv_medium_tournament,tv_high_tournament;
    private TextView tv_less_than_one,tv_greater_than_one,tv_greater_than_ten,tv_player_2,tv_player_6;
    private LinearLayout ll_filter_ultra_low,ll_filter_low,ll_filter_medium,ll_filter_high,ll_filter_ultra_low_tournament,ll_filter_low_tournament,ll_filter_medium_tournament,ll_filter_high_tournament,ll_filter_best_2,ll_filter_best_3,ll_filter_51,ll_filter_101,ll_filter_201;
    private LinearLayout ll_filter_less_than_one,ll_filter_greater_than_one,ll_filter_greater_than_ten,ll_filter_player_2,ll_filter_player_6;
    private Dialog mGameFilterDialog;
    /**
     * Sort direction for sortTablesList. It starts false, which sorts buy-ins in reverse, and the
     * sort icon flips it.
     */
    private boolean isTableAccendingOrder=false;
    ImageView iv_show_filter;
    Button btn_clear_all,btn_filter_apply;
    Button btn_clear_all_tournament,btn_filter_apply_tournament;
    private ImageView iv_sort_table_list;
    /**
     * Filter selection shared with the list fragments when they are created. clearAllFilters and
     * setCashFreeSwitch replace the instance, so later changes reach listeners through the FILTER
     * event, which carries the current model.
     */
    LobbyFilterModel lobbyFilterModel = new LobbyFilterModel();
    LobbyFilterModelTournament lobbyFilterModelTournament = new LobbyFilterModelTournament();
    RecyclerView slider_rv;
    RelativeLayout slider_ll;
    /**
     * Last promotions payload received. initListFragments serializes it into the tournament
     * fragment's arguments.
     */
    AllPromotion allPromotion = new AllPromotion();

    /**
     * Handler for the engine start posted by setNetworkConnectionTimer. resetNetworkHandler drops
     * it with all its pending messages.
     */
    private Handler mNetworkHandler;
    /**
     * Promotions shown in the banner pager, with refer_earn entries left out by setData.
     */
    private List<PromotionData> list_promotion = new ArrayList<>();
    private ViewPager mBannerPager;
    private TabLayout mBannerIndicatorTab;

    /**
     * Receives promotion_data_broadcast, the action sendPromotionDataBroadcast sends, and
     * refreshes the banner from its promotions extra.
     */
    BroadcastReceiver receiverAllPromotions = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            if (intent != null && intent.hasExtra("promotions")) {
                TLog.i(TAG, "receiverAllPromotions event received");
                setPromotionData(intent.getStringExtra("promotions"));
            }
        }
    };
    /**
     * Receives explicit_bonus_enabled and copies the flag into RummyUtils. It defaults to false
     * when the extra cannot be read as a boolean.
     */
    BroadcastReceiver explicitBonusEnabledReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            if (intent != null && intent.hasExtra("explicit_bonus")) {
                RummyUtils.isExplicitBonusAvailable = intent.getBooleanExtra("explicit_bonus", false);
                TLog.i("LobbyFragment", "isExplicitBonusAvailable = " + RummyUtils.isExplicitBonusAvailable);
            }
        }
    };
    /**
     * Receives rake_config_enabled. It stores the raw configuration JSON and reapplies rake
     * messages to the current tables.
     */
    BroadcastReceiver rakeConfigurationReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            if (intent != null && intent.hasExtra("rake_config")) {
                TLog.i("LobbyFragmentAdvanced", "rake_config = " + intent.hasExtra("rake_config"));
                RummyUtils.RAKE_BACK_LIST = intent.getStringExtra("rake_config");
                setLobbyRakeConfig();
            }
        }
    };
    /**
     * Receives user_bonus_balance. The pager adapter is refreshed only when the new value differs,
     * ignoring case, from the stored one.
     */
    BroadcastReceiver userBonusBalanceUpdateReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            if (intent != null && intent.hasExtra("user_bonus_balance")) {
                String updatedBonusBalance = intent.getStringExtra("user_bonus_balance");
                TLog.i("BonusBalance", "LFN 179 user_bonus_balance = " + updatedBonusBalance);
                boolean isUpdate = false;
                // RummyUtils.BonusBalanceAmount must not be null here, because equalsIgnoreCase is
                // called on it.
                if (!RummyUtils.BonusBalanceAmount.equalsIgnoreCase(updatedBonusBalance)) {
                    isUpdate = true;
                }
                RummyUtils.BonusBalanceAmount = updatedBonusBalance;
                // Only a real change triggers notifyDataSetChanged, which avoids rebuilding pages
                // for repeated identical broadcasts.
                if (isUpdate && viewPager != null && viewPager.getAdapter() != null) {
                    viewPager.getAdapter().notifyDataSetChanged();
                }
            }
        }
    };
    /**
     * Receives cash_balance_broadcast. A changed balance is written to the shared user data as a
     * double string, and the pager refreshes only when that write happened.
     */
    BroadcastReceiver receiverUserBalanceUpdates = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            if (intent != null && intent.hasExtra("updated_cash_balance")) {
                TLog.i(TAG, "receiverUserBalanceUpdates event received");
                String updatedCashBalance = intent.getStringExtra("updated_cash_balance");
                boolean isUpdate = false;
                // The comparison ignores case, and the user data is updated only when it exists.
                // With no user data the pager is not refreshed, even if the value changed.
                if (!RummyUtils.UserBalanceAmount.equalsIgnoreCase(updatedCashBalance)) {
                    LoginResponse userData = RummyApplication.getInstance().getUserData();
                    if (userData != null) {
                        isUpdate = true;
                        userData.setRealChips("" + RummyUtils.convertAmountInStringToDouble(updatedCashBalance));
                        TLog.i(TAG, "updated_cash_balance " + updatedCashBalance);
                    }
                }

                // The new balance is stored even when no user data existed to update.
                RummyUtils.UserBalanceAmount = updatedCashBalance;
                if (isUpdate && viewPager != null && viewPager.getAdapter() != null) {
                    viewPager.getAdapter().notifyDataSetChanged();
                }
            }
        }
    };

    /**
     * Set true when the latest filter click selected an item and false when it deselected one. It
     * reflects only the last click, not the whole selection.
     */
    private Boolean mIsFilterStatusChanged = false;
    private Boolean mIsFilterStatusChangedTournament = false;
    RelativeLayout ll_pools_tab;
    private NestedScrollView nestedScrollView ;
    /**
     * Drives the banner auto-scroll. It is built with the no-argument Handler constructor, so it
     * posts to the looper of the thread that constructed the fragment.
     */
    private Handler mBannerScrollHandler = new Handler();
    private Runnable mBannerScrollRunnable;
    /**
     * Set in onStop after four receivers are unregistered. onStart uses it to register them again
     * exactly once.
     */
    private boolean mReceiversStopped = false;

    /**
     * The fragment framework needs a public no-argument constructor to recreate the fragment.
     */
    public LobbyFragmentNewAdvanced() {
    }

    /**
     * Parses the rake configuration JSON from RummyUtils.RAKE_BACK_LIST and writes a rake message
     * onto each matching non-fun table of the current list. The table objects themselves are
     * changed, so every holder of the list sees the messages.
     */
    private void setLobbyRakeConfig() {
        Gson gson = new Gson();
        List<Table> rakelist = new ArrayList<>();
        // An empty configuration string skips parsing entirely, and the tables keep any messages
        // set earlier.
        if (!RummyUtils.RAKE_BACK_LIST.isEmpty()) {
            Configurations configurations = gson.fromJson(RummyUtils.RAKE_BACK_LIST, Configurations.class);
            if (configurations != null && configurations.rakeconfigurations != null) {
                TLog.i("getRakeforTable: ", "configurations true" + getTables());
                if (getTables() != null) {
                    for (int i = 0; i < getTables().size(); i++) {
                        Table exist_table = getTables().get(i);
                        // FUNCHIPS_FUNCHIPS tables never get a rake message. The cost check
                        // ignores case.
                        if (exist_table != null && !exist_table.getTable_cost().equalsIgnoreCase("FUNCHIPS_FUNCHIPS")) {
                            getRakeforTable(exist_table, configurations.rakeconfigurations);
                            rakelist.add(exist_table);
                        }
                    }
                }
            }
        }
    }

    /**
     * Scans every configuration and copies the message of each one whose gameType and stake equal
     * the table's type and bet exactly. No break, so the last match wins: with two matching
     * entries, the second entry's message stays.
     */
    private void getRakeforTable(Table exist_table, ArrayList<RakeConfigurations> rakeconfigurations) {
        for (int i = 0; i < rakeconfigurations.size(); i++) {
            // Both comparisons use equals, so "10" and "10.0" do not match and case matters.
            if (exist_table.getTable_type().equals(rakeconfigurations.get(i).gameType) && exist_table.getBet().equals(rakeconfigurations.get(i).stake)) {
                exist_table.setRakeMessage(rakeconfigurations.get(i).message);
                TLog.i("getRakeforTable: ", exist_table.getRakeMessage());
            }
        }
    }

    /**
     * Returns the first table with the same bet and table type, ignoring case, or null when none
     * matches.
     */
    private Table isTableExist(List<Table> tables, Table table) {
        Table table1 = null;
        for (Table tableData : tables) {
            if (tableData.getBet().equalsIgnoreCase(table.getBet())
                    && tableData.getTable_type().equalsIgnoreCase(table.getTable_type())) {
                return tableData;
            }
        }
        return table1;
    }

    /**
     * @param EngineIp   the engineIp to set
     * @param enginePort the port to set
     * @param Latitude   the Latitude   to set
     * @param Longitude  the Longitude
     * @return instance of this class
     */
    public static LobbyFragmentNewAdvanced newInstance(String EngineIp, int enginePort, double Latitude, double Longitude, String accessToken) {
        // The engine address, location and access token are written to process-wide RummyUtils
        // fields, not to fragment arguments. Every fragment and engine call reads them from there,
        // and the returned fragment carries no arguments.
        LobbyFragmentNewAdvanced fragment = new LobbyFragmentNewAdvanced();
        RummyUtils.ENGINE_IP_ADDRESS = EngineIp;
        RummyUtils.ENGINE_PORT = enginePort;
        RummyUtils.USER_LATITUDE = Latitude;
        RummyUtils.USER_LONGITUDE = Longitude;
        RummyUtils.latitude = Latitude;
        RummyUtils.longitude = Longitude;
        RummyUtils.ACCESS_TOKEN = accessToken;
        return fragment;
    }

    /**
     * @param EngineIp   the engineIp to set
     * @param enginePort the port to set
     * @param accessToken the accessToken to set
     * @return instance of this class
     */
    public static LobbyFragmentNewAdvanced newInstance(String EngineIp, int enginePort, String accessToken) {
        // Sets only the engine address, port and token. Any location already stored in RummyUtils
        // stays as it was.
        LobbyFragmentNewAdvanced fragment = new LobbyFragmentNewAdvanced();
        RummyUtils.ENGINE_IP_ADDRESS = EngineIp;
        RummyUtils.ACCESS_TOKEN = accessToken;
        RummyUtils.ENGINE_PORT = enginePort;
        TLog.i("RUMMY", "LobbyFragmentNewAdvanced Instance : " + RummyUtils.ENGINE_IP_ADDRESS + " ENGINE_PORT : " + RummyUtils.ENGINE_PORT);
        return fragment;
    }

    /**
     * For showing a progress bar on lobby fragment
     */
    private void showProgress() {
        // Acts only when the bar is GONE, so an INVISIBLE bar is left alone.
        if (progressBar != null && progressBar.getVisibility() == View.GONE) {
            progressBar.setVisibility(View.VISIBLE);
        }
    }

    /**
     * For hiding a progress bar on lobby fragment
     */
    private void hideProgress() {
        // Acts only when the bar is VISIBLE, so a bar that is already INVISIBLE keeps that state.
        if (progressBar != null && progressBar.getVisibility() == View.VISIBLE) {
            progressBar.setVisibility(View.GONE);
        }
    }

    /**
     * Copies launch arguments into shared RummyUtils state before the views are built.
     * setCashFreeSwitch and scrollPaggerAsPerGameType later read the game type and pay type set
     * here.
     */
    private void init() {
        crashlytics = FirebaseCrashlytics.getInstance();
        Bundle bundle = this.getArguments();
        if (bundle != null) {
            // The "strikes" variant opens the points lists. Any other value, including null, is
            // stored as the selected game type unchanged.
            if ("strikes".equalsIgnoreCase(bundle.getString("game_variant"))) {
                RummyUtils.game_type_selected = "points";

            } else {
                RummyUtils.game_type_selected = bundle.getString("game_variant");
            }

            // Only an explicit "cash" pay type, ignoring case, selects cash. A missing or
            // different value falls back to free.
            if (bundle.getString("game_pay_type") != null && bundle.getString("game_pay_type").equalsIgnoreCase("cash")) {
                RummyUtils.game_amount_pay_type = "cash";

            } else {
                RummyUtils.game_amount_pay_type = "free";
            }

            // Bonus, cash balance and rake values overwrite shared state only when present, so
            // values received earlier survive a missing argument.
            if (bundle.getString("bonus_balance") != null) {
                TLog.i("Bug_testing", bundle.getString("bonus_balance"));
                RummyUtils.BonusBalanceAmount = bundle.getString("bonus_balance");
            }

            if (bundle.containsKey("is_explicit_bonus_available")) {
                RummyUtils.isExplicitBonusAvailable = bundle.getBoolean("is_explicit_bonus_available");
                TLog.i("LobbyFragment", "isExplicitBonusAvailable = " + RummyUtils.isExplicitBonusAvailable);
            }

            if (bundle.getString("user_cash_balance") != null) {
                TLog.i("Bug_testing", bundle.getString("user_cash_balance"));
                RummyUtils.UserBalanceAmount = bundle.getString("user_cash_balance");
            }

            if (bundle.getString("rake_back") != null) {
                TLog.i("rake_back_fragment", bundle.getString("rake_back"));
                RummyUtils.RAKE_BACK_LIST = bundle.getString("rake_back");
            }
            bundle.getString("fav_variant");
        }
        // Needed before any joined-table lookup or user-data access further down.
        mRummyApplication = RummyApplication.getInstance();

        //for players list in filter
        int[] values = getResources().getIntArray(R.array.players_items);
        String[] stringArray = new String[values.length];
        for (int i = 0; i < values.length; i++) {
            stringArray[i] = String.valueOf(values[i]);
        }

    }

    /**
     * Re-selects the saved game type by clicking its tab, which runs onClick and moves the pager.
     * With no saved type the points tab is clicked, and a saved "points" needs no click here.
     */
    private void checkForGameVariant(Boolean isEmptyList) {

        if (RummyUtils.game_type_selected != null && RummyUtils.game_type_selected.length() > 0) {
            TLog.i("gameVariant", "" + RummyUtils.game_type_selected);
            // Values other than the four listed names cause no click at all.
            if (!RummyUtils.game_type_selected.equalsIgnoreCase("points")) {
                if (RummyUtils.game_type_selected.equalsIgnoreCase("51 pools")) {
                    ll51poolsRummyGame.performClick();
                } else if (RummyUtils.game_type_selected.equalsIgnoreCase("201 pools")) {
                    ll201poolsRummyGame.performClick();
                } else if (RummyUtils.game_type_selected.equalsIgnoreCase("101 pools")) {
                    ll101poolsRummyGame.performClick();
                } else if (RummyUtils.game_type_selected.equalsIgnoreCase("deals")) {
                    llDealsRummy.performClick();
                }
            }
        } else {
            llPointsRummy.performClick();
            TLog.i("gameVariant", "game variant null point click");
        }

    }

    /**
     * Formats the user's chip balances, reports them to Crashlytics
     * and broadcasts the updated balance.
     *
     * @param loginResponse the {@link LoginResponse} holding the balances
     */
    private void setUserNameAndChipsDetails(LoginResponse loginResponse) {

        // Formats balances from the login or balance reply and reports them as Crashlytics custom
        // keys. The formatted real balance is sent as a BALANCE_UPDATE local broadcast with key
        // user_balance. A null reply does nothing.
        if (loginResponse != null) {
            String rupee = mActivity.getString(R.string.rupee_text);
            String funChips;
            // Fun chips are formatted with formatBlalanceInlac. A missing or empty value becomes
            // "0".
            if (loginResponse.getFunChips() != null && loginResponse.getFunChips().length() > 0) {
                funChips = RummyUtils.formatBlalanceInlac(Double.valueOf(Double.parseDouble(String.format("%s", loginResponse.getFunChips()))));
            } else {
                funChips = String.format("%s", "0");
            }

            String realChips = null;
            if (loginResponse.getRealChips() != null && loginResponse.getRealChips().length() > 0) {
                // Formatting with "%s %s" and an empty first part adds a leading space, for
                // example " 250.5", which Double.parseDouble trims before parsing.
                realChips = RummyUtils.formatBlalanceInDecimeal(Double.parseDouble(String.format("%s %s", "", loginResponse.getRealChips())));

            } else {
                // A missing real balance is formatted from 0.00 rather than left null, so the
                // broadcast always carries a value.
                realChips = RummyUtils.formatBlalanceInDecimeal(Double.parseDouble("0.00"));

            }

            SpannableString realChipsSpan = new SpannableString(realChips);

            String funInPlay;
            // Fun in-play is passed through unformatted, with "0" when empty.
            if (loginResponse.getFunInPlay() != null && loginResponse.getFunInPlay().length() > 0) {
                funInPlay = loginResponse.getFunInPlay();
            } else {
                funInPlay = "0";
            }

            String realInPlay;
            if (loginResponse.getRealInPlay() != null && loginResponse.getRealInPlay().length() > 0) {
                // Real in-play gets the rupee text as a prefix. For example, the rupee string plus
                // "1200" after formatBlalanceInlac, joined by a space.
                realInPlay = String.format("%s %s", rupee, RummyUtils.formatBlalanceInlac(Double.valueOf(Double.parseDouble(loginResponse.getRealInPlay()))));
            } else {
                realInPlay = String.format("%s %s", rupee, "0");
            }

            SpannableString realInPlaySpan = new SpannableString(realInPlay);

            // Saved for later list fragments and sent in the broadcast below.
            strUserBalance = realChips;

            //used for firebase
            crashlytics.setCustomKey("real_chips", "" + realChipsSpan);
            crashlytics.setCustomKey("real_inplay", "" + realInPlaySpan);
            crashlytics.setCustomKey("fun_chips", "" + funChips);
            crashlytics.setCustomKey("fun_inplay", "" + funInPlay);
            // The balance leaves this fragment only through this local broadcast; other screens
            // must listen for BALANCE_UPDATE to see it.
            Bundle bundle = new Bundle();
            bundle.putString("user_balance", strUserBalance);
            Intent intent = new Intent("BALANCE_UPDATE");
            intent.putExtras(bundle);
            LocalBroadcastManager.getInstance(mActivity).sendBroadcast(intent);
        }
    }

    /**
     * Sends a chipreload request to the engine, and the reply arrives at chipLoadListner. If the
     * engine is not running, the user gets a restart toast and the error is logged.
     */
    private void loadChips() {
        // send the chip reload request to engine
        BaseTrRequest loadChipRequest = new BaseTrRequest();
        loadChipRequest.setTag("request");
        loadChipRequest.setCommand("chipreload");
        loadChipRequest.setUuid(RummyUtils.generateUuid());
        try {
            GameEngine.getInstance().sendRequestToEngine(mActivity.getApplicationContext(),
                    JsonUtils.toJson(loadChipRequest),
                    chipLoadListner);
        } catch (GameEngineNotRunning e) {
            showShortToast(R.string.error_restart);
            CommonMethods.logErrorForAll(TAG, e.getMessage(), "loadChips");
        }
    }

    /**
     * Binds every view field from the inflated lobby layout. It must run before setListnersToViews
     * and anything that touches these views, or those calls meet null fields.
     */
    private void setIdsToViews(View view) {

        cash_free_toggle = view.findViewById(R.id.cash_free_toggle);
        tv_deals_rummy = view.findViewById(R.id.tv_deals_rummy);
        tv_points_rummy = view.findViewById(R.id.tv_points_rummy);
        tv_pools_rummy = view.findViewById(R.id.tv_pools_rummy);
        tv_lobby_tounraments = view.findViewById(R.id.tv_lobby_tounraments);
        tv_lobby_cash = view.findViewById(R.id.tv_lobby_cash);

        llPointsRummy = view.findViewById(R.id.llPointsRummyGame);
        llPoolsRummy = view.findViewById(R.id.llPoolsRummyGame);
        llDealsRummy = view.findViewById(R.id.llDealsRummyGame);
        llTournament = view.findViewById(R.id.llTournament_Lobby_Games);
        llCash = view.findViewById(R.id.llcash_Lobby_Games);
        llcomingsoon = view.findViewById(R.id.llcomingsoon);
        llContainerLobby = view.findViewById(R.id.llContainerLobby);
        llRummyGamesAll = view.findViewById(R.id.llRummyGamesAll);
        progressBar = view.findViewById(R.id.lobby_progress);
        ll_my_favorite_lable = view.findViewById(R.id.ll_my_favorite_lable);
        ll_my_joined_lable = view.findViewById(R.id.ll_my_joined_lable);
        ll_other_games_lebel = view.findViewById(R.id.ll_other_games_lebel);
        nestedScrollView = view.findViewById(R.id.lobbyScrollView);
        view_bottom_instrucion = view.findViewById(R.id.view_bottom_instrucion);
        rl_block_layout_cash_game = view.findViewById(R.id.rl_block_layout_cash_game);
        tv_register_cash_game = view.findViewById(R.id.tv_register_cash_game);
        tv_cash_free_switch_cash_lebel = view.findViewById(R.id.tv_cash_free_switch_cash_lebel);
        tv_cash_free_switch_free_lebel = view.findViewById(R.id.tv_cash_free_switch_free_lebel);
        cash_switch_btn = view.findViewById(R.id.cash_switch_btn);
        free_switch_btn = view.findViewById(R.id.free_switch_btn);
        iv_sort_table_list = view.findViewById(R.id.iv_sort_table_list);
        iv_show_filter = view.findViewById(R.id.iv_show_filter);
        viewPager = view.findViewById(R.id.viewPager);
        ll_pools_tab = view.findViewById(R.id.ll_pools_tab);
        ll51poolsRummyGame = view.findViewById(R.id.ll51poolsRummyGame);
        ll101poolsRummyGame = view.findViewById(R.id.ll101poolsRummyGame);
        ll201poolsRummyGame = view.findViewById(R.id.ll201poolsRummyGame);

        tv_51_pools_rummy = view.findViewById(R.id.tv_51_pools_rummy);
        tv_101_pools_rummy = view.findViewById(R.id.tv_101_pools_rummy);
        tv_201_pools_rummy = view.findViewById(R.id.tv_201_pools_rummy);

        fl_tournament_layout = view.findViewById(R.id.fl_tournament_layout);
        slider_rv = view.findViewById(R.id.slider_rv);
        slider_ll = view.findViewById(R.id.slider_ll);
        mBannerPager = view.findViewById(R.id.pager_banner);
        mBannerIndicatorTab = view.findViewById(R.id.tab_banner_indicator);

    }

    /**
     * Every listener here is this fragment, so all clicks go through onClick, which dispatches on
     * the view id.
     */
    private void setListnersToViews() {
        llDealsRummy.setOnClickListener(this);
        llPointsRummy.setOnClickListener(this);
        llPoolsRummy.setOnClickListener(this);
         iv_sort_table_list.setOnClickListener(this);
        tv_register_cash_game.setOnClickListener(this);
         iv_show_filter.setOnClickListener(this);
        cash_free_toggle.setOnClickListener(this);

        ll51poolsRummyGame.setOnClickListener(this);
        ll101poolsRummyGame.setOnClickListener(this);
        ll201poolsRummyGame.setOnClickListener(this);

        llCash.setOnClickListener(this);
        llTournament.setOnClickListener(this);

    }

    /**
     * Use Sorted List
     *
     * @param result the sorted tables
     */
    private void setSortedList(List<Table> result) {
        // Keeps a reference to the given list, not a copy, and posts it in a SORTING_UPDATE event.
        mSortedList = result;
        RummyUtils.sendEvent(new LobbyEvents("SORTING_UPDATE",result));
    }

    /**
     * Sort The Table List With Bet Player
     */
    private void sortTableListWithBetPlayer() {
        // Exchange sort on the table list by bet, ascending. A pair swaps only when the earlier
        // bet is larger and both tables have non-zero current players. Example with bets 10 (3
        // players), 5 (0), 2 (1): 10 and 5 do not swap, 10 and 2 do, giving 2, 5, 10.
        for (int i = 0; i < tables.size(); i++) {
            for (int j = i + 1; j < tables.size(); j++) {
                if (Double.parseDouble(tables.get(i).getBet()) > Double.parseDouble(tables.get(j).getBet())) {
                    if (Integer.parseInt(tables.get(i).getCurrent_players()) != 0 && Integer.parseInt(tables.get(j).getCurrent_players()) != 0) {
                        Table temp = tables.get(i);
                        tables.set(i, tables.get(j));
                        tables.set(j, temp);
                    }
                }
            }
        }
    }

    /**
     * Sort The Table List With Bet Player
     */
    private void sortListWithBetPlayer(List<Table> tables) {
        // Same pairwise exchange as sortTableListWithBetPlayer, applied to the list passed in,
        // which is changed in place.
        for (int i = 0; i < tables.size(); i++) {
            for (int j = i + 1; j < tables.size(); j++) {
                if (Double.parseDouble(tables.get(i).getBet()) > Double.parseDouble(tables.get(j).getBet())) {
                    if (Integer.parseInt(tables.get(i).getCurrent_players()) != 0 && Integer.parseInt(tables.get(j).getCurrent_players()) != 0) {
                        Table temp = tables.get(i);
                        tables.set(i, tables.get(j));
                        tables.set(j, temp);
                    }
                }
            }
        }
    }

    /**
     * Sort The Table List With Bet Player, highest bet first
     */
    private void sortTableListWithBetPlayerReverse() {
        // Mirror of sortTableListWithBetPlayer that puts higher bets first. Tables with zero
        // current players are still never swapped.
        for (int i = 0; i < tables.size(); i++) {
            for (int j = i + 1; j < tables.size(); j++) {
                if (Double.parseDouble(tables.get(i).getBet()) < Double.parseDouble(tables.get(j).getBet())) {
                    if (Integer.parseInt(tables.get(i).getCurrent_players()) != 0 && Integer.parseInt(tables.get(j).getCurrent_players()) != 0) {
                        Table temp = tables.get(i);
                        tables.set(i, tables.get(j));
                        tables.set(j, temp);
                    }
                }
            }
        }
    }

    /**
     * Check for table is already joined or not
     *
     * @param table       the table to search
     * @return true if found
     */
    public boolean isFoundTable(Table table) {
        // Compares the table's id, ignoring case, with each joined table. Entries that are null or
        // have a null id are removed from the shared list along the way.
        List<JoinedTable> mJoinedTables = mRummyApplication.getJoinedTableIds();
        // Looping over a copy allows removal from the shared list without a
        // ConcurrentModificationException.
        for (JoinedTable pTable : new ArrayList<>(mJoinedTables)) {
            if (pTable != null) {
                if (pTable.getTabelId() != null && pTable.getTabelId().equalsIgnoreCase(table.getTable_id()))
                    return true;
                else {
                    if (pTable.getTabelId() == null) {
                        mRummyApplication.getJoinedTableIds().remove(pTable);
                    }
                }
            } else {
                mRummyApplication.getJoinedTableIds().remove(pTable);
            }
        }
        return false;
    }

    /**
     * Starts a join for the chosen table and buy-in. Paid tables may first wait for location
     * permission. More than two joined tables is refused. Otherwise a search_join_table request
     * goes to the engine, and the reply arrives at searchTableResponse.
     */
    public void joinTable(Table table, String buyIn) {
        TLog.i(TAG, "joined Table called");
        // Clears any pending join first, so a retry through handleLocationRequestPermission
        // happens at most once for each saved request.
        lastSavedTableValue = null;
        lastSavedBuyInAmtValue = null;
        // The permission prompt appears only for non-free tables, when the prompt was never shown,
        // when RummyUtils does not ask every time, and when neither fine nor coarse location is
        // granted. In that case the join is saved and the method returns.
        if (!table.isTableFree() && !RummyPrefManager.getBool(mActivity, "is_location_permission_already_asked", false)
                && !RummyUtils.ASK_LOCATION_PERMISSION_EVERYTIME
                && !(ContextCompat.checkSelfPermission(mActivity, Manifest.permission.ACCESS_FINE_LOCATION) == PackageManager.PERMISSION_GRANTED)
                && !(ContextCompat.checkSelfPermission(mActivity, Manifest.permission.ACCESS_COARSE_LOCATION) == PackageManager.PERMISSION_GRANTED)) {
            lastSavedTableValue = table;
            lastSavedBuyInAmtValue = buyIn;
            requestForLocationPermissions();
            return;
        }
        // Time zero for the wait times that searchTableResponse reports.
        joinTableStartTime = System.currentTimeMillis();
        showLoadingDialog(mActivity);

        mRummyApplication = RummyApplication.getInstance();
        List<JoinedTable> tables = mRummyApplication.getJoinedTableIds();
        boolean isFoundTable = isFoundTable(table);

        // At most two tables can be joined at once. A third table that is not already joined gets
        // the maximum-tables dialog and an analytics event instead of a request.
        if (tables != null && tables.size() == 2 && !isFoundTable) {
            dismissLoadingDialog();
            // The table is not in the joined list here, so the position reported is "-1" unless
            // its id is already present.
            String tablePosition = checkTableIdPosition(table.getTable_id());

            HashMap<String, String> sendData = new HashMap<>();
            sendData.put("table_id", table.getTable_id());
            sendData.put("game_id", RummyUtils.mGameId);
            sendData.put("table_position", String.valueOf(tablePosition));
            CommonMethods.sendRummyGraphDBEvents(getActivity(), sendData, String.valueOf(RummyGraphDBEvents.rummy_join_more_than_two_tables_pop_up));

            showGenericGameRoomDialog(mActivity, mActivity.getString(R.string.max_table_reached_msg));
            return;
        } else if (table != null) {
            int sort = (int) ((Math.random() * 200) + 1);
            int abtest = sort % 2;
            JSONObject User_Data = new JSONObject();
            try {
                User_Data.put(RummyCommonEventTracker.Key_UserId, RummyPrefManager.getString(getContext(), "playerUserID", ""));
                User_Data.put(RummyCommonEventTracker.Key_game_type, table.getTable_type());
                User_Data.put(RummyCommonEventTracker.Key_table_id, table.getTable_id());
                User_Data.put(RummyCommonEventTracker.Key_bet, table.getBet());

            } catch (Exception e) {
                CommonMethods.logErrorForAll(TAG, e.getMessage(), "joinTable 1");
            }

            // The cash or free click event is chosen by whether the cost contains "cash", ignoring
            // case.
            if (table.getTable_cost().toLowerCase().contains("cash")) {
                RummyCommonEventTracker.TrackCashGameClickEvent(User_Data, getContext());
            } else {
                RummyCommonEventTracker.TrackFreeGameClickEvent(User_Data, getContext());
            }

            try {
                RummyPrefManager.getString(mActivity, "playerUserID", "0");
            } catch (Exception e) {
                CommonMethods.logErrorForAll(TAG, e.getMessage(), "joinTable 2");
            }
            // Stored before sending so that the reply handler and launchTableActivity see this
            // table.
            setSelectedTable(table);
            SearchTableRequest searchTableRequest = new SearchTableRequest();
            searchTableRequest.setTag("request");
            searchTableRequest.setCommand("search_join_table");
            searchTableRequest.setTableId(table.getTable_id());
            String joinCmdUuid = RummyUtils.generateUuid();
            searchTableRequest.setUuid(joinCmdUuid);
            searchTableRequest.setBet(table.getBet());
            // The cached user data is refreshed only when null. It must be available, because user
            // id and nickname are read from it.
            if (userData == null) {
                userData = RummyApplication.getInstance().getUserData();
            }
            searchTableRequest.setUserId(userData.getUserId());
            searchTableRequest.setTableType(table.getTable_type());
            searchTableRequest.setTableCost(table.getTable_cost());
            searchTableRequest.setMaxPlayers(table.getMaxplayer());
            searchTableRequest.setConversion(table.getConversion());
            searchTableRequest.setStreamId(table.getStream_id());
            searchTableRequest.setStreamName(table.getStream_name());
            // The table's own id is sent as the game-settings id, separate from the table id
            // above.
            searchTableRequest.setUnique_gamesettings_id(table.getId());
            searchTableRequest.setBuyinamount(buyIn);
            // Joins as a player ("play").
            searchTableRequest.setTableJoinAs("play");
            searchTableRequest.setNickName(userData.getNickName());

            TLog.i(TAG, "search_join_table\n" + "table ID: " + table.getTable_id() + ", Bet" + table.getBet() + ", Min Buyin" + table.getMinimumbuyin());
            try {
                GameEngine.getInstance();
                // The response arrives through searchTableResponse. If the engine is not running,
                // the user sees a toast and the loading dialog is dismissed.
                GameEngine.sendRequestToEngine(mActivity.getApplicationContext(), JsonUtils.toJson(searchTableRequest),
                        searchTableResponse);
                TLog.i(TAG, "search_join_table called");
            } catch (GameEngineNotRunning e) {
                Toast.makeText(mActivity, R.string.error_restart, Toast.LENGTH_SHORT).show();
                dismissLoadingDialog();
                CommonMethods.logErrorForAll(TAG, e.getMessage(), "joinTable 3");
            }
        }
    }

    /**
     * Reports where a table id sits in the joined list: "T0" at index 0, "T1" at index 1,
     * otherwise "-1". With [A, B] and id B the result is "T1". With a list of zero or more than
     * two entries it is always "-1".
     */
    private String checkTableIdPosition(String tableId) {
        if (mRummyApplication == null) {
            mRummyApplication = RummyApplication.getInstance();
        }
        List<JoinedTable> tables = mRummyApplication.getJoinedTableIds();
        String tablePosition = "-1";
        if (tables.size() == 2) {
            if (Objects.equals(tables.get(0).getTabelId(), tableId))
                tablePosition = "T0";
            else if (Objects.equals(tables.get(1).getTabelId(), tableId))
                tablePosition = "T1";
        } else if (tables.size() == 1) {
            if (Objects.equals(tables.get(0).getTabelId(), tableId))
                tablePosition = "T0";
        }
        return tablePosition;
    }

    /**
     * Selects a game variant: stores its name in RummyUtils, records a tab-click event, and moves
     * the pager to that variant's page in the cash or free list, depending on the current pay
     * type.
     */
    private void clickOnRummyTab(int id) {
        viewPager.setVisibility(View.VISIBLE);

        if (id == R.id.llPointsRummyGame) {
            RummyUtils.game_type_selected = "points";
            if (RummyUtils.game_amount_pay_type.equalsIgnoreCase("cash")) {
                if (isAdded()) {
                    RummyCommonEventTracker.TrackButtonEvent(getContext(), RummyCommonEventTracker.Key_PointsClickCash, RummyCommonEventTracker.Key_LobbyScreen);
                    // indexOf returns -1 when sortTablesList removed the fragment from the cash
                    // list, and ViewPager clamps a negative item to page 0.
                    changeViewPagerCurrentItem(listofcashfragments.indexOf(pointsCashListFragment));
                }
            } else {
                if (isAdded()) {
                    RummyCommonEventTracker.TrackButtonEvent(getContext(), RummyCommonEventTracker.Key_PointsClickFree, RummyCommonEventTracker.Key_LobbyScreen);
                    changeViewPagerCurrentItem(listoffreefragments.indexOf(pointsFreeListFragment));

                }
            }
        } else if (id == R.id.ll101poolsRummyGame) {
            RummyUtils.game_type_selected = "101 pools";
            if (RummyUtils.game_amount_pay_type.equalsIgnoreCase("cash")) {
                if (isAdded()) {
                    RummyCommonEventTracker.TrackButtonEvent(getContext(), RummyCommonEventTracker.Key_PoolsClickCash, RummyCommonEventTracker.Key_LobbyScreen);
                    changeViewPagerCurrentItem(listofcashfragments.indexOf(pool101CashListFragment));

                }
            } else {
                if (isAdded()) {
                    RummyCommonEventTracker.TrackButtonEvent(getContext(), RummyCommonEventTracker.Key_PoolsClickFree, RummyCommonEventTracker.Key_LobbyScreen);
                    changeViewPagerCurrentItem(listoffreefragments.indexOf(pool101FreeListFragment));

                }
            }
        } else if (id == R.id.ll201poolsRummyGame) {
            RummyUtils.game_type_selected = "201 pools";
            if (RummyUtils.game_amount_pay_type.equalsIgnoreCase("cash")) {
                if (isAdded()) {
                    RummyCommonEventTracker.TrackButtonEvent(getContext(), RummyCommonEventTracker.Key_PoolsClickCash, RummyCommonEventTracker.Key_LobbyScreen);

                    changeViewPagerCurrentItem(listofcashfragments.indexOf(pool201CashListFragment));

                }
            } else {
                if (isAdded()) {
                    RummyCommonEventTracker.TrackButtonEvent(getContext(), RummyCommonEventTracker.Key_PoolsClickFree, RummyCommonEventTracker.Key_LobbyScreen);
                    changeViewPagerCurrentItem(listoffreefragments.indexOf(pool201FreeListFragment));

                }
            }
        } else if (id == R.id.llDealsRummyGame) {
            RummyUtils.game_type_selected = "deals";
            if (RummyUtils.game_amount_pay_type.equalsIgnoreCase("cash")) {
                if (isAdded()) {
                    RummyCommonEventTracker.TrackButtonEvent(getContext(), RummyCommonEventTracker.Key_DealClickCash, RummyCommonEventTracker.Key_LobbyScreen);
                    changeViewPagerCurrentItem(listofcashfragments.indexOf(dealsCashListFragment));

                }
            } else {
                if (isAdded()) {
                    RummyCommonEventTracker.TrackButtonEvent(getContext(), RummyCommonEventTracker.Key_DealClickFree, RummyCommonEventTracker.Key_LobbyScreen);
                    changeViewPagerCurrentItem(listoffreefragments.indexOf(dealsFreeListFragment));

                }
            }
        } else if (id == R.id.ll51poolsRummyGame) {
            RummyUtils.game_type_selected = "51 pools";
            if (RummyUtils.game_amount_pay_type.equalsIgnoreCase("cash")) {
                if (isAdded()) {
                    RummyCommonEventTracker.TrackButtonEvent(getContext(), RummyCommonEventTracker.Key_PoolsClickCash, RummyCommonEventTracker.Key_LobbyScreen);
                    changeViewPagerCurrentItem(listofcashfragments.indexOf(pool51CashListFragment));

                }
            } else {
                if (isAdded()) {
                    RummyCommonEventTracker.TrackButtonEvent(getContext(), RummyCommonEventTracker.Key_PoolsClickFree, RummyCommonEventTracker.Key_LobbyScreen);
                    changeViewPagerCurrentItem(listoffreefragments.indexOf(pool51FreeListFragment));
                }
            }
        }

        // Reapplies pager visibility and saves the tableCost preference for the current pay type.
        checkForFreeCashStatus(RummyUtils.game_amount_pay_type);

    }

    /**
     * Makes the table pager visible again, with no other change.
     */
    public void showFragment() {
        viewPager.setVisibility(View.VISIBLE);

    }

    /**
     * Shows or hides the pager from isListViewEnable and saves tableCost as 0 for "free" or 1 for
     * "cash". Any other value leaves the pay type and preference unchanged.
     */
    private void checkForFreeCashStatus(String cash_free) {
        if (isListViewEnable) {
            viewPager.setVisibility(View.VISIBLE);
        } else {
            viewPager.setVisibility(View.GONE);

        }
        llRummyGamesAll.setVisibility(View.VISIBLE);
        llContainerLobby.setBackgroundColor(mActivity.getResources().getColor(R.color.white));
        switch (cash_free) {
            case "free": {
                TLog.i(TAG, "calling click free games");
                RummyPrefManager.saveInt(mActivity, "tableCost", 0);
                RummyUtils.game_amount_pay_type = "free";
                break;
            }
            case "cash": {
                RummyPrefManager.saveInt(mActivity, "tableCost", 1);
                RummyUtils.game_amount_pay_type = "cash";
                break;
            }

        }
    }

    public void sortTablesList() {
        if (tables != null && tables.size() > 0) {
            // Orders tables by table type and then by minimum buy-in, ascending or reversed, and
            // swaps the sort icon to match.
            if (isTableAccendingOrder) {
                try {
                    // Collections.sort is stable, so the second sort orders by buy-in while tables
                    // with equal buy-in keep the type order from the first sort.
                    Collections.sort(tables, new RummyUtils.ComparatorTableType());
                    Collections.sort(tables, new RummyUtils.ComparatorMinimumBuyIn());
                } catch (Exception e) {
                    CommonMethods.logErrorForAll(TAG, e.getMessage(), "sortTablesList 1");
                }
                iv_sort_table_list.setImageDrawable(ContextCompat.getDrawable(mActivity,
                        mActivity.getResources().getIdentifier("ic_lobby_sort_1", "drawable", mActivity.getPackageName())));

            } else {
                try {
                    Collections.sort(tables, new RummyUtils.ComparatorTableType());
                    Collections.sort(tables, new RummyUtils.ComparatorMinimumBuyInReverse());
                } catch (Exception e) {
                    CommonMethods.logErrorForAll(TAG, e.getMessage(), "sortTablesList 2");
                }
                iv_sort_table_list.setImageDrawable(ContextCompat.getDrawable(mActivity,
                        mActivity.getResources().getIdentifier("ic_lobby_new_sort", "drawable", mActivity.getPackageName())));

            }
            // Publishes the sorted list before favourites are copied onto it. Both refer to the
            // same table objects, so the favourite flags still show up in that list.
            setSortedList(tables);
            /************* Code to Manage Favorite list **************/
            for (int k = 0; k < mRummyApplication.getMyfaverateList().size(); k++) {
                // Favourite flags are copied from the app's favourites to every table with the
                // same type, bet and max players, ignoring case.
                Table t = mRummyApplication.getMyfaverateList().get(k);
                for (int index = 0; index < tables.size(); index++) {
                    Table t1 = tables.get(index);
                    if (t.getTable_type().equalsIgnoreCase(t1.getTable_type()) && t.getBet().equalsIgnoreCase(t1.getBet())
                            && t.getMaxplayer().equalsIgnoreCase(t1.getMaxplayer())) {
                        t1.setFavorite(t.getFavorite());
                    }
                }
            }
            /************* End Code to Manage Favorite list **************/
            if (isListViewEnable) {
                // Pager visibility follows isListViewEnable again after each sort.
                viewPager.setVisibility(View.VISIBLE);
            } else {
                TLog.i(TAG, "fav list false");
                viewPager.setVisibility(View.GONE);
                llContainerLobby.setBackgroundColor(mActivity.getResources().getColor(R.color.white));

            }
        }
        // The shared per-variant lists are emptied and refilled from the current tables, and rake
        // messages are applied first so the refilled lists carry them.
        clearAllList();
        setLobbyRakeConfig();
        // getTables returns the sorted list when it is non-empty, and that is the same list as the
        // tables field.
        List<Table> tables = getTables();
        if (tables != null && tables.size() > 0) {
            for (int i = 0; i < tables.size(); i++) {
                Table table = tables.get(i);

                if (table != null) {
                    // Each table goes into exactly one cash or practice list, or none.
                    sortListBasedonGameAndPlayers(table);
                }
            }

            // Only game types that have tables get a page; the others are hidden
            listofcashfragments = new ArrayList<>();
            // A variant keeps its cash page only if any of its cash or practice lists has a table.
            // Otherwise its tab is hidden. Pages are added in the order points, 101, 201, deals,
            // 51.
            if (RummyUtils.points2PlayersList_new.size() == 0 && RummyUtils.points6PlayersList_new.size() == 0 && RummyUtils.fun_points2PlayersList.size() == 0 && RummyUtils.fun_points6PlayersList.size() == 0)
                llPointsRummy.setVisibility(View.GONE);
            else
                listofcashfragments.add(pointsCashListFragment);
            if (RummyUtils.pools2Players101List_new.size() == 0 && RummyUtils.pools6Players101List_new.size() == 0 && RummyUtils.fun_pools2Players101List.size() == 0 && RummyUtils.fun_pools6Players101List.size() == 0)
                ll101poolsRummyGame.setVisibility(View.GONE);
            else
                listofcashfragments.add(pool101CashListFragment);

            if (RummyUtils.pools2Players201List_new.size() == 0 && RummyUtils.pools6Players201List_new.size() == 0 && RummyUtils.fun_pools2Players201List.size() == 0 && RummyUtils.fun_pools6Players201List.size() == 0)
                ll201poolsRummyGame.setVisibility(View.GONE);
            else
                listofcashfragments.add(pool201CashListFragment);

            if (RummyUtils.dealsBestOf2List_new.size() == 0 && RummyUtils.dealsBestOf3List_new.size() == 0 && RummyUtils.fun_dealsBestOf2List.size() == 0 && RummyUtils.fun_dealsBestOf3List.size() == 0)
                llDealsRummy.setVisibility(View.GONE);
            else
                listofcashfragments.add(dealsCashListFragment);
            if (RummyUtils.pools2Players51List_new.size() == 0 && RummyUtils.pools6Players51List_new.size() == 0 && RummyUtils.fun_pools2Players51List.size() == 0 && RummyUtils.fun_pools6Players51List.size() == 0)
                ll51poolsRummyGame.setVisibility(View.GONE);
            else
                listofcashfragments.add(pool51CashListFragment);

            // The adapter reads listofcashfragments on each getCount, so notifying makes it pick
            // up the rebuilt page list.
            if (viewPager != null && viewPager.getAdapter() != null) {
                viewPager.getAdapter().notifyDataSetChanged();
            }

        }

    }

    /**
     * Empties all twenty shared variant lists. The caller refills them right after from the
     * current table list.
     */
    private void clearAllList() {
        RummyUtils.points2PlayersList_new.clear();
        RummyUtils.points6PlayersList_new.clear();
        RummyUtils.pools2Players51List_new.clear();
        RummyUtils.pools2Players101List_new.clear();
        RummyUtils.pools2Players201List_new.clear();
        RummyUtils.pools6Players51List_new.clear();
        RummyUtils.pools6Players101List_new.clear();
        RummyUtils.pools6Players201List_new.clear();
        RummyUtils.dealsBestOf2List_new.clear();
        RummyUtils.dealsBestOf3List_new.clear();

        RummyUtils.fun_points2PlayersList.clear();
        RummyUtils.fun_points6PlayersList.clear();
        RummyUtils.fun_pools2Players51List.clear();
        RummyUtils.fun_pools2Players101List.clear();
        RummyUtils.fun_pools2Players201List.clear();
        RummyUtils.fun_pools6Players51List.clear();
        RummyUtils.fun_pools6Players101List.clear();
        RummyUtils.fun_pools6Players201List.clear();
        RummyUtils.fun_dealsBestOf2List.clear();
        RummyUtils.fun_dealsBestOf3List.clear();

    }

    /**
     * Resets all variant tab backgrounds, highlights the tab for the given id, and stores its game
     * type name. Highlighting goes through selectedGameType, which also switches to cash mode and
     * broadcasts TAB_CLICK_EVENT.
     */
    private void checkForGameTypeStatus(int id) {
        if (getActivity() != null) {
            UnselectedAllGameType();
            llRummyGamesAll.setVisibility(View.VISIBLE);
            if (id == R.id.llDealsRummyGame) {
                selectedGameType(llDealsRummy);
                RummyUtils.game_type_selected = "deals";

            } else if (id == R.id.llPointsRummyGame) {
                selectedGameType(llPointsRummy);
                RummyUtils.game_type_selected = "points";

            } else if (id == R.id.ll101poolsRummyGame) {
                selectedGameType(ll101poolsRummyGame);
                RummyUtils.game_type_selected = "101 pools";
            } else if (id == R.id.ll201poolsRummyGame) {
                selectedGameType(ll201poolsRummyGame);
                RummyUtils.game_type_selected = "201 pools";
            } else if (id == R.id.ll51poolsRummyGame) {
                selectedGameType(ll51poolsRummyGame);
                RummyUtils.game_type_selected = "51 pools";
            }
        }
    }

    /**
     * Resets only the three pool tabs to the unselected background.
     */
    private void UnselectedsubTabGameType() {
        ll51poolsRummyGame.setBackground(ContextCompat.getDrawable(mActivity, R.drawable.game_type_unselected_bg));
        ll101poolsRummyGame.setBackground(ContextCompat.getDrawable(mActivity, R.drawable.game_type_unselected_bg));
        ll201poolsRummyGame.setBackground(ContextCompat.getDrawable(mActivity, R.drawable.game_type_unselected_bg));
    }

    /**
     * Posts the page change to the current thread's looper so it runs after the ongoing click or
     * layout pass, with smooth scrolling.
     */
    private void changeViewPagerCurrentItem(int position) {
        try {
            new Handler().post(() -> viewPager.setCurrentItem(position, true));
        } catch (IllegalStateException e) {
            CommonMethods.logErrorForAll(TAG, e.getMessage(), "changeViewPagerCurrentItem");
        }
    }

    /**
     * Sets the new-style unselected background on all five variant tabs.
     */
    private void UnselectedAllGameType() {
        llPointsRummy.setBackground(ContextCompat.getDrawable(mActivity, R.drawable.game_type_unselected_bg_new));
        llDealsRummy.setBackground(ContextCompat.getDrawable(mActivity, R.drawable.game_type_unselected_bg_new));
        ll51poolsRummyGame.setBackground(ContextCompat.getDrawable(mActivity, R.drawable.game_type_unselected_bg_new));
        ll101poolsRummyGame.setBackground(ContextCompat.getDrawable(mActivity, R.drawable.game_type_unselected_bg_new));
        ll201poolsRummyGame.setBackground(ContextCompat.getDrawable(mActivity, R.drawable.game_type_unselected_bg_new));
    }

    /**
     * The tournament tab switches the lobby to tournaments. Any other view switches to cash mode
     * and gets the selected background.
     */
    private void selectedGameType(View view) {
        if (view.getId() == R.id.llTournament_Lobby_Games) {
            setcashTourneySwitch("tournaments");

        } else {
            setcashTourneySwitch("cash");
            view.setBackground(ContextCompat.getDrawable(mActivity, R.drawable.game_type_selected_bg));

        }
    }

    /**
     * Looks up the TournamentsFragment in the activity's fragment manager by its class-name tag
     * and reports whether it is visible.
     */
    private boolean isTournamentScreenVisble() {
        if (getActivity() != null) {
            TournamentsFragment fragment = (TournamentsFragment) getActivity().getSupportFragmentManager().findFragmentByTag(TournamentsFragment.class.getName());
            if (fragment != null)
                return fragment.isVisible();
        }
        return false;
    }

    /**
     * Removes the tag-matched TournamentsFragment when it is visible. The method returns false in
     * every case.
     */
    private boolean removeTournamentFragment() {
        TournamentsFragment fragment = (TournamentsFragment) getActivity().getSupportFragmentManager().findFragmentByTag(TournamentsFragment.class.getName());
        if (fragment != null && fragment.isVisible()) {
            getActivity().getSupportFragmentManager().beginTransaction().remove(fragment).commit();
        }
        return false;
    }

    /**
     * Opens the room for the selected table's own id. mSelectedTable must be set.
     */
    public void launchTableActivity() {
        launchTableActivity(mSelectedTable.getTable_id());
    }

    /** As above, and the room shows the given table: after a join, the one the engine seated the player at. */
    private void launchTableActivity(String tableId) {
        // Does nothing when the fragment has no activity reference.
        if (mActivity != null){
            mRummyApplication.getJoinedTableIds().size();
                Intent intent = new Intent(mActivity, TableActivityRummy.class);
                intent.putExtra("iamBack",false);
                intent.putExtra("table", mSelectedTable);
                intent.putExtra("tableId", tableId);
                intent.putExtra("isprivate", false);
                // REORDER_TO_FRONT brings an existing room activity forward instead of stacking a
                // new one.
                intent.setFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT);
                mActivity.startActivity(intent);
                // After launching, the selected tab name is broadcast so the host can restore it.
                updateTheCurrentTabSelected();
        }
    }

    @Override
    public void onClick(View v) {
        // Dispatches on view id: variant tabs select a variant, the sort icon flips order, and the
        // toggle and filter icons open their dialogs. The tournament tab broadcasts a
        // TAB_CLICK_EVENT.
        TLog.i(TAG, "cliking id" + v.getId() + " " +v.getTag());
        // Highlighting must come before clickOnRummyTab, which then moves the pager and saves the
        // pay type.
        if (v.getId() == R.id.llPointsRummyGame || v.getId() == R.id.ll51poolsRummyGame ||
                v.getId() == R.id.ll101poolsRummyGame || v.getId() == R.id.ll201poolsRummyGame ||
                v.getId() == R.id.llDealsRummyGame) {
            checkForGameTypeStatus(v.getId());
            clickOnRummyTab(v.getId());
        } else if (v.getId() == R.id.iv_sort_table_list) {
            // Flipping the flag and re-sorting changes the order of the table lists and also the
            // sort icon.
            if (isTableAccendingOrder) {
                isTableAccendingOrder = false;
            } else {
                isTableAccendingOrder = true;
            }
            sortTablesList();
        } else if (v.getId() == R.id.cash_free_toggle){
            // The cash/free toggle opens a chooser dialog instead of switching directly.
            showCashFreeFilterDialog();
        } else if (v.getId() == R.id.iv_show_filter){
            showGameFilterDialog();
        } else if (v.getId() == R.id.llTournament_Lobby_Games){
            // The tournament tab only asks the host to switch tabs, through a local broadcast.
            Bundle bundle = new Bundle();
            bundle.putString("selected_tab_name", "tournament");
            Intent intent = new Intent("TAB_CLICK_EVENT");
            intent.putExtras(bundle);
            LocalBroadcastManager.getInstance(mActivity).sendBroadcast(intent);
        }
    }

    /**
     * Stores the chosen pay type, rebuilds the pager adapter for it, and then reapplies visibility
     * and the tableCost preference.
     */
    private void toggleCashFreeSwitch(String game_type) {
        if(game_type.equalsIgnoreCase("free")){
            RummyUtils.game_amount_pay_type = "free";
            setCashFreeSwitch();
            checkForFreeCashStatus(RummyUtils.game_amount_pay_type);
        } else {
            RummyUtils.game_amount_pay_type = "cash";
            setCashFreeSwitch();
            checkForFreeCashStatus(RummyUtils.game_amount_pay_type);

        }
    }

    /**
     * Simulates a tap on the tournament tab, so onClick runs as for a real click.
     */
    public void launchtournament(){
         llTournament.performClick();
    }

    /**
     * Simulates a tap on the cash tab.
     */
    public void launchCashGames(){
        llCash.performClick();
    }

    private void showGameFilterDialog() {
        // The dialog is built once and reused. Later calls only look up its views again and reset
        // their state and listeners.
        if (mGameFilterDialog == null) {
            mGameFilterDialog = new Dialog(getContext(), R.style.RummyDialogTheme_balance);
            mGameFilterDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
            mGameFilterDialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
            mGameFilterDialog.setContentView(R.layout.dialog_game_filter);
            mGameFilterDialog.setCanceledOnTouchOutside(false);
        }

        // Sections of the dialog are shown or hidden below depending on the selected game type and
        // RummyUtils flags.
        ImageView iv_close_filter_layout = (ImageView) mGameFilterDialog.findViewById(R.id.iv_close_filter_layout);
        LinearLayout ll_select_deal_part_filter = (LinearLayout) mGameFilterDialog.findViewById(R.id.ll_select_deal_part_filter);
        LinearLayout ll_select_pool_part_filter = (LinearLayout) mGameFilterDialog.findViewById(R.id.ll_select_pool_part_filter);
        LinearLayout ll_select_entry_fee_filter = (LinearLayout) mGameFilterDialog.findViewById(R.id.ll_select_entry_fee_filter);
        LinearLayout ll_select_entry_fee_points_filter = (LinearLayout) mGameFilterDialog.findViewById(R.id.ll_select_entry_fee_points_filter);
        LinearLayout ll_select_players_part_filter = (LinearLayout) mGameFilterDialog.findViewById(R.id.ll_select_players_part_filter);

        LinearLayout black_tansparent_top_layout = (LinearLayout) mGameFilterDialog.findViewById(R.id.black_tansparent_top_layout);
        LinearLayout game_filter_layout = (LinearLayout) mGameFilterDialog.findViewById(R.id.game_filter_layout);
        TextView title_tv = (TextView) mGameFilterDialog.findViewById(R.id.title_tv);
        // The two weights split the screen between the transparent top area and the filter panel.
        // A larger panel weight leaves room for the extra players section.
        LinearLayout.LayoutParams params1 = (LinearLayout.LayoutParams) black_tansparent_top_layout.getLayoutParams();
        LinearLayout.LayoutParams params2 = (LinearLayout.LayoutParams) game_filter_layout.getLayoutParams();

        // The title is the selected game type with each word capitalised, such as "101 Pools".
        title_tv.setText(WordUtils.capitalize(RummyUtils.game_type_selected));

        // Points shows entry fees and, when enabled, players. With the rate filter it swaps the
        // entry-fee section for the points-rate section.
        if (RummyUtils.game_type_selected.equalsIgnoreCase("points")){
            if (!RummyUtils.isPlayerFilterApplied) {
                params1.weight = 5.5f;
                params2.weight = 4.5f;
            }else{
                params1.weight = 3.5f;
                params2.weight = 6.5f;
            }

            hideView(ll_select_pool_part_filter);
            hideView(ll_select_deal_part_filter);
            showView(ll_select_entry_fee_filter);
            if(RummyUtils.isPlayerFilterApplied)
                showView(ll_select_players_part_filter);
            if (RummyUtils.isRateFilterApplied){
                hideView(ll_select_entry_fee_filter);
                showView(ll_select_entry_fee_points_filter);
            }
        } else if (RummyUtils.game_type_selected.equalsIgnoreCase("pools")){
            // Pool filters hide the pool-size section when pools have separate tabs, since the tab
            // already picks the size.
            if (!RummyUtils.isPlayerFilterApplied) {
                params1.weight = 4.5f;
                params2.weight = 5.5f;
            }else{
                params1.weight = 1.5f;
                params2.weight = 8.5f;
            }

            // Separate pool tabs make the pool-size section redundant, so it is hidden.
            if(RummyUtils.IS_POOLS_AND_DEALS_TABS_ENABLED){
                hideView(ll_select_pool_part_filter);
            } else{
                showView(ll_select_pool_part_filter);
            }

            hideView(ll_select_deal_part_filter);
            showView(ll_select_entry_fee_filter);
            if(RummyUtils.isPlayerFilterApplied)
                showView(ll_select_players_part_filter);
            if (RummyUtils.isRateFilterApplied)
                hideView(ll_select_entry_fee_points_filter);
        }else if (RummyUtils.game_type_selected.equalsIgnoreCase("deals")){
            // Deals never shows the players section, and hides the best-of section when deals have
            // their own tabs.
            if (!RummyUtils.isPlayerFilterApplied) {
                params1.weight = 4.5f;
                params2.weight = 5.5f;
            }else{
                params1.weight = 3.5f;
                params2.weight = 6.5f;
            }

            if(RummyUtils.IS_POOLS_AND_DEALS_TABS_ENABLED){
                hideView(ll_select_deal_part_filter);
            } else {
                showView(ll_select_deal_part_filter);
            }

            hideView(ll_select_pool_part_filter);
            showView(ll_select_entry_fee_filter);
            hideView(ll_select_players_part_filter);
            if (RummyUtils.isRateFilterApplied)
                hideView(ll_select_entry_fee_points_filter);
        }

        // Closing restores the selection saved under FilterSelection, throwing away changes made
        // in the dialog, and clears the filter when nothing is saved.
        iv_close_filter_layout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v){
                // Gson returns null for an empty string, which is the default when no selection
                // has been saved.
                LobbyFilterModel filterModel = new Gson().fromJson(RummyPrefManager.
                        getString(mActivity,"FilterSelection", ""), LobbyFilterModel.class);
                // Restore the saved filter selection, or reset it when none is saved
                if(filterModel != null){
                    // Replacing the model instance changes what the next FILTER event carries.
                    lobbyFilterModel = filterModel;
                }else{
                    lobbyFilterModel.clearAll();
                }

                isFilterDialogShowing = false;
                mGameFilterDialog.dismiss();
            }
        });

        // Weights take effect only once the changed params are set back on the views.
        black_tansparent_top_layout.setLayoutParams(params1);
        game_filter_layout.setLayoutParams(params2);

        // State and listeners are bound before show, so the dialog opens with the current
        // selection.
        setDataAndClickListenersOnFilters(mGameFilterDialog);
        isFilterDialogShowing = true;
        mGameFilterDialog.show();
    }

    private void showCashFreeFilterDialog() {
        // A new chooser dialog is built on each open. Cash or free is marked from the current pay
        // type.
        final Dialog mCashFreeFilterDialog = new Dialog(getContext(), R.style.RummyDialogTheme_balance);
        mCashFreeFilterDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        mCashFreeFilterDialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        mCashFreeFilterDialog.setContentView(R.layout.dialog_gametype_cash_free_filter);
        ImageView iv_close_filter_layout = (ImageView) mCashFreeFilterDialog.findViewById(R.id.iv_close_game_type_filter_layout);
        final LinearLayout ll_cash_game = (LinearLayout) mCashFreeFilterDialog.findViewById(R.id.ll_cash_game);
        final LinearLayout ll_free_game = (LinearLayout) mCashFreeFilterDialog.findViewById(R.id.ll_free_game);

        final TextView tv_cash_game = (TextView) mCashFreeFilterDialog.findViewById(R.id.tv_cash_game);
        final TextView tv_free_game = (TextView) mCashFreeFilterDialog.findViewById(R.id.tv_free_game);

        final ImageView iv_cash_game = (ImageView) mCashFreeFilterDialog.findViewById(R.id.iv_cash_game);
        final ImageView iv_free_game = (ImageView) mCashFreeFilterDialog.findViewById(R.id.iv_free_game);

        iv_close_filter_layout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v){
                mCashFreeFilterDialog.dismiss();
            }
        });

            // The current pay type decides which option starts selected and which check icon is
            // visible.
            if (RummyUtils.game_amount_pay_type.equalsIgnoreCase("cash")) {
                selectedFilterGameType(ll_cash_game, tv_cash_game);
                showView(iv_cash_game);
                invisibleView(iv_free_game);
                unSelectedFilterGameType(ll_free_game, tv_free_game);
            } else {
                invisibleView(iv_cash_game);
                showView(iv_free_game);
                selectedFilterGameType(ll_free_game, tv_free_game);
                unSelectedFilterGameType(ll_cash_game, tv_cash_game);
            }

        ll_cash_game.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

               // Guest players see the cash block overlay when choosing cash. Registered players
               // have it hidden.
               if (!RummyUtils.is_guest_player) {
                   hideView(rl_block_layout_cash_game);
               }
               else {
                showView(rl_block_layout_cash_game);
               }

                // Pay type is set before toggleCashFreeSwitch, which rebuilds the pager from it.
                RummyUtils.game_amount_pay_type = "cash";
                selectedFilter(v, tv_cash_game);
                unSelectedFilter(ll_free_game, tv_free_game);
                showView(iv_cash_game);
                invisibleView(iv_free_game);
                // The pager is rebuilt only while the fragment is added, because it uses the child
                // fragment manager.
                if (isAdded()){
                    toggleCashFreeSwitch(RummyUtils.game_amount_pay_type);
                }
                mCashFreeFilterDialog.dismiss();

            }
        });
            ll_free_game.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {

                    // Free clears all filters first. When the tournament screen is showing, it
                    // resets the labels and selects points.
                    clearAllFilters();
                    viewPager.setVisibility(View.VISIBLE);
                    tv_lobby_tounraments.setTypeface(null, Typeface.NORMAL);
                    // Leaving the tournament screen via free play resets the labels and selects
                    // the points tab.
                    if (isTournamentScreenVisble()){
                        tv_lobby_tounraments.setTextColor(ContextCompat.getColor(mActivity, R.color.lobby_top_title_color));
                        tv_points_rummy.setTextColor(ContextCompat.getColor(mActivity, R.color.game_type_selected_text_color));
                        selectedGameType(llPointsRummy);
                    }
                    hideView(rl_block_layout_cash_game);
                    RummyUtils.game_amount_pay_type = "free";
                    selectedFilter(v, tv_free_game);
                    unSelectedFilter(ll_cash_game, tv_cash_game);
                    invisibleView(iv_cash_game);
                    showView(iv_free_game);
                    if (isAdded()){
                        toggleCashFreeSwitch(RummyUtils.game_amount_pay_type);
                    }
                    mCashFreeFilterDialog.dismiss();

                }
            });
        mCashFreeFilterDialog.show();
    }

    /**
     * Binds every filter item in the dialog to lobbyFilterModel. It marks the current selection,
     * then attaches toggle listeners. Clear-all and apply send the FILTER event that list
     * fragments use.
     */
    private void setDataAndClickListenersOnFilters(final Dialog dialog) {

        // A null model is replaced with a fresh one so the checks below never see null.
        if (lobbyFilterModel == null)
            lobbyFilterModel = new LobbyFilterModel();

        ll_filter_best_2 = dialog.findViewById(R.id.ll_filter_best_2);
        ll_filter_best_3 = dialog.findViewById(R.id.ll_filter_best_3);
        ll_filter_51 = dialog.findViewById(R.id.ll_filter_51);
        ll_filter_101 = dialog.findViewById(R.id.ll_filter_101);
        ll_filter_201 = dialog.findViewById(R.id.ll_filter_201);
        ll_filter_ultra_low = dialog.findViewById(R.id.ll_filter_ultra_low);
        ll_filter_low = dialog.findViewById(R.id.ll_filter_low);
        ll_filter_medium = dialog.findViewById(R.id.ll_filter_medium);
        ll_filter_high = dialog.findViewById(R.id.ll_filter_high);
        ll_filter_player_2 = dialog.findViewById(R.id.ll_filter_player_2);
        ll_filter_player_6 = dialog.findViewById(R.id.ll_filter_player_6);
        ll_filter_less_than_one = dialog.findViewById(R.id.ll_filter_less_than_one);
        ll_filter_greater_than_one = dialog.findViewById(R.id.ll_filter_greater_than_one);
        ll_filter_greater_than_ten = dialog.findViewById(R.id.ll_filter_greater_than_ten);

        btn_clear_all = dialog.findViewById(R.id.btn_clear_all);
        btn_filter_apply = dialog.findViewById(R.id.btn_filter_apply);

        tv_best_of_2 = dialog.findViewById(R.id.tv_best_of_2);
        tv_best_of_3 = dialog.findViewById(R.id.tv_best_of_3);
        tv_pool_51 = dialog.findViewById(R.id.tv_pool_51);
        tv_pool_101 = dialog.findViewById(R.id.tv_pool_101);
        tv_pool_201 = dialog.findViewById(R.id.tv_pool_201);
        tv_ultra_low = dialog.findViewById(R.id.tv_ultra_low);
        tv_low = dialog.findViewById(R.id.tv_low);
        tv_medium = dialog.findViewById(R.id.tv_medium);
        tv_high = dialog.findViewById(R.id.tv_high);
        tv_player_2 = dialog.findViewById(R.id.tv_player_2);
        tv_player_6 = dialog.findViewById(R.id.tv_player_6);
        tv_less_than_one = dialog.findViewById(R.id.tv_less_than_one);
        tv_greater_than_one = dialog.findViewById(R.id.tv_greater_than_one);
        tv_greater_than_ten = dialog.findViewById(R.id.tv_greater_than_ten);

        // The 51-pool filter item exists only when 51 pools is enabled.
        if (RummyUtils.IS_51_POOLS_ENABLED) {
            ll_filter_51.setVisibility(View.VISIBLE);
        } else {
            ll_filter_51.setVisibility(View.GONE);
        }

        // For string fields, only an empty string counts as unselected. A null or any other value
        // shows as selected. For example, str_3_deals "3" shows best-of-3 as selected.
        if (lobbyFilterModel != null && lobbyFilterModel.str_2_deals != null && lobbyFilterModel.str_2_deals.equalsIgnoreCase(""))
            unSelectedFilter(ll_filter_best_2, tv_best_of_2);
        else
            selectedFilter(ll_filter_best_2, tv_best_of_2);

        if (lobbyFilterModel != null && lobbyFilterModel.str_3_deals != null && lobbyFilterModel.str_3_deals.equalsIgnoreCase(""))
            unSelectedFilter(ll_filter_best_3, tv_best_of_3);
        else
            selectedFilter(ll_filter_best_3, tv_best_of_3);

        if (lobbyFilterModel != null && lobbyFilterModel.str_2_players != null && lobbyFilterModel.str_2_players.equalsIgnoreCase(""))
            unSelectedFilter(ll_filter_player_2, tv_player_2);
        else
            selectedFilter(ll_filter_player_2, tv_player_2);

        if (lobbyFilterModel != null && lobbyFilterModel.str_6_players != null && lobbyFilterModel.str_6_players.equalsIgnoreCase(""))
            unSelectedFilter(ll_filter_player_6, tv_player_6);
        else
            selectedFilter(ll_filter_player_6, tv_player_6);

        if (lobbyFilterModel != null && lobbyFilterModel.str_51_pool != null && lobbyFilterModel.str_51_pool.equalsIgnoreCase(""))
            unSelectedFilter(ll_filter_51, tv_pool_51);
        else
            selectedFilter(ll_filter_51, tv_pool_51);

        if (lobbyFilterModel != null && lobbyFilterModel.str_101_pool != null && lobbyFilterModel.str_101_pool.equalsIgnoreCase(""))
            unSelectedFilter(ll_filter_101, tv_pool_101);
        else
            selectedFilter(ll_filter_101, tv_pool_101);

        if (lobbyFilterModel != null && lobbyFilterModel.str_201_pool != null && lobbyFilterModel.str_201_pool.equalsIgnoreCase(""))
            unSelectedFilter(ll_filter_201, tv_pool_201);
        else
            selectedFilter(ll_filter_201, tv_pool_201);

        // Boolean fields are selected when true and unselected otherwise.
        if (lobbyFilterModel != null && lobbyFilterModel.is_ultra_low)
            selectedFilter(ll_filter_ultra_low, tv_ultra_low);
        else
            unSelectedFilter(ll_filter_ultra_low, tv_ultra_low);

        if (lobbyFilterModel != null && lobbyFilterModel.is_low)
            selectedFilter(ll_filter_low, tv_low);
        else
            unSelectedFilter(ll_filter_low, tv_low);

        if (lobbyFilterModel != null && lobbyFilterModel.is_medium)
            selectedFilter(ll_filter_medium, tv_medium);
        else
            unSelectedFilter(ll_filter_medium, tv_medium);

        if (lobbyFilterModel != null && lobbyFilterModel.is_high)
            selectedFilter(ll_filter_high, tv_high);
        else
            unSelectedFilter(ll_filter_high, tv_high);

        if (lobbyFilterModel != null && lobbyFilterModel.is_less_than_one)
            selectedFilter(ll_filter_less_than_one, tv_less_than_one);
        else
            unSelectedFilter(ll_filter_less_than_one, tv_less_than_one);

        if (lobbyFilterModel != null && lobbyFilterModel.is_greater_than_one)
            selectedFilter(ll_filter_greater_than_one, tv_greater_than_one);
        else
            unSelectedFilter(ll_filter_greater_than_one, tv_greater_than_one);

        if (lobbyFilterModel != null && lobbyFilterModel.is_greater_than_ten)
            selectedFilter(ll_filter_greater_than_ten, tv_greater_than_ten);
        else
            unSelectedFilter(ll_filter_greater_than_ten, tv_greater_than_ten);

        // Each string toggle stores its number ("2", "3", "51", and so on) when selected and ""
        // when cleared. Only selecting sends a filter-selected event.
        ll_filter_best_2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Selecting requires the field to be exactly "". A null field goes to the clear
                // branch, which sets it to "".
                if (lobbyFilterModel != null && lobbyFilterModel.str_2_deals != null && lobbyFilterModel.str_2_deals.equalsIgnoreCase("")) {
                    mIsFilterStatusChanged = true;
                    lobbyFilterModel.str_2_deals = "2";
                    selectedFilter(view, tv_best_of_2);
                    updateFilterSelectedEventOnRummy(tv_best_of_2.getText().toString());
                } else {
                    mIsFilterStatusChanged = false;
                    lobbyFilterModel.str_2_deals = "";
                    unSelectedFilter(view, tv_best_of_2);
                }
            }
        });

        ll_filter_best_3.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (lobbyFilterModel != null && lobbyFilterModel.str_3_deals != null && lobbyFilterModel.str_3_deals.equalsIgnoreCase("")) {
                    mIsFilterStatusChanged = true;
                    lobbyFilterModel.str_3_deals = "3";
                    selectedFilter(view, tv_best_of_3);
                    updateFilterSelectedEventOnRummy(tv_best_of_3.getText().toString());
                } else {
                    mIsFilterStatusChanged = false;
                    lobbyFilterModel.str_3_deals = "";
                    unSelectedFilter(view, tv_best_of_3);
                }
            }
        });

        ll_filter_51.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (lobbyFilterModel != null && lobbyFilterModel.str_51_pool != null && lobbyFilterModel.str_51_pool.equalsIgnoreCase("")) {
                    mIsFilterStatusChanged = true;
                    lobbyFilterModel.str_51_pool = "51";
                    selectedFilter(view, tv_pool_51);
                    updateFilterSelectedEventOnRummy(tv_pool_51.getText().toString());
                } else {
                    mIsFilterStatusChanged = false;
                    lobbyFilterModel.str_51_pool = "";
                    unSelectedFilter(view, tv_pool_51);
                }
            }
        });

        ll_filter_101.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (lobbyFilterModel != null && lobbyFilterModel.str_101_pool != null && lobbyFilterModel.str_101_pool.equalsIgnoreCase("")) {
                    mIsFilterStatusChanged = true;
                    lobbyFilterModel.str_101_pool = "101";
                    selectedFilter(view, tv_pool_101);
                    updateFilterSelectedEventOnRummy(tv_pool_101.getText().toString());
                } else {
                    mIsFilterStatusChanged = false;
                    lobbyFilterModel.str_101_pool = "";
                    unSelectedFilter(view, tv_pool_101);
                }
            }
        });

        ll_filter_201.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (lobbyFilterModel != null && lobbyFilterModel.str_201_pool != null && lobbyFilterModel.str_201_pool.equalsIgnoreCase("")) {
                    mIsFilterStatusChanged = true;
                    lobbyFilterModel.str_201_pool = "201";
                    selectedFilter(view, tv_pool_201);
                    updateFilterSelectedEventOnRummy(tv_pool_201.getText().toString());
                } else {
                    mIsFilterStatusChanged = false;
                    lobbyFilterModel.str_201_pool = "";
                    unSelectedFilter(view, tv_pool_201);
                }
            }
        });

        ll_filter_player_2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (lobbyFilterModel != null && lobbyFilterModel.str_2_players != null && lobbyFilterModel.str_2_players.equalsIgnoreCase("")) {
                    mIsFilterStatusChanged = true;
                    lobbyFilterModel.str_2_players = "2";
                    selectedFilter(view, tv_player_2);
                    updateFilterSelectedEventOnRummy(tv_player_2.getText().toString());
                } else {
                    mIsFilterStatusChanged = false;
                    lobbyFilterModel.str_2_players = "";
                    unSelectedFilter(view, tv_player_2);
                }
            }
        });

        ll_filter_player_6.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (lobbyFilterModel != null && lobbyFilterModel.str_6_players != null && lobbyFilterModel.str_6_players.equalsIgnoreCase("")) {
                    mIsFilterStatusChanged = true;
                    lobbyFilterModel.str_6_players = "6";
                    selectedFilter(view, tv_player_6);
                    updateFilterSelectedEventOnRummy(tv_player_6.getText().toString());
                } else {
                    mIsFilterStatusChanged = false;
                    lobbyFilterModel.str_6_players = "";
                    unSelectedFilter(view, tv_player_6);
                }
            }
        });

        // Boolean toggles flip the field. The changed flag is reset first and set true only when
        // the item becomes selected.
        ll_filter_ultra_low.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                mIsFilterStatusChanged = false;
                if (lobbyFilterModel != null && lobbyFilterModel.is_ultra_low) {
                    lobbyFilterModel.is_ultra_low = false;
                    unSelectedFilter(ll_filter_ultra_low, tv_ultra_low);
                } else {
                    mIsFilterStatusChanged = true;
                    lobbyFilterModel.is_ultra_low = true;
                    selectedFilter(ll_filter_ultra_low, tv_ultra_low);
                    updateFilterSelectedEventOnRummy(tv_ultra_low.getText().toString());
                }
            }
        });

        ll_filter_low.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                mIsFilterStatusChanged = false;
                if (lobbyFilterModel != null && lobbyFilterModel.is_low) {
                    lobbyFilterModel.is_low = false;
                    unSelectedFilter(ll_filter_low, tv_low);
                } else {
                    mIsFilterStatusChanged = true;
                    lobbyFilterModel.is_low = true;
                    selectedFilter(ll_filter_low, tv_low);
                    updateFilterSelectedEventOnRummy(tv_low.getText().toString());
                }
            }
        });

        ll_filter_medium.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                mIsFilterStatusChanged = false;
                if (lobbyFilterModel != null && lobbyFilterModel.is_medium) {
                    lobbyFilterModel.is_medium = false;
                    unSelectedFilter(ll_filter_medium, tv_medium);
                } else {
                    mIsFilterStatusChanged = true;
                    lobbyFilterModel.is_medium = true;
                    selectedFilter(ll_filter_medium, tv_medium);
                    updateFilterSelectedEventOnRummy(tv_medium.getText().toString());
                }
            }
        });

        ll_filter_high.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                mIsFilterStatusChanged = false;
                if (lobbyFilterModel != null && lobbyFilterModel.is_high) {
                    lobbyFilterModel.is_high = false;
                    unSelectedFilter(ll_filter_high, tv_high);
                } else {
                    mIsFilterStatusChanged = true;
                    lobbyFilterModel.is_high = true;
                    selectedFilter(ll_filter_high, tv_high);
                    updateFilterSelectedEventOnRummy(tv_high.getText().toString());
                }
            }
        });

        ll_filter_less_than_one.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                mIsFilterStatusChanged = false;
                if (lobbyFilterModel != null && lobbyFilterModel.is_less_than_one) {
                    lobbyFilterModel.is_less_than_one = false;
                    unSelectedFilter(ll_filter_less_than_one, tv_less_than_one);
                } else {
                    mIsFilterStatusChanged = true;
                    lobbyFilterModel.is_less_than_one = true;
                    selectedFilter(ll_filter_less_than_one, tv_less_than_one);
                    updateFilterSelectedEventOnRummy(tv_less_than_one.getText().toString());
                }
            }
        });

        ll_filter_greater_than_one.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                mIsFilterStatusChanged = false;
                if (lobbyFilterModel != null && lobbyFilterModel.is_greater_than_one) {
                    lobbyFilterModel.is_greater_than_one = false;
                    unSelectedFilter(ll_filter_greater_than_one, tv_greater_than_one);
                } else {
                    mIsFilterStatusChanged = true;
                    lobbyFilterModel.is_greater_than_one = true;
                    selectedFilter(ll_filter_greater_than_one, tv_greater_than_one);
                    updateFilterSelectedEventOnRummy(tv_greater_than_one.getText().toString());
                }
            }
        });

        ll_filter_greater_than_ten.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                mIsFilterStatusChanged = false;
                if (lobbyFilterModel != null && lobbyFilterModel.is_greater_than_ten) {
                    lobbyFilterModel.is_greater_than_ten = false;
                    unSelectedFilter(ll_filter_greater_than_ten, tv_greater_than_ten);
                } else {
                    mIsFilterStatusChanged = true;
                    lobbyFilterModel.is_greater_than_ten = true;
                    selectedFilter(ll_filter_greater_than_ten, tv_greater_than_ten);
                    updateFilterSelectedEventOnRummy(tv_greater_than_ten.getText().toString());
                }
            }
        });

        btn_clear_all.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // clearAllFilters swaps in a fresh model, every item is drawn unselected, and
                // performClearAllAction then sends that empty model to the lists.
                clearAllFilters();
                unSelectedFilter(ll_filter_51, tv_pool_51);
                unSelectedFilter(ll_filter_101, tv_pool_101);
                unSelectedFilter(ll_filter_201, tv_pool_201);
                unSelectedFilter(ll_filter_best_2, tv_best_of_2);
                unSelectedFilter(ll_filter_best_3, tv_best_of_3);
                unSelectedFilter(ll_filter_player_2, tv_player_2);
                unSelectedFilter(ll_filter_player_6, tv_player_6);
                unSelectedFilter(ll_filter_high, tv_high);
                unSelectedFilter(ll_filter_medium, tv_medium);
                unSelectedFilter(ll_filter_low, tv_low);
                unSelectedFilter(ll_filter_ultra_low, tv_ultra_low);
                unSelectedFilter(ll_filter_less_than_one, tv_less_than_one);
                unSelectedFilter(ll_filter_greater_than_one, tv_greater_than_one);
                unSelectedFilter(ll_filter_greater_than_ten, tv_greater_than_ten);
                // The FILTER event is what tells the list fragments, since their original model
                // reference was replaced.
                performClearAllAction();

                HashMap<String, String> map = new HashMap<>();
                map.put("game_type", RummyUtils.game_type_selected);
                CommonMethods.sendRummyGraphDBEvents(mActivity, map, String.valueOf(RummyGraphDBEvents.rummy_filter_clear_all_clicked));
            }
        });

        btn_filter_apply.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Apply updates the filter icon, sends the current model in a FILTER event, and
                // closes the dialog. The selection is not saved to preferences here.
                checkIfFilterApplied(mIsFilterStatusChanged);
                performClearAllAction();
                isFilterDialogShowing = false;
                dialog.dismiss();
                HashMap<String, String> map = new HashMap<>();
                map.put("game_type", RummyUtils.game_type_selected);
                CommonMethods.sendRummyGraphDBEvents(mActivity, map, String.valueOf(RummyGraphDBEvents.rummy_filter_apply_clicked));
            }
        });

    }

    /**
     * Records a rummy_filter_selected event with the current game type and the label of the item
     * just selected.
     */
    private void updateFilterSelectedEventOnRummy(String filterSelected) {
        HashMap<String, String> map = new HashMap<>();
        map.put("game_type", RummyUtils.game_type_selected);
        map.put("field_selected", filterSelected);
        CommonMethods.sendRummyGraphDBEvents(mActivity, map, String.valueOf(RummyGraphDBEvents.rummy_filter_selected));
    }

    @Subscribe
    public void onMessageEvent(LobbyEvents lobbyEvents) {
        if (isViewLifeCycleResumed()) {
            lobbyEvents.getName().equalsIgnoreCase("tournament_refresh");
        }
    }

    private void checkIfFilterApplied(Boolean bValue) {
        // The icon depends only on the model's checkIfAnyFilterIsSelected result, not on the flag
        // passed in.
        if (Boolean.valueOf(lobbyFilterModel.checkIfAnyFilterIsSelected())) {
            iv_show_filter.setImageDrawable(ContextCompat.getDrawable(mActivity, mActivity.getResources().getIdentifier(
                    "ic_lobby_selected", "drawable", mActivity.getPackageName()))
            );
        } else {
            iv_show_filter.setImageDrawable(ContextCompat.getDrawable(mActivity, mActivity.getResources().getIdentifier(
                    "ic_lobby_new_filter", "drawable", mActivity.getPackageName()))
            );
        }
    }

    public void performClearAllAction() {
        // Sends the current table list and filter model as a FILTER event, so each list fragment
        // can filter again.
        LobbyEvents lobbyEvents = new LobbyEvents("FILTER", tables);
        lobbyEvents.setFilterModel(lobbyFilterModel);
        RummyUtils.sendEvent(lobbyEvents);

    }

    /**
     * Sends the tournament filter model as a FILTER_TOURNAMENT event.
     */
    private void sendEventForTournamentFilter() {

        LobbyEvents LobbyEvents = new LobbyEvents("FILTER_TOURNAMENT");
        LobbyEvents.setFilterModelForTournament(lobbyFilterModelTournament);
        RummyUtils.sendEvent(LobbyEvents);
    }

    /**
     * Resets the changed flag, replaces the filter model with a new default one, and restores the
     * plain filter icon.
     */
    private void clearAllFilters() {
        mIsFilterStatusChanged = false;
        lobbyFilterModel = new LobbyFilterModel();
        iv_show_filter.setImageDrawable(ContextCompat.getDrawable(mActivity, mActivity.getResources().getIdentifier(
                "ic_lobby_new_filter", "drawable", mActivity.getPackageName())));
    }

    /**
     * Styles a filter item as selected with a background and text colour.
     */
    private void selectedFilter(View rootview, TextView textView) {
        rootview.setBackground(ContextCompat.getDrawable(mActivity, R.drawable.bottom_pupup_filter_tab_selected_bg));
        textView.setTextColor(ContextCompat.getColor(mActivity, R.color.filter_item_selected_text_color));
    }

    /**
     * Styles a filter item as unselected with black text.
     */
    private void unSelectedFilter(View rootview, TextView textView) {
        rootview.setBackground(ContextCompat.getDrawable(mActivity, R.drawable.bottom_pupup_filter_tab_unselected_bg));
        textView.setTextColor(ContextCompat.getColor(mActivity, R.color.black));
    }

    /**
     * Selected style for the cash/free chooser, which uses a borderless background.
     */
    private void selectedFilterGameType(View rootview, TextView textView) {
        rootview.setBackground(ContextCompat.getDrawable(mActivity, R.drawable.bottom_pupup_filter_tab_without_border_selected_bg));
        textView.setTextColor(ContextCompat.getColor(mActivity, R.color.filter_item_selected_text_color));
    }

    /**
     * Unselected style for the cash/free chooser.
     */
    private void unSelectedFilterGameType(View rootview, TextView textView) {
        rootview.setBackground(ContextCompat.getDrawable(mActivity, R.drawable.bottom_pupup_filter_tab_unselected_bg));
        textView.setTextColor(ContextCompat.getColor(mActivity, R.color.game_type_unselected_private_text_color));
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Registers the broadcast receivers on every call. Builds and initialises the view only
        // the first time. Later calls return the cached view without running setup again.
        super.onCreateView(inflater, container, savedInstanceState);
        // Clears the tournament-detail-closed flag each time the view is requested.
        RummyUtils.isTournamentDetailScreenJustClosed = false;
        IntentFilter iff = new IntentFilter("promotion_data_broadcast");
        // RECEIVER_NOT_EXPORTED keeps broadcasts from other apps out of these receivers.
        ContextCompat.registerReceiver(getActivity(), receiverAllPromotions, iff, ContextCompat.RECEIVER_NOT_EXPORTED);
        IntentFilter iff2 = new IntentFilter("cash_balance_broadcast");
        ContextCompat.registerReceiver(getActivity(), receiverUserBalanceUpdates, iff2, ContextCompat.RECEIVER_NOT_EXPORTED);
        IntentFilter iff3 = new IntentFilter("explicit_bonus_enabled");
        ContextCompat.registerReceiver(getActivity(), explicitBonusEnabledReceiver, iff3, ContextCompat.RECEIVER_NOT_EXPORTED);
        IntentFilter iff4 = new IntentFilter("rake_config_enabled");
        ContextCompat.registerReceiver(getActivity(), rakeConfigurationReceiver, iff4, ContextCompat.RECEIVER_NOT_EXPORTED);
        IntentFilter iff5 = new IntentFilter("user_bonus_balance");
        ContextCompat.registerReceiver(getActivity(), userBonusBalanceUpdateReceiver, iff5, ContextCompat.RECEIVER_NOT_EXPORTED);
        // The receivers were just registered, so onStart must not register them again.
        mReceiversStopped = false;
        // mView caches the inflated layout, so the setup below runs once for each fragment
        // instance.
        if (mView == null) {
            mView = inflater.inflate(R.layout.fragment_lobby_new_advanced, container, false);
            RummyUtils.LobbyTypePlayerIn = "new_lobby";
            // Leftover tables are cleared before a fresh load.
            if (tables != null) {
                tables.clear();
            }
            if (mSelectedTable != null) {
                mSortedList.clear();
            }

            // Order matters. init sets the game and pay type. Views must be bound before listeners
            // and the pager. The list fragments must exist before setCashFreeSwitch builds an
            // adapter from them. Login starts the data load.
            init();
            setIdsToViews(mView);
            setListnersToViews();
            initListFragments();
            setViewPaggerPagePageListener();
            performEngineLoginAction();
            TLog.i(TAG, "calling lobby fragment on create view");
            setCashFreeSwitch();
            setUIForGuesUI();
            setcashTourneySwitch("cash");
            return mView;
        } else {
            return mView;
        }
    }

    // Puts the table into the cash or practice list that matches its variant and player count
    private void sortListBasedonGameAndPlayers(Table currentTable) {
        // Routes a table into one of the shared per-variant lists by game type, pool size, player
        // count or best-of count. CASH_CASH tables that pass the gold check go to the cash lists.
        // Any other table goes to the practice lists only when SHOW_PRACTICE_GAMES is set.
        String strGameType = RummyUtils.getVariantType(currentTable.getTable_type());
        // Needs a known variant type and a bet, and the table cost must be CASH_CASH, ignoring
        // case.
        if (strGameType != null && currentTable.getBet() != null && currentTable.getTable_cost().equalsIgnoreCase("CASH_CASH")
                && currentTable.checkIfGoldGameCanBeJoined()) {
            // Points is matched by "pr" or "points" in the lowercased variant type. A max player
            // count of "2" picks the two-player list, and any other count the six-player list.
            if (strGameType.toLowerCase().contains("pr") || strGameType.toLowerCase().contains("points")) {
                if(currentTable.getMaxplayer().equalsIgnoreCase("2"))
                {
                    // Cash tables are skipped when containsBet reports their bet already in the
                    // list, unless the list is still empty.
                    if (RummyUtils.containsBet(RummyUtils.points2PlayersList_new, currentTable.getBet(), currentTable)) {
                        if (RummyUtils.points2PlayersList_new.size() == 0) {
                            RummyUtils.points2PlayersList_new.add(currentTable);
                        }
                    } else {
                        RummyUtils.points2PlayersList_new.add(currentTable);
                    }
                }
                else {
                    if (RummyUtils.containsBet(RummyUtils.points6PlayersList_new, currentTable.getBet(), currentTable)) {
                        if (RummyUtils.points6PlayersList_new.size() == 0) {
                            RummyUtils.points6PlayersList_new.add(currentTable);
                        }
                    } else {
                        RummyUtils.points6PlayersList_new.add(currentTable);
                    }
                }

            } else if (strGameType.contains("Pools")) {
                // Pools are matched by a capital "Pools". The table type picks the size: "51",
                // then "101", and any other pool type goes to the 201 lists.
                if (currentTable.getTable_type().contains("51"))
                    if(currentTable.getMaxplayer().equalsIgnoreCase("2"))
                    {
                        if (RummyUtils.containsBet(RummyUtils.pools2Players51List_new, currentTable.getBet(), currentTable)) {
                            if (RummyUtils.pools2Players51List_new.size() == 0) {
                                RummyUtils.pools2Players51List_new.add(currentTable);
                            }
                        } else {
                            RummyUtils.pools2Players51List_new.add(currentTable);
                        }
                    }
                    else {
                        if (RummyUtils.containsBet(RummyUtils.pools6Players51List_new, currentTable.getBet(), currentTable)) {
                            if (RummyUtils.pools6Players51List_new.size() == 0) {
                                RummyUtils.pools6Players51List_new.add(currentTable);
                            }
                        } else {
                            RummyUtils.pools6Players51List_new.add(currentTable);
                        }
                    }
                else if (currentTable.getTable_type().contains("101")) {
                    if(currentTable.getMaxplayer().equalsIgnoreCase("2"))
                    {
                        if (RummyUtils.containsBet(RummyUtils.pools2Players101List_new, currentTable.getBet(), currentTable)) {
                            if (RummyUtils.pools2Players101List_new.size() == 0) {
                                RummyUtils.pools2Players101List_new.add(currentTable);
                            }
                        } else {
                            RummyUtils.pools2Players101List_new.add(currentTable);
                        }
                    }
                    else {
                        if (RummyUtils.containsBet(RummyUtils.pools6Players101List_new, currentTable.getBet(), currentTable)) {
                            if (RummyUtils.pools6Players101List_new.size() == 0) {
                                RummyUtils.pools6Players101List_new.add(currentTable);
                            }
                        } else {
                            RummyUtils.pools6Players101List_new.add(currentTable);
                        }
                    }
                } else {
                    // The fallback branch also covers pool types that contain neither "51" nor
                    // "101".
                    if(currentTable.getMaxplayer().equalsIgnoreCase("2"))
                    {
                        if (RummyUtils.containsBet(RummyUtils.pools2Players201List_new, currentTable.getBet(), currentTable)) {
                            if (RummyUtils.pools2Players201List_new.size() == 0) {
                                RummyUtils.pools2Players201List_new.add(currentTable);
                            }
                        } else {
                            RummyUtils.pools2Players201List_new.add(currentTable);
                        }
                    }
                    else {
                        if (RummyUtils.containsBet(RummyUtils.pools6Players201List_new, currentTable.getBet(), currentTable)) {
                            if (RummyUtils.pools6Players201List_new.size() == 0) {
                                RummyUtils.pools6Players201List_new.add(currentTable);
                            }
                        } else {
                            RummyUtils.pools6Players201List_new.add(currentTable);
                        }
                    }
                }
            }
            // Deals is a separate check rather than an else branch. Tables containing BEST_OF_2 go
            // to best-of-2, and every other deals table to best-of-3.
            if (strGameType.contains("Deals")) {
                if (currentTable.getTable_type().contains("BEST_OF_2")) {
                    if (RummyUtils.containsBet(RummyUtils.dealsBestOf2List_new, currentTable.getBet(), currentTable)) {
                        if (RummyUtils.dealsBestOf2List_new.size() == 0) {
                            RummyUtils.dealsBestOf2List_new.add(currentTable);
                        }
                    } else {
                        RummyUtils.dealsBestOf2List_new.add(currentTable);
                    }
                } else {
                    if (RummyUtils.containsBet(RummyUtils.dealsBestOf3List_new, currentTable.getBet(), currentTable)) {
                        if (RummyUtils.dealsBestOf3List_new.size() == 0) {
                            RummyUtils.dealsBestOf3List_new.add(currentTable);
                        }
                    } else {
                        RummyUtils.dealsBestOf3List_new.add(currentTable);
                    }
                }
            }
        } else if (RummyUtils.SHOW_PRACTICE_GAMES && strGameType != null && currentTable.getBet() != null) {
            // Practice lists follow the same routing but take every table, without the containsBet
            // check.
            if (strGameType.toLowerCase().contains("pr") || strGameType.toLowerCase().contains("points")) {
                if(currentTable.getMaxplayer().equalsIgnoreCase("2"))
                    RummyUtils.fun_points2PlayersList.add(currentTable);
                else
                    RummyUtils.fun_points6PlayersList.add(currentTable);
            } else if (strGameType.contains("Pools")) {
                if (currentTable.getTable_type().contains("51"))
                    if(currentTable.getMaxplayer().equalsIgnoreCase("2"))
                        RummyUtils.fun_pools2Players51List.add(currentTable);
                    else
                        RummyUtils.fun_pools6Players51List.add(currentTable);
                else if (currentTable.getTable_type().contains("101"))   {
                    if(currentTable.getMaxplayer().equalsIgnoreCase("2"))
                        RummyUtils.fun_pools2Players101List.add(currentTable);
                    else
                        RummyUtils.fun_pools6Players101List.add(currentTable);
                }else {
                    if(currentTable.getMaxplayer().equalsIgnoreCase("2"))
                        RummyUtils.fun_pools2Players201List.add(currentTable);
                    else
                        RummyUtils.fun_pools6Players201List.add(currentTable);
                }
            }
            if (strGameType.contains("Deals")) {
                if (currentTable.getTable_type().contains("BEST_OF_2"))
                    RummyUtils.fun_dealsBestOf2List.add(currentTable);
                else
                    RummyUtils.fun_dealsBestOf3List.add(currentTable);
            }
        }
    }

    private void setcashTourneySwitch(String cashtourney) {
        // Both sub-tabs are reset first, then the chosen one is highlighted. The matching
        // TAB_CLICK_EVENT, "rummy" or "tournament", is broadcast.
        unselectCashTourney();
        if (cashtourney.equalsIgnoreCase("cash")) {
            showView(llRummyGamesAll);
            showView(slider_ll);
            showView(viewPager);

            hideView(llcomingsoon);
            hideView(fl_tournament_layout);
            llCash.setBackground(ContextCompat.getDrawable(mActivity, R.drawable.lobby_subtab_selected_bg));
            tv_lobby_cash.setTypeface(ResourcesCompat.getFont(mActivity, R.font.rubik_medium), Typeface.NORMAL);

            // Switching to cash always broadcasts "rummy", so selecting a game type also informs
            // the host.
            Bundle bundle_cash = new Bundle();
            bundle_cash.putString("selected_tab_name", "rummy");

            Intent intent_cash = new Intent("TAB_CLICK_EVENT");
            intent_cash.putExtras(bundle_cash);
            LocalBroadcastManager.getInstance(mActivity).sendBroadcast(intent_cash);

        } else if (cashtourney.equalsIgnoreCase("tournaments")) {
            // Tournament mode hides the variant tabs, banner and pager, and shows the tournament
            // container.
            hideView(llRummyGamesAll);
            hideView(slider_ll);
            hideView(viewPager);
            hideView(llcomingsoon);
            showView(fl_tournament_layout);
            llTournament.setBackground(ContextCompat.getDrawable(mActivity, R.drawable.lobby_subtab_selected_bg));
            tv_lobby_tounraments.setTypeface(ResourcesCompat.getFont(mActivity, R.font.rubik_medium), Typeface.NORMAL);

            Bundle bundle = new Bundle();
            bundle.putString("selected_tab_name", "tournament");

            Intent intent = new Intent("TAB_CLICK_EVENT");
            intent.putExtras(bundle);
            LocalBroadcastManager.getInstance(mActivity).sendBroadcast(intent);
        }
    }

    /**
     * Sets both sub-tabs to the unselected background and regular font.
     */
    private void unselectCashTourney() {
        llCash.setBackground(ContextCompat.getDrawable(mActivity, R.drawable.lobby_subtab_unselected_bg));
        llTournament.setBackground(ContextCompat.getDrawable(mActivity, R.drawable.lobby_subtab_unselected_bg));
        tv_lobby_cash.setTypeface(ResourcesCompat.getFont(mActivity, R.font.rubik_reg), Typeface.NORMAL);
        tv_lobby_tounraments.setTypeface(ResourcesCompat.getFont(mActivity, R.font.rubik_reg), Typeface.NORMAL);
    }

    private void initListFragments() {

        // Default filter: six players and best-of-3 are selected (non-empty), two players and
        // best-of-2 are not.
        if(lobbyFilterModel!=null)
        {
            lobbyFilterModel.str_2_players = "";
            lobbyFilterModel.str_6_players = "6";
            lobbyFilterModel.str_2_deals = "";
            lobbyFilterModel.str_3_deals = "3";

        }
        // All ten list fragments get the same filter model instance and the balance text as it is
        // now.
        pointsFreeListFragment = LobbyListAdvancedFragment.newInstance("", "",
                "", "PR", strUserBalance, lobbyFilterModel);

        pool51FreeListFragment = LobbyListAdvancedFragment.newInstance("51",
                "", "", "POOLS", strUserBalance, lobbyFilterModel);
        pool101FreeListFragment = LobbyListAdvancedFragment.newInstance("",
                "101", "", "POOLS", strUserBalance, lobbyFilterModel);
        pool201FreeListFragment = LobbyListAdvancedFragment.newInstance("",
                "", "201", "POOLS", strUserBalance, lobbyFilterModel);

        // The free and cash deals fragments receive different middle arguments, "2" and "3".
        dealsFreeListFragment = LobbyListAdvancedFragment.newInstance("",
                "2", "3", "DEALS", strUserBalance, lobbyFilterModel);

        //Cash fragments
        pointsCashListFragment = LobbyListAdvancedFragment.newInstance("", "",
                "", "PR", strUserBalance, lobbyFilterModel);
        pool51CashListFragment = LobbyListAdvancedFragment.newInstance("51",
                "", "", "POOLS", strUserBalance, lobbyFilterModel);
        pool101CashListFragment = LobbyListAdvancedFragment.newInstance("",
                "101", "", "POOLS", strUserBalance, lobbyFilterModel);
        pool201CashListFragment = LobbyListAdvancedFragment.newInstance("",
                "", "201", "POOLS", strUserBalance, lobbyFilterModel);
        dealsCashListFragment = LobbyListAdvancedFragment.newInstance("",
                "3", "3", "DEALS", strUserBalance, lobbyFilterModel);

        // The tournament fragment gets the current pay type and the promotions known at this
        // moment.
        tournamentListFragment = new TournamentsFragment();
        Bundle bundleTourneyFrag = new Bundle();
        bundleTourneyFrag.putString("game_variant","Cash");
        bundleTourneyFrag.putString("tourney_pay_type",RummyUtils.game_amount_pay_type);
        // allPromotion is serialized here, so promotions received later are not in these
        // arguments.
        bundleTourneyFrag.putString("promotions",new Gson().toJson(allPromotion));
        tournamentListFragment.setArguments(bundleTourneyFrag);

        // The page order here is the order of the pager pages, and clickOnRummyTab finds pages by
        // their position in these lists.
        listoffreefragments.add(pointsFreeListFragment);
        listoffreefragments.add(pool101FreeListFragment);
        listoffreefragments.add(pool201FreeListFragment);
        listoffreefragments.add(dealsFreeListFragment);
        listoffreefragments.add(pool51FreeListFragment);

        // sortTablesList rebuilds this list later, keeping only variants that have tables.
        listofcashfragments.add(pointsCashListFragment);
        listofcashfragments.add(pool101CashListFragment);
        listofcashfragments.add(pool201CashListFragment);
        listofcashfragments.add(dealsCashListFragment);
        listofcashfragments.add(pool51CashListFragment);
    }

    private void setViewPaggerPagePageListener() {
        // On each page change the scroll view returns to the top and the tab for the new page is
        // highlighted.
        viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {

            @Override
            public void onPageSelected(int position) {
                // A new page starts at the top of the scroll view.
                nestedScrollView.scrollTo(0, 0);
                // The adapter's getItem is called only for positions that exist, so an
                // out-of-range page never looks up a fragment.
                if (viewPager.getAdapter() != null && viewPager.getAdapter() instanceof FragmentPagerAdapter && viewPager.getAdapter().getCount() > position) {
                    try {
                        // These adapters return the stored fragment instances, so the identity
                        // checks in setTabSelection can match them.
                        Fragment frag = ((FragmentPagerAdapter) viewPager.getAdapter()).getItem(position);
                        if (frag instanceof LobbyListAdvancedFragment || frag instanceof TournamentsFragment) {
                            setTabSelection(frag);
                        }

                    } catch (Exception e) {
                        CommonMethods.logErrorForAll(TAG, e.getMessage(), "onPageSelected");
                    }
                }

            }

            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
            }

            @Override
            public void onPageScrollStateChanged(int state) {
            }
        });
    }

    // Highlights the game-type tab that matches the given list fragment
    private void setTabSelection(Fragment fragment) {
        // Compares by reference against the fields, so only the exact instances built in
        // initListFragments match.
        if (fragment == pointsFreeListFragment || fragment == pointsCashListFragment) {
            checkForGameTypeStatus(R.id.llPointsRummyGame);
        } else if (fragment == pool51FreeListFragment || fragment == pool51CashListFragment) {
            checkForGameTypeStatus(R.id.ll51poolsRummyGame);
        } else if (fragment == pool101FreeListFragment || fragment == pool101CashListFragment) {
            checkForGameTypeStatus(R.id.ll101poolsRummyGame);
        } else if (fragment == pool201FreeListFragment || fragment == pool201CashListFragment) {
            checkForGameTypeStatus(R.id.ll201poolsRummyGame);
        } else if (fragment == dealsFreeListFragment || fragment == dealsCashListFragment) {
            checkForGameTypeStatus(R.id.llDealsRummyGame);
        }
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        // Only logs. All setup happens in onCreateView.
        super.onViewCreated(view, savedInstanceState);
        TLog.i(TAG, "calling lobby fragment on created view");
    }

    private void showShimmerEffect(){
        // Sends a SHIMMER event with shimmer on, carrying the sorted list.
        LobbyEvents lobbyEvents = new LobbyEvents("SHIMMER", mSortedList);
        lobbyEvents.setShimmer(true);
        RummyUtils.sendEvent(lobbyEvents);
    }

    private void hideShimmerEffect(){
        // Sends the same SHIMMER event with shimmer off.
        LobbyEvents lobbyEvents = new LobbyEvents("SHIMMER", mSortedList);
        lobbyEvents.setShimmer(false);
        RummyUtils.sendEvent(lobbyEvents);
    }

    public void loadLobbyDataAfterShimmerEffectInitally(){
        // Calls less than 1500 ms after the last accepted one are ignored. At 10000 ms a call at
        // 11000 ms returns early, and one at 11600 ms runs.
        if (SystemClock.elapsedRealtime() - mLastClickTime < 1500) {
            return;
        }
        mLastClickTime = SystemClock.elapsedRealtime();

        // A zero delay still posts to the main looper, so the load runs after the current
        // main-thread work finishes.
        new Handler(Looper.getMainLooper()).postDelayed(new Runnable() {
            @Override
            public void run() {

                // Cached tables are reused unless they are missing, empty, or marked for refresh.
                // Cached data is sorted at once, with no engine request.
                if (RummyUtils.lobbyTablesList != null && !RummyUtils.lobbyTablesList.isEmpty() && !RummyUtils.isLobbyNeedstoRefresh) {
                    showShimmerEffect();
                    tables = RummyUtils.lobbyTablesList;
                    sortTablesList();
                }else{
                    // Otherwise the current tables are cleared and a fresh list_gamesettings
                    // request is sent.
                    if(tables!= null)tables.clear();
                    showShimmerEffect();
                    getLobbyData();
                    // The refresh flag is cleared only when a request was actually made. A
                    // debounced call leaves it set for the next load.
                    RummyUtils.isLobbyNeedstoRefresh  = false;

                }

            }
        }, 0);

    }

    private void setCashFreeSwitch(){
        // Cash builds the cash pager. Free resets the filter model, hides the filter icon and
        // builds the free pager.
        if(RummyUtils.game_amount_pay_type.equalsIgnoreCase("cash")){
            setViewPagerForCashGames();
        }else{
            lobbyFilterModel= new LobbyFilterModel();
            hideView(iv_show_filter);
            setViewPagerForFreeGames();
        }
    }

    private void setViewPagerForFreeGames() {

        try {
            // RESUME_ONLY_CURRENT_FRAGMENT lets only the visible page reach RESUMED, while the
            // others stop at STARTED.
            viewPager.setAdapter(new FragmentPagerAdapter(getChildFragmentManager(),
                    FragmentPagerAdapter.BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT) {
                @Override
                public int getCount() {
                    // return no of fragments
                    String appType = RummyPrefManager.getString(mActivity, "pref_key_app_type", "");
                    // For the AIO app type the pager always shows four pages. Otherwise it shows
                    // one per entry in the free list.
                    if(appType.equalsIgnoreCase("AIO")){
                        return 4;
                        }
                    return listoffreefragments.size();
                }

                @Override
                public Fragment getItem(int i) {
                    // return your fragment on behalf of i
                    if (i == 0) {
                        return listoffreefragments.get(i);
                    } else if (i == 1) {
                        return listoffreefragments.get(i);
                    } else if (i == 2) {
                        return listoffreefragments.get(i);
                    }
                    else if (i == 3) {
                        return listoffreefragments.get(i);
                    }
                    else if (i == 4) {
                        return listoffreefragments.get(i);
                    }
                    // Positions 0 to 4 come from the free list, and any other position gets the
                    // tournament fragment.
                    return tournamentListFragment;
                }

            });

            // With four off-screen pages on each side, all five list pages stay created.
            viewPager.setOffscreenPageLimit(4);
            // The current page is chosen after the adapter is set.
            scrollPaggerAsPerGameType(listoffreefragments);
        } catch (IllegalStateException e) {
            CommonMethods.logErrorForAll(TAG, e.getMessage(), "setViewPagerForFreeGames");
        }

    }

    private void setViewPagerForCashGames() {
        try {
            // Cash counterpart of setViewPagerForFreeGames, backed by listofcashfragments, which
            // sortTablesList may shorten.
            viewPager.setAdapter(
                    new FragmentPagerAdapter(getChildFragmentManager(), FragmentPagerAdapter.BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT) {
                        @Override
                        public int getCount() {
                            // return no of fragments
                            String appType = RummyPrefManager.getString(mActivity, "pref_key_app_type", "");
                            if(appType.equalsIgnoreCase("AIO")){
                                return 4;
                            }
                            return listofcashfragments.size();
                        }

                        @Override
                        public Fragment getItem(int i) {
                            // return your fragment on behalf of i
                            if (i == 0) {
                                return listofcashfragments.get(i);
                            } else if (i == 1) {
                                return listofcashfragments.get(i);
                            } else if (i == 2) {
                                return listofcashfragments.get(i);
                            }
                            else if (i == 3) {
                                return listofcashfragments.get(i);
                            }
                            else if (i == 4) {
                                return listofcashfragments.get(i);
                            }

                            return tournamentListFragment;
                        }

                    });

            // Selects the page for the saved game type once the adapter is in place.
            scrollPaggerAsPerGameType(listofcashfragments);

        } catch (IllegalStateException e) {
            CommonMethods.logErrorForAll(TAG, e.getMessage(), "setViewPagerForCashGames");
        }

    }

    private void scrollPaggerAsPerGameType(List<Fragment> listofcashfragments) {

        // Posted to the pager so it runs after the adapter is laid out, and skipped if the
        // fragment has since been detached.
        viewPager.post(()->{
            if(getActivity() != null && isAdded()){
                // Each variant is checked first for its cash fragment, then its free fragment, so
                // the same method works for both lists.
                if (listofcashfragments.contains(pointsCashListFragment) && RummyUtils.game_type_selected.equalsIgnoreCase("points")) {
                    viewPager.setCurrentItem(listofcashfragments.indexOf(pointsCashListFragment));
                    checkForGameTypeStatus(R.id.llPointsRummyGame);
                }else if(listofcashfragments.contains(pointsFreeListFragment) && RummyUtils.game_type_selected.equalsIgnoreCase("points")){
                    viewPager.setCurrentItem(listofcashfragments.indexOf(pointsFreeListFragment));
                    checkForGameTypeStatus(R.id.llPointsRummyGame);
                }
                //101 pools
                else if (listofcashfragments.contains(pool101CashListFragment) && RummyUtils.game_type_selected.equalsIgnoreCase("101 pools")) {
                    viewPager.setCurrentItem(listofcashfragments.indexOf(pool101CashListFragment), false);
                    checkForGameTypeStatus(R.id.ll101poolsRummyGame);
                }else if(listofcashfragments.contains(pool101FreeListFragment) && RummyUtils.game_type_selected.equalsIgnoreCase("101 pools")){
                    viewPager.setCurrentItem(listofcashfragments.indexOf(pool101FreeListFragment), false);
                    checkForGameTypeStatus(R.id.ll101poolsRummyGame);
                }
                //201 pools
                else if(listofcashfragments.contains(pool201CashListFragment)  && RummyUtils.game_type_selected.equalsIgnoreCase("201 pools")){
                    viewPager.setCurrentItem(listofcashfragments.indexOf(pool201CashListFragment), false);
                    checkForGameTypeStatus(R.id.ll201poolsRummyGame);
                }else if(listofcashfragments.contains(pool201FreeListFragment)  && RummyUtils.game_type_selected.equalsIgnoreCase("201 pools")){
                    viewPager.setCurrentItem(listofcashfragments.indexOf(pool201FreeListFragment), false);
                    checkForGameTypeStatus(R.id.ll201poolsRummyGame);
                }
                //Deals
                else if(listofcashfragments.contains(dealsCashListFragment)  && RummyUtils.game_type_selected.equalsIgnoreCase("deals")){
                    viewPager.setCurrentItem(listofcashfragments.indexOf(dealsCashListFragment), false);
                    checkForGameTypeStatus(R.id.llDealsRummyGame);
                }else if(listofcashfragments.contains(dealsFreeListFragment)  && RummyUtils.game_type_selected.equalsIgnoreCase("deals")){
                    viewPager.setCurrentItem(listofcashfragments.indexOf(dealsFreeListFragment), false);
                    checkForGameTypeStatus(R.id.llDealsRummyGame);
                }
                //51 pools
                else if(listofcashfragments.contains(pool51CashListFragment) && RummyUtils.game_type_selected.equalsIgnoreCase("51 pools")){
                    viewPager.setCurrentItem(listofcashfragments.indexOf(pool51CashListFragment), false);
                    checkForGameTypeStatus(R.id.ll51poolsRummyGame);
                }else if(listofcashfragments.contains(pool51FreeListFragment) && RummyUtils.game_type_selected.equalsIgnoreCase("51 pools")){
                    viewPager.setCurrentItem(listofcashfragments.indexOf(pool51FreeListFragment), false);
                    checkForGameTypeStatus(R.id.ll51poolsRummyGame);
                }

                else {
                    // The fallback uses the cash points page. Its index is -1 in the free list,
                    // and the pager clamps that to page 0.
                    viewPager.setCurrentItem(listofcashfragments.indexOf(pointsCashListFragment), false);
                    checkForGameTypeStatus(R.id.llPointsRummyGame);
                }
            }

        });
    }

    /**
     * The cash block overlay is shown only to guest players in cash mode.
     */
    private void setUIForGuesUI(){
        if (RummyUtils.is_guest_player && RummyUtils.game_amount_pay_type.equalsIgnoreCase("cash")) {
            showView(rl_block_layout_cash_game);
        }else {
            hideView(rl_block_layout_cash_game);
        }
    }

    @Override
    public void onDestroy() {
        // Stops the banner loop, clears the filters, saves them, and unregisters from EventBus if
        // still registered.
        super.onDestroy();
        if (mBannerScrollHandler != null) {
            mBannerScrollHandler.removeCallbacks(mBannerScrollRunnable);
        }
        TLog.i("Test", "onDestroy call lobby fragment");
        // Filters are cleared before saving, so FilterSelection holds the new default model.
        clearAllFilters();
        String json = new Gson().toJson(lobbyFilterModel);
        RummyPrefManager.saveString(mActivity,"FilterSelection",json);
        RummyUtils.IS_TABLE_JOIN_DIALOG_VISIBLE = false;
        // EventBus is normally unregistered in onStop already, so this runs only if it is still
        // registered.
        if(EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
            TLog.i("Test", "onDestroy EventBus unregister");
        }
    }

    @Subscribe
    public void onMessageEvent(GameEvent gameEvent) {
        // SERVER_CONNECTED logs in when the socket is up and otherwise schedules an engine start.
        // SERVER_DISCONNECTED shows a network dialog or restarts the engine.
        if(gameEvent.name().equalsIgnoreCase("SERVER_CONNECTED")) {
            // Both events are ignored once another login has been detected.
            if(RummyUtils.IS_OTHER_LOGIN_EVENT_DETECTED) {
                return;
            }
            if (GameEngine.getInstance().isSocketConnected()) {
                RummyConstants.doLogin = true;

                doLoginWithEngine();
            } else {
                // The socket is not up yet, so the engine is started again through the network
                // handler.
                setNetworkConnectionTimer();
            }
        }  else if(gameEvent.name().equalsIgnoreCase("SERVER_DISCONNECTED")) {
            TLog.i(TAG, "disableSocketTimedOutHeartBeat -> LobbyFragmentnewAdvance");
            if(RummyUtils.IS_OTHER_LOGIN_EVENT_DETECTED) {
                return;
            }
            // Without a network connection the user gets a retry dialog. With one, the engine
            // restarts at once.
            if(!RummyUtils.isNetworkAvailable(mActivity)) {
                showRetryDialog();
            } else {
                startGameEngine();
            }
        }
    }

    public void showRetryDialog() {
        // Runs on the UI thread because the dialog may be requested from an event delivered on
        // another thread.
        mActivity.runOnUiThread(
                new Runnable() {

                    @Override
                    public void run() {

                        // A finishing activity gets no dialog.
                        if (!mActivity.isFinishing()) {
                            final Dialog dialog = new Dialog(mActivity);
                            dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
                            dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
                            dialog.setContentView(R.layout.dailog_app_update_confirm);
                            ImageView headIv = dialog.findViewById(R.id.headIv);
                            TextView titleHead = dialog.findViewById(R.id.titleHead);
                            TextView title = dialog.findViewById(R.id.title);
                            Button update_btn = dialog.findViewById(R.id.update_btn);
                            Glide.with(mActivity)
                                    .load(mActivity.getResources().getIdentifier("ic_no_network", "drawable", mActivity.getPackageName()))
                                    .into(headIv);
                            titleHead.setText("Network Error");
                            title.setText("Please check your network connection and try again");
                            update_btn.setText("Ok");
                            TextView no_btn = dialog.findViewById(R.id.no_btn);
                            no_btn.setVisibility(View.INVISIBLE);
                            no_btn.setClickable(false);
                            no_btn.setEnabled(false);
                            // Not cancelable, so the OK button is the only way out, and it
                            // restarts the engine.
                            dialog.setCancelable(false);
                            dialog.show();
                            // The engine is restarted before the dialog closes.
                            update_btn.setOnClickListener(v -> {
                                startGameEngine();
                                dialog.dismiss();
                            });

                        }
                    }
                });
    }

    @Subscribe
    public void onMessageEvent(EngineRequest engineRequest) {
        engineRequest.getCommand();
    }

    private boolean tablePresentInCurrentJoinedTables(String stringValue) {
        // Returns true when any joined table id equals the given value, ignoring case. The loop
        // checks every entry even after a match.
        boolean connectToSocket = false;
        List<JoinedTable> joinedTableList = RummyApplication.getInstance().getJoinedTableIds();
        for (JoinedTable table : joinedTableList) {
            if (stringValue.equalsIgnoreCase(table.getTabelId())) {
                connectToSocket = true;
            }
        }
        return connectToSocket;
    }

    @Subscribe
    public void onMessageEvent(Event event) {
        // Handles balance updates for loyalty, cash and fun chips. A change to the game-setting
        // list marks the lobby for refresh and reloads it.
        String eventName = event.getEventName();
        // The loyalty update writes to the shared user data, which must already exist.
        if(eventName.equalsIgnoreCase(StaticValues.BALANCE_UPDATE_LOYALTY)){
            LoginResponse user = RummyApplication.getInstance().getUserData();
            user.setLoyalityChips(event.getLoyaltyChips());
            setUserNameAndChipsDetails(user);
        }else if (eventName.equalsIgnoreCase(StaticValues.BALANCE_UPDATE_CASH)){
            // Cash updates set real chips and in-play amounts, and set the withdrawable amount
            // only when present.
            LoginResponse user = RummyApplication.getInstance().getUserData();
            if(user != null) {
                user.setRealChips(event.getReaChips());
                user.setRealInPlay(event.getRealInPlay());
            }
            if(event.getWithDrawableAmt() != null) {
                RummyUtils.withdrawableAmount = event.getWithDrawableAmt();
            }
            setUserNameAndChipsDetails(user);

            try {
                RummyCommonEventTracker.UpdateBalaceProperty(getContext(), event.getReaChips());
            } catch (Exception e) {
                CommonMethods.logErrorForAll(TAG, e.getMessage(), "onMessageEvent "+eventName);
                TLog.i("GR: BALANCE_UPDATE_CASH exception", e.getMessage()+"");
            }
            // A FILTER event follows every cash update, so the list fragments filter again with
            // the new balance.
            performClearAllAction();
        }else if (eventName.equalsIgnoreCase(StaticValues.BALANCE_UPDATE_FUN_CHIPS)){
            LoginResponse user = RummyApplication.getInstance().getUserData();
            if(user != null) {
                user.setFunChips(event.getFunChips());
                user.setFunInPlay(event.getFunInPlay());
            }
            setUserNameAndChipsDetails(user);
        }else if (eventName.equalsIgnoreCase("gamesetting_update")){

        }else if (eventName.equalsIgnoreCase("HEART_BEAT")){

        }else if (eventName.equalsIgnoreCase("new_gamesetting")
                || eventName.equalsIgnoreCase("remove_gamesetting")
                || eventName.equalsIgnoreCase("MODIFIED_GAMESETTING")
        ){
            TLog.i("TESTNEW",event.getEventName()+" received");
            // The refresh flag makes the next load ignore the cached table list, even if this call
            // is debounced.
            RummyUtils.isLobbyNeedstoRefresh  = true;
            loadLobbyDataAfterShimmerEffectInitally();
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        GameEngine.getInstance().isSocketConnected();
    }

    private void navigateToLoadingScreen(boolean isSocketDisconnected) {
        // Opens the loading activity and passes the socket state to it.
        TLog.i(TAG, "calling navigateToloadingScreen");
        Intent intent = new Intent(getActivity(), LoadingActivityRummy.class);
        intent.putExtra("isPrimaryLobbyScreensVisible", true);
        intent.putExtra("isSocketDisconnected", isSocketDisconnected);
        startActivity(intent);
    }

    @Override
    public void onStart() {
        super.onStart();
        TLog.i(TAG, "calling lobby fragment on start ");
        TLog.i("Test", "onStart call lobby fragment");
        // Registers with EventBus only once, because onStop may already have unregistered it.
        if(!EventBus.getDefault().isRegistered(this)){
            EventBus.getDefault().register(this);
            TLog.i("Test", "onStart EventBus register()");
        }
        // Receivers come back only after onStop removed them. On the first start onCreateView has
        // just registered them.
        if (mReceiversStopped) {
            registerStoppedReceivers();
            mReceiversStopped = false;
        }
    }

    private void registerStoppedReceivers() {
        // Registers again the four receivers that onStop unregisters.
        ContextCompat.registerReceiver(getActivity(), receiverAllPromotions, new IntentFilter("promotion_data_broadcast"), ContextCompat.RECEIVER_NOT_EXPORTED);
        ContextCompat.registerReceiver(getActivity(), receiverUserBalanceUpdates, new IntentFilter("cash_balance_broadcast"), ContextCompat.RECEIVER_NOT_EXPORTED);
        ContextCompat.registerReceiver(getActivity(), explicitBonusEnabledReceiver, new IntentFilter("explicit_bonus_enabled"), ContextCompat.RECEIVER_NOT_EXPORTED);
        ContextCompat.registerReceiver(getActivity(), rakeConfigurationReceiver, new IntentFilter("rake_config_enabled"), ContextCompat.RECEIVER_NOT_EXPORTED);
    }

    public void setSelectedTable(Table selectedTable) {
        // Only changes the field. Nothing is reloaded.
        mSelectedTable = selectedTable;
    }

    public void showErrorPopUp(String msg) {
        // Shows the message in the generic dialog from the base fragment.
        showGenericDialog(mActivity, msg);
    }

    public void showLowBalanceDialog(Context context, String msg) {
        // Generic dialog with the message. OK and the close icon both dismiss it. mSelectedTable
        // must be set for OK.
        final Dialog dialog = new Dialog(context, R.style.DialogTheme);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        dialog.setContentView(R.layout.dialog_generic);
        TextView dialogMessage = dialog.findViewById(R.id.dialog_msg_tv);
        dialogMessage.setText(msg);
        Button addBtn = dialog.findViewById(R.id.ok_btn);
        addBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
                mSelectedTable.getTable_cost().contains("CASH_CASH");

            }
        });
        ImageView ivClose = dialog.findViewById(R.id.popUpCloseBtn);
        ivClose.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });
        dialog.show();
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // The attaching context is cast to Activity, so this fragment must be attached to an
        // activity.
        mActivity = (Activity) context;
        TLog.i(TAG, "onattach call lobby fragment");
    }

    @Override
    public void onDetach() {
        super.onDetach();
        TLog.i(TAG, "on detach call lobby fragment");
    }

    private void getLobbyData() {
        // Sends list_gamesettings to the engine, and the reply goes to lobbyDataListener. If the
        // engine is not running, the user gets a toast and the shimmer is removed.
        LobbyDataRequest lobbyDataRequest = new LobbyDataRequest();
        lobbyDataRequest.setTag("request");
        lobbyDataRequest.setCommand("list_gamesettings");
        lobbyDataRequest.setUuid(RummyUtils.generateUuid());
        try {
            GameEngine.getInstance().sendRequestToEngine(mActivity.getApplicationContext(), JsonUtils.toJson(lobbyDataRequest), lobbyDataListener);
        } catch (GameEngineNotRunning engineNotRunning) {
            Toast.makeText(mActivity, R.string.error_restart, Toast.LENGTH_SHORT).show();
            CommonMethods.logErrorForAll(TAG, engineNotRunning.getMessage(), "getLobbyData");
            // Without this, the lists would stay on the loading shimmer after a failed send.
            hideShimmerEffect();

        }
    }

    public List<Table> getTables(){
        // Prefers the sorted list when it has entries. After sortTablesList both fields refer to
        // the same list.
        if(mSortedList != null && !mSortedList.isEmpty()) {
            return mSortedList;
        }else {
            return tables;
        }
    }

    private void setPromotionData(String object) {
        // Parses the promotions JSON, keeps it for the tournament fragment, and refreshes the
        // banner when there are promotions.
        TLog.i(TAG, "promotionData received : "+object);
        Gson gson = new Gson();
        // Gson parses the string into AllPromotion. A null object would fail here.
        AllPromotion rummyAllPromotion = gson.fromJson(object.toString(), AllPromotion.class);
        allPromotion=rummyAllPromotion;
        // A null promotions list leaves the current banner unchanged.
        if (rummyAllPromotion.promotions != null)
            setData(rummyAllPromotion.promotions);
    }

    private void setData(List<PromotionData> rummyAllPromotion) {
        // Rebuilds the banner list without refer_earn entries. The banner is shown only while the
        // tournament layout is hidden, and hidden when nothing is left.
        list_promotion = new ArrayList<>();
        TLog.i(TAG, "calling setdata promotion");
        for (PromotionData promotion : rummyAllPromotion) {
            // Each promotion must have a menuName, because equalsIgnoreCase is called on it.
            if (!promotion.menuName.equalsIgnoreCase("refer_earn")) {
                list_promotion.add(promotion);
            }
        }
        try {
            if (list_promotion != null) {
                if (list_promotion.size() > 0) {
                    TLog.i(TAG, "list_promotion size --> " + list_promotion.size());
                    // While tournaments are showing, the banner stays hidden even if promotions
                    // arrive.
                    if ((fl_tournament_layout != null) && (fl_tournament_layout.getVisibility() != View.VISIBLE)) {
                        showView(slider_ll);
                    }
                    setUpRV();
                } else {
                    hideView(slider_ll);
                }

            }
        } catch (Exception e) {
            CommonMethods.logErrorForAll(TAG, e.getMessage(), "setData");
        }

    }

    private void setUpRV() {
        // Any running auto-scroll is cancelled first, so a rebuilt banner never runs two loops at
        // once.
        if (mBannerScrollHandler != null)
            mBannerScrollHandler.removeCallbacks(mBannerScrollRunnable);
        // The adapter gets this fragment as its third argument.
        LobbySliderAdvancedAdapter mSliderAdapter = new LobbySliderAdvancedAdapter(mActivity, list_promotion, this);
        mBannerPager.setAdapter(mSliderAdapter);
        mBannerIndicatorTab.setupWithViewPager(mBannerPager);
        // Auto-advance the banner every 3 seconds, wrapping back to the first page
        mBannerScrollRunnable = () -> {
            // With three banners the pages go 0, 1, 2, then back to 0, one step every 3000 ms.
            if (mBannerPager.getCurrentItem() < list_promotion.size() - 1) {
                mBannerPager.setCurrentItem(mBannerPager.getCurrentItem() + 1);
            } else {
                mBannerPager.setCurrentItem(0);
            }
            // The runnable posts itself again, so the loop runs until onDestroy or setUpRV removes
            // it.
            mBannerScrollHandler.postDelayed(mBannerScrollRunnable, 3000);
        };
        mBannerScrollHandler.postDelayed(mBannerScrollRunnable, 3000);
    }

    /**
     * Orders tables by current player count, ascending. Counts must be numeric strings because
     * they go through Integer.parseInt.
     */
    public class PlayerComparator implements Comparator<Table> {
        @Override
        public int compare(Table lhs, Table rhs) {

            int compareQuantity1 = Integer.parseInt(lhs.getCurrent_players());
            int compareQuantity2 = Integer.parseInt(rhs.getCurrent_players());

            if (compareQuantity1 > compareQuantity2) {
                return 1;
            } else if (compareQuantity1 < compareQuantity2) {
                return -1;
            }
            return 0;
        }

    }

    public void deepLinkWithTopSlider(Map<String, String> data) {
        // Sends the banner's data map as a JSON string in a promotion_deeplinking local broadcast.
        Intent deepLinkIntent = new Intent("promotion_deeplinking");
        deepLinkIntent.putExtra("promotionsDeeplink", new JSONObject(data).toString());
        if (getActivity() != null) {
            LocalBroadcastManager.getInstance(getActivity()).sendBroadcast(deepLinkIntent);
        }
    }

    public void showHowToPlay(String gameType) {

        // Asks the host to show how-to-play for a game type, through a how_to_play local
        // broadcast.
        Intent deepLinkIntent = new Intent("how_to_play");
        deepLinkIntent.putExtra("game_type", gameType);
        if (getActivity() != null) {
            LocalBroadcastManager.getInstance(getActivity()).sendBroadcast(deepLinkIntent);
        }
    }

    @Override
    public void onStop() {
        // Unregisters EventBus and four receivers, marks them stopped for onStart, and closes the
        // filter dialog.
        super.onStop();
        TLog.i("Test", "onStop call lobby fragment");

        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
            TLog.i("Test", "onStop EventBus unregister");
        }

        // Each receiver is unregistered here and registered again in onStart; a failure is
        // logged and the remaining receivers are still handled.
        if (receiverAllPromotions != null) {
            try {
                getActivity().unregisterReceiver(receiverAllPromotions);
                TLog.i("test", "onStop: promo" + (receiverAllPromotions == null));
            } catch (Exception e) {
                CommonMethods.logErrorForAll(TAG, e.getMessage(), "onStop receiverAllPromotions");
            }
        }
        if (rakeConfigurationReceiver != null) {
            try {
                getActivity().unregisterReceiver(rakeConfigurationReceiver);
                TLog.i("test", "onStop: rakeconfig" + (rakeConfigurationReceiver == null));
            } catch (Exception e) {
                CommonMethods.logErrorForAll(TAG, e.getMessage(), "onStop rakeConfigurationReceiver");
            }
        }
        if (receiverUserBalanceUpdates != null) {
            try {
                getActivity().unregisterReceiver(receiverUserBalanceUpdates);
                TLog.i("test", "onStop: userbal" + (receiverUserBalanceUpdates == null));
            } catch (Exception e) {
                CommonMethods.logErrorForAll(TAG, e.getMessage(), "onStop receiverUserBalanceUpdates");
            }
        }
        if (explicitBonusEnabledReceiver != null) {
            try {
                getActivity().unregisterReceiver(explicitBonusEnabledReceiver);
                TLog.i("test", "onStop: bonus" + (explicitBonusEnabledReceiver == null));
            } catch (Exception e) {
                CommonMethods.logErrorForAll(TAG, e.getMessage(), "onStop explicitBonusEnabledReceiver");
            }
        }
        // onStart reads this flag to register the receivers again.
        mReceiversStopped = true;
        // Closing the reusable filter dialog here keeps it from staying open while the fragment is
        // stopped.
        if (mGameFilterDialog != null) {
            mGameFilterDialog.dismiss();
        }
    }

    protected void performEngineLoginAction() {

        // Saves the engine address so setNetworkConnectionTimer can restore it after the shared
        // fields are lost.
        RummyPrefManager.saveString(getActivity(), "ENGINE_IP_ADDRESS", RummyUtils.ENGINE_IP_ADDRESS);
        RummyPrefManager.saveInt(getActivity(), "ENGINE_PORT", RummyUtils.ENGINE_PORT);

        // With no socket, the shimmer shows, the host is told to disable its heartbeat, and the
        // engine starts. The lobby loads after the SERVER_CONNECTED login. With a socket, the
        // lobby loads now.
        if (!GameEngine.getInstance().isSocketConnected()) {
            showShimmerEffect();
            Intent disableHeartBeatIntent = new Intent("DISABLE_HEART_BEAT");
            LocalBroadcastManager.getInstance(mActivity).sendBroadcast(disableHeartBeatIntent);
            setNetworkConnectionTimer();
        } else {
            loadLobbyDataAfterShimmerEffectInitally();
        }
        // Set after the load request is scheduled, and still before any reply arrives, since the
        // load is posted or sent asynchronously.
        lobbyLoadTime = System.currentTimeMillis();
    }

    private void resetNetworkHandler() {
        // removeCallbacksAndMessages(null) drops every pending runnable and message before the
        // handler is discarded.
        if (mNetworkHandler != null) {
            mNetworkHandler.removeCallbacks(null);
            mNetworkHandler.removeCallbacksAndMessages(null);
            mNetworkHandler = null;
        }
    }

    private void setNetworkConnectionTimer() {
        // Replaces any pending start with a new one that runs on the next loop pass, not after a
        // delay.
        try {
            resetNetworkHandler();
            mNetworkHandler = new Handler();
            // If the address or port was lost, it is restored from preferences, or blanked when
            // there is no activity, before the engine starts.
            mNetworkHandler.post(new Runnable() {
                @Override
                public void run() {
                    // Restore the engine address from preferences when it was lost
                    if (RummyUtils.ENGINE_IP_ADDRESS.isEmpty() || RummyUtils.ENGINE_PORT == 0) {
                        if (getActivity() != null) {
                            RummyUtils.ENGINE_PORT = RummyPrefManager.getInt(getActivity(), "ENGINE_PORT", 0);
                            RummyUtils.ENGINE_IP_ADDRESS = RummyPrefManager.getString(getActivity(), "ENGINE_IP_ADDRESS", "");
                        } else {
                            RummyUtils.ENGINE_PORT = 0;
                            RummyUtils.ENGINE_IP_ADDRESS = "";
                        }
                    }
                    // startGameEngine also resets this handler, so the start runs only once.
                    startGameEngine();
                }
            });
        } catch (RuntimeException e) {
            CommonMethods.logErrorForAll(TAG, e.getMessage(), "setNetworkConnectionTimer");
        }
    }

    private void startGameEngine() {
        // A pending scheduled start is cancelled before the engine starts directly.
        resetNetworkHandler();
        GameEngine.getInstance().start();
    }

    /**
     * Sends the engine login (authrep) on the lobby engine socket once it is up. The socket logs
     * itself in when it opens, so the engine may answer 406 (already logged in); either reply goes
     * to onLoginResult through the login listener.
     */
    private void doLoginWithEngine() {
        // The in-progress flag stays set until onLoginResult gets a reply or the send fails.
        RummyUtils.isEngineLoginInProgress = true;
        LoginRequest request = new LoginRequest();
        request.setConnectionId(RummyUtils.generateUuid());
        request.setTag("authrep");
        request.setEmail("None");
        request.setPassword("None");
        request.setSessionId("None");
        request.setAccessToken(RummyUtils.ACCESS_TOKEN);
        request.setEnable_auto_rebuy("True");
        // The device type string is sent both as device type and as device id.
        request.setDeviceType(RummyUtils.getCurrentDeviceType(mActivity));
        request.setUuid(RummyUtils.generateUuid());
        request.setDeviceId(RummyUtils.getCurrentDeviceType(mActivity));
        request.setLatitude(RummyUtils.latitude);
        request.setLongitude(RummyUtils.longitude);
        request.setBuildVersion(RummyUtils.getVersionNumber(mActivity));
        try {
            GameEngine.sendRequestToEngine(mActivity.getApplicationContext(), JsonUtils.toJson(request), listener);
        } catch (GameEngineNotRunning e) {
            // If the engine is not running, the flag is cleared and the engine start is scheduled
            // again.
            RummyUtils.isEngineLoginInProgress = false;
            TLog.e(TAG, "doLoginWithEngine: " + e.getMessage());
            setNetworkConnectionTimer();
        }
    }

    @Override
    protected void onLoginResult(LoginResponse loginResponse) {
        // A null reply is ignored, and the in-progress flag stays set.
        if (loginResponse != null) {
            RummyUtils.isEngineLoginInProgress = false;
            // The login code must be a numeric string.
            int code = Integer.parseInt(loginResponse.getCode());
            if (code == ErrorCodes.SUCCESS || code == 406) {
                // Success clears the engine-error alert flag, saves the logged-in state, stores
                // the user data, and checks for tables to rejoin.
                RummyPrefManager.saveBool(mBaseFragmentActivity, "IS_ENGINE_ERROR_ALERT_VISIBLE", false);
                // 406: already logged in, keep the stored user data, when there is any
                if (code == 406 && RummyApplication.getInstance().getUserData() != null) {
                    loginResponse = RummyApplication.getInstance().getUserData();
                }
                // Marks the user as logged in before the user data is stored.
                saveCredentials();
                RummyApplication.getInstance().setUserData(loginResponse);
                if (mRummyApplication != null) {
                    userData = mRummyApplication.getUserData();
                }
                // This either opens the game room for tables to rejoin or starts the lobby load.
                checkIamBack(RummyApplication.getInstance());
            } else if (code == ErrorCodes.PLAYER_ACCESS_TOKEN_EXPIRED) {
                // An expired token is reported to the host with an update_access_token broadcast.
                updateAccessTokenBroadcast();
            } else if (code == ErrorCodes.PLAYER_LOCKED) {
                if (getActivity() != null && isAdded()) {
                    showGenericDialog(getActivity(), getActivity().getResources().getString(R.string.user_account_locked_blocked));
                }
            } else if (code == ErrorCodes.ENGINE_SET_FOR_MAINTANANCE || code == ErrorCodes.SERVER_MAINTENANCE) {
                // Both maintenance codes show the same popup.
                showEngineMaintenancePopup();
            } else if (code == ErrorCodes.ENGINE_SET_FOR_PLAYERCOUNT_REACH) {
                if (getActivity() != null && isAdded()) {
                    showGenericDialog(getActivity(), "Our servers are busy, please try after sometime");
                }
            } else if (code == ErrorCodes.ENGINE_FUNCHIPS_INSUFFICIENT_BALANCE) {
                if (getActivity() != null && isAdded()) {
                    showGenericDialog(getActivity(), "Insufficient Funchips Balance. Please contact support");
                }
            } else {
                // Any unlisted code shows the unknown-server-error text and logs the code.
                if (getActivity() != null && isAdded()) {
                    TLog.i(TAG, "code for unknown server error = " + code);
                    showGenericDialog(getActivity(), getActivity().getResources().getString(R.string.unknown_server_error));
                }
            }
        }
    }

    /**
     * Asks the host, through a local broadcast, to refresh the access token.
     */
    private void updateAccessTokenBroadcast() {
        Intent updationAccessToken = new Intent("update_access_token");
        LocalBroadcastManager.getInstance(getActivity()).sendBroadcast(updationAccessToken);
    }

    /**
     * Stores the logged-in flag and clears the logged-out constant.
     */
    private void saveCredentials() {
        RummyPrefManager.saveBool(mActivity, "isLoggedIn", true);
        RummyConstants.isLoggedOut = false;
    }

    public void checkIamBack(RummyApplication mRummyApplication) {
        // With rejoin tables in the user data, the joined list is rebuilt from them and the game
        // room opens. Otherwise the lobby loads. The user data must not be null.
        RummyApplication instance = RummyApplication.getInstance();
        // The parameter is not used. The application instance is fetched again here.
        List<TableIamBack> iamBacktables = instance.getUserData().getIamBacktables();
        if (iamBacktables != null && iamBacktables.size() > 0) {
            // Joined tables are cleared first so the list holds only the rejoin tables.
            instance.clearOnlyJoinedTable();

            // Saved club names are read once and matched against each rejoin table by id.
            String tablename = RummyPrefManager.getString(mActivity, "table1_club_name", "");
            String tablename2 = RummyPrefManager.getString(mActivity, "table2_club_name", "");

            for (TableIamBack iamBackTable : iamBacktables) {
                String clubname = "";
                // A saved name containing the table id, ignoring case, gives the club as its
                // second "_" part. For example, "abc_Gold_123" with id "123" gives "Gold".
                if (tablename != null && !tablename.equalsIgnoreCase("") && tablename.toLowerCase().contains(iamBackTable.getTable_id().toLowerCase())) {
                    String[] tablename_split = tablename.split("_");
                    if (tablename_split.length > 1) {
                        clubname = tablename_split[1];
                    }
                }
                // The second saved name is checked after the first, so when both match, its club
                // name is used.
                if (tablename2 != null && !tablename2.equalsIgnoreCase("") && tablename2.toLowerCase().contains(iamBackTable.getTable_id().toLowerCase())) {
                    String[] tablename_split = tablename2.split("_");
                    if (tablename_split.length > 1) {
                        clubname = tablename_split[1];
                    }
                }
                JoinedTable mJT = new JoinedTable();
                mJT.setTabelId(iamBackTable.getTable_id());
                mJT.setPrivate(iamBackTable.isPrivate());
                mJT.setClub_name(clubname);
                // Each rejoin table is added to the joined list as its own entry.
                instance.setJoinedTableIds(mJT);
            }

            // The room opens only while attached. Otherwise the reason is logged and nothing
            // opens.
            if (isAdded() && getActivity() != null) {
                navigateToGameRoom();
            } else {
                if (!isAdded()) {
                    TLog.i("FragmentNavigation", "Fragment is not attached");
                } else if (getActivity() == null) {
                    TLog.i("FragmentNavigation", "Activity is null");
                }
            }
        } else {
            // No tables to rejoin, so the lobby loads.
            loadLobbyDataAfterShimmerEffectInitally();
        }
    }

    public void navigateToGameRoom() {
        // Opens the table room in rejoin mode, with no specific table in the intent.
        if (mActivity != null) {
            Intent tableKey = new Intent(mActivity, TableActivityRummy.class);
            tableKey.putExtra("iamBack", true);
            startActivity(tableKey);
        }
    }

    public void showNewUIErrorDialog(int code, String cost, int iconId, String title, String message, String button_txt) {
        // Builds a non-cancelable error dialog with icon, title, message and one button. What the
        // button does depends on the error code. Without an activity nothing is shown.
        if (getActivity() != null) {
            Activity activity = getActivity();
            Dialog dialog = new Dialog(activity);
            dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
            Objects.requireNonNull(dialog.getWindow()).setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
            dialog.setContentView(R.layout.dialog_generic_lobby);
            TextView titleHead = dialog.findViewById(R.id.titleHead);
            ImageView closePopUpIv = dialog.findViewById(R.id.popUpCloseBtn);
            TextView title_message = dialog.findViewById(R.id.title);
            ImageView headIv = dialog.findViewById(R.id.headIv);
            Button update_btn = dialog.findViewById(R.id.update_btn);
            TextView no_btn = dialog.findViewById(R.id.no_btn);
            // The second button is hidden, so the dialog has a single action.
            no_btn.setVisibility(View.GONE);
            dialog.setCancelable(false);
            Glide.with(activity)
                    .load(iconId)
                    .into(headIv);

            titleHead.setText(title);
            title_message.setText(message);
            update_btn.setText(button_txt);

            // LOW_BALANCE on CASH_CASH broadcasts SHOW_ADD_CASH and closes. KYC broadcasts
            // kyc_broadcast_listener. Other listed codes just close.
            update_btn.setOnClickListener(v -> {
                // For a non-cash low balance the button only closes the dialog. mSelectedTable
                // must still be set.
                if (code == ErrorCodes.LOW_BALANCE) {
                    if (Objects.equals(cost, "CASH_CASH")) {
                        Intent addCashAction = new Intent("Engine_Communication");
                        addCashAction.putExtra("SHOW_ADD_CASH", true);
                        LocalBroadcastManager.getInstance(activity).sendBroadcast(addCashAction);
                        dialog.dismiss();
                    } else {
                        mSelectedTable.getTable_cost().contains("CASH_CASH");
                        dialog.dismiss();
                    }
                }
                if (code == ErrorCodes.ERROR_KYC) {
                    Intent updateKycVerification = new Intent("kyc_broadcast_listener");
                    LocalBroadcastManager.getInstance(mActivity).sendBroadcast(updateKycVerification);
                    dialog.dismiss();
                }
                // A code not covered by any branch leaves the dialog open after the button is
                // pressed, and only the close icon dismisses it.
                if (code == ErrorCodes.TABLE_FULL || code == ErrorCodes.ENGINE_SET_FOR_MAINTANANCE || code == ErrorCodes.ERR_LIMITED_GOLD_SEATS ||
                        code == ErrorCodes.ENGINE_SET_FOR_PLAYERCOUNT_REACH || code == ErrorCodes.ENGINE_FUNCHIPS_INSUFFICIENT_BALANCE || code == ErrorCodes.NO_SUCH_TABLE) {
                    dialog.dismiss();
                }
            });
            // The close icon always dismisses, whatever the code.
            closePopUpIv.setOnClickListener(v -> dialog.dismiss());
            dialog.show();
        }
    }

    /**
     * Broadcasts the selected game type as LOBBY_TAB_UPDATE on Engine_Communication.
     */
    private void updateTheCurrentTabSelected() {
        Intent updateLobbyTabAction = new Intent("Engine_Communication");
        updateLobbyTabAction.putExtra("LOBBY_TAB_UPDATE", RummyUtils.game_type_selected);
        TLog.i(TAG, "LOBBY_TAB_UPDATE : Last Selected Lobby Tab -- " + RummyUtils.game_type_selected);
        LocalBroadcastManager.getInstance(mActivity).sendBroadcast(updateLobbyTabAction);
    }

    public void showErrorDialogUserBlock(int headIcon, String title, String title_message, String color) {
        // Non-cancelable dialog with a title colour choice and a CONTACT US button that sends the
        // KYC broadcast. Without an activity nothing is shown.
        if (getActivity() != null) {
            FragmentActivity activity = getActivity();
            Dialog userBlockDialog = new Dialog(getActivity());
            userBlockDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
            Objects.requireNonNull(userBlockDialog.getWindow()).setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
            userBlockDialog.setContentView(R.layout.dailog_app_update_confirm);
            ImageView closePopUpIv = userBlockDialog.findViewById(R.id.closePopUpIv);
            closePopUpIv.setVisibility(View.VISIBLE);
            ImageView headIv = userBlockDialog.findViewById(R.id.headIv);
            TextView update_title = userBlockDialog.findViewById(R.id.titleHead);
            TextView subtitle = userBlockDialog.findViewById(R.id.title);
            Button update_btn = userBlockDialog.findViewById(R.id.update_btn);
            // Only "red" and "blue" change the title colour, and any other value keeps the layout
            // default.
            if (color.equalsIgnoreCase("red")) {
                update_title.setTextColor(ContextCompat.getColor(activity, R.color.error_red));
            } else if (color.equalsIgnoreCase("blue")) {
                update_title.setTextColor(ContextCompat.getColor(activity, R.color.app_theme_color_second));
            }

            Glide.with((Activity) activity)
                    .load(headIcon)
                    .into(headIv);
            // The icon is loaded into the view, but the view is then hidden.
            headIv.setVisibility(View.GONE);

            update_title.setText(title);
            subtitle.setText(title_message);
            update_btn.setText("CONTACT US");

            TextView no_btn = userBlockDialog.findViewById(R.id.no_btn);
            no_btn.setVisibility(View.INVISIBLE);
            no_btn.setClickable(false);
            no_btn.setEnabled(false);
            userBlockDialog.setCancelable(false);
            userBlockDialog.show();

            // The dialog closes before the broadcast is sent, and the broadcast is skipped if the
            // activity is gone.
            update_btn.setOnClickListener(v -> {
                userBlockDialog.dismiss();
                if (getActivity() != null) {
                    Intent updateKycVerification = new Intent("kyc_broadcast_listener");
                    LocalBroadcastManager.getInstance(getActivity()).sendBroadcast(updateKycVerification);
                }
            });
            closePopUpIv.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    userBlockDialog.dismiss();
                }
            });
        }
    }

    @Override
    protected void handleLocationRequestPermission() {
        // Called after the permission prompt. It retries the saved join when the fragment is still
        // attached.
        if (isAdded()) {
            // Nothing happens unless both the table and the buy-in were saved.
            if (lastSavedTableValue != null && lastSavedBuyInAmtValue != null) {
                TLog.i(TAG, "handleLocationRequestPermission called");
                showLoadingDialog(mActivity);
                // joinTable clears the saved values at once, so a second permission callback does
                // not repeat the join.
                joinTable(lastSavedTableValue, lastSavedBuyInAmtValue);
            }
        }
    }

    private void sendPromotionDataBroadcast(AllPromotion mPromotionsResponse) {
        // Serializes the promotions and sends them on promotion_data_broadcast, the action
        // receiverAllPromotions handles. A JSON error is logged.
        try {
            Gson gson = new Gson();
            Intent promotionBroadcast = new Intent("promotion_data_broadcast");
            promotionBroadcast.putExtra("promotions", new JSONObject(gson.toJson(mPromotionsResponse)).toString());
            // This is a regular context broadcast, not a local one. The receiver is registered
            // not-exported on the activity.
            mActivity.sendBroadcast(promotionBroadcast);
        } catch (JSONException e) {
            TLog.e(TAG, e);
        }
    }

    /**
     * The overriding method adds nothing to the bundle and does not call the superclass.
     */
    @Override
    public void onSaveInstanceState(Bundle outState) {

    }

    /**
     * Background task that applies a player-count update from an Event to the matching table and
     * re-sorts by minimum buy-in. It then posts the list in a GAME_SETTING_UPDATE event.
     */
    private class RefreshAdapter extends AsyncTask<Event, Integer, List<Table>> {
        Event[] e;

        @Override
        protected List<Table> doInBackground(Event... events) {
            // Only the first event is used, and at least one must be passed.
            String table_id = events[0].getId();
            e = events;

            if (tables != null && tables.size() > 0) {
                // Searches from the end, and only the first match found is updated.
                for (int i = tables.size() - 1; i >= 0; i--) {
                    Table table = tables.get(i);
                    if (table_id.equalsIgnoreCase(table.getId())) {
                        table.setCurrent_players(events[0].getCurrentPlayers());
                        table.setTotal_player(events[0].getTotalPlayers());
                        table.setTable_id(events[0].getTableId());
                        table.setJoined_players(events[0].getJoinedPlayers());
                        // An updated table is marked "Open" whatever its previous status.
                        table.setStatus("Open");
                        break;
                    }
                }
            }

            if (tables != null) {
                try {
                    // Sorting by minimum buy-in alone, unlike sortTablesList, which sorts by table
                    // type first.
                    Collections.sort(tables, new RummyUtils.ComparatorMinimumBuyIn());
                } catch (Exception ex) {
                    CommonMethods.logErrorForAll(TAG, ex.getMessage(), "RefreshAdapter");
                }
            }

            return tables;
        }

        @Override
        protected void onPostExecute(List<Table> list) {
            // Posts the shared list, which doInBackground changed in place.
            RummyUtils.sendEvent(new LobbyEvents("GAME_SETTING_UPDATE", tables));
        }
    }

    public void SetFavouriteData(String isFavourite, Table updatedTable) {
    }

    public void launchFragmentTourney(Fragment mFragment,String tag) {
        // Adds the fragment to the tournament container with the given tag, using the child
        // fragment manager.
        FragmentTransaction fragmentTransaction = getChildFragmentManager().beginTransaction();
        fragmentTransaction.add(R.id.fl_tournament_layout, mFragment,tag);
        // commitAllowingStateLoss lets the add go through even after state has been saved, at the
        // cost of not restoring it if the activity is recreated.
        fragmentTransaction.commitAllowingStateLoss();
    }
}
