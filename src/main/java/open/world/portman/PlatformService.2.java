package open.world.portman;
import android.content.Context;
import android.net.Uri;
import com.google.gson.Gson;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import open.world.portman.core.ApiCallHelper;
import open.world.portman.core.TLog;
import open.world.portman.core.Utils;
import open.world.portman.listeners.OnPlatformResponse;
import open.world.portman.model.ApiResult;
import open.world.portman.model.BankDetails;
import open.world.portman.model.InstallResponse;
import open.world.portman.model.KYCResponse;
import open.world.portman.model.OTPResponse;
import open.world.portman.model.PlatformSuccessResponse;
import open.world.portman.model.StatesList;
import open.world.portman.model.TicketRaiseResponse;
import open.world.portman.model.playerbalance.PlayerBalanceResponse;
import open.world.portman.model.playerpofile.PlayerProfileResponse;
import open.world.portman.model.profilepic.ProfilePicResponse;
import open.world.portman.model.promotion.PlayerBonusResponse;
import open.world.portman.model.updateprofile.UpdateProfileRequest;
import open.world.portman.model.withdraw.WithDrawOtpValidate;
import open.world.portman.model.withdraw.WithDrawResp;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * PlatformService class is used to call the APIs of backend platform server
 */
public class PlatformService {
    private static final String TAG;

    /**
     * Sends the address as the email query parameter, encoded with Uri.encode so characters like +
     * and @ survive in the query string. The OTP itself is returned in an OTPResponse parsed from
     * the body.
     */
    public void updateEmailAndSendOTP(String authToken, String emailAddress, OnPlatformResponse<OTPResponse> callback) {
        final String url = Utils.PLATFORM_SERVER_ADDRESS + "player/profile/verify/email?email="+Uri.encode(emailAddress);
        TLog.d(TAG, "Called updateEmailAndSendOtp " + url);
        ApiCallHelper.getApiResponse(url, result -> {
            TLog.d(TAG, "updateEmailAndSendOtp response. IsSuccess: " + result.isSuccess() + ", ErrorCode: " + result.getErrorCode() + ", ErrorMessage: " + result.getErrorMessage());
            ApiResult<OTPResponse> responseResult;
            if (result.isSuccess()) {
                // Gson returns null for an empty body, so a successful ApiResult can carry a null
                // response; callers should check it before use.
                OTPResponse response = new Gson().fromJson(result.getResult(), OTPResponse.class);
                responseResult = new ApiResult<>(response);
            } else {
                responseResult = new ApiResult<>(result.getErrorMessage(), result.getErrorCode());
            }
            // The callback is always invoked exactly once, with either the parsed response or the
            // error message and code.
            callback.onResponse(responseResult);
        }, getAuthHeader(authToken));
    }

    public void getProfilePics(String authToken, OnPlatformResponse<ProfilePicResponse> callback) {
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
        // Each properties parameter names one profile section to include; removing one drops that
        // section from the response and leaves the matching model fields unset.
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

    /**
     * The country is fixed to India; the params map is passed to getQueryApiResponse rather than
     * appended to the url here.
     */
    public void getStatesList(String authToken, OnPlatformResponse<StatesList> callback) {
        final String url = Utils.PLATFORM_SERVER_ADDRESS + "country/states";
        Map<String, String> params = new HashMap<String, String>();
        params.put("country_name", "India");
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

    /**
     * The log tag text reads getPlayerBalance although this call fetches the bonus summary, so log
     * searches for this endpoint must use that text.
     */
    public void getPlayerBonusSummary(String authToken, OnPlatformResponse<PlayerBonusResponse> callback) {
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

    /**
     * The request object is serialized with Gson as a PUT body. On success the response body is
     * ignored and an empty PlatformSuccessResponse is returned, so callers get no server data
     * back.
     */
    public void updatePlayerProfile(String authToken, UpdateProfileRequest request, OnPlatformResponse<PlatformSuccessResponse> callback) {
        final String url = Utils.PLATFORM_SERVER_ADDRESS + "player/profile";
        TLog.d(TAG, "updatePlayerProfile" + url);
        ApiCallHelper.putApiResponse(url, new Gson().toJson(request), null, result -> {
            TLog.d(TAG, "updatePlayerProfile response. IsSuccess: " + result.isSuccess() + ", ErrorCode: " + result.getErrorCode() + ", ErrorMessage: " + result.getErrorMessage());
            ApiResult<PlatformSuccessResponse> responseResult;
            if (result.isSuccess()) {
                PlatformSuccessResponse response = new PlatformSuccessResponse();
                responseResult = new ApiResult<>(response);
            } else {
                responseResult = new ApiResult<>(result.getErrorMessage(), result.getErrorCode());
            }
            callback.onResponse(responseResult);
        }, getAuthHeader(authToken));
    }

    /**
     * Form fields go in data and file bytes in filePartData; fileName supplies the file names,
     * presumably keyed as in filePartData. The callback receives the KYCResponse parsed from the
     * body.
     */
    public void postKycData(Context context, String authToken, Map<String, String> data, Map<String, byte[]> filePartData, Map<String, String> fileName, OnPlatformResponse<KYCResponse> callback){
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

    /**
     * Same endpoint as postTicketData, but each part key can carry several byte arrays, each sent
     * as its own attachment.
     */
    public void postTicketDataWithMultipleAttachments(Context context, String authToken, Map<String, String> data, Map<String, List<byte[]>> filePartData, Map<String, String> fileName, OnPlatformResponse<TicketRaiseResponse> callback){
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

    /**
     * data is an already serialized JSON string and is sent as is. When it is not null the whole
     * body is written to the debug log.
     */
    public void postAddBank(String authToken, String data, OnPlatformResponse<BankDetails> callback){
        String url = Utils.PLATFORM_SERVER_ADDRESS + "player/bank/account";
        TLog.d(TAG, "postAddBank" + url);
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

    /**
     * Log lines reuse the postAddBank text for the url and response, so only the reqBody line
     * names this call.
     */
    public void postInstallDetail(String authToken, String data, OnPlatformResponse<InstallResponse> callback){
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




    /**
     * Validates the withdrawal OTP; postWdinit posts to player/bank/withdrawal. The server decides
     * which order the two calls must come in.
     */
    public void postWdOtpValidate(String authToken, String data, OnPlatformResponse<WithDrawOtpValidate> callback){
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

    /**
     * Builds the v2 feedback call by copying the known fields of the JSON body into query
     * parameters, while still posting the same body. Only event, rating, transaction_id, feedback
     * and option_values are copied; any other key reaches the server only in the body.
     */
    public void postSubmitRatingV2(String authToken, String data, OnPlatformResponse<PlatformSuccessResponse> callback){
        String url = Utils.PLATFORM_SERVER_ADDRESS_v2 + "player/feedback";

        final Uri.Builder builder = Uri.parse(url).buildUpon();
        String requestUrl;
        try {
            // A null or malformed data string makes JSONObject throw JSONException, which is
            // rethrown below as an unchecked RuntimeException on the caller's thread, so no
            // callback is invoked in that case.
            JSONObject object = new JSONObject(data);
            if(object.has("event"))builder.appendQueryParameter("event", object.getString("event"));
            // getInt accepts a number or a numeric string and throws if rating is present but not
            // an integer, so a value like "4.5" or "good" fails the whole call rather than being
            // skipped.
            if(object.has("rating"))builder.appendQueryParameter("rating", String.valueOf(object.getInt("rating")));
            if(object.has("transaction_id"))builder.appendQueryParameter("transaction_id", object.getString("transaction_id"));
            if(object.has("feedback"))builder.appendQueryParameter("feedback", object.getString("feedback"));
            if(object.has("option_values")){
                // option_values is read with getString and parsed again, so it works whether the
                // field holds a JSON array or a string containing one. Each element must be an
                // integer; the parameter is repeated once per element, e.g. [3, 7] becomes
                // option_values=3&option_values=7.
                JSONArray option_values = new JSONArray(object.getString("option_values"));
                for(int i=0 ; i < option_values.length();i++){
                    int ansId = option_values.getInt(i);
                    builder.appendQueryParameter("option_values", ""+ansId);
                }
            }
            // The query string is built from the original url, so the log line further down shows
            // the url without these parameters while requestUrl is what is sent.
            requestUrl = builder.toString();
        } catch (JSONException e) {
            throw new RuntimeException(e);
        }
        TLog.d(TAG, "postSubmitRating" + url);
        if(data!=null )TLog.d(TAG, "postSubmitRating"+ " reqBody: "+ data);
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

    /**
     * Multipart variant of the v2 feedback call: the same fields are lifted from the form map into
     * query parameters and the map is also sent as form parts with the file parts.
     */
    public void postSubmitRatingV2WithRecording(Context context, String authToken, Map<String, String> data, Map<String, byte[]> filePartData, Map<String, String> fileName, OnPlatformResponse<PlatformSuccessResponse> callback){
        String url = Utils.PLATFORM_SERVER_ADDRESS_v2 + "player/feedback";

        final Uri.Builder builder = Uri.parse(url).buildUpon();
        String requestUrl;
        try {
            // data is dereferenced here before the null check further down, so a null map throws
            // NullPointerException at this point and that later check never sees null.
            if(data.containsKey("event"))builder.appendQueryParameter("event", data.get("event"));
            // The map already holds strings, so String.valueOf leaves rating as given without the
            // integer check the JSON variant applies.
            if(data.containsKey("rating"))builder.appendQueryParameter("rating", String.valueOf(data.get("rating")));
            if(data.containsKey("transaction_id"))builder.appendQueryParameter("transaction_id", data.get("transaction_id"));
            if(data.containsKey("feedback"))builder.appendQueryParameter("feedback", data.get("feedback"));
            if(data.containsKey("option_values")){
                // option_values must be a JSON array string such as "[3,7]"; anything else throws
                // JSONException, rethrown as RuntimeException with no callback.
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
}
