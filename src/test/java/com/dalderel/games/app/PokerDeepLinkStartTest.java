package com.dalderel.games.app;

import static org.robolectric.Shadows.shadowOf;

import android.app.Notification;
import android.app.NotificationManager;
import android.os.Bundle;

import androidx.fragment.app.FragmentActivity;

import com.google.firebase.messaging.RemoteMessage;

import org.junit.Test;
import org.robolectric.Robolectric;

import standin.StandInServers;
import world.open.poker.controllers.fragments.PlayerInternalAuthExchangeFragment;
import world.open.suite.notifications.MyFirebaseMessagingService;
import world.open.suite.views.activities.HomeActivity;

/**
 * From the start, a push whose deep link names the poker tab opens poker once, not on every start
 * of Home after it.
 */
public class PokerDeepLinkStartTest extends ProgramHarness {

    /**
     * The logged-in player taps the push and Home opens poker; started again, Home shows the rummy
     * lobby, not poker a second time.
     */
    @Test
    public void aPokerPushOpensPokerOnlyOnce() throws Exception {
        comeInAndLogIn();
        tapPush("Poker night", "The poker tables are open.", "poker");
        FragmentActivity home = (FragmentActivity) follow(HomeActivity.class);
        // Poker shows as this fragment in Home's content frame.
        until(() -> home.getSupportFragmentManager().findFragmentById(R.id.home_content_frame) instanceof PlayerInternalAuthExchangeFragment,
                "the push did not open poker");
        // The launcher starts again in the same process, and Home must show the rummy lobby's
        // tables, not poker.
        start(launcher());
        awaitLobbyTables(follow(HomeActivity.class));
    }

    /**
     * A push whose deep link names fantasy, a tab this app lacks, opens Home; started again, Home
     * shows the rummy lobby, not an empty screen.
     */
    @Test
    public void aFantasyPushLeavesTheLobbyToLaterStarts() throws Exception {
        comeInAndLogIn();
        tapPush("Fantasy league", "The fantasy league is open.", "fantasy");
        // Fantasy has no tab here, so it is enough that Home comes to the front.
        follow(HomeActivity.class);
        start(launcher());
        awaitLobbyTables(follow(HomeActivity.class));
    }

    /** A push arrives with a deep link to the given type, and the player taps its notification. */
    private void tapPush(String title, String content, String type) throws Exception {
        Bundle push = new Bundle();
        push.putString("type", "PUSH");
        push.putString("title", title);
        push.putString("content", content);
        push.putString("deeplink", StandInServers.SITE_URL + "open?type=" + type);
        // The messaging service is built and handed the push as the platform would.
        Robolectric.buildService(MyFirebaseMessagingService.class).create().get().onMessageReceived(new RemoteMessage(push));
        // The first notification is taken; each test's application starts with none posted.
        Notification shown = shadowOf(host().getSystemService(NotificationManager.class)).getAllNotifications().get(0);
        // Starting the notification's saved intent stands for the player's tap.
        start(shadowOf(shown.contentIntent).getSavedIntent());
    }
}
