/*
 * Forwards strings sent by a web page's JavaScript to a native Callback; a null callback drops the
 * call, and exceptions from the callback are logged, not propagated.
 */
package world.open.suite.utils;

import android.util.Log;
import android.webkit.JavascriptInterface;

public class WebViewInterface {
    private Callback callback;

    public WebViewInterface(Callback callback) {
        this.callback = callback;
    }

    public interface Callback {
        void onActionInfoReceived(String payload);
    }

    /**
     * The annotation exposes this method to page scripts, which call it on a WebView background
     * thread.
     */
    @JavascriptInterface
    public void onWebInterfaceCallback(final String payload) {
        if (callback == null) return;
        try {
            this.callback.onActionInfoReceived(payload);
        } catch (Exception e) {
            Log.e("WebViewInterface", "Error in onWebInterfaceCallback", e);
        }
    }
}
