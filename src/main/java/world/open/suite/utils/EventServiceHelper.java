package world.open.suite.utils;

import android.content.Context;

import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.util.HashMap;
import java.util.Map;

import open.world.portman.event.EventDataModel;
import open.world.portman.model.AppState;
import open.world.portman.model.playerpofile.BasicProfile;
import open.world.portman.model.playerpofile.PlayerProfileResponse;

/**
 * Builds the attribute maps that EventServiceInitializer sends with an analytics event: the event's
 * own data plus the cached player profile and the app version.
 */
public class EventServiceHelper {

    /**
     * Copies the event data and adds the cached profile's identity: userID, firstName, lastName,
     * email, mobile and userMobileHash (SHA-256 of the mobile number). Fields the profile lacks are
     * left out; with no cached profile only the event data is returned.
     */
    public static EventDataModel getBasicProfile(Context context, EventDataModel eventDataModel) {
        // Written into a new model, so the caller's event data is left unchanged.
        EventDataModel data = new EventDataModel();
        data.putAll(eventDataModel);
        PlayerProfileResponse profile = AppState.getPlayerProfileCacheData(true);
        if (profile == null || profile.basicProfile == null) {
            return data;
        }
        BasicProfile basicProfile = profile.basicProfile;
        // The profile entries are written after the event data, so they replace event entries of
        // the same name.
        putIfPresent(data, "userID", basicProfile.productIntegrationId);
        putIfPresent(data, "firstName", basicProfile.firstName);
        putIfPresent(data, "lastName", basicProfile.lastName);
        if (basicProfile.emailDetails != null) {
            putIfPresent(data, "email", basicProfile.emailDetails.email);
        }
        if (basicProfile.mobileDetails != null && basicProfile.mobileDetails.mobileNumber != null) {
            data.put("mobile", basicProfile.mobileDetails.mobileNumber);
            // Both entries are set only together. The hash covers the number exactly as cached, so
            // differently formatted forms of one number hash differently.
            data.put("userMobileHash", sha256(basicProfile.mobileDetails.mobileNumber));
        }
        return data;
    }

    /**
     * Returns a new, modifiable map of the given attributes plus the app version name and code.
     */
    public static Map<String, String> getLoginSuccessData(Context context, EventDataModel basicProfile) {
        // The version entries are put last and replace attributes of the same name.
        Map<String, String> data = new HashMap<>(basicProfile);
        data.put("app_version", Utils.getVersionName(context));
        data.put("app_version_code", Utils.getVersionCode(context));
        return data;
    }

    private static void putIfPresent(EventDataModel data, String key, String value) {
        if (value != null) {
            data.put(key, value);
        }
    }

    private static String sha256(String value) {
        try {
            byte[] digest = MessageDigest.getInstance("SHA-256").digest(value.getBytes(StandardCharsets.UTF_8));
            StringBuilder hex = new StringBuilder();
            for (byte b : digest) {
                // %02x keeps leading zeros, and a negative byte prints as two digits: -1 prints
                // "ff". The 32 bytes give 64 lowercase hex characters.
                hex.append(String.format("%02x", b));
            }
            return hex.toString();
        } catch (NoSuchAlgorithmException e) {
            // Every Java platform must provide SHA-256, so this branch is not expected to run.
            return "";
        }
    }
}
