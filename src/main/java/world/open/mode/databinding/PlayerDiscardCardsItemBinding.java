/*
 * Wraps the player discard cards item layout in a typed holder for its root LinearLayout and four
 * ImageViews. inflate builds the view tree and passes the root to bind, which finds the four
 * images by id in field order and throws on the first one missing.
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

public final class PlayerDiscardCardsItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView autoplayDiscardIv;

  @NonNull
  public final ImageView cardImageView;

  @NonNull
  public final ImageView gameResultsJokerCardImg;

  @NonNull
  public final ImageView pickupStarIv;

  /**
   * Private and reached only from bind after all four lookups succeed, so no field is ever null.
   */
  private PlayerDiscardCardsItemBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView autoplayDiscardIv, @NonNull ImageView cardImageView,
      @NonNull ImageView gameResultsJokerCardImg, @NonNull ImageView pickupStarIv) {
    this.rootView = rootView;
    this.autoplayDiscardIv = autoplayDiscardIv;
    this.cardImageView = cardImageView;
    this.gameResultsJokerCardImg = gameResultsJokerCardImg;
    this.pickupStarIv = pickupStarIv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PlayerDiscardCardsItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PlayerDiscardCardsItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent lets the inflater build the root's layout params, while attaching is done by
    // hand below. That needs a non-null parent when attachToParent is true, and it happens before
    // bind can throw.
    View root = inflater.inflate(R.layout.player_discard_cards_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PlayerDiscardCardsItemBinding bind(@NonNull View rootView) {
    // Each missing view breaks out to the error below with its id.
    int id;
    missingId: {
      id = R.id.autoplay_discard_iv;
      ImageView autoplayDiscardIv = ViewBindings.findChildViewById(rootView, id);
      if (autoplayDiscardIv == null) {
        break missingId;
      }

      // This id and game_results_jokerCardImg keep camelCase parts in their resource names, so
      // their R.id constants use that spelling, unlike the other two.
      id = R.id.cardImageView;
      ImageView cardImageView = ViewBindings.findChildViewById(rootView, id);
      if (cardImageView == null) {
        break missingId;
      }

      id = R.id.game_results_jokerCardImg;
      ImageView gameResultsJokerCardImg = ViewBindings.findChildViewById(rootView, id);
      if (gameResultsJokerCardImg == null) {
        break missingId;
      }

      id = R.id.pickup_star_iv;
      ImageView pickupStarIv = ViewBindings.findChildViewById(rootView, id);
      if (pickupStarIv == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root is not a LinearLayout.
      return new PlayerDiscardCardsItemBinding((LinearLayout) rootView, autoplayDiscardIv,
          cardImageView, gameResultsJokerCardImg, pickupStarIv);
    }
    // If only pickup_star_iv is absent, the three earlier lookups succeed, id was last set to
    // pickup_star_iv, and the message names it.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
