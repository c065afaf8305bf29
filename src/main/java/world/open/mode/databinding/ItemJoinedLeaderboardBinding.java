/*
 * Binds the item_joined_leaderboard layout: three images, four text views and the LinearLayout
 * root itself. inflate creates the tree and passes its root to bind. bind looks up seven views by
 * id, takes rootLayout from the root rather than by search, and returns a binding only when every
 * lookup succeeds. The first missing view stops binding with a NullPointerException naming its id.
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
   * Holds the same object as rootView, so changes made through either field act on one view.
   */
  @NonNull
  public final LinearLayout rootLayout;

  @NonNull
  public final TextView tvGamesCount;

  @NonNull
  public final TextView tvRank;

  @NonNull
  public final TextView tvTitle;

  private ItemJoinedLeaderboardBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView ivCheckmark, @NonNull ImageView ivIcon,
      @NonNull ImageView leaderboardGameRankArrow, @NonNull TextView leaderboardGameRankDelta,
      @NonNull LinearLayout rootLayout, @NonNull TextView tvGamesCount, @NonNull TextView tvRank,
      @NonNull TextView tvTitle) {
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

  /**
   * Same as the three-argument form with no parent and no attachment.
   */
  @NonNull
  public static ItemJoinedLeaderboardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemJoinedLeaderboardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the inflater from attaching the root; a non-null parent only supplies layout
    // parameters until addView below.
    View root = inflater.inflate(R.layout.item_joined_leaderboard, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * If leaderboard_game_rank_delta is missing, ivCheckmark, ivIcon and leaderboard_game_rank_arrow
   * are found first and the exception names leaderboard_game_rank_delta.
   */
  @NonNull
  public static ItemJoinedLeaderboardBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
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

      // ViewBindings.findChildViewById looks only below the root, so rootLayout is the root
      // itself, obtained by a cast; this step sets no id and cannot break out. Because the cast
      // runs before the last three lookups, a root that is not a LinearLayout throws
      // ClassCastException here, even if tvRank or tvTitle is also missing.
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

      // rootView and rootLayout are the same LinearLayout, passed twice so that both getRoot and
      // the public rootLayout field return it.
      return new ItemJoinedLeaderboardBinding((LinearLayout) rootView, ivCheckmark, ivIcon,
          leaderboardGameRankArrow, leaderboardGameRankDelta, rootLayout, tvGamesCount, tvRank,
          tvTitle);
    }
    // Reached only by a break, with id holding the id whose lookup returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
