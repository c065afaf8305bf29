/*
 * Binds the activity_splash layout: a Button, an ImageView, a ProgressBar and a VideoView found by
 * ID, plus the root ConstraintLayout held twice, as rootView and mainLayout. Both inflate
 * overloads pass the inflated root to bind, the only caller of the private constructor, and bind
 * throws a NullPointerException naming the first missing ID.
 */
package world.open.suite.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.VideoView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import world.open.suite.R;

@SuppressWarnings("deprecation")
public final class ActivitySplashBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button btnReloadApp;

  @NonNull
  public final ImageView imageView;

  /**
   * Same object as rootView, taken by casting the root rather than by an ID lookup.
   */
  @NonNull
  public final ConstraintLayout mainLayout;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final VideoView videoView;

  private ActivitySplashBinding(@NonNull ConstraintLayout rootView, @NonNull Button btnReloadApp,
      @NonNull ImageView imageView, @NonNull ConstraintLayout mainLayout,
      @NonNull ProgressBar progressBar, @NonNull VideoView videoView) {
    this.rootView = rootView;
    this.btnReloadApp = btnReloadApp;
    this.imageView = imageView;
    this.mainLayout = mainLayout;
    this.progressBar = progressBar;
    this.videoView = videoView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySplashBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySplashBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached so that the layout root comes back rather than the parent; attaching is
    // done by hand and needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_splash, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @SuppressWarnings("ResourceType")
  @NonNull
  public static ActivitySplashBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its ID left in id.
    int id;
    missingId: {
      // IDs are checked in this order, so if both btnReloadApp and videoView are absent, the
      // message names btnReloadApp and videoView is never checked.
      id = R.id.btnReloadApp;
      Button btnReloadApp = ViewBindings.findChildViewById(rootView, id);
      if (btnReloadApp == null) {
        break missingId;
      }

      id = R.id.imageView;
      ImageView imageView = ViewBindings.findChildViewById(rootView, id);
      if (imageView == null) {
        break missingId;
      }

      // The root needs no lookup; a root that is not a ConstraintLayout throws ClassCastException
      // here.
      ConstraintLayout mainLayout = (ConstraintLayout) rootView;

      id = R.id.progressBar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.videoView;
      VideoView videoView = ViewBindings.findChildViewById(rootView, id);
      if (videoView == null) {
        break missingId;
      }

      return new ActivitySplashBinding((ConstraintLayout) rootView, btnReloadApp, imageView,
          mainLayout, progressBar, videoView);
    }
    // Reached only by a break, with id holding the first ID whose lookup returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
