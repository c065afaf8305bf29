package com.dalderel.games.app;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.app.Instrumentation;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.test.platform.app.InstrumentationRegistry;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import world.open.mode.RummyApplication;
import world.open.mode.GameRoom.TableActivityRummy;
import world.open.mode.fragments.LobbyFragmentNew;
import world.open.mode.view.RummyViewGameRoom;

/**
 * The game room from the program's start, against the stand-in engine: on a points table the
 * player declares through the meld screen and is dealt the next game.
 */
public class GameRoomStartTest extends ProgramHarness {

    /**
     * The engine's shuffles start from seed 1072: the player wins the toss, and with the closed
     * deck's top card (the ace of spades; the cut joker is an ace) his hand declares.
     */
    @Test
    public void pointsPlayerDeclaresAndIsDealtTheNextGame() throws Exception {
        System.setProperty("standin.engine.seed", "1072");
        Activity room = playFirstTable(comeInAndLogIn(), "500");
        RummyViewGameRoom hand = room.findViewById(R.id.rummy_view);
        until(() -> hand.getmLatestCardCount() == 13, "no hand of 13 cards was dealt");
        until(() -> room.findViewById(R.id.drop_player_iv).isShown(), "his turn never came");
        until(() -> hand.getmLatestCardCount() == 14 || !room.findViewById(R.id.faceDownCards).performClick(), "no card was picked");

        for (String[] group : new String[][]{{"h13", "h12", "s1"}, {"d4", "c4", "h4"}, {"h6", "h7", "h8", "h9"}, {"s7", "s8", "s9"}}) {
            for (String card : group) tap(hand, card);
            PopupWindow menu = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
            withText(menu.getContentView(), "GROUP").performClick();
            step();
        }
        tap(hand, "c10");
        room.findViewById(R.id.show_iv).performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.yes_btn).performClick();
        until(() -> room.findViewById(R.id.meld_yes_btn) != null && room.findViewById(R.id.meld_yes_btn).isShown(), "the meld screen did not open");
        show(room);
        room.findViewById(R.id.meld_yes_btn).performClick();

        // His seat shows the opponent's points won; the next game is dealt at the same table.
        String firstGame = ((TextView) room.findViewById(R.id.game_id_tb)).getText().toString();
        TextView chips = room.findViewById(R.id.user_details_layout).findViewById(R.id.player_points_tv);
        until(() -> Double.parseDouble(chips.getText().toString()) > 500, "his seat showed no winnings");
        until(() -> !firstGame.equals(((TextView) room.findViewById(R.id.game_id_tb)).getText().toString()) && hand.getmLatestCardCount() == 13,
                "no next game was dealt");
        show(room);
    }

    /**
     * Seated and dealt, the player's program ends (the device stops it: its sockets close, the
     * room is gone); started again from the launcher, it takes him back into his room.
     */
    @Test
    public void newStartWhileSeatedReturnsToTheRoom() throws Exception {
        Activity room = playFirstTable(comeInAndLogIn(), "500");
        RummyViewGameRoom hand = room.findViewById(R.id.rummy_view);
        until(() -> hand.getmLatestCardCount() == 13, "no hand of 13 cards was dealt");
        String table = ((TextView) room.findViewById(R.id.table_id_tv)).getText().toString();
        RummyApplication.getInstance().stopEngineCommunication();
        Instrumentation device = InstrumentationRegistry.getInstrumentation();
        device.callActivityOnPause(room);
        device.callActivityOnStop(room);
        device.callActivityOnDestroy(room);

        start(launcher());
        Activity back = follow(TableActivityRummy.class);
        assertTrue(back.getIntent().getBooleanExtra("iamBack", false));
        RummyViewGameRoom handAgain = back.findViewById(R.id.rummy_view);
        until(() -> handAgain.getmLatestCardCount() == 13, "his hand was not shown again");
        assertEquals(table, ((TextView) back.findViewById(R.id.table_id_tv)).getText().toString());

        // The engine drops his socket: the room says it reconnects, and the game goes on.
        servers.dropEngineConnections();
        until(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing()
                && withText(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "Not connected to the game server. Reconnecting…") != null,
                "the room did not tell of the lost connection");
        Dialog reconnecting = ShadowDialog.getLatestDialog();
        show(back);
        until(() -> !reconnecting.isShowing(), "the room did not reconnect");
        until(() -> handAgain.getmLatestCardCount() == 13 && back.findViewById(R.id.drop_player_iv).isShown(), "the game did not go on");
        show(back);
    }

    /** The player taps Play on the lobby's first table, enters his buy-in and joins; the game room opens. */
    private Activity playFirstTable(Activity home, String buyIn) throws Exception {
        awaitLobbyTables(home);
        TextView balance = home.findViewById(R.id.tv_balance_header_lobby_tourney);
        until(() -> balance.getText().toString().matches(".*[1-9].*"), "Home showed no balance");
        Fragment lobby = ((FragmentActivity) home).getSupportFragmentManager().findFragmentByTag(LobbyFragmentNew.class.getName());
        firstFilledList(lobby.getView()).getChildAt(0).findViewById(R.id.join_tv).performClick();
        until(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().findViewById(R.id.buy_in_value_tv) != null, "no buy-in dialog");
        Dialog dialog = ShadowDialog.getLatestDialog();
        ((EditText) dialog.findViewById(R.id.buy_in_value_tv)).setText(buyIn);
        dialog.findViewById(R.id.join_btn).performClick();
        return follow(TableActivityRummy.class);
    }

    /** Taps the card of the hand, e.g. "h13" (its tag is suit, face, "-", index). */
    private void tap(RummyViewGameRoom hand, String card) throws Exception {
        for (int i = 0; i < hand.getChildCount(); i++) {
            View view = hand.getChildAt(i);
            if (view.getTag() != null && view.getTag().toString().startsWith(card + "-")) {
                view.performClick();
                step();
                return;
            }
        }
        throw new AssertionError("no card " + card + " in the hand");
    }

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
