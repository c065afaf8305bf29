package com.dalderel.games.app;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.app.Instrumentation;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;
import androidx.test.platform.app.InstrumentationRegistry;

import org.junit.After;
import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import standin.World;
import world.open.mode.RummyApplication;
import world.open.mode.GameRoom.TableActivityRummy;
import world.open.mode.fragments.LobbyFragmentNew;
import world.open.mode.view.RummyViewGameRoom;
import world.open.suite.views.activities.HomeActivity;

/**
 * The game room from the program's start, against the stand-in engine: the next game after a
 * declaration, a problem report, the return to the room on a new start and after a dropped socket,
 * the rejoin offer of a pool, and the other login.
 */
public class GameRoomStartTest extends ProgramHarness {

    /**
     * The room left open, so endProgram can tear it down. It is set by playTable and by the
     * restart.
     */
    private Activity room;

    /** The device stops the program: its sockets close, the open room and what it held in memory are gone. */
    @After
    public void endProgram() {
        // The application object outlives a test, so its engine sockets and joined tables are
        // cleared here.
        RummyApplication.getInstance().stopEngineCommunication();
        RummyApplication.getInstance().clearJoinedTablesIds();
        // The room goes through pause, stop and destroy in the device's order, and only if it is
        // still alive.
        if (room != null && !room.isDestroyed()) {
            Instrumentation device = InstrumentationRegistry.getInstrumentation();
            device.callActivityOnPause(room);
            device.callActivityOnStop(room);
            device.callActivityOnDestroy(room);
        }
    }

    /** The engine's shuffles and pace as other tests expect them. */
    @After
    public void engineAsBefore() {
        // The seed and pace are process-wide system properties and would otherwise change the
        // engine's deals in later tests.
        System.clearProperty("standin.engine.seed");
        System.clearProperty("standin.engine.pace");
    }

    /**
     * From the start, one program run: the player declares at a points table and is dealt the next
     * game, and reports a problem; the back arrow takes him to the lobby; started again while
     * seated he is back in his room, which reconnects when the engine drops his socket; he leaves;
     * at a 101 pool he answers the offer to split, and at another past the limit he is offered to rejoin; logged in elsewhere, he is told so. (The program's memory stays from
     * one test to the next here, so the jobs share one run.)
     */
    @Test
    public void gameRoomJobsFromTheStart() throws Exception {
        // The steps run in this order on one program run, each starting from the screen and tables
        // the one before left.
        Activity home = comeInAndLogIn();
        Activity room = declaresAndIsDealtTheNextGame(home);
        reportsAProblem(room);
        backArrowTakesHimToTheLobby(room);
        // The restart built a new Home, and the later steps must use it.
        home = newStartWhileSeatedReturnsToTheRoom(room);
        // this.room is the room reopened by the restart; the local room is the one destroyed
        // before it.
        leaveRoom(this.room);
        room = answersTheSplitOffer(home);
        leaveRoom(room);
        room = pastTheLimitIsOfferedRejoin(home);

        // He logs in on another device: the room closes and Home tells him he is logged out here.
        servers.logInElsewhere(World.TEST_UID);
        // A final copy for the lambda below.
        Activity pools = room;
        until(() -> pools.isFinishing() && host().getString(R.string.other_login_logged_out).equals(ShadowToast.getTextOfLatestToast()),
                "he was not told of the other login");
    }

    /**
     * The engine's shuffles start from seed 1072: the player wins the toss, and with the closed
     * deck's top card (the ace of spades; the cut joker is an ace) his hand declares.
     */
    private Activity declaresAndIsDealtTheNextGame(Activity home) throws Exception {
        // The seed is set before the table is joined, so that table's deal follows it.
        System.setProperty("standin.engine.seed", "1072");
        // A buy-in of 500, so any chip count above 500 later means winnings.
        Activity room = playFirstTable(home, "500");
        RummyViewGameRoom hand = room.findViewById(R.id.rummy_view);
        until(() -> hand.getmLatestCardCount() == 13, "no hand of 13 cards was dealt");
        until(() -> room.findViewById(R.id.drop_player_iv).isShown(), "his turn never came");
        // Each poll taps the closed deck until the hand holds 14. performClick returns true while
        // the deck has a click listener, so only a 14-card hand ends the wait.
        until(() -> hand.getmLatestCardCount() == 14 || !room.findViewById(R.id.faceDownCards).performClick(), "no card was picked");

        // Four groups of 3, 3, 4 and 3 cards use 13 of the 14; s1 counts as the cut joker.
        for (String[] group : new String[][]{{"h13", "h12", "s1"}, {"d4", "c4", "h4"}, {"h6", "h7", "h8", "h9"}, {"s7", "s8", "s9"}}) {
            for (String card : group) tap(hand, card);
            // Grouping is offered in a popup window over the selected cards.
            PopupWindow menu = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
            withText(menu.getContentView(), "GROUP").performClick();
            step();
        }
        // The fourteenth card, c10, is selected as the one he shows with.
        tap(hand, "c10");
        room.findViewById(R.id.show_iv).performClick();
        // The show is confirmed in the dialog it opens.
        ShadowDialog.getLatestDialog().findViewById(R.id.yes_btn).performClick();
        until(() -> room.findViewById(R.id.meld_yes_btn) != null && room.findViewById(R.id.meld_yes_btn).isShown(), "the meld screen did not open");
        show(room);
        room.findViewById(R.id.meld_yes_btn).performClick();

        // His seat shows the opponent's points won; the next game is dealt at the same table.
        String firstGame = ((TextView) room.findViewById(R.id.game_id_tb)).getText().toString();
        TextView chips = room.findViewById(R.id.user_details_layout).findViewById(R.id.player_points_tv);
        // Chips above the 500 buy-in show the opponent's points won.
        until(() -> Double.parseDouble(chips.getText().toString()) > 500, "his seat showed no winnings");
        // A new game id with a fresh hand of 13 means the next game was dealt at the same table.
        until(() -> !firstGame.equals(((TextView) room.findViewById(R.id.game_id_tb)).getText().toString()) && hand.getmLatestCardCount() == 13,
                "no next game was dealt");
        show(room);
        return room;
    }

    /**
     * Seated and dealt, the player's program ends (the device stops it: its sockets close, the
     * room is gone); started again from the launcher, the splash takes him to Home and the
     * program back into his room over it. Returns that Home.
     */
    private Activity newStartWhileSeatedReturnsToTheRoom(Activity room) throws Exception {
        // The table id is noted so the room reopened after the restart can be matched against it.
        String table = ((TextView) room.findViewById(R.id.table_id_tv)).getText().toString();
        // This also clears the joined tables from memory, so the return to the room cannot rest on
        // them.
        endProgram();

        start(launcher());
        Activity back = follow(TableActivityRummy.class);
        // Recorded so the @After ends this room as well.
        this.room = back;
        // The splash's start of Home closed the screens before it: his room is over that Home.
        Activity home = open.get(0).get();
        // Exactly two screens must be open: the new Home with the room over it.
        assertTrue("his room did not open over the Home the splash started", open.size() == 2 && home instanceof HomeActivity);
        // The room must know it was reopened rather than joined.
        assertTrue(back.getIntent().getBooleanExtra("iamBack", false));
        RummyViewGameRoom handAgain = back.findViewById(R.id.rummy_view);
        until(() -> handAgain.getmLatestCardCount() == 13, "his hand was not shown again");
        assertEquals(table, ((TextView) back.findViewById(R.id.table_id_tv)).getText().toString());

        // The engine drops his socket: the room says it reconnects, and the game goes on.
        servers.dropEngineConnections();
        // The text is matched exactly, including its single ellipsis character.
        until(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing()
                && withText(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "Not connected to the game server. Reconnecting…") != null,
                "the room did not tell of the lost connection");
        // Kept to wait for this same dialog to close.
        Dialog reconnecting = ShadowDialog.getLatestDialog();
        show(back);
        until(() -> !reconnecting.isShowing(), "the room did not reconnect");
        until(() -> handAgain.getmLatestCardCount() == 13 && back.findViewById(R.id.drop_player_iv).isShown(), "the game did not go on");
        show(back);
        return home;
    }

    /** From the room's menu he reports a problem; the room tells him the ticket's number. */
    private void reportsAProblem(Activity room) throws Exception {
        room.findViewById(R.id.settings_btn).performClick();
        ListView menu = room.findViewById(R.id.settingsListView);
        // The menu slides in (its animation runs as the screen is drawn, which this device does not do).
        for (int i = 0; i < 5; i++) step();
        // The report entry must sit at position 6; if the menu's order moves, the test must change
        // too.
        assertEquals("Report a Problem", menu.getItemAtPosition(6));
        menu.performItemClick(menu.getChildAt(6), 6, menu.getItemIdAtPosition(6));
        AlertDialog report = (AlertDialog) ShadowDialog.getLatestDialog();
        ((EditText) shadowOf(report).getView()).setText("The cards did not move");
        report.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        // The reply must be a new alert, e.g. "Your problem is reported. Ticket number: TKT-42".
        until(() -> ShadowDialog.getLatestDialog() != report && ShadowDialog.getLatestDialog() instanceof AlertDialog
                && String.valueOf(shadowOf((AlertDialog) ShadowDialog.getLatestDialog()).getMessage()).matches("Your problem is reported\\. Ticket number: TKT-\\d+"),
                "the room did not tell the ticket's number");
        // Dismissed so it does not stay over the room for the steps after it.
        ShadowDialog.getLatestDialog().dismiss();
    }

    /**
     * At a 101 pool the player drops in the middle of each game (40 points) while the engine's two
     * opponents play on (from seed 1072 their games are short); past the limit he is offered to
     * rejoin, and rejoining he is dealt again.
     */
    private Activity pastTheLimitIsOfferedRejoin(Activity home) throws Exception {
        Activity room = play101Pool(home, "1072");
        RummyViewGameRoom hand = room.findViewById(R.id.rummy_view);
        View drop = room.findViewById(R.id.drop_player_iv);
        View rejoin = room.findViewById(R.id.search_table_view);
        // Three middle drops at 40 points each make 120, past the pool's 101 limit.
        for (int game = 0; game < 3; game++) {
            until(() -> drop.isShown() && drop.isEnabled() && hand.getmLatestCardCount() == 13, "his turn never came");
            until(() -> hand.getmLatestCardCount() == 14 || !room.findViewById(R.id.faceDownCards).performClick(), "no card was picked");
            // He picks a card and discards the hand's first, so the next turn's drop is a middle
            // drop.
            hand.getChildAt(0).performClick();
            step();
            withText(shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView(), "DISCARD").performClick();
            until(() -> drop.isShown() && drop.isEnabled() && hand.getmLatestCardCount() == 13, "his next turn never came");
            drop.performClick();
            until(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().findViewById(R.id.yes_btn) != null, "no drop dialog");
            ShadowDialog.getLatestDialog().findViewById(R.id.yes_btn).performClick();
        }
        until(() -> rejoin.isShown(), "no rejoin was offered");
        assertEquals("Do you want to rejoin?", ((TextView) rejoin.findViewById(R.id.header_tv)).getText().toString());
        show(room);
        String lastGame = ((TextView) room.findViewById(R.id.game_id_tb)).getText().toString();
        rejoin.findViewById(R.id.yes_btn).performClick();
        until(() -> !lastGame.equals(((TextView) room.findViewById(R.id.game_id_tb)).getText().toString()) && hand.getmLatestCardCount() == 13,
                "he was not dealt again");
        return room;
    }

    /**
     * At a 101 pool the player drops at once in each game (20 points); from seed 1002 an opponent
     * is out after the second game, and the engine offers the two left to split the pool. The
     * offer shows Yes and No; he says No, the offer goes and the game goes on.
     */
    private Activity answersTheSplitOffer(Activity home) throws Exception {
        Activity room = play101Pool(home, "1002");
        RummyViewGameRoom hand = room.findViewById(R.id.rummy_view);
        View drop = room.findViewById(R.id.drop_player_iv);
        View split = room.findViewById(R.id.split_container_layout);
        // Two first-turn drops at 20 points each make 40; from seed 1002 an opponent is out after
        // the second game.
        for (int game = 0; game < 2; game++) {
            until(() -> drop.isShown() && drop.isEnabled() && hand.getmLatestCardCount() == 13, "his turn never came");
            tap(drop);
            until(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().findViewById(R.id.yes_btn) != null
                    && ShadowDialog.getLatestDialog().findViewById(R.id.yes_btn).getWidth() > 0, "no drop dialog");
            tap(ShadowDialog.getLatestDialog().findViewById(R.id.yes_btn));
            // After the second drop the split offer may come up before the drop button hides.
            until(() -> !drop.isShown() || split.isShown(), "he did not drop");
        }
        View no = split.findViewById(R.id.txt_split_no);
        // A width above 0 means the No button has been laid out and can take the tap.
        until(() -> split.isShown() && no.getWidth() > 0, "no split was offered");
        show(room);
        assertEquals("Yes", ((TextView) split.findViewById(R.id.txt_split_yes)).getText().toString());
        String game = ((TextView) room.findViewById(R.id.game_id_tb)).getText().toString();
        // The current game id is noted before No, so the wait below can see the next game dealt.
        tap(no);
        until(() -> !split.isShown() && !game.equals(((TextView) room.findViewById(R.id.game_id_tb)).getText().toString())
                && hand.getmLatestCardCount() == 13, "the game did not go on after he said no");
        return room;
    }

    /** The room's back arrow takes him to the lobby; his table plays on without him (a new start takes him back to it). */
    private void backArrowTakesHimToTheLobby(Activity room) throws Exception {
        // He taps it once the room's menu, closed by his choice of the report, has slid away.
        until(() -> !((TableActivityRummy) room).isSlideMenuVisible(), "the room's menu did not close");
        show(room);
        tap(room.findViewById(R.id.lobby_back_btn));
        // isFinishing shows the back arrow closed the room.
        until(room::isFinishing, "the back arrow did not leave the room");
    }

    /**
     * With the engine's shuffles from the given seed and its timers at 0.3, the player picks 101
     * pools on the lobby's Pools tab and joins its ₹25 table; the game room opens.
     */
    private Activity play101Pool(Activity home, String seed) throws Exception {
        // Pace and seed are set before the join so the pool's games use them.
        System.setProperty("standin.engine.pace", "0.3");
        System.setProperty("standin.engine.seed", seed);
        awaitLobbyTables(home);
        tap(home.findViewById(R.id.llPoolsRummyGame));
        step();
        tap(home.findViewById(R.id.ll101poolsRummyGame));
        // The "25" buy-in goes unused, since a pool dialog has no amount field.
        return playTable(home, "₹25", "25");
    }

    /** The player taps Play on the lobby's first table, enters his buy-in and joins; the game room opens. */
    private Activity playFirstTable(Activity home, String buyIn) throws Exception {
        awaitLobbyTables(home);
        return playTable(home, null, buyIn);
    }

    /** Once Home shows his balance the player taps Play on the table of that buy-in (or the first), enters his buy-in and joins. */
    private Activity playTable(Activity home, String tableBuyIn, String buyIn) throws Exception {
        TextView balance = home.findViewById(R.id.tv_balance_header_lobby_tourney);
        until(() -> balance.getText().toString().matches(".*[1-9].*"), "Home showed no balance");
        Fragment lobby = ((FragmentActivity) home).getSupportFragmentManager().findFragmentByTag(LobbyFragmentNew.class.getName());
        // With no buy-in given, any filled list will do.
        until(() -> firstFilledList(lobby.getView()) != null && (tableBuyIn == null || withText(lobby.getView(), tableBuyIn) != null), "the lobby showed no such table");
        // withText returns the text's parent, and the loop after this climbs to the row directly
        // under the RecyclerView, where join_tv lives.
        View row = tableBuyIn == null ? firstFilledList(lobby.getView()).getChildAt(0) : withText(lobby.getView(), tableBuyIn);
        while (!(row.getParent() instanceof RecyclerView)) row = (View) row.getParent();
        row.findViewById(R.id.join_tv).performClick();
        until(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().findViewById(R.id.join_btn) != null, "no buy-in dialog");
        Dialog dialog = ShadowDialog.getLatestDialog();
        // A points table takes the amount he enters; a pool's entry is fixed.
        if (dialog.findViewById(R.id.buy_in_value_tv) != null) ((EditText) dialog.findViewById(R.id.buy_in_value_tv)).setText(buyIn);
        dialog.findViewById(R.id.join_btn).performClick();
        // Stored in the field so the @After can end this room.
        room = follow(TableActivityRummy.class);
        return room;
    }

    /** Taps the card of the hand, e.g. "h13" (its tag is suit, face, "-", index). */
    private void tap(RummyViewGameRoom hand, String card) throws Exception {
        for (int i = 0; i < hand.getChildCount(); i++) {
            View view = hand.getChildAt(i);
            // The "-" keeps "h1" from matching "h13-...", since a tag starts with the full card
            // followed by "-".
            if (view.getTag() != null && view.getTag().toString().startsWith(card + "-")) {
                view.performClick();
                step();
                return;
            }
        }
        throw new AssertionError("no card " + card + " in the hand");
    }

    /**
     * Returns the parent of the first TextView, depth first, whose text equals the given text, or
     * the TextView itself when it has no ViewGroup parent. Returns null when none matches.
     */
    private static View withText(View view, String text) {
        if (view instanceof TextView && text.contentEquals(((TextView) view).getText())) {
            return (View) view.getParent() instanceof ViewGroup && view.getParent() != null ? (View) view.getParent() : view;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                View found = withText(((ViewGroup) view).getChildAt(i), text);
                if (found != null) return found;
            }
        }
        return null;
    }
}
