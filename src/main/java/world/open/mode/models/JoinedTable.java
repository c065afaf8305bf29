/*
 * A plain in-memory record of a table the player sits at, filled and read only through its
 * accessors. It has no Gson annotations, so if it is ever serialized the JSON keys follow the
 * field names as written, such as "tabelId" and "club_name". String fields start null and the two
 * flags start false until set.
 */
package world.open.mode.models;

/**
 * A table the player sits at, with the "host:port" of the engine socket it is played on. The
 * application keeps at most two of them.
 */
public class JoinedTable {

    private String tabelId;
    private String gameSocketInfo;
    private String gameSettingId;
    /**
     * club_name has a setter but no getter, so nothing in this class reads it back.
     */
    private String club_name;
    private boolean isPrivate;
    private boolean isTourney;
    private String tourneyId;

    public String getTabelId() {
        return tabelId;
    }

    public void setTabelId(String tabelId) {
        this.tabelId = tabelId;
    }

    public String getGameSocketInfo() {
        return gameSocketInfo;
    }

    public void setGameSocketInfo(String gameSocketInfo) {
        this.gameSocketInfo = gameSocketInfo;
    }

    public String getGameSettingId() {
        return gameSettingId;
    }

    public void setGameSettingId(String gameSettingId) {
        this.gameSettingId = gameSettingId;
    }

    public void setClub_name(String club_name) {
        this.club_name = club_name;
    }

    public boolean isPrivate() {
        return isPrivate;
    }

    public void setPrivate(boolean isPrivate) {
        this.isPrivate = isPrivate;
    }

    public boolean isTourney() {
        return isTourney;
    }

    public void setTourney(boolean isTourney) {
        this.isTourney = isTourney;
    }

    public String getTourneyId() {
        return tourneyId;
    }

    public void setTourneyId(String tourneyId) {
        this.tourneyId = tourneyId;
    }
}
