/*
 * Tests the tournaments tab against a local JDK HttpServer and a Room database seeded before each
 * test. Every request the server receives is recorded, and each one gets the same fixed JSON
 * reply. setUp points the lobby URL at that server and sets an unsigned access token. The tests
 * read the lists by walking the view pager for RecyclerViews and binding fresh view holders from
 * their adapters. They poll with waitUntil, which advances the Robolectric main looper while
 * server and Room threads make progress; every Room call goes through onDbThread.
 */
package world.open.mode.fragments;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.database.Cursor;
import android.os.Bundle;
import android.os.Looper;
import android.util.Base64;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.RecyclerView;

import com.sun.net.httpserver.HttpServer;

import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.time.Duration;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Executors;
import java.util.concurrent.atomic.AtomicReference;
import java.util.function.BooleanSupplier;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import open.world.portman.PlatformService;

import world.open.mode.R;
import world.open.mode.RummyApplication;
import world.open.mode.lobbyNew.AppDatabase;
import world.open.mode.lobbyNew.TournamentEntity;
import world.open.mode.lobbyNew.ui.TournamentViewModel;
import world.open.mode.utils.RummyUtils;

/**
 * The tournaments tab over Room and the lobby server: cash and free tournaments land on their own
 * pages, and Register posts the registration and turns the row into Withdraw once Room has it.
 */
@RunWith(RobolectricTestRunner.class)
public class TournamentsFragmentTest {

    private Application app;
    private HttpServer server;
    /**
     * Synchronized because the server's pool threads add to the list while the test thread reads
     * it.
     */
    private final List<String> requests = Collections.synchronizedList(new ArrayList<>());
    /**
     * Set only by the tests, so tearDown checks it for null before winding the activity down.
     */
    private ActivityController<AppCompatActivity> controller;

    @Before
    public void setUp() throws Exception {
        app = RuntimeEnvironment.getApplication();
        server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        // The context "/" matches every path, so any lobby call lands here and is recorded.
        server.createContext("/", exchange -> {
            ByteArrayOutputStream body = new ByteArrayOutputStream();
            // The whole body is drained before replying, so the recorded entry holds the full JSON
            // that was posted.
            try (InputStream in = exchange.getRequestBody()) {
                in.transferTo(body);
            }
            requests.add(exchange.getRequestMethod() + " " + exchange.getRequestURI().getPath() + " "
                    + exchange.getRequestHeaders().getFirst("Authorization") + " " + body.toString("UTF-8"));
            // Every path gets this same body, so the registration reply always names t-1 with an
            // empty waitlist.
            byte[] reply = "{\"tournament_id\":\"t-1\",\"waitlist_players_count\":0}".getBytes(StandardCharsets.UTF_8);
            exchange.getResponseHeaders().add("Content-Type", "application/json");
            // The exact length is sent, so the client reads a fixed-length body and not a chunked
            // one.
            exchange.sendResponseHeaders(200, reply.length);
            try (OutputStream out = exchange.getResponseBody()) {
                out.write(reply);
            }
        });
        // A cached pool runs each exchange on its own thread instead of the server's dispatch
        // thread.
        server.setExecutor(Executors.newCachedThreadPool());
        server.start();
        RummyApplication.getInstance(app);
        // The platform client carries every HTTP call; the app builds it at start.
        new PlatformService.PlatformServiceBuilder(app)
                .initialiseSDK(false, "http://127.0.0.1:1/api/v1/", "key-1", "guest-key-1", "2", "1", "Android", "2_Android_1.0_1")
                .build();
        RummyUtils.lobbyDataServiceURL = "http://127.0.0.1:" + server.getAddress().getPort() + "/";
        // A three-part dot-separated token whose middle part is {"uid":"u-7"} in unpadded URL-safe
        // Base64 without line breaks. The register request must carry it as "Bearer <token>".
        RummyUtils.ACCESS_TOKEN = "eyJhbGciOiJub25lIn0." + Base64.encodeToString(
                "{\"uid\":\"u-7\"}".getBytes(StandardCharsets.UTF_8), Base64.URL_SAFE | Base64.NO_PADDING | Base64.NO_WRAP) + ".sig";
        // Static flags are reset so that values left by an earlier test do not change which tabs
        // or actions show.
        RummyUtils.displayTabType = "";
        RummyUtils.is_guest_player = false;
        // Deleting and then inserting leaves exactly three rows at the start of each test: two
        // CASH_CASH rows and one FREE row.
        onDbThread(() -> {
            AppDatabase.getInstance(app).tournamentDao().deleteAllTournaments();
            AppDatabase.getInstance(app).tournamentDao().insertAll(Arrays.asList(
                    tournament("t-1", "Sunday Cash", "CASH_CASH", "registration open"),
                    tournament("t-2", "Free Roll", "FREE", "registration open"),
                    tournament("t-3", "Night Cash", "CASH_CASH", "running")));
        });
    }

    @After
    public void tearDown() throws InterruptedException {
        // pause, stop, destroy follows the lifecycle order backwards, so the fragment's observers
        // are removed before the next test.
        if (controller != null) controller.pause().stop().destroy();
        RummyApplication.getInstance().unregisterEventBus();
        server.stop(0);
        // Rows are cleared again so the next test class does not inherit them.
        onDbThread(() -> AppDatabase.getInstance(app).tournamentDao().deleteAllTournaments());
    }

    @Test
    public void listsCashAndFreeTournamentsAndRegisters() throws Exception {
        controller = Robolectric.buildActivity(AppCompatActivity.class);
        // The theme is set before setup because setup runs onCreate, which applies it.
        controller.get().setTheme(R.style.AppTheme_NoActionBar);
        AppCompatActivity activity = controller.setup().get();
        TournamentsFragment fragment = new TournamentsFragment();
        Bundle args = new Bundle();
        args.putString("tourney_pay_type", "cash");
        fragment.setArguments(args);
        // commitNow attaches the fragment synchronously, so its views and adapters exist when the
        // polling starts.
        activity.getSupportFragmentManager().beginTransaction().add(android.R.id.content, fragment).commitNow();

        // Both pages must be bound before comparing them, because Room delivers rows
        // asynchronously.
        waitUntil(() -> names("Sunday Cash") != null && names("Free Roll") != null);
        // t-1 and t-3 both cost CASH_CASH and come in insertion order; t-3 is still listed while
        // its status is "running".
        assertEquals(Arrays.asList("Sunday Cash", "Night Cash"), names("Sunday Cash"));
        assertEquals(Collections.singletonList("Free Roll"), names("Free Roll"));
        // The seeded player data is empty, so t-1 is not joined and shows REGISTER.
        assertEquals("REGISTER", row("Sunday Cash").<TextView>findViewById(R.id.join_tv).getText().toString());

        // The click works on a detached row because the adapter sets its click listener while
        // binding.
        row("Sunday Cash").findViewById(R.id.join_tv).performClick();

        waitUntil(() -> !requests.isEmpty());
        String request = requests.get(0);
        assertTrue(request, request.startsWith("POST /player/tourney/register_tournament Bearer " + RummyUtils.ACCESS_TOKEN));
        assertTrue(request, request.contains("\"tournament_id\":\"t-1\"") && request.contains("\"vipcode\":\"None\""));
        // Both conditions must hold together: Room stores is_joined_player as "1", and a freshly
        // bound row then reads WITHDRAW.
        waitUntil(() -> "1".equals(query("SELECT is_joined_player FROM tournaments_settings WHERE tournament_id = 't-1'"))
                && "WITHDRAW".equals(row("Sunday Cash").<TextView>findViewById(R.id.join_tv).getText().toString()));
    }

    @Test
    public void aClosedTabNoLongerFollowsRoom() throws Exception {
        controller = Robolectric.buildActivity(AppCompatActivity.class);
        controller.get().setTheme(R.style.AppTheme_NoActionBar);
        AppCompatActivity activity = controller.setup().get();
        TournamentsFragment closed = new TournamentsFragment();
        activity.getSupportFragmentManager().beginTransaction().add(android.R.id.content, closed).commitNow();
        waitUntil(() -> names("Sunday Cash") != null);
        // The model is taken while the fragment is still added, so it is the instance scoped to
        // that fragment.
        TournamentViewModel closedModel = new ViewModelProvider(closed).get(TournamentViewModel.class);
        activity.getSupportFragmentManager().beginTransaction().remove(closed).commitNow();

        // The row is inserted only after the first fragment is gone, so a model that still
        // observes Room would pick it up.
        onDbThread(() -> AppDatabase.getInstance(app).tournamentDao().insertAll(Collections.singletonList(
                tournament("t-4", "Late Cash", "CASH_CASH", "registration open"))));
        activity.getSupportFragmentManager().beginTransaction().add(android.R.id.content, new TournamentsFragment()).commitNow();
        // A new fragment showing Late Cash proves that Room emitted the insert.
        waitUntil(() -> names("Late Cash") != null);
        // One more second of polling gives any late emission time to reach the closed model.
        long settle = System.currentTimeMillis() + 1000;
        waitUntil(() -> System.currentTimeMillis() > settle);

        assertFalse(closedModel.getCashTournamentsLiveData().getValue().stream()
                .anyMatch(tournament -> "t-4".equals(tournament.getTournamentId())));
    }

    /** The names shown on the page that lists the given tournament, or null while it is not shown. */
    private List<String> names(String shown) {
        for (RecyclerView page : pages()) {
            List<String> names = new ArrayList<>();
            for (int i = 0; i < page.getAdapter().getItemCount(); i++) {
                names.add(bound(page, i).<TextView>findViewById(R.id.tourney_name_tv).getText().toString());
            }
            if (names.contains(shown)) {
                return names;
            }
        }
        return null;
    }

    /** A freshly bound row for the given tournament, as the list would show it now. */
    private View row(String name) {
        // A row is rebound on every call, so its text follows the adapter's data at that moment;
        // an unknown name fails the test.
        for (RecyclerView page : pages()) {
            for (int i = 0; i < page.getAdapter().getItemCount(); i++) {
                View row = bound(page, i);
                if (name.equals(row.<TextView>findViewById(R.id.tourney_name_tv).getText().toString())) {
                    return row;
                }
            }
        }
        throw new AssertionError(name + " is not listed");
    }

    @SuppressWarnings("unchecked")
    private static View bound(RecyclerView page, int position) {
        RecyclerView.Adapter<RecyclerView.ViewHolder> adapter = (RecyclerView.Adapter<RecyclerView.ViewHolder>) page.getAdapter();
        RecyclerView.ViewHolder holder = adapter.createViewHolder(page, adapter.getItemViewType(position));
        adapter.bindViewHolder(holder, position);
        return holder.itemView;
    }

    private List<RecyclerView> pages() {
        // Pages are collected depth first under the view pager, in child order.
        List<RecyclerView> pages = new ArrayList<>();
        collect(controller.get().findViewById(R.id.viewPager), pages);
        return pages;
    }

    private static void collect(View view, List<RecyclerView> out) {
        // The walk stops at a RecyclerView and does not enter its rows.
        if (view instanceof RecyclerView) {
            out.add((RecyclerView) view);
        } else if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                collect(((ViewGroup) view).getChildAt(i), out);
            }
        }
    }

    private static TournamentEntity tournament(String id, String name, String cost, String status) {
        TournamentEntity tournament = new TournamentEntity();
        tournament.setTournamentId(id);
        tournament.setTournamentName(name);
        tournament.setTourneyCost(cost);
        // FREE rows get a registration amount of 0 and every other cost gets 25, so t-2 is 0 while
        // t-1 and t-3 are 25.
        tournament.setRegistrationAmount("FREE".equals(cost) ? 0 : 25);
        tournament.setMaxRegistrations(60);
        tournament.setTournamentStartDate("1700000000");
        TournamentEntity.TournamentLiveDataEntity live = new TournamentEntity.TournamentLiveDataEntity();
        live.setRegisteredPlayersCount(5);
        live.setCashPrize("1000");
        live.setTourneyStatus(status);
        tournament.setTournamentLiveData(live);
        // Empty player data leaves the tournament unjoined until the register call updates it.
        tournament.setTournamentPlayerData(new TournamentEntity.TournamentPlayerData());
        return tournament;
    }

    private void waitUntil(BooleanSupplier condition) throws InterruptedException {
        // The deadline is 20 seconds of real time, and a failure message lists every recorded
        // request.
        long end = System.currentTimeMillis() + 20000;
        while (!condition.getAsBoolean()) {
            if (System.currentTimeMillis() > end) {
                throw new AssertionError("not reached; requests: " + requests);
            }
            // Each pass moves the main looper forward 50 ms of virtual time and then sleeps 20 ms
            // of real time, so posted work and background threads both move.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
            Thread.sleep(20);
        }
    }

    /** Room refuses its calls on the main thread, so they run on their own thread. */
    private static void onDbThread(Runnable work) throws InterruptedException {
        Thread thread = new Thread(work);
        thread.start();
        // join makes the call synchronous, so the caller sees the rows as the work left them.
        thread.join();
    }

    private String query(String sql) {
        AtomicReference<String> result = new AtomicReference<>();
        try {
            onDbThread(() -> {
                try (Cursor cursor = AppDatabase.getInstance(app).query(sql, null)) {
                    // Returns the first column of the first row as text, or null when no row
                    // matches.
                    result.set(cursor.moveToFirst() ? cursor.getString(0) : null);
                }
            });
        } catch (InterruptedException e) {
            // The interrupt flag is restored, and the result stays null.
            Thread.currentThread().interrupt();
        }
        return result.get();
    }
}
