package open.world.portman;

import android.app.Application;

import com.android.volley.RequestQueue;
import com.google.gson.Gson;

import open.world.portman.core.ApiCallHelper;
import open.world.portman.core.TLog;
import open.world.portman.core.Utils;
import open.world.portman.core.VolleySingleton;
import open.world.portman.listeners.OnPlatformResponse;
import open.world.portman.model.ApiResult;
import open.world.portman.model.AppInfoResponse;
import open.world.portman.model.AppState;
import open.world.portman.model.DepositSettings;
import open.world.portman.model.GuestPlayerLoginRequest;
import open.world.portman.model.InitDepositResponse;
import open.world.portman.model.LogUploadDetailsResponse;
import open.world.portman.model.OTPResponse;
import open.world.portman.model.PlayerAuthResponse;
import open.world.portman.model.PlayerExchangeAuthRequest;
import open.world.portman.model.PlayerFormAuthRequest;
import open.world.portman.model.PlayerMobileOTPAuthRequest;
import open.world.portman.model.PlayerSocialAuthRequest;
import open.world.portman.model.TokenModel;
import open.world.portman.model.UserVerifyRes;
import org.json.JSONObject;

/**
 * Wraps the platform's HTTP endpoints. Each call builds a URL, sends it through ApiCallHelper and
 * turns the raw string result into a typed ApiResult for the caller's listener.
 */
public class PlatformService {
    RequestQueue queue;

    private final Application application;
    private static final String TAG = "PlatformService";

    private boolean isHyperLog = true;
    private String client_type = "";

    /**
     * Only the builder can create this, and creating it also publishes it as the shared instance,
     * so building a second time replaces the one getInstance returns.
     */
    private PlatformService(PlatformServiceBuilder builder) {
        this.isHyperLog = builder.isHyperLog;
        this.application = builder.application;
        // All calls share the application-wide Volley queue rather than owning one per service.
        this.queue = VolleySingleton.getInstance(builder.application).getRequestQueue();
        instance = this;
    }

    public boolean isHyperLogEnabled() {
        return isHyperLog;
    }

    private static PlatformService instance = null;

    /**
     * Fails fast with a RuntimeException if no service has been built yet; use isInit to check
     * first when that is possible.
     */
    public static PlatformService getInstance() {
        if (instance == null) {
            throw new RuntimeException("Build Platform service using builder");
        }
        return instance;
    }

    /**
     * Lets callers test for a built service without triggering the exception in getInstance.
     */
    public static boolean isInit() {
        return instance != null;
    }

    public RequestQueue getRequestQueue() {
        return queue;
    }

    public void setClient_type(String client_type) {
        this.client_type = client_type;
    }

    //==========================================================================| AUTH SERVICES |==================================================================================================

    public void getDeviceToken(final OnPlatformResponse<TokenModel> onTokenResponse) {
        // This device endpoint is also used by getDeviceTokenGuest; only the header source
        // differs.
        String url = Utils.PLATFORM_SERVER_ADDRESS + "auth/device";
        TLog.d(TAG, "Called getDeviceToken " + url);

        // On success the result string is parsed by Gson into a TokenModel. On failure the error
        // message and code are passed through unchanged, and the listener is called once either
        // way.
        ApiCallHelper.getApiResponse(url, response -> {
            ApiResult<TokenModel> apiCallResult;
            TLog.d(TAG, "DeviceToken response. IsSuccess: " + response.isSuccess() + ", ErrorCode: " + response.getErrorCode() + ", ErrorMessage: " + response.getErrorMessage());
            if (response.isSuccess()) {
                TokenModel tokenModel = new Gson().fromJson(response.getResult(), TokenModel.class);
                apiCallResult = new ApiResult<>(tokenModel);
            } else {
                apiCallResult = new ApiResult<>(response.getErrorMessage(), response.getErrorCode());
            }
            onTokenResponse.onResponse(apiCallResult);
        }, getAuthHeader());
    }

    
    /**
     * Same request as getDeviceToken, but with the guest header so a token can be had before any
     * player has logged in.
     */
    public void getDeviceTokenGuest(final OnPlatformResponse<TokenModel> onTokenResponse) {
        String url = Utils.PLATFORM_SERVER_ADDRESS + "auth/device";
        TLog.d(TAG, "Called getDeviceTokenGuest " + url);

        ApiCallHelper.getApiResponse(url, response -> {
            ApiResult<TokenModel> apiCallResult;
            TLog.d(TAG, "getDeviceTokenGuest response. IsSuccess: " + response.isSuccess() + ", ErrorCode: " + response.getErrorCode() + ", ErrorMessage: " + response.getErrorMessage());
            if (response.isSuccess()) {
                TokenModel tokenModel = new Gson().fromJson(response.getResult(), TokenModel.class);
                apiCallResult = new ApiResult<>(tokenModel);
            } else {
                apiCallResult = new ApiResult<>(response.getErrorMessage(), response.getErrorCode());
            }
            onTokenResponse.onResponse(apiCallResult);
        }, getAuthHeaderGuest());
    }


    public void getAppVersion(String token, String app_version, final OnPlatformResponse<AppInfoResponse> onPlatformResponse) {
        // app_version is concatenated into the query without encoding, so it must already be
        // URL-safe.
        String url = Utils.PLATFORM_SERVER_ADDRESS + "app/detail?app_version_code="+app_version;
        TLog.d(TAG, "Called getAppVersion " + url);

        ApiCallHelper.getApiResponse(url, response -> {
            ApiResult<AppInfoResponse> apiCallResult;
            // The whole response object is serialised for the log, so the log line holds the full
            // result body, not just the status fields.
            String respString = new Gson().toJson(response);
            TLog.d(TAG, "getAppVersion response. IsSuccess: " + respString);
            if (response.isSuccess()) {
                AppInfoResponse appInfoResponse = new Gson().fromJson(response.getResult(), AppInfoResponse.class);
                apiCallResult = new ApiResult<>(appInfoResponse);
            } else {
                apiCallResult = new ApiResult<>(response.getErrorMessage(), response.getErrorCode());
            }
            onPlatformResponse.onResponse(apiCallResult);
        }, getAuthHeader(token));
    }

    public void getLogUploadDetails(String token, String path, final OnPlatformResponse<LogUploadDetailsResponse> onPlatformResponse) {
        // path is used as the complete URL, not joined to the platform address, and no auth header
        // is sent.
        String url = path;
        TLog.d(TAG, "Called getLogUploadDetails " + url);

        // Uses the JSON variant of the helper, unlike the other GET calls here.
        ApiCallHelper.getJsonApiResponse(url, response -> {
            ApiResult<LogUploadDetailsResponse> apiCallResult;
            String respString = new Gson().toJson(response);
            TLog.d(TAG, "getLogUploadDetails response. IsSuccess: " + respString);
            if (response.isSuccess()) {
                LogUploadDetailsResponse logUploadDetailsResponse = new Gson().fromJson(response.getResult(), LogUploadDetailsResponse.class);
                apiCallResult = new ApiResult<>(logUploadDetailsResponse);
            } else {
                apiCallResult = new ApiResult<>(response.getErrorMessage(), response.getErrorCode());
            }
            onPlatformResponse.onResponse(apiCallResult);
        });
    }


    /**
     * GET form of the refresh call; the token goes only in the auth header.
     */
    public void refreshToken(String access_token, final OnPlatformResponse<PlayerAuthResponse> onPlatformResponse) {
        String url = Utils.PLATFORM_SERVER_ADDRESS + "auth/player/refresh";
        TLog.d(TAG, "Called refreshToken " + url);

        ApiCallHelper.getApiResponse(url, response -> {
            ApiResult<PlayerAuthResponse> apiCallResult;
            TLog.d(TAG, "refreshToken response. IsSuccess: " + response.isSuccess() + ", ErrorCode: " + response.getErrorCode() + ", ErrorMessage: " + response.getErrorMessage());
            if (response.isSuccess()) {
                PlayerAuthResponse authResponse = new Gson().fromJson(response.getResult(), PlayerAuthResponse.class);
                apiCallResult = new ApiResult<>(authResponse);
            } else {
                apiCallResult = new ApiResult<>(response.getErrorMessage(), response.getErrorCode());
            }
            onPlatformResponse.onResponse(apiCallResult);
        }, getAuthHeader(access_token));
    }


    /**
     * POST form of the same refresh endpoint. reqBody must be non-null because toString is called
     * on it before the request is sent.
     */
    public void refreshTokenPostCall(String authToken, JSONObject reqBody, final OnPlatformResponse<PlayerAuthResponse> onPlatformResponse) {
        String url = Utils.PLATFORM_SERVER_ADDRESS + "auth/player/refresh";
        TLog.d(TAG, "Called refreshToken " + url);

        ApiCallHelper.postApiResponse(url, reqBody.toString(), null, new ApiCallHelper.ApiResponseListener() {
            @Override
            public void response(ApiResult<String> response) {
                ApiResult<PlayerAuthResponse> apiCallResult = null;
                TLog.d(TAG, "initDeposit response. IsSuccess: " + response.isSuccess() + ", ErrorCode: " + response.getErrorCode() + ", ErrorMessage: " + response.getErrorMessage());
                if (response.isSuccess()) {
                    PlayerAuthResponse resp = new Gson().fromJson(response.getResult(), PlayerAuthResponse.class);
                    apiCallResult = new ApiResult<>(resp);
                } else {
                    apiCallResult = new ApiResult<>(response.getErrorMessage(), response.getErrorCode());
                }
                onPlatformResponse.onResponse(apiCallResult);
            }
        }, getAuthHeader(authToken));
    }

    public void sendOTP(String access_token, String number, String path, final OnPlatformResponse<OTPResponse> onPlatformResponse) {
        // path is relative to the platform address, and number is appended to the query without
        // encoding. For example, "otp/send" and "9000000000" give
        // "<base>otp/send?mobile=9000000000".
        String url = Utils.PLATFORM_SERVER_ADDRESS + path +"?mobile=" + number;
        TLog.d(TAG, "Called sendOTP " + url);

        ApiCallHelper.getApiResponse(url, response -> {
            ApiResult<OTPResponse> apiCallResult;
            TLog.d(TAG, "sendOTP response. IsSuccess: " + response.isSuccess() + ", ErrorCode: " + response.getErrorCode() + ", ErrorMessage: " + response.getErrorMessage());
            if (response.isSuccess()) {
                OTPResponse otpResponse = new Gson().fromJson(response.getResult(), OTPResponse.class);
                apiCallResult = new ApiResult<>(otpResponse);
            } else {
                apiCallResult = new ApiResult<>(response.getErrorMessage(), response.getErrorCode());
            }
            onPlatformResponse.onResponse(apiCallResult);
        }, getAuthHeader(access_token));
    }



    /**
     * Resend uses PUT with the request object as the body, and also repeats the mobile number in
     * the query string.
     */
    public void reSendOTP(String access_token, String number, String path, PlayerMobileOTPAuthRequest otpRequest, final OnPlatformResponse<OTPResponse> onPlatformResponse) {
        String url = Utils.PLATFORM_SERVER_ADDRESS + path +"?mobile=" + number;
        TLog.d(TAG, "Called sendOTP " + url);
        Gson gson = new Gson();
        ApiCallHelper.putApiResponse(url, gson.toJson(otpRequest), null, response -> {
            ApiResult<OTPResponse> apiCallResult;
            TLog.d(TAG, "sendOTP response. IsSuccess: " + response.isSuccess() + ", ErrorCode: " + response.getErrorCode() + ", ErrorMessage: " + response.getErrorMessage());
            if (response.isSuccess()) {
                OTPResponse otpResponse = gson.fromJson(response.getResult(), OTPResponse.class);
                apiCallResult = new ApiResult<>(otpResponse);
            } else {
                apiCallResult = new ApiResult<>(response.getErrorMessage(), response.getErrorCode());
            }
            onPlatformResponse.onResponse(apiCallResult);
        }, getAuthHeader(access_token));
    }

    public void checkPlayerDepositOptions(String accessToken, boolean isNewDepositApi, String bank_id, final OnPlatformResponse<DepositSettings> onPlatformResponse) {
        // Without a known player location the request still goes out, with 0.0 for both
        // coordinates.
        double lat = 0.0;
        double lng = 0.0;
        // getPlayerLocation is read again for each field, so both values come from whatever it
        // returns at each call.
        if (AppState.getPlayerLocation() != null) {
            lat = AppState.getPlayerLocation().latitude;
            lng = AppState.getPlayerLocation().longitude;
        }
        String url = "";
        // The flag picks between the v2 and the original base address; the path and query are
        // otherwise identical.
        if (isNewDepositApi) {
            // bank_id must not be null. When it is not empty it is inserted as a raw query
            // fragment, so it has to carry its own "name=value" form. For example, "bank=5" with
            // lat 12.5 and lng 77.25 gives "...deposit?bank=5&latitude=12.5&longitude=77.25".
            if (bank_id.equalsIgnoreCase("")) {
                url = Utils.PLATFORM_SERVER_ADDRESS_v2 + "player/bank/deposit?latitude=" + lat + "&longitude=" + lng;
            } else {
                url = Utils.PLATFORM_SERVER_ADDRESS_v2 + "player/bank/deposit?" + bank_id + "&latitude=" + lat + "&longitude=" + lng;
            }
        } else {
            if (bank_id.equalsIgnoreCase("")) {
                url = Utils.PLATFORM_SERVER_ADDRESS + "player/bank/deposit?latitude=" + lat + "&longitude=" + lng;
            } else {
                url = Utils.PLATFORM_SERVER_ADDRESS + "player/bank/deposit?" + bank_id + "&latitude=" + lat + "&longitude=" + lng;
            }
        }
        TLog.d(TAG, "Called checkPlayerDepositOptions " + url);

        ApiCallHelper.getApiResponse(url, new ApiCallHelper.ApiResponseListener() {
            @Override
            public void response(ApiResult<String> response) {
                ApiResult<DepositSettings> apiCallResult;
                TLog.d(TAG, "checkPlayerDepositOptions response. IsSuccess: " + response.isSuccess() + ", ErrorCode: " + response.getErrorCode() + ", ErrorMessage: " + response.getErrorMessage());
                if (response.isSuccess()) {
                    DepositSettings depositSettingsResponse = new Gson().fromJson(response.getResult(), DepositSettings.class);
                    apiCallResult = new ApiResult<>(depositSettingsResponse);
                } else {
                    apiCallResult = new ApiResult<>(response.getErrorMessage(), response.getErrorCode());
                }
                onPlatformResponse.onResponse(apiCallResult);
            }
        }, getAuthHeader(accessToken));
    }

    public void initDeposit(String access_token, JSONObject jsonObject, final OnPlatformResponse<InitDepositResponse> onPlatformResponse) {
        // The query flag is fixed on every deposit request.
        String url = Utils.PLATFORM_SERVER_ADDRESS + "player/bank/deposit?is_client_rgs_enable=1";

        if(jsonObject != null){
            TLog.d(TAG, "initDeposit reqBody: " + jsonObject);
        }
        // jsonObject is dereferenced here whatever the log check above found.
        ApiCallHelper.postApiResponse(url, jsonObject.toString(), null, new ApiCallHelper.ApiResponseListener() {
            @Override
            public void response(ApiResult<String> response) {
                ApiResult<InitDepositResponse> apiCallResult = null;
                TLog.d(TAG, "initDeposit response. IsSuccess: " + response.isSuccess() + ", ErrorCode: " + response.getErrorCode() + ", ErrorMessage: " + response.getErrorMessage());
                if (response.isSuccess()) {
                    // The result string is stored as-is rather than parsed, so the caller
                    // interprets the deposit payload.
                    InitDepositResponse resp = new InitDepositResponse();
                    resp.setData(response.getResult());
                    apiCallResult = new ApiResult<>(resp);
                    // The HTTP status is copied only on success. Error results carry just the
                    // message and code.
                    apiCallResult.setHttpCode(response.getHttpCode());
                } else {
                    apiCallResult = new ApiResult<>(response.getErrorMessage(), response.getErrorCode());
                }
                onPlatformResponse.onResponse(apiCallResult);
            }
        }, getAuthHeader(access_token));
    }


    public void validateOTP(String authToken, String path, PlayerMobileOTPAuthRequest authRequest, final OnPlatformResponse<PlayerAuthResponse> onPlatformResponse) {
        // path is relative to the platform address, so the same method serves any OTP-validation
        // route passed in.
        String url = Utils.PLATFORM_SERVER_ADDRESS + path;
        TLog.d(TAG, "Called validateOTP " + url);

        Gson gson = new Gson();
        String payload = gson.toJson(authRequest);

        // The serialised request, including the OTP, is written to the log.
        if(payload != null){
            TLog.d(TAG, "validateOTP reqBody: " + payload);
        }
        ApiCallHelper.postApiResponse(url, payload, null, response -> {
            ApiResult<PlayerAuthResponse> apiCallResult;
            TLog.d(TAG, "validateOTP response. IsSuccess: " + response.isSuccess() + ", ErrorCode: " + response.getErrorCode() + ", ErrorMessage: " + response.getErrorMessage());
            if (response.isSuccess()) {
                // The same Gson instance that built the payload parses the reply.
                PlayerAuthResponse authResponse = gson.fromJson(response.getResult(), PlayerAuthResponse.class);
                apiCallResult = new ApiResult<>(authResponse);
            } else {
                apiCallResult = new ApiResult<>(response.getErrorMessage(), response.getErrorCode());
            }
            onPlatformResponse.onResponse(apiCallResult);
        }, getAuthHeader(authToken));
    }

    
    public void guestLogin(String authToken, GuestPlayerLoginRequest authRequest, final OnPlatformResponse<PlayerAuthResponse> onPlatformResponse) {
        // Guest login posts to a fixed support route, while the other login calls take their path
        // from the caller.
        String url = Utils.PLATFORM_SERVER_ADDRESS + "player/support/guest-login";
        TLog.d(TAG, "Called guestLogin " + url);


        Gson gson = new Gson();
        String payload = gson.toJson(authRequest);

        if(payload != null){
            TLog.d(TAG, "guestLogin reqBody: " + payload);
        }
        ApiCallHelper.postApiResponse(url, payload, null, response -> {
            ApiResult<PlayerAuthResponse> apiCallResult;
            TLog.d(TAG, "guestLogin response. IsSuccess: " + response.isSuccess() + ", ErrorCode: " + response.getErrorCode() + ", ErrorMessage: " + response.getErrorMessage());
            if (response.isSuccess()) {
                PlayerAuthResponse authResponse = gson.fromJson(response.getResult(), PlayerAuthResponse.class);
                apiCallResult = new ApiResult<>(authResponse);
            } else {
                apiCallResult = new ApiResult<>(response.getErrorMessage(), response.getErrorCode());
            }
            onPlatformResponse.onResponse(apiCallResult);
        }, getAuthHeader(authToken));
    }

     public void validateReferralCode(String access_token, String path, String param, final OnPlatformResponse<PlayerAuthResponse> onPlatformResponse) {
        // param is appended as a path segment without encoding.
        String url = Utils.PLATFORM_SERVER_ADDRESS + "player/referral/validate/"+param;
        TLog.d(TAG, "Called validateReferralCode " + url);

        ApiCallHelper.getApiResponse(url, new ApiCallHelper.ApiResponseListener() {
            @Override
            public void response(ApiResult<String> response) {
                ApiResult<PlayerAuthResponse> apiCallResult;
                TLog.d(TAG, "validateReferralCode response. IsSuccess: " + response.isSuccess() + ", ErrorCode: " + response.getErrorCode() + ", ErrorMessage: " + response.getErrorMessage());
                if (response.isSuccess()) {
                    PlayerAuthResponse authResponse = new Gson().fromJson(response.getResult(), PlayerAuthResponse.class);
                    apiCallResult = new ApiResult<>(authResponse);
                } else {
                    apiCallResult = new ApiResult<>(response.getErrorMessage(), response.getErrorCode());
                }
                onPlatformResponse.onResponse(apiCallResult);
            }
        }, getAuthHeader(access_token));
    }


    public void getUserVerifyStatus(String authToken, String phone, final OnPlatformResponse<UserVerifyRes> onPlatformResponse) {
        // phone is appended to the query without encoding.
        String url = Utils.PLATFORM_SERVER_ADDRESS + "register/verify?mobile="+phone;
        TLog.d(TAG, "getUserVerifyStatus" + url);


        ApiCallHelper.getApiResponse(url, response -> {
            ApiResult<UserVerifyRes> apiCallResult;
            TLog.d(TAG, "getUserVerifyStatus response. IsSuccess: " + response.isSuccess() + ", ErrorCode: " + response.getErrorCode() + ", ErrorMessage: " + response.getErrorMessage());
            if (response.isSuccess()) {
                UserVerifyRes res = new Gson().fromJson(response.getResult(), UserVerifyRes.class);
                apiCallResult = new ApiResult<>(res);
            } else {
                apiCallResult = new ApiResult<>(response.getErrorMessage(), response.getErrorCode());
            }
            onPlatformResponse.onResponse(apiCallResult);
        }, getAuthHeader(authToken));
    }
    /**
     * Form login shares the response handling of the OTP flow, and its log tags also read
     * "validateOTP".
     */
    public void validateUsernamePassword(String authToken, String path, PlayerFormAuthRequest authRequest, final OnPlatformResponse<PlayerAuthResponse> onPlatformResponse) {
        String url = Utils.PLATFORM_SERVER_ADDRESS + path;
        TLog.d(TAG, "Called validateOTP " + url);

        Gson gson = new Gson();
        String payload = gson.toJson(authRequest);

        // The request body holds the password, so it is not logged
        ApiCallHelper.postApiResponse(url, payload, null, response -> {
            ApiResult<PlayerAuthResponse> apiCallResult;
            TLog.d(TAG, "validateOTP response. IsSuccess: " + response.isSuccess() + ", ErrorCode: " + response.getErrorCode() + ", ErrorMessage: " + response.getErrorMessage());
            if (response.isSuccess()) {
                PlayerAuthResponse authResponse = gson.fromJson(response.getResult(), PlayerAuthResponse.class);
                apiCallResult = new ApiResult<>(authResponse);
            } else {
                apiCallResult = new ApiResult<>(response.getErrorMessage(), response.getErrorCode());
            }
            onPlatformResponse.onResponse(apiCallResult);
        }, getAuthHeader(authToken));
    }


    /**
     * Email login also posts to a caller-given path and parses the reply as PlayerAuthResponse.
     */
    public void validateEmailAndPassword(String authToken, String path, PlayerSocialAuthRequest authRequest, final OnPlatformResponse<PlayerAuthResponse> onPlatformResponse) {
        String url = Utils.PLATFORM_SERVER_ADDRESS + path;
        TLog.d(TAG, "Called validateOTP " + url);

        Gson gson = new Gson();
        String payload = gson.toJson(authRequest);

        // The request body holds the password, so it is not logged
        ApiCallHelper.postApiResponse(url, payload, null, response -> {
            ApiResult<PlayerAuthResponse> apiCallResult;
            TLog.d(TAG, "validateOTP response. IsSuccess: " + response.isSuccess() + ", ErrorCode: " + response.getErrorCode() + ", ErrorMessage: " + response.getErrorMessage());
            if (response.isSuccess()) {
                PlayerAuthResponse authResponse = gson.fromJson(response.getResult(), PlayerAuthResponse.class);
                apiCallResult = new ApiResult<>(authResponse);
            } else {
                apiCallResult = new ApiResult<>(response.getErrorMessage(), response.getErrorCode());
            }
            onPlatformResponse.onResponse(apiCallResult);
        }, getAuthHeader(authToken));
    }


    /**
     * Exchange auth posts the serialised request to a caller-given path. Unlike the password
     * logins, its body is logged.
     */
    public void doPlayerExchageAuth(String authToken, String path, PlayerExchangeAuthRequest authRequest, final OnPlatformResponse<PlayerAuthResponse> onPlatformResponse) {
        String url = Utils.PLATFORM_SERVER_ADDRESS + path;
        TLog.d(TAG, "player exchage auth " + url);

        Gson gson = new Gson();
        String payload = gson.toJson(authRequest);

        if(payload != null){
            TLog.d(TAG, "doPlayerExchageAuth reqBody: " + payload);
        }
        ApiCallHelper.postApiResponse(url, payload, null, response -> {
            ApiResult<PlayerAuthResponse> apiCallResult;
            TLog.d(TAG, "player exchage auth response. IsSuccess: " + response.isSuccess() + ", ErrorCode: " + response.getErrorCode() + ", ErrorMessage: " + response.getErrorMessage());
            if (response.isSuccess()) {
                PlayerAuthResponse authResponse = gson.fromJson(response.getResult(), PlayerAuthResponse.class);
                apiCallResult = new ApiResult<>(authResponse);
            } else {
                apiCallResult = new ApiResult<>(response.getErrorMessage(), response.getErrorCode());
            }
            onPlatformResponse.onResponse(apiCallResult);
        }, getAuthHeader(authToken));
    }
}
