// Stand-in for com.moengage.core.MoECoreHelper (MoEngage SDK, a Kotlin object; not served by any
// registry): logs the current user out of the in-memory MoEngage store.
package com.moengage.core;

import android.content.Context;

import com.moengage.core.internal.CoreStore;

public final class MoECoreHelper {

    public static final MoECoreHelper INSTANCE = new MoECoreHelper();

    private MoECoreHelper() {
    }

    public void logoutUser(Context context) {
        CoreStore.get().logout();
    }
}
