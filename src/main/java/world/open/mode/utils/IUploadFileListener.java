package world.open.mode.utils;

import java.io.File;

/**
 * Outcome of a log-file upload (UploadFileAWS, UploadFileGoogleCloud).
 */
public interface IUploadFileListener {
    void onTransferCompleted(File uploadedFile);

    void onTransferFailed();

    /**
     * Reports the progress of the upload as a percentage.
     */
    void onTransferProgress(int currentPercent);
}
