package com.dalderel.games.app;

import android.app.Application;

/**
 * The host app: the Application the platform creates.
 */
public class HostApplication extends Application {
}
