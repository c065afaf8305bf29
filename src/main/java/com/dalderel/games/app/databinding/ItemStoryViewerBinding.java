/*
 * Holds typed references to the eleven required child views of the item_story_viewer layout,
 * including an ExoPlayer StyledPlayerView, under a RelativeLayout root. Both inflate overloads
 * funnel into bind, which can also be called on a root inflated elsewhere. bind looks each child
 * up by ID in declaration order and casts the root only after every lookup succeeds. The first
 * absent view aborts binding with an exception that names its resource, so any returned holder has
 * all fields set.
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

import com.google.android.exoplayer2.ui.StyledPlayerView;
import com.dalderel.games.app.R;

public final class ItemStoryViewerBinding implements ViewBinding {
  /**
   * Kept private and exposed only through getRoot, which returns it typed as RelativeLayout rather
   * than plain View.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RelativeLayout storyBottomButton;

  @NonNull
  public final RelativeLayout storyButtonContainer;

  @NonNull
  public final TextView storyButtonOne;

  @NonNull
  public final ImageView storyImageView;

  @NonNull
  public final RelativeLayout storyLoader;

  @NonNull
  public final RelativeLayout storyRetry;

  @NonNull
  public final ImageView storySubThumbnail;

  @NonNull
  public final TextView storySubTitle;

  /**
   * The lookup result is assigned to this type without an explicit check, so the layout entry with
   * this ID must be a StyledPlayerView or a subclass, or bind fails with ClassCastException.
   */
  @NonNull
  public final StyledPlayerView storyVideoView;

  @NonNull
  public final ImageView topArrow;

  @NonNull
  public final ImageView topArrowTranslateView;

  private ItemStoryViewerBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout storyBottomButton, @NonNull RelativeLayout storyButtonContainer,
      @NonNull TextView storyButtonOne, @NonNull ImageView storyImageView,
      @NonNull RelativeLayout storyLoader, @NonNull RelativeLayout storyRetry,
      @NonNull ImageView storySubThumbnail, @NonNull TextView storySubTitle,
      @NonNull StyledPlayerView storyVideoView, @NonNull ImageView topArrow,
      @NonNull ImageView topArrowTranslateView) {
    this.rootView = rootView;
    this.storyBottomButton = storyBottomButton;
    this.storyButtonContainer = storyButtonContainer;
    this.storyButtonOne = storyButtonOne;
    this.storyImageView = storyImageView;
    this.storyLoader = storyLoader;
    this.storyRetry = storyRetry;
    this.storySubThumbnail = storySubThumbnail;
    this.storySubTitle = storySubTitle;
    this.storyVideoView = storyVideoView;
    this.topArrow = topArrow;
    this.topArrowTranslateView = topArrowTranslateView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemStoryViewerBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no container-derived layout params and stays
    // detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemStoryViewerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is never delegated to the inflater; a true attachToParent is handled by the
    // addView below and then requires a non-null parent.
    View root = inflater.inflate(R.layout.item_story_viewer, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after any addView, so a missing child throws even though the root has already been
    // added to the parent.
    return bind(root);
  }

  @NonNull
  public static ItemStoryViewerBinding bind(@NonNull View rootView) {
    // Stops at the first missing child view and reports its resource ID.
    int id;
    missingId: {
      // Lookups follow field order, and that order decides which ID is reported when several views
      // are missing at once.
      id = R.id.story_bottom_button;
      RelativeLayout storyBottomButton = ViewBindings.findChildViewById(rootView, id);
      if (storyBottomButton == null) {
        break missingId;
      }

      id = R.id.story_button_container;
      RelativeLayout storyButtonContainer = ViewBindings.findChildViewById(rootView, id);
      if (storyButtonContainer == null) {
        break missingId;
      }

      id = R.id.story_button_one;
      TextView storyButtonOne = ViewBindings.findChildViewById(rootView, id);
      if (storyButtonOne == null) {
        break missingId;
      }

      id = R.id.storyImageView;
      ImageView storyImageView = ViewBindings.findChildViewById(rootView, id);
      if (storyImageView == null) {
        break missingId;
      }

      id = R.id.story_loader;
      RelativeLayout storyLoader = ViewBindings.findChildViewById(rootView, id);
      if (storyLoader == null) {
        break missingId;
      }

      id = R.id.story_retry;
      RelativeLayout storyRetry = ViewBindings.findChildViewById(rootView, id);
      if (storyRetry == null) {
        break missingId;
      }

      id = R.id.story_sub_thumbnail;
      ImageView storySubThumbnail = ViewBindings.findChildViewById(rootView, id);
      if (storySubThumbnail == null) {
        break missingId;
      }

      id = R.id.story_sub_title;
      TextView storySubTitle = ViewBindings.findChildViewById(rootView, id);
      if (storySubTitle == null) {
        break missingId;
      }

      id = R.id.storyVideoView;
      StyledPlayerView storyVideoView = ViewBindings.findChildViewById(rootView, id);
      if (storyVideoView == null) {
        break missingId;
      }

      id = R.id.top_arrow;
      ImageView topArrow = ViewBindings.findChildViewById(rootView, id);
      if (topArrow == null) {
        break missingId;
      }

      id = R.id.top_arrow_translate_view;
      ImageView topArrowTranslateView = ViewBindings.findChildViewById(rootView, id);
      if (topArrowTranslateView == null) {
        break missingId;
      }

      // The root cast comes only after all eleven lookups, so a missing child is reported before a
      // wrong root type would be.
      return new ItemStoryViewerBinding((RelativeLayout) rootView, storyBottomButton,
          storyButtonContainer, storyButtonOne, storyImageView, storyLoader, storyRetry,
          storySubThumbnail, storySubTitle, storyVideoView, topArrow, topArrowTranslateView);
    }
    // Example: if the first nine views are found but top_arrow is absent, the break leaves id as
    // R.id.top_arrow and the message names that resource. top_arrow_translate_view is never looked
    // up.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
