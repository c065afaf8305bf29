/*
 * Fetches a device token once and blocks the worker thread until the callback reports or 120
 * seconds pass. Only a successful fetch leads to the next run being scheduled and to success. A
 * timeout, an interruption or a failed fetch returns retry.
 */
package world.open.suite.utils;

import android.content.Context;
import android.util.Log;

import androidx.annotation.NonNull;
import androidx.work.Worker;
import androidx.work.WorkerParameters;

import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;

import open.world.portman.model.ApiResult;
import open.world.portman.model.TokenModel;

import world.open.suite.components.OnCallbackListener;
import world.open.suite.viewmodels.SplashViewModel;

/**
 * One-time work that CommonViewModel.loadDeviceTokenFromWorker schedules 15 minutes before the
 * device token expires. It fetches a new device token (SplashViewModel
 * getDeviceTokenResponseForWorker, which stores DEVICE_TOKEN) and, on success, schedules the next
 * run for the new token. A failed fetch is retried by WorkManager.
 */
public class ScheduleWorkerForDeviceToken extends Worker {

    private static final String TAG = ScheduleWorkerForDeviceToken.class.getSimpleName();
    private static final long FETCH_TIMEOUT_SECONDS = 120;

    public ScheduleWorkerForDeviceToken(@NonNull Context context, @NonNull WorkerParameters workerParams) {
        super(context, workerParams);
    }

    @NonNull
    @Override
    public Result doWork() {
        Context context = getApplicationContext();
        SplashViewModel splashViewModel = new SplashViewModel();
        CountDownLatch latch = new CountDownLatch(1);
        // A one-element array lets the anonymous callback write a result that doWork reads later.
        // countDown before await's return makes that write visible to this thread.
        final boolean[] fetched = {false};
        splashViewModel.getDeviceTokenResponseForWorker(context, new OnCallbackListener<TokenModel>() {
            @Override
            public void onCallBack(ApiResult<TokenModel> apiResult) {
                fetched[0] = apiResult.isSuccess();
                latch.countDown();
            }

            @Override
            public Boolean getIsNotifyObserver() {
                return false;
            }
        });
        try {
            // await returns false when no callback came within the timeout. doWork must not finish
            // before the callback, since its return ends the work.
            if (!latch.await(FETCH_TIMEOUT_SECONDS, TimeUnit.SECONDS)) {
                return Result.retry();
            }
        } catch (InterruptedException e) {
            return Result.retry();
        }
        if (fetched[0]) {
            Log.d(TAG, "device token refreshed");
            // This runs only after a successful fetch, so the next schedule is based on the newly
            // stored token.
            splashViewModel.loadDeviceTokenFromWorker(context);
            return Result.success();
        }
        return Result.retry();
    }
}
