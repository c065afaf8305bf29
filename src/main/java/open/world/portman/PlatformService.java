/*
 * Wraps a platform REST API. Most request methods build an endpoint URL from the base addresses in
 * Utils, may serialise a body with Gson or org.json, and hand the URL, body, header map and a
 * listener to a static ApiCallHelper call. The listener gets an ApiResult<String>. On success the
 * body becomes the method's model class, a JSONObject or an empty placeholder; on failure the
 * message and code are copied into a new ApiResult, and the caller's OnPlatformResponse receives
 * it. PlatformServiceBuilder.initialiseSDK writes addresses, keys and identity into Utils, and
 * build() creates the service that getInstance returns.
 */
package open.world.portman;

import android.app.Application;
import com.android.volley.RequestQueue;
import com.google.gson.Gson;
import open.world.portman.core.ApiCallHelper;
import world.open.mode.utils.TLog;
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
import android.content.Context;
import android.net.Uri;
import android.text.TextUtils;
import com.google.gson.GsonBuilder;
import com.google.gson.reflect.TypeToken;
import java.lang.reflect.Type;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import open.world.portman.model.AccountManager;
import open.world.portman.model.AccountStatusResponse;
import open.world.portman.model.AccountToggleOTPVerifyRequest;
import open.world.portman.model.BankDetails;
import open.world.portman.model.CallbackScheduleResponse;
import open.world.portman.model.ChatSupportResponse;
import open.world.portman.model.DeactivateAccountInfoResponse;
import open.world.portman.model.DeactivateAccountRequest;
import open.world.portman.model.DepositLimitResponse;
import open.world.portman.model.DeviceConfigurationResponse;
import open.world.portman.model.ForgotPasswordResponse;
import open.world.portman.model.GenericResponse;
import open.world.portman.model.GstInvoiceRes;
import open.world.portman.model.InstallResponse;
import open.world.portman.model.InviteReferralList;
import open.world.portman.model.KYCResponse;
import open.world.portman.model.KYCUpdateRequest;
import open.world.portman.model.Params;
import open.world.portman.model.PaymentStatusResponse;
import open.world.portman.model.PlatformPartnerAuthResponse;
import open.world.portman.model.PlatformRequestBase;
import open.world.portman.model.PlatformSuccessResponse;
import open.world.portman.model.PlayerValidateBubblePopUpVisited;
import open.world.portman.model.PlayerValidateDepositPromoCode;
import open.world.portman.model.PromoApplied;
import open.world.portman.model.PromoCodes;
import open.world.portman.model.RakeConfigurationResponse;
import open.world.portman.model.ReferralCode;
import open.world.portman.model.ReferralList;
import open.world.portman.model.ReferralSummary;
import open.world.portman.model.ResendForgotPasswordOTPRequest;
import open.world.portman.model.ResetPassworRequest;
import open.world.portman.model.StatesList;
import open.world.portman.model.SubmitForgotPasswordOTPRequest;
import open.world.portman.model.TdsCertDownloadResponse;
import open.world.portman.model.TicketRaiseResponse;
import open.world.portman.model.UserBankAccounts;
import open.world.portman.model.UserWallets;
import open.world.portman.model.ValidateUpiResponse;
import open.world.portman.model.WalletDetail;
import open.world.portman.model.WebViewGameLobbyResponse;
import open.world.portman.model.WithDrawReport;
import open.world.portman.model.eKYCResponse;
import open.world.portman.model.eKYCStatusResponse;
import open.world.portman.model.leaderboard.ResponseLeaderBoardAll;
import open.world.portman.model.leaderboard.ResponseLeaderBoardAllV2;
import open.world.portman.model.leaderboard.ResponseLeaderBoardCurrentRank;
import open.world.portman.model.leaderboard.ResponseLeaderBoardDynamicContent;
import open.world.portman.model.leaderboard.ResponseLeaderBoardRank;
import open.world.portman.model.leaderboard.ResponseLeaderBoardTermContent;
import open.world.portman.model.leaderboard.ResponseLeaderBoardWinner;
import open.world.portman.model.leaderboard.ResponseLeaderBoardWinnerV2;
import open.world.portman.model.leaderboardv3.LeaderBoardItemLikeDetails;
import open.world.portman.model.leaderboardv3.ResponseGetLeaderboardNotificationConfig;
import open.world.portman.model.leaderboardv3.ResponseLeaderBoardCompleted;
import open.world.portman.model.leaderboardv3.ResponseLeaderBoardJoined;
import open.world.portman.model.leaderboardv3.ResponseLeaderBoardList;
import open.world.portman.model.leaderboardv3.ResponseLeaderBoardSpecific;
import open.world.portman.model.leaderboardv3.ResponseLikeLeaderBoard;
import open.world.portman.model.leaderboardv3.ResponseShareContent;
import open.world.portman.model.lobby.LobbyResponse;
import open.world.portman.model.notification.AllNotification;
import open.world.portman.model.playerbalance.PlayerBalanceResponse;
import open.world.portman.model.playerpofile.PlayerProfileResponse;
import open.world.portman.model.productInfo.ProductInfoResponse;
import open.world.portman.model.profilepic.ProfilePicResponse;
import open.world.portman.model.promotion.AllPromotion;
import open.world.portman.model.promotion.PlayerBonusResponse;
import open.world.portman.model.promotion.PromotionContentResponse;
import open.world.portman.model.promotion.PromotionDetails;
import open.world.portman.model.reward.GetAllClaimsRes;
import open.world.portman.model.reward.PostClaimRewardRes;
import open.world.portman.model.rgsflow.RgsResponse;
import open.world.portman.model.stories.ReadStatus;
import open.world.portman.model.stories.ResponseStoryLobby;
import open.world.portman.model.stories.StoryData;
import open.world.portman.model.supportfeedback.SupportFeedbackResponse;
import open.world.portman.model.ticket.AllRegisteredTicket;
import open.world.portman.model.updateprofile.UpdateProfileRequest;
import open.world.portman.model.withdraw.GetFlowBackDetailsRes;
import open.world.portman.model.withdraw.InitSpeedupWithdrawal;
import open.world.portman.model.withdraw.InstantWithdrawalDetails;
import open.world.portman.model.withdraw.MigrationInProgressResponse;
import open.world.portman.model.withdraw.PendingBonusResponse;
import open.world.portman.model.withdraw.TaxHistoryRes;
import open.world.portman.model.withdraw.TaxSummaryRes;
import open.world.portman.model.withdraw.WdBonusForfeitureRes;
import open.world.portman.model.withdraw.WdTaxDetailRes;
import open.world.portman.model.withdraw.WdTaxInfoRes;
import open.world.portman.model.withdraw.WithDrawOtpValidate;
import open.world.portman.model.withdraw.WithDrawResp;
import open.world.portman.model.withdraw.WithDrawSettings;
import open.world.portman.model.withdraw.WithDrawToken;
import open.world.portman.model.withdraw.WithdrawStatus;
import open.world.portman.model.withdraw.WithdrawalLimitsResponse;
import open.world.portman.model.withdraw.WithdrawalResponse;
import open.world.portman.model.withdraw_status.WithdrawalStatus;
import open.world.portman.resultfactory.ResultFactory;
import org.json.JSONArray;
import org.json.JSONException;

/**
 * Holds the shared Volley queue, the logging flag and a client type string. Apart from these
 * fields, each request method builds its own URL, header map and Gson instance per call. It also
 * reads the static Utils addresses and the AppState location at call time, so a change to those
 * values affects the next request without rebuilding the service.
 */
public class PlatformService {
    /**
     * Volley queue fetched from VolleySingleton for the builder's Application at construction and
     * exposed through getRequestQueue; the request methods below hand work to ApiCallHelper's
     * static methods rather than using this field directly.
     */
    RequestQueue queue;
    private final Application application;
    private static final String TAG = "PlatformService";
    /**
     * Starts as true, but the constructor always overwrites it with the builder's flag, whose
     * default is false, so a service built without initialiseSDK reports false from
     * isHyperLogEnabled.
     */
    private boolean isHyperLog = true;
    /**
     * Empty string until setClient_type assigns a value.
     */
    private String client_type = "";

    /**
     * Private, so an instance can only come from PlatformServiceBuilder.build(). It copies the
     * builder's flag and Application, then asks VolleySingleton for that Application's request
     * queue. Finally it publishes itself as the static instance, so every later build() replaces
     * the object that getInstance hands out.
     */
    private PlatformService(PlatformServiceBuilder builder) {
        this.isHyperLog = builder.isHyperLog;
        this.application = builder.application;
        this.queue = VolleySingleton.getInstance(builder.application).getRequestQueue();
        // Assigned after the other fields, so any code reaching the service through getInstance
        // sees a fully initialised queue and flag.
        instance = this;
    }

    public boolean isHyperLogEnabled() {
        return isHyperLog;
    }
    /**
     * Static handle written only by the constructor. It stays null until the first build(), which
     * is exactly the condition isInit and getInstance test.
     */
    private static PlatformService instance = null;

    /**
     * Fails fast with a RuntimeException rather than returning null, so every caller must have run
     * PlatformServiceBuilder.build() once before the first lookup.
     */
    public static PlatformService getInstance() {
        if (instance == null) {
            throw new RuntimeException("Build Platform service using builder");
        }
        return instance;
    }

    /**
     * Lets callers check for a built service without triggering the exception that getInstance
     * throws when nothing has been built.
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
        // Requests a device token from auth/device. Unlike the player calls, it authenticates with
        // the no-argument getAuthHeader, which carries the platform API key in x-api-key, so it
        // needs no player token.
        String url = Utils.PLATFORM_SERVER_ADDRESS + "auth/device";
        TLog.d(TAG, "Called getDeviceToken " + url);

        // The listener shape repeated throughout the file: the helper delivers ApiResult<String>.
        // A success body is parsed by Gson into the model class and wrapped in a success
        // ApiResult; otherwise a new ApiResult copies the helper's error message and code. Each
        // time the listener runs, the caller's callback is invoked once with one of the two.
        ApiCallHelper.getApiResponse(url, response -> {
            ApiResult<TokenModel> apiCallResult;
            TLog.d(TAG, "DeviceToken response. IsSuccess: " + response.isSuccess() + ", ErrorCode: " + response.getErrorCode() + ", ErrorMessage: " + response.getErrorMessage());
            if (response.isSuccess()) {
                // Gson maps JSON keys onto TokenModel fields by name, leaving unmatched fields at
                // their defaults. An empty body makes fromJson return null, so the callback can
                // receive a success result holding null. Malformed JSON throws JsonSyntaxException
                // here, before the callback is reached.
                TokenModel tokenModel = new Gson().fromJson(response.getResult(), TokenModel.class);
                apiCallResult = new ApiResult<>(tokenModel);
            } else {
                // The two-argument constructor builds the failure form, carrying the helper's
                // message and error code so callers can branch on the code without touching the
                // raw response.
                apiCallResult = new ApiResult<>(response.getErrorMessage(), response.getErrorCode());
            }
            onTokenResponse.onResponse(apiCallResult);
        }, getAuthHeader());
    }

    /**
     * Same endpoint and parsing as getDeviceToken. The only difference is getAuthHeaderGuest,
     * which puts the guest API key into x-api-key, so the server can tell which key requested the
     * token.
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
        // The version code is concatenated into the query without encoding. For example,
        // app_version "57" gives "<base>app/detail?app_version_code=57", so the value should
        // contain only URL-safe characters.
        String url = Utils.PLATFORM_SERVER_ADDRESS + "app/detail?app_version_code="+app_version;
        TLog.d(TAG, "Called getAppVersion " + url);

        ApiCallHelper.getApiResponse(url, response -> {
            ApiResult<AppInfoResponse> apiCallResult;
            // Serialises the entire ApiResult, body included, for the log line, so this call logs
            // the full response rather than only the success flag and error fields that most other
            // methods log.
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
        // The caller's path is used as the complete URL, with no Utils base prepended, so it must
        // already be an absolute address.
        String url = path;
        TLog.d(TAG, "Called getLogUploadDetails " + url);

        // Uses getJsonApiResponse and passes no header map at all, unlike the other calls, so no
        // Authorization, sid, version, client or identity headers are supplied by this method.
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

    public void refreshToken(String access_token, final OnPlatformResponse<PlayerAuthResponse> onPlatformResponse) {
        // Sends the current access token as the Bearer header to auth/player/refresh and parses
        // the reply into PlayerAuthResponse; refreshTokenPostCall targets the same path with a
        // JSON body instead.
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

    public void refreshTokenPostCall(String authToken, JSONObject reqBody, final OnPlatformResponse<PlayerAuthResponse> onPlatformResponse) {
        // POST form of the token refresh. The body is the JSONObject's text form, and authToken
        // supplies the Bearer header, so the refresh input can travel in both places.
        String url = Utils.PLATFORM_SERVER_ADDRESS + "auth/player/refresh";
        TLog.d(TAG, "Called refreshToken " + url);

        // Like the other POST calls here, the third helper argument is passed as null and the
        // header map comes last.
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
        // Builds the URL from a caller-chosen path plus a mobile query parameter. For example,
        // path "auth/otp" with number "12345" gives "<base>auth/otp?mobile=12345". The number is
        // appended without encoding.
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

    public void reSendOTP(String access_token, String number, String path, PlayerMobileOTPAuthRequest otpRequest, final OnPlatformResponse<OTPResponse> onPlatformResponse) {
        // Uses the same URL construction as sendOTP, but the request goes through putApiResponse
        // with the serialised PlayerMobileOTPAuthRequest as the body, so the server receives both
        // the query number and the request object.
        String url = Utils.PLATFORM_SERVER_ADDRESS + path +"?mobile=" + number;
        TLog.d(TAG, "Called sendOTP " + url);
        // One Gson instance serves both the request serialisation and, inside the listener, the
        // response parsing.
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
        // Both coordinates default to 0.0 when AppState has no location, so the deposit URL always
        // carries latitude and longitude parameters.
        double lat = 0.0;
        double lng = 0.0;
        if (AppState.getPlayerLocation() != null) {
            lat = AppState.getPlayerLocation().latitude;
            lng = AppState.getPlayerLocation().longitude;
        }
        String url = "";
        // Chooses among four URLs: the v2 or v1 base by isNewDepositApi, with or without bank_id.
        // bank_id is inserted verbatim right after "?", so it must already be a key=value
        // fragment. For example, "bank_id=7" at 12.5, 77.1 gives
        // "player/bank/deposit?bank_id=7&latitude=12.5&longitude=77.1".
        if (isNewDepositApi) {
            // An empty bank_id selects the shorter URL. equalsIgnoreCase is called on bank_id
            // itself, so a null bank_id throws NullPointerException before any request is made.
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

        // Parses the reply into DepositSettings on success and copies message and code on failure,
        // using an anonymous listener class instead of a lambda; the behaviour is the same.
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
        // The query fixes is_client_rgs_enable=1, the same flag sendRevisitApp sends, and the
        // caller's JSON object becomes the request body.
        String url = Utils.PLATFORM_SERVER_ADDRESS + "player/bank/deposit?is_client_rgs_enable=1";

        if(jsonObject != null){
            TLog.d(TAG, "initDeposit reqBody: " + jsonObject);
        }
        ApiCallHelper.postApiResponse(url, jsonObject.toString(), null, new ApiCallHelper.ApiResponseListener() {
            @Override
            public void response(ApiResult<String> response) {
                ApiResult<InitDepositResponse> apiCallResult = null;
                TLog.d(TAG, "initDeposit response. IsSuccess: " + response.isSuccess() + ", ErrorCode: " + response.getErrorCode() + ", ErrorMessage: " + response.getErrorMessage());
                // Unlike most methods, the body is not parsed here. The raw response string is
                // stored in InitDepositResponse through setData, leaving interpretation to the
                // caller.
                if (response.isSuccess()) {
                    InitDepositResponse resp = new InitDepositResponse();
                    resp.setData(response.getResult());
                    apiCallResult = new ApiResult<>(resp);
                    // Only the success path copies the HTTP status code onto the result; the
                    // failure result built below carries just the message and error code.
                    apiCallResult.setHttpCode(response.getHttpCode());
                } else {
                    apiCallResult = new ApiResult<>(response.getErrorMessage(), response.getErrorCode());
                }
                onPlatformResponse.onResponse(apiCallResult);
            }
        }, getAuthHeader(access_token));
    }

    public void validateOTP(String authToken, String path, PlayerMobileOTPAuthRequest authRequest, final OnPlatformResponse<PlayerAuthResponse> onPlatformResponse) {
        // Posts the serialised PlayerMobileOTPAuthRequest to the caller's path under the v1 base
        // and, on success, returns the PlayerAuthResponse the server sends back.
        String url = Utils.PLATFORM_SERVER_ADDRESS + path;
        TLog.d(TAG, "Called validateOTP " + url);

        Gson gson = new Gson();
        String payload = gson.toJson(authRequest);

        // Gson turns a null request into the text "null" rather than returning null, so that text
        // is what would be logged and posted.
        if(payload != null){
            TLog.d(TAG, "validateOTP reqBody: " + payload);
        }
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

    public void guestLogin(String authToken, GuestPlayerLoginRequest authRequest, final OnPlatformResponse<PlayerAuthResponse> onPlatformResponse) {
        // Posts a GuestPlayerLoginRequest to the fixed player/support/guest-login path,
        // authenticated with the given token. The reply is parsed into the same PlayerAuthResponse
        // model the other login calls use.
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
        // param becomes the final path segment without encoding. For example, a code "ABC12" gives
        // "<base>player/referral/validate/ABC12", so codes containing "/" or "?" would change the
        // route.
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
        // Queries register/verify with the phone number as the mobile parameter, appended without
        // encoding like sendOTP, and parses the reply into UserVerifyRes.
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

    public void validateUsernamePassword(String authToken, String path, PlayerFormAuthRequest authRequest, final OnPlatformResponse<PlayerAuthResponse> onPlatformResponse) {
        // Posts a PlayerFormAuthRequest to the caller's path under the v1 base, with the given
        // token as the Bearer header, and parses the reply into PlayerAuthResponse.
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

    public void validateEmailAndPassword(String authToken, String path, PlayerSocialAuthRequest authRequest, final OnPlatformResponse<PlayerAuthResponse> onPlatformResponse) {
        // Same flow as validateUsernamePassword, but the body is a PlayerSocialAuthRequest, so
        // that class's fields decide which JSON keys the server receives.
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

    public void doPlayerExchageAuth(String authToken, String path, PlayerExchangeAuthRequest authRequest, final OnPlatformResponse<PlayerAuthResponse> onPlatformResponse) {
        // Posts a PlayerExchangeAuthRequest to the caller's path and returns the resulting
        // PlayerAuthResponse; unlike the two password calls above, it logs its request body.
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

    public void updateEmailAndSendOTP(String authToken, String emailAddress, OnPlatformResponse<OTPResponse> callback) {
        final String url = Utils.PLATFORM_SERVER_ADDRESS + "player/profile/verify/email?email="+Uri.encode(emailAddress);
        TLog.d(TAG, "Called updateEmailAndSendOtp " + url);
        ApiCallHelper.getApiResponse(url, result -> {
            TLog.d(TAG, "updateEmailAndSendOtp response. IsSuccess: " + result.isSuccess() + ", ErrorCode: " + result.getErrorCode() + ", ErrorMessage: " + result.getErrorMessage());
            ApiResult<OTPResponse> responseResult;
            if (result.isSuccess()) {
                OTPResponse response = new Gson().fromJson(result.getResult(), OTPResponse.class);
                responseResult = new ApiResult<>(response);
            } else {
                responseResult = new ApiResult<>(result.getErrorMessage(), result.getErrorCode());
            }
            callback.onResponse(responseResult);
        }, getAuthHeader(authToken));
    }

    public void getProfilePics(String authToken, OnPlatformResponse<ProfilePicResponse> callback) {
        // Fetches the default-profile-pictures list with the player token and parses it into
        // ProfilePicResponse; no query parameters are involved.
        final String url = Utils.PLATFORM_SERVER_ADDRESS + "default-profile-pictures";
        TLog.d(TAG, "getProfilePics" + url);
        ApiCallHelper.getApiResponse(url, result -> {
            TLog.d(TAG, "getProfilePics response. IsSuccess: " + result.isSuccess() + ", ErrorCode: " + result.getErrorCode() + ", ErrorMessage: " + result.getErrorMessage());
            ApiResult<ProfilePicResponse> responseResult;
            if (result.isSuccess()) {
                ProfilePicResponse response = new Gson().fromJson(result.getResult(), ProfilePicResponse.class);
                responseResult = new ApiResult<>(response);
            } else {
                responseResult = new ApiResult<>(result.getErrorMessage(), result.getErrorCode());
            }
            callback.onResponse(responseResult);
        }, getAuthHeader(authToken));
    }

    public void getPlayerProfile(String authToken, OnPlatformResponse<PlayerProfileResponse> callback) {
        // Repeats the properties parameter once per profile section, six times here, so a single
        // request asks for all of them; adding a section means appending another properties=NAME
        // pair to this string.
        final String url = Utils.PLATFORM_SERVER_ADDRESS + "player/profile?properties=BASIC_PROFILE&properties=PROFILE_PICTURE&properties=ADDITIONAL_ADDRESSES&properties=PREFERENCES&properties=CLUBSTATE&properties=REFERAL_CASH_BONUS";
        TLog.d(TAG, "getUserProfile" + url);
        ApiCallHelper.getApiResponse(url, result -> {
            TLog.d(TAG, "getUserProfile response. IsSuccess: " + result.isSuccess()+ ", ErrorCode: " + result.getErrorCode() + ", ErrorMessage: " + result.getErrorMessage());
            ApiResult<PlayerProfileResponse> responseResult;
            if (result.isSuccess()) {
                PlayerProfileResponse response = new Gson().fromJson(result.getResult(), PlayerProfileResponse.class);
                responseResult = new ApiResult<>(response);
            } else {
                responseResult = new ApiResult<>(result.getErrorMessage(), result.getErrorCode());
            }
            callback.onResponse(responseResult);
        }, getAuthHeader(authToken));
    }

    public void getStatesList(String authToken, OnPlatformResponse<StatesList> callback) {
        final String url = Utils.PLATFORM_SERVER_ADDRESS + "country/states";
        // The country filter is passed as a parameter map to getQueryApiResponse rather than
        // concatenated into the URL, and it is fixed to India, so this call always requests that
        // one country's states.
        Map<String, String> params = new HashMap<String, String>();
        params.put("country_name", "India");
        // The empty second argument and the map go to getQueryApiResponse, which takes the query
        // values separately from the base URL.
        ApiCallHelper.getQueryApiResponse(url,"", params, result -> {
            TLog.d(TAG, "getStatesList response. IsSuccess: " + result.isSuccess() + ", ErrorCode: " + result.getErrorCode() + ", ErrorMessage: " + result.getErrorMessage());
            ApiResult<StatesList> responseResult;
            if (result.isSuccess()) {
                StatesList response = new Gson().fromJson(result.getResult(), StatesList.class);
                responseResult = new ApiResult<>(response);
            } else {
                responseResult = new ApiResult<>(result.getErrorMessage(), result.getErrorCode());
            }
            callback.onResponse(responseResult);
        }, getAuthHeader(authToken));
    }

    public void getPlayerBalance(String authToken, OnPlatformResponse<PlayerBalanceResponse> callback) {
        // Reads the player's balance summary with the Bearer token and parses it into
        // PlayerBalanceResponse.
        final String url = Utils.PLATFORM_SERVER_ADDRESS + "player/balance/summary";
        TLog.d(TAG, "getPlayerBalance" + url);
        ApiCallHelper.getApiResponse(url, result -> {
            TLog.d(TAG, "getPlayerBalance response. IsSuccess: " + result.isSuccess()+ ", ErrorCode: " + result.getErrorCode() + ", ErrorMessage: " + result.getErrorMessage());
            ApiResult<PlayerBalanceResponse> responseResult;
            if (result.isSuccess()) {
                PlayerBalanceResponse response = new Gson().fromJson(result.getResult(), PlayerBalanceResponse.class);
                responseResult = new ApiResult<>(response);
            } else {
                responseResult = new ApiResult<>(result.getErrorMessage(), result.getErrorCode());
            }
            callback.onResponse(responseResult);
        }, getAuthHeader(authToken));
    }

    public void getPlayerBonusSummary(String authToken, OnPlatformResponse<PlayerBonusResponse> callback) {
        // Reads player/bonus/summary and parses it into PlayerBonusResponse.
        final String url = Utils.PLATFORM_SERVER_ADDRESS + "player/bonus/summary";
        TLog.d(TAG, "getPlayerBalance" + url);
        ApiCallHelper.getApiResponse(url, result -> {
            TLog.d(TAG, "getPlayerBalance response. IsSuccess: " + result.isSuccess()+ ", ErrorCode: " + result.getErrorCode() + ", ErrorMessage: " + result.getErrorMessage());
            ApiResult<PlayerBonusResponse> responseResult;
            if (result.isSuccess()) {
                PlayerBonusResponse response = new Gson().fromJson(result.getResult(), PlayerBonusResponse.class);
                responseResult = new ApiResult<>(response);
            } else {
                responseResult = new ApiResult<>(result.getErrorMessage(), result.getErrorCode());
            }
            callback.onResponse(responseResult);
        }, getAuthHeader(authToken));
    }

    public void updatePlayerProfile(String authToken, UpdateProfileRequest request, OnPlatformResponse<PlatformSuccessResponse> callback) {
        // Sends the serialised UpdateProfileRequest with putApiResponse to the same player/profile
        // path that getPlayerProfile reads.
        final String url = Utils.PLATFORM_SERVER_ADDRESS + "player/profile";
        TLog.d(TAG, "updatePlayerProfile" + url);
        ApiCallHelper.putApiResponse(url, new Gson().toJson(request), null, result -> {
            TLog.d(TAG, "updatePlayerProfile response. IsSuccess: " + result.isSuccess() + ", ErrorCode: " + result.getErrorCode() + ", ErrorMessage: " + result.getErrorMessage());
            ApiResult<PlatformSuccessResponse> responseResult;
            if (result.isSuccess()) {
                // The response body is ignored and a new empty PlatformSuccessResponse is
                // returned, so callers learn only that the update succeeded, not the stored
                // values.
                PlatformSuccessResponse response = new PlatformSuccessResponse();
                responseResult = new ApiResult<>(response);
            } else {
                responseResult = new ApiResult<>(result.getErrorMessage(), result.getErrorCode());
            }
            callback.onResponse(responseResult);
        }, getAuthHeader(authToken));
    }

    public void postKycData(Context context, String authToken, Map<String, String> data, Map<String, byte[]> filePartData, Map<String, String> fileName, OnPlatformResponse<KYCResponse> callback){
        // Multipart upload of KYC documents. data carries text fields, filePartData file bytes and
        // fileName file names, each as a map handed unchanged to postMultiPartApiResponse together
        // with the Android context. getKyc reads back the same path.
        String url = Utils.PLATFORM_SERVER_ADDRESS + "player/kyc";
        TLog.d(TAG, "postKycData" + url);
        ApiCallHelper.postMultiPartApiResponse(context, url, data, filePartData, fileName, null, result -> {
                    TLog.d(TAG, "updatePlayerProfile response. IsSuccess: " + result.isSuccess() + ", ErrorCode: " + result.getErrorCode() + ", ErrorMessage: " + result.getErrorMessage());
                    ApiResult<KYCResponse> responseResult;
                    if (result.isSuccess()) {
                        KYCResponse resp = new Gson().fromJson(result.getResult(), KYCResponse.class);
                        responseResult = new ApiResult<>(resp);
                    } else {
                        responseResult = new ApiResult<>(result.getErrorMessage(), result.getErrorCode());
                    }
                    callback.onResponse(responseResult);
                }, getAuthHeader(authToken));

    }

    public void postTicketData(Context context, String authToken, Map<String, String> data, Map<String, byte[]> filePartData, Map<String, String> fileName, OnPlatformResponse<TicketRaiseResponse> callback){
        // Raises a support ticket at player/service-request using the same multipart layout as
        // postKycData, one byte array per file key, and parses TicketRaiseResponse.
        String url = Utils.PLATFORM_SERVER_ADDRESS + "player/service-request";
        TLog.d(TAG, "postTicketData" + url);
        ApiCallHelper.postMultiPartApiResponse(context, url, data, filePartData, fileName, null, result -> {
                    TLog.d(TAG, "updatePlayerProfile response. IsSuccess: " + result.isSuccess() + ", ErrorCode: " + result.getErrorCode() + ", ErrorMessage: " + result.getErrorMessage());
                    ApiResult<TicketRaiseResponse> responseResult;
                    if (result.isSuccess()) {
                        TicketRaiseResponse resp = new Gson().fromJson(result.getResult(), TicketRaiseResponse.class);
                        responseResult = new ApiResult<>(resp);
                    } else {
                        responseResult = new ApiResult<>(result.getErrorMessage(), result.getErrorCode());
                    }
                    callback.onResponse(responseResult);
                }, getAuthHeader(authToken));

    }

    public void postTicketDataWithMultipleAttachments(Context context, String authToken, Map<String, String> data, Map<String, List<byte[]>> filePartData, Map<String, String> fileName, OnPlatformResponse<TicketRaiseResponse> callback){
        // Same endpoint as postTicketData, but each filePartData key maps to a list of byte
        // arrays, so several attachments can share one key. The helper's multiple-attachment
        // variant builds the parts.
        String url = Utils.PLATFORM_SERVER_ADDRESS + "player/service-request";
        TLog.d(TAG, "postTicketData" + url);
        ApiCallHelper.postMultiPartApiResponseMultipleAttachments(context, url, data, filePartData, fileName, null, result -> {
                    TLog.d(TAG, "updatePlayerProfile response. IsSuccess: " + result.isSuccess() + ", ErrorCode: " + result.getErrorCode() + ", ErrorMessage: " + result.getErrorMessage());
                    ApiResult<TicketRaiseResponse> responseResult;
                    if (result.isSuccess()) {
                        TicketRaiseResponse resp = new Gson().fromJson(result.getResult(), TicketRaiseResponse.class);
                        responseResult = new ApiResult<>(resp);
                    } else {
                        responseResult = new ApiResult<>(result.getErrorMessage(), result.getErrorCode());
                    }
                    callback.onResponse(responseResult);
                }, getAuthHeader(authToken));

    }

    public void postAddBank(String authToken, String data, OnPlatformResponse<BankDetails> callback){
        // Posts an already serialised JSON string to player/bank/account and parses the returned
        // BankDetails. getUserBankAccounts lists from this path and deleteBank removes an entry by
        // bank_id.
        String url = Utils.PLATFORM_SERVER_ADDRESS + "player/bank/account";
        TLog.d(TAG, "postAddBank" + url);
        // The body is logged in full whenever it is non-null.
        if(data!=null )TLog.d(TAG, "postAddBank"+ " reqBody: "+ data);
        ApiCallHelper.postApiResponse(url, data, null, result -> {
                    TLog.d(TAG, "postAddBank response. IsSuccess: " + result.isSuccess() + ", ErrorCode: " + result.getErrorCode() + ", ErrorMessage: " + result.getErrorMessage());
                    ApiResult<BankDetails> responseResult;
                    if (result.isSuccess()) {
                        BankDetails resp = new Gson().fromJson(result.getResult(), BankDetails.class);
                        responseResult = new ApiResult<>(resp);
                    } else {
                        responseResult = new ApiResult<>(result.getErrorMessage(), result.getErrorCode());
                    }
                    callback.onResponse(responseResult);
                }, getAuthHeader(authToken));

    }

    public void postInstallDetail(String authToken, String data, OnPlatformResponse<InstallResponse> callback){
        // Reports install details as a JSON string body to player/app/install and parses the reply
        // into InstallResponse.
        String url = Utils.PLATFORM_SERVER_ADDRESS + "player/app/install";
        TLog.d(TAG, "postAddBank" + url);
        if(data!=null )TLog.d(TAG, "postInstallDetail"+ " reqBody: "+ data);
        ApiCallHelper.postApiResponse(url, data, null, result -> {
                    TLog.d(TAG, "postAddBank response. IsSuccess: " + result.isSuccess() + ", ErrorCode: " + result.getErrorCode() + ", ErrorMessage: " + result.getErrorMessage());
                    ApiResult<InstallResponse> responseResult;
                    if (result.isSuccess()) {
                        InstallResponse resp = new Gson().fromJson(result.getResult(), InstallResponse.class);
                        responseResult = new ApiResult<>(resp);
                    } else {
                        responseResult = new ApiResult<>(result.getErrorMessage(), result.getErrorCode());
                    }
                    callback.onResponse(responseResult);
                }, getAuthHeader(authToken));

    }

    public void postWdOtpValidate(String authToken, String data, OnPlatformResponse<WithDrawOtpValidate> callback){
        // Posts the caller's JSON to player/bank/withdrawal/otp; getWdOtp issues a GET to the same
        // path, so the verb decides which step the server performs.
        String url = Utils.PLATFORM_SERVER_ADDRESS + "player/bank/withdrawal/otp";
        TLog.d(TAG, "postWdOtpValidate" + url);
        if(data!=null )TLog.d(TAG, "postWdOtpValidate"+ " reqBody: "+ data);
        ApiCallHelper.postApiResponse(url, data, null, result -> {
                    TLog.d(TAG, "postWdOtpValidate response. IsSuccess: " + result.isSuccess() + ", ErrorCode: " + result.getErrorCode() + ", ErrorMessage: " + result.getErrorMessage());
                    ApiResult<WithDrawOtpValidate> responseResult;
                    if (result.isSuccess()) {
                        WithDrawOtpValidate resp = new Gson().fromJson(result.getResult(), WithDrawOtpValidate.class);
                        responseResult = new ApiResult<>(resp);
                    } else {
                        responseResult = new ApiResult<>(result.getErrorMessage(), result.getErrorCode());
                    }
                    callback.onResponse(responseResult);
                }, getAuthHeader(authToken));

    }

    public void postWdinit(String authToken, String data, OnPlatformResponse<WithDrawResp> callback){
        // Posts the caller's JSON to the v1 withdrawal path and parses WithDrawResp; postWdinitV2
        // sends the same kind of body to the v2 base and parses the same model.
        String url = Utils.PLATFORM_SERVER_ADDRESS + "player/bank/withdrawal";
        TLog.d(TAG, "postWdinit" + url);
        if(data!=null )TLog.d(TAG, "postWdinit"+ " reqBody: "+ data);
        ApiCallHelper.postApiResponse(url, data, null, result -> {
                    TLog.d(TAG, "postWdinit response. IsSuccess: " + result.isSuccess() + ", ErrorCode: " + result.getErrorCode() + ", ErrorMessage: " + result.getErrorMessage());
                    ApiResult<WithDrawResp> responseResult;
                    if (result.isSuccess()) {
                        WithDrawResp resp = new Gson().fromJson(result.getResult(), WithDrawResp.class);
                        responseResult = new ApiResult<>(resp);
                    } else {
                        responseResult = new ApiResult<>(result.getErrorMessage(), result.getErrorCode());
                    }
                    callback.onResponse(responseResult);
                }, getAuthHeader(authToken));

    }

    public void postSubmitRating(String authToken, String data, OnPlatformResponse<PlatformSuccessResponse> callback){
        // Posts feedback JSON to the v1 player/feedback path with the body alone and parses the
        // reply into PlatformSuccessResponse.
        String url = Utils.PLATFORM_SERVER_ADDRESS + "player/feedback";
        TLog.d(TAG, "postSubmitRating" + url);
        if(data!=null )TLog.d(TAG, "postSubmitRating"+ " reqBody: "+ data);
        ApiCallHelper.postApiResponse(url, data, null, result -> {
                    TLog.d(TAG, "postSubmitRating response. IsSuccess: " + result.isSuccess() + ", ErrorCode: " + result.getErrorCode() + ", ErrorMessage: " + result.getErrorMessage());
                    ApiResult<PlatformSuccessResponse> responseResult;
                    if (result.isSuccess()) {
                        PlatformSuccessResponse resp = new Gson().fromJson(result.getResult(), PlatformSuccessResponse.class);
                        responseResult = new ApiResult<>(resp);
                    } else {
                        responseResult = new ApiResult<>(result.getErrorMessage(), result.getErrorCode());
                    }
                    callback.onResponse(responseResult);
                }, getAuthHeader(authToken));

    }

    public void postSubmitRatingV2(String authToken, String data, OnPlatformResponse<PlatformSuccessResponse> callback){
        // Sends feedback to the v2 path. Each known field is copied from the JSON body into query
        // parameters while the same JSON is still posted as the body. For example,
        // {"event":"x","rating":4,"option_values":[3,7]} gives
        // "…player/feedback?event=x&rating=4&option_values=3&option_values=7".
        String url = Utils.PLATFORM_SERVER_ADDRESS_v2 + "player/feedback";

        final Uri.Builder builder = Uri.parse(url).buildUpon();
        String requestUrl;
        try {
            JSONObject object = new JSONObject(data);
            // Each has() check keeps absent keys out of the query. appendQueryParameter
            // percent-encodes the values, so free-text feedback containing spaces or "&" cannot
            // break the URL.
            if(object.has("event"))builder.appendQueryParameter("event", object.getString("event"));
            // rating is read with getInt, so a value that is not an integer, such as "four",
            // throws JSONException, which is rethrown below.
            if(object.has("rating"))builder.appendQueryParameter("rating", String.valueOf(object.getInt("rating")));
            if(object.has("transaction_id"))builder.appendQueryParameter("transaction_id", object.getString("transaction_id"));
            if(object.has("feedback"))builder.appendQueryParameter("feedback", object.getString("feedback"));
            if(object.has("option_values")){
                // getString returns the stored value as text, which is then reparsed as an array.
                // Each element must be an integer, and each becomes its own option_values
                // parameter.
                JSONArray option_values = new JSONArray(object.getString("option_values"));
                for(int i=0 ; i < option_values.length();i++){
                    int ansId = option_values.getInt(i);
                    builder.appendQueryParameter("option_values", ""+ansId);
                }
            }
            requestUrl = builder.toString();
        } catch (JSONException e) {
            // A malformed body surfaces as an unchecked RuntimeException from this method, before
            // any request is sent.
            throw new RuntimeException(e);
        }
        TLog.d(TAG, "postSubmitRating" + url);
        if(data!=null )TLog.d(TAG, "postSubmitRating"+ " reqBody: "+ data);
        // The request goes to requestUrl, the parameterised address built above; url without
        // parameters only appears in the log line.
        ApiCallHelper.postApiResponse(requestUrl, data, null, result -> {
                    TLog.d(TAG, "postSubmitRating response. IsSuccess: " + result.isSuccess() + ", ErrorCode: " + result.getErrorCode() + ", ErrorMessage: " + result.getErrorMessage());
                    ApiResult<PlatformSuccessResponse> responseResult;
                    if (result.isSuccess()) {
                        PlatformSuccessResponse resp = new Gson().fromJson(result.getResult(), PlatformSuccessResponse.class);
                        responseResult = new ApiResult<>(resp);
                    } else {
                        responseResult = new ApiResult<>(result.getErrorMessage(), result.getErrorCode());
                    }
                    callback.onResponse(responseResult);
                }, getAuthHeader(authToken));

    }

    public void postSubmitRatingV2WithRecording(Context context, String authToken, Map<String, String> data, Map<String, byte[]> filePartData, Map<String, String> fileName, OnPlatformResponse<PlatformSuccessResponse> callback){
        // Multipart counterpart of postSubmitRatingV2. The same query parameters are taken from
        // the data map instead of a JSON object, and the recording travels as a file part. data
        // must be non-null, since containsKey is called on it.
        String url = Utils.PLATFORM_SERVER_ADDRESS_v2 + "player/feedback";

        final Uri.Builder builder = Uri.parse(url).buildUpon();
        String requestUrl;
        try {
            if(data.containsKey("event"))builder.appendQueryParameter("event", data.get("event"));
            // Map values are already strings, so String.valueOf changes nothing except turning a
            // null value into the text "null".
            if(data.containsKey("rating"))builder.appendQueryParameter("rating", String.valueOf(data.get("rating")));
            if(data.containsKey("transaction_id"))builder.appendQueryParameter("transaction_id", data.get("transaction_id"));
            if(data.containsKey("feedback"))builder.appendQueryParameter("feedback", data.get("feedback"));
            if(data.containsKey("option_values")){
                // option_values must hold the text of a JSON array of integers, for example
                // "[3,7]", which becomes two option_values parameters.
                JSONArray option_values = new JSONArray(data.get("option_values"));
                for(int i=0 ; i < option_values.length();i++){
                    int ansId = option_values.getInt(i);
                    builder.appendQueryParameter("option_values", ""+ansId);
                }
            }
            requestUrl = builder.toString();
        } catch (JSONException e) {
            throw new RuntimeException(e);
        }
        TLog.d(TAG, "postSubmitRating" + url);
        if(data!=null )TLog.d(TAG, "postSubmitRating"+ " reqBody: "+ data);
        // The data map is sent both as query parameters in requestUrl and as multipart text
        // fields, along with the file bytes and names.
        ApiCallHelper.postMultiPartApiResponse(context, requestUrl, data, filePartData, fileName, null, result -> {
            TLog.d(TAG, "postSubmitRating response. IsSuccess: " + result.isSuccess() + ", ErrorCode: " + result.getErrorCode() + ", ErrorMessage: " + result.getErrorMessage());
            ApiResult<PlatformSuccessResponse> responseResult;
            if (result.isSuccess()) {
                PlatformSuccessResponse resp = new Gson().fromJson(result.getResult(), PlatformSuccessResponse.class);
                responseResult = new ApiResult<>(resp);
            } else {
                responseResult = new ApiResult<>(result.getErrorMessage(), result.getErrorCode());
            }
            callback.onResponse(responseResult);
        }, getAuthHeader(authToken));

    }

    /**
     * Posts the caller's JSON to player/bank/withdrawal/speedup and parses InitSpeedupWithdrawal;
     * getInstantWdStatus reads the same path with a withdrawal_id query.
     */
    @SuppressWarnings("unused")
    public void initSpeedupWithdrawal(String token, String requestbody, OnPlatformResponse<InitSpeedupWithdrawal> onResponse) {
        String url = Utils.PLATFORM_SERVER_ADDRESS + "player/bank/withdrawal/speedup";
        TLog.d(TAG, "initSpeedupWithdrawal" + url);
        if (requestbody != null) {
            TLog.d(TAG, "initSpeedupWithdrawal reqBody: " + requestbody);
        }
        ApiCallHelper.postApiResponse(url, requestbody, null, res -> {
            TLog.d(TAG, "initSpeedupWithdrawal response. IsSuccess: " + res.isSuccess() + ", ErrorCode: "
                            + res.getErrorCode()
                            + ", ErrorMessage: " + res.getErrorMessage());
            ApiResult<InitSpeedupWithdrawal> apiResult;
            if (res.isSuccess()) {
                InitSpeedupWithdrawal initSpeedupWithdrawal = new Gson().fromJson(res.getResult(), InitSpeedupWithdrawal.class);
                apiResult = new ApiResult<>(initSpeedupWithdrawal);
            } else {
                apiResult = new ApiResult<>(res.getErrorMessage(), res.getErrorCode());
            }
            onResponse.onResponse(apiResult);
        }, getAuthHeader(token));
    }

    /**
     * Posts the caller's JSON to player/bank/withdrawal/flow-back and parses
     * PlatformSuccessResponse; getFlowBackDetails reads the same path with a GET.
     */
    @SuppressWarnings("unused")
    public void postInitFlowBack(String token, String reqBody, OnPlatformResponse<PlatformSuccessResponse> onResponse) {
        String url = Utils.PLATFORM_SERVER_ADDRESS + "player/bank/withdrawal/flow-back";
        TLog.d(TAG, "postInitFlowBack" + url);
        if (reqBody != null) {
            TLog.d(TAG, "postInitFlowBack reqBody: " + reqBody);
        }
        ApiCallHelper.postApiResponse(url, reqBody, null, res -> {
            TLog.d(TAG, "postInitFlowBack response. IsSuccess: " + res.isSuccess() + ", ErrorCode: "
                    + res.getErrorCode()
                    + ", ErrorMessage: " + res.getErrorMessage());
            ApiResult<PlatformSuccessResponse> apiResult;
            if (res.isSuccess()) {
                PlatformSuccessResponse PlatformSuccessResponse = new Gson().fromJson(res.getResult(), PlatformSuccessResponse.class);
                apiResult = new ApiResult<>(PlatformSuccessResponse);
            } else {
                apiResult = new ApiResult<>(res.getErrorMessage(), res.getErrorCode());
            }
            onResponse.onResponse(apiResult);
        }, getAuthHeader(token));
    }

    public void getFlowBackDetails(String token, OnPlatformResponse<GetFlowBackDetailsRes> onResponse) {
        // GET counterpart of postInitFlowBack on the same flow-back path. The reply is parsed into
        // GetFlowBackDetailsRes.
        String url = Utils.PLATFORM_SERVER_ADDRESS + "player/bank/withdrawal/flow-back";
        TLog.d(TAG, "getInitFlowBack" + url);
        ApiCallHelper.getApiResponse(url, res -> {
            TLog.d(TAG, "getInitFlowBack response. IsSuccess: " + res.isSuccess() + ", ErrorCode: "
                            + res.getErrorCode()
                            + ", ErrorMessage: " + res.getErrorMessage());
            ApiResult<GetFlowBackDetailsRes> apiResult;
            if (res.isSuccess()) {
                GetFlowBackDetailsRes bonusRes = new Gson().fromJson(res.getResult(), GetFlowBackDetailsRes.class);
                apiResult = new ApiResult<>(bonusRes);
            } else {
                apiResult = new ApiResult<>(res.getErrorMessage(), res.getErrorCode());
            }
            onResponse.onResponse(apiResult);
        }, getAuthHeader(token));
    }

    public void getAllClaims(String token, OnPlatformResponse<GetAllClaimsRes> onResponse) {
        // Lists bonus claims from player/bonus/claim; postClaimReward posts to this same path, so
        // the verb selects listing versus claiming.
        String url = Utils.PLATFORM_SERVER_ADDRESS + "player/bonus/claim";
        TLog.d(TAG, "getAllClaims" + url);
        ApiCallHelper.getApiResponse(url, res -> {
            TLog.d(TAG, "getAllClaims response. IsSuccess: " + res.isSuccess() + ", ErrorCode: " + res.getErrorCode()
                            + ", ErrorMessage: " + res.getErrorMessage());
            ApiResult<GetAllClaimsRes> apiResult;
            if (res.isSuccess()) {
                GetAllClaimsRes bonusRes = new Gson().fromJson(res.getResult(), GetAllClaimsRes.class);
                apiResult = new ApiResult<>(bonusRes);
            } else {
                apiResult = new ApiResult<>(res.getErrorMessage(), res.getErrorCode());
            }
            onResponse.onResponse(apiResult);
        }, getAuthHeader(token));
    }

    /**
     * Posts the caller's JSON to player/bonus/claim and parses PostClaimRewardRes from the reply.
     */
    @SuppressWarnings("unused")
    public void postClaimReward(String token, String reqBody, OnPlatformResponse<PostClaimRewardRes> onResponse) {
        String url = Utils.PLATFORM_SERVER_ADDRESS + "player/bonus/claim";
        TLog.d(TAG, "postClaimReward" + url);
        if (reqBody != null) {
            TLog.d(TAG, "postClaimReward reqBody: " + reqBody);
        }
        ApiCallHelper.postApiResponse(url, reqBody, null, res -> {
            TLog.d(TAG, "postClaimReward response. IsSuccess: " + res.isSuccess() + ", ErrorCode: "
                            + res.getErrorCode()
                            + ", ErrorMessage: " + res.getErrorMessage());
            ApiResult<PostClaimRewardRes> apiResult;
            if (res.isSuccess()) {
                PostClaimRewardRes PostClaimRewardRes = new Gson().fromJson(res.getResult(), PostClaimRewardRes.class);
                apiResult = new ApiResult<>(PostClaimRewardRes);
            } else {
                apiResult = new ApiResult<>(res.getErrorMessage(), res.getErrorCode());
            }
            onResponse.onResponse(apiResult);
        }, getAuthHeader(token));
    }

    /**
     * Posts the caller's JSON to bank/verify/vpa, a path outside the player/ prefix used by most
     * calls, and parses ValidateUpiResponse.
     */
    @SuppressWarnings("unused")
    public void postUpiValidate(String token, String requestbody, OnPlatformResponse<ValidateUpiResponse> onResponse) {
        String url = Utils.PLATFORM_SERVER_ADDRESS + "bank/verify/vpa";
        TLog.d(TAG, "postUpiValidate" + url);
        if (requestbody != null) {
            TLog.d(TAG, "postUpiValidate reqBody: " + requestbody);
        }
        ApiCallHelper.postApiResponse(url, requestbody, null, res -> {
            TLog.d(TAG, "postUpiValidate response. IsSuccess: " + res.isSuccess() + ", ErrorCode: "
                            + res.getErrorCode()
                            + ", ErrorMessage: " + res.getErrorMessage());
            ApiResult<ValidateUpiResponse> apiResult;
            if (res.isSuccess()) {
                ValidateUpiResponse ValidateUpiResponse = new Gson().fromJson(res.getResult(), ValidateUpiResponse.class);
                apiResult = new ApiResult<>(ValidateUpiResponse);
            } else {
                apiResult = new ApiResult<>(res.getErrorMessage(), res.getErrorCode());
            }
            onResponse.onResponse(apiResult);
        }, getAuthHeader(token));
    }

    /**
     * Posts the caller's JSON to player/bank/wallet and parses the created WalletDetail.
     * getUserWallets lists from the same path and deleteWallet removes an entry by wallet_id.
     */
    @SuppressWarnings("unused")
    public void postUpi(String token, String requestbody, OnPlatformResponse<WalletDetail> onResponse) {
        String url = Utils.PLATFORM_SERVER_ADDRESS + "player/bank/wallet";
        TLog.d(TAG, "postUpi" + url);
        if (requestbody != null) {
            TLog.d(TAG, "postUpi reqBody: " + requestbody);
        }
        ApiCallHelper.postApiResponse(url, requestbody, null, res -> {
            TLog.d(TAG, "postUpi response. IsSuccess: " + res.isSuccess() + ", ErrorCode: "
                            + res.getErrorCode() + ", ErrorMessage: " + res.getErrorMessage());
            ApiResult<WalletDetail> apiResult;
            if (res.isSuccess()) {
                WalletDetail walletDetail = new Gson().fromJson(res.getResult(), WalletDetail.class);
                apiResult = new ApiResult<>(walletDetail);
            } else {
                apiResult = new ApiResult<>(res.getErrorMessage(), res.getErrorCode());
            }
            onResponse.onResponse(apiResult);
        }, getAuthHeader(token));
    }

    public void updateEmailMobile(String token, PlatformRequestBase request, OnPlatformResponse<PlatformSuccessResponse> onResponse) {
        String url;
        // The event name picks the endpoint: "player_verify_email" in any letter case posts to the
        // email path, and any other event posts to the mobile path. getEvent() must be non-null,
        // since equalsIgnoreCase is called on it.
        if (request.getEvent().equalsIgnoreCase("player_verify_email")) {
            url = Utils.PLATFORM_SERVER_ADDRESS + "player/profile/verify/email";
        } else {
            url = Utils.PLATFORM_SERVER_ADDRESS + "player/profile/verify/mobile";
        }
        TLog.d(TAG, "updatePlayerMobEmail" + url);
        String requestbody = new Gson().toJson(request);
        if (requestbody != null) {
            TLog.d(TAG, "updateEmailMobile reqBody: " + requestbody);
        }
        ApiCallHelper.postApiResponse(url, requestbody, null, res -> {
            TLog.d(TAG, "updatePlayerMobEmail response. IsSuccess: " + res.isSuccess() + ", ErrorCode: "
                            + res.getErrorCode()
                            + ", ErrorMessage: " + res.getErrorMessage());
            ApiResult<PlatformSuccessResponse> apiResult;
            if (res.isSuccess()) {
                // The body is discarded and an empty PlatformSuccessResponse signals success, so
                // the caller gets no server data from this call.
                PlatformSuccessResponse platformSuccessResponse = new PlatformSuccessResponse();
                apiResult = new ApiResult<>(platformSuccessResponse);
            } else {
                apiResult = new ApiResult<>(res.getErrorMessage(), res.getErrorCode());
            }
            onResponse.onResponse(apiResult);
        }, getAuthHeader(token));
    }

    public void logout(String token, OnPlatformResponse<PlatformSuccessResponse> onResponse) {
        // Ends the session with deleteApiResponse on auth/player, sending the token being ended as
        // the Bearer header.
        String url = Utils.PLATFORM_SERVER_ADDRESS + "auth/player";
        ApiCallHelper.deleteApiResponse(url, res -> {
            TLog.d(TAG, "logout response. IsSuccess: " + res.isSuccess() + ", ErrorCode: " + res.getErrorCode()
                            + ", ErrorMessage: " + res.getErrorMessage());
            ApiResult<PlatformSuccessResponse> apiResult;
            if (res.isSuccess()) {
                // Success yields a new empty PlatformSuccessResponse whatever the body contains.
                PlatformSuccessResponse platformSuccessResponse = new PlatformSuccessResponse();
                apiResult = new ApiResult<>(platformSuccessResponse);
            } else {
                apiResult = new ApiResult<>(res.getErrorMessage(), res.getErrorCode());
            }
            onResponse.onResponse(apiResult);
        }, getAuthHeader(token));
    }

    public void getKyc(String token, OnPlatformResponse<KYCResponse> onResponse) {
        // Reads the stored KYC record from player/kyc, the path that postKycData and uploadKyc
        // send to, and parses it into KYCResponse.
        String url = Utils.PLATFORM_SERVER_ADDRESS + "player/kyc";
        TLog.d(TAG, "getKyc" + url);
        ApiCallHelper.getApiResponse(url, res -> {
            TLog.d(TAG, "getKyc response. IsSuccess: " + res.isSuccess() + ", ErrorCode: " + res.getErrorCode()
                    + ", ErrorMessage: " + res.getErrorMessage());
            ApiResult<KYCResponse> apiResult;
            if (res.isSuccess()) {
                KYCResponse kycResponse = new Gson().fromJson(res.getResult(), KYCResponse.class);
                apiResult = new ApiResult<>(kycResponse);
            } else {
                apiResult = new ApiResult<>(res.getErrorMessage(), res.getErrorCode());
            }
            onResponse.onResponse(apiResult);
        }, getAuthHeader(token));
    }

    public void getEKyc(String token, String reqBody, OnPlatformResponse<eKYCResponse> onResponse) {
        // Posts the caller's JSON to player/ekyc and parses eKYCResponse; getEKycStatus and
        // getEKycRedirecturl read the same path with a verification_id query.
        String url = Utils.PLATFORM_SERVER_ADDRESS + "player/ekyc";

        // This line already includes the body, so a non-null body appears in two log lines.
        TLog.d(TAG, "getEKyc" + url + " " + reqBody);
        if (reqBody != null) {
            TLog.d(TAG, "getEKyc reqBody: " + reqBody);
        }
        ApiCallHelper.postApiResponse(url, reqBody, null, res -> {
            TLog.d(TAG, "getEKyc response. IsSuccess: " + res.isSuccess() + ", ErrorCode: " + res.getErrorCode()
                    + ", ErrorMessage: " + res.getErrorMessage());
            ApiResult<eKYCResponse> apiResult;
            if (res.isSuccess()) {
                eKYCResponse eKYCResponse = new Gson().fromJson(res.getResult(), eKYCResponse.class);
                apiResult = new ApiResult<>(eKYCResponse);
            } else {
                apiResult = new ApiResult<>(res.getErrorMessage(), res.getErrorCode());
            }
            onResponse.onResponse(apiResult);
        }, getAuthHeader(token));
    }

    public void getEKycStatus(String token, String verificationId, OnPlatformResponse<eKYCResponse> onResponse) {
        // The verification id is appended without encoding. This request is identical to
        // getEKycRedirecturl's; only the model used for parsing differs.
        String url = Utils.PLATFORM_SERVER_ADDRESS + "player/ekyc" + "?verification_id=" + verificationId;
        ApiCallHelper.getApiResponse(url, res -> {
            TLog.d(TAG, "getEKyc response. IsSuccess: " + res.isSuccess() + ", ErrorCode: " + res.getErrorCode()
                    + ", ErrorMessage: " + res.getErrorMessage());
            ApiResult<eKYCResponse> apiResult;
            if (res.isSuccess()) {
                eKYCResponse eKYCResponse = new Gson().fromJson(res.getResult(), eKYCResponse.class);
                apiResult = new ApiResult<>(eKYCResponse);
            } else {
                apiResult = new ApiResult<>(res.getErrorMessage(), res.getErrorCode());
            }
            onResponse.onResponse(apiResult);
        }, getAuthHeader(token));
    }

    public void getEKycRedirecturl(String token, String verificationId, OnPlatformResponse<eKYCStatusResponse> onResponse) {

        // Uses the same URL as getEKycStatus, but the reply is read through eKYCStatusResponse's
        // fields instead of eKYCResponse's.
        String url = Utils.PLATFORM_SERVER_ADDRESS + "player/ekyc" + "?verification_id=" + verificationId;

        TLog.d(TAG, "getEKycRedirecturl" + url);
        ApiCallHelper.getApiResponse(url, res -> {
            TLog.d(TAG, "getEKyc response. IsSuccess: " + res.isSuccess() + ", ErrorCode: " + res.getErrorCode()
                    + ", ErrorMessage: " + res.getErrorMessage());
            ApiResult<eKYCStatusResponse> apiResult;
            if (res.isSuccess()) {
                eKYCStatusResponse eKYCStatusResponse = new Gson().fromJson(res.getResult(), eKYCStatusResponse.class);
                apiResult = new ApiResult<>(eKYCStatusResponse);
            } else {
                apiResult = new ApiResult<>(res.getErrorMessage(), res.getErrorCode());
            }
            onResponse.onResponse(apiResult);
        }, getAuthHeader(token));
    }

    public void getWdSettings(String token, OnPlatformResponse<WithDrawSettings> onResponse) {
        double longitude, latitude;
        // Without a location in AppState both coordinates fall back to 0, which print as "0.0".
        // For example, the URL becomes "…player/bank/withdrawal?latitude=0.0&longitude=0.0".
        if (AppState.getPlayerLocation() != null) {
            latitude = AppState.getPlayerLocation().latitude;
            longitude = AppState.getPlayerLocation().longitude;
        } else {
            latitude = 0;
            longitude = 0;
        }
        String url = Utils.PLATFORM_SERVER_ADDRESS + "player/bank/withdrawal?latitude=" + latitude + "&longitude=" + longitude;

        TLog.d(TAG, "getwd" + url);
        ApiCallHelper.getApiResponse(url, res -> {
            TLog.d(TAG, "getwd response. IsSuccess: " + res.isSuccess() + ", ErrorCode: " + res.getErrorCode()
                    + ", ErrorMessage: " + res.getErrorMessage());
            ApiResult<WithDrawSettings> apiResult;
            if (res.isSuccess()) {
                WithDrawSettings withDrawSettings = new Gson().fromJson(res.getResult(), WithDrawSettings.class);
                apiResult = new ApiResult<>(withDrawSettings);
            } else {
                apiResult = new ApiResult<>(res.getErrorMessage(), res.getErrorCode());
            }
            onResponse.onResponse(apiResult);
        }, getAuthHeader(token));
    }

    public void getWdToken(String token, double withdrawAmount, boolean softValidation, OnPlatformResponse<WithDrawToken> onResponse) {
        // true becomes "1" and false becomes "0", the form used for soft_validation in the query.
        String softValidationFlag = String.valueOf(softValidation ? 1 : 0);

        double longitude, latitude = 0;
        if (AppState.getPlayerLocation() != null) {
            latitude = AppState.getPlayerLocation().latitude;
            longitude = AppState.getPlayerLocation().longitude;

        } else {
            longitude = 0;
            latitude = 0;
        }
        // Doubles print in Java's default form, so an amount of 500 gives withdraw_amount=500.0.
        // With softValidation true and no location the URL is
        // "player/verify/withdrawal?withdraw_amount=500.0&latitude=0.0&longitude=0.0&soft_validation=1".
        String url = Utils.PLATFORM_SERVER_ADDRESS + "player/verify/withdrawal?withdraw_amount=" + withdrawAmount
                + "&latitude=" + latitude + "&longitude=" + longitude+ "&soft_validation=" + softValidationFlag;

        TLog.d(TAG, "getwd" + url);
        ApiCallHelper.getApiResponse(url, res -> {
            TLog.d(TAG, "getWdToken response. IsSuccess: " + res.isSuccess() + ", ErrorCode: " + res.getErrorCode()
                    + ", ErrorMessage: " + res.getErrorMessage());
            ApiResult<WithDrawToken> apiResult;
            if (res.isSuccess()) {
                WithDrawToken withDrawToken = new Gson().fromJson(res.getResult(), WithDrawToken.class);
                apiResult = new ApiResult<>(withDrawToken);
            } else {
                apiResult = new ApiResult<>(res.getErrorMessage(), res.getErrorCode());
            }
            onResponse.onResponse(apiResult);
        }, getAuthHeader(token));
    }

    public void getWdTokenLatest(String token, double withdrawAmount, boolean softValidation,
                                 OnPlatformResponse<WithdrawalResponse> onResponse) {
        // Same flag, location handling and URL layout as getWdToken, but on the v2 base, and the
        // reply is parsed as WithdrawalResponse instead of WithDrawToken.
        String softValidationFlag = String.valueOf(softValidation ? 1 : 0);

        double longitude, latitude = 0;
        if (AppState.getPlayerLocation() != null) {
            latitude = AppState.getPlayerLocation().latitude;
            longitude = AppState.getPlayerLocation().longitude;

        } else {
            longitude = 0;
            latitude = 0;
        }
        String url = Utils.PLATFORM_SERVER_ADDRESS_v2 + "player/verify/withdrawal?withdraw_amount=" + withdrawAmount
                + "&latitude=" + latitude + "&longitude=" + longitude+ "&soft_validation=" + softValidationFlag;

        TLog.d(TAG, "getwd" + url);
        ApiCallHelper.getApiResponse(url, res -> {
            TLog.d(TAG, "getWdToken response. IsSuccess: " + res.isSuccess() + ", ErrorCode: " + res.getErrorCode()
                    + ", ErrorMessage: " + res.getErrorMessage());
            ApiResult<WithdrawalResponse> apiResult;
            if (res.isSuccess()) {
                WithdrawalResponse withDrawToken = new Gson().fromJson(res.getResult(), WithdrawalResponse.class);
                apiResult = new ApiResult<>(withDrawToken);
            } else {
                apiResult = new ApiResult<>(res.getErrorMessage(), res.getErrorCode());
            }
            onResponse.onResponse(apiResult);
        }, getAuthHeader(token));
    }

    public void getWdStatus(String token, String withdrawalId, OnPlatformResponse<WithdrawStatus> onResponse) {
        // The withdrawal id is placed in the path and fetch_tracker=Yes is always added. For
        // example, id "W1" gives "<base>player/bank/withdrawal/status/W1?fetch_tracker=Yes".
        String url = Utils.PLATFORM_SERVER_ADDRESS + "player/bank/withdrawal/status/" + withdrawalId + "?fetch_tracker=Yes";
        TLog.d(TAG, "getWdStatus" + url);
        ApiCallHelper.getApiResponse(url, res -> {
            TLog.d(TAG, "getWdStatus response. IsSuccess: " + res.isSuccess() + ", ErrorCode: " + res.getErrorCode()
                    + ", ErrorMessage: " + res.getErrorMessage());
            ApiResult<WithdrawStatus> apiResult;
            if (res.isSuccess()) {
                WithdrawStatus withdrawStatus = new Gson().fromJson(res.getResult(), WithdrawStatus.class);
                apiResult = new ApiResult<>(withdrawStatus);
            } else {
                apiResult = new ApiResult<>(res.getErrorMessage(), res.getErrorCode());
            }
            onResponse.onResponse(apiResult);
        }, getAuthHeader(token));

    }

    public void getInstantWdStatus(String token, String withdrawalId, OnPlatformResponse<InstantWithdrawalDetails> onResponse) {
        // Reads speed-up details for one withdrawal through the withdrawal_id query on the speedup
        // path that initSpeedupWithdrawal posts to.
        String url = Utils.PLATFORM_SERVER_ADDRESS + "player/bank/withdrawal/speedup?withdrawal_id=" + withdrawalId;
        TLog.d(TAG, "getInstantWdStatus" + url);
        ApiCallHelper.getApiResponse(url, res -> {
            TLog.d(TAG, "getInstantWdStatus response. IsSuccess: " + res.isSuccess() + ", ErrorCode: " + res.getErrorCode()
                    + ", ErrorMessage: " + res.getErrorMessage());
            ApiResult<InstantWithdrawalDetails> apiResult;
            if (res.isSuccess()) {
                InstantWithdrawalDetails instantWithdrawalDetails = new Gson().fromJson(res.getResult(), InstantWithdrawalDetails.class);
                apiResult = new ApiResult<>(instantWithdrawalDetails);
            } else {
                apiResult = new ApiResult<>(res.getErrorMessage(), res.getErrorCode());
            }
            onResponse.onResponse(apiResult);
        }, getAuthHeader(token));
    }

    public void getWithdrawalLimits(String token, final OnPlatformResponse<WithdrawalLimitsResponse> callback) {
        // Fetches the player's withdrawal limits with the Bearer token and parses them into
        // WithdrawalLimitsResponse.
        String url = Utils.PLATFORM_SERVER_ADDRESS + "player/bank/withdrawal/limit";
        TLog.d(TAG, "getWithdrawalLimits" + url);

        ApiCallHelper.getApiResponse(url, result -> {
            TLog.d(TAG, "getWithdrawalLimits response. IsSuccess: " + result.isSuccess() + ", ErrorCode: " + result.getErrorCode() + ", ErrorMessage: " + result.getErrorMessage());

            ApiResult<WithdrawalLimitsResponse> res;
            if (result.isSuccess()) {
                WithdrawalLimitsResponse resp = new Gson().fromJson(result.getResult(), WithdrawalLimitsResponse.class);
                res = new ApiResult<>(resp);
            } else {
                res = new ApiResult<>(result.getErrorMessage(), result.getErrorCode());
            }
            callback.onResponse(res);

        }, getAuthHeader(token));
    }

    public void getWdTaxinfo(String token, String withdrawAmt, final OnPlatformResponse<WdTaxInfoRes> callback) {
        double lat = 0;
        double lng = 0;
        if (AppState.getPlayerLocation() != null) {
            lat = AppState.getPlayerLocation().latitude;
            lng = AppState.getPlayerLocation().longitude;

        }
        // The amount arrives as a string and is appended unchanged, so "500" stays
        // withdraw_amount=500 with no double formatting. It is followed by the coordinates, which
        // default to 0.0 when no location is known.
        String url = Utils.PLATFORM_SERVER_ADDRESS + "player/bank/withdrawal/tax_info?withdraw_amount=" + withdrawAmt + "&latitude=" + lat + "&longitude=" + lng;
        TLog.d(TAG, "getWdTaxinfo" + url);

        ApiCallHelper.getApiResponse(url, result -> {
            TLog.d(TAG, "getWdTaxinfo response. IsSuccess: " + result.isSuccess() + ", ErrorCode: " + result.getErrorCode() + ", ErrorMessage: " + result.getErrorMessage());

            ApiResult<WdTaxInfoRes> res;
            if (result.isSuccess()) {
                WdTaxInfoRes resp = new Gson().fromJson(result.getResult(), WdTaxInfoRes.class);
                res = new ApiResult<>(resp);
            } else {
                res = new ApiResult<>(result.getErrorMessage(), result.getErrorCode());
            }
            callback.onResponse(res);

        }, getAuthHeader(token));
    }

    public void getGSTInvoice(String token, String query, final OnPlatformResponse<GstInvoiceRes> callback) {

        // query is appended after "?" verbatim, so the caller supplies the complete, already
        // encoded query text, for example "a=1&b=2".
        String url = Utils.PLATFORM_SERVER_ADDRESS + "player/gst-invoice?" + query;
        TLog.d(TAG, "GstInvoiceRes" + url);

        ApiCallHelper.getApiResponse(url, result -> {
            TLog.d(TAG, "GstInvoiceRes response. IsSuccess: " + result.isSuccess() + ", ErrorCode: " + result.getErrorCode() + ", ErrorMessage: " + result.getErrorMessage());

            ApiResult<GstInvoiceRes> res;
            if (result.isSuccess()) {
                GstInvoiceRes resp = new Gson().fromJson(result.getResult(), GstInvoiceRes.class);
                res = new ApiResult<>(resp);
            } else {
                res = new ApiResult<>(result.getErrorMessage(), result.getErrorCode());
            }
            callback.onResponse(res);
        }, getAuthHeader(token));

    }

    public void getWdTaxDetail(String token, String withdrawAmt, final OnPlatformResponse<WdTaxDetailRes> callback) {
        // Like getWdTaxinfo but without coordinates: the amount string is appended unchanged and
        // the reply is parsed into WdTaxDetailRes.
        String url = Utils.PLATFORM_SERVER_ADDRESS + "player/bank/withdrawal/tax_details?withdraw_amount=" + withdrawAmt;
        TLog.d(TAG, "getWdTaxDetail" + url);

        ApiCallHelper.getApiResponse(url, result -> {
            TLog.d(TAG, "getWdTaxDetail response. IsSuccess: " + result.isSuccess() + ", ErrorCode: " + result.getErrorCode() + ", ErrorMessage: " + result.getErrorMessage());

            ApiResult<WdTaxDetailRes> res;
            if (result.isSuccess()) {
                WdTaxDetailRes resp = new Gson().fromJson(result.getResult(), WdTaxDetailRes.class);
                res = new ApiResult<>(resp);
            } else {
                res = new ApiResult<>(result.getErrorMessage(), result.getErrorCode());
            }
            callback.onResponse(res);

        }, getAuthHeader(token));
    }

    public void getWdBonusForfeiture(String token, String withdrawalAmt, final OnPlatformResponse<WdBonusForfeitureRes> callback) {
        double lat = 0;
        double lng = 0;
        if (AppState.getPlayerLocation() != null) {
            lat = AppState.getPlayerLocation().latitude;
            lng = AppState.getPlayerLocation().longitude;
        }
        // Sends the amount string plus the current coordinates, 0.0 when AppState has none, to
        // player/bonus/forfeit, and parses WdBonusForfeitureRes.
        String url = Utils.PLATFORM_SERVER_ADDRESS + "player/bonus/forfeit?withdraw_amount=" + withdrawalAmt + "&latitude=" + lat + "&longitude=" + lng;
        TLog.d(TAG, "getWdBonusForfeiture" + url);

        ApiCallHelper.getApiResponse(url, result -> {
            TLog.d(TAG, "getWdBonusForfeiture response. IsSuccess: " + result.isSuccess() + ", ErrorCode: " + result.getErrorCode() + ", ErrorMessage: " + result.getErrorMessage());

            ApiResult<WdBonusForfeitureRes> res;
            if (result.isSuccess()) {
                WdBonusForfeitureRes resp = new Gson().fromJson(result.getResult(), WdBonusForfeitureRes.class);
                res = new ApiResult<>(resp);
            } else {
                res = new ApiResult<>(result.getErrorMessage(), result.getErrorCode());
            }
            callback.onResponse(res);

        }, getAuthHeader(token));

    }

    public void getTaxSummary(String token, final OnPlatformResponse<TaxSummaryRes> callback) {
        // Reads player/tax/summary and parses it into TaxSummaryRes.
        String url = Utils.PLATFORM_SERVER_ADDRESS + "player/tax/summary";
        TLog.d(TAG, "getTaxSummary" + url);

        ApiCallHelper.getApiResponse(url, result -> {
            TLog.d(TAG, "getTaxSummary response. IsSuccess: " + result.isSuccess() + ", ErrorCode: " + result.getErrorCode() + ", ErrorMessage: " + result.getErrorMessage());

            ApiResult<TaxSummaryRes> res;
            if (result.isSuccess()) {
                TaxSummaryRes resp = new Gson().fromJson(result.getResult(), TaxSummaryRes.class);
                res = new ApiResult<>(resp);
            } else {
                res = new ApiResult<>(result.getErrorMessage(), result.getErrorCode());
            }
            callback.onResponse(res);

        }, getAuthHeader(token));

    }

    public void getTDSCertificates(String token, final OnPlatformResponse<TdsCertDownloadResponse> callback) {

        // Reads player/support/form16 and parses the reply into TdsCertDownloadResponse.
        String url = Utils.PLATFORM_SERVER_ADDRESS + "player/support/form16";
        TLog.d(TAG, "getTDSCertificates" + url);

        ApiCallHelper.getApiResponse(url, result -> {
            TLog.d(TAG, "getTDSCertificates response. IsSuccess: " + result.isSuccess() + ", ErrorCode: " + result.getErrorCode() + ", ErrorMessage: " + result.getErrorMessage());

            ApiResult<TdsCertDownloadResponse> res;
            if (result.isSuccess()) {
                TdsCertDownloadResponse resp = new Gson().fromJson(result.getResult(), TdsCertDownloadResponse.class);
                res = new ApiResult<>(resp);
            } else {
                res = new ApiResult<>(result.getErrorMessage(), result.getErrorCode());
            }
            callback.onResponse(res);

        }, getAuthHeader(token));

    }

    public void getTaxHistory(String token, String fdt, String tdt, int limit, int offset, final OnPlatformResponse<TaxHistoryRes> callback) {
        // Paged query: the from and to strings are inserted without encoding, so they must already
        // be URL-safe, while limit and offset print as plain integers, for example
        // "&limit=20&offset=40".
        String url = Utils.PLATFORM_SERVER_ADDRESS + "player/tax-payment-history?from_date_time=" + fdt + "&to_date_time=" + tdt + "&limit=" + limit + "&offset=" + offset;
        TLog.d(TAG, "getTaxHistory" + url);

        ApiCallHelper.getApiResponse(url, result -> {
            TLog.d(TAG, "getTaxHistory response. IsSuccess: " + result.isSuccess() + ", ErrorCode: " + result.getErrorCode() + ", ErrorMessage: " + result.getErrorMessage());

            ApiResult<TaxHistoryRes> res;
            if (result.isSuccess()) {
                TaxHistoryRes resp = new Gson().fromJson(result.getResult(), TaxHistoryRes.class);
                res = new ApiResult<>(resp);
            } else {
                res = new ApiResult<>(result.getErrorMessage(), result.getErrorCode());
            }
            callback.onResponse(res);

        }, getAuthHeader(token));

    }

    public void getUserBankAccounts(String token, final OnPlatformResponse<UserBankAccounts> callback) {

        // Lists the player's bank accounts from the path that postAddBank posts to and deleteBank
        // deletes from, parsed into UserBankAccounts.
        String url = Utils.PLATFORM_SERVER_ADDRESS + "player/bank/account";
        TLog.d(TAG, "getUserBankAccounts" + url);

        ApiCallHelper.getApiResponse(url, result -> {
            TLog.d(TAG, "getUserBankAccounts response. IsSuccess: " + result.isSuccess() + ", ErrorCode: " + result.getErrorCode() + ", ErrorMessage: " + result.getErrorMessage());

            ApiResult<UserBankAccounts> res;
            if (result.isSuccess()) {
                UserBankAccounts resp = new Gson().fromJson(result.getResult(), UserBankAccounts.class);
                res = new ApiResult<>(resp);
            } else {
                res = new ApiResult<>(result.getErrorMessage(), result.getErrorCode());
            }
            callback.onResponse(res);

        }, getAuthHeader(token));

    }

    public void getLobbyList(String token, String url, final OnPlatformResponse<LobbyResponse> callback) {
        // The caller supplies the full URL and no base is prepended; the request is a POST with an
        // empty string body, and the reply is parsed into LobbyResponse.
        TLog.d(TAG, "getLobbyList" + url);
        ApiCallHelper.postApiResponse(url, "", null, result -> {
            TLog.d(TAG, "getLobbyList response. IsSuccess: " + result.isSuccess() + ", ErrorCode: " + result.getErrorCode() + ", ErrorMessage: " + result.getErrorMessage());

            ApiResult<LobbyResponse> res;
            if (result.isSuccess()) {
                LobbyResponse resp = new Gson().fromJson(result.getResult(), LobbyResponse.class);
                res = new ApiResult<>(resp);
            } else {
                res = new ApiResult<>(result.getErrorMessage(), result.getErrorCode());
            }
            callback.onResponse(res);

        }, getAuthHeader(token));

    }

    public void getGameRoom(String token, String url, final OnPlatformResponse<WebViewGameLobbyResponse> callback) {
        // Same empty-body POST to a caller-supplied URL as getLobbyList, but the reply is parsed
        // into WebViewGameLobbyResponse.
        TLog.d(TAG, "getLobbyList" + url);
        ApiCallHelper.postApiResponse(url, "", null, result -> {
            TLog.d(TAG, "getLobbyList response. IsSuccess: " + result.isSuccess() + ", ErrorCode: " + result.getErrorCode() + ", ErrorMessage: " + result.getErrorMessage());

            ApiResult<WebViewGameLobbyResponse> res;
            if (result.isSuccess()) {
                WebViewGameLobbyResponse resp = new Gson().fromJson(result.getResult(), WebViewGameLobbyResponse.class);
                res = new ApiResult<>(resp);
            } else {
                res = new ApiResult<>(result.getErrorMessage(), result.getErrorCode());
            }
            callback.onResponse(res);

        }, getAuthHeader(token));

    }

    public void getUserWallets(String token, final OnPlatformResponse<UserWallets> callback) {

        // Lists wallets from player/bank/wallet, the path postUpi adds to and deleteWallet removes
        // from.
        String url = Utils.PLATFORM_SERVER_ADDRESS + "player/bank/wallet";
        TLog.d(TAG, "getUserWallets" + url);

        ApiCallHelper.getApiResponse(url, result -> {
            TLog.d(TAG, "getUserWallets response. IsSuccess: " + result.isSuccess() + ", ErrorCode: " + result.getErrorCode() + ", ErrorMessage: " + result.getErrorMessage());

            ApiResult<UserWallets> res;
            if (result.isSuccess()) {
                UserWallets resp = new Gson().fromJson(result.getResult(), UserWallets.class);
                res = new ApiResult<>(resp);
            } else {
                res = new ApiResult<>(result.getErrorMessage(), result.getErrorCode());
            }
            callback.onResponse(res);

        }, getAuthHeader(token));

    }

    public void getWdOtp(String token, final OnPlatformResponse<OTPResponse> callback) {

        // GET on player/bank/withdrawal/otp, the path postWdOtpValidate posts to, parsed into
        // OTPResponse.
        String url = Utils.PLATFORM_SERVER_ADDRESS + "player/bank/withdrawal/otp";
        TLog.d(TAG, "getWdOtp" + url);

        ApiCallHelper.getApiResponse(url, result -> {
            TLog.d(TAG, "getWdOtp response. IsSuccess: " + result.isSuccess() + ", ErrorCode: " + result.getErrorCode() + ", ErrorMessage: " + result.getErrorMessage());

            ApiResult<OTPResponse> res;
            if (result.isSuccess()) {
                OTPResponse resp = new Gson().fromJson(result.getResult(), OTPResponse.class);
                res = new ApiResult<>(resp);
            } else {
                res = new ApiResult<>(result.getErrorMessage(), result.getErrorCode());
            }
            callback.onResponse(res);
        }, getAuthHeader(token));
    }

    public void initOtp(String token, final OnPlatformResponse<OTPResponse> callback, String notifyby, String contact) {
        String url = "";
        // "email" in any letter case sends contact as the email parameter; any other value sends
        // it as mobile_number. notifyby must be non-null, and contact is appended without
        // encoding, unlike in updateEmailAndSendOTP.
        if (notifyby.equalsIgnoreCase("email"))
            url = Utils.PLATFORM_SERVER_ADDRESS + "player/profile/verify/email?email=" + contact;
        else
            url = Utils.PLATFORM_SERVER_ADDRESS + "player/profile/verify/mobile?mobile_number=" + contact;

        TLog.d(TAG, "initOTP" + url);
        // The query is already in the URL, so getQueryApiResponse receives an empty string and a
        // null parameter map.
        ApiCallHelper.getQueryApiResponse(url, "", null, result -> {
            TLog.d(TAG, "initOTP response. IsSuccess: " + result.isSuccess() + ", ErrorCode: " + result.getErrorCode() + ", ErrorMessage: " + result.getErrorMessage());

            ApiResult<OTPResponse> res;
            if (result.isSuccess()) {
                OTPResponse resp = new Gson().fromJson(result.getResult(), OTPResponse.class);
                res = new ApiResult<>(resp);
            } else {
                res = new ApiResult<>(result.getErrorMessage(), result.getErrorCode());
            }
            callback.onResponse(res);

        }, getAuthHeader(token));

    }

    public void uploadKyc(String token, KYCUpdateRequest kycRequest, final OnPlatformResponse<KYCResponse> callback) {
        // JSON alternative to the multipart postKycData on the same player/kyc path. The
        // KYCUpdateRequest is serialised with Gson, and the same Gson instance parses the reply.
        String url = Utils.PLATFORM_SERVER_ADDRESS + "player/kyc";

        TLog.d(TAG, "uploadKyc" + url);
        Gson gson = new Gson();
        String reqBody = gson.toJson(kycRequest);

        if (reqBody != null) {
            TLog.d(TAG, "uploadKyc reqBody: " + reqBody);
        }

        ApiCallHelper.postApiResponse(url, reqBody, null, result -> {
            TLog.d(TAG, "uploadKyc response. IsSuccess: " + result.isSuccess() + ", ErrorCode: " + result.getErrorCode() + ", ErrorMessage: " + result.getErrorMessage());

            ApiResult<KYCResponse> res;
            if (result.isSuccess()) {
                KYCResponse resp = gson.fromJson(result.getResult(), KYCResponse.class);
                res = new ApiResult<>(resp);
            } else {
                res = new ApiResult<>(result.getErrorMessage(), result.getErrorCode());
            }
            callback.onResponse(res);

        }, getAuthHeader(token));

    }

    public void sendRevisitApp(String token, JSONObject reqBody, final OnPlatformResponse<RgsResponse> callback) {

        // Shares the is_client_rgs_enable=1 flag with initDeposit and parses the reply into
        // RgsResponse.
        String url = Utils.PLATFORM_SERVER_ADDRESS + "player/revisit?is_client_rgs_enable=1";
        TLog.d(TAG, "sendRevisitApp" + url);

        if (reqBody != null) {
            TLog.d(TAG, "sendRevisitApp reqBody: " + reqBody.toString());
        }

        // Goes through postApiResponseForUTF8Content, the helper variant also used for the
        // account-toggle OTP validation, with the JSON object's text form as the body.
        ApiCallHelper.postApiResponseForUTF8Content(url, reqBody.toString(), null, result -> {
            TLog.d(TAG, "sendRevisitApp response. IsSuccess: " + result.isSuccess() + ", ErrorCode: " + result.getErrorCode() + ", ErrorMessage: " + result.getErrorMessage());

            ApiResult<RgsResponse> res;
            if (result.isSuccess()) {
                RgsResponse resp = new Gson().fromJson(result.getResult(), RgsResponse.class);
                res = new ApiResult<>(resp);
            } else {
                res = new ApiResult<>(result.getErrorMessage(), result.getErrorCode());
            }
            callback.onResponse(res);

        }, getAuthHeader(token));
    }

    // getTransactoinData prepends the server address, so only the path is passed on
    public void getDepositHistory(String token, String fdt, String tdt, int limit, int offset, final OnPlatformResponse<JSONObject> callback) {
        // For example fdt F, tdt T, limit 10 and offset 0 give
        // "player/deposit-history?from_date_time=F&to_date_time=T&limit=10&offset=0"; the date
        // strings are not encoded.
        String path = "player/deposit-history?from_date_time=" + fdt + "&to_date_time=" + tdt + "&limit=" + limit + "&offset=" + offset;
        TLog.d(TAG, "getDepositHistory" + path);
        getTransactoinData(token, path, callback);
    }

    public void getWithdrawHistory(String token, String fdt, String tdt, int limit, int offset, final OnPlatformResponse<JSONObject> callback) {
        // Same paging parameters as getDepositHistory on the withdraw-history path; the result
        // arrives as a raw JSONObject.
        String path = "player/withdraw-history?from_date_time=" + fdt + "&to_date_time=" + tdt + "&limit=" + limit + "&offset=" + offset;
        TLog.d(TAG, "getWithdrawHistory" + path);
        getTransactoinData(token, path, callback);
    }

    public void getBonusHistory(String token, String fdt, String tdt, int limit, int offset, final OnPlatformResponse<JSONObject> callback) {
        // Same paging parameters on the bonus-history path, delivered as a raw JSONObject through
        // getTransactoinData.
        String path = "player/bonus-history?from_date_time=" + fdt + "&to_date_time=" + tdt + "&limit=" + limit + "&offset=" + offset;
        TLog.d(TAG, "getBonusHistory" + path);
        getTransactoinData(token, path, callback);
    }

    public void getReferralBonusHistory(String token, String fdt, String tdt, int limit, int offset, final OnPlatformResponse<JSONObject> callback) {
        // Same paging parameters on the referral-bonus-history path, also delivered as a raw
        // JSONObject.
        String path = "player/referral-bonus-history?from_date_time=" + fdt + "&to_date_time=" + tdt + "&limit=" + limit + "&offset=" + offset;
        TLog.d(TAG, "getDepositHistory" + path);
        getTransactoinData(token, path, callback);
    }

    public void getTransactoinData(String token, String endPath, final OnPlatformResponse<JSONObject> callback) {
        // Shared by the four history methods. It prefixes the base address and parses the body
        // into a JSONObject instead of a model class, leaving field access to the caller.
        String url = Utils.PLATFORM_SERVER_ADDRESS + endPath;

        ApiCallHelper.getApiResponse(url, result -> {
            TLog.d(TAG, url + " response. IsSuccess: " + result.isSuccess() + ", ErrorCode: " + result.getErrorCode() + ", ErrorMessage: " + result.getErrorMessage());

            ApiResult<JSONObject> res;
            if (result.isSuccess()) {
                // A body that is not a JSON object is caught here and reported in the error form,
                // using the message and code the success result carries, so the callback still
                // fires once.
                try {
                    res = new ApiResult<>(new JSONObject((String) result.getResult()));
                } catch (Exception e) {
                    res = new ApiResult<>(result.getErrorMessage(), result.getErrorCode());
                }
            } else {
                res = new ApiResult<>(result.getErrorMessage(), result.getErrorCode());
            }
            callback.onResponse(res);

        }, getAuthHeader(token));
    }

    public void getReportTransData(String token, String url, final OnPlatformResponse<WithDrawReport> callback) {

        // Uses the caller's full URL with no base prepended, so the caller decides which report
        // endpoint is queried.
        ApiCallHelper.getApiResponse(url, result -> {
            TLog.d(TAG, url + " response. IsSuccess: " + result.isSuccess() + ", ErrorCode: " + result.getErrorCode() + ", ErrorMessage: " + result.getErrorMessage());

            ApiResult<WithDrawReport> res;
            if (result.isSuccess()) {
                // Unlike most parsers here, Gson runs inside a try, so a malformed body becomes an
                // error result instead of an exception escaping the listener.
                try {
                    WithDrawReport resp = new Gson().fromJson(result.getResult(), WithDrawReport.class);
                    res = new ApiResult<>(resp);
                } catch (Exception e) {
                    res = new ApiResult<>(result.getErrorMessage(), result.getErrorCode());
                }
            } else {
                res = new ApiResult<>(result.getErrorMessage(), result.getErrorCode());
            }
            callback.onResponse(res);

        }, getAuthHeader(token));
    }

    public void getPromotionList(String accessToken, final OnPlatformResponse<AllPromotion> onPlatformResponse) {
        // Reads all promotions from promotion/details; the bubble, login and by-type variants add
        // a type query to this same path.
        String url = Utils.PLATFORM_SERVER_ADDRESS + "promotion/details";
        ApiCallHelper.getApiResponse(url, new ApiCallHelper.ApiResponseListener() {
            @Override
            public void response(ApiResult<String> apiResult) {
                TLog.d(TAG, "getPromotionList response. " + "IsSuccess: " + apiResult.isSuccess() + ", ErrorCode: "
                        + apiResult.getErrorCode() + ", ErrorMessage: " + apiResult.getErrorMessage());

                ApiResult<AllPromotion> platformApiResult;
                if (apiResult.isSuccess()) {
                    AllPromotion allPromotion = new Gson().fromJson(apiResult.getResult(), AllPromotion.class);
                    platformApiResult = new ApiResult<>(allPromotion);
                } else {
                    platformApiResult = new ApiResult<>(apiResult.getErrorMessage(), apiResult.getErrorCode());
                }

                onPlatformResponse.onResponse(platformApiResult);
            }
        }, getAuthHeader(accessToken));
    }

    public void getPromotionDataForBubblePopUp(String accessToken, final OnPlatformResponse<AllPromotion> onPlatformResponse) {
        // Equivalent to getPromotionDataByType("Bubble", …): same URL and model, with its own log
        // label.
        String url = Utils.PLATFORM_SERVER_ADDRESS + "promotion/details?type=Bubble";
        ApiCallHelper.getApiResponse(url , new ApiCallHelper.ApiResponseListener() {
            @Override
            public void response(ApiResult<String> apiResult) {
                TLog.d(TAG, "getPromotionList response. " + "IsSuccess: " + apiResult.isSuccess() + ", ErrorCode: "
                        + apiResult.getErrorCode() + ", ErrorMessage: " + apiResult.getErrorMessage());

                ApiResult<AllPromotion> platformApiResult;
                if (apiResult.isSuccess()) {
                    AllPromotion allPromotion = new Gson().fromJson(apiResult.getResult(), AllPromotion.class);
                    platformApiResult = new ApiResult<>(allPromotion);
                } else {
                    platformApiResult = new ApiResult<>(apiResult.getErrorMessage(), apiResult.getErrorCode());
                }

                onPlatformResponse.onResponse(platformApiResult);
            }
        }, getAuthHeader(accessToken));
    }

    public void getPromotionDataByType(String viewType, String accessToken, final OnPlatformResponse<AllPromotion> onPlatformResponse) {
        // viewType is appended without encoding as the type parameter, so "Login" reproduces
        // getPromotionDataForLogin's URL and "Bubble" reproduces the bubble variant's.
        String url = Utils.PLATFORM_SERVER_ADDRESS + "promotion/details?type=" + viewType;
        ApiCallHelper.getApiResponse(url, new ApiCallHelper.ApiResponseListener() {
            @Override
            public void response(ApiResult<String> apiResult) {
                TLog.d(TAG, "getPromotionDataByType response. " + "IsSuccess: " + apiResult.isSuccess() + ", ErrorCode: "
                        + apiResult.getErrorCode() + ", ErrorMessage: " + apiResult.getErrorMessage());

                ApiResult<AllPromotion> platformApiResult;
                if (apiResult.isSuccess()) {
                    AllPromotion allPromotion = new Gson().fromJson(apiResult.getResult(), AllPromotion.class);
                    platformApiResult = new ApiResult<>(allPromotion);
                } else {
                    platformApiResult = new ApiResult<>(apiResult.getErrorMessage(), apiResult.getErrorCode());
                }

                onPlatformResponse.onResponse(platformApiResult);
            }
        }, getAuthHeader(accessToken));
    }

    public void updateBubblePromotionVisited(String promoId, String accessToken, final OnPlatformResponse<PromotionContentResponse> onPlatformResponse) {
        // Wraps the promotion id in Params inside PlayerValidateBubblePopUpVisited and posts the
        // Gson form to player/promotion/visit, parsing PromotionContentResponse from the reply.
        PlayerValidateBubblePopUpVisited playerValidateBubblePopUpVisited = new PlayerValidateBubblePopUpVisited();

        final String url = Utils.PLATFORM_SERVER_ADDRESS + "player/promotion/visit";
        Params bubblePopUpVisitedParams = new Params();
        bubblePopUpVisitedParams.promotion_id = promoId;
        playerValidateBubblePopUpVisited.setParams(bubblePopUpVisitedParams);
        final Gson gson = new Gson();
        String reqBody = gson.toJson(playerValidateBubblePopUpVisited);

        if (reqBody != null) {
            TLog.d(TAG, "updateBubblePromotionVisited reqBody: " + reqBody);
        }
        ApiCallHelper.postApiResponse(url, reqBody, null, new ApiCallHelper.ApiResponseListener() {
            @Override
            public void response(ApiResult<String> apiResult) {
                if (apiResult.isSuccess()) {
                    PromotionContentResponse promotionContentResponse = gson.fromJson(apiResult.getResult().toString(), PromotionContentResponse.class);
                    onPlatformResponse.onResponse(new ApiResult<>(promotionContentResponse));
                } else {
                    // Failures go through ResultFactory.error, which receives the whole raw
                    // ApiResult rather than separately copied message and code.
                    onPlatformResponse.onResponse(ResultFactory.error(apiResult));
                }
            }
        }, getAuthHeader(accessToken));
    }

    public void getRegisteredRequestList(String accessToken, final OnPlatformResponse<AllRegisteredTicket> onPlatformResponse) {
        // Lists tickets from the player/service-request path that postTicketData posts to, parsed
        // into AllRegisteredTicket.
        String url = Utils.PLATFORM_SERVER_ADDRESS + "player/service-request";
        ApiCallHelper.getApiResponse(url, new ApiCallHelper.ApiResponseListener() {
            @Override
            public void response(ApiResult<String> apiResult) {
                TLog.d(TAG, "getPromotionList response. " + "IsSuccess: " + apiResult.isSuccess() + ", ErrorCode: "
                        + apiResult.getErrorCode() + ", ErrorMessage: " + apiResult.getErrorMessage());

                ApiResult<AllRegisteredTicket> platformApiResult;
                if (apiResult.isSuccess()) {
                    AllRegisteredTicket allPromotion = new Gson().fromJson(apiResult.getResult(), AllRegisteredTicket.class);
                    platformApiResult = new ApiResult<>(allPromotion);
                } else {
                    platformApiResult = new ApiResult<>(apiResult.getErrorMessage(), apiResult.getErrorCode());
                }

                onPlatformResponse.onResponse(platformApiResult);
            }
        }, getAuthHeader(accessToken));
    }

    public void getNotificationList(String accessToken, final OnPlatformResponse<AllNotification> onPlatformResponse) {
        // GET on player/in-app/notification; deleteNotificationList and postNotificationRead use
        // DELETE and POST on this same path.
        String url = Utils.PLATFORM_SERVER_ADDRESS + "player/in-app/notification";
        ApiCallHelper.getApiResponse(url, new ApiCallHelper.ApiResponseListener() {
            @Override
            public void response(ApiResult<String> apiResult) {
                TLog.d(TAG, "getPromotionList response. " + "IsSuccess: " + apiResult.isSuccess() + ", ErrorCode: "
                        + apiResult.getErrorCode() + ", ErrorMessage: " + apiResult.getErrorMessage());

                ApiResult<AllNotification> platformApiResult;
                if (apiResult.isSuccess()) {
                    AllNotification allNotification = new Gson().fromJson(apiResult.getResult(), AllNotification.class);
                    platformApiResult = new ApiResult<>(allNotification);
                } else {
                    platformApiResult = new ApiResult<>(apiResult.getErrorMessage(), apiResult.getErrorCode());
                }

                onPlatformResponse.onResponse(platformApiResult);
            }
        }, getAuthHeader(accessToken));
    }

    public void deleteNotificationList(String accessToken, final OnPlatformResponse<AllNotification> onPlatformResponse) {
        // DELETE on the notification path; the reply is parsed into AllNotification, the same
        // model the list call uses.
        String url = Utils.PLATFORM_SERVER_ADDRESS + "player/in-app/notification";
        ApiCallHelper.deleteApiResponse(url, new ApiCallHelper.ApiResponseListener() {
            @Override
            public void response(ApiResult<String> apiResult) {
                TLog.d(TAG, "getPromotionList response. " + "IsSuccess: " + apiResult.isSuccess() + ", ErrorCode: "
                        + apiResult.getErrorCode() + ", ErrorMessage: " + apiResult.getErrorMessage());

                ApiResult<AllNotification> platformApiResult;
                if (apiResult.isSuccess()) {
                    AllNotification allNotification = new Gson().fromJson(apiResult.getResult(), AllNotification.class);
                    platformApiResult = new ApiResult<>(allNotification);
                } else {
                    platformApiResult = new ApiResult<>(apiResult.getErrorMessage(), apiResult.getErrorCode());
                }

                onPlatformResponse.onResponse(platformApiResult);
            }
        }, getAuthHeader(accessToken));
    }

    public void postNotificationRead(String accessToken, JSONObject params, final OnPlatformResponse<GenericResponse> onPlatformResponse) {
        String url = Utils.PLATFORM_SERVER_ADDRESS + "player/in-app/notification";
        // The JSON object's text form is the body. Its log line prints the full result body rather
        // than the success flag.
        ApiCallHelper.postApiResponse(url, params.toString(), null, new ApiCallHelper.ApiResponseListener() {
            @Override
            public void response(ApiResult<String> apiResult) {
                TLog.d(TAG, "postNotification response. " + apiResult.getResult() + ", ErrorCode: "
                        + apiResult.getErrorCode() + ", ErrorMessage: " + apiResult.getErrorMessage());

                ApiResult<GenericResponse> platformApiResult;
                if (apiResult.isSuccess()) {
                    GenericResponse genericResponse = new Gson().fromJson(apiResult.getResult(), GenericResponse.class);
                    platformApiResult = new ApiResult<>(genericResponse);
                } else {
                    platformApiResult = new ApiResult<>(apiResult.getErrorMessage(), apiResult.getErrorCode());
                }

                onPlatformResponse.onResponse(platformApiResult);
            }
        }, getAuthHeader(accessToken));
    }

    public void deleteBank(String accessToken, String bankId, final OnPlatformResponse<BankDetails> onPlatformResponse) {
        // bank_id goes into the query of a DELETE on the account path; the reply is parsed into
        // BankDetails.
        String url = Utils.PLATFORM_SERVER_ADDRESS + "player/bank/account?bank_id=" + bankId;
        ApiCallHelper.deleteApiResponse(url, new ApiCallHelper.ApiResponseListener() {
            @Override
            public void response(ApiResult<String> apiResult) {
                TLog.d(TAG, "delete bank response. " + "IsSuccess: " + apiResult.isSuccess() + ", ErrorCode: "
                        + apiResult.getErrorCode() + ", ErrorMessage: " + apiResult.getErrorMessage());

                ApiResult<BankDetails> platformApiResult;
                if (apiResult.isSuccess()) {
                    BankDetails bankDetails = new Gson().fromJson(apiResult.getResult(), BankDetails.class);
                    platformApiResult = new ApiResult<>(bankDetails);
                } else {
                    platformApiResult = new ApiResult<>(apiResult.getErrorMessage(), apiResult.getErrorCode());
                }

                onPlatformResponse.onResponse(platformApiResult);
            }
        }, getAuthHeader(accessToken));
    }

    public void deleteWallet(String accessToken, String walletId, final OnPlatformResponse<WalletDetail> onPlatformResponse) {
        // wallet_id goes into the query of a DELETE on the wallet path; the reply is parsed into
        // WalletDetail.
        String url = Utils.PLATFORM_SERVER_ADDRESS + "player/bank/wallet?wallet_id=" + walletId;
        ApiCallHelper.deleteApiResponse(url, new ApiCallHelper.ApiResponseListener() {
            @Override
            public void response(ApiResult<String> apiResult) {
                TLog.d(TAG, "delete wallet response. " + "IsSuccess: " + apiResult.isSuccess() + ", ErrorCode: "
                        + apiResult.getErrorCode() + ", ErrorMessage: " + apiResult.getErrorMessage());

                ApiResult<WalletDetail> platformApiResult;
                if (apiResult.isSuccess()) {
                    WalletDetail walletDetail = new Gson().fromJson(apiResult.getResult(), WalletDetail.class);
                    platformApiResult = new ApiResult<>(walletDetail);
                } else {
                    platformApiResult = new ApiResult<>(apiResult.getErrorMessage(), apiResult.getErrorCode());
                }

                onPlatformResponse.onResponse(platformApiResult);
            }
        }, getAuthHeader(accessToken));
    }

    public void getPromotionDetails(String accessToken, int contentId, final OnPlatformResponse<PromotionDetails> onPlatformResponse) {
        // contentId is an int, so it needs no encoding: id 42 gives "<base>promotion/content/42".
        String url = Utils.PLATFORM_SERVER_ADDRESS + "promotion/content/" + contentId;
        ApiCallHelper.getApiResponse(url, new ApiCallHelper.ApiResponseListener() {
            @Override
            public void response(ApiResult<String> apiResult) {
                TLog.d(TAG, "getPromotionDetails response. " + "IsSuccess: " + apiResult.isSuccess() + ", ErrorCode: "
                        + apiResult.getErrorCode() + ", ErrorMessage: " + apiResult.getErrorMessage());

                ApiResult<PromotionDetails> platformApiResult;
                if (apiResult.isSuccess()) {
                    PromotionDetails promotionDetails = new Gson().fromJson(apiResult.getResult(), PromotionDetails.class);
                    platformApiResult = new ApiResult<>(promotionDetails);
                } else {
                    platformApiResult = new ApiResult<>(apiResult.getErrorMessage(), apiResult.getErrorCode());
                }

                onPlatformResponse.onResponse(platformApiResult);
            }
        }, getAuthHeader(accessToken));
    }

    private <T> void setResponse(ApiResult<String> apiResultString,OnPlatformResponse<T> onPlatformResponse) {
        // Generic form of the success and failure branching written inline elsewhere. On success
        // it parses the body with a Gson created by GsonBuilder against a TypeToken type;
        // otherwise it copies message and code, then invokes the callback once.
        ApiResult<T> pathApiResult;

        if (apiResultString.isSuccess()) {
            Gson gson = new Gson();
            Type objectType = new TypeToken<T>() {}.getType();
            T response = new GsonBuilder().create().fromJson(apiResultString.getResult(), objectType);
            pathApiResult = new ApiResult<>(response);
        } else {
            pathApiResult = new ApiResult<>(apiResultString.getErrorMessage(), apiResultString.getErrorCode());
        }
        onPlatformResponse.onResponse(pathApiResult);
    }

    public void applyPromoCode(String promoCode,String depAmount,String accessToken, final OnPlatformResponse<PromoApplied> onPlatformResponse) {
        // Posts a PlayerValidateDepositPromoCode wrapping Params with the amount and code to
        // player/promotion/validate, and returns PromoApplied on success or ResultFactory.error on
        // failure.
        PlayerValidateDepositPromoCode playerValidateDepositPromoCode = new PlayerValidateDepositPromoCode();

        final String url = Utils.PLATFORM_SERVER_ADDRESS + "player/promotion/validate";
        Params params = new Params();
        // Double.valueOf parses the amount before any request, so "250" becomes 250.0, while "" or
        // "abc" throws NumberFormatException and nothing is sent.
        params.depositAmount = Double.valueOf(depAmount);
        params.promotionCode = promoCode;
        playerValidateDepositPromoCode.setParams(params);
        final Gson gson = new Gson();
        String reqBody = gson.toJson(playerValidateDepositPromoCode);

        if (reqBody != null) {
            TLog.d(TAG, "applyPromoCode reqBody: " + reqBody);
        }
        ApiCallHelper.postApiResponse(url, reqBody, null, new ApiCallHelper.ApiResponseListener() {
            @Override
            public void response(ApiResult<String> apiResult) {
                if (apiResult.isSuccess()) {
                    PromoApplied promoApplied = gson.fromJson(apiResult.getResult().toString(), PromoApplied.class);
                    // Writes the submitted code into PromoApplied, overwriting any code value
                    // parsed from the reply, so the caller sees the code it asked about.
                    promoApplied.setPromoCode(promoCode);
                    onPlatformResponse.onResponse(new ApiResult<>(promoApplied));
                } else {
                    onPlatformResponse.onResponse(ResultFactory.error(apiResult));
                }
            }
        }, getAuthHeader(accessToken));
    }

    public void getAvailablePromoCodes(String accessToken,int ftdCount,final OnPlatformResponse<PromoCodes> onPlatformResponse){

        String triggerType;
        // A count of 0 asks for both DEPOSIT and FIRST_DEPOSIT triggers; any other count asks for
        // DEPOSIT only. The first case gives
        // "…promotion/available?&trigger_type=DEPOSIT&trigger_type=FIRST_DEPOSIT".
        if(ftdCount==0) {
            triggerType = "&trigger_type=DEPOSIT&trigger_type=FIRST_DEPOSIT";
        }else{
            triggerType = "&trigger_type=DEPOSIT";
        }
        ApiCallHelper.getQueryApiResponse(Utils.PLATFORM_SERVER_ADDRESS + "promotion/available?"  + triggerType,"",null, new ApiCallHelper.ApiResponseListener() {
            @Override
            public void response(ApiResult<String> apiResult) {
                if (apiResult.isSuccess()) {
                    PromoCodes promoCodes = new Gson().fromJson(apiResult.getResult().toString(), PromoCodes.class);
                    onPlatformResponse.onResponse(new ApiResult<>(promoCodes));
                } else {
                    onPlatformResponse.onResponse(ResultFactory.error(apiResult));
                }
            }
        }, getAuthHeader(accessToken));
    }

    public void getReferralBonusDetails(String accessToken, final OnPlatformResponse<ReferralList> onPlatformResponse) {

        // Reads player/referral/bonus-details into ReferralList; failures are passed to the caller
        // through ResultFactory.error.
        String url = Utils.PLATFORM_SERVER_ADDRESS + "player/referral/bonus-details";
        ApiCallHelper.getApiResponse(url, new ApiCallHelper.ApiResponseListener() {
            @Override
            public void response(ApiResult<String> apiResult) {
                if (apiResult.isSuccess()) {
                    ReferralList referralList = new Gson().fromJson(apiResult.getResult().toString(), ReferralList.class);
                    onPlatformResponse.onResponse(new ApiResult<>(referralList));
                } else {
                    new ApiResult<>("Something went wrong");
                    onPlatformResponse.onResponse(ResultFactory.error(apiResult));
                }
            }
        }, getAuthHeader(accessToken));
    }

    public void getAccountManagerDetail(String accessToken, final OnPlatformResponse<AccountManager> onPlatformResponse) {
        // Reads player/account-manager into AccountManager; failures go through
        // ResultFactory.error.
        String url = Utils.PLATFORM_SERVER_ADDRESS + "player/account-manager";
        ApiCallHelper.getApiResponse(url, new ApiCallHelper.ApiResponseListener() {
            @Override
            public void response(ApiResult<String> apiResult) {
                if (apiResult.isSuccess()) {
                    AccountManager accountManager = new Gson().fromJson(apiResult.getResult().toString(), AccountManager.class);
                    ApiResult<AccountManager> platformApiResult = new ApiResult<>(accountManager);
                    onPlatformResponse.onResponse(platformApiResult);
                } else {
                    onPlatformResponse.onResponse(ResultFactory.error(apiResult));
                }
            }
        }, getAuthHeader(accessToken));
    }

    public void getScheduleCallback(String accessToken, final OnPlatformResponse<CallbackScheduleResponse> onPlatformResponse) {
        // Reads the current callback schedule; postScheduleCallback and deleteScheduleCallback
        // write to this same path.
        String url = Utils.PLATFORM_SERVER_ADDRESS + "player/account-manager/schedule-callback";
        ApiCallHelper.getApiResponse(url, new ApiCallHelper.ApiResponseListener() {
            @Override
            public void response(ApiResult<String> apiResult) {
                if (apiResult.isSuccess()) {
                    CallbackScheduleResponse scheduleResponse = new Gson().fromJson(apiResult.getResult().toString(), CallbackScheduleResponse.class);
                    ApiResult<CallbackScheduleResponse> result = new ApiResult<>(scheduleResponse);
                    onPlatformResponse.onResponse(result);
                } else {
                    onPlatformResponse.onResponse(ResultFactory.error(apiResult));
                }

            }
        }, getAuthHeader(accessToken));
    }

    public void postScheduleCallback(String accessToken, JSONObject params, final OnPlatformResponse<GenericResponse> onPlatformResponse) {
        // Posts the JSON object's text form as the schedule request and parses GenericResponse.
        String url = Utils.PLATFORM_SERVER_ADDRESS + "player/account-manager/schedule-callback";
        ApiCallHelper.postApiResponse(url, params.toString(), null, new ApiCallHelper.ApiResponseListener() {
            @Override
            public void response(ApiResult<String> apiResult) {
                TLog.d(TAG, "postNotification response. " + apiResult.getResult() + ", ErrorCode: "
                        + apiResult.getErrorCode() + ", ErrorMessage: " + apiResult.getErrorMessage());

                ApiResult<GenericResponse> platformApiResult;
                if (apiResult.isSuccess()) {
                    GenericResponse genericResponse = new Gson().fromJson(apiResult.getResult(), GenericResponse.class);
                    platformApiResult = new ApiResult<>(genericResponse);
                } else {
                    platformApiResult = new ApiResult<>(apiResult.getErrorMessage(), apiResult.getErrorCode());
                }

                onPlatformResponse.onResponse(platformApiResult);
            }
        }, getAuthHeader(accessToken));
    }

    public void deleteScheduleCallback(String accessToken, JSONObject params, final OnPlatformResponse<GenericResponse> onPlatformResponse) {
        String url = Utils.PLATFORM_SERVER_ADDRESS + "player/account-manager/schedule-callback";
        // Uses the deleteApiResponse overload that takes a body, so the params JSON travels with
        // the DELETE request.
        ApiCallHelper.deleteApiResponse(url, params.toString(), null, new ApiCallHelper.ApiResponseListener() {
            @Override
            public void response(ApiResult<String> apiResult) {
                TLog.d(TAG, "postNotification response. " + apiResult.getResult() + ", ErrorCode: "
                        + apiResult.getErrorCode() + ", ErrorMessage: " + apiResult.getErrorMessage());

                ApiResult<GenericResponse> platformApiResult;
                if (apiResult.isSuccess()) {
                    GenericResponse genericResponse = new Gson().fromJson(apiResult.getResult(), GenericResponse.class);
                    platformApiResult = new ApiResult<>(genericResponse);
                } else {
                    platformApiResult = new ApiResult<>(apiResult.getErrorMessage(), apiResult.getErrorCode());
                }

                onPlatformResponse.onResponse(platformApiResult);
            }
        }, getAuthHeader(accessToken));
    }

    public void checkPaymentStatus(String accessToken, String txId, final OnPlatformResponse<PaymentStatusResponse> onPlatformResponse){

        // txId is the final path segment, appended without encoding; getDepositStatusV2 queries
        // the v2 form of this status path.
        String url = Utils.PLATFORM_SERVER_ADDRESS + "player/bank/deposit/status/" + txId;
        ApiCallHelper.getApiResponse(url, new ApiCallHelper.ApiResponseListener() {
            @Override
            public void response(ApiResult<String> apiResult) {
                if (apiResult.isSuccess()) {
                    PaymentStatusResponse paymentStatusResponse = new Gson().fromJson(apiResult.getResult().toString(), PaymentStatusResponse.class);
                    ApiResult<PaymentStatusResponse> result = new ApiResult<>(paymentStatusResponse);
                    onPlatformResponse.onResponse(result);
                } else {
                    onPlatformResponse.onResponse(ResultFactory.error(apiResult));
                }

            }
        }, getAuthHeader(accessToken));
    }

    public void getReferralCode(String accessToken,final OnPlatformResponse<ReferralCode> onPlatformResponse) {
        // Reads player/referral and parses ReferralCode; failures go through ResultFactory.error.
        String url = Utils.PLATFORM_SERVER_ADDRESS + "player/referral";
        ApiCallHelper.getApiResponse(url, new ApiCallHelper.ApiResponseListener() {
            @Override
            public void response(ApiResult<String> apiResult) {
                if (apiResult.isSuccess()) {
                    ReferralCode referralCode = new Gson().fromJson(apiResult.getResult().toString(), ReferralCode.class);
                    ApiResult<ReferralCode> platformApiResult = new ApiResult<>(referralCode);
                    onPlatformResponse.onResponse(platformApiResult);
                } else {
                    onPlatformResponse.onResponse(ResultFactory.error(apiResult));
                }
            }
        }, getAuthHeader(accessToken));

    }

    public void getReferralStatus(String accessToken,final OnPlatformResponse<InviteReferralList> onPlatformResponse) {
        // Unlike getReferralCode, failures here copy message and code directly instead of going
        // through ResultFactory.error.
        String url = Utils.PLATFORM_SERVER_ADDRESS + "player/referral-status";
        ApiCallHelper.getApiResponse(url, new ApiCallHelper.ApiResponseListener() {
            @Override
            public void response(ApiResult<String> apiResult) {

                ApiResult<InviteReferralList> platformApiResult;
                if (apiResult.isSuccess()) {
                    InviteReferralList referralStatus = new Gson().fromJson(apiResult.getResult().toString(), InviteReferralList.class);
                    platformApiResult = new ApiResult<>(referralStatus);
                } else {
                    platformApiResult = new ApiResult<>(apiResult.getErrorMessage(), apiResult.getErrorCode());
                }

                onPlatformResponse.onResponse(platformApiResult);
            }
        }, getAuthHeader(accessToken));

    }

    public void getReferralSummary(String accessToken,final OnPlatformResponse<ReferralSummary> onPlatformResponse) {
        // Reads player/referral/summary into ReferralSummary, with failures copied as message and
        // code.
        String url = Utils.PLATFORM_SERVER_ADDRESS + "player/referral/summary";
        ApiCallHelper.getApiResponse(url, new ApiCallHelper.ApiResponseListener() {
            @Override
            public void response(ApiResult<String> apiResult) {
                ApiResult<ReferralSummary> platformApiResult;
                if (apiResult.isSuccess()) {
                    ReferralSummary referralSummary = new Gson().fromJson(apiResult.getResult().toString(), ReferralSummary.class);
                    platformApiResult = new ApiResult<>(referralSummary);
                } else {
                    platformApiResult = new ApiResult<>(apiResult.getErrorMessage(), apiResult.getErrorCode());
                }

                onPlatformResponse.onResponse(platformApiResult);
            }
        }, getAuthHeader(accessToken));
    }

    public void getReconsileReport(String accessToken, final OnPlatformResponse<ReferralCode> onPlatformResponse) {
        // Issues the same player/referral request as getReferralCode and parses the same
        // ReferralCode model.
        String url = Utils.PLATFORM_SERVER_ADDRESS + "player/referral";
        ApiCallHelper.getApiResponse(url, new ApiCallHelper.ApiResponseListener() {
            @Override
            public void response(ApiResult<String> apiResult) {
                if (apiResult.isSuccess()) {
                    ReferralCode referralCode = new Gson().fromJson(apiResult.getResult().toString(), ReferralCode.class);
                    ApiResult<ReferralCode> platformApiResult = new ApiResult<>(referralCode);
                    onPlatformResponse.onResponse(platformApiResult);
                } else {
                    onPlatformResponse.onResponse(ResultFactory.error(apiResult));
                }
            }
        }, getAuthHeader(accessToken));
    }

    /**
     * this method is used to get current rank
     */
    public void getLeaderBoardCurrentRank(String userToken, String userIdentity, OnPlatformResponse<ResponseLeaderBoardCurrentRank> listener) {
        // userIdentity is the last path segment of the v1 rank route and is appended without
        // encoding.
        String url = Utils.PLATFORM_SERVER_ADDRESS + "leaderboard/rank/" + userIdentity;
        TLog.d(TAG, "getLeaderBoardCurrentRank" + url);
        ApiCallHelper.getApiResponse(url, result -> {
            TLog.d(TAG, "getLeaderBoardCurrentRank response. IsSuccess: " + result.isSuccess() + ", ErrorCode: " + result.getErrorCode() + ", ErrorMessage: " + result.getErrorMessage());
            TLog.d(TAG, "getLeaderBoardCurrentRank" + result.toString());
            ApiResult apiResult;
            if (result.isSuccess()) {
                ResponseLeaderBoardCurrentRank model = new Gson().fromJson(result.getResult(), ResponseLeaderBoardCurrentRank.class);
                apiResult = new ApiResult<>(model);
            } else {
                apiResult = new ApiResult<>(result.getErrorMessage(), result.getErrorCode());
            }
            listener.onResponse(apiResult);
        }, getAuthHeader(userToken));
    }

    /**
     * this method is used to get all leaderboards
     */
    public void getLeaderBoardAll(String userToken, OnPlatformResponse<ResponseLeaderBoardAll> listener) {
        // v1 list with no parameters; getLeaderBoardAllV2 adds a date window on the v2 base.
        String url = Utils.PLATFORM_SERVER_ADDRESS + "leaderboards";
        TLog.d(TAG, "getAllLeaderBoard" + url);
        ApiCallHelper.getApiResponse(url, result -> {
            TLog.d(TAG, "getAllLeaderBoard response. IsSuccess: " + result.isSuccess() + ", ErrorCode: " + result.getErrorCode() + ", ErrorMessage: " + result.getErrorMessage());
            TLog.d(TAG, "getAllLeaderBoard" + result.toString());
            ApiResult apiResult;
            if (result.isSuccess()) {
                ResponseLeaderBoardAll model = new Gson().fromJson(result.getResult(), ResponseLeaderBoardAll.class);
                apiResult = new ApiResult<>(model);
            } else {
                apiResult = new ApiResult<>(result.getErrorMessage(), result.getErrorCode());
            }
            listener.onResponse(apiResult);
        }, getAuthHeader(userToken));
    }

    /**
     * This method used for get all leaderboard
     */
    public void getLeaderBoardAllV2(String userToken, String fromDateTime, String toDateTime, OnPlatformResponse<ResponseLeaderBoardAllV2> listener) {
        // The from and to strings are inserted without encoding, so they must not contain spaces
        // or "&".
        String url = Utils.PLATFORM_SERVER_ADDRESS_v2 + "leaderboards?from_date_time=" + fromDateTime + "&to_date_time=" + toDateTime;
        TLog.d(TAG, "getLeaderBoardallV2" + url);
        ApiCallHelper.getApiResponse(url, result -> {
            TLog.d(TAG, "getLeaderBoardallV2 response. IsSuccess: " + result.isSuccess() + ", ErrorCode: " + result.getErrorCode() + ", ErrorMessage: " + result.getErrorMessage());
            TLog.d(TAG, "getLeaderBoardallV2" + result.toString());
            ApiResult apiResult;
            if (result.isSuccess()) {
                ResponseLeaderBoardAllV2 model = new Gson().fromJson(result.getResult(), ResponseLeaderBoardAllV2.class);
                apiResult = new ApiResult<>(model);
            } else {
                apiResult = new ApiResult<>(result.getErrorMessage(), result.getErrorCode());
            }
            listener.onResponse(apiResult);
        }, getAuthHeader(userToken));

    }

    /**
     * This method used for get current rank player
     */
    public void getLeaderBoardRankV2(String userToken, String userIdentity, OnPlatformResponse<ResponseLeaderBoardRank> listener) {
        // v2 rank route with userIdentity as the last path segment, parsed into
        // ResponseLeaderBoardRank.
        String url = Utils.PLATFORM_SERVER_ADDRESS_v2 + "leaderboard/rank/" + userIdentity;
        TLog.d(TAG, "getLeaderBoardRankV2" + url);
        ApiCallHelper.getApiResponse(url, result -> {
            TLog.d(TAG, "getLeaderBoardRankV2 response. IsSuccess: " + result.isSuccess() + ", ErrorCode: " + result.getErrorCode() + ", ErrorMessage: " + result.getErrorMessage());
            TLog.d(TAG, "getLeaderBoardRankV2" + result.toString());
            ApiResult apiResult;
            if (result.isSuccess()) {
                ResponseLeaderBoardRank model = new Gson().fromJson(result.getResult(), ResponseLeaderBoardRank.class);
                apiResult = new ApiResult<>(model);
            } else {
                apiResult = new ApiResult<>(result.getErrorMessage(), result.getErrorCode());
            }
            listener.onResponse(apiResult);
        }, getAuthHeader(userToken));
    }

    /**
     * this method is used to get leaderboard winners
     */
    public void getLeaderBoardWinnerV2(String userToken, String userIdentity, OnPlatformResponse<ResponseLeaderBoardWinnerV2> listener) {
        // v2 counterpart of getLeaderBoardWinners with the same path shape, parsed into
        // ResponseLeaderBoardWinnerV2.
        String url = Utils.PLATFORM_SERVER_ADDRESS_v2 + "leaderboard/winner/" + userIdentity;
        TLog.d(TAG, "getLeaderBoardRankV2" + url);
        ApiCallHelper.getApiResponse(url, result -> {
            TLog.d(TAG, "getLeaderBoardRankV2 response. IsSuccess: " + result.isSuccess() + ", ErrorCode: " + result.getErrorCode() + ", ErrorMessage: " + result.getErrorMessage());
            TLog.d(TAG, "getLeaderBoardRankV2" + result.toString());
            ApiResult apiResult;
            if (result.isSuccess()) {
                ResponseLeaderBoardWinnerV2 model = new Gson().fromJson(result.getResult(), ResponseLeaderBoardWinnerV2.class);
                apiResult = new ApiResult<>(model);
            } else {
                apiResult = new ApiResult<>(result.getErrorMessage(), result.getErrorCode());
            }
            listener.onResponse(apiResult);
        }, getAuthHeader(userToken));

    }

    /**
     * this method used to get leaderboard configuration
     */
    public void getLeaderBoardConfig(String userToken, OnPlatformResponse<JSONObject> listener) {
        // The configuration is returned as a raw JSONObject, as in getTransactoinData. A body that
        // is not a JSON object becomes the error form of the result.
        String url = Utils.PLATFORM_SERVER_ADDRESS_v2 + "leaderboard/config";
        TLog.d(TAG, "getLeaderBoardConfig" + url);
        ApiCallHelper.getApiResponse(url, result -> {
            TLog.d(TAG, "getLeaderBoardConfig response. IsSuccess: " + result.isSuccess() + ", ErrorCode: " + result.getErrorCode() + ", ErrorMessage: " + result.getErrorMessage());
            TLog.d(TAG, "getLeaderBoardConfig" + result.toString());
            ApiResult apiResult;
            if (result.isSuccess()) {
                try {
                    JSONObject json = new JSONObject((String) result.getResult());
                    apiResult = new ApiResult<>(json);
                } catch (Exception ex) {
                    apiResult = new ApiResult<>(result.getErrorMessage(), result.getErrorCode());
                }
            } else {
                apiResult = new ApiResult<>(result.getErrorMessage(), result.getErrorCode());
            }
            listener.onResponse(apiResult);
        }, getAuthHeader(userToken));
    }

    /**
     * this method is used to get leaderboard term content
     */
    public void getLeaderBoardTermContent(String userToken, String contentId, OnPlatformResponse<ResponseLeaderBoardTermContent> listener) {
        // contentId is appended without encoding to leaderboard/content/.
        String url = Utils.PLATFORM_SERVER_ADDRESS + "leaderboard/content/" + contentId;
        TLog.d(TAG, "getLeaderBoardTermContent" + url);
        ApiCallHelper.getApiResponse(url, result -> {
            TLog.d(TAG, "getLeaderBoardTermContent response. IsSuccess: " + result.isSuccess() + ", ErrorCode: " + result.getErrorCode() + ", ErrorMessage: " + result.getErrorMessage());
            TLog.d(TAG, "getLeaderBoardTermContent" + result.toString());
            ApiResult apiResult;
            if (result.isSuccess()) {
                ResponseLeaderBoardTermContent model = new Gson().fromJson(result.getResult(), ResponseLeaderBoardTermContent.class);
                apiResult = new ApiResult<>(model);
            } else {
                apiResult = new ApiResult<>(result.getErrorMessage(), result.getErrorCode());
            }
            listener.onResponse(apiResult);
        }, getAuthHeader(userToken));
    }

    /**
     * this method is used to get dynamic content
     */
    public void getLeaderBoardDynamicContent(String userToken, String dynamicContentId, OnPlatformResponse<ResponseLeaderBoardDynamicContent> listener) {

        // Reads dynamic/content/<id>, the same route getTDSDynamicContent uses with a fixed id.
        String url = Utils.PLATFORM_SERVER_ADDRESS + "dynamic/content/" + dynamicContentId;
        TLog.d(TAG, "getLeaderBoardDynamicContent" + url);
        ApiCallHelper.getApiResponse(url, result -> {
            TLog.d(TAG, "getLeaderBoardDynamicContent response. IsSuccess: " + result.isSuccess() + ", ErrorCode: " + result.getErrorCode() + ", ErrorMessage: " + result.getErrorMessage());
            TLog.d(TAG, "getLeaderBoardDynamicContent" + result.toString());
            ApiResult apiResult;
            if (result.isSuccess()) {
                ResponseLeaderBoardDynamicContent model = new Gson().fromJson(result.getResult(), ResponseLeaderBoardDynamicContent.class);
                apiResult = new ApiResult<>(model);
            } else {
                apiResult = new ApiResult<>(result.getErrorMessage(), result.getErrorCode());
            }
            listener.onResponse(apiResult);
        }, getAuthHeader(userToken));
    }

    /**
     * this method is used to get TDS calculation details for an order amount
     */
    public void getTDSDynamicContent(String userToken, String orderAmount, OnPlatformResponse<ResponseLeaderBoardDynamicContent> listener) {
        // Fixes the content id to tds_calculation_details_v2 and passes the amount string as
        // order_amount; for example "1000" gives "…?order_amount=1000". The reply is parsed with
        // the dynamic-content model.
        String url = Utils.PLATFORM_SERVER_ADDRESS + "dynamic/content/tds_calculation_details_v2?order_amount=" + orderAmount;
        TLog.d(TAG, "getLeaderBoardDynamicContent" + url);
        ApiCallHelper.getApiResponse(url, result -> {
            TLog.d(TAG, "getLeaderBoardDynamicContent response. IsSuccess: " + result.isSuccess() + ", ErrorCode: " + result.getErrorCode() + ", ErrorMessage: " + result.getErrorMessage());
            TLog.d(TAG, "getLeaderBoardDynamicContent" + result.toString());
            ApiResult apiResult;
            if (result.isSuccess()) {
                ResponseLeaderBoardDynamicContent model = new Gson().fromJson(result.getResult(), ResponseLeaderBoardDynamicContent.class);
                apiResult = new ApiResult<>(model);
            } else {
                apiResult = new ApiResult<>(result.getErrorMessage(), result.getErrorCode());
            }
            listener.onResponse(apiResult);
        }, getAuthHeader(userToken));
    }

    public void getLeaderBoardWinners(String userToken, String userIdentity, OnPlatformResponse<ResponseLeaderBoardWinner> listener) {
        // v1 winners route with userIdentity as the last path segment, parsed into
        // ResponseLeaderBoardWinner.
        String url = Utils.PLATFORM_SERVER_ADDRESS + "leaderboard/winner/" + userIdentity;
        TLog.d(TAG, "getLeaderBoardCurrentRank" + url);
        ApiCallHelper.getApiResponse(url, result -> {
            TLog.d(TAG, "getLeaderBoardCurrentRank response. IsSuccess: " + result.isSuccess() + ", ErrorCode: " + result.getErrorCode() + ", ErrorMessage: " + result.getErrorMessage());
            ApiResult apiResult;
            if (result.isSuccess()) {
                ResponseLeaderBoardWinner model = new Gson().fromJson(result.getResult(), ResponseLeaderBoardWinner.class);
                apiResult = new ApiResult<>(model);
            } else {
                apiResult = new ApiResult<>(result.getErrorMessage(), result.getErrorCode());
            }
            listener.onResponse(apiResult);
        }, getAuthHeader(userToken));
    }

    public void sendOTPForForgotPassword(String userToken, String phone, OnPlatformResponse<OTPResponse> listener) {
        // Four forgot-password methods share this URL,
        // player/forgot-password?user_identity=<phone>, and differ by verb and body: this GET has
        // no body, the resend uses PUT, and the OTP and new-password submits use POST.
        String url = Utils.PLATFORM_SERVER_ADDRESS + "player/forgot-password?user_identity=" + phone;
        TLog.d(TAG, "sendOTPForForgotPassword" + url);
        ApiCallHelper.getApiResponse(url, result -> {
            TLog.d(TAG, "sendOTPForForgotPassword response. IsSuccess: " + result.isSuccess() + ", ErrorCode: " + result.getErrorCode() + ", ErrorMessage: " + result.getErrorMessage());
            ApiResult apiResult;
            if (result.isSuccess()) {
                OTPResponse model = new Gson().fromJson(result.getResult(), OTPResponse.class);
                apiResult = new ApiResult<>(model);
            } else {
                apiResult = new ApiResult<>(result.getErrorMessage(), result.getErrorCode());
            }
            listener.onResponse(apiResult);
        }, getAuthHeader(userToken));
    }

    public void resendOTPForForgotPassword(String userToken, String phone, ResendForgotPasswordOTPRequest resendForgotPasswordOTPRequest, OnPlatformResponse<OTPResponse> listener) {
        // PUTs the serialised ResendForgotPasswordOTPRequest; the null map is the helper's third
        // argument, which the other calls pass inline.
        String url = Utils.PLATFORM_SERVER_ADDRESS + "player/forgot-password?user_identity=" + phone;
        TLog.d(TAG, "Called resendOTPForForgotPassword " + url);
        Gson gson = new Gson();
        HashMap<String, String> map = null;
        ApiCallHelper.putApiResponse(url, gson.toJson(resendForgotPasswordOTPRequest), map, result -> {
            TLog.d(TAG, "resendOTPForForgotPassword response. IsSuccess: " + result.isSuccess() + ", ErrorCode: " + result.getErrorCode() + ", ErrorMessage: " + result.getErrorMessage());
            ApiResult apiResult;
            if (result.isSuccess()) {
                OTPResponse model = gson.fromJson(result.getResult(), OTPResponse.class);
                apiResult = new ApiResult<>(model);
            } else {
                apiResult = new ApiResult<>(result.getErrorMessage(), result.getErrorCode());
            }
            listener.onResponse(apiResult);
        }, getAuthHeader(userToken));
    }

    public void submitForgotpasswordOTP(String userToken, String phone, SubmitForgotPasswordOTPRequest request, OnPlatformResponse<ForgotPasswordResponse> listener) {
        // POSTs the serialised SubmitForgotPasswordOTPRequest and parses ForgotPasswordResponse.
        String url = Utils.PLATFORM_SERVER_ADDRESS + "player/forgot-password?user_identity=" + phone;
        TLog.d(TAG, "Called validateOTP " + url);
        Gson gson = new Gson();
        String reqBody = gson.toJson(request);

        HashMap<String, String> map = null;
        ApiCallHelper.postApiResponse(url, reqBody, map, result -> {
            TLog.d(TAG, "validateOTP response. IsSuccess: " + result.isSuccess() + ", ErrorCode: " + result.getErrorCode() + ", ErrorMessage: " + result.getErrorMessage());
            ApiResult apiResult;
            if (result.isSuccess()) {
                ForgotPasswordResponse model = gson.fromJson(result.getResult(), ForgotPasswordResponse.class);
                apiResult = new ApiResult<>(model);
            } else {
                apiResult = new ApiResult<>(result.getErrorMessage(), result.getErrorCode());
            }
            listener.onResponse(apiResult);
        }, getAuthHeader(userToken));
    }

    public void submitForgotResetPassword(String userToken, String phone, ResetPassworRequest request, OnPlatformResponse<ForgotPasswordResponse> listener) {
        // Same URL and POST verb as submitForgotpasswordOTP; only the body type,
        // ResetPassworRequest, differs, so the JSON content tells the two steps apart.
        String url = Utils.PLATFORM_SERVER_ADDRESS + "player/forgot-password?user_identity=" + phone;
        TLog.d(TAG, "Called validateOTP " + url);
        Gson gson = new Gson();
        String reqBody = gson.toJson(request);

        HashMap<String, String> map = null;
        ApiCallHelper.postApiResponse(url, reqBody, map, result -> {
            TLog.d(TAG, "validateOTP response. IsSuccess: " + result.isSuccess() + ", ErrorCode: " + result.getErrorCode() + ", ErrorMessage: " + result.getErrorMessage());
            ApiResult apiResult;
            if (result.isSuccess()) {
                ForgotPasswordResponse model = gson.fromJson(result.getResult(), ForgotPasswordResponse.class);
                apiResult = new ApiResult<>(model);
            } else {
                apiResult = new ApiResult<>(result.getErrorMessage(), result.getErrorCode());
            }
            listener.onResponse(apiResult);
        }, getAuthHeader(userToken));
    }

    public void getProductInfo(String userToken, OnPlatformResponse<ProductInfoResponse> listener) {
        // Reads player/product with the Bearer token and parses ProductInfoResponse.
        String url = Utils.PLATFORM_SERVER_ADDRESS + "player/product";
        TLog.d(TAG, "Called getAppVersion " + url);
        ApiCallHelper.getApiResponse(url, result -> {
            TLog.d(TAG, "getAppVersion response. IsSuccess: " + result.isSuccess() + ", ErrorCode: " + result.getErrorCode() + ", ErrorMessage: " + result.getErrorMessage());
            ApiResult apiResult;
            if (result.isSuccess()) {
                ProductInfoResponse model = new Gson().fromJson(result.getResult(), ProductInfoResponse.class);
                apiResult = new ApiResult<>(model);
            } else {
                apiResult = new ApiResult<>(result.getErrorMessage(), result.getErrorCode());
            }
            listener.onResponse(apiResult);
        }, getAuthHeader(userToken));
    }

    /**
     * Header set for player calls. Token "abc" becomes "Authorization: Bearer abc", and a null
     * token becomes "Bearer null" through string concatenation. sid, version, client and identity
     * come from Utils at each call, so they reflect the last initialiseSDK.
     */
    private HashMap<String, String> getAuthHeader(String userToken) {
        HashMap<String, String> header = new HashMap<>();
        header.put("Authorization", "Bearer " + userToken);
        header.put("sid", Utils.SITE_ID);
        header.put("version", Utils.VERSION);
        header.put("client", Utils.CLIENT);
        header.put("identity", Utils.IDENTITY);
        return header;
    }

    /**
     * Header set for calls made without a player token. The platform API key goes into x-api-key,
     * no Authorization header is sent, and the other four entries match the token variant.
     */
    private HashMap<String, String> getAuthHeader() {
        HashMap<String, String> header = new HashMap<>();
        header.put("x-api-key", Utils.PLATFORM_API_KEY);
        header.put("sid", Utils.SITE_ID);
        header.put("version", Utils.VERSION);
        header.put("client", Utils.CLIENT);
        header.put("identity", Utils.IDENTITY);
        return header;
    }

    /**
     * Same as the no-argument getAuthHeader, but x-api-key carries the guest key, which
     * getDeviceTokenGuest relies on.
     */
    private HashMap<String, String> getAuthHeaderGuest() {
        HashMap<String, String> header = new HashMap<>();
        header.put("x-api-key", Utils.PLATFORM_API_KEY_GUEST);
        header.put("sid", Utils.SITE_ID);
        header.put("version", Utils.VERSION);
        header.put("client", Utils.CLIENT);
        header.put("identity", Utils.IDENTITY);
        return header;
    }

    public void registerEmailAndPassword(String userToken, String url, PlayerSocialAuthRegisterRequest request, OnPlatformResponse<PlayerAuthResponse> listener) {
        // The url parameter holds only a path and is reassigned to base plus path.
        // PlayerSocialAuthRegisterRequest has no import, so it resolves to a class in this
        // package.
        url = Utils.PLATFORM_SERVER_ADDRESS + url;
        TLog.d(TAG, "Called validateOTP " + url);
        Gson gson = new Gson();
        String reqBody = gson.toJson(request);

        HashMap<String, String> map = null;
        ApiCallHelper.postApiResponse(url, reqBody, map, result -> {
            TLog.d(TAG, "validateOTP response. IsSuccess: " + result.isSuccess() + ", ErrorCode: " + result.getErrorCode() + ", ErrorMessage: " + result.getErrorMessage());
            ApiResult apiResult;
            if (result.isSuccess()) {
                PlayerAuthResponse model = gson.fromJson(result.getResult(), PlayerAuthResponse.class);
                apiResult = new ApiResult<>(model);
            } else {
                apiResult = new ApiResult<>(result.getErrorMessage(), result.getErrorCode());
            }
            listener.onResponse(apiResult);
        }, getAuthHeader(userToken));
    }

    public void getPromotionContent(String userToken, String url, OnPlatformResponse<PromotionContentResponse> listener) {
        // Uses the caller's full URL with no base prepended and parses PromotionContentResponse.
        TLog.d(TAG, "Called getPromotionContent " + url);
        ApiCallHelper.getApiResponse(url, result -> {
            TLog.d(TAG, "getPromotionContent response. IsSuccess: " + result.isSuccess() + ", ErrorCode: " + result.getErrorCode() + ", ErrorMessage: " + result.getErrorMessage());
            ApiResult apiResult;
            if (result.isSuccess()) {
                PromotionContentResponse model = new Gson().fromJson(result.getResult(), PromotionContentResponse.class);
                apiResult = new ApiResult<>(model);
            } else {
                apiResult = new ApiResult<>(result.getErrorMessage(), result.getErrorCode());
            }
            listener.onResponse(apiResult);
        }, getAuthHeader(userToken));
    }

    /**
     * Get validate location status
     * @param token token used for the auth header
     * @param lng , Longitude
     * @param lat , latitude
     * @param response, PlayerAuthResponse
     * @param product, optional product, only the first one is sent
     */
    public void getUserGeoLocationStatus(String token, float lng, float lat, OnPlatformResponse<PlayerAuthResponse> response, String... product) {
        // Zero product arguments leave the parameter out; one or more add only product[0]. The
        // signature takes longitude before latitude, but the URL puts latitude first, and floats
        // print in float form, so 12.5f becomes "12.5".
        boolean isProductRequest = product.length < 1 ? false : true;
        String url = Utils.PLATFORM_SERVER_ADDRESS + "player/validate/location?latitude=" + lat + "&longitude=" + lng;
        if (isProductRequest) {
            url += "&product=" + product[0];
        }
        TLog.d(TAG, "Called getUserGeoLocationStatus " + url);
        Gson gson = new Gson();
        ApiCallHelper.getApiResponse(url, result -> {
            TLog.d(TAG, "getUserGeoLocationStatus" + " response. IsSuccess: " + result.isSuccess() + ", ErrorCode: "
                    + result.getErrorCode() + ", ErrorMessage: " + result.getErrorMessage());
            ApiResult<PlayerAuthResponse> apiResult;
            if (result.isSuccess()) {
                PlayerAuthResponse authResponse = gson.fromJson(result.getResult(), PlayerAuthResponse.class);
                apiResult = new ApiResult<>(authResponse);
            } else {
                apiResult = new ApiResult<>(result.getErrorMessage(), result.getErrorCode());
            }
            response.onResponse(apiResult);
        }, getAuthHeader(token));
    }

    /**
     * To get user data migration status
     * @param token token used for the auth header
     * @param response will return MigrationInProgressResponse
     */
    public void getMigrationProgressStatus(String token, OnPlatformResponse<MigrationInProgressResponse> response) {
        // Reads player/migration/status into MigrationInProgressResponse.
        String url = Utils.PLATFORM_SERVER_ADDRESS + "player/migration/status";
        TLog.d(TAG, "Called getMigrationProgressStatus " + url);
        Gson gson = new Gson();
        ApiCallHelper.getApiResponse(url, result -> {
            TLog.d(TAG, "getMigrationProgressStatus" + " response. IsSuccess: " + result.isSuccess() + ", ErrorCode: "
                    + result.getErrorCode() + ", ErrorMessage: " + result.getErrorMessage());
            ApiResult<MigrationInProgressResponse> apiResult;
            if (result.isSuccess()) {
                MigrationInProgressResponse authResponse = gson.fromJson(result.getResult(), MigrationInProgressResponse.class);
                apiResult = new ApiResult<>(authResponse);
            } else {
                apiResult = new ApiResult<>(result.getErrorMessage(), result.getErrorCode());
            }
            response.onResponse(apiResult);
        }, getAuthHeader(token));
    }

    /**
     * To get user pending bonus details
     * @param token , token used for the auth header
     * @param user_action , path appended to the platform server address
     * @param response
     */
    public void getPendingBonusDetails(String token, String user_action, OnPlatformResponse<PendingBonusResponse> response) {
        // user_action supplies the whole path after the base, including any query the caller adds.
        String url = Utils.PLATFORM_SERVER_ADDRESS + user_action;
        TLog.d(TAG, "Called getPendingBonusDetails " + url);
        Gson gson = new Gson();
        ApiCallHelper.getApiResponse(url, result -> {
            TLog.d(TAG, "getPendingBonusDetails" + " response. IsSuccess: " + result.isSuccess() + ", ErrorCode: "
                    + result.getErrorCode() + ", ErrorMessage: " + result.getErrorMessage());
            ApiResult<PendingBonusResponse> apiResult;
            if (result.isSuccess()) {
                PendingBonusResponse authResponse = gson.fromJson(result.getResult(), PendingBonusResponse.class);
                apiResult = new ApiResult<>(authResponse);
            } else {
                apiResult = new ApiResult<>(result.getErrorMessage(), result.getErrorCode());
            }
            response.onResponse(apiResult);
        }, getAuthHeader(token));
    }

    /**
     * To get device configuration data for player
     * @param token, token used for the auth header
     * @param platform, path appended to the platform server address
     * @param response , DeviceConfigurationResponse
     */
    public void getDeviceConfiguration(String token, String platform, OnPlatformResponse<DeviceConfigurationResponse> response) {
        // platform is used as the path appended to the base, and the reply is parsed into
        // DeviceConfigurationResponse.
        String url = Utils.PLATFORM_SERVER_ADDRESS + platform;
        TLog.d(TAG, "Called getDeviceConfiguration " + url);
        Gson gson = new Gson();
        ApiCallHelper.getApiResponse(url, result -> {
            TLog.d(TAG, "getDeviceConfiguration" + " response. IsSuccess: " + result.isSuccess() + ", ErrorCode: "
                    + result.getErrorCode() + ", ErrorMessage: " + result.getErrorMessage());
            ApiResult<DeviceConfigurationResponse> apiResult;
            if (result.isSuccess()) {
                DeviceConfigurationResponse authResponse = gson.fromJson(result.getResult(), DeviceConfigurationResponse.class);
                apiResult = new ApiResult<>(authResponse);
            } else {
                apiResult = new ApiResult<>(result.getErrorMessage(), result.getErrorCode());
            }
            response.onResponse(apiResult);
        }, getAuthHeader(token));
    }

    /**
     * To get rake configuration data for player
     * @param token, token used for the auth header
     * @param platform, path appended to the platform server address
     * @param response , RakeConfigurationResponse
     */
    public void getRakeConfiguration(String token, String platform, OnPlatformResponse<RakeConfigurationResponse> response) {
        // Same construction as getDeviceConfiguration, with the reply parsed into
        // RakeConfigurationResponse.
        String url = Utils.PLATFORM_SERVER_ADDRESS + platform;
        TLog.d(TAG, "Called getRakeConfiguration " + url);
        Gson gson = new Gson();
        ApiCallHelper.getApiResponse(url, result -> {
            TLog.d(TAG, "getRakeConfiguration" + " response. IsSuccess: " + result.isSuccess() + ", ErrorCode: "
                    + result.getErrorCode() + ", ErrorMessage: " + result.getErrorMessage());
            ApiResult<RakeConfigurationResponse> apiResult;
            if (result.isSuccess()) {
                RakeConfigurationResponse authResponse = gson.fromJson(result.getResult(), RakeConfigurationResponse.class);
                apiResult = new ApiResult<>(authResponse);
            } else {
                apiResult = new ApiResult<>(result.getErrorMessage(), result.getErrorCode());
            }
            response.onResponse(apiResult);
        }, getAuthHeader(token));
    }

    /**
     * Fetches a partner token
     * @param token, token used for the auth header
     * @param endPoint, path appended to the platform server address
     * @param reqBody request body
     * @param response PlatformPartnerAuthResponse
     */
    public void partnerAuth(String token, String endPoint, JSONObject reqBody, OnPlatformResponse<PlatformPartnerAuthResponse> response) {
        // endPoint is appended to the base, and the JSON object's text form is posted as the body.
        String url = Utils.PLATFORM_SERVER_ADDRESS + endPoint;
        TLog.d(TAG, "Called partnerAuth " + url);
        Gson gson = new Gson();
        if (reqBody != null) {
            TLog.d(TAG, "partnerAuth reqBody: " + reqBody.toString());
        }
        ApiCallHelper.postApiResponse(url, reqBody.toString(),
                null, result -> {
                    TLog.d(TAG, "partnerAuth" + " response. IsSuccess: " + result.isSuccess() + ", ErrorCode: "
                            + result.getErrorCode() + ", ErrorMessage: " + result.getErrorMessage());
                    ApiResult<PlatformPartnerAuthResponse> apiResult;
                    if (result.isSuccess()) {
                        PlatformPartnerAuthResponse authResponse = gson.fromJson(result.getResult(), PlatformPartnerAuthResponse.class);
                        apiResult = new ApiResult<>(authResponse);
                    } else {
                        apiResult = new ApiResult<>(result.getErrorMessage(), result.getErrorCode());
                    }
                    response.onResponse(apiResult);
                }, getAuthHeader(token));
    }

    /**
     * KYC Validation check
     * @param token, token used for the auth header
     * @param oKycDocumentType, Document Type
     * @param oKycDocumentNumber, Document Number
     * @param response OTPResponse
     */
    public void getOKyc(String token, String oKycDocumentType, String oKycDocumentNumber, OnPlatformResponse<OTPResponse> response) {
        // Document type and number are appended without encoding. putOKyc and postOKyc use PUT and
        // POST on the same player/okyc path.
        String url = Utils.PLATFORM_SERVER_ADDRESS + "player/okyc" + "?document_type=" + oKycDocumentType + "&document_number=" + oKycDocumentNumber;
        TLog.d(TAG, "getOKyc" + url);
        Gson gson = new Gson();
        ApiCallHelper.getApiResponse(url, result -> {
            TLog.d(TAG, "getOKyc" + " response. IsSuccess: " + result.isSuccess() + ", ErrorCode: "
                    + result.getErrorCode() + ", ErrorMessage: " + result.getErrorMessage());
            ApiResult<OTPResponse> apiResult;
            if (result.isSuccess()) {
                OTPResponse authResponse = gson.fromJson(result.getResult(), OTPResponse.class);
                apiResult = new ApiResult<>(authResponse);
            } else {
                apiResult = new ApiResult<>(result.getErrorMessage(), result.getErrorCode());
            }
            response.onResponse(apiResult);
        }, getAuthHeader(token));
    }

    /**
     *  OKyc verification update
     * @param token, token used for the auth header
     * @param dto, refer PlatformRequestBase
     * @param response here it will give an empty OTPResponse on success, else Error.
     */
    public void putOKyc(String token, PlatformRequestBase dto, OnPlatformResponse<OTPResponse> response) {
        String url = Utils.PLATFORM_SERVER_ADDRESS + "player/okyc";
        TLog.d(TAG, "putOKyc" + url);
        Gson gson = new Gson();
        ApiCallHelper.putApiResponse(url, gson.toJson(dto),
                null, result -> {
                    TLog.d(TAG, "putOKyc" + " response. IsSuccess: " + result.isSuccess() + ", ErrorCode: "
                            + result.getErrorCode() + ", ErrorMessage: " + result.getErrorMessage());
                    ApiResult<OTPResponse> apiResult;
                    if (result.isSuccess()) {
                        // On success the body is ignored and a new empty OTPResponse is returned.
                        OTPResponse authResponse = new OTPResponse();
                        apiResult = new ApiResult<>(authResponse);
                    } else {
                        apiResult = new ApiResult<>(result.getErrorMessage(), result.getErrorCode());
                    }
                    response.onResponse(apiResult);
                }, getAuthHeader(token));
    }

    /**
     * Okyc verification- Validate OTP
     * @param token, token used for the auth header
     * @param dto, refer PlatformRequestBase
     * @param response here it will give an empty GenericResponse on success, else Error.
     */
    public void postOKyc(String token, PlatformRequestBase dto, OnPlatformResponse<GenericResponse> response) {
        String url = Utils.PLATFORM_SERVER_ADDRESS + "player/okyc";
        TLog.d(TAG, "postOKyc" + url);
        Gson gson = new Gson();
        String requestBody = gson.toJson(dto);
        if (requestBody != null) {
            TLog.d(TAG, "postOKyc" + " reqBody: " + requestBody);
        }
        ApiCallHelper.postApiResponse(url, requestBody,
                null, result -> {
                    TLog.d(TAG, "postOKyc" + " response. IsSuccess: " + result.isSuccess() + ", ErrorCode: "
                            + result.getErrorCode() + ", ErrorMessage: " + result.getErrorMessage());
                    ApiResult<GenericResponse> apiResult;
                    if (result.isSuccess()) {
                        // As with putOKyc, success returns a new empty GenericResponse without
                        // reading the body.
                        GenericResponse authResponse = new GenericResponse();
                        apiResult = new ApiResult<>(authResponse);
                    } else {
                        apiResult = new ApiResult<>(result.getErrorMessage(), result.getErrorCode());
                    }
                    response.onResponse(apiResult);
                }, getAuthHeader(token));
    }

    /**
     * To get the promotion details of type Login
     * @param token, token used for the auth header
     * @param response AllPromotion
     */
    public void getPromotionDataForLogin(String token, OnPlatformResponse<AllPromotion> response) {
        // Same URL as getPromotionDataByType("Login"), but Gson is created only inside the success
        // branch.
        String url = Utils.PLATFORM_SERVER_ADDRESS + "promotion/details?type=Login";
        ApiCallHelper.getApiResponse(url, result -> {
            TLog.d(TAG, "getPromotionList" + " response. IsSuccess: " + result.isSuccess() + ", ErrorCode: " + result.getErrorCode() + ", ErrorMessage: " + result.getErrorMessage());
            ApiResult<AllPromotion> apiResult;
            if (result.isSuccess()) {
                Gson gson = new Gson();
                AllPromotion promotions = gson.fromJson(result.getResult(), AllPromotion.class);
                apiResult = new ApiResult<>(promotions);
            } else {
                apiResult = new ApiResult<>(result.getErrorMessage(), result.getErrorCode());
            }
            response.onResponse(apiResult);
        }, getAuthHeader(token));
    }

    /**
     * Get the deactivate / reactivate account info.
     * @param token, token used for the auth header
     * @param response
     */
    public void getDeactivateAccountInfo(String token, OnPlatformResponse<DeactivateAccountInfoResponse> response) {
        String url = Utils.PLATFORM_SERVER_ADDRESS + "player/account/toggle";
        TLog.d(TAG, "Called getDeactivateAccountInfo " + url);
        // Uses getApiResponseForUTF8Content on player/account/toggle; putAccountToggle,
        // validateOTPAccountToggle and reSendOTPAccountToggle use PUT and POST on this same path.
        ApiCallHelper.getApiResponseForUTF8Content(url, result -> {
            TLog.d(TAG, "getDeactivateAccountInfo" + " response. IsSuccess: " + result.isSuccess() + ", ErrorCode: "
                    + result.getErrorCode() + ", ErrorMessage: " + result.getErrorMessage());
            ApiResult<DeactivateAccountInfoResponse> apiResult;
            if (result.isSuccess()) {
                DeactivateAccountInfoResponse authResponse = null;
                Gson gson = new Gson();
                authResponse = gson.fromJson(result.getResult(), DeactivateAccountInfoResponse.class);
                apiResult = new ApiResult<>(authResponse);
            } else {
                apiResult = new ApiResult<>(result.getErrorMessage(), result.getErrorCode());
            }
            response.onResponse(apiResult);
        }, getAuthHeader(token));
    }

    /**
     * Update the account deactivation toggle.
     * @param token, token used for the auth header
     * @param dto, refer DeactivateAccountRequest
     * @param response will return OTPResponse
     */
    public void putAccountToggle(String token, DeactivateAccountRequest dto, OnPlatformResponse<OTPResponse> response) {
        String url = Utils.PLATFORM_SERVER_ADDRESS + "player/account/toggle";
        TLog.d(TAG, "putAccountToggle" + url);
        Gson gson = new Gson();
        // PUTs the serialised DeactivateAccountRequest and parses the reply into OTPResponse.
        ApiCallHelper.putApiResponse(url, gson.toJson(dto),
                null, result -> {
                    TLog.d(TAG, "putAccountToggle" + " response. IsSuccess: " + result.isSuccess() + ", ErrorCode: "
                            + result.getErrorCode() + ", ErrorMessage: " + result.getErrorMessage());
                    ApiResult<OTPResponse> apiResult;
                    if (result.isSuccess()) {
                        OTPResponse authResponse = null;
                        authResponse = gson.fromJson(result.getResult(), OTPResponse.class);
                        apiResult = new ApiResult<>(authResponse);
                    } else {
                        apiResult = new ApiResult<>(result.getErrorMessage(), result.getErrorCode());
                    }
                    response.onResponse(apiResult);
                }, getAuthHeader(token));
    }

    /**
     * Get player account status.
     * @param token, token used for the auth header
     * @param response AccountStatusResponse
     */
    public void getAccountStatus(String token, OnPlatformResponse<AccountStatusResponse> response) {
        String url = Utils.PLATFORM_SERVER_ADDRESS + "player/account/status";
        TLog.d(TAG, "Called getAccountStatus " + url);
        // Reads player/account/status through the same helper variant as getDeactivateAccountInfo,
        // parsed into AccountStatusResponse.
        ApiCallHelper.getApiResponseForUTF8Content(url, result -> {
            TLog.d(TAG, "getAccountStatus" + " response. IsSuccess: " + result.isSuccess() + ", ErrorCode: "
                    + result.getErrorCode() + ", ErrorMessage: " + result.getErrorMessage());
            ApiResult<AccountStatusResponse> apiResult;
            if (result.isSuccess()) {
                AccountStatusResponse authResponse = null;
                Gson gson = new Gson();
                authResponse = gson.fromJson(result.getResult(), AccountStatusResponse.class);
                apiResult = new ApiResult<>(authResponse);
            } else {
                apiResult = new ApiResult<>(result.getErrorMessage(), result.getErrorCode());
            }
            response.onResponse(apiResult);
        }, getAuthHeader(token));
    }

    /**
     * Validate OTP for the account toggle.
     * @param token, token used for the auth header
     * @param dto,  refer AccountToggleOTPVerifyRequest
     * @param response will return AccountStatusResponse
     */
    public void validateOTPAccountToggle(String token, AccountToggleOTPVerifyRequest dto, OnPlatformResponse<AccountStatusResponse> response) {
        String url = Utils.PLATFORM_SERVER_ADDRESS + "player/account/toggle";
        TLog.d(TAG, "Called validateOTPAccountToggle " + url);
        Gson gson = new Gson();
        String requestBody = gson.toJson(dto);
        if (requestBody != null) {
            TLog.d(TAG, "validateOTPAccountToggle reqBody: " + requestBody);
        }
        // Posts through the UTF-8 helper and parses AccountStatusResponse. reSendOTPAccountToggle
        // posts the same request type to the same path through plain postApiResponse and parses
        // OTPResponse instead.
        ApiCallHelper.postApiResponseForUTF8Content(url, requestBody,
                null, result -> {
                    TLog.d(TAG, "validateOTPAccountToggle" + " response. IsSuccess: " + result.isSuccess() + ", ErrorCode: "
                            + result.getErrorCode() + ", ErrorMessage: " + result.getErrorMessage());
                    ApiResult<AccountStatusResponse> apiResult;
                    if (result.isSuccess()) {
                        AccountStatusResponse authResponse = null;
                        authResponse = gson.fromJson(result.getResult(), AccountStatusResponse.class);
                        apiResult = new ApiResult<>(authResponse);
                    } else {
                        apiResult = new ApiResult<>(result.getErrorMessage(), result.getErrorCode());
                    }
                    response.onResponse(apiResult);
                }, getAuthHeader(token));
    }

    /**
     * Re-send OTP for the account toggle.
     * @param token, token used for the auth header
     * @param dto, refer AccountToggleOTPVerifyRequest
     * @param response will return OTPResponse
     */
    public void reSendOTPAccountToggle(String token, AccountToggleOTPVerifyRequest dto, OnPlatformResponse<OTPResponse> response) {
        String url = Utils.PLATFORM_SERVER_ADDRESS + "player/account/toggle";
        TLog.d(TAG, "Called reSendOTPAccountToggle " + url);
        Gson gson = new Gson();
        String requestBody = gson.toJson(dto);
        if (requestBody != null) {
            TLog.d(TAG, "reSendOTPAccountToggle reqBody: " + requestBody);
        }
        // Same path and body type as validateOTPAccountToggle, so the request body contents decide
        // whether the server resends or validates.
        ApiCallHelper.postApiResponse(url, requestBody,
                null, result -> {
                    TLog.d(TAG, "reSendOTPAccountToggle" + " response. IsSuccess: " + result.isSuccess() + ", ErrorCode: "
                            + result.getErrorCode() + ", ErrorMessage: " + result.getErrorMessage());
                    ApiResult<OTPResponse> apiResult;
                    if (result.isSuccess()) {
                        OTPResponse authResponse = null;
                        authResponse = gson.fromJson(result.getResult(), OTPResponse.class);
                        apiResult = new ApiResult<>(authResponse);
                    } else {
                        apiResult = new ApiResult<>(result.getErrorMessage(), result.getErrorCode());
                    }
                    response.onResponse(apiResult);
                }, getAuthHeader(token));
    }

    /**
     * To initate withdrawal request
     * @param token, token used for the auth header
     * @param dto, request body as JSON
     * @param response WithDrawResp
     */
    public void postWdinitV2(String token, String dto, OnPlatformResponse<WithDrawResp> response) {
        // v2 withdrawal path; the body is the caller's JSON string, and the reply is parsed into
        // WithDrawResp as in postWdinit.
        String url = Utils.PLATFORM_SERVER_ADDRESS_v2 + "player/bank/withdrawal";
        TLog.d(TAG, "postWdinitV2" + url);
        Gson gson = new Gson();
        if (dto != null) {
            TLog.d(TAG, "postWdinitV2"  + " reqBody: " + dto);
        }
        ApiCallHelper.postApiResponse(url, dto,
                null, result -> {
                    TLog.d(TAG, "postWdinitV2" + " response. IsSuccess: " + result.isSuccess() + ", ErrorCode: "
                            + result.getErrorCode() + ", ErrorMessage: " + result.getErrorMessage());
                    ApiResult<WithDrawResp> apiResult;
                    if (result.isSuccess()) {
                        WithDrawResp resp = gson.fromJson(result.getResult(), WithDrawResp.class);
                        apiResult = new ApiResult<>(resp);
                    } else {
                        apiResult = new ApiResult<>(result.getErrorMessage(), result.getErrorCode());
                    }
                    response.onResponse(apiResult);
                }, getAuthHeader(token));
    }

    /**
     * To get the status of a withdrawal.
     * @param token, token used for the auth header
     * @param pathVariable, path appended after the status path
     * @param withdrawOrDepositID, withdrawal or deposit ID
     * @param response WithdrawalStatus
     */
    public void getWdStatusV2(String token, String pathVariable, String withdrawOrDepositID, OnPlatformResponse<WithdrawalStatus> response) {
        // pathVariable and the id are joined with nothing between them, so any separator must be
        // part of pathVariable; for example "abc/" plus "W1" gives "…status/abc/W1".
        String url = Utils.PLATFORM_SERVER_ADDRESS_v2 + "player/bank/withdrawal/status/" + pathVariable + withdrawOrDepositID;
        TLog.d(TAG, "getWdStatusV2" + url);
        Gson gson = new Gson();
        ApiCallHelper.getApiResponse(url, result -> {
            TLog.d(TAG, "getWdStatus" + " response. IsSuccess: " + result.isSuccess() + ", ErrorCode: "
                    + result.getErrorCode() + ", ErrorMessage: " + result.getErrorMessage());
            ApiResult<WithdrawalStatus> apiResult;
            if (result.isSuccess()) {
                WithdrawalStatus resp = gson.fromJson(result.getResult(), WithdrawalStatus.class);
                apiResult = new ApiResult<>(resp);
            } else {
                apiResult = new ApiResult<>(result.getErrorMessage(), result.getErrorCode());
            }
            response.onResponse(apiResult);
        }, getAuthHeader(token));
    }

    /**
     * To get the status of a deposit.
     * @param token, token used for the auth header
     * @param pathVariable, path appended after the status path
     * @param withdrawOrDepositID, deposit ID
     * @param response WithdrawalStatus
     */
    public void getDepositStatusV2(String token, String pathVariable, String withdrawOrDepositID, OnPlatformResponse<WithdrawalStatus> response) {
        // Same joining rule as getWdStatusV2 on the v2 deposit status path, parsed into
        // WithdrawalStatus.
        String url = Utils.PLATFORM_SERVER_ADDRESS_v2 + "player/bank/deposit/status/" + pathVariable + withdrawOrDepositID;
        TLog.d(TAG, "getDepositStatusV2" + url);
        Gson gson = new Gson();
        ApiCallHelper.getApiResponse(url, result -> {
            TLog.d(TAG, "getDepositStatusV2" + " response. IsSuccess: " + result.isSuccess() + ", ErrorCode: "
                    + result.getErrorCode() + ", ErrorMessage: " + result.getErrorMessage());
            ApiResult<WithdrawalStatus> apiResult;
            if (result.isSuccess()) {
                WithdrawalStatus resp = gson.fromJson(result.getResult(), WithdrawalStatus.class);
                apiResult = new ApiResult<>(resp);
            } else {
                apiResult = new ApiResult<>(result.getErrorMessage(), result.getErrorCode());
            }
            response.onResponse(apiResult);
        }, getAuthHeader(token));
    }

    /**
     * getting the bank deposit limit
     * @param token, token used for the auth header
     * @param response DepositLimitResponse
     */
    public void getRGSBankDepositLimit(String token, OnPlatformResponse<DepositLimitResponse> response){
        // setRGSDepositLimit posts to this same path; this GET goes through the UTF-8 helper
        // variant.
        String url = Utils.PLATFORM_SERVER_ADDRESS + "rgs/player/bank/deposit_limit";
        TLog.d(TAG, "getRGSBankDepositLimit" + url);
        Gson gson = new Gson();
        ApiCallHelper.getApiResponseForUTF8Content(url, result -> {
            TLog.d(TAG, "getRGSBankDepositLimit" + " response. IsSuccess: " + result.isSuccess() + ", ErrorCode: "
                    + result.getErrorCode() + ", ErrorMessage: " + result.getErrorMessage());
            ApiResult<DepositLimitResponse> apiResult;
            if (result.isSuccess()) {
                DepositLimitResponse resp = gson.fromJson(result.getResult(), DepositLimitResponse.class);
                apiResult = new ApiResult<>(resp);
            } else {
                apiResult = new ApiResult<>(result.getErrorMessage(), result.getErrorCode());
            }
            response.onResponse(apiResult);
        }, getAuthHeader(token));
    }

    public void getTDSStatusV2(String authToken, String userId, String year, OnPlatformResponse<WithdrawalStatus> onResponse) {
        // userId and year are joined with no separator, so "U1" and "/2" must carry their own
        // slash to form "tax_info/U1/2".
        String url = Utils.PLATFORM_SERVER_ADDRESS_v2 + "player/bank/withdrawal/tax_info/" + userId + year;
        TLog.d(TAG, "getTDSStatusV2" + url);
        ApiCallHelper.getApiResponse(url, result -> {
            TLog.d(TAG, "getTDSStatusV2 response. "
                    + "IsSuccess: " + result.isSuccess() + ", "
                    + "ErrorCode: " + result.getErrorCode() + ", "
                    + "ErrorMessage: " + result.getErrorMessage());

            if (result.isSuccess()) {
                WithdrawalStatus withdrawalInfo = new Gson().fromJson(result.getResult(), WithdrawalStatus.class);
                onResponse.onResponse(new ApiResult<>(withdrawalInfo));
            } else {
                onResponse.onResponse(new ApiResult<>(result.getErrorMessage(), result.getErrorCode()));
            }
        }, getAuthHeader(authToken));
    }

    public void getChatSupportToken(String authToken, OnPlatformResponse<ChatSupportResponse> onResponse, String request_type) {
        // Without a request_type the plain chat-auth URL is used.
        String url = Utils.PLATFORM_SERVER_ADDRESS + "player/support/chat/auth";

        // TextUtils.isEmpty treats null and "" alike, so either keeps the plain URL; any other
        // value is appended without encoding.
        if (!TextUtils.isEmpty(request_type)) {
            url = Utils.PLATFORM_SERVER_ADDRESS + "player/support/chat/auth?request_type=" + request_type;
        }
        ApiCallHelper.getApiResponse(url, result -> {
            TLog.d(TAG, "getChatSupportToken response. "
                    + "IsSuccess: " + result.isSuccess() + ", "
                    + "ErrorCode: " + result.getErrorCode() + ", "
                    + "ErrorMessage: " + result.getErrorMessage());

            if (result.isSuccess()) {
                ChatSupportResponse chatSupportResponse = new Gson().fromJson(result.getResult(), ChatSupportResponse.class);
                onResponse.onResponse(new ApiResult<>(chatSupportResponse));
            } else {
                onResponse.onResponse(new ApiResult<>(result.getErrorMessage(), result.getErrorCode()));
            }
        }, getAuthHeader(authToken));
    }

    public void getChatSupportTokenWithParam(String authToken, String paramKey, String paramValue, OnPlatformResponse<ChatSupportResponse> onResponse) {
        // paramKey and paramValue form the only query pair, both unencoded; for example "topic"
        // and "kyc" give "…chat/auth?topic=kyc".
        String url = Utils.PLATFORM_SERVER_ADDRESS + "player/support/chat/auth" + "?" + paramKey + "=" + paramValue;
        ApiCallHelper.getApiResponse(url, result -> {
            TLog.d(TAG, "getChatSupportToken response. "
                    + "IsSuccess: " + result.isSuccess() + ", "
                    + "ErrorCode: " + result.getErrorCode() + ", "
                    + "ErrorMessage: " + result.getErrorMessage());

            if (result.isSuccess()) {
                ChatSupportResponse chatSupportResponse = new Gson().fromJson(result.getResult(), ChatSupportResponse.class);
                onResponse.onResponse(new ApiResult<>(chatSupportResponse));
            } else {
                onResponse.onResponse(new ApiResult<>(result.getErrorMessage(), result.getErrorCode()));
            }
        }, getAuthHeader(authToken));
    }

    public void joinLeaderboardV3(String authToken, String requestJson, OnPlatformResponse<GenericResponse> onResponse) {
        // Posts the caller's JSON to the v3 register path and parses GenericResponse.
        String url = Utils.PLATFORM_SERVER_ADDRESS_v3 + "leaderboard/register";
        TLog.d(TAG, "joinLeaderboardV3" + url + " " + requestJson);
        ApiCallHelper.postApiResponse(url,
                requestJson,
                null,
                result -> {
                    TLog.d(TAG, "joinLeaderboardV3 response. "
                            + "IsSuccess: " + result.isSuccess() + ", "
                            + "ErrorCode: " + result.getErrorCode() + ", "
                            + "ErrorMessage: " + result.getErrorMessage());

                    if (result.isSuccess()) {
                        GenericResponse res = new Gson().fromJson(result.getResult(), GenericResponse.class);
                        onResponse.onResponse(new ApiResult<>(res));
                    } else {
                        // Failures use the three-argument constructor and also carry
                        // getErrorInfo(), as inAppPurchageVerify does, so callers can read extra
                        // error detail.
                        onResponse.onResponse(new ApiResult<>(result.getErrorMessage(), result.getErrorCode(), result.getErrorInfo()));
                    }
                },
                getAuthHeader(authToken));

    }

    public void setRGSDepositLimit(String authToken, String requestJson, OnPlatformResponse<GenericResponse> onResponse) {
        // Posts the caller's JSON to the path getRGSBankDepositLimit reads, and parses
        // GenericResponse.
        String url = Utils.PLATFORM_SERVER_ADDRESS + "rgs/player/bank/deposit_limit";
        TLog.d(TAG, "setRGSDepositLimit" + url + " " + requestJson);
        ApiCallHelper.postApiResponse(url,
                requestJson,
                null,
                result -> {
                    TLog.d(TAG, "setRGSDepositLimit response. "
                            + "IsSuccess: " + result.isSuccess() + ", "
                            + "ErrorCode: " + result.getErrorCode() + ", "
                            + "ErrorMessage: " + result.getErrorMessage());

                    if (result.isSuccess()) {
                        GenericResponse res = new Gson().fromJson(result.getResult(), GenericResponse.class);
                        onResponse.onResponse(new ApiResult<>(res));
                    } else {
                        onResponse.onResponse(new ApiResult<>(result.getErrorMessage(), result.getErrorCode()));
                    }
                },
                getAuthHeader(authToken));

    }

    public void getLeaderboardListV3(String authToken, OnPlatformResponse<ResponseLeaderBoardList> onResponse) {
        // v3 leaderboard list, parsed into ResponseLeaderBoardList.
        ApiCallHelper.getApiResponse(Utils.PLATFORM_SERVER_ADDRESS_v3 + "leaderboard/list",
                result -> {
                    TLog.d(TAG, "getLeaderboardListV3 response. "
                            + "IsSuccess: " + result.isSuccess() + ", "
                            + "ErrorCode: " + result.getErrorCode() + ", "
                            + "ErrorMessage: " + result.getErrorMessage());

                    if (result.isSuccess()) {
                        ResponseLeaderBoardList response = new Gson().fromJson(result.getResult(), ResponseLeaderBoardList.class);
                        onResponse.onResponse(new ApiResult<>(response));
                    } else {
                        onResponse.onResponse(new ApiResult<>(result.getErrorMessage(), result.getErrorCode()));
                    }
                },
                getAuthHeader(authToken));

    }

    public void getSpecificLeaderboardDetailsV3(String authToken, String leaderBoardId, String page, OnPlatformResponse<ResponseLeaderBoardSpecific> onResponse) {
        // The id and page are concatenated without encoding; page is a string, so "2" gives
        // "…leaderboard/<id>?page=2".
        ApiCallHelper.getApiResponse(Utils.PLATFORM_SERVER_ADDRESS_v3 + "leaderboard/" + leaderBoardId + "?page=" + page,
                result -> {
                    TLog.d(TAG, "getSpecificLeaderboardDetailsV3 response. "
                            + "IsSuccess: " + result.isSuccess() + ", "
                            + "ErrorCode: " + result.getErrorCode() + ", "
                            + "ErrorMessage: " + result.getErrorMessage());

                    if (result.isSuccess()) {
                        ResponseLeaderBoardSpecific response = new Gson().fromJson(result.getResult(), ResponseLeaderBoardSpecific.class);
                        onResponse.onResponse(new ApiResult<>(response));
                    } else {
                        onResponse.onResponse(new ApiResult<>(result.getErrorMessage(), result.getErrorCode()));
                    }
                },
                getAuthHeader(authToken));

    }

    public void getShareContentV3(String authToken,String type, String leaderboardId, OnPlatformResponse<ResponseShareContent> onResponse) {
        String url = Utils.PLATFORM_SERVER_ADDRESS_v3 + "content/share";
        Uri.Builder builder = Uri.parse(url).buildUpon();
        // Uri.Builder percent-encodes each value. Null or whitespace-only values are skipped, so
        // two blank arguments give the bare content/share URL, and leaderboard_id comes before
        // type when both are present.
        if (leaderboardId != null && !leaderboardId.trim().isEmpty()) {
            builder.appendQueryParameter("leaderboard_id", leaderboardId);
        }
        if (type != null && !type.trim().isEmpty()) {
            builder.appendQueryParameter("type", type);
        }
        String fullUrl = builder.toString();
        ApiCallHelper.getApiResponse(fullUrl,
                result -> {
                    TLog.d(TAG, "getShareContentV3 response. "
                            + "IsSuccess: " + result.isSuccess() + ", "
                            + "ErrorCode: " + result.getErrorCode() + ", "
                            + "ErrorMessage: " + result.getErrorMessage());

                    if (result.isSuccess()) {
                        ResponseShareContent response = new Gson().fromJson(result.getResult(), ResponseShareContent.class);
                        onResponse.onResponse(new ApiResult<>(response));
                    } else {
                        onResponse.onResponse(new ApiResult<>(result.getErrorMessage(), result.getErrorCode()));
                    }
                },
                getAuthHeader(authToken));

    }

    public void getLeaderboardCompletedV3(String authToken, String requestDate, OnPlatformResponse<ResponseLeaderBoardCompleted> onResponse) {
        String url;
        // A null or empty date leaves requested_date out; any other value is appended without
        // encoding.
        if (requestDate == null || requestDate.equalsIgnoreCase("")) {
            url = Utils.PLATFORM_SERVER_ADDRESS_v3 + "leaderboard/completed";
        } else {
            url = Utils.PLATFORM_SERVER_ADDRESS_v3 + "leaderboard/completed?requested_date=" + requestDate;
        }
        TLog.d(TAG, "getLeaderboardCompletedV3" + url);
        ApiCallHelper.getApiResponse(url,
                result -> {
                    TLog.d(TAG, "getLeaderboardCompletedV3 response. "
                            + "IsSuccess: " + result.isSuccess() + ", "
                            + "ErrorCode: " + result.getErrorCode() + ", "
                            + "ErrorMessage: " + result.getErrorMessage()
                            + "response " + new Gson().toJson(result.getResult()));

                    if (result.isSuccess()) {
                        ResponseLeaderBoardCompleted response = new Gson().fromJson(result.getResult(), ResponseLeaderBoardCompleted.class);
                        onResponse.onResponse(new ApiResult<>(response));
                    } else {
                        onResponse.onResponse(new ApiResult<>(result.getErrorMessage(), result.getErrorCode()));
                    }
                },
                getAuthHeader(authToken));

    }

    public void getLeaderboardJoinedListV3(String authToken, OnPlatformResponse<ResponseLeaderBoardJoined> onResponse) {
        // v3 list of joined leaderboards, parsed into ResponseLeaderBoardJoined.
        ApiCallHelper.getApiResponse(Utils.PLATFORM_SERVER_ADDRESS_v3 + "leaderboard/joined",
                result -> {
                    TLog.d(TAG, "getLeaderboardJoinedListV3 response. "
                            + "IsSuccess: " + result.isSuccess() + ", "
                            + "ErrorCode: " + result.getErrorCode() + ", "
                            + "ErrorMessage: " + result.getErrorMessage());

                    if (result.isSuccess()) {
                        ResponseLeaderBoardJoined response = new Gson().fromJson(result.getResult(), ResponseLeaderBoardJoined.class);
                        onResponse.onResponse(new ApiResult<>(response));
                    } else {
                        onResponse.onResponse(new ApiResult<>(result.getErrorMessage(), result.getErrorCode()));
                    }
                },
                getAuthHeader(authToken));

    }

    public void getSpecificLeaderboardLikeDetailsV1(String authToken, String leaderboardId, OnPlatformResponse<LeaderBoardItemLikeDetails> onResponse) {
        // Unlike the v3 leaderboard calls around it, this one uses the v1 base, with the id as the
        // last path segment.
        ApiCallHelper.getApiResponse(Utils.PLATFORM_SERVER_ADDRESS + "like/leaderboard/" + leaderboardId,
                result -> {
                    TLog.d(TAG, "getSpecificLeaderboardLikeDetailsV1 response. "
                            + "IsSuccess: " + result.isSuccess() + ", "
                            + "ErrorCode: " + result.getErrorCode() + ", "
                            + "ErrorMessage: " + result.getErrorMessage());

                    if (result.isSuccess()) {
                        LeaderBoardItemLikeDetails response = new Gson().fromJson(result.getResult(), LeaderBoardItemLikeDetails.class);
                        onResponse.onResponse(new ApiResult<>(response));
                    } else {
                        onResponse.onResponse(new ApiResult<>(result.getErrorMessage(), result.getErrorCode()));
                    }
                },
                getAuthHeader(authToken));

    }

    public void likeSpecificLeaderboardV1(String authToken, String requestJson, OnPlatformResponse<ResponseLikeLeaderBoard> onResponse) {
        // Posts the caller's JSON to the v1 like/leaderboard path and parses
        // ResponseLikeLeaderBoard.
        String url = Utils.PLATFORM_SERVER_ADDRESS + "like/leaderboard";
        TLog.d(TAG, "likeSpecificLeaderboardV1" + url + " " + requestJson);
        ApiCallHelper.postApiResponse(url,
                requestJson,
                null,
                result -> {
                    TLog.d(TAG, "likeSpecificLeaderboardV1 response. "
                            + "IsSuccess: " + result.isSuccess() + ", "
                            + "ErrorCode: " + result.getErrorCode() + ", "
                            + "ErrorMessage: " + result.getErrorMessage());

                    if (result.isSuccess()) {
                        ResponseLikeLeaderBoard res = new Gson().fromJson(result.getResult(), ResponseLikeLeaderBoard.class);
                        onResponse.onResponse(new ApiResult<>(res));
                    } else {
                        onResponse.onResponse(new ApiResult<>(result.getErrorMessage(), result.getErrorCode()));
                    }
                },
                getAuthHeader(authToken));

    }

    public void getLobbyStoryV1(String authToken, OnPlatformResponse<ResponseStoryLobby> onResponse) {
        // Reads stories/lobby on the v1 base and parses ResponseStoryLobby.
        ApiCallHelper.getApiResponse(Utils.PLATFORM_SERVER_ADDRESS + "stories/lobby",
                result -> {
                    TLog.d(TAG, "getLobbyStoryV1 response. "
                            + "IsSuccess: " + result.isSuccess() + ", "
                            + "ErrorCode: " + result.getErrorCode() + ", "
                            + "ErrorMessage: " + result.getErrorMessage());

                    if (result.isSuccess()) {
                        ResponseStoryLobby response = new Gson().fromJson(result.getResult(), ResponseStoryLobby.class);
                        onResponse.onResponse(new ApiResult<>(response));
                    } else {
                        onResponse.onResponse(new ApiResult<>(result.getErrorMessage(), result.getErrorCode()));
                    }
                },
                getAuthHeader(authToken));

    }

    public void getStoryDetailsV1(String authToken, String leaderboardId, OnPlatformResponse<StoryData> onResponse) {
        // The id goes into the stories/leaderboard/ path without encoding, and the reply is parsed
        // into StoryData.
        ApiCallHelper.getApiResponse(Utils.PLATFORM_SERVER_ADDRESS + "stories/leaderboard/" + leaderboardId,
                result -> {
                    TLog.d(TAG, "getStoryDetailsV1 response. "
                            + "IsSuccess: " + result.isSuccess() + ", "
                            + "ErrorCode: " + result.getErrorCode() + ", "
                            + "ErrorMessage: " + result.getErrorMessage());

                    if (result.isSuccess()) {
                        StoryData response = new Gson().fromJson(result.getResult(), StoryData.class);
                        onResponse.onResponse(new ApiResult<>(response));
                    } else {
                        onResponse.onResponse(new ApiResult<>(result.getErrorMessage(), result.getErrorCode()));
                    }
                },
                getAuthHeader(authToken));

    }

    public void getSupportFeedbackV2(String authToken, OnPlatformResponse<SupportFeedbackResponse> onResponse) {
        // v2 support feedback content, parsed into SupportFeedbackResponse.
        ApiCallHelper.getApiResponse(Utils.PLATFORM_SERVER_ADDRESS_v2 + "support/feedback",
                result -> {
                    TLog.d(TAG, "getSupportFeedbackV2 response. "
                            + "IsSuccess: " + result.isSuccess() + ", "
                            + "ErrorCode: " + result.getErrorCode() + ", "
                            + "ErrorMessage: " + result.getErrorMessage());

                    if (result.isSuccess()) {
                        SupportFeedbackResponse response = new Gson().fromJson(result.getResult(), SupportFeedbackResponse.class);
                        onResponse.onResponse(new ApiResult<>(response));
                    } else {
                        onResponse.onResponse(new ApiResult<>(result.getErrorMessage(), result.getErrorCode()));
                    }
                },
                getAuthHeader(authToken));

    }

    public void updateStoryReadReceipt(String authToken, String storyId, OnPlatformResponse<ReadStatus> onResponse) {
        String url = Utils.PLATFORM_SERVER_ADDRESS + "stories/media/read/" + storyId;
        TLog.d(TAG, "updateStoryReadReceipt" + url + " ");
        // The story id travels in the path, so the body is the literal empty JSON object "{}".
        ApiCallHelper.postApiResponse(url,
                "{}",
                null,
                result -> {
                    TLog.d(TAG, "updateStoryReadReceipt response. "
                            + "IsSuccess: " + result.isSuccess() + ", "
                            + "ErrorCode: " + result.getErrorCode() + ", "
                            + "ErrorMessage: " + result.getErrorMessage());

                    if (result.isSuccess()) {
                        ReadStatus res = new Gson().fromJson(result.getResult(), ReadStatus.class);
                        onResponse.onResponse(new ApiResult<>(res));
                    } else {
                        onResponse.onResponse(new ApiResult<>(result.getErrorMessage(), result.getErrorCode()));
                    }
                },
                getAuthHeader(authToken));

    }

    public void getNotificationConfig(String authToken, String leaderBoardId, boolean isClose, OnPlatformResponse<ResponseGetLeaderboardNotificationConfig> onResponse) {

        // isClose false asks for leaderboard_before_start only; true asks for
        // leaderboard_before_close and rank_decrease as two event_type entries, for example
        // "…notify/L1?event_type=leaderboard_before_close&event_type=rank_decrease".
        String requestUrl = "?event_type=leaderboard_before_start";
        if (isClose) {
            requestUrl = "?event_type=leaderboard_before_close&event_type=rank_decrease";
        }
        String url = Utils.PLATFORM_SERVER_ADDRESS_v3 + "leaderboard/notify/" + leaderBoardId + requestUrl;
        TLog.d(TAG, "getNotificationConfig" + url + " ");
        ApiCallHelper.getApiResponse(url,
                result -> {
                    TLog.d(TAG, "updateStoryReadReceipt response. "
                            + "IsSuccess: " + result.isSuccess() + ", "
                            + "ErrorCode: " + result.getErrorCode() + ", "
                            + "ErrorMessage: " + result.getErrorMessage());

                    if (result.isSuccess()) {
                        ResponseGetLeaderboardNotificationConfig res = new Gson().fromJson(result.getResult(), ResponseGetLeaderboardNotificationConfig.class);
                        onResponse.onResponse(new ApiResult<>(res));
                    } else {
                        onResponse.onResponse(new ApiResult<>(result.getErrorMessage(), result.getErrorCode()));
                    }
                },
                getAuthHeader(authToken));

    }

    public void postNotificationConfig(String authToken, String requestJson, OnPlatformResponse<GenericResponse> onResponse) {

        // Posts the caller's JSON to the v3 notify path without an id and parses GenericResponse.
        String url = Utils.PLATFORM_SERVER_ADDRESS_v3 + "leaderboard/notify";
        TLog.d(TAG, "postNotificationConfig" + url + " " + requestJson);
        ApiCallHelper.postApiResponse(url,
                requestJson,
                null,
                result -> {
                    TLog.d(TAG, "postNotificationConfig response. "
                            + "IsSuccess: " + result.isSuccess() + ", "
                            + "ErrorCode: " + result.getErrorCode() + ", "
                            + "ErrorMessage: " + result.getErrorMessage());

                    if (result.isSuccess()) {
                        GenericResponse res = new Gson().fromJson(result.getResult(), GenericResponse.class);
                        onResponse.onResponse(new ApiResult<>(res));
                    } else {
                        onResponse.onResponse(new ApiResult<>(result.getErrorMessage(), result.getErrorCode()));
                    }
                },
                getAuthHeader(authToken));

    }

    public void inAppPurchageVerify(String authToken, String requestJson, OnPlatformResponse<GenericResponse> onResponse) {
        // Posts the caller's JSON to in-app/purchase/verify; failures carry getErrorInfo() as well
        // as message and code.
        String url = Utils.PLATFORM_SERVER_ADDRESS + "in-app/purchase/verify";
        TLog.d(TAG, "inAppPurchageVerify" + url + " " + requestJson);
        ApiCallHelper.postApiResponse(url,
                requestJson,
                null,
                result -> {
                    TLog.d(TAG, "inAppPurchageVerify response. "
                            + "IsSuccess: " + result.isSuccess() + ", "
                            + "ErrorCode: " + result.getErrorCode() + ", "
                            + "ErrorMessage: " + result.getErrorMessage());

                    if (result.isSuccess()) {
                        GenericResponse res = new Gson().fromJson(result.getResult(), GenericResponse.class);
                        onResponse.onResponse(new ApiResult<>(res));
                    } else {
                        onResponse.onResponse(new ApiResult<>(result.getErrorMessage(), result.getErrorCode(), result.getErrorInfo()));
                    }
                },
                getAuthHeader(authToken));

    }

    /**
     * Collects the Application and logging flag. initialiseSDK writes the connection settings into
     * Utils, and build() constructs the service, which registers itself as the singleton.
     */
    public static class PlatformServiceBuilder {
        private final Application application;
        /**
         * Stays false unless initialiseSDK sets it, and the constructor copies it onto the
         * service.
         */
        private boolean isHyperLog = false;

        public PlatformServiceBuilder(Application application) {
            // Stores the Application that build() passes on, so the service's Volley queue is
            // taken for this Application.
            this.application = application;
        }

        /**
         * Configures the platform server addresses (v1, v2 and v3), API keys and client identity.
         */

        public PlatformServiceBuilder initialiseSDK(boolean isHyperLog, String spmddServerAddress, String apiKey,
                                                    String apiKeyGuest, String siteId, String version,
                                                    String client, String identity) {
            // Writes straight into the static Utils fields, which every request method and header
            // builder reads at call time, so calling it again later redirects all subsequent
            // requests without a new build().
            this.isHyperLog = isHyperLog;
            Utils.PLATFORM_SERVER_ADDRESS = spmddServerAddress;
            Utils.PLATFORM_API_KEY = apiKey;
            Utils.PLATFORM_API_KEY_GUEST = apiKeyGuest;
            // String.replace swaps every "v1" in the text, so "…/api/v1/" yields "…/api/v2/" and
            // "…/api/v3/". The supplied address must contain "v1" for the derived bases to differ
            // from it.
            Utils.PLATFORM_SERVER_ADDRESS_v2 = spmddServerAddress.replace("v1", "v2");
            Utils.PLATFORM_SERVER_ADDRESS_v3 = spmddServerAddress.replace("v1", "v3");
            Utils.SITE_ID = siteId;
            Utils.VERSION = version;
            Utils.CLIENT = client;
            Utils.IDENTITY = identity;
            // Returns the builder so initialiseSDK and build() can be chained.
            return this;
        }

        public PlatformService build() {
            // Each call constructs a new service, and through the constructor that service
            // replaces the static instance returned by getInstance.
            return new PlatformService(this);
        }
    }
}
