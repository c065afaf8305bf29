/*
 * Binds the bubble_list_item layout, whose root is a CardView: five children (one
 * ConstraintLayout, one ImageView and three TextViews) are found by ID beneath it. Both inflate
 * overloads hand the inflated root to bind, which builds the binding only when all five are
 * present and otherwise throws a NullPointerException naming the first missing ID.
 */
package world.open.suite.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import world.open.suite.R;

@SuppressWarnings("deprecation")
public final class BubbleListItemBinding implements ViewBinding {
  /**
   * Exposed only through getRoot, which returns it typed as CardView.
   */
  @NonNull
  private final CardView rootView;

  /**
   * A child found by ID under the CardView, not the root itself; this binding has no field that
   * aliases the root.
   */
  @NonNull
  public final ConstraintLayout clBubbleItem;

  @NonNull
  public final ImageView imgClosePopup;

  @NonNull
  public final TextView txtBubbleCount;

  @NonNull
  public final TextView txtBubbleInfo;

  @NonNull
  public final TextView txtBubbleTime;

  private BubbleListItemBinding(@NonNull CardView rootView,
      @NonNull ConstraintLayout clBubbleItem, @NonNull ImageView imgClosePopup,
      @NonNull TextView txtBubbleCount, @NonNull TextView txtBubbleInfo,
      @NonNull TextView txtBubbleTime) {
    this.rootView = rootView;
    this.clBubbleItem = clBubbleItem;
    this.imgClosePopup = imgClosePopup;
    this.txtBubbleCount = txtBubbleCount;
    this.txtBubbleInfo = txtBubbleInfo;
    this.txtBubbleTime = txtBubbleTime;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static BubbleListItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BubbleListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the CardView itself is returned; a true attachToParent then
    // requires a non-null parent for the manual addView.
    View root = inflater.inflate(R.layout.bubble_list_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @SuppressWarnings("ResourceType")
  @NonNull
  public static BubbleListItemBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its ID left in id.
    int id;
    missingId: {
      // Lookups run in field order; for example, with txt_bubble_info missing, the first three
      // succeed and the message names txt_bubble_info.
      id = R.id.cl_bubble_item;
      ConstraintLayout clBubbleItem = ViewBindings.findChildViewById(rootView, id);
      if (clBubbleItem == null) {
        break missingId;
      }

      id = R.id.img_close_popup;
      ImageView imgClosePopup = ViewBindings.findChildViewById(rootView, id);
      if (imgClosePopup == null) {
        break missingId;
      }

      id = R.id.txt_bubble_count;
      TextView txtBubbleCount = ViewBindings.findChildViewById(rootView, id);
      if (txtBubbleCount == null) {
        break missingId;
      }

      id = R.id.txt_bubble_info;
      TextView txtBubbleInfo = ViewBindings.findChildViewById(rootView, id);
      if (txtBubbleInfo == null) {
        break missingId;
      }

      id = R.id.txt_bubble_time;
      TextView txtBubbleTime = ViewBindings.findChildViewById(rootView, id);
      if (txtBubbleTime == null) {
        break missingId;
      }

      // The CardView cast happens only after all five lookups succeed, so a root of another class
      // fails here with ClassCastException, not earlier.
      return new BubbleListItemBinding((CardView) rootView, clBubbleItem, imgClosePopup,
          txtBubbleCount, txtBubbleInfo, txtBubbleTime);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
