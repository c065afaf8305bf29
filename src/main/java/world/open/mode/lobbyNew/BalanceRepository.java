/*
 * Holds process-wide lobby UI state in LiveData: the user's balance string and four boolean flags
 * for active game room presence, active game room processing, leaderboard loading and stories
 * arrival. Every caller shares one instance through getInstance. Every setter uses setValue, which
 * LiveData allows only on the main thread. The flag getters return MutableLiveData, so callers can
 * also write them directly, while the balance getter exposes read-only LiveData.
 */
package world.open.mode.lobbyNew;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

public class BalanceRepository {
    private static BalanceRepository instance;
    /**
     * Starts with no value, so observers get nothing until setUserBalance is first called; each
     * boolean flag below starts at false instead.
     */
    private final MutableLiveData<String> userBalanceLiveData = new MutableLiveData<>();
    private final MutableLiveData<Boolean> activeGameRoomProcessingLiveData = new MutableLiveData<>(false);
    private final MutableLiveData<Boolean> isLeaderBoardDataLoaded = new MutableLiveData<>(false);
    private final MutableLiveData<Boolean> isActiveGameRoomPresent = new MutableLiveData<>(false);
    private final MutableLiveData<Boolean> isStoriesReceived = new MutableLiveData<>(false);

    private BalanceRepository() {
    }

    /**
     * synchronized makes the lazy creation happen once even when first called from several threads
     * at the same time.
     */
    public static synchronized BalanceRepository getInstance() {
        if (instance == null) {
            instance = new BalanceRepository();
        }
        return instance;
    }

    public MutableLiveData<Boolean> getIsActiveGameRoomPresent() {
        return isActiveGameRoomPresent;
    }

    public void setIsActiveGameRoomPresent(boolean isActiveGameRoomPresent) {
        this.isActiveGameRoomPresent.setValue(isActiveGameRoomPresent);
    }

    public MutableLiveData<Boolean> getIsStoriesReceived() {
        return isStoriesReceived;
    }

    public void setIsStoriesReceived(boolean isStoriesReceived) {
        this.isStoriesReceived.setValue(isStoriesReceived);
    }

    public LiveData<String> getUserBalance() {
        return userBalanceLiveData;
    }

    public void setUserBalance(String balance) {
        userBalanceLiveData.setValue(balance);
    }

    public MutableLiveData<Boolean> getActiveGameRoomProcessingLiveData() {
        return activeGameRoomProcessingLiveData;
    }

    public void setActiveGameRoomProcessing(boolean isProcessing) {
        activeGameRoomProcessingLiveData.setValue(isProcessing);
    }

    public MutableLiveData<Boolean> getIsLeaderBoardDataLoaded() {
        return isLeaderBoardDataLoaded;
    }

    public void setLeaderBoardDataLoaded(boolean isDataLoaded) {
        isLeaderBoardDataLoaded.setValue(isDataLoaded);
    }
}
