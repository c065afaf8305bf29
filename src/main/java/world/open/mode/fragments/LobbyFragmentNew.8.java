package world.open.mode.fragments;

import android.app.Activity;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.IntentFilter;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.SystemClock;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.HorizontalScrollView;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import androidx.core.content.ContextCompat;
import androidx.core.widget.NestedScrollView;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.lifecycle.ViewModelProvider;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;
import androidx.viewpager.widget.ViewPager;
import com.google.android.material.appbar.AppBarLayout;
import java.util.HashMap;
import java.util.List;
import java.util.Set;
import org.greenrobot.eventbus.Subscribe;

import world.open.mode.CommonMethods.CommonMethods;
import world.open.mode.R;
import world.open.mode.RummyApplication;
import world.open.mode.anim.StoryAnimationHelper;
import world.open.mode.connection.SocketEventData;
import world.open.mode.dialogs.LeaderboardBottomSheet;
import world.open.mode.event.RummyGraphDBEvents;
import world.open.mode.lobbyNew.AppDatabase;
import world.open.mode.lobbyNew.BalanceRepository;
import world.open.mode.lobbyNew.GameDao;
import world.open.mode.lobbyNew.ui.LobbyViewModel;
import world.open.mode.lobbyNew.ui.LobbyViewModelFactory;
import world.open.mode.models.LobbyEvents;
import world.open.mode.models.LobbyFilterModel;
import world.open.mode.models.LobbyFilterModelTournament;
import world.open.mode.models.Table;
import world.open.mode.utils.RummyPrefManager;
import world.open.mode.utils.RummyUtils;
import world.open.mode.utils.TLog;

public class LobbyFragmentNew extends BaseFragment implements View.OnClickListener {
    private static final String TAG;
    public Activity mActivity;
    RelativeLayout ll_leaderboard_filter;
    LeaderboardBottomSheet bottomSheet;
    private RelativeLayout llTournament;
    LobbyListFragment pointsFreeListFragment;
    LobbyListFragment pointsCashListFragment;
    LobbyListFragment poolFreeListFragment;
    LobbyListFragment poolCashListFragment;
    LobbyListFragment dealsFreeListFragment;
    LobbyListFragment dealsCashListFragment;
    TournamentsFragment tournamentListFragment;
    LobbyListFragment leaderBoardListFragment;
    String strUserBalance;
    private LobbyViewModel lobbyViewModel;
    private List<Table> tables;
    private long mLastClickTime;
    private List<Table> mSortedList;
    private Boolean mIsFilterStatusChanged;
    private View mView;
    private Table mSelectedTable;
    ImageView iv_show_filter;
    private BroadcastReceiver stopEngineReceiver;
    private ViewPager viewPager;
    private FragmentPagerAdapter fragmentPagerAdapter;
    HorizontalScrollView horizontalScrollViewForTabs;
    private NestedScrollView nestedScrollView;
    LobbyFilterModel lobbyFilterModel;
    private boolean lobbySearchJoinTableRequestOnHold;
    private boolean activeGameRoomPresent;
    LobbyFilterModelTournament lobbyFilterModelTournament;
    BroadcastReceiver receiverAllPromotions;
    BroadcastReceiver explicitBonusEnabledReceiver;
    BroadcastReceiver userBonusBalanceUpdateReceiver;
    Set<Integer> selectedLeaderboardIds;
    public boolean aioTournamentsDeepLink;
    public String deeplinkIDForTournamentAIO;

    private void updateFilterSelectedEventOnRummy(String filterName) {
        HashMap<String, String> params = new HashMap<>();
        params.put("game_type", RummyUtils.game_type_selected);
        params.put("field_selected", filterName);
        CommonMethods.sendRummyGraphDBEvents(mActivity, params, String.valueOf(RummyGraphDBEvents.rummy_filter_selected));
    }

    /**
     * This handler acts only while the view lifecycle is resumed.
     */
    @Subscribe
    public void onMessageEvent(LobbyEvents action) {
        if (isViewLifeCycleResumed()) {
            action.getName().equalsIgnoreCase("tournament_refresh");
        }
    }

    /**
     * A disconnect clears the pending search/join flag and the loader, unless another login was
     * detected. In that case the method returns at once.
     */
    @Subscribe
    public void onMessageEvent(SocketEventData socket_event_data) {
        if (socket_event_data.getSocket_event().equalsIgnoreCase("DISCONNECTED")){
            if(!RummyUtils.IS_OTHER_LOGIN_EVENT_DETECTED){
                dismissLoadingDialog();
                lobbySearchJoinTableRequestOnHold = false;
            }else{
                return;
            }
        }
        else if( socket_event_data.getSocket_event().equalsIgnoreCase("CONNECTION_SUCCESS") && lobbySearchJoinTableRequestOnHold){
            lobbySearchJoinTableRequestOnHold = false;
            checkIamBackOrSearchJoin(RummyApplication.getInstance(),socket_event_data.getSocket_info());

        }

        if (socket_event_data.getSocket_event().equalsIgnoreCase("LOGIN_RESPONSE"))
            dismissLoadingDialog();
    }

    /**
     * The icon reflects only whether any filter in the model is selected.
     */
    private void checkIfFilterApplied(Boolean isInititalLaunch) {

        if (lobbyFilterModel.checkIfAnyFilterIsSelected()) {

            iv_show_filter.setImageDrawable(ContextCompat.getDrawable(mActivity, mActivity.getResources().getIdentifier("ic_lobby_selected", "drawable", mActivity.getPackageName())));
        } else {
            iv_show_filter.setImageDrawable(ContextCompat.getDrawable(mActivity, mActivity.getResources().getIdentifier("ic_lobby_new_filter_black", "drawable", mActivity.getPackageName())));
        }


    }
    private void checkIfFilterAppliedForLeaderboard(Boolean isFilterIsApplied) {


        if (isFilterIsApplied) {

            iv_show_filter.setImageDrawable(ContextCompat.getDrawable(mActivity, mActivity.getResources().getIdentifier("ic_lobby_selected", "drawable", mActivity.getPackageName())));
        } else {
            iv_show_filter.setImageDrawable(ContextCompat.getDrawable(mActivity, mActivity.getResources().getIdentifier("ic_lobby_new_filter_black", "drawable", mActivity.getPackageName())));
        }


    }

    /**
     * The filter event carries the current tables together with the model, so the lists re-filter
     * the same data.
     */
    private void performClearAllAction() {
        LobbyEvents event = new LobbyEvents("FILTER", tables);
        event.setFilterModel(lobbyFilterModel);
        RummyUtils.sendEvent(event);

    }

    private void sendEventForTournamentFilter() {
        LobbyEvents event = new LobbyEvents("FILTER_TOURNAMENT");
        event.setFilterModelForTournament(lobbyFilterModelTournament);
        RummyUtils.sendEvent(event);

    }

    /**
     * This resets the flag, the model and the icon only. It sends no event, so the lists refresh
     * only when a filter event is sent afterwards.
     */
    private void clearAllFilters() {
        // update flag
        mIsFilterStatusChanged = false;
        // create new filter model
        lobbyFilterModel = new LobbyFilterModel();
        //update UI for filter
        iv_show_filter.setImageDrawable(ContextCompat.getDrawable(mActivity, mActivity.getResources().getIdentifier("ic_lobby_new_filter_black", "drawable", mActivity.getPackageName())));


    }

    private void selectedFilter(View view, TextView textView) {

        view.setBackground(ContextCompat.getDrawable(mActivity, R.drawable.bottom_pupup_filter_tab_selected_bg));
        textView.setTextColor(ContextCompat.getColor(mActivity, R.color.filter_item_selected_text_color));

    }

    private void unSelectedFilter(View view, TextView textView) {

        view.setBackground(ContextCompat.getDrawable(mActivity, R.drawable.bottom_pupup_filter_tab_unselected_bg));
        textView.setTextColor(ContextCompat.getColor(mActivity, R.color.black));

    }
    private void selectedFilterGameType(View view, TextView textView) {

        view.setBackground(ContextCompat.getDrawable(mActivity, R.drawable.bottom_pupup_filter_tab_without_border_selected_bg));
        textView.setTextColor(ContextCompat.getColor(mActivity, R.color.filter_item_selected_text_color));

    }

    private void unSelectedFilterGameType(View view, TextView textView) {

        view.setBackground(ContextCompat.getDrawable(mActivity, R.drawable.bottom_pupup_filter_tab_unselected_bg));
        textView.setTextColor(ContextCompat.getColor(mActivity, R.color.game_type_unselected_private_text_color));

    }

    /**
     * Runs once per fragment instance, before any view exists. The arguments bundle must be set,
     * because getArguments() is read without a null check.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // A token passed in the arguments replaces the shared static token. Otherwise the token
        // left there earlier is used as is.
        if(getArguments().containsKey("access_token")){
            RummyUtils.ACCESS_TOKEN = getArguments().getString("access_token");
        }

        // The user id is derived and stored only when a non-empty token is present, so an empty
        // token leaves the saved "rummy_userid" unchanged.
        if(!RummyUtils.ACCESS_TOKEN.equalsIgnoreCase("")){
            String userID = RummyUtils.getUserIdFromAuthToken(RummyUtils.ACCESS_TOKEN);
            RummyPrefManager.saveString(requireContext(),"rummy_userid",userID);
            TLog.i("loguploadtest","userid  from token="  + userID );
        }

        GameDao gameDao = AppDatabase.getInstance(requireContext()).gameDao();
        LobbyViewModelFactory viewModelFactory = new LobbyViewModelFactory(gameDao);

        // The ViewModel is scoped to the host activity rather than this fragment. It survives the
        // fragment's view being destroyed and is shared with other fragments of the same activity.
        lobbyViewModel = new ViewModelProvider(requireActivity(), viewModelFactory).get(LobbyViewModel.class);
    }

    /**
     * The receivers below are registered on every call. Everything inside the mView null check
     * runs only on the first inflation, and later calls return the cached view.
     */
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        super.onCreateView(inflater, container, savedInstanceState);
        RummyUtils.isTournamentDetailScreenJustClosed = false;

        IntentFilter intentFilterNew = new IntentFilter("promotion_data_broadcast");
        // From Android 13, a receiver for non-system broadcasts must state whether it is exported.
        // RECEIVER_NOT_EXPORTED limits delivery to this app.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            getActivity().registerReceiver(
                    receiverAllPromotions, intentFilterNew, Context.RECEIVER_NOT_EXPORTED);
        } else {
            getActivity().registerReceiver(receiverAllPromotions,
                    intentFilterNew);
        }


        // This receiver goes through LocalBroadcastManager, so only in-process broadcasts reach
        // it, unlike the activity-level receivers around it.
        LocalBroadcastManager.getInstance(mActivity).registerReceiver(stopEngineReceiver, new IntentFilter("HANDLE_OTHER_LOGIN"));


        IntentFilter intentFilter = new IntentFilter("cash_balance_broadcast");

        IntentFilter intentFilterExplicitBonus = new IntentFilter("explicit_bonus_enabled");
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            getActivity().registerReceiver(
                    explicitBonusEnabledReceiver, intentFilterExplicitBonus, Context.RECEIVER_NOT_EXPORTED);
        } else {
            getActivity().registerReceiver(explicitBonusEnabledReceiver,
                    intentFilterExplicitBonus);
        }

        IntentFilter intentFilterBonusBalanceUpdate = new IntentFilter("user_bonus_balance");
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            getActivity().registerReceiver(
                    userBonusBalanceUpdateReceiver, intentFilterBonusBalanceUpdate, Context.RECEIVER_NOT_EXPORTED);
        } else {
            getActivity().registerReceiver(userBonusBalanceUpdateReceiver,
                    intentFilterBonusBalanceUpdate);
        }

        if (mView == null) {
            mView = inflater.inflate(R.layout.fragment_lobby_new,
                    container, false);

            RummyUtils.LobbyTypePlayerIn = "new_lobby";

            // The lists are emptied before init, so nothing from an earlier view shows through.
            if (tables != null)
                tables.clear();
            if (mSelectedTable != null)
                mSortedList.clear();
            // Order matters. Views must be bound before listeners are attached, and the list
            // fragments must exist before the page listener compares against them.
            init();
            setIdsToViews(mView);
            setListnersToViews();
            initListFragments();

            setViewPaggerPagePageListener();

            showShimmerEffect();
            // Observers are bound to the view lifecycle, so they stop when the view is destroyed.
            // Every balance emission re-sends the current filter with the tables.
            BalanceRepository.getInstance().getUserBalance().observe(getViewLifecycleOwner(), balanceData -> {
                TLog.i("NewLobbyManager", "loadLobbyDataAfterShimmerEffectInitally() clled");

                performClearAllAction();
            });


            // The leaderboard preselection runs only once the repository reports that leaderboard
            // data is loaded. A false value is ignored.
            BalanceRepository.getInstance().getIsLeaderBoardDataLoaded().observe(getViewLifecycleOwner(), isLoaded -> {
                if(isLoaded){
                    preselectLeaderboardsAndLoadData(RummyApplication.getInstance().getPreselectedLeaderboardIds());
                }
            });

            BalanceRepository.getInstance().getIsActiveGameRoomPresent().observe(getViewLifecycleOwner(), hasActiveGameRoom -> {
                activeGameRoomPresent = hasActiveGameRoom;
            });

            BalanceRepository.getInstance().getIsStoriesReceived().observe(getViewLifecycleOwner(), isStoriesReceived -> {
                initStories();
            });

            TLog.i(TAG, "calling lobby fragment on create view");

            setCashFreeSwitch();

            setUIForGuesUI();
            if (RummyPrefManager.getString(mActivity, "pref_key_app_type", "").equalsIgnoreCase("AIO")) {
                showView(llTournament);
            } else {
                hideView(llTournament);
            }

            loadLobbyDataAfterShimmerEffectInitally();

            // The tournament tab is clicked after a fixed 2000 ms delay when a deep link arrives.
            // The delay gives the pager and tabs time to be set up first.
            if (RummyPrefManager.getString(mActivity, "pref_key_app_type", "").equalsIgnoreCase("AIO") && aioTournamentsDeepLink) {
                new Handler(Looper.getMainLooper()).postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        llTournament.performClick();
                    }
                }, 2000);

            }

            initTabLayout();

            initStories();

        }
        return mView;
    }

    private void initStories() {
        try {
            if (RummyUtils.storyList.size() > 0) {
                setUpRV();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * The same lobbyFilterModel instance goes to every list fragment. Changes made to it later are
     * seen by all of them.
     */
    private void initListFragments() {
        // preselect the default pool and deals variants in the filter
        if (RummyUtils.IS_POOLS_AND_DEALS_TABS_ENABLED) {
            // With pool and deals tabs on, exactly one of 51 or 101 pool is preselected, and 2
            // deals is preselected. An empty string means the variant is not selected.
            if (RummyUtils.IS_101_POOLS_TAB_IS_DEFAULT) {
                lobbyFilterModel.str_51_pool = "";
                lobbyFilterModel.str_101_pool = "101";
            } else {
                lobbyFilterModel.str_51_pool = "51";
                lobbyFilterModel.str_101_pool = "";
            }

            lobbyFilterModel.str_201_pool = "";

            lobbyFilterModel.str_2_deals = "2";
            lobbyFilterModel.str_3_deals = "";
        } else {
            lobbyFilterModel.str_51_pool = "";
            lobbyFilterModel.str_101_pool = "";
            lobbyFilterModel.str_201_pool = "";

            lobbyFilterModel.str_2_deals = "";
            lobbyFilterModel.str_3_deals = "";
        }

        pointsFreeListFragment = LobbyListFragment.newInstance("", "", "", "PR", strUserBalance, lobbyFilterModel);
        poolFreeListFragment = LobbyListFragment.newInstance("51", "101", "201", "POOLS", strUserBalance, lobbyFilterModel);
        dealsFreeListFragment = LobbyListFragment.newInstance("", "2", "3", "DEALS", strUserBalance, lobbyFilterModel);

        pointsCashListFragment = LobbyListFragment.newInstance("", "", "", "PR", strUserBalance, lobbyFilterModel);
        poolCashListFragment = LobbyListFragment.newInstance("51", "101", "201", "POOLS", strUserBalance, lobbyFilterModel);
        dealsCashListFragment = LobbyListFragment.newInstance("", "2", "3", "DEALS", strUserBalance, lobbyFilterModel);

        leaderBoardListFragment = LobbyListFragment.newInstance("", "", "", "ALL", strUserBalance, lobbyFilterModel);

        // A deep link builds the tournament list with its id and a 3500 ms value. Both paths then
        // receive the same arguments bundle.
        if (aioTournamentsDeepLink) {
            tournamentListFragment = new TournamentsFragment(deeplinkIDForTournamentAIO, 3500L, RummyUtils.ENGINE_IP_ADDRESS, RummyUtils.ENGINE_PORT, RummyUtils.ACCESS_TOKEN);
        } else {
            tournamentListFragment = new TournamentsFragment();
        }
        Bundle bundle = new Bundle();
        bundle.putString("game_variant", "Cash");
        bundle.putString("tourney_pay_type", RummyUtils.game_amount_pay_type);

        tournamentListFragment.setArguments(bundle);


    }

    private void setViewPaggerPagePageListener() {
        viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                // The outer scroll resets to the top each time the page changes, so a new tab
                // never opens partway down.
                nestedScrollView.scrollTo(0, 0);
                // getItem is called only for positions the adapter reports. Any failure is logged
                // instead of thrown.
                if (viewPager.getAdapter() != null && viewPager.getAdapter() instanceof FragmentPagerAdapter && viewPager.getAdapter().getCount() > position) {
                    try {
                        Fragment fr = (Fragment) (((FragmentPagerAdapter) viewPager.getAdapter()).getItem(position));
                        if (fr instanceof LobbyListFragment || fr instanceof TournamentsFragment) {
                            setTabSelection(fr);
                        }
                    } catch (Exception e) {
                        CommonMethods.logErrorForAll(TAG, e.getMessage(), "onPageSelected");
                    }
                }

                // The 100 ms delay lets the tab strip lay out before its widths are read.
                horizontalScrollViewForTabs.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        // Pages past index 2 scroll the tab strip to its end. The scroll amount is
                        // the content width minus the visible width: with 900 px of content and
                        // 600 px visible, it scrolls to 300.
                        if (position > 2) {

                            int scrollAmount = horizontalScrollViewForTabs.getChildAt(0).getWidth() - horizontalScrollViewForTabs.getWidth();
                            horizontalScrollViewForTabs.smoothScrollTo(scrollAmount, 0);
                        } else {
                            horizontalScrollViewForTabs.smoothScrollTo(0, 0);


                            try {
                                // Returning to the first tabs drops the leaderboard selection,
                                // unless the sheet is in show-all mode, and resets the filter
                                // icon.
                                if (bottomSheet != null && !bottomSheet.isShowAllMode()) {

                                    bottomSheet.clearAllSelections();
                                    selectedLeaderboardIds.clear();
                                    checkIfFilterAppliedForLeaderboard(false);
                                }

                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                        }
                    }
                }, 100);

                // The leaderboard filter is shown only on the leaderboard type, and only when at
                // least one leaderboard has been joined.
                if (RummyUtils.game_type_selected.equalsIgnoreCase("leaderboard")) {
                    if (RummyApplication.getInstance().getJoinedLeaderBoardList().size() > 0) {
                        ll_leaderboard_filter.setVisibility(View.VISIBLE);
                    } else {
                        ll_leaderboard_filter.setVisibility(View.GONE);
                    }

                } else {
                    ll_leaderboard_filter.setVisibility(View.GONE);
                }


            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });

    }

    /**
     * The tab is matched by object identity against the fragments built in initListFragments. A
     * fragment that has been recreated will match no branch.
     */
    private void setTabSelection(Fragment fr) {
        if (RummyUtils.game_amount_pay_type.equalsIgnoreCase("cash")) {
            hideView(iv_show_filter);
            iv_show_filter.setClickable(true);
        }
        if (fr == pointsFreeListFragment || fr == pointsCashListFragment)
            checkForGameTypeStatus(R.id.llPointsRummyGame);
        else if (fr == poolFreeListFragment || fr == poolCashListFragment)
            checkForGameTypeStatus(R.id.llPoolsRummyGame);
        else if (fr == dealsFreeListFragment || fr == dealsCashListFragment)
            checkForGameTypeStatus(R.id.llDealsRummyGame);
        else if (fr == leaderBoardListFragment)
            checkForGameTypeStatus(R.id.llLeaderBoardRummyGame);
        else if (fr == tournamentListFragment)
            checkForGameTypeStatus(R.id.llTournament_Lobby_Games);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        TLog.i(TAG, "calling lobby fragment on created view");

        StoryAnimationHelper animationHelper = new StoryAnimationHelper();
        AppBarLayout mAppBarLayout = view.findViewById(R.id.ablTopSection);
        View mRecyclerView = view.findViewById(R.id.colMain);

        animationHelper.setAppBarComponents(mAppBarLayout, mRecyclerView);
        // The story animation is attached to the pager's first item, whichever tab is selected.
        animationHelper.setCurrentFragment(fragmentPagerAdapter.getItem(0));


    }

    private void showShimmerEffect() {
        LobbyEvents event = new LobbyEvents("SHIMMER", mSortedList);
        event.setShimmer(true);
        RummyUtils.sendEvent(event);
    }

    private void hideShimmerEffect() {
        LobbyEvents event = new LobbyEvents("SHIMMER", mSortedList);
        event.setShimmer(false);
        RummyUtils.sendEvent(event);
    }

    /**
     * Calls within 1500 ms of the previous accepted call are dropped. For example, a call at 1000
     * ms and another at 2200 ms are only 1200 ms apart, so the second one returns early.
     */
    public void loadLobbyDataAfterShimmerEffectInitally() {
        if (SystemClock.elapsedRealtime() - mLastClickTime < 1500) {
            return;
        }
        mLastClickTime = SystemClock.elapsedRealtime();
        // A zero delay still defers the work until the current main-thread message is done, so it
        // runs after the view setup above.
        new android.os.Handler(Looper.getMainLooper()).postDelayed(new Runnable() {
            @Override
            public void run() {
                // The lobby is fetched again when the cache is null, empty, or marked stale. After
                // a fetch the stale flag is set to true. Otherwise the cached list is reused and
                // sorted.
                if (RummyUtils.lobbyTablesList == null || RummyUtils.lobbyTablesList.isEmpty() || RummyUtils.isLobbyNeedstoRefresh) {
                    if (tables != null)
                        tables.clear();
                    getLobbyData();
                    RummyUtils.isLobbyNeedstoRefresh = true;
                } else {
                    tables = RummyUtils.lobbyTablesList;
                    sortTablesList();
                }
            }
        }, 0);
    }

    /**
     * In free mode the filter model is replaced with a fresh one. This discards the pool and deals
     * presets made in initListFragments. Cash mode keeps those presets.
     */
    private void setCashFreeSwitch() {
        if (RummyUtils.game_amount_pay_type.equalsIgnoreCase("cash")) {
            hideView(iv_show_filter);
            iv_show_filter.setClickable(true);
            setViewPagerForCashGames();

        } else {
            lobbyFilterModel = new LobbyFilterModel();
            TLog.i("FilterIssue", TAG + " 2400 hide filter");
            hideView(iv_show_filter);
            setViewPagerForFreeGames();


        }


    }


}
