/*
 * Single no-argument callback with no result, so a lambda can implement it.
 */
package world.open.suite.listeners;

public interface NetworkRetryActionHandler {
    void retryActionTaken();
}
