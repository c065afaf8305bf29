package com.dalderel.games.app;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import android.app.Activity;
import android.app.Dialog;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;
import androidx.recyclerview.widget.RecyclerView;

import java.math.BigDecimal;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;
import org.junit.Test;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;

import standin.World;
import world.open.mode.RummyApplication;
import world.open.mode.adapter.LobbyRecyclerAdapterTwo;
import world.open.mode.fragments.LobbyFragmentNewAdvanced;
import world.open.mode.fragments.LobbyListAdvancedFragment;
import world.open.mode.models.JoinedTable;
import world.open.mode.utils.RummyUtils;

/**
 * The lobby from the program's start: PLAY on a points row asks the buy-in in its dialog, which
 * refuses too little; PLAY on a pools or a deals row seats the player for the table's bet; the
 * row of the table at which he sits takes him back to it, another row to a second table; the
 * free and cash choices list their tables, and the leaderboard tab's picker picks a joined leaderboard.
 */
public class LobbyStartTest extends ProgramHarness {

    @Test
    public void pointsBuyInDialogRefusesTooLittleAndTakesTheAmountChosen() throws Exception {
        Activity home = loggedInLobby();
        Dialog buyIn = tapPlay(home, 0);
        assertEquals("80", ((TextView) buyIn.findViewById(R.id.min_buy_value_tv)).getText().toString());
        ((EditText) buyIn.findViewById(R.id.buy_in_value_tv)).setText("50");
        buyIn.findViewById(R.id.join_btn).performClick();
        Dialog refused = ShadowDialog.getLatestDialog();
        assertEquals("Please enter minimum amount", ((TextView) refused.findViewById(R.id.dialog_msg_tv)).getText().toString());
        refused.findViewById(R.id.ok_btn).performClick();

        BigDecimal before = wallet();
        Activity room = playFromLobby(home, 0, "300");
        until(() -> before.subtract(wallet()).compareTo(new BigDecimal("300")) == 0, "the table did not take 300 from the wallet");
        TextView chips = room.findViewById(R.id.user_details_layout).findViewById(R.id.player_points_tv);
        until(() -> chips.getText().toString().equals("300"), "the game room did not show his 300 chips");
        show(room);
        leaveRoom(room);
    }

    @Test
    public void poolsAndDealsRowsSeatThePlayerForTheTablesBet() throws Exception {
        Activity home = loggedInLobby();
        openLobbyTab(home, 1);
        BigDecimal before = wallet();
        Activity pools = playFromLobby(home, 0, null);
        until(() -> before.subtract(wallet()).compareTo(BigDecimal.TEN) == 0, "the 51 pools table did not take its bet of 10");
        show(pools);
        leaveRoom(pools);

        openLobbyTab(home, 2);
        BigDecimal between = wallet();
        Activity deals = playFromLobby(home, 0, null);
        until(() -> between.subtract(wallet()).compareTo(BigDecimal.TEN) == 0, "the best of 2 table did not take its bet of 10");
        show(deals);
        leaveRoom(deals);
    }

    @Test
    public void cashFreeChoiceAndLeaderboardPickerListTheirTables() throws Exception {
        Activity home = loggedInLobby();
        choose(home, R.id.ll_free_game);
        // A fun table's row reads Demo where a cash table's shows its buy-in.
        until(() -> firstRowBuyIn(home).equals("Demo"), "Points listed no fun table");
        openLobbyTab(home, 1);
        until(() -> firstRowBuyIn(home).equals("Demo"), "Pools listed no fun table");
        choose(home, R.id.ll_cash_game);
        until(() -> firstRowBuyIn(home).startsWith("\u20b9"), "the cash choice listed no cash table");

        // The leaderboard tab's picker offers the player's joined leaderboard; he picks it.
        openLobbyTab(home, 3);
        tap(home.findViewById(R.id.tv_leaderboard_filter));
        FragmentManager screens = ((FragmentActivity) home).getSupportFragmentManager();
        until(() -> screens.findFragmentByTag("LeaderboardBottomSheet") != null && screens.findFragmentByTag("LeaderboardBottomSheet").getView() != null,
                "the leaderboard picker did not open");
        // Its first row is All, the next the joined leaderboard.
        tap(((ViewGroup) screens.findFragmentByTag("LeaderboardBottomSheet").getView()).getChildAt(1));
        TextView chosen = home.findViewById(R.id.tv_leaderboard_name);
        until(() -> chosen.getText().toString().equals("Points Weekly") && !chosen.isLayoutRequested(), "the lobby did not show the leaderboard picked");
        show(home);
    }

    /** In the first lobby design (type1), the free choice's points tab lists the fun points table. */
    @Test
    public void firstDesignsFreePointsTabListsTheFunPointsTable() throws Exception {
        RummyUtils.lobbyDesignType = "type1";
        try {
            Activity home = loggedInLobby();
            choose(home, R.id.ll_free_game);
            until(() -> firstRowBet(home).equals("Free"), "the first design's points listed no fun table");
            show(home);
        } finally {
            RummyUtils.lobbyDesignType = "type2";
        }
    }

    /**
     * Seated at the first points table, the player takes the room's back arrow to the lobby. Once
     * the lobby's row names his table, PLAY and JOIN there take him back to that same table: no
     * second seat, no second buy-in, one table in the room. PLAY on the next points row seats him
     * at a second table, which the room shows. He leaves both.
     */
    @Test
    public void theRowOfHisTableTakesHimBackToItAndAnotherRowToASecondTable() throws Exception {
        Activity home = loggedInLobby();
        List<JoinedTable> seated = RummyApplication.getInstance().getJoinedTableIds();
        backToTheLobby(playFromLobby(home, 0, "300"));
        String his = seated.get(0).getTabelId();

        // The wait is the app's: the lobby learns at which table he sits from its next fetch of the
        // game settings (every 60 s; the live data every 10 s only counts the players), which may
        // take longer than one until's minute.
        long aMinute = System.currentTimeMillis() + 55000;
        until(() -> System.currentTimeMillis() > aMinute || his.equals(firstRowTableId(home)), "the first minute's wait did not end");
        until(() -> his.equals(firstRowTableId(home)), "the lobby's first row never named his table " + his);

        BigDecimal before = wallet();
        Activity again = playFromLobby(home, 0, "300");
        until(() -> tableShown(again).equals("#" + his), "the room did not open on his table " + his);
        assertEquals("his joined tables", 1, seated.size());
        assertFalse("the room showed a second table", again.findViewById(R.id.table2Btn).isShown());
        assertEquals("a second buy-in left his wallet", 0, before.compareTo(wallet()));
        show(again);

        backToTheLobby(again);
        Activity both = playFromLobby(home, 1, null);
        until(() -> seated.size() == 2 && tableShown(both).equals("#" + seated.get(1).getTabelId()), "the room did not show the table just joined");
        assertFalse("the second row seated him at his first table", his.equals(seated.get(1).getTabelId()));
        until(() -> both.findViewById(R.id.table2Btn).isShown(), "the room did not show his second table");
        show(both);
        leaveRoom(both);
        leaveRoom(both);
    }

    /** The advanced lobby, whose lists hand the seats tab picked to their rows (IS_LOBBY_UPDATE_WITH_FILTERMODEL). */
    public static class SeatsFilterDistribution extends AdvancedLobbyStartTest.AdvancedLobbyDistribution {
        @Override
        protected String setting(String name) {
            String json = super.setting(name);
            try {
                return "gameroom".equals(name) ? new JSONObject(json).put("IS_LOBBY_UPDATE_WITH_FILTERMODEL", true).toString() : json;
            } catch (JSONException e) {
                throw new IllegalStateException(e);
            }
        }
    }

    /** On the "2" seats tab the player picks, the rows name their tables' seats and PLAY asks the buy-in. */
    @Test
    @Config(application = SeatsFilterDistribution.class)
    public void rowsOfTheSeatsTabPickedShowTheirTablesAndPlayAsksTheBuyIn() throws Exception {
        Activity home = comeInAndLogIn();
        Fragment lobby = ((FragmentActivity) home).getSupportFragmentManager().findFragmentByTag(LobbyFragmentNewAdvanced.class.getName());
        until(() -> lobby.getView() != null && shownPage(lobby) != null, "Home showed no advanced lobby");
        for (int i = 0; i < 30; i++) step();
        View page = shownPage(lobby).getView();
        tap(page.findViewById(R.id.filtertab));
        until(() -> firstFilledList(page) != null && firstFilledList(page).getChildCount() > 0, "the 2 seats tab showed no tables");
        show(home);
        View row = firstFilledList(page).getChildAt(0);
        assertEquals("2", ((TextView) row.findViewById(R.id.noOfPlayersTv)).getText().toString());
        tap(row.findViewById(R.id.join_tv));
        until(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing()
                && ShadowDialog.getLatestDialog().findViewById(R.id.min_buy_value_tv) != null, "PLAY on the row asked no buy-in");
    }

    /** The list page the advanced lobby shows (its pager resumes only the shown page). */
    private static Fragment shownPage(Fragment lobby) {
        for (Fragment page : lobby.getChildFragmentManager().getFragments()) {
            if (page instanceof LobbyListAdvancedFragment && page.isResumed() && page.getView() != null) return page;
        }
        return null;
    }

    /** The player taps the lobby's cash/free toggle and, once its dialog shows, the choice given. */
    private void choose(Activity home, int choice) throws Exception {
        tap(home.findViewById(R.id.cash_free_toggle));
        View row = ShadowDialog.getLatestDialog().findViewById(choice);
        until(row::isLaidOut, "the cash/free dialog did not show");
        tap(row);
    }

    private Activity loggedInLobby() throws Exception {
        Activity home = comeInAndLogIn();
        awaitLobbyTables(home);
        TextView balance = home.findViewById(R.id.tv_balance_header_lobby_tourney);
        until(() -> balance.getText().toString().matches(".*[1-9].*"), "Home showed no balance");
        return home;
    }

    /** The player taps the game room's back arrow: the room closes, his tables kept, and the lobby is in front. */
    private void backToTheLobby(Activity room) throws Exception {
        View back = room.findViewById(R.id.lobby_back_btn);
        // Between games the room's results hide its top bar with the arrow: he taps it once it shows.
        until(back::isShown, "the room showed no back arrow");
        tap(back);
        until(room::isFinishing, "the back arrow did not leave the room");
        // Home asks his bonus and (3 s on) his balance anew on his return and may lay out its tabs
        // again: he looks at the lobby a few seconds before he plays.
        for (int i = 0; i < 50; i++) step();
    }

    /** The table id the lobby's first row on screen names ("0" where none, "" with no rows on screen). */
    private static String firstRowTableId(Activity home) {
        RecyclerView list = onScreenList(home.getWindow().getDecorView());
        return list == null ? "" : ((LobbyRecyclerAdapterTwo) list.getAdapter()).getItem(0).getTable_id();
    }

    /** The table id the game room shows for the table in sight. */
    private static String tableShown(Activity room) {
        View id = visible(room, R.id.table_id_tv);
        return id == null ? "" : ((TextView) id).getText().toString();
    }

    private static String firstRowBuyIn(Activity home) {
        RecyclerView list = onScreenList(home.getWindow().getDecorView());
        return list == null ? "" : ((TextView) list.getChildAt(0).findViewById(R.id.tv_buy_in_amount)).getText().toString();
    }

    /** The bet the first row on screen shows in the first lobby design ("" with no rows on screen). */
    private static String firstRowBet(Activity home) {
        RecyclerView list = onScreenList(home.getWindow().getDecorView());
        return list == null ? "" : ((TextView) list.getChildAt(0).findViewById(R.id.betAmount)).getText().toString();
    }

    private static BigDecimal wallet() {
        return servers.world.player(World.TEST_UID).cash;
    }
}
