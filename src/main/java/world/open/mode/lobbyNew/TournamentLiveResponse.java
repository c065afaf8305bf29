/*
 * Gson model of a live-data message: a message id, a timestamp kept as raw text and a list of
 * TournamentApiModel.TournamentLiveData items, each mapped from its snake_case JSON key by
 * @SerializedName.
 */
package world.open.mode.lobbyNew;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class TournamentLiveResponse {

    /**
     * Gson reads each field from the key named here, so renaming a Java field leaves parsing
     * unchanged while editing the annotation string changes which key is read.
     */
    @SerializedName("msg_uuid")
    private String msgUuid;

    /**
     * Gson leaves this null when the key is absent, so callers must check it before iterating.
     */
    @SerializedName("tournament_list")
    private List<TournamentApiModel.TournamentLiveData> tournamentList;

    @SerializedName("timestamp")
    private String timestamp;

    // Getters and Setters
    public String getMsgUuid() {
        return msgUuid;
    }

    public void setMsgUuid(String msgUuid) {
        this.msgUuid = msgUuid;
    }

    public String getTimestamp() {
        return timestamp;
    }

    public void setTimestamp(String timestamp) {
        this.timestamp = timestamp;
    }

    public List<TournamentApiModel.TournamentLiveData> getTournamentList() {
        return tournamentList;
    }

    public void setTournamentList(List<TournamentApiModel.TournamentLiveData> tournamentList) {
        this.tournamentList = tournamentList;
    }
}
