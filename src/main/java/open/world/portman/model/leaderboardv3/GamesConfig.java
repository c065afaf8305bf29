/*
 * Gson model for one game configuration inside JoinedLeaderboard's game_config list. game_variant,
 * game_sub_variant, product, max_player and bet_amount have getters only, so their values come
 * from deserialization alone. table_cost has both a getter and a setter. max_player is 0 when its
 * key is absent.
 */
package open.world.portman.model.leaderboardv3;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class GamesConfig {
    @Expose
    @SerializedName("display_tab_type")
    private  String game_variant;
    @Expose
    @SerializedName("table_type")
    private  String game_sub_variant;
    @Expose
    @SerializedName("product")
    private  String product;
    @Expose
    @SerializedName("max_player")
    private int max_player;

    @Expose
    @SerializedName("bet")
    private String bet_amount;

    @SerializedName("currency_type")
    private String table_cost;

    /**
     * enable6P and enable2P carry no Gson annotations, start as false and change only through
     * their setters.
     */
    boolean enable6P=false;
    boolean enable2P=false;

    public boolean isEnable6P() {
        return enable6P;
    }

    public void setEnable6P(boolean enable6P) {
        this.enable6P = enable6P;
    }

    public boolean isEnable2P() {
        return enable2P;
    }

    public void setEnable2P(boolean enable2P) {
        this.enable2P = enable2P;
    }

    public String getGame_variant() {
        return game_variant;
    }

    public String getGame_sub_variant() {
        return game_sub_variant;
    }

    public int getMax_player() {
        return max_player;
    }

    public String getBet_amount() {
        return bet_amount;
    }

    public String getProduct() {
        return product;
    }

    public String getTable_cost() {
        return table_cost;
    }

    public void setTable_cost(String table_cost) {
        this.table_cost = table_cost;
    }

}
