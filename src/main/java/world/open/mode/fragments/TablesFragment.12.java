package world.open.mode.fragments;
import android.graphics.Typeface;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.drawerlayout.widget.DrawerLayout;

import at.grabner.circleprogress.CircleProgressView;
import world.open.mode.GameRoom.TableActivityRummy;
import world.open.mode.R;

/**
 * Table screen fragment that binds the rummy table's views. It also handles clicks, and item
 * clicks from the settings drawer list that lives in the hosting activity.
 */
public class TablesFragment extends BaseFragment implements View.OnClickListener, AdapterView.OnItemClickListener {
    private ImageView mLeaveTableBtn;
    private Button mDropPlayer;
    private CheckBox mAutoDropPlayer;
    private CheckBox mLastGamePlayer;
    private CheckBox mDropAndGoPlayer;
    private Button mDeclareBtn;
    private ImageView mClosedCard;
    private ImageView mOpenCard;
    private ImageView mJokerCard;
    private ImageView mOpenJokerCard;
    private ImageView mFaceDownCards;
    private TextView mGameType;
    private TextView club_name_tv;
    private LinearLayout ll_top_bar_prize_section;
    private LinearLayout ll_top_bar_club_name_section;
    private View divider_before_topbar_prize_section;
    private View divider_before_topbar_table_id_section;
    private TextView mBet;
    private TextView balance_tv;
    private ImageView mGameLogoIv;
    private ImageView mImgGoldLabel;

    private RelativeLayout mDummyLayout;
    private RelativeLayout mDummyOpenDeckLayout;

    private LinearLayout mGameDeckLayout;
    private RelativeLayout mDialogLayout;
    private View mMeldCardsView;
    private View mReshuffleView;
    private View mGameResultsView;
    private ImageView mPlayer2TossCard;
    private ImageView mPlayer2TossCardBadge;
    FrameLayout mPlayer2TossCardLayout;
    private ImageView mPlayer3TossCard;
    private ImageView mPlayer3TossCardBadge;
    FrameLayout mPlayer3TossCardLayout;
    private ImageView mPlayer4TossCard;
    private ImageView mPlayer4TossCardBadge;
    FrameLayout mPlayer4TossCardLayout;
    private CircleProgressView mFourthPlayerTimer;
    private TextView mFifthPlayerAutoTimerTv;
    private View mFifthPlayerAutoTimerLayout;
    private View mFifthPlayerTimerLayout;
    private CircleProgressView mFifthPlayerTimer;
    private TextView mFourthPlayerTimerTv;
    private TextView mFourthPlayerAutoTimerTv;
    private View mFourthPlayerAutoTimerLayout;
    private View mFourthPlayerTimerLayout;
    private View mFifthPlayerLayout;
    private TextView mFifthPlayerTimerTv;
    private ImageView mPlayer5Cards;
    private ImageView mPlayer2Cards;
    private ImageView mPlayer3Cards;
    private ImageView mPlayer4Cards;
    private TextView game_start_tv_counter, mGameShecduleTv;
    private LinearLayout levelTimerLayout;
    private LinearLayout ll_lavel_timer_time;
    private LinearLayout ll_lavel_timer_level;
    private DrawerLayout mDrawerLayout;
    private TextView levelTimerValue;
    private TextView level_number_tv;
    private TextView levelTimerValueLebel;
    private TextView level_number_tv_label;
    private ImageView mLastHandBtn;
    private LinearLayout bottom_actions;

    private LinearLayout last_game_layout;
    private RelativeLayout last_game_layout_root;
    private LinearLayout ll_send_ping;
    private LinearLayout ll_set_response;
    private ImageView iv_network;
    private ImageView iv_battery;
    private LinearLayout ll_network_battery_status;
    LinearLayout ll_top_notification_view;
    ImageView ic_leaderboard;
    LinearLayout ll_leaderboard;

    private TextView entry_tourney_tv;
    private TextView bet_tourney_tv;
    private TextView balance_tourney_tv;

    private TextView game_level_tv;
    private TextView gameid_tourney_tv;
    private TextView game_id_tb;
    private LinearLayout game_room_top_bar;
    private LinearLayout ll_bottom_bar;
    private ImageView iv_ruppe_icon_top_bar_game_room;
    private ImageView iv_prize_icon_top_bar_game_room;
    private ImageView iv_club_name_icon_top_bar_game_room;
    private ImageView iv_tr_logo, iv_open_cards_show;
    private ViewGroup ll_rummy_view_container;

    LinearLayout group_1, group_2, group_3, group_4, group_5, group_6, group_7, group_8;
    private Button btn_leave_table_game_result;
    ImageView iv_game_room_top_notification_icon;
    LinearLayout ll_game_room_top_notification;

    private TextView autoplay_count_player_2;
    private TextView autoplay_count_player_3;
    private TextView autoplay_count_player_4;
    private TextView autoplay_count_player_5;
    private TextView autoplay_count_player_6;

    private LinearLayout ll_last_game_checkbox;
    private LinearLayout ll_drop_go_checkbox;

    private ViewGroup clResumeGame;
    private ImageView collapseTourneyInfo;
    private ImageView expandTourneyInfo;
    private LinearLayout ll_tourney_top_bar;
    private LinearLayout ll_trans_nudge_base;
    private View mFifthPlayerAutoChunksLayout;
    private View mFourthPlayerAutoChunksLayout;
    private View mFourthPlayerLayout;


    /**
     * Binds every view field from the inflated table layout. It must run before any code that
     * reads these fields. findViewById returns null for an id the layout lacks, so a missing id
     * surfaces later as a NullPointerException, not here. The casts below accept null without
     * error.
     */
    private void setIdsToViews(View inflateView) {
        tv_rupee_icon = (ImageView) inflateView.findViewById(R.id.tv_rupee_icon);
        ll_trans_nudge_base = (LinearLayout) inflateView.findViewById(R.id.ll_trans_nudge_base);

        mPlayer2Cards = (ImageView) inflateView.findViewById(R.id.player_2_cards);
        mPlayer3Cards = (ImageView) inflateView.findViewById(R.id.player_3_cards);
        mPlayer4Cards = (ImageView) inflateView.findViewById(R.id.player_4_cards);
        mPlayer5Cards = (ImageView) inflateView.findViewById(R.id.player_5_cards);
        mPlayer6Cards = (ImageView) inflateView.findViewById(R.id.player_6_cards);
        mDummyLayout = (RelativeLayout) inflateView.findViewById(R.id.dummy_layout);
        addCashButton = inflateView.findViewById(R.id.btAddCash);
        mDummyOpenDeckLayout = (RelativeLayout) inflateView.findViewById(R.id.dummy_open_deck_layout);
        mUserDiscardLaout = (RelativeLayout) inflateView.findViewById(R.id.user_discard_dummy_layout);
        // This list is looked up in the activity, not in the fragment's view, because the drawer
        // belongs to the activity layout. The activity view must already exist, or the next line
        // throws on null.
        ListView drawerListView = (ListView) mActivity.findViewById(R.id.settingsListView);
        // This fragment receives drawer item taps through its AdapterView.OnItemClickListener
        // implementation.
        drawerListView.setOnItemClickListener(this);
        mSubFragment = (FrameLayout) inflateView.findViewById(R.id.inner_content_frame);
        mDialogLayout = (RelativeLayout) inflateView.findViewById(R.id.dialog_layout);
        mReshuffleView = inflateView.findViewById(R.id.reshuffle_view);
        // The reshuffle view is hidden as soon as it is bound, so the table never opens with it
        // showing.
        hideView(mReshuffleView);
        winnerView = inflateView.findViewById(R.id.winner_view);
        selfWinnerView = inflateView.findViewById(R.id.self_winner_view);
        searchGameView = inflateView.findViewById(R.id.search_table_view);
        mSplitContainerLayout = (FrameLayout) inflateView.findViewById(R.id.split_container_layout);
        mSplitContentView = inflateView.findViewById(R.id.split_content_view);
        splitRejectedView = inflateView.findViewById(R.id.split_rjected_view);
        mDummyLayout = (RelativeLayout) inflateView.findViewById(R.id.dummy_layout);
        // mRummyView is bound here because line 288 passes this fragment to it. That call depends
        // on this assignment coming first.
        mRummyView = inflateView.findViewById(R.id.rummy_view);
        mGameShecduleTv = inflateView.findViewById(R.id.game_start_time_tv);
        players_join_status_layout = inflateView.findViewById(R.id.players_join_status_layout);
        player_join_status_tv = inflateView.findViewById(R.id.player_join_status_tv);
        game_start_tv_counter = inflateView.findViewById(R.id.game_start_tv_counter);
        // This call comes after the game start counter and schedule text views are bound on the
        // lines above. Moving it above them would run it while those fields are still unassigned.
        handleGameStartTextColor();
        mWrongMeldTv = inflateView.findViewById(R.id.wrong_meld_tv);
        sortCards = inflateView.findViewById(R.id.sort_cards);
        mDropPlayer = inflateView.findViewById(R.id.drop_player_iv);

        mAutoDropPlayer = inflateView.findViewById(R.id.auto_drop_player_iv);
        mLastGamePlayer = inflateView.findViewById(R.id.cb_last_game);
        ll_last_game_checkbox = inflateView.findViewById(R.id.ll_last_game_checkbox);
        ll_drop_go_checkbox = inflateView.findViewById(R.id.ll_drop_go_checkbox);
        tv_last_game_lable = inflateView.findViewById(R.id.tv_last_game_lable);
        tv_drop_and_go_lable = inflateView.findViewById(R.id.tv_drop_and_go_lable);
        mDropAndGoPlayer = inflateView.findViewById(R.id.cb_drop_and_go);

        last_game_layout_root = inflateView.findViewById(R.id.last_game_layout_root);
        last_game_layout = inflateView.findViewById(R.id.last_game_layout);
        mShowBtn = inflateView.findViewById(R.id.show_iv);
        mDeclareBtn = inflateView.findViewById(R.id.declare_iv);

        mSettingsBtn = inflateView.findViewById(R.id.settings_btn);
        mLeaveTableBtn = inflateView.findViewById(R.id.exit_btn);
        mScoreboardBtn = inflateView.findViewById(R.id.scoreboard_btn);
        mSoundsOffOnBtn = inflateView.findViewById(R.id.sounds_menu_btn);
        ((TableActivityRummy) mActivity).setUpGameSettingsView(mSoundsOffOnBtn);
        mLastHandBtn = inflateView.findViewById(R.id.lasthand_btn);
        // Like the settings list, the drawer is part of the activity layout, not this fragment's
        // view.
        mDrawerLayout = (DrawerLayout) mActivity.findViewById(R.id.drawer_layout);
        // A new listener object is added on every call. Binding twice on the same activity would
        // register two listeners.
        mDrawerLayout.addDrawerListener(new QuickMenuDrawerListener());
        // LOCK_MODE_LOCKED_CLOSED stops the user from swiping the drawer open. It can then only be
        // opened from code.
        mDrawerLayout.setDrawerLockMode(DrawerLayout.LOCK_MODE_LOCKED_CLOSED);
        mClosedCard = (ImageView) inflateView.findViewById(R.id.closed_card_iv);
        mSecondPlayerLayout = inflateView.findViewById(R.id.player_2);
        mThirdPlayerLayout = inflateView.findViewById(R.id.player_3);
        mFourthPlayerLayout = inflateView.findViewById(R.id.player_4);
        mFifthPlayerLayout = inflateView.findViewById(R.id.player_5);
        mSixthPlayerLayout = inflateView.findViewById(R.id.player_6);
        mUserPlayerLayout = inflateView.findViewById(R.id.user_details_layout);
        mUserTimerRootLayout = inflateView.findViewById(R.id.timer_root_ayout);
        // The timer children are searched inside their own root layout because each player block
        // reuses the same child ids. A search from inflateView would return the first match in the
        // whole tree, which may belong to another player.
        mUserTimerTv = mUserTimerRootLayout.findViewById(R.id.player_timer_tv);
        mUserTimer = mUserTimerRootLayout.findViewById(R.id.player_timer);
        // The timer text is made bold in code. Each of the other player timers below gets the same
        // call.
        mUserTimer.setTextTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
        mUserAutoTimerRootLayout = inflateView.findViewById(R.id.auto_timer_root_ayout);
        // This is scoped to the user's auto timer root for the same reason as line 205. Every auto
        // timer block shares the player_auto_timer_tv id.
        mUserAutoTimerTv = mUserAutoTimerRootLayout.findViewById(R.id.player_auto_timer_tv);
        mSecondPlayerAutoTimerLayout = inflateView.findViewById(R.id.player_2_auto_timer_root_ayout);
        // Each auto timer root is bound first and then searched. The root must be non-null, or the
        // child lookup throws.
        mSecondPlayerAutoTimerTv = mSecondPlayerAutoTimerLayout.findViewById(R.id.player_auto_timer_tv);
        mThirdPlayerAutoTimerLayout = inflateView.findViewById(R.id.player_3_auto_timer_root_ayout);
        mThirdPlayerAutoTimerTv = mThirdPlayerAutoTimerLayout.findViewById(R.id.player_auto_timer_tv);
        mFourthPlayerAutoTimerLayout = inflateView.findViewById(R.id.player_4_auto_timer_root_ayout);
        mFourthPlayerAutoTimerTv = mFourthPlayerAutoTimerLayout.findViewById(R.id.player_auto_timer_tv);
        mFifthPlayerAutoTimerLayout = inflateView.findViewById(R.id.player_5_auto_timer_root_ayout);
        mFifthPlayerAutoTimerTv = mFifthPlayerAutoTimerLayout.findViewById(R.id.player_auto_timer_tv);
        mSixthPlayerAutoTimerLayout = inflateView.findViewById(R.id.player_6_auto_timer_root_ayout);
        mSixthPlayerAutoTimerTv = mSixthPlayerAutoTimerLayout.findViewById(R.id.player_auto_timer_tv);

        // The auto chunks views all share one id, so each is looked up inside its own player
        // layout. This depends on the player layouts bound on lines 198 to 203, and moving these
        // lines above them would dereference null.
        mUserAutoChunksLayout = mUserPlayerLayout.findViewById(R.id.player_auto_chunks_root_layout);
        mSecondPlayerAutoChunksLayout = mSecondPlayerLayout.findViewById(R.id.player_auto_chunks_root_layout);
        mThirdPlayerAutoChunksLayout = mThirdPlayerLayout.findViewById(R.id.player_auto_chunks_root_layout);
        mFourthPlayerAutoChunksLayout = mFourthPlayerLayout.findViewById(R.id.player_auto_chunks_root_layout);
        mFifthPlayerAutoChunksLayout = mFifthPlayerLayout.findViewById(R.id.player_auto_chunks_root_layout);
        mSixthPlayerAutoChunksLayout = mSixthPlayerLayout.findViewById(R.id.player_auto_chunks_root_layout);

        mGameType = (TextView) inflateView.findViewById(R.id.table_type_tv);
        mTableId = (TextView) inflateView.findViewById(R.id.table_id_tv);
        mImgGoldLabel = (ImageView) inflateView.findViewById(R.id.img_gold_label);
        mGameType = (TextView) inflateView.findViewById(R.id.table_type_tv);
        mPrizeMoney = (TextView) inflateView.findViewById(R.id.prize_tv);
        club_name_tv = (TextView) inflateView.findViewById(R.id.club_name_tv);
        ll_top_bar_prize_section = (LinearLayout) inflateView.findViewById(R.id.ll_top_bar_prize_section);
        ll_top_bar_club_name_section = (LinearLayout) inflateView.findViewById(R.id.ll_top_bar_club_name_section);
        divider_before_topbar_prize_section = (View) inflateView.findViewById(R.id.divider_before_topbar_prize_section);
        divider_before_topbar_table_id_section = (View) inflateView.findViewById(R.id.divider_before_topbar_table_id_section);
        mBet = (TextView) inflateView.findViewById(R.id.bet_tv);
        user_bal_tv = (TextView) inflateView.findViewById(R.id.user_bal_tv);
        balance_tv = (TextView) inflateView.findViewById(R.id.bal_tv);

        mUserTossCard = (ImageView) inflateView.findViewById(R.id.user_toss_card);
        mUserTossCardBadge = (ImageView) inflateView.findViewById(R.id.user_toss_card_badge);
        muserTossCardLayout = inflateView.findViewById(R.id.user_toss_card_container);
        mPlayer2TossCard = (ImageView) inflateView.findViewById(R.id.player_2_toss_card);
        mPlayer2TossCardBadge = (ImageView) inflateView.findViewById(R.id.player_2_toss_card_badge);
        mPlayer2TossCardLayout = inflateView.findViewById(R.id.player_2_toss_card_container);
        mPlayer3TossCard = (ImageView) inflateView.findViewById(R.id.player_3_toss_card);
        mPlayer3TossCardBadge = (ImageView) inflateView.findViewById(R.id.player_3_toss_card_badge);
        mPlayer3TossCardLayout = inflateView.findViewById(R.id.player_3_toss_card_container);
        mPlayer4TossCard = (ImageView) inflateView.findViewById(R.id.player_4_toss_card);
        mPlayer4TossCardBadge = (ImageView) inflateView.findViewById(R.id.player_4_toss_card_badge);
        mPlayer4TossCardLayout = inflateView.findViewById(R.id.player_4_toss_card_container);
        mPlayer5TossCard = (ImageView) inflateView.findViewById(R.id.player_5_toss_card);
        mPlayer5TossCardBadge = (ImageView) inflateView.findViewById(R.id.player_5_toss_card_badge);
        mPlayer5TossCardLayout = inflateView.findViewById(R.id.player_5_toss_card_container);
        mPlayer6TossCard = (ImageView) inflateView.findViewById(R.id.player_6_toss_card);
        mPlayer6TossCardBadge = (ImageView) inflateView.findViewById(R.id.player_6_toss_card_badge);
        mPlayer6TossCardLayout = inflateView.findViewById(R.id.player_6_toss_card_container);

        mOpenCard = (ImageView) inflateView.findViewById(R.id.open_deck_card_iv);
        mOpenJokerCard = (ImageView) inflateView.findViewById(R.id.open_jocker_iv);
        mJokerCard = (ImageView) inflateView.findViewById(R.id.jokerImageView);
        mFaceDownCards = (ImageView) inflateView.findViewById(R.id.faceDownCards);
        mSecondPlayerTimerLayout = inflateView.findViewById(R.id.player_2_timer_layout);
        // The second player's timer text and progress view come from that player's timer layout,
        // not from the whole tree. The third to sixth players below follow the same pattern.
        mSecondPlayerTimerTv = mSecondPlayerTimerLayout.findViewById(R.id.player_timer_tv);
        mSecondPlayerTimer = mSecondPlayerTimerLayout.findViewById(R.id.player_timer);
        mSecondPlayerTimer.setTextTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
        mThirdPlayerTimerLayout = inflateView.findViewById(R.id.player_3_timer_layout);
        mThirdPlayerTimerTv = mThirdPlayerTimerLayout.findViewById(R.id.player_timer_tv);
        mThirdPlayerTimer = mThirdPlayerTimerLayout.findViewById(R.id.player_timer);
        mThirdPlayerTimer.setTextTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
        mFourthPlayerTimerLayout = inflateView.findViewById(R.id.player_4_timer_layout);
        mFourthPlayerTimerTv = mFourthPlayerTimerLayout.findViewById(R.id.player_timer_tv);
        mFourthPlayerTimer = mFourthPlayerTimerLayout.findViewById(R.id.player_timer);
        mFourthPlayerTimer.setTextTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
        mFifthPlayerTimerLayout = inflateView.findViewById(R.id.player_5_timer_layout);
        mFifthPlayerTimerTv = mFifthPlayerTimerLayout.findViewById(R.id.player_timer_tv);
        mFifthPlayerTimer = mFifthPlayerTimerLayout.findViewById(R.id.player_timer);
        mFifthPlayerTimer.setTextTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
        mSixthPlayerTimerLayout = inflateView.findViewById(R.id.player_6_timer_layout);
        mSixthPlayerTimerTv = mSixthPlayerTimerLayout.findViewById(R.id.player_timer_tv);
        mSixthPlayerTimer = mSixthPlayerTimerLayout.findViewById(R.id.player_timer);
        mSixthPlayerTimer.setTextTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
        mGameResultsView = inflateView.findViewById(R.id.game_results_view);
        mMeldCardsView = inflateView.findViewById(R.id.meld_cards_view);
        mSmartCorrectionView = inflateView.findViewById(R.id.sc_view);
        // This gives the rummy view a reference back to this fragment. It needs mRummyView from
        // line 165 to be bound already.
        mRummyView.setTableFragment(this);
        mGameDeckLayout = (LinearLayout) inflateView.findViewById(R.id.game_deck_layout);
        mGameLogoIv = (ImageView) inflateView.findViewById(R.id.game_neutral_logo_iv);
        levelTimerLayout = (LinearLayout) inflateView.findViewById(R.id.levelTimerLayout);
        ll_lavel_timer_time = (LinearLayout) inflateView.findViewById(R.id.ll_lavel_timer_time);
        ll_lavel_timer_level = (LinearLayout) inflateView.findViewById(R.id.ll_lavel_timer_level);
        tourneyBar = (RelativeLayout) inflateView.findViewById(R.id.tourneyBar);
        tourney_expanded_layout = (LinearLayout) inflateView.findViewById(R.id.tourney_expanded_layout);
        normal_game_bar = (RelativeLayout) inflateView.findViewById(R.id.normal_game_bar);

        levelTimerValue = (TextView) inflateView.findViewById(R.id.levelTimerValue);
        level_number_tv = (TextView) inflateView.findViewById(R.id.level_number_tv);
        levelTimerValueLebel = (TextView) inflateView.findViewById(R.id.levelTimerValueLebel);
        level_number_tv_label = (TextView) inflateView.findViewById(R.id.level_number_tv_label);
        expandTourneyInfo = (ImageView) inflateView.findViewById(R.id.expandTourneyInfo);

        collapseTourneyInfo = (ImageView) inflateView.findViewById(R.id.collapseTourneyInfo);
        secure_bottom_view = (LinearLayout) inflateView.findViewById(R.id.secure_bottom_view);
        bottom_actions = (LinearLayout) inflateView.findViewById(R.id.bottom_actions);
        private_club_layout = (RelativeLayout) inflateView.findViewById(R.id.private_club_layout);
        resultPrivateBadge = (View) inflateView.findViewById(R.id.resultPrivateBadge);

        tourney_type_tv = (TextView) inflateView.findViewById(R.id.tourney_type_tv);
        entry_tourney_tv = (TextView) inflateView.findViewById(R.id.entry_tourney_tv);
        bet_tourney_tv = (TextView) inflateView.findViewById(R.id.bet_tourney_tv);
        rebuy_tourney_tv = (TextView) inflateView.findViewById(R.id.rebuy_tourney_tv);
        rank_tourney_tv = (TextView) inflateView.findViewById(R.id.rank_tourney_tv);
        balance_tourney_tv = (TextView) inflateView.findViewById(R.id.balance_tourney_tv);

        tourney_prize_tv = (TextView) inflateView.findViewById(R.id.tourney_prize_tv);
        game_level_tv = (TextView) inflateView.findViewById(R.id.game_level_tv);
        tid_tourney_tv = (TextView) inflateView.findViewById(R.id.tid_tourney_tv);
        gameid_tourney_tv = (TextView) inflateView.findViewById(R.id.gameid_tourney_tv);
        game_id_tb = (TextView) inflateView.findViewById(R.id.game_id_tb);
        // The autoplay box id repeats in every opponent layout. Scoping the lookup to each
        // player's layout picks the right instance. Players 2 to 6 are covered, and the user has
        // none here.
        player_2_autoplay_box = mSecondPlayerLayout.findViewById(R.id.player_autoplay_box);
        player_3_autoplay_box = mThirdPlayerLayout.findViewById(R.id.player_autoplay_box);
        player_4_autoplay_box = mFourthPlayerLayout.findViewById(R.id.player_autoplay_box);
        player_5_autoplay_box = mFifthPlayerLayout.findViewById(R.id.player_autoplay_box);
        player_6_autoplay_box = mSixthPlayerLayout.findViewById(R.id.player_autoplay_box);

        // The autoplay count text views share one id across the player layouts, scoped the same
        // way as the boxes above.
        autoplay_count_player_2 = mSecondPlayerLayout.findViewById(R.id.autoplay_count_player);
        autoplay_count_player_3 = mThirdPlayerLayout.findViewById(R.id.autoplay_count_player);
        autoplay_count_player_4 = mFourthPlayerLayout.findViewById(R.id.autoplay_count_player);
        autoplay_count_player_5 = mFifthPlayerLayout.findViewById(R.id.autoplay_count_player);
        autoplay_count_player_6 = mSixthPlayerLayout.findViewById(R.id.autoplay_count_player);

        rl_table_layout = (RelativeLayout) inflateView.findViewById(R.id.rl_table_layout);
        game_room_top_bar = (LinearLayout) inflateView.findViewById(R.id.game_room_top_bar);
        ll_tourney_top_bar = (LinearLayout) inflateView.findViewById(R.id.ll_tourney_top_bar);
        tid_tourney_label_tv = (TextView) inflateView.findViewById(R.id.tid_tourney_label_tv);
        tv_more_info_tourney = (TextView) inflateView.findViewById(R.id.tv_more_info_tourney);
        ll_bottom_bar = (LinearLayout) inflateView.findViewById(R.id.ll_bottom_bar);
        iv_ruppe_icon_top_bar_game_room = inflateView.findViewById(R.id.iv_ruppe_icon_top_bar_game_room);
        iv_prize_icon_top_bar_game_room = inflateView.findViewById(R.id.iv_prize_icon_top_bar_game_room);
        iv_club_name_icon_top_bar_game_room = inflateView.findViewById(R.id.iv_club_name_icon_top_bar_game_room);

        rl_close_deck_main_container = inflateView.findViewById(R.id.rl_close_deck_main_container);
        rl_close_card_container = inflateView.findViewById(R.id.rl_close_card_container);
        rl_open_deck_container = inflateView.findViewById(R.id.rl_open_deck_container);
        iv_tr_logo = inflateView.findViewById(R.id.iv_tr_logo);
        iv_open_cards_show = inflateView.findViewById(R.id.iv_open_cards_show);
        ll_rummy_view_container = inflateView.findViewById(R.id.ll_rummy_view_container);

        // The resume game layout is bound before its children, because the two text views below
        // are searched inside it.
        clResumeGame = (ViewGroup) inflateView.findViewById(R.id.layout_resume_game);
        resumeShadow = inflateView.findViewById(R.id.resumeShadow);
        // tvResume and tvResumeTitle are looked up within clResumeGame. If that layout is absent,
        // these lines throw.
        tvResume = (AppCompatTextView) clResumeGame.findViewById(R.id.tvResume);
        tvResumeTitle = (AppCompatTextView) clResumeGame.findViewById(R.id.tvResumeTitle);

        // The rank layouts have distinct ids per player, so they are found from the whole view.
        // Player 1 is bound alongside players 2 to 6.
        player_4_rank_layout = inflateView.findViewById(R.id.player_4_rank_layout);
        player_5_rank_layout = inflateView.findViewById(R.id.player_5_rank_layout);
        player_6_rank_layout = inflateView.findViewById(R.id.player_6_rank_layout);
        player_3_rank_layout = inflateView.findViewById(R.id.player_3_rank_layout);
        player_2_rank_layout = inflateView.findViewById(R.id.player_2_rank_layout);
        player_1_rank_layout = inflateView.findViewById(R.id.player_1_rank_layout);

        // The timer root layouts use distinct ids as well, so they need no scoping. These are
        // separate fields from the timer layouts bound earlier.
        player_2_timer_root_layout = inflateView.findViewById(R.id.player_2_timer_root_layout);
        player_3_timer_root_layout = inflateView.findViewById(R.id.player_3_timer_root_layout);
        player_4_timer_root_layout = inflateView.findViewById(R.id.player_4_timer_root_layout);
        player_5_timer_root_layout = inflateView.findViewById(R.id.player_5_timer_root_layout);
        player_6_timer_root_layout = inflateView.findViewById(R.id.player_6_timer_root_layout);
        player_1_timer_root_layout = inflateView.findViewById(R.id.player_1_timer_root_layout);
        // The eight group containers are bound individually, from group_1 to group_8. Adding a
        // group needs a new field, a layout id and a line here.
        group_1 = inflateView.findViewById(R.id.group_1);
        group_2 = inflateView.findViewById(R.id.group_2);
        group_3 = inflateView.findViewById(R.id.group_3);
        group_4 = inflateView.findViewById(R.id.group_4);
        group_5 = inflateView.findViewById(R.id.group_5);
        group_6 = inflateView.findViewById(R.id.group_6);
        group_7 = inflateView.findViewById(R.id.group_7);
        group_8 = inflateView.findViewById(R.id.group_8);

        rl_groups_container = inflateView.findViewById(R.id.rl_groups_container);
        btn_leave_table_game_result = inflateView.findViewById(R.id.btn_leave_table_game_result);
        iv_game_room_top_notification_icon = inflateView.findViewById(R.id.iv_game_room_top_notification_icon);
        tv_game_room_top_notification_title = inflateView.findViewById(R.id.tv_game_room_top_notification_title);
        tv_game_room_top_notification_desc = inflateView.findViewById(R.id.tv_game_room_top_notification_desc);
        ll_game_room_top_notification = inflateView.findViewById(R.id.ll_game_room_top_notification);
        ll_top_notification_view = inflateView.findViewById(R.id.ll_top_notification_view);
        ll_leaderboard = inflateView.findViewById(R.id.ll_leaderboard);
        ic_leaderboard = inflateView.findViewById(R.id.ic_leaderboard);
        tv_leaderboard = inflateView.findViewById(R.id.tv_leaderboard);
        ll_network_battery_status = inflateView.findViewById(R.id.ll_network_battery_status);
        iv_network = inflateView.findViewById(R.id.iv_network);
        iv_battery = inflateView.findViewById(R.id.iv_battery);
        tv_battery = inflateView.findViewById(R.id.tv_battery);
        tv_network = inflateView.findViewById(R.id.tv_network);

        // The ping and response rows and their checkboxes are bound together, at the end of the
        // method.
        ll_send_ping = inflateView.findViewById(R.id.ll_send_ping_checkbox);
        ll_set_response = inflateView.findViewById(R.id.ll_set_response);
        mSendPing = inflateView.findViewById(R.id.cb_send_ping);
        mSetResponse = inflateView.findViewById(R.id.cb_set_response);

    }

}
