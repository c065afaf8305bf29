/*
 * Holds one table's state under its JSON keys: the setting values as text, game and tournament
 * identifiers, timeouts, the nested GameDetails and Middle objects, and two GamePlayer lists for
 * the seated and the dropped players. Only isCurrentTableGoldType works anything out; every other
 * method gets or sets a single field. Middle has a getter but no setter here, and schedulename has
 * no setter either, so in this class those two fields can only be filled when the JSON is read.
 * Some keys differ from those of Table for the same value, such as max_player and streamid, so the
 * two classes cannot share one JSON mapping.
 */
package world.open.mode.models;

import com.google.gson.annotations.SerializedName;
import java.util.List;

/**
 * The details of a table: its setting, the seated players and the running game.
 */
public class TableDetails {

    @SerializedName("table_id")
    private String tableId;

    @SerializedName("table_type")
    private String tableType;

    @SerializedName("table_cost")
    private String tableCost;

    @SerializedName("bet")
    private String bet;

    /**
     * The key is max_player, with an underscore, whereas Table reads maxplayer.
     */
    @SerializedName("max_player")
    private String maxPlayer;

    @SerializedName("minimumbuyin")
    private String minimumbuyin;

    @SerializedName("maximumbuyin")
    private String maximumbuyin;

    @SerializedName("conversion")
    private String conversion;

    /**
     * The key is streamid, with no underscore, whereas Table reads stream_id.
     */
    @SerializedName("streamid")
    private String streamid;

    @SerializedName("streamname")
    private String streamname;

    @SerializedName("game_id")
    private String game_id;

    @SerializedName("game_setting_type")
    private String game_setting_type;

    @SerializedName("gamesettingid")
    private String gamesettingid;

    @SerializedName("unique_gamesettings_id")
    private String unique_gamesettings_id;

    @SerializedName("dealer_id")
    private String dealer_id;

    /**
     * Kept as text; the code shown never parses it or uses it in any sum.
     */
    @SerializedName("game_start")
    private String gameStart;

    /**
     * Kept as text, as is turn_timeout below; the code shown never turns either into a number.
     */
    @SerializedName("meld_timeout")
    private String meldTimeout;

    @SerializedName("turn_timeout")
    private String turnTimeout;

    @SerializedName("middlejoin")
    private String middlejoin;

    /**
     * The players' ids come as one string rather than a list, so any split into single ids happens
     * wherever the value is read.
     */
    @SerializedName("list_of_player_ids")
    private String listOfPlayerIds;

    @SerializedName("schedulename")
    private String schedulename;

    @SerializedName("starttime")
    private String starttime;

    @SerializedName("tournament_id")
    private String tournament_id;

    @SerializedName("tournament_table")
    private String tournament_table;

    /**
     * A primitive boolean, so it reads false when the key is missing from the JSON.
     */
    @SerializedName("is_waiting_for_players")
    private boolean is_waiting_for_players;

    /**
     * Stays null when the JSON has no game_details.
     */
    @SerializedName("game_details")
    private GameDetails gameDetails;

    @SerializedName("middle")
    private Middle middle;

    /**
     * The players currently seated; stays null, not an empty list, when the key is missing.
     */
    @SerializedName("players")
    private List<GamePlayer> players;

    /**
     * The players who dropped, kept apart from the seated players; this also stays null when the
     * key is missing.
     */
    @SerializedName("drop_list")
    private List<GamePlayer> dropList;

    /**
     * Gold tables are those whose game setting type is "GOLD", ignoring case.
     */
    public boolean isCurrentTableGoldType() {
        // A null type is not gold; the test matches Table.isCurrentTableGoldType, so both models
        // agree on what a gold table is.
        return game_setting_type != null && game_setting_type.equalsIgnoreCase("GOLD");
    }

    public String getTableId() {
        return tableId;
    }

    public void setTableId(String tableId) {
        this.tableId = tableId;
    }

    public String getTableType() {
        return tableType;
    }

    public void setTableType(String tableType) {
        this.tableType = tableType;
    }

    public String getTableCost() {
        return tableCost;
    }

    public void setTableCost(String tableCost) {
        this.tableCost = tableCost;
    }

    public String getBet() {
        return bet;
    }

    public void setBet(String bet) {
        this.bet = bet;
    }

    public String getMaxPlayer() {
        return maxPlayer;
    }

    public void setMaxPlayer(String maxPlayer) {
        this.maxPlayer = maxPlayer;
    }

    public String getMinimumbuyin() {
        return minimumbuyin;
    }

    public void setMinimumbuyin(String minimumbuyin) {
        this.minimumbuyin = minimumbuyin;
    }

    public String getMaximumbuyin() {
        return maximumbuyin;
    }

    public void setMaximumbuyin(String maximumbuyin) {
        this.maximumbuyin = maximumbuyin;
    }

    public String getConversion() {
        return conversion;
    }

    public void setConversion(String conversion) {
        this.conversion = conversion;
    }

    public String getStreamid() {
        return streamid;
    }

    public void setStreamid(String streamid) {
        this.streamid = streamid;
    }

    public String getStreamname() {
        return streamname;
    }

    public void setStreamname(String streamname) {
        this.streamname = streamname;
    }

    public String getGame_id() {
        return game_id;
    }

    /**
     * The setter name differs from the getter getGame_id, but both refer to the same game_id
     * field.
     */
    public void setGameId(String game_id) {
        this.game_id = game_id;
    }

    public String getGame_setting_type() {
        return game_setting_type;
    }

    public void setGame_setting_type(String game_setting_type) {
        this.game_setting_type = game_setting_type;
    }

    public String getGamesettingid() {
        return gamesettingid;
    }

    public void setGamesettingid(String gamesettingid) {
        this.gamesettingid = gamesettingid;
    }

    public String getUnique_gamesettings_id() {
        return unique_gamesettings_id;
    }

    public void setUnique_gamesettings_id(String unique_gamesettings_id) {
        this.unique_gamesettings_id = unique_gamesettings_id;
    }

    public String getDealer_id() {
        return dealer_id;
    }

    public void setDealer_id(String dealer_id) {
        this.dealer_id = dealer_id;
    }

    public String getGameStart() {
        return gameStart;
    }

    public void setGameStart(String gameStart) {
        this.gameStart = gameStart;
    }

    public String getMeldTimeout() {
        return meldTimeout;
    }

    public void setMeldTimeout(String meldTimeout) {
        this.meldTimeout = meldTimeout;
    }

    public String getTurnTimeout() {
        return turnTimeout;
    }

    public void setTurnTimeout(String turnTimeout) {
        this.turnTimeout = turnTimeout;
    }

    public String getMiddlejoin() {
        return middlejoin;
    }

    public void setMiddlejoin(String middlejoin) {
        this.middlejoin = middlejoin;
    }

    public String getListOfPlayerIds() {
        return listOfPlayerIds;
    }

    public void setListOfPlayerIds(String listOfPlayerIds) {
        this.listOfPlayerIds = listOfPlayerIds;
    }

    public String getSchedulename() {
        return schedulename;
    }

    public String getStarttime() {
        return starttime;
    }

    public void setStarttime(String starttime) {
        this.starttime = starttime;
    }

    public String getTournament_id() {
        return tournament_id;
    }

    public void setTournament_id(String tournament_id) {
        this.tournament_id = tournament_id;
    }

    public String getTournament_table() {
        return tournament_table;
    }

    public void setTournament_table(String tournament_table) {
        this.tournament_table = tournament_table;
    }

    /**
     * The getter is named after the field rather than in the isX form.
     */
    public boolean is_waiting_for_players() {
        return is_waiting_for_players;
    }

    public void setIs_waiting_for_players(boolean is_waiting_for_players) {
        this.is_waiting_for_players = is_waiting_for_players;
    }

    public GameDetails getGameDetails() {
        return gameDetails;
    }

    public void setGameDetails(GameDetails gameDetails) {
        this.gameDetails = gameDetails;
    }

    public Middle getMiddle() {
        return middle;
    }

    public List<GamePlayer> getPlayers() {
        return players;
    }

    public void setPlayers(List<GamePlayer> players) {
        this.players = players;
    }

    public List<GamePlayer> getDropList() {
        return dropList;
    }

    public void setDropList(List<GamePlayer> dropList) {
        this.dropList = dropList;
    }
}
