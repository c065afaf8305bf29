/*
 * Binds the game_result_item layout to typed, non-null references for twenty-one of its child
 * views. Callers either inflate the layout through one of the two inflate methods or pass an
 * already-inflated root to bind. Both paths end in bind, which looks up every child by id before
 * calling the private constructor. If any lookup returns null, bind throws instead of returning,
 * so a binding never holds a partial set of views.
 */
package com.dalderel.games.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dalderel.games.app.R;

import world.open.mode.view.RummyView;

public final class GameResultItemBinding implements ViewBinding {
  /**
   * Root of the inflated layout, kept private and reachable only through getRoot, the single
   * method the ViewBinding interface requires.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Each public view field is assigned once, from bind's lookups, and is non-null by construction
   * because bind throws before building the object when any view is missing.
   */
  @NonNull
  public final ImageView aiIv;

  @NonNull
  public final ImageView dealShowIv;

  @NonNull
  public final AppCompatTextView gameResultsDropeedTv;

  @NonNull
  public final AppCompatTextView gameResultsWaitingTv;

  @NonNull
  public final ImageView ivBorder;

  @NonNull
  public final ImageView ivWinner;

  @NonNull
  public final LinearLayout llContainer;

  @NonNull
  public final LinearLayout llUserPlace;

  @NonNull
  public final RummyView playerCardsView;

  @NonNull
  public final AppCompatTextView playerCountTv;

  @NonNull
  public final AppCompatTextView playerCountTvNoDeal;

  @NonNull
  public final AppCompatTextView playerNameTv;

  @NonNull
  public final TextView playerStatusTv;

  @NonNull
  public final AppCompatTextView playerTotalCountTv;

  @NonNull
  public final RelativeLayout rlAi;

  @NonNull
  public final RelativeLayout rlDealShow;

  @NonNull
  public final ImageView scIv;

  @NonNull
  public final AppCompatTextView tagDealShowTv;

  @NonNull
  public final AppCompatTextView tvDealWinner;

  @NonNull
  public final AppCompatTextView tvEliminated;

  @NonNull
  public final AppCompatTextView tvUserStatus;

  /**
   * Private so that bind is the only way to create an instance, which keeps every field tied to
   * children of the same root.
   */
  private GameResultItemBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView aiIv,
      @NonNull ImageView dealShowIv, @NonNull AppCompatTextView gameResultsDropeedTv,
      @NonNull AppCompatTextView gameResultsWaitingTv, @NonNull ImageView ivBorder,
      @NonNull ImageView ivWinner, @NonNull LinearLayout llContainer,
      @NonNull LinearLayout llUserPlace, @NonNull RummyView playerCardsView,
      @NonNull AppCompatTextView playerCountTv, @NonNull AppCompatTextView playerCountTvNoDeal,
      @NonNull AppCompatTextView playerNameTv, @NonNull TextView playerStatusTv,
      @NonNull AppCompatTextView playerTotalCountTv, @NonNull RelativeLayout rlAi,
      @NonNull RelativeLayout rlDealShow, @NonNull ImageView scIv,
      @NonNull AppCompatTextView tagDealShowTv, @NonNull AppCompatTextView tvDealWinner,
      @NonNull AppCompatTextView tvEliminated, @NonNull AppCompatTextView tvUserStatus) {
    this.rootView = rootView;
    this.aiIv = aiIv;
    this.dealShowIv = dealShowIv;
    this.gameResultsDropeedTv = gameResultsDropeedTv;
    this.gameResultsWaitingTv = gameResultsWaitingTv;
    this.ivBorder = ivBorder;
    this.ivWinner = ivWinner;
    this.llContainer = llContainer;
    this.llUserPlace = llUserPlace;
    this.playerCardsView = playerCardsView;
    this.playerCountTv = playerCountTv;
    this.playerCountTvNoDeal = playerCountTvNoDeal;
    this.playerNameTv = playerNameTv;
    this.playerStatusTv = playerStatusTv;
    this.playerTotalCountTv = playerTotalCountTv;
    this.rlAi = rlAi;
    this.rlDealShow = rlDealShow;
    this.scIv = scIv;
    this.tagDealShowTv = tagDealShowTv;
    this.tvDealWinner = tvDealWinner;
    this.tvEliminated = tvEliminated;
    this.tvUserStatus = tvUserStatus;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * With a null parent the root's XML layout parameters are not resolved against any container,
   * and the returned root is left unattached.
   */
  @NonNull
  public static GameResultItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static GameResultItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed with attach set to false so the inflater can build layout parameters
    // that suit the parent while still returning the inflated root itself; with attach set to
    // true, inflate would return the parent, and bind would then search the wrong view.
    View root = inflater.inflate(R.layout.game_result_item, parent, false);
    // When attachToParent is true the parent must be non-null, since it is dereferenced here.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Accepts any view already inflated from this layout, such as a recycled item view, and searches
   * its descendants by id.
   */
  @NonNull
  public static GameResultItemBinding bind(@NonNull View rootView) {
    // Each lookup breaks out with the id of the first missing view kept for the error message.
    int id;
    missingId: {
      // The order of these lookups decides which id is reported. For example, if ai_iv is found
      // but deal_show_iv is not, id still holds R.id.deal_show_iv when the break runs, so the
      // message names that view even if later views are also absent.
      id = R.id.ai_iv;
      ImageView aiIv = ViewBindings.findChildViewById(rootView, id);
      if (aiIv == null) {
        break missingId;
      }

      id = R.id.deal_show_iv;
      ImageView dealShowIv = ViewBindings.findChildViewById(rootView, id);
      if (dealShowIv == null) {
        break missingId;
      }

      id = R.id.game_results_dropeed_tv;
      AppCompatTextView gameResultsDropeedTv = ViewBindings.findChildViewById(rootView, id);
      if (gameResultsDropeedTv == null) {
        break missingId;
      }

      id = R.id.game_results_waiting_tv;
      AppCompatTextView gameResultsWaitingTv = ViewBindings.findChildViewById(rootView, id);
      if (gameResultsWaitingTv == null) {
        break missingId;
      }

      id = R.id.ivBorder;
      ImageView ivBorder = ViewBindings.findChildViewById(rootView, id);
      if (ivBorder == null) {
        break missingId;
      }

      id = R.id.iv_winner;
      ImageView ivWinner = ViewBindings.findChildViewById(rootView, id);
      if (ivWinner == null) {
        break missingId;
      }

      id = R.id.llContainer;
      LinearLayout llContainer = ViewBindings.findChildViewById(rootView, id);
      if (llContainer == null) {
        break missingId;
      }

      id = R.id.llUserPlace;
      LinearLayout llUserPlace = ViewBindings.findChildViewById(rootView, id);
      if (llUserPlace == null) {
        break missingId;
      }

      id = R.id.player_cards_view;
      RummyView playerCardsView = ViewBindings.findChildViewById(rootView, id);
      if (playerCardsView == null) {
        break missingId;
      }

      id = R.id.player_count_tv;
      AppCompatTextView playerCountTv = ViewBindings.findChildViewById(rootView, id);
      if (playerCountTv == null) {
        break missingId;
      }

      id = R.id.player_count_tv_no_deal;
      AppCompatTextView playerCountTvNoDeal = ViewBindings.findChildViewById(rootView, id);
      if (playerCountTvNoDeal == null) {
        break missingId;
      }

      id = R.id.player_name_tv;
      AppCompatTextView playerNameTv = ViewBindings.findChildViewById(rootView, id);
      if (playerNameTv == null) {
        break missingId;
      }

      id = R.id.player_status_tv;
      TextView playerStatusTv = ViewBindings.findChildViewById(rootView, id);
      if (playerStatusTv == null) {
        break missingId;
      }

      id = R.id.player_total_count_tv;
      AppCompatTextView playerTotalCountTv = ViewBindings.findChildViewById(rootView, id);
      if (playerTotalCountTv == null) {
        break missingId;
      }

      id = R.id.rlAi;
      RelativeLayout rlAi = ViewBindings.findChildViewById(rootView, id);
      if (rlAi == null) {
        break missingId;
      }

      id = R.id.rlDealShow;
      RelativeLayout rlDealShow = ViewBindings.findChildViewById(rootView, id);
      if (rlDealShow == null) {
        break missingId;
      }

      id = R.id.sc_iv;
      ImageView scIv = ViewBindings.findChildViewById(rootView, id);
      if (scIv == null) {
        break missingId;
      }

      id = R.id.tag_deal_show_tv;
      AppCompatTextView tagDealShowTv = ViewBindings.findChildViewById(rootView, id);
      if (tagDealShowTv == null) {
        break missingId;
      }

      id = R.id.tvDealWinner;
      AppCompatTextView tvDealWinner = ViewBindings.findChildViewById(rootView, id);
      if (tvDealWinner == null) {
        break missingId;
      }

      id = R.id.tvEliminated;
      AppCompatTextView tvEliminated = ViewBindings.findChildViewById(rootView, id);
      if (tvEliminated == null) {
        break missingId;
      }

      id = R.id.tvUserStatus;
      AppCompatTextView tvUserStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvUserStatus == null) {
        break missingId;
      }

      // The cast throws ClassCastException when the root is not a ConstraintLayout. Several
      // consecutive parameters share the AppCompatTextView type, so a swapped argument here would
      // still compile but wire a field to the wrong view.
      return new GameResultItemBinding((ConstraintLayout) rootView, aiIv, dealShowIv,
          gameResultsDropeedTv, gameResultsWaitingTv, ivBorder, ivWinner, llContainer, llUserPlace,
          playerCardsView, playerCountTv, playerCountTvNoDeal, playerNameTv, playerStatusTv,
          playerTotalCountTv, rlAi, rlDealShow, scIv, tagDealShowTv, tvDealWinner, tvEliminated,
          tvUserStatus);
    }
    // This line is reached only by a break, so id holds the failing lookup's id. getResourceName
    // turns it into the readable package:type/entry form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
