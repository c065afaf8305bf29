/*
 * String constants naming the cash, fun-chip and loyalty balance update events; each value equals
 * its constant's name.
 */
package world.open.mode.CommonMethods;

/**
 * Names of the engine's balance events.
 */
public class StaticValues {
    public static final String BALANCE_UPDATE_CASH = "BALANCE_UPDATE_CASH";
    public static final String BALANCE_UPDATE_FUN_CHIPS = "BALANCE_UPDATE_FUN_CHIPS";
    public static final String BALANCE_UPDATE_LOYALTY = "BALANCE_UPDATE_LOYALTY";
}
