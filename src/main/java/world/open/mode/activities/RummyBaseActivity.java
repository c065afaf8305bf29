package world.open.mode.activities;

import androidx.appcompat.app.AppCompatActivity;

import java.util.LinkedHashMap;
import java.util.Map;

/**
 * Base of the rummy module's own activities (game room, loading, transparent, rebuy). It keeps, in
 * {@link #cache}, when the screens last started, resumed, paused and stopped; the socket layer
 * sends these times with the disconnection event of an inactive player, so it can be seen whether
 * the app was in the background when the engine stopped hearing from it.
 */
public class RummyBaseActivity extends AppCompatActivity {

    /**
     * Lifecycle step ("onResume", "onPause", …) to the time it last happened, in milliseconds;
     * the four most recent steps are kept.
     */
    public static LinkedHashMap<String, String> cache = new LinkedHashMap<String, String>() {
        @Override
        protected boolean removeEldestEntry(Map.Entry<String, String> eldest) {
            // Evicts the oldest entry as soon as a fifth one is put. Because record() re-inserts,
            // the entry dropped is the step recorded longest ago.
            return size() > 4;
        }
    };

    private static void record(String step) {
        // cache is public and static, so writes hold its lock; anyone reading it needs the same
        // lock to see a consistent map.
        synchronized (cache) {
            // re-inserted so that the order follows the latest occurrence
            cache.remove(step);
            cache.put(step, String.valueOf(System.currentTimeMillis()));
        }
    }

    @Override
    protected void onStart() {
        super.onStart();
        record("onStart");
    }

    @Override
    protected void onResume() {
        super.onResume();
        record("onResume");
    }

    @Override
    protected void onPause() {
        // The pause and stop times are taken before super runs. The start and resume times are
        // taken after it.
        record("onPause");
        super.onPause();
    }

    @Override
    protected void onStop() {
        record("onStop");
        super.onStop();
    }
}
