/*
 * Gson model for a certificate download reply: a list of assessment-year entries, PAN, base file
 * URL, correlation id and player id.
 */
package open.world.portman.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class TdsCertDownloadResponse {

    /**
     * The generic data key fills this list. When that key is absent the field is null, not empty.
     */
    @SerializedName("data")
    @Expose
    public List<AssesmentYearModel> listAssesmentYear;

    @SerializedName("pan_number")
    @Expose
    public String pan_number;

    /**
     * The fields are public and also have getters and setters, so both paths read and write the
     * same value.
     */
    @SerializedName("base_file_url")
    @Expose
    public String base_file_url;

    @SerializedName("correlation_id")
    @Expose
    public String correlationId;

     /**
      * player_id is held as a String here, not a number.
      */
     @SerializedName("player_id")
    @Expose
    public String player_id;

    public String getPlayer_id() {
        return player_id;
    }

    public void setPlayer_id(String player_id) {
        this.player_id = player_id;
    }

    public String getBase_file_url() {
        return base_file_url;
    }

    public void setBase_file_url(String base_file_url) {
        this.base_file_url = base_file_url;
    }

    public String getCorrelationId() {
        return correlationId;
    }

    public void setCorrelationId(String correlationId) {
        this.correlationId = correlationId;
    }

    public String getPan_number() {
        return pan_number;
    }

    public void setPan_number(String pan_number) {
        this.pan_number = pan_number;
    }

    /**
     * Returns the stored list itself, so changes made by the caller are visible here.
     */
    public List<AssesmentYearModel> getListAssesmentYear() {
        return listAssesmentYear;
    }

    public void setListAssesmentYear(List<AssesmentYearModel> listAssesmentYear) {
        this.listAssesmentYear = listAssesmentYear;
    }

}
