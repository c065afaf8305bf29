/*
 * Holds typed references to the nine views of the tournament top header layout, whose root is a
 * RelativeLayout, so callers reach them without their own lookups. Either inflate overload
 * inflates the layout, adds it to a parent only if asked, and passes the root to bind. bind looks
 * up each child by id in a fixed order and builds an instance only when every one is found. A gap
 * stops the lookup there and throws a NullPointerException naming that id's resource name, so a
 * binding never holds a null view.
 */
package com.dalderel.games.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dalderel.games.app.R;

/**
 * Instances come only from bind, since the constructor is private, and every field is final, so a
 * binding keeps the same views for its whole life.
 */
public final class TournamentTopHeaderNewBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivTournamentShowFilter;

  @NonNull
  public final RelativeLayout llCashGamesLayout;

  @NonNull
  public final LinearLayout llContainerLobby;

  @NonNull
  public final RelativeLayout llFreeLoyaltyGameslayout;

  @NonNull
  public final LinearLayout llRummyGamesAll;

  @NonNull
  public final RelativeLayout llSpecialGamesLayout;

  @NonNull
  public final TextView tvCashTournament;

  @NonNull
  public final TextView tvFreeLoyaltyGames;

  @NonNull
  public final TextView tvSpecialTournament;

  private TournamentTopHeaderNewBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView ivTournamentShowFilter, @NonNull RelativeLayout llCashGamesLayout,
      @NonNull LinearLayout llContainerLobby, @NonNull RelativeLayout llFreeLoyaltyGameslayout,
      @NonNull LinearLayout llRummyGamesAll, @NonNull RelativeLayout llSpecialGamesLayout,
      @NonNull TextView tvCashTournament, @NonNull TextView tvFreeLoyaltyGames,
      @NonNull TextView tvSpecialTournament) {
    this.rootView = rootView;
    this.ivTournamentShowFilter = ivTournamentShowFilter;
    this.llCashGamesLayout = llCashGamesLayout;
    this.llContainerLobby = llContainerLobby;
    this.llFreeLoyaltyGameslayout = llFreeLoyaltyGameslayout;
    this.llRummyGamesAll = llRummyGamesAll;
    this.llSpecialGamesLayout = llSpecialGamesLayout;
    this.tvCashTournament = tvCashTournament;
    this.tvFreeLoyaltyGames = tvFreeLoyaltyGames;
    this.tvSpecialTournament = tvSpecialTournament;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    // This is the view handed to bind, after the cast to RelativeLayout made there; callers add it
    // to a hierarchy or set it as content.
    return rootView;
  }

  @NonNull
  public static TournamentTopHeaderNewBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, nothing is attached, and LayoutInflater has no parent from which to build
    // the root's layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TournamentTopHeaderNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here, because attachment is always false and is done
    // by hand below, so bind receives the layout root rather than the parent. When attachToParent
    // is true, parent must be non-null, or addView throws.
    View root = inflater.inflate(R.layout.tournament_top_header_new, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TournamentTopHeaderNewBinding bind(@NonNull View rootView) {
    // The id of the first missing view is kept for the error message.
    int id;
    // A failed lookup breaks out of this labeled block past the return and falls through to the
    // shared throw, with id still holding the view that was missing; if all nine are found, the
    // return leaves before the throw.
    missingId: {
      // Lookups run in field order. For example, if llCashGamesLayout and tv_cash_tournament are
      // both absent, the error names only llCashGamesLayout, because it is checked first.
      id = R.id.iv_tournament_show_filter;
      ImageView ivTournamentShowFilter = ViewBindings.findChildViewById(rootView, id);
      if (ivTournamentShowFilter == null) {
        break missingId;
      }

      id = R.id.llCashGamesLayout;
      RelativeLayout llCashGamesLayout = ViewBindings.findChildViewById(rootView, id);
      if (llCashGamesLayout == null) {
        break missingId;
      }

      id = R.id.llContainerLobby;
      LinearLayout llContainerLobby = ViewBindings.findChildViewById(rootView, id);
      if (llContainerLobby == null) {
        break missingId;
      }

      id = R.id.llFreeLoyaltyGameslayout;
      RelativeLayout llFreeLoyaltyGameslayout = ViewBindings.findChildViewById(rootView, id);
      if (llFreeLoyaltyGameslayout == null) {
        break missingId;
      }

      id = R.id.llRummyGamesAll;
      LinearLayout llRummyGamesAll = ViewBindings.findChildViewById(rootView, id);
      if (llRummyGamesAll == null) {
        break missingId;
      }

      id = R.id.llSpecialGamesLayout;
      RelativeLayout llSpecialGamesLayout = ViewBindings.findChildViewById(rootView, id);
      if (llSpecialGamesLayout == null) {
        break missingId;
      }

      id = R.id.tv_cash_tournament;
      TextView tvCashTournament = ViewBindings.findChildViewById(rootView, id);
      if (tvCashTournament == null) {
        break missingId;
      }

      id = R.id.tv_free_loyalty_games;
      TextView tvFreeLoyaltyGames = ViewBindings.findChildViewById(rootView, id);
      if (tvFreeLoyaltyGames == null) {
        break missingId;
      }

      id = R.id.tv_special_tournament;
      TextView tvSpecialTournament = ViewBindings.findChildViewById(rootView, id);
      if (tvSpecialTournament == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the view given to bind is not a RelativeLayout, even
      // when all nine children exist.
      return new TournamentTopHeaderNewBinding((RelativeLayout) rootView, ivTournamentShowFilter,
          llCashGamesLayout, llContainerLobby, llFreeLoyaltyGameslayout, llRummyGamesAll,
          llSpecialGamesLayout, tvCashTournament, tvFreeLoyaltyGames, tvSpecialTournament);
    }
    // getResourceName gives the id's full package:type/entry name for the message, so the failing
    // view can be found in the layout.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
