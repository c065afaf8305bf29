/*
 * Wraps one inflated list-item layout whose root is a LinearLayout and holds direct references to
 * its eleven required child views, so callers never repeat the lookups. Either inflate overload
 * inflates the layout and passes the root to bind; bind can also be called alone on a view that is
 * already inflated. bind resolves every child first and only then calls the private constructor.
 * The first child it cannot find stops the build with an exception that names that child's id.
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

public final class FavTableLobbyAdapterItemBinding implements ViewBinding {
  /**
   * Kept private and exposed only through getRoot; it is the same object bind received, cast to
   * LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView betAmount;

  @NonNull
  public final LinearLayout container;

  @NonNull
  public final ImageView ivFavourite;

  @NonNull
  public final TextView joinTv;

  @NonNull
  public final LinearLayout llBetLayout;

  @NonNull
  public final TextView noOfPlayersTv;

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
   * Reached only from bind, after every lookup has succeeded, so each public field is non-null for
   * the life of the object.
   */
  private FavTableLobbyAdapterItemBinding(@NonNull LinearLayout rootView,
      @NonNull TextView betAmount, @NonNull LinearLayout container, @NonNull ImageView ivFavourite,
      @NonNull TextView joinTv, @NonNull LinearLayout llBetLayout, @NonNull TextView noOfPlayersTv,
      @NonNull TextView tableSiting, @NonNull TextView tableTotalPlayers,
      @NonNull TextView tableType, @NonNull TextView tvGameType, @NonNull TextView tvRateIconBet) {
    this.rootView = rootView;
    this.betAmount = betAmount;
    this.container = container;
    this.ivFavourite = ivFavourite;
    this.joinTv = joinTv;
    this.llBetLayout = llBetLayout;
    this.noOfPlayersTv = noOfPlayersTv;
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
  public static FavTableLobbyAdapterItemBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent and no attachment, the returned root is detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FavTableLobbyAdapterItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is always false here so that bind receives the layout's own root rather than the
    // parent; the parent is passed only so the inflater can build layout parameters for the root.
    View root = inflater.inflate(R.layout.fav_table_lobby_adapter_item, parent, false);
    // attachToParent true with a null parent reaches parent.addView and throws
    // NullPointerException, so a parent is required whenever attachment is requested.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FavTableLobbyAdapterItemBinding bind(@NonNull View rootView) {
    // Holds the id currently being looked up; after a break it still names the child that failed.
    int id;
    // A failed lookup breaks out of this labeled block to the throw below, and full success
    // returns from inside it, so later lookups never run once one fails.
    missingId: {
      id = R.id.betAmount;
      TextView betAmount = ViewBindings.findChildViewById(rootView, id);
      if (betAmount == null) {
        break missingId;
      }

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

      id = R.id.noOfPlayersTv;
      TextView noOfPlayersTv = ViewBindings.findChildViewById(rootView, id);
      if (noOfPlayersTv == null) {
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

      // Assumes the root is a LinearLayout; any other root class fails this cast with
      // ClassCastException.
      return new FavTableLobbyAdapterItemBinding((LinearLayout) rootView, betAmount, container,
          ivFavourite, joinTv, llBetLayout, noOfPlayersTv, tableSiting, tableTotalPlayers,
          tableType, tvGameType, tvRateIconBet);
    }
    // Example: if join_tv is absent, the first three lookups succeed, id is left at R.id.join_tv,
    // and the message ends with a name such as world.open.mode:id/join_tv.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
