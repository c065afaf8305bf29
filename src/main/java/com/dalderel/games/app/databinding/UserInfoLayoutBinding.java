/*
 * Holds typed references to the nineteen views of the user_info_layout resource, whose root is a
 * RelativeLayout, plus a nested binding for an included view. The inflate overloads create the
 * layout and call bind. bind looks up each view by id in a fixed order and builds the instance
 * only when all are present. The first absent id ends the lookup and is reported by resource name
 * in a NullPointerException. All fields are final and set once in the private constructor.
 */
package com.dalderel.games.app.databinding;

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

import com.dalderel.games.app.R;

public final class UserInfoLayoutBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView imgBgOppLayout;

  @NonNull
  public final LinearLayout llPlayerContentLayout;

  /**
   * Not a View: the subtree found under player_auto_chunks_root_layout is wrapped in its own
   * binding, so callers reach its children through this object.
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
   * Typed as RelativeLayout in spite of the Iv suffix, so callers get ViewGroup rather than
   * ImageView methods. The same holds for playerLeftIv and playerWaitingIv.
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
   * Private, so instances come only from bind after every lookup has returned a non-null view. The
   * argument order matches the order in which bind resolves the views.
   */
  private UserInfoLayoutBinding(@NonNull RelativeLayout rootView, @NonNull ImageView imgBgOppLayout,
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
    this.imgBgOppLayout = imgBgOppLayout;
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

  @NonNull
  public static UserInfoLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates standalone; the caller must add the returned root to a container itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static UserInfoLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Parent supplies layout params only. The inflated view is added in the next step when
    // requested, so bind always receives the new layout root.
    View root = inflater.inflate(R.layout.user_info_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static UserInfoLayoutBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id left in `id`.
    int id;
    missingId: {
      // Each step stores its id in `id` before searching, so a break reports exactly the view that
      // failed. For example, if player_name_tv is absent the block is left there, and later ids
      // such as player_points_tv are never searched.
      id = R.id.img_bg_opp_layout;
      ImageView imgBgOppLayout = ViewBindings.findChildViewById(rootView, id);
      if (imgBgOppLayout == null) {
        break missingId;
      }

      id = R.id.ll_player_content_layout;
      LinearLayout llPlayerContentLayout = ViewBindings.findChildViewById(rootView, id);
      if (llPlayerContentLayout == null) {
        break missingId;
      }

      id = R.id.player_auto_chunks_root_layout;
      // Fetched as a plain View because only its subtree matters. The wrapper is built on the next
      // line, before any further lookups run.
      View playerAutoChunksRootLayout = ViewBindings.findChildViewById(rootView, id);
      if (playerAutoChunksRootLayout == null) {
        break missingId;
      }
      // Hands the found view to AutoTimerChunksLayoutBinding.bind. The result, not the raw view,
      // is what the constructor receives.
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
      // Assigned to a RelativeLayout, so a view with this id of another class fails with
      // ClassCastException at this assignment rather than returning null.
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

      // Reached only when all lookups succeeded. The root cast throws ClassCastException when bind
      // is given a view that is not a RelativeLayout.
      return new UserInfoLayoutBinding((RelativeLayout) rootView, imgBgOppLayout,
          llPlayerContentLayout, binding_playerAutoChunksRootLayout, playerBlockerIv,
          playerDealerIv, playerDetailsMainRootLayout, playerDetailsRootLayout, playerDropIv,
          playerDropIvToSize, playerInfoBlock, playerLeftIv, playerNameTv, playerPointsTv,
          playerProfileIv, playerRankTv, playerRatingBar, playerSystemIv, playerWaitingIv,
          tossWinnerLayout, winnerThumbIv);
    }
    // Turns the numeric id into its full package:type/entry resource name, so the message names
    // the view instead of showing a raw integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
