/*
 * Handles click actions on MoEngage in-app messages. Navigation clicks hand their URL to one
 * statically registered listener, notification-request clicks are only logged, and other actions
 * are ignored.
 */
package world.open.suite.listeners;

import android.util.Log;

import com.moengage.inapp.listeners.OnClickActionListener;
import com.moengage.inapp.model.ClickData;
import com.moengage.inapp.model.actions.NavigationAction;
import com.moengage.inapp.model.actions.RequestNotificationAction;

public class MoEngageOnclickActionListener implements OnClickActionListener {
    /**
     * Shared by all instances and replaced by each setter call; while it is null, navigation URLs
     * are dropped.
     */
    private static OnNavigationUrlReceivedListener listener;

    public static void setOnNavigationUrlReceivedListener(OnNavigationUrlReceivedListener listenerObj) {
        listener = listenerObj;
    }
    @Override
    public boolean onClick(ClickData clickData) {
        // Every path returns false, including navigation clicks that were forwarded, so the result
        // never depends on the action type.
        if (clickData.getAction() != null) {
            if (clickData.getAction() instanceof NavigationAction) {
                String navigationUrl = ((NavigationAction) clickData.getAction()).navigationUrl;
                if (listener != null) {
                    listener.onNavigationUrlReceived(navigationUrl);
                }

                Log.d("MoTest", "onClick:Action " + clickData.getAction());
                return false;
            } else if (clickData.getAction() instanceof RequestNotificationAction) {
                Log.d("MoTest", "onClick:Action " + ((RequestNotificationAction) clickData.getAction()).toString());
            }
        }
        return false;
    }

    public interface OnNavigationUrlReceivedListener {
        void onNavigationUrlReceived(String url);
    }
}
