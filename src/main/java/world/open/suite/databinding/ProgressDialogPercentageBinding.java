/*
 * Binds the four views of R.layout.progress_dialog_percentage to final fields: a ProgressBar and
 * three TextViews under a LinearLayout root. Creation follows the same flow as the other bindings.
 * inflate never lets the inflater attach, and bind looks up each id in order, throwing with the
 * name of the first one it cannot find.
 */
package world.open.suite.databinding;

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

import world.open.suite.R;

public final class ProgressDialogPercentageBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final ProgressBar pBar;

    @NonNull
    public final TextView percentTv;

    @NonNull
    public final TextView tvMsgProgress;

    @NonNull
    public final TextView tvMsgTitle;

    private ProgressDialogPercentageBinding(@NonNull LinearLayout rootView,
            @NonNull ProgressBar pBar, @NonNull TextView percentTv,
            @NonNull TextView tvMsgProgress, @NonNull TextView tvMsgTitle) {
      this.rootView = rootView;
      this.pBar = pBar;
      this.percentTv = percentTv;
      this.tvMsgProgress = tvMsgProgress;
      this.tvMsgTitle = tvMsgTitle;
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
      // parent only supplies layout params here; attachment is done manually below so bind
      // receives the root, not the parent.
      View root = inflater.inflate(R.layout.progress_dialog_percentage, parent, false);
      // parent must be non-null whenever attachToParent is true.
      if (attachToParent) {
        parent.addView(root);
      }
      return bind(root);
    }

    @NonNull
    public static ProgressDialogPercentageBinding bind(@NonNull View rootView) {
      // Each lookup records its id first so a missing view can be reported by name.
      int id;
      // Lookups run pBar, percent_tv, tv_msg_progress, tv_msg_title. For example, if both message
      // views are missing, the exception names tv_msg_progress, because it is checked first.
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

        id = R.id.tv_msg_title;
        TextView tvMsgTitle = ViewBindings.findChildViewById(rootView, id);
        if (tvMsgTitle == null) {
          break missingId;
        }

        // The root must be a LinearLayout; otherwise this cast throws ClassCastException, but only
        // after all four lookups succeed.
        return new ProgressDialogPercentageBinding((LinearLayout) rootView, pBar, percentTv,
            tvMsgProgress, tvMsgTitle);
      }
      // id still holds the lookup that returned null, and it is resolved to its resource name for
      // the message.
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
