// Stand-in for world.open.poker.listeners.lobby.PokerStoryCollapseListener (the poker game module,
// which is not part of this build): scrolls of the poker lobby's story strip, for the host header.
package world.open.poker.listeners.lobby;

import android.view.View;

import java.util.List;

import open.world.portman.model.stories.StoryData;
import world.open.poker.animations.PokerStoryAnimationHelper;

public interface PokerStoryCollapseListener {

    void onStoryScrollOnPoker(int dx, float currentScrollPercentage, View v, List<StoryData> data,
                              PokerStoryAnimationHelper pokerStoryAnimationHelper);
}
