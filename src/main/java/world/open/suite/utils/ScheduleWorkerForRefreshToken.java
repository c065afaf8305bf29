package world.open.suite.utils;

import android.content.Context;
import android.util.Log;

import androidx.annotation.NonNull;
import androidx.work.Worker;
import androidx.work.WorkerParameters;

import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;

import open.world.portman.model.ApiResult;
import open.world.portman.model.PlayerAuthResponse;

import world.open.suite.components.OnCallbackListener;
import world.open.suite.viewmodels.CommonViewModel;

/**
 * One-time work that CommonViewModel.loadDataFromWorker schedules 15 minutes before the player's
 * access token expires. It renews the tokens with the refresh token (CommonViewModel
 * updateRefreshToken, which stores the new AUTH_TOKEN and REFRESH_TOKEN) and, on success, schedules
 * the next run for the new token. A failed refresh is retried by WorkManager, except a 401, after
 * which the stored tokens are cleared and there is nothing left to refresh.
 */
public class ScheduleWorkerForRefreshToken extends Worker {

    private static final String TAG = ScheduleWorkerForRefreshToken.class.getSimpleName();
    /**
     * Blocking this long is allowed because doWork runs on a WorkManager background thread.
     */
    private static final long REFRESH_TIMEOUT_SECONDS = 120;

    public ScheduleWorkerForRefreshToken(@NonNull Context context, @NonNull WorkerParameters workerParams) {
        super(context, workerParams);
    }

    @NonNull
    @Override
    public Result doWork() {
        Context context = getApplicationContext();
        CommonViewModel commonViewModel = new CommonViewModel();
        // Turns the callback of updateRefreshToken into the synchronous Result that doWork must
        // return.
        CountDownLatch latch = new CountDownLatch(1);
        // This is an array so the callback can write it. countDown after the write and await
        // before the read make the value visible here.
        final boolean[] refreshed = {false};
        commonViewModel.updateRefreshToken(context, new OnCallbackListener<PlayerAuthResponse>() {
            @Override
            public void onCallBack(ApiResult<PlayerAuthResponse> apiResult) {
                refreshed[0] = apiResult.isSuccess();
                latch.countDown();
            }

            @Override
            public Boolean getIsNotifyObserver() {
                return false;
            }
        });
        try {
            // A timeout counts as a failed attempt and is retried; a late callback is not read.
            if (!latch.await(REFRESH_TIMEOUT_SECONDS, TimeUnit.SECONDS)) {
                return Result.retry();
            }
        } catch (InterruptedException e) {
            return Result.retry();
        }
        if (refreshed[0]) {
            Log.d(TAG, "access token refreshed");
            // Schedules the run for the new expiry; a retry would rerun this same work instead.
            commonViewModel.loadDataFromWorker(context);
            return Result.success();
        }
        // updateRefreshToken empties REFRESH_TOKEN on a 401; with no token left a retry cannot help.
        if (PrefManager.getString(context, "REFRESH_TOKEN", "").isEmpty()) {
            return Result.failure();
        }
        // Any other failure leaves the refresh token in place, so WorkManager tries again with it.
        return Result.retry();
    }
}
