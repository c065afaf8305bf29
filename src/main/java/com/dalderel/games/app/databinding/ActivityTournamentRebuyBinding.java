/*
 * Binds the activity_tournament_rebuy layout, whose only named view is the ConstraintLayout root
 * itself, so bind does no id lookups and cannot fail on a missing view.
 */
package com.dalderel.games.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.dalderel.games.app.R;

public final class ActivityTournamentRebuyBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout rlTableBgLayout;

  private ActivityTournamentRebuyBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout rlTableBgLayout) {
    this.rootView = rootView;
    this.rlTableBgLayout = rlTableBgLayout;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityTournamentRebuyBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached; the caller must attach the root or set it as content itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityTournamentRebuyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_tournament_rebuy, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityTournamentRebuyBinding bind(@NonNull View rootView) {
    // The annotation is not enforced at run time; without this check a null root would pass the
    // cast below and be stored.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // rlTableBgLayout and rootView are the same object; a root that is not a ConstraintLayout
    // throws ClassCastException here.
    ConstraintLayout rlTableBgLayout = (ConstraintLayout) rootView;

    return new ActivityTournamentRebuyBinding((ConstraintLayout) rootView, rlTableBgLayout);
  }
}
