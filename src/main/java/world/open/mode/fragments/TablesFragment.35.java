package world.open.mode.fragments;

import android.content.Intent;
import android.os.CountDownTimer;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.view.View;
import android.widget.AdapterView;
import android.widget.CheckBox;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.view.GravityCompat;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.concurrent.TimeUnit;
import org.greenrobot.eventbus.Subscribe;

import world.open.mode.CommonMethods.CommonMethods;
import world.open.mode.GameRoom.TableActivityRummy;
import world.open.mode.R;
import world.open.mode.RummyApplication;
import world.open.mode.api.OnResponseListener;
import world.open.mode.api.requests.TableDetailsRequest;
import world.open.mode.api.response.CheckMeldResponse;
import world.open.mode.api.response.TournamentDetailsResponse;
import world.open.mode.connection.SocketEventData;
import world.open.mode.models.Event;
import world.open.mode.models.GamePlayer;
import world.open.mode.models.JoinedTable;
import world.open.mode.models.MeldBox;
import world.open.mode.models.MeldRequest;
import world.open.mode.models.PickDiscard;
import world.open.mode.models.PlayingCard;
import world.open.mode.models.TableDetails;
import world.open.mode.timer.RummyCountDownTimer;
import world.open.mode.utils.JsonUtils;
import world.open.mode.utils.RummyUtils;
import world.open.mode.utils.TLog;
import world.open.mode.view.PlayingCardView;
import world.open.mode.view.RummyViewGameRoom;

public class TablesFragment extends BaseFragment implements View.OnClickListener, AdapterView.OnItemClickListener {

    private static final String TAG = TablesFragment.class.getSimpleName();
    private AppCompatActivity mActivity = null;

    //UI
    private LinearLayout game_room_top_bar, tourney_expanded_layout;
    private TextView game_id_tb, tid_tourney_tv, gameid_tourney_tv, level_number_tv, tourney_type_tv, entry_tourney_tv,
            tourney_prize_tv, rebuy_tourney_tv, game_level_tv, levelTimerValue;
    private RelativeLayout tourneyBar;
    private LinearLayout levelTimerLayout;
    private int tourneyInfoMaxHeight;
    int count = 0;
    private boolean isMeldFragmentShowing = false;
    private boolean autoDropPlayerFlag = false;
    public boolean isMoveToOtherTable = false;


    private String mTourneyId;
    private RummyCountDownTimer meldTimer;
    private TournamentDetailsResponse mLevelsResponse;
    private CountDownTimer levelTimer, mGameScheduleTimer, playerTurnOutTimer;



    private RummyViewGameRoom mRummyView;
    private TextView mTableId;
    private FrameLayout mSubFragment;
    private DrawerLayout mDrawerLayout;
    private CheckBox mDropAndGoPlayer, mLastGamePlayer;



    public String mGameId = "";
    public String tableId;
    private String mCurrentTableSocketInfo;
    private HashMap<String, GamePlayer> mGamePlayerMap;
    private ArrayList<PlayingCard> faceDownCardList;
    private TableDetails mTableDetails;
    private ArrayList<ImageView> mDummyVies = new ArrayList<>();
    private PlayingCard mJockerCard;
    private ImageView mPlayer6Cards, mPlayer5Cards, mPlayer4Cards, mPlayer3Cards, mPlayer2Cards;
    private View mMeldCardsView;

    private void getTableExtra() {
        // With no table id, no request is sent and nothing is shown.
        if (tableId != null) {
            //Send event to server to get tableExtra
            TableDetailsRequest request = new TableDetailsRequest();
            request.setTag("request");
            request.setCommand("get_table_extra");
            request.setTableId(tableId);
            request.setUuid(RummyUtils.generateUuid());
            try {
                RummyApplication.getInstance().getMultiSocketService()
                        .sendRequestToEngine(mCurrentTableSocketInfo, JsonUtils.toJson(request), tableExtraLisner);
            } catch (Exception e) {
                CommonMethods.logErrorForAll(TAG, e.getMessage(), "getTableExtra");
                Toast.makeText(mActivity, R.string.error_restart, Toast.LENGTH_SHORT).show();
            }
        }
    }

    private void updatedStacks(PickDiscard pickDiscard) {
        if (pickDiscard.getDeck().equalsIgnoreCase("face_down")) {
            for (PlayingCard faceDownCard : faceDownCardList) {
                // A card matches only when both face and suit agree, ignoring case. Only the first
                // match is removed.
                if (faceDownCard.getFace().equalsIgnoreCase(pickDiscard.getFace())
                        && faceDownCard.getSuit().equalsIgnoreCase(pickDiscard.getSuit())) {
                    faceDownCardList.remove(faceDownCard);
                    // Returning right after remove() avoids the ConcurrentModificationException
                    // that continuing the for-each loop would throw.
                    return;
                }
            }
        }
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        mDrawerLayout.closeDrawer(GravityCompat.END);
        // These positions follow the drawer menu's item order. Position 0 and anything past 6 do
        // nothing apart from closing the drawer.
        switch (position) {
            case 1:
                ((TableActivityRummy) mActivity).setUpGameSettings();
                break;

            case 2:
                ((TableActivityRummy) mActivity).setLastHandEvent();
                break;

            case 3:
                ((TableActivityRummy) mActivity).showScoreBoardView();
                break;

            case 4:
                handleExitTable();
                break;

            case 5:
                ((TableActivityRummy) mActivity).setGameInfo();
                ((TableActivityRummy) mActivity).showGameInfo();
                break;

            case 6:
                ((TableActivityRummy) mActivity).setGameInfo();
                TLog.i("REPORT", TAG + "setReportProblem");
                // A problem report is only opened once table details have loaded.
                if (mTableDetails != null) {
                    ((TableActivityRummy) mActivity).setReportProblem();
                }
                break;

        }
    }

    public void showLastGameResult(Event event) {
        if (event != null) {
            launchGameResultsFragment(event, true, false);
        } else {
            showGenericGameRoomDialog(mActivity, "No entries found.");
        }
    }

    public boolean canShowGameButtons() {
        // Game buttons are hidden while a sub-fragment is covering the table.
        return mSubFragment.getVisibility() != View.VISIBLE;
    }

    private void animateCards(int index, Event event) {
        TLog.i(TAG, "Table id=" + tableId + " Processing animateCards");

        if (((TableActivityRummy) mActivity).isFromIamBack()) {
            count = 0;
            handleSendDealEvent(event);
            TLog.i(TAG, "Table id=" + tableId + " card animation calling i am from back");

        } else {
            TLog.i(TAG, "Table id=" + tableId + " card animation calling else part");
            // Each recursive call adds one closed card until count reaches the number of dummy
            // views. Recursion stands in for a loop, and the depth equals mDummyVies.size().
            if (count < mDummyVies.size()) {
                PlayingCardView view = new PlayingCardView(mActivity.getBaseContext(),
                        null, 0, mJockerCard);
                view.setClosedCardUI();
                mRummyView.addCard(view, false);
                animateCards(++count, event);
            } else {
                // The flip starts 20 ms after the closed cards are laid out. The deal event is
                // held for 2000 ms so the staggered flips can finish first. Both callbacks reset
                // count and clear animation data.
                new Handler(Looper.getMainLooper()).postDelayed(() -> {
                    count = 0;
                    clearAnimationData();
                    startFlipAnimation(event);
                }, 20);
                new Handler(Looper.getMainLooper()).postDelayed(() -> {
                    count = 0;
                    clearAnimationData();
                    handleSendDealEvent(event);
                }, 2000);


            }
        }
    }

    private void startFlipAnimation(Event data) {
        List<PlayingCardView> cardViews = new ArrayList<>();
        long delay = 0L;
        // Children are walked from last to first, each one starting 40 ms after the one before,
        // which makes a wave. Example: with 13 cards the last flip starts 480 ms in.
        for (int i = mRummyView.getRootView().getChildCount() - 1; i >= 0; i--) {

            PlayingCardView view = (PlayingCardView) mRummyView.getRootView().getChildAt(i);
            cardViews.add(view);
            final int idx = i;

            // When half flip ends (face fully hidden), swap UI
            flipCardWave(view, delay, () -> view.setPlayingCardUI(data.getPlayingCards().get(idx), idx));
            delay += 40;
        }
    }

    public static void flipCardWave(View card, long startDelayMs, Runnable onHalfFlip) {
        // A large camera distance stops the Y rotation from looking stretched by perspective.
        card.setCameraDistance(8000f);
        card.setRotationY(0f);

        card.postDelayed(() -> {
            card.animate()
                    .rotationY(-90f)
                    .setDuration(150)
                    .withEndAction(() -> {
                        if (onHalfFlip != null) onHalfFlip.run();
                        card.setRotationY(90f);
                        card.animate()
                                .rotationY(0f)
                                .setDuration(150)
                                .start();
                    })
                    .start();
        }, startDelayMs);
    }

    @Subscribe
    public void onMessageEvent(SocketEventData obj) {

        if (obj.getSocket_event().equalsIgnoreCase("DISCONNECTED")) {
            // Timers keep running through a disconnect when graceful loading is on. Otherwise they
            // are cancelled right away.
            if (!RummyUtils.IS_GRACEFUL_LOADING_ENABLED) {
                cancelTimers();
            }


            isMeldFragmentShowing = false;
            hideView(mMeldCardsView);


            mLastGamePlayer.setChecked(false);
            isMoveToOtherTable = false;
        } else if (obj.getSocket_event().equalsIgnoreCase("RECONNECTION_SUCCESS")) {


            dismissLoadingDialog();
            ((TableActivityRummy) mActivity).hideNotConnectedToEngineUI();

        } else if (obj.getSocket_event().equalsIgnoreCase("SOCKET_CONNECTED")) {
            TLog.i("PlayerTimer", TAG + " SOCKET_CONNECTED for table id = " + tableId
                    + ", socket info = " + obj.getSocket_info() + ", mCurrentTableSocketInfo = " + mCurrentTableSocketInfo);
            // Only a reconnect of this table's own socket cancels timers, so other tables' sockets
            // are ignored.
            if (obj.getSocket_info().equalsIgnoreCase(mCurrentTableSocketInfo)) {
                if (RummyUtils.IS_GRACEFUL_RECONNECTION) {
                    TLog.i("PlayerTimer", TAG + " SOCKET_CONNECTED - cancelTimers for table id = " + tableId);
                    cancelTimers();
                }

            }
        }
    }

    public void cancelTimers() {
        hideQuickAction();


        cancelTimer(playerTurnOutTimer);
        cancelTimer(mGameScheduleTimer);
        cancelTimer(meldTimer);


        TLog.i("PlayerTimer", TAG + " 12561 cancelTimers executed");
    }

    public void clearDropGoOptions() {
        autoDropPlayerFlag = false;
        mDropAndGoPlayer.setChecked(false);
        mLastGamePlayer.setChecked(false);
    }

    private void setUpPlayerCardsUI(GamePlayer gamePlayer) {
        // The player level is carried over from the stored player so fresh seat data does not lose
        // it.
        if (mGamePlayerMap.get(gamePlayer.getUser_id()) != null) {
            gamePlayer.setPlayerlevel(mGamePlayerMap.get(gamePlayer.getUser_id()).getPlayerlevel());
        }
        // A missing seat is treated as seat 1, and no view case exists for seat 1. A seat that is
        // not a number throws NumberFormatException.
        int seat = Integer.parseInt(gamePlayer.getSeat() != null ? gamePlayer.getSeat() : "1");
        switch (seat) {
            case 2:
                // Players who joined mid-game get no card-back view for their seat.
                if (!gamePlayer.isMiddleJoin()) {
                    showView(mPlayer2Cards);
                }
                break;
            case 3:
                if (!gamePlayer.isMiddleJoin()) {
                    showView(mPlayer3Cards);
                }
                break;
            case 4:
                if (!gamePlayer.isMiddleJoin()) {
                    showView(mPlayer4Cards);
                }
                break;
            case 5:
                if (!gamePlayer.isMiddleJoin()) {
                    showView(mPlayer5Cards);
                }
                break;
            case 6:
                if (!gamePlayer.isMiddleJoin()) {
                    showView(mPlayer6Cards);
                }
                break;

        }
    }

    private void sendTurnUpdateMessage(boolean isYourTurn) {
        try {
            Intent intent = new Intent("TURN_UPDATE_EVENT");
            intent.putExtra("turn_update", isYourTurn);
            LocalBroadcastManager.getInstance(mActivity).sendBroadcast(intent);
            TLog.i(TAG, "sendTurnUpdateMessage() Table id " + tableId + " and isYoursTurn " + isYourTurn);
        } catch (Exception e) {
            CommonMethods.logErrorForAll(TAG, e.getMessage(), "sendTurnUpdateMessage");
        }

    }

    private void checkMeld() {
        ArrayList<ArrayList<PlayingCard>> cardGroups = getUpdatedCardGroups();
        // The discarded card is removed before the groups are packed into meld boxes, so the meld
        // check scores the hand without it.
        cardGroups = checkDiscardedCardIfPresent(cardGroups);

        List<MeldBox> meldBoxes = new ArrayList<>();
        for (ArrayList<PlayingCard> cardGroup : cardGroups) {
            MeldBox meldBox = new MeldBox();
            meldBox.setMeldBoxes(cardGroup);
            meldBoxes.add(meldBox);
        }
        MeldRequest meldRequest = new MeldRequest();
        meldRequest.setTag("request");
        meldRequest.setCommand("check_meld");
        meldRequest.setMeldBoxes(meldBoxes);
        // Face and suit are sent as the literal text "null", not as JSON null.
        meldRequest.setFace("null");
        meldRequest.setSuit("null");
        meldRequest.setUuid(RummyUtils.generateUuid());
        meldRequest.setTableId(tableId);
        try {
            RummyApplication.getInstance().
                    getMultiSocketService().
                    sendRequestToEngine(mCurrentTableSocketInfo, JsonUtils.toJson(meldRequest), new OnResponseListener(CheckMeldResponse.class) {
                        @Override
                        public void onResponse(Object obj) {
                            // The response can arrive after the fragment is detached, and
                            // isAdded() keeps it from updating a view that is gone.
                            if (obj != null && TablesFragment.this.isAdded()) {
                                TLog.d(TAG, " 35213 checkMeldListner response received ");
                                updateScoreOnPreMeld((CheckMeldResponse) obj, mMeldCardsView);
                            }

                        }
                    });
        } catch (Exception e) {
            CommonMethods.logErrorForAll(TAG, e.getMessage(), "checkMeld");
        }
    }

    private ArrayList<ArrayList<PlayingCard>> checkDiscardedCardIfPresent(ArrayList<ArrayList<PlayingCard>> cardGroups) {
        try {
            int totalCards = 0;

            for (int i = 0; i < cardGroups.size(); i++) {
                for (int j = 0; j < cardGroups.get(i).size(); j++) {
                    totalCards++;
                }
            }

            TLog.i("local", "Table id=" + tableId + " Total cards: " + totalCards);

            // The check only runs when the groups hold more than 13 cards, which is read here as
            // the hand including the discarded card.
            if (totalCards > 13) {
                for (int i = 0; i < cardGroups.size(); i++) {
                    for (int j = 0; j < cardGroups.get(i).size(); j++) {
                        PlayingCard card = cardGroups.get(i).get(j);

                        // Matching is by card tag, case-insensitive. If getDiscardedCard() returns
                        // null, the exception is caught below and the groups are returned
                        // unchanged.
                        if ((getDiscardedCard().getCard_tag()).equalsIgnoreCase(card.getCard_tag())) {
                            TLog.i(TAG, "Table id=" + tableId + " mDiscardedCard is present in the meld group");
                            // Only the first matching card is taken out. A group that would be
                            // left empty is dropped as a whole, so the request never carries an
                            // empty meld box.
                            if (cardGroups.get(i).size() > 1) {
                                cardGroups.get(i).remove(j);
                            } else if (cardGroups.get(i).size() == 1) {
                                cardGroups.remove(i);
                            }
                            // Returning at once avoids going on with indexes that the removal has
                            // shifted.
                            return cardGroups;
                        }
                    }
                }

            }
        } catch (Exception e) {
            CommonMethods.logErrorForAll(TAG, e.getMessage(), "checkDiscardedCardIfPresent");
        }
        return cardGroups;
    }

    private void checkGameType() {
        try {
            // "gameType" is compared ignoring case, and any value other than "tournament" shows
            // the normal top bar. If getArguments() is null, the exception is caught and logged.
            if (getArguments().getString("gameType") != null && getArguments().getString("gameType").equalsIgnoreCase("tournament")) {
                levelTimerLayout.setVisibility(View.VISIBLE);
                tourneyBar.setVisibility(View.VISIBLE);
                game_room_top_bar.setVisibility(View.GONE);
                // The expanded tourney layout is only measured after layout, so its height is read
                // in a posted runnable before it is collapsed.
                tourney_expanded_layout.post(new Runnable() {
                    @Override
                    public void run() {
                        tourneyInfoMaxHeight = tourney_expanded_layout.getHeight();
                        animateTourneyInfo(false);
                    }
                });

                if (getArguments().getString("tourneyId") != null)
                    mTourneyId = getArguments().getString("tourneyId");
                tid_tourney_tv.setText(mTourneyId);

            } else {
                levelTimerLayout.setVisibility(View.GONE);
                tourneyBar.setVisibility(View.GONE);
                game_room_top_bar.setVisibility(View.VISIBLE);

            }
        } catch (Exception e) {
            CommonMethods.logErrorForAll(TAG, e.getMessage(), "checkGameType");
        }
    }

    private void checkTournament() {
        try {

            if (isTourneyTable()) {
                levelTimerLayout.setVisibility(View.VISIBLE);
                tourneyBar.setVisibility(View.VISIBLE);
                game_room_top_bar.setVisibility(View.GONE);
                tourney_expanded_layout.post(() -> {
                    tourneyInfoMaxHeight = tourney_expanded_layout.getHeight();
                    animateTourneyInfo(false);
                });

                TLog.i(TAG, "Table id=" + tableId + " Tourney ID: " + mTourneyId);

                tid_tourney_tv.setText(mTourneyId);

                TLog.i("TOURNEY_LOG", "Table id=" + tableId + " 11395 mGameId = " + mGameId);
                // The game id label is only filled in when an id is known, but the view is shown
                // either way.
                if (!TextUtils.isEmpty(mGameId))
                    gameid_tourney_tv.setText("#" + mGameId);
                showView(gameid_tourney_tv);
                hideView(game_id_tb);
                hideView(mTableId);

                // The joined-table entry for this table is marked as a tourney so other screens
                // can find it. The loop stops at the first match.
                for (JoinedTable table : RummyApplication.getInstance().getJoinedTableIds())
                    if (table.getTabelId().equalsIgnoreCase(tableId)) {
                        table.setTourneyId(mTourneyId);
                        table.setTourney(true);
                        break;
                    }

            } else {
                levelTimerLayout.setVisibility(View.GONE);
                tourneyBar.setVisibility(View.GONE);
                game_room_top_bar.setVisibility(View.VISIBLE);
                TLog.i("TOURNEY_LOG", "Table id=" + tableId + " 11413 hide gameid_tourney_tv");
                hideView(gameid_tourney_tv);
            }
        } catch (Exception e) {
            CommonMethods.logErrorForAll(TAG, e.getMessage(), "checkTournament");
        }
    }

    private void setLevelTimer() {
        try {

            TLog.i(TAG, "Table id=" + tableId + "  setLevelTimer executed ");
            // Any earlier level timer is cancelled first so two countdowns never write to the same
            // label.
            if (levelTimer != null) {
                levelTimer.cancel();
            }
            SimpleDateFormat sd = new SimpleDateFormat("hh:mm:ss aa");

            level_number_tv.setText(mLevelsResponse.getLeveldetails());
            // Entries of "0" and "0.0" both count as free.
            if (mLevelsResponse.getEntry().equalsIgnoreCase("0") || mLevelsResponse.getEntry().equalsIgnoreCase("0.0")) {
                tourney_type_tv.setText("FREE TOURNEY");
                entry_tourney_tv.setText("Free");
            } else {
                tourney_type_tv.setText("CASH TOURNEY");
                entry_tourney_tv.setText(mLevelsResponse.getEntry());
            }

            setTourneyTypeAndFee(mLevelsResponse.getEntry(), mLevelsResponse.getTourney_cost());

            if (mLevelsResponse.getFinalprize().equalsIgnoreCase("true")) {
                tourney_prize_tv.setText(RummyUtils.formatRupeeEntry(mLevelsResponse.getPrize()));
            } else {
                tourney_prize_tv.setText("TBA");
            }
            String rebuyin = RummyUtils.formatRupeeEntry(mLevelsResponse.getCurrentlevelrebuyin());
            // Rebuy shows "NA" when the formatted amount is exactly "0".
            rebuy_tourney_tv.setText(rebuyin.equals("0") ? "NA" : rebuyin);
            game_level_tv.setText(mLevelsResponse.getCurrentlevelminimumchips() + "/" + mLevelsResponse.getNextlevelminchips());
            // Round-tripping the current time through the same format drops the date part, so both
            // dates share one base and their difference is just the time-of-day gap.
            Date date1 = sd.parse(sd.format(new Date(System.currentTimeMillis())));
            Date date2 = sd.parse(RummyUtils.convertTimeStampToAnyDateFormatGameRoom(mLevelsResponse.getLeveltimer(), "hh:mm:ss aa"));
            long millis = date2.getTime() - date1.getTime();
            TLog.i(TAG, "Table id=" + tableId + "  setLevelTimer millis = " + millis);
            // Countdown length is the level timer's wall-clock time minus the current time, both
            // parsed from "hh:mm:ss aa", so only time of day counts. Example: now 10:15:30 AM and
            // level ends 10:20:00 AM gives 270000 ms, shown first as 04:30.
            levelTimer = new CountDownTimer(millis, 1000) {


                public void onTick(long timeLeft) {
                    long minutes = TimeUnit.MILLISECONDS.toMinutes(timeLeft);
                    long sec = TimeUnit.MILLISECONDS.toSeconds(timeLeft);
                    if (minutes >= 1) {
                        // toSeconds gives total seconds, so whole minutes are subtracted to get
                        // the remainder. Example: 270000 ms gives 4 minutes and 270 seconds, which
                        // becomes 30.
                        sec = sec - 60 * minutes;
                    }
                    // Zero-pads one-digit values to keep the mm:ss display two digits wide.
                    // Minutes are not capped at 59, so a long level shows three digits or more.
                    String minute = String.valueOf(minutes).length() == 1 ? "0" + String.valueOf(minutes) : String.valueOf(minutes);
                    String second = String.valueOf(sec).length() == 1 ? "0" + String.valueOf(sec) : String.valueOf(sec);

                    levelTimerValue.setText(minute + ":" + second);
                }

                public void onFinish() {
                    levelTimerValue.setText("00:00");
                }
            }.start();
        } catch (Exception e) {
            CommonMethods.logErrorForAll(TAG, e.getMessage(), "setLevelTimer");
        }
    }


}
