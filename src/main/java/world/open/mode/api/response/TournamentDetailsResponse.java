/*
 * Read-only data holder that Gson fills by reflection from the tournament details JSON, since it
 * has no setters or constructor that sets fields. Every value except the level list is kept as the
 * raw string the server sent, so entry fees, prizes, chip limits and timers must be parsed by
 * whoever reads them. The levels list is built by Gson from the levels array and is null when that
 * key is missing.
 */
package world.open.mode.api.response;

import com.google.gson.annotations.SerializedName;
import java.util.List;
import world.open.mode.models.Level;

/**
 * Tournament details, as the reply to "get_tournament_details" / "get_level_timer" and from the
 * lobby's tournament_details call.
 */
public class TournamentDetailsResponse {

    @SerializedName("data")
    private String data;

    @SerializedName("code")
    private String code;

    @SerializedName("entry")
    private String entry;

    @SerializedName("prize")
    private String prize;

    @SerializedName("finalprize")
    private String finalprize;

    /**
     * The getter keeps the underscore of this field name, getTourney_cost, so the JSON key, field
     * and accessor all match.
     */
    @SerializedName("tourney_cost")
    private String tourney_cost;

    @SerializedName("leveldetails")
    private String leveldetails;

    /**
     * A string; callers convert it to a number of their chosen unit before using it as a timer.
     */
    @SerializedName("leveltimer")
    private String leveltimer;

    @SerializedName("currentlevelminimumchips")
    private String currentlevelminimumchips;

    @SerializedName("currentlevelrebuyin")
    private String currentlevelrebuyin;

    @SerializedName("nextlevelminchips")
    private String nextlevelminchips;

    /**
     * Each array element becomes one Level; the list order follows the JSON array order.
     */
    @SerializedName("levels")
    private List<Level> levels;

    public String getData() {
        return data;
    }

    public String getCode() {
        return code;
    }

    public String getEntry() {
        return entry;
    }

    public String getPrize() {
        return prize;
    }

    public String getFinalprize() {
        return finalprize;
    }

    public String getTourney_cost() {
        return tourney_cost;
    }

    public String getLeveldetails() {
        return leveldetails;
    }

    public String getLeveltimer() {
        return leveltimer;
    }

    public String getCurrentlevelminimumchips() {
        return currentlevelminimumchips;
    }

    public String getCurrentlevelrebuyin() {
        return currentlevelrebuyin;
    }

    public String getNextlevelminchips() {
        return nextlevelminchips;
    }

    public List<Level> getLevels() {
        return levels;
    }
}
