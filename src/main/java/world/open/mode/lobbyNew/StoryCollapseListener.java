/*
 * Callback contract for story scrolling: implementers receive the page position, scroll offset,
 * view, story items and animation helper.
 */
package world.open.mode.lobbyNew;

import android.view.View;

import java.util.List;

import open.world.portman.model.stories.StoryData;

import world.open.mode.anim.StoryAnimationHelper;

public interface StoryCollapseListener {
    void onStoryScroll(int position, float positionOffset, View view, List<StoryData> storyItems, StoryAnimationHelper storyAnimationHelper);
}
