// Stand-in for com.moengage.inapp.listeners.SelfHandledAvailableListener (MoEngage, not served by any registry).
package com.moengage.inapp.listeners;

import com.moengage.inapp.model.SelfHandledCampaignData;

public interface SelfHandledAvailableListener {

    void onSelfHandledAvailable(SelfHandledCampaignData data);
}
