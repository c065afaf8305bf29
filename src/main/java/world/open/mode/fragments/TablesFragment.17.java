package world.open.mode.fragments;
import android.os.AsyncTask;
import android.view.View;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.content.ContextCompat;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;

import world.open.mode.CommonMethods.CommonMethods;
import world.open.mode.GameRoom.TableActivityRummy;
import world.open.mode.R;
import world.open.mode.RummyApplication;
import world.open.mode.api.OnResponseListener;
import world.open.mode.api.requests.TableDetailsRequest;
import world.open.mode.api.response.JoinTableResponse;
import world.open.mode.api.response.LoginResponse;
import world.open.mode.connection.SocketResponseData;
import world.open.mode.models.EngineRequest;
import world.open.mode.models.Event;
import world.open.mode.models.GameDetails;
import world.open.mode.models.GamePlayer;
import world.open.mode.models.JoinedTable;
import world.open.mode.models.Middle;
import world.open.mode.models.TableDetails;
import world.open.mode.utils.JsonUtils;
import world.open.mode.utils.PlayerComparator;
import world.open.mode.utils.RummyUtils;
import world.open.mode.utils.TLog;

public class TablesFragment extends BaseFragment implements View.OnClickListener, AdapterView.OnItemClickListener {
    private static final String TAG;

    private HashMap<String, GamePlayer> mGamePlayerMap;
    private RummyApplication mApplication;
    private String mDealerId = "";
    public ArrayList<GamePlayer> mJoinedPlayersList;
    private int mUserAutoPlayCount = -1;

    private boolean opponentValidShow = false;

    public String mGameId = "";
    public String tableId;
    private TextView mPrizeMoney, game_id_tb;
    private LinearLayout ll_top_bar_prize_section;
    private View divider_before_topbar_prize_section;
    private RelativeLayout last_game_layout_root;

    private String mCurrentTableSocketInfo;
    private String mTourneyId;
    private String strIsTourneyTable = "";

    private TableDetails mTableDetails;

    private AppCompatActivity mActivity = null;

    private Button btn_leave_table_game_result;

    private RelativeLayout rl_table_layout;

    private ImageView mImgGoldLabel;

    private TextView mGameShecduleTv;

    private TextView game_start_tv_counter;

    private LoginResponse userData;

    private RelativeLayout private_club_layout;

    private LinearLayout ll_top_bar_club_name_section;

    private TextView club_name_tv;

    private View resultPrivateBadge;

    private String club_name = "";

    private TextView bet_tourney_tv;

    private View mUserPlayerLayout;
    private View mSecondPlayerLayout;
    private View mThirdPlayerLayout;
    private View mFourthPlayerLayout;
    private View mFifthPlayerLayout;
    private View mSixthPlayerLayout;

    private void handleGetTableDetailsEvent(TableDetails tableDetails, String timeStampStr,
            boolean call_broadcast_event) {
        TLog.i("SocketConnection", "Table id=" + tableId + " " + TAG + "4679 handleGetTableDetailsEvent");
        if (tableDetails != null) {
            boolean isTableGoldType = tableDetails.isCurrentTableGoldType();
            if (isTableGoldType) {
                mImgGoldLabel.setVisibility(View.VISIBLE);
            } else {
                mImgGoldLabel.setVisibility(View.GONE);
            }

            if (tableDetails.getTournament_table() != null) {
                if (tableDetails.getTournament_table().equalsIgnoreCase("yes")) {
                    // Tournament state is taken only when the details belong to this fragment's
                    // table, so details for another table cannot overwrite the tourney id or game
                    // id.
                    if (tableId != null) {
                        if (tableDetails.getTableId() != null) {
                            if (tableId.equalsIgnoreCase(tableDetails.getTableId())) {
                                strIsTourneyTable = "yes";
                                mTourneyId = tableDetails.getTournament_id();
                                if (tableDetails.getGameDetails() != null) {
                                    if (tableDetails.getGameDetails().getGameId() != null) {
                                        mGameId = tableDetails.getGameDetails().getGameId();
                                        RummyUtils.mGameId = mGameId;
                                    }
                                }
                                checkTournament();
                            }
                        }
                    }
                }
            }

            if (tableId != null) {
                // Records the game setting id on the matching joined table entry; only the first
                // match is updated.
                for (JoinedTable joinedTable : RummyApplication.getInstance().getJoinedTableIds()) {
                    if (joinedTable.getTabelId() != null) {
                        if (joinedTable.getTabelId().equalsIgnoreCase(tableId)) {
                            joinedTable.setGameSettingId(tableDetails.getGamesettingid());
                            TLog.i("TableIssue", "Table id=" + tableId + " " + TAG + "joinedTable.setGameSettingId");
                            break;
                        }
                    }
                }
            }

            mTableDetails = tableDetails;
            TLog.i("SocketConnection", "Table id=" + tableId + " 4708 mTableDetails = " + mTableDetails);

            TableActivityRummy activity = ((TableActivityRummy) mActivity);
            activity.isIamBackShowing();
            activity.clearDiscards(tableId);

            String tableSize = mTableDetails.getMaxPlayer();
            // Throws if the server's max player value is missing or not numeric; it is parsed here
            // so the heads-up check further down can use it.
            int mt = Integer.parseInt(tableSize);

            ((TableActivityRummy) mActivity).setTableDetailsList(tableDetails);

            setTableData(tableDetails);

            setShowPlayersJoinedMessage(tableDetails.is_waiting_for_players());

            String dealer_id = tableDetails.getDealer_id();
            setDealerId(dealer_id);

            String starttime = tableDetails.getStarttime();
            List<GamePlayer> mPlayerList = tableDetails.getPlayers();
            int joinedPlayersCount = mPlayerList.size();
            if (starttime != null) {
                // Only a start time holding at least one digit is parsed; "0.0" is treated as no
                // scheduled start, so the countdown stays off.
                if (starttime.matches(".*\\d.*")) {
                    if (!starttime.equalsIgnoreCase("0.0")) {
                        TLog.i(TAG, "Table id=" + tableId + " start game time match");
                        double starttimedouble = Double.valueOf(starttime);
                        double currentServerTime = Double.valueOf(timeStampStr);

                        // Whole seconds until the scheduled start, truncated toward zero; e.g.
                        // start 1700.9 and server time 1695.2 give 5. A non-positive result starts
                        // no timer.
                        int scheduleTime = (int) (starttimedouble - currentServerTime);

                        // The countdown is started only when no valid show by an opponent is
                        // pending and at least two players have joined, since a single player just
                        // sees the waiting message.
                        if (!opponentValidShow) {
                            if (joinedPlayersCount > 1) {
                                if (scheduleTime > 0) {
                                    TLog.i(TAG, "Table id=" + tableId + " opponent valid show false");
                                    startGameScheduleTimer(scheduleTime, false);
                                }
                            }
                        }
                    }
                }
            }

            // With one player the schedule line shows the waiting text in place of a countdown,
            // and the table button's player icons are reset.
            if (joinedPlayersCount == 1) {
                showView(mGameShecduleTv);
                mGameShecduleTv.setText(mActivity.getString(R.string.wait_for_next_player_msg));
                invisibleView(game_start_tv_counter);
                ((TableActivityRummy) mActivity).resetPlayerIconsOnTableBtn(tableId);
            }

            showView(mUserPlayerLayout);

            String middlejoin = tableDetails.getMiddlejoin();
            if (middlejoin != null) {
                if (middlejoin.equalsIgnoreCase("True")) {
                    // Middle-join players are appended to the same list before sorting and
                    // seating, so they get seats and UI like the other players.
                    setMiddleJoinPlayers(tableDetails, mPlayerList);
                }
            }

            // Only the current user's autoplay count is stored; the loop stops at the first
            // matching entry with a count and leaves the field at -1 if none has one.
            for (GamePlayer player : mPlayerList) {
                if (!player.getUser_id().equalsIgnoreCase(userData.getUserId())) {
                    continue;
                }
                String autoplaycount = player.getAutoplay_count();
                if (autoplaycount != null) {
                    mUserAutoPlayCount = Integer.parseInt(autoplaycount);
                    break;
                }
            }

            try {
                // A comparator failure is logged and the unsorted list is used, so a bad player
                // entry does not abort the table refresh.
                Collections.sort(mPlayerList, new PlayerComparator());
            } catch (Exception e) {
                CommonMethods.logErrorForAll(TAG, e.getMessage(), "handleGetTableDetailsEvent");
            }

            boolean isGameStarted = Boolean.valueOf(tableDetails.getGameStart());
            if (isGameStarted) {
                GameDetails gameDetails = tableDetails.getGameDetails();
                if (gameDetails != null) {
                    String gameId = gameDetails.getGameId();
                    ((TableActivityRummy) mActivity).updateGameId(tableDetails.getTableId(), gameId);
                    game_id_tb.setText("#" + gameId);

                    // Fun-chip tables show the prize without the rupee symbol; the test is a
                    // substring match on the table cost.
                    if (tableDetails.getTableCost().contains("FUN")) {
                        mPrizeMoney.setText(RummyUtils.formatRupeeEntry(gameDetails.getPrizeMoney()));
                    } else {
                        mPrizeMoney
                                .setText(mActivity.getString(R.string.rupee_symbol)
                                        + RummyUtils.formatRupeeEntry(gameDetails.getPrizeMoney()));
                    }
                    // PR_JOKER tables keep the last game layout during tournaments; every other
                    // case hides it along with the leave button and prize section.
                    if (mTableDetails != null && mTableDetails.getTableType().equalsIgnoreCase("PR_JOKER")) {
                        hideView(btn_leave_table_game_result);
                        hideView(ll_top_bar_prize_section);
                        hideView(divider_before_topbar_prize_section);

                        if (!isTourneyTable()) {
                            hideView(last_game_layout_root);
                        }
                    } else {
                        hideView(btn_leave_table_game_result);
                        hideView(last_game_layout_root);
                        hideView(ll_top_bar_prize_section);
                        hideView(divider_before_topbar_prize_section);
                    }
                }

                List<GamePlayer> orderedList = new ArrayList<GamePlayer>();
                // Every opponent slot is hidden before reseating, so a slot from an earlier layout
                // that is no longer filled does not stay visible.
                hideOtherPlayers();
                // Heads-up layout: the user always takes seat 1 and the single opponent seat 4,
                // whatever the server order, when either the table size or the current player
                // count is two.
                if (mt == 2 || mPlayerList.size() == 2) {
                    mJoinedPlayersList.clear();
                    TLog.i(TAG, "handleGetTableDetailsEvent 4992"
                            + " - mJoinedPlayersList size after clearing - " + mJoinedPlayersList.size());

                    for (int i = 0; i < mPlayerList.size(); i++) {
                        GamePlayer gamePlayer = mPlayerList.get(i);
                        if (gamePlayer.getUser_id().equalsIgnoreCase(userData.getUserId())) {
                            gamePlayer.setSeat("1");
                        } else {
                            gamePlayer.setSeat("4");
                        }
                        mJoinedPlayersList.add(gamePlayer);
                        mGamePlayerMap.put(gamePlayer.getUser_id(), gamePlayer);

                        TLog.i(TAG, "Table id=" + tableId + " SEATING VIA: player Size 2");
                        TLog.i(TAG, "Table id=" + tableId + " setUpPlayerUI: --> setUPPlayerUI --> handleGetTableDetailsEvent");
                        setUpPlayerUI(gamePlayer, false);
                        if (mTableDetails != null) {
                            setPlayerPositionsOnTableBtn(mTableDetails, gamePlayer, false);
                        }
                    }
                } else {
                    // rotate the list so that the current user comes first
                    int pos = 0;
                    for (int player = 0; player < mPlayerList.size(); player++) {
                        if (mPlayerList.get(player).getUser_id().equalsIgnoreCase(userData.getUserId())) {
                            pos = player;
                            break;
                        }
                    }

                    for (int j = 0; j < mPlayerList.size(); j++) {
                        orderedList.add(j, mPlayerList.get(pos));

                        // The modulo wraps back to index 0 after the last player so every player
                        // is copied exactly once.
                        pos = (pos + 1) % mPlayerList.size();
                    }
                    // The sorted list is replaced in place, so later steps such as the drop
                    // handling see the rotated order, not the sort order.
                    mPlayerList.clear();
                    mPlayerList.addAll(orderedList);

                    mJoinedPlayersList.clear();
                    TLog.i(TAG, "handleGetTableDetailsEvent 5024"
                            + " - mJoinedPlayersList size after clearing - " + mJoinedPlayersList.size());

                    // Seats are numbered from 1 in rotated order, so the user ends up in seat 1
                    // and the others follow clockwise.
                    for (int k = 0; k < mPlayerList.size(); k++) {
                        GamePlayer gamePlayer = mPlayerList.get(k);
                        gamePlayer.setSeat(String.valueOf(k + 1));
                        mJoinedPlayersList.add(gamePlayer);
                        mGamePlayerMap.put(gamePlayer.getUser_id(), gamePlayer);
                        TLog.i(TAG, "Table id=" + tableId + " SEATING VIA: player size not 2");
                        setUpPlayerUIForRunningGame(gamePlayer, true);
                        setPlayerPositionsOnTableBtn(tableDetails, gamePlayer, false);
                    }
                    TLog.i(TAG, "Table id=" + tableId + " SEATING VIA: getGameStart is true ");
                }
            } else {
                hideOtherPlayers();
                mJoinedPlayersList.clear();
                TLog.i(TAG, "handleGetTableDetailsEvent 5040"
                        + " - mJoinedPlayersList size after clearing - " + mJoinedPlayersList.size());

                // Before the game starts, seats come straight from the server-assigned place
                // instead of being rotated around the user.
                for (int i = 0; i < mPlayerList.size(); i++) {
                    GamePlayer player = mPlayerList.get(i);
                    player.setSeat(String.valueOf(player.getPlace()));
                    mJoinedPlayersList.add(player);
                    mGamePlayerMap.put(player.getUser_id(), player);

                    setUpPlayerUI(player, false);
                    setPlayerPositionsOnTableBtn(tableDetails, player, false);
                }
            }

            // Players are marked dropped only if they did not join mid-game, and then each dropped
            // player's UI is updated. The user id must be numeric here.
            List<GamePlayer> dropList = tableDetails.getDropList();
            if (dropList != null) {
                if (dropList.size() > 0) {
                    setDroppedPlayers(mPlayerList, dropList);

                    for (GamePlayer player : dropList) {
                        if (player.isDropped()) {
                            handlePlayerDrop(Integer.parseInt(player.getUser_id()));
                        }
                    }
                }
            }

            // Autoplay state is restored for every seated player after reseating, since the seat
            // views have just been rebuilt.
            for (int i = 0; i < mJoinedPlayersList.size(); i++) {
                GamePlayer gamePlayer = mJoinedPlayersList.get(i);
                setAutoPlayUIonReconnect(gamePlayer);
            }
            if (isTourneyTable()) {
                bet_tourney_tv.setText(RummyUtils.formatRupeeEntry(tableDetails.getBet()));
            }
        }

        // Queued events are replayed only after the table state above has been applied, so the
        // handlers act on the current seating. The final refresh calls run even when the details
        // are null.
        if (call_broadcast_event) {
            broadCastEvents();
        }

        getTableExtra();
        updatePlayersRank();
        setResumeText();
    }

    private void hideOtherPlayers() {
        invisibleView(mSecondPlayerLayout);
        invisibleView(mThirdPlayerLayout);
        invisibleView(mFourthPlayerLayout);
        invisibleView(mFifthPlayerLayout);
        invisibleView(mSixthPlayerLayout);
    }

    /**
     * Private tables show the club name in both the top bar and the result badge. Public tables
     * look up the neutral background by resource name and hide the club sections, but not the
     * result badge.
     */
    private void setPrivateTableLayout(boolean isprivate) {
        if (isprivate) {
            rl_table_layout.setBackground(ContextCompat.getDrawable(mActivity, R.drawable.private_table));
            showView(ll_top_bar_club_name_section);
            showView(private_club_layout);
            showView(resultPrivateBadge);
            club_name_tv.setText(club_name);
            TextView resultClubTv = (TextView) resultPrivateBadge.findViewById(R.id.club_name_tv);
            resultClubTv.setText(club_name);

        } else {
            rl_table_layout.setBackground(ContextCompat.getDrawable(mActivity,
                    mActivity.getResources().getIdentifier("neutral_table", "drawable", mActivity.getPackageName())));
            hideView(ll_top_bar_club_name_section);
            hideView(private_club_layout);
        }
    }

    /**
     * Sets the dropped flag on drop list entries that match a player in the list, skipping players
     * who joined mid-game. The player list itself is not changed.
     */
    private void setDroppedPlayers(List<GamePlayer> playerList, List<GamePlayer> dropList) {
        if (dropList != null) {
            if (dropList.size() > 0) {
                for (GamePlayer player : playerList) {
                    for (GamePlayer droppedPlayer : dropList) {
                        if (player.getUser_id().equalsIgnoreCase(droppedPlayer.getUser_id())) {
                            if (!player.isMiddleJoin()) {
                                droppedPlayer.setDropped(true);
                            }
                        }
                    }
                }
            }
        }
    }

    /**
     * Restores autoplay UI after a reconnect for players whose autoplay flag is "true", resetting
     * the total count to 5; any other value, including null, leaves the player untouched.
     */
    private void setAutoPlayUIonReconnect(GamePlayer player) {
        String autoplay = player.getAutoplay();
        TLog.i("autoplay", "Table id=" + tableId + " " + TAG + "setAutoPlayUIonReconnect, player autoPlay = " + autoplay);
        if (autoplay != null) {
            if (autoplay.equalsIgnoreCase("true")) {
                player.setAutoplay(player.getAutoplay());
                player.setTotalCount("5"); // on reconnect the total count restarts at 5

                String ap_count = player.getAutoplay_count();
                if (ap_count != null) {
                    player.setAutoplay_count(ap_count);
                }
                setAutoPlayUI(player);
            }
        }
    }


    /**
     * Asks the engine on this table's socket for the user's autoplay status. It does nothing when
     * no user is logged in, and send errors are only logged.
     */
    public void sendAutoPlayStatus() {
        try {
            RummyApplication app = RummyApplication.getInstance();
            LoginResponse userData = app.getUserData();
            if (userData != null) {
                TableDetailsRequest data = new TableDetailsRequest();
                data.setTag("request");
                data.setCommand("autoplaystatus");
                data.setUuid(RummyUtils.generateUuid());
                data.setUserId(String.valueOf(userData.getUserId()));
                RummyApplication.getInstance().getMultiSocketService()
                        .sendRequestToEngine(mCurrentTableSocketInfo, JsonUtils.toJson(data), autoPLayListner);
                TLog.i("SocketConnection", "Table id=" + tableId + " " + TAG + " sendAutoPlayStatus request sent ");
            }
        } catch (Exception e) {
            CommonMethods.logErrorForAll(TAG, e.getMessage(), "sendAutoPlayStatus");
        }
    }

    /**
     * The replies to the graceful-loading status request are ignored on purpose; only sending it
     * matters.
     */
    private OnResponseListener autoPLayListnerForGracefuLoading = new OnResponseListener(JoinTableResponse.class) {
        @Override
        public void onResponse(Object success) {

        }
    };

    /**
     * Same request as sendAutoPlayStatus but sent off the calling thread through the shared
     * AsyncTask executor, with a listener that discards the reply.
     */
    public void sendAutoPlayStatusForGraceFulLoading() {
        AsyncTask.execute(new Runnable() {
            @Override
            public void run() {
                try {
                    RummyApplication app = RummyApplication.getInstance();
                    LoginResponse userData = app.getUserData();
                    if (userData != null) {
                        TableDetailsRequest data = new TableDetailsRequest();
                        data.setTag("request");
                        data.setCommand("autoplaystatus");
                        data.setUuid(RummyUtils.generateUuid());
                        data.setUserId(String.valueOf(userData.getUserId()));
                        RummyApplication.getInstance().getMultiSocketService()
                                .sendRequestToEngine(mCurrentTableSocketInfo, JsonUtils.toJson(data), autoPLayListnerForGracefuLoading);
                    }
                } catch (Exception e) {
                    CommonMethods.logErrorForAll(TAG, e.getMessage(), "sendAutoPlayStatusForGraceFulLoading");
                }
            }
        });
    }

    public void getTableDetailsForGraceFulRefresh() {
           getTableDetailsFromAutoPlayResult();
    }

    /*
     * Updates the player's button on the game table.
     * */
    private void setPlayerPositionsOnTableBtn(TableDetails tableDetails, GamePlayer player, boolean addPlayer) {
        if (tableDetails != null) {
            TableActivityRummy activity = ((TableActivityRummy) mActivity);
            String tabelId = tableDetails.getTableId();
            String maxPlayers = tableDetails.getMaxPlayer();
            int maxPlayer = Integer.parseInt(maxPlayers);

            activity.setGameTableBtnUI(tabelId, player, maxPlayer, addPlayer);
        }
    }

    /**
     * Marks each middle-join entry, appends it to the given list, and flags the logged-in user as
     * middle-joined when one of the entries is theirs.
     */
    private void setMiddleJoinPlayers(TableDetails tableDetails, List<GamePlayer> playerList) {
        Middle middle = tableDetails.getMiddle();
        if (middle != null) {
            List<GamePlayer> middlePlayerList = middle.getPlayer();
            if (middlePlayerList != null) {
                for (int i = 0; i < middlePlayerList.size(); i++) {
                    GamePlayer player = middlePlayerList.get(i);
                    player.setMiddleJoin(true);
                    playerList.add(player);

                    if (player.getUser_id().equalsIgnoreCase(userData.getUserId())) {
                        userData.setMiddleJoin(true);
                    }
                }
            }
        }
    }

    /**
     * Null or empty ids are ignored so that the last known dealer is kept.
     */
    private void setDealerId(String dealer_id) {
        if (dealer_id != null) {
            if (dealer_id.length() > 0) {
                mDealerId = dealer_id;
            }
        }
    }

    /**
     * Iterates over a copy, so handlers that change the application's event list do not cause a
     * concurrent modification. Only Event entries with a table id are dispatched; engine requests
     * are just logged.
     */
    private void broadCastEvents() {
        TLog.i("Tobin", "Table id=" + tableId + " " + TAG + "broadCastEvents");
        mApplication = RummyApplication.getInstance();
        List<SocketResponseData> eventList = mApplication.getEventList();
        List<SocketResponseData> temp_event_list = new ArrayList<>();
        temp_event_list.addAll(eventList);

        for (SocketResponseData socket_resp_data : temp_event_list) {
            if (socket_resp_data.getSocket_response() instanceof EngineRequest) {
                TLog.i("broadcast_command", "Table id=" + tableId + " " + TAG + ((EngineRequest) socket_resp_data.getSocket_response()).getCommand());
                if (((EngineRequest) socket_resp_data.getSocket_response()).getTableId() != null) {
                    TLog.i("broadcast_command",
                            "request command tableid =" + ((EngineRequest) socket_resp_data.getSocket_response()).getTableId());
                }
            } else if (socket_resp_data.getSocket_response() instanceof Event) {
                TLog.i("broadcast_event", "Table id=" + tableId + " " + TAG + ((Event) socket_resp_data.getSocket_response()).getEventName());
                if (((Event) socket_resp_data.getSocket_response()).getTableId() != null) {
                    TLog.i("broadcast_event", "35213 event tableid =" + ((Event) socket_resp_data.getSocket_response()).getTableId());
                    onMessageEvent(socket_resp_data);
                }
            }
        }
    }

    /**
     * Counterpart of broadCastEvents that dispatches only EngineRequest entries with a table id,
     * again working on a copy of the shared list.
     */
    private void broadCastEngineRequests() {
        TLog.i("Tobin", "Table id=" + tableId + " " + TAG + "broadCastEngineRequests");
        mApplication = RummyApplication.getInstance();
        List<SocketResponseData> eventList = mApplication.getEventList();
        List<SocketResponseData> temp_event_list = new ArrayList<>();
        temp_event_list.addAll(eventList);

        for (SocketResponseData socket_resp_data : temp_event_list) {
            if (socket_resp_data.getSocket_response() instanceof EngineRequest) {
                TLog.i("broadcast_command", "Table id=" + tableId + " " + TAG + ((EngineRequest) socket_resp_data.getSocket_response()).getCommand());
                if (((EngineRequest) socket_resp_data.getSocket_response()).getTableId() != null) {
                    TLog.i("broadcast_command",
                            "request command tableid =" + ((EngineRequest) socket_resp_data.getSocket_response()).getTableId());
                    onMessageEvent(socket_resp_data);
                }
            }
        }
    }
}
