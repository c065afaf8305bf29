package world.open.mode.fragments;
import android.os.CountDownTimer;
import android.os.SystemClock;
import android.view.Gravity;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.core.view.GravityCompat;
import androidx.drawerlayout.widget.DrawerLayout;
import java.util.HashMap;

import world.open.mode.CommonMethods.CommonMethods;
import world.open.mode.GameRoom.TableActivityRummy;
import world.open.mode.R;
import world.open.mode.RummyApplication;
import world.open.mode.api.OnResponseListener;
import world.open.mode.api.response.LoginResponse;
import world.open.mode.api.response.ShowEventResponse;
import world.open.mode.dialogs.TableConfirmationDialog;
import world.open.mode.event.RummyGraphDBEvents;
import world.open.mode.models.GameInfo;
import world.open.mode.models.SplitRequest;
import world.open.mode.models.TableDetails;
import world.open.mode.utils.CommonEventTracker;
import world.open.mode.utils.JsonUtils;
import world.open.mode.utils.RummyCommonEventTracker;
import world.open.mode.utils.RummyUtils;
import world.open.mode.utils.TLog;

public class TablesFragment extends BaseFragment implements View.OnClickListener, AdapterView.OnItemClickListener {
    private static final String TAG;
    private ImageView collapseTourneyInfo;
    private ImageView expandTourneyInfo;
    private LinearLayout tourney_expanded_layout;
    private DrawerLayout mDrawerLayout;
    private AppCompatActivity mActivity = null;
    private TableDetails mTableDetails;
    private String mCurrentTableSocketInfo;
    private CountDownTimer mGameScheduleTimer;
    private TableConfirmationDialog mLeaveDialog;
    private boolean isTourneyEnd;

    private boolean isTourneyBarVisible = false;
    public String tableId;
    public String mGameId = "";
    private String mTourneyId;

    private LoginResponse userData;
    private RummyApplication mApplication;

    // Declare close table related variables
    private boolean canLeaveTable = true;
    /*  last selected- click for close table*/
    private long mLastClickTimeForExitTable = 0;
    private long mDefaultTimeForExitTable = 2000;
    private boolean isCardsDistributing = false;
    public boolean isGameStarted = false;


    private boolean isTossEventRunning = false;

    public boolean isUserDropped = false;
    private boolean isUserPlacedValidShow = false;
    public boolean isMoveToOtherTable = false;
    private boolean isSwitchTable = false;


    private void handleExitTable() {
        try {
            closeSettingViewIfOpen();
            mApplication = RummyApplication.getInstance();
            if (mApplication != null) {
                userData = mApplication.getUserData();
            }
            String table_position = checkTableIdPosition(tableId);
            HashMap<String, String> eventParamsMap = new HashMap<>();
            eventParamsMap.put("table_position", table_position);
            eventParamsMap.put("table_id", tableId);
            eventParamsMap.put("game_id", mGameId);
            CommonMethods.sendRummyGraphDBEvents(mActivity, eventParamsMap, String.valueOf(RummyGraphDBEvents.rummy_leave_table_clicked));
            dismissQuickMenu();
            clearSelectedCard();
            if (isMoveToOtherTable) {
                // Returning here means no leave dialog appears while a move to another table is
                // pending, but the leave-click event above and the quick-menu and card-selection
                // clearing have already run.
                TLog.i(TAG, " prevent leaving the table while the user is waiting for joining on another table");
                return;
            }
            // The hand size drives which path is taken: with 13 or fewer cards the user may be
            // offered the leave dialog, while 14 cards means a card has been picked and not yet
            // discarded.
            int totalCards = getTotalCards();

            if (isTourneyTable()) { // Tourney Table
                if (null != tableId) { // table is alive
                    if (isTourneyEnd) {
                        onLeaveTableSuccess();
                    } else if (userData.isMiddleJoin() || (canLeaveTable && (totalCards <= 13))) {
                        showLeaveTourneyDialog();
                    } else {
                        // The message is chosen by the first true condition in this order: 14
                        // cards, toss running, cards distributing, valid show placed, otherwise
                        // the general info text. With 14 cards the pick-card message wins even if
                        // a toss is also flagged.
                        String leaveMsg = totalCards == 14 ? getString(R.string.leave_table_pick_card) : ((isTossEventRunning) ? getString(R.string.leave_table_toss) : (isCardsDistributing ? getString(R.string.leave_table_card_distribution) : (isUserPlacedValidShow) ? getString(R.string.leave_table_show) : getString(R.string.leave_table_info)));
                        showGenericGameRoomDialog(mActivity, leaveMsg);
                    }
                } else {
                    // With no table id there is nothing to leave on the server, so the activity is
                    // closed directly and the flag is set after finish.
                    mActivity.finish();
                    RummyUtils.is_coming_from_gameroom = true;
                }
            } else { // Non-tourney table
                // A user who has already dropped skips the card-count and state checks and always
                // gets the leave dialog.
                if(isUserDropped)
                {   TLog.i("MKK_DEV_TESTING","Table id="+tableId +" showLeaveTableDialog from line 3744 ");
                    showLeaveTableDialog(false);
                }
                else
                if (userData.isMiddleJoin() || (canLeaveTable && totalCards <= 13)) {
                    TLog.i("MKK_DEV_TESTING","Table id="+tableId +" showLeaveTableDialog from line 3748 ");
                    showLeaveTableDialog(false);
                } else {
                    String leaveMsg = totalCards == 14 ? getString(R.string.leave_table_pick_card) : ((isTossEventRunning) ? getString(R.string.leave_table_toss) : (isCardsDistributing ? getString(R.string.leave_table_card_distribution) : (isUserPlacedValidShow) ? getString(R.string.leave_table_show) : getString(R.string.leave_table_info)));
                    showGenericGameRoomDialog(mActivity, leaveMsg);
                }
            }
        } catch (NullPointerException e) {
            CommonMethods.logErrorForAll(TAG, e.getMessage(), "exit_btn clicked");
        }
    }

    /**
     * Expands or collapses the tourney info bar; the two arrow icons are kept opposite so exactly
     * one is visible, and the info event is sent only on expand.
     */
    private void animateTourneyInfo(boolean showTourneyInfo) {
        if (showTourneyInfo) {
            tourney_expanded_layout.setVisibility(View.VISIBLE);
            showView(collapseTourneyInfo);
            hideView(expandTourneyInfo);
            isTourneyBarVisible = true;
            HashMap<String, String> eventParamsMap = new HashMap<>();
            eventParamsMap.put("tourney_id", mTourneyId);
            CommonMethods.sendRummyGraphDBEvents(mActivity, eventParamsMap, String.valueOf(RummyGraphDBEvents.rummy_tournament_info));
        } else {
            tourney_expanded_layout.setVisibility(View.GONE);
            hideView(collapseTourneyInfo);
            showView(expandTourneyInfo);
            isTourneyBarVisible = false;
        }
    }

    private boolean isSplitRequested = false;

    /**
     * The split response is received here but ignored; the request is fire-and-forget from this
     * fragment's side.
     */
    private OnResponseListener splitListner = new OnResponseListener(ShowEventResponse.class) {
        @Override
        public void onResponse(Object response) {
        }
    };

    /**
     * The schedule timer is cancelled and the result screen removed before the split is sent, so
     * neither can act on the table while the split is pending.
     */
    private void requestSplit() {
        cancelTimer(mGameScheduleTimer);
        removeGameResultFragment();
        setTableButtonsUI();
        isSplitRequested = true;
        SplitRequest splitRequest = new SplitRequest();
        splitRequest.setTag("request");
        splitRequest.setUuid(RummyUtils.generateUuid());
        splitRequest.setTableId(tableId);
        splitRequest.setCommand("split");
        // userData must already be set, for example by handleExitTable; a null value throws here.
        splitRequest.setUserId(userData.getUserId());
        splitRequest.setNick_name(userData.getNickName());

        // Sent on the socket of this table, so with several tables open the split goes only to
        // this one.
        RummyApplication.getInstance().getMultiSocketService().sendRequestToEngine(mCurrentTableSocketInfo, JsonUtils.toJson(splitRequest), splitListner);

    }


    /*   setting for generic dialog for leaveTable on GameRoom screen*/

    public void showLeaveTableDialog(boolean isFromLeaveTable) {
        TLog.i("MKK_DEV_TESTING","Table id="+tableId +" showLeaveTableDialog is LeaveTableValue "+isFromLeaveTable);
        // Debounce: a second call within mDefaultTimeForExitTable (2000 ms) of the last accepted
        // one is rejected and only logged as an event. For example, clicks at 10000 ms and 11500
        // ms open one dialog; a click at 12100 ms is accepted again.
        if (!((TableActivityRummy) mActivity).givenTimeIsPassed(mLastClickTimeForExitTable, mDefaultTimeForExitTable)) {
            TLog.i("MKK_DEV_TESTING","Table id="+tableId +" showLeaveTableDialog + rummy_game_result_shown_leave_table_clicked_failure_because_time_limit_click");
            String table_position = checkTableIdPosition(tableId);
            HashMap<String, String> eventParamsMap = new HashMap<>();
            eventParamsMap.put("table_id", tableId);
            eventParamsMap.put("game_id", mGameId);
            eventParamsMap.put("table_positon",String.valueOf(table_position));

            CommonMethods.sendRummyGraphDBEvents(mActivity, eventParamsMap, String.valueOf(RummyGraphDBEvents.rummy_game_result_shown_leave_table_clicked_failure_because_time_limit_click));
            return;
        } else {
            // The timestamp is stored only when a click is accepted, so rejected clicks do not
            // extend the waiting window.
            mLastClickTimeForExitTable = SystemClock.elapsedRealtime();
        }
        if (isAdded()) {
            RummyCommonEventTracker.TrackButtonEvent(getContext(), RummyCommonEventTracker.Key_leaveTable, RummyCommonEventTracker.Key_GameRoomScreen);
        }
        TLog.i("MKK_DEV_TESTING","Table id="+tableId +" showLeaveTableDialog  IS_SWITCH_TABLE_FEATURE_ENABLED"+RummyUtils.IS_SWITCH_TABLE_FEATURE_ENABLED);
        if (RummyUtils.IS_SWITCH_TABLE_FEATURE_ENABLED) {
            // Points tables get special text: while a game runs, the message shows the first and
            // middle drop values, such as "20/40"; before a game, the dialog offers switch table
            // as well as exit.
            if (mTableDetails != null && RummyUtils.getVariantType(mTableDetails.getTableType()).equalsIgnoreCase("Points")) {
                if (isGameStarted()) {
                    GameInfo pointGameInfo = RummyUtils.getGameInfo(mTableDetails.getTableType());
                    String msgLeaveTableRunningGame = mActivity.getString(R.string.leave_table_msg_game_running);
                    // Drop values are joined as first/middle to replace the #point# placeholder.
                    String pointsValue = (pointGameInfo.getFirstDrop() + "/" + pointGameInfo.getMiddleDrop());
                    msgLeaveTableRunningGame = msgLeaveTableRunningGame.replace("#point#", pointsValue);
                    mLeaveDialog = new TableConfirmationDialog(mActivity, msgLeaveTableRunningGame, "Leave Table?", tableId,mGameId);
                } else {
                    mLeaveDialog = new TableConfirmationDialog(mActivity, mActivity.getString(R.string.switch_table_msg), "Leave Table?", tableId,mGameId);
                    // Switch and exit both leave the table; isSwitchTable records which was chosen
                    // so the later leave handling can act on it.
                    mLeaveDialog.setSwitchTableClickListener(v -> {
                        isSwitchTable = true;
                        if (null != tableId) { // when table is alive
                            leaveTable();
                        } else { // table id is null
                            onLeaveTableSuccess();
                        }
                    });
                    mLeaveDialog.setExitTableClickListener(v -> {
                        isSwitchTable = false;
                        if (null != tableId) { // when table is alive
                            if (isAdded()) {
                                CommonEventTracker.TrackButtonEvent(getContext(), CommonEventTracker.Key_leaveTableYes, CommonEventTracker.Key_GameRoomScreen);
                            }
                            leaveTable();
                        } else { // table id is null
                            onLeaveTableSuccess();
                        }
                    });
                }
            }  else if (isGameStarted() && mTableDetails != null) {
                String msgLeaveTableRunningGame = mActivity.getString(R.string.leave_table_msg_pools_deals_running_game);
                // On Cash_Cash tables the bet is shown with the rupee symbol, otherwise with an
                // "FC " prefix, in place of #bet#.
                msgLeaveTableRunningGame = mTableDetails.getTableCost().equalsIgnoreCase("Cash_Cash") ? msgLeaveTableRunningGame.replace("#bet#", (mActivity.getResources().getString(R.string.rupee_symbol) + mTableDetails.getBet())) : msgLeaveTableRunningGame.replace("#bet#", "FC " + mTableDetails.getBet());
                mLeaveDialog = new TableConfirmationDialog(mActivity, msgLeaveTableRunningGame, "Leave Table?", tableId,mGameId);
                mLeaveDialog.setButtonUIForPoolsDeals();

            }  else {
                mLeaveDialog = new TableConfirmationDialog(mActivity, mActivity.getString(R.string.leave_table_msg), "Leave Table?", tableId,mGameId);
            }
            mLeaveDialog.setYesClickListener((v) -> {
                if (isFromLeaveTable) {
                    String table_position = checkTableIdPosition(tableId);
                    HashMap<String, String> eventParamsMap = new HashMap<>();
                    eventParamsMap.put("table_id", tableId);
                    eventParamsMap.put("game_id", mGameId);
                    eventParamsMap.put("table_positon",String.valueOf(table_position));
                    CommonMethods.sendRummyGraphDBEvents(mActivity, eventParamsMap, String.valueOf(RummyGraphDBEvents.rummy_game_result_shown_leave_table_clicked_success));
                }
                isSwitchTable = false;
                isMoveToOtherTable = false;
                // The yes handler checks the button's text, because the same listener may be
                // attached to a view that is not labelled yes; anything else only dismisses.
                if (((AppCompatTextView) v).getText().toString().equalsIgnoreCase("yes")) {
                    if (null != tableId) {
                        if (isAdded()) {
                            CommonEventTracker.TrackButtonEvent(getContext(), CommonEventTracker.Key_leaveTableYes, CommonEventTracker.Key_GameRoomScreen);
                        }
                        leaveTable();
                    } else {
                        onLeaveTableSuccess();
                    }
                } else {
                    if (null != mLeaveDialog) {
                        mLeaveDialog.dismiss();
                    }
                }
            });

            // This listener also serves buttons whose text is "yes", so that text still triggers a
            // leave; views that are not text views, such as the close icon, only dismiss.
            mLeaveDialog.setNoAndCloseClickListener((view) -> {
                if (isFromLeaveTable) {
                    String table_position = checkTableIdPosition(tableId);
                    HashMap<String, String> eventParamsMap = new HashMap<>();
                    eventParamsMap.put("table_id", tableId);
                    eventParamsMap.put("game_id", mGameId);
                    eventParamsMap.put("table_positon",String.valueOf(table_position));
                    CommonMethods.sendRummyGraphDBEvents(mActivity, eventParamsMap, String.valueOf(RummyGraphDBEvents.rummy_game_result_shown_leave_table_no_clicked));
                }
                isSwitchTable = false;
                if (view instanceof AppCompatTextView) {
                    if (((AppCompatTextView) view).getText().toString().equalsIgnoreCase("yes")) {
                        if (null != tableId) {
                            if (isAdded()) {
                                CommonEventTracker.TrackButtonEvent(getContext(), CommonEventTracker.Key_leaveTableYes, CommonEventTracker.Key_GameRoomScreen);
                            }
                            leaveTable();
                        } else {
                            onLeaveTableSuccess();
                        }
                    } else {
                        if (null != mLeaveDialog) {
                            mLeaveDialog.dismiss();
                        }
                    }
                } else {
                    if (null != mLeaveDialog) {
                        mLeaveDialog.dismiss();
                    }
                }
            });
            mLeaveDialog.show();
        }else {
            // With the switch-table feature off, only the plain leave message is used, whatever
            // the variant or game state.
            TableConfirmationDialog leaveDialog = new TableConfirmationDialog(mActivity, mActivity.getString(R.string.leave_table_msg), "Leave Table?", tableId,mGameId);
            mLeaveDialog = leaveDialog;
            leaveDialog.setYesClickListener((v) -> {
                TLog.i("MKK_DEV_TESTING","Table id="+tableId +" showLeaveTableDialog setYesClickListene "+isFromLeaveTable);
                if (isFromLeaveTable) {
                    String table_position = checkTableIdPosition(tableId);
                    HashMap<String, String> eventParamsMap = new HashMap<>();
                    eventParamsMap.put("table_id", tableId);
                    eventParamsMap.put("game_id", mGameId);
                    eventParamsMap.put("table_positon",String.valueOf(table_position));
                    CommonMethods.sendRummyGraphDBEvents(mActivity, eventParamsMap, String.valueOf(RummyGraphDBEvents.rummy_game_result_shown_leave_table_clicked_success));
                }
                TLog.i("MKK_DEV_TESTING","Table id="+tableId +" showLeaveTableDialog Table Id value is  "+tableId);
                // Clearing isMoveToOtherTable here lets a later handleExitTable call proceed; the
                // no path leaves it unchanged.
                isMoveToOtherTable = false;
                if (null != tableId) {
                    if (isAdded()) {
                        RummyCommonEventTracker.TrackButtonEvent(getContext(), RummyCommonEventTracker.Key_leaveTableYes, RummyCommonEventTracker.Key_GameRoomScreen);
                    }
                    TLog.i("MKK_DEV_TESTING","Table id="+tableId +" Call Leave Table to Engine  "+tableId);
                    leaveTable();
                } else {
                    TLog.i("MKK_DEV_TESTING","Table id="+tableId +" Go to onLeaveTable Success  "+tableId);
                    onLeaveTableSuccess();
                }

            });

            leaveDialog.setNoAndCloseClickListener((view) -> {
                TLog.i("MKK_DEV_TESTING","Table id="+tableId +" showLeaveTableDialog setNoAndCloseClickListener "+isFromLeaveTable);
                if (isFromLeaveTable) {
                    String table_position = checkTableIdPosition(tableId);
                    HashMap<String, String> eventParamsMap = new HashMap<>();
                    eventParamsMap.put("table_id", tableId);
                    eventParamsMap.put("game_id", mGameId);
                    eventParamsMap.put("table_positon",String.valueOf(table_position));
                    CommonMethods.sendRummyGraphDBEvents(mActivity, eventParamsMap, String.valueOf(RummyGraphDBEvents.rummy_game_result_shown_leave_table_no_clicked));
                }
                leaveDialog.dismiss();
            });
            // Showing a dialog on a finishing activity would fail, so the show is skipped then.
            if (null != mActivity && !mActivity.isFinishing()) {
                if (null != mLeaveDialog) {
                    mLeaveDialog.show();
                }
            }
        }
    }

    /**
     * Uses the same 2000 ms debounce and click timestamp as the table dialog, so a tourney and a
     * table leave cannot open back to back.
     */
    public void showLeaveTourneyDialog() {

        if (!((TableActivityRummy) mActivity).givenTimeIsPassed(mLastClickTimeForExitTable, mDefaultTimeForExitTable)) {
            return;
        } else {
            mLastClickTimeForExitTable = SystemClock.elapsedRealtime();
        }
        mLeaveDialog = new TableConfirmationDialog(mActivity, mActivity.getString(R.string.leave_tournament_msg), mActivity.getString(R.string.leave_tournament_title), tableId,mGameId);
        mLeaveDialog.setYesClickListener((v) -> {

            // The yes event is sent after leaving starts, and it is sent on both paths, including
            // when the table id is null.
            if (null != tableId) {
                leaveTournament();
            } else {
                onLeaveTableSuccess();
            }
            HashMap<String, String> eventParamsMap = new HashMap<>();
            eventParamsMap.put("table_id", tableId);
            eventParamsMap.put("game_id", mGameId);
            eventParamsMap.put("tourney_id", mTourneyId);
            eventParamsMap.put("table_positon", String.valueOf(checkTableIdPosition(tableId)));
            CommonMethods.sendRummyGraphDBEvents(mActivity, eventParamsMap, String.valueOf(RummyGraphDBEvents.rummy_leave_tournament_yes_clicked));
        });

        mLeaveDialog.setNoAndCloseClickListener((view) -> {
            mLeaveDialog.dismiss();

            HashMap<String, String> eventParamsMap = new HashMap<>();
            eventParamsMap.put("table_id", tableId);
            eventParamsMap.put("game_id", mGameId);
            eventParamsMap.put("tourney_id", mTourneyId);
            eventParamsMap.put("table_positon", String.valueOf(checkTableIdPosition(tableId)));
            // The no button and the close icon dismiss alike, but they are logged as different
            // events; other view ids log nothing.
            if (view.getId() == R.id.no_btn) {
                CommonMethods.sendRummyGraphDBEvents(mActivity, eventParamsMap, String.valueOf(RummyGraphDBEvents.rummy_leave_tournament_no_clicked));
            } else if (view.getId() == R.id.popUpCloseBtn) {
                CommonMethods.sendRummyGraphDBEvents(mActivity, eventParamsMap, String.valueOf(RummyGraphDBEvents.rummy_leave_tournament_close));
            }
        });

        if (null != mActivity && !mActivity.isFinishing()) {
            if (null != mLeaveDialog) {
                mLeaveDialog.show();
            }
        }
    }

    private void toggleNavigationMenu() {
        dismissQuickMenu();
        clearSelectedCard();
        String table_position = checkTableIdPosition(tableId);
        HashMap<String, String> eventParamsMap = new HashMap<>();
        eventParamsMap.put("table_position", table_position);
        eventParamsMap.put("table_id", tableId);
        eventParamsMap.put("game_id", mGameId);
        //Drawer
        if (mDrawerLayout.isDrawerOpen(GravityCompat.END)) {
            mDrawerLayout.closeDrawer(Gravity.END, true);
        } else {
            mDrawerLayout.openDrawer(Gravity.END, true);
            HashMap<String, String> eventMap = new HashMap<>();
            eventMap.put("table_position", table_position);
            eventMap.put("table_id", tableId);
            eventMap.put("game_id", mGameId);
            // Both events carry the same position, table and game values; the clicked event uses
            // the first map and the loaded event uses the second.
            CommonMethods.sendRummyGraphDBEvents(mActivity, eventParamsMap, String.valueOf(RummyGraphDBEvents.rummy_menu_clicked));
            CommonMethods.sendRummyGraphDBEvents(mActivity, eventMap, String.valueOf(RummyGraphDBEvents.rummy_menu_loaded));
        }
    }
}
