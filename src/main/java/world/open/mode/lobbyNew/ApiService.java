/*
 * Loads lobby data for games and tournaments from an HTTP service through Volley, stores it in
 * Room tables through the given DAOs, and reports back through callbacks and local broadcasts.
 * Each fetch method fills the shared static base URL from preferences when it is empty, appends
 * the protocol_type query, and sends a GET whose headers carry a bearer token and a fresh per-call
 * UUID that also appears in the logs. Full-data fetches report refresh intervals and then replace
 * their whole table inside a transaction on a new thread. Live-data fetches apply one bulk update
 * query instead. Tournament live data also compares the current upcoming or open ids with the set
 * saved in preferences last time, to keep a badge count and broadcast when it is positive.
 */
package world.open.mode.lobbyNew;

import android.content.Context;
import android.content.Intent;

import androidx.localbroadcastmanager.content.LocalBroadcastManager;
import androidx.sqlite.db.SupportSQLiteQuery;

import com.android.volley.AuthFailureError;
import com.android.volley.Request;
import com.android.volley.toolbox.JsonObjectRequest;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONException;

import open.world.portman.core.VolleySingleton;
import world.open.mode.utils.RummyPrefManager;
import world.open.mode.utils.RummyUtils;
import world.open.mode.utils.TLog;

public class ApiService {

    /**
     * Reads RummyUtils.lobbyDataServiceURL once, when the class is initialised; the fetch methods
     * later reassign and read that static field directly, so this constant does not follow those
     * changes.
     */
    public static final String API_URL= RummyUtils.lobbyDataServiceURL;

    /**
     * Every fromJson call in this class goes through this instance, so any Long field in the
     * response DTOs, such as the refresh intervals, is parsed by LongDeserializer rather than by
     * Gson's default handling.
     */
    private static final Gson gson = new GsonBuilder()
            .registerTypeAdapter(Long.class, new LongDeserializer())
            .create();

    /**
     * Invoked from the response listener of a full-data fetch before the background database write
     * is started, so new intervals can arrive before the table has been rewritten.
     */
    public interface IntervalCallback {
        void onNewInterval(Long dataInterval, Long liveInterval);
    }

    /**
     * For a request that completes, exactly one of these is called; a request cancelled by a later
     * call to getActiveGameRooms delivers to neither.
     */
    public interface ActiveGameRoomsCallback {
        void onSuccess(List<String> gameRoomArrayList);
        void onFailure(String errorMessage);
    }

    /**
     * Appended as the protocol_type query parameter of every URL built here.
     */
    private static final String protocolType= "WS";
    
    /**
     * Unlike the other fetch methods, this one does not reload ACCESS_TOKEN from preferences, so
     * it relies on the token already being set.
     */
    public static void getActiveGameRooms(Context context, ActiveGameRoomsCallback callback) {
        // The preference is read only while the field is still empty; once a value is stored,
        // later calls keep it.
        if (RummyUtils.lobbyDataServiceURL.equalsIgnoreCase("")) RummyUtils.lobbyDataServiceURL = RummyPrefManager.getString(context, "ENGINE_API_IP_ADDRESS", "");
        String url = RummyUtils.lobbyDataServiceURL + "player/common/active_game_rooms?protocol_type="+protocolType;
        // Created once per call and captured by both listeners and by getHeaders, so the msg_uuid
        // header and every log line for this request share one value.
        String msg_uuid=  RummyUtils.generateUuid();
        // Cancels earlier requests that are still pending under the same tag before queueing this
        // one, so only the newest request reports active rooms.
        VolleySingleton.getInstance(context).getRequestQueue().cancelAll("ACTIVE_GAME_ROOMS");
        JsonObjectRequest request = new JsonObjectRequest(
                Request.Method.GET, url, null,

                response -> {
                    try {
                        TLog.i("ApiService", "Response active_game_rooms  for UUID " + msg_uuid + ": " + response.toString());
                        List<String> gameRoomCodes = new ArrayList<>();
                        // A response without the key gives an empty list to onSuccess, not a
                        // failure.
                        if(response.has("active_game_rooms")) {
                            JSONArray activeRooms = response.getJSONArray("active_game_rooms");
                            for (int i = 0; i < activeRooms.length(); i++) {
                                gameRoomCodes.add(activeRooms.getString(i));
                            }
                        }
                        callback.onSuccess(gameRoomCodes);
                    } catch (Exception e) {
                        TLog.e("ApiService", "Error active_game_rooms for UUID " + msg_uuid + ": " + e.getMessage());
                        callback.onFailure(e.getMessage());
                    }
                },

                error -> {
                    TLog.e("ApiService", "Error active_game_rooms for UUID " + msg_uuid + ": " + error.getMessage());
                    callback.onFailure(error.getMessage());
                }) {

            @Override
            public Map<String, String> getHeaders() throws AuthFailureError {
                Map<String, String> headers = new HashMap<>();
                headers.put("Authorization", "Bearer " + RummyUtils.ACCESS_TOKEN);
                headers.put("msg_uuid", msg_uuid);
                headers.put("timestamp", String.valueOf(System.currentTimeMillis()));
                headers.put("player_id", RummyUtils.getUserIdFromAuthToken(context) );
                // Logs only the header names, so the token and player id stay out of the log.
                TLog.i("APIService", " headers = "+ headers.keySet());
                return headers;
            }
        };

        TLog.i("ApiService",   "Request active_game_rooms UUID: " +msg_uuid + " \n" + url);
        // Must match the tag cancelled above, or repeat calls would no longer replace each other.
        request.setTag("ACTIVE_GAME_ROOMS");
        VolleySingleton.getInstance(context).addToRequestQueue(request);



    }
    public static void fetchGameLobbyData(Context context, GameDao gameDao, IntervalCallback intervalCallback) {
        // The token is reloaded from the AUTH_TOKEN preference only when it is null or empty; a
        // non-empty value is never refreshed here.
        if ( RummyUtils.ACCESS_TOKEN == null || RummyUtils.ACCESS_TOKEN.isEmpty()){
            RummyUtils.ACCESS_TOKEN = RummyPrefManager.getString(context, "AUTH_TOKEN", "");
        }
        if (RummyUtils.lobbyDataServiceURL.equalsIgnoreCase("")) RummyUtils.lobbyDataServiceURL = RummyPrefManager.getString(context, "ENGINE_API_IP_ADDRESS", "");
        String url = RummyUtils.lobbyDataServiceURL+"device/game/game_settings_data?protocol_type="+protocolType;
        String msg_uuid=  RummyUtils.generateUuid();
        JsonObjectRequest request = new JsonObjectRequest(
                Request.Method.GET, url, null,

                response -> {
                    try {
                        GameLobbyResponse dto = gson.fromJson(response.toString(), GameLobbyResponse.class);
                        // Intervals are reported before the list is mapped, so a later mapping
                        // error still leaves the caller with the new intervals but no database
                        // change.
                        intervalCallback.onNewInterval(dto.getGameDataRefreshInterval(), dto.getGameLiveDataRefreshInterval());
                        List<GameSettingEntity> entities = new ArrayList<>();
                        // A null setting list throws here; the catch below logs it and the
                        // existing table stays as it was.
                        for (GameSettingApiModel model : dto.getGameSettingList()) {
                            entities.add(GameSettingMapper.toEntity(model));
                        }

                        // Database work runs on its own thread, since Room refuses main-thread
                        // queries by default. The transaction makes the delete and the insert one
                        // atomic step, so readers see either the old rows or the new ones, never
                        // an empty table in between.
                        new Thread(() -> {
                            AppDatabase db = AppDatabase.getInstance(context);
                            db.runInTransaction(() -> {
                                gameDao.deleteAllGames();
                                gameDao.insertAll(entities);
                            });
                        }).start();


                        // Logged as soon as the thread is started, so the rows may not have been
                        // written yet.
                        Date sdf = new Date(System.currentTimeMillis());
                        TLog.i("ApiService", "fetchGameLobbyData done at -> for UUID" + msg_uuid  +  " -- " + (new SimpleDateFormat("HH:mm:ss")).format(sdf));
                    } catch (Exception e) {
                        TLog.e("ApiService", "Game Lobby error: " + e.getMessage());
                        e.printStackTrace();
                    }
                },
                error -> {
                    TLog.e("ApiService",  "Game Lobby response error: " + error.getMessage());
                    error.printStackTrace();
                }) {

            @Override
            public Map<String, String> getHeaders() throws AuthFailureError {
                Map<String, String> headers = new HashMap<>();
                headers.put("Authorization", "Bearer " + RummyUtils.ACCESS_TOKEN);
                headers.put("msg_uuid", msg_uuid);
                headers.put("timestamp", String.valueOf(System.currentTimeMillis()));
                headers.put("player_id", RummyUtils.getUserIdFromAuthToken(context) );
                TLog.i("APIService", " headers = "+ headers.keySet());
                return headers;
            }
        };

        TLog.i("ApiService",  "Request fetchGameLobbyData  \n " + url);
        VolleySingleton.getInstance(context).addToRequestQueue(request);
    }

    public  static void fetchGameLobbyLiveData(Context context, GameDao gameDao) {

        if ( RummyUtils.ACCESS_TOKEN == null || RummyUtils.ACCESS_TOKEN.isEmpty()){
            RummyUtils.ACCESS_TOKEN = RummyPrefManager.getString(context,
                    "AUTH_TOKEN", "");
        }
        if (RummyUtils.lobbyDataServiceURL.equalsIgnoreCase("")) RummyUtils.lobbyDataServiceURL = RummyPrefManager.getString(context, "ENGINE_API_IP_ADDRESS", "");
        String url = RummyUtils.lobbyDataServiceURL+"device/game/game_settings_live_data?protocol_type="+protocolType;
        String msg_uuid=  RummyUtils.generateUuid();
        JsonObjectRequest request = new JsonObjectRequest(
                Request.Method.GET, url, null,

                response -> {
                    try {
                        GameLobbyLiveResponse liveResponse =
                                gson.fromJson(response.toString(), GameLobbyLiveResponse.class);
                        List<String> uniqueIds = new ArrayList<>();
                        List<Integer> totalPlayers = new ArrayList<>();

                        for (GameSettingApiModel.GameSettingLiveData data : liveResponse.getGameSettingList()) {
                            // Null entries are skipped for both lists together, which keeps
                            // uniqueIds and totalPlayers aligned index by index for the bulk
                            // query.
                            if (data != null) {
                                uniqueIds.add(data.getLiveDataUniqueId());
                                totalPlayers.add(data.getTotalPlayers());
                            }
                        }
                        // When the response has no usable entries, nothing is written and the
                        // last-updated time is left unchanged.
                        if (uniqueIds == null || uniqueIds.isEmpty() || totalPlayers == null || totalPlayers.isEmpty()) {
                            TLog.i(  "NewLobbyManager", "fetchGameLiveLobbyData uniqueIds null or uniqueIds empty or totalPlayers empty");
                        }
                        else {
                            // The query is built on the response thread and run on a new thread;
                            // the live-data update and the timestamp update run one after the
                            // other there, outside a transaction.
                            SupportSQLiteQuery bulkQuery = GameSettingMapper.buildLiveDataBulkUpdateQuery(uniqueIds, totalPlayers);
                            new Thread(() -> {
                                gameDao.updateLiveDataBulk(bulkQuery);
                                gameDao.updateLastUpdatedForAll(System.currentTimeMillis());
                            }).start();
                        }
                        Date sdf = new Date(System.currentTimeMillis());
                        TLog.i(  "NewLobbyManager", "fetchGameLiveLobbyData done at msgUuid " + msg_uuid +" -> " +(new SimpleDateFormat("HH:mm:ss")).format(sdf));
                    } catch (Exception e) {
                        TLog.e(  "NewLobbyManager", "uuid "+ msg_uuid +"Game Lobby LiveData error:  " + e.getMessage());
                        e.printStackTrace();
                    }
                },
                error -> {
                    TLog.e(  "NewLobbyManager", "uuid "+ msg_uuid +"Game Lobby LiveData error: " + error.getMessage());
                    error.printStackTrace();
                }) {

            @Override
            public Map<String, String> getHeaders() throws AuthFailureError {
                Map<String, String> headers = new HashMap<>();
                headers.put("Authorization", "Bearer " + RummyUtils.ACCESS_TOKEN);
                headers.put("msg_uuid", msg_uuid);
                headers.put("timestamp", String.valueOf(System.currentTimeMillis()));
                headers.put("player_id", RummyUtils.getUserIdFromAuthToken(context) );
                TLog.i("APIService", " headers = "+ headers.keySet());
                return headers;
            }
        };

        TLog.i("ApiService",  "Request fetchGameLobbyLiveData \n" + url);
        VolleySingleton.getInstance(context).addToRequestQueue(request);
    }

    public static void fetchTournamentLobbyData(Context context, TournamentDao tournamentDao, IntervalCallback intervalCallback) {
        if ( RummyUtils.ACCESS_TOKEN == null || RummyUtils.ACCESS_TOKEN.isEmpty()){
            RummyUtils.ACCESS_TOKEN = RummyPrefManager.getString(context, "AUTH_TOKEN", "");
        }
        if (RummyUtils.lobbyDataServiceURL.equalsIgnoreCase("")){
            RummyUtils.lobbyDataServiceURL = RummyPrefManager.getString(context, "ENGINE_API_IP_ADDRESS","");
        }
        String url = RummyUtils.lobbyDataServiceURL+"player/tourney/tournaments_data?protocol_type="+protocolType;
        String msg_uuid=  RummyUtils.generateUuid();
        JsonObjectRequest request = new JsonObjectRequest(
                Request.Method.GET, url, null,
                response -> {
                    try {
                        TournamentLobbyResponse dto =
                                gson.fromJson(response.toString(), TournamentLobbyResponse.class);
                        // The special tab name is kept in the static field for the current session
                        // and in preferences for later reads; this happens before the intervals
                        // are reported.
                        RummyUtils.displayTabType = dto.getTournamentSpecialTabName();
                        RummyPrefManager.saveString(context, "SPECIAL_TAB_NAME", RummyUtils.displayTabType);

                        intervalCallback.onNewInterval(dto.getTournamentDataRefreshInterval(), dto.getTournamentLiveDataRefreshInterval());

                        List<TournamentEntity> entities =
                                TournamentMapper.mapToEntityList(
                                        dto.getTournamentList());
                        // Engine addresses are read only after the transaction has committed, so
                        // the broadcast reflects the new tournament rows.
                        new Thread(() -> {
                            AppDatabase db = AppDatabase.getInstance(context);
                            db.runInTransaction(() -> {
                                tournamentDao.deleteAllTournaments();
                                tournamentDao.insertOrReplaceTournaments(entities);
                            });
                            List<String> allEngines = tournamentDao.getEngineAddressOfPreRunning();
                            sendEngineAddressBroadcast(context, allEngines);
                        }).start();

                        Date sdf = new Date(System.currentTimeMillis());
                        // Logged when the write thread has only been started; the size is taken
                        // from the response, not from the database.
                        TLog.i(  "NewLobbyManager", "fetchTournamentLobbyData done at for uuid-> " + msg_uuid +  " \n" + (new SimpleDateFormat("HH:mm:ss")).format(sdf) + "SIZE "+dto.getTournamentList().size());
                    } catch (Exception e) {
                        TLog.e(  "NewLobbyManager", "uuid "+ msg_uuid +"Tourney Lobby Data error: " + e.getMessage());
                        e.printStackTrace();
                    }
                },
                error -> {
                    TLog.e(  "NewLobbyManager", "uuid "+ msg_uuid +"Tourney Lobby Data error: " + error.getMessage());
                    error.printStackTrace();
                }) {

            @Override
            public Map<String, String> getHeaders() throws AuthFailureError {
                Map<String, String> headers = new HashMap<>();
                headers.put("Authorization", "Bearer " + RummyUtils.ACCESS_TOKEN);
                headers.put("msg_uuid", msg_uuid);
                headers.put("timestamp", String.valueOf(System.currentTimeMillis()));
                headers.put("player_id", RummyUtils.getUserIdFromAuthToken(context) );
                TLog.i("APIService", " headers = "+ headers.keySet());
                return headers;
            }
        };

        TLog.i("ApiService",  "Request fetchTourneyLobbyData \n"+url);
        VolleySingleton.getInstance(context).addToRequestQueue(request);
    }

    public static void fetchTournamentLiveData(Context context, TournamentDao tournamentDao) {
        if ( RummyUtils.ACCESS_TOKEN == null || RummyUtils.ACCESS_TOKEN.isEmpty()){
            RummyUtils.ACCESS_TOKEN = RummyPrefManager.getString(context, "AUTH_TOKEN", "");
        }
        if (RummyUtils.lobbyDataServiceURL.equalsIgnoreCase("")) RummyUtils.lobbyDataServiceURL = RummyPrefManager.getString(context, "ENGINE_API_IP_ADDRESS", "");
        String url = RummyUtils.lobbyDataServiceURL+"player/tourney/tournaments_live_data?protocol_type="+protocolType;
        String msg_uuid=  RummyUtils.generateUuid();
        JsonObjectRequest request = new JsonObjectRequest(
                Request.Method.GET, url, null,

                response -> {
                    try {
                        TournamentLiveResponse liveResponse =
                                gson.fromJson(response.toString(), TournamentLiveResponse.class);
                        // Transform into lists
                        List<String> tournamentIds = new ArrayList<>();
                        List<Integer> registered = new ArrayList<>();
                        List<Integer> waitlist = new ArrayList<>();
                        List<String> cashPrizes = new ArrayList<>();
                        List<String> tourneyStatus = new ArrayList<>();
                        List<Boolean> preStartRunning = new ArrayList<>();
                        // All six lists get one entry per non-null item, in the same order, so
                        // index i in each list describes the same tournament.
                        for (TournamentApiModel.TournamentLiveData item : liveResponse.getTournamentList()) {
                            if (item != null) {
                                tournamentIds.add(item.getTournamentId());
                                registered.add(item.getRegisteredPlayersCount());
                                waitlist.add(item.getWaitlistPlayersCount());
                                cashPrizes.add(item.getCashPrize());
                                tourneyStatus.add(item.getTourneyStatus());
                                preStartRunning.add(item.isPreStartRunning());
                            }
                        }

                        SupportSQLiteQuery bulkTournamentDataQuery = TournamentMapper.buildLiveDataBulkUpdateQuery(tournamentIds, registered, waitlist, cashPrizes, tourneyStatus,preStartRunning);

                        // Order matters on this thread: the live columns and the timestamp are
                        // updated first, so the engine addresses and upcoming or open ids read
                        // next come from the updated rows.
                        new Thread(() -> {
                            tournamentDao.updateLiveDataBulk(bulkTournamentDataQuery);
                            tournamentDao.updateLastUpdatedForAll(System.currentTimeMillis());
                            List<String> allEngines = tournamentDao.getEngineAddressOfPreRunning();

                            // to update new tournament notification badge
                            List<String> latestIds = tournamentDao.getUpcomingOrOpenTournamentIds();
                            sendEngineAddressBroadcast(context, allEngines);

                            // The badge check has to run before the new ids are saved below,
                            // because it compares against the list saved on the previous call;
                            // saving first would make every id look old.
                            if (latestIds != null) {
                                TLog.i("BADGETEST", " tournamentIds = " +latestIds.size());
                                boolean newTournamentAdded = checkIfAnyNewTournamentIsAdded(context, latestIds);
                                if(newTournamentAdded) {
                                    sendNewTournamentAvailableBroadcast(context, latestIds.size());
                                }
                                JSONArray array = new JSONArray();
                                for (String tournamentId : latestIds) {
                                    array.put(tournamentId);
                                }
                                // Saved as a JSON array string, which becomes the baseline that
                                // checkIfAnyNewTournamentIsAdded parses on the next live-data
                                // call.
                                RummyPrefManager.saveString(context, RummyUtils.KEY_LAST_TOURNAMENT_IDS, array.toString());
                            }
                        }).start();

                        Date sdf = new Date(System.currentTimeMillis());
                        TLog.i(  "NewLobbyManager", "fetchTournamentLiveData done at uuid-> " + msg_uuid + " __ " +(new SimpleDateFormat("HH:mm:ss")).format(sdf));
                    } catch (Exception e) {
                        e.printStackTrace();
                        TLog.e(  "NewLobbyManager", "uuid "+ msg_uuid +" Tourney Lobby LiveData error: " + e.getMessage());
                    }
                },
                error -> {
                    error.printStackTrace();
                    TLog.e(  "NewLobbyManager", "uuid "+ msg_uuid +" Tourney Lobby LiveData error: " + error.getMessage());
                })
        {
            @Override
            public Map<String, String> getHeaders() throws AuthFailureError {
                Map<String, String> headers = new HashMap<>();
                headers.put("Authorization", "Bearer " + RummyUtils.ACCESS_TOKEN);
                headers.put("msg_uuid", msg_uuid);
                headers.put("timestamp", String.valueOf(System.currentTimeMillis()));
                headers.put("player_id", RummyUtils.getUserIdFromAuthToken(context) );
                TLog.i("APIService", " headers = "+ headers.keySet());
                return headers;
            }
        };

        TLog.i("ApiService",  "Request fetchTourneyLobbyLiveData \n" + url);
        VolleySingleton.getInstance(context).addToRequestQueue(request);
    }

    /**
     * The list is copied because the extra needs an ArrayList; a null list would throw in the
     * ArrayList constructor and stop the badge logic that follows.
     */
    private static void sendEngineAddressBroadcast(Context context, List<String> engineAddresses) {
        // Receivers registered with LocalBroadcastManager for this action inside the same app get
        // the list of pre-running engine addresses.
        Intent intent = new Intent("TOURNAMENT_ENGINE_ADDRESSES");
        intent.putStringArrayListExtra("engineAddresses", new ArrayList<>(engineAddresses));
        LocalBroadcastManager.getInstance(context).sendBroadcast(intent);
    }

    /**
     * Sends only the number of current upcoming or open ids, not the number of new ones; the
     * accumulated count lives in preferences.
     */
    private static void sendNewTournamentAvailableBroadcast(Context context,   int latestTournamentIdSize) {
        Intent intent = new Intent("NEW_TOURNAMENT_AVAILABLE");
        intent.putExtra("latestTournamentIdSize", latestTournamentIdSize);
        LocalBroadcastManager.getInstance(context).sendBroadcast(intent);
        TLog.i("BADGETEST", " sendNewTournamentAvailableBroadcast ");
    }

    /**
     * The badge count builds up across calls. For example, with saved ids [A, B], current ids [B,
     * C, D] and a stored count of 1, C and D are unknown, so the count becomes 1 + 2 = 3, it is
     * saved, and the method returns true. Because the stored count is never lowered here, the
     * method returns true on every later call once the count is positive, even when no id is new.
     */
    private static boolean checkIfAnyNewTournamentIsAdded(Context context,   List<String> newTourneyList) {
        // On the first run there is no saved list, so the old set is empty and every current id
        // counts as new.
        String lastIdsJson = RummyPrefManager.getString(context, RummyUtils.KEY_LAST_TOURNAMENT_IDS, null);
        List<String> oldTourneyList = new ArrayList<>();
        if (lastIdsJson != null) {
            try {
                JSONArray array = new JSONArray(lastIdsJson);
                for (int i = 0; i < array.length(); i++) {
                    oldTourneyList.add(array.getString(i));
                }
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }

        boolean checkIfAnyNewTournamentIsAdded = false;
        if(newTourneyList != null) {
            HashSet<String> oldSet = new HashSet<>(oldTourneyList);
            // Defaults to 0 when no count has been saved yet.
            int oldCount = RummyPrefManager.getInt(context, RummyUtils.KEY_TOURNAMENT_UPDATE_COUNT, 0);
            TLog.i("BADGETEST"," old TOURNAMENT_UPDATE_COUNT = "+oldCount);
            // Add the number of new ids to the stored count
            int count = oldCount;
            for (String id : newTourneyList) {
                if (!oldSet.contains(id)) {
                    count++;
                    TLog.i("BADGETEST"," new tournament : " +id);
                }
            }
            TLog.i("BADGETEST"," checkIfAnyNewTournamentIsAdded : count = "+count);
            // Saved even when no new ids were found, which just writes the previous value again.
            RummyPrefManager.saveInt(context, RummyUtils.KEY_TOURNAMENT_UPDATE_COUNT, count);
            if(count>0) checkIfAnyNewTournamentIsAdded = true;
        }
        return checkIfAnyNewTournamentIsAdded;
    }
}
