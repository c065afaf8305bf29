/*
 * Gson payload for the full lobby: two refresh intervals plus the complete list of game settings.
 * Both intervals are primitive longs, so they read as 0 when the JSON omits them.
 */
package world.open.mode.lobbyNew;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class GameLobbyResponse {

    @SerializedName("game_data_refresh_interval")
    private long gameDataRefreshInterval;

    @SerializedName("game_live_data_refresh_interval")
    private long game_live_data_refresh_interval;

    public long getGameDataRefreshInterval() {
        return gameDataRefreshInterval;
    }

    public void setGameDataRefreshInterval(long gameDataRefreshInterval) {
        this.gameDataRefreshInterval = gameDataRefreshInterval;
    }

    public long getGameLiveDataRefreshInterval() {
        return game_live_data_refresh_interval;
    }

    public void setGameLiveDataRefreshInterval(long gameDataLiveRefreshInterval) {
        this.game_live_data_refresh_interval = gameDataLiveRefreshInterval;
    }

    /**
     * Full setting objects, unlike the slim live items in GameLobbyLiveResponse.
     */
    @SerializedName("game_setting_list")
    private List<GameSettingApiModel> gameSettingList;

    public List<GameSettingApiModel> getGameSettingList() {
        return gameSettingList;
    }

    public void setGameSettingList(List<GameSettingApiModel> gameSettingList) {
        this.gameSettingList = gameSettingList;
    }
}
