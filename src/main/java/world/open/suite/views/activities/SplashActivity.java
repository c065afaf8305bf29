/*
 * Runs the app's launch sequence. It shows a splash (a GIF, a static branded image or a video),
 * collects install referrer, deep link and location data, then walks a chain of ViewModel calls.
 * Each LiveData observer in that chain starts the next call, in the order guest device token,
 * device token, install or update report, app version check, session check with an optional token
 * refresh, product details, log upload details, chat support login, and finally the RGS and
 * profile calls that open HomeActivity. Expired sessions take a guest or exchange path instead.
 * Each observer acts on a result once by checking and setting its consumed flag; 410 and 502 offer
 * a retry, and other errors raise the common error popup. Updates use either the Play in-app flow
 * or an APK the screen downloads itself, and navigation waits on a background HandlerThread until
 * permission prompts are answered and a minimum splash time has passed.
 */
package world.open.suite.views.activities;

import android.Manifest;
import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.BroadcastReceiver;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.IntentSender;
import android.content.ServiceConnection;
import android.content.pm.PackageManager;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.location.LocationListener;
import android.location.LocationManager;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.HandlerThread;
import android.os.IBinder;
import android.os.Looper;
import android.os.Message;
import android.os.RemoteException;
import android.util.Log;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;
import android.widget.Toast;
import android.widget.VideoView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.core.content.FileProvider;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.ViewModelProvider;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;
import androidx.vectordrawable.graphics.drawable.Animatable2Compat;

import com.android.installreferrer.api.InstallReferrerClient;
import com.android.installreferrer.api.InstallReferrerStateListener;
import com.android.installreferrer.api.ReferrerDetails;
import com.appsflyer.AppsFlyerLib;
import com.appsflyer.deeplink.DeepLink;
import com.appsflyer.deeplink.DeepLinkListener;
import com.appsflyer.deeplink.DeepLinkResult;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.load.resource.gif.GifDrawable;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.RequestOptions;
import com.bumptech.glide.request.target.Target;
import com.google.android.gms.tasks.OnFailureListener;
import com.google.android.gms.tasks.OnSuccessListener;
import com.google.android.gms.tasks.Task;
import com.google.android.material.snackbar.Snackbar;
import com.google.android.play.core.appupdate.AppUpdateInfo;
import com.google.android.play.core.appupdate.AppUpdateManager;
import com.google.android.play.core.appupdate.AppUpdateManagerFactory;
import com.google.android.play.core.install.InstallStateUpdatedListener;
import com.google.android.play.core.install.model.AppUpdateType;
import com.google.android.play.core.install.model.InstallStatus;
import com.google.android.play.core.install.model.UpdateAvailability;
import com.google.gson.Gson;

import java.io.BufferedInputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.URL;
import java.net.URLConnection;
import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import open.world.portman.GLEventAggregator;
import open.world.portman.core.EventService;
import world.open.mode.utils.TLog;
import open.world.portman.event.EventDataModel;
import open.world.portman.event.EventType;
import open.world.portman.listeners.OnEventListener;
import open.world.portman.model.ApiResult;
import open.world.portman.model.AppState;
import open.world.portman.model.Location;
import open.world.portman.model.TokenModel;
import open.world.portman.model.eventaggregator.EventAggregatorSDKException;
import open.world.portman.model.playerpofile.PlayerProfileResponse;

import org.json.JSONObject;

import world.open.mode.RummyApplication;
import world.open.mode.lobbyNew.LobbyDataService;
import world.open.mode.utils.RummyPrefManager;
import world.open.mode.utils.RummyUtils;
import world.open.suite.R;
import world.open.suite.components.OnCallbackListener;
import world.open.suite.databinding.ActivitySplashBinding;
import world.open.suite.listeners.GraphDBEvents;
import world.open.suite.services.EventServiceInitializer;
import world.open.suite.utils.Constants;
import world.open.suite.utils.MessageHandler;
import world.open.suite.utils.PrefManager;
import world.open.suite.utils.Utils;
import world.open.suite.viewmodels.SplashViewModel;
import world.open.suite.views.dialogs.BaseDialog;
import world.open.suite.views.dialogs.CommonErrorDialog;
import world.open.suite.views.fragments.NeutralGamesHomeFragment;

import zendesk.android.Zendesk;
import zendesk.android.ZendeskUser;

/**
 * Implements the EasyPermissions callbacks for the location prompt, LocationListener to receive
 * location fixes, and the error-dialog action listener, so the reload button of every popup shown
 * with this activity as listener comes back to onErrorDialogActionClicked.
 */
public class SplashActivity extends BaseActivity implements pub.devrel.easypermissions.EasyPermissions.PermissionCallbacks, LocationListener, CommonErrorDialog.OnActionClickedListener {

    /**
     * Reload action of the common error popups: restarts the whole splash flow instead of resuming
     * the step that failed.
     */
    @Override
    public void onErrorDialogActionClicked() {
        refreshScreen();
    }


    /**
     * Copied from the version check response for the custom update dialog's download; they hold an
     * empty string and zero until a version response says the app is outdated.
     */
    String downloadUrl = "";
    long fileSizeInKb = 0;
    /**
     * Handler on a background looper created by setmHandler; gotoNextScreen posts its delayed
     * retries and its delayed launch here, so those run off the main thread until the looper is
     * quit in onDestroy.
     */
    private Handler mHandler;
    private Handler mNetworkHandler;
    /**
     * Video position in milliseconds, saved in onPause and used in onResume so the splash video
     * continues where it paused instead of restarting.
     */
    int stopPosition = 0;

    /**
     * Request codes for the runtime prompts; onPermissionsGranted and onPermissionsDenied compare
     * against the literals 103 and 105, so changing a value here needs those checks changed as
     * well.
     */
    private static final int PERMISSIONS_REQUEST_LOCATION_ACCESS = 103;
    private static final int PERMISSIONS_REQUEST_NOTIFICATION_ACCESS = 105;
    /**
     * Reference to the outer activity for use inside anonymous classes, where this would name the
     * inner object instead.
     */
    SplashActivity splashActivity = this;
    /**
     * Gates read by gotoNextScreen, which keeps postponing navigation while a needed one is false.
     * Each starts true, is set false only when a prompt is actually shown, and goes back to true
     * once the user answers or denies.
     */
    Boolean locationAccessActionTaken = true,smsnAccessActionTaken=true,notificationAccessActionTaken=true;
    /**
     * Minimum distance and time between updates passed to requestLocationUpdates in
     * getLocationAfterUserGivesPermission.
     */
    private static final long MIN_DISTANCE_CHANGE_FOR_UPDATES = 10; // 10 meters
    private static final long MIN_TIME_BW_UPDATES = 1000 * 60; // 1 minute
    protected LocationManager locationManager;
    protected LocationListener locationListener;
    ActivitySplashBinding mainBinding;
    private SplashViewModel splashViewModel;
    TokenModel tokenModelList;
    VideoView videoView;
    private final String EventTag = "SplashScreen";
    /**
     * Start of the splash timer; reset in onStart and compared in gotoNextScreen to work out how
     * much longer the splash must stay.
     */
    Date initTime = Calendar.getInstance().getTime();
    /**
     * Receives onApiError events from EventService while this screen exists; registered in
     * onCreate and removed in onDestroy.
     */
    ApiCommonErrorMsgHandler errorMsgHandler;

    private static final String TAG = SplashActivity.class.getSimpleName();
    // Make Install Referral Receiver variable
    private InstallReferrerClient referrerClient;
    /**
     * Referrer string from the install referrer service, sent with the install or update report.
     * It is filled asynchronously, so it is still null when the report is sent before the referrer
     * callback has run.
     */
    private String referrerUrl;

    /**
     * Listens for the local update_access_token broadcast and asks the ViewModel to refresh the
     * token; the result reaches the refresh token observer, which continues with product details.
     */
    public class UpdateAccessTokenReceiver extends BroadcastReceiver {

        @Override
        public void onReceive(Context context, Intent intent) {
            splashViewModel.updateRefreshToken(context);
        }
    }

    UpdateAccessTokenReceiver mAccessTokenReceiver = new UpdateAccessTokenReceiver();
    /**
     * Set when the custom update dialog is shown; from then on onResume seeks the video to 4 ms
     * instead of resuming it from stopPosition.
     */
    boolean isUpdateNowClicked = false;

    ServiceConnection mUploadConnection = new ServiceConnection() {
        @Override
        public void onServiceConnected(ComponentName name, IBinder service) {
        }

        @Override
        public void onServiceDisconnected(ComponentName name) {
        }
    };

    /**
     * Handles the result of the Play in-app update flow started with IN_APP_UPDATE_REQUEST_CODE. A
     * cancelled or failed forced update starts the check again, so the user stays on the splash
     * until the update succeeds; a failed optional update, or any success, continues the launch
     * chain with performNextAction.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        if (requestCode == IN_APP_UPDATE_REQUEST_CODE) {
            if (resultCode != RESULT_OK) {
                Log.e("Update", "Update flow failed! Result code: " + resultCode);
                if (isForceUpdate != null && isForceUpdate == true) {
                    checkForInAppPlayStoreUpdate(isForceUpdate);
                } else {
                    performNextAction();
                }
            } else {
                Log.i("Update", "Update completed successfully.");
                performNextAction();
            }
        }
        // Passed on to the base class for every request code, the update one included.
        super.onActivityResult(requestCode, resultCode, data);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Clears joined table ids and stops engine communication left from an earlier session
        // before the new launch flow starts.
        if(RummyApplication.getInstance()!=null) {
            RummyApplication.getInstance().clearJoinedTablesIds();
            RummyApplication.getInstance().stopEngineCommunication();
        }
        // Clears the saved web view state of the external white-label home so the next home screen
        // does not reuse it.
        if (Utils.IS_WHITELABEL_EXTERNAL) {
            NeutralGamesHomeFragment.webViewState = "";
        }
        // Must run before any navigation, because gotoNextScreen posts to mHandler.
        setmHandler();
        /* Deep linking URL */
        setUpUrlDeepLinking();

        if (Constants.isAppsFlyerEnabled) {
            setupOneLinkDeepLinking();
        }


        // Resets the shared dialog-showing flag so a true value left by an earlier screen does not
        // carry into this launch.
        open.world.portman.core.Utils.isCommonErrorDialogShowing = false;


        mainBinding = ActivitySplashBinding.inflate(getLayoutInflater());

        // Progress steps used through the flow: 0 here, 10 in onStart, 40 after authentication or
        // product details, 70 after the version check.
        mainBinding.progressBar.setProgress(0);

        setContentView(mainBinding.getRoot());

        // Enable full-screen mode
        setUpFullScreen();

        Utils.isComingFromSplash = true;
        Utils.MOENGAGE_INAPP_CLICK_HAPPENED=false;

        // Hands the last saved player location to the GraphDB event SDK; a latitude or longitude
        // of exactly 0 is treated as no location and skipped, and an SDK exception is only
        // printed.
        if (Constants.isGraphDbEventsEnabled) {
            Location playerLocation = AppState.getPlayerLocation();
            if (playerLocation != null) {
                float latitude = (float) playerLocation.latitude;
                float longitude = (float) playerLocation.longitude;
                if (latitude != 0 && longitude != 0) {
                    try {
                        GLEventAggregator.setLocation(latitude, longitude);
                    } catch (EventAggregatorSDKException e) {
                        e.printStackTrace();
                    }
                }
            }
        }




        // The install referrer is read once per install. First_Install becomes true after an OK,
        // unsupported or unavailable response; a developer error leaves it false and a service
        // disconnect sets it back to false, so in those two cases the query repeats on the next
        // launch.
        if (!PrefManager.getBool(getBaseContext(), "First_Install", false)) {
            referrerClient = InstallReferrerClient.newBuilder(this).build();

            referrerClient.startConnection(new InstallReferrerStateListener() {
                @Override
                public void onInstallReferrerSetupFinished(int response) {
                    switch (response) {
                        case InstallReferrerClient.InstallReferrerResponse.OK:
                            try {
                                ReferrerDetails referrerDetails = referrerClient.getInstallReferrer();
                                referrerUrl = referrerDetails.getInstallReferrer();
                                long referrerClickTime = referrerDetails.getReferrerClickTimestampSeconds();
                                long appInstallTime = referrerDetails.getInstallBeginTimestampSeconds();
                                boolean instantExperienceLaunched = referrerDetails.getGooglePlayInstantParam();

                                Log.d("referrerlog", "referrerUrl: " + referrerUrl + "\n" +
                                        "referrerClickTime: " + referrerClickTime + "\n" +
                                        "appInstallTime: " + appInstallTime + "\n" +
                                        "instantExperienceLaunched: " + instantExperienceLaunched);

                            } catch (RemoteException e) {
                                Log.e("referrerlog", "RemoteException: " + e.getMessage());
                            } catch (Exception e) {
                                Log.e("referrerlog", "Error: " + e.getMessage());
                            } finally {
                                Log.e("referrerlog", "closed");
                                // The finally block runs whether reading the details worked or
                                // threw, so the connection is closed and the referrer is not asked
                                // again.
                                referrerClient.endConnection();
                                PrefManager.saveBool(getBaseContext(), "First_Install", true);
                            }
                            break;
                        case InstallReferrerClient.InstallReferrerResponse.FEATURE_NOT_SUPPORTED:
                        case InstallReferrerClient.InstallReferrerResponse.SERVICE_UNAVAILABLE:
                            PrefManager.saveBool(getBaseContext(), "First_Install", true);
                            break;
                        case InstallReferrerClient.InstallReferrerResponse.DEVELOPER_ERROR:
                            break;
                    }
                }

                @Override
                public void onInstallReferrerServiceDisconnected() {
                    PrefManager.saveBool(getBaseContext(), "First_Install", false);
                }
            });


        }

        // bind account token receiver
        LocalBroadcastManager.getInstance(this).registerReceiver(mAccessTokenReceiver, new IntentFilter("update_access_token"));
        // The ViewModel is scoped to this activity and survives configuration changes; its
        // LiveData redelivers the latest result to an observer that becomes active again, which is
        // why every observer below checks isConsumed first.
        splashViewModel = new ViewModelProvider(this).get(SplashViewModel.class);
        // Animated splash: the GIF plays once and its end starts the API chain, so onStart does
        // not start it in this mode. The progress bar is hidden because the animation takes its
        // place, and none of the branded images below are applied.
        if (Utils.SHOW_ANIMATION) {
            mainBinding.progressBar.setVisibility(View.GONE);

            ImageView imageView = mainBinding.imageView;
            Glide.with(this)
                    .asGif()
                    .load(getResources().getIdentifier("splashscreen", "drawable", getPackageName()))
                    .apply(RequestOptions.diskCacheStrategyOf(DiskCacheStrategy.NONE))
                    .listener(new RequestListener<GifDrawable>() {
                        @Override
                        public boolean onLoadFailed(@Nullable GlideException e, Object model, Target<GifDrawable> target, boolean isFirstResource) {
                            // Returning false lets Glide run its normal failure handling on the
                            // target.
                            return false;
                        }

                        @Override
                        public boolean onResourceReady(GifDrawable resource, Object model, Target<GifDrawable> target, DataSource dataSource, boolean isFirstResource) {
                            // A loop count of one makes onAnimationEnd fire after a single play,
                            // and that callback is what starts startAPIProcess.
                            resource.setLoopCount(1);  // Play the GIF only once

                            resource.registerAnimationCallback(new Animatable2Compat.AnimationCallback() {
                                @Override
                                public void onAnimationStart(@Nullable Drawable drawable) {
                                    super.onAnimationStart(drawable);
                                }

                                @Override
                                public void onAnimationEnd(Drawable drawable) {
                                    // Callback when animation ends
                                    startAPIProcess();
                                }
                            });

                            return false;  // Important to let Glide continue processing
                        }
                    })
                    .into(imageView);
        } else if (Utils.APP_NAME.equalsIgnoreCase("KR")) {

            // Static branded splash picked by Utils.APP_NAME: KR and BS use their own background
            // color and image, and any other name falls back to the sr resources. KR and the
            // fallback crop the image to fill the view, while BS centers it unscaled.
            mainBinding.mainLayout.setBackgroundColor(getResources().getColor(context.getResources().getIdentifier("splash_bg_kr", "color", context.getPackageName())));
            mainBinding.imageView.setImageDrawable(getResources().getDrawable(context.getResources().getIdentifier("icon_splash_kr", "drawable", context.getPackageName())));
            mainBinding.imageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
        } else if (Utils.APP_NAME.equalsIgnoreCase("BS")) {

            mainBinding.mainLayout.setBackgroundColor(getResources().getColor(context.getResources().getIdentifier("splash_bg_bs", "color", context.getPackageName())));
            mainBinding.imageView.setImageDrawable(getResources().getDrawable(context.getResources().getIdentifier("icon_splash_bs", "drawable", context.getPackageName())));
            mainBinding.imageView.setScaleType(ImageView.ScaleType.CENTER);
        } else {
            mainBinding.mainLayout.setBackgroundColor(getResources().getColor(context.getResources().getIdentifier("splash_bg_sr", "color", context.getPackageName())));
            mainBinding.imageView.setImageDrawable(getResources().getDrawable(context.getResources().getIdentifier("icon_splash_sr", "drawable", context.getPackageName())));
            mainBinding.imageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
        }

        // Video splash, checked separately from the image branches: playback completion starts the
        // API chain, replacing the onStart trigger, and the progress bar is hidden while the video
        // plays.
        if (Utils.SHOW_VIDEO_IN_SPLASHSCREEN) {
            mainBinding.progressBar.setVisibility(View.GONE);

            videoView = mainBinding.videoView;
            videoView.setVisibility(View.VISIBLE);

            // Get the video resource ID from the raw folder
            int videoResourceId = getResources().getIdentifier("splashvideo", "raw", getPackageName());

            // Create the video URI
            Uri videoUri = Uri.parse("android.resource://" + getPackageName() + "/" + videoResourceId);

            // Set the video URI to the VideoView
            videoView.setVideoURI(videoUri);

            // Set a listener to handle when the video has finished playing
            videoView.setOnCompletionListener(mp -> {
                startAPIProcess();

            });

            // Start playing the video
            videoView.start();



        }
        // Reset on every launch so the location prompt counts as not yet asked in this session.
        RummyPrefManager.saveBool(this, "is_location_permission_already_asked", false);

        // Created before initiateListners because the version observer may call
        // checkForInAppPlayStoreUpdate, which uses it.
        appUpdateManager = AppUpdateManagerFactory.create(this);
        initiateListners();

        errorMsgHandler = new ApiCommonErrorMsgHandler();
        EventService.addEventHandler(EventType.onApiError, errorMsgHandler);

        // Reads a location right away when permission was granted earlier; without permission the
        // call returns without doing anything.
        getLocationAfterUserGivesPermission();
        mainBinding.btnReloadApp.setOnClickListener(view -> refreshScreen());
        RummyUtils.isComingFromStoryClosed = false;
    }

    /**
     * Lets the layout extend under a transparent status bar: translucent status is cleared, the
     * window draws the bar background itself, and content is laid out full screen behind it.
     */
    private void setUpFullScreen() {
        Window window = getWindow();
        window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
        window.getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN);
        window.setStatusBarColor(Color.TRANSPARENT);
    }

    /**
     * Restarts the splash by launching a fresh instance and finishing this one, so timers,
     * observers and the whole API chain begin again from the start.
     */
    private void refreshScreen() {
        startActivity(new Intent(context, SplashActivity.class));
        finish();
    }

    @Override
    public void onResume() {
        super.onResume();
        // Cleared on every resume, so a location prompt is no longer counted as in progress once
        // this screen is back in front.
        RummyUtils.isLocationPermissionBeingAsked = false;
        // Before the update dialog has appeared, playback continues from the position saved in
        // onPause; after it, the video is parked near its start instead of playing.
        if (Utils.SHOW_VIDEO_IN_SPLASHSCREEN) {
            if (!isUpdateNowClicked) {
                videoView.seekTo(stopPosition);

            /* Start playing the video */
                videoView.start();
            } else {
                videoView.seekTo(4);
            }
        }
    }

    private static final int IN_APP_UPDATE_REQUEST_CODE = 1001;
    private AppUpdateManager appUpdateManager;
    private void popupSnackbarForCompleteUpdate() {
        // Indefinite snackbar raised when a flexible update has been downloaded; its Install
        // action calls completeUpdate, which installs the update and restarts the app.
        Snackbar snackbar = Snackbar.make(mainBinding.mainLayout, "An update has just been downloaded.", Snackbar.LENGTH_INDEFINITE);
        snackbar.setActionTextColor(ContextCompat.getColor(this, R.color.white));
        snackbar.setAction("Install", new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                appUpdateManager.completeUpdate();
            }
        });
        snackbar.show();
    }

    @Override
    protected void onStart() {
        super.onStart();
        // The timer restarts on every start, so time spent in the background does not count toward
        // the minimum splash duration.
        initTime = Calendar.getInstance().getTime();
        mainBinding.progressBar.setProgress(10);

        // Without animation or video nothing else starts the chain, so it starts here.
        if (!Utils.SHOW_ANIMATION && !Utils.SHOW_VIDEO_IN_SPLASHSCREEN)
            startAPIProcess();
    }

    /**
     * Entry point of the API chain: with no network the retry dialog is shown; otherwise a guest
     * device token is requested, and its observer continues the chain.
     */
    private void startAPIProcess() {
        if (!Utils.isNetworkAvailable(getApplication())) {
            showRetryDialog();
        } else
            splashViewModel.getGuestDeviceTokenResponse(context);
    }

    @Override
    public void onPause() {
        Log.d(TAG, "onPause called");
        super.onPause();

        if (Utils.SHOW_VIDEO_IN_SPLASHSCREEN) {
            // Saved so onResume can seek back to this point.
            stopPosition = videoView.getCurrentPosition(); //stopPosition is an int
            videoView.pause();

        }
    }

    @Override
    protected void onStop() {
        super.onStop();
    }

    @Override
    protected void onDestroy() {
        // Quitting the looper discards any delayed navigation retry still queued on mHandler.
        mHandler.getLooper().quit();
        LocalBroadcastManager.getInstance(this).unregisterReceiver(mAccessTokenReceiver);
        if (errorMsgHandler != null) {
            EventService.removeEventHandler(EventType.onApiError, errorMsgHandler);
        }
        // Unregisters the install-state listener held in the field when an update check created
        // one.
        if (appUpdateManager != null && installStateUpdatedListener != null)
            appUpdateManager.unregisterListener(installStateUpdatedListener);

        super.onDestroy();
    }

    /* API response live data */
    private void initiateListners() {
        // The location manager must be set before requestLoaction, which uses it when permission
        // is already granted.
        locationManager = (LocationManager) getSystemService(Context.LOCATION_SERVICE);
        requestLoaction();

        // Device token result: success moves progress to 40, reports install or update details and
        // loads the device token through the worker. 410 and 502 offer a retry; other errors show
        // the common error popup.
        splashViewModel.getAuthLiveData().observe(this, result -> {

            if (!result.isConsumed()) {
                if (result.isSuccess()) {

                    TLog.d("STUCK", TAG + " getAuthLiveData success");
                    mainBinding.progressBar.setProgress(40);
                    sendInstallDetailToServer();
                    splashViewModel.loadDeviceTokenFromWorker(context);

                } else if (result.getErrorCode() == 410 || result.getErrorCode() == 502) {
                    showRetryDialog();

                } else if (result.isError()) {
                    mainBinding.progressBar.setProgress(40);
                    triggerEventToShowErrorDialog(result.getErrorCode(), result.getErrorMessage());
                }
                result.setConsumed(true);
            }
        });


        // First result after startAPIProcess: a guest device token success requests the device
        // token next; failures follow the same retry or error-popup split as the other steps.
        splashViewModel.getGuestDeviceTokenLiveData().observe(this, result -> {

            if (!result.isConsumed()) {
                if (result.isSuccess()) {

                    splashViewModel.getDeviceTokenResponse(context);

                } else if (result.getErrorCode() == 410 || result.getErrorCode() == 502) {
                    showRetryDialog();

                } else if (result.isError()) {
                    mainBinding.progressBar.setProgress(40);
                    triggerEventToShowErrorDialog(result.getErrorCode(), result.getErrorMessage());
                }
                result.setConsumed(true);
            }
        });


        // Reached on the guest path after guestLogin: success loads product details for the
        // exchange flow.
        splashViewModel.getGuestAccessTokenLiveData().observe(this, result -> {
            if (!result.isConsumed()) {
                if (result.isSuccess()) {

                    splashViewModel.getProductDetailsForExchange(context);

                } else if (result.getErrorCode() == 410 || result.getErrorCode() == 502) {
                    showRetryDialog();
                } else if (result.isError()) {
                    mainBinding.progressBar.setProgress(40);
                    triggerEventToShowErrorDialog(result.getErrorCode(), result.getErrorMessage());
                }
                result.setConsumed(true);
            }
        });

        // Product details result. The engine address is updated first. When a secondary endpoint
        // is configured and no log upload URL is known, log upload details are skipped and the
        // flow goes to chat support login if an auth token is saved, or straight home if not;
        // otherwise log upload details are fetched.
        splashViewModel.getProductInfoLiveData().observe(this, result -> {

            if (!result.isConsumed()) {
                if (result.isSuccess()) {
                    TLog.d("STUCK", TAG + " getProductInfoLiveData success");
                    mainBinding.progressBar.setProgress(40);

                    updateEngineIPAddress(result.getResult());
                    if (!Utils.RUMMY_endPoint_2.equalsIgnoreCase("") && Utils.RUMMY_LOG_UPLOAD_DETAILS_URL.equalsIgnoreCase("")) {

                        if (!PrefManager.getString(context, "AUTH_TOKEN", "").isEmpty()) {
                            Log.d(TAG, "Zendesk: Calling GetChatSupportAPI");
                            splashViewModel.callGetChatSupportToken(context);
                        } else {
                            gotoHomeScreen();
                        }

                    } else {
                        // For example, with RUMMY_endPoint_2 empty this branch runs whatever the
                        // upload URL is, and with both values set it runs too.
                        splashViewModel.getLogUploadDetails(context, Utils.RUMMY_LOG_UPLOAD_DETAILS_URL);
                    }

                } else if (result.getErrorCode() == 410 || result.getErrorCode() == 502) {
                    showRetryDialog();
                    TLog.d("STUCK", TAG + "517 getProductInfoLiveData error = " + result.getErrorCode());

                } else if (result.isError()) {
                    TLog.d("STUCK", TAG + "520 getProductInfoLiveData error = " + result.getErrorMessage());
                    mainBinding.progressBar.setProgress(40);
                    triggerEventToShowErrorDialog(result.getErrorCode(), result.getErrorMessage());
                }
                result.setConsumed(true);
            }
        });

        // Log upload details result: the details are applied, then external white-label builds go
        // to the exchange home, while other builds log into chat support when an auth token is
        // saved or go home directly.
        splashViewModel.getlogUloadDetailsLiveData().observe(this, result -> {

            if (!result.isConsumed()) {
                if (result.isSuccess()) {
                    mainBinding.progressBar.setProgress(40);
                    handleLogUploadDetailsResponse(result.getResult());
                    if (!Utils.IS_WHITELABEL_EXTERNAL) {
                        if (!PrefManager.getString(context, "AUTH_TOKEN", "").isEmpty()) {
                            Log.d(TAG, "Zendesk: Calling GetChatSupportAPI");
                            splashViewModel.callGetChatSupportToken(context);
                        } else {
                            gotoHomeScreen();
                        }
                    } else {
                        goToHomeScreenForExchange();
                    }

                } else if (result.getErrorCode() == 410 || result.getErrorCode() == 502) {
                    showRetryDialog();

                } else if (result.isError()) {
                    mainBinding.progressBar.setProgress(40);
                    triggerEventToShowErrorDialog(result.getErrorCode(), result.getErrorMessage());
                }
                result.setConsumed(true);
            }
        });

        // Chat support token result: a non-null token is stored and used for the Zendesk login,
        // which then goes home. A failed call marks the Zendesk login as failed and still goes
        // home, so a chat support failure does not block the launch.
        splashViewModel.getChatSupportResLiveData().observe(this, result -> {
            if (!result.isConsumed()) {
                if (result.isSuccess()) {
                    if (result.getResult().token != null) {
                        PrefManager.saveString(context, "CHAT_SUPPORT_TOKEN", result.getResult().token);
                        Log.d(TAG, "initiateListners: CHAT_SUPPORT_TOKEN received");
                        doZendeskUserLogin();

                    }
                } else {
                    splashViewModel.isZendeskUserLoginFailed = true;
                    gotoHomeScreen();
                }
                result.setConsumed(true);
            }
        });

        // Refresh token result, reached from performNextAction or the update_access_token
        // broadcast. Success continues with product details, and 410 or 502 offers a retry. Any
        // other failure shows the error popup, wipes every saved token and restarts the splash.
        splashViewModel.getRefreshTokenLiveData().observe(this, result -> {
            if (!result.isConsumed()) {
                if (result.isSuccess()) {

                    splashViewModel.getProductDetails(this);

                } else if (result.getErrorCode() == 410 || result.getErrorCode() == 502) {
                    // API 410 / 502: offer a retry
                    showRetryDialog();

                } else {
                    triggerEventToShowErrorDialog(result.getErrorCode(), result.getErrorMessage());
                    clearAllTokens(this);
                    refreshScreen();
                }
                result.setConsumed(true);
            }
        });

        // -> checking App version
        splashViewModel.getAppVersionLiveData().observe(this, result -> {

            // Version check: forceUpdate is kept for onActivityResult. Builds using Play in-app
            // updates defer to the Play check; otherwise an up-to-date app continues with
            // performNextAction, and an older one shows the custom update dialog and logs that it
            // was seen.
            if (!result.isConsumed()) {
                if (result.isSuccess()) {
                    TLog.d("STUCK", TAG + " getAppVersionLiveData success ");
                    mainBinding.progressBar.setProgress(70);
                    isForceUpdate = result.getResult().forceUpdate;
                    if (Utils.IS_IN_APP_PS_UPDATE) {
                        checkForInAppPlayStoreUpdate(isForceUpdate);
                    } else {
                        if (result.getResult().isLatest) {
                            performNextAction();
                        } else {
                            downloadUrl = result.getResult().downloadUrl;
                            fileSizeInKb = result.getResult().fileSizeInKB;
                            showAppUpdateDialog(isForceUpdate, result.getResult().downloadUrl, result.getResult().fileSizeInKB, result.getResult().latestVersionCode, result.getResult().latestVersionName);
                            Map<String, String> graphDbProperties = new HashMap<>();
                            graphDbProperties.put("version", Utils.getVersionName(this));
                            graphDbProperties.put("version_code", Utils.getVersionCode(this));
                            world.open.suite.services.EventServiceInitializer.sendGraphDbEvents(GraphDBEvents.app_update_viewed.toString(), graphDbProperties);
                        }
                    }
                } else {
                    mainBinding.progressBar.setProgress(70);
                    if (result.getErrorCode() == 401) {
                        TLog.d("STUCK", TAG + " getAppVersionLiveData error = " + result.getErrorCode());
                        // A 401 clears the saved device token and restarts the splash, at most
                        // five times in a row. Trace: counts 0 to 4 each save one more and
                        // restart; when a later 401 reads 5, the reload popup appears and the
                        // count goes back to 0.
                        int deviceTokenAppVersionCount = PrefManager.getInt(context, "REFRESH_DEVICE_TOKEN_COUNT", 0);
                        if (deviceTokenAppVersionCount < 5) {
                            PrefManager.saveInt(context, "REFRESH_DEVICE_TOKEN_COUNT", deviceTokenAppVersionCount + 1);
                            PrefManager.saveString(context, "DEVICE_TOKEN", "");
                            refreshScreen();
                        } else {
                            showErrorDialogWithReloadButton(result.getErrorCode());
                            PrefManager.saveInt(context, "REFRESH_DEVICE_TOKEN_COUNT", 0);
                            TLog.d("STUCK", TAG + " getAppVersionLiveData error WithReloadButton = " + result.getErrorCode());
                        }

                    } else if (result.getErrorCode() == 410 || result.getErrorCode() == 502) {
                        showRetryDialog();
                        TLog.d("STUCK", TAG + " 649 getAppVersionLiveData error = " + result.getErrorCode());
                    } else {
                        // Any other version error is not fatal: the launch continues as if no
                        // update were needed.
                        TLog.d("STUCK", TAG + " 651 call performNextAction ");
                        performNextAction();
                    }
                }
                result.setConsumed(true);
            }
        });
        /// -> for getting app install detail
        splashViewModel.getInstallDetailLiveData().observe(this, result -> {
            // Install or update report result. On success first_launch becomes false and the
            // current version code is saved, so later launches send nothing until the version
            // changes; the referral code, full referral details and install id are saved when
            // present. Success and non-retry errors both continue to the version check.
            if (!result.isConsumed()) {
                if (result.isSuccess()) {
                    TLog.d("STUCK", TAG + " getInstallDetailLiveData success");
                    world.open.suite.services.EventService.onEvent(context, world.open.suite.listeners.EventType.InstallDetailSuccess);
                    PrefManager.saveBool(SplashActivity.this, "first_launch", false);
                    PrefManager.saveString(SplashActivity.this, "app_version", Utils.getVersionCode(SplashActivity.this));

                    // The code is saved only when it is non-null and non-empty, so an empty server
                    // value does not overwrite a code saved earlier from a deep link.
                    if (result.getResult().getRefferalDetails() != null && result.getResult().getRefferalDetails().referral_code != null && !result.getResult().getRefferalDetails().referral_code.equalsIgnoreCase(""))
                        PrefManager.saveString(SplashActivity.this, "refferal_code", result.getResult().getRefferalDetails().referral_code);
                    if (result.getResult().getRefferalDetails() != null) {
                        PrefManager.saveString(SplashActivity.this, "all_refferal_detail", new Gson().toJson(result.getResult().getRefferalDetails()));

                    }
                    if (result.getResult().getInstall_unique_id() != null) {
                        PrefManager.saveString(SplashActivity.this, "install_unique_id", result.getResult().getInstall_unique_id());
                    }
                    Log.e(TAG, "response" + result.getResult().toString());
                    splashViewModel.getAppVersion(context, Utils.getVersionCode(context));

                } else if (result.getErrorCode() == 410 || result.getErrorCode() == 502) {
                    showRetryDialog();
                    TLog.d("STUCK", TAG + " getInstallDetailLiveData error = " + result.getErrorCode());
                } else if (result.isError()) {
                    EventDataModel params = new EventDataModel();
                    params.put("source", "SplashScreen");
                    params.put("reason", result.getErrorMessage());
                    world.open.suite.services.EventService.onEvent(context, world.open.suite.listeners.EventType.InstallDetailFailed, params);
                    TLog.d("STUCK", TAG + " getInstallDetailLiveData apiResult.isError() = " + result.getErrorMessage());
                    splashViewModel.getAppVersion(context, Utils.getVersionCode(context));
                }
                result.setConsumed(true);
            }
        });

        // Exchange path: log upload details are fetched under the same condition as the normal
        // path's else branch. When it is false, or the result is not a success, nothing further
        // happens here.
        splashViewModel.getProductInfoLiveDataForExchange().observe(this, result -> {
            if (!result.isConsumed() && result.isSuccess()) {

                updateEngineIPAddress(result.getResult());
                if (Utils.RUMMY_endPoint_2.equalsIgnoreCase("") || !Utils.RUMMY_LOG_UPLOAD_DETAILS_URL.equalsIgnoreCase("")) {
                    splashViewModel.getLogUploadDetailsForExchange(context, Utils.RUMMY_LOG_UPLOAD_DETAILS_URL);
                }
            }
        });



        /* browser api */
        splashViewModel.getlogUloadDetailsLiveDataForExchange().observe(this, result -> {
            // Exchange log upload result: the details are applied and the exchange home opens;
            // results that are not a success are not acted on here.
            if (!result.isConsumed() && result.isSuccess()) {
                mainBinding.progressBar.setProgress(40);
                handleLogUploadDetailsResponse(result.getResult());
                goToHomeScreenForExchange();
            }
        });


    }

    /**
     * Logs the Zendesk user in with the saved chat support token. Success and failure both record
     * the outcome on the ViewModel, send a GraphDB event and continue to gotoHomeScreen, so home
     * is reached either way.
     */
    private void doZendeskUserLogin() {
        Zendesk.getInstance().loginUser(PrefManager.getString(context, "CHAT_SUPPORT_TOKEN", ""), (@NonNull ZendeskUser user) -> {
            Log.d("Zendesk", "Zendesk User Login Success");
            splashViewModel.isZendeskUserLoginFailed = false;
            Map<String, String> graphDbProperties = new HashMap<>();
            graphDbProperties.put("login_status", "success");
            graphDbProperties.put("screen", "splash_screen");
            if (user!=null) {
                graphDbProperties.put("zendesk_user_id", user.getId());
            }
            EventServiceInitializer.sendGraphDbEvents(GraphDBEvents.zendesk_login_success.toString(), graphDbProperties);
            gotoHomeScreen();
        }, (@NonNull Throwable error) -> {
            if (error != null) {
                Log.d("Zendesk", "Zendesk User Login Failed, getMessage: " + error.getMessage());
                Log.d("Zendesk", "Zendesk User Login Failed, getLocalizedMessage: " + error.getLocalizedMessage());
            }

            splashViewModel.isZendeskUserLoginFailed = true;
            Map<String, String> graphDbProperties = new HashMap<>();
            graphDbProperties.put("login_status", "failed");
            graphDbProperties.put("screen", "splash_screen");
            if (error != null) {
                graphDbProperties.put("error_message", error.getMessage());
                graphDbProperties.put("getLocalizedMessage", error.getLocalizedMessage());
            }
            EventServiceInitializer.sendGraphDbEvents(GraphDBEvents.zendesk_login_failure.toString(), graphDbProperties);

            gotoHomeScreen();
        });
    }

    /**
     * Asks Play for update info. With an update available, a forced update uses the immediate flow
     * when that is allowed, otherwise the flexible flow is tried; when neither is allowed, no
     * update exists or the query fails, the launch continues. The result of a started flow comes
     * back through onActivityResult.
     */
    private void checkForInAppPlayStoreUpdate(boolean isForceUpdate) {
        // Returns a task that is used to check for an update.
        Task<AppUpdateInfo> appUpdateInfoTask = appUpdateManager.getAppUpdateInfo();
        // Checks that the platform will allow the specified type of update.
        appUpdateInfoTask.addOnSuccessListener(new OnSuccessListener<AppUpdateInfo>() {
            @Override
            public void onSuccess(AppUpdateInfo appUpdateInfo) {
                Log.d(TAG, "Successfully retrieved update info.");

                if (appUpdateInfo.updateAvailability() == UpdateAvailability.UPDATE_AVAILABLE) {
                    Log.d(TAG, "Update available.");

                    // A forced update that cannot run as immediate falls through to the flexible
                    // check.
                    if (isForceUpdate && appUpdateInfo.isUpdateTypeAllowed(AppUpdateType.IMMEDIATE)) {
                        Log.d(TAG, "Immediate update allowed.");
                        try {
                            appUpdateManager.startUpdateFlowForResult(appUpdateInfo, AppUpdateType.IMMEDIATE, SplashActivity.this, IN_APP_UPDATE_REQUEST_CODE);
                        } catch (IntentSender.SendIntentException e) {
                            e.printStackTrace();
                        }
                    } else if (appUpdateInfo.isUpdateTypeAllowed(AppUpdateType.FLEXIBLE)) {
                        Log.d(TAG, "Flexible update allowed.");
                        try {
                            appUpdateManager.startUpdateFlowForResult(appUpdateInfo, AppUpdateType.FLEXIBLE, SplashActivity.this, IN_APP_UPDATE_REQUEST_CODE);
                        } catch (IntentSender.SendIntentException e) {
                            e.printStackTrace();
                        }
                    } else {
                        Log.d(TAG, "Update not allowed.");
                        performNextAction();
                    }

                } else {
                    Log.d(TAG, "No update available.");
                    performNextAction();
                }
            }
        });

        appUpdateInfoTask.addOnFailureListener(new OnFailureListener() {
            @Override
            public void onFailure(@NonNull Exception e) {
                Log.e(TAG, "Failed to retrieve update info", e);
                performNextAction();
            }
        });


        // Listener that is called whenever an InstallState is updated.
        installStateUpdatedListener = state -> {

            // Tracks a flexible download: once the state is DOWNLOADED the snackbar offers
            // installation, and other states are only logged.
            Log.d("inAppUpdates", String.valueOf(state.installStatus()));
            if (state.installStatus() == InstallStatus.DOWNLOADING) {
                Log.d("inAppUpdates", "bytesDownloaded " + state.bytesDownloaded() + " / " + state.totalBytesToDownload());

            } else if (state.installStatus() == InstallStatus.DOWNLOADED) {//Download done but not install
                Log.d("inAppUpdates", "Update is downloaded and ready to install ");
                popupSnackbarForCompleteUpdate();
            } else if (state.installStatus() == InstallStatus.INSTALLING) {
                Log.d("inAppUpdates", "Update is being installed");
            } else if (state.installStatus() == InstallStatus.INSTALLED) {
                Log.d("inAppUpdates", "Update is installed");
            } else if (state.installStatus() == InstallStatus.FAILED) {
                Log.d("inAppUpdates", "Update failed to install");
            }

        };

        // Registers a listener to be notified of an InstallState change.
        appUpdateManager.registerListener(installStateUpdatedListener);

    }

    /**
     * Kept in a field so onDestroy can unregister it.
     */
    private InstallStateUpdatedListener installStateUpdatedListener;
    /**
     * Set from the version response; a Boolean, so onActivityResult checks for null before
     * unboxing it.
     */
    private Boolean isForceUpdate = false;


    /* Check Notification Access */
    private void requestNotificationPermission(Activity context) {
        // The literal 0 compared below equals PackageManager.PERMISSION_GRANTED. In every branch
        // location is asked next, either at once or, after a notification prompt, from its result
        // callback.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S_V2) {
            if (this.context.checkSelfPermission("android.permission.POST_NOTIFICATIONS") != 0) {
                notificationAccessActionTaken = false;

                ActivityCompat.requestPermissions(context, new String[]{"android.permission.POST_NOTIFICATIONS"}, PERMISSIONS_REQUEST_NOTIFICATION_ACCESS);
            } else {
                requestLoaction();
            }
        } else {
            notificationAccessActionTaken = true;
            requestLoaction();
        }

    }

    /**
     * When neither fine nor coarse location is granted, location is marked pending and, if
     * ASK_LOCATION_PERMISSION_EVERYTIME is set, EasyPermissions shows the rationale and asks for
     * both. When granted and GPS is on, GPS updates are requested with no time or distance limit,
     * and onLocationChanged removes the listener after the first fix.
     */
    private void requestLoaction() {
        if (ActivityCompat.checkSelfPermission(this, Manifest.permission.ACCESS_FINE_LOCATION) != PackageManager.PERMISSION_GRANTED &&
                ActivityCompat.checkSelfPermission(this, android.Manifest.permission.ACCESS_COARSE_LOCATION) != PackageManager.PERMISSION_GRANTED) {
            locationAccessActionTaken = false;
            if (RummyUtils.ASK_LOCATION_PERMISSION_EVERYTIME)
                pub.devrel.easypermissions.EasyPermissions.requestPermissions(this, getResources().getString(R.string.location_access), PERMISSIONS_REQUEST_LOCATION_ACCESS, android.Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION);

        } else {


            if (locationManager.isProviderEnabled(LocationManager.GPS_PROVIDER))
                locationManager.requestLocationUpdates(LocationManager.GPS_PROVIDER, 0, 0, this);

        }

    }

    /**
     * Generic error popup whose reload action restarts the splash through
     * onErrorDialogActionClicked.
     */
    private void showErrorDialogWithReloadButton(int errorCode) {

        showCommonErrorPopUp(this, errorCode + "", getResources().getString(R.string.general_error_message), true, this);
    }

    /**
     * Chooses the session path after the version check: an unexpired session goes straight to
     * product details, an expired session with a valid refresh token refreshes it first, and when
     * both have expired a session-expired event is sent and the guest path starts.
     */
    private void performNextAction() {
        /* Check Auth Token Expired */


        TLog.d("STUCK", TAG + " performNextAction");
        if (Utils.isPlayerSessionExpired(context)) {

            if (Utils.isPlayerRefreshTokenExpired(context)) {

                world.open.suite.services.EventServiceInitializer.sendGraphDbEvents(GraphDBEvents.user_session_expired.toString());

                gotoLoginScreen();


            } else {
                splashViewModel.updateRefreshToken(context);
            }
        } else {

            TLog.d("STUCK", TAG + "else 842 in performNextAction");
            splashViewModel.getProductDetails(context);
        }
    }

    /**
     * Started once Home is started: the service's reconnect opens a seated player's game room, which
     * Home's start (it clears the task) would otherwise close.
     */
    private void startTheLobbyDataService() {
        // Runs only when responsible-play mode is off and an auth token is saved; the service
        // receives that token and the player id decoded from it.
        if (!Utils.SHOULD_PLAY_RESPONSIBLY && !PrefManager.getString(context, "AUTH_TOKEN", "").isEmpty()) {
            Log.d("DevLog", "Launching service from Splash Activity ");
            Intent intent = new Intent(SplashActivity.this, LobbyDataService.class);
            String authToken = PrefManager.getString(context, "AUTH_TOKEN", "");
            intent.putExtra("ACCESS_TOKEN", authToken);
            intent.putExtra("USER_PLAYER_ID", Utils.getUserIdFromAuthToken(authToken));
            startService(intent);
        }
    }

    /**
     * Last step of the signed-in path: observes the RGS result, then calls appPlayerVisit, whose
     * response arrives in that observer. A successful RGS with a result loads the profile and goes
     * to HomeActivity; a 401 on RGS switches to the guest path.
     */
    private void gotoHomeScreen() {


        // A new observer is added on each call; the consumed flag keeps one result from being
        // acted on twice.
        splashViewModel.getRgsResponseLiveData().observe(this, result -> {

            if (!result.isConsumed()) {

                if (result.isSuccess()) {

                    if (result.getResult() != null) {
                        handleRGSDetailsResponse(result.getResult());
                        // Profile result: success opens HomeActivity marked as coming from the
                        // splash; 410 or 502 offers a retry; 401 wipes auth and refresh tokens in
                        // both stores and shows the error popup whose reload restarts the splash;
                        // 411 clears every token and restarts at once.
                        splashViewModel.getProfile(context, true, new OnCallbackListener<PlayerProfileResponse>() {
                            @Override
                            public Boolean getIsNotifyObserver() {
                                return false;
                            }

                            @Override
                            public void onCallBack(ApiResult<PlayerProfileResponse> result) {
                                /* success */
                                if (result.isSuccess()) {
                                    try {
                                        world.open.suite.services.EventService.onEvent(context, world.open.suite.listeners.EventType.appStartAuthSuccess);
                                        Intent i = new Intent(splashActivity, HomeActivity.class);

                                        if (result != null
                                                && result.getResult().basicProfile != null && Constants.isAppsFlyerEnabled) {
                                            // Ties the AppsFlyer session to the player's
                                            // integration id when the SDK is enabled and the
                                            // profile has a basic section.
                                            AppsFlyerLib.getInstance().setCustomerIdAndLogSession(result.getResult().basicProfile.productIntegrationId, SplashActivity.this);
                                        }
                                        i.putExtra("is_from_splash_screen", "true");

                                        gotoNextScreen(i, HomeActivity.class);
                                    } catch (Exception e) {
                                        Log.e("onCallBack: ", e.getMessage());
                                    }
                                } else if (result.getErrorCode() == 410 || result.getErrorCode() == 502) {
                                    showRetryDialog();

                                } else if (result.getErrorCode() == 401) {
                                    Map<String, String> graphDbProperties = new HashMap<>();
                                    graphDbProperties.put("flow", "splash");
                                    world.open.suite.services.EventServiceInitializer.sendGraphDbEvents(GraphDBEvents.unauthorised_error.toString(), graphDbProperties);

                                    String message = getResources().getString(R.string.unauthorized_access_error_message);
                                    TLog.d("STUCK", TAG + " getProfile clear Constants.AUTH_TOKEN ");
                                    PrefManager.saveString(context, "AUTH_TOKEN", "");
                                    PrefManager.saveString(context, "REFRESH_TOKEN", "");
                                    RummyPrefManager.saveString(context, "AUTH_TOKEN", "");
                                    RummyPrefManager.saveString(context, "REFRESH_TOKEN", "");
                                    showCommonErrorPopUp(SplashActivity.this, result.getErrorCode() + "", message, true, SplashActivity.this);
                                } else if (result.getErrorCode() == 411) {
                                    clearAllTokens(context);
                                    refreshScreen();
                                }
                            }
                        });

                    }
                } else {
                    if (result.getErrorCode() == 401) {
                        gotoLoginScreen();
                    }
                }
                result.setConsumed(true);
            }
        });
        splashViewModel.appPlayerVisit(context, false);

    }

    /**
     * Guest path: an expired guest session performs a guest login, whose observer then loads
     * exchange product details; otherwise exchange product details are loaded directly.
     */
    private void gotoLoginScreen() {

        if (Utils.isGuestPlayerSessionExpired(context)) {
            splashViewModel.guestLogin(context);
        } else {
            splashViewModel.getProductDetailsForExchange(context);

        }
    }

    /**
     * Navigation gate. It checks again every 5 seconds on mHandler while notification access is
     * pending, or while location is pending and must be asked every time. Once clear, it waits out
     * the rest of SPLASH_ANIMATION_DURATION, launches the target, starts LobbyDataService for
     * HomeActivity and finishes the splash.
     */
    private void gotoNextScreen(Intent intent, Class<?> homeActivityClass) {
        TLog.d("STUCK", TAG + " gotoNextScreen called for " + homeActivityClass.getSimpleName());
        Date currentTime = Calendar.getInstance().getTime();

        long delay = currentTime.getTime() - initTime.getTime();
        // Example: with a 3000 ms duration and 1200 ms since onStart, waitPeriod is 1800 and the
        // launch is delayed that long; if the flow took longer than the duration the value is zero
        // or negative and the launch happens now.
        long waitPeriod = open.world.portman.core.Constants.SPLASH_ANIMATION_DURATION - delay;

        if (smsnAccessActionTaken && notificationAccessActionTaken) {

            if (RummyUtils.ASK_LOCATION_PERMISSION_EVERYTIME && !locationAccessActionTaken) {
                // Location permission is still pending, check again later
                mHandler.postDelayed(() -> {
                    gotoNextScreen(intent, homeActivityClass);
                }, 5000);
                return;
            }
            // Delayed launches run on mHandler's background thread, not the main thread.
            if (waitPeriod > 1) {
                TLog.d("STUCK", TAG + " 981 delay > 1 case ");
                mHandler.postDelayed(() -> {
                    if (homeActivityClass == HomeActivity.class) {
                        launchNewActivity(intent, true);
                        startTheLobbyDataService();
                        finish();
                    } else {
                        TLog.d("STUCK", TAG + " 987 gotoNextScreen case ");
                        launchNewActivity(intent, true);
                        finish();
                    }
                }, waitPeriod);

            } else {
                TLog.d("STUCK", TAG + " 988 gotoNextScreen case ");
                if (homeActivityClass == HomeActivity.class) {
                    launchNewActivity(intent, true);
                    startTheLobbyDataService();
                    finish();
                } else {
                    TLog.d("STUCK", TAG + " 990 gotoNextScreen case ");

                    launchNewActivity(intent, true);
                    finish();
                }
            }

        } else {
            TLog.d("STUCK", TAG + " 999 gotoNextScreen else case ");

            // Permissions are still pending, check again later
            mHandler.postDelayed(() -> {
                gotoNextScreen(intent, homeActivityClass);
            }, 5000);
        }

    }

    /**
     * Time the update button was pressed, used for wait_time in the update success and failure
     * events.
     */
    private long appUpdateClickedStartTime = 1;

    /**
     * Custom update dialog for builds without Play in-app updates. Back and outside touches never
     * dismiss it; a forced update also hides and disables the close button, leaving update as the
     * only action. The no button is hidden and the update button stretched across the row.
     */
    private void showAppUpdateDialog(boolean isForceUpdate, String downloadUrl, long fileSizeInKb, String latestVersionCode, String latestVersionName) {
        isUpdateNowClicked = true;
        final BaseDialog dialog = new BaseDialog(this);
        dialog.create();

        dialog.setContentView(R.layout.dailog_app_update_confirm);
        LinearLayout mainLinearLayout = dialog.findViewById(R.id.topLinearLayout);

        // Converts 20 dp to pixels with rounding: at density 2.0 this is 20 * 2 + 0.5 = 40.5, cast
        // to 40.
        int padding = (int) (20 * getResources().getDisplayMetrics().density + 0.5f);
        mainLinearLayout.setPadding(padding, padding, padding, padding);

        ImageView closeBtn = dialog.findViewById(R.id.closePopUpIv);
        Button updateButton = dialog.findViewById(R.id.update_btn);
        LinearLayout updateButtonLayout = dialog.findViewById(R.id.lin_update_btn);
        LinearLayout cancelButtonLayout = dialog.findViewById(R.id.lin_no_btn);
        cancelButtonLayout.setVisibility(View.GONE);
        LinearLayout.LayoutParams updateParams = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT);
        updateParams.weight = 1;
        updateButtonLayout.setLayoutParams(updateParams);
        // Force Update
        if (isForceUpdate) {
            closeBtn.setVisibility(View.INVISIBLE);
            closeBtn.setClickable(false);
            closeBtn.setEnabled(false);
        } else {
            closeBtn.setVisibility(View.VISIBLE);
            closeBtn.setClickable(true);
            closeBtn.setEnabled(true);
        }
        dialog.setCancelable(false);

        dialog.show();
        updateButton.setOnClickListener(v -> {

            Map<String, String> graphDbProperties = new HashMap<>();
            graphDbProperties.put("version", Utils.getVersionName(this));
            graphDbProperties.put("version_code", Utils.getVersionCode(this));
            world.open.suite.services.EventServiceInitializer.sendGraphDbEvents(GraphDBEvents.app_update_continue.toString(), graphDbProperties);
            dialog.dismiss();

            // Play builds open the store listing; other builds download the APK themselves when
            // external storage is present, and otherwise a toast reports that no storage was
            // found.
            if (Utils.IS_PLAYSTORE) {
                Log.e("Bug_testing", "IS_PLAYSTORE click" + Utils.IS_PLAYSTORE);
                launchAppInPlayStore();
            } else {
                Log.e("Bug_testing", "update_btn click");
                if (Utils.isSDCardPresent()) {
                    appUpdateClickedStartTime = System.currentTimeMillis();
                    downLoadFile(downloadUrl, fileSizeInKb, latestVersionCode);
                    Log.e("Bug_testing", "isSDCardPresent ");
                } else
                    Toast.makeText(context, "Storage not found", Toast.LENGTH_LONG).show();

            }
        });

        // Closing an optional update continues the launch the same way an up-to-date version does.
        closeBtn.setOnClickListener(v -> {
            Map<String, String> graphDbProperties = new HashMap<>();
            graphDbProperties.put("version", Utils.getVersionName(this));
            graphDbProperties.put("version_code", Utils.getVersionCode(this));
            world.open.suite.services.EventServiceInitializer.sendGraphDbEvents(GraphDBEvents.app_update_cancel.toString(), graphDbProperties);
            dialog.dismiss();
            performNextAction();

        });
    }

    /**
     * Opens the store page for this package; if starting it throws, a toast asks the user to try
     * again.
     */
    private void launchAppInPlayStore() {
        String packageName = getPackageName();

        try {
            startActivity(new Intent(android.content.Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/apps/details?id=" + packageName)));
        } catch (Exception e) {
            Toast.makeText(getApplicationContext(), "Unable to Connect Try Again...", Toast.LENGTH_LONG).show();
            e.printStackTrace();
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        Log.e("Bug_testing", "onRequestPermissionsResult");
        Log.e("Bug_testing", "onRequestPermissionsResult");

        // Location answer: reads the location if it is now granted and marks the prompt handled;
        // is_allow reports whether a location has been obtained, not the raw grant result.
        if (requestCode == PERMISSIONS_REQUEST_LOCATION_ACCESS) {
            getLocationAfterUserGivesPermission();
            locationAccessActionTaken = true;
            boolean isAllowed = Utils.global_location != null ? true : false;
            Map<String, String> graphDbProperties = new HashMap<>();
            graphDbProperties.put("is_allow", String.valueOf(isAllowed));
            world.open.suite.services.EventServiceInitializer.sendGraphDbEvents(GraphDBEvents.app_location_access_clicked.toString(), graphDbProperties);
        }
        // Notification answer: marks it handled and then asks for location, keeping notification
        // before location.
        if (requestCode == PERMISSIONS_REQUEST_NOTIFICATION_ACCESS) {
            getLocationAfterUserGivesPermission();
            notificationAccessActionTaken = true;


            requestLoaction();

            boolean isAllowed = grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED;
            Map<String, String> graphDbProperties = new HashMap<>();
            graphDbProperties.put("is_allow", String.valueOf(isAllowed));
            world.open.suite.services.EventServiceInitializer.sendGraphDbEvents(GraphDBEvents.app_notification_popup_clicked.toString(), graphDbProperties);
        }

        // For code 300, any denied entry in grantResults shows the reload button.
        if (requestCode == 300) {
            boolean flag = true;
            for (int grantResult : grantResults) {
                Log.e("Bug_testing", "grantResults" + grantResult);
                if (grantResult != PackageManager.PERMISSION_GRANTED) {
                    flag = false;

                }

            }
            Log.e("Bug_testing", "grantResults" + flag);
            if (flag) {
                Log.e("Bug_testing", "downLoadFile");
            } else {
                mainBinding.btnReloadApp.setVisibility(View.VISIBLE);
            }
        }


    }

    /**
     * EasyPermissions callback: a location grant runs requestLoaction again, which now finds
     * permission and starts GPS updates.
     */
    @Override
    public void onPermissionsGranted(int requestCode, List<String> perms) {
        Log.e("Bug_testing", "onPermissionsGranted " + requestCode);

        if (requestCode == 300) {
            Log.e("Bug_testing", "downLoadFile");
        } else if (requestCode == 103) {
            requestLoaction();
        }

    }

    /**
     * A denial still counts as an answered prompt, so gotoNextScreen stops waiting on it.
     */
    @Override
    public void onPermissionsDenied(int requestCode, List<String> perms) {
        if (requestCode == 103)
            locationAccessActionTaken = true;
        else if (requestCode == 105)
            notificationAccessActionTaken = true;
        else if (requestCode == 300) {
            mainBinding.btnReloadApp.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Downloads the update APK behind a non-cancelable progress dialog. The copy runs on a
     * single-thread executor and reports back through a main-looper Handler: what 1000 sets the
     * bar to 100 percent and opens the installer, anything else shows the download failure dialog.
     * A null or empty URL returns before anything is shown.
     */
    public void downLoadFile(String latestAppVersionUrl, long latestAppFileSize, String latestVersionCode) {
        Log.e("Bug_testing", "downloadUrl" + latestAppVersionUrl);
        Log.e("Bug_testing", "fileSizeInKb" + latestAppFileSize);

        String downloadUrl = latestAppVersionUrl;
        long fileSizeInKb = latestAppFileSize;
        final Dialog myProgressDialog;
        final ProgressBar progressBarH;

        final TextView progressTextView;

        if (downloadUrl == null || downloadUrl.length() == 0) {
            TLog.i(TAG, "The download url is empty. This should not happen");

            return;
        }



        myProgressDialog = new Dialog(context);
        myProgressDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        myProgressDialog.getWindow().setBackgroundDrawable(
                new ColorDrawable(Color.TRANSPARENT));
        myProgressDialog.setContentView(R.layout.progress_dialog_percentage);
        progressBarH = myProgressDialog.findViewById(R.id.pBar);
        progressTextView = myProgressDialog.findViewById(R.id.percent_tv);


        TextView splashmessage = myProgressDialog.findViewById(R.id.tv_msg_progress);
        CharSequence str;

        str = getResources().getString(R.string.download_message);
        splashmessage.setText(str);

        TextView title = myProgressDialog.findViewById(R.id.tv_msg_title);

        title.setText(getResources().getString(R.string.download_title));

        myProgressDialog.setCancelable(false);

        myProgressDialog.setTitle(getResources().getString(R.string.app_name));
        myProgressDialog.show();

        this.runOnUiThread(new Runnable() {
            public void run() {

                final ExecutorService executor = Executors.newSingleThreadExecutor();
                // Built on the main looper so dialog and installer calls run on the UI thread,
                // whichever thread sends the message; the dialog is dismissed for success and
                // failure alike.
                final Handler handler = new Handler(Looper.getMainLooper()) {
                    @Override
                    public void handleMessage(Message msg) {

                        super.handleMessage(msg);
                        try {
                            myProgressDialog.dismiss();
                            TLog.w(TAG, (String) msg.obj);
                            if (msg.what == 1000) {
                                updateDownloadProgress(progressBarH, progressTextView, 100);
                                openDownloadedFile(latestVersionCode);
                            } else {
                                // Null is reported as the failure reason when the background step
                                // returned false.
                                onErrorDownload(null);
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                            onErrorDownload(e.getMessage());
                        }
                    }
                };
                // Both the normal path and the catch send a message, so the handler always gets a
                // result and dismisses the dialog.
                executor.execute(() -> {
                    try {
                        TLog.d(TAG, "Async thread do in background");
                        boolean response = doInBackground(downloadUrl, progressBarH, progressTextView, fileSizeInKb, latestVersionCode);
                        Message message = new Message();
                        message.what = response ? 1000 : 1001;
                        message.obj = response ? "Success" : "Failed";
                        handler.sendMessage(message);
                    } catch (Exception e) {
                        e.printStackTrace();
                        Message message = new Message();
                        message.what = 1001;
                        message.obj = "Failed";
                        handler.sendMessage(message);
                    }
                });

            }
        });

    }

    /**
     * Posts to the UI thread because doInBackground calls it from the executor thread for each
     * chunk read.
     */
    private void updateDownloadProgress(ProgressBar progressBarH, TextView progressTextView, int status) {
        runOnUiThread(() -> {

            progressBarH.setProgress(status);
            progressTextView.setText(status + "%");
        });
    }

    /**
     * Streams the APK into the app's external files folder in 1024-byte chunks, updating the
     * progress bar as it goes. Returns true after the streams are closed, or false on any
     * exception after showing the common error popup.
     */
    private boolean doInBackground(String fileUrl, ProgressBar progressBarH, TextView progressTextView, long fileSizeInKb, String latestVersionCode) {
        long total = 0;
        try {

            // The server size is in kilobytes and is multiplied by 1000 to compare with bytes
            // read; zero falls back to a fixed byte count. Example: 20000 KB gives 20,000,000, so
            // after 5,000,000 bytes the bar shows 25 percent.
            if (fileSizeInKb == 0)
                fileSizeInKb = 51325441;
            else fileSizeInKb = fileSizeInKb * 1000;


            URL url = new URL(fileUrl);
            URLConnection conection = url.openConnection();
            conection.connect();

            InputStream input = new BufferedInputStream(url.openStream(), 8192);

            //External directory path to save file
            String folder = getExternalFilesDir(null) + File.separator + Constants.FOLDER_NAME;

            //Create the folder if it does not exist
            File directory = new File(folder);

            // mkdirs also creates any missing parent folders.
            if (!directory.exists()) {
                directory.mkdirs();
            }

            OutputStream output = new FileOutputStream(folder + Constants.APP_NAME + "_" + latestVersionCode + ".apk");

            byte data[] = new byte[1024];
            long count;
            while ((count = input.read(data)) != -1) {
                total += count;
                // Bytes read times 100, divided by the expected byte size and truncated to an int.
                int percentage = (int) ((total * 100) / fileSizeInKb);
                updateDownloadProgress(progressBarH, progressTextView, percentage);
                output.write(data, 0, (int) count);
            }

            TLog.i("total", "" + total);
            output.flush();
            output.close();
            input.close();

            TLog.i(TAG, "Downloaded at: " + folder + open.world.portman.core.Constants.APP_NAME);

        } catch (Exception e) {
            TLog.e(TAG, e);
            showCommonErrorPopUp(this, "0", getResources().getString(R.string.general_error_message), false, this);
            return false;
        }
        return true;
    }


    /**
     * Clears DEVICE_TOKEN so a new one is requested on the next launch. If the APK exists, a
     * success event with the wait time is sent and the package installer is opened; otherwise a
     * failure event and a toast follow.
     */
    private void openDownloadedFile(String latestVersionCode) {
        PrefManager.saveString(context, "DEVICE_TOKEN", "");
        String afterDownloadSuccessFolderPath = getExternalFilesDir(null) + File.separator + Constants.FOLDER_NAME;
        File afterDownloadSuccessFolder = new File(afterDownloadSuccessFolderPath, Constants.APP_NAME + "_" + latestVersionCode + ".apk");
        if (afterDownloadSuccessFolder.exists()) {
            long waitTime = System.currentTimeMillis() - appUpdateClickedStartTime;
            Map<String, String> graphDbProperties = new HashMap<>();
            graphDbProperties.put("wait_time", String.valueOf(waitTime));
            graphDbProperties.put("version", Utils.getVersionName(this));
            graphDbProperties.put("version_code", Utils.getVersionCode(this));
            world.open.suite.services.EventServiceInitializer.sendGraphDbEvents(GraphDBEvents.app_update_success.toString(), graphDbProperties);

            // From Android N, file URIs cannot be passed to other apps, so a FileProvider content
            // URI with the package's .provider authority is used and read access is granted to the
            // installer.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                Uri contentUri = FileProvider.getUriForFile(context, context.getPackageName() + ".provider", afterDownloadSuccessFolder);

                Intent openFile = new Intent(Intent.ACTION_VIEW);
                openFile.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                openFile.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                openFile.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
                openFile.addFlags(Intent.FLAG_GRANT_WRITE_URI_PERMISSION);
                openFile.setDataAndType(contentUri, "application/vnd.android.package-archive");
                context.startActivity(openFile);
            } else {
                TLog.w(TAG, "Older than Android N");
                Uri uri = Uri.fromFile(afterDownloadSuccessFolder);
                Intent install = new Intent(Intent.ACTION_VIEW);
                install.setDataAndType(uri, "application/vnd.android.package-archive");
                install.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                install.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                context.startActivity(install);
            }

        } else {
            long waitTime = System.currentTimeMillis() - appUpdateClickedStartTime;
            Map<String, String> graphDbProperties = new HashMap<>();
            graphDbProperties.put("wait_time", String.valueOf(waitTime));
            graphDbProperties.put("error", "APK does not exist");
            graphDbProperties.put("version", Utils.getVersionName(this));
            graphDbProperties.put("version_code", Utils.getVersionCode(this));
            world.open.suite.services.EventServiceInitializer.sendGraphDbEvents(GraphDBEvents.app_update_failed.toString(), graphDbProperties);
            Toast.makeText(context, "APK does not exist. Please download!", Toast.LENGTH_LONG).show();
        }
    }

    private void onErrorDownload(String msg) {

        // Shown only while the activity is at least STARTED, so no dialog is attempted on a
        // stopped screen; the failure event is sent only in that case too. Yes opens
        // App_Update_fail_Redirect_URL in a viewer, and No only logs and closes the dialog.
        if (getLifecycle().getCurrentState().isAtLeast(Lifecycle.State.STARTED)) {
            new AlertDialog.Builder(context, android.R.style.Theme_Holo_Dialog)
                    .setTitle("Download Failed")
                    .setMessage("Please Install From Website")
                    .setCancelable(false)
                    .setPositiveButton(R.string.yes,
                            (dialog, which) -> {
                                final Intent intent = new Intent(Intent.ACTION_VIEW);
                                intent.setData(Uri.parse(Utils.App_Update_fail_Redirect_URL));
                                context.startActivity(intent);
                            })
                    .setNegativeButton(R.string.no, (dialog, which) -> {
                        TLog.e("no", "no");
                    })
                    .setIcon(android.R.drawable.ic_dialog_alert)
                    .show();
            long waitTime = System.currentTimeMillis() - appUpdateClickedStartTime;
            Map<String, String> graphDbProperties = new HashMap<>();
            graphDbProperties.put("wait_time", String.valueOf(waitTime));
            graphDbProperties.put("error", msg);
            graphDbProperties.put("version", Utils.getVersionName(this));
            graphDbProperties.put("version_code", Utils.getVersionCode(this));
            world.open.suite.services.EventServiceInitializer.sendGraphDbEvents(GraphDBEvents.app_update_failed.toString(), graphDbProperties);
        }
    }

    // Location pop
    @Override
    public void onLocationChanged(android.location.Location location) {

        // Stores the fix in Utils.global_location and in AppState, then removes this listener, so
        // only the first fix after each request is kept.
        TLog.d(TAG, location.getLatitude() + ":::" + location.getLongitude());

        Location myLocation = new Location();

        Utils.global_location = location;
        myLocation.latitude = location.getLatitude();
        myLocation.longitude = location.getLongitude();
        AppState.setPlayerLocation(myLocation);


        locationManager.removeUpdates(this);
    }

    @Override
    public void onProviderDisabled(String provider) {
        TLog.d("Latitude", "disable");
    }

    @Override
    public void onProviderEnabled(String provider) {
        TLog.d("Latitude", "enable");
    }

    @Override
    public void onStatusChanged(String provider, int status, Bundle extras) {
        TLog.d("Latitude", "status");
    }

    /* Deep linking URL */
    private void setUpUrlDeepLinking() {

        // Reads the launching intent: all extras are saved as a string, then the data URI is
        // handled or, when there is none, a deeplink string extra. Any exception is logged and
        // ignored, so a bad link does not stop the launch.
        Intent intent = getIntent();
        try {
            if (intent != null) {
                TLog.e(TAG, "deeplinking intent is not null");
                Uri data = intent.getData();
                if (intent.getExtras() != null) {
                    Utils.deeplinkExtraBundleData = Utils.bundleToString(intent.getExtras());
                }
                if (data != null) {
                    Log.e(TAG, "uri " + data.toString());
                    handleDeeplinkUrl(data);
                } else {
                    String shortCutDeepLink = intent.getStringExtra("deeplink");
                    if (shortCutDeepLink != null && !shortCutDeepLink.equalsIgnoreCase("")) {
                        Uri shortCutData = Uri.parse(shortCutDeepLink);
                        handleDeeplinkUrl(shortCutData);
                    }
                }
            } else {
                TLog.e(TAG, "deeplinking intent is null");
            }
        } catch (Exception e) {
            TLog.e(TAG, "deeplinking exception = " + e.toString());
        }
    }

    /**
     * Routes a deep link by testing its text in order: refer-friend saves the code parameter as
     * the referral code, wallet and southRummy set the target screen, a type parameter sets screen
     * and id, and any other link saves all query parameters as JSON with the current time. An id
     * parameter is read for every kind of link; exceptions are swallowed.
     */
    private void handleDeeplinkUrl(Uri deepLinkingData) {

        try {
            String code = "";
            String screenId = "";
            // contains matches anywhere in the full URI text, query values included, not just the
            // path.
            if (deepLinkingData.toString().contains("refer-friend")) {
                Log.e(TAG, "calling refer-friend");
                code = deepLinkingData.getQueryParameter("code");
                Log.e(TAG, "code " + code);
                if (code != null && !code.equalsIgnoreCase("")) {
                    Log.e(TAG, "calling save code");
                    PrefManager.saveString(context, "refferal_code", code);
                }

            } else if (deepLinkingData.toString().contains("wallet")) {

                Utils.deepLinkClickScreen = "wallet";

            } else if (deepLinkingData.toString().contains("southRummy")) {

                Utils.deepLinkClickScreen = "forgot_password";

            } else if ((deepLinkingData.getQueryParameter("type") != null && !deepLinkingData.getQueryParameter("type").equalsIgnoreCase(""))) {

                screenId = deepLinkingData.getQueryParameter("type");
                if (screenId != null) {
                    // Split on underscore: type=wallet_7 gives screen wallet and id 7, type=a_b_c
                    // gives a and b with the rest ignored, and type=wallet alone sets only the
                    // screen.
                    String[] data = screenId.split("_");
                    if (data.length > 1) {

                        Utils.deepLinkClickScreen = data[0];
                        RummyUtils.deepLinkId = data[1];
                    } else
                        Utils.deepLinkClickScreen = data[0];

                }

            } else {
                // getQueryParameter returns the first value of a name, so repeated parameters keep
                // their first occurrence; the JSON replaces any all_refferal_detail saved before.
                JSONObject urlParamsJsonObj = new JSONObject();
                for (String key : deepLinkingData.getQueryParameterNames()) {
                    // this looping is useful if your url contains multiple params
                    String value = deepLinkingData.getQueryParameter(key);
                    urlParamsJsonObj.put(key, value);
                }
                PrefManager.saveString(context, "all_refferal_detail", urlParamsJsonObj.toString());
                long currentTime = new Date(System.currentTimeMillis()).getTime();

                PrefManager.savelong(context, "today_date", currentTime);
            }

            String id = "";
            if ((deepLinkingData.getQueryParameter("id") != null && !deepLinkingData.getQueryParameter("id").equalsIgnoreCase(""))) {

                id = deepLinkingData.getQueryParameter("id");
                if (id != null) {

                    Utils.deepLinkLB_ID = id;
                }

            }
        } catch (Exception e) {

        }


    }

    /**
     * Public so permission callbacks can call it again. Returns without permission. Network
     * updates are requested first and their last fix read; GPS is asked only when the network gave
     * no fix. The chosen fix, or null, goes to Utils.global_location, and a non-null fix also to
     * AppState.
     */
    public void getLocationAfterUserGivesPermission() {
        if (ActivityCompat.checkSelfPermission(this, android.Manifest.permission.ACCESS_FINE_LOCATION) != PackageManager.PERMISSION_GRANTED && ActivityCompat.checkSelfPermission(this, android.Manifest.permission.ACCESS_COARSE_LOCATION) != PackageManager.PERMISSION_GRANTED) {
            return;
        }

        if (locationManager != null) {
            boolean isGPSEnabled = locationManager.isProviderEnabled(LocationManager.GPS_PROVIDER);
            boolean isNetworkEnabled = locationManager.isProviderEnabled(LocationManager.NETWORK_PROVIDER);
            android.location.Location lastKnownLocation = null;
            Location appLocationObj = new Location();
            try {
                if (isNetworkEnabled) {
                    if (ActivityCompat.checkSelfPermission(this, Manifest.permission.ACCESS_FINE_LOCATION) != PackageManager.PERMISSION_GRANTED && ActivityCompat.checkSelfPermission(this, android.Manifest.permission.ACCESS_COARSE_LOCATION) != PackageManager.PERMISSION_GRANTED) {
                        ActivityCompat.requestPermissions(this, new String[]{
                                Manifest.permission.ACCESS_FINE_LOCATION,
                                android.Manifest.permission.ACCESS_COARSE_LOCATION}, 101);
                    }
                    locationManager.requestLocationUpdates(LocationManager.NETWORK_PROVIDER, MIN_TIME_BW_UPDATES, MIN_DISTANCE_CHANGE_FOR_UPDATES, this);
                    Log.d("Network", "Network");
                    if (locationManager != null) {
                        lastKnownLocation = locationManager.getLastKnownLocation(LocationManager.NETWORK_PROVIDER);
                    }
                }
                if (isGPSEnabled) {
                    if (lastKnownLocation == null) {
                        if (ActivityCompat.checkSelfPermission(this, Manifest.permission.ACCESS_FINE_LOCATION) != PackageManager.PERMISSION_GRANTED && ActivityCompat.checkSelfPermission(this, android.Manifest.permission.ACCESS_COARSE_LOCATION) != PackageManager.PERMISSION_GRANTED) {
                            ActivityCompat.requestPermissions(this, new String[]{
                                    Manifest.permission.ACCESS_FINE_LOCATION,
                                    android.Manifest.permission.ACCESS_COARSE_LOCATION}, 101);
                        }
                        locationManager.requestLocationUpdates(LocationManager.GPS_PROVIDER, MIN_TIME_BW_UPDATES, MIN_DISTANCE_CHANGE_FOR_UPDATES, this);
                        Log.d("GPS Enabled", "GPS Enabled");
                        if (locationManager != null) {
                            lastKnownLocation = locationManager.getLastKnownLocation(LocationManager.GPS_PROVIDER);
                        }
                    }
                }
                // we got the lat and long here
                if (lastKnownLocation != null) {
                    Utils.global_location = lastKnownLocation;
                    appLocationObj.latitude = lastKnownLocation.getLatitude();
                    appLocationObj.longitude = lastKnownLocation.getLongitude();
                    AppState.setPlayerLocation(appLocationObj);
                } else {
                    Utils.global_location = lastKnownLocation;
                }


            } catch (Exception ex) {
                ex.printStackTrace();
            }
        }
    }

    /**
     * Picks what to report once authentication succeeds: a first launch reports an install with
     * the referrer, a changed version code reports an update, and an unchanged one skips to the
     * version check. first_launch defaults to true and is set false only by the install report's
     * success, so a failed report is sent again on the next launch.
     */
    private void sendInstallDetailToServer() {


        if (PrefManager.getBool(getBaseContext(), "first_launch", true)) {
            world.open.suite.services.EventService.onEvent(context, world.open.suite.listeners.EventType.APKInstall);
            Log.e(TAG, "install type  first install");
            TLog.d("STUCK", TAG + " sendInstallDetailToServer first install");
            // Adding GraphDb install event
            world.open.suite.services.EventServiceInitializer.sendGraphDbEvents(GraphDBEvents.app_installed.toString());
            splashViewModel.installDetail(this, "install", referrerUrl);

        } else {

            // Defaults to 0, so a missing saved version counts as changed and reports an update.
            String lastVersion = PrefManager.getString(getBaseContext(), "app_version", "0");  // Update to version from App

            String currentVersion = Utils.getVersionCode(getBaseContext()); // Update to version with the Apk which is Updated

            if (!lastVersion.equalsIgnoreCase(currentVersion)) {
                TLog.d("STUCK", TAG + " call installDetail 1590");
                Log.e(TAG, "install type  update");
                Log.e(TAG, "install type version name " + currentVersion);
                world.open.suite.services.EventService.onEvent(context, world.open.suite.listeners.EventType.APKUpdate);
                splashViewModel.installDetail(this, "update", referrerUrl);
            } else {
                TLog.d("STUCK", TAG + " sendInstallDetailToServer else 1595");
                splashViewModel.getAppVersion(context, Utils.getVersionCode(context));


            }
        }
    }

    /**
     * Shows API errors raised through EventService while this screen is not finishing: code 26
     * shows the restricted-location popup, and other codes show the message MessageHandler maps
     * from the code and server message. Both popups restart the splash from their action button.
     */
    public class ApiCommonErrorMsgHandler implements OnEventListener {

        @Override
        public void onEvent(Context context, EventType eventType, EventDataModel dataModel) {
            if (!isFinishing()) {
                if (dataModel.get("errorCode").equalsIgnoreCase("26")) {
                    showCommonErrorPopUpWithoutIcon(splashActivity, "Restricted Location", false, "You are trying to play from a restricted location. As per given regulations we are not allowing any player to access " + getResources().getString(R.string.app_name) + " from this location.",true,SplashActivity.this);
                } else {
                    String errorMessage = MessageHandler.getResourceMessage(splashActivity, Integer.parseInt(dataModel.get("errorCode")), dataModel.get("errorMsg"));
                    showCommonErrorPopUp(splashActivity, dataModel.get("errorCode"), errorMessage, false, SplashActivity.this);
                }

            }
        }
    }
    /**
     * The looper thread belongs to this activity alone and lives until onDestroy quits it.
     */
    private void setmHandler() {
        HandlerThread thread = new HandlerThread("delay_handler_splashActivity");
        thread.start();
        Looper looper = thread.getLooper();
        mHandler = new Handler(looper);
    }

    /**
     * Layout id for the base class; onCreate also inflates the same layout through view binding
     * and sets that as the content.
     */
    @Override
    protected int getLayoutResource() {
        return R.layout.activity_splash;
    }

    @Override
    protected int getToolbarResource() {
        return 0;
    }

    /**
     * Registers an AppsFlyer deep link listener that only logs whether a link was found and
     * whether it was deferred; it returns early when no link is found, on an error or when the
     * data cannot be read.
     */
    private void setupOneLinkDeepLinking() {

        AppsFlyerLib.getInstance().subscribeForDeepLink((DeepLinkListener) deepLinkResult -> {
            DeepLinkResult.Status dlStatus = deepLinkResult.getStatus();
            if (dlStatus == DeepLinkResult.Status.FOUND) {
                Log.d("ONELINK_APPSFLYER", "Deep link found");
            } else if (dlStatus == DeepLinkResult.Status.NOT_FOUND) {
                Log.d("ONELINK_APPSFLYER", "Deep link not found");
                return;
            } else {
                // dlStatus == DeepLinkResult.Status.ERROR
                DeepLinkResult.Error dlError = deepLinkResult.getError();
                Log.d("ONELINK_APPSFLYER", "There was an error getting Deep Link data: " + dlError.toString());
                return;
            }

            DeepLink deepLinkObj = deepLinkResult.getDeepLink();

            try {
                Log.d("ONELINK_APPSFLYER", "The DeepLink data is: " + deepLinkObj.toString());
            } catch (Exception e) {
                Log.d("ONELINK_APPSFLYER", "DeepLink data came back null");
                return;
            }

            if (deepLinkObj.isDeferred()) {


                Log.d("ONELINK_APPSFLYER", "This is a deferred deep link");
            } else {
                Log.d("ONELINK_APPSFLYER", "This is a direct deep link");
            }
        });

    }

    /**
     * Empties the device, auth and refresh tokens; auth and refresh are held in both PrefManager
     * and RummyPrefManager, so both stores are cleared.
     */
    private void clearAllTokens(Context context){
        PrefManager.saveString(context, "DEVICE_TOKEN", "");
        PrefManager.saveString(context, "AUTH_TOKEN", "");
        PrefManager.saveString(context, "REFRESH_TOKEN", "");
        RummyPrefManager.saveString(context, "AUTH_TOKEN", "");
        RummyPrefManager.saveString(context, "REFRESH_TOKEN", "");
    }


    /**
     * Exchange and guest landing: a forgot-password deep link for a user who is not logged in
     * opens the login screen; otherwise HomeActivity opens with its start time. In both cases the
     * other-login flag is reset and the splash finishes.
     */
    private void goToHomeScreenForExchange() {
        if (Utils.deepLinkClickScreen.equalsIgnoreCase("forgot_password") && !RummyPrefManager.getBool(context, "USER_LOGGED_IN", false)) {
            launchNewActivity(new Intent(SplashActivity.this, NeutralLoginActivity.class), true);
        } else {
            Intent intent = new Intent(this, HomeActivity.class);
            intent.putExtra("homeActivityStartTime", System.currentTimeMillis());
            intent.putExtra("is_from_login_screen", "false");
            launchNewActivity(intent, true);
        }
        RummyUtils.IS_OTHER_LOGIN_EVENT_DETECTED = false;
        finish();
    }

}
