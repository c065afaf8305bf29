/*
 * Declares an empty abstract base class with no fields or methods.
 */
package world.open.mode.packagedev.android.api.base.result;

public abstract class RummyAbstractDataResult {
}
