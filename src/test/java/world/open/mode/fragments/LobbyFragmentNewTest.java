/*
 * Tests of the cash lobby fragment hosted in a bare AppCompatActivity, reading its tables from
 * Room and joining through a LocalWssServer engine. setUp resets the application singleton and
 * binds MultiSocketService. It starts an engine that answers login, and answers search_join_table
 * with the code in joinReplyCode. It then sets the static RummyUtils flags and a logged-in user,
 * writes three points rows into Room, moves the clock on and adds the fragment. The helpers find
 * the resumed LobbyListFragment child's RecyclerView and read its rows' bets. They open the buy-in
 * pop-up by binding and clicking a row by hand, and poll the engine for a request.
 */
package world.open.mode.fragments;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.app.Dialog;
import android.content.ComponentName;
import android.content.Intent;
import android.os.Bundle;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.koushikdutta.async.http.AsyncHttpClient;

import java.lang.reflect.Field;
import java.time.Duration;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.function.BooleanSupplier;

import org.json.JSONObject;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

import world.open.mode.R;
import world.open.mode.RummyApplication;
import world.open.mode.adapter.LobbyRecyclerAdapterTwo;
import world.open.mode.api.response.LoginResponse;
import world.open.mode.connection.LocalWssServer;
import world.open.mode.connection.MultiSocketService;
import world.open.mode.lobbyNew.AppDatabase;
import world.open.mode.lobbyNew.GameSettingEntity;
import world.open.mode.models.LobbyEvents;
import world.open.mode.models.LobbyFilterModel;
import world.open.mode.models.Table;
import world.open.mode.utils.ErrorCodes;
import world.open.mode.utils.RummyPrefManager;
import world.open.mode.utils.RummyUtils;

/**
 * The cash lobby as the home screen runs it: tables from Room on the points tab, ordered by
 * minimum buy-in and narrowed by a player filter; the buy-in pop-up joining through the engine
 * socket with search_join_table; and a low-balance reply to that join.
 */
@RunWith(RobolectricTestRunner.class)
public class LobbyFragmentNewTest {

    /**
     * Login reply with 1000 real chips and no fun chips.
     */
    private static final String LOGIN_REPLY = "{\"tag\":\"reply\",\"code\":\"200\",\"user_id\":\"7\","
            + "\"nick_name\":\"alice\",\"real_chips\":\"1000\",\"fun_chips\":\"0\"}";

    private Application app;
    private LocalWssServer engine;
    private ActivityController<AppCompatActivity> controller;
    private LobbyFragmentNew lobby;
    /**
     * Volatile because a test writes it while the engine's handler reads it on a server thread.
     */
    private volatile String joinReplyCode = "200";

    @Before
    public void setUp() throws Exception {
        app = RuntimeEnvironment.getApplication();
        // Clears the static singleton field so this test's getInstance builds a fresh application
        // object.
        Field instance = RummyApplication.class.getDeclaredField("rummyApplication");
        instance.setAccessible(true);
        instance.set(null, null);
        MultiSocketService service = Robolectric.setupService(MultiSocketService.class);
        shadowOf(app).setComponentNameAndServiceForBindService(
                new ComponentName(app, MultiSocketService.class), service.onBind(null));
        RummyApplication rummy = RummyApplication.getInstance(app);
        rummy.inItsingleton(app, "{\"NETWORK_DISCONNECTION_HANDLER_INTERVAL\":300}");

        LocalWssServer.trust(AsyncHttpClient.getDefaultInstance());
        engine = new LocalWssServer();
        engine.onText = (conn, text) -> {
            if (text.contains("\"authrep\"")) {
                conn.send(LOGIN_REPLY);
            } else if (text.contains("search_join_table")) {
                // The join reply's code comes from joinReplyCode, so one test can turn the same
                // join into a low-balance answer.
                conn.send("{\"tag\":\"reply\",\"code\":\"" + joinReplyCode + "\",\"table_id\":\"T-1\",\"game_id\":\"G-1\"}");
            }
        };
        // The engine's address becomes each Room row's engine address, so joins from the lobby
        // reach this server.
        String socketInfo = engine.startAndGetSocketInfo();

        // Static state outlives a test, so every flag the lobby reads is set here each time and
        // the shared table list is emptied.
        RummyUtils.game_amount_pay_type = "cash";
        RummyUtils.lobbyDesignType = "type2";
        RummyUtils.autoBuyInFeatureEnabled = false;
        RummyUtils.SHOULD_PLAY_RESPONSIBLY = false;
        RummyUtils.lobbyTablesList.clear();
        // The lobby runs as a logged-in user 7 with 1000 real chips.
        RummyPrefManager.saveBool(app, "USER_LOGGED_IN", true);
        LoginResponse user = new LoginResponse();
        user.setUserId("7");
        user.setNickName("alice");
        user.setRealChips("1000");
        user.setFunChips("0");
        rummy.setUserData(user);

        // Runs the Room writes on a separate thread and joins it, so the rows exist before the
        // lobby loads. They are inserted out of order: bets 5, 1 and 2 with min buy-ins 400, 80
        // and 160, and max players 2, 2 and 6.
        Thread insert = new Thread(() -> {
            AppDatabase.getInstance(app).gameDao().deleteAllGames();
            AppDatabase.getInstance(app).gameDao().insertAll(Arrays.asList(
                    points("p-5", "5", "400", "2", socketInfo),
                    points("p-1", "1", "80", "2", socketInfo),
                    points("p-2", "2", "160", "6", socketInfo)));
        });
        insert.start();
        insert.join();

        // The lobby's load and the rows' Play ignore calls within 1.5 s and 3 s of the clock's
        // start (their double-tap guards), so the clock is moved on first.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(4));
        controller = Robolectric.buildActivity(AppCompatActivity.class);
        // The theme is set before setup inflates the activity.
        controller.get().setTheme(R.style.AppTheme_NoActionBar);
        AppCompatActivity activity = controller.setup().get();
        lobby = LobbyFragmentNew.newInstance("127.0.0.1", 1, "jwt-1", "http://127.0.0.1:1/");
        // The arguments the home screen gives the lobby.
        Bundle args = new Bundle();
        args.putString("game_variant", "Points");
        args.putString("game_pay_type", "cash");
        args.putString("bonus_balance", "0");
        args.putString("user_cash_balance", "1000");
        args.putBoolean("is_explicit_bonus_available", false);
        args.putString("leaderboard_version", "");
        lobby.setArguments(args);
        // commitNow adds the fragment synchronously, so its view exists when setUp returns.
        activity.getSupportFragmentManager().beginTransaction().add(android.R.id.content, lobby).commitNow();
    }

    @After
    public void tearDown() throws Exception {
        // Drives the activity through pause, stop and destroy only while the lobby is still
        // resumed.
        if (lobby != null && lobby.isResumed()) {
            controller.pause().stop().destroy();
        }
        RummyApplication.getInstance().unregisterEventBus();
        RummyApplication.getInstance().stopEngineCommunication();
        engine.stop(1000);
        // Restores the design type and empties Room so the next test starts from the same state.
        RummyUtils.lobbyDesignType = "type2";
        Thread clear = new Thread(() -> AppDatabase.getInstance(app).gameDao().deleteAllGames());
        clear.start();
        clear.join();
    }

    @Test
    public void pointsTabShowsRoomTablesSortedAndFiltered() throws Exception {
        waitUntil(() -> bets().size() == 3);
        // Sorted by min buy-in: 80, 160 and 400 give bets 1, 2 and 5.
        assertEquals(Arrays.asList("1", "2", "5"), bets());

        LobbyFilterModel twoPlayers = new LobbyFilterModel();
        twoPlayers.str_2_players = "2";
        // The filter travels as a FILTER event carrying the lobby's current tables.
        LobbyEvents filter = new LobbyEvents("FILTER", lobby.getTables());
        filter.setFilterModel(twoPlayers);
        RummyUtils.sendEvent(filter);

        // p-2 has six max players, so the 2-player filter leaves bets 1 and 5.
        waitUntil(() -> bets().equals(Arrays.asList("1", "5")));
    }

    @Test
    public void buyInPopUpJoinsWithSearchJoinTable() throws Exception {
        openBuyInPopUpFor("1").findViewById(R.id.join_btn).performClick();

        String request = awaitEngine("search_join_table");
        JSONObject search = new JSONObject(request);
        assertEquals("request", search.getString("tag"));
        // The join names the Room row's unique id, p-1, and the row's bet, 1.
        assertEquals("p-1", search.getString("unique_gamesettings_id"));
        assertEquals("play", search.getString("table_join_as"));
        assertEquals("1", search.getString("bet"));
    }

    @Test
    public void lowBalanceReplyShowsItsDialog() throws Exception {
        // The engine answers this test's join with the low-balance code.
        joinReplyCode = String.valueOf(ErrorCodes.LOW_BALANCE);
        Dialog buyIn = openBuyInPopUpFor("5");
        buyIn.findViewById(R.id.join_btn).performClick();
        awaitEngine("search_join_table");

        // Waits for a new dialog, not the buy-in one, that is showing and has a titleHead view.
        waitUntil(() -> ShadowDialog.getLatestDialog() != buyIn && ShadowDialog.getLatestDialog().isShowing()
                && ShadowDialog.getLatestDialog().findViewById(R.id.titleHead) != null);
        TextView title = ShadowDialog.getLatestDialog().findViewById(R.id.titleHead);
        assertEquals("Low Balance Alert", title.getText().toString());
    }

    /**
     * The lobby stopped and started again (a screen over it and gone) still hears the home
     * screen's promotions: with only refer-and-earn ones, which it never shows, its banner row hides.
     */
    @Test
    public void promotionsReachTheLobbyStartedAgain() throws Exception {
        waitUntil(() -> bets().size() == 3);
        // Stops and restarts the lobby once its rows have loaded.
        controller.pause().stop().restart().resume();
        View banners = lobby.getView().findViewById(R.id.slider_ll);
        // The banner row is visible before any promotions arrive.
        assertEquals(View.VISIBLE, banners.getVisibility());

        // The only promotion is a refer_earn entry.
        app.sendBroadcast(new Intent("promotion_data_broadcast")
                .putExtra("promotions", "{\"promotion_details\":[{\"product_name\":\"all\",\"menu_name\":\"refer_earn\"}]}"));
        // Runs the main looper so the broadcast reaches the lobby before the check.
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(View.GONE, banners.getVisibility());
    }

    /** Taps Play on the points row with the given bet and returns the buy-in pop-up it opens. */
    private Dialog openBuyInPopUpFor(String bet) throws Exception {
        // Waits until the row with this bet is in the adapter.
        waitUntil(() -> bets().contains(bet));
        RecyclerView list = pointsList();
        LobbyRecyclerAdapterTwo adapter = (LobbyRecyclerAdapterTwo) list.getAdapter();
        int position = bets().indexOf(bet);
        // Builds and binds a holder directly from the adapter, so the click does not depend on
        // RecyclerView laying out its children.
        RecyclerView.ViewHolder row = adapter.createViewHolder(list, adapter.getItemViewType(position));
        adapter.bindViewHolder(row, position);
        row.itemView.findViewById(R.id.join_tv).performClick();
        // Runs the main looper so the click's dialog is shown.
        shadowOf(Looper.getMainLooper()).idle();
        Dialog popUp = ShadowDialog.getLatestDialog();
        assertNotNull(popUp);
        assertTrue(popUp.isShowing());
        // The seek bar marks the dialog as the buy-in pop-up.
        assertNotNull(popUp.findViewById(R.id.seek_bar));
        return popUp;
    }

    private String awaitEngine(String contained) throws Exception {
        // Polls for up to 20 s of real time. Each round checks with a timeout of 0 and then
        // advances the main looper 50 ms so that queued sends can run.
        long end = System.currentTimeMillis() + 20000;
        while (System.currentTimeMillis() < end) {
            String text = engine.await(contained, 0);
            if (text != null) {
                return text;
            }
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
        }
        throw new AssertionError(contained + " never reached the engine");
    }

    /** The bets of the rows on the points tab, top to bottom. */
    private List<String> bets() {
        List<String> bets = new ArrayList<>();
        RecyclerView list = pointsList();
        // A missing list or a different adapter yields an empty list, so waits keep polling rather
        // than throwing.
        if (list != null && list.getAdapter() instanceof LobbyRecyclerAdapterTwo) {
            LobbyRecyclerAdapterTwo adapter = (LobbyRecyclerAdapterTwo) list.getAdapter();
            for (int i = 0; i < adapter.getItemCount(); i++) {
                Table table = adapter.getItem(i);
                bets.add(table.getBet());
            }
        }
        return bets;
    }

    private RecyclerView pointsList() {
        for (Fragment page : lobby.getChildFragmentManager().getFragments()) {
            // Only a resumed LobbyListFragment with a view counts as the points tab.
            if (page instanceof LobbyListFragment && page.isResumed() && page.getView() != null) {
                return page.getView().findViewById(R.id.lobbylist);
            }
        }
        return null;
    }

    private static GameSettingEntity points(String id, String bet, String minBuyIn, String maxPlayer, String engineAddress) {
        GameSettingEntity entity = new GameSettingEntity();
        entity.setUniqueId(id);
        entity.setTableId(id);
        entity.setTableType("PR_JOKER");
        entity.setGameSettingType("NORMAL");
        entity.setTableCost("CASH_CASH");
        entity.setBet(bet);
        entity.setMinBuyIn(minBuyIn);
        // The max buy-in is ten times the min, for example 80 gives 800.
        entity.setMaxBuyIn(String.valueOf(Integer.parseInt(minBuyIn) * 10));
        entity.setMaxPlayer(maxPlayer);
        entity.setMinPlayer("2");
        entity.setTotalPlayers("3");
        entity.setGameEngineAddress(engineAddress);
        return entity;
    }

    private void waitUntil(BooleanSupplier condition) throws InterruptedException {
        // A 20 s real-time deadline. Each round advances the main looper 50 ms and sleeps 20 ms,
        // and a timeout lists the current bets.
        long end = System.currentTimeMillis() + 20000;
        while (!condition.getAsBoolean()) {
            if (System.currentTimeMillis() > end) {
                throw new AssertionError("not reached; rows: " + bets());
            }
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
            Thread.sleep(20);
        }
    }
}
