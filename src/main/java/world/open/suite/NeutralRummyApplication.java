/*
 * Configures and starts a rummy container on behalf of a host Application that is wrapped, not
 * extended in use. The host calls init with four JSON strings. Three parse methods copy the
 * recognised keys into static fields of Utils and Constants and into preferences. init then starts
 * a support chat SDK, the platform service and each analytics SDK whose Constants flag is set, and
 * finally hands the game room JSON to RummyApplication. The parse calls must run before those
 * steps because each step reads the statics they write. A Freshchat broadcast receiver saves the
 * user's restore id, and stopEngineCommunication shuts down the engine and LobbyDataService.
 */
package world.open.suite;

import android.app.Activity;
import android.app.Application;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.PackageManager;
import android.util.Log;

import androidx.localbroadcastmanager.content.LocalBroadcastManager;
import androidx.multidex.MultiDex;

import com.appsflyer.AppsFlyerConversionListener;
import com.appsflyer.AppsFlyerLib;
import com.appsflyer.attribution.AppsFlyerRequestListener;
import com.facebook.FacebookSdk;
import com.facebook.appevents.AppEventsLogger;
import com.freshchat.consumer.sdk.Freshchat;
import com.freshchat.consumer.sdk.FreshchatConfig;
import com.google.android.gms.tasks.OnSuccessListener;
import com.google.firebase.FirebaseApp;
import com.google.firebase.crashlytics.FirebaseCrashlytics;
import com.google.firebase.messaging.FirebaseMessaging;
import com.moe.pushlibrary.MoEHelper;
import com.moengage.core.MoEngage;
import com.moengage.core.config.FcmConfig;
import com.moengage.core.config.InAppConfig;
import com.moengage.core.config.NotificationConfig;
import com.moengage.core.model.AppStatus;
import com.moengage.firebase.MoEFireBaseHelper;
import com.moengage.inapp.MoEInAppHelper;
import com.zopim.android.sdk.api.ZopimChat;

import java.util.HashMap;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;

import open.world.portman.GLEventAggregator;
import open.world.portman.PlatformService;
import open.world.portman.model.eventaggregator.GLEventProduct;

import org.json.JSONException;
import org.json.JSONObject;

import world.open.mode.GameRoom.TableActivityRummy;
import world.open.mode.RummyApplication;
import world.open.mode.lobbyNew.LobbyDataService;
import world.open.mode.utils.RummyPrefManager;
import world.open.suite.enums.AppType;
import world.open.suite.enums.SupportType;
import world.open.suite.listeners.GraphDBEvents;
import world.open.suite.listeners.MoEngageInAppLifeCycleListner;
import world.open.suite.listeners.MoEngageOnclickActionListener;
import world.open.suite.listeners.MoEngageSelfHandleListener;
import world.open.suite.services.EventServiceInitializer;
import world.open.suite.utils.Constants;
import world.open.suite.utils.PrefManager;
import world.open.suite.utils.Utils;

import zendesk.android.Zendesk;
import zendesk.messaging.android.DefaultMessagingFactory;

/**
 * The wrapped Application kept in applicationContext, not this object's own context, is the one
 * used for SDK setup, resource lookups and preference writes.
 */
public class NeutralRummyApplication extends Application {

    public static String FLUTTER_ENGINE_NAME = "nps_flutter_engine_name";
    /**
     * Computed from the runtime class, so a subclass logs under its own simple name.
     */
    String TAG = this.getClass().getSimpleName();
    /**
     * Created by the first getInstance call and returned unchanged by every later one.
     */
    private static NeutralRummyApplication neutralRummyApplication;


    /**
     * Set once by the constructor; the Freshchat receiver, LobbyDataService stop and every SDK
     * initialiser below use it.
     */
    private Application applicationContext;

    /**
     * Only stores the host application; no parsing or SDK setup happens until init is called.
     */
    public NeutralRummyApplication(Application mContext) {
        applicationContext = mContext;
    }
    /**
     * Does no setup of its own; all configuration waits for an explicit init call.
     */
    @Override
    public void onCreate() {
        super.onCreate();
    }

    /**
     * Reads up to three optional keys into Utils, and a missing key leaves the field's previous
     * value. init does not check this string for emptiness, and an empty string makes the
     * JSONObject constructor throw, so nothing here is applied. getBoolean throws on a value that
     * is neither a boolean nor the text true or false, and that skips the keys after it.
     */
    private void parseAppRequirments(String appRequirements){
        try {
            JSONObject jsonObject = new JSONObject(appRequirements);
            if (jsonObject.has("LOGIN_TYPE")) {
                Utils.LOGIN_TYPE = jsonObject.getString("LOGIN_TYPE");
            }
            if (jsonObject.has("SHOW_ANIMATION")) {
                Utils.SHOW_ANIMATION = jsonObject.getBoolean("SHOW_ANIMATION");
            }
            if (jsonObject.has("SHOW_VIDEO_IN_SPLASHSCREEN")) {
                Utils.SHOW_VIDEO_IN_SPLASHSCREEN = jsonObject.getBoolean("SHOW_VIDEO_IN_SPLASHSCREEN");
            }

        } catch (JSONException e) {
            // The exception is only printed, so keys read before the failure stay applied.
            e.printStackTrace();
        }
    }

    /**
     * Uses optString and optBoolean, which coerce values instead of throwing, so a badly typed
     * entry becomes an empty string or false rather than aborting the parse. For example,
     * "IS_PLAYSTORE":"yes" sets Utils.IS_PLAYSTORE to false. Absent keys keep whatever Utils
     * already holds.
     */
    private void parseContainerRequirements(String containerRequirementsJSON) {
        try {
            JSONObject jsonObject = new JSONObject(containerRequirementsJSON);
            if (jsonObject.has("App_Update_fail_Redirect_URL")) {
                Utils.App_Update_fail_Redirect_URL = jsonObject.optString("App_Update_fail_Redirect_URL");
            }

            // Saved both as a static and under pref_key_neutral_app, so code reading preferences
            // sees the name across restarts.
            if (jsonObject.has("APP_NAME")) {
                Utils.APP_NAME = jsonObject.optString("APP_NAME");
                PrefManager.saveString(applicationContext, "pref_key_neutral_app", jsonObject.optString("APP_NAME"));
            }

            // The value goes to two preference stores, PrefManager and RummyPrefManager. Utils is
            // then reloaded from PrefManager with default false, so the static ends up matching
            // what was persisted.
            if (jsonObject.has("IS_WHITELABEL_EXTERNAL")) {
                Utils.IS_WHITELABEL_EXTERNAL = jsonObject.optBoolean("IS_WHITELABEL_EXTERNAL");
                PrefManager.saveBool(applicationContext, "pref_key_external_type", jsonObject.optBoolean("IS_WHITELABEL_EXTERNAL"));
                RummyPrefManager.saveBool(applicationContext, "pref_key_external_type", jsonObject.optBoolean("IS_WHITELABEL_EXTERNAL"));
                Utils.IS_WHITELABEL_EXTERNAL = PrefManager.getBool(applicationContext, "pref_key_external_type", false);
            }
            if (jsonObject.has("IS_NEUTRAL_WEBVIEW_HOME_PAGE")) {
                PrefManager.saveBool(applicationContext, "pref_key_neutral_home_page", jsonObject.optBoolean("IS_NEUTRAL_WEBVIEW_HOME_PAGE"));
            }
            if (jsonObject.has("IS_POKER_REQUIRED")) {
                PrefManager.saveBool(applicationContext, "pref_key_poker_show", jsonObject.optBoolean("IS_POKER_REQUIRED"));
            }
            // This key feeds IS_WHITELABEL_EXTERNAL_WEBVIEW_ENABLED and its preference, not
            // IS_WHITELABEL_EXTERNAL.
            if (jsonObject.has("IS_EXCHANGE_WEBVIEW_ENABLED")) {
                Utils.IS_WHITELABEL_EXTERNAL_WEBVIEW_ENABLED = jsonObject.optBoolean("IS_EXCHANGE_WEBVIEW_ENABLED");
                PrefManager.saveBool(applicationContext, "pref_key_external_webiew_enabled_type", jsonObject.optBoolean("IS_EXCHANGE_WEBVIEW_ENABLED"));
            }
            // APPLICATION_TYPE later decides whether initMoEngageEventSdk builds a configuration
            // at all; only Rummy or AIO, compared ignoring case, do.
            if (jsonObject.has("APP_TYPE")) {
                PrefManager.saveString(applicationContext, "pref_key_app_type", jsonObject.optString("APP_TYPE"));
                Utils.APPLICATION_TYPE = jsonObject.optString("APP_TYPE");
            }
            if (jsonObject.has("SHOW_ALL_BONUS")) {
                PrefManager.saveBool(applicationContext, "pref_key_show_all_bonus", jsonObject.optBoolean("SHOW_ALL_BONUS"));
            }
            if (jsonObject.has("SHOW_ANIM_RATING_BAR")) {
                Utils.SHOW_ANIM_RATING_BAR = jsonObject.optBoolean("SHOW_ANIM_RATING_BAR");
            }

            // init compares SUPPORT_TYPE case-sensitively with SupportType names to choose
            // Freshchat or Zendesk/Zopim setup; any other value starts neither.
            if (jsonObject.has("SUPPORT_TYPE")) {
                PrefManager.saveString(applicationContext, "pref_key_support_type", jsonObject.getString("SUPPORT_TYPE"));
                Utils.SUPPORT_TYPE = jsonObject.optString("SUPPORT_TYPE");
            }

            // Of the Zopim fields read here, init uses only the account key, for ZopimChat.init;
            // the rest are left in Utils for other readers.
            if (jsonObject.has("ZOPIM_CHAT_ACCOUNT_KEY")) {
                Utils.ZOPIM_CHAT_ACCOUNT_KEY = jsonObject.optString("ZOPIM_CHAT_ACCOUNT_KEY");
            }

            if (jsonObject.has("ZOPIM_CHAT_ACCOUNT_ID")) {
                Utils.ZOPIM_CHAT_ACCOUNT_ID = jsonObject.optString("ZOPIM_CHAT_ACCOUNT_ID");
            }

            if (jsonObject.has("ZOPIM_CHAT_URL")) {
                Utils.ZOPIM_CHAT_URL = jsonObject.optString("ZOPIM_CHAT_URL");
            }

            if (jsonObject.has("ZOPIM_CHAT_AUTH_CLIENT_ID")) {
                Utils.ZOPIM_CHAT_AUTH_CLIENT_ID = jsonObject.optString("ZOPIM_CHAT_AUTH_CLIENT_ID");
            }

            if (jsonObject.has("ZOPIM_CHAT_DEPARTMENT_NAME")) {
                Utils.ZOPIM_CHAT_DEPARTMENT_NAME = jsonObject.optString("ZOPIM_CHAT_DEPARTMENT_NAME");
            }
            // Passed as the channel to Zendesk.initialize in the Zopim branch of init.
            if (jsonObject.has("ZENDESK_CHANNEL_ID")) {
                Utils.ZENDESK_CHANNEL_ID = jsonObject.optString("ZENDESK_CHANNEL_ID");
            }
            // These three Freshchat values build the FreshchatConfig in init when SUPPORT_TYPE is
            // Freshchat.
            if (jsonObject.has("FRESHCHAT_APP_ID")) {
                Utils.FRESHCHAT_APP_ID = jsonObject.optString("FRESHCHAT_APP_ID");
            }
            if (jsonObject.has("FRESHCHAT_APP_KEY")) {
                Utils.FRESHCHAT_APP_KEY = jsonObject.optString("FRESHCHAT_APP_KEY");
            }
            if (jsonObject.has("FRESHCHAT_DOMAIN")) {
                Utils.FRESHCHAT_DOMAIN = jsonObject.optString("FRESHCHAT_DOMAIN");
            }
            if (jsonObject.has("IS_PLAYSTORE")) {
                Utils.IS_PLAYSTORE = jsonObject.optBoolean("IS_PLAYSTORE");
            }
            if (jsonObject.has("IS_BOTTOM_BAR_VISIBLE_FOR_REFER_EARN_SCREEN")) {
                Utils.IS_BOTTOM_BAR_VISIBLE_FOR_REFER_EARN_SCREEN = jsonObject.optBoolean("IS_BOTTOM_BAR_VISIBLE_FOR_REFER_EARN_SCREEN");
            }
            if (jsonObject.has("IS_BOTTOM_BAR_VISIBLE_FOR_PROMOTIONS_SCREEN")) {
                Utils.IS_BOTTOM_BAR_VISIBLE_FOR_PROMOTIONS_SCREEN = jsonObject.optBoolean("IS_BOTTOM_BAR_VISIBLE_FOR_PROMOTIONS_SCREEN");
            }
            if (jsonObject.has("LOBBY_LAUNCH_TAB")) {
                Utils.LOBBY_LAUNCH_TAB = jsonObject.optString("LOBBY_LAUNCH_TAB");
            }
            if (jsonObject.has("IS_IN_APP_PS_UPDATE")) {
                Utils.IS_IN_APP_PS_UPDATE = jsonObject.optBoolean("IS_IN_APP_PS_UPDATE");
            }
            if (jsonObject.has("IS_TOURNAMENT_HEADER_CHANGE_ENABLED")) {
                Utils.IS_TOURNAMENT_HEADER_CHANGE_ENABLED = jsonObject.optBoolean("IS_TOURNAMENT_HEADER_CHANGE_ENABLED");
            }

            if (jsonObject.has("SUPPORT_FAQ_WEBVIEW")) {
                Utils.SUPPORT_FAQ_WEBVIEW = jsonObject.optBoolean("SUPPORT_FAQ_WEBVIEW");
            }
            if (jsonObject.has("IGNORE_INVALID_REFERRAL_CODE")) {
                Utils.IGNORE_INVALID_REFERRAL_CODE = jsonObject.optBoolean("IGNORE_INVALID_REFERRAL_CODE");
            }
            if (jsonObject.has("SHOW_POKER_IN_HOME_BOTTOMMENU")) {
                Utils.SHOW_POKER_IN_HOME_BOTTOMMENU = jsonObject.optBoolean("SHOW_POKER_IN_HOME_BOTTOMMENU");
            }
            // As with the braced checks above, each flag is overwritten only when its key is
            // present, so absent keys keep the values already in Utils.
            if (jsonObject.has("SHOW_GOOGLE_REVIEW_PROMPT"))
                Utils.SHOW_GOOGLE_REVIEW_PROMPT = jsonObject.optBoolean("SHOW_GOOGLE_REVIEW_PROMPT");
            if (jsonObject.has("SHOW_NEW_CHAT_ICON_IN_HOME"))
                Utils.SHOW_NEW_CHAT_ICON_IN_HOME = jsonObject.optBoolean("SHOW_NEW_CHAT_ICON_IN_HOME");
            if (jsonObject.has("SHOW_WITHDRAW_FEE"))
                Utils.SHOW_WITHDRAW_FEE=jsonObject.optBoolean("SHOW_WITHDRAW_FEE");
            if (jsonObject.has("IS_NEW_REFERANDEARN_ENABLED"))
                Utils.IS_NEW_REFERANDEARN_ENABLED = jsonObject.optBoolean("IS_NEW_REFERANDEARN_ENABLED");
            if (jsonObject.has("IS_NEW_HUMBURGER_ENABLED"))
                Utils.IS_NEW_HUMBURGER_ENABLED = jsonObject.optBoolean("IS_NEW_HUMBURGER_ENABLED");
            if (jsonObject.has("IS_LOGIN_BANNER_ENABLED"))
                Utils.IS_LOGIN_BANNER_ENABLED = jsonObject.optBoolean("IS_LOGIN_BANNER_ENABLED");
            if (jsonObject.has("IS_NEW_LOBBY_ENABLED"))
                Utils.IS_NEW_LOBBY_ENABLED = jsonObject.optBoolean("IS_NEW_LOBBY_ENABLED");
            if (jsonObject.has("SELECTED_MOENGAGE_EVENTS_ENABLED"))
                Utils.SELECTED_MOENGAGE_EVENTS_ENABLED = jsonObject.optBoolean("SELECTED_MOENGAGE_EVENTS_ENABLED");
            if (jsonObject.has("IS_RATING_BUTTON_DISABLED_BY_STARS"))
                Utils.IS_RATING_BUTTON_DISABLED_BY_STARS = jsonObject.optBoolean("IS_RATING_BUTTON_DISABLED_BY_STARS");
            if (jsonObject.has("IS_ZOPIM_CUSTOM_DATA_ENABLED"))
                Utils.IS_ZOPIM_CUSTOM_DATA_ENABLED = jsonObject.optBoolean("IS_ZOPIM_CUSTOM_DATA_ENABLED");
            // This value is only persisted under pref_exchange_end_point_key and is not mirrored
            // into Utils.
            if (jsonObject.has("EXCHANGE_ENDPOINT_URL")){
                PrefManager.saveString(applicationContext, "pref_exchange_end_point_key", jsonObject.optString("EXCHANGE_ENDPOINT_URL"));
            }

        } catch (JSONException e) {
            // Parsing stops at the key that threw, so later keys in this method are not applied.
            e.printStackTrace();
        }
    }

    /**
     * Fills the server, client and SDK settings and the enable flags that init reads right after
     * parsing. getBoolean throws on a value that is not a boolean or the text true or false, and
     * this skips every later key, including the graph DB settings.
     */
    private void parseConfigurationRequirements(String configurationRequirements) {
        try {
            JSONObject jsonObject = new JSONObject(configurationRequirements);

            if (jsonObject.has("PLATFORM_SERVER_ADDRESS")) {
                Utils.PLATFORM_SERVER_ADDRESS = jsonObject.getString("PLATFORM_SERVER_ADDRESS");
            }
            if (jsonObject.has("PLATFORM_API_KEY")) {
                Utils.PLATFORM_API_KEY = jsonObject.getString("PLATFORM_API_KEY");
            }
            if (jsonObject.has("CLIENT_TYPE")) {
                Utils.CLIENT_TYPE = jsonObject.getString("CLIENT_TYPE");
            }
            if (jsonObject.has("CLIENT")) {
                Utils.CLIENT = jsonObject.getString("CLIENT");
            }
            if (jsonObject.has("SITE_ID")) {
                Utils.SITE_ID = jsonObject.getString("SITE_ID");
            }
            // The container JSON also sets this field. Because init parses configuration after
            // container, the configuration value wins when both carry the key.
            if (jsonObject.has("App_Update_fail_Redirect_URL")) {
                Utils.App_Update_fail_Redirect_URL = jsonObject.getString("App_Update_fail_Redirect_URL");
            }
            if (jsonObject.has("RUMMY_MODE")) {
                Utils.RUMMY_MODE = jsonObject.getString("RUMMY_MODE");
            }
            if (jsonObject.has("RUMMY_MERCHANTID")) {
                Utils.RUMMY_MERCHANTID = jsonObject.getString("RUMMY_MERCHANTID");
            }
            if (jsonObject.has("MOENGAGE_KEY")) {
                Utils.MOENGAGE_KEY = jsonObject.getString("MOENGAGE_KEY");
            }
            if (jsonObject.has("APPSFLYER_KEY")) {
                Utils.APPSFLYER_KEY = jsonObject.getString("APPSFLYER_KEY");
            }
            // Each enable flag has two possible keys, and the one read later wins. For example,
            // isAppsFlyerEnabled false with APPSFLYER_ENABLED true leaves
            // Constants.isAppsFlyerEnabled true.
            if (jsonObject.has("isMoEngageEnabled")) {
                Constants.isMoEngageEnabled = jsonObject.getBoolean("isMoEngageEnabled");
            }

            if (jsonObject.has("isFirebaseEnabled")) {
                Constants.isFirebaseEnabled = jsonObject.getBoolean("isFirebaseEnabled");
            }
            if (jsonObject.has("isFacebookEnabled")) {
                Constants.isFacebookEnabled = jsonObject.getBoolean("isFacebookEnabled");
            }
            if (jsonObject.has("PLATFORM_API_KEY_GUEST")) {
                Utils.PLATFORM_API_KEY_GUEST = jsonObject.getString("PLATFORM_API_KEY_GUEST");
            }
            if (jsonObject.has("isAppsFlyerEnabled")) {
                Constants.isAppsFlyerEnabled = jsonObject.getBoolean("isAppsFlyerEnabled");
            }
            if (jsonObject.has("APPSFLYER_ONE_LINK_KEY")) {
                Utils.APPSFLYER_ONE_LINK_KEY = jsonObject.getString("APPSFLYER_ONE_LINK_KEY");
            }
            if (jsonObject.has("APPSFLYER_ENABLED")) {
                Constants.isAppsFlyerEnabled = jsonObject.getBoolean("APPSFLYER_ENABLED");
            }
            if (jsonObject.has("FACEBOOK_EVENTS_ENABLED")) {
                Constants.isFacebookEnabled = jsonObject.getBoolean("FACEBOOK_EVENTS_ENABLED");
            }
            if (jsonObject.has("FIREBASE_EVENTS_ENABLED")) {
                Constants.isFirebaseEnabled = jsonObject.getBoolean("FIREBASE_EVENTS_ENABLED");
            }
            if (jsonObject.has("MOENGAGE_EVENTS_ENABLED")) {
                Constants.isMoEngageEnabled = jsonObject.getBoolean("MOENGAGE_EVENTS_ENABLED");
            }
            if (jsonObject.has("GRAPH_DB_EVENTS_ENABLED")) {
                Constants.isGraphDbEventsEnabled = jsonObject.getBoolean("GRAPH_DB_EVENTS_ENABLED");

            }
            if (jsonObject.has("GRAPH_DB_API_KEY")) {
                Constants.graphDBAPIKEY = jsonObject.getString("GRAPH_DB_API_KEY");
            }
            if (jsonObject.has("GRAPH_DB_CLIENT_ID")) {
                Constants.graphDBClientId = jsonObject.getString("GRAPH_DB_CLIENT_ID");
            }
            // Set without a has check: optString gives an empty string when the key is absent.
            // initGraphDbEventsSDK then takes the init overload without a server address.
            Constants.graphDBServerAddress = jsonObject.optString("GRAPH_DB_SERVER_ADDRESS");


        } catch (JSONException e) {
            e.printStackTrace();
        }
    }


    /**
     * Entry point the host must call. It logs a resource message and returns before any setup when
     * the container, game room or configuration string is empty. A null for any of them throws
     * NullPointerException at isEmpty. The app requirements string is not checked.
     */
    public void init(String appCustomRequirments, String containerRequirementsJSON, String gameRoomRequirementsJSON, String configurationRequirements) {
        if (containerRequirementsJSON.isEmpty()){
            Log.e(TAG, applicationContext.getString(R.string.err_missing_container_params));
            return;
        }
        if (gameRoomRequirementsJSON.isEmpty()){
            Log.e(TAG, applicationContext.getString(R.string.err_missing_rummy_params));
            return;
        }

        if (configurationRequirements.isEmpty()){
            Log.e(TAG, applicationContext.getString(R.string.err_missing_configurations));
            return;
        }
        // The order matters: container before configuration decides which value of the shared
        // redirect URL key survives. All three parses must finish before the SDK steps below read
        // Utils and Constants.
        parseAppRequirments(appCustomRequirments);
        parseContainerRequirements(containerRequirementsJSON);
        parseConfigurationRequirements(configurationRequirements);

        // Runs before the support branch, whose Zendesk callbacks report through
        // EventServiceInitializer.sendGraphDbEvents.
        EventServiceInitializer.Init();
        if (Utils.SUPPORT_TYPE.equals(SupportType.Freshchat.name())) {
            // The receiver is registered before Freshchat.init, so a restore id generated once
            // init runs reaches broadcastReceiver and is saved.
            IntentFilter filter = new IntentFilter("com.freshchat.consumer.sdk.UserRestoreIdGenerated");
            LocalBroadcastManager.getInstance(applicationContext).registerReceiver(broadcastReceiver, filter);
            final FreshchatConfig freshchatConfig =
                    new FreshchatConfig(Utils.FRESHCHAT_APP_ID, Utils.FRESHCHAT_APP_KEY);
            freshchatConfig.setDomain(Utils.FRESHCHAT_DOMAIN);
            freshchatConfig.setCameraCaptureEnabled(true);
            freshchatConfig.setGallerySelectionEnabled(true);
            freshchatConfig.setResponseExpectationEnabled(true);
            Freshchat.getInstance(applicationContext).init(freshchatConfig);
        } else if (Utils.SUPPORT_TYPE.equals(SupportType.Zopim.name())) {
            // Both callbacks send a zendesk_sdk_initialised graph DB event. The status is success
            // or failed, and the failure case adds the error message. ZopimChat is set up right
            // after with the account key.
            Zendesk.initialize(applicationContext,
                    Utils.ZENDESK_CHANNEL_ID,
                    success -> {
                        Log.i("IntegrationApplication", "Initialization successful");
                        Map<String, String> map = new HashMap<>();
                        map.put("status", "success");
                        EventServiceInitializer.sendGraphDbEvents(GraphDBEvents.zendesk_sdk_initialised.toString(), map);
                    },
                    failure -> {
                        Log.e("IntegrationApplication", "Messaging failed to initialize", failure);
                        Map<String, String> map = new HashMap<>();
                        map.put("status", "failed");
                        map.put("error", failure.getMessage());
                        EventServiceInitializer.sendGraphDbEvents(GraphDBEvents.zendesk_sdk_initialised.toString(), map);
                    },
                    new DefaultMessagingFactory());
                    ZopimChat.trackEvent("Application created");
                    ZopimChat.init(Utils.ZOPIM_CHAT_ACCOUNT_KEY);

        }


        // Identity string of site, client, version name and version code joined by underscores.
        // For example, site 12, client abc, version 1.0 and code 5 give 12_abc_1.0_5.
        String id = Utils.SITE_ID + "_" + Utils.CLIENT + "_" + Utils.getVersionName(applicationContext) + "_" + Utils.getVersionCode(applicationContext);
        // Builds the platform SDK from the parsed server address, API keys, site and client, with
        // the identity string as its last argument.
        new PlatformService.PlatformServiceBuilder(applicationContext)
                .initialiseSDK(false, Utils.PLATFORM_SERVER_ADDRESS, Utils.PLATFORM_API_KEY, Utils.PLATFORM_API_KEY_GUEST, Utils.SITE_ID, Utils.getVersionCode(applicationContext), Utils.CLIENT, id)
                .build();
        Log.d(TAG, "Identity : " + id);
        // Each optional SDK starts only when its Constants flag is true after parsing; the flags
        // fall back to whatever Constants already holds.
        if (Constants.isMoEngageEnabled) {
            initMoEngageEventSdk();
        }

        if (Constants.isGraphDbEventsEnabled) {
            initGraphDbEventsSDK();
        }

        if (Constants.isFirebaseEnabled) {
            initfirebase();
        }
        if (Constants.isFacebookEnabled) {
            initFaceBookEventSdk();
        }
        if (Constants.isAppsFlyerEnabled) {
            initAppsFlyerSdk();
        }

        // Runs last. Apart from the emptiness check above, this is the only use of the game room
        // JSON.
        RummyApplication.getInstance(applicationContext).inItsingleton(applicationContext,gameRoomRequirementsJSON);

    }

    /**
     * MultiDex is installed with the wrapped application rather than the base context passed in.
     */
    @Override
    protected void attachBaseContext(Context base) {
        super.attachBaseContext(base);
        MultiDex.install(applicationContext);
    }


    /**
     * The context is used only on the first call; later calls return the existing instance
     * whatever is passed.
     */
    public  static NeutralRummyApplication getInstance(Application context) {

        if (neutralRummyApplication == null) {
            neutralRummyApplication = new NeutralRummyApplication(context);
        }

        return neutralRummyApplication;
    }


    public void initAppsFlyerSdk() {

        // The conversion callbacks only log. Each attribute is printed as a name = value line, and
        // failures are logged with their message.
        AppsFlyerConversionListener conversionListener = new AppsFlyerConversionListener() {
            @Override
            public void onConversionDataSuccess(Map<String, Object> conversionData) {
                for (String attrName : conversionData.keySet())
                    Log.d(TAG, "attribute: " + attrName + " = " + conversionData.get(attrName));
            }

            @Override
            public void onConversionDataFail(String errorMessage) {
                Log.d(TAG, "error onConversionDataFail " + errorMessage);
            }

            @Override
            public void onAppOpenAttribution(Map<String, String> conversionData) {
                for (String attrName : conversionData.keySet())
                    Log.d(TAG, "attribute: " + attrName + " = " + conversionData.get(attrName));
            }

            @Override
            public void onAttributionFailure(String errorMessage) {
                Log.d(TAG, "error onAttributionFailure : " + errorMessage);
            }

        };
        // Settings are applied between init and start, so they are in place when the SDK starts
        // with the same key.
        AppsFlyerLib.getInstance().init(Utils.APPSFLYER_KEY, conversionListener, applicationContext);
        AppsFlyerLib.getInstance().setDebugLog(true);
        AppsFlyerLib.getInstance().setCurrencyCode("INR");
        AppsFlyerLib.getInstance().setAppInviteOneLink(Utils.APPSFLYER_ONE_LINK_KEY);
        AppsFlyerLib.getInstance().setMinTimeBetweenSessions(0);
        // The request listener only logs the outcome: success, or the error code and message.
        AppsFlyerLib.getInstance().start(applicationContext, Utils.APPSFLYER_KEY, new AppsFlyerRequestListener() {
            @Override
            public void onSuccess() {
                Log.e(TAG, "Appsflyer successful");
            }

            @Override
            public void onError(int i, String s) {
                Log.e(TAG, i + " -- Appsflyer failed " + s);
            }

        });
    }

    /**
     * Enables the aggregator's global exception handler before init. It picks the overload by
     * whether a graph DB server address was parsed, passing client id, API key and the Container
     * product either way.
     */
    public void initGraphDbEventsSDK() {
        GLEventAggregator.turnOnGlobalExceptionHandler(true);
        if (!Constants.graphDBServerAddress.isEmpty()) {
            GLEventAggregator.init(applicationContext, Constants.graphDBServerAddress, Constants.graphDBClientId, Constants.graphDBAPIKEY, GLEventProduct.Container, true);
        } else {
            GLEventAggregator.init(applicationContext, Constants.graphDBClientId, Constants.graphDBAPIKEY, GLEventProduct.Container);
        }
        Log.d(TAG, "initGraphDbEventsSDK: " + Constants.graphDBClientId);
    }

    /**
     * Any exception inside is caught and logged, and it skips the steps after it, such as listener
     * registration.
     */
    private  void initMoEngageEventSdk(){
        MoEngage  moEngage = null;
        try{
            //Icon will be shown if you do not specify an image in your push payload
            int smallIcon  = applicationContext.getResources().getIdentifier("ic_notification_icon", "drawable", applicationContext.getPackageName());

            // getIdentifier returns 0 when no drawable named ic_notification_icon exists, and that
            // 0 is what reaches NotificationConfig. The small and large icons are the same lookup.
            int largeIcon  = applicationContext.getResources().getIdentifier("ic_notification_icon", "drawable", applicationContext.getPackageName());

            int accentColor = R.color.app_color;// Make sure you define the respective color in the resource file
            // MoEngage is only configured for Rummy and AIO apps
            if (Utils.APPLICATION_TYPE.equalsIgnoreCase(AppType.Rummy.name())  || Utils.APPLICATION_TYPE.equalsIgnoreCase(AppType.AIO.name())) {
                // TableActivityRummy is the only class in the set given to InAppConfig.
                final Set<Class<? extends Activity>> classes = new HashSet<Class<? extends Activity>>();
                classes.add(TableActivityRummy.class);

            moEngage  = new MoEngage.Builder(applicationContext, Utils.MOENGAGE_KEY)
                    .configureNotificationMetaData(new NotificationConfig(smallIcon, largeIcon, accentColor, true))
                    .configureInApps(new InAppConfig(classes))
                    .configureFcm(new FcmConfig(true))
                    .build();
            }

            // For other app types moEngage stays null and initialise is skipped. The app status
            // and in-app listeners below are still set.
            if(moEngage!=null)
                MoEngage.initialise(moEngage);
            //set the app update/install status
            if (isFirstInstall(applicationContext))
                MoEHelper.getInstance(applicationContext).setAppStatus(AppStatus.INSTALL);
            else
                MoEHelper.getInstance(applicationContext).setAppStatus(AppStatus.UPDATE);

            if (isFirstInstall(applicationContext))
                MoEHelper.getInstance(applicationContext).setAppStatus(AppStatus.INSTALL);
            else
                MoEHelper.getInstance(applicationContext).setAppStatus(AppStatus.UPDATE);

            /*If you are using the iam module
            Set the self handled listener to handle those InApp  that have the action type
            Set the lifecycleListener to track the InApp through various stages of its Lifecycle*/

            // Set up the Self Handled InApp callbacks
            MoEngageSelfHandleListener moEngageSelfHandleListener = new MoEngageSelfHandleListener();
            // Three listeners are created: self-handled in-apps and click actions go to their
            // setters, and the lifecycle listener is added.
            MoEngageInAppLifeCycleListner moEngageCallbackListener = new MoEngageInAppLifeCycleListner();
            MoEngageOnclickActionListener moEngageOnclickActionListener = new MoEngageOnclickActionListener();

            MoEInAppHelper.getInstance().setSelfHandledListener(moEngageSelfHandleListener);
            MoEInAppHelper.getInstance().setClickActionListener(moEngageOnclickActionListener);

            MoEInAppHelper.getInstance().addInAppLifeCycleListener(moEngageCallbackListener);

        }catch (Exception e){
            // Only the exception text is logged; init continues with the next SDK.
            Log.e(TAG, "moengage= "+e);
        }
    }

    /**
     * FirebaseApp is initialised with the wrapped context before Crashlytics and Messaging are
     * used. The token request is asynchronous, and only a success listener is attached.
     */
    private  void initfirebase() {
        Log.e(TAG, "initfirebase");
        FirebaseApp.initializeApp(applicationContext);
        FirebaseCrashlytics.getInstance().setCrashlyticsCollectionEnabled(true);

        FirebaseMessaging.getInstance().getToken().addOnSuccessListener(new OnSuccessListener<String>() {
            @Override
            public void onSuccess(String token) {
                // Save the token locally and pass it to MoEngage
                PrefManager.saveString(applicationContext, "firebase_token", token);
                // The token is saved under firebase_token and passed to the MoEngage Firebase
                // helper. This happens whether or not the MoEngage flag is on.
                MoEFireBaseHelper.Companion.getInstance().passPushToken(applicationContext, token);
                Log.e(TAG+"firebase token=",""+token);
            }
        });
    }

    /**
     * sdkInitialize runs before activateApp, then auto-init, full initialisation and automatic app
     * event logging are enabled.
     */
    private void initFaceBookEventSdk(){
        FacebookSdk.sdkInitialize(applicationContext);
        AppEventsLogger.activateApp(applicationContext);
        FacebookSdk.setAutoInitEnabled(true);
        FacebookSdk.fullyInitialize();
        FacebookSdk.setAutoLogAppEventsEnabled(true);

    }

 /* Method for identifying 1st install or update
       @return
         if it is 1st install then it will return true
         if it is not 1st install then it will return false*/
    public static boolean isFirstInstall(Context context) {
        // A package never updated has equal first-install and last-update times, so it returns
        // true; after an update lastUpdateTime is later and it returns false. Both times default
        // to 0 and a missing package returns true.
        long firstInstallTime=0,lastUpdateTime=0;
        try {
            firstInstallTime = context.getPackageManager().getPackageInfo(context.getPackageName(), 0).firstInstallTime;
            lastUpdateTime = context.getPackageManager().getPackageInfo(context.getPackageName(), 0).lastUpdateTime;
        }catch (PackageManager.NameNotFoundException e){
            e.printStackTrace();
            return true;
        }
        return firstInstallTime == lastUpdateTime;
    }

    /**
     * Stops engine communication and the lobby data service.
     */
    public void stopEngineCommunication() {
        // RummyApplication is stopped first. If that throws, the catch below logs it and
        // LobbyDataService is not stopped.
        try {

            // Call the RummyApplication's stopEngineCommunication method
            RummyApplication.getInstance().stopEngineCommunication();

            // Stop the LobbyDataService if applicationContext is available
            if (applicationContext != null) {
                // The explicit intent names LobbyDataService, so stopService targets that service
                // in the wrapped application.
                Intent intent = new Intent(applicationContext, LobbyDataService.class);
                applicationContext.stopService(intent);
                Log.d("TestStop", TAG + " - stopEngineCommunication successful");
            } else {
                Log.e(TAG, "applicationContext is null in stopEngineCommunication");
            }

        } catch (Exception e) {
            Log.e(TAG, "Error in stopEngineCommunication: " + e.getMessage());
        }
    }

    /**
     * Unregisters the receiver that init registers in its Freshchat branch.
     */
    @Override
    public void onTerminate() {
        super.onTerminate();
        LocalBroadcastManager.getInstance(applicationContext).unregisterReceiver(broadcastReceiver);
    }


    /**
     * On the restore-id broadcast, it reads the current Freshchat user's restore id through the
     * broadcast's context and stores it under fresh_chat_restore_id in RummyPrefManager.
     */
    BroadcastReceiver broadcastReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            RummyPrefManager.saveString(context, "fresh_chat_restore_id",
                    Freshchat.getInstance(context).getUser().getRestoreId());
        }
    };


}
