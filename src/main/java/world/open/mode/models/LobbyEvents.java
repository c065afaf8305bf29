/*
 * Carries one lobby message. The name set at construction tells receivers what kind of event it
 * is, and the other fields are optional payload that stays null or false unless the sender sets
 * it. Only the name and the table list can be given to a constructor; filters, shimmer and
 * leaderboard configs are attached through setters afterwards. A receiver must therefore
 * null-check whichever payload its event name implies.
 */
package world.open.mode.models;

import java.util.List;

/**
 * EventBus message between the lobby fragments: a name such as "FILTER", "SHIMMER",
 * "SORTING_UPDATE" or "GAME_SETTING_UPDATE", with the tables and filters it concerns.
 */
public class LobbyEvents {

    private String name;
    private List<Table> tableList;
    /**
     * balance is never assigned in this class, so getBalance returns null for any event built
     * here.
     */
    private String balance;
    private boolean shimmer;
    private LobbyFilterModel filterModel;
    /**
     * The tournament filter can be attached, but this class has no getter for it.
     */
    private LobbyFilterModelTournament filterModelForTournament;
    private List<GameConfigLeaderBoard> leaderBoardConfigTableList;

    public LobbyEvents(String name) {
        this.name = name;
    }

    public LobbyEvents(String name, List<Table> tableList) {
        this.name = name;
        this.tableList = tableList;
    }

    public String getName() {
        return name;
    }

    public List<Table> getTableList() {
        return tableList;
    }

    public String getBalance() {
        return balance;
    }

    public boolean isShimmer() {
        return shimmer;
    }

    public void setShimmer(boolean shimmer) {
        this.shimmer = shimmer;
    }

    public LobbyFilterModel getFilterModel() {
        return filterModel;
    }

    public void setFilterModel(LobbyFilterModel filterModel) {
        this.filterModel = filterModel;
    }

    public void setFilterModelForTournament(LobbyFilterModelTournament filterModelForTournament) {
        this.filterModelForTournament = filterModelForTournament;
    }

    public List<GameConfigLeaderBoard> getLeaderBoardConfigTableList() {
        return leaderBoardConfigTableList;
    }

    public void setLeaderBoardConfigTableList(List<GameConfigLeaderBoard> leaderBoardConfigTableList) {
        this.leaderBoardConfigTableList = leaderBoardConfigTableList;
    }
}
