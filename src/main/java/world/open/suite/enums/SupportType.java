/*
 * Two field-less constants that select between support provider types.
 */
package world.open.suite.enums;

public enum SupportType {
    Zopim, Freshchat
}
