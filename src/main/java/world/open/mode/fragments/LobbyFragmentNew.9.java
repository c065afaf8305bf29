package world.open.mode.fragments;

import android.app.Activity;
import android.app.Dialog;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.util.Log;
import android.view.View;
import android.view.Window;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.lifecycle.Observer;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;
import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.google.gson.Gson;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.stream.Collectors;

import open.world.portman.model.stories.StoryDetails;
import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

import world.open.mode.CommonMethods.CommonMethods;
import world.open.mode.CommonMethods.StaticValues;
import world.open.mode.R;
import world.open.mode.RummyApplication;
import world.open.mode.VideoManager.CacheManager;
import world.open.mode.activities.LoadingActivityRummy;
import world.open.mode.adapter.LobbyStoriesAdapter;
import world.open.mode.api.response.LoginResponse;
import world.open.mode.enums.GameEvent;
import world.open.mode.lobbyNew.BalanceRepository;
import world.open.mode.lobbyNew.GameSettingEntity;
import world.open.mode.lobbyNew.ui.LobbyViewModel;
import world.open.mode.models.AllPromotion;
import world.open.mode.models.EngineRequest;
import world.open.mode.models.Event;
import world.open.mode.models.JoinedTable;
import world.open.mode.models.LobbyFilterModel;
import world.open.mode.models.PromotionData;
import world.open.mode.models.Table;
import world.open.mode.utils.RummyCommonEventTracker;
import world.open.mode.utils.RummyPrefManager;
import world.open.mode.utils.RummyUtils;
import world.open.mode.utils.TLog;

public class LobbyFragmentNew extends BaseFragment implements View.OnClickListener {

    private static final String TAG = LobbyFragmentNew.class.getSimpleName();
    LobbyFilterModel lobbyFilterModel;
    BroadcastReceiver receiverAllPromotions, explicitBonusEnabledReceiver;
    private FragmentPagerAdapter fragmentPagerAdapter;
    private ViewPager viewPager;
    LobbyListFragment pointsCashListFragment;
    LobbyListFragment poolCashListFragment;
    LobbyListFragment dealsCashListFragment;
    TournamentsFragment tournamentListFragment;
    LobbyListFragment leaderBoardListFragment;
    private String[] tabs;
    private List<PromotionData> list_promotion;
    RelativeLayout slider_ll;
    private Dialog mUpdateDialog;
    private boolean activeGameRoomPresent;
    private BroadcastReceiver stopEngineReceiver;
    private Table mSelectedTable;
    private RecyclerView rcvBannerStories;
    private Runnable mBannerScrollRunnable;
    private Handler mBannerScrollHandler;
    private String leaderboard_type;
    private long lobbyLoadTime;
    private LobbyViewModel lobbyViewModel;
    public Activity mActivity;
    private Dialog mGameFilterDialog;
    private List<Table> mSortedList;
    private RelativeLayout rl_block_layout_cash_game;
    private List<Table> tables;
    private LoginResponse userData;



    private void setViewPagerForCashGames() {
        try {
            Log.e("App crash", "setViewPagerForCashGames");

            // Only the visible page is moved to RESUMED. Neighbouring pages are created but stay
            // STARTED, so any per-page refresh belongs in a fragment's onResume.
            fragmentPagerAdapter = new FragmentPagerAdapter(getChildFragmentManager(), FragmentPagerAdapter.BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT) {
                @Override
                public Fragment getItem(int position) {
                    // Positions 0 to 2 are always points, pools and deals. The rest depends on the
                    // app type and the leaderboard type. With AIO and LEADERBOARD_MODERN, 3 is the
                    // leaderboard and 4 is tournaments. With AIO alone, 3 is tournaments.
                    // Otherwise 3 is the leaderboard.
                    if (position == 0) {
                        return pointsCashListFragment;
                    } else if (position == 1) {
                        return poolCashListFragment;
                    } else if (position == 2) {
                        return dealsCashListFragment;
                    } else if (RummyPrefManager.getString(mActivity, "pref_key_app_type", "").equalsIgnoreCase("AIO")) {
                        if (leaderboard_type.equalsIgnoreCase("LEADERBOARD_MODERN")) {
                            if (position == 3) {
                                return leaderBoardListFragment;
                            } else {
                                return tournamentListFragment;
                            }
                        } else {
                            return tournamentListFragment;
                        }
                    } else {
                        return leaderBoardListFragment;
                    }

                }

                @Override
                public int getCount() {
                    // The page count must agree with getItem. AIO gives 5 pages with the modern
                    // leaderboard and 4 without. Other app types give 4 and 3.
                    TLog.i(TAG, "getCount - Leaderboard Type: " + leaderboard_type);
                    if (RummyPrefManager.getString(mActivity, "pref_key_app_type", "").equalsIgnoreCase("AIO")) {
                        if (leaderboard_type.equalsIgnoreCase("LEADERBOARD_MODERN")) {
                            return 5;
                        } else {
                            return 4;
                        }
                    } else {
                        if (leaderboard_type.equalsIgnoreCase("LEADERBOARD_MODERN")) {
                            return 4;
                        } else {
                            return 3;
                        }
                    }
                }

                @Override
                public CharSequence getPageTitle(int position) {
                    // tabs is indexed by position, so it needs at least as many entries as
                    // getCount returns.
                    return tabs[position];
                }
            };
            viewPager.setAdapter(fragmentPagerAdapter);
            // A limit of 4 keeps every page of the largest, five-page layout alive. Switching tabs
            // then does not recreate the list fragments.
            viewPager.setOffscreenPageLimit(4);
            // Called after the adapter is set, because the tab choice relies on the page count
            // being known.
            scrollPaggerAsPerGameType();
        } catch (IllegalStateException e) {
            CommonMethods.logErrorForAll(TAG, e.getMessage(), "setViewPagerForCashGames");
        }

    }
    private void scrollPaggerAsPerGameType() {
        // Posted so it runs after the pager has attached the adapter. The fragment may have been
        // detached by then, hence the guard.
        viewPager.post(() -> {
            if (getActivity() == null || !isAdded()) {
                return;
            }
            // These indices must follow the getItem order. Index 3 is the leaderboard and index 4
            // is tournaments only in the five-page layout. Unknown game types fall back to points.
            if (RummyUtils.game_type_selected.equalsIgnoreCase("points")){
                viewPager.setCurrentItem(0);
                checkForGameTypeStatus(R.id.llPointsRummyGame);
            } else if (RummyUtils.game_type_selected.equalsIgnoreCase("pools")){
                viewPager.setCurrentItem(1, false);
                checkForGameTypeStatus(R.id.llPoolsRummyGame);
            } else if (RummyUtils.game_type_selected.equalsIgnoreCase("deals")){
                viewPager.setCurrentItem(2, false);
                checkForGameTypeStatus(R.id.llDealsRummyGame);
            } else if (RummyUtils.game_type_selected.equalsIgnoreCase("leaderboard")) {
                viewPager.setCurrentItem(3, false);
                checkForGameTypeStatus(R.id.llLeaderBoardRummyGame);
            } else if (RummyUtils.game_type_selected.equalsIgnoreCase("tournament")) {
                viewPager.setCurrentItem(4, false);
                checkForGameTypeStatus(R.id.llTournament_Lobby_Games);
            } else{
                viewPager.setCurrentItem(0, false);
                checkForGameTypeStatus(R.id.llPointsRummyGame);
            }
        });
    }
    private void setUIForGuesUI() {
        // The cash-game block overlay is shown only to guests who are playing for cash.
        if(RummyUtils.is_guest_player && RummyUtils.game_amount_pay_type.equalsIgnoreCase("cash")){
            showView(rl_block_layout_cash_game);

        } else{
            hideView(rl_block_layout_cash_game);
        }
    }
    @Override
    public void onDestroy() {
        super.onDestroy();
        Log.e("RV_TRACK", "onDestroy view of: " + this.getClass().getSimpleName());
        // Removes any pending banner auto-scroll so it cannot run against a destroyed view.
        if (mBannerScrollHandler != null) {
            mBannerScrollHandler.removeCallbacks(mBannerScrollRunnable);
        }

        // Filters are cleared before serialising, so the stored FilterSelection holds the cleared
        // state.
        clearAllFilters();
        String jsonString = new Gson().toJson(lobbyFilterModel);
        RummyPrefManager.saveString(mActivity, "FilterSelection", jsonString);
        RummyUtils.IS_TABLE_JOIN_DIALOG_VISIBLE = false;

        // Registration normally ends in onStop. This check covers a destroy that happens without
        // that path.
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
    }


    @Subscribe
    public void onMessageEvent(GameEvent eventName) {

        if (RummyPrefManager.getString(mActivity, "pref_key_app_type", "").equalsIgnoreCase("AIO")) {
            String game_type_selected = RummyUtils.game_type_selected;
        }

    }

    public void showRetryDialog() {
        // Dialogs must be built on the UI thread, and the callback may arrive from a background
        // thread.
        mActivity.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                // Showing a dialog on a destroyed activity would fail, so the dialog is skipped in
                // that case.
                if (!mActivity.isDestroyed()) {
                    // Any earlier dialog is dismissed first so that at most one retry dialog is on
                    // screen.
                    if (mUpdateDialog != null && mUpdateDialog.isShowing()) {
                        mUpdateDialog.dismiss();
                        mUpdateDialog = null;
                    }
                    mUpdateDialog = new Dialog(mActivity);
                    mUpdateDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
                    mUpdateDialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
                    mUpdateDialog.setContentView(R.layout.dailog_app_update_confirm);
                    mUpdateDialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
                    ImageView headImage = mUpdateDialog.findViewById(R.id.headIv);
                    TextView titleHeadView = mUpdateDialog.findViewById(R.id.titleHead);
                    TextView titleView = mUpdateDialog.findViewById(R.id.title);
                    Button updateButton = mUpdateDialog.findViewById(R.id.update_btn);

                    Glide.with(mActivity).load(mActivity.getResources().getIdentifier("ic_no_network", "drawable", mActivity.getPackageName())).into(headImage);
                    titleHeadView.setText("Network Error");
                    titleView.setText("Please check your network connection and try again");
                    updateButton.setText("Ok");
                    TextView noButtonView = mUpdateDialog.findViewById(R.id.no_btn);
                    noButtonView.setVisibility(View.INVISIBLE);
                    noButtonView.setClickable(false);
                    noButtonView.setEnabled(false);
                    // The dialog is not cancelable and the second button is hidden, so Ok is the
                    // only way to close it.
                    mUpdateDialog.setCancelable(false);
                    updateButton.setOnClickListener(v -> {
                        mUpdateDialog.dismiss();
                    });

                    mUpdateDialog.show();
                }
            }
        });

    }
    @Subscribe
    public void onMessageEvent(EngineRequest engineRequest) {

        engineRequest.getCommand();
    }

    private boolean tablePresentInCurrentJoinedTables(String table_id) {
        boolean table_present = false;
        // Table ids are compared ignoring case. The loop stops at the first match, so duplicates
        // in the joined list do not matter.
        List<JoinedTable> joinedTablesList = RummyApplication.getInstance().getJoinedTableIds();
        for (JoinedTable table : joinedTablesList) {
            if (table_id.equalsIgnoreCase(table.getTabelId())) {
                table_present = true;
                break;
            }
        }
        return table_present;
    }

    @Subscribe
    public void onMessageEvent(Event eventMapper) {
        String eventName = eventMapper.getEventName();
        // Each balance event updates the shared user data in place and then redraws the name and
        // chips header.
        if (eventName.equalsIgnoreCase(StaticValues.BALANCE_UPDATE_LOYALTY)) {
            LoginResponse userData = RummyApplication.getInstance().getUserData();
            userData.setLoyalityChips(eventMapper.getLoyaltyChips());
            setUserNameAndChipsDetails(userData);
        } else if (eventName.equalsIgnoreCase(StaticValues.BALANCE_UPDATE_CASH)) {
            LoginResponse userData = RummyApplication.getInstance().getUserData();
            userData.setRealChips(eventMapper.getReaChips());
            userData.setRealInPlay(eventMapper.getRealInPlay());
            if (eventMapper.getWithDrawableAmt() != null) {
                RummyUtils.withdrawableAmount = eventMapper.getWithDrawableAmt();
            }

            setUserNameAndChipsDetails(userData);

            try {
                RummyCommonEventTracker.UpdateBalaceProperty(getContext(), eventMapper.getReaChips());
            } catch (Exception e) {
                CommonMethods.logErrorForAll(TAG, e.getMessage(), "onMessageEvent " + eventName);
                TLog.e("GR: BALANCE_UPDATE_CASH exception", "" + e.getMessage());
            }


            // A cash balance change also resets the current lobby filters.
            performClearAllAction();
        } else if (eventName.equalsIgnoreCase(StaticValues.BALANCE_UPDATE_FUN_CHIPS)) {
            LoginResponse userData = RummyApplication.getInstance().getUserData();
            // Only the fun-chips branch guards against missing user data. The header is still
            // refreshed with whatever value is returned.
            if (userData != null) {
                userData.setFunChips(eventMapper.getFunChips());
                userData.setFunInPlay(eventMapper.getFunInPlay());
            }
            setUserNameAndChipsDetails(userData);
        }
        else if (eventName.equalsIgnoreCase("gamesetting_update")) {
            // in-place setting updates do not reload the lobby
        } else if (eventName.equalsIgnoreCase("HEART_BEAT")) {
            // heartbeats are ignored here
        } else if (eventName.equalsIgnoreCase("new_gamesetting") ||
                eventName.equalsIgnoreCase("remove_gamesetting") ||
                eventName.equalsIgnoreCase("MODIFIED_GAMESETTING")) {
                // The refresh flag is set before reloading so the reload rebuilds the lobby
                // instead of reusing the cached list.
                RummyUtils.isLobbyNeedstoRefresh = true;
            loadLobbyDataAfterShimmerEffectInitally();

        }


    }

    @Override
    public void onResume() {
        super.onResume();
        // Story media is preloaded only while no game room is active, so the preload does not
        // compete with an ongoing game.
        if (!activeGameRoomPresent) {
            preloadStoryData();
        }
        // Read stories are moved to the end on every resume, so the order reflects stories read on
        // other screens.
        refreshStories();
    }

    public void refreshStories() {
        RecyclerView.Adapter adapter = rcvBannerStories.getAdapter();
        if (adapter != null) {
            // The list is reordered in place before the adapter is notified, and the adapter holds
            // the same list.
            RummyUtils.moveReadStoriesToEnd(mActivity);
            adapter.notifyDataSetChanged();
        }
    }

    private void navigateToLoadingScreen(boolean isSocketDisConnected) {
        TLog.i(TAG, "calling navigateToloadingScreen");
        Intent intent = new Intent(getActivity(), LoadingActivityRummy.class);
        intent.putExtra("isPrimaryLobbyScreensVisible", true);
        intent.putExtra("isSocketDisconnected", isSocketDisConnected);
        startActivity(intent);
    }
    @Override
    public void onStart() {
        super.onStart();
        // Registration in onStart pairs with unregistration in onStop. The check prevents a
        // double-registration error from EventBus.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
    }

    public void setSelectedTable(Table table) {
        mSelectedTable = table;
    }

    public void showErrorPopUp(String msg) {
        showGenericDialog(mActivity, msg);
    }
    public void showLowBalanceDialog(Context context, String msg) {

        Dialog dialog = new Dialog(context, R.style.DialogTheme);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        dialog.setContentView(R.layout.dialog_generic);

        TextView dialog_msg_tv = dialog.findViewById(R.id.dialog_msg_tv);
        Button ok_btn = dialog.findViewById(R.id.ok_btn);
        dialog_msg_tv.setText(msg);
        ImageView closeButton = dialog.findViewById(R.id.popUpCloseBtn);

        ok_btn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dialog.dismiss();
                mSelectedTable.getTable_cost().contains("CASH_CASH");
            }
        });

        closeButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dialog.dismiss();
            }
        });


        dialog.show();
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // The attaching context is kept as the host activity. Dialogs, preferences and broadcasts
        // in this class use it.
        mActivity = (Activity) context;
    }

    @Override
    public void onDetach() {
        super.onDetach();

    }


    private void getLobbyData() {
        if (lobbyViewModel != null) {
            // The observer is bound to this fragment's lifecycle. Updates stop arriving once the
            // fragment is destroyed.
            lobbyViewModel.getAllGamesData().observe(this, new Observer<List<GameSettingEntity>>() {
                @Override
                public void onChanged(List<GameSettingEntity> tableList) {
                    // Both branches produce the same list. Streams are used only on API 24 and
                    // above, where they are available.
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                        tables = tableList.stream()
                                .map(GameSettingEntity::toTable)
                                .collect(Collectors.toList());
                    } else {
                        tables = new ArrayList<>();

                        for (GameSettingEntity gameSetting : tableList) {
                            tables.add(gameSetting.toTable());
                        }
                    }
                    // The converted tables are published globally, and the lobby is marked as
                    // needing a refresh before sorting.
                    RummyUtils.lobbyTablesList = tables;
                    RummyUtils.isLobbyNeedstoRefresh = true;

                    sortTablesList();
                    long currentTime = System.currentTimeMillis();
                    // The elapsed time is in milliseconds since lobbyLoadTime. For example, a
                    // start at 1000 and data at 1850 reports "850".
                    long timeDifference = currentTime - lobbyLoadTime;

                    Bundle bundle = new Bundle();
                    bundle.putString("lobby_load_time", String.valueOf(timeDifference));
                    Intent intent = new Intent("LOBBY_LOAD_TIME");
                    intent.putExtras(bundle);
                    // A local broadcast keeps the load-time event inside this app's process.
                    LocalBroadcastManager.getInstance(mActivity).sendBroadcast(intent);

                    HashMap<String, String> lobby_load_time = new HashMap<>();
                    lobby_load_time.put("wait_time", String.valueOf(timeDifference));

                }
            });
        }

        if (isAdded()) {
            // Runs only while the fragment is attached, because the variant check touches the host
            // activity.
            checkForGameVariant(true);
        }

        BalanceRepository.getInstance().getActiveGameRoomProcessingLiveData().observe(this, new Observer<Boolean>() {
            @Override
            public void onChanged(Boolean aBoolean) {
                if (aBoolean) {
                } else {
                }
            }
        });
    }

    public List<Table> getTables() {
        // The sorted list wins whenever it has entries. An empty sort result falls back to the raw
        // tables.
        if (mSortedList != null && !mSortedList.isEmpty()) {
            return mSortedList;
        } else {
            return tables;
        }
    }


    private void setPromotionData(String rummyAllPromotion) {
        AllPromotion allPromotion;
        Gson gson = new Gson();
        // Promotions are parsed from JSON. A missing promotions array leaves the slider untouched.
        allPromotion = gson.fromJson(rummyAllPromotion.toString(), AllPromotion.class);
        if (allPromotion.promotions != null) {
            setData(allPromotion.promotions);
        }
    }

    @Override
    public void onStop() {
        super.onStop();
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
        // Each receiver is set to null after it is unregistered, so a later stop does not try to
        // unregister it again.
        if (receiverAllPromotions != null) {
            try {
                getActivity().unregisterReceiver(receiverAllPromotions);
                receiverAllPromotions = null;
            } catch (Exception e) {
                CommonMethods.logErrorForAll(TAG, e.getMessage(), "onStop receiverAllPromotions");
            }
        }
        if (stopEngineReceiver != null) {
            LocalBroadcastManager.getInstance(mActivity).unregisterReceiver(stopEngineReceiver);
        }
        if (explicitBonusEnabledReceiver != null) {
            try {
                getActivity().unregisterReceiver(explicitBonusEnabledReceiver);
                explicitBonusEnabledReceiver = null;
            } catch (Exception e) {
                CommonMethods.logErrorForAll(TAG, e.getMessage(), "onStop explicitBonusEnabledReceiver");
            }
        }
        // The filter dialog is closed so it does not outlive the visible fragment.
        if (mGameFilterDialog != null) {
            mGameFilterDialog.dismiss();
        }
    }

    private void setData(List<PromotionData> rummyAllPromotion) {
        list_promotion = new ArrayList<>();
        for (PromotionData promotionData : rummyAllPromotion) {
            // Refer-and-earn entries are never shown in the promotion slider.
            if (!promotionData.menuName.equalsIgnoreCase("refer_earn")) {
                list_promotion.add(promotionData);
            }
        }
        try {
            if (list_promotion != null) {
                // The slider is visible only when at least one promotion remains after filtering.
                if (list_promotion.size() > 0) {
                    showView(slider_ll);
                    setUpRV();
                } else {
                    hideView(slider_ll);
                }
            }
        } catch (Exception e) {
            CommonMethods.logErrorForAll(TAG, e.getMessage(), "setData");
        }
    }
    private void setUpRV() {
        if (!RummyUtils.storyList.isEmpty()) {
            showView(slider_ll);
        }
        // Read stories are moved to the end before the adapter is built, so the first layout
        // already shows unread stories first.
        RummyUtils.moveReadStoriesToEnd(mActivity);
        LobbyStoriesAdapter bannerSliderAdapter = new LobbyStoriesAdapter(mActivity, RummyUtils.storyList);
        LinearLayoutManager layoutManager = new LinearLayoutManager(mActivity, LinearLayoutManager.HORIZONTAL, false);
        rcvBannerStories.setLayoutManager(layoutManager);
        rcvBannerStories.setAdapter(bannerSliderAdapter);
        if (!activeGameRoomPresent) {
            preloadStoryData();
        }

    }
    public void preloadStoryDataSpecificRange(int currentPosition) {
        // Expired cache entries are cleared on every call, even when nothing is preloaded
        // afterwards.
        CacheManager.getInstance(getContext()).clearExpiredCache();
        // A position past the last story means there is nothing to preload.
        if (RummyUtils.storyList.isEmpty() || currentPosition > RummyUtils.storyList.size() - 1) {
            return;
        }
        // The upper bound is exclusive, so at most the current story is preloaded. For example,
        // with 5 stories, position 2 gives a bound of 3 and loads only index 2. Position 4 gives a
        // bound of 4 and loads nothing.
        int maxPreloadPosition = Math.min(RummyUtils.storyList.size() - 1, currentPosition + 1);
        for (int i = currentPosition; i < maxPreloadPosition; i++) {
            for (StoryDetails storyDetails : RummyUtils.storyList.get(i).storyDetails) {
                if (storyDetails.mediaType.equalsIgnoreCase("image") || storyDetails.mediaType.equalsIgnoreCase("gif")) {
                    // DiskCacheStrategy.ALL keeps both the source and the decoded result on disk,
                    // so opening the story later can skip the network.
                    RequestBuilder<Drawable> requestBuilder = Glide.with(this)
                            .load(storyDetails.mediaUrl)
                            .diskCacheStrategy(DiskCacheStrategy.ALL)
                            .skipMemoryCache(false);
                    requestBuilder.preload();
                } else if (storyDetails.mediaType.equalsIgnoreCase("video")) {
                    // Videos are never fetched here. Only a positive duration in the metadata is
                    // read.
                    if(storyDetails.metaData != null && storyDetails.metaData.duration > 0) {
                        double duration = storyDetails.metaData.duration;
                    }
                }
            }
        }
    }
}
