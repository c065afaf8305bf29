/*
 * Exports HyperLog device logs to a text file, zips it beside that file, records the zip's folder
 * in preferences and uploads the zip to S3 through TransferUtility. s3Upload(boolean) does the
 * whole export on a background executor and uploads only when asked, while s3Upload(File) uploads
 * an existing file on a new thread. Both paths share the static finalFileToUpload and the static
 * listener, so the listener passed to the latest constructor receives every completion or failure.
 * uploadFileToAWS builds the date-based object key and forwards transfer results to the listener.
 */
package world.open.mode.utils;

import android.content.Context;
import android.os.StrictMode;

import com.amazonaws.auth.BasicAWSCredentials;
import com.amazonaws.mobileconnectors.s3.transferutility.TransferListener;
import com.amazonaws.mobileconnectors.s3.transferutility.TransferObserver;
import com.amazonaws.mobileconnectors.s3.transferutility.TransferState;
import com.amazonaws.mobileconnectors.s3.transferutility.TransferUtility;
import com.amazonaws.regions.Region;
import com.amazonaws.regions.Regions;
import com.amazonaws.services.s3.AmazonS3Client;
import com.hypertrack.hyperlog.HyperLog;

import java.io.BufferedOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.zip.ZipEntry;
import java.util.zip.ZipOutputStream;

public class UploadFileAWS {
    private static final String TAG = "UploadFileAWS";
    private Context context;
    private boolean isError = false;
    private TransferUtility transferUtility;

    /**
     * Static, so each constructor call replaces the listener for all instances, including uploads
     * already running.
     */
    private static IUploadFileListener listener;
    /**
     * Shared by all instances; both s3Upload overloads set it before uploading.
     */
    static File finalFileToUpload;
    private boolean isReportBug = false;
    public void setError(boolean error) {
        isError = error;
    }

    public UploadFileAWS(Context context, String selectedAsset, IUploadFileListener listener) {
        this.context = context;
        UploadFileAWS.listener = listener;
        BasicAWSCredentials credentials = new BasicAWSCredentials(RummyUtils.ACCESS_KEY_LOG_AWS, RummyUtils.SECRET_KEY_LOG_AWS);
        AmazonS3Client s3Client = new AmazonS3Client(credentials);
        // The client is pinned to region AP_SOUTH_1 and uses the log keys held in RummyUtils.
        s3Client.setRegion(Region.getRegion(Regions.AP_SOUTH_1));

        transferUtility = TransferUtility.builder()
                .context(context)
                .s3Client(s3Client)
                .build();
    }

    public void setReportBug(boolean reportBug) {
        this.isReportBug = reportBug;
    }

    public void s3Upload(boolean needsToUploadToServer) {
        // Each call gets a fresh single-thread executor. The shutdown in finally lets the one
        // submitted task finish before the thread ends, and it also runs on the early return.
        ExecutorService executorService = Executors.newSingleThreadExecutor();
        try {
            TLog.i("loguploadtest","upload function called");
            // Relaxes StrictMode on the calling thread, so disk and network work there is not
            // flagged.
            StrictMode.ThreadPolicy policy = new StrictMode.ThreadPolicy.Builder().permitAll().build();
            StrictMode.setThreadPolicy(policy);


            String userID = RummyPrefManager.getString(context, "rummy_userid", "");
            if (userID == null || userID.isEmpty()) {
                TLog.i(TAG, "Skipping upload - invalid userID");
                return;
            }

            // Letters, digits, underscores and the dot are kept, while spaces and colons become
            // underscores, making the timestamp usable in a file name.
            String file = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss.SSS", Locale.ENGLISH)
                    .format(new Date()).replaceAll("[^a-zA-Z0-9_\\\\-\\\\.]", "_");

            String fileName = userID + "_decrypted_" + file + "_file";
            // The zip shares the text file's stem and adds ".zip".
            String fileToUploadName = userID + "_decrypted_" + file + "_file"+".zip";

            TLog.i(TAG, "Uploading file " + fileToUploadName);

            executorService.submit(() -> {
                try {
                    // Checked inside the task, so with no network nothing is exported or zipped.
                    if (!RummyUtils.isNetworkAvailable(context)) {
                        TLog.i(TAG, "No network available for upload.");
                        return;
                    }

                    // Waits 1.5 seconds before exporting the logs.
                    Thread.sleep(1500);

                    File txtFile = HyperLog.getDeviceLogsInFile(context, fileName);

                    // An empty export is deleted and the run ends with no zip and no upload.
                    if (txtFile.length() == 0) {
                        TLog.i(TAG, "No logs available for upload");
                        if (txtFile.exists())
                            txtFile.delete();
                        return;
                    }
                    File zipFile = new File(txtFile.getParent(), fileToUploadName);
                    zipTextFile(context,txtFile, zipFile);
                    finalFileToUpload = zipFile;
                    // The folder is saved even when needsToUploadToServer is false, so the zip
                    // stays on disk with its location recorded.
                    RummyPrefManager.saveString(context,RummyConstants.LOG_FILE_DIRECTORY_NAME, finalFileToUpload.getParent());


                    // If zipping failed and wrote no file, the isFile check fails and the upload
                    // is skipped.
                    if (finalFileToUpload != null && finalFileToUpload.isFile() && finalFileToUpload.exists() && needsToUploadToServer) {
                        uploadFileToAWS(RummyUtils.LOG_UPLOAD_ENVIRONMENT, finalFileToUpload, finalFileToUpload.getName(), listener);
                    }



                    // Only the text file is removed; the zip is kept whether or not it was
                    // uploaded.
                    if (txtFile != null && txtFile.exists())
                        txtFile.delete();
                } catch (Exception e) {
                    // Failures inside the task are logged here; the outer catch covers only the
                    // setup before submit.
                    TLog.e(TAG, "Error during upload: " + e.getMessage());
                }
            });
        } catch (Exception e) {
            TLog.e(TAG, "Error in s3Upload: " + e.getMessage());
        } finally {
            executorService.shutdown();
        }
    }

    /**
     * Uploads a file that already exists, without zipping it, after storing that file's folder in
     * preferences.
     */
    public void s3Upload(File finalFileToUploadToS3) {
        try {

            TLog.i("loguploadtest","upload function called with file");
            StrictMode.ThreadPolicy policy = new StrictMode.ThreadPolicy.Builder().permitAll().build();
            StrictMode.setThreadPolicy(policy);

            TLog.i(TAG, "Uploading file with file" + finalFileToUploadToS3.getName());

            // The worker thread reads this static field when it runs, not the parameter.
            finalFileToUpload = finalFileToUploadToS3;
            Thread t1 = new Thread(new Runnable() {
                @Override
                public void run() {
                    RummyPrefManager.saveString(context,RummyConstants.LOG_FILE_DIRECTORY_NAME, finalFileToUpload.getParent());

                    if (finalFileToUpload != null && finalFileToUpload.isFile() && finalFileToUpload.exists()) {
                        uploadFileToAWS(RummyUtils.LOG_UPLOAD_ENVIRONMENT, finalFileToUpload, finalFileToUpload.getName(), listener);
                    }
                }
            });
            t1.start();

        } catch (Exception e) {
            TLog.e(TAG, e.getMessage());
        }
    }

    /**
     * Writes sourceFile as one entry named after it, copying 1024 bytes at a time. IOExceptions
     * are logged and not rethrown, so callers must check the zip file themselves. Closing zipOut
     * also closes the buffered stream and the file stream.
     */
    public void zipTextFile(Context context,File sourceFile, File zipFile) {
        try {
            FileOutputStream fos = new FileOutputStream(zipFile);
            ZipOutputStream zipOut = new ZipOutputStream(new BufferedOutputStream(fos));

            ZipEntry zipEntry = new ZipEntry(sourceFile.getName());
            zipOut.putNextEntry(zipEntry);

            FileInputStream fis = new FileInputStream(sourceFile);
            byte[] buffer = new byte[1024];
            int length;
            while ((length = fis.read(buffer)) != -1) {
                zipOut.write(buffer, 0, length);
            }

            fis.close();
            zipOut.closeEntry();
            zipOut.close();
            TLog.i("FileUtils", "File successfully zipped: loguploadtest" + zipFile.getAbsolutePath());
        } catch (IOException e) {
            TLog.e("FileUtils", "Error during zipping: loguploadtest" + e.getMessage());
            e.printStackTrace();
        }
    }


    public void uploadFileToAWS(String sourceEnvironment,File sourceFile, String fileName, IUploadFileListener listener) {
        try {
            // The key is "<today as yyyy-MM-dd>/<HYPERLOG_FOLDER_NAME>/<fileName>", in the bucket
            // named by RummyUtils.LOG_UPLOAD_ENVIRONMENT.
            String destinationBlobName = RummyUtils.getTodayDateWithFormate("yyyy-MM-dd") + "/" + RummyUtils.HYPERLOG_FOLDER_NAME + "/" + fileName;
            TLog.i("loguploadtest","destination blob name " + destinationBlobName);
            TransferObserver observer = transferUtility.upload(RummyUtils.LOG_UPLOAD_ENVIRONMENT, destinationBlobName, sourceFile);
            // Callbacks go to the listener parameter, not to the static field.
            observer.setTransferListener(new TransferListener() {
                @Override
                public void onStateChanged(int id, TransferState state) {
                    TLog.d("S3Uploader", "Upload state: " + state);
                    // Only COMPLETED reaches the listener; other states are just logged.
                    if (state == TransferState.COMPLETED) {
                        if (listener != null)
                            listener.onTransferCompleted(sourceFile);
                    }
                }

                @Override
                public  void onProgressChanged(int id,long bytesCurrent,long bytesTotal) {
                    // Divides as floats before scaling so the result is not truncated to zero: 512
                    // of 2048 bytes gives 25.
                    int percentage = (int) ((float) bytesCurrent / bytesTotal * 100);
                    TLog.d("S3Uploader", "Progress: " + percentage + "%");
                }

                @Override
                public void onError(int id,Exception  ex) {
                    TLog.e("S3Uploader", "Error during upload", ex + "");
                    // A transfer error reaches the listener as onTransferFailed, with no details.
                    if (listener != null)
                        listener.onTransferFailed();
                }
            });
        } catch (Exception e) {
            // An exception while starting the transfer is also reported as a failure.
            TLog.e("Exception->", e);
            if (listener != null)
                listener.onTransferFailed();
        }
    }

}
