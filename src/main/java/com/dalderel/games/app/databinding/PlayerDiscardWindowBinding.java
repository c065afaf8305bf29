/*
 * Binds the player_discard_window layout, a LinearLayout root holding a GridView and an ImageView.
 * Callers inflate or bind it and then work with the two public fields. bind checks
 * player_discard_gv before pop_up_close_btn and throws a NullPointerException naming the first id
 * it cannot find.
 */
package com.dalderel.games.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dalderel.games.app.R;

public final class PlayerDiscardWindowBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final GridView playerDiscardGv;

  @NonNull
  public final ImageView popUpCloseBtn;

  private PlayerDiscardWindowBinding(@NonNull LinearLayout rootView,
      @NonNull GridView playerDiscardGv, @NonNull ImageView popUpCloseBtn) {
    this.rootView = rootView;
    this.playerDiscardGv = playerDiscardGv;
    this.popUpCloseBtn = popUpCloseBtn;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * With no parent, the root's layout attributes from the XML are not applied as layout params;
   * the other overload lets a parent be supplied.
   */
  @NonNull
  public static PlayerDiscardWindowBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PlayerDiscardWindowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attached separately, after inflation, so that bind receives the inflated root and not the
    // parent.
    View root = inflater.inflate(R.layout.player_discard_window, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PlayerDiscardWindowBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Each id is assigned before its lookup so the failure path below can name the missing view.
      id = R.id.player_discard_gv;
      GridView playerDiscardGv = ViewBindings.findChildViewById(rootView, id);
      if (playerDiscardGv == null) {
        break missingId;
      }

      id = R.id.pop_up_close_btn;
      ImageView popUpCloseBtn = ViewBindings.findChildViewById(rootView, id);
      if (popUpCloseBtn == null) {
        break missingId;
      }

      // The cast requires the layout root to be a LinearLayout.
      return new PlayerDiscardWindowBinding((LinearLayout) rootView, playerDiscardGv, popUpCloseBtn);
    }
    // Reached only after a break, when id holds the id of the view that was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
