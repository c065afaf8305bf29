/*
 * Binds a screen layout rooted in a ConstraintLayout by holding its five required children: an
 * ImageButton, two plain Views, a LinearLayout and a ViewPager2. Inflating leads to bind, which
 * finds every child before calling the private constructor, so a bound instance never holds a null
 * child.
 */
package world.open.mode.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import world.open.mode.R;

public final class FragmentFullscreenStoryBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageButton closeButton;

  @NonNull
  public final View leftViewClick;

  @NonNull
  public final LinearLayout progressLayout;

  @NonNull
  public final View rightViewClick;

  @NonNull
  public final ViewPager2 viewPager;

  private FragmentFullscreenStoryBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageButton closeButton, @NonNull View leftViewClick,
      @NonNull LinearLayout progressLayout, @NonNull View rightViewClick,
      @NonNull ViewPager2 viewPager) {
    this.rootView = rootView;
    this.closeButton = closeButton;
    this.leftViewClick = leftViewClick;
    this.progressLayout = progressLayout;
    this.rightViewClick = rightViewClick;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentFullscreenStoryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Passing a null parent with attachToParent true fails at parent.addView with
   * NullPointerException.
   */
  @NonNull
  public static FragmentFullscreenStoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates unattached so bind gets this layout's root; any attaching is done by the
    // addView step below.
    View root = inflater.inflate(R.layout.fragment_fullscreen_story, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentFullscreenStoryBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in a fixed order and stop at the first missing id, so only that one id is
    // reported even if several are absent.
    missingId: {
      id = R.id.closeButton;
      ImageButton closeButton = ViewBindings.findChildViewById(rootView, id);
      if (closeButton == null) {
        break missingId;
      }

      // Typed as a plain View, so any view class under this id satisfies the lookup.
      id = R.id.left_view_click;
      View leftViewClick = ViewBindings.findChildViewById(rootView, id);
      if (leftViewClick == null) {
        break missingId;
      }

      id = R.id.progressLayout;
      LinearLayout progressLayout = ViewBindings.findChildViewById(rootView, id);
      if (progressLayout == null) {
        break missingId;
      }

      id = R.id.right_view_click;
      View rightViewClick = ViewBindings.findChildViewById(rootView, id);
      if (rightViewClick == null) {
        break missingId;
      }

      id = R.id.viewPager;
      ViewPager2 viewPager = ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

      // A root that is not a ConstraintLayout fails this cast with ClassCastException.
      return new FragmentFullscreenStoryBinding((ConstraintLayout) rootView, closeButton,
          leftViewClick, progressLayout, rightViewClick, viewPager);
    }
    // Example: if only viewPager is missing, four lookups succeed, id stays R.id.viewPager, and
    // its resource name is appended to the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
