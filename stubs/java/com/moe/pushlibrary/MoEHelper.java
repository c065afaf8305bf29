// Stand-in for com.moe.pushlibrary.MoEHelper (MoEngage SDK, not served by any registry): sets user
// attributes and tracks events into the in-memory MoEngage store (dropped before initialise).
package com.moe.pushlibrary;

import android.content.Context;

import com.moengage.core.Properties;
import com.moengage.core.internal.CoreStore;
import com.moengage.core.model.AppStatus;
import com.moengage.core.model.UserGender;

import java.util.Date;

public class MoEHelper {

    private static final MoEHelper INSTANCE = new MoEHelper();

    private MoEHelper() {
    }

    /**
     * The context is ignored; all data stays in process memory and is lost when the process ends,
     * unlike the real SDK, which persists it and sends it to MoEngage.
     */
    public static MoEHelper getInstance(Context context) {
        return INSTANCE;
    }

    public void trackEvent(String eventName, Properties properties) {
        CoreStore.get().trackEvent(eventName, properties);
    }

    public void setUniqueId(String uniqueId) {
        CoreStore.get().setUserAttribute("USER_ATTRIBUTE_UNIQUE_ID", uniqueId);
    }

    public void setNumber(String number) {
        CoreStore.get().setUserAttribute("USER_ATTRIBUTE_USER_MOBILE", number);
    }

    public void setBirthDate(Date birthDate) {
        CoreStore.get().setUserAttribute("USER_ATTRIBUTE_USER_BDAY", birthDate);
    }

    public void setFirstName(String firstName) {
        CoreStore.get().setUserAttribute("USER_ATTRIBUTE_USER_FIRST_NAME", firstName);
    }

    public void setLastName(String lastName) {
        CoreStore.get().setUserAttribute("USER_ATTRIBUTE_USER_LAST_NAME", lastName);
    }

    public void setEmail(String email) {
        CoreStore.get().setUserAttribute("USER_ATTRIBUTE_USER_EMAIL", email);
    }

    public void setGender(UserGender gender) {
        CoreStore.get().setUserAttribute("USER_ATTRIBUTE_USER_GENDER", gender == null ? null : gender.name().toLowerCase());
    }

    public void setUserAttribute(String name, String value) {
        CoreStore.get().setUserAttribute(name, value);
    }

    /** The install or update is recorded as an event of that name. */
    public void setAppStatus(AppStatus status) {
        CoreStore.get().trackEvent(status.name(), new Properties());
    }
}
