package open.world.portman;
import com.google.gson.Gson;

import open.world.portman.core.ApiCallHelper;
import open.world.portman.core.TLog;
import open.world.portman.core.Utils;
import open.world.portman.listeners.OnPlatformResponse;
import open.world.portman.model.AccountStatusResponse;
import open.world.portman.model.AccountToggleOTPVerifyRequest;
import open.world.portman.model.ApiResult;
import open.world.portman.model.DeactivateAccountInfoResponse;
import open.world.portman.model.DeactivateAccountRequest;
import open.world.portman.model.DepositLimitResponse;
import open.world.portman.model.DeviceConfigurationResponse;
import open.world.portman.model.GenericResponse;
import open.world.portman.model.OTPResponse;
import open.world.portman.model.PlatformPartnerAuthResponse;
import open.world.portman.model.PlatformRequestBase;
import open.world.portman.model.PlayerAuthResponse;
import open.world.portman.model.RakeConfigurationResponse;
import open.world.portman.model.promotion.AllPromotion;
import open.world.portman.model.withdraw.MigrationInProgressResponse;
import open.world.portman.model.withdraw.PendingBonusResponse;
import open.world.portman.model.withdraw.WithDrawResp;
import open.world.portman.model.withdraw_status.WithdrawalStatus;
import org.json.JSONObject;

/**
 * Thin client for the platform HTTP API. Every public method builds a URL from a Utils base
 * address, issues one call through ApiCallHelper, and reports exactly once to the supplied
 * listener with an ApiResult that carries either the parsed body or the error message and code.
 * Nothing is returned directly; callers must wait for the callback.
 */
public class PlatformService {

    /**
     * Log tag used by every TLog call in this class, including the lines that print full URLs and
     * request bodies.
     */
    private static final String TAG;


    /**
     * Get validate location status
     * @param token token used for the auth header
     * @param lng , Longitude
     * @param lat , latitude
     * @param response, PlayerAuthResponse
     * @param product, optional product, only the first one is sent
     */
    public void getUserGeoLocationStatus(String token, float lng, float lat, OnPlatformResponse<PlayerAuthResponse> response, String... product) {
        // Only the first vararg is used; any further product values are ignored. With no product
        // argument the query string carries just latitude and longitude.
        boolean isProductRequest = product.length < 1 ? false : true;
        // The float values are concatenated with their default string form, so lat 12.5 and lng
        // 77.25 give "latitude=12.5&longitude=77.25". Note that the query parameter order is
        // latitude first even though the method takes lng first.
        String url = Utils.PLATFORM_SERVER_ADDRESS + "player/validate/location?latitude=" + lat + "&longitude=" + lng;
        if (isProductRequest) {
            // The product value is appended without encoding, so it must already be URL-safe.
            url += "&product=" + product[0];
        }
        TLog.d(TAG, "Called getUserGeoLocationStatus " + url);
        Gson gson = new Gson();
        // The listener runs inside the ApiCallHelper callback, so it fires on whatever thread that
        // helper delivers results on, not necessarily the caller's thread.
        ApiCallHelper.getApiResponse(url, result -> {
            TLog.d(TAG, "getUserGeoLocationStatus" + " response. IsSuccess: " + result.isSuccess() + ", ErrorCode: "
                    + result.getErrorCode() + ", ErrorMessage: " + result.getErrorMessage());
            ApiResult<PlayerAuthResponse> apiResult;
            if (result.isSuccess()) {
                // A successful call whose body does not map to PlayerAuthResponse makes Gson throw
                // inside the callback, and the listener is then never called.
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
        // The caller supplies the whole path after the base address, including any query string;
        // this method adds nothing of its own.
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
        // The platform argument is used as the complete path after the base address, not as a
        // query value.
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
        // As with the device configuration call, the caller owns the full path, so the same
        // argument shape works for both endpoints.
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
        String url = Utils.PLATFORM_SERVER_ADDRESS + endPoint;
        TLog.d(TAG, "Called partnerAuth " + url);
        Gson gson = new Gson();
        // The null check only guards the log line.
        if (reqBody != null) {
            TLog.d(TAG, "partnerAuth reqBody: " + reqBody.toString());
        }
        // reqBody.toString() runs unconditionally, so a null reqBody throws here before any
        // request is sent; callers must pass a body.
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
        // Document type and number go into the query string unencoded, so values with spaces, '&'
        // or '=' change the request.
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
        // The body is the Gson serialization of the whole dto, so every non-null field of the
        // PlatformRequestBase subclass is sent.
        ApiCallHelper.putApiResponse(url, gson.toJson(dto),
                null, result -> {
                    TLog.d(TAG, "putOKyc" + " response. IsSuccess: " + result.isSuccess() + ", ErrorCode: "
                            + result.getErrorCode() + ", ErrorMessage: " + result.getErrorMessage());
                    ApiResult<OTPResponse> apiResult;
                    if (result.isSuccess()) {
                        // The response body is never parsed on success; the listener always
                        // receives a freshly constructed, empty OTPResponse.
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
        // Gson.toJson never returns null for a null dto, it returns the text "null", so the check
        // below is always true and that text would be posted.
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
                        // As in putOKyc, success yields an empty GenericResponse and any body
                        // returned by the server is discarded.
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
        // The promotion type is fixed to Login in the query string. This is the only method here
        // that writes no log line before the call.
        String url = Utils.PLATFORM_SERVER_ADDRESS + "promotion/details?type=Login";
        ApiCallHelper.getApiResponse(url, result -> {
            TLog.d(TAG, "getPromotionList" + " response. IsSuccess: " + result.isSuccess() + ", ErrorCode: " + result.getErrorCode() + ", ErrorMessage: " + result.getErrorMessage());
            ApiResult<AllPromotion> apiResult;
            if (result.isSuccess()) {
                // The Gson instance is created only on the success path, unlike most methods that
                // create it before the call.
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
        // This path is shared by four methods and told apart only by HTTP verb: GET here, PUT in
        // putAccountToggle, and POST in both validateOTPAccountToggle and reSendOTPAccountToggle.
        String url = Utils.PLATFORM_SERVER_ADDRESS + "player/account/toggle";
        TLog.d(TAG, "Called getDeactivateAccountInfo " + url);
        // The UTF8 variant of the GET helper is used for this and the other account status and
        // deposit limit reads, unlike the plain variant used by most other GETs.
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
        // PUT to the toggle path; the response is parsed as OTPResponse, which differs from the
        // POST validation that returns AccountStatusResponse.
        String url = Utils.PLATFORM_SERVER_ADDRESS + "player/account/toggle";
        TLog.d(TAG, "putAccountToggle" + url);
        Gson gson = new Gson();
        ApiCallHelper.putApiResponse(url, gson.toJson(dto),
                null, result -> {
                    TLog.d(TAG, "putAccountToggle" + " response. IsSuccess: " + result.isSuccess() + ", ErrorCode: "
                            + result.getErrorCode() + ", ErrorMessage: " + result.getErrorMessage());
                    ApiResult<OTPResponse> apiResult;
                    if (result.isSuccess()) {
                        OTPResponse authResponse = null;
                        // The Gson captured from the enclosing method is reused inside the
                        // callback, so the same instance serializes the request and parses the
                        // reply.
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
        // Same URL and verb as reSendOTPAccountToggle, so the server can only tell validation from
        // re-send by the contents of the dto.
        String url = Utils.PLATFORM_SERVER_ADDRESS + "player/account/toggle";
        TLog.d(TAG, "Called validateOTPAccountToggle " + url);
        Gson gson = new Gson();
        String requestBody = gson.toJson(dto);
        if (requestBody != null) {
            TLog.d(TAG, "validateOTPAccountToggle reqBody: " + requestBody);
        }
        // Uses the UTF8 POST helper, while the re-send call on the same path uses the plain POST
        // helper.
        ApiCallHelper.postApiResponseForUTF8Content(url, requestBody,
                null, result -> {
                    TLog.d(TAG, "validateOTPAccountToggle" + " response. IsSuccess: " + result.isSuccess() + ", ErrorCode: "
                            + result.getErrorCode() + ", ErrorMessage: " + result.getErrorMessage());
                    ApiResult<AccountStatusResponse> apiResult;
                    if (result.isSuccess()) {
                        AccountStatusResponse authResponse = null;
                        // A success is parsed as AccountStatusResponse, the same model returned by
                        // getAccountStatus.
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
        // Posts the same request type to the same path as validateOTPAccountToggle but expects an
        // OTPResponse back.
        String url = Utils.PLATFORM_SERVER_ADDRESS + "player/account/toggle";
        TLog.d(TAG, "Called reSendOTPAccountToggle " + url);
        Gson gson = new Gson();
        String requestBody = gson.toJson(dto);
        if (requestBody != null) {
            TLog.d(TAG, "reSendOTPAccountToggle reqBody: " + requestBody);
        }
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
        // Withdrawal, withdrawal status and deposit status use the separate v2 base address;
        // everything else uses the default one.
        String url = Utils.PLATFORM_SERVER_ADDRESS_v2 + "player/bank/withdrawal";
        TLog.d(TAG, "postWdinitV2" + url);
        Gson gson = new Gson();
        // The body is already JSON text, so it is posted as given without any Gson serialization.
        if (dto != null) {
            TLog.d(TAG, "postWdinitV2"  + " reqBody: " + dto);
        }
        // A null dto passes the log guard silently and is handed to postApiResponse unchanged.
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
        // pathVariable and the ID are joined with no separator, so any slash between them must
        // already be at the end of pathVariable. For example "abc/" and "42" give
        // ".../status/abc/42".
        String url = Utils.PLATFORM_SERVER_ADDRESS_v2 + "player/bank/withdrawal/status/" + pathVariable + withdrawOrDepositID;
        TLog.d(TAG, "getWdStatusV2" + url);
        Gson gson = new Gson();
        ApiCallHelper.getApiResponse(url, result -> {
            // The log label here is "getWdStatus", not the method name, so searches for
            // "getWdStatusV2" in the logs will miss the response line.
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
        // Same joining rule as the withdrawal status call: no separator is added between
        // pathVariable and the ID.
        String url = Utils.PLATFORM_SERVER_ADDRESS_v2 + "player/bank/deposit/status/" + pathVariable + withdrawOrDepositID;
        TLog.d(TAG, "getDepositStatusV2" + url);
        Gson gson = new Gson();
        ApiCallHelper.getApiResponse(url, result -> {
            TLog.d(TAG, "getDepositStatusV2" + " response. IsSuccess: " + result.isSuccess() + ", ErrorCode: "
                    + result.getErrorCode() + ", ErrorMessage: " + result.getErrorMessage());
            ApiResult<WithdrawalStatus> apiResult;
            if (result.isSuccess()) {
                // Deposit status is parsed into the same WithdrawalStatus model as the withdrawal
                // status call.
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
        // This endpoint sits under the rgs prefix on the default base address, not the v2 one.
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

}
