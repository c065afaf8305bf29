/*
 * Holds the LinearLayout root of lotto_animation_success_layout together with its single
 * LottieAnimationView child. Either inflate overload builds the tree and passes the root to bind.
 * bind requires the animation view to be present under the root and otherwise throws a
 * NullPointerException naming its id.
 */
package com.dalderel.games.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;
import com.dalderel.games.app.R;

public final class LottoAnimationSuccessLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Set once by the constructor; it is never null for a binding returned by bind.
   */
  @NonNull
  public final LottieAnimationView lottoAnimationSuccessView;

  private LottoAnimationSuccessLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull LottieAnimationView lottoAnimationSuccessView) {
    this.rootView = rootView;
    this.lottoAnimationSuccessView = lottoAnimationSuccessView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LottoAnimationSuccessLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LottoAnimationSuccessLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params for the root. An attachToParent of true requires a
    // non-null parent, because addView is called on it.
    View root = inflater.inflate(R.layout.lotto_animation_success_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LottoAnimationSuccessLayoutBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      id = R.id.lotto_animation_success_view;
      LottieAnimationView lottoAnimationSuccessView = ViewBindings.findChildViewById(rootView, id);
      if (lottoAnimationSuccessView == null) {
        break missingId;
      }

      // The root must be a LinearLayout, since this cast throws ClassCastException for any other
      // root type.
      return new LottoAnimationSuccessLayoutBinding((LinearLayout) rootView,
          lottoAnimationSuccessView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
