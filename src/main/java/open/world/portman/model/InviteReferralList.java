/*
 * Holds one page of invite-referral results, where count, limit and offset describe the page and
 * data holds the DatumInvite entries. Two helper methods walk data and count the entries that have
 * a given invite status.
 */
package open.world.portman.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class InviteReferralList {
    @Expose
    @SerializedName("correlation_id")
    private String correlationId;
    @Expose
    @SerializedName("count")
    private Integer count;
    @Expose
    @SerializedName("limit")
    private Integer limit;
    @Expose
    @SerializedName("offset")
    private Integer offset;
    /**
     * Starts null, so a reply without a data key leaves it null, and both count methods then fail
     * when they call size().
     */
    @Expose
    @SerializedName("data")
    private List<DatumInvite> data = null;

    public String getCorrelationId() {
        return correlationId;
    }

    public void setCorrelationId(String correlationId) {
        this.correlationId = correlationId;
    }

    public Integer getCount() {
        return count;
    }

    public void setCount(Integer count) {
        this.count = count;
    }

    public Integer getLimit() {
        return limit;
    }

    public void setLimit(Integer limit) {
        this.limit = limit;
    }

    public Integer getOffset() {
        return offset;
    }

    public void setOffset(Integer offset) {
        this.offset = offset;
    }

    public List<DatumInvite> getData() {
        return data;
    }

    public void setData(List<DatumInvite> data) {
        this.data = data;
    }

    /**
     * Counts entries whose status equals "Registered", ignoring case: statuses [registered,
     * Deposited, REGISTERED] give 2. Each status must be non-null, because equalsIgnoreCase is
     * called on it.
     */
    public int getUserRegisterdCount() {
        int result = 0;
        for (int i = 0; i < getData().size(); i++) {
            if (getData().get(i).getInviteStatus().equalsIgnoreCase("Registered"))
                result++;
        }
        return result;
    }

    /**
     * Runs the same scan as getUserRegisterdCount but matches "Deposited". An entry is counted by
     * at most one of the two methods, and an entry with any other status is counted by neither.
     */
    public int getUserDepositedCount() {
        int result = 0;
        for (int i = 0; i < getData().size(); i++) {
            if (getData().get(i).getInviteStatus().equalsIgnoreCase("Deposited"))
                result++;
        }
        return result;
    }
}
