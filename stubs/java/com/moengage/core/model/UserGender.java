// Stand-in for com.moengage.core.model.UserGender (MoEngage SDK, not served by any registry).
package com.moengage.core.model;

public enum UserGender {
    MALE, FEMALE, OTHER
}
