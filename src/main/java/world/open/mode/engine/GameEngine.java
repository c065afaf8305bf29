package world.open.mode.engine;

import android.content.Context;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

import world.open.mode.RummyApplication;
import world.open.mode.api.OnResponseListener;
import world.open.mode.connection.SocketEventData;
import world.open.mode.enums.GameEvent;
import world.open.mode.exceptions.GameEngineNotRunning;
import world.open.mode.utils.TLog;
import world.open.mode.utils.RummyUtils;

/**
 * The lobby engine of the advanced lobby: the one socket at RummyUtils.ENGINE_IP_ADDRESS and
 * ENGINE_PORT. It runs on the module's socket service like every other engine socket (the
 * application's MultiSocketService and SocketConnection, which also log in on connect); this class
 * only names that socket, sends requests on it, and tells the lobby through EventBus when it comes
 * up (GameEvent.SERVER_CONNECTED, once its login succeeded) or goes down
 * (GameEvent.SERVER_DISCONNECTED).
 */
public class GameEngine {
    private static final String TAG = "GameEngine";
    /**
     * The only instance, created on first use. It subscribes to EventBus in its constructor, so
     * socket events become GameEvents only after getInstance has been called once.
     */
    private static GameEngine mInstance;

    private GameEngine() {
        EventBus.getDefault().register(this);
    }

    /**
     * Synchronized so two threads cannot create two instances that would each post every connect
     * and disconnect.
     */
    public static synchronized GameEngine getInstance() {
        if (mInstance == null) {
            mInstance = new GameEngine();
        }
        return mInstance;
    }

    private static String getSocketInfo() {
        return RummyUtils.ENGINE_IP_ADDRESS + ":" + RummyUtils.ENGINE_PORT;
    }

    /**
     * Opens the engine socket, or leaves it as it is when it is already open.
     */
    public void start() {
        String socketInfo = getSocketInfo();
        TLog.i(TAG, "start " + socketInfo);
        RummyApplication.getInstance().startSocketConnection(socketInfo);
    }

    public boolean isSocketConnected() {
        return RummyApplication.getInstance().isCurrentSocketConnected(getSocketInfo());
    }

    /**
     * Sends a JSON request on the engine socket; the reply goes to the listener.
     *
     * @throws GameEngineNotRunning when the socket is not up
     */
    public static void sendRequestToEngine(Context context, String request, OnResponseListener listener) throws GameEngineNotRunning {
        String socketInfo = getSocketInfo();
        // Checked on every call: a request on a socket that is down throws instead of being
        // queued.
        if (!RummyApplication.getInstance().isCurrentSocketConnected(socketInfo)) {
            throw new GameEngineNotRunning("Game engine " + socketInfo + " is not connected");
        }
        RummyApplication.getInstance().getMultiSocketService().sendRequestToEngine(socketInfo, request, listener);
    }

    @Subscribe
    public void onMessageEvent(SocketEventData socketEventData) {
        // The socket service reports every engine socket on the same bus. Only events for the
        // current ENGINE_IP_ADDRESS:ENGINE_PORT pass, compared ignoring case.
        if (!getSocketInfo().equalsIgnoreCase(socketEventData.getSocket_info())) {
            return;
        }
        // Any other socket_event value is ignored.
        if ("SOCKET_CONNECTED".equalsIgnoreCase(socketEventData.getSocket_event())) {
            EventBus.getDefault().post(GameEvent.SERVER_CONNECTED);
        } else if ("DISCONNECTED".equalsIgnoreCase(socketEventData.getSocket_event())) {
            EventBus.getDefault().post(GameEvent.SERVER_DISCONNECTED);
        }
    }
}
