package world.open.suite;

public final class R {
  private R() {}

  public static final class anim {
    public static int fade_in_10_duration = 2130771998;

    public static int fade_out_10_duration = 2130772000;

    public static int slide_center = 2130772044;

    public static int slide_in = 2130772050;

    public static int slide_in_left = 2130772051;

    public static int slide_out = 2130772055;

    public static int slide_out_right = 2130772056;

    private anim() {}
  }

  public static final class array {
    public static int faq_answer_items = 2130903044;

    public static int faq_cat_KYC = 2130903045;

    public static int faq_cat_account_related = 2130903046;

    public static int faq_cat_deposit = 2130903047;

    public static int faq_cat_gameplay_issues = 2130903048;

    public static int faq_cat_general_enquiry = 2130903049;

    public static int faq_cat_items = 2130903050;

    public static int faq_cat_others = 2130903051;

    public static int faq_cat_tds = 2130903052;

    public static int faq_cat_withdrawal = 2130903053;

    public static int faq_items = 2130903054;

    private array() {}
  }

  public static final class attr {
    public static int actionDistance = 2130968594;

    public static int isDivider = 2130969465;

    public static int maxRotation = 2130969737;

    public static int metaButtonBarButtonStyle = 2130969759;

    public static int metaButtonBarStyle = 2130969760;

    public static int ofColor = 2130969833;

    public static int onColor = 2130969835;

    public static int scaleDownGravity = 2130969969;

    public static int stack_animation_duration = 2130970087;

    public static int stack_enable_elevation = 2130970088;

    public static int stack_max_size = 2130970089;

    public static int stack_spacing = 2130970090;

    public static int stack_swipe_opacity = 2130970091;

    public static int stack_swipe_rotation = 2130970092;

    public static int swTextColor = 2130970137;

    public static int text = 2130970180;

    public static int textColor = 2130970224;

    public static int textSize = 2130970242;

    public static int title = 2130970274;

    public static int unselectedAlpha = 2130970343;

    public static int unselectedSaturation = 2130970344;

    public static int unselectedScale = 2130970345;

    private attr() {}
  }

  public static final class bool {
    public static int abc_action_bar_embed_tabs = 2131034112;

    public static int abc_allow_stacked_button_bar = 2131034113;

    public static int abc_config_actionMenuItemAllCaps = 2131034114;

    public static int abc_config_closeDialogWhenTouchOutside = 2131034115;

    public static int abc_config_showMenuShortcutsWhenKeyboardPresent = 2131034116;

    public static int isTablet = 2131034123;

    public static int is_rtl = 2131034124;

    private bool() {}
  }

  public static final class color {
    public static int DarkGray = 2131099648;

    public static int Orange = 2131099650;

    public static int app_color = 2131099692;

    public static int app_theme_color = 2131099694;

    public static int app_theme_color_second = 2131099697;

    public static int app_violet = 2131099698;

    public static int app_violet_trans = 2131099699;

    public static int arc_progress_loader = 2131099700;

    public static int bg_gray = 2131099713;

    public static int bg_gray_one = 2131099714;

    public static int black = 2131099715;

    public static int black_blue = 2131099717;

    public static int black_gray = 2131099718;

    public static int black_trans60 = 2131099724;

    public static int black_trans70 = 2131099725;

    public static int black_trans90 = 2131099729;

    public static int black_trans_status = 2131099730;

    public static int blue_2 = 2131099734;

    public static int blue_2_tranpsparent = 2131099735;

    public static int border_kyc = 2131099737;

    public static int bottom_bar_text_selected_color = 2131099738;

    public static int bottom_bar_text_unselected_color = 2131099739;

    public static int callback_subtitle_date_selected_color = 2131099755;

    public static int callback_time_selected_color = 2131099756;

    public static int callback_title_date_selected_color = 2131099757;

    public static int cash_amount_selected_color = 2131099762;

    public static int cash_amount_unselected_color = 2131099763;

    public static int cash_free_switch_off_text_color = 2131099764;

    public static int cash_free_switch_on_text_color = 2131099765;

    public static int chat_bubble_agent = 2131099768;

    public static int chat_bubble_stroke = 2131099769;

    public static int chat_bubble_visitor = 2131099770;

    public static int colorAccent = 2131099775;

    public static int color_f2f2f2 = 2131099785;

    public static int color_fafafa = 2131099786;

    public static int color_one = 2131099788;

    public static int dark_green = 2131099822;

    public static int dark_green_alpha = 2131099823;

    public static int dark_grey = 2131099824;

    public static int deposit_limit_selected_cardview = 2131099827;

    public static int deposit_limit_selected_icon_color = 2131099828;

    public static int deposit_limit_tv_label_selected_color = 2131099829;

    public static int deposit_limit_tv_label_unselected_color = 2131099830;

    public static int deposit_limit_tv_remaining_low_color = 2131099831;

    public static int deposit_limit_tv_remaining_stable_color = 2131099832;

    public static int deposit_limit_unselected_icon_color = 2131099833;

    public static int dialog_subtext = 2131099876;

    public static int disable_green_btn = 2131099881;

    public static int disable_stroke_green = 2131099882;

    public static int dynamic_black = 2131099884;

    public static int dynamic_green = 2131099885;

    public static int dynamic_grey = 2131099886;

    public static int dynamic_orange = 2131099887;

    public static int dynamic_red = 2131099888;

    public static int dynamic_teal = 2131099889;

    public static int dynamic_white = 2131099890;

    public static int dynamic_yellow = 2131099891;

    public static int earned_text_color = 2131099892;

    public static int ekyc_recommended = 2131099893;

    public static int ekyc_recommended_bg = 2131099894;

    public static int error_red = 2131099897;

    public static int et_hint = 2131099900;

    public static int game_type_selected_text_color = 2131100048;

    public static int game_type_unselected_private_text_color = 2131100049;

    public static int game_type_unselected_text_color = 2131100050;

    public static int gender_text_selected_color = 2131100052;

    public static int gender_text_unselected_color = 2131100053;

    public static int green = 2131100061;

    public static int green_1 = 2131100062;

    public static int green_alpha = 2131100063;

    public static int green_alpha_light = 2131100064;

    public static int green_fade = 2131100066;

    public static int grey = 2131100067;

    public static int grey_dark = 2131100068;

    public static int gst_info_disable = 2131100071;

    public static int gst_info_enable = 2131100072;

    public static int header_blue = 2131100074;

    public static int header_new_bg_color = 2131100075;

    public static int hint_color_et = 2131100083;

    public static int home_screen_background = 2131100087;

    public static int ic_launcher_background = 2131100089;

    public static int ic_launcher_icon_background = 2131100090;

    public static int item_light_grey = 2131100098;

    public static int leaderboard_detail_winner_msg_green = 2131100102;

    public static int leaderboard_detail_winner_msg_yellow = 2131100103;

    public static int leaderboard_like_bar_color = 2131100104;

    public static int leaderboard_rank_arrow_down_color = 2131100105;

    public static int leaderboard_rank_arrow_up_color = 2131100106;

    public static int leaderboard_rank_subtext_color = 2131100107;

    public static int leaderboard_second_row_tab_selected_text_color = 2131100108;

    public static int leaderboard_second_row_tab_unselected_text_color = 2131100109;

    public static int leaderboard_spot_left_color = 2131100111;

    public static int leaderboard_sub_title_color = 2131100112;

    public static int leaderboard_subtab_selected_text_color = 2131100113;

    public static int leaderboard_subtab_unselected_text_color = 2131100114;

    public static int leaderboard_subtext_color = 2131100115;

    public static int leaderboard_tab_selected_color = 2131100116;

    public static int leaderboard_tab_unselected_color = 2131100117;

    public static int leaderboard_title_color = 2131100118;

    public static int leaderboard_top_rank_name_color = 2131100119;

    public static int light_blue = 2131100121;

    public static int light_grey = 2131100125;

    public static int listViewDividerColor = 2131100126;

    public static int lobby_item_divider_color = 2131100132;

    public static int lobby_top_title_color = 2131100143;

    public static int locked_user_text_color = 2131100144;

    public static int meldScoreGreenColor = 2131100718;

    public static int my_account_grey = 2131100786;

    public static int notification_screen_divider = 2131100793;

    public static int orange_fade = 2131100795;

    public static int orange_label = 2131100796;

    public static int orange_light = 2131100797;

    public static int orange_light_new = 2131100798;

    public static int pan_dialog_text_tile = 2131100802;

    public static int pending_txt = 2131100805;

    public static int popup_filter_selected_text_color = 2131100811;

    public static int promocode_apply_color_code = 2131100829;

    public static int promocode_disable_color_code = 2131100830;

    public static int purple_100 = 2131100831;

    public static int purple_200 = 2131100832;

    public static int purple_500 = 2131100833;

    public static int purple_700 = 2131100834;

    public static int red = 2131100837;

    public static int red_alpha = 2131100838;

    public static int red_alpha_light = 2131100839;

    public static int red_fade = 2131100840;

    public static int red_header = 2131100841;

    public static int red_indicator_for_touney = 2131100843;

    public static int refer_deposited_color = 2131100848;

    public static int refer_registered_color = 2131100851;

    public static int refer_selected_tab_color = 2131100852;

    public static int refer_unselected_tab_color = 2131100853;

    public static int rejected_txt = 2131100858;

    public static int resend_otp_color_disable = 2131100861;

    public static int resend_otp_color_disable_aadhar = 2131100862;

    public static int resend_otp_color_disable_deactivate_reactivate = 2131100863;

    public static int resend_otp_color_disable_withdraw = 2131100864;

    public static int resend_otp_color_enable = 2131100865;

    public static int resend_otp_color_enable_aadhar = 2131100866;

    public static int resend_otp_color_enable_deactivate_reactivate = 2131100867;

    public static int resend_otp_color_enable_withdraw = 2131100868;

    public static int rgs_page_status_bar = 2131100873;

    public static int selected_header_color = 2131100888;

    public static int selected_tab_color = 2131100889;

    public static int shimmer_effect_color = 2131100890;

    public static int side_bar_item_selected_color = 2131100891;

    public static int side_bar_item_unselected_color = 2131100892;

    public static int side_menu_wallet_color = 2131100894;

    public static int splash_progress_color = 2131100903;

    public static int status_bar_color = 2131100906;

    public static int stories_background = 2131100908;

    public static int support_et_black = 2131100911;

    public static int support_options_text_color_default = 2131100912;

    public static int support_options_text_color_green = 2131100913;

    public static int support_options_text_color_orange = 2131100914;

    public static int support_options_text_color_red = 2131100915;

    public static int support_options_tick_color_default = 2131100916;

    public static int support_options_tick_color_green = 2131100917;

    public static int support_options_tick_color_orange = 2131100918;

    public static int support_options_tick_color_red = 2131100919;

    public static int support_rating_green = 2131100920;

    public static int support_rating_orange = 2131100921;

    public static int support_rating_red = 2131100922;

    public static int tab_selected_text = 2131100931;

    public static int tab_selected_text_one = 2131100932;

    public static int tab_unselected_text = 2131100934;

    public static int tab_unselected_text_one = 2131100935;

    public static int teal_200 = 2131100937;

    public static int teal_700 = 2131100938;

    public static int toggle_green = 2131100951;

    public static int transparent = 2131100963;

    public static int unselected_header_color = 2131100992;

    public static int unselected_tab_color = 2131100993;

    public static int update_user_name_des_text_color = 2131100995;

    public static int view_codes_color = 2131100997;

    public static int view_red = 2131100998;

    public static int wallet_order_tab_selected_text = 2131100999;

    public static int wallet_order_tab_unselected_text = 2131101000;

    public static int wd_green_theme_color = 2131101001;

    public static int wd_grey = 2131101002;

    public static int wd_maroon_theme_color = 2131101003;

    public static int wd_orange_theme_color = 2131101004;

    public static int wd_red_theme_color = 2131101005;

    public static int white = 2131101006;

    public static int white_alpha = 2131101007;

    public static int withdraw_grey_alpha = 2131101014;

    public static int withdraw_red = 2131101015;

    public static int withdraw_red_alpha = 2131101016;

    public static int withdraw_red_latest = 2131101017;

    public static int withdraw_red_track = 2131101018;

    public static int yellow = 2131101019;

    public static int yellow_alpha = 2131101020;

    public static int yellow_indicator = 2131101022;

    private color() {}
  }

  public static final class dimen {
    public static int Left_menu_left_icon_height = 2131165184;

    public static int Left_menu_left_icon_width = 2131165186;

    public static int Left_menu_right_icon_height = 2131165188;

    public static int Left_menu_right_icon_width = 2131165189;

    public static int button_height = 2131165308;

    public static int default_stack_spacing = 2131165372;

    public static int double_fab_margin = 2131165493;

    public static int fab_margin = 2131165551;

    public static int half_fab_margin = 2131165680;

    public static int kyc_badge_text_sie = 2131165700;

    public static int lb_sp_12 = 2131165701;

    public static int leader_board_first_prize_text_size = 2131165703;

    public static int leader_board_second_prize_text_size = 2131165704;

    public static int lobby_categories_left_margin = 2131165723;

    public static int login_header_font_size = 2131165732;

    public static int login_img_height = 2131165733;

    public static int login_img_width = 2131165734;

    public static int login_label_font_size = 2131165735;

    public static int login_left_margin = 2131165736;

    public static int login_text_font_size = 2131165739;

    public static int login_top_margin = 2131165742;

    public static int marginSizeMicro = 2131166114;

    public static int marginSizeMicroPlus = 2131166115;

    public static int marginSizeSmall = 2131166117;

    public static int menu_balance_left_margin = 2131166169;

    public static int menu_balance_padding = 2131166170;

    public static int menu_game_info_content_text_size = 2131166171;

    public static int menu_text_top_margin = 2131166176;

    public static int pageIndicator_bottom_margin = 2131166531;

    public static int pageIndicator_top_margin = 2131166532;

    public static int settingsCloseBtnSize = 2131166618;

    public static int settingsViewInfoValueTextSize = 2131166624;

    public static int settingsViewTitleTextSize = 2131166625;

    public static int sp_10 = 2131166642;

    public static int sp_11 = 2131166643;

    public static int sp_12 = 2131166644;

    public static int sp_13 = 2131166645;

    public static int sp_14 = 2131166646;

    public static int sp_15 = 2131166647;

    public static int sp_16 = 2131166648;

    public static int sp_17 = 2131166649;

    public static int sp_18 = 2131166650;

    public static int sp_19 = 2131166651;

    public static int sp_20 = 2131166652;

    public static int sp_9 = 2131166653;

    public static int text_size_large = 2131166690;

    public static int text_size_normal = 2131166691;

    public static int top_bar_dp_120 = 2131166705;

    public static int winner_window_height = 2131166756;

    public static int withdraw_option_detail_font_size = 2131166759;

    public static int withdraw_option_summary_font_size = 2131166760;

    private dimen() {}
  }

  public static final class drawable {
    public static int addcash_btn_bg = 2131230932;

    public static int allgames_tab_selector = 2131230937;

    public static int bottom_bar_tab_bg = 2131230993;

    public static int btn_square_bg_1 = 2131231049;

    public static int cash_free_switch_btn_bg = 2131231080;

    public static int cash_free_switch_btn_thumb = 2131231081;

    public static int circle_red = 2131231095;

    public static int circle_story_border_two = 2131231098;

    public static int curve_edges_gray = 2131231154;

    public static int curve_edges_white_less_corner = 2131231184;

    public static int home_tab_selector = 2131231439;

    public static int ic_games_selected = 2131231545;

    public static int ic_games_unselected = 2131231546;

    public static int ic_leaderboard_off_new = 2131231565;

    public static int ic_leaderboard_on_new = 2131231566;

    public static int ic_no_network = 2131231598;

    public static int leaderboard_tab_selector = 2131231855;

    public static int play_selected = 2131232001;

    public static int play_unselected = 2131232002;

    public static int refer_earn_selected = 2131232050;

    public static int refer_earn_tab_selector = 2131232051;

    public static int refer_earn_unselected = 2131232052;

    public static int side_menu_bar_item_selector = 2131232118;

    public static int support_off = 2131232139;

    public static int support_on = 2131232140;

    public static int support_tab_selector = 2131232141;

    public static int wallet_seleted = 2131232260;

    public static int wallet_tab_selector = 2131232261;

    public static int wallet_unselected = 2131232262;

    private drawable() {}
  }

  public static final class font {
    public static int gotham_rounded_medium = 2131296259;

    public static int roboto_bold = 2131296260;

    public static int roboto_medium = 2131296262;

    public static int roboto_regular = 2131296264;

    public static int rubik_font_family = 2131296265;

    public static int rubik_medium = 2131296267;

    public static int rubik_reg = 2131296268;

    public static int rubik_regular = 2131296269;

    private font() {}
  }

  public static final class id {
    public static int all_games_aio = 2131361896;

    public static int auto = 2131361928;

    public static int badgeIcon_betss = 2131361947;

    public static int badge_leaderboard = 2131361948;

    public static int badge_tournament = 2131361949;

    public static int bets_aio = 2131361966;

    public static int bottom_frame = 2131361982;

    public static int bottom_layout = 2131361983;

    public static int bottom_layout_aio = 2131361984;

    public static int btnDeposit = 2131362001;

    public static int btnOk = 2131362003;

    public static int btnReloadApp = 2131362005;

    public static int btnWithdraw = 2131362006;

    public static int btn_back = 2131362007;

    public static int btn_continue = 2131362011;

    public static int btn_login = 2131362016;

    public static int btn_register = 2131362017;

    public static int btn_reset_password = 2131362019;

    public static int bubble_stack_view = 2131362023;

    public static int cash_switch_btn = 2131362067;

    public static int cl_bubble_item = 2131362115;

    public static int clear_tab_aio = 2131362125;

    public static int closePopUpIv = 2131362133;

    public static int close_menu = 2131362135;

    public static int clubStar = 2131362140;

    public static int content = 2131362171;

    public static int deposit_withdraw_layout = 2131362210;

    public static int drawer_layout = 2131362255;

    public static int edit_username_gif = 2131362276;

    public static int eigth_rowIcon = 2131362277;

    public static int eigth_rowSubtitle = 2131362278;

    public static int eigth_rowTitle = 2131362279;

    public static int eigth_row_Root = 2131362280;

    public static int eleventh_rowIcon = 2131362282;

    public static int eleventh_rowSubtitle = 2131362283;

    public static int eleventh_rowTitle = 2131362284;

    public static int eleventh_row_Root = 2131362285;

    public static int enter_otp_text_value = 2131362298;

    public static int et_forgot_email = 2131362307;

    public static int et_login_email = 2131362308;

    public static int et_login_password = 2131362309;

    public static int fantasy_aio = 2131362372;

    public static int fifth_rowIcon = 2131362383;

    public static int fifth_rowSubtitle = 2131362384;

    public static int fifth_rowTitle = 2131362385;

    public static int fifth_row_Root = 2131362386;

    public static int fifth_row_divider = 2131362387;

    public static int first_rowIcon = 2131362399;

    public static int first_rowSubtitle = 2131362400;

    public static int first_rowTitle = 2131362401;

    public static int first_row_Root = 2131362402;

    public static int forgot_container = 2131362423;

    public static int fourth_rowIcon = 2131362424;

    public static int fourth_rowSubtitle = 2131362425;

    public static int fourth_rowTitle = 2131362426;

    public static int fourth_row_Root = 2131362427;

    public static int fragment_container = 2131362428;

    public static int free_switch_btn = 2131362432;

    public static int headIv = 2131362681;

    public static int headIv_new = 2131362682;

    public static int header_logout_tv = 2131362688;

    public static int header_top_bar = 2131362691;

    public static int home = 2131362697;

    public static int home_content_frame = 2131362699;

    public static int imageView = 2131362759;

    public static int img_close_popup = 2131362766;

    public static int innerBlackContainer = 2131362781;

    public static int ivWallet = 2131362810;

    public static int iv_add_cash_header = 2131362813;

    public static int iv_add_cash_header_lobby_tourney = 2131362814;

    public static int iv_back = 2131362817;

    public static int iv_chat_header = 2131362821;

    public static int iv_close = 2131362822;

    public static int iv_header_help_support = 2131362834;

    public static int iv_more_right_arrow = 2131362841;

    public static int iv_nav_close = 2131362842;

    public static int iv_notification_header = 2131362844;

    public static int iv_reactivate_deactivate = 2131362854;

    public static int iv_username_edit = 2131362862;

    public static int lblDepositWalletAmount = 2131362896;

    public static int lblDrawerWallet = 2131362897;

    public static int lblDrawerWalletAmount = 2131362898;

    public static int lblWithdrawWalletAmount = 2131362899;

    public static int leaderboard = 2131362900;

    public static int leaderboard_aio = 2131362901;

    public static int lin_no_btn = 2131362928;

    public static int lin_update_btn = 2131362931;

    public static int ll_add_cash_header_lobby_tourney = 2131362991;

    public static int ll_block_layout_content = 2131362996;

    public static int ll_cash_free_switch_btn_container = 2131363001;

    public static int ll_dowonload_app = 2131363007;

    public static int ll_follow_fb = 2131363032;

    public static int ll_follow_insta = 2131363033;

    public static int ll_follow_x = 2131363034;

    public static int ll_follow_youtube = 2131363035;

    public static int ll_header_private_table_name = 2131363042;

    public static int ll_menu_about_us = 2131363052;

    public static int ll_menu_account_verification = 2131363053;

    public static int ll_menu_add_limit = 2131363054;

    public static int ll_menu_bank_account = 2131363055;

    public static int ll_menu_banking = 2131363056;

    public static int ll_menu_bets = 2131363057;

    public static int ll_menu_deactivate_account = 2131363058;

    public static int ll_menu_deposit = 2131363059;

    public static int ll_menu_fair_play_policy = 2131363060;

    public static int ll_menu_fantasy = 2131363061;

    public static int ll_menu_follow_us = 2131363062;

    public static int ll_menu_gold_member = 2131363063;

    public static int ll_menu_leaderboard = 2131363064;

    public static int ll_menu_logout = 2131363065;

    public static int ll_menu_more = 2131363066;

    public static int ll_menu_my_account = 2131363067;

    public static int ll_menu_poker_redirection = 2131363068;

    public static int ll_menu_promotion = 2131363069;

    public static int ll_menu_rate_app = 2131363070;

    public static int ll_menu_refer_friend = 2131363071;

    public static int ll_menu_responsible_gaming = 2131363072;

    public static int ll_menu_results = 2131363073;

    public static int ll_menu_rules_regulations = 2131363074;

    public static int ll_menu_support = 2131363075;

    public static int ll_menu_transactions = 2131363076;

    public static int ll_menu_withdrawal = 2131363077;

    public static int ll_more_other_tab = 2131363078;

    public static int ll_poker_image = 2131363093;

    public static int ll_privacy_policy = 2131363096;

    public static int ll_profile_menu = 2131363098;

    public static int ll_progress_layout = 2131363099;

    public static int ll_rb_lobby_image = 2131363101;

    public static int ll_rb_poker_image = 2131363102;

    public static int ll_rb_refer_earn_image = 2131363103;

    public static int ll_terms_conditions = 2131363123;

    public static int lobby = 2131363133;

    public static int login_container = 2131363140;

    public static int main_frame_layout = 2131363153;

    public static int main_layout = 2131363154;

    public static int menu_container = 2131363201;

    public static int message = 2131363207;

    public static int nav_tv_club_name = 2131363259;

    public static int nav_tv_user_name = 2131363260;

    public static int nav_tv_user_profile_type = 2131363261;

    public static int navigation_header = 2131363268;

    public static int navigation_view = 2131363270;

    public static int new_password_value = 2131363283;

    public static int ninth_rowIcon = 2131363286;

    public static int ninth_rowSubtitle = 2131363287;

    public static int ninth_rowTitle = 2131363288;

    public static int ninth_row_Root = 2131363289;

    public static int no_btn = 2131363296;

    public static int outerContainer = 2131363326;

    public static int pBar = 2131363331;

    public static int percent_tv = 2131363349;

    public static int poker = 2131363468;

    public static int poker_aio = 2131363469;

    public static int popUpLinearLayout = 2131363477;

    public static int private_club_menu_icon = 2131363492;

    public static int profile_pic = 2131363501;

    public static int profile_pic_betss = 2131363502;

    public static int progressBar = 2131363504;

    public static int racing_aio = 2131363515;

    public static int rb_allgames_image_aio = 2131363523;

    public static int rb_bets_image_aio = 2131363524;

    public static int rb_clear_tab_image_aio = 2131363525;

    public static int rb_fantasy_image_aio = 2131363526;

    public static int rb_home_image = 2131363527;

    public static int rb_leaderboard_image = 2131363528;

    public static int rb_leaderboard_image_aio = 2131363529;

    public static int rb_lobby_image = 2131363530;

    public static int rb_poker_image = 2131363531;

    public static int rb_poker_image_aio = 2131363532;

    public static int rb_racing_image_aio = 2131363533;

    public static int rb_refer_earn_image = 2131363534;

    public static int rb_rummy_image_aio = 2131363535;

    public static int rb_support_image = 2131363536;

    public static int rb_support_image_aio = 2131363537;

    public static int rb_wallet_image = 2131363538;

    public static int rb_wallet_image_aio = 2131363539;

    public static int refer_earn = 2131363549;

    public static int reset_container = 2131363562;

    public static int right_container = 2131363574;

    public static int rl_block_layout_bottom_bar = 2131363588;

    public static int rl_block_layout_bottom_bar_aio = 2131363589;

    public static int rl_block_layout_side_bar = 2131363591;

    public static int rl_nav_menu_container = 2131363598;

    public static int rl_tab_section_bleow_download = 2131363603;

    public static int root_layout = 2131363616;

    public static int rummy_aio = 2131363624;

    public static int second_rowIcon = 2131363718;

    public static int second_rowSubtitle = 2131363719;

    public static int second_rowTitle = 2131363720;

    public static int second_row_Root = 2131363721;

    public static int seventh_rowIcon = 2131363747;

    public static int seventh_rowSubtitle = 2131363748;

    public static int seventh_rowTitle = 2131363749;

    public static int seventh_row_Root = 2131363750;

    public static int sixth_rowIcon = 2131363770;

    public static int sixth_rowSubtitle = 2131363771;

    public static int sixth_rowTitle = 2131363772;

    public static int sixth_row_Root = 2131363773;

    public static int space = 2131363797;

    public static int star_1 = 2131363821;

    public static int star_2 = 2131363822;

    public static int star_3 = 2131363823;

    public static int star_4 = 2131363824;

    public static int star_5 = 2131363825;

    public static int status_bar = 2131363838;

    public static int support = 2131363876;

    public static int support_aio = 2131363878;

    public static int sv_side_menu_bar = 2131363880;

    public static int tab_group = 2131363900;

    public static int tab_group_aio = 2131363901;

    public static int tenth_rowIcon = 2131363948;

    public static int tenth_rowSubtitle = 2131363949;

    public static int tenth_rowTitle = 2131363950;

    public static int tenth_row_Root = 2131363951;

    public static int third_rowIcon = 2131363976;

    public static int third_rowSubtitle = 2131363977;

    public static int third_rowTitle = 2131363978;

    public static int third_row_Root = 2131363979;

    public static int title = 2131363990;

    public static int titleHead = 2131363992;

    public static int topLinearLayout = 2131364005;

    public static int top_bar_header = 2131364012;

    public static int tv_app_version = 2131364102;

    public static int tv_balance_header_lobby_tourney = 2131364103;

    public static int tv_cash_free_switch_cash_lebel = 2131364116;

    public static int tv_cash_free_switch_free_lebel = 2131364117;

    public static int tv_deposit_side_bar_balance = 2131364128;

    public static int tv_forgot_password = 2131364139;

    public static int tv_header_title = 2131364150;

    public static int tv_msg_progress = 2131364175;

    public static int tv_msg_title = 2131364176;

    public static int tv_reactivate_deactivate_label = 2131364195;

    public static int tv_refer_earn_balance = 2131364196;

    public static int tv_register_side_bar = 2131364198;

    public static int tv_side_bar_balance = 2131364207;

    public static int tv_update_app_version = 2131364238;

    public static int tv_withdraw_side_bar_balance = 2131364244;

    public static int txt_bubble_count = 2131364247;

    public static int txt_bubble_info = 2131364248;

    public static int txt_bubble_time = 2131364249;

    public static int update_btn = 2131364273;

    public static int version_tv = 2131364294;

    public static int videoView = 2131364315;

    public static int viewprofile_layout = 2131364345;

    public static int wallet = 2131364353;

    public static int wallet_aio = 2131364354;

    public static int webView = 2131364359;

    public static int webview = 2131364360;

    public static int webview_container = 2131364361;

    public static int webview_fragment_content_frame = 2131364362;

    public static int webview_progress = 2131364363;

    public static int yes_btn = 2131364388;

    private id() {}
  }

  public static final class layout {
    public static int activity_login_bet_ss = 2131558434;

    public static int activity_main = 2131558435;

    public static int activity_neutral_secondary = 2131558439;

    public static int activity_splash = 2131558440;

    public static int bubble_list_item = 2131558454;

    public static int bubble_popup = 2131558455;

    public static int dailog_app_update_confirm = 2131558471;

    public static int deposit_withdrawal_layout = 2131558474;

    public static int dialog_common_error = 2131558492;

    public static int dialog_confirm = 2131558493;

    public static int dialog_header_orders = 2131558507;

    public static int dialog_loading = 2131558512;

    public static int fragment_s_s_games = 2131558555;

    public static int navigation_header = 2131558817;

    public static int neutral_settings_activity = 2131558819;

    public static int progress_dialog_percentage = 2131558867;

    public static int side_bar_rating_bar_view = 2131558905;

    public static int ssgames_secondary_screens = 2131558912;

    public static int top_bar_lobby_neutral_only = 2131558920;

    public static int top_bar_lobby_only = 2131558922;

    private layout() {}
  }

  public static final class string {
    public static int about_us = 2131951658;

    public static int add_cash = 2131951668;

    public static int all_mandatory = 2131951680;

    public static int alphaNumeric_space = 2131951685;

    public static int and = 2131951689;

    public static int app_name = 2131951691;

    public static int apply_coupon = 2131951693;

    public static int avg = 2131951707;

    public static int bad = 2131951709;

    public static int casino_games = 2131951746;

    public static int casino_games_subtitle = 2131951747;

    public static int connection_error_title = 2131951836;

    public static int currency_text = 2131951851;

    public static int deposit_bonus = 2131951862;

    public static int didnot_get_otp = 2131951867;

    public static int download_message = 2131951875;

    public static int download_title = 2131951876;

    public static int edit = 2131951890;

    public static int edit_preferences = 2131951891;

    public static int ekyc_bottom_text = 2131951892;

    public static int ekyc_internal_server_error = 2131951893;

    public static int ekyc_internal_server_error_msg = 2131951894;

    public static int email_help_msg = 2131951898;

    public static int email_invalid_text = 2131951899;

    public static int email_txt = 2131951910;

    public static int email_us = 2131951911;

    public static int email_verify_txt = 2131951912;

    public static int err_missing_configurations = 2131951926;

    public static int err_missing_container_params = 2131951927;

    public static int err_missing_rummy_params = 2131951928;

    public static int error_field_email_required = 2131951935;

    public static int error_field_required = 2131951936;

    public static int error_invalid_description = 2131951938;

    public static int error_invalid_query = 2131951942;

    public static int error_occurred = 2131951944;

    public static int facebook_app_id = 2131952013;

    public static int facebook_client_token = 2131952016;

    public static int fairplay_assurance = 2131952018;

    public static int fairplay_subtitle = 2131952019;

    public static int faq_answers_dynamic_item_1 = 2131952020;

    public static int faq_answers_dynamic_item_10 = 2131952021;

    public static int faq_answers_dynamic_item_11 = 2131952022;

    public static int faq_answers_dynamic_item_2 = 2131952023;

    public static int faq_answers_dynamic_item_3 = 2131952024;

    public static int faq_answers_dynamic_item_4 = 2131952025;

    public static int faq_answers_dynamic_item_5 = 2131952026;

    public static int faq_answers_dynamic_item_6 = 2131952027;

    public static int faq_answers_dynamic_item_7 = 2131952028;

    public static int faq_answers_dynamic_item_8 = 2131952029;

    public static int faq_answers_dynamic_item_9 = 2131952030;

    public static int faq_dynamic_item_1 = 2131952031;

    public static int faq_dynamic_item_2 = 2131952032;

    public static int faq_dynamic_item_3 = 2131952033;

    public static int faq_dynamic_item_4 = 2131952034;

    public static int faq_dynamic_item_5 = 2131952035;

    public static int first_fragment_label = 2131952042;

    public static int freshchat_file_provider_authority = 2131952173;

    public static int game_History = 2131952232;

    public static int game_History_subtitle = 2131952233;

    public static int general_error_message = 2131952262;

    public static int general_error_title = 2131952263;

    public static int general_error_with_reload_message = 2131952264;

    public static int good = 2131952265;

    public static int have_referral_code = 2131952273;

    public static int hello_blank_fragment = 2131952274;

    public static int help_faq = 2131952275;

    public static int how_club_works = 2131952281;

    public static int how_club_works_first = 2131952282;

    public static int how_club_works_third = 2131952284;

    public static int invalid_authentication_code = 2131952302;

    public static int invalid_referral_code = 2131952303;

    public static int just_for_testing = 2131952315;

    public static int kyc_error_msg = 2131952320;

    public static int kyc_fraud_prevention_msg = 2131952321;

    public static int kyc_process_text = 2131952322;

    public static int kyc_rejected_text = 2131952323;

    public static int kyc_requirement_additional_info_msg = 2131952324;

    public static int lblDrawerWallet = 2131952327;

    public static int leaderboard_add_cash_visibility = 2131952328;

    public static int leaderboard_drop_down_pop_up_pixels = 2131952329;

    public static int leaderboard_game_type = 2131952330;

    public static int leaderboard_table_all = 2131952331;

    public static int leaderboard_type = 2131952332;

    public static int location_access = 2131952360;

    public static int login_button_text = 2131952362;

    public static int login_enter_email = 2131952364;

    public static int login_mobile_text_hint = 2131952365;

    public static int login_test_2 = 2131952368;

    public static int login_text_1 = 2131952369;

    public static int logout = 2131952371;

    public static int lorem_ipsum = 2131952373;

    public static int lovedit = 2131952374;

    public static int minimum_100_characters = 2131952436;

    public static int mobile = 2131952438;

    public static int neutral_app_tokens = 2131952517;

    public static int new_request = 2131952519;

    public static int next = 2131952522;

    public static int no = 2131952523;

    public static int no_internet_connection_retry = 2131952534;

    public static int numeric = 2131952539;

    public static int order_details = 2131952561;

    public static int otp = 2131952564;

    public static int otp_invalid_text = 2131952567;

    public static int otp_screen_header_title = 2131952568;

    public static int otp_send = 2131952569;

    public static int otp_send_email_new = 2131952570;

    public static int otp_send_text_new = 2131952572;

    public static int partnerKey = 2131952575;

    public static int password_code_hint_text = 2131952576;

    public static int personal_information = 2131952591;

    public static int plus_91 = 2131952602;

    public static int previous = 2131952636;

    public static int privacy_policy = 2131952637;

    public static int privacy_policy_subtitle = 2131952638;

    public static int profile = 2131952642;

    public static int profile_overview = 2131952643;

    public static int promotions = 2131952646;

    public static int promotions_rewards = 2131952647;

    public static int promotions_subtitle = 2131952648;

    public static int read_more = 2131952660;

    public static int ref_txt = 2131952670;

    public static int refer_and_earn = 2131952672;

    public static int refer_and_earn_subtitle = 2131952673;

    public static int referred_code_hint_text = 2131952675;

    public static int refresh_app = 2131952676;

    public static int register_screen_header_title = 2131952679;

    public static int resend_email_txt = 2131952694;

    public static int resend_otp = 2131952695;

    public static int responsible_gaming = 2131952698;

    public static int responsible_gaming_subtitle = 2131952699;

    public static int responsible_subtitle = 2131952701;

    public static int retry_btn_text = 2131952704;

    public static int rummy_btn_text = 2131952708;

    public static int rupee_symbol = 2131952710;

    public static int second_fragment_label = 2131952726;

    public static int selectCode = 2131952731;

    public static int server_status_1 = 2131952743;

    public static int server_status_10 = 2131952744;

    public static int server_status_101 = 2131952745;

    public static int server_status_113 = 2131952746;

    public static int server_status_128 = 2131952747;

    public static int server_status_135 = 2131952748;

    public static int server_status_26 = 2131952749;

    public static int server_status_27 = 2131952750;

    public static int server_status_3 = 2131952751;

    public static int server_status_37 = 2131952752;

    public static int server_status_5 = 2131952753;

    public static int server_status_7 = 2131952754;

    public static int server_status_8 = 2131952755;

    public static int server_status_88 = 2131952756;

    public static int server_status_9 = 2131952757;

    public static int server_status_generic = 2131952758;

    public static int smtg_went_wrng = 2131952763;

    public static int submit_feedback = 2131952781;

    public static int success_popup_header = 2131952787;

    public static int support = 2131952790;

    public static int support_desc = 2131952791;

    public static int support_email_note_txt = 2131952792;

    public static int support_subtitle = 2131952794;

    public static int support_title = 2131952795;

    public static int tab_support = 2131952798;

    public static int terms_confirmation_info = 2131952811;

    public static int terms_of_service = 2131952812;

    public static int terms_of_service_subtitle = 2131952813;

    public static int tnc_link_text = 2131952826;

    public static int tnc_text = 2131952827;

    public static int tournament = 2131952834;

    public static int transactional_History = 2131952860;

    public static int transactional_History_subtitle = 2131952861;

    public static int txt_reload_app = 2131952882;

    public static int unauthorized_access_error_message = 2131952894;

    public static int update_app_text = 2131952898;

    public static int update_app_text1 = 2131952899;

    public static int username_password_empty = 2131952916;

    public static int verification = 2131952922;

    public static int verybad = 2131952925;

    public static int view_offers = 2131952929;

    public static int wd_note = 2131952934;

    public static int we_are_sorry_you_had_a_poor_experience_with_us_please_help_us_by_providing_details_of_what_did_not_go_well = 2131952936;

    public static int what_do_you_think_about_the_deposit_experience = 2131952937;

    public static int what_do_you_think_about_the_withdrawal_experience = 2131952938;

    public static int withdraw = 2131952944;

    public static int withdrawal_processed = 2131952951;

    public static int withdrawal_processing = 2131952952;

    public static int withdrawal_status = 2131952954;

    public static int write_file = 2131952959;

    public static int yes = 2131952962;

    private string() {}
  }

  public static final class style {
    public static int AppTheme = 2132017176;

    public static int AppTheme_HomeActivity = 2132017178;

    public static int AppTheme_NoActionBar = 2132017179;

    public static int Base_AppTheme = 2132017188;

    public static int ChatLightTheme = 2132017467;

    public static int CustomDialogAnimation = 2132017469;

    public static int DialogTheme = 2132017471;

    public static int DialogThemeTransperentFullScreen = 2132017473;

    public static int DialogThemeTransperentFullScreenStatusbar = 2132017474;

    public static int DialogThemeTransperentScreen = 2132017475;

    public static int FilePickerTheme = 2132017508;

    public static int FullScreenTransparentDialog = 2132017510;

    public static int MyDialogFragmentTheme = 2132017580;

    public static int NeutralAPPDialog = 2132017582;

    public static int RummyDialogTheme_balance = 2132017649;

    public static int RummyDialogTheme_balance_non_transparent = 2132017650;

    public static int TabLarge2 = 2132017714;

    public static int Theme_Freshchat_SelectedTheme = 2132017875;

    public static int Theme_NeutralApp = 2132017950;

    public static int Theme_Transparent = 2132017952;

    public static int Theme_TransparentReg = 2132017954;

    public static int ZopimChatTheme = 2132018597;

    public static int circleImageView = 2132018661;

    public static int dialog_status_bar_transparent = 2132018670;

    public static int loginButtonBackgroundDisabledTheme = 2132018671;

    public static int loginButtonBackgroundEnabledTheme = 2132018672;

    public static int no_agents_button = 2132018673;

    public static int spinnerDropDownItemStyle = 2132018680;

    public static int spinnerItemStyle = 2132018681;

    public static int zopim_toolbar = 2132018689;

    private style() {}
  }

  public static final class styleable {
    public static int[] ButtonBarContainerTheme = {2130969759, 2130969760};

    public static int ButtonBarContainerTheme_metaButtonBarButtonStyle;

    public static int ButtonBarContainerTheme_metaButtonBarStyle = 1;

    public static int[] FancyCoverFlow = {2130968594, 2130969737, 2130969969, 2130970343, 2130970344, 2130970345};

    public static int FancyCoverFlow_actionDistance;

    public static int FancyCoverFlow_maxRotation = 1;

    public static int FancyCoverFlow_scaleDownGravity = 2;

    public static int FancyCoverFlow_unselectedAlpha = 3;

    public static int FancyCoverFlow_unselectedSaturation = 4;

    public static int FancyCoverFlow_unselectedScale = 5;

    public static int[] MyAccountSwitch = {2130969465, 2130969833, 2130969835, 2130970137, 2130970274};

    public static int MyAccountSwitch_isDivider;

    public static int MyAccountSwitch_ofColor = 1;

    public static int MyAccountSwitch_onColor = 2;

    public static int MyAccountSwitch_swTextColor = 3;

    public static int MyAccountSwitch_title = 4;

    public static int[] StackView = {2130970087, 2130970088, 2130970089, 2130970090, 2130970091, 2130970092};

    public static int StackView_stack_animation_duration;

    public static int StackView_stack_enable_elevation = 1;

    public static int StackView_stack_max_size = 2;

    public static int StackView_stack_spacing = 3;

    public static int StackView_stack_swipe_opacity = 4;

    public static int StackView_stack_swipe_rotation = 5;

    public static int[] VerticalLabelView = {2130970180, 2130970224, 2130970242};

    public static int VerticalLabelView_text;

    public static int VerticalLabelView_textColor = 1;

    public static int VerticalLabelView_textSize = 2;

    private styleable() {}
  }

  public static final class xml {
    public static int backup_descriptor = 2132148225;

    public static int internal_debug_pref_fragment = 2132148232;

    public static int provider_paths = 2132148234;

    private xml() {}
  }
}
