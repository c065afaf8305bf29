/*
 * Gathers app configuration from one reply: log-upload settings, the support SDK, two websocket or
 * lobby detail blocks, the leaderboard version, ad unit ids, the empty-table message setup and two
 * sets of webview URLs. Each block is its own nested type, filled by Gson from the key in its
 * annotation and read by callers through the getters. A block missing from the JSON makes its
 * getter return null, so callers check each one before use.
 */
package open.world.portman.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class LogUploadDetailsResponse {

    @Expose
    @SerializedName("support_sdk")
    private SupportSDK support_sdk;
    @Expose
    @SerializedName("logging_details")
    private LoggingDetails logging_details;
    /**
     * Uses the same RummyLobbyDetails type as rummy_details below but reads it from a separate
     * key, so the two blocks can carry different values.
     */
    @Expose
    @SerializedName("platform_websocket_details")
    private RummyLobbyDetails platform_websocket_details;
    @Expose
    @SerializedName("rummy_details")
    private RummyLobbyDetails rummy_details;
    @Expose
    @SerializedName("leaderboard")
    private LeaderboardVersion leaderboardVersion;
    @Expose
    @SerializedName("google_ads_ids")
    private AdUnitIDs google_ads_ids;
    @Expose
    @SerializedName("configuration_message_for_empty_tables")
    private EmptyTableMsgConfiguration emptyTableMsgConfiguration;

    @Expose
    @SerializedName("webview_urls")
    private WebViewURLs webview_urls;

    /**
     * Read from the key bet_ss_urls; its getter is named getBetSSWebview_urls, which is the name
     * to search for when tracing where it is used.
     */
    @Expose
    @SerializedName("bet_ss_urls")
    private BetSSWebViewURLs bet_ss_urls;

    /**
     * This getter, like those for webview_urls and bet_ss_urls, has no setter in this class, so
     * its value comes only from deserialization.
     */
    public RummyLobbyDetails getPlatform_websocket_details() {
        return platform_websocket_details;
    }

    public LoggingDetails getLogging_details() {
        return logging_details;
    }

    public void setLogging_details(LoggingDetails logging_details) {
        this.logging_details = logging_details;
    }

    public RummyLobbyDetails getRummy_details() {
        return rummy_details;
    }

    public void setRummy_details(RummyLobbyDetails rummy_details) {
        this.rummy_details = rummy_details;
    }

    public SupportSDK getSupport_sdk() {
        return support_sdk;
    }

    public void setSupport_sdk(SupportSDK support_sdk) {
        this.support_sdk = support_sdk;
    }

    public LeaderboardVersion getLeaderboardVersion() {
        return leaderboardVersion;
    }

    public void setLeaderboardVersion(LeaderboardVersion leaderboardVersion) {
        this.leaderboardVersion = leaderboardVersion;
    }

    public WebViewURLs getWebview_urls() {
        return webview_urls;
    }

    public BetSSWebViewURLs getBetSSWebview_urls() {
        return bet_ss_urls;
    }

    public AdUnitIDs getGoogle_ads_ids() {
        return google_ads_ids;
    }

    public void setGoogle_ads_ids(AdUnitIDs google_ads_ids) {
        this.google_ads_ids = google_ads_ids;
    }

    public EmptyTableMsgConfiguration getEmptyTableMsgConfiguration() {
        return emptyTableMsgConfiguration;
    }

    public void setEmptyTableMsgConfiguration(EmptyTableMsgConfiguration emptyTableMsgConfiguration) {
        this.emptyTableMsgConfiguration = emptyTableMsgConfiguration;
    }
}
