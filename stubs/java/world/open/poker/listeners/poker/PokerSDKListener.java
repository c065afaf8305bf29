// Stand-in for world.open.poker.listeners.poker.PokerSDKListener (the poker game module, which is
// not part of this build): what the poker module reports to the host app.
package world.open.poker.listeners.poker;

import java.util.HashMap;
import java.util.Map;

public interface PokerSDKListener {

    void sendGraphDbEvents(String gdbEvent);

    void sendGraphDbEvents(String gameID, Map<String, String> params);

    void sendGameReconnect(String gameName, String roomType, int lobbyType, String tableID, HashMap<String, String> reconnectInstance);

    void sendGameDisconnected(String gameName, String roomType, String tableID, HashMap<String, String> disconnectedInstance);
}
