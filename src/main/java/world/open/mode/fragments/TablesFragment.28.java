package world.open.mode.fragments;

import android.os.CountDownTimer;
import android.view.View;
import android.view.animation.AnimationUtils;
import android.widget.AdapterView;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.concurrent.CopyOnWriteArrayList;
import org.json.JSONObject;

import world.open.mode.CommonMethods.CommonMethods;
import world.open.mode.GameRoom.TableActivityRummy;
import world.open.mode.R;
import world.open.mode.actionmenu.QuickAction;
import world.open.mode.databinding.FragmentGameBinding;
import world.open.mode.dialogs.TableConfirmationDialog;
import world.open.mode.event.RummyGraphDBEvents;
import world.open.mode.models.Event;
import world.open.mode.models.PlayingCard;
import world.open.mode.models.TableDetails;
import world.open.mode.utils.RummyCommonEventTracker;
import world.open.mode.utils.RummyPrefManager;
import world.open.mode.utils.RummyUtils;
import world.open.mode.utils.TLog;
import world.open.mode.view.RummyViewGameRoom;

public class TablesFragment extends BaseFragment implements View.OnClickListener, AdapterView.OnItemClickListener {
    private static final String TAG;
    private CountDownTimer playerTurnOutTimer;
    private ArrayList<PlayingCard> faceDownCardList;
    private CopyOnWriteArrayList<PlayingCard> faceUpCardList;
    public String tableId;
    private RummyViewGameRoom mRummyView;
    private AppCompatActivity mActivity = null;
    private View mUserTimerRootLayout;
    private View mSecondPlayerTimerLayout;
    private View mThirdPlayerTimerLayout;
    private View mFourthPlayerTimerLayout;
    private View mFifthPlayerTimerLayout;
    private View mSixthPlayerTimerLayout;
    private View mUserAutoTimerRootLayout;
    private View mSecondPlayerAutoTimerLayout;
    private View mThirdPlayerAutoTimerLayout;
    private View mFourthPlayerAutoTimerLayout;
    private View mFifthPlayerAutoTimerLayout;
    private View mSixthPlayerAutoTimerLayout;
    private TableDetails mTableDetails;
    private TableConfirmationDialog mLeaveDialog;
    private boolean
            canLeaveTable = true;
    private QuickAction mQuickAction;
    private CountDownTimer mGameScheduleTimer;
    private CountDownTimer mWrongMeldTimer;
    private long mSmartCorrectionTimerFinished;
    public boolean GAME_STARTED = false;
    public boolean isGameResultsShowing = false;
    private boolean isMeldFragmentShowing = false;
    private boolean isSmartCorrectionShowing = false;
    private boolean isTossEventRunning = false;
    private boolean isUserPlacedValidShow = false;
    private String tableType = "";
    private String betAmount = "0";
    private boolean is_private = false;
    private String table_cost_type = "free";
    public String mGameId = "";
    private View mMeldCardsView;
    private View mGameResultsView;
    private View mSmartCorrectionView;
    private FrameLayout mSplitContainerLayout;
    private TextView mGameShecduleTv, mWrongMeldTv, game_start_tv_counter;
    private View mReshuffleView;
    private ImageView mJokerCard;
    private ImageView mOpenCard;
    private ImageView mOpenJokerCard;
    private PlayingCard mJockerCard;
    private PopupWindow jokerCardInfoPopup;
    private LinearLayout players_join_status_layout;
    private FragmentGameBinding binding;
    private int mNoOfGamesPlayed = 0;

    /**
     * The turn timer is cancelled before hiding so a pending tick cannot show a timer view again.
     */
    private void hideTimerUI() {
        if(playerTurnOutTimer != null)
            playerTurnOutTimer.cancel();
        invisibleView(mUserTimerRootLayout);
        invisibleView(mSecondPlayerTimerLayout);
        invisibleView(mThirdPlayerTimerLayout);
        invisibleView(mFourthPlayerTimerLayout);
        invisibleView(mFifthPlayerTimerLayout);
        invisibleView(mSixthPlayerTimerLayout);
        invisibleView(mUserAutoTimerRootLayout);
        invisibleView(mSecondPlayerAutoTimerLayout);
        invisibleView(mThirdPlayerAutoTimerLayout);
        invisibleView(mFourthPlayerAutoTimerLayout);
        invisibleView(mFifthPlayerAutoTimerLayout);
        invisibleView(mSixthPlayerAutoTimerLayout);

        TLog.i(TAG, "Table Id= " + tableId + " hideTimerUI complete");
    }

    private void clearStacks() {
        faceDownCardList.clear();
        faceUpCardList.clear();
    }

    /**
     * The new face-down and face-up stacks are appended, not replaced, so clearStacks must run
     * first or cards appear twice.
     */
    private void refreshStacks(Event event) {
        faceDownCardList.addAll(event.getFaceDownStack());
        faceUpCardList.addAll(event.getFaceUpStack());

        binding.reshuffleView.headerTv.setVisibility(View.GONE);
        binding.reshuffleView.dialogMsgTv.setText("Cards reshuffled.");
        showView(mReshuffleView);
        binding.reshuffleView.okBtn.setOnClickListener(view -> hideView(mReshuffleView));
        binding.reshuffleView.popUpCloseBtn.setOnClickListener(view -> hideView(mReshuffleView));
    }

    public void dismissQuickMenu() {
        if (mActivity != null) {
            // The menu is dismissed on the UI thread because callers may run on other threads.
            mActivity.runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    if (mQuickAction != null) {
                        mQuickAction.dismiss();
                    }
                }
            });
        }
    }

    public void clearSelectedCard() {
        // Needs the fragment attached and tagged, because the tag names the table whose selected
        // cards are reset.
        if (isAdded() && getTag() != null) {
            arrangeSelectedCards(getTag().toString());
            refreshGameRoomCardsUI();
        }
    }

    private void animateCard(View view) {
        android.view.animation.Animation shake = AnimationUtils.loadAnimation(mActivity.getApplicationContext(), R.anim.move_up);
        shake.setDuration(300);
        shake.setFillAfter(true);
        view.startAnimation(shake);
    }

    private void setOpenCard(PlayingCard openCard) {

        mOpenJokerCard.setVisibility(View.GONE);

        // The drawable name is the suit followed by the face; an unknown pair gives id 0 and no
        // image.
        int drawableId = mActivity.getResources().getIdentifier(String.format("%s%s", openCard.getSuit(), openCard.getFace()), "drawable",
                mActivity.getPackageName());
        mOpenCard.setVisibility(View.VISIBLE);
        mOpenCard.setImageResource(drawableId);

        // Without a known joker the badge stays hidden, as it was hidden above.
        if (mJockerCard == null)
            return;

        // The joker badge shows when the open card has the joker's face. When the joker card
        // itself is the printed joker (face "0"), aces (face "1") and cards with no face are
        // marked as jokers instead.
        if (mJockerCard.getFace() != null && mJockerCard.getFace().equalsIgnoreCase(openCard.getFace())) {
            mOpenJokerCard.setVisibility(View.VISIBLE);
        } else {
            if (openCard != null && (openCard.getFace() == null || openCard.getFace().equalsIgnoreCase("1"))) {
                if (mJockerCard.getFace() != null && mJockerCard.getFace().equalsIgnoreCase("0")) {
                    mOpenJokerCard.setVisibility(View.VISIBLE);
                } else
                    mOpenJokerCard.setVisibility(View.GONE);
            } else
                mOpenJokerCard.setVisibility(View.GONE);
        }
    }

    private void setJokerCard(Event event) {
        // Only events flagged as joker change the joker; others leave the previous joker in place.
        if (Boolean.valueOf(event.getJocker())) {
            PlayingCard jockerCard = new PlayingCard();
            jockerCard.setFace(event.getFace());
            jockerCard.setSuit(event.getSuit());

            if (mActivity != null && isAdded()) {
                // The joker is also passed to the I-am-back screen if it is open, so both screens
                // show the same card.
                IamBackFragment iamBackFragment = (IamBackFragment) ((TableActivityRummy) mActivity).getFragmentByTag(IamBackFragment.class.getName());
                if (iamBackFragment != null)
                    iamBackFragment.setJokerCard(jockerCard);
            }

            this.mJockerCard = jockerCard;

            if (mActivity != null && isAdded()) {
                int drawableId = mActivity.getResources()
                        .getIdentifier(String.format("%s%s%s", "j", event.getSuit(), event.getFace()), "drawable",mActivity.getPackageName());
                mJokerCard.setVisibility(View.VISIBLE);
                mJokerCard.setImageResource(drawableId);

                // Only the printed joker (suit "jo", face "0") gets a tap that toggles its info
                // popup; other jokers have their click listener removed.
                if (event.getSuit().equalsIgnoreCase("jo") && event.getFace().equalsIgnoreCase("0")) {
                    mJokerCard.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            if (jokerCardInfoPopup != null && jokerCardInfoPopup.isShowing())
                                jokerCardInfoPopup.dismiss();
                            else
                                showJokerMsg();
                        }
                    });
                } else
                    mJokerCard.setOnClickListener(null);
            }
            // The game view gets the joker even when the fragment is detached and the images were
            // not updated.
            mRummyView.setmJockerCard(jockerCard);
        }
    }

    public TextView getGameResultsMessageView() {
        return (TextView) mGameResultsView.findViewById(R.id.game_timer);
    }

    private void startGameScheduleTimer(final int time, final boolean isMelding) {
        try {
            TLog.i(TAG, "Table id=" + tableId + " schedule timer=" + time);
            // Any running schedule timer is cancelled first so two countdowns never write to the
            // same views.
            cancelTimer(mGameScheduleTimer);

            // CountDownTimer takes milliseconds, so time is in seconds; for time 30 this runs
            // 30000 ms and ticks each second, though the first tick may already read 29.
            mGameScheduleTimer = new CountDownTimer(time * 1000, 1000) {
                String secText = "";
                String toss = "Toss";

                public void onTick(long millisUntilFinished) {
                    // Each tick marks the game as not started, so GAME_STARTED stays false for the
                    // whole scheduled countdown.
                    GAME_STARTED = false;
                    // Integer division truncates, so 9999 ms left shows as 9 and the last tick
                    // before onFinish can show 0.
                    long timeFinished = millisUntilFinished / 1000;
                    if (!isMelding) {
                        // While seconds remain, the table label counts down; at 0 it shows the
                        // toss text for Points tables or when players-joined messages are on, and
                        // otherwise restores the table type view.
                        if (timeFinished != 0)
                            ((TableActivityRummy) mActivity).updateTableTimerText(getTag(), "Starts in " + timeFinished);
                        else {
                            if (mTableDetails != null){
                                if (RummyUtils.getVariantType(mTableDetails.getTableType()).equalsIgnoreCase("Points") || isShowPlayersJoinedMessage())
                                    ((TableActivityRummy) mActivity).updateTableTimerText(getTag(), toss);
                                else
                                    updateTableTypeView();
                            }
                        }
                    }

                    if (!isMelding) {
                        if (RummyUtils.IS_EXIT_TABLE_CHANGES_ENABLED) {
                            // Leaving is blocked, and any open leave dialog closed, once the
                            // countdown reaches 6 seconds with exit-table changes on, or 10
                            // seconds otherwise; canLeaveTable is not set back to true here.
                            if (timeFinished <= 6) {
                                canLeaveTable = false;
                                dismissDialog(mLeaveDialog);
                            }
                        } else {
                            if (timeFinished <= 10) {
                                canLeaveTable = false;
                                dismissDialog(mLeaveDialog);
                            }
                        }
                        if (mActivity != null) {
                            mGameShecduleTv.setText(mActivity.getString(R.string.game_starts_msg));
                        } else
                            mGameShecduleTv.setText("");
                        // Values below 10 get a leading zero so the counter always shows two
                        // digits, e.g. 7 shows as "07".
                        if (timeFinished < 10) {
                            if (mActivity != null) {
                                game_start_tv_counter.setText("0" + timeFinished);
                            } else
                                game_start_tv_counter.setText("");
                        } else {
                            if (mActivity != null)
                                game_start_tv_counter.setText("" + timeFinished);
                            else
                                game_start_tv_counter.setText("");
                        }
                    }
                    // The melding countdown blocks leaving and marks a valid show as placed, so
                    // later table logic treats this user as having shown.
                    if (isMelding) {
                        showView(mGameShecduleTv);
                        canLeaveTable = false;
                        isUserPlacedValidShow = true;
                        mGameShecduleTv.setText("Please wait while we check your opponent cards in " + timeFinished + " " + mActivity.getString(R.string.seconds_txt_new));
                        setGameResultsTimer(mGameResultsView, mActivity != null ? "Please wait while we check your opponent cards in " + timeFinished + " " + mActivity.getString(R.string.seconds_txt) : "");
                    }
                    if (isGameResultsShowing && !isMelding) {
                        // The result screen is cleared once, on the tick where the seconds left
                        // equal a third of the total; for time 30 that is the tick showing 10.
                        // Integer division means time 31 also fires at 10, and if that second is
                        // skipped by a late tick the removal waits for onFinish.
                        if (timeFinished == time / 3) {
                            TLog.i("SPLIT_TEST", "Table id=" + tableId + " startGameScheduleTimer timing out " + time + "timeFinished = " + timeFinished);

                            if (mSplitContainerLayout != null && mSplitContainerLayout.getVisibility() == View.VISIBLE) {
                                // While the split panel is showing it is only closed when that
                                // third falls at 3 seconds or fewer, so with longer timers the
                                // panel stays up until onFinish closes it.
                                if (timeFinished <= 3) {
                                    hideView(mSplitContainerLayout);
                                    removeGameResultFragment();
                                }
                            } else {
                                removeGameResultFragment();
                            }
                        } else {
                            setGameResultsTimer(mGameResultsView, mActivity != null ? mActivity.getString(R.string.game_result_game_starts_msg) + " " + timeFinished + " " + mActivity.getString(R.string.seconds_txt) : secText);
                        }
                    }

                    if (mMeldCardsView.getVisibility() == View.VISIBLE) {
                        ((TextView) mMeldCardsView.findViewById(R.id.game_timer_1)).setVisibility(View.GONE);
                        ((TextView) mMeldCardsView.findViewById(R.id.game_timer)).setText(
                                String.format("%s%s%s", mActivity.getString(R.string.game_result_game_starts_msg) + " ", String.valueOf(timeFinished), " " + mActivity.getString(R.string.seconds_txt)));
                    }
                    TLog.i(TAG, "startGameScheduleTimer - setTableButtonsUI");
                    // Table buttons are refreshed every second so their state follows
                    // canLeaveTable and the flags set above.
                    setTableButtonsUI();
                }

                public void onFinish() {
                    TLog.i("TableIssue", "Table id=" + tableId + " timer finished mTableDetails = " + mTableDetails);
                    // Nothing is updated if the table details were never set or the view is no
                    // longer resumed, so a timer finishing in the background leaves the views as
                    // they were.
                    if (mTableDetails != null && isViewLifeCycleResumed()) {
                        // The && binds before ||, so this reads as (not melding and no games
                        // played yet) or a PR_JOKER table; a PR_JOKER table takes the toss branch
                        // even while melding or after earlier games.
                        if (!isMelding && mNoOfGamesPlayed <= 0 || mTableDetails.getTableType().equalsIgnoreCase("PR_JOKER")){
                            invisibleView(game_start_tv_counter);
                            TLog.i("TableIssue", "Table id=" + tableId + " game_start_tv_counter 9540 ");

                            isTossEventRunning = true;
                            if (!isMelding) {
                                mGameShecduleTv.setBackgroundResource(R.drawable.game_room_msg_bg);
                                mGameShecduleTv.setText(R.string.toss_info_msg);
                            }
                            hideView(players_join_status_layout);
                            JSONObject properties = new JSONObject();
                            try {
                                properties.put(RummyCommonEventTracker.Key_UserId, RummyPrefManager.getString(getContext(), "playerUserID", ""));
                                // A value of "N/A" is sent as an empty string in the tracking
                                // event.
                                if (tableId.equalsIgnoreCase("N/A"))
                                    properties.put(RummyCommonEventTracker.Key_table_id, "");
                                else
                                    properties.put(RummyCommonEventTracker.Key_table_id, tableId);
                                properties.put(RummyCommonEventTracker.Key_game_type, tableType);
                                properties.put(RummyCommonEventTracker.Key_bet, betAmount);
                                if (mGameId.equalsIgnoreCase("N/A"))
                                    properties.put(RummyCommonEventTracker.Key_game_id, "");
                                else
                                    properties.put(RummyCommonEventTracker.Key_game_id, mGameId);
                                // The private flag is only added for cash tables; the cash check
                                // also picks which start event is sent below.
                                if (table_cost_type != null && table_cost_type.toLowerCase().contains("cash")) {
                                    if (is_private)
                                        properties.put(RummyCommonEventTracker.Key_Game_IsPrivate, true);
                                    else
                                        properties.put(RummyCommonEventTracker.Key_Game_IsPrivate, false);
                                }
                                if (isTourneyTable()) {
                                    properties.put(RummyCommonEventTracker.Key_IsTourney, "yes");
                                } else {
                                    properties.put(RummyCommonEventTracker.Key_IsTourney, "no");
                                }
                            } catch (Exception e) {
                                CommonMethods.logErrorForAll(TAG, e.getMessage(), "startGameScheduleTimer onFinish");
                            }

                            // The event is sent even if building the properties failed part way,
                            // with whatever keys were added before the exception.
                            if (table_cost_type != null && table_cost_type.toLowerCase().contains("cash"))
                                RummyCommonEventTracker.TrackCashGameStartedEvent(properties, getContext());
                            else
                                RummyCommonEventTracker.TrackFreeGameStartedEvent(properties, getContext());

                        } else {
                            mGameShecduleTv.setVisibility(View.INVISIBLE);
                            invisibleView(game_start_tv_counter);
                            TLog.i("TableIssue", "Table id=" + tableId + " game_start_tv_counter 9537 ");
                        }
                        if (isGameResultsShowing && !isMelding) {
                            if (mSplitContainerLayout != null) {
                                hideView(mSplitContainerLayout);
                            }
                            removeGameResultFragment();
                        }
                        setGameResultsTimer(mGameResultsView, secText);
                    }
                }
            }.start();
        } catch (Exception e) {
            CommonMethods.logErrorForAll(TAG, e.getMessage(), "startGameScheduleTimer");
            TLog.i(TAG, "Table id=" + tableId + " Exception in startGameScheduleTimer :: " + e.getMessage());
        }

    }

    private void startWrongMeldTimer(final int time, String message) {
        try {
            // This holds the seconds left and is updated each tick, so the timeout event reports
            // the last value shown, usually 0 or 1, not the starting time.
            mSmartCorrectionTimerFinished = time;
            String BULLET = mActivity.getResources().getString(R.string.bullet_view);
            hideView(mGameShecduleTv);
            final TextView timerTv = (TextView) mSmartCorrectionView.findViewById(R.id.sc_game_timer_text);
            // Cancel any earlier wrong-meld timer so only one countdown drives the smart
            // correction view.
            cancelTimer(mWrongMeldTimer);

            mWrongMeldTimer = new CountDownTimer(time * 1000, 1000) {
                String secText = "";

                public void onTick(long millisUntilFinished) {
                    hideView(mGameShecduleTv);
                    showView(mWrongMeldTv);
                    long timeFinished = millisUntilFinished / 1000;
                    mSmartCorrectionTimerFinished = timeFinished;

                    timerTv.setText(String.format("%s", timeFinished + " Second(s)" +
                            "   " + BULLET));

                }

                // On timeout the smart correction screen is closed and a timeout event is sent
                // with the table position, ids and last remaining value.
                public void onFinish() {
                    isSmartCorrectionShowing = false;
                    hideView(mSmartCorrectionView);
                    hideView(mWrongMeldTv);
                    HashMap<String, String> hashMap = new HashMap<>();
                    hashMap.put("table_position", checkTableIdPosition(tableId));
                    hashMap.put("table_id", tableId);
                    hashMap.put("game_id", mGameId);
                    hashMap.put("timer_value", String.valueOf(mSmartCorrectionTimerFinished));
                    CommonMethods.sendRummyGraphDBEvents(mActivity, hashMap, String.valueOf(RummyGraphDBEvents.rummy_smart_correction_time_out));
                }
            }.start();

        } catch (Exception e) {
            CommonMethods.logErrorForAll(TAG, e.getMessage(), "startWrongMeldTimer");
        }
    }

    public boolean isGameResultsShowing() {
        return isGameResultsShowing;
    }

    public boolean isMeldScreenIsShowing() {
        return isMeldFragmentShowing;
    }

    public boolean isSmartCorrectionShowing() {
        return isSmartCorrectionShowing;
    }

}
