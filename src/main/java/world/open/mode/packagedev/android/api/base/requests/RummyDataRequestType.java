/*
 * Declares an empty marker interface, with no methods, for request types to implement.
 */
package world.open.mode.packagedev.android.api.base.requests;

public interface RummyDataRequestType {
}
