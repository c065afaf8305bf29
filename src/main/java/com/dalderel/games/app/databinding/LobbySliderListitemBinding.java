/*
 * Wraps an inflated lobby_slider_listitem layout and keeps typed references to three views inside
 * it, so callers reach them without repeated lookups. Both inflate overloads create the view tree
 * and pass its root to bind. Callers that already hold an inflated root can call bind directly.
 * bind looks each child up by id in a fixed order and builds the object only when all three are
 * found. The constructor is private, so every instance comes from bind and holds non-null views.
 */
package com.dalderel.games.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dalderel.games.app.R;

public final class LobbySliderListitemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView animationSlideIv;

  @NonNull
  public final CardView imgPromotionItemParent;

  @NonNull
  public final AppCompatImageView introIv;

  private LobbySliderListitemBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView animationSlideIv, @NonNull CardView imgPromotionItemParent,
      @NonNull AppCompatImageView introIv) {
    this.rootView = rootView;
    this.animationSlideIv = animationSlideIv;
    this.imgPromotionItemParent = imgPromotionItemParent;
    this.introIv = introIv;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LobbySliderListitemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LobbySliderListitemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build layout params for the root, and
    // attaching is done by hand on the next line. An attachToParent of true therefore requires a
    // non-null parent, because addView is called on it.
    View root = inflater.inflate(R.layout.lobby_slider_listitem, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LobbySliderListitemBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id always holds the id most recently looked up. When a lookup returns null, the break leaves
    // the block with id still pointing at the missing view, and the code after the block uses it
    // to name that view in the error.
    missingId: {
      id = R.id.animation_slide_iv;
      ImageView animationSlideIv = ViewBindings.findChildViewById(rootView, id);
      if (animationSlideIv == null) {
        break missingId;
      }

      id = R.id.img_promotion_item_parent;
      CardView imgPromotionItemParent = ViewBindings.findChildViewById(rootView, id);
      if (imgPromotionItemParent == null) {
        break missingId;
      }

      id = R.id.intro_iv;
      AppCompatImageView introIv = ViewBindings.findChildViewById(rootView, id);
      if (introIv == null) {
        break missingId;
      }

      // The root must itself be a ConstraintLayout; any other root type makes this cast throw
      // ClassCastException.
      return new LobbySliderListitemBinding((ConstraintLayout) rootView, animationSlideIv,
          imgPromotionItemParent, introIv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
