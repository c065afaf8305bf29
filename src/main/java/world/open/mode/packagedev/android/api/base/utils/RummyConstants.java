/*
 * Defines three int codes for the request stages started, result and fail: 1, 2 and 3.
 */
package world.open.mode.packagedev.android.api.base.utils;

public class RummyConstants {
    public static final int REQUEST_STARTED = 1;
    public static final int REQUEST_RESULT = 2;
    public static final int REQUEST_FAIL = 3;
}
