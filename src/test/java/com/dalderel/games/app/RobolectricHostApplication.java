package com.dalderel.games.app;

import static org.robolectric.Shadows.shadowOf;

import android.content.ComponentName;
import android.content.ContentProvider;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.pm.ProviderInfo;

import com.koushikdutta.async.http.AsyncHttpClient;

import java.time.Duration;
import java.util.HashMap;
import java.util.Map;

import javax.net.ssl.SSLContext;

import org.robolectric.Robolectric;
import org.robolectric.android.controller.ServiceController;
import org.robolectric.shadows.ShadowSystemClock;

import standin.Tls;
import world.open.mode.connection.MultiSocketService;
import world.open.mode.service.UploadFileService;

/**
 * The host app as Robolectric runs it on this machine: Robolectric hands in the socket and log
 * upload services the program binds (a device runs them by itself), the host trusts the stand-in
 * engine's certificate, and the clock counts from a boot a while ago (Robolectric's starts at zero). Then the real start.
 */
public class RobolectricHostApplication extends HostApplication {

    /** The running services by class name: one instance each, whether bound or started. */
    final Map<String, ServiceController<?>> services = new HashMap<>();

    @Override
    public void onCreate() {
        // Done first, so the services, providers and super.onCreate() all read the advanced clock.
        ShadowSystemClock.advanceBy(Duration.ofMinutes(5));
        // create() runs the service's onCreate once. The controller is kept so tests reach that
        // same instance.
        ServiceController<MultiSocketService> socketService = Robolectric.buildService(MultiSocketService.class).create();
        services.put(MultiSocketService.class.getName(), socketService);
        shadowOf(this).setComponentNameAndServiceForBindService(new ComponentName(this, MultiSocketService.class), socketService.get().onBind(null));
        ServiceController<UploadFileService> uploadService = Robolectric.buildService(UploadFileService.class).create();
        services.put(UploadFileService.class.getName(), uploadService);
        // Registered for this exact Intent, so a bind with an equal Intent gets this binder.
        shadowOf(this).setComponentNameAndServiceForBindServiceForIntent(new Intent(this, UploadFileService.class),
                new ComponentName(this, UploadFileService.class), uploadService.get().onBind(null));
        try {
            // The device's TLS (Robolectric's Conscrypt by now) trusts the engine's certificate.
            SSLContext tls = SSLContext.getInstance("TLS");
            // Null key managers present no client certificate. Null randomness takes the default
            // source.
            tls.init(null, Tls.trustManagers().getTrustManagers(), null);
            // The default client's TLS middleware gets both the context and the trust managers.
            AsyncHttpClient.getDefaultInstance().getSSLSocketMiddleware().setSSLContext(tls);
            AsyncHttpClient.getDefaultInstance().getSSLSocketMiddleware().setTrustManagers(Tls.trustManagers().getTrustManagers());
        } catch (Exception e) {
            // Start fails outright rather than running without the certificate trusted.
            throw new IllegalStateException(e);
        }
        try {
            // Every provider in the manifest is created and attached, so content URIs resolve.
            // GET_PROVIDERS fills in providers.
            for (ProviderInfo provider : getPackageManager().getPackageInfo(getPackageName(), PackageManager.GET_PROVIDERS | PackageManager.GET_META_DATA).providers) {
                Robolectric.buildContentProvider(Class.forName(provider.name).asSubclass(ContentProvider.class)).create(provider);
            }
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
        // Last, so the program's own start finds the bound services, TLS and providers in place.
        super.onCreate();
    }
}
