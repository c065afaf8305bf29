/*
 * Gson model of ad placement identifiers: three banner slots, three interstitial slots, and a
 * tracking link plus an image URL for an alt_drx campaign. Each private string has a plain getter
 * and setter. Nothing is validated, so any missing key simply reads back as null. The JSON keys
 * are written out verbatim in the SerializedName values, including their spelling, and Gson
 * matches on them alone.
 */
package open.world.portman.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class AdUnitIDs {

    /**
     * The key must match the JSON exactly; changing the annotation value would stop Gson from
     * filling this field.
     */
    @Expose
    @SerializedName("bannner_1_ad_units")
    private String bannner_1_ad_units;

    @Expose
    @SerializedName("bannner_2_ad_units")
    private String bannner_2_ad_units;

    /**
     * The interstitial slots are numbered 1 to 3 like the banners, each held as one string with no
     * parsing into separate ids.
     */
    @Expose
    @SerializedName("interstitial_1_ad_units")
    private String interstitial_1_ad_units;

    @Expose
    @SerializedName("interstitial_2_ad_units")
    private String interstitial_2_ad_units;

    @Expose
    @SerializedName("interstitial_3_ad_units")
    private String interstitial_3_ad_units;

    /**
     * The tracking link and the image URL that follows are plain strings; neither is checked as a
     * URL here.
     */
    @Expose
    @SerializedName("alt_drx_campaign_tracking_link")
    private String alt_drx_campaign_tracking_link;

    @Expose
    @SerializedName("alt_drx_campaign_image_url")
    private String alt_drx_campaign_image_url;

    /**
     * The third banner slot is declared after the campaign fields, and its accessors likewise come
     * last.
     */
    @Expose
    @SerializedName("bannner_3_ad_units")
    private String bannner_3_ad_units;

    public String getBannner_1_ad_units() {
        return bannner_1_ad_units;
    }

    public void setBannner_1_ad_units(String bannner_1_ad_units) {
        this.bannner_1_ad_units = bannner_1_ad_units;
    }

    public String getBannner_2_ad_units() {
        return bannner_2_ad_units;
    }

    public void setBannner_2_ad_units(String bannner_2_ad_units) {
        this.bannner_2_ad_units = bannner_2_ad_units;
    }

    public String getInterstitial_1_ad_units() {
        return interstitial_1_ad_units;
    }

    public void setInterstitial_1_ad_units(String interstitial_1_ad_units) {
        this.interstitial_1_ad_units = interstitial_1_ad_units;
    }

    public String getInterstitial_2_ad_units() {
        return interstitial_2_ad_units;
    }

    public void setInterstitial_2_ad_units(String interstitial_2_ad_units) {
        this.interstitial_2_ad_units = interstitial_2_ad_units;
    }

    public String getInterstitial_3_ad_units() {
        return interstitial_3_ad_units;
    }

    public void setInterstitial_3_ad_units(String interstitial_3_ad_units) {
        this.interstitial_3_ad_units = interstitial_3_ad_units;
    }

    public String getAlt_drx_campaign_tracking_link() {
        return alt_drx_campaign_tracking_link;
    }

    public void setAlt_drx_campaign_tracking_link(String alt_drx_campaign_tracking_link) {
        this.alt_drx_campaign_tracking_link = alt_drx_campaign_tracking_link;
    }

    public String getAlt_drx_campaign_image_url() {
        return alt_drx_campaign_image_url;
    }

    public void setAlt_drx_campaign_image_url(String alt_drx_campaign_image_url) {
        this.alt_drx_campaign_image_url = alt_drx_campaign_image_url;
    }

    public String getBannner_3_ad_units() {
        return bannner_3_ad_units;
    }

    public void setBannner_3_ad_units(String bannner_3_ad_units) {
        this.bannner_3_ad_units = bannner_3_ad_units;
    }

}
