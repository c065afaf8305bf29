/*
 * Holds typed references to the layout_private_club_badge layout: two TextViews and an ImageView
 * inside a RelativeLayout root, with the root also published as privateClubLayout. The inflate
 * overloads and direct bind calls all end in bind. bind checks the three children in order and
 * throws, naming the first absent one.
 */
package com.dalderel.games.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dalderel.games.app.R;

public final class LayoutPrivateClubBadgeBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView clubNameTv;

  @NonNull
  public final ImageView ivLock;

  @NonNull
  public final TextView privateClubHead;

  /**
   * The same object as the private root, made public so callers can use the badge container
   * without going through getRoot.
   */
  @NonNull
  public final RelativeLayout privateClubLayout;

  private LayoutPrivateClubBadgeBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView clubNameTv, @NonNull ImageView ivLock, @NonNull TextView privateClubHead,
      @NonNull RelativeLayout privateClubLayout) {
    this.rootView = rootView;
    this.clubNameTv = clubNameTv;
    this.ivLock = ivLock;
    this.privateClubHead = privateClubHead;
    this.privateClubLayout = privateClubLayout;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutPrivateClubBadgeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutPrivateClubBadgeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is left to the addView below, which needs a non-null parent whenever
    // attachToParent is true.
    View root = inflater.inflate(R.layout.layout_private_club_badge, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutPrivateClubBadgeBinding bind(@NonNull View rootView) {
    // Stops at the first missing child view and reports its resource ID.
    int id;
    missingId: {
      id = R.id.club_name_tv;
      TextView clubNameTv = ViewBindings.findChildViewById(rootView, id);
      if (clubNameTv == null) {
        break missingId;
      }

      id = R.id.iv_lock;
      ImageView ivLock = ViewBindings.findChildViewById(rootView, id);
      if (ivLock == null) {
        break missingId;
      }

      id = R.id.private_club_head;
      TextView privateClubHead = ViewBindings.findChildViewById(rootView, id);
      if (privateClubHead == null) {
        break missingId;
      }

      // Cast only after the three lookups pass, so a missing child is reported before a root-type
      // mismatch. A root that is not a RelativeLayout throws ClassCastException here.
      RelativeLayout privateClubLayout = (RelativeLayout) rootView;

      return new LayoutPrivateClubBadgeBinding((RelativeLayout) rootView, clubNameTv, ivLock,
          privateClubHead, privateClubLayout);
    }
    // Example: if clubNameTv is found but iv_lock is missing, the break leaves id as R.id.iv_lock,
    // the message names it, and private_club_head is never looked up.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
