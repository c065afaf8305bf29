/*
 * Holds the result and score of one checked group as text. A caller must parse score itself and
 * expect null when either key is absent.
 */
package world.open.mode.models;

import com.google.gson.annotations.SerializedName;

/**
 * The result of checking one group in a check_meld reply.
 */
public class CheckMeldResult {

    @SerializedName("result")
    private String result;

    @SerializedName("score")
    private String score;

    public String getResult() {
        return result;
    }

    public void setResult(String result) {
        this.result = result;
    }

    public String getScore() {
        return score;
    }

    public void setScore(String score) {
        this.score = score;
    }
}
