/*
 * Wraps the activity_tournament_rebuy layout, whose root is a ConstraintLayout, and exposes that
 * root both through getRoot and as rlTableBgLayout. inflate builds the view tree and passes it to
 * bind, which null-checks, casts and wraps it; bind can also be used on a view inflated elsewhere.
 */
package world.open.mode.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import world.open.mode.R;

public final class ActivityTournamentRebuyBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Holds the same ConstraintLayout instance as rootView, because bind assigns both from the one
   * root view.
   */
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
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityTournamentRebuyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // If attachToParent is true and parent is null, the addView call below throws
    // NullPointerException.
    View root = inflater.inflate(R.layout.activity_tournament_rebuy, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityTournamentRebuyBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    ConstraintLayout rlTableBgLayout = (ConstraintLayout) rootView;

    return new ActivityTournamentRebuyBinding((ConstraintLayout) rootView, rlTableBgLayout);
  }
}
