/*
 * Binds the navigation_header layout to typed fields. inflate creates the tree, and bind checks
 * that all thirteen child views exist and wraps them; a missing one ends in an exception naming
 * its resource. The clubStar entry works differently from the rest. The view found under that ID
 * is handed to SideBarRatingBarViewBinding.bind, and that nested binding is stored instead of the
 * raw view, so its own work runs as part of this bind. Fields are set once and never reassigned,
 * so a header binding stays tied to the tree it was bound on.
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
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dalderel.games.app.R;

public final class NavigationHeaderBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView badgeIconBetss;

  @NonNull
  public final ImageView closeMenu;

  /**
   * Holds the nested binding built from the clubStar view, not the view itself.
   */
  @NonNull
  public final SideBarRatingBarViewBinding clubStar;

  @NonNull
  public final AppCompatTextView headerLogoutTv;

  @NonNull
  public final ImageView ivNavClose;

  @NonNull
  public final ImageView ivUsernameEdit;

  @NonNull
  public final TextView navTvClubName;

  @NonNull
  public final TextView navTvUserName;

  @NonNull
  public final TextView navTvUserProfileType;

  @NonNull
  public final ImageView profilePic;

  @NonNull
  public final ImageView profilePicBetss;

  @NonNull
  public final ImageView rightArrowHeader;

  /**
   * Typed as LinearLayout, so the view under viewprofile_layout must be a LinearLayout or a
   * subclass, or the lookup's assignment in bind fails with ClassCastException.
   */
  @NonNull
  public final LinearLayout viewprofileLayout;

  /**
   * Private: bind is the only caller, and it passes views only after every null check has passed.
   */
  private NavigationHeaderBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView badgeIconBetss, @NonNull ImageView closeMenu,
      @NonNull SideBarRatingBarViewBinding clubStar, @NonNull AppCompatTextView headerLogoutTv,
      @NonNull ImageView ivNavClose, @NonNull ImageView ivUsernameEdit,
      @NonNull TextView navTvClubName, @NonNull TextView navTvUserName,
      @NonNull TextView navTvUserProfileType, @NonNull ImageView profilePic,
      @NonNull ImageView profilePicBetss, @NonNull ImageView rightArrowHeader,
      @NonNull LinearLayout viewprofileLayout) {
    this.rootView = rootView;
    this.badgeIconBetss = badgeIconBetss;
    this.closeMenu = closeMenu;
    this.clubStar = clubStar;
    this.headerLogoutTv = headerLogoutTv;
    this.ivNavClose = ivNavClose;
    this.ivUsernameEdit = ivUsernameEdit;
    this.navTvClubName = navTvClubName;
    this.navTvUserName = navTvUserName;
    this.navTvUserProfileType = navTvUserProfileType;
    this.profilePic = profilePic;
    this.profilePicBetss = profilePicBetss;
    this.rightArrowHeader = rightArrowHeader;
    this.viewprofileLayout = viewprofileLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NavigationHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached and without parent layout params; the caller must add getRoot() to a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NavigationHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation stays unattached even when parent is given; parent only supplies layout params,
    // and any attaching is done below.
    View root = inflater.inflate(R.layout.navigation_header, parent, false);
    // A true attachToParent with a null parent fails at addView, so callers must pair the flag
    // with a real container.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NavigationHeaderBinding bind(@NonNull View rootView) {
    // Each lookup records its ID so a missing view can be reported by name.
    int id;
    // Any failed lookup breaks out to the throw below, with id still holding the failing ID;
    // lookups go top to bottom, so the first missing view in this order is the one reported.
    missingId: {
      id = R.id.badgeIcon_betss;
      ImageView badgeIconBetss = ViewBindings.findChildViewById(rootView, id);
      if (badgeIconBetss == null) {
        break missingId;
      }

      id = R.id.close_menu;
      ImageView closeMenu = ViewBindings.findChildViewById(rootView, id);
      if (closeMenu == null) {
        break missingId;
      }

      id = R.id.clubStar;
      // Fetched as a plain View because it is not stored directly; its further handling is left to
      // the nested binding.
      View clubStar = ViewBindings.findChildViewById(rootView, id);
      if (clubStar == null) {
        break missingId;
      }
      // The nested bind runs before the remaining lookups, so any exception it throws leaves this
      // method before the later IDs are checked.
      SideBarRatingBarViewBinding binding_clubStar = SideBarRatingBarViewBinding.bind(clubStar);

      id = R.id.header_logout_tv;
      // Declared as AppCompatTextView, narrower than the other text fields, so the view under
      // header_logout_tv must be of that type.
      AppCompatTextView headerLogoutTv = ViewBindings.findChildViewById(rootView, id);
      if (headerLogoutTv == null) {
        break missingId;
      }

      id = R.id.iv_nav_close;
      ImageView ivNavClose = ViewBindings.findChildViewById(rootView, id);
      if (ivNavClose == null) {
        break missingId;
      }

      id = R.id.iv_username_edit;
      ImageView ivUsernameEdit = ViewBindings.findChildViewById(rootView, id);
      if (ivUsernameEdit == null) {
        break missingId;
      }

      id = R.id.nav_tv_club_name;
      TextView navTvClubName = ViewBindings.findChildViewById(rootView, id);
      if (navTvClubName == null) {
        break missingId;
      }

      id = R.id.nav_tv_user_name;
      TextView navTvUserName = ViewBindings.findChildViewById(rootView, id);
      if (navTvUserName == null) {
        break missingId;
      }

      id = R.id.nav_tv_user_profile_type;
      TextView navTvUserProfileType = ViewBindings.findChildViewById(rootView, id);
      if (navTvUserProfileType == null) {
        break missingId;
      }

      id = R.id.profile_pic;
      ImageView profilePic = ViewBindings.findChildViewById(rootView, id);
      if (profilePic == null) {
        break missingId;
      }

      id = R.id.profile_pic_betss;
      ImageView profilePicBetss = ViewBindings.findChildViewById(rootView, id);
      if (profilePicBetss == null) {
        break missingId;
      }

      id = R.id.right_arrow_header;
      ImageView rightArrowHeader = ViewBindings.findChildViewById(rootView, id);
      if (rightArrowHeader == null) {
        break missingId;
      }

      id = R.id.viewprofile_layout;
      LinearLayout viewprofileLayout = ViewBindings.findChildViewById(rootView, id);
      if (viewprofileLayout == null) {
        break missingId;
      }

      // The root must be a LinearLayout or this cast throws. Arguments must follow the
      // constructor's parameter order exactly, because the many ImageView parameters would accept
      // a swapped view without any compile error.
      return new NavigationHeaderBinding((LinearLayout) rootView, badgeIconBetss, closeMenu,
          binding_clubStar, headerLogoutTv, ivNavClose, ivUsernameEdit, navTvClubName, navTvUserName,
          navTvUserProfileType, profilePic, profilePicBetss, rightArrowHeader, viewprofileLayout);
    }
    // The numeric ID is resolved to its full resource name so the message says which view the
    // layout lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
