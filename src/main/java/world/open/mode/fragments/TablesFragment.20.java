package world.open.mode.fragments;
import android.content.Intent;
import android.os.CountDownTimer;
import android.os.Handler;
import android.os.Looper;
import android.view.View;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import world.open.mode.CommonMethods.CommonMethods;
import world.open.mode.GameRoom.TableActivityRummy;
import world.open.mode.R;
import world.open.mode.RummyApplication;
import world.open.mode.api.response.LoginResponse;
import world.open.mode.event.RummyGraphDBEvents;
import world.open.mode.models.EngineRequest;
import world.open.mode.models.JoinedTable;
import world.open.mode.models.PlayingCard;
import world.open.mode.models.TableDetails;
import world.open.mode.utils.RummyUtils;
import world.open.mode.utils.SoundPoolManager;
import world.open.mode.utils.TLog;
import world.open.mode.view.PlayingCardView;
import world.open.mode.view.RummyViewGameRoom;

public class TablesFragment extends BaseFragment implements View.OnClickListener, AdapterView.OnItemClickListener
{

    private static final String TAG = TablesFragment.class.getSimpleName();
    public String tableId;
    public String mGameId = "";
    public boolean isPlacedShow = false;
    private RummyViewGameRoom mRummyView;
    private AppCompatActivity mActivity = null;
    private TableDetails mTableDetails;
    private ArrayList<PlayingCard> mSelectedCards;
    private List<PlayingCardView> playerCards;
    private ArrayList<ArrayList<PlayingCard>> mMeldGroupList;

    private boolean canLeaveTable = true;
    private boolean isCardsDistributing = false;
    private boolean isSmartCorrectionShowing = false;
    private boolean isTossEventRunning = false;
    private boolean isUserPlacedValidShow = false;
    private boolean is_private = false;
    private String club_name = "";

    private ImageView mClosedCard;
    private FrameLayout mSubFragment;
    private FrameLayout mSplitContainerLayout;
    private RelativeLayout mDialogLayout;

    //check if validshow
    private String meldMsgUdid;
    private String meldTimeOut = null;
    private boolean opponentValidShow = false;
    private String table_cost_type = "free";

    private TextView mGameShecduleTv, mTableId;
    private Button mDropPlayer;
    private Button mShowBtn;
    private TextView user_bal_tv;
    private LoginResponse userData;
    private Button sortCards;
    private CheckBox mAutoDropPlayer;
    private String mTourneyId;
    private View searchGameView;
    private View winnerView;
    private View splitRejectedView;

    private View mMeldCardsView;
    private View mSmartCorrectionView;

    private CountDownTimer mWrongMeldTimer;
    private CountDownTimer mGameScheduleTimer;
    private long mSmartCorrectionTimerFinished;

    private View mGameResultsView;
    private Button mDeclareBtn;
    private TextView mWrongMeldTv;

    private PlayingCard mJockerCard;

    /**
     * Dispatches one engine request from the game socket. A request for another table id can only
     * act when it is "request_join_table"; every other command is handled only when its table id
     * matches this fragment's tableId. Any exception, including a null table id or command, is
     * caught and logged, so a malformed request never reaches the caller.
     */
    public void handleEngineRequestResponse(String socketInfo, EngineRequest engineRequest)
    {
        try
        {
            // Comparison is case-insensitive and calls getTableId() without a null check; a null
            // table id throws here and lands in the catch block.
            if (!engineRequest.getTableId().equalsIgnoreCase(tableId))//different table engine request notes while playing ( not handled in active table)
            {
                if (engineRequest.getCommand().equalsIgnoreCase("request_join_table"))
                {
                    TLog.i("MKK_DEV_TESTING","Table id="+tableId+" request_join_table received in Tables Fragment");
                    Intent intent = new Intent(RummyUtils.RUMMY_GRAPH_DB_EVENTS_FILTER);
                    intent.putExtra("graph_event_name", "request_join_table");
                    HashMap<String, String> graph_event_map = new HashMap<>();
                    graph_event_map.put("old_table_Id", engineRequest.getOld_table_id());
                    graph_event_map.put("new_table_Id", engineRequest.getTableId());
                    intent.putExtra("graph_event_map", graph_event_map);
                    LocalBroadcastManager.getInstance(mActivity).sendBroadcast(intent);
                    // Tournament move: the request belongs to the same tourney as this fragment,
                    // so this table is torn down and its joined-table entry is re-pointed at the
                    // new table id rather than adding a second entry.
                    if (mTourneyId != null && mTourneyId.equalsIgnoreCase(engineRequest.getTournament_id()))
                    {
                        TLog.i("MKK_DEV_TESTING","Table id="+tableId+" request_join_table received  line no 5369");
                        // The board, groups, result and meld overlays and all card lists are
                        // cleared before the swap, so the new table starts with no cards or groups
                        // left from this one.
                        resetAllPlayers();
                        resetDealer();
                        mRummyView.removeViews();
                        mRummyView.invalidate();
                        resetAllGroupsCountUI();
                        removeGameResultFragment();
                        removeMeldCardsFragment();
                        mSelectedCards.clear();
                        playerCards.clear();
                        mMeldGroupList.clear();
                        clearData();

                        List<JoinedTable> list = RummyApplication.getInstance().getJoinedTableIds();
                        // Only the first entry whose tourney id matches is updated; the break
                        // leaves any later matching entries untouched.
                        for (JoinedTable table : list)
                        {
                            if (!table.getTourneyId().equalsIgnoreCase(engineRequest.getTournament_id())) continue;
                            table.setTabelId(engineRequest.getTableId());
                            table.setGameSocketInfo(socketInfo);
                            table.setTourney(true);
                            RummyApplication.getInstance().updateJoinedTableWithTournamentID(table);
                            break;
                        }
                        // updateFragment is posted to the main looper so the fragment swap runs on
                        // the UI thread after this handler returns, even when the request arrives
                        // on a socket thread.
                        new Handler(Looper.getMainLooper()).post(() -> {
                            TLog.i("MKK_DEV_TESTING","Table id="+tableId+" 5328 updateFragment");
                            ((TableActivityRummy) mActivity).updateFragment(
                                    tableId,
                                    engineRequest.getTableId(),
                                    "tournament",
                                    engineRequest.getTournament_id(),
                                    is_private,
                                    club_name, socketInfo);
                        });
                    }
                    else if (engineRequest.getOld_table_id() != null && engineRequest.getOld_table_id().equalsIgnoreCase(tableId))
                    {
                        TLog.i("Gracefull", "Table id=" + tableId + " TF 4902 line oldTableId = " + engineRequest.getOld_table_id());
                        resetAllPlayers();
                        resetDealer();
                        mRummyView.removeViews();
                        mRummyView.invalidate();
                        resetAllGroupsCountUI();
                        removeGameResultFragment();
                        removeMeldCardsFragment();
                        mSelectedCards.clear();
                        playerCards.clear();
                        mMeldGroupList.clear();
                        clearData();

                        List<JoinedTable> list = RummyApplication.getInstance().getJoinedTableIds();
                        for (JoinedTable table : list)
                        {
                            // getTabelId() is dereferenced for every entry; a joined table with a
                            // null id throws and aborts the whole request.
                            if (!table.getTabelId().equalsIgnoreCase(engineRequest.getOld_table_id()))
                                continue;
                            // A fresh JoinedTable is built instead of editing the loop variable;
                            // it carries no tourney id and is marked as non-tourney.
                            JoinedTable eliminatedTable = new JoinedTable();
                            eliminatedTable.setTabelId(engineRequest.getTableId());
                            eliminatedTable.setGameSocketInfo(socketInfo);
                            eliminatedTable.setTourney(false);
                            RummyApplication.getInstance().updateJoinedTableWithOldtableID(eliminatedTable, engineRequest.getOld_table_id());
                            break;
                        }
                        new Handler(Looper.getMainLooper()).post(() -> {
                            TLog.i("MKK_DEV_TESTING","Table id="+tableId+" update fragment from event ");
                            ((TableActivityRummy) mActivity).updateFragment(
                                    engineRequest.getOld_table_id(),
                                    engineRequest.getTableId(),
                                    null,
                                    "",
                                    is_private,
                                    club_name, socketInfo);
                        });
                    }else { //If you are receiving Eleminate from any Table you have to add this table in My Tables
                        TLog.i("MKK_DEV_TESTING","Table id="+tableId+" request_join_table received  line no 5344");
                        // The new table is added only while fewer than two are joined; with two
                        // already joined the request is dropped silently.
                        boolean shouldAddTableOnRequestJoinEvent = RummyApplication.getInstance().getJoinedTableIds().size() < 2; // at most two joined tables
                        if (shouldAddTableOnRequestJoinEvent){
                            JoinedTable eliminatedTable = new JoinedTable();
                            eliminatedTable.setTabelId(engineRequest.getTableId());
                            eliminatedTable.setTourneyId(engineRequest.getTournament_id());
                            eliminatedTable.setGameSocketInfo(socketInfo);
                            eliminatedTable.setTourney(true);
                            TLog.i("DIS_CON_ISSUE", "Table id=" + tableId + " | request_join_table case 6637");
                            RummyApplication.getInstance().setJoinedTableIds(eliminatedTable);
                            // if table has been eliminated Remove IamBackFragment and update current active table.
                            if(((TableActivityRummy) mActivity).isIamBackVisible()){
                                ((TableActivityRummy) mActivity).callRemoveIamBackFragment();
                                new Handler().postDelayed(() -> {
                                    ((TableActivityRummy) mActivity).AddAnotherTourney(engineRequest.getTournament_id(),engineRequest.getTableId(), "tournament");
                                }, 500);
                            }else {
                                ((TableActivityRummy) mActivity).AddAnotherTourney(engineRequest.getTournament_id(),engineRequest.getTableId(), "tournament");
                            }
                        }
                    }
                }

            }
            else
            {
                // From here on the request targets this table. The per-command table-id checks
                // below repeat the outer match but also guard against a null id.
                if (engineRequest.command.equalsIgnoreCase("meld"))
                {
                    TLog.i("TR-23484","Table Id= "+tableId+" Inside handleEngineRequestResponse()-> meld cmd ->");
                    unBlockUserView();
                    TLog.i(TAG, " meld engine request - disableDropButton");
                    disableDropButton(mDropPlayer);
                    hideView(mAutoDropPlayer);

                    if (engineRequest.getTableId() != null && engineRequest.getTableId().equalsIgnoreCase(tableId))
                    {
                        // Card groups are refreshed before any UI changes, so the declare flow
                        // works on the user's current arrangement.
                        mRummyView.getUpdatedCardsGroup();
                        ((TableActivityRummy) mActivity).closeSettingsMenu();
                        String sucessUserId = engineRequest.getSucessUserId();
                        String sucessUserName = engineRequest.getSucessUserName();

                        // Both the successful user's id and name are required; if either is null
                        // the meld request changes nothing past the drop and auto-drop buttons.
                        if(sucessUserId != null && sucessUserName != null) {
                            TLog.i("TR-23484","Table Id= "+tableId+" Inside handleEngineRequestResponse()-> meld cmd ->getTotalCards() > 0 -> showDeclareBtn");
                            // The user placed the valid show, so only the closed card and the
                            // valid-show options are set; the opponent-show timer and message are
                            // skipped.
                            if (sucessUserId.equalsIgnoreCase(userData.getUserId())) {
                                showView(mClosedCard);
                                setUserOptionsOnValidShow();
                            } else {
                                showView(mClosedCard);
                                // The timeout and the opponent flag are kept so the declare state
                                // can be restored later while an opponent's show is pending.
                                meldTimeOut = engineRequest.getTimeout();
                                opponentValidShow = true;
                                // Play the meld sound only for the active table
                                boolean shouldPlayMeldSound = ((TableActivityRummy) mActivity).getActiveTableId().equalsIgnoreCase(tableId);
                                if (shouldPlayMeldSound) SoundPoolManager.getInstance().playSound(R.raw.meld);
                                ((TableActivityRummy) mActivity).dismissScoreBoard();
                                ((TableActivityRummy) mActivity).hideAddGameLayout();
                                removeGameResultFragment();
                                // Leaving is blocked and toss and deal flags are cleared, so late
                                // toss or deal handling cannot overwrite the declare screen.
                                canLeaveTable = false;
                                isPlacedShow = true;
                                isTossEventRunning = false;
                                isCardsDistributing = false;

                                // The meld message id is kept so that later declare responses can
                                // refer to this show.
                                meldMsgUdid = engineRequest.getMsg_uuid();
                                TLog.i("updating meldMsgUdid", "Table id="+tableId+" "+engineRequest.getMsg_uuid() + " " + this + " table id " + tableId);
                                // The timeout string is normalised by formatString and then parsed
                                // as an int; a non-numeric value throws and stops the rest of the
                                // meld handling.
                                startMeldTimer(
                                        Integer.parseInt(RummyUtils.formatString(engineRequest.getTimeout())),
                                        String.format("%s placed a valid show,%s", sucessUserName, " " + mActivity.getString(R.string.meld_success_msg) + " ")
                                        , mGameShecduleTv);


                                // A user who still holds cards must declare: show, drop and
                                // auto-drop are hidden and declare is enabled.
                                if (getTotalCards() > 0) {
                                    makeShowButtonInvisible(mShowBtn);
                                    TLog.i(TAG, " meld - getTotalCards > 0 -- disableDropButton");
                                    disableDropButton(mDropPlayer);
                                    hideView(mAutoDropPlayer);
                                    hideResumeLayout(false);

                                    TLog.i("TR-23484","Table Id= "+tableId+" Inside handleEngineRequestResponse()-> meld cmd ->getTotalCards() > 0 -> showDeclareBtn");
                                    showView(mDeclareBtn);
                                    enableView(mDeclareBtn);
                                    // The declare help view is held back while the I-am-back
                                    // screen is showing, so the two overlays never appear
                                    // together.
                                    if(!((TableActivityRummy) mActivity).isIamBackShowing())
                                        showDeclareHelpView();
                                }
                                else
                                {
                                    // A user with no cards gets the declare button shown but not
                                    // enabled, and sorting is disabled.
                                    hideJokerCardMsg();
                                    hideResumeLayout(false);
                                    TLog.i("TR-23484","Table Id= "+tableId+" Inside handleEngineRequestResponse()-> meld cmd -> showDeclareBtn");
                                    showView(mDeclareBtn);

                                    mShowBtn.setEnabled(true);

                                    makeShowButtonInvisible(mShowBtn);
                                    disableView(sortCards);

                                }
                            }
                        }
                    }
                }
                else if (engineRequest.command.equalsIgnoreCase("wrong_meld_correction"))
                {
                    if (engineRequest.getTableId() != null && engineRequest.getTableId().equalsIgnoreCase(tableId))
                    {
                        // The user's own show was judged wrong, so the smart-correction prompt
                        // replaces the results and meld views inside the sub-fragment.
                        isCardsDistributing = false;

                        isTossEventRunning = false;
                        canLeaveTable = false;
                        isUserPlacedValidShow = true;

                        dismissToolTipView();
                        hideJokerCardMsg();

                        showView(mSubFragment);
                        hideView(mGameResultsView);
                        hideView(mMeldCardsView);

                        showView(mSmartCorrectionView);
                        isSmartCorrectionShowing = true;
                        setSmartCorrectionView(engineRequest);
                        TLog.i(TAG, "wrong_meld_correction - setTableButtonsUI");
                        setTableButtonsUI();
                        // The wrong-meld timer runs over the correction prompt; each button on the
                        // prompt cancels it.
                        startWrongMeldTimer(Integer.parseInt(RummyUtils.formatString(engineRequest.getTimeout())), mActivity.getResources().getString(R.string.send_cards_text));
                        
                        String tablePositionOfEvent = checkTableIdPosition(tableId);
                        HashMap<String , String> infoForSmartCorrectionShowEvents = new HashMap<>();
                        infoForSmartCorrectionShowEvents.put("table_position", tablePositionOfEvent);
                        infoForSmartCorrectionShowEvents.put("table_id", tableId);
                        infoForSmartCorrectionShowEvents.put("game_id", mGameId);
                        // mSmartCorrectionTimerFinished is sent as it stands at the moment the
                        // prompt opens.
                        infoForSmartCorrectionShowEvents.put("timer_value", String.valueOf(mSmartCorrectionTimerFinished));
                        CommonMethods.sendRummyGraphDBEvents(mActivity, infoForSmartCorrectionShowEvents ,String.valueOf(RummyGraphDBEvents.rummy_smart_correction_yes_no_view));
                    }
                }
                else if (engineRequest.command.equalsIgnoreCase("rejoin"))
                {
                    TLog.i(TAG, "rejoin command received");
                    // need to show msg and option of I want to join
                    if (engineRequest.getTableId() != null && engineRequest.getTableId().equalsIgnoreCase(tableId))
                    {
                        TLog.i(TAG, "rejoin tableId = " + engineRequest.getTableId());
                        // The balance is read back from the on-screen text with thousands
                        // separators removed; for example "1,250.50" becomes 1250.5. Text that
                        // does not parse throws and the rejoin prompt is skipped.
                        String userBalance = user_bal_tv.getText().toString();
                        userBalance = userBalance.replace(",", "");
                        double userBalacncee = Double.parseDouble(userBalance);
                        TLog.i(TAG, "mTableDetails = " + mTableDetails);
                        double gameBet = Double.parseDouble(mTableDetails.getBet());
                        TLog.i(TAG, "userBalance = " + userBalacncee + ", gameBet = " + gameBet);

                        // A rejoin is offered only when the balance covers the table bet; for a
                        // bet of 100, a balance of 99.99 gets no prompt.
                        if(userBalacncee >= gameBet) {
                            if (RummyUtils.SHOULD_PLAY_RESPONSIBLY)
                            {
                                // Under responsible play the prompt depends on the blank-hours
                                // range; if blankHoursModel is null, no prompt is shown at all.
                                if (RummyUtils.blankHoursModel != null)
                                {
                                    RummyUtils.checkInternetTimeInRangeAsync(mActivity, RummyUtils.blankHoursModel.getStart_time(), RummyUtils.blankHoursModel.getEnd_time(), result -> {
                                        // A true result means the current time falls inside the
                                        // blank hours, so the rejoin prompt is withheld.
                                        if(result){
                                            TLog.i(TAG, "rgs_is_enabled true and blank hours true rejoin");
                                            return;
                                        }
                                        showView(getGameResultsMessageView());
                                        hideWinnerView(mDialogLayout, winnerView, searchGameView, splitRejectedView, mSplitContainerLayout, table_cost_type, mTableDetails.isCurrentTableGoldType());
                                        showRejoinTablePopUp("Sorry, you are eliminated from this table. Do you want to rejoin?", engineRequest.getMsg_uuid());
                                        startRejoinTimer(Integer.parseInt(RummyUtils.formatString(engineRequest.getTimeout())));
                                    });
                                }
                            }
                            else
                            {
                                showView(getGameResultsMessageView());
                                hideWinnerView(mDialogLayout, winnerView, searchGameView, splitRejectedView, mSplitContainerLayout, table_cost_type, mTableDetails.isCurrentTableGoldType());
                                showRejoinTablePopUp("Sorry, you are eliminated from this table. Do you want to rejoin?", engineRequest.getMsg_uuid());
                                startRejoinTimer(Integer.parseInt(RummyUtils.formatString(engineRequest.getTimeout())));
                            }
                        }
                    }
                }
                else if (engineRequest.command.equalsIgnoreCase("split"))
                {
                    if (engineRequest.getTableId() != null && engineRequest.getTableId().equalsIgnoreCase(tableId))
                    {
                            // Any pending game-schedule countdown is cancelled before the split
                            // prompt opens, so it cannot fire over the prompt.
                            hideJokerCardMsg();
                            cancelTimer(mGameScheduleTimer);
                        hideView(getGameResultsMessageView());
                        hideWinnerView(mDialogLayout, winnerView, searchGameView, splitRejectedView, mSplitContainerLayout, table_cost_type, mTableDetails.isCurrentTableGoldType());

                        showSplitRequestPopUp(engineRequest);
                        TLog.i(TAG, "split - setTableButtonsUI");
                        setTableButtonsUI();
                    }
                }
            }
        }
        catch (Exception e)
        {
            CommonMethods.logErrorForAll(TAG, e.getMessage(), "handleEngineRequestResponse");
        }
    }
    /**
     * Fills the smart-correction prompt and wires its three buttons. Each button cancels the
     * wrong-meld timer, hides the prompt and answers the server with the message id and game id
     * taken from this request.
     */
    private void setSmartCorrectionView(EngineRequest engineRequest)
    {
        setSmartCorrectionMeldView(mSmartCorrectionView, mJockerCard,engineRequest);

        TextView game_id_tv = mSmartCorrectionView.findViewById(R.id.sc_game_id_tv);
        TextView game_type_tv = mSmartCorrectionView.findViewById(R.id.sc_game_type_tv);
        TextView table_id_tv = mSmartCorrectionView.findViewById(R.id.sc_table_id_tv);
        ImageView game_type_iv = mSmartCorrectionView.findViewById(R.id.sc_game_type_iv);
        ImageView game_type_iv_free = mSmartCorrectionView.findViewById(R.id.sc_game_type_iv_free);
        updateSCGameAndTableId(table_id_tv, game_id_tv);
        handleGameTypeIconInMeldScreen(game_type_iv, game_type_iv_free);
        handleGameTypeInMeldScreen(game_type_tv);
        ImageView popUp_close_btn = mSmartCorrectionView.findViewById(R.id.pop_up_close_btn);

        popUp_close_btn.setOnClickListener(new View.OnClickListener()
        {
            @Override
            public void onClick(View view)
            {
                // Closing the prompt counts as a refusal: it sends false like "no thanks" but
                // records no analytics event.
                hideView(mWrongMeldTv);
                cancelTimer(mWrongMeldTimer);
                sendSmartCorrectionAcceptRequest(engineRequest.getMsg_uuid(), false, engineRequest.getGameId());
                isSmartCorrectionShowing = false;
                hideView(mSmartCorrectionView);
            }
        });

        Button no_thanks_btn = mSmartCorrectionView.findViewById(R.id.no_thanks_btn);
        no_thanks_btn.setOnClickListener(new View.OnClickListener()
        {
            @Override
            public void onClick(View view)
            {
                String tablePositionOfEvent = checkTableIdPosition(tableId);
                HashMap<String , String> infoForSmartCorrectionShowEvents = new HashMap<>();
                infoForSmartCorrectionShowEvents.put("table_position", tablePositionOfEvent);
                infoForSmartCorrectionShowEvents.put("table_id", tableId);
                infoForSmartCorrectionShowEvents.put("game_id", mGameId);
                infoForSmartCorrectionShowEvents.put("timer_value", String.valueOf(mSmartCorrectionTimerFinished));
                CommonMethods.sendRummyGraphDBEvents(mActivity, infoForSmartCorrectionShowEvents, String.valueOf(RummyGraphDBEvents.rummy_smart_correction_no));
                hideView(mWrongMeldTv);
                cancelTimer(mWrongMeldTimer);
                isSmartCorrectionShowing = false;
                hideView(mSmartCorrectionView);
                // Here the refusal is sent after the prompt is hidden; the close button sends it
                // before hiding.
                sendSmartCorrectionAcceptRequest(engineRequest.getMsg_uuid(), false, engineRequest.getGameId());
            }
        });

        Button smart_correction_btn = mSmartCorrectionView.findViewById(R.id.sc_btn);
        smart_correction_btn.setOnClickListener(new View.OnClickListener()
        {
            @Override
            public void onClick(View view)
            {
                String tablePositionOfEvent = checkTableIdPosition(tableId);
                HashMap<String , String> infoForSmartCorrectionShowEvents = new HashMap<>();
                infoForSmartCorrectionShowEvents.put("table_position", tablePositionOfEvent);
                infoForSmartCorrectionShowEvents.put("table_id", tableId);
                infoForSmartCorrectionShowEvents.put("game_id", mGameId);
                infoForSmartCorrectionShowEvents.put("timer_value", String.valueOf(mSmartCorrectionTimerFinished));
                CommonMethods.sendRummyGraphDBEvents(mActivity, infoForSmartCorrectionShowEvents, String.valueOf(RummyGraphDBEvents.rummy_smart_correction_yes));

                hideView(mWrongMeldTv);
                cancelTimer(mWrongMeldTimer);
                isSmartCorrectionShowing = false;
                hideView(mSmartCorrectionView);
                // Only this button sends true, which accepts the server's suggested correction.
                sendSmartCorrectionAcceptRequest(engineRequest.getMsg_uuid(), true, engineRequest.getGameId());
            }
        });
    }

    private void clearRummyView() {
        mRummyView.removeViews();
        mRummyView.invalidate();
    }
    /**
     * The table id is copied from the main table's label, so it shows whatever that label
     * currently reads; the game id gets a "#" prefix.
     */
    private void updateSCGameAndTableId(TextView table_id_tv, TextView game_id_tv)
    {
        table_id_tv.setText(mTableId.getText().toString());
        game_id_tv.setText("#" + mGameId);
    }
}
