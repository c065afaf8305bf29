/*
 * Holds typed references to thirty child views of one inflated lobby item layout, so callers need
 * no lookups of their own. Either inflate method inflates the layout and hands the root to bind.
 * bind looks up every child by id in a fixed order and builds the instance only when all are
 * found. A missing child aborts with a NullPointerException naming the first absent id, while a
 * child or root of the wrong class fails its cast instead. The instance keeps no other state, and
 * all its fields are final.
 */
package com.dalderel.games.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dalderel.games.app.R;

import world.open.mode.view.VerticalLobbyTextView;

public final class LobbyAdapterItemTwoBinding implements ViewBinding {
  /**
   * The layout's root, reachable only through getRoot; bind casts it to ConstraintLayout, so the
   * layout's top-level element must be one.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Every public field below is set once in the constructor from a lookup that bind has already
   * checked for null, so callers can use these views without null checks.
   */
  @NonNull
  public final TextView betAmount;

  /**
   * The declared class is the one bind casts to; a view of another class under card_lobby_item
   * makes bind throw ClassCastException rather than the missing-view error.
   */
  @NonNull
  public final CardView cardLobbyItem;

  @NonNull
  public final ConstraintLayout contentBlock;

  @NonNull
  public final TextView dummyTextviewToOccupySpace;

  @NonNull
  public final TextView goldStartEndInfo;

  @NonNull
  public final TextView goldStartEndTimer;

  @NonNull
  public final ImageView ivActivePlayers;

  @NonNull
  public final ImageView ivFavourite;

  @NonNull
  public final ImageView ivInfo;

  @NonNull
  public final TextView joinTv;

  @NonNull
  public final TextView labelText;

  @NonNull
  public final ConstraintLayout linGoldTimings;

  /**
   * Declared as plain View, so any view class under line_left is accepted; lineRight below works
   * the same way.
   */
  @NonNull
  public final View lineLeft;

  @NonNull
  public final View lineRight;

  @NonNull
  public final LinearLayout ll2p6p;

  @NonNull
  public final ConstraintLayout llLabelPracticeGame;

  @NonNull
  public final ImageView lobbyAdapterItemTwoBg;

  @NonNull
  public final LinearLayout lowBadgeContainer;

  @NonNull
  public final TextView noOfPlayersTv;

  @NonNull
  public final ConstraintLayout playersCountContainer;

  @NonNull
  public final TextView tableSiting;

  @NonNull
  public final TextView tableTotalPlayers;

  @NonNull
  public final TextView tableType;

  @NonNull
  public final TextView tvBuyInAmount;

  @NonNull
  public final TextView tvBuyInAmountStaticText;


  @NonNull
  public final TextView tvGameType;

  /**
   * Needs a VerticalLobbyTextView, or a subclass, under tv_low_badge; an ordinary TextView there
   * fails the cast in bind.
   */
  @NonNull
  public final VerticalLobbyTextView tvLowBadge;

  @NonNull
  public final TextView tvRateIconBet;

  @NonNull
  public final TextView tvSixPlayerMax;

  @NonNull
  public final TextView tvTwoPlayerMax;

  /**
   * Private so that instances come only from bind, which ensures every argument is non-null; the
   * constructor itself only stores the references and checks nothing.
   */
  private LobbyAdapterItemTwoBinding(@NonNull ConstraintLayout rootView, @NonNull TextView betAmount,
      @NonNull CardView cardLobbyItem, @NonNull ConstraintLayout contentBlock,
      @NonNull TextView dummyTextviewToOccupySpace, @NonNull TextView goldStartEndInfo,
      @NonNull TextView goldStartEndTimer, @NonNull ImageView ivActivePlayers,
      @NonNull ImageView ivFavourite, @NonNull ImageView ivInfo, @NonNull TextView joinTv,
      @NonNull TextView labelText, @NonNull ConstraintLayout linGoldTimings,
      @NonNull View lineLeft, @NonNull View lineRight, @NonNull LinearLayout ll2p6p,
      @NonNull ConstraintLayout llLabelPracticeGame, @NonNull ImageView lobbyAdapterItemTwoBg,
      @NonNull LinearLayout lowBadgeContainer, @NonNull TextView noOfPlayersTv,
      @NonNull ConstraintLayout playersCountContainer, @NonNull TextView tableSiting,
      @NonNull TextView tableTotalPlayers, @NonNull TextView tableType,
      @NonNull TextView tvBuyInAmount, @NonNull TextView tvBuyInAmountStaticText,
      @NonNull TextView tvGameType, @NonNull VerticalLobbyTextView tvLowBadge,
      @NonNull TextView tvRateIconBet, @NonNull TextView tvSixPlayerMax,
      @NonNull TextView tvTwoPlayerMax) {
    this.rootView = rootView;
    this.betAmount = betAmount;
    this.cardLobbyItem = cardLobbyItem;
    this.contentBlock = contentBlock;
    this.dummyTextviewToOccupySpace = dummyTextviewToOccupySpace;
    this.goldStartEndInfo = goldStartEndInfo;
    this.goldStartEndTimer = goldStartEndTimer;
    this.ivActivePlayers = ivActivePlayers;
    this.ivFavourite = ivFavourite;
    this.ivInfo = ivInfo;
    this.joinTv = joinTv;
    this.labelText = labelText;
    this.linGoldTimings = linGoldTimings;
    this.lineLeft = lineLeft;
    this.lineRight = lineRight;
    this.ll2p6p = ll2p6p;
    this.llLabelPracticeGame = llLabelPracticeGame;
    this.lobbyAdapterItemTwoBg = lobbyAdapterItemTwoBg;
    this.lowBadgeContainer = lowBadgeContainer;
    this.noOfPlayersTv = noOfPlayersTv;
    this.playersCountContainer = playersCountContainer;
    this.tableSiting = tableSiting;
    this.tableTotalPlayers = tableTotalPlayers;
    this.tableType = tableType;
    this.tvBuyInAmount = tvBuyInAmount;
    this.tvBuyInAmountStaticText = tvBuyInAmountStaticText;
    this.tvGameType = tvGameType;
    this.tvLowBadge = tvLowBadge;
    this.tvRateIconBet = tvRateIconBet;
    this.tvSixPlayerMax = tvSixPlayerMax;
    this.tvTwoPlayerMax = tvTwoPlayerMax;
  }

  /**
   * Returns the root stored at construction; this is the view to add to a container or set as
   * content to show the bound layout.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root's own layout_ attributes get no parent to build params
   * from and the view stays detached until the caller attaches it.
   */
  @NonNull
  public static LobbyAdapterItemTwoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * LayoutInflater is always called with attachToRoot false, so it returns the inflated root
   * rather than the parent, while a non-null parent still supplies the root's layout params.
   * Attaching is then done by hand with addView, so parent must be non-null whenever
   * attachToParent is true.
   */
  @NonNull
  public static LobbyAdapterItemTwoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.lobby_adapter_item_two, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after any attach, so if a child is missing the exception is thrown with the root
    // already added to parent.
    return bind(root);
  }

  /**
   * Checks thirty ids against rootView one at a time and keeps each result in a local, so the
   * constructor gets them all at once. The order decides which id the error names: if both
   * betAmount and join_tv are missing, the betAmount check fails first, id still holds
   * R.id.betAmount, and the message names that id.
   */
  @NonNull
  public static LobbyAdapterItemTwoBinding bind(@NonNull View rootView) {
    // Leaves the block with id set to the first view that is missing.
    int id;
    // The labeled block lets each failed check jump past the return to the shared error code below
    // with one break, instead of repeating the throw thirty times.
    missingId: {
      id = R.id.betAmount;
      // findChildViewById is generic, so its result is cast to the local's declared type; a view
      // of another class under this id throws ClassCastException here instead of breaking out.
      TextView betAmount = ViewBindings.findChildViewById(rootView, id);
      if (betAmount == null) {
        break missingId;
      }

      id = R.id.card_lobby_item;
      CardView cardLobbyItem = ViewBindings.findChildViewById(rootView, id);
      if (cardLobbyItem == null) {
        break missingId;
      }

      id = R.id.content_block;
      ConstraintLayout contentBlock = ViewBindings.findChildViewById(rootView, id);
      if (contentBlock == null) {
        break missingId;
      }

      id = R.id.dummy_textview_to_occupy_space;
      TextView dummyTextviewToOccupySpace = ViewBindings.findChildViewById(rootView, id);
      if (dummyTextviewToOccupySpace == null) {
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

      id = R.id.iv_active_players;
      ImageView ivActivePlayers = ViewBindings.findChildViewById(rootView, id);
      if (ivActivePlayers == null) {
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

      id = R.id.label_text;
      TextView labelText = ViewBindings.findChildViewById(rootView, id);
      if (labelText == null) {
        break missingId;
      }

      id = R.id.lin_gold_timings;
      ConstraintLayout linGoldTimings = ViewBindings.findChildViewById(rootView, id);
      if (linGoldTimings == null) {
        break missingId;
      }

      id = R.id.line_left;
      // A plain View lookup, so this step fails only when the id is absent, never because of the
      // view's class.
      View lineLeft = ViewBindings.findChildViewById(rootView, id);
      if (lineLeft == null) {
        break missingId;
      }

      id = R.id.line_right;
      View lineRight = ViewBindings.findChildViewById(rootView, id);
      if (lineRight == null) {
        break missingId;
      }

      id = R.id.ll_2p_6p;
      LinearLayout ll2p6p = ViewBindings.findChildViewById(rootView, id);
      if (ll2p6p == null) {
        break missingId;
      }

      id = R.id.ll_label_practice_game;
      ConstraintLayout llLabelPracticeGame = ViewBindings.findChildViewById(rootView, id);
      if (llLabelPracticeGame == null) {
        break missingId;
      }

      id = R.id.lobby_adapter_item_two_bg;
      ImageView lobbyAdapterItemTwoBg = ViewBindings.findChildViewById(rootView, id);
      if (lobbyAdapterItemTwoBg == null) {
        break missingId;
      }

      id = R.id.low_badge_container;
      LinearLayout lowBadgeContainer = ViewBindings.findChildViewById(rootView, id);
      if (lowBadgeContainer == null) {
        break missingId;
      }

      id = R.id.noOfPlayersTv;
      TextView noOfPlayersTv = ViewBindings.findChildViewById(rootView, id);
      if (noOfPlayersTv == null) {
        break missingId;
      }

      id = R.id.players_count_container;
      ConstraintLayout playersCountContainer = ViewBindings.findChildViewById(rootView, id);
      if (playersCountContainer == null) {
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

      id = R.id.tv_buy_in_amount;
      TextView tvBuyInAmount = ViewBindings.findChildViewById(rootView, id);
      if (tvBuyInAmount == null) {
        break missingId;
      }

      id = R.id.tv_buy_in_amount_static_text;
      TextView tvBuyInAmountStaticText = ViewBindings.findChildViewById(rootView, id);
      if (tvBuyInAmountStaticText == null) {
        break missingId;
      }

      id = R.id.tv_game_type;
      TextView tvGameType = ViewBindings.findChildViewById(rootView, id);
      if (tvGameType == null) {
        break missingId;
      }

      id = R.id.tv_low_badge;
      // If tv_low_badge holds an ordinary TextView, this step fails on the cast, not on the null
      // check below.
      VerticalLobbyTextView tvLowBadge = ViewBindings.findChildViewById(rootView, id);
      if (tvLowBadge == null) {
        break missingId;
      }

      id = R.id.tv_rate_icon_bet;
      TextView tvRateIconBet = ViewBindings.findChildViewById(rootView, id);
      if (tvRateIconBet == null) {
        break missingId;
      }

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

      // Reached only after all thirty checks pass. The root is cast here, after every child
      // lookup, so a root that is not a ConstraintLayout shows up as ClassCastException only once
      // every child is present.
      return new LobbyAdapterItemTwoBinding((ConstraintLayout) rootView, betAmount, cardLobbyItem,
          contentBlock, dummyTextviewToOccupySpace, goldStartEndInfo, goldStartEndTimer,
          ivActivePlayers, ivFavourite, ivInfo, joinTv, labelText, linGoldTimings, lineLeft,
          lineRight, ll2p6p, llLabelPracticeGame, lobbyAdapterItemTwoBg, lowBadgeContainer,
          noOfPlayersTv, playersCountContainer, tableSiting, tableTotalPlayers, tableType,
          tvBuyInAmount, tvBuyInAmountStaticText, tvGameType, tvLowBadge, tvRateIconBet,
          tvSixPlayerMax, tvTwoPlayerMax);
    }
    // Turns the int id left by the failed check into its full resource name, of the form
    // package:id/entry, so the message names the view instead of giving a bare number.
    String missingId = rootView.getResources().getResourceName(id);
    // The same exception type is thrown whichever child is missing; only the message tells them
    // apart.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
