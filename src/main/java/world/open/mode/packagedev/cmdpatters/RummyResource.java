/*
 * Holds one int constant, no_internet_connection, inside a nested string class.
 */
package world.open.mode.packagedev.cmdpatters;

public final class RummyResource {
    public static final class string {
        public static final int no_internet_connection=2131230969;
    }
}
