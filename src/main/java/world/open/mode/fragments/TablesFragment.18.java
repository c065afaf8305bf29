package world.open.mode.fragments;
import android.view.View;
import android.widget.AdapterView;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import world.open.mode.R;
import world.open.mode.api.response.LoginResponse;
import world.open.mode.models.GamePlayer;
import world.open.mode.models.TableDetails;
import world.open.mode.utils.TLog;

/**
 * Table screen for up to six seats. Seat 1 is always the local user's box; seats 2 to 6 map to the
 * other player boxes, and mPlayerBoxesForRanks records which box each user id was drawn into.
 */
public class TablesFragment extends BaseFragment implements View.OnClickListener, AdapterView.OnItemClickListener {

    private View mUserPlayerLayout, mSecondPlayerLayout, mThirdPlayerLayout, mFourthPlayerLayout,
            mFifthPlayerLayout, mSixthPlayerLayout;

    private ImageView mPlayer2Cards,mPlayer3Cards,mPlayer4Cards,mPlayer5Cards,mPlayer6Cards;

    private HashMap<String, GamePlayer> mGamePlayerMap;
    /**
     * Keyed by user id. A later setup for the same user replaces their earlier box.
     */
    private HashMap<String, View> mPlayerBoxesForRanks = new HashMap<String, View>();

    public ArrayList<GamePlayer> mJoinedPlayersList;

    public boolean isGameStarted = false;

    public boolean isUserWaiting = false;

    /**
     * Rebuilds the seating from playerList in list order. Player i takes seat i + 1, except that
     * with exactly two players the second goes to seat 4. For example, two players get seats 1 and
     * 4, and three players get seats 1, 2 and 3. Each player's buy-in is reset to their minimum
     * buy-in before seating.
     */
    private void setSeating(List<GamePlayer> playerList) {
        // The other boxes are hidden and the joined list is cleared first. Otherwise players from
        // a previous seating would stay visible and would be counted twice in
        // updatePlayersJoinCount.
        hideOtherPlayers();
        mJoinedPlayersList.clear();
        TLog.i(TAG, "setSeating 5271 - mJoinedPlayersList size after clearing - " + mJoinedPlayersList.size());


        for (int i = 0; i < playerList.size(); i++) {
            GamePlayer player = playerList.get(i);
            int seat = i + 1;
            // with only two players the second one sits opposite, in seat 4
            if (playerList.size() == 2 && i == 1) {
                seat = 4;
            }
            player.setBuyinammount(player.getMinimumBuyin());
            player.setSeat(String.valueOf(seat));
            mJoinedPlayersList.add(player);
            TLog.i(TAG, "setSeating 5282 - " + player.getNick_name() + "added to mJoinedPlayersList");
            TLog.i(TAG, "setSeating 5283 - mJoinedPlayersList size after adding - " + mJoinedPlayersList.size());
            TLog.i(TAG, "Table id=" + tableId + " SEATING VIA: setSeating");
            setUpPlayerUI(player, false);
            // Table button positions need the table details. Before they are loaded, only the
            // player boxes are drawn.
            if (mTableDetails != null) {
                setPlayerPositionsOnTableBtn(mTableDetails, player, false);
            }

        }

    }

    /**
     * Returns the live list, not a copy. setSeating clears and refills it, so callers holding the
     * list will see those changes.
     */
    public List<GamePlayer> getJoinedPlayerList() {
        return mJoinedPlayersList;
    }


    private AppCompatActivity mActivity = null;

    /**
     * Starts empty and is passed to every box setup call to decide dealer display.
     */
    private String mDealerId = "";

    /**
     * Hides the dealer marker in all six boxes, so the next dealer can be shown alone.
     */
    private void resetDealer() {
        hideView(mUserPlayerLayout.findViewById(R.id.player_dealer_iv));
        hideView(mSecondPlayerLayout.findViewById(R.id.player_dealer_iv));
        hideView(mThirdPlayerLayout.findViewById(R.id.player_dealer_iv));
        hideView(mFourthPlayerLayout.findViewById(R.id.player_dealer_iv));
        hideView(mFifthPlayerLayout.findViewById(R.id.player_dealer_iv));
        hideView(mSixthPlayerLayout.findViewById(R.id.player_dealer_iv));
    }

    /**
     * Draws a player into the box for their seat and records that box by user id. This method
     * never checks mid-game joins; setUpPlayerUIForRunningGame handles those.
     */
    private void setUpPlayerUI(GamePlayer player, boolean isPlayerJoined) {
        TLog.i(TAG, "Table id=" + tableId + " setUpPlayerUI: --> setUPPlayerUI " + player.getNick_name() + "seat -->" + player.getSeat());
        TLog.i(TAG, "Table id=" + tableId + " Setting player position psp-->> " + player.getNick_name() + "place --> (" + player.getPlace() + ")" + "seat -->" + player.getSeat());

        // Keeps the player level already held in mGamePlayerMap for this user, so the incoming
        // player object does not overwrite it.
        if (mGamePlayerMap.get(player.getUser_id()) != null) {
            player.setPlayerlevel(mGamePlayerMap.get(player.getUser_id()).getPlayerlevel());
        }
        // A null seat or the text "None" falls back to seat 1, the user's own box. Any other
        // non-numeric seat throws NumberFormatException, and a number outside 1 to 6 draws
        // nothing.
        int seat = Integer.parseInt(player.getSeat() == null || player.getSeat().equalsIgnoreCase("None") ? "1" : player.getSeat());
        switch (seat) {//Player Position
            case 1:
                TLog.i(TAG, "Table id=" + tableId + " setUpPlayerUI: --> case1 executed");
                setUserDetails(mUserPlayerLayout, player, mDealerId, isPlayerJoined);
                mPlayerBoxesForRanks.put(player.getUser_id(), mUserPlayerLayout);
                break;
            case 2:
                TLog.i(TAG, "Table id=" + tableId + " setUpPlayerUI: --> case2 executed");
                showView(mSecondPlayerLayout);
                setUpPlayerDetails(mSecondPlayerLayout, player, mDealerId, isPlayerJoined);
                mPlayerBoxesForRanks.put(player.getUser_id(), mSecondPlayerLayout);
                break;
            case 3:
                TLog.i(TAG, "Table id=" + tableId + " setUpPlayerUI: --> case3 executed");
                showView(mThirdPlayerLayout);
                setUpPlayerDetails(mThirdPlayerLayout, player, mDealerId, isPlayerJoined);
                mPlayerBoxesForRanks.put(player.getUser_id(), mThirdPlayerLayout);
                break;
            case 4:
                TLog.i(TAG, "Table id=" + tableId + " setUpPlayerUI: --> case4 executed");
                showView(mFourthPlayerLayout);
                setUpPlayerDetails(mFourthPlayerLayout, player, mDealerId, isPlayerJoined);
                mPlayerBoxesForRanks.put(player.getUser_id(), mFourthPlayerLayout);
                break;
            case 5:
                TLog.i(TAG, "Table id=" + tableId + " setUpPlayerUI: --> case5 executed");
                showView(mFifthPlayerLayout);
                setUpPlayerDetails(mFifthPlayerLayout, player, mDealerId, isPlayerJoined);
                mPlayerBoxesForRanks.put(player.getUser_id(), mFifthPlayerLayout);
                break;
            case 6:
                TLog.i(TAG, "Table id=" + tableId + " setUpPlayerUI: --> case6 executed");
                showView(mSixthPlayerLayout);
                setUpPlayerDetails(mSixthPlayerLayout, player, mDealerId, isPlayerJoined);
                mPlayerBoxesForRanks.put(player.getUser_id(), mSixthPlayerLayout);
                break;
            default:
                TLog.i(TAG, "Table id=" + tableId + " setUpPlayerUI: --> default case executed");
                break;
        }

    }

    private void updatePlayersJoinCount() {
        //toast for players join waiting
        if (mTableDetails != null && Integer.parseInt(mTableDetails.getMaxPlayer()) == 6) {
            int count = 0;
            List<GamePlayer> playerList = mJoinedPlayersList;
            for (int i = 0; i < playerList.size(); i++) {
                boolean isNotAPlayer = false;
                // Counts each user id once. A later entry that repeats an earlier id is skipped,
                // so a player added twice to mJoinedPlayersList does not inflate the count.
                for (int j = 0; j < i; j++) {
                    if (playerList.get(i).getUser_id().equals(playerList.get(j).getUser_id())) {
                        isNotAPlayer = true;
                        break;
                    }
                }
                if (!isNotAPlayer) {
                    if (!playerList.get(i).isLeft()) count++;
                }

            }
            // The waiting message shows only for 2 to 5 distinct players still seated. With 0 or 1
            // there is nobody to wait with, and with 6 the table is full.
            if (count > 5 || count == 1 || count == 0) {
                hideView(player_join_status_layout);
                TLog.i(TAG, "Table id=" + tableId + " onMessageEvent: Not show count on toast--> fvsdf");

            } else {
                // Even in range, the message stays hidden once the game has started, once any card
                // has been dealt, or when the message is turned off.
                if (isGameStarted() || getTotalCards() >= 1 || !isShowPlayersJoinedMessage()) {
                    hideView(player_join_status_layout);
                    TLog.i(TAG, "Table id=" + tableId + " onMessageEvent: Not show count on toast--> dsfds");
                    TLog.i(TAG, "Table id=" + tableId + " updatePlayersJoinCount:psp NOT showing the toast");
                } else {
                    TLog.i(TAG, "Table id=" + tableId + " updatePlayersJoinCount:psp showing the toast");
                    player_join_status_tv.setText(count + " Players have joined. Waiting for more…");
                    showView(player_join_status_layout);
                }

            }
        } else {
            hideView(player_join_status_layout);
            TLog.i(TAG, "Table id=" + tableId + " onMessageEvent: Not show count on toast --> dfsad");
        }
    }

    private CheckBox mAutoDropPlayer;
    private TextView mGameShecduleTv;

    /**
     * Same seat-to-box mapping as setUpPlayerUI, but for a game already in progress. A player who
     * joined mid-game is shown as waiting and their details are hidden. When that player is the
     * local user, the schedule text shows the waiting message.
     */
    private void setUpPlayerUIForRunningGame(GamePlayer player, boolean isPlayerJoined) {
        TLog.i(TAG, "Table id=" + tableId + " setUpPlayerUI: --> setUpPlayerUIForRunningGame " + player.getNick_name() + "isPlayerJoined =" + isPlayerJoined);
        TLog.i(TAG, "Table id=" + tableId + " Setting player position  psp-->> " + player.getNick_name() + " (" + player.getPlace() + ")");

        if (mGamePlayerMap.get(player.getUser_id()) != null) {
            player.setPlayerlevel(mGamePlayerMap.get(player.getUser_id()).getPlayerlevel());
        }

        // Unlike setUpPlayerUI, only null falls back to seat 1 here. A seat of "None" throws
        // NumberFormatException, and a seat outside 1 to 6 matches no case, so nothing is drawn.
        int seat = Integer.parseInt(player.getSeat() != null ? player.getSeat() : "1");

        switch (seat) {//Player Position
            case 1:
                if (player.isMiddleJoin()) {
                    if (player.getUser_id().equalsIgnoreCase(userData.getUserId())) {
                        mGameShecduleTv.setVisibility(View.VISIBLE);
                        mGameShecduleTv.setText(mActivity.getResources().getString(R.string.user_waiting_message));
                    }
                    showView(mUserPlayerLayout.findViewById(R.id.player_waiting_iv));
                    hideView(mUserPlayerLayout.findViewById(R.id.player_details_root_layout));
                    // The local box waiting means this user sits out the current game. The
                    // last-game and drop-and-go option rows are made unclickable so they cannot be
                    // changed until the user is dealt in.
                    isUserWaiting = true;
                    ll_last_game_checkbox.setClickable(false);
                    ll_drop_go_checkbox.setClickable(false);

                }
                setUserDetails(mUserPlayerLayout, player, mDealerId, isPlayerJoined);
                // The auto-drop checkbox is always hidden when the user's own box is set up for a
                // running game, whether or not the user is waiting.
                hideView(mAutoDropPlayer);
                mPlayerBoxesForRanks.put(player.getUser_id(), mUserPlayerLayout);
                break;
            case 2:
                if (player.isMiddleJoin()) {
                    if (player.getUser_id().equalsIgnoreCase(userData.getUserId())) {
                        mGameShecduleTv.setVisibility(View.VISIBLE);
                        mGameShecduleTv.setText(mActivity.getResources().getString(R.string.user_waiting_message));
                    }
                    showView(mSecondPlayerLayout.findViewById(R.id.player_waiting_iv));
                    hideView(mSecondPlayerLayout.findViewById(R.id.player_dealer_iv));
                    hideView(mSecondPlayerLayout.findViewById(R.id.player_details_root_layout));
                }
                showView(mSecondPlayerLayout);
                // The face-down card image for this seat is hidden while the box is being set up
                // for the running game.
                hideView(mPlayer2Cards);
                setUpPlayerDetails(mSecondPlayerLayout, player, mDealerId, isPlayerJoined);
                mPlayerBoxesForRanks.put(player.getUser_id(), mSecondPlayerLayout);
                break;
            case 3:
                if (player.isMiddleJoin()) {
                    if (player.getUser_id().equalsIgnoreCase(userData.getUserId())) {
                        mGameShecduleTv.setVisibility(View.VISIBLE);
                        mGameShecduleTv.setText(mActivity.getResources().getString(R.string.user_waiting_message));
                    }
                    showView(mThirdPlayerLayout.findViewById(R.id.player_waiting_iv));
                    hideView(mThirdPlayerLayout.findViewById(R.id.player_dealer_iv));
                    hideView(mThirdPlayerLayout.findViewById(R.id.player_details_root_layout));
                }
                showView(mThirdPlayerLayout);
                hideView(mPlayer3Cards);
                setUpPlayerDetails(mThirdPlayerLayout, player, mDealerId, isPlayerJoined);
                mPlayerBoxesForRanks.put(player.getUser_id(), mThirdPlayerLayout);
                break;
            case 4:
                if (player.isMiddleJoin()) {
                    if (player.getUser_id().equalsIgnoreCase(userData.getUserId())) {
                        mGameShecduleTv.setVisibility(View.VISIBLE);
                        mGameShecduleTv.setText(mActivity.getResources().getString(R.string.user_waiting_message));
                    }
                    showView(mFourthPlayerLayout.findViewById(R.id.player_waiting_iv));
                    hideView(mFourthPlayerLayout.findViewById(R.id.player_dealer_iv));
                    hideView(mFourthPlayerLayout.findViewById(R.id.player_details_root_layout));
                }
                showView(mFourthPlayerLayout);
                hideView(mPlayer4Cards);
                setUpPlayerDetails(mFourthPlayerLayout, player, mDealerId, isPlayerJoined);
                mPlayerBoxesForRanks.put(player.getUser_id(), mFourthPlayerLayout);
                break;
            case 5:
                if (player.isMiddleJoin()) {
                    if (player.getUser_id().equalsIgnoreCase(userData.getUserId())) {
                        mGameShecduleTv.setVisibility(View.VISIBLE);
                        mGameShecduleTv.setText(mActivity.getResources().getString(R.string.user_waiting_message));
                    }
                    showView(mFifthPlayerLayout.findViewById(R.id.player_waiting_iv));
                    hideView(mFifthPlayerLayout.findViewById(R.id.player_dealer_iv));
                    hideView(mFifthPlayerLayout.findViewById(R.id.player_details_root_layout));
                }
                showView(mFifthPlayerLayout);
                hideView(mPlayer5Cards);
                setUpPlayerDetails(mFifthPlayerLayout, player, mDealerId, isPlayerJoined);
                mPlayerBoxesForRanks.put(player.getUser_id(), mFifthPlayerLayout);
                break;
            case 6:
                if (player.isMiddleJoin()) {
                    if (player.getUser_id().equalsIgnoreCase(userData.getUserId())) {
                        mGameShecduleTv.setVisibility(View.VISIBLE);
                        mGameShecduleTv.setText(mActivity.getResources().getString(R.string.user_waiting_message));
                    }
                    showView(mSixthPlayerLayout.findViewById(R.id.player_waiting_iv));
                    hideView(mSixthPlayerLayout.findViewById(R.id.player_dealer_iv));
                    hideView(mSixthPlayerLayout.findViewById(R.id.player_details_root_layout));

                }
                showView(mSixthPlayerLayout);
                hideView(mPlayer6Cards);
                setUpPlayerDetails(mSixthPlayerLayout, player, mDealerId, isPlayerJoined);
                mPlayerBoxesForRanks.put(player.getUser_id(), mSixthPlayerLayout);
                break;
        }

    }
    private TableDetails mTableDetails;
    private LinearLayout players_join_status_layout;
    private TextView player_join_status_tv;
    public String tableId;
    private boolean opponentValidShow = false;

    public boolean isOpponentValidShow() {
        return opponentValidShow;
    }
    private LoginResponse userData;
    private LinearLayout ll_last_game_checkbox, ll_drop_go_checkbox;

    private static final String TAG = TablesFragment.class.getSimpleName();


}
