/*
 * Wraps the multi-registration alert layout in a typed holder for its root ConstraintLayout and
 * six children: a Button, an ImageView, a LinearLayout and three TextViews. inflate builds the
 * view tree and passes its root to bind, which looks each child up in a fixed order and throws on
 * the first one absent. The fields are public and final, so callers work on the child views
 * directly for as long as they keep the binding.
 */
package world.open.mode.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import world.open.mode.R;

public final class MultiRegistrationAlertBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button btnContactSupport;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final LinearLayout llContainerReactivateContent;

  @NonNull
  public final TextView tvAdditionalInfo;

  @NonNull
  public final TextView tvDescription;

  @NonNull
  public final TextView tvTitle;

  /**
   * Called only from bind once every lookup has succeeded, so none of these fields is ever null.
   */
  private MultiRegistrationAlertBinding(@NonNull ConstraintLayout rootView,
      @NonNull Button btnContactSupport, @NonNull ImageView ivClose,
      @NonNull LinearLayout llContainerReactivateContent, @NonNull TextView tvAdditionalInfo,
      @NonNull TextView tvDescription, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.btnContactSupport = btnContactSupport;
    this.ivClose = ivClose;
    this.llContainerReactivateContent = llContainerReactivateContent;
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
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MultiRegistrationAlertBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is not forwarded; the root is added below instead, which needs a non-null
    // parent. Passing parent still lets the inflater build the root's layout params from it.
    View root = inflater.inflate(R.layout.multi_registration_alert, parent, false);
    if (attachToParent) {
      // addView runs before bind, so the root stays in the parent even if bind then throws for a
      // missing view.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MultiRegistrationAlertBinding bind(@NonNull View rootView) {
    // Each missing view breaks out to the error below with its id.
    int id;
    // Lookups stop at the first null, so a layout lacking both iv_close and tv_title reports only
    // iv_close. tv_title shows up only on a later call, once iv_close exists.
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

      id = R.id.ll_container_reactivate_content;
      LinearLayout llContainerReactivateContent = ViewBindings.findChildViewById(rootView, id);
      if (llContainerReactivateContent == null) {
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

      // Throws ClassCastException here if the root is not a ConstraintLayout, for example when
      // bind is called on the root of another layout.
      return new MultiRegistrationAlertBinding((ConstraintLayout) rootView, btnContactSupport,
          ivClose, llContainerReactivateContent, tvAdditionalInfo, tvDescription, tvTitle);
    }
    // getResourceName gives the full package:type/entry name of the failed id. An id unknown to
    // the resources throws Resources.NotFoundException here instead of the NullPointerException
    // below.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
