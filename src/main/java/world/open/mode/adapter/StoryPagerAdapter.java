/*
 * Builds one ViewPager2 page for each StoryDetails segment. onBindViewHolder sets the shared title
 * and the circle-cropped thumbnail, and shows the action button only for segments that have a deep
 * link. It then either attaches the CacheManager player prepared for a video url or loads an image
 * through Glide with a listener. Every successful load goes through mediaLoaded, which tells the
 * listener only when that page is the pager's current item, so pages bound ahead of time stay
 * silent. A failed image load shows the retry button and reports the failure, and a recycled page
 * drops its player.
 */
package world.open.mode.adapter;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.target.Target;

import java.util.List;

import open.world.portman.model.stories.StoryDetails;

import world.open.mode.R;
import world.open.mode.VideoManager.CacheManager;
import world.open.mode.databinding.ItemStoryViewerBinding;

/**
 * The pages (segments) of one story inside FullscreenStoryDialogFragment: an image or gif loaded
 * with Glide, or a video played by the CacheManager's player for its url, with the story's title
 * and thumbnail on top and the call-to-action button when the segment has a deep link. Only the
 * page the pager shows reports its media as loaded, which starts that segment's timer.
 */
public class StoryPagerAdapter extends RecyclerView.Adapter<StoryPagerAdapter.StoryPageHolder> {

    /**
     * What the story fragment hears from the pages and from the touch handling around them.
     */
    public interface StoryPagerItemListener {
        /**
         * Both the button and its container fire this, passing the segment whose page was tapped.
         */
        void onStoryItemClicked(StoryDetails storyDetails);

        /**
         * Fires when Glide cannot load a segment's image, whether or not that page is current; the
         * page shows its retry button at the same moment.
         */
        void onStoryMediaLoadFailed(StoryDetails storyDetails, int position);

        /**
         * Fires once a segment's media is ready and its page is the pager's current item; video
         * pages fire right after the player is attached, without waiting for playback.
         */
        void onStoryMediaLoadResumed(StoryDetails storyDetails, int position);

        void onStoryPaused();

        void onStoryResumed();
    }

    private final Context context;
    private final String title;
    private final String thumbnailUrl;
    private final List<StoryDetails> storyDetails;
    /**
     * Read only to compare its current item with a bound page's position.
     */
    private final ViewPager2 viewPager;
    /**
     * Run length in milliseconds for a video segment whose metadata has no positive duration; the
     * metadata's seconds are converted to the same unit.
     */
    private final int durationPerFrame;
    private final StoryPagerItemListener listener;

    public StoryPagerAdapter(Context context, String promotionId, String title, String thumbnailUrl,
                             List<StoryDetails> storyDetails, ViewPager2 viewPager, int durationPerFrame,
                             StoryPagerItemListener listener) {
        this.context = context;
        this.title = title;
        this.thumbnailUrl = thumbnailUrl;
        this.storyDetails = storyDetails;
        this.viewPager = viewPager;
        this.durationPerFrame = durationPerFrame;
        this.listener = listener;
    }

    @NonNull
    @Override
    public StoryPageHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new StoryPageHolder(ItemStoryViewerBinding.inflate(LayoutInflater.from(context), parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull StoryPageHolder holder, int position) {
        ItemStoryViewerBinding b = holder.binding;
        StoryDetails details = storyDetails.get(position);

        // Every page shows the same title; the token RupSym becomes the rupee sign, and a null
        // title leaves the text empty.
        b.storySubTitle.setText(title != null ? title.replace("RupSym", context.getString(R.string.rupee_symbol)) : "");
        Glide.with(context).load(thumbnailUrl).circleCrop().diskCacheStrategy(DiskCacheStrategy.ALL).into(b.storySubThumbnail);

        // A null or empty deep link hides the button, but both click handlers are still set on
        // each bind.
        boolean hasAction = details.deepLink != null && !details.deepLink.isEmpty();
        b.storyBottomButton.setVisibility(hasAction ? View.VISIBLE : View.GONE);
        b.storyButtonOne.setText(details.buttonText != null ? details.buttonText : "");
        b.storyButtonOne.setOnClickListener(v -> listener.onStoryItemClicked(details));
        b.storyButtonContainer.setOnClickListener(v -> listener.onStoryItemClicked(details));

        // Retry and loader are reset on every bind because a recycled view may still show the
        // previous page's state.
        b.storyRetry.setVisibility(View.GONE);
        // Retry rebinds the page: notifyItemChanged at the holder's current adapter position runs
        // onBindViewHolder again, which shows the loader and restarts the load.
        b.storyRetry.setOnClickListener(v -> notifyItemChanged(holder.getBindingAdapterPosition()));
        b.storyLoader.setVisibility(View.VISIBLE);

        if ("video".equalsIgnoreCase(details.mediaType)) {
            b.storyImageView.setVisibility(View.GONE);
            b.storyVideoView.setVisibility(View.VISIBLE);
            // For example, a metadata duration of 8 gives 8000; missing metadata or a duration of
            // 0 keeps durationPerFrame.
            int duration = durationPerFrame;
            if (details.metaData != null && details.metaData.duration > 0) {
                duration = (int) (details.metaData.duration * 1000);
            }
            CacheManager cacheManager = CacheManager.getInstance(context);
            // The player is prepared for this url and duration before getPlayer is asked for it,
            // so the view receives the player set up for this segment.
            cacheManager.preparePlayer(details.mediaUrl, duration);
            b.storyVideoView.setPlayer(cacheManager.getPlayer(details.mediaUrl));
            // For video, the loader is hidden at once rather than after any load callback.
            b.storyLoader.setVisibility(View.GONE);
            mediaLoaded(details, position);
        } else {
            b.storyVideoView.setVisibility(View.GONE);
            b.storyImageView.setVisibility(View.VISIBLE);
            Glide.with(context)
                    .load(details.mediaUrl)
                    .diskCacheStrategy(DiskCacheStrategy.ALL)
                    .listener(new RequestListener<Drawable>() {
                        @Override
                        public boolean onLoadFailed(@Nullable GlideException e, Object model, Target<Drawable> target, boolean isFirstResource) {
                            b.storyLoader.setVisibility(View.GONE);
                            b.storyRetry.setVisibility(View.VISIBLE);
                            listener.onStoryMediaLoadFailed(details, position);
                            // Returning false leaves Glide's own handling of the failure in place.
                            return false;
                        }

                        @Override
                        public boolean onResourceReady(Drawable resource, Object model, Target<Drawable> target, DataSource dataSource, boolean isFirstResource) {
                            b.storyLoader.setVisibility(View.GONE);
                            mediaLoaded(details, position);
                            // Returning false lets Glide put the drawable into storyImageView
                            // itself.
                            return false;
                        }
                    })
                    .into(b.storyImageView);
        }
    }

    private void mediaLoaded(StoryDetails details, int position) {
        // ViewPager2 also binds pages that are not on screen; this check stops them from reporting
        // their media as loaded.
        if (viewPager.getCurrentItem() == position) {
            listener.onStoryMediaLoadResumed(details, position);
        }
    }

    @Override
    public void onViewRecycled(@NonNull StoryPageHolder holder) {
        super.onViewRecycled(holder);
        // Detaching keeps a recycled view from holding a player that CacheManager may hand to
        // another page.
        holder.binding.storyVideoView.setPlayer(null);
    }

    @Override
    public int getItemCount() {
        // A null list gives an empty pager.
        return storyDetails != null ? storyDetails.size() : 0;
    }

    static class StoryPageHolder extends RecyclerView.ViewHolder {
        final ItemStoryViewerBinding binding;

        StoryPageHolder(ItemStoryViewerBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }
}
