// Stand-in for com.moengage.inapp.model.SelfHandledCampaignData (MoEngage, not served by any
// registry): a campaign the app shows itself (type only: no campaign ever reaches the app).
package com.moengage.inapp.model;

public class SelfHandledCampaignData {
}
