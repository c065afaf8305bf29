/*
 * Binds the split_winner_item layout, whose root is a LinearLayout, to typed references for its
 * four child views. Both inflate overloads finish in bind. bind looks up each child by ID and
 * throws a NullPointerException naming the first one it can't find; otherwise it builds an
 * instance whose fields never change afterwards.
 */
package world.open.mode.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import world.open.mode.R;

public final class SplitWinnerItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * gameTypeIv and gametypeIv map to two different IDs, game_type_iv and gametype_iv. Both must be
   * present or bind throws.
   */
  @NonNull
  public final ImageView gameTypeIv;

  @NonNull
  public final ImageView gametypeIv;

  @NonNull
  public final TextView prizeMoneyTv;

  @NonNull
  public final TextView winnerName;

  private SplitWinnerItemBinding(@NonNull LinearLayout rootView, @NonNull ImageView gameTypeIv,
      @NonNull ImageView gametypeIv, @NonNull TextView prizeMoneyTv, @NonNull TextView winnerName) {
    this.rootView = rootView;
    this.gameTypeIv = gameTypeIv;
    this.gametypeIv = gametypeIv;
    this.prizeMoneyTv = prizeMoneyTv;
    this.winnerName = winnerName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SplitWinnerItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * With attachToParent true, parent must be non-null because parent.addView is called on it. With
   * false, the caller has to add the returned root itself.
   */
  @NonNull
  public static SplitWinnerItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.split_winner_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SplitWinnerItemBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing view; id then holds that view's ID.
    int id;
    missingId: {
      // Example: if game_type_iv is present but gametype_iv is absent, the break at the second
      // check leaves id equal to R.id.gametype_iv, and that name appears in the message.
      id = R.id.game_type_iv;
      ImageView gameTypeIv = ViewBindings.findChildViewById(rootView, id);
      if (gameTypeIv == null) {
        break missingId;
      }

      id = R.id.gametype_iv;
      ImageView gametypeIv = ViewBindings.findChildViewById(rootView, id);
      if (gametypeIv == null) {
        break missingId;
      }

      id = R.id.prize_money_tv;
      TextView prizeMoneyTv = ViewBindings.findChildViewById(rootView, id);
      if (prizeMoneyTv == null) {
        break missingId;
      }

      id = R.id.winner_name;
      TextView winnerName = ViewBindings.findChildViewById(rootView, id);
      if (winnerName == null) {
        break missingId;
      }

      // rootView must be a LinearLayout. Any other root type fails this cast with
      // ClassCastException.
      return new SplitWinnerItemBinding((LinearLayout) rootView, gameTypeIv, gametypeIv,
          prizeMoneyTv, winnerName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
