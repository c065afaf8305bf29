/*
 * Binds the meld_card_view layout, a RelativeLayout whose tree holds twenty-three required views:
 * buttons, image views, TextViews, nested layouts, and the custom MeldView and RummyView. Either
 * inflate overload builds the tree and hands its root to bind. bind looks the views up one by one
 * in a fixed order and calls the private constructor only once all twenty-three are present. If
 * any id is absent, bind stops with a NullPointerException naming that id, so a layout edit that
 * drops or renames one of these views makes every bind call on that layout throw. The root stays
 * private behind getRoot, while the children are public final fields set once.
 */
package com.dalderel.games.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dalderel.games.app.R;

import world.open.mode.view.MeldView;
import world.open.mode.view.RummyView;

public final class MeldCardViewBinding implements ViewBinding {
  /**
   * Same object as the view given to bind, cast to RelativeLayout, and exposed only through
   * getRoot.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RelativeLayout checkMeldLayout;

  @NonNull
  public final ImageView closeBtn;

  @NonNull
  public final TextView gameIdTv;

  @NonNull
  public final LinearLayout gameInfoLayout;

  @NonNull
  public final ImageView gameJockerIv;

  @NonNull
  public final TextView gameTimer;

  /**
   * Bound to id game_timer_1, separate from gameTimer, which uses id game_timer; both must exist
   * in the layout.
   */
  @NonNull
  public final TextView gameTimer1;

  @NonNull
  public final ImageView gameTypeIv;

  @NonNull
  public final ImageView gameTypeIvFree;

  @NonNull
  public final TextView gameTypeTv;

  @NonNull
  public final TextView invalidShowTv;

  @NonNull
  public final RelativeLayout jokerLayout;

  @NonNull
  public final Button meldCancelBtn;

  @NonNull
  public final LinearLayout meldCardsTv;

  /**
   * The custom view types here and in meldRummyView come from world.open.mode.view. The lookup
   * casts to them, so the layout must use these exact classes under these ids.
   */
  @NonNull
  public final MeldView meldMeldView;

  @NonNull
  public final RummyView meldRummyView;

  @NonNull
  public final RelativeLayout meldTopView;

  /**
   * Holds the RelativeLayout with id meld_view. It is a different view from meldMeldView, which is
   * the MeldView with id meld_meld_view.
   */
  @NonNull
  public final RelativeLayout meldView;

  @NonNull
  public final Button meldYesBtn;

  @NonNull
  public final TextView tableIdTv;

  @NonNull
  public final TextView tvJoker;

  @NonNull
  public final TextView tvTableId;

  /**
   * Bound to the mixed-case id versionNumber_ms, which must match the layout XML exactly.
   */
  @NonNull
  public final TextView versionNumberMs;

  /**
   * Only bind calls this, and bind passes views it has already checked for null, so every field of
   * a built binding is non-null.
   */
  private MeldCardViewBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout checkMeldLayout, @NonNull ImageView closeBtn,
      @NonNull TextView gameIdTv, @NonNull LinearLayout gameInfoLayout,
      @NonNull ImageView gameJockerIv, @NonNull TextView gameTimer, @NonNull TextView gameTimer1,
      @NonNull ImageView gameTypeIv, @NonNull ImageView gameTypeIvFree,
      @NonNull TextView gameTypeTv, @NonNull TextView invalidShowTv,
      @NonNull RelativeLayout jokerLayout, @NonNull Button meldCancelBtn,
      @NonNull LinearLayout meldCardsTv, @NonNull MeldView meldMeldView,
      @NonNull RummyView meldRummyView, @NonNull RelativeLayout meldTopView,
      @NonNull RelativeLayout meldView, @NonNull Button meldYesBtn, @NonNull TextView tableIdTv,
      @NonNull TextView tvJoker, @NonNull TextView tvTableId, @NonNull TextView versionNumberMs) {
    this.rootView = rootView;
    this.checkMeldLayout = checkMeldLayout;
    this.closeBtn = closeBtn;
    this.gameIdTv = gameIdTv;
    this.gameInfoLayout = gameInfoLayout;
    this.gameJockerIv = gameJockerIv;
    this.gameTimer = gameTimer;
    this.gameTimer1 = gameTimer1;
    this.gameTypeIv = gameTypeIv;
    this.gameTypeIvFree = gameTypeIvFree;
    this.gameTypeTv = gameTypeTv;
    this.invalidShowTv = invalidShowTv;
    this.jokerLayout = jokerLayout;
    this.meldCancelBtn = meldCancelBtn;
    this.meldCardsTv = meldCardsTv;
    this.meldMeldView = meldMeldView;
    this.meldRummyView = meldRummyView;
    this.meldTopView = meldTopView;
    this.meldView = meldView;
    this.meldYesBtn = meldYesBtn;
    this.tableIdTv = tableIdTv;
    this.tvJoker = tvJoker;
    this.tvTableId = tvTableId;
    this.versionNumberMs = versionNumberMs;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MeldCardViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MeldCardViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only lets the inflater create layout params for the root. Attaching happens on
    // the next line, so an attachToParent of true requires a non-null parent.
    View root = inflater.inflate(R.layout.meld_card_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MeldCardViewBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // The labelled block lets any failed lookup jump straight to the error path after it, while id
    // keeps the id that failed.
    missingId: {
      // Order matters for the reported id. For example, if meld_rummy_view is absent, the first
      // fifteen lookups succeed, the sixteenth returns null, and the message names
      // meld_rummy_view.
      id = R.id.check_meld_layout;
      RelativeLayout checkMeldLayout = ViewBindings.findChildViewById(rootView, id);
      if (checkMeldLayout == null) {
        break missingId;
      }

      id = R.id.close_btn;
      ImageView closeBtn = ViewBindings.findChildViewById(rootView, id);
      if (closeBtn == null) {
        break missingId;
      }

      id = R.id.game_id_tv;
      TextView gameIdTv = ViewBindings.findChildViewById(rootView, id);
      if (gameIdTv == null) {
        break missingId;
      }

      id = R.id.game_info_layout;
      LinearLayout gameInfoLayout = ViewBindings.findChildViewById(rootView, id);
      if (gameInfoLayout == null) {
        break missingId;
      }

      id = R.id.game_jocker_iv;
      ImageView gameJockerIv = ViewBindings.findChildViewById(rootView, id);
      if (gameJockerIv == null) {
        break missingId;
      }

      id = R.id.game_timer;
      TextView gameTimer = ViewBindings.findChildViewById(rootView, id);
      if (gameTimer == null) {
        break missingId;
      }

      id = R.id.game_timer_1;
      TextView gameTimer1 = ViewBindings.findChildViewById(rootView, id);
      if (gameTimer1 == null) {
        break missingId;
      }

      id = R.id.game_type_iv;
      ImageView gameTypeIv = ViewBindings.findChildViewById(rootView, id);
      if (gameTypeIv == null) {
        break missingId;
      }

      id = R.id.game_type_iv_free;
      ImageView gameTypeIvFree = ViewBindings.findChildViewById(rootView, id);
      if (gameTypeIvFree == null) {
        break missingId;
      }

      id = R.id.game_type_tv;
      TextView gameTypeTv = ViewBindings.findChildViewById(rootView, id);
      if (gameTypeTv == null) {
        break missingId;
      }

      id = R.id.invalid_show_tv;
      TextView invalidShowTv = ViewBindings.findChildViewById(rootView, id);
      if (invalidShowTv == null) {
        break missingId;
      }

      id = R.id.joker_layout;
      RelativeLayout jokerLayout = ViewBindings.findChildViewById(rootView, id);
      if (jokerLayout == null) {
        break missingId;
      }

      id = R.id.meld_cancel_btn;
      Button meldCancelBtn = ViewBindings.findChildViewById(rootView, id);
      if (meldCancelBtn == null) {
        break missingId;
      }

      id = R.id.meld_cards_tv;
      LinearLayout meldCardsTv = ViewBindings.findChildViewById(rootView, id);
      if (meldCardsTv == null) {
        break missingId;
      }

      id = R.id.meld_meld_view;
      // A view with this id that is not a MeldView throws ClassCastException here, before the null
      // check runs.
      MeldView meldMeldView = ViewBindings.findChildViewById(rootView, id);
      if (meldMeldView == null) {
        break missingId;
      }

      id = R.id.meld_rummy_view;
      RummyView meldRummyView = ViewBindings.findChildViewById(rootView, id);
      if (meldRummyView == null) {
        break missingId;
      }

      id = R.id.meld_top_view;
      RelativeLayout meldTopView = ViewBindings.findChildViewById(rootView, id);
      if (meldTopView == null) {
        break missingId;
      }

      id = R.id.meld_view;
      RelativeLayout meldView = ViewBindings.findChildViewById(rootView, id);
      if (meldView == null) {
        break missingId;
      }

      id = R.id.meld_yes_btn;
      Button meldYesBtn = ViewBindings.findChildViewById(rootView, id);
      if (meldYesBtn == null) {
        break missingId;
      }

      id = R.id.table_id_tv;
      TextView tableIdTv = ViewBindings.findChildViewById(rootView, id);
      if (tableIdTv == null) {
        break missingId;
      }

      id = R.id.tv_joker;
      TextView tvJoker = ViewBindings.findChildViewById(rootView, id);
      if (tvJoker == null) {
        break missingId;
      }

      id = R.id.tv_table_id;
      TextView tvTableId = ViewBindings.findChildViewById(rootView, id);
      if (tvTableId == null) {
        break missingId;
      }

      id = R.id.versionNumber_ms;
      TextView versionNumberMs = ViewBindings.findChildViewById(rootView, id);
      if (versionNumberMs == null) {
        break missingId;
      }

      // The root must be a RelativeLayout, or this cast throws ClassCastException. Many adjacent
      // arguments share a type (TextView, ImageView, RelativeLayout), so their order must match
      // the constructor's parameters; a swap would compile but bind the wrong views.
      return new MeldCardViewBinding((RelativeLayout) rootView, checkMeldLayout, closeBtn, gameIdTv,
          gameInfoLayout, gameJockerIv, gameTimer, gameTimer1, gameTypeIv, gameTypeIvFree, gameTypeTv,
          invalidShowTv, jokerLayout, meldCancelBtn, meldCardsTv, meldMeldView, meldRummyView,
          meldTopView, meldView, meldYesBtn, tableIdTv, tvJoker, tvTableId, versionNumberMs);
    }
    // The numeric id is turned into its full resource name, so the message ends in
    // id/meld_rummy_view for the example above.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
