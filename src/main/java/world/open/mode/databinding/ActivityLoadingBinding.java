package world.open.mode.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import world.open.mode.R;

/**
 * Binding holder for the {@code activity_loading.xml} layout file.
 */
public final class ActivityLoadingBinding implements ViewBinding {

  /**
   * bind() casts the passed view to FrameLayout, so the layout root must be a FrameLayout.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final TextView headerTv;

  @NonNull
  public final TextView loadingTv;

  @NonNull
  public final ProgressBar loginProgress;

  @NonNull
  public final ImageView oopsIcon;

  @NonNull
  public final LinearLayout popUpBgLayout;

  private ActivityLoadingBinding(@NonNull FrameLayout rootView, @NonNull TextView headerTv,
      @NonNull TextView loadingTv, @NonNull ProgressBar loginProgress,
      @NonNull ImageView oopsIcon, @NonNull LinearLayout popUpBgLayout) {
    this.rootView = rootView;
    this.headerTv = headerTv;
    this.loadingTv = loadingTv;
    this.loginProgress = loginProgress;
    this.oopsIcon = oopsIcon;
    this.popUpBgLayout = popUpBgLayout;
  }

  @NonNull
  @Override
  public FrameLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates a new instance of the layout.
   *
   * @param inflater the inflater from the containing component.
   * @return a new instance.
   */
  @NonNull
  public static ActivityLoadingBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent the view stays detached, and its root gets no parent-derived LayoutParams.
    return inflate(inflater, null, false);
  }

  /**
   * Inflates a new instance of the layout as a new child in the parent component.
   *
   * @param inflater the inflater from the containing component.
   * @param parent the parent to which this is added as a child.
   * @param attachToParent whether the parent should be used for the attachment.
   * @return a new instance.
   */
  @NonNull
  public static ActivityLoadingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the inflater from attaching; parent only provides LayoutParams, and any
    // attaching is done by addView below.
    final View view = inflater.inflate(R.layout.activity_loading, parent, false);
    // When attachToParent is true, parent must be non-null.
    if (attachToParent) {
      parent.addView(view);
    }
    return bind(view);
  }

  /**
   * Binds an already inflated view.
   *
   * @param rootView the root view of this component.
   * @return the new instance bound to a given view.
   */
  @NonNull
  public static ActivityLoadingBinding bind(@NonNull View rootView) {
    // id keeps the last looked-up ID so a missing view can be reported by name.
    int id;
    // Children are looked up in order; if several are absent, the first failed lookup is the one
    // reported.
    missingId: {
      id = R.id.header_tv;
      TextView headerTv = ViewBindings.findChildViewById(rootView, id);
      if (headerTv == null) {
        break missingId;
      }

      id = R.id.loading_tv;
      TextView loadingTv = ViewBindings.findChildViewById(rootView, id);
      if (loadingTv == null) {
        break missingId;
      }

      id = R.id.login_progress;
      ProgressBar loginProgress = ViewBindings.findChildViewById(rootView, id);
      if (loginProgress == null) {
        break missingId;
      }

      id = R.id.oops_icon;
      ImageView oopsIcon = ViewBindings.findChildViewById(rootView, id);
      if (oopsIcon == null) {
        break missingId;
      }

      id = R.id.pop_up_bg_layout;
      // Found as a child by ID, not taken from the root, because the root here is the FrameLayout.
      LinearLayout popUpBgLayout = ViewBindings.findChildViewById(rootView, id);
      if (popUpBgLayout == null) {
        break missingId;
      }

      // All five children were found; the cast to FrameLayout throws ClassCastException if the
      // root differs.
      return new ActivityLoadingBinding((FrameLayout) rootView, headerTv, loadingTv, loginProgress,
          oopsIcon, popUpBgLayout);
    }
    // A missing child yields a NullPointerException naming its resource ID.
    throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
  }
}
