package world.open.mode.anim;

import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationSet;
import android.view.animation.ScaleAnimation;
import android.view.animation.TranslateAnimation;

/**
 * Moves a view onto a destination view, scaling it to the destination's size: the card flying
 * from a deck to a hand or from a hand to the open deck. The listener gets the running
 * animation's start and end.
 */
public class TransferAnimation {

    private final View view;
    private View destinationView;
    private long duration = 500;
    private AnimationListener listener;

    public TransferAnimation(View view) {
        this.view = view;
    }

    public TransferAnimation setDestinationView(View destinationView) {
        this.destinationView = destinationView;
        return this;
    }

    public TransferAnimation setDuration(long duration) {
        this.duration = duration;
        return this;
    }

    public TransferAnimation setListener(AnimationListener listener) {
        this.listener = listener;
        return this;
    }

    public void animate() {
        int[] from = new int[2];
        int[] to = new int[2];
        view.getLocationOnScreen(from);
        destinationView.getLocationOnScreen(to);
        float scaleX = view.getWidth() > 0 ? (float) destinationView.getWidth() / view.getWidth() : 1f;
        float scaleY = view.getHeight() > 0 ? (float) destinationView.getHeight() / view.getHeight() : 1f;

        // The scale is added first: the set applies it, about the view's top-left corner, to the
        // view first and the translation after it, so the distance travelled is not stretched.
        AnimationSet set = new AnimationSet(true);
        set.addAnimation(new ScaleAnimation(1f, scaleX, 1f, scaleY));
        set.addAnimation(new TranslateAnimation(0, to[0] - from[0], 0, to[1] - from[1]));
        set.setDuration(duration);
        set.setAnimationListener(new Animation.AnimationListener() {
            @Override
            public void onAnimationStart(Animation animation) {
                if (listener != null) {
                    listener.onAnimationStart(animation);
                }
            }

            @Override
            public void onAnimationEnd(Animation animation) {
                view.setVisibility(View.INVISIBLE);
                if (listener != null) {
                    listener.onAnimationEnd(animation);
                }
            }

            @Override
            public void onAnimationRepeat(Animation animation) {
            }
        });
        view.startAnimation(set);
    }
}
