// Stand-in for com.moengage.core.config.FcmConfig (MoEngage SDK, not served by any registry).
package com.moengage.core.config;

public class FcmConfig {

    public final boolean isRegistrationEnabled;

    public FcmConfig(boolean isRegistrationEnabled) {
        this.isRegistrationEnabled = isRegistrationEnabled;
    }
}
