package open.world.portman;
import com.google.gson.Gson;
import java.util.HashMap;

import open.world.portman.core.ApiCallHelper;
import open.world.portman.core.TLog;
import open.world.portman.core.Utils;
import open.world.portman.listeners.OnPlatformResponse;
import open.world.portman.model.ApiResult;
import open.world.portman.model.ForgotPasswordResponse;
import open.world.portman.model.OTPResponse;
import open.world.portman.model.PlayerAuthResponse;
import open.world.portman.model.ResendForgotPasswordOTPRequest;
import open.world.portman.model.ResetPassworRequest;
import open.world.portman.model.SubmitForgotPasswordOTPRequest;
import open.world.portman.model.leaderboard.ResponseLeaderBoardAll;
import open.world.portman.model.leaderboard.ResponseLeaderBoardAllV2;
import open.world.portman.model.leaderboard.ResponseLeaderBoardCurrentRank;
import open.world.portman.model.leaderboard.ResponseLeaderBoardDynamicContent;
import open.world.portman.model.leaderboard.ResponseLeaderBoardRank;
import open.world.portman.model.leaderboard.ResponseLeaderBoardTermContent;
import open.world.portman.model.leaderboard.ResponseLeaderBoardWinner;
import open.world.portman.model.leaderboard.ResponseLeaderBoardWinnerV2;
import open.world.portman.model.productInfo.ProductInfoResponse;
import open.world.portman.model.promotion.PromotionContentResponse;
import org.json.JSONObject;

/**
 * Wraps the platform REST endpoints. Every public method follows one pattern: build the URL, make
 * an asynchronous call through ApiCallHelper, and on success turn the payload into a model. On
 * failure it keeps the error message and code instead. The listener then gets exactly one
 * ApiResult per callback, and it is never thrown out of the callback.
 */
public class PlatformService {

    private static final String TAG;

    /**
     * this method is used to get current rank
     */
    public void getLeaderBoardCurrentRank(String userToken, String userIdentity, OnPlatformResponse<ResponseLeaderBoardCurrentRank> listener) {
        // userIdentity becomes the last path segment unchanged. The v1 base address is used here,
        // while getLeaderBoardRankV2 sends the same path to PLATFORM_SERVER_ADDRESS_v2.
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
        // Both timestamps are placed into the query string verbatim, with no encoding or format
        // check here. The caller must supply values the server accepts.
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
        // Same path as the v1 current-rank call, but against the v2 base address, and it parses
        // into ResponseLeaderBoardRank instead.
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
        // v2 winners endpoint. getLeaderBoardWinners uses the same path on the v1 base address
        // with a different model.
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
        String url = Utils.PLATFORM_SERVER_ADDRESS_v2 + "leaderboard/config";
        TLog.d(TAG, "getLeaderBoardConfig" + url);
        ApiCallHelper.getApiResponse(url, result -> {
            TLog.d(TAG, "getLeaderBoardConfig response. IsSuccess: " + result.isSuccess() + ", ErrorCode: " + result.getErrorCode() + ", ErrorMessage: " + result.getErrorMessage());
            TLog.d(TAG, "getLeaderBoardConfig" + result.toString());
            ApiResult apiResult;
            // This endpoint's payload is handed back as a raw JSONObject instead of a Gson model.
            // The result is cast to String, so the success payload must be JSON text.
            if (result.isSuccess()) {
                // If parsing the JSON fails, the listener still gets an error ApiResult, so the
                // callback always fires once.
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
        // contentId is appended unchanged as a path segment on the v1 base address.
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

        // Dynamic content lives under "dynamic/content/", not "leaderboard/", even though the
        // model is a leaderboard type.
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
        // The order amount is appended to the query as-is, so a caller passes it already in the
        // form the server expects, for example "500". The reply has the same shape as dynamic
        // content and is parsed into ResponseLeaderBoardDynamicContent.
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
        // sendOTPForForgotPassword, resendOTPForForgotPassword, submitForgotpasswordOTP and
        // submitForgotResetPassword all use this same URL. Only the HTTP verb and the request body
        // tell them apart: GET sends the OTP, PUT resends it, and POST carries either the OTP or
        // the new password. Changing this path in one method and not the others would split that
        // flow.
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
        // Resend goes out as a PUT, and its body is the serialized request object. The phone
        // number appears only in the query string.
        String url = Utils.PLATFORM_SERVER_ADDRESS + "player/forgot-password?user_identity=" + phone;
        TLog.d(TAG, "Called resendOTPForForgotPassword " + url);
        Gson gson = new Gson();
        HashMap<String, String> map = null;
        // The Gson instance created above is reused in the callback to parse the reply, so request
        // and response share one configuration.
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
        // Same URL and verb as submitForgotpasswordOTP. The JSON body, built from
        // ResetPassworRequest here, is the only difference between the two calls.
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

    /**
     * Product info is fetched with the user's Bearer token, the same as the other calls here.
     */
    public void getProductInfo(String userToken, OnPlatformResponse<ProductInfoResponse> listener) {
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
     * Builds a fresh map on every call, so a request never sees headers left over from another.
     * The user token goes into the standard Bearer scheme: a token "abc" becomes "Authorization:
     * Bearer abc". The other four headers come from Utils and are the same for every request.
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
     * Header set for calls made without a user token. It carries the platform API key under
     * "x-api-key" in place of the Bearer header. The site, version, client and identity entries
     * match the token variant.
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
     * Same as the keyed variant, but it sends the guest API key. The two maps differ only in the
     * value of "x-api-key".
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
        // The url argument is a path relative to PLATFORM_SERVER_ADDRESS, for example
        // "player/register" becomes that base address followed by "player/register". Passing a
        // full URL here would put the base address in front of it a second time.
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

    /**
     * Unlike the other methods, url here is used exactly as given, with no base address added.
     * Callers must pass an absolute URL.
     */
    public void getPromotionContent(String userToken, String url, OnPlatformResponse<PromotionContentResponse> listener) {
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
}
