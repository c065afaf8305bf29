package world.open.mode.fragments;

import android.view.View;
import android.widget.AdapterView;
import android.widget.RelativeLayout;
import world.open.mode.R;
import world.open.mode.utils.GameRoomCustomScreenLess700;
import world.open.mode.utils.RummyUtils;

/**
 * Resizes the seat views for the smaller game room screen, using only the precomputed values in
 * GameRoomCustomScreenLess700. Every view touched here must already be bound, or the findViewById
 * calls and field uses will fail on null.
 */
public class TablesFragment extends BaseFragment implements
        View.OnClickListener,
        AdapterView.OnItemClickListener {

    private RelativeLayout player_6_timer_root_layout;
    private View player_6_rank_layout;
    private View player_1_rank_layout;
    //user profile and timer view root layout
    private View mUserPlayerLayout;
    private View mUserTimerRootLayout;
    private View mSixthPlayerLayout;
    private View mSixthPlayerTimerLayout;

    /**
     * Applies the small-screen sizes to the user's own seat: the profile box, rank badge, auto
     * chunk icons, system icon, timer, dealer and blocker icons, and toss winner row. Every child
     * is looked up under mUserPlayerLayout, so these ids must exist in that layout.
     */
    private void setSizePlayer1Profile()
    {
        RummyUtils.setViewHeight(mUserPlayerLayout, GameRoomCustomScreenLess700.playerBoxHeight);

        // This seat uses player1MarginLeft and the fixed margin_10_dp, while the sixth seat uses
        // its own left margin and player2_6marginTop.
        RummyUtils.setViewMargin(mUserPlayerLayout, GameRoomCustomScreenLess700.player1MarginLeft, GameRoomCustomScreenLess700.margin_10_dp, 0, 0);

        RummyUtils.setViewWidth(player_1_rank_layout, GameRoomCustomScreenLess700.playerRankLayoutWidth);
        RummyUtils.setViewHeight(player_1_rank_layout, GameRoomCustomScreenLess700.playerRankLayoutHeight);
        // The rank badge is sized twice: once through the player_1_rank_layout field and once
        // through the player_rank_layout_root child, so both views end up with the same badge
        // dimensions.
        RummyUtils.setViewWidth(mUserPlayerLayout.findViewById(R.id.player_rank_layout_root), GameRoomCustomScreenLess700.playerRankLayoutWidth);
        RummyUtils.setViewHeight(mUserPlayerLayout.findViewById(R.id.player_rank_layout_root), GameRoomCustomScreenLess700.playerRankLayoutHeight);

        RummyUtils.setViewWidth(mUserPlayerLayout.findViewById(R.id.iv_prize_icon), GameRoomCustomScreenLess700.playerRankPrizeIconSize);
        RummyUtils.setViewHeight(mUserPlayerLayout.findViewById(R.id.iv_prize_icon), GameRoomCustomScreenLess700.playerRankPrizeIconSize);

        RummyUtils.setViewTextSize(mUserPlayerLayout.findViewById(R.id.tv_rank_label), GameRoomCustomScreenLess700.playerRankTextSize);
        RummyUtils.setViewTextSize(mUserPlayerLayout.findViewById(R.id.player_rank_tv), GameRoomCustomScreenLess700.playerRankTextSize);

        RummyUtils.setViewWidth(mUserPlayerLayout.findViewById(R.id.player_details_main_root_layout), GameRoomCustomScreenLess700.playerBoxWidth);
        RummyUtils.setViewHeight(mUserPlayerLayout.findViewById(R.id.player_details_main_root_layout), GameRoomCustomScreenLess700.playerBoxHeight);
        RummyUtils.setViewTextSize(mUserPlayerLayout.findViewById(R.id.player_name_tv), GameRoomCustomScreenLess700.game_start_tv_text_size);
        RummyUtils.setViewTextSize(mUserPlayerLayout.findViewById(R.id.player_points_tv), GameRoomCustomScreenLess700.game_start_tv_text_size);
        
        RummyUtils.setViewMargin(mUserPlayerLayout.findViewById(R.id.player_auto_chunks_root_layout), 0, 0, GameRoomCustomScreenLess700.auto_chunks_margin_top, 0);
        RummyUtils.setViewWidth(mUserPlayerLayout.findViewById(R.id.auto_chunk_1), GameRoomCustomScreenLess700.chunksSize);
        RummyUtils.setViewHeight(mUserPlayerLayout.findViewById(R.id.auto_chunk_1), GameRoomCustomScreenLess700.chunksSize);
        
        // Only the first two chunks get this spacing margin. The third chunk gets none, so the
        // spacing falls between the icons and not after the last one.
        RummyUtils.setViewMargin(mUserPlayerLayout.findViewById(R.id.auto_chunk_1), 0, GameRoomCustomScreenLess700.auto_chunks_margin_left_right, 0, 0);
        
        RummyUtils.setViewWidth(mUserPlayerLayout.findViewById(R.id.auto_chunk_2), GameRoomCustomScreenLess700.chunksSize);
        RummyUtils.setViewHeight(mUserPlayerLayout.findViewById(R.id.auto_chunk_2), GameRoomCustomScreenLess700.chunksSize);
        
        RummyUtils.setViewMargin(mUserPlayerLayout.findViewById(R.id.auto_chunk_2), 0, GameRoomCustomScreenLess700.auto_chunks_margin_left_right, 0, 0);
        
        
        RummyUtils.setViewWidth(mUserPlayerLayout.findViewById(R.id.auto_chunk_3), GameRoomCustomScreenLess700.chunksSize);
        RummyUtils.setViewHeight(mUserPlayerLayout.findViewById(R.id.auto_chunk_3), GameRoomCustomScreenLess700.chunksSize);
        
        RummyUtils.setViewWidth(mUserPlayerLayout.findViewById(R.id.player_system_iv), GameRoomCustomScreenLess700.player_system_iv_size);
        RummyUtils.setViewHeight(mUserPlayerLayout.findViewById(R.id.player_system_iv), GameRoomCustomScreenLess700.player_system_iv_size);
        RummyUtils.setViewMargin(mUserPlayerLayout.findViewById(R.id.player_system_iv), 0, GameRoomCustomScreenLess700.player_system_iv_marginRight, GameRoomCustomScreenLess700.player_system_iv_marginTop,0);
        

        // timer layout size
        RummyUtils.setViewWidth(mUserTimerRootLayout, GameRoomCustomScreenLess700.timer_size);
        RummyUtils.setViewHeight(mUserTimerRootLayout, GameRoomCustomScreenLess700.timer_size);
        // The outer timer container and its inner timer_root_layout are both set to timer_size,
        // which keeps the ring and its holder square and equal in size.
        RummyUtils.setViewWidth(mUserTimerRootLayout.findViewById(R.id.timer_root_layout), GameRoomCustomScreenLess700.timer_size);
        RummyUtils.setViewHeight(mUserTimerRootLayout.findViewById(R.id.timer_root_layout), GameRoomCustomScreenLess700.timer_size);

        RummyUtils.setViewWidth(mUserPlayerLayout.findViewById(R.id.player_dealer_iv), GameRoomCustomScreenLess700.player_dealer_icon_width);
        RummyUtils.setViewHeight(mUserPlayerLayout.findViewById(R.id.player_dealer_iv), GameRoomCustomScreenLess700.player_dealer_icon_height);
        RummyUtils.setViewMargin(mUserPlayerLayout.findViewById(R.id.player_dealer_iv),GameRoomCustomScreenLess700.opponentCardsMarginTop,0,0,0);

        RummyUtils.setViewWidth(mUserPlayerLayout.findViewById(R.id.player_blocker_iv), GameRoomCustomScreenLess700.user_blocker_iv);
        RummyUtils.setViewHeight(mUserPlayerLayout.findViewById(R.id.player_blocker_iv), GameRoomCustomScreenLess700.user_blocker_iv);
        // The blocker margins are reset to zero explicitly, which overrides any margins the layout
        // may have defined.
        RummyUtils.setViewMargin(mUserPlayerLayout.findViewById(R.id.player_blocker_iv),0,0,0,0);
        
        RummyUtils.setViewHeight(mUserPlayerLayout.findViewById(R.id.toss_winner_layout), GameRoomCustomScreenLess700.user_toss_won_layout_height);
    }
    
    
    /**
     * Applies the same small-screen sizing to the sixth seat. This seat also sizes its auto play
     * indicator and opponent card stack, and offsets its timer relative to those cards.
     */
    private void setSizePlayer6Profile()
    {
        //player wise size setting
        RummyUtils.setViewWidth(mSixthPlayerLayout, GameRoomCustomScreenLess700.playerBoxWidth);
        // Width is set here, but the height is applied further down through player_6_box and
        // player_details_main_root_layout.
        RummyUtils.setViewMargin(mSixthPlayerLayout, GameRoomCustomScreenLess700.player6MarginLeft, 0, GameRoomCustomScreenLess700.player2_6marginTop, 0);

        // player rank layout
        RummyUtils.setViewWidth(player_6_rank_layout, GameRoomCustomScreenLess700.playerRankLayoutWidth);
        RummyUtils.setViewHeight(player_6_rank_layout, GameRoomCustomScreenLess700.playerRankLayoutHeight);
        RummyUtils.setViewWidth(mSixthPlayerLayout.findViewById(R.id.player_rank_layout_root), GameRoomCustomScreenLess700.playerRankLayoutWidth);
        RummyUtils.setViewHeight(mSixthPlayerLayout.findViewById(R.id.player_rank_layout_root), GameRoomCustomScreenLess700.playerRankLayoutHeight);

        RummyUtils.setViewWidth(mSixthPlayerLayout.findViewById(R.id.iv_prize_icon), GameRoomCustomScreenLess700.playerRankPrizeIconSize);
        RummyUtils.setViewHeight(mSixthPlayerLayout.findViewById(R.id.iv_prize_icon), GameRoomCustomScreenLess700.playerRankPrizeIconSize);

        RummyUtils.setViewTextSize(mSixthPlayerLayout.findViewById(R.id.tv_rank_label), GameRoomCustomScreenLess700.playerRankTextSize);
        RummyUtils.setViewTextSize(mSixthPlayerLayout.findViewById(R.id.player_rank_tv), GameRoomCustomScreenLess700.playerRankTextSize);

        // player 6 box container
        RummyUtils.setViewHeight(mSixthPlayerLayout.findViewById(R.id.player_6_box), GameRoomCustomScreenLess700.playerBoxHeight);
        RummyUtils.setViewWidth(mSixthPlayerLayout.findViewById(R.id.player_6_box), GameRoomCustomScreenLess700.playerBoxWidth);

        //overall size
        RummyUtils.setViewWidth(mSixthPlayerLayout.findViewById(R.id.player_details_main_root_layout), GameRoomCustomScreenLess700.playerBoxWidth);
        RummyUtils.setViewHeight(mSixthPlayerLayout.findViewById(R.id.player_details_main_root_layout), GameRoomCustomScreenLess700.playerBoxHeight);
        RummyUtils.setViewTextSize(mSixthPlayerLayout.findViewById(R.id.player_name_tv), GameRoomCustomScreenLess700.game_start_tv_text_size);
        RummyUtils.setViewTextSize(mSixthPlayerLayout.findViewById(R.id.player_points_tv), GameRoomCustomScreenLess700.game_start_tv_text_size);
        
        RummyUtils.setViewMargin(mSixthPlayerLayout.findViewById(R.id.player_auto_chunks_root_layout), 0, 0, GameRoomCustomScreenLess700.auto_chunks_margin_top, 0);
        RummyUtils.setViewWidth(mSixthPlayerLayout.findViewById(R.id.auto_chunk_1), GameRoomCustomScreenLess700.chunksSize);
        RummyUtils.setViewHeight(mSixthPlayerLayout.findViewById(R.id.auto_chunk_1), GameRoomCustomScreenLess700.chunksSize);
        
        RummyUtils.setViewMargin(mSixthPlayerLayout.findViewById(R.id.auto_chunk_1), 0, GameRoomCustomScreenLess700.auto_chunks_margin_left_right, 0, 0);
        
        RummyUtils.setViewWidth(mSixthPlayerLayout.findViewById(R.id.auto_chunk_2), GameRoomCustomScreenLess700.chunksSize);
        RummyUtils.setViewHeight(mSixthPlayerLayout.findViewById(R.id.auto_chunk_2), GameRoomCustomScreenLess700.chunksSize);
        
        RummyUtils.setViewMargin(mSixthPlayerLayout.findViewById(R.id.auto_chunk_2), 0, GameRoomCustomScreenLess700.auto_chunks_margin_left_right, 0, 0);
        
        
        RummyUtils.setViewWidth(mSixthPlayerLayout.findViewById(R.id.auto_chunk_3), GameRoomCustomScreenLess700.chunksSize);
        RummyUtils.setViewHeight(mSixthPlayerLayout.findViewById(R.id.auto_chunk_3), GameRoomCustomScreenLess700.chunksSize);
        
        RummyUtils.setViewWidth(mSixthPlayerLayout.findViewById(R.id.player_system_iv), GameRoomCustomScreenLess700.player_system_iv_size);
        RummyUtils.setViewHeight(mSixthPlayerLayout.findViewById(R.id.player_system_iv), GameRoomCustomScreenLess700.player_system_iv_size);
        RummyUtils.setViewMargin(mSixthPlayerLayout.findViewById(R.id.player_system_iv), 0, GameRoomCustomScreenLess700.player_system_iv_marginRight, GameRoomCustomScreenLess700.player_system_iv_marginTop,0);
        // The auto play content gets the system icon's right margin as both its right and bottom
        // padding, so the two stay visually aligned.
        RummyUtils.setViewPaddingRight(mSixthPlayerLayout.findViewById(R.id.auto_play_content_layout), GameRoomCustomScreenLess700.player_system_iv_marginRight);
        RummyUtils.setViewPaddingBottom(mSixthPlayerLayout.findViewById(R.id.auto_play_content_layout), GameRoomCustomScreenLess700.player_system_iv_marginRight);

        RummyUtils.setViewWidth(mSixthPlayerLayout.findViewById(R.id.iv_auto_play_icon), GameRoomCustomScreenLess700.autoPlayIconSizeProfile);
        RummyUtils.setViewHeight(mSixthPlayerLayout.findViewById(R.id.iv_auto_play_icon), GameRoomCustomScreenLess700.autoPlayIconSizeProfile);

        RummyUtils.setViewTextSize(mSixthPlayerLayout.findViewById(R.id.autoplay_count_player), GameRoomCustomScreenLess700.autoPlayCountTextSize);

        RummyUtils.setViewWidth(mSixthPlayerLayout.findViewById(R.id.auto_play_layout), GameRoomCustomScreenLess700.autoPlayLayoutWidth);


        // opponent card deck player 6
        RummyUtils.setViewWidth(mSixthPlayerLayout.findViewById(R.id.player_6_cards), GameRoomCustomScreenLess700.opponentCardsWidth);
        RummyUtils.setViewHeight(mSixthPlayerLayout.findViewById(R.id.player_6_cards), GameRoomCustomScreenLess700.opponentCardsHeight);
        RummyUtils.setViewMargin(mSixthPlayerLayout.findViewById(R.id.player_6_cards), GameRoomCustomScreenLess700.opponentCardsMarginLeft, 0, GameRoomCustomScreenLess700.opponentCardsMarginTop, 0);

        // timer layout size
        RummyUtils.setViewWidth(mSixthPlayerTimerLayout, GameRoomCustomScreenLess700.timer_size);
        RummyUtils.setViewHeight(mSixthPlayerTimerLayout, GameRoomCustomScreenLess700.timer_size);
        // part of the timer that sticks out of the box, as a percentage of the timer size
        int timer_out_outsize =   (GameRoomCustomScreenLess700.timer_size * GameRoomCustomScreenLess700.timer_outsideRight_bottom)/100;
        // The offset is the neutral opponent card height plus the card top margin, minus the
        // overhang. With a neutral height of 80, a top margin of 10 and an overhang of 13, this
        // gives 77. Because it is built from opponentCardsHeight_neutral and not
        // opponentCardsHeight, the timer offset does not follow the scaled card height set a few
        // lines above.
        int marginTimer =  GameRoomCustomScreenLess700.opponentCardsHeight_neutral + GameRoomCustomScreenLess700.opponentCardsMarginTop - timer_out_outsize;
        // The overhang is passed negated, so the timer is pulled past its container edge by the
        // same 13 px that marginTimer subtracts. Both values come from timer_out_outsize, so
        // change that value rather than either margin on its own.
        RummyUtils.setViewMargin(player_6_timer_root_layout, 0,-timer_out_outsize ,0, marginTimer);
        RummyUtils.setViewWidth(mSixthPlayerTimerLayout.findViewById(R.id.timer_root_layout), GameRoomCustomScreenLess700.timer_size);
        RummyUtils.setViewHeight(mSixthPlayerTimerLayout.findViewById(R.id.timer_root_layout), GameRoomCustomScreenLess700.timer_size);

        RummyUtils.setViewWidth(mSixthPlayerLayout.findViewById(R.id.player_dealer_iv), GameRoomCustomScreenLess700.player_dealer_icon_width);
        RummyUtils.setViewHeight(mSixthPlayerLayout.findViewById(R.id.player_dealer_iv), GameRoomCustomScreenLess700.player_dealer_icon_height);
        // The dealer icon's offset reuses opponentCardsMarginTop, the same value given to the card
        // stack, so the icon lines up with the cards.
        RummyUtils.setViewMargin(mSixthPlayerLayout.findViewById(R.id.player_dealer_iv), 0,0,GameRoomCustomScreenLess700.opponentCardsMarginTop,0);

        RummyUtils.setViewWidth(mSixthPlayerLayout.findViewById(R.id.player_blocker_iv), GameRoomCustomScreenLess700.user_blocker_iv);
        RummyUtils.setViewHeight(mSixthPlayerLayout.findViewById(R.id.player_blocker_iv), GameRoomCustomScreenLess700.user_blocker_iv);
        RummyUtils.setViewMargin(mSixthPlayerLayout.findViewById(R.id.player_blocker_iv),0,0,0,0);
        
        RummyUtils.setViewHeight(mSixthPlayerLayout.findViewById(R.id.toss_winner_layout), GameRoomCustomScreenLess700.user_toss_won_layout_height);


    }

}
