/*
 * Builds a popup menu from one of two layouts picked by orientation, appends one tappable row per
 * ActionItem to the layout's track, and places the window next to an anchor view. The constructor
 * fixes the layout and the PopupWindow. addActionItem adds rows, each reporting its position and
 * id to the current listener. show measures the content as it is at that moment, clamps it
 * horizontally to the screen, picks above or below the anchor and lines the matching arrow up with
 * the anchor's centre, and dismiss hides the window.
 */
package world.open.mode.actionmenu;

import android.content.Context;
import android.graphics.Color;
import android.graphics.Rect;
import android.graphics.drawable.ColorDrawable;
import android.util.DisplayMetrics;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.List;

import world.open.mode.databinding.ActionItemHorizontalBinding;
import world.open.mode.databinding.ActionItemVerticalBinding;
import world.open.mode.databinding.PopupHorizontalBinding;
import world.open.mode.databinding.PopupVerticalBinding;

/**
 * The small menu shown over a selected card in the game room (DISCARD for one card, GROUP for
 * several). Items are laid out in popup_vertical or popup_horizontal; the popup sits above the
 * anchor with its arrow pointing down at it, or below it when there is no room above.
 */
public class QuickAction {

    /**
     * Any other orientation value selects the horizontal layouts.
     */
    public static final int VERTICAL = 1;

    /**
     * Told which item was tapped: its position in the menu and the id it was created with.
     */
    public interface OnActionItemClickListener {
        /**
         * pos is the zero-based order in which the item was added.
         */
        void onItemClick(QuickAction source, int pos, int actionId);
    }

    private final Context mContext;
    private final int mOrientation;
    private final PopupWindow mWindow;
    private final View mRootView;
    /**
     * The container that receives one row per added item, in the same order as mActionItems.
     */
    private final LinearLayout mTrack;
    private final ImageView mArrowUp;
    private final ImageView mArrowDown;
    private final LayoutInflater mInflater;
    private final List<ActionItem> mActionItems = new ArrayList<>();
    private OnActionItemClickListener mItemClickListener;

    public QuickAction(Context context, int orientation) {
        mContext = context;
        mOrientation = orientation;
        mInflater = LayoutInflater.from(context);
        if (orientation == VERTICAL) {
            PopupVerticalBinding binding = PopupVerticalBinding.inflate(mInflater);
            mRootView = binding.getRoot();
            mTrack = binding.tracks;
            mArrowUp = binding.arrowUp;
            mArrowDown = binding.arrowDown;
        } else {
            PopupHorizontalBinding binding = PopupHorizontalBinding.inflate(mInflater);
            mRootView = binding.getRoot();
            mTrack = binding.tracks;
            mArrowUp = binding.arrowUp;
            mArrowDown = binding.arrowDown;
        }
        // Wrap-content params so the measure pass in show reports the content's natural size.
        mRootView.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT,
                ViewGroup.LayoutParams.WRAP_CONTENT));
        mWindow = new PopupWindow(context);
        mWindow.setContentView(mRootView);
        mWindow.setWidth(ViewGroup.LayoutParams.WRAP_CONTENT);
        mWindow.setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
        mWindow.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        // Touches outside go through to the cards, so further cards can be selected while the
        // menu is up.
        mWindow.setOutsideTouchable(false);
        mWindow.setFocusable(false);
    }

    public void setOnActionItemClickListener(OnActionItemClickListener listener) {
        mItemClickListener = listener;
    }

    public void addActionItem(ActionItem action) {
        mActionItems.add(action);
        // Captured at add time, so the third item added always reports 2.
        final int pos = mActionItems.size() - 1;
        final int actionId = action.getActionId();

        View container;
        ImageView icon;
        TextView title;
        if (mOrientation == VERTICAL) {
            ActionItemVerticalBinding item = ActionItemVerticalBinding.inflate(mInflater, mTrack, false);
            container = item.getRoot();
            icon = item.ivIcon;
            title = item.tvTitle;
        } else {
            ActionItemHorizontalBinding item = ActionItemHorizontalBinding.inflate(mInflater, mTrack, false);
            container = item.getRoot();
            icon = item.ivIcon;
            title = item.tvTitle;
        }
        // Icons are always hidden; only titles are shown.
        icon.setVisibility(View.GONE);
        if (action.getTitle() != null) {
            title.setText(action.getTitle());
        } else {
            // A null title hides the text view, leaving an empty row.
            title.setVisibility(View.GONE);
        }
        // The tag is copied when the row is built, so setTag on the item afterwards does not reach
        // this row.
        container.setTag(action.getTag());
        // The listener is read at tap time, so one set after the items were added still receives
        // the taps.
        container.setOnClickListener(v -> {
            if (mItemClickListener != null) {
                mItemClickListener.onItemClick(QuickAction.this, pos, actionId);
            }
        });
        container.setFocusable(true);
        container.setClickable(true);
        mTrack.addView(container);
    }

    /**
     * Shows the menu next to the given view. A null anchor (no selected card view found) shows
     * nothing.
     */
    public void show(View anchor) {
        // A view with no window token is not attached, and showAtLocation needs one.
        if (anchor == null || anchor.getWindowToken() == null) {
            return;
        }
        int[] location = new int[2];
        anchor.getLocationOnScreen(location);
        Rect anchorRect = new Rect(location[0], location[1], location[0] + anchor.getWidth(),
                location[1] + anchor.getHeight());

        // Measured unconstrained, so the size reflects every item added so far.
        mRootView.measure(View.MeasureSpec.UNSPECIFIED, View.MeasureSpec.UNSPECIFIED);
        int rootWidth = mRootView.getMeasuredWidth();
        int rootHeight = mRootView.getMeasuredHeight();

        DisplayMetrics metrics = mContext.getResources().getDisplayMetrics();
        int screenWidth = metrics.widthPixels;

        // Centred on the anchor, then clamped: anchor centre 1000, width 300 and screen 1080 give
        // 850, and 850 + 300 > 1080 moves it to 780.
        int x = anchorRect.centerX() - rootWidth / 2;
        if (x + rootWidth > screenWidth) {
            x = screenWidth - rootWidth;
        }
        // A popup wider than the screen is pinned to the left edge.
        if (x < 0) {
            x = 0;
        }
        // Above only when the space above the anchor exceeds the popup height; with top 200 and
        // height 250 it goes below, at the anchor's bottom.
        boolean onTop = anchorRect.top > rootHeight;
        int y = onTop ? anchorRect.top - rootHeight : anchorRect.bottom;

        // The arrow offset is relative to the popup's left edge; in the example above, 1000 - 780
        // = 220.
        showArrow(onTop ? mArrowDown : mArrowUp, onTop ? mArrowUp : mArrowDown, anchorRect.centerX() - x);
        mWindow.showAtLocation(anchor, Gravity.NO_GRAVITY, x, y);
    }

    /**
     * Shows one arrow, hides the other and shifts the shown arrow so its centre sits at requestedX
     * within the popup.
     */
    private void showArrow(ImageView shown, ImageView hidden, int requestedX) {
        shown.setVisibility(View.VISIBLE);
        // INVISIBLE rather than GONE keeps the hidden arrow's space, so the popup keeps its
        // measured height.
        hidden.setVisibility(View.INVISIBLE);
        ViewGroup.LayoutParams params = shown.getLayoutParams();
        if (params instanceof ViewGroup.MarginLayoutParams) {
            shown.measure(View.MeasureSpec.UNSPECIFIED, View.MeasureSpec.UNSPECIFIED);
            ((ViewGroup.MarginLayoutParams) params).leftMargin =
                    Math.max(0, requestedX - shown.getMeasuredWidth() / 2);
            shown.setLayoutParams(params);
        }
    }

    public void dismiss() {
        // Only a showing window is dismissed, so calling this repeatedly is harmless.
        if (mWindow.isShowing()) {
            try {
                mWindow.dismiss();
            } catch (IllegalArgumentException ignored) {
                // the window of a card view that has already been removed
            }
        }
    }
}
