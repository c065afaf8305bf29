/*
 * Binds the auto_extra_time_timer layout, a LinearLayout root with a single TimerTextView found by
 * the id player_auto_timer_tv. Both inflate overloads inflate the layout and pass its root to
 * bind. bind returns the binding, or throws a NullPointerException naming that id when the view is
 * absent.
 */
package com.dalderel.games.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dalderel.games.app.R;

import world.open.mode.view.TimerTextView;

public final class AutoExtraTimeTimerBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Typed as the TimerTextView class from the world.open.mode.view package. The layout must use
   * that class, or a subclass, for this id, or the assignment in bind throws ClassCastException.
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
    // A null parent with attachToParent true throws NullPointerException here.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AutoExtraTimeTimerBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      id = R.id.player_auto_timer_tv;
      TimerTextView playerAutoTimerTv = ViewBindings.findChildViewById(rootView, id);
      if (playerAutoTimerTv == null) {
        break missingId;
      }

      // rootView must be a LinearLayout; any other root class makes this cast throw
      // ClassCastException.
      return new AutoExtraTimeTimerBinding((LinearLayout) rootView, playerAutoTimerTv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
