package world.open.mode.GameRoom;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.app.Dialog;
import android.content.ComponentName;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.Transformation;
import android.widget.FrameLayout;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.koushikdutta.async.http.AsyncHttpClient;

import java.lang.reflect.Field;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import java.util.function.BooleanSupplier;

import org.json.JSONException;
import org.json.JSONObject;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;

import world.open.mode.R;
import world.open.mode.RummyApplication;
import world.open.mode.anim.TransferAnimation;
import world.open.mode.connection.LocalWssServer;
import world.open.mode.connection.MultiSocketService;
import world.open.mode.models.JoinedTable;
import world.open.mode.utils.RummyUtils;
import world.open.mode.view.PlayingCardView;
import world.open.mode.view.RummyViewGameRoom;

/**
 * The game room against a local wss:// engine: the player (alice, user 7) sits at table 42 with
 * bob (user 9). The engine answers the login, the autoplay status and the table details; the
 * tests push the game's events and read what the room sends back.
 */
@RunWith(RobolectricTestRunner.class)
public class TableActivityRummyTest {

    /**
     * Sent for any message containing "authrep"; its user_id 7 is the id that the pushed
     * TURN_UPDATE and SHOW events use for the local player.
     */
    private static final String LOGIN_REPLY = "{\"tag\":\"reply\",\"code\":\"200\",\"user_id\":\"7\","
            + "\"nick_name\":\"alice\",\"real_chips\":\"1000\"}";
    /**
     * A template for table 42 with two seated players; the handler replaces every quoted "42" with
     * the requested table id, so a request for 43 gets an otherwise identical table.
     */
    private static final String TABLE_DETAILS = "{\"tag\":\"reply\",\"data\":\"get_table_details\",\"table_id\":\"42\","
            + "\"timestamp\":\"100.0\",\"tournament_table\":\"no\",\"table_details\":{\"table_id\":\"42\",\"table_type\":\"PR_JOKER\","
            + "\"table_cost\":\"CASH_CASH\",\"bet\":\"1\",\"max_player\":\"2\",\"minimumbuyin\":\"80\","
            + "\"maximumbuyin\":\"800\",\"turn_timeout\":\"30\",\"game_start\":\"false\",\"game_setting_type\":\"NORMAL\","
            + "\"players\":[{\"user_id\":\"7\",\"nick_name\":\"alice\",\"place\":\"1\",\"points\":\"80\"},"
            + "{\"user_id\":\"9\",\"nick_name\":\"bob\",\"place\":\"2\",\"points\":\"120\"}]}}";
    /**
     * Each entry is a suit letter followed by a face number; deal() splits it that way, and the
     * hand's card views carry tags that begin with the same text followed by '-'.
     */
    private static final String[] HAND = {"h1", "h2", "h3", "h4", "s5", "s6", "s7", "d8", "d9", "d10", "c11", "c12", "c13"};

    private LocalWssServer server;
    private RummyApplication app;
    /**
     * Kept so that tearDown can drive the activity through pause, stop and destroy, and so that a
     * second intent can be delivered to the running room.
     */
    private ActivityController<TableActivityRummy> controller;
    private TableActivityRummy activity;

    @Before
    public void setUp() throws Exception {
        Application context = RuntimeEnvironment.getApplication();
        // Clearing the static singleton by reflection makes getInstance below build a fresh
        // application on this test's context instead of reusing the one from an earlier test in
        // the same JVM.
        Field instance = RummyApplication.class.getDeclaredField("rummyApplication");
        instance.setAccessible(true);
        instance.set(null, null);
        // These statics survive between tests, so a previous test's cards or tables would
        // otherwise show in this room.
        RummyUtils.mTableCards = null;
        RummyUtils.tableDetailsList.clear();
        // Registering the service's binder for bindService makes the application's bind receive
        // this instance; the first waitUntil below waits for that binding to surface through
        // getMultiSocketService.
        MultiSocketService service = Robolectric.setupService(MultiSocketService.class);
        shadowOf(context).setComponentNameAndServiceForBindService(
                new ComponentName(context, MultiSocketService.class), service.onBind(null));
        app = RummyApplication.getInstance(context);
        app.inItsingleton(context, "{\"NETWORK_DISCONNECTION_HANDLER_INTERVAL\":300}");

        LocalWssServer.trust(AsyncHttpClient.getDefaultInstance());
        server = new LocalWssServer();
        // Matching is by substring, checked in order. Any other request, such as CARD_PICK or
        // PLAYER_DROP, gets no reply; tests read those with server.await instead.
        server.onText = (conn, text) -> {
            if (text.contains("\"authrep\"")) {
                conn.send(LOGIN_REPLY);
            } else if (text.contains("\"autoplaystatus\"")) {
                conn.send("{\"tag\":\"reply\",\"code\":\"200\",\"data\":\"autoplaystatus\",\"table_id\":\"42\"}");
            } else if (text.contains("\"get_table_details\"")) {
                conn.send(TABLE_DETAILS.replace("\"42\"", "\"" + tableId(text) + "\""));
            } else if (text.contains("\"quit_table\"")) {
                conn.send("{\"tag\":\"reply\",\"code\":\"200\",\"table_id\":\"" + tableId(text) + "\"}");
            }
        };
        // The socket connection is started only after the service is bound. The next wait needs
        // both the login reply's user data and a live connection for this socket info.
        String socketInfo = server.startAndGetSocketInfo();
        waitUntil(() -> app.getMultiSocketService() != null);
        app.startSocketConnection(socketInfo);
        waitUntil(() -> app.getUserData() != null && app.isCurrentSocketConnected(socketInfo));

        // The table is registered as joined, with the same socket info, before the activity
        // starts, so the room can find the table it is told to open.
        JoinedTable table = new JoinedTable();
        table.setTabelId("42");
        table.setGameSocketInfo(socketInfo);
        app.setJoinedTableIds(table);
        Intent intent = new Intent(context, TableActivityRummy.class);
        intent.putExtra("iamBack", false);
        intent.putExtra("tableId", "42");
        // setup runs the activity through create, start and resume. The opponent's name appearing
        // in the second seat shows that the table-details reply has been applied.
        controller = Robolectric.buildActivity(TableActivityRummy.class, intent).setup();
        activity = controller.get();
        waitUntil(() -> "bob".contentEquals(name(R.id.player_2)));
    }

    @After
    public void tearDown() throws Exception {
        // The leave test finishes the room itself, so the lifecycle is driven only when the
        // activity is not already destroyed.
        if (!activity.isDestroyed()) {
            controller.pause().stop().destroy();
        }
        app.unregisterEventBus();
        app.stopEngineCommunication();
        server.stop(1000);
    }

    @Test
    public void joiningTheTableShowsTheSeatedPlayers() {
        assertEquals("alice", name(R.id.user_details_layout).toString());
        assertEquals("bob", name(R.id.player_2).toString());
        // The opponent's 120 points come straight from the table-details players array.
        assertEquals("120", ((TextView) activity.findViewById(R.id.player_2).findViewById(R.id.player_points_tv)).getText().toString());
        assertEquals("42", activity.getActiveTableId());
    }

    @Test
    public void aDealtHandShowsItsCards() throws Exception {
        deal();
        RummyViewGameRoom hand = activity.findViewById(R.id.rummy_view);
        // The hand view holds one child per dealt card, so 13 children means exactly the dealt
        // hand and nothing else.
        assertEquals(13, hand.getRootView().getChildCount());
        List<String> shown = new ArrayList<>();
        for (int i = 0; i < hand.getRootView().getChildCount(); i++) {
            String tag = hand.getRootView().getChildAt(i).getTag().toString();
            // A tag such as "h1-" followed by more text yields "h1", comparable with the HAND
            // entries.
            shown.add(tag.substring(0, tag.indexOf('-')));
        }
        for (String card : HAND) {
            assertTrue(card + " not shown in " + shown, shown.contains(card));
        }
    }

    @Test
    public void pickFromTheClosedDeckThenDiscardSendsCardPickAndCardDiscard() throws Exception {
        PlayingCardView picked = dealAndPickClosedCard();

        picked.performClick();
        // Tapping a card in the hand opens a popup menu; the shadow application hands back the
        // most recent one.
        PopupWindow menu = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        assertNotNull(menu);
        // findText returns the clickable parent of the "DISCARD" label, so performClick reaches
        // the menu item's listener.
        View discard = findText(menu.getContentView(), "DISCARD");
        assertNotNull(discard);
        discard.performClick();
        // The discard names c2, the card just taken from the closed deck, on table 42.
        JSONObject sent = new JSONObject(server.await("CARD_DISCARD", 5));
        assertEquals("c", sent.getString("suit"));
        assertEquals("2", sent.getString("face"));
        assertEquals("42", sent.getString("table_id"));
    }

    @Test
    public void dropSendsPlayerDrop() throws Exception {
        deal();
        // Off turn the drop is asked as an auto-drop; Yes and No set it on and off and leave the
        // question open.
        activity.findViewById(R.id.drop_player_iv).performClick();
        Dialog autoDrop = ShadowDialog.getLatestDialog();
        autoDrop.findViewById(R.id.yes_btn).performClick();
        assertTrue(autoDrop.isShowing());
        autoDrop.findViewById(R.id.no_btn).performClick();
        assertTrue(autoDrop.isShowing());
        // a drop's Yes counts again two seconds after the last one
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        // This TURN_UPDATE gives user 7 the turn; clearing what the server received makes the
        // await below see only the drop that follows.
        push("{\"tag\":\"event\",\"event_name\":\"TURN_UPDATE\",\"table_id\":\"42\",\"user_id\":7,\"time_out\":\"30\"}");
        server.received.clear();

        activity.findViewById(R.id.drop_player_iv).performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.yes_btn).performClick();
        JSONObject drop = new JSONObject(server.await("PLAYER_DROP", 5));
        assertEquals("42", drop.getString("table_id"));
        assertEquals("7", drop.getString("user_id"));
    }

    @Test
    public void showThenMeldSendsTheMeldRequest() throws Exception {
        PlayingCardView picked = dealAndPickClosedCard();
        picked.performClick();
        activity.findViewById(R.id.show_iv).performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.yes_btn).performClick();
        // Searching for the quoted form matches SHOW as a JSON string value.
        JSONObject show = new JSONObject(server.await("\"SHOW\"", 5));
        assertEquals("c", show.getString("suit"));
        assertEquals("2", show.getString("face"));

        // the engine tells the table that alice showed; she then declares her groups
        push("{\"tag\":\"event\",\"event_name\":\"SHOW\",\"table_id\":\"42\",\"user_id\":7,\"nick_name\":\"alice\","
                + "\"suit\":\"c\",\"face\":\"2\",\"meld_time_out\":\"30\"}");
        activity.findViewById(R.id.declare_iv).performClick();
        // The short run lets the declare tap take effect before meld_yes_btn is clicked.
        runClocks(Duration.ofMillis(100));
        activity.findViewById(R.id.meld_yes_btn).performClick();
        JSONObject meld = new JSONObject(server.await("\"meld\"", 5));
        assertEquals("42", meld.getString("table_id"));
        assertEquals("2", meld.getString("face"));
        int cards = 0;
        // The cards are counted over all meld boxes: 14 after the pick, minus the shown c2, gives
        // 13.
        for (int i = 0; i < meld.getJSONArray("meld_boxes").length(); i++) {
            cards += meld.getJSONArray("meld_boxes").getJSONObject(i).getJSONArray("meld_box").length();
        }
        assertEquals(13, cards);
    }

    @Test
    public void leaveSendsQuitTableAndClosesTheRoom() throws Exception {
        // a leave tap counts only two seconds after the last one, on a device clock that starts at zero
        runClocks(Duration.ofSeconds(2));
        activity.findViewById(R.id.exit_btn).performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.yes_btn).performClick();
        JSONObject quit = new JSONObject(server.await("quit_table", 5));
        assertEquals("42", quit.getString("table_id"));
        waitUntil(() -> activity.isFinishing());
        assertTrue(app.getJoinedTableIds().isEmpty());
    }

    @Test
    public void anInvalidShowByAnOpponentIsAnnounced() throws Exception {
        deal();
        // A meld_fail from the opponent (user 9) is expected to appear as a visible message that
        // names him.
        push("{\"tag\":\"event\",\"event_name\":\"meld_fail\",\"table_id\":\"42\",\"user_id\":9,\"nick_name\":\"bob\","
                + "\"suit\":\"d\",\"face\":\"5\"}");
        TextView message = activity.findViewById(R.id.game_start_time_tv);
        assertEquals(View.VISIBLE, message.getVisibility());
        assertEquals("bob placed the invalid show", message.getText().toString());
    }

    @Test
    public void aSecondTableComesUpBesideTheFirstAndLeavingItReturnsToTheFirst() throws Exception {
        // The second table shares the first one's socket connection, so no new engine is needed.
        JoinedTable second = new JoinedTable();
        second.setTabelId("43");
        second.setGameSocketInfo(app.getJoinedTableIds().get(0).getGameSocketInfo());
        app.setJoinedTableIds(second);
        // newIntent hands tableId 43 to the running room; table() finds each table's fragment by
        // its id as the fragment tag.
        controller.newIntent(new Intent(activity, TableActivityRummy.class).putExtra("tableId", "43"));
        waitUntil(() -> table("43").getView() != null
                && "bob".contentEquals(((TextView) table("43").getView().findViewById(R.id.player_2)
                .findViewById(R.id.player_name_tv)).getText()));
        assertEquals("43", activity.getActiveTableId());
        // With two tables, only the active one is shown and the switch buttons appear.
        assertTrue(table("42").isHidden());
        assertEquals(View.VISIBLE, activity.findViewById(R.id.table2Btn).getVisibility());

        // table1Btn and table2Btn swap the active table and hide the other.
        activity.findViewById(R.id.table1Btn).performClick();
        assertEquals("42", activity.getActiveTableId());
        assertTrue(table("43").isHidden());
        activity.findViewById(R.id.table2Btn).performClick();
        assertEquals("43", activity.getActiveTableId());

        runClocks(Duration.ofSeconds(2));
        table("43").getView().findViewById(R.id.exit_btn).performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.yes_btn).performClick();
        assertEquals("43", new JSONObject(server.await("quit_table", 5)).getString("table_id"));
        // After quitting 43, the room falls back to 42 instead of finishing. Only one joined table
        // is left, so table2Btn goes away.
        waitUntil(() -> "42".equals(activity.getActiveTableId()));
        assertFalse(activity.isFinishing());
        assertFalse(table("42").isHidden());
        assertEquals(1, app.getJoinedTableIds().size());
        assertEquals(View.GONE, activity.findViewById(R.id.table2Btn).getVisibility());
    }

    @Test
    public void aFlyingCardLandsOnADestinationOfAnotherSize() {
        // a 100x150 card at (10,20) flies onto a 200x300 seat at (300,400) of the same parent
        FrameLayout parent = new FrameLayout(activity);
        View card = new View(activity);
        View seat = new View(activity);
        parent.addView(card);
        parent.addView(seat);
        ((ViewGroup) activity.findViewById(android.R.id.content)).addView(parent);
        parent.layout(0, 0, 1000, 1000);
        card.layout(10, 20, 110, 170);
        seat.layout(300, 400, 500, 700);

        // The card's scale is 200/100 = 2 and 300/150 = 2, and it moves by 300-10 = 290 and 400-20
        // = 380. Its top-left corner (0,0) stays fixed under the scale and is then moved to
        // (290,380).
        new TransferAnimation(card).setDestinationView(seat).animate();
        Animation flight = card.getAnimation();
        // Initializing with the card's 100x150 size and starting at 0 lets getTransformation at
        // the full duration give the end state without running the looper.
        flight.initialize(100, 150, 1000, 1000);
        flight.setStartTime(0);
        Transformation end = new Transformation();
        flight.getTransformation(flight.getDuration(), end);
        float[] topLeft = {0, 0};
        end.getMatrix().mapPoints(topLeft);
        assertEquals(290f, topLeft[0], 0.01f);
        assertEquals(380f, topLeft[1], 0.01f);
    }

    /** Deals the hand, gives alice the turn and picks the top closed card (c2); returns its view. */
    private PlayingCardView dealAndPickClosedCard() throws Exception {
        deal();
        push("{\"tag\":\"event\",\"event_name\":\"TURN_UPDATE\",\"table_id\":\"42\",\"user_id\":7,\"time_out\":\"30\"}");
        server.received.clear();

        // Tapping the closed deck sends CARD_PICK; the engine is expected to hand over c2 from the
        // face_down_stack that deal() pushed.
        activity.findViewById(R.id.faceDownCards).performClick();
        JSONObject pick = new JSONObject(server.await("CARD_PICK", 5));
        assertEquals("face_down", pick.getString("stack"));
        assertEquals("c", pick.getString("suit"));
        assertEquals("2", pick.getString("face"));
        // Half a second lets the picked card land, bringing the hand to 14.
        runClocks(Duration.ofMillis(500));
        RummyViewGameRoom hand = activity.findViewById(R.id.rummy_view);
        assertEquals(14, hand.getmLatestCardCount());
        return cardView(hand, "c2");
    }

    private void deal() throws Exception {
        // the room animates at most one deal a second, counted on the device clock from zero
        runClocks(Duration.ofMillis(1000));
        StringBuilder cards = new StringBuilder();
        for (String card : HAND) {
            if (cards.length() > 0) cards.append(',');
            int face = Integer.parseInt(card.substring(1));
            // Aces and faces above 10 are worth 10, the others their face. For example, "c12"
            // gives face 12 and value 10, and "s5" gives face and value 5.
            cards.append("{\"suit\":\"").append(card.charAt(0)).append("\",\"face\":\"").append(face)
                    .append("\",\"value\":\"").append(face == 1 || face > 10 ? 10 : face).append("\"}");
        }
        // The stack comes before the deal. It carries the joker s9, the closed cards d3 and c2,
        // and the open card h7.
        push("{\"tag\":\"event\",\"event_name\":\"SEND_STACK\",\"table_id\":\"42\",\"jocker\":\"true\",\"suit\":\"s\",\"face\":\"9\","
                + "\"face_down_stack\":[{\"suit\":\"d\",\"face\":\"3\",\"value\":\"3\"},{\"suit\":\"c\",\"face\":\"2\",\"value\":\"2\"}],"
                + "\"face_up_stack\":[{\"suit\":\"h\",\"face\":\"7\",\"value\":\"7\"}]}");
        push("{\"tag\":\"event\",\"event_name\":\"SEND_DEAL\",\"table_id\":\"42\",\"playing_cards\":[" + cards + "]}");
        // 2.6 s covers the deal animation; waitUntil then polls until all 13 cards are counted.
        runClocks(Duration.ofMillis(2600));
        RummyViewGameRoom hand = activity.findViewById(R.id.rummy_view);
        waitUntil(() -> hand.getmLatestCardCount() == 13);
    }

    /**
     * Each pushed event gets 300 ms of both clocks, so the socket thread can deliver it and the
     * main looper can handle it.
     */
    private void push(String event) throws InterruptedException {
        server.push(event);
        runClocks(Duration.ofMillis(300));
    }

    private Fragment table(String tableId) {
        return activity.getSupportFragmentManager().findFragmentByTag(tableId);
    }

    /**
     * Requests without a table_id, or text that is not JSON, are treated as table 42.
     */
    private static String tableId(String request) {
        try {
            return new JSONObject(request).optString("table_id", "42");
        } catch (JSONException e) {
            return "42";
        }
    }

    private CharSequence name(int seatId) {
        return ((TextView) activity.findViewById(seatId).findViewById(R.id.player_name_tv)).getText();
    }

    /**
     * Matches on the tag prefix with '-', so "c1" cannot match a card tagged "c12-".
     */
    private static PlayingCardView cardView(RummyViewGameRoom hand, String card) {
        for (int i = 0; i < hand.getRootView().getChildCount(); i++) {
            View child = hand.getRootView().getChildAt(i);
            if (child.getTag() != null && child.getTag().toString().startsWith(card + "-")) {
                return (PlayingCardView) child;
            }
        }
        throw new AssertionError(card + " not in hand");
    }

    /**
     * Depth-first search in child order: the first TextView whose text equals the given text is
     * returned, or its parent when the parent has a click listener.
     */
    private static View findText(View view, String text) {
        if (view instanceof TextView && text.contentEquals(((TextView) view).getText())) {
            return view.getParent() instanceof View && ((View) view.getParent()).hasOnClickListeners()
                    ? (View) view.getParent() : view;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                View found = findText(((ViewGroup) view).getChildAt(i), text);
                if (found != null) return found;
            }
        }
        return null;
    }

    /** Lets real and Robolectric time pass together, running the main and ping loopers. */
    private static void runClocks(Duration duration) throws InterruptedException {
        // The loop works in 50 ms steps, so 2 s runs 40 steps. A duration that is not a multiple
        // of 50 rounds up: 120 ms runs three steps, 150 ms in all.
        for (long done = 0; done < duration.toMillis(); done += 50) {
            Thread.sleep(50);
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
            for (Looper looper : ShadowLooper.getAllLoopers()) {
                // Loopers on threads named PingHandlerThread have their pending work run at each
                // step as well.
                if ("PingHandlerThread".equals(looper.getThread().getName())) shadowOf(looper).idle();
            }
        }
    }

    private static void waitUntil(BooleanSupplier condition) throws InterruptedException {
        // Gives up after 300 polls of 50 ms, 15 s of both clocks, and then fails with "condition
        // not reached".
        for (int i = 0; i < 300 && !condition.getAsBoolean(); i++) runClocks(Duration.ofMillis(50));
        assertTrue("condition not reached", condition.getAsBoolean());
    }
}
