// Stand-in for io.github.douglasjunior.androidSimpleTooltip.SimpleTooltip (Android Simple Tooltip,
// not served by any registry): shows a content view with an arrow next to its anchor in a
// PopupWindow, optionally over a dimmed overlay that leaves the anchor lit, until dismissed or touched.
package io.github.douglasjunior.androidSimpleTooltip;

import android.animation.ObjectAnimator;
import android.animation.ValueAnimator;
import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.RectF;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;

public class SimpleTooltip implements PopupWindow.OnDismissListener {

    public static final int HIGHLIGHT_SHAPE_OVAL = 0;
    public static final int HIGHLIGHT_SHAPE_RECTANGULAR = 1;

    private final Context context;
    private final View anchorView;
    private final CharSequence text;
    private final int gravity;
    private final boolean animated;
    private final int arrowColor;
    private final float arrowWidth;
    private final float arrowHeight;
    private final Integer backgroundColor;
    private final boolean transparentOverlay;
    private final float overlayOffset;
    private final int highlightShape;
    private final int contentLayoutRes;
    private final int textViewId;
    private final boolean overlayMatchParent;
    private final float animationPadding;

    private PopupWindow popupWindow;
    private View overlay;
    private ViewGroup rootView;
    private ObjectAnimator animator;
    private boolean dismissed = false;

    private SimpleTooltip(Builder builder) {
        context = builder.context;
        anchorView = builder.anchorView;
        text = builder.text;
        gravity = builder.gravity;
        animated = builder.animated;
        float density = context.getResources().getDisplayMetrics().density;
        arrowWidth = builder.arrowWidth > 0 ? builder.arrowWidth : 30 * density;
        // Arrow height is always half the arrow width in this stub, unlike the library, whose
        // builder also takes its own arrowHeight.
        arrowHeight = arrowWidth / 2f;
        backgroundColor = builder.backgroundColor;
        arrowColor = builder.arrowColor != null ? builder.arrowColor
                : (builder.backgroundColor != null ? builder.backgroundColor : Color.BLACK);
        transparentOverlay = builder.transparentOverlay;
        overlayOffset = builder.overlayOffset;
        highlightShape = builder.highlightShape;
        contentLayoutRes = builder.contentLayoutRes;
        textViewId = builder.textViewId;
        overlayMatchParent = builder.overlayMatchParent;
        animationPadding = 4 * density;
    }

    public void show() {
        View root = anchorView.getRootView();
        if (!(root instanceof ViewGroup)) {
            return;
        }
        rootView = (ViewGroup) root;
        final View content = createContentView();
        final ArrowView arrow = new ArrowView(context, arrowColor, gravity);
        final boolean vertical = gravity == Gravity.TOP || gravity == Gravity.BOTTOM;
        LinearLayout container = new LinearLayout(context);
        container.setOrientation(vertical ? LinearLayout.VERTICAL : LinearLayout.HORIZONTAL);
        LinearLayout.LayoutParams arrowParams = vertical
                ? new LinearLayout.LayoutParams((int) arrowWidth, (int) arrowHeight)
                : new LinearLayout.LayoutParams((int) arrowHeight, (int) arrowWidth);
        // The arrow sits between the content and the anchor.
        if (gravity == Gravity.TOP || gravity == Gravity.START || gravity == Gravity.LEFT) {
            container.addView(content);
            container.addView(arrow, arrowParams);
        } else {
            container.addView(arrow, arrowParams);
            container.addView(content);
        }

        popupWindow = new PopupWindow(container, ViewGroup.LayoutParams.WRAP_CONTENT,
                ViewGroup.LayoutParams.WRAP_CONTENT, false);
        popupWindow.setOutsideTouchable(true);
        popupWindow.setOnDismissListener(this);
        // Any touch inside or outside always dismisses in this stub, unlike the library, where
        // dismissOnInsideTouch and dismissOnOutsideTouch are settings (both on by default).
        popupWindow.setTouchInterceptor(new View.OnTouchListener() {
            @SuppressLint("ClickableViewAccessibility")
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                // Touching the tooltip or outside it closes it.
                if (event.getAction() == MotionEvent.ACTION_OUTSIDE || event.getAction() == MotionEvent.ACTION_UP) {
                    dismiss();
                    return true;
                }
                return false;
            }
        });

        rootView.post(new Runnable() {
            @Override
            public void run() {
                if (dismissed || !rootView.isShown()) {
                    return;
                }
                if (!transparentOverlay) {
                    addOverlay();
                }
                int[] location = new int[2];
                anchorView.getLocationOnScreen(location);
                int[] rootLocation = new int[2];
                rootView.getLocationOnScreen(rootLocation);
                container.measure(View.MeasureSpec.makeMeasureSpec(rootView.getWidth(), View.MeasureSpec.AT_MOST),
                        View.MeasureSpec.makeMeasureSpec(rootView.getHeight(), View.MeasureSpec.AT_MOST));
                int w = container.getMeasuredWidth();
                int h = container.getMeasuredHeight();
                float anchorCenterX = location[0] + anchorView.getWidth() / 2f;
                float anchorCenterY = location[1] + anchorView.getHeight() / 2f;
                int x;
                int y;
                if (vertical) {
                    x = clamp(Math.round(anchorCenterX - w / 2f), rootLocation[0], rootLocation[0] + rootView.getWidth() - w);
                    y = gravity == Gravity.TOP ? location[1] - h : location[1] + anchorView.getHeight();
                    arrowParams.leftMargin = Math.round(anchorCenterX - x - arrowWidth / 2f);
                } else {
                    y = clamp(Math.round(anchorCenterY - h / 2f), rootLocation[1], rootLocation[1] + rootView.getHeight() - h);
                    x = (gravity == Gravity.START || gravity == Gravity.LEFT) ? location[0] - w : location[0] + anchorView.getWidth();
                    arrowParams.topMargin = Math.round(anchorCenterY - y - arrowWidth / 2f);
                }
                arrow.setLayoutParams(arrowParams);
                popupWindow.showAtLocation(rootView, Gravity.NO_GRAVITY, x, y);
                if (animated) {
                    startAnimation(container, vertical);
                }
            }
        });
    }

    public void dismiss() {
        dismissed = true;
        if (popupWindow != null && popupWindow.isShowing()) {
            popupWindow.dismiss();
        } else {
            onDismiss();
        }
    }

    @Override
    public void onDismiss() {
        dismissed = true;
        if (animator != null) {
            animator.cancel();
            animator = null;
        }
        if (overlay != null && rootView != null) {
            rootView.removeView(overlay);
            overlay = null;
        }
    }

    private View createContentView() {
        View content;
        if (contentLayoutRes != 0) {
            content = LayoutInflater.from(context).inflate(contentLayoutRes, null, false);
            TextView textView = content instanceof TextView ? (TextView) content : content.findViewById(textViewId);
            if (textView != null) {
                textView.setText(text);
            }
        } else {
            TextView textView = new TextView(context);
            int padding = Math.round(8 * context.getResources().getDisplayMetrics().density);
            textView.setPadding(padding, padding, padding, padding);
            textView.setText(text);
            content = textView;
        }
        // A content layout keeps its own background; the colour fills in only where it has none.
        if (backgroundColor != null && content.getBackground() == null) {
            content.setBackgroundColor(backgroundColor);
        }
        return content;
    }

    private void addOverlay() {
        overlay = new OverlayView(context, anchorView, highlightShape, overlayOffset);
        overlay.setLayoutParams(overlayMatchParent
                ? new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
                : new ViewGroup.LayoutParams(rootView.getWidth(), rootView.getHeight()));
        overlay.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
        rootView.addView(overlay);
    }

    private void startAnimation(View view, boolean vertical) {
        String property = vertical ? "translationY" : "translationX";
        float direction = (gravity == Gravity.TOP || gravity == Gravity.START || gravity == Gravity.LEFT) ? -1f : 1f;
        animator = ObjectAnimator.ofFloat(view, property, 0f, direction * animationPadding);
        animator.setDuration(800);
        animator.setRepeatMode(ValueAnimator.REVERSE);
        animator.setRepeatCount(ValueAnimator.INFINITE);
        animator.start();
    }

    private static int clamp(int value, int min, int max) {
        return Math.max(min, Math.min(value, Math.max(min, max)));
    }

    /** Triangle pointing from the content towards the anchor. */
    private static final class ArrowView extends View {
        private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        private final Path path = new Path();
        private final int gravity;

        ArrowView(Context context, int color, int gravity) {
            super(context);
            this.gravity = gravity;
            paint.setColor(color);
            paint.setStyle(Paint.Style.FILL);
        }

        @Override
        protected void onDraw(Canvas canvas) {
            float w = getWidth();
            float h = getHeight();
            path.reset();
            if (gravity == Gravity.TOP) {
                path.moveTo(0, 0); path.lineTo(w, 0); path.lineTo(w / 2f, h);
            } else if (gravity == Gravity.START || gravity == Gravity.LEFT) {
                path.moveTo(0, 0); path.lineTo(0, h); path.lineTo(w, h / 2f);
            } else if (gravity == Gravity.END || gravity == Gravity.RIGHT) {
                path.moveTo(w, 0); path.lineTo(w, h); path.lineTo(0, h / 2f);
            } else {
                path.moveTo(0, h); path.lineTo(w, h); path.lineTo(w / 2f, 0);
            }
            path.close();
            canvas.drawPath(path, paint);
        }
    }

    /** Dims the window except a rectangle or oval around the anchor, grown by the offset. */
    private static final class OverlayView extends View {
        private final View anchor;
        private final int shape;
        private final float offset;
        private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        private final Path path = new Path();
        private final RectF hole = new RectF();

        OverlayView(Context context, View anchor, int shape, float offset) {
            super(context);
            this.anchor = anchor;
            this.shape = shape;
            this.offset = offset;
            paint.setColor(0x99000000);
            paint.setStyle(Paint.Style.FILL);
        }

        @Override
        protected void onDraw(Canvas canvas) {
            int[] anchorLocation = new int[2];
            int[] ownLocation = new int[2];
            anchor.getLocationOnScreen(anchorLocation);
            getLocationOnScreen(ownLocation);
            float left = anchorLocation[0] - ownLocation[0];
            float top = anchorLocation[1] - ownLocation[1];
            hole.set(left - offset, top - offset, left + anchor.getWidth() + offset, top + anchor.getHeight() + offset);
            path.reset();
            if (shape == HIGHLIGHT_SHAPE_RECTANGULAR) {
                path.addRect(hole, Path.Direction.CW);
            } else {
                path.addOval(hole, Path.Direction.CW);
            }
            path.setFillType(Path.FillType.INVERSE_WINDING);
            canvas.drawPath(path, paint);
        }
    }

    public static class Builder {
        private final Context context;
        private View anchorView;
        private CharSequence text = "";
        private int gravity = Gravity.BOTTOM;
        private boolean animated = false;
        private Integer arrowColor;
        private float arrowWidth = -1;
        private Integer backgroundColor;
        private boolean transparentOverlay = true;
        private float overlayOffset = 0f;
        private int highlightShape = HIGHLIGHT_SHAPE_OVAL;
        private int contentLayoutRes = 0;
        private int textViewId = 0;
        private boolean overlayMatchParent = true;

        public Builder(Context context) {
            this.context = context;
        }

        public Builder anchorView(View anchorView) {
            this.anchorView = anchorView;
            return this;
        }

        public Builder text(CharSequence text) {
            this.text = text;
            return this;
        }

        public Builder gravity(int gravity) {
            this.gravity = gravity;
            return this;
        }

        public Builder animated(boolean animated) {
            this.animated = animated;
            return this;
        }

        public Builder arrowColor(int arrowColor) {
            this.arrowColor = arrowColor;
            return this;
        }

        public Builder arrowWidth(float arrowWidth) {
            this.arrowWidth = arrowWidth;
            return this;
        }

        public Builder backgroundColor(int backgroundColor) {
            this.backgroundColor = backgroundColor;
            return this;
        }

        public Builder transparentOverlay(boolean transparentOverlay) {
            this.transparentOverlay = transparentOverlay;
            return this;
        }

        public Builder overlayOffset(float overlayOffset) {
            this.overlayOffset = overlayOffset;
            return this;
        }

        public Builder highlightShape(int highlightShape) {
            this.highlightShape = highlightShape;
            return this;
        }

        public Builder contentView(int layoutRes, int textViewId) {
            this.contentLayoutRes = layoutRes;
            this.textViewId = textViewId;
            return this;
        }

        public Builder overlayMatchParent(boolean overlayMatchParent) {
            this.overlayMatchParent = overlayMatchParent;
            return this;
        }

        public SimpleTooltip build() {
            if (context == null) {
                throw new IllegalArgumentException("Context not specified.");
            }
            if (anchorView == null) {
                throw new IllegalArgumentException("Anchor view not specified.");
            }
            return new SimpleTooltip(this);
        }
    }
}
