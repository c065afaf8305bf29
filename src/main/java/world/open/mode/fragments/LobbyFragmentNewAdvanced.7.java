package world.open.mode.fragments;

import android.app.Activity;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.graphics.Typeface;
import android.os.Build;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.core.content.res.ResourcesCompat;
import androidx.core.widget.NestedScrollView;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;
import androidx.viewpager.widget.ViewPager;
import com.google.gson.Gson;
import java.util.HashMap;
import java.util.List;
import org.greenrobot.eventbus.Subscribe;

import world.open.mode.CommonMethods.CommonMethods;
import world.open.mode.R;
import world.open.mode.event.RummyGraphDBEvents;
import world.open.mode.models.AllPromotion;
import world.open.mode.models.LobbyEvents;
import world.open.mode.models.LobbyFilterModel;
import world.open.mode.models.LobbyFilterModelTournament;
import world.open.mode.models.Table;
import world.open.mode.utils.RummyUtils;
import world.open.mode.utils.TLog;

public class LobbyFragmentNewAdvanced extends BaseFragment implements View.OnClickListener {
    private static final String TAG;
    private List<Table> tables;
    private View mView;
    public Activity mActivity;


    private List<Table> mSortedList;
    private Table mSelectedTable;

    RelativeLayout slider_ll;
    private RelativeLayout llTournament, llCash;
    private LinearLayout llRummyGamesAll;
    private RelativeLayout llcomingsoon;
    private TextView tv_lobby_tounraments, tv_lobby_cash;
    private NestedScrollView nestedScrollView;
    private ViewPager viewPager;
    FrameLayout fl_tournament_layout;
    ImageView iv_show_filter;

    /**
     * Sends a rummy_filter_selected event carrying the game type that is current in RummyUtils and
     * the chosen filter.
     */
    private void updateFilterSelectedEventOnRummy(String filterSelected) {
        HashMap<String, String> map = new HashMap<>();
        map.put("game_type", RummyUtils.game_type_selected);
        map.put("field_selected", filterSelected);
        CommonMethods.sendRummyGraphDBEvents(mActivity, map, String.valueOf(RummyGraphDBEvents.rummy_filter_selected));
    }

    @Subscribe
    public void onMessageEvent(LobbyEvents lobbyEvents) {
        // Events are handled only while the view lifecycle is resumed; the name comparison result
        // is not used.
        if (isViewLifeCycleResumed()) {
            lobbyEvents.getName().equalsIgnoreCase("tournament_refresh");
        }
    }

    /**
     * The bValue argument is ignored; the filter icon depends only on whether the model reports
     * any filter selected.
     */
    private void checkIfFilterApplied(Boolean bValue) {
        if (Boolean.valueOf(lobbyFilterModel.checkIfAnyFilterIsSelected())) {
            iv_show_filter.setImageDrawable(ContextCompat.getDrawable(mActivity, mActivity.getResources().getIdentifier(
                    "ic_lobby_selected", "drawable", mActivity.getPackageName()))
            );
        } else {
            iv_show_filter.setImageDrawable(ContextCompat.getDrawable(mActivity, mActivity.getResources().getIdentifier(
                    "ic_lobby_new_filter", "drawable", mActivity.getPackageName()))
            );
        }
    }

    /**
     * Sends a FILTER event with the current tables and filter model so listeners can reapply the
     * filter.
     */
    public void performClearAllAction() {
        LobbyEvents lobbyEvents = new LobbyEvents("FILTER", tables);
        lobbyEvents.setFilterModel(lobbyFilterModel);
        RummyUtils.sendEvent(lobbyEvents);

    }

    private void sendEventForTournamentFilter() {

        LobbyEvents LobbyEvents = new LobbyEvents("FILTER_TOURNAMENT");
        LobbyEvents.setFilterModelForTournament(lobbyFilterModelTournament);
        RummyUtils.sendEvent(LobbyEvents);
    }


    /**
     * Replaces the model with a fresh instance, so fragments that were handed the old model keep
     * its selections.
     */
    private void clearAllFilters() {
        mIsFilterStatusChanged = false;
        lobbyFilterModel = new LobbyFilterModel();
        iv_show_filter.setImageDrawable(ContextCompat.getDrawable(mActivity, mActivity.getResources().getIdentifier(
                "ic_lobby_new_filter", "drawable", mActivity.getPackageName())));
    }

    private void selectedFilter(View rootview, TextView textView) {
        rootview.setBackground(ContextCompat.getDrawable(mActivity, R.drawable.bottom_pupup_filter_tab_selected_bg));
        textView.setTextColor(ContextCompat.getColor(mActivity, R.color.filter_item_selected_text_color));
    }

    private void unSelectedFilter(View rootview, TextView textView) {
        rootview.setBackground(ContextCompat.getDrawable(mActivity, R.drawable.bottom_pupup_filter_tab_unselected_bg));
        textView.setTextColor(ContextCompat.getColor(mActivity, R.color.black));
    }
    private void selectedFilterGameType(View rootview, TextView textView) {
        rootview.setBackground(ContextCompat.getDrawable(mActivity, R.drawable.bottom_pupup_filter_tab_without_border_selected_bg));
        textView.setTextColor(ContextCompat.getColor(mActivity, R.color.filter_item_selected_text_color));
    }
    private void unSelectedFilterGameType(View rootview, TextView textView) {
        rootview.setBackground(ContextCompat.getDrawable(mActivity, R.drawable.bottom_pupup_filter_tab_unselected_bg));
        textView.setTextColor(ContextCompat.getColor(mActivity, R.color.game_type_unselected_private_text_color));
    }

    String strUserBalance;
    BroadcastReceiver receiverAllPromotions;
    BroadcastReceiver explicitBonusEnabledReceiver;
    BroadcastReceiver rakeConfigurationReceiver;
    BroadcastReceiver userBonusBalanceUpdateReceiver;
    BroadcastReceiver receiverUserBalanceUpdates;
    AllPromotion allPromotion;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        super.onCreateView(inflater, container, savedInstanceState);
        RummyUtils.isTournamentDetailScreenJustClosed = false;
        IntentFilter iff = new IntentFilter("promotion_data_broadcast");
        // Receivers are registered on every onCreateView, even when the cached mView is returned
        // below, and they are not exported, so only this app can deliver to them.
        ContextCompat.registerReceiver(getActivity(), receiverAllPromotions, iff, ContextCompat.RECEIVER_NOT_EXPORTED);
        IntentFilter iff2 = new IntentFilter("cash_balance_broadcast");
        ContextCompat.registerReceiver(getActivity(), receiverUserBalanceUpdates, iff2, ContextCompat.RECEIVER_NOT_EXPORTED);
        IntentFilter iff3 = new IntentFilter("explicit_bonus_enabled");
        ContextCompat.registerReceiver(getActivity(), explicitBonusEnabledReceiver, iff3, ContextCompat.RECEIVER_NOT_EXPORTED);
        IntentFilter iff4 = new IntentFilter("rake_config_enabled");
        ContextCompat.registerReceiver(getActivity(), rakeConfigurationReceiver, iff4, ContextCompat.RECEIVER_NOT_EXPORTED);
        IntentFilter iff5 = new IntentFilter("user_bonus_balance");
        ContextCompat.registerReceiver(getActivity(), userBonusBalanceUpdateReceiver, iff5, ContextCompat.RECEIVER_NOT_EXPORTED);
        // The inflated view is cached in mView; views, listeners, child fragments and the engine
        // login are set up only on the first call, and later calls reuse the same hierarchy.
        if (mView == null) {
            mView = inflater.inflate(R.layout.fragment_lobby_new_advanced, container, false);
            RummyUtils.LobbyTypePlayerIn = "new_lobby";
            if (tables != null) {
                tables.clear();
            }
            // This check is on mSelectedTable, yet the list cleared is mSortedList.
            if (mSelectedTable != null) {
                mSortedList.clear();
            }

            // The order matters: views must be bound by setIdsToViews before listeners, the pager
            // listener and setcashTourneySwitch touch them.
            init();
            setIdsToViews(mView);
            setListnersToViews();
            initListFragments();
            setViewPaggerPagePageListener();
            performEngineLoginAction();
            TLog.i(TAG, "calling lobby fragment on create view");
            setCashFreeSwitch();
            setUIForGuesUI();
            // The lobby always opens on the cash tab.
            setcashTourneySwitch("cash");
            return mView;
        } else {
            return mView;
        }
    }

    LobbyFilterModel lobbyFilterModel;
    LobbyFilterModelTournament lobbyFilterModelTournament;
    private Boolean mIsFilterStatusChanged;

    // Puts the table into the cash or practice list that matches its variant and player count
    private void sortListBasedonGameAndPlayers(Table currentTable) {
        String strGameType = RummyUtils.getVariantType(currentTable.getTable_type());
        // Cash path: only a table with a non-null variant and bet, a table cost of "CASH_CASH" and
        // checkIfGoldGameCanBeJoined() true lands in a cash list; anything else falls through to
        // the practice branch below.
        if (strGameType != null && currentTable.getBet() != null && currentTable.getTable_cost().equalsIgnoreCase("CASH_CASH")
                && currentTable.checkIfGoldGameCanBeJoined()) {
            // The variant match is case-insensitive for points ("pr" or "points"), while "Pools"
            // and "Deals" below are matched case-sensitively.
            if (strGameType.toLowerCase().contains("pr") || strGameType.toLowerCase().contains("points")) {
                // A max player count other than exactly "2" (for example "6" or "4") goes to the
                // six-player list.
                if(currentTable.getMaxplayer().equalsIgnoreCase("2"))
                {
                    // A bet that containsBet already reports for this list is added only when the
                    // list is empty, so each bet shows once per list; a new bet is always
                    // appended.
                    if (RummyUtils.containsBet(RummyUtils.points2PlayersList_new, currentTable.getBet(), currentTable)) {
                        if (RummyUtils.points2PlayersList_new.size() == 0) {
                            RummyUtils.points2PlayersList_new.add(currentTable);
                        }
                    } else {
                        RummyUtils.points2PlayersList_new.add(currentTable);
                    }
                }
                else {
                    if (RummyUtils.containsBet(RummyUtils.points6PlayersList_new, currentTable.getBet(), currentTable)) {
                        if (RummyUtils.points6PlayersList_new.size() == 0) {
                            RummyUtils.points6PlayersList_new.add(currentTable);
                        }
                    } else {
                        RummyUtils.points6PlayersList_new.add(currentTable);
                    }
                }

            } else if (strGameType.contains("Pools")) {
                // This if/else chain has no braces: the else-if on "101" binds to the "51" check,
                // so a pools type holding neither "51" nor "101" goes to the 201 lists.
                if (currentTable.getTable_type().contains("51"))
                    if(currentTable.getMaxplayer().equalsIgnoreCase("2"))
                    {
                        if (RummyUtils.containsBet(RummyUtils.pools2Players51List_new, currentTable.getBet(), currentTable)) {
                            if (RummyUtils.pools2Players51List_new.size() == 0) {
                                RummyUtils.pools2Players51List_new.add(currentTable);
                            }
                        } else {
                            RummyUtils.pools2Players51List_new.add(currentTable);
                        }
                    }
                    else {
                        if (RummyUtils.containsBet(RummyUtils.pools6Players51List_new, currentTable.getBet(), currentTable)) {
                            if (RummyUtils.pools6Players51List_new.size() == 0) {
                                RummyUtils.pools6Players51List_new.add(currentTable);
                            }
                        } else {
                            RummyUtils.pools6Players51List_new.add(currentTable);
                        }
                    }
                else if (currentTable.getTable_type().contains("101")) {
                    if(currentTable.getMaxplayer().equalsIgnoreCase("2"))
                    {
                        if (RummyUtils.containsBet(RummyUtils.pools2Players101List_new, currentTable.getBet(), currentTable)) {
                            if (RummyUtils.pools2Players101List_new.size() == 0) {
                                RummyUtils.pools2Players101List_new.add(currentTable);
                            }
                        } else {
                            RummyUtils.pools2Players101List_new.add(currentTable);
                        }
                    }
                    else {
                        if (RummyUtils.containsBet(RummyUtils.pools6Players101List_new, currentTable.getBet(), currentTable)) {
                            if (RummyUtils.pools6Players101List_new.size() == 0) {
                                RummyUtils.pools6Players101List_new.add(currentTable);
                            }
                        } else {
                            RummyUtils.pools6Players101List_new.add(currentTable);
                        }
                    }
                } else {
                    if(currentTable.getMaxplayer().equalsIgnoreCase("2"))
                    {
                        if (RummyUtils.containsBet(RummyUtils.pools2Players201List_new, currentTable.getBet(), currentTable)) {
                            if (RummyUtils.pools2Players201List_new.size() == 0) {
                                RummyUtils.pools2Players201List_new.add(currentTable);
                            }
                        } else {
                            RummyUtils.pools2Players201List_new.add(currentTable);
                        }
                    }
                    else {
                        if (RummyUtils.containsBet(RummyUtils.pools6Players201List_new, currentTable.getBet(), currentTable)) {
                            if (RummyUtils.pools6Players201List_new.size() == 0) {
                                RummyUtils.pools6Players201List_new.add(currentTable);
                            }
                        } else {
                            RummyUtils.pools6Players201List_new.add(currentTable);
                        }
                    }
                }
            }
            // This is a separate if, not an else-if, so a variant string holding both "Pools" and
            // "Deals" would be filed twice.
            if (strGameType.contains("Deals")) {
                if (currentTable.getTable_type().contains("BEST_OF_2")) {
                    if (RummyUtils.containsBet(RummyUtils.dealsBestOf2List_new, currentTable.getBet(), currentTable)) {
                        if (RummyUtils.dealsBestOf2List_new.size() == 0) {
                            RummyUtils.dealsBestOf2List_new.add(currentTable);
                        }
                    } else {
                        RummyUtils.dealsBestOf2List_new.add(currentTable);
                    }
                } else {
                    if (RummyUtils.containsBet(RummyUtils.dealsBestOf3List_new, currentTable.getBet(), currentTable)) {
                        if (RummyUtils.dealsBestOf3List_new.size() == 0) {
                            RummyUtils.dealsBestOf3List_new.add(currentTable);
                        }
                    } else {
                        RummyUtils.dealsBestOf3List_new.add(currentTable);
                    }
                }
            }
        } else if (RummyUtils.SHOW_PRACTICE_GAMES && strGameType != null && currentTable.getBet() != null) {
            if (strGameType.toLowerCase().contains("pr") || strGameType.toLowerCase().contains("points")) {
                if(currentTable.getMaxplayer().equalsIgnoreCase("2"))
                    RummyUtils.fun_points2PlayersList.add(currentTable);
                else
                    RummyUtils.fun_points6PlayersList.add(currentTable);
            } else if (strGameType.contains("Pools")) {
                // Same unbraced nesting as the cash branch: the else-if on "101" pairs with the
                // "51" check.
                if (currentTable.getTable_type().contains("51"))
                    if(currentTable.getMaxplayer().equalsIgnoreCase("2"))
                        RummyUtils.fun_pools2Players51List.add(currentTable);
                    else
                        RummyUtils.fun_pools6Players51List.add(currentTable);
                else if (currentTable.getTable_type().contains("101"))   {
                    if(currentTable.getMaxplayer().equalsIgnoreCase("2"))
                        RummyUtils.fun_pools2Players101List.add(currentTable);
                    else
                        RummyUtils.fun_pools6Players101List.add(currentTable);
                }else {
                    if(currentTable.getMaxplayer().equalsIgnoreCase("2"))
                        RummyUtils.fun_pools2Players201List.add(currentTable);
                    else
                        RummyUtils.fun_pools6Players201List.add(currentTable);
                }
            }
            if (strGameType.contains("Deals")) {
                // Any deals type without "BEST_OF_2" is filed as best of three.
                if (currentTable.getTable_type().contains("BEST_OF_2"))
                    RummyUtils.fun_dealsBestOf2List.add(currentTable);
                else
                    RummyUtils.fun_dealsBestOf3List.add(currentTable);
            }
        }
    }


    /**
     * Resets both tabs to unselected, then styles one and broadcasts TAB_CLICK_EVENT with "rummy"
     * or "tournament"; any other value leaves both tabs unselected with no broadcast.
     */
    private void setcashTourneySwitch(String cashtourney) {
        unselectCashTourney();
        if (cashtourney.equalsIgnoreCase("cash")) {
            showView(llRummyGamesAll);
            showView(slider_ll);
            showView(viewPager);

            // The coming-soon view is hidden on both tabs.
            hideView(llcomingsoon);
            hideView(fl_tournament_layout);
            llCash.setBackground(ContextCompat.getDrawable(mActivity, R.drawable.lobby_subtab_selected_bg));
            tv_lobby_cash.setTypeface(ResourcesCompat.getFont(mActivity, R.font.rubik_medium), Typeface.NORMAL);


            Bundle bundle_cash = new Bundle();
            bundle_cash.putString("selected_tab_name", "rummy");

            Intent intent_cash = new Intent("TAB_CLICK_EVENT");
            intent_cash.putExtras(bundle_cash);
            LocalBroadcastManager.getInstance(mActivity).sendBroadcast(intent_cash);


        } else if (cashtourney.equalsIgnoreCase("tournaments")) {
            hideView(llRummyGamesAll);
            hideView(slider_ll);
            hideView(viewPager);
            hideView(llcomingsoon);
            showView(fl_tournament_layout);
            llTournament.setBackground(ContextCompat.getDrawable(mActivity, R.drawable.lobby_subtab_selected_bg));
            tv_lobby_tounraments.setTypeface(ResourcesCompat.getFont(mActivity, R.font.rubik_medium), Typeface.NORMAL);

            Bundle bundle = new Bundle();
            bundle.putString("selected_tab_name", "tournament");

            Intent intent = new Intent("TAB_CLICK_EVENT");
            intent.putExtras(bundle);
            LocalBroadcastManager.getInstance(mActivity).sendBroadcast(intent);
        }
    }

    private void unselectCashTourney() {
        llCash.setBackground(ContextCompat.getDrawable(mActivity, R.drawable.lobby_subtab_unselected_bg));
        llTournament.setBackground(ContextCompat.getDrawable(mActivity, R.drawable.lobby_subtab_unselected_bg));
        tv_lobby_cash.setTypeface(ResourcesCompat.getFont(mActivity, R.font.rubik_reg), Typeface.NORMAL);
        tv_lobby_tounraments.setTypeface(ResourcesCompat.getFont(mActivity, R.font.rubik_reg), Typeface.NORMAL);
    }


    LobbyListAdvancedFragment pointsFreeListFragment,
            pool51FreeListFragment, pool101FreeListFragment, pool201FreeListFragment,
            dealsFreeListFragment,
            pointsCashListFragment,
            pool51CashListFragment, pool101CashListFragment, pool201CashListFragment,
            dealsCashListFragment;

    TournamentsFragment tournamentListFragment;

    List<Fragment> listofcashfragments;
    List<Fragment> listoffreefragments;

    /**
     * Builds the practice and cash list fragments from the shared filter model and the tournament
     * fragment with its arguments; the pager order is points, 101, 201, deals, then 51, not
     * creation order.
     */
    private void initListFragments() {


        // The defaults are written into the shared model before the list fragments receive it, so
        // every list starts with these player and deal choices.
        if(lobbyFilterModel!=null)
        {
            lobbyFilterModel.str_2_players = "";
            lobbyFilterModel.str_6_players = "6";
            lobbyFilterModel.str_2_deals = "";
            lobbyFilterModel.str_3_deals = "3";

        }
        pointsFreeListFragment = LobbyListAdvancedFragment.newInstance("", "",
                "", "PR", strUserBalance, lobbyFilterModel);

        pool51FreeListFragment = LobbyListAdvancedFragment.newInstance("51",
                "", "", "POOLS", strUserBalance, lobbyFilterModel);
        pool101FreeListFragment = LobbyListAdvancedFragment.newInstance("",
                "101", "", "POOLS", strUserBalance, lobbyFilterModel);
        pool201FreeListFragment = LobbyListAdvancedFragment.newInstance("",
                "", "201", "POOLS", strUserBalance, lobbyFilterModel);

        // Practice deals get "2" and "3" here while cash deals get "3" and "3".
        dealsFreeListFragment = LobbyListAdvancedFragment.newInstance("",
                "2", "3", "DEALS", strUserBalance, lobbyFilterModel);

        //Cash fragments
        pointsCashListFragment = LobbyListAdvancedFragment.newInstance("", "",
                "", "PR", strUserBalance, lobbyFilterModel);
        pool51CashListFragment = LobbyListAdvancedFragment.newInstance("51",
                "", "", "POOLS", strUserBalance, lobbyFilterModel);
        pool101CashListFragment = LobbyListAdvancedFragment.newInstance("",
                "101", "", "POOLS", strUserBalance, lobbyFilterModel);
        pool201CashListFragment = LobbyListAdvancedFragment.newInstance("",
                "", "201", "POOLS", strUserBalance, lobbyFilterModel);
        dealsCashListFragment = LobbyListAdvancedFragment.newInstance("",
                "3", "3", "DEALS", strUserBalance, lobbyFilterModel);

        tournamentListFragment = new TournamentsFragment();
        Bundle bundleTourneyFrag = new Bundle();
        bundleTourneyFrag.putString("game_variant","Cash");
        bundleTourneyFrag.putString("tourney_pay_type",RummyUtils.game_amount_pay_type);
        // The promotions are passed as JSON; when allPromotion is null, Gson writes "null".
        bundleTourneyFrag.putString("promotions",new Gson().toJson(allPromotion));
        tournamentListFragment.setArguments(bundleTourneyFrag);

        // Both lists are appended to, so a second call would add duplicate pages.
        listoffreefragments.add(pointsFreeListFragment);
        listoffreefragments.add(pool101FreeListFragment);
        listoffreefragments.add(pool201FreeListFragment);
        listoffreefragments.add(dealsFreeListFragment);
        listoffreefragments.add(pool51FreeListFragment);

        listofcashfragments.add(pointsCashListFragment);
        listofcashfragments.add(pool101CashListFragment);
        listofcashfragments.add(pool201CashListFragment);
        listofcashfragments.add(dealsCashListFragment);
        listofcashfragments.add(pool51CashListFragment);
    }




    private void setViewPaggerPagePageListener() {
        viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {

            @Override
            public void onPageSelected(int position) {
                // Each page change scrolls the outer scroll view back to the top.
                nestedScrollView.scrollTo(0, 0);
                // The bounds check keeps getItem from being called with a position the adapter
                // does not hold.
                if (viewPager.getAdapter() != null && viewPager.getAdapter() instanceof FragmentPagerAdapter && viewPager.getAdapter().getCount() > position) {
                    // Failures while resolving the page are logged instead of thrown, so a bad
                    // page does not crash the pager callback.
                    try {
                        Fragment frag = ((FragmentPagerAdapter) viewPager.getAdapter()).getItem(position);
                        if (frag instanceof LobbyListAdvancedFragment || frag instanceof TournamentsFragment) {
                            setTabSelection(frag);
                        }

                    } catch (Exception e) {
                        CommonMethods.logErrorForAll(TAG, e.getMessage(), "onPageSelected");
                    }
                }

            }

            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
            }

            @Override
            public void onPageScrollStateChanged(int state) {
            }
        });
    }


}
