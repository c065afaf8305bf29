/*
 * Keeps four game lists from GameDao and publishes filtered views of three of them to the UI. Each
 * DAO LiveData is observed forever from construction. Every non-null emission replaces a private
 * cache copy. The points, pools and deals caches then go through applyFilters into their own
 * output LiveData, while the all-games list is republished unfiltered. Filter setters store a set
 * of keys and call refreshData, which re-filters the three caches without waiting for the DAO. A
 * game passes when it falls in a selected entry-fee bucket and its table type is in its category's
 * set; a null or empty set passes everything.
 */
package world.open.mode.lobbyNew.ui;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModel;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;
import java.util.stream.Collectors;

import world.open.mode.lobbyNew.GameDao;
import world.open.mode.lobbyNew.GameSettingEntity;
import world.open.mode.utils.TLog;

public class LobbyViewModel extends ViewModel {

    private static final String TAG = "LobbyViewModel";
    /**
     * Source of the four lists; it is read only once, in setupDataSources.
     */
    private final GameDao gameDao;

    /**
     * Receives the DAO's full list through postValue with no filtering, and refreshData never
     * touches it.
     */
    private final MutableLiveData<List<GameSettingEntity>> allGamesLiveData = new MutableLiveData<>();

    /**
     * Filtered outputs, one per category; each is written only by applyFilters.
     */
    private final MutableLiveData<List<GameSettingEntity>> pointsGamesLiveData = new MutableLiveData<>();
    private final MutableLiveData<List<GameSettingEntity>> poolsGamesLiveData = new MutableLiveData<>();
    private final MutableLiveData<List<GameSettingEntity>> dealsGamesLiveData = new MutableLiveData<>();

    /**
     * Entry-fee bucket keys shared by all three categories. The recognised keys are ultra_low,
     * low, medium and high, and any other key matches nothing.
     */
    private final MutableLiveData<Set<String>> entryFeeFilters = new MutableLiveData<>(new HashSet<>());
    /**
     * Category filter sets, compared by exact string equality with getTableType. The type string
     * passed to applyFilters picks which set applies.
     */
    private final MutableLiveData<Set<String>> pointRateFilters = new MutableLiveData<>(new HashSet<>());
    private final MutableLiveData<Set<String>> poolTypeFilters = new MutableLiveData<>(new HashSet<>());
    private final MutableLiveData<Set<String>> dealTypeFilters = new MutableLiveData<>(new HashSet<>());

    // Add caching for LiveData sources
    private List<GameSettingEntity> cachedAllGamesData = new ArrayList<>();
    /**
     * Latest non-null DAO lists, copied so that re-filtering after a filter change works on a
     * stable snapshot. They start empty, so a refresh before the first emission publishes empty
     * lists.
     */
    private List<GameSettingEntity> cachedPointsData = new ArrayList<>();
    private List<GameSettingEntity> cachedPoolsData = new ArrayList<>();
    private List<GameSettingEntity> cachedDealsData = new ArrayList<>();

    /**
     * Kept so onCleared can detach the exact observer instances that were attached.
     */
    private LiveData<List<GameSettingEntity>> pointsSource, poolsSource, dealsSource, allSource;
    private Observer<List<GameSettingEntity>> pointsObserver, poolsObserver, dealsObserver, allObserver;


    /**
     * Must run on the main thread, because observeForever and the setValue calls reached through
     * applyFilters are main-thread-only LiveData operations.
     */
    public LobbyViewModel(GameDao gameDao) {
        this.gameDao = gameDao;
        setupDataSources();
    }

    /**
     * Observers are attached with observeForever and stay attached until onCleared removes them.
     */
    private void setupDataSources() {
        pointsSource = gameDao.getPointsGames();
        pointsSource.observeForever(pointsObserver = games -> {
            // A null emission is only logged, and the previous cache and output stay in place.
            if (games != null) {
                cachedPointsData = new ArrayList<>(games);
                // The type "points" makes matchesSpecificFilter use pointRateFilters.
                applyFilters(cachedPointsData, pointsGamesLiveData, "points");
                TLog.i(TAG, "Points games loaded with " + games.size() + " items.");
            } else {
                TLog.i(TAG, "Points games loaded with null data!");
            }
        });

        poolsSource = gameDao.getPoolsGames();
        poolsSource.observeForever(poolsObserver = games -> {
            if (games != null) {
                cachedPoolsData = new ArrayList<>(games);
                applyFilters(cachedPoolsData, poolsGamesLiveData, "pools");
                TLog.i(TAG, "Pools games loaded with " + games.size() + " items.");
            } else {
                TLog.i(TAG, "Pools games loaded with null data!");
            }
        });

        dealsSource = gameDao.getDealsGames();
        dealsSource.observeForever(dealsObserver = games -> {
            if (games != null) {
                cachedDealsData = new ArrayList<>(games);
                applyFilters(cachedDealsData, dealsGamesLiveData, "deals");
                TLog.i(TAG, "Deals games loaded with " + games.size() + " items.");
            } else {
                TLog.i(TAG, "Deals games loaded with null data!");
            }
        });

        allSource = gameDao.getAllGames();
        allSource.observeForever(allObserver = games -> {
            if (games != null) {
                cachedAllGamesData = new ArrayList<>(games);
                // Unlike the setValue used for the filtered lists, postValue may be called from
                // any thread; observers get the value on a later main-thread pass.
                allGamesLiveData.postValue(cachedAllGamesData);
                TLog.i(TAG, "All games loaded with " + games.size() + " items.");
            } else {
                TLog.i(TAG, "All games loaded with null data!");
            }
        });
    }
    @Override
    protected void onCleared() {
        super.onCleared();
        // Without these removals the forever-observers would keep updating caches and keep this
        // ViewModel referenced by the DAO sources after it is cleared.
        pointsSource.removeObserver(pointsObserver);
        poolsSource.removeObserver(poolsObserver);
        dealsSource.removeObserver(dealsObserver);
        allSource.removeObserver(allObserver);
    }

    // Apply filters on cached data
    private void applyFilters(List<GameSettingEntity> sourceData, MutableLiveData<List<GameSettingEntity>> targetLiveData, String type) {
        // Below API 24 (N) java.util.stream is unavailable, so a plain loop builds the same
        // ordered list as the stream branch.
        if (android.os.Build.VERSION.SDK_INT < android.os.Build.VERSION_CODES.N){
            List<GameSettingEntity> filteredList = new ArrayList<>();
            for (GameSettingEntity game : sourceData) {
                // A game is kept only if both checks pass; the entry-fee set is read through
                // getValue for each game.
                if (matchesEntryFeeFilter(game, entryFeeFilters.getValue()) &&
                        matchesSpecificFilter(game, type)) {
                    filteredList.add(game);
                }
            }
            // setValue hands the new list to active observers at once and must be called on the
            // main thread.
            targetLiveData.setValue(filteredList);
        } else {
            List<GameSettingEntity> filteredList = sourceData.stream()
                    .filter(game -> matchesEntryFeeFilter(game, entryFeeFilters.getValue()))
                    .filter(game -> matchesSpecificFilter(game, type))
                    .collect(Collectors.toList());

            // Update LiveData with the filtered list
            targetLiveData.setValue(filteredList);
        }

    }

    // Check if a game matches the entry fee filter
    private boolean matchesEntryFeeFilter(GameSettingEntity game, Set<String> filters) {
        // Buckets are half-open and do not overlap: ultra_low is below 1, low runs from 1 up to
        // 10, medium from 10 up to 50, and high is 50 and above. A game passes if any selected
        // bucket holds its bet, so for a bet of 25 the set {low, high} fails and {low, medium}
        // passes.
        if (android.os.Build.VERSION.SDK_INT < android.os.Build.VERSION_CODES.N) {
            if (filters == null || filters.isEmpty()) return true;
            // getBet must hold a numeric string. parseDouble throws for null or non-numeric text,
            // and that exception propagates out of applyFilters.
            double bet = Double.parseDouble(game.getBet());
            for (String filter : filters) {
                switch (filter) {
                    case "ultra_low":
                        if (bet < 1) return true;
                        break;
                    case "low":
                        if (bet >= 1 && bet < 10) return true;
                        break;
                    case "medium":
                        if (bet >= 10 && bet < 50) return true;
                        break;
                    case "high":
                        if (bet >= 50) return true;
                        break;
                }
            }
        } else {
            // A null or empty set means no entry-fee filtering.
            if (filters == null || filters.isEmpty()) return true;

            double bet = Double.parseDouble(game.getBet());
            return filters.stream().anyMatch(filter -> {
                switch (filter) {
                    case "ultra_low": return bet < 1;
                    case "low": return bet >= 1 && bet < 10;
                    case "medium": return bet >= 10 && bet < 50;
                    case "high": return bet >= 50;
                    // Unrecognised keys match nothing, so a set holding only unknown keys hides
                    // every game.
                    default: return false;
                }
            });
        }
        // Reached only by the pre-N loop, when no selected bucket holds the bet.
        return false;
    }

    // Check if a game matches the specific filter ("points", "pools", "deals")
    private boolean matchesSpecificFilter(GameSettingEntity game, String type) {
        // Any type other than "points" or "pools" falls through to the deal filters.
        if (android.os.Build.VERSION.SDK_INT < android.os.Build.VERSION_CODES.N){
            Set<String> filters;
            if ("points".equals(type)) {
                filters = pointRateFilters.getValue();
            } else if ("pools".equals(type)) {
                filters = poolTypeFilters.getValue();
            } else {
                filters = dealTypeFilters.getValue();
            }

            if (filters == null || filters.isEmpty()) return true;
            // The table type must equal a filter value exactly, including case, for the game to
            // pass.
            String infoMap = game.getTableType();

            for (String value : filters) {
                if (value.equals(infoMap)) {
                    return true;
                }
            }
            return false;
        } else {
            Set<String> filters = type.equals("points") ? pointRateFilters.getValue() :
                    type.equals("pools") ? poolTypeFilters.getValue() :
                            dealTypeFilters.getValue();

            if (filters == null || filters.isEmpty()) return true;

            return filters.contains(game.getTableType());
        }

    }

    // Set filters and trigger the filtering of data
    public void setEntryFeeFilters(Set<String> filters) {
        // The given set is stored without copying and read again on every later filter pass.
        entryFeeFilters.setValue(filters);
        refreshData(); // Refresh all filtered data
    }

    public void setPointRateFilters(Set<String> filters) {
        pointRateFilters.setValue(filters);
        refreshData(); // Refresh all filtered data
    }

    public void setPoolTypeFilters(Set<String> filters) {
        poolTypeFilters.setValue(filters);
        refreshData(); // Refresh all filtered data
    }

    public void setDealTypeFilters(Set<String> filters) {
        dealTypeFilters.setValue(filters);
        refreshData(); // Refresh all filtered data
    }
    /**
     * Re-filters from the cached snapshots only, and the all-games output is left as it was.
     */
    public void refreshData() {
        applyFilters(cachedPointsData, pointsGamesLiveData, "points");
        applyFilters(cachedPoolsData, poolsGamesLiveData, "pools");
        applyFilters(cachedDealsData, dealsGamesLiveData, "deals");
    }

    /**
     * With fresh empty sets every game passes both checks, so each filtered output becomes a copy
     * of its cache.
     */
    public void clearFilters() {
        entryFeeFilters.setValue(new HashSet<>());
        pointRateFilters.setValue(new HashSet<>());
        poolTypeFilters.setValue(new HashSet<>());
        dealTypeFilters.setValue(new HashSet<>());
        refreshData(); // Refresh all filtered data
    }


    // Expose LiveData

    public LiveData<List<GameSettingEntity>> getPointsGamesLiveData() {
        // Returned as read-only LiveData so callers can observe but not write it.
        return pointsGamesLiveData;
    }
    public LiveData<List<GameSettingEntity>> getAllGamesData() {
        return allGamesLiveData;
    }

    public LiveData<List<GameSettingEntity>> getPoolsGamesLiveData() {
        return poolsGamesLiveData;
    }

    public LiveData<List<GameSettingEntity>> getDealsGamesLiveData() {
        return dealsGamesLiveData;
    }
}
