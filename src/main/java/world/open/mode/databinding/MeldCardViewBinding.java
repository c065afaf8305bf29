/*
 * Binds the meld_card_view layout, rooted in a RelativeLayout, to twenty-three child views, among
 * them the project view types MeldView and RummyView alongside standard layouts, buttons, images
 * and text views. inflate inflates the layout, optionally attaches it to a parent, and passes the
 * root to bind. bind resolves each id in a fixed sequence and builds the instance only when every
 * one is found; the first missing id ends the call with a NullPointerException naming it. Because
 * the constructor is private and every field is final, each field of an instance refers to a
 * non-null view found under the root.
 */
package world.open.mode.databinding;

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

import world.open.mode.R;
import world.open.mode.view.MeldView;
import world.open.mode.view.RummyView;

/**
 * A view binding class for the layout `res/layout/meld_card_view.xml`. This class holds references
 * to views with ID, for easier access.
 */
public final class MeldCardViewBinding implements ViewBinding {
  /**
   * bind casts the incoming view to RelativeLayout, so the layout's top element must be one or
   * binding fails with ClassCastException.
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

  @NonNull
  public final MeldView meldMeldView;

  @NonNull
  public final RummyView meldRummyView;

  @NonNull
  public final RelativeLayout meldTopView;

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

  @NonNull
  public final TextView versionNumberMs;

  /**
   * Parameters follow the order of the lookups in bind; many share a type (nine TextViews, four
   * RelativeLayouts besides the root, four ImageViews), so swapping two arguments in the call
   * would still compile but put views in the wrong fields.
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
    // Assignments only; nothing is checked here because bind has already rejected every null.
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

  /**
   * Returns the same RelativeLayout passed to bind; the narrower return type spares callers a
   * cast.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MeldCardViewBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attaching, so the root has no layout params from a
    // container until one is added.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MeldCardViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is left to the addView call below rather than the inflater; when attachToParent is
    // true, parent has to be non-null.
    View root = inflater.inflate(R.layout.meld_card_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MeldCardViewBinding bind(@NonNull View rootView) {
    // The first view that is not found ends the block; its id is reported below.
    int id;
    // Example: if the first six ids resolve but game_timer_1 is absent, the break leaves id at
    // R.id.game_timer_1, and the remaining sixteen lookups never run.
    missingId: {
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

      // game_timer and game_timer_1 are separate ids and both are required, so the layout must
      // contain both.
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

      // meld_cancel_btn here and meld_yes_btn below are both typed as Button, so a view of an
      // unrelated class under either id breaks binding with ClassCastException.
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

      // The generic lookup is cast to MeldView at this assignment, so a view of another class with
      // this id throws ClassCastException instead of reaching the null check.
      id = R.id.meld_meld_view;
      MeldView meldMeldView = ViewBindings.findChildViewById(rootView, id);
      if (meldMeldView == null) {
        break missingId;
      }

      // Same rule for RummyView: meld_rummy_view must resolve to that class or a subclass.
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

      // Reached only when all twenty-three lookups succeeded, so every argument is non-null.
      return new MeldCardViewBinding((RelativeLayout) rootView, checkMeldLayout, closeBtn, gameIdTv,
          gameInfoLayout, gameJockerIv, gameTimer, gameTimer1, gameTypeIv, gameTypeIvFree,
          gameTypeTv, invalidShowTv, jokerLayout, meldCancelBtn, meldCardsTv, meldMeldView,
          meldRummyView, meldTopView, meldView, meldYesBtn, tableIdTv, tvJoker, tvTableId,
          versionNumberMs);
    }
    // The name comes from the root's Resources in package:id/entry form, ending in id/game_timer_1
    // for the example above.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
