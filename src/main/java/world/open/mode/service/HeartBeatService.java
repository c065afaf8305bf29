/*
 * Declares a Service whose onCreate does nothing and whose onBind returns null, so binding yields
 * no interface; it also exposes two public interval constants of 1000 and 3000 ms.
 */
package world.open.mode.service;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;

public class HeartBeatService extends Service {

    // constant
    public static final long NOTIFY_INTERVAL = 1000L; // 1 sec
    public static final long SOCKET_TIMED_OUT_NOTIFY_INTERVAL = 3000L; // 3 sec

    @Override
    public void onCreate() {
    }

    @Override
    public IBinder onBind(Intent arg0) {
        return null;
    }
}
