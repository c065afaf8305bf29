/*
 * Gson model of a response holding a list of DateConfig entries under date_config and a string
 * under correlation_id. Its accessors get and set the stored references.
 */
package open.world.portman.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class CallbackScheduleResponse {

    /**
     * Null, not an empty list, when the JSON omits date_config.
     */
    @Expose
    @SerializedName("date_config")
    private List<DateConfig> dateConfig;

    @Expose
    @SerializedName("correlation_id")
    private String correlationId;

    public String getCorrelationId() {
        return correlationId;
    }

    public void setCorrelationId(String correlationId) {
        this.correlationId = correlationId;
    }

    public List<DateConfig> getDateConfig() {
        return dateConfig;
    }

    public void setDateConfig(List<DateConfig> dateConfig) {
        this.dateConfig = dateConfig;
    }

}
