/*
 * Binds the low_balance_exchange layout, rooted in a LinearLayout, to five child views: two
 * AppCompatImageViews, the TextViews noBtn and title, and an AppCompatTextView. Creation runs from
 * inflate to bind to the private constructor. bind stops at the first id it cannot find and
 * throws, so an instance exists only when all five views are present.
 */
package world.open.mode.databinding;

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

import world.open.mode.R;

/**
 * Every field is final and assigned once in the constructor, so the references stay fixed for the
 * life of an instance.
 */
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
    // A given parent is used only for layout params; when attachToParent is true, a null parent
    // makes addView throw NullPointerException.
    View root = inflater.inflate(R.layout.low_balance_exchange, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LowBalanceExchangeBinding bind(@NonNull View rootView) {
    // The first view that is not found ends the block; its id is reported below.
    int id;
    // Example: with headIv and no_btn present but popUpCloseBtn missing, id equals
    // R.id.popUpCloseBtn at the break, so title and titleHead are never looked up.
    missingId: {
      id = R.id.headIv;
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
      // The found view must be an AppCompatTextView or a subclass, because the generic result is
      // cast to the variable's type on assignment.
      AppCompatTextView titleHead = ViewBindings.findChildViewById(rootView, id);
      if (titleHead == null) {
        break missingId;
      }

      return new LowBalanceExchangeBinding((LinearLayout) rootView, headIv, noBtn, popUpCloseBtn,
          title, titleHead);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
