/*
 * Sets up the tokens the splash flow needs and checks the app version. getDeviceTokenResponse
 * fetches a new device token only when the stored one is judged expired, and saves it under
 * DEVICE_TOKEN. getAppVersion prefers the player's AUTH_TOKEN and falls back to that device token.
 * The guest path is two steps in order: getGuestDeviceTokenResponse stores DEVICE_TOKEN_GUEST,
 * which guestLogin then sends to obtain guest access and refresh tokens. All results reach the UI
 * through four separate LiveData holders.
 */
package world.open.suite.viewmodels;

import android.content.Context;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import java.util.UUID;

import open.world.portman.PlatformService;
import world.open.mode.utils.TLog;
import open.world.portman.model.ApiResult;
import open.world.portman.model.AppInfoResponse;
import open.world.portman.model.GuestPlayerLoginRequest;
import open.world.portman.model.PlayerAuthResponse;
import open.world.portman.model.TokenModel;
import open.world.portman.model.UUIDParams;

import world.open.mode.utils.RummyPrefManager;
import world.open.suite.components.OnCallbackListener;
import world.open.suite.utils.PrefManager;
import world.open.suite.utils.Utils;

public class SplashViewModel extends CommonViewModel{

    private static final String TAG = SplashViewModel.class.getSimpleName();
    PlatformService platformService = PlatformService.getInstance();
    private final MutableLiveData<ApiResult<TokenModel>> authLiveData = new MutableLiveData<>();
    private final MutableLiveData<ApiResult<AppInfoResponse>> appVersionLiveData = new MutableLiveData<>();
    private final MutableLiveData<ApiResult<TokenModel>> guestDeviceTokenLiveData = new MutableLiveData<>();
    private final MutableLiveData<ApiResult<PlayerAuthResponse>> guestAccessTokenLiveData = new MutableLiveData<>();

    public LiveData<ApiResult<TokenModel>> getAuthLiveData() {
        return authLiveData;
    }
    @Override
    public LiveData<ApiResult<AppInfoResponse>> getAppVersionLiveData() {
        return appVersionLiveData;
    }
    public LiveData<ApiResult<TokenModel>> getGuestDeviceTokenLiveData() {
        return guestDeviceTokenLiveData;
    }

    public LiveData<ApiResult<PlayerAuthResponse>> getGuestAccessTokenLiveData() {
        return guestAccessTokenLiveData;
    }

    // Clears the stored tokens once when running version code 79
    private void cleanupOldDeviceToken(Context context) {
        // The version code is compared as a string. The "getdevicetoken" flag is set inside the
        // branch, so later launches of the same version skip the reset.
        if(Utils.getVersionCode(context).equals("79")) {
            if(!PrefManager.getBool(context, "getdevicetoken", false)) {
                PrefManager.saveString(context, "DEVICE_TOKEN", "");
                PrefManager.saveBool(context, "getdevicetoken", true);
                PrefManager.saveString(context, "AUTH_TOKEN", "");
                PrefManager.saveString(context, "REFRESH_TOKEN", "");
                // The RummyPrefManager copies are cleared too, so neither store keeps stale
                // tokens.
                RummyPrefManager.saveString(context, "AUTH_TOKEN", "");
                RummyPrefManager.saveString(context, "REFRESH_TOKEN", "");
                TLog.d("STUCK", TAG +" cleanupOldDeviceToken");
            }
        }
    }

    /**
     * Fetches a device token with observer notification on, so authLiveData also gets the result.
     * loadDeviceTokenFromWorker runs only after a successful fetch.
     */
    public void updateDeviceToken(Context context) {

        getDeviceTokenResponseForWorker(context, new OnCallbackListener<TokenModel>() {
            @Override
            public Boolean getIsNotifyObserver() {
                return true;
            }

            @Override
            public void onCallBack(ApiResult<TokenModel> result) {
                if (result.isSuccess()) {
                    loadDeviceTokenFromWorker(context);
                }
            }
        });
    }

    /**
     * Always requests a new token; no expiry check is done. The token is saved and authLiveData is
     * updated only when the listener's getIsNotifyObserver returns true. The listener then gets
     * the same result on both paths.
     */
    public void getDeviceTokenResponseForWorker(Context context,
                                                OnCallbackListener<TokenModel> callbackListener){

        TLog.d(TAG,"getDeviceTokenResponse");
        platformService.getDeviceToken(result -> {
            ApiResult<TokenModel> response;
            if (result.isSuccess()) {
                TokenModel tokenModel = result.getResult();
                response = new ApiResult<>(tokenModel);
                // The access token is saved before anyone is notified, so code that runs from the
                // callback already finds it in PrefManager.
                PrefManager.saveString(context, "DEVICE_TOKEN", response.getResult().getAccessToken());
                if(callbackListener.getIsNotifyObserver()) {
                    authLiveData.postValue(response);
                }
            } else {
                // A failure is replaced by a fixed generic message, so the server's own message
                // and code are dropped.
                ApiResult<TokenModel> errorResponse = new ApiResult<>("Something went wrong");
                if(callbackListener.getIsNotifyObserver()) {
                    authLiveData.postValue(errorResponse);
                }
                response = errorResponse;
            }

            callbackListener.onCallBack(response);

        });
    }

    public void getDeviceTokenResponse(Context context){
        TLog.d(TAG,"getDeviceTokenResponse");
        TLog.d("STUCK", TAG +" getDeviceTokenResponse");
        // Runs before the expiry check, so a reset on the affected version is already in place
        // when the check runs.
        cleanupOldDeviceToken(context);
        if(Utils.isDeviceTokenExpired(context)) {
            platformService.getDeviceToken(result -> {
                ApiResult<TokenModel> response;
                if (result.isSuccess()) {
                    TokenModel tokenModel = result.getResult();
                    response = new ApiResult<>(tokenModel);
                    PrefManager.saveString(context, "DEVICE_TOKEN", response.getResult().getAccessToken());
                    TLog.d("STUCK", TAG +" getDeviceToken response DEVICE_TOKEN received");
                } else {
                    ApiResult<TokenModel> errorResponse = new ApiResult<>("Something went wrong");
                    TLog.d("STUCK", TAG +" getDeviceToken errorResponse DEVICE_TOKEN = " + errorResponse.getErrorCode());
                    response = errorResponse;
                }
                // Posted on both branches, so observers always receive exactly one result for a
                // fetch.
                authLiveData.postValue(response);
            });
        }else{
            TLog.d(TAG,"Token exists");
            // When the token is still valid, a newly constructed TokenModel is posted as a
            // success, not the stored token. The real token stays in PrefManager under
            // DEVICE_TOKEN.
            TokenModel tokenModel = new TokenModel();
            ApiResult<TokenModel> response = new ApiResult<>(tokenModel);
            authLiveData.postValue(response);
        }
    }

    public void getAppVersion(Context context, String versionCName) {
        TLog.d(TAG,"getAppVersion");
        TLog.d("STUCK", TAG + " getAppVersion ");
        // A non-empty AUTH_TOKEN means a player session exists, and the version check is then sent
        // with it; otherwise DEVICE_TOKEN is used.
        if(PrefManager.getString(context, "AUTH_TOKEN", "")!= null &&
                !PrefManager.getString(context, "AUTH_TOKEN", "").isEmpty()) {
            TLog.d("STUCK", TAG + " getAppVersion using current AUTH TOKEN");
            platformService.getAppVersion(PrefManager.getString(context, "AUTH_TOKEN", ""),versionCName, result -> {
                // The service result is passed on unchanged, so observers themselves must tell
                // success from error.
                appVersionLiveData.postValue(result);
            });
        }else {
            TLog.d("STUCK", TAG + " getAppVersion using current DEVICE TOKEN");
            platformService.getAppVersion(PrefManager.getString(context, "DEVICE_TOKEN", ""), versionCName, result -> {
                appVersionLiveData.postValue(result);
            });
        }
    }

    /**
     * Mirrors getDeviceTokenResponse with the guest expiry check and the DEVICE_TOKEN_GUEST key,
     * but runs no reset step first.
     */
    public void getGuestDeviceTokenResponse(Context context){
        TLog.d(TAG,"getGuestDeviceTokenResponse");
        TLog.d("STUCK", TAG +" getGuestDeviceTokenResponse");
        if(Utils.isGuestDeviceTokenExpired(context)) {
            platformService.getDeviceTokenGuest(result -> {
                ApiResult<TokenModel> response;
                if (result.isSuccess()) {
                    TokenModel tokenModel = result.getResult();
                    response = new ApiResult<>(tokenModel);
                    PrefManager.saveString(context, "DEVICE_TOKEN_GUEST", response.getResult().getAccessToken());
                    TLog.d("STUCK", TAG +" getDeviceTokenGuest response DEVICE_TOKEN received");
                } else {
                    ApiResult<TokenModel> errorResponse = new ApiResult<>("Something went wrong");
                    TLog.d("STUCK", TAG +" getDeviceTokenGuest errorResponse DEVICE_TOKEN = " + errorResponse.getErrorCode());
                    response = errorResponse;
                }
                guestDeviceTokenLiveData.postValue(response);
            });
        }else{
            TLog.d(TAG,"Token exists");
            TokenModel tokenModel = new TokenModel();
            ApiResult<TokenModel> response = new ApiResult<>(tokenModel);
            guestDeviceTokenLiveData.postValue(response);
        }
    }

    /**
     * Needs DEVICE_TOKEN_GUEST already stored, normally by getGuestDeviceTokenResponse; otherwise
     * an empty token is sent.
     */
    public void guestLogin(Context context){
        TLog.d(TAG,"guestLogin");
        GuestPlayerLoginRequest request = new GuestPlayerLoginRequest("player_guest_login");
        UUIDParams params = new UUIDParams();
        try {
            // A new random UUID is made on each call, so each guest login sends a different duid.
            // If generation throws, the request is still sent without one.
            params.setDuid(UUID.randomUUID().toString());
        } catch (Exception e){
            TLog.d(TAG,"guestLogin "+e.toString());
        }
        request.setParams(params);
        platformService.guestLogin(PrefManager.getString(context, "DEVICE_TOKEN_GUEST", ""),request, result -> {
            if (result.isSuccess()) {
                PlayerAuthResponse authResponse = result.getResult();
                ApiResult<PlayerAuthResponse> response = new ApiResult<>(authResponse);
                // Access and refresh tokens are written to both PrefManager and RummyPrefManager
                // so both stores hold the same guest session.
                PrefManager.saveString(context, "AUTH_TOKEN_GUEST", response.getResult().accessToken);
                PrefManager.saveString(context, "REFRESH_TOKEN_GUEST", response.getResult().refreshToken);
                RummyPrefManager.saveString(context, "AUTH_TOKEN_GUEST", response.getResult().accessToken);
                RummyPrefManager.saveString(context, "REFRESH_TOKEN_GUEST", response.getResult().refreshToken);
                guestAccessTokenLiveData.postValue(response);
            } else {
                // Unlike the token fetches, the guest login failure keeps the server's message and
                // code.
                ApiResult<PlayerAuthResponse> errorResponse = new ApiResult<>(result.getErrorMessage(),result.getErrorCode());
                guestAccessTokenLiveData.postValue(errorResponse);
            }
        });
    }

}
