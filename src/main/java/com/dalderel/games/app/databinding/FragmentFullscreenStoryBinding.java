/*
 * Gives typed access to the fragment_fullscreen_story layout: a ConstraintLayout root holding a
 * close button, a ViewPager2, a LinearLayout and two plain views. The inflate overloads build the
 * tree and pass its root to bind. bind finds the five children in a fixed order and constructs the
 * binding only if all of them exist. Otherwise it throws a NullPointerException naming the first
 * missing id.
 */
package com.dalderel.games.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.dalderel.games.app.R;

public final class FragmentFullscreenStoryBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final ImageButton closeButton;

    @NonNull
    public final View leftViewClick;

    @NonNull
    public final LinearLayout progressLayout;

    @NonNull
    public final View rightViewClick;

    @NonNull
    public final ViewPager2 viewPager;

    /**
     * Called only from bind once all five lookups have returned non-null views; it just stores
     * them.
     */
    private FragmentFullscreenStoryBinding(@NonNull ConstraintLayout rootView,
                                           @NonNull ImageButton closeButton, @NonNull View leftViewClick,
                                           @NonNull LinearLayout progressLayout, @NonNull View rightViewClick,
                                           @NonNull ViewPager2 viewPager) {
        this.rootView = rootView;
        this.closeButton = closeButton;
        this.leftViewClick = leftViewClick;
        this.progressLayout = progressLayout;
        this.rightViewClick = rightViewClick;
        this.viewPager = viewPager;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentFullscreenStoryBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * Inflates with attachToRoot false so the returned view is the layout root that bind expects,
     * then attaches by hand; a true attachToParent therefore needs a non-null parent.
     */
    @NonNull
    public static FragmentFullscreenStoryBinding inflate(@NonNull LayoutInflater inflater,
                                                         @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.fragment_fullscreen_story, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentFullscreenStoryBinding bind(@NonNull View rootView) {
        // Leaves the block with the id of the first missing view.
        int id;
        // Lookups run in field order, so if both progressLayout and viewPager are absent, the
        // exception names progressLayout.
        missingId: {
            id = R.id.closeButton;
            ImageButton closeButton = ViewBindings.findChildViewById(rootView, id);
            if (closeButton == null) {
                break missingId;
            }

            id = R.id.left_view_click;
            // Declared as plain View, so whatever widget sits under left_view_click is accepted;
            // right_view_click is handled the same way.
            View leftViewClick = ViewBindings.findChildViewById(rootView, id);
            if (leftViewClick == null) {
                break missingId;
            }

            id = R.id.progressLayout;
            LinearLayout progressLayout = ViewBindings.findChildViewById(rootView, id);
            if (progressLayout == null) {
                break missingId;
            }

            id = R.id.right_view_click;
            View rightViewClick = ViewBindings.findChildViewById(rootView, id);
            if (rightViewClick == null) {
                break missingId;
            }

            id = R.id.viewPager;
            ViewPager2 viewPager = ViewBindings.findChildViewById(rootView, id);
            if (viewPager == null) {
                break missingId;
            }

            // Reached only when every lookup succeeded; the cast requires the layout root to be a
            // ConstraintLayout.
            return new FragmentFullscreenStoryBinding((ConstraintLayout) rootView, closeButton,
                    leftViewClick, progressLayout, rightViewClick, viewPager);
        }
        // Converts the last id tried into its full resource name for the exception message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
