package world.open.mode.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import world.open.mode.R;

/**
 * Binding holder for the {@code activity_stories.xml} layout file.
 */
public final class ActivityStoriesBinding implements ViewBinding {

  /**
   * Same object as storiesMain; both fields refer to the root FrameLayout.
   */
  @NonNull
  private final FrameLayout rootView;

  /**
   * Needs no lookup and can never be missing, since it is the root view itself.
   */
  @NonNull
  public final FrameLayout storiesMain;

  @NonNull
  public final ViewPager2 storiesPager;

  @NonNull
  public final ImageView storyThumbnailAnimView;

  private ActivityStoriesBinding(@NonNull FrameLayout rootView, @NonNull FrameLayout storiesMain,
      @NonNull ViewPager2 storiesPager, @NonNull ImageView storyThumbnailAnimView) {
    this.rootView = rootView;
    this.storiesMain = storiesMain;
    this.storiesPager = storiesPager;
    this.storyThumbnailAnimView = storyThumbnailAnimView;
  }

  @NonNull
  @Override
  public FrameLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates a new instance of the layout.
   *
   * @param inflater the inflater from the containing component.
   * @return a new instance.
   */
  @NonNull
  public static ActivityStoriesBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attachment.
    return inflate(inflater, null, false);
  }

  /**
   * Inflates a new instance of the layout as a new child in the parent component.
   *
   * @param inflater the inflater from the containing component.
   * @param parent the parent to which this is added as a child.
   * @param attachToParent whether the parent should be used for the attachment.
   * @return a new instance.
   */
  @NonNull
  public static ActivityStoriesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false means the inflater never attaches; parent only supplies LayoutParams, and
    // attaching happens through addView below.
    final View view = inflater.inflate(R.layout.activity_stories, parent, false);
    // attachToParent true requires a non-null parent.
    if (attachToParent) {
      parent.addView(view);
    }
    return bind(view);
  }

  /**
   * Binds an already inflated view.
   *
   * @param rootView the root view of this component.
   * @return the new instance bound to a given view.
   */
  @NonNull
  public static ActivityStoriesBinding bind(@NonNull View rootView) {
    // id keeps the last looked-up ID so a missing view can be reported by name.
    int id;
    missingId: {
      // The root itself is storiesMain, so no lookup is done and no id is set for it. A wrong root
      // type throws ClassCastException here, before any lookup.
      final FrameLayout storiesMain = (FrameLayout) rootView;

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

      // rootView and storiesMain are passed as the same object, cast twice.
      return new ActivityStoriesBinding((FrameLayout) rootView, storiesMain, storiesPager,
          storyThumbnailAnimView);
    }
    // Can only name stories_pager or story_thumbnail_anim_view, because the root cast cannot break
    // out of the block.
    throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
  }
}
