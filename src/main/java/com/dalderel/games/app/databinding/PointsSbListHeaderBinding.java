/*
 * Gives typed access to the points_sb_list_header layout, whose only bound view is its
 * LinearLayout root. bind therefore does no child lookups and just wraps the root.
 */
package com.dalderel.games.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.dalderel.games.app.R;

public final class PointsSbListHeaderBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  private PointsSbListHeaderBinding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PointsSbListHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PointsSbListHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so that the layout root, not the parent, reaches bind. Attaching is
    // done by hand.
    View root = inflater.inflate(R.layout.points_sb_list_header, parent, false);
    // parent must be non-null when attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PointsSbListHeaderBinding bind(@NonNull View rootView) {
    // Needed because no lookup here would dereference rootView. Casting null to LinearLayout
    // succeeds, so without this check a binding with a null root could be built. Instead, a null
    // root fails at once with the message "rootView".
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new PointsSbListHeaderBinding((LinearLayout) rootView);
  }
}
