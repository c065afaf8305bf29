/*
 * Wraps the top_bar_lobby_only view tree: a ConstraintLayout root plus twenty views, among them
 * switch buttons, header icons, containers and text views, each exposed as a final field. Both
 * inflate overloads create the tree and pass it to bind. bind walks nineteen IDs in a fixed order,
 * stops at the first one it cannot find, and builds the binding only when all are present. Unlike
 * the neutral top bar, headerTopBar is not looked up: it is the root itself, so the root and
 * headerTopBar name one view, and a change to either applies to both.
 */
package world.open.suite.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import world.open.suite.R;

public final class TopBarLobbyOnlyBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button cashSwitchBtn;

  @NonNull
  public final Button freeSwitchBtn;

  /**
   * Holds the root view itself rather than a child, so this field and getRoot() return the same
   * object.
   */
  @NonNull
  public final ConstraintLayout headerTopBar;

  @NonNull
  public final ImageView ivAddCashHeader;

  @NonNull
  public final ImageView ivAddCashHeaderLobbyTourney;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivChatHeader;

  @NonNull
  public final ImageView ivHeaderHelpSupport;

  @NonNull
  public final ImageView ivNotificationHeader;

  @NonNull
  public final LinearLayout llAddCashHeaderLobbyTourney;

  @NonNull
  public final LinearLayout llCashFreeSwitchBtnContainer;

  @NonNull
  public final LinearLayout llHeaderPrivateTableName;

  @NonNull
  public final LinearLayout llProfileMenu;

  @NonNull
  public final ImageView privateClubMenuIcon;

  @NonNull
  public final LinearLayout rightContainer;

  @NonNull
  public final LinearLayout statusBar;

  @NonNull
  public final TextView tvBalanceHeaderLobbyTourney;

  @NonNull
  public final TextView tvCashFreeSwitchCashLebel;

  @NonNull
  public final TextView tvCashFreeSwitchFreeLebel;

  @NonNull
  public final AppCompatTextView tvHeaderTitle;

  /**
   * Parameter order must match the argument order in bind's constructor call; many parameters
   * share a type, such as the ImageViews and LinearLayouts, so a swap would still compile and
   * silently bind the wrong views.
   */
  private TopBarLobbyOnlyBinding(@NonNull ConstraintLayout rootView, @NonNull Button cashSwitchBtn,
      @NonNull Button freeSwitchBtn, @NonNull ConstraintLayout headerTopBar,
      @NonNull ImageView ivAddCashHeader, @NonNull ImageView ivAddCashHeaderLobbyTourney,
      @NonNull ImageView ivBack, @NonNull ImageView ivChatHeader,
      @NonNull ImageView ivHeaderHelpSupport, @NonNull ImageView ivNotificationHeader,
      @NonNull LinearLayout llAddCashHeaderLobbyTourney,
      @NonNull LinearLayout llCashFreeSwitchBtnContainer,
      @NonNull LinearLayout llHeaderPrivateTableName, @NonNull LinearLayout llProfileMenu,
      @NonNull ImageView privateClubMenuIcon, @NonNull LinearLayout rightContainer,
      @NonNull LinearLayout statusBar, @NonNull TextView tvBalanceHeaderLobbyTourney,
      @NonNull TextView tvCashFreeSwitchCashLebel, @NonNull TextView tvCashFreeSwitchFreeLebel,
      @NonNull AppCompatTextView tvHeaderTitle) {
    this.rootView = rootView;
    this.cashSwitchBtn = cashSwitchBtn;
    this.freeSwitchBtn = freeSwitchBtn;
    this.headerTopBar = headerTopBar;
    this.ivAddCashHeader = ivAddCashHeader;
    this.ivAddCashHeaderLobbyTourney = ivAddCashHeaderLobbyTourney;
    this.ivBack = ivBack;
    this.ivChatHeader = ivChatHeader;
    this.ivHeaderHelpSupport = ivHeaderHelpSupport;
    this.ivNotificationHeader = ivNotificationHeader;
    this.llAddCashHeaderLobbyTourney = llAddCashHeaderLobbyTourney;
    this.llCashFreeSwitchBtnContainer = llCashFreeSwitchBtnContainer;
    this.llHeaderPrivateTableName = llHeaderPrivateTableName;
    this.llProfileMenu = llProfileMenu;
    this.privateClubMenuIcon = privateClubMenuIcon;
    this.rightContainer = rightContainer;
    this.statusBar = statusBar;
    this.tvBalanceHeaderLobbyTourney = tvBalanceHeaderLobbyTourney;
    this.tvCashFreeSwitchCashLebel = tvCashFreeSwitchCashLebel;
    this.tvCashFreeSwitchFreeLebel = tvCashFreeSwitchFreeLebel;
    this.tvHeaderTitle = tvHeaderTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TopBarLobbyOnlyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TopBarLobbyOnlyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // A given parent only supplies layout params here; the view is attached afterwards by addView
    // when attachToParent is true, which needs a non-null parent.
    View root = inflater.inflate(R.layout.top_bar_lobby_only, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TopBarLobbyOnlyBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id is reassigned before each lookup so that, after a break, it names the view that was
    // missing; e.g. if the first eighteen lookups succeed and tv_header_title is absent, the
    // message ends in "id/tv_header_title".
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

      // No ID lookup happens here: the root itself serves as headerTopBar, because
      // findChildViewById searches only descendants and would never match the root. If the root is
      // not a ConstraintLayout, this cast throws ClassCastException before the remaining lookups,
      // not the missing-view exception.
      ConstraintLayout headerTopBar = (ConstraintLayout) rootView;

      id = R.id.iv_add_cash_header;
      ImageView ivAddCashHeader = ViewBindings.findChildViewById(rootView, id);
      if (ivAddCashHeader == null) {
        break missingId;
      }

      id = R.id.iv_add_cash_header_lobby_tourney;
      ImageView ivAddCashHeaderLobbyTourney = ViewBindings.findChildViewById(rootView, id);
      if (ivAddCashHeaderLobbyTourney == null) {
        break missingId;
      }

      // iv_back and status_bar are the same R.id constants the neutral top bar binds; each binding
      // searches only under its own root, so sharing an ID across the two layouts does not clash.
      id = R.id.iv_back;
      ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.iv_chat_header;
      ImageView ivChatHeader = ViewBindings.findChildViewById(rootView, id);
      if (ivChatHeader == null) {
        break missingId;
      }

      id = R.id.iv_header_help_support;
      ImageView ivHeaderHelpSupport = ViewBindings.findChildViewById(rootView, id);
      if (ivHeaderHelpSupport == null) {
        break missingId;
      }

      id = R.id.iv_notification_header;
      ImageView ivNotificationHeader = ViewBindings.findChildViewById(rootView, id);
      if (ivNotificationHeader == null) {
        break missingId;
      }

      id = R.id.ll_add_cash_header_lobby_tourney;
      LinearLayout llAddCashHeaderLobbyTourney = ViewBindings.findChildViewById(rootView, id);
      if (llAddCashHeaderLobbyTourney == null) {
        break missingId;
      }

      id = R.id.ll_cash_free_switch_btn_container;
      LinearLayout llCashFreeSwitchBtnContainer = ViewBindings.findChildViewById(rootView, id);
      if (llCashFreeSwitchBtnContainer == null) {
        break missingId;
      }

      id = R.id.ll_header_private_table_name;
      LinearLayout llHeaderPrivateTableName = ViewBindings.findChildViewById(rootView, id);
      if (llHeaderPrivateTableName == null) {
        break missingId;
      }

      id = R.id.ll_profile_menu;
      LinearLayout llProfileMenu = ViewBindings.findChildViewById(rootView, id);
      if (llProfileMenu == null) {
        break missingId;
      }

      id = R.id.private_club_menu_icon;
      ImageView privateClubMenuIcon = ViewBindings.findChildViewById(rootView, id);
      if (privateClubMenuIcon == null) {
        break missingId;
      }

      id = R.id.right_container;
      LinearLayout rightContainer = ViewBindings.findChildViewById(rootView, id);
      if (rightContainer == null) {
        break missingId;
      }

      id = R.id.status_bar;
      LinearLayout statusBar = ViewBindings.findChildViewById(rootView, id);
      if (statusBar == null) {
        break missingId;
      }

      id = R.id.tv_balance_header_lobby_tourney;
      TextView tvBalanceHeaderLobbyTourney = ViewBindings.findChildViewById(rootView, id);
      if (tvBalanceHeaderLobbyTourney == null) {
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

      id = R.id.tv_header_title;
      // The view with this ID must be an AppCompatTextView or a subclass; findChildViewById
      // returns a generic type, so a mismatch surfaces as ClassCastException at this assignment
      // rather than as a null.
      AppCompatTextView tvHeaderTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvHeaderTitle == null) {
        break missingId;
      }

      // Arguments follow the constructor's parameter order, and rootView goes in twice, once as
      // the root and once as headerTopBar.
      return new TopBarLobbyOnlyBinding((ConstraintLayout) rootView, cashSwitchBtn, freeSwitchBtn,
          headerTopBar, ivAddCashHeader, ivAddCashHeaderLobbyTourney, ivBack, ivChatHeader,
          ivHeaderHelpSupport, ivNotificationHeader, llAddCashHeaderLobbyTourney,
          llCashFreeSwitchBtnContainer, llHeaderPrivateTableName, llProfileMenu,
          privateClubMenuIcon, rightContainer, statusBar, tvBalanceHeaderLobbyTourney,
          tvCashFreeSwitchCashLebel, tvCashFreeSwitchFreeLebel, tvHeaderTitle);
    }
    // This is reached only through a break, so id always holds the ID of a lookup that returned
    // null and is never left unassigned.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
