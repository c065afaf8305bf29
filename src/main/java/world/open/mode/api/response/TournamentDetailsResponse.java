package world.open.mode.api.response;

import com.google.gson.annotations.SerializedName;
import java.util.List;
import world.open.mode.models.Level;

/**
 * Tournament details, as the reply to "get_tournament_details" / "get_level_timer" and from the
 * lobby's tournament_details call.
 */
public class TournamentDetailsResponse {

    @SerializedName("tag")
    private String tag;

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

    @SerializedName("tourney_cost")
    private String tourney_cost;

    @SerializedName("leveldetails")
    private String leveldetails;

    @SerializedName("leveltimer")
    private String leveltimer;

    @SerializedName("currentlevelminimumchips")
    private String currentlevelminimumchips;

    @SerializedName("currentlevelrebuyin")
    private String currentlevelrebuyin;

    @SerializedName("nextlevelminchips")
    private String nextlevelminchips;

    @SerializedName("levels")
    private List<Level> levels;

    @SerializedName("msg_uuid")
    private String msg_uuid;

    public String getTag() {
        return tag;
    }

    public void setTag(String tag) {
        this.tag = tag;
    }

    public String getData() {
        return data;
    }

    public void setData(String data) {
        this.data = data;
    }

    public String getCode() {
        return code;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public String getEntry() {
        return entry;
    }

    public void setEntry(String entry) {
        this.entry = entry;
    }

    public String getPrize() {
        return prize;
    }

    public void setPrize(String prize) {
        this.prize = prize;
    }

    public String getFinalprize() {
        return finalprize;
    }

    public void setFinalprize(String finalprize) {
        this.finalprize = finalprize;
    }

    public String getTourney_cost() {
        return tourney_cost;
    }

    public void setTourney_cost(String tourney_cost) {
        this.tourney_cost = tourney_cost;
    }

    public String getLeveldetails() {
        return leveldetails;
    }

    public void setLeveldetails(String leveldetails) {
        this.leveldetails = leveldetails;
    }

    public String getLeveltimer() {
        return leveltimer;
    }

    public void setLeveltimer(String leveltimer) {
        this.leveltimer = leveltimer;
    }

    public String getCurrentlevelminimumchips() {
        return currentlevelminimumchips;
    }

    public void setCurrentlevelminimumchips(String currentlevelminimumchips) {
        this.currentlevelminimumchips = currentlevelminimumchips;
    }

    public String getCurrentlevelrebuyin() {
        return currentlevelrebuyin;
    }

    public void setCurrentlevelrebuyin(String currentlevelrebuyin) {
        this.currentlevelrebuyin = currentlevelrebuyin;
    }

    public String getNextlevelminchips() {
        return nextlevelminchips;
    }

    public void setNextlevelminchips(String nextlevelminchips) {
        this.nextlevelminchips = nextlevelminchips;
    }

    public List<Level> getLevels() {
        return levels;
    }

    public void setLevels(List<Level> levels) {
        this.levels = levels;
    }

    public String getMsg_uuid() {
        return msg_uuid;
    }

    public void setMsg_uuid(String msg_uuid) {
        this.msg_uuid = msg_uuid;
    }
}
