/*
 * Wraps the meld smart correction layout, whose root LinearLayout is its only bound view, so bind
 * does no child lookup and only checks and casts the root.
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

public final class MeldSmartCorrectionBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout meldViewRootLayout;

  private MeldSmartCorrectionBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout meldViewRootLayout) {
    this.rootView = rootView;
    this.meldViewRootLayout = meldViewRootLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MeldSmartCorrectionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MeldSmartCorrectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.meld_smart_correction, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MeldSmartCorrectionBinding bind(@NonNull View rootView) {
    // Without this check a null root would pass the cast below without error and yield a binding
    // holding null, despite the annotation.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    LinearLayout meldViewRootLayout = (LinearLayout) rootView;

    // Both fields refer to the same view object, so getRoot and meldViewRootLayout are
    // interchangeable; a root that is not a LinearLayout throws ClassCastException at the cast
    // above.
    return new MeldSmartCorrectionBinding((LinearLayout) rootView, meldViewRootLayout);
  }
}
