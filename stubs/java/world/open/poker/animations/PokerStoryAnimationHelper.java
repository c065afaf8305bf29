// Stand-in for world.open.poker.animations.PokerStoryAnimationHelper (the poker game module, which
// is not part of this build): type only; the host receives it and does not call it.
package world.open.poker.animations;

public class PokerStoryAnimationHelper {
}
