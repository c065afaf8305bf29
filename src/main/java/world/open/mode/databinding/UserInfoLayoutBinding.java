/*
 * Binds the views of the user_info_layout resource to typed fields so callers avoid repeated
 * lookups. An instance comes from inflate, which inflates the layout, optionally adds it to a
 * parent and passes the root to bind, or from calling bind directly on an existing view tree. bind
 * looks up nineteen child IDs in a fixed order and wraps one of them in a nested
 * AutoTimerChunksLayoutBinding. Only then does it call the private constructor, so every field of
 * a returned instance is non-null. A missing ID stops the lookup and raises a NullPointerException
 * naming that ID.
 */
package world.open.mode.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RatingBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import world.open.mode.R;

public final class UserInfoLayoutBinding implements ViewBinding {
  /**
   * The root is kept apart from the child fields and exposed only through getRoot; bind fills it
   * by casting the view it was given to RelativeLayout.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LinearLayout llPlayerContentLayout;

  /**
   * Holds a nested binding rather than a view: the view found under player_auto_chunks_root_layout
   * is reached through this binding's getRoot, and its children through the binding's own fields.
   */
  @NonNull
  public final AutoTimerChunksLayoutBinding playerAutoChunksRootLayout;

  @NonNull
  public final ImageView playerBlockerIv;

  @NonNull
  public final ImageView playerDealerIv;

  @NonNull
  public final RelativeLayout playerDetailsMainRootLayout;

  @NonNull
  public final RelativeLayout playerDetailsRootLayout;

  /**
   * Typed RelativeLayout, like playerLeftIv and playerWaitingIv, while playerDropIvToSize is an
   * ImageView, so ImageView methods cannot be called on these three fields.
   */
  @NonNull
  public final RelativeLayout playerDropIv;

  @NonNull
  public final ImageView playerDropIvToSize;

  @NonNull
  public final LinearLayout playerInfoBlock;

  @NonNull
  public final RelativeLayout playerLeftIv;

  @NonNull
  public final TextView playerNameTv;

  @NonNull
  public final TextView playerPointsTv;

  @NonNull
  public final ImageView playerProfileIv;

  @NonNull
  public final TextView playerRankTv;

  @NonNull
  public final RatingBar playerRatingBar;

  @NonNull
  public final ImageView playerSystemIv;

  @NonNull
  public final RelativeLayout playerWaitingIv;

  @NonNull
  public final LinearLayout tossWinnerLayout;

  @NonNull
  public final ImageView winnerThumbIv;

  /**
   * Private so that instances come only from bind, which passes a view for every argument only
   * after all lookups have succeeded.
   */
  private UserInfoLayoutBinding(@NonNull RelativeLayout rootView,
      @NonNull LinearLayout llPlayerContentLayout,
      @NonNull AutoTimerChunksLayoutBinding playerAutoChunksRootLayout,
      @NonNull ImageView playerBlockerIv, @NonNull ImageView playerDealerIv,
      @NonNull RelativeLayout playerDetailsMainRootLayout,
      @NonNull RelativeLayout playerDetailsRootLayout, @NonNull RelativeLayout playerDropIv,
      @NonNull ImageView playerDropIvToSize, @NonNull LinearLayout playerInfoBlock,
      @NonNull RelativeLayout playerLeftIv, @NonNull TextView playerNameTv,
      @NonNull TextView playerPointsTv, @NonNull ImageView playerProfileIv,
      @NonNull TextView playerRankTv, @NonNull RatingBar playerRatingBar,
      @NonNull ImageView playerSystemIv, @NonNull RelativeLayout playerWaitingIv,
      @NonNull LinearLayout tossWinnerLayout, @NonNull ImageView winnerThumbIv) {
    this.rootView = rootView;
    this.llPlayerContentLayout = llPlayerContentLayout;
    this.playerAutoChunksRootLayout = playerAutoChunksRootLayout;
    this.playerBlockerIv = playerBlockerIv;
    this.playerDealerIv = playerDealerIv;
    this.playerDetailsMainRootLayout = playerDetailsMainRootLayout;
    this.playerDetailsRootLayout = playerDetailsRootLayout;
    this.playerDropIv = playerDropIv;
    this.playerDropIvToSize = playerDropIvToSize;
    this.playerInfoBlock = playerInfoBlock;
    this.playerLeftIv = playerLeftIv;
    this.playerNameTv = playerNameTv;
    this.playerPointsTv = playerPointsTv;
    this.playerProfileIv = playerProfileIv;
    this.playerRankTv = playerRankTv;
    this.playerRatingBar = playerRatingBar;
    this.playerSystemIv = playerSystemIv;
    this.playerWaitingIv = playerWaitingIv;
    this.tossWinnerLayout = tossWinnerLayout;
    this.winnerThumbIv = winnerThumbIv;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and no attachment, so layout parameters on the layout's root are not
   * applied; the caller must add getRoot to a container itself.
   */
  @NonNull
  public static UserInfoLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static UserInfoLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout parameters here, and attachment is always left false so that
    // the explicit addView below does it; either way the tree is complete before bind runs.
    View root = inflater.inflate(R.layout.user_info_layout, parent, false);
    // When attachToParent is true, parent must be non-null, or addView throws
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Works on any tree that contains the required IDs, including one inflated elsewhere; rootView
   * itself must be a RelativeLayout, or the cast in the return statement throws ClassCastException
   * after all lookups pass.
   */
  @NonNull
  public static UserInfoLayoutBinding bind(@NonNull View rootView) {
    // Any missing view breaks out of the block so its ID can be reported.
    int id;
    missingId: {
      // id is updated before each lookup and the lookups run in this order, so only the first
      // missing view is reported; if both player_name_tv and winner_thumb_iv are absent, the
      // message names player_name_tv.
      id = R.id.ll_player_content_layout;
      LinearLayout llPlayerContentLayout = ViewBindings.findChildViewById(rootView, id);
      if (llPlayerContentLayout == null) {
        break missingId;
      }

      id = R.id.player_auto_chunks_root_layout;
      View playerAutoChunksRootLayout = ViewBindings.findChildViewById(rootView, id);
      if (playerAutoChunksRootLayout == null) {
        break missingId;
      }
      // The nested binding is built as soon as its root is found, so if
      // AutoTimerChunksLayoutBinding.bind throws, it does so before any of the later IDs here are
      // checked.
      AutoTimerChunksLayoutBinding binding_playerAutoChunksRootLayout = AutoTimerChunksLayoutBinding.bind(playerAutoChunksRootLayout);

      id = R.id.player_blocker_iv;
      ImageView playerBlockerIv = ViewBindings.findChildViewById(rootView, id);
      if (playerBlockerIv == null) {
        break missingId;
      }

      id = R.id.player_dealer_iv;
      ImageView playerDealerIv = ViewBindings.findChildViewById(rootView, id);
      if (playerDealerIv == null) {
        break missingId;
      }

      id = R.id.player_details_main_root_layout;
      RelativeLayout playerDetailsMainRootLayout = ViewBindings.findChildViewById(rootView, id);
      if (playerDetailsMainRootLayout == null) {
        break missingId;
      }

      id = R.id.player_details_root_layout;
      RelativeLayout playerDetailsRootLayout = ViewBindings.findChildViewById(rootView, id);
      if (playerDetailsRootLayout == null) {
        break missingId;
      }

      id = R.id.player_drop_iv;
      RelativeLayout playerDropIv = ViewBindings.findChildViewById(rootView, id);
      if (playerDropIv == null) {
        break missingId;
      }

      id = R.id.player_drop_iv_to_size;
      ImageView playerDropIvToSize = ViewBindings.findChildViewById(rootView, id);
      if (playerDropIvToSize == null) {
        break missingId;
      }

      id = R.id.player_info_block;
      LinearLayout playerInfoBlock = ViewBindings.findChildViewById(rootView, id);
      if (playerInfoBlock == null) {
        break missingId;
      }

      id = R.id.player_left_iv;
      RelativeLayout playerLeftIv = ViewBindings.findChildViewById(rootView, id);
      if (playerLeftIv == null) {
        break missingId;
      }

      id = R.id.player_name_tv;
      TextView playerNameTv = ViewBindings.findChildViewById(rootView, id);
      if (playerNameTv == null) {
        break missingId;
      }

      id = R.id.player_points_tv;
      TextView playerPointsTv = ViewBindings.findChildViewById(rootView, id);
      if (playerPointsTv == null) {
        break missingId;
      }

      id = R.id.player_profile_iv;
      ImageView playerProfileIv = ViewBindings.findChildViewById(rootView, id);
      if (playerProfileIv == null) {
        break missingId;
      }

      id = R.id.player_rank_tv;
      TextView playerRankTv = ViewBindings.findChildViewById(rootView, id);
      if (playerRankTv == null) {
        break missingId;
      }

      id = R.id.player_rating_bar;
      RatingBar playerRatingBar = ViewBindings.findChildViewById(rootView, id);
      if (playerRatingBar == null) {
        break missingId;
      }

      id = R.id.player_system_iv;
      ImageView playerSystemIv = ViewBindings.findChildViewById(rootView, id);
      if (playerSystemIv == null) {
        break missingId;
      }

      id = R.id.player_waiting_iv;
      RelativeLayout playerWaitingIv = ViewBindings.findChildViewById(rootView, id);
      if (playerWaitingIv == null) {
        break missingId;
      }

      id = R.id.toss_winner_layout;
      LinearLayout tossWinnerLayout = ViewBindings.findChildViewById(rootView, id);
      if (tossWinnerLayout == null) {
        break missingId;
      }

      id = R.id.winner_thumb_iv;
      ImageView winnerThumbIv = ViewBindings.findChildViewById(rootView, id);
      if (winnerThumbIv == null) {
        break missingId;
      }

      // Reached only when all nineteen lookups returned a view.
      return new UserInfoLayoutBinding((RelativeLayout) rootView, llPlayerContentLayout,
          binding_playerAutoChunksRootLayout, playerBlockerIv, playerDealerIv,
          playerDetailsMainRootLayout, playerDetailsRootLayout, playerDropIv, playerDropIvToSize,
          playerInfoBlock, playerLeftIv, playerNameTv, playerPointsTv, playerProfileIv,
          playerRankTv, playerRatingBar, playerSystemIv, playerWaitingIv, tossWinnerLayout,
          winnerThumbIv);
    }
    // Reached only through a break, with id holding the ID that failed; getResourceName turns it
    // into its package:type/name form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
