package world.open.mode.fragments;

import android.os.CountDownTimer;
import android.view.View;
import android.widget.AdapterView;
import android.widget.RelativeLayout;
import org.greenrobot.eventbus.EventBus;
import world.open.mode.R;
import world.open.mode.dialogs.TableConfirmationDialog;
import world.open.mode.timer.RummyCountDownTimer;
import world.open.mode.utils.GameRoomCustomScreenLess700;
import world.open.mode.utils.RummyUtils;

public class TablesFragment extends BaseFragment implements View.OnClickListener,
        AdapterView.OnItemClickListener {
    private RummyCountDownTimer meldTimer;
    private CountDownTimer playerTurnOutTimer;
    private TableConfirmationDialog mLeaveDialog;
    private CountDownTimer mGameScheduleTimer;
    private CountDownTimer mSplitInitiateTimer;
    private View mSecondPlayerLayout, mThirdPlayerLayout, mSecondPlayerTimerLayout, mThirdPlayerTimerLayout;
    private View player_2_rank_layout,player_3_rank_layout;
    private RelativeLayout player_2_timer_root_layout,player_3_timer_root_layout;
    private CountDownTimer levelTimer;
    private CountDownTimer mRejoinTimer;

    /**
     * Applies the sizes for screens below 700 from GameRoomCustomScreenLess700 to the second
     * player's profile, cards, timer, dealer, blocker and toss views. mSecondPlayerLayout,
     * mSecondPlayerTimerLayout, player_2_rank_layout and player_2_timer_root_layout must already
     * be bound before this runs, because they are dereferenced without a null check.
     */
    private void setSizePlayer2Profile() {
        RummyUtils.setViewWidth(mSecondPlayerLayout, GameRoomCustomScreenLess700.playerBoxWidth);
        RummyUtils.setViewMargin(mSecondPlayerLayout, 0, GameRoomCustomScreenLess700.player2MarginRight, GameRoomCustomScreenLess700.players_margin_top, 0);
        RummyUtils.setViewWidth(player_2_rank_layout, GameRoomCustomScreenLess700.playerRankLayoutWidth);
        RummyUtils.setViewHeight(player_2_rank_layout, GameRoomCustomScreenLess700.playerRankLayoutHeight);
        RummyUtils.setViewWidth(mSecondPlayerLayout.findViewById(R.id.player_rank_layout_root), GameRoomCustomScreenLess700.playerRankLayoutWidth);
        RummyUtils.setViewHeight(mSecondPlayerLayout.findViewById(R.id.player_rank_layout_root), GameRoomCustomScreenLess700.playerRankLayoutHeight);
        RummyUtils.setViewWidth(mSecondPlayerLayout.findViewById(R.id.iv_prize_icon), GameRoomCustomScreenLess700.playerRankPrizeIconSize);
        RummyUtils.setViewHeight(mSecondPlayerLayout.findViewById(R.id.iv_prize_icon), GameRoomCustomScreenLess700.playerRankPrizeIconSize);
        RummyUtils.setViewTextSize(mSecondPlayerLayout.findViewById(R.id.tv_rank_label), GameRoomCustomScreenLess700.playerRankTextSize);
        RummyUtils.setViewTextSize(mSecondPlayerLayout.findViewById(R.id.player_rank_tv), GameRoomCustomScreenLess700.playerRankTextSize);

        // The box is resized to the same dimensions as its parent profile layout, so the two stay
        // in step.
        RummyUtils.setViewHeight(mSecondPlayerLayout.findViewById(R.id.player_2_box), GameRoomCustomScreenLess700.playerBoxHeight);
        RummyUtils.setViewWidth(mSecondPlayerLayout.findViewById(R.id.player_2_box), GameRoomCustomScreenLess700.playerBoxWidth);
        RummyUtils.setViewWidth(mSecondPlayerLayout.findViewById(R.id.player_details_main_root_layout), GameRoomCustomScreenLess700.playerBoxWidth);
        RummyUtils.setViewHeight(mSecondPlayerLayout.findViewById(R.id.player_details_main_root_layout), GameRoomCustomScreenLess700.playerBoxHeight);
        RummyUtils.setViewTextSize(mSecondPlayerLayout.findViewById(R.id.player_name_tv), GameRoomCustomScreenLess700.game_start_tv_text_size);
        RummyUtils.setViewTextSize(mSecondPlayerLayout.findViewById(R.id.player_points_tv), GameRoomCustomScreenLess700.game_start_tv_text_size);
        RummyUtils.setViewMargin(mSecondPlayerLayout.findViewById(R.id.player_auto_chunks_root_layout), 0, 0, GameRoomCustomScreenLess700.auto_chunks_margin_top, 0);
        RummyUtils.setViewWidth(mSecondPlayerLayout.findViewById(R.id.auto_chunk_1), GameRoomCustomScreenLess700.chunksSize);
        RummyUtils.setViewHeight(mSecondPlayerLayout.findViewById(R.id.auto_chunk_1), GameRoomCustomScreenLess700.chunksSize);
        RummyUtils.setViewMargin(mSecondPlayerLayout.findViewById(R.id.auto_chunk_1), 0, GameRoomCustomScreenLess700.auto_chunks_margin_left_right, 0, 0);
        RummyUtils.setViewWidth(mSecondPlayerLayout.findViewById(R.id.auto_chunk_2), GameRoomCustomScreenLess700.chunksSize);
        RummyUtils.setViewHeight(mSecondPlayerLayout.findViewById(R.id.auto_chunk_2), GameRoomCustomScreenLess700.chunksSize);
        RummyUtils.setViewMargin(mSecondPlayerLayout.findViewById(R.id.auto_chunk_2), 0, GameRoomCustomScreenLess700.auto_chunks_margin_left_right, 0, 0);
        RummyUtils.setViewWidth(mSecondPlayerLayout.findViewById(R.id.auto_chunk_3), GameRoomCustomScreenLess700.chunksSize);
        RummyUtils.setViewHeight(mSecondPlayerLayout.findViewById(R.id.auto_chunk_3), GameRoomCustomScreenLess700.chunksSize);
        RummyUtils.setViewWidth(mSecondPlayerLayout.findViewById(R.id.player_system_iv), GameRoomCustomScreenLess700.player_system_iv_size);
        RummyUtils.setViewHeight(mSecondPlayerLayout.findViewById(R.id.player_system_iv), GameRoomCustomScreenLess700.player_system_iv_size);
        RummyUtils.setViewMargin(mSecondPlayerLayout.findViewById(R.id.player_system_iv), 0, GameRoomCustomScreenLess700.player_system_iv_marginRight, GameRoomCustomScreenLess700.player_system_iv_marginTop, 0);
        // The padding reuses player_system_iv_marginRight on both the right and bottom sides, so
        // the auto-play content keeps the same inset as the system icon.
        RummyUtils.setViewPaddingRight(mSecondPlayerLayout.findViewById(R.id.auto_play_content_layout), GameRoomCustomScreenLess700.player_system_iv_marginRight);
        RummyUtils.setViewPaddingBottom(mSecondPlayerLayout.findViewById(R.id.auto_play_content_layout), GameRoomCustomScreenLess700.player_system_iv_marginRight);
        RummyUtils.setViewWidth(mSecondPlayerLayout.findViewById(R.id.iv_auto_play_icon), GameRoomCustomScreenLess700.autoPlayIconSizeProfile);
        RummyUtils.setViewHeight(mSecondPlayerLayout.findViewById(R.id.iv_auto_play_icon), GameRoomCustomScreenLess700.autoPlayIconSizeProfile);
        RummyUtils.setViewTextSize(mSecondPlayerLayout.findViewById(R.id.autoplay_count_player), GameRoomCustomScreenLess700.autoPlayCountTextSize);
        RummyUtils.setViewWidth(mSecondPlayerLayout.findViewById(R.id.auto_play_layout), GameRoomCustomScreenLess700.autoPlayLayoutWidth);

        // The cards' top margin, opponentCardsMarginTop, is also used in the timer offset below
        // and as the dealer icon's top margin, so changing it moves all three together.
        RummyUtils.setViewWidth(mSecondPlayerLayout.findViewById(R.id.player_2_cards), GameRoomCustomScreenLess700.opponentCardsWidth);
        RummyUtils.setViewHeight(mSecondPlayerLayout.findViewById(R.id.player_2_cards), GameRoomCustomScreenLess700.opponentCardsHeight);
        RummyUtils.setViewMargin(mSecondPlayerLayout.findViewById(R.id.player_2_cards), GameRoomCustomScreenLess700.opponentCardsMarginLeft, 0, GameRoomCustomScreenLess700.opponentCardsMarginTop, 0);

        RummyUtils.setViewWidth(mSecondPlayerTimerLayout, GameRoomCustomScreenLess700.timer_size);
        RummyUtils.setViewHeight(mSecondPlayerTimerLayout, GameRoomCustomScreenLess700.timer_size);

        // The timer is pulled outward by a percentage of its own size: with timer_size 60 and
        // timer_outsideRight_bottom 25, marginBottom is 60 * 25 / 100 = 15, and integer division
        // drops any fraction.
        int marginBottom = (GameRoomCustomScreenLess700.timer_size * GameRoomCustomScreenLess700.timer_outsideRight_bottom) / 100;
        // The top margin lines the timer up with the bottom edge of the opponent cards, then
        // subtracts marginBottom so the timer overlaps that edge by the same amount it sticks out.
        // For example, with opponentCardsHeight_neutral 40 and opponentCardsMarginTop 10,
        // marginTop is 40 + 10 - 15 = 35. This uses the neutral card height, not
        // opponentCardsHeight, so the timer does not move when the card view is resized.
        int marginTop = (GameRoomCustomScreenLess700.opponentCardsHeight_neutral + GameRoomCustomScreenLess700.opponentCardsMarginTop) - marginBottom;
        // The right margin is negated so the timer extends past the right edge of its parent. The
        // argument order for setViewMargin here is left, right, top, bottom, which matches the
        // other calls in this class.
        RummyUtils.setViewMargin(player_2_timer_root_layout, 0, -marginBottom, 0, marginTop);
        RummyUtils.setViewWidth(mSecondPlayerTimerLayout.findViewById(R.id.timer_root_layout), GameRoomCustomScreenLess700.timer_size);
        RummyUtils.setViewHeight(mSecondPlayerTimerLayout.findViewById(R.id.timer_root_layout), GameRoomCustomScreenLess700.timer_size);

        RummyUtils.setViewWidth(mSecondPlayerLayout.findViewById(R.id.player_dealer_iv), GameRoomCustomScreenLess700.player_dealer_icon_width);
        RummyUtils.setViewHeight(mSecondPlayerLayout.findViewById(R.id.player_dealer_iv), GameRoomCustomScreenLess700.player_dealer_icon_height);
        RummyUtils.setViewMargin(mSecondPlayerLayout.findViewById(R.id.player_dealer_iv), 0, 0, GameRoomCustomScreenLess700.opponentCardsMarginTop, 0);

        RummyUtils.setViewWidth(mSecondPlayerLayout.findViewById(R.id.player_blocker_iv), GameRoomCustomScreenLess700.user_blocker_iv);
        RummyUtils.setViewHeight(mSecondPlayerLayout.findViewById(R.id.player_blocker_iv), GameRoomCustomScreenLess700.user_blocker_iv);
        // The blocker's margins are reset to zero explicitly, which overrides any margins set in
        // the layout XML.
        RummyUtils.setViewMargin(mSecondPlayerLayout.findViewById(R.id.player_blocker_iv), 0, 0, 0, 0);

        RummyUtils.setViewHeight(mSecondPlayerLayout.findViewById(R.id.toss_winner_layout), GameRoomCustomScreenLess700.user_toss_won_layout_height);
    }

    /**
     * Mirrors setSizePlayer2Profile for the third seat, using player3MarginRight and the player_3
     * view ids. Any change to one seat's layout must be repeated here, or the two opponents will
     * render differently.
     */
    private void setSizePlayer3Profile() {
        RummyUtils.setViewWidth(mThirdPlayerLayout, GameRoomCustomScreenLess700.playerBoxWidth);
        RummyUtils.setViewMargin(mThirdPlayerLayout, 0, GameRoomCustomScreenLess700.player3MarginRight, GameRoomCustomScreenLess700.players_margin_top, 0);
        RummyUtils.setViewWidth(player_3_rank_layout, GameRoomCustomScreenLess700.playerRankLayoutWidth);
        RummyUtils.setViewHeight(player_3_rank_layout, GameRoomCustomScreenLess700.playerRankLayoutHeight);
        RummyUtils.setViewWidth(mThirdPlayerLayout.findViewById(R.id.player_rank_layout_root), GameRoomCustomScreenLess700.playerRankLayoutWidth);
        RummyUtils.setViewHeight(mThirdPlayerLayout.findViewById(R.id.player_rank_layout_root), GameRoomCustomScreenLess700.playerRankLayoutHeight);
        RummyUtils.setViewWidth(mThirdPlayerLayout.findViewById(R.id.iv_prize_icon), GameRoomCustomScreenLess700.playerRankPrizeIconSize);
        RummyUtils.setViewHeight(mThirdPlayerLayout.findViewById(R.id.iv_prize_icon), GameRoomCustomScreenLess700.playerRankPrizeIconSize);
        RummyUtils.setViewTextSize(mThirdPlayerLayout.findViewById(R.id.tv_rank_label), GameRoomCustomScreenLess700.playerRankTextSize);
        RummyUtils.setViewTextSize(mThirdPlayerLayout.findViewById(R.id.player_rank_tv), GameRoomCustomScreenLess700.playerRankTextSize);
        RummyUtils.setViewHeight(mThirdPlayerLayout.findViewById(R.id.player_3_box), GameRoomCustomScreenLess700.playerBoxHeight);
        RummyUtils.setViewWidth(mThirdPlayerLayout.findViewById(R.id.player_3_box), GameRoomCustomScreenLess700.playerBoxWidth);
        RummyUtils.setViewWidth(mThirdPlayerLayout.findViewById(R.id.player_details_main_root_layout), GameRoomCustomScreenLess700.playerBoxWidth);
        RummyUtils.setViewHeight(mThirdPlayerLayout.findViewById(R.id.player_details_main_root_layout), GameRoomCustomScreenLess700.playerBoxHeight);
        RummyUtils.setViewTextSize(mThirdPlayerLayout.findViewById(R.id.player_name_tv), GameRoomCustomScreenLess700.game_start_tv_text_size);
        RummyUtils.setViewTextSize(mThirdPlayerLayout.findViewById(R.id.player_points_tv), GameRoomCustomScreenLess700.game_start_tv_text_size);
        RummyUtils.setViewMargin(mThirdPlayerLayout.findViewById(R.id.player_auto_chunks_root_layout), 0, 0, GameRoomCustomScreenLess700.auto_chunks_margin_top, 0);
        RummyUtils.setViewWidth(mThirdPlayerLayout.findViewById(R.id.auto_chunk_1), GameRoomCustomScreenLess700.chunksSize);
        RummyUtils.setViewHeight(mThirdPlayerLayout.findViewById(R.id.auto_chunk_1), GameRoomCustomScreenLess700.chunksSize);
        RummyUtils.setViewMargin(mThirdPlayerLayout.findViewById(R.id.auto_chunk_1), 0, GameRoomCustomScreenLess700.auto_chunks_margin_left_right, 0, 0);
        RummyUtils.setViewWidth(mThirdPlayerLayout.findViewById(R.id.auto_chunk_2), GameRoomCustomScreenLess700.chunksSize);
        RummyUtils.setViewHeight(mThirdPlayerLayout.findViewById(R.id.auto_chunk_2), GameRoomCustomScreenLess700.chunksSize);
        RummyUtils.setViewMargin(mThirdPlayerLayout.findViewById(R.id.auto_chunk_2), 0, GameRoomCustomScreenLess700.auto_chunks_margin_left_right, 0, 0);
        RummyUtils.setViewWidth(mThirdPlayerLayout.findViewById(R.id.auto_chunk_3), GameRoomCustomScreenLess700.chunksSize);
        RummyUtils.setViewHeight(mThirdPlayerLayout.findViewById(R.id.auto_chunk_3), GameRoomCustomScreenLess700.chunksSize);
        RummyUtils.setViewWidth(mThirdPlayerLayout.findViewById(R.id.player_system_iv), GameRoomCustomScreenLess700.player_system_iv_size);
        RummyUtils.setViewHeight(mThirdPlayerLayout.findViewById(R.id.player_system_iv), GameRoomCustomScreenLess700.player_system_iv_size);
        RummyUtils.setViewMargin(mThirdPlayerLayout.findViewById(R.id.player_system_iv), 0, GameRoomCustomScreenLess700.player_system_iv_marginRight, GameRoomCustomScreenLess700.player_system_iv_marginTop, 0);
        RummyUtils.setViewPaddingRight(mThirdPlayerLayout.findViewById(R.id.auto_play_content_layout), GameRoomCustomScreenLess700.player_system_iv_marginRight);
        RummyUtils.setViewPaddingBottom(mThirdPlayerLayout.findViewById(R.id.auto_play_content_layout), GameRoomCustomScreenLess700.player_system_iv_marginRight);
        RummyUtils.setViewWidth(mThirdPlayerLayout.findViewById(R.id.iv_auto_play_icon), GameRoomCustomScreenLess700.autoPlayIconSizeProfile);
        RummyUtils.setViewHeight(mThirdPlayerLayout.findViewById(R.id.iv_auto_play_icon), GameRoomCustomScreenLess700.autoPlayIconSizeProfile);
        RummyUtils.setViewTextSize(mThirdPlayerLayout.findViewById(R.id.autoplay_count_player), GameRoomCustomScreenLess700.autoPlayCountTextSize);
        RummyUtils.setViewWidth(mThirdPlayerLayout.findViewById(R.id.auto_play_layout), GameRoomCustomScreenLess700.autoPlayLayoutWidth);

        RummyUtils.setViewWidth(mThirdPlayerLayout.findViewById(R.id.player_3_cards), GameRoomCustomScreenLess700.opponentCardsWidth);
        RummyUtils.setViewHeight(mThirdPlayerLayout.findViewById(R.id.player_3_cards), GameRoomCustomScreenLess700.opponentCardsHeight);
        RummyUtils.setViewMargin(mThirdPlayerLayout.findViewById(R.id.player_3_cards), GameRoomCustomScreenLess700.opponentCardsMarginLeft, 0, GameRoomCustomScreenLess700.opponentCardsMarginTop, 0);

        RummyUtils.setViewWidth(mThirdPlayerTimerLayout, GameRoomCustomScreenLess700.timer_size);
        RummyUtils.setViewHeight(mThirdPlayerTimerLayout, GameRoomCustomScreenLess700.timer_size);
        // This uses the same percentage offset as the second player's timer. Both seats must use
        // the same formula, or the two opponent timers will sit at different offsets.
        int marginBottom = (GameRoomCustomScreenLess700.timer_size * GameRoomCustomScreenLess700.timer_outsideRight_bottom) / 100;
        // The anchor is the same: the neutral card height plus the card top margin, minus the
        // overlap computed above.
        int marginTop = (GameRoomCustomScreenLess700.opponentCardsHeight_neutral + GameRoomCustomScreenLess700.opponentCardsMarginTop) - marginBottom;
        // The right margin is negative, the same as the second player's timer root.
        RummyUtils.setViewMargin(player_3_timer_root_layout, 0, -marginBottom, 0, marginTop);
        RummyUtils.setViewWidth(mThirdPlayerTimerLayout.findViewById(R.id.timer_root_layout), GameRoomCustomScreenLess700.timer_size);
        RummyUtils.setViewHeight(mThirdPlayerTimerLayout.findViewById(R.id.timer_root_layout), GameRoomCustomScreenLess700.timer_size);

        RummyUtils.setViewWidth(mThirdPlayerLayout.findViewById(R.id.player_dealer_iv), GameRoomCustomScreenLess700.player_dealer_icon_width);
        RummyUtils.setViewHeight(mThirdPlayerLayout.findViewById(R.id.player_dealer_iv), GameRoomCustomScreenLess700.player_dealer_icon_height);
        RummyUtils.setViewMargin(mThirdPlayerLayout.findViewById(R.id.player_dealer_iv), 0, 0, GameRoomCustomScreenLess700.opponentCardsMarginTop, 0);
        RummyUtils.setViewWidth(mThirdPlayerLayout.findViewById(R.id.player_blocker_iv), GameRoomCustomScreenLess700.user_blocker_iv);
        RummyUtils.setViewHeight(mThirdPlayerLayout.findViewById(R.id.player_blocker_iv), GameRoomCustomScreenLess700.user_blocker_iv);
        RummyUtils.setViewMargin(mThirdPlayerLayout.findViewById(R.id.player_blocker_iv), 0, 0, 0, 0);
        RummyUtils.setViewHeight(mThirdPlayerLayout.findViewById(R.id.toss_winner_layout), GameRoomCustomScreenLess700.user_toss_won_layout_height);

    }

    /**
     * super.onDestroy() runs first, and the cleanup follows. Every timer is stopped so that no
     * tick or finish callback fires against a fragment that has been torn down.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        //Cancel every remaining timer

        cancelTimer(meldTimer);
        cancelTimer(playerTurnOutTimer);
        cancelTimer(mGameScheduleTimer);
        cancelTimer(mSplitInitiateTimer);

        // These two timers are cancelled and also set to null, so a later null check treats them
        // as gone. The timers passed to cancelTimer above keep their references.
        if (levelTimer != null) {
            levelTimer.cancel();
            levelTimer = null;
        }
        if(mRejoinTimer != null) {
            mRejoinTimer.cancel();
            mRejoinTimer = null;
        }
        //Unregistering EventBus, dialogs and network battery thread

        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }

        // The leave dialog may never have been created, hence the null check. It is dismissed so
        // it does not outlive the fragment's window.
        if (mLeaveDialog != null)
            mLeaveDialog.dismiss();

        dismissLoadingDialog();

        clearData();

        // The network/battery thread is only closed when SHOW_BATTERY_LEVEL is set, matching the
        // flag that would have started it.
        if(RummyUtils.SHOW_BATTERY_LEVEL) {
            closeNetworkBatteryThread();
        }
    }



}
