/*
 * Lists the kinds of event delivered to listeners; it holds only an API error kind.
 */
package open.world.portman.event;

public enum EventType {
    onApiError
}
