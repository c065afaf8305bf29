/*
 * Connects the views of the multi_registration_alert layout to typed fields. inflate builds the
 * view tree and passes its root to bind. bind looks up each required child by ID and either
 * returns a holder for all of them or throws, naming the first ID it could not find. The fields
 * are final and set once in the private constructor, so a binding always refers to the tree it was
 * built from; callers show getRoot() and use the fields to reach the button, the close icon and
 * the three texts.
 */
package com.dalderel.games.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dalderel.games.app.R;

/**
 * An instance exists only after bind has found every child view, so none of the public fields is
 * ever null.
 */
public final class MultiRegistrationAlertBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button btnContactSupport;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final TextView tvAdditionalInfo;

  @NonNull
  public final TextView tvDescription;

  @NonNull
  public final TextView tvTitle;

  private MultiRegistrationAlertBinding(@NonNull ConstraintLayout rootView,
      @NonNull Button btnContactSupport, @NonNull ImageView ivClose,
      @NonNull TextView tvAdditionalInfo, @NonNull TextView tvDescription,
      @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.btnContactSupport = btnContactSupport;
    this.ivClose = ivClose;
    this.tvAdditionalInfo = tvAdditionalInfo;
    this.tvDescription = tvDescription;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MultiRegistrationAlertBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no parent layout params and is not attached; the
    // caller must add getRoot() to a container itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MultiRegistrationAlertBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation is always unattached, but passing parent still lets it supply layout params for
    // the root; attaching happens separately below, so bind sees the same root either way.
    View root = inflater.inflate(R.layout.multi_registration_alert, parent, false);
    // When attachToParent is true, parent must be non-null, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MultiRegistrationAlertBinding bind(@NonNull View rootView) {
    // Each lookup records its ID so a missing view can be reported by name.
    int id;
    // The labelled block lets any failed lookup jump straight to the throw below while id still
    // holds the failing ID; lookups run in a fixed order, so only the first missing view is
    // reported.
    missingId: {
      id = R.id.btn_contact_support;
      Button btnContactSupport = ViewBindings.findChildViewById(rootView, id);
      if (btnContactSupport == null) {
        break missingId;
      }

      id = R.id.iv_close;
      ImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.tv_additional_info;
      TextView tvAdditionalInfo = ViewBindings.findChildViewById(rootView, id);
      if (tvAdditionalInfo == null) {
        break missingId;
      }

      id = R.id.tv_description;
      TextView tvDescription = ViewBindings.findChildViewById(rootView, id);
      if (tvDescription == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a ConstraintLayout; any other root type fails
      // here with ClassCastException rather than the missing-view error.
      return new MultiRegistrationAlertBinding((ConstraintLayout) rootView, btnContactSupport,
          ivClose, tvAdditionalInfo, tvDescription, tvTitle);
    }
    // getResourceName turns the numeric ID into its full "package:id/name" form, so the message
    // names the missing view readably.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
