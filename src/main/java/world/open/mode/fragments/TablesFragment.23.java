package world.open.mode.fragments;
import android.os.CountDownTimer;
import android.os.SystemClock;
import android.text.Html;
import android.text.TextUtils;
import android.view.View;
import android.widget.AdapterView;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.content.ContextCompat;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.concurrent.CopyOnWriteArrayList;

import world.open.mode.CommonMethods.CommonMethods;
import world.open.mode.GameRoom.TableActivityRummy;
import world.open.mode.R;
import world.open.mode.adapter.SplitPlayersAdapter;
import world.open.mode.api.response.LoginResponse;
import world.open.mode.event.RummyGraphDBEvents;
import world.open.mode.models.EngineRequest;
import world.open.mode.models.Event;
import world.open.mode.models.GamePlayer;
import world.open.mode.models.PlayingCard;
import world.open.mode.models.TableDetails;
import world.open.mode.utils.RummyUtils;
import world.open.mode.utils.TLog;
import world.open.mode.view.RummyViewGameRoom;

public class TablesFragment extends BaseFragment implements View.OnClickListener, AdapterView.OnItemClickListener {


    private final static String TAG = TablesFragment.class.getSimpleName();
    private AppCompatActivity mActivity = null;
    private String autoPlayCount = "0";
    private boolean canLeaveTable = true;
    private FrameLayout mSplitContainerLayout;
    /**
     * The split "yes" buttons ignore taps until 2000 ms of elapsed real time have passed since the
     * last accepted tap, so one double tap sends one split request.
     */
    private long mDefaultTimeForSplitRequest = 2 * 1000, mLastClickTimeForSplitRequestClick = 0;
    private CountDownTimer mSplitInitiateTimer;

    private View mSecondPlayerLayout,mThirdPlayerLayout,mFourthPlayerLayout,mFifthPlayerLayout,mSixthPlayerLayout;

    private CopyOnWriteArrayList<PlayingCard> faceUpCardList;
    private RummyViewGameRoom mRummyView;
    private PlayingCard mJockerCard;
    public boolean isYourTurn = false;

    public String tableId;
    public String mGameId = "";

    private View mSplitContentView;
    private RelativeLayout mDialogLayout;
    private TextView  mGameShecduleTv;
    private View searchGameView;
    private TableDetails mTableDetails;
    private LoginResponse userData;
    private CountDownTimer mRejoinTimer;
    public ArrayList<GamePlayer> mJoinedPlayersList;
    String strDealType = "";

    /**
     * Handles a discard broadcast for any player: it animates the discard from that player's seat,
     * puts the card on the open pile and, if the discard was an auto-play move for this user,
     * removes it from the local hand.
     */
    private void handleCardDisCardEvent(Event event) {
        GamePlayer discardPlayer = null;
        for (GamePlayer player : mJoinedPlayersList) {
            if (player.getUser_id().equalsIgnoreCase(String.valueOf(event.getUserId()))) {
                discardPlayer = player;
                break;
            }
        }
        if (discardPlayer != null) {
            // Seats 2 to 6 are animated here. Any other seat number, including 1, gets no
            // animation. A seat string that is not a number throws NumberFormatException.
            if (discardPlayer.getSeat() != null)
                switch (Integer.parseInt(discardPlayer.getSeat())) {
                    case 2:
                        animateDiscardCard(0, mSecondPlayerLayout);
                        break;
                    case 3:
                        animateDiscardCard(0, mThirdPlayerLayout);
                        break;
                    case 4:
                        animateDiscardCard(0,  mFourthPlayerLayout);
                        break;
                    case 5:
                        animateDiscardCard(0, mFifthPlayerLayout);
                        break;
                    case 6:
                        animateDiscardCard(0, mSixthPlayerLayout);
                        break;
                }
        }
        // The open card is rebuilt from the event's face and suit, so it is a fresh object and is
        // not the card held in the hand.
        PlayingCard discardCard = new PlayingCard();
        discardCard.setFace(event.getFace());
        discardCard.setSuit(event.getSuit());

        setOpenCard(discardCard);
        // The pile keeps every discard in order, with the newest card last.
        faceUpCardList.add(discardCard);
        addDiscardToPlayer(event);
        // Auto-play arrives as the string "true", compared ignoring case. If getAutoPlay() is
        // null, this line throws.
        if (event.getAutoPlay().equalsIgnoreCase("true")) {
            // Only this user's own auto discards touch the local hand. Discards by other players
            // stop after the pile update.
            if (event.getUserId() == Integer.parseInt(userData.getUserId())) {
                discardCardOnAutoPlay(discardCard);
                clearSelectedCards();
                TLog.i(TAG, " handleCardDisCardEvent : discardCard -- " + discardCard.getFace() + discardCard.getSuit());
                showAutoDiscardedCards(event, discardCard, false);
                // Records the last auto-dropped card as face_suit_tableId, for example
                // "K_hearts_42".
                RummyUtils.temp_last_auto_drop_card = discardCard.getFace() + "_" + discardCard.getSuit() + "_" + event.getTableId();
            }
        }
    }

    /**
     * Passes the auto-discarded card to IamBackFragment, if it is attached, so the user can see
     * what was played for them. isUpdateRefresh is forwarded unchanged.
     */
    private void showAutoDiscardedCards(Event event, PlayingCard discardCard, boolean isUpdateRefresh) {
        TLog.i(TAG, " showAutoDiscardedCards : discardCard -- " + discardCard.getFace() + discardCard.getSuit() + " for Event " + event.getEventName());
        IamBackFragment iamBackFragment = (IamBackFragment) ((TableActivityRummy) mActivity).getFragmentByTag(IamBackFragment.class.getName());
        if (iamBackFragment != null)
            iamBackFragment.showAutoPlayCards(discardCard, event, isUpdateRefresh, mJockerCard);

    }

    private void clearIamBackCardsBeforeRefreshing() {
        IamBackFragment iamBackFragment = (IamBackFragment) ((TableActivityRummy) mActivity).getFragmentByTag(IamBackFragment.class.getName());
        if (iamBackFragment != null)
            iamBackFragment.clearDiscardedCardsBeforeRefresh();
    }

    /**
     * Removes a card that the server discarded on this user's behalf. Turn state is cleared before
     * the card leaves the hand, so the hand cannot act on a turn that has already ended.
     */
    private void discardCardOnAutoPlay(PlayingCard discardCard) {
        TLog.i(TAG, " discardCardOnAutoPlay : discardCard -- " + discardCard.getFace() + discardCard.getSuit());
        String suit = discardCard.getSuit();
        String face = discardCard.getFace();
        // The tag is suit followed by face, for example "hearts" + "K" gives "heartsK". If either
        // part is null, the tag holds the text "null".
        discardCard.setCard_tag(suit + face);
        // The turn is ended and reported to the graph DB only when both suit and face are known.
        // The card is removed from the view either way.
        if (suit != null && face != null) {
            isYourTurn = false;
            updateTurnEventsToGraphDb(false, "removeCardAndArrangeCards");
        }

        clearSelectedCards();
        mRummyView.removeAutoDiscardedCard(discardCard);
        updateDeckCardsOnDiscard(suit, face, true);
    }


    /**
     * Copies the turn event's auto-play fields onto the matching player and refreshes that
     * player's auto-play UI.
     */
    private void updateUserOnTurn(Event event) {
        String autoPlayCount;
        GamePlayer modifiyPlayer = null;
        for (GamePlayer player : mJoinedPlayersList) {
            if (player.getUser_id().equalsIgnoreCase(String.valueOf(event.getUserId()))) {
                // This value is assigned to a local variable that hides the field of the same
                // name, so the field autoPlayCount is never changed here.
                autoPlayCount = event.getAutoPlayCount();

                String autoPlay = event.getAutoPlay();
                String totalCount = event.getTotalCounr();
                if (autoPlayCount != null) {
                    // The player's stored count is one less than the count in the event and never
                    // goes below zero. For example, 3 becomes 2, and 0 stays 0. A non-numeric
                    // count throws NumberFormatException.
                    if (Integer.parseInt(autoPlayCount) == 0)
                        player.setAutoplay_count(String.valueOf(0));
                    else
                        player.setAutoplay_count(String.valueOf(Integer.parseInt(autoPlayCount) - 1));
                }

                // A null auto-play flag or null total is stored as an empty string, so later
                // string comparisons do not receive null.
                player.setAutoplay(autoPlay == null ? "" : autoPlay);
                player.setTotalCount(totalCount == null ? "" : totalCount);
                modifiyPlayer = player;
                if(modifiyPlayer != null){
                    setAutoPlayUI(modifiyPlayer);
                }
            }
        }
        // If no player matched the event's user id, nothing on screen changes.
        if (modifiyPlayer != null) {
            setAutoPlayUI(modifiyPlayer);
        }
    }


    /**
     * Hides the auto-play indicator at every occupied seat. Players with a null seat are skipped.
     */
    private void updateAutoPlayOnGameEnd() {
        for (GamePlayer player : mJoinedPlayersList) {
            if(player.getSeat()!=null)
                hideAutoPlayUI(Integer.parseInt(player.getSeat()));
        }
    }

    /**
     * Unlike updateUserOnTurn, this copies the event's status and counts exactly as sent, without
     * decrementing, and stops at the first matching user id.
     */
    private void updateUserOnAutoPlay(Event event) {
        GamePlayer modifiyPlayer = null;
        for (GamePlayer player : mJoinedPlayersList) {
            if (player.getUser_id().equalsIgnoreCase(String.valueOf(event.getUserId()))) {
                player.setAutoplay(event.getStatus());
                player.setAutoplay_count(event.getAutoPlayCount());
                player.setTotalCount(event.getTotalCounr());
                modifiyPlayer = player;
                break;
            }
        }

        if (modifiyPlayer != null) {
            setAutoPlayUI(modifiyPlayer);
        }
    }

    /**
     * Shows the split-prize offer to the player who can start a split. An optional countdown
     * closes the dialog when it runs out, and the close, no and yes buttons are rebound each time
     * the dialog is shown.
     */
    private void showSplitInitiatePopUp(final Event split_event) {
        TLog.i("SPLIT_TEST", "Table id=" + tableId + " showSplitInitiatePopUp called");
        hideView(searchGameView);
        showView(mDialogLayout);
        showView(mSplitContainerLayout);
        final TextView txt_timeout_label = (TextView) mSplitContentView.findViewById(R.id.txt_timeout_label);

        // With no acceptance timeout in the event, no countdown runs and the dialog stays open
        // until the user responds.
        if (!TextUtils.isEmpty(split_event.getSplit_acceptance_timeout())) {
            try {
                // Any earlier initiate countdown is cancelled first, so two timers never write to
                // the same label.
                cancelTimer(mSplitInitiateTimer);
                int init_timeout = Integer.parseInt(RummyUtils.formatString(split_event.getSplit_acceptance_timeout()));
                // The timeout is in seconds. For example, 30 gives a 30000 ms timer that ticks
                // once per second.
                mSplitInitiateTimer = new CountDownTimer(init_timeout * 1000, 1000) {
                    @Override
                    public void onTick(long millisUntilFinished) {
                        String time = " Please respond in " + millisUntilFinished / 1000 + " Second(s) ";
                        txt_timeout_label.setVisibility(View.VISIBLE);
                        txt_timeout_label.setText(time);
                    }

                    @Override
                    public void onFinish() {
                        txt_timeout_label.setText("");
                        txt_timeout_label.setVisibility(View.GONE);
                        removeGameResultFragment();
                        cancelTimer(mSplitInitiateTimer);
                        hideView(mSplitContainerLayout);
                        hideView(mDialogLayout);
                        setTableButtonsUI();
                    }
                }.start();
            } catch (Exception e) {
                // If parsing or starting the timer fails, the error is logged and the dialog is
                // still shown, just without a countdown.
                CommonMethods.logErrorForAll(TAG, e.getMessage(), "startSplitTimer");
            }
        }
        ((TextView) mSplitContentView.findViewById(R.id.txt_game_id)).setText("#" + mGameId);
        String formatTableName = RummyUtils.formatTableName(mTableDetails.getTableType());
        ((TextView) mSplitContentView.findViewById(R.id.txt_game_type)).setText(formatTableName);
        ((TextView) mSplitContentView.findViewById(R.id.txt_table_type)).setText(strDealType);
        // The currency icon depends on whether the table cost text contains "FUN". The null check
        // here comes after mTableDetails has already been used above.
        if (mTableDetails != null && mTableDetails.getTableCost().contains("FUN")) {
            ((ImageView) mSplitContentView.findViewById(R.id.ivRuppe_cash_split)).setImageDrawable(ContextCompat.getDrawable(mActivity, mActivity.getResources().getIdentifier("ic_heading_funchips", "drawable", mActivity.getPackageName())));
        } else {
            ((ImageView) mSplitContentView.findViewById(R.id.ivRuppe_cash_split)).setImageDrawable(ContextCompat.getDrawable(mActivity, mActivity.getResources().getIdentifier("ic_freegames_icon", "drawable", mActivity.getPackageName())));
        }

        ListView split_player_list = (ListView) mSplitContentView.findViewById(R.id.list_split_players);
        split_player_list.setAdapter(new SplitPlayersAdapter(mBaseFragmentActivity, (ArrayList) split_event.getSplit_players(), mTableDetails.getTableCost()));

        mSplitContentView.findViewById(R.id.lin_awaiting_msg).setVisibility(View.GONE);
        ((TextView) mSplitContentView.findViewById(R.id.txt_action_msg)).setText(getString(R.string.split_prize_msg_1));
        mSplitContentView.findViewById(R.id.txt_action_msg).setVisibility(View.VISIBLE);
        mSplitContentView.findViewById(R.id.lin_split_action_btns).setVisibility(View.VISIBLE);
        mGameShecduleTv.setVisibility(View.VISIBLE);
        mSplitContentView.findViewById(R.id.img_split_close).setOnClickListener(v -> {
            removeGameResultFragment();
            cancelTimer(mRejoinTimer);
            hideView(mSplitContainerLayout);
            hideView(mDialogLayout);
            cancelTimer(mSplitInitiateTimer);
            txt_timeout_label.setText("");
            txt_timeout_label.setVisibility(View.GONE);
            setTableButtonsUI();
        });

        mSplitContentView.findViewById(R.id.txt_split_no).setOnClickListener(v -> {
            // Declining sends an analytics event only. No message is sent to the engine, and the
            // dialog overlay is left visible.
            String table_pos = checkTableIdPosition(tableId);
            HashMap<String, String> extraParam = new HashMap<>();
            extraParam.put("table_id", tableId);
            extraParam.put("game_id", mGameId);
            extraParam.put("table_position", table_pos + "");
            CommonMethods.sendRummyGraphDBEvents(mActivity, extraParam, RummyGraphDBEvents.rummy_split_request_pop_up_no + "");

            hideView(mSplitContainerLayout);
            cancelTimer(mSplitInitiateTimer);
            txt_timeout_label.setText("");
            txt_timeout_label.setVisibility(View.GONE);
            setTableButtonsUI();
        });

        mSplitContentView.findViewById(R.id.txt_split_yes).setOnClickListener(v -> {
            // Taps that come within the debounce window after the previous accepted tap are
            // ignored.
            if (!((TableActivityRummy) mActivity).givenTimeIsPassed(mLastClickTimeForSplitRequestClick, mDefaultTimeForSplitRequest))
                return;
            mLastClickTimeForSplitRequestClick = SystemClock.elapsedRealtime();
            String table_pos = checkTableIdPosition(tableId);
            HashMap<String, String> extraParam = new HashMap<>();
            extraParam.put("table_id", tableId);
            extraParam.put("game_id", mGameId);
            extraParam.put("table_position", table_pos + "");
            CommonMethods.sendRummyGraphDBEvents(mActivity, extraParam, RummyGraphDBEvents.rummy_split_request_pop_up_yes + "");

            cancelTimer(mSplitInitiateTimer);
            txt_timeout_label.setText("");
            txt_timeout_label.setVisibility(View.GONE);

            // Once this user starts a split, canLeaveTable is set to false before the request is
            // sent.
            canLeaveTable = false;
            requestSplit();
        });
    }

    /*SHOW SPLIT REQUEST*/
    private void showSplitRequestPopUp(final EngineRequest split_engine_request) {
        TLog.i("SPLIT_TEST", "Table id=" + tableId + " showSplitRequestPopUp called");
        hideView(searchGameView);
        // The initiate countdown is stopped so that only the rejoin countdown drives the shared
        // timeout label.
        cancelTimer(mSplitInitiateTimer);

        showView(mDialogLayout);
        showView(mSplitContainerLayout);
        TLog.i("SPLIT TEST", "Table id=" + tableId + " showSplitRequestPopUp");
        ((TextView) mSplitContentView.findViewById(R.id.txt_game_id)).setText("#" + mGameId);
        String formatTableName = RummyUtils.formatTableName(mTableDetails.getTableType());
        ((TextView) mSplitContentView.findViewById(R.id.txt_game_type)).setText(formatTableName);
        ((TextView) mSplitContentView.findViewById(R.id.txt_table_type)).setText(strDealType);
        if (mTableDetails != null && mTableDetails.getTableCost().contains("FUN")) {
            ((ImageView) mSplitContentView.findViewById(R.id.ivRuppe_cash_split)).setImageDrawable(ContextCompat.getDrawable(mActivity, mActivity.getResources().getIdentifier("ic_heading_funchips", "drawable", mActivity.getPackageName())));
        } else {
            ((ImageView) mSplitContentView.findViewById(R.id.ivRuppe_cash_split)).setImageDrawable(ContextCompat.getDrawable(mActivity, mActivity.getResources().getIdentifier("ic_freegames_icon", "drawable", mActivity.getPackageName())));
        }
        ((TextView) mSplitContentView.findViewById(R.id.txt_table_type)).setText(strDealType);
        // The requester's name is shown in bold through Html.fromHtml and is inserted without
        // escaping.
        String split_msg = "<b>*" + split_engine_request.getRequester() +	"*</b> has requested to split the prize money. Would you like to join in?";

        mSplitContentView.findViewById(R.id.lin_awaiting_msg).setVisibility(View.GONE);
        ((TextView) mSplitContentView.findViewById(R.id.txt_action_msg)).setText(Html.fromHtml(split_msg));
        mSplitContentView.findViewById(R.id.txt_action_msg).setVisibility(View.VISIBLE);
        mSplitContentView.findViewById(R.id.lin_split_action_btns).setVisibility(View.VISIBLE);

        ((TextView) mSplitContentView.findViewById(R.id.txt_game_id)).setText("#" + mGameId);
        ListView split_player_list = (ListView) mSplitContentView.findViewById(R.id.list_split_players);
        split_player_list.setAdapter(new SplitPlayersAdapter(mBaseFragmentActivity, (ArrayList) split_engine_request.getSplit_players(), mTableDetails.getTableCost()));

        mGameShecduleTv.setVisibility(View.VISIBLE);
        final TextView txt_timeout_label = (TextView) mSplitContentView.findViewById(R.id.txt_timeout_label);
        try {
            cancelTimer(mRejoinTimer);
            int rejoinTimeout = Integer.parseInt(RummyUtils.formatString(split_engine_request.getTimeout()));
            // The server timeout is in seconds. For example, 15 gives a 15000 ms timer.
            mRejoinTimer = new CountDownTimer(rejoinTimeout * 1000, 1000) {
                @Override
                public void onTick(long millisUntilFinished) {
                    String time = " Please respond in " + millisUntilFinished / 1000 + " Second(s) ";
                    txt_timeout_label.setVisibility(View.VISIBLE);
                    txt_timeout_label.setText(time);
                }

                @Override
                public void onFinish() {
                    txt_timeout_label.setVisibility(View.GONE);
                    txt_timeout_label.setText("");
                    HashMap<String, String> extraParam = new HashMap<>();
                    extraParam.put("table_position", checkTableIdPosition(tableId));
                    extraParam.put("table_id", tableId);
                    extraParam.put("game_id", mGameId);
                    CommonMethods.sendRummyGraphDBEvents(mActivity, extraParam, RummyGraphDBEvents.rummy_split_request_pop_up_timeout + "");
                    removeGameResultFragment();
                    cancelTimer(mRejoinTimer);
                    hideView(mSplitContainerLayout);
                    hideView(mDialogLayout);
                    setTableButtonsUI();
                }
            }.start();
        } catch (Exception e) {
            CommonMethods.logErrorForAll(TAG, e.getMessage(), "startSplitTimer");
        }

        mSplitContentView.findViewById(R.id.img_split_close).setOnClickListener(v -> {
            mGameShecduleTv.setVisibility(View.VISIBLE);
            // Closing the dialog counts as a decline, the same as pressing no.
            sendSplitAcceptRequest(split_engine_request.getMsg_uuid(), false);
            removeGameResultFragment();
            cancelTimer(mRejoinTimer);
            txt_timeout_label.setVisibility(View.GONE);
            txt_timeout_label.setText("");
            cancelTimer(mRejoinTimer);
            hideView(mSplitContainerLayout);
            hideView(mDialogLayout);
            setTableButtonsUI();
        });

        mSplitContentView.findViewById(R.id.txt_split_no).setOnClickListener(v -> {
            mGameShecduleTv.setVisibility(View.VISIBLE);
            sendSplitAcceptRequest(split_engine_request.getMsg_uuid(), false);
            removeGameResultFragment();
            cancelTimer(mRejoinTimer);
            txt_timeout_label.setVisibility(View.GONE);
            txt_timeout_label.setText("");
            cancelTimer(mRejoinTimer);
            hideView(mSplitContainerLayout);
            hideView(mDialogLayout);
            setTableButtonsUI();
        });

        mSplitContentView.findViewById(R.id.txt_split_yes).setOnClickListener(v -> {
            if (!((TableActivityRummy) mActivity).givenTimeIsPassed(mLastClickTimeForSplitRequestClick, mDefaultTimeForSplitRequest))
                return;
            mLastClickTimeForSplitRequestClick = SystemClock.elapsedRealtime();
            cancelTimer(mRejoinTimer);
            txt_timeout_label.setVisibility(View.GONE);
            txt_timeout_label.setText("");
            hideView(searchGameView);
            hideView(mSplitContainerLayout);
            hideView(mDialogLayout);
            removeGameResultFragment();
            // The dialog is hidden before the acceptance is sent, so a second tap cannot reach
            // this button while the request is on its way.
            sendSplitAcceptRequest(split_engine_request.getMsg_uuid(), true);
            setTableButtonsUI();
        });

    }


}
