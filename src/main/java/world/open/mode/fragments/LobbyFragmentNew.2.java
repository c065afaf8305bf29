package world.open.mode.fragments;

import android.app.Activity;
import android.app.Dialog;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;
import androidx.viewpager.widget.ViewPager;
import com.google.gson.Gson;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

import world.open.mode.CommonMethods.CommonMethods;
import world.open.mode.R;
import world.open.mode.RummyApplication;
import world.open.mode.api.OnResponseListener;
import world.open.mode.api.response.JoinTableResponse;
import world.open.mode.api.response.LobbyTablesResponse;
import world.open.mode.api.response.LoginResponse;
import world.open.mode.event.RummyGraphDBEvents;
import world.open.mode.models.JoinedTable;
import world.open.mode.models.LobbyFilterModel;
import world.open.mode.models.LobbyFilterModelTournament;
import world.open.mode.models.PromotionData;
import world.open.mode.models.Table;
import world.open.mode.utils.ErrorCodes;
import world.open.mode.utils.RummyPrefManager;
import world.open.mode.utils.RummyUtils;
import world.open.mode.utils.TLog;

public class LobbyFragmentNew extends BaseFragment implements View.OnClickListener {

    private List<Table> tables;

    private static final String TAG;

    LobbyFilterModel lobbyFilterModel = new LobbyFilterModel();
    LobbyFilterModelTournament lobbyFilterModelTournament = new LobbyFilterModelTournament();

    private RummyApplication mRummyApplication;

    private Table mSelectedTable;

    private ViewPager viewPager;

    public Activity mActivity;


    private long lobbyLoadTime;

    Set<Integer> selectedLeaderboardIds = new HashSet<>();

    private Handler mBannerScrollHandler;

    private OnResponseListener listener;

    public LobbyFragmentNew() {
        mBannerScrollHandler = new android.os.Handler();

        // Login results are passed straight to onLoginResult; the cast assumes the listener is
        // used only for LoginResponse.
        listener = new OnResponseListener(LoginResponse.class) {
            @Override
            public void onResponse(Object response) {
                Gson gson = new Gson();
                onLoginResult((LoginResponse) response);
            }
        };

    }

    private Boolean isFilterDialogShowing = false;
    private long mLastClickTime = 0;

    public boolean aioTournamentsDeepLink = false;
    public String deeplinkIDForTournamentAIO = "";

    private OnResponseListener chipLoadListner = new OnResponseListener(LoginResponse.class) {
        @Override
        public void onResponse(Object loginResponse) {
            // A null response shows nothing. getCode() must parse as an int, or parseInt throws
            // NumberFormatException here.
            if (loginResponse != null) {
                LoginResponse response = (LoginResponse) loginResponse;
                String message = "";
                int errorCode = Integer.parseInt(response.getCode());
                if (errorCode == ErrorCodes.SUCCESS) {
                    String funchipsToShow = "";

                    // A missing fun-chip value is shown as an empty amount and saved as empty on
                    // the user data.
                    if (response.getFunChips() != null)
                        funchipsToShow = response.getFunChips();

                    if (RummyApplication.getInstance().getUserData() != null)
                        RummyApplication.getInstance().getUserData().setFunChips(funchipsToShow);

                    message = String.format("%s %s %s",
                            mActivity.getString(R.string.chips_reload_success_msg), funchipsToShow,
                            mActivity.getString(R.string.lobby_chips_title).toLowerCase());
                } else if (errorCode == ErrorCodes.PLAYER_HAS_CHIPS_MORE_THAN_MINIMUN) {
                    message = String.format("%s %s %s",
                            mActivity.getString(R.string.balance_reload_err_msg),
                            response.getMinToReload(),
                            mActivity.getString(R.string.lobby_chips_title).toLowerCase());
                }
                // Any error code other than the two handled above shows a dialog with an empty
                // message.
                showGenericDialog(mActivity, message);
            }

        }
    };

    public boolean isListViewEnable = true;

    String strUserBalance = "";

    private Table lastSavedTableValue = null;
    private String lastSavedBuyInAmtValue = null;

    private OnResponseListener favGameListner = new OnResponseListener(LoginResponse.class) {
        @Override
        public void onResponse(Object response) {
            // Skips the toast once the fragment is detached from its activity; mActivity may still
            // be set.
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

    BroadcastReceiver receiverAllPromotions = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            // Responds only to intents that carry a "promotions" extra; others are ignored.
            if (intent != null && intent.hasExtra("promotions"))
                setPromotionData(intent.getStringExtra("promotions"));
        }
    };
    BroadcastReceiver explicitBonusEnabledReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            if (intent != null && intent.hasExtra("explicit_bonus")) {
                // Writes a static flag that other screens can read; it becomes false when the
                // extra has no boolean value.
                RummyUtils.isExplicitBonusAvailable = intent.getBooleanExtra("explicit_bonus", false);
            }
        }
    };

    BroadcastReceiver userBonusBalanceUpdateReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            if (intent != null && intent.hasExtra("user_bonus_balance")) {
                String recBalance = intent.getStringExtra("user_bonus_balance");
                // A null extra gives a null recBalance, which equalsIgnoreCase treats as a change;
                // the null is then stored as the shared balance.
                boolean balanceChangeDetected = !(RummyUtils.BonusBalanceAmount.equalsIgnoreCase(recBalance));
                RummyUtils.BonusBalanceAmount = recBalance;
                if (balanceChangeDetected) {
                    // The adapter is refreshed before the tab layout is rebuilt so the custom tab
                    // views pick up the new bonus balance; with no pager or adapter yet, the new
                    // value is still stored and only the redraw is skipped.
                    if (viewPager != null && viewPager.getAdapter() != null) {
                        viewPager.getAdapter().notifyDataSetChanged();
                        setUpTabLayoutWithCustomUI();
                    }
                }
            }
        }
    };

    private OnResponseListener searchTableResponse = new OnResponseListener(JoinTableResponse.class) {
        @Override
        public void onResponse(Object response) {
            // Both the progress dialog and the location-permission flag are cleared before the
            // response is examined, so a null response still releases the UI and lets the
            // permission prompt be asked again.
            dismissDialog();
            RummyUtils.isLocationPermissionBeingAsked = false;

            if (response != null) {
                JoinTableResponse joinTable = (JoinTableResponse) response;
                int errorCode = Integer.parseInt(joinTable.getCode());

                // PLAYER_ALREADY_INPLAY is handled like SUCCESS: the player is sent into the table
                // activity either way.
                if ((errorCode == ErrorCodes.PLAYER_ALREADY_INPLAY) ||
                        (errorCode == ErrorCodes.SUCCESS)) {

                    mRummyApplication.clearEventList();
                    // A table already in the joined list is not added again and sends no join
                    // event, but the table activity is still launched.
                    if (!isFoundTable(mSelectedTable)) {
                        JoinedTable jTable = new JoinedTable();
                        jTable.setTabelId(joinTable.getTableId());
                        // The socket address is read from lastSavedTableValue, not mSelectedTable,
                        // so that field must be set before the join request is sent or this line
                        // throws.
                        jTable.setGameSocketInfo(lastSavedTableValue.getEngine_address());
                        jTable.setPrivate(false);

                        // Wait time is measured from joinTableStartTime, which must be set when
                        // the join request starts; if it is still 0, the value is the whole epoch
                        // time in milliseconds.
                        long wait_joinTime = System.currentTimeMillis() - joinTableStartTime;
                        TLog.i("DIS_CON_ISSUE", "searchTableResponse");
                        // The table is registered with the application before its position is
                        // looked up, so checkTableIdPosition can find it.
                        mRummyApplication.setJoinedTableIds(jTable);

                        String join_table_position = checkTableIdPosition(jTable.getTabelId());

                        HashMap<String, String> rummyjoingraphdb = new HashMap<>();
                        rummyjoingraphdb.put("table_position", join_table_position);
                        rummyjoingraphdb.put("gamesetting_id", jTable.getGameSettingId());
                        rummyjoingraphdb.put("table_id", jTable.getTabelId());
                        rummyjoingraphdb.put("game_id", joinTable.getGameId());
                        rummyjoingraphdb.put("wait_time", String.valueOf(wait_joinTime));
                        CommonMethods.sendRummyGraphDBEvents(mActivity, rummyjoingraphdb, String.valueOf(RummyGraphDBEvents.rummy_join_table));
                    }

                    launchTableActivity();
                } else if (errorCode == ErrorCodes.LOW_BALANCE) {
                    TLog.e(TAG, "SearchTableResponse -> ErrorCodes.LOW_BALANCE | ErrorCode = " + ErrorCodes.LOW_BALANCE);
                    CommonMethods.setJoinedTableFailedEventToGraphDb(mActivity, joinTable, "Error code = " + ErrorCodes.LOW_BALANCE + " for Low Balance", joinTableStartTime);

                    // The "pref_key_external_type" flag picks the exchange variant of the error
                    // dialog; it defaults to false when the key is absent.
                    boolean exchange = RummyPrefManager.getBool(getActivity(), "pref_key_external_type", false);
                    // Only tables whose cost contains "CASH_CASH" get the add-cash prompt; every
                    // other cost type gets the fun-chips message.
                    if (mSelectedTable.getTable_cost().contains("CASH_CASH")) {
                        // The drawable is resolved by name at runtime, so renaming the resource
                        // breaks nothing at compile time; getIdentifier returns 0 when the name is
                        // not found.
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
                    if (RummyUtils.IS_NEW_COMMS_ENABLED) {
                        // requireContext() throws instead of returning null, so the null test
                        // never fails; isAdded() is the check that protects this call.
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
                    showEngineMaintenancePopup();
                } else if (errorCode == ErrorCodes.ENGINE_SET_FOR_PLAYERCOUNT_REACH) {
                    TLog.e(TAG, "SearchTableResponse -> ErrorCodes.ENGINE_SET_FOR_PLAYERCOUNT_REACH | ErrorCode = " + ErrorCodes.ENGINE_SET_FOR_PLAYERCOUNT_REACH);
                    CommonMethods.setJoinedTableFailedEventToGraphDb(mActivity, joinTable, "Error code = " + ErrorCodes.ENGINE_SET_FOR_PLAYERCOUNT_REACH + " for server busy error", joinTableStartTime);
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
                    int imageResId = getResources().getIdentifier("ic_gold_table",
                            "drawable", requireContext().getPackageName());
                    showNewUIErrorDialog(ErrorCodes.ERR_LIMITED_GOLD_SEATS, "", imageResId, "Gold Tables are Full", mActivity.getString(R.string.limited_gold_seats_error), "OK");
                } else if (errorCode == ErrorCodes.NO_SUCH_TABLE) {
                    TLog.e(TAG, "SearchTableResponse -> ErrorCodes.NO_SUCH_TABLE | ErrorCode = " + ErrorCodes.NO_SUCH_TABLE);
                    CommonMethods.setJoinedTableFailedEventToGraphDb(mActivity, joinTable, "Error code = " + ErrorCodes.NO_SUCH_TABLE + " for no more existing table error", joinTableStartTime);
                    int imageResId = getResources().getIdentifier("error_tables",
                            "drawable", requireContext().getPackageName());
                    showNewUIErrorDialog(ErrorCodes.NO_SUCH_TABLE, "", imageResId, mActivity.getString(R.string.table_is_full), mActivity.getString(R.string.all_seats_full), "OK");
                }
            }
            // Runs on every path, including a null response and unmatched error codes, which get
            // no dialog and only close the loading indicator.
            dismissLoadingDialog();
        }
    };
    private Boolean mIsFilterStatusChanged = false;
    private Boolean mIsFilterStatusChangedTournament = false;

    private OnResponseListener lobbyDataListener = new OnResponseListener(LobbyTablesResponse.class) {
        @Override
        public void onResponse(Object response) {
            if (response != null) {
                LobbyTablesResponse lobbyTablesResponse = (LobbyTablesResponse) response;
                // Only code "200" counts as success here, compared as text; the error branch
                // reports getErrorMessage() through the same "LOBBY_LOAD_TIME" broadcast with a
                // "lobby_load_error" extra.
                if (lobbyTablesResponse.getCode().equalsIgnoreCase("200")) {
                    // An empty or null table list on success keeps the previous tables and sends
                    // no load-time broadcast.
                    if (lobbyTablesResponse.getTables() != null && lobbyTablesResponse.getTables().size() > 0) {
                        tables = lobbyTablesResponse.getTables();
                        Gson gson = new Gson();
                        String jsonInString = gson.toJson(response);
                        // The shared list is assigned before sorting, so if sortTablesList() sorts
                        // tables in place, the shared copy is sorted too.
                        RummyUtils.lobbyTablesList = tables;
                        sortTablesList();
                        // Elapsed milliseconds since lobbyLoadTime; for example, a request started
                        // at 1000 and answered at 1850 reports "850".
                        long lobbyLoadEndTime = System.currentTimeMillis() - lobbyLoadTime;
                        Bundle lobby_time_loadBundle = new Bundle();
                        lobby_time_loadBundle.putString("lobby_load_time", String.valueOf(lobbyLoadEndTime));
                        Intent lobbyLoadIntent = new Intent("LOBBY_LOAD_TIME");
                        lobbyLoadIntent.putExtras(lobby_time_loadBundle);
                        LocalBroadcastManager.getInstance(mActivity).sendBroadcast(lobbyLoadIntent);

                        HashMap<String, String> eventParams = new HashMap<>();
                        eventParams.put("wait_time", String.valueOf(lobbyLoadEndTime));
                    }
                } else {
                    Bundle lobby_time_errorBundle = new Bundle();
                    lobby_time_errorBundle.putString("lobby_load_error", String.valueOf(lobbyTablesResponse.getErrorMessage()));
                    Intent lobbyLoadIntent = new Intent("LOBBY_LOAD_TIME");
                    lobbyLoadIntent.putExtras(lobby_time_errorBundle);
                    LocalBroadcastManager.getInstance(mActivity).sendBroadcast(lobbyLoadIntent);
                }
            }
            // The variant check and the layout work it triggers run only while the fragment is
            // attached; the shimmer is hidden in every case.
            if (isAdded()) {
                checkForGameVariant(true);
            }
            hideShimmerEffect();
        }
    };
    private boolean isTableAccendingOrder = true;

    /**
     * Tab titles, in display order.
     */
    private String[] tabs = new String[]{"Points", "Pools", "Deals", "Leaderboard Games", "Tournies"};
    private List<PromotionData> list_promotion = new ArrayList<PromotionData>();

    private long joinTableStartTime = 0;
    private Dialog mUpdateDialog = null;

    /**
     * Marks a search-join request that is waiting to be sent.
     */
    private boolean lobbySearchJoinTableRequestOnHold = false;

    private boolean activeGameRoomPresent = false;

    private BroadcastReceiver stopEngineReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            // Calls the fragment's own onStop() directly, outside the lifecycle, whenever this
            // broadcast arrives.
            onStop();
        }
    };

}
