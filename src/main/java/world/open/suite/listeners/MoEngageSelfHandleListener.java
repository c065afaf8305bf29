/*
 * Logs each self-handled in-app campaign that the MoEngage SDK reports, and does nothing else with
 * the campaign data.
 */
package world.open.suite.listeners;

import android.util.Log;

import com.moengage.inapp.listeners.SelfHandledAvailableListener;
import com.moengage.inapp.model.SelfHandledCampaignData;

public class MoEngageSelfHandleListener implements SelfHandledAvailableListener {
    @Override
    public void onSelfHandledAvailable(SelfHandledCampaignData selfHandledCampaignData) {
        Log.d("MoTest", "onSelfHandledAvailable: " + selfHandledCampaignData);
    }
}
