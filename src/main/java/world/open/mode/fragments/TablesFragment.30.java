package world.open.mode.fragments;
import android.os.CountDownTimer;
import android.view.View;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.content.ContextCompat;

import at.grabner.circleprogress.CircleProgressView;
import java.util.ArrayList;
import java.util.HashMap;

import world.open.mode.CommonMethods.CommonMethods;
import world.open.mode.GameRoom.TableActivityRummy;
import world.open.mode.R;
import world.open.mode.RummyApplication;
import world.open.mode.api.response.LoginResponse;
import world.open.mode.dialogs.TableConfirmationDialog;
import world.open.mode.event.RummyGraphDBEvents;
import world.open.mode.models.Event;
import world.open.mode.models.GamePlayer;
import world.open.mode.models.PlayingCard;
import world.open.mode.models.TableDetails;
import world.open.mode.utils.SoundPoolManager;
import world.open.mode.utils.TLog;
import world.open.mode.utils.VibrationManager;

public class TablesFragment extends BaseFragment implements
        View.OnClickListener, AdapterView.OnItemClickListener {
    private static final String TAG;
    public String tableId;
    public boolean isYourTurn = false;
    public boolean isUserDropped = false;
    public boolean isUserWaiting = false;

    private TableDetails mTableDetails;
    private RummyApplication mApplication;
    private AppCompatActivity mActivity = null;
    private String Cust_TAG = "TablesFragment";

    private LoginResponse userData;
    private boolean canLeaveTable = true;
    private boolean isCardsDistributing = false;
    private boolean isTossEventRunning = false;
    private CountDownTimer playerTurnOutTimer;
    private TextView mGameShecduleTv;

    private TableConfirmationDialog mLeaveDialog;
    private PlayingCard mDiscardedCard;
    private CheckBox mAutoDropPlayer;
    private Button mDropPlayer;
    private Button mShowBtn;
    private View mUserTimerRootLayout;
    private TextView mUserAutoTimerTv;
    private View mThirdPlayerTimerLayout;
    private View mSecondPlayerTimerLayout;
    private View mFourthPlayerTimerLayout;
    private View mFifthPlayerTimerLayout;
    private View mSixthPlayerTimerLayout;
    private View mSecondPlayerAutoTimerLayout;
    private View mThirdPlayerAutoTimerLayout;
    private View mFourthPlayerAutoTimerLayout;
    private View mFifthPlayerAutoTimerLayout;
    private View mSixthPlayerAutoTimerLayout;
    private TextView mSecondPlayerAutoTimerTv;
    private TextView mThirdPlayerAutoTimerTv;
    private TextView mFourthPlayerAutoTimerTv;
    private TextView mFifthPlayerAutoTimerTv;
    private TextView mSixthPlayerAutoTimerTv;

    // boolean to check if player clicked on show button
    public boolean isPlacedShow = false;
    private Event mAutoExtraTimeEvent = null;
    private int messageVisibleCount = 1;
    private boolean isAutoextraTimeRunning = false;

    /**
     * Runs the turn countdown for one seat. Type 1 is this user's own seat and types 2 to 6 are
     * the other seats' timer views; any other type still ticks and finishes but updates no seat
     * view. The new timer replaces playerTurnOutTimer without cancelling an earlier one here.
     */
    private void startPlayerAutoTimer(final int interval, final int type, final GamePlayer player) {
        IamBackFragment iamBackFragment = (IamBackFragment) ((TableActivityRummy) mActivity)
                .getFragmentByTag(IamBackFragment.class.getName());
        if (iamBackFragment != null) {
            iamBackFragment.enableIamBackButton();
        }
        // The auto-drop checkbox is hidden for type 1, for a dropped or waiting user, and on any
        // table that is not BEST_OF_2 or BEST_OF_3. A null mTableDetails also hides it. Otherwise
        // its visibility is left as it was.
        if (type == 1 || isUserDropped || isUserWaiting) {
            hideView(mAutoDropPlayer);
        } else if (mTableDetails == null || (!mTableDetails.getTableType().equalsIgnoreCase("BEST_OF_2")
                && !mTableDetails.getTableType().equalsIgnoreCase("BEST_OF_3"))) {
                    hideView(mAutoDropPlayer);
        }

        updateTurnEventsToGraphDb(isYourTurn, "startPlayerAutoTimer case " + type);
        // The interval is in seconds and ticks come every second. For example, an interval of 30
        // gives 30000 ms and about 30 ticks. The product is int arithmetic before it widens to
        // long.
        playerTurnOutTimer = new CountDownTimer(interval * 1000, 1000) {
            @Override
            public void onTick(long millisUntilFinished) {
                // Whole seconds, truncated. For example, 9999 ms left shows as 9.
                int remaining = (int) (millisUntilFinished / 1000);
                switch (type) {
                    case 1:
                        // Only the timer for this user's own id makes it their turn. Type 1 on
                        // someone else's id hides the user options and shows the user timer
                        // instead.
                        if (userData.getUserId().equalsIgnoreCase(player.getUser_id())) {
                            isAutoextraTimeRunning = true;
                            isYourTurn = true;
                            showHideView(true, mDropPlayer, false);
                            int totalCards = getTotalCards();
                            // Below 14 cards, with no show placed, the drop button is offered (see
                            // setDropButton). At exactly 14 cards it is disabled. Above 14 the
                            // button is left as it is.
                            if (totalCards < 14 && !isPlacedShow) {
                                TLog.i(Cust_TAG, "Table id=" + tableId + " alex, Total cards= less than 14 calling");
                                setDropButton();
                            } else if (totalCards == 14) {
                                TLog.i(Cust_TAG, "Table id=" + tableId + " alex, Total cards= 14 calling");
                                TLog.i(TAG, " playerTurnOutTimer - totalCards == 14 -- disableDropButton");
                                disableDropButton(mDropPlayer);
                            }
                            // flash the header button only if two tables are joined and it's user's turn
                            if (mApplication.getJoinedTableIds().size() == 2) {
                                ((TableActivityRummy) mActivity).flashButton(getTag());
                            }
                        } else {
                            setUserOptions(false);
                            showHideView(true, mUserTimerRootLayout, false);
                        }
                        setUserAutoTimer(millisUntilFinished, remaining, mUserTimerRootLayout,
                                isYourTurn, interval);
                        isAdded();
                        break;
                    case 2:
                        TLog.i(Cust_TAG, "Table id=" + tableId + " alex, user case 2 calling");
                        isYourTurn = false;
                        showView(mSecondPlayerTimerLayout);
                        showView(mSecondPlayerAutoTimerLayout);
                        setUserAutoTimer(millisUntilFinished, remaining, mSecondPlayerTimerLayout,
                                isYourTurn, interval);
                        isAdded();
                        break;
                    case 3:
                        TLog.i(Cust_TAG, "Table id=" + tableId + " alex, user case 3 calling");
                        isYourTurn = false;
                        showView(mThirdPlayerTimerLayout);
                        showView(mThirdPlayerAutoTimerLayout);
                        setUserAutoTimer(millisUntilFinished, remaining, mThirdPlayerTimerLayout,
                                isYourTurn, interval);
                        isAdded();
                        break;
                    case 4:
                        TLog.i(Cust_TAG, "alex, user case 4 calling");
                        isYourTurn = false;
                        showView(mFourthPlayerTimerLayout);
                        showView(mFourthPlayerAutoTimerLayout);
                        setUserAutoTimer(millisUntilFinished, remaining, mFourthPlayerTimerLayout,
                                isYourTurn, interval);
                        isAdded();
                        break;
                    case 5:
                        TLog.i(Cust_TAG, "Table id=" + tableId + " alex, user case 5 calling");
                        isYourTurn = false;
                        showView(mFifthPlayerTimerLayout);
                        showView(mFifthPlayerAutoTimerLayout);
                        setUserAutoTimer(millisUntilFinished, remaining, mFifthPlayerTimerLayout,
                                isYourTurn, interval);
                        isAdded();
                        break;
                    case 6:
                        TLog.i(Cust_TAG, "Table id=" + tableId + " alex, user case 6 calling");
                        isYourTurn = false;
                        showView(mSixthPlayerTimerLayout);
                        showView(mSixthPlayerAutoTimerLayout);
                        setUserAutoTimer(millisUntilFinished, remaining, mSixthPlayerTimerLayout,
                                isYourTurn, interval);
                        isAdded();
                        break;
                }
                // The schedule message stays up for a fixed number of ticks. The count starts at
                // 1, so the first hide comes after 4 ticks. After the reset to 0, later hides come
                // after 5 ticks.
                if(mGameShecduleTv.getVisibility()==View.VISIBLE){
                    messageVisibleCount++;
                    if(messageVisibleCount==5){
                        invisibleView(mGameShecduleTv);
                        messageVisibleCount = 0;
                    }
                }
            }

            @Override
            public void onFinish() {
                // isAdded is checked before reaching the activity's fragments, so a detached
                // fragment does not touch the I-am-back button.
                if (isYourTurn && isAdded()) {
                    IamBackFragment iamBackFragment = (IamBackFragment) ((TableActivityRummy) mActivity)
                            .getFragmentByTag(IamBackFragment.class.getName());
                    if (iamBackFragment != null) {
                        iamBackFragment.disableIamBackButton();
                    }
                }
                // The turn is cleared before it is logged, so the finish event always reports
                // isYourTurn as false.
                isYourTurn = false;
                updateTurnEventsToGraphDb(isYourTurn, "startPlayerAutoTimer onFinish ");
                HashMap<String, String> eventMap = new HashMap<>();
                eventMap.put("table_id", tableId);
                eventMap.put("calling_function", "startPlayerAutoTimer onFinish");
                eventMap.put("cards_count", String.valueOf(getTotalCards()));
                eventMap.put("isYourTurn", String.valueOf(isYourTurn));
                CommonMethods.sendRummyGraphDBEvents(mActivity,eventMap, String.valueOf(RummyGraphDBEvents.rummy_extratimer_finish));
                showHideView(false, mShowBtn, false);
                hideAnyUnattendedOpenPopUp();
                // The finished timer is cancelled here so the stored reference holds no running
                // countdown.
                cancelTimer(playerTurnOutTimer);
                // Each seat's label is forced to 0, because the last tick may have shown 1 when
                // the countdown ended.
                switch (type) {
                    case 1:
                        mUserAutoTimerTv.setText("0");
                        break;
                    case 2:
                        mSecondPlayerAutoTimerTv.setText("0");
                        break;
                    case 3:
                        mThirdPlayerAutoTimerTv.setText("0");
                        break;
                    case 4:
                        mFourthPlayerAutoTimerTv.setText("0");
                        break;
                    case 5:
                        mFifthPlayerAutoTimerTv.setText("0");
                        break;
                    case 6:
                        mSixthPlayerAutoTimerTv.setText("0");
                        break;
                }
            }
        }.start();
    }

    /**
     * Blinks the lit chunk in the auto-extra-time indicator. Chunks are checked from 3 down to 1,
     * so the highest lit chunk is the one chosen. If none is lit, nothing happens.
     */
    private void blickChunks(View parent) {
        final ImageView dImageView = parent.findViewById(R.id.auto_chunk_1);
        final ImageView tImageView = parent.findViewById(R.id.auto_chunk_2);
        final ImageView qImageView = parent.findViewById(R.id.auto_chunk_3);
        final ImageView mImageView;
        int clock_on = getResources().getIdentifier("clock_on", "drawable", mActivity.getPackageName());

        // Drawables are matched by comparing constant states, because each getDrawable call
        // returns a new Drawable object.
        if (qImageView.getDrawable().getConstantState() ==
                mActivity.getResources().getDrawable(clock_on).getConstantState()) {
            mImageView = qImageView;
        } else if (tImageView.getDrawable().getConstantState() ==
                mActivity.getResources().getDrawable(clock_on).getConstantState()) {
            mImageView = tImageView;
        } else if (dImageView.getDrawable().getConstantState() ==
                mActivity.getResources().getDrawable(clock_on).getConstantState()) {
            mImageView = dImageView;
        } else {
            mImageView = null;
        }

        if (mImageView != null) {
            // toggles the active chunk between on and off twice, half a second apart
            new Thread() {
                public void run() {
                    int time = 1;
                    // There are two toggles, 500 ms apart, so the chunk ends in the state it
                    // started in, after about one second.
                    while (time <= 2) {
                        time++;
                        try {
                            // View changes are posted to the UI thread. Only the sleep happens on
                            // the worker thread.
                            mActivity.runOnUiThread(new Runnable() {
                                public void run() {
                                    int clock_on = mActivity.getResources().getIdentifier("clock_on", "drawable",
                                            mActivity.getPackageName());
                                    int clock_off = mActivity.getResources().getIdentifier("clock_off", "drawable",
                                            mActivity.getPackageName());
                                    if (mImageView.getDrawable().getConstantState() ==
                                            mActivity.getResources().getDrawable(clock_on).getConstantState()) {
                                        TLog.i(TAG, "Table id=" + tableId + " changing clock off");
                                        mImageView.setImageDrawable(mActivity.getResources().getDrawable(clock_off));
                                    } else {
                                        TLog.i(TAG, "Table id=" + tableId + " changing clock on");
                                        mImageView.setImageDrawable(mActivity.getResources().getDrawable(clock_on));
                                    }
                                }
                            });
                            sleep(500);
                        } catch (InterruptedException e) {
                            CommonMethods.logErrorForAll(TAG, e.getMessage(), "blickChunks");
                        }
                    }
                }
            }.start();
        }
    }

    private void setUpExtraTimeUI() {
        if (mAutoExtraTimeEvent == null) {
            return;
        }

        Integer.parseInt(mAutoExtraTimeEvent.getAutoExtraChunks().split("/")[0]);
    }

    /**
     * BEST_OF_2 and BEST_OF_3 tables never get an enabled drop button from here. Other tables, or
     * a null mTableDetails, show it and enable it.
     */
    private void setDropButton() {
        if (mTableDetails != null && (mTableDetails.getTableType().equalsIgnoreCase("BEST_OF_2")
                || mTableDetails.getTableType().equalsIgnoreCase("BEST_OF_3"))) {
            TLog.i(TAG, " setDropButton -- disableDropButton");
            disableDropButton(mDropPlayer);
        } else {
            showView(mDropPlayer);
            enableDropButton(mDropPlayer);
        }
    }

    private void setUserTimer(final long milis, final int remaining, final View root, final TextView timerTextView,
                              final boolean yourTurn, final int intervalTime) {
        TLog.i(TAG, "Table Id= " + tableId + " setUserTimer -> timeRemaining = " + remaining + ", millisUntilFinished = " + milis);
        root.setVisibility(View.VISIBLE);
        // In the last 10 seconds of this user's own turn, the leave dialog is closed and leaving
        // is blocked. The toss and distribution flags are also cleared. In every other case,
        // leaving is allowed again.
        if (yourTurn && remaining <= 10) {
            dismissDialog(mLeaveDialog);
            canLeaveTable = false;
            isTossEventRunning = false;
            isCardsDistributing = false;
            // Sound and vibration run off the UI thread. They play only when this fragment's table
            // is the active one, so a second joined table stays silent.
            new Thread(() -> {
                if (((TableActivityRummy) mActivity).getActiveTableId().equalsIgnoreCase(tableId)) {
                    SoundPoolManager.getInstance().playSound(R.raw.clock);
                    VibrationManager.getInstance().vibrate(1);
                }
            }).start();
        } else {
            canLeaveTable = true;
        }
        ((TableActivityRummy) mActivity).updateTableUserTurnCount(getTag(), milis / 1000, yourTurn);
        timerTextView.setText("" + milis / 1000);
        // The cast applies before the division, giving whole seconds. For example, 25400 ms gives
        // 25.
        int millisUntilFinished = (int) milis / 1000;
        int progressViewValue = millisUntilFinished;
        CircleProgressView progressView = root.findViewById(R.id.player_timer);
        progressView.setVisibility(View.VISIBLE);
        TLog.i(TAG, "Table Id= " + tableId + " player_timer set to visible");
        // The ring's maximum is the table's turn timeout when one is set, and the timer interval
        // otherwise. The timeout string must parse as an integer.
        if (mTableDetails != null && mTableDetails.getTurnTimeout() != null) {
            progressView.setMaxValue(Integer.parseInt(mTableDetails.getTurnTimeout()));
        }else{
            progressView.setMaxValue(intervalTime);
        }
        progressView.setValue(progressViewValue);
        TLog.i(TAG, "Table Id= " + tableId + " progressView set to " + progressViewValue);
        // Bar colour by seconds left: 20 or more is green, 10 to 19 is yellow, and below 10 is
        // red.
        if (progressViewValue >= 20) {
            progressView.setBarColor(ContextCompat.getColor(getContext(), R.color.timer_green));
        }else if (progressViewValue < 20 && progressViewValue >= 10) {
            progressView.setBarColor(ContextCompat.getColor(getContext(), R.color.timer_yellow));
        }else{
            progressView.setBarColor(ContextCompat.getColor(getContext(), R.color.timer_red));
        }
        // In the last 5 seconds, I-am-back is disabled on this user's own turn and enabled
        // otherwise. Before that it is always enabled. If the fragment is not found, nothing
        // changes.
        if (remaining < 5) {
            IamBackFragment iamBackFragment = (IamBackFragment) ((TableActivityRummy) mActivity)
                    .getFragmentByTag(IamBackFragment.class.getName());
            if (iamBackFragment == null) {
                return;
            }
            if (yourTurn) {
                iamBackFragment.disableIamBackButton();
            } else {
                iamBackFragment.enableIamBackButton();
            }
        } else {
            IamBackFragment iamBackFragment = (IamBackFragment) ((TableActivityRummy) mActivity)
                    .getFragmentByTag(IamBackFragment.class.getName());
            if (iamBackFragment != null) {
                iamBackFragment.enableIamBackButton();
            }
        }
    }

    /**
     * Timer for the auto-extra-time phase. The ring is always red, and its maximum is the interval
     * rather than the table timeout.
     */
    private void setUserAutoTimer(final long milis, final int remaining, final View root, final boolean yourTurn,
                                  final int intervalTime) {
        root.setVisibility(View.VISIBLE);
        int millisUntilFinished=(int) milis / 1000;
        // Same last-10-second rules as in setUserTimer, except that sound and vibration run on the
        // calling thread.
        if (yourTurn && remaining <= 10) {
            dismissDialog(mLeaveDialog);
            canLeaveTable = false;
            isTossEventRunning = false;
            isCardsDistributing = false;
            if (((TableActivityRummy) mActivity).getActiveTableId().equalsIgnoreCase(tableId)) {
                SoundPoolManager.getInstance().playSound(R.raw.clock);
                VibrationManager.getInstance().vibrate(1);
            }
        } else {
            canLeaveTable = true;
        }
        // Extra-time setup runs only in the last 5 seconds of this user's own turn.
        if (remaining < 5 && yourTurn) {
            setUpExtraTimeUI();
        }
        ((TableActivityRummy) mActivity).updateTableUserTurnCount(getTag(), milis / 1000, yourTurn);
        CircleProgressView progressView = root.findViewById(R.id.player_timer);
        progressView.setVisibility(View.VISIBLE);
        progressView.setMaxValue(intervalTime);
        progressView.setBarColor(ContextCompat.getColor(getContext(), R.color.timer_red));
        progressView.setValue(millisUntilFinished);
        // During extra time, I-am-back follows the turn at every tick: disabled on this user's own
        // turn and enabled on others.
        IamBackFragment iamBackFragment = (IamBackFragment) ((TableActivityRummy) mActivity)
                .getFragmentByTag(IamBackFragment.class.getName());
        if (iamBackFragment == null) {
            return;
        }
        if (yourTurn) {
            iamBackFragment.disableIamBackButton();
        } else {
            iamBackFragment.enableIamBackButton();
        }
    }

    /**
     * The quick menu is closed before sorting, so it does not stay open over the changed card
     * layout.
     */
    private void sortPlayerCards() {
        dismissQuickMenu();
        sortPlayerStack();
    }

    public PlayingCard getDiscardedCard() {
        return mDiscardedCard;
    }

    /**
     * The view is rebuilt from the fragment's own card state. The newGroup argument is not read.
     */
    public void updateCardsGroup(ArrayList<ArrayList<PlayingCard>> newGroup) {
        updateCardsView();
    }
}
