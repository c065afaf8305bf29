/*
 * Binds the resume-game layout, whose root is a ConstraintLayout, to its two text views. Inflation
 * goes through bind, which checks tvResume and then tvResumeTitle and throws if either is absent.
 * A returned binding therefore holds non-null references to both.
 */
package com.dalderel.games.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dalderel.games.app.R;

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
    // The root is inflated unattached even when a parent is given. The parent is used for layout
    // parameters, and the add happens below only when asked for.
    View root = inflater.inflate(R.layout.layout_resume_game, parent, false);
    if (attachToParent) {
      // Passing attachToParent true with a null parent makes this throw NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutResumeGameBinding bind(@NonNull View rootView) {
    // On leaving the block early, id holds the resource id of the first missing view.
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

      // The cast assumes the layout's root is a ConstraintLayout; a different root type raises
      // ClassCastException.
      return new LayoutResumeGameBinding((ConstraintLayout) rootView, tvResume, tvResumeTitle);
    }
    // If both views are absent, id still names tvResume, because the checks stop at the first
    // failure.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
