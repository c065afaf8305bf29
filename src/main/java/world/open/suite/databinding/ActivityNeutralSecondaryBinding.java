/*
 * Binds the activity_neutral_secondary layout: a FrameLayout and a LinearLayout found by ID, the
 * root itself as rootLayout, and a nested binding for the view under top_bar_header. The inflate
 * overloads hand their root to bind, which fails with a NullPointerException naming the first ID
 * it cannot find.
 */
package world.open.suite.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import world.open.suite.R;

@SuppressWarnings("deprecation")
public final class ActivityNeutralSecondaryBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final FrameLayout fragmentContainer;

  @NonNull
  public final ConstraintLayout rootLayout;

  @NonNull
  public final LinearLayout statusBar;

  /**
   * A nested binding rather than a View; bind builds it from the top_bar_header view by delegating
   * to that class.
   */
  @NonNull
  public final TopBarLobbyNeutralOnlyBinding topBarHeader;

  private ActivityNeutralSecondaryBinding(@NonNull ConstraintLayout rootView,
      @NonNull FrameLayout fragmentContainer, @NonNull ConstraintLayout rootLayout,
      @NonNull LinearLayout statusBar, @NonNull TopBarLobbyNeutralOnlyBinding topBarHeader) {
    this.rootView = rootView;
    this.fragmentContainer = fragmentContainer;
    this.rootLayout = rootLayout;
    this.statusBar = statusBar;
    this.topBarHeader = topBarHeader;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityNeutralSecondaryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityNeutralSecondaryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so inflate returns the layout root; a true attachToParent then
    // needs a non-null parent for addView.
    View root = inflater.inflate(R.layout.activity_neutral_secondary, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @SuppressWarnings("ResourceType")
  @NonNull
  public static ActivityNeutralSecondaryBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its ID left in id.
    int id;
    missingId: {
      id = R.id.fragment_container;
      FrameLayout fragmentContainer = ViewBindings.findChildViewById(rootView, id);
      if (fragmentContainer == null) {
        break missingId;
      }

      // The root is its own rootLayout, so it is cast rather than looked up; a root that is not a
      // ConstraintLayout throws ClassCastException.
      ConstraintLayout rootLayout = (ConstraintLayout) rootView;

      id = R.id.status_bar;
      LinearLayout statusBar = ViewBindings.findChildViewById(rootView, id);
      if (statusBar == null) {
        break missingId;
      }

      id = R.id.top_bar_header;
      // Fetched as a plain View, because its children are resolved by the nested bind call below.
      View topBarHeader = ViewBindings.findChildViewById(rootView, id);
      if (topBarHeader == null) {
        break missingId;
      }
      // Any exception from the nested bind passes straight out of this method; the missingId path
      // here only covers the top_bar_header lookup itself.
      TopBarLobbyNeutralOnlyBinding binding_topBarHeader = TopBarLobbyNeutralOnlyBinding.bind(topBarHeader);

      return new ActivityNeutralSecondaryBinding((ConstraintLayout) rootView, fragmentContainer,
          rootLayout, statusBar, binding_topBarHeader);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
