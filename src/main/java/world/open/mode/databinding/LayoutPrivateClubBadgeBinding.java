/*
 * Binds the private-club badge layout: a RelativeLayout root with a club name, a lock image and a
 * heading, each required. The inflate overloads inflate the layout and hand it to bind, which
 * searches the three child IDs in order and throws on the first one absent. privateClubLayout is
 * filled from the root itself, so it and getRoot refer to one view.
 */
package world.open.mode.databinding;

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

import world.open.mode.R;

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
   * Not found by ID; bind assigns the root here, so it is the same object as rootView.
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
    // Attach is forced to false so bind gets the badge's own RelativeLayout; the parent, when
    // given, only supplies layout params unless attachToParent is true.
    View root = inflater.inflate(R.layout.layout_private_club_badge, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutPrivateClubBadgeBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id is set before each lookup so a break names the missing view; e.g. if iv_lock is absent,
    // club_name_tv is found, and the block exits with id equal to R.id.iv_lock.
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

      // The root is cast only after all three children were found, so a non-RelativeLayout root
      // throws ClassCastException here rather than a missing-ID error.
      RelativeLayout privateClubLayout = (RelativeLayout) rootView;

      return new LayoutPrivateClubBadgeBinding((RelativeLayout) rootView, clubNameTv, ivLock,
          privateClubHead, privateClubLayout);
    }
    // Only a break reaches this point; the message carries the package:id/entry name of the first
    // ID not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
