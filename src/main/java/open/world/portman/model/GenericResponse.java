/*
 * A reply holding only a correlation id and a success flag, parsed by Gson. Both can be reached as
 * public fields or through accessors.
 */
package open.world.portman.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class GenericResponse {
    @SerializedName("correlation_id")
    @Expose
    public String correlationId;
    /**
     * This is a boxed Boolean, so a missing key gives null rather than false. Testing it with
     * Boolean.TRUE.equals avoids unboxing a null.
     */
    @SerializedName("is_success")
    @Expose
    public Boolean is_success;

    public Boolean getIs_success() {
        return is_success;
    }

    public void setIs_success(Boolean is_success) {
        this.is_success = is_success;
    }

    public String getCorrelationId() {
        return correlationId;
    }

    public void setCorrelationId(String correlationId) {
        this.correlationId = correlationId;
    }
}
