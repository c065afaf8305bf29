/*
 * Binds the bubble_popup layout, whose root LinearLayout is held twice, as rootView and
 * popUpLinearLayout, alongside a FrameLayout, a StackView and a Space found by ID. The inflate
 * overloads hand the inflated root to bind, which throws a NullPointerException naming the first
 * of those three IDs it cannot find.
 */
package world.open.suite.databinding;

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

import world.open.suite.R;
import world.open.suite.stacklibrary.StackView;

@SuppressWarnings("deprecation")
public final class BubblePopupBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FrameLayout bottomFrame;

  /**
   * Typed as the StackView from world.open.suite.stacklibrary, not android.widget.StackView.
   */
  @NonNull
  public final StackView bubbleStackView;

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
    // Inflated unattached so the root LinearLayout is returned; attaching by hand needs a non-null
    // parent.
    View root = inflater.inflate(R.layout.bubble_popup, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @SuppressWarnings("ResourceType")
  @NonNull
  public static BubblePopupBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its ID left in id.
    int id;
    missingId: {
      id = R.id.bottom_frame;
      FrameLayout bottomFrame = ViewBindings.findChildViewById(rootView, id);
      if (bottomFrame == null) {
        break missingId;
      }

      id = R.id.bubble_stack_view;
      // The lookup is generic, so a view of another class under this ID fails with
      // ClassCastException at this assignment, not with the missing-view error.
      StackView bubbleStackView = ViewBindings.findChildViewById(rootView, id);
      if (bubbleStackView == null) {
        break missingId;
      }

      // The root serves as popUpLinearLayout, so it is cast instead of looked up.
      LinearLayout popUpLinearLayout = (LinearLayout) rootView;

      id = R.id.space;
      Space space = ViewBindings.findChildViewById(rootView, id);
      if (space == null) {
        break missingId;
      }

      // Reached only when bottom_frame, bubble_stack_view and space were all found.
      return new BubblePopupBinding((LinearLayout) rootView, bottomFrame, bubbleStackView,
          popUpLinearLayout, space);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
