/*
 * Bound Android service that keeps one SocketConnection per "address:port" string in a concurrent
 * map and routes starts, requests and closes to it by that key. A client binds, gets the instance
 * through MSSBinder, sets the data callback, then calls startSocketConnection, which builds and
 * starts a connection for an unknown key or restarts an existing one only if it was never started.
 * Requests are sent only on a connected entry. Unbinding clears the map and stops the service.
 */
package world.open.mode.connection;

import android.app.Service;
import android.content.Intent;
import android.os.Binder;
import android.os.IBinder;
import android.text.TextUtils;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

import world.open.mode.api.OnResponseListener;
import world.open.mode.utils.TLog;

public class MultiSocketService extends Service {

    public String TAG = "MultiSocketService";

    /**
     * Keys are the exact socket_info strings passed in, so the same endpoint written differently
     * gets a separate connection.
     */
    private ConcurrentHashMap<String, SocketConnection> mEngineSocketMap = new ConcurrentHashMap<>();

    private final IBinder mBinder = new MSSBinder();

    /**
     * Handed to each SocketConnection when it is built, so it must be set before
     * startSocketConnection; changing it later does not reach connections already in the map.
     */
    private SocketDataCallback mSocketCallback;

    public static final String CHANNEL_ID = "MSSChannel";

    public ConcurrentHashMap<String, SocketConnection> getmEngineSocketMap() {
        return mEngineSocketMap;
    }

    public void setmEngineSocketMap(ConcurrentHashMap<String, SocketConnection> mEngineSocketMap) {
        this.mEngineSocketMap = mEngineSocketMap;
    }

    public void setmSocketCallback(SocketDataCallback socket_callback){
        mSocketCallback = socket_callback;
    }

    public class MSSBinder extends Binder {
        public MultiSocketService getService(){
            return MultiSocketService.this;
        }
    }

    public MultiSocketService() {

    }

    @Override
    public void onCreate() {
        super.onCreate();
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        if(intent.hasExtra("NEW_CONNECTION")) {
            boolean new_connection = intent.getBooleanExtra("NEW_CONNECTION", false);
        }

        // If the system kills the process, the service is not recreated; it exists for its bound
        // clients.
        return Service.START_NOT_STICKY;
    }

    @Override
    public IBinder onBind(Intent intent) {
        return mBinder;
    }

    @Override
    public boolean onUnbind(Intent intent) {
        TLog.i("SocketConnection", TAG + "onUnbind");
        // Drops the map entries without closing them here, then stops the service.
        mEngineSocketMap.clear();
        stopSelf();
        TLog.i("SocketConnection", TAG + "stopSelf");
        return super.onUnbind(intent);
    }

    @Override
    public void onDestroy() {
        TLog.i("SocketConnection", TAG + "onDestroy");
        super.onDestroy();
    }

    public void startSocketConnection(String socket_info) {
        // A null or empty key is ignored.
        if(!TextUtils.isEmpty(socket_info)){
            // Only checks that the key is in the map, not whether the socket is connected; an
            // existing entry is started only while its state is NEW, so a connection that has run
            // before is not restarted here.
            if (!isSocketAlreadyActive(socket_info)) {
                TLog.i("DIS_CON_ISSUE", "Socket is not active hence creating new socket connection");
                addNewSocketConnection(socket_info);
            }else {
                SocketConnection currentSocketConnection = getCurrentSocketInfo(socket_info);
                TLog.i("DIS_CON_ISSUE", "Socket is already active -> connectionId = "+currentSocketConnection.uniqueId);
                if(currentSocketConnection!=null&&currentSocketConnection.getState() == Thread.State.NEW)
                {
                    TLog.i("DIS_CON_ISSUE","MultiSocketService start socket connection with connectionId = "+currentSocketConnection.uniqueId);
                    currentSocketConnection.start();
                }
            }
        }
    }

    public boolean isSocketAlreadyActive(String socket_info) {
        return mEngineSocketMap != null && mEngineSocketMap.containsKey(socket_info);
    }

    private void addNewSocketConnection(String socket_info) {
        // socket_info is expected as "address:port"
        String[] split_result = socket_info.split(":");
        // The key must split on ":" into exactly two parts, as "host:9000" gives host and 9000; a
        // value without a colon or with more than one adds nothing.
        if(split_result!=null&&split_result.length==2){
            String socket_address = split_result[0];
            String socket_port = split_result[1];

            SocketConnection currentConnection = new SocketConnection(MultiSocketService.this,
                    socket_address, socket_port, mSocketCallback);

            // Stored before it is started, so lookups by the same key find it at once.
            mEngineSocketMap.put(socket_info, currentConnection);
            if(currentConnection!=null&&currentConnection.getState() == Thread.State.NEW)
            {
                TLog.i("DIS_CON_ISSUE","MultiSocketService start socket connection");
                currentConnection.start();
            }
        }
    }


    public void sendRequestToEngine(String socketInfo, String request,
                                    OnResponseListener onResponseListener){
        SocketConnection currentSocketInfo = getCurrentSocketInfo(socketInfo);
        if(currentSocketInfo!=null){
            // A request goes out only on a connected socket; a never-started connection is started
            // instead, and in every other case the request is neither sent nor kept.
            if (currentSocketInfo.isCurrentSocketConnected()) {
                currentSocketInfo.sendRequestToEngineJson(request, onResponseListener);
            }else if(currentSocketInfo.getState() == Thread.State.NEW)
            {
                TLog.i("DIS_CON_ISSUE","MultiSocketService start socket connection ");
                currentSocketInfo.start();
            }
        }
    }

    private SocketConnection getCurrentSocketInfo(String socketInfo) {
        return getSocketConnectionForGivenSocketInfo(socketInfo);
    }


    public void stopConnection(String socketInfo, boolean isDisconnectionDueToLeaveTable){
        SocketConnection currentSocketInfo = getCurrentSocketInfo(socketInfo);
        if(currentSocketInfo!=null){
            // Closes only a socket that reports connected; a missing or unconnected entry is left
            // as it is.
            if (isCurrentSocketConnected(socketInfo)) {
                TLog.i("DIS_CON_ISSUE","MultiSocketService stopConnection closeCurrentSocket" +
                        ", isDisconnectionDueToLeaveTable = "+isDisconnectionDueToLeaveTable);
                currentSocketInfo.closeCurrentSocket(isDisconnectionDueToLeaveTable);
            }
        }
        //when the socket is stopped because of leaving the table, its socket info
        //is also removed from the map
        if(isDisconnectionDueToLeaveTable){
            mEngineSocketMap.remove(socketInfo);
        }
    }

    public boolean isCurrentSocketConnected(String socketInfo){

        SocketConnection socketConnectionForGivenSocketInfo = getSocketConnectionForGivenSocketInfo(socketInfo);
        return socketConnectionForGivenSocketInfo!=null&&
                socketConnectionForGivenSocketInfo.isCurrentSocketConnected();
    }

    private SocketConnection getSocketConnectionForGivenSocketInfo(String socketInfo) {
        // Returns null for an unknown key.
        return mEngineSocketMap != null && mEngineSocketMap.containsKey(socketInfo) ? mEngineSocketMap.get(socketInfo) : null;
    }

    public void disconnectAllActiveSockets(){
        TLog.i(TAG, "disconnectAllActiveSockets() called");
        if(mEngineSocketMap!=null){
            for (Map.Entry<String, SocketConnection> entry : mEngineSocketMap.entrySet()) {
                SocketConnection seConn = entry.getValue();
                if(seConn!=null){
                    TLog.i("DIS_CON_ISSUE","MultiSocketService disconnectAllActiveSockets closeCurrentSocket");
                    // Closes every socket with the same false flag that stopConnection passes when
                    // not leaving a table; the entries stay in the map.
                    seConn.closeCurrentSocket(false);
                }
            }
        }
    }
    public void disconnectAllActiveSocketsWithoutDisconnectionListerner(){
        TLog.i(TAG, "disconnectAllActiveSockets() called");
        if(mEngineSocketMap!=null){
            for (Map.Entry<String, SocketConnection> entry : mEngineSocketMap.entrySet()) {
                SocketConnection seConn = entry.getValue();
                if(seConn!=null){
                    TLog.i("DIS_CON_ISSUE","MultiSocketService disconnectAllActiveSockets closeCurrentSocket");
                    // Passes true, the flag stopConnection uses when leaving a table, yet unlike
                    // that method it leaves the entries in the map.
                    seConn.closeCurrentSocket(true);
                }
            }
        }
    }


    public void removeSocketFromMap(String socket_info){
        if(mEngineSocketMap != null){
            mEngineSocketMap.remove(socket_info);
            TLog.i(TAG, "removeSocketFromMap() -> Socket: "+socket_info+" removed from the HashMap");
        }
    }

    public void removeAllSocketsFromMap(){
        if(mEngineSocketMap != null){
            mEngineSocketMap.clear();
            TLog.i(TAG, "removeAllSocketsFromMap() -> Socket: ");
        }
    }

    /**
     * Returns true at the first entry whose ismIsSocketConnected reports true, and false for an
     * empty map.
     */
    public boolean checkIfAnySocketIsConnected(){
        if(mEngineSocketMap != null && mEngineSocketMap.size() > 0) {
            for (Map.Entry<String, SocketConnection> entry : mEngineSocketMap.entrySet()) {
                SocketConnection seConn = entry.getValue();
                if (seConn.ismIsSocketConnected()) {
                    TLog.i(TAG, "checkIfAnySocketIsConnected() -> Socket ConnectionId:" + seConn.uniqueId+" is connected");
                    return true;
                }
            }
        }
        return false;
    }
}
