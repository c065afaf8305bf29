package world.open.mode.fragments;
import android.os.CountDownTimer;
import android.os.SystemClock;
import android.text.Html;
import android.view.View;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import world.open.mode.CommonMethods.CommonMethods;
import world.open.mode.GameRoom.TableActivityRummy;
import world.open.mode.R;
import world.open.mode.databinding.FragmentGameBinding;
import world.open.mode.event.RummyGraphDBEvents;
import world.open.mode.models.Event;
import world.open.mode.models.GamePlayer;
import world.open.mode.models.TableDetails;
import world.open.mode.utils.RummyUtils;
import world.open.mode.utils.TLog;
import world.open.mode.view.RummyViewGameRoom;

public class TablesFragment extends BaseFragment implements View.OnClickListener, AdapterView.OnItemClickListener {
    private static final String TAG = TablesFragment.class.getSimpleName();
    public boolean GAME_STARTED = false;
    public String tableId;
    private RelativeLayout mDialogLayout;
    private RummyViewGameRoom mRummyView;
    private View searchGameView;
    private TextView mGameShecduleTv, game_start_tv_counter;
    private FragmentGameBinding binding;
    private View mUserPlayerLayout, mUserTimerRootLayout;
    private View mUserAutoTimerRootLayout;
    private ImageView mOpenCard, mFaceDownCards;
    private Button mDropPlayer, mShowBtn, mDeclareBtn, sortCards;
    private CheckBox mAutoDropPlayer, mDropAndGoPlayer;
    private AppCompatActivity mActivity = null;
    private TableDetails mTableDetails;
    private View mGameResultsView;
    private View winnerView;
    public ArrayList<GamePlayer> mJoinedPlayersList;


    private boolean autoExtraTime = false;
    private String autoPlayCount = "0";

    private boolean canLeaveTable = true;
    private CountDownTimer mRejoinTimer;
    private long mDefaultTimeForRejoin = 2 * 1000;
    private long mLastClickTimeForRejoinClick = 0;
    private long mDefaultTimeForSplitResponse = 2 * 1000;
    private long mLastClickTimeForSplitResponseClick = 0;
    private Event mAutoExtraTimeEvent = null;
    private int mNoOfGamesPlayed = 0;
    public String mGameId = "";


    private void showRejoinTablePopUp(String dialogMsg, final String msg_uuid) {
        TLog.i(TAG, "showRejoinTablePopUp = " + msg_uuid);

        showView(searchGameView);

        TextView dialogMsgTv = binding.searchTableView.dialogMsgTv;
        TextView headerTv = binding.searchTableView.headerTv;
        headerTv.setVisibility(View.VISIBLE);
        headerTv.setText("Do you want to rejoin?");

        dialogMsgTv.setText(dialogMsg);
        dialogMsgTv.setTextSize(15);

        binding.searchTableView.popUpCloseBtn.setOnClickListener(v -> {

            // Close and no both log their own event, then leave the table; only yes sends the
            // rejoin request.
            String tablePosition = checkTableIdPosition(tableId);

            HashMap<String, String> gameInfo = new HashMap<>();
            gameInfo.put("table_id", tableId);
            gameInfo.put("game_id", mGameId);
            gameInfo.put("table_position", String.valueOf(tablePosition));

            CommonMethods.sendRummyGraphDBEvents(mActivity, gameInfo,
                    String.valueOf(RummyGraphDBEvents.rummy_rejoin_close_clicked));

            // The rejoin timer is cancelled before the popup closes, so it cannot fire after the
            // user has chosen.
            cancelTimer(mRejoinTimer);
            hideView(searchGameView);
            leaveTable();
        });


        binding.searchTableView.yesBtn.setOnClickListener(v -> {

            // Taps on yes within two seconds of the previous accepted tap are ignored, so a rejoin
            // request is sent at most once per two-second window.
            if (!((TableActivityRummy) mActivity).givenTimeIsPassed(mLastClickTimeForRejoinClick, mDefaultTimeForRejoin))
                return;

            // The click time is stored only after the check passes, so ignored taps do not extend
            // the window.
            mLastClickTimeForRejoinClick = SystemClock.elapsedRealtime();


            String tablePosition = checkTableIdPosition(tableId);

            HashMap<String, String> gameInfo = new HashMap<>();
            gameInfo.put("table_id", tableId);
            gameInfo.put("game_id", mGameId);
            gameInfo.put("table_position", String.valueOf(tablePosition));

            CommonMethods.sendRummyGraphDBEvents(mActivity, gameInfo,
                    String.valueOf(RummyGraphDBEvents.rummy_rejoin_yes_clicked));

            cancelTimer(mRejoinTimer);

            hideView(searchGameView);
            hideView(mDialogLayout);

            sendRejoinRequest(msg_uuid);
        });

        binding.searchTableView.noBtn.setOnClickListener(v -> {


            String tablePosition = checkTableIdPosition(tableId);

            HashMap<String, String> gameInfo = new HashMap<>();
            gameInfo.put("table_id", tableId);
            gameInfo.put("game_id", mGameId);
            gameInfo.put("table_position", String.valueOf(tablePosition));

            CommonMethods.sendRummyGraphDBEvents(mActivity, gameInfo,
                    String.valueOf(RummyGraphDBEvents.rummy_rejoin_no_clicked));


            cancelTimer(mRejoinTimer);
            hideView(searchGameView);
            leaveTable();
        });
    }

    private void showSplitPopUp(String dialogMsg, final String uuid) {

        showView(searchGameView);

        TextView dialogMsgTv = binding.searchTableView.dialogMsgTv;
        dialogMsgTv.setText(dialogMsg);
        dialogMsgTv.setTextSize(15);

        // Closing the split popup counts as declining: it sends a split response of false, the
        // same as the no button.
        binding.searchTableView.popUpCloseBtn.setOnClickListener(v -> {
            sendSplitAcceptRequest(uuid, false);
            cancelTimer(mRejoinTimer);
            hideView(searchGameView);

            removeGameResultFragment();
        });


        binding.searchTableView.yesBtn.setOnClickListener(v -> {

            // Same two-second guard as rejoin, with its own timestamp, so split taps and rejoin
            // taps do not block each other.
            if (!((TableActivityRummy) mActivity).givenTimeIsPassed(mLastClickTimeForSplitResponseClick, mDefaultTimeForSplitResponse))
                return;

            mLastClickTimeForSplitResponseClick = SystemClock.elapsedRealtime();

            cancelTimer(mRejoinTimer);
            hideView(searchGameView);
            hideView(mDialogLayout);

            removeGameResultFragment();

            // The accept is sent after the result fragment is removed and the dialogs are hidden.
            sendSplitAcceptRequest(uuid, true);
        });

        binding.searchTableView.noBtn.setOnClickListener(v -> {
            sendSplitAcceptRequest(uuid, false);
            removeGameResultFragment();
            cancelTimer(mRejoinTimer);
            hideView(searchGameView);
        });
    }

    private void joinAnotherGame(final Event event, String popUpDesiredMessage, String title) {
        if (RummyUtils.SHOULD_PLAY_RESPONSIBLY) {
            // When play-responsibly is on, the join prompt is shown only outside the blank-hours
            // range; inside it only a log line is written and no popup appears.
            RummyUtils.checkInternetTimeInRangeAsync(mActivity, RummyUtils.blankHoursModel.getStart_time(),
                    RummyUtils.blankHoursModel.getEnd_time(), isInTimeRange -> {
                        if (isInTimeRange) {
                            TLog.i(TAG, "rgs_is_enabled true and blank hours true");
                        } else {
                            joinAnotherGameCode(event, popUpDesiredMessage, title);
                        }
                    });
        } else {
            joinAnotherGameCode(event, popUpDesiredMessage, title);
        }
    }

    private void joinAnotherGameCode(final Event event, String popUpDesiredMessage, String title) {
        // A null or empty title hides the header instead of showing blank text.
        if (title != null && !title.isEmpty()) {
            binding.searchTableView.headerTv.setText(title);
            binding.searchTableView.headerTv.setVisibility(View.VISIBLE);
        } else {
            binding.searchTableView.headerTv.setVisibility(View.GONE);
        }
        showView(mDialogLayout);
        showView(searchGameView);
        TextView dialogMsgTv = binding.searchTableView.dialogMsgTv;
        dialogMsgTv.setText(popUpDesiredMessage);
        dialogMsgTv.setTextSize(14);


        binding.searchTableView.popUpCloseBtn.setOnClickListener(v -> {

            HashMap<String, String> gameInfo = new HashMap<>();
            // The table position comes from this fragment's tableId, while table_id and game_id
            // come from the event, so the two can refer to different tables.
            gameInfo.put("table_position", checkTableIdPosition(tableId));
            gameInfo.put("table_id", event.getTableId());
            gameInfo.put("game_id", event.getGameId());

            CommonMethods.sendRummyGraphDBEvents(mActivity, gameInfo,
                    String.valueOf(RummyGraphDBEvents.rummy_join_another_game_popup_close));

            // While the winner view is visible the popup is only made invisible, and the dialog
            // layout stays shown so the winner view remains on screen.
            if (winnerView.getVisibility() == View.VISIBLE) {
                invisibleView(searchGameView);
            } else {
                hideView(searchGameView);
                hideView(mDialogLayout);
            }

        });


        binding.searchTableView.yesBtn.setOnClickListener(v -> {

            HashMap<String, String> gameInfo = new HashMap<>();
            gameInfo.put("table_position", checkTableIdPosition(tableId));
            gameInfo.put("table_id", event.getTableId());
            gameInfo.put("game_id", event.getGameId());
            CommonMethods.sendRummyGraphDBEvents(mActivity, gameInfo,
                    String.valueOf(RummyGraphDBEvents.rummy_join_another_game_popup_yes));

            removeGameResultFragment();
            hideView(searchGameView);
            hideView(mDialogLayout);
            invisibleView(mGameShecduleTv);
            showView(mUserPlayerLayout);
            // The search is started with the same event whose table and game ids were just logged.
            searchTable(event);
        });

        binding.searchTableView.noBtn.setOnClickListener(v -> {

            HashMap<String, String> gameInfo = new HashMap<>();
            gameInfo.put("table_position", checkTableIdPosition(tableId));
            gameInfo.put("table_id", event.getTableId());
            gameInfo.put("game_id", event.getGameId());
            CommonMethods.sendRummyGraphDBEvents(mActivity, gameInfo,
                    String.valueOf(RummyGraphDBEvents.rummy_join_another_game_popup_no));

            if (winnerView.getVisibility() == View.VISIBLE) {
                invisibleView(searchGameView);
            } else {
                hideView(searchGameView);
                hideView(mDialogLayout);
            }
        });
    }

    private void showSplitRejectedPopUp(Event event, boolean bsplit) {
        String sMessage = "";

        View finalView = mDialogLayout.findViewById(R.id.split_rjected_view);
        showView(finalView);

        // With bsplit false the message is the timeout text; with bsplit true the player named by
        // event.getSplit() is shown as the one who rejected.
        if (!bsplit)
            sMessage = "The split request timed out, prize money cannot be split in this game. ";


        // The header is always hidden in this popup, whichever message is shown.
        finalView.findViewById(R.id.header_tv).setVisibility(View.GONE);

        if (bsplit) {
            ((TextView) finalView.findViewById(R.id.dialog_msg_tv)).setText(Html.
                    fromHtml("Player <b>*" + event.getSplit() + "*</b> has rejected your split request. Prize money cannot be split in this game."));
        } else {
            ((TextView) finalView.findViewById(R.id.dialog_msg_tv)).setText(sMessage);
        }

        ((AppCompatTextView) finalView.findViewById(R.id.ok_btn)).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                HashMap<String, String> gameInfo = new HashMap<>();
                gameInfo.put("table_position", checkTableIdPosition(tableId));
                gameInfo.put("table_id", tableId);
                gameInfo.put("game_id", mGameId);
                CommonMethods.sendRummyGraphDBEvents(mActivity, gameInfo,
                        String.valueOf(RummyGraphDBEvents.rummy_split_rejected_pop_up_ok));

                hideView(finalView);
                hideView(mDialogLayout);
            }
        });

        ((AppCompatImageView) finalView.findViewById(R.id.popUpCloseBtn)).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                HashMap<String, String> gameInfo = new HashMap<>();
                gameInfo.put("table_position", checkTableIdPosition(tableId));
                gameInfo.put("table_id", tableId);
                gameInfo.put("game_id", mGameId);


                CommonMethods.sendRummyGraphDBEvents(mActivity, gameInfo,
                        String.valueOf(RummyGraphDBEvents.rummy_split_rejected_pop_up_close));


                hideView(finalView);
                hideView(mDialogLayout);
            }
        });
    }


    private void handleTableCloseEvent() {
        resetTimerInfo(mGameResultsView);
        hidePlayerView();
        hideView(mDropPlayer);


        makeShowButtonInvisible(mShowBtn);
        disableView(mDeclareBtn);

        disableView(sortCards);

        clearData();
        // Closing the table resets the games-played count, so a later table starts counting from
        // zero.
        mNoOfGamesPlayed = 0;
        showView(mGameShecduleTv);

        mGameShecduleTv.setText(mActivity.getString(R.string.table_close_msg));

        invisibleView(game_start_tv_counter);

        // Only table types without "PR" in their name have the game id cleared and the table
        // details pushed back to the activity; "PR" tables keep their game id.
        if (!mTableDetails.getTableType().contains("PR")) {
            mTableDetails.setGameId("");
            ((TableActivityRummy) mActivity).setTableDetailsList(mTableDetails);
        }
    }

    private void dropUser() {
        GAME_STARTED = false;
        // Drop-and-go leaves the table only when it is checked and the table type is "PR_JOKER"
        // (case ignored); on other tables the user only drops and stays seated.
        if (mDropAndGoPlayer.isChecked() && mTableDetails != null && mTableDetails.getTableType().equalsIgnoreCase("PR_JOKER"))
            leaveTable();

        // After a drop the user may leave the table again.
        canLeaveTable = true;

        dismissQuickMenu();
        invisibleView(mUserAutoTimerRootLayout);
        TLog.i("TR-23484", "Table Id= " + tableId + " Inside dropUser()-> hideDeclareBtn");
        hideView(mDeclareBtn);
        showView(sortCards);
        disableView(sortCards);
        hideView(mAutoDropPlayer);
        disableUserOptions();
        // The deck cards are disabled both before and after the timer layout is hidden.
        disbaleDeckCards();
        showHideView(false, mUserTimerRootLayout, false);
        disbaleDeckCards();

        showDropViewForUser();
        setPlayerUiOnDrop(mUserPlayerLayout, null);
    }

    private void makeSortButtonInvisible(View sort) {
        invisibleView(sort);
        sort.setEnabled(false);
    }

    private void makeShowButtonInvisible(View show) {
        invisibleView(show);
        show.setEnabled(false);
    }

    private void disbaleDeckCards() {
        disableClick(mOpenCard);
        mFaceDownCards.setEnabled(false);
    }

    private void showDropViewForUser() {
        mRummyView.removeViews();
        resetAllGroupsCountUI();
    }

    private void enableDeckCards() {
        enableView(mOpenCard);
        enableView(mFaceDownCards);
    }


    /**
     * Updates the autoplay state of the player matching the event's user id in mJoinedPlayersList;
     * if no player matches, nothing changes.
     */
    private void setAutoPlayCountOnTurn(Event event) {
        int userId = event.getUserId();
        String autoPlay = event.getAutoPlay();

        // A null autoplay flag means the player is no longer on autoplay, so the flag is reset to
        // "false" and the count cleared.
        if (autoPlay != null) {
            String autoPlayCount = event.getAutoPlayCount();
            for (GamePlayer player : mJoinedPlayersList) {
                // User ids on players are strings and are parsed per row, so a non-numeric id
                // throws NumberFormatException; only the first matching player is updated.
                if (Integer.parseInt(player.getUser_id()) == userId) {
                    player.setAutoplay(autoPlay);
                    if (autoPlayCount != null) {
                        // The event's count is stored one lower on the player, e.g. an event count
                        // of "3" is stored as "2"; a non-numeric count throws
                        // NumberFormatException.
                        int count = Integer.parseInt(autoPlayCount) - 1;
                        player.setAutoplay_count(String.valueOf(count));
                    }
                    break;
                }
            }
        } else {
            for (GamePlayer player : mJoinedPlayersList) {
                if (Integer.parseInt(player.getUser_id()) == userId) {
                    player.setAutoplay("false");
                    player.setAutoplay_count(null);
                    break;
                }
            }
        }
    }

    private void handleTurnUpdateEvent(Event event) {

        int userId = event.getUserId();

        // getTimeOut() must not be null, since equalsIgnoreCase is called on it below.
        String timerValueStr = event.getTimeOut();
        updateUserOnTurn(event);
        TLog.i("TR-23484", "Table Id= " + tableId + " Inside handleTurnUpdateEvent()-> hideDeclareBtn");
        hideView(mDeclareBtn);

        // The event is kept only when it carries auto extra time; a later turn without it leaves
        // the earlier flag and event in place.
        if (event.getAutoExtraTime() != null) {
            autoExtraTime = true;
            mAutoExtraTimeEvent = event;
        }

        // A timeout of "0" skips the overload that takes a user id and timer value, while the
        // declare button stays hidden and the auto extra time event is still recorded.
        if (!timerValueStr.equalsIgnoreCase("0")) {
            handleTurnUpdateEvent(userId, timerValueStr);
        }

    }

    /**
     * Dismisses the first dialog fragment found on the activity's fragment manager.
     */
    private void removeWinnerDialog() {
        List<Fragment> frags = mActivity.getSupportFragmentManager().getFragments();
        if (frags != null) {
            // only the first dialog fragment is dismissed
            for (Fragment frag : frags) {
                if (frag instanceof DialogFragment) {
                    // Every DialogFragment found here is cast to WinnerDialogFragment, so any
                    // other dialog fragment on this manager would throw ClassCastException at this
                    // cast.
                    WinnerDialogFragment dialogFragment = (WinnerDialogFragment) frag;
                    dialogFragment.getDialog().dismiss();
                    // The remove transaction is built but not committed here, so only the dismiss
                    // of the dialog takes effect in this method.
                    mActivity.getSupportFragmentManager().beginTransaction().remove(dialogFragment);
                    break;
                }
            }
        }
    }
}
