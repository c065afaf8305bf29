/*
 * Single-method callback that delivers a boolean within-range result.
 */
package world.open.mode.utils;

public interface TimeRangeCallback {
    void onResult(boolean isWithinRange);
}
