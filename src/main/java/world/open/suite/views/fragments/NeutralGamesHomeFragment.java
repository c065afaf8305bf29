/*
 * Shows a web games page in a WebView and connects it to the native login flow. The page sends
 * JSON messages through the NativeWebinterface bridge, keyed by "type". When a message carries
 * exchange tokens, the fragment posts them to the platform server with Volley and stores the
 * tokens it gets back. It then fetches product details and log upload details through
 * LoginViewModel, and finally restarts HomeActivity as logged in. Each time a same-origin page
 * finishes loading for a logged-in user, the stored exchange token is passed into the page through
 * onWebViewLoad. The call also carries the URL saved in the static webViewState when that URL
 * points elsewhere. onAttach must run before onCreateView, because the preference reads there use
 * mContext.
 */
package world.open.suite.views.fragments;

import android.content.Context;
import android.content.Intent;
import android.content.pm.ApplicationInfo;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebResourceError;
import android.webkit.WebResourceRequest;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ProgressBar;
import android.widget.Toast;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;

import com.android.volley.AuthFailureError;
import com.android.volley.DefaultRetryPolicy;
import com.android.volley.NetworkError;
import com.android.volley.NoConnectionError;
import com.android.volley.ParseError;
import com.android.volley.Request;
import com.android.volley.RequestQueue;
import com.android.volley.Response;
import com.android.volley.ServerError;
import com.android.volley.TimeoutError;
import com.android.volley.VolleyError;
import com.android.volley.toolbox.JsonObjectRequest;
import com.android.volley.toolbox.Volley;

import java.util.HashMap;
import java.util.Map;

import open.world.portman.model.PlayerExchangeAuthRequest;

import org.json.JSONException;
import org.json.JSONObject;

import world.open.mode.utils.RummyPrefManager;
import world.open.mode.utils.RummyUtils;
import world.open.suite.R;
import world.open.suite.utils.PrefManager;
import world.open.suite.utils.Utils;
import world.open.suite.utils.WebViewInterface;
import world.open.suite.viewmodels.LoginViewModel;
import world.open.suite.viewmodels.SplashViewModel;
import world.open.suite.views.activities.HomeActivity;
import world.open.suite.views.activities.NeutralLoginActivity;
import world.open.suite.views.activities.NeutralSecondaryActivity;

public class NeutralGamesHomeFragment extends Fragment {

    /**
     * Target page; it comes from the "Web_url" argument, but is replaced by the stored login URL
     * whenever the user is not logged in.
     */
    private String webUrl;

    private WebView webView;
    ProgressBar loadingProgress;

    private Context mContext;

    /**
     * Read in onAttach; false means the host is cast to NeutralSecondaryActivity for logout, true
     * means it is cast to HomeActivity.
     */
    boolean isExchangeHomeWebViewHomePage;

    private String TAG = NeutralGamesHomeFragment.class.getName();

    /**
     * Static, so it outlives this instance: onPause stores the current page URL here, and a later
     * page load may send it to the page as a redirect target.
     */
    public static String webViewState;
    private LoginViewModel loginViewModel;
    private SplashViewModel splashViewModel;
    /**
     * Filled only by an access_token_success bridge message; a message lacking a key leaves the
     * earlier value in place.
     */
    private String bet_ss_access_token = "";
    private String bet_ss_refresh_token = "";

    public NeutralGamesHomeFragment() {
        // Required empty public constructor
    }


    public static NeutralGamesHomeFragment newInstance(String param1, String param2) {

        NeutralGamesHomeFragment fragment = new NeutralGamesHomeFragment();


        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Created here, before onCreateView, because both initListener and the bridge callback use
        // it.
        splashViewModel = new ViewModelProvider(this).get(SplashViewModel.class);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {

        View localView = inflater.inflate(R.layout.fragment_s_s_games, container, false);

        webView = localView.findViewById(R.id.webView);
        loadingProgress = localView.findViewById(R.id.webview_progress);

        Bundle bundle = this.getArguments();

         loginViewModel =new ViewModelProvider(this).get(LoginViewModel.class);

        loadingProgress.setVisibility(View.VISIBLE);
        if (bundle != null) {
            if (bundle.get("Web_url") != null && !bundle.get("Web_url").toString().isEmpty()) {
                webUrl = bundle.get("Web_url").toString();
            }
        }

        // When logged out, this replaces any "Web_url" argument, even a non-empty one.
        if (!RummyPrefManager.getBool(mContext, "USER_LOGGED_IN", false)) {
            webUrl = PrefManager.getString(mContext, "pref_key_ss_login_url_type",
                    "");
        }

        // The observers are registered before setUpWebView starts loading, so replies to requests
        // triggered by the page find a listener.
        handleListners();
        initListener();
        setUpWebView();

        handleJavaScriptInterfaceCallback();

        return localView;

    }


    @Override
    public void onDestroyView() {
        super.onDestroyView();
        if (webView != null) {
            webView.destroy();
        }
    }

    /**
     * Ends by installing the WebViewClient and loading webUrl.
     */
    private void setUpWebView() {
        WebSettings settings = webView.getSettings();

        settings.setJavaScriptEnabled(true);
        settings.setDomStorageEnabled(true);
        settings.setDatabaseEnabled(true);
        settings.setLoadsImagesAutomatically(true);
        settings.setLoadWithOverviewMode(true);
        settings.setDomStorageEnabled(true);
        settings.setUseWideViewPort(true);
        settings.setBuiltInZoomControls(true);
        settings.setDisplayZoomControls(false);
        settings.setSupportZoom(true);
        settings.setAllowFileAccess(true);
        settings.setAllowContentAccess(true);
        settings.setDefaultTextEncodingName("utf-8");


        // Remote debugging is turned on only when the app's debuggable flag is set.
        WebView.setWebContentsDebuggingEnabled(
                (mContext.getApplicationInfo().flags & ApplicationInfo.FLAG_DEBUGGABLE) != 0);

        handleWebViewAndcallbacks();
    }

    private void handleJavaScriptInterfaceCallback() {
        // Bridge methods are called by the WebView off the main thread, which is why view changes
        // below are posted with runOnUiThread.
        this.webView.addJavascriptInterface(new WebViewInterface(message -> {
                        if (!TextUtils.isEmpty(message)) {
                            try {
                                JSONObject jsonObject = new JSONObject(message);
                                String type = jsonObject.optString("type");
                                // the web page reports an auth failure, so refresh the token
                                if (type.equalsIgnoreCase("auth_failure")) {
                                    // The result arrives through the observer set in initListener,
                                    // which reloads the page on success.
                                    splashViewModel.updateRefreshTokenPostCall(mContext);
                                }

                                if (type.equalsIgnoreCase("auth_success")) {
                                    // hide the loader
                                    if (getActivity() != null)
                                        getActivity().runOnUiThread(() -> loadingProgress.setVisibility(View.GONE));
                                } else if (type.equalsIgnoreCase("logout")) {

                                    if (getActivity() != null) {

                                        if (!isExchangeHomeWebViewHomePage) {
                                            ((NeutralSecondaryActivity) getActivity()).logoutPref();
                                        } else {
                                            ((HomeActivity) getActivity()).logoutPref();
                                        }
                                    }
                                } else if (type.equalsIgnoreCase("launch_rummy")) {


                                    if (getActivity() != null) {
                                        getActivity().runOnUiThread(() -> ((HomeActivity) getActivity()).launchRummyTab());
                                    }

                                } else if (type.equalsIgnoreCase("access_token_success")) {

                                    if (jsonObject.has("access_token")) {
                                         bet_ss_access_token =
                                            jsonObject.get("access_token").toString();
                                    }
                                    if (jsonObject.has("refresh_token")) {
                                             bet_ss_refresh_token = jsonObject.get("refresh_token").toString();
                                    }

                                    // The fields, not these arguments, are what
                                    // constructParamsForExchangeClient reads; here both hold the
                                    // same values.
                                    authenticateBetssUserWithPlatform(bet_ss_access_token, bet_ss_refresh_token);

                                }

                            } catch (JSONException e) {
                                throw new RuntimeException(e);
                            }
                        }
                }), "NativeWebinterface");




    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        this.mContext = context;

        isExchangeHomeWebViewHomePage =
            PrefManager.getBool(context, "pref_key_neutral_home_page", false);
    }

    /**
     * Builds an exchange_player_jwt_auth request whose params are the stored exchange tokens. The
     * saved DEVICE_TOKEN, empty if none is saved, is sent as the bearer value.
     */
    private void authenticateBetssUserWithPlatform(String bet_ss_access_token, String bet_ss_refresh_token) {

        PlayerExchangeAuthRequest playerExchangeAuthRequest = new
            PlayerExchangeAuthRequest("exchange_player_jwt_auth");
        String deviceToken = PrefManager.getString(getActivity(),
                "DEVICE_TOKEN", "");
        String params = constructParamsForExchangeClient();


        playerExchangeAuthRequest.setParams(params);
        try {
            doPlayerExchangeAuth(deviceToken, playerExchangeAuthRequest);
        } catch (JSONException e) {
            throw new RuntimeException(e);
        }


    }

    private void initListener() {
        // Each event is handled once, tracked by its consumed flag. Success reinstalls the client
        // and reloads webUrl. Error codes 401, 256 and 403 log out through the host, and any other
        // code only shows a toast.
        splashViewModel.getRefreshTokenLiveData().observe(getViewLifecycleOwner(), logoutModelEvent -> {
                if (!logoutModelEvent.isConsumed()) {

                    if (logoutModelEvent.isSuccess()) {
                        handleWebViewAndcallbacks();
                    } else {

                        if (logoutModelEvent.getErrorCode() == 401 ||
                                (logoutModelEvent.getErrorCode() == 256) ||
                                (logoutModelEvent.getErrorCode() == 403)) {

                            if (getActivity() != null) {
                                if (!isExchangeHomeWebViewHomePage) {
                                    ((NeutralSecondaryActivity) getActivity()).logoutPref();
                                } else {
                                    ((HomeActivity) getActivity()).logoutPref();
                                }
                            }
                        } else {
                                Toast.makeText(mContext, "Something Went Wrong.Please come back after sometime", Toast.LENGTH_SHORT).show();
                        }
                    }


                }
        });
    }

    private void handleWebViewAndcallbacks() {

        // Installing a fresh client each time makes a reload after a token refresh go through the
        // same page-finished handling.
        webView.setWebViewClient(new WebViewClient() {
            @Override
            public void onPageStarted(WebView view, String url, Bitmap favicon) {
                super.onPageStarted(view, url, favicon);
            }

            @Override
            public void onPageFinished(WebView view, String url) {

                super.onPageFinished(view, url);

                loadingProgress.setVisibility(View.GONE);

                String accessToken = PrefManager.getString(mContext, "exchange_auth_token", "");

                // The token is passed only for pages with the same origin as webUrl, as judged by
                // Utils.isSameOrigin, and only for logged-in users.
                if (Utils.isSameOrigin(url, webUrl) && RummyPrefManager.getBool(mContext, "USER_LOGGED_IN", false)) {

                    String SSEndPointKey = PrefManager.getString(mContext, "pref_exchange_end_point_key", "");
                    boolean shouldRedirectToWebviewStateUrl = false;
                    // Example: if webUrl is P followed by the endpoint key K, and webViewState is
                    // P, then the redirection URL equals webUrl and no redirect is sent. If
                    // webViewState is some other page Q, Q followed by K differs, and Q is sent as
                    // webview_redirection_url.
                    if (!TextUtils.isEmpty(webViewState) && !webViewState.equalsIgnoreCase(webUrl)) {
                        String redirectionUrl = webViewState + SSEndPointKey;

                        shouldRedirectToWebviewStateUrl = !redirectionUrl.equalsIgnoreCase(webUrl);
                        Log.e("SSGamesIntegration", "Setting the webview state IS " + webUrl);
                    }

                    if (!shouldRedirectToWebviewStateUrl) {
                        view.evaluateJavascript("javascript:onWebViewLoad('" + "{\"type\": " +
                                "\"LoadWebview\", \"access_token\": \"" + accessToken + "\"}" + "');"
                                , null);
                    } else {
                        view.evaluateJavascript("javascript:onWebViewLoad('" + "{\"type\": " +
                                "\"LoadWebview\", \"access_token\": \"" + accessToken + "\", " +
                                "\"webview_redirection_url\": \"" + webViewState + "\"}" + "');"
                                , null);
                    }
                }

            }

            @Override
            public void onReceivedError(WebView view, WebResourceRequest request, WebResourceError error) {
                super.onReceivedError(view, request, error);
                // On a load error only the spinner is hidden; the page is not retried.
                loadingProgress.setVisibility(View.GONE);


            }
        });

        Log.e("SSGamesIntegration", "URL IS " + webUrl);
        webView.loadUrl(webUrl);
    }


    @Override
    public void onPause() {
        super.onPause();
        if (webView != null) {
            Log.e("SSGamesIntegration", "saving URL IS " + webView.getUrl());
            // Saved so that a later load of the same origin can ask the page to return here.
            webViewState = webView.getUrl();
        }
    }

    private String constructParamsForExchangeClient() {
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("exchange_access_token", bet_ss_access_token);
            jsonObject.put("exchange_refresh_token", bet_ss_refresh_token);
        } catch (Exception e) {
            e.printStackTrace();
        }
        // If a put fails, the error is only printed and the JSON built so far is returned.
        return jsonObject.toString();
    }

    private void doPlayerExchangeAuth(String deviceToken,
                                      PlayerExchangeAuthRequest playerExchangeAuthRequest) throws JSONException {

        String url = Utils.PLATFORM_SERVER_ADDRESS + NeutralLoginActivity.PLATFORM_PLAYER_EXCHANGE_AUTH_URL;

        // A new request queue is created on every call.
        RequestQueue requestQueue = Volley.newRequestQueue(getActivity());
        JSONObject jsonObject = new JSONObject();
        // getParams holds a JSON string and is parsed back here; if it is not valid JSON, a
        // JSONException reaches the caller.
        jsonObject.put("params", new
                JSONObject(playerExchangeAuthRequest.getParams()));
        jsonObject.put("event", playerExchangeAuthRequest.getEvent());


        JsonObjectRequest request = new JsonObjectRequest(Request.Method.POST, url, jsonObject,
                new Response.Listener<JSONObject>() {

                    @Override
                    public void onResponse(JSONObject responseString) {

                        Log.e("player exchange auth", "response received");
                        try {


                            // All three keys are read before anything is saved. If any key is
                            // missing, getString throws, the catch only logs, and no token is
                            // stored.
                            String exchange_access_token = responseString.getString(
                                    "exchange_access_token");
                            String authorization_access_token = responseString.getString("access_token");
                            String refreshingToken = responseString.getString("refresh_token");

                            PrefManager.saveString(getActivity(),
                                    "exchange_auth_token",
                                    exchange_access_token);
                            PrefManager.saveString(getActivity(), "AUTH_TOKEN",
                                    authorization_access_token);
                            PrefManager.saveString(getActivity(), "REFRESH_TOKEN",
                                    refreshingToken
                            );

                            // Starts the chain product details, then log upload details, then
                            // reLaunchHomeActivity, driven by the observers in handleListners.
                            handleLoginProcessForExchange();


                        } catch (Exception e) {
                            Log.e(TAG, "JsonException" + e.toString());
                        }

                    }
                }, new Response.ErrorListener() {

            @Override
            public void onErrorResponse(VolleyError error) {
                Log.e("devlog", "calling error response");
                Log.e(TAG, "Error: " + error.getMessage());
                // NoConnectionError is a subclass of NetworkError, so checking it here first gives
                // it the timeout message. Every branch only logs, and the user sees no change.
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
                Map<String, String> headers = new HashMap<String, String>();
                headers.put("Content-Type", "application/json; charset=utf-8");
                headers.put("Authorization", "bearer " + deviceToken);
                return headers;
            }

        };


        // 60-second timeout with one retry; a multiplier of 1.0 keeps the retry's timeout at 60
        // seconds too.
        request.setRetryPolicy(new DefaultRetryPolicy(60000, 1,
        1.0f));
        Log.e(TAG, "URl = " + request.toString());

        // Adds the JSON object request to the request queue
        requestQueue.add(request);

    }

    private void handleLoginProcessForExchange() {

        loginViewModel.getProductDetails(getActivity());

    }

    private void handleListners() {
        // Each observer acts once per event and assumes the host is a HomeActivity.
        loginViewModel.getProductInfoLiveData().observe(getViewLifecycleOwner(), productDetailsEvent -> {
                if (!productDetailsEvent.isConsumed()) {
                    if (productDetailsEvent.isSuccess()) {
                        ((HomeActivity) getActivity()).updateEngineIPAddress(productDetailsEvent.getResult());

                        // The log upload request is made when RUMMY_endPoint_2 is empty or when a
                        // log upload URL is set; otherwise the chain stops here and the activity
                        // is not relaunched.
                        if (Utils.RUMMY_endPoint_2.equalsIgnoreCase("") || !Utils.RUMMY_LOG_UPLOAD_DETAILS_URL.equalsIgnoreCase("")) {
                            loginViewModel.getLogUploadDetails(getActivity(), Utils.RUMMY_LOG_UPLOAD_DETAILS_URL);
                        }

                    }
                }
        });

        loginViewModel.getlogUloadDetailsLiveData().observe(getViewLifecycleOwner(), logUploadDetailsEvent -> {
                if (!logUploadDetailsEvent.isConsumed()) {
                    if (logUploadDetailsEvent.isSuccess()) {
                        ((HomeActivity) getActivity()).handleLogUploadDetailsResponse(logUploadDetailsEvent.getResult());
                        reLaunchHomeActivity();

                    }
                }
        });
    }


    private void reLaunchHomeActivity() {

        // The flag is saved before the new HomeActivity starts, so a fresh instance of this
        // fragment loads webUrl instead of the login URL.
        RummyPrefManager.saveBool(getActivity(), "USER_LOGGED_IN", true);
        Intent i = new Intent(getActivity(), HomeActivity.class);
        i.putExtra("homeActivityStartTime", System.currentTimeMillis());
        // Passed as the string "true", not as a boolean.
        i.putExtra("is_from_login_screen", "true");
        ((HomeActivity) getActivity()).launchNewActivity(i,true);
        RummyUtils.IS_OTHER_LOGIN_EVENT_DETECTED = false;
        // The current activity finishes after the new one is launched, so back navigation does not
        // return to the logged-out screen.
        getActivity().finish();
    }
}
