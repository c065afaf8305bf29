package com.dalderel.games.app;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.widget.TextView;

import java.util.List;

import org.junit.Test;

import standin.World;
import world.open.mode.RummyApplication;
import world.open.mode.models.JoinedTable;
import world.open.mode.view.RummyViewGameRoom;
import world.open.suite.views.activities.HomeActivity;

/**
 * The program's start with its shipped settings, against the stand-in servers: the launcher's
 * splash takes a new user to Home as a guest; Settings' Profile asks a guest to log in; the test player logs
 * in and lands on Home with the rummy lobby's tables, plays one from the lobby (the engine seats him
 * and deals his 13 cards) and a second one, whose table the room shows, and leaves both; started
 * again, the logged-in player goes from the splash straight to Home.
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
     * Once Home shows his balance the player taps Play on the lobby's first table and takes the
     * buy-in its dialog offers; in the game room he sits at his seat and is dealt 13 cards. Back in
     * the lobby (his table kept) he plays the second table: the room shows the table just joined.
     * He leaves both, and Home's lobby is there again.
     */
    private void playATableFromTheLobby(Activity home) throws Exception {
        TextView balance = home.findViewById(R.id.tv_balance_header_lobby_tourney);
        // The text must hold a digit from 1 to 9, so a balance still showing only zeros keeps the
        // wait going until the real amount has loaded.
        until(() -> balance.getText().toString().matches(".*[1-9].*"), "Home showed no balance");
        Activity room = playFromLobby(home, 0, null);
        RummyViewGameRoom hand = room.findViewById(R.id.rummy_view);
        until(() -> hand.getmLatestCardCount() == 13, "no hand of 13 cards was dealt");
        show(room);
        assertEquals(World.TEST_NICK_NAME, ((TextView) room.findViewById(R.id.user_details_layout).findViewById(R.id.player_name_tv)).getText().toString());

        // Back leaves the room but keeps his table joined, so the second Play makes two joined
        // tables.
        pressBack(room);
        Activity rooms = playFromLobby(home, 1, null);
        // Index 1 is taken as the table just joined; its id is the one the room must show.
        List<JoinedTable> seated = RummyApplication.getInstance().getJoinedTableIds();
        // visible is null-checked before its text is read, since the room may not yet show the
        // table id.
        until(() -> seated.size() == 2 && visible(rooms, R.id.table_id_tv) != null
                && ((TextView) visible(rooms, R.id.table_id_tv)).getText().toString().contains(seated.get(1).getTabelId()), "the room did not show the table just joined");
        show(rooms);

        // One leave per joined table; after both, the joined list must be empty.
        leaveRoom(rooms);
        leaveRoom(rooms);
        assertTrue(RummyApplication.getInstance().getJoinedTableIds().isEmpty());
        awaitLobbyTables(home);
    }
}
