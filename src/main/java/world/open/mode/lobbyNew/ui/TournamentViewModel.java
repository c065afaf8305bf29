/*
 * Keeps cash, free and all tournament lists from TournamentDao and filters them by registration
 * amount and a per-category status set. It also runs the register, deregister and details network
 * calls. Each DAO LiveData is attached through observe, which records the pair in daoObservers so
 * onCleared can detach it; each non-null emission replaces a cache and re-filters it into its
 * output LiveData. Filter setters store the new set and re-filter the cash and free caches. Each
 * network call posts a loading state, then loading-off, then a result into its own LiveData, and
 * register and deregister also update the stored tournament row on a separate thread.
 */
package world.open.mode.lobbyNew.ui;

import android.content.Context;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModel;

import com.google.gson.Gson;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.stream.Collectors;

import open.world.portman.core.ApiCallHelper;
import open.world.portman.model.ApiResult;
import open.world.portman.resultfactory.ResultFactory;

import org.json.JSONObject;

import world.open.mode.api.response.TournamentDetailsResponse;
import world.open.mode.lobbyNew.TournamentDao;
import world.open.mode.lobbyNew.TournamentEntity;
import world.open.mode.lobbyNew.TourneyRegistrationResponse;
import world.open.mode.utils.RummyUtils;
import world.open.mode.utils.TLog;

public class TournamentViewModel extends ViewModel {
    /**
     * Log tag holding the fully qualified class name.
     */
    String TAG = TournamentViewModel.class.getName().toString();

    /**
     * Bucket keys shared by the cash, free and all lists; matchesEntryFeeFilter defines their
     * ranges.
     */
    private final MutableLiveData<Set<String>> entryFeeFilters = new MutableLiveData<>(new HashSet<>());
    /**
     * Status sets. applyFilters picks cashStatusFilters for "cash" and freeStatusFilters for every
     * other type, including the empty type used for the all list.
     */
    private final MutableLiveData<Set<String>> cashStatusFilters = new MutableLiveData<>(new HashSet<>());
    private final MutableLiveData<Set<String>> cashDealFilters = new MutableLiveData<>(new HashSet<>());

    private final MutableLiveData<Set<String>> freeStatusFilters = new MutableLiveData<>(new HashSet<>());
    private final MutableLiveData<Set<String>> freeDealFilters = new MutableLiveData<>(new HashSet<>());

    private final MutableLiveData<List<TournamentEntity>> cashTournamentsLiveData = new MutableLiveData<>();
    private final MutableLiveData<List<TournamentEntity>> freeTournamentsLiveData = new MutableLiveData<>();

    /**
     * Filtered with the entry-fee set and the free status set, and refreshed only when the DAO
     * emits.
     */
    private final MutableLiveData<List<TournamentEntity>> allTournamentsLiveData = new MutableLiveData<>();

    /**
     * Each of these receives a loading value, then a loading-off value, then the result, all
     * through postValue. postValue keeps only the latest pending value, so an observer may see
     * just the final result when these are posted close together.
     */
    private final MutableLiveData<ApiResult<TourneyRegistrationResponse>> tourneyRegisterResponseLiveData = new MutableLiveData<>();
    private final MutableLiveData<ApiResult<TourneyRegistrationResponse>> tourneyDeRegisterResponseLiveData = new MutableLiveData<>();
    private final MutableLiveData<ApiResult<TournamentDetailsResponse>> tournamentDetailsResponseLiveData = new MutableLiveData<>();
    /**
     * Snapshots of the latest non-null DAO lists, re-filtered whenever a filter changes.
     */
    private List<TournamentEntity> cachedCashTournaments = new ArrayList<>();
    private List<TournamentEntity> cachedFreeTournaments = new ArrayList<>();
    private List<TournamentEntity> cachedAllTournaments = new ArrayList<>();
    private final TournamentDao tournamentDao;
    /**
     * Maps each DAO source to the observer attached to it so onCleared can remove exactly those.
     * It is keyed by LiveData instance, so a source added twice would keep only the later observer
     * in the map.
     */
    private final HashMap<LiveData<List<TournamentEntity>>, Observer<List<TournamentEntity>>> daoObservers = new HashMap<>();


    /**
     * Must run on the main thread, because observeForever and any immediate delivery into
     * applyFilters use main-thread-only LiveData calls.
     */
    public TournamentViewModel(TournamentDao tournamentDao) {
        this.tournamentDao = tournamentDao;
        setupDataSources();
    }

    public LiveData<ApiResult<TournamentDetailsResponse>> getTournamentDetailLiveData() {
        return tournamentDetailsResponseLiveData;
    }

    public LiveData<ApiResult<TourneyRegistrationResponse>> getTournamentRegisterLiveData() {
        return tourneyRegisterResponseLiveData;
    }

    public LiveData<ApiResult<TourneyRegistrationResponse>> getTournamentDeRegisterLiveData() {
        return tourneyDeRegisterResponseLiveData;
    }

    private void setupDataSources() {
        // Observers are attached with observeForever until onCleared removes them; a null list
        // leaves the cache and published list unchanged.
        observe(tournamentDao.getCashTournaments(), tournaments -> {
            if (tournaments != null) {
                cachedCashTournaments = new ArrayList<>(tournaments);
                applyFilters(cachedCashTournaments, cashTournamentsLiveData, "cash");
            }
        });

        observe(tournamentDao.getFreeTournaments(), tournaments -> {
            if (tournaments != null) {
                cachedFreeTournaments = new ArrayList<>(tournaments);
                applyFilters(cachedFreeTournaments, freeTournamentsLiveData, "free");
            }
        });

        observe(tournamentDao.getAllTournaments(), tournaments -> {
            if (tournaments != null) {
                cachedAllTournaments = new ArrayList<>(tournaments);
                // The empty type makes applyFilters use freeStatusFilters for the all list.
                applyFilters(cachedAllTournaments, allTournamentsLiveData, "");
            }
        });
    }

    private void observe(LiveData<List<TournamentEntity>> source, Observer<List<TournamentEntity>> observer) {
        // The pair is recorded before attaching, so it is in the map even if the observer fires
        // during observeForever.
        daoObservers.put(source, observer);
        source.observeForever(observer);
    }

    @Override
    protected void onCleared() {
        // Detaches every recorded observer; after this the caches stop receiving DAO updates.
        for (Map.Entry<LiveData<List<TournamentEntity>>, Observer<List<TournamentEntity>>> pair : daoObservers.entrySet()) {
            pair.getKey().removeObserver(pair.getValue());
        }
    }

    private void applyFilters(List<TournamentEntity> sourceData, MutableLiveData<List<TournamentEntity>> targetLiveData, String type) {
        // Both filter sets are read once per pass, so every tournament in one pass is checked
        // against the same filters.
        Set<String> entryFeeFilterValues = entryFeeFilters.getValue();
        Set<String> statusFilterValues = type.equals("cash") ? cashStatusFilters.getValue() : freeStatusFilters.getValue();

        List<TournamentEntity> filteredList =new ArrayList<>();
        // Stream branch for API 24 (N) and up; the loop below builds the same ordered list on
        // older versions.
        if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.N) {
            filteredList = sourceData.stream()
                    .filter(tournament -> matchesEntryFeeFilter(tournament, entryFeeFilterValues))
                    .filter(tournament -> matchesStatusFilter(tournament, statusFilterValues))
                    .collect(Collectors.toList());
        } else {
            for (TournamentEntity tournament : sourceData) {
                if (matchesEntryFeeFilter(tournament, entryFeeFilterValues) &&
                        matchesStatusFilter(tournament, statusFilterValues)) {
                    filteredList.add(tournament);
                }
            }
        }
        // setValue replaces the list at once and must run on the main thread.
        targetLiveData.setValue(filteredList);
    }

    /**
     * Buckets: ultra_low is below 1, low runs from 1 up to 10, medium from 10 up to 50, and high
     * is 50 and above. The tournament passes if any selected bucket holds its amount, so for an
     * amount of 10 the set {low} fails because 10 is not below 10, while {medium} passes. Unknown
     * keys match nothing.
     */
    private boolean matchesEntryFeeFilter(TournamentEntity tournament, Set<String> filters) {
        if (filters == null || filters.isEmpty()) return true;

        double registrationAmount = tournament.getRegistrationAmount();

        if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.N) {
            return filters.stream().anyMatch(filter -> {
                switch (filter) {
                    case "ultra_low":
                        return registrationAmount < 1;
                    case "low":
                        return registrationAmount >= 1 && registrationAmount < 10;
                    case "medium":
                        return registrationAmount >= 10 && registrationAmount < 50;
                    case "high":
                        return registrationAmount >= 50;
                    default:
                        return false;
                }
            });
        } else {
            for (String filter : filters) {
                switch (filter) {
                    case "ultra_low":
                        if (registrationAmount < 1) return true;
                        break;
                    case "low":
                        if (registrationAmount >= 1 && registrationAmount < 10) return true;
                        break;
                    case "medium":
                        if (registrationAmount >= 10 && registrationAmount < 50) return true;
                        break;
                    case "high":
                        if (registrationAmount >= 50) return true;
                        break;
                }
            }
            return false;
        }


    }

    /**
     * With no status filter every tournament passes; otherwise it passes only if the set contains
     * its getTourneyCost value by exact equality.
     */
    private boolean matchesStatusFilter(TournamentEntity tournament, Set<String> filters) {
        if (filters == null || filters.isEmpty()) return true;
        return filters.contains(tournament.getTourneyCost());
    }

    public void setEntryFeeFilters(Set<String> filters) {
        entryFeeFilters.setValue(filters);
        refreshData();
    }

    public void setCashTournamentStatusFilters(Set<String> filters) {
        cashStatusFilters.setValue(filters);
        refreshData();
    }

    public void setFreeTournamentStatusFilters(Set<String> filters) {
        freeStatusFilters.setValue(filters);
        refreshData();
    }

    /**
     * Only the cash and free outputs are re-filtered here, and the all list waits for the next DAO
     * emission.
     */
    private void refreshData() {
        applyFilters(cachedCashTournaments, cashTournamentsLiveData, "cash");
        applyFilters(cachedFreeTournaments, freeTournamentsLiveData, "free");
    }

    /**
     * Replaces every filter set with a new empty set, so the refreshed cash and free outputs
     * become copies of their caches.
     */
    public void clearFilters() {
        entryFeeFilters.setValue(new HashSet<>());

        cashStatusFilters.setValue(new HashSet<>());
        cashDealFilters.setValue(new HashSet<>());

        freeStatusFilters.setValue(new HashSet<>());
        freeDealFilters.setValue(new HashSet<>());

        refreshData();
    }

    public LiveData<List<TournamentEntity>> getCashTournamentsLiveData() {
        return cashTournamentsLiveData;
    }

    public LiveData<List<TournamentEntity>> getFreeTournamentsLiveData() {
        return freeTournamentsLiveData;
    }
    public LiveData<List<TournamentEntity>> getAllTournamentLiveData() {
        return allTournamentsLiveData;
    }

    /**
     * Sends tournament_id and a fixed vipcode value as JSON. On success the parsed body is tagged
     * with code "200" and data "register_tournament", and the row is marked registered and waiting
     * with the waitlist count from the response. On failure a response is built from the error
     * code, message, days and amount and tagged "Error". Results are posted, so this may be called
     * from any thread.
     */
    public void registerTournament(Context context, String tournamentId) {
        String url = RummyUtils.lobbyDataServiceURL +"player/tourney/register_tournament";
        JSONObject jsonPayload = new JSONObject();
        // JSONObject.put declares JSONException; if it is thrown, the request still goes out with
        // whatever fields were already set.
        try {
            jsonPayload.put("tournament_id", tournamentId);
            jsonPayload.put("vipcode", "None");
        } catch (Exception e) {
            e.printStackTrace();
        }
        HashMap<String, String> headers = new HashMap<>();
        headers.put("Authorization", "Bearer " + RummyUtils.ACCESS_TOKEN);
        headers.put("content-type", "application/json");
        headers.put("msg_uuid", RummyUtils.generateUuid());
        headers.put("timestamp", String.valueOf(System.currentTimeMillis()));
        headers.put("player_id",RummyUtils.getUserIdFromAuthToken(context));
        // Keep the access token out of the log
        HashMap<String, String> loggedHeaders = new HashMap<>(headers);
        loggedHeaders.remove("Authorization");
        TLog.i("APIService", TAG+ " headers = " + loggedHeaders.toString());

        tourneyRegisterResponseLiveData.postValue(ResultFactory.setLoading(true));
        TLog.i(TAG,"registerTournament: request body->"+jsonPayload.toString());
        ApiCallHelper.postApiResponse(url, jsonPayload.toString(),null, result -> {
            // Loading-off is posted before the outcome in both the success and failure branches.
            tourneyRegisterResponseLiveData.postValue(ResultFactory.setLoading(false));
            if (result.isSuccess()) {
                // result.getResult must hold JSON matching TourneyRegistrationResponse. Gson
                // throws on malformed JSON, and then no result is posted after loading-off.
                TourneyRegistrationResponse res = new Gson().fromJson(result.getResult().toString(), TourneyRegistrationResponse.class);
                res.setCode("200");
                res.setData("register_tournament");
                // update Tournament details in local database
                new Thread(() -> {
                    tournamentDao.updateTournamentRegStatus(res.getTournament_id(), 1);
                    tournamentDao.updateTournamentIsWaitingPlayerStatus(res.getTournament_id(), 1);
                    tournamentDao.updateTournamentWailistPlayerCount(res.getTournament_id(),res.getWaitlist_players_count());
                }).start();
                // Both branches wrap a response object, and its code field separates success
                // ("200") from failure.
                ApiResult<TourneyRegistrationResponse> ApiRes = new ApiResult<>(res);
                tourneyRegisterResponseLiveData.postValue(ApiRes);
            } else {
                TourneyRegistrationResponse res = new TourneyRegistrationResponse();
                res.setCode(result.getErrorCode()+"");
                res.setReason(result.getErrorMessage());
                res.setDays(result.getmDays());
                res.setAmount(result.getAmount());
                res.setData("Error");

                ApiResult<TourneyRegistrationResponse> ApiRes = new ApiResult<>(res);
                tourneyRegisterResponseLiveData.postValue(ApiRes);
            }
        }, headers);
    }
    /**
     * Follows registerTournament but sends no vipcode. On success the row is set to not registered
     * and not waiting (flag 0) and the waitlist count is updated. On failure only the code, reason
     * and the "Error" tag are set.
     */
    public void deRegisterTournament(Context context, String tournamentId) {
        String url = RummyUtils.lobbyDataServiceURL +"player/tourney/deregister_tournament";
        JSONObject jsonPayload = new JSONObject();
        try {
            jsonPayload.put("tournament_id", tournamentId);
        } catch (Exception e) {
            e.printStackTrace();
        }
        HashMap<String, String> headers = new HashMap<>();
        headers.put("Authorization", "Bearer " + RummyUtils.ACCESS_TOKEN);
        headers.put("content-type", "application/json");
        headers.put("msg_uuid", RummyUtils.generateUuid());
        headers.put("timestamp", String.valueOf(System.currentTimeMillis()));
        headers.put("player_id",RummyUtils.getUserIdFromAuthToken(context));
        // Keep the access token out of the log
        HashMap<String, String> loggedHeaders = new HashMap<>(headers);
        loggedHeaders.remove("Authorization");
        TLog.i("APIService", TAG+ " headers = " + loggedHeaders.toString());

        tourneyDeRegisterResponseLiveData.postValue(ResultFactory.setLoading(true));
        ApiCallHelper.postApiResponse(url, jsonPayload.toString(),null, result -> {
            tourneyDeRegisterResponseLiveData.postValue(ResultFactory.setLoading(false));
            if (result.isSuccess()) {
                TourneyRegistrationResponse res = new Gson().fromJson(result.getResult().toString(), TourneyRegistrationResponse.class);
                res.setCode("200");
                res.setData("deregister_tournament");
                // update Tournament details in local database
                new Thread(() -> {
                    tournamentDao.updateTournamentRegStatus(res.getTournament_id(), 0);
                    tournamentDao.updateTournamentIsWaitingPlayerStatus(res.getTournament_id(), 0);
                    tournamentDao.updateTournamentWailistPlayerCount(res.getTournament_id(),res.getWaitlist_players_count());
                }).start();
                ApiResult<TourneyRegistrationResponse> ApiRes = new ApiResult<>(res);
                tourneyDeRegisterResponseLiveData.postValue(ApiRes);
            }  else {
                TourneyRegistrationResponse res = new TourneyRegistrationResponse();
                res.setCode(result.getErrorCode()+"");
                res.setReason(result.getErrorMessage());
                res.setData("Error");

                ApiResult<TourneyRegistrationResponse> ApiRes = new ApiResult<>(res);
                tourneyDeRegisterResponseLiveData.postValue(ApiRes);
            }
        }, headers);
    }
    /**
     * The id is appended as a query parameter and sent as a GET with an empty body. Success parses
     * the body into TournamentDetailsResponse, and failure posts an ApiResult built from a fixed
     * message. Nothing is written to the DAO in either case.
     */
    public void getTournamentDetails(Context context, String tournamentId) {
        String urlParamString = "?tournament_id=" + tournamentId;
        String url = RummyUtils.lobbyDataServiceURL +"player/tourney/tournament_details" + urlParamString;
        HashMap<String, String> headers = new HashMap<>();
        headers.put("Authorization", "Bearer " + RummyUtils.ACCESS_TOKEN);
        headers.put("accept", "application/json");
        headers.put("msg_uuid", RummyUtils.generateUuid());
        headers.put("timestamp", String.valueOf(System.currentTimeMillis()));
        headers.put("player_id",RummyUtils.getUserIdFromAuthToken(context));
        // Keep the access token out of the log
        HashMap<String, String> loggedHeaders = new HashMap<>(headers);
        loggedHeaders.remove("Authorization");
        TLog.i("APIService", TAG+ " headers = " + loggedHeaders.toString());

        tournamentDetailsResponseLiveData.postValue(ResultFactory.setLoading(true));
        ApiCallHelper.getQueryApiResponse(url, "", null, new ApiCallHelper.ApiResponseListener(){

            @Override
            public void response(ApiResult<String> result) {
                tournamentDetailsResponseLiveData.postValue(ResultFactory.setLoading(false));
                if (result.isSuccess()) {
                    TLog.i("getTournamentDetails", result.getResult());
                    TournamentDetailsResponse res = new Gson().fromJson(result.getResult().toString(), TournamentDetailsResponse.class);
                    ApiResult<TournamentDetailsResponse> ApiRes = new ApiResult<>(res);
                    tournamentDetailsResponseLiveData.postValue(ApiRes);
                } else {
                    TLog.i("getTournamentDetails", result.getErrorMessage());
                    // The raw ApiResult type lets a result built from a String be posted into the
                    // details LiveData.
                    ApiResult ApiRes = new ApiResult<>("Something went wrong");
                    tournamentDetailsResponseLiveData.postValue(ApiRes);
                }
            }
        }, headers);
    }
}
