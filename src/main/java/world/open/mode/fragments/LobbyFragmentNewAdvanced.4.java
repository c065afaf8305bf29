package world.open.mode.fragments;

import android.Manifest;
import android.app.Activity;
import android.content.pm.PackageManager;
import android.os.Handler;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.Toast;

import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Objects;
import org.json.JSONObject;

import world.open.mode.CommonMethods.CommonMethods;
import world.open.mode.R;
import world.open.mode.RummyApplication;
import world.open.mode.api.OnResponseListener;
import world.open.mode.api.response.LoginResponse;
import world.open.mode.engine.GameEngine;
import world.open.mode.event.RummyGraphDBEvents;
import world.open.mode.exceptions.GameEngineNotRunning;
import world.open.mode.models.JoinedTable;
import world.open.mode.models.SearchTableRequest;
import world.open.mode.models.Table;
import world.open.mode.utils.JsonUtils;
import world.open.mode.utils.RummyCommonEventTracker;
import world.open.mode.utils.RummyPrefManager;
import world.open.mode.utils.RummyUtils;
import world.open.mode.utils.TLog;

public class LobbyFragmentNewAdvanced extends BaseFragment implements View.OnClickListener {
    private static final String TAG;

    //Views
    private LinearLayout llContainerLobby, llRummyGamesAll;
    private ImageView iv_sort_table_list;
    public Activity mActivity;
    private RelativeLayout llPointsRummy, llDealsRummy;
    RelativeLayout ll101poolsRummyGame, ll201poolsRummyGame, ll51poolsRummyGame;

    private LoginResponse userData;

    private List<Table> tables;


    private ViewPager viewPager;

    public boolean isListViewEnable = false;

    private RummyApplication mRummyApplication;

    private Table lastSavedTableValue;
    private String lastSavedBuyInAmtValue;

    private OnResponseListener searchTableResponse;

    LobbyListAdvancedFragment pointsFreeListFragment, pointsCashListFragment, dealsFreeListFragment, dealsCashListFragment,
            pool101FreeListFragment, pool101CashListFragment, pool201FreeListFragment, pool201CashListFragment, pool51FreeListFragment, pool51CashListFragment;
    private boolean isTableAccendingOrder = false;

    List<Fragment> listofcashfragments, listoffreefragments;

    private long joinTableStartTime;

    public void joinTable(Table table, String buyIn) {
        TLog.i(TAG, "joined Table called");
        lastSavedTableValue = null;
        lastSavedBuyInAmtValue = null;
        // A permission prompt interrupts the join only for non-free tables, and only when the
        // prompt has not been asked before, the always-ask flag is off, and neither fine nor
        // coarse location is granted. Holding either permission is enough to skip it.
        if (!table.isTableFree() && !RummyPrefManager.getBool(mActivity, "is_location_permission_already_asked", false)
                && !RummyUtils.ASK_LOCATION_PERMISSION_EVERYTIME
                && !(ContextCompat.checkSelfPermission(mActivity, Manifest.permission.ACCESS_FINE_LOCATION) == PackageManager.PERMISSION_GRANTED)
                && !(ContextCompat.checkSelfPermission(mActivity, Manifest.permission.ACCESS_COARSE_LOCATION) == PackageManager.PERMISSION_GRANTED)) {
            // The table and buy-in are kept so the join can be retried after the permission
            // result. They are cleared at the top of every call, so each call starts with no saved
            // join.
            lastSavedTableValue = table;
            lastSavedBuyInAmtValue = buyIn;
            requestForLocationPermissions();
            return;
        }
        // Only reached when no location permission request was started; the earlier branch saved
        // the table and buy-in and returned before any loading dialog was shown.
        joinTableStartTime = System.currentTimeMillis();
        showLoadingDialog(mActivity);

        mRummyApplication = RummyApplication.getInstance();
        List<JoinedTable> tables = mRummyApplication.getJoinedTableIds();
        boolean isFoundTable = isFoundTable(table);

        // At most two tables can be joined at once. A third, distinct table gets the limit dialog
        // instead of a join request, while rejoining a table already in the list passes through.
        // When the joined list is null, the join is never blocked.
        if (tables != null && tables.size() == 2 && !isFoundTable) {
            dismissLoadingDialog();
            // At this point the table is known not to be found among the two joined ones, so the
            // position logged here is normally "-1".
            String tablePosition = checkTableIdPosition(table.getTable_id());

            HashMap<String, String> sendData = new HashMap<>();
            sendData.put("table_id", table.getTable_id());
            sendData.put("game_id", RummyUtils.mGameId);
            sendData.put("table_position", String.valueOf(tablePosition));
            CommonMethods.sendRummyGraphDBEvents(getActivity(), sendData, String.valueOf(RummyGraphDBEvents.rummy_join_more_than_two_tables_pop_up));

            showGenericGameRoomDialog(mActivity, mActivity.getString(R.string.max_table_reached_msg));
            return;
        } else if (table != null) {
            // Gives a value from 1 to 200, and abtest is its parity (0 or 1). For example, 137
            // gives an abtest of 1.
            int sort = (int) ((Math.random() * 200) + 1);
            int abtest = sort % 2;
            JSONObject User_Data = new JSONObject();
            try {
                User_Data.put(RummyCommonEventTracker.Key_UserId, RummyPrefManager.getString(getContext(), "playerUserID", ""));
                User_Data.put(RummyCommonEventTracker.Key_game_type, table.getTable_type());
                User_Data.put(RummyCommonEventTracker.Key_table_id, table.getTable_id());
                User_Data.put(RummyCommonEventTracker.Key_bet, table.getBet());

            } catch (Exception e) {
                CommonMethods.logErrorForAll(TAG, e.getMessage(), "joinTable 1");
            }

            // A table counts as cash when its cost text contains "cash" in any letter case.
            // Anything else is tracked as a free-game click.
            if (table.getTable_cost().toLowerCase().contains("cash")) {
                RummyCommonEventTracker.TrackCashGameClickEvent(User_Data, getContext());
            } else {
                RummyCommonEventTracker.TrackFreeGameClickEvent(User_Data, getContext());
            }


            try {
                RummyPrefManager.getString(mActivity, "playerUserID", "0");
            } catch (Exception e) {
                CommonMethods.logErrorForAll(TAG, e.getMessage(), "joinTable 2");
            }
            setSelectedTable(table);
            SearchTableRequest searchTableRequest = new SearchTableRequest();
            searchTableRequest.setTag("request");
            searchTableRequest.setCommand("search_join_table");
            searchTableRequest.setTableId(table.getTable_id());
            // A fresh UUID is generated for each join request, so every search_join_table command
            // carries its own id.
            String joinCmdUuid = RummyUtils.generateUuid();
            searchTableRequest.setUuid(joinCmdUuid);
            searchTableRequest.setBet(table.getBet());
            // The user data is loaded lazily from the application on the first join and then
            // reused. The request below dereferences it directly.
            if (userData == null) {
                userData = RummyApplication.getInstance().getUserData();
            }
            searchTableRequest.setUserId(userData.getUserId());
            searchTableRequest.setTableType(table.getTable_type());
            searchTableRequest.setTableCost(table.getTable_cost());
            searchTableRequest.setMaxPlayers(table.getMaxplayer());
            searchTableRequest.setConversion(table.getConversion());
            searchTableRequest.setStreamId(table.getStream_id());
            searchTableRequest.setStreamName(table.getStream_name());
            searchTableRequest.setUnique_gamesettings_id(table.getId());
            searchTableRequest.setBuyinamount(buyIn);
            searchTableRequest.setTableJoinAs("play");
            searchTableRequest.setNickName(userData.getNickName());

            TLog.i(TAG, "search_join_table\n" + "table ID: " + table.getTable_id() + ", Bet" + table.getBet() + ", Min Buyin" + table.getMinimumbuyin());
            try {
                GameEngine.getInstance();
                // The response arrives through searchTableResponse. If the engine is not running,
                // the user only sees a toast and the loading dialog stays as it is.
                GameEngine.sendRequestToEngine(mActivity.getApplicationContext(), JsonUtils.toJson(searchTableRequest),
                        searchTableResponse);
                TLog.i(TAG, "search_join_table called");
            } catch (GameEngineNotRunning e) {
                Toast.makeText(mActivity, R.string.error_restart, Toast.LENGTH_SHORT).show();
                CommonMethods.logErrorForAll(TAG, e.getMessage(), "joinTable 3");
            }
        }
    }


    /**
     * Returns "T0" or "T1" for the table's index among the joined tables, or "-1" when it is not
     * joined. Lists holding more than two tables always give "-1".
     */
    private String checkTableIdPosition(String tableId) {
        if (mRummyApplication == null) {
            mRummyApplication = RummyApplication.getInstance();
        }
        List<JoinedTable> tables = mRummyApplication.getJoinedTableIds();
        String tablePosition = "-1";
        if (tables.size() == 2) {
            if (Objects.equals(tables.get(0).getTabelId(), tableId))
                tablePosition = "T0";
            else if (Objects.equals(tables.get(1).getTabelId(), tableId))
                tablePosition = "T1";
        } else if (tables.size() == 1) {
            if (Objects.equals(tables.get(0).getTabelId(), tableId))
                tablePosition = "T0";
        }
        return tablePosition;
    }


    /**
     * Each game tab maps to a page in either the cash or the free fragment list, chosen by the
     * current pay type. indexOf returns -1 when that fragment has no page, for instance when
     * sortTablesList left it out for having no tables.
     */
    private void clickOnRummyTab(int id) {
        viewPager.setVisibility(View.VISIBLE);

        if (id == R.id.llPointsRummyGame) {
            RummyUtils.game_type_selected = "points";
            if (RummyUtils.game_amount_pay_type.equalsIgnoreCase("cash")) {
                // Tracking and paging happen only while the fragment is attached, because
                // getContext() is needed for the events.
                if (isAdded()) {
                    RummyCommonEventTracker.TrackButtonEvent(getContext(), RummyCommonEventTracker.Key_PointsClickCash, RummyCommonEventTracker.Key_LobbyScreen);
                    changeViewPagerCurrentItem(listofcashfragments.indexOf(pointsCashListFragment));
                }
            } else {
                if (isAdded()) {
                    RummyCommonEventTracker.TrackButtonEvent(getContext(), RummyCommonEventTracker.Key_PointsClickFree, RummyCommonEventTracker.Key_LobbyScreen);
                    changeViewPagerCurrentItem(listoffreefragments.indexOf(pointsFreeListFragment));

                }
            }
        } else if (id == R.id.ll101poolsRummyGame) {
            RummyUtils.game_type_selected = "101 pools";
            if (RummyUtils.game_amount_pay_type.equalsIgnoreCase("cash")) {
                if (isAdded()) {
                    RummyCommonEventTracker.TrackButtonEvent(getContext(), RummyCommonEventTracker.Key_PoolsClickCash, RummyCommonEventTracker.Key_LobbyScreen);
                    changeViewPagerCurrentItem(listofcashfragments.indexOf(pool101CashListFragment));

                }
            } else {
                if (isAdded()) {
                    RummyCommonEventTracker.TrackButtonEvent(getContext(), RummyCommonEventTracker.Key_PoolsClickFree, RummyCommonEventTracker.Key_LobbyScreen);
                    changeViewPagerCurrentItem(listoffreefragments.indexOf(pool101FreeListFragment));

                }
            }
        } else if (id == R.id.ll201poolsRummyGame) {
            RummyUtils.game_type_selected = "201 pools";
            if (RummyUtils.game_amount_pay_type.equalsIgnoreCase("cash")) {
                if (isAdded()) {
                    RummyCommonEventTracker.TrackButtonEvent(getContext(), RummyCommonEventTracker.Key_PoolsClickCash, RummyCommonEventTracker.Key_LobbyScreen);

                    changeViewPagerCurrentItem(listofcashfragments.indexOf(pool201CashListFragment));

                }
            } else {
                if (isAdded()) {
                    RummyCommonEventTracker.TrackButtonEvent(getContext(), RummyCommonEventTracker.Key_PoolsClickFree, RummyCommonEventTracker.Key_LobbyScreen);
                    changeViewPagerCurrentItem(listoffreefragments.indexOf(pool201FreeListFragment));

                }
            }
        } else if (id == R.id.llDealsRummyGame) {
            RummyUtils.game_type_selected = "deals";
            if (RummyUtils.game_amount_pay_type.equalsIgnoreCase("cash")) {
                if (isAdded()) {
                    RummyCommonEventTracker.TrackButtonEvent(getContext(), RummyCommonEventTracker.Key_DealClickCash, RummyCommonEventTracker.Key_LobbyScreen);
                    changeViewPagerCurrentItem(listofcashfragments.indexOf(dealsCashListFragment));

                }
            } else {
                if (isAdded()) {
                    RummyCommonEventTracker.TrackButtonEvent(getContext(), RummyCommonEventTracker.Key_DealClickFree, RummyCommonEventTracker.Key_LobbyScreen);
                    changeViewPagerCurrentItem(listoffreefragments.indexOf(dealsFreeListFragment));

                }
            }
        } else if (id == R.id.ll51poolsRummyGame) {
            RummyUtils.game_type_selected = "51 pools";
            if (RummyUtils.game_amount_pay_type.equalsIgnoreCase("cash")) {
                if (isAdded()) {
                    RummyCommonEventTracker.TrackButtonEvent(getContext(), RummyCommonEventTracker.Key_PoolsClickCash, RummyCommonEventTracker.Key_LobbyScreen);
                    changeViewPagerCurrentItem(listofcashfragments.indexOf(pool51CashListFragment));

                }
            } else {
                if (isAdded()) {
                    RummyCommonEventTracker.TrackButtonEvent(getContext(), RummyCommonEventTracker.Key_PoolsClickFree, RummyCommonEventTracker.Key_LobbyScreen);
                    changeViewPagerCurrentItem(listoffreefragments.indexOf(pool51FreeListFragment));
                }
            }
        }

        // This runs after the page switch and rewrites the saved tableCost preference (0 for free,
        // 1 for cash) from the same pay type.
        checkForFreeCashStatus(RummyUtils.game_amount_pay_type);

    }

    public void showFragment() {
        viewPager.setVisibility(View.VISIBLE);

    }

    private void checkForFreeCashStatus(String cash_free) {
        if (isListViewEnable) {
            viewPager.setVisibility(View.VISIBLE);
        } else {
            viewPager.setVisibility(View.GONE);

        }
        llRummyGamesAll.setVisibility(View.VISIBLE);
        llContainerLobby.setBackgroundColor(mActivity.getResources().getColor(R.color.white));
        // Pay types other than "free" and "cash" leave both the preference and the static value
        // unchanged.
        switch (cash_free) {
            case "free": {
                TLog.i(TAG, "calling click free games");
                RummyPrefManager.saveInt(mActivity, "tableCost", 0);
                RummyUtils.game_amount_pay_type = "free";
                break;
            }
            case "cash": {
                RummyPrefManager.saveInt(mActivity, "tableCost", 1);
                RummyUtils.game_amount_pay_type = "cash";
                break;
            }

        }
    }


    /**
     * Sorts by table type first and then by minimum buy-in. The second sort has to be stable for
     * the table-type order to hold among equal buy-ins, which Collections.sort guarantees.
     */
    public void sortTablesList() {
        if (tables != null && tables.size() > 0) {
            // The ascending flag picks both the comparator direction and the sort icon, so the two
            // always stay in step.
            if (isTableAccendingOrder) {
                try {
                    Collections.sort(tables, new RummyUtils.ComparatorTableType());
                    Collections.sort(tables, new RummyUtils.ComparatorMinimumBuyIn());
                } catch (Exception e) {
                    CommonMethods.logErrorForAll(TAG, e.getMessage(), "sortTablesList 1");
                }
                iv_sort_table_list.setImageDrawable(ContextCompat.getDrawable(mActivity,
                        mActivity.getResources().getIdentifier("ic_lobby_sort_1", "drawable", mActivity.getPackageName())));

            } else {
                try {
                    Collections.sort(tables, new RummyUtils.ComparatorTableType());
                    Collections.sort(tables, new RummyUtils.ComparatorMinimumBuyInReverse());
                } catch (Exception e) {
                    CommonMethods.logErrorForAll(TAG, e.getMessage(), "sortTablesList 2");
                }
                iv_sort_table_list.setImageDrawable(ContextCompat.getDrawable(mActivity,
                        mActivity.getResources().getIdentifier("ic_lobby_new_sort", "drawable", mActivity.getPackageName())));

            }
            setSortedList(tables);
            /************* Code to Manage Favorite list **************/
            for (int k = 0; k < mRummyApplication.getMyfaverateList().size(); k++) {
                Table t = (Table) mRummyApplication.getMyfaverateList().get(k);
                for (int index = 0; index < tables.size(); index++) {
                    Table t1 = tables.get(index);
                    if (t.getTable_type().equalsIgnoreCase(t1.getTable_type()) && t.getBet().equalsIgnoreCase(t1.getBet())
                            && t.getMaxplayer().equalsIgnoreCase(t1.getMaxplayer())) {
                        t1.setFavorite(t.getFavorite());
                    }
                }
            }
            /************* End Code to Manage Favorite list **************/
            if (isListViewEnable) {
                viewPager.setVisibility(View.VISIBLE);
            } else {
                TLog.i(TAG, "fav list false");
                viewPager.setVisibility(View.GONE);
                llContainerLobby.setBackgroundColor(mActivity.getResources().getColor(R.color.white));

            }
        }
        // The static per-type lists are cleared before they are rebuilt from getTables(). Skipping
        // this would leave each type's list holding duplicates from the previous pass.
        clearAllList();
        setLobbyRakeConfig();
        // This is a local list from getTables() that shadows the field sorted above.
        List<Table> tables = getTables();
        if (tables != null && tables.size() > 0) {
            for (int i = 0; i < tables.size(); i++) {
                Table table = tables.get(i);

                if (table != null) {
                    sortListBasedonGameAndPlayers(table);
                }
            }

            // Only game types that have tables get a page; the others are hidden
            listofcashfragments = new ArrayList<>();
            // A tab is hidden only when all four of its lists (two-player and six-player, cash and
            // free) are empty. A hidden tab is not made visible again by this method.
            if (RummyUtils.points2PlayersList_new.size() == 0 && RummyUtils.points6PlayersList_new.size() == 0 && RummyUtils.fun_points2PlayersList.size() == 0 && RummyUtils.fun_points6PlayersList.size() == 0)
                llPointsRummy.setVisibility(View.GONE);
            else
                listofcashfragments.add(pointsCashListFragment);
            if (RummyUtils.pools2Players101List_new.size() == 0 && RummyUtils.pools6Players101List_new.size() == 0 && RummyUtils.fun_pools2Players101List.size() == 0 && RummyUtils.fun_pools6Players101List.size() == 0)
                ll101poolsRummyGame.setVisibility(View.GONE);
            else
                listofcashfragments.add(pool101CashListFragment);

            if (RummyUtils.pools2Players201List_new.size() == 0 && RummyUtils.pools6Players201List_new.size() == 0 && RummyUtils.fun_pools2Players201List.size() == 0 && RummyUtils.fun_pools6Players201List.size() == 0)
                ll201poolsRummyGame.setVisibility(View.GONE);
            else
                listofcashfragments.add(pool201CashListFragment);

            if (RummyUtils.dealsBestOf2List_new.size() == 0 && RummyUtils.dealsBestOf3List_new.size() == 0 && RummyUtils.fun_dealsBestOf2List.size() == 0 && RummyUtils.fun_dealsBestOf3List.size() == 0)
                llDealsRummy.setVisibility(View.GONE);
            else
                listofcashfragments.add(dealsCashListFragment);
            if (RummyUtils.pools2Players51List_new.size() == 0 && RummyUtils.pools6Players51List_new.size() == 0 && RummyUtils.fun_pools2Players51List.size() == 0 && RummyUtils.fun_pools6Players51List.size() == 0)
                ll51poolsRummyGame.setVisibility(View.GONE);
            else
                listofcashfragments.add(pool51CashListFragment);

            // The adapter is told to refresh because the page list it reads from has just been
            // replaced.
            if (viewPager != null && viewPager.getAdapter() != null) {
                viewPager.getAdapter().notifyDataSetChanged();
            }


        }


    }


    private void clearAllList() {
        RummyUtils.points2PlayersList_new.clear();
        RummyUtils.points6PlayersList_new.clear();
        RummyUtils.pools2Players51List_new.clear();
        RummyUtils.pools2Players101List_new.clear();
        RummyUtils.pools2Players201List_new.clear();
        RummyUtils.pools6Players51List_new.clear();
        RummyUtils.pools6Players101List_new.clear();
        RummyUtils.pools6Players201List_new.clear();
        RummyUtils.dealsBestOf2List_new.clear();
        RummyUtils.dealsBestOf3List_new.clear();

        RummyUtils.fun_points2PlayersList.clear();
        RummyUtils.fun_points6PlayersList.clear();
        RummyUtils.fun_pools2Players51List.clear();
        RummyUtils.fun_pools2Players101List.clear();
        RummyUtils.fun_pools2Players201List.clear();
        RummyUtils.fun_pools6Players51List.clear();
        RummyUtils.fun_pools6Players101List.clear();
        RummyUtils.fun_pools6Players201List.clear();
        RummyUtils.fun_dealsBestOf2List.clear();
        RummyUtils.fun_dealsBestOf3List.clear();


    }

    /**
     * Runs only while attached to an activity. All tabs are reset to unselected first, so exactly
     * one ends up highlighted.
     */
    private void checkForGameTypeStatus(int id) {
        if (getActivity() != null) {
            UnselectedAllGameType();
            llRummyGamesAll.setVisibility(View.VISIBLE);
            if (id == R.id.llDealsRummyGame) {
                selectedGameType(llDealsRummy);
                RummyUtils.game_type_selected = "deals";

            } else if (id == R.id.llPointsRummyGame) {
                selectedGameType(llPointsRummy);
                RummyUtils.game_type_selected = "points";

            } else if (id == R.id.ll101poolsRummyGame) {
                selectedGameType(ll101poolsRummyGame);
                RummyUtils.game_type_selected = "101 pools";
            } else if (id == R.id.ll201poolsRummyGame) {
                selectedGameType(ll201poolsRummyGame);
                RummyUtils.game_type_selected = "201 pools";
            } else if (id == R.id.ll51poolsRummyGame) {
                selectedGameType(ll51poolsRummyGame);
                RummyUtils.game_type_selected = "51 pools";
            }
        }
    }

    private void UnselectedsubTabGameType() {
        ll51poolsRummyGame.setBackground(ContextCompat.getDrawable(mActivity, R.drawable.game_type_unselected_bg));
        ll101poolsRummyGame.setBackground(ContextCompat.getDrawable(mActivity, R.drawable.game_type_unselected_bg));
        ll201poolsRummyGame.setBackground(ContextCompat.getDrawable(mActivity, R.drawable.game_type_unselected_bg));
    }


    private void changeViewPagerCurrentItem(int position) {
        try {
            // The page change is posted to run after the current layout pass. The catch only
            // covers errors raised while posting, not ones thrown later inside setCurrentItem.
            new Handler().post(() -> viewPager.setCurrentItem(position, true));
        } catch (IllegalStateException e) {
            CommonMethods.logErrorForAll(TAG, e.getMessage(), "changeViewPagerCurrentItem");
        }
    }

    private void UnselectedAllGameType() {
        llPointsRummy.setBackground(ContextCompat.getDrawable(mActivity, R.drawable.game_type_unselected_bg_new));
        llDealsRummy.setBackground(ContextCompat.getDrawable(mActivity, R.drawable.game_type_unselected_bg_new));
        ll51poolsRummyGame.setBackground(ContextCompat.getDrawable(mActivity, R.drawable.game_type_unselected_bg_new));
        ll101poolsRummyGame.setBackground(ContextCompat.getDrawable(mActivity, R.drawable.game_type_unselected_bg_new));
        ll201poolsRummyGame.setBackground(ContextCompat.getDrawable(mActivity, R.drawable.game_type_unselected_bg_new));
    }

    /**
     * The tournament view turns on the tournaments switch and keeps its background. Every other
     * view selects cash and gets the selected background.
     */
    private void selectedGameType(View view) {
        if (view.getId() == R.id.llTournament_Lobby_Games) {
            setcashTourneySwitch("tournaments");

        } else {
            setcashTourneySwitch("cash");
            view.setBackground(ContextCompat.getDrawable(mActivity, R.drawable.game_type_selected_bg));

        }
    }

    private boolean isTournamentScreenVisble() {
        if (getActivity() != null) {
            TournamentsFragment fragment = (TournamentsFragment) getActivity().getSupportFragmentManager().findFragmentByTag(TournamentsFragment.class.getName());
            if (fragment != null)
                return fragment.isVisible();
        }
        return false;
    }

    /**
     * Removes the tournaments fragment only if it is currently visible. The return value is always
     * false.
     */
    private boolean removeTournamentFragment() {
        TournamentsFragment fragment = (TournamentsFragment) getActivity().getSupportFragmentManager().findFragmentByTag(TournamentsFragment.class.getName());
        if (fragment != null && fragment.isVisible()) {
            getActivity().getSupportFragmentManager().beginTransaction().remove(fragment).commit();
        }
        return false;
    }


}
