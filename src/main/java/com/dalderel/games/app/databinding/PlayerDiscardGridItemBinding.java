/*
 * Binds the player_discard_grid_item layout: a LinearLayout root holding a RummyView and a
 * TextView. Both inflate overloads go through bind. bind returns only when both ids are found;
 * otherwise it throws with the name of the first missing one.
 */
package com.dalderel.games.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dalderel.games.app.R;

import world.open.mode.view.RummyView;

public final class PlayerDiscardGridItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * A view of the custom RummyView class. The generic result of findChildViewById is cast to it at
   * assignment, so a view of an incompatible class under this id throws ClassCastException in
   * bind.
   */
  @NonNull
  public final RummyView discardPlayerCardsView;

  @NonNull
  public final TextView discardPlayerNameTv;

  private PlayerDiscardGridItemBinding(@NonNull LinearLayout rootView,
      @NonNull RummyView discardPlayerCardsView, @NonNull TextView discardPlayerNameTv) {
    this.rootView = rootView;
    this.discardPlayerCardsView = discardPlayerCardsView;
    this.discardPlayerNameTv = discardPlayerNameTv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PlayerDiscardGridItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PlayerDiscardGridItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment to the parent is deferred so that bind receives the new root rather than the
    // parent.
    View root = inflater.inflate(R.layout.player_discard_grid_item, parent, false);
    // Needs a non-null parent when true, since addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PlayerDiscardGridItemBinding bind(@NonNull View rootView) {
    int id;
    // discard_player_cards_view is checked first, so if both views are missing the message names
    // that one.
    missingId: {
      id = R.id.discard_player_cards_view;
      RummyView discardPlayerCardsView = ViewBindings.findChildViewById(rootView, id);
      if (discardPlayerCardsView == null) {
        break missingId;
      }

      id = R.id.discard_player_name_tv;
      TextView discardPlayerNameTv = ViewBindings.findChildViewById(rootView, id);
      if (discardPlayerNameTv == null) {
        break missingId;
      }

      // The layout root must be a LinearLayout for this cast to succeed.
      return new PlayerDiscardGridItemBinding((LinearLayout) rootView, discardPlayerCardsView,
          discardPlayerNameTv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
