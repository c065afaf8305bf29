/*
 * Gson payload for a live lobby update: a message id plus a list of per-setting player counts,
 * each keyed by game_setting_unique_id.
 */
package world.open.mode.lobbyNew;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class GameLobbyLiveResponse {
    @SerializedName("msg_uuid")
    private String msgUuid;

    public String getMsgUuid() {
        return msgUuid;
    }

    public void setMsgUuid(String msgUuid) {
        this.msgUuid = msgUuid;
    }

    /**
     * Each item carries only an id and a total player count, not a full setting.
     */
    @SerializedName("game_setting_list")
    private List<GameSettingApiModel.GameSettingLiveData> gameSettingList;

    public List<GameSettingApiModel.GameSettingLiveData> getGameSettingList() {
        return gameSettingList;
    }

    public void setGameSettingList(List<GameSettingApiModel.GameSettingLiveData> gameSettingList) {
        this.gameSettingList = gameSettingList;
    }
}
