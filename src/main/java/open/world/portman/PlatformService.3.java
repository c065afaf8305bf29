package open.world.portman;
import com.google.gson.Gson;

import open.world.portman.core.ApiCallHelper;
import open.world.portman.core.TLog;
import open.world.portman.core.Utils;
import open.world.portman.listeners.OnPlatformResponse;
import open.world.portman.model.ApiResult;
import open.world.portman.model.AppState;
import open.world.portman.model.KYCResponse;
import open.world.portman.model.PlatformRequestBase;
import open.world.portman.model.PlatformSuccessResponse;
import open.world.portman.model.ValidateUpiResponse;
import open.world.portman.model.WalletDetail;
import open.world.portman.model.eKYCResponse;
import open.world.portman.model.eKYCStatusResponse;
import open.world.portman.model.reward.GetAllClaimsRes;
import open.world.portman.model.reward.PostClaimRewardRes;
import open.world.portman.model.withdraw.GetFlowBackDetailsRes;
import open.world.portman.model.withdraw.InitSpeedupWithdrawal;
import open.world.portman.model.withdraw.InstantWithdrawalDetails;
import open.world.portman.model.withdraw.WithDrawSettings;
import open.world.portman.model.withdraw.WithDrawToken;
import open.world.portman.model.withdraw.WithdrawStatus;
import open.world.portman.model.withdraw.WithdrawalResponse;

/**
 * Client for the platform server's player endpoints. Every call is asynchronous: the result is
 * never returned, it is delivered through the OnPlatformResponse callback as an ApiResult that
 * holds either the parsed body or the error message and code from the helper.
 */
public class PlatformService {

    /**
     * The field is declared without an initializer, so TLog calls only get a useful tag once a
     * value is assigned to it.
     */
    private static final String TAG;

    @SuppressWarnings("unused")
    public void initSpeedupWithdrawal(String token, String requestbody, OnPlatformResponse<InitSpeedupWithdrawal> onResponse) {
        String url = Utils.PLATFORM_SERVER_ADDRESS + "player/bank/withdrawal/speedup";
        TLog.d(TAG, "initSpeedupWithdrawal" + url);
        if (requestbody != null) {
            TLog.d(TAG, "initSpeedupWithdrawal reqBody: " + requestbody);
        }
        // The third argument is passed as null in every POST here, and the auth header built from
        // the token always goes last. The callback receives the parsed InitSpeedupWithdrawal on
        // success, or the error message and code otherwise.
        ApiCallHelper.postApiResponse(url, requestbody, null, res -> {
            TLog.d(TAG, "initSpeedupWithdrawal response. IsSuccess: " + res.isSuccess() + ", ErrorCode: "
                            + res.getErrorCode()
                            + ", ErrorMessage: " + res.getErrorMessage());
            ApiResult<InitSpeedupWithdrawal> apiResult;
            if (res.isSuccess()) {
                // A fresh Gson is built per response. If the body does not match the model, Gson
                // throws inside the callback, so onResponse is not reached on that path.
                InitSpeedupWithdrawal initSpeedupWithdrawal = new Gson().fromJson(res.getResult(), InitSpeedupWithdrawal.class);
                apiResult = new ApiResult<>(initSpeedupWithdrawal);
            } else {
                apiResult = new ApiResult<>(res.getErrorMessage(), res.getErrorCode());
            }
            onResponse.onResponse(apiResult);
        }, getAuthHeader(token));
    }

    /**
     * The same URL is used by getFlowBackDetails. Here the POST starts a flow-back, while the GET
     * reads the current details.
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

    /**
     * The log text says getInitFlowBack, while the request itself is a GET on the flow-back
     * endpoint.
     */
    public void getFlowBackDetails(String token, OnPlatformResponse<GetFlowBackDetailsRes> onResponse) {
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

    /**
     * The claim path is shared with postClaimReward. The GET lists claims, and the POST claims a
     * reward.
     */
    public void getAllClaims(String token, OnPlatformResponse<GetAllClaimsRes> onResponse) {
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
     * The body is not inspected before sending. Null or malformed input is passed through
     * unchanged, and any rejection comes back as an error ApiResult.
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
     * The body is sent as given. On success the response is parsed into WalletDetail.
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

    /**
     * The endpoint is chosen from the event name, ignoring case. Only "player_verify_email" goes
     * to the email path, and every other event, including typos, goes to the mobile path.
     * getEvent() must not be null, or equalsIgnoreCase throws before any request is made.
     */
    public void updateEmailMobile(String token, PlatformRequestBase request, OnPlatformResponse<PlatformSuccessResponse> onResponse) {
        String url;
        if (request.getEvent().equalsIgnoreCase("player_verify_email")) {
            url = Utils.PLATFORM_SERVER_ADDRESS + "player/profile/verify/email";
        } else {
            url = Utils.PLATFORM_SERVER_ADDRESS + "player/profile/verify/mobile";
        }
        TLog.d(TAG, "updatePlayerMobEmail" + url);
        // The whole request object is serialized with Gson, so every non-null field of
        // PlatformRequestBase ends up in the body.
        String requestbody = new Gson().toJson(request);
        if (requestbody != null) {
            TLog.d(TAG, "updateEmailMobile reqBody: " + requestbody);
        }
        ApiCallHelper.postApiResponse(url, requestbody, null, res -> {
            TLog.d(TAG, "updatePlayerMobEmail response. IsSuccess: " + res.isSuccess() + ", ErrorCode: "
                            + res.getErrorCode()
                            + ", ErrorMessage: " + res.getErrorMessage());
            ApiResult<PlatformSuccessResponse> apiResult;
            // On success the response body is ignored and an empty PlatformSuccessResponse is
            // returned, so callers can rely only on the success flag.
            if (res.isSuccess()) {
                PlatformSuccessResponse platformSuccessResponse = new PlatformSuccessResponse();
                apiResult = new ApiResult<>(platformSuccessResponse);
            } else {
                apiResult = new ApiResult<>(res.getErrorMessage(), res.getErrorCode());
            }
            onResponse.onResponse(apiResult);
        }, getAuthHeader(token));
    }

    /**
     * Logout is a DELETE on the auth endpoint using the player's token. As in updateEmailMobile,
     * success yields an empty PlatformSuccessResponse rather than a parsed body.
     */
    public void logout(String token, OnPlatformResponse<PlatformSuccessResponse> onResponse) {
        String url = Utils.PLATFORM_SERVER_ADDRESS + "auth/player";
        ApiCallHelper.deleteApiResponse(url, res -> {
            TLog.d(TAG, "logout response. IsSuccess: " + res.isSuccess() + ", ErrorCode: " + res.getErrorCode()
                            + ", ErrorMessage: " + res.getErrorMessage());
            ApiResult<PlatformSuccessResponse> apiResult;
            if (res.isSuccess()) {
                PlatformSuccessResponse platformSuccessResponse = new PlatformSuccessResponse();
                apiResult = new ApiResult<>(platformSuccessResponse);
            } else {
                apiResult = new ApiResult<>(res.getErrorMessage(), res.getErrorCode());
            }
            onResponse.onResponse(apiResult);
        }, getAuthHeader(token));
    }

    public void getKyc(String token, OnPlatformResponse<KYCResponse> onResponse) {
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

    /**
     * Although it is named get, this method sends a POST with the caller's body to the eKYC
     * endpoint.
     */
    public void getEKyc(String token, String reqBody, OnPlatformResponse<eKYCResponse> onResponse) {
        String url = Utils.PLATFORM_SERVER_ADDRESS + "player/ekyc";

        // The body is logged twice when non-null. A null body is still posted as null.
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

    /**
     * This method and getEKycRedirecturl hit the same URL, differing only in the model they parse.
     * The id is concatenated without URL encoding, so it must already be query-safe; a null id
     * becomes the literal text "null".
     */
    public void getEKycStatus(String token, String verificationId, OnPlatformResponse<eKYCResponse> onResponse) {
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

    /**
     * The same eKYC status request as getEKycStatus, but parsed as eKYCStatusResponse.
     */
    public void getEKycRedirecturl(String token, String verificationId, OnPlatformResponse<eKYCStatusResponse> onResponse) {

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

    /**
     * Missing location is sent as 0,0 instead of leaving the parameters out, so the server always
     * receives both values.
     */
    public void getWdSettings(String token, OnPlatformResponse<WithDrawSettings> onResponse) {
        double longitude, latitude;
        // getPlayerLocation() is read up to three times, so a location that changes in between
        // could mix latitude and longitude from different fixes.
        if (AppState.getPlayerLocation() != null) {
            latitude = AppState.getPlayerLocation().latitude;
            longitude = AppState.getPlayerLocation().longitude;
        } else {
            latitude = 0;
            longitude = 0;
        }
        // Doubles are formatted by string concatenation, for example 12.5 and 77.0 produce
        // latitude=12.5&longitude=77.0.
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

    /**
     * This asks the server to verify a withdrawal of withdrawAmount at the player's location.
     * softValidation is sent as 1 or 0.
     */
    public void getWdToken(String token, double withdrawAmount, boolean softValidation, OnPlatformResponse<WithDrawToken> onResponse) {
        String softValidationFlag = String.valueOf(softValidation ? 1 : 0);

        double longitude, latitude = 0;
        if (AppState.getPlayerLocation() != null) {
            latitude = AppState.getPlayerLocation().latitude;
            longitude = AppState.getPlayerLocation().longitude;

        } else {
            longitude = 0;
            latitude = 0;
        }
        // The amount is appended with Double.toString. For example, 100 becomes "100.0", and very
        // large or small values use exponent form such as "1.0E7".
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

    /**
     * The same verification request as getWdToken, but sent to the v2 base address and parsed into
     * WithdrawalResponse instead of WithDrawToken.
     */
    public void getWdTokenLatest(String token, double withdrawAmount, boolean softValidation,
                                 OnPlatformResponse<WithdrawalResponse> onResponse) {
        String softValidationFlag = String.valueOf(softValidation ? 1 : 0);

        double longitude, latitude = 0;
        if (AppState.getPlayerLocation() != null) {
            latitude = AppState.getPlayerLocation().latitude;
            longitude = AppState.getPlayerLocation().longitude;

        } else {
            longitude = 0;
            latitude = 0;
        }
        // Only the base address differs from getWdToken. The query parameters and their formatting
        // are the same.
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
        // fetch_tracker=Yes is always sent, so the status response is requested with tracker data.
        // The withdrawalId is inserted into the path without encoding.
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

    /**
     * The withdrawal id goes in the query string here, while getWdStatus puts it in the path.
     */
    public void getInstantWdStatus(String token, String withdrawalId, OnPlatformResponse<InstantWithdrawalDetails> onResponse) {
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
}
