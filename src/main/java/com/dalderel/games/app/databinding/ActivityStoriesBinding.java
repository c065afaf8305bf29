/*
 * Gives typed access to the pager and animated thumbnail image in the activity_stories layout.
 * inflate builds the view tree and hands it to bind, which casts the root, finds both children by
 * id, and either returns the binding or throws naming the first missing id.
 */
package com.dalderel.games.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.dalderel.games.app.R;

public final class ActivityStoriesBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Same object as the root: bind casts the passed view into this field instead of looking it up
   * by id.
   */
  @NonNull
  public final RelativeLayout storiesMain;

  @NonNull
  public final ViewPager2 storiesPager;

  @NonNull
  public final ImageView storyThumbnailAnimView;

  private ActivityStoriesBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout storiesMain, @NonNull ViewPager2 storiesPager,
      @NonNull ImageView storyThumbnailAnimView) {
    this.rootView = rootView;
    this.storiesMain = storiesMain;
    this.storiesPager = storiesPager;
    this.storyThumbnailAnimView = storyThumbnailAnimView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityStoriesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityStoriesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, if given, only supplies layout params here; adding is done by hand, so
    // attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_stories, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityStoriesBinding bind(@NonNull View rootView) {
    RelativeLayout storiesMain = (RelativeLayout) rootView;

    int id;
    // Any failed lookup jumps past the return; id still holds the id being tried, so if both views
    // are absent the message names stories_pager.
    missingId: {
      id = R.id.stories_pager;
      ViewPager2 storiesPager = ViewBindings.findChildViewById(rootView, id);
      if (storiesPager == null) {
        break missingId;
      }

      id = R.id.story_thumbnail_anim_view;
      ImageView storyThumbnailAnimView = ViewBindings.findChildViewById(rootView, id);
      if (storyThumbnailAnimView == null) {
        break missingId;
      }

      return new ActivityStoriesBinding((RelativeLayout) rootView, storiesMain, storiesPager,
          storyThumbnailAnimView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
