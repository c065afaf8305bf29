/*
 * Wraps the root LinearLayout of the self_winner_view layout. No child views are bound, so bind
 * only checks for null and casts. inflate builds the tree unattached and adds it to parent itself
 * when asked.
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

public final class SelfWinnerViewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  private SelfWinnerViewBinding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SelfWinnerViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SelfWinnerViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With false the inflater returns the layout root rather than parent, while parent still
    // supplies layout parameters; attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.self_winner_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SelfWinnerViewBinding bind(@NonNull View rootView) {
    // @NonNull is not enforced at run time, so a null root is rejected here by name.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new SelfWinnerViewBinding((LinearLayout) rootView);
  }
}
