/*
 * Holds typed references to the views of the horizontal private-club badge layout. Both inflate
 * methods create the root view and pass it to bind. Bind looks up each required child by id and
 * stops at the first one that is absent. The resulting object keeps the root and the children for
 * callers to read.
 */
package com.dalderel.games.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dalderel.games.app.R;

public final class LayoutPrivateClubBadgeHorizontalBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView clubNameTv;

  @NonNull
  public final AppCompatImageView ivLock;

  @NonNull
  public final TextView privateClubHead;

  /**
   * Refers to the same LinearLayout object as rootView, because bind assigns the root itself here
   * instead of searching for a child.
   */
  @NonNull
  public final LinearLayout privateClubLayout;

  private LayoutPrivateClubBadgeHorizontalBinding(@NonNull LinearLayout rootView,
      @NonNull TextView clubNameTv, @NonNull AppCompatImageView ivLock,
      @NonNull TextView privateClubHead, @NonNull LinearLayout privateClubLayout) {
    this.rootView = rootView;
    this.clubNameTv = clubNameTv;
    this.ivLock = ivLock;
    this.privateClubHead = privateClubHead;
    this.privateClubLayout = privateClubLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutPrivateClubBadgeHorizontalBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutPrivateClubBadgeHorizontalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToParent false lets the parent supply layout parameters while putting
    // off the add, so the view is attached at most once, by the line below.
    View root = inflater.inflate(R.layout.layout_private_club_badge_horizontal, parent, false);
    if (attachToParent) {
      // When attachToParent is true, parent must be non-null, otherwise this call throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutPrivateClubBadgeHorizontalBinding bind(@NonNull View rootView) {
    // On leaving the block early, id holds the resource id of the first missing view.
    int id;
    missingId: {
      id = R.id.club_name_tv;
      TextView clubNameTv = ViewBindings.findChildViewById(rootView, id);
      if (clubNameTv == null) {
        break missingId;
      }

      id = R.id.iv_lock;
      AppCompatImageView ivLock = ViewBindings.findChildViewById(rootView, id);
      if (ivLock == null) {
        break missingId;
      }

      id = R.id.private_club_head;
      TextView privateClubHead = ViewBindings.findChildViewById(rootView, id);
      if (privateClubHead == null) {
        break missingId;
      }

      // The root is cast and reused here without a lookup, so a root that is not a LinearLayout
      // fails with ClassCastException at this point.
      LinearLayout privateClubLayout = (LinearLayout) rootView;

      return new LayoutPrivateClubBadgeHorizontalBinding((LinearLayout) rootView, clubNameTv,
          ivLock, privateClubHead, privateClubLayout);
    }
    // Reached only through a break. For example, if club_name_tv is found but iv_lock is not, id
    // is R.id.iv_lock and the message ends with that id's resource name, in the form
    // package:id/iv_lock.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
