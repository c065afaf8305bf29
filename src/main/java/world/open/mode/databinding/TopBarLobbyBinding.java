/*
 * Binds the top_bar_lobby tree to twenty-one typed view fields plus its LinearLayout root. inflate
 * creates the tree from that layout and passes its root to bind. bind looks up each view by id in
 * a fixed sequence, and the first lookup that returns null ends the sequence with a
 * NullPointerException naming that id. When every lookup succeeds, the views are wrapped in an
 * immutable instance. Callers reach the whole tree through getRoot and single views through the
 * public fields.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import world.open.mode.R;

public final class TopBarLobbyBinding implements ViewBinding {
  /**
   * Typed as LinearLayout so callers of getRoot need no cast; bind enforces the type by explicitly
   * casting the view it is given.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * bind checks none of these views' state, only that a view with each id exists under the root.
   */
  @NonNull
  public final Button cashSwitchBtn;

  @NonNull
  public final Button freeSwitchBtn;

  @NonNull
  public final ImageView ivAddCashHeader;

  @NonNull
  public final ImageView ivDownArrowHeader;

  @NonNull
  public final ImageView ivNotificationHeader;

  @NonNull
  public final ImageView ivShowFilter;

  @NonNull
  public final ImageView ivSortTableList;

  @NonNull
  public final LinearLayout llCashFreeSwitchBtnContainer;

  /**
   * Declared as RelativeLayout, so the view with id llDealsRummyGame must be a RelativeLayout, or
   * the assignment in bind throws ClassCastException.
   */
  @NonNull
  public final RelativeLayout llDealsRummyGame;

  @NonNull
  public final LinearLayout llHeaderPrivateTableName;

  /**
   * Like llDealsRummyGame, this field and llPoolsRummyGame must be RelativeLayouts, while the
   * other ll fields are LinearLayouts.
   */
  @NonNull
  public final RelativeLayout llPointsRummyGame;

  @NonNull
  public final RelativeLayout llPoolsRummyGame;

  @NonNull
  public final LinearLayout llProfileMenu;

  @NonNull
  public final LinearLayout llRummyGamesAll;

  @NonNull
  public final ImageView privateClubMenuIcon;

  /**
   * bind only locates these TextViews; no text is set on them here.
   */
  @NonNull
  public final TextView tvCashFreeSwitchCashLebel;

  @NonNull
  public final TextView tvCashFreeSwitchFreeLebel;

  @NonNull
  public final TextView tvDealsRummy;

  @NonNull
  public final TextView tvHeaderTitle;

  @NonNull
  public final TextView tvPointsRummy;

  @NonNull
  public final TextView tvPoolsRummy;

  /**
   * Takes the root and the twenty-one views in field-declaration order. Many arguments share a
   * type, so swapping two of the same type would still compile but bind the wrong views. Keep this
   * order in step with the call in bind.
   */
  private TopBarLobbyBinding(@NonNull LinearLayout rootView, @NonNull Button cashSwitchBtn,
      @NonNull Button freeSwitchBtn, @NonNull ImageView ivAddCashHeader,
      @NonNull ImageView ivDownArrowHeader, @NonNull ImageView ivNotificationHeader,
      @NonNull ImageView ivShowFilter, @NonNull ImageView ivSortTableList,
      @NonNull LinearLayout llCashFreeSwitchBtnContainer,
      @NonNull RelativeLayout llDealsRummyGame,
      @NonNull LinearLayout llHeaderPrivateTableName,
      @NonNull RelativeLayout llPointsRummyGame,
      @NonNull RelativeLayout llPoolsRummyGame,
      @NonNull LinearLayout llProfileMenu,
      @NonNull LinearLayout llRummyGamesAll,
      @NonNull ImageView privateClubMenuIcon,
      @NonNull TextView tvCashFreeSwitchCashLebel,
      @NonNull TextView tvCashFreeSwitchFreeLebel,
      @NonNull TextView tvDealsRummy,
      @NonNull TextView tvHeaderTitle,
      @NonNull TextView tvPointsRummy,
      @NonNull TextView tvPoolsRummy) {
    this.rootView = rootView;
    this.cashSwitchBtn = cashSwitchBtn;
    this.freeSwitchBtn = freeSwitchBtn;
    this.ivAddCashHeader = ivAddCashHeader;
    this.ivDownArrowHeader = ivDownArrowHeader;
    this.ivNotificationHeader = ivNotificationHeader;
    this.ivShowFilter = ivShowFilter;
    this.ivSortTableList = ivSortTableList;
    this.llCashFreeSwitchBtnContainer = llCashFreeSwitchBtnContainer;
    this.llDealsRummyGame = llDealsRummyGame;
    this.llHeaderPrivateTableName = llHeaderPrivateTableName;
    this.llPointsRummyGame = llPointsRummyGame;
    this.llPoolsRummyGame = llPoolsRummyGame;
    this.llProfileMenu = llProfileMenu;
    this.llRummyGamesAll = llRummyGamesAll;
    this.privateClubMenuIcon = privateClubMenuIcon;
    this.tvCashFreeSwitchCashLebel = tvCashFreeSwitchCashLebel;
    this.tvCashFreeSwitchFreeLebel = tvCashFreeSwitchFreeLebel;
    this.tvDealsRummy = tvDealsRummy;
    this.tvHeaderTitle = tvHeaderTitle;
    this.tvPointsRummy = tvPointsRummy;
    this.tvPoolsRummy = tvPoolsRummy;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    // Returns the same root object for the life of the instance, and every field points to a view
    // under it.
    return rootView;
  }

  @NonNull
  public static TopBarLobbyBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent and no attach, the returned root stays outside any hierarchy until the caller
    // adds it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TopBarLobbyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent with attachToRoot false lets the root take LayoutParams suited to that
    // parent, while the returned view stays the layout root that bind casts to LinearLayout. A
    // true attachToParent with a null parent fails in addView.
    View root = inflater.inflate(R.layout.top_bar_lobby, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TopBarLobbyBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // Lookups follow the field order, and a break leaves id on the failing lookup. For example, if
    // iv_show_filter and tv_header_title are both absent, only iv_show_filter is reported.
    missingId: {
      id = R.id.cash_switch_btn;
      Button cashSwitchBtn = ViewBindings.findChildViewById(rootView, id);
      if (cashSwitchBtn == null) {
        break missingId;
      }

      id = R.id.free_switch_btn;
      Button freeSwitchBtn = ViewBindings.findChildViewById(rootView, id);
      if (freeSwitchBtn == null) {
        break missingId;
      }

      id = R.id.iv_add_cash_header;
      ImageView ivAddCashHeader = ViewBindings.findChildViewById(rootView, id);
      if (ivAddCashHeader == null) {
        break missingId;
      }

      id = R.id.iv_down_arrow_header;
      ImageView ivDownArrowHeader = ViewBindings.findChildViewById(rootView, id);
      if (ivDownArrowHeader == null) {
        break missingId;
      }

      id = R.id.iv_notification_header;
      ImageView ivNotificationHeader = ViewBindings.findChildViewById(rootView, id);
      if (ivNotificationHeader == null) {
        break missingId;
      }

      id = R.id.iv_show_filter;
      ImageView ivShowFilter = ViewBindings.findChildViewById(rootView, id);
      if (ivShowFilter == null) {
        break missingId;
      }

      id = R.id.iv_sort_table_list;
      ImageView ivSortTableList = ViewBindings.findChildViewById(rootView, id);
      if (ivSortTableList == null) {
        break missingId;
      }

      id = R.id.ll_cash_free_switch_btn_container;
      LinearLayout llCashFreeSwitchBtnContainer = ViewBindings.findChildViewById(rootView, id);
      if (llCashFreeSwitchBtnContainer == null) {
        break missingId;
      }

      // This id and those of llPointsRummyGame, llPoolsRummyGame and llRummyGamesAll are
      // camelCase, while the rest are snake_case. Renaming any id in the layout changes the R.id
      // constant that must be referenced here.
      id = R.id.llDealsRummyGame;
      RelativeLayout llDealsRummyGame = ViewBindings.findChildViewById(rootView, id);
      if (llDealsRummyGame == null) {
        break missingId;
      }

      id = R.id.ll_header_private_table_name;
      LinearLayout llHeaderPrivateTableName = ViewBindings.findChildViewById(rootView, id);
      if (llHeaderPrivateTableName == null) {
        break missingId;
      }

      id = R.id.llPointsRummyGame;
      RelativeLayout llPointsRummyGame = ViewBindings.findChildViewById(rootView, id);
      if (llPointsRummyGame == null) {
        break missingId;
      }

      id = R.id.llPoolsRummyGame;
      RelativeLayout llPoolsRummyGame = ViewBindings.findChildViewById(rootView, id);
      if (llPoolsRummyGame == null) {
        break missingId;
      }

      id = R.id.ll_profile_menu;
      LinearLayout llProfileMenu = ViewBindings.findChildViewById(rootView, id);
      if (llProfileMenu == null) {
        break missingId;
      }

      id = R.id.llRummyGamesAll;
      LinearLayout llRummyGamesAll = ViewBindings.findChildViewById(rootView, id);
      if (llRummyGamesAll == null) {
        break missingId;
      }

      id = R.id.private_club_menu_icon;
      ImageView privateClubMenuIcon = ViewBindings.findChildViewById(rootView, id);
      if (privateClubMenuIcon == null) {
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

      id = R.id.tv_header_title;
      TextView tvHeaderTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvHeaderTitle == null) {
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

      // All twenty-one lookups have succeeded at this point, so the constructor receives only
      // non-null views. The cast throws ClassCastException if the root is not a LinearLayout.
      return new TopBarLobbyBinding((LinearLayout) rootView, cashSwitchBtn, freeSwitchBtn,
          ivAddCashHeader, ivDownArrowHeader, ivNotificationHeader, ivShowFilter, ivSortTableList,
          llCashFreeSwitchBtnContainer, llDealsRummyGame, llHeaderPrivateTableName,
          llPointsRummyGame, llPoolsRummyGame, llProfileMenu, llRummyGamesAll, privateClubMenuIcon,
          tvCashFreeSwitchCashLebel, tvCashFreeSwitchFreeLebel, tvDealsRummy, tvHeaderTitle,
          tvPointsRummy, tvPoolsRummy);
    }
    // Turns the failing id into its package:id/name string, so a missing tv_pools_rummy gives a
    // message ending in id/tv_pools_rummy.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
