/*
 * Holds one request waiting to go out: the socket_info string it targets, the request text, and
 * the listener for its reply, all in public fields.
 */
package world.open.mode.connection;

import world.open.mode.api.OnResponseListener;

public class PendingRequestQueue {
    public String socket_info;
    public String requestToBeSent;
    public OnResponseListener responseListener;

    public PendingRequestQueue(String socket_info, String requestToBeSent,
                                OnResponseListener responseListener) {
        this.socket_info = socket_info;
        this.requestToBeSent = requestToBeSent;
        this.responseListener = responseListener;
    }
}
