/*
 * Binds the low_balance_exchange layout: a LinearLayout root plus five required children, namely
 * two AppCompatImageViews, two TextViews and an AppCompatTextView. Either inflate overload feeds
 * the root into bind. bind finds each child in turn and returns a binding only when all five
 * exist; otherwise it throws a NullPointerException naming the first missing id. getRoot returns
 * that same root.
 */
package com.dalderel.games.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dalderel.games.app.R;

public final class LowBalanceExchangeBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatImageView headIv;

  @NonNull
  public final TextView noBtn;

  @NonNull
  public final AppCompatImageView popUpCloseBtn;

  @NonNull
  public final TextView title;

  @NonNull
  public final AppCompatTextView titleHead;

  private LowBalanceExchangeBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatImageView headIv, @NonNull TextView noBtn,
      @NonNull AppCompatImageView popUpCloseBtn, @NonNull TextView title,
      @NonNull AppCompatTextView titleHead) {
    this.rootView = rootView;
    this.headIv = headIv;
    this.noBtn = noBtn;
    this.popUpCloseBtn = popUpCloseBtn;
    this.title = title;
    this.titleHead = titleHead;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LowBalanceExchangeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LowBalanceExchangeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is not forwarded to the inflater, and the root is added by hand afterwards.
    // parent must therefore be non-null whenever attachToParent is true.
    View root = inflater.inflate(R.layout.low_balance_exchange, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LowBalanceExchangeBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id is reassigned before each lookup, so after a break it holds the id that returned null.
    // For example, a layout without no_btn fails after headIv is found, and the message names
    // no_btn.
    missingId: {
      id = R.id.headIv;
      // findChildViewById returns the view cast to the declared type. A view with this id that is
      // not an AppCompatImageView therefore throws ClassCastException at this assignment instead
      // of producing null.
      AppCompatImageView headIv = ViewBindings.findChildViewById(rootView, id);
      if (headIv == null) {
        break missingId;
      }

      id = R.id.no_btn;
      TextView noBtn = ViewBindings.findChildViewById(rootView, id);
      if (noBtn == null) {
        break missingId;
      }

      id = R.id.popUpCloseBtn;
      AppCompatImageView popUpCloseBtn = ViewBindings.findChildViewById(rootView, id);
      if (popUpCloseBtn == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.titleHead;
      // The same type rule applies here: the view with id titleHead must be an AppCompatTextView,
      // not a plain TextView.
      AppCompatTextView titleHead = ViewBindings.findChildViewById(rootView, id);
      if (titleHead == null) {
        break missingId;
      }

      // The root must be a LinearLayout, or this cast throws ClassCastException.
      return new LowBalanceExchangeBinding((LinearLayout) rootView, headIv, noBtn, popUpCloseBtn,
          title, titleHead);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
