/*
 * Declares a callback contract that receives one RummyAbstractDataRequest to execute.
 */
package world.open.mode.packagedev.android.api.base.requests;

public interface RummyDataRequestDelegate {
    void execute(RummyAbstractDataRequest request);
}
