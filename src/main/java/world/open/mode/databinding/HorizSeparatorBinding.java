/*
 * Wraps the horiz_separator layout, whose RelativeLayout root is the only view the binding holds.
 * No views are looked up by id: inflate creates the root and bind checks and casts it.
 */
package world.open.mode.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import world.open.mode.R;

public final class HorizSeparatorBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  private HorizSeparatorBinding(@NonNull RelativeLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HorizSeparatorBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HorizSeparatorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.horiz_separator, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Does no lookups; a null rootView throws a NullPointerException with the message "rootView",
   * and a root that is not a RelativeLayout throws ClassCastException.
   */
  @NonNull
  public static HorizSeparatorBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new HorizSeparatorBinding((RelativeLayout) rootView);
  }
}
