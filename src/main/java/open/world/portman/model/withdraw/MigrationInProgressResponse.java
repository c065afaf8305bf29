/*
 * Response that says whether the user is migrated, along with a correlation id. The flag is a
 * Boolean with three states: true, false, or null when is_migrated is absent.
 */
package open.world.portman.model.withdraw;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class MigrationInProgressResponse {

    @Expose
    @SerializedName("correlation_id")
    public String correlationId;

    @Expose
    @SerializedName("is_migrated")
    public Boolean isUserMigrated;

    public String getCorrelationId() {
        return correlationId;
    }

    public void setCorrelationId(String correlationId) {
        this.correlationId = correlationId;
    }

    /**
     * Writing if (getUserMigrated()) throws NullPointerException in the null case, whereas
     * Boolean.TRUE.equals(getUserMigrated()) treats null as false.
     */
    public Boolean getUserMigrated() {
        return isUserMigrated;
    }

    public void setUserMigrated(Boolean userMigrated) {
        isUserMigrated = userMigrated;
    }
}
