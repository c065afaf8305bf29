/*
 * Shows one rummy variant's tables in a list and keeps that list filtered and ordered as new data
 * arrives. Full table lists come from the parent LobbyFragmentNewAdvanced in onViewCreated or from
 * LobbyEvents received through EventBus, and setTables stores each list and starts a
 * FilterTablesAsyncTask. On a background thread setFilteredListNew applies seat, round, entry-fee
 * and pay-type checks, groups or merges rows, and swaps the result into tables under lock.
 * updateAdapters then runs on the main thread to refresh the attached adapter, the labels and the
 * shimmer. The tab control rewrites the shared LobbyFilterModel and broadcasts a FILTER event with
 * the parent's tables, and each filter pass also clears and refills static per-bet lists held in
 * RummyUtils.
 */
package world.open.mode.fragments;

import android.os.AsyncTask;
import android.os.Bundle;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.google.gson.Gson;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

import world.open.mode.R;
import world.open.mode.RummyApplication;
import world.open.mode.adapter.FavTableLobbyAdapterAdvanced;
import world.open.mode.adapter.LobbyRecyclerAdapterAdvanced;
import world.open.mode.adapter.LobbyRecyclerAdapterTwoAdvanced;
import world.open.mode.databinding.FragmentLobbyListAdvancedBinding;
import world.open.mode.models.JoinedTable;
import world.open.mode.models.LobbyEvents;
import world.open.mode.models.LobbyFilterModel;
import world.open.mode.models.Table;
import world.open.mode.utils.RummyConstants;
import world.open.mode.utils.RummyPrefManager;
import world.open.mode.utils.RummyUtils;
import world.open.mode.utils.TLog;

public class LobbyListAdvancedFragment extends BaseFragment {

    /**
     * Argument keys written by newInstance and read back in onCreate; the three round keys hold
     * the default round filter strings, VARIANT the variant code and USER_BALANCE the balance
     * text.
     */
    private static final String ROUND0_KEY = "param0";
    private static final String ROUND1_KEY = "param1";
    private static final String ROUND2_KEY = "param2";
    private static final String VARIANT = "variant";
    private static final String USER_BALANCE = "param3";
    private static final String FILTER_MODEL = "filter_model";
    /**
     * Bound in onViewCreated, so every method that touches views assumes onViewCreated has already
     * run.
     */
    FragmentLobbyListAdvancedBinding binding;
    /**
     * Balance text handed to the type1 adapter; replaced on BALANCE_UPDATE events and applied on
     * the next updateAdapters or GAME_SETTING_UPDATE call.
     */
    String strUserBalance = "";
    /**
     * Holds the full list from setTables or the parent until a filter pass finishes, then the
     * filtered, ordered list stored by setSortedList; both adapters receive the initial reference
     * at construction.
     */
    List<Table> tables = new ArrayList<>();
    /**
     * Default filter strings for isFoundTableWithVariant: round0 gates 51 pools, round1 gates 101
     * pools and best-of-2 deals, round2 gates 201 pools and best-of-3 deals.
     */
    private String round0;
    private String round1;
    private String round2;
    /**
     * Variant code compared against "PR", "POOLS" and "DEALS"; it must be non-null once the view
     * exists, since several methods call equals on it directly.
     */
    private String variant;
    private LobbyRecyclerAdapterAdvanced lobbyAdapter;
    private LobbyRecyclerAdapterTwoAdvanced lobbyAdapterLatest;
    private List<Table> tables_to_show_lobby;
    private FavTableLobbyAdapterAdvanced favTableLobbyAdapter;
    private static final String TAG = "LobbyListAdvancedFragment";
    /**
     * Shared filter state read by the background filter pass and replaced from arguments, tab
     * clicks and FILTER events; onCreate can set it to null, which the select methods and
     * setFilteredListNew handle by creating a fresh model.
     */
    private LobbyFilterModel lobbyFilterModel = new LobbyFilterModel();
    /**
     * The most recently started filter task; filterTables cancels it before starting a
     * replacement.
     */
    FilterTablesAsyncTask filterTablesAsyncTask;
    /**
     * Read by updateAdapters for the favourites view and for the label and empty-state decisions.
     */
    List<Table> favList = new ArrayList<>();
    List<Table> seatingList = new ArrayList<>();
    /**
     * Rebuilt on each filter pass from tables whose id suffix matches a joined game setting id;
     * updateAdapters uses it only for label and empty-state visibility.
     */
    List<Table> myJoinedList = new ArrayList<>();
    /**
     * Guards the swaps of the tables reference in setTables and at the end of setFilteredListNew,
     * so a filter result built from an older list can be detected by reference comparison.
     */
    private final Object lock = new Object();

    public LobbyListAdvancedFragment() {
        // Required empty public constructor
    }

    /**
     * Packs the round filters, variant, balance and filter model into arguments: param1 to param3
     * become round0 to round2 and param4 becomes the variant. The model goes in with
     * putSerializable, so LobbyFilterModel has to implement Serializable.
     */
    public static LobbyListAdvancedFragment newInstance(String param1, String param2, String param3, String param4, String userBalance, LobbyFilterModel lobbyFilterModel) {
        LobbyListAdvancedFragment fragment = new LobbyListAdvancedFragment();
        Bundle args = new Bundle();
        args.putString(ROUND0_KEY, param1);
        args.putString(ROUND1_KEY, param2);
        args.putString(ROUND2_KEY, param3);
        args.putString(VARIANT, param4);
        args.putString(USER_BALANCE, userBalance);
        args.putSerializable(FILTER_MODEL, lobbyFilterModel);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Arguments are optional; without them the rounds and variant stay null and the default
        // LobbyFilterModel is kept.
        if (getArguments() != null) {
            round0 = getArguments().getString(ROUND0_KEY);
            round1 = getArguments().getString(ROUND1_KEY);
            round2 = getArguments().getString(ROUND2_KEY);
            variant = getArguments().getString(VARIANT);
            strUserBalance = getArguments().getString(USER_BALANCE);
            // getSerializable returns null when the key is absent, which replaces the default
            // model with null.
            lobbyFilterModel = (LobbyFilterModel) getArguments().getSerializable(FILTER_MODEL);
        }

    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // The layout was already inflated in onCreateView; bind only wraps that view.
        binding = FragmentLobbyListAdvancedBinding.bind(view);

        // Both adapters are built over the same current tables list, but only one is attached;
        // updateAdapters and onMessageEvent pick the adapter with the same
        // RummyUtils.lobbyDesignType test.
        lobbyAdapter = new LobbyRecyclerAdapterAdvanced(requireContext(), tables, strUserBalance, getLobbyNewFragment());
        lobbyAdapterLatest = new LobbyRecyclerAdapterTwoAdvanced(requireContext(), tables, getLobbyNewFragment());

        binding.lobbylist.setLayoutManager(new LinearLayoutManager(requireContext()));

        if (RummyUtils.lobbyDesignType.equalsIgnoreCase("type2")) {
            binding.lobbylist.setAdapter(lobbyAdapterLatest);
        } else {
            binding.lobbylist.setAdapter(lobbyAdapter);
        }

        binding.lobbylist.setNestedScrollingEnabled(false);

        // Called while tables is still the empty initial list, so the shimmer placeholders show
        // until the first filter pass ends.
        showShimmerEffect();


        // Selecting the remembered tab sends a FILTER event through performClearAllAction, which
        // calls getTables on the parent, so the parent fragment has to be present at this point.
        setFilterforNew();

        // Uses tables the parent already holds, so the list can fill without waiting for an event;
        // an empty list starts no filter pass and the shimmer keeps running.
        if (getLobbyNewFragment() != null) {
            List<Table> tables = getLobbyNewFragment().getTables();
            if (tables != null) {
                this.tables = tables;
                if (!this.tables.isEmpty()) {
                    filterTables();
                }
            }
        }

        // One control toggles between the two tabs: for PR and POOLS it flips between the 2-seat
        // and 6-seat filters, for any other variant between best of 2 and best of 3. For example,
        // with filterforPointsandPools at its default "6", a tap selects the 2-seat tab.
        binding.filtertab.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // clearAll runs before the select method, which then writes its own fields only
                // when the matching field of the model is non-null.
                lobbyFilterModel.clearAll();
                if (variant.equals("PR") || variant.equals("POOLS")) {
                    if (filterforPointsandPools.equalsIgnoreCase("2")) {
                        selectSecondFilterforPointsPools();
                    } else {
                        selectFisrtFilterforPointsPools();
                    }
                } else {
                    if (filterforDeals.equals("best_of_2")) {
                        selectSecondFilterforDeals();
                    } else {
                        selectFirstFilterforDeals();
                    }
                }
            }
        });
    }

    /**
     * Marks tab1 as best of 2, clears the seat fields and str_3_deals and sets str_2_deals to "2",
     * then broadcasts the model. The fields are written only when str_2_deals is non-null; a null
     * model is replaced by a new one with only str_2_deals set.
     */
    private void selectFirstFilterforDeals() {
        filterforDeals = "best_of_2";
        unselectfilterTabs();
        selectfilterTab(binding.tvTab1);
        if (lobbyFilterModel != null) {
            if (lobbyFilterModel.str_2_deals != null) {
                lobbyFilterModel.str_2_players = "";
                lobbyFilterModel.str_6_players = "";
                lobbyFilterModel.str_2_deals = "2";
                lobbyFilterModel.str_3_deals = "";
            }

        } else {
            lobbyFilterModel = new LobbyFilterModel();
            lobbyFilterModel.str_2_deals = "2";
        }

        // Broadcasts the updated model together with the parent's full table list.
        performClearAllAction();
    }

    /**
     * Mirror of selectFirstFilterforDeals for tab2: sets str_3_deals to "3" and clears the others
     * only when str_3_deals is non-null; a null model becomes a new one with only str_3_deals set.
     */
    private void selectSecondFilterforDeals() {
        filterforDeals = "best_of_3";
        unselectfilterTabs();
        selectfilterTab(binding.tvTab2);
        if (lobbyFilterModel != null) {
            if (lobbyFilterModel.str_3_deals != null) {
                lobbyFilterModel.str_3_deals = "3";
                lobbyFilterModel.str_2_deals = "";
                lobbyFilterModel.str_2_players = "";
                lobbyFilterModel.str_6_players = "";
            }
        } else {
            lobbyFilterModel = new LobbyFilterModel();
            lobbyFilterModel.str_3_deals = "3";
        }

        performClearAllAction();


    }

    /**
     * Current seat tab for PR and POOLS: "2" selects tab1 and any other value tab2, so the default
     * "6" makes tab2 the initial choice.
     */
    String filterforPointsandPools = "6";

    /**
     * Labels the two tabs for the variant and reapplies the remembered tab, which also broadcasts
     * a FILTER event. Only the exact codes "PR", "POOLS" and "DEALS" are handled; any other
     * variant leaves the tabs unlabelled and sends nothing.
     */
    private void setFilterforNew() {
        if (variant.equals("PR") || variant.equals("POOLS")) {
            binding.tvTab1.setText("2");
            binding.tvTab2.setText("6");

            if (filterforPointsandPools.equalsIgnoreCase("2")) {
                selectFisrtFilterforPointsPools();

            } else {

                selectSecondFilterforPointsPools();
            }
        } else if (variant.equals("DEALS")) {
            binding.tvTab1.setText("Best of 2");
            binding.tvTab2.setText("Best of 3");
            if (filterforDeals.equalsIgnoreCase("best_of_2")) {
                selectFirstFilterforDeals();
            } else {
                selectSecondFilterforDeals();
            }

        }

    }

    /**
     * Marks tab2 and, when str_6_players is non-null, sets it to "6" and clears str_2_players; a
     * null model becomes a new one with only str_6_players set.
     */
    private void selectSecondFilterforPointsPools() {
        filterforPointsandPools = "6";
        unselectfilterTabs();
        selectfilterTab(binding.tvTab2);
        if (lobbyFilterModel != null) {
            if (lobbyFilterModel.str_6_players != null) {
                lobbyFilterModel.str_6_players = "6";
                lobbyFilterModel.str_2_players = "";
            }
        } else {
            lobbyFilterModel = new LobbyFilterModel();
            lobbyFilterModel.str_6_players = "6";
        }


        performClearAllAction();
    }

    /**
     * Marks tab1 and, when str_2_players is non-null, sets it to "2" and clears str_6_players; a
     * null model becomes a new one with only str_2_players set.
     */
    private void selectFisrtFilterforPointsPools() {
        filterforPointsandPools = "2";
        unselectfilterTabs();
        selectfilterTab(binding.tvTab1);
        if (lobbyFilterModel != null) {
            if (lobbyFilterModel.str_2_players != null) {
                lobbyFilterModel.str_6_players = "";
                lobbyFilterModel.str_2_players = "2";
            }
        } else {
            lobbyFilterModel = new LobbyFilterModel();
            lobbyFilterModel.str_2_players = "2";
        }


        performClearAllAction();
    }

    /**
     * Current deals tab: "best_of_2" selects tab1 and anything else tab2, so the default makes
     * best of 3 the initial choice.
     */
    String filterforDeals = "best_of_3";

    /**
     * Wraps the parent's current full table list and lobbyFilterModel in a FILTER LobbyEvents and
     * passes it to RummyUtils.sendEvent. The parent must be attached, because a null from
     * getLobbyNewFragment would throw here.
     */
    public void performClearAllAction() {


        LobbyEvents events = new LobbyEvents("FILTER", getLobbyNewFragment().getTables());
        events.setFilterModel(lobbyFilterModel);
        RummyUtils.sendEvent(events);
    }


    /**
     * Only sets the selected background; callers clear both tabs first with unselectfilterTabs so
     * exactly one tab looks selected.
     */
    private void selectfilterTab(TextView tab) {
        tab.setBackground(ContextCompat.getDrawable(requireContext(), R.drawable.rummy_filter_selected_new_bg));
    }

    private void unselectfilterTabs() {
        binding.tvTab1.setBackground(ContextCompat.getDrawable(requireContext(), R.drawable.rummy_filter_new_bg));
        binding.tvTab2.setBackground(ContextCompat.getDrawable(requireContext(), R.drawable.rummy_filter_new_bg));
    }


    @Override
    public void onResume() {
        super.onResume();

    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflated without attaching to the container; onViewCreated binds the view afterwards.
        return inflater.inflate(R.layout.fragment_lobby_list_advanced, container, false);

    }

    /**
     * Entry point for each fresh full table list: the reference swap happens under lock so a
     * filter pass already running can tell it was superseded, then a new pass starts.
     */
    public void setTables(List<Table> tables) {
        synchronized (lock) {
            this.tables = tables;
        }
        filterTables();
    }

    /**
     * An AsyncTask instance can execute only once, so every call creates a new task. The previous
     * one is cancelled first; its doInBackground may still run to the end, but a cancelled
     * AsyncTask gets onCancelled instead of onPostExecute, so it never calls updateAdapters.
     */
    private void filterTables() {
        try {
            if (filterTablesAsyncTask != null && !filterTablesAsyncTask.isCancelled()) {
                filterTablesAsyncTask.cancel(true);
            }
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            // The finally block starts the new task even when cancelling the old one threw.
            filterTablesAsyncTask = new FilterTablesAsyncTask();
            filterTablesAsyncTask.execute();
        }
    }

    /**
     * Runs on the filter task's background thread. It snapshots tables, keeps the tables that pass
     * the seat, round, entry-fee and pay-type checks, sorts them into practice, joinable gold,
     * unjoinable gold and regular buckets, joins the buckets in display order, and stores the
     * result unless a newer list arrived.
     */
    private void setFilteredListNew() {
        List<Table> mSortedLobbyList = new ArrayList<>();
        List<Table> mSortedLobbyPracticeList = new ArrayList<>();
        List<Table> mLobbyGoldList = new ArrayList<>();
        List<Table> mLobbyNotGoldList = new ArrayList<>();
        myJoinedList = new ArrayList<>();
        // Local snapshot: the loop, the joined-table scan and the final reference check all use
        // this list even if setTables swaps the field meanwhile.
        List<Table> tables = this.tables;
        // Pay type string that each table's cost is compared with when free games are not enabled.
        String GAME_PAY_TYPE = RummyUtils.getGamepayType(RummyUtils.game_amount_pay_type);

        try {
            if (tables != null) {

                // The round filters start from the arguments and are overridden by the active
                // deals tab below.
                String strFilter0 = round0, strFilter1 = round1, strFilter2 = round2;

                // Example with the best of 2 tab: strFilter1 becomes str_2_deals (such as "2") and
                // strFilter2 becomes "", so isFoundTableWithVariant keeps only best-of-2 tables.
                if (variant.equalsIgnoreCase("Deals")) {
                    if (filterforDeals != null && filterforDeals.equals("best_of_2")) {
                        strFilter1 = lobbyFilterModel.str_2_deals;
                        strFilter2 = "";
                    } else if (filterforDeals != null && filterforDeals.equals("best_of_3")) {
                        strFilter1 = "";
                        strFilter2 = lobbyFilterModel.str_3_deals;
                    }
                } else {
                    if (variant.contains("Pool")) {
                        if (filterforPointsandPools != null && filterforPointsandPools.equals("2")) {
                            strFilter1 = lobbyFilterModel.str_2_players;
                            strFilter2 = "";
                        } else if (filterforPointsandPools != null && filterforPointsandPools.equals("best_of_3")) {
                            strFilter1 = "";
                            strFilter2 = lobbyFilterModel.str_6_players;
                        }
                    }
                }
                // If all three filters are empty after the tab step, the argument rounds are
                // restored; when those are empty too, isFoundTableWithVariant accepts every round
                // size.
                if (strFilter0.isEmpty() && strFilter1.isEmpty() && strFilter2.isEmpty()) {
                    strFilter0 = round0;
                    strFilter1 = round1;
                    strFilter2 = round2;
                }

                // Makes sure the checks below can read the model's fields.
                if (lobbyFilterModel == null) {
                    lobbyFilterModel = new LobbyFilterModel();
                }
                // The static per-bet lists in RummyUtils are rebuilt from scratch on every pass;
                // sortListBasedonGameAndPlayers fills them from every non-null table before any
                // filter runs, so the tabs do not narrow them.
                clearAllList();
                for (int i = 0; i < tables.size(); i++) {
                    Table currentTable = tables.get(i);
                    if (currentTable != null) {
                        sortListBasedonGameAndPlayers(currentTable);

                        // Tables without a table type never reach the visible list.
                        if (currentTable.getTable_type() != null) {
                            // A table is kept only if it passes all three checks: seat count
                            // against the seat fields, table type against the round filters, and
                            // entry fee against the fee flags.
                            if ((isFoundTableWithPlayer(variant.toUpperCase(), currentTable.getMaxplayer(), lobbyFilterModel.str_6_players, lobbyFilterModel.str_2_players, currentTable.isTwoplayer(), currentTable.isSixplayer())) && (isFoundTableWithVariant(currentTable.getTable_type().toUpperCase(), variant.toUpperCase(), strFilter0, strFilter1, strFilter2)) && (isFoundTableWithEntryFee(currentTable.getBet(), variant.toUpperCase(), currentTable.getTable_cost()))) {

                                // The pay-type check comes last; with free games enabled both
                                // practice and cash tables pass it.
                                if (isTableExistAccordingToGamePayType(currentTable, RummyUtils.isFreeGamesEnabled, GAME_PAY_TYPE)) {
                                    // Type2 shows one row per bet and table type: a later table
                                    // with the same bet and type is folded into the row already in
                                    // its bucket by setting that row's two- or six-seat flag, fee,
                                    // bonus and rake message. For example, 51_POOL tables at bet
                                    // "10" for 2 and 6 seats become one row with both flags set.
                                    if (RummyUtils.lobbyDesignType.equalsIgnoreCase("type2")) {
                                        // Practice tables are folded with a service fee of "0"
                                        // instead of the table's own fee.
                                        if (currentTable.getTable_cost().equalsIgnoreCase("FUNCHIPS_FUNCHIPS")) {
                                            Table table = isTableExist(mSortedLobbyPracticeList, currentTable);
                                            if (table != null) {
                                                if (currentTable.getMaxplayer().equalsIgnoreCase("2")) {
                                                    table.setTwoPlayerServiceFee("0");
                                                    table.setTwoplayer(true);
                                                    table.setTwoPlayerBonusPercentage(currentTable.getBonus_percentage());
                                                    table.setRakeMessage(currentTable.getRakeMessage());
                                                } else if (currentTable.getMaxplayer().equalsIgnoreCase("6")) {
                                                    table.setSixPlayerServiceFee("0");
                                                    table.setSixplayer(true);
                                                    table.setSixPlayerBonusPercentage(currentTable.getBonus_percentage());
                                                    table.setRakeMessage(currentTable.getRakeMessage());
                                                }
                                            } else {
                                                if (currentTable.getMaxplayer().equalsIgnoreCase("2")) {
                                                    // The Table objects held by the incoming list are
                                                    // changed in place, so flags set here stay on those
                                                    // objects for any later pass over the same objects.
                                                    currentTable.setTwoPlayerServiceFee("0");
                                                    currentTable.setTwoplayer(true);
                                                    currentTable.setTwoPlayerBonusPercentage(currentTable.getBonus_percentage());
                                                    currentTable.setRakeMessage(currentTable.getRakeMessage());
                                                } else if (currentTable.getMaxplayer().equalsIgnoreCase("6")) {
                                                    currentTable.setSixPlayerServiceFee("0");
                                                    currentTable.setSixplayer(true);
                                                    currentTable.setSixPlayerBonusPercentage(currentTable.getBonus_percentage());
                                                    currentTable.setRakeMessage(currentTable.getRakeMessage());
                                                }
                                                // Free Games
                                                mSortedLobbyPracticeList.add(currentTable);
                                            }
                                        } else if (currentTable.getGame_setting_type().equalsIgnoreCase("GOLD")) {
                                            if (currentTable.checkIfGoldGameCanBeJoined()) {
                                                Table table = isTableExist(mLobbyGoldList, currentTable);
                                                if (table != null) {
                                                    if (currentTable.getMaxplayer().equalsIgnoreCase("2")) {
                                                        table.setTwoPlayerServiceFee(currentTable.getServiceFee());
                                                        table.setTwoplayer(true);
                                                        table.setTwoPlayerBonusPercentage(currentTable.getBonus_percentage());
                                                        table.setRakeMessage(currentTable.getRakeMessage());
                                                    } else if (currentTable.getMaxplayer().equalsIgnoreCase("6")) {
                                                        table.setSixPlayerServiceFee(currentTable.getServiceFee());
                                                        table.setSixplayer(true);
                                                        table.setSixPlayerBonusPercentage(currentTable.getBonus_percentage());
                                                        table.setRakeMessage(currentTable.getRakeMessage());
                                                    }
                                                } else {
                                                    if (currentTable.getMaxplayer().equalsIgnoreCase("2")) {
                                                        currentTable.setTwoPlayerServiceFee(currentTable.getServiceFee());
                                                        currentTable.setTwoplayer(true);
                                                        currentTable.setTwoPlayerBonusPercentage(currentTable.getBonus_percentage());
                                                        currentTable.setRakeMessage(currentTable.getRakeMessage());
                                                    } else if (currentTable.getMaxplayer().equalsIgnoreCase("6")) {
                                                        currentTable.setSixPlayerServiceFee(currentTable.getServiceFee());
                                                        currentTable.setSixplayer(true);
                                                        currentTable.setSixPlayerBonusPercentage(currentTable.getBonus_percentage());
                                                        currentTable.setRakeMessage(currentTable.getRakeMessage());
                                                    }
                                                    //Gold Games
                                                    mLobbyGoldList.add(currentTable);
                                                }
                                            } else {
                                                Table table = isTableExist(mLobbyNotGoldList, currentTable);
                                                if (table != null) {
                                                    if (currentTable.getMaxplayer().equalsIgnoreCase("2")) {
                                                        table.setTwoPlayerServiceFee(currentTable.getServiceFee());
                                                        table.setTwoplayer(true);
                                                        table.setTwoPlayerBonusPercentage(currentTable.getBonus_percentage());
                                                        table.setRakeMessage(currentTable.getRakeMessage());
                                                    } else if (currentTable.getMaxplayer().equalsIgnoreCase("6")) {
                                                        table.setSixPlayerServiceFee(currentTable.getServiceFee());
                                                        table.setSixplayer(true);
                                                        table.setSixPlayerBonusPercentage(currentTable.getBonus_percentage());
                                                        table.setRakeMessage(currentTable.getRakeMessage());
                                                    }
                                                } else {
                                                    if (currentTable.getMaxplayer().equalsIgnoreCase("2")) {
                                                        currentTable.setTwoPlayerServiceFee(currentTable.getServiceFee());
                                                        currentTable.setTwoplayer(true);
                                                        currentTable.setTwoPlayerBonusPercentage(currentTable.getBonus_percentage());
                                                        currentTable.setRakeMessage(currentTable.getRakeMessage());
                                                    } else if (currentTable.getMaxplayer().equalsIgnoreCase("6")) {
                                                        currentTable.setSixPlayerServiceFee(currentTable.getServiceFee());
                                                        currentTable.setSixplayer(true);
                                                        currentTable.setSixPlayerBonusPercentage(currentTable.getBonus_percentage());
                                                        currentTable.setRakeMessage(currentTable.getRakeMessage());
                                                    }
                                                    // Gold games that can't be joined
                                                    mLobbyNotGoldList.add(currentTable);
                                                }
                                            }
                                        } else {
                                            // Every other matching table forms the regular bucket,
                                            // folded by bet and type in the same way.
                                            Table table = isTableExist(mSortedLobbyList, currentTable);
                                            if (table != null) {
                                                if (currentTable.getMaxplayer().equalsIgnoreCase("2")) {
                                                    table.setTwoPlayerServiceFee(currentTable.getServiceFee());
                                                    table.setTwoplayer(true);
                                                    table.setTwoPlayerBonusPercentage(currentTable.getBonus_percentage());
                                                    table.setRakeMessage(currentTable.getRakeMessage());
                                                } else if (currentTable.getMaxplayer().equalsIgnoreCase("6")) {
                                                    table.setSixPlayerServiceFee(currentTable.getServiceFee());
                                                    table.setSixplayer(true);
                                                    table.setSixPlayerBonusPercentage(currentTable.getBonus_percentage());
                                                    table.setRakeMessage(currentTable.getRakeMessage());
                                                }
                                            } else {
                                                if (currentTable.getMaxplayer().equalsIgnoreCase("2")) {
                                                    currentTable.setTwoPlayerServiceFee(currentTable.getServiceFee());
                                                    currentTable.setTwoplayer(true);
                                                    currentTable.setTwoPlayerBonusPercentage(currentTable.getBonus_percentage());
                                                    currentTable.setRakeMessage(currentTable.getRakeMessage());
                                                } else if (currentTable.getMaxplayer().equalsIgnoreCase("6")) {
                                                    currentTable.setSixPlayerServiceFee(currentTable.getServiceFee());
                                                    currentTable.setSixplayer(true);
                                                    currentTable.setSixPlayerBonusPercentage(currentTable.getBonus_percentage());
                                                    currentTable.setRakeMessage(currentTable.getRakeMessage());
                                                }
                                                mSortedLobbyList.add(currentTable);
                                            }
                                        }

                                    } else {
                                        // Type1 does no folding: each matching table is its own
                                        // row, and the gold buckets stay empty.
                                        if (currentTable.getTable_cost().equalsIgnoreCase("FUNCHIPS_FUNCHIPS")) {
                                            mSortedLobbyPracticeList.add(currentTable);
                                        } else {
                                            mSortedLobbyList.add(currentTable);
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }

        } catch (ArrayIndexOutOfBoundsException e) {
        }

        // Collects tables for joined games: the part of a table id after its last underscore is
        // compared, ignoring case, with each joined entry's game setting id. For example, id
        // "x_17" gives "17". It scans the full snapshot rather than the filtered buckets and stops
        // at the first match for each joined entry.
        for (JoinedTable table : RummyApplication.getInstance().getJoinedTableIds()) {
            for (int j = 0; j < tables.size(); ++j) {
                Table mainTable = tables.get(j);
                String tableId = mainTable.getId();
                if (tableId != null) {
                    String[] arrayStringTableID = tableId.split("_");
                    String settingId = "";
                    if (arrayStringTableID.length > 0) {
                        settingId = arrayStringTableID[arrayStringTableID.length - 1];
                    }
                    if (table != null) {
                        if (settingId.equalsIgnoreCase(table.getGameSettingId())) {
                            myJoinedList.add(mainTable);
                            break;
                        }
                    }
                }
            }
        }

        // Practice rows are chosen by the design-specific picker and merged only when
        // RummyUtils.SHOW_PRACTICE_GAMES is set: position 1 puts them before the regular rows,
        // position 2 after them, and any other value leaves them out.
        if (RummyUtils.lobbyDesignType.equalsIgnoreCase("type2")) {
            if (RummyUtils.SHOW_PRACTICE_GAMES) {
                List<Table> mTempLobbyList = getFreeTableWithVariantForLobbyType2(mSortedLobbyPracticeList, variant);

                if (RummyUtils.FREE_GAMES_POSITION_IN_LIST == 1) {
                    // Walking backwards while inserting at index 0 keeps the picker's order.
                    // Example: [P1, P2] is inserted as P2 and then P1, giving [P1, P2, ...].
                    for (int i = mTempLobbyList.size() - 1; i >= 0; i--) {
                        mSortedLobbyList.add(0, mTempLobbyList.get(i));
                    }
                } else if (RummyUtils.FREE_GAMES_POSITION_IN_LIST == 2) {
                    for (int i = 0; i < mTempLobbyList.size(); i++) {
                        mSortedLobbyList.add(mTempLobbyList.get(i));
                    }
                }
            }
        } else {
            // Same placement rules as type2, with rows from the type1 picker.
            if (RummyUtils.SHOW_PRACTICE_GAMES) {
                List<Table> mTempLobbyList = getFreeTableWithVariantForLobbyType1(mSortedLobbyPracticeList, variant);

                if (RummyUtils.FREE_GAMES_POSITION_IN_LIST == 1) {
                    for (int i = mTempLobbyList.size() - 1; i >= 0; i--) {
                        mSortedLobbyList.add(0, mTempLobbyList.get(i));
                    }
                } else if (RummyUtils.FREE_GAMES_POSITION_IN_LIST == 2) {
                    for (int i = 0; i < mTempLobbyList.size(); i++) {
                        mSortedLobbyList.add(mTempLobbyList.get(i));
                    }
                }
            }

        }

        // Joinable gold games go first
        if (mLobbyGoldList.size() > 0) {
            // Inserted after the practice rows, so joinable gold rows end up ahead of everything.
            // Final order: joinable gold, practice at position 1, regular, practice at position 2,
            // then unjoinable gold.
            for (int i = mLobbyGoldList.size() - 1; i >= 0; i--) {
                mSortedLobbyList.add(0, mLobbyGoldList.get(i));
            }
        }

        // Gold games that can't be joined go last
        if (mLobbyNotGoldList.size() > 0) {
            for (int i = 0; i < mLobbyNotGoldList.size(); i++) {
                mSortedLobbyList.add(mLobbyNotGoldList.get(i));
            }
        }

        // This replaces tables with the filtered list, unless setTables brought a newer list
        // meanwhile. The next setTables call supplies the full list again.
        synchronized (lock) {
            // This is a reference comparison, not equals: any setTables call since the snapshot,
            // even one with an equal list, discards this result.
            if (this.tables == tables) {
                setSortedList(mSortedLobbyList);
            }
        }
    }

    /**
     * Empties the RummyUtils static lists, which live outside this fragment; called once per pass
     * before sortListBasedonGameAndPlayers refills them.
     */
    private void clearAllList() {
        RummyUtils.points2PlayersList.clear();
        RummyUtils.points6PlayersList.clear();
        // For Pools
        RummyUtils.pools2Players51List.clear();
        RummyUtils.pools2Players101List.clear();
        RummyUtils.pools2Players201List.clear();
        RummyUtils.pools6Players51List.clear();
        RummyUtils.pools6Players101List.clear();
        RummyUtils.pools6Players201List.clear();

        // For Deals
        RummyUtils.dealsBestOf2List.clear();
        RummyUtils.dealsBestOf3List.clear();
    }

    /**
     * Adds a cash table to the RummyUtils static list for its variant, seat count and pool size or
     * deal count, one entry per bet. Tables are skipped when the variant type is null, the bet is
     * missing, the cost is not CASH_CASH, or checkIfGoldGameCanBeJoined returns false.
     */
    private void sortListBasedonGameAndPlayers(Table currentTable) {
        String variant = RummyUtils.getVariantType(currentTable.getTable_type());
        if (variant == null) {
            return;
        }
        if (currentTable.getBet() == null) {
            return;
        }
        if (currentTable.getTable_cost().equalsIgnoreCase("CASH_CASH")) {
            if (!currentTable.checkIfGoldGameCanBeJoined()) {
                return;
            }
            // Points are detected by lower-case "pr" or "points" in the variant type; any seat
            // count other than "2" goes to the 6-player list.
            if (variant.toLowerCase().contains("pr") || variant.toLowerCase().contains("points")) {
                if (currentTable.getMaxplayer().equalsIgnoreCase("2")) {
                    // A table is added when RummyUtils.containsBet reports its bet absent from the
                    // list, or when the list is still empty, so the first table for a list always
                    // goes in.
                    if (!RummyUtils.containsBet(RummyUtils.points2PlayersList, currentTable.getBet(), currentTable)) {
                        RummyUtils.points2PlayersList.add(currentTable);
                    } else if (RummyUtils.points2PlayersList.size() == 0) {
                        RummyUtils.points2PlayersList.add(currentTable);
                    }
                } else {
                    if (!RummyUtils.containsBet(RummyUtils.points6PlayersList, currentTable.getBet(), currentTable)) {
                        RummyUtils.points6PlayersList.add(currentTable);
                    } else if (RummyUtils.points6PlayersList.size() == 0) {
                        RummyUtils.points6PlayersList.add(currentTable);
                    }
                }
            } else if (variant.contains("Pools")) {
                // Pools match "Pools" with this exact case; the pool size comes from the table
                // type, checking "51" first and then "101", and anything else is filed as 201.
                if (currentTable.getTable_type().contains("51")) {
                    if (currentTable.getMaxplayer().equalsIgnoreCase("2")) {
                        if (!RummyUtils.containsBet(RummyUtils.pools2Players51List, currentTable.getBet(), currentTable)) {
                            RummyUtils.pools2Players51List.add(currentTable);
                        } else if (RummyUtils.pools2Players51List.size() == 0) {
                            RummyUtils.pools2Players51List.add(currentTable);
                        }
                    } else {
                        if (!RummyUtils.containsBet(RummyUtils.pools6Players51List, currentTable.getBet(), currentTable)) {
                            RummyUtils.pools6Players51List.add(currentTable);
                        } else if (RummyUtils.pools6Players51List.size() == 0) {
                            RummyUtils.pools6Players51List.add(currentTable);
                        }
                    }
                } else if (currentTable.getTable_type().contains("101")) {
                    if (currentTable.getMaxplayer().equalsIgnoreCase("2")) {
                        if (!RummyUtils.containsBet(RummyUtils.pools2Players101List, currentTable.getBet(), currentTable)) {
                            RummyUtils.pools2Players101List.add(currentTable);
                        } else if (RummyUtils.pools2Players101List.size() == 0) {
                            RummyUtils.pools2Players101List.add(currentTable);
                        }
                    } else {
                        if (!RummyUtils.containsBet(RummyUtils.pools6Players101List, currentTable.getBet(), currentTable)) {
                            RummyUtils.pools6Players101List.add(currentTable);
                        } else if (RummyUtils.pools6Players101List.size() == 0) {
                            RummyUtils.pools6Players101List.add(currentTable);
                        }
                    }
                } else {
                    if (currentTable.getMaxplayer().equalsIgnoreCase("2")) {
                        if (!RummyUtils.containsBet(RummyUtils.pools2Players201List, currentTable.getBet(), currentTable)) {
                            RummyUtils.pools2Players201List.add(currentTable);
                        } else if (RummyUtils.pools2Players201List.size() == 0) {
                            RummyUtils.pools2Players201List.add(currentTable);
                        }
                    } else {
                        if (!RummyUtils.containsBet(RummyUtils.pools6Players201List, currentTable.getBet(), currentTable)) {
                            RummyUtils.pools6Players201List.add(currentTable);
                        } else if (RummyUtils.pools6Players201List.size() == 0) {
                            RummyUtils.pools6Players201List.add(currentTable);
                        }
                    }
                }
            }

            // Deals are tested with a separate if, not else-if, so the test runs for every cash
            // table; "BEST_OF_2" types go to the best-of-2 list and any other deals type to
            // best-of-3, with no seat split.
            if (variant.contains("Deals")) {
                if (currentTable.getTable_type().contains("BEST_OF_2")) {
                    if (!RummyUtils.containsBet(RummyUtils.dealsBestOf2List, currentTable.getBet(), currentTable)) {
                        RummyUtils.dealsBestOf2List.add(currentTable);
                    } else if (RummyUtils.dealsBestOf2List.size() == 0) {
                        RummyUtils.dealsBestOf2List.add(currentTable);
                    }
                } else {
                    if (!RummyUtils.containsBet(RummyUtils.dealsBestOf3List, currentTable.getBet(), currentTable)) {
                        RummyUtils.dealsBestOf3List.add(currentTable);
                    } else if (RummyUtils.dealsBestOf3List.size() == 0) {
                        RummyUtils.dealsBestOf3List.add(currentTable);
                    }
                }
            }
        }


    }

    /**
     * Runs on the main thread from onPostExecute, with tables now holding the filtered list. It
     * pushes the list to the attached adapter, updates the total-players label and the label and
     * empty-state visibility, and finally hides the shimmer.
     */
    private void updateAdapters() {
        if (tables != null) {
            if (RummyUtils.lobbyDesignType.equalsIgnoreCase("type2")) {
                // With RummyUtils.IS_LOBBY_UPDATE_WITH_FILTERMODEL set, the type2 adapter also
                // receives the current filter model.
                if (!RummyUtils.IS_LOBBY_UPDATE_WITH_FILTERMODEL) {
                    lobbyAdapterLatest.updateList(tables);
                } else {
                    lobbyAdapterLatest.updateList(tables, lobbyFilterModel);
                }
            } else {
                lobbyAdapter.updateList(tables, strUserBalance);
            }
            // Sums total_player over the filtered rows, so each value must parse with
            // Integer.parseInt; an exception here is caught in onPostExecute and skips the rest of
            // this method, hideShimmerEffect included. Example: totals "3" and "5" give a sum of
            // 8, shown as formatRupeeEntry("8") followed by " Players Online".
            if (RummyUtils.IS_TOTAL_PLAYERS_COUNT_ENABLED) {
                int sum = 0;
                for (Table table : tables) {
                    sum += Integer.parseInt(table.getTotal_player());
                }
                TLog.i("setSortedList: ", sum + "");
                if (sum > 0) {
                    binding.llLabelTotalPlayers.setVisibility(View.VISIBLE);
                    binding.tvTotalPlayers.setText(RummyUtils.formatRupeeEntry(String.valueOf(sum)) + " Players Online");
                } else {
                    binding.llLabelTotalPlayers.setVisibility(View.GONE);
                }
            }

            // This visibility is overwritten a few lines below by the favourites and joined check,
            // which decides the final state.
            if (tables.size() == 0) {
                hideView(binding.llOtherGamesLebel);
            } else {
                showView(binding.llOtherGamesLebel);
            }
        }

        // When favourites exist a new adapter is created and bound on every call; both favourites
        // views are set GONE in either branch.
        if (favList.size() > 0) {
            binding.favListView.setVisibility(View.GONE);
            binding.llMyFavoriteLable.setVisibility(View.GONE);
            favTableLobbyAdapter = new FavTableLobbyAdapterAdvanced(requireContext(), favList, getLobbyNewFragment());
            binding.favListView.setAdapter(favTableLobbyAdapter);

            if (favTableLobbyAdapter != null) {
                favTableLobbyAdapter.notifyDataSetChanged();
            }
        } else {
            binding.favListView.setVisibility(View.GONE);
            binding.llMyFavoriteLable.setVisibility(View.GONE);
        }

        // The joined section is always hidden; myJoinedList only feeds the visibility checks
        // below.
        binding.llMyJoinedLable.setVisibility(View.GONE);
        binding.myJoinedListView.setVisibility(View.GONE);

        if (favList.size() > 0 || myJoinedList.size() > 0) {
            showView(binding.llOtherGamesLebel);
        } else {
            hideView(binding.llOtherGamesLebel);
        }
        // The empty-state layout shows only when favourites, joined tables and filtered rows are
        // all empty, and the bottom instruction view is hidden in that case.
        if (favList.size() == 0 && myJoinedList.size() == 0 && tables != null && tables.size() == 0) {
            binding.llNoTableLayout.setVisibility(View.VISIBLE);
            binding.viewBottomInstrucion.getRoot().setVisibility(View.GONE);
        } else {
            binding.llNoTableLayout.setVisibility(View.GONE);
            binding.viewBottomInstrucion.getRoot().setVisibility(View.VISIBLE);
        }

        // Ends the placeholder state that showShimmerEffect started.
        hideShimmerEffect();
    }

    /**
     * The parent has to be a LobbyFragmentNewAdvanced: any other parent type throws
     * ClassCastException, and no parent gives null.
     */
    private LobbyFragmentNewAdvanced getLobbyNewFragment() {
        return ((LobbyFragmentNewAdvanced) getParentFragment());
    }

    /**
     * Seat filter. Deals accept any table whose max player count is not "6". For other variants,
     * both seat fields empty or both set accept everything, only the 2 field set accepts 2-seat
     * tables, and only the 6 field set accepts 6-seat tables; a table flagged both two- and
     * six-seat always passes. Example: six field "6", two field "" and a 2-seat table not flagged
     * both gives false.
     */
    private boolean isFoundTableWithPlayer(String strVariant, String actualValue, String filterSixPlayer, String filterTwoPlayer, boolean isTwoPlayer, boolean isSixPlayer) {
        if (actualValue == null) {
            return false;
        }

        if (strVariant.equalsIgnoreCase("deals")) {
            return !actualValue.equalsIgnoreCase("6");
        }

        // Both seat fields must be non-null here; an empty string is treated as that seat size not
        // being selected.
        if (filterSixPlayer.equalsIgnoreCase("") && filterTwoPlayer.equalsIgnoreCase("")) {
            return true;
        } else if (actualValue.equalsIgnoreCase("2") && filterSixPlayer.equalsIgnoreCase("") && !filterTwoPlayer.equalsIgnoreCase("")) {
            return true;
        } else if (actualValue.equalsIgnoreCase("6") && !filterSixPlayer.equalsIgnoreCase("") && filterTwoPlayer.equalsIgnoreCase("")) {
            return true;
        } else if (!filterSixPlayer.equalsIgnoreCase("") && !filterTwoPlayer.equalsIgnoreCase("")) {
            return true;
        } else if (isTwoPlayer && isSixPlayer) {
            return true;
        } else {
            return false;
        }
    }

    /**
     * Handled on the posting thread, EventBus's default delivery. SHIMMER and GAME_SETTING_UPDATE
     * only touch the views or the adapter, and TOURNAMENTS is ignored; any other event may first
     * update the balance or filter model and then, if it carries a table list, starts a refilter
     * through setTables.
     */
    @Subscribe
    public void onMessageEvent(LobbyEvents event) {

        if (event.getName().equalsIgnoreCase("SHIMMER")) {
            if (event.isShimmer()) {
                showShimmerEffect();
            } else {
                hideShimmerEffect();
            }
        } else if (event.getName().equalsIgnoreCase("GAME_SETTING_UPDATE")) {
            if (RummyUtils.lobbyDesignType.equalsIgnoreCase("type2")) {
                // The game-setting list goes straight to the adapter without filtering, and tables
                // is left unchanged.
                lobbyAdapterLatest.updateListForGameSetting(event.getTableList());
            } else {
                lobbyAdapter.updateListForGameSetting(event.getTableList(), strUserBalance);
            }
        } else if (!event.getName().equalsIgnoreCase("TOURNAMENTS")) {
            if (event.getName().equalsIgnoreCase("BALANCE_UPDATE")) {
                strUserBalance = event.getBalance();
            } else if (event.getName().equalsIgnoreCase("FILTER")) {
                // The new model is also stored as Gson JSON under the key "FilterSelection";
                // requireContext needs the fragment to be attached.
                lobbyFilterModel = event.getFilterModel();
                Gson gson = new Gson();
                String json = gson.toJson(lobbyFilterModel);
                RummyPrefManager.saveString(requireContext(), "FilterSelection", json);
            }
            // Applies to BALANCE_UPDATE, FILTER and any other event name; a FILTER event from
            // performClearAllAction carries the parent's full list, so the tab change is filtered
            // against that list.
            if (event.getTableList() != null) {
                setTables(event.getTableList());
            }
        }

    }

    /**
     * Round filter on the upper-cased table type. Points-like variants need "PR" plus the combined
     * variant string from RummyUtils. Pools need "POOL": all rounds empty or all set accept any
     * size, otherwise a size passes when its round is set. Deals need "BEST": round1 gates types
     * containing "2", round2 those containing "3", and round0 is ignored. Types without the
     * variant's keyword return false.
     */
    private boolean isFoundTableWithVariant(String ActualVariant, String variant, String round0, String round1,
                                            String round2) {

        if (variant.equalsIgnoreCase("PR") || variant.equalsIgnoreCase("strikes") || variant.equalsIgnoreCase("points")) {
            if (ActualVariant.toUpperCase().contains("pr".toUpperCase())) {
                if (ActualVariant.toUpperCase().contains(RummyUtils.getCombineVariantType(variant, ""))) {
                    return true;
                } else {
                    return false;
                }
            }
        } else if (variant.equalsIgnoreCase("pools")) {
            if (ActualVariant.toUpperCase().contains("pool".toUpperCase())) {
                if (round0.equalsIgnoreCase("") && round1.equalsIgnoreCase("") && round2.equalsIgnoreCase("")) {
                    return true;
                } else {
                    if (!round0.equalsIgnoreCase("") && !round1.equalsIgnoreCase("") && !round2.equalsIgnoreCase("")) {
                        return true;
                    } else {
                        // Example: round0 "51" with round1 and round2 empty keeps 51_POOL and
                        // drops 101_POOL and 201_POOL. The checks after the first three accept any
                        // size whose round is set, so round0 "51" with round1 "101" keeps both 51
                        // and 101 tables.
                        if (ActualVariant.contains("51") && !round0.equalsIgnoreCase("") && round1.equalsIgnoreCase("") && round2.equalsIgnoreCase("")) {
                            return true;
                        } else if (ActualVariant.contains("101") && round0.equalsIgnoreCase("") && !round1.equalsIgnoreCase("") && round2.equalsIgnoreCase("")) {
                            return true;
                        } else if (ActualVariant.contains("201") && round0.equalsIgnoreCase("") && round1.equalsIgnoreCase("") && !round2.equalsIgnoreCase("")) {
                            return true;
                        } else if (ActualVariant.contains("51") && !round0.equalsIgnoreCase("")) {
                            return true;
                        } else if (ActualVariant.contains("101") && !round1.equalsIgnoreCase("")) {
                            return true;
                        } else if (ActualVariant.contains("201") && !round2.equalsIgnoreCase("")) {
                            return true;
                        } else {
                            return false;
                        }
                    }
                }
            }
        } else if (variant.equalsIgnoreCase("deals")) {
            if (ActualVariant.toUpperCase().contains("best".toUpperCase())) {
                if (round1.equalsIgnoreCase("") && round2.equalsIgnoreCase("")) {
                    return true;
                } else {
                    if (!round1.equalsIgnoreCase("") && !round2.equalsIgnoreCase("")) {
                        return true;
                    } else {
                        if (ActualVariant.contains("2") && !round1.equalsIgnoreCase("") && round2.equalsIgnoreCase("")) {
                            return true;
                        } else if (ActualVariant.contains("3") && round1.equalsIgnoreCase("") && !round2.equalsIgnoreCase("")) {
                            return true;
                        } else {
                            return false;
                        }
                    }
                }
            }
        }
        return false;
    }

    /**
     * Chooses one of two fee band schemes by RummyUtils.entryFeeFilterEnabled; both read
     * lobbyFilterModel flags and RummyConstants limits.
     */
    private boolean isFoundTableWithEntryFee(String bet, String variant, String tableCost) {
        if (RummyUtils.entryFeeFilterEnabled) {
            return isFoundTableWithEntryFeeRummy(bet, variant, tableCost);
        } else {
            return isFoundTableWithEntryFeeGetMega(bet, variant, tableCost);
        }
    }

    /**
     * Fee filter used when RummyUtils.entryFeeFilterEnabled is false. An empty bet fails;
     * otherwise the bet is parsed before the practice check, so it must be numeric even for
     * practice tables, which then always pass. Points use three flags with the _getmega constants,
     * other variants four flags with the _other constants. All flags set or none set accepts any
     * fee; otherwise the bet must fall in a selected band.
     */
    private boolean isFoundTableWithEntryFeeGetMega(String bet, String variant, String tableCost) {
        if (!bet.equalsIgnoreCase("")) {
            double currentBet = Double.parseDouble(bet);
            if (tableCost.equalsIgnoreCase("FUNCHIPS_FUNCHIPS")) {
                return true;
            } else {
                if (variant.equalsIgnoreCase("PR") || variant.equalsIgnoreCase("strikes") || variant.equalsIgnoreCase("points")) {
                    if (lobbyFilterModel.is_less_than_one && lobbyFilterModel.is_greater_than_one && lobbyFilterModel.is_greater_than_ten) {
                        return true;
                    } else if (!lobbyFilterModel.is_less_than_one && !lobbyFilterModel.is_greater_than_one && !lobbyFilterModel.is_greater_than_ten) {
                        return true;
                    } else {
                        // The lowest band is strictly below its limit, the middle band includes
                        // both ends and the top band is strictly above. Example: with only
                        // is_greater_than_one set, a bet equal to bet_low_max_points_getmega
                        // passes.
                        if (lobbyFilterModel.is_less_than_one && currentBet < RummyConstants.bet_ultra_low_points_getmega) {
                            return true;
                        }
                        if (lobbyFilterModel.is_greater_than_one && currentBet >= RummyConstants.bet_low_min_points_getmega && currentBet <= RummyConstants.bet_low_max_points_getmega) {
                            return true;
                        }
                        if (lobbyFilterModel.is_greater_than_ten && currentBet > RummyConstants.bet_medium_points_getmega) {
                            return true;
                        }
                        return false;
                    }
                } else {
                    if (lobbyFilterModel.is_ultra_low && lobbyFilterModel.is_low && lobbyFilterModel.is_medium && lobbyFilterModel.is_high) {
                        return true;
                    } else if (!lobbyFilterModel.is_ultra_low && !lobbyFilterModel.is_low && !lobbyFilterModel.is_medium && !lobbyFilterModel.is_high) {
                        return true;
                    } else {
                        // Four bands here: ultra low strictly below its limit, low and medium
                        // inclusive ranges, high strictly above its limit.
                        if (lobbyFilterModel.is_ultra_low && currentBet < RummyConstants.bet_ultra_low_other) {
                            return true;
                        }
                        if (lobbyFilterModel.is_low && currentBet >= RummyConstants.bet_low_min_other && currentBet <= RummyConstants.bet_low_max_other) {
                            return true;
                        }
                        if (lobbyFilterModel.is_medium && currentBet >= RummyConstants.bet_medium_min_other && currentBet <= RummyConstants.bet_medium_max_other) {
                            return true;
                        }
                        if (lobbyFilterModel.is_high && currentBet > RummyConstants.bet_high_other) {
                            return true;
                        }
                        return false;
                    }
                }
            }
        } else {
            return false;
        }
    }

    /**
     * Fee filter used when RummyUtils.entryFeeFilterEnabled is true; same rules as the other
     * scheme, but points use the four is_ultra_low to is_high flags with the _points constants. A
     * bet outside every selected band falls through to the final false.
     */
    private boolean isFoundTableWithEntryFeeRummy(String bet, String variant, String tableCost) {
        if (!bet.equalsIgnoreCase("")) {
            double currentBet = Double.parseDouble(bet);
            if (tableCost.equalsIgnoreCase("FUNCHIPS_FUNCHIPS")) {
                return true;
            } else {
                if (variant.equalsIgnoreCase("PR") || variant.equalsIgnoreCase("strikes") || variant.equalsIgnoreCase("points")) {
                    if (lobbyFilterModel.is_ultra_low && lobbyFilterModel.is_low && lobbyFilterModel.is_medium && lobbyFilterModel.is_high) {
                        return true;
                    } else if (!lobbyFilterModel.is_ultra_low && !lobbyFilterModel.is_low && !lobbyFilterModel.is_medium && !lobbyFilterModel.is_high) {
                        return true;
                    } else {
                        // Example: with is_low and is_high set and the others clear, a bet above
                        // bet_high_points passes at the high check and one between the low and
                        // high bands fails.
                        if (lobbyFilterModel.is_ultra_low && currentBet < RummyConstants.bet_ultra_low_points) {
                            return true;
                        }
                        if (lobbyFilterModel.is_low && currentBet >= RummyConstants.bet_low_min_points && currentBet <= RummyConstants.bet_low_max_points) {
                            return true;
                        }
                        if (lobbyFilterModel.is_medium && currentBet >= RummyConstants.bet_medium_min_points && currentBet <= RummyConstants.bet_medium_max_points) {
                            return true;
                        }
                        if (lobbyFilterModel.is_high && currentBet > RummyConstants.bet_high_points) {
                            return true;
                        }
                    }
                } else {
                    if (lobbyFilterModel.is_ultra_low && lobbyFilterModel.is_low && lobbyFilterModel.is_medium && lobbyFilterModel.is_high) {
                        return true;
                    } else if (!lobbyFilterModel.is_ultra_low && !lobbyFilterModel.is_low && !lobbyFilterModel.is_medium && !lobbyFilterModel.is_high) {
                        return true;
                    } else {
                        if (lobbyFilterModel.is_ultra_low && currentBet < RummyConstants.bet_ultra_low_other) {
                            return true;
                        }
                        if (lobbyFilterModel.is_low && currentBet >= RummyConstants.bet_low_min_other && currentBet <= RummyConstants.bet_low_max_other) {
                            return true;
                        }
                        if (lobbyFilterModel.is_medium && currentBet >= RummyConstants.bet_medium_min_other && currentBet <= RummyConstants.bet_medium_max_other) {
                            return true;
                        }
                        if (lobbyFilterModel.is_high && currentBet > RummyConstants.bet_high_other) {
                            return true;
                        }
                    }
                }
            }
        } else {
            return false;
        }
        return false;
    }

    /**
     * Replaces only the reference; the adapters see the new list when updateAdapters passes it on.
     * setFilteredListNew calls this while holding lock.
     */
    public void setSortedList(List<Table> mSortedList) {
        this.tables = mSortedList;
    }

    @Override
    public void onStart() {
        super.onStart();
        // Events are received only between onStart and onStop; the isRegistered checks keep
        // repeated lifecycle calls from registering twice or unregistering a subscriber that is
        // not registered.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
    }

    @Override
    public void onStop() {
        super.onStop();
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
    }

    /**
     * Starts the nine shimmer placeholders and hides the table area only while tables is empty, so
     * a SHIMMER event with rows already present leaves the list visible.
     */
    private void showShimmerEffect() {
        if (tables.isEmpty()) {
            binding.shimmerViewContainer1.startShimmer();
            binding.shimmerViewContainer2.startShimmer();
            binding.shimmerViewContainer3.startShimmer();
            binding.shimmerViewContainer4.startShimmer();
            binding.shimmerViewContainer5.startShimmer();
            binding.shimmerViewContainer6.startShimmer();
            binding.shimmerViewContainer7.startShimmer();
            binding.shimmerViewContainer8.startShimmer();
            binding.shimmerViewContainer9.startShimmer();

            binding.llTables.setVisibility(View.GONE);
            binding.progressLayout.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Acts only while the placeholder is showing. The 100 ms delay runs on a Handler bound to the
     * calling thread's looper, and isAdded skips the view work if the fragment was detached in the
     * meantime.
     */
    private void hideShimmerEffect() {
        if (binding.progressLayout.getVisibility() == View.VISIBLE) {
            new Handler().postDelayed(() -> {
                if (isAdded()) {
                    binding.progressLayout.setVisibility(View.GONE);
                    binding.llTables.setVisibility(View.VISIBLE);

                    binding.shimmerViewContainer1.stopShimmer();
                    binding.shimmerViewContainer2.stopShimmer();
                    binding.shimmerViewContainer3.stopShimmer();
                    binding.shimmerViewContainer4.stopShimmer();
                    binding.shimmerViewContainer5.stopShimmer();
                    binding.shimmerViewContainer6.stopShimmer();
                    binding.shimmerViewContainer7.stopShimmer();
                    binding.shimmerViewContainer8.stopShimmer();
                    binding.shimmerViewContainer9.stopShimmer();
                }
            }, 100);
        }
    }

    /**
     * Practice picker for type2, whose practice rows were folded by bet and type. Points: take the
     * first pr row flagged for both seat sizes; then add the first 2-seat pr row if no 2-seat pr
     * row is present, and likewise for 6 seats. Example: one folded row with both flags yields one
     * row, while separate 2-seat and 6-seat rows yield two.
     */
    private List<Table> getFreeTableWithVariantForLobbyType2(List<Table> mTablesList, String game_type) {
        List<Table> mTableList = new ArrayList<>();
        if (game_type.equalsIgnoreCase("points") || game_type.equalsIgnoreCase("PR")) {
            for (Table table : mTablesList) {
                if (table.isSixplayer() && table.isTwoplayer() && table.getTable_type().toLowerCase().contains("pr")) {
                    mTableList.add(table);
                    break;
                }
            }
            if (!isFreeTableListValid(mTableList, "pr", "2")) {
                for (Table table : mTablesList) {
                    if (table.isTwoplayer() && table.getTable_type().toLowerCase().contains("pr")) {
                        mTableList.add(table);
                        break;
                    }
                }
            }
            if (!isFreeTableListValid(mTableList, "pr", "6")) {
                for (Table table : mTablesList) {
                    if (table.isSixplayer() && table.getTable_type().toLowerCase().contains("pr")) {
                        mTableList.add(table);
                        break;
                    }
                }
            }
        } else if (game_type.equalsIgnoreCase("pools")) {
            // Pools: one row flagged for both seat sizes for each of 51_POOL, 101_POOL and
            // 201_POOL, matched exactly ignoring case; then each missing 2-seat or 6-seat slot per
            // size is filled with the first row carrying that flag.
            for (Table table : mTablesList) {
                if (table.isSixplayer() && table.isTwoplayer() && table.getTable_type().equalsIgnoreCase("51_POOL")) {
                    mTableList.add(table);
                    break;
                }
            }
            for (Table table : mTablesList) {
                if (table.isSixplayer() && table.isTwoplayer() && table.getTable_type().equalsIgnoreCase("101_POOL")) {
                    mTableList.add(table);
                    break;
                }
            }
            for (Table table : mTablesList) {
                if (table.isSixplayer() && table.isTwoplayer() && table.getTable_type().equalsIgnoreCase("201_POOL")) {
                    mTableList.add(table);
                    break;
                }
            }
            // isFreeTableListValid matches a substring of the lower-cased type, so a row flagged
            // for both seat sizes already fills both slots for its size.
            if (!isFreeTableListValid(mTableList, "51", "2")) {
                for (Table table : mTablesList) {
                    if (table.isTwoplayer() && table.getTable_type().equalsIgnoreCase("51_POOL")) {
                        mTableList.add(table);
                        break;
                    }
                }
            }
            if (!isFreeTableListValid(mTableList, "51", "6")) {
                for (Table table : mTablesList) {
                    if (table.isSixplayer() && table.getTable_type().equalsIgnoreCase("51_POOL")) {
                        mTableList.add(table);
                        break;
                    }
                }
            }
            if (!isFreeTableListValid(mTableList, "101", "2")) {
                for (Table table : mTablesList) {
                    if (table.isTwoplayer() && table.getTable_type().equalsIgnoreCase("101_POOL")) {
                        mTableList.add(table);
                        break;
                    }
                }
            }
            if (!isFreeTableListValid(mTableList, "101", "6")) {
                for (Table table : mTablesList) {
                    if (table.isSixplayer() && table.getTable_type().equalsIgnoreCase("101_POOL")) {
                        mTableList.add(table);
                        break;
                    }
                }
            }
            if (!isFreeTableListValid(mTableList, "201", "2")) {
                for (Table table : mTablesList) {
                    if (table.isTwoplayer() && table.getTable_type().equalsIgnoreCase("201_POOL")) {
                        mTableList.add(table);
                        break;
                    }
                }
            }
            if (!isFreeTableListValid(mTableList, "201", "6")) {
                for (Table table : mTablesList) {
                    if (table.isSixplayer() && table.getTable_type().equalsIgnoreCase("201_POOL")) {
                        mTableList.add(table);
                        break;
                    }
                }
            }
        } else if (game_type.equalsIgnoreCase("deals")) {
            // Deals: the first 2-seat BEST_OF_2 row and the first 2-seat BEST_OF_3 row; six-seat
            // deals are never picked.
            for (Table table : mTablesList) {
                if (table.isTwoplayer() && table.getTable_type().equalsIgnoreCase("BEST_OF_2")) {
                    mTableList.add(table);
                    break;
                }
            }
            for (Table table : mTablesList) {
                if (table.isTwoplayer() && table.getTable_type().equalsIgnoreCase("BEST_OF_3")) {
                    mTableList.add(table);
                    break;
                }
            }
        }
        // Variant codes other than points, PR, pools and deals give an empty list.
        return mTableList;
    }

    /**
     * True when the list already holds a row with the requested seat flag whose lower-cased type
     * contains gamevariant; a playervariant other than "2" or "6" always yields false.
     */
    private boolean isFreeTableListValid(List<Table> mTablesList, String gamevariant, String playervariant) {
        boolean isFound = false;
        for (Table table : mTablesList) {
            if (playervariant.equalsIgnoreCase("2")) {
                if (table.isTwoplayer() && table.getTable_type().toLowerCase().contains(gamevariant)) {
                    isFound = true;
                    break;
                }
            } else if (playervariant.equalsIgnoreCase("6")) {
                if (table.isSixplayer() && table.getTable_type().toLowerCase().contains(gamevariant)) {
                    isFound = true;
                    break;
                }
            }
        }
        return isFound;
    }

    /**
     * Chooses practice rows for type1 as one 2-seat and one 6-seat table per type. The breaks
     * depend on the running size of mTableList. If an earlier slot found nothing, a later loop can
     * take more than one table. For example, with no 2-seat 51 pool table, the 6-seat 51 loop
     * keeps adding until it reaches two. Points matches "points" or "PR".
     */
    private List<Table> getFreeTableWithVariantForLobbyType1(List<Table> mTablesList, String game_type) {
        List<Table> mTableList = new ArrayList<>();
        if (game_type.equalsIgnoreCase("points") || game_type.equalsIgnoreCase("PR")) {
            for (Table table : mTablesList) {
                // Type1 rows are not folded, so the seat size is read from getMaxplayer rather
                // than the seat flags.
                if (table.getMaxplayer().equalsIgnoreCase("2")) {
                    if (table.getTable_type().toLowerCase().contains("pr")) {
                        mTableList.add(table);
                    }
                }
                if (mTableList.size() == 1) {
                    break;
                }
            }
            for (Table table : mTablesList) {
                if (table.getMaxplayer().equalsIgnoreCase("6")) {
                    if (table.getTable_type().toLowerCase().contains("pr")) {
                        mTableList.add(table);
                    }
                }
                if (mTableList.size() >= 2) {
                    break;
                }
            }
        } else if (game_type.equalsIgnoreCase("pools")) {
            for (Table table : mTablesList) {
                if (table.getMaxplayer().equalsIgnoreCase("2")) {
                    if (table.getTable_type().equalsIgnoreCase("51_POOL")) {
                        mTableList.add(table);
                    }
                }
                if (mTableList.size() == 1) {
                    break;
                }
            }
            for (Table table : mTablesList) {
                if (table.getMaxplayer().equalsIgnoreCase("6")) {
                    if (table.getTable_type().equalsIgnoreCase("51_POOL")) {
                        mTableList.add(table);
                    }
                }
                if (mTableList.size() >= 2) {
                    break;
                }
            }
            // From 101 onward each loop breaks at its first match and adds at most one row,
            // whatever the list size.
            for (Table table : mTablesList) {
                if (table.getMaxplayer().equalsIgnoreCase("2")) {
                    if (table.getTable_type().equalsIgnoreCase("101_POOL")) {
                        mTableList.add(table);
                        break;
                    }
                }
            }
            for (Table table : mTablesList) {
                if (table.getMaxplayer().equalsIgnoreCase("6")) {
                    if (table.getTable_type().equalsIgnoreCase("101_POOL")) {
                        mTableList.add(table);
                        break;
                    }
                }
            }
            for (Table table : mTablesList) {
                if (table.getMaxplayer().equalsIgnoreCase("2")) {
                    if (table.getTable_type().equalsIgnoreCase("201_POOL")) {
                        mTableList.add(table);
                        break;
                    }
                }
            }
            for (Table table : mTablesList) {
                if (table.getMaxplayer().equalsIgnoreCase("6")) {
                    if (table.getTable_type().equalsIgnoreCase("201_POOL")) {
                        mTableList.add(table);
                        break;
                    }
                }
            }
        } else if (game_type.equalsIgnoreCase("deals")) {
            // Deals take 2-seat tables only; with no 2-seat BEST_OF_2 table the second loop can
            // add two BEST_OF_3 tables.
            for (Table table : mTablesList) {
                if (table.getMaxplayer().equalsIgnoreCase("2")) {
                    if (table.getTable_type().equalsIgnoreCase("BEST_OF_2")) {
                        mTableList.add(table);
                    }
                }
                if (mTableList.size() == 1) {
                    break;
                }
            }
            for (Table table : mTablesList) {
                if (table.getMaxplayer().equalsIgnoreCase("2")) {
                    if (table.getTable_type().equalsIgnoreCase("BEST_OF_3")) {
                        mTableList.add(table);
                    }
                }
                if (mTableList.size() >= 2) {
                    break;
                }
            }
        }
        return mTableList;
    }

    /**
     * Returns the first row with the same bet and table type, both compared ignoring case; rows in
     * the list need non-null bet and type.
     */
    private Table isTableExist(List<Table> tableList, Table table) {
        for (Table mtable : tableList) {
            if (mtable.getBet().equalsIgnoreCase(table.getBet()) && mtable.getTable_type().equalsIgnoreCase(table.getTable_type()))
                return mtable;
        }
        return null;
    }

    /**
     * With free games enabled, practice and cash tables both pass; otherwise the table's cost must
     * equal game_pay_type ignoring case. Example: game_pay_type "CASH_CASH" with free games off
     * drops FUNCHIPS_FUNCHIPS tables.
     */
    private boolean isTableExistAccordingToGamePayType(Table currentTable, boolean isfreeEnabled, String game_pay_type) {
        if (isfreeEnabled) {
            return currentTable.getTable_cost().equalsIgnoreCase("FUNCHIPS_FUNCHIPS") || currentTable.getTable_cost().equalsIgnoreCase("CASH_CASH");
        } else {
            if (currentTable.getTable_cost().equalsIgnoreCase(game_pay_type)) {
                return true;
            } else {
                return false;
            }
        }
    }

    /**
     * Runs the filter pass off the main thread and the view update on it; because a cancelled
     * AsyncTask skips onPostExecute, only the latest task started by filterTables refreshes the
     * adapters.
     */
    private class FilterTablesAsyncTask extends AsyncTask<Void, Void, Void> {
        @Override
        protected Void doInBackground(Void... voids) {
            // Background thread: setFilteredListNew must not touch views, which is why all view
            // work waits for onPostExecute.
            setFilteredListNew();
            return null;
        }

        @Override
        protected void onPostExecute(Void unused) {
            super.onPostExecute(unused);
            // Exceptions from updateAdapters are printed and dropped, which can leave the shimmer
            // placeholders showing.
            try {
                updateAdapters();
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }
}
