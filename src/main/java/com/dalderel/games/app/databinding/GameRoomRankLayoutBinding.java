/*
 * Binds the four views of game_room_rank_layout to typed final fields: a prize icon, a nested
 * LinearLayout and two text views. Both inflate overloads end in bind. bind finds each view under
 * the root in a fixed order and fails on the first one that is absent. The root itself must be a
 * LinearLayout.
 */
package com.dalderel.games.app.databinding;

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

import com.dalderel.games.app.R;

public final class GameRoomRankLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivPrizeIcon;

  /**
   * A LinearLayout found by its own id inside the root; the root itself is held separately in
   * rootView and returned by getRoot.
   */
  @NonNull
  public final LinearLayout playerRankLayoutRoot;

  @NonNull
  public final TextView playerRankTv;

  @NonNull
  public final TextView tvRankLabel;

  private GameRoomRankLayoutBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivPrizeIcon,
      @NonNull LinearLayout playerRankLayoutRoot, @NonNull TextView playerRankTv,
      @NonNull TextView tvRankLabel) {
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
    // Leaves the view detached and without layout params derived from a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static GameRoomRankLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against the parent without attaching still gives the root matching layout params.
    // addView on the next line needs a non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.game_room_rank_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static GameRoomRankLayoutBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // If player_rank_tv is missing while iv_prize_icon and player_rank_layout_root exist, the
    // third break fires with id equal to R.id.player_rank_tv, and that name ends up in the
    // exception message.
    missingId: {
      id = R.id.iv_prize_icon;
      ImageView ivPrizeIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivPrizeIcon == null) {
        break missingId;
      }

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

      // All four lookups succeeded. A root that is not a LinearLayout fails this cast with
      // ClassCastException.
      return new GameRoomRankLayoutBinding((LinearLayout) rootView, ivPrizeIcon,
          playerRankLayoutRoot, playerRankTv, tvRankLabel);
    }
    // Maps the numeric id to its resource name so the message is readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
