/*
 * Binds the player_timer_box layout to typed fields: a progress-circle view, a TimerTextView and a
 * RelativeLayout, all under a LinearLayout root. Callers either inflate through the overloads,
 * which end in bind, or pass an already inflated view straight to bind. Either way the object
 * holds view references only and keeps no other state.
 */
package world.open.mode.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import at.grabner.circleprogress.CircleProgressView;

import world.open.mode.R;
import world.open.mode.view.TimerTextView;

public final class PlayerTimerBoxBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CircleProgressView playerTimer;

  @NonNull
  public final TimerTextView playerTimerTv;

  @NonNull
  public final RelativeLayout timerRootLayout;

  private PlayerTimerBoxBinding(@NonNull LinearLayout rootView,
      @NonNull CircleProgressView playerTimer, @NonNull TimerTextView playerTimerTv,
      @NonNull RelativeLayout timerRootLayout) {
    this.rootView = rootView;
    this.playerTimer = playerTimer;
    this.playerTimerTv = playerTimerTv;
    this.timerRootLayout = timerRootLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PlayerTimerBoxBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PlayerTimerBoxBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is never handed to the inflater. Passing false here and calling addView
    // afterwards means bind always receives the layout's own root, not the parent.
    View root = inflater.inflate(R.layout.player_timer_box, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PlayerTimerBoxBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.player_timer;
      CircleProgressView playerTimer = ViewBindings.findChildViewById(rootView, id);
      if (playerTimer == null) {
        break missingId;
      }

      id = R.id.player_timer_tv;
      TimerTextView playerTimerTv = ViewBindings.findChildViewById(rootView, id);
      if (playerTimerTv == null) {
        break missingId;
      }

      id = R.id.timer_root_layout;
      RelativeLayout timerRootLayout = ViewBindings.findChildViewById(rootView, id);
      if (timerRootLayout == null) {
        break missingId;
      }

      // The cast assumes the layout's top element is a LinearLayout. Binding any other root view
      // throws ClassCastException, but only after all three lookups have succeeded.
      return new PlayerTimerBoxBinding((LinearLayout) rootView, playerTimer, playerTimerTv,
          timerRootLayout);
    }
    // Example: if player_timer_tv is absent, id still holds R.id.player_timer_tv, and the message
    // ends with its resource name in package:id/player_timer_tv form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
