package world.open.mode.fragments;
import android.content.Intent;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.os.Handler;
import android.os.Looper;
import android.os.SystemClock;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;
import org.json.JSONObject;

import world.open.mode.CommonMethods.CommonMethods;
import world.open.mode.CommonMethods.StaticValues;
import world.open.mode.GameRoom.TableActivityRummy;
import world.open.mode.R;
import world.open.mode.RummyApplication;
import world.open.mode.api.response.LoginResponse;
import world.open.mode.dialogs.TableConfirmationDialog;
import world.open.mode.dialogs.TableGenericDialog;
import world.open.mode.event.RummyGraphDBEvents;
import world.open.mode.models.Event;
import world.open.mode.models.GamePlayer;
import world.open.mode.models.MeldCard;
import world.open.mode.models.PlayingCard;
import world.open.mode.models.Stack;
import world.open.mode.models.TableDetails;
import world.open.mode.timer.RummyCountDownTimer;
import world.open.mode.utils.CardComparison;
import world.open.mode.utils.PrefManagerTracker;
import world.open.mode.utils.RummyCommonEventTracker;
import world.open.mode.utils.RummyPrefManager;
import world.open.mode.utils.RummyUtils;
import world.open.mode.utils.SoundPoolManager;
import world.open.mode.utils.TLog;
import world.open.mode.utils.VibrationManager;
import world.open.mode.view.PlayingCardView;
import world.open.mode.view.RummyViewGameRoom;

public class TablesFragment extends BaseFragment implements View.OnClickListener, AdapterView.OnItemClickListener {

    public static String myTableId;
    public String tableId;
    public boolean GAME_STARTED = false;
    /**
     * Static, so it is shared by every table fragment. It holds the elapsedRealtime of the latest
     * SEND_STACK on any table and is read by SEND_DEAL to hold back the card-distributed metric.
     */
    public static long mLastSendStackEvent;
    /**
     * Static list of game-flow markers such as "startgame", "drop" and "gameend". It is appended
     * here and never cleared in this method, so it grows across tables and games.
     */
    public static ArrayList<String> alTrackList;
    private String Cust_TAG = "TablesFragment";
    private static final String TAG;
    private TextView level_number_tv;
    private LinearLayout levelTimerLayout;
    private ViewGroup clResumeGame;
    private String meldMsgUdid;
    private TextView user_bal_tv;
    private boolean is_private = false;
    private boolean autoExtraTime = false;
    /**
     * Auto-play count from the latest accepted turn update, kept as a string. "-1" means the last
     * accepted turn carried no count.
     */
    private String autoPlayCount = "0";
    private boolean canLeaveTable = true;
    public ArrayList<GamePlayer> mJoinedPlayersList;
    private List<GamePlayer> mPlayersList;
    private Event mPlayersRank;
    private RelativeLayout mDialogLayout;
    private List<PlayingCardView> playerCards;
    private CountDownTimer levelTimer;
    private String mTourneyId;
    private boolean isTourneyEnd;
    private View selfWinnerView;
    private View searchGameView;
    private View winnerView;
    public boolean isCurrentlyMyTurn = false;
    private boolean canShowCardDistributeAnimation = true;
    private FrameLayout mSplitContainerLayout;
    private View mSplitContentView;
    private boolean isSplitRequested = false;
    private View mGameResultsView;
    private View mReshuffleView;
    private CountDownTimer mGameScheduleTimer;
    private CountDownTimer playerTurnOutTimer;
    private View mUserPlayerLayout;
    public boolean isGameResultsShowing = false;
    public boolean allowWaitTimeForCardDistribution = false;
    private boolean isMeldFragmentShowing = false;
    public boolean isPlacedShow = false;
    public boolean isOpponentShow = false;
    private RummyCountDownTimer meldTimer;
    private String meldTimeOut = null;
    private View mMeldCardsView;
    private ArrayList<PlayingCard> slotCards;
    private boolean isSmartCorrectionShowing = false;
    private CountDownTimer mSplitInitiateTimer;
    private View splitRejectedView;
    private Button mDeclareBtn;
    private Button mShowBtn;
    private Button mDropPlayer;
    private Button sortCards;
    private TextView game_start_tv_counter;
    private TextView game_id_tb;
    private LoginResponse userData;
    private String mCurrentTableSocketInfo;
    private String tableType = "";
    private String betAmount = "0";
    private CheckBox mAutoDropPlayer;
    private boolean autoDropPlayerFlag = false;
    public boolean isMoveToOtherTable = false;
    private ImageView mClosedCard;
    private boolean isTossEventRunning = false;
    public boolean isGameStarted = false;
    private boolean isWinnerEventExecuted = false;
    private LinearLayout bottom_actions;
    private LinearLayout secure_bottom_view;
    private LinearLayout players_join_status_layout;
    public boolean isYourTurn = false;
    private boolean isCardsDistributing = false;
    private AppCompatActivity mActivity = null;
    private boolean opponentValidShow = false;
    public boolean isUserDropped = false;
    public boolean isUserWaiting = false;
    private ImageView mFaceDownCards;
    private ArrayList<PlayingCard> faceDownCardList;
    private ImageView mJokerCard;
    private TextView mGameShecduleTv;
    private CopyOnWriteArrayList<PlayingCard> faceUpCardList;
    private ArrayList<PlayingCard> mDealStackPlayingCards;
    private PlayingCard mJockerCard;
    /**
     * User id tied to autoPlayCount. -1 means no player's count is being tracked.
     */
    private int playerUserId = -1;
    private TableDetails mTableDetails;
    private CheckBox mLastGamePlayer;
    private CheckBox mDropAndGoPlayer;
    private int turnCount = 0;
    private RummyViewGameRoom mRummyView;
    private String table_cost_type = "free";
    private String winnerId = "";
    private LinearLayout mGameDeckLayout;
    private ImageView mGameLogoIv;
    private RelativeLayout last_game_layout_root;
    private LinearLayout ll_top_bar_prize_section;
    private TableConfirmationDialog mLeaveDialog;
    private Button btn_leave_table_game_result;
    private View divider_before_topbar_prize_section;
    private TextView mPrizeMoney;
    public String mGameId = "";
    private TextView gameid_tourney_tv;
    private boolean isCardPicked = false;
    private long gameStartedStartTime = 0;
    private boolean isGameDescheduled = false;
    /**
     * elapsedRealtime of the last deal animation. SEND_DEAL uses it to skip a second animation
     * that comes within 1000 ms.
     */
    private long mLastTimeWhenCardsAnimated = 0;
    private boolean userNotDeclaredCards,userDeclaredCardsOnOpponentShow;
    private TextView mTableId;


    /**
     * Routes one socket event to this table's handlers. Events for other tables, or with no table
     * id, only reach the tournament branches and then return. Everything runs inside one
     * try/catch, so an exception logs once and skips the rest of that event's steps.
     */
    public void handleEventResponse(String response, Event msgEvent) {
        try {
            TLog.i("TestEvent", "Table id=" + tableId + " " + TAG + "handleEventResponse " + msgEvent.getEventName());
            if (!msgEvent.getEventName().equalsIgnoreCase("HEART_BEAT")) {
                TLog.i(Cust_TAG, "Table id=" + tableId + " jordan, onMessage event calling");
                TLog.i(Cust_TAG, "Table id=" + tableId + " jordan, Event name:" + msgEvent.getEventName());
            }
            if (msgEvent.getEventName().equalsIgnoreCase("PLAYER_NOTIFICATION")) {
                TLog.i(Cust_TAG, "Table id=" + tableId + " jordan, player notification calling");
                setTopNotificationData(msgEvent);
                showNotificationMsg();
            }
            if (msgEvent.getEventName().equalsIgnoreCase("showTransactionNudge")) {
                TLog.i(TAG, "Table id=" + tableId + " calling showTransactionNudge");
                if (RummyUtils.IS_TRANSACTION_NUDGE_ENABLED && isResumed()) {
                    Event event = RummyUtils.getTransaction(tableId);
                    if (event != null && event.getWallet_debited_amount() != null && event.getWallet_debited_amount().length() > 0) {
                        showTransactionNudge(event.getWallet_debited_amount());
                    }
                }

            }
            if (msgEvent.getEventName().equalsIgnoreCase(StaticValues.BALANCE_UPDATE_CASH)) {
                TLog.i("Bug_testing", "Table id=" + tableId + " BALANCE_UPDATE_CASH event recieved");

                RummyCommonEventTracker.UpdateBalaceProperty(getContext(), msgEvent.getReaChips());
                RummyApplication.getInstance().getUserData().setRealChips(msgEvent.getReaChips());
                RummyApplication.getInstance().getUserData().setRealInPlay(msgEvent.getRealInPlay());

                try {
                    String realChips = msgEvent.getReaChips();
                    TLog.i("TR-23301", "Table Id= " + myTableId + " handleEventResponse -->BALANCE_UPDATE_CASH realChips=" + realChips);
                    String singleTableBalance;
                    if (realChips != null && realChips.length() > 0) {
                        singleTableBalance = RummyUtils.formatBlalanceInDecimeal(Double.parseDouble(String.format("%s %s", "", realChips)));
                    } else {
                        singleTableBalance = String.valueOf((String.format("%s %s", "", "0")));
                    }
                    TLog.i("Bug_testing", "Table id=" + tableId + " Setting the new balance" + singleTableBalance);
                    Bundle b = new Bundle();
                    b.putString("user_balance", singleTableBalance);
                    Intent intent = new Intent("BALANCE_UPDATE");
                    intent.putExtras(b);
                    LocalBroadcastManager.getInstance(mActivity).sendBroadcast(intent);
                    TLog.i("Bug_testing", "Table id=" + tableId + " send broadcast balance" + singleTableBalance);
                    user_bal_tv.setText(singleTableBalance);
                } catch (Exception e) {
                    CommonMethods.logErrorForAll(TAG, e.getMessage(), "BALANCE_UPDATE_CASH event");
                }

            }
            TLog.i(TAG, "current fragment table id " + tableId + " and event table id is " + msgEvent.getTableId());
            if (msgEvent.getEventName().equalsIgnoreCase("get_table_details")) {
                // The table-details event is applied only when its table id matches this fragment.
                // The static SHOULD_GET_TABLE_DETAIL_EVENT_HANDLE flag is consumed on the first
                // match, so later copies are ignored until other code sets it to true again.
                if (msgEvent.getTableDetails() != null && msgEvent.getTableDetails().getTableId().equalsIgnoreCase(tableId)) {
                    TLog.i(TAG, "tourney timer issue SHOULD_GET_TABLE_DETAIL_EVENT_HANDLE = " + RummyUtils.SHOULD_GET_TABLE_DETAIL_EVENT_HANDLE + " calling get_table_details event");
                    if (RummyUtils.SHOULD_GET_TABLE_DETAIL_EVENT_HANDLE) {
                        RummyUtils.SHOULD_GET_TABLE_DETAIL_EVENT_HANDLE = false;
                        handleGetTableDetailsEvent(msgEvent.getTableDetails(), msgEvent.getTimestamp(), false);
                    }
                }
            }

            // Events of other tables: only the tournament-wide events are handled here
            if (msgEvent.getTableId() == null || !msgEvent.getTableId().equalsIgnoreCase(tableId)) {
                if (msgEvent.getEventName().equalsIgnoreCase("players_rank")) {
                    // Assumes the event carries a non-null tournament id. When it matches, the
                    // assignment to mTourneyId leaves the value unchanged.
                    if (msgEvent.getTournamentId().equalsIgnoreCase(mTourneyId)) {
                        mTourneyId = msgEvent.getTournamentId();
                        mPlayersRank = msgEvent;
                        mPlayersList = msgEvent.getPlayers();
                        updatePlayersRank();
                    }
                } else if (msgEvent.getEventName().equalsIgnoreCase("end_tournament")) {
                    if (msgEvent.getTournamentId().equalsIgnoreCase(mTourneyId)) {
                        TLog.i("TR-26147","Tournament end came");
                        clearStacks();
                        clearData();
                        clearSelectedCards();
                        levelTimerLayout.setVisibility(View.GONE);
                        if (levelTimer != null) {
                            levelTimer.cancel();
                        }
                        canLeaveTable = true;
                        isTourneyEnd = true;
                        // If the self-winner screen is showing, the ended dialog is postponed so
                        // it does not cover that screen. Otherwise the dialog and the "Tournament
                        // Completed" text are shown at once.
                        if(selfWinnerView != null && selfWinnerView.getVisibility() == View.VISIBLE){
                            showTournamentEndedDialogAfterDelay();
                        }
                        else {
                            showGenericDialogWithMessage("This tournament has ended !", "end_tournament", null, null);
                            mGameShecduleTv.setText("Tournament Completed");
                            showView(mGameShecduleTv);
                            TLog.i("TR-26147","Tournament ended popup shown");
                        }

                    }
                } else if (msgEvent.getEventName().equalsIgnoreCase("level_start")) {
                    if (msgEvent.getTournamentId() != null && msgEvent.getTournamentId().equalsIgnoreCase(mTourneyId)) {
                        TLog.i(TAG, "Table id=" + tableId + "  level_start -- getLevelTimer ");
                        mGameShecduleTv.setText("");
                        hideView(mGameShecduleTv);
                        getLevelTimer();
                    }
                } else if (msgEvent.getEventName().equalsIgnoreCase("level_end")) {
                    if (msgEvent.getTournamentId() != null && msgEvent.getTournamentId().equalsIgnoreCase(mTourneyId)) {
                        TLog.i(TAG, "Table id=" + tableId + "  level_end -- checkIfBreakTimer ");
                        mGameShecduleTv.setText("Wait for the next level to start, your game begins after the break time.");
                        showView(mGameShecduleTv);
                        checkIfBreakTimer();
                    }
                } else if (msgEvent.getEventName().equalsIgnoreCase("tournament_result")) {
                    if (mTourneyId != null && msgEvent.getTournamentId() != null && msgEvent.getTournamentId().equalsIgnoreCase(mTourneyId)) {
                        TLog.i(TAG, "tournament_result received for tourney = " + mTourneyId + " Table id = " + tableId);
                        List<GamePlayer> winningPlayers = msgEvent.getPlayers();
                        try {
                            if (!mActivity.isFinishing()) {
                                boolean isCurrentUserWinner = false;
                                // The current user counts as a winner only with a prize amount
                                // above 0. Every listed player is scanned, and a non-numeric prize
                                // amount throws into the catch below.
                                for (GamePlayer player : winningPlayers) {
                                    if (player.getUser_id().equalsIgnoreCase(userData.getUserId()) && Double.parseDouble(player.getPrize_amount()) > 0) {
                                        isCurrentUserWinner = true;
                                    }
                                }
                                if (isCurrentUserWinner) {
                                    TLog.i("TR-26147","isCurrentUserWinner hideGameTablesLayout for " + tableId);
                                    ((TableActivityRummy) mActivity).hideGameTablesLayout(tableId);
                                    showGameResultsAfterSelfWinnerScreenDelay(winningPlayers);
                                } else {
                                    TLog.i("TR-26147","isCurrentUserWinner = false");
                                    displayTourneyResults(winningPlayers);
                                }
                                // Sound and vibration happen only when this table is the one in
                                // front of the user.
                                if (((TableActivityRummy) mActivity).getActiveTableId().equalsIgnoreCase(tableId)) {
                                    if ((mActivity != null) && (!mActivity.isFinishing())) {
                                        SoundPoolManager.getInstance().playSound(R.raw.winners);
                                        VibrationManager.getInstance().vibrate(1);
                                    }
                                }
                            }
                        } catch (Exception e) {
                            CommonMethods.logErrorForAll(TAG, e.getMessage(), "tournament_result event");
                        }
                    }
                } else if (msgEvent.getEventName().equalsIgnoreCase("disqualified")) {
                    if (msgEvent.getTournamentId() != null && msgEvent.getTournamentId().equalsIgnoreCase(mTourneyId) && msgEvent.getNickName().equalsIgnoreCase(userData.getNickName())) {
                        hideJokerCardMsg();
                        showGenericDialogWithMessage("You have been disqualified from this tournament.", "disqualified", "Sorry!", new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                if (v.getId() == R.id.ok_btn) {
                                    HashMap<String, String> payload = new HashMap<>();
                                    payload.put("table_position", checkTableIdPosition(tableId));
                                    payload.put("table_id", tableId);
                                    payload.put("game_id", mGameId);
                                    payload.put("tourney_id", msgEvent.getTournamentId());
                                    CommonMethods.sendRummyGraphDBEvents(mActivity, payload, String.valueOf(RummyGraphDBEvents.rummy_tournament_disqualified_ok));
                                } else if (v.getId() == R.id.popUpCloseBtn) {
                                    HashMap<String, String> payload = new HashMap<>();
                                    payload.put("table_position", checkTableIdPosition(tableId));
                                    payload.put("table_id", tableId);
                                    payload.put("game_id", mGameId);
                                    payload.put("tourney_id", msgEvent.getTournamentId());
                                    CommonMethods.sendRummyGraphDBEvents(mActivity, payload, String.valueOf(RummyGraphDBEvents.rummy_tournament_disqualified_close));
                                }
                            }
                        });
                        clearSelectedCards();
                        clearData();
                        clearStacks();
                        clearAnimationData();
                        playerCards.clear();
                        removeMeldCardsFragment();
                    }
                } else if (msgEvent.getEventName().equalsIgnoreCase("tournament_eleminate")) {
                    if (msgEvent.getTournamentId() != null && msgEvent.getTournamentId().equalsIgnoreCase(mTourneyId) && isTourneyTable()) {
                        Date currentTime = Calendar.getInstance().getTime();
                        String strDaysOpenTime = new SimpleDateFormat("yyyy-MM-dd kk:mm:ss").format(currentTime);
                        PrefManagerTracker.saveString(getContext(), "eliminated", "" + strDaysOpenTime);
                        alTrackList.add("eliminated");
                        TLog.i("eliminated", strDaysOpenTime + "Table id=" + tableId + " ");
                        TLog.i(TAG, "Table id=" + tableId + " Eliminating tournament ---------------------------------------------------------");
                        clearSelectedCards();
                        clearStacks();
                        clearAnimationData();
                        removeMeldCardsFragment();
                        playerCards.clear();
                        mRummyView.removeViews();
                        resetAllGroupsCountUI();
                        mRummyView.invalidate();
                        mRummyView.setVisibility(View.INVISIBLE);
                        isCardsDistributing = false;
                        clearOtherPlayersData();
                        clearData();
                        if (levelTimer != null) {
                            levelTimer.cancel();
                        }
                        if (isAdded()) {
                            TableGenericDialog tableGenericDialog = new TableGenericDialog(mActivity, "You have been eliminated from\nthis tournament.", "Sorry!");
                            tableGenericDialog.setYesClickListener(view -> {
                                HashMap<String, String> payload = new HashMap<>();
                                payload.put("table_position", checkTableIdPosition(tableId));
                                payload.put("table_id", tableId);
                                payload.put("game_id", mGameId);
                                payload.put("tourney_id", msgEvent.getTournamentId());
                                CommonMethods.sendRummyGraphDBEvents(mActivity, payload, String.valueOf(RummyGraphDBEvents.rummy_tournament_eliminated_ok));
                            });
                            tableGenericDialog.setCloseClickListener(view -> {
                                tableGenericDialog.dismiss();
                                HashMap<String, String> payload = new HashMap<>();
                                payload.put("table_position", checkTableIdPosition(tableId));
                                payload.put("table_id", tableId);
                                payload.put("game_id", mGameId);
                                payload.put("tourney_id", msgEvent.getTournamentId());
                                CommonMethods.sendRummyGraphDBEvents(mActivity, payload, String.valueOf(RummyGraphDBEvents.rummy_tournament_eliminated_close));
                            });
                            tableGenericDialog.show();
                        }
                        TLog.i(TAG, "eliminated from tournament, table  " + tableId);
                        mGameShecduleTv.setText("You have been eliminated from this tournament");
                        showView(mGameShecduleTv);
                        invisibleView(game_start_tv_counter);

                    }
                } else if (msgEvent.getEventName().equalsIgnoreCase("tourney_end_wait")) {
                    if (msgEvent.getTournamentId() != null && msgEvent.getTournamentId().equalsIgnoreCase(mTourneyId) && isTourneyTable()) {
                        // The level label is assumed to look like "current/total". For example,
                        // "2/5" gives "5", and a label with no slash such as "3" gives "3".
                        String[] splitText = level_number_tv.getText().toString().split("/");
                        String levelValue = splitText.length > 1 ? splitText[splitText.length - 1] : splitText[0];
                        mGameShecduleTv.setText("Please wait for the games in level " + levelValue + " to end and winners to be declared.");
                        showView(mGameShecduleTv);

                    }
                } else if (msgEvent.getEventName().equalsIgnoreCase("tournament_rebuyin")) {
                    TLog.i("REBUY_ISSUE",TAG + " 6705 tournament_rebuyin event received ");
                    if (msgEvent.getTournamentId() != null && msgEvent.getTournamentId().equalsIgnoreCase(mTourneyId) && isTourneyTable()) {
                        hideJokerCardMsg();
                        // Commas are stripped from the shown balance before parsing, so "1,250.50"
                        // becomes 1250.50. The rebuy dialog appears only when that figure is at
                        // least the buy-in amount; otherwise nothing is shown.
                        if ((Double.parseDouble(user_bal_tv.getText().toString().replace(",","")) >= Double.parseDouble(msgEvent.getBuyin_amount()))) {
                            TLog.i("REBUY_ISSUE",TAG + " 6711 showRebuyinDialog ");
                            showRebuyinDialog(msgEvent, false);
                        }
                    }
                }
                // Events for other tables must stop here so that the per-table handlers below
                // never act on a foreign table's state.
                return;
            }
            // Runs for every event of this table before dispatch, so any open generic dialog is
            // closed by the next event.
            dismissDialog();
            String eventName = msgEvent.getEventName();
            if (eventName.equalsIgnoreCase("SCORE_BOARD")) {
                TLog.i(TAG, "Table id=" + tableId + " onMessageEvent: SCORE_BOARD -->" + msgEvent);
                if (msgEvent.getTableId().equalsIgnoreCase(tableId)) {
                    ((TableActivityRummy) getActivity()).updateScoreBoard(tableId, msgEvent);
                }
            } else if (eventName.equalsIgnoreCase("PLAYER_JOIN")) {
                handlePlayerJoinEvent(msgEvent);
                updatePlayersJoinCount();

            } else if (eventName.equalsIgnoreCase("TABLE_CLOSED")) {
                hideJokerCardMsg();
                resetUserSeatingTimer();
                hideView(mReshuffleView);
                ((TableActivityRummy) mActivity).closeSettingsMenu();
                resetIamBackScreen();

                invisibleView(mUserPlayerLayout);
                // The max-points popup is skipped for pool variants, or when a winner event
                // already ran. It is not reset here when it is skipped.
                if (!isWinnerEventExecuted && !(tableType.contains("51_POOL") || tableType.contains("101_POOL") || tableType.contains("201_POOL"))) {
                    showMaxPointsPopUp(msgEvent);
                    isWinnerEventExecuted = false;
                }
                handleTableCloseEvent();
                TLog.i(TAG,"TABLE_CLOSED - setTableButtonsUI");
                setTableButtonsUI();
            } else if (eventName.equalsIgnoreCase("PLAYER_QUIT")) {
                handlePlayerQuitEvent(msgEvent);
                // The join count is refreshed only when someone else quits. A drop is handled only
                // for seated players, marked "play", during a started game.
                if (msgEvent.getUserId() != Integer.parseInt(userData.getUserId())) {
                    updatePlayersJoinCount();
                }
                if (isGameStarted()) {
                    String table_join_as = msgEvent.getTableJoinAs();
                    if (table_join_as != null && table_join_as.equalsIgnoreCase("play")) {
                        handlePlayerDrop(msgEvent.getUserId());
                    }
                }
                Date currentTime = Calendar.getInstance().getTime();
                String strDaysOpenTime = new SimpleDateFormat("yyyy-MM-dd kk:mm:ss").format(currentTime);
                PrefManagerTracker.saveString(getContext(), "playerquit", "" + strDaysOpenTime);
                alTrackList.add("playerquit");
                TLog.i("gameend", strDaysOpenTime + "Table id=" + tableId + " ");
                TLog.i(TAG, "Table id=" + tableId + " onMessageEvent: show count on toastadfsdf");
            } else if (eventName.equalsIgnoreCase("GAME_SCHEDULE")) {
                clearRummyView();
                gameStartedStartTime = System.currentTimeMillis();
                TLog.i(TAG, "Table id=" + tableId + " GAME_SCHEDULE event received");
                TLog.i("TAG morgan", "Table id=" + tableId + " GAME_SCHEDULE table id:-" + msgEvent.getTableId());
                if (mTableDetails != null && (RummyUtils.getVariantType(mTableDetails.getTableType()).equalsIgnoreCase("Points") || isShowPlayersJoinedMessage())) {
                    hideView(secure_bottom_view);
                    blockUserView();
                } else {
                    hideView(secure_bottom_view);
                    unBlockUserView();
                }
                GAME_STARTED = false;
                resetUserSeatingTimer();
                resetWaitingplayer();
                // On PR_JOKER with "last game" ticked, scheduling the next game takes the user off
                // the table, unless a move to another table is already in progress.
                if (mTableDetails != null && mTableDetails.getTableType().equalsIgnoreCase("PR_JOKER") && mLastGamePlayer.isChecked() && !isMoveToOtherTable) {
                    TLog.i(TAG, "this tableid is " + mTableId);

                    TLog.i(TAG, "mLastGamePlayer.isChecked() " + mLastGamePlayer.isChecked());
                    TLog.i(TAG, "TablesFragment.this.isMoveToOtherTable " + TablesFragment.this.isMoveToOtherTable);

                    removeGameResultFragment();
                    leaveTable();
                }
                hideView(mReshuffleView);
                invisibleView(mGameDeckLayout);

                if (RummyPrefManager.getBool(mActivity, "pref_key_external_type", false)) {
                    hideView(mGameLogoIv);
                } else {
                    showView(mGameLogoIv);
                }
                hideView(bottom_actions);

                sendTurnUpdateMessage(false);

                resetIamBackScreen();
                canLeaveTable = true;
                isGameDescheduled = false;
                dismissQuickMenu();
                resetDealer();
                handleGameScheduleEvent(msgEvent);
                updatePlayersJoinCount();
            } else if (eventName.equalsIgnoreCase("GAME_DESCHEDULE")) {
                mGameShecduleTv.setBackgroundResource(R.drawable.game_room_msg_bg);
                blockUserView();
                resetUserSeatingTimer();
                hideView(secure_bottom_view);
                hideView(bottom_actions);
                hideView(players_join_status_layout);
                TLog.i(TAG, "Table id=" + tableId + " onMessageEvent: Not show count on toastddddd");
                updateTableTypeView();
                String msg = msgEvent.getReason();
                // A null reason falls through to the split branch. Any reason that does not
                // contain "Split" resets the table, removes the results after 3 s and returns, so
                // the timer cancels at the end of this branch do not run.
                if (msg != null && !msg.contains("Split")) {
                    sendTurnUpdateMessage(false);
                    isGameDescheduled = true;

                    mLastGamePlayer.setChecked(false);
                    mDropAndGoPlayer.setChecked(false);
                    clearOtherPlayersData();
                    resetDealer();
                    clearData();
                    showHideView(true, mGameShecduleTv, false);
                    mGameShecduleTv.setText("Number of players is below the minimum limit");

                    invisibleView(game_start_tv_counter);
                    ((TableActivityRummy) mActivity).closeSettingsMenu();
                    TLog.i("ResultScreenRemoved", "Table id=" + tableId + " TF 5566");

                    // The results view stays up for 3 s so the user can read it before the table
                    // clears.
                    new Handler(Looper.getMainLooper()).postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            removeGameResultFragment();
                        }
                    }, 3000);

                    return;
                } else if (isSplitRequested) {
                    mGameShecduleTv.setText("You have requested for a split, please wait until your opponent decides.");
                    if (mSplitContainerLayout != null) {
                        showView(mSplitContainerLayout);
                        setTableButtonsUI();
                        mSplitContentView.findViewById(R.id.lin_awaiting_msg).setVisibility(View.VISIBLE);
                        mSplitContentView.findViewById(R.id.txt_action_msg).setVisibility(View.GONE);
                        mSplitContentView.findViewById(R.id.lin_split_action_btns).setVisibility(View.GONE);
                        mSplitContentView.findViewById(R.id.txt_timeout_label).setVisibility(View.GONE);

                        invisibleView(game_start_tv_counter);
                    }
                    // Cleared after one use, so the "awaiting split" text is shown for only one
                    // deschedule.
                    isSplitRequested = false;
                }


                showHideView(true, mGameShecduleTv, false);
                cancelTimer(meldTimer);
                cancelTimer(playerTurnOutTimer);
            } else if (eventName.equalsIgnoreCase("TURN_UPDATE") || eventName.equalsIgnoreCase("TURN_EXTRATIME_RECONNECT")) {
                // Turn count "1" marks the first turn of a deal. The joker message appears only
                // when the cut joker has suit "jo" and face "0" and this table is active.
                if (msgEvent.getTurnCount() != null && msgEvent.getTurnCount().equals("1")) {
                    updateFirstTurnEventToGraphDb();
                    if (mJockerCard != null && mJockerCard.getSuit().equalsIgnoreCase("jo") && mJockerCard.getFace().equalsIgnoreCase("0")) {
                        if (((TableActivityRummy) mActivity).getActiveTableId().equalsIgnoreCase(tableId)) {
                            showJokerMsg();
                        }
                    }
                }
                if (msgEvent.getEventName().equalsIgnoreCase("TURN_EXTRATIME_RECONNECT")) {
                    HashMap<String, String> payload = new HashMap<String, String>();
                    payload.put("table_position", checkTableIdPosition(tableId));
                    payload.put("table_id", tableId);
                    payload.put("game_id", mGameId);
                    payload.put("user_id", String.valueOf(msgEvent.getUserId()));
                    payload.put("extra_time", msgEvent.getAutoExtraTime());
                    CommonMethods.sendRummyGraphDBEvents(mActivity, payload, String.valueOf(RummyGraphDBEvents.rummy_turn_extra_time_reconnect));
                }
                if (msgEvent.getUserId() != Integer.parseInt(userData.getUserId())) {
                    if (msgEvent.getEventName().equalsIgnoreCase("TURN_EXTRATIME_RECONNECT")) {
                        handleTurnExtraTimeEvent(msgEvent, getContext().getString(R.string.extra_time_given_msg, msgEvent.getNickName()));
                    }

                }
                if (!isUserDropped) {
                    GAME_STARTED = true;
                }
                unBlockUserView();
                hideView(players_join_status_layout);
                TLog.i(TAG, "Table id=" + tableId + " onMessageEvent: Not show count on toastsscc");
                hideView(secure_bottom_view);
                showView(bottom_actions);
                TLog.i(Cust_TAG, "Table id=" + tableId + " jordan msg functionevent, calling " + msgEvent.getEventName());

                // The local stacks are replaced with the server's copy on every turn. The last
                // face-up card becomes the open card, and an empty face-up stack leaves the open
                // card as it was.
                Stack stack = msgEvent.getTurnUpdateStack();
                if (stack != null) {
                    faceDownCardList.clear();
                    faceDownCardList.addAll(stack.getFaceDownStack());
                }
                if (stack != null) {
                    faceUpCardList.clear();
                    faceUpCardList.addAll(stack.getFaceUpStack());
                    if (faceUpCardList.size() > 0) {
                        PlayingCard openCard = faceUpCardList.get(faceUpCardList.size() - 1);
                        setOpenCard(openCard);
                    }
                }
                // A turn update of the same player with a lower auto-play count is stale
                if (playerUserId == msgEvent.getUserId()) {
                    String autoPlayCntInComingStr = msgEvent.getAutoPlayCount();
                    // After a reset, autoPlayCount is "-1", so any non-negative incoming count
                    // from that user passes the check.
                    if ((autoPlayCntInComingStr == null) || (Integer.parseInt(autoPlayCntInComingStr) >= Integer.parseInt(autoPlayCount))) {
                        if (msgEvent.getAutoPlayCount() != null) {
                            autoPlayCount = msgEvent.getAutoPlayCount();
                            playerUserId = msgEvent.getUserId();
                        } else {
                            autoPlayCount = "-1";
                            playerUserId = -1;
                        }
                    } else {
                        return;
                    }
                } else {
                    if (msgEvent.getAutoPlayCount() != null) {
                        autoPlayCount = msgEvent.getAutoPlayCount();
                        playerUserId = msgEvent.getUserId();
                    } else {
                        autoPlayCount = "-1";
                        playerUserId = -1;
                    }

                }
                // Counted only for turn updates that get past the stale check above.
                ++turnCount;
                canLeaveTable = true;
                isTossEventRunning = false;
                isCardsDistributing = false;
                userData = getUserData();

                // userData is reloaded just above, so this comparison uses the latest stored user
                // id.
                if (msgEvent.getUserId() == Integer.parseInt(userData.getUserId())) {
                    isCurrentlyMyTurn = true;
                    TLog.i("TURN_UPDATE", "Table id=" + tableId + " My TURN_UPDATE");

                    dismissDialog(mLeaveDialog);
                    sendTurnUpdateMessage(true);

                    ((TableActivityRummy) mActivity).closeSettingsMenu();
                    removeGameResultFragment();

                    if (((TableActivityRummy) mActivity).getActiveTableId().equalsIgnoreCase(tableId)) {
                        VibrationManager.getInstance().vibrate(1);
                    }

                    // Auto-drop takes priority over drop-and-go. Drop-and-go drops at once only on
                    // PR_JOKER tables; on other tables it only hides the auto-drop box.
                    if (autoDropPlayerFlag) {
                        dropPlayer(false);
                        HashMap<String, String> payload = new HashMap<String, String>();
                        payload.put("table_position", checkTableIdPosition(tableId));
                        payload.put("table_id", tableId);
                        payload.put("game_id", mGameId);
                        CommonMethods.sendRummyGraphDBEvents(mActivity, payload, String.valueOf(RummyGraphDBEvents.rummy_auto_drop));
                    } else if (mDropAndGoPlayer.isChecked()) {
                        if (mTableDetails != null && mTableDetails.getTableType().equalsIgnoreCase("PR_JOKER")) {
                            dropPlayer(false);
                        } else {
                            hideView(mAutoDropPlayer);
                        }
                    } else {
                        hideView(mAutoDropPlayer);
                    }
                    hideView(clResumeGame);
                    hideResumeShadow();
                } else {
                    isCurrentlyMyTurn = false;
                    sendTurnUpdateMessage(false);
                }
                showView(mGameDeckLayout);
                hideView(mGameLogoIv);
                autoExtraTime = false;
                if (msgEvent.getUserId() != Integer.parseInt(userData.getUserId())) {
                    // Another player's turn while this hand holds more than 13 cards means local
                    // state is out of step. The socket is dropped and a disconnection event is
                    // sent, then the method returns before handleTurnUpdateEvent runs and before
                    // the deck views are made visible.
                    if (getTotalCards() > 13) {
                        RummyApplication.getInstance().stopSocketConnection(mCurrentTableSocketInfo, false);
                        RummyApplication.getInstance().sendDisconnectionEvent(mGameId, tableId, RummyUtils.TABLES_FRAGMENT, RummyApplication.DISCONNECTIONTYPE.TABLES_FRAGMENT.toString());
                        TLog.i("TEST_DISCARD", "Table id=" + tableId + " TURN_UPDATE getTotalCards is " + getTotalCards() + " hence breaking ");
                        return;
                    }
                }
                handleTurnUpdateEvent(msgEvent);
                if (mFaceDownCards.getVisibility() != View.VISIBLE) {
                    mFaceDownCards.setVisibility(View.VISIBLE);
                }

                if (mJokerCard.getVisibility() != View.VISIBLE) {
                    mJokerCard.setVisibility(View.VISIBLE);
                }

            } else if (eventName.equalsIgnoreCase("TURN_EXTRATIME")) {
                HashMap<String, String> payload = new HashMap<String, String>();
                payload.put("table_position", checkTableIdPosition(tableId));
                payload.put("table_id", tableId);
                payload.put("game_id", mGameId);
                payload.put("extra_time", msgEvent.getAutoExtraTime());
                CommonMethods.sendRummyGraphDBEvents(mActivity, payload, String.valueOf(RummyGraphDBEvents.rummy_turn_extra_time));
                handleTurnExtraTimeEvent(msgEvent, "");
            } else if (eventName.equalsIgnoreCase("CARD_PICK")) {
                isCardPicked = true;
                handleCardPickEvent(msgEvent);
            } else if (eventName.equalsIgnoreCase("CARD_DISCARD")) {
                handleCardDisCardEvent(msgEvent);


            } else if (eventName.equalsIgnoreCase("PLAYER_ELIMINATE")) {
                if (!isTourneyTable() && msgEvent.getNickName().equalsIgnoreCase(userData.getNickName())) {
                    String tablePos = checkTableIdPosition(tableId);
                    HashMap<String, String> payload = new HashMap<>();
                    payload.put("table_position", tablePos);
                    payload.put("table_id", tableId);
                    payload.put("game_id", mGameId);
                    payload.put("bet_value", betAmount);
                    payload.put("turn_user_id", String.valueOf(msgEvent.getUserId()));
                    payload.put("cards", mRummyView.getmLatestCardState());
                    CommonMethods.sendRummyGraphDBEvents(mActivity, payload, String.valueOf(RummyGraphDBEvents.rummy_player_eliminated));
                    handlePlayerDrop(msgEvent.getUserId());
                }
            } else if (eventName.equalsIgnoreCase("rejoin")) {
                String rejoinScore = msgEvent.getRejoinScore();
                int userId = msgEvent.getUserId();
                GamePlayer rejoinedPlayer = null;
                for (GamePlayer player : mJoinedPlayersList) {
                    if (player.getUser_id().equalsIgnoreCase(String.valueOf(userId))) {
                        player.setTotalScore(rejoinScore);
                        rejoinedPlayer = player;
                        break;
                    }
                }
                if (rejoinedPlayer != null) {
                    setPointsUI(userId, rejoinedPlayer);
                }
            } else if (eventName.equalsIgnoreCase("PLAYER_DROP")) {
                Date currentTimeDrop = Calendar.getInstance().getTime();
                String strDaysDrop = new SimpleDateFormat("yyyy-MM-dd kk:mm:ss").format(currentTimeDrop);
                PrefManagerTracker.saveString(getContext(), "drop", "" + strDaysDrop);
                alTrackList.add("drop");
                TLog.i("drop", strDaysDrop + "Table id=" + tableId + " ");
                ((TableActivityRummy) mActivity).closeSettingsMenu();
                removeGameResultFragment();
                if (msgEvent.getUserId() != Integer.parseInt(userData.getUserId())) {
                    mGameShecduleTv.setText(String.format("%s %s", msgEvent.getNickName(), "dropped"));
                    showView(mGameShecduleTv);
                    invisibleView(game_start_tv_counter);
                } else {
                    if (isMoveToOtherTable || isTourneyTable()) {
                        RummyApplication.getInstance().clearAllTableEvents(tableId);
                    }
                    dismissQuickMenu();
                    if (((TableActivityRummy) mActivity).getActiveTableId().equalsIgnoreCase(tableId)) {
                        SoundPoolManager.getInstance().playSound(R.raw.drop);
                    }
                }
                handlePlayerDrop(msgEvent.getUserId());
                if (isTourneyTable()) {
                    removePlayerLevelFromBox(msgEvent.getNickName());
                }
            } else if (eventName.equalsIgnoreCase("TURN_TIMEOUT")) {
                String tablePos = checkTableIdPosition(tableId);
                HashMap<String, String> payload = new HashMap<>();
                payload.put("table_id", tableId);
                payload.put("game_id", mGameId);
                payload.put("table_position", String.valueOf(tablePos));
                CommonMethods.sendRummyGraphDBEvents(mActivity, payload, String.valueOf(RummyGraphDBEvents.rummy_time_out_auto_drop));
                ((TableActivityRummy) mActivity).closeSettingsMenu();
                removeGameResultFragment();
                handlePlayerDrop(msgEvent.getUserId());
                HashMap<String, String> timeoutInfo = new HashMap<>();
                timeoutInfo.put("table_id", tableId);
                timeoutInfo.put("game_id", mGameId);
                timeoutInfo.put("table_position", tablePos);
                CommonMethods.sendRummyGraphDBEvents(mActivity, timeoutInfo, String.valueOf(RummyGraphDBEvents.rummy_turn_timeout));
            } else if (eventName.contains("_WINNER")) {
                hideView(mReshuffleView);
                ((TableActivityRummy) mActivity).closeSettingsMenu();
                resetTimerInfo(mGameResultsView);
                isGameResultsShowing = true;
                isWinnerEventExecuted = true;
                TLog.i(TAG, "_WINNER - setTableButtonsUI");
                setTableButtonsUI();
                List<GamePlayer> winnerList = new ArrayList<>();
                GamePlayer winner = new GamePlayer();
                winner.setAmount(msgEvent.getPrizeMoney());
                winner.setNick_name(msgEvent.getWinnerNickName());
                winnerList.add(winner);
                msgEvent.setPlayer(winnerList);
                winnerId = msgEvent.getWinnerId();
                if (((TableActivityRummy) mActivity).getActiveTableId().equalsIgnoreCase(tableId)) {
                    if ((mActivity != null) && (!mActivity.isFinishing())) {
                        if (winnerId != null && winnerId.equalsIgnoreCase(userData.getUserId())) {
                            VibrationManager.getInstance().vibrate(1);
                        } else if (RummyUtils.IS_LOSER_SOUND_ENABLED) {
                            VibrationManager.getInstance().vibrate(1);
                        }
                    }
                }
                // Both outcomes call handleShowPopUp; only the vibration above depends on whether
                // the user won.
                if (winnerId != null && winnerId.equalsIgnoreCase(userData.getUserId())) {
                    handleShowPopUp(msgEvent);
                } else {
                    handleShowPopUp(msgEvent);
                }
            } else if (eventName.equalsIgnoreCase("START_GAME")) {
                GAME_STARTED = true;
                // Time since GAME_SCHEDULE. If no schedule event came first, gameStartedStartTime
                // is 0 and the result is the whole epoch time in milliseconds.
                long gameStartTime = System.currentTimeMillis() - gameStartedStartTime;
                String mTablePosition = checkTableIdPosition(String.valueOf(msgEvent.getTableId()));
                String playerCount = "";
                String playerIds = "";
                HashMap<String, String> startGameInfo = new HashMap<>();
                startGameInfo.put("table_position", mTablePosition);
                startGameInfo.put("table_id", String.valueOf(msgEvent.getTableId()));
                startGameInfo.put("game_id", String.valueOf(msgEvent.getGameId()));
                startGameInfo.put("wait_time", String.valueOf(gameStartTime));
                if (mTableDetails != null) {
                    if (mTableDetails.getPlayers() != null) {
                        playerCount = String.valueOf(mTableDetails.getPlayers().size());
                        playerIds = mTableDetails.getListOfPlayerIds();

                    }
                    // Cost types containing "FUN" show the prize without the rupee sign and report
                    // a free game; all other types report a cash game.
                    if (!mTableDetails.getTableCost().contains("FUN")) {
                        mPrizeMoney.setText(mActivity.getString(R.string.rupee_symbol) + RummyUtils.formatRupeeEntry(msgEvent.getPrizeMoney()));
                        sendGameStartEndEvent(mGameId, msgEvent.getTableId(), mTableDetails.getTableType(), "cashGameStarted", mTableDetails.getBet());
                    } else if (mTableDetails.getTableCost().contains("FUN")) {
                        mPrizeMoney.setText(RummyUtils.formatRupeeEntry(msgEvent.getPrizeMoney()));
                        sendGameStartEndEvent(mGameId, msgEvent.getTableId(), mTableDetails.getTableType(), "freeGameStarted", mTableDetails.getBet());
                    }
                }
                startGameInfo.put("number_players", playerCount);
                startGameInfo.put("player_ids", playerIds);
                CommonMethods.sendRummyGraphDBEvents(mActivity, startGameInfo, String.valueOf(RummyGraphDBEvents.rummy_game_started));
                setGameStarted(true);
                isGameDescheduled = false;
                ((TableActivityRummy) mActivity).updateGameId(msgEvent.getTableId(), msgEvent.getGameId());
                mGameId = msgEvent.getGameId();
                RummyUtils.mGameId = mGameId;
                gameid_tourney_tv.setText("#" + mGameId);
                showView(mGameDeckLayout);
                hideView(mGameLogoIv);
                showHideView(false, mGameShecduleTv, false);
                if (mTableDetails != null && mTableDetails.getTableType().equalsIgnoreCase("PR_JOKER")) {
                    hideView(btn_leave_table_game_result);
                    if(!isTourneyTable()) {
                        hideView(last_game_layout_root);
                    }
                    hideView(ll_top_bar_prize_section);
                    hideView(divider_before_topbar_prize_section);
                } else {
                    hideView(btn_leave_table_game_result);
                    hideView(last_game_layout_root);
                    hideView(ll_top_bar_prize_section);
                    hideView(divider_before_topbar_prize_section);
                }

                dismissDialog(mLeaveDialog);

                game_id_tb.setText("#" + msgEvent.getGameId());
                isCardPicked = false;
                Date currentTime = Calendar.getInstance().getTime();
                String strstartgame = new SimpleDateFormat("yyyy-MM-dd kk:mm:ss").format(currentTime);
                PrefManagerTracker.saveString(getContext(), "startgame", "" + strstartgame);
                alTrackList.add("startgame");
                TLog.i("startgame", strstartgame + "Table id=" + tableId + " ");
                PrefManagerTracker.saveString(getContext(), "userid", "" + userData.getUserId());
                TLog.i("userid", userData.getUserId() + "Table id=" + tableId + " ");
                String text = mTableId.getText() + "";
                String shownTableId = text.replace("#", "");
                // The preference writes run 100 ms later on this thread's looper and read
                // getContext() then. If the fragment is detached by that point, the context can be
                // null.
                Handler handler = new Handler();
                handler.postDelayed(() -> PrefManagerTracker.saveString(getContext(), "tableid", "" + shownTableId), 100);
                TLog.i("tableId", shownTableId + "Table id=" + tableId + " ");
                // The game id is split on "-". For example, "48213-3" stores main "48213" and sub
                // "3"; an id with no dash stores sub "0".
                String mmainGameId = mGameId.split("-")[0];
                handler.postDelayed(() -> PrefManagerTracker.saveString(getContext(), "gameid", "" + mmainGameId), 100);
                TLog.i("gameid", mGameId + "Table id=" + tableId + " ");
                String[] gameIdArray = mGameId.split("-");
                if (gameIdArray.length > 1) {
                    String subgameid = gameIdArray[1];
                    handler.postDelayed(() -> PrefManagerTracker.saveString(getContext(), "subgameid", "" + subgameid), 100);
                    TLog.i("subGameId", gameIdArray[1] + "Table id=" + tableId + " ");

                } else {
                    handler.postDelayed(() -> PrefManagerTracker.saveString(getContext(), "subgameid", "0"), 100);
                    TLog.i("subGameId", "0" + "Table id=" + tableId + " ");
                }
            } else if (eventName.equalsIgnoreCase("GAME_END")) {
                if (mDropAndGoPlayer.isChecked()) {
                    if (mTableDetails != null && mTableDetails.getTableType().equalsIgnoreCase("PR_JOKER")) {
                        leaveTable();
                    }

                }
                if (mTableDetails != null) {
                    if (mTableDetails.getTableType().equalsIgnoreCase("PR_JOKER")) {
                        // On PR_JOKER the stored game id is blanked and the activity's copy of the
                        // details is refreshed, so the next game starts with no leftover id.
                        mTableDetails.setGameId("");
                        ((TableActivityRummy) mActivity).setTableDetailsList(mTableDetails);
                    }
                    if (!mTableDetails.getTableCost().contains("FUN")) {
                        sendGameStartEndEvent(mGameId, msgEvent.getTableId(), mTableDetails.getTableType(), "cashGameCompleted", mTableDetails.getBet());
                    } else if (mTableDetails.getTableCost().contains("FUN")) {
                        sendGameStartEndEvent(mGameId, msgEvent.getTableId(), mTableDetails.getTableType(), "freeGameCompleted", mTableDetails.getBet());
                    }
                }


                clearDiscards(tableId);
                hideView(clResumeGame);
                GAME_STARTED = false;
                hideResumeShadow();

                removeSeatingAnim();
                setShowPlayersJoinedMessage(msgEvent.is_waiting_for_players());
                Date currentTimeEnd = Calendar.getInstance().getTime();
                String strend = new SimpleDateFormat("yyyy-MM-dd kk:mm:ss").format(currentTimeEnd);
                Handler handlerend = new Handler();

                handlerend.postDelayed(() -> PrefManagerTracker.saveString(getContext(), "gameend", "" + strend), 100);

                alTrackList.add("gameend");
                TLog.i("gameend", strend + "Table id=" + tableId + " ");
                updateAutoPlayOnGameEnd();

                resetIamBackScreen();
                dismissToolTipView();
                hideJokerCardMsg();

                // These static fields are shared across tables, so a game ending on any table
                // clears them.
                RummyUtils.mTableCards = null;
                RummyUtils.mGameId = null;
                RummyUtils.mTableId = null;
                clearData();
                resetUserSeatingTimer();
                JSONObject jsonObject = new JSONObject();
                try {
                    jsonObject.put(RummyCommonEventTracker.Key_UserId, RummyPrefManager.getString(getContext(), "playerUserID", ""));
                    jsonObject.put(RummyCommonEventTracker.Key_game_type, tableType);
                    jsonObject.put(RummyCommonEventTracker.Key_bet, betAmount);

                    // An id of "N/A" is sent as an empty string in the tracker payload.
                    if (tableId.equalsIgnoreCase("N/A")) {
                        jsonObject.put(RummyCommonEventTracker.Key_table_id, "");
                    } else {
                        jsonObject.put(RummyCommonEventTracker.Key_table_id, tableId);
                    }
                    if (mGameId.equalsIgnoreCase("N/A")) {
                        jsonObject.put(RummyCommonEventTracker.Key_game_id, "");
                    } else {
                        jsonObject.put(RummyCommonEventTracker.Key_game_id, mGameId);
                    }

                    if (isTourneyTable()) {
                        jsonObject.put(RummyCommonEventTracker.Key_IsTourney, "yes");
                    } else {
                        jsonObject.put(RummyCommonEventTracker.Key_IsTourney, "no");
                    }

                    // The private flag is added only for cash tables. The tracker used below also
                    // depends on the same "cash" test.
                    if (table_cost_type != null && table_cost_type.toLowerCase().contains("cash")) {

                        if (is_private)
                            jsonObject.put(RummyCommonEventTracker.Key_Game_IsPrivate, true);
                        else
                            jsonObject.put(RummyCommonEventTracker.Key_Game_IsPrivate, false);
                    }

                } catch (Exception e) {
                    CommonMethods.logErrorForAll(TAG, e.getMessage(), "GAME_END event");
                }
                if (table_cost_type != null && table_cost_type.toLowerCase().contains("cash")) {
                    RummyCommonEventTracker.TrackCashGameCompletedEvent(jsonObject, getContext());
                } else {
                    RummyCommonEventTracker.TrackFreeGameCompletedEvent(jsonObject, getContext());
                }

            } else if (eventName.equalsIgnoreCase("TABLE_TOSS")) {
                clearRummyView();
                HashMap<String, String> tossEventgraphValue = new HashMap<>();
                tossEventgraphValue.put("table_id", tableId);
                tossEventgraphValue.put("game_id", mGameId);
                tossEventgraphValue.put("table_positon", String.valueOf(checkTableIdPosition(tableId)));
                CommonMethods.sendRummyGraphDBEvents(mActivity, tossEventgraphValue, String.valueOf(RummyGraphDBEvents.rummy_game_toss));
                mGameShecduleTv.setBackgroundResource(R.drawable.game_room_msg_bg);
                isGameDescheduled = false;
                isTossEventRunning = true;
                // From the toss until a turn update, the user cannot leave the table.
                canLeaveTable = false;
                unBlockUserView();
                resetUserSeatingTimer();
                hideView(players_join_status_layout);
                TLog.i(TAG, "Table id=" + tableId + " onMessageEvent: Not show count on toastsssss");
                hideView(secure_bottom_view);
                showView(bottom_actions);
                handleTossEvent(msgEvent);
            } else if (eventName.equalsIgnoreCase("SITTING_SEQ")) {
                hideView(mSplitContainerLayout);
                hideView(mDialogLayout);
                hideView(splitRejectedView);
                cancelTimer(mSplitInitiateTimer);
                TLog.i(TAG, "SITTING_SEQ - setTableButtonsUI");
                setTableButtonsUI();
                unBlockUserView();
                resetUserSeatingTimer();
                hideView(players_join_status_layout);
                TLog.i(TAG, "Table id=" + tableId + " onMessageEvent: Not show count on toastssddfd");
                hideView(secure_bottom_view);
                showView(bottom_actions);
                updateTableTypeView();

                hideTossAnimLayout();
                isGameDescheduled = false;
                resetAllPlayers();
                showView(mGameDeckLayout);
                hideView(mGameLogoIv);
                hideView(mReshuffleView);
                resetDealer();
                setDealerId(msgEvent.getDealerId());
                canLeaveTable = false;
                handleSittingSeqEvent(msgEvent);
                if (RummyUtils.IS_CARD_DEALING_AUDIO_ENABLED) {
                    if (((TableActivityRummy) mActivity).getActiveTableId().equalsIgnoreCase(tableId)) {
                        SoundPoolManager.getInstance().playSound(R.raw.card_distribute);
                    }
                }
            } else if (eventName.equalsIgnoreCase("SEND_DEAL")) {
                clearRummyView();
                HashMap<String, String> payload = new HashMap<String, String>();
                payload.put("deal_cards", msgEvent.getPlayingCardsInReadableFormat());
                payload.put("event_msg_id", msgEvent.getMsg_uuid());
                CommonMethods.sendRummyGraphDBEvents(mActivity, payload, String.valueOf(RummyGraphDBEvents.rummy_send_deal_event_received));

                // If the previous game's overlays are still showing when a new deal arrives, their
                // flags are reported for diagnosis.
                if (isPlacedShow || isOpponentShow || isMeldFragmentShowing || isSmartCorrectionShowing || isGameResultsShowing) {
                    HashMap<String, String> additionalInfo = new HashMap<String, String>();
                    additionalInfo.put("isPlacedShow", String.valueOf(isPlacedShow));
                    additionalInfo.put("isOpponentShow", String.valueOf(isOpponentShow));
                    additionalInfo.put("isMeldFragmentShowing", String.valueOf(isMeldFragmentShowing));
                    additionalInfo.put("isSmartCorrectionShowing", String.valueOf(isSmartCorrectionShowing));
                    additionalInfo.put("isGameResultsShowing", String.valueOf(isGameResultsShowing));
                    CommonMethods.sendRummyGraphDBEvents(mActivity, additionalInfo, String.valueOf(RummyGraphDBEvents.rummy_send_deal_event_additional_info));
                }

                unBlockUserView();
                resetUserSeatingTimer();

                isYourTurn = false;
                updateTurnEventsToGraphDb(false, "SEND_DEAL messageEvent");
                hideView(mReshuffleView);
                ((TableActivityRummy) mActivity).hideNavigationMenu();
                isTossEventRunning = false;
                isCardsDistributing = true;
                enableView(sortCards);
                showView(mGameDeckLayout);

                // Local copy of the field, taken before graceful reconnection can clear it. In the
                // non-graceful branch the field is written back unchanged. Once the field is set
                // to false it stays false for later deals until something else resets it.
                boolean canShowCardDistributeAnimation = this.canShowCardDistributeAnimation;
                TLog.i(TAG, "CARDS_ANIM TURN_EXTRATIME canShowCardDistributeAnimation = " + canShowCardDistributeAnimation);

                if (RummyUtils.IS_GRACEFUL_RECONNECTION) {
                    this.canShowCardDistributeAnimation = false;
                    TLog.i(TAG, "CARDS_ANIM Table id= " + tableId + " GRACEFUL - canShowCardDistributeAnimation = false");
                } else {
                    TLog.i(TAG, "CARDS_ANIM Table id= " + tableId + "canShowCardDistributeAnimation = " + this.canShowCardDistributeAnimation);
                    this.canShowCardDistributeAnimation = canShowCardDistributeAnimation;
                    TLog.i(TAG, "CARDS_ANIM TURN_EXTRATIME canShowCardDistributeAnimation" + this.canShowCardDistributeAnimation);
                }
                if (this.canShowCardDistributeAnimation) {
                    // Throttles the deal animation to one per second. A second SEND_DEAL inside
                    // that window returns here, so setUpPlayerCardsUI and the card-distributed
                    // metric below are skipped for it.
                    if (!givenTimeIsPassed(mLastTimeWhenCardsAnimated, 1000)) {
                        return;
                    }
                    TLog.i(TAG, "CARDS_ANIM Table id= " + tableId);
                    TLog.i(TAG, "CARDS_ANIM Table id= " + tableId + " animateCards for " + msgEvent.getTableId());
                    mLastTimeWhenCardsAnimated = SystemClock.elapsedRealtime();
                    animateCards(0, msgEvent);
                } else {
                    TLog.i(TAG, "Table id=" + tableId + " Calling send_deal handlesend deal");
                    handleSendDealEvent(msgEvent);
                }
                hideView(mGameLogoIv);

                // Runs after either the animated or the plain deal path, so every joined player
                // gets a cards UI.
                for (GamePlayer player : mJoinedPlayersList) {
                    setUpPlayerCardsUI(player);
                }
                String tablePosition = checkTableIdPosition(tableId);
                long time = System.currentTimeMillis() - gameStartedStartTime;
                HashMap<String, String> graphValue = new HashMap<>();
                graphValue.put("table_position", tablePosition);
                graphValue.put("table_id", String.valueOf(msgEvent.getTableId()));
                graphValue.put("game_id", String.valueOf(mGameId));
                // The wait time is attached only once per arming of the flag, because the flag is
                // cleared right after. The value is measured from GAME_SCHEDULE; if that event
                // never came, gameStartedStartTime is 0 and the value is the full epoch
                // milliseconds.
                if (allowWaitTimeForCardDistribution) {
                    graphValue.put("wait_time", String.valueOf(time));
                    TLog.i(TAG, "Table id=" + tableId + " rummy_card_distributed wait_time = " + time);
                }
                allowWaitTimeForCardDistribution = false;


                // Within 500 ms of a SEND_STACK, from any table because the timestamp is static,
                // the rummy_card_distributed event is not sent.
                if (SystemClock.elapsedRealtime() - mLastSendStackEvent > 500) {
                    CommonMethods.sendRummyGraphDBEvents(mActivity, graphValue, String.valueOf(RummyGraphDBEvents.rummy_card_distributed));
                }
            } else if (eventName.equalsIgnoreCase("SEND_STACK")) {
                unBlockUserView();
                // Read by SEND_DEAL through the 500 ms window check.
                mLastSendStackEvent = SystemClock.elapsedRealtime();
                resetUserSeatingTimer();
                ((TableActivityRummy) mActivity).hideNavigationMenu();
                isTossEventRunning = false;
                isCardsDistributing = true;
                disableView(sortCards);
                showView(mGameDeckLayout);
                hideView(mGameLogoIv);
                handleStackEvent(msgEvent);
            } else if (eventName.equalsIgnoreCase("GAME_RESULT")) {
                resetUserSeatingTimer();
                removeSeatingAnim();
                isSmartCorrectionShowing = false;
                hideView(mReshuffleView);
                userNotDeclaredCards = false;
                userDeclaredCardsOnOpponentShow = false;
                sendTurnUpdateMessage(false);
                ((TableActivityRummy) mActivity).closeSettingsMenu();
                handleGameResultsEvent(msgEvent);
                ((TableActivityRummy) mActivity).updateScoreBoard(tableId, msgEvent);

            } else if (eventName.equalsIgnoreCase("STACK_RESUFFLE")) {
                ((TableActivityRummy) mActivity).closeSettingsMenu();
                clearStacks();
                refreshStacks(msgEvent);

            } else if (eventName.equalsIgnoreCase("PRE_GAME_RESULT")) {
                hideJokerCardMsg();

                if (RummyUtils.IS_EXIT_TABLE_CHANGES_ENABLED)
                    canLeaveTable = true;
                hideView(clResumeGame);
                hideResumeShadow();
                isSmartCorrectionShowing = false;
                hideView(mReshuffleView);
                clearAnimationData();
                clearSelectedCards();
                mRummyView.removeViews();
                mRummyView.invalidate();
                resetAllGroupsCountUI();
                showView(mGameShecduleTv);
                TLog.i("TR-23484","Table Id= " + tableId+ " Inside handleEventResponse()->PRE_GAME_RESULT case-> hideDeclareBtn");
                hideView(mDeclareBtn);
                disableView(sortCards);
                disableUserOptions();

                // Assumes getPlayer returns an ArrayList; any other List type throws into the
                // outer catch. One player without a meld list marks the round as having undeclared
                // cards.
                ArrayList<GamePlayer> players = (ArrayList<GamePlayer>) msgEvent.getPlayer();
                if(players != null && players.size() > 0) {
                    for (GamePlayer player : players) {
                        if (player != null && player.getMeldList() == null) {
                            userNotDeclaredCards = true;
                            break;
                        }
                    }
                }
                sendTurnUpdateMessage(false);
                ((TableActivityRummy) mActivity).closeSettingsMenu();
                // The results are launched only if they are not already showing, so repeated
                // PRE_GAME_RESULT events do not stack screens.
                if (!isGameResultsShowing()) {
                    launchGameResultsFragment(msgEvent, false, true);
                }
            } else if (eventName.equalsIgnoreCase("VALID_SHOW")) {
                hideJokerCardMsg();
                resetUserSeatingTimer();
                hideView(mReshuffleView);
                ((TableActivityRummy) mActivity).closeSettingsMenu();
                ((TableActivityRummy) mActivity).hideAddGameLayout();
                removeGameResultFragment();

                canLeaveTable = false;
                isTossEventRunning = false;
                isCardsDistributing = false;
                opponentValidShow = true;
                String nickName = msgEvent.getNickName();
                // The player who showed gets the declare timeout from the event. Others get a meld
                // timer that uses meldTimeOut when it is set and non-empty, and otherwise the
                // table's meld timeout.
                if (msgEvent.getUserId() == Integer.parseInt(userData.getUserId())) {
                    showView(mClosedCard);
                    setUserOptionsOnValidShow();
                    showView(mGameShecduleTv);
                    startGameScheduleTimer(Integer.parseInt(RummyUtils.formatString(msgEvent.getMeld_Timeout())), true);
                } else {
                    showView(mClosedCard);

                    isPlacedShow = true;
                    isOpponentShow = true;
                    String message = String.format("%s placed a valid show,%s", nickName, " " + mActivity.getString(R.string.meld_success_msg) + " ");
                    String meldTimer = mTableDetails.getMeldTimeout();

                    // An empty meldTimeOut falls back to the table's value. A non-numeric result
                    // throws into the outer catch.
                    startMeldTimer(Integer.parseInt(RummyUtils.formatString(meldTimeOut != null && meldTimeOut.length() > 0 ? meldTimeOut : meldTimer)), message, mGameShecduleTv);
                }

                TLog.i("TR-23484","Table Id= " + tableId+ " Inside handleEventResponse()->VALID_SHOW case");
                // Only a player who still holds cards gets the declare button
                if (getTotalCards() > 0) {
                    makeShowButtonInvisible(mShowBtn);

                    hideResumeLayout(false);
                    TLog.i("TR-23484","Table Id= " + tableId+ " Inside handleEventResponse()->VALID_SHOW case->getTotalCards() > 0 -> showDeclareBtn");

                    showView(mDeclareBtn);
                    enableView(mDeclareBtn);
                    if (!((TableActivityRummy) mActivity).isIamBackShowing()) {
                        showDeclareHelpView();
                    }
                } else {
                    invisibleView(mDeclareBtn);
                    makeShowButtonInvisible(mShowBtn);
                    TLog.i(TAG, " VALID_SHOW - disableDropButton");
                    disableDropButton(mDropPlayer);
                    disableView(sortCards);
                }
            } else if (eventName.equalsIgnoreCase("SEND_SLOTS")) {
                TLog.i(TAG, "Table id=" + tableId + " Calling send_slots");
                unBlockUserView();
                slotCards = new ArrayList<>();
                slotCards.addAll(msgEvent.getTableCards().getCards());

                // Cards are restored on the I-am-back screen only when the slots match the dealt
                // cards exactly; otherwise only a log entry is written.
                if (CardComparison.areListsExactlyEqual(mDealStackPlayingCards, slotCards)) {
                    TLog.i("CardCompare", "+OK SEND_SLOT and SEND_DEAL are same");
                    setCardsOnIamBack(slotCards);
                } else {
                    TLog.i("CardCompare", "-ERR SEND_SLOT and SEND_DEAL are NOT same");
                }
                if (isPlacedShow || isOpponentShow) {
                    if (mMeldCardsView != null) {
                        TLog.i(TAG, "Table id=" + tableId + " 6509 mLatestCardState = " + mRummyView.getmLatestCardState());
                        MeldCard meldCard = new MeldCard();
                        meldCard.msgUuid = meldMsgUdid;
                        meldCard.tableId = tableId;
                        meldCard.meldGroup = getUpdatedCardGroups();
                        meldCard.dicardCard = getDiscardedCard();
                        meldCard.isValidShow = opponentValidShow;
                        meldCard.jokerCard = mJockerCard;
                        // After 750 ms the meld view is rebuilt from the current groups, so the
                        // slot cards restored above are in place first.
                        new Handler().postDelayed(new Runnable() {
                            @Override
                            public void run() {
                                TLog.d(TAG, " 35213 setMeldCardsView trigerred from send_slots");

                                setMeldCardsView(mMeldCardsView, meldCard);
                                TLog.d(TAG, " 35213 check meld trigerred from send_slots ");
                                checkMeld();
                            }
                        }, 750);
                    }
                }
            } else if (eventName.equalsIgnoreCase("SPLIT_STATUS")) {
                if (msgEvent.getSplit().equalsIgnoreCase("True")) {
                    if (isViewLifeCycleResumed() && mActivity != null) {
                        hideJokerCardMsg();
                        TLog.i(TAG,"SPLIT_STATUS - setTableButtonsUI");
                        setTableButtonsUI();
                        showSplitInitiatePopUp(msgEvent);
                    }
                }
            } else if (eventName.equalsIgnoreCase("SPLIT_RESULT")) {
                hideJokerCardMsg();
                TLog.i("SPLIT_TEST", "Table id=" + tableId + " SPLIT_RESULT received");
                canLeaveTable = true;
                TLog.i(TAG,"SPLIT_RESULT 1 - setTableButtonsUI");
                setTableButtonsUI();
                hideView(mDialogLayout);
                hideView(mSplitContainerLayout);
                cancelTimer(mSplitInitiateTimer);
                hideView(mReshuffleView);
                ((TableActivityRummy) mActivity).closeSettingsMenu();

                resetTimerInfo(mGameResultsView);
                isGameResultsShowing = true;
                isWinnerEventExecuted = true;
                TLog.i(TAG,"SPLIT_RESULT 2 - setTableButtonsUI");
                setTableButtonsUI();
                if (((TableActivityRummy) mActivity).getActiveTableId().equalsIgnoreCase(tableId)) {
                    if ((mActivity != null) && (!mActivity.isFinishing())) {
                        SoundPoolManager.getInstance().playSound(R.raw.winners);
                        VibrationManager.getInstance().vibrate(1);
                    }
                }

                List<GamePlayer> playerList = new ArrayList<>();
                // The split players become the event's player list before the results handling
                // below uses it.
                msgEvent.setPlayer(msgEvent.getSplitter().getPlayer());

                for (GamePlayer gamePlayer : msgEvent.getSplitter().getPlayer()) {
                    if (gamePlayer.getUser_id().equalsIgnoreCase(userData.getUserId())) {
                        gamePlayer.getAmount();
                    }
                }
                // The join-another-game popup appears only for cash tables that are not gold type,
                // and only while the view is resumed.
                if (table_cost_type != null && table_cost_type.toLowerCase().contains("cash")) {
                    if (mTableDetails != null && !mTableDetails.isCurrentTableGoldType()) {
                        if (isViewLifeCycleResumed()) {
                            removeGameResultFragment();
                            joinAnotherGame(msgEvent, getString(R.string.winner_congrats_pop_up_msg), "Congratulations");
                        }
                    }
                }
            } else if (eventName.equalsIgnoreCase("SPLIT_FALSE")) {
                TLog.i("SPLIT_TEST", "Table id=" + tableId + " SPLIT_FALSE received");
                String splitRejectedBy = msgEvent.getSplit();
                // The rejection counts as the user's own when the rejecter id matches the current
                // user id.
                boolean isRejectedByUser = (msgEvent.getSplit_rejected_user_id() != null && msgEvent.getSplit_rejected_user_id().equalsIgnoreCase(userData.getUserId())) ? true : false;
                canLeaveTable = true;
                removeGameResultFragment();
                showView(mDialogLayout);
                invisibleView(winnerView);
                invisibleView(searchGameView);
                hideView(mSplitContainerLayout);
                cancelTimer(mSplitInitiateTimer);
                // Rejected by someone else shows the popup with its flag true. No rejecter shows
                // it with false. Rejected by the user shows no popup. A null split value makes the
                // first test false, so the second test decides.
                if (msgEvent.getSplit() != null && splitRejectedBy.length() > 0 && !isRejectedByUser) {
                    showSplitRejectedPopUp(msgEvent, true);
                } else if (msgEvent.getSplit() == null || splitRejectedBy.length() == 0) {
                    showSplitRejectedPopUp(msgEvent, false);
                }
            } else if (eventName.equalsIgnoreCase("GAME_LOCK")) {
                clearRummyView();
                if (RummyUtils.IS_EXIT_TABLE_CHANGES_ENABLED)
                    canLeaveTable = false;
                if (!isGameStarted()) {
                    hideView(players_join_status_layout);
                } else {
                    hideView(players_join_status_layout);
                    TLog.i(TAG, "Table id=" + tableId + " onMessageEvent: Not show count on toastssss");

                }
                HashMap<String, String> graphValues = new HashMap<>();
                graphValues.put("table_id", tableId);
                graphValues.put("game_id", mGameId);
                graphValues.put("table_positon", String.valueOf(checkTableIdPosition(tableId)));
                CommonMethods.sendRummyGraphDBEvents(mActivity, graphValues, String.valueOf(RummyGraphDBEvents.rummy_game_lock));

            } else if (eventName.equalsIgnoreCase("tournament_eleminate")) {
                Date currentTimeDrop = Calendar.getInstance().getTime();
                String strDaysDrop = new SimpleDateFormat("yyyy-MM-dd kk:mm:ss").format(currentTimeDrop);
                PrefManagerTracker.saveString(getContext(), "eliminated", "" + strDaysDrop);
                alTrackList.add("eliminated");
                TLog.i("eliminated", strDaysDrop + "Table id=" + tableId + " ");
                TLog.i(TAG, "Table id=" + tableId + " Eliminating player ---------------------------------------------------------");
                clearSelectedCards();
                clearStacks();
                clearAnimationData();
                removeMeldCardsFragment();
                playerCards.clear();

                mRummyView.removeViews();
                mRummyView.invalidate();
                resetAllGroupsCountUI();
                mRummyView.setVisibility(View.INVISIBLE);
                isCardsDistributing = false;
                clearOtherPlayersData();
                clearData();
                if (levelTimer != null) {
                    levelTimer.cancel();
                }
                mGameShecduleTv.setText("You have been eliminated from this tournament");
                showView(mGameShecduleTv);

            } else if (eventName.equalsIgnoreCase("meld_fail")) {
                hideJokerCardMsg();
                resetUserSeatingTimer();
                removeSeatingAnim();
                updateOpenDeckOnMeldFail(msgEvent);
                cancelTimer(mGameScheduleTimer);
                if (meldTimer != null) {
                    meldTimer.cancel();
                    meldTimer = null;
                    showHideView(false, mGameShecduleTv, false);
                }
                String meldFailmsg = "";
                showView(mGameShecduleTv);
                String userNameStr = msgEvent.getNickName();
                // The player who made the invalid show gets the deck disabled and is called "You";
                // for everyone else the deck is enabled again.
                if (Integer.parseInt(userData.getUserId()) == msgEvent.getUserId()) {
                    userNameStr = "You";
                    disbaleDeckCards();
                } else {
                    enableDeckCards();
                }
                meldFailmsg = String.format("%s %s", userNameStr, "placed the invalid show");
                mGameShecduleTv.setText(meldFailmsg);
                invisibleView(game_start_tv_counter);
                handlePlayerDrop(msgEvent.getUserId());
                hideView(mClosedCard);
                // With "last game" ticked, or on tournaments, the queued events for this table are
                // cleared after the invalid show.
                if (mLastGamePlayer.isChecked() || isTourneyTable()) {
                    RummyApplication.getInstance().clearAllTableEvents(tableId);
                }
                isOpponentShow = false;

            } else if (eventName.equalsIgnoreCase("meld_sucess")) {
                hideJokerCardMsg();
                resetUserSeatingTimer();
                hideView(mReshuffleView);
                cancelTimer(meldTimer);
                invisibleView(mGameShecduleTv);

            } else if (eventName.equalsIgnoreCase("SHOW")) {
                hideJokerCardMsg();
                resetUserSeatingTimer();
                unBlockUserView();
                removeSeatingAnim();
                Date currentTimeShow = Calendar.getInstance().getTime();
                String strDaysshow = new SimpleDateFormat("yyyy-MM-dd kk:mm:ss").format(currentTimeShow);
                PrefManagerTracker.saveString(getContext(), "show", "" + strDaysshow);
                alTrackList.add("show");
                TLog.i("show", strDaysshow + "Table id=" + tableId + " ");
                TLog.i(TAG, "Table id=" + tableId + " Inside SHOW************************************");
                hideView(mReshuffleView);
                sendTurnUpdateMessage(false);
                ((TableActivityRummy) mActivity).closeSettingsMenu();
                // The show is skipped, and the data cleared, only when the hand is empty and the
                // user is neither waiting nor dropped; in every other case handleShowEvent runs.
                if (!(mRummyView.getmLatestCardCount() == 0 && (!(isUserWaiting || isUserDropped)))) {
                    handleShowEvent(msgEvent);
                } else {
                    clearData();
                }
            } else if (eventName.equalsIgnoreCase("autoplaystatus")) {

                // The first auto-play status after a deschedule is ignored. The flag is cleared in
                // both cases, so only one status is ever skipped.
                if (!isGameDescheduled) {
                    updateUserOnAutoPlay(msgEvent);
                }
                isGameDescheduled = false;

            } else if (eventName.equalsIgnoreCase("breakuptime")) {
                TLog.i("BreakUp", TAG + " this.mTourneyId = " + mTourneyId);
                TLog.i("BreakUp", TAG + " Table id = " + msgEvent.getTableId() + "  Tournament id --  " + msgEvent.getTournamentId());
                mGameShecduleTv.setText("Wait for the next level to start, your game begins after the break time.");
                showView(mGameShecduleTv);
            }
        } catch (Exception e) {
            CommonMethods.logErrorForAll(TAG, e.getMessage(), "handleEventResponse");

        }
    }



}
