/*
 * Wraps the "check_meld_results" array. Gson builds one CheckMeldResult per element, in array
 * order, and the list is null when the key is absent.
 */
package world.open.mode.models;

import com.google.gson.annotations.SerializedName;
import java.util.List;

/**
 * The per-group results of a check_meld reply.
 */
public class Results {

    @SerializedName("check_meld_results")
    private List<CheckMeldResult> checkMeldResults;

    public List<CheckMeldResult> getCheckMeldResults() {
        return checkMeldResults;
    }

    public void setCheckMeldResults(List<CheckMeldResult> checkMeldResults) {
        this.checkMeldResults = checkMeldResults;
    }
}
