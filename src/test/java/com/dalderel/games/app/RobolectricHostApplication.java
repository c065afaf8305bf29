package com.dalderel.games.app;

import static org.robolectric.Shadows.shadowOf;

import android.content.ComponentName;

import com.koushikdutta.async.http.AsyncHttpClient;

import java.util.HashMap;
import java.util.Map;

import org.robolectric.Robolectric;
import org.robolectric.android.controller.ServiceController;

import standin.Tls;
import world.open.mode.connection.MultiSocketService;

/**
 * The host app as Robolectric runs it on this machine: Robolectric hands in the socket service the
 * program binds (a device runs it by itself), and the host trusts the stand-in engine's
 * certificate. Then the real start.
 */
public class RobolectricHostApplication extends HostApplication {

    /** The running services by class name: one instance each, whether bound or started. */
    final Map<String, ServiceController<?>> services = new HashMap<>();

    @Override
    public void onCreate() {
        ServiceController<MultiSocketService> socketService = Robolectric.buildService(MultiSocketService.class).create();
        services.put(MultiSocketService.class.getName(), socketService);
        shadowOf(this).setComponentNameAndServiceForBindService(new ComponentName(this, MultiSocketService.class), socketService.get().onBind(null));
        try {
            Tls.trust(AsyncHttpClient.getDefaultInstance());
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
        super.onCreate();
    }
}
