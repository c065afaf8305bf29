package world.open.suite.views.activities;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.content.ContextCompat;
import androidx.drawerlayout.widget.DrawerLayout;
import com.google.android.material.navigation.NavigationView;
import java.util.ArrayList;
import open.world.portman.core.TLog;
import world.open.mode.lobbyNew.StoryCollapseListener;
import world.open.mode.utils.RummyUtils;
import world.open.suite.R;
import world.open.suite.databinding.ActivityMainBinding;
import world.open.suite.enums.AppType;
import world.open.suite.listeners.MoEngageInAppLifeCycleListner;
import world.open.suite.listeners.MoEngageOnclickActionListener;
import world.open.suite.utils.NetworkChangeReceiver;
import world.open.suite.utils.PrefManager;
import world.open.suite.utils.Utils;
import world.open.suite.views.dialogs.CommonErrorDialog;

/**
 * This is the main screen. It holds the top header, the bottom tab bar in its classic and AIO
 * forms, and the navigation drawer with its menu entries. It also receives network, dialog, in-app
 * link and story-collapse callbacks.
 */
public class HomeActivity extends BaseActivity implements RadioGroup.OnCheckedChangeListener, NetworkChangeReceiver.OnConnectionChangeListener, CommonErrorDialog.OnActionClickedListener, MoEngageOnclickActionListener.OnNavigationUrlReceivedListener, MoEngageInAppLifeCycleListner.OnApplifeCycleUrlReceivedListener, StoryCollapseListener {

    private ArrayList<RadioButton> rb_list;
    private ArrayList<RadioButton> rb_list_images;

    private TextView tv_header_balance;
    private TextView tv_side_bar_balance;
    private TextView tv_side_bar_withdraw_balance;
    private TextView tv_wallet_balance;

    private TextView tv_club_name;
    private TextView ll_app_update;
    View topHeaderBar;
    public RadioButton rb_home;
    public RadioButton rb_lobby;
    public RadioButton rb_wallet;
    public RadioButton rb_leaderboard;
    public RadioButton rb_poker;
    public RadioButton rb_refer_earn;
    public RadioButton rb_wallet_aio;

    public RadioButton rb_home_image;
    public RadioButton rb_lobby_image;
    public RadioButton rb_wallet_image;
    public RadioButton rb_leaderboard_image;
    public RadioButton rb_poker_image;
    public RadioButton rb_refer_earn_image;

    LinearLayout ll_rb_lobby_image;
    LinearLayout ll_rb_poker_image;
    LinearLayout ll_rb_refer_earn_image;

    private RadioButton rb_support;
    private RadioButton rb_support_image;

    private TextView ll_header_title_name;
    private TextView nav_tv_user_name;
    private TextView version_tv;
    private RelativeLayout bottom_layout;

    LinearLayout ll_add_cash_header_allgames;
    private View nav_header_view;
    private ImageView iv_chat_header;
    private ImageView iv_add_cash_header;
    private ImageView iv_nav_close;
    private ImageView iv_header_help_support;
    ConstraintLayout header_topbar_without_space;
    RelativeLayout rl_block_layout_side_bar;
    ScrollView sv_side_menu_bar;
    LinearLayout ll_more_other_tab;
    LinearLayout ll_menu_leaderboard;
    LinearLayout ll_menu_gold_member;
    LinearLayout ll_menu_my_account;
    LinearLayout ll_menu_fantasy;


    LinearLayout ll_menu_bets;
    LinearLayout ll_menu_poker_redirection;
    LinearLayout ll_menu_results;
    LinearLayout ll_menu_bank_account;
    LinearLayout ll_menu_account_verification;
    LinearLayout ll_menu_rules_regu;
    LinearLayout ll_menu_terms_cond;
    LinearLayout ll_menu_privacy_policy;
    LinearLayout ll_menu_banking;
    LinearLayout ll_menu_responsible_gaming;
    LinearLayout ll_menu_promotion;
    LinearLayout ll_menu_transactions;
    LinearLayout ll_menu_refer_friend;
    LinearLayout ll_menu_support;
    LinearLayout ll_menu_about_us;
    LinearLayout ll_menu_fair_play;
    LinearLayout ll_menu_deposits;
    LinearLayout ll_menu_withdrawal;
    LinearLayout ll_menu_logout;
    AppCompatTextView ll_betss_menu_logout;
    LinearLayout ll_menu_add_limit;
    LinearLayout ll_menu_deactivate_account;
    LinearLayout ll_dowonload_app;
    LinearLayout ll_menu_more;
    private ImageView iv_username_edit;

    RelativeLayout rl_nav_menu_container;
    LinearLayout ll_block_layout_content;

    public String mAppType;
    ImageView iv_more_right_arrow;
    LinearLayout ll_progress_layout;
    LinearLayout ll_nav_view_profile;

    ImageView editUserNameGif;

    ActivityMainBinding mainBinding;

    NavigationView navigationView;
    DrawerLayout drawerLayout;
    private View nav_player_rating_bar;
    private TextView tv_refer_earn_balance;

    // Drawer slide tracking, used to detect when the drawer starts opening or closing
    private float previousOffset;
    private boolean isOpening;
    private boolean isClosing;


    /**
     * In guest mode only the side-bar block layout is hidden. The other views keep their state.
     */
    private void setUIForGuesUI() {
        hideView(rl_block_layout_side_bar);

    }

    public void showTopHeaderFromWalletFragment() {
        // The header is hidden only for an external white-label build with the webview preference
        // on. Every other combination shows the full top header.
        boolean isWebviewEnabled = PrefManager.getBool(this, "pref_key_external_webiew_enabled_type", false);

        // In the hidden case only header_topbar_without_space is hidden, so the layout keeps its
        // space.
        if (!Utils.IS_WHITELABEL_EXTERNAL)
            showView(topHeaderBar);
        else if (isWebviewEnabled)
            hideJustTheHeaderNotSpace();
        else
            showView(topHeaderBar);

    }

    /**
     * For exchange screens, only the header without space is shown. topHeaderBar is left as it is.
     */
    public void showTopHeaderFromWalletFragmentForExchange() {
        showView(header_topbar_without_space);

    }

    public void hideJustTheHeaderNotSpace() {
        hideView(header_topbar_without_space);
    }

    public void hideTopHeader() {
        hideView(topHeaderBar);
    }

    public void setTitleOnTopHeader(String title) {
        ll_header_title_name.setText(title);
    }

    /**
     * This binds every view once after the layout is set and wires their listeners. It expects
     * mAppType and mainBinding to be ready beforehand.
     */
    private void setIdsToViews() {
        ll_add_cash_header_allgames = findViewById(R.id.ll_add_cash_header_lobby_tourney);

        topHeaderBar = findViewById(R.id.top_bar_header);
        header_topbar_without_space = findViewById(R.id.header_top_bar);
        tv_refer_earn_balance = findViewById(R.id.tv_refer_earn_balance);
        rb_home = findViewById(R.id.home);
        rb_home_image = findViewById(R.id.rb_home_image);

        rb_leaderboard = findViewById(R.id.leaderboard);
        rb_poker = findViewById(R.id.poker);
        rb_poker_image = findViewById(R.id.rb_poker_image);
        rb_leaderboard_image = findViewById(R.id.rb_leaderboard_image);
        rb_lobby = findViewById(R.id.lobby);
        rb_lobby_image = findViewById(R.id.rb_lobby_image);
        rb_refer_earn = findViewById(R.id.refer_earn);
        rb_refer_earn_image = findViewById(R.id.rb_refer_earn_image);
        rb_wallet = findViewById(R.id.wallet);
        rb_wallet_aio = findViewById(R.id.wallet_aio);
        rb_wallet_image = findViewById(R.id.rb_wallet_image);

        ll_rb_lobby_image = findViewById(R.id.ll_rb_lobby_image);

        ll_rb_poker_image = findViewById(R.id.ll_rb_poker_image);
        ll_rb_refer_earn_image = findViewById(R.id.ll_rb_refer_earn_image);
        rb_support = findViewById(R.id.support);
        rb_support_image = findViewById(R.id.rb_support_image);
        iv_chat_header = findViewById(R.id.iv_chat_header);
        // getIdentifier returns 0 when no drawable has this name. ContextCompat.getDrawable then
        // throws Resources.NotFoundException, so the drawable must exist in the package.
        int resID = getResources().getIdentifier("ic_chat_new_white", "drawable", getPackageName());
        iv_chat_header.setImageDrawable(ContextCompat.getDrawable(this, resID));
        iv_add_cash_header = findViewById(R.id.iv_add_cash_header);


        ll_header_title_name = findViewById(R.id.tv_header_title);
        iv_header_help_support = findViewById(R.id.iv_header_help_support);
        ll_menu_my_account = findViewById(R.id.ll_menu_my_account);
        ll_menu_bets = findViewById(R.id.ll_menu_bets);
        ll_menu_results = findViewById(R.id.ll_menu_results);
        ll_menu_bank_account = findViewById(R.id.ll_menu_bank_account);
        ll_menu_transactions = findViewById(R.id.ll_menu_transactions);
        ll_menu_account_verification = findViewById(R.id.ll_menu_account_verification);
        ll_menu_rules_regu = findViewById(R.id.ll_menu_rules_regulations);
        ll_menu_terms_cond = findViewById(R.id.ll_terms_conditions);
        ll_menu_privacy_policy = findViewById(R.id.ll_privacy_policy);
        ll_dowonload_app = findViewById(R.id.ll_dowonload_app);
        ll_app_update = findViewById(R.id.tv_update_app_version);
        ll_menu_banking = findViewById(R.id.ll_menu_banking);
        ll_menu_leaderboard = findViewById(R.id.ll_menu_leaderboard);
        ll_menu_gold_member = findViewById(R.id.ll_menu_gold_member);
        ll_menu_promotion = findViewById(R.id.ll_menu_promotion);
        ll_menu_refer_friend = findViewById(R.id.ll_menu_refer_friend);
        ll_menu_support = findViewById(R.id.ll_menu_support);
        ll_menu_about_us = findViewById(R.id.ll_menu_about_us);
        ll_menu_logout = findViewById(R.id.ll_menu_logout);
        ll_betss_menu_logout = findViewById(R.id.header_logout_tv);
        ll_menu_responsible_gaming = findViewById(R.id.ll_menu_responsible_gaming);
        ll_menu_fair_play = findViewById(R.id.ll_menu_fair_play_policy);
        ll_menu_withdrawal = findViewById(R.id.ll_menu_withdrawal);
        ll_menu_deposits = findViewById(R.id.ll_menu_deposit);
        ll_menu_fantasy = findViewById(R.id.ll_menu_fantasy);


        ll_menu_poker_redirection = findViewById(R.id.ll_menu_poker_redirection);
        ll_menu_deactivate_account = findViewById(R.id.ll_menu_deactivate_account);
        ll_menu_add_limit = findViewById(R.id.ll_menu_add_limit);
        ll_more_other_tab = findViewById(R.id.ll_more_other_tab);
        ll_menu_more = findViewById(R.id.ll_menu_more);
        iv_more_right_arrow = findViewById(R.id.iv_more_right_arrow);

        // The balance view is looked up inside topHeaderBar rather than the whole window, so
        // topHeaderBar has to be found first.
        tv_header_balance = topHeaderBar.findViewById(R.id.tv_balance_header_lobby_tourney);


        tv_side_bar_balance = findViewById(R.id.tv_deposit_side_bar_balance);
        tv_side_bar_withdraw_balance = findViewById(R.id.tv_withdraw_side_bar_balance);
        // mAppType must be set before this method runs, or equalsIgnoreCase throws a
        // NullPointerException. tv_wallet_balance is assigned only for the AIO app type and stays
        // null otherwise, so any later use must allow for that.
        if (mAppType.equalsIgnoreCase(AppType.AIO.name())) {
            tv_wallet_balance = findViewById(R.id.tv_side_bar_balance);
        }
        rl_block_layout_side_bar = findViewById(R.id.rl_block_layout_side_bar);
        rl_nav_menu_container = findViewById(R.id.rl_nav_menu_container);
        ll_block_layout_content = findViewById(R.id.ll_block_layout_content);
        sv_side_menu_bar = findViewById(R.id.sv_side_menu_bar);
        editUserNameGif = findViewById(R.id.edit_username_gif);


        drawerLayout = findViewById(R.id.drawer_layout);
        navigationView = findViewById(R.id.navigation_view);
        nav_header_view = findViewById(R.id.navigation_header);
        // These header children are looked up inside nav_header_view, so that view must be found
        // before them.
        nav_player_rating_bar = nav_header_view.findViewById(R.id.clubStar);
        iv_nav_close = nav_header_view.findViewById(R.id.iv_nav_close);
        nav_tv_user_name = nav_header_view.findViewById(R.id.nav_tv_user_name);
        tv_club_name = nav_header_view.findViewById(R.id.nav_tv_club_name);
        iv_username_edit = nav_header_view.findViewById(R.id.iv_username_edit);
        version_tv = findViewById(R.id.version_tv);
        ll_nav_view_profile = nav_header_view.findViewById(R.id.viewprofile_layout);
        ll_progress_layout = findViewById(R.id.ll_progress_layout);
        bottom_layout = findViewById(R.id.bottom_layout);
        // The tab list holds both the classic tabs and the AIO tabs, so one loop can reach every
        // tab whichever layout is in use.
        rb_list = new ArrayList<>();
        rb_list.add(rb_home);
        rb_list.add(rb_refer_earn);
        rb_list.add(rb_wallet);
        rb_list.add(rb_lobby);
        rb_list.add(rb_leaderboard);
        rb_list.add(rb_poker);
        rb_list.add(rb_support);
        // mainBinding must already be set when this runs, or these lookups throw a
        // NullPointerException.
        rb_list.add(mainBinding.allGamesAio);
        rb_list.add(mainBinding.rummyAio);
        rb_list.add(mainBinding.fantasyAio);
        rb_list.add(mainBinding.supportAio);
        rb_list.add(mainBinding.pokerAio);
        rb_list.add(mainBinding.leaderboardAio);
        rb_list.add(mainBinding.walletAio);
        rb_list.add(mainBinding.betsAio);
        rb_list.add(mainBinding.racingAio);
        // The image list is built alongside the tab list, one image button per tab entry.
        rb_list_images = new ArrayList<>();
        rb_list_images.add(rb_home_image);
        rb_list_images.add(rb_refer_earn_image);
        rb_list_images.add(rb_wallet_image);
        rb_list_images.add(rb_lobby_image);
        rb_list_images.add(rb_leaderboard_image);
        rb_list_images.add(rb_poker_image);
        rb_list_images.add(rb_support_image);
        rb_list_images.add(mainBinding.rbAllgamesImageAio);
        rb_list_images.add(mainBinding.rbRummyImageAio);
        rb_list_images.add(mainBinding.rbFantasyImageAio);
        rb_list_images.add(mainBinding.rbSupportImageAio);
        rb_list_images.add(mainBinding.rbPokerImageAio);
        rb_list_images.add(mainBinding.rbLeaderboardImageAio);
        rb_list_images.add(mainBinding.rbWalletImageAio);
        rb_list_images.add(mainBinding.rbBetsImageAio);
        rb_list_images.add(mainBinding.rbFantasyImageAio);

        drawerLayout.addDrawerListener(new DrawerLayout.DrawerListener() {
            @Override
            public void onDrawerSlide(View drawerView, float slideOffset) {

                // The flags make each direction change act only once, not on every slide frame.
                // For example, offsets 0 → 0.1 → 0.3 set the light status bar once, at 0.1. A
                // later 0.2 is lower, so the status bar flips back once and isClosing is set.
                if (previousOffset < slideOffset && !isOpening) {
                    isOpening = true;
                    isClosing = false;
                    TLog.d("Drawer", "Start Opening");
                    getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
                } else if (previousOffset > slideOffset && !isClosing) {
                    isClosing = true;
                    isOpening = false;
                    TLog.d("Drawer", "Start Closing");
                    getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_VISIBLE);
                }

                // The offset is stored after the comparison so the next frame compares against
                // this one.
                previousOffset = slideOffset;
            }

            @Override
            public void onDrawerOpened(View drawerView) {
            }

            @Override
            public void onDrawerClosed(View drawerView) {

                // The "more" section is collapsed each time the drawer finishes closing, so the
                // drawer always reopens with it folded.
                hideMoreSection();
            }

            @Override
            public void onDrawerStateChanged(int newState) {
            }

        });

        rb_home.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                // This only warns when offline. It does not undo or stop the tab selection.
                if (!Utils.isNetworkAvailable(context)) {
                    showNoInternetDialogWithoutRetry();
                }
            }
        });
        rb_lobby.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (!Utils.isNetworkAvailable(context)) {
                    showNoInternetDialogWithoutRetry();
                }
            }
        });
        rb_wallet.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (!Utils.isNetworkAvailable(context)) {
                    showNoInternetDialogWithoutRetry();
                }
            }
        });

        rb_leaderboard.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (!Utils.isNetworkAvailable(context)) {
                    showNoInternetDialogWithoutRetry();
                }
            }
        });

        // With the new hamburger menu, the add-cash header is removed. Tapping the balance routes
        // to the wallet tab through performClick, so it also goes through the wallet tab's network
        // check.
        if (Utils.IS_NEW_HUMBURGER_ENABLED) {
            ll_add_cash_header_allgames.setVisibility(View.GONE);

            tv_header_balance.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    rb_wallet.performClick();
                }
            });

        }

        // This returns early when offline, so no webview opens. If the profile URL preference was
        // never stored, the launch receives an empty string.
        ll_nav_view_profile.setOnClickListener(view -> {
            if (!RummyUtils.isNetworkAvailable(this)) {
                showNoInternetDialogWithoutRetry();
                return;
            }
            launchSSSecondaryGamesWebView(PrefManager.getString(context, "pref_key_ss_profile_url_type", ""), "My Profile");
        });

        // Unlike the other menu entries, this one has no network check and does not close the side
        // menu before launching.
        ll_menu_more.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                launchSSSecondaryGamesWebView(PrefManager.getString(context, "pref_key_ss_faq_url_type", ""), "FAQ");
            }
        });

        // Both logout controls, the side menu one and the header one, go through the same logout
        // routine.
        ll_menu_logout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                performLogoutOperation();
            }
        });
        ll_betss_menu_logout.setOnClickListener((view) -> {
            performLogoutOperation();
        });
        // Each side-menu entry below follows the same order: check the network, close the drawer,
        // then open the URL stored under its preference key with the given title. A missing
        // preference gives an empty URL.
        ll_menu_bets.setOnClickListener((view) -> {
            if (!RummyUtils.isNetworkAvailable(this)) {
                showNoInternetDialogWithoutRetry();
                return;
            }
            // The side menu is closed before the webview launches, so the drawer is not left open
            // behind it.
            closeSideMenuBar();
            launchSSSecondaryGamesWebView(PrefManager.getString(context, "pref_key_ss_results_url_type", ""), "My Game History");

        });
        ll_menu_bank_account.setOnClickListener((view) -> {
            if (!RummyUtils.isNetworkAvailable(this)) {
                showNoInternetDialogWithoutRetry();
                return;
            }
            closeSideMenuBar();
            launchSSSecondaryGamesWebView(PrefManager.getString(context, "pref_key_ss_support_url_type", ""), "Contact Us");
        });
        ll_menu_transactions.setOnClickListener((view) -> {
            if (!RummyUtils.isNetworkAvailable(this)) {
                showNoInternetDialogWithoutRetry();
                return;
            }
            closeSideMenuBar();
            launchSSSecondaryGamesWebView(PrefManager.getString(context, "pref_key_ss_support_url_type", ""), "Welcome Offers");
        });
        ll_menu_account_verification.setOnClickListener((view) -> {
            if (!RummyUtils.isNetworkAvailable(this)) {
                showNoInternetDialogWithoutRetry();
                return;
            }
            closeSideMenuBar();
            launchSSSecondaryGamesWebView(PrefManager.getString(context, "pref_key_ss_about_us_url_type", ""), "About Us");
        });
        ll_menu_results.setOnClickListener((view) -> {
            if (!RummyUtils.isNetworkAvailable(this)) {
                showNoInternetDialogWithoutRetry();
                return;
            }
            closeSideMenuBar();
            launchSSSecondaryGamesWebView(PrefManager.getString(context, "pref_key_ss_transactions_url_type", ""), "My Transactional History");
        });
        ll_menu_privacy_policy.setOnClickListener((view) -> {
            if (!RummyUtils.isNetworkAvailable(this)) {
                showNoInternetDialogWithoutRetry();
                return;
            }
            closeSideMenuBar();
            launchSSSecondaryGamesWebView(PrefManager.getString(context, "pref_key_ss_privacy_policy_url_type", ""), "Privacy Policy");
        });
        ll_menu_rules_regu.setOnClickListener((view) -> {
            if (!RummyUtils.isNetworkAvailable(this)) {
                showNoInternetDialogWithoutRetry();
                return;
            }
            closeSideMenuBar();
            launchSSSecondaryGamesWebView(PrefManager.getString(context, "pref_key_ss_rules_regu_url_type", ""), "Responsible Gaming");
        });
        ll_menu_terms_cond.setOnClickListener((view) -> {
            if (!RummyUtils.isNetworkAvailable(this)) {
                showNoInternetDialogWithoutRetry();
                return;
            }
            closeSideMenuBar();
            launchSSSecondaryGamesWebView(PrefManager.getString(context, "pref_key_ss_terms_condi_url_type", ""), "Terms and Conditions");
        });

    }

    /**
     * The installed-package lookup only decides which branch runs. Both branches start the same
     * ACTION_VIEW intent for the URL, so the link opens whether or not that package is present.
     */
    public void openFacebook(Context context, String url) {
        try {
            // getPackageInfo throws NameNotFoundException when the package is not installed, which
            // sends control to the catch branch.
            context.getPackageManager().getPackageInfo("com.facebook.katana", 0);
            context.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(url)));
        } catch (PackageManager.NameNotFoundException e) {
            context.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(url)));
        }
    }

}
