/*
 * Gives typed access to the views of the tournament_top_header_new layout, whose root is a
 * RelativeLayout. inflate builds the view tree and passes its root to bind; bind looks up nine
 * children by id in turn (an ImageView, three RelativeLayouts, two LinearLayouts and three
 * TextViews) and builds the instance through the private constructor only when all nine are found.
 * The first id that cannot be found ends binding with a NullPointerException carrying that id's
 * resource name.
 */
package world.open.mode.databinding;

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

import world.open.mode.R;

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

  /**
   * Called only from bind once all nine views are non-null. The three RelativeLayout parameters,
   * the two LinearLayout parameters and the three TextView parameters are each interchangeable to
   * the compiler, so their order here and in the call in bind must be kept matched by hand.
   */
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
    return rootView;
  }

  @NonNull
  public static TournamentTopHeaderNewBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent the inflated root is left detached and has no parent to build layout params
    // from.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TournamentTopHeaderNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent with attachToRoot false yields layout params for the root while still
    // returning the root itself, which bind needs; attaching happens next, and only on request.
    View root = inflater.inflate(R.layout.tournament_top_header_new, parent, false);
    // Requires a non-null parent when true, since addView is called on it unchecked.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TournamentTopHeaderNewBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id kept for the error message.
    int id;
    missingId: {
      // Order matters only for which id is reported: if iv_tournament_show_filter and
      // llCashGamesLayout are found but llContainerLobby is not, the break leaves id at
      // llContainerLobby and the six later lookups are skipped.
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

      // The cast throws ClassCastException if rootView is not a RelativeLayout.
      return new TournamentTopHeaderNewBinding((RelativeLayout) rootView, ivTournamentShowFilter,
          llCashGamesLayout, llContainerLobby, llFreeLoyaltyGameslayout, llRummyGamesAll,
          llSpecialGamesLayout, tvCashTournament, tvFreeLoyaltyGames, tvSpecialTournament);
    }
    // Reached only through a break; getResourceName gives the package:type/name form of the
    // failing id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
