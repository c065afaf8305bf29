/*
 * Binds the bubble_popup layout, a LinearLayout root holding a FrameLayout, a StackView from the
 * world.open.suite.stacklibrary package and a Space, each found by id. bind resolves these three
 * under the root and reuses the root itself as popUpLinearLayout before building the binding. A
 * missing id ends in a NullPointerException that names it.
 */
package com.dalderel.games.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.Space;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dalderel.games.app.R;

import world.open.suite.stacklibrary.StackView;

public final class BubblePopupBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FrameLayout bottomFrame;

  @NonNull
  public final StackView bubbleStackView;

  /**
   * The same object as the private rootView, so this field and getRoot return one view.
   */
  @NonNull
  public final LinearLayout popUpLinearLayout;

  @NonNull
  public final Space space;

  private BubblePopupBinding(@NonNull LinearLayout rootView, @NonNull FrameLayout bottomFrame,
      @NonNull StackView bubbleStackView, @NonNull LinearLayout popUpLinearLayout,
      @NonNull Space space) {
    this.rootView = rootView;
    this.bottomFrame = bottomFrame;
    this.bubbleStackView = bubbleStackView;
    this.popUpLinearLayout = popUpLinearLayout;
    this.space = space;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BubblePopupBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BubblePopupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches; attaching is done by hand below so the returned view is the
    // layout's root, not the parent.
    View root = inflater.inflate(R.layout.bubble_popup, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BubblePopupBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      id = R.id.bottom_frame;
      FrameLayout bottomFrame = ViewBindings.findChildViewById(rootView, id);
      if (bottomFrame == null) {
        break missingId;
      }

      id = R.id.bubble_stack_view;
      StackView bubbleStackView = ViewBindings.findChildViewById(rootView, id);
      if (bubbleStackView == null) {
        break missingId;
      }

      // No lookup and no null check here: this field is the root itself, which a search below the
      // root would not return and which is always present. The cast needs a LinearLayout, the same
      // precondition as the constructor call below.
      LinearLayout popUpLinearLayout = (LinearLayout) rootView;

      id = R.id.space;
      Space space = ViewBindings.findChildViewById(rootView, id);
      if (space == null) {
        break missingId;
      }

      return new BubblePopupBinding((LinearLayout) rootView, bottomFrame, bubbleStackView,
          popUpLinearLayout, space);
    }
    // Reached only when one of the three lookups breaks out. id then holds the failing id, which
    // getResourceName turns into its full name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
