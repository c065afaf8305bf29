package open.world.portman.core;

import android.content.Context;
import android.net.Uri;

import com.android.volley.DefaultRetryPolicy;
import com.android.volley.NetworkResponse;
import com.android.volley.Request;
import com.android.volley.RequestQueue;
import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.android.volley.toolbox.HttpHeaderParser;
import com.android.volley.toolbox.JsonObjectRequest;

import java.io.ByteArrayOutputStream;
import java.io.UnsupportedEncodingException;
import java.net.URLConnection;
import java.nio.charset.StandardCharsets;
import java.util.Collections;
import java.util.List;
import java.util.Map;
import java.util.UUID;

import open.world.portman.PlatformService;
import open.world.portman.model.Additional_Error_Info;
import open.world.portman.model.ApiResult;
import open.world.portman.resultfactory.ResultFactory;
import world.open.mode.utils.TLog;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * HTTP plumbing of the platform calls, over Volley. The verb is given by the method name, the
 * headers map is sent as it is, and a String body goes out as JSON. Every call ends in exactly one
 * listener call, on the main thread: a success result holding the raw response text, or an error
 * result.
 * <p>
 * Error results: when the server answered, the code is the HTTP status unless the JSON body carries
 * "error_code", and the message is the body's "message" (a fixed text when there is none). The
 * body's "days", "amount" and "additional_error_info" {"button_text", "deep_link"} are carried too.
 * When no answer came (no connection, timeout) the result has only a message and code 500.
 */
public class ApiCallHelper {
    private static final String TAG = "ApiCallHelper";
    /**
     * Used when the server's body has no "message", and when Volley's error has no message.
     */
    private static final String DEFAULT_ERROR_MESSAGE = "Something went wrong!";
    /**
     * Sent with every String body, which send encodes as UTF-8 to match.
     */
    private static final String JSON_CONTENT_TYPE = "application/json; charset=utf-8";
    /**
     * One attempt per request, so a POST is never sent to the server twice by the queue.
     */
    private static final int TIMEOUT_MS = 60000;

    /**
     * Called once per request, on the thread Volley delivers on.
     */
    public interface ApiResponseListener {
        void response(ApiResult<String> apiResult);
    }

    public static void getApiResponse(String url, ApiResponseListener listener, Map<String, String> headers) {
        send(getQueue(), Request.Method.GET, url, null, null, headers, false, listener);
    }

    /**
     * Same as getApiResponse, but the response text is always read as UTF-8 instead of the charset
     * the response headers name (ISO-8859-1 when they name none).
     */
    public static void getApiResponseForUTF8Content(String url, ApiResponseListener listener, Map<String, String> headers) {
        send(getQueue(), Request.Method.GET, url, null, null, headers, true, listener);
    }

    /**
     * GET of a JSON document with no headers; the success result holds the parsed object as text.
     */
    public static void getJsonApiResponse(String url, ApiResponseListener listener) {
        // This path uses Volley's JsonObjectRequest, so no headers are sent. A success body that
        // is not a JSON object comes back through the no-answer branch of errorResult.
        JsonObjectRequest request = new JsonObjectRequest(Request.Method.GET, url, null,
                response -> listener.response(ResultFactory.success(response.toString())),
                error -> listener.response(errorResult(error, true)));
        // The timeout is 60 s and retries are 0, so the backoff multiplier of 1.0 never applies.
        request.setRetryPolicy(new DefaultRetryPolicy(TIMEOUT_MS, 0, 1.0f));
        request.setShouldCache(false);
        getQueue().add(request);
    }

    /**
     * GET of url followed by query, with params added as encoded query parameters.
     */
    public static void getQueryApiResponse(String url, String query, Map<String, String> params, ApiResponseListener listener, Map<String, String> headers) {
        send(getQueue(), Request.Method.GET, url + (query == null ? "" : query), null, params, headers, false, listener);
    }

    public static void postApiResponse(String url, String body, Map<String, String> params, ApiResponseListener listener, Map<String, String> headers) {
        send(getQueue(), Request.Method.POST, url, body, params, headers, false, listener);
    }

    public static void postApiResponseForUTF8Content(String url, String body, Map<String, String> params, ApiResponseListener listener, Map<String, String> headers) {
        send(getQueue(), Request.Method.POST, url, body, params, headers, true, listener);
    }

    public static void putApiResponse(String url, String body, Map<String, String> params, ApiResponseListener listener, Map<String, String> headers) {
        send(getQueue(), Request.Method.PUT, url, body, params, headers, false, listener);
    }

    public static void deleteApiResponse(String url, ApiResponseListener listener, Map<String, String> headers) {
        send(getQueue(), Request.Method.DELETE, url, null, null, headers, false, listener);
    }

    /**
     * DELETE with a JSON body. Volley's default HTTP stack (HurlStack) writes no body for DELETE,
     * so only the URL and headers reach the server.
     */
    public static void deleteApiResponse(String url, String body, Map<String, String> params, ApiResponseListener listener, Map<String, String> headers) {
        send(getQueue(), Request.Method.DELETE, url, body, params, headers, false, listener);
    }

    /**
     * The general form: method is a Volley Request.Method value, and the request goes on the queue
     * given (the platform queue when null).
     */
    public static void callApiResponse(String url, String body, Map<String, String> params, ApiResponseListener listener, Map<String, String> headers, int method, RequestQueue queue) {
        // A caller's own queue lets the request run apart from the platform queue.
        send(queue != null ? queue : getQueue(), method, url, body, params, headers, false, listener);
    }

    /**
     * multipart/form-data POST: one text part per data entry, one file part per filePartData entry,
     * named from fileName under the same key (the key itself when fileName has none).
     */
    public static void postMultiPartApiResponse(Context context, String url, Map<String, String> data, Map<String, byte[]> filePartData, Map<String, String> fileName, Map<String, String> params, ApiResponseListener listener, Map<String, String> headers) {
        // Gives "----" followed by the UUID's 32 hex digits, 36 characters in all. Being random,
        // it is unlikely to occur inside a file's bytes.
        String boundary = "----" + UUID.randomUUID().toString().replace("-", "");
        MultipartBody body = new MultipartBody(boundary);
        // Text parts are written before file parts, each group in its map's iteration order.
        body.addTextParts(data);
        if (filePartData != null) {
            for (Map.Entry<String, byte[]> entry : filePartData.entrySet()) {
                // The file name also sets the part's guessed Content-Type.
                body.addFilePart(entry.getKey(), partFileName(fileName, entry.getKey()), entry.getValue());
            }
        }
        sendMultipart(context, url, body, params, headers, listener);
    }

    /**
     * As postMultiPartApiResponse, but each key may carry several attachments, each sent as its own
     * part under that key and file name.
     */
    public static void postMultiPartApiResponseMultipleAttachments(Context context, String url, Map<String, String> data, Map<String, List<byte[]>> filePartData, Map<String, String> fileName, Map<String, String> params, ApiResponseListener listener, Map<String, String> headers) {
        String boundary = "----" + UUID.randomUUID().toString().replace("-", "");
        MultipartBody body = new MultipartBody(boundary);
        body.addTextParts(data);
        if (filePartData != null) {
            for (Map.Entry<String, List<byte[]>> entry : filePartData.entrySet()) {
                // A null list skips its key, and an empty list adds no part.
                if (entry.getValue() == null) {
                    continue;
                }
                for (byte[] bytes : entry.getValue()) {
                    body.addFilePart(entry.getKey(), partFileName(fileName, entry.getKey()), bytes);
                }
            }
        }
        sendMultipart(context, url, body, params, headers, listener);
    }

    private static void sendMultipart(Context context, String url, MultipartBody body, Map<String, String> params, Map<String, String> headers, ApiResponseListener listener) {
        // build() writes the closing boundary, so no part may be added after this.
        PlatformRequest request = new PlatformRequest(Request.Method.POST, url, body.build(),
                "multipart/form-data; boundary=" + body.boundary, params, headers, false, listener);
        request.setRetryPolicy(new DefaultRetryPolicy(TIMEOUT_MS, 0, 1.0f));
        request.setShouldCache(false);
        // The request goes on VolleySingleton's queue for context, not on PlatformService's.
        VolleySingleton.getInstance(context).getRequestQueue().add(request);
    }

    private static String partFileName(Map<String, String> fileName, String key) {
        // A key mapped to null also falls back to the key.
        if (fileName != null && fileName.get(key) != null) {
            return fileName.get(key);
        }
        return key;
    }

    /**
     * The platform calls share PlatformService's queue, so the service must have been built first.
     */
    private static RequestQueue getQueue() {
        return PlatformService.getInstance().getRequestQueue();
    }

    private static void send(RequestQueue queue, int method, String url, String body, Map<String, String> params, Map<String, String> headers, boolean utf8, ApiResponseListener listener) {
        // Volley sends params only as a form body, so for GET and DELETE they go into the query.
        if (params != null && (method == Request.Method.GET || method == Request.Method.DELETE)) {
            Uri.Builder builder = Uri.parse(url).buildUpon();
            for (Map.Entry<String, String> entry : params.entrySet()) {
                builder.appendQueryParameter(entry.getKey(), entry.getValue());
            }
            url = builder.build().toString();
            // Cleared so the params are sent only once, in the query.
            params = null;
        }
        // A null body leaves Volley's default form content type, and then non-null params become
        // the body.
        byte[] bytes = body == null ? null : body.getBytes(StandardCharsets.UTF_8);
        PlatformRequest request = new PlatformRequest(method, url, bytes, bytes == null ? null : JSON_CONTENT_TYPE, params, headers, utf8, listener);
        request.setRetryPolicy(new DefaultRetryPolicy(TIMEOUT_MS, 0, 1.0f));
        // Answers depend on the token sent, so none is served from Volley's cache.
        request.setShouldCache(false);
        queue.add(request);
    }

    private static String responseText(NetworkResponse response, boolean utf8) {
        // Returns an empty string, not null, so callers always get text.
        if (response.data == null) {
            return "";
        }
        // parseCharset gives ISO-8859-1 when the Content-Type header names no charset.
        String charset = utf8 ? "UTF-8" : HttpHeaderParser.parseCharset(response.headers);
        try {
            return new String(response.data, charset);
        } catch (UnsupportedEncodingException e) {
            // A charset name the platform does not know is read as UTF-8 instead of failing.
            return new String(response.data, StandardCharsets.UTF_8);
        }
    }

    static ApiResult<String> errorResult(VolleyError error, boolean utf8) {
        NetworkResponse response = error.networkResponse;
        // This branch covers a failed connection, a timeout, or a parse error on this side.
        if (response == null) {
            TLog.e(TAG, "No response: " + error);
            return ResultFactory.error(error.getMessage() != null ? error.getMessage() : DEFAULT_ERROR_MESSAGE);
        }
        String text = responseText(response, utf8);
        TLog.e(TAG, "Error response " + response.statusCode + ": " + text);
        int code = response.statusCode;
        String message = null;
        String days = null;
        String amount = null;
        Additional_Error_Info errorInfo = null;
        try {
            // The body must be a JSON object. An array, HTML or empty text throws here and keeps
            // the defaults.
            JSONObject json = new JSONObject(text);
            if (json.has("message")) {
                message = json.getString("message");
            }
            if (json.has("error_code")) {
                // getInt also accepts a numeric string such as "42". A non-numeric value throws,
                // which leaves days, amount and the extra info unset while keeping the message
                // already read.
                code = json.getInt("error_code");
            }
            if (json.has("days")) {
                // getString turns a number into text; for example, 7 becomes "7".
                days = json.getString("days");
            }
            if (json.has("amount")) {
                amount = json.getString("amount");
            }
            JSONObject info = json.optJSONObject("additional_error_info");
            if (info != null) {
                errorInfo = new Additional_Error_Info(info.optString("button_text", null), info.optString("deep_link", null));
            }
        } catch (JSONException e) {
            // Not a JSON body (a proxy's HTML page, for example): only the status is known.
        }
        // For example, a 400 answer with {"error_code": 1002} gives code 1002 and http code 400.
        ApiResult<String> result = new ApiResult<>(message != null ? message : DEFAULT_ERROR_MESSAGE, code, errorInfo);
        result.setmDays(days);
        result.setAmount(amount);
        result.setHttpCode(response.statusCode);
        return result;
    }

    /**
     * A request whose body is given as bytes and whose answer goes to one ApiResponseListener; the
     * HTTP status of a success is kept in the result's http code.
     */
    private static class PlatformRequest extends Request<String> {
        private final byte[] body;
        private final String contentType;
        private final Map<String, String> params;
        private final Map<String, String> headers;
        private final boolean utf8;
        private final ApiResponseListener listener;
        /**
         * Written in parseNetworkResponse on Volley's network thread and read in deliverResponse.
         * Volley always parses before it delivers.
         */
        private int statusCode;

        PlatformRequest(int method, String url, byte[] body, String contentType, Map<String, String> params, Map<String, String> headers, boolean utf8, ApiResponseListener listener) {
            // The error listener is null because deliverError is overridden and reports errors
            // itself.
            super(method, url, null);
            this.body = body;
            this.contentType = contentType;
            this.params = params;
            this.headers = headers;
            this.utf8 = utf8;
            this.listener = listener;
        }

        @Override
        public Map<String, String> getHeaders() {
            // Volley copies these onto the connection, so null is replaced by an empty map.
            return headers != null ? headers : Collections.<String, String>emptyMap();
        }

        @Override
        protected Map<String, String> getParams() {
            // null or empty params mean Volley's getBody has no form body to build.
            return params;
        }

        @Override
        public String getBodyContentType() {
            // With no body bytes, Volley's default form-urlencoded type describes the params.
            return contentType != null ? contentType : super.getBodyContentType();
        }

        @Override
        public byte[] getBody() throws com.android.volley.AuthFailureError {
            // A non-null body takes precedence, so params are not sent on a request that has a
            // body.
            return body != null ? body : super.getBody();
        }

        @Override
        protected Response<String> parseNetworkResponse(NetworkResponse response) {
            statusCode = response.statusCode;
            return Response.success(responseText(response, utf8), HttpHeaderParser.parseCacheHeaders(response));
        }

        @Override
        protected void deliverResponse(String response) {
            ApiResult<String> result = ResultFactory.success(response);
            // Keeps the exact status, such as 200 or 204, for callers that tell them apart.
            result.setHttpCode(statusCode);
            listener.response(result);
        }

        @Override
        public void deliverError(VolleyError error) {
            // Goes through the same errorResult as every other path, and reads the error body as
            // UTF-8 when utf8 is set.
            listener.response(errorResult(error, utf8));
        }
    }

    /**
     * Builds a multipart/form-data body in memory, file bytes included. Each part opens with
     * "--boundary" and CRLF, and build writes the end marker.
     */
    private static class MultipartBody {
        private final String boundary;
        private final ByteArrayOutputStream out = new ByteArrayOutputStream();

        MultipartBody(String boundary) {
            this.boundary = boundary;
        }

        void addTextParts(Map<String, String> data) {
            if (data == null) {
                return;
            }
            for (Map.Entry<String, String> entry : data.entrySet()) {
                write("--" + boundary + "\r\n");
                // The key is written unescaped inside quotes, so it must hold no quote or line
                // break.
                write("Content-Disposition: form-data; name=\"" + entry.getKey() + "\"\r\n\r\n");
                write((entry.getValue() == null ? "" : entry.getValue()) + "\r\n");
            }
        }

        void addFilePart(String name, String fileName, byte[] bytes) {
            // The content type is guessed from the name's extension; for example, "photo.png"
            // gives image/png. An unknown extension falls back to application/octet-stream.
            String type = URLConnection.guessContentTypeFromName(fileName);
            write("--" + boundary + "\r\n");
            write("Content-Disposition: form-data; name=\"" + name + "\"; filename=\"" + fileName + "\"\r\n");
            write("Content-Type: " + (type != null ? type : "application/octet-stream") + "\r\n\r\n");
            // Null bytes give a part with headers and no content.
            if (bytes != null) {
                out.write(bytes, 0, bytes.length);
            }
            write("\r\n");
        }

        byte[] build() {
            // The closing delimiter is written each time build is called, so call it once.
            write("--" + boundary + "--\r\n");
            return out.toByteArray();
        }

        private void write(String text) {
            byte[] bytes = text.getBytes(StandardCharsets.UTF_8);
            out.write(bytes, 0, bytes.length);
        }
    }
}
