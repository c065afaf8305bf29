package world.open.mode.fragments;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.appcompat.app.AppCompatActivity;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;
import java.util.concurrent.CopyOnWriteArrayList;

import org.apache.commons.collections4.IteratorUtils;
import org.apache.commons.lang3.text.WordUtils;

import world.open.mode.CommonMethods.CommonMethods;
import world.open.mode.GameRoom.TableActivityRummy;
import world.open.mode.R;
import world.open.mode.RummyApplication;
import world.open.mode.anim.Animation;
import world.open.mode.anim.AnimationListener;
import world.open.mode.anim.TransferAnimation;
import world.open.mode.api.OnResponseListener;
import world.open.mode.api.requests.CardDiscard;
import world.open.mode.api.requests.LeaveTableRequest;
import world.open.mode.api.response.JoinTableResponse;
import world.open.mode.api.response.LoginResponse;
import world.open.mode.event.RummyGraphDBEvents;
import world.open.mode.models.Event;
import world.open.mode.models.PlayingCard;
import world.open.mode.utils.JsonUtils;
import world.open.mode.utils.RummyUtils;
import world.open.mode.utils.SoundPoolManager;
import world.open.mode.utils.TLog;
import world.open.mode.utils.VibrationManager;
import world.open.mode.view.RummyViewGameRoom;

public class TablesFragment extends BaseFragment implements View.OnClickListener, AdapterView.OnItemClickListener {

    private static final String TAG = TablesFragment.class.getSimpleName();
    private CopyOnWriteArrayList<PlayingCard> faceUpCardList;
    private ArrayList<PlayingCard> mDealStackPlayingCards;
    private ImageView mOpenCard;
    private ArrayList<ImageView> mSelectedImgList;
    private RelativeLayout mUserDiscardLaout;
    private ImageView mUserTossCard;
    private ArrayList<PlayingCard> slotCards;
    private AppCompatActivity mActivity = null;
    private int mLatestHintSum = 0;
    public String tableId;
    private RummyViewGameRoom mRummyView;
    private Drawable mDiscardImage;
    private OnResponseListener cardPickListner = new OnResponseListener(JoinTableResponse.class) {
        @Override
        public void onResponse(Object response) {

        }
    };
    private OnResponseListener disCardListner = new OnResponseListener(JoinTableResponse.class) {
        @Override
        public void onResponse(Object response) {

        }
    };
    private Event mAutoExtraTimeEvent = null;
    public boolean isMoveToOtherTable = false;
    private String mCurrentTableSocketInfo;
    private ArrayList<ImageView> mDummyVies = new ArrayList<>();

    public String mGameId = "";
    private boolean isCardPicked = false;
    private LoginResponse userData;
    private boolean isAutoextraTimeRunning = false;

    private void animateUserDiscardCard() {
        // Skip the discard animation while restoring state after I-am-back
        if (((TableActivityRummy) mActivity).isFromIamBack()) {
            return;
        }
        // Clears any leftover animation view first, so only one dummy card sits in the layout.
        // Note that mDummyVies.get(0) is only the new card if clearAnimationData empties that
        // list.
        mUserDiscardLaout.removeAllViews();
        mUserDiscardLaout.invalidate();
        clearAnimationData();
        RelativeLayout.LayoutParams mNewParams = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT, RelativeLayout.LayoutParams.MATCH_PARENT);
        ImageView mDummy = new ImageView(getContext());
        mDummy.setLayoutParams(mNewParams);
        if (mDiscardImage != null) {
            mDummy.setImageDrawable(mDiscardImage);
        } else {
            mDummy.setImageResource(mActivity.getResources().getIdentifier("closedcard", "drawable", mActivity.getPackageName()));
        }
        mDummy.setVisibility(View.INVISIBLE);
        mUserDiscardLaout.addView(mDummy);
        mDummyVies.add(mDummy);
        ImageView mAnimatedCard = mDummyVies.get(0);
        mAnimatedCard.setVisibility(View.VISIBLE);

        TransferAnimation mAnimation = new TransferAnimation(mAnimatedCard);
        mAnimation.setDuration(400L);
        mAnimation.setListener(new AnimationListener() {
            @Override
            public void onAnimationStart(Animation animation) {
            }

            @Override
            public void onAnimationEnd(Animation animation) {
                // The layout is cleared again on completion, so the dummy card never remains over
                // the open card.
                mUserDiscardLaout.removeAllViews();
                mUserDiscardLaout.invalidate();
                clearAnimationData();
            }
        });
        mAnimation.setDestinationView(mOpenCard).animate();
    }

    private void discardCard(String cardSuit, String cardNumber, boolean iAmBackDiscardFlow) {
        CardDiscard discardRequest = new CardDiscard();
        discardRequest.setTag("event");
        discardRequest.setEventName("CARD_DISCARD");
        discardRequest.setTableId(tableId);
        discardRequest.setUuid(RummyUtils.generateUuid());
        discardRequest.setNickName(userData.getNickName());
        discardRequest.setAutoPlay("False");
        discardRequest.setFace(cardNumber);
        discardRequest.setUserId(String.valueOf(userData.getUserId()));
        discardRequest.setSuit(cardSuit);
        discardRequest.setCardSending("player");
        discardRequest.setTimeStamp(String.valueOf(System.currentTimeMillis()));
        try {
            RummyApplication.getInstance().getMultiSocketService().sendRequestToEngine(mCurrentTableSocketInfo, JsonUtils.toJson(discardRequest), disCardListner);
            // The extra-time analytics event is sent at most once per extra-time run, because the
            // flag is reset right after sending. It needs mAutoExtraTimeEvent to be non-null
            // whenever the flag is set.
            if (isAutoextraTimeRunning) {
                String table_position = checkTableIdPosition(tableId);
                HashMap<String, String> eventsParam = new HashMap<>();
                eventsParam.put("table_position", table_position);
                eventsParam.put("table_id", tableId);
                eventsParam.put("game_id", mGameId);
                // If an exception is thrown from the send or here, the catch leaves
                // isAutoextraTimeRunning set.
                eventsParam.put("auto_time_count", mAutoExtraTimeEvent.getAutoExtraTime());
                CommonMethods.sendRummyGraphDBEvents(mActivity, eventsParam, String.valueOf(RummyGraphDBEvents.rummy_turn_extra_timer_chunks));
                isAutoextraTimeRunning = false;
            }
        } catch (Exception e) {
            CommonMethods.logErrorForAll(TAG, e.getMessage(), "discardCard");
            TLog.i(TAG, "discardCard" + e.getLocalizedMessage());
        }
    }

    private void sendDiscardCardEventToGraphDb(PlayingCard discard_card, String card_discard_flow) {
        if (discard_card == null) {
            return;
        }
        // Card code example: suit "h" with face "5" gives "H5".
        String card_number = discard_card.getSuit().toUpperCase(Locale.ENGLISH) + discard_card.getFace();
        String table_position = checkTableIdPosition(tableId);
        HashMap<String, String> eventsParam = new HashMap<>();
        eventsParam.put("table_position", table_position);
        eventsParam.put("table_id", tableId);
        eventsParam.put("game_id", mGameId);
        eventsParam.put("card", card_number);
        eventsParam.put("card_discard_flow", card_discard_flow);
        eventsParam.put("cards", mRummyView.getmLatestCardState());
        eventsParam.put("point_value", String.valueOf(mLatestHintSum));
        CommonMethods.sendRummyGraphDBEvents(mActivity, eventsParam, String.valueOf(RummyGraphDBEvents.rummy_discard_card));
    }

    private void updateDeckCardsOnDiscard(String suit, String face, boolean animate) {
        TLog.i("TEST_CARDS", "Table id=" + tableId + " updateDeckCardsOnDiscard called");
        // The selected card's drawable is captured before animating so the flying card looks like
        // the discarded one. Without a selection, the previous mDiscardImage or the closed-card
        // image is used.
        if (mSelectedImgList.size() > 0) {
            mDiscardImage = mSelectedImgList.get(0).getDrawable();
            TLog.i("TEST_CARDS", "Table id=" + tableId + " mDiscardImage = " + mDiscardImage);
        }
        if (animate) {
            animateUserDiscardCard();
        }

        // The drawable is looked up by concatenating suit and face. If no resource has that name,
        // getIdentifier returns 0 and the open card shows no image.
        String cardName = String.format("%s%s", suit, face);
        PlayingCard openPc = new PlayingCard();
        openPc.setFace(face);
        openPc.setSuit(suit);
        setOpenCard(openPc);
        // The discard is recorded twice through addDiscardToPlayer: once as a full CARD_DISCARD
        // event in updateDiscardsList, and once more below with only the face, suit and nick name.
        faceUpCardList.add(openPc);
        updateDiscardsList(openPc);
        int openCardId = mActivity.getResources().getIdentifier(cardName, "drawable", mActivity.getPackageName());
        mOpenCard.setVisibility(View.VISIBLE);
        mOpenCard.setImageResource(openCardId);
        Event mDummyEvent = new Event();
        mDummyEvent.setFace(face);
        mDummyEvent.setSuit(suit);
        mDummyEvent.setNickName(userData.getNickName());
        addDiscardToPlayer(mDummyEvent);

        // Sound and vibration fire only for the table currently on screen. Background tables
        // update silently.
        if (((TableActivityRummy) mActivity).getActiveTableId().equalsIgnoreCase(tableId)) {
            SoundPoolManager.getInstance().playSound(R.raw.pick_discard);
            VibrationManager.getInstance().vibrate(1);
        }
    }

    private void updateDiscardsList(PlayingCard pc) {
        Event mDummyEvent1 = new Event();
        mDummyEvent1.setFace(pc.getFace());
        mDummyEvent1.setSuit(pc.getSuit());
        // userData.getUserId() must be a numeric string, otherwise parseInt throws here.
        mDummyEvent1.setUserId(Integer.parseInt(userData.getUserId()));
        mDummyEvent1.setNickName(userData.getNickName());
        mDummyEvent1.setTableId(tableId);
        mDummyEvent1.setEventName("CARD_DISCARD");
        addDiscardToPlayer(mDummyEvent1);
    }

    private void cardPick(String suit, String face, String stack) {
        TLog.i(TAG, "cardPick suit= " + suit + " face= " + face + " stack= " + stack);
        closeSettingViewIfOpen();
        isCardPicked = true;
        View mDestinationView = mUserTossCard;
        // After this loop mDestinationView holds the last child of the root view. It stays
        // mUserTossCard only when the root view has no children.
        for (int i = 0; i < mRummyView.getRootView().getChildCount(); i++) {
            mDestinationView = mRummyView.getRootView().getChildAt(i);
        }
        if (stack.contains("down"))
            animatePickCaCard(0, mDestinationView, true, true);
        else
            animatePickCaCard(0, mDestinationView, false, true);

        CardDiscard cardPickRequest = new CardDiscard();
        cardPickRequest.setTag("event");
        cardPickRequest.setEventName("CARD_PICK");
        cardPickRequest.setStack(stack);
        cardPickRequest.setTableId(tableId);
        cardPickRequest.setUuid(RummyUtils.generateUuid());
        cardPickRequest.setNickName(userData.getNickName());
        cardPickRequest.setFace(face);
        cardPickRequest.setUserId(String.valueOf(userData.getUserId()));
        cardPickRequest.setSuit(suit);
        cardPickRequest.setTimeStamp(String.valueOf(System.currentTimeMillis()));
        try {
            RummyApplication.getInstance().getMultiSocketService().sendRequestToEngine(mCurrentTableSocketInfo, JsonUtils.toJson(cardPickRequest), cardPickListner);
        } catch (Exception e) {
            CommonMethods.logErrorForAll(TAG, e.getMessage(), "cardPick");
            TLog.i(TAG, "Table id=" + tableId + " cardPickListner" + e.getLocalizedMessage());
        }

    }

    private void sendCardPickEventToGraphDb(PlayingCard player_card, String deck_name) {
        // Any stack name containing "down" is reported as the closed deck; every other name is
        // reported as the open deck.
        String deck_name_key = (deck_name.contains("down")) ? "close" : "open";
        String card_number = player_card.getSuit().toUpperCase(Locale.ENGLISH) + player_card.getFace();
        String table_position = checkTableIdPosition(tableId);
        HashMap<String, String> eventsParam = new HashMap<>();
        eventsParam.put("table_position", table_position);
        eventsParam.put("card", card_number);
        eventsParam.put("deck_name", deck_name_key);
        eventsParam.put("table_id", tableId);
        eventsParam.put("game_id", mGameId);
        eventsParam.put("cards", mRummyView.getmLatestCardState());
        eventsParam.put("point_value", String.valueOf(mLatestHintSum));
        TLog.i(TAG, "Table id=" + tableId + " mLatestCardState = " + mRummyView.getmLatestCardState());
        TLog.i(TAG, "Table id=" + tableId + " mLatestHintSum = " + mLatestHintSum);
        CommonMethods.sendRummyGraphDBEvents(mActivity, eventsParam, String.valueOf(RummyGraphDBEvents.rummy_pick_card));
    }

    private void dropPlayer(boolean isfrmDropBtn) {
        TLog.i(TAG, "Table id=" + tableId + " ismoveTootherTable = " + isMoveToOtherTable);
        setUserOptions(false);
        setAutoDropSetting(false);
        CardDiscard cardDropRequest = new CardDiscard();
        cardDropRequest.setTag("event");
        cardDropRequest.setEventName("PLAYER_DROP");
        cardDropRequest.setUuid(RummyUtils.generateUuid());
        cardDropRequest.setTableId(tableId);
        cardDropRequest.setNickName(userData.getNickName());
        cardDropRequest.setUserId(String.valueOf(userData.getUserId()));
        cardDropRequest.setTimeStamp(String.valueOf(System.currentTimeMillis()));
        // The boolean becomes "True" or "False", matching the capitalised string style of
        // setAutoPlay("False").
        cardDropRequest.setMoveMe(WordUtils.capitalize(String.valueOf(isMoveToOtherTable)));
        try {
            RummyApplication.getInstance().getMultiSocketService().sendRequestToEngine(mCurrentTableSocketInfo, JsonUtils.toJson(cardDropRequest), dropPlayerListner);
            if (isfrmDropBtn) {
                String table_position = checkTableIdPosition(tableId);
                HashMap<String, String> eventsParam = new HashMap<>();
                eventsParam.put("table_position", table_position);
                eventsParam.put("table_id", tableId);
                eventsParam.put("game_id", mGameId);
                CommonMethods.sendRummyGraphDBEvents(mActivity, eventsParam, String.valueOf(RummyGraphDBEvents.rummy_drop_clicked));
            }
        } catch (Exception e) {
            CommonMethods.logErrorForAll(TAG, e.getMessage(), "dropPlayer");
            TLog.i(TAG, "Table id=" + tableId + " dropPlayer" + e.getLocalizedMessage());
        }
    }

    private void leaveTable() {
        // Without a connected socket nothing is sent, and no loading dialog or table-event
        // clearing happens.
        if (!RummyApplication.getInstance().isCurrentSocketConnected(mCurrentTableSocketInfo)) {
            TLog.i(TAG, "leaveTable -- " + mCurrentTableSocketInfo + " is not connected");
            ((TableActivityRummy) mActivity).showUpNotConnectedToEngineUI();
            return;
        }
        showLoadingDialog(mActivity);
        RummyApplication.getInstance().clearAllTableEvents(tableId);
        // Marks a back press only when this is the last joined table and the user is not moving to
        // another table.
        if (RummyApplication.getInstance().getJoinedTableIds().size() == 1 && !isMoveToOtherTable) {
            ((TableActivityRummy) mActivity).setIsBackPressed(true);
        }
        LeaveTableRequest quittableReq = new LeaveTableRequest();
        quittableReq.setTag("request");
        quittableReq.setEventName("quit_table");
        quittableReq.setUuid(RummyUtils.generateUuid());
        quittableReq.setTableId(tableId);
        quittableReq.setNickName(userData.getNickName());
        quittableReq.setUserId(String.valueOf(userData.getUserId()));
        quittableReq.setTimeStamp(String.valueOf(System.currentTimeMillis()));
        // Set before sending and not cleared here, even if sending throws.
        RummyUtils.quit_table_in_progress = true;
        try {
            RummyApplication.getInstance().getMultiSocketService().sendRequestToEngine(mCurrentTableSocketInfo, JsonUtils.toJson(quittableReq), leaveTableListner);
        } catch (Exception e) {
            CommonMethods.logErrorForAll(TAG, e.getMessage(), "leaveTable");
            TLog.i(TAG, "Table id=" + tableId + " LEAVE_TABLE" + e.getLocalizedMessage());
        }
    }

    public void sortPlayerStack() {
        ArrayList<PlayingCard> sortedHeartCardSet = new ArrayList<>();
        ArrayList<PlayingCard> sortedClubCardSet = new ArrayList<>();
        ArrayList<PlayingCard> sortedDiamondCardSet = new ArrayList<>();
        ArrayList<PlayingCard> sortedSpadesCardSet = new ArrayList<>();
        ArrayList<PlayingCard> sortedJokerCardSet = new ArrayList<>();
        ArrayList<ArrayList<PlayingCard>> groupedCardsSet = new ArrayList<>();
        ArrayList<ArrayList<PlayingCard>> arrRunningGroup = mRummyView.getmCurrentGroupList();
        for (ArrayList<PlayingCard> currentGroup : arrRunningGroup) {
            Iterator<PlayingCard> runningGroupCardIterator = currentGroup.iterator();
            if (RummyUtils.IS_CARD_SORT_ENABLED) {
                // The iterator is drained here, so the grouped list and the suit split below both
                // work from this list, not from the iterator.
                ArrayList<PlayingCard> Life = (ArrayList<PlayingCard>) IteratorUtils.toList(runningGroupCardIterator);
                // groups that already form a valid life or set are kept as they are
                if (arrRunningGroup.size() > 1 && (pureLifeCheck(Life) || extraLifeCheck(Life) || SetCheck(Life))) {
                    groupedCardsSet.add(Life);
                } else {
                    for (PlayingCard card : Life) {
                        if (card.getSuit().equalsIgnoreCase(RummyUtils.DIAMOND))
                            sortedDiamondCardSet.add(card);
                        else if (card.getSuit().equalsIgnoreCase(RummyUtils.CLUB))
                            sortedClubCardSet.add(card);
                        else if (card.getSuit().equalsIgnoreCase(RummyUtils.SPADE))
                            sortedSpadesCardSet.add(card);
                        else if (card.getSuit().equalsIgnoreCase(RummyUtils.HEART))
                            sortedHeartCardSet.add(card);
                        else
                            sortedJokerCardSet.add(card);
                    }
                }
            } else {
                while (runningGroupCardIterator.hasNext()) {
                    PlayingCard card = runningGroupCardIterator.next();
                    if (card.getSuit().equalsIgnoreCase(RummyUtils.DIAMOND))
                        sortedDiamondCardSet.add(card);
                    else if (card.getSuit().equalsIgnoreCase(RummyUtils.CLUB))
                        sortedClubCardSet.add(card);
                    else if (card.getSuit().equalsIgnoreCase(RummyUtils.SPADE))
                        sortedSpadesCardSet.add(card);
                    else if (card.getSuit().equalsIgnoreCase(RummyUtils.HEART))
                        sortedHeartCardSet.add(card);
                    else
                        sortedJokerCardSet.add(card);
                }
            }
        }
        // Clears the view's own group list in place. The kept groups and the suit buckets are then
        // re-added to it, in this order: kept groups, then diamond, club, spade, heart, and
        // finally all other suits.
        arrRunningGroup.clear();
        if (RummyUtils.IS_CARD_SORT_ENABLED)
            arrRunningGroup.addAll(groupedCardsSet);
        // sorting diamond card set according to face
        if (sortedDiamondCardSet.size() > 0) {
            try {
                Collections.sort(sortedDiamondCardSet, new FaceComparator());
            } catch (Exception e) {
                CommonMethods.logErrorForAll(TAG, e.getMessage(), "sortPlayerStack 1");
            }
            arrRunningGroup.add(sortedDiamondCardSet);
        }
        // sorting club card set according to face
        if (sortedClubCardSet.size() > 0) {
            try {
                Collections.sort(sortedClubCardSet, new FaceComparator());
            } catch (Exception e) {
                CommonMethods.logErrorForAll(TAG, e.getMessage(), "sortPlayerStack 2");
            }
            arrRunningGroup.add(sortedClubCardSet);
        }
        // sorting spade card set according to face
        if (sortedSpadesCardSet.size() > 0) {
            try {
                Collections.sort(sortedSpadesCardSet, new FaceComparator());
            } catch (Exception e) {
                CommonMethods.logErrorForAll(TAG, e.getMessage(), "sortPlayerStack 3");
            }
            arrRunningGroup.add(sortedSpadesCardSet);
        }
        // sorting heart card set according to face
        if (sortedHeartCardSet.size() > 0) {
            try {
                Collections.sort(sortedHeartCardSet, new FaceComparator());
            } catch (Exception e) {
                CommonMethods.logErrorForAll(TAG, e.getMessage(), "sortPlayerStack 4");
            }
            arrRunningGroup.add(sortedHeartCardSet);
        }
        if (sortedJokerCardSet.size() > 0) {
            try {
                Collections.sort(sortedJokerCardSet, new FaceComparator());
            } catch (Exception e) {
                CommonMethods.logErrorForAll(TAG, e.getMessage(), "sortPlayerStack 5");
            }
            arrRunningGroup.add(sortedJokerCardSet);
        }
        mRummyView.refreshCardsLayout(arrRunningGroup, false);
    }

    private void setCardsOnIamBack(List<PlayingCard> cardList) {
        if (cardList == null || mDealStackPlayingCards == null) {
            return;
        }
        TLog.i(TAG, "Table id=" + tableId + " 10619 mDealStackPlayingCards = " + mDealStackPlayingCards.size());
        ArrayList<ArrayList<PlayingCard>> alretGroupList = new ArrayList<>();
        // Only a non-empty filtered result replaces cardList. If filtering removed every card, the
        // unfiltered list is used instead.
        List<PlayingCard> checkedCards = checkCardsWithSendDealStack(cardList);
        if (checkedCards != null && checkedCards.size() > 0) {
            cardList = checkedCards;
        }
        ArrayList<Integer> arrayListSlot = new ArrayList<>();
        for (int i = 0; i < cardList.size(); i++) {
            arrayListSlot.add(Integer.parseInt(cardList.get(i).getSlot()));
        }
        // Throws NoSuchElementException when cardList is empty (for example, when every card was
        // filtered out and the original list was also empty); slots must parse as non-negative
        // integers. Example: slots 0,1,2,4,5 give pos 5 and a six-entry buffer.
        int pos = Collections.max(arrayListSlot);
        // cards placed by slot index; empty slots separate the groups
        ArrayList<PlayingCard> temp = new ArrayList<>();
        for (int i = 0; i <= pos; i++) {
            temp.add(i, null);
        }
        for (int i = 0; i < cardList.size(); i++) {
            PlayingCard playingCard = cardList.get(i);
            temp.set(Integer.parseInt(playingCard.getSlot()), playingCard);
        }
        // Starts at 1 because N gaps split the slots into at most N+1 groups. Example: slots
        // 0,1,2,4,5 leave slot 3 empty, so zeroCount is 2 and two groups are produced.
        int zeroCount = 1;
        for (int i = 0; i < temp.size(); i++) {
            if (temp.get(i) == null)
                zeroCount = zeroCount + 1;
        }
        int index = 0;
        StringBuilder builder = new StringBuilder();
        // Each pass consumes cards up to and including the next empty slot. Consecutive empty
        // slots yield empty groups, which the size check below drops, so no blank group reaches
        // the layout.
        for (int j = 0; j < zeroCount; j++) {
            ArrayList<PlayingCard> groupList = new ArrayList<>();
            for (int i = index; i < temp.size(); i++) {

                if (temp.get(i) == null) {
                    index++;
                    break;
                } else {
                    groupList.add(temp.get(i));
                    builder.append(temp.get(i).getSuit().toUpperCase(Locale.ENGLISH) + temp.get(i).getFace());
                    index++;
                }
            }
            if (groupList.size() > 0) {
                alretGroupList.add(groupList);
                builder.append(" | ");
            }
        }
        TLog.i(TAG, "setCardsOnIamBack after SEND_SLOT : " + builder.toString());
        mRummyView.refreshCardsLayout(alretGroupList, false);
    }

    /**
     * Cards whose suit and face match nothing in the deal stack are removed from the passed list
     * in place, so the caller's list is mutated. When the sizes already match, the list is
     * returned unchanged without any matching. Only an equal count is trusted, not equal contents.
     */
    private List<PlayingCard> checkCardsWithSendDealStack(List<PlayingCard> cards) {
        if (cards.size() == mDealStackPlayingCards.size()) {
            return cards;
        }
        TLog.i(TAG, "Table id=" + tableId + " 10671 mDealStackPlayingCards = " + mDealStackPlayingCards);
        Iterator<PlayingCard> playerCardItr = cards.iterator();

        outer:
        while (playerCardItr.hasNext()) {
            PlayingCard playerCard = playerCardItr.next();
            String cardFace = playerCard.getFace();
            String cardSuit = playerCard.getSuit();
            Iterator<PlayingCard> sendDealCardItr = mDealStackPlayingCards.iterator();
            while (sendDealCardItr.hasNext()) {
                PlayingCard sendDealPlayingCard = sendDealCardItr.next();
                String sendDealCardFace = sendDealPlayingCard.getFace();
                String sendDealCardSuit = sendDealPlayingCard.getSuit();

                if (cardFace.equalsIgnoreCase(sendDealCardFace) && cardSuit.equalsIgnoreCase(sendDealCardSuit)) {
                    // player cards and send_deal cards are same
                    continue outer;
                }
            }
            // card from player cards are not present in send_deal list
            playerCardItr.remove();
        }
        return cards;
    }

    /**
     * Sorts cards by numeric face in ascending order. Equal faces compare as 0, so
     * Collections.sort keeps their original order.
     */
    public class FaceComparator implements Comparator<PlayingCard> {

        @Override
        public int compare(PlayingCard card1, PlayingCard card2) {
            // Faces must be numeric strings; a non-numeric face throws NumberFormatException. The
            // sort calls below catch this and leave the bucket partly or fully unsorted, but it is
            // still added.
            int value1 = Integer.valueOf(card1.getFace());
            int value2 = Integer.valueOf(card2.getFace());
            if (value1 == value2) {
                return 0;
            }
            return (value1 > value2) ? 1 : -1;
        }
    }

}
