/*
 * Robolectric tests that drive LobbyRecyclerAdapterTwo directly. They build Table objects from
 * JSON with Gson, create a row holder on a bare FrameLayout parent, bind positions by hand and
 * then read the row's views. The first test binds one holder twice, first to a gold table and then
 * to a normal one. The second gives the adapter its list and a 2-player filter through updateList
 * before binding.
 */
package world.open.mode.adapter;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;

import android.app.Application;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.Gson;

import java.util.ArrayList;
import java.util.Arrays;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import world.open.mode.R;
import world.open.mode.RummyApplication;
import world.open.mode.models.LobbyFilterModel;
import world.open.mode.models.Table;

/** The lobby's row: a normal table bound where a gold one was, and a row under the 2 players filter. */
@RunWith(RobolectricTestRunner.class)
public class LobbyRecyclerAdapterTwoTest {

    @Test
    public void aNormalTableBoundAfterAGoldOneShowsTheCardAgain() {
        Application app = RuntimeEnvironment.getApplication();
        // Sets up the application singleton with the Robolectric application before any adapter is
        // built.
        RummyApplication.getInstance(app);
        // Epoch seconds. The gold table's window runs from 60 s before now to 3600 s after, so it
        // spans the moment of binding, while the normal table has both times at 0.
        long now = System.currentTimeMillis() / 1000;
        Table gold = table("GOLD", now - 60, now + 3600);
        Table normal = table("NORMAL", 0, 0);
        LobbyRecyclerAdapterTwo adapter = new LobbyRecyclerAdapterTwo(app, new ArrayList<>(Arrays.asList(gold, normal)), null, "PR");
        // View type 0 serves both rows, so one holder is reused for both binds, as RecyclerView
        // recycling would do.
        RecyclerView.ViewHolder row = adapter.onCreateViewHolder(new FrameLayout(app), 0);
        View card = row.itemView.findViewById(R.id.card_lobby_item);
        // Captured before any bind, so this is the layout's own background drawable.
        Object cardBackground = card.getBackground();

        adapter.onBindViewHolder(row, 0);
        adapter.onBindViewHolder(row, 1);
        // assertSame compares identity: after the normal bind the card must hold that exact
        // drawable object again, not merely an equal one.
        assertSame("the normal table's row kept the gold background", cardBackground, card.getBackground());
    }

    @Test
    public void aRowUnderThe2PlayersFilterShowsItsTableAndPlay() {
        Application app = RuntimeEnvironment.getApplication();
        RummyApplication.getInstance(app);
        Table table = table("NORMAL", 0, 0);
        // The table is marked two-player so that it matches the filter below.
        table.setTwoplayer(true);
        LobbyFilterModel twoPlayers = new LobbyFilterModel();
        twoPlayers.str_2_players = "2";
        // The adapter starts empty; the row arrives only through updateList, together with the
        // filter.
        LobbyRecyclerAdapterTwo adapter = new LobbyRecyclerAdapterTwo(app, new ArrayList<>(), null, "PR");
        adapter.updateList(new ArrayList<>(Arrays.asList(table)), twoPlayers);
        RecyclerView.ViewHolder row = adapter.onCreateViewHolder(new FrameLayout(app), 0);

        adapter.onBindViewHolder(row, 0);
        // The players column shows "2" and the join button reads "PLAY" for the filtered row.
        assertEquals("2", ((TextView) row.itemView.findViewById(R.id.noOfPlayersTv)).getText().toString());
        assertEquals("PLAY", ((TextView) row.itemView.findViewById(R.id.join_tv)).getText().toString());
    }

    private static Table table(String type, long startsAt, long endsAt) {
        // Every value is a JSON string, including the numbers and the epoch times, with maxplayer
        // "2" and only the setting type and times varying.
        return new Gson().fromJson("{\"id\":\"gs_1\",\"table_id\":\"0\",\"table_type\":\"PR_JOKER\",\"table_cost\":\"CASH_CASH\",\"bet\":\"1\","
                + "\"minimumbuyin\":\"80\",\"maximumbuyin\":\"1000\",\"maxplayer\":\"2\",\"current_players\":\"0\",\"total_player\":\"3\","
                + "\"game_setting_type\":\"" + type + "\",\"starts_at\":\"" + startsAt + "\",\"ends_at\":\"" + endsAt + "\"}", Table.class);
    }
}
