package world.open.mode.fragments;
import android.os.CountDownTimer;
import android.view.View;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.content.ContextCompat;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;

import world.open.mode.CommonMethods.CommonMethods;
import world.open.mode.GameRoom.TableActivityRummy;
import world.open.mode.R;
import world.open.mode.api.requests.CardDiscard;
import world.open.mode.api.response.LoginResponse;
import world.open.mode.dialogs.TableConfirmationDialog;
import world.open.mode.event.RummyGraphDBEvents;
import world.open.mode.models.Event;
import world.open.mode.models.GamePlayer;
import world.open.mode.models.PlayingCard;
import world.open.mode.models.TableDetails;
import world.open.mode.utils.RummyUtils;
import world.open.mode.utils.SoundPoolManager;
import world.open.mode.utils.TLog;
import world.open.mode.utils.VibrationManager;
import world.open.mode.view.RummyViewGameRoom;

public class TablesFragment extends BaseFragment implements View.OnClickListener, AdapterView.OnItemClickListener {
    private static final String TAG = TableActivityRummy.class.getSimpleName();
    private RummyViewGameRoom mRummyView;
    public ArrayList<GamePlayer> mJoinedPlayersList;
    private AppCompatActivity mActivity = null;
    private TableConfirmationDialog showDialog, dropDialog;
    private TextView mGameShecduleTv;
    private CountDownTimer playerTurnOutTimer;
    private boolean canLeaveTable = true;
    private boolean isCardsDistributing = false;
    public boolean isPlacedShow = false, isOpponentShow = false, isYourTurn = false;
    private ImageView mClosedCard;
    private TableConfirmationDialog mLeaveDialog;
    private RelativeLayout mDialogLayout;
    private TextView game_start_tv_counter;
    private int mNoOfGamesPlayed = 0;
    private View mUserPlayerLayout, mSecondPlayerLayout, mThirdPlayerLayout, mFourthPlayerLayout, mFifthPlayerLayout, mSixthPlayerLayout;
    private Button mDeclareBtn, mShowBtn;
    private Button sortCards, mDropPlayer;
    private CheckBox mAutoDropPlayer, mDropAndGoPlayer, mLastGamePlayer;
    private FrameLayout mSplitContainerLayout, mSubFragment;
    private View searchGameView, splitRejectedView, winnerView;
    private LoginResponse userData;
    private String table_cost_type = "free";
    public String tableId, mGameId = "";
    private TableDetails mTableDetails;

    /**
     * handle the game result event
     *
     * @param event received
     */

    private void handleGameResultsEvent(Event event) {
        hideView(mSubFragment);
        dismissDialog(showDialog);
        dismissDialog(dropDialog);
        dismissDialog(mLeaveDialog);
        mNoOfGamesPlayed++;
        String point = "0";
        int no_count = 0;
        for (GamePlayer gamePlayer : event.getPlayer()) {

            // Only the first player flagged with a deal show fires the analytics event; no_count
            // stops repeats for later players in the same result. The flag is compared
            // case-insensitively against "True", so a null flag from the server throws here.
            if (gamePlayer.getIsdealshow().equalsIgnoreCase("True") && no_count == 0) {
                String tablePosition = checkTableIdPosition(tableId);
                HashMap<String, String> map = new HashMap<>();
                map.put("table_position", tablePosition);
                map.put("table_id", tableId);
                map.put("game_id", mGameId);
                CommonMethods.sendRummyGraphDBEvents(mActivity, map, String.valueOf(RummyGraphDBEvents.rummy_is_deal_show));
                no_count = 1;
            }

            // User ids are parsed as ints here, so a non-numeric id throws NumberFormatException
            // and aborts the whole result handling, including the results screen below.
            setPointsUI(Integer.parseInt(gamePlayer.getUser_id()), gamePlayer);
            if (userData.getUserId().equalsIgnoreCase(gamePlayer.getUser_id())) {
                // Only the current user's total score is kept; it drives the pool elimination
                // checks below. If the user is not in the result list, point stays "0" and no
                // elimination branch fires.
                point = gamePlayer.getTotalScore();

                if (mTableDetails != null && mTableDetails.getTableType().equalsIgnoreCase("PR_JOKER")) {
                    if (!mLastGamePlayer.isChecked() && !mDropAndGoPlayer.isChecked()) {

                        // The rebuy timer is offered only for cash points tables when auto buy-in
                        // is off and the user has not opted to leave after this game. Without
                        // these checks a leaving player would still be prompted.
                        if (mTableDetails.getTableCost().equalsIgnoreCase("CASH_CASH") && !RummyUtils.autoBuyInFeatureEnabled) {

                            // Example: with minimum buy-in 160 and a total score of 120, 160 >
                            // 120, so the rebuy timer is shown. Both strings must parse as floats
                            // or this throws.
                            if (Float.parseFloat(mTableDetails.getMinimumbuyin()) > Float.parseFloat(gamePlayer.getTotalScore())) {
                                showRebuyInPopTimer(tableId);
                            }
                        }
                    }
                }
            }
        }
        // The results fragment is launched before the elimination checks so the result is always
        // shown, even when the player is knocked out below.
        launchGameResultsFragment(event, false, false);

        String game_variant = event.getTableType();

        // The checks use contains, so the order matters: "101_POOL" and "201_POOL" do not contain
        // "51_POOL", but any type containing it takes the first branch. Each threshold matches the
        // pool limit in the variant name.
        if (game_variant.contains("51_POOL")) {
            int total_score = Integer.parseInt(RummyUtils.formatString(point));
            // Reaching the limit, for example 51 or more in a 51 pool, ends the user's run. The
            // results timer and the winner view are hidden, and a cash table offers another game.
            if (total_score >= 51) {
                hideGameResultsTimer();
                // mTableDetails is dereferenced here before the null check on the next line, so
                // that later check does not protect this call.
                hideWinnerView(mDialogLayout, winnerView, searchGameView, splitRejectedView, mSplitContainerLayout, table_cost_type, mTableDetails.isCurrentTableGoldType());
                if (table_cost_type != null && table_cost_type.toLowerCase().contains("cash") && mTableDetails != null && !mTableDetails.isCurrentTableGoldType()) {
                    joinAnotherGame(event, "You have reached maximum number of points, would you like to play another game?", "");
                }

            }
        } else if (game_variant.contains("101_POOL")) {
            int total_score = Integer.parseInt(RummyUtils.formatString(point));
            if (total_score >= 101) {
                hideGameResultsTimer();
                hideWinnerView(mDialogLayout, winnerView, searchGameView, splitRejectedView, mSplitContainerLayout, table_cost_type, mTableDetails.isCurrentTableGoldType());
                if (table_cost_type != null && table_cost_type.toLowerCase().contains("cash") && mTableDetails != null && !mTableDetails.isCurrentTableGoldType()) {
                    joinAnotherGame(event, "You have reached maximum number of points, would you like to play another game?", "");
                }

            }
        } else if (game_variant.contains("201_POOL")) {
            int total_score = Integer.parseInt(RummyUtils.formatString(point));
            if (total_score >= 201) {
                hideGameResultsTimer();
                hideWinnerView(mDialogLayout, winnerView, searchGameView, splitRejectedView, mSplitContainerLayout, table_cost_type, mTableDetails.isCurrentTableGoldType());
                if (table_cost_type != null && table_cost_type.toLowerCase().contains("cash") && mTableDetails != null && !mTableDetails.isCurrentTableGoldType()) {
                    joinAnotherGame(event, "You have reached maximum number of points, would you like to play another game?", "");
                }
            }
        }

        // For points tables outside tourneys, when responsible play is on, the last-game box is
        // ticked if the current time falls in the blank-hours window. The check is async, so the
        // box may be set after clearData has run.
        if (game_variant.equalsIgnoreCase("PR_JOKER") && !isTourneyTable() && RummyUtils.SHOULD_PLAY_RESPONSIBLY) {
            RummyUtils.checkInternetTimeInRangeAsync(mActivity,
                    RummyUtils.blankHoursModel.getStart_time(),
                    RummyUtils.blankHoursModel.getEnd_time(), isCurrentTimeInRange -> {
                        if (isCurrentTimeInRange) {
                            mLastGamePlayer.setChecked(true);
                        }
                    });
        }

        // Per-game state is cleared last because the loop and the branches above still read
        // mTableDetails, tableId and mGameId.
        clearData();
    }

    private void hideGameResultsTimer() {
        hideView(getGameResultsMessageView());
    }

    /**
     * The same close-out as a pool elimination, but with the table-closed message.
     */
    private void showMaxPointsPopUp(Event event) {
        hideWinnerView(mDialogLayout, winnerView, searchGameView, splitRejectedView, mSplitContainerLayout, table_cost_type, mTableDetails.isCurrentTableGoldType());
        if (table_cost_type != null && table_cost_type.toLowerCase().contains("cash") && mTableDetails != null && !mTableDetails.isCurrentTableGoldType()) {
            joinAnotherGame(event, mActivity.getResources().getString(R.string.table_closed_message), "");
        }
    }

    /**
     * handles show event
     *
     * @param event received
     */
    private void handleShowEvent(Event event) {
        TLog.i(TAG, "Table id=" + tableId + " Inside handleShowEvent************************************");
        // A show ends turn play for everyone: turn state, the deck, the turn timer and leaving are
        // all turned off before the branch for opponent or self.
        isYourTurn = false;
        updateTurnEventsToGraphDb(false, "handleShowEvent");
        isCardsDistributing = false;
        canLeaveTable = false;
        disbaleDeckCards();
        // The shown card becomes the visible discard only when the event carries both suit and
        // face.
        if (event.getSuit() != null && event.getFace() != null) {
            PlayingCard playingCard = new PlayingCard();
            playingCard.setFace(event.getFace());
            playingCard.setSuit(event.getSuit());
            setDiscardCard(playingCard);
        }
        cancelTimer(playerTurnOutTimer);
        hideTimerUI();
        // event.getUserId is an int and is compared with the parsed local id, so a non-numeric
        // local id throws here.
        if (event.getUserId() != Integer.parseInt(userData.getUserId())) {

            RummyUtils.FLAG_OPPOSITE_USER = false;
            isOpponentShow = true;

            // Sound plays only for the table on screen, so background tables stay silent.
            if (((TableActivityRummy) mActivity).getActiveTableId().equalsIgnoreCase(tableId)) {
                SoundPoolManager.getInstance().playSound(R.raw.meld);
            }
            mClosedCard.setImageDrawable(ContextCompat.getDrawable(getContext(),
                    mActivity.getResources().getIdentifier("closedcard", "drawable", mActivity.getPackageName())));
            mClosedCard.setVisibility(View.VISIBLE);
            mGameShecduleTv.setVisibility(View.VISIBLE);
            String name = event.getNickName();
            TLog.i("show-user", name + "");
            makeShowButtonInvisible(mShowBtn);
            TLog.i(TAG, " handleShowEvent -- for some opponent - disableDropButton");
            disableDropButton(mDropPlayer);
            hideView(mAutoDropPlayer);
            TLog.i("TR-23484", "Table Id= " + tableId + " Inside handleShowEvent()-> hideDeclareBtn");
            hideView(mDeclareBtn);
            String showMsg = String.format("%s%s", name, " " + mActivity.getString(R.string.show_message) + " ");
            mGameShecduleTv.setText(showMsg);
            invisibleView(game_start_tv_counter);
            // The meld timeout string is normalised by formatString before parsing; an unparseable
            // value throws and the meld timer is never started.
            startMeldTimer(Integer.parseInt(RummyUtils.formatString(event.getMeldTimeOut())), showMsg, mGameShecduleTv);


        } else {
            mClosedCard.setImageDrawable(ContextCompat.getDrawable(getContext(),
                    mActivity.getResources().getIdentifier("closedcard", "drawable", mActivity.getPackageName())));
            mClosedCard.setVisibility(View.VISIBLE);
            String name = event.getNickName();
            TLog.i("show-user", name + "");


            String tablePosition = checkTableIdPosition(tableId);
            HashMap<String, String> map = new HashMap<>();
            map.put("table_position", tablePosition);
            map.put("table_id", tableId);
            map.put("game_id", mGameId);
            // The latest card state is logged with the show event so the hand at declare time can
            // be traced.
            map.put("cards", mRummyView.getmLatestCardState());
            map.put("isCardsDistributing", isCardsDistributing + "");
            TLog.i(TAG, "Table id=" + tableId + " 8718 mLatestCardState = " + mRummyView.getmLatestCardState());
            CommonMethods.sendRummyGraphDBEvents(mActivity, map, String.valueOf(RummyGraphDBEvents.rummy_show_clicked));

            isPlacedShow = true;
            hideResumeLayout(false);
            TLog.i("TR-23484", "Table Id= " + tableId + " Inside handleShowEvent() -> showDeclareBtn");
            showView(mDeclareBtn);
            enableView(mDeclareBtn);
            TLog.i(TAG, " handleShowEvent -- for current user - disableDropButton");
            disableDropButton(mDropPlayer);

            hideView(mAutoDropPlayer);

            // An old result fragment is removed before melding starts so it cannot cover the meld
            // UI.
            removeGameResultFragment();
            startMelding();
            startMeldTimer(Integer.parseInt(RummyUtils.formatString(event.getMeldTimeOut())),
                    mActivity.getString(R.string.send_your_cards_msg) + " ", mGameShecduleTv);
        }
    }

    private void disableDropButton(View playerDropButton) {
        playerDropButton.setEnabled(false);
        playerDropButton.setAlpha(.5f);
        if (mActivity != null && mActivity.getResources() != null)
            playerDropButton.setBackground(mActivity.getResources().getDrawable(R.drawable.ic_rect_sort_drop_disable_btn_bg));
        ((Button) playerDropButton).setTextColor(ContextCompat.getColor(mBaseFragmentActivity, R.color.black));
        TLog.i(TAG, " disableDropButton executed");
    }


    private void enableDropButton(View playerDropButton) {
        // The drop button is re-enabled only while the card view is enabled. The text colour is
        // reset either way, so a disabled-looking button can end up with white text.
        if (mRummyView.isEnabled()) {
            playerDropButton.setEnabled(true);
            playerDropButton.setAlpha(1f);
            if (mActivity != null && mActivity.getResources() != null)
                playerDropButton.setBackground(mActivity.getResources().getDrawable(R.drawable.ic_rect_sort_drop_btn_bg));
        }
        ((Button) playerDropButton).setTextColor(ContextCompat.getColor(mBaseFragmentActivity, R.color.White));
    }

    /**
     * handle the sitting sequence event
     *
     * @param event received
     */

    private void handleSittingSeqEvent(Event event) {
        showHideView(true, mGameShecduleTv, false);
        mGameShecduleTv.setBackgroundResource(R.drawable.game_room_msg_bg);
        mGameShecduleTv.setText("Re-arranging seats");
        // Seats are rebuilt from scratch. The joined list is emptied and the table-button icons
        // are reset before setSeating refills them, so players who left no longer appear.
        mJoinedPlayersList.clear();
        TLog.i(TAG, "handleSittingSeqEvent - mJoinedPlayersList cleared");
        hideTossCardsView();
        List<GamePlayer> playerList = event.getPlayer();
        ((TableActivityRummy) mActivity).resetPlayerIconsOnTableBtn(tableId);
        setSeating(playerList);
    }

    private void handleTossEvent(Event event) {

        // Sound and vibration happen only on the active table.
        if (((TableActivityRummy) mActivity).getActiveTableId().equalsIgnoreCase(tableId)) {
            SoundPoolManager.getInstance().playSound(R.raw.toss);
            TLog.i("toss", "Table id=" + tableId + " SoundPoolManager.getInstance() : " + SoundPoolManager.getInstance());
            TLog.i("toss", "Table id=" + tableId + " VibrationManager.getInstance() : " + VibrationManager.getInstance());
            VibrationManager.getInstance().vibrate(1);
            TLog.i("toss", "Table id=" + tableId + " Vibtration completed successfully");
        }

        hideTossCardsView();
        showHideView(false, mGameShecduleTv, true);
        // The toss winner plays first, so auto-drop is disabled and hidden for them.
        if (event.getTossWinnerId().equalsIgnoreCase(userData.getUserId())) {
            disableView(mAutoDropPlayer);
            hideView(mAutoDropPlayer);
            TLog.i("toss", "Table id=" + tableId + " user is tossWinner");
        }
        List<GamePlayer> players = event.getPlayers();
        Map<String, Integer> tossWinnerMap = new HashMap<>();
        CardDiscard playingCard = new CardDiscard();
        for (int i = 0; i < players.size(); i++) {

            // Each toss card drawable is looked up by the name suit plus face. An unknown name
            // gives 0 from getIdentifier, and that 0 is stored in the map.
            String resName = players.get(i).getSuit() + players.get(i).getFace();
            int resID = mActivity.getResources().getIdentifier(
                    resName, "drawable", mActivity.getPackageName());

            Integer resId = resID;
            // The map is keyed by user id, so a duplicate id keeps only the last card, and HashMap
            // gives no seat order.
            tossWinnerMap.put(players.get(i).getUser_id(), resId);


        }
        Set set = tossWinnerMap.entrySet();

        Iterator iterator = set.iterator();
        while (iterator.hasNext()) {
            Map.Entry mentry = (Map.Entry) iterator.next();


            setTossCards(mentry, event.getTossWinnerId());

        }

        // Only non-points variants may show the table-type view. Points tables, and pools still
        // showing the players-joined message, show "Toss" instead.
        if (!RummyUtils.getVariantType(mTableDetails.getTableType()).equalsIgnoreCase("Points")) {
            if (!isShowPlayersJoinedMessage()) {
                updateTableTypeView();
            } else {
                ((TableActivityRummy) mActivity).updateTableTimerText(getTag(), "Toss");
            }
        } else {
            ((TableActivityRummy) mActivity).updateTableTimerText(getTag(), "Toss");
        }
    }

    /**
     * handle turn update event
     *
     * @param userId   id of current player
     * @param timerVal timer val
     */

    private void handleTurnUpdateEvent(int userId, String timerVal) {
        TLog.i(TAG, "Table Id= " + tableId + " 9461 Inside handleTurnUpdateEvent");
        int timer = Integer.parseInt(RummyUtils.formatString(timerVal));
        disableUserOptions();
        // The sort button state is set from the current user's entry: usable only when that player
        // has not dropped and still holds cards.
        for (GamePlayer gamePlayer : mJoinedPlayersList) {
            if (gamePlayer.getUser_id().equalsIgnoreCase(userData.getUserId())) {
                if (!gamePlayer.isDropped() && getTotalCards() > 0) {
                    showView(sortCards);
                    enableView(sortCards);
                } else {
                    showView(sortCards);
                    disableView(sortCards);
                    makeSortButtonInvisible(sortCards);
                }

                hideTimerUI();
                // For the current user the timer is reset here, and then again after the loop for
                // every turn event. The loop call only repeats the work done below.
                handleTurnUpdateTimer(userId, timer);
            }

        }
        hideTimerUI();
        handleTurnUpdateTimer(userId, timer);
    }

    private void disableUserOptions() {
        showHideView(true, mDropPlayer, false);
        TLog.i(TAG, " disableUserOptions -- disableDropButton");
        disableDropButton(mDropPlayer);
        hideView(mAutoDropPlayer);
        showHideView(true, mShowBtn, false);
        makeShowButtonInvisible(mShowBtn);
    }

    private void setPointsUI(int userId, GamePlayer gamePlayer) {
            // The result entry takes its seat from the joined list, because the seat decides which
            // layout shows the points.
            for (GamePlayer joinedPlayer : mJoinedPlayersList) {
                if (joinedPlayer.getUser_id().equalsIgnoreCase(userId + "")) {
                    gamePlayer.setSeat(joinedPlayer.getSeat());
                    break;
                }
            }
        // A player with no known seat is skipped. Seats 1 to 6 map to the layouts, with seat 1
        // being the local user's layout; any other value is ignored.
        if (gamePlayer == null || gamePlayer.getSeat() == null) {
        }
        else {
            switch (Integer.parseInt(gamePlayer.getSeat())) {
                case 1:
                    setPlayerPoints(mUserPlayerLayout,gamePlayer);
                    break;
                case 2:
                    setPlayerPoints(mSecondPlayerLayout,gamePlayer);
                    break;
                case 3:
                    setPlayerPoints(mThirdPlayerLayout,gamePlayer);
                    break;
                case 4:
                    setPlayerPoints(mFourthPlayerLayout,gamePlayer);
                    break;
                case 5:
                    setPlayerPoints(mFifthPlayerLayout,gamePlayer);
                    break;
                case 6:
                    setPlayerPoints(mSixthPlayerLayout,gamePlayer);
                    break;
                default:
                    break;
            }
        }
    }


}
