package world.open.suite.utils;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.os.Bundle;

/**
 * Tells whether the container app is in the background, that is whether none of its activities is
 * started. It counts once register() has been called (BaseActivity does so on its first create);
 * before that the app counts as in the foreground.
 */
public class MainAppLifecycleManager implements Application.ActivityLifecycleCallbacks {
    private static MainAppLifecycleManager instance;
    private static int startedActivities = 0;
    private static boolean isMainAppInBackground = false;

    /**
     * Runs once per process. A null context or a second call does nothing, and nothing is
     * registered unless the application context is an Application.
     */
    public static synchronized void register(Context context) {
        if (instance != null || context == null) return;
        Context applicationContext = context.getApplicationContext();
        if (applicationContext instanceof Application) {
            instance = new MainAppLifecycleManager();
            ((Application) applicationContext).registerActivityLifecycleCallbacks(instance);
        }
    }

    public static boolean isIsMainAppInBackground() {
        return isMainAppInBackground;
    }

    @Override
    public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
    }

    @Override
    public void onActivityStarted(Activity activity) {
        // When one screen opens another, Android starts the new one before stopping the old, so
        // the count stays above zero and no background is reported.
        startedActivities++;
        isMainAppInBackground = false;
    }

    @Override
    public void onActivityResumed(Activity activity) {
    }

    @Override
    public void onActivityPaused(Activity activity) {
    }

    @Override
    public void onActivityStopped(Activity activity) {
        // A stop whose start was never counted leaves the count at zero rather than -1.
        if (startedActivities > 0) {
            startedActivities--;
        }
        isMainAppInBackground = startedActivities == 0;
    }

    @Override
    public void onActivitySaveInstanceState(Activity activity, Bundle outState) {
    }

    @Override
    public void onActivityDestroyed(Activity activity) {
    }
}
