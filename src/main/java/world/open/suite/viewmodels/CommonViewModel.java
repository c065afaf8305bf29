/*
 * Android ViewModel that fronts the platform's player APIs: each public method reads a token from
 * PrefManager (AUTH_TOKEN for signed-in calls, DEVICE_TOKEN for pre-login calls, REFRESH_TOKEN for
 * renewal), calls PlatformService or ApiCallHelper, and posts the outcome as an ApiResult on a
 * LiveData that a matching getter exposes. Profile, balance, bonus, KYC, promotions and games are
 * read from AppState first, and the network is used only when that cache is empty or
 * fetchFromServer is true; fresh results are written back to AppState. An OnCallbackListener gives
 * callers the result directly and, through getIsNotifyObserver, decides whether the shared
 * LiveData is updated as well. Token renewal rewrites the stored tokens and can schedule
 * WorkManager jobs shortly before the session or device token expires. Install and revisit events
 * build JSON bodies from device details, bundled asset parameters and optional AppsFlyer data.
 */
package world.open.suite.viewmodels;

import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.os.CountDownTimer;
import android.text.TextUtils;
import android.util.Log;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;
import androidx.work.Constraints;
import androidx.work.NetworkType;
import androidx.work.OneTimeWorkRequest;
import androidx.work.WorkManager;

import com.appsflyer.AppsFlyerLib;
import com.google.gson.Gson;

import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.TimeUnit;

import open.world.portman.PlatformService;
import open.world.portman.core.ApiCallHelper;
import world.open.mode.utils.TLog;
import open.world.portman.core.Utils;
import open.world.portman.core.models.GameConfig;
import open.world.portman.model.AccountManager;
import open.world.portman.model.ApiResult;
import open.world.portman.model.AppInfoResponse;
import open.world.portman.model.AppState;
import open.world.portman.model.ChatSupportResponse;
import open.world.portman.model.DepositSettings;
import open.world.portman.model.ForgotPasswordResponse;
import open.world.portman.model.InstallResponse;
import open.world.portman.model.InviteReferralList;
import open.world.portman.model.KYCResponse;
import open.world.portman.model.LogUploadDetailsResponse;
import open.world.portman.model.OTPResponse;
import open.world.portman.model.Params;
import open.world.portman.model.PlatformRequestBase;
import open.world.portman.model.PlatformSuccessResponse;
import open.world.portman.model.PlayerAuthResponse;
import open.world.portman.model.RakeConfigurationResponse;
import open.world.portman.model.ReferralList;
import open.world.portman.model.ReferralSummary;
import open.world.portman.model.ResendForgotPasswordOTPRequest;
import open.world.portman.model.ResetPassworRequest;
import open.world.portman.model.StatesList;
import open.world.portman.model.SubmitForgotPasswordOTPRequest;
import open.world.portman.model.TicketRaiseResponse;
import open.world.portman.model.UserBankAccounts;
import open.world.portman.model.UserWallets;
import open.world.portman.model.ValidateUpiResponse;
import open.world.portman.model.WalletDetail;
import open.world.portman.model.appdetails.DeviceDetails;
import open.world.portman.model.playerbalance.PlayerBalanceResponse;
import open.world.portman.model.playerpofile.PlayerProfileResponse;
import open.world.portman.model.productInfo.ProductInfo;
import open.world.portman.model.productInfo.ProductInfoResponse;
import open.world.portman.model.promotion.AllPromotion;
import open.world.portman.model.promotion.PlayerBonusResponse;
import open.world.portman.model.promotion.PromotionContentResponse;
import open.world.portman.model.promotion.PromotionDetails;
import open.world.portman.model.rgsflow.RgsResponse;
import open.world.portman.model.stories.ReadStatus;
import open.world.portman.model.stories.ResponseStoryLobby;
import open.world.portman.model.ticket.AllRegisteredTicket;
import open.world.portman.model.updateprofile.UpdateProfileRequest;
import open.world.portman.model.withdraw.WithDrawToken;
import open.world.portman.model.withdraw.WithdrawalResponse;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import world.open.mode.utils.RummyPrefManager;
import world.open.suite.components.OnCallbackListener;
import world.open.suite.listeners.EventType;
import world.open.suite.services.EventService;
import world.open.suite.utils.Constants;
import world.open.suite.utils.MessageHandler;
import world.open.suite.utils.PrefManager;
import world.open.suite.utils.ScheduleWorkerForDeviceToken;
import world.open.suite.utils.ScheduleWorkerForRefreshToken;

/**
 * Keeps one LiveData per kind of request, and every call of that kind shares it. Two overlapping
 * requests of the same kind therefore overwrite each other's posted value, and observers see
 * whichever response posts last. Because postValue only keeps the latest pending value, several
 * posts made before the main thread runs can also collapse into one delivered update.
 */
public class CommonViewModel extends ViewModel {
    private final static String TAG = CommonViewModel.class.getName();

    /**
     * Debounce timer for initRefreshServiceProfile. Only one instance is live at a time, and it is
     * recreated for each accepted call.
     */
    CountDownTimer profileCountDownTimer;
    /**
     * True from the moment a debounce timer starts until its onFinish runs. While it is true,
     * further refresh requests are dropped instead of queued.
     */
    Boolean profileTimerRunning = false;
    /**
     * Shared PlatformService instance that makes the typed API calls. Its listeners deliver
     * ApiResult objects, which the methods below repost through LiveData.
     */
    PlatformService platformService = PlatformService.getInstance();
    public boolean isZendeskUserLoginFailed = false;

    /**
     * Backing stores held as private final fields are exposed only as read-only LiveData through
     * their getters, so only this class posts to them. Fields without modifiers are also reachable
     * from code in the same package.
     */
    private final MutableLiveData<ApiResult<PlayerProfileResponse>> playerProfileLiveData = new MutableLiveData<>();
    private final MutableLiveData<ApiResult<StatesList>> statesListLiveData = new MutableLiveData<>();
    private final MutableLiveData<ApiResult<PlatformSuccessResponse>> PutPlayerProfileLiveData = new MutableLiveData<>();
    private final MutableLiveData<ApiResult<PlatformSuccessResponse>> getOtpValidateResLiveData = new MutableLiveData<>();
    private final MutableLiveData<ApiResult<PlatformSuccessResponse>> logoutLiveData = new MutableLiveData<>();
    private final MutableLiveData<ApiResult<OTPResponse>> getOtpLiveData = new MutableLiveData<>();
    private final MutableLiveData<ApiResult<ValidateUpiResponse>> upiValidateRespLiveData = new MutableLiveData<>();
    private final MutableLiveData<ApiResult<WalletDetail>> upiRespLiveData = new MutableLiveData<>();
    private final MutableLiveData<ApiResult<UserBankAccounts>> userBanksLiveData = new MutableLiveData<>();
    private final MutableLiveData<ApiResult<UserWallets>> userWalletsLiveData = new MutableLiveData<>();
    private final MutableLiveData<ApiResult<OTPResponse>> otpRespLiveData = new MutableLiveData<>();
    private final MutableLiveData<ApiResult<TicketRaiseResponse>> ticketRespLiveData = new MutableLiveData<>();
    /**
     * Filled by getUserGeoLocationStatus with the PlayerAuthResponse returned for the player's
     * coordinates.
     */
    MutableLiveData<ApiResult<PlayerAuthResponse>> getLocationsLiveData = new MutableLiveData<>();
    /**
     * Result value is false when the location check succeeds for a product other than RUMMY, and
     * true when the check fails. For RUMMY the posted result wraps the PlayerAuthResponse instead.
     */
    MutableLiveData<ApiResult<Boolean>> isBlockProduct = new MutableLiveData<>();
    /**
     * Result value is false on a successful check and true on a failed one. It never carries the
     * server response.
     */
    MutableLiveData<ApiResult<Boolean>> isBlockProductForFantasyAndLUDO = new MutableLiveData<>();
    private final MutableLiveData<ApiResult<AppInfoResponse>> appVersionLiveData = new MutableLiveData<>();
    private final MutableLiveData<ApiResult<PromotionDetails>> promotionDetailRespLiveData = new MutableLiveData<>();


    MutableLiveData<ApiResult<ReferralList>> refListLiveData = new MutableLiveData<>();
    MutableLiveData<ApiResult<InviteReferralList>> refInviteListLiveData = new MutableLiveData<>();
    MutableLiveData<ApiResult<ReferralSummary>> refSummaryLiveData = new MutableLiveData<>();

    MutableLiveData<ApiResult<PromotionContentResponse>> promotionContent = new MutableLiveData<>();
    MutableLiveData<ApiResult<PromotionContentResponse>> referralContent = new MutableLiveData<>();

    MutableLiveData<ApiResult<ProductInfoResponse>> productInfoLiveData = new MutableLiveData<>();
    MutableLiveData<ApiResult<AccountManager>> accManagerLiveData = new MutableLiveData<>();
    MutableLiveData<ApiResult<AccountManager>> accManagerForLoginScreenLiveData = new MutableLiveData<>();
    private final MutableLiveData<ApiResult<OTPResponse>> sendOtpLiveData = new MutableLiveData<>();
    private final MutableLiveData<ApiResult<InstallResponse>> installDetailLiveData = new MutableLiveData<>();


    private final MutableLiveData<ApiResult<RakeConfigurationResponse>> rakeConfigurationLiveData = new MutableLiveData<>();

    private final MutableLiveData<ApiResult<LogUploadDetailsResponse>> logUloadDetailsLiveData = new MutableLiveData<>();
    private final MutableLiveData<ApiResult<LogUploadDetailsResponse>> logUloadDetailsLiveDataForExchange = new MutableLiveData<>();
    /**
     * Exposed by its getter as MutableLiveData, so callers can post to it directly as well as
     * through getLobbyStories.
     */
    MutableLiveData<ApiResult<ResponseStoryLobby>> storyLiveData = new MutableLiveData<>();
    MutableLiveData<ApiResult<ProductInfoResponse>> productInfoLiveDataForExchange = new MutableLiveData<>();
    /**
     * Fed by sendStoryReadReceipt. Its getter also returns the mutable type.
     */
    MutableLiveData<ApiResult<ReadStatus>> storyReadReceipt = new MutableLiveData<>();


    /**
     * Returns the mutable instance itself, so a caller can post a value that replaces the last
     * read receipt result.
     */
    public MutableLiveData<ApiResult<ReadStatus>> getStoryReadReceipt() {
        return storyReadReceipt;
    }

    public MutableLiveData<ApiResult<ResponseStoryLobby>> getStoryLiveData() {
        return storyLiveData;
    }

    public LiveData<ApiResult<ProductInfoResponse>> getProductInfoLiveDataForExchange() {
        return productInfoLiveDataForExchange;
    }


    /**
     * Receives the outcome of appPlayerVisit. On failure the posted value carries a new empty
     * RgsResponse, so observers that read the result do not receive null.
     */
    private final MutableLiveData<ApiResult<RgsResponse>> rgsResponseLiveData = new MutableLiveData<>();


    /**
     * Separate stores for the two later forgot-password steps, OTP submission and the final
     * password reset. The first step and the resend step share sendOtpLiveData.
     */
    private final MutableLiveData<ApiResult<ForgotPasswordResponse>> forgotPasswordOtpLiveData = new MutableLiveData<>();
    private final MutableLiveData<ApiResult<ForgotPasswordResponse>> passwordResetLiveData = new MutableLiveData<>();

    private final MutableLiveData<ApiResult<PlayerBonusResponse>> playerBonusLiveData = new MutableLiveData<>();
    private final MutableLiveData<ApiResult<PlayerBalanceResponse>> playerBalanceLiveData = new MutableLiveData<>();
    private final MutableLiveData<ApiResult<KYCResponse>> kycLiveData = new MutableLiveData<>();
    private final MutableLiveData<ApiResult<AllPromotion>> promotionsRespLiveData = new MutableLiveData<>();
    private final MutableLiveData<ApiResult<AllPromotion>> bubblePromotionRespLiveData = new MutableLiveData<>();
    private final MutableLiveData<ApiResult<AllPromotion>> promotionsbytypeRespLiveData = new MutableLiveData<>();
    private final MutableLiveData<ApiResult<ChatSupportResponse>> chatSupportRespLiveData = new MutableLiveData<>();
    private final MutableLiveData<ApiResult<AllRegisteredTicket>> registeredTicketRespLiveData = new MutableLiveData<>();

    /**
     * Filled by checkPlayerDeposit from a raw JSON response parsed with Gson.
     */
    private final MutableLiveData<ApiResult<DepositSettings>> depositCheckResponseLiveData = new MutableLiveData<>();


    public LiveData<ApiResult<RakeConfigurationResponse>> getRakeConfigurationLiveDataLiveData() {
        return rakeConfigurationLiveData;
    }


    public LiveData<ApiResult<OTPResponse>> getSendOtpLiveData() {
        return sendOtpLiveData;
    }

    public LiveData<ApiResult<InstallResponse>> getInstallDetailLiveData() {
        return installDetailLiveData;
    }

    public MutableLiveData<ApiResult<RgsResponse>> getRgsResponseLiveData() {
        return rgsResponseLiveData;
    }

    public LiveData<ApiResult<LogUploadDetailsResponse>> getlogUloadDetailsLiveData() {
        return logUloadDetailsLiveData;
    }

    public LiveData<ApiResult<LogUploadDetailsResponse>> getlogUloadDetailsLiveDataForExchange() {
        return logUloadDetailsLiveDataForExchange;
    }

    public LiveData<ApiResult<ForgotPasswordResponse>> getForgotOtpLiveData() {
        return forgotPasswordOtpLiveData;
    }


    public LiveData<ApiResult<PlayerAuthResponse>> getLocationStatus() {
        return getLocationsLiveData;
    }

    public LiveData<ApiResult<Boolean>> getProductBlockStatus() {
        return isBlockProduct;
    }

    public LiveData<ApiResult<Boolean>> getProductBlockStatusForFantasyAndLUDO() {
        return isBlockProductForFantasyAndLUDO;
    }

    public LiveData<ApiResult<PromotionContentResponse>> getPromotionContent() {
        return promotionContent;
    }

    public LiveData<ApiResult<PromotionContentResponse>> getReferralContent() {
        return referralContent;
    }

    /**
     * Fetches the referral invite section from the dynamic content endpoint with the device token,
     * so it also works before sign-in. Success posts the parsed content; failure posts the
     * service's message and error code.
     */
    public void getReferralContent(Context context) {
        try {
            String endUrl = Utils.PLATFORM_SERVER_ADDRESS + "dynamic/content/referral_invite_section";
            // The URL is built here and passed whole to getPromotionContent, which also serves
            // getPromotionContent(Context, String, int) with other paths.
            platformService.getPromotionContent(PrefManager.getString(context, "DEVICE_TOKEN", ""), endUrl, result -> {
                if (result.isSuccess()) {
                    PromotionContentResponse resData = result.getResult();
                    ApiResult<PromotionContentResponse> value = new ApiResult<>(resData);
                    referralContent.postValue(value);
                } else {
                    ApiResult<PromotionContentResponse> value = new ApiResult<>(result.getErrorMessage(), result.getErrorCode());
                    referralContent.postValue(value);
                }
            });
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public LiveData<ApiResult<ForgotPasswordResponse>> getPasswordResetLiveData() {
        return passwordResetLiveData;
    }

    public LiveData<ApiResult<AccountManager>> getAccountManagerDetailLiveData() {
        return accManagerLiveData;
    }

    public LiveData<ApiResult<AccountManager>> getAccountManagerDetailForLoginScreenLiveData() {
        return accManagerForLoginScreenLiveData;
    }

    public LiveData<ApiResult<TicketRaiseResponse>> getTicketResLiveData() {
        return ticketRespLiveData;
    }

    /**
     * Debounced profile refresh. The first call starts a 5-second CountDownTimer and calls after
     * it are ignored until the timer finishes. For example, calls at 0 s and 2 s produce one
     * server fetch at about 5 s, and a call at 6 s starts a new timer.
     */
    public void initRefreshServiceProfile(Context context) {
        if (!profileTimerRunning) {
            Log.e(TAG, "initRefreshService: --> timmer started");
            profileTimerRunning = true;
            // The tick interval equals the total duration, so onTick plays no part and the only
            // work happens in onFinish.
            profileCountDownTimer = new CountDownTimer(5000, 5000) {
                public void onTick(long millisUntilFinished) {
                }

                public void onFinish() {
                    // Uses the two-argument getProfile with fetchFromServer true, so the cached
                    // AppState profile is bypassed and observers of playerProfileLiveData receive
                    // the fresh result.
                    getProfile(context, true);
                    profileCountDownTimer.cancel();
                    // Cleared only when the timer finishes, which reopens the window for the next
                    // refresh request.
                    profileTimerRunning = false;
                    Log.e(TAG, "initRefreshService: --> Api executed & timer stopped");
                }
            }.start();
        } else {
            Log.e(TAG, "initRefreshService: --> timer tried to hit again so stopped");
        }
    }

    public LiveData<ApiResult<ReferralList>> getRefListLiveData() {
        return refListLiveData;
    }

    public LiveData<ApiResult<InviteReferralList>> getRefInviteListLiveData() {
        return refInviteListLiveData;
    }

    public LiveData<ApiResult<ReferralSummary>> getRefSummaryLiveData() {
        return refSummaryLiveData;
    }

    public LiveData<ApiResult<ProductInfoResponse>> getProductInfoLiveData() {
        return productInfoLiveData;
    }

    public LiveData<ApiResult<PromotionDetails>> getPromotionDetailsResLiveData() {
        return promotionDetailRespLiveData;
    }

    public LiveData<ApiResult<OTPResponse>> getOtpRespLiveData() {
        return otpRespLiveData;
    }

    public LiveData<ApiResult<UserWallets>> getUserWalletsLiveData() {
        return userWalletsLiveData;
    }

    public LiveData<ApiResult<UserBankAccounts>> getUserBanksLiveData() {
        return userBanksLiveData;
    }

    public LiveData<ApiResult<AppInfoResponse>> getAppVersionLiveData() {
        return appVersionLiveData;
    }

    public LiveData<ApiResult<ValidateUpiResponse>> getUpiValidateRespLiveData() {
        return upiValidateRespLiveData;
    }

    public LiveData<ApiResult<WalletDetail>> getUpiRespLiveData() {
        return upiRespLiveData;
    }

    public LiveData<ApiResult<PlatformSuccessResponse>> getUpdatedOfPlayerProfileLiveData() {
        return PutPlayerProfileLiveData;
    }

    public LiveData<ApiResult<PlatformSuccessResponse>> getOtpValidateResLiveData() {
        return getOtpValidateResLiveData;
    }

    public LiveData<ApiResult<PlatformSuccessResponse>> getLogoutLiveData() {
        return logoutLiveData;
    }

    public LiveData<ApiResult<OTPResponse>> getOtpLiveData() {
        return getOtpLiveData;
    }

    public LiveData<ApiResult<PlayerProfileResponse>> getPlayerProfileLiveData() {
        return playerProfileLiveData;
    }

    public LiveData<ApiResult<StatesList>> getStatesListLiveData() {
        return statesListLiveData;
    }

    public LiveData<ApiResult<PlayerBonusResponse>> getPlayerBonusLiveData() {
        return playerBonusLiveData;
    }

    public LiveData<ApiResult<PlayerBalanceResponse>> getPlayerBalanceLiveData() {
        return playerBalanceLiveData;
    }

    public LiveData<ApiResult<KYCResponse>> getKycLiveData() {
        return kycLiveData;
    }

    /**
     * Cache-first profile read: it returns AppState's profile when one exists, notifies observers
     * and ignores the direct callback.
     */
    public void getProfile(Context context) {
        getProfile(context, false, new OnCallbackListener<PlayerProfileResponse>() {
            @Override
            public Boolean getIsNotifyObserver() {
                return true;
            }

            @Override
            public void onCallBack(ApiResult<PlayerProfileResponse> result) {
            }
        });
    }

    /**
     * Same as the single-argument overload but lets the caller force a server fetch. Observers are
     * always notified.
     */
    public void getProfile(Context context, Boolean fetchFromServer) {
        getProfile(context, fetchFromServer, new OnCallbackListener<PlayerProfileResponse>() {
            @Override
            public Boolean getIsNotifyObserver() {
                return true;
            }

            @Override
            public void onCallBack(ApiResult<PlayerProfileResponse> result) {
            }
        });
    }

    /**
     * Core profile loader that the two overloads above and the refresh timer delegate to. The
     * listener's onCallBack receives the cached value, the server result or the failure result.
     */
    public void getProfile(Context context, Boolean fetchFromServer, OnCallbackListener<PlayerProfileResponse> onCallbackListener) {
        // A cached profile is used only when fetchFromServer is false; true forces the network
        // path even if AppState already holds data.
        if (AppState.getPlayerProfile() != null && !fetchFromServer) {
            ApiResult<PlayerProfileResponse> value = new ApiResult<>(AppState.getPlayerProfile());
            if (onCallbackListener.getIsNotifyObserver()) {
                playerProfileLiveData.postValue(value);
            }
            onCallbackListener.onCallBack(value);
        } else {
            // This placeholder is posted even when the listener turns off observer notification,
            // unlike the responses below, so observers can see a state change that is never
            // followed by a matching response.
            ApiResult<PlayerProfileResponse> myRes1 = new ApiResult<>(true);
            playerProfileLiveData.postValue(myRes1);
            // Authenticated request. The stored AUTH_TOKEN is sent as is, and an empty string is
            // sent when none has been saved.
            platformService.getPlayerProfile(PrefManager.getString(context, "AUTH_TOKEN", ""), result -> {
                if (result.isSuccess()) {
                    // Only a successful response replaces the cached profile; a failure leaves any
                    // earlier cached profile in AppState.
                    AppState.setPlayerProfile(result.getResult());
                    if (onCallbackListener.getIsNotifyObserver()) {
                        playerProfileLiveData.postValue(result);
                    }
                } else {
                    ApiResult<PlayerProfileResponse> value = new ApiResult<>(result.getErrorMessage(), result.getErrorCode());
                    if (onCallbackListener.getIsNotifyObserver()) {
                        playerProfileLiveData.postValue(value);
                    }
                }
                // On failure the callback receives the original service result, not the rebuilt
                // error value that observers see.
                onCallbackListener.onCallBack(result);
            });
        }
    }

    /**
     * Always fetches from the server with the device token and stores the list in AppState on
     * success. The fetchFromServer argument has no effect on the path taken.
     */
    public void getStates(Context context, Boolean fetchFromServer) {
        ApiResult<StatesList> myRes = new ApiResult<>(true);
        statesListLiveData.postValue(myRes);
        platformService.getStatesList(PrefManager.getString(context, "DEVICE_TOKEN", ""), result -> {
            if (result.isSuccess()) {
                AppState.setStatesList(result.getResult());
                statesListLiveData.postValue(result);
            } else {
                ApiResult<StatesList> value = new ApiResult<>(result.getErrorMessage(), result.getErrorCode());
                statesListLiveData.postValue(value);
            }
        });
    }


    /**
     * Cache-first balance read with observer notification and no direct callback.
     */
    public void getBalance(Context context) {
        getBalance(context, false, new OnCallbackListener<PlayerBalanceResponse>() {
            @Override
            public Boolean getIsNotifyObserver() {
                return true;
            }

            @Override
            public void onCallBack(ApiResult<PlayerBalanceResponse> result) {
            }
        });
    }

    /**
     * Balance read with optional forced refresh; observers are notified.
     */
    public void getBalance(Context context, Boolean fetchFromServer) {
        getBalance(context, fetchFromServer, new OnCallbackListener<PlayerBalanceResponse>() {
            @Override
            public Boolean getIsNotifyObserver() {
                return true;
            }

            @Override
            public void onCallBack(ApiResult<PlayerBalanceResponse> result) {
            }
        });
    }

    /**
     * Posts the service result directly, with no placeholder and no rebuilt error value, so
     * observers get exactly what the service delivered.
     */
    public void getAppVersionHomeActivity(Context context, String currentVersion) {
        TLog.d(TAG, "getAppVersion");
        platformService.getAppVersion(PrefManager.getString(context, "AUTH_TOKEN", ""), currentVersion, result -> appVersionLiveData.postValue(result));
    }


    /**
     * Balance loader that first checks the session. An expired session triggers a token refresh
     * and, after a successful refresh, calls this method again with the same arguments. With a
     * live session it behaves like getProfile, reading the AppState cache unless fetchFromServer
     * is true.
     */
    public void getBalance(Context context, Boolean fetchFromServer, OnCallbackListener<PlayerBalanceResponse> onCallbackListener) {
        if (world.open.suite.utils.Utils.isPlayerSessionExpired(context)) {

            // The refresh listener returns false for notification, so the refresh itself is not
            // posted to refreshTokenLiveData; only the balance outcome reaches observers.
            updateRefreshToken(context, new OnCallbackListener<PlayerAuthResponse>() {
                @Override
                public Boolean getIsNotifyObserver() {
                    return false;
                }

                @Override
                public void onCallBack(ApiResult<PlayerAuthResponse> refreshResult) {
                    if (refreshResult.isSuccess()) {
                        // The retry reads AUTH_TOKEN from preferences again, and by then
                        // updateRefreshToken has stored the new access token there.
                        getBalance(context, fetchFromServer, onCallbackListener);
                    } else {
                        // The refresh error is recast as a balance error, keeping the refresh's
                        // message and code, and posted only when the caller asked for observer
                        // notification.
                        ApiResult<PlayerBalanceResponse> value = new ApiResult<>(refreshResult.getErrorMessage(), refreshResult.getErrorCode());
                        if (onCallbackListener.getIsNotifyObserver()) {
                            playerBalanceLiveData.postValue(value);
                        }
                    }
                }
            });
        } else if (AppState.getPlayerBalance() != null && !fetchFromServer) {
            // Cache path: used only when the session is valid, a cached balance exists and no
            // forced fetch was requested.
            ApiResult<PlayerBalanceResponse> value = new ApiResult<>(AppState.getPlayerBalance());
            if (onCallbackListener.getIsNotifyObserver()) {
                playerBalanceLiveData.postValue(value);
            }
            onCallbackListener.onCallBack(value);
        } else {
            // As in getProfile, the placeholder here is posted whatever the listener's
            // notification setting.
            ApiResult<PlayerBalanceResponse> myRes2 = new ApiResult<>(true);
            playerBalanceLiveData.postValue(myRes2);
            platformService.getPlayerBalance(PrefManager.getString(context, "AUTH_TOKEN", ""), result -> {
                if (result.isSuccess()) {
                    AppState.setPlayerBalance(result.getResult());
                    if (onCallbackListener.getIsNotifyObserver()) {
                        playerBalanceLiveData.postValue(result);
                    }
                } else {
                    ApiResult<PlayerBalanceResponse> value = new ApiResult<>(result.getErrorMessage(), result.getErrorCode());
                    if (onCallbackListener.getIsNotifyObserver()) {
                        playerBalanceLiveData.postValue(value);
                    }
                }
                onCallbackListener.onCallBack(result);
            });
        }
    }



    /**
     * Registers a UPI address as a payout wallet. The JSON body comes from
     * prepareReqBodyForVpaPost, and success posts the returned WalletDetail.
     */
    public void postUpi(Context context, String beneficiaryName, String vpaAddress) {
        String reqBody = prepareReqBodyForVpaPost(beneficiaryName, vpaAddress);
        ApiResult<WalletDetail> myRes = new ApiResult<>(true);
        upiRespLiveData.postValue(myRes);
        platformService.postUpi(PrefManager.getString(context, "AUTH_TOKEN", ""), reqBody, result -> {
            if (result.isSuccess()) {
                ApiResult<WalletDetail> value = new ApiResult<>(result.getResult());
                upiRespLiveData.postValue(value);
            } else {
                ApiResult<WalletDetail> value = new ApiResult<>(result.getErrorMessage(), result.getErrorCode());
                upiRespLiveData.postValue(value);
            }
        });
    }


    /**
     * Always fetches bank accounts from the server; nothing is cached in AppState.
     */
    public void getUserBankAccounts(Context context) {
        ApiResult<UserBankAccounts> myRes = new ApiResult<>(true);
        userBanksLiveData.postValue(myRes);
        platformService.getUserBankAccounts(PrefManager.getString(context, "AUTH_TOKEN", ""), result -> {
            if (result.isSuccess()) {
                userBanksLiveData.postValue(result);
            } else {
                ApiResult<UserBankAccounts> value = new ApiResult<>(result.getErrorMessage(), result.getErrorCode());
                userBanksLiveData.postValue(value);
            }
        });
    }

    /**
     * Always fetches wallets from the server; nothing is cached in AppState.
     */
    public void getUserWallets(Context context) {
        ApiResult<UserWallets> myRes = new ApiResult<>(true);
        userWalletsLiveData.postValue(myRes);
        platformService.getUserWallets(PrefManager.getString(context, "AUTH_TOKEN", ""), result -> {
            if (result.isSuccess()) {
                userWalletsLiveData.postValue(result);
            } else {
                ApiResult<UserWallets> value = new ApiResult<>(result.getErrorMessage(), result.getErrorCode());
                userWalletsLiveData.postValue(value);
            }
        });
    }

    /**
     * Requests a withdrawal OTP. The result goes to otpRespLiveData, which is separate from the
     * OTP store used by initOtp.
     */
    public void getWithdrawOtp(Context context) {
        ApiResult<OTPResponse> myRes1 = new ApiResult<>(true);
        otpRespLiveData.postValue(myRes1);
        platformService.getWdOtp(PrefManager.getString(context, "AUTH_TOKEN", ""), result -> {
            if (result.isSuccess()) {
                otpRespLiveData.postValue(result);
            } else {
                ApiResult<OTPResponse> value = new ApiResult<>(result.getErrorMessage(), result.getErrorCode());
                otpRespLiveData.postValue(value);
            }
        });
    }

    /**
     * Checks a UPI address for withdrawal. It shares upiValidateRespLiveData with
     * validateVpaForDeposite, so observers cannot tell from the store alone which flow produced a
     * value.
     */
    public void validateVpa(Context context, String vpaAddress) {
        String reqBody = prepareReqBodyForVpa(vpaAddress);
        ApiResult<ValidateUpiResponse> myRes = new ApiResult<>(true);
        upiValidateRespLiveData.postValue(myRes);
        platformService.postUpiValidate(PrefManager.getString(context, "AUTH_TOKEN", ""), reqBody, result -> {
            if (result.isSuccess()) {
                ApiResult<ValidateUpiResponse> value = new ApiResult<>(result.getResult());
                upiValidateRespLiveData.postValue(value);
            } else {
                ApiResult<ValidateUpiResponse> value = new ApiResult<>(result.getErrorMessage(), result.getErrorCode());
                upiValidateRespLiveData.postValue(value);
            }
        });
    }

    /**
     * Deposit variant of address validation that also sends the chosen gateway id. The request
     * body differs only in event name and the extra id.
     */
    public void validateVpaForDeposite(Context context, String vpaAddress, int upi_gateway_id) {
        String reqBody = prepareReqBodyForVpaForDeposite(vpaAddress, upi_gateway_id);
        ApiResult<ValidateUpiResponse> myRes = new ApiResult<>(true);
        upiValidateRespLiveData.postValue(myRes);
        // Reads AUTH_TOKEN from RummyPrefManager, a different preference store from the
        // PrefManager used by the other authenticated calls here.
        platformService.postUpiValidate(RummyPrefManager.getString(context, "AUTH_TOKEN", ""), reqBody, result -> {
            if (result.isSuccess()) {
                ApiResult<ValidateUpiResponse> value = new ApiResult<>(result.getResult());
                upiValidateRespLiveData.postValue(value);
            } else {
                ApiResult<ValidateUpiResponse> value = new ApiResult<>(result.getErrorMessage(), result.getErrorCode());
                upiValidateRespLiveData.postValue(value);
            }
        });
    }

    /**
     * Builds, for example,
     * {"event":"validate_vpa_address_for_deposit","params":{"vpa_address":"name@bank","upi_gateway_id":3}}.
     * If a put throws, the keys added so far are still returned.
     */
    private String prepareReqBodyForVpaForDeposite(String vpaAddress, int upi_gateway_id) {

        JSONObject reqBodyJson = new JSONObject();
        JSONObject params = new JSONObject();

        try {
            reqBodyJson.put("event", "validate_vpa_address_for_deposit");

            params.put("vpa_address", vpaAddress);
            params.put("upi_gateway_id", upi_gateway_id);
            reqBodyJson.put("params", params);

        } catch (Exception e) {
            e.printStackTrace();
        }
        return String.valueOf(reqBodyJson);
    }

    /**
     * Produces a body with the event name, beneficiary name, wallet type fixed to VPA and wallet
     * address nested under params.
     */
    private String prepareReqBodyForVpaPost(String beneficiaryName, String walletAddress) {
        JSONObject reqBodyJson = new JSONObject();
        JSONObject params = new JSONObject();

        try {

            reqBodyJson.put("event", "player_add_bank_wallet");
            params.put("beneficiary_name", beneficiaryName);
            // The wallet type is fixed, so this builder only registers UPI addresses and never
            // bank accounts.
            params.put("wallet_type", "VPA");
            params.put("wallet_address", walletAddress);
            reqBodyJson.put("params", params);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return String.valueOf(reqBodyJson);
    }

    /**
     * Produces {"event":"validate_vpa_address_for_withdraw","params":{"vpa_address":...}} for
     * validateVpa.
     */
    private String prepareReqBodyForVpa(String vpaAddress) {
        JSONObject reqBodyJson = new JSONObject();
        JSONObject params = new JSONObject();

        try {

            reqBodyJson.put("event", "validate_vpa_address_for_withdraw");
            params.put("vpa_address", vpaAddress);
            reqBodyJson.put("params", params);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return String.valueOf(reqBodyJson);
    }


    /**
     * Cache-first bonus summary read; observers are notified.
     */
    public void getBonus(Context context) {
        getBonus(context, false, new OnCallbackListener<PlayerBonusResponse>() {
            @Override
            public Boolean getIsNotifyObserver() {
                return true;
            }

            @Override
            public void onCallBack(ApiResult<PlayerBonusResponse> result) {
            }
        });
    }

    /**
     * Bonus summary read with optional forced refresh; observers are notified.
     */
    public void getBonus(Context context, Boolean fetchFromServer) {
        getBonus(context, fetchFromServer, new OnCallbackListener<PlayerBonusResponse>() {
            @Override
            public Boolean getIsNotifyObserver() {
                return true;
            }

            @Override
            public void onCallBack(ApiResult<PlayerBonusResponse> result) {
            }
        });
    }

    /**
     * Same cache-then-network flow as getProfile, backed by AppState's bonus summary. On success
     * the summary is stored before observers and the callback are told.
     */
    public void getBonus(Context context, Boolean fetchFromServer, OnCallbackListener<PlayerBonusResponse> onCallbackListener) {
        if (AppState.getPlayerBonusSummary() != null && !fetchFromServer) {
            ApiResult<PlayerBonusResponse> value = new ApiResult<>(AppState.getPlayerBonusSummary());
            if (onCallbackListener.getIsNotifyObserver()) {
                playerBonusLiveData.postValue(value);
            }
            onCallbackListener.onCallBack(value);
        } else {
            ApiResult<PlayerBonusResponse> myRes3 = new ApiResult<>(true);
            playerBonusLiveData.postValue(myRes3);
            platformService.getPlayerBonusSummary(PrefManager.getString(context, "AUTH_TOKEN", ""), result -> {
                if (result.isSuccess()) {
                    AppState.setPlayerBonusSummary(result.getResult());
                    if (onCallbackListener.getIsNotifyObserver()) {
                        playerBonusLiveData.postValue(result);
                    }
                } else {
                    ApiResult<PlayerBonusResponse> value = new ApiResult<>(result.getErrorMessage(), result.getErrorCode());
                    if (onCallbackListener.getIsNotifyObserver()) {
                        playerBonusLiveData.postValue(value);
                    }
                }
                onCallbackListener.onCallBack(result);
            });
        }
    }

    public void getKyc(Context context, Boolean fetchFromServer) {
        getKyc(context, fetchFromServer, new OnCallbackListener<KYCResponse>() {
            @Override
            public Boolean getIsNotifyObserver() {
                return true;
            }

            @Override
            public void onCallBack(ApiResult<KYCResponse> result) {

            }
        });
    }

    public void getKyc(Context context) {
        getKyc(context, false, new OnCallbackListener<KYCResponse>() {
            @Override
            public Boolean getIsNotifyObserver() {
                return true;
            }

            @Override
            public void onCallBack(ApiResult<KYCResponse> result) {

            }
        });
    }


    /**
     * KYC loader with the same cache rule as getProfile, backed by AppState's KYC cache.
     */
    public void getKyc(Context context, Boolean fetchFromServer, OnCallbackListener<KYCResponse> onCallbackListener) {
        if (AppState.getKycCacheData() != null && !fetchFromServer) {
            ApiResult<KYCResponse> value = new ApiResult<>(AppState.getKycCacheData());
            if (onCallbackListener.getIsNotifyObserver()) {
                kycLiveData.postValue(value);
            }
            onCallbackListener.onCallBack(value);
        } else {
            ApiResult<KYCResponse> myRes4 = new ApiResult<>(true);
            // Unlike the profile, balance and bonus loaders, this one posts the placeholder only
            // when the listener asks for observer notification.
            if (onCallbackListener.getIsNotifyObserver()) {
                kycLiveData.postValue(myRes4);
            }
            platformService.getKyc(PrefManager.getString(context, "AUTH_TOKEN", ""), result -> {
                if (result.isSuccess()) {
                    AppState.setKycCacheData(result.getResult());
                    if (onCallbackListener.getIsNotifyObserver()) {
                        kycLiveData.postValue(result);
                    }
                } else {
                    ApiResult<KYCResponse> value = new ApiResult<>(result.getErrorMessage(), result.getErrorCode());
                    if (onCallbackListener.getIsNotifyObserver()) {
                        kycLiveData.postValue(value);
                    }
                }
                onCallbackListener.onCallBack(result);
            });
        }
    }

    /**
     * Sends the profile update. After success it records a profile update event and refreshes the
     * tokens before reporting, so the new access token exists by the time observers react.
     */
    public void putPlayerProfile(Context context, UpdateProfileRequest requestBody) {
        ApiResult<PlatformSuccessResponse> myRes5 = new ApiResult<>(true);
        PutPlayerProfileLiveData.postValue(myRes5);
        platformService.updatePlayerProfile(PrefManager.getString(context, "AUTH_TOKEN", ""), requestBody, result -> {
            if (result.isSuccess()) {
                // Analytics event, fired only on a successful update and before the token refresh
                // starts.
                EventService.onEvent(context,EventType.profileUpdate,TAG);
                // The refresh listener turns off refreshTokenLiveData notification; the refresh
                // runs only to replace the stored tokens.
                updateRefreshToken(context, new OnCallbackListener<PlayerAuthResponse>() {
                    @Override
                    public Boolean getIsNotifyObserver() {
                        return false;
                    }

                    @Override
                    public void onCallBack(ApiResult<PlayerAuthResponse> refrshResult) {
                        // Posts the original update result whether or not the token refresh
                        // succeeded, so a failed refresh is not shown to observers of this store.
                        PutPlayerProfileLiveData.postValue(result);
                    }
                });
            } else {
                ApiResult<PlatformSuccessResponse> value = new ApiResult<>(result.getErrorMessage(), result.getErrorCode());
                PutPlayerProfileLiveData.postValue(value);
            }
        });
    }

    /**
     * Submits the OTP that confirms an email or mobile change and posts the server's answer.
     */
    public void submitEmailMobileOtp(Context context, PlatformRequestBase reqBody) {
        ApiResult<PlatformSuccessResponse> myRes = new ApiResult<>(true);
        getOtpValidateResLiveData.postValue(myRes);
        platformService.updateEmailMobile(PrefManager.getString(context, "AUTH_TOKEN", ""), reqBody, result -> {
            if (result.isSuccess()) {

                getOtpValidateResLiveData.postValue(result);
            } else {
                ApiResult<PlatformSuccessResponse> value = new ApiResult<>(result.getErrorMessage(), result.getErrorCode());

                getOtpValidateResLiveData.postValue(value);
            }
        });
    }

    /**
     * Calls the server logout and posts its outcome. Stored tokens and AppState are left unchanged
     * by this method.
     */
    public void logout(Context context) {
        ApiResult<PlatformSuccessResponse> myRes8 = new ApiResult<>(true);
        logoutLiveData.postValue(myRes8);
        platformService.logout(PrefManager.getString(context, "AUTH_TOKEN", ""), result -> {
            if (result.isSuccess()) {

                logoutLiveData.postValue(result);
            } else {
                ApiResult<PlatformSuccessResponse> value = new ApiResult<>(result.getErrorMessage(), result.getErrorCode());
                logoutLiveData.postValue(value);
            }
        });
    }

    /**
     * Starts an OTP flow named by enumStr for the given mobile number. Both outcomes carry enumStr
     * in their result, so a screen running several OTP flows can tell which one the answer belongs
     * to.
     */
    public void initOtp(Context context, String enumStr, String mobile) {
        ApiResult<OTPResponse> myRes9 = new ApiResult<>(true);
        getOtpLiveData.postValue(myRes9);
        platformService.initOtp(PrefManager.getString(context, "AUTH_TOKEN", ""), result -> {
            if (result.isSuccess()) {
                // Written into the success response before posting so observers read the flow name
                // from the result itself.
                result.getResult().setEnumStr(enumStr);//setting enum to successResponse
                getOtpLiveData.postValue(result);
            } else {
                // Converts the error code and message into a text looked up through MessageHandler
                // before posting.
                String err = MessageHandler.getResourceMessage(context, result.getErrorCode(), result.getErrorMessage());
                ApiResult<OTPResponse> value = new ApiResult<>(err, result.getErrorCode());
                // Error results get an empty OTPResponse only so enumStr has somewhere to live;
                // observers must check for an error before reading other fields.
                value.setResult(new OTPResponse());
                value.getResult().setEnumStr(enumStr);//setting enum for error in success response
                getOtpLiveData.postValue(value);
            }
        }, enumStr, mobile);
    }


    /**
     * Reports a revisit to the platform. The body nests location, device details, app details and
     * a first-visit flag under params, then the outcome is posted to rgsResponseLiveData.
     */
    public void appPlayerVisit(Context context, Boolean isFirstVisit) {
        try {
            JSONObject requestBody = new JSONObject();
            JSONObject params = new JSONObject();
            requestBody.put("event", "platform_player_revisit");
            requestBody.put("params", params);

            JSONObject positionJsonObject = new JSONObject();
            // AppState must hold a player location, because both coordinates are read from it. An
            // exception while building the body goes to the outer catch, so nothing is sent and
            // nothing is posted.
            positionJsonObject.put("latitude", AppState.getPlayerLocation().latitude);
            positionJsonObject.put("longitude", AppState.getPlayerLocation().longitude);
            params.put("location", positionJsonObject);

            DeviceDetails deviceDetails = world.open.suite.utils.Utils.getDeviceDetails(context);
            JSONObject deviceInfoJsonObject = new JSONObject();
            deviceInfoJsonObject.put("client_type", world.open.suite.utils.Utils.CLIENT_TYPE);
            deviceInfoJsonObject.put("device_type", world.open.suite.utils.Utils.getCurrentDeviceType(context));
            deviceInfoJsonObject.put("os_family", "Android-" + Build.VERSION.SDK_INT);
            params.put("device_detail", deviceInfoJsonObject);

            JSONObject appInfoJsonObject = new JSONObject();
            appInfoJsonObject.put("app_type", "APK");
            appInfoJsonObject.put("app_version_code", world.open.suite.utils.Utils.getVersionCode(context));
            appInfoJsonObject.put("notification_device_id", deviceDetails.getFirebaseToken());
            appInfoJsonObject.put("imei_number", deviceDetails.getIMEI());
            appInfoJsonObject.put("serial_number", deviceDetails.getSerialNo());
            appInfoJsonObject.put("device_id", deviceDetails.getDeviceId());
            params.put("app_details", appInfoJsonObject);

            // The flag is sent as the strings True or False, not as a JSON boolean.
            if (isFirstVisit) {
                params.put("is_first_visit", "True");
            } else {
                params.put("is_first_visit", "False");
            }
            // The AppsFlyer id is added only when that integration is switched on in Constants.
            if (Constants.isAppsFlyerEnabled) {
                appInfoJsonObject.put("appsflyer_id", AppsFlyerLib.getInstance().getAppsFlyerUID(context));
            }
            // Sends any stored install id. Because the value is put into appInfoJsonObject after
            // that object was attached to params, it still ends up in the request body.
            appInfoJsonObject.put("install_unique_id", PrefManager.getString(context, "install_unique_id", null));
            platformService.sendRevisitApp(PrefManager.getString(context, "AUTH_TOKEN", ""), requestBody, result -> {
                if (result.isSuccess()) {
                    // The install id is cleared after a successful report, so later revisits send
                    // it no more.
                    PrefManager.saveString(context, "install_unique_id", null);
                    rgsResponseLiveData.postValue(result);
                } else {
                    String err = MessageHandler.getResourceMessage(context, result.getErrorCode(), result.getErrorMessage());
                    ApiResult<RgsResponse> value = new ApiResult<>(err, result.getErrorCode());
                    value.setResult(new RgsResponse());
                    rgsResponseLiveData.postValue(value);
                    TLog.e(TAG, "appPlayerVisit " + result.getErrorMessage() + ". Code:" + result.getHttpCode());
                }
            });
        } catch (Exception ex) {
            // Catches only failures while building and sending; server errors arrive through the
            // listener's else branch.
            TLog.e(TAG, "appPlayerVisit " + ex.getMessage());
        }

    }


    public LiveData<ApiResult<AllPromotion>> getBubblePromotionResLiveData() {
        return bubblePromotionRespLiveData;
    }

    public LiveData<ApiResult<AllPromotion>> getPromotionsResLiveData() {
        return promotionsRespLiveData;
    }

    public LiveData<ApiResult<AllPromotion>> getPromotionsbyTypeResLiveData() {
        return promotionsbytypeRespLiveData;
    }


    public LiveData<ApiResult<ChatSupportResponse>> getChatSupportResLiveData() {
        return chatSupportRespLiveData;
    }

    public LiveData<ApiResult<AllRegisteredTicket>> getRegisteredTicketResLiveData() {
        return registeredTicketRespLiveData;
    }

    /**
     * Fetches deposit settings with a plain GET through ApiCallHelper, passing a Bearer
     * authorization header built from AUTH_TOKEN.
     */
    public void checkPlayerDeposit(Context context) {
        String endUrl = Utils.PLATFORM_SERVER_ADDRESS + "player/bank/deposit";
        HashMap<String, String> requestHeaders = new HashMap<>();
        requestHeaders.put("Authorization", "Bearer " + PrefManager.getString(context, "AUTH_TOKEN", ""));

        ApiCallHelper.getApiResponse(endUrl, new ApiCallHelper.ApiResponseListener() {
            @Override
            public void response(ApiResult<String> result) {
                if (result.isSuccess()) {
                    // The response body is raw text that Gson parses here into DepositSettings
                    // before posting.
                    DepositSettings response = new Gson().fromJson(result.getResult().toString(), DepositSettings.class);
                    ApiResult<DepositSettings> value = new ApiResult<>(response);
                    depositCheckResponseLiveData.postValue(value);
                } else {
                    ApiResult<DepositSettings> value = new ApiResult<>(result.getErrorMessage(), result.getErrorCode());
                    depositCheckResponseLiveData.postValue(value);
                }
            }
        }, requestHeaders);
    }

    public LiveData<ApiResult<DepositSettings>> getDepositCheckResponseLiveData() {
        return depositCheckResponseLiveData;
    }


    /**
     * Cache-first promotion list read with observer notification.
     */
    public void getPromotions(Context context) {
        Log.d(TAG, "getPromotions called");
        getPromotions(context, new OnCallbackListener<AllPromotion>() {
            @Override
            public Boolean getIsNotifyObserver() {
                return true;
            }

            @Override
            public void onCallBack(ApiResult<AllPromotion> result) {

            }
        });
    }

    /**
     * Uses AppState's promotion list whenever it is set; there is no flag to force a fetch, so a
     * new list is loaded only once the cache is null.
     */
    public void getPromotions(Context context, OnCallbackListener<AllPromotion> callback) {
        // The placeholder is posted only when the listener asks for observer notification.
        if (AppState.getPromotions() == null) {
            if (callback.getIsNotifyObserver()) {
                ApiResult<AllPromotion> myRes10 = new ApiResult<>(true);
                promotionsRespLiveData.postValue(myRes10);
            }
            platformService.getPromotionList(PrefManager.getString(context, "AUTH_TOKEN", ""), result -> {
                if (result.isSuccess()) {
                    ApiResult<AllPromotion> value = new ApiResult<>(result.getResult());
                    AppState.setPromotions(result.getResult());
                    if (callback.getIsNotifyObserver()) {
                        promotionsRespLiveData.postValue(value);
                        Log.d(TAG, "promotionsRespLiveData : " + value);
                    }
                    // The callback receives the same value object that was posted to observers.
                    callback.onCallBack(value);
                } else {
                    ApiResult<AllPromotion> value = new ApiResult<>(result.getErrorMessage(), result.getErrorCode());
                    if (callback.getIsNotifyObserver()) {
                        promotionsRespLiveData.postValue(value);
                    }
                    callback.onCallBack(value);
                }
            });
        } else {
            ApiResult<AllPromotion> value = new ApiResult<>(AppState.getPromotions());
            if (callback.getIsNotifyObserver()) {
                promotionsRespLiveData.postValue(value);
            }
            callback.onCallBack(value);
        }
    }

    /**
     * Loads promotions of the fixed type Login with the device token, so it can run before
     * sign-in. Nothing is cached.
     */
    public void getPromotionsbyType(Context context) {
        ApiResult<AllPromotion> myRes11 = new ApiResult<>(true);
        promotionsbytypeRespLiveData.postValue(myRes11);
        platformService.getPromotionDataByType("Login", PrefManager.getString(context, "DEVICE_TOKEN", ""), result -> {
            if (result.isSuccess()) {
                ApiResult<AllPromotion> value = new ApiResult<>(result.getResult());
                promotionsbytypeRespLiveData.postValue(value);
                Log.d(TAG, "promotionsRespLiveData : " + result.getResult());
            } else {
                ApiResult<AllPromotion> value = new ApiResult<>(result.getErrorMessage(), result.getErrorCode());
                promotionsbytypeRespLiveData.postValue(value);
            }
        });
    }

    /**
     * Runs the same flow as getPromotions(Context, OnCallbackListener): it shares the AppState
     * promotion cache and promotionsRespLiveData.
     */
    public void getPromotionDetails(Context context, OnCallbackListener<AllPromotion> callback) {
        if (AppState.getPromotions() == null) {
            if (callback.getIsNotifyObserver()) {
                ApiResult<AllPromotion> myRes10 = new ApiResult<>(true);
                promotionsRespLiveData.postValue(myRes10);
            }
            platformService.getPromotionList(PrefManager.getString(context, "AUTH_TOKEN", ""), result -> {
                if (result.isSuccess()) {
                    ApiResult<AllPromotion> value = new ApiResult<>(result.getResult());
                    AppState.setPromotions(result.getResult());
                    if (callback.getIsNotifyObserver()) {
                        promotionsRespLiveData.postValue(value);
                        Log.d(TAG, "promotionsRespLiveData : " + value);
                    }
                    callback.onCallBack(value);
                } else {
                    ApiResult<AllPromotion> value = new ApiResult<>(result.getErrorMessage(), result.getErrorCode());
                    if (callback.getIsNotifyObserver()) {
                        promotionsRespLiveData.postValue(value);
                    }
                    callback.onCallBack(value);
                }
            });
        } else {
            ApiResult<AllPromotion> value = new ApiResult<>(AppState.getPromotions());
            if (callback.getIsNotifyObserver()) {
                promotionsRespLiveData.postValue(value);
            }
            callback.onCallBack(value);
        }
    }

    /**
     * Loads promotions for the bubble popup with no placeholder and no caching.
     */
    public void getPromotionForBubblePopup(Context context) {
        platformService.getPromotionDataForBubblePopUp(PrefManager.getString(context, "AUTH_TOKEN", ""), result -> {
            if (result.isSuccess()) {
                ApiResult<AllPromotion> value = new ApiResult<>(result.getResult());
                bubblePromotionRespLiveData.postValue(value);
                Log.d(TAG, "bubblePromotionRespLiveData : " + value);
            } else {
                ApiResult<AllPromotion> value = new ApiResult<>(result.getErrorMessage(), result.getErrorCode());
                bubblePromotionRespLiveData.postValue(value);
            }
        });
    }

    /**
     * Tells the server a bubble promotion was seen. The outcome is only logged and no LiveData is
     * updated.
     */
    public void updateBubblePromotionVisited(Context context, String promotionId) {
        platformService.updateBubblePromotionVisited(promotionId, PrefManager.getString(context, "AUTH_TOKEN", ""), result -> {
            if (result.isSuccess()) {
                Log.d(TAG, "updateBubblePromotionVisited " + promotionId + " = success");
            } else {
                ApiResult<AllPromotion> value = new ApiResult<>(result.getErrorMessage(), result.getErrorCode());
                Log.e(TAG, "updateBubblePromotionVisited " + promotionId + " = " + value.getErrorMessage());
            }
        });
    }

    /**
     * Loads the player's registered support tickets with no placeholder.
     */
    public void getRegisteredTickets(Context context) {
        platformService.getRegisteredRequestList(PrefManager.getString(context, "AUTH_TOKEN", ""), result -> {
            if (result.isSuccess()) {
                ApiResult<AllRegisteredTicket> value = new ApiResult<>(result.getResult());
                registeredTicketRespLiveData.postValue(value);
            } else {
                ApiResult<AllRegisteredTicket> value = new ApiResult<>(result.getErrorMessage(), result.getErrorCode());
                registeredTicketRespLiveData.postValue(value);
            }
        });
    }


    /**
     * Loads one promotion's details by numeric id with the device token.
     */
    public void getPromotionDetails(Context context, int promotionId) {
        ApiResult<PromotionDetails> myRes15 = new ApiResult<>(true);
        promotionDetailRespLiveData.postValue(myRes15);
        platformService.getPromotionDetails(PrefManager.getString(context, "DEVICE_TOKEN", ""), promotionId, result -> {
            if (result.isSuccess()) {
                ApiResult<PromotionDetails> value = new ApiResult<>(result.getResult());
                promotionDetailRespLiveData.postValue(value);
            } else {
                ApiResult<PromotionDetails> value = new ApiResult<>(result.getErrorMessage(), result.getErrorCode());
                promotionDetailRespLiveData.postValue(value);
            }
        });
    }

    /**
     * Holds the game list built by getGames from the product endpoint.
     */
    private final MutableLiveData<ApiResult<List<GameConfig>>> gamesLiveData = new MutableLiveData<>();

    public LiveData<ApiResult<List<GameConfig>>> getGamesLiveData() {
        return gamesLiveData;
    }

    /**
     * Cache-first game list read; observers are notified and the direct callback ignores the
     * result.
     */
    public void getGames(Context context) {
        getGames(context, false, new OnCallbackListener<List<GameConfig>>() {
            @Override
            public Boolean getIsNotifyObserver() {
                return true;
            }

            @Override
            public void onCallBack(ApiResult<List<GameConfig>> result) {

            }
        });
    }

    /**
     * Builds the game list from the product endpoint unless AppState already holds a non-empty
     * list and no forced fetch was asked for. On the cache path gamesLiveData is posted even when
     * the listener turns off notification.
     */
    public void getGames(Context context,Boolean fetchFromServer, OnCallbackListener<List<GameConfig>> callbackListener) {
        // An empty cached list counts as no cache, so an empty server result leads to a new fetch
        // on every call.
        if (AppState.getGames().size() != 0 && !fetchFromServer) {
            ApiResult<List<GameConfig>> value = new ApiResult<>(AppState.getGames());
            gamesLiveData.postValue(value);
            callbackListener.onCallBack(value);
        } else {
            // Plain GET through ApiCallHelper; the JSON is parsed here rather than by
            // PlatformService.
            String endUrl = world.open.suite.utils.Utils.PLATFORM_SERVER_ADDRESS + "player/product";
            HashMap<String, String> requestHeaders = new HashMap<>();
            requestHeaders.put("Authorization", "Bearer " + PrefManager.getString(context, "AUTH_TOKEN", ""));

            ApiResult<List<GameConfig>> myRes = new ApiResult<>(true);
            gamesLiveData.postValue(myRes);
            ApiCallHelper.getApiResponse(endUrl, result -> {
                Log.d(TAG, "get product response. IsSuccess: " + result.isSuccess() + ", ErrorCode: " + result.getErrorCode() + ", ErrorMessage: " + result.getErrorMessage());
                if (result.isSuccess()) {
                    try {
                        List<GameConfig> gameConfigList = new ArrayList<>();
                        // Any parse or mapping failure, including a missing enabledProductList or
                        // a product with a null name, is handled by the Throwable catch below.
                        ProductInfoResponse response = new Gson().fromJson(result.getResult(), ProductInfoResponse.class);
                        Log.e("product response", "response = " + new Gson().toJson(response));

                        List<ProductInfo> list = response.enabledProductList;
                        if (list.size() > 0) {
                            for (ProductInfo productInfo : list) {
                                GameConfig gameConfig = new GameConfig();
                                gameConfig.name = productInfo.display_name;
                                gameConfig.integration.image = productInfo.logo;
                                gameConfig.priority = productInfo.priority;
                                gameConfig.description = productInfo.description;
                                // The key is the product name in lower case, so for example RUMMY
                                // becomes rummy.
                                gameConfig.key = productInfo.productName.toLowerCase();
                                gameConfigList.add(gameConfig);
                            }
                        }
                        // The cache is replaced even when the list is empty.
                        AppState.setGames(gameConfigList);

                        ApiResult<List<GameConfig>> value = new ApiResult<>(gameConfigList);
                        // The direct callback is told before observers, unlike the profile and
                        // balance loaders.
                        callbackListener.onCallBack(value);
                        if (callbackListener.getIsNotifyObserver()) {
                            gamesLiveData.postValue(value);
                        }
                    } catch (Throwable t) {
                        // Both failure paths call back before setting an empty list on the same
                        // value object, so a callback that kept the value will see its result
                        // change to that empty list.
                        TLog.e(TAG, "Could not parse malformed JSON: ");
                        ApiResult<List<GameConfig>> value = new ApiResult<>("Something went wrong", result.getErrorCode());
                        callbackListener.onCallBack(value);
                        if (callbackListener.getIsNotifyObserver()) {
                            value.setResult(new ArrayList<>());
                            gamesLiveData.postValue(value);
                        }
                    }
                } else {
                    ApiResult<List<GameConfig>> value = new ApiResult<>(result.getErrorMessage(), result.getErrorCode());
                    callbackListener.onCallBack(value);
                    if (callbackListener.getIsNotifyObserver()) {
                        value.setResult(new ArrayList<>());
                        gamesLiveData.postValue(value);
                    }
                }
            }, requestHeaders);
        }
    }


    /**
     * Receives token refresh outcomes when the caller's listener asks for notification.
     */
    private final MutableLiveData<ApiResult<PlayerAuthResponse>> refreshTokenLiveData = new MutableLiveData<>();

    public LiveData<ApiResult<PlayerAuthResponse>> getRefreshTokenLiveData() {
        return refreshTokenLiveData;
    }

    /**
     * Refreshes the tokens and, on success, schedules the next refresh through loadDataFromWorker,
     * so a chain of refreshes keeps going while each one succeeds.
     */
    public void updateRefreshToken(Context context) {
        updateRefreshToken(context, new OnCallbackListener<PlayerAuthResponse>() {
            @Override
            public Boolean getIsNotifyObserver() {
                return true;
            }

            @Override
            public void onCallBack(ApiResult<PlayerAuthResponse> result) {
                if (result.isSuccess()) {
                    loadDataFromWorker(context);
                }
            }
        });
    }

    /**
     * Same chaining as updateRefreshToken(Context), but uses the POST refresh variant that can
     * also store an exchange token.
     */
    public void updateRefreshTokenPostCall(Context context) {
        updateRefreshTokenPostCall(context, new OnCallbackListener<PlayerAuthResponse>() {
            @Override
            public Boolean getIsNotifyObserver() {
                return true;
            }

            @Override
            public void onCallBack(ApiResult<PlayerAuthResponse> result) {
                if (result.isSuccess()) {
                    loadDataFromWorker(context);
                }
            }
        });
    }

    /**
     * Loads product info with the auth token. Every failure is posted as one generic message with
     * no error code.
     */
    public void getProductDetails(Context context) {
        TLog.d("STUCK", TAG + " getProductDetails");
        platformService.getProductInfo(PrefManager.getString(context, "AUTH_TOKEN", ""), result -> {
            if (result.isSuccess()) {

                // Logs the first enabled product only when the list is non-empty, which avoids an
                // index error on get(0).
                if (!result.getResult().enabledProductList.isEmpty()) {
                    Log.e("initiateListeners: ", result.getResult().enabledProductList.size() + " " + result.getResult().enabledProductList.get(0).priority + " " + result.getResult().enabledProductList.get(0).productName + " " + result.getResult().enabledProductList.get(0).display_name);
                }

                ApiResult<ProductInfoResponse> value = new ApiResult<>(result.getResult());
                productInfoLiveData.postValue(value);
            } else {
                ApiResult<ProductInfoResponse> value = new ApiResult<>("Something went wrong");
                productInfoLiveData.postValue(value);
            }
        });
    }


    private final MutableLiveData<Boolean> myLiveData = new MutableLiveData<>();

    public MutableLiveData<Boolean> getmyLiveData() {
        return myLiveData;
    }


    /**
     * Schedules ScheduleWorkerForRefreshToken to run shortly before the session expires. Nothing
     * is scheduled if the session has already expired.
     */
    public void loadDataFromWorker(Context context) {


        if (!world.open.suite.utils.Utils.isPlayerSessionExpired(context)) {

            // Expiry time of the current session, which is used to work out the scheduling delay
            // below.
            Date isExpired = world.open.suite.utils.Utils.isPlayerSessionRefresh(context);
            Log.e("isExpired: ", isExpired.toString());
            // schedule the refresh 15 minutes before the session expires
            Date dataFetchTime = new Date(isExpired.getTime() - (15 * 60 * 1000));
            Log.e("isExpired 1hr before: ", dataFetchTime.toString());
            long cTime = System.currentTimeMillis();
            long dTime = dataFetchTime.getTime();


            // Delay until the computed run time. For example, expiry at 12:00 and now 11:00 gives
            // a run time of 11:45 and a delay of 2,700,000 ms. It is negative when less than 15
            // minutes remain.
            long delay = (dTime - cTime);
            Log.e("isExpired delay: ", delay + ",,,," + dTime);


            Constraints constraints = new Constraints.Builder()
                    .setRequiredNetworkType(NetworkType.CONNECTED)
                    .build();

            // The worker waits for a connected network as well as for the delay.
            OneTimeWorkRequest myWorkRequest = new OneTimeWorkRequest.Builder(ScheduleWorkerForRefreshToken.class).setConstraints(constraints).setInitialDelay(delay, TimeUnit.MILLISECONDS).build();
            // Each call enqueues a new request without a unique name, so repeated calls schedule
            // several independent workers.
            WorkManager.getInstance(context).beginWith(myWorkRequest).enqueue();
        }
    }

    private final MutableLiveData<Boolean> myDeviceTokenData = new MutableLiveData<>();

    public MutableLiveData<Boolean> getmyDeviceTokenData() {
        return myDeviceTokenData;
    }


    /**
     * Device token counterpart of loadDataFromWorker. It schedules ScheduleWorkerForDeviceToken 15
     * minutes before the device token's expiry, and only while that token is still valid.
     */
    public void loadDeviceTokenFromWorker(Context context) {


        if (!world.open.suite.utils.Utils.isDeviceTokenExpired(context)) {

            Date isExpired = world.open.suite.utils.Utils.isDeviceTokenRefresh(context);
            Log.e("isExpired: ", isExpired.toString());
            // schedule the refresh 15 minutes before the device token expires
            Date dataFetchTime = new Date(isExpired.getTime() - (15 * 60 * 1000));
            Log.e("isExpired 1hr before: ", dataFetchTime.toString());
            long cTime = System.currentTimeMillis();
            long dTime = dataFetchTime.getTime();


            // Worked the same way as the session delay: expiry minus 900,000 ms minus the current
            // time.
            long delay = (dTime - cTime);
            Log.e("isExpired delay: ", delay + ",,,," + dTime);

            Constraints constraints = new Constraints.Builder()
                    .setRequiredNetworkType(NetworkType.CONNECTED)
                    .build();

            OneTimeWorkRequest myWorkRequest = new OneTimeWorkRequest.Builder(ScheduleWorkerForDeviceToken.class)
                    .setConstraints(constraints)
                    .setInitialDelay(delay, TimeUnit.MILLISECONDS)
                    .build();

            WorkManager.getInstance(context).beginWith(myWorkRequest).enqueue();
        }
    }

    /**
     * Exchanges REFRESH_TOKEN for new tokens and stores both before notifying, so anything
     * triggered by the callback reads the new AUTH_TOKEN.
     */
    public void updateRefreshToken(Context context, OnCallbackListener<PlayerAuthResponse> callbackListener) {
        TLog.d(TAG, "updateRefreshToken");
        platformService.refreshToken(PrefManager.getString(context, "REFRESH_TOKEN", ""), result -> {
            if (result.isSuccess()) {
                ApiResult<PlayerAuthResponse> value = new ApiResult<>(result.getResult());
                PrefManager.saveString(context, "AUTH_TOKEN", value.getResult().accessToken);
                PrefManager.saveString(context, "REFRESH_TOKEN", value.getResult().refreshToken);
                if (callbackListener.getIsNotifyObserver()) {
                    refreshTokenLiveData.postValue(value);
                }
                callbackListener.onCallBack(value);
            } else {
                // A 401 clears both stored tokens to empty strings; other failures keep them, so a
                // later retry can still use the old refresh token.
                if (result.getErrorCode() == 401) {
                    PrefManager.saveString(context, "AUTH_TOKEN", "");
                    PrefManager.saveString(context, "REFRESH_TOKEN", "");
                }
                // All failures become one generic message without the server's code.
                ApiResult<PlayerAuthResponse> value = new ApiResult<>("Something went wrong");
                if (callbackListener.getIsNotifyObserver()) {
                    refreshTokenLiveData.postValue(value);
                }
                callbackListener.onCallBack(value);
            }
        });
    }

    /**
     * POST variant of the refresh. It sends an empty JSON payload and, on success, also stores the
     * exchange access token when the response contains a non-empty one.
     */
    public void updateRefreshTokenPostCall(Context context, OnCallbackListener<PlayerAuthResponse> callbackListener) {
        TLog.d(TAG, "updateRefreshToken");
        JSONObject payload = new JSONObject();

        platformService.refreshTokenPostCall(PrefManager.getString(context, "REFRESH_TOKEN", ""), payload, result -> {
            if (result.isSuccess()) {
                ApiResult<PlayerAuthResponse> value = new ApiResult<>(result.getResult());
                PrefManager.saveString(context, "AUTH_TOKEN", value.getResult().accessToken);
                PrefManager.saveString(context, "REFRESH_TOKEN", value.getResult().refreshToken);
                // An empty or missing exchange token leaves the previously stored one unchanged.
                if (!TextUtils.isEmpty(value.getResult().exchange_access_token)) {
                    PrefManager.saveString(context, "exchange_auth_token", value.getResult().exchange_access_token);
                }
                if (callbackListener.getIsNotifyObserver()) {
                    refreshTokenLiveData.postValue(value);
                }
                callbackListener.onCallBack(value);
            } else {
                if (result.getErrorCode() == 401) {
                    PrefManager.saveString(context, "AUTH_TOKEN", "");
                    PrefManager.saveString(context, "REFRESH_TOKEN", "");
                }
                ApiResult<PlayerAuthResponse> value;
                // When the app is built as an external white label, the server's message and code
                // are passed on; otherwise they are replaced by a generic message.
                if (!world.open.suite.utils.Utils.IS_WHITELABEL_EXTERNAL) {
                    value = new ApiResult<>("Something went wrong");
                } else {
                    value = new ApiResult<>(result.getErrorMessage(), result.getErrorCode());
                }

                if (callbackListener.getIsNotifyObserver()) {
                    refreshTokenLiveData.postValue(value);
                }
                callbackListener.onCallBack(value);
            }
        });
    }


    //Referral
    public void getReferralBonusDetails(Context context) {
        // Fetches referral bonus details with a Bearer header. Errors are posted as one generic
        // message without a code.
        String endUrl = world.open.suite.utils.Utils.PLATFORM_SERVER_ADDRESS + "player/referral/bonus-details";
        HashMap<String, String> requestHeaders = new HashMap<>();
        requestHeaders.put("Authorization", "Bearer " + PrefManager.getString(context, "AUTH_TOKEN", ""));
        {
            ApiCallHelper.getApiResponse(endUrl, new ApiCallHelper.ApiResponseListener() {
                @Override
                public void response(ApiResult<String> result) {
                    if (result.isSuccess()) {
                        ReferralList response = new Gson().fromJson(result.getResult().toString(), ReferralList.class);
                        ApiResult<ReferralList> value = new ApiResult<>(response);
                        refListLiveData.postValue(value);
                    } else {
                        ApiResult<ReferralList> value = new ApiResult<>("Something went wrong");
                        refListLiveData.postValue(value);
                    }
                }
            }, requestHeaders);
        }
    }


    /**
     * Fetches the invite list for referral status and logs the raw response before parsing it.
     */
    public void getReferralStatus(Context context) {
        String endUrl = world.open.suite.utils.Utils.PLATFORM_SERVER_ADDRESS + "player/referral-status";
        HashMap<String, String> requestHeaders = new HashMap<>();
        requestHeaders.put("Authorization", "Bearer " + PrefManager.getString(context, "AUTH_TOKEN", ""));
        {
            ApiCallHelper.getApiResponse(endUrl, new ApiCallHelper.ApiResponseListener() {
                @Override
                public void response(ApiResult<String> result) {
                    if (result.isSuccess()) {
                        Log.e("getReferralStatus: ", result.getResult());
                        InviteReferralList response = new Gson().fromJson(result.getResult().toString(), InviteReferralList.class);
                        ApiResult<InviteReferralList> value = new ApiResult<>(response);
                        refInviteListLiveData.postValue(value);
                    } else {
                        ApiResult<InviteReferralList> value = new ApiResult<>("Something went wrong");
                        refInviteListLiveData.postValue(value);
                    }
                }
            }, requestHeaders);
        }
    }


    /**
     * Fetches the referral summary; the flow is the same as the referral status request.
     */
    public void getReferralSummary(Context context) {
        String endUrl = world.open.suite.utils.Utils.PLATFORM_SERVER_ADDRESS + "player/referral/summary";
        HashMap<String, String> requestHeaders = new HashMap<>();
        requestHeaders.put("Authorization", "Bearer " + PrefManager.getString(context, "AUTH_TOKEN", ""));
        {
            ApiCallHelper.getApiResponse(endUrl, new ApiCallHelper.ApiResponseListener() {
                @Override
                public void response(ApiResult<String> result) {
                    if (result.isSuccess()) {
                        Log.e("getReferralSummary: ", result.getResult());
                        ReferralSummary response = new Gson().fromJson(result.getResult().toString(), ReferralSummary.class);
                        ApiResult<ReferralSummary> value = new ApiResult<>(response);
                        refSummaryLiveData.postValue(value);
                    } else {
                        ApiResult<ReferralSummary> value = new ApiResult<>("Something went wrong");
                        refSummaryLiveData.postValue(value);
                    }
                }
            }, requestHeaders);
        }
    }

    /**
     * Requests a withdrawal token. On success the requested amount is written onto the response
     * before the callback, so the callback sees the amount it asked for. No LiveData is used.
     */
    public void getWithDrawTokens(Context context, double amount, OnCallbackListener<WithDrawToken> callback) {
        platformService.getWdToken(PrefManager.getString(context, "AUTH_TOKEN", ""), amount, true, result -> {
            if (result.isSuccess()) {
                result.getResult().setAmount(amount);
            }
            callback.onCallBack(result);
        });
    }

    /**
     * Newer withdrawal token request. The service result goes straight to the callback, with no
     * LiveData and nothing changed.
     */
    public void getWithDrawTokensLatest(Context context, double amount, OnCallbackListener<WithdrawalResponse> callback) {
        platformService.getWdTokenLatest(PrefManager.getString(context, "AUTH_TOKEN", ""), amount, true, result -> {
            if (result.isSuccess()) {
            }
            callback.onCallBack(result);
        });
    }

    /**
     * Uploads a support ticket with text, file and array parts. The result is posted to
     * ticketRespLiveData and also broadcast locally, so listeners outside this ViewModel learn the
     * outcome.
     */
    public void postTicketData(Context context, Map<String, String> stringParameters, Map<String, byte[]> fileParameters, Map<String, String> arrayParameters) {
        ApiResult<TicketRaiseResponse> myRes16 = new ApiResult<>(true);
        ticketRespLiveData.postValue(myRes16);
        // The intent is created before the request and filled in by the listener. It carries a
        // status flag and a ticket id, which is empty on failure.
        Intent intent = new Intent("REPORT_PROBLEM");

        platformService.postTicketData(context, PrefManager.getString(context, "AUTH_TOKEN", ""), stringParameters, fileParameters, arrayParameters, result -> {
            if (result.isSuccess()) {
                intent.putExtra("REPORT_PROBLEM_STATUS", true);
                intent.putExtra("REPORT_PROBLEM_TICKETID",result.getResult().ticket_id);
                ApiResult<TicketRaiseResponse> value = new ApiResult<>(result.getResult());
                ticketRespLiveData.postValue(value);
            } else {
                intent.putExtra("REPORT_PROBLEM_STATUS", false);
                intent.putExtra("REPORT_PROBLEM_TICKETID", "");
                ApiResult<TicketRaiseResponse> value = new ApiResult<>(result.getErrorMessage(), result.getErrorCode());
                ticketRespLiveData.postValue(value);
            }
            // Sent after the LiveData post for both outcomes, through LocalBroadcastManager, so
            // only receivers in this app get it.
            LocalBroadcastManager.getInstance(context).sendBroadcast(intent);
        });
    }

    /**
     * First forgot-password step. It is skipped when the device token has expired, and a local
     * error with code 411 is posted instead of calling the server.
     */
    public void sendOTPForForgotPassword(final Context context, String toUsername) {
        if (!world.open.suite.utils.Utils.isDeviceTokenExpired(context)) {
            platformService.sendOTPForForgotPassword(PrefManager.getString(context, "DEVICE_TOKEN", ""), toUsername, result -> {
                if (result.isSuccess()) {
                    OTPResponse resData = result.getResult();
                    ApiResult<OTPResponse> value = new ApiResult<>(resData);
                    sendOtpLiveData.postValue(value);
                } else {
                    ApiResult<OTPResponse> value = new ApiResult<>(result.getErrorMessage(), result.getErrorCode());
                    sendOtpLiveData.postValue(value);
                }
            });
        } else {
            // Synthetic error: the message field holds the key DEVICE_TOKEN_EXPIRY_IN rather than
            // readable text.
            ApiResult<OTPResponse> value = new ApiResult<>("DEVICE_TOKEN_EXPIRY_IN", 411);
            sendOtpLiveData.postValue(value);
        }
    }

    /**
     * Second forgot-password step: sends the OTP and its token for the user, with the same device
     * token expiry guard and 411 error.
     */
    public void submitOTPForForgotPassword(Context context, String toUserName, String otp, String otpToken) {
        SubmitForgotPasswordOTPRequest requestBody = new SubmitForgotPasswordOTPRequest();
        Params params = new Params();
        params.otp = otp;
        params.otp_token = otpToken;
        requestBody.setParams(params);
        if (!world.open.suite.utils.Utils.isDeviceTokenExpired(context)) {
            platformService.submitForgotpasswordOTP(PrefManager.getString(context, "DEVICE_TOKEN", ""), toUserName, requestBody, result -> {
                if (result.isSuccess()) {
                    ForgotPasswordResponse resData = result.getResult();
                    ApiResult<ForgotPasswordResponse> value = new ApiResult<>(resData);
                    forgotPasswordOtpLiveData.postValue(value);
                } else {
                    ApiResult<ForgotPasswordResponse> value = new ApiResult<>(result.getErrorMessage(), result.getErrorCode());
                    forgotPasswordOtpLiveData.postValue(value);
                }
            });
        } else {
            ApiResult<ForgotPasswordResponse> value = new ApiResult<>("DEVICE_TOKEN_EXPIRY_IN", 411);
            forgotPasswordOtpLiveData.postValue(value);
        }
    }

    /**
     * Final step: sends the new password with the reset token, under the same device token guard.
     */
    public void submitPasswordForForgotPassword(Context context, String toUserName, String password, String password_reset_token) {
        ResetPassworRequest requestBody = new ResetPassworRequest();
        Params params = new Params();
        params.setNew_password(password);
        params.setPassword_reset_token(password_reset_token);
        requestBody.setParams(params);
        if (!world.open.suite.utils.Utils.isDeviceTokenExpired(context)) {
            platformService.submitForgotResetPassword(PrefManager.getString(context, "DEVICE_TOKEN", ""), toUserName, requestBody, result -> {
                if (result.isSuccess()) {
                    ForgotPasswordResponse resData = result.getResult();
                    ApiResult<ForgotPasswordResponse> value = new ApiResult<>(resData);
                    passwordResetLiveData.postValue(value);
                } else {
                    ApiResult<ForgotPasswordResponse> value = new ApiResult<>(result.getErrorMessage(), result.getErrorCode());
                    passwordResetLiveData.postValue(value);
                }
            });
        } else {
            ApiResult<ForgotPasswordResponse> value = new ApiResult<>("DEVICE_TOKEN_EXPIRY_IN", 411);
            passwordResetLiveData.postValue(value);
        }
    }

    /**
     * Resends the OTP using the earlier OTP token. It posts to sendOtpLiveData, the same store as
     * the first step.
     */
    public void resendOTPForForgotPassword(Context context, String toUsername, String otpToken) {
        ResendForgotPasswordOTPRequest requestBody = new ResendForgotPasswordOTPRequest();
        Params params = new Params();
        params.setOtp_token(otpToken);
        requestBody.setParams(params);
        if (!world.open.suite.utils.Utils.isDeviceTokenExpired(context)) {
            platformService.resendOTPForForgotPassword(PrefManager.getString(context, "DEVICE_TOKEN", ""), toUsername, requestBody, result -> {
                if (result.isSuccess()) {
                    OTPResponse resData = result.getResult();
                    ApiResult<OTPResponse> value = new ApiResult<>(resData);
                    sendOtpLiveData.postValue(value);

                } else {
                    ApiResult<OTPResponse> value = new ApiResult<>(result.getErrorMessage(), result.getErrorCode());
                    sendOtpLiveData.postValue(value);
                }
            });
        } else {
            ApiResult<OTPResponse> value = new ApiResult<>("DEVICE_TOKEN_EXPIRY_IN", 411);
            sendOtpLiveData.postValue(value);
        }

    }

    /**
     * Loads account manager details for a signed-in player using AUTH_TOKEN.
     */
    public void getAccountManagerDetail(Context context) {
        String endUrl = world.open.suite.utils.Utils.PLATFORM_SERVER_ADDRESS + "player/account-manager";
        HashMap<String, String> requestHeaders = new HashMap<>();
        requestHeaders.put("Authorization", "Bearer " + PrefManager.getString(context, "AUTH_TOKEN", ""));
        {
            ApiCallHelper.getApiResponse(endUrl, new ApiCallHelper.ApiResponseListener() {
                @Override
                public void response(ApiResult<String> result) {
                    if (result.isSuccess()) {
                        AccountManager response = new Gson().fromJson(result.getResult().toString(), AccountManager.class);
                        ApiResult<AccountManager> value = new ApiResult<>(response);
                        accManagerLiveData.postValue(value);
                    } else {
                        ApiResult<AccountManager> value = new ApiResult<>("Something went wrong");
                        accManagerLiveData.postValue(value);
                    }
                }
            }, requestHeaders);
        }
    }

    /**
     * Same endpoint as getAccountManagerDetail, but it authorizes with DEVICE_TOKEN and posts to a
     * separate store, so the login screen does not share state with signed-in screens.
     */
    public void getAccountManagerDetailForLoginScreen(Context context) {
        {
            String endUrl = world.open.suite.utils.Utils.PLATFORM_SERVER_ADDRESS + "player/account-manager";
            HashMap<String, String> requestHeaders = new HashMap<>();
            requestHeaders.put("Authorization", "Bearer " + PrefManager.getString(context, "DEVICE_TOKEN", ""));
            {
                ApiCallHelper.getApiResponse(endUrl, new ApiCallHelper.ApiResponseListener() {
                    @Override
                    public void response(ApiResult<String> result) {
                        if (result.isSuccess()) {
                            AccountManager response = new Gson().fromJson(result.getResult().toString(), AccountManager.class);
                            ApiResult<AccountManager> value = new ApiResult<>(response);
                            accManagerForLoginScreenLiveData.postValue(value);
                        } else {
                            ApiResult<AccountManager> value = new ApiResult<>("Something went wrong");
                            accManagerForLoginScreenLiveData.postValue(value);
                        }
                    }
                }, requestHeaders);
            }
        }
    }

    /**
     * Sends the player's coordinates and posts the server's PlayerAuthResponse or its error.
     */
    public void getUserGeoLocationStatus(Context context, float lat, float lang) {
        platformService.getUserGeoLocationStatus(PrefManager.getString(context, "AUTH_TOKEN", ""), lat, lang, result -> {
            if (result.isSuccess()) {
                PlayerAuthResponse playerAuthResponse = result.getResult();
                ApiResult<PlayerAuthResponse> value = new ApiResult<>(playerAuthResponse);
                getLocationsLiveData.postValue(value);
            } else {
                ApiResult<PlayerAuthResponse> value = new ApiResult<>(result.getErrorMessage(), result.getErrorCode());
                getLocationsLiveData.postValue(value);
            }
        });
    }

    /**
     * Reports whether a product is blocked at the given location. The product name is passed
     * through to the service, and its case-insensitive value picks the shape of the success
     * result.
     */
    public void checkIfProductLocationIsBlocked(Context context, float lat, float lang, String product) {
        platformService.getUserGeoLocationStatus(PrefManager.getString(context, "AUTH_TOKEN", ""), lat, lang, result -> {
            if (result.isSuccess()) {
                ApiResult value;
                // RUMMY receives the full PlayerAuthResponse, wrapped through the raw ApiResult
                // type, while other products receive a Boolean false.
                if (product.equalsIgnoreCase("RUMMY")) {
                    PlayerAuthResponse playerAuthResponse = result.getResult();
                     value = new ApiResult<>(playerAuthResponse);
                } else {
                     value = new ApiResult<>(false);
                    value.setResult(false);
                }
                isBlockProduct.postValue(value);
            } else {
                // Any failed check is posted with result true, together with the server's message
                // and code.
                ApiResult<Boolean> value = new ApiResult<>(result.getErrorMessage(), result.getErrorCode());
                value.setResult(true);
                isBlockProduct.postValue(value);
            }
        }, product);
    }

    /**
     * Location check for other products. Only success or failure matters: success posts false and
     * failure posts true with the error.
     */
    public void checkIfProductLocationIsBlockedForFantasyAndLUDO(Context context, float lat, float lang, String product) {
        platformService.getUserGeoLocationStatus(PrefManager.getString(context, "AUTH_TOKEN", ""), lat, lang, result -> {
            if (result.isSuccess()) {
                ApiResult<Boolean> value ;
                value = new ApiResult<>(false);
                value.setResult(false);
                isBlockProductForFantasyAndLUDO.postValue(value);
            } else {
                ApiResult<Boolean> value = new ApiResult<>(result.getErrorMessage(), result.getErrorCode());
                value.setResult(true);
                isBlockProductForFantasyAndLUDO.postValue(value);
            }
        }, product);
    }


    /**
     * Fetches dynamic content for a promotion type with the device token.
     */
    public void getPromotionContent(Context context, String promotionType, int promotionid) {
        String endUrl;
        // Only bonus_code and promotion add the id, compared ignoring case. For example, promotion
        // with id 7 gives dynamic/content/promotion?id=7, and any other type gives
        // dynamic/content/ followed by the type.
        if (promotionType.equalsIgnoreCase("bonus_code") || promotionType.equalsIgnoreCase("promotion")) {
            endUrl = world.open.suite.utils.Utils.PLATFORM_SERVER_ADDRESS + "dynamic/content/" + promotionType + "?id=" + promotionid;
        } else {
            endUrl = world.open.suite.utils.Utils.PLATFORM_SERVER_ADDRESS + "dynamic/content/" + promotionType;
        }

        platformService.getPromotionContent(PrefManager.getString(context, "DEVICE_TOKEN", ""), endUrl, result -> {
            if (result.isSuccess()) {
                PromotionContentResponse resData = result.getResult();
                ApiResult<PromotionContentResponse> value = new ApiResult<>(resData);
                promotionContent.postValue(value);
            } else {
                ApiResult<PromotionContentResponse> value = new ApiResult<>(result.getErrorMessage(), result.getErrorCode());

                promotionContent.postValue(value);
            }
        });
    }

    /**
     * Requests the rake-back configuration through a fixed path that sends coordinates of 0.0.
     */
    public void getRakeConfigiration(Context context) {
        platformService.getRakeConfiguration(PrefManager.getString(context, "DEVICE_TOKEN", ""), "device/configuration?latitude=0.0&longitude=0.0&configurations=RAKE_BACK_CONFIGURATION", result -> {
            if (result.isSuccess()) {
                Log.e("rake config response", "" + new Gson().toJson(result.getResult()));
                rakeConfigurationLiveData.postValue(result);
            } else {
                // A failed result that does not report isError posts nothing, so observers keep
                // their previous value.
                if (result.isError()) {
                    ApiResult<RakeConfigurationResponse> value = new ApiResult<>(result.getErrorMessage(), result.getErrorCode());
                    rakeConfigurationLiveData.postValue(value);
                }
            }
        });
    }

    /**
     * Reports an install or update with the device token. The body comes from prepareReqBody and a
     * placeholder is posted first.
     */
    public void installDetail(Context context, String install_type, String refferUrl) {
        String reqBody = prepareReqBody(context, install_type,refferUrl);
        ApiResult<InstallResponse> myRes = new ApiResult<>(true);
        installDetailLiveData.postValue(myRes);
        platformService.postInstallDetail(PrefManager.getString(context, "DEVICE_TOKEN", ""), reqBody, result -> {
            if (result.isSuccess()) {
                ApiResult<InstallResponse> value = new ApiResult<>(result.getResult());
                installDetailLiveData.postValue(value);
            } else {
                ApiResult<InstallResponse> value = new ApiResult<>(result.getErrorMessage(), result.getErrorCode());
                installDetailLiveData.postValue(value);
            }
        });
    }

    /**
     * Assembles the install body: app and device details, affiliate and UTM parameters from the
     * bundled asset, and an update flag, under the event player_app_install.
     */
    private String prepareReqBody(Context context, String install_type, String refferUrl) {
        JSONObject reqBodyJson = new JSONObject();
        JSONObject params = new JSONObject();
        JSONObject app_details = new JSONObject();

        // Both helpers read the asset on their own and return an empty object when it is absent,
        // so the request still goes out without them.
        JSONObject affiliateParams = getAffiliateParams(context, refferUrl);
        JSONObject utmParams = getUTMParams(context);
        DeviceDetails deviceDetails = world.open.suite.utils.Utils.getDeviceDetails(context);
        try {
            app_details.put("app_type", "APK");
            app_details.put("imei_number", deviceDetails.getIMEI());
            app_details.put("serial_number", deviceDetails.getSerialNo());
            app_details.put("device_id", deviceDetails.getDeviceId());
            app_details.put("app_version_code", world.open.suite.utils.Utils.getVersionCode(context));
            params.put("app_details", app_details);
            params.put("affiliate", affiliateParams);
            params.put("utm_params", utmParams);
            // Only the value update, in any letter case, sets is_app_update to true; every other
            // install type sends false.
            if (install_type.equalsIgnoreCase("update")) {
                params.put("is_app_update", true);
            } else {
                params.put("is_app_update", false);
            }
            reqBodyJson.put("event", "player_app_install");
            reqBodyJson.put("params", params);
            Log.e("install params ", reqBodyJson.toString());

        } catch (Exception e) {
            e.printStackTrace();
        }
        return String.valueOf(reqBodyJson);

    }

    /**
     * Reads installParameters.json from the app assets as UTF-8 text, or returns null when the
     * file cannot be opened or read.
     */
    public String loadJSONFromAsset(Context activity) {
        String json = null;
        try {
            InputStream is = activity.getAssets().open("installParameters.json");
            // The buffer is sized from available(), and the whole buffer is decoded after one
            // read.
            int size = is.available();
            byte[] buffer = new byte[size];
            is.read(buffer);
            is.close();
            json = new String(buffer, "UTF-8");
        } catch (IOException ex) {
            ex.printStackTrace();
            return null;
        }
        return json;
    }

    /**
     * Turns the asset's affiliate array into one flat JSON object. When there is no asset text, it
     * records the install referrer URL instead, and only if one was given.
     */
    private JSONObject getAffiliateParams(Context context, String refferUrl) {
        JSONObject affiliate = new JSONObject();
        try {
            String json = loadJSONFromAsset(context);
            // Asset parameters and the referrer URL are mutually exclusive: with a non-empty
            // asset, refferUrl is never used.
            if (json != null && !json.equalsIgnoreCase("")) {
                JSONObject obj = new JSONObject(json);
                JSONArray affiliateArray = obj.getJSONArray("affiliate");
                if (affiliateArray.length() > 0) {
                    for (int i = 0; i < affiliateArray.length(); i++) {
                        JSONObject affiliateObj = affiliateArray.getJSONObject(i);
                        // Element i must hold keys suffixed with its own index: element 0 uses
                        // affiliateparam0 and affiliatevalue0, element 1 uses affiliateparam1, and
                        // so on.
                        String key = affiliateObj.getString("affiliateparam" + i);
                        String value = affiliateObj.getString("affiliatevalue" + i);
                        // These four ids are sent as integers, so their values must parse as
                        // decimal ints. Integer.parseInt throws NumberFormatException otherwise,
                        // and that exception is not a JSONException.
                        if (key.equalsIgnoreCase("affiliate_id") || key.equalsIgnoreCase("campaign_id") || key.equalsIgnoreCase("external_affiliate_id") || key.equalsIgnoreCase("external_campaign_id")) {
                            affiliate.put(key, Integer.parseInt(affiliateObj.getString("affiliatevalue" + i)));
                        } else {
                            affiliate.put(key, value);
                        }
                    }
                }
            } else {
                if (refferUrl != null) {
                    affiliate.put("install_referrer", refferUrl);
                }
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return affiliate;
    }

    /**
     * Turns the asset's utm_params array into one flat object; element i holds keys utmparams i
     * and utmvalue i. Every value is sent as a string, and a missing asset yields an empty object.
     */
    private JSONObject getUTMParams(Context context) {
        JSONObject utm_words = new JSONObject();
        try {
            String json = loadJSONFromAsset(context);
            if (json != null && !json.equalsIgnoreCase("")) {
                JSONObject obj = new JSONObject(json);
                JSONArray utmArray = obj.getJSONArray("utm_params");
                if (utmArray.length() > 0) {
                    for (int i = 0; i < utmArray.length(); i++) {
                        JSONObject utmObj = utmArray.getJSONObject(i);
                        String key = utmObj.getString("utmparams" + i);
                        String value = utmObj.getString("utmvalue" + i);
                        utm_words.put(key, value);
                    }
                }
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return utm_words;
    }

    /**
     * Requests a chat support token. The type sent depends on the configured CHAT_SUPPORT_SDK.
     */
    public void callGetChatSupportToken(Context context) {
        String chatSupportType = "";
        // Only a match with the literal compared here, ignoring case, sets a non-empty type; any
        // other SDK setting sends an empty type.
        if (world.open.suite.utils.Utils.CHAT_SUPPORT_SDK.equalsIgnoreCase("devrev")) {
            chatSupportType = "dev_rev";
        }
        platformService.getChatSupportToken(PrefManager.getString(context, "AUTH_TOKEN", ""), result -> {
            if (result.isSuccess()) {
                ApiResult<ChatSupportResponse> value = new ApiResult<>(result.getResult());
                chatSupportRespLiveData.postValue(value);
                Log.d(TAG, "chatSupportRespLiveData : " + result.getResult());
            } else {
                ApiResult<ChatSupportResponse> value = new ApiResult<>(result.getErrorMessage(), result.getErrorCode());
                chatSupportRespLiveData.postValue(value);
            }
        }, chatSupportType);
    }


    /**
     * Fetches log upload details from a caller-supplied URL. The result goes to the main log
     * upload store.
     */
    public void getLogUploadDetails(Context context, String apiUrl) {
        platformService.getLogUploadDetails(PrefManager.getString(context, "AUTH_TOKEN", ""), apiUrl, result -> {
            if (result.isSuccess()) {
                logUloadDetailsLiveData.postValue(result);
            } else {
                ApiResult<LogUploadDetailsResponse> value = new ApiResult<>(result.getErrorMessage(), result.getErrorCode());
                logUloadDetailsLiveData.postValue(value);
            }
        });
    }

    /**
     * Same request as getLogUploadDetails, but it posts to a separate store so the exchange
     * screens and the main screens do not receive each other's results.
     */
    public void getLogUploadDetailsForExchange(Context context, String apiUrl) {
        platformService.getLogUploadDetails(PrefManager.getString(context, "AUTH_TOKEN", ""), apiUrl, result -> {
            if (result.isSuccess()) {
                logUloadDetailsLiveDataForExchange.postValue(result);
            } else {
                ApiResult<LogUploadDetailsResponse> value = new ApiResult<>(result.getErrorMessage(), result.getErrorCode());
                logUloadDetailsLiveDataForExchange.postValue(value);
            }
        });
    }


    /**
     * Loads lobby stories and posts the service result directly on success.
     */
    public void getLobbyStories(Context context) {
        platformService.getLobbyStoryV1(PrefManager.getString(context, "AUTH_TOKEN", ""), result -> {
            if (result.isSuccess()) {
                storyLiveData.postValue(result);
            } else {
                ApiResult<ResponseStoryLobby> value = new ApiResult<>(result.getErrorMessage(), result.getErrorCode());
                storyLiveData.postValue(value);
            }
        });
    }

    /**
     * Marks one story media item as read and posts the server's read status.
     */
    public void sendStoryReadReceipt(Context context, String mediaId) {
        platformService.updateStoryReadReceipt(PrefManager.getString(context, "AUTH_TOKEN", ""), mediaId, result -> {
            if (result.isSuccess()) {
                storyReadReceipt.postValue(result);
            } else {
                ApiResult<ReadStatus> value = new ApiResult<>(result.getErrorMessage(), result.getErrorCode());
                storyReadReceipt.postValue(value);
            }
        });
    }

    /**
     * Same as getProductDetails, but it authorizes with DEVICE_TOKEN and posts to the exchange
     * product store, so it can run without a signed-in session.
     */
    public void getProductDetailsForExchange(Context context) {
        platformService.getProductInfo(PrefManager.getString(context, "DEVICE_TOKEN", ""), result -> {
            if (result.isSuccess()) {


                if (!result.getResult().enabledProductList.isEmpty()) {
                    Log.e("initiateListeners: ", result.getResult().enabledProductList.size() + " " + result.getResult().enabledProductList.get(0).priority + " " + result.getResult().enabledProductList.get(0).productName + " " + result.getResult().enabledProductList.get(0).display_name);
                }

                ApiResult<ProductInfoResponse> value = new ApiResult<>(result.getResult());
                productInfoLiveDataForExchange.postValue(value);
            } else {
                ApiResult<ProductInfoResponse> value = new ApiResult<>("Something went wrong");
                productInfoLiveDataForExchange.postValue(value);
            }
        });
    }

}
