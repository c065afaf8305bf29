/*
 * Drives the program from its launcher through the harness's helpers and checks what the player
 * sees and what gets opened. Each test starts the launcher or logs in, then follows screens by
 * activity class and waits on conditions with until, which takes the condition and its failure
 * message. The update test changes the server's reported version and sets it back to 0 in a
 * finally block, so no other test sees an update offer.
 */
package com.dalderel.games.app;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.database.Cursor;
import android.net.Uri;
import android.os.Environment;
import android.provider.OpenableColumns;
import android.view.View;
import android.webkit.WebView;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowEnvironment;

import standin.StandInServers;
import world.open.mode.fragments.LobbyFragmentNew;
import world.open.mode.fragments.TournamentsFragment;
import world.open.suite.views.activities.HomeActivity;
import world.open.suite.views.activities.NeutralSecondaryActivity;
import world.open.suite.views.activities.NeutralSettingsActivity;

/**
 * From the program's start: Home's bottom bar switches Home's content; a logged-in player has one
 * Home, opens Settings from its header icon, reads the rows and the app's version, and a row opens
 * its page; an offered update downloads and opens in the installer through the app's FileProvider.
 */
public class SettingsStartTest extends ProgramHarness {

    /**
     * A guest taps the bar's Tournaments tab (its icon above its word): the tournaments show; Home
     * brings the lobby back.
     */
    @Test
    public void theBottomBarSwitchesHomesContent() throws Exception {
        // follow returns the Home activity that the launch leads to.
        start(launcher());
        FragmentActivity home = (FragmentActivity) follow(HomeActivity.class);
        RadioButton icon = home.findViewById(R.id.rb_lobby_image);
        // Nonzero width and height show the icon was laid out, not merely present.
        assertTrue("the Tournaments icon is not seen", icon.isShown() && icon.getWidth() > 0 && icon.getHeight() > 0);
        // The tap goes to the tab's container, while the checked state is read from the icon
        // inside it.
        tap(home.findViewById(R.id.lobby));
        // Both the fragment in the content frame and the icon's checked state must change before
        // this passes.
        until(() -> content(home) instanceof TournamentsFragment && icon.isChecked(), "the Tournaments tab did not open");
        show(home);
        tap(home.findViewById(R.id.home));
        // Returning home must swap the fragment back and uncheck the icon.
        until(() -> content(home) instanceof LobbyFragmentNew && !icon.isChecked(), "the Home tab did not bring the lobby back");
    }

    private static Fragment content(FragmentActivity home) {
        // This is null while no fragment occupies the frame.
        return home.getSupportFragmentManager().findFragmentById(R.id.home_content_frame);
    }

    @Test
    public void afterALoginOneHomeLives() throws Exception {
        comeInAndLogIn();
        // Only entries whose activity is a HomeActivity not yet destroyed count, so a finished
        // earlier Home does not break the count of exactly one.
        assertEquals(1, open.stream().filter(screen -> screen.get() instanceof HomeActivity && !screen.get().isDestroyed()).count());
    }

    @Test
    public void loggedInPlayerOpensSettingsAndARowOpensItsPage() throws Exception {
        Activity home = comeInAndLogIn();
        step();
        View settingsIcon = home.findViewById(R.id.private_club_menu_icon);
        assertTrue("Home's settings icon is not seen", settingsIcon.isShown() && settingsIcon.getWidth() > 0);
        settingsIcon.performClick();

        Activity settings = follow(NeutralSettingsActivity.class);
        step();
        show(settings);
        View profileRow = settings.findViewById(R.id.first_row_Root);
        assertTrue("the profile row is not seen", profileRow.isShown() && profileRow.getHeight() > 0);
        assertEquals("Profile", ((TextView) profileRow.findViewById(R.id.first_rowTitle)).getText().toString());
        // The ninth row's subtitle is checked through its own root, since each row has its own
        // ids.
        assertEquals("Get help from our team", ((TextView) settings.findViewById(R.id.ninth_row_Root).findViewById(R.id.ninth_rowSubtitle)).getText().toString());
        assertEquals("Version 1.0", ((TextView) settings.findViewById(R.id.tv_app_version)).getText().toString());

        profileRow.performClick();
        Activity page = follow(NeutralSecondaryActivity.class);
        WebView web = page.findViewById(R.id.webView);
        // The shadow records the last URL given to the WebView; the expected one is SITE_URL with
        // "profile" appended.
        until(() -> (StandInServers.SITE_URL + "profile").equals(shadowOf(web).getLastLoadedUrl()), "the profile page was not loaded");
    }

    @Test
    public void anOfferedUpdateDownloadsAndOpensInTheInstaller() throws Exception {
        // The world server now reports version code 2, which the file name checked below ends with
        // ("_2.apk").
        servers.world.latestVersionCode = 2;
        try {
            ShadowEnvironment.setExternalStorageState(Environment.MEDIA_MOUNTED);
            start(launcher());
            // One-element arrays let the lambdas store what they find, since captured locals must
            // be effectively final.
            Dialog[] offer = new Dialog[1];
            // The latest dialog must be showing and have an update button, so another dialog does
            // not count.
            until(() -> (offer[0] = ShadowDialog.getLatestDialog()) != null && offer[0].isShowing()
                    && offer[0].findViewById(R.id.update_btn) != null, "no update was offered");
            TextView title = offer[0].findViewById(R.id.titleHead);
            assertTrue("the offer has no title", title.isShown() && title.getText().length() > 0);
            offer[0].findViewById(R.id.update_btn).performClick();

            Intent[] installer = new Intent[1];
            until(() -> {
                // Each call takes the next started intent off the queue. Non-VIEW intents are
                // dropped, and the first VIEW intent is kept.
                Intent next = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
                if (next != null && Intent.ACTION_VIEW.equals(next.getAction())) installer[0] = next;
                return installer[0] != null;
            }, "the downloaded update was not opened");
            Uri apk = installer[0].getData();
            // A content URI, not a file path, is what lets the installer read the file through a
            // provider.
            assertEquals("content", apk.getScheme());
            assertEquals("application/vnd.android.package-archive", installer[0].getType());
            // The installer finds the downloaded file through the app's provider.
            try (Cursor file = RuntimeEnvironment.getApplication().getContentResolver().query(apk, null, null, null, null)) {
                assertTrue(file.moveToFirst());
                // A display name ending in "_2.apk" ties the file to the offered version 2.
                assertTrue(file.getString(file.getColumnIndex(OpenableColumns.DISPLAY_NAME)).endsWith("_2.apk"));
                assertTrue(file.getLong(file.getColumnIndex(OpenableColumns.SIZE)) > 0);
            }
        } finally {
            // The reset happens even when an assertion above fails.
            servers.world.latestVersionCode = 0;
        }
    }
}
