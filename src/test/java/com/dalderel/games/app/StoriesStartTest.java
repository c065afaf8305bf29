package com.dalderel.games.app;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import java.time.Duration;
import java.util.function.BooleanSupplier;

import org.junit.Test;
import org.robolectric.shadows.ShadowChoreographer;

import standin.World;
import world.open.mode.activities.StoriesActivity;
import world.open.mode.fragments.LobbyFragmentNew;
import world.open.mode.fragments.TournamentsFragment;

/**
 * From the start, the logged-in player opens the first story on Home, pages to its next segment
 * (each segment shown is reported read to the platform) and taps its call to action, which takes
 * Home to the story's target.
 */
public class StoriesStartTest extends ProgramHarness {

    @Test
    public void playerOpensAStoryPagesItAndItsCallToActionSwitchesHome() throws Exception {
        Activity home = comeInAndLogIn();
        awaitLobbyTables(home);
        Fragment lobby = ((FragmentActivity) home).getSupportFragmentManager().findFragmentByTag(LobbyFragmentNew.class.getName());
        // A one-element array lets the lambda keep the view it found, since a captured local must
        // be effectively final.
        View[] thumbnail = new View[1];
        until(() -> (thumbnail[0] = shownView(lobby.getView(), R.id.storyImage)) != null, "Home showed no story");
        show(home);
        // From here the screen draws its frames as the device's time passes, not all at once when
        // idle, so the story's timer runs in the device's time.
        ShadowChoreographer.setPaused(true);
        thumbnail[0].performClick();

        Activity stories = follow(StoriesActivity.class);
        World.Player player = servers.world.player(World.TEST_UID);
        // watch, not until: with the choreographer paused, frames and the story's timer advance
        // only as the device's time is moved on. Segments 201 and 202 are the two reads checked.
        watch(() -> player.storyReads.containsKey(201), "the first segment was not reported read");
        View story = stories.findViewById(R.id.stories_pager);
        look(stories);
        assertEquals("New tables", ((TextView) shownView(story, R.id.story_sub_title)).getText().toString());
        // The right-hand tap area pages to the next segment.
        story.findViewById(R.id.right_view_click).performClick();
        ViewPager2 segments = story.findViewById(R.id.viewPager);
        watch(() -> segments.getCurrentItem() == 1 && player.storyReads.containsKey(202), "the next segment was not reported read");
        look(stories);

        // The call to action of the segment in view.
        RecyclerView pages = (RecyclerView) segments.getChildAt(0);
        pages.findViewHolderForAdapterPosition(1).itemView.findViewById(R.id.story_button_one).performClick();
        until(stories::isFinishing, "the story stayed open");
        until(() -> ((FragmentActivity) home).getSupportFragmentManager().findFragmentById(R.id.home_content_frame) instanceof TournamentsFragment,
                "the call to action did not open the tournaments");
        look(home);
    }

    /** The player watches the story: the device's time passes in small steps while the app loads its media. */
    private static void watch(BooleanSupplier condition, String failure) throws Exception {
        // A 30 s wall-clock limit. Each pass moves the device on 10 ms and sleeps 20 ms, so work
        // on other threads, like media loads, can finish. The device's time runs at about half
        // real speed.
        long end = System.currentTimeMillis() + 30000;
        while (!condition.getAsBoolean()) {
            if (System.currentTimeMillis() > end) throw new AssertionError(failure);
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(10));
            Thread.sleep(20);
        }
    }

    /** The player looks at the screen for a second. */
    private void look(Activity activity) throws Exception {
        // A second of device time passes first, so timers and animations progress before the
        // screen is captured.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        show(activity);
    }

    /**
     * Depth-first; returns the first view with the id that isShown, which needs it and all its
     * ancestors visible. A null root, like a fragment without a view yet, gives null and the
     * caller retries.
     */
    private static View shownView(View root, int id) {
        if (root == null) return null;
        if (root.getId() == id && root.isShown()) return root;
        if (root instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) root;
            for (int i = 0; i < group.getChildCount(); i++) {
                View found = shownView(group.getChildAt(i), id);
                if (found != null) return found;
            }
        }
        return null;
    }
}
