/*
 * Binds the advanced lobby row, twenty-five child views in all. It has the basic row's views
 * except playersCountLayout, and adds gold-timing texts, an info icon, commission-back and
 * active-player groups, a second game-type pair and two player-max labels. A binding is created
 * only by bind, either directly on an existing row or at the end of inflate, and holds final
 * references that never change afterwards. bind walks the children in a fixed order, stops at the
 * first ID that resolves to null and reports it by that ID's resource name.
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

public final class LobbyAdapterItemTwoAdvancedBinding implements ViewBinding {
  /**
   * Exposed through getRoot, typed as LinearLayout because bind casts the row root to that class.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView betAmount;

  @NonNull
  public final LinearLayout container;

  /**
   * Each field is found anywhere beneath the root, so this class does not depend on which nested
   * layout holds the view.
   */
  @NonNull
  public final TextView goldStartEndInfo;

  @NonNull
  public final TextView goldStartEndTimer;

  @NonNull
  public final ImageView ivFavourite;

  @NonNull
  public final ImageView ivInfo;

  @NonNull
  public final TextView joinTv;

  @NonNull
  public final LinearLayout linActivePlayers;

  @NonNull
  public final LinearLayout linCommissionBack;

  @NonNull
  public final LinearLayout linGoldTimings;

  @NonNull
  public final LinearLayout llBetLayout;

  @NonNull
  public final LinearLayout llGameType;

  /**
   * llGameTypeNew and tvGameTypeNew sit alongside llGameType and tvGameType as separate required
   * views, and each pair is looked up under its own ID.
   */
  @NonNull
  public final LinearLayout llGameTypeNew;

  @NonNull
  public final LinearLayout llLabelPracticeGame;

  @NonNull
  public final LinearLayout llTableType;

  @NonNull
  public final TextView noOfPlayersTv;

  @NonNull
  public final TextView tableSiting;

  @NonNull
  public final TextView tableTotalPlayers;

  @NonNull
  public final TextView tableType;

  @NonNull
  public final TextView tvCommissionBack;

  @NonNull
  public final TextView tvGameType;

  @NonNull
  public final TextView tvGameTypeNew;

  @NonNull
  public final TextView tvRateIconBet;

  /**
   * The two max-player labels use camel-case IDs, tvSixPlayerMax and tvTwoPlayerMax, unlike most
   * IDs here, and the layout must match them exactly.
   */
  @NonNull
  public final TextView tvSixPlayerMax;

  @NonNull
  public final TextView tvTwoPlayerMax;

  /**
   * Takes every view already resolved; being private, it is reached only from bind, so no instance
   * exists with a null field and the NonNull annotations hold.
   */
  private LobbyAdapterItemTwoAdvancedBinding(@NonNull LinearLayout rootView,
      @NonNull TextView betAmount, @NonNull LinearLayout container,
      @NonNull TextView goldStartEndInfo, @NonNull TextView goldStartEndTimer,
      @NonNull ImageView ivFavourite, @NonNull ImageView ivInfo, @NonNull TextView joinTv,
      @NonNull LinearLayout linActivePlayers, @NonNull LinearLayout linCommissionBack,
      @NonNull LinearLayout linGoldTimings, @NonNull LinearLayout llBetLayout,
      @NonNull LinearLayout llGameType, @NonNull LinearLayout llGameTypeNew,
      @NonNull LinearLayout llLabelPracticeGame, @NonNull LinearLayout llTableType,
      @NonNull TextView noOfPlayersTv, @NonNull TextView tableSiting,
      @NonNull TextView tableTotalPlayers, @NonNull TextView tableType,
      @NonNull TextView tvCommissionBack, @NonNull TextView tvGameType,
      @NonNull TextView tvGameTypeNew, @NonNull TextView tvRateIconBet,
      @NonNull TextView tvSixPlayerMax, @NonNull TextView tvTwoPlayerMax) {
    this.rootView = rootView;
    this.betAmount = betAmount;
    this.container = container;
    this.goldStartEndInfo = goldStartEndInfo;
    this.goldStartEndTimer = goldStartEndTimer;
    this.ivFavourite = ivFavourite;
    this.ivInfo = ivInfo;
    this.joinTv = joinTv;
    this.linActivePlayers = linActivePlayers;
    this.linCommissionBack = linCommissionBack;
    this.linGoldTimings = linGoldTimings;
    this.llBetLayout = llBetLayout;
    this.llGameType = llGameType;
    this.llGameTypeNew = llGameTypeNew;
    this.llLabelPracticeGame = llLabelPracticeGame;
    this.llTableType = llTableType;
    this.noOfPlayersTv = noOfPlayersTv;
    this.tableSiting = tableSiting;
    this.tableTotalPlayers = tableTotalPlayers;
    this.tableType = tableType;
    this.tvCommissionBack = tvCommissionBack;
    this.tvGameType = tvGameType;
    this.tvGameTypeNew = tvGameTypeNew;
    this.tvRateIconBet = tvRateIconBet;
    this.tvSixPlayerMax = tvSixPlayerMax;
    this.tvTwoPlayerMax = tvTwoPlayerMax;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LobbyAdapterItemTwoAdvancedBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent, so the row gets no parent-derived layout params and stays
    // detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LobbyAdapterItemTwoAdvancedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach stays false so the inflater returns the row root itself; passing true would return
    // the parent, which bind could not cast or search as the row.
    View root = inflater.inflate(R.layout.lobby_adapter_item_two_advanced, parent, false);
    if (attachToParent) {
      // Attachment needs a non-null parent, since addView is called on it.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LobbyAdapterItemTwoAdvancedBinding bind(@NonNull View rootView) {
    // Each lookup records its ID first so a failure can report which view is missing.
    int id;
    missingId: {
      id = R.id.betAmount;
      // The declared type fixes the cast, so a betAmount view of another class throws
      // ClassCastException instead of taking the break.
      TextView betAmount = ViewBindings.findChildViewById(rootView, id);
      if (betAmount == null) {
        break missingId;
      }

      // R.id values are app-wide, so the IDs shared with the basic lobby row, such as container,
      // join_tv and iv_favourite, resolve to the same integers here.
      id = R.id.container;
      LinearLayout container = ViewBindings.findChildViewById(rootView, id);
      if (container == null) {
        break missingId;
      }

      id = R.id.gold_start_end_info;
      TextView goldStartEndInfo = ViewBindings.findChildViewById(rootView, id);
      if (goldStartEndInfo == null) {
        break missingId;
      }

      id = R.id.gold_start_end_timer;
      TextView goldStartEndTimer = ViewBindings.findChildViewById(rootView, id);
      if (goldStartEndTimer == null) {
        break missingId;
      }

      id = R.id.iv_favourite;
      ImageView ivFavourite = ViewBindings.findChildViewById(rootView, id);
      if (ivFavourite == null) {
        break missingId;
      }

      id = R.id.iv_info;
      ImageView ivInfo = ViewBindings.findChildViewById(rootView, id);
      if (ivInfo == null) {
        break missingId;
      }

      id = R.id.join_tv;
      TextView joinTv = ViewBindings.findChildViewById(rootView, id);
      if (joinTv == null) {
        break missingId;
      }

      // lin_active_players and the two lin_ groups after it have no field in the basic row
      // binding, so a layout lacking them cannot be bound here.
      id = R.id.lin_active_players;
      LinearLayout linActivePlayers = ViewBindings.findChildViewById(rootView, id);
      if (linActivePlayers == null) {
        break missingId;
      }

      id = R.id.lin_commission_back;
      LinearLayout linCommissionBack = ViewBindings.findChildViewById(rootView, id);
      if (linCommissionBack == null) {
        break missingId;
      }

      id = R.id.lin_gold_timings;
      LinearLayout linGoldTimings = ViewBindings.findChildViewById(rootView, id);
      if (linGoldTimings == null) {
        break missingId;
      }

      id = R.id.ll_bet_layout;
      LinearLayout llBetLayout = ViewBindings.findChildViewById(rootView, id);
      if (llBetLayout == null) {
        break missingId;
      }

      id = R.id.ll_game_type;
      LinearLayout llGameType = ViewBindings.findChildViewById(rootView, id);
      if (llGameType == null) {
        break missingId;
      }

      id = R.id.ll_game_type_new;
      LinearLayout llGameTypeNew = ViewBindings.findChildViewById(rootView, id);
      if (llGameTypeNew == null) {
        break missingId;
      }

      id = R.id.ll_label_practice_game;
      LinearLayout llLabelPracticeGame = ViewBindings.findChildViewById(rootView, id);
      if (llLabelPracticeGame == null) {
        break missingId;
      }

      id = R.id.ll_table_type;
      LinearLayout llTableType = ViewBindings.findChildViewById(rootView, id);
      if (llTableType == null) {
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

      id = R.id.tv_commission_back;
      TextView tvCommissionBack = ViewBindings.findChildViewById(rootView, id);
      if (tvCommissionBack == null) {
        break missingId;
      }

      id = R.id.tv_game_type;
      TextView tvGameType = ViewBindings.findChildViewById(rootView, id);
      if (tvGameType == null) {
        break missingId;
      }

      id = R.id.tv_game_type_new;
      TextView tvGameTypeNew = ViewBindings.findChildViewById(rootView, id);
      if (tvGameTypeNew == null) {
        break missingId;
      }

      id = R.id.tv_rate_icon_bet;
      TextView tvRateIconBet = ViewBindings.findChildViewById(rootView, id);
      if (tvRateIconBet == null) {
        break missingId;
      }

      // The final two lookups complete the twenty-five; control reaches the constructor only after
      // both succeed.
      id = R.id.tvSixPlayerMax;
      TextView tvSixPlayerMax = ViewBindings.findChildViewById(rootView, id);
      if (tvSixPlayerMax == null) {
        break missingId;
      }

      id = R.id.tvTwoPlayerMax;
      TextView tvTwoPlayerMax = ViewBindings.findChildViewById(rootView, id);
      if (tvTwoPlayerMax == null) {
        break missingId;
      }

      // The argument order must match the constructor's parameter order, which is alphabetical by
      // field name; since many arguments share a type, a swap would still compile and quietly mix
      // up views.
      return new LobbyAdapterItemTwoAdvancedBinding((LinearLayout) rootView, betAmount, container,
          goldStartEndInfo, goldStartEndTimer, ivFavourite, ivInfo, joinTv, linActivePlayers,
          linCommissionBack, linGoldTimings, llBetLayout, llGameType, llGameTypeNew,
          llLabelPracticeGame, llTableType, noOfPlayersTv, tableSiting, tableTotalPlayers,
          tableType, tvCommissionBack, tvGameType, tvGameTypeNew, tvRateIconBet, tvSixPlayerMax,
          tvTwoPlayerMax);
    }
    // getResourceName turns the stored integer into a readable package:type/entry name; for
    // example, if tv_commission_back were absent, the first nineteen lookups would have passed and
    // the message would end in id/tv_commission_back.
    String missingId = rootView.getResources().getResourceName(id);
    // The failure surfaces as a NullPointerException rather than a null field, so no caller ever
    // receives a binding with a view missing.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
