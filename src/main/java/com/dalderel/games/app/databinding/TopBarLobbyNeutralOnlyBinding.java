/*
 * Binds the top_bar_lobby_neutral_only layout, rooted at a ConstraintLayout, to five child views:
 * a nested ConstraintLayout, two image views, a LinearLayout and a text view. Both inflate
 * overloads end in bind, which finds each id in turn and returns the binding only when all five
 * are present. Otherwise it throws with the first missing id.
 */
package com.dalderel.games.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dalderel.games.app.R;

public final class TopBarLobbyNeutralOnlyBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * A separate view from rootView even though both are ConstraintLayouts; getRoot returns the
   * outer one, this field the one found by id.
   */
  @NonNull
  public final ConstraintLayout headerTopBar;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivWallet;

  @NonNull
  public final LinearLayout statusBar;

  @NonNull
  public final TextView tvBalanceHeaderLobbyTourney;

  private TopBarLobbyNeutralOnlyBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout headerTopBar, @NonNull ImageView ivBack,
      @NonNull ImageView ivWallet, @NonNull LinearLayout statusBar,
      @NonNull TextView tvBalanceHeaderLobbyTourney) {
    this.rootView = rootView;
    this.headerTopBar = headerTopBar;
    this.ivBack = ivBack;
    this.ivWallet = ivWallet;
    this.statusBar = statusBar;
    this.tvBalanceHeaderLobbyTourney = tvBalanceHeaderLobbyTourney;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TopBarLobbyNeutralOnlyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TopBarLobbyNeutralOnlyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is false so inflate returns the layout root for bind; parent must be non-null when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.top_bar_lobby_neutral_only, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TopBarLobbyNeutralOnlyBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first child view that is missing.
    int id;
    missingId: {
      id = R.id.header_top_bar;
      ConstraintLayout headerTopBar = ViewBindings.findChildViewById(rootView, id);
      if (headerTopBar == null) {
        break missingId;
      }

      id = R.id.iv_back;
      ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.ivWallet;
      // If only this view is missing, header_top_bar and iv_back pass first and the message ends
      // in id/ivWallet, spelled as the id is here.
      ImageView ivWallet = ViewBindings.findChildViewById(rootView, id);
      if (ivWallet == null) {
        break missingId;
      }

      id = R.id.status_bar;
      LinearLayout statusBar = ViewBindings.findChildViewById(rootView, id);
      if (statusBar == null) {
        break missingId;
      }

      id = R.id.tv_balance_header_lobby_tourney;
      TextView tvBalanceHeaderLobbyTourney = ViewBindings.findChildViewById(rootView, id);
      if (tvBalanceHeaderLobbyTourney == null) {
        break missingId;
      }

      // Reached only after all five lookups succeed; the cast throws ClassCastException if the
      // root is not a ConstraintLayout.
      return new TopBarLobbyNeutralOnlyBinding((ConstraintLayout) rootView, headerTopBar, ivBack,
          ivWallet, statusBar, tvBalanceHeaderLobbyTourney);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
