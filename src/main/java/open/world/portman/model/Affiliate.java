/*
 * Plain holder for attribution values: affiliate and campaign ids, their external counterparts, a
 * click id, a sub-campaign and an install referrer. It has no Gson annotations, so Gson, if used,
 * takes the Java field names as keys. The fields are public and also have getters and setters, and
 * both routes touch the same values.
 */
package open.world.portman.model;

public class Affiliate {

    /**
     * The int ids default to 0 when never set, which cannot be told apart from a real id of 0.
     */
    public int affiliate_id;
    public int campaign_id;
    /**
     * click_id is a string, while every other id here is an int.
     */
    public String click_id;
    public int external_affiliate_id;
    public int external_campaign_id;
    public String sub_campaign;
    /**
     * Raw referrer text, stored exactly as given.
     */
    public String install_referrer;

    public int getAffiliate_id() {
        return affiliate_id;
    }

    public void setAffiliate_id(int affiliate_id) {
        this.affiliate_id = affiliate_id;
    }

    public String getClick_id() {
        return click_id;
    }

    public void setClick_id(String click_id) {
        this.click_id = click_id;
    }

    public int getCampaign_id() {
        return campaign_id;
    }

    public void setCampaign_id(int campaign_id) {
        this.campaign_id = campaign_id;
    }

    public String getSub_campaign() {
        return sub_campaign;
    }

    public void setSub_campaign(String sub_campaign) {
        this.sub_campaign = sub_campaign;
    }

    public String getInstall_referrer() {
        return install_referrer;
    }

    public void setInstall_referrer(String install_referrer) {
        this.install_referrer = install_referrer;
    }

    public int getExternal_affiliate_id() {
        return external_affiliate_id;
    }

    public void setExternal_affiliate_id(int external_affiliate_id) {
        this.external_affiliate_id = external_affiliate_id;
    }

    public int getExternal_campaign_id() {
        return external_campaign_id;
    }

    public void setExternal_campaign_id(int external_campaign_id) {
        this.external_campaign_id = external_campaign_id;
    }


}
