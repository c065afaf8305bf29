package world.open.mode.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import world.open.mode.R;

/**
 * Binding holder for the {@code activity_force_update.xml} layout file.
 */
public final class ActivityForceUpdateBinding implements ViewBinding {

  /**
   * bind() casts the passed view to RelativeLayout; another root type throws ClassCastException.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView close;

  @NonNull
  public final ProgressBar progress;

  @NonNull
  public final TextView skip;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final TextView update;

  @NonNull
  public final TextView version;

  private ActivityForceUpdateBinding(@NonNull RelativeLayout rootView, @NonNull ImageView close,
      @NonNull ProgressBar progress, @NonNull TextView skip, @NonNull TextView titleText,
      @NonNull TextView update, @NonNull TextView version) {
    this.rootView = rootView;
    this.close = close;
    this.progress = progress;
    this.skip = skip;
    this.titleText = titleText;
    this.update = update;
    this.version = version;
  }

  @NonNull
  @Override
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates a new instance of the layout.
   *
   * @param inflater the inflater from the containing component.
   * @return a new instance.
   */
  @NonNull
  public static ActivityForceUpdateBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attachment, so the root's layout_* attributes get no
    // LayoutParams from a parent.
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
  public static ActivityForceUpdateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false stops the inflater from attaching; parent is used only for LayoutParams until
    // addView runs.
    final View view = inflater.inflate(R.layout.activity_force_update, parent, false);
    // attachToParent true with a null parent throws NullPointerException at addView.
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
  public static ActivityForceUpdateBinding bind(@NonNull View rootView) {
    // id keeps the last looked-up ID so a missing view can be reported by name.
    int id;
    // Six children are looked up in this order. The first one missing stops the chain, and only
    // its ID is reported, even when later ones are also absent.
    missingId: {
      id = R.id.close;
      ImageView close = ViewBindings.findChildViewById(rootView, id);
      if (close == null) {
        break missingId;
      }

      id = R.id.progress;
      ProgressBar progress = ViewBindings.findChildViewById(rootView, id);
      if (progress == null) {
        break missingId;
      }

      id = R.id.skip;
      TextView skip = ViewBindings.findChildViewById(rootView, id);
      if (skip == null) {
        break missingId;
      }

      id = R.id.title_text;
      TextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      id = R.id.update;
      TextView update = ViewBindings.findChildViewById(rootView, id);
      if (update == null) {
        break missingId;
      }

      id = R.id.version;
      TextView version = ViewBindings.findChildViewById(rootView, id);
      if (version == null) {
        break missingId;
      }

      // Reached only after all six lookups succeed; the root must be a RelativeLayout for the
      // cast.
      return new ActivityForceUpdateBinding((RelativeLayout) rootView, close, progress, skip,
          titleText, update, version);
    }
    // Reports the missing view by resource name, taken from the id that was last assigned.
    throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
  }
}
