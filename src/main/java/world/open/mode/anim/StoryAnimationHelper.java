/*
 * Runs a collapse and expand transition between a horizontal story strip and a compact collapsed
 * view as an app bar scrolls. handleScroll turns the scroll offset into a 0–1 progress. Past 0.05
 * it swaps the strip for a bitmap snapshot overlaid in the root FrameLayout that shrinks toward
 * the collapsed view, and at 0.75 it switches to the collapsed state with compact icons shown.
 * Tapping the collapsed view expands the app bar and animates the snapshot from the collapsed view
 * back to the strip's recorded bounds, then restores the real strip. isInNavBar, storySnapshotView
 * and lastSnapshotOriginalRect are shared across these paths; init must run before handleScroll,
 * and setAppBarComponents and setCurrentFragment must run before a tap can expand.
 */
package world.open.mode.anim;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Rect;
import android.os.Build;
import android.os.Handler;
import android.os.Looper;
import android.os.VibrationEffect;
import android.os.Vibrator;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.core.widget.NestedScrollView;
import androidx.fragment.app.Fragment;
import androidx.interpolator.view.animation.FastOutSlowInInterpolator;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.appbar.AppBarLayout;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

import world.open.mode.R;

/**
 * Helper class to handle story animations with smooth transitions
 */
public class StoryAnimationHelper {
    /**
     * Real story strip; a snapshot can only be built when it is a RecyclerView, otherwise the
     * overlay steps are skipped.
     */
    private View storyView;
    private View collapsedStoriesView;
    /**
     * Held as a CopyOnWriteArrayList copy made in init, so later changes to the caller's list do
     * not reach the helper.
     */
    private List<ImageView> compactIcons;
    private AppBarLayout appBarLayout;
    private Context context;
    /**
     * Overlay host: the snapshot is added as its child and placed with margins, so every position
     * here is computed relative to this layout.
     */
    private FrameLayout rootLayout;

    /**
     * The fragment's view is searched for a scrolling child to reset when the collapsed view is
     * tapped.
     */
    public void setCurrentFragment(Fragment fragment) {
       this.fragment = fragment;
    }

    private Fragment fragment;
    private View coordinatorLayout;
    /**
     * Set true in the tap runnable and cleared when the expand animation ends; while true,
     * onStoriesCollapsed skips its vibration.
     */
    private boolean storiesExpandClicked = false;
    /**
     * Null whenever no overlay exists; removeSnapshotView nulls it at once even though the view
     * detaches a frame later.
     */
    private View storySnapshotView = null;
    /**
     * True from onStoriesCollapsed until onStoriesExpanded or onExpandDragStarted clears it; both
     * entry methods check it so each transition runs only once.
     */
    private boolean isInNavBar = false;
    /**
     * Strip bounds relative to rootLayout, recorded when a snapshot is first created and only
     * reassigned there, so they survive snapshot removal and serve as the expand animation's
     * target.
     */
    private Rect lastSnapshotOriginalRect = null;
    private float lastSnapshotTriggerOffset = -1f;
    private static final float THRESHOLD = 0.75f;
    private static final String TAG = "StoryAnimationHelper";
    /**
     * True while the expand animator runs, so updateSnapshotPosition cannot overwrite the layout
     * params the animator is driving.
     */
    private boolean isAnimatingExpand = false;
    private boolean isVibrating = false;

    /**
     * Must be called before handleScroll, which returns early while any of these references is
     * null.
     */
    public void init(Context context, FrameLayout rootLayout, View storyView, 
                    View collapsedStoriesView, List<ImageView> compactIcons) {
        this.context = context;
        this.rootLayout = rootLayout;
        this.storyView = storyView;
        this.collapsedStoriesView = collapsedStoriesView;
        this.compactIcons = new CopyOnWriteArrayList<>(compactIcons);
        // A tap on the collapsed view starts the expand path.
        this.collapsedStoriesView.setOnClickListener(v -> expandStories());
        // coordinatorLayout and appBarLayout will be set later if needed
    }

    public void setAppBarComponents(AppBarLayout appBarLayout, View coordinatorLayout) {
        this.appBarLayout = appBarLayout;
        this.coordinatorLayout = coordinatorLayout;
    }

    /**
     * Called from handleScroll when progress reaches 0.75. It hides the strip, drops the shrunken
     * snapshot and lets the collapsed view and compact icons take its place.
     */
    public void onStoriesCollapsed() {
        if (isInNavBar) return; // Defensive: never animate if already in nav bar
        Log.d(TAG, "Stories collapsed");
        isInNavBar = true;
        if (storyView != null) {
            storyView.setVisibility(View.INVISIBLE);
            storyView.setAlpha(0f);
        }
        removeSnapshotView(); // Ensure no leftover snapshot
        showCompactIcons(true);
        if (collapsedStoriesView != null) {
            collapsedStoriesView.setVisibility(View.VISIBLE);
            collapsedStoriesView.setAlpha(1f);
        }
        Log.d(TAG, "calling vibrate() from onStoriesCollapsed");
        // No haptic tick when a tap-driven expand is in progress.
        if (!storiesExpandClicked)
            vibrate(50);
    }

    /**
     * Runs from the tap path via expandStories. It returns at once unless isInNavBar is set, so it
     * does nothing once onExpandDragStarted has already cleared the flag.
     */
    public void onStoriesExpanded() {
        Log.d(TAG, "onStoriesExpanded() called. isInNavBar=" + isInNavBar + ", storySnapshotView=" + (storySnapshotView != null));
        if (!isInNavBar) return; // Defensive: never animate if already expanded
        Log.d(TAG, "Stories expanded");
        isInNavBar = false;
        showCompactIcons(false);
        if (collapsedStoriesView != null) {
            collapsedStoriesView.setVisibility(View.INVISIBLE);
        }
        // If the snapshot was removed or lost, re-create it at the collapsed icon for the animation
        if (storySnapshotView == null) {
            // onStoriesCollapsed always removes the snapshot, so coming from the collapsed state
            // this branch normally runs. A missing bitmap or a strip rect that was never recorded
            // falls back to simply showing the strip.
            storySnapshotView = createSnapshotView(storyView);
            if (storySnapshotView == null || lastSnapshotOriginalRect == null) {
                Log.w(TAG, "onStoriesExpanded: Could not create snapshot, restoring original view");
                handleFastScrollRevert();
                Log.d(TAG, "calling vibrate() from onStoriesExpanded else block");
                return;
            }
            // Place snapshot at the collapsed icon position
            int[] iconLocation = new int[2];
            collapsedStoriesView.getLocationInWindow(iconLocation);
            int[] rootLocation = new int[2];
            rootLayout.getLocationInWindow(rootLocation);
            // Window coordinates minus the root's window coordinates give margins inside
            // rootLayout; the snapshot starts at the collapsed view's exact size.
            int startX = iconLocation[0] - rootLocation[0];
            int startY = iconLocation[1] - rootLocation[1];
            int width = collapsedStoriesView.getWidth();
            int height = collapsedStoriesView.getHeight();
            FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(width, height);
            params.leftMargin = startX;
            params.topMargin = startY;
            storySnapshotView.setLayoutParams(params);
            storySnapshotView.setAlpha(1f);
            safeAddToRoot(storySnapshotView);
            Log.d(TAG, "Recreated snapshot at collapsed icon for expand animation");
        }
        // Animate snapshot back to original
        if (storySnapshotView != null) {
            Log.d(TAG, "Calling animateBackToOriginalSmooth()");
            // The animation re-reads the collapsed view's position itself, so the placement above
            // only matters for the first frame.
            animateBackToOriginalSmooth();
        } else {
            Log.d(TAG, "storySnapshotView is null, calling handleFastScrollRevert()");
            handleFastScrollRevert();
        }
    }

    /**
     * Needs appBarLayout and a fragment with a view. It expands the app bar with animation and
     * posts the rest to coordinatorLayout, which comes from setAppBarComponents, so the scroll
     * reset runs after the pending layout.
     */
    private void expandStories() {
        Log.d(TAG, "expandStories() called");
        if (appBarLayout == null || fragment == null || fragment.getView() == null) {
            Log.w(TAG, "expandStories: appBarLayout or fragment or fragment view is null");
            return;
        }
        appBarLayout.setExpanded(true, true);
        // Run scroll reset after layout
        coordinatorLayout.post(() -> {
            storiesExpandClicked = true;
            Log.d(TAG, "expandStories() post runnable");
            ViewGroup contentRoot = (ViewGroup) fragment.getView();
            // The first RecyclerView or NestedScrollView found depth-first is scrolled back to its
            // top.
            View target = findScrollingChild(contentRoot);
            if (target instanceof RecyclerView) {
                ((RecyclerView) target).scrollToPosition(0);
            } else if (target instanceof NestedScrollView) {
                ((NestedScrollView) target).scrollTo(0, 0);
            }
            // Animate snapshot back to original story view
            onStoriesExpanded();
        });
    }

    /**
     * Example with maxOffset 200: an offset of 60 gives progress 0.3, so a snapshot is created if
     * absent and then moved; an offset of 160 gives 0.8, which collapses. Negative offsets clamp
     * to 0.
     */
    public void handleScroll(float currentOffset, float maxOffset) {
        if (context == null || rootLayout == null || storyView == null || 
            collapsedStoriesView == null || compactIcons == null) {
            Log.w(TAG, "Helper not properly initialized");
            return;
        }

        float clampedOffset = Math.max(currentOffset, 0f);
        float scrollProgress = Math.min(clampedOffset / maxOffset, 1f);

        Log.d(TAG, String.format("Scroll: %.1f/%.1f (%.2f)", clampedOffset, maxOffset, scrollProgress));

        // Handle top position - always show the story view at the top
        if (scrollProgress <= 0.05f) {
            if (storySnapshotView != null) {
                removeSnapshotView();
            }

            // Vibrate when returning to the top from a hidden story view
            if(storyView!= null && storyView.getVisibility() == View.INVISIBLE) {
                vibrate(50);
            }
            storyView.setVisibility(View.VISIBLE);
            storyView.setAlpha(1f);
        } else if (storySnapshotView == null && !isInNavBar && scrollProgress > 0.05f) {
            createAndSetupSnapshot(clampedOffset);
        }

        // This check runs after the snapshot step, so a jump from 0 straight past 0.75 in one call
        // creates a snapshot that onStoriesCollapsed removes immediately.
        if (scrollProgress >= THRESHOLD && !isInNavBar) {
           onStoriesCollapsed();
        } else if (scrollProgress < THRESHOLD && isInNavBar) {
            // User started dragging down to expand
            onExpandDragStarted();
        }

        if (!isInNavBar && storySnapshotView != null) {
            updateSnapshotPosition(scrollProgress);
        }
    }

    /**
     * Builds the snapshot and records the strip's bounds relative to rootLayout. It places the
     * overlay exactly over the strip and then hides the strip, so the swap is not visible.
     * Example: strip at window (0,300) sized 1080x200 with root at (0,100) gives rect
     * (0,200,1080,400).
     */
    private void createAndSetupSnapshot(float currentOffset) {
        storySnapshotView = createSnapshotView(storyView);
        if (storySnapshotView == null) return;
        
        int[] location = new int[2];
        storyView.getLocationInWindow(location);
        int[] rootLocation = new int[2];
        rootLayout.getLocationInWindow(rootLocation);
        location[0] -= rootLocation[0];
        location[1] -= rootLocation[1];

        lastSnapshotOriginalRect = new Rect(
            location[0],
            location[1],
            location[0] + storyView.getWidth(),
            location[1] + storyView.getHeight()
        );
        
        FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(
            lastSnapshotOriginalRect.width(),
            lastSnapshotOriginalRect.height());
    
        params.leftMargin = lastSnapshotOriginalRect.left;
        params.topMargin = lastSnapshotOriginalRect.top;
        
        storySnapshotView.setLayoutParams(params);
        storySnapshotView.setAlpha(1f);
        
        // A freshly created view has no parent yet, so a plain addView is enough here.
        rootLayout.addView(storySnapshotView);
        storyView.setVisibility(View.INVISIBLE);
    }

    /**
     * Moves the overlay from the strip's current spot toward a point 40px right of and below the
     * collapsed view, with square-root easing. Both the layout size and the view scale shrink by
     * scaleFactor. Example: progress 0.25 gives curved 0.5 and scale 0.725; with expandedX 0 and
     * collapsedX 900, newX is 470, and a 1080px strip gets width 783, drawn at about 568 after
     * scaling.
     */
    private void updateSnapshotPosition(float progress) {
        if (isAnimatingExpand) return; // Prevent override during animation
        if (storySnapshotView == null || storySnapshotView.getParent() == null) return;
        // Get absolute coordinates rather than window-relative
        int[] storyViewPos = new int[2];
        // The strip is INVISIBLE but still laid out, so its location keeps following the scrolling
        // app bar.
        storyView.getLocationOnScreen(storyViewPos);
        
        int[] targetPos = new int[2];
        collapsedStoriesView.getLocationOnScreen(targetPos);
        
        int[] rootPos = new int[2];
        rootLayout.getLocationOnScreen(rootPos);
        
        // Calculate relative positions to the root layout
        final int expandedX = storyViewPos[0] - rootPos[0];
        final int expandedY = storyViewPos[1] - rootPos[1];
        final int collapsedX = (targetPos[0] - rootPos[0]);
        final int collapsedY = (targetPos[1] - rootPos[1]);

        final float curved = (float) Math.pow(progress, 0.5); // Square-root easing
        final float scaleFactor = 1f - (0.55f * curved); // Shrinks to 45% at full progress

        final int moveDrop = 40;
        float newX = expandedX + ((collapsedX + 40) - expandedX) * curved; // 40px offset from the collapsed icon
        float newY = expandedY + ((collapsedY + 40) - expandedY) * curved; // 40px offset from the collapsed icon

        FrameLayout.LayoutParams params = (FrameLayout.LayoutParams) storySnapshotView.getLayoutParams();
    
        int currentWidth = (int) (storyView.getWidth() * scaleFactor);
        int currentHeight = (int) (storyView.getHeight() * scaleFactor);
    
        params.width = currentWidth;
        params.height = currentHeight;
        params.leftMargin = (int) newX;
        params.topMargin = (int) newY;
        
        storySnapshotView.setLayoutParams(params);
        // A top-left pivot keeps the scaled image's corner at the margin origin (newX, newY).
        storySnapshotView.setPivotX(0f);
        storySnapshotView.setPivotY(0f);

        storySnapshotView.setScaleX(scaleFactor);
        storySnapshotView.setScaleY(scaleFactor);
        Log.d(TAG, "updateSnapshotPosition: expandedX=" + expandedX + ", expandedY=" + expandedY
            + ", collapsedX=" + collapsedX + ", collapsedY=" + collapsedY
            + ", newX=" + newX + ", newY=" + newY
            + ", scale=" + scaleFactor + ", easedProgress=" + curved
            + ", xOffset=" + (-moveDrop) + ", yOffset=" + (-moveDrop));
    }

    /**
     * Runs a 300 ms animator from the collapsed view's current rect to lastSnapshotOriginalRect.
     * It interpolates margins and size linearly over the FastOutSlowIn fraction while alpha fades
     * from 1 to 0.8. Example: from (900,20,100x100) to (0,200,1080x200), fraction 0.5 gives x 450,
     * y 110 and size 590x150. It needs an attached snapshot and a recorded rect.
     */
    private void animateBackToOriginalSmooth() {
        Log.d(TAG, "animateBackToOriginalSmooth: START");
        if (storySnapshotView == null || storySnapshotView.getParent() == null || lastSnapshotOriginalRect == null) {
            Log.d(TAG, "animateBackToOriginalSmooth: snapshot or rect is null or not attached, aborting");
            return;
        }
        // Set before repositioning so concurrent handleScroll calls leave the overlay alone.
        isAnimatingExpand = true;

        // Always use the current position of the collapsed icon as the start point
        int[] iconLocation = new int[2];
        collapsedStoriesView.getLocationInWindow(iconLocation);
        int[] rootLocation = new int[2];
        rootLayout.getLocationInWindow(rootLocation);
        final int startX = iconLocation[0] - rootLocation[0];
        final int startY = iconLocation[1] - rootLocation[1];
        final int startWidth = collapsedStoriesView.getWidth();
        final int startHeight = collapsedStoriesView.getHeight();
        final int startLeft = lastSnapshotOriginalRect.left;
        final int startTop = lastSnapshotOriginalRect.top;
        final int startWidthOrig = lastSnapshotOriginalRect.width();
        final int startHeightOrig = lastSnapshotOriginalRect.height();
        Log.d(TAG, String.format("ExpandAnim START: from [%d,%d,%d,%d] to [%d,%d,%d,%d]",
            startX, startY, startWidth, startHeight, startLeft, startTop, startWidthOrig, startHeightOrig));

        FrameLayout.LayoutParams params = (FrameLayout.LayoutParams) storySnapshotView.getLayoutParams();
        params.leftMargin = startX;
        params.topMargin = startY;
        params.width = startWidth;
        params.height = startHeight;
        storySnapshotView.setLayoutParams(params);
        storySnapshotView.setVisibility(View.VISIBLE);
        // Resets any scale left by updateSnapshotPosition, so width and height alone now set the
        // drawn size.
        storySnapshotView.setScaleX(1f);
        storySnapshotView.setScaleY(1f);

        ValueAnimator animator = ValueAnimator.ofFloat(0f, 1f);
        animator.setDuration(300);
        animator.setInterpolator(new FastOutSlowInInterpolator());
        animator.addUpdateListener(animation -> {
            // If removeSnapshotView ran mid-animation, the field is null and the remaining frames
            // are skipped.
            if (storySnapshotView == null || storySnapshotView.getParent() == null) return;
            float fraction = (float) animation.getAnimatedValue();
            int newX = (int) (startX + (startLeft - startX) * fraction);
            int newY = (int) (startY + (startTop - startY) * fraction);
            int newWidth = (int) (startWidth + (startWidthOrig - startWidth) * fraction);
            int newHeight = (int) (startHeight + (startHeightOrig - startHeight) * fraction);
            FrameLayout.LayoutParams frameParams = (FrameLayout.LayoutParams) storySnapshotView.getLayoutParams();
            frameParams.leftMargin = newX;
            frameParams.topMargin = newY;
            frameParams.width = newWidth;
            frameParams.height = newHeight;
            storySnapshotView.setLayoutParams(frameParams);
            float newAlpha = 1.0f - (fraction * 0.2f);
            storySnapshotView.setAlpha(newAlpha);
            Log.d(TAG, String.format("ExpandAnim frame: frac=%.2f pos=[%d,%d] size=[%d,%d] alpha=%.2f", fraction, newX, newY, newWidth, newHeight, newAlpha));
        });
        animator.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationStart(Animator animation) {
                Log.d(TAG, "ExpandAnim: Animation started");
            }
            @Override
            public void onAnimationEnd(Animator animation) {
                Log.d(TAG, "animateBackToOriginalSmooth: Animation ended, restoring original view");
                // Cleared first so handleScroll can position a later snapshot. The strip is then
                // shown before the overlay is removed, so no frame shows neither.
                isAnimatingExpand = false;
                // Restore original view immediately, then remove snapshot on next frame
                if (storyView != null) {
                    storyView.setVisibility(View.VISIBLE);
                    storyView.setAlpha(1f);
                }
                removeSnapshotView();

                vibrate(50);
                storiesExpandClicked = false;

            }
        });
        animator.start();
    }

    /**
     * Shows the strip without touching the snapshot, the icons or the collapsed view.
     */
    private void handleFastScrollRevert() {
        storyView.setVisibility(View.VISIBLE);
        storyView.setAlpha(1f);
    }

    private void completeRevert() {
        removeSnapshotView();
        storyView.setVisibility(View.VISIBLE);
        storyView.setAlpha(1f);
    }

    /**
     * Casts the layout manager to LinearLayoutManager. A different manager, a missing one or a
     * zero-sized list throws, and the catch turns that into null, as do a non-RecyclerView source
     * and an empty adapter. It draws only each visible item's storyCircle into an ARGB_8888 bitmap
     * the size of the list.
     */
    private View createSnapshotView(View sourceView) {
        if (!(sourceView instanceof RecyclerView)) return null;
        
        RecyclerView rv = (RecyclerView) sourceView;
        try {
            Bitmap b = Bitmap.createBitmap(sourceView.getWidth(), sourceView.getHeight(), Bitmap.Config.ARGB_8888);
            Canvas cvs = new Canvas(b);

            LinearLayoutManager llm = (LinearLayoutManager) rv.getLayoutManager();
            RecyclerView.Adapter<?> adapter = rv.getAdapter();

            if (adapter == null || adapter.getItemCount() == 0) return null;

            int first = llm.findFirstVisibleItemPosition();
            // At most four items: first 2 and last 7 give 6 visible items, capped to 4.
            int visibleCount = Math.min(4, llm.findLastVisibleItemPosition() - first + 1);

            List<View> items = new ArrayList<>(visibleCount);

            for (int i = 0; i < visibleCount; i++) {
                View child = llm.findViewByPosition(first + i);
                if (child != null) items.add(child);
            }

            // Each circle is centred in one of four equal slots, regardless of where the item
            // really sits. A 1080px list gives slot width 270 and centres at x 135, 405, 675 and
            // 945, all at half the list's height.
            int slotWidth = rv.getWidth() / 4;

            for (int i = 0; i < items.size(); i++) {
                View item = items.get(i);
                View storyCircle = item.findViewById(R.id.storyCircle);
                if (storyCircle != null) {
                    int x = i * slotWidth + slotWidth / 2;
                    int y = rv.getHeight() / 2;
                    int w = storyCircle.getWidth();
                    int h = storyCircle.getHeight();
                    int left = x - w / 2;
                    int top = y - h / 2;
                    // save and restore confine each translate to one circle.
                    cvs.save();
                    cvs.translate(left, top);
                    storyCircle.draw(cvs);
                    cvs.restore();
                }
            }

            ImageView snapshot = new ImageView(context);
            snapshot.setImageBitmap(b);
            // FIT_START scales the bitmap uniformly into the shrinking view, anchored at its
            // top-left.
            snapshot.setScaleType(ImageView.ScaleType.FIT_START);
            return snapshot;

        } catch (Exception e) {
            Log.e(TAG, "Snapshot error", e);
            return null;
        }
    }

    /**
     * Nulls the field immediately so every other method treats the overlay as gone, but defers the
     * actual detach to the view's message queue. The posted runnable checks that the view is still
     * a child before removing it.
     */
    private void removeSnapshotView() {
        Log.d(TAG, "removeSnapshotView: called");
        logRootLayoutChildren("BEFORE removeSnapshotView");

        try {
            if (storySnapshotView != null) {
                // This stops only a ViewPropertyAnimator; the expand ValueAnimator instead sees
                // the nulled field and skips frames.
                storySnapshotView.animate().cancel();
                final View viewToRemove = storySnapshotView;
                storySnapshotView = null;
                viewToRemove.post(() -> {
                    ViewParent parent = viewToRemove.getParent();
                    if (parent instanceof ViewGroup) {
                        ViewGroup parentGroup = (ViewGroup) parent;
                        if (parentGroup.indexOfChild(viewToRemove) != -1) {
                            parentGroup.removeView(viewToRemove);
                            Log.d(TAG, "removeSnapshotView: removed view from parent (post)");
                        } else {
                            Log.d(TAG, "removeSnapshotView: view not found in parent, skipping remove (post)");
                        }
                    }
                    logRootLayoutChildren("AFTER removeSnapshotView (post)");
                });
                Log.d(TAG, "removeSnapshotView: snapshot set to null (immediate)");
            }
        } catch (Exception e) {
            Log.e(TAG, "Error removing snapshot view", e);
        }
    }

    /**
     * GONE, not INVISIBLE, so hidden icons take no layout space.
     */
    private void showCompactIcons(boolean visible) {
        for (ImageView icon : compactIcons) {
            if (icon != null) {
                icon.setVisibility(visible ? View.VISIBLE : View.GONE);
            }
        }
    }

    /**
     * Depth-first in child order; it returns the first RecyclerView or NestedScrollView and does
     * not search inside it.
     */
    private View findScrollingChild(ViewGroup parent) {
        if (parent == null) return null;
        
        for (int i = 0; i < parent.getChildCount(); i++) {
            View child = parent.getChildAt(i);
            if (child instanceof RecyclerView || child instanceof NestedScrollView) {
                return child;
            }
            if (child instanceof ViewGroup) {
                View scrollingChild = findScrollingChild((ViewGroup) child);
                if (scrollingChild != null) return scrollingChild;
            }
        }
        return null;
    }

    /**
     * Removes the overlay, makes the icons visible again and drops the view references. Afterwards
     * handleScroll logs and returns at its null check, and vibrate returns because context is
     * null.
     */
    public void onDestroy() {
        try {
            removeSnapshotView();
            if (compactIcons != null) {
                for (ImageView icon : compactIcons) {
                    if (icon != null) {
                        icon.setVisibility(View.VISIBLE);
                    }
                }
                compactIcons = null;
            }
            context = null;
            rootLayout = null;
            storyView = null;
            collapsedStoriesView = null;
        } catch (Exception e) {
            Log.e(TAG, "Cleanup error", e);
        }
    }

    /**
     * Vibrates for time milliseconds, at amplitude 255 on API 26 and above. isVibrating blocks
     * overlapping calls until a main-thread handler clears it after the same duration, so two
     * vibrate(50) calls 20 ms apart produce one pulse.
     */
    private void vibrate(long time) {
        if (context == null) return;
        if (isVibrating) return;
        isVibrating = true;
        try {
            Vibrator v = (Vibrator) context.getSystemService(Context.VIBRATOR_SERVICE);
            if (v != null && v.hasVibrator()) {
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O)
                    v.vibrate(VibrationEffect.createOneShot(time, 255));
                else
                    v.vibrate(time);
            }
        } catch (Exception e) { Log.e(TAG, "Vibration failed", e); }
        // The reset is posted even when no vibrator exists or the call failed, so the flag cannot
        // stay stuck.
        new Handler(Looper.getMainLooper()).postDelayed(() -> isVibrating = false, time);
    }

    /**
     * Android's addView throws IllegalStateException for a view that already has a parent, so any
     * previous parent is detached first.
     */
    private void safeAddToRoot(View view) {
        if (view == null) return;
        logRootLayoutChildren("BEFORE safeAddToRoot");
        ViewParent parent = view.getParent();
        if (parent instanceof ViewGroup) {
            ViewGroup parentGroup = (ViewGroup) parent;
            parentGroup.removeView(view);
            Log.d(TAG, "safeAddToRoot: removed view from previous parent");
        }
        rootLayout.addView(view);
        Log.d(TAG, "safeAddToRoot: added view to rootLayout");
        logRootLayoutChildren("AFTER safeAddToRoot");
    }

    /**
     * Debug only: logs the class names of rootLayout's children.
     */
    private void logRootLayoutChildren(String label) {
        if (rootLayout == null) return;
        StringBuilder sb = new StringBuilder();
        sb.append("rootLayout children [").append(label).append("]: ");
        for (int i = 0; i < rootLayout.getChildCount(); i++) {
            View v = rootLayout.getChildAt(i);
            sb.append(v == null ? "null" : v.getClass().getSimpleName()).append(", ");
        }
        Log.d(TAG, sb.toString());
    }

    // Handles the user starting to drag down to expand
    private void onExpandDragStarted() {
        // Leaves the strip hidden and creates no snapshot; the next handleScroll call above 0.05
        // builds one because isInNavBar is false. Clearing the flag also makes a later
        // onStoriesExpanded return early.
        Log.d(TAG, "onExpandDragStarted: User started dragging down to expand");
        isInNavBar = false;
        showCompactIcons(false);
        if (collapsedStoriesView != null) {
            collapsedStoriesView.setVisibility(View.INVISIBLE);
        }
    }
}
