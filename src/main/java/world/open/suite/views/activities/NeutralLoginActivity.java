/*
 * Signs a user in to an external exchange site, either through a web page loaded in a WebView that
 * posts tokens back over a JavaScript bridge, or through a native email and password form, and
 * then trades those exchange tokens for platform tokens. onCreate reads the login URL from
 * preferences, derives baseURL from it, wires listeners and observers, shows and loads the
 * WebView, and registers the bridge. Either path stores tokens in the two bet_ss fields and calls
 * authenticateBetssUserWithPlatform, whose successful response saves tokens and starts a
 * view-model chain: product details, then optional log upload details, then the home screen. The
 * forgot-password flow must run initiate before reset, because the reset request sends back the
 * session cookie captured by the initiate response.
 */
package world.open.suite.views.activities;

import android.app.Dialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.net.Uri;
import android.net.http.SslError;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.webkit.CookieManager;
import android.webkit.SslErrorHandler;
import android.webkit.WebResourceError;
import android.webkit.WebResourceRequest;
import android.webkit.WebResourceResponse;
import android.webkit.WebSettings;
import android.webkit.WebStorage;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.graphics.Insets;
import androidx.core.view.ViewCompat;
import androidx.core.view.WindowCompat;
import androidx.core.view.WindowInsetsCompat;
import androidx.lifecycle.ViewModelProvider;

import com.android.volley.AuthFailureError;
import com.android.volley.DefaultRetryPolicy;
import com.android.volley.NetworkError;
import com.android.volley.NetworkResponse;
import com.android.volley.NoConnectionError;
import com.android.volley.ParseError;
import com.android.volley.Request;
import com.android.volley.RequestQueue;
import com.android.volley.Response;
import com.android.volley.ServerError;
import com.android.volley.TimeoutError;
import com.android.volley.VolleyError;
import com.android.volley.toolbox.HttpHeaderParser;
import com.android.volley.toolbox.JsonObjectRequest;
import com.android.volley.toolbox.Volley;
import com.bumptech.glide.Glide;

import java.nio.charset.StandardCharsets;
import java.util.HashMap;
import java.util.Map;

import world.open.mode.utils.TLog;
import open.world.portman.core.VolleySingleton;
import open.world.portman.model.PlayerExchangeAuthRequest;

import org.json.JSONException;
import org.json.JSONObject;

import world.open.mode.lobbyNew.LobbyDataService;
import world.open.mode.utils.RummyPrefManager;
import world.open.mode.utils.RummyUtils;
import world.open.suite.R;
import world.open.suite.databinding.ActivityLoginBetSsBinding;
import world.open.suite.utils.PrefManager;
import world.open.suite.utils.Utils;
import world.open.suite.utils.WebViewInterface;
import world.open.suite.viewmodels.LoginViewModel;

/**
 * Screen state is switched by toggling container visibility (login, forgot, reset, WebView) on one
 * inflated binding, and a single spinner view, webviewProgress, is shared by every network call.
 */
public class NeutralLoginActivity extends BaseActivity {

    private String TAG = NeutralLoginActivity.class.getName();
    /**
     * Holds only the "JSESSIONID=..." name-value pair cut from a Set-Cookie header; it is written
     * on a Volley worker thread in forgotPasswordInitiateCall and read as the Cookie header by
     * resetPasswordCall.
     */
    private String cookieSessionId = "";
    private String appConfiName = "";
    /**
     * Relative path that doPlayerExchangeAuth appends to Utils.PLATFORM_SERVER_ADDRESS; it is
     * static and not final, so it can be reassigned before a call.
     */
    public static String PLATFORM_PLAYER_EXCHANGE_AUTH_URL = "auth/player";

    /**
     * The network-error dialog currently on screen, or null; showNoInternetDialogWithoutRetry
     * dismisses a showing one before building a new one, so this field tracks at most one.
     */
    private Dialog mUpdateDialog = null;

    /**
     * Exchange tokens written by the bridge callback or the native login response and read by
     * constructParamsForExchangeClient; a message without one of the keys leaves the earlier value
     * in place.
     */
    private String bet_ss_access_token = "";
    private String bet_ss_refresh_token = "";


    private String baseURL;
    private ActivityLoginBetSsBinding mainBinding;
    private LoginViewModel loginViewModel;
    private String webUrl;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mainBinding = ActivityLoginBetSsBinding.inflate(getLayoutInflater());
        setContentView(mainBinding.getRoot());
        // Must follow setContentView, because it reads mainBinding.rootLayout and
        // mainBinding.statusBar.
        setStatusBarTransparentWithOverlap();
        loginViewModel = new ViewModelProvider(this).get(LoginViewModel.class);
        webUrl = PrefManager.getString(context, "pref_key_ss_login_url_type", "");
        appConfiName = PrefManager.getString(context, "pref_key_neutral_app", "");
        Uri uri = Uri.parse(webUrl);
        baseURL = uri.getScheme() + "://" + uri.getAuthority();
        // Listeners and LiveData observers are attached before any request can start, so no result
        // from the view model can arrive unobserved.
        handleListners();
        // The WebView container is the first screen shown; the native login form stays hidden
        // until showLogin runs.
        showWebView();
        setUpWebView();
        handleJavaScriptInterfaceCallback();
    }

    /**
     * Lets content draw under a transparent status bar, then fills that strip with the statusBar
     * spacer view so the layout below it is not covered.
     */
    private void setStatusBarTransparentWithOverlap() {
        Window window = getWindow();
        WindowCompat.setDecorFitsSystemWindows(window, false);

        // Only bottom padding is applied, equal to the system-bar inset (the navigation bar), so
        // the top stays under the status bar; the insets are returned unconsumed so child views
        // still receive them.
        ViewCompat.setOnApplyWindowInsetsListener(mainBinding.rootLayout, (view, insets) -> {
            Insets systemBars = insets.getInsets(WindowInsetsCompat.Type.systemBars());
            view.setPadding(0, 0, 0, systemBars.bottom);
            return insets;
        });

        // --- Transparent status bar ---
        window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
        // These layout flags let the decor view extend under the status bar even on releases that
        // ignore setDecorFitsSystemWindows.
        window.getDecorView().setSystemUiVisibility(
                View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LAYOUT_STABLE
        );
        window.setStatusBarColor(Color.TRANSPARENT);

        // --- Adjust status bar height dynamically ---
        ViewGroup.LayoutParams params = mainBinding.statusBar.getLayoutParams();
        // Gives the spacer the platform status-bar height; when that dimension cannot be found the
        // height becomes 0 and the spacer collapses.
        params.height = getStatusBarHeight();
        mainBinding.statusBar.setLayoutParams(params);
    }

    /**
     * Looks up the platform's "status_bar_height" dimension by name; getIdentifier returns 0 when
     * no such resource exists, so the method then returns 0 rather than throwing.
     */
    public int getStatusBarHeight() {
        int result = 0;
        int resourceId = getResources().getIdentifier("status_bar_height", "dimen", "android");
        if (resourceId > 0) {
            result = getResources().getDimensionPixelSize(resourceId);
        }
        return result;
    }


    @Override
    protected int getLayoutResource() {
        // Returns the same layout that the binding inflates in onCreate.
        return R.layout.activity_login_bet_ss;
    }

    /**
     * Applies the WebView settings, wipes cookies, web storage, cache, history and form data so
     * each visit starts with no earlier session, attaches the client, and only then loads webUrl.
     */
    private void setUpWebView() {
        WebSettings webSettings = mainBinding.webview.getSettings();
        webSettings.setJavaScriptEnabled(true);
        webSettings.setDomStorageEnabled(true);
        webSettings.setDatabaseEnabled(true);
        webSettings.setLoadsImagesAutomatically(true);
        webSettings.setLoadWithOverviewMode(true);
        webSettings.setDomStorageEnabled(true);
        webSettings.setUseWideViewPort(true);
        webSettings.setBuiltInZoomControls(true);
        webSettings.setDisplayZoomControls(false);
        webSettings.setSupportZoom(true);
        webSettings.setAllowFileAccess(true);
        webSettings.setAllowContentAccess(true);
        webSettings.setDefaultTextEncodingName("utf-8");

        // Removal runs asynchronously with no callback; flush then writes the cookie store's
        // current state to disk.
        CookieManager.getInstance().removeAllCookies(null);
        CookieManager.getInstance().flush();
        WebStorage.getInstance().deleteAllData();
        mainBinding.webview.clearCache(true);
        mainBinding.webview.clearHistory();
        mainBinding.webview.clearFormData();
        // Every page finish hides the spinner; failures that block the page itself hide the
        // WebView and open the network-error dialog, whose only button closes this activity.
        mainBinding.webview.setWebViewClient(new WebViewClient() {
            @Override
            public void onPageStarted(WebView view, String url, Bitmap favicon) {
                super.onPageStarted(view, url, favicon);
                Log.d("WebView", "Page started loading: " + url);
            }

            @Override
            public void onPageFinished(WebView view, String url) {
                super.onPageFinished(view, url);
                Log.d("WebView", "Page finished loading: " + url);
                mainBinding.webviewProgress.setVisibility(View.GONE);
            }

            @Override
            public void onReceivedSslError(WebView view, SslErrorHandler handler, SslError error) {
                Log.e("WebView", "SSL Error: " + error.toString());
                handler.cancel();
                runOnUiThread(() -> {
                    mainBinding.webviewProgress.setVisibility(View.GONE);
                    mainBinding.webview.setVisibility(View.GONE);
                    showNoInternetDialogWithoutRetry();
                });
            }

            @Override
            public void onReceivedHttpError(WebView view, WebResourceRequest request, WebResourceResponse errorResponse) {
                super.onReceivedHttpError(view, request, errorResponse);
                mainBinding.webviewProgress.setVisibility(View.GONE);
                if (request.isForMainFrame()) {
                    int statusCode = errorResponse.getStatusCode();
                    Log.e("WebView", "HTTP ERROR : " + statusCode);
                    if (statusCode == 403) {
                        runOnUiThread(() -> {
                            mainBinding.webviewProgress.setVisibility(View.GONE);
                            mainBinding.webview.setVisibility(View.GONE);
                            showNoInternetDialogWithoutRetry();
                        });
                    }
                }
            }


            @Override
            public void onReceivedError(WebView view, WebResourceRequest request, WebResourceError error) {
                super.onReceivedError(view, request, error);
                mainBinding.webviewProgress.setVisibility(View.GONE);
                if (request.isForMainFrame()) {
                    Log.e("WebView", "Load Error: " + error.getDescription());
                    runOnUiThread(() -> {
                        mainBinding.webviewProgress.setVisibility(View.GONE);
                        mainBinding.webview.setVisibility(View.GONE);
                        showNoInternetDialogWithoutRetry();
                    });
                }
            }
        });

        Log.e("SSGamesIntegration", "URL IS " + webUrl);
        mainBinding.webview.loadUrl(webUrl);

    }

    /**
     * Exposes a WebViewInterface to page script under the name "NativeWebinterface"; the page
     * sends a JSON string, and a message shaped like
     * {"type":"access_token_success","access_token":"a1","refresh_token":"r1"} starts the platform
     * exchange.
     */
    private void handleJavaScriptInterfaceCallback() {
        mainBinding.webview.addJavascriptInterface(new WebViewInterface(
                jsonString -> {
                    // Null or empty messages are ignored before any view change or parsing.
                    if (!TextUtils.isEmpty(jsonString)) {
                        try {
                            // View changes are posted with runOnUiThread so they run on the UI
                            // thread whichever thread invokes this callback; the spinner replaces
                            // the page while the exchange runs.
                            runOnUiThread(() -> {
                                Log.e("SouthRummy_", "handleJavaScriptInterfaceCallback Got response from Webview");
                                mainBinding.webviewProgress.setVisibility(View.VISIBLE);
                                mainBinding.webview.setVisibility(View.GONE);
                            });
                            JSONObject json = new JSONObject(jsonString);
                            // optString returns "" when "type" is absent, so a message without a
                            // type fails this comparison instead of throwing; the comparison
                            // ignores case.
                            if (json.optString("type").equalsIgnoreCase("access_token_success")) {
                                if (json.has("access_token")) {
                                    bet_ss_access_token = json.get("access_token").toString();
                                }
                                if (json.has("refresh_token")) {
                                    bet_ss_refresh_token = json.get("refresh_token").toString();
                                }
                                authenticateBetssUserWithPlatform(bet_ss_access_token, bet_ss_refresh_token);
                            }
                        } catch (JSONException e) {
                            // Malformed JSON is rethrown as an unchecked exception on the thread
                            // that invoked the callback.
                            throw new RuntimeException(e);
                        }
                    }
                }
        ), "NativeWebinterface");
    }

    /**
     * Builds a client whose shouldOverrideUrlLoading loads each navigation into the same view and
     * returns true, so links open inside the WebView instead of another app.
     */
    private WebViewClient getWebViewClient() {
        return new WebViewClient() {

            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                view.loadUrl(url);
                return true;
            }

            @Override
            public void onPageStarted(WebView view, String url, Bitmap favicon) {
                super.onPageStarted(view, url, favicon);
            }

            @Override
            public void onPageFinished(WebView view, String url) {
                super.onPageFinished(view, url);
            }
        };
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    /**
     * The request event name is fixed; the parameters are built from the bet_ss fields rather than
     * the arguments, which hold the same values at both call sites. A missing DEVICE_TOKEN
     * preference yields the header "bearer " with nothing after it.
     */
    private void authenticateBetssUserWithPlatform(String access_token, String refresh_token) {
        PlayerExchangeAuthRequest request = new PlayerExchangeAuthRequest("exchange_player_jwt_auth");
        String token = PrefManager.getString(this, "DEVICE_TOKEN", "");
        request.setParams(constructParamsForExchangeClient());
        try {
            doPlayerExchangeAuth(token, request);
        } catch (JSONException e) {
            // Any JSONException from assembling the request body is rethrown unchecked.
            throw new RuntimeException(e);
        }
    }

    /**
     * Serialises the two stored tokens, for example
     * {"exchange_access_token":"a1","exchange_refresh_token":"r1"}; the fields start as empty
     * strings, so without tokens both values are "".
     */
    private String constructParamsForExchangeClient() {
        JSONObject json = new JSONObject();
        try {
            json.put("exchange_access_token", bet_ss_access_token);
            json.put("exchange_refresh_token", bet_ss_refresh_token);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return json.toString();
    }

    /**
     * Posts {"params":{...},"event":"exchange_player_jwt_auth"} to the platform server on a new
     * RequestQueue created for this call, with the device token as bearer authorization; success
     * saves tokens and moves on to product details.
     */
    private void doPlayerExchangeAuth(final String token, PlayerExchangeAuthRequest request) throws JSONException {
        String url = Utils.PLATFORM_SERVER_ADDRESS + PLATFORM_PLAYER_EXCHANGE_AUTH_URL;
        RequestQueue requestQueue = Volley.newRequestQueue(this);
        JSONObject jsonRequest = new JSONObject();
        // The params string is parsed back into a JSONObject so it is nested as an object, not a
        // quoted string; invalid JSON throws JSONException to the caller.
        jsonRequest.put("params", new JSONObject(request.getParams()));
        jsonRequest.put("event", request.getEvent());

        JsonObjectRequest jsonObjectRequest = new JsonObjectRequest(Request.Method.POST, url, jsonRequest,
                new Response.Listener<JSONObject>() {
                    @Override
                    public void onResponse(JSONObject response) {
                        Log.e("player exchange auth", "response received");
                        try {
                            // All three keys are required; if any is missing getString throws
                            // before the first save, so the catch only logs, nothing is stored and
                            // the product-details step is not started.
                            String exchangeAccessToken = response.getString("exchange_access_token");
                            String accessToken = response.getString("access_token");
                            String refreshToken = response.getString("refresh_token");
                            // The exchange token goes only to PrefManager, while the access and
                            // refresh tokens are written to both PrefManager and RummyPrefManager
                            // under the same keys.
                            PrefManager.saveString(getApplicationContext(),
                                    "exchange_auth_token", exchangeAccessToken);
                            PrefManager.saveString(getApplicationContext(),
                                    "AUTH_TOKEN", accessToken);
                            PrefManager.saveString(getApplicationContext(),
                                    "REFRESH_TOKEN", refreshToken);
                            RummyPrefManager.saveString(getApplicationContext(),
                                    "AUTH_TOKEN", accessToken);
                            RummyPrefManager.saveString(getApplicationContext(),
                                    "REFRESH_TOKEN", refreshToken);
                            // Its result arrives later through the product-info observer
                            // registered in handleListners.
                            handleLoginProcessForExchange();
                        } catch (Exception e) {
                            Log.e(TAG, "JsonException" + e.toString());
                        }
                    }
                }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {
                Log.e("tester", "calling error response");
                // Every failure type hides the spinner, shows the page again and logs; the user is
                // shown no message.
                mainBinding.webviewProgress.setVisibility(View.GONE);
                mainBinding.webview.setVisibility(View.VISIBLE);
                Log.e(TAG, "Error: " + error.getMessage());
                // NoConnectionError extends Volley's NetworkError, so testing it first logs a
                // missing connection as the time-out case rather than the network case.
                if (error instanceof TimeoutError || error instanceof NoConnectionError) {
                    Log.e(TAG, "Error: Volley Time out error");
                } else if (error instanceof AuthFailureError) {
                    Log.e(TAG, "Error: Volley Authentication error");
                } else if (error instanceof ServerError) {
                    Log.e(TAG, "Error: Volley server error");
                } else if (error instanceof NetworkError) {
                    Log.e(TAG, "Error: Volley Network error");
                } else if (error instanceof ParseError) {
                    Log.e(TAG, "Error: Volley parse error");
                }
            }
        }) {

            @Override
            public Map<String, String> getHeaders() throws AuthFailureError {
                Map<String, String> params = new HashMap<>();
                params.put("Content-Type", "application/json; charset=utf-8");
                params.put("Authorization", "bearer " + token);

                return params;
            }

        };

        // A 60-second timeout with one retry and backoff 1.0: Volley adds timeout times backoff
        // after a failure, so the retry waits up to 120 seconds.
        jsonObjectRequest.setRetryPolicy(new DefaultRetryPolicy(60000, 1, 1.0F));

        Log.e(TAG, "URl = " + jsonObjectRequest.toString());

        requestQueue.add(jsonObjectRequest);
    }

    /**
     * Asks the view model for product details; the outcome is handled by the
     * getProductInfoLiveData observer, not here.
     */
    private void handleLoginProcessForExchange() {
        loginViewModel.getProductDetails(NeutralLoginActivity.this);
    }


    /**
     * Wires the buttons that switch screens and start requests, and the two observers that carry a
     * successful exchange through to the home screen; the observers use this activity as lifecycle
     * owner, so they are delivered only while it is started.
     */
    private void handleListners() {
        mainBinding.btnLogin.setOnClickListener(view -> {
            if (TextUtils.isEmpty(mainBinding.etLoginEmail.getText().toString()) || TextUtils.isEmpty(mainBinding.etLoginPassword.getText().toString())) {
                Toast.makeText(this, "Email or Password cannot be empty", Toast.LENGTH_LONG).show();
            } else {
                mainBinding.webviewProgress.setVisibility(View.VISIBLE);
                authenticateUserWithExchange();
            }
        });
        // The register button returns to the WebView page rather than opening a separate form.
        mainBinding.btnRegister.setOnClickListener(view -> {
            showWebView();
        });
        mainBinding.tvForgotPassword.setOnClickListener(view -> {
            showForgotPassword();
        });
        mainBinding.btnBack.setOnClickListener(view -> {
            showLogin();
        });
        // The spinner is shown before the request; each response path of
        // forgotPasswordInitiateCall hides it again.
        mainBinding.btnContinue.setOnClickListener(view -> {
            mainBinding.webviewProgress.setVisibility(View.VISIBLE);
            forgotPasswordInitiateCall();
        });

        mainBinding.btnResetPassword.setOnClickListener(view -> {
            mainBinding.webviewProgress.setVisibility(View.VISIBLE);
            resetPasswordCall();
        });

        loginViewModel.getProductInfoLiveData().observe(this, result -> {
            // isConsumed guards against handling the same result twice when LiveData redelivers
            // it, such as after a configuration change.
            if (!result.isConsumed() && result.isSuccess()) {
                updateEngineIPAddress(result.getResult());
                // Log upload details are requested unless RUMMY_endPoint_2 is non-empty and
                // RUMMY_LOG_UPLOAD_DETAILS_URL is empty; for example an empty endpoint with an
                // empty URL still makes the call.
                if (Utils.RUMMY_endPoint_2.equalsIgnoreCase("") || !Utils.RUMMY_LOG_UPLOAD_DETAILS_URL.equalsIgnoreCase("")) {
                    loginViewModel.getLogUploadDetails(context, Utils.RUMMY_LOG_UPLOAD_DETAILS_URL);
                }
            }
        });

        loginViewModel.getlogUloadDetailsLiveData().observe(this, result -> {
            if (!result.isConsumed() && result.isSuccess()) {
                handleLogUploadDetailsResponse(result.getResult());
            }
            // Navigation runs on every delivery of this LiveData, whether the result succeeded or
            // was already consumed.
            goToHomeScreen();
        });

    }


    /**
     * Stops LobbyDataService, records the logged-in flag, opens HomeActivity with a start
     * timestamp and a login-origin extra, resets the other-login flag, and finishes this activity
     * so Back cannot return to it.
     */
    private void goToHomeScreen() {
        Log.e("SouthRummy_", "goToHomeScreen");
        stopService(new Intent(NeutralLoginActivity.this, LobbyDataService.class));
        mainBinding.webviewProgress.setVisibility(View.GONE);
        RummyPrefManager.saveBool(NeutralLoginActivity.this, "USER_LOGGED_IN", true);
        Intent mintent = new Intent(NeutralLoginActivity.this, HomeActivity.class);
        mintent.putExtra("homeActivityStartTime", System.currentTimeMillis());
        mintent.putExtra("is_from_login_screen", "true");
        launchNewActivity(mintent, true);
        RummyUtils.IS_OTHER_LOGIN_EVENT_DETECTED = false;
        finish();
    }

    /**
     * Posts the trimmed login and password as {"login":...,"password":...} to baseURL plus
     * "/api/player/rummy/login" on the shared request queue, with no retries, and feeds any
     * returned tokens into the platform exchange.
     */
    private void authenticateUserWithExchange() {
        RequestQueue mRequestQueue = VolleySingleton.getInstance(this).getRequestQueue();
        String email = mainBinding.etLoginEmail.getText().toString();
        String password = mainBinding.etLoginPassword.getText().toString();
        try {
            JSONObject myJsonObject = new JSONObject();
            try {
                myJsonObject.put("login", email.trim());
                myJsonObject.put("password", password.trim());
            } catch (JSONException e) {
                e.printStackTrace();
            }
            String url = baseURL + "/api/player/rummy/login";
            JsonObjectRequest jsonObjectRequest = new JsonObjectRequest(Request.Method.POST, url, myJsonObject, response -> {
                try {
                    String str = response.toString();
                    // A non-empty reply counts as success only when it has no "success" key at
                    // all; for example {"auth_token":"a","refresh_token":"r"} proceeds, while
                    // {"success":false,"code":"X"} shows the toast whatever the key's value is.
                    if (!TextUtils.isEmpty(str) && !response.has("success")) {
                        try {
                            // Re-parsing the reply's own text gives an object with the same
                            // content as the response.
                            JSONObject myJsonObject_2 = new JSONObject(str);
                            if (myJsonObject_2.has("auth_token")) {
                                bet_ss_access_token = myJsonObject_2.get("auth_token").toString();
                            }
                            if (myJsonObject_2.has("refresh_token")) {
                                bet_ss_refresh_token = myJsonObject_2.get("refresh_token").toString();
                            }
                            authenticateBetssUserWithPlatform(bet_ss_access_token, bet_ss_refresh_token);
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    } else {
                        mainBinding.webviewProgress.setVisibility(View.GONE);
                        Toast.makeText(this, "Something went wrong. Please check the entered values and try again later.", Toast.LENGTH_LONG).show();
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }, (volleyError) -> {
                // A failed request hides the spinner and logs any response body decoded with its
                // declared charset (UTF-8 when none is given); no message is shown to the user.
                mainBinding.webviewProgress.setVisibility(View.GONE);
                if (volleyError.networkResponse != null && volleyError.networkResponse.data != null) {
                    try {
                        String jsonError = new String(volleyError.networkResponse.data, HttpHeaderParser.parseCharset(volleyError.networkResponse.headers, "utf-8"));
                        Log.d(TAG, "Error is " + jsonError);
                        mainBinding.webviewProgress.setVisibility(View.GONE);
                    } catch (Exception ex) {
                    }
                }
            }) {
                public Map<String, String> getHeaders() {
                    Map<String, String> params2 = new HashMap();
                    params2.put("Content-Type", "application/json");
                    return params2;
                }
            };
            // A retry count of 0 means one attempt with a 60-second timeout.
            jsonObjectRequest.setRetryPolicy(new DefaultRetryPolicy(60000, 0, 1.0F));
            Log.d("CURL", jsonObjectRequest.getUrl());
            mRequestQueue.add(jsonObjectRequest);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Clears the OTP and new-password fields and re-enables the identifier field so a later reset
     * starts fresh; the identifier text itself is kept.
     */
    void showLogin() {
        mainBinding.etForgotEmail.setEnabled(true);
        mainBinding.enterOtpTextValue.setText("");
        mainBinding.newPasswordValue.setText("");
        mainBinding.loginContainer.setVisibility(View.VISIBLE);
        mainBinding.forgotContainer.setVisibility(View.GONE);
        mainBinding.btnBack.setVisibility(View.GONE);
        mainBinding.resetContainer.setVisibility(View.GONE);
        mainBinding.webviewContainer.setVisibility(View.GONE);
    }

    /**
     * resetContainer is not changed here, so it stays hidden only when it was hidden before, as
     * showLogin leaves it.
     */
    void showForgotPassword() {
        mainBinding.etForgotEmail.setEnabled(true);
        mainBinding.loginContainer.setVisibility(View.GONE);
        mainBinding.forgotContainer.setVisibility(View.VISIBLE);
        mainBinding.btnBack.setVisibility(View.VISIBLE);
        mainBinding.btnContinue.setVisibility(View.VISIBLE);
        mainBinding.webviewContainer.setVisibility(View.GONE);
    }

    /**
     * Shows the web login page; resetContainer keeps whatever visibility it had.
     */
    void showWebView() {
        mainBinding.loginContainer.setVisibility(View.GONE);
        mainBinding.forgotContainer.setVisibility(View.GONE);
        mainBinding.btnBack.setVisibility(View.GONE);
        mainBinding.webviewContainer.setVisibility(View.VISIBLE);
    }

    /**
     * Locks the identifier field so the reset request uses the same value the initiate request
     * sent, and swaps the Continue button for the reset form.
     */
    void showResetView() {
        mainBinding.etForgotEmail.setEnabled(false);
        mainBinding.loginContainer.setVisibility(View.GONE);
        mainBinding.webviewContainer.setVisibility(View.GONE);
        mainBinding.forgotContainer.setVisibility(View.VISIBLE);
        mainBinding.btnBack.setVisibility(View.VISIBLE);
        mainBinding.resetContainer.setVisibility(View.VISIBLE);
        mainBinding.btnContinue.setVisibility(View.GONE);
    }

    /**
     * Sends the trimmed identifier as "mobile" to "/api/player/forgotPassword"; {"success":true}
     * opens the reset form, and a false result maps its code to a toast.
     */
    private void forgotPasswordInitiateCall() {
        // Cleared first so a session cookie from an earlier attempt is not reused if this response
        // does not set one.
        cookieSessionId = "";
        RequestQueue mRequestQueue = VolleySingleton.getInstance(this).getRequestQueue();
        String email = mainBinding.etForgotEmail.getText().toString();
        try {
            JSONObject myJsonObject = new JSONObject();
            try {
                myJsonObject.put("mobile", email.trim());
            } catch (JSONException e) {
                e.printStackTrace();
            }
            String url = baseURL + "/api/player/forgotPassword";
            JsonObjectRequest jsonObjectRequest = new JsonObjectRequest(Request.Method.POST, url, myJsonObject, response -> {
                try {
                    String str = response.toString();
                    if (response.getBoolean("success")) {
                        showResetView();
                    } else {
                        // INVALID_MOBILE_OTP, INVALID_INPUT_DATA and INVALID_USERNAME get specific
                        // messages; any other code gets the generic one.
                        if (response.getString("code").equalsIgnoreCase("INVALID_MOBILE_OTP")) {
                            Toast.makeText(this, "OTP is invalid", Toast.LENGTH_LONG).show();
                        } else if (response.getString("code").equalsIgnoreCase("INVALID_INPUT_DATA") || response.getString("code").equalsIgnoreCase("INVALID_USERNAME")) {
                            Toast.makeText(this, "Please enter a correct email or phone number", Toast.LENGTH_LONG).show();
                        } else {
                            Toast.makeText(this, "Something went wrong. Please try again after sometime", Toast.LENGTH_LONG).show();
                        }
                    }
                    Log.d("Response us ", "forgot password " + str);
                    mainBinding.webviewProgress.setVisibility(View.GONE);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }, (volleyError) -> {
                mainBinding.webviewProgress.setVisibility(View.GONE);
                if (volleyError.networkResponse != null && volleyError.networkResponse.data != null) {
                    try {
                        String jsonError = new String(volleyError.networkResponse.data, HttpHeaderParser.parseCharset(volleyError.networkResponse.headers, "utf-8"));
                        Log.d(TAG, "Error is " + jsonError);
                        mainBinding.webviewProgress.setVisibility(View.GONE);
                    } catch (Exception ex) {
                    }
                }
            }) {
                public Map<String, String> getHeaders() {
                    Map<String, String> params2 = new HashMap();
                    params2.put("Content-Type", "application/json");
                    return params2;
                }

                // Runs on a Volley worker thread before the listener, so the cookie is stored
                // before showResetView can enable the reset step.
                protected Response<JSONObject> parseNetworkResponse(NetworkResponse response) {
                    try {
                        Map<String, String> responseHeaders = response.headers;
                        if (responseHeaders != null) {
                            String cookie = responseHeaders.get("Set-Cookie");
                            if (cookie != null && cookie.contains("JSESSIONID")) {
                                // Keeps only the part before the first semicolon; for example
                                // "JSESSIONID=abc123; Path=/; HttpOnly" becomes
                                // "JSESSIONID=abc123".
                                cookieSessionId = cookie.split(";")[0];
                                Log.e("JSESSIONID", "session cookie received");
                            }
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }

                    return super.parseNetworkResponse(response);
                }
            };
            jsonObjectRequest.setRetryPolicy(new DefaultRetryPolicy(60000, 0, 1.0F));
            // Logs the request as a curl command line, headers and JSON body included.
            Log.d("CURL", toCurl(jsonObjectRequest));
            mRequestQueue.add(jsonObjectRequest);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Sends the identifier, the OTP and the new password to "/api/player/updatePassword" with the
     * captured session cookie; on success it returns to the login form, which also clears the OTP
     * and password fields.
     */
    private void resetPasswordCall() {
        RequestQueue mRequestQueue = VolleySingleton.getInstance(this).getRequestQueue();
        String email = mainBinding.etForgotEmail.getText().toString();
        String otp = mainBinding.enterOtpTextValue.getText().toString();
        String newPassword = mainBinding.newPasswordValue.getText().toString();
        try {
            JSONObject myJsonObject = new JSONObject();
            try {
                myJsonObject.put("mobile", email.trim());
                // Only the identifier is trimmed; the OTP and new password are sent exactly as
                // typed.
                myJsonObject.put("otp", otp);
                myJsonObject.put("newPassword", newPassword);
            } catch (JSONException e) {
                e.printStackTrace();
            }
            String url = baseURL + "/api/player/updatePassword";
            url = url.trim();
            JsonObjectRequest jsonObjectRequest = new JsonObjectRequest(Request.Method.POST, url, myJsonObject, response -> {
                try {
                    if (response.getBoolean("success")) {
                        Toast.makeText(this, "Password updated successfully", Toast.LENGTH_LONG).show();
                        showLogin();
                    } else {
                        if (response.getString("code").equalsIgnoreCase("INVALID_MOBILE_OTP")) {
                            Toast.makeText(this, "Please enter a correct OTP", Toast.LENGTH_LONG).show();
                        } else {
                            Toast.makeText(this, "Something went wrong. Please try again after sometime", Toast.LENGTH_LONG).show();
                        }
                    }
                    mainBinding.webviewProgress.setVisibility(View.GONE);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }, (volleyError) -> {
                mainBinding.webviewProgress.setVisibility(View.GONE);
                if (volleyError.networkResponse != null && volleyError.networkResponse.data != null) {
                    try {
                        String jsonError = new String(volleyError.networkResponse.data, HttpHeaderParser.parseCharset(volleyError.networkResponse.headers, "utf-8"));
                        Log.d(TAG, "Error is " + jsonError);
                        mainBinding.webviewProgress.setVisibility(View.GONE);
                    } catch (Exception ex) {
                    }
                }
            }) {
                public Map<String, String> getHeaders() {
                    Map<String, String> params2 = new HashMap();
                    params2.put("Content-Type", "application/json");
                    params2.put("requestType", "updatePassword");
                    // Carries the JSESSIONID pair from forgotPasswordInitiateCall; without that
                    // earlier call this is an empty string.
                    params2.put("Cookie", cookieSessionId);
                    return params2;
                }

                // Replaces Volley's JsonRequest default of "application/json; charset=utf-8" with
                // plain "application/json".
                public String getBodyContentType() {
                    return "application/json";
                }
            };
            jsonObjectRequest.setRetryPolicy(new DefaultRetryPolicy(60000, 0, 1.0F));
            Log.d(TAG, jsonObjectRequest.getUrl());
            mRequestQueue.add(jsonObjectRequest);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public static String toCurl(Request<?> request) {
        StringBuilder curl = new StringBuilder();
        curl.append("curl");

        switch (request.getMethod()) {
            case Request.Method.GET:
                curl.append(" -X GET");
                break;
            case Request.Method.POST:
                curl.append(" -X POST");
                break;
            case Request.Method.PUT:
                curl.append(" -X PUT");
                break;
            case Request.Method.DELETE:
                curl.append(" -X DELETE");
                break;
            // Methods other than GET, POST, PUT and DELETE, such as PATCH or HEAD, are written as
            // GET.
            default:
                curl.append(" -X GET");
                break;
        }

        Map<String, String> headers;
        try {
            headers = request.getHeaders();
        } catch (AuthFailureError e) {
            // If getHeaders throws AuthFailureError, the command is built with no -H options.
            headers = new HashMap<>();
        }
        for (Map.Entry<String, String> entry : headers.entrySet()) {
            curl.append(" -H \"")
                    .append(entry.getKey())
                    .append(": ")
                    .append(entry.getValue())
                    .append("\"");
        }

        // A body is added only for POST and PUT, and only when it is non-empty; it is wrapped in
        // single quotes without escaping.
        if (request.getMethod() == Request.Method.POST || request.getMethod() == Request.Method.PUT) {
            try {
                byte[] body = request.getBody();
                if (body != null && body.length > 0) {
                    String bodyString = new String(body, StandardCharsets.UTF_8);
                    curl.append(" --data '").append(bodyString).append("'");
                }
            } catch (AuthFailureError e) {
                // ignore
            }
        }

        curl.append(" \"")
                .append(request.getUrl())
                .append("\"");

        return curl.toString();
    }

    @Override
    protected int getToolbarResource() {
        // Returns 0, which is not a resource id.
        return 0;
    }

    @Override
    protected void showNoInternetDialogWithoutRetry() {
        NeutralLoginActivity activity = this;
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                // Showing a dialog for a finishing or destroyed activity fails with a window token
                // error, so the call does nothing in that state.
                if (isFinishing() || isDestroyed()) {
                    return;
                }

                if (mUpdateDialog != null && mUpdateDialog.isShowing()) {
                    mUpdateDialog.dismiss();
                    mUpdateDialog = null;
                }

                mUpdateDialog = new Dialog((AppCompatActivity) activity);
                // The layout built for the app-update prompt is reused here with its texts
                // replaced.
                mUpdateDialog.setContentView(R.layout.dailog_app_update_confirm);
                mUpdateDialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));

                ImageView headIv = mUpdateDialog.findViewById(R.id.headIv);
                TextView titleHead = mUpdateDialog.findViewById(R.id.titleHead);
                TextView title = mUpdateDialog.findViewById(R.id.title);
                Button updateBtn = mUpdateDialog.findViewById(R.id.update_btn);

                // Load image with correct context
                try {
                    // A failed image load is logged and skipped, so the title, message and button
                    // still appear without the icon.
                    Glide.with((AppCompatActivity) activity)
                            .load(R.drawable.ic_no_network)
                            .into(headIv);
                } catch (Exception e) {
                    TLog.e("BaseActivity", "Failed to load image: " + e.getMessage());
                }

                titleHead.setText("Network Error");
                title.setText("This page is not accessible from your current connection. Please try again using a different network.");
                updateBtn.setText("Ok");

                TextView noBtn = mUpdateDialog.findViewById(R.id.no_btn);
                // The second button is hidden and disabled, and the dialog cannot be cancelled by
                // Back or an outside touch, so Ok is the only way out.
                noBtn.setVisibility(View.INVISIBLE);
                noBtn.setClickable(false);
                noBtn.setEnabled(false);
                mUpdateDialog.setCancelable(false);

                updateBtn.setOnClickListener(v -> {
                    // Ok dismisses the dialog and then finishes the activity, leaving the login
                    // screen entirely.
                    mUpdateDialog.dismiss();
                    finish();
                });

                mUpdateDialog.show();
            }
        });
    }

}
