/*
 * Shows promotions as a swipeable card stack in a full-screen popup anchored to the bottom of a
 * view. showPopupWindow inflates the layout and shows an inner PopupWindow. It also wires a
 * BubbleCardStackAdapter whose callbacks advance the stack and then forward to the caller's
 * listener. The adapter's height reports and the stack's swipe-end callback resize the stack view,
 * so both rely on showPopupWindow having run first.
 */
package world.open.suite.views.dialogs;

import android.content.Context;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;

import java.util.ArrayList;

import open.world.portman.model.promotion.PromotionData;

import world.open.suite.R;
import world.open.suite.stacklibrary.StackView;
import world.open.suite.views.adapters.BubbleCardStackAdapter;

public class BubblePopUpWindow extends PopupWindow implements BubbleCardStackAdapter.HeightCallback, StackView.StackViewCallback {
    private StackView mBubbleStackView;
    private BubbleCardStackAdapter mCardAdapter;
    /**
     * The window placed on screen, created afresh on each showPopupWindow call.
     */
    private PopupWindow mPopupWindow;
    private Context mContext;
    private ArrayList<PromotionData> mBubbleDataList;

    public BubblePopUpWindow(Context context, ArrayList<PromotionData> mBubbleDataList) {
        super(context);
        this.mContext = context;
        this.mBubbleDataList = mBubbleDataList;
    }

    public void showPopupWindow(final View anchorView, BubbleCardStackAdapter.BubbleItemClickListener bubbleItemClickListener) {

        Context context = anchorView.getContext();
        LayoutInflater inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        View contentView = inflater.inflate(R.layout.bubble_popup, null);

        // These apply to this object, not to mPopupWindow, which is made non-focusable by its own
        // constructor argument.
        setOutsideTouchable(false);
        setFocusable(false);
        mPopupWindow = new PopupWindow(contentView, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT, false);

        mPopupWindow.showAtLocation(anchorView, Gravity.BOTTOM, 0, 0);
        mPopupWindow.showAtLocation(anchorView, Gravity.BOTTOM, 20, 20);
        Log.d("BUBBLE", "popupWindow.showAtLocation");
        mBubbleStackView = contentView.findViewById(R.id.bubble_stack_view);

        mCardAdapter = new BubbleCardStackAdapter(mBubbleDataList, new BubbleCardStackAdapter.BubbleItemClickListener() {
            @Override
            public void onBubbleClosed(PromotionData bubbleItem) {
                mBubbleStackView.next();
                bubbleItemClickListener.onBubbleClosed(bubbleItem);

                // Returning true consumes every later touch on the stack, so after a close its own
                // touch handling no longer runs.
                mBubbleStackView.setOnTouchListener(new View.OnTouchListener() {
                    @Override
                    public boolean onTouch(View v, MotionEvent event) {
                        return true;
                    }
                });
            }

            @Override
            public void onBubbleReadMore(PromotionData bubbleItem) {
                mBubbleStackView.next();
                bubbleItemClickListener.onBubbleReadMore(bubbleItem);
            }

            @Override
            public void onBubbleSwiped(PromotionData bubbleItem) {
                bubbleItemClickListener.onBubbleReadMore(bubbleItem);
            }

            @Override
            public void onAllBubblesPopped() {
                bubbleItemClickListener.onAllBubblesPopped();
            }

        });

        mCardAdapter.setHeightCallback(this);
        mBubbleStackView.setAdapter(mCardAdapter);
        mBubbleStackView.setStackViewCallback(this);


        // Dismisses the whole popup when the stack reports a change from position 0.
        mBubbleStackView.setOnChangeListener((currentPosition, newPosition) -> {
            if (currentPosition == 0) {
                mPopupWindow.dismiss();
            }
        });
        // Returning false leaves touches on the content to normal handling.
        contentView.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View view, MotionEvent motionEvent) {
                return false;
            }
        });
    }

    public void removeAllBubblePopUps() {
        // Does nothing if showPopupWindow has not run yet.
        if (mPopupWindow != null)
            mPopupWindow.dismiss();
    }

    @Override
    public void onHeightReceived(int height) {

        ViewGroup.LayoutParams layoutParams = mBubbleStackView.getLayoutParams();
        // Adds 250 pixels to the measured text height; for example, 300-pixel text gives a
        // 550-pixel stack.
        layoutParams.height = height + 250;
        mBubbleStackView.setLayoutParams(layoutParams);
    }

    @Override
    public void onSwipeAnimationEnd() {
        ViewGroup.LayoutParams layoutParams = mBubbleStackView.getLayoutParams();
        // Drops the fixed height set in onHeightReceived so the stack sizes to its content again.
        layoutParams.height = ViewGroup.LayoutParams.WRAP_CONTENT;
        mBubbleStackView.setLayoutParams(layoutParams);
    }
}
