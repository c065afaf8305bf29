/*
 * Pairs a socket_info string with an untyped response object; both are fixed at construction and
 * only read through getters.
 */
package world.open.mode.connection;

public class SocketResponseData {
    private String socket_info;
    private Object socket_response;

    public SocketResponseData(String socket_info, Object socket_response) {
        this.socket_info = socket_info;
        this.socket_response = socket_response;
    }

    public String getSocket_info() {
        return socket_info;
    }

    public Object getSocket_response() {
        return socket_response;
    }
}
