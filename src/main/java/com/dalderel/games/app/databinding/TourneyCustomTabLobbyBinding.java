/*
 * Wraps a tab view rooted in a LinearLayout whose only bound child is the TextView customTabText.
 * inflate passes the root to bind, which throws a NullPointerException naming customTabText if
 * that view is absent.
 */
package com.dalderel.games.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dalderel.games.app.R;

public final class TourneyCustomTabLobbyBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView customTabText;

  private TourneyCustomTabLobbyBinding(@NonNull LinearLayout rootView,
      @NonNull TextView customTabText) {
    this.rootView = rootView;
    this.customTabText = customTabText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TourneyCustomTabLobbyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TourneyCustomTabLobbyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is inflated without attaching, so bind and getRoot see the tab view itself. If
    // attachToParent is true and parent is null, addView fails.
    View root = inflater.inflate(R.layout.tourney_custom_tab_lobby, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TourneyCustomTabLobbyBinding bind(@NonNull View rootView) {
    // With a single required view there is no labeled block; the check and the throw sit inline.
    int id = R.id.customTabText;
    TextView customTabText = ViewBindings.findChildViewById(rootView, id);
    if (customTabText == null) {
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    // The cast requires the root to be a LinearLayout, or it throws ClassCastException.
    return new TourneyCustomTabLobbyBinding((LinearLayout) rootView, customTabText);
  }
}
