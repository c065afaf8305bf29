package com.dalderel.games.app;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.Dialog;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Rect;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import java.math.BigDecimal;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;

import standin.World;
import world.open.mode.RummyApplication;
import world.open.mode.GameRoom.TableActivityRummy;
import world.open.mode.activities.TournamentRebuyActivityRummy;
import world.open.mode.view.RummyViewGameRoom;

/**
 * Tournaments from the program's start, against the stand-in lobby and engine: the player opens
 * the Tournaments tab, switches between its free and cash tournaments, reads a tournament's details
 * and registers; at its start the engine seats him and the app takes him into its table (joined
 * once), where he sees the level, and his rank in the tournament's info and at his seat;
 * short of chips after a game he is offered a rebuy and takes it; he leaves the tournament.
 */
public class TournamentStartTest extends ProgramHarness {

    @Test
    public void registeredPlayerIsSeatedAtTheStartSeesHisLevelRebuysAndLeaves() throws Exception {
        Activity home = comeInAndLogIn();
        tap(home.findViewById(R.id.lobby));
        // The cash tournaments show first; the Free chip shows the free ones, the Cash chip the cash ones again.
        row(home, "Minute Sprint");
        tap(home.findViewById(R.id.ll_filter_free));
        row(home, "Sunday Freeroll");
        tap(home.findViewById(R.id.ll_filter_cash));
        View row = row(home, "Minute Sprint");
        show(home);

        tap(row.findViewById(R.id.details_tv));
        // dialogText is "" while no dialog shows, so the wait keeps polling until the details
        // dialog is up.
        until(() -> dialogText().contains("Prize: 300") && dialogText().contains("Levels: 3"), "the tournament's details were not shown");
        ShadowDialog.getLatestDialog().findViewById(R.id.ok_btn).performClick();

        // The tournament starts a minute after he registers.
        World.Tournament tournament = servers.world.tournament("t-504");
        // Set on the server's tournament before the tap, so the registration sees a start a minute
        // ahead.
        tournament.startsAt = System.currentTimeMillis() + 60_000;
        tap(row.findViewById(R.id.join_tv));
        until(() -> {
            View name = find(home.getWindow().getDecorView(), "Minute Sprint");
            return name != null && "WITHDRAW".equals(((TextView) rowOf(name).findViewById(R.id.join_tv)).getText().toString());
        }, "the registration was not shown");
        // This waits in real time, not the device's: it ends once less than 20 s remain before
        // startsAt.
        until(() -> System.currentTimeMillis() > tournament.startsAt - 20_000, "time stood still");

        Activity room = follow(TableActivityRummy.class);
        TextView level = room.findViewById(R.id.level_number_tv);
        TextView rank = room.findViewById(R.id.rank_tourney_tv);
        RummyViewGameRoom hand = room.findViewById(R.id.rummy_view);
        // "1/3" is the first of the three levels the details dialog listed.
        until(() -> level.isShown() && "1/3".equals(level.getText().toString()) && rank.getText().length() > 0
                && hand.getmLatestCardCount() == 13 && room.findViewById(R.id.drop_player_iv).isShown(),
                "the tournament's level and rank, or his hand, were not shown");
        // He opens the tournament's info and sees his rank there and at his seat.
        tap(room.findViewById(R.id.expandTourneyInfo));
        View seat = room.findViewById(R.id.player_1_rank_layout);
        until(() -> seen(rank) && seen(seat.findViewById(R.id.tv_rank_label)) && seen(seat.findViewById(R.id.player_rank_tv)), "his rank was not shown");
        show(room);
        tap(room.findViewById(R.id.collapseTourneyInfo));
        until(() -> !rank.isShown(), "the tournament's info stayed open");
        // Seated by the engine and joined by the app, the tournament's table still counts once
        // among the joined tables.
        assertEquals(1, RummyApplication.getInstance().getJoinedTableIds().size());

        // He drops the game; his chips no longer cover a game of the level: a rebuy is offered, and he takes it.
        room.findViewById(R.id.drop_player_iv).performClick();
        confirm();
        Activity offer = follow(TournamentRebuyActivityRummy.class);
        World.Player player = servers.world.player(World.TEST_UID);
        // The cash before the rebuy; compareTo ignores BigDecimal scale, so "10" and "10.00"
        // compare equal.
        BigDecimal cash = player.cash;
        confirm();
        until(() -> player.cash.compareTo(cash) < 0, "the rebuy was not taken");
        assertTrue(offer.isFinishing());

        room.findViewById(R.id.exit_btn).performClick();
        confirm();
        until(room::isFinishing, "the tournament's table stayed open");
        // Leaving must empty the engine's tables.
        assertTrue(servers.tables().isEmpty());
    }

    /** The player says yes to the dialog shown. */
    private void confirm() throws Exception {
        // The latest dialog may be an earlier one already closed, so it must still be showing and
        // have a yes button.
        until(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing()
                && ShadowDialog.getLatestDialog().findViewById(R.id.yes_btn) != null, "nothing asked to confirm");
        ShadowDialog.getLatestDialog().findViewById(R.id.yes_btn).performClick();
    }

    /** The row of the tournaments list that shows the given name on the screen; the player scrolls the list to it. */
    private View row(Activity home, String name) throws Exception {
        View[] found = new View[1];
        int[] position = {0};
        View screen = home.getWindow().getDecorView();
        // Bitmap.createBitmap throws on a zero width or height, so the screen must already be laid
        // out.
        Canvas frame = new Canvas(Bitmap.createBitmap(screen.getWidth(), screen.getHeight(), Bitmap.Config.ARGB_8888));
        until(() -> {
            screen.draw(frame);
            found[0] = find(home.getWindow().getDecorView(), name);
            // A null text matches any shown tournament name; it is used only to reach the list.
            View shown = find(home.getWindow().getDecorView(), null);
            if (found[0] == null && shown != null) {
                RecyclerView list = (RecyclerView) rowOf(shown).getParent();
                // Positions wrap with the item count: with 5 rows the scroll goes 0, 1, 2, 3, 4,
                // 0, … until the name shows or the wait gives up.
                list.scrollToPosition(position[0]++ % list.getAdapter().getItemCount());
            }
            return found[0] != null;
        }, name + " was not listed");
        return rowOf(found[0]);
    }

    /**
     * Climbs to the list's direct child. The view must sit inside a RecyclerView, or the climb
     * fails when the parents run out.
     */
    private static View rowOf(View name) {
        View row = name;
        while (!(row.getParent() instanceof RecyclerView)) row = (View) row.getParent();
        return row;
    }

    private static View find(View view, String text) {
        // Only tournament names that are seen count; a null text accepts any of them.
        if (view.getId() == R.id.tourney_name_tv && seen(view) && (text == null || text.equals(((TextView) view).getText().toString()))) return view;
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                View found = find(((ViewGroup) view).getChildAt(i), text);
                if (found != null) return found;
            }
        }
        return null;
    }

    /** The text view is on the screen with a size and a word. */
    private static boolean seen(View view) {
        // getGlobalVisibleRect is false when no part of the view is on the screen. The view must
        // be a TextView.
        return view.isShown() && view.getGlobalVisibleRect(new Rect()) && ((TextView) view).getText().toString().trim().length() > 0;
    }

    private static String dialogText() {
        Dialog dialog = ShadowDialog.getLatestDialog();
        if (dialog == null || !dialog.isShowing()) return "";
        TextView message = dialog.findViewById(R.id.dialog_msg_tv);
        return message == null ? "" : message.getText().toString();
    }
}
