package com.dalderel.games.app;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.ActivityManager;
import android.app.Application;
import android.app.Dialog;
import android.app.Service;
import android.content.ComponentName;
import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Rect;
import android.net.ConnectivityManager;
import android.os.BatteryManager;
import android.os.Looper;
import android.os.SystemClock;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStreamReader;
import java.lang.reflect.Field;
import java.lang.reflect.Modifier;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.time.Duration;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.function.BooleanSupplier;

import org.junit.After;
import org.junit.AfterClass;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.android.controller.ServiceController;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowChoreographer;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowView;

import standin.StandInServers;
import standin.Tls;
import standin.World;
import world.open.mode.RummyApplication;
import world.open.mode.GameRoom.TableActivityRummy;
import world.open.mode.fragments.LobbyFragmentNew;
import world.open.mode.utils.RummyLifecycleManager;
import world.open.mode.utils.RummyPrefManager;
import world.open.suite.NeutralRummyApplication;
import world.open.suite.utils.MainAppLifecycleManager;
import world.open.suite.utils.WebViewInterface;
import world.open.suite.views.activities.HomeActivity;
import world.open.suite.views.activities.NeutralLoginActivity;
import world.open.suite.views.activities.NeutralSettingsActivity;
import world.open.suite.views.activities.SplashActivity;

/**
 * The program's start with its shipped settings, against the stand-in servers, for the tests of
 * the start: the harness plays only the device's part (time, started services, the network) and
 * taps only views a user sees. The device has a phone's screen. With -Dscreens=DIR each screen's
 * view tree is printed and saved as DIR/N-Screen.png (the README's start command).
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = RobolectricHostApplication.class, qualifiers = "w411dp-h891dp")
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public abstract class ProgramHarness {

    protected static StandInServers servers;
    /**
     * Each network callback is told once that the network is available.
     */
    private final Set<ConnectivityManager.NetworkCallback> told = new HashSet<>();
    /** The services the program started and has not stopped, by class name. */
    private final Set<String> startedServices = new HashSet<>();
    /** The task's screens, bottom first (the one in front last); a clearing start empties it. */
    protected final List<ActivityController<? extends Activity>> open = new ArrayList<>();
    /**
     * Every screen ever built, closed ones included, so that stopProgram can close what is left.
     * open holds only the task's stack.
     */
    private final List<ActivityController<? extends Activity>> screens = new ArrayList<>();
    /**
     * This count is static, so screenshot file names stay unique across the tests of one run.
     */
    private static int shown;
    /** The real time (System.nanoTime) and the device's clock (uptime) when its clock began to keep pace, and the last step's start. */
    private long realAtStart = -1, deviceAtStart, lastStep;

    @BeforeClass
    public static void startServers() throws Exception {
        servers = StandInServers.start();
        // The engine's TLS (the JDK's) sets itself up now: Robolectric puts its Conscrypt first for
        // the test, whose EC parameters the JDK's set-up cannot use.
        Tls.serverContext().createSSLEngine();
    }

    @AfterClass
    public static void stopServers() throws Exception {
        servers.stop();
    }

    @After
    public void stopProgram() throws Exception {
        // endProcess later clears RummyApplication's static fields of its own type, so these calls
        // must come before it.
        RummyApplication.getInstance().stopEngineCommunication();
        RummyApplication.getInstance().unregisterEventBus();
        // The screens still open go with the process (a game room left open would still count as open).
        for (ActivityController<? extends Activity> screen : screens) {
            // A screen already destroyed is not closed again.
            if (!screen.get().isDestroyed()) screen.close();
        }
        // Services still running end with the process.
        for (ServiceController<?> service : host().services.values()) service.destroy();
        endProcess();
    }

    /**
     * The display draws its frames as the device's time passes (Robolectric otherwise draws them
     * all at once when idle and moves the clock on for each, ahead of the real one), and each frame
     * draws the window (Robolectric otherwise only lays it out, with no surface, so its drawing
     * time stays 0 and a view animation drawn at it, as Home's fade-in of a tab's screen, never ends).
     */
    @Before
    public void drawFramesInTime() {
        ShadowChoreographer.setPaused(true);
        ShadowView.setUseRealDrawTraversals(true);
    }

    /** The user allows what the app asks for and taps the launcher's icon. */
    protected Intent launcher() {
        Application app = RuntimeEnvironment.getApplication();
        // The permissions are granted before launch, so no permission prompt comes between the
        // screens.
        shadowOf(app).grantPermissions(Manifest.permission.POST_NOTIFICATIONS, Manifest.permission.ACCESS_FINE_LOCATION,
                Manifest.permission.ACCESS_COARSE_LOCATION);
        Intent launcher = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        // The package's launch intent must name the splash; the start the tests follow depends on
        // it.
        assertEquals(SplashActivity.class.getName(), launcher.getComponent().getClassName());
        return launcher;
    }

    /**
     * From the launcher: the splash takes a new user to Home as a guest; the header's settings icon
     * opens Settings, whose Profile asks a guest to log in; he logs in and lands on Home.
     */
    protected Activity comeInAndLogIn() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        start(launcher());
        Activity guestHome = follow(HomeActivity.class);
        // A new user starts as a guest; the login below is what sets this flag.
        assertFalse(RummyPrefManager.getBool(app, "USER_LOGGED_IN", false));

        tap(guestHome.findViewById(R.id.private_club_menu_icon));
        tap(follow(NeutralSettingsActivity.class).findViewById(R.id.first_row_Root));
        Activity login = follow(NeutralLoginActivity.class);
        // The login screen shows the site's login page; he logs in there. The page (whose script
        // this host does not run) posts his login to the site and hands the site's tokens to the bridge.
        WebView page = login.findViewById(R.id.webview);
        URL loaded = new URL(shadowOf(page).getLastLoadedUrl());
        // The path resolves against the page's host and replaces its path, so the login goes to
        // the same site.
        HttpURLConnection post = (HttpURLConnection) new URL(loaded, "/api/player/rummy/login").openConnection();
        post.setRequestMethod("POST");
        post.setRequestProperty("Content-Type", "application/json");
        post.setDoOutput(true);
        JsonObject form = new JsonObject();
        form.addProperty("login", World.TEST_EMAIL);
        form.addProperty("password", World.TEST_PASSWORD);
        post.getOutputStream().write(form.toString().getBytes(StandardCharsets.UTF_8));
        // getInputStream throws for an error status, so a refused login fails here.
        JsonObject site = JsonParser.parseReader(new InputStreamReader(post.getInputStream(), StandardCharsets.UTF_8)).getAsJsonObject();
        JsonObject bridge = new JsonObject();
        bridge.addProperty("type", "access_token_success");
        bridge.addProperty("access_token", site.get("auth_token").getAsString());
        bridge.addProperty("refresh_token", site.get("refresh_token").getAsString());
        ((WebViewInterface) shadowOf(page).getJavascriptInterface("NativeWebinterface")).onWebInterfaceCallback(bridge.toString());
        Activity home = follow(HomeActivity.class);
        assertTrue(RummyPrefManager.getBool(app, "USER_LOGGED_IN", false));
        return home;
    }

    /**
     * The player taps a view he sees: it is shown, lies on the screen with a size, and says what it
     * is (a word or an image, its own or a child's). A view just shown is tapped once the display
     * has drawn it (within a few frames).
     */
    protected void tap(View view) {
        // The name serves only in failure messages: the resource's entry name, or the hex id, or
        // the class for a view with no id.
        String name = view.getId() == View.NO_ID ? view.getClass().getSimpleName() : Integer.toHexString(view.getId());
        try {
            name = view.getResources().getResourceEntryName(view.getId());
        } catch (RuntimeException unnamed) {
            // a view made in code
        }
        Rect onScreen = new Rect();
        // He waits at most 10 frames, about 1 s. The wait stops at once if the view is hidden, so
        // the checks below then fail.
        for (int frames = 0; frames < 10 && view.isShown() && !(view.getGlobalVisibleRect(onScreen) && saysWhatItIs(view)); frames++) {
            try {
                step();
            } catch (Exception e) {
                throw new IllegalStateException(e);
            }
        }
        assertTrue(name + " is not on the screen", view.isShown() && view.getGlobalVisibleRect(onScreen) && !onScreen.isEmpty());
        assertTrue(name + " shows no word or image", saysWhatItIs(view));
        // The tap is performClick on the view; no touch events are sent.
        view.performClick();
    }

    private static boolean saysWhatItIs(View view) {
        // A hidden or zero-sized view says nothing, even when it has text.
        if (!view.isShown() || view.getWidth() == 0 || view.getHeight() == 0) return false;
        if (view instanceof TextView && ((TextView) view).getText().toString().trim().length() > 0) return true;
        // An image view counts when it has either a drawable or a background.
        if (view instanceof ImageView && (((ImageView) view).getDrawable() != null || view.getBackground() != null)) return true;
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                if (saysWhatItIs(((ViewGroup) view).getChildAt(i))) return true;
            }
        }
        return false;
    }

    /** Plays the device until the condition holds. */
    protected void until(BooleanSupplier condition, String failure) throws Exception {
        // The limit is 60 s of real time. The condition is tested first, so one that already holds
        // takes no step.
        long end = System.currentTimeMillis() + 60000;
        while (!condition.getAsBoolean()) {
            if (System.currentTimeMillis() > end) throw new AssertionError(failure);
            step();
        }
    }

    /**
     * The device starts the screen the intent names (or resolves), as its flags ask: a clearing
     * start (NEW_TASK with CLEAR_TASK) closes the task's screens; CLEAR_TOP closes those above an
     * open one of the class (and it too unless SINGLE_TOP); REORDER_TO_FRONT brings an open one to
     * the front; SINGLE_TOP reuses the one in front. A screen reused gets the intent (onNewIntent).
     * The screen that was in front pauses and, once covered, stops. Returns the screen now in
     * front for it, or null when the intent names another app's screen (outside the program).
     */
    protected Activity start(Intent intent) throws Exception {
        ActivityController<? extends Activity> started = launch(intent);
        return started == null ? null : started.get();
    }

    private ActivityController<? extends Activity> launch(Intent intent) throws Exception {
        ResolveInfo resolved = host().getPackageManager().resolveActivity(intent, 0);
        // A named component wins; otherwise the package manager resolves the intent.
        String name = intent.getComponent() != null ? intent.getComponent().getClassName() : resolved == null ? null : resolved.activityInfo.name;
        // A null name means the intent resolves to no screen of this program.
        if (name == null) return null;
        Class<? extends Activity> screen = Class.forName(name).asSubclass(Activity.class);
        int flags = intent.getFlags();
        ActivityController<? extends Activity> below = front(), reused = null;
        List<ActivityController<? extends Activity>> closing = new ArrayList<>();
        // A clearing start needs both flags; NEW_TASK alone clears nothing.
        if ((flags & Intent.FLAG_ACTIVITY_NEW_TASK) != 0 && (flags & Intent.FLAG_ACTIVITY_CLEAR_TASK) != 0) {
            closing.addAll(open);
        } else {
            for (ActivityController<? extends Activity> was : open) {
                // The loop keeps the last open, unfinished screen of the class, the one nearest
                // the front.
                if (was.get().getClass() == screen && !was.get().isFinishing()) reused = was;
            }
            if (reused != null && (flags & Intent.FLAG_ACTIVITY_CLEAR_TOP) != 0) {
                // Everything above the reused screen closes.
                closing.addAll(open.subList(open.indexOf(reused) + 1, open.size()));
                if ((flags & Intent.FLAG_ACTIVITY_SINGLE_TOP) == 0) {
                    closing.add(reused);
                    reused = null;
                }
            } else if ((flags & Intent.FLAG_ACTIVITY_REORDER_TO_FRONT) == 0 && !((flags & Intent.FLAG_ACTIVITY_SINGLE_TOP) != 0 && reused == below)) {
                reused = null;
            }
        }
        // The screen in front pauses before the new one is created, as on a device.
        if (below != null && below != reused && state(below) == Lifecycle.State.RESUMED) below.pause();
        ActivityController<? extends Activity> controller = reused;
        if (reused != null) {
            // It is removed here and added again below, so it lands last in open, in front.
            open.remove(reused);
            reused.newIntent(intent);
            toFront(reused);
        } else {
            controller = Robolectric.buildActivity(screen, intent);
            // The device's battery, which the game room shows.
            shadowOf(controller.get().getSystemService(BatteryManager.class)).setIntProperty(BatteryManager.BATTERY_PROPERTY_CAPACITY, 80);
            // The screen is listed before onCreate, so step and stopProgram see it even if it
            // finishes at once.
            screens.add(controller);
            controller.create();
            // A screen that finishes in its onCreate is not shown.
            if (controller.get().isFinishing()) {
                controller.destroy();
            } else {
                controller.start().postCreate(null).resume().visible().topActivityResumed(true);
            }
        }
        // A screen destroyed at once is added too; the removeIf below drops it.
        open.add(controller);
        // The closing screens go from the top down.
        for (int i = closing.size() - 1; i >= 0; i--) {
            ActivityController<? extends Activity> was = closing.get(i);
            if (!was.get().isDestroyed()) {
                was.get().finish();
                was.close();
            }
            open.remove(was);
        }
        open.removeIf(was -> was.get().isDestroyed());
        // The screen below must not be the one reused, and still open.
        if (below != null && !below.get().isDestroyed() && below != controller) {
            // Covered, the screen below stops; if the new one finished at once, it is in front again.
            if (controller.get().isDestroyed()) toFront(below);
            else if (state(below) == Lifecycle.State.STARTED) below.stop();
        }
        // The display draws the screen's first frame.
        shadowOf(Looper.getMainLooper()).idleFor(ShadowChoreographer.getFrameDelay());
        // A screen that finished in onCreate gets no screenshot.
        if (!controller.get().isDestroyed()) show(controller.get());
        return controller;
    }

    /** The task's screen in front: the last one open that is not destroyed. */
    private ActivityController<? extends Activity> front() {
        open.removeIf(was -> was.get().isDestroyed());
        return open.isEmpty() ? null : open.get(open.size() - 1);
    }

    /** A screen in the task comes to the front again: started if it was stopped, then resumed. */
    private static void toFront(ActivityController<? extends Activity> screen) {
        // CREATED means stopped; restart brings it to STARTED, then it resumes.
        if (state(screen) == Lifecycle.State.CREATED) screen.restart();
        if (state(screen) == Lifecycle.State.STARTED) screen.resume().topActivityResumed(true);
    }

    private static Lifecycle.State state(ActivityController<? extends Activity> screen) {
        return ((LifecycleOwner) screen.get()).getLifecycle().getCurrentState();
    }

    /**
     * Plays the device until the program has the given screen in front: time passes, started
     * services run, and each screen the program starts is started in order, as its flags ask
     * (clearing starts included; a screen that finishes itself is closed). Returns the screen of
     * that class last started here once it is resumed in front, not finishing, with no start pending.
     */
    protected Activity follow(Class<? extends Activity> screen) throws Exception {
        long end = System.currentTimeMillis() + 60000;
        ActivityController<? extends Activity> awaited = null;
        while (System.currentTimeMillis() < end) {
            step();
            // Every start the program asked for since the last step is played, in order.
            for (Intent next; (next = shadowOf(host()).getNextStartedActivity()) != null; ) {
                ActivityController<? extends Activity> started = launch(next);
                // A later start of the class replaces the one awaited.
                if (started != null && started.get().getClass() == screen) awaited = started;
            }
            // A screen of the class that is opened and then covered or finishing does not count.
            if (awaited != null && awaited == front() && state(awaited) == Lifecycle.State.RESUMED && !awaited.get().isFinishing()) {
                return awaited.get();
            }
        }
        throw new AssertionError(screen.getSimpleName() + " was not opened");
    }

    /**
     * The device's part for a moment (100 ms of real time): its clock keeps pace with the real one,
     * finished screens close (the one below comes to the front), the services the program starts
     * run (and are listed as running) and those it stops end, the network is up.
     */
    protected void step() throws Exception {
        // The first step sets the baseline that ties the device's clock to the real one.
        if (realAtStart < 0) {
            realAtStart = lastStep = System.nanoTime();
            deviceAtStart = SystemClock.uptimeMillis();
        }
        // Steps are 100 ms apart: if 30 ms passed since the last one, it sleeps 70. A slower step
        // sleeps 0.
        Thread.sleep(Math.max(0, 100 - (System.nanoTime() - lastStep) / 1_000_000));
        lastStep = System.nanoTime();
        // The device is due to stand as far on as real time since the start. For example, 2.5 s of
        // real time gives deviceAtStart plus 2500 ms. When the device clock is already ahead, as
        // launch's frame idle can make it, nothing runs until real time catches up.
        long due = deviceAtStart + (System.nanoTime() - realAtStart) / 1_000_000;
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(Math.max(0, due - SystemClock.uptimeMillis())));
        for (ActivityController<? extends Activity> screen : new ArrayList<>(screens)) {
            if (screen.get().isFinishing() && !screen.get().isDestroyed()) {
                // Whether it was in front is read before it leaves open.
                boolean inFront = screen == front();
                if (state(screen) == Lifecycle.State.RESUMED) screen.pause();
                open.remove(screen);
                // The screen below resumes before the finished one is destroyed.
                if (inFront && front() != null) toFront(front());
                screen.close();
            }
        }
        Map<String, ServiceController<?>> services = host().services;
        for (Intent stopped; (stopped = shadowOf(host()).getNextStoppedService()) != null; ) {
            String name = stopped.getComponent().getClassName();
            // A stop of a service not listed as started destroys nothing.
            if (startedServices.remove(name)) services.remove(name).destroy();
        }
        for (Intent started; (started = shadowOf(host()).getNextStartedService()) != null; ) {
            String name = started.getComponent().getClassName();
            // A service already built is not created again; it only gets the new start command.
            if (!services.containsKey(name)) {
                services.put(name, Robolectric.buildService(Class.forName(name).asSubclass(Service.class), started).create());
            }
            startedServices.add(name);
            // Every start command has flags 0 and start id 1.
            services.get(name).withIntent(started).startCommand(0, 1);
        }
        // The device lists the started services it runs (ActivityManager.getRunningServices).
        List<ActivityManager.RunningServiceInfo> running = new ArrayList<>();
        for (String name : startedServices) {
            ActivityManager.RunningServiceInfo service = new ActivityManager.RunningServiceInfo();
            service.service = new ComponentName(host(), name);
            running.add(service);
        }
        shadowOf(host().getSystemService(ActivityManager.class)).setServices(running);
        ConnectivityManager network = host().getSystemService(ConnectivityManager.class);
        for (ConnectivityManager.NetworkCallback callback : shadowOf(network).getNetworkCallbacks()) {
            // add is true only the first time a callback is seen.
            if (told.add(callback)) callback.onAvailable(network.getActiveNetwork());
        }
    }

    protected static RobolectricHostApplication host() {
        return (RobolectricHostApplication) RuntimeEnvironment.getApplication();
    }

    /** The rummy lobby is Home's content, and its table list shows the lobby's tables. */
    protected void awaitLobbyTables(Activity home) throws Exception {
        long end = System.currentTimeMillis() + 60000;
        while (System.currentTimeMillis() < end) {
            step();
            Fragment lobby = ((FragmentActivity) home).getSupportFragmentManager().findFragmentByTag(LobbyFragmentNew.class.getName());
            if (lobby != null && lobby.getView() != null) {
                RecyclerView list = firstFilledList(lobby.getView());
                if (list != null) {
                    show(home);
                    return;
                }
            }
        }
        throw new AssertionError("the rummy lobby showed no tables");
    }

    protected static RecyclerView firstFilledList(View view) {
        // This counts the adapter's items, not children on screen; a list with no data is not
        // filled.
        if (view instanceof RecyclerView && view.getId() == R.id.lobbylist && view.isShown() && ((RecyclerView) view).getAdapter() != null
                && ((RecyclerView) view).getAdapter().getItemCount() > 0) {
            return (RecyclerView) view;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                RecyclerView found = firstFilledList(((ViewGroup) view).getChildAt(i));
                if (found != null) return found;
            }
        }
        return null;
    }

    /** With -Dscreens=DIR: the screen's view tree on stdout and a PNG of it. */
    protected void show(Activity activity) throws Exception {
        String dir = System.getProperty("screens");
        // Without -Dscreens nothing is printed or saved.
        if (dir == null) return;
        View root = activity.getWindow().getDecorView();
        shown++;
        System.out.println("=== " + shown + ". " + activity.getClass().getSimpleName() + " ===");
        print(root, 0);
        // An unlaid-out root has size 0, which createBitmap refuses, so each side is at least 1.
        Bitmap bitmap = Bitmap.createBitmap(Math.max(1, root.getWidth()), Math.max(1, root.getHeight()), Bitmap.Config.ARGB_8888);
        root.draw(new Canvas(bitmap));
        File png = new File(dir, shown + "-" + activity.getClass().getSimpleName() + ".png");
        png.getParentFile().mkdirs();
        try (FileOutputStream out = new FileOutputStream(png)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        System.out.println("screenshot: " + png);
    }

    private static void print(View view, int depth) {
        // A hidden or gone view and its children are left out.
        if (view.getVisibility() != View.VISIBLE) return;
        StringBuilder line = new StringBuilder("  ".repeat(depth)).append(view.getClass().getSimpleName());
        if (view.getId() != View.NO_ID) {
            try {
                line.append(" #").append(view.getResources().getResourceEntryName(view.getId()));
            } catch (Exception e) {
                line.append(" #").append(Integer.toHexString(view.getId()));
            }
        }
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            line.append(" \"").append(((TextView) view).getText()).append('"');
        }
        System.out.println(line);
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) print(((ViewGroup) view).getChildAt(i), depth + 1);
        }
    }

    /**
     * On the lobby's shown tab the player taps PLAY on the given row of its table list: in a points
     * table's buy-in dialog he enters the amount (null keeps the one offered) and joins; a pools or
     * deals table's confirmation, when the lobby shows one, he accepts. Returns the game room.
     */
    protected Activity playFromLobby(Activity home, int row, String buyIn) throws Exception {
        Dialog asked = tapPlay(home, row);
        if (asked != null) {
            if (buyIn != null) ((EditText) asked.findViewById(R.id.buy_in_value_tv)).setText(buyIn);
            tap(asked.findViewById(R.id.join_btn));
        }
        return follow(TableActivityRummy.class);
    }

    /** Taps PLAY on the row of the shown table list; the dialog it opens, or null if none. */
    protected Dialog tapPlay(Activity home, int row) throws Exception {
        RecyclerView list = shownList(home);
        // The lobby drops a tap within 3 s of its last one: the player waits that long.
        for (int i = 0; i < 31; i++) step();
        Dialog before = ShadowDialog.getLatestDialog();
        tap(list.getChildAt(row).findViewById(R.id.join_tv));
        // One step lets the dialog show before the check.
        step();
        Dialog after = ShadowDialog.getLatestDialog();
        // Only a new, showing dialog counts. A pools row with no confirmation returns null.
        return after != before && after != null && after.isShowing() ? after : null;
    }

    /**
     * The player taps the lobby's tab at the given position (0 Points, 1 Pools, 2 Deals); the
     * display draws its frames, in which the tab's page slides in.
     */
    protected void openLobbyTab(Activity home, int position) throws Exception {
        ViewPager pages = home.findViewById(R.id.viewPager);
        TabLayout tabs = home.findViewById(R.id.tabLayout);
        // He taps the tab once the screen has drawn it (the lobby sets the tabs' views anew as his balance comes).
        until(() -> !tabs.getTabAt(position).view.isLayoutRequested(), "the lobby's tab " + position + " was not drawn");
        tap(tabs.getTabAt(position).view);
        View screen = home.getWindow().getDecorView();
        // The screen is drawn into this canvas every step so that the page's slide moves on with
        // the device's time.
        Canvas frame = new Canvas(Bitmap.createBitmap(screen.getWidth(), screen.getHeight(), Bitmap.Config.ARGB_8888));
        until(() -> {
            screen.draw(frame);
            // A page is fully in once it has scrolled by its index times the pager's width. For
            // example, with a 1000 px pager, tab 2 is in at 2000.
            return pages.getCurrentItem() == position && pages.getScrollX() == position * pages.getWidth();
        }, "the lobby's tab " + position + " did not open");
    }

    /** The table list on screen (the lobby's chosen tab), once it has rows. */
    protected RecyclerView shownList(Activity home) throws Exception {
        RecyclerView[] found = new RecyclerView[1];
        // The array carries the list found inside the lambda out to the return.
        until(() -> (found[0] = onScreenList(home.getWindow().getDecorView())) != null, "the lobby's tab showed no tables");
        show(home);
        return found[0];
    }

    /** The lobby's table list that is wholly across the screen (not a tab's page half slid in), with rows. */
    protected static RecyclerView onScreenList(View view) {
        Rect shown = new Rect();
        if (view.getId() == R.id.lobbylist && view.isShown() && view.getGlobalVisibleRect(shown)
                && shown.width() == view.getWidth() && ((RecyclerView) view).getChildCount() > 0) {
            return (RecyclerView) view;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                RecyclerView found = onScreenList(((ViewGroup) view).getChildAt(i));
                if (found != null) return found;
            }
        }
        return null;
    }

    /**
     * The player leaves the game room's table he sees: he taps its Leave and confirms; the room
     * closes, or shows his other table.
     */
    protected void leaveRoom(Activity room) throws Exception {
        // The count of his tables before he leaves tells whether the room should close or show his
        // other table.
        int seated = RummyApplication.getInstance().getJoinedTableIds().size();
        // While the cards are dealt, Leave only says so: the player closes the note and taps again.
        until(() -> {
            Dialog asked = ShadowDialog.getLatestDialog();
            if (asked != null && asked.isShowing()) {
                // A Yes button means the confirmation is up, which ends the wait.
                if (asked.findViewById(R.id.yes_btn) != null) return true;
                // The dealing note has only OK; he closes it and taps Leave again.
                if (asked.findViewById(R.id.ok_btn) != null) tap(asked.findViewById(R.id.ok_btn));
            }
            // He taps Leave once the table he sees is drawn.
            View leave = visible(room, R.id.exit_btn);
            if (leave != null && leave.getWidth() > 0) tap(leave);
            return false;
        }, "Leave never asked to confirm");
        tap(ShadowDialog.getLatestDialog().findViewById(R.id.yes_btn));
        // && binds before ||: the room closes, or, with more than one table, his tables drop below
        // the count before.
        until(() -> room.isFinishing() || seated > 1 && RummyApplication.getInstance().getJoinedTableIds().size() < seated, "the game room stayed open");
    }

    /** The player presses the device's back key. */
    protected void pressBack(Activity screen) throws Exception {
        // The back key is sent as the screen's onBackPressed, followed by one step.
        screen.onBackPressed();
        step();
    }

    /** The view of that id the screen shows (of the game room's two tables, the one in sight). */
    protected static View visible(Activity screen, int id) {
        return visible(screen.getWindow().getDecorView(), id);
    }

    private static View visible(View view, int id) {
        // This is the first shown match in depth-first order, which for the game room is the table
        // in sight.
        if (view.getId() == id && view.isShown()) return view;
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                View found = visible(((ViewGroup) view).getChildAt(i), id);
                if (found != null) return found;
            }
        }
        return null;
    }

    /**
     * The program's process ends with the test: the next test's start makes its container, rummy
     * module, in-app broadcast hub (with none of the ended screens' receivers) and screen trackers
     * anew for its own Application, as a device's new process does.
     */
    private static void endProcess() throws Exception {
        for (Class<?> type : new Class<?>[]{NeutralRummyApplication.class, RummyApplication.class, LocalBroadcastManager.class, RummyLifecycleManager.class,
                MainAppLifecycleManager.class}) {
            for (Field field : type.getDeclaredFields()) {
                // Only a class's static fields of its own type, its single instance, are cleared;
                // other static fields keep their values.
                if (field.getType() == type && Modifier.isStatic(field.getModifiers())) {
                    field.setAccessible(true);
                    field.set(null, null);
                }
            }
        }
    }
}
