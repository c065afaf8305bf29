/*
 * Shows one web page in a WebView and keeps it in step with the player's session. onCreateView
 * reads the page address, registers the token-refresh observer, configures and loads the WebView,
 * and then attaches the JavaScript bridge, all before the view is returned. Bridge callbacks post
 * their UI work to the activity's UI thread with runOnUiThread. An auth_failure message asks the
 * view model for new tokens, and the observer turns the LiveData result into a reload, a logout or
 * a toast.
 */
package world.open.suite.views.fragments;

import android.content.Context;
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
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;

import org.json.JSONException;
import org.json.JSONObject;

import world.open.mode.utils.RummyPrefManager;
import world.open.suite.databinding.SsgamesSecondaryScreensBinding;
import world.open.suite.utils.PrefManager;
import world.open.suite.utils.Utils;
import world.open.suite.utils.WebViewInterface;
import world.open.suite.viewmodels.SplashViewModel;
import world.open.suite.views.activities.BaseActivity;
import world.open.suite.views.activities.HomeActivity;

/**
 * A secondary exchange web page (profile, deposits, T&amp;C, support, ...), shown inside
 * NeutralSecondaryActivity or HomeActivity. The page comes from the "Web_url" argument. Like
 * NeutralGamesHomeFragment it hands a logged-in player's exchange token to the page once loaded
 * (onWebViewLoad) and listens on the "NativeWebinterface" bridge: auth_failure refreshes the
 * tokens and reloads, auth_success hides the loader, logout ends the session, launch_rummy opens
 * Home's rummy tab.
 */
public class NeutralGamesSecondarsScreens extends Fragment {

    private static final String TAG = NeutralGamesSecondarsScreens.class.getSimpleName();

    private SsgamesSecondaryScreensBinding binding;
    private SplashViewModel splashViewModel;
    /**
     * Set in onAttach, which runs before onCreate and onCreateView, so it is set before the prefs,
     * the view model call and the toast use it.
     */
    private Context mContext;
    /**
     * Stays empty when the arguments lack Web_url. Each finished page is compared against this
     * value, and it is the address reloaded after a token refresh.
     */
    private String webUrl = "";

    public NeutralGamesSecondarsScreens() {
        // Required empty public constructor
    }

    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
        mContext = context;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Scoped to this fragment, so the view model and its refresh LiveData outlive view
        // recreation but not the fragment.
        splashViewModel = new ViewModelProvider(this).get(SplashViewModel.class);
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = SsgamesSecondaryScreensBinding.inflate(inflater, container, false);
        Bundle bundle = getArguments();
        if (bundle != null && bundle.getString("Web_url") != null) {
            webUrl = bundle.getString("Web_url");
        }
        // The loader stays up until the page finishes, a load error arrives, or the page sends
        // auth_success.
        binding.webviewProgress.setVisibility(View.VISIBLE);
        // Runs inside onCreateView, so the observer is tied to the view lifecycle and is removed
        // when the view is destroyed.
        initListener();
        setUpWebView();
        handleJavaScriptInterfaceCallback();
        return binding.getRoot();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        if (binding != null) {
            // The WebView is destroyed before the binding is dropped. The null binding is what
            // later client and bridge callbacks check for.
            binding.webView.destroy();
            binding = null;
        }
    }

    private void setUpWebView() {
        WebSettings settings = binding.webView.getSettings();
        settings.setJavaScriptEnabled(true);
        settings.setDomStorageEnabled(true);
        settings.setDatabaseEnabled(true);
        settings.setLoadsImagesAutomatically(true);
        settings.setLoadWithOverviewMode(true);
        settings.setUseWideViewPort(true);
        settings.setBuiltInZoomControls(true);
        settings.setDisplayZoomControls(false);
        settings.setSupportZoom(true);
        settings.setAllowFileAccess(true);
        settings.setAllowContentAccess(true);
        settings.setDefaultTextEncodingName("utf-8");

        binding.webView.setWebViewClient(new WebViewClient() {
            @Override
            public void onPageStarted(WebView view, String url, Bitmap favicon) {
                super.onPageStarted(view, url, favicon);
            }

            @Override
            public void onPageFinished(WebView view, String url) {
                super.onPageFinished(view, url);
                // The page can finish after onDestroyView has cleared the binding, so the binding
                // is checked first.
                if (binding != null) {
                    binding.webviewProgress.setVisibility(View.GONE);
                }
                // The token goes only to a page that Utils.isSameOrigin matches with webUrl, and
                // only while RummyPrefManager marks the user as logged in. A page on another
                // origin gets no token.
                if (Utils.isSameOrigin(url, webUrl) && RummyPrefManager.getBool(mContext, "USER_LOGGED_IN", false)) {
                    String accessToken = PrefManager.getString(mContext, "exchange_auth_token", "");
                    // Builds a call such as onWebViewLoad('{"type": "LoadWebview", "access_token":
                    // "abc"}'). The token falls back to an empty string when none is stored.
                    view.evaluateJavascript("javascript:onWebViewLoad('" + "{\"type\": "
                            + "\"LoadWebview\", \"access_token\": \"" + accessToken + "\"}" + "');", null);
                }
            }

            @Override
            public void onReceivedError(WebView view, WebResourceRequest request, WebResourceError error) {
                super.onReceivedError(view, request, error);
                if (binding != null) {
                    binding.webviewProgress.setVisibility(View.GONE);
                }
            }
        });

        Log.d(TAG, "URL IS " + webUrl);
        binding.webView.loadUrl(webUrl);
    }

    private void handleJavaScriptInterfaceCallback() {
        binding.webView.addJavascriptInterface(new WebViewInterface(message -> {
            // Null or empty messages are dropped. A message without "type" gives an empty string
            // from optString, which matches no branch, so it is ignored like any unknown type.
            if (!TextUtils.isEmpty(message)) {
                try {
                    JSONObject jsonObject = new JSONObject(message);
                    String type = jsonObject.optString("type");
                    if (type.equalsIgnoreCase("auth_failure")) {
                        // The result arrives through the observer set up in initListener, which
                        // reloads webUrl on success.
                        splashViewModel.updateRefreshTokenPostCall(mContext);
                    } else if (type.equalsIgnoreCase("auth_success")) {
                        if (getActivity() != null) {
                            getActivity().runOnUiThread(() -> {
                                if (binding != null) {
                                    binding.webviewProgress.setVisibility(View.GONE);
                                }
                            });
                        }
                    } else if (type.equalsIgnoreCase("logout")) {
                        if (getActivity() != null) {
                            // The host activity is expected to extend BaseActivity, which owns
                            // logoutPref.
                            getActivity().runOnUiThread(() -> ((BaseActivity) getActivity()).logoutPref());
                        }
                    } else if (type.equalsIgnoreCase("launch_rummy")) {
                        // Under any host other than HomeActivity, launch_rummy does nothing.
                        if (getActivity() instanceof HomeActivity) {
                            getActivity().runOnUiThread(() -> ((HomeActivity) getActivity()).launchRummyTab());
                        }
                    }
                } catch (JSONException e) {
                    Log.e(TAG, "bad message from the page: " + e.getMessage());
                }
            }
        }), "NativeWebinterface");
    }

    private void initListener() {
        splashViewModel.getRefreshTokenLiveData().observe(getViewLifecycleOwner(), result -> {
            // The consumed flag makes each refresh result act once, so a result redelivered to a
            // new observer after view recreation is skipped.
            if (!result.isConsumed()) {
                if (result.isSuccess()) {
                    // New tokens: load the page again so it receives the new exchange token.
                    binding.webView.loadUrl(webUrl);
                } else if (result.getErrorCode() == 401 || result.getErrorCode() == 256 || result.getErrorCode() == 403) {
                    // Error codes 401, 256 and 403 end the session. Any other failure only shows
                    // the toast below.
                    if (getActivity() != null) {
                        ((BaseActivity) getActivity()).logoutPref();
                    }
                } else {
                    Toast.makeText(mContext, "Something Went Wrong.Please come back after sometime", Toast.LENGTH_SHORT).show();
                }
                // Marked consumed after handling, whatever the outcome, so the same result never
                // triggers a second reload, logout or toast.
                result.setConsumed(true);
            }
        });
    }
}
