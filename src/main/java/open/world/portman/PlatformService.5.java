package open.world.portman;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.reflect.TypeToken;

import java.lang.reflect.Type;

import open.world.portman.core.ApiCallHelper;
import open.world.portman.core.TLog;
import open.world.portman.core.Utils;
import open.world.portman.listeners.OnPlatformResponse;
import open.world.portman.model.AccountManager;
import open.world.portman.model.ApiResult;
import open.world.portman.model.BankDetails;
import open.world.portman.model.CallbackScheduleResponse;
import open.world.portman.model.GenericResponse;
import open.world.portman.model.InviteReferralList;
import open.world.portman.model.Params;
import open.world.portman.model.PaymentStatusResponse;
import open.world.portman.model.PlayerValidateBubblePopUpVisited;
import open.world.portman.model.PlayerValidateDepositPromoCode;
import open.world.portman.model.PromoApplied;
import open.world.portman.model.PromoCodes;
import open.world.portman.model.ReferralCode;
import open.world.portman.model.ReferralList;
import open.world.portman.model.ReferralSummary;
import open.world.portman.model.WalletDetail;
import open.world.portman.model.notification.AllNotification;
import open.world.portman.model.promotion.AllPromotion;
import open.world.portman.model.promotion.PromotionContentResponse;
import open.world.portman.model.promotion.PromotionDetails;
import open.world.portman.model.ticket.AllRegisteredTicket;
import open.world.portman.resultfactory.ResultFactory;
import org.json.JSONObject;

/**
 * This class maps each platform REST endpoint to one method. The base address is
 * Utils.PLATFORM_SERVER_ADDRESS, and each method adds its own path to it. Every call is
 * asynchronous and returns immediately. The result arrives exactly once through the given
 * OnPlatformResponse: a parsed model on success, and an error ApiResult on failure. No state is
 * kept between calls, so one instance can serve any number of requests. The access token only
 * feeds getAuthHeader, which supplies the headers for each request.
 */
public class PlatformService {

    private static final String TAG;

    /**
     * This fetches every promotion's details with no type filter. The listener gets the parsed
     * AllPromotion on success. On failure it gets a fresh ApiResult that carries the same error
     * message and code. The listener is called once per response, on whatever thread ApiCallHelper
     * uses to deliver it.
     */
    public void getPromotionList(String accessToken, final OnPlatformResponse<AllPromotion> onPlatformResponse) {
        String url = Utils.PLATFORM_SERVER_ADDRESS + "promotion/details";
        ApiCallHelper.getApiResponse(url, new ApiCallHelper.ApiResponseListener() {
            @Override
            public void response(ApiResult<String> apiResult) {
                // The log line records only the success flag and the error fields, never the
                // response body.
                TLog.d(TAG, "getPromotionList response. " + "IsSuccess: " + apiResult.isSuccess() + ", ErrorCode: "
                        + apiResult.getErrorCode() + ", ErrorMessage: " + apiResult.getErrorMessage());

                ApiResult<AllPromotion> platformApiResult;
                if (apiResult.isSuccess()) {
                    AllPromotion allPromotion = new Gson().fromJson(apiResult.getResult(), AllPromotion.class);
                    platformApiResult = new ApiResult<>(allPromotion);
                } else {
                    platformApiResult = new ApiResult<>(apiResult.getErrorMessage(), apiResult.getErrorCode());
                }

                // The listener is called outside the success and failure branches, so it runs for
                // both. It must therefore cope with an ApiResult that holds no result value.
                onPlatformResponse.onResponse(platformApiResult);
            }
        }, getAuthHeader(accessToken));
    }

    /**
     * This requests the same endpoint as getPromotionList, fixed to the Bubble type. It produces
     * the same result as calling getPromotionDataByType with "Bubble". The log line reuses the
     * getPromotionList label.
     */
    public void getPromotionDataForBubblePopUp(String accessToken, final OnPlatformResponse<AllPromotion> onPlatformResponse) {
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
        // viewType is appended to the URL as-is, with no encoding. A value that contains "&", a
        // space or "#" changes the query. A null viewType produces the literal text "type=null".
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

    /**
     * This reports that the player has seen one bubble promotion. Only promotion_id is set in the
     * request parameters.
     */
    public void updateBubblePromotionVisited(String promoId, String accessToken, final OnPlatformResponse<PromotionContentResponse> onPlatformResponse) {
        PlayerValidateBubblePopUpVisited playerValidateBubblePopUpVisited = new PlayerValidateBubblePopUpVisited();

        final String url = Utils.PLATFORM_SERVER_ADDRESS + "player/promotion/visit";
        Params bubblePopUpVisitedParams = new Params();
        bubblePopUpVisitedParams.promotion_id = promoId;
        playerValidateBubblePopUpVisited.setParams(bubblePopUpVisitedParams);
        final Gson gson = new Gson();
        // Gson.toJson on a non-null object always returns a string, so this check never skips the
        // log.
        String reqBody = gson.toJson(playerValidateBubblePopUpVisited);

        if (reqBody != null) {
            TLog.d(TAG, "updateBubblePromotionVisited reqBody: " + reqBody);
        }
        // The third argument is null, as in every POST and body-carrying DELETE here. The access
        // token travels only in the header map.
        ApiCallHelper.postApiResponse(url, reqBody, null, new ApiCallHelper.ApiResponseListener() {
            @Override
            public void response(ApiResult<String> apiResult) {
                if (apiResult.isSuccess()) {
                    // The same Gson instance that serialised the request also parses the reply.
                    // Failures go through ResultFactory.error rather than being copied field by
                    // field.
                    PromotionContentResponse promotionContentResponse = gson.fromJson(apiResult.getResult().toString(), PromotionContentResponse.class);
                    onPlatformResponse.onResponse(new ApiResult<>(promotionContentResponse));
                } else {
                    onPlatformResponse.onResponse(ResultFactory.error(apiResult));
                }
            }
        }, getAuthHeader(accessToken));
    }


    /**
     * This lists the player's service requests as AllRegisteredTicket. The local name and the log
     * label are carried over from the promotion code, but the model here is the ticket list.
     */
    public void getRegisteredRequestList(String accessToken, final OnPlatformResponse<AllRegisteredTicket> onPlatformResponse) {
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


    /**
     * This lists the player's in-app notifications. GET, DELETE and POST all target this same URL,
     * and only the HTTP method tells them apart.
     */
    public void getNotificationList(String accessToken, final OnPlatformResponse<AllNotification> onPlatformResponse) {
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


    /**
     * This sends a DELETE with no body and no id, so it applies to the notifications endpoint as a
     * whole. The reply is parsed as an AllNotification list.
     */
    public void deleteNotificationList(String accessToken, final OnPlatformResponse<AllNotification> onPlatformResponse) {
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

    /**
     * The caller's JSONObject is sent verbatim as the body. A null params throws
     * NullPointerException before any request is made. The log prints the raw body rather than the
     * success flag.
     */
    public void postNotificationRead(String accessToken, JSONObject params, final OnPlatformResponse<GenericResponse> onPlatformResponse) {
        String url = Utils.PLATFORM_SERVER_ADDRESS + "player/in-app/notification";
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
        // bankId is appended to the query unencoded. A null id is sent as the text "null".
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
        // walletId is appended to the query unencoded, in the same way as bankId in deleteBank.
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
        // contentId is an int, so the path segment is always a plain decimal number. For example,
        // 42 gives "promotion/content/42", and negative numbers keep their minus sign.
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

    /**
     * This helper converts a string-typed ApiResult into a typed one and then hands it to the
     * listener exactly once. On failure, the error message and code are carried over unchanged.
     */
    private <T> void setResponse(ApiResult<String> apiResultString,OnPlatformResponse<T> onPlatformResponse) {
        ApiResult<T> pathApiResult;

        if (apiResultString.isSuccess()) {
            Gson gson = new Gson();
            // The type token is built from the method's own type parameter T, and the result is
            // parsed against that type. No public method in this class calls this helper. Each
            // endpoint instead parses with its own concrete model class.
            Type objectType = new TypeToken<T>() {}.getType();
            T response = new GsonBuilder().create().fromJson(apiResultString.getResult(), objectType);
            pathApiResult = new ApiResult<>(response);
        } else {
            pathApiResult = new ApiResult<>(apiResultString.getErrorMessage(), apiResultString.getErrorCode());
        }
        onPlatformResponse.onResponse(pathApiResult);
    }

    /**
     * depAmount is passed as a String but sent as a number. promoCode is captured by the listener
     * and reused after the reply arrives.
     */
    public void applyPromoCode(String promoCode,String depAmount,String accessToken, final OnPlatformResponse<PromoApplied> onPlatformResponse) {
        PlayerValidateDepositPromoCode playerValidateDepositPromoCode = new PlayerValidateDepositPromoCode();

        final String url = Utils.PLATFORM_SERVER_ADDRESS + "player/promotion/validate";
        Params params = new Params();
        // Double.valueOf parses depAmount before any request is sent. Text such as "10.5" becomes
        // 10.5. A null string throws NullPointerException, and a non-numeric string throws
        // NumberFormatException, both on the caller's thread. In either case the listener is never
        // called.
        params.depositAmount = Double.valueOf(depAmount);
        params.promotionCode = promoCode;
        playerValidateDepositPromoCode.setParams(params);
        final Gson gson = new Gson();
        // The request body wraps the parameters in a PlayerValidateDepositPromoCode.
        String reqBody = gson.toJson(playerValidateDepositPromoCode);

        if (reqBody != null) {
            TLog.d(TAG, "applyPromoCode reqBody: " + reqBody);
        }
        ApiCallHelper.postApiResponse(url, reqBody, null, new ApiCallHelper.ApiResponseListener() {
            @Override
            public void response(ApiResult<String> apiResult) {
                if (apiResult.isSuccess()) {
                    PromoApplied promoApplied = gson.fromJson(apiResult.getResult().toString(), PromoApplied.class);
                    // The code copies the promo code the caller sent onto the parsed result, so
                    // whoever receives it can tell which code the validation answer belongs to.
                    // This runs only on success. If the server body were the JSON literal null,
                    // Gson would return null and this call would throw inside the listener.
                    promoApplied.setPromoCode(promoCode);
                    onPlatformResponse.onResponse(new ApiResult<>(promoApplied));
                } else {
                    onPlatformResponse.onResponse(ResultFactory.error(apiResult));
                }
            }
        }, getAuthHeader(accessToken));
    }

    /**
     * ftdCount only selects which trigger types are asked for. It is not sent itself.
     */
    public void getAvailablePromoCodes(String accessToken,int ftdCount,final OnPlatformResponse<PromoCodes> onPlatformResponse){


        String triggerType;
        // A zero first-deposit count adds FIRST_DEPOSIT as a second trigger_type value, so offers
        // for both deposit kinds are requested. Any other count, negative ones included, asks for
        // DEPOSIT offers only. For example, ftdCount 0 builds
        // "promotion/available?&trigger_type=DEPOSIT&trigger_type=FIRST_DEPOSIT", and ftdCount 3
        // builds "promotion/available?&trigger_type=DEPOSIT".
        if(ftdCount==0) {
            triggerType = "&trigger_type=DEPOSIT&trigger_type=FIRST_DEPOSIT";
        }else{
            triggerType = "&trigger_type=DEPOSIT";
        }
        // The query part starts with "&" straight after "?". The empty string and null are passed
        // through unchanged to getQueryApiResponse.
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

    /**
     * This fetches referral bonus details as a ReferralList. The error passed to the listener
     * comes only from ResultFactory.error.
     */
    public void getReferralBonusDetails(String accessToken, final OnPlatformResponse<ReferralList> onPlatformResponse) {

        String url = Utils.PLATFORM_SERVER_ADDRESS + "player/referral/bonus-details";
        ApiCallHelper.getApiResponse(url, new ApiCallHelper.ApiResponseListener() {
            @Override
            public void response(ApiResult<String> apiResult) {
                if (apiResult.isSuccess()) {
                    // getResult() is already a String here, so toString() returns it unchanged. If
                    // the result were null on success, this call would throw inside the listener.
                    ReferralList referralList = new Gson().fromJson(apiResult.getResult().toString(), ReferralList.class);
                    onPlatformResponse.onResponse(new ApiResult<>(referralList));
                } else {
                    new ApiResult<>("Something went wrong");
                    onPlatformResponse.onResponse(ResultFactory.error(apiResult));
                }
            }
        }, getAuthHeader(accessToken));
    }

    /**
     * This fetches the player's assigned account manager. It follows the ResultFactory pattern for
     * errors.
     */
    public void getAccountManagerDetail(String accessToken, final OnPlatformResponse<AccountManager> onPlatformResponse) {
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

    /**
     * This reads the currently scheduled callback. postScheduleCallback and deleteScheduleCallback
     * share this URL and differ only by HTTP method.
     */
    public void getScheduleCallback(String accessToken, final OnPlatformResponse<CallbackScheduleResponse> onPlatformResponse) {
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

    /**
     * The caller's JSONObject is posted unchanged. A null params throws NullPointerException
     * before the call. The log label reads postNotification.
     */
    public void postScheduleCallback(String accessToken, JSONObject params, final OnPlatformResponse<GenericResponse> onPlatformResponse) {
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

    /**
     * Unlike the other deletes, this one sends a JSON body, using the four-argument
     * deleteApiResponse overload. A null params throws NullPointerException before any request.
     */
    public void deleteScheduleCallback(String accessToken, JSONObject params, final OnPlatformResponse<GenericResponse> onPlatformResponse) {
        String url = Utils.PLATFORM_SERVER_ADDRESS + "player/account-manager/schedule-callback";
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

    /**
     * txId is a path segment that is not encoded, so a "/" in it would add another path level.
     * Callers may poll this per transaction. Each call makes one request and produces one listener
     * call.
     */
    public void checkPaymentStatus(String accessToken, String txId, final OnPlatformResponse<PaymentStatusResponse> onPlatformResponse){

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

    /**
     * This fetches the player's own referral code.
     */
    public void getReferralCode(String accessToken,final OnPlatformResponse<ReferralCode> onPlatformResponse) {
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
     * The URL uses a hyphenated path, "referral-status", rather than a sub-path of "referral".
     * Errors keep the original message and code.
     */
    public void getReferralStatus(String accessToken,final OnPlatformResponse<InviteReferralList> onPlatformResponse) {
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

    /**
     * This fetches summary totals for the player's referrals. Failures copy the message and code
     * rather than going through ResultFactory.
     */
    public void getReferralSummary(String accessToken,final OnPlatformResponse<ReferralSummary> onPlatformResponse) {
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

    /**
     * This requests the same "player/referral" URL as getReferralCode and parses the reply into
     * the same ReferralCode model. Its result is identical in shape to that method's.
     */
    public void getReconsileReport(String accessToken, final OnPlatformResponse<ReferralCode> onPlatformResponse) {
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

}
