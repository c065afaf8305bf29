package world.open.mode.fragments;

import android.app.Activity;
import android.graphics.Typeface;
import android.os.Build;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import androidx.core.content.ContextCompat;
import androidx.core.content.res.ResourcesCompat;
import androidx.core.widget.NestedScrollView;
import androidx.viewpager.widget.ViewPager;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Objects;
import org.json.JSONObject;

import world.open.mode.CommonMethods.CommonMethods;
import world.open.mode.R;
import world.open.mode.RummyApplication;
import world.open.mode.event.RummyGraphDBEvents;
import world.open.mode.models.JoinedTable;
import world.open.mode.models.LobbyEvents;
import world.open.mode.models.Table;
import world.open.mode.utils.RummyCommonEventTracker;
import world.open.mode.utils.RummyPrefManager;
import world.open.mode.utils.RummyUtils;
import world.open.mode.utils.TLog;

/**
 * Lobby screen that switches between points, pools, deals, leaderboard and tournament tabs, orders
 * the table list by buy-in, and starts the join flow for a chosen table.
 */
public class LobbyFragmentNew extends BaseFragment implements View.OnClickListener{
    private final static String TAG = LobbyFragmentNew.class.getSimpleName();
    public Activity mActivity;
    private TextView tv_deals_rummy, tv_pools_rummy, tv_points_rummy, tv_lobby_tounraments, tv_leaderboard_rummy;
    private ImageView iv_sort_table_list;
    private LinearLayout llRummyGamesAll, llContainerLobby;
    private RelativeLayout llPointsRummy, llPoolsRummy, llDealsRummy, llLeaderBoardRummy, llTournament;
    private RummyApplication mRummyApplication;
    private List<Table> mSortedList, tables;
    ImageView iv_show_filter;
    public boolean isListViewEnable;
    private Table lastSavedTableValue;
    private String lastSavedBuyInAmtValue;
    private boolean isTableAccendingOrder;
    private long joinTableStartTime;  // join table time.

    // START: SUB-TABS VARIABLES
    RelativeLayout ll201poolsRummyGame, ll_pools_tab;
    TextView tv_51_pools_rummy;

    // END: SUB-TABS VARIABLES

    private NestedScrollView nestedScrollView;
    private ViewPager viewPager;


    /**
     * Returns null when the fragment has no activity, so callers must handle a missing tab view.
     * Tabs start in the unselected style.
     */
    private View createTabView(String text) {
        View view = null;
        if (mActivity != null) {
            view = LayoutInflater.from(mActivity).inflate(R.layout.custom_tab_lobby, null);
            TextView tabText = (TextView) view.findViewById(R.id.customTabText);
            tabText.setText(text);
            // Resources.getFont exists only from API 26. Older devices load the font through
            // ResourcesCompat.
            tabText.setTypeface(Build.VERSION.SDK_INT >= Build.VERSION_CODES.O ? mActivity.getResources().getFont(R.font.roboto_regular)
                    : ResourcesCompat.getFont(mActivity, R.font.roboto_regular), Typeface.NORMAL);
            tabText.setTextColor(ContextCompat.getColor(mActivity, R.color.tab_unselected_text));
            view.setBackgroundResource(R.drawable.tab_unselected_background);
        }
        return view;
    }

    private void setSortedList(List<Table> sortedList) {
        mSortedList = sortedList;
        RummyUtils.sendEvent(new LobbyEvents("SORTING_UPDATE",sortedList));
    }
    /**
     * Swaps two tables only when both have a non-zero player count and the first has the higher
     * bet. Tables with zero players are never moved. For example, bets 50, 10, 20 with players 2,
     * 0, 3 become 20, 10, 50. Bet and player count must parse as numbers, or a
     * NumberFormatException is thrown.
     */
    private void sortTableListWithBetPlayer() {
        for (int i = 0; i <tables.size(); i++) {
            for (int j = i + 1; j < tables.size(); j++) {
                if (Double.parseDouble(tables.get(i).getBet()) > Double.parseDouble(tables.get(j).getBet())
                        && Integer.parseInt(tables.get(i).getCurrent_players()) != 0
                        && Integer.parseInt(tables.get(j).getCurrent_players()) != 0) {
                    Table table = tables.get(i);
                    tables.set(i, tables.get(j));
                    tables.set(j, table);
                }
            }
        }
    }

    /**
     * Same ordering as sortTableListWithBetPlayer, but applied in place to the given list instead
     * of the tables field.
     */
    private void sortListWithBetPlayer(List<Table> sortedList) {
        for (int i = 0; i <sortedList.size(); i++) {
            for (int j = i + 1; j < sortedList.size(); j++) {
                if (Double.parseDouble(sortedList.get(i).getBet()) > Double.parseDouble(sortedList.get(j).getBet())
                        && Integer.parseInt(sortedList.get(i).getCurrent_players()) != 0
                        && Integer.parseInt(sortedList.get(j).getCurrent_players()) != 0) {
                    Table table = sortedList.get(i);
                    sortedList.set(i, sortedList.get(j));
                    sortedList.set(j, table);
                }
            }
        }
    }

    /**
     * Mirror of sortTableListWithBetPlayer giving descending bets. Tables with zero players still
     * stay where they are.
     */
    private void sortTableListWithBetPlayerReverse() {
        for (int i = 0; i <tables.size(); i++) {
            for (int j = i + 1; j < tables.size(); j++) {
                if (Double.parseDouble(tables.get(i).getBet()) < Double.parseDouble(tables.get(j).getBet())
                        && Integer.parseInt(tables.get(i).getCurrent_players()) != 0
                        && Integer.parseInt(tables.get(j).getCurrent_players()) != 0) {
                    Table table = tables.get(i);
                    tables.set(i, tables.get(j));
                    tables.set(j, table);
                }
            }
        }
    }

    /**
     * Returns true when a joined entry's id matches this table's id, ignoring case. Null entries,
     * and entries whose id is null, are removed from the application's joined list while it is
     * scanned.
     */
    public boolean isFoundTable(Table table) {
        boolean isTable = false;
        List<JoinedTable> joinedTables = mRummyApplication.getJoinedTableIds();
        for (JoinedTable joinedTable : joinedTables) {
            if (joinedTable != null) {
                if (joinedTable.getTabelId() != null && joinedTable.getTabelId().equalsIgnoreCase(table.getTable_id())) {
                    isTable = true;
                    break;
                }
                else if (joinedTable.getTabelId() == null) {
                    mRummyApplication.getJoinedTableIds().remove(joinedTable);
                }
            } else {
                mRummyApplication.getJoinedTableIds().remove(joinedTable);
            }
        }

        return isTable;
    }

    public void joinTable(Table table, String betAmount) {
        joinTableCode(table, betAmount);
    }

    /**
     * A player may sit at no more than two tables at once. Joining again a table already in the
     * joined list is allowed even when two are joined. Otherwise the socket connection is opened
     * for the table's engine address.
     */
    public void joinTableCode(Table table, String betAmount) {
        // The table and amount are kept before any check, so they hold the last attempt even when
        // the join is refused.
        lastSavedTableValue = table;
        lastSavedBuyInAmtValue = betAmount;
        int max_allowed_table_count = 2;

        TLog.i(TAG, "joinTable. lastSavedTableValue:" + lastSavedTableValue + " lastSavedBuyInAmtValue" + lastSavedBuyInAmtValue);

        // The timestamp is taken before the loading dialog is shown, so the time measured covers
        // the whole join from the tap.
        joinTableStartTime = System.currentTimeMillis(); // capture join table time

        showLoadingDialog(mActivity);
        mRummyApplication = RummyApplication.getInstance();
        List<JoinedTable> joinedTableArrayList = mRummyApplication.getJoinedTableIds();
        // isFoundTable compares ids without regard to case and drops null entries or entries with
        // a null id from the joined list. That can shrink the list before the size check below.
        boolean isFound = isFoundTable(table);

        // the maximum number of tables is already joined and this table is not one of them
        if (joinedTableArrayList != null && joinedTableArrayList.size() == max_allowed_table_count && !isFound) {
            dismissLoadingDialog();
            // Here the table is not in the joined list by a case-insensitive match. The position
            // is therefore "-1" unless an id differs from it only in case, since
            // checkTableIdPosition compares exactly.
            String table_position = checkTableIdPosition(table.getTable_id());
            HashMap<String, String> eventProperties = new HashMap<>();
            eventProperties.put("table_id", table.getTable_id());
            eventProperties.put("game_id", RummyUtils.mGameId);
            eventProperties.put("table_position", String.valueOf(table_position));
            CommonMethods.sendRummyGraphDBEvents(getActivity(), eventProperties, String.valueOf(RummyGraphDBEvents.rummy_join_more_than_two_tables_pop_up));
            showGenericGameRoomDialog(mActivity, mActivity.getString(R.string.max_table_reached_msg));
        } else {
            if (table != null) {
                int randomNumber = (int) (Math.random() * 200 + 1) % 2;
                JSONObject clickEvnet = new JSONObject();
                try {
                    clickEvnet.put(RummyCommonEventTracker.Key_UserId, RummyPrefManager.getString(getContext(), "playerUserID", ""));
                    clickEvnet.put(RummyCommonEventTracker.Key_game_type, table.getTable_type());
                    clickEvnet.put(RummyCommonEventTracker.Key_table_id, table.getTable_id());
                    clickEvnet.put(RummyCommonEventTracker.Key_bet, table.getBet());
                } catch (Exception e) {
                    TLog.e("Exception->", e);
                    CommonMethods.logErrorForAll(TAG, e.getMessage(), "joinTable 1");
                }

                // Any table cost whose lower-case form contains "cash" counts as a cash game for
                // tracking. Everything else is tracked as free.
                String resType = table.getTable_cost().toLowerCase();
                if (resType.contains("cash")) {
                    RummyCommonEventTracker.TrackCashGameClickEvent(clickEvnet, getContext());
                } else {
                    RummyCommonEventTracker.TrackFreeGameClickEvent(clickEvnet, getContext());
                }
                try {
                    RummyPrefManager.getString(mActivity, "playerUserID", "0");
                } catch (Exception e) {
                    TLog.e("Exception->", e);
                    CommonMethods.logErrorForAll(TAG, e.getMessage(), "joinTable 2");
                }
                setSelectedTable(table);
                TLog.i(TAG, "joinTable. table.getBet():" + table.getBet() + ", table.getMinimumbuyin()" + table.getMinimumbuyin() + ", table.getTable_id()" + table.getTable_id());
                setUpSocketServiceConnection(table.getEngine_address());
            }
        }
    }

    /**
     * Maps a table id to its slot in the joined list: "T0" for index 0, "T1" for index 1, "-1"
     * when absent. A list of any size other than one or two always gives "-1". Ids are compared
     * exactly, including case.
     */
    private String checkTableIdPosition(String tableId) {
        /*
       This method is used to check table id position
        * TABLE_POS_NA = -1 : This position will return when table is not joined
        * TABLE_POS_T0 = T0 : This position will return when table id pos is 0
        * TABLE_POS_T1 = T1 : This position will return when table id pos is 1
        */

        String TABLE_POS_T0 = "T0";
        String TABLE_POS_T1 = "T1";
        String TABLE_POS_NA = "-1";
        // Restores the application reference in case this is reached before joinTableCode has set
        // it.
        if (mRummyApplication == null) {
            mRummyApplication = RummyApplication.getInstance();
        }
        List<JoinedTable> joinedTableArrayList = mRummyApplication.getJoinedTableIds();
        if (joinedTableArrayList.size() == 2) {
            if (Objects.equals(joinedTableArrayList.get(0).getTabelId(), tableId)) {
                return TABLE_POS_T0;
            } else if (Objects.equals(joinedTableArrayList.get(1).getTabelId(), tableId)) {
                return TABLE_POS_T1;
            }
        } else {
            if (joinedTableArrayList.size() == 1) {
                if (Objects.equals(joinedTableArrayList.get(0).getTabelId(), tableId)) {
                    return TABLE_POS_T0;
                }
            }
        }
        return TABLE_POS_NA;
    }

    /**
     * ViewPager pages are fixed by tab: 0 points, 1 pools, 2 deals, 3 leaderboard, 4 tournament.
     * The tracking event and page change happen only while the fragment is added.
     */
    private void clickOnRummyTab(int id){
        viewPager.setVisibility(View.VISIBLE);

        // The filter icon is hidden in both branches. The cash branch keeps it clickable, and only
        // the free branch also hides the sort icon.
        if(RummyUtils.game_amount_pay_type.equalsIgnoreCase("cash")){
            hideView(iv_show_filter);
            iv_show_filter.setClickable(true);
        }else{
            TLog.i("FilterIssue",TAG+" 896 hide filter");
            hideView(iv_show_filter);
            hideView(iv_sort_table_list);
        }

        if (id == R.id.llPointsRummyGame) {
            RummyUtils.game_type_selected = "points";
            if(RummyUtils.game_amount_pay_type.equalsIgnoreCase("cash")){
                if(isAdded()){
                    RummyCommonEventTracker.TrackButtonEvent(getContext(), RummyCommonEventTracker.Key_PointsClickCash, RummyCommonEventTracker.Key_LobbyScreen);
                    changeViewPagerCurrentItem(0);
                }
            }
            else {
                if(isAdded()) {
                    RummyCommonEventTracker.TrackButtonEvent(getContext(), RummyCommonEventTracker.Key_PointsClickFree, RummyCommonEventTracker.Key_LobbyScreen);
                    changeViewPagerCurrentItem(0);
                }
            }
        } else if(id == R.id.llPoolsRummyGame) {
            RummyUtils.game_type_selected = "pools";
            if(RummyUtils.game_amount_pay_type.equalsIgnoreCase("cash")){
                if(isAdded()) {
                    RummyCommonEventTracker.TrackButtonEvent(getContext(), RummyCommonEventTracker.Key_PoolsClickCash, RummyCommonEventTracker.Key_LobbyScreen);
                    changeViewPagerCurrentItem(1);
                }
            }
            else {
                if(isAdded()) {
                    RummyCommonEventTracker.TrackButtonEvent(getContext(), RummyCommonEventTracker.Key_PoolsClickFree, RummyCommonEventTracker.Key_LobbyScreen);
                    changeViewPagerCurrentItem(1);
                }
            }
        } else if(id == R.id.llDealsRummyGame) {
            RummyUtils.game_type_selected = "deals";
            if(RummyUtils.game_amount_pay_type.equalsIgnoreCase("cash")){
                if(isAdded()) {
                    RummyCommonEventTracker.TrackButtonEvent(getContext(), RummyCommonEventTracker.Key_DealClickCash, RummyCommonEventTracker.Key_LobbyScreen);
                    changeViewPagerCurrentItem(2);
                }
            }
            else {
                if(isAdded()) {
                    RummyCommonEventTracker.TrackButtonEvent(getContext(), RummyCommonEventTracker.Key_DealClickFree, RummyCommonEventTracker.Key_LobbyScreen);
                    changeViewPagerCurrentItem(2);
                }
            }
        } else if(id == R.id.llLeaderBoardRummyGame) {
            RummyUtils.game_type_selected = "leaderboard";
            // This tab compares the pay type with "leaderboard" rather than "cash". With only cash
            // or free set, the else branch runs.
            if(RummyUtils.game_amount_pay_type.equalsIgnoreCase("leaderboard")){
                if(isAdded()) {
                    RummyCommonEventTracker.TrackButtonEvent(getContext(), RummyCommonEventTracker.Key_DealClickCash, RummyCommonEventTracker.Key_LobbyScreen);
                    changeViewPagerCurrentItem(3);
                }
            }
            else {
                if(isAdded()) {
                    RummyCommonEventTracker.TrackButtonEvent(getContext(), RummyCommonEventTracker.Key_DealClickFree, RummyCommonEventTracker.Key_LobbyScreen);
                    changeViewPagerCurrentItem(3);
                }
            }
        }else if (id == R.id.llTournament_Lobby_Games){
            invisibleView(iv_show_filter);
            iv_show_filter.setClickable(false);
            hideView(iv_sort_table_list);
            changeViewPagerCurrentItem(4);
            RummyUtils.game_type_selected = "tournament";
        }

        // Saves the pay type again through checkForFreeCashStatus, which also sets the list
        // visibility for the new tab.
        checkForFreeCashStatus(RummyUtils.game_amount_pay_type);
    }

    public void showFragment(){
        viewPager.setVisibility(View.VISIBLE);
    }

    /**
     * Only "free" and "cash" are handled. They store tableCost 0 and 1. Any other value leaves the
     * stored cost and the pay type unchanged.
     */
    private void checkForFreeCashStatus(String gameType) {

        TLog.i("FilterIssue",TAG+" checkForFreeCashStatus");
        // The pager is shown only in list view mode. Otherwise it is hidden and the game-type row
        // stays visible.
        if(isListViewEnable){
            viewPager.setVisibility(View.VISIBLE);
        }else {
            viewPager.setVisibility(View.GONE);
        }

        llRummyGamesAll.setVisibility(View.VISIBLE);
        llContainerLobby.setBackgroundColor(mActivity.getResources().getColor(R.color.lobby_background_new));
        switch (gameType) {
            case "free":
                RummyPrefManager.saveInt(mActivity, "tableCost", 0);
                TLog.i("FilterIssue",TAG+" 982 game_amount_pay_type = free");
                RummyUtils.game_amount_pay_type = "free";
                break;

            case "cash":
                RummyPrefManager.saveInt(mActivity, "tableCost", 1);
                RummyUtils.game_amount_pay_type = "cash";
                break;
        }
    }

    /**
     * Collections.sort is stable. Sorting by table type first and by minimum buy-in second
     * therefore gives buy-in order, with table types grouped among equal buy-ins. Reversing these
     * two calls would lose the buy-in order.
     */
    public void sortTablesList() {
        if (tables != null && tables.size() > 0) {
            if (isTableAccendingOrder) {
                try {
                    Collections.sort(tables, new RummyUtils.ComparatorTableType());
                    Collections.sort(tables, new RummyUtils.ComparatorMinimumBuyIn());
                } catch (Exception e) {
                    TLog.e("Exception->", e);
                    CommonMethods.logErrorForAll(TAG, e.getMessage(), "sortTablesList 1");
                }
                // The icon shows the direction just applied: ic_lobby_sort_1 for ascending,
                // ic_lobby_new_sort for descending.
                iv_sort_table_list.setImageDrawable(ContextCompat.getDrawable(mActivity, mActivity.getResources().getIdentifier("ic_lobby_sort_1", "drawable", mActivity.getPackageName())));
            } else {
                try {
                    Collections.sort(tables, new RummyUtils.ComparatorTableType());
                    Collections.sort(tables, new RummyUtils.ComparatorMinimumBuyInReverse());
                } catch (Exception e) {
                    TLog.e("Exception->", e);
                    CommonMethods.logErrorForAll(TAG, e.getMessage(), "sortTablesList 2");
                }
                iv_sort_table_list.setImageDrawable(ContextCompat.getDrawable(mActivity, mActivity.getResources().getIdentifier("ic_lobby_new_sort", "drawable", mActivity.getPackageName())));
            }

            // Listeners get the list as sorted, through a SORTING_UPDATE event. Favourite flags
            // are copied onto these same Table objects afterwards, so they appear in that list
            // too.
            setSortedList(tables);
            // A favourite is matched to a table when table type, bet and max players all agree,
            // ignoring case. Every matching table gets the flag, not just the first.
            for (int i = 0; i < mRummyApplication.getMyfaverateList().size(); i++) {
                Table favTabel = (Table) mRummyApplication.getMyfaverateList().get(i);

                for (int j = 0; j < tables.size(); j++) {
                    Table table = tables.get(j);

                    if (favTabel.getTable_type().equalsIgnoreCase(table.getTable_type()) &&
                            favTabel.getBet().equalsIgnoreCase(table.getBet()) &&
                            favTabel.getMaxplayer().equalsIgnoreCase(table.getMaxplayer())) {
                        table.setFavorite(favTabel.getFavorite());
                    }
                }
            }
            if(isListViewEnable){
                viewPager.setVisibility(View.VISIBLE);
            }else {
                viewPager.setVisibility(View.GONE);
                llContainerLobby.setBackgroundColor(mActivity.getResources().getColor(R.color.lobby_background_new));
            }
        }
    }

    /**
     * Resets every game-type label to the unselected colour and font, then marks the one matching
     * id. It does nothing when the fragment is detached, because the colours and fonts need the
     * activity.
     */
    private void checkForGameTypeStatus(int id) {

        if (getActivity() == null) {
            return;
        }

        tv_pools_rummy.setTextColor(ContextCompat.getColor(mActivity, R.color.game_type_unselected_text_color));
        tv_points_rummy.setTextColor(ContextCompat.getColor(mActivity, R.color.game_type_unselected_text_color));
        tv_deals_rummy.setTextColor(ContextCompat.getColor(mActivity, R.color.game_type_unselected_text_color));
        tv_leaderboard_rummy.setTextColor(ContextCompat.getColor(mActivity, R.color.game_type_unselected_text_color));
        tv_lobby_tounraments.setTextColor(ContextCompat.getColor(mActivity, R.color.game_type_unselected_text_color));

        tv_deals_rummy.setTypeface(ResourcesCompat.getFont(mActivity, R.font.rubik_reg), Typeface.NORMAL);
        tv_points_rummy.setTypeface(ResourcesCompat.getFont(mActivity, R.font.rubik_reg), Typeface.NORMAL);
        tv_pools_rummy.setTypeface(ResourcesCompat.getFont(mActivity, R.font.rubik_reg), Typeface.NORMAL);
        tv_lobby_tounraments.setTypeface(ResourcesCompat.getFont(mActivity, R.font.rubik_reg), Typeface.NORMAL);
        tv_leaderboard_rummy.setTypeface(ResourcesCompat.getFont(mActivity, R.font.rubik_reg), Typeface.NORMAL);

        UnselectedAllGameType();

        if (isListViewEnable) {
            viewPager.setVisibility(View.VISIBLE);
        } else {
            viewPager.setVisibility(View.GONE);
        }
        llRummyGamesAll.setVisibility(View.VISIBLE);

        if (id == R.id.llDealsRummyGame) {
            tv_deals_rummy.setTextColor(ContextCompat.getColor(mActivity, R.color.game_type_selected_text_color));
            tv_deals_rummy.setTypeface(ResourcesCompat.getFont(mActivity, R.font.rubik_medium), Typeface.NORMAL);

            selectedGameType(llDealsRummy);
            RummyUtils.game_type_selected = "deals";

            // Deals reuses the pools sub-tab row. The 201 entry is hidden and the 51 label becomes
            // "2 Deals", so the pools branch must set that row up again through setPoolsubTab.
            if (RummyUtils.IS_POOLS_AND_DEALS_TABS_ENABLED) {
                ll_pools_tab.setVisibility(View.VISIBLE);
                setDealsubTab();
                ll201poolsRummyGame.setVisibility(View.GONE);
                tv_51_pools_rummy.setText("2 Deals");
            }
        } else if (id == R.id.llLeaderBoardRummyGame) {
            tv_leaderboard_rummy.setTextColor(ContextCompat.getColor(mActivity, R.color.game_type_selected_text_color));
            tv_leaderboard_rummy.setTypeface(ResourcesCompat.getFont(mActivity, R.font.rubik_medium), Typeface.NORMAL);
            selectedGameType(llLeaderBoardRummy);
            RummyUtils.game_type_selected = "leaderboard";
            if (RummyUtils.IS_POOLS_AND_DEALS_TABS_ENABLED) {
                ll_pools_tab.setVisibility(View.GONE);
            }
        } else if (id == R.id.llPointsRummyGame) {
            tv_points_rummy.setTextColor(ContextCompat.getColor(mActivity, R.color.game_type_selected_text_color));
            tv_points_rummy.setTypeface(ResourcesCompat.getFont(mActivity, R.font.rubik_medium), Typeface.NORMAL);

            selectedGameType(llPointsRummy);
            RummyUtils.game_type_selected = "points";
            if (RummyUtils.IS_POOLS_AND_DEALS_TABS_ENABLED) {
                ll_pools_tab.setVisibility(View.GONE);
            }
        } else if (id == R.id.llPoolsRummyGame) {
            tv_pools_rummy.setTextColor(ContextCompat.getColor(mActivity, R.color.game_type_selected_text_color));
            tv_pools_rummy.setTypeface(ResourcesCompat.getFont(mActivity, R.font.rubik_medium), Typeface.NORMAL);

            selectedGameType(llPoolsRummy);
            RummyUtils.game_type_selected = "pools";

            if (RummyUtils.IS_POOLS_AND_DEALS_TABS_ENABLED) {
                ll_pools_tab.setVisibility(View.VISIBLE);
                setPoolsubTab();
            }
        } else if (id == R.id.llTournament_Lobby_Games) {
            nestedScrollView.setBackgroundColor(mActivity.getResources().getColor(R.color.tournament_screen_bg_color));
            TLog.i("FilterIssue",TAG+" 1110 hide filter");
            invisibleView(iv_show_filter);
            iv_show_filter.setClickable(false);
            tv_lobby_tounraments.setTextColor(ContextCompat.getColor(mActivity, R.color.game_type_selected_text_color));
            tv_lobby_tounraments.setTypeface(ResourcesCompat.getFont(mActivity, R.font.rubik_medium), Typeface.NORMAL);

            selectedGameType(llTournament);
            RummyUtils.game_type_selected = "tournament";

            // The cached tournament list is kept only when the detail screen was opened. Otherwise
            // it is cleared so the tab reloads it.
            if(!RummyUtils.isTournamentDetailScreenWasOpened)
                RummyApplication.getInstance().clearTournamentCacheList();

            if (RummyUtils.IS_POOLS_AND_DEALS_TABS_ENABLED) {
                ll_pools_tab.setVisibility(View.GONE);
            }
        }

        // Runs after the branches above, so the sub-tab highlight matches whichever sub-tab row
        // was just set up.
        if (RummyUtils.IS_POOLS_AND_DEALS_TABS_ENABLED) {
            setPoolDealSubTabActive();
        }
    }
}
