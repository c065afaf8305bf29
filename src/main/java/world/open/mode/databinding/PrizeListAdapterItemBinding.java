/*
 * Binds one prize_list_adapter_item row: its root LinearLayout and three text views for the
 * player, position and prize amount. inflate always ends in bind, which returns a binding only
 * after all three text views are found and otherwise throws with the name of the first missing id.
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

public final class PrizeListAdapterItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Refers to the same object as rootView, since bind assigns both from the root passed in.
   */
  @NonNull
  public final LinearLayout llLevMain;

  @NonNull
  public final TextView playerTv;

  @NonNull
  public final TextView positionTv;

  @NonNull
  public final TextView prizeAmountTv;

  private PrizeListAdapterItemBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout llLevMain, @NonNull TextView playerTv, @NonNull TextView positionTv,
      @NonNull TextView prizeAmountTv) {
    this.rootView = rootView;
    this.llLevMain = llLevMain;
    this.playerTv = playerTv;
    this.positionTv = positionTv;
    this.prizeAmountTv = prizeAmountTv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PrizeListAdapterItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PrizeListAdapterItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is inflated unattached so that the returned view is the row itself. Calling with
    // attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.prize_list_adapter_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PrizeListAdapterItemBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The root itself is used for this field instead of being searched for, because
      // findChildViewById looks among the root's children. It needs no null check, but it throws
      // ClassCastException if the root is not a LinearLayout.
      LinearLayout llLevMain = (LinearLayout) rootView;
      id = R.id.player_tv;
      TextView playerTv = ViewBindings.findChildViewById(rootView, id);
      if (playerTv == null) {
        break missingId;
      }

      id = R.id.position_tv;
      TextView positionTv = ViewBindings.findChildViewById(rootView, id);
      if (positionTv == null) {
        break missingId;
      }

      id = R.id.prizeAmount_tv;
      TextView prizeAmountTv = ViewBindings.findChildViewById(rootView, id);
      if (prizeAmountTv == null) {
        break missingId;
      }

      return new PrizeListAdapterItemBinding((LinearLayout) rootView, llLevMain, playerTv,
          positionTv, prizeAmountTv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
