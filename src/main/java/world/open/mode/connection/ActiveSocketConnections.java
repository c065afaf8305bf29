/*
 * Pairs a socket address string with a connected flag; both are set only in the constructor and
 * have no setters, so an instance never changes.
 */
package world.open.mode.connection;

public class ActiveSocketConnections{

    private String socket_info_address;
    private boolean isSocketConnected;

    public ActiveSocketConnections(String socket_info_address, boolean isSocketConnected) {
        this.socket_info_address = socket_info_address;
        this.isSocketConnected = isSocketConnected;
    }

    public String getSocket_info_address() {
        return socket_info_address;
    }

    public boolean isSocketConnected() {
        return isSocketConnected;
    }
}
