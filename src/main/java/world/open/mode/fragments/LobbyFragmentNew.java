/*
 * Runs the rummy lobby screen. It reads launch arguments and shared static settings, then builds a
 * ViewPager of list pages for points, pools, deals, leaderboard and tournament games, and keeps
 * the top game-type tabs, the pool/deal sub-tabs and the filter dialog in step with that pager.
 * Table data comes from the static RummyUtils.lobbyTablesList cache or from the Room-backed
 * LobbyViewModel; it is sorted, merged with favourites and sent to the list pages as LobbyEvents
 * through RummyUtils.sendEvent. Joining a table stores the choice, opens or reuses an engine
 * socket, sends search_join_table and, on a success code, starts TableActivityRummy, while failure
 * codes map to dialogs. State is shared through static RummyUtils fields, EventBus subscriptions
 * added in onStart and removed in onStop or onDestroy, and broadcast receivers registered in
 * onCreateView and registered again in onStart.
 */
package world.open.mode.fragments;

import android.app.Activity;
import android.app.Dialog;
import android.content.BroadcastReceiver;
import android.os.Handler;
import android.view.View;
import android.widget.Button;
import android.widget.HorizontalScrollView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;
import androidx.core.widget.NestedScrollView;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;
import com.android.volley.RequestQueue;
import com.google.android.material.tabs.TabLayout;
import com.google.firebase.crashlytics.FirebaseCrashlytics;
import java.util.List;
import java.util.Set;
import world.open.mode.RummyApplication;
import world.open.mode.adapter.FavTableLobbyAdapter;
import world.open.mode.api.OnResponseListener;
import world.open.mode.api.response.LoginResponse;
import world.open.mode.dialogs.LeaderboardBottomSheet;
import world.open.mode.lobbyNew.StoryCollapseListener;
import world.open.mode.lobbyNew.ui.LobbyViewModel;
import world.open.mode.models.LobbyFilterModel;
import world.open.mode.models.LobbyFilterModelTournament;
import open.world.portman.model.promotion.PromotionData;
import world.open.mode.models.Table;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.graphics.Color;
import android.graphics.Typeface;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.os.AsyncTask;
import android.os.Build;
import android.os.Bundle;
import android.os.Looper;
import android.os.SystemClock;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.view.Window;
import androidx.annotation.NonNull;
import androidx.appcompat.widget.TooltipCompat;
import androidx.core.content.ContextCompat;
import androidx.core.content.res.ResourcesCompat;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProvider;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.google.android.material.appbar.AppBarLayout;
import com.google.gson.Gson;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Map;
import java.util.Objects;
import java.util.stream.Collectors;
import open.world.portman.model.stories.StoryDetails;
import org.apache.commons.lang3.text.WordUtils;
import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.json.JSONObject;
import world.open.mode.CommonMethods.CommonMethods;
import world.open.mode.CommonMethods.StaticValues;
import world.open.mode.GameRoom.TableActivityRummy;
import world.open.mode.R;
import world.open.mode.VideoManager.CacheManager;
import world.open.mode.activities.LoadingActivityRummy;
import world.open.mode.adapter.LobbyStoriesAdapter;
import world.open.mode.anim.StoryAnimationHelper;
import world.open.mode.api.response.JoinTableResponse;
import world.open.mode.api.response.LobbyTablesResponse;
import world.open.mode.connection.SocketEventData;
import world.open.mode.enums.GameEvent;
import world.open.mode.event.RummyGraphDBEvents;
import world.open.mode.lobbyNew.AppDatabase;
import world.open.mode.lobbyNew.BalanceRepository;
import world.open.mode.lobbyNew.GameDao;
import world.open.mode.lobbyNew.GameSettingEntity;
import world.open.mode.lobbyNew.ui.LobbyViewModelFactory;
import open.world.portman.model.promotion.AllPromotion;
import world.open.mode.models.BaseTrRequest;
import world.open.mode.models.EngineRequest;
import world.open.mode.models.Event;
import world.open.mode.models.JoinedLeaderBoardGame;
import world.open.mode.models.JoinedTable;
import world.open.mode.models.LobbyEvents;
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
 * Implements View.OnClickListener so that one onClick method dispatches every tab, sub-tab, sort
 * and filter click registered in setListnersToViews. The many view fields below are bound once per
 * inflated view in setIdsToViews, or each time the filter dialog opens in
 * setDataAndClickListenersOnFilters.
 */
public class LobbyFragmentNew extends BaseFragment implements View.OnClickListener {
    private static final String TAG = LobbyFragmentNew.class.getSimpleName();

    private static int TOURNAMENT_PAGE = 2;

    /**
     * Same value as the fallback video length that preloadStoryData passes to the cache manager
     * when a story has no usable duration.
     */
    private static final int STORY_DURATION_PER_FRAME = 8000; // 8 seconds
    /**
     * Set in onAttach by casting the attaching context, so the host must be an Activity. Most
     * colour, font, dialog and local-broadcast calls in this class go through this reference
     * rather than requireContext.
     */
    public Activity mActivity;
    /**
     * Root view inflated on the first onCreateView call and returned unchanged on later calls, so
     * all view setup inside that method runs once per cached view.
     */
    private View mView;
    /**
     * Last list handed to setSortedList. getTables prefers it over tables when it is non-empty,
     * and the shimmer events carry it.
     */
    private List<Table> mSortedList;
    private RequestQueue queue;
    Button btn_filter_apply, btn_clear_all, btn_clear_all_tournament, btn_filter_apply_tournament;
    HorizontalScrollView horizontalScrollViewForTabs;
    RelativeLayout ll_pools_tab;
    RelativeLayout slider_ll;
    RecyclerView slider_rv;
    private LinearLayout ll_filter_greater_than_one, ll_filter_less_than_one, ll_filter_high, ll_filter_medium, ll_filter_low, ll_filter_ultra_low, ll_filter_51, ll_filter_101, ll_filter_201, ll_filter_best_2, ll_filter_best_3, ll_filter_player_2, ll_filter_player_6, ll_filter_greater_than_ten;
    private TextView tv_lobby_tounraments, tv_ultra_low, tv_low, tv_medium, tv_high, tv_less_than_one, tv_greater_than_one, tv_pool_51, tv_pool_101, tv_pool_201, tv_best_of_2, tv_best_of_3, tv_player_2, tv_player_6, tv_greater_than_ten;
    TextView tv_101_pools_rummy, tv_51_pools_rummy, tv_201_pools_rummy;
    RelativeLayout ll101poolsRummyGame;
    RelativeLayout ll201poolsRummyGame;
    RelativeLayout ll51poolsRummyGame;
    RelativeLayout ll_leaderboard_filter;
    /**
     * Working list of lobby tables, filled from the lobby response, from the Room view model or
     * from the static cache. It is sorted in place and sent inside FILTER and SORTING_UPDATE
     * events, so receivers hold the same list object.
     */
    private List<Table> tables;
    /**
     * Sort direction toggled by the sort icon: true orders by minimum buy-in ascending and false
     * descending, as applied in sortTablesList.
     */
    private boolean isTableAccendingOrder = true;

    /**
     * Elapsed-realtime stamp of the last accepted lobby load.
     * loadLobbyDataAfterShimmerEffectInitally ignores any call made within 1500 ms of it.
     */
    private long mLastClickTime = 0;

    /**
     * True while a search-join request waits for an engine socket to connect. It is cleared when
     * CONNECTION_SUCCESS or the network retry sends the request, or when a DISCONNECTED event
     * arrives without another login.
     */
    private boolean lobbySearchJoinTableRequestOnHold = false;

    /**
     * Wall-clock start of the current join attempt. searchTableResponse subtracts it to report
     * wait_time and passes it to every failed-join event.
     */
    private long joinTableStartTime = 0;
    /**
     * Baseline that the lobby listeners subtract from the current time to report the lobby load
     * duration in the LOBBY_LOAD_TIME broadcast.
     */
    private long lobbyLoadTime;

    /**
     * Reflects only the most recent chip click in the filter dialog: true when that click selected
     * a filter, false when it deselected one.
     */
    private Boolean mIsFilterStatusChanged = false;
    private Boolean mIsFilterStatusChangedTournament = false;
    /**
     * Network-error dialog; showRetryDialog dismisses and replaces it, so at most one is shown.
     */
    private Dialog mUpdateDialog = null;
    /**
     * Table chosen for the current join. launchTableActivity passes it to the game room, and the
     * low-balance branch of searchTableResponse reads its table cost.
     */
    private Table mSelectedTable;

    /**
     * Guards the filter icon so a second tap does not reopen the dialog; the close and apply
     * buttons reset it.
     */
    private Boolean isFilterDialogShowing = false;
    TextView tv_leaderboard_filter;
    TextView tv_leaderboard_name;
    /**
     * Main-looper handler for the network wait loop. resetNetworkHandler clears its pending work
     * and drops it before a new one is created.
     */
    private Handler mNetworkHandler;
    private ProgressBar progressBar;
    private RecyclerView rcvBannerStories;
    private StoryCollapseListener storyCollapseListener;
    /**
     * Created in the constructor; onDestroy removes mBannerScrollRunnable from it.
     */
    private Handler mBannerScrollHandler;
    private Runnable mBannerScrollRunnable;
    private View view_bottom_instrucion;
    // END: SUB-TABS VARIABLES

    private NestedScrollView nestedScrollView;
    TournamentsFragment tournamentListFragment;

    /**
     * List pages built in initListFragments. setTabSelection identifies the page that became
     * visible by comparing references against these fields.
     */
    LobbyListFragment dealsCashListFragment, dealsFreeListFragment, pointsCashListFragment, pointsFreeListFragment, poolCashListFragment, poolFreeListFragment, leaderBoardListFragment;
    /**
     * Pager adapter built in setViewPagerForCashGames; onViewCreated reads its first page for the
     * story animation helper.
     */
    private FragmentPagerAdapter fragmentPagerAdapter;
    private Button cash_switch_btn, free_switch_btn;
    private ImageView cash_free_toggle, iv_sort_table_list;
    /**
     * Login listener created in the constructor; it forwards each response to onLoginResult.
     */
    private OnResponseListener listener;
    /**
     * Shows a confirmation toast for any response that arrives while the fragment is not detached;
     * the response content is not inspected, and a toast failure is only logged.
     */
    private OnResponseListener favGameListner = new OnResponseListener(LoginResponse.class) {
        @Override
        public void onResponse(Object response) {
            if (!isDetached()) {
                try {
                    showShortToast(mActivity, "Favourites Changed Successfully");
                } catch (Exception e) {
                    TLog.e("Exception->", e);
                    CommonMethods.logErrorForAll(TAG, e.getMessage(), "favGameListner");

                }
            }
        }
    };
    /**
     * Handles the engine reply to the search_join_table request sent by
     * sendSearchJoinConnectionForSelectedTable. The code string is parsed as an integer and
     * routed: success or already-in-play registers the table and opens the game room, and each
     * failure code logs a failed-join event with joinTableStartTime and then shows a matching
     * dialog. The loading dialog is dismissed at the end on every path, including a null response.
     */
    private OnResponseListener searchTableResponse = new OnResponseListener(JoinTableResponse.class) {
        @Override
        public void onResponse(Object response) {
            // Closes the base-class dialog before any branch opens its own.
            dismissDialog();
            // Clears the shared permission flag as soon as the engine has answered.
            RummyUtils.isLocationPermissionBeingAsked = false;

            if (response != null) {
                JoinTableResponse joinTable = (JoinTableResponse) response;
                int errorCode = Integer.parseInt(joinTable.getCode());

                // Already-in-play is handled like success, so the player is taken to the room for
                // that table.
                if ((errorCode == ErrorCodes.PLAYER_ALREADY_INPLAY) ||
                        (errorCode == ErrorCodes.SUCCESS)) {

                    // Clears the application's buffered event list before the room is opened.
                    mRummyApplication.clearEventList();
                    // Only a table that is not already in the joined list is added, so rejoining a
                    // table keeps a single entry. The check uses mSelectedTable, which
                    // joinTableCode set before the request went out.
                    if (!isFoundTable(mSelectedTable)) {
                        JoinedTable jTable = new JoinedTable();
                        jTable.setTabelId(joinTable.getTableId());
                        // The socket address comes from lastSavedTableValue, stored by
                        // joinTableCode for this same request.
                        jTable.setGameSocketInfo(lastSavedTableValue.getEngine_address());
                        jTable.setPrivate(false);

                        // Milliseconds since joinTableCode began; for example, a start at 1000 and
                        // a reply at 3500 give 2500.
                        long wait_joinTime = System.currentTimeMillis() - joinTableStartTime;
                        TLog.i("DIS_CON_ISSUE", "searchTableResponse");
                        mRummyApplication.setJoinedTableIds(jTable);

                        // Computed after setJoinedTableIds, so a fresh join with one or two joined
                        // entries reports T0 or T1 rather than -1.
                        String join_table_position = checkTableIdPosition(jTable.getTabelId());

                        HashMap<String, String> rummyjoingraphdb = new HashMap<>();
                        rummyjoingraphdb.put("table_position", join_table_position);
                        rummyjoingraphdb.put("gamesetting_id", jTable.getGameSettingId());
                        rummyjoingraphdb.put("table_id", jTable.getTabelId());
                        rummyjoingraphdb.put("game_id", joinTable.getGameId());
                        rummyjoingraphdb.put("wait_time", String.valueOf(wait_joinTime));
                        CommonMethods.sendRummyGraphDBEvents(mActivity, rummyjoingraphdb, String.valueOf(RummyGraphDBEvents.rummy_join_table));
                    }

                    // Launches with the table id the engine returned, which can differ from the
                    // lobby entry's id.
                    launchTableActivity(joinTable.getTableId());
                } else if (errorCode == ErrorCodes.LOW_BALANCE) {
                    TLog.e(TAG, "SearchTableResponse -> ErrorCodes.LOW_BALANCE | ErrorCode = " + ErrorCodes.LOW_BALANCE);
                    CommonMethods.setJoinedTableFailedEventToGraphDb(mActivity, joinTable, "Error code = " + ErrorCodes.LOW_BALANCE + " for Low Balance", joinTableStartTime);

                    // Apps of the external type get the exchange variant of the dialog, which
                    // sends a logged-out user to the login page instead.
                    boolean exchange = RummyPrefManager.getBool(getActivity(), "pref_key_external_type", false);
                    // Cash tables are recognised by a CASH_CASH table cost; every other cost is
                    // treated as a fun-chip table and gets the contact-support message with an OK
                    // button.
                    if (mSelectedTable.getTable_cost().contains("CASH_CASH")) {
                        // Drawable looked up by name at run time; getIdentifier returns 0 when no
                        // such drawable exists.
                        int imageResId = getResources().getIdentifier("ic_low_balance",
                                "drawable", requireContext().getPackageName());

                        if (!exchange) {
                            showNewUIErrorDialog(ErrorCodes.LOW_BALANCE, "CASH_CASH", imageResId, "Low Balance Alert", mActivity.getString(R.string.low_balance_cash_error), "ADD CASH");
                        } else {
                            showNewUIErrorDialogForExchange(ErrorCodes.LOW_BALANCE, "CASH_CASH", imageResId, "Low Balance Alert", mActivity.getString(R.string.low_balance_cash_error), "ADD CASH");
                        }

                    } else {
                        int imageResId = getResources().getIdentifier("ic_low_balance",
                                "drawable", requireContext().getPackageName());
                        if (!exchange) {
                            showNewUIErrorDialog(ErrorCodes.LOW_BALANCE, "FUN_FUN", imageResId, "Low Balance Alert", "Insufficient Funchips Balance. Please contact support", "OK");
                        } else {
                            showNewUIErrorDialogForExchange(ErrorCodes.LOW_BALANCE, "FUN_FUN", imageResId, "Low Balance Alert", "Insufficient Funchips Balance. Please contact support", "OK");
                        }
                    }
                } else if (errorCode == ErrorCodes.TABLE_FULL) {
                    // Table-full errors log the failed join and show a dialog with a single OK
                    // button.
                    TLog.e(TAG, "SearchTableResponse -> ErrorCodes.TABLE_FULL | ErrorCode = " + ErrorCodes.TABLE_FULL);
                    CommonMethods.setJoinedTableFailedEventToGraphDb(mActivity, joinTable, "Error code = " + ErrorCodes.TABLE_FULL + " for Table is Full", joinTableStartTime);
                    int imageResId = getResources().getIdentifier("ic_table_full",
                            "drawable", requireContext().getPackageName());
                    showNewUIErrorDialog(ErrorCodes.TABLE_FULL, "", imageResId, "Table is Full", mActivity.getString(R.string.table_full_error), "OK");

                } else if (errorCode == 483) {
                    TLog.e(TAG, "SearchTableResponse -> ErrorCode = 483");
                    CommonMethods.setJoinedTableFailedEventToGraphDb(mActivity, joinTable, "Error code = 483 ", joinTableStartTime);
                    showGenericDialog(mActivity, mActivity.getResources().getString(R.string.state_block_message));
                } else if (errorCode == ErrorCodes.ERROR_KYC) {
                    TLog.e(TAG, "SearchTableResponse -> ErrorCodes.ERROR_KYC | ErrorCode = " + ErrorCodes.ERROR_KYC);
                    CommonMethods.setJoinedTableFailedEventToGraphDb(mActivity, joinTable, "Error code = " + ErrorCodes.ERROR_KYC + " for KYC error", joinTableStartTime);
                    // With the new-comms flag on, the KYC case uses the block-style dialog whose
                    // CONTACT US button sends kyc_broadcast_listener; otherwise the standard
                    // dialog's VIEW PROFILE button sends the same broadcast.
                    if (RummyUtils.IS_NEW_COMMS_ENABLED) {
                        // isAdded guards getResources and requireContext, which throw
                        // IllegalStateException once the fragment is detached.
                        if (isAdded() && requireContext() != null) {
                            int imageResId = getResources().getIdentifier("ic_error_location",
                                    "drawable", requireContext().getPackageName());
                            showErrorDialogUserBlock(imageResId, "KYC Required", "Complete KYC for enhanced features.\nExclusive benefits await you.\nStart now for a better gaming experience!\n\nNOTE: Users from Andhra Pradesh, Assam, Odisha, Telangana, Meghalaya, Nagaland, Sikkim, or Tamil Nadu are not eligible.", "red");
                        }
                    } else {
                        if (isAdded() && requireContext() != null) {
                            int imageResId = getResources().getIdentifier("ic_incomplete_kyc",
                                    "drawable", requireContext().getPackageName());
                            showNewUIErrorDialog(ErrorCodes.ERROR_KYC, "", imageResId, "Incomplete KYC", mActivity.getString(R.string.kyc_error), "VIEW PROFILE");
                        }
                    }
                } else if (errorCode == ErrorCodes.ENGINE_SET_FOR_MAINTANANCE) {
                    // Show the Engine Maintenance pop up
                    TLog.e(TAG, "SearchTableResponse -> ErrorCodes.ENGINE_SET_FOR_MAINTANANCE | ErrorCode = " + ErrorCodes.ENGINE_SET_FOR_MAINTANANCE);
                    CommonMethods.setJoinedTableFailedEventToGraphDb(mActivity, joinTable, "Error code = " + ErrorCodes.ENGINE_SET_FOR_MAINTANANCE + " for engine maintenance error", joinTableStartTime);
                    // Maintenance uses the base-class popup rather than the lobby error dialog.
                    showEngineMaintenancePopup();
                } else if (errorCode == ErrorCodes.ENGINE_SET_FOR_PLAYERCOUNT_REACH) {
                    TLog.e(TAG, "SearchTableResponse -> ErrorCodes.ENGINE_SET_FOR_PLAYERCOUNT_REACH | ErrorCode = " + ErrorCodes.ENGINE_SET_FOR_PLAYERCOUNT_REACH);
                    CommonMethods.setJoinedTableFailedEventToGraphDb(mActivity, joinTable, "Error code = " + ErrorCodes.ENGINE_SET_FOR_PLAYERCOUNT_REACH + " for server busy error", joinTableStartTime);
                    // Busy servers reuse the maintenance drawable with their own title and text.
                    int imageResId = getResources().getIdentifier("ic_maintenance",
                            "drawable", requireContext().getPackageName());

                    showNewUIErrorDialog(ErrorCodes.ENGINE_SET_FOR_PLAYERCOUNT_REACH, "", imageResId, "Servers are Busy", mActivity.getString(R.string.engine_set_for_playercount_reach_error), "OK");
                } else if (errorCode == ErrorCodes.ENGINE_FUNCHIPS_INSUFFICIENT_BALANCE) {
                    TLog.e(TAG, "SearchTableResponse -> ErrorCodes.ENGINE_FUNCHIPS_INSUFFICIENT_BALANCE | ErrorCode = " + ErrorCodes.ENGINE_FUNCHIPS_INSUFFICIENT_BALANCE);
                    CommonMethods.setJoinedTableFailedEventToGraphDb(mActivity, joinTable, "Error code = " + ErrorCodes.ENGINE_FUNCHIPS_INSUFFICIENT_BALANCE + "Insufficient Funchips Balance. Please contact support", joinTableStartTime);
                    int imageResId = getResources().getIdentifier("ic_maintenance",
                            "drawable", requireContext().getPackageName());
                    showNewUIErrorDialog(ErrorCodes.ENGINE_FUNCHIPS_INSUFFICIENT_BALANCE, "", imageResId, "Insufficient Balance", "Insufficient Funchips Balance. Please contact support", "OK");

                    // Opens when insufficient Funchips Balance. Please contact support
                } else if (errorCode == ErrorCodes.ERR_LIMITED_GOLD_SEATS) {
                    TLog.e(TAG, "SearchTableResponse -> ErrorCodes.ERR_LIMITED_GOLD_SEATS | ErrorCode = " + ErrorCodes.ERR_LIMITED_GOLD_SEATS);
                    CommonMethods.setJoinedTableFailedEventToGraphDb(mActivity, joinTable, "Error code = " + ErrorCodes.ERR_LIMITED_GOLD_SEATS + " for limited gold seats error", joinTableStartTime);
                    // Gold-seat limits get their own drawable and string resource.
                    int imageResId = getResources().getIdentifier("ic_gold_table",
                            "drawable", requireContext().getPackageName());
                    showNewUIErrorDialog(ErrorCodes.ERR_LIMITED_GOLD_SEATS, "", imageResId, "Gold Tables are Full", mActivity.getString(R.string.limited_gold_seats_error), "OK");
                } else if (errorCode == ErrorCodes.NO_SUCH_TABLE) {
                    TLog.e(TAG, "SearchTableResponse -> ErrorCodes.NO_SUCH_TABLE | ErrorCode = " + ErrorCodes.NO_SUCH_TABLE);
                    CommonMethods.setJoinedTableFailedEventToGraphDb(mActivity, joinTable, "Error code = " + ErrorCodes.NO_SUCH_TABLE + " for no more existing table error", joinTableStartTime);
                    // No-such-table is shown with the table-is-full title and the all-seats-full
                    // text.
                    int imageResId = getResources().getIdentifier("error_tables",
                            "drawable", requireContext().getPackageName());
                    showNewUIErrorDialog(ErrorCodes.NO_SUCH_TABLE, "", imageResId, mActivity.getString(R.string.table_is_full), mActivity.getString(R.string.all_seats_full), "OK");
                }
            }
            // Runs for every response, including a null one and any code not matched above.
            dismissLoadingDialog();
        }
    };
    /**
     * Handles a lobby-tables response. On code 200 with a non-empty list it replaces tables,
     * caches them statically, sorts them and broadcasts the load time; on any other code it
     * broadcasts the error message under the same action. Afterwards the saved game variant is
     * reapplied and the shimmer is hidden, whatever the outcome.
     */
    private OnResponseListener lobbyDataListener = new OnResponseListener(LobbyTablesResponse.class) {
        @Override
        public void onResponse(Object response) {
            if (response != null) {
                LobbyTablesResponse lobbyTablesResponse = (LobbyTablesResponse) response;
                // The code is compared as a string, ignoring case. A 200 with an empty or missing
                // table list changes nothing but still reaches the variant and shimmer steps.
                if (lobbyTablesResponse.getCode().equalsIgnoreCase("200")) {
                    if (lobbyTablesResponse.getTables() != null && lobbyTablesResponse.getTables().size() > 0) {
                        tables = lobbyTablesResponse.getTables();
                        Gson gson = new Gson();
                        String jsonInString = gson.toJson(response);
                        // Static cache that loadLobbyDataAfterShimmerEffectInitally reads on later
                        // visits instead of refetching.
                        RummyUtils.lobbyTablesList = tables;
                        sortTablesList();
                        // Elapsed milliseconds since lobbyLoadTime; for example, a baseline of
                        // 2000 and a reply at 2750 give 750.
                        long lobbyLoadEndTime = System.currentTimeMillis() - lobbyLoadTime;
                        Bundle lobby_time_loadBundle = new Bundle();
                        lobby_time_loadBundle.putString("lobby_load_time", String.valueOf(lobbyLoadEndTime));
                        Intent lobbyLoadIntent = new Intent("LOBBY_LOAD_TIME");
                        lobbyLoadIntent.putExtras(lobby_time_loadBundle);
                        // LocalBroadcastManager delivers only to receivers registered in this
                        // process.
                        LocalBroadcastManager.getInstance(mActivity).sendBroadcast(lobbyLoadIntent);

                        HashMap<String, String> eventParams = new HashMap<>();
                        eventParams.put("wait_time", String.valueOf(lobbyLoadEndTime));
                    }
                } else {
                    // The error path broadcasts under the same LOBBY_LOAD_TIME action but with a
                    // lobby_load_error extra instead of lobby_load_time.
                    Bundle lobby_time_errorBundle = new Bundle();
                    lobby_time_errorBundle.putString("lobby_load_error", String.valueOf(lobbyTablesResponse.getErrorMessage()));
                    Intent lobbyLoadIntent = new Intent("LOBBY_LOAD_TIME");
                    lobbyLoadIntent.putExtras(lobby_time_errorBundle);
                    LocalBroadcastManager.getInstance(mActivity).sendBroadcast(lobbyLoadIntent);
                }
            }
            // checkForGameVariant performs tab clicks that touch views and resources, so it is
            // skipped once the fragment is detached.
            if (isAdded()) {
                checkForGameVariant(true);
            }
            hideShimmerEffect();
        }
    };
    /**
     * Handles the chipreload reply. Success stores the returned fun chips on the shared user data
     * and reports the new amount; the too-many-chips code reports the reload threshold taken from
     * the response. The message is then shown in a generic dialog.
     */
    private OnResponseListener chipLoadListner = new OnResponseListener(LoginResponse.class) {
        @Override
        public void onResponse(Object loginResponse) {
            if (loginResponse != null) {
                LoginResponse response = (LoginResponse) loginResponse;
                String message = "";
                int errorCode = Integer.parseInt(response.getCode());
                if (errorCode == ErrorCodes.SUCCESS) {
                    String funchipsToShow = "";

                    // A missing fun-chip value becomes an empty string, which is stored and shown
                    // as is.
                    if (response.getFunChips() != null)
                        funchipsToShow = response.getFunChips();

                    if (RummyApplication.getInstance().getUserData() != null)
                        RummyApplication.getInstance().getUserData().setFunChips(funchipsToShow);

                    // The message reads: success text, amount, then the chips title in lower case.
                    message = String.format("%s %s %s",
                            mActivity.getString(R.string.chips_reload_success_msg), funchipsToShow,
                            mActivity.getString(R.string.lobby_chips_title).toLowerCase());
                } else if (errorCode == ErrorCodes.PLAYER_HAS_CHIPS_MORE_THAN_MINIMUN) {
                    message = String.format("%s %s %s",
                            mActivity.getString(R.string.balance_reload_err_msg),
                            response.getMinToReload(),
                            mActivity.getString(R.string.lobby_chips_title).toLowerCase());
                }
                showGenericDialog(mActivity, message);
            }

        }
    };
    private ViewPager viewPager;
    private TabLayout tabLayout;
    private RelativeLayout rl_block_layout_cash_game;
    private TextView tv_register_cash_game;
    private TextView tv_pools_rummy, tv_points_rummy, tv_deals_rummy, tv_leaderboard_rummy, tv_header_title;
    private LinearLayout llContainerLobby, ll_cash_free_switch_btn_container, llRummyGamesAll;
    private RelativeLayout llPoolsRummy;
    private RelativeLayout llPointsRummy, llLeaderBoardRummy, llTournament;
    private RelativeLayout llDealsRummy;
    ImageView iv_show_filter;
    private LinearLayout ll_other_games_lebel, ll_my_joined_lable, ll_my_favorite_lable;
    private TextView tv_cash_free_switch_cash_lebel, tv_cash_free_switch_free_lebel;

    /**
     * Table and buy-in of the last join attempt. They are kept so that the search-join can be sent
     * later, after a socket connects, the network returns or location permission is granted.
     */
    private Table lastSavedTableValue = null;
    private String lastSavedBuyInAmtValue = null;
    private FavTableLobbyAdapter favTableLobbyAdapter;
    /**
     * Promotions without refer_earn entries, rebuilt on each setData call.
     */
    private List<PromotionData> list_promotion = new ArrayList<PromotionData>();
    private RummyApplication mRummyApplication;
    private LoginResponse userData;
    String strUserBalance = "";
    /**
     * Pager titles by position; getPageTitle indexes this array directly. init renames index 3 to
     * Tourneys when the leaderboard type is not LEADERBOARD_MODERN, because page 3 is then the
     * tournament list.
     */
    private String[] tabs = new String[]{"Points", "Pools", "Deals", "Leaderboard Games", "Tournies"};
    private String[] gameTypeArray;
    /**
     * Taken from the leaderboard_version argument. LEADERBOARD_MODERN adds the leaderboard tab and
     * page; any other value hides the tab and drops that page from the adapter count.
     */
    private String leaderboard_type;
    /**
     * Filter dialog built once and reused on every open; onStop dismisses it.
     */
    private Dialog mGameFilterDialog;
    private TextView tv_low_tournament, tv_medium_tournament, tv_high_tournament, tv_ultra_low_tournament;
    private LinearLayout ll_filter_low_tournament, ll_filter_medium_tournament, ll_filter_high_tournament, ll_filter_ultra_low_tournament;
    FirebaseCrashlytics crashlytics;
    /**
     * When false the pager is hidden and the container shows the lobby background instead.
     */
    public boolean isListViewEnable = true;
    /**
     * Mirrors the active-game-room flag from BalanceRepository; while it is true, story media is
     * not preloaded.
     */
    private boolean activeGameRoomPresent = false;
    /**
     * Set once onStop has unregistered the lobby receivers. onStart registers them again only when
     * it is set, and onStop skips unregistering when it is already set.
     */
    private boolean lobbyReceiversUnregistered = false;

    /**
     * Leaderboard ids selected in the bottom sheet or preselected by the application. The same set
     * is handed to each sheet, and it is cleared when the pager moves to pages 0 to 2 while the
     * sheet is not in show-all mode.
     */
    Set<Integer> selectedLeaderboardIds = new HashSet<>();

    /**
     * Set by init when an AIO launch carries deeplink_id_tournament; it makes onCreateView open
     * the tournament tab and makes initListFragments build the tournament page with that id.
     */
    public boolean aioTournamentsDeepLink = false;
    public String deeplinkIDForTournamentAIO = "";
    /**
     * Most recent leaderboard sheet, replaced by preselectLeaderboardsAndLoadData and by
     * showLeaderboardDialog.
     */
    LeaderboardBottomSheet bottomSheet;
    private TextView tv_status_all, tv_status_upcoming, tv_status_completed, tv_status_cancelled, tv_entry_all_tournament, tv_entry_cash_tournament, tv_entry_free_tournament, tv_entry_loyalty_tournament;
    private LinearLayout ll_status_tournament_all, ll_status_tournament_upcoming, ll_status_tournament_completed, ll_status_tournament_cancelled, ll_entry_tournament_all, ll_entry_tournament_cash, ll_entry_tournament_free, ll_entry_tournament_loyalty;
    /**
     * Filter state shared by reference with every list page created in initListFragments and
     * carried in FILTER events. clearAllFilters and the free branch of setCashFreeSwitch replace
     * it with a new instance.
     */
    LobbyFilterModel lobbyFilterModel = new LobbyFilterModel();
    LobbyFilterModelTournament lobbyFilterModelTournament = new LobbyFilterModelTournament();
    /**
     * Obtained from the activity's ViewModelProvider, so other fragments of the same activity get
     * the same instance.
     */
    private LobbyViewModel lobbyViewModel;

    /**
     * Receives promotion_data_broadcast and passes the promotions JSON extra to setPromotionData;
     * intents without that extra are ignored.
     */
    BroadcastReceiver receiverAllPromotions = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            if (intent != null && intent.hasExtra("promotions"))
                setPromotionData(intent.getStringExtra("promotions"));
        }
    };
    /**
     * Copies the explicit_bonus extra into the shared static flag; an intent without the extra
     * leaves the flag as it was.
     */
    BroadcastReceiver explicitBonusEnabledReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            if (intent != null && intent.hasExtra("explicit_bonus")) {
                RummyUtils.isExplicitBonusAvailable = intent.getBooleanExtra("explicit_bonus", false);
            }
        }
    };
    /**
     * Stores the new bonus balance and, only when it differs from the stored value ignoring case,
     * refreshes the pager adapter and reapplies the custom tab views.
     */
    BroadcastReceiver userBonusBalanceUpdateReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            if (intent != null && intent.hasExtra("user_bonus_balance")) {
                String recBalance = intent.getStringExtra("user_bonus_balance");
                // Computed before the assignment below. For example, stored "10" and received "10"
                // give no refresh, while received "15" refreshes.
                boolean balanceChangeDetected = !(RummyUtils.BonusBalanceAmount.equalsIgnoreCase(recBalance));
                RummyUtils.BonusBalanceAmount = recBalance;
                if (balanceChangeDetected) {
                    if (viewPager != null && viewPager.getAdapter() != null) {
                        viewPager.getAdapter().notifyDataSetChanged();
                        // notifyDataSetChanged makes a TabLayout linked through setupWithViewPager
                        // rebuild its tabs from the adapter, which drops the custom views, so they
                        // are applied again.
                        setUpTabLayoutWithCustomUI();
                    }
                }
            }
        }
    };
    /**
     * Receives HANDLE_OTHER_LOGIN and runs this fragment's onStop directly. That drops the
     * EventBus registration and the receivers while the fragment stays in place; the flag checked
     * in onStop stops a later real onStop from unregistering them twice.
     */
    private BroadcastReceiver stopEngineReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            onStop();
        }
    };

    /**
     * The no-argument Handler binds to the looper of the constructing thread, so the fragment must
     * be built on a thread that has one, normally the main thread.
     */
    public LobbyFragmentNew() {
        mBannerScrollHandler = new android.os.Handler();

        // Every login response is cast to LoginResponse and passed to onLoginResult, which returns
        // early on a null response or an empty code.
        listener = new OnResponseListener(LoginResponse.class) {
            @Override
            public void onResponse(Object response) {
                Gson gson = new Gson();
                onLoginResult((LoginResponse) response);
            }
        };

    }

    public void setStoryCollapseListener(StoryCollapseListener listener) {
        this.storyCollapseListener = listener;
    }

    /**
     * Writes the engine address, port, location, token, player id and lobby URL into static
     * RummyUtils fields rather than into fragment arguments, so the latest call applies to every
     * instance. The location is stored under both pairs of static names.
     */
    public static LobbyFragmentNew newInstance(String EngineIp, int enginePort, double userLatitude, double userLongitude, String accessToken, String player_id, String url) {
        LobbyFragmentNew fragment = new LobbyFragmentNew();
        RummyUtils.ENGINE_IP_ADDRESS = EngineIp;
        RummyUtils.ENGINE_PORT = enginePort;
        RummyUtils.USER_LATITUDE = userLatitude;
        RummyUtils.USER_LONGITUDE = userLongitude;
        RummyUtils.latitude = userLatitude;
        RummyUtils.longitude = userLongitude;
        RummyUtils.ACCESS_TOKEN = accessToken;
        RummyUtils.lobbyDataServiceURL = url;
        RummyUtils.USER_PLAYER_ID = player_id;
        return fragment;
    }

    /**
     * The shorter overload leaves the location and player id at whatever values were set before.
     */
    public static LobbyFragmentNew newInstance(String EngineIp, int enginePort, String accessToken, String url) {
        LobbyFragmentNew fragment = new LobbyFragmentNew();
        RummyUtils.ENGINE_IP_ADDRESS = EngineIp;
        RummyUtils.ACCESS_TOKEN = accessToken;
        RummyUtils.ENGINE_PORT = enginePort;
        RummyUtils.lobbyDataServiceURL = url;
        return fragment;
    }

    /**
     * Only switches GONE to VISIBLE; a bar that is INVISIBLE stays as it is.
     */
    private void showProgress() {
        if (progressBar != null && progressBar.getVisibility() == View.GONE) {
            progressBar.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Only switches VISIBLE to GONE, mirroring showProgress.
     */
    private void hideProgress() {
        if (progressBar != null && progressBar.getVisibility() == View.VISIBLE) {
            progressBar.setVisibility(View.GONE);
        }
    }

    /**
     * Reads launch arguments into shared state: AIO tournament deep link, game variant, pay type,
     * balances and leaderboard type. It must run before setIdsToViews and the pager adapter, which
     * both read leaderboard_type.
     */
    private void init() {
        // An empty URL leaves the saved ENGINE_API_IP_ADDRESS preference as it was.
        if (!RummyUtils.lobbyDataServiceURL.equalsIgnoreCase("")) {
            RummyPrefManager.saveString(getActivity(), "ENGINE_API_IP_ADDRESS", RummyUtils.lobbyDataServiceURL);
        }
        Bundle bundle = getArguments();
        if (bundle != null) {
            // Deep-link handling applies only when the saved app type is AIO. The flag is reset
            // first, so a missing or empty id means no deep link.
            if (RummyPrefManager.getString(mActivity, "pref_key_app_type", "").equalsIgnoreCase("AIO")) {
                aioTournamentsDeepLink = false;
                if (bundle.getString("deeplink_id_tournament") != null && !bundle.getString("deeplink_id_tournament").equalsIgnoreCase("")) {
                    deeplinkIDForTournamentAIO = bundle.getString("deeplink_id_tournament");
                    aioTournamentsDeepLink = true;
                }
            }

            // "strikes" is shown under the points variant
            if (bundle.getString("game_variant").equalsIgnoreCase("strikes")) {
                RummyUtils.game_type_selected = "points";
            } else {
                RummyUtils.game_type_selected = bundle.getString("game_variant");
            }

            // Anything but cash, ignoring case, including a missing value, selects free.
            if (bundle.getString("game_pay_type") != null && bundle.getString("game_pay_type").equalsIgnoreCase("cash")) {
                RummyUtils.game_amount_pay_type = "cash";
            } else {
                RummyUtils.game_amount_pay_type = "free";
            }

            // Each balance is copied only when its key is present, so a missing key keeps the
            // previous static value.
            if (bundle.getString("bonus_balance") != null) {
                RummyUtils.BonusBalanceAmount = bundle.getString("bonus_balance");
            }
            if (bundle.containsKey("is_explicit_bonus_available")) {
                RummyUtils.isExplicitBonusAvailable = bundle.getBoolean("is_explicit_bonus_available");
            }
            if (bundle.getString("user_cash_balance") != null) {
                RummyUtils.UserBalanceAmount = bundle.getString("user_cash_balance");
            }
            if (bundle.getString("leaderboard_version") != null) {
                // Read here so the tab rename at the end of this method and the later view setup
                // see it.
                leaderboard_type = bundle.getString("leaderboard_version");
                TLog.i(TAG, "init - Leaderboard Type: " + leaderboard_type);
            }
            bundle.getString("fav_variant");
        }
        // Cached application singleton used for joined tables and favourites.
        mRummyApplication = RummyApplication.getInstance();

        String[] players_items;
        final int[] playersList = getResources().getIntArray(R.array.players_items);
        players_items = new String[playersList.length];
        for (int i = 0; i < playersList.length; i++) {
            players_items[i] = String.valueOf(playersList[i]);
        }

        // Must follow reading leaderboard_version, because the rename of tab index 3 depends on
        // it.
        if (!leaderboard_type.equalsIgnoreCase("LEADERBOARD_MODERN")) {
            tabs[3] = "Tourneys";
        }
    }

    /**
     * Reapplies the remembered game type by clicking its tab, which routes through onClick. A
     * value of points clicks nothing because page 0 is already the default; tournament and unknown
     * values also click nothing, and a null or empty value clicks Points.
     */
    private void checkForGameVariant(Boolean showTournament) {
        if (RummyUtils.game_type_selected != null && RummyUtils.game_type_selected.length() > 0) {
            if (!RummyUtils.game_type_selected.equalsIgnoreCase("points")) {
                if (RummyUtils.game_type_selected.equalsIgnoreCase("pools")) {
                    llPoolsRummy.performClick();
                } else if (RummyUtils.game_type_selected.equalsIgnoreCase("deals")) {
                    llDealsRummy.performClick();
                } else if (RummyUtils.game_type_selected.equalsIgnoreCase("leaderboard")) {
                    llLeaderBoardRummy.performClick();
                }
            }
        } else {
            llPointsRummy.performClick();
        }
    }

    /**
     * Formats the user's balances and broadcasts BALANCE_UPDATE with the formatted cash balance so
     * other screens can refresh. A null user data object does nothing.
     */
    private void setUserNameAndChipsDetails(LoginResponse UserData) {
        if (UserData != null) {

            String RupeesSymbol = mActivity.getString(R.string.rupee_text);

            String strFunChipsBalance = "";

            String funchips = UserData.getFunChips();

            // Fun chips are formatted in lakh style; a missing or empty value becomes "0".
            if (funchips != null && funchips.length() > 0) {
                double wallet_balance = Double.parseDouble(String.format("%s", funchips));
                strFunChipsBalance = RummyUtils.formatBlalanceInlac(wallet_balance);
            } else {
                strFunChipsBalance = String.format("%s", "0");
            }

            String strCashChipsBalance = "";
            String chips = UserData.getRealChips();

            if (chips != null && chips.length() > 0) {
                // The format adds an empty string and a space, so "250.5" becomes " 250.5";
                // Double.parseDouble trims leading whitespace, so it still parses as 250.5.
                double wallet_balance = Double.parseDouble(String.format("%s %s", "", chips));
                strCashChipsBalance = RummyUtils.formatBlalanceInDecimeal(wallet_balance);
            } else {
                // A missing real-chip value is formatted from 0.0 with the same decimal formatter,
                // so both paths share one format.
                strCashChipsBalance = RummyUtils.formatBlalanceInDecimeal(0.0);
            }

            String cashChipsIP = UserData.getRealInPlay();

            String strCashInPlayBalance = "";
            if (cashChipsIP != null && cashChipsIP.length() > 0) {
                // In-play cash is prefixed with the rupee text, for example "<rupee> 1.2L" style
                // output from the lakh formatter.
                Double wallet_balance = Double.parseDouble(String.format("%s", cashChipsIP));

                strCashInPlayBalance = String.format("%s %s", RupeesSymbol, RummyUtils.formatBlalanceInlac(wallet_balance));
            } else {
                strCashInPlayBalance = String.format("%s %s", RupeesSymbol, "0");
            }

            // Kept on the fragment; initListFragments passes it to each list page when they are
            // built.
            strUserBalance = strCashChipsBalance;

            // Let other screens know the cash balance changed
            Bundle bundle = new Bundle();
            bundle.putString("user_balance", strUserBalance);
            Intent intent = new Intent("BALANCE_UPDATE");
            intent.putExtras(bundle);
            LocalBroadcastManager.getInstance(mActivity).sendBroadcast(intent);
        }
    }

    /**
     * Sends a chipreload request over the multi-socket service, tagged with a fresh UUID; the
     * reply goes to chipLoadListner.
     */
    private void loadChips() {
        BaseTrRequest reloadReq;
        reloadReq = new BaseTrRequest();
        reloadReq.setTag("request");
        reloadReq.setCommand("chipreload");
        reloadReq.setUuid(RummyUtils.generateUuid());
        try {
            RummyApplication.getInstance().getMultiSocketService().sendRequestToEngine("staging-engine.example:4273", JsonUtils.toJson(reloadReq), chipLoadListner);
        } catch (Exception e) {
            TLog.e("Exception->", e);
            showShortToast(R.string.error_restart);
            CommonMethods.logErrorForAll(TAG, e.getMessage(), "loadChips");
        }
    }

    /**
     * Binds the lobby layout's views; runs once per inflated view, after init.
     */
    private void setIdsToViews(View view) {
        cash_free_toggle = view.findViewById(R.id.cash_free_toggle);
        tv_deals_rummy = view.findViewById(R.id.tv_deals_rummy);
        tv_leaderboard_rummy = view.findViewById(R.id.tv_leaderboard_rummy);
        tv_points_rummy = view.findViewById(R.id.tv_points_rummy);
        tv_pools_rummy = view.findViewById(R.id.tv_pools_rummy);
        tv_lobby_tounraments = view.findViewById(R.id.tv_lobby_tounraments);
        llPointsRummy = view.findViewById(R.id.llPointsRummyGame);
        llPoolsRummy = view.findViewById(R.id.llPoolsRummyGame);
        llDealsRummy = view.findViewById(R.id.llDealsRummyGame);
        llLeaderBoardRummy = view.findViewById(R.id.llLeaderBoardRummyGame);
        llTournament = view.findViewById(R.id.llTournament_Lobby_Games);
        llContainerLobby = view.findViewById(R.id.llContainerLobby);
        llRummyGamesAll = view.findViewById(R.id.llRummyGamesAll);
        progressBar = view.findViewById(R.id.lobby_progress);
        nestedScrollView = view.findViewById(R.id.lobbyScrollView);
        ll_my_favorite_lable = view.findViewById(R.id.ll_my_favorite_lable);
        ll_my_joined_lable = view.findViewById(R.id.ll_my_joined_lable);
        ll_other_games_lebel = view.findViewById(R.id.ll_other_games_lebel);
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

        slider_rv = view.findViewById(R.id.slider_rv);
        slider_ll = view.findViewById(R.id.slider_ll);
        rcvBannerStories = view.findViewById(R.id.rcv_banners_stories);

        ll_pools_tab = view.findViewById(R.id.ll_pools_tab);
        ll51poolsRummyGame = view.findViewById(R.id.ll51poolsRummyGame);
        ll101poolsRummyGame = view.findViewById(R.id.ll101poolsRummyGame);
        ll201poolsRummyGame = view.findViewById(R.id.ll201poolsRummyGame);
        tv_51_pools_rummy = view.findViewById(R.id.tv_51_pools_rummy);
        tv_101_pools_rummy = view.findViewById(R.id.tv_101_pools_rummy);
        tv_201_pools_rummy = view.findViewById(R.id.tv_201_pools_rummy);

        horizontalScrollViewForTabs = view.findViewById(R.id.horizontalScrollViewForTabs);

        TLog.i(TAG, "setIdsToViews - Leaderboard Type: " + leaderboard_type);
        // The leaderboard tab shows only for LEADERBOARD_MODERN, matching the page count the
        // adapter reports.
        if (leaderboard_type.equalsIgnoreCase("LEADERBOARD_MODERN")) {
            llLeaderBoardRummy.setVisibility(View.VISIBLE);
        } else {
            llLeaderBoardRummy.setVisibility(View.GONE);
        }
        tabLayout = view.findViewById(R.id.tabLayout);
        tv_leaderboard_filter = view.findViewById(R.id.tv_leaderboard_filter);
        tv_leaderboard_name = view.findViewById(R.id.tv_leaderboard_name);
        ll_leaderboard_filter = view.findViewById(R.id.ll_leaderboard_filter);
    }

    /**
     * All registered clicks go to onClick; pager pages handle their own clicks.
     */
    private void setListnersToViews() {
        llDealsRummy.setOnClickListener(this);
        llPointsRummy.setOnClickListener(this);
        llPoolsRummy.setOnClickListener(this);
        llLeaderBoardRummy.setOnClickListener(this);
        llTournament.setOnClickListener(this);
        iv_sort_table_list.setOnClickListener(this);
        tv_register_cash_game.setOnClickListener(this);
        iv_show_filter.setOnClickListener(this);
        cash_free_toggle.setOnClickListener(this);
        ll51poolsRummyGame.setOnClickListener(this);
        ll101poolsRummyGame.setOnClickListener(this);
        ll201poolsRummyGame.setOnClickListener(this);
        tv_leaderboard_filter.setOnClickListener(this);

    }

    /**
     * Links the TabLayout to the pager, replaces the stock tab content with custom views, clears
     * tooltips, restyles tabs on selection and, after layout, strips padding and sets margins.
     */
    private void initTabLayout() {
        // setupWithViewPager creates one tab per adapter page from the page titles, replacing any
        // tabs already there.
        tabLayout.setupWithViewPager(viewPager);
        // Indicator and ripple are removed; the selected state is shown only by the custom
        // backgrounds set in setTabSelected and setTabUnselected.
        tabLayout.setSelectedTabIndicator(null);
        tabLayout.setSelectedTabIndicatorColor(0);
        tabLayout.setTabRippleColor(null);

        applyCustomTabViews(); // Apply views AFTER setupWithViewPager

        // Clears each tab's tooltip so a long press shows no text popup; any exception, such as a
        // missing tab, is ignored.
        try {
            for (int i = 0; i < tabLayout.getTabCount(); i++) {
                TooltipCompat.setTooltipText(Objects.requireNonNull(tabLayout.getTabAt(i)).view, null);
            }
        } catch (Exception e) {
        }

        tabLayout.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                // Restyles the newly selected tab and clears the tooltips again on every
                // selection.
                setTabSelected(tab);

                try {
                    for (int i = 0; i < tabLayout.getTabCount(); i++) {
                        TooltipCompat.setTooltipText(Objects.requireNonNull(tabLayout.getTabAt(i)).view, null);
                    }
                } catch (Exception e) {
                }
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {
                // The tab losing selection gets the unselected background, text colour and icon.
                setTabUnselected(tab);
            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {
            }
        });

        // Remove any padding/margins from tabs
        tabLayout.post(() -> {
            applyCustomTabViews(); // Reapply views again after layout refresh
            // Child 0 of a TabLayout is its internal strip holding one view per tab; padding and
            // margins on those views are overridden so the custom views fill each tab.
            ViewGroup slidingTabStrip = (ViewGroup) tabLayout.getChildAt(0);
            for (int i = 0; i < slidingTabStrip.getChildCount(); i++) {
                View tabView = slidingTabStrip.getChildAt(i);
                // Remove all padding to ensure views fit exactly
                tabView.setPadding(0, 0, 0, 0);
                // First tab only gets a right margin, the others get both sides
                ViewGroup.MarginLayoutParams layoutParams = (ViewGroup.MarginLayoutParams) tabView.getLayoutParams();
                // For example, three tabs get margins of (0,0,10,0), (8,0,8,0) and (8,0,8,0) in
                // pixels for left, top, right and bottom.
                if (i == 0) {
                    layoutParams.setMargins(0, 0, 10, 0);
                } else {
                    layoutParams.setMargins(8, 0, 8, 0);
                }
                tabView.setLayoutParams(layoutParams);
            }
        });
    }

    /**
     * Applies the selected style to the tab at selectedPosition and the unselected style to every
     * other tab.
     */
    private void updateTabStyles(int selectedPosition) {
        for (int i = 0; i < tabLayout.getTabCount(); i++) {
            TabLayout.Tab tab = tabLayout.getTabAt(i);
            if (tab != null) {
                if (i == selectedPosition) {
                    setTabSelected(tab);
                } else {
                    setTabUnselected(tab);
                }
            }
        }
    }

    /**
     * Replaces each tab's content with an inflated custom view titled from the tab's text.
     * Position 0 is styled as selected and the rest as unselected, whatever page the pager is on;
     * the tab listener restyles on the next change.
     */
    private void applyCustomTabViews() {
        for (int i = 0; i < tabLayout.getTabCount(); i++) {
            TabLayout.Tab tab = tabLayout.getTabAt(i);
            if (tab != null) {
                View customView = createTabView(tab.getText().toString());
                // createTabView returns null before attach, which leaves that tab with its default
                // view.
                if (customView != null) {
                    tab.setCustomView(customView);
                    if (i == 0) {
                        setTabSelected(tab);
                    } else {
                        setTabUnselected(tab);
                    }
                    if (tab.getCustomView() == null) {
                        Log.e("TABS", "Failed to apply custom view to tab: " + tab.getText());
                    }
                }
            }
        }
    }

    /**
     * Styles a tab's custom view as selected. Icons exist for positions 0 to 3, so position 4
     * keeps whatever icon it already had. Nothing happens for a tab without a custom view or
     * before attach.
     */
    private void setTabSelected(TabLayout.Tab tab) {
        if (tab.getCustomView() != null && mActivity != null) {
            tab.getCustomView().setBackgroundResource(R.drawable.tab_selected_background);
            TextView text = tab.getCustomView().findViewById(R.id.customTabText);
            ImageView icon = tab.getCustomView().findViewById(R.id.customTabIcon);
            text.setTextColor(ContextCompat.getColor(mActivity, R.color.tab_selected_text));

            int tabIndex = tab.getPosition();
            switch (tabIndex) {
                case 0:
                    icon.setImageResource(mActivity.getResources().getIdentifier("ic_points_selected", "drawable", mActivity.getPackageName()));
                    break;
                case 1:
                    icon.setImageResource(mActivity.getResources().getIdentifier("ic_pools_selected", "drawable", mActivity.getPackageName()));
                    break;
                case 2:
                    icon.setImageResource(mActivity.getResources().getIdentifier("ic_deals_selected", "drawable", mActivity.getPackageName()));
                    break;
                case 3:
                    icon.setImageResource(mActivity.getResources().getIdentifier("ic_tournament_selected", "drawable", mActivity.getPackageName()));
                    break;
            }

            // API 26 and later read the font from Resources directly; older levels go through
            // ResourcesCompat.
            text.setTypeface(Build.VERSION.SDK_INT >= Build.VERSION_CODES.O ? mActivity.getResources().getFont(R.font.roboto_regular) : ResourcesCompat.getFont(mActivity, R.font.roboto_regular), android.graphics.Typeface.NORMAL);
        }
    }

    /**
     * Styles a tab's custom view as unselected; any background tint is cleared first so the
     * unselected drawable shows its own colours.
     */
    private void setTabUnselected(TabLayout.Tab tab) {
        if (tab.getCustomView() != null && mActivity != null) {
            tab.getCustomView().setBackgroundTintList(null);
            tab.getCustomView().setBackgroundResource(R.drawable.tab_unselected_background);
            TextView text = tab.getCustomView().findViewById(R.id.customTabText);
            text.setTextColor(ContextCompat.getColor(mActivity, R.color.tab_unselected_text));
            ImageView icon = tab.getCustomView().findViewById(R.id.customTabIcon);
            text.setTypeface(Build.VERSION.SDK_INT >= Build.VERSION_CODES.O ? mActivity.getResources().getFont(R.font.roboto_regular) : ResourcesCompat.getFont(mActivity, R.font.roboto_regular), android.graphics.Typeface.NORMAL);

            int tabIndex = tab.getPosition();
            switch (tabIndex) {
                case 0:
                    icon.setImageResource(mActivity.getResources().getIdentifier("ic_points_unselected", "drawable", mActivity.getPackageName()));
                    break;
                case 1:
                    icon.setImageResource(mActivity.getResources().getIdentifier("ic_pools_unselected", "drawable", mActivity.getPackageName()));
                    break;
                case 2:
                    icon.setImageResource(mActivity.getResources().getIdentifier("ic_deals_unselected", "drawable", mActivity.getPackageName()));
                    break;
                case 3:
                    icon.setImageResource(mActivity.getResources().getIdentifier("ic_tournament_unselected", "drawable", mActivity.getPackageName()));
                    break;
            }
        }
    }

    /**
     * Inflates one custom tab view with the given title in unselected styling; returns null when
     * the fragment has no activity yet.
     */
    private View createTabView(String text) {
        View view = null;
        if (mActivity != null) {
            // Inflated without a parent; the TabLayout supplies layout params when the view
            // becomes a tab's custom view.
            view = LayoutInflater.from(mActivity).inflate(R.layout.custom_tab_lobby, null);
            TextView tabText = (TextView) view.findViewById(R.id.customTabText);
            tabText.setText(text);
            tabText.setTypeface(Build.VERSION.SDK_INT >= Build.VERSION_CODES.O ? mActivity.getResources().getFont(R.font.roboto_regular)
                    : ResourcesCompat.getFont(mActivity, R.font.roboto_regular), Typeface.NORMAL);
            tabText.setTextColor(ContextCompat.getColor(mActivity, R.color.tab_unselected_text));
            view.setBackgroundResource(R.drawable.tab_unselected_background);
        }
        return view;
    }

    /**
     * Stores the list and posts SORTING_UPDATE carrying the same list object, so receivers also
     * see later in-place changes such as favourite flags.
     */
    private void setSortedList(List<Table> sortedList) {
        mSortedList = sortedList;
        RummyUtils.sendEvent(new LobbyEvents("SORTING_UPDATE",sortedList));
    }

    /**
     * In-place exchange sort of tables by ascending bet that compares each position with every
     * later one. A pair is swapped only when both tables have a nonzero player count, so tables
     * with zero players never take part in a swap. Example: [10 with 3 players, 5 with 2 players]
     * becomes [5, 10], while [10 with 3, 5 with 0] stays as it is.
     */
    private void sortTableListWithBetPlayer() {
        for (int i = 0; i <tables.size(); i++) {
            for (int j = i + 1; j < tables.size(); j++) {
                // Bets parse as double and player counts as int; a non-numeric value throws
                // NumberFormatException.
                if (Double.parseDouble(tables.get(i).getBet()) > Double.parseDouble(tables.get(j).getBet())
                        && Integer.parseInt(tables.get(i).getCurrent_players()) != 0
                        && Integer.parseInt(tables.get(j).getCurrent_players()) != 0) {
                    Table table = tables.get(i);
                    tables.set(i, tables.get(j));
                    tables.set(j, table);
                }
            }
        }
    }

    /**
     * Same exchange sort as sortTableListWithBetPlayer, applied to the given list instead of
     * tables.
     */
    private void sortListWithBetPlayer(List<Table> sortedList) {
        for (int i = 0; i <sortedList.size(); i++) {
            for (int j = i + 1; j < sortedList.size(); j++) {
                if (Double.parseDouble(sortedList.get(i).getBet()) > Double.parseDouble(sortedList.get(j).getBet())
                        && Integer.parseInt(sortedList.get(i).getCurrent_players()) != 0
                        && Integer.parseInt(sortedList.get(j).getCurrent_players()) != 0) {
                    Table table = sortedList.get(i);
                    sortedList.set(i, sortedList.get(j));
                    sortedList.set(j, table);
                }
            }
        }
    }

    /**
     * Descending form of the bet sort: swaps when the earlier bet is smaller, again only when both
     * tables have players. Example: [5 with 1 player, 10 with 2 players] becomes [10, 5].
     */
    private void sortTableListWithBetPlayerReverse() {
        for (int i = 0; i <tables.size(); i++) {
            for (int j = i + 1; j < tables.size(); j++) {
                if (Double.parseDouble(tables.get(i).getBet()) < Double.parseDouble(tables.get(j).getBet())
                        && Integer.parseInt(tables.get(i).getCurrent_players()) != 0
                        && Integer.parseInt(tables.get(j).getCurrent_players()) != 0) {
                    Table table = tables.get(i);
                    tables.set(i, tables.get(j));
                    tables.set(j, table);
                }
            }
        }
    }

    /**
     * Reports whether the given table's id is already among the application's joined tables,
     * pruning null entries and entries with a null id from the live list on the way.
     */
    public boolean isFoundTable(Table table) {
        boolean isTable = false;
        List<JoinedTable> joinedTables = mRummyApplication.getJoinedTableIds();
        // Iterates over a copy so that entries can be removed from the live list without
        // disturbing the loop.
        for (JoinedTable joinedTable : new ArrayList<>(joinedTables)) {
            if (joinedTable != null) {
                // Ids compare ignoring case. The loop stops at the first match, so cleanup covers
                // only the entries before it.
                if (joinedTable.getTabelId() != null && joinedTable.getTabelId().equalsIgnoreCase(table.getTable_id())) {
                    isTable = true;
                    break;
                }
                else if (joinedTable.getTabelId() == null) {
                    mRummyApplication.getJoinedTableIds().remove(joinedTable);
                }
            } else {
                mRummyApplication.getJoinedTableIds().remove(joinedTable);
            }
        }

        return isTable;
    }

    /**
     * Public entry point that delegates to joinTableCode; handleLocationRequestPermission calls it
     * to retry.
     */
    public void joinTable(Table table, String betAmount) {
        joinTableCode(table, betAmount);
    }

    /**
     * Starts a join. It stores the table and buy-in for the later request, shows loading, and
     * refuses when two tables are already joined and this one is not among them. Otherwise it
     * tracks a cash or free click event, sets mSelectedTable and connects or reuses the engine
     * socket, which leads to the search_join_table request.
     */
    public void joinTableCode(Table table, String betAmount) {
        lastSavedTableValue = table;
        lastSavedBuyInAmtValue = betAmount;
        // Limit on tables joined at once. Example: with A and B joined, joining C shows the limit
        // popup; joining A proceeds because isFoundTable finds it.
        int max_allowed_table_count = 2;

        TLog.i(TAG, "joinTable. lastSavedTableValue:" + lastSavedTableValue + " lastSavedBuyInAmtValue" + lastSavedBuyInAmtValue);

        // Taken before any network step, so the reported wait covers socket setup as well as the
        // engine reply.
        joinTableStartTime = System.currentTimeMillis(); // capture join table time

        showLoadingDialog(mActivity);
        mRummyApplication = RummyApplication.getInstance();
        List<JoinedTable> joinedTableArrayList = mRummyApplication.getJoinedTableIds();
        // isFoundTable also prunes bad entries from the live list before the size check below
        // reads it.
        boolean isFound = isFoundTable(table);

        // the maximum number of tables is already joined and this table is not one of them
        if (joinedTableArrayList != null && joinedTableArrayList.size() == max_allowed_table_count && !isFound) {
            dismissLoadingDialog();
            // For a table that is not joined this reports -1.
            String table_position = checkTableIdPosition(table.getTable_id());
            HashMap<String, String> eventProperties = new HashMap<>();
            eventProperties.put("table_id", table.getTable_id());
            eventProperties.put("game_id", RummyUtils.mGameId);
            eventProperties.put("table_position", String.valueOf(table_position));
            CommonMethods.sendRummyGraphDBEvents(getActivity(), eventProperties, String.valueOf(RummyGraphDBEvents.rummy_join_more_than_two_tables_pop_up));
            showGenericGameRoomDialog(mActivity, mActivity.getString(R.string.max_table_reached_msg));
        } else {
            if (table != null) {
                int randomNumber = (int) (Math.random() * 200 + 1) % 2;
                JSONObject clickEvnet = new JSONObject();
                try {
                    clickEvnet.put(RummyCommonEventTracker.Key_UserId, RummyPrefManager.getString(getContext(), "playerUserID", ""));
                    clickEvnet.put(RummyCommonEventTracker.Key_game_type, table.getTable_type());
                    clickEvnet.put(RummyCommonEventTracker.Key_table_id, table.getTable_id());
                    clickEvnet.put(RummyCommonEventTracker.Key_bet, table.getBet());
                } catch (Exception e) {
                    TLog.e("Exception->", e);
                    CommonMethods.logErrorForAll(TAG, e.getMessage(), "joinTable 1");
                }

                // Matched in lower case, so any cost containing "cash" in any letter case counts
                // as a cash game.
                String resType = table.getTable_cost().toLowerCase();
                if (resType.contains("cash")) {
                    RummyCommonEventTracker.TrackCashGameClickEvent(clickEvnet, getContext());
                } else {
                    RummyCommonEventTracker.TrackFreeGameClickEvent(clickEvnet, getContext());
                }
                try {
                    RummyPrefManager.getString(mActivity, "playerUserID", "0");
                } catch (Exception e) {
                    TLog.e("Exception->", e);
                    CommonMethods.logErrorForAll(TAG, e.getMessage(), "joinTable 2");
                }
                // Must come before the socket step, because searchTableResponse reads
                // mSelectedTable when the reply arrives.
                setSelectedTable(table);
                TLog.i(TAG, "joinTable. table.getBet():" + table.getBet() + ", table.getMinimumbuyin()" + table.getMinimumbuyin() + ", table.getTable_id()" + table.getTable_id());
                // Either sends the request at once on a connected socket or parks it until the
                // socket connects.
                setUpSocketServiceConnection(table.getEngine_address());
            }
        }
    }

    private String checkTableIdPosition(String tableId) {
        /*
       This method is used to check table id position
        * TABLE_POS_NA = -1 : This position will return when table is not joined
        * TABLE_POS_T0 = T0 : This position will return when table id pos is 0
        * TABLE_POS_T1 = T1 : This position will return when table id pos is 1
        */

        String TABLE_POS_T0 = "T0";
        String TABLE_POS_T1 = "T1";
        String TABLE_POS_NA = "-1";
        // Fetches the singleton when init has not yet stored it.
        if (mRummyApplication == null) {
            mRummyApplication = RummyApplication.getInstance();
        }
        List<JoinedTable> joinedTableArrayList = mRummyApplication.getJoinedTableIds();
        // A list of any size other than one or two, including an empty list, gives -1. Matching
        // uses Objects.equals, so unlike isFoundTable it is case-sensitive.
        if (joinedTableArrayList.size() == 2) {
            if (Objects.equals(joinedTableArrayList.get(0).getTabelId(), tableId)) {
                return TABLE_POS_T0;
            } else if (Objects.equals(joinedTableArrayList.get(1).getTabelId(), tableId)) {
                return TABLE_POS_T1;
            }
        } else {
            if (joinedTableArrayList.size() == 1) {
                if (Objects.equals(joinedTableArrayList.get(0).getTabelId(), tableId)) {
                    return TABLE_POS_T0;
                }
            }
        }
        return TABLE_POS_NA;
    }

    /**
     * Handles a top game-type tab: shows the pager, hides the filter icon (and in free mode the
     * sort icon), sets the shared game type, tracks a button event and moves the pager. Tournament
     * also makes the filter icon invisible and unclickable. It finishes by reapplying the pay type
     * through checkForFreeCashStatus.
     */
    private void clickOnRummyTab(int id){
        viewPager.setVisibility(View.VISIBLE);

        if(RummyUtils.game_amount_pay_type.equalsIgnoreCase("cash")){
            hideView(iv_show_filter);
            iv_show_filter.setClickable(true);
        }else{
            TLog.i("FilterIssue",TAG+" 896 hide filter");
            hideView(iv_show_filter);
            hideView(iv_sort_table_list);
        }

        if (id == R.id.llPointsRummyGame) {
            RummyUtils.game_type_selected = "points";
            if(RummyUtils.game_amount_pay_type.equalsIgnoreCase("cash")){
                // Tracking and paging need an attached fragment for getContext; a detached click
                // only updates the shared game type.
                if(isAdded()){
                    RummyCommonEventTracker.TrackButtonEvent(getContext(), RummyCommonEventTracker.Key_PointsClickCash, RummyCommonEventTracker.Key_LobbyScreen);
                    changeViewPagerCurrentItem(0);
                }
            }
            else {
                if(isAdded()) {
                    RummyCommonEventTracker.TrackButtonEvent(getContext(), RummyCommonEventTracker.Key_PointsClickFree, RummyCommonEventTracker.Key_LobbyScreen);
                    changeViewPagerCurrentItem(0);
                }
            }
        } else if(id == R.id.llPoolsRummyGame) {
            RummyUtils.game_type_selected = "pools";
            if(RummyUtils.game_amount_pay_type.equalsIgnoreCase("cash")){
                if(isAdded()) {
                    RummyCommonEventTracker.TrackButtonEvent(getContext(), RummyCommonEventTracker.Key_PoolsClickCash, RummyCommonEventTracker.Key_LobbyScreen);
                    changeViewPagerCurrentItem(1);
                }
            }
            else {
                if(isAdded()) {
                    RummyCommonEventTracker.TrackButtonEvent(getContext(), RummyCommonEventTracker.Key_PoolsClickFree, RummyCommonEventTracker.Key_LobbyScreen);
                    changeViewPagerCurrentItem(1);
                }
            }
        } else if(id == R.id.llDealsRummyGame) {
            RummyUtils.game_type_selected = "deals";
            if(RummyUtils.game_amount_pay_type.equalsIgnoreCase("cash")){
                if(isAdded()) {
                    RummyCommonEventTracker.TrackButtonEvent(getContext(), RummyCommonEventTracker.Key_DealClickCash, RummyCommonEventTracker.Key_LobbyScreen);
                    changeViewPagerCurrentItem(2);
                }
            }
            else {
                if(isAdded()) {
                    RummyCommonEventTracker.TrackButtonEvent(getContext(), RummyCommonEventTracker.Key_DealClickFree, RummyCommonEventTracker.Key_LobbyScreen);
                    changeViewPagerCurrentItem(2);
                }
            }
        } else if(id == R.id.llLeaderBoardRummyGame) {
            RummyUtils.game_type_selected = "leaderboard";
            // Both branches move to page 3; they differ only in the tracked key.
            if(RummyUtils.game_amount_pay_type.equalsIgnoreCase("leaderboard")){
                if(isAdded()) {
                    RummyCommonEventTracker.TrackButtonEvent(getContext(), RummyCommonEventTracker.Key_DealClickCash, RummyCommonEventTracker.Key_LobbyScreen);
                    changeViewPagerCurrentItem(3);
                }
            }
            else {
                if(isAdded()) {
                    RummyCommonEventTracker.TrackButtonEvent(getContext(), RummyCommonEventTracker.Key_DealClickFree, RummyCommonEventTracker.Key_LobbyScreen);
                    changeViewPagerCurrentItem(3);
                }
            }
        }else if (id == R.id.llTournament_Lobby_Games){
            invisibleView(iv_show_filter);
            iv_show_filter.setClickable(false);
            hideView(iv_sort_table_list);
            // Page 4 exists only with the five-page AIO modern layout; with four pages ViewPager
            // clamps the index to the last page, which is then the tournament page.
            changeViewPagerCurrentItem(4);
            RummyUtils.game_type_selected = "tournament";
        }

        checkForFreeCashStatus(RummyUtils.game_amount_pay_type);
    }

    public void showFragment(){
        viewPager.setVisibility(View.VISIBLE);
    }

    /**
     * Shows or hides the pager according to isListViewEnable and stores the pay type both in the
     * tableCost preference (0 for free, 1 for cash) and in the static field. Values other than
     * free and cash change neither.
     */
    private void checkForFreeCashStatus(String gameType) {

        TLog.i("FilterIssue",TAG+" checkForFreeCashStatus");
        if(isListViewEnable){
            viewPager.setVisibility(View.VISIBLE);
        }else {
            viewPager.setVisibility(View.GONE);
        }

        llRummyGamesAll.setVisibility(View.VISIBLE);
        llContainerLobby.setBackgroundColor(mActivity.getResources().getColor(R.color.lobby_background_new));
        switch (gameType) {
            case "free":
                RummyPrefManager.saveInt(mActivity, "tableCost", 0);
                TLog.i("FilterIssue",TAG+" 982 game_amount_pay_type = free");
                RummyUtils.game_amount_pay_type = "free";
                break;

            case "cash":
                RummyPrefManager.saveInt(mActivity, "tableCost", 1);
                RummyUtils.game_amount_pay_type = "cash";
                break;
        }
    }

    /**
     * Sorts tables by table type and then by minimum buy-in in the chosen direction, updates the
     * sort icon, publishes the list and copies favourite flags onto matching tables. An empty or
     * null list does nothing.
     */
    public void sortTablesList() {
        if (tables != null && tables.size() > 0) {
            if (isTableAccendingOrder) {
                try {
                    // Collections.sort is stable, so the second sort orders by buy-in and keeps
                    // the type order among equal buy-ins. For example, if the type sort puts table
                    // A before table B and both have the same buy-in, A stays before B.
                    Collections.sort(tables, new RummyUtils.ComparatorTableType());
                    Collections.sort(tables, new RummyUtils.ComparatorMinimumBuyIn());
                } catch (Exception e) {
                    TLog.e("Exception->", e);
                    CommonMethods.logErrorForAll(TAG, e.getMessage(), "sortTablesList 1");
                }
                // The sort icon shows the current direction.
                iv_sort_table_list.setImageDrawable(ContextCompat.getDrawable(mActivity, mActivity.getResources().getIdentifier("ic_lobby_sort_1", "drawable", mActivity.getPackageName())));
            } else {
                try {
                    Collections.sort(tables, new RummyUtils.ComparatorTableType());
                    Collections.sort(tables, new RummyUtils.ComparatorMinimumBuyInReverse());
                } catch (Exception e) {
                    TLog.e("Exception->", e);
                    CommonMethods.logErrorForAll(TAG, e.getMessage(), "sortTablesList 2");
                }
                iv_sort_table_list.setImageDrawable(ContextCompat.getDrawable(mActivity, mActivity.getResources().getIdentifier("ic_lobby_new_sort", "drawable", mActivity.getPackageName())));
            }

            // Published before favourites are copied; because the event shares the list object,
            // flags set below are visible to its holders.
            setSortedList(tables);
            for (int i = 0; i < mRummyApplication.getMyfaverateList().size(); i++) {
                Table favTabel = mRummyApplication.getMyfaverateList().get(i);

                for (int j = 0; j < tables.size(); j++) {
                    Table table = tables.get(j);

                    // A favourite matches on table type, bet and max players, ignoring case, and
                    // every matching table takes its flag. The nested loops cost favourites times
                    // tables comparisons.
                    if (favTabel.getTable_type().equalsIgnoreCase(table.getTable_type()) &&
                            favTabel.getBet().equalsIgnoreCase(table.getBet()) &&
                            favTabel.getMaxplayer().equalsIgnoreCase(table.getMaxplayer())) {
                        table.setFavorite(favTabel.getFavorite());
                    }
                }
            }
            if(isListViewEnable){
                viewPager.setVisibility(View.VISIBLE);
            }else {
                viewPager.setVisibility(View.GONE);
                llContainerLobby.setBackgroundColor(mActivity.getResources().getColor(R.color.lobby_background_new));
            }
        }
    }

    /**
     * Restyles the top tabs for the given id: every label and background is reset, then one is
     * highlighted and the game type stored. With pool/deal sub-tabs enabled, it shows and relabels
     * the sub-tab row for pools and deals and marks the active sub-tab. Returns early before
     * attach.
     */
    private void checkForGameTypeStatus(int id) {

        if (getActivity() == null) {
            return;
        }

        tv_pools_rummy.setTextColor(ContextCompat.getColor(mActivity, R.color.game_type_unselected_text_color));
        tv_points_rummy.setTextColor(ContextCompat.getColor(mActivity, R.color.game_type_unselected_text_color));
        tv_deals_rummy.setTextColor(ContextCompat.getColor(mActivity, R.color.game_type_unselected_text_color));
        tv_leaderboard_rummy.setTextColor(ContextCompat.getColor(mActivity, R.color.game_type_unselected_text_color));
        tv_lobby_tounraments.setTextColor(ContextCompat.getColor(mActivity, R.color.game_type_unselected_text_color));

        tv_deals_rummy.setTypeface(ResourcesCompat.getFont(mActivity, R.font.rubik_reg), Typeface.NORMAL);
        tv_points_rummy.setTypeface(ResourcesCompat.getFont(mActivity, R.font.rubik_reg), Typeface.NORMAL);
        tv_pools_rummy.setTypeface(ResourcesCompat.getFont(mActivity, R.font.rubik_reg), Typeface.NORMAL);
        tv_lobby_tounraments.setTypeface(ResourcesCompat.getFont(mActivity, R.font.rubik_reg), Typeface.NORMAL);
        tv_leaderboard_rummy.setTypeface(ResourcesCompat.getFont(mActivity, R.font.rubik_reg), Typeface.NORMAL);

        UnselectedAllGameType();

        if (isListViewEnable) {
            viewPager.setVisibility(View.VISIBLE);
        } else {
            viewPager.setVisibility(View.GONE);
        }
        llRummyGamesAll.setVisibility(View.VISIBLE);

        if (id == R.id.llDealsRummyGame) {
            tv_deals_rummy.setTextColor(ContextCompat.getColor(mActivity, R.color.game_type_selected_text_color));
            tv_deals_rummy.setTypeface(ResourcesCompat.getFont(mActivity, R.font.rubik_medium), Typeface.NORMAL);

            selectedGameType(llDealsRummy);
            RummyUtils.game_type_selected = "deals";

            // Deals reuse the 51 and 101 sub-tab views as 2 and 3 deals, and the 201 view is
            // hidden.
            if (RummyUtils.IS_POOLS_AND_DEALS_TABS_ENABLED) {
                ll_pools_tab.setVisibility(View.VISIBLE);
                setDealsubTab();
                ll201poolsRummyGame.setVisibility(View.GONE);
                tv_51_pools_rummy.setText("2 Deals");
            }
        } else if (id == R.id.llLeaderBoardRummyGame) {
            tv_leaderboard_rummy.setTextColor(ContextCompat.getColor(mActivity, R.color.game_type_selected_text_color));
            tv_leaderboard_rummy.setTypeface(ResourcesCompat.getFont(mActivity, R.font.rubik_medium), Typeface.NORMAL);
            selectedGameType(llLeaderBoardRummy);
            RummyUtils.game_type_selected = "leaderboard";
            if (RummyUtils.IS_POOLS_AND_DEALS_TABS_ENABLED) {
                ll_pools_tab.setVisibility(View.GONE);
            }
        } else if (id == R.id.llPointsRummyGame) {
            tv_points_rummy.setTextColor(ContextCompat.getColor(mActivity, R.color.game_type_selected_text_color));
            tv_points_rummy.setTypeface(ResourcesCompat.getFont(mActivity, R.font.rubik_medium), Typeface.NORMAL);

            selectedGameType(llPointsRummy);
            RummyUtils.game_type_selected = "points";
            if (RummyUtils.IS_POOLS_AND_DEALS_TABS_ENABLED) {
                ll_pools_tab.setVisibility(View.GONE);
            }
        } else if (id == R.id.llPoolsRummyGame) {
            tv_pools_rummy.setTextColor(ContextCompat.getColor(mActivity, R.color.game_type_selected_text_color));
            tv_pools_rummy.setTypeface(ResourcesCompat.getFont(mActivity, R.font.rubik_medium), Typeface.NORMAL);

            selectedGameType(llPoolsRummy);
            RummyUtils.game_type_selected = "pools";

            if (RummyUtils.IS_POOLS_AND_DEALS_TABS_ENABLED) {
                ll_pools_tab.setVisibility(View.VISIBLE);
                setPoolsubTab();
            }
        } else if (id == R.id.llTournament_Lobby_Games) {
            // The tournament tab changes the scroll background; the other tabs do not set it back
            // here.
            nestedScrollView.setBackgroundColor(mActivity.getResources().getColor(R.color.tournament_screen_bg_color));
            TLog.i("FilterIssue",TAG+" 1110 hide filter");
            invisibleView(iv_show_filter);
            iv_show_filter.setClickable(false);
            tv_lobby_tounraments.setTextColor(ContextCompat.getColor(mActivity, R.color.game_type_selected_text_color));
            tv_lobby_tounraments.setTypeface(ResourcesCompat.getFont(mActivity, R.font.rubik_medium), Typeface.NORMAL);

            selectedGameType(llTournament);
            RummyUtils.game_type_selected = "tournament";

            // Cached tournament data is kept only when returning from a tournament detail screen.
            if(!RummyUtils.isTournamentDetailScreenWasOpened)
                RummyApplication.getInstance().clearTournamentCacheList();

            if (RummyUtils.IS_POOLS_AND_DEALS_TABS_ENABLED) {
                ll_pools_tab.setVisibility(View.GONE);
            }
        }

        if (RummyUtils.IS_POOLS_AND_DEALS_TABS_ENABLED) {
            setPoolDealSubTabActive();
        }
    }

    /**
     * Highlights one sub-tab from lobbyFilterModel. For pools it picks the first of 51, 101 or 201
     * set in the model, otherwise the default (101 when IS_101_POOLS_TAB_IS_DEFAULT, else 51). For
     * any other game type it picks 2 or 3 deals, otherwise 2. Example: str_51_pool "" and
     * str_101_pool "101" highlight 101.
     */
    private void setPoolDealSubTabActive() {
        tv_51_pools_rummy.setTextColor(ContextCompat.getColor(mActivity,R.color.lobby_sub_top_bar_unsel_title_color));
        tv_101_pools_rummy.setTextColor(ContextCompat.getColor(mActivity,R.color.lobby_sub_top_bar_unsel_title_color));
        tv_201_pools_rummy.setTextColor(ContextCompat.getColor(mActivity,R.color.lobby_sub_top_bar_unsel_title_color));
        tv_51_pools_rummy.setTypeface(ResourcesCompat.getFont(mActivity,R.font.rubik_reg), Typeface.NORMAL);
        tv_101_pools_rummy.setTypeface(ResourcesCompat.getFont(mActivity,R.font.rubik_reg), Typeface.NORMAL);
        tv_201_pools_rummy.setTypeface(ResourcesCompat.getFont(mActivity,R.font.rubik_reg), Typeface.NORMAL);
        UnselectedsubTabGameType();
        if (RummyUtils.game_type_selected.equalsIgnoreCase("pools")) {

            if (lobbyFilterModel != null && lobbyFilterModel.str_51_pool != null && lobbyFilterModel.str_51_pool.equalsIgnoreCase("51")) {
                ll51poolsRummyGame.setBackground(ContextCompat.getDrawable(mActivity, R.drawable.lobby_subtab_selected_bg));
                tv_51_pools_rummy.setTextColor(ContextCompat.getColor(mActivity,R.color.lobby_sub_top_bar_sel_title_color));
                tv_51_pools_rummy.setTypeface(ResourcesCompat.getFont(mActivity,R.font.rubik_medium), Typeface.NORMAL);
            } else if (lobbyFilterModel != null && lobbyFilterModel.str_101_pool != null && lobbyFilterModel.str_101_pool.equalsIgnoreCase("101")) {
                ll101poolsRummyGame.setBackground(ContextCompat.getDrawable(mActivity, R.drawable.lobby_subtab_selected_bg));
                tv_101_pools_rummy.setTextColor(ContextCompat.getColor(mActivity,R.color.lobby_sub_top_bar_sel_title_color));
                tv_101_pools_rummy.setTypeface(ResourcesCompat.getFont(mActivity,R.font.rubik_medium), Typeface.NORMAL);
            } else if (lobbyFilterModel != null && lobbyFilterModel.str_201_pool != null && lobbyFilterModel.str_201_pool.equalsIgnoreCase("201")) {
                ll201poolsRummyGame.setBackground(ContextCompat.getDrawable(mActivity, R.drawable.lobby_subtab_selected_bg));
                tv_201_pools_rummy.setTextColor(ContextCompat.getColor(mActivity,R.color.lobby_sub_top_bar_sel_title_color));
                tv_201_pools_rummy.setTypeface(ResourcesCompat.getFont(mActivity,R.font.rubik_medium), Typeface.NORMAL);
            } else {
                if(RummyUtils.IS_101_POOLS_TAB_IS_DEFAULT){
                    ll101poolsRummyGame.setBackground(ContextCompat.getDrawable(mActivity, R.drawable.lobby_subtab_selected_bg));
                    tv_101_pools_rummy.setTextColor(ContextCompat.getColor(mActivity,R.color.lobby_sub_top_bar_sel_title_color));
                    tv_101_pools_rummy.setTypeface(ResourcesCompat.getFont(mActivity,R.font.rubik_medium), Typeface.NORMAL);
                }else{
                    ll51poolsRummyGame.setBackground(ContextCompat.getDrawable(mActivity, R.drawable.lobby_subtab_selected_bg));
                    tv_51_pools_rummy.setTextColor(ContextCompat.getColor(mActivity,R.color.lobby_sub_top_bar_sel_title_color));
                    tv_51_pools_rummy.setTypeface(ResourcesCompat.getFont(mActivity,R.font.rubik_medium), Typeface.NORMAL);
                }
            }
        } else {
            if (lobbyFilterModel != null && lobbyFilterModel.str_2_deals != null && lobbyFilterModel.str_2_deals.equalsIgnoreCase("2")) {
                ll51poolsRummyGame.setBackground(ContextCompat.getDrawable(mActivity, R.drawable.lobby_subtab_selected_bg));
                tv_51_pools_rummy.setTextColor(ContextCompat.getColor(mActivity,R.color.lobby_sub_top_bar_sel_title_color));
                tv_51_pools_rummy.setTypeface(ResourcesCompat.getFont(mActivity,R.font.rubik_medium), Typeface.NORMAL);
            } else if (lobbyFilterModel != null && lobbyFilterModel.str_3_deals != null && lobbyFilterModel.str_3_deals.equalsIgnoreCase("3")) {
                ll101poolsRummyGame.setBackground(ContextCompat.getDrawable(mActivity, R.drawable.lobby_subtab_selected_bg));
                tv_101_pools_rummy.setTextColor(ContextCompat.getColor(mActivity,R.color.lobby_sub_top_bar_sel_title_color));
                tv_101_pools_rummy.setTypeface(ResourcesCompat.getFont(mActivity,R.font.rubik_medium), Typeface.NORMAL);

            } else {
                ll51poolsRummyGame.setBackground(ContextCompat.getDrawable(mActivity, R.drawable.lobby_subtab_selected_bg));
                tv_51_pools_rummy.setTextColor(ContextCompat.getColor(mActivity,R.color.lobby_sub_top_bar_sel_title_color));
                tv_51_pools_rummy.setTypeface(ResourcesCompat.getFont(mActivity,R.font.rubik_medium), Typeface.NORMAL);
            }
        }
    }

    /**
     * Restores the three pool labels and makes the 201 view visible again after deals hid it.
     */
    private void setPoolsubTab() {
        ll201poolsRummyGame.setVisibility(View.VISIBLE);
        tv_51_pools_rummy.setText("51 Pools");
        tv_101_pools_rummy.setText("101 Pools");
        tv_201_pools_rummy.setText("201 Pools");
    }

    /**
     * Relabels the first two sub-tab views for deals; the 201 label is left as it is because its
     * view is hidden.
     */
    private void setDealsubTab() {
        ll201poolsRummyGame.setVisibility(View.GONE);
        tv_51_pools_rummy.setText("2 Deals");
        tv_101_pools_rummy.setText("3 Deals");
    }

    /**
     * Handles a sub-tab click: resets all sub-tab styles, highlights the clicked one, writes one
     * pool or deal value into lobbyFilterModel and posts a FILTER event so the list pages
     * refilter. Nothing happens before attach.
     */
    private void SelectSubTabGameType(View mView) {
        if(getActivity()!=null) {
            tv_51_pools_rummy.setTextColor(ContextCompat.getColor(mActivity,R.color.lobby_sub_top_bar_unsel_title_color));
            tv_101_pools_rummy.setTextColor(ContextCompat.getColor(mActivity,R.color.lobby_sub_top_bar_unsel_title_color));
            tv_201_pools_rummy.setTextColor(ContextCompat.getColor(mActivity,R.color.lobby_sub_top_bar_unsel_title_color));
            tv_51_pools_rummy.setTypeface(ResourcesCompat.getFont(mActivity,R.font.rubik_reg), Typeface.NORMAL);
            tv_101_pools_rummy.setTypeface(ResourcesCompat.getFont(mActivity,R.font.rubik_reg), Typeface.NORMAL);
            tv_201_pools_rummy.setTypeface(ResourcesCompat.getFont(mActivity,R.font.rubik_reg), Typeface.NORMAL);
            UnselectedsubTabGameType();
            if (lobbyFilterModel == null) lobbyFilterModel = new LobbyFilterModel();
            mView.setBackground(ContextCompat.getDrawable(mActivity, R.drawable.lobby_subtab_selected_bg));
            if (mView.getId() == R.id.ll51poolsRummyGame) {
                // The game type decides whether the first view means 51 pools or 2 deals; for
                // pools the other pool values are emptied, for deals only the other deal value.
                if (RummyUtils.game_type_selected.equalsIgnoreCase("pools")) {
                    lobbyFilterModel.str_51_pool = "51";
                    lobbyFilterModel.str_101_pool = "";
                    lobbyFilterModel.str_201_pool = "";
                    performClearAllAction();
                } else {
                    lobbyFilterModel.str_2_deals = "2";
                    lobbyFilterModel.str_3_deals = "";
                    performClearAllAction();
                }
                tv_51_pools_rummy.setTextColor(ContextCompat.getColor(mActivity,R.color.lobby_sub_top_bar_sel_title_color));
                tv_51_pools_rummy.setTypeface(ResourcesCompat.getFont(mActivity,R.font.rubik_medium), Typeface.NORMAL);
            } else if (mView.getId() == R.id.ll101poolsRummyGame) {
                if (RummyUtils.game_type_selected.equalsIgnoreCase("pools")) {
                    lobbyFilterModel.str_51_pool = "";
                    lobbyFilterModel.str_101_pool = "101";
                    lobbyFilterModel.str_201_pool = "";
                    performClearAllAction();
                } else {
                    lobbyFilterModel.str_2_deals = "";
                    lobbyFilterModel.str_3_deals = "3";
                    performClearAllAction();
                }
                tv_101_pools_rummy.setTextColor(ContextCompat.getColor(mActivity,R.color.lobby_sub_top_bar_sel_title_color));
                tv_101_pools_rummy.setTypeface(ResourcesCompat.getFont(mActivity,R.font.rubik_medium), Typeface.NORMAL);
            } else if (mView.getId() == R.id.ll201poolsRummyGame) {
                lobbyFilterModel.str_51_pool = "";
                lobbyFilterModel.str_101_pool = "";
                lobbyFilterModel.str_201_pool = "201";
                performClearAllAction();
                tv_201_pools_rummy.setTextColor(ContextCompat.getColor(mActivity,R.color.lobby_sub_top_bar_sel_title_color));
                tv_201_pools_rummy.setTypeface(ResourcesCompat.getFont(mActivity,R.font.rubik_medium), Typeface.NORMAL);
            }
        }
    }

    private void UnselectedsubTabGameType() {
        ll51poolsRummyGame.setBackground(ContextCompat.getDrawable(mActivity, R.drawable.game_type_unselected_bg));
        ll101poolsRummyGame.setBackground(ContextCompat.getDrawable(mActivity, R.drawable.game_type_unselected_bg));
        ll201poolsRummyGame.setBackground(ContextCompat.getDrawable(mActivity, R.drawable.game_type_unselected_bg));
    }

    /**
     * Posts the page change to the current thread's looper so it runs after the current click
     * handling, with smooth scrolling. The try covers only creating and posting the handler; the
     * page change itself runs later.
     */
    private void changeViewPagerCurrentItem(final int pageNumber) {

        try {
            new Handler().post(() -> viewPager.setCurrentItem(pageNumber, true));
        } catch (IllegalStateException e) {
            TLog.e("Exception->", e);
            CommonMethods.logErrorForAll(TAG, e.getMessage(), "changeViewPagerCurrentItem");
        }
    }

    /**
     * Gives all five game-type tabs the unselected background before one is highlighted.
     */
    private void UnselectedAllGameType() {
        llPointsRummy.setBackground(ContextCompat.getDrawable(mActivity, R.drawable.game_type_unselected_bg));
        llDealsRummy.setBackground(ContextCompat.getDrawable(mActivity, R.drawable.game_type_unselected_bg));
        llPoolsRummy.setBackground(ContextCompat.getDrawable(mActivity, R.drawable.game_type_unselected_bg));
        llLeaderBoardRummy.setBackground(ContextCompat.getDrawable(mActivity, R.drawable.game_type_unselected_bg));
        llTournament.setBackground(ContextCompat.getDrawable(mActivity, R.drawable.game_type_unselected_bg));
    }

    private void selectedGameType(View mView) {
        mView.setBackground(ContextCompat.getDrawable(mActivity, R.drawable.game_type_selected_bg));
    }

    /**
     * Looks up a TournamentsFragment by its class-name tag in the activity's fragment manager, not
     * in this fragment's child manager, and reports whether it is visible.
     */
    private boolean isTournamentScreenVisble() {
        if (getActivity()!=null) {
            TournamentsFragment fragment = (TournamentsFragment) getActivity().getSupportFragmentManager().findFragmentByTag(TournamentsFragment.class.getName());
            if (fragment != null && fragment.isVisible()) {
                return true;
            }
        }
        return false;
    }

    /**
     * Removes the tournament fragment with that tag from the activity's manager when it is
     * visible.
     */
    private boolean removeTournamentFragment(){
        TournamentsFragment fragment = (TournamentsFragment) getActivity().getSupportFragmentManager().findFragmentByTag(TournamentsFragment.class.getName());
        if (fragment != null && fragment.isVisible()) {
            getActivity().getSupportFragmentManager().beginTransaction().remove(fragment).commit();
            return false;
        }
        return false;
    }

    /**
     * Opens the game room with mSelectedTable's own id; a table must have been selected.
     */
    public void launchTableActivity() {
        launchTableActivity(mSelectedTable.getTable_id());
    }

    /**
     * As above, and the room shows the given table: after a join, the one the engine seated the
     * player at (a lobby entry's id is not a table's).
     */
    private void launchTableActivity(String tableId) {
        // Skipped when no activity is attached, so the lobby stays as it is.
        if (mActivity != null) {
            mRummyApplication.getJoinedTableIds().size();
            Intent intent = new Intent(mActivity, TableActivityRummy.class);
            intent.putExtra("iamBack", false);
            intent.putExtra("table", mSelectedTable);
            intent.putExtra("tableToJoin", mSelectedTable);
            intent.putExtra("tableId", tableId);
            intent.putExtra("isprivate", false);
            // REORDER_TO_FRONT brings an existing TableActivityRummy in the task to the front
            // instead of starting a second one.
            intent.setFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT);
            mActivity.startActivity(intent);
            // Tells the host through Engine_Communication which lobby tab was active.
            updateTheCurrentTabSelected();
        }
    }

    /**
     * Single dispatcher for every view registered in setListnersToViews and for the game-variant
     * clicks made by checkForGameVariant.
     */
    @Override
    public void onClick(View view) {
        if (view.getId() == R.id.llPointsRummyGame || view.getId() == R.id.llPoolsRummyGame || view.getId() == R.id.llDealsRummyGame || view.getId() == R.id.llLeaderBoardRummyGame || view.getId() == R.id.llTournament_Lobby_Games) {
            // Restyles before paging; once the pager lands, its page listener calls
            // checkForGameTypeStatus again for that page.
            checkForGameTypeStatus(view.getId());
            clickOnRummyTab(view.getId());
        }

        else if (view.getId() == R.id.iv_sort_table_list) {
            // Flips the direction, then re-sorts and republishes the list.
            if (isTableAccendingOrder) {
                isTableAccendingOrder = false;
            } else {
                isTableAccendingOrder = true;
            }
            sortTablesList();

        } else if (view.getId() == R.id.cash_free_toggle) {
            showCashFreeFilterDialog();

        } else if (view.getId() == R.id.iv_show_filter) {
            // The open flag stops a second dialog while one is showing; each open logs a
            // filter-popup event with the game type.
            if (!isFilterDialogShowing) {
                HashMap<String, String> values = new HashMap<>();
                values.put("game_type",RummyUtils.game_type_selected);
                CommonMethods.sendRummyGraphDBEvents(mActivity,values, String.valueOf(RummyGraphDBEvents.rummy_filter_pop_up_open));
                showGameFilterDialog();
            }
        } else if (view.getId() == R.id.tv_leaderboard_filter) {
            showLeaderboardDialog();
        } else if (view.getId() == R.id.ll51poolsRummyGame) {
            SelectSubTabGameType(ll51poolsRummyGame);
        } else if (view.getId() == R.id.ll101poolsRummyGame) {
            SelectSubTabGameType(ll101poolsRummyGame);
        } else if (view.getId() == R.id.ll201poolsRummyGame) {
            SelectSubTabGameType(ll201poolsRummyGame);
        }
    }

    /**
     * Any value other than free, ignoring case, selects cash. setCashFreeSwitch rebuilds the pager
     * for cash or resets the filter model for free, and checkForFreeCashStatus stores the choice.
     */
    private void toggleCashFreeSwitch(String FreeTableOnly) {
        TLog.i("FilterIssue", TAG + " toggleCashFreeSwitch -- game_type = " + FreeTableOnly);
        if (FreeTableOnly.equalsIgnoreCase("free")) {
            TLog.i("FilterIssue", TAG + " 1371 game_amount_pay_type = free");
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
     * function for show quick filter card
     */

    private void showGameFilterDialog() {

        // The dialog is created on the first call only; later calls reuse it and rebind its
        // content.
        if (mGameFilterDialog == null) {
            mGameFilterDialog = new Dialog(getContext(), R.style.RummyDialogTheme_balance);
            mGameFilterDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
            mGameFilterDialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
            mGameFilterDialog.setContentView(R.layout.dialog_game_filter);
            mGameFilterDialog.setCanceledOnTouchOutside(false);
        }
        ImageView ivCloseDialog = (ImageView) mGameFilterDialog.findViewById(R.id.iv_close_filter_layout);

        LinearLayout llDealFilter = (LinearLayout) mGameFilterDialog.findViewById(R.id.ll_select_deal_part_filter);
        LinearLayout llPoolFilter = (LinearLayout) mGameFilterDialog.findViewById(R.id.ll_select_pool_part_filter);
        LinearLayout llEntryFee = (LinearLayout) mGameFilterDialog.findViewById(R.id.ll_select_entry_fee_filter);
        LinearLayout llEntryPointFee = (LinearLayout) mGameFilterDialog.findViewById(R.id.ll_select_entry_fee_points_filter);
        LinearLayout llPlayerFilter = (LinearLayout) mGameFilterDialog.findViewById(R.id.ll_select_players_part_filter);

        LinearLayout blackTransparentLayout = (LinearLayout) mGameFilterDialog.findViewById(R.id.black_tansparent_top_layout);
        LinearLayout bottomGameFilterLayout = (LinearLayout) mGameFilterDialog.findViewById(R.id.game_filter_layout);

        TextView titleTv = (TextView) mGameFilterDialog.findViewById(R.id.title_tv);

        LinearLayout.LayoutParams param_Transparent = (LinearLayout.LayoutParams) blackTransparentLayout.getLayoutParams();
        LinearLayout.LayoutParams param_filter = (LinearLayout.LayoutParams) bottomGameFilterLayout.getLayoutParams();

        // Any type containing leaderboard shows Leaderboard Games; otherwise the type is
        // capitalised, for example points becomes Points.
        if (RummyUtils.game_type_selected.contains("leaderboard")) {
            titleTv.setText("Leaderboard Games");
        } else {
            titleTv.setText(WordUtils.capitalize(RummyUtils.game_type_selected));
        }

        // The two weights split the dialog height out of 10 between the transparent top and the
        // filter body. Points without the player filter gives 5.5 and 4.5; with it, 3.5 and 6.5,
        // which leaves room for the extra row.
        if (RummyUtils.game_type_selected.equalsIgnoreCase("points")) {
            if (!RummyUtils.isPlayerFilterApplied) {
                param_Transparent.weight = 5.5f;
                param_filter.weight = 4.5f;
            } else {
                param_Transparent.weight = 3.5f;
                param_filter.weight = 6.5f;
            }
            hideView(llPoolFilter);
            hideView(llDealFilter);
            showView(llEntryFee);
            if (RummyUtils.isPlayerFilterApplied) {
                showView(llPlayerFilter);
            }
            // The rate filter swaps the entry-fee row for the points entry-fee row.
            if (RummyUtils.isRateFilterApplied) {
                hideView(llEntryFee);
                showView(llEntryPointFee);
            }
        } else if (RummyUtils.game_type_selected.equalsIgnoreCase("pools")) {
            if (!RummyUtils.isPlayerFilterApplied) {
                param_Transparent.weight = 4.5f;
                param_filter.weight = 5.5f;
            } else {
                param_Transparent.weight = 1.5f;
                param_filter.weight = 8.5f;
            }
            // With sub-tabs enabled the pool-size row is hidden, since the sub-tabs already choose
            // the pool size.
            if (RummyUtils.IS_POOLS_AND_DEALS_TABS_ENABLED) {
                hideView(llPoolFilter);
            } else {
                showView(llPoolFilter);
            }
            hideView(llDealFilter);
            showView(llEntryFee);
            if (RummyUtils.isPlayerFilterApplied) {
                showView(llPlayerFilter);
            }
            if (RummyUtils.isRateFilterApplied) {
                hideView(llEntryPointFee);
            }

        } else if (RummyUtils.game_type_selected.equalsIgnoreCase("deals")) {
            // Deals use the same weights as pools without the player filter, but the player row is
            // hidden in both cases.
            if (!RummyUtils.isPlayerFilterApplied) {
                param_Transparent.weight = 4.5f;
                param_filter.weight = 5.5f;
            } else {
                param_Transparent.weight = 3.5f;
                param_filter.weight = 6.5f;
            }

            if (RummyUtils.IS_POOLS_AND_DEALS_TABS_ENABLED) {
                hideView(llDealFilter);
            } else {
                showView(llDealFilter);
            }
            hideView(llPoolFilter);
            showView(llEntryFee);
            hideView(llPlayerFilter);

            if (RummyUtils.isRateFilterApplied) {
                hideView(llEntryPointFee);
            }

        } else {
            // Covers leaderboard and any other type with the same layout as points.
            if (!RummyUtils.isPlayerFilterApplied) {
                param_Transparent.weight = 5.5f;
                param_filter.weight = 4.5f;
            } else {
                param_Transparent.weight = 3.5f;
                param_filter.weight = 6.5f;
            }
            hideView(llPoolFilter);
            hideView(llDealFilter);
            showView(llEntryFee);
            if (RummyUtils.isPlayerFilterApplied) {
                showView(llPlayerFilter);
            }
            if (RummyUtils.isRateFilterApplied) {
                hideView(llEntryFee);
                showView(llEntryPointFee);
            }
        }

        // Closing throws away toggles made since the last save by restoring the model from the
        // FilterSelection preference written in onDestroy. An empty saved string makes Gson return
        // null, and the model is then cleared.
        ivCloseDialog.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Set the shared preference values with actual values if cancel button clicked instead updated values
                String lobbyFilterValue = RummyPrefManager.getString(mActivity, "FilterSelection", "");
                Gson gson = new Gson();
                LobbyFilterModel modelSharedPrefFilter = gson.fromJson(lobbyFilterValue, LobbyFilterModel.class);

                if (modelSharedPrefFilter != null) {
                    // setting filter value of shared preference
                    lobbyFilterModel = modelSharedPrefFilter;

                } else {
                    // shared pref will be null for the first entry. So clear the lobby filter model
                    lobbyFilterModel.clearAll();

                }
                isFilterDialogShowing = false;
                mGameFilterDialog.dismiss();

            }
        });

        // Layout params are applied after the weights are chosen above.
        blackTransparentLayout.setLayoutParams(param_Transparent);
        bottomGameFilterLayout.setLayoutParams(param_filter);

        // Chips are rebound on every open, so they reflect the current model.
        setDataAndClickListenersOnFilters(mGameFilterDialog);
        isFilterDialogShowing = true;
        mGameFilterDialog.show();

    }

    /**
     * Replaces the selected leaderboard ids with the given set, merges the game configs of the
     * matching joined leaderboards, and after 500 ms posts a FILTER event with those configs, or
     * with all configs when none matched. It then updates the label and filter icon and builds a
     * new bottom sheet wired to the same set.
     */
    private void preselectLeaderboardsAndLoadData(Set<Integer> leaderboardsPreIds) {
        List<JoinedLeaderBoardGame> leaderboardDataGameList = RummyApplication.getInstance().getJoinedLeaderBoardList();
        selectedLeaderboardIds.clear();
        if (leaderboardsPreIds != null && !leaderboardsPreIds.isEmpty()) {
            for (Integer id : leaderboardsPreIds) {
                selectedLeaderboardIds.add(id);
            }
        }
        // Raw list of the game configs of every selected joined leaderboard, in joined-list order.
        List mergedConfigs = new ArrayList<>();
        for (JoinedLeaderBoardGame leaderboard : leaderboardDataGameList) {
            if (selectedLeaderboardIds.contains(leaderboard.getId())) {
                mergedConfigs.addAll(leaderboard.getGameConfigs());
            }
        }

        Log.d("PreselectLogic", "Merged GameConfig BEFORE triggering listener: " + mergedConfigs.toString());

        // Send the filter event after a short delay; with no merged configs, all game configs are used
        new Handler(Looper.getMainLooper()).postDelayed(() -> {
            // Runs 500 ms later on the main looper and uses tables and lobbyFilterModel as they
            // are then, not as they were when posted.
            LobbyEvents event = new LobbyEvents("FILTER", tables);
            event.setFilterModel(lobbyFilterModel);
            event.setLeaderBoardConfigTableList(mergedConfigs.isEmpty()
                    ? RummyApplication.getInstance().getAllGameConfigs()
                    : mergedConfigs);
            RummyUtils.sendEvent(event);
            Log.d("PreselectLogic", "Listener fired " + event.getLeaderBoardConfigTableList().size());
        }, 500);

        // **Update the leaderboard name label**
        if (!selectedLeaderboardIds.isEmpty()) {
            // The label shows one id's title; HashSet iteration order is unspecified, so with
            // several selected ids any one of their titles may appear. RupSym in a title becomes
            // the rupee symbol string.
            checkIfFilterAppliedForLeaderboard(true);
            String leaderBoardSelected = "";
            for (int i = 0; i < RummyApplication.getInstance().getJoinedLeaderBoardList().size(); i++) {
                if (RummyApplication.getInstance().getJoinedLeaderBoardList().get(i).getId() == selectedLeaderboardIds.iterator().next()) {
                    leaderBoardSelected = RummyApplication.getInstance().getJoinedLeaderBoardList().get(i).getTitle().replace("RupSym", mActivity.getResources().getString(R.string.rupee_symbol));
                }
            }

            tv_leaderboard_name.setText(leaderBoardSelected);

        } else {
            checkIfFilterAppliedForLeaderboard(false);
            tv_leaderboard_name.setText("All");
        }

        // The sheet is built but not shown here. Its callback replaces the selected ids, updates
        // the label and icon, and posts FILTER with the configs the sheet merged.
        bottomSheet = new LeaderboardBottomSheet(RummyApplication.getInstance().getJoinedLeaderBoardList(), selectedLeaderboardIds, (mergedConfigsea, selectedLeaderboardId) -> {
            selectedLeaderboardIds.clear();
            selectedLeaderboardIds.addAll(selectedLeaderboardId);

            if (!selectedLeaderboardIds.isEmpty()) {
                checkIfFilterAppliedForLeaderboard(true);
                String leaderBoardSelected = "";
                for (int i = 0; i < RummyApplication.getInstance().getJoinedLeaderBoardList().size(); i++) {
                    if (RummyApplication.getInstance().getJoinedLeaderBoardList().get(i).getId() == selectedLeaderboardIds.iterator().next()) {
                        leaderBoardSelected = RummyApplication.getInstance().getJoinedLeaderBoardList().get(i).getTitle().replace("RupSym", mActivity.getResources().getString(R.string.rupee_symbol));
                    }
                }

                tv_leaderboard_name.setText(leaderBoardSelected);

            } else {
                checkIfFilterAppliedForLeaderboard(false);
                tv_leaderboard_name.setText("All");
            }

            LobbyEvents event = new LobbyEvents("FILTER", tables);
            event.setFilterModel(lobbyFilterModel);
            event.setLeaderBoardConfigTableList(mergedConfigsea);
            RummyUtils.sendEvent(event);

        });

        // A non-empty selection turns show-all mode off, so the sheet opens with those ids
        // selected.
        if (selectedLeaderboardIds != null && !selectedLeaderboardIds.isEmpty()) {
            if (bottomSheet != null) {
                bottomSheet.setShowAllMode(false);
            }
        }
    }

    /**
     * EventBus subscriber for a posted list of joined leaderboards; it reruns preselection with
     * the application's stored preselected ids and ignores the list it received.
     */
    @Subscribe
    public void onMessageEvent(List<JoinedLeaderBoardGame> event) {
        Set<Integer> preselectedIds = RummyApplication.getInstance().getPreselectedLeaderboardIds();
        preselectLeaderboardsAndLoadData(preselectedIds);
    }

    /**
     * Opens the leaderboard bottom sheet without stacking duplicates: an existing sheet under the
     * tag is dismissed, and 500 ms later a new sheet is built and shown unless one is still
     * present.
     */
    private void showLeaderboardDialog() {
        FragmentManager fragmentManager = requireActivity().getSupportFragmentManager();

        // **Check if BottomSheet is already showing, then dismiss before opening new**
        Fragment existingSheet = fragmentManager.findFragmentByTag("LeaderboardBottomSheet");
        // dismissAllowingStateLoss avoids an exception when the state has already been saved.
        if (existingSheet != null) {
            Log.d("LeaderboardDialog", "Dismissing existing BottomSheet before opening a new one.");
            ((DialogFragment) existingSheet).dismissAllowingStateLoss();
        }

        // **Delay before showing a new BottomSheet**
        new Handler(Looper.getMainLooper()).postDelayed(() -> {
            // **Double-check if BottomSheet is already present**
            Fragment doubleCheck = fragmentManager.findFragmentByTag("LeaderboardBottomSheet");
            // The sheet shown immediately below, if any, is found here and stops a second
            // instance.
            if (doubleCheck != null && doubleCheck.isAdded()) {
                Log.d("LeaderboardDialog", "Skipping new instance because fragment is still in FragmentManager.");
                return; // **Prevent adding a duplicate fragment**
            }

            Log.d("LeaderboardDialog", "Creating a new BottomSheet instance.");
            bottomSheet = new LeaderboardBottomSheet(
                    RummyApplication.getInstance().getJoinedLeaderBoardList(),
                    selectedLeaderboardIds,
                    (mergedConfigsea, selectedLeaderboardId) -> {
                        selectedLeaderboardIds.clear();
                        selectedLeaderboardIds.addAll(selectedLeaderboardId);

                        if (!selectedLeaderboardIds.isEmpty()) {
                            checkIfFilterAppliedForLeaderboard(true);
                            String leaderBoardSelected = "";
                            for (int i = 0; i < RummyApplication.getInstance().getJoinedLeaderBoardList().size(); i++) {
                                if (RummyApplication.getInstance().getJoinedLeaderBoardList().get(i).getId() == selectedLeaderboardIds.iterator().next()) {
                                    leaderBoardSelected = RummyApplication.getInstance().getJoinedLeaderBoardList().get(i).getTitle().replace("RupSym", mActivity.getResources().getString(R.string.rupee_symbol));
                                }
                            }

                            tv_leaderboard_name.setText(leaderBoardSelected);

                        } else {
                            checkIfFilterAppliedForLeaderboard(false);
                            tv_leaderboard_name.setText("All");
                        }

                        LobbyEvents event = new LobbyEvents("FILTER", tables);
                        event.setFilterModel(lobbyFilterModel);
                        event.setLeaderBoardConfigTableList(mergedConfigsea);
                        RummyUtils.sendEvent(event);
                    });

            // A non-empty selection opens the new sheet with show-all mode off.
            if (selectedLeaderboardIds != null && !selectedLeaderboardIds.isEmpty()) {
                bottomSheet.setShowAllMode(false);
            }

            // show() adds the sheet to the activity's fragment manager under the shared tag.
            if (!bottomSheet.isAdded()) {
                bottomSheet.show(fragmentManager, "LeaderboardBottomSheet");
            } else {
                Log.d("LeaderboardDialog", "BottomSheet is already added, skipping show().");
            }

        }, 500);

        // An earlier instance, for example the one built by preselectLeaderboardsAndLoadData, is
        // shown at once when it is not already added; the delayed block then finds its tag and
        // builds nothing.
        if (bottomSheet != null) {
            if (bottomSheet != null && bottomSheet.isAdded()) {
                Log.d("LeaderboardDialog", "BottomSheet is already being shown, skipping duplicate.");
            } else {
                Log.d("LeaderboardDialog", "Opening a new BottomSheet instance.");
                bottomSheet.show(fragmentManager, "LeaderboardBottomSheet");
            }
        }
    }

    /**
     * Builds a new cash/free chooser on each call. The current pay type decides which option is
     * highlighted and ticked. Picking an option sets the static pay type, restyles the options,
     * applies the choice through toggleCashFreeSwitch when attached, and dismisses the dialog.
     */
    private void showCashFreeFilterDialog() {
        Dialog dialog = new Dialog(getContext(), R.style.RummyDialogTheme_balance);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(android.graphics.Color.TRANSPARENT));
        dialog.setContentView(R.layout.dialog_gametype_cash_free_filter);
        ImageView iv_close_game_type_filter_layout = dialog.findViewById(R.id.iv_close_game_type_filter_layout);
        LinearLayout ll_cash_game = dialog.findViewById(R.id.ll_cash_game);
        LinearLayout ll_free_game = dialog.findViewById(R.id.ll_free_game);
        TextView tv_cash_game = dialog.findViewById(R.id.tv_cash_game);
        TextView tv_free_game = dialog.findViewById(R.id.tv_free_game);
        ImageView iv_cash_game = dialog.findViewById(R.id.iv_cash_game);
        ImageView iv_free_game = dialog.findViewById(R.id.iv_free_game);
        iv_close_game_type_filter_layout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });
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
                // Guests see the cash-block overlay instead of cash tables.
                if(!RummyUtils.is_guest_player){
                    hideView(rl_block_layout_cash_game);
                }
                else{
                    showView(rl_block_layout_cash_game);
                }

                RummyUtils.game_amount_pay_type = "cash";
                selectedFilter(v, tv_cash_game);
                unSelectedFilter(ll_free_game, tv_free_game);
                showView(iv_cash_game);
                invisibleView(iv_free_game);
                if (isAdded()) {
                    toggleCashFreeSwitch(RummyUtils.game_amount_pay_type);
                }
                dialog.dismiss();
            }
        });

        ll_free_game.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Choosing free starts with all filters cleared and the pager visible.
                clearAllFilters();
                viewPager.setVisibility(View.VISIBLE);
                tv_lobby_tounraments.setTypeface(null, Typeface.NORMAL);
                // When the tournament screen is showing, Points is restyled as the active tab.
                if (isTournamentScreenVisble()) {
                    tv_lobby_tounraments.setTextColor(ContextCompat.getColor(mActivity, R.color.lobby_top_title_color));
                    tv_points_rummy.setTextColor(ContextCompat.getColor(mActivity, R.color.game_type_selected_text_color));
                    selectedGameType(llPointsRummy);
                }
                hideView(rl_block_layout_cash_game);
                TLog.i("FilterIssue",TAG+" 1586 game_amount_pay_type = free");
                RummyUtils.game_amount_pay_type = "free";
                selectedFilter(v, tv_free_game);
                unSelectedFilter(ll_cash_game, tv_cash_game);
                invisibleView(iv_cash_game);
                showView(iv_free_game);
                if (isAdded()) {
                    toggleCashFreeSwitch(RummyUtils.game_amount_pay_type);
                }
                dialog.dismiss();
            }
        });
        dialog.show();
    }

    /**
     * Binds the filter dialog's chips, sets each one's look from lobbyFilterModel, and attaches
     * toggle listeners plus the clear-all and apply buttons. A null model is replaced with an
     * empty one first.
     */
    private void setDataAndClickListenersOnFilters(final Dialog dialog) {
        if (lobbyFilterModel == null) {
            lobbyFilterModel = new LobbyFilterModel();
        }

        ll_filter_best_2 = (LinearLayout) dialog.findViewById(R.id.ll_filter_best_2);
        ll_filter_best_3 = (LinearLayout) dialog.findViewById(R.id.ll_filter_best_3);
        ll_filter_51 = (LinearLayout) dialog.findViewById(R.id.ll_filter_51);
        ll_filter_101 = (LinearLayout) dialog.findViewById(R.id.ll_filter_101);
        ll_filter_201 = (LinearLayout) dialog.findViewById(R.id.ll_filter_201);

        ll_filter_ultra_low = (LinearLayout) dialog.findViewById(R.id.ll_filter_ultra_low);
        ll_filter_low = (LinearLayout) dialog.findViewById(R.id.ll_filter_low);
        ll_filter_medium = (LinearLayout) dialog.findViewById(R.id.ll_filter_medium);
        ll_filter_high = (LinearLayout) dialog.findViewById(R.id.ll_filter_high);

        ll_filter_player_2 = (LinearLayout) dialog.findViewById(R.id.ll_filter_player_2);
        ll_filter_player_6 = (LinearLayout) dialog.findViewById(R.id.ll_filter_player_6);

        ll_filter_less_than_one = (LinearLayout) dialog.findViewById(R.id.ll_filter_less_than_one);
        ll_filter_greater_than_one = (LinearLayout) dialog.findViewById(R.id.ll_filter_greater_than_one);
        ll_filter_greater_than_ten = (LinearLayout) dialog.findViewById(R.id.ll_filter_greater_than_ten);

        btn_clear_all = (Button) dialog.findViewById(R.id.btn_clear_all);
        btn_filter_apply = (Button) dialog.findViewById(R.id.btn_filter_apply);

        tv_best_of_2 = (TextView) dialog.findViewById(R.id.tv_best_of_2);
        tv_best_of_3 = (TextView) dialog.findViewById(R.id.tv_best_of_3);

        tv_pool_51 = (TextView) dialog.findViewById(R.id.tv_pool_51);
        tv_pool_101 = (TextView) dialog.findViewById(R.id.tv_pool_101);
        tv_pool_201 = (TextView) dialog.findViewById(R.id.tv_pool_201);

        tv_ultra_low = (TextView) dialog.findViewById(R.id.tv_ultra_low);
        tv_low = (TextView) dialog.findViewById(R.id.tv_low);
        tv_medium = (TextView) dialog.findViewById(R.id.tv_medium);
        tv_high = (TextView) dialog.findViewById(R.id.tv_high);

        tv_player_2 = (TextView) dialog.findViewById(R.id.tv_player_2);
        tv_player_6 = (TextView) dialog.findViewById(R.id.tv_player_6);

        tv_less_than_one = (TextView) dialog.findViewById(R.id.tv_less_than_one);
        tv_greater_than_one = (TextView) dialog.findViewById(R.id.tv_greater_than_one);
        tv_greater_than_ten = (TextView) dialog.findViewById(R.id.tv_greater_than_ten);

        // The 51-pool chip shows only when IS_51_POOLS_ENABLED.
        if(RummyUtils.IS_51_POOLS_ENABLED){
            ll_filter_51.setVisibility(View.VISIBLE);
        }else ll_filter_51.setVisibility(View.GONE);
        // restore the selection state of each filter from the model
        if (lobbyFilterModel != null && lobbyFilterModel.str_2_deals != null && lobbyFilterModel.str_2_deals.equalsIgnoreCase("")) {
            unSelectedFilter(ll_filter_best_2, tv_best_of_2);
        } else {
            selectedFilter(ll_filter_best_2, tv_best_of_2);
        }

        if (lobbyFilterModel != null && lobbyFilterModel.str_3_deals != null && lobbyFilterModel.str_3_deals.equalsIgnoreCase("")) {
            unSelectedFilter(ll_filter_best_3, tv_best_of_3);
        } else {
            selectedFilter(ll_filter_best_3, tv_best_of_3);
        }

        if (lobbyFilterModel != null && lobbyFilterModel.str_2_players != null && lobbyFilterModel.str_2_players.equalsIgnoreCase("")) {
            unSelectedFilter(ll_filter_player_2, tv_player_2);
        } else {
            selectedFilter(ll_filter_player_2, tv_player_2);
        }

        if (lobbyFilterModel != null && lobbyFilterModel.str_6_players != null && lobbyFilterModel.str_6_players.equalsIgnoreCase("")) {
            unSelectedFilter(ll_filter_player_6, tv_player_6);
        } else {
            selectedFilter(ll_filter_player_6, tv_player_6);
        }

        if (lobbyFilterModel != null && lobbyFilterModel.str_51_pool != null && lobbyFilterModel.str_51_pool.equalsIgnoreCase("")) {
            unSelectedFilter(ll_filter_51, tv_pool_51);
        } else {
            selectedFilter(ll_filter_51, tv_pool_51);
        }

        if (lobbyFilterModel != null && lobbyFilterModel.str_101_pool != null && lobbyFilterModel.str_101_pool.equalsIgnoreCase("")) {
            unSelectedFilter(ll_filter_101, tv_pool_101);
        } else {
            selectedFilter(ll_filter_101, tv_pool_101);
        }

        if (lobbyFilterModel != null && lobbyFilterModel.str_201_pool != null && lobbyFilterModel.str_201_pool.equalsIgnoreCase("")) {
            unSelectedFilter(ll_filter_201, tv_pool_201);
        } else {
            selectedFilter(ll_filter_201, tv_pool_201);
        }

        // Range filters are booleans; true shows the chip as selected.
        if (lobbyFilterModel != null && lobbyFilterModel.is_ultra_low) {
            selectedFilter(ll_filter_ultra_low, tv_ultra_low);
        } else {
            unSelectedFilter(ll_filter_ultra_low, tv_ultra_low);
        }

        if (lobbyFilterModel != null && lobbyFilterModel.is_low) {
            selectedFilter(ll_filter_low, tv_low);
        } else {
            unSelectedFilter(ll_filter_low, tv_low);
        }

        if (lobbyFilterModel != null && lobbyFilterModel.is_medium) {
            selectedFilter(ll_filter_medium, tv_medium);
        } else {
            unSelectedFilter(ll_filter_medium, tv_medium);
        }

        if (lobbyFilterModel != null && lobbyFilterModel.is_high) {
            selectedFilter(ll_filter_high, tv_high);
        } else {
            unSelectedFilter(ll_filter_high, tv_high);
        }

        if (lobbyFilterModel != null && lobbyFilterModel.is_less_than_one) {
            selectedFilter(ll_filter_less_than_one, tv_less_than_one);
        } else {
            unSelectedFilter(ll_filter_less_than_one, tv_less_than_one);
        }

        if (lobbyFilterModel != null && lobbyFilterModel.is_greater_than_one) {
            selectedFilter(ll_filter_greater_than_one, tv_greater_than_one);
        } else {
            unSelectedFilter(ll_filter_greater_than_one, tv_greater_than_one);
        }

        if (lobbyFilterModel != null && lobbyFilterModel.is_greater_than_ten) {
            selectedFilter(ll_filter_greater_than_ten, tv_greater_than_ten);
        } else {
            unSelectedFilter(ll_filter_greater_than_ten, tv_greater_than_ten);
        }

        //set click listener
        ll_filter_best_2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Each string chip toggles between "" and its value; selecting one also logs a
                // rummy_filter_selected event with the chip's label.
                if (lobbyFilterModel != null && lobbyFilterModel.str_2_deals != null && lobbyFilterModel.str_2_deals.equalsIgnoreCase("")) {
                    // mIsFilterStatusChanged follows only the latest click across all chips.
                    mIsFilterStatusChanged = true;
                    lobbyFilterModel.str_2_deals = "2";
                    selectedFilter(v, tv_best_of_2);
                    updateFilterSelectedEventOnRummy(tv_best_of_2.getText().toString());
                } else {
                    mIsFilterStatusChanged = false;
                    lobbyFilterModel.str_2_deals = "";
                    unSelectedFilter(v, tv_best_of_2);
                }
            }
        });
        ll_filter_best_3.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (lobbyFilterModel != null && lobbyFilterModel.str_3_deals != null && lobbyFilterModel.str_3_deals.equalsIgnoreCase("")) {
                    mIsFilterStatusChanged = true;
                    lobbyFilterModel.str_3_deals = "3";
                    selectedFilter(v, tv_best_of_3);
                    updateFilterSelectedEventOnRummy(tv_best_of_3.getText().toString());
                } else {
                    mIsFilterStatusChanged = false;
                    lobbyFilterModel.str_3_deals = "";
                    unSelectedFilter(v, tv_best_of_3);
                }
            }
        });
        ll_filter_51.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (lobbyFilterModel != null && lobbyFilterModel.str_51_pool != null && lobbyFilterModel.str_51_pool.equalsIgnoreCase("")) {
                    mIsFilterStatusChanged = true;
                    lobbyFilterModel.str_51_pool = "51";
                    selectedFilter(v, tv_pool_51);
                    updateFilterSelectedEventOnRummy(tv_pool_51.getText().toString());
                } else {
                    mIsFilterStatusChanged = false;
                    lobbyFilterModel.str_51_pool = "";
                    unSelectedFilter(v, tv_pool_51);
                }
            }
        });
        ll_filter_101.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (lobbyFilterModel != null && lobbyFilterModel.str_101_pool != null && lobbyFilterModel.str_101_pool.equalsIgnoreCase("")) {
                    mIsFilterStatusChanged = true;
                    lobbyFilterModel.str_101_pool = "101";
                    selectedFilter(v, tv_pool_101);
                    updateFilterSelectedEventOnRummy(tv_pool_101.getText().toString());
                } else {
                    mIsFilterStatusChanged = false;
                    lobbyFilterModel.str_101_pool = "";
                    unSelectedFilter(v, tv_pool_101);
                }
            }
        });
        ll_filter_201.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (lobbyFilterModel != null && lobbyFilterModel.str_201_pool != null && lobbyFilterModel.str_201_pool.equalsIgnoreCase("")) {
                    mIsFilterStatusChanged = true;
                    lobbyFilterModel.str_201_pool = "201";
                    selectedFilter(v, tv_pool_201);
                    updateFilterSelectedEventOnRummy(tv_pool_201.getText().toString());
                } else {
                    mIsFilterStatusChanged = false;
                    lobbyFilterModel.str_201_pool = "";
                    unSelectedFilter(v, tv_pool_201);
                }
            }
        });

        ll_filter_player_2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (lobbyFilterModel != null && lobbyFilterModel.str_2_players != null && lobbyFilterModel.str_2_players.equalsIgnoreCase("")) {
                    mIsFilterStatusChanged = true;
                    lobbyFilterModel.str_2_players = "2";
                    selectedFilter(v, tv_player_2);
                    updateFilterSelectedEventOnRummy(tv_player_2.getText().toString());
                } else {
                    mIsFilterStatusChanged = false;
                    lobbyFilterModel.str_2_players = "";
                    unSelectedFilter(v, tv_player_2);
                }
            }
        });
        ll_filter_player_6.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (lobbyFilterModel != null && lobbyFilterModel.str_6_players != null && lobbyFilterModel.str_6_players.equalsIgnoreCase("")) {
                    mIsFilterStatusChanged = true;
                    lobbyFilterModel.str_6_players = "6";
                    selectedFilter(v, tv_player_6);
                    updateFilterSelectedEventOnRummy(tv_player_6.getText().toString());
                } else {
                    mIsFilterStatusChanged = false;
                    lobbyFilterModel.str_6_players = "";
                    unSelectedFilter(v, tv_player_6);
                }
            }
        });

        // boot value
        ll_filter_ultra_low.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Reset first, then set to true only when this click selects the range.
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
            public void onClick(View v) {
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
            public void onClick(View v) {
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
            public void onClick(View v) {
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

        // win value
        ll_filter_less_than_one.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Win-value ranges toggle the same way as the boot-value ranges above.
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
            public void onClick(View v) {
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
            public void onClick(View v) {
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

        //clear all and apply
        btn_clear_all.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Replaces the model with an empty one, resets every chip, posts FILTER with the
                // empty model and logs the click; the dialog stays open.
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
                performClearAllAction();

                HashMap<String, String> map = new HashMap<>();
                map.put("game_type", RummyUtils.game_type_selected);
                CommonMethods.sendRummyGraphDBEvents(mActivity, map, String.valueOf(RummyGraphDBEvents.rummy_filter_clear_all_clicked));
            }
        });

        // Apply updates the filter icon from the model, posts FILTER so the pages refilter, closes
        // the dialog and logs the click. The model is not written to FilterSelection here.
        btn_filter_apply.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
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
     * Logs which chip was selected, together with the current game type.
     */
    private void updateFilterSelectedEventOnRummy(String filterName) {
        HashMap<String, String> params = new HashMap<>();
        params.put("game_type", RummyUtils.game_type_selected);
        params.put("field_selected", filterName);
        CommonMethods.sendRummyGraphDBEvents(mActivity, params, String.valueOf(RummyGraphDBEvents.rummy_filter_selected));
    }

    @Subscribe
    public void onMessageEvent(LobbyEvents action) {
        if (isViewLifeCycleResumed()) {
            action.getName().equalsIgnoreCase("tournament_refresh");
        }
    }

    /**
     * Reacts to engine socket state. DISCONNECTED drops any parked join and closes loading unless
     * another login was detected, in which case the method returns at once. CONNECTION_SUCCESS
     * with a parked join resumes it, and LOGIN_RESPONSE closes loading.
     */
    @Subscribe
    public void onMessageEvent(SocketEventData socket_event_data) {
        if (socket_event_data.getSocket_event().equalsIgnoreCase("DISCONNECTED")){
            if(!RummyUtils.IS_OTHER_LOGIN_EVENT_DETECTED){
                dismissLoadingDialog();
                lobbySearchJoinTableRequestOnHold = false;
            }else{
                return;
            }
        }
        else if( socket_event_data.getSocket_event().equalsIgnoreCase("CONNECTION_SUCCESS") && lobbySearchJoinTableRequestOnHold){
            lobbySearchJoinTableRequestOnHold = false;
            // Goes to the game room when tables are already joined; otherwise sends the parked
            // search-join.
            checkIamBackOrSearchJoin(RummyApplication.getInstance(),socket_event_data.getSocket_info());

        }

        if (socket_event_data.getSocket_event().equalsIgnoreCase("LOGIN_RESPONSE"))
            dismissLoadingDialog();
    }

    /**
     * Chooses the filter icon from the model: the selected icon when any filter is set, the plain
     * icon otherwise.
     */
    private void checkIfFilterApplied(Boolean isInititalLaunch) {

        if (lobbyFilterModel.checkIfAnyFilterIsSelected()) {

            iv_show_filter.setImageDrawable(ContextCompat.getDrawable(mActivity, mActivity.getResources().getIdentifier("ic_lobby_selected", "drawable", mActivity.getPackageName())));
        } else {
            iv_show_filter.setImageDrawable(ContextCompat.getDrawable(mActivity, mActivity.getResources().getIdentifier("ic_lobby_new_filter_black", "drawable", mActivity.getPackageName())));
        }

    }

    /**
     * Same icon choice, driven by whether any leaderboard is selected.
     */
    private void checkIfFilterAppliedForLeaderboard(Boolean isFilterIsApplied) {

        if (isFilterIsApplied) {

            iv_show_filter.setImageDrawable(ContextCompat.getDrawable(mActivity, mActivity.getResources().getIdentifier("ic_lobby_selected", "drawable", mActivity.getPackageName())));
        } else {
            iv_show_filter.setImageDrawable(ContextCompat.getDrawable(mActivity, mActivity.getResources().getIdentifier("ic_lobby_new_filter_black", "drawable", mActivity.getPackageName())));
        }

    }

    /**
     * Posts a FILTER event carrying the current tables and lobbyFilterModel; callers use it after
     * any model change so the list pages refilter.
     */
    private void performClearAllAction() {
        LobbyEvents event = new LobbyEvents("FILTER", tables);
        event.setFilterModel(lobbyFilterModel);
        RummyUtils.sendEvent(event);

    }

    /**
     * Posts FILTER_TOURNAMENT with the tournament filter model.
     */
    private void sendEventForTournamentFilter() {
        LobbyEvents event = new LobbyEvents("FILTER_TOURNAMENT");
        event.setFilterModelForTournament(lobbyFilterModelTournament);
        RummyUtils.sendEvent(event);

    }

    /**
     * A new model instance is created, so list pages built with the old instance keep their
     * reference, while later FILTER events carry the new one.
     */
    private void clearAllFilters() {
        // update flag
        mIsFilterStatusChanged = false;
        // create new filter model
        lobbyFilterModel = new LobbyFilterModel();
        //update UI for filter
        iv_show_filter.setImageDrawable(ContextCompat.getDrawable(mActivity, mActivity.getResources().getIdentifier("ic_lobby_new_filter_black", "drawable", mActivity.getPackageName())));

    }

    /**
     * Applies the selected chip background and text colour.
     */
    private void selectedFilter(View view, TextView textView) {

        view.setBackground(ContextCompat.getDrawable(mActivity, R.drawable.bottom_pupup_filter_tab_selected_bg));
        textView.setTextColor(ContextCompat.getColor(mActivity, R.color.filter_item_selected_text_color));

    }

    /**
     * Applies the unselected chip background and black text.
     */
    private void unSelectedFilter(View view, TextView textView) {

        view.setBackground(ContextCompat.getDrawable(mActivity, R.drawable.bottom_pupup_filter_tab_unselected_bg));
        textView.setTextColor(ContextCompat.getColor(mActivity, R.color.black));

    }

    /**
     * Borderless selected style used by the cash/free chooser.
     */
    private void selectedFilterGameType(View view, TextView textView) {

        view.setBackground(ContextCompat.getDrawable(mActivity, R.drawable.bottom_pupup_filter_tab_without_border_selected_bg));
        textView.setTextColor(ContextCompat.getColor(mActivity, R.color.filter_item_selected_text_color));

    }

    /**
     * Unselected style for the cash/free chooser, with its own grey text colour.
     */
    private void unSelectedFilterGameType(View view, TextView textView) {

        view.setBackground(ContextCompat.getDrawable(mActivity, R.drawable.bottom_pupup_filter_tab_unselected_bg));
        textView.setTextColor(ContextCompat.getColor(mActivity, R.color.game_type_unselected_private_text_color));

    }

    /**
     * Picks up an access_token argument, derives a user id from it for the rummy_userid
     * preference, and gets the activity-scoped LobbyViewModel backed by the Room GameDao.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        if(getArguments().containsKey("access_token")){
            RummyUtils.ACCESS_TOKEN = getArguments().getString("access_token");
        }

        // An empty token skips the user-id step.
        if(!RummyUtils.ACCESS_TOKEN.equalsIgnoreCase("")){
            String userID = RummyUtils.getUserIdFromAuthToken(RummyUtils.ACCESS_TOKEN);
            RummyPrefManager.saveString(requireContext(),"rummy_userid",userID);
            TLog.i("loguploadtest","userid  from token="  + userID );
        }

        GameDao gameDao = AppDatabase.getInstance(requireContext()).gameDao();
        LobbyViewModelFactory viewModelFactory = new LobbyViewModelFactory(gameDao);

        lobbyViewModel = new ViewModelProvider(requireActivity(), viewModelFactory).get(LobbyViewModel.class);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        super.onCreateView(inflater, container, savedInstanceState);
        // Reset on every view creation so receivers count as registered again.
        RummyUtils.isTournamentDetailScreenJustClosed = false;
        lobbyReceiversUnregistered = false;

        IntentFilter intentFilterNew = new IntentFilter("promotion_data_broadcast");
        // On API 33 and later a runtime receiver is registered with an export flag; NOT_EXPORTED
        // limits delivery to broadcasts from this app.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            getActivity().registerReceiver(
                    receiverAllPromotions, intentFilterNew, Context.RECEIVER_NOT_EXPORTED);
        } else {
            getActivity().registerReceiver(receiverAllPromotions,
                    intentFilterNew);
        }

        // Local receiver for other-login handling; onStop removes it and onStart adds it back.
        LocalBroadcastManager.getInstance(mActivity).registerReceiver(stopEngineReceiver, new IntentFilter("HANDLE_OTHER_LOGIN"));

        IntentFilter intentFilter = new IntentFilter("cash_balance_broadcast");

        IntentFilter intentFilterExplicitBonus = new IntentFilter("explicit_bonus_enabled");
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            getActivity().registerReceiver(
                    explicitBonusEnabledReceiver, intentFilterExplicitBonus, Context.RECEIVER_NOT_EXPORTED);
        } else {
            getActivity().registerReceiver(explicitBonusEnabledReceiver,
                    intentFilterExplicitBonus);
        }

        IntentFilter intentFilterBonusBalanceUpdate = new IntentFilter("user_bonus_balance");
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            getActivity().registerReceiver(
                    userBonusBalanceUpdateReceiver, intentFilterBonusBalanceUpdate, Context.RECEIVER_NOT_EXPORTED);
        } else {
            getActivity().registerReceiver(userBonusBalanceUpdateReceiver,
                    intentFilterBonusBalanceUpdate);
        }

        // Setup runs only when no view is cached yet; receivers above are registered on every
        // call.
        if (mView == null) {
            mView = inflater.inflate(R.layout.fragment_lobby_new,
                    container, false);

            RummyUtils.LobbyTypePlayerIn = "new_lobby";

            // Clears the previous tables before a fresh load.
            if (tables != null)
                tables.clear();
            if (mSelectedTable != null)
                mSortedList.clear();
            // init must run before setIdsToViews, which reads leaderboard_type, and
            // initListFragments must run before setCashFreeSwitch builds the adapter over those
            // pages.
            init();
            setIdsToViews(mView);
            setListnersToViews();
            initListFragments();

            setViewPaggerPagePageListener();

            // Shimmer is posted before any data so the pages show a placeholder.
            showShimmerEffect();
            // Each balance update reposts FILTER so the pages refilter against the current tables.
            BalanceRepository.getInstance().getUserBalance().observe(getViewLifecycleOwner(), balanceData -> {
                TLog.i("NewLobbyManager", "loadLobbyDataAfterShimmerEffectInitally() clled");

                performClearAllAction();
            });

            // Preselection runs only when the repository reports leaderboards loaded.
            BalanceRepository.getInstance().getIsLeaderBoardDataLoaded().observe(getViewLifecycleOwner(), isLoaded -> {
                if(isLoaded){
                    preselectLeaderboardsAndLoadData(RummyApplication.getInstance().getPreselectedLeaderboardIds());
                }
            });

            BalanceRepository.getInstance().getIsActiveGameRoomPresent().observe(getViewLifecycleOwner(), hasActiveGameRoom -> {
                activeGameRoomPresent = hasActiveGameRoom;
            });

            // Each stories notification rebuilds the story strip when stories exist.
            BalanceRepository.getInstance().getIsStoriesReceived().observe(getViewLifecycleOwner(), isStoriesReceived -> {
                initStories();
            });

            TLog.i(TAG, "calling lobby fragment on create view");

            // Builds the pager for cash, or resets the filter model for free.
            setCashFreeSwitch();

            setUIForGuesUI();
            // The tournament tab exists only for AIO apps.
            if (RummyPrefManager.getString(mActivity, "pref_key_app_type", "").equalsIgnoreCase("AIO")) {
                showView(llTournament);
            } else {
                hideView(llTournament);
            }

            loadLobbyDataAfterShimmerEffectInitally();

            // An AIO tournament deep link opens the tournament tab after 2000 ms, giving the pager
            // time to be set up.
            if (RummyPrefManager.getString(mActivity, "pref_key_app_type", "").equalsIgnoreCase("AIO") && aioTournamentsDeepLink) {
                new Handler(Looper.getMainLooper()).postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        llTournament.performClick();
                    }
                }, 2000);

            }

            // Tabs are set up after the pager adapter, since setupWithViewPager reads its titles.
            initTabLayout();

            initStories();

        }
        return mView;
    }

    private void initStories() {
        try {
            if (RummyUtils.storyList.size() > 0) {
                setUpRV();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void initListFragments() {
        // preselect the default pool and deals variants in the filter
        if (RummyUtils.IS_POOLS_AND_DEALS_TABS_ENABLED) {
            // Default sub-tab for pools (101 or 51) and 2 deals, so the lists open already
            // narrowed to one variant.
            if (RummyUtils.IS_101_POOLS_TAB_IS_DEFAULT) {
                lobbyFilterModel.str_51_pool = "";
                lobbyFilterModel.str_101_pool = "101";
            } else {
                lobbyFilterModel.str_51_pool = "51";
                lobbyFilterModel.str_101_pool = "";
            }

            lobbyFilterModel.str_201_pool = "";

            lobbyFilterModel.str_2_deals = "2";
            lobbyFilterModel.str_3_deals = "";
        } else {
            lobbyFilterModel.str_51_pool = "";
            lobbyFilterModel.str_101_pool = "";
            lobbyFilterModel.str_201_pool = "";

            lobbyFilterModel.str_2_deals = "";
            lobbyFilterModel.str_3_deals = "";
        }

        // Every page receives the same lobbyFilterModel object. Points pages pass PR with empty
        // variants, pool pages 51, 101 and 201 with POOLS, deal pages 2 and 3 with DEALS, and the
        // leaderboard page ALL.
        pointsFreeListFragment = LobbyListFragment.newInstance("", "", "", "PR", strUserBalance, lobbyFilterModel);
        poolFreeListFragment = LobbyListFragment.newInstance("51", "101", "201", "POOLS", strUserBalance, lobbyFilterModel);
        dealsFreeListFragment = LobbyListFragment.newInstance("", "2", "3", "DEALS", strUserBalance, lobbyFilterModel);

        pointsCashListFragment = LobbyListFragment.newInstance("", "", "", "PR", strUserBalance, lobbyFilterModel);
        poolCashListFragment = LobbyListFragment.newInstance("51", "101", "201", "POOLS", strUserBalance, lobbyFilterModel);
        dealsCashListFragment = LobbyListFragment.newInstance("", "2", "3", "DEALS", strUserBalance, lobbyFilterModel);

        leaderBoardListFragment = LobbyListFragment.newInstance("", "", "", "ALL", strUserBalance, lobbyFilterModel);

        if (aioTournamentsDeepLink) {
            // A deep link builds the tournament page with the deep-link id and the static engine
            // address, port and token.
            tournamentListFragment = new TournamentsFragment(deeplinkIDForTournamentAIO, 3500L, RummyUtils.ENGINE_IP_ADDRESS, RummyUtils.ENGINE_PORT, RummyUtils.ACCESS_TOKEN);
        } else {
            tournamentListFragment = new TournamentsFragment();
        }
        // The tournament page gets Cash as its variant and the pay type current at build time.
        Bundle bundle = new Bundle();
        bundle.putString("game_variant", "Cash");
        bundle.putString("tourney_pay_type", RummyUtils.game_amount_pay_type);

        tournamentListFragment.setArguments(bundle);

    }

    /**
     * Keeps tabs, scroll position and the leaderboard filter row in step with the page the user
     * lands on.
     */
    private void setViewPaggerPagePageListener() {
        viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                // Each new page starts at the top of the scroll view.
                nestedScrollView.scrollTo(0, 0);
                // getItem here returns the cached page fields, so the identity checks in
                // setTabSelection match them.
                if (viewPager.getAdapter() != null && viewPager.getAdapter() instanceof FragmentPagerAdapter && viewPager.getAdapter().getCount() > position) {
                    try {
                        Fragment fr = ((FragmentPagerAdapter) viewPager.getAdapter()).getItem(position);
                        if (fr instanceof LobbyListFragment || fr instanceof TournamentsFragment) {
                            setTabSelection(fr);
                        }
                    } catch (Exception e) {
                        CommonMethods.logErrorForAll(TAG, e.getMessage(), "onPageSelected");
                    }
                }

                horizontalScrollViewForTabs.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        // Pages above 2 scroll the tab strip to its end: for example, content 900
                        // px wide in a 600 px view scrolls by 300. Lower pages scroll back to 0.
                        if (position > 2) {

                            int scrollAmount = horizontalScrollViewForTabs.getChildAt(0).getWidth() - horizontalScrollViewForTabs.getWidth();
                            horizontalScrollViewForTabs.smoothScrollTo(scrollAmount, 0);
                        } else {
                            horizontalScrollViewForTabs.smoothScrollTo(0, 0);

                            try {
                                // Leaving the leaderboard area clears leaderboard selections
                                // unless the sheet is in show-all mode.
                                if (bottomSheet != null && !bottomSheet.isShowAllMode()) {

                                    bottomSheet.clearAllSelections();
                                    selectedLeaderboardIds.clear();
                                    checkIfFilterAppliedForLeaderboard(false);
                                }

                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                        }
                    }
                }, 100);

                // The leaderboard filter row shows only on the leaderboard type and only when at
                // least one leaderboard is joined.
                if (RummyUtils.game_type_selected.equalsIgnoreCase("leaderboard")) {
                    if (RummyApplication.getInstance().getJoinedLeaderBoardList().size() > 0) {
                        ll_leaderboard_filter.setVisibility(View.VISIBLE);
                    } else {
                        ll_leaderboard_filter.setVisibility(View.GONE);
                    }

                } else {
                    ll_leaderboard_filter.setVisibility(View.GONE);
                }

            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });

    }

    /**
     * Maps the landed page back to its top tab by reference and restyles through
     * checkForGameTypeStatus; in cash mode it also hides the filter icon while keeping it
     * clickable.
     */
    private void setTabSelection(Fragment fr) {
        if (RummyUtils.game_amount_pay_type.equalsIgnoreCase("cash")) {
            hideView(iv_show_filter);
            iv_show_filter.setClickable(true);
        }
        if (fr == pointsFreeListFragment || fr == pointsCashListFragment)
            checkForGameTypeStatus(R.id.llPointsRummyGame);
        else if (fr == poolFreeListFragment || fr == poolCashListFragment)
            checkForGameTypeStatus(R.id.llPoolsRummyGame);
        else if (fr == dealsFreeListFragment || fr == dealsCashListFragment)
            checkForGameTypeStatus(R.id.llDealsRummyGame);
        else if (fr == leaderBoardListFragment)
            checkForGameTypeStatus(R.id.llLeaderBoardRummyGame);
        else if (fr == tournamentListFragment)
            checkForGameTypeStatus(R.id.llTournament_Lobby_Games);
    }

    /**
     * Wires the story animation to the app bar and the main list container. It relies on
     * onCreateView having built the pager adapter through setViewPagerForCashGames.
     */
    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        TLog.i(TAG, "calling lobby fragment on created view");

        StoryAnimationHelper animationHelper = new StoryAnimationHelper();
        AppBarLayout mAppBarLayout = view.findViewById(R.id.ablTopSection);
        View mRecyclerView = view.findViewById(R.id.colMain);

        animationHelper.setAppBarComponents(mAppBarLayout, mRecyclerView);
        animationHelper.setCurrentFragment(fragmentPagerAdapter.getItem(0));

    }

    /**
     * Posts SHIMMER on so the pages show placeholders.
     */
    private void showShimmerEffect() {
        LobbyEvents event = new LobbyEvents("SHIMMER", mSortedList);
        event.setShimmer(true);
        RummyUtils.sendEvent(event);
    }

    /**
     * Posts SHIMMER off once data or an error has arrived.
     */
    private void hideShimmerEffect() {
        LobbyEvents event = new LobbyEvents("SHIMMER", mSortedList);
        event.setShimmer(false);
        RummyUtils.sendEvent(event);
    }

    /**
     * Loads lobby data, either from the static cache or by fetching, with calls debounced to one
     * per 1500 ms.
     */
    public void loadLobbyDataAfterShimmerEffectInitally() {
        // For example, calls at 10000 ms and 11000 ms: the second is ignored; a call at 11600 ms
        // runs.
        if (SystemClock.elapsedRealtime() - mLastClickTime < 1500) {
            return;
        }
        mLastClickTime = SystemClock.elapsedRealtime();
        // Posted with zero delay, so the load runs after the current main-thread message.
        new android.os.Handler(Looper.getMainLooper()).postDelayed(new Runnable() {
            @Override
            public void run() {
                // Fetches when the cache is empty or marked for refresh; after the fetch request
                // the refresh flag stays true.
                if (RummyUtils.lobbyTablesList == null || RummyUtils.lobbyTablesList.isEmpty() || RummyUtils.isLobbyNeedstoRefresh) {
                    if (tables != null)
                        tables.clear();
                    getLobbyData();
                    RummyUtils.isLobbyNeedstoRefresh = true;
                } else {
                    // Reuses the cached list object and re-sorts it in place.
                    tables = RummyUtils.lobbyTablesList;
                    sortTablesList();
                }
            }
        }, 0);
    }

    /**
     * Cash rebuilds the pager adapter; free resets the filter model and hides the filter icon.
     */
    private void setCashFreeSwitch() {
        if (RummyUtils.game_amount_pay_type.equalsIgnoreCase("cash")) {
            hideView(iv_show_filter);
            iv_show_filter.setClickable(true);
            setViewPagerForCashGames();

        } else {
            lobbyFilterModel = new LobbyFilterModel();
            TLog.i("FilterIssue", TAG + " 2400 hide filter");
            hideView(iv_show_filter);
            setViewPagerForFreeGames();

        }

    }

    /**
     * Builds the pager adapter over the cached page fragments and sets it on the pager; an
     * IllegalStateException, for example from the child fragment manager, is logged.
     */
    private void setViewPagerForCashGames() {
        try {
            Log.e("App crash", "setViewPagerForCashGames");

            // BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT lets only the visible page reach RESUMED; the
            // other pages stay at STARTED.
            fragmentPagerAdapter = new FragmentPagerAdapter(getChildFragmentManager(), FragmentPagerAdapter.BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT) {
                @Override
                public Fragment getItem(int position) {
                    if (position == 0) {
                        return pointsCashListFragment;
                    } else if (position == 1) {
                        return poolCashListFragment;
                    } else if (position == 2) {
                        return dealsCashListFragment;
                    } else if (RummyPrefManager.getString(mActivity, "pref_key_app_type", "").equalsIgnoreCase("AIO")) {
                        if (leaderboard_type.equalsIgnoreCase("LEADERBOARD_MODERN")) {
                            if (position == 3) {
                                return leaderBoardListFragment;
                            } else {
                                return tournamentListFragment;
                            }
                        } else {
                            return tournamentListFragment;
                        }
                    } else {
                        return leaderBoardListFragment;
                    }

                }

                // Page count: AIO modern 5, AIO otherwise 4, non-AIO modern 4, non-AIO otherwise
                // 3. It must agree with getItem and with the tabs titles.
                @Override
                public int getCount() {
                    TLog.i(TAG, "getCount - Leaderboard Type: " + leaderboard_type);
                    if (RummyPrefManager.getString(mActivity, "pref_key_app_type", "").equalsIgnoreCase("AIO")) {
                        if (leaderboard_type.equalsIgnoreCase("LEADERBOARD_MODERN")) {
                            return 5;
                        } else {
                            return 4;
                        }
                    } else {
                        if (leaderboard_type.equalsIgnoreCase("LEADERBOARD_MODERN")) {
                            return 4;
                        } else {
                            return 3;
                        }
                    }
                }

                @Override
                public CharSequence getPageTitle(int position) {
                    return tabs[position];
                }
            };
            viewPager.setAdapter(fragmentPagerAdapter);
            // A limit of 4 keeps up to five pages alive: the current one plus four others.
            viewPager.setOffscreenPageLimit(4);
            scrollPaggerAsPerGameType();
        } catch (IllegalStateException e) {
            CommonMethods.logErrorForAll(TAG, e.getMessage(), "setViewPagerForCashGames");
        }

    }

    /**
     * Moves the pager to the page for the saved game type and restyles the tabs, once the pager
     * has been laid out.
     */
    private void scrollPaggerAsPerGameType() {
        viewPager.post(() -> {
            // The posted work can run after detach, so it stops when the fragment is no longer
            // added.
            if (getActivity() == null || !isAdded()) {
                return;
            }
            // Unknown types fall back to page 0 and Points.
            if (RummyUtils.game_type_selected.equalsIgnoreCase("points")){
                viewPager.setCurrentItem(0);
                checkForGameTypeStatus(R.id.llPointsRummyGame);
            } else if (RummyUtils.game_type_selected.equalsIgnoreCase("pools")){
                viewPager.setCurrentItem(1, false);
                checkForGameTypeStatus(R.id.llPoolsRummyGame);
            } else if (RummyUtils.game_type_selected.equalsIgnoreCase("deals")){
                viewPager.setCurrentItem(2, false);
                checkForGameTypeStatus(R.id.llDealsRummyGame);
            } else if (RummyUtils.game_type_selected.equalsIgnoreCase("leaderboard")) {
                viewPager.setCurrentItem(3, false);
                checkForGameTypeStatus(R.id.llLeaderBoardRummyGame);
            } else if (RummyUtils.game_type_selected.equalsIgnoreCase("tournament")) {
                viewPager.setCurrentItem(4, false);
                checkForGameTypeStatus(R.id.llTournament_Lobby_Games);
            } else{
                viewPager.setCurrentItem(0, false);
                checkForGameTypeStatus(R.id.llPointsRummyGame);
            }
        });
    }

    /**
     * Shows the cash-block overlay only for a guest in cash mode.
     */
    private void setUIForGuesUI() {
        if(RummyUtils.is_guest_player && RummyUtils.game_amount_pay_type.equalsIgnoreCase("cash")){
            showView(rl_block_layout_cash_game);

        } else{
            hideView(rl_block_layout_cash_game);
        }
    }

    /**
     * Cancels the banner scroll, saves a cleared filter model and unregisters from EventBus.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        Log.e("RV_TRACK", "onDestroy view of: " + this.getClass().getSimpleName());
        if (mBannerScrollHandler != null) {
            mBannerScrollHandler.removeCallbacks(mBannerScrollRunnable);
        }

        // Filters are cleared before saving, so FilterSelection holds an empty model afterwards;
        // the filter dialog's close button restores from it.
        clearAllFilters();
        String jsonString = new Gson().toJson(lobbyFilterModel);
        RummyPrefManager.saveString(mActivity, "FilterSelection", jsonString);
        RummyUtils.IS_TABLE_JOIN_DIALOG_VISIBLE = false;

        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
    }

    @Subscribe
    public void onMessageEvent(GameEvent eventName) {

        if (RummyPrefManager.getString(mActivity, "pref_key_app_type", "").equalsIgnoreCase("AIO")) {
            String game_type_selected = RummyUtils.game_type_selected;
        }

    }

    /**
     * Shows a single non-cancelable network-error dialog on the UI thread, replacing any one
     * already shown; nothing happens once the activity is destroyed.
     */
    public void showRetryDialog() {
        mActivity.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                if (!mActivity.isDestroyed()) {
                    if (mUpdateDialog != null && mUpdateDialog.isShowing()) {
                        mUpdateDialog.dismiss();
                        mUpdateDialog = null;
                    }
                    mUpdateDialog = new Dialog(mActivity);
                    mUpdateDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
                    mUpdateDialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
                    mUpdateDialog.setContentView(R.layout.dailog_app_update_confirm);
                    mUpdateDialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
                    ImageView headImage = mUpdateDialog.findViewById(R.id.headIv);
                    TextView titleHeadView = mUpdateDialog.findViewById(R.id.titleHead);
                    TextView titleView = mUpdateDialog.findViewById(R.id.title);
                    Button updateButton = mUpdateDialog.findViewById(R.id.update_btn);

                    Glide.with(mActivity).load(mActivity.getResources().getIdentifier("ic_no_network", "drawable", mActivity.getPackageName())).into(headImage);
                    titleHeadView.setText("Network Error");
                    titleView.setText("Please check your network connection and try again");
                    updateButton.setText("Ok");
                    TextView noButtonView = mUpdateDialog.findViewById(R.id.no_btn);
                    noButtonView.setVisibility(View.INVISIBLE);
                    noButtonView.setClickable(false);
                    noButtonView.setEnabled(false);
                    mUpdateDialog.setCancelable(false);
                    updateButton.setOnClickListener(v -> {
                        mUpdateDialog.dismiss();
                    });

                    mUpdateDialog.show();
                }
            }
        });

    }

    @Subscribe
    public void onMessageEvent(EngineRequest engineRequest) {

        engineRequest.getCommand();
    }

    /**
     * Reports whether the id matches a joined table, ignoring case; table_id must be non-null.
     */
    private boolean tablePresentInCurrentJoinedTables(String table_id) {
        boolean table_present = false;
        List<JoinedTable> joinedTablesList = RummyApplication.getInstance().getJoinedTableIds();
        for (JoinedTable table : joinedTablesList) {
            if (table_id.equalsIgnoreCase(table.getTabelId())) {
                table_present = true;
                break;
            }
        }
        return table_present;
    }

    /**
     * Handles balance and game-setting events. Balance updates write into the shared user data and
     * rebroadcast the cash balance; game-setting additions, removals and modifications mark the
     * lobby for refresh and reload it.
     */
    @Subscribe
    public void onMessageEvent(Event eventMapper) {
        String eventName = eventMapper.getEventName();
        // Loyalty updates assume the shared user data is present.
        if (eventName.equalsIgnoreCase(StaticValues.BALANCE_UPDATE_LOYALTY)) {
            LoginResponse userData = RummyApplication.getInstance().getUserData();
            userData.setLoyalityChips(eventMapper.getLoyaltyChips());
            setUserNameAndChipsDetails(userData);
        } else if (eventName.equalsIgnoreCase(StaticValues.BALANCE_UPDATE_CASH)) {
            LoginResponse userData = RummyApplication.getInstance().getUserData();
            userData.setRealChips(eventMapper.getReaChips());
            userData.setRealInPlay(eventMapper.getRealInPlay());
            // A withdrawable amount is copied only when the event carries one.
            if (eventMapper.getWithDrawableAmt() != null) {
                RummyUtils.withdrawableAmount = eventMapper.getWithDrawableAmt();
            }

            setUserNameAndChipsDetails(userData);

            try {
                RummyCommonEventTracker.UpdateBalaceProperty(getContext(), eventMapper.getReaChips());
            } catch (Exception e) {
                CommonMethods.logErrorForAll(TAG, e.getMessage(), "onMessageEvent " + eventName);
                TLog.e("GR: BALANCE_UPDATE_CASH exception", "" + e.getMessage());
            }

            // Reposts FILTER so the pages refilter with the updated balance.
            performClearAllAction();
        } else if (eventName.equalsIgnoreCase(StaticValues.BALANCE_UPDATE_FUN_CHIPS)) {
            LoginResponse userData = RummyApplication.getInstance().getUserData();
            if (userData != null) {
                userData.setFunChips(eventMapper.getFunChips());
                userData.setFunInPlay(eventMapper.getFunInPlay());
            }
            setUserNameAndChipsDetails(userData);
        }
        else if (eventName.equalsIgnoreCase("gamesetting_update")) {
            // in-place setting updates do not reload the lobby
        } else if (eventName.equalsIgnoreCase("HEART_BEAT")) {
            // heartbeats are ignored here
        } else if (eventName.equalsIgnoreCase("new_gamesetting") ||
                eventName.equalsIgnoreCase("remove_gamesetting") ||
                eventName.equalsIgnoreCase("MODIFIED_GAMESETTING")) {
                // The reload is still subject to the 1500 ms debounce, so bursts of setting events
                // give one fetch.
                RummyUtils.isLobbyNeedstoRefresh = true;
            loadLobbyDataAfterShimmerEffectInitally();

        }

    }

    /**
     * Preloads story media unless a game room is active, then refreshes the story strip order.
     */
    @Override
    public void onResume() {
        super.onResume();
        if (!activeGameRoomPresent) {
            preloadStoryData();
        }
        refreshStories();
    }

    /**
     * Moves stories already read to the end of the shared list and redraws; does nothing before an
     * adapter is set.
     */
    public void refreshStories() {
        RecyclerView.Adapter adapter = rcvBannerStories.getAdapter();
        if (adapter != null) {
            RummyUtils.moveReadStoriesToEnd(mActivity);
            adapter.notifyDataSetChanged();
        }
    }

    /**
     * Opens the loading screen, telling it whether the socket was disconnected.
     */
    private void navigateToLoadingScreen(boolean isSocketDisConnected) {
        TLog.i(TAG, "calling navigateToloadingScreen");
        Intent intent = new Intent(getActivity(), LoadingActivityRummy.class);
        intent.putExtra("isPrimaryLobbyScreensVisible", true);
        intent.putExtra("isSocketDisconnected", isSocketDisConnected);
        startActivity(intent);
    }

    /**
     * Registers with EventBus on every start and re-registers the receivers that onStop removed.
     */
    @Override
    public void onStart() {
        super.onStart();
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
        if (lobbyReceiversUnregistered) {
            lobbyReceiversUnregistered = false;
            registerLobbyReceiver(receiverAllPromotions, "promotion_data_broadcast");
            registerLobbyReceiver(explicitBonusEnabledReceiver, "explicit_bonus_enabled");
            LocalBroadcastManager.getInstance(mActivity).registerReceiver(stopEngineReceiver, new IntentFilter("HANDLE_OTHER_LOGIN"));
        }
    }

    /**
     * Registers with the export flag on API 33 and later; requireActivity throws when detached.
     */
    private void registerLobbyReceiver(BroadcastReceiver receiver, String action) {
        IntentFilter filter = new IntentFilter(action);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            requireActivity().registerReceiver(receiver, filter, Context.RECEIVER_NOT_EXPORTED);
        } else {
            requireActivity().registerReceiver(receiver, filter);
        }
    }

    public void setSelectedTable(Table table) {
        mSelectedTable = table;
    }

    public void showErrorPopUp(String msg) {
        showGenericDialog(mActivity, msg);
    }

    /**
     * Shows a generic dialog with the message; OK and close both dismiss it.
     */
    public void showLowBalanceDialog(Context context, String msg) {

        Dialog dialog = new Dialog(context, R.style.DialogTheme);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        dialog.setContentView(R.layout.dialog_generic);

        TextView dialog_msg_tv = dialog.findViewById(R.id.dialog_msg_tv);
        Button ok_btn = dialog.findViewById(R.id.ok_btn);
        dialog_msg_tv.setText(msg);
        ImageView closeButton = dialog.findViewById(R.id.popUpCloseBtn);

        ok_btn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dialog.dismiss();
                mSelectedTable.getTable_cost().contains("CASH_CASH");
            }
        });

        closeButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dialog.dismiss();
            }
        });

        dialog.show();
    }

    /**
     * The attaching context is cast to Activity and kept for later UI work.
     */
    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        mActivity = (Activity) context;
    }

    @Override
    public void onDetach() {
        super.onDetach();

    }

    /**
     * Subscribes to Room game settings, turns each entity into a Table, caches and sorts them and
     * broadcasts the load time. It then reapplies the game variant and observes the
     * active-game-room processing flag.
     */
    private void getLobbyData() {
        if (lobbyViewModel != null) {
            // Observed with the fragment as owner, so updates continue while the fragment exists;
            // each call adds another observer.
            lobbyViewModel.getAllGamesData().observe(this, new Observer<List<GameSettingEntity>>() {
                @Override
                public void onChanged(List<GameSettingEntity> tableList) {
                    // Streams need API 24; older levels use a plain loop with the same result.
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                        tables = tableList.stream()
                                .map(GameSettingEntity::toTable)
                                .collect(Collectors.toList());
                    } else {
                        tables = new ArrayList<>();

                        for (GameSettingEntity gameSetting : tableList) {
                            tables.add(gameSetting.toTable());
                        }
                    }
                    // The static cache and refresh flag are set on every Room update.
                    RummyUtils.lobbyTablesList = tables;
                    RummyUtils.isLobbyNeedstoRefresh = true;

                    sortTablesList();
                    long currentTime = System.currentTimeMillis();
                    long timeDifference = currentTime - lobbyLoadTime;

                    Bundle bundle = new Bundle();
                    bundle.putString("lobby_load_time", String.valueOf(timeDifference));
                    Intent intent = new Intent("LOBBY_LOAD_TIME");
                    intent.putExtras(bundle);
                    LocalBroadcastManager.getInstance(mActivity).sendBroadcast(intent);

                    HashMap<String, String> lobby_load_time = new HashMap<>();
                    lobby_load_time.put("wait_time", String.valueOf(timeDifference));

                }
            });
        }

        // Reapplied right after subscribing, without waiting for the data to arrive.
        if (isAdded()) {
            checkForGameVariant(true);
        }

        BalanceRepository.getInstance().getActiveGameRoomProcessingLiveData().observe(this, new Observer<Boolean>() {
            @Override
            public void onChanged(Boolean aBoolean) {
                if (aBoolean) {
                } else {
                }
            }
        });
    }

    /**
     * Returns the sorted list when it has entries, otherwise the raw tables, which may be null.
     */
    public List<Table> getTables() {
        if (mSortedList != null && !mSortedList.isEmpty()) {
            return mSortedList;
        } else {
            return tables;
        }
    }

    /**
     * Parses the promotions JSON with Gson and passes the list on when present.
     */
    private void setPromotionData(String rummyAllPromotion) {
        AllPromotion allPromotion;
        Gson gson = new Gson();
        allPromotion = gson.fromJson(rummyAllPromotion.toString(), AllPromotion.class);
        if (allPromotion.promotions != null) {
            setData(allPromotion.promotions);
        }
    }

    @Override
    public void onStop() {
        super.onStop();
        // EventBus stops delivering while stopped; onStart registers again.
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
        // Receivers unregistered here are registered again in onStart when the fragment returns; a
        // second stop before that (stopEngineReceiver calls onStop) leaves them as they are.
        boolean receiversRegistered = !lobbyReceiversUnregistered;
        if (receiversRegistered && receiverAllPromotions != null) {
            try {
                getActivity().unregisterReceiver(receiverAllPromotions);
                lobbyReceiversUnregistered = true;
            } catch (Exception e) {
                CommonMethods.logErrorForAll(TAG, e.getMessage(), "onStop receiverAllPromotions");
            }
        }
        if (receiversRegistered && stopEngineReceiver != null) {
            LocalBroadcastManager.getInstance(mActivity).unregisterReceiver(stopEngineReceiver);
            lobbyReceiversUnregistered = true;
        }
        if (receiversRegistered && explicitBonusEnabledReceiver != null) {
            try {
                getActivity().unregisterReceiver(explicitBonusEnabledReceiver);
                lobbyReceiversUnregistered = true;
            } catch (Exception e) {
                CommonMethods.logErrorForAll(TAG, e.getMessage(), "onStop explicitBonusEnabledReceiver");
            }
        }
        // The filter dialog is dismissed so it is not left attached to a stopped screen.
        if (mGameFilterDialog != null) {
            mGameFilterDialog.dismiss();
        }
    }

    /**
     * Rebuilds list_promotion without refer_earn entries, then shows the slider and rebuilds the
     * story strip, or hides the slider when nothing is left.
     */
    private void setData(List<PromotionData> rummyAllPromotion) {
        list_promotion = new ArrayList<>();
        for (PromotionData promotionData : rummyAllPromotion) {
            if (!promotionData.menuName.equalsIgnoreCase("refer_earn")) {
                list_promotion.add(promotionData);
            }
        }
        try {
            if (list_promotion != null) {
                if (list_promotion.size() > 0) {
                    showView(slider_ll);
                    setUpRV();
                } else {
                    hideView(slider_ll);
                }
            }
        } catch (Exception e) {
            CommonMethods.logErrorForAll(TAG, e.getMessage(), "setData");
        }
    }

    /**
     * Puts a fresh stories adapter on a horizontal layout, with read stories moved to the end, and
     * preloads media unless a game room is active.
     */
    private void setUpRV() {
        if (!RummyUtils.storyList.isEmpty()) {
            showView(slider_ll);
        }
        RummyUtils.moveReadStoriesToEnd(mActivity);
        LobbyStoriesAdapter bannerSliderAdapter = new LobbyStoriesAdapter(mActivity, RummyUtils.storyList);
        LinearLayoutManager layoutManager = new LinearLayoutManager(mActivity, LinearLayoutManager.HORIZONTAL, false);
        rcvBannerStories.setLayoutManager(layoutManager);
        rcvBannerStories.setAdapter(bannerSliderAdapter);
        if (!activeGameRoomPresent) {
            preloadStoryData();
        }

    }

    /**
     * Preloads images and GIFs for stories from currentPosition up to the next index, excluding
     * it. Example: 5 stories and position 2 preload story 2 only; position 4 preloads none.
     * Expired cache entries are cleared first.
     */
    public void preloadStoryDataSpecificRange(int currentPosition) {
        CacheManager.getInstance(getContext()).clearExpiredCache();
        if (RummyUtils.storyList.isEmpty() || currentPosition > RummyUtils.storyList.size() - 1) {
            return;
        }
        // The upper bound is capped at the last index, so the loop never reads past the list.
        int maxPreloadPosition = Math.min(RummyUtils.storyList.size() - 1, currentPosition + 1);
        for (int i = currentPosition; i < maxPreloadPosition; i++) {
            for (StoryDetails storyDetails : RummyUtils.storyList.get(i).storyDetails) {
                if (storyDetails.mediaType.equalsIgnoreCase("image") || storyDetails.mediaType.equalsIgnoreCase("gif")) {
                    RequestBuilder<Drawable> requestBuilder = Glide.with(this)
                            .load(storyDetails.mediaUrl)
                            .diskCacheStrategy(DiskCacheStrategy.ALL)
                            .skipMemoryCache(false);
                    requestBuilder.preload();
                } else if (storyDetails.mediaType.equalsIgnoreCase("video")) {
                    if(storyDetails.metaData != null && storyDetails.metaData.duration > 0) {
                        double duration = storyDetails.metaData.duration;
                    }
                }
            }
        }
    }

    /**
     * Clears expired cache entries, then for the first four stories preloads images and GIFs into
     * Glide's disk cache and prepares video players.
     */
    public void preloadStoryData() {
        CacheManager cacheManager = CacheManager.getInstance(getContext());

        cacheManager.clearExpiredCache();

        if (!RummyUtils.storyList.isEmpty()) {
            // For example, 6 stories give a limit of 4 and 2 stories give 2.
            int limit = Math.min(RummyUtils.storyList.size(), 4);
            for (int i = 0; i < limit; i++) {
                List<StoryDetails> details = RummyUtils.storyList.get(i).storyDetails;
                for (int j = 0; j < details.size(); j++) {
                    StoryDetails storyDetails = details.get(j);

                    if (storyDetails.mediaType.equalsIgnoreCase("image") ||
                            storyDetails.mediaType.equalsIgnoreCase("gif")) {
                        Glide.with(this)
                                .load(storyDetails.mediaUrl)
                                .diskCacheStrategy(DiskCacheStrategy.ALL)
                                .skipMemoryCache(false)
                                .preload();

                    } else if (storyDetails.mediaType.equalsIgnoreCase("video")) {

                        int duration;
                        if (storyDetails.metaData != null && storyDetails.metaData.duration > 0) {
                            // The metadata duration is in seconds and converted to milliseconds,
                            // for example 12.5 becomes 12500; without it 8000 is used.
                            duration = (int) (storyDetails.metaData.duration * 1000);
                        } else {
                            duration = 8000;
                        }

                        cacheManager.preparePlayer(storyDetails.mediaUrl, duration);

                        TLog.i("ExoPlayer", "In Lobby Adding Player for " + storyDetails.mediaUrl + " ");

                    }
                }
            }
        }

    }

    /**
     * Orders tables by current player count, ascending, parsing both counts as int on each
     * comparison. For example, 2 players against 5 gives -1; equal counts give 0.
     */
    public class PlayerComparator implements Comparator<Table> {
        @Override
        public int compare(Table playerA, Table playerB) {
            int playerAPoints = Integer.parseInt(playerA.getCurrent_players());
            int playerBPoints = Integer.parseInt(playerB.getCurrent_players());

            if (playerAPoints > playerBPoints) {
                return 1;
            } else if (playerAPoints < playerBPoints) {
                return -1;
            } else {
                return 0;
            }
        }
    }

    /**
     * Sends the map as a JSON string in a promotion_deeplinking local broadcast; nothing is sent
     * when detached.
     */
    public void deepLinkWithTopSlider(Map<String, String> data) {
        Intent intent = new Intent("promotion_deeplinking");
        intent.putExtra("promotionsDeeplink", new JSONObject(data).toString());
        if (getActivity() != null) {
            LocalBroadcastManager.getInstance(getActivity()).sendBroadcast(intent);
        }
    }

    /**
     * Sends a how_to_play local broadcast with the game type; nothing is sent when detached.
     */
    public void showHowToPlay(String gameType) {
        Intent intent = new Intent("how_to_play");
        intent.putExtra("game_type", gameType);
        if (getActivity() != null) {
            LocalBroadcastManager.getInstance(getActivity()).sendBroadcast(intent);
        }
    }

    /**
     * removeCallbacksAndMessages(null) drops every pending post before the handler is released.
     */
    private void resetNetworkHandler() {
        if (mNetworkHandler != null) {
            mNetworkHandler.removeCallbacks(null);
            mNetworkHandler.removeCallbacksAndMessages(null);
            mNetworkHandler = null;
        }
    }

    /**
     * Starts the network wait loop on a new main-looper handler, replacing any earlier one.
     */
    private void setNetworkConnectionTimer() {
        try {
            TLog.i("DIS_CON_ISSUE", "setNetworkConnectionTimer");
            resetNetworkHandler();
            mNetworkHandler = new Handler(Looper.getMainLooper());
            mNetworkHandler.post(new Runnable() {
                @Override
                public void run() {
                    startGameEngine();
                }
            });
        } catch (RuntimeException e) {
            CommonMethods.logErrorForAll(TAG, e.getMessage(), "setNetworkConnectionTimer");
        }
    }

    /**
     * Handles engine login. Success, or code 406, marks the login, stores user data and checks for
     * tables to return to; an expired token asks the host for a new one; other codes show dialogs,
     * and only when attached.
     */
    @Override
    protected void onLoginResult(LoginResponse loginResponse) {
        // Returns without side effects when the response or its code is missing or empty.
        if (loginResponse == null ||
                loginResponse.getCode() == null ||
                TextUtils.isEmpty(loginResponse.getCode())) {
            return;
        }
        if (loginResponse != null) {
            RummyUtils.isEngineLoginInProgress = false;
            int errorCode = Integer.parseInt(loginResponse.getCode());
            // Code 406 is handled like success, but the user data already stored in the
            // application, when there is any, is kept instead of the new response.
            if (errorCode == ErrorCodes.SUCCESS || errorCode == 406) {

                // Clears the engine-error alert flag so a later failure can show it again.
                RummyPrefManager.saveBool(mBaseFragmentActivity, "IS_ENGINE_ERROR_ALERT_VISIBLE", false);

                LoginResponse response = null;
                if (errorCode == 406 && RummyApplication.getInstance().getUserData() != null) {
                    response = RummyApplication.getInstance().getUserData();
                } else {
                    response = loginResponse;
                }
                saveCredentials();
                // Stored before checkIamBack, which reads the iam-back tables from this user data.
                RummyApplication.getInstance().setUserData(response);

                if (mRummyApplication != null) {
                    userData = mRummyApplication.getUserData();
                }
                checkIamBack(RummyApplication.getInstance());

            } else if (ErrorCodes.PLAYER_ACCESS_TOKEN_EXPIRED == errorCode) {
                // The host refreshes the token on receiving update_access_token.
                updateAccessTokenBroadcast();

            } else if (errorCode == ErrorCodes.PLAYER_LOCKED) {
                if (getActivity() != null && isAdded())
                    showGenericDialog(getActivity(), getActivity().getResources().getString(R.string.user_account_locked_blocked));
            } else if (errorCode == ErrorCodes.ENGINE_SET_FOR_MAINTANANCE ||
                    errorCode == ErrorCodes.SERVER_MAINTENANCE) {
                showEngineMaintenancePopup();
            } else if (errorCode == ErrorCodes.ENGINE_SET_FOR_PLAYERCOUNT_REACH) {
                if (getActivity() != null && isAdded()) {
                    showGenericDialog(getActivity(), "Our servers are busy, please try after sometime");
                }
            } else if (errorCode == ErrorCodes.ENGINE_FUNCHIPS_INSUFFICIENT_BALANCE) {
                if (getActivity() != null && isAdded())
                    showGenericDialog(getActivity(), "Insufficient Funchips Balance. Please contact support");
            } else {
                if (getActivity() != null && isAdded()) {
                    showGenericDialog(getActivity(), getActivity().getResources().getString(R.string.unknown_server_error));
                }
            }

        }

    }

    /**
     * Local broadcast asking the host for a fresh access token.
     */
    private void updateAccessTokenBroadcast() {
        Intent updateAccessTokenIntent = new Intent("update_access_token");
        LocalBroadcastManager.getInstance(getActivity()).sendBroadcast(updateAccessTokenIntent);
    }

    /**
     * Marks the session logged in, both in preferences and in the shared constant.
     */
    private void saveCredentials() {
        RummyPrefManager.saveBool(mActivity, "isLoggedIn", true);
        RummyConstants.isLoggedOut = false;
    }

    /**
     * Rebuilds the joined-table list from the iam-back tables in the user data and opens the game
     * room; with none it loads the lobby instead.
     */
    public void checkIamBack(RummyApplication app) {

        RummyApplication instance = RummyApplication.getInstance();
        List<TableIamBack> iamBacktables = instance.getUserData().getIamBacktables();
        if (iamBacktables != null && iamBacktables.size() > 0) {
            // Clears the joined entries first so only the returned tables remain.
            instance.clearOnlyJoinedTable();
            String club1String = RummyPrefManager.getString(mActivity, "table1_club_name", "");

            String club2String = RummyPrefManager.getString(mActivity, "table2_club_name", "");

            for (TableIamBack table : iamBacktables) {
                String club_name = "";
                // A saved club string that contains the table id gives its part after the first
                // underscore: for example "T123_Gold" for table T123 yields "Gold". When both
                // strings match, table2's club wins.
                if (club1String != null && !club1String.equalsIgnoreCase("") && club1String.toLowerCase().contains(table.getTable_id().toLowerCase())) {
                    String[] split = club1String.split("_");

                    if (split.length > 1) {
                        if (split[1] != null)
                            club_name = split[1];
                    }
                }
                if (club2String != null && !club2String.equalsIgnoreCase("") && club2String.toLowerCase().contains(table.getTable_id().toLowerCase())) {
                    String[] split = club2String.split("_");
                    if (split.length > 1) {
                        if (split[1] != null)
                            club_name = split[1];
                    }
                }
                JoinedTable joinedTable = new JoinedTable();
                joinedTable.setTabelId(table.getTable_id());
                joinedTable.setPrivate(table.isPrivate());
                joinedTable.setClub_name(club_name);

                TLog.i("DIS_CON_ISSUE", "checkIamBack");
                instance.setJoinedTableIds(joinedTable);
            }
            // Opens the room only while attached.
            if (isAdded() && getActivity() != null) {
                navigateToGameRoom();
            }
        } else {

            loadLobbyDataAfterShimmerEffectInitally();

        }

    }

    /**
     * Called once a socket connects for a parked join: any joined table sends the player to the
     * room, otherwise the search-join goes out.
     */
    public void checkIamBackOrSearchJoin(RummyApplication app, String socketAddress) {

        TLog.i("DIS_CON_ISSUE", "checkIamBackOrSearchJoin table executed=");
        if (RummyApplication.getInstance().getJoinedTableIds().size() > 0) {
            navigateToGameRoom();
        } else {
            sendSearchJoinConnectionForSelectedTable();
        }
    }

    /**
     * Opens the game room in iam-back mode, without a specific table.
     */
    public void navigateToGameRoom() {
        if(mActivity != null) {
            Intent intent = new Intent(mActivity, TableActivityRummy.class);
            intent.putExtra("iamBack", true);
            mActivity.startActivity(intent);
        }
    }

    /**
     * Shows a non-cancelable lobby error dialog with an image resource, title, text and one button
     * whose action depends on the code. Codes not handled below leave the dialog open, and the
     * cross closes it.
     */
    public void showNewUIErrorDialog(int error_code, String type, int imgma, String title, String content, String negative_button_text) {

        if (getActivity() == null) return;

        final Activity activity = getActivity();
        final Dialog dialog = new Dialog(activity);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);

        Objects.requireNonNull(dialog.getWindow()).setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));

        dialog.setContentView(R.layout.dialog_generic_lobby);
        TextView title_head = dialog.findViewById(R.id.titleHead);
        ImageView cross_btn = dialog.findViewById(R.id.popUpCloseBtn);
        TextView titleTv = dialog.findViewById(R.id.title);
        ImageView head = dialog.findViewById(R.id.headIv);
        Button update_btn = dialog.findViewById(R.id.update_btn);
        TextView poylicy = dialog.findViewById(R.id.no_btn);

        poylicy.setVisibility(View.GONE);
        dialog.setCancelable(false);

        Glide.with(activity).load(imgma).into(head);

        title_head.setText(title);
        titleTv.setText(content);
        update_btn.setText(negative_button_text);

        update_btn.setOnClickListener(view -> {
            // Low balance on a cash table asks the host to show add cash; fun tables just close.
            if (error_code == ErrorCodes.LOW_BALANCE) {
                if (Objects.equals(type, "CASH_CASH")) {
                    Intent intent = new Intent("Engine_Communication");
                    intent.putExtra("SHOW_ADD_CASH", true);
                    LocalBroadcastManager.getInstance(activity).sendBroadcast(intent);
                    dialog.dismiss();
                } else {
                    mSelectedTable.getTable_cost().contains("CASH_CASH");
                    dialog.dismiss();
                }
            }
            // KYC asks the host through kyc_broadcast_listener, then closes.
            if (error_code == ErrorCodes.ERROR_KYC) {
                Intent intent = new Intent("kyc_broadcast_listener");
                LocalBroadcastManager.getInstance(mActivity).sendBroadcast(intent);
                dialog.dismiss();
            }

            if (error_code == ErrorCodes.TABLE_FULL || error_code == ErrorCodes.ENGINE_SET_FOR_MAINTANANCE
                    || error_code == ErrorCodes.ERR_LIMITED_GOLD_SEATS || error_code == ErrorCodes.ENGINE_SET_FOR_PLAYERCOUNT_REACH
                    || error_code == ErrorCodes.NO_SUCH_TABLE) {
                dialog.dismiss();
            }

        });

        cross_btn.setOnClickListener(view -> dialog.dismiss());
        dialog.show();
    }

    /**
     * Logged-out users are sent to the login page through Engine_Communication; logged-in users
     * get the exchange low-balance dialog with an OK button.
     */
    public void showNewUIErrorDialogForExchange(int error_code, String type, int imgma, String title, String content, String negative_button_text) {

        if (!RummyPrefManager.getBool(mActivity, "USER_LOGGED_IN", false)) {
            Intent intent = new Intent("Engine_Communication");
            intent.putExtra("LOAD_LOGIN_PAGE", true);

            LocalBroadcastManager.getInstance(mActivity).sendBroadcast(intent);

        } else {
            if (getActivity() == null) return;

            final FragmentActivity activity = getActivity();
            final Dialog dialog = new Dialog(activity);
            dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);

            Objects.requireNonNull(dialog.getWindow()).setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));

            dialog.setContentView(R.layout.low_balance_exchange);
            TextView title_head = dialog.findViewById(R.id.titleHead);
            ImageView cross_btn = dialog.findViewById(R.id.popUpCloseBtn);
            TextView titleTv = dialog.findViewById(R.id.title);
            ImageView head = dialog.findViewById(R.id.headIv);
            TextView poylicy = dialog.findViewById(R.id.no_btn);

            poylicy.setText("Ok");
            dialog.setCancelable(false);

            Glide.with(activity).load(imgma).into(head);

            title_head.setText(title);
            titleTv.setText(content);

            poylicy.setOnClickListener(view -> {

                dialog.dismiss();

            });

            cross_btn.setOnClickListener(view -> dialog.dismiss());
            dialog.show();
        }
    }

    /**
     * Reports the selected game type to the host so it can keep its own tab in step.
     */
    private void updateTheCurrentTabSelected() {
        Intent intent = new Intent("Engine_Communication");
        intent.putExtra("LOBBY_TAB_UPDATE", RummyUtils.game_type_selected);
        LocalBroadcastManager.getInstance(mActivity).sendBroadcast(intent);
    }

    /**
     * Shows a non-cancelable block dialog with a coloured title (red or blue) and a CONTACT US
     * button that sends kyc_broadcast_listener; the head image is loaded and then hidden.
     */
    public void showErrorDialogUserBlock(int imgma, final String title_head_error, String title_error, String title_head_color) {
        if (getActivity() != null) {

            final Activity activity = getActivity();

            Dialog dialog = new Dialog(activity);
            dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);

            dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));

            dialog.setContentView(R.layout.dailog_app_update_confirm);

            final Dialog finalDialog = dialog;
            ImageView cross_btn = dialog.findViewById(R.id.closePopUpIv);
            cross_btn.setVisibility(View.VISIBLE);
            ImageView head = dialog.findViewById(R.id.headIv);
            TextView titleHead = dialog.findViewById(R.id.titleHead);
            TextView text_title = dialog.findViewById(R.id.title);
            Button btn_submit = dialog.findViewById(R.id.update_btn);

            if (title_head_color.equalsIgnoreCase("red")) {
                titleHead.setTextColor(ContextCompat.getColor(activity, R.color.error_red));
            } else if (title_head_color.equalsIgnoreCase("blue")) {
                titleHead.setTextColor(ContextCompat.getColor(activity, R.color.app_theme_color_second));
            }
            Glide.with(activity).load(imgma).into(head);
            head.setVisibility(View.GONE);

            titleHead.setText(title_head_error);
            text_title.setText((title_error));
            btn_submit.setText("CONTACT US");

            TextView policy = dialog.findViewById(R.id.no_btn);

            policy.setVisibility(View.INVISIBLE);
            policy.setClickable(false);
            policy.setEnabled(false);

            dialog.setCancelable(false);
            dialog.show();

            btn_submit.setOnClickListener(view -> {
                finalDialog.dismiss();
                if (getActivity() != null) {
                    Intent intent = new Intent("kyc_broadcast_listener");
                    LocalBroadcastManager.getInstance(getActivity()).sendBroadcast(intent);

                }

            });

            cross_btn.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    finalDialog.dismiss();
                }
            });
        }
    }

    /**
     * After location permission is granted, retries the last saved join when one exists and the
     * fragment is attached.
     */
    @Override
    protected void handleLocationRequestPermission() {

        if (isAdded() && lastSavedTableValue != null && lastSavedBuyInAmtValue != null) {
            showLoadingDialog(mActivity);
            joinTable(lastSavedTableValue, lastSavedBuyInAmtValue);
        }

    }

    /**
     * Builds search_join_table from the saved table and buy-in plus the user id and nickname, and
     * sends it to that table's engine; the reply goes to searchTableResponse.
     */
    private void sendSearchJoinConnectionForSelectedTable() {
        SearchTableRequest searchTableRequest = new SearchTableRequest();
        searchTableRequest.setTag("request");
        searchTableRequest.setCommand("search_join_table");
        searchTableRequest.setTableId(lastSavedTableValue.getTable_id());
        searchTableRequest.setUuid(RummyUtils.generateUuid());
        searchTableRequest.setBet(lastSavedTableValue.getBet());
        // Falls back to the application's user data when no login result has been stored yet.
        if (userData == null) {
            userData = RummyApplication.getInstance().getUserData();
        }
        searchTableRequest.setUserId(userData.getUserId());
        searchTableRequest.setTableType(lastSavedTableValue.getTable_type());
        searchTableRequest.setTableCost(lastSavedTableValue.getTable_cost());
        searchTableRequest.setMaxPlayers(lastSavedTableValue.getMaxplayer());
        searchTableRequest.setConversion(lastSavedTableValue.getConversion());
        searchTableRequest.setStreamId(lastSavedTableValue.getStream_id());
        searchTableRequest.setStreamName(lastSavedTableValue.getStream_name());
        searchTableRequest.setUnique_gamesettings_id(lastSavedTableValue.getId());
        searchTableRequest.setBuyinamount(lastSavedBuyInAmtValue);
        searchTableRequest.setTableJoinAs("play");
        searchTableRequest.setNickName(userData.getNickName());
        TLog.i(TAG, "search_join_table\ntable ID: " + lastSavedTableValue.getTable_id()
                + ", Bet" + lastSavedTableValue.getBet() + ", Min Buyin" + lastSavedTableValue.getMinimumbuyin());
        TLog.i("DIS_CON_ISSUE", TAG + "3167 sendRequestToEngine -- search_join_table");

        RummyApplication.getInstance().getMultiSocketService()
                .sendRequestToEngine(lastSavedTableValue.getEngine_address(), JsonUtils.toJson(searchTableRequest), searchTableResponse);
    }

    /**
     * A connected socket sends immediately; otherwise the join is parked and a connection is
     * started, and the CONNECTION_SUCCESS event resumes it.
     */
    private void setUpSocketServiceConnection(String engineAddress) {
        TLog.i("DIS_CON_ISSUE", TAG + "3172 setUpSocketServiceConnection -- " + engineAddress);

        if (RummyApplication.getInstance().isCurrentSocketConnected(engineAddress)) {
            sendSearchJoinConnectionForSelectedTable();
        } else {
            TLog.i("DIS_CON_ISSUE", TAG + "3177 startSocketConnection -- " + engineAddress);
            lobbySearchJoinTableRequestOnHold = true;
            RummyApplication.getInstance().startSocketConnection(engineAddress);
        }
    }

    /**
     * Checks the network after 500 ms. When it is up, it closes loading, stops the loop and sends
     * any parked join; when it is down, it schedules another round through
     * setNetworkConnectionTimer, so it repeats every 500 ms until the network returns.
     */
    private void startGameEngine() {
        TLog.i("DIS_CON_ISSUE", TAG + " startGameEngine");
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                if (RummyUtils.isNetworkAvailable(mActivity)) {
                    TLog.i("DIS_CON_ISSUE", TAG + " isNetworkAvailable true");
                    dismissLoadingDialog();
                    resetNetworkHandler();
                    TLog.i("DIS_CON_ISSUE", TAG + "3194 lobbySearchJoinTableRequestOnHold = " + lobbySearchJoinTableRequestOnHold);

                    if (lobbySearchJoinTableRequestOnHold) {
                        lobbySearchJoinTableRequestOnHold = false;
                        sendSearchJoinConnectionForSelectedTable();
                    }
                } else {
                    TLog.i("DIS_CON_ISSUE", TAG + " isNetworkAvailable false");
                    setNetworkConnectionTimer();
                }
            }
        }, 500);
    }

    private void setViewPagerForFreeGames() {

    }

    /**
     * Reapplies the custom tab views after layout and resets padding and margins: the first tab
     * gets a right margin of 10, the others 10 on both sides.
     */
    private void setUpTabLayoutWithCustomUI() {
        tabLayout.post(() -> {
            applyCustomTabViews();

            ViewGroup viewGroup = (ViewGroup) tabLayout.getChildAt(0);
            for (int i = 0; i < viewGroup.getChildCount(); i++) {
                View tab = viewGroup.getChildAt(i);
                tab.setPadding(0, 0, 0, 0);

                ViewGroup.MarginLayoutParams layoutParams = (ViewGroup.MarginLayoutParams) tab.getLayoutParams();

                // Set margins here
                if (i == 0) {
                    layoutParams.setMargins(0, 0, 10, 0);
                } else {
                    layoutParams.setMargins(10, 0, 10, 0);
                }

                tab.setLayoutParams(layoutParams);
            }
        });

    }

    public void SetFavouriteData(String whichFav,Table tableInfo){

    }

    @Override
    public void onSaveInstanceState(@NonNull Bundle outState) {
    }

    /**
     * Background task that applies one game update to the matching table, re-sorts by minimum
     * buy-in and posts GAME_SETTING_UPDATE on the main thread.
     */
    private class RefreshAdapter extends AsyncTask<Event, Integer, List<Table>> {
        Event[] event;

        @Override
        protected List<Table> doInBackground(Event... args) {
            // Only the first event argument is used.
            String gameId = args[0].getId();
            event = args;
            if (tables != null && tables.size() > 0) {
                // Scans from the end and stops at the first table whose id matches ignoring case;
                // the matched table is marked Open.
                for (int i = tables.size() - 1; i >= 0; i--) {
                    Table table = tables.get(i);
                    if (gameId.equalsIgnoreCase(table.getId())) {
                        table.setCurrent_players(args[0].getCurrentPlayers());
                        table.setTotal_player(args[0].getTotalPlayers());
                        table.setTable_id(args[0].getTableId());
                        table.setJoined_players(args[0].getJoinedPlayers());
                        table.setStatus("Open");
                        break;
                    }
                }
            }
            if (tables != null) {
                try {
                    // A comparator failure is logged and the list is returned in the order
                    // reached.
                    Collections.sort(tables, new RummyUtils.ComparatorMinimumBuyIn());
                } catch (Exception e) {
                    CommonMethods.logErrorForAll(TAG, e.getMessage(), "RefreshAdapter");
                }
            }
            return tables;
        }

        @Override
        protected void onPostExecute(List<Table> list) {

            // Posts the tables field, which is the same list returned from the background step.
            RummyUtils.sendEvent(new LobbyEvents("GAME_SETTING_UPDATE", tables));
        }

    }
}
