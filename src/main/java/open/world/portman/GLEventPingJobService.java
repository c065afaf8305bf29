package open.world.portman;

import android.app.job.JobParameters;
import android.app.job.JobService;

/**
 * Periodic job scheduled by GLEventAggregator.init: each run sends an "app_ping" event, so the
 * aggregator hears from installed devices that are not being opened. The event goes through the
 * aggregator's own queue and cache, so the job has nothing left to do once it is handed over.
 */
public class GLEventPingJobService extends JobService {

    @Override
    public boolean onStartJob(JobParameters params) {
        // Before init in this process, onEvent only logs that the SDK is not initialized.
        GLEventAggregator.onEvent("app_ping");
        // false means the work is already done, so no jobFinished call is owed to the system.
        return false;
    }

    @Override
    public boolean onStopJob(JobParameters params) {
        // false means a run that was stopped is not retried; the periodic schedule itself is
        // unchanged.
        return false;
    }
}
