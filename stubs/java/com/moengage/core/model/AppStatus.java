// Stand-in for com.moengage.core.model.AppStatus (MoEngage SDK, not served by any registry).
package com.moengage.core.model;

public enum AppStatus {
    INSTALL, UPDATE
}
