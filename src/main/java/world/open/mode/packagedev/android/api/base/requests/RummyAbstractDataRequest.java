package world.open.mode.packagedev.android.api.base.requests;

/**
 * Empty base type for the requests a RummyDataRequestDelegate runs.
 */
public abstract class RummyAbstractDataRequest {
}
