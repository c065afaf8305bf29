package com.dalderel.games.app;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.Dialog;
import android.graphics.Rect;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;
import org.junit.Test;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;

import standin.World;
import world.open.mode.RummyApplication;
import world.open.mode.GameRoom.TableActivityRummy;
import world.open.mode.fragments.LobbyFragmentNewAdvanced;
import world.open.mode.fragments.LobbyListAdvancedFragment;
import world.open.mode.models.JoinedTable;
import world.open.mode.view.RummyViewGameRoom;

/**
 * The program's start in a distribution whose container settings turn on the advanced lobby
 * (IS_NEW_LOBBY_ENABLED): Home shows the advanced lobby with the engine's tables and the
 * promotions' banners, and PLAY on a table opens the game room; back in the lobby, PLAY on a
 * second table opens the room on the table just joined.
 */
@Config(application = AdvancedLobbyStartTest.AdvancedLobbyDistribution.class)
public class AdvancedLobbyStartTest extends ProgramHarness {

    /** The host app with the shipped settings, but for the container's IS_NEW_LOBBY_ENABLED. */
    public static class AdvancedLobbyDistribution extends RobolectricHostApplication {
        @Override
        protected String setting(String name) {
            // Every setting but "container" is returned exactly as shipped.
            String json = super.setting(name);
            try {
                // The container JSON is parsed, given IS_NEW_LOBBY_ENABLED=true, and serialised
                // again.
                return "container".equals(name) ? new JSONObject(json).put("IS_NEW_LOBBY_ENABLED", true).toString() : json;
            } catch (JSONException e) {
                // A shipped container setting that is not JSON fails the run at once rather than
                // starting the program without it.
                throw new IllegalStateException(e);
            }
        }
    }

    /**
     * Home shows the advanced lobby with its banners and the engine's points tables; PLAY on one and
     * the least buy-in seat him in the game room, dealt 13 cards. The room's back arrow takes him
     * back to the lobby (his table kept); he picks 101 Pools, taps PLAY on a pool table and
     * confirms: the room opens on that table, the second he sits at.
     */
    @Test
    public void advancedLobbyShowsTheEnginesTablesAndPlayOpensTheRoomOnTheTableJustJoined() throws Exception {
        Activity home = comeInAndLogIn();
        Fragment lobby = ((FragmentActivity) home).getSupportFragmentManager().findFragmentByTag(LobbyFragmentNewAdvanced.class.getName());
        // The lobby counts as shown only once one of its list pages is resumed with a view.
        until(() -> lobby.getView() != null && shownPage(lobby) != null, "Home showed no advanced lobby");
        ViewPager banners = lobby.getView().findViewById(R.id.pager_banner);
        // The banner pager must be visible and hold at least one page.
        until(() -> banners.isShown() && banners.getAdapter() != null && banners.getAdapter().getCount() > 0, "the lobby showed no banners");

        // The player looks the lobby over for a few seconds; the stand-in's tables seat two, so he
        // picks the list's "2" tab.
        for (int i = 0; i < 30; i++) step();
        View page = shownPage(lobby).getView();
        assertEquals("2", ((TextView) page.findViewById(R.id.tv_tab_1)).getText().toString());
        tap(page.findViewById(R.id.filtertab));
        // The tap loads the list asynchronously, so the test waits for rows.
        until(() -> firstFilledList(page) != null && firstFilledList(page).getChildCount() > 0, "the advanced lobby showed no tables");
        show(home);
        TextView points = lobby.getView().findViewById(R.id.tv_points_rummy);
        assertTrue(points.isShown() && "Points".contentEquals(points.getText()));
        RecyclerView tables = firstFilledList(page);
        // The player count must be a whole number with no leading zero, e.g. "2", never "0" or
        // "02".
        assertTrue(((TextView) tables.getChildAt(0).findViewById(R.id.table_total_players)).getText().toString().matches("[1-9][0-9]*"));

        // PLAY on a points row asks for the buy-in; the player enters the least and joins.
        tap(tables.getChildAt(0).findViewById(R.id.join_tv));
        // PLAY on a points row opens the buy-in dialog, the latest one shown.
        Dialog buyIn = ShadowDialog.getLatestDialog();
        ((TextView) buyIn.findViewById(R.id.buy_in_value_tv)).setText(((TextView) buyIn.findViewById(R.id.min_buy_value_tv)).getText());
        step();
        // Join is tapped with the least buy-in copied into the amount field.
        tap(buyIn.findViewById(R.id.join_btn));
        Activity room = follow(TableActivityRummy.class);
        // Thirteen cards in the hand means the deal has reached the room.
        until(() -> room.findViewById(R.id.rummy_view) != null && ((RummyViewGameRoom) room.findViewById(R.id.rummy_view)).getmLatestCardCount() == 13,
                "no hand of 13 cards was dealt");
        show(room);
        assertEquals(World.TEST_NICK_NAME, ((TextView) room.findViewById(R.id.user_details_layout).findViewById(R.id.player_name_tv)).getText().toString());

        // The room's back arrow takes him back to Home, which shows the lobby anew; his points table plays on.
        tap(room.findViewById(R.id.lobby_back_btn));
        until(room::isFinishing, "the back arrow did not leave the room");
        // The one-element array lets the lambda below store the lobby it finds.
        Fragment[] again = new Fragment[1];
        // The lobby is looked up again because Home shows it anew after the room, so the earlier
        // fragment may no longer be the shown one.
        until(() -> (again[0] = ((FragmentActivity) home).getSupportFragmentManager().findFragmentByTag(LobbyFragmentNewAdvanced.class.getName())) != null
                && again[0].isResumed() && again[0].getView() != null && shownPage(again[0]) != null, "the back arrow did not bring back the advanced lobby");

        // He picks 101 Pools; its tables too seat two, so on its page he picks the "2" tab.
        Fragment pointsPage = shownPage(again[0]);
        // The page shown before the tap is kept so the wait below can tell that the pager has
        // turned.
        tap(again[0].getView().findViewById(R.id.ll101poolsRummyGame));
        // A page still sliding in is only partly on screen, and taps on it could miss.
        until(() -> shownPage(again[0]) != null && shownPage(again[0]) != pointsPage && whollyOnScreen(shownPage(again[0]).getView()),
                "the lobby did not turn to 101 Pools");
        View poolsPage = shownPage(again[0]).getView();
        tap(poolsPage.findViewById(R.id.filtertab));
        until(() -> onScreenList(poolsPage) != null, "101 Pools showed no tables");
        show(home);
        RecyclerView pools = onScreenList(poolsPage);
        assertTrue(((TextView) pools.getChildAt(0).findViewById(R.id.table_type)).getText().toString().contains("101"));

        // PLAY on a pool row asks him to confirm; he joins.
        tap(pools.getChildAt(0).findViewById(R.id.join_tv));
        // The pool's confirmation must be a new dialog, not the buy-in dialog left from the first
        // join.
        until(() -> ShadowDialog.getLatestDialog() != buyIn && ShadowDialog.getLatestDialog().isShowing()
                && ShadowDialog.getLatestDialog().findViewById(R.id.join_btn) != null, "PLAY on the pool table asked nothing");
        tap(ShadowDialog.getLatestDialog().findViewById(R.id.join_btn));
        Activity rooms = follow(TableActivityRummy.class);
        List<JoinedTable> seated = RummyApplication.getInstance().getJoinedTableIds();
        // Two joined tables: the points table kept from before and the pool. Index 1 is taken to
        // be the one just joined.
        until(() -> seated.size() == 2 && visible(rooms, R.id.table_id_tv) != null
                && !((TextView) visible(rooms, R.id.table_id_tv)).getText().toString().isEmpty(), "the room showed no table");
        show(rooms);
        String shown = ((TextView) visible(rooms, R.id.table_id_tv)).getText().toString();
        assertTrue("the room shows " + shown + ", not the table just joined, " + seated.get(1).getTabelId(),
                shown.contains(seated.get(1).getTabelId()));
    }

    /** The view lies wholly across the screen (not a page half slid in). */
    private static boolean whollyOnScreen(View view) {
        Rect shown = new Rect();
        // The visible rectangle is as wide as the view only when no part of it is off screen, as
        // during a pager slide.
        return view != null && view.isShown() && view.getGlobalVisibleRect(shown) && shown.width() == view.getWidth();
    }

    /** The list page the advanced lobby shows (its pager resumes only the shown page). */
    private static Fragment shownPage(Fragment lobby) {
        for (Fragment page : lobby.getChildFragmentManager().getFragments()) {
            // Only the shown page is resumed, so the first resumed list page is the one on screen.
            if (page instanceof LobbyListAdvancedFragment && page.isResumed() && page.getView() != null) return page;
        }
        return null;
    }
}
