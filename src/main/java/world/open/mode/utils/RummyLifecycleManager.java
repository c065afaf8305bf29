/*
 * Tracks the resumed activity through one ActivityLifecycleCallbacks instance registered on the
 * Application; until register succeeds, getCurrentVisibleActivity returns null.
 */
package world.open.mode.utils;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.os.Bundle;

/**
 * Keeps the activity currently in front. It starts watching once register() has been called with
 * the application context.
 */
public class RummyLifecycleManager implements Application.ActivityLifecycleCallbacks {
    private static RummyLifecycleManager instance;
    private static Activity currentVisibleActivity;

    public static synchronized void register(Context context) {
        // Once an instance exists, later calls are ignored. If the context has no Application,
        // instance stays null, so a later call can still register.
        if (instance != null || context == null) return;
        Context applicationContext = context.getApplicationContext();
        if (applicationContext instanceof Application) {
            instance = new RummyLifecycleManager();
            ((Application) applicationContext).registerActivityLifecycleCallbacks(instance);
        }
    }

    public static Activity getCurrentVisibleActivity() {
        return currentVisibleActivity;
    }

    @Override
    public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
    }

    @Override
    public void onActivityStarted(Activity activity) {
    }

    @Override
    public void onActivityResumed(Activity activity) {
        // Set on resume, the point at which an activity is in front.
        currentVisibleActivity = activity;
    }

    @Override
    public void onActivityPaused(Activity activity) {
    }

    @Override
    public void onActivityStopped(Activity activity) {
        // Cleared only if the stopping activity is still the stored one: when A opens B, A pauses,
        // B resumes and only then A stops, so B stays stored.
        if (currentVisibleActivity == activity) {
            currentVisibleActivity = null;
        }
    }

    @Override
    public void onActivitySaveInstanceState(Activity activity, Bundle outState) {
    }

    @Override
    public void onActivityDestroyed(Activity activity) {
        // The same guard on destroy keeps a newer resumed activity from being cleared.
        if (currentVisibleActivity == activity) {
            currentVisibleActivity = null;
        }
    }
}
