/*
 * Binds the horizontal private-club badge layout, which uses the same three child IDs as the other
 * badge binding but has a LinearLayout root and an AppCompatImageView lock icon. inflate builds
 * the layout and calls bind, or callers call bind on their own view. bind looks up the children in
 * a fixed order and throws on the first one missing, so all fields are non-null afterwards.
 * privateClubLayout is the root itself, not a separate child.
 */
package world.open.mode.databinding;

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

import world.open.mode.R;

public final class LayoutPrivateClubBadgeHorizontalBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView clubNameTv;

  /**
   * Typed AppCompatImageView, so the iv_lock view in this layout must be that class or a subclass;
   * a plain ImageView there makes bind throw ClassCastException.
   */
  @NonNull
  public final AppCompatImageView ivLock;

  @NonNull
  public final TextView privateClubHead;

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
    // Attach is forced to false so the inflater returns the badge's LinearLayout root, which bind
    // casts and searches.
    View root = inflater.inflate(R.layout.layout_private_club_badge_horizontal, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutPrivateClubBadgeHorizontalBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each ID is stored before its lookup so a break leaves id naming the first missing view; e.g.
    // with private_club_head absent, the first two lookups succeed and id ends as
    // R.id.private_club_head.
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

      // The root fills this field, so it matches rootView; the cast runs only after all three
      // children are found and throws ClassCastException if the root is not a LinearLayout.
      LinearLayout privateClubLayout = (LinearLayout) rootView;

      return new LayoutPrivateClubBadgeHorizontalBinding((LinearLayout) rootView, clubNameTv, ivLock,
          privateClubHead, privateClubLayout);
    }
    // Reached only through a break; getResourceName gives the package:id/entry form used in the
    // NullPointerException message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
