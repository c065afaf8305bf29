/*
 * Models one player at a seat as Gson reads it from table details and game events. Most values
 * arrive as strings and are returned unparsed, including counts, amounts and flags such as
 * autoplay, so callers parse them and handle null themselves. Only dropped, left and middle_join
 * are real booleans, and they default to false when their key is absent. A single face and suit
 * pair and a list of meld groups travel in the same object as the seat, rank and score data.
 */
package world.open.mode.models;

import com.google.gson.annotations.SerializedName;
import java.util.List;

/**
 * A player at a table as carried inside table details and game events.
 */
public class GamePlayer {

    /**
     * The annotation, not the field name, fixes the JSON key, so user_id and nick_name can be
     * renamed in Java without changing the wire format. Their accessors keep the underscore
     * spelling: getUser_id and getNick_name.
     */
    @SerializedName("user_id")
    private String user_id;

    @SerializedName("nick_name")
    private String nick_name;

    @SerializedName("seat")
    private String seat;

    @SerializedName("place")
    private String place;

    @SerializedName("rank")
    private String rank;

    @SerializedName("amount")
    private String amount;

    @SerializedName("points")
    private String points;

    @SerializedName("score")
    private String score;

    @SerializedName("result")
    private String result;

    @SerializedName("total_score")
    private String totalScore;

    /**
     * totalCount and totalScore are strings like the rest, so summing or comparing them needs an
     * explicit parse. Without one, "9" compares greater than "10" as text.
     */
    @SerializedName("total_count")
    private String totalCount;

    @SerializedName("autoplay")
    private String autoplay;

    /**
     * This is a separate value from autoplay, not derived from it. Both stay unparsed strings.
     */
    @SerializedName("autoplay_count")
    private String autoplay_count;

    @SerializedName("isdealshow")
    private String isdealshow;

    @SerializedName("playerlevel")
    private String playerlevel;

    /**
     * prize_amount has only a getter, so within this class it is filled only by deserialization.
     */
    @SerializedName("prize_amount")
    private String prize_amount;

    @SerializedName("minimum_buyin")
    private String minimumBuyin;

    /**
     * This field has a setter but no getter, so this class only assigns it and it is read back
     * only when the object is serialized. The key must match the incoming JSON spelling exactly,
     * or Gson leaves the field null.
     */
    @SerializedName("buyinammount")
    private String buyinammount;

    /**
     * The annotation writes this upper-case field under the lower-case key "device_id". Like the
     * buy-in field, it has a setter and no getter.
     */
    @SerializedName("device_id")
    private String DEVICE_ID;

    @SerializedName("face")
    private String face;

    @SerializedName("suit")
    private String suit;

    /**
     * dropped, left and middleJoin are primitives, so a missing key reads as false rather than
     * null, and callers need no null check.
     */
    @SerializedName("dropped")
    private boolean dropped;

    @SerializedName("left")
    private boolean left;

    @SerializedName("middle_join")
    private boolean middleJoin;

    /**
     * Each MeldBox is one group of PlayingCard. The list is null when the key is absent, so
     * iterate only after a null check.
     */
    @SerializedName("meld_list")
    private List<MeldBox> meldList;

    public String getUser_id() {
        return user_id;
    }

    public void setUser_id(String user_id) {
        this.user_id = user_id;
    }

    public String getNick_name() {
        return nick_name;
    }

    public void setNick_name(String nick_name) {
        this.nick_name = nick_name;
    }

    public String getSeat() {
        return seat;
    }

    public void setSeat(String seat) {
        this.seat = seat;
    }

    public String getPlace() {
        return place;
    }

    public void setPlace(String place) {
        this.place = place;
    }

    public String getRank() {
        return rank;
    }

    public String getAmount() {
        return amount;
    }

    public void setAmount(String amount) {
        this.amount = amount;
    }

    public String getPoints() {
        return points;
    }

    public void setPoints(String points) {
        this.points = points;
    }

    public String getScore() {
        return score;
    }

    public void setScore(String score) {
        this.score = score;
    }

    public String getResult() {
        return result;
    }

    public void setResult(String result) {
        this.result = result;
    }

    public String getTotalScore() {
        return totalScore;
    }

    public void setTotalScore(String totalScore) {
        this.totalScore = totalScore;
    }

    public String getTotalCount() {
        return totalCount;
    }

    public void setTotalCount(String totalCount) {
        this.totalCount = totalCount;
    }

    public String getAutoplay() {
        return autoplay;
    }

    public void setAutoplay(String autoplay) {
        this.autoplay = autoplay;
    }

    public String getAutoplay_count() {
        return autoplay_count;
    }

    public void setAutoplay_count(String autoplay_count) {
        this.autoplay_count = autoplay_count;
    }

    public String getIsdealshow() {
        return isdealshow;
    }

    public void setIsdealshow(String isdealshow) {
        this.isdealshow = isdealshow;
    }

    public String getPlayerlevel() {
        return playerlevel;
    }

    public void setPlayerlevel(String playerlevel) {
        this.playerlevel = playerlevel;
    }

    public String getPrize_amount() {
        return prize_amount;
    }

    public String getMinimumBuyin() {
        return minimumBuyin;
    }

    public void setMinimumBuyin(String minimumBuyin) {
        this.minimumBuyin = minimumBuyin;
    }

    public void setBuyinammount(String buyinammount) {
        this.buyinammount = buyinammount;
    }

    public void setDEVICE_ID(String DEVICE_ID) {
        this.DEVICE_ID = DEVICE_ID;
    }

    public String getFace() {
        return face;
    }

    public void setFace(String face) {
        this.face = face;
    }

    public String getSuit() {
        return suit;
    }

    public void setSuit(String suit) {
        this.suit = suit;
    }

    public boolean isDropped() {
        return dropped;
    }

    public void setDropped(boolean dropped) {
        this.dropped = dropped;
    }

    public boolean isLeft() {
        return left;
    }

    public void setLeft(boolean left) {
        this.left = left;
    }

    public boolean isMiddleJoin() {
        return middleJoin;
    }

    public void setMiddleJoin(boolean middleJoin) {
        this.middleJoin = middleJoin;
    }

    public List<MeldBox> getMeldList() {
        return meldList;
    }

    public void setMeldList(List<MeldBox> meldList) {
        this.meldList = meldList;
    }
}
