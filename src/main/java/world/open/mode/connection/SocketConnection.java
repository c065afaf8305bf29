/*
 * Keeps one secure WebSocket session to a game engine, known to callers by its host:port string
 * and a per-instance UUID. Starting the thread opens the socket. On connect it records activity,
 * starts a heartbeat runnable on a dedicated HandlerThread and sends an authrep login, then routes
 * each incoming JSON text by its tag to the reply listeners, the event listener or the request
 * listener. The heartbeat sends a ping each interval and, once login has succeeded, treats more
 * than four seconds without any text, pong or auth send as inactivity: it sends an inactive event
 * and tears the connection down. closeCurrentSocket starts shutdown, and the close callback
 * chooses between a disconnect report, an other-login report or silence from flags set by events
 * and by the caller.
 */
package world.open.mode.connection;

import android.content.Context;
import android.os.Handler;
import android.os.HandlerThread;
import android.os.Looper;
import android.text.TextUtils;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.koushikdutta.async.AsyncServer;
import com.koushikdutta.async.callback.CompletedCallback;
import com.koushikdutta.async.future.Cancellable;
import com.koushikdutta.async.http.AsyncHttpClient;
import com.koushikdutta.async.http.WebSocket;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.atomic.AtomicBoolean;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import world.open.mode.CommonMethods.CommonMethods;
import world.open.mode.CommonMethods.StaticValues;
import world.open.mode.RummyApplication;
import world.open.mode.activities.RummyBaseActivity;
import world.open.mode.api.OnResponseListener;
import world.open.mode.api.requests.CardDiscard;
import world.open.mode.api.requests.LoginRequest;
import world.open.mode.api.response.LoginResponse;
import world.open.mode.fragments.TablesFragment;
import world.open.mode.models.AuthReq;
import world.open.mode.models.EngineRequest;
import world.open.mode.models.Event;
import world.open.mode.models.JoinedTable;
import world.open.mode.models.Tournament;
import world.open.mode.models.TournamentDeserializer;
import world.open.mode.utils.RummyUtils;
import world.open.mode.utils.TLog;

/**
 * Only run executes on this thread itself. The connect, text, pong and close callbacks run on the
 * async client's threads and the heartbeat on its own HandlerThread, so the boolean flags below
 * are written and read from several threads. The thread's interrupt flag also serves as a cancel
 * marker that the connect callback checks.
 */
public class SocketConnection extends Thread {
    /**
     * Static, so it is shared by every instance; the close callback stores the reason here and
     * passes it to onSocketDisconnected. When a close has no exception and no inactive event was
     * sent, it keeps whatever value any instance last stored.
     */
    public static String SOCKET_DISCONNECTED_MESSAGE = "";
    /**
     * Largest allowed gap, in ms, between engine activity and a heartbeat check. The test is
     * strictly greater-than, so a gap of exactly 4000 still leads to a ping.
     */
    private static final long INACTIVE_TIMEOUT_MS = 4000;
    private String TAG = "SocketConnection";
    /**
     * Built as host:port in the constructor; it is the key into RummyUtils.pingMap and responseMap
     * and the id passed to every SocketDataCallback call.
     */
    private String mIpInfo = "";
    private String mIpAddress = "";

    private String mPortNumber = "";
    private String mEngineResponse = "";
    /**
     * Holds the last non-empty text message, or a pong when responseMap flags this socket;
     * startPingLoop resets it to empty for each new connection.
     */
    private String PING_RESPONSE = null;
    private AuthReq mAuthReq;
    private SocketTimedOutRunnable mSocketTimeOutRunable = null;
    private HandlerThread mPingHandlerThread;
    private Handler mSocketTimedOutHeartBeatHandler;
    /**
     * Guards startSocketTimedOutTimer so only one heartbeat loop is posted at a time. It is
     * cleared when the runnable is killed, stops on killMe or takes the inactivity path.
     */
    private boolean mIsRunnableRunning = false;
    /**
     * Set just before the inactive event is sent, so the close callback reports "Inactive" instead
     * of the socket's own exception text; the close callback clears it.
     */
    private boolean isInactiveSentToEngine = false;
    /**
     * Set true by doLogin as soon as the socket opens, not by a login reply, and cleared by any
     * close. The inactivity check runs only while it is true.
     */
    private boolean mIsSocketConnected = false;
    private boolean mIsDataReadyToDeliver = false;
    /**
     * Set by an OTHER_LOGIN event. The next close then calls onOtherLoginDetected instead of
     * onSocketDisconnected and clears it again.
     */
    private boolean mIsOtherLogin = false;
    /**
     * Copied from closeCurrentSocket's argument; while true, the close callback's posted runnable
     * skips the disconnect report.
     */
    private boolean mIsDisconnectionDueToLeaveTable = false;
    private boolean mIsHavingAuthRequest = false;
    private Context mContext = null;
    private WebSocket mCurrentSocket = null;
    /**
     * Set when closeCurrentSocket runs before any socket exists, so the delayed connect-failure
     * report is dropped.
     */
    private boolean isCustomInteruptted = false;
    private Cancellable cancellable = null;
    private AsyncHttpClient mCurrentSocketAsyncHttpClient = null;
    private SocketDataCallback mSocketCallback = null;
    /**
     * True from the moment the authrep request is built until a login reply succeeds or has code
     * 406; the inactivity check is skipped meanwhile.
     */
    private boolean mIsLoginInProgress = false;
    String uniqueId = "";
    /**
     * Listeners for get_table_details requests, keyed "tableId_command". A newer request for the
     * same pair replaces the older listener, and the entry is removed once the matching reply
     * arrives.
     */
    Map<String, OnResponseListener> listeners_map_getTableDetails = new HashMap<>();

    /**
     * Only stores settings and builds the Gson; nothing connects until the thread is started and
     * run calls setUpConnection.
     */
    public SocketConnection(Context _context, String ip_address, String port, SocketDataCallback socket_callback) {
        mContext = _context;
        mIpAddress = ip_address;
        mPortNumber = port;
        mIpInfo = mIpAddress + ":" + mPortNumber;
        mSocketCallback = socket_callback;
        uniqueId = RummyUtils.generateUuid();

        // The custom deserializer makes any Tournament inside parsed Events and requests go
        // through TournamentDeserializer; the same Gson also serializes outgoing requests.
        gson = new GsonBuilder()
                .registerTypeAdapter(Tournament.class, new TournamentDeserializer())
                .create();

        TLog.i(TAG, "SocketConnection Constructor called -> mIpInfo = " + mIpInfo + " uniqueId = " + uniqueId);
    }

    public boolean ismIsSocketConnected() {
        return mIsSocketConnected;
    }

    /**
     * Null until setUpConnection or setmCurrentSocketAsyncServer stores a client.
     */
    public AsyncServer getmCurrentSocketAsyncServer() {
        if (mCurrentSocketAsyncHttpClient != null) return mCurrentSocketAsyncHttpClient.getServer();
        else return null;
    }

    public Cancellable getCurrentSocketRequest() {
        if (cancellable != null) return cancellable;
        else return null;
    }

    /**
     * setUpConnection always overwrites this field with the default client, so a client stored
     * before the thread starts is replaced.
     */
    public void setmCurrentSocketAsyncServer(AsyncHttpClient asyncHttpClientParam) {
        mCurrentSocketAsyncHttpClient = asyncHttpClientParam;
    }

    @Override
    public void run() {
        TLog.i("TOURNEY_ISSUE", "run function of socket connection class is called! " + mPortNumber);
        setUpConnection();
    }


    private void setUpConnection() {
        TLog.i("TOURNEY_ISSUE", TAG + " setUpConnection " + mPortNumber);
        String wsUrl = mIpAddress + ":" + mPortNumber;
        TLog.setConnectionId(String.valueOf(uniqueId));
        TLog.setConnectionPort(String.valueOf(mPortNumber));
        if (wsUrl.contains("https")) {
            wsUrl = wsUrl.replace("https", "wss");
        } else {
            wsUrl = "wss://" + wsUrl;
        }
        // The default client is process-wide, so closeCurrentSocket never stops its server.
        mCurrentSocketAsyncHttpClient = AsyncHttpClient.getDefaultInstance();

        // The Cancellable is kept so closeCurrentSocket can abort a connect that is still pending.
        cancellable = mCurrentSocketAsyncHttpClient.websocket(wsUrl, "", new AsyncHttpClient.WebSocketConnectCallback() {
            @Override
            public void onCompleted(Exception ex, WebSocket webSocket) {
                if (ex != null) {
                    TLog.e("WEBSOCKET", "Connection failed: " + ex.getMessage());
                    // An interrupt from closeCurrentSocket before the failure arrives means the
                    // failure is only logged.
                    if (!isInterrupted() && mSocketCallback != null) {
                        final String failMessage = ex.getMessage();
                        // Reported after the heartbeat interval, so a caller that reconnects at
                        // once on a disconnect retries an engine that is down at that pace; a
                        // socket closed meanwhile by closeCurrentSocket is not reported.
                        new Handler(Looper.getMainLooper()).postDelayed(new Runnable() {
                            @Override
                            public void run() {
                                if (!isCustomInteruptted) {
                                    mSocketCallback.onSocketDisconnected(mIpInfo, failMessage, uniqueId);
                                }
                            }
                        }, RummyUtils.NETWORK_DISCONNECTION_HANDLER_INTERVAL);
                    }
                    return;
                }
                // closeCurrentSocket interrupts this thread when it cancels before a socket
                // exists; a success that arrives after that is ignored, and the socket is never
                // stored or logged in.
                if (!isInterrupted()) {
                    mCurrentSocket = webSocket;
                    TLog.i("WEBSOCKET", "Connected to WebSocket!");
                    // The ping loop starts before login so the heartbeat timer is already posting
                    // when the auth request goes out. The inactive check is held off while
                    // mIsLoginInProgress is true; the connect itself counts as activity, so a check
                    // that runs before the login is sent does not see a zero timestamp.
                    lastEngineResponseTime = System.currentTimeMillis();
                    startPingLoop();
                    doLogin();
                    // Each text frame counts as activity before parsing, so even a message that
                    // later fails to parse keeps the inactivity check from firing.
                    webSocket.setStringCallback(new WebSocket.StringCallback() {
                        @Override
                        public void onStringAvailable(String msg) {
                            TLog.i("WEBSOCKET", TAG + " strReceived: " + msg);
                            lastEngineResponseTime = System.currentTimeMillis();
                            String msgUuid = extractMsgUuid(msg);
                            TLog.i(TAG, "Engine Response: " + msg, msgUuid);
                            handleEngineResponseMsg(msg);
                        }
                    });
                    // Pongs count as activity too, so an engine that sends no data but answers
                    // pings is not treated as inactive.
                    webSocket.setPongCallback(new WebSocket.PongCallback() {
                        @Override
                        public void onPongReceived(String paramString) {
                            String msgUuid = extractMsgUuid(paramString);
                            lastEngineResponseTime = System.currentTimeMillis();
                            TLog.i(TAG, " Received Pong: " + paramString, msgUuid);
                            // only store the pong when this socket is flagged for it
                            if (RummyUtils.responseMap != null
                                    && Boolean.TRUE.equals(RummyUtils.responseMap.get(mIpInfo))) {
                                PING_RESPONSE = paramString;
                                TLog.i(TAG, "SETTING ping resposne for " + mIpInfo);
                            } else {
                                TLog.i(TAG, "NOT setting ping resposne for " + mIpInfo);
                            }
                        }
                    });
                    // A flag to prevent duplicate connection closed events
                    final AtomicBoolean connectionHandled = new AtomicBoolean(false);
                    webSocket.setClosedCallback(new CompletedCallback() {
                        @Override
                        public void onCompleted(Exception ex) {
                            // Prevent duplicate handling of connection closure
                            if (!connectionHandled.compareAndSet(false, true)) {
                                return;
                            }
                            TLog.i(TAG, "Connection closed");
                            // "Inactive" replaces the exception text only when this side sent the
                            // inactive event; otherwise the exception message is stored, or the
                            // previous value stays if there is no exception.
                            if (ex != null) {
                                SOCKET_DISCONNECTED_MESSAGE = ex.getMessage();
                                if (isInactiveSentToEngine) {
                                    SOCKET_DISCONNECTED_MESSAGE = "Inactive";
                                    isInactiveSentToEngine = false;
                                    TLog.i(TAG, "Socket closed = " + SOCKET_DISCONNECTED_MESSAGE);
                                } else {
                                    TLog.i(TAG, "Socket closed = " + ex.toString());
                                }
                            } else {
                                if (isInactiveSentToEngine) {
                                    SOCKET_DISCONNECTED_MESSAGE = "Inactive";
                                    isInactiveSentToEngine = false;
                                    TLog.i(TAG, "Socket closed = " + SOCKET_DISCONNECTED_MESSAGE);
                                } else {
                                    TLog.i(TAG, "Socket closed");
                                }
                            }
                            // Every close, whatever the reason, marks the app as needing a fresh
                            // login and stops this connection's heartbeat loop.
                            RummyApplication.userNeedsAuthentication = true;
                            mIsHavingAuthRequest = false;
                            mIsSocketConnected = false;
                            TLog.i(TAG, "setClosedCallback - closeCurrentSocket " + mPortNumber + " | Connection Id: " + uniqueId);
                            TLog.i("TAG", "setClosedCallback - closeCurrentSocket " + mPortNumber);
                            disableSocketTimedOutHeartBeat();
                            if (!mIsOtherLogin) {
                                if (mSocketCallback != null) {
                                    // The leave-table flag is read when this runnable runs on the
                                    // main thread, not at the moment of the close.
                                    new Handler(Looper.getMainLooper()).post(new Runnable() {
                                        @Override
                                        public void run() {
                                            if (!mIsDisconnectionDueToLeaveTable) {
                                                mSocketCallback.onSocketDisconnected(mIpInfo, SOCKET_DISCONNECTED_MESSAGE, uniqueId);
                                            }
                                        }
                                    });
                                }
                            } else {
                                // The flag is cleared here, so only the close right after an
                                // OTHER_LOGIN event is reported as an other login.
                                mIsOtherLogin = false;
                                TLog.i(TAG, "other login : handleConnectionResponses -- socket - onCompleted");
                                if (mSocketCallback != null) {
                                    new Handler(Looper.getMainLooper()).post(new Runnable() {
                                        @Override
                                        public void run() {
                                            mSocketCallback.onOtherLoginDetected(mIpInfo);
                                        }
                                    });
                                }
                            }
                        }
                    });
                }
            }
        });
    }

    /**
     * Each non-empty text is stored and flagged as ready, then parsed, cleaned and dispatched by
     * its "tag" field: "reply" goes to one of three listener slots, "event" is parsed into an
     * Event, and "request" is parsed into an EngineRequest. Null or empty input returns before any
     * state changes.
     */
    private void handleEngineResponseMsg(String strReceived) {
        if (strReceived == null) return;
        if (strReceived.equalsIgnoreCase("")) return;
        PING_RESPONSE = strReceived;
        mIsDataReadyToDeliver = true;
        try {
            JSONObject jsonObject = new JSONObject(strReceived);
            // Cleaning removes empty objects from arrays at any depth. Example:
            // {"a":[{},{"b":1},2],"c":{}} becomes {"a":[{"b":1},2],"c":{}}.
            jsonObject = cleanJsonObject(jsonObject);
            String msg = jsonObject.toString();
            String tag = "";
            // Without a tag, tag stays "" and no branch below matches, so the message is only
            // stored.
            if (jsonObject.has("tag")) {
                tag = jsonObject.getString("tag");
            }
            if (jsonObject.has("data")) {

                jsonObject.getString("data");
            }
            if (tag.equalsIgnoreCase("reply")) {
                // The routing tests are substring checks on the whole cleaned text. A reply that
                // contains "autoplaystatus" anywhere goes to that listener before the
                // get_table_details test is made.
                if (msg.contains("autoplaystatus")) {
                    if (mAutoPlayStatusListener != null) {
                        if (!msg.contains("PONG")) {
                            TLog.i(TAG, "mAutoPlayStatusListener : " + msg);
                        }
                        TLog.i("TOURNEY_ISSUE", mIpInfo + " mAutoPlayStatusListener = " + mAutoPlayStatusListener.getClass());
                        mAutoPlayStatusListener.sendMessage(mAutoPlayStatusListener.getResponseMessage(msg));
                    }
                } else if (msg.contains("get_table_details")) {

                    // The key pairs the reply's table_id and data with the request's table_id and
                    // command. Example: a request {"table_id":"T1","command":"get_table_details"}
                    // registered "T1_get_table_details", and a reply with table_id "T1" and data
                    // "get_table_details" finds that listener. A reply missing either field throws
                    // into the outer catch, and the map entry stays.
                    String tableId = jsonObject.getString("table_id");
                    String command = jsonObject.getString("data");

                    TLog.i(TAG, mIpInfo + " get_table_details listener, tableid= " + tableId);
                    mGetTableDetailsListener = listeners_map_getTableDetails.get(tableId + "_" + command);
                    if (mGetTableDetailsListener != null) {
                        mGetTableDetailsListener.sendMessage(mGetTableDetailsListener.getResponseMessage(msg));
                    }
                    listeners_map_getTableDetails.remove(tableId + "_" + command);
                } else {
                    // Every other reply, including the login reply, goes to the single custom
                    // slot, which holds the listener of the latest request that was neither
                    // autoplaystatus nor get_table_details.
                    if (mCustomResponseListener != null) {
                        if (!msg.contains("PONG")) {
                            TLog.i(TAG, "mCustomResponseListener : " + msg);
                        }
                        TLog.i("TOURNEY_ISSUE", mIpInfo + " mCustomResponseListener = " + mCustomResponseListener.getClass());
                        mCustomResponseListener.sendMessage(mCustomResponseListener.getResponseMessage(msg));
                    }
                }
            } else if (tag.equalsIgnoreCase("event")) {

                Event event = gson.fromJson(msg, Event.class);

                if (event != null) {
                    if (event.getEventName() != null) {
                        // Logging skips gamesetting_update, HEART_BEAT and any text containing
                        // PONG; dispatch below does not depend on these tests.
                        if (!event.getEventName().equalsIgnoreCase("gamesetting_update")) {
                            if (!event.getEventName().equalsIgnoreCase("HEART_BEAT")) {
                                if (!msg.contains("PONG")) {
                                    TLog.i(TAG, "Event  : " + msg);
                                }
                            }
                        }

                        // These event types, plus players_rank, TOURNEY_BALANCE and the three
                        // balance updates, are also appended to the shared
                        // RummyUtils.tableDetailsList before normal dispatch.
                        if (event.getEventName().equalsIgnoreCase("get_table_details")) {
                            RummyUtils.tableDetailsList.add(event);
                        }

                        if (event.getEventName().equalsIgnoreCase("players_rank")) {
                            RummyUtils.tableDetailsList.add(event);
                        }

                        if (event.getEventName().equalsIgnoreCase("TOURNEY_BALANCE")) {
                            RummyUtils.tableDetailsList.add(event);
                        }

                        // Only the flag is set here; the other-login report happens when the
                        // socket later closes.
                        if (event.getEventName().equalsIgnoreCase("OTHER_LOGIN")) {
                            TLog.i(TAG, "other login : var5.getEventName() == OTHER_LOGIN");
                            mIsOtherLogin = true;
                        }

                        if (event.getEventName().equalsIgnoreCase(StaticValues.BALANCE_UPDATE_CASH)) {
                            RummyUtils.tableDetailsList.add(event);
                        }

                        if (event.getEventName().equalsIgnoreCase(StaticValues.BALANCE_UPDATE_FUN_CHIPS)) {
                            RummyUtils.tableDetailsList.add(event);
                        }

                        if (event.getEventName().equalsIgnoreCase(StaticValues.BALANCE_UPDATE_LOYALTY)) {
                            RummyUtils.tableDetailsList.add(event);
                        }
                        try {
                            if (event.getEventName().equalsIgnoreCase("show")) {
                                TLog.w(TAG, "SHOW EVENT CAUGHT");
                            }
                        } catch (Exception e) {
                            TLog.i("TOURNEY_ISSUE", TAG + " 257 exception " + e.getMessage());
                            TLog.e(TAG, "EXP: catching show request-->> " + e.toString());
                            CommonMethods.logErrorForAll(TAG, e.getMessage(),"handleConnectionResponses 1");
                        }
                    }
                    // Every parsed event except PONG goes to mEventListener, which ends in
                    // onSocketResponse with this connection's ids.
                    if (!event.getEventName().equalsIgnoreCase("PONG")) {
                        TLog.i("TestEvent", "mEventListener.sendMessage : " + msg);
                        mEventListener.sendMessage(mEventListener.getResponseMessage(msg));
                    }
                }
            } else if (tag.equalsIgnoreCase("request")) {

                TLog.i(TAG, "Request from engine : " + msg);
                TLog.i(TAG, "Request from engine 2 : " + mEngineResponse);
                // The request reaches the listener before it is parsed, so a parse failure below
                // does not undo the dispatch; meld requests are also stored through
                // RummyUtils.setMeldRequest.
                mRequestListener.sendMessage(mRequestListener.getResponseMessage(msg));
                try {
                    EngineRequest engineRequest = gson.fromJson(msg, EngineRequest.class);
                    if (engineRequest.getCommand().equalsIgnoreCase("meld")) {
                        RummyUtils.setMeldRequest(engineRequest);
                    }
                } catch (Exception e) {
                    TLog.i("TOURNEY_ISSUE", TAG + "277 onDataAvailable exception " + e.getMessage());
                    CommonMethods.logErrorForAll(TAG, e.getMessage(),"handleConnectionResponses 2");
                }
            }
        } catch (Exception e) {
            TLog.e(TAG, "strReceived handling engine Response exception : " + e.toString());
        }
    }

    Gson gson;

    /**
     * Builds the authrep login from the shared access token, device data and location, with "None"
     * for email, password and session, and a fresh UUID for each attempt.
     */
    private void loginWithEngine() {
        LoginRequest request = new LoginRequest();
        request.setConnectionId(uniqueId);
        request.setTag("authrep");
        request.setEmail("None");
        request.setPassword("None");
        request.setSessionId("None");
        request.setAccessToken(RummyUtils.ACCESS_TOKEN);
        request.setEnable_auto_rebuy("True");
        request.setDeviceType(RummyUtils.getCurrentDeviceType(mContext));
        request.setUuid(RummyUtils.generateUuid());
        request.setDeviceId(RummyUtils.getCurrentDeviceType(mContext));
        request.setLatitude(RummyUtils.latitude);
        request.setLongitude(RummyUtils.longitude);
        request.setBuildVersion(RummyUtils.getVersionNumber(mContext));

        // Set before the send, so a heartbeat check that runs between the send and the reply
        // cannot fire the inactivity path.
        mIsLoginInProgress = true;

        // The "authrep" tag makes sendRequestToEngineJson refresh the activity time, and
        // mLoginListener lands in the custom slot, which is where the login reply is routed.
        sendRequestToEngineJson(gson.toJson(request), mLoginListener);
    }

    /**
     * With an open socket, this only closes it and leaves the rest to the close callback. Before a
     * socket exists, it cancels the pending connect and does the cleanup itself. Both paths mark
     * the connection as not connected.
     */
    public void closeCurrentSocket(boolean isDisconnectionDueToLeaveTable) {
        mIsDisconnectionDueToLeaveTable = isDisconnectionDueToLeaveTable;
        TLog.i(TAG, "closeCurrentSocket" + mPortNumber);
        if (mCurrentSocket != null) {
            TLog.i(TAG, " mCurrentSocket " + mCurrentSocket.getServer().toString() + " closed");
            mCurrentSocket.close();
        } else {
            try {
                TLog.i(TAG, " mCurrentSocket is null " + "9999");
                if (getCurrentSocketRequest() != null) {
                    boolean isCancelled = getCurrentSocketRequest().cancel();
                    TLog.i(TAG, " mCurrentSocket is null cancelled request= " + isCancelled);
                }
                TLog.i("DIS_CON_ISSUE", "fetch async server " + getmCurrentSocketAsyncServer());
                if (getmCurrentSocketAsyncServer() != null
                        && mCurrentSocketAsyncHttpClient != AsyncHttpClient.getDefaultInstance()) {
                    TLog.i("DIS_CON_ISSUE", "MultiSocketService STOPPPING ALL OF Socket Servers!!!");
                    getmCurrentSocketAsyncServer().stop();
                }

                disableSocketTimedOutHeartBeat();
                destroySocketConnection();
                // The cancel flag and the interrupt come after cleanup; together they stop a
                // delayed failure report and a late successful connect.
                isCustomInteruptted = true;
                interrupt();

            } catch (Exception e) {
                e.printStackTrace();
                TLog.e(TAG, "Exception closeCurrentSocket : " + e.getMessage());
            }
        }
        mIsSocketConnected = false;
    }

    /**
     * quitSafely ends the ping thread's looper. The field is nulled so the next
     * startSocketTimedOutTimer creates a new thread.
     */
    public void destroySocketConnection() {
        TLog.i(TAG, "Destroying SocketConnection instance...");

        if (mPingHandlerThread != null) {
            mPingHandlerThread.quitSafely();
            mPingHandlerThread = null;
        }
    }

    public boolean isCurrentSocketConnected() {
        return mIsSocketConnected;
    }

    /**
     * Returns the message's correlation id for logging: the top-level msg_uuid, or else the "u"
     * inside a PONG object. Example: {"PONG":{"t":1,"u":"x"}} gives "x". Null, empty, non-JSON or
     * id-less input gives "".
     */
    private String extractMsgUuid(String msgJson) {
        if (msgJson == null || msgJson.isEmpty()) {
            return "";
        }

        try {
            JSONObject jsonObject = new JSONObject(msgJson);

            // Check for msg_uuid (Engine response)
            if (jsonObject.has("msg_uuid")) {
                return jsonObject.getString("msg_uuid");
            }
            // Check for PONG
            else if (jsonObject.has("PONG")) {
                JSONObject pongObject = jsonObject.getJSONObject("PONG");
                if (pongObject.has("u")) {
                    return pongObject.getString("u");
                }
            }
        } catch (Exception e) {
            TLog.e(TAG, "Error extracting UUID: " + e.getMessage());
        }
        return "";
    }

    /**
     * Single slots: each holds only the listener of the latest matching request, so an earlier
     * listener is replaced before its reply arrives.
     */
    private OnResponseListener mCustomResponseListener;
    private OnResponseListener mAutoPlayStatusListener;
    private OnResponseListener mGetTableDetailsListener;

    /**
     * Registers the listener by the request's content, then sends the text on the socket. It needs
     * an open socket; mCurrentSocket is set only in the connect callback.
     */
    public void sendRequestToEngineJson(String req, OnResponseListener listener) {
        if (mCurrentSocket != null && mCurrentSocket.isOpen()) {
            TLog.i(TAG, "sendRequestToEngine mCurrentSocket " + mCurrentSocket.getServer().toString() + " is Open ");
        }

        // An empty request returns before any listener is registered.
        if (TextUtils.isEmpty(req)) return;

        // A null listener, as the inactive event passes, leaves all three slots and the map as
        // they were.
        if (listener != null) {
            if (req.contains("autoplaystatus")) {
                mAutoPlayStatusListener = listener;
            } else if (req.contains("get_table_details")) {
                try {
                    JSONObject jsonObject = new JSONObject(req);
                    String tableId = "";
                    String command = "";

                    tableId = jsonObject.getString("table_id");
                    command = jsonObject.getString("command");

                    TLog.i(TAG, "get_table_details request table id=" + tableId);
                    // A request without table_id or command throws into the catch below; no
                    // listener is registered, but the request is still sent.
                    listeners_map_getTableDetails.put(tableId + "_" + command, listener);
                } catch (Exception e) {
                    TLog.i("TOURNEY_ISSUE", "WEBSOCKET SocketConnection exception get_table_details request" + e.toString());
                }
            } else {
                mCustomResponseListener = listener;
            }
        }
        String msgUuid = extractMsgUuid(req);
        // Sending authrep counts as activity, so the inactivity gap is measured from the login
        // send.
        if (req.contains("authrep")) {

            TLog.i(TAG, "User Needs Authentication: " + RummyApplication.userNeedsAuthentication);
            TLog.i(TAG, "Engine Request: " + req, msgUuid);
            mCurrentSocket.send(req);
            TLog.i(TAG, "AUTHREP onCompleted");
            lastEngineResponseTime = System.currentTimeMillis();
        } else {
            TLog.i(TAG, "Engine Request: " + req, msgUuid);
            mCurrentSocket.send(req);
            TLog.i(TAG, "writeAll to socket done =" + req + uniqueId + ", socket = " + mIpInfo);
        }
    }

    // Timer methods
    public void startSocketTimedOutTimer() {
        TLog.i(TAG, "startSocketTimedOutTimer, mIsRunnableRunning = " + mIsRunnableRunning);
        if (mPingHandlerThread == null) {
            mPingHandlerThread = new HandlerThread("PingHandlerThread");
            mPingHandlerThread.start();
            // Create a Handler associated with the HandlerThread's looper
            mSocketTimedOutHeartBeatHandler = new Handler(mPingHandlerThread.getLooper());
        }
        if (!mIsRunnableRunning) {
            if (mSocketTimeOutRunable == null) {
                mSocketTimeOutRunable = new SocketTimedOutRunnable();
            }
            // killMe is cleared so a runnable killed earlier can run again.
            mSocketTimeOutRunable.killMe = false;
            mIsRunnableRunning = true;
            TLog.i(TAG, "start  mSocketTimeOutRunable");
            mSocketTimedOutHeartBeatHandler.post(mSocketTimeOutRunable);
        }
    }

    /**
     * killRunnable makes a run already taken from the queue stop at its first check, and
     * removeCallbacks drops the post still waiting. Before the first start, the handler is null
     * and nothing happens.
     */
    public void disableSocketTimedOutHeartBeat() {
        TLog.i("TOURNEY_ISSUE", "DisableSocketTimedOutHeartBeat " + mPortNumber);
        if (mSocketTimedOutHeartBeatHandler != null) {
            mSocketTimeOutRunable.killRunnable();
            mIsRunnableRunning = false;
            mSocketTimedOutHeartBeatHandler.removeCallbacks(mSocketTimeOutRunable);
            TLog.i(TAG, "disableSocketTimedOutHeartBeat() -> removeCallbacks called");
        }
    }

    /**
     * One pass per heartbeat interval: it exits if killed, checks the inactivity gap, otherwise
     * sends a ping and posts itself again on the ping thread.
     */
    class SocketTimedOutRunnable implements Runnable {
        private static final long MIN_RESET_INTERVAL = 1000;
        private boolean killMe = false;
        private int retryCount = 0;

        private long lastPingResetTime = 0;

        @Override
        public void run() {
            TLog.i(TAG, "run()  killMe = " + killMe + ", mIsHavingAuthRequest = " + mIsHavingAuthRequest);
            if (killMe) {
                mIsRunnableRunning = false;
                return;
            }

            // Example: last activity at 10,000 ms and a check at 14,500 ms give a gap of 4,500 >
            // 4,000, which triggers the inactive path if login is done and the socket is marked
            // connected.
            long timeDiff = System.currentTimeMillis() - lastEngineResponseTime;
            TLog.i(TAG, "Checking time Diff between engine response and current time: " + timeDiff);
            if (timeDiff > INACTIVE_TIMEOUT_MS && !mIsLoginInProgress && isCurrentSocketConnected()) {
                TLog.i(TAG, "Inactive timeout reached, disconnecting. Diff: " + timeDiff);
                CardDiscard cardDiscard = new CardDiscard();
                cardDiscard.setTag("event");
                cardDiscard.setEventName("inactive");
                cardDiscard.setUuid(RummyUtils.generateUuid());
                isInactiveSentToEngine = true;
                sendRequestToEngineJson(gson.toJson(cardDiscard, CardDiscard.class), null);
                // Teardown runs 100 ms later on the main thread: closeCurrentSocket, then the
                // application's inactive disconnection event, the heartbeat stop and the end of
                // engine communication.
                new Handler(Looper.getMainLooper()).postDelayed(() -> {
                    closeCurrentSocket(false);
                    RummyApplication.getInstance().sendDisconnectionEventForInactiveUseCase("", "", RummyUtils.INACTIVE, RummyBaseActivity.cache, RummyApplication.DISCONNECTIONTYPE.INACTIVE.toString());
                    disableSocketTimedOutHeartBeat();
                    RummyApplication.getInstance().stopEngineCommunication();
                }, 100);
                // The loop is not posted again here, and the flag is cleared so a later
                // startSocketTimedOutTimer can post it anew.
                mIsRunnableRunning = false;
                return;
            }
            sendPing();
            mSocketTimedOutHeartBeatHandler.postDelayed(this, RummyUtils.NETWORK_DISCONNECTION_HANDLER_INTERVAL);
        }

        private void killRunnable() {
            retryCount = 0;
            killMe = true;
            mIsRunnableRunning = false;
            TLog.i(TAG, "killRunnable called. Resetting retryCount=0, killMe=true, mIsRunnableRunning=false");
        }

        /**
         * Calls within 1000 ms of the last accepted reset are ignored. startSocketTimedOutTimer
         * creates only one runnable, so the nested call sees a zero gap and returns at once.
         */
        public void resetPingTimer() {
            long currentTime = System.currentTimeMillis();
            if (currentTime - lastPingResetTime > MIN_RESET_INTERVAL) {
                lastPingResetTime = currentTime;
                TLog.i("PingPong", "Ping timer reset due to response");
                mSocketTimeOutRunable.killMe = false;
                mSocketTimeOutRunable.resetPingTimer();
            }
        }
    }

    /**
     * Sends one ping frame carrying {"PING":{"t":millis,"u":uuid}}. An explicit false for this
     * socket in RummyUtils.pingMap skips it; a missing entry or null value still pings.
     */
    private void sendPing() {
        try {
            if (RummyUtils.pingMap != null && RummyUtils.pingMap.containsKey(mIpInfo)) {
                Boolean pingFlag = RummyUtils.pingMap.get(mIpInfo);
                if (pingFlag != null) {
                    if (!pingFlag) {
                        TLog.i(TAG, "  Returning for " + mPortNumber);
                        return;
                    }
                }
            }
            String pingUuid = RummyUtils.generateUuid();
            JSONObject jsonObject = new JSONObject();
            JSONObject pingObject = new JSONObject();
            pingObject.put("t", System.currentTimeMillis());
            pingObject.put("u", pingUuid);
            jsonObject.put("PING", pingObject);
            String data = jsonObject.toString();
            TLog.i(TAG, "ping sent =" + data, pingUuid);
            // Failures here, including a missing socket, are only logged; the runnable still posts
            // its next pass.
            mCurrentSocket.ping(data);
        } catch (Exception e) {
            TLog.e(TAG, "Failed to send ping: " + e.getMessage());
        }
    }

    /**
     * Returns the id of the first joined table whose game socket info matches this connection's
     * host:port, ignoring case, or "" when the list is null or has no match.
     */
    private String getTableIdForSocket() {
        List<JoinedTable> list = RummyApplication.getInstance().getJoinedTableIds();
        if (list != null) {
            for (JoinedTable table : list) {
                if (table.getGameSocketInfo() != null) {
                    if (table.getGameSocketInfo().equalsIgnoreCase(mIpInfo))
                        return table.getTabelId();
                }
            }
        }
        return "";
    }

    /**
     * Stays 0 until the connect callback sets it; after that, each text, pong and authrep send
     * updates it.
     */
    private long lastEngineResponseTime = 0;

    /**
     * Rebuilds the object key by key: nested objects and arrays are cleaned recursively, and other
     * values, including JSONObject.NULL, are copied as they are. An empty object that is a key's
     * value is kept.
     */
    private static JSONObject cleanJsonObject(JSONObject jsonObject) throws JSONException {
        JSONObject cleanedObject = new JSONObject();
        JSONArray keys = jsonObject.names();

        if (keys != null) {
            for (int i = 0; i < keys.length(); i++) {
                String key = keys.getString(i);

                // Check the type of value at each key
                Object value = jsonObject.get(key);

                // Recursive cleaning for nested JSONObject
                if (value instanceof JSONObject) {
                    JSONObject cleanedNestedObject = cleanJsonObject((JSONObject) value);
                    cleanedObject.put(key, cleanedNestedObject);
                } else if (value instanceof JSONArray) {
                    // If the value is a JSONArray, clean it as well
                    JSONArray cleanedArray = cleanJsonArray((JSONArray) value);
                    cleanedObject.put(key, cleanedArray);
                } else {
                    // Add other values as is
                    cleanedObject.put(key, value);
                }
            }
        }

        return cleanedObject;
    }

    /**
     * Only JSONObject items are examined: empty ones are dropped and the rest are cleaned. Nested
     * arrays and plain values are copied unchanged.
     */
    private static JSONArray cleanJsonArray(JSONArray jsonArray) throws JSONException {
        JSONArray cleanedArray = new JSONArray();

        for (int i = 0; i < jsonArray.length(); i++) {
            Object value = jsonArray.get(i);

            if (value instanceof JSONObject) {
                // Clean nested JSONObject within the array, dropping empty ones
                JSONObject nestedObject = (JSONObject) value;
                if (nestedObject.length() != 0) {
                    cleanedArray.put(cleanJsonObject(nestedObject));
                }
            } else {
                // Add non-object items (like strings, numbers) to the cleaned array
                cleanedArray.put(value);
            }
        }

        return cleanedArray;
    }

    /**
     * Receives each non-PONG event from handleEngineResponseMsg and forwards it to
     * onSocketResponse, doing nothing when the callback or the object is null.
     */
    private OnResponseListener mEventListener = new OnResponseListener(Event.class) {
        @Override
        public void onResponse(Object object) {
            if (mSocketCallback == null) return;
            if (object == null) return;
            TLog.i("TestEvent", "mSocketCallback onSocketResponse : " + object);
            mSocketCallback.onSocketResponse(mIpInfo, (Event) object, uniqueId);
        }

    };

    /**
     * Forwards each engine request to onSocketResponse with this connection's ids.
     */
    private OnResponseListener mRequestListener = new OnResponseListener(EngineRequest.class) {
        @Override
        public void onResponse(Object object) {
            if (mSocketCallback == null) return;
            if (object == null) return;
            mSocketCallback.onSocketResponse(mIpInfo, (EngineRequest) object, uniqueId);
        }
    };

    private OnResponseListener<LoginResponse> mLoginListener = new OnResponseListener<LoginResponse>(LoginResponse.class) {
        @Override
        public void onResponse(LoginResponse loginResponse) {
            TLog.i("Login issue", "calling mLoginListener onResponse");
            if (mSocketCallback == null) return;
            if (loginResponse == null) return;
            TLog.i("Login issue", "calling mLoginListener onResponse mSocketCallback not null");
            if (loginResponse != null) {
                // Success or code 406 ends the login phase, which allows the inactivity check, and
                // posts onSocketConnectedSuccessfully to the main thread. Any other code leaves
                // mIsLoginInProgress true, so the inactivity path never fires for this connection.
                if (loginResponse.isSuccessful() || loginResponse.getCode().equalsIgnoreCase("406")) {
                    mIsLoginInProgress = false;
                    if (mSocketCallback != null) {
                        new Handler(Looper.getMainLooper()).post(new Runnable() {
                            @Override
                            public void run() {
                                TLog.i("TOURNEY_ISSUE", "onSocketConnectedSuccessfully " + mIpInfo);
                                mSocketCallback.onSocketConnectedSuccessfully(mIpInfo, uniqueId);
                            }
                        });

                    }
                }
                TLog.i("TOURNEY_ISSUE", "onSocketResponse " + mIpInfo);
                // The login response is forwarded whether login succeeded or not.
                mSocketCallback.onSocketResponse(mIpInfo, loginResponse, uniqueId);
            }
        }

        @Override
        public void onError(Exception exception) {
            TLog.e("TOURNEY_ISSUE", TAG + " mLoginListener exception" + exception.toString());
        }
    };

    /**
     * Runs in the connect callback: it marks the connection as connected and authenticating before
     * the login is sent, which the inactivity check needs.
     */
    private void doLogin() {
        mIsHavingAuthRequest = true;
        mIsSocketConnected = true;
        loginWithEngine();

        Date d = Calendar.getInstance().getTime();
        SimpleDateFormat df = new SimpleDateFormat("yyyy-MM-dd kk:mm:ss");
        String formattedDate = df.format(d);
        // Each successful connect appends both markers to TablesFragment.alTrackList.
        TablesFragment.alTrackList.add("engineconnect");
        TablesFragment.alTrackList.add("internetconnect");
    }

    /**
     * The timer starts on the main thread, so the HandlerThread and its Handler are created there;
     * exceptions from starting it are only logged.
     */
    private void startPingLoop() {
        PING_RESPONSE = ""; // reset for the new run
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                try {
                    startSocketTimedOutTimer();
                } catch (Exception e) {
                    TLog.i(TAG, "startSocketTimedOutTimer exception " + e.toString());
                }
            }
        });
    }
}
