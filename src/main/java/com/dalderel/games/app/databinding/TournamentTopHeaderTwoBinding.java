/*
 * Gives typed access to the filter icon, two LinearLayout containers and a TabLayout in the second
 * tournament header layout, whose root is a RelativeLayout. The inflate overloads inflate that
 * layout and pass its root to bind. bind finds each child by id and returns a binding only if all
 * four exist; otherwise it throws a NullPointerException naming the first missing id.
 */
package com.dalderel.games.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.tabs.TabLayout;
import com.dalderel.games.app.R;

public final class TournamentTopHeaderTwoBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivTournamentShowFilter;

  @NonNull
  public final LinearLayout llContainerLobby;

  @NonNull
  public final LinearLayout llRummyGamesAll;

  /**
   * The lookup result is cast to TabLayout when it is assigned, so a view of another class under
   * this id fails with ClassCastException rather than the missing-view error.
   */
  @NonNull
  public final TabLayout tournamentTabLayout;

  private TournamentTopHeaderTwoBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView ivTournamentShowFilter, @NonNull LinearLayout llContainerLobby,
      @NonNull LinearLayout llRummyGamesAll, @NonNull TabLayout tournamentTabLayout) {
    this.rootView = rootView;
    this.ivTournamentShowFilter = ivTournamentShowFilter;
    this.llContainerLobby = llContainerLobby;
    this.llRummyGamesAll = llRummyGamesAll;
    this.tournamentTabLayout = tournamentTabLayout;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TournamentTopHeaderTwoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TournamentTopHeaderTwoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // As in the one-argument form, the inflater never attaches the root. When attachToParent is
    // true, parent must be non-null for addView.
    View root = inflater.inflate(R.layout.tournament_top_header_two, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TournamentTopHeaderTwoBinding bind(@NonNull View rootView) {
    // The id of the first missing view is kept for the error message.
    int id;
    // Breaking out of this block skips the return and reaches the throw, with id holding the first
    // id not found. The checks run in field order: icon, container, llRummyGamesAll, then the tab
    // layout.
    missingId: {
      id = R.id.iv_tournament_show_filter;
      ImageView ivTournamentShowFilter = ViewBindings.findChildViewById(rootView, id);
      if (ivTournamentShowFilter == null) {
        break missingId;
      }

      id = R.id.llContainerLobby;
      LinearLayout llContainerLobby = ViewBindings.findChildViewById(rootView, id);
      if (llContainerLobby == null) {
        break missingId;
      }

      id = R.id.llRummyGamesAll;
      LinearLayout llRummyGamesAll = ViewBindings.findChildViewById(rootView, id);
      if (llRummyGamesAll == null) {
        break missingId;
      }

      id = R.id.tournament_tab_layout;
      TabLayout tournamentTabLayout = ViewBindings.findChildViewById(rootView, id);
      if (tournamentTabLayout == null) {
        break missingId;
      }

      // The root itself must be a RelativeLayout, or this cast throws.
      return new TournamentTopHeaderTwoBinding((RelativeLayout) rootView, ivTournamentShowFilter,
          llContainerLobby, llRummyGamesAll, tournamentTabLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
