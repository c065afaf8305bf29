/*
 * Binds the activity_tournament_details layout, whose one looked-up view is a frame inside a
 * ConstraintLayout root. inflate builds the tree and passes it to bind, which finds the frame by
 * id and throws naming td_content_frame if it is absent.
 */
package com.dalderel.games.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dalderel.games.app.R;

public final class ActivityTournamentDetailsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final FrameLayout tdContentFrame;

  /**
   * Private so that instances come only from bind, after the frame lookup has succeeded.
   */
  private ActivityTournamentDetailsBinding(@NonNull ConstraintLayout rootView,
      @NonNull FrameLayout tdContentFrame) {
    this.rootView = rootView;
    this.tdContentFrame = tdContentFrame;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityTournamentDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityTournamentDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params; attaching is done explicitly, so attachToParent true
    // requires a non-null parent.
    View root = inflater.inflate(R.layout.activity_tournament_details, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityTournamentDetailsBinding bind(@NonNull View rootView) {
    int id;
    // With a single lookup the labeled block still routes a miss to the shared error path below.
    missingId: {
      id = R.id.td_content_frame;
      FrameLayout tdContentFrame = ViewBindings.findChildViewById(rootView, id);
      if (tdContentFrame == null) {
        break missingId;
      }

      return new ActivityTournamentDetailsBinding((ConstraintLayout) rootView, tdContentFrame);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
