package world.open.mode.fragments;
import android.os.SystemClock;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import java.util.ArrayList;
import java.util.HashMap;

import world.open.mode.CommonMethods.CommonMethods;
import world.open.mode.GameRoom.TableActivityRummy;
import world.open.mode.R;
import world.open.mode.RummyApplication;
import world.open.mode.api.response.LoginResponse;
import world.open.mode.databinding.FragmentGameBinding;
import world.open.mode.dialogs.TableConfirmationDialog;
import world.open.mode.event.RummyGraphDBEvents;
import world.open.mode.models.PlayingCard;
import world.open.mode.utils.RummyCommonEventTracker;
import world.open.mode.utils.RummyUtils;
import world.open.mode.utils.SoundPoolManager;
import world.open.mode.utils.TLog;
import world.open.mode.utils.VibrationManager;
import world.open.mode.view.RummyViewGameRoom;

public class TablesFragment extends BaseFragment implements View.OnClickListener, AdapterView.OnItemClickListener {
    private static final String TAG = TablesFragment.class.getSimpleName();
    private AppCompatActivity mActivity = null;
    private RummyViewGameRoom mRummyView;
    private CheckBox mAutoDropPlayer, mDropAndGoPlayer,mLastGamePlayer;
    public static String myTableId;
    public String tableId;
    private RummyApplication mApplication;
    private LoginResponse userData;
    private TableConfirmationDialog mDropGoDialog;
    private TableConfirmationDialog mLastGameDialog;
    private boolean actionPerformed = false;
    private boolean canLeaveTable = true;
    private long mLastClickTimeForDiscard = 0;
    private long mDefaultTimeForDiscard = 2000;
    private long mLastClickTimeForDeclare = 0;
    private long mDefaultTimeForDeclare = 2000;
    private FragmentGameBinding binding;
    private ViewGroup clResumeGame;
    private TextView game_id_tb;
    private boolean isTourneyEnd;
    private ArrayList<PlayingCard> mDiscardList;
    private TextView mGameShecduleTv;
    private PlayingCard mJockerCard;
    private ArrayList<PlayingCard> mSelectedCards;
    private Button mShowBtn;
    private boolean userDeclaredCardsOnOpponentShow;
    private boolean isCardsDistributing = false;
    private boolean isTossEventRunning = false;
    public boolean isUserDropped = false;
    private boolean isUserPlacedValidShow = false;
    public boolean isYourTurn = false;
    private boolean autoDropPlayerFlag = false;
    public boolean isMoveToOtherTable = false;
    public String mGameId = "";
    private boolean isTourneyBarVisible = false;

    /**
     * Asks the player to confirm leaving the table before the next game begins.
     */
    private void showLastGameConfirmDialog() {
        mLastGameDialog = new TableConfirmationDialog(getContext(), "Are you sure you want to leave the\ntable before next game begins?", tableId, mGameId);
        mLastGameDialog.setYesClickListener(view -> {
            HashMap<String, String> map = new HashMap<>();
            map.put("table_position", checkTableIdPosition(tableId));
            map.put("table_id",tableId);
            map.put("game_id",mGameId);
            CommonMethods.sendRummyGraphDBEvents(mActivity, map, String.valueOf(RummyGraphDBEvents.rummy_last_game_yes_clicked));

            // Ticking the last-game box is the only effect of confirming. The leave itself happens
            // when the next game begins, so no leave call is made here.
            mLastGamePlayer.setChecked(true);
            mLastGameDialog.dismiss();
        });
        mLastGameDialog.setNoAndCloseClickListener(view -> {
            mLastGameDialog.dismiss();
            HashMap<String, String> map = new HashMap<>();
            map.put("table_position", checkTableIdPosition(tableId));
            map.put("table_id",tableId);
            map.put("game_id",mGameId);
            // The no button and the close control share this listener. The view id decides which
            // analytics event is logged, and any view other than no_btn counts as close.
            if(view.getId() == R.id.no_btn){
                CommonMethods.sendRummyGraphDBEvents(mActivity, map, String.valueOf(RummyGraphDBEvents.rummy_last_game_no_clicked));
            }else{
                CommonMethods.sendRummyGraphDBEvents(mActivity, map, String.valueOf(RummyGraphDBEvents.rummy_last_game_close_clicked));
            }
        });
        // The dialog is shown only while the host activity is alive. If the activity is null or
        // finishing, no window is opened and the listeners above are simply unused.
        if (mActivity != null && !mActivity.isFinishing())
            mLastGameDialog.show();
    }

    private void discardToDiscard(View selectedCardIv) {
        // Prevent multiple actions
        int totalCards = getTotalCards();
        // Double-tap guard shared with the activity. A discard within mDefaultTimeForDiscard (2000
        // ms) of the previous one is ignored, and the timestamp is refreshed only when the discard
        // goes through, so a burst of taps yields one discard.
        if (!((TableActivityRummy) mActivity).givenTimeIsPassed(mLastClickTimeForDiscard, mDefaultTimeForDiscard))
            return;

        mLastClickTimeForDiscard = SystemClock.elapsedRealtime();

        if (isYourTurn && totalCards > 13 && !((TableActivityRummy) mActivity).isIamBackShowing()) {
            // Hide timer and set up the card view
            hideTimerUI();
            mGameShecduleTv.setVisibility(View.INVISIBLE);

            selectedCardIv.setVisibility(View.GONE);
            showView(selectedCardIv);

            // Find and process the selected card
            PlayingCard selectedCard = null;
            // Both stay null if no card in the groups matches the dragged view's tag. In that case
            // discardCard is skipped and isYourTurn stays true, but the cleanup below still runs
            // with a null card, suit and face.
            String suit = null, face = null;  // Default values

            for (ArrayList<PlayingCard> group : mRummyView.getmCurrentGroupList()) {
                for (PlayingCard card : group) {
                    // Cards are matched by tag without regard to case, so each card_tag must be
                    // unique within the hand ignoring case, or the wrong card is discarded.
                    if (selectedCardIv.getTag().toString().equalsIgnoreCase(card.getCard_tag())) {
                        // Log event to graph DB
                        sendDiscardCardEventToGraphDb(card, "Drag_Drop");

                        // Remove card from selected cards list
                        mSelectedCards.remove(card);

                        // Assign suit and face values
                        suit = card.getSuit();
                        face = card.getFace();

                        // Discard card if suit and face are valid
                        if (suit != null && face != null) {
                            discardCard(suit, face, true);
                            isYourTurn = false;
                            updateTurnEventsToGraphDb(false, "removeCardAndArrangeCards");
                        }
                        selectedCard = card;  // Store selected card
                        // This leaves only the inner loop. The outer loop keeps scanning the
                        // remaining groups, so a second card with the same tag in a later group
                        // would overwrite selectedCard, suit and face and send a second discard.
                        break; // Exit inner loop once card is found
                    }
                }
            }

            // Clear selection and update view
            clearSelectedCards();
            mRummyView.removeCard(selectedCard);
            updateDeckCardsOnDiscard(suit, face, false);
            hideTimerUI();
            // The dragged view was hidden at the start so it would not flash during processing. It
            // is made visible again only after the hand has been rebuilt.
            selectedCardIv.setVisibility(View.VISIBLE);
        }
    }


    private void showDropGoConfirmDialog() {
        mDropGoDialog = new TableConfirmationDialog(getContext(), "Are you sure you want to drop\nthe current game and go to lobby?", tableId, mGameId);
        mDropGoDialog.setYesClickListener(view -> {
            // Confirming drop-and-go checks the box and shows the resume overlay. Until the user
            // resumes, the overlay covers the table.
            mDropAndGoPlayer.setChecked(true);
            clResumeGame.setVisibility(View.VISIBLE);
            showResumeShadow();
            mDropGoDialog.dismiss();
        });
        mDropGoDialog.setNoAndCloseClickListener(view -> { mDropGoDialog.dismiss(); });
        if (mActivity != null && !mActivity.isFinishing())
            mDropGoDialog.show();
    }


    /**
     * Auto-drop can be turned on only once per fragment, because its checkbox is hidden
     * permanently here whichever value is passed.
     */
    private void setAutoDropSetting(boolean autoDrop) {
        TLog.i("myTableId", myTableId + "Table id=" + tableId + " ");
        autoDropPlayerFlag = autoDrop;
        mAutoDropPlayer.setVisibility(View.GONE);
        if (autoDrop) {
            clResumeGame.setVisibility(View.VISIBLE);
            showResumeShadow();
        }
    }

    private String getGameId() {
        TLog.i("game_id_tb", game_id_tb.getText() + "Table id=" + tableId + " ");
        // The game id is the text before the first '-' in the label. For "12345-2" this returns
        // "12345", and a label with no '-' is returned whole.
        return (game_id_tb.getText() + "").split("-")[0];
    }

    public boolean isActionPerformed() {
        return actionPerformed;
    }



    @Override
    public void onClick(View view) {
        TLog.i(TAG, "Table id=" + tableId + " clicked view id=" + view.getId());

        // Picking from either deck needs a non-empty hand. With no groups yet, for example before
        // the deal, the click falls through and does nothing.
        if (view.getId() == R.id.faceDownCards) {
            dismissQuickMenu();
            ArrayList<ArrayList<PlayingCard>> updatedList = mRummyView.getUpdatedCardsGroup();
            if (updatedList != null && updatedList.size() > 0) {
                pickCardFromClosedDeck();
                return;
            }

        } else if (view.getId() == R.id.open_deck_card_iv) {
            dismissQuickMenu();
            ArrayList<ArrayList<PlayingCard>> updatedList = mRummyView.getUpdatedCardsGroup();
            if (updatedList != null && updatedList.size() > 0) {
                pickCardFromOpenDeck();
                return;
            }

        } else if (view.getId() == R.id.exit_btn) {
            try {
                Log.e("leave_Table_issse","Click happened");
                closeSettingViewIfOpen();
                mApplication = RummyApplication.getInstance();
                if (mApplication != null)
                    userData = mApplication.getUserData();

                String tablePosition = checkTableIdPosition(tableId);
                HashMap<String,String> map = new HashMap<>();
                map.put("table_position", tablePosition);
                map.put("table_id",tableId);
                map.put("game_id",mGameId);
                CommonMethods.sendRummyGraphDBEvents(mActivity, map, String.valueOf(RummyGraphDBEvents.rummy_leave_table_clicked));

                dismissQuickMenu();
                clearSelectedCard();
                //Used to prevent leaving the table while the user is waiting for joining on another table
                if (isMoveToOtherTable) {
                    TLog.i(TAG, " prevent leaving the table while the user is waiting for joining on another table");
                    return;
                }
                String info;
                // 13 cards means the player may leave; 14 means a card has been picked and must be
                // discarded first. Leaving is allowed for a middle join, or when canLeaveTable is
                // set and 13 or fewer cards are held.
                int totalCards = getTotalCards();
                if(isTourneyTable()){
                    if (tableId != null) {
                        if(isTourneyEnd){
                            onLeaveTableSuccess();
                        }else {
                            // userData comes from the application and may be null. The resulting
                            // NullPointerException is caught below and logged, so the exit click
                            // then does nothing.
                            if(userData.isMiddleJoin() || ((canLeaveTable && totalCards <= 13))){
                                showLeaveTourneyDialog();
                            }else{
                                // The reasons are checked in a fixed priority: a picked 14th card
                                // first, then the toss, the deal, a placed show, and finally the
                                // generic message.
                                if(totalCards == 14) {
                                    info = getString(R.string.leave_table_pick_card);
                                } else if (isTossEventRunning){
                                    info = getString(R.string.leave_table_toss);
                                }else if(isCardsDistributing){
                                    info = getString(R.string.leave_table_card_distribution);
                                }else if (isUserPlacedValidShow) {
                                    info = getString(R.string.leave_table_show);
                                }   else {
                                    info = getString(R.string.leave_table_info);
                                }
                                showGenericGameRoomDialog(mActivity,info);
                            }
                        }
                    } else {
                        // With no table id there is nothing to leave, so the activity is closed
                        // directly. The flag tells the next screen the user came from the game
                        // room.
                        mActivity.finish();
                        RummyUtils.is_coming_from_gameroom = true;
                    }

                }else {

                    // A player who has already dropped skips the card-count checks and always gets
                    // the leave dialog.
                    if(isUserDropped){
                        TLog.i("MKK_DEV_TESTING", "Table id=" + tableId + " showLeaveTableDialog from line 3744 ");
                        showLeaveTableDialog(false);
                        return;
                    }
                    if (userData.isMiddleJoin() || ((canLeaveTable && totalCards <= 13))) {

                        TLog.i("MKK_DEV_TESTING", "Table id=" + tableId + " showLeaveTableDialog from line 3748 ");
                        showLeaveTableDialog(false);
                    } else {
                        if (totalCards == 14) {
                            info = getString(R.string.leave_table_pick_card);
                        } else if (isTossEventRunning) {
                            info = getString(R.string.leave_table_toss);
                        } else if (isCardsDistributing) {
                            info = getString(R.string.leave_table_card_distribution);
                        } else if (isUserPlacedValidShow) {
                            info = getString(R.string.leave_table_show);
                        } else {
                            info = getString(R.string.leave_table_info);
                        }

                        showGenericGameRoomDialog(mActivity, info);
                    }
                }
            } catch (NullPointerException e) {
                CommonMethods.logErrorForAll(TAG, e.getMessage(), "exit_btn clicked");
            }
        } else if (view.getId() == R.id.settings_btn) {
            if (!((TableActivityRummy) mActivity).isIamBackShowing()) {
                toggleNavigationMenu();

            }
        } else if (view.getId() == R.id.sort_cards) {
            dismissQuickMenu();
            clearSelectedCard();
            sortPlayerCards();

        } else if (view.getId() == R.id.drop_player_iv) {
            dismissQuickMenu();
            showDropDialog();

        } else if (view.getId() == R.id.lasthand_btn) {
            ((TableActivityRummy) mActivity).setLastHandEvent();

        } else if (view.getId() == R.id.scoreboard_btn) {
            ((TableActivityRummy) mActivity).showScoreBoardView();

        }
        else if (view.getId() == R.id.sounds_menu_btn) {
            ((TableActivityRummy) mActivity).toggleSound(binding.soundsMenuBtn);

        } else if (view.getId() == R.id.show_iv) {
            hideView(mShowBtn);
            userPlacedShow = true;
            // Feedback plays only when this fragment's table is the active one, so a background
            // table in multi-table play stays silent.
            if(((TableActivityRummy) mActivity).getActiveTableId().equalsIgnoreCase(tableId)) {
                SoundPoolManager.getInstance().playSound(R.raw.toss);


                VibrationManager.getInstance().vibrate(1);
            }
            showPlaceShowDialog(view);



        } else if (view.getId() == R.id.declare_iv) {
            if(((TableActivityRummy) mActivity).getActiveTableId().equalsIgnoreCase(tableId)) {
                SoundPoolManager.getInstance().playSound(R.raw.toss);

                VibrationManager.getInstance().vibrate(1);
            }

            // The sound and vibration play before this throttle check, so a rapid second tap still
            // gives feedback even though the declare itself is ignored.
            if (!((TableActivityRummy) mActivity).givenTimeIsPassed(mLastClickTimeForDeclare, mDefaultTimeForDeclare))
                return;

            mLastClickTimeForDeclare = SystemClock.elapsedRealtime();



            String tablePosition = checkTableIdPosition(tableId);
            HashMap<String,String> map = new HashMap<>();
            map.put("table_position", tablePosition);
            map.put("table_id",tableId);
            map.put("game_id",mGameId);
            CommonMethods.sendRummyGraphDBEvents(mActivity, map, String.valueOf(RummyGraphDBEvents.rummy_declare_clicked));
            // This flag is set before the meld screen opens, so the declare counts even if the
            // meld fragment is dismissed.
            userDeclaredCardsOnOpponentShow = true;

            launchMeldFragment();

        } else if (view.getId() == R.id.expandTourneyInfo) {
            animateTourneyInfo(true);

        } else if (view.getId() == R.id.collapseTourneyInfo) {
            animateTourneyInfo(false);

        } else if (view.getId() == R.id.tourney_expanded_layout) {
            if (isTourneyBarVisible) {
                animateTourneyInfo(false);
            } else {
                animateTourneyInfo(true);
            }
        } else if (view.getId() == R.id.iv_open_cards_show) {
            dismissQuickMenu();
            clearSelectedCard();
            ((TableActivityRummy) mActivity).setUpPlayerDiscards(mJockerCard, mDiscardList);

        } else if (view.getId() == R.id.btAddCash) {
            ((TableActivityRummy) mActivity).launchLobbyAndRedirectToAddCash();

        } else if (view.getId() == R.id.btn_leave_table_game_result) {
            String tablePosition = checkTableIdPosition(tableId);
            HashMap<String,String> map = new HashMap<>();
            map.put("table_id",tableId);
            map.put("game_id",mGameId);
            map.put("table_position", String.valueOf(tablePosition));
            CommonMethods.sendRummyGraphDBEvents(mActivity, map, String.valueOf(RummyGraphDBEvents.rummy_game_result_shown_leave_table_clicked));

            dismissQuickMenu();
            String info;
            int totalCards = getTotalCards();
            if(isTourneyTable()){
                if (tableId != null) {
                    if(isTourneyEnd){
                        onLeaveTableSuccess();
                    }else {
                        if(userData.isMiddleJoin() || ((canLeaveTable && totalCards <= 13))){
                            // With IS_LEAVE_TABLE_ENABLED the result-screen leave skips the
                            // confirmation dialog and leaves at once. Otherwise it falls back to
                            // the same dialog the exit button uses.
                            if(RummyUtils.IS_LEAVE_TABLE_ENABLED){
                                // tableId was already checked as non-null above, so the
                                // onLeaveTableSuccess branch here cannot run.
                                if(tableId != null) {
                                    leaveTournament();
                                } else{
                                    onLeaveTableSuccess();
                                }
                            }else {
                                showLeaveTourneyDialog();
                            }
                        }else{
                            if(totalCards == 14) {
                                info = getString(R.string.leave_table_pick_card);
                            } else if (isTossEventRunning){
                                info = getString(R.string.leave_table_toss);
                            }else if(isCardsDistributing){
                                info = getString(R.string.leave_table_card_distribution);
                            }else if (isUserPlacedValidShow) {
                                if(RummyUtils.IS_LEAVE_TABLE_ENABLED){
                                    if(tableId != null) {
                                        leaveTournament();
                                    } else{
                                        onLeaveTableSuccess();
                                    }
                                    return;
                                }
                                info = getString(R.string.leave_table_show);
                            }   else {
                                if(RummyUtils.IS_LEAVE_TABLE_ENABLED){
                                    if(tableId != null) {
                                        leaveTournament();
                                    } else{
                                        onLeaveTableSuccess();
                                    }
                                    return;
                                }
                                info = getString(R.string.leave_table_info);
                            }
                            showGenericGameRoomDialog(mActivity,info);
                        }
                    }
                }else {
                    onLeaveTableSuccess();

                }
            }else {
                // The result-screen leave logs a success event before every direct leave, and a
                // failure event carrying the message before every refusal.
                if(isUserDropped){
                    if(RummyUtils.IS_LEAVE_TABLE_ENABLED){
                        HashMap<String,String> transactionMap = new HashMap<>();
                        transactionMap.put("table_id",tableId);
                        transactionMap.put("game_id",mGameId);
                        transactionMap.put("table_position", String.valueOf(tablePosition));
                        CommonMethods.sendRummyGraphDBEvents(mActivity, transactionMap, String.valueOf(RummyGraphDBEvents.rummy_game_result_shown_leave_table_clicked_success));

                        if (tableId != null) {
                            leaveTable();
                        } else {
                            onLeaveTableSuccess();
                        }

                        return;
                    }
                    TLog.i("MKK_DEV_TESTING", "Table id=" + tableId + " showLeaveTableDialog from line 3911 ");
                    showLeaveTableDialog(true);
                    return;
                }
                if (userData.isMiddleJoin() || ((canLeaveTable && totalCards <= 13))) {
                    if (RummyUtils.IS_LEAVE_TABLE_ENABLED) {
                        HashMap<String,String> transactionMap = new HashMap<>();
                        transactionMap.put("table_id",tableId);
                        transactionMap.put("game_id",mGameId);
                        transactionMap.put("table_position", String.valueOf(tablePosition));
                        CommonMethods.sendRummyGraphDBEvents(mActivity, transactionMap, String.valueOf(RummyGraphDBEvents.rummy_game_result_shown_leave_table_clicked_success));
                        if (tableId != null) {
                            leaveTable();
                        } else {
                            onLeaveTableSuccess();
                        }
                        return;
                    }
                    TLog.i("MKK_DEV_TESTING", "Table id=" + tableId + " showLeaveTableDialog from line 3932 ");

                    showLeaveTableDialog(true);
                } else {
                    String message;
                    if (totalCards == 14) {
                        message = getString(R.string.leave_table_pick_card);
                    } else if (isTossEventRunning) {
                            message = getString(R.string.leave_table_toss);
                        } else if (isCardsDistributing) {
                            message = getString(R.string.leave_table_card_distribution);
                        } else if (isUserPlacedValidShow) {
                            if (RummyUtils.IS_LEAVE_TABLE_ENABLED) {

                                HashMap<String,String> transactionMap = new HashMap<>();
                                transactionMap.put("table_id",tableId);
                                transactionMap.put("game_id",mGameId);
                                transactionMap.put("table_position", String.valueOf(tablePosition));
                                CommonMethods.sendRummyGraphDBEvents(mActivity, transactionMap, String.valueOf(RummyGraphDBEvents.rummy_game_result_shown_leave_table_clicked_success));
                                if (tableId != null) {
                                    leaveTable();
                                } else {
                                    onLeaveTableSuccess();
                                }
                                return;
                            }
                            message = getString(R.string.leave_table_show);
                        } else {
                            if (RummyUtils.IS_LEAVE_TABLE_ENABLED) {
                                HashMap<String,String> transactionMap = new HashMap<>();
                                transactionMap.put("table_id",tableId);
                                transactionMap.put("game_id",mGameId);
                                transactionMap.put("table_position", String.valueOf(tablePosition));
                                CommonMethods.sendRummyGraphDBEvents(mActivity, transactionMap, String.valueOf(RummyGraphDBEvents.rummy_game_result_shown_leave_table_clicked_success));

                                if (tableId != null) {
                                    // The tracker needs a context, so the event is skipped if the
                                    // fragment is already detached.
                                    if(isAdded()) {
                                        RummyCommonEventTracker.TrackButtonEvent(getContext(), RummyCommonEventTracker.Key_leaveTableYes, RummyCommonEventTracker.Key_GameRoomScreen);
                                    }
                                    leaveTable();

                                } else {
                                    onLeaveTableSuccess();
                                }

                                return;
                            }
                            message = getString(R.string.leave_table_info);
                        }


                    HashMap<String,String> transactionMap = new HashMap<>();
                    transactionMap.put("table_id", tableId);
                    transactionMap.put("game_id", mGameId);
                    transactionMap.put("error", message);
                    // This key is spelled differently from the "table_position" key used in every
                    // other event map here.
                    transactionMap.put("table_postion", String.valueOf(tablePosition));
                    CommonMethods.sendRummyGraphDBEvents(mActivity, transactionMap, String.valueOf(RummyGraphDBEvents.rummy_game_result_shown_leave_table_clicked_failure));
                    showGenericGameRoomDialog(mActivity, message);
                }
            }

        }
    }



}
