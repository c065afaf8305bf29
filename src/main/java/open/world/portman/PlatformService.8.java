package open.world.portman;

import android.app.Application;
import android.net.Uri;
import android.text.TextUtils;
import com.google.gson.Gson;

import open.world.portman.core.ApiCallHelper;
import open.world.portman.core.TLog;
import open.world.portman.core.Utils;
import open.world.portman.listeners.OnPlatformResponse;
import open.world.portman.model.ApiResult;
import open.world.portman.model.ChatSupportResponse;
import open.world.portman.model.GenericResponse;
import open.world.portman.model.leaderboardv3.LeaderBoardItemLikeDetails;
import open.world.portman.model.leaderboardv3.ResponseGetLeaderboardNotificationConfig;
import open.world.portman.model.leaderboardv3.ResponseLeaderBoardCompleted;
import open.world.portman.model.leaderboardv3.ResponseLeaderBoardJoined;
import open.world.portman.model.leaderboardv3.ResponseLeaderBoardList;
import open.world.portman.model.leaderboardv3.ResponseLeaderBoardSpecific;
import open.world.portman.model.leaderboardv3.ResponseLikeLeaderBoard;
import open.world.portman.model.leaderboardv3.ResponseShareContent;
import open.world.portman.model.stories.ReadStatus;
import open.world.portman.model.stories.ResponseStoryLobby;
import open.world.portman.model.stories.StoryData;
import open.world.portman.model.supportfeedback.SupportFeedbackResponse;
import open.world.portman.model.withdraw_status.WithdrawalStatus;

/**
 * Wraps the platform REST endpoints. Each method builds a URL from the Utils base addresses (v1,
 * v2 or v3), sends the auth header from getAuthHeader, and reports exactly one ApiResult to the
 * listener per response. That result holds either the Gson-parsed body or the error message and
 * code.
 */
public class PlatformService {
    private static final String TAG;
    private final Application application;

    private boolean isHyperLog = true;

    /**
     * Fetches tax information for a withdrawal from the v2 address and parses it as
     * WithdrawalStatus.
     */
    public void getTDSStatusV2(String authToken, String userId, String year, OnPlatformResponse<WithdrawalStatus> onResponse) {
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

    /**
     * Fetches a chat support token, optionally narrowed by request_type.
     */
    public void getChatSupportToken(String authToken, OnPlatformResponse<ChatSupportResponse> onResponse, String request_type) {
        String url = Utils.PLATFORM_SERVER_ADDRESS + "player/support/chat/auth";

        // A null or empty request_type requests the plain auth URL with no query string.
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
        // Key and value are inserted into the URL unencoded, so callers must pass values that are
        // already URL-safe. A null becomes the text "null".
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


    /**
     * Registers the player for a leaderboard using the caller-supplied JSON body on the v3
     * address.
     */
    public void joinLeaderboardV3(String authToken, String requestJson, OnPlatformResponse<GenericResponse> onResponse) {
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
                        // Unlike most methods here, the failure result also carries getErrorInfo,
                        // so listeners of this call can read the extra error details.
                        onResponse.onResponse(new ApiResult<>(result.getErrorMessage(), result.getErrorCode(), result.getErrorInfo()));
                    }
                },
                getAuthHeader(authToken));

    }


    /**
     * Posts the caller's deposit limit JSON to the v1 address.
     */
    public void setRGSDepositLimit(String authToken, String requestJson, OnPlatformResponse<GenericResponse> onResponse) {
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

    /**
     * Lists leaderboards from the v3 address.
     */
    public void getLeaderboardListV3(String authToken, OnPlatformResponse<ResponseLeaderBoardList> onResponse) {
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

    /**
     * page is appended as given, so paging follows whatever string the caller passes.
     */
    public void getSpecificLeaderboardDetailsV3(String authToken, String leaderBoardId, String page, OnPlatformResponse<ResponseLeaderBoardSpecific> onResponse) {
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
        // Uri.Builder percent-encodes the appended values. Blank or whitespace-only arguments are
        // left out entirely, but non-blank ones are sent untrimmed. With both present, the order
        // is leaderboard_id first, e.g. "content/share?leaderboard_id=7&type=x".
        Uri.Builder builder = Uri.parse(url).buildUpon();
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

    /**
     * Fetches completed leaderboards, optionally for one requested date.
     */
    public void getLeaderboardCompletedV3(String authToken, String requestDate, OnPlatformResponse<ResponseLeaderBoardCompleted> onResponse) {
        String url;
        // Only null or "" drop the date parameter. A whitespace-only date is still sent as
        // requested_date, unlike the trimmed checks in getShareContentV3.
        if (requestDate == null || requestDate.equalsIgnoreCase("")) {
            url = Utils.PLATFORM_SERVER_ADDRESS_v3 + "leaderboard/completed";
        } else {
            url = Utils.PLATFORM_SERVER_ADDRESS_v3 + "leaderboard/completed?requested_date=" + requestDate;
        }
        TLog.d(TAG, "getLeaderboardCompletedV3" + url);
        ApiCallHelper.getApiResponse(url,
                result -> {
                    // The failure log also serialises the whole result body, so this log line can
                    // be large.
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


    /**
     * Lists the leaderboards the player has joined.
     */
    public void getLeaderboardJoinedListV3(String authToken, OnPlatformResponse<ResponseLeaderBoardJoined> onResponse) {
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

    /**
     * Fetches like details for one leaderboard from the v1 address.
     */
    public void getSpecificLeaderboardLikeDetailsV1(String authToken, String leaderboardId, OnPlatformResponse<LeaderBoardItemLikeDetails> onResponse) {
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

    /**
     * Posts a like for a leaderboard with the caller's JSON body.
     */
    public void likeSpecificLeaderboardV1(String authToken, String requestJson, OnPlatformResponse<ResponseLikeLeaderBoard> onResponse) {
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

    /**
     * Fetches the stories shown in the lobby.
     */
    public void getLobbyStoryV1(String authToken, OnPlatformResponse<ResponseStoryLobby> onResponse) {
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

    /**
     * Fetches the story for a leaderboard, parsed as StoryData.
     */
    public void getStoryDetailsV1(String authToken, String leaderboardId, OnPlatformResponse<StoryData> onResponse) {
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

    /**
     * Fetches support feedback from the v2 address.
     */
    public void getSupportFeedbackV2(String authToken, OnPlatformResponse<SupportFeedbackResponse> onResponse) {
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

    /**
     * Marks a story as read.
     */
    public void updateStoryReadReceipt(String authToken, String storyId, OnPlatformResponse<ReadStatus> onResponse) {
        String url = Utils.PLATFORM_SERVER_ADDRESS + "stories/media/read/" + storyId;
        TLog.d(TAG, "updateStoryReadReceipt" + url + " ");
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


    /**
     * Reads notification settings for one leaderboard; isClose picks which event types are
     * queried.
     */
    public void getNotificationConfig(String authToken, String leaderBoardId, boolean isClose, OnPlatformResponse<ResponseGetLeaderboardNotificationConfig> onResponse) {

        // The close variant repeats the event_type key, so the server receives two values,
        // leaderboard_before_close and rank_decrease. The default sends only
        // leaderboard_before_start.
        String requestUrl = "?event_type=leaderboard_before_start";
        if (isClose) {
            requestUrl = "?event_type=leaderboard_before_close&event_type=rank_decrease";
        }
        // leaderBoardId goes into the path as given, and the query string is appended right after
        // it.
        String url = Utils.PLATFORM_SERVER_ADDRESS_v3 + "leaderboard/notify/" + leaderBoardId + requestUrl;
        TLog.d(TAG, "getNotificationConfig" + url + " ");
        ApiCallHelper.getApiResponse(url,
                result -> {
                    // The log tag text here names updateStoryReadReceipt, so log searches for
                    // getNotificationConfig will not match this line.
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

    /**
     * Saves notification settings from the caller's JSON body.
     */
    public void postNotificationConfig(String authToken, String requestJson, OnPlatformResponse<GenericResponse> onResponse) {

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


    /**
     * Sends purchase data to the server for verification and returns the GenericResponse.
     */
    public void inAppPurchageVerify(String authToken, String requestJson, OnPlatformResponse<GenericResponse> onResponse) {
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
                        // Failure results carry getErrorInfo as well, as in joinLeaderboardV3.
                        onResponse.onResponse(new ApiResult<>(result.getErrorMessage(), result.getErrorCode(), result.getErrorInfo()));
                    }
                },
                getAuthHeader(authToken));

    }


    /**
     * Collects the Application and the logging flag, and writes the platform configuration into
     * Utils before build() creates the service.
     */
    public static class PlatformServiceBuilder {
        private final Application application;
        /**
         * Logging stays off unless initialiseSDK passes true, while the service's own field starts
         * out true.
         */
        private boolean isHyperLog = false;

        public PlatformServiceBuilder(Application application) {
            this.application = application;
        }

        /**
         * Configures the platform server addresses (v1, v2 and v3), API keys and client identity.
         */

        public PlatformServiceBuilder initialiseSDK(boolean isHyperLog, String spmddServerAddress, String apiKey,
                                                    String apiKeyGuest, String siteId, String version,
                                                    String client, String identity) {
            this.isHyperLog = isHyperLog;
            // These are static fields on Utils, so every PlatformService instance reads the same
            // addresses, keys and identity. Calling initialiseSDK again changes them for all
            // instances, including requests built after the change.
            Utils.PLATFORM_SERVER_ADDRESS = spmddServerAddress;
            Utils.PLATFORM_API_KEY = apiKey;
            Utils.PLATFORM_API_KEY_GUEST = apiKeyGuest;
            Utils.PLATFORM_SERVER_ADDRESS_v2 = spmddServerAddress.replace("v1", "v2");
            Utils.PLATFORM_SERVER_ADDRESS_v3 = spmddServerAddress.replace("v1", "v3");
            Utils.SITE_ID = siteId;
            Utils.VERSION = version;
            Utils.CLIENT = client;
            Utils.IDENTITY = identity;
            return this;
        }

        /**
         * Endpoint URLs are read from the Utils fields at call time, not here, so initialiseSDK
         * must run before the first request. Otherwise the request URLs start with whatever those
         * fields already hold.
         */
        public PlatformService build() {
            return new PlatformService(this);
        }
    }

}
