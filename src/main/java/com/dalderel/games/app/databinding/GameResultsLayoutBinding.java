/*
 * Holds typed references to the views of the game_results layout so callers can use them without
 * repeated lookups. A caller can inflate the layout through either inflate overload, and both end
 * in bind. A caller can also pass an already inflated view straight to bind. bind finds twenty
 * named views under the root, plus one nested badge view that it wraps in its own binding class.
 * It builds the instance only when every one of them is present. All fields are final and set once
 * in the private constructor, so an instance never changes which views it points to.
 */
package com.dalderel.games.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dalderel.games.app.R;

public final class GameResultsLayoutBinding implements ViewBinding {
  /**
   * The inflated root, which bind casts to ConstraintLayout. It is private and handed out only
   * through getRoot.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatButton btnLeaveTableGameResult;

  @NonNull
  public final AppCompatButton closeBtn;

  @NonNull
  public final AppCompatTextView dealsTv;

  @NonNull
  public final AppCompatTextView dealsTypeDot;

  @NonNull
  public final AppCompatTextView gameIdDotTv;

  @NonNull
  public final TextView gameIdTv;

  @NonNull
  public final LinearLayout gameInfoContainer;

  @NonNull
  public final ListView gameResultsLv;

  @NonNull
  public final AppCompatTextView gameTimer;

  @NonNull
  public final AppCompatTextView gameType;

  @NonNull
  public final AppCompatImageView ivRuppeCash;

  @NonNull
  public final AppCompatImageView ivRuppeFree;

  /**
   * This holds the binding built from the view with id resultPrivateBadge, not the view itself, so
   * the badge's children are reached through this object.
   */
  @NonNull
  public final LayoutPrivateClubBadgeHorizontalBinding resultPrivateBadge;

  @NonNull
  public final AppCompatButton splitBtn;

  @NonNull
  public final AppCompatTextView tableDealsTypeTv;

  @NonNull
  public final AppCompatTextView tableIdTv;

  @NonNull
  public final AppCompatTextView tvDeal;

  @NonNull
  public final AppCompatTextView tvDealDot;

  @NonNull
  public final TextView tvGameIdTitle;

  @NonNull
  public final AppCompatTextView tvGameResultTitle;

  @NonNull
  public final TextView versionNumberGs;

  /**
   * The constructor is private, so instances come only from bind, which has already checked every
   * argument for null before calling it.
   */
  private GameResultsLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatButton btnLeaveTableGameResult, @NonNull AppCompatButton closeBtn,
      @NonNull AppCompatTextView dealsTv, @NonNull AppCompatTextView dealsTypeDot,
      @NonNull AppCompatTextView gameIdDotTv, @NonNull TextView gameIdTv,
      @NonNull LinearLayout gameInfoContainer, @NonNull ListView gameResultsLv,
      @NonNull AppCompatTextView gameTimer, @NonNull AppCompatTextView gameType,
      @NonNull AppCompatImageView ivRuppeCash, @NonNull AppCompatImageView ivRuppeFree,
      @NonNull LayoutPrivateClubBadgeHorizontalBinding resultPrivateBadge,
      @NonNull AppCompatButton splitBtn, @NonNull AppCompatTextView tableDealsTypeTv,
      @NonNull AppCompatTextView tableIdTv, @NonNull AppCompatTextView tvDeal,
      @NonNull AppCompatTextView tvDealDot, @NonNull TextView tvGameIdTitle,
      @NonNull AppCompatTextView tvGameResultTitle, @NonNull TextView versionNumberGs) {
    this.rootView = rootView;
    this.btnLeaveTableGameResult = btnLeaveTableGameResult;
    this.closeBtn = closeBtn;
    this.dealsTv = dealsTv;
    this.dealsTypeDot = dealsTypeDot;
    this.gameIdDotTv = gameIdDotTv;
    this.gameIdTv = gameIdTv;
    this.gameInfoContainer = gameInfoContainer;
    this.gameResultsLv = gameResultsLv;
    this.gameTimer = gameTimer;
    this.gameType = gameType;
    this.ivRuppeCash = ivRuppeCash;
    this.ivRuppeFree = ivRuppeFree;
    this.resultPrivateBadge = resultPrivateBadge;
    this.splitBtn = splitBtn;
    this.tableDealsTypeTv = tableDealsTypeTv;
    this.tableIdTv = tableIdTv;
    this.tvDeal = tvDeal;
    this.tvDealDot = tvDealDot;
    this.tvGameIdTitle = tvGameIdTitle;
    this.tvGameResultTitle = tvGameResultTitle;
    this.versionNumberGs = versionNumberGs;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static GameResultsLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so the root gets no layout params from a container and stays detached; the
    // caller must add getRoot() to a view tree itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static GameResultsLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed with attach set to false so the inflater can still build layout params
    // suited to that parent. Attaching, when asked for, happens on the next lines. If
    // attachToParent is true, parent must not be null, because addView is called on it.
    View root = inflater.inflate(R.layout.game_results_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Both the attached and the detached path end here, so every binding is built by bind.
    return bind(root);
  }

  @NonNull
  public static GameResultsLayoutBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each step stores the id in id before looking the view up. When a lookup returns null, the
    // break leaves id naming exactly that view. Views are checked in this fixed order, so if
    // several are missing, the first one in the sequence is the one reported. For example, if
    // btn_leave_table_game_result is found but close_btn is not, id holds R.id.close_btn when
    // control leaves the block.
    missingId: {
      id = R.id.btn_leave_table_game_result;
      AppCompatButton btnLeaveTableGameResult = ViewBindings.findChildViewById(rootView, id);
      if (btnLeaveTableGameResult == null) {
        break missingId;
      }

      id = R.id.close_btn;
      AppCompatButton closeBtn = ViewBindings.findChildViewById(rootView, id);
      if (closeBtn == null) {
        break missingId;
      }

      id = R.id.deals_tv;
      AppCompatTextView dealsTv = ViewBindings.findChildViewById(rootView, id);
      if (dealsTv == null) {
        break missingId;
      }

      id = R.id.deals_type_dot;
      AppCompatTextView dealsTypeDot = ViewBindings.findChildViewById(rootView, id);
      if (dealsTypeDot == null) {
        break missingId;
      }

      id = R.id.game_id_dot_tv;
      AppCompatTextView gameIdDotTv = ViewBindings.findChildViewById(rootView, id);
      if (gameIdDotTv == null) {
        break missingId;
      }

      id = R.id.game_id_tv;
      TextView gameIdTv = ViewBindings.findChildViewById(rootView, id);
      if (gameIdTv == null) {
        break missingId;
      }

      id = R.id.game_info_container;
      LinearLayout gameInfoContainer = ViewBindings.findChildViewById(rootView, id);
      if (gameInfoContainer == null) {
        break missingId;
      }

      id = R.id.game_results_lv;
      ListView gameResultsLv = ViewBindings.findChildViewById(rootView, id);
      if (gameResultsLv == null) {
        break missingId;
      }

      id = R.id.game_timer;
      AppCompatTextView gameTimer = ViewBindings.findChildViewById(rootView, id);
      if (gameTimer == null) {
        break missingId;
      }

      id = R.id.game_type;
      AppCompatTextView gameType = ViewBindings.findChildViewById(rootView, id);
      if (gameType == null) {
        break missingId;
      }

      id = R.id.ivRuppe_cash;
      AppCompatImageView ivRuppeCash = ViewBindings.findChildViewById(rootView, id);
      if (ivRuppeCash == null) {
        break missingId;
      }

      id = R.id.ivRuppe_free;
      AppCompatImageView ivRuppeFree = ViewBindings.findChildViewById(rootView, id);
      if (ivRuppeFree == null) {
        break missingId;
      }

      id = R.id.resultPrivateBadge;
      // Looked up as a plain View, not a widget type. Only after the null check is it handed to
      // LayoutPrivateClubBadgeHorizontalBinding.bind, whose result becomes the resultPrivateBadge
      // field.
      View resultPrivateBadge = ViewBindings.findChildViewById(rootView, id);
      if (resultPrivateBadge == null) {
        break missingId;
      }
      LayoutPrivateClubBadgeHorizontalBinding binding_resultPrivateBadge = LayoutPrivateClubBadgeHorizontalBinding.bind(resultPrivateBadge);

      id = R.id.split_btn;
      AppCompatButton splitBtn = ViewBindings.findChildViewById(rootView, id);
      if (splitBtn == null) {
        break missingId;
      }

      id = R.id.table_deals_type_tv;
      AppCompatTextView tableDealsTypeTv = ViewBindings.findChildViewById(rootView, id);
      if (tableDealsTypeTv == null) {
        break missingId;
      }

      id = R.id.table_id_tv;
      AppCompatTextView tableIdTv = ViewBindings.findChildViewById(rootView, id);
      if (tableIdTv == null) {
        break missingId;
      }

      id = R.id.tvDeal;
      AppCompatTextView tvDeal = ViewBindings.findChildViewById(rootView, id);
      if (tvDeal == null) {
        break missingId;
      }

      id = R.id.tvDealDot;
      AppCompatTextView tvDealDot = ViewBindings.findChildViewById(rootView, id);
      if (tvDealDot == null) {
        break missingId;
      }

      id = R.id.tvGameIdTitle;
      TextView tvGameIdTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvGameIdTitle == null) {
        break missingId;
      }

      id = R.id.tvGameResultTitle;
      AppCompatTextView tvGameResultTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvGameResultTitle == null) {
        break missingId;
      }

      id = R.id.versionNumber_gs;
      TextView versionNumberGs = ViewBindings.findChildViewById(rootView, id);
      if (versionNumberGs == null) {
        break missingId;
      }

      // Reached only when every lookup succeeded. The cast requires the root of the layout to be a
      // ConstraintLayout; any other root type throws ClassCastException here instead of the
      // missing-view exception.
      return new GameResultsLayoutBinding((ConstraintLayout) rootView, btnLeaveTableGameResult,
          closeBtn, dealsTv, dealsTypeDot, gameIdDotTv, gameIdTv, gameInfoContainer,
          gameResultsLv, gameTimer, gameType, ivRuppeCash, ivRuppeFree, binding_resultPrivateBadge,
          splitBtn, tableDealsTypeTv, tableIdTv, tvDeal, tvDealDot, tvGameIdTitle,
          tvGameResultTitle, versionNumberGs);
    }
    // Reached only through a break. getResourceName turns the numeric id into a full name of the
    // form package:id/entry, so the message names the view instead of a number. It throws
    // Resources.NotFoundException if these resources do not know the id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
