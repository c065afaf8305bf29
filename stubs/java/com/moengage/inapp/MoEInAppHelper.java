// Stand-in for com.moengage.inapp.MoEInAppHelper (MoEngage in-app module, not served by any
// registry): holds the app's in-app listeners; with no campaign server there is never a campaign,
// so showInApp shows nothing and no listener is called.
package com.moengage.inapp;

import android.content.Context;
import android.util.Log;

import com.moengage.inapp.listeners.InAppLifeCycleListener;
import com.moengage.inapp.listeners.OnClickActionListener;
import com.moengage.inapp.listeners.SelfHandledAvailableListener;

import java.util.ArrayList;
import java.util.List;

public class MoEInAppHelper {

    private static final MoEInAppHelper INSTANCE = new MoEInAppHelper();

    private SelfHandledAvailableListener selfHandledListener;
    private OnClickActionListener clickActionListener;
    private final List<InAppLifeCycleListener> lifeCycleListeners = new ArrayList<>();

    private MoEInAppHelper() {
    }

    public static MoEInAppHelper getInstance() {
        return INSTANCE;
    }

    public void showInApp(Context context) {
        Log.d("MoEngage", "showInApp: no in-app campaign available");
    }

    public void setSelfHandledListener(SelfHandledAvailableListener listener) {
        this.selfHandledListener = listener;
    }

    public void setClickActionListener(OnClickActionListener listener) {
        this.clickActionListener = listener;
    }

    public synchronized void addInAppLifeCycleListener(InAppLifeCycleListener listener) {
        lifeCycleListeners.add(listener);
    }
}
