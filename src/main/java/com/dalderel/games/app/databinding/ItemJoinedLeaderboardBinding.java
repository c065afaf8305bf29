/*
 * Holds typed references to the views of the item_joined_leaderboard layout, so callers can reach
 * them without repeated lookups. Callers either inflate the layout through one of the inflate
 * overloads, both of which end in bind, or pass an already inflated root straight to bind. bind
 * resolves the seven required children by ID in a fixed order. It builds the immutable holder only
 * when every lookup succeeds, and otherwise throws with the first absent ID. The private root and
 * the public rootLayout field refer to the same LinearLayout instance.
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

public final class ItemJoinedLeaderboardBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivCheckmark;

  @NonNull
  public final ImageView ivIcon;

  @NonNull
  public final ImageView leaderboardGameRankArrow;

  @NonNull
  public final TextView leaderboardGameRankDelta;

  /**
   * Not looked up by ID: bind casts the root itself into this field, so it is the same object that
   * getRoot returns.
   */
  @NonNull
  public final LinearLayout rootLayout;

  @NonNull
  public final TextView tvGamesCount;

  @NonNull
  public final TextView tvRank;

  @NonNull
  public final TextView tvTitle;

  private ItemJoinedLeaderboardBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivCheckmark,
      @NonNull ImageView ivIcon, @NonNull ImageView leaderboardGameRankArrow,
      @NonNull TextView leaderboardGameRankDelta, @NonNull LinearLayout rootLayout,
      @NonNull TextView tvGamesCount, @NonNull TextView tvRank, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.ivCheckmark = ivCheckmark;
    this.ivIcon = ivIcon;
    this.leaderboardGameRankArrow = leaderboardGameRankArrow;
    this.leaderboardGameRankDelta = leaderboardGameRankDelta;
    this.rootLayout = rootLayout;
    this.tvGamesCount = tvGamesCount;
    this.tvRank = tvRank;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemJoinedLeaderboardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemJoinedLeaderboardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent while never asking the inflater to attach lets it derive layout params
    // from that parent; attachment is then done separately below.
    View root = inflater.inflate(R.layout.item_joined_leaderboard, parent, false);
    // A true attachToParent needs a non-null parent, since addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemJoinedLeaderboardBinding bind(@NonNull View rootView) {
    // Stops at the first missing child view and reports its resource ID.
    int id;
    missingId: {
      id = R.id.ivCheckmark;
      ImageView ivCheckmark = ViewBindings.findChildViewById(rootView, id);
      if (ivCheckmark == null) {
        break missingId;
      }

      id = R.id.ivIcon;
      ImageView ivIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivIcon == null) {
        break missingId;
      }

      id = R.id.leaderboard_game_rank_arrow;
      ImageView leaderboardGameRankArrow = ViewBindings.findChildViewById(rootView, id);
      if (leaderboardGameRankArrow == null) {
        break missingId;
      }

      id = R.id.leaderboard_game_rank_delta;
      TextView leaderboardGameRankDelta = ViewBindings.findChildViewById(rootView, id);
      if (leaderboardGameRankDelta == null) {
        break missingId;
      }

      // The root is cast here rather than looked up, so a root that is not a LinearLayout throws
      // ClassCastException only after the four lookups above have passed.
      LinearLayout rootLayout = (LinearLayout) rootView;

      id = R.id.tvGamesCount;
      TextView tvGamesCount = ViewBindings.findChildViewById(rootView, id);
      if (tvGamesCount == null) {
        break missingId;
      }

      id = R.id.tvRank;
      TextView tvRank = ViewBindings.findChildViewById(rootView, id);
      if (tvRank == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      return new ItemJoinedLeaderboardBinding((LinearLayout) rootView, ivCheckmark, ivIcon,
          leaderboardGameRankArrow, leaderboardGameRankDelta, rootLayout, tvGamesCount, tvRank,
          tvTitle);
    }
    // Reached only through a break, so id holds the first ID whose lookup returned null. For
    // example, if ivCheckmark and ivIcon are found but the rank arrow is not, id is
    // R.id.leaderboard_game_rank_arrow, and its name in package:type/entry form ends the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
