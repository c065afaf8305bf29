/*
 * Gson model for one assessment year: a year string, a title and a list of TdsQuarterModel entries
 * read from the form16 key, plus a selection flag.
 */
package open.world.portman.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class AssesmentYearModel {
      @Expose
     @SerializedName("assessment_year")
    private String assessment_year;

    public String getAssessment_year() {
        return assessment_year;
    }

    public void setAssessment_year(String assessment_year) {
        this.assessment_year = assessment_year;
    }

    public List<TdsQuarterModel> getListForm16() {
        return listForm16;
    }

    public void setListForm16(List<TdsQuarterModel> listForm16) {
        this.listForm16 = listForm16;
    }

    /**
     * Public and also reachable through getListForm16 and setListForm16. It is null, not empty,
     * when the JSON has no form16 key.
     */
    @Expose
    @SerializedName("form16")
    public List<TdsQuarterModel> listForm16;

    public boolean isSelected() {
        return isSelected;
    }

    public void setSelected(boolean selected) {
        isSelected = selected;
    }

    /**
     * Carries no Gson annotation. It starts false and is changed through setSelected.
     */
    private boolean isSelected = false;

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    @Expose
    @SerializedName("title")
    private String title;


}
