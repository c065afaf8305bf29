package world.open.mode.fragments;
import android.os.Handler;
import android.text.TextUtils;
import android.view.View;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import com.google.gson.Gson;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

import world.open.mode.CommonMethods.CommonMethods;
import world.open.mode.GameRoom.TableActivityRummy;
import world.open.mode.R;
import world.open.mode.api.response.LoginResponse;
import world.open.mode.models.Event;
import world.open.mode.models.GamePlayer;
import world.open.mode.models.PlayingCard;
import world.open.mode.models.TableDetails;
import world.open.mode.utils.RummyUtils;
import world.open.mode.utils.TLog;
import world.open.mode.utils.VibrationManager;
import world.open.mode.view.RummyViewGameRoom;

public class TablesFragment extends BaseFragment implements View.OnClickListener,
        AdapterView.OnItemClickListener  {

    private static final String TAG;
    private AppCompatActivity mActivity = null;

    private RummyViewGameRoom mRummyView;

    private View mUserPlayerLayout;

    private View mSecondPlayerLayout;

    private View mThirdPlayerLayout;

    private View mFourthPlayerLayout;

    private View mFifthPlayerLayout;

    private View mSixthPlayerLayout;

    private ImageView mClosedCard;

    private ImageView mOpenCard;

    private Button mShowBtn;

    private Button mDropPlayer;

    private ImageView mFaceDownCards;

    private TextView mGameShecduleTv;

    private TextView game_start_tv_counter;

    private Button sortCards;

    private LinearLayout player_2_autoplay_box;

    private LinearLayout player_5_autoplay_box;

    private LinearLayout player_6_autoplay_box;

    private LinearLayout player_3_autoplay_box;

    private LinearLayout player_4_autoplay_box;

    private TextView autoplay_count_player_2;

    private TextView autoplay_count_player_3;

    private TextView autoplay_count_player_4;

    private TextView autoplay_count_player_5;

    private TextView autoplay_count_player_6;

    public String tableId;
    private TableDetails mTableDetails;
    private HashMap<String, GamePlayer> mGamePlayerMap;
    public ArrayList<GamePlayer> mJoinedPlayersList;
    private boolean canLeaveTable = true;
    private LoginResponse userData;
    private ArrayList<PlayingCard> mDealStackPlayingCards;
    // Whether the card distribute animation may be shown
    private boolean canShowCardDistributeAnimation = true;
    private ArrayList<PlayingCard> faceDownCardList;
    private CopyOnWriteArrayList<PlayingCard> faceUpCardList;

    private PlayingCard mPickedCard = null;

    private void handlePlayerJoinEvent(Event event) {
        try {


            // Events for the local user are ignored here, since that user is seated elsewhere.
            // Integer.parseInt throws on a non-numeric id, and the outer catch then drops the
            // whole event.
            if (event.getUserId() == Integer.parseInt(userData.getUserId())) {
                //Local user ,Already SEATED
                return;
            }

            // Vibrates only when this fragment's table is the one currently shown in the activity.
            if (((TableActivityRummy)
                    mActivity).getActiveTableId().equalsIgnoreCase(tableId)) {
                VibrationManager.getInstance().
                        vibrate(1);
            }

            String seat = event.getSeat();


            boolean isPlayerFound = false;
            GamePlayer player = null;
            TLog.i(TAG,"handlePlayerJoinEvent 8707 - mJoinedPlayersList size - " + mJoinedPlayersList.size());

            // A user already in the list keeps their stored seat, and the seat-assignment rules
            // below are skipped. Only the name, points, device, id and level are refreshed.
            for (GamePlayer gpl : mJoinedPlayersList) {
                if (gpl.getUser_id().equalsIgnoreCase(String.valueOf(event.getUserId()))) {
                    isPlayerFound = true;
                    gpl.setSeat(gpl.getSeat());
                    player = gpl;

                    seat = gpl.getSeat();

                    break;
                }
            }

            if (player == null) {
                player = new GamePlayer();
            }

            player.setNick_name(event.getNickName());
            if (!isPlayerFound) {


                // This recomputes the seat locally only on six-player tables whose type contains
                // "PR". On other tables the seat from the event, or from an already joined player,
                // is used as given.
                if (mTableDetails != null && Integer.parseInt(mTableDetails.getMaxPlayer()) == 6
                        && this.mTableDetails.getTableType().contains("PR")) {
                    List<Integer> seatNumbers = getJoinedSeats();


                    TLog.i(TAG, "Table id=" + tableId + " handlePlayerJoinEvent: --> Seat Numbers size ;" + seatNumbers.size() + " list -->" + new Gson().toJson(seatNumbers));

                    // Take the first free seat number in the sorted list of taken seats
                    int count = 1;
                    boolean isAssigned = false;
                    for (int i = 0; i < seatNumbers.size(); i++) {

                        // Seats are filled from 1 upward, so the first index where the running
                        // count differs from the sorted seat is the lowest free seat. For example,
                        // with seats [1,2,4] the count reaches 3 at index 2, which differs from 4,
                        // so seat 3 is chosen.
                        if (count != seatNumbers.get(i)) {
                            isAssigned = true;
                            seat = String.valueOf(count);
                            TLog.i(TAG, "Table id=" + tableId + " handlePlayerJoinEvent: --> Seat Numbers Assigned" + seat);
                            break;
                        } else {
                            count++;
                        }
                    }


                    // Reached only when the seats run 1..n with no gap, so the next seat is n+1.
                    // If that would exceed 6, the event's own seat is kept instead.
                    if (!isAssigned) {
                        String nextSeat = String.valueOf(seatNumbers.size() + 1);

                        if (Integer.parseInt(nextSeat) <= 6) {
                            seat = nextSeat;
                        }
                        TLog.i(TAG, "Table id=" + tableId + " handlePlayerJoinEvent: --> Seat Numbers Not Assigned" + seat);
                    }


                } else if (mTableDetails != null && Integer.parseInt(mTableDetails.getMaxPlayer()) == 2
                        && this.mTableDetails.getTableType().contains("PR")) {
                    // On two-player "PR" tables the opponent takes the seat opposite the local
                    // user, 1 against 4. If the local user is not in the list yet, or sits
                    // elsewhere, the event's seat stands.
                    int localUserSeat = 0;
                    for (GamePlayer gmPlayer : mJoinedPlayersList) {
                        if (gmPlayer.getUser_id().equalsIgnoreCase(userData.getUserId())) {
                            localUserSeat = Integer.parseInt(gmPlayer.getSeat());
                            break;
                        }
                    }

                    if (localUserSeat != 0) {
                        if (localUserSeat == 1) {
                            seat = "4";
                        } else if (localUserSeat == 4) {
                            seat = "1";
                        }
                    }
                }


            }
            if (seat != null) {
                player.setSeat(seat);
            }

            String tableJoinAs = event.getTableJoinAs();
            if (tableJoinAs != null && tableJoinAs.equalsIgnoreCase("middle")) {
                player.setMiddleJoin(true);
            }

            player.setPoints(event.getBuyinamount());
            player.setDEVICE_ID(event.getDeviceId());
            player.setUser_id(String.valueOf(event.getUserId()));

            player.setPlayerlevel(event.getPlayerLevel());


            TLog.i(TAG, "Table id=" + tableId + " isPlayerFound " + isPlayerFound);
            // New players are added to both the list and the map, keyed by user id. Found players
            // are already in both and are updated in place.
            if (!isPlayerFound) {
                mJoinedPlayersList.add(player);
                TLog.i(TAG, "handlePlayerJoinEvent 8779 " + player.getNick_name() + "added to mJoinedPlayersList");
                TLog.i(TAG, "handlePlayerJoinEvent 8780 - mJoinedPlayersList size - " + mJoinedPlayersList.size());
                mGamePlayerMap.put(player.getUser_id(), player);

            }

            TLog.i(TAG, "Table id=" + tableId + " SEATING VIA: handlePlayerJoinEvent");
            TLog.i(TAG, "Table id=" + tableId + " setUpPlayerUI: --> setUPPlayerUI --> handlePlayerJoinEvent");
            setUpPlayerUI(player, true);
            if (mTableDetails != null) {
                setPlayerPositionsOnTableBtn(mTableDetails, player, false);
            }
        } catch (Exception e) {
            CommonMethods.logErrorForAll(TAG, e.getMessage(), "handlePlayerJoinEvent");
        }
    }
    public TableDetails getTableInfo() {
        return mTableDetails;
    }
    /**
     * Returns the taken seat numbers in ascending order with duplicates removed. This order is
     * what the gap search in handlePlayerJoinEvent relies on. A seat that is null or not numeric
     * throws NumberFormatException.
     */
    private List<Integer> getJoinedSeats() {
        TLog.i(TAG,"getJoinedSeats 8805 - mJoinedPlayersList size - " + mJoinedPlayersList.size());
        List<Integer> list = new ArrayList<>();
        for (GamePlayer gpl : mJoinedPlayersList) {
            list.add(Integer.parseInt(gpl.getSeat()));
        }

        TLog.i(TAG, "getJoinedSeats 8811 "+list.size() + " list -->" + new Gson().toJson(list));
        Collections.sort(list);

        // Using LinkedHashSet to remove duplicates
        LinkedHashSet<Integer> set = new LinkedHashSet<>(list);

        list = new ArrayList<>(set);
        TLog.i(TAG, "getJoinedSeats 8815 removeDuplicates list --> " + new Gson().toJson(list));

        return list;
    }

    private void handlePlayerQuitEvent(Event event) {
        // A quit by another player removes only that player. A quit by the local user resets this
        // whole table and shows the quit reason.
        if (event.getUserId() != Integer.parseInt(userData.getUserId())) {

            handlePlayerQuit(event.getUserId());
        } else {
            handleClearMeldRequestWhenPlayerQuit();

            canLeaveTable = true;
            clearOtherPlayersData();
            clearData();
            mGameShecduleTv.setBackgroundResource(R.drawable.game_room_msg_bg);
            String message = handleShowingMessageForPlayerQuitEvent(event);
            mGameShecduleTv.setText(message);



            // The "GENERIC" reason maps to an empty message, so the banner stays hidden in that
            // case.
            if (!message.equalsIgnoreCase(""))
                mGameShecduleTv.setVisibility(View.VISIBLE);
            invisibleView(game_start_tv_counter);

        }
    }


    /**
     * The pending meld request is cleared only when it belongs to this table. Requests for other
     * tables are kept.
     */
    private void handleClearMeldRequestWhenPlayerQuit() {

        if (RummyUtils.getMeldRequest() == null) {
            //NPE
            return;
        }

        if (RummyUtils.getMeldRequest().getTableId() == null) {
            //NPE
            return;
        }

        if (RummyUtils.getMeldRequest().getTableId().equalsIgnoreCase(tableId)) {
            RummyUtils.setMeldRequest(null);
        }
    }

    /**
     * Only "MAINTENANCE" and "GENERIC" are told apart. Every other reason shows the eliminated
     * message. A null reason throws NullPointerException in the switch.
     */
    private String handleShowingMessageForPlayerQuitEvent(Event event) {
        String reason = event.getQuit_reason();
        switch (reason) {
            case "MAINTENANCE":
                reason = mActivity.getResources().getString(R.string.engine_maintenance_game_room_message);
                break;
            case "GENERIC":
                reason = "";
                break;
            default:
                reason = mActivity.getResources().getString(R.string.player_eliminated);
                break;
        }

        return reason;

    }

    private void handleGameScheduleEvent(Event event) {

        // Handle Clear meld request when new round starts

        if (RummyUtils.getMeldRequest() != null) {
            if (RummyUtils.getMeldRequest().getTableId().equalsIgnoreCase(tableId)) {
                RummyUtils.setMeldRequest(null);
            }
        }


        makeShowButtonInvisible(mShowBtn);
        hideView(mDropPlayer);
        disableView(sortCards);

        clearData();
        userPlacedShow = false;
        mClosedCard.setVisibility(View.INVISIBLE);
        enableDeckCards();

        // The countdown is the whole-second difference between start time and server timestamp,
        // truncated toward zero. For example, 1000.9 - 990.2 gives 10.
        int schedule_time = (int) (Double.valueOf(event.getStartTime()) -
                Double.valueOf(event.getTimestamp()));

        int delayTime = schedule_time;

        mGameShecduleTv.setVisibility(View.VISIBLE);
        game_start_tv_counter.setVisibility(View.VISIBLE);
        mGameShecduleTv.setBackgroundResource(R.drawable.game_room_msg_bg);
        mGameShecduleTv.setText("Game starts in");


        startGameScheduleTimer(delayTime, false);
        canShowCardDistributeAnimation = true;
        TLog.i(TAG, "CARDS_ANIM handleGameScheduleEvent canShowCardDistributeAnimation" + canShowCardDistributeAnimation);
        TLog.i(TAG, "CARDS_ANIM Table id= " + tableId + " handleGameScheduleEvent for = " + event.getTableId());
    }

    private void handleTurnExtraTimeEvent(Event event, String _msg) {
        mGameShecduleTv.setVisibility(View.INVISIBLE);
        String nickName = "";
        if (!TextUtils.isEmpty(_msg)) {
            mGameShecduleTv.setText(_msg);
        } else {
            nickName = event.getNickName();
            mGameShecduleTv.setText("Player " + nickName + " chosen extra time");
        }
        mGameShecduleTv.setVisibility(View.VISIBLE);
        invisibleView(game_start_tv_counter);
        // The timeout is passed through RummyUtils.formatString before parsing. A non-numeric
        // value throws NumberFormatException, and this handler does not catch it.
        int timeout = Integer.parseInt(RummyUtils.formatString(event.getTimeOut()));
        hideTimerUI();
        handleTurnUpdateTimer(event.getUserId(), timeout);

    }

    private void handleSendDealEvent(Event event) {
        TLog.i(TAG, "CARDS_ANIM Table id= " + tableId + " handleSendDealEvent for " + event.getTableId());

        setJokerCard(event);

        setUserOptions(true);
        enableView(sortCards);


        ArrayList<ArrayList<PlayingCard>> cardArray = new ArrayList<>();
        // The dealt cards are copied twice: once into the deal stack and once into a single group
        // for the hand layout. The layout is then sorted.
        mDealStackPlayingCards = new ArrayList<>();
        mDealStackPlayingCards.addAll(event.getPlayingCards());
        TLog.i(TAG, "Table id=" + tableId + " 8357 mDealStackPlayingCards = " + mDealStackPlayingCards.size());

        ArrayList<PlayingCard> mDealPlayingCards = new ArrayList<PlayingCard>();
        for (PlayingCard card : event.getPlayingCards()) {
            mDealPlayingCards.add(card);
        }

        cardArray.add(mDealPlayingCards);
        mRummyView.setVisibility(View.VISIBLE);
        mRummyView.refreshCardsLayout(cardArray, false);
        sortPlayerCards();
        TLog.i(TAG, "CARDS_ANIM handleSendDealEvent canShowCardDistributeAnimation = " + canShowCardDistributeAnimation);

        canShowCardDistributeAnimation = true;
        TLog.i(TAG, "CARDS_ANIM handleSendDealEvent canShowCardDistributeAnimation = true");

    }

    private void handleStackEvent(Event event) {

        setJokerCard(event);

        // Both piles are replaced wholesale by the server snapshot. The last face-up entry is the
        // top card and is shown as the open card.
        faceDownCardList.clear();
        faceUpCardList.clear();

        faceDownCardList.addAll(event.getFaceDownStack());
        mFaceDownCards.setVisibility(View.VISIBLE);
        faceUpCardList.addAll(event.getFaceUpStack());
        if (faceUpCardList.size() > 0) {
            PlayingCard playingCard = faceUpCardList.get(faceUpCardList.size() - 1);
            setOpenCard(playingCard);
        }
    }


    /**
     * Player seat 1 is the local user: the picked card is animated into the own hand, and the deck
     * lists are left to the autoplay path. Other seats only animate, and the local deck copy is
     * then trimmed by updatedDeckCards.
     */
    private void handleCardPickEvent(Event event) {
        TLog.i(TAG, "CARDS_ANIM handleCardPickEvent called");

        try {

            boolean isFaceDownCard = true;
            if (event.getGameStack().equalsIgnoreCase("face_down"))
                isFaceDownCard = true;
            else
                isFaceDownCard = false;

            boolean isUpdateCardsArrayToLocal = false;
            int player_seat = 0;

            GamePlayer player = null;
            for (GamePlayer gpl : mJoinedPlayersList) {
                if (gpl.getUser_id().equalsIgnoreCase(String.valueOf(event.getUserId()))) {
                    player = gpl;
                    break;
                }
            }


            if (player != null && player.getSeat() != null) {
                player_seat = Integer.parseInt(player.getSeat());
                switch (player_seat) {
                    case 1: {

                        // animate the picked card onto the local user's own cards
                        animatePickCaCard(0, mUserPlayerLayout, isFaceDownCard, true);
                        isUpdateCardsArrayToLocal = true;

                        // Under autoplay the server picked for the user. After 400 ms, matching
                        // the animation, the top card is moved from the face-up pile, and the
                        // face-down pile is handled in the same way.
                        if (event.getAutoPlay().equalsIgnoreCase("true")) {
                            // The first condition is redundant, because a stack equal to "face_up"
                            // can never equal "face_down".
                            if (!event.getGameStack().equalsIgnoreCase("face_down") && event.getGameStack().equalsIgnoreCase("face_up")) {
                                if (faceUpCardList != null && faceUpCardList.size() > 0)
                                    new Handler().postDelayed(new Runnable() {
                                        @Override
                                        public void run() {

                                            if (faceUpCardList != null && faceUpCardList.size() > 0) {
                                                mPickedCard = faceUpCardList.get(faceUpCardList.size() - 1);
                                                addPickedCardToStack(mPickedCard);
                                                faceUpCardList.remove(faceUpCardList.size() - 1);
                                            }


                                            if (faceUpCardList.size() <= 0) {
                                                mOpenCard.setVisibility(View.INVISIBLE);
                                            } else {
                                                PlayingCard playingCard = faceUpCardList.get(faceUpCardList.size() - 1);
                                                setOpenCard(playingCard);
                                            }

                                        }
                                    }, 400);

                            }

                            clearSelectedCards();
                            // This delayed face-down pick runs for every autoplay pick, including
                            // face-up ones, so a face-up pick also removes the top face-down card.
                            new Handler().postDelayed(new Runnable() {
                                @Override
                                public void run() {

                                    if (faceDownCardList != null && faceDownCardList.size() > 0) {
                                        mPickedCard = faceDownCardList.get(faceDownCardList.size() - 1);
                                        addPickedCardToStack(mPickedCard);
                                        faceDownCardList.remove(faceDownCardList.size() - 1);
                                    }

                                }
                            }, 400);
                        }

                    }



                    break;

                    case 2: {
                        animatePickCaCard(0, mSecondPlayerLayout, isFaceDownCard, false);
                        break;
                    }
                    case 3: {
                        animatePickCaCard(0, mThirdPlayerLayout, isFaceDownCard, false);
                        break;
                    }
                    case 4: {
                        animatePickCaCard(0, mFourthPlayerLayout, isFaceDownCard, false);
                        break;
                    }
                    case 5: {
                        animatePickCaCard(0, mFifthPlayerLayout, isFaceDownCard, false);
                        break;
                    }
                    case 6: {

                        animatePickCaCard(0, mSixthPlayerLayout, isFaceDownCard, false);
                        break;
                    }
                }
            }


            if (!isUpdateCardsArrayToLocal) {
                updatedDeckCards(isFaceDownCard);
            }

            // Only the local user's own pick turns off further animation for this table.
            if (isUpdateCardsArrayToLocal) {
                disableAnimationOnThisTable(event);
            }

        } catch (Exception e) {
            CommonMethods.logErrorForAll(TAG, e.getMessage(), "handleCardPickEvent");
        }
    }


    private void disableAnimationOnThisTable(Event event) {
        ((TableActivityRummy) mActivity).disableAnimationOnThisTable(event.getTableId());
    }


    /**
     * Removes the top, last-indexed card from the picked pile. On the face-up pile the next card
     * is shown, or the open card is hidden when the pile is empty. Empty piles are left unchanged.
     */
    private void updatedDeckCards(boolean isFaceDownCard) {
        if (isFaceDownCard) {

            if (faceDownCardList != null && faceDownCardList.size() > 0) {
                faceDownCardList.remove(faceDownCardList.size() - 1);
            }
        } else {
            if (faceUpCardList != null && faceUpCardList.size() > 0) {
                faceUpCardList.remove(faceUpCardList.size() - 1);


                if (faceUpCardList.size() > 0) {
                    PlayingCard playingCard = faceUpCardList.get(faceUpCardList.size() - 1);
                    setOpenCard(playingCard);

                } else {
                    mOpenCard.setVisibility(View.INVISIBLE);
                }
            }
        }
    }

    /**
     * Seat 1 is the local user and has no autoplay box. Seats outside 1 to 6 are ignored.
     */
    private void hideAutoPlayUI(int player_seat) {
        switch (player_seat) {
            case 1: {
                //local user
            }
            break;

            case 2: {
                hideView(player_2_autoplay_box);
            }
            break;
            case 3: {
                hideView(player_3_autoplay_box);
            }
            break;
            case 4: {
                hideView(player_4_autoplay_box);
            }
            break;
            case 5: {
                hideView(player_5_autoplay_box);
            }
            break;
            case 6: {
                hideView(player_6_autoplay_box);
            }
            break;

        }
    }


    private void setAutoPlayUI(GamePlayer player) {

        int player_seat = Integer.parseInt(player.getSeat());
        switch (player_seat) {
            case 1: {
                //local user
            }
            break;

            case 2: {
                setAutoPlayUser(player_2_autoplay_box, autoplay_count_player_2, player);
            }
            break;
            case 3: {
                setAutoPlayUser(player_3_autoplay_box, autoplay_count_player_3, player);
            }
            break;
            case 4: {
                setAutoPlayUser(player_4_autoplay_box, autoplay_count_player_4, player);
            }
            break;
            case 5: {
                setAutoPlayUser(player_5_autoplay_box, autoplay_count_player_5, player);
            }
            break;
            case 6: {
                setAutoPlayUser(player_6_autoplay_box, autoplay_count_player_6, player);
            }
            break;

        }


    }

    /**
     * The box is shown only when autoplay is "True" (ignoring case) and a count is present. The
     * box then shows "count/total", for example "2/5". A null total appears as "null".
     */
    private void setAutoPlayUser(LinearLayout player_2_autoplay_box, TextView autoplay_count_player_2, GamePlayer player) {
        String autoplay_status = player.getAutoplay();
        String autoplay_count = player.getAutoplay_count();
        String totalCount = player.getTotalCount();

        if (autoplay_status == null) {
            hideView(player_2_autoplay_box);
        } else if (autoplay_status.equalsIgnoreCase("True")) {
            showView(player_2_autoplay_box);

            if (autoplay_count != null) {
                autoplay_count_player_2.setText(autoplay_count + "/" + totalCount);
            } else {
                hideView(player_2_autoplay_box);
            }

        } else {
            hideView(player_2_autoplay_box);
        }
    }
}
