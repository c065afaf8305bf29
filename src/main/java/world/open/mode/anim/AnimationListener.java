package world.open.mode.anim;

/**
 * Callbacks at the start and end of an Animation.
 */
public interface AnimationListener {
    void onAnimationStart(Animation animation);
    void onAnimationEnd(Animation animation);
}
