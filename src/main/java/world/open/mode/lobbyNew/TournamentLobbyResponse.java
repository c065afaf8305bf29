/*
 * Gson model of the lobby message: a message id, two refresh intervals, the name of a special tab
 * and the full list of TournamentApiModel items. mapToEntityList turns that list into entities.
 * Each field is filled from the JSON key named in its @SerializedName annotation.
 */
package world.open.mode.lobbyNew;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class TournamentLobbyResponse {

    @SerializedName("msg_uuid")
    private String msgUuid;

    /**
     * A primitive long, so a missing key leaves it at 0 rather than null.
     */
    @SerializedName("tournament_data_refresh_interval")
    private long tournamentDataRefreshInterval;

    @SerializedName("tournament_live_data_refresh_interval")
    private long tournamentLiveDataRefreshInterval;

    /**
     * Null when the key is absent; passing that null to TournamentMapper.mapToEntityList would
     * throw NullPointerException in its loop.
     */
    @SerializedName("tournament_list")
    private List<TournamentApiModel> tournamentList;

    @SerializedName("tournament_special_tab_name")
    private String tournamentSpecialTabName;

    // Getters and Setters

    public long getTournamentLiveDataRefreshInterval() {
        return tournamentLiveDataRefreshInterval;
    }

    public void setTournamentLiveDataRefreshInterval(long tournamentLiveDataRefreshInterval) {
        this.tournamentLiveDataRefreshInterval = tournamentLiveDataRefreshInterval;
    }

    public String getMsgUuid() {
        return msgUuid;
    }

    public void setMsgUuid(String msgUuid) {
        this.msgUuid = msgUuid;
    }

    /**
     * Returns the long boxed as Long, so the result is never null, and a missing key yields 0.
     */
    public Long getTournamentDataRefreshInterval() {
        return tournamentDataRefreshInterval;
    }

    /**
     * Takes an int that is widened to the long field, so values beyond the int range cannot be set
     * through this setter.
     */
    public void setTournamentDataRefreshInterval(int tournamentDataRefreshInterval) {
        this.tournamentDataRefreshInterval = tournamentDataRefreshInterval;
    }

    public List<TournamentApiModel> getTournamentList() {
        return tournamentList;
    }

    public void setTournamentList(List<TournamentApiModel> tournamentList) {
        this.tournamentList = tournamentList;
    }

    public String getTournamentSpecialTabName() {
        return tournamentSpecialTabName;
    }

    public void setTournamentSpecialTabName(String tournamentSpecialTabName) {
        this.tournamentSpecialTabName = tournamentSpecialTabName;
    }
}
