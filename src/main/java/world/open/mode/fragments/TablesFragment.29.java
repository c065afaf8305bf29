package world.open.mode.fragments;

import android.os.CountDownTimer;
import android.view.View;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import java.util.ArrayList;
import world.open.mode.GameRoom.TableActivityRummy;
import world.open.mode.R;
import world.open.mode.RummyApplication;
import world.open.mode.api.response.LoginResponse;
import world.open.mode.models.Event;
import world.open.mode.models.GamePlayer;
import world.open.mode.models.PlayingCard;
import world.open.mode.models.TableDetails;
import world.open.mode.utils.TLog;

public class TablesFragment extends BaseFragment implements View.OnClickListener, AdapterView.OnItemClickListener {

    private static final String TAG;
    private View searchGameView, mUserAutoTimerRootLayout, mSixthPlayerAutoTimerLayout, mFifthPlayerAutoTimerLayout, mFourthPlayerAutoTimerLayout,
            mThirdPlayerAutoTimerLayout, mSecondPlayerAutoTimerLayout, mUserAutoChunksLayout, mSixthPlayerLayout, mFifthPlayerLayout, mFourthPlayerLayout,
            mThirdPlayerLayout, mSecondPlayerAutoChunksLayout, mSixthPlayerTimerLayout, mFifthPlayerTimerLayout, mFourthPlayerTimerLayout,
            mThirdPlayerTimerLayout, mSecondPlayerTimerLayout;
    private android.widget.TextView mUserAutoTimerTv, mSixthPlayerAutoTimerTv, mFifthPlayerAutoTimerTv, mFourthPlayerAutoTimerTv, mThirdPlayerAutoTimerTv,
            mSecondPlayerAutoTimerTv, mSecondPlayerTimerTv, mUserTimerTv, mSixthPlayerTimerTv, mFifthPlayerTimerTv, mFourthPlayerTimerTv, mThirdPlayerTimerTv,
            mGameShecduleTv;
    private FrameLayout mSubFragment;
    private android.widget.Button mDropPlayer;
    private android.widget.CheckBox mAutoDropPlayer;
    private AppCompatActivity mActivity = null;
    private LoginResponse userData;
    private RummyApplication mApplication;
    private View mUserTimerRootLayout;
    private ArrayList<ArrayList<PlayingCard>> mMeldGroupList;
    private String Cust_TAG = "TablesFragment";
    private boolean autoExtraTime = false;
    private CountDownTimer playerTurnOutTimer;
    public ArrayList<GamePlayer> mJoinedPlayersList;
    private TableDetails mTableDetails;
    public boolean isGameResultsShowing = false;
    private boolean isMeldFragmentShowing = false;
    public boolean isPlacedShow = false;
    public boolean isUserDropped = false;
    public boolean isUserWaiting = false;
    public boolean isYourTurn = false;
    public String tableId;
    private Event mAutoExtraTimeEvent = null;
    private int messageVisibleCount = 1;

    /**
     * Closes the results overlay and clears the meld groups so the next round does not reuse old
     * groups, then refreshes the table buttons.
     */
    private void removeGameResultFragment() {
        hideView(searchGameView);
        hideView(mSubFragment);
        isGameResultsShowing = false;
        mMeldGroupList.clear();
        TLog.i(TAG, "removeGameResultFragment - setTableButtonsUI");
        setTableButtonsUI();
    }

    /**
     * Same cleanup as removeGameResultFragment for the meld overlay; searchGameView is left as it
     * is.
     */
    private void removeMeldCardsFragment() {
        hideView(mSubFragment);
        isMeldFragmentShowing = false;
        mMeldGroupList.clear();
        TLog.i(TAG, "removeMeldCardsFragment - setTableButtonsUI");
        setTableButtonsUI();
    }

    /**
     * Starts the turn countdown for the given seat (1 to 6). Each tick redraws that seat's timer
     * and, when autoExtraTime is set, its extra time clocks; when it runs out, the auto extra
     * timer may start.
     */
    private void startPlayerTimer(int scheduleTime, final int seat, final GamePlayer gamePlayer) {
        TLog.i(TAG, "Table Id= " + tableId + " startPlayerTimer for " + gamePlayer);
        IamBackFragment iamBackFragment = (IamBackFragment) ((TableActivityRummy) mActivity).getFragmentByTag(IamBackFragment.class.getName());
        if (iamBackFragment != null)
            iamBackFragment.enableIamBackButton();

        // Auto drop stays hidden when it is the user's own seat or the user has dropped or is
        // waiting. Otherwise the drop button is offered unless the table is BEST_OF_2 or
        // BEST_OF_3; a null mTableDetails counts as neither.
        if (seat == 1 || isUserDropped || isUserWaiting) {
            hideView(mAutoDropPlayer);
        } else if (mTableDetails == null || !(mTableDetails.getTableType().equalsIgnoreCase("BEST_OF_2") ||
                mTableDetails.getTableType().equalsIgnoreCase("BEST_OF_3"))) {
            showView(mDropPlayer);
            enableDropButton(mDropPlayer);
            hideView(mAutoDropPlayer);

        }
        // Clear all icons from the rummy table button
        ((TableActivityRummy) mActivity).resetPlayerIconsOnTableBtn(tableId);
        // Icons are reset for every joined player before the turn animation marks the active seat.
        keepDefaultSeatingIcons();
        updateTurnEventsToGraphDb(isYourTurn, "startPlayerTimer case " + seat);
        TLog.i(TAG, "Table Id= " + tableId + " playerTurnOutTimer stared ");
        // Duration is scheduleTime seconds, ticking once a second; e.g. scheduleTime 30 gives
        // 30000 ms and roughly 30 ticks. The reference is kept so cancelTimer can stop it when the
        // turn ends.
        playerTurnOutTimer = new CountDownTimer((scheduleTime * 1000), 1000) {
            @Override
            public void onTick(long millisUntilFinished) {
                // Whole seconds left, truncated; e.g. 14750 ms gives 14.
                int timeRemaining = (int) (millisUntilFinished / 1000);
                // Seat 1 is this device's own seat; seats 2 to 6 are the other players and only
                // show their timer, so isYourTurn is forced false for them.
                switch (seat) {
                    case 1:
                        // Seat 1 can still belong to another user id, in which case the user's
                        // actions are turned off instead of enabling drop.
                        if (userData.getUserId().equalsIgnoreCase(gamePlayer.getUser_id())) {
                            isYourTurn = true;
                            showHideView(true, mDropPlayer, false);
                            int totalCards = getTotalCards();
                            // With fewer than 14 cards the user has not picked yet and may drop;
                            // at exactly 14 a show may be placed, so drop is disabled.
                            if (totalCards < 14 && !isPlacedShow) {
                                TLog.i(Cust_TAG, "Table id=" + tableId + " alex, Total cards= less than 14 calling");
                                setDropButton();
                            } else if (totalCards == 14) {
                                TLog.i(Cust_TAG, "Table id=" + tableId + " alex, Total cards= 14 calling");
                                TLog.i(TAG, "current user - totalCards == 14 -- disableDropButton");
                                disableDropButton(mDropPlayer); // Disable Drop button while placing show
                            }
                            showHideView(true, mUserTimerRootLayout, false);
                            // The button flashes only when the user sits at exactly two tables, to
                            // draw attention to this one from the other.
                            if (mApplication.getJoinedTableIds().size() == 2) {
                                ((TableActivityRummy) mActivity).flashButton(getTag());
                            }
                            if (mAutoExtraTimeEvent != null) {
                                // The parsed value is discarded; the call only throws
                                // NumberFormatException if the extra time text is not numeric.
                                Integer.parseInt(mAutoExtraTimeEvent.getAutoExtraTime());
                            }

                        } else {
                            TLog.i(Cust_TAG, "Table id=" + tableId + " alex, userid not matched");
                            setUserOptions(false);
                            showHideView(true, mUserTimerRootLayout, false);
                        }
                        if (autoExtraTime) {
                            showView(mUserAutoTimerRootLayout);
                            if (mAutoExtraTimeEvent != null && mAutoExtraTimeEvent.getAutoExtraTime() != null) {
                                mUserAutoTimerTv.setText(mAutoExtraTimeEvent.getAutoExtraTime());
                                setAutoExtraTimeChunks(mUserAutoChunksLayout, mAutoExtraTimeEvent.getAutoExtraChunks());
                            }

                        }
                        setUserTimer(millisUntilFinished, timeRemaining, mUserTimerRootLayout, mUserTimerTv, isYourTurn, scheduleTime);
                        updateAnimateNode();
                        break;
                    case 2:
                        TLog.i(Cust_TAG, "Table id=" + tableId + " alex, user case 2 calling");
                        isYourTurn = false;
                        showView(mSecondPlayerTimerLayout);
                        if (autoExtraTime) {
                            showView(mSecondPlayerAutoTimerLayout);
                            if (mAutoExtraTimeEvent != null && mAutoExtraTimeEvent.getAutoExtraTime() != null) {
                                mSecondPlayerAutoTimerTv.setText(mAutoExtraTimeEvent.getAutoExtraTime());
                                setAutoExtraTimeChunks(mSecondPlayerAutoChunksLayout, mAutoExtraTimeEvent.getAutoExtraChunks());
                            }
                        }
                        setUserTimer(millisUntilFinished, timeRemaining, mSecondPlayerTimerLayout, mSecondPlayerTimerTv, isYourTurn, scheduleTime);
                        updateAnimateNode();
                        break;
                    case 3:
                        TLog.i(Cust_TAG, "Table id=" + tableId + " alex, user case 3 calling");
                        isYourTurn = false;
                        showView(mThirdPlayerTimerLayout);
                        if (autoExtraTime) {
                            showView(mThirdPlayerAutoTimerLayout);
                            if (mAutoExtraTimeEvent != null && mAutoExtraTimeEvent.getAutoExtraTime() != null) {
                                mThirdPlayerAutoTimerTv.setText(mAutoExtraTimeEvent.getAutoExtraTime());
                                setAutoExtraTimeChunks(mThirdPlayerLayout, mAutoExtraTimeEvent.getAutoExtraChunks());
                            }
                        }
                        setUserTimer(millisUntilFinished, timeRemaining, mThirdPlayerTimerLayout, mThirdPlayerTimerTv, isYourTurn, scheduleTime);
                        updateAnimateNode();
                        break;
                    case 4:
                        TLog.i(Cust_TAG, "Table id=" + tableId + " alex, user case 4 calling");
                        isYourTurn = false;
                        showView(mFourthPlayerTimerLayout);
                        if (autoExtraTime) {
                            showView(mFourthPlayerAutoTimerLayout);
                            if (mAutoExtraTimeEvent != null && mAutoExtraTimeEvent.getAutoExtraTime() != null) {
                                mFourthPlayerAutoTimerTv.setText(mAutoExtraTimeEvent.getAutoExtraTime());
                                setAutoExtraTimeChunks(mFourthPlayerLayout, mAutoExtraTimeEvent.getAutoExtraChunks());
                            }
                        }
                        setUserTimer(millisUntilFinished, timeRemaining, mFourthPlayerTimerLayout, mFourthPlayerTimerTv, isYourTurn, scheduleTime);
                        updateAnimateNode();
                        break;
                    case 5:
                        TLog.i(Cust_TAG, "Table id=" + tableId + " alex, user case 5 calling");
                        isYourTurn = false;
                        showView(mFifthPlayerTimerLayout);
                        if (autoExtraTime) {
                            showView(mFifthPlayerAutoTimerLayout);
                            if (mAutoExtraTimeEvent != null && mAutoExtraTimeEvent.getAutoExtraTime() != null) {
                                mFifthPlayerAutoTimerTv.setText(mAutoExtraTimeEvent.getAutoExtraTime());
                                setAutoExtraTimeChunks(mFifthPlayerLayout, mAutoExtraTimeEvent.getAutoExtraChunks());
                            }
                        }
                        setUserTimer(millisUntilFinished, timeRemaining, mFifthPlayerTimerLayout, mFifthPlayerTimerTv, isYourTurn, scheduleTime);
                        updateAnimateNode();
                        break;
                    case 6:
                        TLog.i(Cust_TAG, "Table id=" + tableId + " alex, user case 6 calling");
                        isYourTurn = false;
                        showView(mSixthPlayerTimerLayout);
                        if (autoExtraTime) {
                            showView(mSixthPlayerAutoTimerLayout);
                            if (mAutoExtraTimeEvent != null && mAutoExtraTimeEvent.getAutoExtraTime() != null) {
                                mSixthPlayerAutoTimerTv.setText(mAutoExtraTimeEvent.getAutoExtraTime());
                                setAutoExtraTimeChunks(mSixthPlayerLayout, mAutoExtraTimeEvent.getAutoExtraChunks());
                            }
                        }
                        setUserTimer(millisUntilFinished, timeRemaining, mSixthPlayerTimerLayout, mSixthPlayerTimerTv, isYourTurn, scheduleTime);
                        updateAnimateNode();
                        break;
                }
                // The schedule message is hidden after a few ticks. The counter starts at 1 and
                // resets to 0, so the first hide comes after 4 visible ticks and later ones after
                // 5.
                if (mGameShecduleTv.getVisibility() == View.VISIBLE) {
                    messageVisibleCount++;
                    // Hide the schedule message after a few ticks
                    if (messageVisibleCount ==5){
                        invisibleView(mGameShecduleTv);
                        messageVisibleCount=0;
                    }
                }
            }

            // Animates the seat whose turn it is, keyed by seat number as text.
            private void updateAnimateNode() {
                // Update animation according to seat id
                ((TableActivityRummy) mActivity).animPlayerNodeFromFrag(getTag(), String.valueOf(seat), true);
            }

            @Override
            public void onFinish() {
                // isAdded guards against touching the activity's fragments after this fragment has
                // been detached.
                if (isYourTurn && isAdded()) {
                    final IamBackFragment iamBackFragment = (IamBackFragment) ((TableActivityRummy) mActivity).getFragmentByTag(IamBackFragment.class.getName());
                    if (iamBackFragment != null)
                        iamBackFragment.disableIamBackButton();
                }
                isYourTurn = false;
                TLog.i(TAG, "Table Id= " + tableId + " startPlayerTimer onFinish");
                updateTurnEventsToGraphDb(isYourTurn, "startPlayerTimer onFinish");
                // The timer that just finished is cancelled so the field does not keep a running
                // reference before the extra timer starts.
                cancelTimer(playerTurnOutTimer);
                if (autoExtraTime) {
                    if (mAutoExtraTimeEvent != null) {
                        final String autoExtraTime = mAutoExtraTimeEvent.getAutoExtraTime();
                        // No extra time, or "0", ends the turn outright and closes leftover pop
                        // ups; any other value starts the auto extra timer with that many seconds,
                        // and a non-numeric value throws.
                        if (autoExtraTime == null || autoExtraTime.equalsIgnoreCase("0")) {
                            hideAnyUnattendedOpenPopUp();
                        } else
                            startPlayerAutoTimer(Integer.parseInt(autoExtraTime), seat, gamePlayer);
                    }
                }

            }
        }.start();
        TLog.i(TAG, "Table Id= " + tableId + " playerTurnOutTimer started");
    }

    private void keepDefaultSeatingIcons() {
        // reset remaining view
        if (mJoinedPlayersList != null) {
            for (GamePlayer player : mJoinedPlayersList) {
                if (mTableDetails != null) {
                    // Each player's icon is redrawn with the inactive flag, so no seat appears as
                    // the active one until updateAnimateNode runs on the first tick.
                    setPlayerPositionsOnTableBtn(mTableDetails, player, false);
                }
            }
        }
    }

    /*
    * Set inactive -- clock_off or activate -- clock_on chunks
    * */
    private void setAutoExtraTimeChunks(View autoChunkLayout, String autoExtraChunks) {
        showView(autoChunkLayout);
        // Get images to activate or deactivate
        ImageView iv1 = (ImageView) autoChunkLayout.findViewById(R.id.auto_chunk_1);
        ImageView iv2 = (ImageView) autoChunkLayout.findViewById(R.id.auto_chunk_2);
        ImageView iv3 = (ImageView) autoChunkLayout.findViewById(R.id.auto_chunk_3);
        int deactivate = R.drawable.clock_off;
        int activate = R.drawable.clock_on;
        // Start from all three active so any count the switch does not handle still shows a
        // consistent state.
        iv1.setImageResource(activate);
        iv2.setImageResource(activate);
        iv3.setImageResource(activate);

        // Chunks arrive as "used/total" text, e.g. "2/3"; only the part before the slash is read,
        // so "2/3" lights the first two clocks and dims the third. Null or empty input leaves all
        // three lit.
        if (autoExtraChunks != null && !autoExtraChunks.isEmpty()) {
            String[] chunks = autoExtraChunks.split("/");
            int countChunks = Integer.parseInt(chunks[0]);

            // Counts outside 0..3 match no case and keep the all-lit default set above. A
            // non-numeric first part makes Integer.parseInt throw NumberFormatException.
            switch (countChunks) {
                case 0:
                    iv1.setImageResource(deactivate);
                    iv2.setImageResource(deactivate);
                    iv3.setImageResource(deactivate);
                    break;
                case 1:
                    iv1.setImageResource(activate);
                    iv2.setImageResource(deactivate);
                    iv3.setImageResource(deactivate);
                    break;
                case 2:
                    iv1.setImageResource(activate);
                    iv2.setImageResource(activate);
                    iv3.setImageResource(deactivate);
                    break;
                case 3:
                    iv1.setImageResource(activate);
                    iv2.setImageResource(activate);
                    iv3.setImageResource(activate);
                    break;
            }
        }
    }

}
