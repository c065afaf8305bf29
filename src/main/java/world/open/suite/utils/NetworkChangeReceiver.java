package world.open.suite.utils;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

/**
 * Receives connectivity changes (android.net.conn.CONNECTIVITY_CHANGE) and tells the listener
 * whether a network is now connected. BaseActivity registers one for every screen that implements
 * OnConnectionChangeListener.
 */
public class NetworkChangeReceiver extends BroadcastReceiver {

    private final OnConnectionChangeListener onConnectionChangeListener;

    public NetworkChangeReceiver(OnConnectionChangeListener onConnectionChangeListener) {
        this.onConnectionChangeListener = onConnectionChangeListener;
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        // Without a listener the broadcast is ignored.
        if (onConnectionChangeListener != null) {
            // The state is read from Utils.isNetworkAvailable when the broadcast arrives; the
            // intent's extras are not used.
            onConnectionChangeListener.onConnectionChange(Utils.isNetworkAvailable(context));
        }
    }

    public interface OnConnectionChangeListener {
        void onConnectionChange(boolean isConnected);
    }
}
