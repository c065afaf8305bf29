/*
 * Gives typed references to the views of the top_bar_lobby_only layout so callers can reach them
 * without their own lookups. A caller either calls inflate, which builds the layout from
 * R.layout.top_bar_lobby_only and hands it to bind, or calls bind directly on a view tree that is
 * already inflated. bind resolves every required id under the root and stops at the first one it
 * cannot find, throwing with that id's resource name. When all are found it passes the views to
 * the private constructor, and the instance then holds fixed references whose root is reached
 * through getRoot.
 */
package com.dalderel.games.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dalderel.games.app.R;

import world.open.mode.components.StatusRingView;

/**
 * Implements ViewBinding, so generic code can accept any binding and call getRoot on it. Instances
 * come only from the static factories below, because the constructor is private, and each public
 * field points at a view inside the same tree that getRoot returns.
 */
public final class TopBarLobbyOnlyBinding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot, whose covariant return type ConstraintLayout matches
   * the unchecked cast made in bind.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Like every other field, this is final and set once in the constructor, so a binding stays tied
   * to one inflated tree and must be built again after a new inflate.
   */
  @NonNull
  public final Button cashSwitchBtn;

  @NonNull
  public final FrameLayout collapsedStoriesContainer;

  @NonNull
  public final Button freeSwitchBtn;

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
  public final ImageView ivHeaderMainIcon;

  @NonNull
  public final ImageView ivNotificationHeader;

  /**
   * The ivStoryImage, ringView and storyCircle fields are separate numbered fields rather than
   * arrays, each bound to its own id, so code that handles all four of a group has to name each
   * one.
   */
  @NonNull
  public final ImageView ivStoryImage1;

  @NonNull
  public final ImageView ivStoryImage2;

  @NonNull
  public final ImageView ivStoryImage3;

  @NonNull
  public final ImageView ivStoryImage4;

  @NonNull
  public final ImageView ivWallet;

  @NonNull
  public final LinearLayout llAddCashHeaderLobbyTourney;

  @NonNull
  public final LinearLayout llCashFreeSwitchBtnContainer;

  @NonNull
  public final LinearLayout llCollapsedStories;

  @NonNull
  public final LinearLayout llHeaderPrivateTableName;

  @NonNull
  public final LinearLayout llProfileMenu;

  @NonNull
  public final ImageView privateClubMenuIcon;

  @NonNull
  public final LinearLayout rightContainer;

  /**
   * StatusRingView comes from the world.open.mode.components package, and bind looks it up like
   * the platform widgets, so the layout must declare that class or a subclass under this id.
   */
  @NonNull
  public final StatusRingView ringView1;

  @NonNull
  public final StatusRingView ringView2;

  @NonNull
  public final StatusRingView ringView3;

  @NonNull
  public final StatusRingView ringView4;

  @NonNull
  public final LinearLayout statusBar;

  @NonNull
  public final RelativeLayout storyCircle1;

  @NonNull
  public final RelativeLayout storyCircle2;

  @NonNull
  public final RelativeLayout storyCircle3;

  @NonNull
  public final RelativeLayout storyCircle4;

  @NonNull
  public final TextView tvBalanceHeaderLobbyTourney;

  @NonNull
  public final TextView tvBalanceHeaderLobbyTourneyOld;

  @NonNull
  public final TextView tvCashFreeSwitchCashLebel;

  @NonNull
  public final TextView tvCashFreeSwitchFreeLebel;

  @NonNull
  public final AppCompatTextView tvHeaderTitle;

  private TopBarLobbyOnlyBinding(@NonNull ConstraintLayout rootView, @NonNull Button cashSwitchBtn,
      @NonNull FrameLayout collapsedStoriesContainer, @NonNull Button freeSwitchBtn,
      @NonNull ConstraintLayout headerTopBar, @NonNull ImageView ivAddCashHeader,
      @NonNull ImageView ivAddCashHeaderLobbyTourney, @NonNull ImageView ivBack,
      @NonNull ImageView ivChatHeader, @NonNull ImageView ivHeaderHelpSupport,
      @NonNull ImageView ivHeaderMainIcon, @NonNull ImageView ivNotificationHeader,
      @NonNull ImageView ivStoryImage1, @NonNull ImageView ivStoryImage2,
      @NonNull ImageView ivStoryImage3, @NonNull ImageView ivStoryImage4,
      @NonNull ImageView ivWallet, @NonNull LinearLayout llAddCashHeaderLobbyTourney,
      @NonNull LinearLayout llCashFreeSwitchBtnContainer, @NonNull LinearLayout llCollapsedStories,
      @NonNull LinearLayout llHeaderPrivateTableName, @NonNull LinearLayout llProfileMenu,
      @NonNull ImageView privateClubMenuIcon, @NonNull LinearLayout rightContainer,
      @NonNull StatusRingView ringView1, @NonNull StatusRingView ringView2,
      @NonNull StatusRingView ringView3, @NonNull StatusRingView ringView4,
      @NonNull LinearLayout statusBar, @NonNull RelativeLayout storyCircle1,
      @NonNull RelativeLayout storyCircle2, @NonNull RelativeLayout storyCircle3,
      @NonNull RelativeLayout storyCircle4, @NonNull TextView tvBalanceHeaderLobbyTourney,
      @NonNull TextView tvBalanceHeaderLobbyTourneyOld, @NonNull TextView tvCashFreeSwitchCashLebel,
      @NonNull TextView tvCashFreeSwitchFreeLebel, @NonNull AppCompatTextView tvHeaderTitle) {
    // Plain assignments with no null checks, because the guarantee comes from bind.
    this.rootView = rootView;
    this.cashSwitchBtn = cashSwitchBtn;
    this.collapsedStoriesContainer = collapsedStoriesContainer;
    this.freeSwitchBtn = freeSwitchBtn;
    this.headerTopBar = headerTopBar;
    this.ivAddCashHeader = ivAddCashHeader;
    this.ivAddCashHeaderLobbyTourney = ivAddCashHeaderLobbyTourney;
    this.ivBack = ivBack;
    this.ivChatHeader = ivChatHeader;
    this.ivHeaderHelpSupport = ivHeaderHelpSupport;
    this.ivHeaderMainIcon = ivHeaderMainIcon;
    this.ivNotificationHeader = ivNotificationHeader;
    this.ivStoryImage1 = ivStoryImage1;
    this.ivStoryImage2 = ivStoryImage2;
    this.ivStoryImage3 = ivStoryImage3;
    this.ivStoryImage4 = ivStoryImage4;
    this.ivWallet = ivWallet;
    this.llAddCashHeaderLobbyTourney = llAddCashHeaderLobbyTourney;
    this.llCashFreeSwitchBtnContainer = llCashFreeSwitchBtnContainer;
    this.llCollapsedStories = llCollapsedStories;
    this.llHeaderPrivateTableName = llHeaderPrivateTableName;
    this.llProfileMenu = llProfileMenu;
    this.privateClubMenuIcon = privateClubMenuIcon;
    this.rightContainer = rightContainer;
    this.ringView1 = ringView1;
    this.ringView2 = ringView2;
    this.ringView3 = ringView3;
    this.ringView4 = ringView4;
    this.statusBar = statusBar;
    this.storyCircle1 = storyCircle1;
    this.storyCircle2 = storyCircle2;
    this.storyCircle3 = storyCircle3;
    this.storyCircle4 = storyCircle4;
    this.tvBalanceHeaderLobbyTourney = tvBalanceHeaderLobbyTourney;
    this.tvBalanceHeaderLobbyTourneyOld = tvBalanceHeaderLobbyTourneyOld;
    this.tvCashFreeSwitchCashLebel = tvCashFreeSwitchCashLebel;
    this.tvCashFreeSwitchFreeLebel = tvCashFreeSwitchFreeLebel;
    this.tvHeaderTitle = tvHeaderTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Returns the stored view that was passed to bind, so adding it to a parent or removing it
    // acts on the live tree that all the fields point into.
    return rootView;
  }

  @NonNull
  public static TopBarLobbyOnlyBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent with false means no parent layout params are applied to the root, and the
    // caller must attach getRoot() itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TopBarLobbyOnlyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach, even when attachToParent is true, so that it
    // returns the layout's own root rather than the parent. Passing parent still lets the root's
    // layout_ attributes be resolved against it.
    View root = inflater.inflate(R.layout.top_bar_lobby_only, parent, false);
    // Attaching is done by hand here. If attachToParent is true and parent is null, this throws
    // NullPointerException before any binding is built.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after attaching, so when an id is missing the root may already sit in parent when
    // the exception is thrown.
    return bind(root);
  }

  /**
   * Every id below is required, so the method either returns a binding with all 37 child views
   * filled in or throws. Lookups go through ViewBindings.findChildViewById, which searches below
   * the given root, and each result is assigned to a typed local. A view of an incompatible class
   * under a listed id therefore fails with ClassCastException at that assignment rather than with
   * the missing-view error.
   */
  @NonNull
  public static TopBarLobbyOnlyBinding bind(@NonNull View rootView) {
    // Holds the id of the lookup in progress. It is reassigned before each findChildViewById call
    // so that after a break it names exactly the view that was not found.
    int id;
    // Labeled block used as the single exit for all failures. Any break jumps past the return to
    // the error path below, while full success returns from inside the block.
    missingId: {
      // Lookups run in the same sorted order as the fields, and the first absent id stops the
      // search. If several ids are missing, only the earliest one in this sequence is reported.
      id = R.id.cash_switch_btn;
      Button cashSwitchBtn = ViewBindings.findChildViewById(rootView, id);
      if (cashSwitchBtn == null) {
        break missingId;
      }

      id = R.id.collapsedStoriesContainer;
      FrameLayout collapsedStoriesContainer = ViewBindings.findChildViewById(rootView, id);
      if (collapsedStoriesContainer == null) {
        break missingId;
      }

      id = R.id.free_switch_btn;
      Button freeSwitchBtn = ViewBindings.findChildViewById(rootView, id);
      if (freeSwitchBtn == null) {
        break missingId;
      }

      id = R.id.header_top_bar;
      ConstraintLayout headerTopBar = ViewBindings.findChildViewById(rootView, id);
      if (headerTopBar == null) {
        break missingId;
      }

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

      id = R.id.iv_header_main_icon;
      ImageView ivHeaderMainIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivHeaderMainIcon == null) {
        break missingId;
      }

      id = R.id.iv_notification_header;
      ImageView ivNotificationHeader = ViewBindings.findChildViewById(rootView, id);
      if (ivNotificationHeader == null) {
        break missingId;
      }

      id = R.id.ivStoryImage1;
      ImageView ivStoryImage1 = ViewBindings.findChildViewById(rootView, id);
      if (ivStoryImage1 == null) {
        break missingId;
      }

      id = R.id.ivStoryImage2;
      ImageView ivStoryImage2 = ViewBindings.findChildViewById(rootView, id);
      if (ivStoryImage2 == null) {
        break missingId;
      }

      id = R.id.ivStoryImage3;
      ImageView ivStoryImage3 = ViewBindings.findChildViewById(rootView, id);
      if (ivStoryImage3 == null) {
        break missingId;
      }

      id = R.id.ivStoryImage4;
      ImageView ivStoryImage4 = ViewBindings.findChildViewById(rootView, id);
      if (ivStoryImage4 == null) {
        break missingId;
      }

      id = R.id.ivWallet;
      ImageView ivWallet = ViewBindings.findChildViewById(rootView, id);
      if (ivWallet == null) {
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

      id = R.id.llCollapsedStories;
      LinearLayout llCollapsedStories = ViewBindings.findChildViewById(rootView, id);
      if (llCollapsedStories == null) {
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

      // The four ring views are looked up one by one, as are the numbered story images and
      // circles, so a layout with fewer than four of any of these groups cannot be bound.
      id = R.id.ringView1;
      StatusRingView ringView1 = ViewBindings.findChildViewById(rootView, id);
      if (ringView1 == null) {
        break missingId;
      }

      id = R.id.ringView2;
      StatusRingView ringView2 = ViewBindings.findChildViewById(rootView, id);
      if (ringView2 == null) {
        break missingId;
      }

      id = R.id.ringView3;
      StatusRingView ringView3 = ViewBindings.findChildViewById(rootView, id);
      if (ringView3 == null) {
        break missingId;
      }

      id = R.id.ringView4;
      StatusRingView ringView4 = ViewBindings.findChildViewById(rootView, id);
      if (ringView4 == null) {
        break missingId;
      }

      id = R.id.status_bar;
      LinearLayout statusBar = ViewBindings.findChildViewById(rootView, id);
      if (statusBar == null) {
        break missingId;
      }

      id = R.id.storyCircle1;
      RelativeLayout storyCircle1 = ViewBindings.findChildViewById(rootView, id);
      if (storyCircle1 == null) {
        break missingId;
      }

      id = R.id.storyCircle2;
      RelativeLayout storyCircle2 = ViewBindings.findChildViewById(rootView, id);
      if (storyCircle2 == null) {
        break missingId;
      }

      id = R.id.storyCircle3;
      RelativeLayout storyCircle3 = ViewBindings.findChildViewById(rootView, id);
      if (storyCircle3 == null) {
        break missingId;
      }

      id = R.id.storyCircle4;
      RelativeLayout storyCircle4 = ViewBindings.findChildViewById(rootView, id);
      if (storyCircle4 == null) {
        break missingId;
      }

      id = R.id.tv_balance_header_lobby_tourney;
      TextView tvBalanceHeaderLobbyTourney = ViewBindings.findChildViewById(rootView, id);
      if (tvBalanceHeaderLobbyTourney == null) {
        break missingId;
      }

      id = R.id.tv_balance_header_lobby_tourney_old;
      TextView tvBalanceHeaderLobbyTourneyOld = ViewBindings.findChildViewById(rootView, id);
      if (tvBalanceHeaderLobbyTourneyOld == null) {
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

      // Last lookup. Reaching the return below means all 37 child views were found.
      id = R.id.tv_header_title;
      AppCompatTextView tvHeaderTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvHeaderTitle == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout without a check, so binding a root of another class
      // throws ClassCastException here, after every child lookup has already passed.
      return new TopBarLobbyOnlyBinding((ConstraintLayout) rootView, cashSwitchBtn,
          collapsedStoriesContainer, freeSwitchBtn, headerTopBar, ivAddCashHeader,
          ivAddCashHeaderLobbyTourney, ivBack, ivChatHeader, ivHeaderHelpSupport, ivHeaderMainIcon,
          ivNotificationHeader, ivStoryImage1, ivStoryImage2, ivStoryImage3, ivStoryImage4,
          ivWallet, llAddCashHeaderLobbyTourney, llCashFreeSwitchBtnContainer, llCollapsedStories,
          llHeaderPrivateTableName, llProfileMenu, privateClubMenuIcon, rightContainer, ringView1,
          ringView2, ringView3, ringView4, statusBar, storyCircle1, storyCircle2, storyCircle3,
          storyCircle4, tvBalanceHeaderLobbyTourney, tvBalanceHeaderLobbyTourneyOld,
          tvCashFreeSwitchCashLebel, tvCashFreeSwitchFreeLebel, tvHeaderTitle);
    }
    // Reached only through a break. getResourceName turns the numeric id into its
    // package:type/entry name for the message, and an id unknown to these resources would make
    // this call throw Resources.NotFoundException instead.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing instead of returning null means callers never receive a partial binding and need no
    // null check on the result.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
