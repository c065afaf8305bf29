/*
 * Callback contract notified when an Animation starts and when it ends.
 */
package world.open.mode.anim;

import android.view.animation.Animation;

public interface AnimationListener {
    void onAnimationStart(Animation animation);
    void onAnimationEnd(Animation animation);
}
