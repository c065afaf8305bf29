package world.open.mode.fragments;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.BatteryManager;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.widget.AdapterView;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.content.ContextCompat;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;
import com.bumptech.glide.Glide;

import io.github.douglasjunior.androidSimpleTooltip.SimpleTooltip;

import java.io.BufferedReader;
import java.io.InputStreamReader;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import world.open.mode.CommonMethods.CommonMethods;
import world.open.mode.GameRoom.TableActivityRummy;
import world.open.mode.R;
import world.open.mode.RummyApplication;
import world.open.mode.api.response.LoginResponse;
import world.open.mode.dialogs.TableConfirmationDialog;
import world.open.mode.dialogs.TableGenericDialog;
import world.open.mode.event.RummyGraphDBEvents;
import world.open.mode.models.Event;
import world.open.mode.models.HeartBeatEvent;
import world.open.mode.models.JoinedTable;
import world.open.mode.models.PlayingCard;
import world.open.mode.models.SearchTableRequest;
import world.open.mode.models.TableCards;
import world.open.mode.models.TableDetails;
import world.open.mode.utils.ErrorCodes;
import world.open.mode.utils.JsonUtils;
import world.open.mode.utils.RummyUtils;
import world.open.mode.utils.TLog;
import world.open.mode.view.RummyViewGameRoom;

public class TablesFragment extends BaseFragment implements View.OnClickListener, AdapterView.OnItemClickListener {
    private static final String TAG = TablesFragment.class.getSimpleName();


    public void sendHeartBeatToSocketEngine() {
        ArrayList<PlayingCard> cardList = mRummyView.getUpdateCardsSlots();
        TableCards tableCards = new TableCards();
        tableCards.setTableId(tableId);
        tableCards.setCards(cardList);
        // The game and table ids are published before the network check, so they stay current even
        // when this tick sends nothing.
        RummyUtils.mGameId = mGameId;
        RummyUtils.mTableId = tableId;
        // With no network the snapshot is left untouched, so the first tick after reconnecting
        // still sees the change and sends it.
        if (!RummyUtils.isNetworkAvailable(mActivity)) {
            return;
        }
        if (RummyUtils.mTableCards != null) {
            // The heartbeat is skipped when the slot arrangement matches the last one sent, so a
            // card change is what triggers a send; ordering cards back to a previously sent state
            // sends nothing.
            if (tableCards.getCardsState().equals(RummyUtils.mTableCards.getCardsState())) {
                TLog.i("testSlots", "sendHeartBeatToSocketEngine : No change in cards");
                return;
            }
        }
        // The snapshot is rebuilt as a new list holding the same card objects, so later changes to
        // the list held by tableCards do not alter what the next comparison sees.
        RummyUtils.mTableCards = new TableCards();
        RummyUtils.mTableCards.setTableId(tableCards.getTableId());
        RummyUtils.mTableCards.setCards(new ArrayList<>());
        for (PlayingCard card : tableCards.getCards()) {
            RummyUtils.mTableCards.getCards().add(card);
        }
        TLog.i(TAG, "sendHeartBeatToSocketEngine : Table id=" + tableId + " heart_beat sending cards");
            LoginResponse userData = RummyApplication.getInstance().getUserData();
            HeartBeatEvent event = new HeartBeatEvent();
            event.setTag("event");
            event.setEventName("HEART_BEAT");
            event.setPlayerIn(RummyUtils.LobbyTypePlayerIn);
            String uuid = RummyUtils.generateUuid();
            // The timestamp is the send time in milliseconds, while msg_uuid carries the generated
            // uuid; the two are separate fields.
            String messageUUID = String.valueOf(System.currentTimeMillis());
            event.setMsg_uuid(uuid);
            if (userData != null)
                event.setNickName(userData.getNickName());
            event.setTable(tableCards);
            event.setTimestamp(messageUUID);
            try {
                RummyApplication.getInstance().getMultiSocketService().sendRequestToEngine(mCurrentTableSocketInfo, JsonUtils.toJson(event), null);
            } catch (Exception e) {
                CommonMethods.logErrorForAll(TAG, e.getMessage(), "sendHeartBeatToSocketEngine");
            }
    }

    private ImageView iv_battery;
    private TextView tv_battery;
    private TextView tv_network;
    Thread network_battery_status_thread;
    boolean is_thread_running = false;
    double network_ping_time = 0.0;
    private LoginResponse userData;
    private RummyApplication mApplication;
    private String mCurrentTableSocketInfo;
    private RummyViewGameRoom mRummyView;

    /**
     * Reposts itself every 2000 ms while mHeartBeatHandler is non-null, so clearing the handler is
     * what stops the loop after the current tick.
     */
    private Runnable mHeartBeatRunnable = new Runnable() {
        @Override
        public void run() {
            sendHeartBeatToSocketEngine();
            if (mHeartBeatHandler != null)
                mHeartBeatHandler.postDelayed(this, 2000);
        }
    };

    private Handler mHeartBeatHandler;
    private AppCompatActivity mActivity = null;
    private TableConfirmationDialog dropDialog,mDropGoDialog,mLeaveDialog,mLastGameDialog,showDialog;
    FrameLayout muserTossCardLayout;
    private ImageView mUserTossCard;
    private TableDetails mTableDetails;
    public String tableId;
    public boolean isMoveToOtherTable = false;

    private PlayingCard mJockerCard;
    private int mLatestHintSum = 0;
    private LinearLayout ll_trans_nudge_base;
    private SimpleTooltip simpleTooltip;

    public String mGameId = "";

    /**
     * Builds a search_join_table request from the current table's settings with the given buy-in;
     * does nothing when no table details are held. userData must be set, since its id and nickname
     * are read without a null check.
     */
    private void performBuyInForDropAndMove(String buyInAmt) {
        if (mTableDetails != null) {
            SearchTableRequest tableRequest = new SearchTableRequest();
            tableRequest.setTag("request");
            tableRequest.setCommand("search_join_table");
            tableRequest.setUuid(RummyUtils.generateUuid());
            tableRequest.setTableId(mTableDetails.getTableId());
            tableRequest.setBet(mTableDetails.getBet());
            tableRequest.setUserId(userData.getUserId());
            tableRequest.setTableType(mTableDetails.getTableType());
            tableRequest.setTableCost(mTableDetails.getTableCost());
            tableRequest.setMaxPlayers(mTableDetails.getMaxPlayer());
            tableRequest.setConversion(mTableDetails.getConversion());
            tableRequest.setStreamId(mTableDetails.getStreamid());
            tableRequest.setStreamName(mTableDetails.getStreamname());
            tableRequest.setUnique_gamesettings_id(mTableDetails.getUnique_gamesettings_id());
            tableRequest.setNickName(userData.getNickName());
            tableRequest.setTableJoinAs("play");
            tableRequest.setBuyinamount(buyInAmt);
            TLog.i(TAG, "search_join_table\n" +
                    "table ID: " + mTableDetails.getTableId() + ", Bet" + mTableDetails.getBet() + ", Min Buyin" + mTableDetails.getMinimumbuyin());
            try {
                RummyApplication.getInstance().getMultiSocketService().sendRequestToEngine(mCurrentTableSocketInfo, JsonUtils.toJson(tableRequest), searchTableResponse);
            }
            catch (Exception e){
                CommonMethods.logErrorForAll(TAG,e.getMessage(),"performBuyInForDropAndMove");
            }
        }
    }

    private void checkforNewGameForDropAndMove(Event event) {
        if (mTableDetails != null) {
            // Drop-and-move only applies to PR_JOKER tables, only when the player chose to move,
            // and only for the event about this user.
            if (mTableDetails.getTableType().equalsIgnoreCase("PR_JOKER")) {
                if (isMoveToOtherTable) {
                    String myUID = userData.getUserId();
                    if (myUID.equalsIgnoreCase(String.valueOf(event.getUserId()))) {
                        // For example a drop point of 80 against a minimum buy-in of 100 passes
                        // this check; both values are parsed as floats, so a non-numeric value
                        // throws here.
                        Float dropPoint = Float.valueOf(event.getDropPoint());
                        if (dropPoint <= Float.parseFloat(mTableDetails.getMinimumbuyin())) {
                            //means buyin amount is less or equal to minimum buy-in
                            //Check Players Condition
                            if (checkPlayersConditionForDropAndMoveCondition()) {
                                leaveTable();
                            }
                        }
                    }
                }
            }
        }
    }

    private void sendGameStartEndEvent(String gameId, String tableId, String tableType, String trackEventName, String betValue) {
        HashMap<String, String> eventParams = new HashMap<>();
        eventParams.put("tableId", tableId);
        eventParams.put("gameId", gameId);
        eventParams.put("betValue", betValue);
        eventParams.put("tableType", tableType);
        eventParams.put("track_event_name", trackEventName);

        Bundle eventBundle = new Bundle();
        eventBundle.putSerializable("events_bundle", eventParams);

        Intent eventIntent = new Intent("EVENTS_RECEIVER");
        eventIntent.putExtras(eventBundle);

        LocalBroadcastManager.getInstance(mActivity).sendBroadcast(eventIntent);
    }

    /**
     * Only the listed error codes dismiss on the OK button; any other code leaves the dialog open
     * until the close icon is used, since it is not cancelable.
     */
    private void showNewUIErrorDialog(final int error_code, int resourcePath, String txt_header, String txt_msg, String buttonText) {
        if (mActivity != null) {
            Dialog newUIDialog = new Dialog(getActivity());
            newUIDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
            newUIDialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
            newUIDialog.setContentView(R.layout.dialog_generic_gold);
            final TextView txt_header_tv = (TextView) newUIDialog.findViewById(R.id.header_tv);
            final TextView dialog_msg_tv = (TextView) newUIDialog.findViewById(R.id.dialog_msg_tv);
            final ImageView headIv = (ImageView) newUIDialog.findViewById(R.id.headIv);
            final TextView ok_btn = (TextView) newUIDialog.findViewById(R.id.ok_btn);
            final ImageView cancelPopUp = (ImageView) newUIDialog.findViewById(R.id.popUpCloseBtn);
            newUIDialog.setCancelable(false);
            Glide.with(mActivity).load(resourcePath).into(headIv);
            txt_header_tv.setText(txt_header);
            dialog_msg_tv.setText(txt_msg);
            ok_btn.setText(buttonText);
            ok_btn.setOnClickListener(view -> {
                if (error_code == ErrorCodes.ERROR_KYC) {
                    Intent intent = new Intent("kyc_broadcast_listener");
                    LocalBroadcastManager.getInstance(mActivity).sendBroadcast(intent);
                    newUIDialog.dismiss();
                } else if (error_code == ErrorCodes.LOW_BALANCE || error_code == ErrorCodes.TABLE_FULL || error_code == ErrorCodes.ENGINE_SET_FOR_MAINTANANCE
                        || error_code == ErrorCodes.ERR_LIMITED_GOLD_SEATS || error_code == ErrorCodes.NO_SUCH_TABLE || error_code == ErrorCodes.ENGINE_SET_FOR_PLAYERCOUNT_REACH
                        || error_code == ErrorCodes.ENGINE_FUNCHIPS_INSUFFICIENT_BALANCE) {
                    newUIDialog.dismiss();
                }
            });
            cancelPopUp.setOnClickListener(v -> {
                newUIDialog.dismiss();
            });
            newUIDialog.show();
        }

    }

    @Override
    public void onResume() {
        super.onResume();

        // The battery level is read once per resume, while the ping thread refreshes the network
        // figure repeatedly.
        if (RummyUtils.SHOW_BATTERY_LEVEL) {
            int battery_status = getBatteryStatus();
            updateBatteryUI(battery_status);
            startNetworkBatteryThread();
        }

        TLog.i(TAG, "Table id=" + tableId + " calling onresume");

        //show transaction amount

        if (RummyUtils.IS_TRANSACTION_NUDGE_ENABLED && isResumed()) {

            Event event = RummyUtils.getTransaction(tableId);
            if (event != null) {
                TLog.i(TAG, "Table id=" + tableId + " trans event is present");
                if (event.getWallet_debited_amount() != null && event.getWallet_debited_amount().length() > 0) {
                    showTransactionNudge(event.getWallet_debited_amount());
                }
            }
        }

        //table and game id passed to data analytics
        HashMap<String, String> eventMap = new HashMap<>();
        // Analytics maps get an empty string instead of null for missing ids.
        if (tableId != null)
            eventMap.put("table_id", tableId);
        else
            eventMap.put("table_id", "");
        if (mGameId != null)
            eventMap.put("game_id", mGameId);
        else
            eventMap.put("game_id", "");
        CommonMethods.sendRummyGraphDBEvents(mActivity, eventMap, String.valueOf(RummyGraphDBEvents.rummy_gameroom_open));

        startHeartBeatTimer();
    }

    private int getBatteryStatus() {
        BatteryManager bm = (BatteryManager) mActivity.getSystemService(Context.BATTERY_SERVICE);
        int batLevel = bm.getIntProperty(BatteryManager.BATTERY_PROPERTY_CAPACITY);

        return batLevel;
    }

    /**
     * Runs a loop that pings once, waits 1 s for output, parses the time= value in milliseconds
     * and then sleeps 5 s; any failure records 5000 as the ping time. UI updates go through
     * runOnUiThread because this runs off the main thread.
     */
    private void startNetworkBatteryThread() {
        is_thread_running = true;
        network_battery_status_thread = new Thread() {
            @Override
            public void run() {
                try {
                    while (is_thread_running) {
                        Runtime runtime = Runtime.getRuntime();
                        try {
                            Process ipProcess = runtime.exec("/system/bin/ping -c 1 www.google.com");
                            int exitValue = ipProcess.waitFor();
                            if (exitValue == 0) {
                                BufferedReader data = new BufferedReader(new InputStreamReader(ipProcess.getInputStream()));
                                String line;
                                sleep(1000);
                                TLog.i("tester all data= ", "Table id=" + tableId + " " + data.toString());
                                while (data.ready()) {
                                    line = data.readLine();
                                    if (line != null) {
                                        TLog.i("tester all data= ", line);
                                        try {
                                            if (line.contains("time=")) {
                                                // For a line containing "time=23.4 ms" this takes
                                                // the text between "time=" and " ms", giving 23.4.
                                                String str3 = line.substring(line.indexOf("time=") + 5, line.indexOf(" ms"));
                                                TLog.i("tester all data= ", str3);
                                                if (str3 != null)
                                                    network_ping_time = Double.parseDouble(str3);
                                                // Only the first timed reply line is used; the rest
                                                // of the output is not read.
                                                break;
                                            }
                                        } catch (Exception e) {

                                            network_ping_time = Double.parseDouble("5000");
                                            if (e.getMessage() != null)
                                                CommonMethods.logErrorForAll(TAG, e.getMessage(), "startNetworkBatteryThread 1");
                                        }
                                    }
                                }
                            } else {

                                network_ping_time = Double.parseDouble("5000");
                            }
                        } catch (Exception e) {
                            network_ping_time = Double.parseDouble("5000");
                            if (e.getMessage() != null)
                                CommonMethods.logErrorForAll(TAG, e.getMessage(), "startNetworkBatteryThread 2");

                        }

                        mActivity.runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                setNetworkBatteryStatusInUI();
                            }
                        });
                        sleep(5000);
                    }
                } catch (InterruptedException e) {

                    network_ping_time = Double.parseDouble("5000");
                    if (e.getMessage() != null)
                        CommonMethods.logErrorForAll(TAG, e.getMessage(), "startNetworkBatteryThread 3");

                    mActivity.runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            setNetworkBatteryStatusInUI();
                        }
                    });
                }
            }
        };
        network_battery_status_thread.start();
    }

    /**
     * The flag is cleared as well as interrupting, so the loop stops at its next check even if the
     * interrupt arrives between sleeps.
     */
    private void closeNetworkBatteryThread() {
        if (network_battery_status_thread != null) {
            network_battery_status_thread.interrupt();
            is_thread_running = false;
        }
    }

    private void setNetworkBatteryStatusInUI() {
        if (tv_network != null)
            tv_network.setText(network_ping_time + "");
    }

    private void updateBatteryUI(int battery_status) {

        try {
            // Levels map to icons in bands of 20, with 10 to 19 and 1 to 9 split further; 0 or
            // out-of-range values leave the previous icon. The 40 to 59 band reuses the sixty
            // icon.
            if (battery_status == 100) {
                iv_battery.setImageResource(mActivity.getResources().getIdentifier("ic_battery_hundred", "drawable", mActivity.getPackageName()));
            } else if (battery_status >= 80 && battery_status < 100) {
                iv_battery.setImageResource(mActivity.getResources().getIdentifier("ic_battery_eighty", "drawable", mActivity.getPackageName()));
            } else if (battery_status >= 60 && battery_status < 80) {
                iv_battery.setImageResource(mActivity.getResources().getIdentifier("ic_battery_sixty", "drawable", mActivity.getPackageName()));
            } else if (battery_status >= 40 && battery_status < 60) {
                iv_battery.setImageResource(mActivity.getResources().getIdentifier("ic_battery_sixty", "drawable", mActivity.getPackageName()));
            } else if (battery_status >= 20 && battery_status < 40) {
                iv_battery.setImageResource(mActivity.getResources().getIdentifier("ic_battery_fourty", "drawable", mActivity.getPackageName()));
            } else if (battery_status >= 10 && battery_status < 20) {
                iv_battery.setImageResource(mActivity.getResources().getIdentifier("ic_battery_twenty", "drawable", mActivity.getPackageName()));
            } else if (battery_status > 0 && battery_status < 10) {
                iv_battery.setImageResource(mActivity.getResources().getIdentifier("ic_battery_ten", "drawable", mActivity.getPackageName()));
            }

        } catch (Exception e) {
            TLog.i(TAG, "Table id=" + tableId + " updateBatteryUI: " + e.getMessage());
            CommonMethods.logErrorForAll(TAG, e.getMessage(), "updateBatteryUI");

        }

        // The percentage text is set outside the try, so it updates even if the icon lookup fails.
        tv_battery.setText(battery_status + "%");
    }

    /**
     * amt must be numeric, since it is parsed as a double before formatting. The tooltip is only
     * shown on API 23 and above, but the transaction is always removed, so it is shown at most
     * once per table.
     */
    public void showTransactionNudge(String amt) {
        amt = RummyUtils.formatBlalanceInlacDecimalOptional(Double.parseDouble(amt));
        dismissToolTipView();
        hideJokerCardMsg();

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            simpleTooltip = new SimpleTooltip.Builder(ll_trans_nudge_base.getContext())
                    .anchorView(ll_trans_nudge_base)
                    .text(amt + " amount has been moved from Wallet Balance to Table Balance")
                    .gravity(Gravity.BOTTOM)
                    .animated(true)
                    .arrowColor(ContextCompat.getColor(mActivity, R.color.trans_nudge_arrow_color))
                    .arrowWidth(40)
                    .contentView(R.layout.trans_nudge_tooltip_layout, R.id.tv_text)
                    .build();

            simpleTooltip.show();
        }

        Handler handler = new Handler();
        // Hides the tooltip and joker message after 5 seconds.
        handler.postDelayed(new Runnable() {
            public void run() {
                dismissToolTipView();
                hideJokerCardMsg();
            }
        }, 5000);

        RummyUtils.removeTransaction(tableId);
    }
    public void showSearchJoinTableErrorDialog(Context context, String errMessage) {
        final TableGenericDialog dialog = new TableGenericDialog(context, errMessage);
        dialog.setYesClickListener(v -> {
            dialog.dismiss();
            // With a table id the normal leave path runs; without one there is no table to leave,
            // so the activity is closed.
            if (tableId != null) {
                onLeaveTableSuccess();
            } else {
                mActivity.finish();
            }
        });
        dialog.setCloseClickListener(v -> {
            dialog.dismiss();
            if (tableId != null) {
                onLeaveTableSuccess();
            } else {
                mActivity.finish();
            }
        });
        // The dialog is not shown while the activity is finishing, to avoid attaching a window to
        // a closing activity; the listeners are still set.
        if (mActivity != null && !mActivity.isFinishing())
            dialog.show();
    }

    public void hideUserTossCard() {
        if (mUserTossCard != null) {
            hideView(mUserTossCard);
            hideView(muserTossCardLayout);
        }
    }

    /**
     * Passes the discarded or dropped card and the joker card to the IamBackFragment when it is
     * present; nothing happens otherwise.
     */
    private void updateCardsForIamBack(Event event, PlayingCard playingCard, boolean isDrop) {
        TLog.i("event", "Table id=" + tableId + " updateCardsForIamBack discard");
        TLog.i(TAG, " updateCardsForIamBack : discardCard -- " + playingCard.getFace() + playingCard.getSuit() + " for Event " + event.getEventName());
        IamBackFragment iamBackFragment = (IamBackFragment) ((TableActivityRummy) mActivity)
                .getFragmentByTag(IamBackFragment.class.getName());
        if (iamBackFragment != null) {
            TLog.i("event", "Table id=" + tableId + " updateCardsForIamBack discard");
            iamBackFragment.showAutoPlayCards(playingCard, event, isDrop, mJockerCard);
        }
    }

    private void updateFirstTurnEventToGraphDb() {
        String tableIdPosition = checkTableIdPosition(tableId);
            HashMap<String, String> map = new HashMap<>();
            map.put("table_position", tableIdPosition);
            map.put("table_id", tableId);
            map.put("game_id", mGameId);
            map.put("cards", mRummyView.getmLatestCardState());
            map.put("point_value", String.valueOf(mLatestHintSum));
            CommonMethods.sendRummyGraphDBEvents(mActivity, map, String.valueOf(RummyGraphDBEvents.rummy_game_first_turn_happened));
    }

    /**
     * The analytics event is sent before the dialogs are closed, recording whether the user had
     * placed a show.
     */
    private void hideAnyUnattendedOpenPopUp() {
        HashMap<String, String> eventMap = new HashMap<>();
        eventMap.put("table_id", tableId);
        eventMap.put("game_id", mGameId);
        eventMap.put("userPlacedShow", userPlacedShow ? "true" : "false");
        CommonMethods.sendRummyGraphDBEvents(mActivity, eventMap, String.valueOf(RummyGraphDBEvents.rummy_showpopup_hidden));

        dismissDialog(showDialog);

        dismissDialog(dropDialog);

        dismissDialog(mLeaveDialog);

        dismissDialog(mLastGameDialog);

        dismissDialog(mDropGoDialog);
    }

    @Override
    protected void selfWinnerUIHidden() {
        TLog.i(TAG, "selfWinnerUIHidden - setTableButtonsUI");
        setTableButtonsUI();
    }

    /**
     * Returns true when any joined table uses this socket info, compared case-insensitively; a
     * null list means none.
     */
    private boolean isCurrentSocketRequired(String mSocketInfo) {
        List<JoinedTable> mJoinedTableList = mApplication.getJoinedTableIds();
        if (mJoinedTableList != null) {
            for (JoinedTable joinedTable : mJoinedTableList) {
                if (joinedTable.getGameSocketInfo().equalsIgnoreCase(mSocketInfo))
                    return true;
            }
        }
        return false;
    }

    /**
     * Any running timer is cleared first so repeated onResume calls do not stack several heartbeat
     * loops on the old handler; the first send happens 2000 ms after resume.
     */
    private void startHeartBeatTimer() {
        disableHearBeatTimer();
        mHeartBeatHandler = new Handler();
        mHeartBeatHandler.postDelayed(mHeartBeatRunnable, 2000);
    }
}
