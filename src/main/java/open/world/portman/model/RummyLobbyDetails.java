/*
 * Gson model carrying two endpoint strings: the rummy lobby API address and the websocket URL,
 * with getters and setters.
 */
package open.world.portman.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class RummyLobbyDetails {

    /**
     * Both are stored as given. No URL parsing or scheme check happens here, and absent keys leave
     * null.
     */
    @SerializedName("rummy_lobby_api")
    @Expose
    private String rummy_lobby_api;
    @SerializedName("websocket_url")
    @Expose
    private String websocket_url;

    public String getWebsocket_url() {
        return websocket_url;
    }

    public void setWebsocket_url(String websocket_url) {
        this.websocket_url = websocket_url;
    }

    public String getRummy_lobby_api() {
        return rummy_lobby_api;
    }

    public void setRummy_lobby_api(String rummy_lobby_api) {
        this.rummy_lobby_api = rummy_lobby_api;
    }

}
