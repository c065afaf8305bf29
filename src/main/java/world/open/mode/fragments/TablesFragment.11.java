package world.open.mode.fragments;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.graphics.Color;
import android.graphics.LinearGradient;
import android.graphics.Shader;
import android.os.Build;
import android.os.CountDownTimer;
import android.view.View;
import android.view.WindowManager;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.android.volley.AuthFailureError;
import com.android.volley.Request;
import com.android.volley.RequestQueue;
import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.android.volley.VolleyLog;
import com.android.volley.toolbox.JsonObjectRequest;
import com.android.volley.toolbox.Volley;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.CopyOnWriteArrayList;
import org.greenrobot.eventbus.EventBus;
import org.json.JSONObject;

import world.open.mode.CommonMethods.CommonMethods;
import world.open.mode.GameRoom.TableActivityRummy;
import world.open.mode.R;
import world.open.mode.RummyApplication;
import world.open.mode.api.response.LoginResponse;
import world.open.mode.models.PlayingCard;
import world.open.mode.models.TableDetails;
import world.open.mode.timer.RummyCountDownTimer;
import world.open.mode.utils.PrefManagerTracker;
import world.open.mode.utils.RummyUtils;
import world.open.mode.utils.TLog;
import world.open.mode.view.RummyViewGameRoom;

public class TablesFragment extends BaseFragment implements View.OnClickListener, AdapterView.OnItemClickListener {

    private static final String TAG;
    private RummyViewGameRoom mRummyView;
    private AppCompatActivity mActivity = null;
    private boolean actionPerformed = false, canLeaveTable = true;
    public String tableId;
    public static String myTableId;
    private ImageView mOpenCard, mJokerCard, mClosedCard, mFaceDownCards, mOpenJokerCard;
    private ImageView mPlayer2Cards, mPlayer3Cards, mPlayer4Cards, mPlayer5Cards, mPlayer6Cards, mUserTossCard;
    FrameLayout muserTossCardLayout;
    private View mSecondPlayerLayout, mThirdPlayerLayout, mFourthPlayerLayout, mFifthPlayerLayout, mSixthPlayerLayout;
    private LoginResponse userData;
    private TextView mWrongMeldTv, mTableId, user_bal_tv, mGameType, mGameShecduleTv;
    private ArrayList<PlayingCard> faceDownCardList;
    private CopyOnWriteArrayList<PlayingCard> faceUpCardList;
    private ArrayList<PlayingCard> mSelectedCards;
    private TextView mBet;
    private RummyCountDownTimer meldTimer;
    private CountDownTimer mGameScheduleTimer, playerTurnOutTimer;
    private Button mDeclareBtn;
    private View mUserPlayerLayout, mReshuffleView;
    private boolean userNotDeclaredCards, userDeclaredCardsOnOpponentShow;
    public boolean isCurrentlyMyTurn = false, isPlacedShow = false, isOpponentShow = false,
            isUserDropped = false, isUserWaiting = false, isYourTurn = false;
    private boolean isCardsDistributing = false, isMeldFragmentShowing = false,
            isTossEventRunning = false, isUserPlacedValidShow = false;
    private boolean mIsMelding = false, opponentValidShow = false;
    private int turnCount = 0;
    private RummyApplication mApplication;
    private String tableType = "", betAmount = "0";
    private boolean isCardPicked;
    private BroadcastReceiver mBatteryReceiver;
    private TextView game_start_tv_counter;
    JSONObject jsonObject;
    String strDealType="";
    String strJson = "", comma = ",";
    public static ArrayList<String> alTrackList;
    private TextView game_id_tb;
    private LinearLayout players_join_status_layout;
    private LinearLayout ll_last_game_checkbox;
    private LinearLayout ll_drop_go_checkbox;
    private String table_cost_type = "free";

    // Builds the tracked events payload from the stored preferences and posts it.
    private void getTrackSharedPrefs() {

        // Snapshots the tracked event names into an array, so the loop below reads a fixed list
        // even if alTrackList changes while the payload is built.
        String[] strArrTracks = new String[alTrackList.size()];
        strArrTracks = alTrackList.toArray(strArrTracks);
        // The separator is reset on every call because the previous call left it empty after its
        // last element.
        comma = ",";
        strJson = "{\"events_list\": [";
        for (int i = 0; i < strArrTracks.length; i++) {
            // The last element gets no trailing comma, so the array stays valid JSON. With three
            // events, the first two end in "}," and the third in "}".
            if (i == strArrTracks.length - 1) {
                comma = "";
            }
            strJson += "{";
            // Every event shares the same player, table, game and subgame values read from the
            // stored preferences; "NA" stands in for any key that was never saved.
            strJson += "\"playerid\":\"" + PrefManagerTracker.getString(mActivity, "userid", "NA") + "\",";
            strJson += "\"tableid\":\"" + PrefManagerTracker.getString(mActivity, "tableid", "NA") + "\",";
            strJson += "\"gameid\":\"" + PrefManagerTracker.getString(mActivity, "gameid", "NA") + "\",";
            strJson += "\"subgameid\":\"" + PrefManagerTracker.getString(mActivity, "subgameid", "NA") + "\",";
            strJson += "\"event\":\"" + strArrTracks[i] + "\",";
            // The timestamp is stored under the event name itself, so each event in alTrackList is
            // expected to have a preference entry with the same key.
            strJson += "\"timestamp\":\"" + PrefManagerTracker.getString(mActivity, strArrTracks[i], "NA") + "\",";
            strJson += "\"log_level\":\"inf\",";
            strJson += "\"chipstype\":\"" + PrefManagerTracker.getString(mActivity, "chipstype", "NA") + "\",";
            strJson += "\"bet\":\"" + PrefManagerTracker.getString(mActivity, "bet", "NA") + "\",";
            strJson += "\"gametype\":\"" + PrefManagerTracker.getString(mActivity, "gametype", "NA") + "\"";
            strJson += "}" + comma;
        }
        // With an empty alTrackList the loop does not run and the payload is {"events_list": []},
        // which still parses and is still posted.
        strJson += "]}";
        try {
            // Values are joined in as raw text, so a quote or backslash in a stored value makes
            // this parse fail, and the catch below logs the payload instead of sending it.
            jsonObject = new JSONObject(strJson);
            TLog.i("Json", jsonObject.toString());
            threadRequest();
        } catch (Throwable t) {
            CommonMethods.logErrorForAll(TAG, t.getMessage(), "Could not parse malformed JSON: \"" + strJson + "\"");
            TLog.i("Throwable", "Table id=" + tableId + " Could not parse malformed JSON: \"" + strJson + "\"");
        }
        // The tracker preferences are cleared whether the parse succeeded or failed, and before
        // the network request completes. Events that were not sent are not kept here, while
        // alTrackList is only emptied on a successful response.
        PrefManagerTracker.clearPreferences(mActivity);
    }

    private void threadRequest() {
        try {
            jsonObjectRequest();
        } catch (Exception ex) {
            CommonMethods.logErrorForAll(TAG, ex.getMessage(), "threadRequest");
        }
    }

    private RequestQueue requestQueue;

    private void jsonObjectRequest() {
        // The queue is created once and then reused, so repeated sends share one Volley queue for
        // this fragment instead of opening a new one each time.
        if (requestQueue == null) {
            requestQueue = Volley.newRequestQueue(mActivity);
        }
        String loginServerUrl = RummyUtils.events_url;
        // The body is the jsonObject field as it stands when the request is built. It is set in
        // getTrackSharedPrefs just before this runs.
        JsonObjectRequest jsObjRequest1 = new JsonObjectRequest(
                Request.Method.POST, loginServerUrl, jsonObject,
                new Response.Listener<JSONObject>() {
                    @Override
                    public void onResponse(JSONObject response) {
                        TLog.i(TAG, "Table id=" + tableId + " " + response.toString());
                        // The tracked event list is emptied only when the server answers. On an
                        // error the names stay in the list, but their timestamps were already
                        // cleared from the preferences.
                        alTrackList.clear();
                    }
                }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {
                VolleyLog.d(TAG, "Error: " + error.getMessage());
            }
        }) {
            @Override
            public Map<String, String> getHeaders() throws AuthFailureError {
                // Volley's getHeaders is overridden to set an explicit JSON content type for the
                // events endpoint.
                HashMap<String, String> headers = new HashMap<>();
                headers.put("Content-Type", "application/json; charset=utf-8");
                return headers;
            }
        };
        requestQueue.add(jsObjRequest1);
    }

    /**
     * Puts the table back to its state before a game: turn and show flags, card lists, timers,
     * opponent and user views, and the waiting state are all reset, so the next game starts with
     * no state left from this one.
     */
    private void clearData() {
        loadDummyCardsView();
        RummyUtils.quit_table_in_progress = false;
        actionPerformed = false;
        game_id_tb.setText("");
        isCardPicked = false;
        turnCount = 0;
        isCurrentlyMyTurn = false;
        isYourTurn = false;
        updateTurnEventsToGraphDb(false, "clearData");
        userNotDeclaredCards = false;
        userDeclaredCardsOnOpponentShow = false;
        isUserDropped = false;
        setGameStarted(false);
        isTossEventRunning = false;
        isCardsDistributing = false;
        isMeldFragmentShowing = false;
        canLeaveTable = true;
        isPlacedShow = false;
        isOpponentShow = false;
        opponentValidShow = false;
        dismissQuickMenu();
        // mSelectedCards, faceUpCardList and faceDownCardList must already exist here, since they
        // are cleared without a null check.
        mSelectedCards.clear();
        mIsMelding = false;
        isUserPlacedValidShow = false;
        faceUpCardList.clear();
        faceDownCardList.clear();
        // All three timers are cancelled so that no tick or finish callback from the last game
        // runs after the reset.
        cancelTimer(meldTimer);
        cancelTimer(mGameScheduleTimer);
        cancelTimer(playerTurnOutTimer);
        mRummyView.removeViews();
        resetAllGroupsCountUI();
        setAutoDropSetting(false);
        mOpenCard.setVisibility(View.INVISIBLE);
        mUserTossCard.setVisibility(View.GONE);
        muserTossCardLayout.setVisibility(View.GONE);
        mJokerCard.setVisibility(View.GONE);
        mFaceDownCards.setVisibility(View.INVISIBLE);
        mGameShecduleTv.setVisibility(View.INVISIBLE);
        mOpenCard.setVisibility(View.INVISIBLE);
        mOpenJokerCard.setVisibility(View.GONE);
        mClosedCard.setVisibility(View.INVISIBLE);
        cancelTimer(meldTimer);
        cancelTimer(playerTurnOutTimer);
        mSecondPlayerLayout.setAlpha(1f);
        mThirdPlayerLayout.setAlpha(1f);
        mFourthPlayerLayout.setAlpha(1f);
        mFifthPlayerLayout.setAlpha(1f);
        mSixthPlayerLayout.setAlpha(1f);
        resetPlayerUi(mSecondPlayerLayout);
        resetPlayerUi(mThirdPlayerLayout);
        resetPlayerUi(mFourthPlayerLayout);
        resetPlayerUi(mFifthPlayerLayout);
        resetPlayerUi(mSixthPlayerLayout);
        resetPlayerUi(mUserPlayerLayout);
        TLog.i("TR-23484", "Table Id= "+tableId+" Inside clearData()-> hideDeclareBtn");
        hideView(mDeclareBtn);
        hideView(mWrongMeldTv);
        setUserOptions(false);
        hideTimerUI();
        invisibleView(mPlayer2Cards);
        invisibleView(mPlayer3Cards);
        invisibleView(mPlayer4Cards);
        invisibleView(mPlayer5Cards);
        invisibleView(mPlayer6Cards);
        resetWaitingplayer();
        hideView(mReshuffleView);
        sendTurnUpdateMessage(false);
        // userData may not be loaded yet, so middle-join is reset only when it is present.
        if (userData != null) {
            userData.setMiddleJoin(false);
        }
        hideView(players_join_status_layout);
        TLog.i(TAG, "Table id=" + tableId + " onMessageEvent: Not show count on toast --> clear data");
    }

    /**
     * Leaves waiting mode. Both checkbox rows become clickable again, the waiting icon is hidden
     * on all six seats, and the player details are shown again.
     */
    private void resetWaitingplayer() {
        ll_last_game_checkbox.setClickable(true);
        ll_drop_go_checkbox.setClickable(true);
        isUserWaiting = false;
        hideView(mSecondPlayerLayout.findViewById(R.id.player_waiting_iv));
        hideView(mThirdPlayerLayout.findViewById(R.id.player_waiting_iv));
        hideView(mFourthPlayerLayout.findViewById(R.id.player_waiting_iv));
        hideView(mFifthPlayerLayout.findViewById(R.id.player_waiting_iv));
        hideView(mSixthPlayerLayout.findViewById(R.id.player_waiting_iv));
        hideView(mUserPlayerLayout.findViewById(R.id.player_waiting_iv));

        showView(mSecondPlayerLayout.findViewById(R.id.player_details_root_layout));
        showView(mThirdPlayerLayout.findViewById(R.id.player_details_root_layout));
        showView(mFourthPlayerLayout.findViewById(R.id.player_details_root_layout));
        showView(mFifthPlayerLayout.findViewById(R.id.player_details_root_layout));
        showView(mSixthPlayerLayout.findViewById(R.id.player_details_root_layout));
        showView(mUserPlayerLayout.findViewById(R.id.player_details_root_layout));
    }

    /**
     * Hides the content and system icon on all six seats and shows the info block in their place.
     * unBlockUserView reverses this.
     */
    private void blockUserView() {
        invisibleView(mUserPlayerLayout.findViewById(R.id.ll_player_content_layout));
        invisibleView(mSecondPlayerLayout.findViewById(R.id.ll_player_content_layout));
        invisibleView(mThirdPlayerLayout.findViewById(R.id.ll_player_content_layout));
        invisibleView(mFourthPlayerLayout.findViewById(R.id.ll_player_content_layout));
        invisibleView(mFifthPlayerLayout.findViewById(R.id.ll_player_content_layout));
        invisibleView(mSixthPlayerLayout.findViewById(R.id.ll_player_content_layout));
        invisibleView(mUserPlayerLayout.findViewById(R.id.player_system_iv));
        invisibleView(mSecondPlayerLayout.findViewById(R.id.player_system_iv));
        invisibleView(mThirdPlayerLayout.findViewById(R.id.player_system_iv));
        invisibleView(mFourthPlayerLayout.findViewById(R.id.player_system_iv));
        invisibleView(mFifthPlayerLayout.findViewById(R.id.player_system_iv));
        invisibleView(mSixthPlayerLayout.findViewById(R.id.player_system_iv));
        showView(mUserPlayerLayout.findViewById(R.id.player_info_block));
        showView(mSecondPlayerLayout.findViewById(R.id.player_info_block));
        showView(mThirdPlayerLayout.findViewById(R.id.player_info_block));
        showView(mFourthPlayerLayout.findViewById(R.id.player_info_block));
        showView(mFifthPlayerLayout.findViewById(R.id.player_info_block));
        showView(mSixthPlayerLayout.findViewById(R.id.player_info_block));
    }

    private void unBlockUserView() {
        hideView(mUserPlayerLayout.findViewById(R.id.player_info_block));
        hideView(mSecondPlayerLayout.findViewById(R.id.player_info_block));
        hideView(mThirdPlayerLayout.findViewById(R.id.player_info_block));
        hideView(mFourthPlayerLayout.findViewById(R.id.player_info_block));
        hideView(mFifthPlayerLayout.findViewById(R.id.player_info_block));
        hideView(mSixthPlayerLayout.findViewById(R.id.player_info_block));
        mActivity.getResources().getIdentifier("player_item_bg", "drawable", mActivity.getPackageName());
        showView(mUserPlayerLayout.findViewById(R.id.ll_player_content_layout));
        showView(mSecondPlayerLayout.findViewById(R.id.ll_player_content_layout));
        showView(mThirdPlayerLayout.findViewById(R.id.ll_player_content_layout));
        showView(mFourthPlayerLayout.findViewById(R.id.ll_player_content_layout));
        showView(mFifthPlayerLayout.findViewById(R.id.ll_player_content_layout));
        showView(mSixthPlayerLayout.findViewById(R.id.ll_player_content_layout));
    }

    private void resetOpponentCards() {
        // The drawable is looked up by name at runtime. If no "opponent_cards" drawable exists,
        // resId is 0 and getDrawable throws.
        int resId = mActivity.getResources().getIdentifier("opponent_cards", "drawable", mActivity.getPackageName());
        mPlayer2Cards.setImageDrawable(getResources().getDrawable(resId));
        mPlayer3Cards.setImageDrawable(getResources().getDrawable(resId));
        mPlayer4Cards.setImageDrawable(getResources().getDrawable(resId));
        mPlayer5Cards.setImageDrawable(getResources().getDrawable(resId));
        mPlayer6Cards.setImageDrawable(getResources().getDrawable(resId));
    }

    /**
     * Accepts null so that callers can cancel timers that were never started.
     */
    private void cancelTimer(CountDownTimer timer) {
        if (timer != null) {
            timer.cancel();
        }
    }

    @Override
    public void onStart() {
        super.onStart();
        TLog.i(TAG, "Table id=" + tableId + " onStart() called");
        // The battery receiver is registered only when the feature is on and both the receiver and
        // the activity exist.
        if (RummyUtils.SHOW_BATTERY_LEVEL && mBatteryReceiver != null && mActivity != null) {
            // On API 33 and later, a receiver registered at runtime must declare whether it is
            // exported, so the flag is passed only there.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                mActivity.registerReceiver(mBatteryReceiver, new IntentFilter(Intent.ACTION_BATTERY_CHANGED), Context.RECEIVER_EXPORTED);
            } else {
                mActivity.registerReceiver(mBatteryReceiver, new IntentFilter(Intent.ACTION_BATTERY_CHANGED));
            }
        }
        // onStart can run many times over the fragment's life. The check stops EventBus from
        // throwing on a second register of the same subscriber.
        if (!EventBus.getDefault().isRegistered(this)) {
            TLog.i(TAG, "Table id=" + tableId + " EventBus registered");
            EventBus.getDefault().register(this);
        }
    }

    private void setTableData(TableDetails tableDetails) {
        TLog.i("setTableData", "Table id=" + tableId + " setTableData");
        // The table id is also stored in a static field, so it is shared by every instance of this
        // fragment.
        myTableId = tableDetails.getTableId() + "";
        ((TableActivityRummy) mActivity).setTableTurnTime(tableDetails.getTurnTimeout());
        tableType = tableDetails.getTableType();
        table_cost_type = tableDetails.getTableCost();
        updateTableTypeView();
        betAmount = tableDetails.getBet();
        //Table Id added to the TextView
        mTableId.setText(String.format("%s%s", mActivity.getString(R.string.hash), tableDetails.getTableId()));
        // For Deals tables, strDealType changes only for "Best of 2" or "Best of 3". Any other
        // name keeps the value from the last call, or "" on the first call.
        if (RummyUtils.getVariantType(tableDetails.getTableType()).equalsIgnoreCase("Deals")) {
            if(RummyUtils.formatTableName(tableDetails.getTableType()).equalsIgnoreCase("Best of 2")) {
                strDealType = "Deals (BO2)";
            } else if (RummyUtils.formatTableName(tableDetails.getTableType()).equalsIgnoreCase("Best of 3")) {
                strDealType = "Deals (BO3)";
            }
        }else{
            strDealType = RummyUtils.formatTableName(tableDetails.getTableType());
        }
        mGameType.setText(strDealType);
        // A table cost containing "FUN" is shown as FREE and every other cost as CASH.
        if (tableDetails.getTableCost().contains("FUN")) {
            mBet.setText(RummyUtils.formatRupeeEntry(String.format("%s",
                    tableDetails.getBet())) + " (FREE)");
        } else {
            mBet.setText(RummyUtils.formatRupeeEntry(String.format("%s",
                    tableDetails.getBet())) + " (CASH)");
        }
        String realChips = null;
        // If no user data is cached yet, it is loaded from the application. The balance falls back
        // to "0" when no chips value can be found.
        if (userData != null) {
            realChips = userData.getRealChips();
            TLog.i("TR-23301", "Table Id= "+myTableId+" setTableData --> realChips=" + realChips);
        } else {
            TLog.i("TR-23301", "Table Id= "+myTableId+" setTableData --> userData is null");
            if (mApplication != null) {
                userData = mApplication.getUserData();
                TLog.i("TR-23301",  "Table Id= "+myTableId+" setTableData --> mApplication.getUserData()=" + mApplication.getUserData());
                if (userData != null) {
                    realChips = userData.getRealChips();
                    TLog.i("TR-23301",   "Table Id= "+myTableId+" setTableData --> realChips=" + realChips);
                }
            }
        }
        if (realChips != null && realChips.length() > 0) {
            // With an empty first argument, the format gives " " followed by the chips value, for
            // example " 120.5". Double.parseDouble trims surrounding whitespace, so this parses as
            // 120.5, but a value that is not a number throws NumberFormatException.
            String uBalance = RummyUtils.formatBlalanceInDecimeal(Double.parseDouble(String.format("%s %s", "", realChips)));
            user_bal_tv.setText(uBalance);
        } else {
            user_bal_tv.setText(String.format("%s %s", "", "0"));
        }
        PrefManagerTracker.saveString(getContext(), "gametype", "" + String.format("%s %s", tableDetails.getBet(),
                RummyUtils.getTableType(tableDetails.getTableCost())));
        // The bet and table type are joined with a space and split again. Index 0 is the bet and
        // index 1 is the chips type, which holds only if neither value contains a space. For "100"
        // and "CASH" the parts are "100" and "CASH".
        String[] betchips = (String.format("%s %s", tableDetails.getBet(),
                RummyUtils.getTableType(tableDetails.getTableCost()))).split(" ");
        PrefManagerTracker.saveString(getContext(), "bet", betchips[0] + "");
        TLog.i("bet", betchips[0]+"Table id=" + tableId+" ");
        PrefManagerTracker.saveString(getContext(), "chipstype", betchips[1] + "");
        TLog.i("chipstype", betchips[1]+"Table id=" + tableId+" ");
    }

    private void setUpFullScreen() {
        mActivity.getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN);
    }

    private void handleGameStartTextColor() {
        // Posting delays the gradient until after layout, so getHeight() returns the real height
        // of the view and not 0.
        game_start_tv_counter.post(() -> {
            // A vertical gradient runs from white at the top to grey at the bottom of the text.
            // CLAMP keeps the end colours beyond that range.
            Shader shader = new LinearGradient(0f, 0f, 0f, game_start_tv_counter.getHeight(),
                    Color.parseColor("#FFFFFF"),
                    Color.parseColor("#999999"),
                    Shader.TileMode.CLAMP);
            game_start_tv_counter.getPaint().setShader(shader);
            // Invalidating forces a redraw, since changing the paint's shader alone does not.
            game_start_tv_counter.invalidate();
        });
    }
}
