/*
 * Gson model of configuration values under upper-case JSON keys: rake-back entries, follow-us
 * platforms, an XP-to-cash conversion object and two boolean bonus switches.
 */
package open.world.portman.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

public class Configurations {

    @Expose
    @SerializedName("RAKE_BACK_CONFIGURATION")
    public ArrayList<RakeConfigurations> rakeconfigurations;


    @Expose
    @SerializedName("FOLLOW_US")
    private ArrayList<FollowPlateformModel> FollowPlateformModelList;



    /**
     * A primitive boolean, so a missing SUPPORT_EXPLICIT_BONUS key reads as false.
     * supportPendingBonus behaves the same way.
     */
    @Expose
    @SerializedName("SUPPORT_EXPLICIT_BONUS")
    public boolean explicitBonus;


    public ArrayList<FollowPlateformModel> getFollowPlateformModelList() {
        return FollowPlateformModelList;
    }

    public void setFollowPlateformModelList(ArrayList<FollowPlateformModel> followPlateformModelList) {
        FollowPlateformModelList = followPlateformModelList;
    }


    @Expose
    @SerializedName("XP_POINT_CASH_CONVERSION")
    private XpPointCashConversion xpPointCashConversion;

    @Expose
    @SerializedName("SUPPORT_PENDING_BONUS")
    public boolean supportPendingBonus;

}
