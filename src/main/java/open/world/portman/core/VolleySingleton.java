package open.world.portman.core;

import android.content.Context;

import com.android.volley.Request;
import com.android.volley.RequestQueue;
import com.android.volley.toolbox.Volley;

/**
 * Process-wide holder of one Volley request queue. The queue is built on the application context,
 * so the first caller's Activity or wrapper is never kept alive by it.
 */
public class VolleySingleton {
    /**
     * Set once by getInstance and never cleared, so the queue lives as long as the process.
     */
    private static VolleySingleton instance;
    private final Context context;
    private RequestQueue requestQueue;

    private VolleySingleton(Context context) {
        this.context = context.getApplicationContext();
        // Builds the queue here, inside the synchronized getInstance, so later getRequestQueue
        // calls find it already set.
        requestQueue = getRequestQueue();
    }

    /**
     * Only the first call's context is used; later calls return the same instance whatever they pass.
     */
    public static synchronized VolleySingleton getInstance(Context context) {
        if (instance == null) {
            instance = new VolleySingleton(context);
        }
        return instance;
    }

    public RequestQueue getRequestQueue() {
        if (requestQueue == null) {
            // Volley creates and starts the queue on the application context.
            requestQueue = Volley.newRequestQueue(context);
        }
        return requestQueue;
    }

    public <T> void addToRequestQueue(Request<T> request) {
        getRequestQueue().add(request);
    }
}
