package world.open.mode.fragments;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.SystemClock;
import android.view.View;
import android.view.Window;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.viewpager.widget.ViewPager;
import com.bumptech.glide.Glide;
import com.google.gson.Gson;
import java.util.List;
import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

import world.open.mode.CommonMethods.CommonMethods;
import world.open.mode.CommonMethods.StaticValues;
import world.open.mode.R;
import world.open.mode.RummyApplication;
import world.open.mode.activities.LoadingActivityRummy;
import world.open.mode.api.OnResponseListener;
import world.open.mode.api.requests.LobbyDataRequest;
import world.open.mode.api.response.LoginResponse;
import world.open.mode.engine.GameEngine;
import world.open.mode.enums.GameEvent;
import world.open.mode.exceptions.GameEngineNotRunning;
import world.open.mode.models.AllPromotion;
import world.open.mode.models.EngineRequest;
import world.open.mode.models.Event;
import world.open.mode.models.JoinedTable;
import world.open.mode.models.LobbyEvents;
import world.open.mode.models.LobbyFilterModel;
import world.open.mode.models.Table;
import world.open.mode.utils.JsonUtils;
import world.open.mode.utils.RummyCommonEventTracker;
import world.open.mode.utils.RummyConstants;
import world.open.mode.utils.RummyPrefManager;
import world.open.mode.utils.RummyUtils;
import world.open.mode.utils.TLog;

public class LobbyFragmentNewAdvanced extends BaseFragment implements View.OnClickListener {

    LobbyListAdvancedFragment pointsFreeListFragment;
    LobbyListAdvancedFragment pointsCashListFragment;
    LobbyListAdvancedFragment pool51FreeListFragment;
    LobbyListAdvancedFragment pool51CashListFragment;
    LobbyListAdvancedFragment pool101FreeListFragment;
    LobbyListAdvancedFragment pool101CashListFragment;
    LobbyListAdvancedFragment pool201FreeListFragment;
    LobbyListAdvancedFragment pool201CashListFragment;
    LobbyListAdvancedFragment dealsFreeListFragment;
    LobbyListAdvancedFragment dealsCashListFragment;

    TournamentsFragment tournamentListFragment;


    private static final String TAG;

    private RelativeLayout rl_block_layout_cash_game;
    private ViewPager viewPager;
    private Table mSelectedTable;
    private long mLastClickTime;
    private OnResponseListener lobbyDataListener;
    public Activity mActivity;
    private LoginResponse userData;
    private List<Table> tables, mSortedList;

    List<Fragment> listoffreefragments;
    List<Fragment> listofcashfragments;


    ImageView iv_show_filter;

    // Highlights the game-type tab that matches the given list fragment
    private void setTabSelection(Fragment fragment) {
        if (fragment == pointsFreeListFragment || fragment == pointsCashListFragment) {
            checkForGameTypeStatus(R.id.llPointsRummyGame);
        } else if (fragment == pool51FreeListFragment || fragment == pool51CashListFragment) {
            checkForGameTypeStatus(R.id.ll51poolsRummyGame);
        } else if (fragment == pool101FreeListFragment || fragment == pool101CashListFragment) {
            checkForGameTypeStatus(R.id.ll101poolsRummyGame);
        } else if (fragment == pool201FreeListFragment || fragment == pool201CashListFragment) {
            checkForGameTypeStatus(R.id.ll201poolsRummyGame);
        } else if (fragment == dealsFreeListFragment || fragment == dealsCashListFragment) {
            checkForGameTypeStatus(R.id.llDealsRummyGame);
        }
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        TLog.i(TAG, "calling lobby fragment on created view");
    }

    private void showShimmerEffect(){
        LobbyEvents lobbyEvents = new LobbyEvents("SHIMMER", mSortedList);
        lobbyEvents.setShimmer(true);
        RummyUtils.sendEvent(lobbyEvents);
    }
    private void hideShimmerEffect(){
        LobbyEvents lobbyEvents = new LobbyEvents("SHIMMER", mSortedList);
        lobbyEvents.setShimmer(false);
        RummyUtils.sendEvent(lobbyEvents);
    }

    public void loadLobbyDataAfterShimmerEffectInitally(){
        // Debounces repeated lobby loads: a second call within 1500 ms of the last accepted one
        // returns without doing anything, so a burst of game-setting events triggers at most one
        // reload.
        if (SystemClock.elapsedRealtime() - mLastClickTime < 1500) {
            return;
        }
        mLastClickTime = SystemClock.elapsedRealtime();

        // A zero delay still defers the work to a later turn of the main looper, so the reload
        // always runs on the UI thread even when the triggering event arrives on another thread.
        new Handler(Looper.getMainLooper()).postDelayed(new Runnable() {
            @Override
            public void run() {

                // The shared cached table list is reused only when it is non-empty and no refresh
                // was flagged; otherwise the lobby is fetched again from the engine.
                if (RummyUtils.lobbyTablesList != null && !RummyUtils.lobbyTablesList.isEmpty() && !RummyUtils.isLobbyNeedstoRefresh) {
                    showShimmerEffect();
                    tables = RummyUtils.lobbyTablesList;
                    sortTablesList();
                }else{
                    // The old tables are cleared before the fetch so a caller of getTables sees no
                    // stale entries while the request is in flight.
                    if(tables!= null)tables.clear();
                    showShimmerEffect();
                    getLobbyData();
                    // The refresh flag is reset as soon as the request is sent, not when the
                    // response arrives, so a later call reuses the cache even if this fetch fails.
                    RummyUtils.isLobbyNeedstoRefresh  = false;

                }


            }
        }, 0);

    }

    private void setCashFreeSwitch(){
        // Any pay type other than "cash", compared without regard to case, is treated as free
        // play. Free play also starts from a fresh filter model and hides the filter icon.
        if(RummyUtils.game_amount_pay_type.equalsIgnoreCase("cash")){
            setViewPagerForCashGames();
        }else{
            lobbyFilterModel= new LobbyFilterModel();
            hideView(iv_show_filter);
            setViewPagerForFreeGames();
        }
    }

    private void setViewPagerForFreeGames() {

        try {
            viewPager.setAdapter(new FragmentPagerAdapter(getChildFragmentManager(),
                    FragmentPagerAdapter.BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT) {
                @Override
                public int getCount() {
                    // return no of fragments
                    String appType = RummyPrefManager.getString(mActivity, "pref_key_app_type", "");
                    // With app type "AIO" the pager shows exactly 4 pages whatever the list holds,
                    // so the free list must then hold at least 4 fragments or getItem will fail.
                    // Other app types page through the whole list.
                    if(appType.equalsIgnoreCase("AIO")){
                        return 4;
                        }
                    return listoffreefragments.size();
                }

                @Override
                public Fragment getItem(int i) {
                    // return your fragment on behalf of i
                    if (i == 0) {
                        return listoffreefragments.get(i);
                    } else if (i == 1) {
                        return listoffreefragments.get(i);
                    } else if (i == 2) {
                        return listoffreefragments.get(i);
                    }
                    else if (i == 3) {
                        return listoffreefragments.get(i);
                    }
                    else if (i == 4) {
                        return listoffreefragments.get(i);
                    }
                    return tournamentListFragment;
                }


            });

            // Keeps up to 4 neighbouring pages alive on each side of the current one so switching
            // tabs does not rebuild their lists.
            viewPager.setOffscreenPageLimit(4);
            scrollPaggerAsPerGameType(listoffreefragments);
        } catch (IllegalStateException e) {
            CommonMethods.logErrorForAll(TAG, e.getMessage(), "setViewPagerForFreeGames");
        }


    }


    private void setViewPagerForCashGames() {
        try {
            viewPager.setAdapter(
                    new FragmentPagerAdapter(getChildFragmentManager(), FragmentPagerAdapter.BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT) {
                        @Override
                        public int getCount() {
                            // return no of fragments
                            String appType = RummyPrefManager.getString(mActivity, "pref_key_app_type", "");
                            // Same 4-page cap as the free pager when the app type is "AIO".
                            if(appType.equalsIgnoreCase("AIO")){
                                return 4;
                            }
                            return listofcashfragments.size();
                        }

                        @Override
                        public Fragment getItem(int i) {
                            // return your fragment on behalf of i
                            if (i == 0) {
                                return listofcashfragments.get(i);
                            } else if (i == 1) {
                                return listofcashfragments.get(i);
                            } else if (i == 2) {
                                return listofcashfragments.get(i);
                            }
                            else if (i == 3) {
                                return listofcashfragments.get(i);
                            }
                            else if (i == 4) {
                                return listofcashfragments.get(i);
                            }

                            return tournamentListFragment;
                        }

                    });

            scrollPaggerAsPerGameType(listofcashfragments);


        } catch (IllegalStateException e) {
            CommonMethods.logErrorForAll(TAG, e.getMessage(), "setViewPagerForCashGames");
        }


    }

    /**
     * The parameter receives either the free or the cash list, whichever pager was just set up.
     */
    private void scrollPaggerAsPerGameType(List<Fragment> listofcashfragments) {

        // Posted so the page change runs after the new adapter is attached. The isAdded check
        // skips it if the fragment was detached in the meantime.
        viewPager.post(()->{
            if(getActivity() != null && isAdded()){
                // For each game type the cash fragment is checked before the free one. Only the
                // one present in the given list matches, so the same code serves both pagers.
                if (listofcashfragments.contains(pointsCashListFragment) && RummyUtils.game_type_selected.equalsIgnoreCase("points")) {
                    viewPager.setCurrentItem(listofcashfragments.indexOf(pointsCashListFragment));
                    checkForGameTypeStatus(R.id.llPointsRummyGame);
                }else if(listofcashfragments.contains(pointsFreeListFragment) && RummyUtils.game_type_selected.equalsIgnoreCase("points")){
                    viewPager.setCurrentItem(listofcashfragments.indexOf(pointsFreeListFragment));
                    checkForGameTypeStatus(R.id.llPointsRummyGame);
                }
                //101 pools
                else if (listofcashfragments.contains(pool101CashListFragment) && RummyUtils.game_type_selected.equalsIgnoreCase("101 pools")) {
                    viewPager.setCurrentItem(listofcashfragments.indexOf(pool101CashListFragment), false);
                    checkForGameTypeStatus(R.id.ll101poolsRummyGame);
                }else if(listofcashfragments.contains(pool101FreeListFragment) && RummyUtils.game_type_selected.equalsIgnoreCase("101 pools")){
                    viewPager.setCurrentItem(listofcashfragments.indexOf(pool101FreeListFragment), false);
                    checkForGameTypeStatus(R.id.ll101poolsRummyGame);
                }
                //201 pools
                else if(listofcashfragments.contains(pool201CashListFragment)  && RummyUtils.game_type_selected.equalsIgnoreCase("201 pools")){
                    viewPager.setCurrentItem(listofcashfragments.indexOf(pool201CashListFragment), false);
                    checkForGameTypeStatus(R.id.ll201poolsRummyGame);
                }else if(listofcashfragments.contains(pool201FreeListFragment)  && RummyUtils.game_type_selected.equalsIgnoreCase("201 pools")){
                    viewPager.setCurrentItem(listofcashfragments.indexOf(pool201FreeListFragment), false);
                    checkForGameTypeStatus(R.id.ll201poolsRummyGame);
                }
                //Deals
                else if(listofcashfragments.contains(dealsCashListFragment)  && RummyUtils.game_type_selected.equalsIgnoreCase("deals")){
                    viewPager.setCurrentItem(listofcashfragments.indexOf(dealsCashListFragment), false);
                    checkForGameTypeStatus(R.id.llDealsRummyGame);
                }else if(listofcashfragments.contains(dealsFreeListFragment)  && RummyUtils.game_type_selected.equalsIgnoreCase("deals")){
                    viewPager.setCurrentItem(listofcashfragments.indexOf(dealsFreeListFragment), false);
                    checkForGameTypeStatus(R.id.llDealsRummyGame);
                }
                //51 pools
                else if(listofcashfragments.contains(pool51CashListFragment) && RummyUtils.game_type_selected.equalsIgnoreCase("51 pools")){
                    viewPager.setCurrentItem(listofcashfragments.indexOf(pool51CashListFragment), false);
                    checkForGameTypeStatus(R.id.ll51poolsRummyGame);
                }else if(listofcashfragments.contains(pool51FreeListFragment) && RummyUtils.game_type_selected.equalsIgnoreCase("51 pools")){
                    viewPager.setCurrentItem(listofcashfragments.indexOf(pool51FreeListFragment), false);
                    checkForGameTypeStatus(R.id.ll51poolsRummyGame);
                }

                else {
                    viewPager.setCurrentItem(listofcashfragments.indexOf(pointsCashListFragment), false);
                    checkForGameTypeStatus(R.id.llPointsRummyGame);
                }
            }

        });
    }



    private void setUIForGuesUI(){
        if (RummyUtils.is_guest_player && RummyUtils.game_amount_pay_type.equalsIgnoreCase("cash")) {
            showView(rl_block_layout_cash_game);
        }else {
            hideView(rl_block_layout_cash_game);
        }
    }

    private Handler mBannerScrollHandler;
    private Runnable mBannerScrollRunnable;


    @Override
    public void onDestroy() {
        super.onDestroy();
        // Pending banner scroll callbacks are removed so the runnable cannot fire after the
        // fragment is gone.
        if (mBannerScrollHandler != null) {
            mBannerScrollHandler.removeCallbacks(mBannerScrollRunnable);
        }
        TLog.i("Test", "onDestroy call lobby fragment");
        // Filters are cleared before the model is serialised, so the saved "FilterSelection"
        // preference holds the cleared state.
        clearAllFilters();
        String json = new Gson().toJson(lobbyFilterModel);
        RummyPrefManager.saveString(mActivity,"FilterSelection",json);
        RummyUtils.IS_TABLE_JOIN_DIALOG_VISIBLE = false;
        // Registered in onStart. The isRegistered guards keep register and unregister from running
        // twice.
        if(EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
            TLog.i("Test", "onDestroy EventBus unregister");
        }
    }


    @Subscribe
    public void onMessageEvent(GameEvent gameEvent) {
        // Events are matched by enum constant name, compared without regard to case.
        if(gameEvent.name().equalsIgnoreCase("SERVER_CONNECTED")) {
            // Once a login from elsewhere has been detected, connect and disconnect events are
            // ignored, so this fragment neither logs in again nor restarts the engine.
            if(RummyUtils.IS_OTHER_LOGIN_EVENT_DETECTED) {
                return;
            }
            // Logs in only if the socket is really up; otherwise a connection timer is started
            // instead.
            if (GameEngine.getInstance().isSocketConnected()) {
                RummyConstants.doLogin = true;

                doLoginWithEngine();
            } else {
                setNetworkConnectionTimer();
            }
        }  else if(gameEvent.name().equalsIgnoreCase("SERVER_DISCONNECTED")) {
            TLog.i(TAG, "disableSocketTimedOutHeartBeat -> LobbyFragmentnewAdvance");
            if(RummyUtils.IS_OTHER_LOGIN_EVENT_DETECTED) {
                return;
            }
            // Without network a blocking retry dialog is shown; with network the engine is
            // restarted at once.
            if(!RummyUtils.isNetworkAvailable(mActivity)) {
                showRetryDialog();
            } else {
                startGameEngine();
            }
        }
    }

    public void showRetryDialog() {
        // Posted to the UI thread because EventBus may deliver the disconnect event on another
        // thread.
        mActivity.runOnUiThread(
                new Runnable() {

                    @Override
                    public void run() {

                        // Skips the dialog while the activity is finishing, since showing a dialog
                        // then could fail.
                        if (!mActivity.isFinishing()) {
                            final Dialog dialog = new Dialog(mActivity);
                            dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
                            dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
                            dialog.setContentView(R.layout.dailog_app_update_confirm);
                            ImageView headIv = dialog.findViewById(R.id.headIv);
                            TextView titleHead = dialog.findViewById(R.id.titleHead);
                            TextView title = dialog.findViewById(R.id.title);
                            Button update_btn = dialog.findViewById(R.id.update_btn);
                            Glide.with(mActivity)
                                    .load(mActivity.getResources().getIdentifier("ic_no_network", "drawable", mActivity.getPackageName()))
                                    .into(headIv);
                            titleHead.setText("Network Error");
                            title.setText("Please check your network connection and try again");
                            update_btn.setText("Ok");
                            TextView no_btn = dialog.findViewById(R.id.no_btn);
                            no_btn.setVisibility(View.INVISIBLE);
                            no_btn.setClickable(false);
                            no_btn.setEnabled(false);
                            // Not cancelable and with the second button disabled, so the only way
                            // out is Ok, which restarts the engine.
                            dialog.setCancelable(false);
                            dialog.show();
                            update_btn.setOnClickListener(v -> {
                                startGameEngine();
                                dialog.dismiss();
                            });

                        }
                    }
                });
    }

    @Subscribe
    public void onMessageEvent(EngineRequest engineRequest) {
        engineRequest.getCommand();
    }

    /**
     * Returns true if any joined table's id equals the given id, ignoring case. The loop does not
     * stop at the first match.
     */
    private boolean tablePresentInCurrentJoinedTables(String stringValue) {
        boolean connectToSocket = false;
        List<JoinedTable> joinedTableList = RummyApplication.getInstance().getJoinedTableIds();
        for (JoinedTable table : joinedTableList) {
            if (stringValue.equalsIgnoreCase(table.getTabelId())) {
                connectToSocket = true;
            }
        }
        return connectToSocket;
    }


    @Subscribe
    public void onMessageEvent(Event event) {
        String eventName = event.getEventName();
        // This branch uses the user data without a null check, unlike the cash and fun-chip
        // branches below.
        if(eventName.equalsIgnoreCase(StaticValues.BALANCE_UPDATE_LOYALTY)){
            LoginResponse user = RummyApplication.getInstance().getUserData();
            user.setLoyalityChips(event.getLoyaltyChips());
            setUserNameAndChipsDetails(user);
        }else if (eventName.equalsIgnoreCase(StaticValues.BALANCE_UPDATE_CASH)){
            LoginResponse user = RummyApplication.getInstance().getUserData();
            if(user != null) {
                user.setRealChips(event.getReaChips());
                user.setRealInPlay(event.getRealInPlay());
            }
            // The withdrawable amount is kept unchanged when the event carries none.
            if(event.getWithDrawableAmt() != null) {
                RummyUtils.withdrawableAmount = event.getWithDrawableAmt();
            }
            setUserNameAndChipsDetails(user);

            // A failure in the balance tracker is logged and swallowed so the lobby still handles
            // the balance update.
            try {
                RummyCommonEventTracker.UpdateBalaceProperty(getContext(), event.getReaChips());
            } catch (Exception e) {
                CommonMethods.logErrorForAll(TAG, e.getMessage(), "onMessageEvent "+eventName);
                TLog.i("GR: BALANCE_UPDATE_CASH exception", e.getMessage()+"");
            }
            performClearAllAction();
        }else if (eventName.equalsIgnoreCase(StaticValues.BALANCE_UPDATE_FUN_CHIPS)){
            LoginResponse user = RummyApplication.getInstance().getUserData();
            if(user != null) {
                user.setFunChips(event.getFunChips());
                user.setFunInPlay(event.getFunInPlay());
            }
            setUserNameAndChipsDetails(user);
        }else if (eventName.equalsIgnoreCase("gamesetting_update")){

        }else if (eventName.equalsIgnoreCase("HEART_BEAT")){

        }else if (eventName.equalsIgnoreCase("new_gamesetting")
                || eventName.equalsIgnoreCase("remove_gamesetting")
                || eventName.equalsIgnoreCase("MODIFIED_GAMESETTING")
        ){
            TLog.i("TESTNEW",event.getEventName()+" received");
            // Any added, removed or modified game setting marks the cached lobby as stale, so the
            // reload below fetches fresh data instead of sorting the old list.
            RummyUtils.isLobbyNeedstoRefresh  = true;
            loadLobbyDataAfterShimmerEffectInitally();
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        GameEngine.getInstance().isSocketConnected();
    }

    private void navigateToLoadingScreen(boolean isSocketDisconnected) {
        TLog.i(TAG, "calling navigateToloadingScreen");
        Intent intent = new Intent(getActivity(), LoadingActivityRummy.class);
        intent.putExtra("isPrimaryLobbyScreensVisible", true);
        intent.putExtra("isSocketDisconnected", isSocketDisconnected);
        startActivity(intent);
    }

    @Override
    public void onStart() {
        super.onStart();
        TLog.i(TAG, "calling lobby fragment on start ");
        TLog.i("Test", "onStart call lobby fragment");
        if(!EventBus.getDefault().isRegistered(this)){
            EventBus.getDefault().register(this);
            TLog.i("Test", "onStart EventBus register()");
        }
    }



    public void setSelectedTable(Table selectedTable) {
        mSelectedTable = selectedTable;
    }


    public void showErrorPopUp(String msg) {
        showGenericDialog(mActivity, msg);
    }


    public void showLowBalanceDialog(Context context, String msg) {
        // The Ok and close buttons both dismiss the dialog. The Ok handler also reads the selected
        // table's cost, so a table must have been set through setSelectedTable first.
        final Dialog dialog = new Dialog(context, R.style.DialogTheme);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        dialog.setContentView(R.layout.dialog_generic);
        TextView dialogMessage = dialog.findViewById(R.id.dialog_msg_tv);
        dialogMessage.setText(msg);
        Button addBtn = dialog.findViewById(R.id.ok_btn);
        addBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
                mSelectedTable.getTable_cost().contains("CASH_CASH");

            }
        });
        ImageView ivClose = dialog.findViewById(R.id.popUpCloseBtn);
        ivClose.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });
        dialog.show();
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // Holds the host activity for dialogs, preferences and engine calls. Methods that use it
        // assume the fragment has been attached.
        mActivity = (Activity) context;
        TLog.i(TAG, "onattach call lobby fragment");
    }

    @Override
    public void onDetach() {
        super.onDetach();
        TLog.i(TAG, "on detach call lobby fragment");
    }

    private void getLobbyData() {
        LobbyDataRequest lobbyDataRequest = new LobbyDataRequest();
        lobbyDataRequest.setTag("request");
        lobbyDataRequest.setCommand("list_gamesettings");
        lobbyDataRequest.setUuid(RummyUtils.generateUuid());
        try {
            GameEngine.getInstance().sendRequestToEngine(mActivity.getApplicationContext(), JsonUtils.toJson(lobbyDataRequest), lobbyDataListener);
        } catch (GameEngineNotRunning engineNotRunning) {
            Toast.makeText(mActivity, R.string.error_restart, Toast.LENGTH_SHORT).show();
            CommonMethods.logErrorForAll(TAG, engineNotRunning.getMessage(), "getLobbyData");
            hideShimmerEffect();

        }
    }

    /**
     * Prefers the sorted list when it has entries and falls back to the raw tables otherwise,
     * which may be null before the first load.
     */
    public List<Table> getTables(){
        if(mSortedList != null && !mSortedList.isEmpty()) {
            return mSortedList;
        }else {
            return tables;
        }
    }

    LobbyFilterModel lobbyFilterModel ;


    /**
     * The promotion list is applied only when the parsed object holds one. A null payload string
     * makes the toString call throw.
     */
    private void setPromotionData(String object) {
        TLog.i(TAG, "promotionData received : "+object);
        Gson gson = new Gson();
        AllPromotion rummyAllPromotion = gson.fromJson(object.toString(), AllPromotion.class);
        allPromotion=rummyAllPromotion;
        if (rummyAllPromotion.promotions != null)
            setData(rummyAllPromotion.promotions);
    }

        AllPromotion allPromotion;

}
