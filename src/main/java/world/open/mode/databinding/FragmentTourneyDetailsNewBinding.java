/*
 * Binds the single required NestedScrollView of the fragment_tourney_details_new layout, whose
 * root must be a LinearLayout. inflate builds the tree and calls bind, which fails with an
 * exception naming the nsView ID if that view is absent.
 */
package world.open.mode.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import world.open.mode.R;

public final class FragmentTourneyDetailsNewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final NestedScrollView nsView;

  private FragmentTourneyDetailsNewBinding(@NonNull LinearLayout rootView,
      @NonNull NestedScrollView nsView) {
    this.rootView = rootView;
    this.nsView = nsView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentTourneyDetailsNewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentTourneyDetailsNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached so the return value is the layout root; with attachToParent true and a
    // null parent, addView throws NullPointerException.
    View root = inflater.inflate(R.layout.fragment_tourney_details_new, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentTourneyDetailsNewBinding bind(@NonNull View rootView) {
    // With only one required view, a plain if check takes the place of the labeled block used
    // where several lookups share one error path.
    int id = R.id.nsView;
    NestedScrollView nsView = ViewBindings.findChildViewById(rootView, id);
    if (nsView == null) {
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    // The cast runs after the lookup, so a root that is not a LinearLayout but contains nsView
    // throws ClassCastException here.
    return new FragmentTourneyDetailsNewBinding((LinearLayout) rootView, nsView);
  }
}
