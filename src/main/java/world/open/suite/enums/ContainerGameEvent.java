/*
 * Three field-less constants naming server connection and login events.
 */
package world.open.suite.enums;

public enum ContainerGameEvent {
    SERVER_CONNECTED, SERVER_DISCONNECTED, OTHER_LOGIN
}
