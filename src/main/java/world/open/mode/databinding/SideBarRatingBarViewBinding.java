/*
 * Gives callers typed references to the five star image views in side_bar_rating_bar_view, so they
 * avoid repeated lookups. Both inflate overloads create the layout and pass its root to bind. bind
 * looks up each star in turn and builds the object only when all five are present; otherwise it
 * throws, naming the first missing ID. The root must be a LinearLayout because bind casts it to
 * one.
 */
package world.open.mode.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import world.open.mode.R;

public final class SideBarRatingBarViewBinding implements ViewBinding {
  /**
   * The view handed to bind, kept as the LinearLayout that getRoot returns in place of the plain
   * View of the ViewBinding interface.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * star1 to star5 come from the IDs star_1 to star_5, in that order, and are never null once an
   * instance exists.
   */
  @NonNull
  public final ImageView star1;

  @NonNull
  public final ImageView star2;

  @NonNull
  public final ImageView star3;

  @NonNull
  public final ImageView star4;

  @NonNull
  public final ImageView star5;

  private SideBarRatingBarViewBinding(@NonNull LinearLayout rootView, @NonNull ImageView star1,
      @NonNull ImageView star2, @NonNull ImageView star3, @NonNull ImageView star4,
      @NonNull ImageView star5) {
    this.rootView = rootView;
    this.star1 = star1;
    this.star2 = star2;
    this.star3 = star3;
    this.star4 = star4;
    this.star5 = star5;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SideBarRatingBarViewBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument form with no parent, so the root gets no layout params from a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SideBarRatingBarViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, so the parent only supplies layout params and the method
    // decides attachment itself. Passing attachToParent true with a null parent fails at addView.
    View root = inflater.inflate(R.layout.side_bar_rating_bar_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SideBarRatingBarViewBinding bind(@NonNull View rootView) {
    int id;
    // A failed lookup leaves the labeled block with id still holding the ID that was not found.
    // For example, if star_1 and star_2 exist but star_3 does not, the message names star_3, and
    // star_4 and star_5 are never searched.
    missingId: {
      id = R.id.star_1;
      ImageView star1 = ViewBindings.findChildViewById(rootView, id);
      if (star1 == null) {
        break missingId;
      }

      id = R.id.star_2;
      ImageView star2 = ViewBindings.findChildViewById(rootView, id);
      if (star2 == null) {
        break missingId;
      }

      id = R.id.star_3;
      ImageView star3 = ViewBindings.findChildViewById(rootView, id);
      if (star3 == null) {
        break missingId;
      }

      id = R.id.star_4;
      ImageView star4 = ViewBindings.findChildViewById(rootView, id);
      if (star4 == null) {
        break missingId;
      }

      id = R.id.star_5;
      ImageView star5 = ViewBindings.findChildViewById(rootView, id);
      if (star5 == null) {
        break missingId;
      }

      return new SideBarRatingBarViewBinding((LinearLayout) rootView, star1, star2, star3, star4,
          star5);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
