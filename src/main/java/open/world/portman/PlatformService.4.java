package open.world.portman;
import com.google.gson.Gson;

import open.world.portman.core.ApiCallHelper;
import open.world.portman.core.TLog;
import open.world.portman.core.Utils;
import open.world.portman.listeners.OnPlatformResponse;
import open.world.portman.model.ApiResult;
import open.world.portman.model.AppState;
import open.world.portman.model.GstInvoiceRes;
import open.world.portman.model.KYCResponse;
import open.world.portman.model.KYCUpdateRequest;
import open.world.portman.model.OTPResponse;
import open.world.portman.model.TdsCertDownloadResponse;
import open.world.portman.model.UserBankAccounts;
import open.world.portman.model.UserWallets;
import open.world.portman.model.WebViewGameLobbyResponse;
import open.world.portman.model.WithDrawReport;
import open.world.portman.model.lobby.LobbyResponse;
import open.world.portman.model.rgsflow.RgsResponse;
import open.world.portman.model.withdraw.TaxHistoryRes;
import open.world.portman.model.withdraw.TaxSummaryRes;
import open.world.portman.model.withdraw.WdBonusForfeitureRes;
import open.world.portman.model.withdraw.WdTaxDetailRes;
import open.world.portman.model.withdraw.WdTaxInfoRes;
import open.world.portman.model.withdraw.WithdrawalLimitsResponse;
import org.json.JSONObject;

/**
 * Thin client for the platform server: each method builds a URL, issues one asynchronous call
 * through ApiCallHelper and hands the caller a single ApiResult, either the parsed body on success
 * or the error message and code on failure.
 */
public class PlatformService {

    private final static String TAG = PlatformService.class.getSimpleName();


    public void getWithdrawalLimits(String token, final OnPlatformResponse<WithdrawalLimitsResponse> callback) {
        String url = Utils.PLATFORM_SERVER_ADDRESS + "player/bank/withdrawal/limit";
        TLog.d(TAG, "getWithdrawalLimits" + url);


        ApiCallHelper.getApiResponse(url, result -> {
            TLog.d(TAG, "getWithdrawalLimits response. IsSuccess: " + result.isSuccess() + ", ErrorCode: " + result.getErrorCode() + ", ErrorMessage: " + result.getErrorMessage());

            ApiResult<WithdrawalLimitsResponse> res;
            if (result.isSuccess()) {
                // A successful response whose body does not match the model makes Gson throw
                // inside this callback, and the callback is then never invoked.
                WithdrawalLimitsResponse resp = new Gson().fromJson(result.getResult(), WithdrawalLimitsResponse.class);
                res = new ApiResult<>(resp);
            } else {
                res = new ApiResult<>(result.getErrorMessage(), result.getErrorCode());
            }
            // The callback is invoked exactly once per request, on whatever thread ApiCallHelper
            // delivers the result on.
            callback.onResponse(res);

        }, getAuthHeader(token));
    }


    /**
     * Latitude and longitude default to 0 and are sent as 0.0 when no player location is known, so
     * the server sees a position at 0,0 rather than an absent one.
     */
    public void getWdTaxinfo(String token, String withdrawAmt, final OnPlatformResponse<WdTaxInfoRes> callback) {
        double lat = 0;
        double lng = 0;
        // getPlayerLocation() is read again for each coordinate, so latitude and longitude come
        // from separate calls and can belong to different fixes if the location changes in
        // between.
        if (AppState.getPlayerLocation() != null) {
            lat = AppState.getPlayerLocation().latitude;
            lng = AppState.getPlayerLocation().longitude;

        }
        // withdrawAmt is inserted as given, so the caller supplies it already formatted, for
        // example "500" or "500.00"; a double coordinate is rendered by Java's default conversion,
        // so 12.5 becomes "12.5" and 0 becomes "0.0".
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


    /**
     * query is appended after '?' verbatim and must already be a complete, encoded query string
     * such as "a=1&b=2".
     */
    public void getGSTInvoice(String token, String query, final OnPlatformResponse<GstInvoiceRes> callback) {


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


    /**
     * Sends the same 0,0 default coordinates as getWdTaxinfo when no player location is available.
     */
    public void getWdBonusForfeiture(String token, String withdrawalAmt, final OnPlatformResponse<WdBonusForfeitureRes> callback) {
        double lat = 0;
        double lng = 0;
        if (AppState.getPlayerLocation() != null) {
            lat = AppState.getPlayerLocation().latitude;
            lng = AppState.getPlayerLocation().longitude;
        }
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


    /**
     * The dates, limit and offset go straight into the URL; with limit 20 and offset 40 the
     * request asks for the third page of twenty rows.
     */
    public void getTaxHistory(String token, String fdt, String tdt, int limit, int offset, final OnPlatformResponse<TaxHistoryRes> callback) {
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
        TLog.d(TAG, "getLobbyList" + url);
        // The lobby and game-room calls post an empty body to a caller-supplied URL, so the caller
        // decides the host and any query parameters.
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

    /**
     * Logs under the getLobbyList tag, so entries from this method and getLobbyList look the same
     * in the log.
     */
    public void getGameRoom(String token, String url, final OnPlatformResponse<WebViewGameLobbyResponse> callback) {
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


    /**
     * Any notifyby other than "email", compared without case, falls through to mobile
     * verification, including misspelled values; a null notifyby throws before any request is
     * made.
     */
    public void initOtp(String token, final OnPlatformResponse<OTPResponse> callback, String notifyby, String contact) {
        // Both branches assign the URL, so the empty initial value is never used for the request.
        String url = "";
        if (notifyby.equalsIgnoreCase("email"))
            url = Utils.PLATFORM_SERVER_ADDRESS + "player/profile/verify/email?email=" + contact;
        else
            url = Utils.PLATFORM_SERVER_ADDRESS + "player/profile/verify/mobile?mobile_number=" + contact;


        TLog.d(TAG, "initOTP" + url);
        // The contact value is appended to the query string without encoding, so characters like
        // '+' or '&' in an email address or phone number reach the server as raw URL syntax.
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


    /**
     * The KYC request is serialized with the same Gson instance that later parses the response.
     */
    public void uploadKyc(String token, KYCUpdateRequest kycRequest, final OnPlatformResponse<KYCResponse> callback) {
        String url = Utils.PLATFORM_SERVER_ADDRESS + "player/kyc";

        TLog.d(TAG, "uploadKyc" + url);
        Gson gson = new Gson();
        // Gson.toJson writes the string "null" rather than returning null for a null request, so
        // the check below passes in that case too.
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

        // The query flag is part of the fixed endpoint string, so every revisit request sends it
        // with the value 1.
        String url = Utils.PLATFORM_SERVER_ADDRESS + "player/revisit?is_client_rgs_enable=1";
        TLog.d(TAG, "sendRevisitApp" + url);


        if (reqBody != null) {
            TLog.d(TAG, "sendRevisitApp reqBody: " + reqBody.toString());
        }

        // reqBody is logged only when non-null, yet its toString() is called here unconditionally,
        // so this method requires a non-null body.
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
        String path = "player/deposit-history?from_date_time=" + fdt + "&to_date_time=" + tdt + "&limit=" + limit + "&offset=" + offset;
        TLog.d(TAG, "getDepositHistory" + path);
        getTransactoinData(token, path, callback);
    }

    public void getWithdrawHistory(String token, String fdt, String tdt, int limit, int offset, final OnPlatformResponse<JSONObject> callback) {
        String path = "player/withdraw-history?from_date_time=" + fdt + "&to_date_time=" + tdt + "&limit=" + limit + "&offset=" + offset;
        TLog.d(TAG, "getWithdrawHistory" + path);
        getTransactoinData(token, path, callback);
    }

    public void getBonusHistory(String token, String fdt, String tdt, int limit, int offset, final OnPlatformResponse<JSONObject> callback) {
        String path = "player/bonus-history?from_date_time=" + fdt + "&to_date_time=" + tdt + "&limit=" + limit + "&offset=" + offset;
        TLog.d(TAG, "getBonusHistory" + path);
        getTransactoinData(token, path, callback);
    }

    public void getReferralBonusHistory(String token, String fdt, String tdt, int limit, int offset, final OnPlatformResponse<JSONObject> callback) {
        String path = "player/referral-bonus-history?from_date_time=" + fdt + "&to_date_time=" + tdt + "&limit=" + limit + "&offset=" + offset;
        // Logs under the getDepositHistory name, so referral-bonus requests show up as
        // deposit-history lines in the log.
        TLog.d(TAG, "getDepositHistory" + path);
        getTransactoinData(token, path, callback);
    }


    /**
     * endPath is appended to the server address as is, so it must already carry its query string
     * and must not start with the server address.
     */
    public void getTransactoinData(String token, String endPath, final OnPlatformResponse<JSONObject> callback) {
        String url = Utils.PLATFORM_SERVER_ADDRESS + endPath;

        ApiCallHelper.getApiResponse(url, result -> {
            TLog.d(TAG, url + " response. IsSuccess: " + result.isSuccess() + ", ErrorCode: " + result.getErrorCode() + ", ErrorMessage: " + result.getErrorMessage());

            // Unlike the other methods, the body is returned as a raw JSONObject rather than a
            // Gson model, so callers read fields by name themselves.
            ApiResult<JSONObject> res;
            if (result.isSuccess()) {
                try {
                    // The cast assumes the helper returns the body as a String; if it is not a
                    // String, or the text is not a JSON object, the exception lands in the catch
                    // below.
                    res = new ApiResult<>(new JSONObject((String) result.getResult()));
                } catch (Exception e) {
                    // A body that fails to parse is reported with the helper's error message and
                    // code, which on a successful call may carry no real error, so callers must
                    // check for a failure result rather than expect a useful message.
                    res = new ApiResult<>(result.getErrorMessage(), result.getErrorCode());
                }
            } else {
                res = new ApiResult<>(result.getErrorMessage(), result.getErrorCode());
            }
            callback.onResponse(res);


        }, getAuthHeader(token));
    }


    /**
     * The caller supplies the full URL, including the server address, unlike getTransactoinData,
     * which takes only a path.
     */
    public void getReportTransData(String token, String url, final OnPlatformResponse<WithDrawReport> callback) {

        ApiCallHelper.getApiResponse(url, result -> {
            TLog.d(TAG, url + " response. IsSuccess: " + result.isSuccess() + ", ErrorCode: " + result.getErrorCode() + ", ErrorMessage: " + result.getErrorMessage());

            ApiResult<WithDrawReport> res;
            if (result.isSuccess()) {
                // Parsing is wrapped here so a malformed report body turns into a failure result
                // instead of an exception thrown inside the response callback; the other
                // Gson-based methods have no such guard.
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


}
