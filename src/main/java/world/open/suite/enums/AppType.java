/*
 * Four field-less app-type constants; ordinal() follows declaration order.
 */
package world.open.suite.enums;

public enum AppType {
    Rummy, Poker, Fantasy,AIO
}
