package world.open.mode.fragments;

import android.app.Activity;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.HorizontalScrollView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.TooltipCompat;
import androidx.core.content.ContextCompat;
import androidx.core.content.res.ResourcesCompat;
import androidx.core.widget.NestedScrollView;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;
import com.google.android.material.tabs.TabLayout;
import java.util.Objects;

import world.open.mode.CommonMethods.CommonMethods;
import world.open.mode.R;
import world.open.mode.RummyApplication;
import world.open.mode.api.OnResponseListener;
import world.open.mode.api.response.LoginResponse;
import world.open.mode.lobbyNew.StoryCollapseListener;
import world.open.mode.models.BaseTrRequest;
import world.open.mode.utils.JsonUtils;
import world.open.mode.utils.RummyPrefManager;
import world.open.mode.utils.RummyUtils;
import world.open.mode.utils.TLog;

public class LobbyFragmentNew extends BaseFragment implements View.OnClickListener {
    private static final String TAG = LobbyFragmentNew.class.getSimpleName();
    private RelativeLayout llPointsRummy, llPoolsRummy, llDealsRummy, llLeaderBoardRummy, llTournament;
    private TextView tv_leaderboard_rummy, tv_points_rummy, tv_pools_rummy, tv_lobby_tounraments, tv_deals_rummy, tv_cash_free_switch_cash_lebel, tv_cash_free_switch_free_lebel, tv_register_cash_game;
    private LinearLayout llContainerLobby, ll_my_favorite_lable, ll_my_joined_lable, ll_other_games_lebel, llRummyGamesAll;
    private ProgressBar progressBar;
    private RelativeLayout rl_block_layout_cash_game;
    private NestedScrollView nestedScrollView;
    String strUserBalance;
    private Button cash_switch_btn, free_switch_btn;
    private ImageView iv_sort_table_list, cash_free_toggle;
    ImageView iv_show_filter;
    private RummyApplication mRummyApplication;
    private View view_bottom_instrucion;
    RecyclerView slider_rv;
    HorizontalScrollView horizontalScrollViewForTabs;
    RelativeLayout ll101poolsRummyGame, ll201poolsRummyGame, ll51poolsRummyGame, slider_ll, ll_pools_tab;
    TextView tv_51_pools_rummy, tv_101_pools_rummy, tv_201_pools_rummy, tv_leaderboard_filter, tv_leaderboard_name;
    RelativeLayout ll_leaderboard_filter;
    public boolean aioTournamentsDeepLink;
    public String deeplinkIDForTournamentAIO;
    private OnResponseListener chipLoadListner;

    private ViewPager viewPager;
    private TabLayout tabLayout;

    private RecyclerView rcvBannerStories;

    private StoryCollapseListener storyCollapseListener;

    public void setStoryCollapseListener(StoryCollapseListener listener) {
        this.storyCollapseListener = listener;
    }

    private String[] tabs;

    public Activity mActivity;

    private String leaderboard_type;

    /**
     * Values go into static fields of RummyUtils, not into the fragment, so every later instance
     * and screen sees the last call's values.
     */
    public static LobbyFragmentNew newInstance(String EngineIp, int enginePort, double userLatitude, double userLongitude, String accessToken, String player_id, String url) {
        LobbyFragmentNew fragment = new LobbyFragmentNew();
        RummyUtils.ENGINE_IP_ADDRESS = EngineIp;
        RummyUtils.ENGINE_PORT = enginePort;
        RummyUtils.USER_LATITUDE = userLatitude;
        RummyUtils.USER_LONGITUDE = userLongitude;
        RummyUtils.latitude = userLatitude;
        RummyUtils.longitude = userLongitude;
        RummyUtils.ACCESS_TOKEN = accessToken;
        RummyUtils.lobbyDataServiceURL = url;
        RummyUtils.USER_PLAYER_ID = player_id;
        return fragment;
    }

    /**
     * Latitude, longitude and player id are not touched here, so they keep whatever an earlier
     * call stored.
     */
    public static LobbyFragmentNew newInstance(String EngineIp, int enginePort, String accessToken, String url) {
        LobbyFragmentNew fragment = new LobbyFragmentNew();
        RummyUtils.ENGINE_IP_ADDRESS = EngineIp;
        RummyUtils.ACCESS_TOKEN = accessToken;
        RummyUtils.ENGINE_PORT = enginePort;
        RummyUtils.lobbyDataServiceURL = url;
        return fragment;
    }

    /**
     * Only switches between GONE and VISIBLE, so a bar left INVISIBLE elsewhere is not shown here.
     */
    private void showProgress() {
        if (progressBar != null && progressBar.getVisibility() == View.GONE) {
            progressBar.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Mirror of showProgress; an INVISIBLE bar is left as it is.
     */
    private void hideProgress() {
        if (progressBar != null && progressBar.getVisibility() == View.VISIBLE) {
            progressBar.setVisibility(View.GONE);
        }
    }

    private void init() {
        // A non-empty URL is persisted under "ENGINE_API_IP_ADDRESS"; an empty one leaves the
        // previously saved value in place.
        if (!RummyUtils.lobbyDataServiceURL.equalsIgnoreCase("")) {
            RummyPrefManager.saveString(getActivity(), "ENGINE_API_IP_ADDRESS", RummyUtils.lobbyDataServiceURL);
        }
        Bundle bundle = getArguments();
        if (bundle != null) {
            // The tournament deep link is read only for the "AIO" app type, and the flag is reset
            // on each init so an old link does not carry over.
            if (RummyPrefManager.getString(mActivity, "pref_key_app_type", "").equalsIgnoreCase("AIO")) {
                aioTournamentsDeepLink = false;
                if (bundle.getString("deeplink_id_tournament") != null && !bundle.getString("deeplink_id_tournament").equalsIgnoreCase("")) {
                    deeplinkIDForTournamentAIO = bundle.getString("deeplink_id_tournament");
                    aioTournamentsDeepLink = true;
                }
            }

            // "strikes" is shown under the points variant
            if (bundle.getString("game_variant").equalsIgnoreCase("strikes")) {
                RummyUtils.game_type_selected = "points";
            } else {
                RummyUtils.game_type_selected = bundle.getString("game_variant");
            }

            // Any value other than "cash", including a missing one, selects free play.
            if (bundle.getString("game_pay_type") != null && bundle.getString("game_pay_type").equalsIgnoreCase("cash")) {
                RummyUtils.game_amount_pay_type = "cash";
            } else {
                RummyUtils.game_amount_pay_type = "free";
            }

            // Each of these is written only when present, so an absent key keeps the earlier
            // static value.
            if (bundle.getString("bonus_balance") != null) {
                RummyUtils.BonusBalanceAmount = bundle.getString("bonus_balance");
            }
            if (bundle.containsKey("is_explicit_bonus_available")) {
                RummyUtils.isExplicitBonusAvailable = bundle.getBoolean("is_explicit_bonus_available");
            }
            if (bundle.getString("user_cash_balance") != null) {
                RummyUtils.UserBalanceAmount = bundle.getString("user_cash_balance");
            }
            if (bundle.getString("leaderboard_version") != null) {
                leaderboard_type = bundle.getString("leaderboard_version");
                TLog.i(TAG, "init - Leaderboard Type: " + leaderboard_type);
            }
            bundle.getString("fav_variant");
        }
        mRummyApplication = RummyApplication.getInstance();


        String[] players_items;
        // Converts the resource ints to strings, e.g. {2, 6} becomes {"2", "6"}.
        final int[] playersList = getResources().getIntArray(R.array.players_items);
        players_items = new String[playersList.length];
        for (int i = 0; i < playersList.length; i++) {
            players_items[i] = String.valueOf(playersList[i]);
        }


        // Title at index 3 is replaced unless the modern leaderboard is in use.
        if (!leaderboard_type.equalsIgnoreCase("LEADERBOARD_MODERN")) {
            tabs[3] = "Tourneys";
        }
    }

    /**
     * An empty or null variant opens points; "points" itself and unknown values trigger no click.
     */
    private void checkForGameVariant(Boolean showTournament) {
        if (RummyUtils.game_type_selected != null && RummyUtils.game_type_selected.length() > 0) {
            if (!RummyUtils.game_type_selected.equalsIgnoreCase("points")) {
                if (RummyUtils.game_type_selected.equalsIgnoreCase("pools")) {
                    llPoolsRummy.performClick();
                } else if (RummyUtils.game_type_selected.equalsIgnoreCase("deals")) {
                    llDealsRummy.performClick();
                } else if (RummyUtils.game_type_selected.equalsIgnoreCase("leaderboard")) {
                    llLeaderBoardRummy.performClick();
                }
            }
        } else {
            llPointsRummy.performClick();
        }
    }

    private void setUserNameAndChipsDetails(LoginResponse UserData) {
        if (UserData != null) {

            String RupeesSymbol = mActivity.getString(R.string.rupee_text);

            String strFunChipsBalance = "";

            String funchips = UserData.getFunChips();

            // A null or empty value shows "0" instead of being parsed.
            if (funchips != null && funchips.length() > 0) {
                double wallet_balance = Double.parseDouble(String.format("%s", funchips));
                strFunChipsBalance = RummyUtils.formatBlalanceInlac(wallet_balance);
            } else {
                strFunChipsBalance = String.format("%s", "0");
            }

            String strCashChipsBalance = "";
            String chips = UserData.getRealChips();

            if (chips != null && chips.length() > 0) {
                // The format adds a leading space, e.g. " 12.5"; Double.parseDouble trims
                // whitespace, so this still parses to 12.5.
                double wallet_balance = Double.parseDouble(String.format("%s %s", "", chips));
                strCashChipsBalance = RummyUtils.formatBlalanceInDecimeal(wallet_balance);
            } else {
                strCashChipsBalance = RummyUtils.formatBlalanceInDecimeal(0.0);
            }

            String cashChipsIP = UserData.getRealInPlay();

            String strCashInPlayBalance = "";
            if (cashChipsIP != null && cashChipsIP.length() > 0) {
                Double wallet_balance = Double.parseDouble(String.format("%s", cashChipsIP));

                // In-play is shown with the rupee symbol, a space, then the amount.
                strCashInPlayBalance = String.format("%s %s", RupeesSymbol, RummyUtils.formatBlalanceInlac(wallet_balance));
            } else {
                strCashInPlayBalance = String.format("%s %s", RupeesSymbol, "0");
            }

            strUserBalance = strCashChipsBalance;

            // Let other screens know the cash balance changed
            Bundle bundle = new Bundle();
            bundle.putString("user_balance", strUserBalance);
            // Receivers must listen for the "BALANCE_UPDATE" action and read the "user_balance"
            // extra; LocalBroadcastManager keeps the broadcast inside this process.
            Intent intent = new Intent("BALANCE_UPDATE");
            intent.putExtras(bundle);
            LocalBroadcastManager.getInstance(mActivity).sendBroadcast(intent);
        }
    }

    private void loadChips() {
        BaseTrRequest reloadReq;
        reloadReq = new BaseTrRequest();
        reloadReq.setTag("request");
        reloadReq.setCommand("chipreload");
        reloadReq.setUuid(RummyUtils.generateUuid());
        // Any failure while sending is turned into a toast and a log entry rather than
        // propagating; a reply arrives through chipLoadListner.
        try {
            RummyApplication.getInstance().getMultiSocketService().sendRequestToEngine("staging-engine.example:4273", JsonUtils.toJson(reloadReq), chipLoadListner);
        } catch (Exception e) {
            TLog.e("Exception->", e);
            showShortToast(R.string.error_restart);
            CommonMethods.logErrorForAll(TAG, e.getMessage(), "loadChips");
        }
    }

    private void setIdsToViews(View view) {
        cash_free_toggle = view.findViewById(R.id.cash_free_toggle);
        tv_deals_rummy = view.findViewById(R.id.tv_deals_rummy);
        tv_leaderboard_rummy = view.findViewById(R.id.tv_leaderboard_rummy);
        tv_points_rummy = view.findViewById(R.id.tv_points_rummy);
        tv_pools_rummy = view.findViewById(R.id.tv_pools_rummy);
        tv_lobby_tounraments = view.findViewById(R.id.tv_lobby_tounraments);
        llPointsRummy = view.findViewById(R.id.llPointsRummyGame);
        llPoolsRummy = view.findViewById(R.id.llPoolsRummyGame);
        llDealsRummy = view.findViewById(R.id.llDealsRummyGame);
        llLeaderBoardRummy = view.findViewById(R.id.llLeaderBoardRummyGame);
        llTournament = view.findViewById(R.id.llTournament_Lobby_Games);
        llContainerLobby = view.findViewById(R.id.llContainerLobby);
        llRummyGamesAll = view.findViewById(R.id.llRummyGamesAll);
        progressBar = view.findViewById(R.id.lobby_progress);
        nestedScrollView = view.findViewById(R.id.lobbyScrollView);
        ll_my_favorite_lable = view.findViewById(R.id.ll_my_favorite_lable);
        ll_my_joined_lable = view.findViewById(R.id.ll_my_joined_lable);
        ll_other_games_lebel = view.findViewById(R.id.ll_other_games_lebel);
        view_bottom_instrucion = view.findViewById(R.id.view_bottom_instrucion);
        rl_block_layout_cash_game = view.findViewById(R.id.rl_block_layout_cash_game);
        tv_register_cash_game = view.findViewById(R.id.tv_register_cash_game);
        tv_cash_free_switch_cash_lebel = view.findViewById(R.id.tv_cash_free_switch_cash_lebel);
        tv_cash_free_switch_free_lebel = view.findViewById(R.id.tv_cash_free_switch_free_lebel);
        cash_switch_btn = view.findViewById(R.id.cash_switch_btn);
        free_switch_btn = view.findViewById(R.id.free_switch_btn);
        iv_sort_table_list = view.findViewById(R.id.iv_sort_table_list);
        iv_show_filter = view.findViewById(R.id.iv_show_filter);
        viewPager = view.findViewById(R.id.viewPager);

        slider_rv = view.findViewById(R.id.slider_rv);
        slider_ll = view.findViewById(R.id.slider_ll);
        rcvBannerStories = view.findViewById(R.id.rcv_banners_stories);

        ll_pools_tab = view.findViewById(R.id.ll_pools_tab);
        ll51poolsRummyGame = view.findViewById(R.id.ll51poolsRummyGame);
        ll101poolsRummyGame = view.findViewById(R.id.ll101poolsRummyGame);
        ll201poolsRummyGame = view.findViewById(R.id.ll201poolsRummyGame);
        tv_51_pools_rummy = view.findViewById(R.id.tv_51_pools_rummy);
        tv_101_pools_rummy = view.findViewById(R.id.tv_101_pools_rummy);
        tv_201_pools_rummy = view.findViewById(R.id.tv_201_pools_rummy);

        horizontalScrollViewForTabs = view.findViewById(R.id.horizontalScrollViewForTabs);


        TLog.i(TAG, "setIdsToViews - Leaderboard Type: " + leaderboard_type);
        // The leaderboard tile appears only for "LEADERBOARD_MODERN".
        if (leaderboard_type.equalsIgnoreCase("LEADERBOARD_MODERN")) {
            llLeaderBoardRummy.setVisibility(View.VISIBLE);
        } else {
            llLeaderBoardRummy.setVisibility(View.GONE);
        }
        tabLayout = view.findViewById(R.id.tabLayout);
        tv_leaderboard_filter = view.findViewById(R.id.tv_leaderboard_filter);
        tv_leaderboard_name = view.findViewById(R.id.tv_leaderboard_name);
        ll_leaderboard_filter = view.findViewById(R.id.ll_leaderboard_filter);
    }

    private void setListnersToViews() {
        // Every listener here is this fragment, so all these clicks go through its onClick.
        llDealsRummy.setOnClickListener(this);
        llPointsRummy.setOnClickListener(this);
        llPoolsRummy.setOnClickListener(this);
        llLeaderBoardRummy.setOnClickListener(this);
        llTournament.setOnClickListener(this);
        iv_sort_table_list.setOnClickListener(this);
        tv_register_cash_game.setOnClickListener(this);
        iv_show_filter.setOnClickListener(this);
        cash_free_toggle.setOnClickListener(this);
        ll51poolsRummyGame.setOnClickListener(this);
        ll101poolsRummyGame.setOnClickListener(this);
        ll201poolsRummyGame.setOnClickListener(this);
        tv_leaderboard_filter.setOnClickListener(this);

    }

    /**
     * Order matters: setupWithViewPager rebuilds the tabs from the pager's titles, which drops any
     * custom views set before it.
     */
    private void initTabLayout() {
        tabLayout.setupWithViewPager(viewPager);
        // The stock indicator and ripple are cleared so the custom background alone marks the
        // selected tab.
        tabLayout.setSelectedTabIndicator(null);
        tabLayout.setSelectedTabIndicatorColor(0);
        tabLayout.setTabRippleColor(null);

        applyCustomTabViews(); // Apply views AFTER setupWithViewPager

        try {
            // Tooltips are cleared so a long press shows no title popup. If getTabAt returns null,
            // requireNonNull throws, the catch swallows it and the remaining tabs keep their
            // tooltips.
            for (int i = 0; i < tabLayout.getTabCount(); i++) {
                TooltipCompat.setTooltipText(Objects.requireNonNull(tabLayout.getTabAt(i)).view, null);
            }
        } catch (Exception e) {
        }

        tabLayout.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                setTabSelected(tab);

                try {
                    // Repeated on every selection so that no tab keeps a tooltip after the tab
                    // views change.
                    for (int i = 0; i < tabLayout.getTabCount(); i++) {
                        TooltipCompat.setTooltipText(Objects.requireNonNull(tabLayout.getTabAt(i)).view, null);
                    }
                } catch (Exception e) {
                }
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {
                setTabUnselected(tab);
            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {
            }
        });

        // Remove any padding/margins from tabs
        tabLayout.post(() -> {
            // The posted block runs after the next layout pass; child 0 of the TabLayout is the
            // strip that holds one view per tab.
            applyCustomTabViews(); // Reapply views again after layout refresh
            ViewGroup slidingTabStrip = (ViewGroup) tabLayout.getChildAt(0);
            for (int i = 0; i < slidingTabStrip.getChildCount(); i++) {
                View tabView = slidingTabStrip.getChildAt(i);
                // Remove all padding to ensure views fit exactly
                tabView.setPadding(0, 0, 0, 0);
                // First tab only gets a right margin, the others get both sides
                ViewGroup.MarginLayoutParams layoutParams = (ViewGroup.MarginLayoutParams) tabView.getLayoutParams();
                if (i == 0) {
                    // Margins are in raw pixels, so their on-screen size varies with screen
                    // density.
                    layoutParams.setMargins(0, 0, 10, 0);
                } else {
                    layoutParams.setMargins(8, 0, 8, 0);
                }
                tabView.setLayoutParams(layoutParams);
            }
        });
    }

    /**
     * Restyles every tab so that only the one at selectedPosition looks selected.
     */
    private void updateTabStyles(int selectedPosition) {
        for (int i = 0; i < tabLayout.getTabCount(); i++) {
            TabLayout.Tab tab = tabLayout.getTabAt(i);
            if (tab != null) {
                if (i == selectedPosition) {
                    setTabSelected(tab);
                } else {
                    setTabUnselected(tab);
                }
            }
        }
    }

    /**
     * Built from each tab's title text, so the titles must already be set on the tabs.
     */
    private void applyCustomTabViews() {
        for (int i = 0; i < tabLayout.getTabCount(); i++) {
            TabLayout.Tab tab = tabLayout.getTabAt(i);
            if (tab != null) {
                View customView = createTabView(tab.getText().toString());
                if (customView != null) {
                    tab.setCustomView(customView);
                    // Tab 0 starts styled as selected, matching the pager's default first page.
                    if (i == 0) {
                        setTabSelected(tab);
                    } else {
                        setTabUnselected(tab);
                    }
                    // Logs when the tab still has no custom view after setCustomView.
                    if (tab.getCustomView() == null) {
                        Log.e("TABS", "Failed to apply custom view to tab: " + tab.getText());
                    }
                }
            }
        }
    }

    /**
     * Does nothing without a custom view or an attached activity, so calls made before views are
     * applied or after detach are skipped.
     */
    private void setTabSelected(TabLayout.Tab tab) {
        if (tab.getCustomView() != null && mActivity != null) {
            tab.getCustomView().setBackgroundResource(R.drawable.tab_selected_background);
            TextView text = tab.getCustomView().findViewById(R.id.customTabText);
            ImageView icon = tab.getCustomView().findViewById(R.id.customTabIcon);
            text.setTextColor(ContextCompat.getColor(mActivity, R.color.tab_selected_text));

            int tabIndex = tab.getPosition();
            // Icons are chosen by position: 0 points, 1 pools, 2 deals, 3 tournament. The tab
            // order must match, and tabs past index 3 keep their current icon.
            switch (tabIndex) {
                case 0:
                    // Drawables are resolved by name at runtime; a name that does not exist yields
                    // 0 instead of a compile error.
                    icon.setImageResource(mActivity.getResources().getIdentifier("ic_points_selected", "drawable", mActivity.getPackageName()));
                    break;
                case 1:
                    icon.setImageResource(mActivity.getResources().getIdentifier("ic_pools_selected", "drawable", mActivity.getPackageName()));
                    break;
                case 2:
                    icon.setImageResource(mActivity.getResources().getIdentifier("ic_deals_selected", "drawable", mActivity.getPackageName()));
                    break;
                case 3:
                    icon.setImageResource(mActivity.getResources().getIdentifier("ic_tournament_selected", "drawable", mActivity.getPackageName()));
                    break;
            }

            // Resources.getFont exists from API 26 (O); older devices load the font through
            // ResourcesCompat.
            text.setTypeface(Build.VERSION.SDK_INT >= Build.VERSION_CODES.O ? mActivity.getResources().getFont(R.font.roboto_regular) : ResourcesCompat.getFont(mActivity, R.font.roboto_regular), android.graphics.Typeface.NORMAL);
        }
    }

    private void setTabUnselected(TabLayout.Tab tab) {
        if (tab.getCustomView() != null && mActivity != null) {
            // The tint is cleared first so the unselected drawable shows in its own colors.
            tab.getCustomView().setBackgroundTintList(null);
            tab.getCustomView().setBackgroundResource(R.drawable.tab_unselected_background);
            TextView text = tab.getCustomView().findViewById(R.id.customTabText);
            text.setTextColor(ContextCompat.getColor(mActivity, R.color.tab_unselected_text));
            ImageView icon = tab.getCustomView().findViewById(R.id.customTabIcon);
            text.setTypeface(Build.VERSION.SDK_INT >= Build.VERSION_CODES.O ? mActivity.getResources().getFont(R.font.roboto_regular) : ResourcesCompat.getFont(mActivity, R.font.roboto_regular), android.graphics.Typeface.NORMAL);

            int tabIndex = tab.getPosition();
            // Uses the same position-to-icon mapping as setTabSelected, with the unselected
            // drawables.
            switch (tabIndex) {
                case 0:
                    icon.setImageResource(mActivity.getResources().getIdentifier("ic_points_unselected", "drawable", mActivity.getPackageName()));
                    break;
                case 1:
                    icon.setImageResource(mActivity.getResources().getIdentifier("ic_pools_unselected", "drawable", mActivity.getPackageName()));
                    break;
                case 2:
                    icon.setImageResource(mActivity.getResources().getIdentifier("ic_deals_unselected", "drawable", mActivity.getPackageName()));
                    break;
                case 3:
                    icon.setImageResource(mActivity.getResources().getIdentifier("ic_tournament_unselected", "drawable", mActivity.getPackageName()));
                    break;
            }
        }
    }
}
