/*
 * Inflates auto_extra_time_timer and binds its single required child, a TimerTextView, under a
 * LinearLayout root. inflate produces the view tree and delegates to bind, which looks up the
 * child, casts the root and returns the binding, or throws when the child is absent.
 */
package world.open.mode.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import world.open.mode.R;
import world.open.mode.view.TimerTextView;

public final class AutoExtraTimeTimerBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Non-null after a successful bind, because bind throws before constructing the binding if this
   * view is missing.
   */
  @NonNull
  public final TimerTextView playerAutoTimerTv;

  private AutoExtraTimeTimerBinding(@NonNull LinearLayout rootView,
      @NonNull TimerTextView playerAutoTimerTv) {
    this.rootView = rootView;
    this.playerAutoTimerTv = playerAutoTimerTv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AutoExtraTimeTimerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AutoExtraTimeTimerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.auto_extra_time_timer, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AutoExtraTimeTimerBinding bind(@NonNull View rootView) {
    // A missing child view breaks out to report its ID below.
    int id;
    // Labelled block: a failed lookup breaks out with id still holding the ID it tried, skipping
    // the return.
    missingId: {
      id = R.id.player_auto_timer_tv;
      TimerTextView playerAutoTimerTv = ViewBindings.findChildViewById(rootView, id);
      if (playerAutoTimerTv == null) {
        break missingId;
      }

      return new AutoExtraTimeTimerBinding((LinearLayout) rootView, playerAutoTimerTv);
    }
    // getResourceName turns the numeric ID into its package:type/entry resource name for the
    // exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
