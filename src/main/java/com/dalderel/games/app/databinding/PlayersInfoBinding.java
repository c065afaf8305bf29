/*
 * Gives typed access to the views of the players_info layout: two Buttons, two ListViews and two
 * TextViews under a LinearLayout root. Either inflate overload builds the view tree and passes its
 * root to bind. bind looks up every required child and returns a filled binding, or throws an
 * exception naming the first id it could not find. Callers may also call bind directly on a tree
 * inflated elsewhere. All fields are set once in the private constructor, so a binding keeps
 * pointing at the same views for its whole life.
 */
package com.dalderel.games.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dalderel.games.app.R;

public final class PlayersInfoBinding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot. bind casts the given view to LinearLayout, so a root
   * of any other type fails with ClassCastException.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button deregisterBtnPlayers;

  @NonNull
  public final ListView joinedPlayersList;

  @NonNull
  public final TextView joinedPlayersTv;

  @NonNull
  public final Button registerBtnPlayers;

  @NonNull
  public final ListView waitingPlayersList;

  @NonNull
  public final TextView waitingPlayersTv;

  private PlayersInfoBinding(@NonNull LinearLayout rootView,
      @NonNull Button deregisterBtnPlayers, @NonNull ListView joinedPlayersList,
      @NonNull TextView joinedPlayersTv, @NonNull Button registerBtnPlayers,
      @NonNull ListView waitingPlayersList, @NonNull TextView waitingPlayersTv) {
    this.rootView = rootView;
    this.deregisterBtnPlayers = deregisterBtnPlayers;
    this.joinedPlayersList = joinedPlayersList;
    this.joinedPlayersTv = joinedPlayersTv;
    this.registerBtnPlayers = registerBtnPlayers;
    this.waitingPlayersList = waitingPlayersList;
    this.waitingPlayersTv = waitingPlayersTv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PlayersInfoBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent means the inflated root gets no layout params from a parent and stays
    // detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PlayersInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is passed as false even when attachToParent is true. With true, inflate would
    // return the parent, not the layout root, and bind would then search the wrong view. The
    // parent here only supplies layout params, and attaching is done by hand below.
    View root = inflater.inflate(R.layout.players_info, parent, false);
    // parent must be non-null whenever attachToParent is true, or addView is called on null.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PlayersInfoBinding bind(@NonNull View rootView) {
    // id holds the last looked-up id so a missing view can be reported by name.
    int id;
    // Each step stores its id before searching. A break therefore leaves id holding exactly the
    // view that was not found. Lookups run in the order below, so only the first missing view is
    // reported.
    missingId: {
      id = R.id.deregister_btn_players;
      Button deregisterBtnPlayers = ViewBindings.findChildViewById(rootView, id);
      if (deregisterBtnPlayers == null) {
        break missingId;
      }

      id = R.id.joinedPlayersList;
      ListView joinedPlayersList = ViewBindings.findChildViewById(rootView, id);
      if (joinedPlayersList == null) {
        break missingId;
      }

      id = R.id.joinedPlayers_tv;
      TextView joinedPlayersTv = ViewBindings.findChildViewById(rootView, id);
      if (joinedPlayersTv == null) {
        break missingId;
      }

      id = R.id.register_btn_players;
      Button registerBtnPlayers = ViewBindings.findChildViewById(rootView, id);
      if (registerBtnPlayers == null) {
        break missingId;
      }

      id = R.id.waitingPlayersList;
      ListView waitingPlayersList = ViewBindings.findChildViewById(rootView, id);
      if (waitingPlayersList == null) {
        break missingId;
      }

      id = R.id.waitingPlayers_tv;
      TextView waitingPlayersTv = ViewBindings.findChildViewById(rootView, id);
      if (waitingPlayersTv == null) {
        break missingId;
      }

      return new PlayersInfoBinding((LinearLayout) rootView, deregisterBtnPlayers,
          joinedPlayersList, joinedPlayersTv, registerBtnPlayers, waitingPlayersList,
          waitingPlayersTv);
    }
    // getResourceName turns the int id into a package:type/name string. For a missing
    // joinedPlayers_tv, for example, the message ends in ":id/joinedPlayers_tv".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
