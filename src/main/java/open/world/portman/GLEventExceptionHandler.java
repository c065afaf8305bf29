package open.world.portman;

import android.util.Log;

import java.util.HashMap;
import java.util.Map;

/**
 * Reports an uncaught exception as an "app_crash" event, then hands it to the handler that was
 * installed before, so the usual crash handling still runs.
 */
public class GLEventExceptionHandler implements Thread.UncaughtExceptionHandler {
    /**
     * May be null. In that case the crash is reported and nothing else runs.
     */
    private final Thread.UncaughtExceptionHandler defaultHandler;

    public GLEventExceptionHandler(Thread.UncaughtExceptionHandler defaultHandler) {
        this.defaultHandler = defaultHandler;
    }

    @Override
    public void uncaughtException(Thread thread, Throwable throwable) {
        // The map is built inside the try as well. So even a throwable whose toString throws is
        // still passed on below.
        try {
            Map<String, String> params = new HashMap<>();
            params.put("thread", thread.getName());
            params.put("exception", throwable.toString());
            params.put("stack_trace", Log.getStackTraceString(throwable));
            GLEventAggregator.onEvent("app_crash", params);
        } catch (Throwable ignored) {
            // Reporting must never stop the crash from reaching the previous handler.
        }
        if (defaultHandler != null) {
            defaultHandler.uncaughtException(thread, throwable);
        }
    }
}
