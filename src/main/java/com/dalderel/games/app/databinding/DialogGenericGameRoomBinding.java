/*
 * Gives typed access to the dialog_generic_game_room layout. inflate builds the view tree and
 * hands its root to bind, which looks up four required child views by id and keeps them with the
 * root in final fields. Code that already has an inflated root can call bind directly. A missing
 * child stops binding with an exception that names its resource id.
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

public final class DialogGenericGameRoomBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView dialogMsgTv;

  @NonNull
  public final TextView headerTv;

  @NonNull
  public final AppCompatTextView okBtn;

  @NonNull
  public final AppCompatImageView popUpCloseBtn;

  private DialogGenericGameRoomBinding(@NonNull LinearLayout rootView,
      @NonNull TextView dialogMsgTv, @NonNull TextView headerTv, @NonNull AppCompatTextView okBtn,
      @NonNull AppCompatImageView popUpCloseBtn) {
    this.rootView = rootView;
    this.dialogMsgTv = dialogMsgTv;
    this.headerTv = headerTv;
    this.okBtn = okBtn;
    this.popUpCloseBtn = popUpCloseBtn;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogGenericGameRoomBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogGenericGameRoomBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed with false so the root gets layout parameters for that parent without
    // being added; with false the inflater returns the layout's own root rather than parent, and
    // that root is what bind needs.
    View root = inflater.inflate(R.layout.dialog_generic_game_room, parent, false);
    if (attachToParent) {
      // attachToParent true needs a non-null parent; the one-argument inflate always passes false,
      // so parent is not touched there.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogGenericGameRoomBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // Each step stores id before its lookup, so a break leaves id holding the first view not
    // found: if dialog_msg_tv exists but header_tv does not, the block exits with id =
    // R.id.header_tv and ok_btn and popUpCloseBtn are never looked up.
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

      id = R.id.ok_btn;
      AppCompatTextView okBtn = ViewBindings.findChildViewById(rootView, id);
      if (okBtn == null) {
        break missingId;
      }

      id = R.id.popUpCloseBtn;
      AppCompatImageView popUpCloseBtn = ViewBindings.findChildViewById(rootView, id);
      if (popUpCloseBtn == null) {
        break missingId;
      }

      // The cast throws ClassCastException when the given root is not a LinearLayout, even if all
      // four children were found.
      return new DialogGenericGameRoomBinding((LinearLayout) rootView, dialogMsgTv, headerTv, okBtn,
          popUpCloseBtn);
    }
    // getResourceName turns the numeric id into its "package:type/entry" name, so the message
    // names the missing view rather than a bare number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
