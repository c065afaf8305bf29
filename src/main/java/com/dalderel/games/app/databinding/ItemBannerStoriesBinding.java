/*
 * Binds the item_banner_stories layout: a RelativeLayout root plus a StatusRingView, a
 * RelativeLayout storyCircle, an ImageView and a TextView found by id. inflate creates the tree
 * and passes its root to bind. bind resolves the four children in order and constructs the binding
 * only when all are present; otherwise it throws NullPointerException with the missing id's
 * resource name.
 */
package com.dalderel.games.app.databinding;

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

import com.dalderel.games.app.R;

import world.open.mode.components.StatusRingView;

public final class ItemBannerStoriesBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final StatusRingView ringView;

  @NonNull
  public final RelativeLayout storyCircle;

  @NonNull
  public final ImageView storyImage;

  @NonNull
  public final TextView storyTitle;

  /**
   * Private, so every instance comes from bind with all four views found.
   */
  private ItemBannerStoriesBinding(@NonNull RelativeLayout rootView, @NonNull StatusRingView ringView,
      @NonNull RelativeLayout storyCircle, @NonNull ImageView storyImage,
      @NonNull TextView storyTitle) {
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
    // attachToRoot is false so the item root is returned; a given parent still supplies its layout
    // params.
    View root = inflater.inflate(R.layout.item_banner_stories, parent, false);
    // A true flag needs a non-null parent, since addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemBannerStoriesBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view id so a missing view can be reported by name.
    int id;
    // If ringView is found but storyCircle is not, the break leaves id at storyCircle, so the
    // message names that view and storyImage and storyTitle are never looked up.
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

      // Throws ClassCastException if the root is not a RelativeLayout.
      return new ItemBannerStoriesBinding((RelativeLayout) rootView, ringView, storyCircle,
          storyImage, storyTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
