package world.open.mode.fragments;

import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import world.open.mode.R;
import world.open.mode.utils.GameRoomCustomScreenLess700;
import world.open.mode.utils.RummyUtils;
import world.open.mode.view.RummyViewGameRoom;

public class TablesFragment extends BaseFragment implements View.OnClickListener, AdapterView.OnItemClickListener  {
    private AppCompatActivity mActivity = null;


    private ViewGroup ll_rummy_view_container;
    private RummyViewGameRoom mRummyView;




    private RelativeLayout normal_game_bar;
    private LinearLayout game_room_top_bar;
    private TextView mTableId;
    private ImageView iv_open_cards_show;
    private TextView game_id_tb;
    private TextView mBet;
    private TextView user_bal_tv;
    private TextView mPrizeMoney;
    private TextView balance_tv;
    private TextView mGameType;
    private ImageView mSettingsBtn;

    LinearLayout ll_game_room_top_notification;
    LinearLayout ll_top_notification_view;
    ImageView iv_game_room_top_notification_icon;
    TextView tv_game_room_top_notification_title,tv_game_room_top_notification_desc;
    LinearLayout ll_leaderboard;
    ImageView ic_leaderboard;
    TextView tv_leaderboard;

    private LinearLayout ll_tourney_top_bar;
    private TextView tid_tourney_label_tv,tid_tourney_tv,gameid_tourney_tv,tv_more_info_tourney;
    private LinearLayout tourney_expanded_layout;

    private LinearLayout ll_network_battery_status;
    private ImageView iv_network,iv_battery;
    private TextView tv_network,tv_battery;



    private LinearLayout levelTimerLayout;
    private TextView levelTimerValue,levelTimerValueLebel;
    private LinearLayout ll_lavel_timer_level,ll_lavel_timer_time;
    private TextView level_number_tv,level_number_tv_label;

    private View resumeShadow;

    private LinearLayout ll_bottom_bar;
    private Button sortCards,mDropPlayer,mShowBtn,mDeclareBtn;
    private CheckBox mAutoDropPlayer;
    private LinearLayout mGameDeckLayout;
    private RelativeLayout rl_close_deck_main_container,rl_close_card_container,rl_open_deck_container;
    private ImageView mFaceDownCards;
    private RelativeLayout mUserDiscardLaout;
    RelativeLayout rl_groups_container;
    LinearLayout group_1,group_2,group_3,group_4,group_5,group_6,group_7,group_8;
    private TextView game_start_tv_counter,mGameShecduleTv;
    FrameLayout mPlayer3TossCardLayout,mPlayer4TossCardLayout,mPlayer5TossCardLayout,mPlayer6TossCardLayout,mPlayer2TossCardLayout,muserTossCardLayout;
    private ImageView mLeaveTableBtn, iv_ruppe_icon_top_bar_game_room, iv_club_name_icon_top_bar_game_room, iv_prize_icon_top_bar_game_room, iv_tr_logo;
    private CheckBox mDropAndGoPlayer,mLastGamePlayer;
    private RelativeLayout last_game_layout_root;
    private LinearLayout last_game_layout;
    private RelativeLayout private_club_layout;
    private TextView tv_drop_and_go_lable,tv_last_game_lable;










    /**
     * Applies the fixed sizes from GameRoomCustomScreenLess700 to the game room, presumably for
     * screens under 700. Every view field and mActivity must already be bound before this runs,
     * because each one is dereferenced here and a missing view throws a NullPointerException.
     * Running it again sets the same values again and adds nothing.
     */
    public void setScreenSize(){

        RummyUtils.setViewWidth(iv_game_room_top_notification_icon,GameRoomCustomScreenLess700.game_room_top_notification_icon_width);
        // Going by the named values passed below (left margin first at 170, right at 309, bottom
        // last at 207), the margin arguments are left, right, top and bottom. So 16 here is a
        // right margin, not a top one.
        RummyUtils.setViewMargin(iv_game_room_top_notification_icon,0,16,0,0);


        RummyUtils.setViewWidth(ic_leaderboard, GameRoomCustomScreenLess700.leaderboard_icon_height_width);
        RummyUtils.setViewHeight(ic_leaderboard,GameRoomCustomScreenLess700.leaderboard_icon_height_width);
        RummyUtils.setViewPaddingRight(ll_leaderboard,GameRoomCustomScreenLess700.padding_50_dp);
        RummyUtils.setViewMargin(ll_leaderboard,0,GameRoomCustomScreenLess700.margin_2_dp,GameRoomCustomScreenLess700.leaderboard_layout_top_margin,0);

        RummyUtils.setViewTextSize(tv_leaderboard,GameRoomCustomScreenLess700.leaderboard_tv_text_size);

        // The 14 and 12 are fixed sizes that do not come from the screen constants used for the
        // other notification views.
        RummyUtils.setViewTextSize(tv_game_room_top_notification_title,14);
        RummyUtils.setViewTextSize(tv_game_room_top_notification_desc,12);

        RummyUtils.setViewPaddingRight(ll_top_notification_view,GameRoomCustomScreenLess700.game_room_top_notification_view_padding_left_right);
        RummyUtils.setViewPaddingLeft(ll_top_notification_view,GameRoomCustomScreenLess700.game_room_top_notification_view_padding_left_right);
        RummyUtils.setViewPaddingTop(ll_top_notification_view,GameRoomCustomScreenLess700.game_room_top_notification_view_padding_top_bottom);
        RummyUtils.setViewPaddingBottom(ll_top_notification_view,GameRoomCustomScreenLess700.game_room_top_notification_view_padding_top_bottom);


        // Asks for a redraw once the notification views are resized. It is called on the parent
        // after all of its children have been changed, so there is one redraw for the batch.
        ll_game_room_top_notification.invalidate();


        RummyUtils.setViewHeight(mSettingsBtn,GameRoomCustomScreenLess700.game_room_setting_icon_height);
        RummyUtils.setViewHeight(mSettingsBtn,GameRoomCustomScreenLess700.game_room_setting_icon_height);
        RummyUtils.setViewMargin(mSettingsBtn,0,GameRoomCustomScreenLess700.margin_2_dp,0,0);

        RummyUtils.setViewHeight(mLeaveTableBtn,GameRoomCustomScreenLess700.game_room_exit_iocn_height);
        RummyUtils.setViewHeight(mLeaveTableBtn,GameRoomCustomScreenLess700.game_room_exit_iocn_width);
        RummyUtils.setViewMargin(mLeaveTableBtn,0,GameRoomCustomScreenLess700.margin_10_dp,GameRoomCustomScreenLess700.margin_5_dp,GameRoomCustomScreenLess700.margin_1_dp);
        RummyUtils.setViewPaddingLeft(normal_game_bar,GameRoomCustomScreenLess700.padding_50_dp);
        RummyUtils.setViewPaddingRight(normal_game_bar,GameRoomCustomScreenLess700.padding_50_dp);


        // These text sizes come from getDimensionPixelSize, so they are already in pixels for the
        // current density. Other text sizes in this method come from GameRoomCustomScreenLess700
        // constants or plain literals. How each value is read depends on setViewTextSize, so a
        // value cannot be moved from one source to the other without checking that.
        RummyUtils.setViewTextSize(mTableId,mActivity.getResources().getDimensionPixelSize(R.dimen.top_bar_text_size));
        RummyUtils.setViewTextSize(game_id_tb,mActivity.getResources().getDimensionPixelSize(R.dimen.top_bar_text_size));
        RummyUtils.setViewTextSize(mGameType,mActivity.getResources().getDimensionPixelSize(R.dimen.top_bar_text_size));

        RummyUtils.setViewHeight(iv_ruppe_icon_top_bar_game_room, mActivity.getResources().getDimensionPixelSize(R.dimen.game_room_top_bar_rupee_icon_height_width_new));
        RummyUtils.setViewWidth(iv_ruppe_icon_top_bar_game_room,mActivity.getResources().getDimensionPixelSize(R.dimen.game_room_top_bar_rupee_icon_height_width_new));
        RummyUtils.setViewTextSize(mBet,mActivity.getResources().getDimensionPixelSize(R.dimen.top_bar_text_size));
        RummyUtils.setViewTextSize(user_bal_tv, mActivity.getResources().getDimensionPixelSize(R.dimen.top_bar_text_size));
        RummyUtils.setViewTextSize(balance_tv, mActivity.getResources().getDimensionPixelSize(R.dimen.top_bar_text_size));

        RummyUtils.setViewHeight(iv_prize_icon_top_bar_game_room,GameRoomCustomScreenLess700.tourney_bar_trophy_height_width);
        RummyUtils.setViewWidth(iv_prize_icon_top_bar_game_room,GameRoomCustomScreenLess700.tourney_bar_trophy_height_width);
        RummyUtils.setViewHeight(iv_club_name_icon_top_bar_game_room,GameRoomCustomScreenLess700.game_room_top_bar_rupee_icon_height_width);
        RummyUtils.setViewWidth(iv_club_name_icon_top_bar_game_room,GameRoomCustomScreenLess700.game_room_top_bar_rupee_icon_height_width);
        RummyUtils.setViewTextSize(mPrizeMoney,mActivity.getResources().getDimensionPixelSize(R.dimen.top_bar_text_size));

        // Redraws the top bar after the table, bet, balance and prize views inside it have been
        // resized.
        game_room_top_bar.invalidate();

        RummyUtils.setViewHeight(ll_tourney_top_bar ,GameRoomCustomScreenLess700.tourney_bar_height);
        RummyUtils.setViewWidth(ll_tourney_top_bar,GameRoomCustomScreenLess700.tourney_bar_width);
        RummyUtils.setViewTextSize(tid_tourney_label_tv,GameRoomCustomScreenLess700.top_bar_text_size);
        RummyUtils.setViewTextSize(tid_tourney_tv,GameRoomCustomScreenLess700.top_bar_text_size);
        RummyUtils.setViewTextSize(gameid_tourney_tv,mActivity.getResources().getDimensionPixelSize(R.dimen.top_bar_text_size));
        RummyUtils.setViewTextSize(tv_more_info_tourney,GameRoomCustomScreenLess700.top_bar_text_size);
        RummyUtils.setViewWidth(tourney_expanded_layout,GameRoomCustomScreenLess700.tourney_bar_width);
        // The elevation is in pixels. It lets the expanded tourney panel draw over views that come
        // later in the layout. Its width matches the tourney bar at 150, so the two line up when
        // it opens.
        tourney_expanded_layout.setElevation(10);

        RummyUtils.setViewHeight(iv_network,GameRoomCustomScreenLess700.network_icon_height);
        RummyUtils.setViewWidth(iv_network,GameRoomCustomScreenLess700.network_icon_width);

        RummyUtils.setViewHeight(iv_battery,GameRoomCustomScreenLess700.battery_icon_height);
        RummyUtils.setViewWidth(iv_battery,GameRoomCustomScreenLess700.battery_icon_width);

        RummyUtils.setViewTextSize(tv_battery,GameRoomCustomScreenLess700.battery_tv_size);
        RummyUtils.setViewTextSize(tv_network,GameRoomCustomScreenLess700.battery_tv_size);

        // The same value is used for the right and top margins, so the status block sits equally
        // far from both of those edges.
        RummyUtils.setViewMargin(ll_network_battery_status,0,GameRoomCustomScreenLess700.battery_network_top_right_margin,GameRoomCustomScreenLess700.battery_network_top_right_margin,0);
        RummyUtils.setViewMargin(iv_battery,GameRoomCustomScreenLess700.battery_icon_left_margin,GameRoomCustomScreenLess700.battery_icon_right_margin,0,0);

        // The left margin reuses the player 6 value, which places the level timer relative to that
        // seat.
        RummyUtils.setViewMargin(levelTimerLayout,GameRoomCustomScreenLess700.player6MarginLeft,0,GameRoomCustomScreenLess700.tourney_timer_top_margin,0);
        RummyUtils.setViewPaddingAll(ll_lavel_timer_level,GameRoomCustomScreenLess700.margin_5_dp);
        RummyUtils.setViewPaddingAll(ll_lavel_timer_time,GameRoomCustomScreenLess700.margin_5_dp);
        RummyUtils.setViewTextSize(levelTimerValueLebel,GameRoomCustomScreenLess700.tourney_level_timer_lebel_text_size);
        RummyUtils.setViewTextSize(level_number_tv_label,GameRoomCustomScreenLess700.tourney_level_timer_lebel_text_size);
        RummyUtils.setViewTextSize(level_number_tv,GameRoomCustomScreenLess700.tourney_level_timer_value_text_size);
        RummyUtils.setViewTextSize(levelTimerValue,GameRoomCustomScreenLess700.tourney_level_timer_value_text_size);

        // All bottom bar buttons share one height, width and left margin. Only the declare button
        // uses its own dimensions.
        RummyUtils.setViewHeight(ll_bottom_bar,GameRoomCustomScreenLess700.game_room_bottom_bar_height);
        RummyUtils.setViewHeight(sortCards, GameRoomCustomScreenLess700.bottom_bar_btn_height);
        RummyUtils.setViewWidth(sortCards, GameRoomCustomScreenLess700.bottom_bar_btn_width);
        RummyUtils.setViewMargin(sortCards,GameRoomCustomScreenLess700.bottom_bar_btn_margin,0,0,0);
        RummyUtils.setViewHeight(mDropPlayer, GameRoomCustomScreenLess700.bottom_bar_btn_height);
        RummyUtils.setViewWidth(mDropPlayer, GameRoomCustomScreenLess700.bottom_bar_btn_width);
        RummyUtils.setViewMargin(mDropPlayer,GameRoomCustomScreenLess700.bottom_bar_btn_margin,0,0,0);
        RummyUtils.setViewHeight(mAutoDropPlayer, GameRoomCustomScreenLess700.bottom_bar_btn_height);
        RummyUtils.setViewWidth(mAutoDropPlayer, GameRoomCustomScreenLess700.bottom_bar_btn_width);
        RummyUtils.setViewMargin(mAutoDropPlayer,GameRoomCustomScreenLess700.bottom_bar_btn_margin,0,0,0);
        RummyUtils.setViewHeight(mShowBtn, GameRoomCustomScreenLess700.bottom_bar_btn_height);
        RummyUtils.setViewWidth(mShowBtn, GameRoomCustomScreenLess700.bottom_bar_btn_width);
        RummyUtils.setViewMargin(mShowBtn,GameRoomCustomScreenLess700.bottom_bar_btn_margin,0,0,0);
        RummyUtils.setViewHeight(mDeclareBtn, GameRoomCustomScreenLess700.bottom_declare_button_new_height);
        RummyUtils.setViewWidth(mDeclareBtn, GameRoomCustomScreenLess700.bottom_declare_button_new_width);
        RummyUtils.setViewMargin(mDeclareBtn,GameRoomCustomScreenLess700.bottom_bar_btn_margin,0,0,0);

        // The closed and open deck containers get their widths separately. The face-down image has
        // its own width, so it can be narrower than its container.
        RummyUtils.setViewMargin(mGameDeckLayout,GameRoomCustomScreenLess700.game_deck_layout_marginLeft,0,GameRoomCustomScreenLess700.margin_5_dp,0);
        RummyUtils.setViewWidth(rl_close_deck_main_container, GameRoomCustomScreenLess700.gameScreenClosedDeckWidth);
        RummyUtils.setViewWidth(mFaceDownCards,GameRoomCustomScreenLess700.ImagefaceDownCardsWidth);
        RummyUtils.setViewWidth(rl_close_card_container, GameRoomCustomScreenLess700.gameScreenOpenDeckWidth);
        RummyUtils.setViewWidth(rl_open_deck_container, GameRoomCustomScreenLess700.gameScreenOpenDeckWidth);
        RummyUtils.setViewHeight(mGameDeckLayout,GameRoomCustomScreenLess700.GameDeckHeight);

        RummyUtils.setViewHeight(iv_tr_logo,GameRoomCustomScreenLess700.tr_game_room_logo_Height);
        RummyUtils.setViewMargin(iv_tr_logo,GameRoomCustomScreenLess700.tr_game_room_logo_left_margin,0,0,0);

        RummyUtils.setViewHeight(iv_open_cards_show,GameRoomCustomScreenLess700.open_card_show_btn_height_width);
        RummyUtils.setViewWidth(iv_open_cards_show,GameRoomCustomScreenLess700.open_card_show_btn_height_width);
        RummyUtils.setViewMargin(iv_open_cards_show,0,0,0,GameRoomCustomScreenLess700.open_card_show_btn_margin_bottom);

        // These labels are looked up inside the deck layout instead of being kept as fields. If an
        // id is missing from that layout, findViewById returns null and what follows depends on
        // how RummyUtils handles a null view.
        RummyUtils.setViewTextSize(mGameDeckLayout.findViewById(R.id.tv_joker_label), GameRoomCustomScreenLess700.middle_close_deck_text_size);
        RummyUtils.setViewTextSize(mGameDeckLayout.findViewById(R.id.closed_deck_lable_tv), GameRoomCustomScreenLess700.middle_close_deck_text_size);
        RummyUtils.setViewTextSize(mGameDeckLayout.findViewById(R.id.open_deck_lable_tv), GameRoomCustomScreenLess700.middle_close_deck_text_size);
        RummyUtils.setViewTextSize(mGameDeckLayout.findViewById(R.id.closed_card_lable_tv), GameRoomCustomScreenLess700.middle_close_deck_text_size);
        // The player profiles are sized in the order 2 to 6 and then 1. Each call only resizes its
        // own views, so the order matters only if those methods read sizes set by each other.
        setSizePlayer2Profile();
        setSizePlayer3Profile();
        setSizePlayer4Profile();

        setSizePlayer5Profile();
        setSizePlayer6Profile();
        setSizePlayer1Profile();

        // The rummy view container and the discard layout at 226 share the same bottom margin, so
        // the discard area stays level with the hand.
        RummyUtils.setViewMargin(ll_rummy_view_container,0,0,0,GameRoomCustomScreenLess700.game_rummy_view_bottm_marting);
        // The rummy view's bottom margin is reused as the top margin of the resume shadow at 223,
        // so the shadow lines up with the hand area. The literal 5s around it are fixed offsets
        // that do not scale with the other constants.
        RummyUtils.setViewMargin(mRummyView,GameRoomCustomScreenLess700.rummy_view_margin_left,GameRoomCustomScreenLess700.rummy_view_margin_right,0,GameRoomCustomScreenLess700.rummy_view_margin_bottom);
        RummyUtils.setViewMargin(resumeShadow,5,5,GameRoomCustomScreenLess700.rummy_view_margin_bottom,5);

        // The shadow takes the height of a stacked card so that it covers the hand.
        RummyUtils.setViewHeight(resumeShadow,GameRoomCustomScreenLess700.stackCardHeight);
        RummyUtils.setViewMargin(mUserDiscardLaout,0,0,0,GameRoomCustomScreenLess700.game_rummy_view_bottm_marting);

        RummyUtils.setViewPaddingBottom(rl_groups_container,GameRoomCustomScreenLess700.game_room_group_hint_bottom_padding);

        // Each group hint icon and count is found inside its own group container by a
        // group-specific id. Adding a ninth group needs a new field, new ids and a new block here.
        RummyUtils.setViewHeight(group_1.findViewById(R.id.group_1_icon),GameRoomCustomScreenLess700.game_room_group_hint_icon_height);
        RummyUtils.setViewWidth(group_1.findViewById(R.id.group_1_icon),GameRoomCustomScreenLess700.game_room_group_hint_icon_width);
        RummyUtils.setViewMargin(group_1.findViewById(R.id.group_1_icon),0,GameRoomCustomScreenLess700.game_room_group_hint_icon_margin_right,0,0);

        RummyUtils.setViewHeight(group_2.findViewById(R.id.group_2_icon),GameRoomCustomScreenLess700.game_room_group_hint_icon_height);
        RummyUtils.setViewWidth(group_2.findViewById(R.id.group_2_icon),GameRoomCustomScreenLess700.game_room_group_hint_icon_width);
        RummyUtils.setViewMargin(group_2.findViewById(R.id.group_2_icon),0,GameRoomCustomScreenLess700.game_room_group_hint_icon_margin_right,0,0);

        RummyUtils.setViewHeight(group_3.findViewById(R.id.group_3_icon),GameRoomCustomScreenLess700.game_room_group_hint_icon_height);
        RummyUtils.setViewWidth(group_3.findViewById(R.id.group_3_icon),GameRoomCustomScreenLess700.game_room_group_hint_icon_width);
        RummyUtils.setViewMargin(group_3.findViewById(R.id.group_3_icon),0,GameRoomCustomScreenLess700.game_room_group_hint_icon_margin_right,0,0);

        RummyUtils.setViewHeight(group_4.findViewById(R.id.group_4_icon),GameRoomCustomScreenLess700.game_room_group_hint_icon_height);
        RummyUtils.setViewWidth(group_4.findViewById(R.id.group_4_icon),GameRoomCustomScreenLess700.game_room_group_hint_icon_width);
        RummyUtils.setViewMargin(group_4.findViewById(R.id.group_4_icon),0,GameRoomCustomScreenLess700.game_room_group_hint_icon_margin_right,0,0);

        RummyUtils.setViewHeight(group_5.findViewById(R.id.group_5_icon),GameRoomCustomScreenLess700.game_room_group_hint_icon_height);
        RummyUtils.setViewWidth(group_5.findViewById(R.id.group_5_icon),GameRoomCustomScreenLess700.game_room_group_hint_icon_width);
        RummyUtils.setViewMargin(group_5.findViewById(R.id.group_5_icon),0,GameRoomCustomScreenLess700.game_room_group_hint_icon_margin_right,0,0);

        RummyUtils.setViewHeight(group_6.findViewById(R.id.group_6_icon),GameRoomCustomScreenLess700.game_room_group_hint_icon_height);
        RummyUtils.setViewWidth(group_6.findViewById(R.id.group_6_icon),GameRoomCustomScreenLess700.game_room_group_hint_icon_width);
        RummyUtils.setViewMargin(group_6.findViewById(R.id.group_6_icon),0,GameRoomCustomScreenLess700.game_room_group_hint_icon_margin_right,0,0);

        RummyUtils.setViewHeight(group_7.findViewById(R.id.group_7_icon),GameRoomCustomScreenLess700.game_room_group_hint_icon_height);
        RummyUtils.setViewWidth(group_7.findViewById(R.id.group_7_icon),GameRoomCustomScreenLess700.game_room_group_hint_icon_width);
        RummyUtils.setViewMargin(group_7.findViewById(R.id.group_7_icon),0,GameRoomCustomScreenLess700.game_room_group_hint_icon_margin_right,0,0);

        RummyUtils.setViewHeight(group_8.findViewById(R.id.group_8_icon),GameRoomCustomScreenLess700.game_room_group_hint_icon_height);
        RummyUtils.setViewWidth(group_8.findViewById(R.id.group_8_icon),GameRoomCustomScreenLess700.game_room_group_hint_icon_width);
        RummyUtils.setViewMargin(group_8.findViewById(R.id.group_8_icon),0,GameRoomCustomScreenLess700.game_room_group_hint_icon_margin_right,0,0);

        RummyUtils.setViewTextSize(group_1.findViewById(R.id.group_1_count),GameRoomCustomScreenLess700.game_room_group_hint_text_size);
        RummyUtils.setViewTextSize(group_2.findViewById(R.id.group_2_count),GameRoomCustomScreenLess700.game_room_group_hint_text_size);
        RummyUtils.setViewTextSize(group_3.findViewById(R.id.group_3_count),GameRoomCustomScreenLess700.game_room_group_hint_text_size);
        RummyUtils.setViewTextSize(group_4.findViewById(R.id.group_4_count),GameRoomCustomScreenLess700.game_room_group_hint_text_size);
        RummyUtils.setViewTextSize(group_5.findViewById(R.id.group_5_count),GameRoomCustomScreenLess700.game_room_group_hint_text_size);
        RummyUtils.setViewTextSize(group_6.findViewById(R.id.group_6_count),GameRoomCustomScreenLess700.game_room_group_hint_text_size);
        RummyUtils.setViewTextSize(group_7.findViewById(R.id.group_7_count),GameRoomCustomScreenLess700.game_room_group_hint_text_size);
        RummyUtils.setViewTextSize(group_8.findViewById(R.id.group_8_count),GameRoomCustomScreenLess700.game_room_group_hint_text_size);

        // Redraws the group container after all eight group hints have been resized.
        rl_groups_container.invalidate();




        RummyUtils.setViewTextSize(game_start_tv_counter,GameRoomCustomScreenLess700.game_start_counter_text_size);
        RummyUtils.setViewTextSize(mGameShecduleTv,GameRoomCustomScreenLess700.game_start_tv_text_size);

        // The constant is named as a negative margin, so it pulls the counter upward into the
        // space above it rather than pushing it down.
        RummyUtils.setViewMargin(game_start_tv_counter,0,0,GameRoomCustomScreenLess700.minus_margin_15_dp,0);

        RummyUtils.setViewHeight(mPlayer2TossCardLayout,GameRoomCustomScreenLess700.toss_card_height);
        RummyUtils.setViewWidth(mPlayer2TossCardLayout,GameRoomCustomScreenLess700.toss_card_width);
        RummyUtils.setViewMargin(mPlayer2TossCardLayout,GameRoomCustomScreenLess700.toss_card_margin_left,0,GameRoomCustomScreenLess700.toss_card_margin_top,0);

        RummyUtils.setViewHeight(mPlayer3TossCardLayout,GameRoomCustomScreenLess700.toss_card_height);
        RummyUtils.setViewWidth(mPlayer3TossCardLayout,GameRoomCustomScreenLess700.toss_card_width);
        RummyUtils.setViewMargin(mPlayer3TossCardLayout,GameRoomCustomScreenLess700.toss_card_margin_left,0,GameRoomCustomScreenLess700.toss_card_margin_top,0);

        RummyUtils.setViewHeight(mPlayer4TossCardLayout,GameRoomCustomScreenLess700.toss_card_height);
        RummyUtils.setViewWidth(mPlayer4TossCardLayout,GameRoomCustomScreenLess700.toss_card_width);
        // Unlike the other toss card layouts, player 4 gets no left margin, only the top margin.
        RummyUtils.setViewMargin(mPlayer4TossCardLayout,0,0,GameRoomCustomScreenLess700.toss_card_margin_top,0);

        RummyUtils.setViewHeight(mPlayer5TossCardLayout,GameRoomCustomScreenLess700.toss_card_height);
        RummyUtils.setViewWidth(mPlayer5TossCardLayout,GameRoomCustomScreenLess700.toss_card_width);
        RummyUtils.setViewMargin(mPlayer5TossCardLayout,GameRoomCustomScreenLess700.toss_card_margin_left,0,GameRoomCustomScreenLess700.toss_card_margin_top,0);

        RummyUtils.setViewHeight(mPlayer6TossCardLayout,GameRoomCustomScreenLess700.toss_card_height);
        RummyUtils.setViewWidth(mPlayer6TossCardLayout,GameRoomCustomScreenLess700.toss_card_width);
        RummyUtils.setViewMargin(mPlayer6TossCardLayout,GameRoomCustomScreenLess700.toss_card_margin_left,0,GameRoomCustomScreenLess700.toss_card_margin_top,0);

        RummyUtils.setViewHeight(muserTossCardLayout,GameRoomCustomScreenLess700.toss_card_height);
        RummyUtils.setViewWidth(muserTossCardLayout,GameRoomCustomScreenLess700.toss_card_width);
        // The bottom margin equals the bottom bar height set at 178, which keeps the user's toss
        // card above the bar. If one value changes without the other, the card overlaps the bar or
        // floats above it.
        RummyUtils.setViewMargin(muserTossCardLayout,0,0,0,GameRoomCustomScreenLess700.game_room_bottom_bar_height);


        // The last game box and the private club badge share one top margin, so they sit on the
        // same line. One is offset from the left and the other from the right.
        RummyUtils.setViewMargin(last_game_layout_root,GameRoomCustomScreenLess700.drop_go_club_box_margin_left,0,GameRoomCustomScreenLess700.drop_go_club_box_margin_top,0);
        RummyUtils.setViewPaddingAll(last_game_layout,GameRoomCustomScreenLess700.margin_3_dp);
        RummyUtils.setViewWidth(private_club_layout,GameRoomCustomScreenLess700.private_badge_view_width);
        RummyUtils.setViewMargin(private_club_layout,0,GameRoomCustomScreenLess700.private_club_box_margin_right,GameRoomCustomScreenLess700.drop_go_club_box_margin_top,0);
        RummyUtils.setViewPaddingAll(private_club_layout,GameRoomCustomScreenLess700.margin_5_dp);

        // The last game and drop and go checkboxes are square and the same size.
        RummyUtils.setViewHeight(mLastGamePlayer,GameRoomCustomScreenLess700.last_game_cd_height_width);
        RummyUtils.setViewWidth(mLastGamePlayer,GameRoomCustomScreenLess700.last_game_cd_height_width);

        RummyUtils.setViewHeight(mDropAndGoPlayer,GameRoomCustomScreenLess700.last_game_cd_height_width);
        RummyUtils.setViewWidth(mDropAndGoPlayer,GameRoomCustomScreenLess700.last_game_cd_height_width);



        // Both option labels use one text size, so they stay matched.
        RummyUtils.setViewTextSize(tv_drop_and_go_lable,GameRoomCustomScreenLess700.drop_and_go_text_size);
        RummyUtils.setViewTextSize(tv_last_game_lable, GameRoomCustomScreenLess700.drop_and_go_text_size);

    }



}
