/*
 * Read-tracking record for one source: whether it was read, how many times, the first and last
 * read times, and a correlation id. Fields are public and also have getters and setters, except
 * correlation_id, which has only a getter.
 */
package open.world.portman.model.stories;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class ReadStatus implements Serializable {
    /**
     * Boxed Integer and Boolean let a missing key stay null, so callers can tell unknown apart
     * from 0 or false; unboxing a null into an int or boolean throws NullPointerException.
     */
    @SerializedName("source_id")
    @Expose
    public Integer source_id;

    @SerializedName("is_read")
    @Expose
    public Boolean is_read;

    @SerializedName("read_count")
    @Expose
    public Integer read_count;

    @SerializedName("first_read_at")
    @Expose
    public String first_read_at;

    @SerializedName("last_read_at")
    @Expose
    public String last_read_at;

    @SerializedName("correlation_id")
    @Expose
    public String correlation_id;

    public String getCorrelation_id() {
        return correlation_id;
    }

    public Integer getSource_id() {
        return source_id;
    }

    public void setSource_id(Integer source_id) {
        this.source_id = source_id;
    }

    public Boolean getIs_read() {
        return is_read;
    }

    public void setIs_read(Boolean is_read) {
        this.is_read = is_read;
    }

    public Integer getRead_count() {
        return read_count;
    }

    public void setRead_count(Integer read_count) {
        this.read_count = read_count;
    }

    public String getFirst_read_at() {
        return first_read_at;
    }

    public void setFirst_read_at(String first_read_at) {
        this.first_read_at = first_read_at;
    }

    public String getLast_read_at() {
        return last_read_at;
    }

    public void setLast_read_at(String last_read_at) {
        this.last_read_at = last_read_at;
    }
}
