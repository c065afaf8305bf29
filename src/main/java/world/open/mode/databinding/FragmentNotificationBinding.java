/*
 * Binds the views of the fragment_notification layout to typed fields: inflate inflates the layout
 * without attaching it, optionally adds it to parent, then passes the root to bind. bind looks up
 * eight required child IDs in a fixed order under a RelativeLayout root and either builds the
 * binding or throws, naming the first missing ID.
 */
package world.open.mode.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import world.open.mode.R;

public final class FragmentNotificationBinding implements ViewBinding {
  /**
   * Root of the layout; bind casts the supplied view to RelativeLayout, so any other root type
   * fails with ClassCastException.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LinearLayout llBackBtn;

  @NonNull
  public final LinearLayout llNotificationContent;

  @NonNull
  public final RecyclerView notificationListRv;

  @NonNull
  public final ProgressBar progress;

  @NonNull
  public final RelativeLayout rlNoNotificationView;

  @NonNull
  public final TextView textView;

  @NonNull
  public final TextView tvClearAll;

  @NonNull
  public final TextView tvNoNotification;

  private FragmentNotificationBinding(@NonNull RelativeLayout rootView,
      @NonNull LinearLayout llBackBtn, @NonNull LinearLayout llNotificationContent,
      @NonNull RecyclerView notificationListRv, @NonNull ProgressBar progress,
      @NonNull RelativeLayout rlNoNotificationView, @NonNull TextView textView,
      @NonNull TextView tvClearAll, @NonNull TextView tvNoNotification) {
    this.rootView = rootView;
    this.llBackBtn = llBackBtn;
    this.llNotificationContent = llNotificationContent;
    this.notificationListRv = notificationListRv;
    this.progress = progress;
    this.rlNoNotificationView = rlNoNotificationView;
    this.textView = textView;
    this.tvClearAll = tvClearAll;
    this.tvNoNotification = tvNoNotification;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentNotificationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentNotificationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_notification, parent, false);
    // A true attachToParent requires a non-null parent; the view is added before bind runs, so a
    // later missing-ID failure leaves it attached.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentNotificationBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Every lookup stores its ID in id first, and each failed check breaks out with that value
    // intact for the error message below.
    missingId: {
      id = R.id.ll_back_btn;
      LinearLayout llBackBtn = ViewBindings.findChildViewById(rootView, id);
      if (llBackBtn == null) {
        break missingId;
      }

      id = R.id.ll_notification_content;
      LinearLayout llNotificationContent = ViewBindings.findChildViewById(rootView, id);
      if (llNotificationContent == null) {
        break missingId;
      }

      id = R.id.notification_list_rv;
      RecyclerView notificationListRv = ViewBindings.findChildViewById(rootView, id);
      if (notificationListRv == null) {
        break missingId;
      }

      id = R.id.progress;
      ProgressBar progress = ViewBindings.findChildViewById(rootView, id);
      if (progress == null) {
        break missingId;
      }

      id = R.id.rl_no_notification_view;
      RelativeLayout rlNoNotificationView = ViewBindings.findChildViewById(rootView, id);
      if (rlNoNotificationView == null) {
        break missingId;
      }

      // The ID textView has no underscores to convert, so the field keeps the same name.
      id = R.id.textView;
      TextView textView = ViewBindings.findChildViewById(rootView, id);
      if (textView == null) {
        break missingId;
      }

      id = R.id.tv_clear_all;
      TextView tvClearAll = ViewBindings.findChildViewById(rootView, id);
      if (tvClearAll == null) {
        break missingId;
      }

      id = R.id.tv_no_notification;
      TextView tvNoNotification = ViewBindings.findChildViewById(rootView, id);
      if (tvNoNotification == null) {
        break missingId;
      }

      return new FragmentNotificationBinding((RelativeLayout) rootView, llBackBtn,
          llNotificationContent, notificationListRv, progress, rlNoNotificationView, textView,
          tvClearAll, tvNoNotification);
    }
    // Only reached after a break; for example, if tv_clear_all is absent, the first six lookups
    // succeed and the message names id/tv_clear_all.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
