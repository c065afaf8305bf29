/*
 * Binds the players_info_new layout, which holds twenty-three named views under a LinearLayout
 * root: buttons, RecyclerViews, text and image views, and LinearLayout and RelativeLayout
 * containers. The inflate overloads build the tree and pass it to bind, which resolves every child
 * by ID in field declaration order and stores the results in public final fields. An instance
 * exists only when all twenty-three lookups succeeded. It holds nothing but view references, so
 * another one can be built from the same root at any time.
 */
package world.open.mode.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import world.open.mode.R;

public final class PlayersInfoNewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView cashPrizeArrawImg;

  @NonNull
  public final TextView cashPrizeTv;

  @NonNull
  public final Button deregisterBtnPlayers;

  @NonNull
  public final ImageView joinedPlayerArrawImg;

  @NonNull
  public final TextView joinedPlayerTv;

  /**
   * joinedPlayerTv, joinedPlayersTv and this RecyclerView are distinct views from three different
   * IDs, so a change to one of these names must not be applied to the others.
   */
  @NonNull
  public final RecyclerView joinedPlayersList;

  @NonNull
  public final TextView joinedPlayersTv;

  @NonNull
  public final LinearLayout llJoinedPlayerContent;

  @NonNull
  public final LinearLayout llNoWaitlistContainer;

  @NonNull
  public final LinearLayout llPrizeListContent;

  @NonNull
  public final LinearLayout llWaitlistContent;

  @NonNull
  public final TextView playerLabelTv;

  @NonNull
  public final TextView positionLabelTv;

  @NonNull
  public final TextView prizeAmountLabelTv;

  @NonNull
  public final RecyclerView prizeList;

  @NonNull
  public final Button registerBtnPlayers;

  @NonNull
  public final RelativeLayout rlCashPrizeLabel;

  @NonNull
  public final RelativeLayout rlJoinedPlayerLabel;

  @NonNull
  public final RelativeLayout rlWaitlistLabel;

  @NonNull
  public final ImageView waitilistArrawImg;

  @NonNull
  public final RecyclerView waitingPlayersList;

  @NonNull
  public final TextView waitingPlayersTv;

  @NonNull
  public final TextView waitlistTv;

  /**
   * Private, so instances come only from bind. Argument order follows field order and must match
   * the call at the end of bind: many parameters share a type, so a swap would still compile.
   */
  private PlayersInfoNewBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView cashPrizeArrawImg, @NonNull TextView cashPrizeTv,
      @NonNull Button deregisterBtnPlayers, @NonNull ImageView joinedPlayerArrawImg,
      @NonNull TextView joinedPlayerTv, @NonNull RecyclerView joinedPlayersList,
      @NonNull TextView joinedPlayersTv, @NonNull LinearLayout llJoinedPlayerContent,
      @NonNull LinearLayout llNoWaitlistContainer, @NonNull LinearLayout llPrizeListContent,
      @NonNull LinearLayout llWaitlistContent, @NonNull TextView playerLabelTv,
      @NonNull TextView positionLabelTv, @NonNull TextView prizeAmountLabelTv,
      @NonNull RecyclerView prizeList, @NonNull Button registerBtnPlayers,
      @NonNull RelativeLayout rlCashPrizeLabel, @NonNull RelativeLayout rlJoinedPlayerLabel,
      @NonNull RelativeLayout rlWaitlistLabel, @NonNull ImageView waitilistArrawImg,
      @NonNull RecyclerView waitingPlayersList, @NonNull TextView waitingPlayersTv,
      @NonNull TextView waitlistTv) {
    this.rootView = rootView;
    this.cashPrizeArrawImg = cashPrizeArrawImg;
    this.cashPrizeTv = cashPrizeTv;
    this.deregisterBtnPlayers = deregisterBtnPlayers;
    this.joinedPlayerArrawImg = joinedPlayerArrawImg;
    this.joinedPlayerTv = joinedPlayerTv;
    this.joinedPlayersList = joinedPlayersList;
    this.joinedPlayersTv = joinedPlayersTv;
    this.llJoinedPlayerContent = llJoinedPlayerContent;
    this.llNoWaitlistContainer = llNoWaitlistContainer;
    this.llPrizeListContent = llPrizeListContent;
    this.llWaitlistContent = llWaitlistContent;
    this.playerLabelTv = playerLabelTv;
    this.positionLabelTv = positionLabelTv;
    this.prizeAmountLabelTv = prizeAmountLabelTv;
    this.prizeList = prizeList;
    this.registerBtnPlayers = registerBtnPlayers;
    this.rlCashPrizeLabel = rlCashPrizeLabel;
    this.rlJoinedPlayerLabel = rlJoinedPlayerLabel;
    this.rlWaitlistLabel = rlWaitlistLabel;
    this.waitilistArrawImg = waitilistArrawImg;
    this.waitingPlayersList = waitingPlayersList;
    this.waitingPlayersTv = waitingPlayersTv;
    this.waitlistTv = waitlistTv;
  }

  /**
   * Returns the exact view passed to bind, cast to LinearLayout. Nothing is inflated or looked up
   * again.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PlayersInfoNewBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attachment, so the root's XML layout params are dropped
    // and the caller decides where the view goes.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PlayersInfoNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false is always passed to the inflater, so the returned view is this layout's root. When
    // attachToParent is true, the root is added afterwards, which requires a non-null parent.
    View root = inflater.inflate(R.layout.players_info_new, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PlayersInfoNewBinding bind(@NonNull View rootView) {
    int id;
    // id is reassigned before every lookup. A break leaves it on the ID that failed, and the code
    // after the block turns that ID into a readable name.
    missingId: {
      id = R.id.cash_prize_arraw_img;
      ImageView cashPrizeArrawImg = ViewBindings.findChildViewById(rootView, id);
      if (cashPrizeArrawImg == null) {
        break missingId;
      }

      id = R.id.cash_prize_tv;
      TextView cashPrizeTv = ViewBindings.findChildViewById(rootView, id);
      if (cashPrizeTv == null) {
        break missingId;
      }

      // All six IDs that PlayersInfoBinding resolves are also resolved here. ID constants are
      // shared across layouts, and each binding only searches inside the root it is given.
      id = R.id.deregister_btn_players;
      Button deregisterBtnPlayers = ViewBindings.findChildViewById(rootView, id);
      if (deregisterBtnPlayers == null) {
        break missingId;
      }

      id = R.id.joined_player_arraw_img;
      ImageView joinedPlayerArrawImg = ViewBindings.findChildViewById(rootView, id);
      if (joinedPlayerArrawImg == null) {
        break missingId;
      }

      id = R.id.joined_player_tv;
      TextView joinedPlayerTv = ViewBindings.findChildViewById(rootView, id);
      if (joinedPlayerTv == null) {
        break missingId;
      }

      id = R.id.joinedPlayersList;
      // This ID is cast to a ListView in PlayersInfoBinding but must be a RecyclerView here. The
      // assignment casts, so a mismatched widget throws ClassCastException instead of returning
      // null.
      RecyclerView joinedPlayersList = ViewBindings.findChildViewById(rootView, id);
      if (joinedPlayersList == null) {
        break missingId;
      }

      id = R.id.joinedPlayers_tv;
      TextView joinedPlayersTv = ViewBindings.findChildViewById(rootView, id);
      if (joinedPlayersTv == null) {
        break missingId;
      }

      id = R.id.llJoinedPlayerContent;
      LinearLayout llJoinedPlayerContent = ViewBindings.findChildViewById(rootView, id);
      if (llJoinedPlayerContent == null) {
        break missingId;
      }

      id = R.id.ll_no_waitlist_container;
      LinearLayout llNoWaitlistContainer = ViewBindings.findChildViewById(rootView, id);
      if (llNoWaitlistContainer == null) {
        break missingId;
      }

      id = R.id.llPrizeListContent;
      LinearLayout llPrizeListContent = ViewBindings.findChildViewById(rootView, id);
      if (llPrizeListContent == null) {
        break missingId;
      }

      id = R.id.llWaitlistContent;
      LinearLayout llWaitlistContent = ViewBindings.findChildViewById(rootView, id);
      if (llWaitlistContent == null) {
        break missingId;
      }

      id = R.id.playerLabel_tv;
      TextView playerLabelTv = ViewBindings.findChildViewById(rootView, id);
      if (playerLabelTv == null) {
        break missingId;
      }

      id = R.id.positionLabel_tv;
      TextView positionLabelTv = ViewBindings.findChildViewById(rootView, id);
      if (positionLabelTv == null) {
        break missingId;
      }

      id = R.id.prizeAmountLabel_tv;
      TextView prizeAmountLabelTv = ViewBindings.findChildViewById(rootView, id);
      if (prizeAmountLabelTv == null) {
        break missingId;
      }

      id = R.id.prizeList;
      RecyclerView prizeList = ViewBindings.findChildViewById(rootView, id);
      if (prizeList == null) {
        break missingId;
      }

      id = R.id.register_btn_players;
      Button registerBtnPlayers = ViewBindings.findChildViewById(rootView, id);
      if (registerBtnPlayers == null) {
        break missingId;
      }

      id = R.id.rl_cash_prize_label;
      RelativeLayout rlCashPrizeLabel = ViewBindings.findChildViewById(rootView, id);
      if (rlCashPrizeLabel == null) {
        break missingId;
      }

      id = R.id.rl_joined_player_label;
      RelativeLayout rlJoinedPlayerLabel = ViewBindings.findChildViewById(rootView, id);
      if (rlJoinedPlayerLabel == null) {
        break missingId;
      }

      id = R.id.rl_waitlist_label;
      RelativeLayout rlWaitlistLabel = ViewBindings.findChildViewById(rootView, id);
      if (rlWaitlistLabel == null) {
        break missingId;
      }

      id = R.id.waitilist_arraw_img;
      ImageView waitilistArrawImg = ViewBindings.findChildViewById(rootView, id);
      if (waitilistArrawImg == null) {
        break missingId;
      }

      id = R.id.waitingPlayersList;
      RecyclerView waitingPlayersList = ViewBindings.findChildViewById(rootView, id);
      if (waitingPlayersList == null) {
        break missingId;
      }

      id = R.id.waitingPlayers_tv;
      TextView waitingPlayersTv = ViewBindings.findChildViewById(rootView, id);
      if (waitingPlayersTv == null) {
        break missingId;
      }

      id = R.id.waitlist_tv;
      TextView waitlistTv = ViewBindings.findChildViewById(rootView, id);
      if (waitlistTv == null) {
        break missingId;
      }

      // Reached only after all twenty-three lookups returned non-null. The LinearLayout cast can
      // still throw if the root is a different view type.
      return new PlayersInfoNewBinding((LinearLayout) rootView, cashPrizeArrawImg, cashPrizeTv,
          deregisterBtnPlayers, joinedPlayerArrawImg, joinedPlayerTv, joinedPlayersList,
          joinedPlayersTv, llJoinedPlayerContent, llNoWaitlistContainer, llPrizeListContent,
          llWaitlistContent, playerLabelTv, positionLabelTv, prizeAmountLabelTv, prizeList,
          registerBtnPlayers, rlCashPrizeLabel, rlJoinedPlayerLabel, rlWaitlistLabel,
          waitilistArrawImg, waitingPlayersList, waitingPlayersTv, waitlistTv);
    }
    // Example: a layout lacking both ll_no_waitlist_container and prizeList passes eight checks
    // and breaks on the ninth. It reports only ll_no_waitlist_container, because prizeList is
    // never examined.
    String missingId = rootView.getResources().getResourceName(id);
    // The exception is unchecked, so it surfaces as a crash at the bind call unless a caller
    // catches it.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
