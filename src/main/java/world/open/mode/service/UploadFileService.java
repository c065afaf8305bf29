/*
 * Runs a repeating log-upload check as an Android service. onCreate starts a Timer that fires at
 * once and then every NOTIFY_INTERVAL ms; each tick posts to mHandler, whose runnable calls
 * start(), and start() opens a new thread that tests the network, the in-progress flag, HyperLog
 * state, the log directory and several preference flags. Files in the stored log directory are
 * sent one by one through uploadFileWithFile; otherwise runUploadFileCode uploads HyperLog's
 * pending logs when a trigger flag, the size limit or the count rule is met. uploadFileInProgress
 * and the preference flags are the shared state, set before an upload and reset or cleared by the
 * uploader callbacks.
 */
package world.open.mode.service;

import android.app.Service;
import android.content.Intent;
import android.os.Binder;
import android.os.Handler;
import android.os.IBinder;
import android.os.Looper;
import android.util.Log;

import com.hypertrack.hyperlog.HyperLog;

import java.io.File;
import java.util.Timer;
import java.util.TimerTask;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.Future;

import world.open.mode.utils.CustomLogMessageFormat;
import world.open.mode.utils.IUploadFileListener;
import world.open.mode.utils.RummyConstants;
import world.open.mode.utils.RummyPrefManager;
import world.open.mode.utils.RummyUtils;
import world.open.mode.utils.TLog;
import world.open.mode.utils.UploadFileAWS;
import world.open.mode.utils.UploadFileGoogleCloud;

public class UploadFileService extends Service {

    private static final String TAG = UploadFileService.class.getName();
    /**
     * Period of the upload check, 20 000 ms, passed to scheduleAtFixedRate in onCreate.
     */
    public static final long NOTIFY_INTERVAL = 20 * 1000L; // 20 sec
    /**
     * Created in the field initializer, so it binds to the looper of the thread that constructs
     * the service; TimeDisplayTimerTask posts to it to leave the Timer thread before start()
     * spawns its worker.
     */
    private Handler mHandler = new Handler(Looper.myLooper());
    /**
     * Only onCreate assigns it; stopTimer cancels it but leaves the reference in place.
     */
    private Timer mTimer = null;
    /**
     * Guard read by start(): true from the moment an upload begins until an onTransferCompleted or
     * onTransferFailed callback resets it, so ticks in between return early.
     */
    private boolean uploadFileInProgress = false;

    @Override
    public void onCreate() {

        TLog.i("loguploadtest", "service oncreate called");

        // cancel if already existed
        if (mTimer != null) {
            // A timer that already exists is cancelled; a cancelled Timer cannot schedule
            // further tasks, so a new one replaces it.
            mTimer.cancel();
        }
        // recreate new
        mTimer = new Timer();
        // A delay of 0 makes the first check run immediately; later checks follow every 20 s at a
        // fixed rate, each on the Timer's single background thread.
        mTimer.scheduleAtFixedRate(new TimeDisplayTimerTask(), 0, NOTIFY_INTERVAL);
        // Re-arms the first-call rule in start(): while this flag is true, 5000 or more pending
        // device logs are enough to trigger an upload, and only a successful runUploadFileCode
        // upload clears it.
        RummyPrefManager.saveBool(this, RummyConstants.LOG_CALLING_FIRST_TIME, true);
    }

    @Override
    public void onDestroy() {
        TLog.i(TAG, "UploadService destroyed");
        // Cancelling here stops further ticks from posting work after the service is gone; a
        // worker thread that has already started keeps running.
        stopTimer();
        super.onDestroy();
    }

    /**
     * TimerTask run by mTimer; it does no upload work itself.
     */
    class TimeDisplayTimerTask extends TimerTask {

        TimeDisplayTimerTask() {
            TLog.i("loguploadtest", "TimeDisplayTimerTask() called");
        }

        @Override
        public void run() {
            TLog.i("loguploadtest", "TimeDisplayTimerTask() run fuction called");
            // hand over to the handler's looper, which then starts the upload check
            mHandler.post(new UploadStartRunnable());
        }


        /**
         * Runs on mHandler's looper and only calls start(), which moves the actual checks to a
         * fresh thread.
         */
        class UploadStartRunnable implements Runnable {

            UploadStartRunnable() {
                TLog.i("loguploadtest", "C17361() fuction called");
            }

            public void run() {
                TLog.i("loguploadtest", "C17361() run fuction called");

                start();
            }
        }
    }

    /**
     * Each call starts a new Thread, so ticks can overlap. The order of early returns decides what
     * a tick does: no network, an upload in progress, or HyperLog just initialized ends it, and
     * directory files take priority over HyperLog's pending logs.
     */
    private void start() {
        new Thread(new Runnable() {
            @Override
            public void run() {
                try {
                    TLog.i("loguploadtest", "service run called");
                    if (!RummyUtils.isNetworkAvailable(UploadFileService.this)) {
                        TLog.i(TAG, "No network Available during file upload.");
                        return;
                    }

                    if (uploadFileInProgress) {
                        TLog.i(TAG, "Another file upload is in progress. Hence skipping this upload.");
                        return;
                    }

                    try {
                        // A count of zero or less, or an exception from the count call, is treated
                        // as HyperLog not being ready: it is initialized with the log expiration
                        // and the custom format, and this tick returns without uploading, leaving
                        // the work to the next tick 20 s later. A null application context skips
                        // initialization and continues.
                        if (getApplicationContext() != null && HyperLog.getDeviceLogsCount() <= 0) {
                            HyperLog.initialize(getApplicationContext(), RummyUtils.FILE_LOG_EXPIRATION, new CustomLogMessageFormat(getApplicationContext()));
                            HyperLog.setLogLevel(Log.VERBOSE);
                            TLog.i(TAG, "HyperLog initialized from service successfully");
                            return;
                        }
                    } catch (Exception ex) {
                        HyperLog.initialize(getApplicationContext(), RummyUtils.FILE_LOG_EXPIRATION, new CustomLogMessageFormat(getApplicationContext()));
                        HyperLog.setLogLevel(Log.VERBOSE);
                        TLog.i(TAG, "HyperLog initialized from service successfully");
                        return;
                    }

                    // Directory files come first: when any exist they are uploaded and the tick
                    // ends at the return below, so pending HyperLog logs wait for a tick that
                    // finds the directory empty.
                    TLog.i(TAG, "isLogDirectoryEmpty = " + isLogDirectoryEmpty());
                    if (!isLogDirectoryEmpty()) {
                        try {
                            // Set before the loop so that a tick starting while these uploads run
                            // returns at the guard above.
                            uploadFileInProgress = true;
                            File[] listOfFiles = getLogFilesFromDirectory();
                            TLog.i(TAG, "isLogDirectoryEmpty -> allFilesToUpload size = " + listOfFiles.length + " files");
                            if (listOfFiles != null && listOfFiles.length > 0) {
                                for (File file : listOfFiles) {
                                    uploadFileWithFile(file);
                                }
                            }
                            // Ends the tick once the directory uploads are started, whether or not
                            // any has finished; only an exception in this block falls through to
                            // the pending-log path.
                            return;
                        } catch (Exception e) {
                            TLog.i(TAG, e.toString());
                        }
                    } else {
                        TLog.i(TAG, "Log directory is empty. Hence skipping this upload.");
                    }

                    // If no logs to upload, then no need to continue this process
                    if (!HyperLog.hasPendingDeviceLogs()) {
                        TLog.i(TAG, "No logs to upload as HyperLog.hasPendingDeviceLogs() is false. Hence skipping this upload.");
                        return;
                    }

                    // A missing id, an empty string or the literal text null in any case ends the
                    // tick, so no pending-log upload happens without a stored user id.
                    String userID = RummyPrefManager.getString(UploadFileService.this, "rummy_userid", "");
                    if (userID == null || userID.equalsIgnoreCase("null") || userID.equalsIgnoreCase("")) {
                        TLog.i(TAG, "userID is null or empty. Hence skipping this upload.");
                        return;
                    }

                    // Check upload conditions for logs
                    boolean userLeftGameRoom = isUserLeftGameRoom();
                    // Every trigger below is read even when an earlier one is already true, since
                    // all of them appear in the log line; isFileSizeExceeded blocks this thread
                    // until its executor task finishes.
                    final boolean forceUpload = isForceUploadLog();
                    final boolean fileSizeExceeded = isFileSizeExceeded();
                    // If there is a bug we can check this condition and upload the log
                    boolean reportBug = isReportBugLog();
                    // First time calling function
                    boolean callingFirstTime = RummyPrefManager.getBool(UploadFileService.this, RummyConstants.LOG_CALLING_FIRST_TIME, false);
                    // Getting current log count
                    long logCount = HyperLog.getDeviceLogsCount();
                    // If generated log count reaches 5000 on the first call, upload as well
                    boolean uploadCriteriaCheck = false;
                    // Any single trigger is enough. Example: with force, size, bug and left-room
                    // all false, logCount 6000 and callingFirstTime true give true; logCount 4999
                    // with callingFirstTime true gives false, and logCount 6000 with
                    // callingFirstTime false also gives false.
                    if (forceUpload || fileSizeExceeded || reportBug || (logCount >= 5000 && callingFirstTime) || userLeftGameRoom) {
                        uploadCriteriaCheck = true;
                    }

                    String logString = String.format("Force: %b, Size: %b, Bug: %b, LogCount: %d & First: %b,& UserLeftGameRoom: %b", forceUpload, fileSizeExceeded, reportBug, logCount, callingFirstTime, userLeftGameRoom);
                    TLog.i(TAG, "Upload check - " + logString + ". Upload triggered: " + uploadCriteriaCheck);

                    if (uploadCriteriaCheck) {
                        // Passes true to the uploader's boolean s3Upload overload;
                        // runUploadFileCode sets uploadFileInProgress itself.
                        runUploadFileCode(true);
                    }
                } catch (Exception e) {
                    TLog.i(TAG, e.getLocalizedMessage());
                    e.printStackTrace();
                }
            }
        }).start();
    }

    /**
     * Runs the HyperLog check as a task on a new single-thread executor and waits on future.get(),
     * so the call is synchronous for the caller. It is true only when pending logs exist and the
     * batch count reaches RummyUtils.FILE_UPLOAD_SIZE; with no pending logs, or if the task throws
     * or the wait is interrupted, the result stays false.
     */
    private boolean isFileSizeExceeded() {
        boolean result = false;

        ExecutorService executor = Executors.newSingleThreadExecutor();
        Future<Boolean> future = executor.submit(() -> {
            boolean fileSizeExceeded = false;
            if (HyperLog.hasPendingDeviceLogs()) {
                TLog.i(TAG, "HyperLog.getDeviceLogBatchCount(): " + HyperLog.getDeviceLogBatchCount());
                if (HyperLog.getDeviceLogBatchCount() >= RummyUtils.FILE_UPLOAD_SIZE) {
                    fileSizeExceeded = true;
                }
            } else {
                fileSizeExceeded = false;
            }
            return fileSizeExceeded;
        });

        try {
            boolean fileUploadSize = future.get();
            TLog.i("TRACK_LOG", "isFileSizeExceeded: " + fileUploadSize);
            result = fileUploadSize;
        } catch (Exception e) {
            e.printStackTrace();
        }
        // Shuts this call's executor down so its thread can end; every call makes a new one.
        executor.shutdown();
        return result;
    }

    /**
     * This and the three readers below return a stored preference flag, false when unset; the
     * upload success callbacks reset each of them to false.
     */
    private boolean isErrorLog() {
        return RummyPrefManager.getBool(this, RummyConstants.LOG_ERROR, false);
    }

    private boolean isForceUploadLog() {
        return RummyPrefManager.getBool(this, RummyConstants.LOG_FORCE, false);
    }

    private boolean isReportBugLog() {
        return RummyPrefManager.getBool(this, RummyConstants.LOG_REPORT_BUG, false);
    }

    private boolean isUserLeftGameRoom() {
        return RummyPrefManager.getBool(this, RummyConstants.LOG_LEAVE_GAME_ROOM, false);
    }

    /**
     * True unless the directory saved under LOG_FILE_DIRECTORY_NAME exists and listFiles returns a
     * non-empty array; listFiles gives null for a path that is not a directory or cannot be read,
     * which also counts as empty.
     */
    private boolean isLogDirectoryEmpty() {
        String finalLogFileDirectory = RummyPrefManager.getString(UploadFileService.this, RummyConstants.LOG_FILE_DIRECTORY_NAME, "");
        File f = new File(finalLogFileDirectory);

        if (f.exists()) {
            File[] list = f.listFiles();
            if (list != null && list.length != 0) {
                return false;
            }
        }
        return true;
    }

    /**
     * Same lookup as isLogDirectoryEmpty, but returns the entries, or null wherever that method
     * would return true. The array can include subdirectories, since listFiles does not filter
     * them out.
     */
    private File[] getLogFilesFromDirectory() {
        String finalLogFileDirectory = RummyPrefManager.getString(UploadFileService.this, RummyConstants.LOG_FILE_DIRECTORY_NAME, "");
        File f = new File(finalLogFileDirectory);
        if (f.exists()) {
            File[] list = f.listFiles();
            if (list != null && list.length != 0) {
                return list;
            }
        }
        return null;
    }

    /**
     * Starts one asynchronous upload of a file from the log directory; the caller sets
     * uploadFileInProgress first. The server is chosen by a case-insensitive match of
     * RummyUtils.LOG_UPLOAD_SERVER_NAME against AWS or GCP, and exceptions raised while setting up
     * are only logged.
     */
    private void uploadFileWithFile(File fileToUpload) {
        try {
            if (RummyUtils.LOG_UPLOAD_SERVER_NAME.equalsIgnoreCase("AWS")) {
                // The AWS uploader gets an empty second argument, while the GCP one below gets the
                // key file name.
                UploadFileAWS mFileAWS = new UploadFileAWS(UploadFileService.this, "", new IUploadFileListener() {
                    @Override
                    public void onTransferCompleted(final File uploadedFile) {
                        uploadFileInProgress = false;
                        TLog.i(TAG, "uploadFileWithFile() -> Log file uploaded successfully");
                        System.gc();

                        if (uploadedFile != null)
                        {
                            if (uploadedFile.exists()) {
                                // Deleting the uploaded file keeps the next tick from listing and
                                // sending it again; a failed delete is only logged, so that file
                                // is sent again later.
                                boolean deleted = uploadedFile.delete();
                                if (deleted) {
                                    TLog.i(TAG, "log file deleted uploadFileWithFile");
                                }
                                else
                                {
                                    TLog.i(TAG, "log file not deleted uploadFileWithFile");
                                }
                            }
                        }
                        // Clears four trigger flags but not LOG_CALLING_FIRST_TIME, so the
                        // first-call count rule stays armed after a directory upload.
                        RummyPrefManager.saveBool(UploadFileService.this, RummyConstants.LOG_ERROR, false);
                        RummyPrefManager.saveBool(UploadFileService.this, RummyConstants.LOG_FORCE, false);
                        RummyPrefManager.saveBool(UploadFileService.this, RummyConstants.LOG_REPORT_BUG, false);
                        RummyPrefManager.saveBool(UploadFileService.this, RummyConstants.LOG_LEAVE_GAME_ROOM, false);
                    }

                    @Override
                    public void onTransferFailed() {
                        TLog.e(TAG, "loguploadtest File transfer failed uploadFileWithFile");
                        // The file is kept on failure, so the next tick that finds the directory
                        // non-empty sends it again.
                        uploadFileInProgress = false;
                    }

                    @Override
                    public void onTransferProgress(int currentPercent) {
                    }
                });
                // The error and report-bug flags are read now and handed to the uploader before
                // the upload starts.
                mFileAWS.setError(isErrorLog());
                mFileAWS.setReportBug(isReportBugLog());
                mFileAWS.s3Upload(fileToUpload);

            } else if (RummyUtils.LOG_UPLOAD_SERVER_NAME.equalsIgnoreCase("GCP")) {
                // Same listener behaviour as the AWS branch, except that completion makes no
                // System.gc() call.
                UploadFileGoogleCloud mFileGoogleCloud = new UploadFileGoogleCloud(UploadFileService.this, "google-cloud-key.json", new IUploadFileListener() {
                    @Override
                    public void onTransferCompleted(final File uploadedFile) {
                        uploadFileInProgress = false;
                        TLog.i(TAG, "uploadFileWithFile() -> Log file uploaded successfully");

                        if (uploadedFile != null)
                        {
                            if (uploadedFile.exists()) {
                                boolean deleted = uploadedFile.delete();
                                if (deleted) {
                                    TLog.i(TAG, "log file deleted uploadFileWithFile");
                                }
                                else
                                {
                                    TLog.i(TAG, "log file not deleted uploadFileWithFile");
                                }
                            }
                        }
                        RummyPrefManager.saveBool(UploadFileService.this, RummyConstants.LOG_ERROR, false);
                        RummyPrefManager.saveBool(UploadFileService.this, RummyConstants.LOG_FORCE, false);
                        RummyPrefManager.saveBool(UploadFileService.this, RummyConstants.LOG_REPORT_BUG, false);
                        RummyPrefManager.saveBool(UploadFileService.this, RummyConstants.LOG_LEAVE_GAME_ROOM, false);
                    }

                    @Override
                    public void onTransferFailed() {
                        TLog.e(TAG, "loguploadtest File transfer failed uploadFileWithFile");
                        uploadFileInProgress = false;
                    }

                    @Override
                    public void onTransferProgress(int currentPercent) {
                    }
                });
                mFileGoogleCloud.setError(isErrorLog());
                mFileGoogleCloud.setReportBug(isReportBugLog());
                mFileGoogleCloud.s3Upload(fileToUpload);
            }

        } catch (Exception e) {
            if (e.getMessage() != null) {
                TLog.i(TAG, "uploadFileWithFile exception " + e.getMessage());
            } else {
                TLog.i(TAG, "uploadFileWithFile exception " + e.toString());
            }
        }
    }

    /**
     * Uploads HyperLog's pending logs rather than a directory file, with the same AWS or GCP
     * choice as uploadFileWithFile. It is public, so a client holding the LocalBinder can also
     * call it; it sets uploadFileInProgress itself, and if the server name matches neither value
     * no upload starts.
     */
    public void runUploadFileCode(boolean needsToUploadToServer) {
        TLog.i("loguploadtest","upload file block called -> needsToUploadToServer="+needsToUploadToServer);
        // Building this log line calls isFileSizeExceeded again, which runs another executor task
        // and waits for it.
        TLog.i(TAG, String.format("loguploadtest isErrorLog(): %b,isForceUploadLog: %b,isFileSizeExceeded: %b,isReportBugLog: %b, isUserLeftGameRoom: %b", isErrorLog(), isForceUploadLog(), isFileSizeExceeded(), isReportBugLog(), isUserLeftGameRoom()));

        uploadFileInProgress = true;
        if (RummyUtils.LOG_UPLOAD_SERVER_NAME.equalsIgnoreCase("AWS")) {
            UploadFileAWS mFileAWS = new UploadFileAWS(UploadFileService.this, "google-cloud-key.json", new IUploadFileListener() {
                @Override
                public void onTransferCompleted(final File uploadedFile) {
                    uploadFileInProgress = false;
                    TLog.i(TAG, "runUploadFileCode() -> Log file uploaded successfully");
                    System.gc();

                    if (uploadedFile != null)
                    {
                        if (uploadedFile.exists()) {
                            boolean deleted = uploadedFile.delete();
                            if (deleted) {
                                TLog.i(TAG, "log file deleted runUploadFileCode");
                            }
                            else
                            {
                                TLog.i(TAG, "log file not deleted runUploadFileCode");
                            }
                        }
                    }
                    // Unlike uploadFileWithFile, success here also clears LOG_CALLING_FIRST_TIME,
                    // so the 5000-log rule in start() stays off until onCreate sets it again.
                    RummyPrefManager.saveBool(UploadFileService.this, RummyConstants.LOG_CALLING_FIRST_TIME, false);
                    RummyPrefManager.saveBool(UploadFileService.this, RummyConstants.LOG_ERROR, false);
                    RummyPrefManager.saveBool(UploadFileService.this, RummyConstants.LOG_FORCE, false);
                    RummyPrefManager.saveBool(UploadFileService.this, RummyConstants.LOG_REPORT_BUG, false);
                    RummyPrefManager.saveBool(UploadFileService.this, RummyConstants.LOG_LEAVE_GAME_ROOM, false);
                }

                @Override
                public void onTransferFailed() {
                    TLog.e(TAG, "loguploadtest File transfer failed runUploadFileCode");
                    // Only the guard is reset; the trigger flags stay set, so the next tick with
                    // pending logs and a stored user id tries again.
                    uploadFileInProgress = false;
                }

                @Override
                public void onTransferProgress(int currentPercent) {
                }
            });
            mFileAWS.setError(isErrorLog());
            mFileAWS.setReportBug(isReportBugLog());
            // Boolean overload of s3Upload, as opposed to the File overload used in
            // uploadFileWithFile.
            mFileAWS.s3Upload(needsToUploadToServer);

        } else if (RummyUtils.LOG_UPLOAD_SERVER_NAME.equalsIgnoreCase("GCP")) {
            UploadFileGoogleCloud mFileGoogleCloud = new UploadFileGoogleCloud(UploadFileService.this, "google-cloud-key.json", new IUploadFileListener() {
                @Override
                public void onTransferCompleted(final File uploadedFile) {
                    uploadFileInProgress = false;
                    TLog.i(TAG, "runUploadFileCode() -> Log file uploaded successfully");

                    if (uploadedFile != null)
                    {
                        if (uploadedFile.exists()) {
                            boolean deleted = uploadedFile.delete();
                            if (deleted) {
                                TLog.i(TAG, "log file deleted runUploadFileCode");
                            }
                            else
                            {
                                TLog.i(TAG, "log file not deleted runUploadFileCode");
                            }
                        }
                    }
                    RummyPrefManager.saveBool(UploadFileService.this, RummyConstants.LOG_CALLING_FIRST_TIME, false);
                    RummyPrefManager.saveBool(UploadFileService.this, RummyConstants.LOG_ERROR, false);
                    RummyPrefManager.saveBool(UploadFileService.this, RummyConstants.LOG_FORCE, false);
                    RummyPrefManager.saveBool(UploadFileService.this, RummyConstants.LOG_REPORT_BUG, false);
                    RummyPrefManager.saveBool(UploadFileService.this, RummyConstants.LOG_LEAVE_GAME_ROOM, false);
                }

                @Override
                public void onTransferFailed() {
                    TLog.e(TAG, "loguploadtest File transfer failed runUploadFileCode");
                    uploadFileInProgress = false;
                }

                @Override
                public void onTransferProgress(int currentPercent) {
                }
            });
            mFileGoogleCloud.setError(isErrorLog());
            mFileGoogleCloud.setReportBug(isReportBugLog());
            mFileGoogleCloud.s3Upload(needsToUploadToServer);

        }

    }

    /**
     * Only cancels; the timer stays assigned, and a later onCreate on this instance cancels it
     * again and makes a new one.
     */
    public void stopTimer() {
        if (mTimer != null) {
            mTimer.cancel();
        }
    }

    /**
     * One binder per service instance, returned to every client from onBind.
     */
    IBinder mBinder = new UploadFileService.LocalBinder();

    /**
     * Binder subclass that gives clients in the same process direct access to the service object.
     */
    public class LocalBinder extends Binder {

        /**
         * Returns the running service so a bound client can call runUploadFileCode or stopTimer
         * directly.
         */
        public UploadFileService getServerInstance() {
            return UploadFileService.this;
        }
    }

    @Override
    public IBinder onBind(Intent intent) {
        TLog.i("UploadFileService", "UploadFileService Binded");
        return mBinder;
    }
}
