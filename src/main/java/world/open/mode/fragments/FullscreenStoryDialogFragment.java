/*
 * Plays one story's segments full screen. onViewCreated reads the serialized story and its start
 * positions from the arguments. It then builds a pager that the user cannot swipe, adds one
 * progress bar per segment, and wires up tap zones, a close button and a drag-down-to-dismiss
 * gesture. A single ValueAnimator fills the current segment's bar over that segment's duration.
 * When it ends, the segment is marked seen in preferences and playback moves to the next segment
 * or, after the last one, hands off to the StoriesListener. The animator only starts while the
 * fullyVisible flag is set, and pauses and resumes flow through onStoryPaused and onStoryResumed,
 * which also drive the cached video players.
 */
package world.open.mode.fragments;

import android.animation.Animator;
import android.animation.ObjectAnimator;
import android.animation.ValueAnimator;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.AlphaAnimation;
import android.view.animation.Animation;
import android.view.animation.ScaleAnimation;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;
import androidx.viewpager2.widget.ViewPager2;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;

import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;

import open.world.portman.model.stories.StoryData;
import open.world.portman.model.stories.StoryDetails;

import world.open.mode.R;
import world.open.mode.VideoManager.CacheManager;
import world.open.mode.activities.StoriesActivity;
import world.open.mode.adapter.StoryPagerAdapter;
import world.open.mode.interfaces.StoriesListener;
import world.open.mode.utils.RummyPrefManager;
import world.open.mode.utils.RummyUtils;
import world.open.mode.utils.TLog;

/**
 * Fullscreen fragment showing the segments of one story with progress bars,
 * tap navigation, swipe-down dismissal and image/video display.
 */

public class FullscreenStoryDialogFragment extends Fragment implements StoriesActivity.OnFragmentVisibleListener, StoryPagerAdapter.StoryPagerItemListener {
    private String TAG = "FullscreenStoryDialogFragment";
    private View rootView;
    /**
     * Bundle keys written by newInstance and read back in onViewCreated; the selected-position key
     * carries the starting segment index, not a story index.
     */
    private static final String ARG_PROMOTIONAL_DATA = "story_data";
    private static final String ARG_PROMOTIONAL_SELECTED_POSITION = "story_selected_position";
    private static final String ARG_CURRENT_STORY_POSITION = "current_story_position";
    /**
     * Y coordinate captured at ACTION_DOWN, used to measure how far the user has dragged downward.
     */
    private float startY = 0;
    /**
     * Minimum downward drag, in pixels, for a release to dismiss instead of springing back.
     */
    private static final int SWIPE_THRESHOLD = 100;

    private ViewPager2 viewPager;
    private StoryData storyData;
    /**
     * One horizontal bar per segment, indexed like storyData.storyDetails and built in
     * setupProgressBars.
     */
    private ProgressBar[] progressBars;
    /**
     * The one running progress animator; null when stopped, which onStoryResumed uses to choose
     * between resuming and starting anew.
     */
    private ValueAnimator animator;

    /**
     * Index of the segment on screen; lookups in storyDetails, progressBars and storyDuration all
     * use it, so it is changed together with the pager page.
     */
    private int currentSegmentPosition = 0;
    /**
     * Position of this story in the host's outer pager; onResume compares it with that pager's
     * current item.
     */
    private int currentStoryPosition = 0;
    /**
     * Fallback segment length used when metadata gives no positive duration.
     */
    private final int STORY_DURATION_PER_FRAME = 8000; //ms
    /**
     * Per-segment length in ms, filled in segment order by setupProgressBars and used both as each
     * bar's max and as the animator duration.
     */
    private List<Integer> storyDuration = new ArrayList<>();

    private StoryPagerAdapter adapter;
    /**
     * Length in ms of the fade and zoom played by the page transformer.
     */
    private long contentAnimationDuration = 1500;
    private View leftViewClick, rightViewClick;

    /**
     * While true, startStorySliderAnimation creates no animator.
     */
    private boolean isUserInteracting = false;
    /**
     * Comma-separated mediaIds already seen for this promotion, loaded from preferences in
     * onViewCreated and extended by addSeenStory.
     */
    String seenStory = "";
    private CacheManager cacheManager;
    private Context mContext;
    /**
     * Set while this story is the one shown in the host pager; gates starting the animator and
     * resuming video.
     */
    private boolean fullyVisible = false;

    /**
     * Receives story-to-story navigation and close requests; it comes from the one-argument
     * constructor or from the host in onAttach.
     */
    private StoriesListener listener;

    /**
     * Lets a caller supply the listener directly; onAttach replaces it if the host context itself
     * implements StoriesListener.
     */
    public FullscreenStoryDialogFragment(StoriesListener listener) {
        this.listener = listener;
    }

    /**
     * No-argument form used by newInstance and by framework recreation; the listener then comes
     * only from onAttach.
     */
    public FullscreenStoryDialogFragment() {
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        mContext = context;
        if (context instanceof StoriesListener) {
            this.listener = (StoriesListener) context;
        }
    }

    /**
     * Packs the story and both positions into arguments so they survive recreation; the listener
     * is not put into the Bundle, so the fragment gets one in onAttach.
     */
    public static FullscreenStoryDialogFragment newInstance(StoryData leaderBoard,
                                                            int currentStoryPosition,
                                                            int selectedPosition,
                                                            StoriesListener storiesListener) {
        FullscreenStoryDialogFragment fragment = new FullscreenStoryDialogFragment();
        Bundle args = new Bundle();
        args.putSerializable(ARG_PROMOTIONAL_DATA, leaderBoard);
        args.putInt(ARG_CURRENT_STORY_POSITION, currentStoryPosition);
        args.putInt(ARG_PROMOTIONAL_SELECTED_POSITION, selectedPosition);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        // Inflate the simplified layout
        rootView = inflater.inflate(R.layout.fragment_fullscreen_story, container, false);
        // Root touch handling: a press pauses playback, a downward move drags and fades the whole
        // view, and a release either dismisses or springs back. Returning true on ACTION_DOWN is
        // what keeps the MOVE and UP events coming to this view.
        rootView.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View view, MotionEvent event) {

                try {

                    // Events that arrive after the view is detached are ignored and fall through
                    // to return false.
                    if (view != null && view.isAttachedToWindow()) {
                        switch (event.getAction()) {
                            case MotionEvent.ACTION_DOWN:
                                startY = event.getY();
                                onStoryPaused();
                                return true;

                            case MotionEvent.ACTION_MOVE:
                                float deltaY = event.getY() - startY;
                                // Only downward drags move the view; upward movement leaves it in
                                // place.
                                if (deltaY > 0) {
                                    rootView.setTranslationY(deltaY);
                                    // Example: on a 2000 px tall view a 600 px drag gives alpha 1
                                    // - 0.3 = 0.7; from 1000 px onward the result would reach 0.5
                                    // or less, so it is clamped at 0.5.
                                    float alpha = 1 - (deltaY / view.getHeight());
                                    rootView.setAlpha(Math.max(0.5f, alpha));
                                }
                                return true;

                            case MotionEvent.ACTION_UP:
                            case MotionEvent.ACTION_CANCEL:
                                // Playback resumes however the gesture ends, so a plain tap that
                                // never moved just pauses and resumes.
                                onStoryResumed();
                                deltaY = event.getY() - startY;

                                // Example: a 150 px drag passes the 100 px threshold and
                                // dismisses; a 60 px drag animates back to translation 0 and full
                                // alpha over 200 ms.
                                if (deltaY > SWIPE_THRESHOLD) {
                                    // Cleared so that later resume calls will not restart the
                                    // animator while the host finishes.
                                    fullyVisible = false;
                                    finishActivity();
                                } else {
                                    // Reset position and alpha
                                    rootView.animate()
                                            .translationY(0)
                                            .alpha(1f)
                                            .setDuration(200)
                                            .start();
                                }
                                return true;
                        }
                    }
                } catch (Exception exception) {
                    // Exceptions are swallowed, and the event is then reported as unhandled.
                    exception.printStackTrace();
                }

                return false;

            }
        });
        return rootView;
    }

    @Override
    public void onStart() {
        super.onStart();
    }

    /**
     * Builds the UI from the arguments, preloads media and ends by calling onStoryPaused. The
     * progress animator is not started here; it is started later by onVisible, onResume or the
     * adapter's media-loaded callback.
     */
    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        viewPager = view.findViewById(R.id.viewPager);
        leftViewClick = view.findViewById(R.id.left_view_click);
        rightViewClick = view.findViewById(R.id.right_view_click);
        ImageButton closeButton = view.findViewById(R.id.closeButton);
        cacheManager = CacheManager.getInstance(getContext());
        if (getArguments() != null) {
            storyData = (StoryData) getArguments().getSerializable(ARG_PROMOTIONAL_DATA);
            currentSegmentPosition = getArguments().getInt(ARG_PROMOTIONAL_SELECTED_POSITION, 0);
            currentStoryPosition = getArguments().getInt(ARG_CURRENT_STORY_POSITION, 0);
            TLog.i(TAG, "currentSegmentPosition: " + currentSegmentPosition + " currentStoryPosition: " + currentStoryPosition);

            // Seen ids are stored per promotion under a key built from the promotion id, the same
            // key read in onRightViewClick and onAnimationEnd and written by addSeenStory.
            seenStory = RummyPrefManager.getString(mContext, "STORY_DATA_IDS" + storyData.promotion_id,
                    "");

            // The adapter receives this fragment as its item listener, so media load results come
            // back through onStoryMediaLoadResumed and onStoryMediaLoadFailed.
            adapter = new StoryPagerAdapter(mContext, storyData.promotion_id, storyData.title, storyData.thumbnailImageUrl,
                    storyData.storyDetails, viewPager, STORY_DURATION_PER_FRAME, this);
            viewPager.setAdapter(adapter);
            // With state saving and user swipes off, segments change only through the
            // setCurrentItem calls made by the tap zones and the animator; an offscreen limit of 1
            // keeps the neighbouring pages bound.
            viewPager.setSaveEnabled(false);
            viewPager.setOffscreenPageLimit(1);
            viewPager.setUserInputEnabled(false);

            // Has to run before resetProgressBars, which indexes both progressBars and
            // storyDuration.
            setupProgressBars(view);

            // Start on segment position if needed
            if (currentSegmentPosition > 0) {
                // Posted so the jump happens after the pager has laid out its adapter, and done
                // without animation so the earlier segments are not scrolled through.
                viewPager.post(() -> {
                    viewPager.setCurrentItem(currentSegmentPosition, false);
                });
            }
            // Example: starting at segment 2 of 4, bars 0 and 1 are filled to their durations and
            // bars 2 and 3 are emptied.
            resetProgressBars();

            // The transformer runs for each page whenever the scroll position changes and restarts
            // the entrance effects. The bottom button fades in, the first button zooms up from 80
            // % around its centre, and the arrow view slides up 30 px over 800 ms.
            viewPager.setPageTransformer(new ViewPager2.PageTransformer() {
                @Override
                public void transformPage(@NonNull View page, float position) {

                    ImageView storyImage = page.findViewById(R.id.storyImageView);
                    RelativeLayout storyBottomButton = page.findViewById(R.id.story_bottom_button);
                    ImageView topArrow = page.findViewById(R.id.top_arrow);
                    ImageView topArrowTranslateView = page.findViewById(R.id.top_arrow_translate_view);
                    TextView storyButtonOne = page.findViewById(R.id.story_button_one);

                    // Pages missing any of these views get no animation.
                    if (storyImage != null && storyBottomButton != null && topArrow != null && topArrowTranslateView != null && storyButtonOne != null) {

                        // Cleared first so a new run does not stack on top of one still in
                        // progress.
                        storyImage.clearAnimation();
                        storyBottomButton.clearAnimation();
                        topArrow.clearAnimation();
                        topArrowTranslateView.clearAnimation();
                        storyButtonOne.clearAnimation();

                        AlphaAnimation fadeIn = new AlphaAnimation(0.0f, 1.0f);
                        fadeIn.setDuration(contentAnimationDuration);
                        fadeIn.setRepeatCount(0);
                        fadeIn.setRepeatMode(0);
                        storyBottomButton.startAnimation(fadeIn);

                        ScaleAnimation zoom = new ScaleAnimation(
                                0.8f, 1f, 0.8f, 1f,  // fromX, toX, fromY, toY
                                Animation.RELATIVE_TO_SELF, 0.5f,
                                Animation.RELATIVE_TO_SELF, 0.5f
                        );
                        zoom.setDuration(contentAnimationDuration);
                        zoom.setRepeatCount(0);
                        zoom.setRepeatMode(0);
                        storyButtonOne.startAnimation(zoom);

                        ObjectAnimator translateUp = ObjectAnimator.ofFloat(topArrowTranslateView, "translationY", 0f, -30f);
                        translateUp.setDuration(800);
                        translateUp.start();
                    }
                }
            });

        }

        rightViewClick.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                onRightViewClick();
            }
        });

        leftViewClick.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                onLeftViewClick();
            }
        });

        // Close sends a dismiss event for the segment the pager currently shows. It then stops
        // progress, frees every video player of this story, and asks the host to close.
        closeButton.setOnClickListener(view1 -> {

            if (mContext != null) {
                HashMap<String, Object> articlesEventsMap = new HashMap<>();
                if (storyData.promotion_id != null) {
                    articlesEventsMap.put("passId", storyData.promotion_id);
                }
                articlesEventsMap.put("mediaId", "" + storyData.storyDetails.get(viewPager.getCurrentItem()).mediaId);
                articlesEventsMap.put("track_event_name", "stories_dismiss_btn_clicked");
                Bundle bundle = new Bundle();
                bundle.putSerializable("events_bundle", articlesEventsMap);
                Intent intent = new Intent("EVENTS_RECEIVER");
                intent.putExtras(bundle);
                LocalBroadcastManager.getInstance(mContext).sendBroadcast(intent);
            } else {
                TLog.i(TAG, "closeButton: mContext is null");
            }

            stopAnimator();
            releasePlayers();
            closeActivity();
        });
        // Warms media for this story's position in the shared story list before playback begins.
        preloadStoryDataSpecificRange(currentStoryPosition);
        onStoryPaused();

    }

    /**
     * Gives the view key focus so it receives key events. Releasing the back key while the
     * fragment is visible asks the host to close, and every key event is consumed because true is
     * always returned.
     */
    private void handleBackButton(View viewP) {

        viewP.setFocusable(true);
        viewP.setFocusableInTouchMode(true);
        viewP.requestFocus();
        viewP.setOnKeyListener(new View.OnKeyListener() {
            @Override
            public boolean onKey(View v, int keyCode, KeyEvent event) {

                if (isVisible() && keyCode == KeyEvent.KEYCODE_BACK) {
                    if (event.getAction() == KeyEvent.ACTION_UP) {
                        closeActivity();
                    }
                }
                return true;
            }
        });

    }

    /**
     * Mirrors onStoryPaused: it acts only when an animator exists, and then also pauses the
     * current segment's video.
     */
    @Override
    public void onPause() {
        super.onPause();
        if (animator != null) {
            animator.pause();
            StoryDetails storyDetails = storyData.storyDetails.get(currentSegmentPosition);
            if (storyDetails.mediaType.equalsIgnoreCase("video")) {
                cacheManager.pauseVideo(storyDetails.mediaUrl);
            }
        }
    }

    @Override
    public void onDetach() {
        super.onDetach();
        viewPager.unregisterOnPageChangeCallback(new ViewPager2.OnPageChangeCallback() {
        });
    }

    /**
     * Resumes only when the host's outer pager shows this story's position, so other story
     * fragments kept alive next to it stay paused.
     */
    @Override
    public void onResume() {
        super.onResume();

        // This local looks up the host activity's stories pager and shadows the segment pager
        // field.
        ViewPager2 viewPager = requireActivity().findViewById(R.id.stories_pager);
        if (viewPager != null && currentStoryPosition == viewPager.getCurrentItem()) {
            fullyVisible = true;
            onStoryResumed();
        }
    }

    /**
     * A left tap stops progress, pauses any video, then steps back one segment or, on the first
     * segment, asks the listener for the previous story. An out-of-range index leaves only the
     * stopped animator.
     */
    private void onLeftViewClick() {
        TLog.i(TAG, "onLeftViewClick()");
        stopAnimator();
        if (currentSegmentPosition < storyData.storyDetails.size()) {
            StoryDetails storyDetails = storyData.storyDetails.get(currentSegmentPosition);
            if (storyDetails != null) {

                if (storyDetails.mediaType.equalsIgnoreCase("video")) {
                    cacheManager.pauseVideo(storyDetails.mediaUrl);
                }

                if (currentSegmentPosition > 0) {
                    moveToPrevStory();
                } else {
                    moveToPreviousLeaderboardStory();
                }
            }
        }
    }

    /**
     * A right tap ends the current segment early. It checks whether any segment was unseen, marks
     * the current one seen, then advances the same way the animator's natural end does.
     */
    private void onRightViewClick() {
        TLog.i(TAG, "onRightViewClick()");
        stopAnimator();
        if (currentSegmentPosition < storyData.storyDetails.size()) {
            StoryDetails storyDetails = storyData.storyDetails.get(currentSegmentPosition);
            if (storyDetails != null) {

                if (storyDetails.mediaType.equalsIgnoreCase("video")) {
                    cacheManager.pauseVideo(storyDetails.mediaUrl);
                }

                String seenStory = RummyPrefManager.getString(getContext(), "STORY_DATA_IDS" + storyData.promotion_id,
                        "");

                // Computed before addSeenStory, so the result reflects the stored list before this
                // tap. Example: with "11,12" stored and segments 11, 12, 13, it is true even when
                // 13 is the segment being marked now.
                boolean unReadStoryPresents = false;

                for (StoryDetails storyDetails1 : storyData.storyDetails) {
                    if (!seenStory.contains(storyDetails1.mediaId + "")) {
                        unReadStoryPresents = true;
                        break;
                    }
                }
                addSeenStory();

                if (currentSegmentPosition < storyData.storyDetails.size() - 1) {
                    moveToNextStory();
                } else {
                    moveToNextLeaderboardStory(unReadStoryPresents);
                }
            }
        }
    }

    /**
     * Creates one 2 dp horizontal bar per segment; equal layout weights make the bars share the
     * row width evenly. Each segment's duration in ms is recorded at the same index.
     */
    private void setupProgressBars(View view) {
        ViewGroup progressLayout = view.findViewById(R.id.progressLayout);
        progressBars = new ProgressBar[storyData.storyDetails.size()];
        TLog.i("Story_Status", "Before for " + new Date().toString());
        for (int i = 0; i < storyData.storyDetails.size(); i++) {
            StoryDetails frame = storyData.storyDetails.get(i);
            ProgressBar progressBar = new ProgressBar(getContext(), null,
                    android.R.attr.progressBarStyleHorizontal);
            int duration = STORY_DURATION_PER_FRAME;
            // The metadata value is multiplied by 1000 to get ms, so 5.5 becomes 5500; a missing
            // or non-positive value keeps the 8000 ms fallback.
            if (frame.metaData != null && frame.metaData.duration > 0) {
                duration = (int) (frame.metaData.duration * 1000);
            }
            progressBar.setMax(duration);
            storyDuration.add(i, duration);
            TLog.i("Story_Status", "After getting media length " + new Date().toString() + duration);
            progressBar.setProgressDrawable(getResources().getDrawable(R.drawable.story_progress_drawable));
            progressBar.setBackgroundColor(getResources().getColor(R.color.colorAccent));
            LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(
                    0, dpToPx(2), 1.0f);
            // These margins are raw pixels, unlike the height, which is converted from dp.
            params.setMargins(5, 0, 5, 0);
            progressBar.setLayoutParams(params);
            progressBars[i] = progressBar;
            progressLayout.addView(progressBar);
        }
        TLog.i("Story_Status", "After for " + new Date().toString());
    }

    /**
     * Example: at density 3.0, 2 dp becomes 6 px; the cast drops any fraction.
     */
    private int dpToPx(int dp) {
        return (int) (dp * getResources().getDisplayMetrics().density);
    }

    /**
     * Always discards any previous animator first, then animates from 0 to 1 over the current
     * segment's duration. Nothing starts while isUserInteracting is set or when the index lies
     * outside the bars.
     */
    private void startStorySliderAnimation() {
        TLog.i(TAG, "startStorySliderAnimation()");
        stopAnimator();
        if (!isUserInteracting && progressBars != null && currentSegmentPosition < progressBars.length) {
            animator = ValueAnimator.ofFloat(0, 1);
            animator.setRepeatCount(0);
            animator.setDuration(storyDuration.get(currentSegmentPosition));

            animator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
                @Override
                public void onAnimationUpdate(ValueAnimator animation) {
                    try {
                        // The 0 to 1 value is scaled into the bar's 0 to max range; for example
                        // 0.25 of an 8000 ms segment sets progress 2000. The index is read on each
                        // update, so it follows currentSegmentPosition.
                        progressBars[currentSegmentPosition]
                                .setProgress((int) ((float) animation.getAnimatedValue()
                                        * storyDuration.get(currentSegmentPosition)));
                    } catch (Exception e) {
                        if (e.getMessage() != null) {
                            TLog.i(TAG, "startStorySliderAnimation onAnimationUpdate: " + e.getMessage());
                        }
                    }
                }
            });

            animator.addListener(new Animator.AnimatorListener() {

                @Override
                public void onAnimationStart(Animator animation) {
                    // The segment's video starts together with the bar only while this story is
                    // fully visible.
                    if (fullyVisible) {
                        StoryDetails storyDetails = storyData.storyDetails.get(currentSegmentPosition);
                        if (storyDetails.mediaType.equalsIgnoreCase("video")) {
                            cacheManager.resumeVideo(storyDetails.mediaUrl);
                        }
                    }
                }

                @Override
                public void onAnimationEnd(Animator animation) {
                    TLog.i(TAG, "onAnimationEnd");
                    // Clears the field and listeners so the next segment gets a fresh animator
                    // instead of resuming this finished one.
                    stopAnimator();

                    String seenStory = RummyPrefManager.getString(getContext(), "STORY_DATA_IDS" + storyData.promotion_id,
                            "");

                    boolean unReadStoryPresents = false;

                    for (StoryDetails storyDetails : storyData.storyDetails) {
                        if (!seenStory.contains(storyDetails.mediaId + "")) {
                            unReadStoryPresents = true;
                            break;
                        }
                    }

                    addSeenStory();

                    // The finished segment's video is paused before the index moves on.
                    StoryDetails storyDetails = storyData.storyDetails.get(currentSegmentPosition);
                    if (storyDetails.mediaType.equalsIgnoreCase("video")) {
                        cacheManager.pauseVideo(storyData.storyDetails.get(currentSegmentPosition).mediaUrl);
                    }

                    // moveToNextStory starts no animator itself; in this fragment the next run
                    // begins from onStoryMediaLoadResumed or onStoryResumed.
                    if (currentSegmentPosition < storyData.storyDetails.size() - 1) {
                        moveToNextStory();
                    } else {
                        moveToNextLeaderboardStory(unReadStoryPresents);
                    }
                }

                @Override
                public void onAnimationCancel(Animator animation) {
                }

                @Override
                public void onAnimationRepeat(Animator animation) {
                }
            });
            animator.start();
        }
    }

    /**
     * Appends the current segment's mediaId to the comma-separated seen list and persists it; an
     * id already present in the string is not added again. Example: "11" plus id 12 becomes
     * "11,12", while an empty list plus 11 becomes "11". Without a context nothing is saved, but
     * the in-memory string still grows.
     */
    private void addSeenStory() {
        TLog.i(TAG, "addSeenStory");
        if (seenStory.contains(storyData.storyDetails.get(currentSegmentPosition).mediaId + "")) {
            TLog.i(TAG, "addSeenStory: return, mediaId" + storyData.storyDetails.get(currentSegmentPosition).mediaId);
            return;
        } else if (!seenStory.isEmpty()) {
            seenStory = seenStory + "," + storyData.storyDetails.get(currentSegmentPosition).mediaId;
        } else {
            seenStory = seenStory + storyData.storyDetails.get(currentSegmentPosition).mediaId;
        }

        if (mContext != null) {
            TLog.i(TAG, "addSeenStory: seenStory: " + seenStory);
            RummyPrefManager.saveString(mContext, "STORY_DATA_IDS" + storyData.promotion_id, seenStory);
        }
    }

    /**
     * Listeners are removed before cancel, because cancel would otherwise fire onAnimationEnd and
     * its auto-advance.
     */
    private void stopAnimator() {
        if (animator != null) {
            TLog.i(TAG, "stopAnimator()");
            animator.removeAllListeners();
            animator.cancel();
            animator = null;
        }
    }

    /**
     * Bars before the current segment show full and the current and later bars show empty,
     * matching a fresh start of the current segment.
     */
    private void resetProgressBars() {
        for (int i = 0; i < progressBars.length; i++) {
            TLog.i(TAG, "resetProgressBars " + progressBars.length);
            if (i < currentSegmentPosition) {
                progressBars[i].setProgress(storyDuration.get(i));
            } else {
                progressBars[i].setProgress(0);
            }
        }
    }

    /**
     * Advances one segment. The dismissal is logged first so the event reports the segment being
     * left, and notifyItemChanged rebinds the new page. On the last segment the guard makes this a
     * no-op.
     */
    private void moveToNextStory() {
        if (currentSegmentPosition < storyData.storyDetails.size() - 1) {
            TLog.i(TAG, "moveToNextStory()");
            logEventOnStoryDismissed();

            currentSegmentPosition++;
            viewPager.setCurrentItem(currentSegmentPosition);
            adapter.notifyItemChanged(currentSegmentPosition);
            resetProgressBars();
        }
    }

    /**
     * Mirror of moveToNextStory for stepping back one segment; on the first segment it does
     * nothing.
     */
    private void moveToPrevStory() {
        if (currentSegmentPosition > 0) {
            TLog.i(TAG, "moveToPrevStory()");
            logEventOnStoryDismissed();

            currentSegmentPosition--;
            viewPager.setCurrentItem(currentSegmentPosition);
            adapter.notifyItemChanged(currentSegmentPosition);
            resetProgressBars();
        }
    }

    /**
     * Leaves this story for the next one. The listener is called without a null check, so one must
     * have been set by this point.
     */
    private void moveToNextLeaderboardStory(boolean unReadStoryPresents) {
        TLog.i(TAG, "moveToNextLeaderboardStory()");
        logEventOnStoryDismissed();
        listener.goToNextStory(unReadStoryPresents);
    }

    private void moveToPreviousLeaderboardStory() {
        TLog.i(TAG, "moveToPreviousLeaderboardStory()");
        logEventOnStoryDismissed();
        listener.goToPreviousStory();
    }

    /**
     * Removes the cached player of every video segment in this story, keyed by media URL.
     */
    private void releasePlayers() {
        TLog.i(TAG, "releasePlayers()");

        for (StoryDetails storyDetails : storyData.storyDetails) {
            if (storyDetails != null) {
                if (storyDetails.mediaType.equalsIgnoreCase("video")) {
                    cacheManager.removePlayer(storyDetails.mediaUrl);
                }
            }
        }
    }

    /**
     * The animator is stopped with its listeners removed, so no auto-advance runs against the
     * destroyed view.
     */
    @Override
    public void onDestroyView() {
        TLog.i(TAG, "onDestroyView()");
        super.onDestroyView();
        releasePlayers();
        stopAnimator();
    }

    /**
     * Preloads images and GIFs into Glide's disk cache and prepares video players for entries of
     * the shared story list. The range runs from currentPosition up to, but not including,
     * min(size - 1, currentPosition + 1). Example: with 5 stories and position 2 the loop covers
     * index 2 only; at position 4 it covers none. An empty list or a position past the end returns
     * at once.
     */
    public void preloadStoryDataSpecificRange(int currentPosition) {
        TLog.i(TAG, "preloadStoryDataSpecificRange");
        CacheManager cacheManager = CacheManager.getInstance(getContext());

        if (RummyUtils.storyList.isEmpty() || currentPosition > RummyUtils.storyList.size() - 1) {
            return;
        }

        final int currentPlayPosition = currentPosition + 1;
        final int end = Math.min(RummyUtils.storyList.size() - 1, currentPlayPosition);

        for (int i = currentPosition; i < end; i++) {
            for (StoryDetails storyDetails : RummyUtils.storyList.get(i).storyDetails) {
                if (storyDetails.mediaType.equalsIgnoreCase("image") || storyDetails.mediaType.equalsIgnoreCase("gif")) {
                    Glide.with(this)
                            .load(storyDetails.mediaUrl)
                            .diskCacheStrategy(DiskCacheStrategy.ALL)
                            .skipMemoryCache(false)
                            .preload();
                } else if (storyDetails.mediaType.equalsIgnoreCase("video")) {
                    // Same duration rule as setupProgressBars, so each prepared player gets the
                    // same length its progress bar uses.
                    int duration = STORY_DURATION_PER_FRAME;
                    if (storyDetails.metaData != null && storyDetails.metaData.duration > 0) {
                        duration = (int) (storyDetails.metaData.duration * 1000);
                    }
                    cacheManager.preparePlayer(storyDetails.mediaUrl, duration);
                }
            }
        }
    }

    /**
     * Broadcasts a stories_item_dismissed event for the page the pager currently shows, so callers
     * invoke it before changing the page.
     */
    private void logEventOnStoryDismissed() {
        TLog.i(TAG, "logEventOnStoryDismissed");

        if (mContext != null) {
            HashMap<String, Object> articlesEventsMap = new HashMap<>();
            if (storyData.promotion_id != null) {
                articlesEventsMap.put("storyId", storyData.promotion_id);
            }
            articlesEventsMap.put("pageNumber", "" + viewPager.getCurrentItem());
            articlesEventsMap.put("mediaId", "" + storyData.storyDetails.get(viewPager.getCurrentItem()).mediaId);
            articlesEventsMap.put("track_event_name", "stories_item_dismissed");
            Bundle bundle = new Bundle();
            bundle.putSerializable("events_bundle", articlesEventsMap);
            Intent intent = new Intent("EVENTS_RECEIVER");
            intent.putExtras(bundle);
            LocalBroadcastManager.getInstance(mContext).sendBroadcast(intent);
        } else {
            TLog.i(TAG, "logEventOnStoryDismissed: mContext is null");
        }

    }

    /**
     * Called by the host when this story becomes the shown one; the flag is set first because
     * onStoryResumed checks it.
     */
    @Override
    public void onVisible() {
        TLog.i(TAG, "onVisible()");
        fullyVisible = true;
        onStoryResumed();
    }

    /**
     * Clearing the flag makes later resume calls and onAnimationStart skip playback until
     * onVisible or onResume sets it again.
     */
    @Override
    public void onNotVisible() {
        TLog.i(TAG, "onNotVisible()");
        fullyVisible = false;
        onStoryPaused();
    }

    /**
     * Broadcasts the segment's deep link, logs the click and then closes. The deep-link broadcast
     * needs the activity, while the analytics broadcast needs the attached context.
     */
    @Override
    public void onStoryItemClicked(StoryDetails storyDetails) {
        TLog.i(TAG, "onStoryItemClicked()");

        Intent deepLinkIntent = new Intent("promotion_deeplinking");
        deepLinkIntent.putExtra("deep_link", storyDetails.deepLink);
        if (getActivity() != null) {
            LocalBroadcastManager.getInstance(getActivity()).sendBroadcast(deepLinkIntent);
        }

        if (mContext != null) {
            HashMap<String, Object> articlesEventsMap = new HashMap<>();
            if (storyData.promotion_id != null) {
                articlesEventsMap.put("passId", storyData.promotion_id);
            }
            if (storyDetails.buttonText != null) {
                articlesEventsMap.put("buttonText", storyDetails.buttonText);
            }
            if (storyDetails.deepLink != null) {
                articlesEventsMap.put("deepLinkKey", storyDetails.deepLink);
            }
            articlesEventsMap.put("mediaId", "" + storyDetails.mediaId);
            articlesEventsMap.put("track_event_name", "stories_deeplink_btn_clicked");
            Bundle bundle = new Bundle();
            bundle.putSerializable("events_bundle", articlesEventsMap);
            Intent intent = new Intent("EVENTS_RECEIVER");
            intent.putExtras(bundle);
            LocalBroadcastManager.getInstance(mContext).sendBroadcast(intent);
        } else {
            TLog.i(TAG, "onStoryItemClicked: mContext is null");
        }

        closeActivity();
    }

    /**
     * Stopping nulls the animator, so a later onStoryResumed starts the segment's progress again
     * from zero.
     */
    @Override
    public void onStoryMediaLoadFailed(StoryDetails storyDetails, int position) {
        TLog.i(TAG, "onStoryMediaLoadFailed()");

        stopAnimator();
    }

    /**
     * Reports the load and starts progress from zero for the current segment. This happens only
     * when a context exists, the fragment is visible and this story is fully visible; otherwise it
     * only logs.
     */
    @Override
    public void onStoryMediaLoadResumed(StoryDetails storyDetails, int position) {
        TLog.i(TAG, "onStoryMediaLoadResumed()");

        if (mContext != null && isVisible()) {
            HashMap<String, Object> articlesEventsMap = new HashMap<>();
            if (storyData.promotion_id != null) {
                articlesEventsMap.put("storyId", storyData.promotion_id);
            }
            articlesEventsMap.put("pageNumber", "" + viewPager.getCurrentItem());
            articlesEventsMap.put("mediaId", "" + storyData.storyDetails.get(viewPager.getCurrentItem()).mediaId);
            articlesEventsMap.put("track_event_name", "stories_item_loaded");
            Bundle bundle = new Bundle();
            bundle.putSerializable("events_bundle", articlesEventsMap);
            Intent intent = new Intent("EVENTS_RECEIVER");
            intent.putExtras(bundle);
            LocalBroadcastManager.getInstance(mContext).sendBroadcast(intent);

            if (fullyVisible) {
                startStorySliderAnimation();
            }

        } else {
            TLog.i(TAG, "onStoryMediaLoadResumed: mContext is null");
        }

    }

    /**
     * Without a running animator this does nothing, including leaving any video as it is.
     */
    @Override
    public void onStoryPaused() {
        // Pause the progress animation and the current video, if any
        if (animator != null) {
            TLog.i(TAG, "onStoryPaused()");
            animator.pause();
            StoryDetails storyDetails = storyData.storyDetails.get(currentSegmentPosition);

            if (storyDetails.mediaType.equalsIgnoreCase("video")) {
                cacheManager.pauseVideo(storyDetails.mediaUrl);
            }
        }
    }

    /**
     * Acts only for a valid index while fully visible. The video resume call runs whether the
     * animator was resumed or freshly started.
     */
    @Override
    public void onStoryResumed() {
        // Resume the progress animation, or start it if none is running
        if (currentSegmentPosition < storyData.storyDetails.size() && fullyVisible) {
            TLog.i(TAG, "onStoryResumed()");
            if (animator != null) {
                animator.resume();
            } else {
                startStorySliderAnimation();
            }

            StoryDetails storyDetails = storyData.storyDetails.get(currentSegmentPosition);
            if (storyDetails.mediaType.equalsIgnoreCase("video")) {
                cacheManager.resumeVideo(storyDetails.mediaUrl);
            }

        }
    }

    /**
     * Used by the close button, the back key and deep-link clicks; the swipe-down gesture uses
     * finishActivity instead.
     */
    private void closeActivity() {
        TLog.i(TAG, "closeActivity()");

        if (listener != null) {
            listener.closeClicked();
        }
    }

    private void finishActivity() {
        TLog.i(TAG, "finishActivity()");

        if (listener != null) {
            listener.finishActivity();
        }
    }

    @Override
    public void onDestroy() {
        TLog.i(TAG, "onDestroy() currentSegmentPosition: " + currentSegmentPosition + " currentStoryPosition: " + currentStoryPosition);
        super.onDestroy();
        viewPager.unregisterOnPageChangeCallback(new ViewPager2.OnPageChangeCallback() {
        });
    }

}
