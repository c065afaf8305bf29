/*
 * Wraps the points_sb_list_header layout. Its binding needs no child views, so bind only checks
 * and casts the root.
 */
package world.open.mode.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import world.open.mode.R;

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
    View root = inflater.inflate(R.layout.points_sb_list_header, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PointsSbListHeaderBinding bind(@NonNull View rootView) {
    // With no child lookups there is no ID to report, so a null root gets its own
    // NullPointerException naming the parameter instead.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A root that is not a LinearLayout fails here with ClassCastException. Nothing else about the
    // layout's contents is checked.
    return new PointsSbListHeaderBinding((LinearLayout) rootView);
  }
}
