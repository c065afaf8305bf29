/*
 * Binds the progress_dialog_percentage layout to a ProgressBar and two text views, one for the
 * percentage and one for the message. Callers inflate it and receive a binding whose three fields
 * are all non-null, because bind throws before construction if pBar, percent_tv or tv_msg_progress
 * is absent. The root must be a LinearLayout.
 */
package world.open.mode.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import world.open.mode.R;

public final class ProgressDialogPercentageBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ProgressBar pBar;

  @NonNull
  public final TextView percentTv;

  @NonNull
  public final TextView tvMsgProgress;

  private ProgressDialogPercentageBinding(@NonNull LinearLayout rootView,
      @NonNull ProgressBar pBar, @NonNull TextView percentTv, @NonNull TextView tvMsgProgress) {
    this.rootView = rootView;
    this.pBar = pBar;
    this.percentTv = percentTv;
    this.tvMsgProgress = tvMsgProgress;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ProgressDialogPercentageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ProgressDialogPercentageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so that inflate returns the new LinearLayout rather than parent.
    // Adding it afterwards requires a non-null parent.
    View root = inflater.inflate(R.layout.progress_dialog_percentage, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ProgressDialogPercentageBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in the order pBar, percent_tv, tv_msg_progress, and id holds the one being
    // tried, so the exception names the first absent view.
    missingId: {
      id = R.id.pBar;
      ProgressBar pBar = ViewBindings.findChildViewById(rootView, id);
      if (pBar == null) {
        break missingId;
      }

      id = R.id.percent_tv;
      TextView percentTv = ViewBindings.findChildViewById(rootView, id);
      if (percentTv == null) {
        break missingId;
      }

      id = R.id.tv_msg_progress;
      TextView tvMsgProgress = ViewBindings.findChildViewById(rootView, id);
      if (tvMsgProgress == null) {
        break missingId;
      }

      return new ProgressDialogPercentageBinding((LinearLayout) rootView, pBar, percentTv,
          tvMsgProgress);
    }
    // Resolves the id to its package:type/name string for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
