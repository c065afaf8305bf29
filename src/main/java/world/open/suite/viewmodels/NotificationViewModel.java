/*
 * Fetches, deletes and marks notifications as read through the platform service. Each call uses
 * the player's AUTH_TOKEN and posts to its own LiveData, so the three results never overwrite one
 * another. A success wraps the server result, and a failure carries the server's message and code.
 */
package world.open.suite.viewmodels;

import android.content.Context;
import android.util.Log;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.google.gson.Gson;

import open.world.portman.PlatformService;
import open.world.portman.model.ApiResult;
import open.world.portman.model.GenericResponse;
import open.world.portman.model.notification.AllNotification;

import org.json.JSONObject;

import world.open.suite.utils.PrefManager;

public class NotificationViewModel extends CommonViewModel {

    /**
     * The shared PlatformService singleton; all three requests go through it.
     */
    PlatformService platformService = PlatformService.getInstance();
    private final MutableLiveData<ApiResult<AllNotification>> DeleteNotificationRespLiveData = new MutableLiveData<>();
    private final MutableLiveData<ApiResult<AllNotification>> NotificationRespLiveData = new MutableLiveData<>();
    private final MutableLiveData<ApiResult<GenericResponse>> ReadNotificationLiveData = new MutableLiveData<>();

    /**
     * Observers of the list, delete and read holders see only what the matching request method
     * posts.
     */
    public LiveData<ApiResult<AllNotification>> getNotificationResLiveData() {
        return NotificationRespLiveData;
    }

    public LiveData<ApiResult<AllNotification>> getDeleteNotificationResLiveData() {
        return DeleteNotificationRespLiveData;
    }

    public LiveData<ApiResult<GenericResponse>> getReadNotificationLiveData() {
        return ReadNotificationLiveData;
    }

    /**
     * Requests the full notification list. The whole result is logged as Gson JSON at error level
     * before it is published.
     */
    public void getAllNotification(Context context){
        // Sends an empty token when the player has no stored AUTH_TOKEN.
        platformService.getNotificationList(PrefManager.getString(context, "AUTH_TOKEN", ""), result -> {
            if (result.isSuccess()) {
                Log.e("getnotification",new Gson().toJson(result));
                ApiResult<AllNotification> response = new ApiResult<>(result.getResult());
                NotificationRespLiveData.postValue(response);
            } else {
                ApiResult<AllNotification> response = new ApiResult<>(result.getErrorMessage(),result.getErrorCode());
                NotificationRespLiveData.postValue(response);
            }
        });
    }

    /**
     * The delete request replies with an AllNotification body, published unchanged on success.
     */
    public void deleteAllNotification(Context context){
        platformService.deleteNotificationList(PrefManager.getString(context, "AUTH_TOKEN", ""), result -> {
            if (result.isSuccess()) {
                Log.e("deletenotification",new Gson().toJson(result));
                ApiResult<AllNotification> response = new ApiResult<>(result.getResult());
                DeleteNotificationRespLiveData.postValue(response);
            } else {
                ApiResult<AllNotification> response = new ApiResult<>(result.getErrorMessage(),result.getErrorCode());
                DeleteNotificationRespLiveData.postValue(response);
            }
        });
    }

    /**
     * The caller builds params, which are sent as given; this method adds no fields. The reply is
     * a GenericResponse rather than a notification list.
     */
    public void readParticularNotification(Context context, JSONObject params){
        platformService.postNotificationRead(PrefManager.getString(context, "AUTH_TOKEN", ""),params, result -> {
            if (result.isSuccess()) {
                Log.e("deletenotification",new Gson().toJson(result));
                ApiResult<GenericResponse> response = new ApiResult<>(result.getResult());
                ReadNotificationLiveData.postValue(response);
            } else {
                ApiResult<GenericResponse> response = new ApiResult<>(result.getErrorMessage(),result.getErrorCode());
                ReadNotificationLiveData.postValue(response);
            }
        });
    }
}
