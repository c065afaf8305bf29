package com.dalderel.games.app;

import android.app.Application;

import androidx.annotation.NonNull;
import androidx.work.Configuration;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.nio.charset.StandardCharsets;

import world.open.suite.NeutralRummyApplication;

/**
 * The host app: the Application the platform creates. It hands the container and the rummy module
 * their four settings (assets/settings/*.json) and sets them going. It gives WorkManager its
 * configuration, as no merged library manifest starts WorkManager here.
 */
public class HostApplication extends Application implements Configuration.Provider {

    @Override
    public void onCreate() {
        super.onCreate();
        // The four settings are read before init runs, so a missing settings file stops the app
        // from starting with an IllegalStateException.
        NeutralRummyApplication.getInstance(this).init(setting("app"), setting("container"), setting("gameroom"), setting("configuration"));
    }

    @NonNull
    @Override
    public Configuration getWorkManagerConfiguration() {
        // This is the default configuration; WorkManager reads it from this provider when first
        // used.
        return new Configuration.Builder().build();
    }

    protected String setting(String name) {
        // The whole asset is read and decoded as UTF-8; for name "app" the path is
        // settings/app.json.
        try (InputStream in = getAssets().open("settings/" + name + ".json")) {
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            byte[] buffer = new byte[4096];
            for (int n; (n = in.read(buffer)) != -1; ) {
                out.write(buffer, 0, n);
            }
            return new String(out.toByteArray(), StandardCharsets.UTF_8);
        } catch (IOException e) {
            throw new IllegalStateException("missing settings " + name, e);
        }
    }
}
