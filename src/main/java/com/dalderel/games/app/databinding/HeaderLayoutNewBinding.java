/*
 * Wraps the header_layout_new layout, exposing its LinearLayout root and four LinearLayout
 * children found by id. Either inflate overload builds the tree and passes the root to bind. bind
 * looks up the four children in order and constructs the binding only if all are found; otherwise
 * it throws, so a returned instance never holds a null field.
 */
package com.dalderel.games.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dalderel.games.app.R;

public final class HeaderLayoutNewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout llHeaderAddCash;

  @NonNull
  public final LinearLayout llHeaderPromotion;

  @NonNull
  public final LinearLayout llHeaderReferFriend;

  @NonNull
  public final LinearLayout llProfileMenu;

  private HeaderLayoutNewBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout llHeaderAddCash, @NonNull LinearLayout llHeaderPromotion,
      @NonNull LinearLayout llHeaderReferFriend, @NonNull LinearLayout llProfileMenu) {
    this.rootView = rootView;
    this.llHeaderAddCash = llHeaderAddCash;
    this.llHeaderPromotion = llHeaderPromotion;
    this.llHeaderReferFriend = llHeaderReferFriend;
    this.llProfileMenu = llProfileMenu;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HeaderLayoutNewBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as inflate(inflater, null, false): the returned root is not attached to any parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HeaderLayoutNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.header_layout_new, parent, false);
    // attachToParent true requires a non-null parent, because addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HeaderLayoutNewBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view id so a missing view can be reported by name.
    int id;
    // Lookups run in declaration order and the first null breaks to the throw. If both
    // ll_header_promotion and ll_profile_menu are absent, only ll_header_promotion is named.
    missingId: {
      id = R.id.ll_header_add_cash;
      LinearLayout llHeaderAddCash = ViewBindings.findChildViewById(rootView, id);
      if (llHeaderAddCash == null) {
        break missingId;
      }

      id = R.id.ll_header_promotion;
      LinearLayout llHeaderPromotion = ViewBindings.findChildViewById(rootView, id);
      if (llHeaderPromotion == null) {
        break missingId;
      }

      id = R.id.ll_header_refer_friend;
      LinearLayout llHeaderReferFriend = ViewBindings.findChildViewById(rootView, id);
      if (llHeaderReferFriend == null) {
        break missingId;
      }

      id = R.id.ll_profile_menu;
      LinearLayout llProfileMenu = ViewBindings.findChildViewById(rootView, id);
      if (llProfileMenu == null) {
        break missingId;
      }

      // The root itself must be a LinearLayout, or this cast throws ClassCastException.
      return new HeaderLayoutNewBinding((LinearLayout) rootView, llHeaderAddCash, llHeaderPromotion,
          llHeaderReferFriend, llProfileMenu);
    }
    // The resource name of the failing id goes into the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
