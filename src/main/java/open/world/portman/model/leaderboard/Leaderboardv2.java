/*
 * Gson model of one leaderboard in the list carried by ResponseLeaderBoardAllV2. It combines
 * server fields with one client-only countdown value. The server fields are ids, titles, dates
 * kept as raw strings, product and game-type lists, reward, scoring and status labels, counts, a
 * point-rate block and winner configuration. Gson builds the nested PointRate and Winner_configV2
 * objects from their own annotated fields. Every field is reached through a plain getter and
 * setter, and the class has no logic, so any rule about these values lives in the code that reads
 * them.
 */
package open.world.portman.model.leaderboard;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

/**
 * Java serialisation of a filled instance also needs every nested Winner_configV2 element to be
 * serializable. The ArrayList instances Gson creates for List fields are serializable.
 */
public class Leaderboardv2 implements Serializable {
    @SerializedName("leaderboard_id")
    @Expose
    private String leaderboard_id;
    @SerializedName("base_leaderboard_id")
    @Expose
    private String base_leaderboard_id;
    @SerializedName("leaderboard_title")
    @Expose
    private String leaderboard_title;
    @SerializedName("leaderboard_sub_title")
    @Expose
    private String leaderboard_sub_title;
    @SerializedName("leaderboard_description")
    @Expose
    private String leaderboard_description;
    @SerializedName("leaderboard_type")
    @Expose
    private String leaderboard_type;
    /**
     * Start and end times are unparsed strings whose format is set by the server; the class does
     * no date handling.
     */
    @SerializedName("leaderboard_start_at")
    @Expose
    private String leaderboard_start_at;
    @SerializedName("leaderboard_end_at")
    @Expose
    private String leaderboard_end_at;
    /**
     * Boxed Boolean: null when the key is missing, so unboxing it without a null check throws
     * NullPointerException.
     */
    @SerializedName("is_future")
    @Expose
    private Boolean is_future;
    /**
     * Both string lists are null, not empty, when their keys are absent; when present, Gson fills
     * them as ArrayList instances.
     */
    @SerializedName("product_name")
    @Expose
    private List<String> product_name;
    @SerializedName("game_type")
    @Expose
    private List<String> game_type;
    /**
     * Reward, scoring and status are kept as strings exactly as received, with no check against a
     * fixed set of values.
     */
    @SerializedName("reward")
    @Expose
    private String reward;
    @SerializedName("scoring")
    @Expose
    private String scoring;
    @SerializedName("status")
    @Expose
    private String status;
    /**
     * Another raw datetime string, stored without parsing just like the start and end times.
     */
    @SerializedName("next_instance_start_datetime")
    @Expose
    private String next_instance_start_datetime;
    @SerializedName("dynamic_content")
    @Expose
    private String dynamic_content;
    /**
     * Primitive float: 0.0 when the key is absent, and a non-numeric value fails deserialisation.
     * A float keeps only about seven significant digits of the received number.
     */
    @SerializedName("winning_amount")
    @Expose
    private float winning_amount;
    /**
     * Primitive int, so every entry lacking the key shares the index 0 and cannot be told apart
     * from one explicitly set to 0.
     */
    @SerializedName("sorting_index")
    @Expose
    private int sorting_index;

    @SerializedName("award_value")
    @Expose
    private String award_value;
    @SerializedName("image_url")
    @Expose
    private String image_url;
    /**
     * The 0 initialiser survives a missing key because the class has an implicit no-argument
     * constructor, which Gson calls before it sets fields.
     */
    @SerializedName("no_of_players_participated")
    @Expose
    private int no_of_players_participated = 0;

    /**
     * Nested object. When it is present but omits a bet-rate key, that rate keeps PointRate's "0"
     * default; when the whole key is absent, this field is null.
     */
    @SerializedName("point_rate")
    @Expose
    private PointRate point_rate;

    /**
     * List of nested winner configurations, null when the key is absent.
     */
    @SerializedName("winner_config")
    @Expose
    private List<Winner_configV2> winner_config;

    /**
     * 0 when the key is absent, the same value as a rank explicitly sent as 0.
     */
    @SerializedName("player_rank")
    @Expose
    private int player_rank = 0;
    @SerializedName("player_winning_message")
    @Expose
    private String player_winning_message;


    private long timer_millies = 0;

    public String getLeaderboard_id() {
        return leaderboard_id;
    }

    public void setLeaderboard_id(String leaderboard_id) {
        this.leaderboard_id = leaderboard_id;
    }

    public String getBase_leaderboard_id() {
        return base_leaderboard_id;
    }

    public void setBase_leaderboard_id(String base_leaderboard_id) {
        this.base_leaderboard_id = base_leaderboard_id;
    }

    public String getLeaderboard_title() {
        return leaderboard_title;
    }

    public void setLeaderboard_title(String leaderboard_title) {
        this.leaderboard_title = leaderboard_title;
    }

    public String getLeaderboard_description() {
        return leaderboard_description;
    }

    public void setLeaderboard_description(String leaderboard_description) {
        this.leaderboard_description = leaderboard_description;
    }

    public String getLeaderboard_type() {
        return leaderboard_type;
    }

    public void setLeaderboard_type(String leaderboard_type) {
        this.leaderboard_type = leaderboard_type;
    }

    public String getLeaderboard_start_at() {
        return leaderboard_start_at;
    }

    public void setLeaderboard_start_at(String leaderboard_start_at) {
        this.leaderboard_start_at = leaderboard_start_at;
    }

    public String getLeaderboard_end_at() {
        return leaderboard_end_at;
    }

    public void setLeaderboard_end_at(String leaderboard_end_at) {
        this.leaderboard_end_at = leaderboard_end_at;
    }

    public Boolean getIs_future() {
        return is_future;
    }

    public void setIs_future(Boolean is_future) {
        this.is_future = is_future;
    }

    public String getDynamic_content() {
        return dynamic_content;
    }

    public void setDynamic_content(String dynamic_content) {
        this.dynamic_content = dynamic_content;
    }

    public String getImage_url() {
        return image_url;
    }

    public void setImage_url(String image_url) {
        this.image_url = image_url;
    }

    public int getNo_of_players_participated() {
        return no_of_players_participated;
    }

    public void setNo_of_players_participated(int no_of_players_participated) {
        this.no_of_players_participated = no_of_players_participated;
    }

    public List<String> getGame_type() {
        return game_type;
    }

    public void setGame_type(List<String> game_type) {
        this.game_type = game_type;
    }

    public String getReward() {
        return reward;
    }

    public void setReward(String reward) {
        this.reward = reward;
    }

    public String getScoring() {
        return scoring;
    }

    public void setScoring(String scoring) {
        this.scoring = scoring;
    }

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public int getPlayer_rank() {
        return player_rank;
    }

    public void setPlayer_rank(int player_rank) {
        this.player_rank = player_rank;
    }

    public String getPlayer_winning_message() {
        return player_winning_message;
    }

    public void setPlayer_winning_message(String player_winning_message) {
        this.player_winning_message = player_winning_message;
    }

    public String getNext_instance_start_datetime() {
        return next_instance_start_datetime;
    }

    public void setNext_instance_start_datetime(String next_instance_start_datetime) {
        this.next_instance_start_datetime = next_instance_start_datetime;
    }

    public String getAward_value() {
        return award_value;
    }

    public void setAward_value(String award_value) {
        this.award_value = award_value;
    }

    public List<Winner_configV2> getWinner_config() {
        return winner_config;
    }

    public void setWinner_config(List<Winner_configV2> winner_config) {
        this.winner_config = winner_config;
    }

    public String getLeaderboard_sub_title() {
        return leaderboard_sub_title;
    }

    public void setLeaderboard_sub_title(String leaderboard_sub_title) {
        this.leaderboard_sub_title = leaderboard_sub_title;
    }

    public PointRate getPoint_rate() {
        return point_rate;
    }

    public void setPoint_rate(PointRate point_rate) {
        this.point_rate = point_rate;
    }

    public float getWinning_amount() {
        return winning_amount;
    }

    public void setWinning_amount(float winning_amount) {
        this.winning_amount = winning_amount;
    }

    public long getTimer_millies() {
        return timer_millies;
    }

    /**
     * The only way this value changes after construction; it starts at 0 and no other method
     * touches it.
     */
    public void setTimer_millies(long timer_millies) {
        this.timer_millies = timer_millies;
    }

    public List<String> getProduct_name() {
        return product_name;
    }

    public void setProduct_name(List<String> product_name) {
        this.product_name = product_name;
    }

    public int getSorting_index() {
        return sorting_index;
    }

    public void setSorting_index(int sorting_index) {
        this.sorting_index = sorting_index;
    }
}
