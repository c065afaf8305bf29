package world.open.mode.fragments;
import android.os.CountDownTimer;
import android.view.View;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import java.util.ArrayList;
import java.util.Map;

import world.open.mode.CommonMethods.CommonMethods;
import world.open.mode.GameRoom.TableActivityRummy;
import world.open.mode.R;
import world.open.mode.RummyApplication;
import world.open.mode.api.response.LoginResponse;
import world.open.mode.models.GamePlayer;
import world.open.mode.models.TableDetails;
import world.open.mode.timer.RummyCountDownTimer;
import world.open.mode.utils.RummyUtils;
import world.open.mode.utils.TLog;

public class TablesFragment extends BaseFragment implements View.OnClickListener, AdapterView.OnItemClickListener {

    private static final String TAG = TablesFragment.class.getSimpleName();
    private View mUserPlayerLayout;
    private View mSecondPlayerLayout;
    private View mThirdPlayerLayout;
    private View mFourthPlayerLayout;
    private View mFifthPlayerLayout;
    private View mSixthPlayerLayout;
    private LinearLayout player_3_autoplay_box;
    private ImageView mPlayer2Cards;
    private ImageView mPlayer3Cards;
    private ImageView mPlayer4Cards;
    private ImageView mPlayer5Cards;
    private LinearLayout player_4_autoplay_box;
    private LinearLayout player_5_autoplay_box;
    private LinearLayout player_6_autoplay_box;
    private ImageView mPlayer6Cards;
    private LinearLayout player_2_autoplay_box;

    private ImageView mPlayer2TossCard, mPlayer3TossCard, mPlayer4TossCard, mPlayer5TossCard, mPlayer6TossCard;
    private ImageView mUserTossCard, mPlayer2TossCardBadge, mPlayer3TossCardBadge, mPlayer4TossCardBadge, mPlayer5TossCardBadge, mPlayer6TossCardBadge, mUserTossCardBadge;
    FrameLayout muserTossCardLayout, mPlayer2TossCardLayout, mPlayer3TossCardLayout, mPlayer4TossCardLayout, mPlayer5TossCardLayout, mPlayer6TossCardLayout;

    private Button mDropPlayer;
    /**
     * Public so other classes can read and clear the game state; handlePlayerDrop sets it to false
     * when the user drops.
     */
    public boolean GAME_STARTED = false;
    private View mMeldCardsView;
    private RummyCountDownTimer meldTimer;
    private View mSecondPlayerTimerLayout, mThirdPlayerTimerLayout, mFourthPlayerTimerLayout,
            mFifthPlayerTimerLayout, mSixthPlayerTimerLayout;
    private View mSecondPlayerAutoTimerLayout, mThirdPlayerAutoTimerLayout, mFourthPlayerAutoTimerLayout,
            mFifthPlayerAutoTimerLayout, mSixthPlayerAutoTimerLayout;
    public String tableId;
    private RummyApplication mApplication;
    /**
     * Shared player list. Quit and drop handlers remove entries from it, and every lookup matches
     * user ids as strings, ignoring case.
     */
    public ArrayList<GamePlayer> mJoinedPlayersList;
    public boolean isPlacedShow = false, isOpponentShow = false;
    private CountDownTimer playerTurnOutTimer;
    private TableDetails mTableDetails;

    private AppCompatActivity mActivity = null;
    private LoginResponse userData;

    public boolean isUserDropped = false;
    private View player_2_rank_layout, player_3_rank_layout, player_4_rank_layout,
            player_5_rank_layout, player_6_rank_layout;

    /**
     * Shows one player's toss card, and highlights it only when that player's id matches mTossWid.
     * The key of pair is a user id; its value must parse as an int and is used directly as a
     * drawable resource id.
     */
    private void setTossCards(Map.Entry pair, String mTossWid) {
        TLog.i("toss", "Table id=" + tableId + " setTossCards = " + mTossWid);
        String uid = pair.getKey().toString();
        TLog.i("toss", "Table id=" + tableId + " this.mJoinedPlayersList = " + mJoinedPlayersList.size());
        GamePlayer player = null;
        for (GamePlayer gamePlayer : mJoinedPlayersList) {
            if (gamePlayer.getUser_id().equalsIgnoreCase(String.valueOf(uid))) {
                player = gamePlayer;
                break;
            }
        }

        // Parsed before the player check, so a non-numeric value throws even when the player is
        // not at the table.
        int cardResource = Integer.parseInt(pair.getValue().toString());
        // An unknown user id or a player without a seat is ignored, so the toss card is not shown.
        if (player == null || player.getSeat() == null)
            return;

        TLog.i("toss", "Table id=" + tableId + " " + player.getNick_name() + " : " + player.getSeat());
        TLog.i("toss", "Table id=" + tableId + " " + player.getUser_id() + " :  " + mTossWid);

        // Seat 1 uses the user's own views; seats 2 to 6 use the opponent slots.
        switch (Integer.parseInt(player.getSeat())) {
            case 1:
                mUserTossCard.setImageResource(cardResource);
                mUserTossCard.setVisibility(View.VISIBLE);
                muserTossCardLayout.setVisibility(View.VISIBLE);
                // The background and badge are reset on every call, so a slot that won an earlier
                // toss loses its highlight unless it wins again.
                muserTossCardLayout.setBackground(null);
                mUserTossCardBadge.setVisibility(View.GONE);
                // The comparison ignores case, matching the lookup above.
                if (player.getUser_id().equalsIgnoreCase(mTossWid)) {
                    mUserTossCardBadge.setVisibility(View.VISIBLE);
                    muserTossCardLayout.setBackgroundResource(R.drawable.toss_card_stroke);
                    TLog.i("toss", "Table id=" + tableId + " case 1 " + mJoinedPlayersList.size());
                    animateTossWinner(mUserTossCard, mUserPlayerLayout.findViewById(R.id.toss_winner_layout)
                            , mUserPlayerLayout.findViewById(R.id.winner_thumb_iv));
                    animatePlayerNode(player.getSeat());
                }
                break;
            case 2:
                mPlayer2TossCard.setImageResource(cardResource);
                mPlayer2TossCard.setVisibility(View.VISIBLE);
                mPlayer2TossCardBadge.setVisibility(View.GONE);
                mPlayer2TossCardLayout.setVisibility(View.VISIBLE);
                mPlayer2TossCardLayout.setBackground(null);
                if (player.getUser_id().equalsIgnoreCase(mTossWid)) {
                    mPlayer2TossCardLayout.setBackgroundResource(R.drawable.toss_card_stroke);
                    mPlayer2TossCardBadge.setVisibility(View.VISIBLE);
                    animateTossWinner(mPlayer2TossCard, mSecondPlayerLayout.findViewById(R.id.toss_winner_layout)
                            , mSecondPlayerLayout.findViewById(R.id.winner_thumb_iv));
                    animatePlayerNode(player.getSeat());
                }
                break;
            case 3:
                mPlayer3TossCard.setImageResource(cardResource);
                mPlayer3TossCard.setVisibility(View.VISIBLE);
                mPlayer3TossCardBadge.setVisibility(View.GONE);
                mPlayer3TossCardLayout.setVisibility(View.VISIBLE);
                mPlayer3TossCardLayout.setBackground(null);
                if (player.getUser_id().equalsIgnoreCase(mTossWid)) {
                    mPlayer3TossCardLayout.setBackgroundResource(R.drawable.toss_card_stroke);
                    mPlayer3TossCardBadge.setVisibility(View.VISIBLE);
                    animateTossWinner(mPlayer3TossCard, mThirdPlayerLayout.findViewById(R.id.toss_winner_layout)
                            , mThirdPlayerLayout.findViewById(R.id.winner_thumb_iv));
                    animatePlayerNode(player.getSeat());
                }
                break;
            case 4:
                mPlayer4TossCard.setImageResource(cardResource);
                mPlayer4TossCard.setVisibility(View.VISIBLE);
                mPlayer4TossCardBadge.setVisibility(View.GONE);
                mPlayer4TossCardLayout.setVisibility(View.VISIBLE);
                mPlayer4TossCardLayout.setBackground(null);
                if (player.getUser_id().equalsIgnoreCase(mTossWid)) {
                    mPlayer4TossCardLayout.setBackgroundResource(R.drawable.toss_card_stroke);
                    mPlayer4TossCardBadge.setVisibility(View.VISIBLE);
                    animateTossWinner(mPlayer4TossCard, mFourthPlayerLayout.findViewById(R.id.toss_winner_layout)
                            , mFourthPlayerLayout.findViewById(R.id.winner_thumb_iv));
                    animatePlayerNode(player.getSeat());
                }
                break;
            case 5:
                mPlayer5TossCard.setImageResource(cardResource);
                mPlayer5TossCard.setVisibility(View.VISIBLE);
                mPlayer5TossCardBadge.setVisibility(View.GONE);
                mPlayer5TossCardLayout.setVisibility(View.VISIBLE);
                mPlayer5TossCardLayout.setBackground(null);
                if (player.getUser_id().equalsIgnoreCase(mTossWid)) {
                    mPlayer5TossCardLayout.setBackgroundResource(R.drawable.toss_card_stroke);
                    mPlayer5TossCardBadge.setVisibility(View.VISIBLE);
                    animateTossWinner(mPlayer5TossCard, mFifthPlayerLayout.findViewById(R.id.toss_winner_layout)
                            , mFifthPlayerLayout.findViewById(R.id.winner_thumb_iv));
                    animatePlayerNode(player.getSeat());
                }
                break;
            case 6:
                mPlayer6TossCard.setImageResource(cardResource);
                mPlayer6TossCard.setVisibility(View.VISIBLE);
                mPlayer6TossCardBadge.setVisibility(View.GONE);
                mPlayer6TossCardLayout.setVisibility(View.VISIBLE);
                mPlayer6TossCardLayout.setBackground(null);
                if (player.getUser_id().equalsIgnoreCase(mTossWid)) {
                    mPlayer6TossCardLayout.setBackgroundResource(R.drawable.toss_card_stroke);
                    mPlayer6TossCardBadge.setVisibility(View.VISIBLE);
                    animateTossWinner(mPlayer6TossCard, mSixthPlayerLayout.findViewById(R.id.toss_winner_layout)
                            , mSixthPlayerLayout.findViewById(R.id.winner_thumb_iv));
                    animatePlayerNode(player.getSeat());
                }
                break;
        }
    }

    /**
     * Seat 1 is the user; seats 2 to 6 are opponents. Each quit marks the player as left before
     * removing them, so a later drop for the same id can still see isLeft() while the entry is
     * present.
     */
    private void handlePlayerQuit(int quitPlayerId) {
        TLog.i(TAG, "handlePlayerQuit - mJoinedPlayersList size - " + mJoinedPlayersList.size());
        GamePlayer player = null;
        for (GamePlayer gamePlayer : mJoinedPlayersList) {
            if (gamePlayer.getUser_id().equalsIgnoreCase(String.valueOf(quitPlayerId))) {
                player = gamePlayer;
                // Set before the seat check, so a player without a seat is still marked left but
                // stays in the list.
                player.setLeft(true);
                break;
            }
        }

        if (player == null || player.getSeat() == null)
            return;

        if (mTableDetails != null)
            setPlayerPositionsOnTableBtn(mTableDetails, player, true);

        // A seat number outside 1 to 6 matches no case, so the player stays in the list with left
        // set. A non-numeric seat throws NumberFormatException here.
        switch (Integer.parseInt(player.getSeat())) {
            // The user's own seat gets no "left" overlay; only its data is reset.
            case 1: //user player quit
                resetPlayerData(mUserPlayerLayout);
                mJoinedPlayersList.remove(player);
                TLog.i(TAG, "handlePlayerQuit - case 1 player " + player.getNick_name() + " removed ");
                TLog.i(TAG, "handlePlayerQuit - case 1 mJoinedPlayersList size - " + mJoinedPlayersList.size());
                break;
            case 2: //second player quit
                setPlayerUiOnLeft(mSecondPlayerLayout);
                resetPlayerData(mSecondPlayerLayout);
                invisibleView(player_2_autoplay_box);
                invisibleView(mPlayer2Cards);
                mJoinedPlayersList.remove(player);
                TLog.i(TAG, "handlePlayerQuit - case 2 player " + player.getNick_name() + " removed ");
                TLog.i(TAG, "handlePlayerQuit - case 2 mJoinedPlayersList size - " + mJoinedPlayersList.size());
                break;
            case 3: //third player quit
                setPlayerUiOnLeft(mThirdPlayerLayout);
                resetPlayerData(mThirdPlayerLayout);
                invisibleView(player_3_autoplay_box);
                invisibleView(mPlayer3Cards);
                mJoinedPlayersList.remove(player);
                TLog.i(TAG, "handlePlayerQuit - case 3 player " + player.getNick_name() + " removed ");
                TLog.i(TAG, "handlePlayerQuit - case 3 mJoinedPlayersList size - " + mJoinedPlayersList.size());
                break;
            case 4: //4th player quit
                setPlayerUiOnLeft(mFourthPlayerLayout);
                resetPlayerData(mFourthPlayerLayout);
                invisibleView(player_4_autoplay_box);
                invisibleView(mPlayer4Cards);
                mJoinedPlayersList.remove(player);
                TLog.i(TAG, "handlePlayerQuit - case 4 player " + player.getNick_name() + " removed ");
                TLog.i(TAG, "handlePlayerQuit - case 4 mJoinedPlayersList size - " + mJoinedPlayersList.size());
                break;
            case 5: //5th player quit
                setPlayerUiOnLeft(mFifthPlayerLayout);
                resetPlayerData(mFifthPlayerLayout);
                invisibleView(player_5_autoplay_box);
                invisibleView(mPlayer5Cards);
                mJoinedPlayersList.remove(player);
                TLog.i(TAG, "handlePlayerQuit - case 5 player " + player.getNick_name() + " removed ");
                TLog.i(TAG, "handlePlayerQuit - case 5 mJoinedPlayersList size - " + mJoinedPlayersList.size());
                break;
            case 6: //6th player quit
                setPlayerUiOnLeft(mSixthPlayerLayout);
                resetPlayerData(mSixthPlayerLayout);
                invisibleView(player_6_autoplay_box);
                invisibleView(mPlayer6Cards);
                mJoinedPlayersList.remove(player);
                TLog.i(TAG, "handlePlayerQuit - case 6 player " + player.getNick_name() + " removed ");
                TLog.i(TAG, "handlePlayerQuit - case 6 mJoinedPlayersList size - " + mJoinedPlayersList.size());
                break;
        }
    }

    /**
     * Hides the details and any waiting overlay, then shows the "left" marker for that slot.
     */
    private void setPlayerUiOnLeft(View mPlayerLayout) {
        RelativeLayout left_iv = mPlayerLayout.findViewById(R.id.player_left_iv);
        RelativeLayout waiting_iv = mPlayerLayout.findViewById(R.id.player_waiting_iv);
        if (waiting_iv.getVisibility() == View.VISIBLE)
            hideView(waiting_iv);
        hideView(mPlayerLayout.findViewById(R.id.player_details_root_layout));
        showView(left_iv);
    }

    /**
     * Dims the slot to alpha 0.7. resetPlayerUi treats that exact value as a dropped player and
     * restores it to 1.0.
     */
    private void setPlayerUiOnDrop(View mPlayerLayout, ImageView mOpponentCards) {
        RelativeLayout player_details_root_layout = mPlayerLayout.findViewById(R.id.player_details_root_layout);
        player_details_root_layout.setAlpha(0.7f);
        // The drop-card image is looked up by its resource name, and only when the activity is
        // attached.
        if (mOpponentCards != null && mActivity != null)
            mOpponentCards.setImageDrawable(mActivity.getResources().getDrawable(mActivity.getResources().getIdentifier("opponent_drop_card", "drawable", mActivity.getPackageName())));
        showDropImage(mPlayerLayout);
        // Hides the drop button whatever seat dropped.
        hideView(mDropPlayer);
        RelativeLayout auto_play_layout = mPlayerLayout.findViewById(R.id.auto_play_layout);
        if (auto_play_layout != null)
            invisibleView(auto_play_layout);
    }

    private void resetPlayerUi(View mPlayerLayout) {
        RelativeLayout player_details_root_layout = mPlayerLayout.findViewById(R.id.player_details_root_layout);
        float alpha = player_details_root_layout.getAlpha();
        // Alpha 1.0 (normal) or 0.7 (dropped) becomes fully opaque. Any other alpha is set to 0.5,
        // so a slot that already held 0.5 stays dimmed.
        if (alpha == 1.0f || alpha == 0.7f)
            player_details_root_layout.setAlpha(1.0f);
        else
            player_details_root_layout.setAlpha(0.5f);

        hideDropPayerImage(mPlayerLayout);
        hideLeftPlayerImage(mPlayerLayout);
    }

    /**
     * A drop only changes how the player is shown. The player leaves mJoinedPlayersList here only
     * if they had already been marked left by a quit.
     */
    private void handlePlayerDrop(int dopPlayerID) {
        try {
            // If the stored user id is not numeric, the catch clears isUserDropped and the UI
            // update below still runs for the matching player.
            if (dopPlayerID == Integer.parseInt(userData.getUserId())) {
                isUserDropped = true;
                // The user has dropped, so GAME_STARTED is cleared and this table no longer counts
                // as an active game for them.
                GAME_STARTED = false;
            }
        } catch (Exception e) {
            isUserDropped = false;
            CommonMethods.logErrorForAll(TAG, e.getMessage(), "handlePlayerDrop");
        }

        TLog.i(TAG, "handlePlayerDrop - mJoinedPlayersList size - " + mJoinedPlayersList.size());
        GamePlayer player = null;
        for (GamePlayer gamePlayer : mJoinedPlayersList) {
            if (gamePlayer.getUser_id().equalsIgnoreCase(String.valueOf(dopPlayerID))) {
                player = gamePlayer;
                player.setDropped(true);
                break;
            }
        }
        if (player == null || player.getSeat() == null)
            return;

        switch (Integer.parseInt(player.getSeat())) {
            // The user's seat is handled by dropUser instead of the opponent slot views.
            case 1: //drop for first player

                //user dropped
                dropUser();
                break;
            case 2: //drop for 2nd player

                setPlayerUiOnDrop(mSecondPlayerLayout,
                        mSecondPlayerLayout.findViewById(R.id.player_2_cards));
                invisibleView(player_2_autoplay_box);
                invisibleView(mSecondPlayerTimerLayout);
                invisibleView(mSecondPlayerAutoTimerLayout);
                hideView(player_2_rank_layout);
                break;
            case 3: //drop for 3rd player

                setPlayerUiOnDrop(mThirdPlayerLayout,
                        mThirdPlayerLayout.findViewById(R.id.player_3_cards));
                invisibleView(player_3_autoplay_box);
                invisibleView(mThirdPlayerTimerLayout);
                invisibleView(mThirdPlayerAutoTimerLayout);
                hideView(player_3_rank_layout);
                break;
            case 4: //drop for 4th player

                setPlayerUiOnDrop(mFourthPlayerLayout,
                        mFourthPlayerLayout.findViewById(R.id.player_4_cards));
                invisibleView(player_4_autoplay_box);
                invisibleView(mFourthPlayerTimerLayout);
                invisibleView(mFourthPlayerAutoTimerLayout);
                hideView(player_4_rank_layout);
                break;
            case 5: //drop for 5th player
                setPlayerUiOnDrop(mFifthPlayerLayout,
                        mFifthPlayerLayout.findViewById(R.id.player_5_cards));
                invisibleView(player_5_autoplay_box);
                invisibleView(mFifthPlayerTimerLayout);
                invisibleView(mFifthPlayerAutoTimerLayout);
                hideView(player_5_rank_layout);
                break;
            case 6: //drop for 6th player

                setPlayerUiOnDrop(mSixthPlayerLayout,
                        mSixthPlayerLayout.findViewById(R.id.player_6_cards));
                invisibleView(player_6_autoplay_box);
                invisibleView(mSixthPlayerTimerLayout);
                invisibleView(mSixthPlayerAutoTimerLayout);
                hideView(player_6_rank_layout);
                break;
        }

        // A player who quit while still listed is removed only after the drop UI has been applied
        // to their slot.
        if (player.isLeft()) {
            mJoinedPlayersList.remove(player);
            TLog.i(TAG, "handlePlayerDrop - mJoinedPlayersList removed - " + player.getNick_name());
            TLog.i(TAG, "handlePlayerDrop - mJoinedPlayersList size - " + mJoinedPlayersList.size());
        }
    }

    /**
     * Restarts the turn countdown for whoever holds the turn. An unknown player id leaves the
     * current timer running.
     */
    private void handleTurnUpdateTimer(int playerId, int timerValue) {
        TLog.i(TAG, "Table Id= " + tableId + " handleTurnUpdateTimer for " + playerId + ", timerValue = " + timerValue);
        GamePlayer player = null;
        for (GamePlayer gamePlayer : mJoinedPlayersList) {
            if (gamePlayer.getUser_id().equalsIgnoreCase(String.valueOf(playerId))) {
                player = gamePlayer;
                break;
            }
        }

        if (player != null) {
            TLog.i(TAG, "Table Id= " + tableId + " handleTurnUpdateTimer player " + player.getUser_id());
            // The previous turn timer is cancelled first so that two countdowns never update the
            // table at once.
            cancelTimer(playerTurnOutTimer);
            // The seat must be numeric; a null or non-numeric seat throws here.
            startPlayerTimer(timerValue, Integer.parseInt(player.getSeat()), player);
        }
    }


    /**
     * time counts timer intervals: the total duration is time * RummyUtils.TIMER_INTERVAL, ticking
     * once per interval. Any earlier meld timer is cancelled and dropped first.
     */
    private void startMeldTimer(int time, String WinType, TextView mWins) {
        if (meldTimer != null) {
            meldTimer.cancel();
            meldTimer = null;
        }
        // Not started while the fragment is detached, so the timer never touches views of a
        // fragment that is not added.
        if (isAdded()) {
            // The show flags are passed by value at this moment; later changes to isPlacedShow or
            // isOpponentShow do not reach this timer.
            meldTimer = new RummyCountDownTimer(this, (time * RummyUtils.TIMER_INTERVAL), RummyUtils.TIMER_INTERVAL, mWins, mMeldCardsView.findViewById(R.id.game_timer), WinType, isPlacedShow, isOpponentShow, mMeldCardsView.findViewById(R.id.game_timer_1));
            meldTimer.start();
        }
    }


    /**
     * Flashes this table's button only when exactly two tables are joined; with one table or more
     * than two, nothing happens. mActivity must be a TableActivityRummy.
     */
    public void animateTableButtons() {
        if (mApplication.getJoinedTableIds().size() == 2) {
            ((TableActivityRummy) mActivity).flashButton(getTag());
        }
    }
}
