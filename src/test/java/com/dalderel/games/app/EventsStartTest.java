package com.dalderel.games.app;

import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.Dialog;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import java.io.File;
import java.util.List;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;

import world.open.mode.GameRoom.TableActivityRummy;
import world.open.mode.fragments.LobbyFragmentNew;
import world.open.suite.views.activities.NeutralLoginActivity;
import world.open.suite.views.activities.NeutralSettingsActivity;

/**
 * The program's events and logs with its shipped settings: the events of the player's login,
 * lobby, join and game start reach the stand-in event sink in batches; he leaves the table and
 * logs out, and his logs are zipped.
 */
public class EventsStartTest extends ProgramHarness {

    @Test
    public void eventsOfLoginLobbyJoinAndGameStartReachTheSinkAndLogoutZipsTheLogs() throws Exception {
        Activity home = comeInAndLogIn();
        awaitLobbyTables(home);
        TextView balance = home.findViewById(R.id.tv_balance_header_lobby_tourney);
        // A non-zero digit in the balance means it has loaded; "0" or "" keeps the test waiting.
        until(() -> balance.getText().toString().matches(".*[1-9].*"), "Home showed no balance");
        Fragment lobby = ((FragmentActivity) home).getSupportFragmentManager().findFragmentByTag(LobbyFragmentNew.class.getName());
        firstFilledList(lobby.getView()).getChildAt(0).findViewById(R.id.join_tv).performClick();
        // A points row asks for the buy-in: the player picks 2 players, enters the table's minimum and joins.
        Dialog buyIn = ShadowDialog.getLatestDialog();
        // Two players are picked before the buy-in so the player joins a two-seat table.
        buyIn.findViewById(R.id.btn_two_max_player).performClick();
        ((TextView) buyIn.findViewById(R.id.buy_in_value_tv)).setText(((TextView) buyIn.findViewById(R.id.min_buy_value_tv)).getText());
        buyIn.findViewById(R.id.join_btn).performClick();
        Activity room = follow(TableActivityRummy.class);

        // The game's start is the last of these events, so once it has arrived the earlier ones
        // are checked without waiting.
        until(() -> {
            List<String> events = servers.eventsReceived("standin_client");
            return events.stream().anyMatch(e -> e.contains("\"event_name\":\"rummy_game_started\""));
        }, "the game's start never reached the event sink");
        String events = String.join("\n", servers.eventsReceived("standin_client"));
        for (String name : new String[]{"sdk_init", "login_success", "lobby_loaded", "rummy_join_table"}) {
            // Names are matched against the exact JSON text "event_name":"<name>", with no space
            // after the colon.
            assertTrue(name + " did not reach the event sink", events.contains("\"event_name\":\"" + name + "\""));
        }

        // He leaves the table and logs out in the settings: his logs are zipped.
        leaveRoom(room);
        home.findViewById(R.id.private_club_menu_icon).performClick();
        // The settings' eleventh row logs him out, which the login screen that follows confirms.
        follow(NeutralSettingsActivity.class).findViewById(R.id.eleventh_row_Root).performClick();
        follow(NeutralLoginActivity.class);
        File logs = new File(home.getFilesDir(), "LogFiles");
        until(() -> {
            // File.list returns null while LogFiles does not exist yet, so a missing folder counts
            // as no zip.
            String[] zips = logs.list((dir, name) -> name.endsWith(".zip"));
            return zips != null && zips.length > 0;
        }, "no log zip was written at logout");
    }
}
