package world.open.suite.views.activities;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.RadioGroup;
import android.widget.TextView;
import androidx.fragment.app.Fragment;
import com.google.gson.Gson;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import open.world.portman.core.TLog;
import open.world.portman.core.interfaces.IGameEngine;
import open.world.portman.core.interfaces.IGameEventCallback;
import open.world.portman.core.interfaces.IGameEventListner;
import open.world.portman.core.models.GameConfig;
import open.world.portman.core.models.SdkEvent;
import open.world.portman.event.EventDataModel;
import open.world.portman.listeners.OnEventListener;
import open.world.portman.model.ApiResult;
import open.world.portman.model.AppState;
import open.world.portman.model.Location;
import open.world.portman.model.productInfo.ProductInfo;
import open.world.portman.model.productInfo.ProductInfoResponse;
import open.world.portman.model.promotion.AllPromotion;
import open.world.portman.model.promotion.PromotionData;
import open.world.portman.model.stories.StoryData;
import org.json.JSONException;
import org.json.JSONObject;
import world.open.mode.anim.StoryAnimationHelper;
import world.open.mode.fragments.TournamentsFragment;
import world.open.mode.lobbyNew.StoryCollapseListener;
import world.open.mode.utils.RummyPrefManager;
import world.open.mode.utils.RummyUtils;
import world.open.poker.PokerInstance;
import world.open.poker.animations.PokerStoryAnimationHelper;
import world.open.poker.listeners.lobby.PokerStoryCollapseListener;
import world.open.poker.listeners.poker.PokerSDKListener;
import world.open.suite.R;
import world.open.suite.components.OnCallbackListener;
import world.open.suite.databinding.ActivityMainBinding;
import world.open.suite.enums.AppType;
import world.open.suite.listeners.EventType;
import world.open.suite.listeners.MoEngageInAppLifeCycleListner;
import world.open.suite.listeners.MoEngageOnclickActionListener;
import world.open.suite.services.EventService;
import world.open.suite.utils.NetworkChangeReceiver;
import world.open.suite.utils.PrefManager;
import world.open.suite.utils.Utils;
import world.open.suite.viewmodels.CommonViewModel;
import world.open.suite.views.dialogs.CommonErrorDialog;
import world.open.suite.views.fragments.NeutralGamesSecondarsScreens;

public class HomeActivity extends BaseActivity implements RadioGroup.OnCheckedChangeListener,
        NetworkChangeReceiver.OnConnectionChangeListener, CommonErrorDialog.OnActionClickedListener, MoEngageOnclickActionListener.OnNavigationUrlReceivedListener, MoEngageInAppLifeCycleListner.OnApplifeCycleUrlReceivedListener, StoryCollapseListener {
    private static final String TAG;
    CommonViewModel commonViewModel;
    private ImageView iv_chat_header;
    private GameEventListener gameEventListener;
    ActivityMainBinding mainBinding;
    IGameEventCallback promotionEventCallback;
    public String mAppType;

    private void showTournamentBadge() {
        // The badge shows whenever the tournaments screen is not the current content, including
        // when the frame holds no fragment.
        Fragment currentVisibleFragment = getSupportFragmentManager().findFragmentById(R.id.home_content_frame);
        TLog.i("BADGETEST", TAG + " currentVisibleFragment = " + currentVisibleFragment);
        if (currentVisibleFragment == null) {
            mainBinding.badgeTournament.setVisibility(View.VISIBLE);
            TLog.i("BADGETEST", TAG + " showTournamentBadge executed ");
        } else if (!(currentVisibleFragment instanceof TournamentsFragment)) {
            mainBinding.badgeTournament.setVisibility(View.VISIBLE);
            TLog.i("BADGETEST", TAG + " showTournamentBadge executed ");
        }
    }

    private void unselectedAllTopLines() {

    }

    public class FantasyBackPressReceiver extends BroadcastReceiver {
        @Override
        public void onReceive(Context context, Intent intent) {
            // The fantasy back press only returns to all games in the AIO app type. mAppType must
            // be set before this fires, or equalsIgnoreCase throws a NullPointerException.
            if (mAppType.equalsIgnoreCase(AppType.AIO.name())) {
                launchAllGames();
            }
        }
    }

    public class ApiCommonErrorMsgHandler implements OnEventListener {
        @Override
        public void onEvent(Context context, open.world.portman.event.EventType eventType, EventDataModel data) {
            // The dialog is skipped while the activity is finishing.
            if (!isFinishing()) {
                // Only error code 26 gets a dialog here. data.get must return non-null, otherwise
                // this throws.
                if (data.get("errorCode").equalsIgnoreCase("26")) {
                    showNewUIErrorDialog(26, "Cash Games Restricted", "Your current area falls under a restricted region. Please update your personal details (including KYC) to deposit cash/play cash games.");
                }
            }
        }
    }

    private void initHiddenDebugMenu(TextView tv_rummy_version) {
        tv_rummy_version.setClickable(true);

        tv_rummy_version.setOnClickListener(new View.OnClickListener() {
            int count = 0;
            long TIMEOUT = 1000;
            long last = 0;

            @Override
            public void onClick(View view) {
                long now = System.currentTimeMillis();
                // Taps less than 1000 ms apart extend the streak; a slower tap restarts it at 1.
                if (now - last < TIMEOUT) {
                    count++;
                } else {
                    count = 1;
                }
                last = now;
                // The seventh quick tap resets the counter, so a further seven taps are needed to
                // trigger again.
                if (count == 7) {
                    count = 0;
                    if (Utils.RUMMY_MODE.equalsIgnoreCase("test")) {
                    }
                }
            }
        });
    }

    @Override
    protected int getToolbarResource() {
        return 1;
    }

    private Fragment getPokerFragment() {
        try {
            String params = "";
            boolean isLogin = false;
            String refreshToken = "";
            String authToken = "";
            String deviceToken = "";
            // Guest and logged-in users read separate token keys. Only the logged-in branch sets
            // isLogin, which is passed to the SDK as USER_LOGGED_IN.
            if (!RummyPrefManager.getBool(context, "USER_LOGGED_IN", false)) {
                refreshToken = PrefManager.getString(context, "REFRESH_TOKEN_GUEST", "");
                authToken = PrefManager.getString(context, "AUTH_TOKEN_GUEST", "");
                deviceToken = PrefManager.getString(context, "DEVICE_TOKEN_GUEST", "");
            } else {
                refreshToken = PrefManager.getString(context, "REFRESH_TOKEN", "");
                authToken = PrefManager.getString(context, "AUTH_TOKEN", "");
                deviceToken = PrefManager.getString(context, "DEVICE_TOKEN", "");
                isLogin = true;
            }

            Location playerLocation = AppState.getPlayerLocation();
            try {
                JSONObject jsonObject = new JSONObject();
                jsonObject.put("access_token", authToken);
                jsonObject.put("refresh_token", refreshToken);
                jsonObject.put("device_token", deviceToken);
                jsonObject.put("USER_LOGGED_IN", isLogin);
                // Without a known player location, 0.0/0.0 is sent instead of omitting the fields.
                jsonObject.put("latitude", playerLocation == null ? 0.0 : playerLocation.latitude);
                jsonObject.put("longitude", playerLocation == null ? 0.0 : playerLocation.longitude);
                jsonObject.put("POKER_EMPTY_TABLE_MSG", PrefManager.getString(context, "POKER_EMPTY_TABLE_MSG", ""));
                params = jsonObject.toString();
                Log.d("TESTPOKER", "params : " + params);
            } catch (Exception e) {
                e.printStackTrace();
            }

            // The same PokerInstance singleton is used for init, the segmented URL and the
            // returned SDK fragment. The event listener is shared through
            // getPokerSdkEventListener.
            PokerInstance.getInstance().init(context, params, getPokerSdkEventListener(null, PokerInstance.getInstance()), new PokerSDKListener() {
                @Override
                public void sendGraphDbEvents(String gdbEvent) {
                    Log.d("TESTPOKER", "onclick play button without login ");
                    if (!TextUtils.isEmpty(gdbEvent)) {
                        if (gdbEvent.equalsIgnoreCase("exchange_login")) {
                            Intent intent1 = new Intent(HomeActivity.this, NeutralLoginActivity.class);
                            startActivity(intent1);
                        }
                    }
                }

                @Override
                public void sendGraphDbEvents(String gameID, Map<String, String> params) {

                }

                @Override
                public void sendGameReconnect(String gameName, String roomType, int lobbyType, String tableID, HashMap<String, String> reconnectInstance) {

                }

                @Override
                public void sendGameDisconnected(String gameName, String roomType, String tableID, HashMap<String, String> disconnectedInstance) {

                }
            }, new PokerStoryCollapseListener() {
                @Override
                public void onStoryScrollOnPoker(int dx, float currentScrollPercentage, View v, List<StoryData> data, PokerStoryAnimationHelper pokerStoryAnimationHelper) {
                    TLog.i(TAG, "onStoryScrollOnPoker calling for poker");
                    storyScrollCollapseCallPoker(dx, currentScrollPercentage, v, data, pokerStoryAnimationHelper);
                }
            });
            // Passes the current Utils values, so the result depends on whether
            // updateEngineIPAddress has already run.
            PokerInstance.getInstance().setSegmentedURL(Utils.POKER_IP_ADDRESS, Utils.POKER_endPoint_2, Utils.POKER_endPoint_3);
            return PokerInstance.getInstance().getSDK();

        } catch (Exception e) {
            TLog.i("LOAD_TEST", TAG + "getPokerFragment Try Catch block->Error Occured");
            e.printStackTrace();
        }
        // On any exception a blank Fragment is returned, so the caller always receives a non-null
        // fragment.
        return new Fragment();
    }

    /**
     * Lazily creates one GameEventListener and reuses it on later calls. The parameters are not
     * used.
     */
    private IGameEventListner getPokerSdkEventListener(final GameConfig gameConfig, final IGameEngine gameEngine) {
        if (gameEventListener == null) {
            gameEventListener = new GameEventListener();
        }
        return gameEventListener;
    }

    public void launchSSSecondaryGamesWebView(String url, String header) {
        Fragment fragment = new NeutralGamesSecondarsScreens();
        Bundle bundle = new Bundle();
        bundle.putString("Web_url", url);
        bundle.putString("header_text", header);
        launchSecondaryFragmentsWithArgument(fragment, NeutralGamesSecondarsScreens.class.getName(), bundle);
    }

    @Override
    public void onStoryScroll(int state, float currentScrollPercentage, View v, List<StoryData> data, StoryAnimationHelper storyAnimationHelper) {
    }

    @Override
    public void updateEngineIPAddress(ProductInfoResponse productInfoResponse) {
        String mEngineIpAdress = "";
        String mPokerIpAdress = "";
        String mEnginePortId = "";
        List<ProductInfo> mProductInfoResponseData = productInfoResponse.enabledProductList;
        // Sorts enabledProductList in place by ascending priority, so the lowest value comes
        // first. Equal priorities compare as 0 and keep their relative order, since
        // Collections.sort is stable. The loop below relies on this order: when two entries share
        // a product name, the later (higher priority value) one wins.
        Collections.sort(mProductInfoResponseData, (p1, p2) -> {
            if (p1.priority == p2.priority) {
                return 0;
            }
            return p1.priority > p2.priority ? 1 : -1;
        });

        // With an empty list nothing is parsed, but the prefs are still written below.
        // ENGINE_IP_ADDRESS and POKER_IP_ADDRESS are then stored as "", while Utils.IP_ADDRESS,
        // POKER_IP_ADDRESS and PORT_ID keep their previous values.
        if (mProductInfoResponseData.size() > 0) {
            if (Utils.SHOW_POKER_IN_HOME_BOTTOMMENU) {
                // Only the first entry after sorting decides this flag. For example, priorities
                // RUMMY=1 and POKER=2 give mRummyAppPriority = 1; RUMMY=3 and POKER=2 give 0.
                if (mProductInfoResponseData.get(0).productName.equalsIgnoreCase("RUMMY")) {
                    Utils.mRummyAppPriority = 1;
                } else {
                    Utils.mRummyAppPriority = 0;
                }
            }

            for (ProductInfo mInfoResponseData : mProductInfoResponseData) {
                if (mInfoResponseData.productName.equalsIgnoreCase("RUMMY")) {
                    String[] engineIpAdressSplitArray = mInfoResponseData.endPoint.split(":");
                    if (engineIpAdressSplitArray.length > 0) {
                        mEngineIpAdress = engineIpAdressSplitArray[0];
                        mEnginePortId = engineIpAdressSplitArray[1];
                    }

                    if (mInfoResponseData.endPoint_2 != null && !mInfoResponseData.endPoint_2.equalsIgnoreCase("")) {
                        // Takes everything from the last '.' onward. For example,
                        // ".../details.json" gives ".json" and "host.com/api" gives ".com/api".
                        // substring never returns null, and it is empty only when the string ends
                        // with '.'.
                        String endpoint2Extension = mInfoResponseData.endPoint_2.substring(mInfoResponseData.endPoint_2.lastIndexOf("."));
                        // A URL whose tail contains "json" is treated as the log upload file.
                        // Every other case, including the empty tail, becomes the rummy lobby data
                        // service URL.
                        if (endpoint2Extension == null || endpoint2Extension.equalsIgnoreCase("")) {
                            // For normal url without extension
                            Utils.RUMMY_endPoint_2 = mInfoResponseData.endPoint_2;
                            RummyUtils.lobbyDataServiceURL = mInfoResponseData.endPoint_2;
                        } else if (endpoint2Extension.contains("json")) {
                            // File url
                            Utils.RUMMY_LOG_UPLOAD_DETAILS_URL = mInfoResponseData.endPoint_2;
                        } else {
                            // normal url with extension
                            Utils.RUMMY_endPoint_2 = mInfoResponseData.endPoint_2;
                            RummyUtils.lobbyDataServiceURL = mInfoResponseData.endPoint_2;
                        }
                    }
                } else if (mInfoResponseData.productName.equalsIgnoreCase("POKER")) {
                    TLog.i("endPoint", "Poker Product Came");
                    // Empty or null poker endpoints leave the current Utils values untouched, so a
                    // partial response keeps the older settings.
                    if (mInfoResponseData.endPoint != null && !mInfoResponseData.endPoint.isEmpty()) {
                        mPokerIpAdress = mInfoResponseData.endPoint;
                    }
                    if (mInfoResponseData.endPoint_2 != null && !mInfoResponseData.endPoint_2.isEmpty()) {
                        Utils.POKER_endPoint_2 = mInfoResponseData.endPoint_2;
                    }
                    if (mInfoResponseData.endPoint_3 != null && !mInfoResponseData.endPoint_3.isEmpty()) {
                        Utils.POKER_endPoint_3 = mInfoResponseData.endPoint_3;
                    }

                    TLog.i("endPoint", "Poker Container\nE1: " + mPokerIpAdress
                            + "\nE2: " + Utils.POKER_endPoint_2 + "\nE3: " + Utils.POKER_endPoint_3);
                }
            }
        }
        // These prefs are written on every call, even when no RUMMY or POKER product was present.
        // ENGINE_API_IP_ADDRESS stores whatever Utils.RUMMY_endPoint_2 currently holds, which may
        // be a value from an earlier call.
        PrefManager.saveString(this, "ENGINE_IP_ADDRESS", mEngineIpAdress);
        PrefManager.saveString(this, "POKER_IP_ADDRESS", mPokerIpAdress);
        PrefManager.saveString(this, "ENGINE_API_IP_ADDRESS", Utils.RUMMY_endPoint_2);
        // The port is parsed with Integer.parseInt, so a non-numeric port throws
        // NumberFormatException here.
        if (!mEnginePortId.isEmpty()) {
            PrefManager.saveInt(this, "ENGINE_PORT", Integer.parseInt(mEnginePortId));
        }
        // Utils fields are only overwritten with non-empty values, so an absent product keeps the
        // address used before.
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

    private void callBalanceAPIAfterFourtySecs() {
        Log.e("callBalanceAPI", "callBalanceAPIAfterFourtySecs");
        commonViewModel.getBalance(this, true);

    }

    public void showNewUIErrorDialogForExchange(int error_code, String change_btn_txt, int cancel_btn_visibility, String errrorHeading, String errorMsg, String actionButtonValue) {
        Intent intent1 = new Intent(HomeActivity.this, NeutralLoginActivity.class);
        startActivity(intent1);
    }

    private void storyScrollCollapseCallPoker(int state, float currentScrollPercentage, View v, List<StoryData> data, PokerStoryAnimationHelper storyAnimationHelper) {

    }

    private class GameEventListener implements IGameEventListner {
        private GameConfig gameConfig;
        private IGameEngine gameEngine;

        public GameEventListener(GameConfig gameConfig, IGameEngine gameEngine) {
            this.gameConfig = gameConfig;
            this.gameEngine = gameEngine;
        }

        public GameEventListener() {

        }

        @Override
        public void onEvent(SdkEvent event, Map<String, String> data) {
            // The two-argument form forwards to the three-argument one with a callback that
            // ignores its result.
            onEvent(event, data, (object) -> {

            });
        }

        @Override
        public void onEvent(SdkEvent event, Map<String, String> data, IGameEventCallback callBack) {
            if (event == SdkEvent.GameRoomClosed || event == SdkEvent.refreshBalance) {
                commonViewModel.getBalance(context, true);
            } else if (event == SdkEvent.logout) {
                handleOtherLogin();
                logout();
            } else if (event == SdkEvent.backPressed) {
                exitDialog();
            } else if (event == SdkEvent.addCashClicked || event == SdkEvent.lowBalance) {
                EventService.onEvent(HomeActivity.this, EventType.addCashClick, TAG);

                unselectAllTabs();

                saveLastCheckedButton();
                final long startTime = System.currentTimeMillis();
                Bundle moengageBundle = new Bundle();
                moengageBundle.putLong("add_Cash_Start_Time", startTime);
            } else if (event == SdkEvent.track_event_data) {
                // Forward every entry except the event name itself as event data
                EventType trackEventType = EventType.valueOf(data.get("track_event_name"));
                EventDataModel eventDataModel = new EventDataModel();
                // Forward every entry except the event name itself as event data. Keys are
                // compared ignoring case.
                for (String key : data.keySet()) {
                    if (!key.equalsIgnoreCase("track_event_name")) {
                        eventDataModel.put(key, data.get(key));
                    }
                }
                EventService.onEvent(HomeActivity.this, trackEventType, eventDataModel);
            } else if (event == SdkEvent.requestPromotionData) {
                commonViewModel.getPromotions(context, new OnCallbackListener<AllPromotion>() {
                    @Override
                    public Boolean getIsNotifyObserver() {
                        return false;
                    }

                    @Override
                    public void onCallBack(ApiResult<AllPromotion> obj) {
                        if (obj.isSuccess()) {
                            Gson gson = new Gson();
                            try {
                                if (obj.getResult().promotions != null) {
                                    AllPromotion promoData = new AllPromotion();
                                    for (PromotionData proData : obj.getResult().promotions) {
                                        // Keeps promotions marked "all", plus those whose
                                        // productName contains the upper-cased game key. Since
                                        // gameConfig is null for the no-arg listener, only the
                                        // "all" promotions pass in that case.
                                        if (proData.productName.equalsIgnoreCase("all") ||
                                                (gameConfig != null && proData.productName.contains(gameConfig.key.toUpperCase()))) {
                                            promoData.promotions.add(proData);
                                        }
                                    }
                                    // callBack only completes when the request succeeds and
                                    // promotions is non-null. Otherwise the SDK callback is never
                                    // invoked.
                                    callBack.onComplete(new JSONObject(gson.toJson(promoData)));
                                }
                            } catch (JSONException e) {
                                TLog.e(TAG, e);
                            }
                        }
                    }
                });
                // Stored right after the request is issued, before its result arrives.
                promotionEventCallback = callBack;
            } else if (event == SdkEvent.openPromotionDeepLink) {
                handlePromotionClickForPoker(data);
            }
        }

        @Override
        public GameConfig getGameConfig() {
            return null;
        }
    }

    public class UpdateAccessTokenReceiver extends BroadcastReceiver {
        @Override
        public void onReceive(Context context, Intent intent) {
            commonViewModel.updateRefreshToken(context);
        }
    }

    public class OpenChatOnErrorReceiver extends BroadcastReceiver {
        @Override
        public void onReceive(Context context, Intent intent) {
            // Opens chat by simulating a tap on the header icon. iv_chat_header must already be
            // set.
            iv_chat_header.performClick();
        }
    }

    private void setReferralBalance(String referBalance) {

    }

}
