/*
 * Gives typed access to the points_sb_list_item layout: two AppCompatImageViews and five
 * AppCompatTextViews under a LinearLayout root. The inflate overloads build the tree and pass its
 * root to bind. bind resolves the seven children in a fixed order and either constructs the
 * binding or throws naming the first id it could not find. Fields are final and set only by the
 * private constructor.
 */
package com.dalderel.games.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dalderel.games.app.R;

public final class PointsSbListItemBinding implements ViewBinding {
  /**
   * bind casts the given view to LinearLayout, so a root of another type throws ClassCastException
   * after the lookups.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * Non-null once built, since bind constructs a binding only after all seven lookups succeed.
   */
  @NonNull
  public final AppCompatImageView ivLoser;

  @NonNull
  public final AppCompatImageView ivWinner;

  @NonNull
  public final AppCompatTextView sbCountTv;

  @NonNull
  public final AppCompatTextView sbGameIdTv;

  @NonNull
  public final AppCompatTextView sbResultTv;

  @NonNull
  public final AppCompatTextView sbRoundTv;

  @NonNull
  public final AppCompatTextView sbScoreTv;

  /**
   * Private, so every instance comes through bind with each view already resolved.
   */
  private PointsSbListItemBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatImageView ivLoser, @NonNull AppCompatImageView ivWinner,
      @NonNull AppCompatTextView sbCountTv, @NonNull AppCompatTextView sbGameIdTv,
      @NonNull AppCompatTextView sbResultTv, @NonNull AppCompatTextView sbRoundTv,
      @NonNull AppCompatTextView sbScoreTv) {
    this.rootView = rootView;
    this.ivLoser = ivLoser;
    this.ivWinner = ivWinner;
    this.sbCountTv = sbCountTv;
    this.sbGameIdTv = sbGameIdTv;
    this.sbResultTv = sbResultTv;
    this.sbRoundTv = sbRoundTv;
    this.sbScoreTv = sbScoreTv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PointsSbListItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PointsSbListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so that inflate returns the layout root for bind. Attaching, if
    // requested, happens below.
    View root = inflater.inflate(R.layout.points_sb_list_item, parent, false);
    // parent must be non-null when attachToParent is true, or addView is called on null.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PointsSbListItemBinding bind(@NonNull View rootView) {
    // id holds the last looked-up id so a missing view can be reported by name.
    int id;
    // id is assigned before each search, so after a break it holds the id that was not found.
    // Because lookups run in the order below, a layout missing both iv_loser and sb_score_tv
    // reports only iv_loser.
    missingId: {
      id = R.id.iv_loser;
      // The generic lookup is cast to AppCompatImageView at this assignment. A view of another
      // type here throws ClassCastException instead of reaching the null check.
      AppCompatImageView ivLoser = ViewBindings.findChildViewById(rootView, id);
      if (ivLoser == null) {
        break missingId;
      }

      id = R.id.ivWinner;
      AppCompatImageView ivWinner = ViewBindings.findChildViewById(rootView, id);
      if (ivWinner == null) {
        break missingId;
      }

      id = R.id.sb_count_tv;
      AppCompatTextView sbCountTv = ViewBindings.findChildViewById(rootView, id);
      if (sbCountTv == null) {
        break missingId;
      }

      id = R.id.sb_game_id_tv;
      AppCompatTextView sbGameIdTv = ViewBindings.findChildViewById(rootView, id);
      if (sbGameIdTv == null) {
        break missingId;
      }

      id = R.id.sb_result_tv;
      AppCompatTextView sbResultTv = ViewBindings.findChildViewById(rootView, id);
      if (sbResultTv == null) {
        break missingId;
      }

      id = R.id.sb_round_tv;
      AppCompatTextView sbRoundTv = ViewBindings.findChildViewById(rootView, id);
      if (sbRoundTv == null) {
        break missingId;
      }

      id = R.id.sb_score_tv;
      AppCompatTextView sbScoreTv = ViewBindings.findChildViewById(rootView, id);
      if (sbScoreTv == null) {
        break missingId;
      }

      // Five of the arguments are AppCompatTextViews, so their order must match the constructor's
      // parameters. Swapping two would compile but bind the wrong views.
      return new PointsSbListItemBinding((LinearLayout) rootView, ivLoser, ivWinner, sbCountTv,
          sbGameIdTv, sbResultTv, sbRoundTv, sbScoreTv);
    }
    // Turns the int id into a package:type/name string. A missing sb_score_tv, for example, gives
    // a message ending in ":id/sb_score_tv".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
