/*
 * Shows one lobby tab's list of game tables, filtered for the tab's variant. Table lists arrive as
 * LobbyEvents through EventBus while the fragment is started. setTables stores the raw list and
 * starts FilterTablesAsyncTask. Its background pass applies the player, variant, entry fee, pay
 * type and leaderboard filters, merges 2-player and 6-player rows for the type2 design, places
 * gold and free tables, and swaps the result into tables under lock. Back on the main thread,
 * updateAdapters sorts that list for the all and leaderboard tabs, hands it to the adapter chosen
 * by RummyUtils.lobbyDesignType, and toggles the loader and empty-state views. Each pass also
 * refills shared bet lists in RummyUtils and rebuilds myJoinedList from the application's joined
 * table ids.
 */
package world.open.mode.fragments;

import android.content.Intent;
import android.os.AsyncTask;
import android.os.Bundle;
import android.os.Handler;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.Observer;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.google.gson.Gson;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

import world.open.mode.R;
import world.open.mode.RummyApplication;
import world.open.mode.adapter.FavTableLobbyAdapter;
import world.open.mode.adapter.LobbyRecyclerAdapter;
import world.open.mode.adapter.LobbyRecyclerAdapterTwo;
import world.open.mode.databinding.FragmentLobbyListBinding;
import world.open.mode.lobbyNew.BalanceRepository;
import world.open.mode.models.GameConfigLeaderBoard;
import world.open.mode.models.JoinedTable;
import world.open.mode.models.LobbyEvents;
import world.open.mode.models.LobbyFilterModel;
import world.open.mode.models.Table;
import world.open.mode.utils.RummyConstants;
import world.open.mode.utils.RummyPrefManager;
import world.open.mode.utils.RummyUtils;
import world.open.mode.utils.TLog;

/**
 * Must be hosted as a child of LobbyFragmentNew, because both adapters receive
 * getLobbyNewFragment(), which casts the parent fragment.
 */
public class LobbyListFragment extends BaseFragment {

    /**
     * Argument keys. newInstance stores its first three strings under these keys, so param1 ends
     * up in round0, param2 in round1 and param3 in round2.
     */
    private static final String ARG_ROUND0 = "param0";
    private static final String ARG_ROUND1 = "param1";
    private static final String ARG_ROUND2 = "param2";
    private static final String VARIANT = "variant";
    private static final String USER_BALANCE = "param3";
    private static final String FILTER_MODEL = "filter_model";
    /**
     * Balance handed to LobbyRecyclerAdapter. It is set from the arguments and replaced by
     * BALANCE_UPDATE events. A new value reaches the type1 adapter only on the next updateAdapters
     * or GAME_SETTING_UPDATE call.
     */
    String strUserBalance = "";

    /**
     * Holds the raw list from setTables until a filter pass replaces it with the filtered list.
     * showShimmerEffect and the empty-state check both test this list, and updateAdapters sorts it
     * in place for the all and leaderboard tabs.
     */
    List<Table> tables = new ArrayList<>();
    /**
     * Leaderboard configs from the latest event that carried any. On the all tab a table is shown
     * only if it matches one entry, so while this list is empty that tab filters out every table.
     */
    List<GameConfigLeaderBoard> gameConfigLeaderBoardList = new ArrayList<>();

    private static final String TAG = "LobbyListFragment";
    /**
     * Per-tab round markers from the arguments. setFilteredListNew treats round0 "51", round1
     * "101" or "2", and round2 "201" or "3" as markers to swap for the matching filter-model
     * strings; any other value is used as is.
     */
    private String round0;
    private String round1;
    private String round2;
    private String variant;
    private LobbyRecyclerAdapter lobbyAdapter;
    private LobbyRecyclerAdapterTwo lobbyAdapterLatest;
    FragmentLobbyListBinding binding;
    /**
     * Current filter selection. It is replaced by the arguments and by FILTER events, and
     * setFilteredListNew recreates it empty if it is null when a pass starts.
     */
    private LobbyFilterModel lobbyFilterModel = new LobbyFilterModel();
    /**
     * Most recent filter pass; filterTables cancels it before launching the next one.
     */
    FilterTablesAsyncTask filterTablesAsyncTask;
    List<Table> favList = new ArrayList<>();
    List<Table> seatingList = new ArrayList<>();
    /**
     * Rebuilt on the background thread by each filter pass. It holds the tables whose id ends in a
     * joined game setting id, and updateAdapters reads it on the main thread for the empty-state
     * decision.
     */
    List<Table> myJoinedList = new ArrayList<>();
    /**
     * Guards the swaps of tables and the launch of a new pass. A pass publishes its result only if
     * no newer setTables call replaced the list while it ran.
     */
    private final Object lock = new Object();

    private FavTableLobbyAdapter favTableLobbyAdapter;
    private List<Table> tables_to_show_lobby;


    public LobbyListFragment() {
    }

    /**
     * Packs the tab's round markers, variant, balance and filter model into fragment arguments,
     * which survive recreation and are read back in onCreate.
     */
    public static LobbyListFragment newInstance(String param1,
                                                String param2,
                                                String param3,
                                                String variant,
                                                String userBalance,
                                                LobbyFilterModel iliteFilterModel) {
        LobbyListFragment fragment = new LobbyListFragment();
        Bundle args = new Bundle();
        args.putString(ARG_ROUND0, param1);
        args.putString(ARG_ROUND1, param2);
        args.putString(ARG_ROUND2, param3);
        args.putString(VARIANT, variant);
        args.putString(USER_BALANCE, userBalance);
        args.putSerializable(FILTER_MODEL, iliteFilterModel);
        fragment.setArguments(args);

        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Without arguments the round markers and variant stay null. The filter pass calls string
        // methods on them, so the fragment has to be created through newInstance.
        if (getArguments() != null) {
            round0 = getArguments().getString(ARG_ROUND0);
            round1 = getArguments().getString(ARG_ROUND1);
            round2 = getArguments().getString(ARG_ROUND2);
            variant = getArguments().getString(VARIANT);
            strUserBalance = getArguments().getString(USER_BALANCE);
            // getSerializable yields null when no model was stored. The round lookup in
            // setFilteredListNew tolerates null and then replaces it with an empty model.
            lobbyFilterModel = (LobbyFilterModel) getArguments().getSerializable(FILTER_MODEL);
        }
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Binding is assigned here, and filterTables and the loader helpers touch views through
        // it. EventBus registers only in onStart, after the view exists, so events cannot reach
        // those helpers earlier.
        binding = FragmentLobbyListBinding.bind(view);
        // Both adapters are built over the same initial, empty tables list, and only the one
        // picked by lobbyDesignType is attached. updateAdapters and onMessageEvent make the same
        // choice when they push data.
        lobbyAdapter = new LobbyRecyclerAdapter(requireContext(), tables, strUserBalance, getLobbyNewFragment());
        lobbyAdapterLatest = new LobbyRecyclerAdapterTwo(requireContext(), tables, getLobbyNewFragment(), variant);
        binding.lobbylist.setLayoutManager(new LinearLayoutManager(requireContext()));
        if (RummyUtils.lobbyDesignType.equalsIgnoreCase("type2")) {
            binding.lobbylist.setAdapter(lobbyAdapterLatest);
        } else {
            binding.lobbylist.setAdapter(lobbyAdapter);
        }
        // Starts with the loader visible, because tables is empty until the first filter pass
        // completes.
        showShimmerEffect();
        binding.btnJoinLeaderboards.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Opening the leaderboard is left to whichever receiver listens for this local
                // broadcast action.
                LocalBroadcastManager.getInstance(requireContext()).sendBroadcast(new Intent("OPEN_LEADERBOARD"));
            }
        });
    }

    @Override
    public void onResume() {
        super.onResume();

    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_lobby_list, container, false);
    }

    /**
     * Swaps in the raw list under lock before filtering. The pass that filterTables starts reads
     * this exact list, and its final identity check uses it to tell whether a later call
     * superseded the pass.
     */
    public void setTables(List<Table> tables_list) {
        synchronized (lock) {
            this.tables = tables_list;
        }
        filterTables();
    }

    private void filterTables() {
        synchronized (lock) {
            try {
                // cancel(true) interrupts the running task, but setFilteredListNew never checks
                // for cancellation and may keep running. A cancelled AsyncTask skips
                // onPostExecute, and the identity check at the end of the pass discards its
                // result.
                if (filterTablesAsyncTask != null && !filterTablesAsyncTask.isCancelled()) {
                    filterTablesAsyncTask.cancel(true);
                }

                // Right after setTables, this shows the loader only when the incoming list itself
                // is empty.
                showShimmerEffect();

            } catch (Exception e) {
                e.printStackTrace();
            } finally {
                // Launching from finally means a new pass starts even if cancelling the old task
                // or showing the loader throws.
                filterTablesAsyncTask = new FilterTablesAsyncTask();
                filterTablesAsyncTask.execute();
            }
        }
    }

    /**
     * Runs setFilteredListNew off the main thread and then updateAdapters on it. execute uses
     * AsyncTask's default serial executor, so passes run one after another rather than in
     * parallel.
     */
    private class FilterTablesAsyncTask extends AsyncTask<Void, Void, Void> {


        @Override
        protected Void doInBackground(Void... voids) {
            setFilteredListNew();
            return null;
        }

        @Override
        protected void onPostExecute(Void unused) {
            super.onPostExecute(unused);
            try {
                // Exceptions from updateAdapters, such as a non-numeric player count, are printed
                // and dropped. Any view changes made before the throw remain.
                updateAdapters();
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }


    /**
     * Builds the visible list from one snapshot of tables on the background thread. It filters the
     * tables into regular, free, gold schedule and gold big pool groups, joins those groups in a
     * fixed order, and publishes the result under lock.
     */
    private void setFilteredListNew() {
        List<Table> filteredList = new ArrayList<>();
        List<Table> funChipsTable = new ArrayList<>();
        List<Table> goldGameSchedule = new ArrayList<>();
        List<Table> goldGameBigPool = new ArrayList<>();
        myJoinedList = new ArrayList<>();
        // A local snapshot, so a concurrent setTables cannot change the list mid-loop. The same
        // reference is compared with this.tables before publishing.
        List<Table> tables = this.tables;

        // Pay type required of every table when free games are disabled; see
        // isTableExistAccordingToGamePayType.
        final String game_cost = RummyUtils.getGamepayType(RummyUtils.game_amount_pay_type);
        try {
            if (tables != null) {
                String round0 = this.round0;
                // Markers are swapped for the user's filter strings, and a null model or field
                // turns into an empty string. Example: a pools tab with markers 51, 101, 201 and
                // only str_101_pool set ends with rounds "", that string, "", so
                // isFoundTableWithVariant keeps only 101 pools.
                if (this.round0.equalsIgnoreCase("51")) {
                    round0 = lobbyFilterModel != null && lobbyFilterModel.str_51_pool != null ? this.lobbyFilterModel.str_51_pool : "";
                }
                String round1 = this.round1;
                if (this.round1.equalsIgnoreCase("101")) {
                    round1 = lobbyFilterModel != null && lobbyFilterModel.str_101_pool != null ? this.lobbyFilterModel.str_101_pool : "";
                } else if (this.round1.equalsIgnoreCase("2")) {
                    round1 = lobbyFilterModel != null && lobbyFilterModel.str_2_deals != null ? this.lobbyFilterModel.str_2_deals : "";
                }
                String round2 = this.round2;
                if (this.round2.equalsIgnoreCase("201")) {
                    round2 = lobbyFilterModel != null && lobbyFilterModel.str_201_pool != null ? this.lobbyFilterModel.str_201_pool : "";
                } else if (this.round2.equalsIgnoreCase("3")) {
                    round2 = lobbyFilterModel != null && lobbyFilterModel.str_3_deals != null ? this.lobbyFilterModel.str_3_deals : "";
                }
                // When no round filter is chosen, the tab's own markers are restored. If all three
                // are non-empty, the all-set branch of isFoundTableWithVariant then accepts every
                // pool size.
                if (round0.isEmpty() && round1.isEmpty() && round2.isEmpty()) {
                    round0 = this.round0;
                    round1 = this.round1;
                    round2 = this.round2;
                }
                // Created here because isFoundTableWithPlayer and the entry-fee checks read the
                // model's fields directly.
                if (lobbyFilterModel == null) {
                    lobbyFilterModel = new LobbyFilterModel();
                }
                // The RummyUtils bet lists are shared static state refilled by every pass, so they
                // are emptied first and then rebuilt from this snapshot.
                clearAllList();
                Log.d("LobbyDebug", "started loop for varient " + variant + " with table size" + tables.size() + " and gameConfigLeaderBoardList " + gameConfigLeaderBoardList.size());
                for (int i = 0; i < tables.size(); i++) {
                    Table currentTable = tables.get(i);
                    // The flag and fee setters below act on this new Table object, which is the
                    // one that may be added to an output group.
                    Table table = new Table(currentTable);

                    // Called before the null-type check and before the filters, so tables the
                    // filters later hide still feed the RummyUtils bet lists.
                    sortListBasedonGameAndPlayers(table);

                    if (table.getTable_type() == null) {
                        continue;
                    }

                    // The player check reads the twoplayer and sixplayer flags the table arrived
                    // with; the flags are reset only after every filter passes.
                    if (isFoundTableWithPlayer(variant.toUpperCase(), table.getMaxplayer(), lobbyFilterModel.str_6_players, lobbyFilterModel.str_2_players, table.isTwoplayer(), table.isSixplayer())
                            && isFoundTableWithVariant(table.getTable_type().toUpperCase(), variant.toUpperCase(), round0, round1, round2)
                            && isFoundTableWithEntryFee(table.getBet(), variant.toUpperCase(), table.getTable_cost())) {
                        // The pay type and leaderboard checks run after the three filters, and
                        // failing either one skips the table entirely.
                        if (!isTableExistAccordingToGamePayType(table, RummyUtils.isFreeGamesEnabled, game_cost))
                            continue;
                        //condition to check table should display on Leaderboard
                        if (!isTableFoundInLeaderBoard(table, gameConfigLeaderBoardList))
                            continue;
                        // Flags are cleared so that, for type2, they mark only which player counts
                        // have been merged into a row. isTableExist relies on this to decide
                        // whether a row can still take a partner table.
                        table.setSixplayer(false);
                        table.setTwoplayer(false);

                        // Type2 merges a 2-player and a 6-player table with the same bet and type
                        // into one row. The first table seen becomes the row with its own count
                        // flagged, and the second only sets the other count's fee, flag and bonus
                        // on it. Example: a 2-player 101_POOL at bet 50 followed by a 6-player one
                        // at bet 50 gives one row with both flags.
                        if (RummyUtils.lobbyDesignType.equalsIgnoreCase("type2")) {
                            if (table.getTable_cost().equalsIgnoreCase("FUNCHIPS_FUNCHIPS")) {

                                Table table_obj = isTableExist(funChipsTable, table);
                                if (table_obj != null) {
                                    if (table.getMaxplayer().equalsIgnoreCase("2")) {
                                        // Free rows always show a service fee of "0" for either
                                        // player count.
                                        table_obj.setTwoPlayerServiceFee("0");
                                        table_obj.setTwoplayer(true);
                                        table_obj.setTwoPlayerBonusPercentage(table.getBonus_percentage());
                                    } else if (table.getMaxplayer().equalsIgnoreCase("6")) {
                                        table_obj.setSixPlayerServiceFee("0");
                                        table_obj.setSixplayer(true);
                                        table_obj.setSixPlayerBonusPercentage(table.getBonus_percentage());
                                    }
                                } else {
                                    // A table whose max player is neither 2 nor 6 is still added,
                                    // with no count flagged, and can later absorb a table of a
                                    // different count.
                                    if (table.getMaxplayer().equalsIgnoreCase("2")) {
                                        table.setTwoPlayerServiceFee("0");
                                        table.setTwoplayer(true);
                                        table.setTwoPlayerBonusPercentage(table.getBonus_percentage());
                                    } else if (table.getMaxplayer().equalsIgnoreCase("6")) {
                                        table.setSixPlayerServiceFee("0");
                                        table.setSixplayer(true);
                                        table.setSixPlayerBonusPercentage(table.getBonus_percentage());
                                    }
                                    funChipsTable.add(table);
                                }


                            } else if (table.getGame_setting_type().equalsIgnoreCase("GOLD")) {
                                // Gold tables are split by checkIfGoldGameCanBeJoined. Joinable
                                // ones go to the schedule group, later placed at the very top; the
                                // rest go to the big pool group, later appended at the very end.
                                if (table.checkIfGoldGameCanBeJoined()) {
                                    // Gold Schedule Games
                                    Table table_obj = isTableExist(goldGameSchedule, table);
                                    if (table_obj != null) {
                                        if (table.getMaxplayer().equalsIgnoreCase("2")) {
                                            table_obj.setTwoPlayerServiceFee(table.getServiceFee());
                                            table_obj.setTwoplayer(true);
                                            table_obj.setTwoPlayerBonusPercentage(table.getBonus_percentage());
                                        } else if (table.getMaxplayer().equalsIgnoreCase("6")) {
                                            table_obj.setSixPlayerServiceFee(table.getServiceFee());
                                            table_obj.setSixplayer(true);
                                            table_obj.setSixPlayerBonusPercentage(table.getBonus_percentage());
                                        }
                                    } else {
                                        if (table.getMaxplayer().equalsIgnoreCase("2")) {
                                            table.setTwoPlayerServiceFee(table.getServiceFee());
                                            table.setTwoplayer(true);
                                            table.setTwoPlayerBonusPercentage(table.getBonus_percentage());
                                        } else if (table.getMaxplayer().equalsIgnoreCase("6")) {
                                            table.setSixPlayerServiceFee(table.getServiceFee());
                                            table.setSixplayer(true);
                                            table.setSixPlayerBonusPercentage(table.getBonus_percentage());
                                        }
                                        goldGameSchedule.add(table);
                                    }
                                } else {
                                    // Game Big Pool
                                    Table table_obj = isTableExist(goldGameBigPool, table);
                                    if (table_obj != null) {
                                        if (table.getMaxplayer().equalsIgnoreCase("2")) {
                                            table_obj.setTwoPlayerServiceFee(table.getServiceFee());
                                            table_obj.setTwoplayer(true);
                                            table_obj.setTwoPlayerBonusPercentage(table.getBonus_percentage());
                                        } else if (table.getMaxplayer().equalsIgnoreCase("6")) {
                                            table_obj.setSixPlayerServiceFee(table.getServiceFee());
                                            table_obj.setSixplayer(true);
                                            table_obj.setSixPlayerBonusPercentage(table.getBonus_percentage());
                                        }
                                    } else {
                                        if (table.getMaxplayer().equalsIgnoreCase("2")) {
                                            table.setTwoPlayerServiceFee(table.getServiceFee());
                                            table.setTwoplayer(true);
                                            table.setTwoPlayerBonusPercentage(table.getBonus_percentage());
                                        } else if (table.getMaxplayer().equalsIgnoreCase("6")) {
                                            table.setSixPlayerServiceFee(table.getServiceFee());
                                            table.setSixplayer(true);
                                            table.setSixPlayerBonusPercentage(table.getBonus_percentage());
                                        }
                                        goldGameBigPool.add(table);
                                    }
                                }
                            } else {

                                // Non-free, non-gold tables follow the same merge rule into the
                                // regular group.
                                Table table_obj = isTableExist(filteredList, table);
                                if (table_obj != null) {
                                    if (table.getMaxplayer().equalsIgnoreCase("2")) {
                                        table_obj.setTwoPlayerServiceFee(table.getServiceFee());
                                        table_obj.setTwoplayer(true);
                                        table_obj.setTwoPlayerBonusPercentage(table.getBonus_percentage());
                                    } else if (table.getMaxplayer().equalsIgnoreCase("6")) {
                                        table_obj.setSixPlayerServiceFee(table.getServiceFee());
                                        table_obj.setSixplayer(true);
                                        table_obj.setSixPlayerBonusPercentage(table.getBonus_percentage());
                                    }
                                } else {
                                    if (table.getMaxplayer().equalsIgnoreCase("2")) {
                                        table.setTwoPlayerServiceFee(table.getServiceFee());
                                        table.setTwoplayer(true);
                                        table.setTwoPlayerBonusPercentage(table.getBonus_percentage());
                                    } else if (table.getMaxplayer().equalsIgnoreCase("6")) {
                                        table.setSixPlayerServiceFee(table.getServiceFee());
                                        table.setSixplayer(true);
                                        table.setSixPlayerBonusPercentage(table.getBonus_percentage());
                                    }
                                    filteredList.add(table);
                                }
                            }

                        } else {

                            // Type1 keeps one row per table and only separates free tables from
                            // the rest.
                            if (table.getTable_cost().equalsIgnoreCase("FUNCHIPS_FUNCHIPS")) {
                                funChipsTable.add(table);
                            } else {
                                filteredList.add(table);
                            }
                        }
                    }
                }
            }
        } catch (IndexOutOfBoundsException e) {
            // Only index errors are caught here. They end the loop early, and the groups collected
            // so far are still joined and published.
            e.printStackTrace();
        }

        // Add My Joined Game
        for (JoinedTable tableId : RummyApplication.getInstance().getJoinedTableIds()) {
            // For each joined entry, this searches the unfiltered snapshot and keeps the first
            // table whose id's last underscore part equals the entry's game setting id, ignoring
            // case. A joined table is therefore found even when the filters hide it.
            for (int i = 0; i < tables.size(); i++) {
                String seqIndex = "";
                Table tableFinal = tables.get(i);
                String id = tableFinal.getId();

                if (id != null) {
                    // Example: id "a_b_42" gives seqIndex "42". An id with no underscore is used
                    // whole, and an id made only of underscores splits to an empty array, which
                    // leaves seqIndex empty.
                    String[] arrOfStr = id.split("_");
                    if (arrOfStr.length > 0) {
                        seqIndex = arrOfStr[arrOfStr.length - 1];
                    }
                } else {
                    continue;
                }
                if (tableId != null && seqIndex.equalsIgnoreCase(tableId.getGameSettingId())) {
                    myJoinedList.add(tableFinal);
                    break;
                }
            }
        }

        // Managing Free Games
        if (RummyUtils.lobbyDesignType.equalsIgnoreCase("type2")) {
            // Free tables are placed only when practice games are shown. Position 1 puts them
            // first, position 2 puts them last, and any other value drops them.
            if (RummyUtils.SHOW_PRACTICE_GAMES) {
                if (RummyUtils.FREE_GAMES_POSITION_IN_LIST == 1) {
                    // Walking backwards while inserting at index 0 keeps their order: free tables
                    // [A, B] come out as A, B, followed by the regular tables.
                    for (int k = funChipsTable.size() - 1; k >= 0; k--) {
                        filteredList.add(0, funChipsTable.get(k));
                    }
                } else if (RummyUtils.FREE_GAMES_POSITION_IN_LIST == 2) {
                    for (int k = 0; k < funChipsTable.size(); k++) {
                        filteredList.add(funChipsTable.get(k));
                    }
                }
            }
        } else {
            if (RummyUtils.SHOW_PRACTICE_GAMES) {
                // Type1 first trims the free tables to a few per variant. For any tab variant
                // other than points, PR, pools or deals, including all, the helper returns an
                // empty list.
                funChipsTable = getFreeTableWithVariantForLobbyType1(funChipsTable, variant);

                if (RummyUtils.FREE_GAMES_POSITION_IN_LIST == 1) {
                    for (int k = funChipsTable.size() - 1; k >= 0; k--) {
                        filteredList.add(0, funChipsTable.get(k));
                    }
                } else if (RummyUtils.FREE_GAMES_POSITION_IN_LIST == 2) {
                    for (int k = 0; k < funChipsTable.size(); k++) {
                        filteredList.add(funChipsTable.get(k));
                    }
                }
            }
        }
        // Managing Gold Games position in List
        if (goldGameSchedule.size() > 0) {
            // Gold schedule tables are inserted last at index 0, so they sit above free tables at
            // position 1. The resulting order is: gold schedule, free (position 1), regular, free
            // (position 2), gold big pool.
            for (int k = goldGameSchedule.size() - 1; k >= 0; k--) {
                filteredList.add(0, goldGameSchedule.get(k));
            }
        }
        // Managing Gold Games position in List

        if (goldGameBigPool.size() > 0) {
            // Big pool gold tables are always appended after everything else.
            for (int k = 0; k < goldGameBigPool.size(); k++) {
                filteredList.add(goldGameBigPool.get(k));
            }
        }
        synchronized (lock) {
            // Publishes only if this.tables is still the snapshot read at the start. If setTables
            // ran in the meantime, this result is dropped and the newer pass publishes instead.
            if (this.tables == tables) {
                setSortedList(filteredList);
            }
        }
    }

    /**
     * Files a CASH_CASH table that checkIfGoldGameCanBeJoined accepts into one of the RummyUtils
     * lists, chosen by variant, pool size or deal count, and player count. containsBet decides
     * whether the table's bet is already represented in the list.
     */
    private void sortListBasedonGameAndPlayers(Table currentTable) {
        String tableName = RummyUtils.getVariantType(currentTable.getTable_type());
        // Tables without a known variant name or without a bet are left out of every list.
        if (tableName == null || currentTable.getBet() == null)
            return;

        if (currentTable.getTable_cost().equalsIgnoreCase("CASH_CASH") && currentTable.checkIfGoldGameCanBeJoined()) {
            // The points match ignores case on the variant name, while the Pools and Deals checks
            // below are case-sensitive.
            if (tableName.toLowerCase().contains("pr") ||
                    tableName.toLowerCase().contains("points")) {
                if (currentTable.getMaxplayer().equalsIgnoreCase("2")) {
                    if (!RummyUtils.containsBet(RummyUtils.points2PlayersList, currentTable.getBet(), currentTable)) {
                        RummyUtils.points2PlayersList.add(currentTable);
                    } else {
                        if (RummyUtils.points2PlayersList.size() == 0) {
                            RummyUtils.points2PlayersList.add(currentTable);
                        }
                    }
                } else {
                    if (!RummyUtils.containsBet(RummyUtils.points6PlayersList, currentTable.getBet(), currentTable)) {
                        RummyUtils.points6PlayersList.add(currentTable);
                    } else {
                        if (RummyUtils.points6PlayersList.size() == 0) {
                            RummyUtils.points6PlayersList.add(currentTable);
                        }
                    }
                }
            } else if (tableName.contains("Pools")) {
                // Within pools, a type containing 51 or 101 picks that size's lists, and any other
                // pool type lands in the 201 lists. Max player 2 picks the 2-player list, and any
                // other count picks the 6-player list.
                if (currentTable.getTable_type().contains("51")) {
                    if (currentTable.getMaxplayer().equalsIgnoreCase("2")) {
                        if (!RummyUtils.containsBet(RummyUtils.pools2Players51List, currentTable.getBet(), currentTable)) {
                            RummyUtils.pools2Players51List.add(currentTable);
                        } else {
                            if (RummyUtils.pools2Players51List.size() == 0) {
                                RummyUtils.pools2Players51List.add(currentTable);
                            }
                        }
                    } else {
                        if (!RummyUtils.containsBet(RummyUtils.pools6Players51List, currentTable.getBet(), currentTable)) {
                            RummyUtils.pools6Players51List.add(currentTable);
                        } else {
                            if (RummyUtils.pools6Players51List.size() == 0) {
                                RummyUtils.pools6Players51List.add(currentTable);
                            }
                        }
                    }
                } else if (currentTable.getTable_type().contains("101")) {
                    if (currentTable.getMaxplayer().equalsIgnoreCase("2")) {
                        if (!RummyUtils.containsBet(RummyUtils.pools2Players101List, currentTable.getBet(), currentTable)) {
                            RummyUtils.pools2Players101List.add(currentTable);
                        } else {
                            if (RummyUtils.pools2Players101List.size() == 0) {
                                RummyUtils.pools2Players101List.add(currentTable);
                            }
                        }
                    } else {
                        if (!RummyUtils.containsBet(RummyUtils.pools6Players101List, currentTable.getBet(), currentTable)) {
                            RummyUtils.pools6Players101List.add(currentTable);
                        } else {
                            if (RummyUtils.pools6Players101List.size() == 0) {
                                RummyUtils.pools6Players101List.add(currentTable);
                            }
                        }
                    }
                } else {
                    if (currentTable.getMaxplayer().equalsIgnoreCase("2")) {
                        if (!RummyUtils.containsBet(RummyUtils.pools2Players201List, currentTable.getBet(), currentTable)) {
                            RummyUtils.pools2Players201List.add(currentTable);
                        } else {
                            if (RummyUtils.pools2Players201List.size() == 0) {
                                RummyUtils.pools2Players201List.add(currentTable);
                            }
                        }
                    } else {
                        if (!RummyUtils.containsBet(RummyUtils.pools6Players201List, currentTable.getBet(), currentTable)) {
                            RummyUtils.pools6Players201List.add(currentTable);
                        } else {
                            if (RummyUtils.pools6Players201List.size() == 0) {
                                RummyUtils.pools6Players201List.add(currentTable);
                            }
                        }
                    }
                }
            }

            // Deals is checked with a separate if rather than an else branch. BEST_OF_2 types go
            // to the best-of-2 list, and every other deals type goes to best-of-3.
            if (tableName.contains("Deals")) {
                if (currentTable.getTable_type().contains("BEST_OF_2")) {
                    if (!RummyUtils.containsBet(RummyUtils.dealsBestOf2List, currentTable.getBet(), currentTable)) {
                        RummyUtils.dealsBestOf2List.add(currentTable);
                    } else {
                        if (RummyUtils.dealsBestOf2List.size() == 0) {
                            RummyUtils.dealsBestOf2List.add(currentTable);
                        }
                    }
                } else {
                    if (!RummyUtils.containsBet(RummyUtils.dealsBestOf3List, currentTable.getBet(), currentTable)) {
                        RummyUtils.dealsBestOf3List.add(currentTable);
                    } else {
                        if (RummyUtils.dealsBestOf3List.size() == 0) {
                            RummyUtils.dealsBestOf3List.add(currentTable);
                        }
                    }
                }
            }
        }
    }
    private void clearAllList() {

        RummyUtils.points2PlayersList.clear();
        RummyUtils.points6PlayersList.clear();
        RummyUtils.pools2Players51List.clear();
        RummyUtils.pools2Players101List.clear();
        RummyUtils.pools2Players201List.clear();
        RummyUtils.pools6Players51List.clear();
        RummyUtils.pools6Players101List.clear();
        RummyUtils.pools6Players201List.clear();
        RummyUtils.dealsBestOf2List.clear();
        RummyUtils.dealsBestOf3List.clear();
    }

    /**
     * Sorts in place, and only for the all and leaderboard tabs: first by cost rank, then by type
     * rank. This overrides the gold and free placement from setFilteredListNew on those tabs.
     * Collections.sort is stable, so equal ranks keep that earlier order. Example: a CASH_CASH
     * 101_POOL row precedes a FUNCHIPS_FUNCHIPS PR row, because cost rank 1 beats 3 before type is
     * compared.
     */
    public void sortTablesByPriorityAndCost(List<Table> tables) {
        if (variant.equalsIgnoreCase("all") || variant.equalsIgnoreCase("leaderboard")) {
            Collections.sort(tables, new Comparator<Table>() {
                @Override
                public int compare(Table table1, Table table2) {
                    // Sort based on table cost
                    int costPriority1 = getCostPriority(table1.getTable_cost());
                    int costPriority2 = getCostPriority(table2.getTable_cost());

                    if (costPriority1 != costPriority2) {
                        return Integer.compare(costPriority1, costPriority2);
                    }

                    // If costs are the same, sort based on type
                    int typePriority1 = getTableTypePriority(table1.getTable_type());
                    int typePriority2 = getTableTypePriority(table2.getTable_type());

                    return Integer.compare(typePriority1, typePriority2);
                }

                // Ranks by substring of the lowercased cost: containing cash gives 1, containing
                // fun gives 3, and null or anything else gives 2. A cost containing both words
                // ranks as cash, because cash is tested first.
                private int getCostPriority(String cost) {
                    // Check for null to avoid NPE
                    if (cost == null) {
                        return 2; // Unknown cost gets middle priority
                    }
                    cost = cost.toLowerCase(); // Convert to lowercase for case-insensitive matching
                    if (cost.contains("cash")) {
                        return 1; // Cash prioritized
                    } else if (cost.contains("fun")) {
                        return 3; // Fun last
                    } else {
                        // If neither cash nor fun, treat as other (middle priority)
                        return 2;
                    }
                }

                // Tests run in order, so a type containing pr ranks 1 even if it also contains
                // pool or deal.
                private int getTableTypePriority(String tableType) {
                    // Check for null to avoid NPE
                    if (tableType == null) {
                        return 4; // Other types last
                    }
                    tableType = tableType.toLowerCase(); // Convert to lowercase for case-insensitive matching
                    if (tableType.contains("pr")) {
                        return 1; // PR prioritized
                    } else if (tableType.contains("pool")) {
                        return 2; // Pool prioritized
                    } else if (tableType.contains("deal")) {
                        return 3; // Deal prioritized
                    } else {
                        // Other types get the lowest priority
                        return 4; // Other types last
                    }
                }
            });
        }
    }

    /**
     * Runs on the main thread after a pass and pushes the published list to the attached adapter.
     * It then updates the player count, the empty-state views and the loader.
     */
    private void updateAdapters() {
        Log.d("LobbyDebug", "update adapter is called for " + tables.size() + " with varient " + variant);
        if (this.tables != null) {

            // code to sort list for all with priority like
            // 1. Cash Tables
            // a. PR
            // b. Pools
            // c. Deals
            // 2. Other Tables
            // a. PR
            // b. Pools
            // c. Deals
            // 3. Free Tables
            // a. Free PRs
            // b. Free Pools
            // c. Free Deals
            sortTablesByPriorityAndCost(tables);

            //type 2
            if (RummyUtils.lobbyDesignType.equalsIgnoreCase("type2")) {
                // The type2 adapter also receives the filter model when
                // IS_LOBBY_UPDATE_WITH_FILTERMODEL is set; the type1 adapter receives the current
                // balance instead.
                if (!RummyUtils.IS_LOBBY_UPDATE_WITH_FILTERMODEL) {
                    lobbyAdapterLatest.updateList(tables);
                } else {
                    lobbyAdapterLatest.updateList(tables, lobbyFilterModel);
                }
            } else {
                lobbyAdapter.updateList(tables, strUserBalance);
            }
            // Sums each row's total_player string, so a non-numeric count throws
            // NumberFormatException into the catch in onPostExecute. The label is only ever made
            // visible here, never hidden when the sum is 0.
            if (RummyUtils.IS_TOTAL_PLAYERS_COUNT_ENABLED) {
                int totalPlayers = 0;
                for (Table table : tables) {
                    totalPlayers += Integer.parseInt(table.getTotal_player());
                }
                TLog.i("setSortedList: ", totalPlayers + "");

                if (totalPlayers > 0) {
                    binding.llLabelTotalPlayers.setVisibility(View.VISIBLE);
                    binding.tvTotalPlayers.setText(RummyUtils.formatRupeeEntry(String.valueOf(totalPlayers)) + " Players Online");
                }
            }
        }
        //Condition for check my joined games and ready to start games
        if (favList.size() == 0 && myJoinedList.size() == 0 && tables != null && tables.size() == 0) {
            // The no-tables view needs the filtered list, myJoinedList and favList all to be
            // empty.
            binding.llNoTableLayout.setVisibility(View.VISIBLE);
        } else {
            binding.llNoTableLayout.setVisibility(View.GONE);
        }
        // The leaderboard empty view is reset on every call. It is then shown only on all and
        // leaderboard tabs with no joined leaderboards, and it replaces the no-tables view there.
        binding.llNoTableLayoutForLeaderboard.setVisibility(View.GONE);

        //condition for leaderboard
        if (variant.equalsIgnoreCase("all") || variant.equalsIgnoreCase("leaderboard")) {
            if (RummyApplication.getInstance().getJoinedLeaderBoardList().size() == 0) {
                binding.llNoTableLayout.setVisibility(View.GONE);
                binding.llNoTableLayoutForLeaderboard.setVisibility(View.VISIBLE);
            }
        }

        // The loader is hidden only once this live data reports true. With an empty list the
        // loader stays up, except on the all and leaderboard tabs, where the empty-state views
        // take its place.
        BalanceRepository.getInstance().getActiveGameRoomProcessingLiveData().observe(this, new Observer<Boolean>() {
            @Override
            public void onChanged(Boolean aBoolean) {
                if (aBoolean) {
                    if (tables.isEmpty()) {
                        if (variant.equalsIgnoreCase("all") || variant.equalsIgnoreCase("leaderboard")) {
                            hideShimmerEffect();
                        }
                    } else {
                        hideShimmerEffect();
                    }
                }
            }
        });
    }

    /**
     * Casts the parent fragment, so hosting this fragment under any other parent throws
     * ClassCastException; with no parent it returns null.
     */
    private LobbyFragmentNew getLobbyNewFragment() {
        return ((LobbyFragmentNew) getParentFragment());
    }


    /**
     * Applies the player-count filter, where a filter string counts as set when non-empty. Deals
     * tabs reject 6-player tables outright. Otherwise, none or both filters set passes everything,
     * only the 2 filter passes 2-player tables, only the 6 filter passes 6-player tables, and a
     * table arriving with both flags passes regardless. Example: only the 2 filter set and max
     * player 6 fails unless both incoming flags are true.
     */
    private boolean isFoundTableWithPlayer(String strVariant, String ActualValue, String FILTER_6_PLAYERS, String FILTER_2_PLAYERS, boolean twoplayer, boolean sixplayer) {
        if (ActualValue == null)
            return false;

        if (strVariant.equalsIgnoreCase("deals")) {
            return !ActualValue.equalsIgnoreCase("6");
        }

        if (FILTER_6_PLAYERS.equalsIgnoreCase("") && FILTER_2_PLAYERS.equalsIgnoreCase("")) {
            return true;
        } else if (ActualValue.equalsIgnoreCase("2") && FILTER_6_PLAYERS.equalsIgnoreCase("") && !FILTER_2_PLAYERS.equalsIgnoreCase("")) {
            return true;
        } else if (ActualValue.equalsIgnoreCase("6") && !FILTER_6_PLAYERS.equalsIgnoreCase("") && FILTER_2_PLAYERS.equalsIgnoreCase("")) {
            return true;
        } else if (!FILTER_6_PLAYERS.equalsIgnoreCase("") && !FILTER_2_PLAYERS.equalsIgnoreCase("")) {
            return true;
        } else if (twoplayer && sixplayer) {
            return true;
        } else {
            return false;
        }
    }

    //variant value is all  then check in leaderboard
    private boolean isTableFoundInLeaderBoard(Table table, List<GameConfigLeaderBoard> gameConfigLeaderBoardList) {
        // On the all tab a table must match some config on bet, max player, CASH_CASH cost and
        // variant type. Free tables therefore never pass there, and an empty config list hides
        // every table. Other tabs skip this check.
        if (variant.equalsIgnoreCase("all")) {
            for (GameConfigLeaderBoard gameConfigLeaderBoard : gameConfigLeaderBoardList) {
                if (table.getBet().equalsIgnoreCase(gameConfigLeaderBoard.getBetAmount()) &&
                        table.getMaxplayer().equalsIgnoreCase(gameConfigLeaderBoard.getMaxPlayer()) &&
                        table.getTable_cost().equalsIgnoreCase("CASH_CASH") &&
                        RummyUtils.getVariantType(table.getTable_type()).equalsIgnoreCase(gameConfigLeaderBoard.getGameVariant())) {
                    return true;
                }
            }
            return false;
        } else {
            return true;
        }
    }

    @Subscribe
    public void onMessageEvent(List<GameConfigLeaderBoard> tableList) {
    }

    /**
     * Dispatches on the event name. SHIMMER toggles the loader. GAME_SETTING_UPDATE passes its
     * table list straight to the attached adapter without filtering. TOURNAMENTS is ignored. Any
     * other name updates the balance or filter if it names one, stores any leaderboard configs,
     * and refilters when a table list is present. Events arrive only between onStart and onStop.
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
                lobbyAdapterLatest.updateListForGameSetting(event.getTableList());
            } else {
                lobbyAdapter.updateListForGameSetting(event.getTableList(), strUserBalance);
            }
        } else if (event.getName().equalsIgnoreCase("TOURNAMENTS")) {
        } else {
            // BALANCE_UPDATE  & FILTER
            if (event.getName().equalsIgnoreCase("BALANCE_UPDATE")) {
                // The new balance is only stored; the type1 adapter sees it on its next update.
                strUserBalance = event.getBalance();
            } else if (event.getName().equalsIgnoreCase("FILTER")) {
                lobbyFilterModel = event.getFilterModel();
                // The filter is saved as JSON under FilterSelection. The new model affects the
                // list only if this event also carries a table list, because only then does a
                // refilter start.
                Gson gson = new Gson();
                String json = gson.toJson(lobbyFilterModel);
                RummyPrefManager.saveString(requireContext(), "FilterSelection", json);
            }

            // Configs are stored on every tab, though isTableFoundInLeaderBoard consults them only
            // on the all tab.
            if (event.getLeaderBoardConfigTableList() != null) {
                gameConfigLeaderBoardList = event.getLeaderBoardConfigTableList();
            }

            // ALL & LEADERBOARD CASE
            if (event.getTableList() != null) {
                // An event carrying leaderboard configs refilters only the all tab; an event
                // without configs refilters every tab that receives it.
                if (event.getLeaderBoardConfigTableList() != null) {
                    if (variant.equalsIgnoreCase("all")) {
                        setTables(event.getTableList());
                    }
                } else {
                    setTables(event.getTableList());
                }
            }
        }
    }

    /**
     * Matches the table type against the tab variant and the round strings, where a non-empty
     * string means that round size is selected. PR, strikes and points tabs need a PR type
     * containing RummyUtils.getCombineVariantType's result. The all tab ignores the type and
     * passes when round1 and round2 are both set or both empty. Any other tab variant, or a type
     * that does not fit the tab, fails.
     */
    private boolean isFoundTableWithVariant(String ActualVariant, String variant, String round0, String round1, String round2) {

        if ((variant.equalsIgnoreCase("PR") || variant.equalsIgnoreCase("strikes") || variant.equalsIgnoreCase("points")) && ActualVariant.toUpperCase().contains("pr".toUpperCase())) {
            return ActualVariant.toUpperCase().contains(RummyUtils.getCombineVariantType(variant, ""));
        } else if (variant.equalsIgnoreCase("pools") && ActualVariant.toUpperCase().contains("pool".toUpperCase())) {
            // Pools pass with no round or all rounds set, or when the round for the table's own
            // size is set; the later size checks cover the exclusive ones above. Example: only
            // round1 set keeps 101 pools and drops 51 and 201 ones.
            if (round0.equalsIgnoreCase("") && round1.equalsIgnoreCase("") && round2.equalsIgnoreCase("")) {
                return true;
            } else if (!round0.equalsIgnoreCase("") && !round1.equalsIgnoreCase("") && !round2.equalsIgnoreCase("")) {
                return true;
            } else if (ActualVariant.contains("51") && !round0.equalsIgnoreCase("") && round1.equalsIgnoreCase("") && round2.equalsIgnoreCase("")) {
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
            }
            return false;
        } else if (variant.equalsIgnoreCase("deals") && ActualVariant.toUpperCase().contains("best".toUpperCase())) {
            // Deals ignore round0 and use round1 for 2 deals and round2 for 3 deals. Example: only
            // round1 set keeps BEST_OF_2 and drops BEST_OF_3.
            if (round1.equalsIgnoreCase("") && round2.equalsIgnoreCase("")) {
                return true;
            } else if (!round1.equalsIgnoreCase("") && !round2.equalsIgnoreCase("")) {
                return true;
            } else if (ActualVariant.contains("2") && !round1.equalsIgnoreCase("") && round2.equalsIgnoreCase("")) {
                return true;
            } else if (ActualVariant.contains("3") && round1.equalsIgnoreCase("") && !round2.equalsIgnoreCase("")) {
                return true;
            }
            return false;
        } else if (variant.equalsIgnoreCase("all")) {
            if (round1.equalsIgnoreCase("") && round2.equalsIgnoreCase("")) {
                return true;
            } else if (!round1.equalsIgnoreCase("") && !round2.equalsIgnoreCase("")) {
                return true;
            } else {
                return false;
            }
        }
        return false;
    }

    /**
     * Chooses between two bucket schemes based on RummyUtils.entryFeeFilterEnabled. Both reject an
     * empty bet and accept any free table whose bet parses.
     */
    private boolean isFoundTableWithEntryFee(String bet, String strVariant, String tableCost) {
        if (RummyUtils.entryFeeFilterEnabled) {
            return isFoundTableWithEntryFeeRummy(bet, strVariant, tableCost);
        } else {
            return isFoundTableWithEntryFeeGetMega(bet, strVariant, tableCost);
        }
    }

    /**
     * PR, strikes and points tabs use the is_less_than_one, is_greater_than_one and
     * is_greater_than_ten flags with the points_getmega bounds; other tabs use the four size flags
     * with the other bounds. In both cases, all flags set or none set passes every fee; otherwise
     * a fee passes if it lies in any selected bucket.
     */
    private boolean isFoundTableWithEntryFeeGetMega(String bet, String strVariant, String tableCost) {
        if (!bet.equalsIgnoreCase("")) {
            // Parsing comes before the free-table test, so a bet that is not a number makes
            // parseDouble throw even for free tables.
            Double entryFee = Double.parseDouble(bet);
            // FunChips games are not filtered by entry fee
            if (tableCost.equalsIgnoreCase("FUNCHIPS_FUNCHIPS")) {
                return true;
            }

            if (strVariant.equalsIgnoreCase("PR") || strVariant.equalsIgnoreCase("strikes") || strVariant.equalsIgnoreCase("points")) {
                if (lobbyFilterModel.is_less_than_one && lobbyFilterModel.is_greater_than_one && lobbyFilterModel.is_greater_than_ten) {
                    return true;
                } else if (!lobbyFilterModel.is_less_than_one && !lobbyFilterModel.is_greater_than_one && !lobbyFilterModel.is_greater_than_ten) {
                    return true;
                } else {

                    // Example: with only is_less_than_one and is_greater_than_ten set, a fee
                    // passes if it is below bet_ultra_low_points_getmega or above
                    // bet_medium_points_getmega, and any fee in between fails.
                    if (lobbyFilterModel.is_less_than_one && entryFee < RummyConstants.bet_ultra_low_points_getmega) {
                        return true;
                    }
                    if (lobbyFilterModel.is_greater_than_one && entryFee >= RummyConstants.bet_low_min_points_getmega && entryFee <= RummyConstants.bet_low_max_points_getmega) {
                        return true;
                    }
                    if (lobbyFilterModel.is_greater_than_ten && entryFee > RummyConstants.bet_medium_points_getmega) {
                        return true;
                    }

                    return false;
                }

            } else {

                // Unlike the points branch, the all-or-none test returns early here and the bucket
                // checks follow without an else; the outcome is the same.
                if (lobbyFilterModel.is_ultra_low && lobbyFilterModel.is_low && lobbyFilterModel.is_medium && lobbyFilterModel.is_high) {
                    return true;
                } else if (!lobbyFilterModel.is_ultra_low && !lobbyFilterModel.is_low && !lobbyFilterModel.is_medium && !lobbyFilterModel.is_high) {
                    return true;
                }

                if (lobbyFilterModel.is_ultra_low && entryFee < RummyConstants.bet_ultra_low_other) {
                    return true;
                }
                if (lobbyFilterModel.is_low && entryFee >= RummyConstants.bet_low_min_other && entryFee <= RummyConstants.bet_low_max_other) {
                    return true;
                }
                if (lobbyFilterModel.is_medium && entryFee >= RummyConstants.bet_medium_min_other && entryFee <= RummyConstants.bet_medium_max_other) {
                    return true;
                }
                if (lobbyFilterModel.is_high && entryFee > RummyConstants.bet_high_other) {
                    return true;
                }

                return false;
            }
        } else {
            return false;
        }
    }

    /**
     * Same shape as the GetMega check, but points-like tabs also use the four size flags, with the
     * points bounds. Non-points tabs use the same other bounds in both schemes.
     */
    private boolean isFoundTableWithEntryFeeRummy(String bet, String strVariant, String tableCost) {
        if (!bet.equalsIgnoreCase("")) {
            Double entryFee = Double.parseDouble(bet);
            // FunChips games are not filtered by entry fee
            if (tableCost.equalsIgnoreCase("FUNCHIPS_FUNCHIPS")) {
                return true;
            }

            if (strVariant.equalsIgnoreCase("PR") || strVariant.equalsIgnoreCase("strikes") || strVariant.equalsIgnoreCase("points")) {
                if (lobbyFilterModel.is_ultra_low && lobbyFilterModel.is_low && lobbyFilterModel.is_medium && lobbyFilterModel.is_high) {
                    return true;
                } else if (!lobbyFilterModel.is_ultra_low && !lobbyFilterModel.is_low && !lobbyFilterModel.is_medium && !lobbyFilterModel.is_high) {
                    return true;
                } else {

                    // The ultra low and high bounds are exclusive, while the low and medium ranges
                    // include both ends. Example: a fee equal to bet_low_max_points passes under
                    // is_low.
                    if (lobbyFilterModel.is_ultra_low && entryFee < RummyConstants.bet_ultra_low_points) {
                        return true;
                    }
                    if (lobbyFilterModel.is_low && entryFee >= RummyConstants.bet_low_min_points && entryFee <= RummyConstants.bet_low_max_points) {
                        return true;
                    }
                    if (lobbyFilterModel.is_medium && entryFee >= RummyConstants.bet_medium_min_points && entryFee <= RummyConstants.bet_medium_max_points) {
                        return true;
                    }
                    if (lobbyFilterModel.is_high && entryFee > RummyConstants.bet_high_points) {
                        return true;
                    }

                    return false;
                }

            } else {

                if (lobbyFilterModel.is_ultra_low && lobbyFilterModel.is_low && lobbyFilterModel.is_medium && lobbyFilterModel.is_high) {
                    return true;
                } else if (!lobbyFilterModel.is_ultra_low && !lobbyFilterModel.is_low && !lobbyFilterModel.is_medium && !lobbyFilterModel.is_high) {
                    return true;
                }

                if (lobbyFilterModel.is_ultra_low && entryFee < RummyConstants.bet_ultra_low_other) {
                    return true;
                }
                if (lobbyFilterModel.is_low && entryFee >= RummyConstants.bet_low_min_other && entryFee <= RummyConstants.bet_low_max_other) {
                    return true;
                }
                if (lobbyFilterModel.is_medium && entryFee >= RummyConstants.bet_medium_min_other && entryFee <= RummyConstants.bet_medium_max_other) {
                    return true;
                }
                if (lobbyFilterModel.is_high && entryFee > RummyConstants.bet_high_other) {
                    return true;
                }

                return false;
            }
        } else {
            return false;
        }
    }


    /**
     * Returns the first row with the same bet and type, ignoring case, but a different max player,
     * provided it does not already have both player flags. That is a row that can still take this
     * table as its other count; null means the table needs its own row. Example: a 2-player row at
     * bet 10 takes a 6-player table at bet 10, after which a second 6-player table gets a new row.
     */
    private Table isTableExist(List<Table> list_table, Table table) {
        if (table != null) {
            for (int i = 0; i < list_table.size(); i++) {
                Table temp_table = list_table.get(i);
                if (temp_table.getBet().equalsIgnoreCase(table.getBet())) {
                    if (temp_table.getTable_type().equalsIgnoreCase(table.getTable_type())) {
                        if (!temp_table.getMaxplayer().equalsIgnoreCase(table.getMaxplayer())) {
                            if (!temp_table.isSixplayer() || !temp_table.isTwoplayer()) {
                                return temp_table;
                            }
                        }
                    }
                }
            }
        }
        return null;

    }

    //Functions to Manage List
    public void setSortedList(List<Table> mSortedList) {
        // Assigns without locking itself; setFilteredListNew calls it from inside its synchronized
        // block.
        tables = mSortedList;
    }

    /**
     * With free games enabled, only FUNCHIPS_FUNCHIPS and CASH_CASH tables pass; otherwise only
     * tables whose cost equals game_pay_type, ignoring case, pass.
     */
    private boolean isTableExistAccordingToGamePayType(Table table, boolean isFreeGamesenabled, String game_pay_type) {
        if (isFreeGamesenabled) {
            if (table.getTable_cost().equalsIgnoreCase("FUNCHIPS_FUNCHIPS") || table.getTable_cost().equalsIgnoreCase("CASH_CASH")) {
                return true;
            }
        } else {
            if (table.getTable_cost().equalsIgnoreCase(game_pay_type)) {
                return true;
            }
        }
        return false;
    }

    /**
     * Registration is tied to onStart and onStop, so events posted while the fragment is stopped,
     * including table updates, never reach it. The isRegistered checks avoid EventBus's error on
     * registering the same subscriber twice.
     */
    @Override
    public void onStart() {
        super.onStart();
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

        // Dismisses the type2 adapter's buy-in dialog so it is not left open while the fragment is
        // stopped.
        if (lobbyAdapterLatest != null && lobbyAdapterLatest.confirmBuyInDialog != null) {
            lobbyAdapterLatest.confirmBuyInDialog.dismiss();
        }
    }


    /**
     * Swaps the list area for the loader only when there is nothing to show, so a refresh with
     * existing rows keeps them visible.
     */
    private void showShimmerEffect() {
        if (tables.isEmpty()) {
            binding.llTables.setVisibility(View.GONE);
            binding.centerLoader.setVisibility(View.VISIBLE);
            binding.progressLayout.setVisibility(View.VISIBLE);
        }
    }

    private void hideShimmerEffect() {
        // Acts only while the loader is visible. The posted action runs after 100 ms and checks
        // isAdded, so it does not touch views of a fragment that has since been removed.
        if (binding.progressLayout.getVisibility() == View.VISIBLE) {
            new Handler().postDelayed(() -> {
                if (isAdded()) {
                    binding.progressLayout.setVisibility(View.GONE);
                    binding.llTables.setVisibility(View.VISIBLE);
                    binding.centerLoader.setVisibility(View.GONE);
                }
            }, 100);
        }
    }

    //For lobby type 2
    private List<Table> getFreeTableWithVariantForLobbyType2(List<Table> tableList, String game_type) {
        // Picks free tables using the merged two-player and six-player flags. It first takes a
        // table of the variant with either flag, then, for each player count that
        // isFreeTableListValid reports as uncovered, the first table flagged for that count. Any
        // game_type other than points, PR, pools or deals returns an empty list.
        List<Table> list_filte_free_games = new ArrayList<>();
        if (game_type.equalsIgnoreCase("points") || game_type.equalsIgnoreCase("PR")) {
            for (Table table : tableList) {
                if (table.isSixplayer() || table.isTwoplayer()) {
                    if (table.getTable_type().toLowerCase().contains("pr")) {
                        list_filte_free_games.add(table);
                        break;
                    }
                }
            }
            // Example: if the first PR pick has only the 2-player flag, the 2 check passes and the
            // 6 check adds the first six-flagged PR, giving two tables.
            if (!isFreeTableListValid(list_filte_free_games, "pr", "2")) {
                for (Table table : tableList) {
                    if (table.isTwoplayer()) {
                        if (table.getTable_type().toLowerCase().contains("pr")) {
                            list_filte_free_games.add(table);
                            break;
                        }
                    }
                }
            }
            if (!isFreeTableListValid(list_filte_free_games, "pr", "6")) {
                for (Table table : tableList) {
                    if (table.isSixplayer()) {
                        if (table.getTable_type().toLowerCase().contains("pr")) {
                            list_filte_free_games.add(table);
                            break;
                        }
                    }
                }
            }
        } else if (game_type.equalsIgnoreCase("pools")) {

            for (Table table : tableList) {
                if (table.isSixplayer() || table.isTwoplayer()) {
                    if (table.getTable_type().equalsIgnoreCase("51_POOL")) {
                        list_filte_free_games.add(table);
                        break;
                    }
                }
            }
            // The 101 and 201 first picks need both flags, unlike the 51 pick, which takes either
            // flag.
            for (Table table : tableList) {
                if (table.isSixplayer() && table.isTwoplayer()) {
                    if (table.getTable_type().equalsIgnoreCase("101_POOL")) {
                        list_filte_free_games.add(table);
                        break;
                    }
                }
            }
            for (Table table : tableList) {
                if (table.isSixplayer() && table.isTwoplayer()) {
                    if (table.getTable_type().equalsIgnoreCase("201_POOL")) {
                        list_filte_free_games.add(table);
                        break;
                    }
                }
            }

            if (!isFreeTableListValid(list_filte_free_games, "51", "2")) {
                for (Table table : tableList) {
                    if (table.isTwoplayer()) {
                        if (table.getTable_type().equalsIgnoreCase("51_POOL")) {
                            list_filte_free_games.add(table);
                            break;
                        }
                    }
                }
            }

            if (!isFreeTableListValid(list_filte_free_games, "51", "6")) {
                for (Table table : tableList) {
                    if (table.isSixplayer()) {
                        if (table.getTable_type().equalsIgnoreCase("51_POOL")) {
                            list_filte_free_games.add(table);
                            break;
                        }
                    }
                }
            }

            if (!isFreeTableListValid(list_filte_free_games, "101", "2")) {
                for (Table table : tableList) {
                    if (table.isTwoplayer()) {
                        if (table.getTable_type().equalsIgnoreCase("101_POOL")) {
                            list_filte_free_games.add(table);
                            break;
                        }
                    }
                }
            }

            if (!isFreeTableListValid(list_filte_free_games, "101", "6")) {
                for (Table table : tableList) {
                    if (table.isSixplayer()) {
                        if (table.getTable_type().equalsIgnoreCase("101_POOL")) {
                            list_filte_free_games.add(table);
                            break;
                        }
                    }
                }
            }

            if (!isFreeTableListValid(list_filte_free_games, "201", "2")) {
                for (Table table : tableList) {
                    if (table.isTwoplayer()) {
                        if (table.getTable_type().equalsIgnoreCase("201_POOL")) {
                            list_filte_free_games.add(table);
                            break;
                        }
                    }
                }
            }

            if (!isFreeTableListValid(list_filte_free_games, "201", "6")) {
                for (Table table : tableList) {
                    if (table.isSixplayer()) {
                        if (table.getTable_type().equalsIgnoreCase("201_POOL")) {
                            list_filte_free_games.add(table);
                            break;
                        }
                    }
                }
            }
        } else if (game_type.equalsIgnoreCase("deals")) {
            // Deals take at most one BEST_OF_2 and one BEST_OF_3 table, each required to carry the
            // 2-player flag.
            for (Table table : tableList) {
                if (table.isTwoplayer()) {
                    if (table.getTable_type().equalsIgnoreCase("BEST_OF_2")) {
                        list_filte_free_games.add(table);
                        break;
                    }
                }
            }
            for (Table table : tableList) {
                if (table.isTwoplayer()) {
                    if (table.getTable_type().equalsIgnoreCase("BEST_OF_3")) {
                        list_filte_free_games.add(table);
                        break;
                    }
                }
            }
        }
        return list_filte_free_games;
    }

    /**
     * True when the list already holds a table flagged for the requested count, "2" or "6", whose
     * lowercased type contains the given text. Any other count string returns false.
     */
    private boolean isFreeTableListValid(List<Table> freeTableList, String contain, String fields) {
        boolean isValid = true;
        for (Table fTable : freeTableList) {
            if (fields.equalsIgnoreCase("2") && fTable.isTwoplayer() && fTable.getTable_type().toLowerCase().contains(contain)) {
                return isValid;
            }
            if (fields.equalsIgnoreCase("6") && fTable.isSixplayer() && fTable.getTable_type().toLowerCase().contains(contain)) {
                return isValid;
            }
        }
        return false;
    }

    /**
     * Picks a few free tables per variant using running totals of the result size. For points, the
     * first 2-player PR is taken, then a 6-player PR until two are held. The 51 pools loops stop
     * at totals of 1 and 2, and each 101 and 201 loop takes its first match.
     */
    private List<Table> getFreeTableWithVariantForLobbyType1(List<Table> tableList, String game_type) {
        List<Table> list_filte_free_games = new ArrayList<>();
        if (game_type.equalsIgnoreCase("points") || game_type.equalsIgnoreCase("PR")) {
            for (Table table : tableList) {
                if (table.getMaxplayer().equalsIgnoreCase("2") && table.getTable_type().toLowerCase().contains("pr")) {
                    list_filte_free_games.add(table);
                }
                // The size check runs after every element, including non-matching ones. Because
                // the list starts empty, the loop ends at the first 2-player PR.
                if (list_filte_free_games.size() == 1) {
                    break;
                }
            }

            for (Table table : tableList) {
                if (table.getMaxplayer().equalsIgnoreCase("6") && table.getTable_type().toLowerCase().contains("pr")) {
                    list_filte_free_games.add(table);
                }
                // The threshold also counts the 2-player pick. With one found, a single 6-player
                // PR is added; with none, up to two are added. Example: no 2-player PR and three
                // 6-player PRs yield the first two 6-player ones.
                if (list_filte_free_games.size() >= 2) {
                    break;
                }
            }

        } else if (game_type.equalsIgnoreCase("pools")) {
            for (Table table : tableList) {
                if (table.getMaxplayer().equalsIgnoreCase("2") && table.getTable_type().equalsIgnoreCase("51_POOL")) {
                    list_filte_free_games.add(table);
                }
                // The 51 pool loops use the same running totals, which hold because the result
                // list starts empty for pools as well.
                if (list_filte_free_games.size() == 1) {
                    break;
                }
            }

            for (Table table : tableList) {
                if (table.getMaxplayer().equalsIgnoreCase("6") && table.getTable_type().equalsIgnoreCase("51_POOL")) {
                    list_filte_free_games.add(table);
                }
                if (list_filte_free_games.size() >= 2) {
                    break;
                }
            }
            // Each 101 and 201 loop adds at most one table, whatever the list size already is.
            for (Table table : tableList) {
                if (table.getMaxplayer().equalsIgnoreCase("2") && table.getTable_type().equalsIgnoreCase("101_POOL")) {
                    list_filte_free_games.add(table);
                    break;
                }
            }

            for (Table table : tableList) {
                if (table.getMaxplayer().equalsIgnoreCase("6") && table.getTable_type().equalsIgnoreCase("101_POOL")) {
                    list_filte_free_games.add(table);
                    break;
                }
            }
            for (Table table : tableList) {
                if (table.getMaxplayer().equalsIgnoreCase("2") && table.getTable_type().equalsIgnoreCase("201_POOL")) {
                    list_filte_free_games.add(table);
                    break;
                }
            }
            for (Table table : tableList) {
                if (table.getMaxplayer().equalsIgnoreCase("6") && table.getTable_type().equalsIgnoreCase("201_POOL")) {
                    list_filte_free_games.add(table);
                    break;
                }
            }

        } else if (game_type.equalsIgnoreCase("deals")) {
            for (Table table : tableList) {
                if (table.getMaxplayer().equalsIgnoreCase("2") && table.getTable_type().equalsIgnoreCase("BEST_OF_2")) {
                    list_filte_free_games.add(table);
                }
                // Deals follow the points pattern: one 2-player BEST_OF_2, then 2-player BEST_OF_3
                // tables until two are held. When no BEST_OF_2 exists, that means up to two
                // BEST_OF_3 tables.
                if (list_filte_free_games.size() == 1) {
                    break;
                }
            }
            for (Table table : tableList) {
                if (table.getMaxplayer().equalsIgnoreCase("2") && table.getTable_type().equalsIgnoreCase("BEST_OF_3")) {
                    list_filte_free_games.add(table);
                }
                if (list_filte_free_games.size() >= 2) {
                    break;
                }
            }
        }
        return list_filte_free_games;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Detaches the adapter from the RecyclerView before the view is torn down, and also turns
        // off its state saving and item animation.
        binding.lobbylist.setAdapter(null);
        binding.lobbylist.setSaveEnabled(false);
        binding.lobbylist.setItemAnimator(null);
    }
}
