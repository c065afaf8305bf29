package world.open.suite.views.activities;
import android.app.Dialog;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;
import androidx.core.content.ContextCompat;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import com.freshchat.consumer.sdk.Freshchat;
import com.freshchat.consumer.sdk.FreshchatCallbackStatus;
import com.freshchat.consumer.sdk.UnreadCountCallback;
import com.google.gson.Gson;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import open.world.portman.GLEventAggregator;
import open.world.portman.core.TLog;
import open.world.portman.core.interfaces.IGameEventCallback;
import open.world.portman.model.ApiResult;
import open.world.portman.model.eventaggregator.EventAggregatorSDKException;
import open.world.portman.model.playerpofile.BasicProfile;
import open.world.portman.model.playerpofile.ClubDetails;
import open.world.portman.model.productInfo.ProductInfo;
import open.world.portman.model.promotion.AllPromotion;
import open.world.portman.model.promotion.PromotionData;
import open.world.portman.model.stories.ResponseStoryLobby;
import org.json.JSONException;
import org.json.JSONObject;

import world.open.mode.CommonMethods.CommonMethods;
import world.open.mode.lobbyNew.StoryCollapseListener;
import world.open.mode.utils.RummyPrefManager;
import world.open.suite.R;
import world.open.suite.databinding.ActivityMainBinding;
import world.open.suite.enums.AppType;
import world.open.suite.enums.SupportType;
import world.open.suite.listeners.GraphDBEvents;
import world.open.suite.listeners.MoEngageInAppLifeCycleListner;
import world.open.suite.listeners.MoEngageOnclickActionListener;
import world.open.suite.services.EventServiceInitializer;
import world.open.suite.utils.Constants;
import world.open.suite.utils.NetworkChangeReceiver;
import world.open.suite.utils.PrefManager;
import world.open.suite.utils.Utils;
import world.open.suite.viewmodels.CommonViewModel;
import world.open.suite.viewmodels.WalletViewModel;
import world.open.suite.views.dialogs.CommonErrorDialog;

import zendesk.android.Zendesk;

public class HomeActivity extends BaseActivity implements RadioGroup.OnCheckedChangeListener,
        NetworkChangeReceiver.OnConnectionChangeListener, CommonErrorDialog.OnActionClickedListener,
        MoEngageOnclickActionListener.OnNavigationUrlReceivedListener,
        MoEngageInAppLifeCycleListner.OnApplifeCycleUrlReceivedListener,
        StoryCollapseListener {
    private static final String TAG = HomeActivity.class.getSimpleName();
    public RadioButton rb_lobby, rb_poker, rb_leaderboard, rb_wallet, rb_home;
    private RadioButton rb_support;
    CommonViewModel commonViewModel;
    WalletViewModel walletViewModel;
    LinearLayout ll_menu_refer_friend, ll_menu_promotion;
    Dialog dialogUserName;
    private TextView tv_club_name, tv_refer_earn_balance;
    private ImageView iv_username_edit, iv_chat_header;
    ActivityMainBinding mainBinding;
    String pendingBalance;
    IGameEventCallback promotionEventCallback;
    String email_global, nickname_global, mobilenumber_global, lastname_global;
    public String mAppType;
    private boolean isDeeplinkTriggered;

    private void getPromotionsForRummy(ApiResult<AllPromotion> promotion) {
        if (promotion.getResult().promotions != null) {
            AllPromotion allPromotions = new AllPromotion();
            for (PromotionData promo : promotion.getResult().promotions) {
                // A promotion is kept when its product is "all", ignoring case, or when the
                // product name contains "RUMMY". That match is case-sensitive, so "rummy" alone
                // does not match. A null productName would throw here. The filtered list is built
                // but goes nowhere beyond this method.
                if (promo.productName.equalsIgnoreCase("all") || promo.productName.contains("RUMMY")) {
                    allPromotions.promotions.add(promo);
                }
            }
        }
    }

    private void initiateListeners() {

        commonViewModel.getRefreshTokenLiveData().observe(HomeActivity.this, result -> {
            // Each result is handled once and then marked consumed. A redelivered LiveData value,
            // such as after a configuration change, is then ignored and does not repeat the
            // product fetch or the error dialog.
            if (!result.isConsumed()) {

                if (result.isSuccess()) {
                    // Product details are requested only after a successful token refresh, since
                    // the product call depends on it.
                    commonViewModel.getProductDetails(this);
                } else {
                    triggerEventToShowErrorDialog(result.getErrorCode(), result.getErrorMessage());
                }

                result.setConsumed(true);

            }
        });

        commonViewModel.getProductInfoLiveData().observe(HomeActivity.this, result -> {
            if (!result.isConsumed()) {
                if (result.isSuccess()) {

                    List<ProductInfo> sortedProductInfoList = result.getResult().enabledProductList;
                    // Orders by ascending priority, so the lowest value comes first. The
                    // comparator compares the ints directly rather than subtracting them, so
                    // extreme values cannot overflow. The list is sorted in place, so the result
                    // object itself ends up reordered.
                    Collections.sort(sortedProductInfoList, (productInfo, t1) -> {
                        if (productInfo.priority == t1.priority) return 0;
                        else if (productInfo.priority > t1.priority) return 1;
                        else return -1;
                    });
                    // This only runs when poker may appear in the bottom menu. An empty product
                    // list leaves Utils.mRummyAppPriority at whatever value it held before.
                    if (sortedProductInfoList.size() > 0 && Utils.SHOW_POKER_IN_HOME_BOTTOMMENU) {
                        // Rummy gets priority 1 only when it sorts first. Any other first product
                        // sets 0, and 0 is what lets the poker tab be preselected below.
                        if (sortedProductInfoList.get(0).productName.equalsIgnoreCase("RUMMY"))
                            Utils.mRummyAppPriority = 1;
                        else
                            Utils.mRummyAppPriority = 0;
                    }

                    // rb_support is checked first so that checking the target tab afterwards is a
                    // real change in the group and fires onCheckedChanged, even when that tab was
                    // already selected.
                    rb_support.setChecked(true);
                    if (Utils.mRummyAppPriority == 0 && getVisibilityOfPokerInBottom())
                        rb_poker.setChecked(true);
                    else
                        rb_home.setChecked(true);

                } else if (result.isError()) {

                }
                result.setConsumed(true);
            }
        });

        walletViewModel.getPlayerBonusLiveData().observe(HomeActivity.this, result -> {
            if (!result.isConsumed()) {
                if (result.isSuccess()) {
                }
                result.setConsumed(true);
            }
        });


        commonViewModel.getLocationStatus().observe(HomeActivity.this, result -> {
            if (result.isSuccess()) {
            }
        });


        commonViewModel.getStoryLiveData().observe(HomeActivity.this, result -> {
            if (!result.isConsumed()) {
                if (result.isSuccess()) {
                    sendLobbyStoriesBroadcast(result.getResult());
                }
                result.setConsumed(true);
            }
        });

        commonViewModel.getPromotionsResLiveData().observe(HomeActivity.this, result -> {

            if (!result.isConsumed()) {
                if (result.isSuccess()) {
                    // The promotion payload is routed by app type. Rummy and AIO filter it
                    // locally. Poker hands it to the waiting game callback.
                    if (mAppType.equalsIgnoreCase(AppType.Rummy.name())) {

                        getPromotionsForRummy(result);
                    } else if (mAppType.equalsIgnoreCase(AppType.Poker.name())) {

                        if (promotionEventCallback != null) {
                            try {
                                promotionEventCallback.onComplete(new JSONObject(new Gson().toJson(result.getResult())));
                                // The callback is cleared after a single delivery, so later
                                // promotion results are not pushed to the same request. If the
                                // JSON conversion fails, the callback is kept.
                                promotionEventCallback = null;
                            } catch (JSONException e) {
                                TLog.e(TAG, e);
                            }
                        }
                    } else if (mAppType.equalsIgnoreCase(AppType.AIO.name())) {

                        getPromotionsForRummy(result);

                    }
                }
                result.setConsumed(true);
            }

        });

        commonViewModel.getBubblePromotionResLiveData().observe(HomeActivity.this, result -> {

            if (!result.isConsumed()) {

                if (result.isSuccess()) {
                    try {
                        AllPromotion allPromotions = new AllPromotion();
                        if (result.getResult().promotions != null) {
                            for (PromotionData promotion : result.getResult().promotions) {
                                // Only promotions whose menu name is "Bubble", ignoring case, are
                                // shown as bubble popups.
                                if (promotion.menuName.equalsIgnoreCase("Bubble")) {
                                    allPromotions.promotions.add(promotion);
                                }
                            }

                            if (allPromotions.promotions != null) {
                                // Bubble promotions are shown in ascending priority order, using
                                // the same comparator as the product list.
                                Collections.sort(allPromotions.promotions, (productInfo, t1) -> {
                                    if (productInfo.priority == t1.priority) return 0;
                                    else if (productInfo.priority > t1.priority) return 1;
                                    else return -1;
                                });
                            }
                            // The bubble popup is suppressed while a deeplink is being handled, so
                            // it does not cover the screen the link opened.
                            if (!isDeeplinkTriggered)
                                displayBubblePromotions(allPromotions.promotions);
                        }

                    } catch (Exception ex) {
                        CommonMethods.logErrorForAll(TAG, ex.toString(), "getPromotionForBubblePopup");
                    }

                }
                result.setConsumed(true);
            }

        });


        commonViewModel.getRefListLiveData().observe(HomeActivity.this, result -> {

            // Loading emissions are skipped without being consumed, so the final success or error
            // for the same result is still processed.
            if (!result.isConsumed() && !result.isLoading()) {
                if (result.isSuccess()) {
                    if (!Utils.IS_WHITELABEL_EXTERNAL)
                        tv_refer_earn_balance.setText(getResources().getString(R.string.rupee_symbol)
                                + " " + Utils.formatBlalanceInDecimeal(result.getResult().getUserRefBalance()));
                    else
                        tv_refer_earn_balance.setText(getResources().getString(R.string.currency_text)
                                + ": " + Utils.formatBlalanceInDecimeal(result.getResult().getUserRefBalance()));

                }
                result.setConsumed(true);
            }
        });

        commonViewModel.getPlayerBalanceLiveData().observe(HomeActivity.this, result -> {
            if (!result.isConsumed()) {
                if (result.isSuccess()) {
                    Utils.userBalance = Utils.formatBlalanceInDecimeal(result.getResult().getPlayerBalance());
                    Utils.funChipBalance = Utils.formatBlalanceInDecimeal(result.getResult().getFunChips());
                    if (Utils.IS_NEW_HUMBURGER_ENABLED)
                        setPlayableBalance(result.getResult().getPlayerBalance());
                    else
                        setDepositBalance(result.getResult().getDepositBalance());
                    // The bonus amount goes out as a global broadcast on "user_bonus_balance" for
                    // any receiver in the app.
                    pendingBalance = Utils.formatBlalanceInDecimeal(result.getResult().cash.bonus);
                    Intent intent = new Intent("user_bonus_balance");
                    intent.putExtra("user_bonus_balance", pendingBalance);
                    sendBroadcast(intent);

                    if (!Utils.IS_WHITELABEL_EXTERNAL)
                        setNavUserBalanceData(getResources().getString(R.string.rupee_symbol)
                                + " " + Utils.formatBlalanceInDecimeal(result.getResult().getPlayerBalance()));
                    else
                        setNavUserBalanceData(getResources().getString(R.string.currency_text)
                                + " " + Utils.formatBlalanceInDecimeal(result.getResult().getPlayerBalance()));

                    setNavUserWithdrawBalance(result.getResult().getWithdrawBalance());
                } else {

                    // Only a 401 is acted on. Other errors are consumed silently.
                    if (result.getErrorCode() == 401) {

                        Map<String, String> eventDetails = new HashMap<>();
                        eventDetails.put("flow", "homescreen");
                        EventServiceInitializer.sendGraphDbEvents(GraphDBEvents.unauthorised_error.toString(), eventDetails);

                        String errorDescription = getResources().getString(R.string.unauthorized_access_error_message);

                        // Both token stores are cleared on 401, the suite prefs and the rummy
                        // prefs, so neither module keeps using a rejected token.
                        PrefManager.saveString(context, "AUTH_TOKEN", "");
                        PrefManager.saveString(context, "REFRESH_TOKEN", "");
                        RummyPrefManager.saveString(context, "AUTH_TOKEN", "");
                        RummyPrefManager.saveString(context, "REFRESH_TOKEN", "");
                        showCommonErrorPopUp(HomeActivity.this, result.getErrorCode() + "", errorDescription, true, HomeActivity.this);
                    }

                    // The consumed flag is set only in the error branch here. Success results of
                    // the player balance stay unconsumed and are processed again on each
                    // redelivery.
                    result.setConsumed(true);
                }
            }
        });

        commonViewModel.getPlayerProfileLiveData().observe(HomeActivity.this, result -> {
            if (!result.isConsumed() && !result.isLoading()) {
                if (result.isSuccess()) {

                    populateUserDetails(result.getResult().getBasicProfile());

                    populateClubDetails(result.getResult().getClubDetails());

                } else {
                    TLog.e(TAG, result.getErrorMessage());
                }
                result.setConsumed(true);
            }
        });

        commonViewModel.getLogoutLiveData().observe(HomeActivity.this, result-> {
            // The loading indicator is hidden on every emission, including repeats and loading
            // states, because showLoading in logout must always be undone.
            hideLoading();
            if (!result.isConsumed()) {
                if (!result.isLoading()) {
                    if (result.isSuccess()) {
                        logoutPref();
                    } else {
                        Log.e("Error", "Error is");
                    }
                }
                result.setConsumed(true);
            }
        });
    }

    public void logout() {
        // External white-label builds skip the server logout and chat logout and only clear local
        // preferences.
        if (!Utils.IS_WHITELABEL_EXTERNAL) {
            showLoading();
            // Other in-app components are told to run their own logout before the server call
            // starts.
            LocalBroadcastManager.getInstance(this).sendBroadcast(new Intent("PERFORM_LOGOUT_OPERATION"));
            // The result of the chat-provider logout is only logged. The server logout goes ahead
            // either way.
            Zendesk.getInstance().logoutUser(unit -> {
                        Log.d(TAG, "onEvent: Zendesk Logout Success");
                    },
                    error -> {
                        Log.d(TAG, "onEvent: Zendesk Logout Failed");
                    });

            commonViewModel.logout(this);
        } else {
            logoutPref();
        }
    }

    private void sendLobbyStoriesBroadcast(ResponseStoryLobby result) {
        try
        {
            Gson gson = new Gson();
            Intent storeUserBalance = new Intent("lobby_stories_broadcast");
            // The stories are round-tripped through Gson into JSON text, because an Intent extra
            // here carries a String and not the model object.
            storeUserBalance.putExtra("lobby_stories", new JSONObject(gson.toJson(result)).toString());
            LocalBroadcastManager.getInstance(this).sendBroadcast(storeUserBalance);
        }
        catch (JSONException e)
        {
            TLog.e(TAG, e);
        }
    }

    private void sendUserCashBalanceUpdateBroadcast() {
        try {
            Intent intent = new Intent("cash_balance_broadcast");
            intent.putExtra("updated_cash_balance", Utils.userBalance);
            intent.putExtra("fun_chips_balance", Utils.funChipBalance);
            // The same intent is sent both as a global broadcast and as a local broadcast, so
            // receivers registered either way get the balance update.
            sendBroadcast(intent);

            LocalBroadcastManager.getInstance(this).sendBroadcast(intent);
        } catch (Exception ex) {
            TLog.e(TAG, ex);
        }

    }

    private void populateUserDetails(BasicProfile basicProfile) {

        if (Constants.isGraphDbEventsEnabled) {
            // Identity is set only once per aggregator session. The user id is taken from the
            // stored auth token, so the token must already be saved.
            if (!GLEventAggregator.isIdentitySet()) {

                try {
                    GLEventAggregator.setIdentity(Utils.getUserIdFromAuthToken(PrefManager.getString(context, "AUTH_TOKEN", "")),
                            basicProfile.displayName,
                            basicProfile.emailDetails.email,
                            basicProfile.mobileDetails.mobileNumber,
                            basicProfile.productIntegrationId);
                } catch (EventAggregatorSDKException e) {
                    e.printStackTrace();
                }
            }
        }
        // These fields keep the profile values for later use, such as support visitor info.
        email_global = basicProfile.getEmailDetails().email;
        nickname_global = basicProfile.getUsernameDetails().userName;
        lastname_global = basicProfile.getLastName();
        mobilenumber_global = basicProfile.mobileDetails.mobileNumber;

        if (Utils.SUPPORT_TYPE.equals(SupportType.Freshchat.name())) {
            setFreshchatVisitorInfo();
        }

        // The unread count is refreshed every time the profile loads.
        getUserUnreadChatMessage();

        // edit user profile button visibility
        iv_username_edit.setVisibility(View.GONE);
        if (basicProfile.getUsernameDetails().canEditUsername) {
            // When the username becomes editable, any open username dialog is closed before the
            // edit icon is shown.
            if (dialogUserName != null && dialogUserName.isShowing())
                dialogUserName.dismiss();
            iv_username_edit.setVisibility(View.VISIBLE);
        } else {
            iv_username_edit.setVisibility(View.GONE);
        }

        setNavUserData(basicProfile.getUsernameDetails().userName);
    }

    private void populateClubDetails(ClubDetails clubDetails) {
        // Club state is shown in title case. External white-label builds do not show the level.
        tv_club_name.setText(Utils.toTitleCase(clubDetails.clubState));
        if (!Utils.IS_WHITELABEL_EXTERNAL)
            setPlayerLevel(clubDetails.levelNumber);
    }

    /**
     * Routes a promotion click given as a key/value payload.
     */
    private void handlePromotionClickForPoker(Map<String, String> jsonObject){
        String menuName = "";
        String subRedirectURL ="";
        String deeplinkData = jsonObject.get("deeplink");
        // The deeplink has the form "menu/sub". For example, "wallet/history" gives the menu name
        // "wallet" and the sub URL "history". Anything after a second slash is dropped. A null
        // deeplink would throw.
        String[] splitData = deeplinkData.split("/");

        //pick parent and child from deeplink

        if (splitData.length > 1) {
            menuName = splitData[0];
            subRedirectURL = splitData[1];
        } else if (splitData.length == 1) {
            menuName = splitData[0];
        }
        String externalLink = jsonObject.get("external_url");
        // A missing promotion_id throws from the String copy constructor.
        String promotionId = new String(jsonObject.get("promotion_id"));
        String titleName = jsonObject.get("title_name");
        saveLastCheckedButton();
        handleDeepLink(menuName, promotionId, titleName,subRedirectURL,externalLink);
    }


    private void handleDeepLink(String menuName, String promotionId, String titleName, String subRedirectURL, String externalLink) {
        saveLastCheckedButton();
        // The menu name is matched ignoring case. Unknown names, and menus with empty branches, do
        // nothing beyond saving the last checked button.
        if (menuName.equalsIgnoreCase("deposit")) {
            long addCashStartTime = System.currentTimeMillis();
            Bundle bundle = new Bundle();
            bundle.putLong("add_Cash_Start_Time", addCashStartTime);
            // For deposit, the start-time bundle is built but only external white-label builds act
            // on it, by opening the deposit web view.
            if (Utils.IS_WHITELABEL_EXTERNAL)
                launchSSSecondaryGamesWebView(PrefManager.getString(context, "pref_key_ss_deposit_url_type", ""), "My Deposits");
        } else if (menuName.equalsIgnoreCase("tournaments")) {
            if (mAppType.equalsIgnoreCase("AIO")) {
                // supportAio is checked before the target tab so the group sees a change even if
                // the target tab was already selected.
                mainBinding.supportAio.setChecked(true);
                mainBinding.rummyAio.setChecked(true);
            } else {
                rb_support.setChecked(true);
                rb_lobby.setChecked(true);
            }
            // The deeplink click screen is reset after tournaments and promotions, so that a later
            // leaderboard link is not blocked.
            Utils.deepLinkClickScreen = "";
        } else if (menuName.equalsIgnoreCase("promotions")) {
            ll_menu_promotion.performClick();
            Utils.deepLinkClickScreen = "";
        } else if (menuName.equalsIgnoreCase("myaccount")) {

        } else if (menuName.equalsIgnoreCase("raf")) {
            ll_menu_refer_friend.performClick();

        } else if (menuName.equalsIgnoreCase("external")) {
            if (Utils.mRummyAppPriority == 0 && getVisibilityOfPokerInBottom())
                rb_poker.performClick();
            else
                rb_home.performClick();
            // The home or poker tab is selected first, and the external URL is then opened in
            // whatever app handles ACTION_VIEW.
            startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(externalLink)));
        } else if (menuName.equalsIgnoreCase("fantasy")) {

            if (mAppType.equalsIgnoreCase("AIO")) {
                mainBinding.supportAio.setChecked(true);
                mainBinding.fantasyAio.setChecked(true);
            }
        } else if (menuName.equalsIgnoreCase("rummy")) {

            if (mAppType.equalsIgnoreCase("AIO")) {
                mainBinding.supportAio.setChecked(true);
                mainBinding.rummyAio.setChecked(true);
            } else {
                if (Utils.mRummyAppPriority == 0 && getVisibilityOfPokerInBottom())
                    rb_poker.performClick();
                else
                    rb_home.performClick();
            }
        } else if (menuName.equalsIgnoreCase("poker")) {
            mainBinding.supportAio.setChecked(true);
            mainBinding.pokerAio.setChecked(true);
        } else if (menuName.equalsIgnoreCase("leaderboard")) {
            if (mAppType.equalsIgnoreCase("AIO")) {
                mainBinding.supportAio.setChecked(true);
                mainBinding.leaderboardAio.setChecked(true);
            } else {
                // A leaderboard link does not switch tabs while another deeplink screen is still
                // pending.
                if (Utils.deepLinkClickScreen == null || Utils.deepLinkClickScreen.isEmpty()) {
                    rb_leaderboard.performClick();
                }
            }
        } else if (menuName.equalsIgnoreCase("allgames")) {
            rb_home.performClick();
        } else if (menuName.equalsIgnoreCase("support")) {

        } else if (menuName.equalsIgnoreCase("kyc")) {

        } else if (menuName.equalsIgnoreCase("wallet")) {
            if (mAppType.equalsIgnoreCase("AIO")) {
                mainBinding.supportAio.setChecked(true);
                mainBinding.walletAio.setChecked(true);
            } else {
                rb_support.setChecked(true);
                rb_wallet.setChecked(true);
            }
        }
    }

    /**
     * JSON variant of handlePromotionClickForPoker. Any missing key or failure makes the whole
     * click a silent no-op.
     */
    private void handlePromotionClick(JSONObject jsonObject) {
        try {
            String menuName = "";
            String subRedirectURL ="";

            String deeplinkData = jsonObject.getString("deeplink");
            String[] splitData = deeplinkData.split("/");

            //pick parent and child from deeplink

            if (splitData.length > 1) {
                menuName = splitData[0];
                subRedirectURL = splitData[1];
            } else if (splitData.length == 1) {
                menuName = splitData[0];
            }
            String externalLink = jsonObject.getString("external_url");
            String promotionId = new String(jsonObject.getString("promotion_id"));
            String titleName = jsonObject.getString("title_name");
            saveLastCheckedButton();
            handleDeepLink(menuName, promotionId, titleName,subRedirectURL,externalLink);
        }
        catch (Exception ex) {

        }
    }

    private void getUserUnreadChatMessage() {
        if (Utils.SUPPORT_TYPE.equals(SupportType.Freshchat.name())) {
            Freshchat.getInstance(context).getUnreadCountAsync(new UnreadCountCallback() {
                @Override
                public void onResult(FreshchatCallbackStatus freshchatCallbackStatus, int unReadCount) {
                    // Any unread message switches the icon. With SHOW_NEW_CHAT_ICON_IN_HOME on,
                    // the unread and read states use the same drawable.
                    if (unReadCount > 0) {
                        if (Utils.SHOW_NEW_CHAT_ICON_IN_HOME)
                            iv_chat_header.setImageDrawable(ContextCompat.getDrawable(HomeActivity.this, getResources()
                                    .getIdentifier("ic_chat_new_white", "drawable", getPackageName())));
                        else
                            iv_chat_header.setImageDrawable(ContextCompat.getDrawable(HomeActivity.this, getResources()
                                    .getIdentifier("ic_chat_on", "drawable", getPackageName())));
                    } else
                        iv_chat_header.setImageDrawable(ContextCompat.getDrawable(HomeActivity.this, getResources()
                                .getIdentifier("ic_chat_new_white", "drawable", getPackageName())));
                }
            });
        }
    }


}
