/*
 * Binds R.layout.ssgames_secondary_screens, a LinearLayout root holding a WebView and a
 * ProgressBar, both of which are required. Either inflate overload passes the inflated root to
 * bind, which looks up the two ids in order and throws a NullPointerException naming the first one
 * it cannot find.
 */
package com.dalderel.games.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dalderel.games.app.R;

public final class SsgamesSecondaryScreensBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    /**
     * Found by R.id.webView, and non-null once bind returns. Loading content and showing or hiding
     * webviewProgress is left to the caller.
     */
    @NonNull
    public final WebView webView;

    @NonNull
    public final ProgressBar webviewProgress;

    private SsgamesSecondaryScreensBinding(@NonNull LinearLayout rootView, @NonNull WebView webView,
            @NonNull ProgressBar webviewProgress) {
        this.rootView = rootView;
        this.webView = webView;
        this.webviewProgress = webviewProgress;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static SsgamesSecondaryScreensBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * Inflates without attaching so that the root view comes back. It then adds the root to parent
     * only when attachToParent is true, which requires parent to be non-null.
     */
    @NonNull
    public static SsgamesSecondaryScreensBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.ssgames_secondary_screens, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * If webView is missing, id is still R.id.webView when the labeled block exits, so the message
     * names it without checking webview_progress.
     */
    @NonNull
    public static SsgamesSecondaryScreensBinding bind(@NonNull View rootView) {
        // Stops at the first missing view; its id is reported below.
        int id;
        missingId: {
            id = R.id.webView;
            WebView webView = ViewBindings.findChildViewById(rootView, id);
            if (webView == null) {
                break missingId;
            }

            id = R.id.webview_progress;
            ProgressBar webviewProgress = ViewBindings.findChildViewById(rootView, id);
            if (webviewProgress == null) {
                break missingId;
            }

            // The cast requires the root to be a LinearLayout, otherwise ClassCastException is
            // thrown.
            return new SsgamesSecondaryScreensBinding((LinearLayout) rootView, webView,
                    webviewProgress);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
