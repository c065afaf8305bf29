/*
 * Holds LiveData for wallet-related responses: device configuration, withdrawal rating and status,
 * pending bonus, tax summary, tax history and withdrawal tax info. The only request issued here is
 * the device configuration fetch. It is sent with the stored DEVICE_TOKEN and published through
 * deviceConfigurationLiveData.
 */
package world.open.suite.viewmodels;

import android.content.Context;
import android.os.CountDownTimer;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import open.world.portman.PlatformService;
import open.world.portman.model.ApiResult;
import open.world.portman.model.DeviceConfigurationResponse;
import open.world.portman.model.PlatformSuccessResponse;
import open.world.portman.model.withdraw.PendingBonusResponse;
import open.world.portman.model.withdraw.TaxHistoryRes;
import open.world.portman.model.withdraw.TaxSummaryRes;
import open.world.portman.model.withdraw.WdTaxInfoRes;
import open.world.portman.model.withdraw.WithdrawStatus;

import world.open.suite.utils.PrefManager;

public class WalletViewModel extends CommonViewModel {

    /**
     * Uses getName, so the tag is the fully qualified class name.
     */
    private static final String TAG = WalletViewModel.class.getName();
    PlatformService platformService = PlatformService.getInstance();

    private final MutableLiveData<ApiResult<DeviceConfigurationResponse>> deviceConfigurationLiveData = new MutableLiveData<>();
    private final MutableLiveData<ApiResult<PlatformSuccessResponse>> withdrawRatingLiveData = new MutableLiveData<>();
    private final MutableLiveData<ApiResult<WithdrawStatus>> withdrawStatusLiveData = new MutableLiveData<>();

    private MutableLiveData<ApiResult<PendingBonusResponse>> playerPendingBonusLiveData = new MutableLiveData<>();
    private final MutableLiveData<ApiResult<TaxSummaryRes>> taxSummaryLiveData = new MutableLiveData<>();
    private final MutableLiveData<ApiResult<TaxHistoryRes>> taxHistoryLiveData = new MutableLiveData<>();
    private final MutableLiveData<ApiResult<WdTaxInfoRes>> withdrawTaxinfoLiveData = new MutableLiveData<>();

    public LiveData<ApiResult<WdTaxInfoRes>> getWithdrawTaxInfoLiveData() {
        return withdrawTaxinfoLiveData;
    }

    public LiveData<ApiResult<TaxHistoryRes>> getTaxHistoryLiveData() {
        return taxHistoryLiveData;
    }

    public LiveData<ApiResult<TaxSummaryRes>> getTaxSummaryLiveData() {
        return taxSummaryLiveData;
    }
    CountDownTimer gameLogCountDownTimer, ordersCountDownTimer, withdrawCountDownTimer;


    public LiveData<ApiResult<DeviceConfigurationResponse>> getDeviceConfigurationLiveDataLiveData() {
        return deviceConfigurationLiveData;
    }

    public LiveData<ApiResult<PlatformSuccessResponse>> getWithdrawRatingLiveData() {
        return withdrawRatingLiveData;
    }

    public LiveData<ApiResult<PendingBonusResponse>> getBonusProfileLiveData() {
        return playerPendingBonusLiveData;
    }

    public LiveData<ApiResult<WithdrawStatus>> getWithdrawStatusLiveData() {
        return withdrawStatusLiveData;
    }

    Boolean ordersTimerRunning = false, withdrawTimerRunning = false, gameLogsTimerRunning = false;

    /**
     * Sends a fixed relative path whose query asks for several configuration keys, each as a
     * repeated "configurations" parameter, with latitude and longitude set to 0.0. The device
     * token is used, so no player login is needed.
     */
    public void getDeviceConfigiration(Context context) {
        platformService.getDeviceConfiguration(PrefManager.getString(context, "DEVICE_TOKEN", ""),
                "device/configuration?latitude=0.0&longitude=0.0&configurations=XP_POINT_CASH_CONVERSION&configurations=SUPPORT_EXPLICIT_BONUS&configurations=REVIEWS&configurations=SUPPORT_PENDING_BONUS&configurations=FOLLOW_US",
                result -> {
            ApiResult<DeviceConfigurationResponse> response;
            if (result.isSuccess()) {
                // On success the service's own ApiResult object is posted as received.
                response = result;
                deviceConfigurationLiveData.postValue(response);

            } else if (result.isError()) {
                // The error path rebuilds the result from the message and code only.
                response = new ApiResult<>(result.getErrorMessage(),result.getErrorCode());
                deviceConfigurationLiveData.postValue(response);
            }
        });
    }
}
