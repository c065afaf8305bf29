package world.open.mode.activities;

import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;
import androidx.viewpager2.adapter.FragmentStateAdapter;
import androidx.viewpager2.widget.ViewPager2;

import com.bumptech.glide.Glide;

import java.util.ArrayList;
import java.util.List;

import open.world.portman.model.stories.StoryData;
import open.world.portman.model.stories.StoryDetails;

import world.open.mode.R;
import world.open.mode.databinding.ActivityStoriesBinding;
import world.open.mode.fragments.FullscreenStoryDialogFragment;
import world.open.mode.interfaces.StoriesListener;
import world.open.mode.utils.RummyPrefManager;

/**
 * The full-screen stories viewer opened from the lobby's story thumbnails. Each story is one page
 * (a FullscreenStoryDialogFragment) of an outer pager, opened at its first unseen segment; the
 * screen grows out of the tapped thumbnail. The page in view is told it is visible and the one
 * left is told it is not, so only one story plays at a time.
 */
public class StoriesActivity extends AppCompatActivity implements StoriesListener {

    /**
     * A story page that plays only while it is the page in view.
     */
    public interface OnFragmentVisibleListener {
        void onVisible();

        void onNotVisible();
    }

    private ActivityStoriesBinding binding;
    private List<StoryData> stories = new ArrayList<>();
    /**
     * -1 means no page has been shown yet. pageAt returns null for it, so the first selection
     * tells no page it was left.
     */
    private int visiblePosition = -1;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityStoriesBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());

        Bundle data = getIntent().getBundleExtra("data");
        int position = 0;
        int absX = 0;
        int absY = 0;
        if (data != null) {
            // Unchecked cast: the bundle must carry a List of StoryData under "list".
            List<StoryData> list = (List<StoryData>) data.getSerializable("list");
            if (list != null) {
                stories = list;
            }
            position = data.getInt("position", 0);
            absX = data.getInt("absX", 0);
            absY = data.getInt("absY", 0);
        }
        // Closing here keeps the clamp and stories.get below from running on an empty list.
        if (stories.isEmpty()) {
            finish();
            return;
        }
        // For example, position 7 with 3 stories becomes 2, and -1 becomes 0.
        position = Math.max(0, Math.min(position, stories.size() - 1));

        binding.storiesPager.setAdapter(new FragmentStateAdapter(this) {
            @NonNull
            @Override
            public Fragment createFragment(int storyPosition) {
                StoryData story = stories.get(storyPosition);
                return FullscreenStoryDialogFragment.newInstance(story, storyPosition,
                        firstUnseenSegment(story), StoriesActivity.this);
            }

            @Override
            public int getItemCount() {
                return stories.size();
            }
        });
        binding.storiesPager.registerOnPageChangeCallback(new ViewPager2.OnPageChangeCallback() {
            @Override
            public void onPageSelected(int storyPosition) {
                // The page left is told first and the new page after, so two stories never play at
                // the same time.
                OnFragmentVisibleListener left = pageAt(visiblePosition);
                if (left != null) {
                    left.onNotVisible();
                }
                visiblePosition = storyPosition;
                // A page whose fragment is not created yet is not found, so it is not told here.
                OnFragmentVisibleListener shown = pageAt(storyPosition);
                if (shown != null) {
                    shown.onVisible();
                }
            }
        });
        // No smooth scroll, so the viewer opens directly at the tapped story.
        binding.storiesPager.setCurrentItem(position, false);

        openFromThumbnail(stories.get(position), absX, absY);
    }

    /**
     * The first segment whose media id is not in the story's seen list ("STORY_DATA_IDS" +
     * promotion id, comma-joined); 0 once all are seen.
     */
    private int firstUnseenSegment(StoryData story) {
        if (story.storyDetails == null) {
            return 0;
        }
        String seen = RummyPrefManager.getString(this, "STORY_DATA_IDS" + story.promotion_id, "");
        List<String> seenIds = new ArrayList<>();
        // Ids are trimmed, so "1, 2" and "1,2" give the same seen list.
        for (String id : seen.split(",")) {
            seenIds.add(id.trim());
        }
        for (int i = 0; i < story.storyDetails.size(); i++) {
            StoryDetails details = story.storyDetails.get(i);
            if (!seenIds.contains(String.valueOf(details.mediaId))) {
                return i;
            }
        }
        // Reached when every segment is seen or the story has no segments; playback then starts
        // from the first one.
        return 0;
    }

    private OnFragmentVisibleListener pageAt(int storyPosition) {
        if (storyPosition < 0) {
            return null;
        }
        // FragmentStateAdapter adds each page under the tag "f" + its item id (the position here).
        Fragment fragment = getSupportFragmentManager().findFragmentByTag("f" + storyPosition);
        return fragment instanceof OnFragmentVisibleListener ? (OnFragmentVisibleListener) fragment : null;
    }

    /**
     * The pager grows out of the tapped thumbnail while the thumbnail image fades away.
     */
    private void openFromThumbnail(StoryData story, int absX, int absY) {
        Glide.with(this).load(story.thumbnailImageUrl).circleCrop().into(binding.storyThumbnailAnimView);
        binding.storyThumbnailAnimView.setVisibility(View.VISIBLE);
        // Scaling from 0 around the tap point makes the pager grow out of the thumbnail. Missing
        // coordinates default to the top-left corner.
        binding.storiesPager.setPivotX(absX);
        binding.storiesPager.setPivotY(absY);
        binding.storiesPager.setScaleX(0f);
        binding.storiesPager.setScaleY(0f);
        // Both animations last 300 ms, so the thumbnail has faded by the time the pager reaches
        // full size.
        binding.storiesPager.animate().scaleX(1f).scaleY(1f).setDuration(300).start();
        binding.storyThumbnailAnimView.animate().alpha(0f).setDuration(300)
                .withEndAction(() -> binding.storyThumbnailAnimView.setVisibility(View.GONE)).start();
    }

    @Override
    public void closeClicked() {
        finish();
        // Called after finish so these animations replace the default exit transition.
        overridePendingTransition(R.anim.pop_enter, R.anim.pop_exit);
    }

    @Override
    public void finishActivity() {
        finish();
    }

    /**
     * After the last segment of a story the next story opens; after the last story the viewer
     * closes.
     */
    @Override
    public void goToNextStory(boolean unReadStoryPresents) {
        // Moves by pager position only; at the last story it closes the viewer.
        int current = binding.storiesPager.getCurrentItem();
        if (current < stories.size() - 1) {
            binding.storiesPager.setCurrentItem(current + 1, true);
        } else {
            finish();
        }
    }

    @Override
    public void goToPreviousStory() {
        int current = binding.storiesPager.getCurrentItem();
        // On the first story, going back does nothing.
        if (current > 0) {
            binding.storiesPager.setCurrentItem(current - 1, true);
        }
    }
}
