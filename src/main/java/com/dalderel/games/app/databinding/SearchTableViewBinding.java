/*
 * Gives typed access to the search_table_view layout. inflate builds the view tree and hands its
 * root to bind, which looks up five required child views by id, among them yes and no buttons, and
 * keeps them with the root in final fields. Code that already has an inflated root can call bind
 * directly. A missing child stops binding with an exception naming its resource id.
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

public final class SearchTableViewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView dialogMsgTv;

  @NonNull
  public final TextView headerTv;

  @NonNull
  public final AppCompatTextView noBtn;

  @NonNull
  public final AppCompatImageView popUpCloseBtn;

  @NonNull
  public final AppCompatTextView yesBtn;

  private SearchTableViewBinding(@NonNull LinearLayout rootView, @NonNull TextView dialogMsgTv,
      @NonNull TextView headerTv, @NonNull AppCompatTextView noBtn,
      @NonNull AppCompatImageView popUpCloseBtn, @NonNull AppCompatTextView yesBtn) {
    this.rootView = rootView;
    this.dialogMsgTv = dialogMsgTv;
    this.headerTv = headerTv;
    this.noBtn = noBtn;
    this.popUpCloseBtn = popUpCloseBtn;
    this.yesBtn = yesBtn;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SearchTableViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SearchTableViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed with false so the root gets layout parameters for that parent without
    // being added; with false the inflater returns the layout root itself, which bind needs.
    View root = inflater.inflate(R.layout.search_table_view, parent, false);
    if (attachToParent) {
      // attachToParent true needs a non-null parent; the one-argument inflate always passes false,
      // so parent is not touched there.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SearchTableViewBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // Each step stores id before its lookup, so a break leaves id holding the first view not
    // found, in the order dialog_msg_tv, header_tv, no_btn, popUpCloseBtn, yes_btn.
    missingId: {
      id = R.id.dialog_msg_tv;
      TextView dialogMsgTv = ViewBindings.findChildViewById(rootView, id);
      if (dialogMsgTv == null) {
        break missingId;
      }

      id = R.id.header_tv;
      TextView headerTv = ViewBindings.findChildViewById(rootView, id);
      if (headerTv == null) {
        break missingId;
      }

      id = R.id.no_btn;
      AppCompatTextView noBtn = ViewBindings.findChildViewById(rootView, id);
      if (noBtn == null) {
        break missingId;
      }

      id = R.id.popUpCloseBtn;
      AppCompatImageView popUpCloseBtn = ViewBindings.findChildViewById(rootView, id);
      if (popUpCloseBtn == null) {
        break missingId;
      }

      // Last lookup: if only yes_btn is absent, the four earlier lookups succeed and the exception
      // still names yes_btn.
      id = R.id.yes_btn;
      AppCompatTextView yesBtn = ViewBindings.findChildViewById(rootView, id);
      if (yesBtn == null) {
        break missingId;
      }

      // The cast throws ClassCastException when the given root is not a LinearLayout, even if all
      // five children were found.
      return new SearchTableViewBinding((LinearLayout) rootView, dialogMsgTv, headerTv, noBtn,
          popUpCloseBtn, yesBtn);
    }
    // getResourceName turns the numeric id into its "package:type/entry" name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
