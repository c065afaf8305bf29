package world.open.mode.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import world.open.mode.R;

/**
 * Binding holder for the {@code action_item_horizontal.xml} layout file.
 */
public final class ActionItemHorizontalBinding implements ViewBinding {

  /**
   * Root of the inflated layout; bind() casts the passed view to RelativeLayout, so any other root
   * type fails with ClassCastException.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivIcon;

  @NonNull
  public final TextView tvTitle;

  private ActionItemHorizontalBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView ivIcon, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.ivIcon = ivIcon;
    this.tvTitle = tvTitle;
  }

  @NonNull
  @Override
  public RelativeLayout getRoot() {
    // Returns the same RelativeLayout that bind() received, not a copy or a child.
    return rootView;
  }

  /**
   * Inflates a new instance of the layout.
   *
   * @param inflater the inflater from the containing component.
   * @return a new instance.
   */
  @NonNull
  public static ActionItemHorizontalBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's layout_* attributes get no LayoutParams from a parent, and the
    // view stays detached.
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
  public static ActionItemHorizontalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the inflater from attaching, while parent still supplies LayoutParams;
    // attaching is left to the explicit addView below.
    final View view = inflater.inflate(R.layout.action_item_horizontal, parent, false);
    // When attachToParent is true, parent must be non-null, or addView throws
    // NullPointerException.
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
  public static ActionItemHorizontalBinding bind(@NonNull View rootView) {
    // id keeps the last looked-up ID so a missing view can be reported by name.
    int id;
    // Each lookup below updates id first, so a break reports the view that was actually missing.
    missingId: {
      id = R.id.iv_icon;
      ImageView ivIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivIcon == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // Reached only when every required child was found; the cast assumes the layout root is a
      // RelativeLayout.
      return new ActionItemHorizontalBinding((RelativeLayout) rootView, ivIcon, tvTitle);
    }
    // Any missing child becomes a NullPointerException naming the resource of the first lookup
    // that failed.
    throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
  }
}
