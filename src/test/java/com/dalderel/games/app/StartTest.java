package com.dalderel.games.app;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.Dialog;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;

import standin.World;
import world.open.mode.RummyApplication;
import world.open.mode.GameRoom.TableActivityRummy;
import world.open.mode.fragments.LobbyFragmentNew;
import world.open.mode.view.RummyViewGameRoom;
import world.open.suite.views.activities.HomeActivity;

/**
 * The program's start with its shipped settings, against the stand-in servers: the launcher's
 * splash takes a new user to Home as a guest; Deposit asks a guest to log in; the test player logs
 * in and lands on Home with the rummy lobby's tables, plays one from the lobby (the engine seats him
 * and deals his 13 cards) and leaves it; started again, the logged-in player goes from the splash
 * straight to Home.
 */
public class StartTest extends ProgramHarness {

    @Test
    public void newUserComesInAsGuestLogsInAndLandsOnTheRummyLobby() throws Exception {
        Activity home = comeInAndLogIn();
        awaitLobbyTables(home);
        playATableFromTheLobby(home);

        // Started again: the player's tokens are still valid.
        start(launcher());
        awaitLobbyTables(follow(HomeActivity.class));
    }

    /**
     * Once Home shows his balance the player taps Play on the lobby's first table; in the game
     * room he sits at his seat and is dealt 13 cards; he leaves, and Home's lobby is there again.
     */
    private void playATableFromTheLobby(Activity home) throws Exception {
        TextView balance = home.findViewById(R.id.tv_balance_header_lobby_tourney);
        until(() -> balance.getText().toString().matches(".*[1-9].*"), "Home showed no balance");
        Fragment lobby = ((FragmentActivity) home).getSupportFragmentManager().findFragmentByTag(LobbyFragmentNew.class.getName());
        firstFilledList(lobby.getView()).getChildAt(0).findViewById(R.id.join_tv).performClick();
        // A points table asks for the buy-in: he joins with the amount offered.
        until(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().findViewById(R.id.join_btn) != null, "no buy-in dialog");
        ShadowDialog.getLatestDialog().findViewById(R.id.join_btn).performClick();
        Activity room = follow(TableActivityRummy.class);
        RummyViewGameRoom hand = room.findViewById(R.id.rummy_view);
        until(() -> hand.getmLatestCardCount() == 13, "no hand of 13 cards was dealt");
        show(room);
        assertEquals(World.TEST_NICK_NAME, ((TextView) room.findViewById(R.id.user_details_layout).findViewById(R.id.player_name_tv)).getText().toString());

        // While the cards are dealt, Leave only says so: the player closes the note and taps again.
        until(() -> {
            Dialog asked = ShadowDialog.getLatestDialog();
            if (asked != null && asked.isShowing()) {
                if (asked.findViewById(R.id.yes_btn) != null) return true;
                if (asked.findViewById(R.id.ok_btn) != null) asked.findViewById(R.id.ok_btn).performClick();
            }
            room.findViewById(R.id.exit_btn).performClick();
            return false;
        }, "Leave never asked to confirm");
        ShadowDialog.getLatestDialog().findViewById(R.id.yes_btn).performClick();
        until(room::isFinishing, "the game room stayed open");
        assertTrue(RummyApplication.getInstance().getJoinedTableIds().isEmpty());
        awaitLobbyTables(home);
    }
}
