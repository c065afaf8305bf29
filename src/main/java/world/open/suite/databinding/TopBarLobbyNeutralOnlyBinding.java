/*
 * Wraps the top_bar_lobby_neutral_only view tree: a ConstraintLayout root holding a nested
 * header_top_bar ConstraintLayout, back and wallet ImageViews, a status_bar LinearLayout and a
 * balance TextView. Callers either inflate the layout, optionally attaching it to a parent, or
 * bind an existing root. Both routes end in bind, which must find all five children before the
 * private constructor runs.
 */
package world.open.suite.databinding;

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

import world.open.suite.R;

public final class TopBarLobbyNeutralOnlyBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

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
      @NonNull ConstraintLayout headerTopBar, @NonNull ImageView ivBack, @NonNull ImageView ivWallet,
      @NonNull LinearLayout statusBar, @NonNull TextView tvBalanceHeaderLobbyTourney) {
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
    // attachToParent true requires a non-null parent, because the view is added through
    // parent.addView rather than by the inflater.
    View root = inflater.inflate(R.layout.top_bar_lobby_neutral_only, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TopBarLobbyNeutralOnlyBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // ViewBindings.findChildViewById searches the root's descendants, not the root itself, so
    // header_top_bar must be a separate view inside the root; a root that carried that ID would
    // not satisfy this lookup.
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

      // Each R.id constant must match the layout's android:id exactly, or this lookup returns null
      // and bind throws.
      id = R.id.ivWallet;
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

      return new TopBarLobbyNeutralOnlyBinding((ConstraintLayout) rootView, headerTopBar, ivBack,
          ivWallet, statusBar, tvBalanceHeaderLobbyTourney);
    }
    // getResourceName turns the numeric ID into a readable "package:id/name" string for the
    // message; the failure is raised as a NullPointerException, so callers that handle missing
    // views must catch that type.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
