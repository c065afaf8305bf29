package world.open.suite.views.activities;

import android.app.ActivityManager;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.content.IntentSender;
import android.net.Uri;
import android.os.Handler;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RadioGroup;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import com.freshchat.consumer.sdk.Freshchat;
import com.freshchat.consumer.sdk.FreshchatUser;
import com.freshchat.consumer.sdk.exception.MethodNotAllowedException;
import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;
import com.google.android.play.core.appupdate.AppUpdateInfo;
import com.google.android.play.core.appupdate.AppUpdateManager;
import com.google.android.play.core.appupdate.AppUpdateManagerFactory;
import com.google.android.play.core.install.InstallStateUpdatedListener;
import com.google.android.play.core.install.model.AppUpdateType;
import com.google.android.play.core.install.model.InstallStatus;
import com.google.android.play.core.install.model.UpdateAvailability;
import com.google.firebase.messaging.FirebaseMessaging;
import com.google.gson.Gson;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import open.world.portman.PlatformService;
import open.world.portman.core.TLog;
import open.world.portman.core.models.GameConfig;
import open.world.portman.listeners.OnPlatformResponse;
import open.world.portman.model.ApiResult;
import open.world.portman.model.AppState;
import open.world.portman.model.leaderboardv3.JoinedLeaderboard;
import open.world.portman.model.leaderboardv3.ResponseLeaderBoardJoined;
import open.world.portman.model.promotion.PromotionData;

import world.open.mode.CommonMethods.CommonMethods;
import world.open.mode.fragments.LobbyFragmentNew;
import world.open.mode.fragments.LobbyFragmentNewAdvanced;
import world.open.mode.fragments.TournamentsFragment;
import world.open.mode.lobbyNew.LobbyDataService;
import world.open.mode.lobbyNew.StoryCollapseListener;
import world.open.suite.R;
import world.open.suite.databinding.ActivityMainBinding;
import world.open.suite.listeners.GraphDBEvents;
import world.open.suite.listeners.MoEngageInAppLifeCycleListner;
import world.open.suite.listeners.MoEngageOnclickActionListener;
import world.open.suite.services.EventServiceInitializer;
import world.open.suite.utils.NetworkChangeReceiver;
import world.open.suite.utils.PrefManager;
import world.open.suite.utils.Utils;
import world.open.suite.viewmodels.CommonViewModel;
import world.open.suite.views.adapters.BubbleCardStackAdapter;
import world.open.suite.views.dialogs.BaseDialog;
import world.open.suite.views.dialogs.BubblePopUpWindow;
import world.open.suite.views.dialogs.CommonErrorDialog;

public class HomeActivity extends BaseActivity implements
        RadioGroup.OnCheckedChangeListener,
        NetworkChangeReceiver.OnConnectionChangeListener,
        CommonErrorDialog.OnActionClickedListener,
        MoEngageOnclickActionListener.OnNavigationUrlReceivedListener,
        MoEngageInAppLifeCycleListner.OnApplifeCycleUrlReceivedListener,
        StoryCollapseListener {
    /**
     * Log tag used by the bubble read-more error log and the in-app update logs; its value is
     * assigned outside this listing.
     */
    private static final String TAG;
    ActivityMainBinding mainBinding;
    CommonViewModel commonViewModel;
    PlatformService platformService;
    private ImageView iv_chat_header, iv_header_help_support;
    public int kycErrorCode;
    private AppUpdateManager appUpdateManager;
    private InstallStateUpdatedListener installStateUpdatedListener;
    private BubblePopUpWindow mBubblePopUp;
    private Handler mHandler;
    public String mAppType;
    String email_global, nickname_global, mobilenumber_global, lastname_global;
    private Runnable task;


    /**
     * Copies the cached user details to Freshchat, registers the push token and binds the session
     * to the profile's integration id.
     */
    private void setFreshchatVisitorInfo() {
        FreshchatUser fuser = Freshchat.getInstance(context).getUser();
        fuser.setFirstName(nickname_global);
        fuser.setLastName(lastname_global);
        fuser.setEmail(email_global);
        Map<String, String> userProperties = new HashMap<>();
        // An empty restore id is passed through unchanged when none has been saved under
        // "fresh_chat_restore_id".
        String restoreId = PrefManager.getString(context, "fresh_chat_restore_id", "");
        // The phone number is always sent with the "+91" country code, whatever
        // mobilenumber_global holds.
        fuser.setPhone("+91", mobilenumber_global);

        //Add to user properties
        userProperties.put("cf_site_name", Utils.ZOPIM_CHAT_DEPARTMENT_NAME);
        // Product, game type and platform are sent only when IS_ZOPIM_CUSTOM_DATA_ENABLED is set;
        // cf_site_name is always sent.
        if(Utils.IS_ZOPIM_CUSTOM_DATA_ENABLED) {
            userProperties.put("product", "Sample Card Game");
            userProperties.put("cf_game_type", "rummy");
            userProperties.put("cf_platform", "Android");
        }

        // A one-element array lets the anonymous listener write the token, since a captured local
        // must be effectively final.
        final String[] newToken = {""};
        // The token arrives asynchronously, so setPushRegistrationToken may run after the user is
        // identified below, or never if the fetch fails.
        FirebaseMessaging.getInstance().getToken()
                .addOnCompleteListener(new OnCompleteListener<String>() {
                    @Override
                    public void onComplete(@NonNull Task<String> task) {
                        // On failure no token is pushed to Freshchat and the earlier registration,
                        // if any, stays in place.
                        if (!task.isSuccessful()) {
                            return;
                        } else
                            newToken[0] = task.getResult();
                        // the token only exists once this asynchronous call completes
                        Freshchat.getInstance(HomeActivity.this).setPushRegistrationToken(newToken[0]);
                    }
                });

        // The cached profile is read again for each check and for the call itself, so each read
        // assumes the cache still returns the same object.
        if(AppState.getPlayerProfileCacheData(Boolean.valueOf(true)) != null
                && AppState.getPlayerProfileCacheData(Boolean.valueOf(true)).basicProfile != null) {
            try {
                // identifyUser may throw MethodNotAllowedException; in that case setUser and
                // setUserProperties are skipped as well, and the user's name, email and properties
                // are not sent.
                Freshchat.getInstance(context).identifyUser(AppState.getPlayerProfileCacheData(Boolean.valueOf(true)).basicProfile.productIntegrationId, restoreId);

        Freshchat.getInstance(context).setUser(fuser);
        Freshchat.getInstance(getApplicationContext()).setUserProperties(userProperties);
            } catch (MethodNotAllowedException e) {
                e.printStackTrace();
            }
        }
    }


    public void showHeaderIcon() {
        showView(iv_chat_header);
        showView(iv_header_help_support);
    }

    public void showHeaderIconforAIO() {
        hideView(iv_chat_header);
        hideView(iv_header_help_support);
    }

    private void hideHeaderIcon() {
        hideView(iv_chat_header);
        hideView(iv_header_help_support);
    }

    /**
     * Each branch checks supportAio first and then picks the bottom tab from the fragment class
     * name; contains() lets the name carry extra text around the class name.
     */
    public void togglePrimaryScreens(String name) {
        // LobbyFragmentNew and LobbyFragmentNewAdvanced both select rummyAio; anything unmatched
        // falls back to allGamesAio.
        if (name.contains(LobbyFragmentNew.class.getName())) {
            mainBinding.supportAio.setChecked(true);
            mainBinding.rummyAio.setChecked(true);
        } else if (name.contains(LobbyFragmentNewAdvanced.class.getName())) {
            mainBinding.supportAio.setChecked(true);
            mainBinding.rummyAio.setChecked(true);
        } else if (name.contains(TournamentsFragment.class.getName())) {
            mainBinding.supportAio.setChecked(true);
            mainBinding.lobby.setChecked(true);
        } else {
            mainBinding.supportAio.setChecked(true);
            mainBinding.allGamesAio.setChecked(true);
        }
    }

    /**
     * Returns the first config whose key equals the given key, ignoring case, or null for a null
     * list or no match.
     */
    private GameConfig getGameConfiyByKey(List<GameConfig> list, String key) {
        if (list != null) {
            for (GameConfig gameConfig : list) {
                // A null key on any entry throws here before later entries are checked.
                if (gameConfig.key.toUpperCase().equalsIgnoreCase(key)) {
                    return gameConfig;
                }
            }
        }

        return null;
    }

    private void saveLastCheckedButton() {
        // mAppType must be set before this runs; a null value throws.
        if (mAppType.equalsIgnoreCase("AIO")) {
            saveLastCheckedRadioButton(R.id.support_aio);
        } else {
            saveLastCheckedRadioButton(R.id.support);
        }
    }


    /**
     * Shows a non-cancelable dialog with a restricted-zone icon; code 225 swaps in the upload
     * label and the KYC header image.
     */
    public void showNewUIErrorDialog(int error_code, String errorOne, String errorTwo) {
        BaseDialog logoutDialog = new BaseDialog(this);
        logoutDialog.create();
        logoutDialog.setContentView(R.layout.dailog_app_update_confirm);
        TextView titleHead = logoutDialog.findViewById(R.id.titleHead);
        TextView title = logoutDialog.findViewById(R.id.title);
        ImageView headIv = logoutDialog.findViewById(R.id.headIv);
        ImageView headIv_new = logoutDialog.findViewById(R.id.headIv_new);
        TextView closeBtn = logoutDialog.findViewById(R.id.no_btn);
        Button update_btn = logoutDialog.findViewById(R.id.update_btn);
        logoutDialog.setCancelable(false);
        closeBtn.setVisibility(View.GONE);
        headIv_new.setVisibility(View.GONE);
        headIv.setVisibility(View.VISIBLE);
        headIv.setImageDrawable(getResources().getDrawable(context.getResources().getIdentifier("ic_restricted_zone", "drawable", context.getPackageName())));

        titleHead.setText(errorOne);
        title.setText(errorTwo);

        if (error_code == 225) {
            update_btn.setText("UPLOAD");
            headIv.setVisibility(View.GONE);
            headIv_new.setVisibility(View.VISIBLE);
            headIv_new.setImageDrawable(getResources().getDrawable(context.getResources().getIdentifier("ic_choose_kyc_head", "drawable", context.getPackageName())));
        }
        // Every code pops the back stack and sends the same "kyc_broadcast_listener" local
        // broadcast, so the code only changes the dialog's look.
        update_btn.setOnClickListener(v -> {
            logoutDialog.dismiss();
            // Bubble popups are cleared first so they do not stay over the screen that is shown
            // after the pop.
            removeBubblePopUpIfVisible();
            if (error_code == 225) {
                getSupportFragmentManager().popBackStackImmediate();
                Intent intent = new Intent("kyc_broadcast_listener");
                LocalBroadcastManager.getInstance(context).sendBroadcast(intent);
            } else if (error_code == 26) {
                getSupportFragmentManager().popBackStackImmediate();
                Intent intent = new Intent("kyc_broadcast_listener");
                LocalBroadcastManager.getInstance(context).sendBroadcast(intent);
            } else {
                getSupportFragmentManager().popBackStackImmediate();
                Intent intent = new Intent("kyc_broadcast_listener");
                LocalBroadcastManager.getInstance(context).sendBroadcast(intent);
            }
        });

        // The close button is hidden above, so this handler only runs if something makes it
        // visible again.
        closeBtn.setOnClickListener(v -> {
            logoutDialog.dismiss();
            getSupportFragmentManager().popBackStackImmediate();
        });

        logoutDialog.show();
    }

    public void hideHelpSupportIcon() {
        hideView(iv_header_help_support);
    }

    /**
     * Does nothing for a null or empty list; the cast requires the caller to pass an ArrayList, or
     * a ClassCastException follows.
     */
    private void displayBubblePromotions(List<PromotionData> bubblePromotionsList) {
        if (bubblePromotionsList != null && !bubblePromotionsList.isEmpty()) {
            // Posting to the root view delays the popup until the layout is attached and measured,
            // so homeContentFrame can serve as the anchor.
            mainBinding.getRoot().post(() -> {
                mBubblePopUp = new BubblePopUpWindow(HomeActivity.this, (ArrayList<PromotionData>) bubblePromotionsList);
                mBubblePopUp.showPopupWindow(mainBinding.homeContentFrame, new BubbleCardStackAdapter.BubbleItemClickListener() {
                    @Override
                    public void onBubbleClosed(PromotionData bubbleItem) {
                        // Event logging and marking the promotion visited run 100 ms later on
                        // mHandler, which must already be set up.
                        mHandler.postDelayed(() -> {

                            Map<String, String> map = new HashMap<String, String>();
                            map.put("promotion_id", String.valueOf(bubbleItem.promotionId));
                            EventServiceInitializer.sendGraphDbEventsForRummySDK(GraphDBEvents.close_button_clicked.toString(), map);
                            commonViewModel.updateBubblePromotionVisited(HomeActivity.this, String.valueOf(bubbleItem.promotionId));

                        }, 100L);
                    }

                    @Override
                    public void onBubbleReadMore(PromotionData bubbleItem) {
                        mHandler.postDelayed(() -> {
                            // With no external URL, the read-more click is still logged and the
                            // promotion is still marked visited.
                            if (!TextUtils.isEmpty(bubbleItem.externalUrl)) {
                                try {
                                    Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(bubbleItem.externalUrl));
                                    startActivity(intent);
                                } catch (ActivityNotFoundException e) {
                                    CommonMethods.logErrorForAll(TAG, e.toString(), "onBubbleReadMore");
                                }
                            }
                            Map<String, String> map = new HashMap<String, String>();
                            map.put("promotion_id", String.valueOf(bubbleItem.promotionId));
                            EventServiceInitializer.sendGraphDbEventsForRummySDK(GraphDBEvents.readmore_clicked.toString(), map);
                            commonViewModel.updateBubblePromotionVisited(HomeActivity.this, String.valueOf(bubbleItem.promotionId));
                        }, 100L);
                    }

                    @Override
                    public void onBubbleSwiped(PromotionData bubbleItem) {

                    }

                    @Override
                    public void onAllBubblesPopped() {
                    }
                });

                // The shown event is sent with no attributes, once each time the popup is built.
                HashMap<String, String> eventAttributeMap = new HashMap<>();
                EventServiceInitializer.sendGraphDbEventsForRummySDK(GraphDBEvents.bubble_pop_up_showed.toString(), eventAttributeMap);
            });
        }
    }

    /**
     * Builds ten fixed promotions with ids 231 to 240 and priorities 1 to 10 in mixed order, for
     * exercising the bubble stack.
     */
    private ArrayList<PromotionData> getDummyDataForBubbleList() {
        ArrayList<PromotionData> list = new ArrayList<>();
        PromotionData data1 = new PromotionData();
        data1.menuName = "bubble";
        data1.deeplink = "https://www.google.com";
        data1.externalUrl = "https://developer.android.com/develop/ui/views/theming/shadows-clipping";
        data1.content = "cnbdnfbdsfd  dsjfhdsfks dgfsdhfksdhfg sdhfgadsasdhfgasdjfhdsjf dsghjfg dshf askjfgdsh fkfjgads hfkjsdhgfdsh fsjdafg dskjdsasdmfsdjfsdjkfh sdjfh sdkjfsdhfgdsjfhdasjhdf gsdjfh dgdsjfhdsfSLSD.ZMXNDJFHDSKFH DSHDS.";
        data1.productName = "ALL";
        data1.promotionId = 231;
        data1.from_time = "2023-12-12T17:17:00Z";
        data1.priority = 3;

        PromotionData data2 = new PromotionData();
        data2.menuName = "bubble";
        data2.deeplink = "https://www.google.com";
        data2.externalUrl = "https://developer.android.com/develop/ui/views/theming/shadows-clipping";
        data2.productName = "ALL";
        data2.promotionId = 232;
        data2.from_time = "2023-12-12T17:17:00Z";
        data2.content = "4444444444444444 444444444444444444 4444444444444444444 444444 444444444";
        data2.priority = 4;

        PromotionData data3 = new PromotionData();
        data3.menuName = "bubble";
        data3.deeplink = "https://www.google.com";
        data3.externalUrl = "https://developer.android.com/develop/ui/views/theming/shadows-clipping";
        data3.productName = "ALL";
        data3.promotionId = 233;
        data3.from_time = "2023-12-12T17:17:00Z";
        data3.content = "9999999999999999 9999999999999 99999999999999999999 99999999999999 9999999999";
        data3.priority = 9;

        PromotionData data4 = new PromotionData();
        data4.menuName = "bubble";
        data4.deeplink = "https://www.google.com";
        data4.externalUrl = "https://developer.android.com/develop/ui/views/theming/shadows-clipping";
        data4.productName = "ALL";
        data4.promotionId = 234;
        data4.from_time = "2023-12-12T17:17:00Z";
        data4.content = "777777777 777777777777777 7777777777777777777777777777 777777 77";
        data4.priority = 7;

        PromotionData data5 = new PromotionData();
        data5.menuName = "bubble";
        data5.deeplink = "https://www.google.com";
        data5.externalUrl = "https://developer.android.com/develop/ui/views/theming/shadows-clipping";
        data5.productName = "ALL";
        data5.promotionId = 235;
        data5.from_time = "2023-12-12T17:17:00Z";
        data5.content = "888888 8888888 88888888888 8888888 888 88888888 88888 8 8";
        data5.priority = 8;

        PromotionData data6 = new PromotionData();
        data6.menuName = "bubble";
        data6.deeplink = "https://www.google.com";
        data6.externalUrl = "https://developer.android.com/develop/ui/views/theming/shadows-clipping";
        data6.productName = "ALL";
        data6.promotionId = 236;
        data6.from_time = "2023-12-12T17:17:00Z";
        data6.content = "555555 555555555 555555555555 55555555555 55555 555 555555555 555555 555";
        data6.priority = 5;

        PromotionData data7 = new PromotionData();
        data7.menuName = "bubble";
        data7.deeplink = "https://www.google.com";
        data7.externalUrl = "https://developer.android.com/develop/ui/views/theming/shadows-clipping";
        data7.productName = "ALL";
        data7.promotionId = 237;
        data7.from_time = "2023-12-12T17:17:00Z";
        data7.content = "11111 11111111111 1111111 111111111 111111111 1111111111111 111111111111 111 111 11";
        data7.priority = 1;

        PromotionData data8 = new PromotionData();
        data8.menuName = "bubble";
        data8.deeplink = "https://www.google.com";
        data8.externalUrl = "https://developer.android.com/develop/ui/views/theming/shadows-clipping";
        data8.productName = "ALL";
        data8.promotionId = 238;
        data8.from_time = "2023-12-12T17:17:00Z";
        data8.content = "66666 66666       6666666666 66666666 66666 66666666 666666 6666 6666 666";
        data8.priority = 6;

        PromotionData data9 = new PromotionData();
        data9.menuName = "bubble";
        data9.deeplink = "https://www.google.com";
        data9.externalUrl = "https://developer.android.com/develop/ui/views/theming/shadows-clipping";
        data9.productName = "ALL";
        data9.promotionId = 239;
        data9.from_time = "2023-12-12T17:17:00Z";
        data9.content = "1010101010101010100   10010010101010  10000101010101 01010101010";
        data9.priority = 10;

        PromotionData data10 = new PromotionData();
        data10.menuName = "bubble";
        data10.deeplink = "https://www.google.com";
        data10.externalUrl = "https://developer.android.com/develop/ui/views/theming/shadows-clipping";
        data10.productName = "ALL";
        data10.promotionId = 240;
        data10.from_time = "2023-12-12T17:17:00Z";
        data10.content = "22222222 2222222222222222222222222 2222222222222222 22222222222222 2222222222 2222222 222";
        data10.priority = 2;

        list.add(data1);
        list.add(data2);
        list.add(data3);
        list.add(data4);
        list.add(data5);
        list.add(data6);
        list.add(data7);
        list.add(data8);
        list.add(data9);
        list.add(data10);
        return list;
    }


    /**
     * Returns whatever kycErrorCode holds; it stays 0 until something assigns it.
     */
    public int getKYCErrorCode() {
        return kycErrorCode;
    }

    private void removeBubblePopUpIfVisible() {
        if (mBubblePopUp != null) {
            mBubblePopUp.removeAllBubblePopUps();
        }
    }

    /**
     * A force request uses the immediate flow only if Play allows it; otherwise it falls back to a
     * flexible flow.
     */
    private void checkForInAppPlayStoreUpdate(boolean isForceUpdate) {
        // A new manager is made on every call, and the listener field is replaced, so the listener
        // that was registered earlier stays registered with the old manager.
        appUpdateManager = AppUpdateManagerFactory.create(this);

        Task<AppUpdateInfo> appUpdateInfoTask = appUpdateManager.getAppUpdateInfo();

        appUpdateInfoTask.addOnSuccessListener(appUpdateInfo ->{
            Log.d(TAG, "Successfully retrieved update info.");
            if (appUpdateInfo.updateAvailability() == UpdateAvailability.UPDATE_AVAILABLE) {
                Log.d(TAG, "Update available.");
                // Check if force update is required
                if (isForceUpdate && appUpdateInfo.isUpdateTypeAllowed(AppUpdateType.IMMEDIATE)) {
                    Log.d(TAG, "Immediate update allowed.");
                    try {
                        // Request code 1001 is shared by both update types, so the result handler
                        // cannot tell them apart by code.
                        appUpdateManager.startUpdateFlowForResult(appUpdateInfo, AppUpdateType.IMMEDIATE, HomeActivity.this, 1001);
                    } catch (IntentSender.SendIntentException e) {
                        e.printStackTrace();
                    }
                } else if (appUpdateInfo.isUpdateTypeAllowed(AppUpdateType.FLEXIBLE)) {
                    Log.d(TAG, "Flexible update allowed.");
                    try {
                        appUpdateManager.startUpdateFlowForResult(appUpdateInfo, AppUpdateType.FLEXIBLE, HomeActivity.this, 1001);
                    } catch (IntentSender.SendIntentException e) {
                        e.printStackTrace();
                    }
                } else {
                    Log.d(TAG, "Update not allowed.");
                }
            } else {
                Log.d(TAG, "No update available.");
            }
        });

        appUpdateInfoTask.addOnFailureListener(e -> {
            Log.e(TAG, "Failed to retrieve update info", e);
        });

        // Only a finished download triggers any action, a prompt to complete the install; the
        // other states are only logged.
        installStateUpdatedListener = installState -> {
            Log.d("inAppUpdates", String.valueOf(installState.installStatus()));
            if (installState.installStatus() == InstallStatus.DOWNLOADING) {
                long bytesDownloaded = installState.bytesDownloaded();
                long totalBytesToDownload = installState.totalBytesToDownload();
                // totalBytesToDownload may be 0 early in a download, so this logs raw counts and
                // takes no ratio.
                Log.d("inAppUpdates", "bytesDownloaded " + bytesDownloaded + " / " + totalBytesToDownload);
            } else if (installState.installStatus() == InstallStatus.DOWNLOADED) {
                Log.d("inAppUpdates", "Update is downloaded and ready to install ");
                popupSnackbarForCompleteUpdate();
            } else if (installState.installStatus() == InstallStatus.INSTALLING) {
                Log.d("inAppUpdates", "Update is being installed");
            } else if (installState.installStatus() == InstallStatus.INSTALLED) {
                Log.d("inAppUpdates", "Update is installed");
            } else if (installState.installStatus() == InstallStatus.FAILED){
                Log.d("inAppUpdates", "Update failed to install");
            }
        };

        // The listener is registered whether or not an update flow starts, so it also hears about
        // installs that are already running.
        appUpdateManager.registerListener(installStateUpdatedListener);

    }

    /**
     * Checks whether LobbyDataService is among the running services by comparing class names,
     * scanning with no limit on the count.
     */
    public boolean isLobbyDataServiceRunning() {
        ActivityManager manager = (ActivityManager) getSystemService(ACTIVITY_SERVICE);
        // On recent Android versions getRunningServices returns only the app's own services, which
        // is enough here since LobbyDataService is in this app.
        for (ActivityManager.RunningServiceInfo service : manager.getRunningServices(Integer.MAX_VALUE)) {
            if (LobbyDataService.class.getName().equals(service.service.getClassName())) {
                return true;
            }
        }
        return false;
    }


    public void getLeaderboardGamesData() {
        //get selected leaderboard type
        String leaderboardType = PrefManager.getString(HomeActivity.this, "pref_key_leaderboard_type", "");
        TLog.i(TAG, "getLeaderboardGamesData - Leaderboard Type: " + leaderboardType);
        // Only the "LEADERBOARD_MODERN" type fetches anything; an empty or other type returns
        // without a request.
        if (leaderboardType.equalsIgnoreCase("LEADERBOARD_MODERN")) {
            String authToken = PrefManager.getString(context, "AUTH_TOKEN", "");
            platformService.getLeaderboardJoinedListV3(authToken, new OnPlatformResponse<ResponseLeaderBoardJoined>() {
                        @Override
                        public void onResponse(@NonNull ApiResult<ResponseLeaderBoardJoined> result) {
                            // A result already consumed is skipped, so a repeated delivery does
                            // not broadcast twice.
                            if (result.isConsumed()) return;
                            if (result.isSuccess()) {
                                Intent intent = new Intent("joined_leaderboard");
                                // The joined list is sent as a JSON string extra, since the
                                // broadcast carries it as text; listeners must parse it back with
                                // Gson.
                                List<JoinedLeaderboard> joinedListv3 = result.getResult().getJoined();
                                intent.putExtra("joined_leaderboard", new Gson().toJson(joinedListv3));
                                LocalBroadcastManager.getInstance(HomeActivity.this).sendBroadcast(intent);
                            }
                            // A failed result is marked consumed as well, with nothing broadcast.
                            result.setConsumed(true);
                        }
                    }
            );
        }
    }

    private void hideTournamentBadge() {
        mainBinding.badgeTournament.setVisibility(View.GONE);
    }

}
