/*
 * Pairs a socket_info string with an event name; both are fixed at construction and only read
 * through getters.
 */
package world.open.mode.connection;

public class SocketEventData {
    private String socket_info;
    private String socket_event;

    public SocketEventData(String socket_info, String socket_event) {
        this.socket_info = socket_info;
        this.socket_event = socket_event;
    }

    public String getSocket_info() {
        return socket_info;
    }

    public String getSocket_event() {
        return socket_event;
    }
}
