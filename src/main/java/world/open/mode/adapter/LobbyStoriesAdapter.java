/*
 * Lists story thumbnails in a RecyclerView and opens StoriesActivity when one is tapped. Binding
 * loads a circular thumbnail and reads from preferences the comma-separated ids already seen for
 * that story's promotion. It passes those ids with the story details to StatusRingView, and shows
 * the title with "RupSym" replaced by the rupee symbol string. A tap sends the whole list, the
 * tapped position and the screen centre of the tapped image, and taps are throttled by one
 * timestamp shared by every row.
 */
package world.open.mode.adapter;

import android.app.Activity;
import android.app.ActivityOptions;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import open.world.portman.model.stories.StoryData;

import world.open.mode.R;
import world.open.mode.activities.StoriesActivity;
import world.open.mode.components.StatusRingView;
import world.open.mode.utils.RummyPrefManager;

public class LobbyStoriesAdapter extends RecyclerView.Adapter<LobbyStoriesAdapter.StoryViewHolder> {
    /**
     * Minimum gap, in milliseconds, between two taps that open stories.
     */
    private static final long CLICK_DELAY = 2000;
    /**
     * One field for the whole adapter, so a tap on any row blocks taps on every row for the next
     * 2000 ms.
     */
    private long lastClickTime = 0;
    private final Context context;
    List<StoryData> storyData;

    public LobbyStoriesAdapter(Context context, List<StoryData> list) {
        this.context = context;
        this.storyData = list;
    }

    @Override // androidx.recyclerview.widget.RecyclerView.Adapter
    public StoryViewHolder onCreateViewHolder(ViewGroup parent, int i) {
        return new StoryViewHolder(LayoutInflater.from(this.context).inflate(R.layout.item_banner_stories, parent, false));
    }

    @Override // androidx.recyclerview.widget.RecyclerView.Adapter
    public void onBindViewHolder(StoryViewHolder storyViewHolder, int i) {
        // With a null context the whole bind is skipped, leaving the recycled row's old content.
        if (this.context != null) {
            if (isValidContextForGlide(this.context)) {
                // DiskCacheStrategy.ALL keeps both the downloaded image and its circle-cropped
                // result on disk.
                Glide.with(this.context).load(this.storyData.get(i).thumbnailImageUrl).circleCrop().diskCacheStrategy(DiskCacheStrategy.ALL).into(storyViewHolder.storyImage);
            }
            // The preference key is "STORY_DATA_IDS" plus promotion_id, so promotion 7 reads
            // "STORY_DATA_IDS7". The default of "" means nothing has been seen yet.
            String seenIds = RummyPrefManager.getString(this.context, "STORY_DATA_IDS" + this.storyData.get(i).promotion_id, "");
            ArrayList seenIdList = new ArrayList();
            // The empty check is needed because "".split(",") yields one empty string, and
            // parseInt("") throws. Each entry must be a bare integer, so "3,5" gives [3, 5].
            if (!seenIds.isEmpty()) {
                for (String id : seenIds.split(",")) {
                    seenIdList.add(Integer.valueOf(Integer.parseInt(id)));
                }
            }
            storyViewHolder.ringView.setStatusList(this.storyData.get(i).storyDetails, seenIdList);
            storyViewHolder.storyTitle.setText(this.storyData.get(i).title.replace("RupSym", this.context.getResources().getString(R.string.rupee_symbol)));
        }
    }

    @Override // androidx.recyclerview.widget.RecyclerView.Adapter
    public int getItemCount() {
        // storyData is used without a null check, so the list given to the constructor must not be
        // null.
        return this.storyData.size();
    }

    class StoryViewHolder extends RecyclerView.ViewHolder {
        ImageView storyImage;
        StatusRingView ringView;
        TextView storyTitle;

        public StoryViewHolder(View view) {
            super(view);
            this.storyImage = (ImageView) view.findViewById(R.id.storyImage);
            this.ringView = (StatusRingView) view.findViewById(R.id.ringView);
            this.storyTitle = (TextView) view.findViewById(R.id.storyTitle);
            this.storyImage.setOnClickListener(new View.OnClickListener() {
                @Override // android.view.View.OnClickListener
                public void onClick(View view2) {
                    // Drops any tap that comes within CLICK_DELAY of the last accepted one, for
                    // example at 1500 ms after it.
                    if (System.currentTimeMillis() - LobbyStoriesAdapter.this.lastClickTime < LobbyStoriesAdapter.CLICK_DELAY) {
                        return;
                    }
                    LobbyStoriesAdapter.this.lastClickTime = System.currentTimeMillis();
                    // Read at click time so the position reflects the row's current place, not the
                    // place it had when bound.
                    int adapterPosition = StoryViewHolder.this.getAdapterPosition();
                    Intent intent = new Intent(LobbyStoriesAdapter.this.context, StoriesActivity.class);
                    Bundle bundle = new Bundle();
                    // The cast requires the list given to the adapter to be Serializable, as
                    // ArrayList is.
                    bundle.putSerializable("list", (Serializable) LobbyStoriesAdapter.this.storyData);
                    bundle.putInt("position", adapterPosition);
                    intent.putExtra("data", bundle);
                    int[] location = new int[2];
                    view2.getLocationOnScreen(location);
                    // Centre of the tapped image on screen. A view at (100, 400) that is 80 by 80
                    // gives absX 140 and absY 440.
                    bundle.putInt("absX", location[0] + (view2.getWidth() / 2));
                    bundle.putInt("absY", location[1] + (view2.getHeight() / 2));
                    LobbyStoriesAdapter.this.context.startActivity(intent, ActivityOptions.makeCustomAnimation(LobbyStoriesAdapter.this.context, R.anim.pop_enter, R.anim.pop_exit).toBundle());
                }
            });
        }
    }

    /**
     * Accepts any non-null context that is not an Activity, and an Activity only while it is not
     * destroyed or finishing.
     */
    public static boolean isValidContextForGlide(Context context) {
        Activity activity;
        if (context == null) {
            return false;
        }
        if (context instanceof Activity) {
            activity = (Activity) context;
            if (activity.isDestroyed() || activity.isFinishing()) {
                return false;
            }
        }
        return true;
    }
}
