package world.open.mode.fragments;
import android.os.SystemClock;
import android.view.KeyEvent;
import android.view.View;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.content.ContextCompat;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;

import world.open.mode.CommonMethods.CommonMethods;
import world.open.mode.GameRoom.TableActivityRummy;
import world.open.mode.R;
import world.open.mode.RummyApplication;
import world.open.mode.api.OnResponseListener;
import world.open.mode.api.response.LoginResponse;
import world.open.mode.api.response.ShowEventResponse;
import world.open.mode.dialogs.TableConfirmationDialog;
import world.open.mode.event.RummyGraphDBEvents;
import world.open.mode.models.Event;
import world.open.mode.models.MeldBox;
import world.open.mode.models.MeldReply;
import world.open.mode.models.MeldRequest;
import world.open.mode.models.PlayingCard;
import world.open.mode.models.SearchTableRequest;
import world.open.mode.models.TableDetails;
import world.open.mode.utils.JsonUtils;
import world.open.mode.utils.RummyUtils;
import world.open.mode.utils.TLog;
import world.open.mode.view.RummyViewGameRoom;

public class TablesFragment extends BaseFragment
        implements View.OnClickListener, AdapterView.OnItemClickListener {
    public String tableId;
    public boolean isCurrentlyMyTurn = false;
    public String mGameId = "";

    private Button mShowBtn, mDeclareBtn;
    private RummyViewGameRoom mRummyView;
    private ImageView mClosedCard;

    private TableDetails mTableDetails;
    private String mCurrentTableSocketInfo;

    private RelativeLayout mDialogLayout;
    private FrameLayout mSubFragment;

    private String meldMsgUdid;
    private LoginResponse userData;

    private View mUserPlayerLayout;
    private View mSecondPlayerLayout;
    private View mThirdPlayerLayout;
    private View mFourthPlayerLayout;
    private View mFifthPlayerLayout;
    private View mSixthPlayerLayout;
    private View mMeldCardsView, mGameResultsView, mSmartCorrectionView;

    private ImageView mPlayer2Cards;
    private ImageView mPlayer3Cards;
    private ImageView mPlayer4Cards;
    private ImageView mPlayer5Cards;
    private ImageView mPlayer6Cards;
    private LinearLayout player_2_autoplay_box, player_3_autoplay_box, player_4_autoplay_box, player_5_autoplay_box, player_6_autoplay_box;
    private View player_2_rank_layout, player_3_rank_layout, player_4_rank_layout, player_5_rank_layout, player_6_rank_layout;

    private AppCompatActivity mActivity = null;
    private Button mDropPlayer;
    private long mLastClickTimeForShowClick = 0;
    private long mDefaultTimeForShowClick = 2000;//2s
    private long mDefaultTimeForDrop = 2000;//2s
    private long mLastClickTimeForDropClick = 0;
    private static final String TAG = TablesFragment.class.getSimpleName();
    private boolean isCardsDistributing = false;
    public boolean isGameResultsShowing = false;
    public boolean isMoveToOtherTable = false;
    private boolean is_private = false;
    private long joinNewTableStartTime = 0;

    private void launchGameResultsFragment(Event event, boolean isLast, boolean isFromPlayClick) {
        hideView(mSmartCorrectionView);
        isGameResultsShowing = true;
        dismissToolTipView();
        hideJokerCardMsg();
        TLog.i(TAG, "launchGameResultsFragment - setTableButtonsUI");
        setTableButtonsUI();
        hideView(mMeldCardsView);
        String table_position = checkTableIdPosition(event.getTableId());
        setGameResultsView(mGameResultsView, event, mTableDetails, isLast, table_position, isFromPlayClick);
        handlePopUpCloseBtn(mGameResultsView, true, true);
        showView(mSubFragment);
    }

    private void removeCardsOnMeld(ArrayList<PlayingCard> meldBoxes) {
        ArrayList<ArrayList<PlayingCard>> groups = mRummyView.getmCurrentGroupList();
        // Walk groups and cards from the last index down, so removing an element at j never shifts
        // an index that is still to be visited.
        for (int i = groups.size() - 1; i >= 0; i--) {
            ArrayList<PlayingCard> currentList = groups.get(i);
            for (int j = currentList.size() - 1; j >= 0; j--) {
                PlayingCard card1 = currentList.get(j);
                // Every meld card is compared with the current card. If two entries in meldBoxes
                // share a tag, remove(j) runs twice for the same j, which can drop a different
                // card or throw once the list has shrunk.
                for (int k=meldBoxes.size()-1 ; k>=0 ; k--) {
                    PlayingCard card2 = meldBoxes.get(k);
                    if (card2.getCard_tag().equalsIgnoreCase(card1.getCard_tag())) {
                        // Tags are compared case-insensitively, so "h5" and "H5" count as the same
                        // card.
                        currentList.remove(j);
                    }
                }
            }
        }
        // The view is redrawn only once, after all removals, with the same group lists edited in
        // place.
        mRummyView.refreshCardsLayout(groups, false);
    }

    /**
     * Removes the discarded card from the hand shown for a show. The removal goes through
     * mRummyView.removeCard, not the group list, so that the view updates its own state.
     */
    private void removeDiscardedCardOnShow(PlayingCard discardedCard) {
        ArrayList<ArrayList<PlayingCard>> groups = mRummyView.getmCurrentGroupList();
        for (int i = 0; i < groups.size(); i++) {
            for (int j = 0; j < groups.get(i).size(); j++) {
                PlayingCard card1 = groups.get(i).get(j);
                // The check stops at the first group that holds a matching tag. Other groups are
                // still scanned, so a second match in a later group calls removeCard again.
                if (card1.getCard_tag().equalsIgnoreCase(discardedCard.getCard_tag())) {
                    try {
                        // A failure here is logged and swallowed, so the show still goes ahead.
                        mRummyView.removeCard(discardedCard);
                    } catch (Exception e) {
                        CommonMethods.logErrorForAll(TAG, e.getMessage(), "removeDiscardedCardOnShow");
                    }
                    break;
                }
            }
        }
    }

    private TableConfirmationDialog showDialog;

    private void showPlaceShowDialog(View view) {

        HashMap<String, String> rummygraphdbEventsProperties = new HashMap<>();
        rummygraphdbEventsProperties.put("table_id", tableId);
        rummygraphdbEventsProperties.put("game_id", mGameId);
        rummygraphdbEventsProperties.put("userPlacedShow", userPlacedShow ? "true" : "false");

        CommonMethods.sendRummyGraphDBEvents(mActivity, rummygraphdbEventsProperties, String.valueOf(RummyGraphDBEvents.rummy_clicked_on_show));

        TLog.i(TAG, " showPlaceShowDialog -- disableDropButton");
        disableDropButton(mDropPlayer);

        showDialog = new TableConfirmationDialog(view.getContext(), mActivity.getString(R.string.place_show_msg), tableId, mGameId);

        showDialog.setYesClickListener(v -> {

            // A second Yes tap within mDefaultTimeForShowClick (2000 ms) of the last accepted one
            // is ignored. This keeps a double tap from sending two shows.
            if (!((TableActivityRummy) mActivity).givenTimeIsPassed(mLastClickTimeForShowClick, mDefaultTimeForShowClick)) {
                return;
            }
            // The timestamp uses elapsedRealtime, so a change to the wall clock cannot shorten or
            // stretch the 2 s window.
            mLastClickTimeForShowClick = SystemClock.elapsedRealtime();

            // getDiscardedCard is assumed non-null here. Its suit and face are read right away to
            // build the event value, for example suit "h" and face "5" give "H5".
            PlayingCard discardedCard = getDiscardedCard();
            String discard_card = discardedCard.getSuit().toUpperCase(Locale.ENGLISH) + discardedCard.getFace();
            String table_position = checkTableIdPosition(tableId);

            HashMap rummygraphdbEventsProperties2 = new HashMap<>();
            rummygraphdbEventsProperties2.put("table_position", table_position);
            rummygraphdbEventsProperties2.put("table_id", tableId);
            rummygraphdbEventsProperties2.put("game_id", mGameId);
            rummygraphdbEventsProperties2.put("discarded_card", discard_card);
            rummygraphdbEventsProperties2.put("isCardsDistributing", "" + isCardsDistributing);
            rummygraphdbEventsProperties2.put("cards", mRummyView.getmLatestCardState());
            rummygraphdbEventsProperties2.put("cards_count", String.valueOf(getTotalCards()));
            CommonMethods.sendRummyGraphDBEvents(mActivity, rummygraphdbEventsProperties2, String.valueOf(RummyGraphDBEvents.rummy_confirm_to_show));

            // Order matters here. The card is removed and the selection cleared before the buttons
            // swap from Show to Declare and before doShow runs, so the show goes out on the hand
            // without the placed card.
            showDialog.dismiss();
            //Remove Placed Card to show
            removeDiscardedCardOnShow(discardedCard);
            //DeSelect the cards Selected
            clearSelectedCards();

            dismissQuickMenu();
            showHideView(false, mShowBtn, true);
            showHideView(true, mDeclareBtn, false);
            TLog.i(TAG, " showPlaceShowDialog -- yes clicked - disableDropButton");
            disableDropButton(mDropPlayer);

            // The closed-card image is looked up by resource name at runtime, so a drawable named
            // "closedcard" must exist in this package.
            mClosedCard.setImageDrawable(ContextCompat.getDrawable(getContext(), mActivity.getResources().getIdentifier("closedcard", "drawable", mActivity.getPackageName())));
            mClosedCard.setVisibility(View.VISIBLE);
            doShow(discardedCard);

            HashMap rummygraphdbEventsProperties3 = new HashMap<>();
            rummygraphdbEventsProperties3.put("table_id", tableId);
            rummygraphdbEventsProperties3.put("game_id", mGameId);
            rummygraphdbEventsProperties3.put("isCardsDistributing", "" + isCardsDistributing);
            rummygraphdbEventsProperties3.put("cards", mRummyView.getmLatestCardState());
            if (RummyUtils.mTableCards != null && RummyUtils.mTableCards.getCardsState() != null) {
                rummygraphdbEventsProperties3.put("mTableCards_state", RummyUtils.mTableCards.getCardsState());
            }
            rummygraphdbEventsProperties3.put("cards_count", String.valueOf(getTotalCards()));

            CommonMethods.sendRummyGraphDBEvents(mActivity, rummygraphdbEventsProperties3, String.valueOf(RummyGraphDBEvents.rummy_show_requested));

        });

        // Cancel or close restores the Show button, which showPlaceShowDialog does not re-enable
        // on its own.
        showDialog.setNoAndCloseClickListener(v -> {
            showHideView(true, mShowBtn, false);
            enableView(mShowBtn);
            showDialog.dismiss();
        });

        // The dialog is shown only while the activity is alive, to avoid showing a window on a
        // finishing activity.
        if (mActivity != null && !mActivity.isFinishing())
            showDialog.show();
    }

    private TableConfirmationDialog dropDialog;

    /**
     * Both branches attach the same null listener, so the table-type check has no effect on this
     * dialog.
     */
    private void showAutoDropDialog() {
        dropDialog = new TableConfirmationDialog(mActivity, mActivity.getString(R.string.auto_drop_game_msg), tableId, mGameId);
        if (mTableDetails != null &&
                mTableDetails.getMaxPlayer().equalsIgnoreCase("6") &&
                mTableDetails.getTableType().equalsIgnoreCase("PR_JOKER")
                && !isTourneyTable() && mTableDetails.getGame_setting_type().equalsIgnoreCase("NORMAL")) {
            dropDialog.moveConfirmationClickListener(null);
        } else {
            dropDialog.moveConfirmationClickListener(null);
        }

        // A Yes tap turns auto-drop on and leaves the dialog open. Only the event is conditional
        // on the drop-move UI.
        dropDialog.setYesClickListener(v -> {
            setAutoDropSetting(true);
            if (dropDialog.isDropMoveUIVisible()) {
                HashMap<String, String> rummygraphdbEventsProperties = new HashMap<>();
                rummygraphdbEventsProperties.put("table_position", checkTableIdPosition(tableId));
                rummygraphdbEventsProperties.put("table_id", tableId);
                rummygraphdbEventsProperties.put("game_id", mGameId);

                CommonMethods.sendRummyGraphDBEvents(getContext(), rummygraphdbEventsProperties, String.valueOf(RummyGraphDBEvents.rummy_drop_move_pop_up_shown));

            }
        });

        // No or close turns auto-drop off and clears any pending move-to-other-table choice.
        dropDialog.setNoAndCloseClickListener(v -> {
            isMoveToOtherTable = false;
            setAutoDropSetting(false);

            // The event is sent only for the No button itself, not for the close control that
            // shares this listener.
            if (dropDialog.isDropMoveUIVisible() && v.getId() == R.id.no_btn) {
                HashMap<String, String> rummygraphdbEventsProperties = new HashMap<>();
                rummygraphdbEventsProperties.put("table_position", checkTableIdPosition(tableId));
                rummygraphdbEventsProperties.put("table_id", tableId);
                rummygraphdbEventsProperties.put("game_id", mGameId);

                CommonMethods.sendRummyGraphDBEvents(getContext(), rummygraphdbEventsProperties, String.valueOf(RummyGraphDBEvents.rummy_drop_move_pop_up_no_clicked));
            }

        });

        if (mActivity != null && !mActivity.isFinishing())
            dropDialog.show();
    }

    /**
     * A drop needs a live socket for this table. Without one, the engine-not-connected UI is shown
     * and no dialog is built.
     */
    private void showDropDialog() {
        if (!RummyApplication.getInstance().isCurrentSocketConnected(mCurrentTableSocketInfo)) {
            ((TableActivityRummy) mActivity).showUpNotConnectedToEngineUI();
            return;
        }

        // On my turn the dialog confirms an immediate drop. Otherwise it confirms auto-drop when
        // the turn comes.
        if (isCurrentlyMyTurn) {
            dropDialog = new TableConfirmationDialog(mActivity, mActivity.getString(R.string.drop_game_msg), tableId, mGameId);
        } else {
            dropDialog = new TableConfirmationDialog(mActivity, mActivity.getString(R.string.auto_drop_game_msg), tableId, mGameId);
        }
        // The drop-and-move checkbox is offered only on 6-player PR_JOKER, non-tourney,
        // non-private tables with NORMAL game settings. The getters must return non-null for the
        // checks to run.
        if (mTableDetails != null &&
                mTableDetails.getMaxPlayer().equalsIgnoreCase("6") &&
                mTableDetails.getTableType().equalsIgnoreCase("PR_JOKER")
                && !isTourneyTable() && !is_private && mTableDetails.getGame_setting_type().equalsIgnoreCase("NORMAL")) {
            //show drop move
            dropDialog.setDropMoveCheckBox(true);
            isMoveToOtherTable = false;
            // The checkbox toggles on each tap, but isMoveToOtherTable stays false on both paths.
            dropDialog.moveConfirmationClickListener(v1 -> {
                if (dropDialog.isDropAndMoveChecked()) {
                    dropDialog.setDropMoveCheckBox(false);
                    isMoveToOtherTable = false;
                } else {
                    dropDialog.setDropMoveCheckBox(true);
                    isMoveToOtherTable = false;
                }
                TLog.i(TAG, "Table id=" + tableId + " ismoveTootherTable = " + isMoveToOtherTable);
            });

            HashMap<String, String> rummygraphdbEventsProperties = new HashMap<>();
            rummygraphdbEventsProperties.put("table_id", tableId);
            rummygraphdbEventsProperties.put("game_id", mGameId);
            CommonMethods.sendRummyGraphDBEvents(getContext(), rummygraphdbEventsProperties, String.valueOf(RummyGraphDBEvents.rummy_drop_move_pop_up_shown));

        } else {
            //hide drop move
            dropDialog.moveConfirmationClickListener(null);
        }

        dropDialog.setYesClickListener(v -> {

            // A Yes tap within 2000 ms of the last accepted drop tap is ignored, so one tap sends
            // only one drop.
            if (!((TableActivityRummy) mActivity).givenTimeIsPassed(mLastClickTimeForDropClick, mDefaultTimeForDrop)) {
                return;
            }
            mLastClickTimeForDropClick = SystemClock.elapsedRealtime();
            // On my turn the dialog closes and the drop is sent. Off turn the dialog stays open
            // and only auto-drop is set.
            if (isCurrentlyMyTurn) {
                dropDialog.dismiss();
                dropPlayer(true);
            } else {
                setAutoDropSetting(true);
            }
            if (dropDialog.isDropMoveUIVisible()) {
                HashMap<String, String> rummygraphdbEventsProperties = new HashMap<>();
                rummygraphdbEventsProperties.put("table_position", checkTableIdPosition(tableId));
                rummygraphdbEventsProperties.put("table_id", tableId);
                rummygraphdbEventsProperties.put("game_id", mGameId);
                CommonMethods.sendRummyGraphDBEvents(getContext(), rummygraphdbEventsProperties, String.valueOf(RummyGraphDBEvents.rummy_drop_move_pop_up_yes_clicked));

            }
        });

        dropDialog.setNoAndCloseClickListener(v -> {
            isMoveToOtherTable = false;
            // Cancelling on my turn shows the Drop button again. Off turn it clears auto-drop
            // instead.
            if (isCurrentlyMyTurn) {
                dropDialog.dismiss();
                showView(mDropPlayer);
            } else {
                setAutoDropSetting(false);
            }
            if (dropDialog.isDropMoveUIVisible() && v.getId() == R.id.no_btn) {
                HashMap<String, String> rummygraphdbEventsProperties = new HashMap<>();
                rummygraphdbEventsProperties.put("table_position", checkTableIdPosition(tableId));
                rummygraphdbEventsProperties.put("table_id", tableId);
                rummygraphdbEventsProperties.put("game_id", mGameId);
                CommonMethods.sendRummyGraphDBEvents(mActivity, rummygraphdbEventsProperties, String.valueOf(RummyGraphDBEvents.rummy_drop_move_pop_up_no_clicked));

            }

        });

        if (mActivity != null && !mActivity.isFinishing())
            dropDialog.show();
    }

    /**
     * Nothing is sent if mTableDetails is null. userData must be set, since its id and nick name
     * are read without a check.
     */
    public void searchTable(Event event) {
        if (mTableDetails != null) {
            // This marks the start of the join attempt for timing the new-table search.
            joinNewTableStartTime = System.currentTimeMillis();
            SearchTableRequest request = new SearchTableRequest();
            request.setTag("request");
            request.setCommand("search_join_table");
            // The table id and uuid come from the incoming event, while the bet, type, cost and
            // player count are copied from the current table. The new table therefore matches the
            // current one.
            request.setTableId(event.getTableId());
            request.setUuid(event.getMsg_uuid());
            request.setBet(mTableDetails.getBet());
            request.setUserId(userData.getUserId());
            request.setTableType(mTableDetails.getTableType());
            request.setTableCost(mTableDetails.getTableCost());
            request.setMaxPlayers(mTableDetails.getMaxPlayer());
            request.setConversion(mTableDetails.getConversion());
            request.setStreamId(mTableDetails.getStreamid());
            request.setStreamName(mTableDetails.getStreamname());

            request.setTableJoinAs("play");
            // The request always joins as a player with a buy-in of "0".
            request.setBuyinamount("0");
            request.setUnique_gamesettings_id(mTableDetails.getUnique_gamesettings_id());
            request.setNickName(userData.getNickName());
            TLog.i(TAG, "search_join_table\ntable ID: "+mTableDetails.getTableId()+", Bet"+mTableDetails.getBet()+", Min Buyin"+mTableDetails.getMinimumbuyin());
            try {
                RummyApplication.getInstance().getMultiSocketService().sendRequestToEngine(mCurrentTableSocketInfo, JsonUtils.toJson(request), searchTableResponse);
            } catch (Exception e) {
                Toast.makeText(mActivity, R.string.error_restart, Toast.LENGTH_SHORT).show();
                CommonMethods.logErrorForAll(TAG, e.getMessage(), "searchTable");
            }
        }
    }

    private void resetAllPlayers() {
        resetPlayerData(mUserPlayerLayout);
        resetPlayerData(mSecondPlayerLayout);
        resetPlayerData(mThirdPlayerLayout);
        resetPlayerData(mFourthPlayerLayout);
        resetPlayerData(mFifthPlayerLayout);
        resetPlayerData(mSixthPlayerLayout);

        invisibleView(mPlayer2Cards);
        invisibleView(mPlayer3Cards);
        invisibleView(mPlayer4Cards);
        invisibleView(mPlayer5Cards);
        invisibleView(mPlayer6Cards);

        hideView(player_2_rank_layout);
        hideView(player_3_rank_layout);
        hideView(player_4_rank_layout);
        hideView(player_5_rank_layout);
        hideView(player_6_rank_layout);
        // Opponent cards are reset only while the fragment is attached, since that step needs
        // fragment state. The view hides above do not.
        if (isAdded()) {
            resetOpponentCards();
        }
        resetWaitingplayer();

        invisibleView(player_2_autoplay_box);
        invisibleView(player_3_autoplay_box);
        invisibleView(player_4_autoplay_box);
        invisibleView(player_5_autoplay_box);
        invisibleView(player_6_autoplay_box);
    }

    /**
     * Answers the engine's meld request. The reply must carry meldMsgUdid, the uuid of that
     * request, so the engine can match it.
     */
    private void sendCardsOnDeclare(ArrayList<ArrayList<PlayingCard>> groups) {
        TLog.i("sendCardsOnDeclare meldMsgUdid", "Table id=" + tableId + " " + meldMsgUdid + " " + this + " table id " + tableId);
        List<MeldBox> mMeldBoxes = new ArrayList<>();
        for (ArrayList<PlayingCard> cardsInGroup : groups) {
            MeldBox box = new MeldBox();
            box.setMeldBoxes(cardsInGroup);
            mMeldBoxes.add(box);
        }

        MeldReply meldReply = new MeldReply();
        meldReply.setTag("reply");
        // The reply is a fixed success reply: text "200" and type "+OK".
        meldReply.setText("200");
        meldReply.setType("+OK");
        meldReply.setUuid(meldMsgUdid);
        meldReply.setTableId(tableId);
        meldReply.setTimeStamp(String.valueOf(System.currentTimeMillis()));
        meldReply.setMeldBoxes(mMeldBoxes);
        // The stored meld request is cleared before sending, so it counts as answered even if the
        // send throws.
        RummyUtils.setMeldRequest(null);
        try {
            RummyApplication.getInstance().getMultiSocketService().sendRequestToEngine(mCurrentTableSocketInfo, JsonUtils.toJson(meldReply), declareListner);
        } catch (Exception e) {
            CommonMethods.logErrorForAll(TAG, e.getMessage(), "sendCardsOnDeclare");
            TLog.i(TAG, "doMelds" + e.getLocalizedMessage());
        }
    }

    private OnResponseListener declareListner = new OnResponseListener(ShowEventResponse.class) {
        @Override
        public void onResponse(Object response) {
            // The meld screen is removed only on a non-null response. A null response leaves it
            // open.
            if (response != null) {
                removeMeldCardsFragment();
            }
        }
    };

    /**
     * Melds are sent only when a discarded card is known. Its face and suit go into the request.
     * If no discarded card is known, nothing is sent and no error is raised.
     */
    private void sendMeldCards(ArrayList<ArrayList<PlayingCard>> groups) {
        TLog.i(TAG, "sendMeldCards() called");
        if (getDiscardedCard() != null) {
            List<MeldBox> mMeldBoxes = new ArrayList<>();
            for (ArrayList<PlayingCard> cardsInGroup : groups) {
                MeldBox box = new MeldBox();
                box.setMeldBoxes(cardsInGroup);
                mMeldBoxes.add(box);
            }

            MeldRequest meldRequest = new MeldRequest();
            meldRequest.setTag("request");
            meldRequest.setCommand("meld");
            meldRequest.setMeldBoxes(mMeldBoxes);
            meldRequest.setFace(getDiscardedCard().getFace());
            meldRequest.setSuit(getDiscardedCard().getSuit());
            // Each meld request gets a fresh uuid, unlike the declare reply, which reuses the
            // engine's uuid.
            meldRequest.setUuid(RummyUtils.generateUuid());
            meldRequest.setTableId(tableId);
            try {
                RummyApplication.getInstance().getMultiSocketService().sendRequestToEngine(mCurrentTableSocketInfo, JsonUtils.toJson(meldRequest), meldListner);
            } catch (Exception e) {
                CommonMethods.logErrorForAll(TAG, e.getMessage(), "sendMeldCards");
                TLog.i(TAG, "Table id=" + tableId + " doMelds" + e.getLocalizedMessage());
            }
        }
    }

    /**
     * The view must be focusable in touch mode and hold focus, or it receives no key events,
     * including Back.
     */
    private void handleBackButton(View view) {
        view.setFocusableInTouchMode(true);
        view.requestFocus();
        view.setOnKeyListener(new View.OnKeyListener() {
            @Override
            public boolean onKey(View v, int keyCode, KeyEvent event) {

                if (keyCode == KeyEvent.KEYCODE_BACK) {

                    // Back closes the dialog layer first, then the sub-fragment. Each consumes the
                    // event. Anything else falls through to the default Back handling.
                    if (mDialogLayout.getVisibility() == View.VISIBLE) {
                        hideView(mDialogLayout);
                        return true;
                    } else if (mSubFragment.getVisibility() == View.VISIBLE) {
                        if (!((TableActivityRummy) mActivity).isIamBackShowing()) {
                            ((TableActivityRummy) mActivity).showGameTablesLayout(tableId);
                        }
                        hideView(mSubFragment);
                        return true;
                    }
                }
                return false;
            }
        });
    }
}
