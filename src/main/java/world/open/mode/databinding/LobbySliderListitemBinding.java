/*
 * Binds the lobby_slider_listitem layout, whose root is a ConstraintLayout, to three typed child
 * references: an ImageView, a CardView and an AppCompatImageView. inflate builds the view tree and
 * passes it to bind, which looks up the three ids in order and throws on the first one that is
 * absent. Only a complete set produces an instance, so all three fields are non-null on every
 * instance.
 */
package world.open.mode.databinding;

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

import world.open.mode.R;

/**
 * A view binding class for the layout `res/layout/lobby_slider_listitem.xml`.
 * This class holds references to views with ID, for easier access.
 */
public final class LobbySliderListitemBinding implements ViewBinding {
  /**
   * Holds the root as cast by bind; a layout whose top element is not a ConstraintLayout fails
   * there with ClassCastException.
   */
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
    // Parent only supplies layout params here; attaching happens in the next step and needs a
    // non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.lobby_slider_listitem, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LobbySliderListitemBinding bind(@NonNull View rootView) {
    // The first view that is not found ends the block; its id is reported below.
    int id;
    // Example: if animation_slide_iv and img_promotion_item_parent resolve but intro_iv does not,
    // the break leaves id as R.id.intro_iv, and the exception names it.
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

      // Reached only after all three lookups returned non-null views.
      return new LobbySliderListitemBinding((ConstraintLayout) rootView, animationSlideIv,
          imgPromotionItemParent, introIv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
