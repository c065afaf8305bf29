/*
 * Keeps one index into the adapter, currentPosition, and rebuilds every child from it in
 * reloadViews whenever the adapter is set, the data changes or a swipe ends. Touch handling is
 * split across two methods that share downX and isDragging. onInterceptTouchEvent lets taps
 * through and takes the gesture only after a sideways move past the touch slop; onTouchEvent then
 * drags, rotates and fades the top card. isAnimating is set for the whole swipe-out, so next() and
 * new drags do nothing until the stack has been rebuilt.
 */
package world.open.suite.stacklibrary;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.content.Context;
import android.content.res.TypedArray;
import android.database.DataSetObserver;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.Adapter;
import android.widget.FrameLayout;

import world.open.suite.R;

/**
 * A stack of cards from an Adapter: the card at the current position lies on top and up to
 * stack_max_size cards are shown, each one stack_spacing lower than the card above it. The top card
 * is swiped away sideways by dragging it past a third of the view's width, or by next(); it then
 * moves out (turning by stack_swipe_rotation degrees and fading to stack_swipe_opacity) and the
 * next card comes up. Attributes: R.styleable.StackView.
 */
public class StackView extends FrameLayout {

    private static final int DEFAULT_ANIMATION_DURATION = 300;
    private static final int DEFAULT_MAX_SIZE = 3;
    private static final float DEFAULT_SWIPE_OPACITY = 1f;
    private static final float DEFAULT_SWIPE_ROTATION = 15f;
    /**
     * Elevation per level: with maxSize 3, depths 0, 1 and 2 get 12, 8 and 4, so the top card sits
     * highest.
     */
    private static final float ELEVATION_STEP = 4f;

    private int animationDuration;
    private boolean enableElevation;
    private int maxSize;
    private int spacing;
    private float swipeOpacity;
    private float swipeRotation;

    private Adapter adapter;
    private int currentPosition = 0;
    private OnChangeListener onChangeListener;
    private StackViewCallback stackViewCallback;

    private final int touchSlop;
    private float downX;
    private boolean isDragging = false;
    private boolean isAnimating = false;

    /**
     * onChanged keeps the current card index; onInvalidated starts again from the first item.
     */
    private final DataSetObserver dataSetObserver = new DataSetObserver() {
        @Override
        public void onChanged() {
            reloadViews();
        }

        @Override
        public void onInvalidated() {
            currentPosition = 0;
            reloadViews();
        }
    };

    public interface OnChangeListener {
        void onChange(int currentPosition, int newPosition);
    }

    public interface StackViewCallback {
        void onSwipeAnimationEnd();
    }

    public StackView(Context context) {
        this(context, null);
    }

    public StackView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public StackView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        touchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
        TypedArray array = context.obtainStyledAttributes(attrs, R.styleable.StackView, defStyleAttr, 0);
        try {
            animationDuration = array.getInt(R.styleable.StackView_stack_animation_duration, DEFAULT_ANIMATION_DURATION);
            enableElevation = array.getBoolean(R.styleable.StackView_stack_enable_elevation, false);
            maxSize = array.getInt(R.styleable.StackView_stack_max_size, DEFAULT_MAX_SIZE);
            // Read in pixels; the default 0 puts every card exactly behind the top one.
            spacing = array.getDimensionPixelSize(R.styleable.StackView_stack_spacing, 0);
            swipeOpacity = array.getFloat(R.styleable.StackView_stack_swipe_opacity, DEFAULT_SWIPE_OPACITY);
            swipeRotation = array.getFloat(R.styleable.StackView_stack_swipe_rotation, DEFAULT_SWIPE_ROTATION);
        } finally {
            array.recycle();
        }
    }

    public void setAdapter(Adapter adapter) {
        if (this.adapter != null) {
            // Without this, changes in the previous adapter would still rebuild this view.
            this.adapter.unregisterDataSetObserver(dataSetObserver);
        }
        this.adapter = adapter;
        currentPosition = 0;
        if (adapter != null) {
            adapter.registerDataSetObserver(dataSetObserver);
        }
        reloadViews();
    }

    public void setOnChangeListener(OnChangeListener onChangeListener) {
        this.onChangeListener = onChangeListener;
    }

    public void setStackViewCallback(StackViewCallback stackViewCallback) {
        this.stackViewCallback = stackViewCallback;
    }

    /**
     * Swipes the top card away to the right, as if the user had dragged it out.
     */
    public void next() {
        View topView = getTopView();
        if (topView == null || isAnimating) {
            return;
        }
        swipeOut(topView, 1);
    }

    private View getTopView() {
        return getChildCount() == 0 ? null : getChildAt(getChildCount() - 1);
    }

    /**
     * Lays out the visible cards again from the current position; the top card is added last, so
     * it draws above the others.
     */
    private void reloadViews() {
        // Children are dropped and built again on each reload, and getView gets no recycled
        // convertView.
        removeAllViews();
        if (adapter == null) {
            return;
        }
        // Deepest card first. Example: maxSize 3, currentPosition 4 and 6 items give position 6
        // (skipped, past the end), then 5 at translationY spacing, then 4 on top at 0.
        for (int depth = maxSize - 1; depth >= 0; depth--) {
            int position = currentPosition + depth;
            if (position >= adapter.getCount()) {
                continue;
            }
            View card = adapter.getView(position, null, this);
            card.setTranslationY(depth * spacing);
            if (enableElevation) {
                card.setElevation((maxSize - depth) * ELEVATION_STEP);
            }
            addView(card);
        }
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent event) {
        // Taps reach the card's own views; only a sideways drag is taken over as a swipe.
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                downX = event.getX();
                isDragging = false;
                break;
            case MotionEvent.ACTION_MOVE:
                // No drag starts while a swipe-out runs or when the stack is empty.
                if (!isAnimating && getTopView() != null && Math.abs(event.getX() - downX) > touchSlop) {
                    isDragging = true;
                }
                break;
            default:
                break;
        }
        // Once true, the rest of the gesture goes to onTouchEvent and the child under the finger
        // gets a cancel.
        return isDragging;
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        View topView = getTopView();
        // Returning false leaves the gesture unconsumed when there is nothing to drag.
        if (topView == null || isAnimating) {
            return false;
        }
        float dx = event.getX() - downX;
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                // Reached when no card view consumed the down event, so downX is recorded here as
                // well.
                downX = event.getX();
                return true;
            case MotionEvent.ACTION_MOVE:
                isDragging = true;
                // Example: width 900 and dx 300 give progress 0.33, rotation 5 degrees with the
                // default 15, and alpha 0.8 with swipeOpacity 0.4. At width 0, rotation and fade
                // stay at rest.
                float progress = getWidth() == 0 ? 0 : Math.min(1f, Math.abs(dx) / getWidth());
                topView.setTranslationX(dx);
                topView.setRotation(swipeRotation * (getWidth() == 0 ? 0 : dx / getWidth()));
                topView.setAlpha(1f - (1f - swipeOpacity) * progress);
                return true;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                isDragging = false;
                // A third of the width: at width 900, a release 350 pixels to the left swipes out
                // leftwards, and one at 250 snaps back.
                if (Math.abs(dx) > getWidth() / 3f) {
                    swipeOut(topView, dx > 0 ? 1 : -1);
                } else {
                    // setListener(null) clears any listener left on the view's animator, so
                    // snapping back never advances the stack.
                    topView.animate().translationX(0).rotation(0).alpha(1f).setDuration(animationDuration).setListener(null).start();
                }
                return true;
            default:
                return false;
        }
    }

    /**
     * Moving 1.5 widths takes the card fully off screen; the other cards stay put until the end
     * callback rebuilds them.
     */
    private void swipeOut(View topView, int direction) {
        isAnimating = true;
        topView.animate()
                .translationX(direction * getWidth() * 1.5f)
                .rotation(direction * swipeRotation)
                .alpha(swipeOpacity)
                .setDuration(animationDuration)
                .setListener(new AnimatorListenerAdapter() {
                    @Override
                    public void onAnimationEnd(Animator animation) {
                        // The view's animator keeps its listener, so it is cleared to stop later
                        // animations on this view from running this handler.
                        topView.animate().setListener(null);
                        isAnimating = false;
                        int oldPosition = currentPosition;
                        // There is no upper bound: after the last card, currentPosition equals the
                        // item count, nothing is shown, and next() or a drag does nothing.
                        currentPosition++;
                        reloadViews();
                        if (onChangeListener != null) {
                            // Called after the rebuild with the old and new index, for example 0
                            // and 1.
                            onChangeListener.onChange(oldPosition, currentPosition);
                        }
                        if (stackViewCallback != null) {
                            stackViewCallback.onSwipeAnimationEnd();
                        }
                    }
                })
                .start();
    }
}
