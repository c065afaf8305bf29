/*
 * Binds the view_my_account_switch_latest resource to the same five IDs and field types as
 * ViewMyAccountSwitchBinding, differing only in the layout that is inflated. inflate requires a
 * non-null parent, inflates the layout into it and binds the parent itself, so getRoot returns the
 * caller's ViewGroup. bind looks up each ID in order and throws a NullPointerException naming the
 * first one that is absent. The root is not cast, so any View type is accepted.
 */
package world.open.mode.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import world.open.mode.R;

public final class ViewMyAccountSwitchLatestBinding implements ViewBinding {
  /**
   * After inflate this holds the caller's parent rather than a view created from the layout.
   */
  @NonNull
  private final View rootView;

  @NonNull
  public final AppCompatButton btnOff;

  @NonNull
  public final AppCompatButton btnOn;

  @NonNull
  public final View divider;

  @NonNull
  public final LinearLayout llSwitch;

  @NonNull
  public final AppCompatTextView tvTitle;

  private ViewMyAccountSwitchLatestBinding(@NonNull View rootView, @NonNull AppCompatButton btnOff,
      @NonNull AppCompatButton btnOn, @NonNull View divider, @NonNull LinearLayout llSwitch,
      @NonNull AppCompatTextView tvTitle) {
    this.rootView = rootView;
    this.btnOff = btnOff;
    this.btnOn = btnOn;
    this.divider = divider;
    this.llSwitch = llSwitch;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewMyAccountSwitchLatestBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // The explicit check is needed because @NonNull is not enforced at run time; a null parent
    // fails here with the message parent.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // Attaches the layout's content to parent, so bind searches parent's whole subtree; views
    // already in parent with these IDs may be found in place of the new ones.
    inflater.inflate(R.layout.view_my_account_switch_latest, parent);
    return bind(parent);
  }

  @NonNull
  public static ViewMyAccountSwitchLatestBinding bind(@NonNull View rootView) {
    // Any missing view breaks out of the block so its ID can be reported.
    int id;
    missingId: {
      // Each lookup sets id first, so a break carries the first missing ID, such as btnOn when
      // btnOff is present and btnOn is not.
      id = R.id.btnOff;
      AppCompatButton btnOff = ViewBindings.findChildViewById(rootView, id);
      if (btnOff == null) {
        break missingId;
      }

      id = R.id.btnOn;
      AppCompatButton btnOn = ViewBindings.findChildViewById(rootView, id);
      if (btnOn == null) {
        break missingId;
      }

      id = R.id.divider;
      View divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      id = R.id.llSwitch;
      LinearLayout llSwitch = ViewBindings.findChildViewById(rootView, id);
      if (llSwitch == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      AppCompatTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      return new ViewMyAccountSwitchLatestBinding(rootView, btnOff, btnOn, divider, llSwitch,
          tvTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
