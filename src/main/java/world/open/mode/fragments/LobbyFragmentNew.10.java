package world.open.mode.fragments;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.AsyncTask;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.FragmentActivity;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.google.android.material.tabs.TabLayout;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;
import java.util.Map;
import java.util.Objects;

import open.world.portman.model.stories.StoryDetails;
import org.json.JSONObject;

import world.open.mode.CommonMethods.CommonMethods;
import world.open.mode.GameRoom.TableActivityRummy;
import world.open.mode.R;
import world.open.mode.RummyApplication;
import world.open.mode.VideoManager.CacheManager;
import world.open.mode.api.OnResponseListener;
import world.open.mode.api.response.LoginResponse;
import world.open.mode.models.Event;
import world.open.mode.models.JoinedTable;
import world.open.mode.models.LobbyEvents;
import world.open.mode.models.SearchTableRequest;
import world.open.mode.models.Table;
import world.open.mode.models.TableIamBack;
import world.open.mode.utils.ErrorCodes;
import world.open.mode.utils.JsonUtils;
import world.open.mode.utils.RummyConstants;
import world.open.mode.utils.RummyPrefManager;
import world.open.mode.utils.RummyUtils;
import world.open.mode.utils.TLog;

public class LobbyFragmentNew extends BaseFragment implements View.OnClickListener {
    private static final String TAG = LobbyFragmentNew.class.getSimpleName();
    public Activity mActivity;
    private RummyApplication mRummyApplication;
    private Table mSelectedTable;
    private TabLayout tabLayout;
    private List<Table> tables;
    private Handler mNetworkHandler;
    private LoginResponse userData;
    private Table lastSavedTableValue;
    private String lastSavedBuyInAmtValue;
    private boolean lobbySearchJoinTableRequestOnHold;

    public void preloadStoryData() {
        CacheManager cacheManager = CacheManager.getInstance(getContext());


        cacheManager.clearExpiredCache();


        if (!RummyUtils.storyList.isEmpty()) {
            // Only the first four story groups are preloaded, to keep the number of cached media
            // and prepared players down. The expired cache is cleared first so that stale entries
            // do not count against the cache.
            int limit = Math.min(RummyUtils.storyList.size(), 4);
            for (int i = 0; i < limit; i++) {
                List<StoryDetails> details = RummyUtils.storyList.get(i).storyDetails;
                for (int j = 0; j < details.size(); j++) {
                    StoryDetails storyDetails = details.get(j);

                    // The media type is matched without regard to case. A null mediaType throws,
                    // and any other type is skipped.
                    if (storyDetails.mediaType.equalsIgnoreCase("image") ||
                            storyDetails.mediaType.equalsIgnoreCase("gif")) {
                        Glide.with(this)
                                .load(storyDetails.mediaUrl)
                                .diskCacheStrategy(DiskCacheStrategy.ALL)
                                .skipMemoryCache(false)
                                .preload();

                    } else if (storyDetails.mediaType.equalsIgnoreCase("video")) {

                        int duration;
                        if (storyDetails.metaData != null && storyDetails.metaData.duration > 0) {
                            // Duration metadata is in seconds and the player takes milliseconds;
                            // for example, 2.5 becomes 2500. With no usable metadata, 8000 ms is
                            // used.
                            duration = (int) (storyDetails.metaData.duration * 1000);
                        } else {
                            duration = 8000;
                        }


                        cacheManager.preparePlayer(storyDetails.mediaUrl, duration);

                        TLog.i("ExoPlayer", "In Lobby Adding Player for " + storyDetails.mediaUrl + " ");

                    }
                }
            }
        }

    }

    public class PlayerComparator implements Comparator<Table> {
        @Override
        public int compare(Table playerA, Table playerB) {
            // Both counts are parsed from strings, so a null or non-numeric player count throws
            // NumberFormatException out of the sort. Tables with fewer current players sort first.
            int playerAPoints = Integer.parseInt(playerA.getCurrent_players());
            int playerBPoints = Integer.parseInt(playerB.getCurrent_players());

            if (playerAPoints > playerBPoints) {
                return 1;
            } else if (playerAPoints < playerBPoints) {
                return -1;
            } else {
                return 0;
            }
        }
    }


    public void deepLinkWithTopSlider(Map<String, String> data) {
        Intent intent = new Intent("promotion_deeplinking");
        // The data map is sent as a JSON string so that receivers can rebuild it from a single
        // extra.
        intent.putExtra("promotionsDeeplink", new JSONObject(data).toString());
        if (getActivity() != null) {
            LocalBroadcastManager.getInstance(getActivity()).sendBroadcast(intent);
        }
    }

    public void showHowToPlay(String gameType) {
        Intent intent = new Intent("how_to_play");
        intent.putExtra("game_type", gameType);
        if (getActivity() != null) {
            LocalBroadcastManager.getInstance(getActivity()).sendBroadcast(intent);
        }
    }

    private void resetNetworkHandler() {
        if (mNetworkHandler != null) {
            // removeCallbacks(null) alone clears nothing useful. The following
            // removeCallbacksAndMessages(null) is what drops every pending runnable and message.
            mNetworkHandler.removeCallbacks(null);
            mNetworkHandler.removeCallbacksAndMessages(null);
            mNetworkHandler = null;
        }
    }

    private void setNetworkConnectionTimer() {
        try {
            TLog.i("DIS_CON_ISSUE", "setNetworkConnectionTimer");
            // Any earlier handler is torn down first, so at most one retry chain is driven from
            // here.
            resetNetworkHandler();
            mNetworkHandler = new Handler(Looper.getMainLooper());
            mNetworkHandler.post(new Runnable() {
                @Override
                public void run() {
                    startGameEngine();
                }
            });
        } catch (RuntimeException e) {
            CommonMethods.logErrorForAll(TAG, e.getMessage(), "setNetworkConnectionTimer");
        }
    }

    @Override
    protected void onLoginResult(LoginResponse loginResponse) {
        // A blank or missing code means there is nothing to act on, so the login-in-progress flag
        // is left as it is.
        if (loginResponse == null ||
                loginResponse.getCode() == null ||
                TextUtils.isEmpty(loginResponse.getCode())) {
            return;
        }
        if (loginResponse != null) {
            RummyUtils.isEngineLoginInProgress = false;
            // A code that is not numeric throws NumberFormatException here.
            int errorCode = Integer.parseInt(loginResponse.getCode());
            // Code 406 is handled like success, but the user data already stored in the
            // application is kept instead of the new response.
            if (errorCode == ErrorCodes.SUCCESS || errorCode == 406) {

                RummyPrefManager.saveBool(mBaseFragmentActivity, "IS_ENGINE_ERROR_ALERT_VISIBLE", false);


                LoginResponse response = null;
                if (errorCode == 406) {
                    response = RummyApplication.getInstance().getUserData();
                } else if (errorCode == ErrorCodes.SUCCESS) {
                    response = loginResponse;
                }
                saveCredentials();
                RummyApplication.getInstance().setUserData(response);

                if (mRummyApplication != null) {
                    userData = mRummyApplication.getUserData();
                }
                // This runs only after the user data is stored, because checkIamBack reads the
                // I-am-back tables from it.
                checkIamBack(RummyApplication.getInstance());

            } else if (ErrorCodes.PLAYER_ACCESS_TOKEN_EXPIRED == errorCode) {
                updateAccessTokenBroadcast();

            } else if (errorCode == ErrorCodes.PLAYER_LOCKED) {
                if (getActivity() != null && isAdded())
                    showGenericDialog(getActivity(), getActivity().getResources().getString(R.string.user_account_locked_blocked));
            } else if (errorCode == ErrorCodes.ENGINE_SET_FOR_MAINTANANCE ||
                    errorCode == ErrorCodes.SERVER_MAINTENANCE) {
                showEngineMaintenancePopup();
            } else if (errorCode == ErrorCodes.ENGINE_SET_FOR_PLAYERCOUNT_REACH) {
                if (getActivity() != null && isAdded()) {
                    showGenericDialog(getActivity(), "Our servers are busy, please try after sometime");
                }
            } else if (errorCode == ErrorCodes.ENGINE_FUNCHIPS_INSUFFICIENT_BALANCE) {
                if (getActivity() != null && isAdded())
                    showGenericDialog(getActivity(), "Insufficient Funchips Balance. Please contact support");
            } else {
                if (getActivity() != null && isAdded()) {
                    showGenericDialog(getActivity(), getActivity().getResources().getString(R.string.unknown_server_error));
                }
            }

        }

    }

    private void updateAccessTokenBroadcast() {
        Intent updateAccessTokenIntent = new Intent("update_access_token");
        // getActivity() is not null-checked here, unlike the other broadcast senders in this
        // class.
        LocalBroadcastManager.getInstance(getActivity()).sendBroadcast(updateAccessTokenIntent);
    }

    private void saveCredentials() {
        RummyPrefManager.saveBool(mActivity, "isLoggedIn", true);
        RummyConstants.isLoggedOut = false;
    }

    public void checkIamBack(RummyApplication app) {

        RummyApplication instance = RummyApplication.getInstance();
        // This assumes the application's user data is set. The login branch of onLoginResult
        // guarantees that on success, but a 406 with no stored user throws here.
        List<TableIamBack> iamBacktables = instance.getUserData().getIamBacktables();
        if (iamBacktables != null && iamBacktables.size() > 0) {
            // Only the joined-table entries are cleared before they are rebuilt from the server
            // list, so stale tables do not survive a reconnect.
            instance.clearOnlyJoinedTable();
            String club1String = RummyPrefManager.getString(mActivity, "table1_club_name", "");

            String club2String = RummyPrefManager.getString(mActivity, "table2_club_name", "");

            for (TableIamBack table : iamBacktables) {
                String club_name = "";
                // The saved club string holds the table id (matched case-insensitively) and the
                // club name after the first underscore. For example, "t42_Gold" gives club_name
                // "Gold" for table "T42". When both slots match, the second one wins.
                if (club1String != null && !club1String.equalsIgnoreCase("") && club1String.toLowerCase().contains(table.getTable_id().toLowerCase())) {
                    String[] split = club1String.split("_");

                    if (split.length > 1) {
                        if (split[1] != null)
                            club_name = split[1];
                    }
                }
                if (club2String != null && !club2String.equalsIgnoreCase("") && club2String.toLowerCase().contains(table.getTable_id().toLowerCase())) {
                    String[] split = club2String.split("_");
                    if (split.length > 1) {
                        if (split[1] != null)
                            club_name = split[1];
                    }
                }
                JoinedTable joinedTable = new JoinedTable();
                joinedTable.setTabelId(table.getTable_id());
                joinedTable.setPrivate(table.isPrivate());
                joinedTable.setClub_name(club_name);

                TLog.i("DIS_CON_ISSUE", "checkIamBack");
                instance.setJoinedTableIds(joinedTable);
            }
            // Navigation happens only while the fragment is attached. Otherwise the joined tables
            // stay recorded, but the user does not move to the game room.
            if (isAdded() && getActivity() != null) {
                navigateToGameRoom();
            }
        } else {

            // With no tables to resume, the normal lobby loading goes ahead instead.
            loadLobbyDataAfterShimmerEffectInitally();

        }

    }

    public void checkIamBackOrSearchJoin(RummyApplication app, String socketAddress) {

        TLog.i("DIS_CON_ISSUE", "checkIamBackOrSearchJoin table executed=");
        // Any joined table takes priority over starting a new search-join.
        if (RummyApplication.getInstance().getJoinedTableIds().size() > 0) {
            navigateToGameRoom();
        } else {
            sendSearchJoinConnectionForSelectedTable();
        }
    }



    public void navigateToGameRoom() {
        if(mActivity != null) {
            Intent intent = new Intent(mActivity, TableActivityRummy.class);
            intent.putExtra("iamBack", true);
            mActivity.startActivity(intent);
        }
    }

    public void showNewUIErrorDialog(int error_code, String type, int imgma, String title, String content, String negative_button_text) {

        // Nothing is shown once the fragment is detached, because the dialog needs a live
        // activity.
        if (getActivity() == null) return;

        final Activity activity = getActivity();
        final Dialog dialog = new Dialog(activity);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);

        Objects.requireNonNull(dialog.getWindow()).setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));

        dialog.setContentView(R.layout.dialog_generic_lobby);
        TextView title_head = dialog.findViewById(R.id.titleHead);
        ImageView cross_btn = dialog.findViewById(R.id.popUpCloseBtn);
        TextView titleTv = dialog.findViewById(R.id.title);
        ImageView head = dialog.findViewById(R.id.headIv);
        Button update_btn = dialog.findViewById(R.id.update_btn);
        TextView poylicy = dialog.findViewById(R.id.no_btn);


        poylicy.setVisibility(View.GONE);
        dialog.setCancelable(false);

        Glide.with(activity).load(imgma).into(head);

        title_head.setText(title);
        titleTv.setText(content);
        update_btn.setText(negative_button_text);


        update_btn.setOnClickListener(view -> {
            // The dialog is dismissed only for the error codes handled in this listener. For any
            // other code the button leaves the dialog open, and only the cross closes it.
            if (error_code == ErrorCodes.LOW_BALANCE) {
                if (Objects.equals(type, "CASH_CASH")) {
                    Intent intent = new Intent("Engine_Communication");
                    intent.putExtra("SHOW_ADD_CASH", true);
                    LocalBroadcastManager.getInstance(activity).sendBroadcast(intent);
                    dialog.dismiss();
                } else {
                    // This relies on mSelectedTable being set, and throws if it is null.
                    mSelectedTable.getTable_cost().contains("CASH_CASH");
                    dialog.dismiss();
                }
            }
            if (error_code == ErrorCodes.ERROR_KYC) {
                Intent intent = new Intent("kyc_broadcast_listener");
                LocalBroadcastManager.getInstance(mActivity).sendBroadcast(intent);
                dialog.dismiss();
            }

            if (error_code == ErrorCodes.TABLE_FULL || error_code == ErrorCodes.ENGINE_SET_FOR_MAINTANANCE
                    || error_code == ErrorCodes.ERR_LIMITED_GOLD_SEATS || error_code == ErrorCodes.ENGINE_SET_FOR_PLAYERCOUNT_REACH
                    || error_code == ErrorCodes.NO_SUCH_TABLE) {
                dialog.dismiss();
            }

        });

        cross_btn.setOnClickListener(view -> dialog.dismiss());
        dialog.show();
    }

    public void showNewUIErrorDialogForExchange(int error_code, String type, int imgma, String title, String content, String negative_button_text) {


        // A user who is not logged in is sent to the login page instead of seeing the dialog.
        if (!RummyPrefManager.getBool(mActivity, "USER_LOGGED_IN", false)) {
            Intent intent = new Intent("Engine_Communication");
            intent.putExtra("LOAD_LOGIN_PAGE", true);

            LocalBroadcastManager.getInstance(mActivity).sendBroadcast(intent);

        } else {
            if (getActivity() == null) return;

            final FragmentActivity activity = getActivity();
            final Dialog dialog = new Dialog(activity);
            dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);

            Objects.requireNonNull(dialog.getWindow()).setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));

            dialog.setContentView(R.layout.low_balance_exchange);
            TextView title_head = dialog.findViewById(R.id.titleHead);
            ImageView cross_btn = dialog.findViewById(R.id.popUpCloseBtn);
            TextView titleTv = dialog.findViewById(R.id.title);
            ImageView head = dialog.findViewById(R.id.headIv);
            TextView poylicy = dialog.findViewById(R.id.no_btn);


            poylicy.setText("Ok");
            dialog.setCancelable(false);

            Glide.with(activity).load(imgma).into(head);

            title_head.setText(title);
            titleTv.setText(content);


            poylicy.setOnClickListener(view -> {

                dialog.dismiss();

            });

            cross_btn.setOnClickListener(view -> dialog.dismiss());
            dialog.show();
        }
    }

    private void updateTheCurrentTabSelected() {
        Intent intent = new Intent("Engine_Communication");
        intent.putExtra("LOBBY_TAB_UPDATE", RummyUtils.game_type_selected);
        LocalBroadcastManager.getInstance(mActivity).sendBroadcast(intent);
    }

    public void showErrorDialogUserBlock(int imgma, final String title_head_error, String title_error, String title_head_color) {
        if (getActivity() != null) {

            final Activity activity = getActivity();

            Dialog dialog = new Dialog(activity);
            dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);

            dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));

            dialog.setContentView(R.layout.dailog_app_update_confirm);

            final Dialog finalDialog = dialog;
            ImageView cross_btn = dialog.findViewById(R.id.closePopUpIv);
            cross_btn.setVisibility(View.VISIBLE);
            ImageView head = dialog.findViewById(R.id.headIv);
            TextView titleHead = dialog.findViewById(R.id.titleHead);
            TextView text_title = dialog.findViewById(R.id.title);
            Button btn_submit = dialog.findViewById(R.id.update_btn);

            // Colour names other than "red" or "blue" keep the layout's default colour. A null
            // colour throws.
            if (title_head_color.equalsIgnoreCase("red")) {
                titleHead.setTextColor(ContextCompat.getColor(activity, R.color.error_red));
            } else if (title_head_color.equalsIgnoreCase("blue")) {
                titleHead.setTextColor(ContextCompat.getColor(activity, R.color.app_theme_color_second));
            }
            Glide.with(activity).load(imgma).into(head);
            // The image is requested even though its view is hidden right after.
            head.setVisibility(View.GONE);

            titleHead.setText(title_head_error);
            text_title.setText((title_error));
            btn_submit.setText("CONTACT US");

            TextView policy = dialog.findViewById(R.id.no_btn);

            // The secondary button is kept in the layout but made invisible and inert, so only
            // "CONTACT US" and the cross act.
            policy.setVisibility(View.INVISIBLE);
            policy.setClickable(false);
            policy.setEnabled(false);

            dialog.setCancelable(false);
            dialog.show();

            // Listeners are attached after show(). That is allowed because both the button and the
            // dismiss run on the UI thread.
            btn_submit.setOnClickListener(view -> {
                finalDialog.dismiss();
                if (getActivity() != null) {
                    Intent intent = new Intent("kyc_broadcast_listener");
                    LocalBroadcastManager.getInstance(getActivity()).sendBroadcast(intent);

                }

            });


            cross_btn.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    finalDialog.dismiss();
                }
            });
        }
    }


    @Override
    protected void handleLocationRequestPermission() {

        // This replays the last join attempt after permission is granted, but only when both saved
        // values survived and the fragment is still attached.
        if (isAdded() && lastSavedTableValue != null && lastSavedBuyInAmtValue != null) {
            showLoadingDialog(mActivity);
            joinTable(lastSavedTableValue, lastSavedBuyInAmtValue);
        }

    }

    private OnResponseListener searchTableResponse;

    private void sendSearchJoinConnectionForSelectedTable() {
        SearchTableRequest searchTableRequest = new SearchTableRequest();
        searchTableRequest.setTag("request");
        searchTableRequest.setCommand("search_join_table");
        // This needs lastSavedTableValue and lastSavedBuyInAmtValue to be set beforehand; a null
        // table throws here.
        searchTableRequest.setTableId(lastSavedTableValue.getTable_id());
        searchTableRequest.setUuid(RummyUtils.generateUuid());
        searchTableRequest.setBet(lastSavedTableValue.getBet());
        // User data is fetched lazily, because this can run before onLoginResult has filled the
        // field.
        if (userData == null) {
            userData = RummyApplication.getInstance().getUserData();
        }
        searchTableRequest.setUserId(userData.getUserId());
        searchTableRequest.setTableType(lastSavedTableValue.getTable_type());
        searchTableRequest.setTableCost(lastSavedTableValue.getTable_cost());
        searchTableRequest.setMaxPlayers(lastSavedTableValue.getMaxplayer());
        searchTableRequest.setConversion(lastSavedTableValue.getConversion());
        searchTableRequest.setStreamId(lastSavedTableValue.getStream_id());
        searchTableRequest.setStreamName(lastSavedTableValue.getStream_name());
        searchTableRequest.setUnique_gamesettings_id(lastSavedTableValue.getId());
        searchTableRequest.setBuyinamount(lastSavedBuyInAmtValue);
        searchTableRequest.setTableJoinAs("play");
        searchTableRequest.setNickName(userData.getNickName());
        TLog.i(TAG, "search_join_table\ntable ID: " + lastSavedTableValue.getTable_id()
                + ", Bet" + lastSavedTableValue.getBet() + ", Min Buyin" + lastSavedTableValue.getMinimumbuyin());
        TLog.i("DIS_CON_ISSUE", TAG + "3167 sendRequestToEngine -- search_join_table");

        RummyApplication.getInstance().getMultiSocketService()
                .sendRequestToEngine(lastSavedTableValue.getEngine_address(), JsonUtils.toJson(searchTableRequest), searchTableResponse);
    }

    private void setUpSocketServiceConnection(String engineAddress) {
        TLog.i("DIS_CON_ISSUE", TAG + "3172 setUpSocketServiceConnection -- " + engineAddress);

        // When the engine socket is already open, the request is sent at once without touching the
        // held flag.
        if (RummyApplication.getInstance().isCurrentSocketConnected(engineAddress)) {
            sendSearchJoinConnectionForSelectedTable();
        } else {
            TLog.i("DIS_CON_ISSUE", TAG + "3177 startSocketConnection -- " + engineAddress);
            // The request is parked until the socket comes up. startGameEngine later sees this
            // flag and sends the search-join once the network is available.
            lobbySearchJoinTableRequestOnHold = true;
            RummyApplication.getInstance().startSocketConnection(engineAddress);
        }
    }

    private void startGameEngine() {
        TLog.i("DIS_CON_ISSUE", TAG + " startGameEngine");
        // The network check runs 500 ms later on the looper of the calling thread. If the network
        // is still down, setNetworkConnectionTimer posts this method again, so it retries about
        // every half second until connectivity returns.
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                if (RummyUtils.isNetworkAvailable(mActivity)) {
                    TLog.i("DIS_CON_ISSUE", TAG + " isNetworkAvailable true");
                    dismissLoadingDialog();
                    resetNetworkHandler();
                    TLog.i("DIS_CON_ISSUE", TAG + "3194 lobbySearchJoinTableRequestOnHold = " + lobbySearchJoinTableRequestOnHold);

                    // The flag is cleared before sending, so one held search-join request is sent
                    // at most once per reconnect.
                    if (lobbySearchJoinTableRequestOnHold) {
                        lobbySearchJoinTableRequestOnHold = false;
                        sendSearchJoinConnectionForSelectedTable();
                    }
                } else {
                    TLog.i("DIS_CON_ISSUE", TAG + " isNetworkAvailable false");
                    setNetworkConnectionTimer();
                }
            }
        }, 500);
    }


    private void setViewPagerForFreeGames() {

    }

    private void setUpTabLayoutWithCustomUI() {
        // This is posted so the tab strip has been laid out and its child views exist before the
        // margins are changed.
        tabLayout.post(() -> {
            applyCustomTabViews();

            // Child 0 of the TabLayout is taken to be the strip that holds the tab views.
            ViewGroup viewGroup = (ViewGroup) tabLayout.getChildAt(0);
            for (int i = 0; i < viewGroup.getChildCount(); i++) {
                View tab = viewGroup.getChildAt(i);
                tab.setPadding(0, 0, 0, 0);

                ViewGroup.MarginLayoutParams layoutParams = (ViewGroup.MarginLayoutParams) tab.getLayoutParams();

                // Set margins here
                if (i == 0) {
                    layoutParams.setMargins(0, 0, 10, 0);
                } else {
                    layoutParams.setMargins(10, 0, 10, 0);
                }

                tab.setLayoutParams(layoutParams);
            }
        });



    }

    public void SetFavouriteData(String whichFav,Table tableInfo){

    }

    /**
     * The override saves nothing and skips the super call, so no fragment state is written on
     * recreation.
     */
    @Override
    public void onSaveInstanceState(@NonNull Bundle outState) {
    }

    private class RefreshAdapter extends AsyncTask<Event, Integer, List<Table>> {
        Event[] event;

        @Override
        protected List<Table> doInBackground(Event... args) {
            // Only the first event is read; a null or empty args array throws here before any work
            // is done.
            String gameId = args[0].getId();
            event = args;
            if (tables != null && tables.size() > 0) {
                // The list is walked from the end and stops at the first id match, so when ids
                // repeat only the last matching table is updated.
                for (int i = tables.size() - 1; i >= 0; i--) {
                    Table table = tables.get(i);
                    if (gameId.equalsIgnoreCase(table.getId())) {
                        table.setCurrent_players(args[0].getCurrentPlayers());
                        table.setTotal_player(args[0].getTotalPlayers());
                        table.setTable_id(args[0].getTableId());
                        table.setJoined_players(args[0].getJoinedPlayers());
                        // A matched table is always marked "Open" whatever its status was, because
                        // an update event for it has just arrived.
                        table.setStatus("Open");
                        break;
                    }
                }
            }
            if (tables != null) {
                try {
                    // The list is re-sorted in place on this background thread, so any other
                    // reader of the same list can see it mid-sort. Comparator failures are logged
                    // and the list is returned as far as it got.
                    Collections.sort(tables, new RummyUtils.ComparatorMinimumBuyIn());
                } catch (Exception e) {
                    CommonMethods.logErrorForAll(TAG, e.getMessage(), "RefreshAdapter");
                }
            }
            return tables;
        }

        @Override
        protected void onPostExecute(List<Table> list) {

            // The shared list field is posted rather than the returned list. Both are the same
            // object here, so listeners get the sorted and updated tables.
            RummyUtils.sendEvent(new LobbyEvents("GAME_SETTING_UPDATE", tables));
        }

    }


}
