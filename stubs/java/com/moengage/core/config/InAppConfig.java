// Stand-in for com.moengage.core.config.InAppConfig (MoEngage SDK, not served by any registry):
// the activities on which no in-app campaign is shown.
package com.moengage.core.config;

import android.app.Activity;

import java.util.Set;

public class InAppConfig {

    public final Set<Class<? extends Activity>> optedOutActivities;

    public InAppConfig(Set<Class<? extends Activity>> optedOutActivities) {
        this.optedOutActivities = optedOutActivities;
    }
}
