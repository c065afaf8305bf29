/*
 * Receives in-app message lifecycle callbacks from the MoEngage SDK. Showing a message is only
 * logged, while each dismissal is forwarded to one static listener that callers register through
 * the setter.
 */
package world.open.suite.listeners;

import android.util.Log;

import com.moengage.inapp.listeners.InAppLifeCycleListener;
import com.moengage.inapp.model.InAppData;

public class MoEngageInAppLifeCycleListner implements InAppLifeCycleListener {
    /**
     * Static, so one registration serves every instance; a later setter call replaces it, and
     * setting null stops forwarding.
     */
    private static OnApplifeCycleUrlReceivedListener listener;

    public static void setOnAppUrlReceivedListener(OnApplifeCycleUrlReceivedListener lifecycleListnerObj) {
        listener = lifecycleListnerObj;
    }

    @Override
    public void onDismiss(InAppData inAppData) {
        Log.d("MoTest", "onDismiss " + inAppData);
        if (listener!=null){
            listener.OnApplifeCycleReceived();
        }
    }

    @Override
    public void onShown(InAppData inAppData) {
        Log.d("MoTest", "onShown " + inAppData);
    }

    public interface OnApplifeCycleUrlReceivedListener {
        public void OnApplifeCycleReceived();
    }
}
