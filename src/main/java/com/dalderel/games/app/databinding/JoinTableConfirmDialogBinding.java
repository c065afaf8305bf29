/*
 * Holds typed references to the views of the join_table_confirm_dialog layout: twenty required
 * children under a LinearLayout root. Among them are two AppCompatButtons, plain join and cancel
 * Buttons, a close icon and its FrameLayout container, grouping LinearLayouts, amount and title
 * TextViews, and a bare View. Callers obtain an instance from an inflate overload or by handing an
 * existing root to bind, and every path ends in bind. bind resolves the children one by one,
 * stopping at the first absent ID and throwing, so a returned binding has every field set. The
 * holder only stores references and sets no text, listeners or visibility.
 */
package com.dalderel.games.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dalderel.games.app.R;

public final class JoinTableConfirmDialogBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Declared as AppCompatButton, unlike joinBtn and cancelBtn, which are typed as plain Button.
   * The layout entry must be this class or a subclass, or bind fails with ClassCastException.
   */
  @NonNull
  public final AppCompatButton btnSixMaxPlayer;

  @NonNull
  public final AppCompatButton btnTwoMaxPlayer;

  @NonNull
  public final Button cancelBtn;

  @NonNull
  public final ImageView icClosePopup;

  /**
   * A separate view from icClosePopup; bind requires both, so removing either one from the layout
   * breaks binding.
   */
  @NonNull
  public final FrameLayout icClosePopupDismissContainer;

  @NonNull
  public final Button joinBtn;

  @NonNull
  public final LinearLayout llBetLayout;

  @NonNull
  public final LinearLayout llBonusLayout;

  @NonNull
  public final LinearLayout llBuyinLayout;

  @NonNull
  public final LinearLayout llPlayerVariantBtnLayout;

  @NonNull
  public final LinearLayout llRakeLayout;

  @NonNull
  public final TextView tvBetAmount;

  @NonNull
  public final TextView tvBonusAmountUI;

  @NonNull
  public final TextView tvBuyInAmount;

  @NonNull
  public final TextView tvBuyInAmountUI;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvGameType;

  @NonNull
  public final TextView tvHeaderTitle;

  @NonNull
  public final TextView tvRakeAmountUI;

  /**
   * Typed as plain View, so any view class carrying this ID binds here, but callers get no
   * widget-specific methods without a cast.
   */
  @NonNull
  public final View viewDivider1;

  private JoinTableConfirmDialogBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatButton btnSixMaxPlayer, @NonNull AppCompatButton btnTwoMaxPlayer,
      @NonNull Button cancelBtn, @NonNull ImageView icClosePopup,
      @NonNull FrameLayout icClosePopupDismissContainer, @NonNull Button joinBtn,
      @NonNull LinearLayout llBetLayout, @NonNull LinearLayout llBonusLayout,
      @NonNull LinearLayout llBuyinLayout, @NonNull LinearLayout llPlayerVariantBtnLayout,
      @NonNull LinearLayout llRakeLayout, @NonNull TextView tvBetAmount,
      @NonNull TextView tvBonusAmountUI, @NonNull TextView tvBuyInAmount,
      @NonNull TextView tvBuyInAmountUI, @NonNull TextView tvContent, @NonNull TextView tvGameType,
      @NonNull TextView tvHeaderTitle, @NonNull TextView tvRakeAmountUI,
      @NonNull View viewDivider1) {
    this.rootView = rootView;
    this.btnSixMaxPlayer = btnSixMaxPlayer;
    this.btnTwoMaxPlayer = btnTwoMaxPlayer;
    this.cancelBtn = cancelBtn;
    this.icClosePopup = icClosePopup;
    this.icClosePopupDismissContainer = icClosePopupDismissContainer;
    this.joinBtn = joinBtn;
    this.llBetLayout = llBetLayout;
    this.llBonusLayout = llBonusLayout;
    this.llBuyinLayout = llBuyinLayout;
    this.llPlayerVariantBtnLayout = llPlayerVariantBtnLayout;
    this.llRakeLayout = llRakeLayout;
    this.tvBetAmount = tvBetAmount;
    this.tvBonusAmountUI = tvBonusAmountUI;
    this.tvBuyInAmount = tvBuyInAmount;
    this.tvBuyInAmountUI = tvBuyInAmountUI;
    this.tvContent = tvContent;
    this.tvGameType = tvGameType;
    this.tvHeaderTitle = tvHeaderTitle;
    this.tvRakeAmountUI = tvRakeAmountUI;
    this.viewDivider1 = viewDivider1;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static JoinTableConfirmDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and false, so the result is detached and has no layout params derived
    // from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static JoinTableConfirmDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for layout params during inflation; attachment happens separately
    // below.
    View root = inflater.inflate(R.layout.join_table_confirm_dialog, parent, false);
    if (attachToParent) {
      // A true attachToParent requires a non-null parent, because addView is called on it
      // directly.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static JoinTableConfirmDialogBinding bind(@NonNull View rootView) {
    // Stops at the first missing child view and reports its resource ID.
    int id;
    missingId: {
      // The order of the lookups matches the field order and decides which ID the exception
      // reports when several views are missing.
      id = R.id.btn_six_max_player;
      AppCompatButton btnSixMaxPlayer = ViewBindings.findChildViewById(rootView, id);
      if (btnSixMaxPlayer == null) {
        break missingId;
      }

      id = R.id.btn_two_max_player;
      AppCompatButton btnTwoMaxPlayer = ViewBindings.findChildViewById(rootView, id);
      if (btnTwoMaxPlayer == null) {
        break missingId;
      }

      id = R.id.cancel_btn;
      Button cancelBtn = ViewBindings.findChildViewById(rootView, id);
      if (cancelBtn == null) {
        break missingId;
      }

      id = R.id.ic_close_popup;
      ImageView icClosePopup = ViewBindings.findChildViewById(rootView, id);
      if (icClosePopup == null) {
        break missingId;
      }

      id = R.id.ic_close_popup_dismiss_container;
      FrameLayout icClosePopupDismissContainer = ViewBindings.findChildViewById(rootView, id);
      if (icClosePopupDismissContainer == null) {
        break missingId;
      }

      id = R.id.join_btn;
      Button joinBtn = ViewBindings.findChildViewById(rootView, id);
      if (joinBtn == null) {
        break missingId;
      }

      id = R.id.ll_bet_layout;
      LinearLayout llBetLayout = ViewBindings.findChildViewById(rootView, id);
      if (llBetLayout == null) {
        break missingId;
      }

      id = R.id.ll_bonus_layout;
      LinearLayout llBonusLayout = ViewBindings.findChildViewById(rootView, id);
      if (llBonusLayout == null) {
        break missingId;
      }

      id = R.id.ll_buyin_layout;
      LinearLayout llBuyinLayout = ViewBindings.findChildViewById(rootView, id);
      if (llBuyinLayout == null) {
        break missingId;
      }

      id = R.id.ll_player_variant_btn_layout;
      LinearLayout llPlayerVariantBtnLayout = ViewBindings.findChildViewById(rootView, id);
      if (llPlayerVariantBtnLayout == null) {
        break missingId;
      }

      id = R.id.ll_rake_layout;
      LinearLayout llRakeLayout = ViewBindings.findChildViewById(rootView, id);
      if (llRakeLayout == null) {
        break missingId;
      }

      id = R.id.tvBetAmount;
      TextView tvBetAmount = ViewBindings.findChildViewById(rootView, id);
      if (tvBetAmount == null) {
        break missingId;
      }

      id = R.id.tvBonusAmountUI;
      TextView tvBonusAmountUI = ViewBindings.findChildViewById(rootView, id);
      if (tvBonusAmountUI == null) {
        break missingId;
      }

      id = R.id.tvBuyInAmount;
      TextView tvBuyInAmount = ViewBindings.findChildViewById(rootView, id);
      if (tvBuyInAmount == null) {
        break missingId;
      }

      id = R.id.tvBuyInAmountUI;
      TextView tvBuyInAmountUI = ViewBindings.findChildViewById(rootView, id);
      if (tvBuyInAmountUI == null) {
        break missingId;
      }

      id = R.id.tv_content;
      TextView tvContent = ViewBindings.findChildViewById(rootView, id);
      if (tvContent == null) {
        break missingId;
      }

      id = R.id.tvGameType;
      TextView tvGameType = ViewBindings.findChildViewById(rootView, id);
      if (tvGameType == null) {
        break missingId;
      }

      id = R.id.tv_header_title;
      TextView tvHeaderTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvHeaderTitle == null) {
        break missingId;
      }

      id = R.id.tvRakeAmountUI;
      TextView tvRakeAmountUI = ViewBindings.findChildViewById(rootView, id);
      if (tvRakeAmountUI == null) {
        break missingId;
      }

      id = R.id.view_divider_1;
      // Because any View is accepted, this lookup fails only when no child subtree carries the ID,
      // never on a type mismatch.
      View viewDivider1 = ViewBindings.findChildViewById(rootView, id);
      if (viewDivider1 == null) {
        break missingId;
      }

      // The constructor arguments are positional, and many share a type: six LinearLayouts
      // counting the root, and eight TextViews. Reordering same-typed arguments would still
      // compile but would bind fields to the wrong views.
      return new JoinTableConfirmDialogBinding((LinearLayout) rootView, btnSixMaxPlayer,
          btnTwoMaxPlayer, cancelBtn, icClosePopup, icClosePopupDismissContainer, joinBtn,
          llBetLayout, llBonusLayout, llBuyinLayout, llPlayerVariantBtnLayout, llRakeLayout,
          tvBetAmount, tvBonusAmountUI, tvBuyInAmount, tvBuyInAmountUI, tvContent, tvGameType,
          tvHeaderTitle, tvRakeAmountUI, viewDivider1);
    }
    // Example: if both player-variant buttons are present but cancel_btn is absent, id is
    // R.id.cancel_btn at the break and the thrown NullPointerException carries that resource name.
    // If both cancel_btn and join_btn are missing, only cancel_btn is reported.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
