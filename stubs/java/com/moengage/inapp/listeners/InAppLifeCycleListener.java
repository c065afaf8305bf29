// Stand-in for com.moengage.inapp.listeners.InAppLifeCycleListener (MoEngage, not served by any registry).
package com.moengage.inapp.listeners;

import com.moengage.inapp.model.InAppData;

public interface InAppLifeCycleListener {

    void onShown(InAppData inAppData);

    void onDismiss(InAppData inAppData);
}
