/*
 * Callback through which socket code reports responses with their event name, successful
 * connections, disconnections with a table id, and detection of another login.
 */
package world.open.mode.connection;

public interface SocketDataCallback {
    public void onSocketResponse(String socket_info,
                                 Object socketResponse,
                                 String socketEventName);
    public void onSocketConnectedSuccessfully(String socket_info, String viewPageNo);
    public void onSocketDisconnected(String socket_info, String viewPageNo, String tableId);
    public void onOtherLoginDetected(String socket_info);
}
