/*
 * Gives typed access to the four image views of the player_discard_cards_item layout, whose root
 * is a LinearLayout. Both inflate methods inflate that layout and hand the root to bind. bind
 * looks up the ids in a fixed order and either returns a binding with every field non-null or
 * throws, naming the first missing id.
 */
package com.dalderel.games.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dalderel.games.app.R;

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
   * Only bind calls this, after each argument has been checked for null.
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
    // The parent serves only to build layout params; attachment is done separately below so that
    // the inflated root, not the parent, reaches bind.
    View root = inflater.inflate(R.layout.player_discard_cards_item, parent, false);
    // A true attachToParent with a null parent fails at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PlayerDiscardCardsItemBinding bind(@NonNull View rootView) {
    int id;
    // Each found view is kept in a local. The first null lookup breaks out with id still set to
    // that view's id. Example: autoplay_discard_iv is found but cardImageView is not, so the
    // exception names cardImageView and the last two ids are never checked.
    missingId: {
      id = R.id.autoplay_discard_iv;
      ImageView autoplayDiscardIv = ViewBindings.findChildViewById(rootView, id);
      if (autoplayDiscardIv == null) {
        break missingId;
      }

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

      // The cast requires the layout's root to be a LinearLayout.
      return new PlayerDiscardCardsItemBinding((LinearLayout) rootView, autoplayDiscardIv,
          cardImageView, gameResultsJokerCardImg, pickupStarIv);
    }
    // The numeric id is turned into its resource name so the exception message is readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
