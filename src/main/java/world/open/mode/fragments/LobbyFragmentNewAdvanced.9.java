package world.open.mode.fragments;

import android.app.Activity;
import android.app.Dialog;
import android.content.BroadcastReceiver;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.AsyncTask;
import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.view.Window;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentTransaction;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;
import androidx.viewpager.widget.ViewPager;
import com.bumptech.glide.Glide;
import com.google.android.material.tabs.TabLayout;
import com.google.gson.Gson;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import org.greenrobot.eventbus.EventBus;
import org.json.JSONException;
import org.json.JSONObject;

import world.open.mode.CommonMethods.CommonMethods;
import world.open.mode.GameRoom.TableActivityRummy;
import world.open.mode.R;
import world.open.mode.RummyApplication;
import world.open.mode.adapter.LobbySliderAdvancedAdapter;
import world.open.mode.api.response.LoginResponse;
import world.open.mode.engine.GameEngine;
import world.open.mode.models.AllPromotion;
import world.open.mode.models.Event;
import world.open.mode.models.JoinedTable;
import world.open.mode.models.LobbyEvents;
import world.open.mode.models.PromotionData;
import world.open.mode.models.Table;
import world.open.mode.models.TableIamBack;
import world.open.mode.utils.ErrorCodes;
import world.open.mode.utils.RummyConstants;
import world.open.mode.utils.RummyPrefManager;
import world.open.mode.utils.RummyUtils;
import world.open.mode.utils.TLog;

public class LobbyFragmentNewAdvanced extends BaseFragment implements View.OnClickListener {
    private static final String TAG = LobbyFragmentNewAdvanced.class.getSimpleName();
    public Activity mActivity;
    BroadcastReceiver explicitBonusEnabledReceiver, rakeConfigurationReceiver, receiverAllPromotions, receiverUserBalanceUpdates;
    FrameLayout fl_tournament_layout;
    private RummyApplication mRummyApplication;
    private List<Table> tables;
    private Dialog mGameFilterDialog;
    private Table mSelectedTable;
    private Table lastSavedTableValue;
    private String lastSavedBuyInAmtValue;
    private LoginResponse userData;
    private Runnable mBannerScrollRunnable;
    private Handler mBannerScrollHandler, mNetworkHandler;
    private ViewPager mBannerPager;
    private TabLayout mBannerIndicatorTab;
    private List<PromotionData> list_promotion;
    RelativeLayout slider_ll;
    private long lobbyLoadTime;


    private void setData(List<PromotionData> rummyAllPromotion) {
        list_promotion = new ArrayList<>();
        TLog.i(TAG, "calling setdata promotion");
        for (PromotionData promotion : rummyAllPromotion) {
            // Drops promotions whose menuName is "refer_earn" (case-insensitive) from the banner;
            // a promotion with a null menuName throws here, before the try block.
            if (!promotion.menuName.equalsIgnoreCase("refer_earn")) {
                list_promotion.add(promotion);
            }
        }
        try {
            if (list_promotion != null) {
                if (list_promotion.size() > 0) {
                    TLog.i(TAG, "list_promotion size --> " + list_promotion.size());
                    // The slider is shown only while the tournament layout exists and is not
                    // visible, so the two do not appear together.
                    if ((fl_tournament_layout != null) && (fl_tournament_layout.getVisibility() != View.VISIBLE)) {
                        showView(slider_ll);
                    }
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
        // Cancels the previous auto-scroll before the runnable field is replaced, otherwise the
        // old loop would keep running alongside the new one.
        if (mBannerScrollHandler != null)
            mBannerScrollHandler.removeCallbacks(mBannerScrollRunnable);
        LobbySliderAdvancedAdapter mSliderAdapter = new LobbySliderAdvancedAdapter(mActivity, list_promotion, this);
        mBannerPager.setAdapter(mSliderAdapter);
        mBannerIndicatorTab.setupWithViewPager(mBannerPager);
        // Auto-advance the banner every 3 seconds, wrapping back to the first page
        mBannerScrollRunnable = () -> {
            // Advances until the last promotion, then wraps to page 0; with three promotions the
            // pages go 0, 1, 2, 0 and so on.
            if (mBannerPager.getCurrentItem() < list_promotion.size() - 1) {
                mBannerPager.setCurrentItem(mBannerPager.getCurrentItem() + 1);
            } else {
                mBannerPager.setCurrentItem(0);
            }
            // Re-posting from inside the runnable keeps the loop going; only removeCallbacks on
            // this handler stops it, which setUpRV does before installing a new adapter.
            mBannerScrollHandler.postDelayed(mBannerScrollRunnable, 3000);
        };
        // Nothing is posted when mBannerScrollHandler is null, so this line requires the handler
        // to have been created before setUpRV runs.
        mBannerScrollHandler.postDelayed(mBannerScrollRunnable, 3000);
    }

    public class PlayerComparator implements Comparator<Table> {
        @Override
        public int compare(Table lhs, Table rhs) {

            // Orders tables by current player count, ascending; Integer.parseInt throws
            // NumberFormatException if either value is null or not a plain integer, which aborts
            // the sort.
            int compareQuantity1 = Integer.parseInt(lhs.getCurrent_players());
            int compareQuantity2 = Integer.parseInt(rhs.getCurrent_players());

            if (compareQuantity1 > compareQuantity2) {
                return 1;
            } else if (compareQuantity1 < compareQuantity2) {
                return -1;
            }
            return 0;
        }

    }


    public void deepLinkWithTopSlider(Map<String, String> data) {
        Intent deepLinkIntent = new Intent("promotion_deeplinking");
        deepLinkIntent.putExtra("promotionsDeeplink", new JSONObject(data).toString());
        if (getActivity() != null) {
            LocalBroadcastManager.getInstance(getActivity()).sendBroadcast(deepLinkIntent);
        }
    }

    public void showHowToPlay(String gameType) {

        Intent deepLinkIntent = new Intent("how_to_play");
        deepLinkIntent.putExtra("game_type", gameType);
        if (getActivity() != null) {
            LocalBroadcastManager.getInstance(getActivity()).sendBroadcast(deepLinkIntent);
        }
    }

    @Override
    public void onStop() {
        super.onStop();
        TLog.i("Test", "onStop call lobby fragment");

        // EventBus is unregistered only when registered, because unregistering an object that is
        // not registered is not allowed.
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
            TLog.i("Test", "onStop EventBus unregister");
        }

        // Each receiver is unregistered and set to null, so a second onStop skips it; a failure is
        // logged and the remaining receivers are still handled.
        if (receiverAllPromotions != null) {
            try {
                getActivity().unregisterReceiver(receiverAllPromotions);
                receiverAllPromotions = null;
                TLog.i("test", "onStop: promo" + (receiverAllPromotions == null));
            } catch (Exception e) {
                CommonMethods.logErrorForAll(TAG, e.getMessage(), "onStop receiverAllPromotions");
            }
        }
        if (rakeConfigurationReceiver != null) {
            try {
                getActivity().unregisterReceiver(rakeConfigurationReceiver);
                rakeConfigurationReceiver = null;
                TLog.i("test", "onStop: rakeconfig" + (rakeConfigurationReceiver == null));
            } catch (Exception e) {
                CommonMethods.logErrorForAll(TAG, e.getMessage(), "onStop rakeConfigurationReceiver");
            }
        }
        if (receiverUserBalanceUpdates != null) {
            try {
                getActivity().unregisterReceiver(receiverUserBalanceUpdates);
                receiverUserBalanceUpdates = null;
                TLog.i("test", "onStop: userbal" + (receiverUserBalanceUpdates == null));
            } catch (Exception e) {
                CommonMethods.logErrorForAll(TAG, e.getMessage(), "onStop receiverUserBalanceUpdates");
            }
        }
        if (explicitBonusEnabledReceiver != null) {
            try {
                getActivity().unregisterReceiver(explicitBonusEnabledReceiver);
                explicitBonusEnabledReceiver = null;
                TLog.i("test", "onStop: bonus" + (explicitBonusEnabledReceiver == null));
            } catch (Exception e) {
                CommonMethods.logErrorForAll(TAG, e.getMessage(), "onStop explicitBonusEnabledReceiver");
            }
        }
        // Dismisses the filter dialog so it is not left showing while the fragment is stopped.
        if (mGameFilterDialog != null) {
            mGameFilterDialog.dismiss();
        }
    }

    protected void performEngineLoginAction() {

        // Saves the current engine address so the connection timer can restore it if the static
        // fields are later emptied.
        RummyPrefManager.saveString(getActivity(), "ENGINE_IP_ADDRESS", RummyUtils.ENGINE_IP_ADDRESS);
        RummyPrefManager.saveInt(getActivity(), "ENGINE_PORT", RummyUtils.ENGINE_PORT);


        // With no socket, the shimmer is shown, heartbeats are disabled, and the engine is started
        // on the next handler pass; otherwise the lobby loads at once.
        if (!GameEngine.getInstance().isSocketConnected()) {
            showShimmerEffect();
            Intent disableHeartBeatIntent = new Intent("DISABLE_HEART_BEAT");
            LocalBroadcastManager.getInstance(mActivity).sendBroadcast(disableHeartBeatIntent);
            setNetworkConnectionTimer();
        } else {
            loadLobbyDataAfterShimmerEffectInitally();
        }
        // Marks the start of the lobby load for both the connected and the unconnected path.
        lobbyLoadTime = System.currentTimeMillis();
    }

    private void resetNetworkHandler() {
        if (mNetworkHandler != null) {
            // removeCallbacksAndMessages(null) clears every pending runnable and message on this
            // handler.
            mNetworkHandler.removeCallbacks(null);
            mNetworkHandler.removeCallbacksAndMessages(null);
            mNetworkHandler = null;
        }
    }

    private void setNetworkConnectionTimer() {
        try {
            resetNetworkHandler();
            mNetworkHandler = new Handler();
            mNetworkHandler.post(new Runnable() {
                @Override
                public void run() {
                    // Restore the engine address from preferences when it was lost
                    if (RummyUtils.ENGINE_IP_ADDRESS.isEmpty() || RummyUtils.ENGINE_PORT == 0) {
                        if (getActivity() != null) {
                            RummyUtils.ENGINE_PORT = RummyPrefManager.getInt(getActivity(), "ENGINE_PORT", 0);
                            RummyUtils.ENGINE_IP_ADDRESS = RummyPrefManager.getString(getActivity(), "ENGINE_IP_ADDRESS", "");
                        } else {
                            RummyUtils.ENGINE_PORT = 0;
                            RummyUtils.ENGINE_IP_ADDRESS = "";
                        }
                    }
                    startGameEngine();
                }
            });
        } catch (RuntimeException e) {
            CommonMethods.logErrorForAll(TAG, e.getMessage(), "setNetworkConnectionTimer");
        }
    }

    private void startGameEngine() {
        // Clears the handler first so that a later setNetworkConnectionTimer call starts from a
        // fresh handler.
        resetNetworkHandler();
        GameEngine.getInstance().start();
    }

    @Override
    protected void onLoginResult(LoginResponse loginResponse) {
        if (loginResponse != null) {
            RummyUtils.isEngineLoginInProgress = false;
            // The code is parsed as an integer; a non-numeric code throws before any branch runs.
            int code = Integer.parseInt(loginResponse.getCode());
            if (code == ErrorCodes.SUCCESS || code == 406) {
                RummyPrefManager.saveBool(mBaseFragmentActivity, "IS_ENGINE_ERROR_ALERT_VISIBLE", false);
                // 406: already logged in, keep the stored user data
                if (code == 406) {
                    loginResponse = RummyApplication.getInstance().getUserData();
                }
                saveCredentials();
                RummyApplication.getInstance().setUserData(loginResponse);
                if (mRummyApplication != null) {
                    userData = mRummyApplication.getUserData();
                }
                // Either navigates straight to the game room or loads the lobby, depending on
                // whether the user data lists tables to rejoin.
                checkIamBack(RummyApplication.getInstance());
            } else if (code == ErrorCodes.PLAYER_ACCESS_TOKEN_EXPIRED) {
                updateAccessTokenBroadcast();
            } else if (code == ErrorCodes.PLAYER_LOCKED) {
                if (getActivity() != null && isAdded()) {
                    showGenericDialog(getActivity(), getActivity().getResources().getString(R.string.user_account_locked_blocked));
                }
            } else if (code == ErrorCodes.ENGINE_SET_FOR_MAINTANANCE || code == ErrorCodes.SERVER_MAINTENANCE) {
                showEngineMaintenancePopup();
            } else if (code == ErrorCodes.ENGINE_SET_FOR_PLAYERCOUNT_REACH) {
                if (getActivity() != null && isAdded()) {
                    showGenericDialog(getActivity(), "Our servers are busy, please try after sometime");
                }
            } else if (code == ErrorCodes.ENGINE_FUNCHIPS_INSUFFICIENT_BALANCE) {
                if (getActivity() != null && isAdded()) {
                    showGenericDialog(getActivity(), "Insufficient Funchips Balance. Please contact support");
                }
            } else {
                if (getActivity() != null && isAdded()) {
                    TLog.i(TAG, "code for unknown server error = " + code);
                    showGenericDialog(getActivity(), getActivity().getResources().getString(R.string.unknown_server_error));
                }
            }
        }
    }

    private void updateAccessTokenBroadcast() {
        Intent updationAccessToken = new Intent("update_access_token");
        LocalBroadcastManager.getInstance(getActivity()).sendBroadcast(updationAccessToken);
    }

    private void saveCredentials() {
        RummyPrefManager.saveBool(mActivity, "isLoggedIn", true);
        RummyConstants.isLoggedOut = false;
    }

    public void checkIamBack(RummyApplication mRummyApplication) {
        RummyApplication instance = RummyApplication.getInstance();
        // Reads from the application instance; the mRummyApplication parameter is not used.
        List<TableIamBack> iamBacktables = instance.getUserData().getIamBacktables();
        if (iamBacktables != null && iamBacktables.size() > 0) {
            // Clears previously joined tables so that the list is rebuilt only from the tables in
            // the login response.
            instance.clearOnlyJoinedTable();

            String tablename = RummyPrefManager.getString(mActivity, "table1_club_name", "");
            String tablename2 = RummyPrefManager.getString(mActivity, "table2_club_name", "");

            for (TableIamBack iamBackTable : iamBacktables) {
                String clubname = "";
                // A stored name that contains this table id gives a club name taken from its
                // second underscore-separated part; for "x_club_42" the club name is "club".
                if (tablename != null && !tablename.equalsIgnoreCase("") && tablename.toLowerCase().contains(iamBackTable.getTable_id().toLowerCase())) {
                    String[] tablename_split = tablename.split("_");
                    if (tablename_split.length > 1) {
                        clubname = tablename_split[1];
                    }
                }
                // Checked after the first stored name, so if both names match, the club name from
                // the second one is used.
                if (tablename2 != null && !tablename2.equalsIgnoreCase("") && tablename2.toLowerCase().contains(iamBackTable.getTable_id().toLowerCase())) {
                    String[] tablename_split = tablename2.split("_");
                    if (tablename_split.length > 1) {
                        clubname = tablename_split[1];
                    }
                }
                JoinedTable mJT = new JoinedTable();
                mJT.setTabelId(iamBackTable.getTable_id());
                mJT.setPrivate(iamBackTable.isPrivate());
                mJT.setClub_name(clubname);
                instance.setJoinedTableIds(mJT);
            }

            // Navigation needs an attached fragment; otherwise the rejoin list is still stored but
            // only a log line is written.
            if (isAdded() && getActivity() != null) {
                navigateToGameRoom();
            } else {
                if (!isAdded()) {
                    TLog.i("FragmentNavigation", "Fragment is not attached");
                } else if (getActivity() == null) {
                    TLog.i("FragmentNavigation", "Activity is null");
                }
            }
        } else {
            loadLobbyDataAfterShimmerEffectInitally();
        }
    }

    public void navigateToGameRoom() {
        if (mActivity != null) {
            Intent tableKey = new Intent(mActivity, TableActivityRummy.class);
            tableKey.putExtra("iamBack", true);
            startActivity(tableKey);
        }
    }

    public void showNewUIErrorDialog(int code, String cost, int iconId, String title, String message, String button_txt) {
        if (getActivity() != null) {
            Activity activity = getActivity();
            Dialog dialog = new Dialog(activity);
            dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
            Objects.requireNonNull(dialog.getWindow()).setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
            dialog.setContentView(R.layout.dialog_generic_lobby);
            TextView titleHead = dialog.findViewById(R.id.titleHead);
            ImageView closePopUpIv = dialog.findViewById(R.id.popUpCloseBtn);
            TextView title_message = dialog.findViewById(R.id.title);
            ImageView headIv = dialog.findViewById(R.id.headIv);
            Button update_btn = dialog.findViewById(R.id.update_btn);
            TextView no_btn = dialog.findViewById(R.id.no_btn);
            no_btn.setVisibility(View.GONE);
            // The dialog is not cancelable, so only the button or the close icon can dismiss it,
            // and the button does so only for the codes handled below.
            dialog.setCancelable(false);
            Glide.with(activity)
                    .load(iconId)
                    .into(headIv);

            titleHead.setText(title);
            title_message.setText(message);
            update_btn.setText(button_txt);

            update_btn.setOnClickListener(v -> {
                if (code == ErrorCodes.LOW_BALANCE) {
                    // For a low balance on a "CASH_CASH" cost the add-cash screen is requested;
                    // any other cost only closes the dialog.
                    if (Objects.equals(cost, "CASH_CASH")) {
                        Intent addCashAction = new Intent("Engine_Communication");
                        addCashAction.putExtra("SHOW_ADD_CASH", true);
                        LocalBroadcastManager.getInstance(activity).sendBroadcast(addCashAction);
                        dialog.dismiss();
                    } else {
                        // Needs a selected table; the result of contains is not used.
                        mSelectedTable.getTable_cost().contains("CASH_CASH");
                        dialog.dismiss();
                    }
                }
                if (code == ErrorCodes.ERROR_KYC) {
                    Intent updateKycVerification = new Intent("kyc_broadcast_listener");
                    LocalBroadcastManager.getInstance(mActivity).sendBroadcast(updateKycVerification);
                    dialog.dismiss();
                }
                // These codes only close the dialog, with no further action.
                if (code == ErrorCodes.TABLE_FULL || code == ErrorCodes.ENGINE_SET_FOR_MAINTANANCE || code == ErrorCodes.ERR_LIMITED_GOLD_SEATS ||
                        code == ErrorCodes.ENGINE_SET_FOR_PLAYERCOUNT_REACH || code == ErrorCodes.ENGINE_FUNCHIPS_INSUFFICIENT_BALANCE || code == ErrorCodes.NO_SUCH_TABLE) {
                    dialog.dismiss();
                }
            });
            closePopUpIv.setOnClickListener(v -> dialog.dismiss());
            dialog.show();
        }
    }

    private void updateTheCurrentTabSelected() {
        Intent updateLobbyTabAction = new Intent("Engine_Communication");
        updateLobbyTabAction.putExtra("LOBBY_TAB_UPDATE", RummyUtils.game_type_selected);
        TLog.i(TAG, "LOBBY_TAB_UPDATE : Last Selected Lobby Tab -- " + RummyUtils.game_type_selected);
        LocalBroadcastManager.getInstance(mActivity).sendBroadcast(updateLobbyTabAction);
    }

    public void showErrorDialogUserBlock(int headIcon, String title, String title_message, String color) {
        if (getActivity() != null) {
            FragmentActivity activity = getActivity();
            Dialog userBlockDialog = new Dialog(getActivity());
            userBlockDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
            Objects.requireNonNull(userBlockDialog.getWindow()).setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
            userBlockDialog.setContentView(R.layout.dailog_app_update_confirm);
            ImageView closePopUpIv = userBlockDialog.findViewById(R.id.closePopUpIv);
            closePopUpIv.setVisibility(View.VISIBLE);
            ImageView headIv = userBlockDialog.findViewById(R.id.headIv);
            TextView update_title = userBlockDialog.findViewById(R.id.titleHead);
            TextView subtitle = userBlockDialog.findViewById(R.id.title);
            Button update_btn = userBlockDialog.findViewById(R.id.update_btn);
            // Only "red" and "blue" change the title colour; any other value keeps the layout
            // default, and a null color throws.
            if (color.equalsIgnoreCase("red")) {
                update_title.setTextColor(ContextCompat.getColor(activity, R.color.error_red));
            } else if (color.equalsIgnoreCase("blue")) {
                update_title.setTextColor(ContextCompat.getColor(activity, R.color.app_theme_color_second));
            }

            Glide.with((Activity) activity)
                    .load(headIcon)
                    .into(headIv);
            // The icon is loaded but the view is hidden, so it is never shown.
            headIv.setVisibility(View.GONE);

            update_title.setText(title);
            subtitle.setText(title_message);
            update_btn.setText("CONTACT US");

            TextView no_btn = userBlockDialog.findViewById(R.id.no_btn);
            no_btn.setVisibility(View.INVISIBLE);
            no_btn.setClickable(false);
            no_btn.setEnabled(false);
            userBlockDialog.setCancelable(false);
            userBlockDialog.show();

            // The listener is set after show(); it runs on a click, so the order has no effect.
            update_btn.setOnClickListener(v -> {
                userBlockDialog.dismiss();
                if (getActivity() != null) {
                    Intent updateKycVerification = new Intent("kyc_broadcast_listener");
                    LocalBroadcastManager.getInstance(getActivity()).sendBroadcast(updateKycVerification);
                }
            });
            closePopUpIv.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    userBlockDialog.dismiss();
                }
            });
        }
    }

    @Override
    protected void handleLocationRequestPermission() {
        if (isAdded()) {
            // Retries the join that was saved before the location permission request, and only
            // when both the table and the buy-in are known.
            if (lastSavedTableValue != null && lastSavedBuyInAmtValue != null) {
                TLog.i(TAG, "handleLocationRequestPermission called");
                showLoadingDialog(mActivity);
                joinTable(lastSavedTableValue, lastSavedBuyInAmtValue);
            }
        }
    }

    private void sendPromotionDataBroadcast(AllPromotion mPromotionsResponse) {
        try {
            Gson gson = new Gson();
            Intent promotionBroadcast = new Intent("promotion_data_broadcast");
            // The promotions are converted to JSON with Gson, then parsed again as a JSONObject; a
            // parse failure is logged and nothing is sent.
            promotionBroadcast.putExtra("promotions", new JSONObject(gson.toJson(mPromotionsResponse)).toString());
            // This is a global broadcast through the activity, unlike the LocalBroadcastManager
            // used elsewhere in this class.
            mActivity.sendBroadcast(promotionBroadcast);
        } catch (JSONException e) {
            TLog.e(TAG, e);
        }
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {

    }

    /**
     * Updates the matching table from the first event in the background, re-sorts by minimum
     * buy-in, then posts the list on the main thread.
     */
    private class RefreshAdapter extends AsyncTask<Event, Integer, List<Table>> {
        Event[] e;

        @Override
        protected List<Table> doInBackground(Event... events) {
            String table_id = events[0].getId();
            e = events;

            if (tables != null && tables.size() > 0) {
                // Searches from the end and stops at the first id match, case-insensitive, so only
                // one table is updated.
                for (int i = tables.size() - 1; i >= 0; i--) {
                    Table table = tables.get(i);
                    // A null event id throws at this point.
                    if (table_id.equalsIgnoreCase(table.getId())) {
                        table.setCurrent_players(events[0].getCurrentPlayers());
                        table.setTotal_player(events[0].getTotalPlayers());
                        table.setTable_id(events[0].getTableId());
                        table.setJoined_players(events[0].getJoinedPlayers());
                        table.setStatus("Open");
                        break;
                    }
                }
            }

            if (tables != null) {
                try {
                    // A failure while sorting is logged and the list is still returned, in the
                    // order it had reached.
                    Collections.sort(tables, new RummyUtils.ComparatorMinimumBuyIn());
                } catch (Exception ex) {
                    CommonMethods.logErrorForAll(TAG, ex.getMessage(), "RefreshAdapter");
                }
            }

            return tables;
        }

        @Override
        protected void onPostExecute(List<Table> list) {
            // Sends the shared tables field, which is the same list as the list argument.
            RummyUtils.sendEvent(new LobbyEvents("GAME_SETTING_UPDATE", tables));
        }
    }

    public void SetFavouriteData(String isFavourite, Table updatedTable) {
    }

    public void launchFragmentTourney(Fragment mFragment,String tag) {
        FragmentTransaction fragmentTransaction = getChildFragmentManager().beginTransaction();
        fragmentTransaction.add(R.id.fl_tournament_layout, mFragment,tag);
        // commitAllowingStateLoss lets the commit go through after state is saved; if state is
        // restored, this fragment may not be re-added.
        fragmentTransaction.commitAllowingStateLoss();
    }
}
