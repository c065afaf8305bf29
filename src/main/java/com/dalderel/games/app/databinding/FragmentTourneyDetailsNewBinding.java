/*
 * Gives typed access to the one required scroll view of the tourney details layout, whose root is
 * a LinearLayout; both inflate overloads end in bind, which throws NullPointerException naming the
 * id if that view is absent.
 */
package com.dalderel.games.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dalderel.games.app.R;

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
    // Attach stays false so the returned view is the layout's own root; with attachToParent true,
    // parent must be non-null or addView throws before bind runs.
    View root = inflater.inflate(R.layout.fragment_tourney_details_new, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentTourneyDetailsNewBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the view that is not found.
    int id;
    missingId: {
      id = R.id.nsView;
      NestedScrollView nsView = ViewBindings.findChildViewById(rootView, id);
      if (nsView == null) {
        break missingId;
      }

      // The root is cast to LinearLayout, so binding a tree whose root is another type throws
      // ClassCastException instead of the missing-id error.
      return new FragmentTourneyDetailsNewBinding((LinearLayout) rootView, nsView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
