package world.open.mode.fragments;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.SpannableString;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;
import androidx.core.widget.NestedScrollView;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;
import com.google.android.material.tabs.TabLayout;
import com.google.firebase.crashlytics.FirebaseCrashlytics;
import com.google.gson.Gson;

import java.util.ArrayList;
import java.util.List;

import world.open.mode.CommonMethods.CommonMethods;
import world.open.mode.R;
import world.open.mode.RummyApplication;
import world.open.mode.api.OnResponseListener;
import world.open.mode.api.response.LoginResponse;
import world.open.mode.engine.GameEngine;
import world.open.mode.exceptions.GameEngineNotRunning;
import world.open.mode.models.BaseTrRequest;
import world.open.mode.models.Configurations;
import world.open.mode.models.JoinedTable;
import world.open.mode.models.LobbyEvents;
import world.open.mode.models.RakeConfigurations;
import world.open.mode.models.Table;
import world.open.mode.utils.JsonUtils;
import world.open.mode.utils.RummyUtils;
import world.open.mode.utils.TLog;

public class LobbyFragmentNewAdvanced extends BaseFragment implements View.OnClickListener {

    /**
     * Log TAG
     */
    private static final String TAG;
    public Activity mActivity;
    FrameLayout fl_tournament_layout;

    private RelativeLayout llCash;


    private LinearLayout llRummyGamesAll;
    /**
     * The rummy application instance
     */
    private RummyApplication mRummyApplication;

    private RelativeLayout llDealsRummy;
    private RelativeLayout llPointsRummy;
    private RelativeLayout llPoolsRummy;
    private RelativeLayout llTournament;
    private RelativeLayout llcomingsoon;

    private TextView tv_deals_rummy;
    private TextView tv_points_rummy;
    private TextView tv_pools_rummy;
    private TextView tv_lobby_cash;
    private TextView tv_lobby_tounraments;
    private LinearLayout llContainerLobby;
    private NestedScrollView nestedScrollView;
    private ProgressBar progressBar;
    private TextView tv_cash_free_switch_cash_lebel;
    private TextView tv_cash_free_switch_free_lebel;

    /**
     * Current table list
     */
    private List<Table> tables;
    /**
     * Sorted List
     */
    private List<Table> mSortedList;
    private OnResponseListener chipLoadListner;
    private RelativeLayout rl_block_layout_cash_game;
    private Button cash_switch_btn;
    private Button free_switch_btn;
    String strUserBalance;

    private ImageView iv_sort_table_list, cash_free_toggle;
    ImageView iv_show_filter;
    private TextView tv_register_cash_game;
    FirebaseCrashlytics crashlytics;
    private TabLayout mBannerIndicatorTab;

    private ViewPager mBannerPager;
    private View view_bottom_instrucion;
    RelativeLayout ll_pools_tab;
    TextView tv_51_pools_rummy;
    TextView tv_101_pools_rummy;
    TextView tv_201_pools_rummy;

    RelativeLayout ll51poolsRummyGame;
    RelativeLayout ll101poolsRummyGame;
    RelativeLayout ll201poolsRummyGame;
    private ViewPager viewPager;

    RecyclerView slider_rv;
    RelativeLayout slider_ll;
    private LinearLayout ll_my_favorite_lable;
    private LinearLayout ll_my_joined_lable;
    private LinearLayout ll_other_games_lebel;

    private void setLobbyRakeConfig() {
        Gson gson = new Gson();
        List<Table> rakelist = new ArrayList<>();
        // RAKE_BACK_LIST must be non-null here, because isEmpty is called on it directly.
        if (!RummyUtils.RAKE_BACK_LIST.isEmpty()) {
            Configurations configurations = gson.fromJson(RummyUtils.RAKE_BACK_LIST, Configurations.class);
            if (configurations != null && configurations.rakeconfigurations != null) {
                TLog.i("getRakeforTable: ", "configurations true" + getTables());
                if (getTables() != null) {
                    for (int i = 0; i < getTables().size(); i++) {
                        Table exist_table = getTables().get(i);
                        // Fun-chip tables are skipped, so only cash tables receive a rake message.
                        // Matching tables are changed in place.
                        if (exist_table != null && !exist_table.getTable_cost().equalsIgnoreCase("FUNCHIPS_FUNCHIPS")) {
                            getRakeforTable(exist_table, configurations.rakeconfigurations);
                            rakelist.add(exist_table);
                        }
                    }
                }
            }
        }
    }

    private void getRakeforTable(Table exist_table, ArrayList<RakeConfigurations> rakeconfigurations) {
        for (int i = 0; i < rakeconfigurations.size(); i++) {
            // Both type and stake must match exactly (case-sensitive). If several configurations
            // match, the last one in the list decides the message. Neither table field may be
            // null.
            if (exist_table.getTable_type().equals(rakeconfigurations.get(i).gameType) && exist_table.getBet().equals(rakeconfigurations.get(i).stake)) {
                exist_table.setRakeMessage(rakeconfigurations.get(i).message);
                TLog.i("getRakeforTable: ", exist_table.getRakeMessage());
            }
        }
    }


    /**
     * Returns the first table whose bet and type match, ignoring case, or null when none does.
     */
    private Table isTableExist(List<Table> tables, Table table) {
        Table table1 = null;
        for (Table tableData : tables) {
            if (tableData.getBet().equalsIgnoreCase(table.getBet())
                    && tableData.getTable_type().equalsIgnoreCase(table.getTable_type())) {
                return tableData;
            }
        }
        return table1;
    }

    /**
     * @param EngineIp   the engineIp to set
     * @param enginePort the port to set
     * @param Latitude   the Latitude   to set
     * @param Longitude  the Longitude
     * @return instance of this class
     */
    public static LobbyFragmentNewAdvanced newInstance(String EngineIp, int enginePort, double Latitude, double Longitude, String accessToken) {
        // Connection settings are written to static fields rather than fragment arguments, so the
        // most recent newInstance call applies to every instance.
        LobbyFragmentNewAdvanced fragment = new LobbyFragmentNewAdvanced();
        RummyUtils.ENGINE_IP_ADDRESS = EngineIp;
        RummyUtils.ENGINE_PORT = enginePort;
        RummyUtils.USER_LATITUDE = Latitude;
        RummyUtils.USER_LONGITUDE = Longitude;
        RummyUtils.latitude = Latitude;
        RummyUtils.longitude = Longitude;
        RummyUtils.ACCESS_TOKEN = accessToken;
        return fragment;
    }

    /**
     * @param EngineIp   the engineIp to set
     * @param enginePort the port to set
     * @param accessToken the accessToken to set
     * @return instance of this class
     */
    public static LobbyFragmentNewAdvanced newInstance(String EngineIp, int enginePort, String accessToken) {
        // This overload leaves the stored latitude and longitude unchanged from any earlier call.
        LobbyFragmentNewAdvanced fragment = new LobbyFragmentNewAdvanced();
        RummyUtils.ENGINE_IP_ADDRESS = EngineIp;
        RummyUtils.ACCESS_TOKEN = accessToken;
        RummyUtils.ENGINE_PORT = enginePort;
        TLog.i("RUMMY", "LobbyFragmentNewAdvanced Instance : " + RummyUtils.ENGINE_IP_ADDRESS + " ENGINE_PORT : " + RummyUtils.ENGINE_PORT);
        return fragment;
    }


    /**
     * For showing a progress bar on lobby fragment
     */
    private void showProgress() {
        // The null check covers calls made before setIdsToViews has bound the views.
        if (progressBar != null && progressBar.getVisibility() == View.GONE) {
            progressBar.setVisibility(View.VISIBLE);
        }
    }

    /**
     * For hiding a progress bar on lobby fragment
     */
    private void hideProgress() {
        if (progressBar != null && progressBar.getVisibility() == View.VISIBLE) {
            progressBar.setVisibility(View.GONE);
        }
    }


    private void init() {
        crashlytics = FirebaseCrashlytics.getInstance();
        Bundle bundle = this.getArguments();
        if (bundle != null) {
            // The "strikes" variant is shown as the points lobby. Any other value, including null,
            // is stored as given.
            if ("strikes".equalsIgnoreCase(bundle.getString("game_variant"))) {
                RummyUtils.game_type_selected = "points";

            } else {
                RummyUtils.game_type_selected = bundle.getString("game_variant");
            }

            // Only an explicit "cash" (any case) selects cash. A missing or unknown pay type falls
            // back to "free".
            if (bundle.getString("game_pay_type") != null && bundle.getString("game_pay_type").equalsIgnoreCase("cash")) {
                RummyUtils.game_amount_pay_type = "cash";

            } else {
                RummyUtils.game_amount_pay_type = "free";
            }

            // Balance and rake values are overwritten only when present in the arguments.
            // Otherwise the previous static values remain.
            if (bundle.getString("bonus_balance") != null) {
                TLog.i("Bug_testing", bundle.getString("bonus_balance"));
                RummyUtils.BonusBalanceAmount = bundle.getString("bonus_balance");
            }

            // containsKey is checked because getBoolean would return false for a missing key,
            // which would overwrite an earlier true.
            if (bundle.containsKey("is_explicit_bonus_available")) {
                RummyUtils.isExplicitBonusAvailable = bundle.getBoolean("is_explicit_bonus_available");
                TLog.i("LobbyFragment", "isExplicitBonusAvailable = " + RummyUtils.isExplicitBonusAvailable);
            }

            if (bundle.getString("user_cash_balance") != null) {
                TLog.i("Bug_testing", bundle.getString("user_cash_balance"));
                RummyUtils.UserBalanceAmount = bundle.getString("user_cash_balance");
            }

            if (bundle.getString("rake_back") != null) {
                TLog.i("rake_back_fragment", bundle.getString("rake_back"));
                RummyUtils.RAKE_BACK_LIST = bundle.getString("rake_back");
            }
            bundle.getString("fav_variant");
        }
        mRummyApplication = RummyApplication.getInstance();

        //for players list in filter
        int[] values = getResources().getIntArray(R.array.players_items);
        String[] stringArray = new String[values.length];
        for (int i = 0; i < values.length; i++) {
            stringArray[i] = String.valueOf(values[i]);
        }

    }


    private void checkForGameVariant(Boolean isEmptyList) {

        // When the stored variant is "points", no tab is clicked here. The points tab is clicked
        // only when the variant is null or empty. Unrecognised variants click nothing.
        if (RummyUtils.game_type_selected != null && RummyUtils.game_type_selected.length() > 0) {
            TLog.i("gameVariant", "" + RummyUtils.game_type_selected);
            if (!RummyUtils.game_type_selected.equalsIgnoreCase("points")) {
                if (RummyUtils.game_type_selected.equalsIgnoreCase("51 pools")) {
                    ll51poolsRummyGame.performClick();
                } else if (RummyUtils.game_type_selected.equalsIgnoreCase("201 pools")) {
                    ll201poolsRummyGame.performClick();
                } else if (RummyUtils.game_type_selected.equalsIgnoreCase("101 pools")) {
                    ll101poolsRummyGame.performClick();
                } else if (RummyUtils.game_type_selected.equalsIgnoreCase("deals")) {
                    llDealsRummy.performClick();
                }
            }
        } else {
            llPointsRummy.performClick();
            TLog.i("gameVariant", "game variant null point click");
        }

    }

    /**
     * Formats the user's chip balances, reports them to Crashlytics
     * and broadcasts the updated balance.
     *
     * @param loginResponse the {@link LoginResponse} holding the balances
     */
    private void setUserNameAndChipsDetails(LoginResponse loginResponse) {

        if (loginResponse != null) {
            String rupee = mActivity.getString(R.string.rupee_text);
            String funChips;
            if (loginResponse.getFunChips() != null && loginResponse.getFunChips().length() > 0) {
                // Fun chips must be numeric text. The lakh formatting is applied only when a value
                // is present.
                funChips = RummyUtils.formatBlalanceInlac(Double.valueOf(Double.parseDouble(String.format("%s", loginResponse.getFunChips()))));
            } else {
                funChips = String.format("%s", "0");
            }

            String realChips = null;
            if (loginResponse.getRealChips() != null && loginResponse.getRealChips().length() > 0) {
                // The "%s %s" format with an empty first argument yields a leading space, for
                // example " 125.5". Double.parseDouble trims that whitespace, so it parses as
                // 125.5. A non-numeric value throws NumberFormatException.
                realChips = RummyUtils.formatBlalanceInDecimeal(Double.parseDouble(String.format("%s %s", "", loginResponse.getRealChips())));

            } else {
                realChips = RummyUtils.formatBlalanceInDecimeal(Double.parseDouble("0.00"));

            }

            SpannableString realChipsSpan = new SpannableString(realChips);


            String funInPlay;
            if (loginResponse.getFunInPlay() != null && loginResponse.getFunInPlay().length() > 0) {
                // In-play fun chips are passed through unformatted, unlike the other balances.
                funInPlay = loginResponse.getFunInPlay();
            } else {
                funInPlay = "0";
            }

            String realInPlay;
            if (loginResponse.getRealInPlay() != null && loginResponse.getRealInPlay().length() > 0) {
                realInPlay = String.format("%s %s", rupee, RummyUtils.formatBlalanceInlac(Double.valueOf(Double.parseDouble(loginResponse.getRealInPlay()))));
            } else {
                realInPlay = String.format("%s %s", rupee, "0");
            }

            SpannableString realInPlaySpan = new SpannableString(realInPlay);

            // The broadcast below carries the decimal-formatted real chips, without the rupee
            // prefix.
            strUserBalance = realChips;

            //used for firebase
            crashlytics.setCustomKey("real_chips", "" + realChipsSpan);
            crashlytics.setCustomKey("real_inplay", "" + realInPlaySpan);
            crashlytics.setCustomKey("fun_chips", "" + funChips);
            crashlytics.setCustomKey("fun_inplay", "" + funInPlay);
            Bundle bundle = new Bundle();
            bundle.putString("user_balance", strUserBalance);
            // Receivers registered for "BALANCE_UPDATE" on the local broadcast manager read the
            // "user_balance" extra. mActivity must be set before this runs.
            Intent intent = new Intent("BALANCE_UPDATE");
            intent.putExtras(bundle);
            LocalBroadcastManager.getInstance(mActivity).sendBroadcast(intent);
        }
    }

    private void loadChips() {
        // send the chip reload request to engine
        BaseTrRequest loadChipRequest = new BaseTrRequest();
        loadChipRequest.setTag("request");
        loadChipRequest.setCommand("chipreload");
        // A fresh uuid is generated for each chip reload request.
        loadChipRequest.setUuid(RummyUtils.generateUuid());
        try {
            GameEngine.getInstance().sendRequestToEngine(mActivity.getApplicationContext(),
                    JsonUtils.toJson(loadChipRequest),
                    chipLoadListner);
        } catch (GameEngineNotRunning e) {
            showShortToast(R.string.error_restart);
            CommonMethods.logErrorForAll(TAG, e.getMessage(), "loadChips");
        }
    }

    private void setIdsToViews(View view) {


        cash_free_toggle = view.findViewById(R.id.cash_free_toggle);
        tv_deals_rummy = view.findViewById(R.id.tv_deals_rummy);
        tv_points_rummy = view.findViewById(R.id.tv_points_rummy);
        tv_pools_rummy = view.findViewById(R.id.tv_pools_rummy);
        tv_lobby_tounraments = view.findViewById(R.id.tv_lobby_tounraments);
        tv_lobby_cash = view.findViewById(R.id.tv_lobby_cash);

        llPointsRummy = view.findViewById(R.id.llPointsRummyGame);
        llPoolsRummy = view.findViewById(R.id.llPoolsRummyGame);
        llDealsRummy = view.findViewById(R.id.llDealsRummyGame);
        llTournament = view.findViewById(R.id.llTournament_Lobby_Games);
        llCash = view.findViewById(R.id.llcash_Lobby_Games);
        llcomingsoon = view.findViewById(R.id.llcomingsoon);
        llContainerLobby = view.findViewById(R.id.llContainerLobby);
        llRummyGamesAll = view.findViewById(R.id.llRummyGamesAll);
        progressBar = view.findViewById(R.id.lobby_progress);
        ll_my_favorite_lable = view.findViewById(R.id.ll_my_favorite_lable);
        ll_my_joined_lable = view.findViewById(R.id.ll_my_joined_lable);
        ll_other_games_lebel = view.findViewById(R.id.ll_other_games_lebel);
        nestedScrollView = view.findViewById(R.id.lobbyScrollView);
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
        ll_pools_tab = view.findViewById(R.id.ll_pools_tab);
        ll51poolsRummyGame = view.findViewById(R.id.ll51poolsRummyGame);
        ll101poolsRummyGame = view.findViewById(R.id.ll101poolsRummyGame);
        ll201poolsRummyGame = view.findViewById(R.id.ll201poolsRummyGame);

        tv_51_pools_rummy = view.findViewById(R.id.tv_51_pools_rummy);
        tv_101_pools_rummy = view.findViewById(R.id.tv_101_pools_rummy);
        tv_201_pools_rummy = view.findViewById(R.id.tv_201_pools_rummy);

        fl_tournament_layout = view.findViewById(R.id.fl_tournament_layout);
        slider_rv = view.findViewById(R.id.slider_rv);
        slider_ll = view.findViewById(R.id.slider_ll);
        mBannerPager = view.findViewById(R.id.pager_banner);
        mBannerIndicatorTab = view.findViewById(R.id.tab_banner_indicator);

    }

    /**
     * Must run after setIdsToViews. Otherwise these fields are null and setOnClickListener throws.
     */
    private void setListnersToViews() {
        llDealsRummy.setOnClickListener(this);
        llPointsRummy.setOnClickListener(this);
        llPoolsRummy.setOnClickListener(this);
         iv_sort_table_list.setOnClickListener(this);
        tv_register_cash_game.setOnClickListener(this);
         iv_show_filter.setOnClickListener(this);
        cash_free_toggle.setOnClickListener(this);

        ll51poolsRummyGame.setOnClickListener(this);
        ll101poolsRummyGame.setOnClickListener(this);
        ll201poolsRummyGame.setOnClickListener(this);

        llCash.setOnClickListener(this);
        llTournament.setOnClickListener(this);

    }


    /**
     * Use Sorted List
     *
     * @param result the sorted tables
     */
    private void setSortedList(List<Table> result) {
        // The same list instance is stored and also sent in the "SORTING_UPDATE" event, so later
        // changes to it are visible to both.
        mSortedList = result;
        RummyUtils.sendEvent(new LobbyEvents("SORTING_UPDATE",result));
    }


    /**
     * Sort The Table List With Bet Player
     */
    private void sortTableListWithBetPlayer() {
        for (int i = 0; i < tables.size(); i++) {
            for (int j = i + 1; j < tables.size(); j++) {
                // A pair is swapped only when both tables have a non-zero player count, so a table
                // with zero players is never moved. Example: bets "10" then "5", both with
                // players, become "5", "10". Bets must parse as doubles and player counts as ints,
                // or a NumberFormatException is thrown.
                if (Double.parseDouble(tables.get(i).getBet()) > Double.parseDouble(tables.get(j).getBet())) {
                    if (Integer.parseInt(tables.get(i).getCurrent_players()) != 0 && Integer.parseInt(tables.get(j).getCurrent_players()) != 0) {
                        Table temp = tables.get(i);
                        tables.set(i, tables.get(j));
                        tables.set(j, temp);
                    }
                }
            }
        }
    }

    /**
     * Sort The Table List With Bet Player
     */
    private void sortListWithBetPlayer(List<Table> tables) {
        for (int i = 0; i < tables.size(); i++) {
            for (int j = i + 1; j < tables.size(); j++) {
                // Works on the list passed in, not on the field, and reorders it in place for the
                // caller.
                if (Double.parseDouble(tables.get(i).getBet()) > Double.parseDouble(tables.get(j).getBet())) {
                    if (Integer.parseInt(tables.get(i).getCurrent_players()) != 0 && Integer.parseInt(tables.get(j).getCurrent_players()) != 0) {
                        Table temp = tables.get(i);
                        tables.set(i, tables.get(j));
                        tables.set(j, temp);
                    }
                }
            }
        }
    }

    /**
     * Sort The Table List With Bet Player, highest bet first
     */
    private void sortTableListWithBetPlayerReverse() {
        for (int i = 0; i < tables.size(); i++) {
            for (int j = i + 1; j < tables.size(); j++) {
                // Same rule as the ascending sort, with the comparison reversed so larger bets
                // move forward. Zero-player tables keep their positions.
                if (Double.parseDouble(tables.get(i).getBet()) < Double.parseDouble(tables.get(j).getBet())) {
                    if (Integer.parseInt(tables.get(i).getCurrent_players()) != 0 && Integer.parseInt(tables.get(j).getCurrent_players()) != 0) {
                        Table temp = tables.get(i);
                        tables.set(i, tables.get(j));
                        tables.set(j, temp);
                    }
                }
            }
        }
    }

    /**
     * Check for table is already joined or not
     *
     * @param table       the table to search
     * @return true if found
     */
    public boolean isFoundTable(Table table) {
        // Table ids are compared ignoring case. Joined entries that are null, or that have a null
        // id, are removed from the application's joined list while the search runs.
        List<JoinedTable> mJoinedTables = mRummyApplication.getJoinedTableIds();
        for (JoinedTable pTable : mJoinedTables) {
            if (pTable != null) {
                // Returns at the first matching joined table. False means no joined entry has this
                // table's id.
                if (pTable.getTabelId() != null && pTable.getTabelId().equalsIgnoreCase(table.getTable_id()))
                    return true;
                else {
                    if (pTable.getTabelId() == null) {
                        mRummyApplication.getJoinedTableIds().remove(pTable);
                    }
                }
            } else {
                mRummyApplication.getJoinedTableIds().remove(pTable);
            }
        }
        return false;
    }

}
