package world.open.suite.views.activities;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.net.ConnectivityManager;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.view.Window;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.content.ContextCompat;

import com.facebook.AccessToken;
import com.facebook.FacebookSdk;
import com.facebook.Profile;
import com.freshchat.consumer.sdk.Freshchat;
import com.google.android.gms.auth.api.signin.GoogleSignIn;
import com.google.android.gms.auth.api.signin.GoogleSignInAccount;
import com.google.android.gms.auth.api.signin.GoogleSignInClient;
import com.google.android.gms.auth.api.signin.GoogleSignInOptions;
import com.google.gson.Gson;
import com.moengage.core.MoECoreHelper;

import java.util.Collections;
import java.util.List;
import java.util.Objects;

import open.world.portman.GLEventAggregator;
import open.world.portman.core.EventService;
import open.world.portman.event.EventDataModel;
import open.world.portman.event.EventType;
import open.world.portman.model.AppState;
import open.world.portman.model.BetSSWebViewURLs;
import open.world.portman.model.EmptyTableMsgConfiguration;
import open.world.portman.model.LogUploadDetailsResponse;
import open.world.portman.model.LoggingDetails;
import open.world.portman.model.LoggingMinAppVersionDetails;
import open.world.portman.model.RummyLobbyDetails;
import open.world.portman.model.productInfo.ProductInfo;
import open.world.portman.model.productInfo.ProductInfoResponse;
import open.world.portman.model.rgsflow.RgsDetails;
import open.world.portman.model.rgsflow.RgsResponse;

import world.open.mode.RummyApplication;
import world.open.mode.lobbyNew.LobbyDataService;
import world.open.mode.models.BlankHoursModel;
import world.open.mode.utils.RummyPrefManager;
import world.open.mode.utils.RummyUtils;
import world.open.mode.utils.TLog;
import world.open.suite.DB.DatabaseClass;
import world.open.suite.R;
import world.open.suite.databinding.DailogAppUpdateConfirmBinding;
import world.open.suite.enums.SupportType;
import world.open.suite.listeners.GraphDBEvents;
import world.open.suite.listeners.NetworkRetryActionHandler;
import world.open.suite.services.EventServiceInitializer;
import world.open.suite.utils.Constants;
import world.open.suite.utils.MainAppLifecycleManager;
import world.open.suite.utils.NetworkChangeReceiver;
import world.open.suite.utils.PrefManager;
import world.open.suite.utils.Utils;
import world.open.suite.views.dialogs.CommonErrorDialog;

/**
 * Base of every container screen. It holds the view and dialog helpers the screens share (loading,
 * retry and no-internet dialogs, the common error pop-up), the local logout, and the handlers for
 * the platform documents the screens pass on: product info (engine and lobby addresses), the
 * remote configuration ("log upload details": web pages and other settings the screens read back
 * from PrefManager) and the responsible-gaming details.
 */
public abstract class BaseActivity extends AppCompatActivity {

    private static final String TAG = BaseActivity.class.getSimpleName();

    /**
     * Subclasses use this as their Context; it always refers to this activity.
     */
    protected Context context = this;

    private Dialog mLoadingDialog;
    private Dialog mInternetDialog;
    private NetworkChangeReceiver mNetworkChangeReceiver;

    protected abstract int getLayoutResource();

    protected abstract int getToolbarResource();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        context = this;
        // register ignores every call after the first, so each screen may call it. It runs before
        // this screen's onStart, so this screen is counted.
        MainAppLifecycleManager.register(this);
        // Screens that want connectivity changes implement the listener; they are told from
        // creation until destruction.
        if (this instanceof NetworkChangeReceiver.OnConnectionChangeListener) {
            // The instanceof check above makes this cast valid.
            mNetworkChangeReceiver = new NetworkChangeReceiver((NetworkChangeReceiver.OnConnectionChangeListener) this);
            // Not exported: only the system and this app can deliver here, and the system
            // connectivity broadcast is one of them.
            ContextCompat.registerReceiver(this, mNetworkChangeReceiver,
                    new IntentFilter(ConnectivityManager.CONNECTIVITY_ACTION), ContextCompat.RECEIVER_NOT_EXPORTED);
        }
    }

    @Override
    protected void onDestroy() {
        // unregisterReceiver throws for a receiver that is not registered. The null check covers
        // screens without a listener, and clearing the field prevents a second unregister.
        if (mNetworkChangeReceiver != null) {
            unregisterReceiver(mNetworkChangeReceiver);
            mNetworkChangeReceiver = null;
        }
        // Dialogs are dismissed before super.onDestroy, so no window outlives the activity it
        // belongs to.
        dismissDialog(mLoadingDialog);
        dismissDialog(mInternetDialog);
        super.onDestroy();
    }

    /* ------------------------------------------------------------------ views */

    public void showView(View view) {
        // A null view is ignored, here and in hideView and invisibleView.
        if (view != null) {
            view.setVisibility(View.VISIBLE);
        }
    }

    public void hideView(View view) {
        if (view != null) {
            view.setVisibility(View.GONE);
        }
    }

    public void invisibleView(View view) {
        if (view != null) {
            view.setVisibility(View.INVISIBLE);
        }
    }

    /**
     * Starts the screen as RummyApplication.launchNewActivity does: with clearAllActivities it
     * starts a new task and every open screen is closed; otherwise an open instance comes to front.
     */
    public void launchNewActivity(Intent intent, boolean clearAllActivities) {
        if (!clearAllActivities) {
            // setFlags replaces any flags the caller already put on the intent.
            intent.setFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT);
        } else {
            // CLEAR_TASK takes effect only together with NEW_TASK.
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        }
        startActivity(intent);
    }

    /* ---------------------------------------------------------------- dialogs */

    public void showLoading() {
        // At most one loading dialog shows at a time; a repeated call while it shows does nothing.
        // A finishing screen gets none.
        if (isFinishing() || (mLoadingDialog != null && mLoadingDialog.isShowing())) {
            return;
        }
        mLoadingDialog = new Dialog(this);
        mLoadingDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        mLoadingDialog.setContentView(R.layout.dialog_loading);
        mLoadingDialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        // Back cannot close it; only hideLoading does.
        mLoadingDialog.setCancelable(false);
        mLoadingDialog.show();
    }

    public void hideLoading() {
        dismissDialog(mLoadingDialog);
        // Cleared so the next showLoading builds a fresh dialog.
        mLoadingDialog = null;
    }

    /**
     * No connection: offers a retry that restarts this screen.
     */
    protected void showRetryDialog() {
        // recreate destroys this screen and creates it again, running onDestroy and then onCreate.
        showRetryDialogWithCustomAction(this::recreate);
    }

    /**
     * No connection: offers a retry that runs the given action.
     */
    protected void showRetryDialogWithCustomAction(NetworkRetryActionHandler retryActionHandler) {
        showInternetDialog(getResources().getString(R.string.retry_btn_text), retryActionHandler);
    }

    /**
     * No connection: tells the user, with only an OK button.
     */
    protected void showNoInternetDialogWithoutRetry() {
        showInternetDialog("Ok", null);
    }

    protected boolean isInternetDialogShowing() {
        return mInternetDialog != null && mInternetDialog.isShowing();
    }

    private void showInternetDialog(String buttonText, NetworkRetryActionHandler retryActionHandler) {
        // Posted to the UI thread so network callbacks can call it from any thread. The checks run
        // there too, so two queued calls cannot both show a dialog.
        runOnUiThread(() -> {
            // Showing a dialog on a finishing or destroyed activity fails, so the request is
            // dropped.
            if (isFinishing() || isDestroyed() || isInternetDialogShowing()) {
                return;
            }
            DailogAppUpdateConfirmBinding binding = DailogAppUpdateConfirmBinding.inflate(getLayoutInflater());
            mInternetDialog = new Dialog(this);
            mInternetDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
            mInternetDialog.setContentView(binding.getRoot());
            mInternetDialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
            mInternetDialog.setCancelable(false);

            binding.headIv.setImageResource(R.drawable.ic_no_network);
            binding.titleHead.setText(getResources().getString(R.string.connection_error_title));
            binding.title.setText(getResources().getString(R.string.no_internet_connection_retry));
            // The close icon and the No button are hidden, and the dialog is not cancelable, so
            // the single button is the only way out.
            binding.closePopUpIv.setVisibility(View.INVISIBLE);
            binding.linNoBtn.setVisibility(View.GONE);
            binding.updateBtn.setText(buttonText);
            binding.updateBtn.setOnClickListener(v -> {
                // The dialog is dismissed before the action runs, so an action that asks for this
                // dialog again finds none showing.
                mInternetDialog.dismiss();
                if (retryActionHandler != null) {
                    retryActionHandler.retryActionTaken();
                }
            });
            mInternetDialog.show();
        });
    }

    /**
     * The common error pop-up with its error icon. With isRedirectToSplash, OK hands control to
     * the listener; otherwise OK only closes it (error code "26" also broadcasts the KYC prompt).
     */
    public void showCommonErrorPopUp(Activity activity, String errorCode, String message, boolean isRedirectToSplash,
                                     CommonErrorDialog.OnActionClickedListener onActionClickedListener) {
        // The activity passed in is checked, not this one; the dialog belongs to that activity.
        if (activity.isFinishing()) {
            return;
        }
        CommonErrorDialog dialog = new CommonErrorDialog(activity, errorCode, isRedirectToSplash, true, "", onActionClickedListener);
        // Not cancelable, so Back cannot skip the listener when isRedirectToSplash hands control
        // to it.
        dialog.setCancelable(false);
        dialog.setContentInPopUp(message);
        dialog.show();
    }

    /**
     * The common error pop-up under its own header. showErrorIcon is false for the callers, who
     * want no icon; isRedirectToSplash works as in showCommonErrorPopUp.
     */
    public void showCommonErrorPopUpWithoutIcon(Activity activity, String headerText, boolean showErrorIcon, String message,
                                                boolean isRedirectToSplash, CommonErrorDialog.OnActionClickedListener onActionClickedListener) {
        if (activity.isFinishing()) {
            return;
        }
        CommonErrorDialog dialog = new CommonErrorDialog(activity, isRedirectToSplash, showErrorIcon, headerText, onActionClickedListener);
        dialog.setCancelable(false);
        dialog.setContentInPopUp(message);
        dialog.show();
    }

    /**
     * Raises onApiError on the platform event service with "errorCode" and "errorMsg"; the
     * screen's registered ApiCommonErrorMsgHandler decides which dialog to show.
     */
    public void triggerEventToShowErrorDialog(int errorCode, String errorMessage) {
        EventDataModel eventDataModel = new EventDataModel();
        // The code travels as text, so 26 becomes "26".
        eventDataModel.put("errorCode", String.valueOf(errorCode));
        eventDataModel.put("errorMsg", errorMessage);
        EventService.onEvent(this, EventType.onApiError, eventDataModel);
    }

    private void dismissDialog(Dialog dialog) {
        if (dialog != null && dialog.isShowing()) {
            dialog.dismiss();
        }
    }

    /* ---------------------------------------------------------- session end */

    /**
     * The session ended somewhere else (another login, a rejected token): the local session is
     * cleared and the login screen opens.
     */
    protected void handleOtherLogin() {
        logoutPref();
    }

    protected void logoutFacebook() {
        // Without an initialised Facebook SDK there is no Facebook session to end.
        if (FacebookSdk.isInitialized()) {
            // Clearing the current token and profile ends the Facebook session on this device.
            AccessToken.setCurrentAccessToken(null);
            Profile.setCurrentProfile(null);
        }
    }

    /**
     * Clears the session: services and analytics identity, social sign-ins, SDK users and the
     * stored notifications, then the tokens and login flags in both preference stores and the
     * in-memory responsible-gaming state. Last it opens the login screen as the root of a new task.
     */
    public void logoutPref() {
        Log.d(TAG, "logoutPref() called");
        stopService(new Intent(this, LobbyDataService.class));
        // Sent while the identity is still set; clearIdentity follows.
        EventServiceInitializer.sendGraphDbEvents(GraphDBEvents.app_logout.toString());
        if (Constants.isGraphDbEventsEnabled) {
            GLEventAggregator.clearIdentity();
        }
        RummyUtils.IS_OTHER_LOGIN_EVENT_DETECTED = true;

        PrefManager.saveString(getBaseContext(), "social_login", "");
        // A client is built only to sign out, and signOut is called only when an account is signed
        // in.
        GoogleSignInClient mGoogleSignInClient = GoogleSignIn.getClient(this,
                new GoogleSignInOptions.Builder(GoogleSignInOptions.DEFAULT_SIGN_IN)
                        .requestIdToken(Utils.GOOGLE_CLIENT_ID)
                        .requestProfile()
                        .requestEmail().build());
        GoogleSignInAccount account = GoogleSignIn.getLastSignedInAccount(this);
        if (account != null) {
            mGoogleSignInClient.signOut();
        }
        AppState.clearState();
        logoutFacebook();
        MoECoreHelper.INSTANCE.logoutUser(this);
        if (Utils.SUPPORT_TYPE.equals(SupportType.Freshchat.name())) {
            Freshchat.resetUser(getApplicationContext());
        }
        // Stored notifications are removed so the next player does not see them.
        DatabaseClass.getDatabase(getApplicationContext()).getDao().clearAllNotification();
        PrefManager.saveString(this, "CHAT_SUPPORT_TOKEN", "");
        // With REFRESH_TOKEN empty, ScheduleWorkerForRefreshToken returns failure instead of
        // retrying.
        PrefManager.saveString(this, "REFRESH_TOKEN", "");
        PrefManager.saveString(this, "AUTH_TOKEN", "");
        PrefManager.saveString(this, "exchange_auth_token", "");
        // The rummy module keeps its own copies, so tokens and the login flag are cleared in both
        // stores.
        RummyPrefManager.saveString(this, "REFRESH_TOKEN", "");
        RummyPrefManager.saveString(this, "AUTH_TOKEN", "");
        RummyPrefManager.saveBool(this, "USER_LOGGED_IN", false);

        PrefManager.saveBool(this, "isLoggedIn", false);
        PrefManager.saveInt(this, "tableCost", 1);
        PrefManager.saveBool(getBaseContext(), "isLoggedOut", true);

        RummyApplication.getInstance().setUserData(null);
        RummyApplication.getInstance().stopEngineCommunication();

        // These are the same empty values handleRGSDetailsResponse sets when a response has no
        // details, so the next player starts with none.
        Utils.SHOULD_PLAY_RESPONSIBLY = false;
        Utils.RGS_PLAY_RESPONSIBLY_HTML = "";
        Utils.RGS_KYC_STATUS = "";
        Utils.RGS_REMINDER_POPUP_JSON = "";
        Utils.RGS_BLANK_HOUR_JSON = "";

        RummyUtils.blankHoursModel = null;
        RummyUtils.cautiousMessageModel = null;

        Intent launchIntent = new Intent(this, NeutralLoginActivity.class);
        launchIntent.putExtra("loginActivityStartTime", System.currentTimeMillis());
        // NEW_TASK with CLEAR_TASK removes every screen of the session, so Back cannot return to a
        // logged-in screen.
        launchIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        // The new task replaces this one. finish also ends this screen.
        startActivity(launchIntent);
        finish();
    }

    /* --------------------------------------------------- platform documents */

    /**
     * Reads the engine addresses from the product list: the RUMMY entry's endpoint is
     * "host:port" of the game engine; its endpoint_2 is the lobby REST base, or the remote-config
     * ("log upload details") file when its tail after the last '.' contains "json". The POKER
     * entry gives the poker addresses. Entries are taken in ascending priority, so for a product
     * listed twice the later one wins.
     */
    public void updateEngineIPAddress(ProductInfoResponse productInfoResponse) {
        String mEngineIpAdress = "";
        String mPokerIpAdress = "";
        String mEnginePortId = "";
        // This is the response's own list, and the sort below reorders it in place.
        List<ProductInfo> mProductInfoResponseData = productInfoResponse.enabledProductList;
        // Ascending priority. Collections.sort is stable, so entries with equal priority keep
        // their order.
        Collections.sort(mProductInfoResponseData, (p1, p2) -> {
            if (p1.priority == p2.priority) {
                return 0;
            }
            return p1.priority > p2.priority ? 1 : -1;
        });

        // An empty list parses nothing, yet the empty addresses are still saved to the preferences
        // below.
        if (mProductInfoResponseData.size() > 0) {
            if (Utils.SHOW_POKER_IN_HOME_BOTTOMMENU) {
                // The entry with the lowest priority value comes first. mRummyAppPriority is 1
                // only when that entry is RUMMY, and it is set only when poker shows in the bottom
                // menu.
                if (mProductInfoResponseData.get(0).productName.equalsIgnoreCase("RUMMY")) {
                    Utils.mRummyAppPriority = 1;
                } else {
                    Utils.mRummyAppPriority = 0;
                }
            }

            for (ProductInfo mInfoResponseData : mProductInfoResponseData) {
                if (mInfoResponseData.productName.equalsIgnoreCase("RUMMY")) {
                    // Expects exactly "host:port"; the two parts become the engine host and port.
                    String[] engineIpAdressSplitArray = mInfoResponseData.endPoint.split(":");
                    if (engineIpAdressSplitArray.length > 0) {
                        mEngineIpAdress = engineIpAdressSplitArray[0];
                        mEnginePortId = engineIpAdressSplitArray[1];
                    }

                    if (mInfoResponseData.endPoint_2 != null && !mInfoResponseData.endPoint_2.equalsIgnoreCase("")) {
                        // Takes the text from the last '.' onward: ".../config.json" gives ".json"
                        // and becomes the remote-config address. Any other tail makes the value
                        // the lobby base.
                        String endpoint2Extension = mInfoResponseData.endPoint_2.substring(mInfoResponseData.endPoint_2.lastIndexOf("."));
                        if (endpoint2Extension.contains("json")) {
                            Utils.RUMMY_LOG_UPLOAD_DETAILS_URL = mInfoResponseData.endPoint_2;
                        } else {
                            // The lobby base is held both here and in the rummy module.
                            Utils.RUMMY_endPoint_2 = mInfoResponseData.endPoint_2;
                            RummyUtils.lobbyDataServiceURL = mInfoResponseData.endPoint_2;
                        }
                    }
                } else if (mInfoResponseData.productName.equalsIgnoreCase("POKER")) {
                    // An empty poker endpoint leaves the earlier value in place.
                    if (mInfoResponseData.endPoint != null && !mInfoResponseData.endPoint.isEmpty()) {
                        mPokerIpAdress = mInfoResponseData.endPoint;
                    }
                    if (mInfoResponseData.endPoint_2 != null && !mInfoResponseData.endPoint_2.isEmpty()) {
                        Utils.POKER_endPoint_2 = mInfoResponseData.endPoint_2;
                    }
                    if (mInfoResponseData.endPoint_3 != null && !mInfoResponseData.endPoint_3.isEmpty()) {
                        Utils.POKER_endPoint_3 = mInfoResponseData.endPoint_3;
                    }
                    TLog.i(TAG, "Poker endpoints: " + mPokerIpAdress + " " + Utils.POKER_endPoint_2 + " " + Utils.POKER_endPoint_3);
                }
            }
        }
        PrefManager.saveString(this, "ENGINE_IP_ADDRESS", mEngineIpAdress);
        PrefManager.saveString(this, "POKER_IP_ADDRESS", mPokerIpAdress);
        // If this list named a json file instead, this key keeps whatever RUMMY_endPoint_2 already
        // held, from an earlier call or the remote config.
        PrefManager.saveString(this, "ENGINE_API_IP_ADDRESS", Utils.RUMMY_endPoint_2);
        // The port must be decimal digits; Integer.parseInt throws NumberFormatException
        // otherwise.
        if (!mEnginePortId.isEmpty()) {
            PrefManager.saveInt(this, "ENGINE_PORT", Integer.parseInt(mEnginePortId));
        }
        // Unlike the preferences above, which are overwritten even with "", an empty value leaves
        // these in-memory addresses unchanged.
        if (!mEngineIpAdress.isEmpty()) {
            Utils.IP_ADDRESS = mEngineIpAdress;
        }
        if (!mPokerIpAdress.isEmpty()) {
            Utils.POKER_IP_ADDRESS = mPokerIpAdress;
        }
        if (!mEnginePortId.isEmpty()) {
            Utils.PORT_ID = Integer.parseInt(mEnginePortId);
        }
    }

    /**
     * Stores the remote configuration. The exchange web pages (bet_ss_urls) go to the
     * pref_key_ss_*_url_type keys the screens open; the poker empty-table message, the leaderboard
     * version, the chat SDK provider, the lobby API and websocket addresses and the log-upload
     * settings go where the screens and the rummy module read them. A section that names an
     * applicable minimum app version is used only from that version code on. Absent sections
     * leave the stored values as they are.
     */
    public void handleLogUploadDetailsResponse(LogUploadDetailsResponse logUploadDetailsResponse) {
        // A null response changes nothing.
        if (logUploadDetailsResponse == null) {
            return;
        }
        BetSSWebViewURLs urls = logUploadDetailsResponse.getBetSSWebview_urls();
        if (urls != null) {
            // saveUrl skips a null page but stores an empty one, which overwrites the previous
            // address.
            saveUrl("pref_key_ss_login_url_type", urls.getBet_ss_login_url());
            saveUrl("pref_key_ss_base_url_type", urls.getBet_ss_base_url());
            saveUrl("pref_key_ss_bets_url_type", urls.getBet_ss_bets_url());
            saveUrl("pref_key_ss_deposit_url_type", urls.getBet_ss_deposit_url());
            saveUrl("pref_key_ss_withdrawal_url_type", urls.getBet_ss_withdrawal_url());
            saveUrl("pref_key_ss_profile_url_type", urls.getBet_ss_profile_url());
            saveUrl("pref_key_ss_bank_account_url_type", urls.getBet_ss_bank_account_url());
            saveUrl("pref_key_ss_results_url_type", urls.getBet_ss_results_url());
            saveUrl("pref_key_ss_transactions_url_type", urls.getBet_ss_transactions_url());
            saveUrl("pref_key_ss_tournaments_url_type", urls.getTournaments_url());
            saveUrl("pref_key_ss_privacy_policy_url_type", urls.getBet_ss_privacy_policy_url());
            saveUrl("pref_key_ss_rules_regu_url_type", urls.getBet_ss_rules_regulations_url());
            saveUrl("pref_key_ss_terms_condi_url_type", urls.getBet_ss_terms_conditions_url());
            saveUrl("pref_key_ss_support_url_type", urls.getBet_ss_support_url());
            saveUrl("pref_key_ss_faq_url_type", urls.getBet_ss_faq_url());
            saveUrl("pref_key_ss_about_us_url_type", urls.getBet_ss_about_us_url());
            saveUrl("pref_key_refer_earn_url_type", urls.getRefer_earn_url());
        }

        EmptyTableMsgConfiguration emptyTableMsg = logUploadDetailsResponse.getEmptyTableMsgConfiguration();
        if (emptyTableMsg != null && emptyTableMsg.getPoker_msg() != null) {
            PrefManager.saveString(this, "POKER_EMPTY_TABLE_MSG", emptyTableMsg.getPoker_msg());
        }

        if (logUploadDetailsResponse.getLeaderboardVersion() != null
                && logUploadDetailsResponse.getLeaderboardVersion().getLeaderBoardVersion() != null
                && isApplicableToThisVersion(logUploadDetailsResponse.getLeaderboardVersion().getLoggingMinAppVersionDetails())) {
            PrefManager.saveString(this, "pref_key_leaderboard_type", logUploadDetailsResponse.getLeaderboardVersion().getLeaderBoardVersion());
        }

        if (logUploadDetailsResponse.getSupport_sdk() != null
                && logUploadDetailsResponse.getSupport_sdk().getSdk_provider() != null
                && isApplicableToThisVersion(logUploadDetailsResponse.getSupport_sdk().getLoggingMinAppVersionDetails())) {
            // Held in memory only, not in PrefManager, so it is set again from each response.
            Utils.CHAT_SUPPORT_SDK = logUploadDetailsResponse.getSupport_sdk().getSdk_provider();
        }

        // The product list carries the lobby base only when its endpoint_2 is not this file; the
        // file then names it under rummy_details.
        RummyLobbyDetails rummyDetails = logUploadDetailsResponse.getRummy_details();
        if (rummyDetails != null && !TextUtils.isEmpty(rummyDetails.getRummy_lobby_api())) {
            Utils.RUMMY_endPoint_2 = rummyDetails.getRummy_lobby_api();
            RummyUtils.lobbyDataServiceURL = rummyDetails.getRummy_lobby_api();
            // This is the key updateEngineIPAddress also writes; whichever runs last wins.
            PrefManager.saveString(this, "ENGINE_API_IP_ADDRESS", Utils.RUMMY_endPoint_2);
        }
        RummyLobbyDetails platformWebsocketDetails = logUploadDetailsResponse.getPlatform_websocket_details();
        if (platformWebsocketDetails != null && !TextUtils.isEmpty(platformWebsocketDetails.getWebsocket_url())) {
            Utils.WEBSOCKET_URL = platformWebsocketDetails.getWebsocket_url();
        }

        LoggingDetails loggingDetails = logUploadDetailsResponse.getLogging_details();
        if (loggingDetails != null) {
            // Each key is replaced only by a non-empty value.
            if (!TextUtils.isEmpty(loggingDetails.getACCESS_KEY_LOG_S3())) {
                RummyUtils.ACCESS_KEY_LOG_AWS = loggingDetails.getACCESS_KEY_LOG_S3();
            }
            if (!TextUtils.isEmpty(loggingDetails.getSECRET_KEY_LOG_S3())) {
                RummyUtils.SECRET_KEY_LOG_AWS = loggingDetails.getSECRET_KEY_LOG_S3();
            }
            // The same condition RummyApplication applies to its own settings: log upload needs
            // HyperLog on and a target environment.
            if (loggingDetails.isHyper_log_logging_enabled()
                    && !TextUtils.isEmpty(loggingDetails.getLog_upload_environment())
                    && isApplicableToThisVersion(loggingDetails.getLoggingMinAppVersionDetails())) {
                // With no provider named, RummyUtils.LOG_UPLOAD_SERVER_NAME is used.
                String cloudProvider = TextUtils.isEmpty(loggingDetails.getLog_upload_cloud_provider())
                        ? RummyUtils.LOG_UPLOAD_SERVER_NAME : loggingDetails.getLog_upload_cloud_provider();
                // Called again each time a response meets the condition.
                RummyApplication.getInstance().bindUploadService(true, loggingDetails.getLog_upload_environment(), cloudProvider);
            }
        }
    }

    private void saveUrl(String key, String url) {
        if (url != null) {
            PrefManager.saveString(this, key, url);
        }
    }

    /**
     * True when this build's version code is at least the minimum for its channel: "ps" for a
     * Play Store build, "apk" otherwise, "default" when the channel has none. No minimum means
     * every version.
     */
    private boolean isApplicableToThisVersion(LoggingMinAppVersionDetails minAppVersionDetails) {
        if (minAppVersionDetails == null) {
            return true;
        }
        // Play Store builds read ps_version_code, other builds apk_version_code;
        // default_version_code covers an empty entry.
        String minVersion = Utils.IS_PLAYSTORE ? minAppVersionDetails.getPs_version_code() : minAppVersionDetails.getApk_version_code();
        if (TextUtils.isEmpty(minVersion)) {
            minVersion = minAppVersionDetails.getDefault_version_code();
        }
        if (TextUtils.isEmpty(minVersion)) {
            return true;
        }
        try {
            // With version code "120" and minimum " 115 ", the trimmed minimum gives 120 >= 115,
            // so the section applies.
            return Integer.parseInt(Utils.getVersionCode(this)) >= Integer.parseInt(minVersion.trim());
        } catch (NumberFormatException e) {
            // Either side not being a number makes the section not apply, so it is skipped.
            return false;
        }
    }

    /**
     * Keeps the responsible-gaming state of the player visit: whether play must be limited, the
     * terms page, the KYC status, the reminder pop-up and the blank hours (as JSON), and hands
     * the flag and the blank-hours window to the rummy module.
     */
    public void handleRGSDetailsResponse(RgsResponse rgsResponse) {
        // The flag goes both to the container and to the rummy module.
        Utils.SHOULD_PLAY_RESPONSIBLY = rgsResponse.isRgsIsEnabled();
        RummyApplication.getInstance().setShouldPlayResponsibly(rgsResponse.isRgsIsEnabled());
        RgsDetails rgsDetails = rgsResponse.getRgsDetails();
        Gson gson = new Gson();
        if (rgsDetails != null) {
            // A null field becomes "", so later readers never see null.
            Utils.RGS_PLAY_RESPONSIBLY_HTML = Objects.toString(rgsDetails.getTermsAndConditions(), "");
            Utils.RGS_KYC_STATUS = Objects.toString(rgsDetails.getKycStatus(), "");
            // The pop-up and the blank hours are stored back as JSON strings; "" means the
            // response had none.
            Utils.RGS_REMINDER_POPUP_JSON = rgsDetails.getPlayReminderPopup() != null ? gson.toJson(rgsDetails.getPlayReminderPopup()) : "";
            Utils.RGS_BLANK_HOUR_JSON = rgsDetails.getBlankHours() != null ? gson.toJson(rgsDetails.getBlankHours()) : "";
        } else {
            // With no details all four are cleared, which also clears the blank-hours window
            // below.
            Utils.RGS_PLAY_RESPONSIBLY_HTML = "";
            Utils.RGS_KYC_STATUS = "";
            Utils.RGS_REMINDER_POPUP_JSON = "";
            Utils.RGS_BLANK_HOUR_JSON = "";
        }
        // The blank-hours JSON carries "start_time" and "end_time", the window the rummy module
        // checks before a cash game.
        RummyApplication.getInstance().setBlankHoursModel(Utils.RGS_BLANK_HOUR_JSON.isEmpty()
                ? null : gson.fromJson(Utils.RGS_BLANK_HOUR_JSON, BlankHoursModel.class));
    }
}
