/*
 * Holds the resume-game layout's root and its two text views so callers reach them without
 * repeated lookups. inflate builds the view tree and passes it to bind, which finds each child by
 * ID and either returns a filled instance or throws naming the first missing ID.
 */
package world.open.mode.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import world.open.mode.R;

public final class LayoutResumeGameBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatTextView tvResume;

  @NonNull
  public final AppCompatTextView tvResumeTitle;

  private LayoutResumeGameBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatTextView tvResume, @NonNull AppCompatTextView tvResumeTitle) {
    this.rootView = rootView;
    this.tvResume = tvResume;
    this.tvResumeTitle = tvResumeTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutResumeGameBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutResumeGameBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach set to false returns the layout's own root rather than the parent,
    // which bind requires, while the parent still supplies layout params.
    View root = inflater.inflate(R.layout.layout_resume_game, parent, false);
    if (attachToParent) {
      // A true attachToParent requires a non-null parent, since addView is called on it.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutResumeGameBinding bind(@NonNull View rootView) {
    // Each lookup records its ID first so a failure can report which view is missing.
    int id;
    missingId: {
      id = R.id.tvResume;
      AppCompatTextView tvResume = ViewBindings.findChildViewById(rootView, id);
      if (tvResume == null) {
        break missingId;
      }

      id = R.id.tvResumeTitle;
      AppCompatTextView tvResumeTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvResumeTitle == null) {
        break missingId;
      }

      return new LayoutResumeGameBinding((ConstraintLayout) rootView, tvResume, tvResumeTitle);
    }
    // Only a break reaches here, so id holds the failed lookup; with tvResume found and
    // tvResumeTitle absent, the message names tvResumeTitle.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
