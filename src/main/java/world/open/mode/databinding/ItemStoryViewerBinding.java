/*
 * Wraps one inflated story-viewer item layout and holds typed references to its RelativeLayout
 * root and to eleven required child views. Callers either use one of the two inflate overloads,
 * which both end in bind, or call bind directly on a view they already inflated. bind looks up
 * each child by ID in a fixed order and builds the object only when every child is found. So every
 * public field is non-null once an instance exists, and the final fields never change afterwards.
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

import com.google.android.exoplayer2.ui.StyledPlayerView;

import world.open.mode.R;

public final class ItemStoryViewerBinding implements ViewBinding {
  /**
   * Kept private and handed out by getRoot, whose return type is narrowed from View to
   * RelativeLayout so callers need no cast.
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
   * Holds the ExoPlayer styled player view for this item; the binding only stores the reference
   * and sets no player on it.
   */
  @NonNull
  public final StyledPlayerView storyVideoView;

  @NonNull
  public final ImageView topArrow;

  @NonNull
  public final ImageView topArrowTranslateView;

  /**
   * Private, so instances come only from bind, which has already checked every argument for null
   * before calling this.
   */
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

  /**
   * Inflates with no parent, so the root has no container to resolve its layout params against and
   * is left detached.
   */
  @NonNull
  public static ItemStoryViewerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemStoryViewerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach, so it returns the layout's own root rather than
    // the parent, and bind searches the right tree; a non-null parent still supplies layout
    // params.
    View root = inflater.inflate(R.layout.item_story_viewer, parent, false);
    // When attachToParent is true, parent must be non-null, or the addView call below throws a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemStoryViewerBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each step stores the ID in id before searching, so a break leaves id naming the first
    // missing view in this order; e.g. if story_loader is absent, the first four lookups succeed,
    // the fifth breaks with id equal to R.id.story_loader, and later IDs are never searched.
    missingId: {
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

      // Reached only when all eleven lookups succeeded; the cast throws ClassCastException if the
      // given root is not a RelativeLayout.
      return new ItemStoryViewerBinding((RelativeLayout) rootView, storyBottomButton,
          storyButtonContainer, storyButtonOne, storyImageView, storyLoader, storyRetry,
          storySubThumbnail, storySubTitle, storyVideoView, topArrow, topArrowTranslateView);
    }
    // Reached only through a break; getResourceName turns the int ID into a package:id/entry
    // string, so a missing loader is reported with a name ending in id/story_loader.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
