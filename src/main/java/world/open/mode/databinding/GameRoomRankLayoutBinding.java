/*
 * Wraps a rank row with a LinearLayout root holding a prize image view, an inner LinearLayout and
 * two text views. Both inflate methods route through bind, which fetches the four views in a fixed
 * order. It either returns a fully populated instance or throws a NullPointerException naming the
 * first id it could not find.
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

public final class GameRoomRankLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivPrizeIcon;

  /**
   * A separate LinearLayout found below the root; getRoot returns rootView, not this one.
   */
  @NonNull
  public final LinearLayout playerRankLayoutRoot;

  @NonNull
  public final TextView playerRankTv;

  @NonNull
  public final TextView tvRankLabel;

  private GameRoomRankLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView ivPrizeIcon, @NonNull LinearLayout playerRankLayoutRoot,
      @NonNull TextView playerRankTv, @NonNull TextView tvRankLabel) {
    this.rootView = rootView;
    this.ivPrizeIcon = ivPrizeIcon;
    this.playerRankLayoutRoot = playerRankLayoutRoot;
    this.playerRankTv = playerRankTv;
    this.tvRankLabel = tvRankLabel;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static GameRoomRankLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static GameRoomRankLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only to build layout params for the root; attachment happens by hand
    // below, so attachToParent true with a null parent fails at addView.
    View root = inflater.inflate(R.layout.game_room_rank_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static GameRoomRankLayoutBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.iv_prize_icon;
      ImageView ivPrizeIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivPrizeIcon == null) {
        break missingId;
      }

      // Searched for under rootView, so this id must sit on a descendant; an id carried only by
      // the root itself is not matched and would be reported missing.
      id = R.id.player_rank_layout_root;
      LinearLayout playerRankLayoutRoot = ViewBindings.findChildViewById(rootView, id);
      if (playerRankLayoutRoot == null) {
        break missingId;
      }

      id = R.id.player_rank_tv;
      TextView playerRankTv = ViewBindings.findChildViewById(rootView, id);
      if (playerRankTv == null) {
        break missingId;
      }

      id = R.id.tv_rank_label;
      TextView tvRankLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvRankLabel == null) {
        break missingId;
      }

      return new GameRoomRankLayoutBinding((LinearLayout) rootView, ivPrizeIcon,
          playerRankLayoutRoot, playerRankTv, tvRankLabel);
    }
    // id holds whichever lookup broke out; tv_rank_label, the last lookup, is named only when the
    // first three views were all found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
