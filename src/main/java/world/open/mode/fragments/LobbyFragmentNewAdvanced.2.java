package world.open.mode.fragments;

import android.app.Activity;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import androidx.fragment.app.Fragment;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;
import androidx.viewpager.widget.ViewPager;
import com.google.gson.Gson;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import world.open.mode.CommonMethods.CommonMethods;
import world.open.mode.R;
import world.open.mode.RummyApplication;
import world.open.mode.api.OnResponseListener;
import world.open.mode.api.response.JoinTableResponse;
import world.open.mode.api.response.LobbyTablesResponse;
import world.open.mode.api.response.LoginResponse;
import world.open.mode.event.RummyGraphDBEvents;
import world.open.mode.models.AllPromotion;
import world.open.mode.models.JoinedTable;
import world.open.mode.models.LobbyFilterModel;
import world.open.mode.models.LobbyFilterModelTournament;
import world.open.mode.models.PromotionData;
import world.open.mode.models.Table;
import world.open.mode.utils.ErrorCodes;
import world.open.mode.utils.RummyUtils;
import world.open.mode.utils.TLog;

/**
 * Lobby screen fragment that joins tables and listens for bonus, rake, promotion and balance
 * broadcasts; the join and lobby results arrive through the OnResponseListener fields below.
 */
public class LobbyFragmentNewAdvanced extends BaseFragment implements View.OnClickListener {
    private ViewPager viewPager;
    private static final String TAG;
    private LoginResponse userData;
    private Boolean isFilterDialogShowing = false;
    private long mLastClickTime = 0;

    private RummyApplication mRummyApplication;
    public boolean isListViewEnable = true;
    private long lobbyLoadTime;
    private List<Table> tables;
    private Table mSelectedTable;

    /**
     * Stores the explicit bonus flag in shared static state; it is changed only when the extra is
     * present, and a missing extra leaves the previous value as it was.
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
     * Copies the rake configuration string into RummyUtils before calling setLobbyRakeConfig, so
     * that method reads the new value.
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

    public LobbyFragmentNewAdvanced() {
    }

    /**
     * Handles the join table result. Both the dialog and the loading dialog are dismissed, and the
     * location permission flag is cleared, whatever the response code is.
     */
    private OnResponseListener searchTableResponse = new OnResponseListener(JoinTableResponse.class) {
        @Override
        public void onResponse(Object result) {
            dismissDialog();
            RummyUtils.isLocationPermissionBeingAsked = false;
            TLog.i(TAG, "searchTableResponse response Received");
            if (result != null) {
                JoinTableResponse response = (JoinTableResponse) result;
                // getCode must hold a numeric string; a non-numeric code throws
                // NumberFormatException, and the loading dialog is then not dismissed.
                int errorCode = Integer.parseInt(response.getCode());
                // An already-in-play player is treated like a success, so the table screen still
                // opens.
                if (errorCode == ErrorCodes.PLAYER_ALREADY_INPLAY || errorCode == ErrorCodes.SUCCESS) {
                    // The event list is cleared before the table activity starts, so events left
                    // from earlier do not reach the new table.
                    mRummyApplication.clearEventList();
                    // A table that is already tracked is not recorded again, which keeps joined
                    // table ids from being duplicated and the join event from being sent twice.
                    if (!isFoundTable(mSelectedTable)) {
                        JoinedTable joinedTable = new JoinedTable();
                        joinedTable.setTabelId(response.getTableId());
                        joinedTable.setPrivate(false);
                        long end = System.currentTimeMillis();
                        // The wait time is measured from joinTableStartTime, so that field must be
                        // set before the join request goes out; if it is still 0, the difference
                        // is the full epoch time.
                        long timeDiff = end - joinTableStartTime;
                        mRummyApplication.setJoinedTableIds(joinedTable);
                        String tablePosition = checkTableIdPosition(joinedTable.getTabelId());
                        HashMap<String,String> map = new HashMap<String,String>();
                        map.put("table_position", tablePosition);
                        // The game setting id is never set on this new JoinedTable, so the value
                        // sent here is whatever its getter returns by default.
                        map.put("gamesetting_id",joinedTable.getGameSettingId());
                        map.put("table_id", joinedTable.getTabelId());
                        map.put("game_id",response.getGameId());
                        map.put("wait_time", String.valueOf(timeDiff));
                        CommonMethods.sendRummyGraphDBEvents(mActivity, map, String.valueOf(RummyGraphDBEvents.rummy_join_table));
                    }
                    launchTableActivity();
                } else if (errorCode == ErrorCodes.LOW_BALANCE) {
                    CommonMethods.setJoinedTableFailedEventToGraphDb(mActivity, response, "Error code = "+ ErrorCodes.LOW_BALANCE +" for Low Balance", joinTableStartTime);
                    // mSelectedTable must be non-null at this point. Its cost string picks the
                    // cash dialog with an add cash action, or the fun chips dialog with only an
                    // OK.
                    if (mSelectedTable.getTable_cost().contains("CASH_CASH")) {
                        // The drawable is looked up by name at runtime; if the name is missing,
                        // getIdentifier returns 0.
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
                    CommonMethods.setJoinedTableFailedEventToGraphDb(mActivity, response, "Error code = "+ ErrorCodes.TABLE_FULL +" for Table is Full", joinTableStartTime);
                    int res = getResources().getIdentifier("ic_table_full", "drawable", requireContext().getPackageName());
                    showNewUIErrorDialog(ErrorCodes.TABLE_FULL,"", res,
                            "Table is Full",
                            mActivity.getString(R.string.table_full_error), "OK");
                } else if (errorCode == 483) {
                    CommonMethods.setJoinedTableFailedEventToGraphDb(mActivity, response, "Error code = 483 ", joinTableStartTime);
                    showGenericDialog(mActivity, mActivity.getResources().getString(R.string.state_block_message));
                } else if (errorCode == ErrorCodes.ERROR_KYC) {
                    CommonMethods.setJoinedTableFailedEventToGraphDb(mActivity, response, "Error code = "+ ErrorCodes.ERROR_KYC +" for KYC error", joinTableStartTime);
                    if (RummyUtils.IS_NEW_COMMS_ENABLED) {
                        // requireContext throws rather than returning null, so the null check
                        // never fails; isAdded is the real guard here.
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
                    CommonMethods.setJoinedTableFailedEventToGraphDb(mActivity, response, "Error code = "+ ErrorCodes.ENGINE_SET_FOR_MAINTANANCE +" for engine maintenance error", joinTableStartTime);
                    showEngineMaintenancePopup();
                }
                else if (errorCode == ErrorCodes.ENGINE_SET_FOR_PLAYERCOUNT_REACH) {
                    CommonMethods.setJoinedTableFailedEventToGraphDb(mActivity, response, "Error code = "+ ErrorCodes.ENGINE_SET_FOR_PLAYERCOUNT_REACH +" for server busy error", joinTableStartTime);
                    int res = getResources().getIdentifier("ic_maintenance", "drawable", requireContext().getPackageName());
                    showNewUIErrorDialog(ErrorCodes.ENGINE_SET_FOR_PLAYERCOUNT_REACH,"", res,
                            "Servers are Busy", mActivity.getString(R.string.engine_set_for_playercount_reach_error), "OK");
                }
                else if(errorCode == ErrorCodes.ENGINE_FUNCHIPS_INSUFFICIENT_BALANCE){
                    TLog.i(TAG,"516 Error");
                    CommonMethods.setJoinedTableFailedEventToGraphDb(mActivity, response, "Error code = "+ ErrorCodes.ENGINE_FUNCHIPS_INSUFFICIENT_BALANCE +"Insufficient Funchips Balance. Please contact support", joinTableStartTime);
                    int res = getResources().getIdentifier("ic_maintenance", "drawable", requireContext().getPackageName());
                    showNewUIErrorDialog(ErrorCodes.ENGINE_FUNCHIPS_INSUFFICIENT_BALANCE,"", res,
                            "Insufficient Balance", "Insufficient Funchips Balance. Please contact support", "OK");
                }
                else if (errorCode == ErrorCodes.ERR_LIMITED_GOLD_SEATS) {
                    CommonMethods.setJoinedTableFailedEventToGraphDb(mActivity, response, "Error code = "+ ErrorCodes.ERR_LIMITED_GOLD_SEATS +" for limited gold seats error", joinTableStartTime);
                    int res = getResources().getIdentifier("ic_gold_table", "drawable", requireContext().getPackageName());
                    showNewUIErrorDialog(ErrorCodes.ERR_LIMITED_GOLD_SEATS,"", res,
                            "Gold Tables are Full", mActivity.getString(R.string.limited_gold_seats_error), "OK");
                }
                else if (errorCode == ErrorCodes.NO_SUCH_TABLE) {
                    CommonMethods.setJoinedTableFailedEventToGraphDb(mActivity, response, "Error code = "+ ErrorCodes.NO_SUCH_TABLE +" for no more existing table error", joinTableStartTime);
                    int res = getResources().getIdentifier("error_tables", "drawable", requireContext().getPackageName());
                    showNewUIErrorDialog(ErrorCodes.NO_SUCH_TABLE,"", res,
                            mActivity.getString(R.string.table_is_full), mActivity.getString(R.string.all_seats_full), "OK");

                }
            }
            // This runs for every result, including null and codes not handled above.
            dismissLoadingDialog();
        }
    };
    private OnResponseListener favGameListner = new OnResponseListener(LoginResponse.class) {
        @Override
        public void onResponse(Object result) {
            // Skips the toast once the fragment is detached.
            if (isDetached()) return;
            try {
                showShortToast(mActivity, "Favourites Changed Successfully");
            } catch (Exception ex) {
                CommonMethods.logErrorForAll(TAG, ex.getMessage(), "favGameListner");
            }
        }
    };
    /**
     * Stores the tables and broadcasts the load time only for code 200 with a non-empty list. Any
     * other code broadcasts the error message on the same action.
     */
    private OnResponseListener lobbyDataListener = new OnResponseListener(LobbyTablesResponse.class) {
        @Override
        public void onResponse(Object result) {
            if (result != null) {
                TLog.i(TAG, "get lobby data recieved on lobby");
                LobbyTablesResponse response = (LobbyTablesResponse) result;
                if (response.getCode().equalsIgnoreCase("200")) {
                    if (response.getTables() != null) {
                        if (response.getTables().size() > 0) {
                            // The same list is also published through RummyUtils.lobbyTablesList,
                            // and sortTablesList runs after it is stored.
                            tables = response.getTables();
                            TLog.i("Rummy Lobby", "Table List : " + new Gson().toJson(result));
                            RummyUtils.lobbyTablesList = tables;
                            sortTablesList();
                            TLog.i(TAG, "table size rec " + tables.size());

                            // This is the elapsed time since lobbyLoadTime. For example, a start
                            // at 1000 ms and a response at 1450 ms gives 450.
                            long endTime = System.currentTimeMillis() - lobbyLoadTime;
                            Bundle resultData = new Bundle();
                            resultData.putString("lobby_load_time", String.valueOf(endTime));
                            Intent intent = new Intent("LOBBY_LOAD_TIME");
                            intent.putExtras(resultData);
                            LocalBroadcastManager.getInstance(mActivity).sendBroadcast(intent);
                            HashMap<String,String> map = new HashMap<String,String>();
                            // This map is built but never sent.
                            map.put("wait_time", String.valueOf(endTime));

                            TLog.i(TAG, "table size rec " + tables.size());
                        }
                    }
                } else {
                    Bundle resultData = new Bundle();
                    resultData.putString("lobby_load_error", String.valueOf(response.getErrorMessage()));
                    Intent intent = new Intent("LOBBY_LOAD_TIME");
                    intent.putExtras(resultData);
                    LocalBroadcastManager.getInstance(mActivity).sendBroadcast(intent);
                }
            }
            // checkForGameVariant runs even when the result is null or failed, but only while the
            // fragment is attached; the shimmer is hidden in every case.
            if (isAdded()) {
                checkForGameVariant(true);
            }
            hideShimmerEffect();
        }
    };

    private OnResponseListener listener = new OnResponseListener(LoginResponse.class) {
        @Override
        public void onResponse(Object response) {
            Gson gson = new Gson();
            onLoginResult((LoginResponse) response);
        }
    };
    /**
     * Handles a fun chips reload. On success, the new chips are stored in the user data before the
     * message is built. For any other code, the dialog shows an empty message.
     */
    private OnResponseListener chipLoadListner = new OnResponseListener(LoginResponse.class) {
        @Override
        public void onResponse(Object response) {
            if (response != null) {
                LoginResponse chipsResp = (LoginResponse) response;
                // A non-numeric code throws here.
                int errorCode = Integer.parseInt(chipsResp.getCode());
                String message = "";
                if (errorCode == ErrorCodes.SUCCESS) {
                    message = chipsResp.getFunChips() != null ? chipsResp.getFunChips() : "";
                    RummyApplication.getInstance().getUserData().setFunChips(message);
                    message = String.format("%s %s %s", mActivity.getString(R.string.chips_reload_success_msg), message, mActivity.getString(R.string.lobby_chips_title).toLowerCase());
                } else if (errorCode == ErrorCodes.PLAYER_HAS_CHIPS_MORE_THAN_MINIMUN) {
                    message = String.format("%s %s %s", mActivity.getString(R.string.balance_reload_err_msg), chipsResp.getMinToReload(), mActivity.getString(R.string.lobby_chips_title).toLowerCase());
                }
                showGenericDialog(mActivity, message);
            }
        }
    };
    public Activity mActivity;
    String strUserBalance = "";

    private Table lastSavedTableValue = null;
    private String lastSavedBuyInAmtValue = null;

    private long joinTableStartTime = 0;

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
     * The real chips balance is rewritten only when the amount changed and user data exists. The
     * cached amount is always replaced, and the pager refreshes only after a real update.
     */
    BroadcastReceiver receiverUserBalanceUpdates = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            if (intent != null && intent.hasExtra("updated_cash_balance")) {
                TLog.i(TAG, "receiverUserBalanceUpdates event received");
                String updatedCashBalance = intent.getStringExtra("updated_cash_balance");
                boolean isUpdate = false;
                // RummyUtils.UserBalanceAmount must be non-null or this throws. A null extra
                // counts as a change, because equalsIgnoreCase(null) is false.
                if (!RummyUtils.UserBalanceAmount.equalsIgnoreCase(updatedCashBalance)) {
                    LoginResponse userData = RummyApplication.getInstance().getUserData();
                    if (userData != null) {
                        isUpdate = true;
                        // The string is parsed to a double and then stored back as a string, so
                        // its format can differ from the broadcast value.
                        userData.setRealChips("" + RummyUtils.convertAmountInStringToDouble(updatedCashBalance));
                        TLog.i(TAG, "updated_cash_balance " + updatedCashBalance);
                    }
                }

                RummyUtils.UserBalanceAmount = updatedCashBalance;
                if (isUpdate && viewPager != null && viewPager.getAdapter() != null) {
                    viewPager.getAdapter().notifyDataSetChanged();
                }
            }
        }
    };

    /**
     * Same pattern as the cash balance, but there is no user data to update, so only the cached
     * string and the pager refresh change.
     */
    BroadcastReceiver userBonusBalanceUpdateReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            if (intent != null && intent.hasExtra("user_bonus_balance")) {
                String updatedBonusBalance = intent.getStringExtra("user_bonus_balance");
                TLog.i("BonusBalance", "LFN 179 user_bonus_balance = " + updatedBonusBalance);
                boolean isUpdate = false;
                // RummyUtils.BonusBalanceAmount must be non-null here.
                if (!RummyUtils.BonusBalanceAmount.equalsIgnoreCase(updatedBonusBalance)) {
                    isUpdate = true;
                }
                RummyUtils.BonusBalanceAmount = updatedBonusBalance;
                if (isUpdate && viewPager != null && viewPager.getAdapter() != null) {
                    viewPager.getAdapter().notifyDataSetChanged();
                }
            }
        }
    };

    private Boolean mIsFilterStatusChanged = false;
    private Boolean mIsFilterStatusChangedTournament = false;
    LobbyFilterModel lobbyFilterModel = new LobbyFilterModel();
    LobbyFilterModelTournament lobbyFilterModelTournament = new LobbyFilterModelTournament();
    private boolean isTableAccendingOrder = true;
    List<Fragment> listoffreefragments = new ArrayList<>();
    List<Fragment> listofcashfragments = new ArrayList<>();
    private List<PromotionData> list_promotion = new ArrayList<>();
    AllPromotion allPromotion = new AllPromotion();
    private Handler mBannerScrollHandler = new Handler();

}
