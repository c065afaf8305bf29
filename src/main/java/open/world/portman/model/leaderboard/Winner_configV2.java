/*
 * Gson model for one reward tier configuration, with every value held as a string. It implements
 * Serializable, so an instance can pass through Java serialization along with all five of its
 * fields.
 */
package open.world.portman.model.leaderboard;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class Winner_configV2 implements Serializable {
    @SerializedName("min_score")
    @Expose
    private String min_score ;
    @SerializedName("rank")
    @Expose
    private String rank;
    @SerializedName("viewer_description")
    @Expose
    private String viewer_description;
    /**
     * prizes and wallet start as "", so their getters give an empty string when the JSON leaves
     * them out. min_score, rank and viewer_description have no initializer and stay null in that
     * case.
     */
    @SerializedName("prizes")
    @Expose
    private String prizes="";
    @SerializedName("wallet")
    @Expose
    private String wallet="";

    public String getMin_score() {
        return min_score;
    }

    public void setMin_score(String min_score) {
        this.min_score = min_score;
    }

    public String getViewer_description() {
        return viewer_description;
    }

    public void setViewer_description(String viewer_description) {
        this.viewer_description = viewer_description;
    }

    public String getPrizes() {
        return prizes;
    }

    public void setPrizes(String prizes) {
        this.prizes = prizes;
    }

    public String getWallet() {
        return wallet;
    }

    public void setWallet(String wallet) {
        this.wallet = wallet;
    }

    public String getRank() {
        return rank;
    }

    public void setRank(String rank) {
        this.rank = rank;
    }
}
