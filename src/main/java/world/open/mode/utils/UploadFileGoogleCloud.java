package world.open.mode.utils;

import android.content.Context;
import android.util.Base64;

import com.hypertrack.hyperlog.HyperLog;

import org.json.JSONObject;

import java.io.BufferedOutputStream;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;
import java.security.KeyFactory;
import java.security.PrivateKey;
import java.security.Signature;
import java.security.spec.PKCS8EncodedKeySpec;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.zip.ZipEntry;
import java.util.zip.ZipOutputStream;

/**
 * Collects HyperLog device logs into a zip and uploads it to Google Cloud Storage, the counterpart
 * of UploadFileAWS. The service-account key (client_email, private_key, token_uri) is read from the
 * asset named in the constructor; the bucket is RummyUtils.LOG_UPLOAD_ENVIRONMENT and the object
 * name today's date / RummyUtils.HYPERLOG_FOLDER_NAME / file name.
 */
public class UploadFileGoogleCloud {
    private static final String TAG = "UploadFileGoogleCloud";
    private static final String STORAGE_UPLOAD_URL = "https://storage.googleapis.com/upload/storage/v1/b/";
    private static final String STORAGE_SCOPE = "https://www.googleapis.com/auth/devstorage.read_write";

    private final Context context;
    private final String selectedAsset;
    private boolean isError = false;
    private boolean isReportBug = false;
    private static IUploadFileListener listener;

    public UploadFileGoogleCloud(Context context, String selectedAsset, IUploadFileListener listener) {
        this.context = context;
        this.selectedAsset = selectedAsset;
        UploadFileGoogleCloud.listener = listener;
    }

    public void setError(boolean error) {
        isError = error;
    }

    public void setReportBug(boolean reportBug) {
        this.isReportBug = reportBug;
    }

    /**
     * Writes the pending HyperLog logs to a zip in the log directory and, when asked to, uploads
     * it.
     */
    public void s3Upload(boolean needsToUploadToServer) {
        ExecutorService executorService = Executors.newSingleThreadExecutor();
        try {
            String userID = RummyPrefManager.getString(context, "rummy_userid", "");
            if (userID == null || userID.isEmpty()) {
                TLog.i(TAG, "Skipping upload - invalid userID");
                return;
            }
            String stamp = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss.SSS", Locale.ENGLISH)
                    .format(new Date()).replaceAll("[^a-zA-Z0-9_\\-.]", "_");
            String fileName = userID + "_decrypted_" + stamp + "_file";
            String zipName = fileName + ".zip";
            executorService.submit(() -> {
                try {
                    if (!RummyUtils.isNetworkAvailable(context)) {
                        TLog.i(TAG, "No network available for upload.");
                        return;
                    }
                    File txtFile = HyperLog.getDeviceLogsInFile(context, fileName);
                    if (txtFile == null || txtFile.length() == 0) {
                        TLog.i(TAG, "No logs available for upload");
                        if (txtFile != null && txtFile.exists()) txtFile.delete();
                        return;
                    }
                    File zipFile = new File(txtFile.getParent(), zipName);
                    zipTextFile(txtFile, zipFile);
                    RummyPrefManager.saveString(context, RummyConstants.LOG_FILE_DIRECTORY_NAME, zipFile.getParent());
                    txtFile.delete();
                    if (needsToUploadToServer && zipFile.isFile()) {
                        uploadFileToGoogleCloud(zipFile, zipFile.getName(), listener);
                    }
                } catch (Exception e) {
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
     * Uploads an existing file, e.g. a zip left from an earlier run, on a new thread.
     */
    public void s3Upload(File fileToUpload) {
        new Thread(() -> {
            if (fileToUpload != null && fileToUpload.isFile()) {
                RummyPrefManager.saveString(context, RummyConstants.LOG_FILE_DIRECTORY_NAME, fileToUpload.getParent());
                uploadFileToGoogleCloud(fileToUpload, fileToUpload.getName(), listener);
            }
        }).start();
    }

    private void zipTextFile(File sourceFile, File zipFile) throws IOException {
        try (ZipOutputStream zipOut = new ZipOutputStream(new BufferedOutputStream(new FileOutputStream(zipFile)));
             FileInputStream fis = new FileInputStream(sourceFile)) {
            zipOut.putNextEntry(new ZipEntry(sourceFile.getName()));
            byte[] buffer = new byte[1024];
            int length;
            while ((length = fis.read(buffer)) != -1) {
                zipOut.write(buffer, 0, length);
            }
            zipOut.closeEntry();
        }
    }

    private void uploadFileToGoogleCloud(File sourceFile, String fileName, IUploadFileListener listener) {
        HttpURLConnection connection = null;
        try {
            JSONObject key = new JSONObject(readAsset(selectedAsset));
            String accessToken = fetchAccessToken(key);
            String objectName = RummyUtils.getTodayDateWithFormate("yyyy-MM-dd") + "/" + RummyUtils.HYPERLOG_FOLDER_NAME + "/" + fileName;
            URL url = new URL(STORAGE_UPLOAD_URL + URLEncoder.encode(RummyUtils.LOG_UPLOAD_ENVIRONMENT, "UTF-8")
                    + "/o?uploadType=media&name=" + URLEncoder.encode(objectName, "UTF-8"));
            connection = (HttpURLConnection) url.openConnection();
            connection.setRequestMethod("POST");
            connection.setDoOutput(true);
            connection.setRequestProperty("Authorization", "Bearer " + accessToken);
            connection.setRequestProperty("Content-Type", "application/zip");
            connection.setFixedLengthStreamingMode(sourceFile.length());
            long total = sourceFile.length();
            long sent = 0;
            try (OutputStream out = connection.getOutputStream(); FileInputStream in = new FileInputStream(sourceFile)) {
                byte[] buffer = new byte[8192];
                int length;
                while ((length = in.read(buffer)) != -1) {
                    out.write(buffer, 0, length);
                    sent += length;
                    if (listener != null && total > 0) listener.onTransferProgress((int) (sent * 100 / total));
                }
            }
            int code = connection.getResponseCode();
            TLog.i(TAG, "Upload of " + objectName + " answered " + code);
            if (code >= 200 && code < 300) {
                if (listener != null) listener.onTransferCompleted(sourceFile);
            } else if (listener != null) {
                listener.onTransferFailed();
            }
        } catch (Exception e) {
            TLog.e(TAG, "Error during upload: " + e.getMessage());
            if (listener != null) listener.onTransferFailed();
        } finally {
            if (connection != null) connection.disconnect();
        }
    }

    /**
     * OAuth token of the service account: a JWT signed with its private key (RS256) exchanged at
     * its token_uri.
     */
    private String fetchAccessToken(JSONObject key) throws Exception {
        String tokenUri = key.getString("token_uri");
        long now = System.currentTimeMillis() / 1000;
        JSONObject header = new JSONObject().put("alg", "RS256").put("typ", "JWT");
        JSONObject claims = new JSONObject()
                .put("iss", key.getString("client_email"))
                .put("scope", STORAGE_SCOPE)
                .put("aud", tokenUri)
                .put("iat", now)
                .put("exp", now + 3600);
        String unsigned = base64Url(header.toString().getBytes(StandardCharsets.UTF_8)) + "."
                + base64Url(claims.toString().getBytes(StandardCharsets.UTF_8));
        Signature signature = Signature.getInstance("SHA256withRSA");
        signature.initSign(readPrivateKey(key.getString("private_key")));
        signature.update(unsigned.getBytes(StandardCharsets.UTF_8));
        String assertion = unsigned + "." + base64Url(signature.sign());

        HttpURLConnection connection = (HttpURLConnection) new URL(tokenUri).openConnection();
        try {
            connection.setRequestMethod("POST");
            connection.setDoOutput(true);
            connection.setRequestProperty("Content-Type", "application/x-www-form-urlencoded");
            String body = "grant_type=" + URLEncoder.encode("urn:ietf:params:oauth:grant-type:jwt-bearer", "UTF-8")
                    + "&assertion=" + URLEncoder.encode(assertion, "UTF-8");
            try (OutputStream out = connection.getOutputStream()) {
                out.write(body.getBytes(StandardCharsets.UTF_8));
            }
            if (connection.getResponseCode() != HttpURLConnection.HTTP_OK) {
                throw new IOException("token request answered " + connection.getResponseCode());
            }
            try (InputStream in = connection.getInputStream()) {
                return new JSONObject(readAll(in)).getString("access_token");
            }
        } finally {
            connection.disconnect();
        }
    }

    private static PrivateKey readPrivateKey(String pem) throws Exception {
        String base64 = pem.replace("-----BEGIN PRIVATE KEY-----", "")
                .replace("-----END PRIVATE KEY-----", "")
                .replaceAll("\\s", "");
        byte[] der = Base64.decode(base64, Base64.DEFAULT);
        return KeyFactory.getInstance("RSA").generatePrivate(new PKCS8EncodedKeySpec(der));
    }

    private static String base64Url(byte[] bytes) {
        return Base64.encodeToString(bytes, Base64.URL_SAFE | Base64.NO_PADDING | Base64.NO_WRAP);
    }

    private String readAsset(String assetName) throws IOException {
        try (InputStream in = context.getAssets().open(assetName)) {
            return readAll(in);
        }
    }

    private static String readAll(InputStream in) throws IOException {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        byte[] buffer = new byte[4096];
        int length;
        while ((length = in.read(buffer)) != -1) {
            out.write(buffer, 0, length);
        }
        return new String(out.toByteArray(), StandardCharsets.UTF_8);
    }
}
