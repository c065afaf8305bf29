/*
 * Holds typed references to the views of the top_bar_lobby_new layout, so callers can reach its
 * tabs, switch buttons, labels, strips and user views without repeated id lookups. Callers go
 * through inflate or bind. inflate builds the layout from R.layout.top_bar_lobby_new and hands its
 * root to bind, while bind works on a view tree that already exists. bind resolves each of the
 * thirty-three required ids beneath the root in a fixed order and only then calls the private
 * constructor, so an instance exists only when every view was found. The fields are final and set
 * once, and getRoot returns the LinearLayout that the lookups started from.
 */
package world.open.mode.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import world.open.mode.R;

public final class TopBarLobbyNewBinding implements ViewBinding {
  /**
   * Root of the inflated tree, kept private and reached only through getRoot; it is typed as
   * LinearLayout because bind casts the view it is given to that class.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * Each public view field is assigned once, by the constructor, from a lookup in bind that has
   * already passed its null check, which is what makes the NonNull annotations hold.
   */
  @NonNull
  public final TextView cashGamesBtn;

  @NonNull
  public final Button cashSwitchBtn;

  @NonNull
  public final TextView favGamesButton;

  @NonNull
  public final TextView freeGamesBtn;

  @NonNull
  public final Button freeSwitchBtn;

  @NonNull
  public final ImageView ivUsernameEdit;

  @NonNull
  public final LinearLayout llCashFreeSwitchBtnContainer;

  @NonNull
  public final LinearLayout llCashGames;

  @NonNull
  public final LinearLayout llDealsRummyGame;

  @NonNull
  public final LinearLayout llFaveGames;

  @NonNull
  public final LinearLayout llFreeGames;

  @NonNull
  public final LinearLayout llPointsRummyGame;

  @NonNull
  public final LinearLayout llPoolsRummyGame;

  @NonNull
  public final LinearLayout llRummyGamesAll;

  @NonNull
  public final LinearLayout llTabsGroup;

  @NonNull
  public final LinearLayout llTournamentGames;

  @NonNull
  public final LinearLayout preLobbyTabGroup;

  @NonNull
  public final TextView tvCashFreeSwitchCashLebel;

  @NonNull
  public final TextView tvCashFreeSwitchFreeLebel;

  @NonNull
  public final TextView tvDealsRummy;

  @NonNull
  public final TextView tvPointsRummy;

  @NonNull
  public final TextView tvPoolsRummy;

  @NonNull
  public final TextView tvTournaments;

  @NonNull
  public final TextView userFunChipsTv;

  @NonNull
  public final TextView userNameTv;

  @NonNull
  public final TextView userRealChipsValueTv;

  /**
   * These fields are bound as plain View with no narrower type, so callers get only the View API
   * for them, such as visibility or background.
   */
  @NonNull
  public final View viewDealsBottomStrip;

  @NonNull
  public final View viewMarginLeftSecondRowTab;

  @NonNull
  public final View viewMarginRightSecondRowTab;

  @NonNull
  public final View viewPointsBottomStrip;

  @NonNull
  public final View viewPoolsBottomStrip;

  @NonNull
  public final View viewToggleLayoutDevider;

  @NonNull
  public final View viewTournamentBottomStrip;

  /**
   * Private so that bind is the only way to build an instance; by the time this runs, every
   * argument has passed its null check, so nothing is checked again here.
   */
  private TopBarLobbyNewBinding(@NonNull LinearLayout rootView, @NonNull TextView cashGamesBtn,
      @NonNull Button cashSwitchBtn, @NonNull TextView favGamesButton,
      @NonNull TextView freeGamesBtn, @NonNull Button freeSwitchBtn,
      @NonNull ImageView ivUsernameEdit, @NonNull LinearLayout llCashFreeSwitchBtnContainer,
      @NonNull LinearLayout llCashGames, @NonNull LinearLayout llDealsRummyGame,
      @NonNull LinearLayout llFaveGames, @NonNull LinearLayout llFreeGames,
      @NonNull LinearLayout llPointsRummyGame, @NonNull LinearLayout llPoolsRummyGame,
      @NonNull LinearLayout llRummyGamesAll, @NonNull LinearLayout llTabsGroup,
      @NonNull LinearLayout llTournamentGames, @NonNull LinearLayout preLobbyTabGroup,
      @NonNull TextView tvCashFreeSwitchCashLebel, @NonNull TextView tvCashFreeSwitchFreeLebel,
      @NonNull TextView tvDealsRummy, @NonNull TextView tvPointsRummy,
      @NonNull TextView tvPoolsRummy, @NonNull TextView tvTournaments,
      @NonNull TextView userFunChipsTv, @NonNull TextView userNameTv,
      @NonNull TextView userRealChipsValueTv, @NonNull View viewDealsBottomStrip,
      @NonNull View viewMarginLeftSecondRowTab, @NonNull View viewMarginRightSecondRowTab,
      @NonNull View viewPointsBottomStrip, @NonNull View viewPoolsBottomStrip,
      @NonNull View viewToggleLayoutDevider, @NonNull View viewTournamentBottomStrip) {
    this.rootView = rootView;
    this.cashGamesBtn = cashGamesBtn;
    this.cashSwitchBtn = cashSwitchBtn;
    this.favGamesButton = favGamesButton;
    this.freeGamesBtn = freeGamesBtn;
    this.freeSwitchBtn = freeSwitchBtn;
    this.ivUsernameEdit = ivUsernameEdit;
    this.llCashFreeSwitchBtnContainer = llCashFreeSwitchBtnContainer;
    this.llCashGames = llCashGames;
    this.llDealsRummyGame = llDealsRummyGame;
    this.llFaveGames = llFaveGames;
    this.llFreeGames = llFreeGames;
    this.llPointsRummyGame = llPointsRummyGame;
    this.llPoolsRummyGame = llPoolsRummyGame;
    this.llRummyGamesAll = llRummyGamesAll;
    this.llTabsGroup = llTabsGroup;
    this.llTournamentGames = llTournamentGames;
    this.preLobbyTabGroup = preLobbyTabGroup;
    this.tvCashFreeSwitchCashLebel = tvCashFreeSwitchCashLebel;
    this.tvCashFreeSwitchFreeLebel = tvCashFreeSwitchFreeLebel;
    this.tvDealsRummy = tvDealsRummy;
    this.tvPointsRummy = tvPointsRummy;
    this.tvPoolsRummy = tvPoolsRummy;
    this.tvTournaments = tvTournaments;
    this.userFunChipsTv = userFunChipsTv;
    this.userNameTv = userNameTv;
    this.userRealChipsValueTv = userRealChipsValueTv;
    this.viewDealsBottomStrip = viewDealsBottomStrip;
    this.viewMarginLeftSecondRowTab = viewMarginLeftSecondRowTab;
    this.viewMarginRightSecondRowTab = viewMarginRightSecondRowTab;
    this.viewPointsBottomStrip = viewPointsBottomStrip;
    this.viewPoolsBottomStrip = viewPoolsBottomStrip;
    this.viewToggleLayoutDevider = viewToggleLayoutDevider;
    this.viewTournamentBottomStrip = viewTournamentBottomStrip;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    // Returns the view that bind started from; every bound field sits beneath it, so this is what
    // gets added to a container to show the bar.
    return rootView;
  }

  @NonNull
  public static TopBarLobbyNewBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the inflater has no container to build LayoutParams from, so layout_
    // attributes on the layout's root are not applied; the three-argument form with a real parent
    // gets them.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TopBarLobbyNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, even when attaching is asked for, because inflating with
    // true would return the parent rather than the layout root, and bind would then cast and
    // search the wrong view; passing parent still gives the root LayoutParams suited to that
    // container.
    View root = inflater.inflate(R.layout.top_bar_lobby_new, parent, false);
    // A true attachToParent requires a non-null parent, since addView is called on it directly and
    // a null parent throws NullPointerException here.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after the optional addView, so if a required id is missing the exception comes
    // after the root is already inside the parent.
    return bind(root);
  }

  @NonNull
  public static TopBarLobbyNewBinding bind(@NonNull View rootView) {
    // A missing view leaves the block with its id still set, for the error message.
    int id;
    // The labeled block gives one exit path: each lookup assigns id first, so a break leaves the
    // id of the view that was not found; because the order is fixed, when several views are absent
    // only the earliest in this sequence is named.
    missingId: {
      id = R.id.cash_games_btn;
      // findChildViewById searches beneath rootView and returns null when no view has the id; its
      // generic result is cast to the declared local type, so a view with the right id but another
      // class fails with ClassCastException rather than null.
      TextView cashGamesBtn = ViewBindings.findChildViewById(rootView, id);
      if (cashGamesBtn == null) {
        break missingId;
      }

      id = R.id.cash_switch_btn;
      // Example: if cash_games_btn is found but cash_switch_btn is not, id keeps
      // R.id.cash_switch_btn, the break skips all thirty-one later lookups, and that id is the one
      // reported.
      Button cashSwitchBtn = ViewBindings.findChildViewById(rootView, id);
      if (cashSwitchBtn == null) {
        break missingId;
      }

      id = R.id.fav_games_button;
      TextView favGamesButton = ViewBindings.findChildViewById(rootView, id);
      if (favGamesButton == null) {
        break missingId;
      }

      id = R.id.free_games_btn;
      TextView freeGamesBtn = ViewBindings.findChildViewById(rootView, id);
      if (freeGamesBtn == null) {
        break missingId;
      }

      id = R.id.free_switch_btn;
      Button freeSwitchBtn = ViewBindings.findChildViewById(rootView, id);
      if (freeSwitchBtn == null) {
        break missingId;
      }

      id = R.id.iv_username_edit;
      ImageView ivUsernameEdit = ViewBindings.findChildViewById(rootView, id);
      if (ivUsernameEdit == null) {
        break missingId;
      }

      id = R.id.ll_cash_free_switch_btn_container;
      LinearLayout llCashFreeSwitchBtnContainer = ViewBindings.findChildViewById(rootView, id);
      if (llCashFreeSwitchBtnContainer == null) {
        break missingId;
      }

      // Ids here mix snake_case and camelCase, and each R.id name must match an id declared in the
      // layout exactly, or the lookup returns null and bind throws.
      id = R.id.llCashGames;
      LinearLayout llCashGames = ViewBindings.findChildViewById(rootView, id);
      if (llCashGames == null) {
        break missingId;
      }

      id = R.id.llDealsRummyGame;
      LinearLayout llDealsRummyGame = ViewBindings.findChildViewById(rootView, id);
      if (llDealsRummyGame == null) {
        break missingId;
      }

      id = R.id.llFaveGames;
      LinearLayout llFaveGames = ViewBindings.findChildViewById(rootView, id);
      if (llFaveGames == null) {
        break missingId;
      }

      id = R.id.llFreeGames;
      LinearLayout llFreeGames = ViewBindings.findChildViewById(rootView, id);
      if (llFreeGames == null) {
        break missingId;
      }

      id = R.id.llPointsRummyGame;
      LinearLayout llPointsRummyGame = ViewBindings.findChildViewById(rootView, id);
      if (llPointsRummyGame == null) {
        break missingId;
      }

      id = R.id.llPoolsRummyGame;
      LinearLayout llPoolsRummyGame = ViewBindings.findChildViewById(rootView, id);
      if (llPoolsRummyGame == null) {
        break missingId;
      }

      id = R.id.llRummyGamesAll;
      LinearLayout llRummyGamesAll = ViewBindings.findChildViewById(rootView, id);
      if (llRummyGamesAll == null) {
        break missingId;
      }

      id = R.id.llTabsGroup;
      LinearLayout llTabsGroup = ViewBindings.findChildViewById(rootView, id);
      if (llTabsGroup == null) {
        break missingId;
      }

      id = R.id.llTournamentGames;
      LinearLayout llTournamentGames = ViewBindings.findChildViewById(rootView, id);
      if (llTournamentGames == null) {
        break missingId;
      }

      id = R.id.pre_lobby_tab_group;
      LinearLayout preLobbyTabGroup = ViewBindings.findChildViewById(rootView, id);
      if (preLobbyTabGroup == null) {
        break missingId;
      }

      id = R.id.tv_cash_free_switch_cash_lebel;
      TextView tvCashFreeSwitchCashLebel = ViewBindings.findChildViewById(rootView, id);
      if (tvCashFreeSwitchCashLebel == null) {
        break missingId;
      }

      id = R.id.tv_cash_free_switch_free_lebel;
      TextView tvCashFreeSwitchFreeLebel = ViewBindings.findChildViewById(rootView, id);
      if (tvCashFreeSwitchFreeLebel == null) {
        break missingId;
      }

      id = R.id.tv_deals_rummy;
      TextView tvDealsRummy = ViewBindings.findChildViewById(rootView, id);
      if (tvDealsRummy == null) {
        break missingId;
      }

      id = R.id.tv_points_rummy;
      TextView tvPointsRummy = ViewBindings.findChildViewById(rootView, id);
      if (tvPointsRummy == null) {
        break missingId;
      }

      id = R.id.tv_pools_rummy;
      TextView tvPoolsRummy = ViewBindings.findChildViewById(rootView, id);
      if (tvPoolsRummy == null) {
        break missingId;
      }

      id = R.id.tv_tournaments;
      TextView tvTournaments = ViewBindings.findChildViewById(rootView, id);
      if (tvTournaments == null) {
        break missingId;
      }

      id = R.id.user_fun_chips_tv;
      TextView userFunChipsTv = ViewBindings.findChildViewById(rootView, id);
      if (userFunChipsTv == null) {
        break missingId;
      }

      id = R.id.user_name_tv;
      TextView userNameTv = ViewBindings.findChildViewById(rootView, id);
      if (userNameTv == null) {
        break missingId;
      }

      id = R.id.user_real_chips_value_tv;
      TextView userRealChipsValueTv = ViewBindings.findChildViewById(rootView, id);
      if (userRealChipsValueTv == null) {
        break missingId;
      }

      id = R.id.view_deals_bottom_strip;
      View viewDealsBottomStrip = ViewBindings.findChildViewById(rootView, id);
      if (viewDealsBottomStrip == null) {
        break missingId;
      }

      id = R.id.view_margin_left_second_row_tab;
      View viewMarginLeftSecondRowTab = ViewBindings.findChildViewById(rootView, id);
      if (viewMarginLeftSecondRowTab == null) {
        break missingId;
      }

      id = R.id.view_margin_right_second_row_tab;
      View viewMarginRightSecondRowTab = ViewBindings.findChildViewById(rootView, id);
      if (viewMarginRightSecondRowTab == null) {
        break missingId;
      }

      id = R.id.view_points_bottom_strip;
      View viewPointsBottomStrip = ViewBindings.findChildViewById(rootView, id);
      if (viewPointsBottomStrip == null) {
        break missingId;
      }

      id = R.id.view_pools_bottom_strip;
      View viewPoolsBottomStrip = ViewBindings.findChildViewById(rootView, id);
      if (viewPoolsBottomStrip == null) {
        break missingId;
      }

      id = R.id.view_toggle_layout_devider;
      View viewToggleLayoutDevider = ViewBindings.findChildViewById(rootView, id);
      if (viewToggleLayoutDevider == null) {
        break missingId;
      }

      id = R.id.view_tournament_bottom_strip;
      View viewTournamentBottomStrip = ViewBindings.findChildViewById(rootView, id);
      if (viewTournamentBottomStrip == null) {
        break missingId;
      }

      // Reached only when all thirty-three lookups succeeded; the cast also requires rootView
      // itself to be a LinearLayout, and any other root type throws ClassCastException even though
      // every child was found.
      return new TopBarLobbyNewBinding((LinearLayout) rootView, cashGamesBtn, cashSwitchBtn,
          favGamesButton, freeGamesBtn, freeSwitchBtn, ivUsernameEdit,
          llCashFreeSwitchBtnContainer, llCashGames, llDealsRummyGame, llFaveGames, llFreeGames,
          llPointsRummyGame, llPoolsRummyGame, llRummyGamesAll, llTabsGroup, llTournamentGames,
          preLobbyTabGroup, tvCashFreeSwitchCashLebel, tvCashFreeSwitchFreeLebel, tvDealsRummy,
          tvPointsRummy, tvPoolsRummy, tvTournaments, userFunChipsTv, userNameTv,
          userRealChipsValueTv, viewDealsBottomStrip, viewMarginLeftSecondRowTab,
          viewMarginRightSecondRowTab, viewPointsBottomStrip, viewPoolsBottomStrip,
          viewToggleLayoutDevider, viewTournamentBottomStrip);
    }
    // Turns the numeric id left by the break into its resource name, in package:type/entry form
    // ending in id/ and the view's id name, so the message names the view instead of giving a
    // number.
    String missingId = rootView.getResources().getResourceName(id);
    // A layout lacking a required view fails here, at bind time, with the view named, rather than
    // leaving a null field for later code to reach.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
