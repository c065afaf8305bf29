package world.open.mode.fragments;
import android.os.Handler;
import android.os.Looper;
import android.view.View;
import android.widget.AdapterView;

import androidx.appcompat.app.AppCompatActivity;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import world.open.mode.GameRoom.TableActivityRummy;
import world.open.mode.api.OnResponseListener;
import world.open.mode.api.response.LoginResponse;
import world.open.mode.api.response.TableDeatailResponse;
import world.open.mode.api.response.TableExtraResponce;
import world.open.mode.api.response.TournamentDetailsResponse;
import world.open.mode.models.Event;
import world.open.mode.models.Game;
import world.open.mode.models.GamePlayer;
import world.open.mode.models.Level;
import world.open.mode.models.PickDiscard;
import world.open.mode.models.PlayingCard;
import world.open.mode.models.ScoreBoard;
import world.open.mode.models.User;
import world.open.mode.utils.RummyPrefManager;
import world.open.mode.utils.RummyUtils;
import world.open.mode.utils.TLog;

public class TablesFragment extends BaseFragment implements View.OnClickListener, AdapterView.OnItemClickListener {
    private static final String TAG;
    private AppCompatActivity mActivity = null;


    private LoginResponse userData;
    private List<Level> mLevels;
    public String tableId;
    public PLAYER_TURN mLastPlayerTurn = PLAYER_TURN.NOT_APPLICABLE;
    public boolean isGameResultsShowing = false;
    public boolean isPlacedShow = false;
    public boolean isOpponentShow = false;

    public enum PLAYER_TURN {
        MY_TURN,
        OPPONENT_TURN,
        NOT_APPLICABLE
    }

    private OnResponseListener<TableDeatailResponse> tableDetailsListener = new OnResponseListener<TableDeatailResponse>(TableDeatailResponse.class) {
        @Override
        public void onResponse(TableDeatailResponse response) {
            TLog.i("SocketConnection", "Table id=" + tableId + " " + TAG + " 892 response = " + response);
            TLog.i("TableIssue", "Table id=" + tableId + " " + TAG + " 892 response = " + response);

            // Responses for other tables reach this listener too, so only the one whose table id
            // matches this fragment is handled, ignoring case.
            if (response != null && response.getTableId() != null && response.getTableId().equalsIgnoreCase(tableId)) {
                TLog.i("SocketConnection", "Table id=" + tableId + " " + TAG + " 896 handleGetTableDetailsEvent");
                TLog.i("TableIssue", "Table id=" + tableId + " " + TAG + " 896 handleGetTableDetailsEvent");

                strIsTourneyTable = response.getTournamentTable();
                TLog.i("SocketConnection", "Table id=" + tableId + " " + TAG + " 898 = " + response.getTableDeatils() + ", " + response.getTimestamp());
                TLog.i("TableIssue", "Table id=" + tableId + " " + TAG + " 898 = " + response.getTableDeatils() + ", " + response.getTimestamp());
                handleGetTableDetailsEvent(response.getTableDeatils(), response.getTimestamp(), true);
            }
        }
    };
    private OnResponseListener tableExtraLisner = new OnResponseListener(TableExtraResponce.class) {
        @Override
        public void onResponse(Object serverResponse) {
            TableExtraResponce tableExtra = (TableExtraResponce) serverResponse;
            // Only a response for this table with code "200" is processed; anything else is
            // dropped with no log.
            if (tableExtra != null && tableExtra.getTableId() != null
                    && tableExtra.getTableId().equalsIgnoreCase(tableId)
                    && tableExtra.getCode() != null && tableExtra.getCode().equalsIgnoreCase("200")) {

                // Any pick or discard entry at all counts as a card already picked this turn.
                if (tableExtra.getPickDiscardsList() != null && tableExtra.getPickDiscardsList().size() > 0) {
                    isCardPicked = true;
                    TLog.i(TAG, "Table id=" + tableId + " CARD PICKED");
                } else {
                    TLog.i(TAG, "Table id=" + tableId + " CARD NOT PICKED");
                }

                // A stored meld request is replayed only when it belongs to this table.
                if (RummyUtils.getMeldRequest() != null && RummyUtils.getMeldRequest().getTableId() != null && RummyUtils.getMeldRequest().getTableId().equalsIgnoreCase(tableId)) {
                    TLog.i(TAG, "Table id=" + tableId + " MELD REQUEST: " + RummyUtils.getMeldRequest().getEventName());
                    doMeldTemp(RummyUtils.getMeldRequest());

                } else {
                    TLog.i(TAG, "Table id=" + tableId + " MELD REQUEST IS NULL");
                }

                getTournamentDetails();

                ScoreBoard scoreBoard = tableExtra.getScoreBoard();
                Event event = tableExtra.getEvent();

                if (scoreBoard != null) {
                    TLog.i(TAG, "Table id=" + tableId + " calling scoreboard not null");
                    List<Game> games = scoreBoard.getGame();
                    if (games != null && games.size() > 0) {

                        // clear score board
                        if (!isTourneyTable()) {
                            TLog.i(TAG, "Table id=" + tableId + " scoreboard not tourney");
                            ((TableActivityRummy) mActivity).clearScoreBoard();
                            TLog.i(TAG, "Table id=" + tableId + " calling scoreboard clear");
                        } else {
                            TLog.i(TAG, "Table id=" + tableId + " scoreboard is tourney");
                        }
                        for (Game game : games) {
                            List<User> players = game.getGamePlayer();

                            Event gameEvent = new Event();
                            gameEvent.setGameId(game.getGameId());
                            gameEvent.setTableId(tableExtra.getTableId());
                            List<GamePlayer> playersList = new ArrayList<>();
                            // With no player list the game row is taken as the local user's own
                            // result, built from the game-level fields; its total score is set to
                            // the game score.
                            if (players != null && players.size() > 0) {
                                for (User player : players) {
                                    GamePlayer gamePlayer = new GamePlayer();
                                    gamePlayer.setUser_id(player.getUser_id());
                                    gamePlayer.setNick_name(player.getNick_name());
                                    gamePlayer.setScore(player.getScore());
                                    gamePlayer.setTotalScore(player.getTableScore());
                                    playersList.add(gamePlayer);
                                }
                            } else {
                                GamePlayer gamePlayer = new GamePlayer();
                                gamePlayer.setUser_id(userData.getUserId());
                                gamePlayer.setNick_name(game.getNickName());
                                gamePlayer.setPoints(game.getPoints());
                                gamePlayer.setScore(game.getScore());
                                gamePlayer.setTotalScore(game.getScore());
                                gamePlayer.setResult(game.getResult());
                                playersList.add(gamePlayer);
                            }
                            if (playersList.size() > 0) {
                                gameEvent.setPlayer(playersList);
                                ((TableActivityRummy) (mActivity)).setGameResultEvents(gameEvent);
                            }
                        }
                    }
                }

                List<PickDiscard> UnNeededCards = tableExtra.getPickDiscardsList();
                if (UnNeededCards != null && UnNeededCards.size() > 0) {
                    // The discard list is rebuilt from scratch on each response, so each discard
                    // entry is added once and turnCount rises by one per entry.
                    clearDiscardList();

                    for (PickDiscard pickDiscard : UnNeededCards) {

                        if (pickDiscard.getType().equalsIgnoreCase("discard")) {
                            // for discard purpose, its add discard card to that player
                            turnCount++;
                            Event discardEvent = new Event();
                            discardEvent.setTableId(tableExtra.getTableId());
                            discardEvent.setFace(pickDiscard.getFace());
                            discardEvent.setSuit(pickDiscard.getSuit());
                            discardEvent.setNickName(pickDiscard.getNickName());
                            // Integer.valueOf throws NumberFormatException if the server user id
                            // is not numeric.
                            discardEvent.setUserId(Integer.valueOf(pickDiscard.getUserId()));
                            TLog.i("DISCARD_LIST", "Table id=" + tableId + " " + TAG + "975 tableExtraLisner " + discardEvent.getEventName());
                            addDiscardToPlayer(discardEvent);
                        }
                    }
                }
                List autoDiscardedList = new ArrayList();
                List autoDiscardedListClone = new ArrayList();
                if (UnNeededCards != null && UnNeededCards.size() > 0) {

                    // The list is walked from its last entry backwards, so the walk stops at the
                    // newest manual move by this user or at the auto-discard already recorded
                    // under "last_auto_discarded_card"; only this user's auto-played discards
                    // newer than that point are collected.
                    int index = UnNeededCards.size() - 1;
                    boolean isWeHaveAutodiscard = false;
                    while (index >= 0) {
                        PickDiscard pickDiscard = UnNeededCards.get(index);
                        if ((pickDiscard.getAutoPlay().equalsIgnoreCase("false") && pickDiscard.getUserId().equalsIgnoreCase(userData.getUserId()))
                                ||
                                pickDiscard.getType().equalsIgnoreCase("discard")
                                        && RummyPrefManager.getString(mActivity, "last_auto_discarded_card", "").equalsIgnoreCase(
                                        pickDiscard.getFace() + "_" + pickDiscard.getSuit() + "_" + tableExtra.getTableId())) {
                            break;

                        } else if (pickDiscard.getType().equalsIgnoreCase("discard")
                                && pickDiscard.getAutoPlay().equalsIgnoreCase("true") &&
                                pickDiscard.getUserId().equalsIgnoreCase(userData.getUserId())) {
                            autoDiscardedList.add(pickDiscard);
                            // Since the walk runs newest first, only the first match is kept here,
                            // so temp_last_auto_drop_card holds the most recent auto-discard as
                            // face_suit_tableId, e.g. "5_h_123" for face 5, suit h, table 123.
                            if (!isWeHaveAutodiscard) {
                                RummyUtils.temp_last_auto_drop_card = pickDiscard.getFace() + "_" + pickDiscard.getSuit() + "_" + tableExtra.getTableId();
                            }
                            isWeHaveAutodiscard = true;
                        }
                        index--;
                    }

                    if (autoDiscardedList.size() > 0) {
                        autoDiscardedListClone.addAll(autoDiscardedList);
                        // Entries were collected newest first, so the last element is the oldest
                        // auto-discard after the stop point.
                        PickDiscard pickDiscard = (PickDiscard) autoDiscardedList.get(autoDiscardedList.size() - 1);//taking last card
                        PlayingCard discardCard = new PlayingCard();
                        discardCard.setFace(pickDiscard.getFace());
                        discardCard.setSuit(pickDiscard.getSuit());
                        // The card is only taken out of the hand when the slot list holds more
                        // cards than the deal stack, i.e. the discard seems not yet removed
                        // locally; remove breaks after the first face and suit match, so a
                        // duplicate card in the hand loses only one copy.
                        if (slotCards != null && mDealStackPlayingCards != null && slotCards.size() > mDealStackPlayingCards.size()) {
                            String face = discardCard.getFace();
                            String suit = discardCard.getSuit();
                            for (PlayingCard playingCard : slotCards) {
                                String face1 = playingCard.getFace();
                                String suit1 = playingCard.getSuit();
                                if (face.equalsIgnoreCase(face1) && suit.equalsIgnoreCase(suit1)) {
                                    slotCards.remove(playingCard);
                                    break;
                                }
                            }
                            setCardsOnIamBack(slotCards);
                        }

                    }

                    TLog.i(TAG, "Table id=" + tableId + " discard list size=" + autoDiscardedList.size());
                    TLog.i(TAG, "Table id=" + tableId + " mUserAutoPlayCount=" + mUserAutoPlayCount);
                    if (autoDiscardedList.size() > 0) {


                        // The I-am-back cards are cleared and redrawn only while the meld view
                        // exists and is hidden; when it is visible or null nothing is drawn.
                        if (mMeldCardsView != null && mMeldCardsView.getVisibility() != View.VISIBLE) {
                            clearIamBackCardsBeforeRefreshing();
                        }
                        TLog.i(TAG, " tableExtraLisner : autoDiscardedList size -- " + autoDiscardedList.size());
                        // Iterating from the end replays the auto-discards oldest first, the order
                        // in which they were played.
                        for (int i = autoDiscardedList.size() - 1; i >= 0; i--) {
                            PickDiscard pickDiscard = (PickDiscard) autoDiscardedList.get(i);
                            Event discardEvent = new Event();
                            discardEvent.setFace(pickDiscard.getFace());
                            discardEvent.setSuit(pickDiscard.getSuit());
                            discardEvent.setAutoPlay(pickDiscard.getAutoPlay());
                            discardEvent.setUserId(Integer.parseInt(pickDiscard.getUserId()));
                            discardEvent.setNickName(pickDiscard.getNickName());
                            discardEvent.setTableId(tableExtra.getTableId());
                            PlayingCard discardCard = new PlayingCard();
                            discardCard.setFace(discardEvent.getFace());
                            discardCard.setSuit(discardEvent.getSuit());
                            if (mMeldCardsView != null && mMeldCardsView.getVisibility() != View.VISIBLE) {
                                TLog.i("event", "Table id=" + tableId + " calling listerner discard");
                                TLog.i(TAG, " tableExtraLisner : discardCard -- " + discardCard.getFace() + discardCard.getSuit());
                                showAutoDiscardedCards(discardEvent, discardCard, false);

                            }
                        }
                    }
                }

                // For a tourney table the last hand is stored under the fixed key
                // "TOURNEY_TOURNEY" rather than the table id.
                if (event != null && event.getEventName().equalsIgnoreCase("GAME_RESULT")) {
                    if (strIsTourneyTable != null && isTourneyTable()) {
                        ((TableActivityRummy) (mActivity)).updateLastHandEvent("TOURNEY_TOURNEY", event);
                    } else
                        ((TableActivityRummy) (mActivity)).updateLastHandEvent(event.getTableId(), event);

                }

                TLog.i("Gracefull", "Table id=" + tableId + " In table Extra listner coming to Graceful loading enabeled  " + RummyUtils.IS_GRACEFUL_LOADING_ENABLED);
                if (RummyUtils.IS_GRACEFUL_LOADING_ENABLED && RummyUtils.IS_GRACEFUL_RECONNECTION) {
                    // The silent status path runs only when no turn, meld, result, show or
                    // placement screen is up and no auto-discards were found; any of these sends
                    // the flow to the branch below, which shows or skips the I-am-back screen
                    // instead.
                    if (!((TableActivityRummy) mActivity).getActiveFragmentYourTurn() &&
                            !isMeldScreenIsShowing() &&
                            !isGameResultsShowing &&
                            !isOpponentValidShow() &&
                            !isPlacedShow &&
                            !isOpponentShow &&
                            autoDiscardedListClone.size() <= 0) {

                        TLog.i("Gracefull", "Table id=" + tableId + " TF 1004 sendAutoPlayStatusForGraceFulLoading" +
                                "   -> getActiveFragmentYourTurn() " + ((TableActivityRummy) mActivity).getActiveFragmentYourTurn() + "  " + "");

                        RummyUtils.NEED_NOT_SHOW_IAM_BACK_INSIDE_GAME_FOR_TOURNAMENT_ADDITION = false;
                        // Both flags are cleared before sending, so a second extra response for
                        // the same reconnection does not run this path again.
                        RummyUtils.IS_GRACEFUL_RECONNECTION = false;
                        sendAutoPlayStatusForGraceFulLoading();
                    } else {
                        RummyUtils.IS_GRACEFUL_RECONNECTION = false;

                        if (((TableActivityRummy) mActivity).isIamBackVisible()) {
                            ((TableActivityRummy) mActivity).callRemoveIamBackFragment();
                            TLog.i(TAG, "Removing IamBackFragment Table id=" + tableId + " tableExtraListener");
                        }

                        // When this flag is set the I-am-back screen is skipped and the status
                        // goes out at once; the flag is reset first so it covers only one
                        // reconnection.
                        if (!RummyUtils.NEED_NOT_SHOW_IAM_BACK_INSIDE_GAME_FOR_TOURNAMENT_ADDITION) {
                            TLog.i("Gracefull", "Table id=" + tableId + " TF 973 launch I am back fragment");
                            ((TableActivityRummy) mActivity).launchFragment(new IamBackFragment(), IamBackFragment.class.getName());
                            ((TableActivityRummy) mActivity).setIamBackShowing(true);
                            ((TableActivityRummy) mActivity).hideGameTablesLayoutOnImaBack();
                        } else {
                            TLog.i("Gracefull", "Table id=" + tableId + " TF 978 sendAutoPlayStatusForGraceFulLoading");
                            RummyUtils.NEED_NOT_SHOW_IAM_BACK_INSIDE_GAME_FOR_TOURNAMENT_ADDITION = false;
                            sendAutoPlayStatusForGraceFulLoading();
                        }
                        // The turn state is reset so the next turn event is not compared with a
                        // turn seen before the reconnection.
                        mLastPlayerTurn = PLAYER_TURN.NOT_APPLICABLE;
                        if (autoDiscardedListClone.size() > 0) {
                            // After the 700 ms delay the cards are replayed onto the I-am-back
                            // view, oldest first, while indexing into autoDiscardedList, which
                            // holds the same entries as the clone.
                            new Handler(Looper.getMainLooper()).postDelayed(new Runnable() {
                                @Override
                                public void run() {
                                    Event discardEvent = new Event();
                                    TLog.i("event", "Table id=" + tableId + " after 700ms discard");
                                    // One empty Event is shared by every card in this loop; only
                                    // the card carries the face and suit.
                                    for (int i = autoDiscardedListClone.size() - 1; i >= 0; i--) {
                                        PickDiscard pickDiscard = (PickDiscard) autoDiscardedList.get(i);
                                        PlayingCard discardCard = new PlayingCard();
                                        discardCard.setFace(pickDiscard.getFace());
                                        discardCard.setSuit(pickDiscard.getSuit());
                                        updateCardsForIamBack(discardEvent, discardCard, false);
                                    }
                                }
                            }, 700);
                        }
                    }
                } else {
                    TLog.i("Bug_testing_grace", "Table id=" + tableId + " TF 1010 setting  garceful reconnection to false");
                    // Without graceful loading both flags are still cleared, so a later response
                    // does not act on a stale reconnection.
                    RummyUtils.NEED_NOT_SHOW_IAM_BACK_INSIDE_GAME_FOR_TOURNAMENT_ADDITION = false;
                    RummyUtils.IS_GRACEFUL_RECONNECTION = false;
                }

                // Pending engine requests are sent only after the table state above is restored.
                broadCastEngineRequests();

            }
        }
    };

    private String table_cost_type = "free";
    private int turnCount = 0;
    private String winnerId = "";
    public String mGameId = "";
    private String strIsTourneyTable = "";


    private TournamentDetailsResponse mTourneyDetailsResponse;
    private View mMeldCardsView;
    private int mUserAutoPlayCount = -1;

    private HashMap<String, View> mPlayerBoxesForRanks = new HashMap<>();
    private ArrayList<View> mPlayerBoxesAll = new ArrayList<>();
    private boolean isTourneyBarVisible = false;

    private ArrayList<PlayingCard> slotCards;
    private boolean isCardPicked = false;
    private long gameStartedStartTime = 0;
    private long mLastTimeWhenCardsAnimated = 0;
    private boolean isAutoextraTimeRunning = false;
    private ArrayList<PlayingCard> mDealStackPlayingCards;

    String strDealType = "";

    private OnResponseListener tournamentsDetailsListener = new OnResponseListener(TournamentDetailsResponse.class) {
        @Override
        public void onResponse(Object mTourneyDetails) {
            TLog.i(TAG, "Table id=" + tableId + "  tournamentsDetailsListener response " + mTourneyDetails.toString());
            // The log line above calls toString before this null check, so a null response throws
            // there first.
            if (mTourneyDetails != null) {

                TLog.i(TAG, "Table id=" + tableId + "  tournamentsDetailsListener isAdded = " + isAdded());

                mTourneyDetailsResponse = (TournamentDetailsResponse) mTourneyDetails;
                if (mTourneyDetailsResponse.getData() != null) {
                    TLog.i(TAG, "Table id=" + tableId + "  mTourneyDetailsResponse.getData() is not null ");
                    if (mTourneyDetailsResponse.getCode() != null && mTourneyDetailsResponse.getCode() != null && mTourneyDetailsResponse.getCode().equalsIgnoreCase("200")) {
                        TLog.i(TAG, "Table id=" + tableId + "  mTourneyDetailsResponse.getCode() = " + mTourneyDetailsResponse.getCode());

                        // Levels are taken only when the data field names get_tournament_details;
                        // other payloads with code 200 are ignored.
                        if (mTourneyDetailsResponse.getData() != null && mTourneyDetailsResponse.getData().equalsIgnoreCase("get_tournament_details")) {
                            TLog.i(TAG, "Table id=" + tableId + "  mTourneyDetailsResponse.getData() = " + mTourneyDetailsResponse.getData());
                            mLevels = mTourneyDetailsResponse.getLevels();
                            TLog.i(TAG, "Table id=" + tableId + "  call getLevelTimer ");
                            // Level timing depends on mLevels, so it is read only after the levels
                            // are stored.
                            getLevelTimer();
                        }
                    } else {
                        TLog.i(TAG, "Table id=" + tableId + "  mTourneyDetailsResponse.getCode() = " + mTourneyDetailsResponse.getCode());
                        TLog.i(TAG, "Table id=" + tableId + " " + mTourneyDetailsResponse.getCode() + " : tournamentsDetailsListener");
                    }
                }
            }
        }
    };
}
