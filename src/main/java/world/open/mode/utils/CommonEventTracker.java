package world.open.mode.utils;

import android.content.Context;

import java.util.HashMap;

/**
 * Button-click analytics of the container and the game room, sent the same way as
 * RummyCommonEventTracker (local broadcast "EVENTS_RECEIVER", event button_click).
 */
public class CommonEventTracker {

    // Buttons
    public static final String Key_GamesBottomMenu = "GamesBottomMenu";
    public static final String Key_TournamentsBottomMenu = "TournamentsBottomMenu";
    /**
     * This shares its value with RummyCommonEventTracker, so both trackers report the same button
     * name.
     */
    public static final String Key_leaveTableYes = RummyCommonEventTracker.Key_leaveTableYes;

    // Screens
    public static final String Key_BottomMenu = "BottomMenu";
    public static final String Key_GameRoomScreen = RummyCommonEventTracker.Key_GameRoomScreen;

    /**
     * Always sent as button_click, even for buttons RummyCommonEventTracker sends under their own
     * event name.
     */
    public static void TrackButtonEvent(Context context, String buttonName, String screenName) {
        HashMap<String, String> params = new HashMap<>();
        params.put(RummyCommonEventTracker.KEY_BUTTON_NAME, buttonName);
        params.put(RummyCommonEventTracker.KEY_SCREEN_NAME, screenName);
        RummyCommonEventTracker.sendEvent(context, RummyCommonEventTracker.EVENT_BUTTON_CLICK, params);
    }
}
