/*
 * Binds the player_timer_box layout: a LinearLayout root with a CircleProgressView from the
 * circleprogress library, a TimerTextView and a RelativeLayout. As in the other bindings, both
 * inflate overloads funnel into bind. bind checks the three ids in order and throws naming the
 * first missing one, so a returned binding has no null field.
 */
package com.dalderel.games.app.databinding;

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

import com.dalderel.games.app.R;

import world.open.mode.view.TimerTextView;

public final class PlayerTimerBoxBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CircleProgressView playerTimer;

  /**
   * A view of the custom TimerTextView class. A view of an incompatible class under
   * player_timer_tv would make the assignment in bind throw ClassCastException.
   */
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
    // The parent only informs layout params; attaching is deferred so bind gets the inflated root.
    View root = inflater.inflate(R.layout.player_timer_box, parent, false);
    // Requires a non-null parent when true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PlayerTimerBoxBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in the order player_timer, player_timer_tv, timer_root_layout. Example: with
    // player_timer_tv and timer_root_layout both missing, the message names player_timer_tv.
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

      // Succeeds only if the layout root is a LinearLayout.
      return new PlayerTimerBoxBinding((LinearLayout) rootView, playerTimer, playerTimerTv,
          timerRootLayout);
    }
    // Converts the int id to its resource name so the message identifies the missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
