/*
 * Binds one lobby list row: bet amount, join label, favourite icon, table and game-type texts, and
 * the layouts that group them, thirteen child views in all. The public fields are final and set
 * once in the private constructor, so a binding always points at the views it was built from. Both
 * inflate overloads end in bind, and bind also works on a row view that already exists. It looks
 * up children in declaration order and throws on the first one missing.
 */
package world.open.mode.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import world.open.mode.R;

public final class LobbyAdapterItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView betAmount;

  /**
   * A LinearLayout found among the root's descendants by the container ID; it is a different view
   * from rootView.
   */
  @NonNull
  public final LinearLayout container;

  @NonNull
  public final ImageView ivFavourite;

  @NonNull
  public final TextView joinTv;

  @NonNull
  public final LinearLayout llBetLayout;

  @NonNull
  public final LinearLayout llLabelPracticeGame;

  @NonNull
  public final TextView noOfPlayersTv;

  @NonNull
  public final LinearLayout playersCountLayout;

  @NonNull
  public final TextView tableSiting;

  @NonNull
  public final TextView tableTotalPlayers;

  @NonNull
  public final TextView tableType;

  @NonNull
  public final TextView tvGameType;

  @NonNull
  public final TextView tvRateIconBet;

  /**
   * Private so that instances come only from bind, after every child has been found.
   */
  private LobbyAdapterItemBinding(@NonNull LinearLayout rootView, @NonNull TextView betAmount,
      @NonNull LinearLayout container, @NonNull ImageView ivFavourite, @NonNull TextView joinTv,
      @NonNull LinearLayout llBetLayout, @NonNull LinearLayout llLabelPracticeGame,
      @NonNull TextView noOfPlayersTv, @NonNull LinearLayout playersCountLayout,
      @NonNull TextView tableSiting, @NonNull TextView tableTotalPlayers,
      @NonNull TextView tableType, @NonNull TextView tvGameType, @NonNull TextView tvRateIconBet) {
    this.rootView = rootView;
    this.betAmount = betAmount;
    this.container = container;
    this.ivFavourite = ivFavourite;
    this.joinTv = joinTv;
    this.llBetLayout = llBetLayout;
    this.llLabelPracticeGame = llLabelPracticeGame;
    this.noOfPlayersTv = noOfPlayersTv;
    this.playersCountLayout = playersCountLayout;
    this.tableSiting = tableSiting;
    this.tableTotalPlayers = tableTotalPlayers;
    this.tableType = tableType;
    this.tvGameType = tvGameType;
    this.tvRateIconBet = tvRateIconBet;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LobbyAdapterItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to inflating with a null parent and no attachment.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LobbyAdapterItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is fixed to false so the inflater returns the row root, not the parent, while the
    // parent still lends its layout params to the row.
    View root = inflater.inflate(R.layout.lobby_adapter_item, parent, false);
    if (attachToParent) {
      // With attachToParent true, parent must be non-null, because addView is called on it.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LobbyAdapterItemBinding bind(@NonNull View rootView) {
    // Each lookup records its ID first so a failure can report which view is missing.
    int id;
    missingId: {
      id = R.id.betAmount;
      // The result type is inferred from the declared local, so a view with this ID but of another
      // class throws ClassCastException here rather than breaking out.
      TextView betAmount = ViewBindings.findChildViewById(rootView, id);
      if (betAmount == null) {
        break missingId;
      }

      // IDs come from the app-wide R.id class, so names like container or betAmount resolve to the
      // same integers in any layout that reuses them.
      id = R.id.container;
      LinearLayout container = ViewBindings.findChildViewById(rootView, id);
      if (container == null) {
        break missingId;
      }

      id = R.id.iv_favourite;
      ImageView ivFavourite = ViewBindings.findChildViewById(rootView, id);
      if (ivFavourite == null) {
        break missingId;
      }

      id = R.id.join_tv;
      TextView joinTv = ViewBindings.findChildViewById(rootView, id);
      if (joinTv == null) {
        break missingId;
      }

      id = R.id.ll_bet_layout;
      LinearLayout llBetLayout = ViewBindings.findChildViewById(rootView, id);
      if (llBetLayout == null) {
        break missingId;
      }

      id = R.id.ll_label_practice_game;
      LinearLayout llLabelPracticeGame = ViewBindings.findChildViewById(rootView, id);
      if (llLabelPracticeGame == null) {
        break missingId;
      }

      id = R.id.noOfPlayersTv;
      TextView noOfPlayersTv = ViewBindings.findChildViewById(rootView, id);
      if (noOfPlayersTv == null) {
        break missingId;
      }

      id = R.id.players_count_layout;
      LinearLayout playersCountLayout = ViewBindings.findChildViewById(rootView, id);
      if (playersCountLayout == null) {
        break missingId;
      }

      id = R.id.table_siting;
      TextView tableSiting = ViewBindings.findChildViewById(rootView, id);
      if (tableSiting == null) {
        break missingId;
      }

      id = R.id.table_total_players;
      TextView tableTotalPlayers = ViewBindings.findChildViewById(rootView, id);
      if (tableTotalPlayers == null) {
        break missingId;
      }

      id = R.id.table_type;
      TextView tableType = ViewBindings.findChildViewById(rootView, id);
      if (tableType == null) {
        break missingId;
      }

      id = R.id.tv_game_type;
      TextView tvGameType = ViewBindings.findChildViewById(rootView, id);
      if (tvGameType == null) {
        break missingId;
      }

      id = R.id.tv_rate_icon_bet;
      TextView tvRateIconBet = ViewBindings.findChildViewById(rootView, id);
      if (tvRateIconBet == null) {
        break missingId;
      }

      // Reached only when all thirteen lookups returned non-null; the cast to LinearLayout assumes
      // the layout root is one.
      return new LobbyAdapterItemBinding((LinearLayout) rootView, betAmount, container, ivFavourite,
          joinTv, llBetLayout, llLabelPracticeGame, noOfPlayersTv, playersCountLayout, tableSiting,
          tableTotalPlayers, tableType, tvGameType, tvRateIconBet);
    }
    // id holds the last lookup attempted; if table_type were absent, the earlier IDs would have
    // passed, the message would name table_type, and tv_game_type and tv_rate_icon_bet would go
    // unchecked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
