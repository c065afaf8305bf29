/*
 * Binds the bubble_list_item layout, whose root is a CardView, and exposes a ConstraintLayout, an
 * ImageView and three TextViews found beneath it. Callers either inflate the layout through one of
 * the two inflate overloads or pass an existing root to bind. Both paths end in bind, which
 * resolves each id under the root and returns a binding only when all five are present. A missing
 * id ends bind with a NullPointerException naming that id, so a caller never receives a binding
 * with a null field.
 */
package com.dalderel.games.app.databinding;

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

import com.dalderel.games.app.R;

public final class BubbleListItemBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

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

  /**
   * Returns the CardView root typed as such, so card-specific methods need no cast.
   */
  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static BubbleListItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * A non-null parent lets the root get LayoutParams of the parent's type. attachToParent true
   * with a null parent throws NullPointerException at addView.
   */
  @NonNull
  public static BubbleListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.bubble_list_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BubbleListItemBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each lookup sets id first, so a break leaves the failing id for the message built after the
    // block. Lookups stop at the first null, checked from cl_bubble_item through txt_bubble_time.
    missingId: {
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

      // Requires a CardView root; any other class throws ClassCastException here, after all five
      // lookups have passed.
      return new BubbleListItemBinding((CardView) rootView, clBubbleItem, imgClosePopup,
          txtBubbleCount, txtBubbleInfo, txtBubbleTime);
    }
    // getResourceName gives the full resource name for the failing id, so the message names the
    // view rather than a number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
