/*
 * Binds the item_banner_stories layout: a RelativeLayout root with a StatusRingView, a
 * RelativeLayout, an ImageView and a TextView found by id. inflate creates the tree and passes its
 * root to bind. bind returns a binding only when all four views exist, and otherwise throws,
 * naming the first absent one.
 */
package world.open.mode.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import world.open.mode.R;
import world.open.mode.components.StatusRingView;

public final class ItemBannerStoriesBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Typed as StatusRingView, so the view with the ringView id must be of that class; otherwise the
   * assignment in bind throws ClassCastException.
   */
  @NonNull
  public final StatusRingView ringView;

  @NonNull
  public final RelativeLayout storyCircle;

  @NonNull
  public final ImageView storyImage;

  @NonNull
  public final TextView storyTitle;

  private ItemBannerStoriesBinding(@NonNull RelativeLayout rootView,
      @NonNull StatusRingView ringView, @NonNull RelativeLayout storyCircle,
      @NonNull ImageView storyImage, @NonNull TextView storyTitle) {
    this.rootView = rootView;
    this.ringView = ringView;
    this.storyCircle = storyCircle;
    this.storyImage = storyImage;
    this.storyTitle = storyTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemBannerStoriesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemBannerStoriesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the inflater from attaching, so a supplied parent only lends layout parameters
    // until the explicit addView that follows.
    View root = inflater.inflate(R.layout.item_banner_stories, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Searches ringView, storyCircle, storyImage and storyTitle in that order and stops at the first
   * null, whose id then goes into the exception message.
   */
  @NonNull
  public static ItemBannerStoriesBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.ringView;
      StatusRingView ringView = ViewBindings.findChildViewById(rootView, id);
      if (ringView == null) {
        break missingId;
      }

      id = R.id.storyCircle;
      RelativeLayout storyCircle = ViewBindings.findChildViewById(rootView, id);
      if (storyCircle == null) {
        break missingId;
      }

      id = R.id.storyImage;
      ImageView storyImage = ViewBindings.findChildViewById(rootView, id);
      if (storyImage == null) {
        break missingId;
      }

      id = R.id.storyTitle;
      TextView storyTitle = ViewBindings.findChildViewById(rootView, id);
      if (storyTitle == null) {
        break missingId;
      }

      // The root cast requires a RelativeLayout; storyCircle is a separate RelativeLayout inside
      // the tree, not the root.
      return new ItemBannerStoriesBinding((RelativeLayout) rootView, ringView, storyCircle,
          storyImage, storyTitle);
    }
    // Reached only through a break, so id is the first id that was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
