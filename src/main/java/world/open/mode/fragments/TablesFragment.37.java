package world.open.mode.fragments;
import android.app.Dialog;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.CountDownTimer;
import android.os.SystemClock;
import android.view.View;
import android.view.Window;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.concurrent.TimeUnit;

import world.open.mode.CommonMethods.CommonMethods;
import world.open.mode.GameRoom.TableActivityRummy;
import world.open.mode.R;
import world.open.mode.RummyApplication;
import world.open.mode.api.requests.LeaveTableRequest;
import world.open.mode.api.requests.TournamentsDetailsRequest;
import world.open.mode.api.response.LoginResponse;
import world.open.mode.event.RummyGraphDBEvents;
import world.open.mode.models.EngineRequest;
import world.open.mode.models.Event;
import world.open.mode.models.GamePlayer;
import world.open.mode.models.TableDetails;
import world.open.mode.utils.JsonUtils;
import world.open.mode.utils.RummyUtils;
import world.open.mode.utils.SoundPoolManager;
import world.open.mode.utils.TLog;

public class TablesFragment extends BaseFragment
        implements View.OnClickListener, AdapterView.OnItemClickListener {

    private static final String TAG;
    private ImageView mClosedCard;
    public String tableId;
    public ArrayList<GamePlayer> mJoinedPlayersList;

    private LoginResponse userData;

    private Button mShowBtn;
    private Button mDeclareBtn;
    private Button mDropPlayer;
    private CheckBox mAutoDropPlayer;
    private Button sortCards;

    private AppCompatActivity mActivity = null;
    private BroadcastReceiver mBatteryReceiver;
    private TextView mGameShecduleTv;
    private FrameLayout mSplitContainerLayout;
    private RelativeLayout mDialogLayout;
    private View winnerView;
    private View searchGameView;
    private View splitRejectedView;
    private TableDetails mTableDetails;
    private boolean showPlayersJoinedMessage = false;
    public enum PLAYER_TURN {MY_TURN, OPPONENT_TURN, NOT_APPLICABLE};
    private boolean canLeaveTable = true;
    private long mDefaultTimeForRebuy = 2000;
    private long mLastClickTimeForRebuyClick = 0;
    public PLAYER_TURN mLastPlayerTurn = PLAYER_TURN.NOT_APPLICABLE;
    private boolean isCardsDistributing = false;
    public boolean isGameStarted = false;
    public boolean isPlacedShow = false;
    private boolean isTossEventRunning =false;
    private boolean isUserPlacedValidShow = false;
    private String mTourneyId;
    private String meldTimeOut = null;
    private boolean opponentValidShow = false;
    private String table_cost_type = "free";
    private String winnerId = "";
    public String mGameId = "";
    private CountDownTimer levelTimer;
    private boolean isTourneyEnd ;
    private CountDownTimer buyInTimerTourney;
    private String strIsTourneyTable = "";
    private String mCurrentTableSocketInfo;
    private String meldMsgUdid;
    private Dialog disqualifyDialog;

    private void showRebuyinDialog(final Event event, final boolean RebuyPopUpFromCloseApp) {
        TLog.i(TAG, " showRebuyinDialog - " + RebuyPopUpFromCloseApp);
        TLog.i("REBUY_ISSUE", TAG + " 12999 showRebuyinDialog - " + RebuyPopUpFromCloseApp);
        // Any earlier rebuy countdown is cancelled first, so that two timers cannot both run out
        // and each clear the table and end the tourney.
        if(buyInTimerTourney != null){
            buyInTimerTourney.cancel();
        }
        // An open rebuy dialog is replaced rather than stacked, so only one rebuy prompt is ever
        // visible and the field always points at the dialog being shown.
        if(rebuyinDialog != null && rebuyinDialog.isShowing())
        {
            rebuyinDialog.dismiss();
            rebuyinDialog = null;
        }
        rebuyinDialog = new Dialog(mActivity, R.style.DialogTheme);
        rebuyinDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        rebuyinDialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        rebuyinDialog.setContentView(R.layout.dialog_leave_table_new);
        rebuyinDialog.setCanceledOnTouchOutside(false);
        final TextView dialog_msg_tv = (TextView) rebuyinDialog.findViewById(R.id.dialog_msg_tv);
        AppCompatTextView btn_yes = (AppCompatTextView) rebuyinDialog.findViewById(R.id.yes_btn);
        AppCompatTextView btn_no = (AppCompatTextView) rebuyinDialog.findViewById(R.id.no_btn);
        AppCompatImageView popUpCloseBtn = (AppCompatImageView) rebuyinDialog.findViewById(R.id.popUpCloseBtn);
        final String message = "As you do not have sufficient chips for next game,you have to rebuy. "
                + event.getBuyin_amount() + " cash chips will be deducted. Please click YES to rebuy.";
        long timeForRebuy;
        try {

            // A decimal timeout is read two ways: on the app-close path the fractional seconds are
            // kept, e.g. "12.5" gives 12500 ms; otherwise the fraction is cut, so "12.5" gives
            // 12000 ms. Only the app-close path also takes the tournament id from the event.
            if(event.getMeldTimeOut().contains(".")) {
                    if (RebuyPopUpFromCloseApp) {
                        mTourneyId = event.getTournamentId();
                        timeForRebuy = (long) (Float.parseFloat(event.getMeldTimeOut()) * 1000);
                    }else {
                        int second = Integer.parseInt(event.getMeldTimeOut().split("\\.")[0]);
                        timeForRebuy = second * 1000;
                    }
                } else {
                    int second = Integer.parseInt(event.getMeldTimeOut());
                    timeForRebuy = second * 1000;
                }
            } catch (Exception e){
                TLog.i("Invalid time event","Table id=" + tableId + " " + event.toString());
                // Fallback when parsing fails: the raw value is taken as milliseconds, not
                // seconds, so "30" would give a 30 ms timer. If the timeout cannot be parsed as a
                // float at all, this line throws out of the method.
                timeForRebuy = (long) Math.abs(Float.parseFloat(event.getMeldTimeOut()));
                CommonMethods.logErrorForAll(TAG, e.getMessage(),"showRebuyinDialog " + event.toString());
            }
            TLog.i(TAG, "Table id=" + tableId + " rebuy timer time = " + timeForRebuy);
            // Ticks once a second and rewrites the message with the seconds left; the timer is
            // started even when the dialog is never shown below because the activity is finishing.
            buyInTimerTourney = new CountDownTimer(timeForRebuy, 1000) {
            @Override
            public void onTick(long millisUntilFinished) {
                long timeLeft = TimeUnit.MILLISECONDS.toSeconds(millisUntilFinished);
                dialog_msg_tv.setText(message+"\nYou have "+timeLeft+" seconds left.");
            }
            @Override
            public void onFinish() {
                // On timeout the local hand and table state are cleared before the dialogs close,
                // and the tourney is marked ended; no leave request is sent here, unlike the NO
                // button.
                clearData();
                clearSelectedCards();
                clearStacks();
                clearOtherPlayersData();

                try {
                    // Dismissing a dialog on a finishing activity can throw, so the dialog work is
                    // guarded and any failure is only logged, letting the timeout event below
                    // still be sent.
                    if (mActivity != null && !mActivity.isFinishing()
                            && rebuyinDialog != null) {
                        if(levelTimer != null){
                            levelTimer.cancel();
                        }
                        if(disqualifyDialog != null){
                            disqualifyDialog.dismiss();
                            disqualifyDialog = null;
                        }
                        rebuyinDialog.dismiss();
                    }
                } catch (IllegalArgumentException e1) {
                    CommonMethods.logErrorForAll(TAG, e1.getMessage(),"buyInTimerTourney 1");
                } catch (Exception e) {
                    CommonMethods.logErrorForAll(TAG, e.getMessage(),"buyInTimerTourney 2");
                }
                HashMap<String, String> data = new HashMap<>();
                data.put("table_id",tableId);
                data.put("game_id", mGameId);
                data.put("tourney_id", event.getTournamentId());
                data.put("table_position", RummyUtils.checkTableIdPosition(event.getTableId()));
                CommonMethods.sendRummyGraphDBEvents(mActivity,data,String.valueOf(RummyGraphDBEvents.rummy_tournament_rebuy_timeout));
                isTourneyEnd = true;
                TLog.i("REBUY_ISSUE", TAG + " 13083 buyInTimerTourney finished ");
            }
        }.start();

        btn_yes.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                TLog.i("REBUY_ISSUE", TAG + " 13092 showRebuyinDialog yes clicked");
                TLog.i(TAG, "Table id=" + tableId + "  showRebuyinDialog yes clicked ");
                // Debounces the YES button: clicks within mDefaultTimeForRebuy (2000 ms) of the
                // last accepted click are ignored, so one rebuy request goes out per tap burst.
                if (!((TableActivityRummy)mActivity).givenTimeIsPassed(mLastClickTimeForRebuyClick, mDefaultTimeForRebuy)) {
                    return;
                }
                // The click time is stored before the request is sent, so a second tap during
                // sending is already blocked.
                mLastClickTimeForRebuyClick = SystemClock.elapsedRealtime();
                doRebuyin(event,RebuyPopUpFromCloseApp);
                if(buyInTimerTourney != null){
                    buyInTimerTourney.cancel();
                }
                if(disqualifyDialog != null){
                    disqualifyDialog.dismiss();
                    disqualifyDialog =null;
                }
                rebuyinDialog.dismiss();
                HashMap<String, String> data = new HashMap<>();
                data.put("table_id",tableId);
                data.put("game_id",mGameId);
                data.put("tourney_id", event.getTournamentId());
                CommonMethods.sendRummyGraphDBEvents(mActivity,data,String.valueOf(RummyGraphDBEvents.rummy_tournament_rebuy_yes_clicked));
            }
        });
        btn_no.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                TLog.i("REBUY_ISSUE", TAG + " 13120 showRebuyinDialog no clicked");
                TLog.i(TAG, "Table id=" + tableId + "  showRebuyinDialog no clicked ");

                if(buyInTimerTourney != null){
                     buyInTimerTourney.cancel();
                 }
                clearData();
                clearSelectedCards();
                clearStacks();
                clearOtherPlayersData();
                rebuyinDialog.dismiss();
                isTourneyEnd = true;
                // The leave request is only sent when a table id is known; the local state above
                // is cleared either way.
                if(tableId != null) {
                    leaveTournament();
                }
                HashMap<String, String> data = new HashMap<>();
                data.put("table_id",tableId);
                data.put("game_id", mGameId);
                data.put("tourney_id", event.getTournamentId());
                CommonMethods.sendRummyGraphDBEvents(mActivity,data,String.valueOf(RummyGraphDBEvents.rummy_tournament_rebuy_no_clicked));
            }
        });

        popUpCloseBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Closing with the X only hides the dialog; the countdown keeps running, so the
                // timeout path still fires later.
                rebuyinDialog.dismiss();
                HashMap<String, String> data = new HashMap<>();
                data.put("table_id",tableId);
                data.put("game_id", mGameId);
                data.put("tourney_id", event.getTournamentId());
                CommonMethods.sendRummyGraphDBEvents(mActivity,data,String.valueOf(RummyGraphDBEvents.rummy_tournament_rebuy_close));
            }
        });

        if (mActivity != null && !mActivity.isFinishing()) {
            rebuyinDialog.show();
            TLog.i("REBUY_ISSUE", TAG + " 13159 rebuyinDialog show");
        }
    }
    Dialog rebuyinDialog;
    /**
     * Sends a tournament_rebuyin request to the engine on this table's socket. On the app-close
     * path the tournament id and message uuid come from the event, reusing the server's uuid;
     * otherwise the stored tourney id and a fresh uuid are used.
     */
    private void doRebuyin(Event event,Boolean rebuyFromAppClose) {
        try {
            TLog.i("REBUY_ISSUE", TAG + " 13166 doRebuyin event = " + event.getEventName());
            TournamentsDetailsRequest tournamentsDetailsRequest = new TournamentsDetailsRequest();
            tournamentsDetailsRequest.setTag("request");
            tournamentsDetailsRequest.setCommand("tournament_rebuyin");
            if(!rebuyFromAppClose)
            {
                tournamentsDetailsRequest.setTournament_id(mTourneyId);
                tournamentsDetailsRequest.setUuid(RummyUtils.generateUuid());
            }else {
                tournamentsDetailsRequest.setTournament_id(event.getTournamentId());
                tournamentsDetailsRequest.setUuid(event.getMsg_uuid());
            }
            tournamentsDetailsRequest.setAmount(event.getValue_rake());
            tournamentsDetailsRequest.setLevel(event.getTo_level());

            try {
                RummyApplication.getInstance().getMultiSocketService().sendRequestToEngine
                        (mCurrentTableSocketInfo, JsonUtils.toJson(tournamentsDetailsRequest),rebuyinListener);
            } catch (Exception e) {
                Toast.makeText(mActivity.getApplicationContext(),
                        R.string.error_restart, Toast.LENGTH_SHORT).show();
                CommonMethods.logErrorForAll(TAG, e.getMessage(), "doRebuyin 1");
            }
        } catch (Exception e){
            CommonMethods.logErrorForAll(TAG,e.getMessage(),"doRebuyin 2");
        }
    }


    private void leaveTournament() {
        // leave current tournament
        if(RummyApplication.getInstance().getJoinedTableIds().size() == 1) {
            ((TableActivityRummy)mActivity).setIsBackPressed(true);
        }
        showLoadingDialog(mActivity);
        LeaveTableRequest leaveTableRequest = new LeaveTableRequest();
        leaveTableRequest.setTag("request");
        leaveTableRequest.setEventName("leave_tournament");
        leaveTableRequest.setUuid(RummyUtils.generateUuid());
        leaveTableRequest.setTournament_id(mTourneyId);
        try {
            RummyApplication.getInstance().getMultiSocketService().sendRequestToEngine
                    (mCurrentTableSocketInfo, JsonUtils.toJson(leaveTableRequest),leaveTableListner);

        } catch (Exception e) {
            CommonMethods.logErrorForAll(TAG, e.getMessage(), "leaveTournament");
        }
    }
    /**
     * Handles a valid show. If the current user placed it, only their show options are set and the
     * stored meld request is kept. For an opponent's show, the player is moved into the meld
     * phase: leaving is blocked, toss and dealing flags are cleared and the meld timer is started.
     */
    private void doMeldTemp(EngineRequest engineRequest) {
        TLog.i(TAG, "doMeldTemp() called with: engineRequest = [" + engineRequest + "]");
        TLog.i("TR-23484","Table Id= " + tableId + " Inside doMeldTemp()");
            ((TableActivityRummy) mActivity).closeSettingsMenu();
            String successUserId = engineRequest.getSucessUserId();
            String successUserName = engineRequest.getSucessUserName();
            if (successUserId != null && successUserName != null) {
                if (successUserId.equalsIgnoreCase(userData.getUserId())) {
                    showView(mClosedCard);
                    setUserOptionsOnValidShow();
                    return;
                } else {
                    showView(mClosedCard);
                    meldTimeOut = engineRequest.getTimeout();
                    opponentValidShow = true;

                    if (((TableActivityRummy) mActivity).getActiveTableId()
                            .equalsIgnoreCase(tableId))
                    {
                        // The meld sound plays only for the table currently on screen, so
                        // background tables stay silent.
                        SoundPoolManager.getInstance().playSound(R.raw.meld);
                    }

                    ((TableActivityRummy) mActivity).dismissScoreBoard();
                    ((TableActivityRummy) mActivity).hideAddGameLayout();
                    removeGameResultFragment();
                    canLeaveTable = false;
                    isPlacedShow = true;
                    isTossEventRunning = false;
                    isCardsDistributing =false;
                    meldMsgUdid = engineRequest.getMsg_uuid();

                    // The timeout is passed through formatString before parsing; a value that
                    // still is not an integer throws out of this method.
                    startMeldTimer(Integer.parseInt(RummyUtils.formatString(
                            engineRequest.getTimeout())),
                            String.format("%s placed a valid show,%s", successUserName, " "
                                    + mActivity.getString(R.string.meld_success_msg) + " "),
                            mGameShecduleTv);

                    // With cards in hand the player only needs to declare, so the show button is
                    // hidden and declare is enabled; this branch returns early and so keeps the
                    // stored meld request.
                    if (getTotalCards() > 0) {
                                makeShowButtonInvisible(mShowBtn);
                                hideResumeLayout(false);
                                TLog.i("TR-23484","Table Id= " + tableId + " Inside doMeldTemp()-> getTotalCards() > 0 -> showDeclareBtn");
                                showView(mDeclareBtn);
                                enableView(mDeclareBtn);
                                if (!((TableActivityRummy) mActivity).isIamBackShowing()) {
                                    showDeclareHelpView();
                                }
                                return;
                    } else {
                                hideResumeLayout(false);
                                TLog.i("TR-23484","Table Id= " + tableId + " Inside doMeldTemp()-> showDeclareBtn");
                                showView(mDeclareBtn);
                                showView(mShowBtn);
                                mShowBtn.setEnabled(true);
                                makeShowButtonInvisible(mShowBtn);
                                TLog.i(TAG, " doMeldTemp - disableDropButton");
                                disableDropButton(mDropPlayer);
                                hideView(mAutoDropPlayer);
                                disableView(sortCards);
                    }
                }
            }
        // The stored meld request is cleared only when neither return above was taken, including
        // when the success user id or name is null.
        RummyUtils.setMeldRequest(null);
    }

    private boolean isTourneyTable() {
        return strIsTourneyTable.equalsIgnoreCase("yes");
    }

    private void handleShowPopUp(Event event) {

        // mTableDetails is read here before the null check below, so that check does not guard
        // this call.
        hideWinnerView(mDialogLayout, winnerView, searchGameView, splitRejectedView, mSplitContainerLayout,table_cost_type,
                mTableDetails.isCurrentTableGoldType());

        // The play-again prompt is offered only for cash tables that are not gold type, worded by
        // whether this user is the recorded winner.
        if (table_cost_type != null && table_cost_type.toLowerCase().contains("cash")) {
            if (mTableDetails != null && !mTableDetails.isCurrentTableGoldType()) {

                if (winnerId != null && winnerId.equalsIgnoreCase(userData.getUserId())) {
                    joinAnotherGame(event, "You won the game.\nDo you want to play another game?",
                            "Congratulations!");
                } else {
                    joinAnotherGame(event, "The game is over.\nWould you like to play again?", "");
                }
            }
        }
    }

    @Override
    public void onAttach(Context activity) {
        super.onAttach(activity);
        this.mActivity = (AppCompatActivity) activity;
        TLog.i(TAG, "Table id=" + tableId + " onattach call lobby bragment");
    }

    @Override
    public void onDetach() {
        super.onDetach();
        TLog.i(TAG, "Table id=" + tableId + " on detach call lobby bragment");
    }

    @Override
    public void onPause() {
        // The last turn is reset on pause, so the next turn event after resuming is treated as
        // new.
        mLastPlayerTurn = PLAYER_TURN.NOT_APPLICABLE;
        if (RummyUtils.SHOW_BATTERY_LEVEL) {
            closeNetworkBatteryThread();
        }
        disableHearBeatTimer();
        super.onPause();
    }

    @Override
    public void onStop() {
        dismissQuickMenu();
        clearSelectedCard();
        if (RummyUtils.SHOW_BATTERY_LEVEL) {
            closeNetworkBatteryThread();
            // The battery receiver is unregistered only while battery display is on; if the flag
            // changes between register and stop, the receiver is left registered.
            if (mBatteryReceiver != null && mActivity != null) {
                mActivity.unregisterReceiver(mBatteryReceiver);
            }
        }

        super.onStop();
    }

    public boolean isGameStarted() {
        return isGameStarted;
    }

    public void setGameStarted(boolean gameStarted) {
        isGameStarted = gameStarted;
    }
    public boolean isShowPlayersJoinedMessage() {
        return showPlayersJoinedMessage;
    }

    public void setShowPlayersJoinedMessage(boolean showPlayersJoinedMessage) {
        this.showPlayersJoinedMessage = showPlayersJoinedMessage;
    }

    public Boolean isUserPlacedValidShow() {
        return isUserPlacedValidShow;
    }

    /**
     * Drop and move are allowed only with more than two joined players and at least two of them
     * not dropped; e.g. 4 joined with 2 dropped gives true, 3 joined with 2 dropped gives false.
     */
    private Boolean checkPlayersConditionForDropAndMoveCondition(){

        if(mJoinedPlayersList.size() > 2 && (mJoinedPlayersList.size() - getInActivePlayersInTable()) >= 2){
            return true;
        }
        return false;
    }

    private int getInActivePlayersInTable(){
        int count = 0;
        for(GamePlayer player : mJoinedPlayersList){
            if(player.isDropped()){
                count++;
            }
        }
        return count;
    }
}
