package world.open.mode.fragments;
import android.view.View;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.AppCompatButton;
import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.HashMap;
import org.json.JSONObject;

import world.open.mode.CommonMethods.CommonMethods;
import world.open.mode.GameRoom.TableActivityRummy;
import world.open.mode.R;
import world.open.mode.RummyApplication;
import world.open.mode.api.OnResponseListener;
import world.open.mode.api.response.JoinTableResponse;
import world.open.mode.api.response.LoginResponse;
import world.open.mode.api.response.RebuyResponse;
import world.open.mode.api.response.ShowEventResponse;
import world.open.mode.event.RummyGraphDBEvents;
import world.open.mode.models.Event;
import world.open.mode.models.JoinedTable;
import world.open.mode.utils.ErrorCodes;
import world.open.mode.utils.RummyCommonEventTracker;
import world.open.mode.utils.RummyPrefManager;
import world.open.mode.utils.RummyUtils;
import world.open.mode.utils.TLog;
import world.open.mode.view.RummyViewGameRoom;

public class TablesFragment extends BaseFragment implements View.OnClickListener, AdapterView.OnItemClickListener {

    /**
     * Used as the log tag in the table log lines.
     */
    private static final String TAG;
    private AppCompatActivity mActivity = null;
    private Button              mDeclareBtn;

    private RummyViewGameRoom   mRummyView;
    private TextView mGameShecduleTv, mUserAutoTimerTv;
    private View mUserAutoChunksLayout;
    private ArrayList<View> mPlayerBoxesAll = new ArrayList<>();
    private Button              sortCards;

    private OnResponseListener extraTimeListner= new OnResponseListener(JoinTableResponse.class) {
        @Override
        public void onResponse(Object response) {
            JoinTableResponse joinTableResultResponse = (JoinTableResponse) response;
            int code = Integer.parseInt(joinTableResultResponse.getCode());
            if(joinTableResultResponse!=null && code == ErrorCodes.SUCCESS){
                // A successful extra-time grant consumes the pending auto extra-time event and
                // resets the visible auto timer to "0".
                mAutoExtraTimeEvent = null;
                mUserAutoTimerTv.setText("0");
                mGameShecduleTv.setText(mActivity.getString(R.string.user_chosen_extra_time_msg));
                showView(mGameShecduleTv);
                // The turn timer restarts for the user's own id with the timeout granted by the
                // server.
                handleTurnUpdateEvent(Integer.parseInt(userData.getUserId()),joinTableResultResponse.getTimeOut());
                showView(mUserAutoChunksLayout);
            }else if (code == ErrorCodes.ALREADY_REQUESTED_EXTRATIME) {
                showGenericGameRoomDialog(mActivity, mActivity.getString(R.string.extra_time_err_msg));
            }
        }
    };
    private OnResponseListener  rebuyResponseListener    = new OnResponseListener(RebuyResponse.class) {
        @Override
        public void onResponse(Object response) {
            try{
                RebuyResponse joinTableResponse = (RebuyResponse) response;
                // Rebuy responses are matched to this table case-insensitively, so a response
                // meant for another open table is ignored here.
                if (joinTableResponse != null && tableId.equalsIgnoreCase(joinTableResponse.getTable_id())) {
                    for (int i = 0; i < mPlayerBoxesAll.size(); i++) {
                        // The player's box is found by comparing its displayed name with the
                        // logged-in nickname, ignoring case. Only the first matching box is
                        // updated because the loop breaks after it.
                        if (((TextView) (mPlayerBoxesAll.get(i).findViewById(R.id.player_name_tv))).getText().toString().equalsIgnoreCase(userData.getNickName())) {
                            TLog.i(TAG, "Table id=" + tableId + " rebuy response calling");
                            // "0.#" shows at most one decimal digit and drops a trailing zero. For
                            // example, 150.0 shows as "150" and 12.34 shows as "12.3".
                            DecimalFormat df = new DecimalFormat("0.#");
                            TLog.i("TwoTables",df.format(Float.valueOf(joinTableResponse.getTable_ammount()))+"@211");
                            ((TextView)mPlayerBoxesAll.get(i).findViewById(R.id.player_points_tv)).setText(String.valueOf(df.format(Float.valueOf(joinTableResponse.getTable_ammount()))));
                            ((TextView)mPlayerBoxesAll.get(i).findViewById(R.id.player_points_tv)).setVisibility(View.VISIBLE);
                            break;
                        }
                    }
                }
            }catch (Exception e){
                TLog.e("Exception->",e);
                CommonMethods.logErrorForAll(TAG, e.getMessage(), "rebuyResponseListener");
            }
        }
    };

    public String tableId;
    /**
     * These flags track the table's game phase and are read and written by the turn, show and
     * result handlers.
     */
    private boolean isCardsDistributing = false;
    private boolean isGameDescheduled = false;
    public boolean isGameResultsShowing = false;
    public boolean isGameStarted = false;
    public boolean allowWaitTimeForCardDistribution =false;
    private boolean isMeldFragmentShowing = false;
    public boolean isPlacedShow = false,isOpponentShow=false;
    private boolean isSmartCorrectionShowing = false;
    private boolean isSplitRequested = false;
    private boolean isTossEventRunning = false;
    public boolean isUserDropped = false;
    public boolean isUserWaiting = false;
    private boolean isUserPlacedValidShow = false;
    private boolean isWinnerEventExecuted = false;
    public boolean isYourTurn = false;
    private String mCurrentTableSocketInfo;

    private OnResponseListener  leaveTableListner        = new OnResponseListener(JoinTableResponse.class) {
        @Override
        public void onResponse(Object response) {
            JoinTableResponse joinTableResultResponse = (JoinTableResponse) response;
            if (joinTableResultResponse != null) {
                int code = Integer.parseInt(joinTableResultResponse.getCode());
                // During a table switch, only SUCCESS counts as having left. Otherwise
                // NOT_ACCEPTABLE and NO_SUCH_TABLE are also treated as a completed leave, since
                // either way the seat is gone.
                if (isSwitchTable) {
                    if (code == ErrorCodes.SUCCESS) {
                        TLog.i("19593","Table id="+tableId+" "+TAG+"onLeaveTableSuccess isSwitchTable = true Executed");
                        onLeaveTableSuccess();
                    }
                } else if (code == ErrorCodes.SUCCESS || code == ErrorCodes.NOT_ACCEPTABLE ||
                        code == ErrorCodes.NO_SUCH_TABLE) {
                    TLog.e(TAG,"Table id="+tableId+" NO_SUCH_TABLE error code received");
                    TLog.i("19593","Table id="+tableId+" "+TAG+" onLeaveTableSuccess executed");
                    onLeaveTableSuccess();
                }
            }
            // The loading dialog is dismissed for every response, including null and unhandled
            // codes.
            dismissLoadingDialog();
        }
    };
    private Event mAutoExtraTimeEvent = null;
    private String mDealerId = "";
    private String tableType = "";
    private String betAmount = "0";
    private boolean autoDropPlayerFlag = false;
    public boolean isMoveToOtherTable = false;
    /**
     * While true, leave responses other than SUCCESS are ignored, so a failed leave does not
     * finish the switch.
     */
    private boolean isSwitchTable = false;
    AppCompatButton addCashButton = null;
    private ArrayList<ImageView> mDummyVies = new ArrayList<>();
    private boolean mIamBack = false;
    private boolean is_private = false;
    private String club_name = "";
    private boolean mIsMelding = false;
    private int mNoOfGamesPlayed = 0;
    private int mUserAutoPlayCount = -1;
    private LoginResponse userData;

    private boolean rummyDropClicked = false;


    private OnResponseListener  meldListner              = new OnResponseListener(ShowEventResponse.class) {
        @Override
        public void onResponse(Object response) {
            if (response != null) {

                removeMeldCardsFragment();
                ShowEventResponse showEventResponse = (ShowEventResponse) response;
                // The meld-phase UI is entered only for a SUCCESS code whose data is "meld". Other
                // show responses only remove the meld cards fragment.
                if (showEventResponse != null && showEventResponse.getCode() != null &&
                        Integer.parseInt(showEventResponse.getCode()) == ErrorCodes.SUCCESS &&
                        showEventResponse.getData() != null && showEventResponse.getData().equalsIgnoreCase("meld")) {
                    clearAnimationData();
                    RummyUtils.setMeldRequest(null);
                    clearSelectedCards();
                    mRummyView.removeViews();
                    mRummyView.invalidate();
                    resetAllGroupsCountUI();
                    showView(mGameShecduleTv);
                    // The meld countdown comes from the server's meldtimer value and must parse as
                    // an int.
                    startGameScheduleTimer(Integer.parseInt(showEventResponse.getMeldtimer()), true);
                    // The declare button is hidden and sorting and other user options are
                    // disabled, so the hand cannot change during the meld phase.
                    hideView(mDeclareBtn);
                    disableView(sortCards);
                    disableUserOptions();

                }
            }
        }
    };

    private OnResponseListener showEventListner = new OnResponseListener(ShowEventResponse.class) {
        @Override
        public void onResponse(Object response) {

        }
    };
    private String meldTimeOut = null;


    private OnResponseListener      slotEventListner         = new OnResponseListener(ShowEventResponse.class) {
        @Override
        public void onResponse(Object response) {
            if (response != null) {
                removeMeldCardsFragment();
            }
        }
    };
        private int messageVisibleCount = 1;
    private boolean opponentValidShow = false;
    private int playerUserId = -1;
    private OnResponseListener  rejoinListner            = new OnResponseListener(ShowEventResponse.class) {
        @Override
        public void onResponse(Object response) {
            if (response != null) {

                TLog.i("REJOIN","Table id="+tableId+" rejoinListner = "+response.toString());

                TLog.i(TAG, "Table id="+tableId+" rejoinListner :: " + response);

            }
        }
    };

    /**
     * Set when a new-table search starts and used to measure how long the join took.
     */
    private long joinNewTableStartTime = 0;

    private OnResponseListener  searchTableResponse      = new OnResponseListener(JoinTableResponse.class) {
        @Override
        public void onResponse(Object response) {
            // The search dialog is closed before the response is inspected, so it also closes on a
            // null response or an unhandled error code.
            dismissDialog();
            if (response != null) {

                JoinTableResponse joinTableResultResponse = (JoinTableResponse) response;
                int code = Integer.parseInt(joinTableResultResponse.getCode());
                // PLAYER_ALREADY_INPLAY is handled like SUCCESS: the user is moved to the returned
                // table either way.
                if (code == ErrorCodes.PLAYER_ALREADY_INPLAY ||
                        code == ErrorCodes.SUCCESS) {
                    JSONObject jsonObject = new JSONObject();
                    try {
                        // If building the tracking payload fails, the join still continues. The
                        // rejoin event is sent with whatever fields were added before the failure.
                        jsonObject.put(RummyCommonEventTracker.Key_UserId, RummyPrefManager.getString(getContext(), "playerUserID", ""));
                        jsonObject.put(RummyCommonEventTracker.Key_table_id, joinTableResultResponse.getTableId());
                        jsonObject.put(RummyCommonEventTracker.Key_game_type, tableType);
                        jsonObject.put(RummyCommonEventTracker.Key_bet, betAmount);
                        jsonObject.put(RummyCommonEventTracker.Key_game_id, joinTableResultResponse.getGameId());
                        jsonObject.put(RummyCommonEventTracker.Key_Game_IsPrivate, is_private);

                    }catch (Exception e){
                        TLog.e("Exception->",e);
                        CommonMethods.logErrorForAll(TAG, e.getMessage(), "searchTableResponse 1");
                        TLog.i(TAG, "Table id="+tableId+" error in tracking transaction");

                    }
                    RummyCommonEventTracker.TrackReJoinTableEvent(jsonObject, getContext());

                    // Players and dealer are reset before the fragment is pointed at the new
                    // table, so seats from the old table are not carried over.
                    resetAllPlayers();
                    resetDealer();
                    // Update the tracked entry for this table, or register the table if it is not tracked yet
                    boolean namesFound = false;
                    // An existing entry for the current table is re-pointed to the new table id,
                    // keeping one entry per fragment instead of adding a second one.
                    for (JoinedTable joinedTable : RummyApplication.getInstance().getJoinedTableIds()) {
                        if (joinedTable.getTabelId() != null && tableId != null && joinedTable.getTabelId().equalsIgnoreCase(tableId)) {
                            joinedTable.setTabelId(joinTableResultResponse.getTableId());
                            joinedTable.setPrivate(is_private);
                            joinedTable.setClub_name(club_name);
                            namesFound = true;
                            break;
                        }
                    }
                    // Only a newly registered table gets the socket info and the join-table graph
                    // event. A re-pointed entry keeps its earlier socket info.
                    if (!namesFound) {
                        JoinedTable joinedTable = new JoinedTable();
                        joinedTable.setTabelId(joinTableResultResponse.getTableId());
                        joinedTable.setPrivate(is_private);
                        joinedTable.setClub_name(club_name);
                        joinedTable.setGameSocketInfo(mCurrentTableSocketInfo);
                        TLog.i("DIS_CON_ISSUE","Table id="+tableId+" | searchTableResponse");

                        RummyApplication.getInstance().setJoinedTableIds(joinedTable);
                        // Wait time is in milliseconds since joinNewTableStartTime. For example, a
                        // start at 1000 and a response at 3500 report "2500".
                        long joinSuccessTime = System.currentTimeMillis() - joinNewTableStartTime;

                        // The table position is looked up after the entry is registered, so the
                        // new table id can already be found.
                        String tablePos = checkTableIdPosition(joinedTable.getTabelId());
                        HashMap<String, String> scoketEvent = new HashMap<>();
                        scoketEvent.put("gamesetting_id", joinedTable.getGameSettingId());
                        scoketEvent.put("table_id", joinedTable.getTabelId());
                        scoketEvent.put("game_id", joinTableResultResponse.getGameId());
                        scoketEvent.put("wait_time", String.valueOf(joinSuccessTime));
                        scoketEvent.put("table_position", tablePos);
                        CommonMethods.sendRummyGraphDBEvents(mActivity,scoketEvent, String.valueOf(RummyGraphDBEvents.rummy_join_table));


                    }
                    // The winner dialog and result fragment belong to the old game and are removed
                    // before the fragment switches tables.
                    removeWinnerDialog();
                    removeGameResultFragment();
                    TLog.i(TAG, "Table id="+tableId+" update fragment from search table response");

                    ((TableActivityRummy)mActivity).updateFragment(tableId,joinTableResultResponse.getTableId(),null,"",is_private,club_name,mCurrentTableSocketInfo);
                }
                else if (code == ErrorCodes.LOW_BALANCE) {
                    setJoinedTableFailedEventToGraphDb(joinTableResultResponse, "Error code = " + ErrorCodes.LOW_BALANCE + " for Low Balance");
                    // getResources and the dialog need the fragment attached. When it is detached,
                    // the failure is still sent to the graph DB but no dialog is shown.
                    if (isAdded()) {
                        // The icon is resolved by drawable name at runtime. A missing drawable
                        // gives resource id 0 rather than a compile error.
                        int imageRes = getResources().getIdentifier("ic_low_balance", "drawable", mActivity.getPackageName());
                        showNewUIErrorDialog(ErrorCodes.LOW_BALANCE, imageRes, "Low Balance Alert", mActivity.getString(R.string.low_balance_cash_error), "OK");
                    }
                }
                else if (code == ErrorCodes.TABLE_FULL) {
                    setJoinedTableFailedEventToGraphDb(joinTableResultResponse, "Error code = " + ErrorCodes.TABLE_FULL + " for Table is Full");
                    if (isAdded()) {
                        int imageRes = getResources().getIdentifier("ic_table_full", "drawable", mActivity.getPackageName());
                        showNewUIErrorDialog(ErrorCodes.TABLE_FULL, imageRes, "Table is Full", mActivity.getString(R.string.table_full_error), "OK");
                    }
                }
                else if (code == ErrorCodes.ERROR_KYC) {
                    setJoinedTableFailedEventToGraphDb(joinTableResultResponse, "Error code = " + ErrorCodes.ERROR_KYC + " for KYC error");
                    if (isAdded()) {
                        int imageRes = getResources().getIdentifier("ic_incomplete_kyc", "drawable", mActivity.getPackageName());
                        showNewUIErrorDialog(ErrorCodes.ERROR_KYC, imageRes, "Incomplete KYC", mActivity.getString(R.string.kyc_error), "OK");
                    }
                }
                else if (code == ErrorCodes.ENGINE_SET_FOR_MAINTANANCE){
                    setJoinedTableFailedEventToGraphDb(joinTableResultResponse, "Error code = " + ErrorCodes.ENGINE_SET_FOR_MAINTANANCE + " for engine maintenance error");
                    if (isAdded()) {
                        int imageRes = getResources().getIdentifier("ic_maintenance", "drawable", mActivity.getPackageName());
                        showNewUIErrorDialog(ErrorCodes.ENGINE_SET_FOR_MAINTANANCE, imageRes, "Maintenance Alert", mActivity.getString(R.string.engine_maintenance), "OK");
                    }
                }
                else if (code == ErrorCodes.ENGINE_SET_FOR_PLAYERCOUNT_REACH){
                    setJoinedTableFailedEventToGraphDb(joinTableResultResponse, "Error code = " + ErrorCodes.ENGINE_SET_FOR_PLAYERCOUNT_REACH + " for server busy error");
                    if (isAdded()) {
                        int imageRes = getResources().getIdentifier("ic_maintenance", "drawable", mActivity.getPackageName());
                        showNewUIErrorDialog(ErrorCodes.ENGINE_SET_FOR_PLAYERCOUNT_REACH, imageRes, "Servers are Busy", mActivity.getString(R.string.engine_set_for_playercount_reach_error), "OK");
                    }
                }
                else if (code == ErrorCodes.ENGINE_FUNCHIPS_INSUFFICIENT_BALANCE) {
                    TLog.i(TAG, "516 Error");
                    setJoinedTableFailedEventToGraphDb(joinTableResultResponse,"Error code = " + ErrorCodes.ENGINE_FUNCHIPS_INSUFFICIENT_BALANCE + "Insufficient Funchips Balance. Please contact support");
                    // Unlike the other branches, this one has no isAdded check, and requireContext
                    // throws if the fragment is detached.
                    int imageRes = getResources().getIdentifier("ic_maintenance", "drawable", requireContext().getPackageName());
                    showNewUIErrorDialog(ErrorCodes.ENGINE_FUNCHIPS_INSUFFICIENT_BALANCE, imageRes, "Insufficient Balance", "Insufficient Funchips Balance. Please contact support", "OK");
                }
                else if (code == ErrorCodes.ERR_LIMITED_GOLD_SEATS) {
                    setJoinedTableFailedEventToGraphDb(joinTableResultResponse, "Error code = " + ErrorCodes.ERR_LIMITED_GOLD_SEATS + " for limited gold seats error");
                    if (isAdded()) {
                        int imageRes = getResources().getIdentifier("ic_gold_table", "drawable", mActivity.getPackageName());
                        showNewUIErrorDialog(ErrorCodes.ERR_LIMITED_GOLD_SEATS, imageRes, "Gold Tables are Full", getString(R.string.limited_gold_seats_error), "OK");
                    }
                }
                else if (code == ErrorCodes.NO_SUCH_TABLE) {
                    setJoinedTableFailedEventToGraphDb(joinTableResultResponse, "Error code = " + ErrorCodes.NO_SUCH_TABLE + " for no more existing table error");
                    if (isAdded()) {
                        int imageRes = getResources().getIdentifier("error_tables", "drawable", mActivity.getPackageName());
                        showNewUIErrorDialog(ErrorCodes.NO_SUCH_TABLE, imageRes, mActivity.getString(R.string.table_is_full), mActivity.getString(R.string.all_seats_full), "OK");
                    }
                }
            }
        }
    };

    private OnResponseListener  splitListner             = new OnResponseListener(ShowEventResponse.class) {
        @Override
        public void onResponse(Object response) {

        }
    };

}
