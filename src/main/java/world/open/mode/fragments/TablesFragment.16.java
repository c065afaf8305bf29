package world.open.mode.fragments;
import android.os.Handler;
import android.os.SystemClock;
import android.view.View;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.concurrent.CopyOnWriteArrayList;

import world.open.mode.CommonMethods.CommonMethods;
import world.open.mode.GameRoom.TableActivityRummy;
import world.open.mode.R;
import world.open.mode.RummyApplication;
import world.open.mode.actionmenu.QuickAction;
import world.open.mode.api.requests.CardDiscard;
import world.open.mode.api.requests.TableDetailsRequest;
import world.open.mode.event.RummyGraphDBEvents;
import world.open.mode.models.PlayingCard;
import world.open.mode.utils.JsonUtils;
import world.open.mode.utils.RummyUtils;
import world.open.mode.utils.SoundPoolManager;
import world.open.mode.utils.TLog;
import world.open.mode.utils.VibrationManager;
import world.open.mode.view.RummyViewGameRoom;

public class TablesFragment extends BaseFragment implements View.OnClickListener, AdapterView.OnItemClickListener {

    private static final String TAG;
    private AppCompatActivity mActivity = null;
    private boolean actionPerformed = false;

    private ImageView mOpenJokerCard, mOpenCard;
    private PlayingCard mJockerCard;
    private ArrayList<PlayingCard> faceDownCardList;
    private CopyOnWriteArrayList<PlayingCard> faceUpCardList;


    private ArrayList<ImageView> mSelectedImgList;
    private ArrayList<LinearLayout> mSelectedLayoutList;
    private ArrayList<ArrayList<PlayingCard>> mMeldGroupList;
    private Button mDropPlayer;

    private ArrayList<PlayingCard> mSelectedCards;
    private TextView mGameShecduleTv;
    private String mCurrentTableSocketInfo;
    private QuickAction mQuickAction;
    private PlayingCard mDiscardedCard;
    private long mLastClickTimeForDiscard = 0;
    private long mDefaultTimeForDiscard = 2000;
    private long mLastClickTimeForCardPick = 0;
    private long mDefaultTimeForCardPick = 2000;
    public String tableId;
    private PlayingCard mPickedCard = null;
    public boolean isPlacedShow = false;
    public boolean isOpponentShow = false;
    public boolean isYourTurn = false;
    private int turnCount = 0;
    public String mGameId = "";

    private RummyViewGameRoom mRummyView;
    private boolean isCardPicked = false;

    private void pickCardFromClosedDeck() {
        TLog.i(TAG, "pickCardFromClosedDeck()");
        int numberOfCards = getTotalCards();
        if (((TableActivityRummy) mActivity).givenTimeIsPassed(mLastClickTimeForCardPick, mDefaultTimeForCardPick)) {
            // The debounce timestamp is taken before the eligibility checks, so a rejected tap
            // still starts a new 2000 ms window.
            mLastClickTimeForCardPick = SystemClock.elapsedRealtime();
            if (canPickCard(numberOfCards) && numberOfCards < 14 && !((TableActivityRummy) mActivity).isIamBackShowing()) {
                TLog.i(TAG, "pickCardFromClosedDeck() if");
                // actionPerformed blocks a second pick until the delayed add below has run and
                // reset it.
                if (!actionPerformed) {
                    actionPerformed = true;
                    TLog.i(TAG, " pickCardFromClosedDeck - disableDropButton");
                    disableDropButton(mDropPlayer);
                    // Sound and vibration play only for the table that is currently active, so
                    // background tables stay silent.
                    if (((TableActivityRummy) mActivity).getActiveTableId().equalsIgnoreCase(tableId)) {
                        SoundPoolManager.getInstance().playSound(R.raw.pick_discard);
                        VibrationManager.getInstance().vibrate(1);
                    }
                    clearSelectedCards();
                    // An empty or null closed deck makes the tap do nothing, and actionPerformed
                    // then stays true.
                    if (faceDownCardList != null && faceDownCardList.size() > 0) {
                        PlayingCard pickedCard = faceDownCardList.get(faceDownCardList.size() - 1);
                        mPickedCard = pickedCard;
                        // The pick is sent to the server before the card leaves the local deck
                        // list.
                        cardPick(pickedCard.getSuit(), pickedCard.getFace(), "face_down");
                        sendCardPickEventToGraphDb(pickedCard, "face_down");
                        if (faceDownCardList != null && faceDownCardList.size() > 0)
                            faceDownCardList.remove(faceDownCardList.size() - 1);
                        // The card joins the hand after a 400 ms delay. actionPerformed is cleared
                        // only there, so taps inside that window are ignored.
                        new Handler().postDelayed(() -> {
                            addPickedCardToStack(mPickedCard);
                            actionPerformed = false;
                        }, 400);
                    }
                }

            } else {
                // A rejected pick clears the selection and releases the action lock.
                clearSelectedCard();
                actionPerformed = false;
                TLog.i(TAG, "pickCardFromClosedDeck() else");
            }
        }
    }

    /**
     * only be used to pick card from open deck
     *
     */
    private void pickCardFromOpenDeck() {
        TLog.i(TAG, "pickCardFromOpenDeck()");
        if (((TableActivityRummy) mActivity).givenTimeIsPassed(mLastClickTimeForCardPick, mDefaultTimeForCardPick)) {
            mLastClickTimeForCardPick = SystemClock.elapsedRealtime();
            int numberOfCards = getTotalCards();
            if (canPickCard(numberOfCards) && numberOfCards < 14 && !((TableActivityRummy) mActivity).isIamBackShowing()) {
                TLog.i(TAG, "pickCardFromOpenDeck() if");
                //get the top card of the open deck
                PlayingCard openCard = faceUpCardList.get(faceUpCardList.size() - 1);
                // Joker rules apply only when isCardPicked is true; the else branch picks without
                // any joker check.
                if (isCardPicked) {
                    TLog.i(TAG, "Table id=" + tableId + " Not the first card");
                    //check if open card is a joker or not
                    if ((mJockerCard != null && mJockerCard.getFace().equalsIgnoreCase(openCard.getFace()) && turnCount > 1) ||
                            ((mJockerCard != null && mJockerCard.getFace().equalsIgnoreCase(openCard.getFace()) && turnCount <= 1 && faceUpCardList.size() > 1))) {
                        showJokerInfo();
                    } else if ((turnCount > 1 && openCard.getFace().equalsIgnoreCase("0"))) {
                        showJokerInfo();
                    } else if (turnCount <= 1 && openCard.getFace().equalsIgnoreCase("0") && faceUpCardList.size() > 1) {
                        showJokerInfo();
                    } else {
                        // When the joker card itself has face "0", face "1" counts as a joker too.
                        // On turn 1 this also holds when no joker card is set.
                        if (turnCount > 1 && mJockerCard != null && mJockerCard.getFace().equalsIgnoreCase("0") && openCard.getFace().equalsIgnoreCase("1")) {
                            showJokerInfo();
                        } else if (turnCount <= 1 && (mJockerCard == null || mJockerCard.getFace().equalsIgnoreCase("0")) && openCard.getFace().equalsIgnoreCase("1") && faceUpCardList.size() > 1) {
                            showJokerInfo();
                        } else {
                            if (!actionPerformed) {
                                actionPerformed = true;
                                clearSelectedCards();
                                if (((TableActivityRummy) mActivity).getActiveTableId().equalsIgnoreCase(tableId)) {
                                    SoundPoolManager.getInstance().playSound(R.raw.pick_discard);
                                    VibrationManager.getInstance().vibrate(1);
                                }
                                mGameShecduleTv.setVisibility(View.INVISIBLE);
                                mPickedCard = openCard;
                                cardPick(openCard.getSuit(), openCard.getFace(), "face_up");
                                sendCardPickEventToGraphDb(openCard, "face_up");
                                // After 400 ms the card is added to the hand and dropped from the
                                // open deck, and the next top card is shown. If the deck is now
                                // empty, both open-card views are hidden.
                                new Handler().postDelayed(new Runnable() {
                                    @Override
                                    public void run() {
                                        addPickedCardToStack(mPickedCard);
                                        TLog.i(TAG, " pickCardFromOpenDeck - addPickedCardToStack - disableDropButton");
                                        // Picking disables the drop button, as in the closed-deck
                                        // pick.
                                        disableDropButton(mDropPlayer);
                                        if (faceUpCardList.size() > 0) {
                                            faceUpCardList.remove(faceUpCardList.size() - 1);
                                        }
                                        if (faceUpCardList.size() > 0) {
                                            setOpenCard(faceUpCardList.get(faceUpCardList.size() - 1));
                                            actionPerformed = false;
                                        } else {
                                            mOpenJokerCard.setVisibility(View.INVISIBLE);
                                            mOpenCard.setVisibility(View.INVISIBLE);
                                            actionPerformed = false;
                                        }
                                    }
                                }, 400);
                            }
                        }
                    }
                } else {
                    TLog.i(TAG, "Table id=" + tableId + " Picking first card");
                    if (!actionPerformed) {
                        actionPerformed = true;
                        clearSelectedCards();
                        if (((TableActivityRummy) mActivity).getActiveTableId().equalsIgnoreCase(tableId)) {
                            SoundPoolManager.getInstance().playSound(R.raw.pick_discard);
                            VibrationManager.getInstance().vibrate(1);
                        }
                        mGameShecduleTv.setVisibility(View.INVISIBLE);
                        mPickedCard = openCard;
                        cardPick(openCard.getSuit(), openCard.getFace(), "face_up");
                        sendCardPickEventToGraphDb(openCard, "face_up");
                        // This is the same delayed sequence as above, but without disabling the
                        // drop button and with null checks on the list.
                        new Handler().postDelayed(new Runnable() {
                            @Override
                            public void run() {
                                addPickedCardToStack(mPickedCard);
                                if (faceUpCardList != null && faceUpCardList.size() > 0)
                                    faceUpCardList.remove(faceUpCardList.size() - 1);
                                if (faceUpCardList != null && faceUpCardList.size() > 0) {
                                    setOpenCard(faceUpCardList.get(faceUpCardList.size() - 1));
                                    actionPerformed = false;
                                } else {
                                    mOpenJokerCard.setVisibility(View.INVISIBLE);
                                    mOpenCard.setVisibility(View.INVISIBLE);
                                    actionPerformed = false;
                                }
                            }
                        }, 400);
                    }
                }
            } else {
                TLog.i(TAG, "pickCardFromOpenDeck() else");
                clearSelectedCard();
                actionPerformed = false;
            }
        }
    }

    /**
     * Discards the given card from the hand when it is the player's turn and refreshes the cards on screen.
     */
    private void discardCardFromStack(PlayingCard discardedCard) {
        if (((TableActivityRummy) mActivity).givenTimeIsPassed(mLastClickTimeForDiscard, mDefaultTimeForDiscard)) {
            mLastClickTimeForDiscard = SystemClock.elapsedRealtime();
            int numberOfCards = getTotalCards();
            if (isYourTurn && numberOfCards > 13 && !((TableActivityRummy) mActivity).isIamBackShowing()) {
                mGameShecduleTv.setVisibility(View.INVISIBLE);
                String cardSuit = discardedCard.getSuit();
                String cardFace = discardedCard.getFace();
                // The server call and the turn hand-off happen only when both suit and face are
                // non-null. The local removal below runs either way.
                if (null != cardSuit && null != cardFace) {
                    discardCard(cardSuit, cardFace, true);
                    isYourTurn = false;
                    updateTurnEventsToGraphDb(false, "removeCardAndArrangeCards");
                }
                clearSelectedCards();
                mRummyView.removeCard(discardedCard);
                updateDeckCardsOnDiscard(cardSuit, cardFace, true);
                hideTimerUI();
            }
        }
    }

    private void showJokerInfo() {
        mGameShecduleTv.setVisibility(View.VISIBLE);
        mGameShecduleTv.setText(mActivity.getString(R.string.joker_card_pick_info_msg));
    }

    /**
     * Returns true only when it is the player's turn and the hand holds exactly 13 cards. With
     * more than 13 it shows the "already picked" message. During a show it refuses silently;
     * otherwise it asks the player to wait for their turn.
     */
    private boolean canPickCard(int numberOfCards) {
        if (numberOfCards > 13 && isYourTurn) {
            TLog.i("turnupdate issue", "Table id=" + tableId + " numberOfCards greater than 13 and isYourTurn true");
            mGameShecduleTv.setText(R.string.card_pick_msg);
            mGameShecduleTv.setVisibility(View.VISIBLE);
            return false;
        } else if (numberOfCards == 13 && isYourTurn) {
            TLog.i("turnupdate issue", "Table id=" + tableId + " numberOfCards equal to 13 and isYourTurn true");
            return true;
        } else if (isPlacedShow || isOpponentShow) {
            TLog.i("turnupdate issue", "Table id=" + tableId + " isPlacedShow =" + isPlacedShow + " or isOpponentShow =" + isOpponentShow);
            return false;
        } else {
            TLog.i("turnupdate issue", "Table id=" + tableId + " elase part of canPickCard isYourTurn = " + isYourTurn);
            mGameShecduleTv.setText(R.string.info_wait_for_turn);
            mGameShecduleTv.setVisibility(View.VISIBLE);
            return false;
        }
    }

    /**
     * Adds a picked card to the player's cards shown on screen.
     *
     */
    private void addPickedCardToStack(PlayingCard playerCard) {
        if (playerCard != null) {
            mRummyView.addNewCard(playerCard);
        }
    }

    private void closeSettingViewIfOpen() {
        TableActivityRummy activity = (TableActivityRummy) requireActivity();
        if (activity.isSlideMenuVisible()) {
            activity.hideVisibleView();
        }
    }

    private void meldCards() {

        ArrayList<PlayingCard> meldList = new ArrayList<>();

        PlayingCard discardedCard = getDiscardedCard();

        // Create a unique key for the discarded card by concatenating its suit, face, and index
        String key = String.format("%s%s%s", discardedCard.getSuit(), discardedCard.getFace(), discardedCard.getIndex());
        CardDiscard discard = new CardDiscard();
        // Iterate through the selected cards and add them to the meldList if they are not the discarded card
        for (PlayingCard playingCard : mSelectedCards) {
            String selectedCard = String.format("%s%s%s", discard.getSuit(), discard.getFace(), playingCard.getIndex());
            if (!selectedCard.equalsIgnoreCase(key)) {
                meldList.add(playingCard);
            }
        }

        mMeldGroupList.add(meldList);
        mSelectedCards.clear(); //remove all cards from selected card
        //remove all cards from current cards group
        removeCardsOnMeld(meldList);
    }



    private void setDiscardCard(PlayingCard mDiscardedCards) {
        mDiscardedCard = mDiscardedCards;
    }


    public int getTotalCards() {
        return mRummyView.getmLatestCardCount();
    }

    /**
     * Moves the selected cards out of their current groups into one new group. Nothing happens
     * when there are no groups or no selection.
     */
    private void groupCards() {
        try {
            ArrayList<ArrayList<PlayingCard>> mCurrentGroup = mRummyView.getmCurrentGroupList();
            // This backup copies only the outer list. The inner group lists are shared with
            // mCurrentGroup, so the card removals below also show up in the backup.
            ArrayList<ArrayList<PlayingCard>> mCurrentGroupBackup = new ArrayList<>();
            mCurrentGroupBackup.addAll(mCurrentGroup);

            if (mCurrentGroup.isEmpty() || mSelectedCards.isEmpty())
                return;

            // Remove any cards from the existing groups that are also present in the selected cards
            int indexToInsert = -1;
            // All three loops run backwards so that group.remove(j) does not shift indices that
            // are still to be visited.
            for (int i = mCurrentGroup.size() - 1; i >= 0; i--) {
                ArrayList<PlayingCard> group = mCurrentGroup.get(i);
                if (!group.isEmpty()) {
                    for (int j = group.size() - 1; j >= 0; j--) {
                        PlayingCard group_card = group.get(j);
                        String group_card_tag = group_card.getCard_tag();
                        for (int k = mSelectedCards.size() - 1; k >= 0; k--) {
                            PlayingCard selected_card = mSelectedCards.get(k);
                            String selected_card_tag = selected_card.getCard_tag();
                            if (selected_card_tag.equalsIgnoreCase(group_card_tag)) {
                                // Because the loop runs from the last group downward,
                                // indexToInsert ends up as the highest-indexed group that held a
                                // selected card.
                                if (RummyUtils.IS_CARD_GROUPING_FEATURE_ENABLED && indexToInsert == -1) {
                                    indexToInsert = i;
                                }
                                group.remove(j);
                            }
                        }
                    }
                }
            }

            //add selected card on group
            ArrayList<PlayingCard> mCurrentlySelectedCardGroup = new ArrayList<>();
            mCurrentlySelectedCardGroup.addAll(mSelectedCards);

            // If the feature is enabled, insert the new group at the index of the last group a selected card was taken from, or at 0 if none matched
            if (RummyUtils.IS_CARD_GROUPING_FEATURE_ENABLED) {
                if (indexToInsert != -1) {
                    mCurrentGroup.add(indexToInsert, mCurrentlySelectedCardGroup);
                } else {
                    mCurrentGroup.add(0, mCurrentlySelectedCardGroup);
                }

                // If adding the group pushes the count of non-empty groups past 7, the previous
                // outer list is restored and the user sees the limit message.
                if (checkGroupLimitExceed()) {
                    // add the backup list items to the current list and clear the backup list
                    mCurrentGroup.clear();
                    mCurrentGroup.addAll(mCurrentGroupBackup);
                    mQuickAction.dismiss();
                    mGameShecduleTv.setText("You can only have up to 7 groups.");
                    mGameShecduleTv.setVisibility(View.VISIBLE);
                    mCurrentGroupBackup.clear();
                    clearSelectedCard();
                    clearSelectedCards();
                } else {
                    String tablePosition = checkTableIdPosition(tableId);
                    HashMap<String, String> map = new HashMap<>();
                    map.put("table_position", tablePosition);
                    map.put("table_id", tableId);
                    map.put("game_id", mGameId);
                    CommonMethods.sendRummyGraphDBEvents(mActivity, map, String.valueOf(RummyGraphDBEvents.rummy_group_card));


                    clearSelectedCards();
                    mCurrentGroupBackup.clear();
                }
                // The layout is refreshed on both paths, including after a rollback.
                mRummyView.refreshCardsLayout(mCurrentGroup, true);
            } else {
                String tablePosition = checkTableIdPosition(tableId);
                HashMap<String, String> map = new HashMap<>();
                map.put("table_position", tablePosition);
                map.put("table_id", tableId);
                map.put("game_id", mGameId);
                CommonMethods.sendRummyGraphDBEvents(mActivity, map, String.valueOf(RummyGraphDBEvents.rummy_group_card));

                //set new currently selected card group in current card group list
                mCurrentGroup.add(mCurrentlySelectedCardGroup);

                //refresh cards list
                mRummyView.refreshCardsLayout(mCurrentGroup, true);

                //update card group list
                mRummyView.getUpdatedCardsGroup();
                clearSelectedCards();
            }
            TLog.i(TAG, "Table id = " + tableId + " groupCards mLatestCardState = " + mRummyView.getmLatestCardState());
        } catch (Exception e) {
            mRummyView.refreshGroupUI();
            CommonMethods.logErrorForAll(TAG, e.getMessage(), "groupCards");
        }
    }

    /**
     * Empty groups are not counted. Example: 8 groups with one of them empty count as 7, which is
     * allowed.
     */
    private boolean checkGroupLimitExceed() {
        ArrayList<ArrayList<PlayingCard>> mCurrentGroup = mRummyView.getmCurrentGroupList();
        int groupCount = 0;
        for (int i = 0; i < mCurrentGroup.size(); i++) {
            if (mCurrentGroup.get(i).size() > 0)
                groupCount++;
        }

        return groupCount > 7;
    }


    /**
     * This dismisses the quick-action menu first, then clears the selected cards together with
     * their image and layout lists so they stay in step.
     */
    private void clearSelectedCards() {
        dismissQuickMenu();
        mSelectedCards.clear();
        mSelectedImgList.clear();
        mSelectedLayoutList.clear();
    }



    /**
     * This does nothing when tableId is null. The reply is handled by tableDetailsListener on this
     * table's socket.
     */
    private void getTableDetails() {
        if (tableId != null) {
            TableDetailsRequest request = new TableDetailsRequest();
            request.setTag("request");
            request.setCommand("get_table_details");
            request.setTableId(tableId);
            request.setUuid(RummyUtils.generateUuid());

            RummyApplication.getInstance().getMultiSocketService().sendRequestToEngine(mCurrentTableSocketInfo, JsonUtils.toJson(request), tableDetailsListener);
        }
    }

    /**
     * Requests the table details after an auto play result.
     */
    private void getTableDetailsFromAutoPlayResult() {
        // This sends the same request as getTableDetails, and also logs that the request was sent.
        if (tableId != null) {
            TableDetailsRequest request = new TableDetailsRequest();
            request.setTag("request");
            request.setCommand("get_table_details");
            request.setTableId(tableId);
            request.setUuid(RummyUtils.generateUuid());

            RummyApplication.getInstance().getMultiSocketService().sendRequestToEngine(mCurrentTableSocketInfo, JsonUtils.toJson(request), tableDetailsListener);
            TLog.i("SocketConnection", "Table id=" + tableId + " " + TAG + " gettabledetails request sent ");
        }
    }

}
