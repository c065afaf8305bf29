/*
 * Holds typed references to the views of the player_box layout, so callers reach them as fields
 * instead of calling findViewById. Callers get an instance in one of two ways: inflate the layout
 * through either inflate method, or pass an already inflated root to bind. Both inflate paths end
 * in bind. bind checks the ids one by one in a fixed order and throws as soon as one is absent. A
 * returned object therefore has all its public fields non-null, including one nested binding for
 * the auto timer chunks. All fields are final and are set only once, in the private constructor.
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

public final class PlayerBoxBinding implements ViewBinding {
  /**
   * The layout's top view, kept private and exposed through getRoot; bind casts it to
   * RelativeLayout, so the layout's root must be of that type.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LinearLayout autoPlayContentLayout;

  @NonNull
  public final TextView autoPlayCountTv;

  @NonNull
  public final RelativeLayout autoPlayLayout;

  @NonNull
  public final TextView autoplayCountPlayer;

  @NonNull
  public final ImageView imgBgOppLayout;

  @NonNull
  public final ImageView ivAutoPlayIcon;

  @NonNull
  public final LinearLayout llPlayerContentLayout;

  /**
   * Not a view but the binding of an included layout. bind builds it from the view with id
   * player_auto_chunks_root_layout, and that layout's inner views are reached through it.
   */
  @NonNull
  public final AutoTimerChunksLayoutBinding playerAutoChunksRootLayout;

  @NonNull
  public final LinearLayout playerAutoplayBox;

  @NonNull
  public final ImageView playerBlockerIv;

  @NonNull
  public final RelativeLayout playerDetailsMainRootLayout;

  @NonNull
  public final RelativeLayout playerDetailsRootLayout;

  @NonNull
  public final RelativeLayout playerDiscardDummyLayout;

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
   * Private so that instances come only from bind, which has already checked every argument for
   * null before calling this.
   */
  private PlayerBoxBinding(@NonNull RelativeLayout rootView,
      @NonNull LinearLayout autoPlayContentLayout, @NonNull TextView autoPlayCountTv,
      @NonNull RelativeLayout autoPlayLayout, @NonNull TextView autoplayCountPlayer,
      @NonNull ImageView imgBgOppLayout, @NonNull ImageView ivAutoPlayIcon,
      @NonNull LinearLayout llPlayerContentLayout,
      @NonNull AutoTimerChunksLayoutBinding playerAutoChunksRootLayout,
      @NonNull LinearLayout playerAutoplayBox, @NonNull ImageView playerBlockerIv,
      @NonNull RelativeLayout playerDetailsMainRootLayout,
      @NonNull RelativeLayout playerDetailsRootLayout,
      @NonNull RelativeLayout playerDiscardDummyLayout, @NonNull RelativeLayout playerDropIv,
      @NonNull ImageView playerDropIvToSize, @NonNull LinearLayout playerInfoBlock,
      @NonNull RelativeLayout playerLeftIv, @NonNull TextView playerNameTv,
      @NonNull TextView playerPointsTv, @NonNull ImageView playerProfileIv,
      @NonNull TextView playerRankTv, @NonNull RatingBar playerRatingBar,
      @NonNull ImageView playerSystemIv, @NonNull RelativeLayout playerWaitingIv,
      @NonNull LinearLayout tossWinnerLayout, @NonNull ImageView winnerThumbIv) {
    this.rootView = rootView;
    this.autoPlayContentLayout = autoPlayContentLayout;
    this.autoPlayCountTv = autoPlayCountTv;
    this.autoPlayLayout = autoPlayLayout;
    this.autoplayCountPlayer = autoplayCountPlayer;
    this.imgBgOppLayout = imgBgOppLayout;
    this.ivAutoPlayIcon = ivAutoPlayIcon;
    this.llPlayerContentLayout = llPlayerContentLayout;
    this.playerAutoChunksRootLayout = playerAutoChunksRootLayout;
    this.playerAutoplayBox = playerAutoplayBox;
    this.playerBlockerIv = playerBlockerIv;
    this.playerDetailsMainRootLayout = playerDetailsMainRootLayout;
    this.playerDetailsRootLayout = playerDetailsRootLayout;
    this.playerDiscardDummyLayout = playerDiscardDummyLayout;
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

  /**
   * Returns the same root that was passed to bind, typed as RelativeLayout rather than View so
   * callers need no cast.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root's layout_ attributes from the XML are not turned into
   * layout params; use the three-argument form when the target container is known.
   */
  @NonNull
  public static PlayerBoxBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PlayerBoxBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build layout params for the root. attachToRoot
    // stays false because inflating with true would return the parent instead of the new root, and
    // bind needs the new root.
    View root = inflater.inflate(R.layout.player_box, parent, false);
    // A true attachToParent requires a non-null parent, since addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PlayerBoxBinding bind(@NonNull View rootView) {
    // id is assigned before each lookup, so when the labelled block is left by break it still
    // holds the id of the view that was not found.
    int id;
    // Each lookup searches rootView's children, and the first null result breaks out and skips the
    // remaining checks. Only the first missing id in this order is reported. Example: if
    // auto_play_count_tv is present but auto_play_layout is not, the exception names
    // auto_play_layout even if later ids are missing too.
    missingId: {
      id = R.id.auto_play_content_layout;
      LinearLayout autoPlayContentLayout = ViewBindings.findChildViewById(rootView, id);
      if (autoPlayContentLayout == null) {
        break missingId;
      }

      id = R.id.auto_play_count_tv;
      TextView autoPlayCountTv = ViewBindings.findChildViewById(rootView, id);
      if (autoPlayCountTv == null) {
        break missingId;
      }

      id = R.id.auto_play_layout;
      RelativeLayout autoPlayLayout = ViewBindings.findChildViewById(rootView, id);
      if (autoPlayLayout == null) {
        break missingId;
      }

      id = R.id.autoplay_count_player;
      TextView autoplayCountPlayer = ViewBindings.findChildViewById(rootView, id);
      if (autoplayCountPlayer == null) {
        break missingId;
      }

      id = R.id.img_bg_opp_layout;
      ImageView imgBgOppLayout = ViewBindings.findChildViewById(rootView, id);
      if (imgBgOppLayout == null) {
        break missingId;
      }

      id = R.id.iv_auto_play_icon;
      ImageView ivAutoPlayIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivAutoPlayIcon == null) {
        break missingId;
      }

      id = R.id.ll_player_content_layout;
      LinearLayout llPlayerContentLayout = ViewBindings.findChildViewById(rootView, id);
      if (llPlayerContentLayout == null) {
        break missingId;
      }

      id = R.id.player_auto_chunks_root_layout;
      // Found as a plain View, because the include is wrapped in its own binding type; a missing
      // include root is reported here like any other view.
      View playerAutoChunksRootLayout = ViewBindings.findChildViewById(rootView, id);
      if (playerAutoChunksRootLayout == null) {
        break missingId;
      }
      // Hands the include's root view, found above, to that binding's own bind, which does the
      // lookups for the included layout's views.
      AutoTimerChunksLayoutBinding binding_playerAutoChunksRootLayout = AutoTimerChunksLayoutBinding.bind(playerAutoChunksRootLayout);

      id = R.id.player_autoplay_box;
      LinearLayout playerAutoplayBox = ViewBindings.findChildViewById(rootView, id);
      if (playerAutoplayBox == null) {
        break missingId;
      }

      id = R.id.player_blocker_iv;
      ImageView playerBlockerIv = ViewBindings.findChildViewById(rootView, id);
      if (playerBlockerIv == null) {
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

      id = R.id.player_discard_dummy_layout;
      RelativeLayout playerDiscardDummyLayout = ViewBindings.findChildViewById(rootView, id);
      if (playerDiscardDummyLayout == null) {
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

      // Reached only when every lookup succeeded. The argument order must match the constructor's
      // parameter order. The cast throws ClassCastException if the layout root is not a
      // RelativeLayout.
      return new PlayerBoxBinding((RelativeLayout) rootView, autoPlayContentLayout, autoPlayCountTv,
          autoPlayLayout, autoplayCountPlayer, imgBgOppLayout, ivAutoPlayIcon, llPlayerContentLayout,
          binding_playerAutoChunksRootLayout, playerAutoplayBox, playerBlockerIv,
          playerDetailsMainRootLayout, playerDetailsRootLayout, playerDiscardDummyLayout,
          playerDropIv, playerDropIvToSize, playerInfoBlock, playerLeftIv, playerNameTv,
          playerPointsTv, playerProfileIv, playerRankTv, playerRatingBar, playerSystemIv,
          playerWaitingIv, tossWinnerLayout, winnerThumbIv);
    }
    // getResourceName turns the int id into a name of the form package:type/entry so the message
    // identifies the view; it throws Resources.NotFoundException if rootView's resources do not
    // know the id.
    String missingId = rootView.getResources().getResourceName(id);
    // A layout variant lacking any of these views therefore fails here at bind time, rather than
    // leaving a null field to be hit later.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
