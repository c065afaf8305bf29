/*
 * Binds meld_smart_correction, whose only bound view is its LinearLayout root, exposed both
 * through getRoot and through meldViewRootLayout. bind does no child lookups, so it succeeds for
 * any non-null LinearLayout root.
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

public final class MeldSmartCorrectionBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Refers to the same object that getRoot returns, not to a child view.
   */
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
    // Casting null never throws, so without this check a null root would pass both casts below and
    // yield a binding with null fields.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Any root that is not a LinearLayout makes this cast throw ClassCastException.
    LinearLayout meldViewRootLayout = (LinearLayout) rootView;

    return new MeldSmartCorrectionBinding((LinearLayout) rootView, meldViewRootLayout);
  }
}
