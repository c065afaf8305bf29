package world.open.mode.fragments;

import android.util.Log;
import android.view.View;
import android.widget.AdapterView;
import android.widget.RelativeLayout;
import world.open.mode.R;
import world.open.mode.utils.GameRoomCustomScreenLess700;
import world.open.mode.utils.RummyUtils;

public class TablesFragment extends BaseFragment implements View.OnClickListener, AdapterView.OnItemClickListener
{
    private View mFourthPlayerLayout;
    private View mFourthPlayerTimerLayout;
    private View mFifthPlayerLayout;
    private View mFifthPlayerTimerLayout;
    private RelativeLayout player_4_timer_root_layout,player_5_timer_root_layout;
    private View player_4_rank_layout, player_5_rank_layout;

    /**
     * Sizes every part of the fifth opponent's profile from GameRoomCustomScreenLess700 values.
     * mFifthPlayerLayout, mFifthPlayerTimerLayout, player_5_rank_layout and
     * player_5_timer_root_layout must already be bound. mFifthPlayerLayout and
     * mFifthPlayerTimerLayout are used for findViewById directly.
     */
    private void setSizePlayer5Profile(){
        RummyUtils.setViewWidth(mFifthPlayerLayout,GameRoomCustomScreenLess700.playerBoxWidth);
        // Only the fifth profile gets a left margin. The fourth uses 0, so player5MarginLeft alone
        // sets the gap between them.
        RummyUtils.setViewMargin(mFifthPlayerLayout,GameRoomCustomScreenLess700.player5MarginLeft,0, GameRoomCustomScreenLess700.players_margin_top,0);

        // The rank layout is sized twice: once through the field and once through the root found
        // inside the profile. Both get the same width and height so they stay matched.
        RummyUtils.setViewWidth(player_5_rank_layout,GameRoomCustomScreenLess700.playerRankLayoutWidth);
        RummyUtils.setViewHeight(player_5_rank_layout,GameRoomCustomScreenLess700.playerRankLayoutHeight);
        RummyUtils.setViewWidth(mFifthPlayerLayout.findViewById(R.id.player_rank_layout_root),GameRoomCustomScreenLess700.playerRankLayoutWidth);
        RummyUtils.setViewHeight(mFifthPlayerLayout.findViewById(R.id.player_rank_layout_root),GameRoomCustomScreenLess700.playerRankLayoutHeight);
        RummyUtils.setViewWidth(mFifthPlayerLayout.findViewById(R.id.iv_prize_icon),GameRoomCustomScreenLess700.playerRankPrizeIconSize);
        RummyUtils.setViewHeight(mFifthPlayerLayout.findViewById(R.id.iv_prize_icon),GameRoomCustomScreenLess700.playerRankPrizeIconSize);
        RummyUtils.setViewTextSize(mFifthPlayerLayout.findViewById(R.id.tv_rank_label),GameRoomCustomScreenLess700.playerRankTextSize);
        RummyUtils.setViewTextSize(mFifthPlayerLayout.findViewById(R.id.player_rank_tv),GameRoomCustomScreenLess700.playerRankTextSize);

        RummyUtils.setViewHeight(mFifthPlayerLayout.findViewById(R.id.player_5_box),GameRoomCustomScreenLess700.playerBoxHeight);
        RummyUtils.setViewWidth(mFifthPlayerLayout.findViewById(R.id.player_5_box),GameRoomCustomScreenLess700.playerBoxWidth);

        // The details root uses the same width and height as the outer profile and the box, so it
        // fills the box without clipping.
        RummyUtils.setViewWidth(mFifthPlayerLayout.findViewById(R.id.player_details_main_root_layout),GameRoomCustomScreenLess700.playerBoxWidth);
        RummyUtils.setViewHeight(mFifthPlayerLayout.findViewById(R.id.player_details_main_root_layout),GameRoomCustomScreenLess700.playerBoxHeight);
        RummyUtils.setViewTextSize(mFifthPlayerLayout.findViewById(R.id.player_name_tv),GameRoomCustomScreenLess700.game_start_tv_text_size);
        RummyUtils.setViewTextSize(mFifthPlayerLayout.findViewById(R.id.player_points_tv),GameRoomCustomScreenLess700.game_start_tv_text_size);

        RummyUtils.setViewMargin(mFifthPlayerLayout.findViewById(R.id.player_auto_chunks_root_layout),0,0,GameRoomCustomScreenLess700.auto_chunks_margin_top,0);
        RummyUtils.setViewWidth(mFifthPlayerLayout.findViewById(R.id.auto_chunk_1), GameRoomCustomScreenLess700.chunksSize);
        RummyUtils.setViewHeight(mFifthPlayerLayout.findViewById(R.id.auto_chunk_1), GameRoomCustomScreenLess700.chunksSize);
        // Only the first two chunks get a right margin. The third is the last in the row and needs
        // no trailing gap.
        RummyUtils.setViewMargin(mFifthPlayerLayout.findViewById(R.id.auto_chunk_1),0,GameRoomCustomScreenLess700.auto_chunks_margin_left_right,0,0);

        RummyUtils.setViewWidth(mFifthPlayerLayout.findViewById(R.id.auto_chunk_2), GameRoomCustomScreenLess700.chunksSize);
        RummyUtils.setViewHeight(mFifthPlayerLayout.findViewById(R.id.auto_chunk_2), GameRoomCustomScreenLess700.chunksSize);
        RummyUtils.setViewMargin(mFifthPlayerLayout.findViewById(R.id.auto_chunk_2),0,GameRoomCustomScreenLess700.auto_chunks_margin_left_right,0,0);


        RummyUtils.setViewWidth(mFifthPlayerLayout.findViewById(R.id.auto_chunk_3), GameRoomCustomScreenLess700.chunksSize);
        RummyUtils.setViewHeight(mFifthPlayerLayout.findViewById(R.id.auto_chunk_3), GameRoomCustomScreenLess700.chunksSize);

        RummyUtils.setViewWidth(mFifthPlayerLayout.findViewById(R.id.player_system_iv), GameRoomCustomScreenLess700.player_system_iv_size);
        RummyUtils.setViewHeight(mFifthPlayerLayout.findViewById(R.id.player_system_iv), GameRoomCustomScreenLess700.player_system_iv_size);
        RummyUtils.setViewMargin(mFifthPlayerLayout.findViewById(R.id.player_system_iv),0,GameRoomCustomScreenLess700.player_system_iv_marginRight,GameRoomCustomScreenLess700.player_system_iv_marginTop,0);

        // Right and bottom padding both reuse the system icon's right margin, so the auto play
        // content keeps the same inset as that icon.
        RummyUtils.setViewPaddingRight(mFifthPlayerLayout.findViewById(R.id.auto_play_content_layout),GameRoomCustomScreenLess700.player_system_iv_marginRight);
        RummyUtils.setViewPaddingBottom(mFifthPlayerLayout.findViewById(R.id.auto_play_content_layout),GameRoomCustomScreenLess700.player_system_iv_marginRight);
        RummyUtils.setViewWidth(mFifthPlayerLayout.findViewById(R.id.iv_auto_play_icon),GameRoomCustomScreenLess700.autoPlayIconSizeProfile);
        RummyUtils.setViewHeight(mFifthPlayerLayout.findViewById(R.id.iv_auto_play_icon),GameRoomCustomScreenLess700.autoPlayIconSizeProfile);
        RummyUtils.setViewTextSize(mFifthPlayerLayout.findViewById(R.id.autoplay_count_player), GameRoomCustomScreenLess700.autoPlayCountTextSize);
        RummyUtils.setViewWidth(mFifthPlayerLayout.findViewById(R.id.auto_play_layout), GameRoomCustomScreenLess700.autoPlayLayoutWidth);

        RummyUtils.setViewWidth(mFifthPlayerLayout.findViewById(R.id.player_5_cards),GameRoomCustomScreenLess700.opponentCardsWidth);
        RummyUtils.setViewHeight(mFifthPlayerLayout.findViewById(R.id.player_5_cards),GameRoomCustomScreenLess700.opponentCardsHeight);
        // The cards get their own left and top margin inside the profile. opponentCardsMarginTop
        // is also used below for the timer and the dealer icon, so changing it moves all three.
        RummyUtils.setViewMargin(mFifthPlayerLayout.findViewById(R.id.player_5_cards),GameRoomCustomScreenLess700.opponentCardsMarginLeft,0,GameRoomCustomScreenLess700.opponentCardsMarginTop,0);

        //SETTINGS TIMER CIRCLE
        RummyUtils.setViewWidth(mFifthPlayerTimerLayout,GameRoomCustomScreenLess700.timer_size);
        RummyUtils.setViewHeight(mFifthPlayerTimerLayout,GameRoomCustomScreenLess700.timer_size);
        // The timer is pushed past the profile's right edge by a share of its own size.
        // timer_outsideRight_bottom is a percentage of timer_size, and integer division drops the
        // remainder. For example, a size of 60 and a percent of 20 gives 12, so the circle sticks
        // out 12 beyond the right edge.
        int marginRight = (GameRoomCustomScreenLess700.timer_size * GameRoomCustomScreenLess700.timer_outsideRight_bottom) / 100;
        // The bottom margin lifts the timer to the height of the opponent cards area (neutral card
        // height plus the cards' top margin), then takes back the same overhang. For example, 80 +
        // 10 - 12 = 78. The circle then also overhangs that line by the share used on the right.
        int marginBottom = GameRoomCustomScreenLess700.opponentCardsHeight_neutral+GameRoomCustomScreenLess700.opponentCardsMarginTop - marginRight;

        // By the values passed in, the margin order here is left, right, top, bottom. The right
        // margin is negative so the root layout lets the circle cross its parent's edge. This
        // margin goes on the root wrapper, not on mFifthPlayerTimerLayout, which only gets a size.
        RummyUtils.setViewMargin(player_5_timer_root_layout,0,-marginRight,0,marginBottom);

        RummyUtils.setViewWidth(mFifthPlayerTimerLayout.findViewById(R.id.timer_root_layout),GameRoomCustomScreenLess700.timer_size);
        RummyUtils.setViewHeight(mFifthPlayerTimerLayout.findViewById(R.id.timer_root_layout),GameRoomCustomScreenLess700.timer_size);


        RummyUtils.setViewWidth(mFifthPlayerLayout.findViewById(R.id.player_dealer_iv),GameRoomCustomScreenLess700.player_dealer_icon_width);
        RummyUtils.setViewHeight(mFifthPlayerLayout.findViewById(R.id.player_dealer_iv),GameRoomCustomScreenLess700.player_dealer_icon_height);
        // The dealer icon is aligned with the top of the opponent cards through the same top
        // margin.
        RummyUtils.setViewMargin(mFifthPlayerLayout.findViewById(R.id.player_dealer_iv),0,0,GameRoomCustomScreenLess700.opponentCardsMarginTop,0);

        RummyUtils.setViewWidth(mFifthPlayerLayout.findViewById(R.id.player_blocker_iv),GameRoomCustomScreenLess700.user_blocker_iv);
        RummyUtils.setViewHeight(mFifthPlayerLayout.findViewById(R.id.player_blocker_iv),GameRoomCustomScreenLess700.user_blocker_iv);
        // Margins are cleared to 0 so the blocker icon sits flush against its parent.
        RummyUtils.setViewMargin(mFifthPlayerLayout.findViewById(R.id.player_blocker_iv),0,0,0,0);


        RummyUtils.setViewHeight(mFifthPlayerLayout.findViewById(R.id.toss_winner_layout),GameRoomCustomScreenLess700.user_toss_won_layout_height);
    }
    /**
     * Fourth opponent's counterpart of setSizePlayer5Profile, with the same values. The only
     * difference is that it has no left margin. mFourthPlayerLayout, mFourthPlayerTimerLayout,
     * player_4_rank_layout and player_4_timer_root_layout must already be bound. Keep both methods
     * in step when sizes change.
     */
    private void setSizePlayer4Profile(){
        RummyUtils.setViewWidth(mFourthPlayerLayout,GameRoomCustomScreenLess700.playerBoxWidth);
        RummyUtils.setViewMargin(mFourthPlayerLayout,0,0, GameRoomCustomScreenLess700.players_margin_top,0);

        // The rank layout field and the rank root inside the profile get the same size, as for the
        // fifth player.
        RummyUtils.setViewWidth(player_4_rank_layout,GameRoomCustomScreenLess700.playerRankLayoutWidth);
        RummyUtils.setViewHeight(player_4_rank_layout,GameRoomCustomScreenLess700.playerRankLayoutHeight);
        RummyUtils.setViewWidth(mFourthPlayerLayout.findViewById(R.id.player_rank_layout_root),GameRoomCustomScreenLess700.playerRankLayoutWidth);
        RummyUtils.setViewHeight(mFourthPlayerLayout.findViewById(R.id.player_rank_layout_root),GameRoomCustomScreenLess700.playerRankLayoutHeight);
        RummyUtils.setViewWidth(mFourthPlayerLayout.findViewById(R.id.iv_prize_icon),GameRoomCustomScreenLess700.playerRankPrizeIconSize);
        RummyUtils.setViewHeight(mFourthPlayerLayout.findViewById(R.id.iv_prize_icon),GameRoomCustomScreenLess700.playerRankPrizeIconSize);
        RummyUtils.setViewTextSize(mFourthPlayerLayout.findViewById(R.id.tv_rank_label),GameRoomCustomScreenLess700.playerRankTextSize);
        RummyUtils.setViewTextSize(mFourthPlayerLayout.findViewById(R.id.player_rank_tv),GameRoomCustomScreenLess700.playerRankTextSize);

        RummyUtils.setViewHeight(mFourthPlayerLayout.findViewById(R.id.player_4_box),GameRoomCustomScreenLess700.playerBoxHeight);
        RummyUtils.setViewWidth(mFourthPlayerLayout.findViewById(R.id.player_4_box),GameRoomCustomScreenLess700.playerBoxWidth);

        RummyUtils.setViewWidth(mFourthPlayerLayout.findViewById(R.id.player_details_main_root_layout),GameRoomCustomScreenLess700.playerBoxWidth);
        RummyUtils.setViewHeight(mFourthPlayerLayout.findViewById(R.id.player_details_main_root_layout),GameRoomCustomScreenLess700.playerBoxHeight);
        RummyUtils.setViewTextSize(mFourthPlayerLayout.findViewById(R.id.player_name_tv),GameRoomCustomScreenLess700.game_start_tv_text_size);
        RummyUtils.setViewTextSize(mFourthPlayerLayout.findViewById(R.id.player_points_tv),GameRoomCustomScreenLess700.game_start_tv_text_size);

        RummyUtils.setViewMargin(mFourthPlayerLayout.findViewById(R.id.player_auto_chunks_root_layout),0,0,GameRoomCustomScreenLess700.auto_chunks_margin_top,0);
        RummyUtils.setViewWidth(mFourthPlayerLayout.findViewById(R.id.auto_chunk_1), GameRoomCustomScreenLess700.chunksSize);
        RummyUtils.setViewHeight(mFourthPlayerLayout.findViewById(R.id.auto_chunk_1), GameRoomCustomScreenLess700.chunksSize);
        // The right margin goes on the first two chunks only, which spaces the three chunks
        // evenly.
        RummyUtils.setViewMargin(mFourthPlayerLayout.findViewById(R.id.auto_chunk_1),0,GameRoomCustomScreenLess700.auto_chunks_margin_left_right,0,0);

        RummyUtils.setViewWidth(mFourthPlayerLayout.findViewById(R.id.auto_chunk_2), GameRoomCustomScreenLess700.chunksSize);
        RummyUtils.setViewHeight(mFourthPlayerLayout.findViewById(R.id.auto_chunk_2), GameRoomCustomScreenLess700.chunksSize);
        RummyUtils.setViewMargin(mFourthPlayerLayout.findViewById(R.id.auto_chunk_2),0,GameRoomCustomScreenLess700.auto_chunks_margin_left_right,0,0);


        RummyUtils.setViewWidth(mFourthPlayerLayout.findViewById(R.id.auto_chunk_3), GameRoomCustomScreenLess700.chunksSize);
        RummyUtils.setViewHeight(mFourthPlayerLayout.findViewById(R.id.auto_chunk_3), GameRoomCustomScreenLess700.chunksSize);

        RummyUtils.setViewWidth(mFourthPlayerLayout.findViewById(R.id.player_system_iv), GameRoomCustomScreenLess700.player_system_iv_size);
        RummyUtils.setViewHeight(mFourthPlayerLayout.findViewById(R.id.player_system_iv), GameRoomCustomScreenLess700.player_system_iv_size);
        RummyUtils.setViewMargin(mFourthPlayerLayout.findViewById(R.id.player_system_iv),0,GameRoomCustomScreenLess700.player_system_iv_marginRight,GameRoomCustomScreenLess700.player_system_iv_marginTop,0);

        // Both paddings reuse the system icon's right margin, keeping the same inset.
        RummyUtils.setViewPaddingRight(mFourthPlayerLayout.findViewById(R.id.auto_play_content_layout),GameRoomCustomScreenLess700.player_system_iv_marginRight);
        RummyUtils.setViewPaddingBottom(mFourthPlayerLayout.findViewById(R.id.auto_play_content_layout),GameRoomCustomScreenLess700.player_system_iv_marginRight);
        RummyUtils.setViewWidth(mFourthPlayerLayout.findViewById(R.id.iv_auto_play_icon),GameRoomCustomScreenLess700.autoPlayIconSizeProfile);
        RummyUtils.setViewHeight(mFourthPlayerLayout.findViewById(R.id.iv_auto_play_icon),GameRoomCustomScreenLess700.autoPlayIconSizeProfile);
        RummyUtils.setViewTextSize(mFourthPlayerLayout.findViewById(R.id.autoplay_count_player),GameRoomCustomScreenLess700.autoPlayCountTextSize);
        RummyUtils.setViewWidth(mFourthPlayerLayout.findViewById(R.id.auto_play_layout), GameRoomCustomScreenLess700.autoPlayLayoutWidth);

        RummyUtils.setViewWidth(mFourthPlayerLayout.findViewById(R.id.player_4_cards),GameRoomCustomScreenLess700.opponentCardsWidth);
        RummyUtils.setViewHeight(mFourthPlayerLayout.findViewById(R.id.player_4_cards),GameRoomCustomScreenLess700.opponentCardsHeight);
        RummyUtils.setViewMargin(mFourthPlayerLayout.findViewById(R.id.player_4_cards),GameRoomCustomScreenLess700.opponentCardsMarginLeft,0,GameRoomCustomScreenLess700.opponentCardsMarginTop,0);


        //SETTINGS TIMER CIRCLE
        RummyUtils.setViewWidth(mFourthPlayerTimerLayout,GameRoomCustomScreenLess700.timer_size);
        RummyUtils.setViewHeight(mFourthPlayerTimerLayout,GameRoomCustomScreenLess700.timer_size);
        // Same overhang as for the fifth player: a percentage of timer_size, truncated by integer
        // division. The fourth and fifth timers therefore sit at the same place relative to their
        // profiles.
        int marginRight = (GameRoomCustomScreenLess700.timer_size * GameRoomCustomScreenLess700.timer_outsideRight_bottom) / 100;
        // Bottom offset is the neutral card height plus the card top margin, minus the overhang.
        // This keeps the circle level with the cards area.
        int marginBottom = GameRoomCustomScreenLess700.opponentCardsHeight_neutral+GameRoomCustomScreenLess700.opponentCardsMarginTop - marginRight;

        // A negative right margin lets the circle cross the wrapper's edge. As for the fifth
        // player, the margin goes on the root wrapper.
        RummyUtils.setViewMargin(player_4_timer_root_layout,0,-marginRight,0,marginBottom);
        Log.e("timer_issue","fourth player height and width "+ GameRoomCustomScreenLess700.timer_size);
        Log.e("timer_issue","fourth player margin right -8");
        Log.e("timer_issue","fourth player margin top "+ GameRoomCustomScreenLess700.timer_margin_top);
        Log.e("timer_issue","fourth player margin top "+ GameRoomCustomScreenLess700.timer_margin_bottom);


        RummyUtils.setViewWidth(mFourthPlayerTimerLayout.findViewById(R.id.timer_root_layout),GameRoomCustomScreenLess700.timer_size);
        RummyUtils.setViewHeight(mFourthPlayerTimerLayout.findViewById(R.id.timer_root_layout),GameRoomCustomScreenLess700.timer_size);


        RummyUtils.setViewWidth(mFourthPlayerLayout.findViewById(R.id.player_dealer_iv),GameRoomCustomScreenLess700.player_dealer_icon_width);
        RummyUtils.setViewHeight(mFourthPlayerLayout.findViewById(R.id.player_dealer_iv),GameRoomCustomScreenLess700.player_dealer_icon_height);
        // The top margin is shared with the cards, so the dealer icon lines up with them.
        RummyUtils.setViewMargin(mFourthPlayerLayout.findViewById(R.id.player_dealer_iv),0,0,GameRoomCustomScreenLess700.opponentCardsMarginTop,0);

        RummyUtils.setViewWidth(mFourthPlayerLayout.findViewById(R.id.player_blocker_iv),GameRoomCustomScreenLess700.user_blocker_iv);
        RummyUtils.setViewHeight(mFourthPlayerLayout.findViewById(R.id.player_blocker_iv),GameRoomCustomScreenLess700.user_blocker_iv);
        RummyUtils.setViewMargin(mFourthPlayerLayout.findViewById(R.id.player_blocker_iv),0,0,0,0);


        RummyUtils.setViewHeight(mFourthPlayerLayout.findViewById(R.id.toss_winner_layout),GameRoomCustomScreenLess700.user_toss_won_layout_height);
    }
}
