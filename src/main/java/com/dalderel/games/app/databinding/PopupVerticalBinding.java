/*
 * Gives typed access to the popup_vertical layout: three ImageViews, a ScrollView and a
 * LinearLayout under a RelativeLayout root. It resolves the same arrow_down, arrow_up, scroller
 * and tracks ids as PopupHorizontalBinding, plus discard_iv. The lookups run against this layout's
 * own tree. The inflate overloads pass their root to bind, which either returns a filled binding
 * or throws naming the first id not found.
 */
package com.dalderel.games.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dalderel.games.app.R;

public final class PopupVerticalBinding implements ViewBinding {
  /**
   * bind casts the given view to RelativeLayout, so a root of another type throws
   * ClassCastException.
   */
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Non-null once built, since bind constructs the binding only after all five lookups succeed.
   */
  @NonNull
  public final ImageView arrowDown;

  @NonNull
  public final ImageView arrowUp;

  @NonNull
  public final ImageView discardIv;

  @NonNull
  public final ScrollView scroller;

  @NonNull
  public final LinearLayout tracks;

  /**
   * Private, so instances come only from bind, with every view resolved.
   */
  private PopupVerticalBinding(@NonNull RelativeLayout rootView, @NonNull ImageView arrowDown,
      @NonNull ImageView arrowUp, @NonNull ImageView discardIv, @NonNull ScrollView scroller,
      @NonNull LinearLayout tracks) {
    this.rootView = rootView;
    this.arrowDown = arrowDown;
    this.arrowUp = arrowUp;
    this.discardIv = discardIv;
    this.scroller = scroller;
    this.tracks = tracks;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopupVerticalBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopupVerticalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so that bind gets the layout root, not the parent. Attaching is
    // done by hand below.
    View root = inflater.inflate(R.layout.popup_vertical, parent, false);
    // parent must be non-null when attachToParent is true, or addView is called on null.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopupVerticalBinding bind(@NonNull View rootView) {
    // id holds the last looked-up id so a missing view can be reported by name.
    int id;
    // Setting id before each search means a break leaves it naming the missing view. Lookups go in
    // the order below, so only the first absent id is reported.
    missingId: {
      id = R.id.arrow_down;
      ImageView arrowDown = ViewBindings.findChildViewById(rootView, id);
      if (arrowDown == null) {
        break missingId;
      }

      id = R.id.arrow_up;
      ImageView arrowUp = ViewBindings.findChildViewById(rootView, id);
      if (arrowUp == null) {
        break missingId;
      }

      id = R.id.discard_iv;
      // The generic lookup is cast to ImageView at this assignment. A view of another type under
      // discard_iv throws ClassCastException instead of reaching the null check.
      ImageView discardIv = ViewBindings.findChildViewById(rootView, id);
      if (discardIv == null) {
        break missingId;
      }

      id = R.id.scroller;
      ScrollView scroller = ViewBindings.findChildViewById(rootView, id);
      if (scroller == null) {
        break missingId;
      }

      id = R.id.tracks;
      LinearLayout tracks = ViewBindings.findChildViewById(rootView, id);
      if (tracks == null) {
        break missingId;
      }

      // arrowDown, arrowUp and discardIv are all ImageViews, so their order must match the
      // constructor's parameters. A swap would compile but bind the wrong fields.
      return new PopupVerticalBinding((RelativeLayout) rootView, arrowDown, arrowUp, discardIv,
          scroller, tracks);
    }
    // Resolves the int id to package:type/name. A missing discard_iv, for example, yields a
    // message ending in ":id/discard_iv".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
