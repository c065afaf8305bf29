// Stand-in for com.miui.referrer.api.GetAppsReferrerStateListener (Xiaomi GetApps install-referrer
// library, an optional AppsFlyer dependency no registry serves). AppsFlyer only uses that library
// after finding its GetAppsReferrerClient class, which stays absent here, so AppsFlyer skips the
// Xiaomi referrer as on any phone without the library; this interface only lets the JVM verify
// AppsFlyer's listener class (ART tolerates the missing type, HotSpot's verifier does not).
package com.miui.referrer.api;

public interface GetAppsReferrerStateListener {

    void onGetAppsReferrerSetupFinished(int responseCode);

    void onGetAppsServiceDisconnected();
}
