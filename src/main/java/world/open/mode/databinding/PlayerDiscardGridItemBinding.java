/*
 * Wraps the player discard grid item layout in a typed holder for its root LinearLayout, a
 * RummyView and a TextView. inflate builds the tree and passes the root to bind, which looks both
 * up and throws, naming the first missing id.
 */
package world.open.mode.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import world.open.mode.R;
import world.open.mode.view.RummyView;

public final class PlayerDiscardGridItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RummyView discardPlayerCardsView;

  @NonNull
  public final TextView discardPlayerNameTv;

  /**
   * Private and called only from bind once both views are found, so neither field is null.
   */
  private PlayerDiscardGridItemBinding(@NonNull LinearLayout rootView,
      @NonNull RummyView discardPlayerCardsView, @NonNull TextView discardPlayerNameTv) {
    this.rootView = rootView;
    this.discardPlayerCardsView = discardPlayerCardsView;
    this.discardPlayerNameTv = discardPlayerNameTv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PlayerDiscardGridItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PlayerDiscardGridItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent supplies layout params, while attaching happens by hand below, so parent must be
    // non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.player_discard_grid_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PlayerDiscardGridItemBinding bind(@NonNull View rootView) {
    // Each missing view breaks out to the error below with its id.
    int id;
    missingId: {
      id = R.id.discard_player_cards_view;
      // The generic lookup casts to RummyView, so a view of another class under this id throws
      // ClassCastException here.
      RummyView discardPlayerCardsView = ViewBindings.findChildViewById(rootView, id);
      if (discardPlayerCardsView == null) {
        break missingId;
      }

      id = R.id.discard_player_name_tv;
      TextView discardPlayerNameTv = ViewBindings.findChildViewById(rootView, id);
      if (discardPlayerNameTv == null) {
        break missingId;
      }

      return new PlayerDiscardGridItemBinding((LinearLayout) rootView, discardPlayerCardsView,
          discardPlayerNameTv);
    }
    // If the cards view exists but discard_player_name_tv does not, id was reassigned to the name
    // id before the failing check, so that id is the one reported.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
