package world.open.mode.fragments;
import android.content.Context;
import android.graphics.Typeface;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.content.res.ResourcesCompat;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import org.greenrobot.eventbus.EventBus;

import world.open.mode.CommonMethods.CommonMethods;
import world.open.mode.GameRoom.TableActivityRummy;
import world.open.mode.R;
import world.open.mode.RummyApplication;
import world.open.mode.actionmenu.QuickAction;
import world.open.mode.api.OnResponseListener;
import world.open.mode.api.response.JoinTableResponse;
import world.open.mode.api.response.TournamentDetailsResponse;
import world.open.mode.databinding.FragmentGameBinding;
import world.open.mode.event.RummyGraphDBEvents;
import world.open.mode.models.Event;
import world.open.mode.models.GamePlayer;
import world.open.mode.models.JoinedTable;
import world.open.mode.models.TableDetails;
import world.open.mode.utils.RummyConstants;
import world.open.mode.utils.RummyPrefManager;
import world.open.mode.utils.RummyUtils;
import world.open.mode.utils.TLog;

public class TablesFragment extends BaseFragment implements View.OnClickListener, AdapterView.OnItemClickListener {
    private static final String TAG = TablesFragment.class.getName();
    public static String myTableId = "";
    public static ArrayList<String> alTrackList = new ArrayList<>();
    Typeface boldTypeFace, regularTypeFace;
    public String tableId;
    public String mGameId = "";
    private LinearLayout secure_bottom_view;
    private boolean is_private = false;
    private boolean userNotDeclaredCards;
    private boolean userDeclaredCardsOnOpponentShow;
    private long joinNewTableStartTime = 0;
    private CheckBox mLastGamePlayer, mDropAndGoPlayer;
    private LinearLayout ll_send_ping, ll_set_response;
    private TextView gameid_tourney_tv;

    private List<GamePlayer> mPlayersList;
    private Event mPlayersRank;
    private TournamentDetailsResponse mLevelsResponse;

    private FragmentGameBinding binding;
    private PopupWindow jokerCardInfoPopup;
    private RummyApplication mRummyApplication;
    private String mCurrentTableSocketInfo;
    private View mUserPlayerLayout, mSecondPlayerLayout, mThirdPlayerLayout, mFourthPlayerLayout, mFifthPlayerLayout, mSixthPlayerLayout;
    private View mMeldCardsView, mGameResultsView;
    private Handler mHeartBeatHandler;
    private ImageView mJokerCard;
    private TableDetails mTableDetails;
    private String mTourneyId;
    private String strIsTourneyTable = "";
    private ArrayList<View> mPlayerBoxesAll = new ArrayList<>();
    String strJson = "";
    String comma = ",";
    int flagRejoin = 0;

    private OnResponseListener levelsTimerListener = new OnResponseListener(TournamentDetailsResponse.class) {
        @Override
        public void onResponse(Object response) {
            if (response != null) {
                TLog.i(TAG, "Table id=" + tableId + "  levelsTimerListener response received ");
                mLevelsResponse = (TournamentDetailsResponse) response;
                // Only code "200" with data "get_level_timer" updates the level timer, and only
                // while the fragment is attached.
                if (mLevelsResponse != null && mLevelsResponse.getCode().equalsIgnoreCase("200")) {
                    TLog.i(TAG, "Table id=" + tableId + "  levelsTimerListener getCode() = " + mLevelsResponse.getCode());
                    String responseData = mLevelsResponse.getData();
                    if (responseData != null && responseData.equalsIgnoreCase("get_level_timer")) {
                        TLog.i(TAG, "Table id=" + tableId + "  levelsTimerListener responseData = " + responseData);
                        if (isAdded()) {
                            setLevelTimer();
                        } else {
                            TLog.i(TAG, "setLevelTimer calling fragment not attached");
                        }
                    }
                } else {
                    TLog.i(TAG, "Table id=" + tableId + "  levelsTimerListener getCode() = " + mLevelsResponse.getCode());
                    TLog.i(TAG, "Table id=" + tableId + " " + mLevelsResponse.getCode() + " : tournamentsDetailsListener");
                }
            }
        }
    };

    private OnResponseListener rebuyinListener = new OnResponseListener(TournamentDetailsResponse.class) {
        @Override
        public void onResponse(Object response) {
            TLog.i("REBUY_ISSUE", TAG + " 1270 rebuyinListener ");
            if (response != null) {
                TournamentDetailsResponse rebuyinResponse = (TournamentDetailsResponse) response;
                if (rebuyinResponse.getCode().equalsIgnoreCase("200")) {
                    // getData() is not null-checked here, unlike in the level timer listener.
                    if (rebuyinResponse.getData().equalsIgnoreCase("tournament_rebuyin")) {
                        TLog.i("REBUY_ISSUE", TAG + " 1275 tournament_rebuyin successful ");
                    }
                } else {
                    TLog.i(TAG, rebuyinResponse.getCode() + " : tournamentsDetailsListener");
                }
            }
        }
    };

    private QuickAction.OnActionItemClickListener mQuickActionItemCLickListener = new QuickAction.OnActionItemClickListener() {
        @Override
        public void onItemClick(QuickAction source, int pos, int actionId) {
        }
    };

    // sends a heartbeat every 2 seconds while the handler exists
    private Runnable mHeartBeatRunnable = new Runnable() {
        @Override
        public void run() {
            sendHeartBeatToSocketEngine();
            // The runnable re-posts itself only while the handler field is non-null, so setting
            // mHeartBeatHandler to null ends the loop after the current beat. A callback already
            // queued still runs once more.
            if (mHeartBeatHandler != null) {
                mHeartBeatHandler.postDelayed(this, 2000);
            }
        }
    };


    public static LinkedHashMap<String, String> cache = new LinkedHashMap<String, String>() {
        @Override
        protected boolean removeEldestEntry(final Map.Entry eldest) {
            // Keeps at most four entries: once a put makes the size 5, the least recently inserted
            // entry is dropped, because a LinkedHashMap built with the default constructor keeps
            // insertion order. The map is static, so the limit applies across every instance of
            // this fragment.
            return size() > 4;
        }
    };

    public int getCurrentTablePlayerSize() {
        if (mTableDetails != null && mTableDetails.getPlayers() != null) {
            return mTableDetails.getPlayers().size();
        }
        return 0;
    }


    private void onLeaveTableSuccess() {
        TLog.i("MKK_DEV_TESTING", "Table id=" + tableId + " " + TAG + "onLeaveTableSuccess executed");
        RummyUtils.quit_table_in_progress = false;
        ((TableActivityRummy) mActivity).resetPlayerIconsOnBothTableBtn();
        TLog.i("MKK_DEV_TESTING", "Table id=" + tableId + " " + TAG + "getJoinedTableIds().size() = " + RummyApplication.getInstance().getJoinedTableIds().size());

        // With exactly one joined table, leaving it means no tables remain. In that case the
        // activity is finished, or a last-game or drop-and-go popup is shown first. With two
        // tables, control goes to the other fragment instead.
        if (RummyApplication.getInstance().getJoinedTableIds().size() == 1) {
            TLog.i("MKK_DEV_TESTING", "Table id=" + tableId + " " + TAG + "getJoinedTableIds().size() = 1");
            List<JoinedTable> joinedTableList = mApplication.getJoinedTableIds();
            for (JoinedTable joinedTable : joinedTableList) {
                TLog.i("MKK_DEV_TESTING", "Table id=" + tableId + " " + TAG + "422 joinedTable = " + joinedTable.getTabelId());
                // The loop breaks right after the remove, so modifying the list while iterating it
                // does not reach the iterator's next call. The comparison ignores case, and a null
                // tableId removes nothing.
                if (tableId != null && tableId.equalsIgnoreCase(joinedTable.getTabelId())) {
                    joinedTableList.remove(joinedTable);
                    break;
                }
            }
            if (isTourneyTable()) {
                mActivity.finish();
                RummyUtils.is_coming_from_gameroom = true;
            } else {
                // Only one post-leave popup is shown. The last-game option takes priority over
                // drop-and-go, and each checkbox is cleared before its popup so it will not
                // trigger again. The popup's argument is true here because no tables remain, and
                // false in the two-table branch below.
                if (mLastGamePlayer.isChecked()) {
                    TLog.i("MKK_DEV_TESTING", "Table id=" + tableId + " " + TAG + " mLastGamePlayer isChecked");
                    mLastGamePlayer.setChecked(false);
                    if (isAdded()) {
                        showLastGamePostPopUp(true);
                    }
                } else if (mDropAndGoPlayer.isChecked()) {
                    TLog.i("MKK_DEV_TESTING", "Table id=" + tableId + " " + TAG + " mDropAndGoPlayer isChecked");
                    mDropAndGoPlayer.setChecked(false);
                    if (isAdded()) {
                        showDropAndGoPostPopUP(true);
                    }
                } else {
                    TLog.i("MKK_DEV_TESTING", "Table id=" + tableId + " " + TAG + " TAR finishing");
                    // The socket is stopped before finish() so the connection for this table does
                    // not outlive the activity.
                    RummyApplication.getInstance().stopSocketConnection(mCurrentTableSocketInfo, true);
                    mActivity.finish();
                    RummyPrefManager.saveBool(mActivity, RummyConstants.LOG_LEAVE_GAME_ROOM, true);
                    RummyUtils.is_coming_from_gameroom = true;
                }
            }
        } else {
            TLog.i("MKK_DEV_TESTING", "Table id=" + tableId + " going inside 365");
            if (isTourneyTable() && isAdded()) {
                // The fragment tag stands in for a missing tableId before the activity is told
                // which table to refresh.
                if (tableId == null) {
                    tableId = getTag();
                }
                ((TableActivityRummy) mActivity).updateTableFragment(tableId);
            } else {
                TLog.i("MKK_DEV_TESTING", "Table id=" + tableId + " going inside 369");
                if (mLastGamePlayer.isChecked()) {
                    mLastGamePlayer.setChecked(false);
                    if (isAdded()) {
                        showLastGamePostPopUp(false);
                    }
                } else if (mDropAndGoPlayer.isChecked()) {
                    mDropAndGoPlayer.setChecked(false);
                    if (isAdded()) {
                        showDropAndGoPostPopUP(false);
                    }
                } else if (isAdded()) {
                    if (tableId == null) {
                        tableId = getTag();
                    }
                    if (RummyApplication.getInstance().getJoinedTableIds().size() > 0) {
                        ((TableActivityRummy) mActivity).updateTableFragment(tableId);
                        // When the other joined table still needs the same socket, the connection
                        // is left open. It is stopped only when isCurrentSocketRequired reports it
                        // is unused.
                        if (!isCurrentSocketRequired(mCurrentTableSocketInfo)) {
                            RummyApplication.getInstance().stopSocketConnection(mCurrentTableSocketInfo, true);
                        }
                    }
                }
            }
        }
    }


    private void setJoinedTableFailedEventToGraphDb(JoinTableResponse joinTableResponse, String error_for_failing) {
        // Elapsed milliseconds since joinNewTableStartTime. If that start time was never set and
        // is still 0, this equals the current epoch time rather than a wait. For example, a start
        // of 1000 and a current time of 4500 give "3500".
        long time = System.currentTimeMillis() - joinNewTableStartTime;
        // Position is "T0" or "T1" among joined tables, or "-1"; see checkTableIdPosition.
        String checkTableIdPosition = checkTableIdPosition(joinTableResponse.getTableId());
        HashMap<String, String> map = new HashMap<>();
        map.put("gamesetting_id", "");
        map.put("table_position", checkTableIdPosition);
        map.put("table_id", joinTableResponse.getTableId());
        map.put("game_id", joinTableResponse.getGameId());
        map.put("wait_time", String.valueOf(time));
        map.put("error", error_for_failing);

        CommonMethods.sendRummyGraphDBEvents(mActivity, map, String.valueOf(RummyGraphDBEvents.rummy_join_table_in_game_room_error));
    }


    private AppCompatActivity mActivity = null;
    private boolean canShowCardDistributeAnimation = true;
    private RummyApplication mApplication;

    // get and set mehtods

    public boolean isCanShowCardDistributeAnimation() {
        return canShowCardDistributeAnimation;
    }

    public void setCanShowCardDistributeAnimation(boolean canShowCardDistributeAnimation) {
        this.canShowCardDistributeAnimation = canShowCardDistributeAnimation;
    }

    public boolean isUserNotDeclaredCards() {
        return userNotDeclaredCards;
    }

    public boolean didUserDeclaredCardsOnOpponentShow() {
        return userDeclaredCardsOnOpponentShow;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        boldTypeFace = ResourcesCompat.getFont(getContext(), R.font.rubik_medium);
        regularTypeFace = ResourcesCompat.getFont(getContext(), R.font.rubik_reg);

        TLog.i(TAG, "onCreate() called");
        // The registration guard prevents EventBus from throwing when the same instance is
        // registered twice, for example when onCreate runs again on a retained fragment.
        if (!EventBus.getDefault().isRegistered(this)) {
            TLog.i(TAG, "Table id=" + tableId + " EventBus registered");
            EventBus.getDefault().register(this);
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_game, container, false);
        // Any exception during setup is logged and swallowed, so the inflated view is still
        // returned even if only part of it was initialised.
        try {
            // iniatialization and getting ids
            init();
            getUserData();
            setIdsToViews(view);
            setScreenSize();
            setBuildVersion();
            initializePlayerBoxesInList();

            // set listeners
            handleBackButton(view);
            setListnersToViews(); // setting listeners for the views

            initGameRoom();
            checkGameType();

            setPrivateTableLayout(is_private);
            blockUserView();
            // set I am back
            if (((TableActivityRummy) mActivity).isIamBackShowing()) {
                Event tableEvent = null;
                boolean isTableDetailsAgain = false;
                for (Event e : RummyUtils.tableDetailsList) {
                    if (e.getEventName().equalsIgnoreCase("get_table_details")) {
                        TableDetails details = e.getTableDetails();
                        // Marks this table as a tournament table only when the cached details
                        // carry the same table id, compared ignoring case.
                        if (details.getTournament_table() != null && details.getTournament_table().equalsIgnoreCase("yes")) {
                            if (tableId != null && details.getTableId() != null && tableId.equalsIgnoreCase(details.getTableId())) {
                                TLog.i(TAG, "Table id=" + tableId + " tourney id by schedulename=" + details.getSchedulename());
                                strIsTourneyTable = "yes";
                                mTourneyId = details.getTournament_id();
                                mGameId = details.getGame_id();
                                TLog.i("TOURNEY_LOG", "Table id=" + tableId + " 1236 details.getGame_id() = " + details.getGame_id());
                                checkTournament();
                            }
                        }
                        // The last matching get_table_details event in the list wins and is
                        // replayed below.
                        if (details != null && details.getTableId() != null && details.getTableId().equalsIgnoreCase(tableId)) {
                            isTableDetailsAgain = true;
                            tableEvent = e;
                        }
                        // A game id found in the cached details overwrites both the fragment's
                        // mGameId and the shared RummyUtils.mGameId, even when the event belongs
                        // to another table.
                        if (details.getGameDetails() != null) {
                            RummyUtils.mGameId = mGameId = details.getGameDetails().getGameId();
                            TLog.i("TOURNEY_LOG", "Table id=" + tableId + " 1250 details.getGameDetails().getGameId() = " + details.getGameDetails().getGameId());
                            if (!TextUtils.isEmpty(mGameId)) {
                                gameid_tourney_tv.setText("#" + mGameId);
                            }
                        }
                    } else if (e.getEventName().equalsIgnoreCase("players_rank")) {
                        if (getArguments().getString("gameType") != null && getArguments().getString("gameType").equalsIgnoreCase("tournament"))
                            strIsTourneyTable = "yes";

                        mPlayersRank = e;
                        mPlayersList = mPlayersRank.getPlayers();
                        updatePlayersRank();
                    }
                }

                // If no cached details exist for this table, they are fetched. Otherwise the
                // cached event is replayed with its original timestamp.
                if (!isTableDetailsAgain) {
                    getTableDetails();
                } else {
                    if (tableEvent != null && tableEvent.getTableDetails() != null) {
                        handleGetTableDetailsEvent(tableEvent.getTableDetails(), tableEvent.getTimestamp(), true);
                    }
                }
            } else {
                sendAutoPlayStatus();
            }

            // Set user options
            setUserOptions(false);

            loadDummyCardsView();

            //set table Buttons ui
            TLog.i(TAG, "onCreateView - setTableButtonsUI");
            setTableButtonsUI();

            checkTourneyBalance();

            // The ping and response controls are debug-only and hidden unless the flag is set.
            if (RummyUtils.IS_DEBUG_PING_RESPONSE_BUTTON_ENABLED) {
                ll_send_ping.setVisibility(View.VISIBLE);
                ll_set_response.setVisibility(View.VISIBLE);
            }else {
                ll_send_ping.setVisibility(View.GONE);
                ll_set_response.setVisibility(View.GONE);
            }

        } catch (Exception e) {
            TLog.e("Exception->", e);
            CommonMethods.logErrorForAll(TAG, e.getMessage(), "onCreateView");
        }
        return view;
    }

    private void setBuildVersion() {

        //build version settings
        TextView ms_version = mMeldCardsView.findViewById(R.id.versionNumber_ms);
        TextView gs_version = mGameResultsView.findViewById(R.id.versionNumber_gs);

        // The empty-string concatenation turns the version into text whatever type
        // getVersionNumber returns.
        ms_version.setText("" + RummyUtils.getVersionNumber(getContext()));
        gs_version.setText("" + RummyUtils.getVersionNumber(getContext()));

    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // The binding is created from the already inflated view, so it is available only after
        // onCreateView has returned.
        binding = FragmentGameBinding.bind(view);
        mRummyApplication = RummyApplication.getInstance();
        try {
            if (((TableActivityRummy) mActivity).isIamBackShowing()) {
                secure_bottom_view.setVisibility(View.GONE);
            }
        } catch (Exception e) {
            TLog.e("Exception->", e);
            CommonMethods.logErrorForAll(TAG, e.getMessage(), "onViewCreated");
        }

        long wait_time = 0;
        // Wait time stays 0 when no action_start_time argument was passed.
        if (getArguments() != null && getArguments().containsKey("action_start_time")) {
            long start_time = getArguments().getLong("action_start_time");
            wait_time = (System.currentTimeMillis() - start_time);
        }
        String checkTableIdPosition = checkTableIdPosition(tableId);
        HashMap<String, String> map = new HashMap<>();
        map.put("table_position", checkTableIdPosition);
        map.put("table_id", tableId);
        map.put("game_id", mGameId);
        map.put("wait_time", String.valueOf(wait_time));
        CommonMethods.sendRummyGraphDBEvents(mActivity, map, String.valueOf(RummyGraphDBEvents.rummy_game_room_loaded));
    }

    private void showJokerMsg() {

        // Any earlier tooltip is dismissed first so only one popup is shown at a time.
        if (jokerCardInfoPopup != null) {
            jokerCardInfoPopup.dismiss();
        }

        LayoutInflater inflater = (LayoutInflater) getContext().getSystemService(Context.LAYOUT_INFLATER_SERVICE);

        View view = inflater.inflate(R.layout.joker_tooltip_layout, null);
        jokerCardInfoPopup = new PopupWindow(view, LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT, false);

        jokerCardInfoPopup.setOutsideTouchable(true);

        int locationOfViewX = 0;
        int locationOfViewY = 0;

        int location[] = new int[2];

        mJokerCard.getLocationInWindow(location);

        locationOfViewX = location[0];
        locationOfViewY = location[1];

        // measure(0, 0) passes UNSPECIFIED specs, giving the natural size, which may differ from
        // the laid-out size.
        mJokerCard.measure(0, 0);
        int width = mJokerCard.getMeasuredWidth();
        int height = mJokerCard.getMeasuredHeight();

        jokerCardInfoPopup.getContentView().measure(0, 0);
        int popUpWidth = jokerCardInfoPopup.getContentView().getMeasuredWidth();

        // The popup is placed so its right edge sits a little past the left of the joker card. For
        // example, with the card at x 300 and width 144, and a popup 200 wide, x = 300 - 200 + 50
        // = 150. The y offset adds height / 4.7, so a height of 94 adds 20.
        int poopX = locationOfViewX - popUpWidth + (int) (width / 2.88);
        int poopY = locationOfViewY + (int) (height / 4.7);

        // Showing a popup needs an attached window. Without a token, showAtLocation would fail, so
        // nothing is shown. The null check on mJokerCard comes after it has already been used
        // above.
        if (mJokerCard != null && mJokerCard.getWindowToken() != null) {
            jokerCardInfoPopup.showAtLocation(mJokerCard, Gravity.NO_GRAVITY, poopX, poopY);
        }

        view.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (jokerCardInfoPopup != null && jokerCardInfoPopup.isShowing()) {
                    jokerCardInfoPopup.dismiss();
                }
            }
        });

    }

    private void hideJokerCardMsg() {
        if (jokerCardInfoPopup != null) {
            jokerCardInfoPopup.dismiss();
        }
    }

    /**
     * Returns "T0" or "T1" for the table's index among at most two joined tables. It returns "-1"
     * when the table is not found or when the list has neither one nor two entries.
     */
    private String checkTableIdPosition(String tableId) {
        if (mRummyApplication == null) {
            mRummyApplication = RummyApplication.getInstance();
        }
        List<JoinedTable> joinedTableList = mRummyApplication.getJoinedTableIds();
        if (joinedTableList.size() == 2) {
            if (Objects.equals(joinedTableList.get(0).getTabelId(), tableId)) {
                return "T0";
            } else if (Objects.equals(joinedTableList.get(1).getTabelId(), tableId)) {
                return "T1";
            } else {
                return "-1";
            }
        } else if (joinedTableList.size() == 1) {
            if (Objects.equals(joinedTableList.get(0).getTabelId(), tableId)) {
                return "T0";
            } else {
                return "-1";
            }
        }
        return "-1";
    }

    private void initializePlayerBoxesInList() {
        // The list is cleared first so repeated calls do not append duplicates. Index 0 is always
        // the user's own box, followed by seats two to six in order.
        mPlayerBoxesAll.clear();
        mPlayerBoxesAll.add(mUserPlayerLayout);
        mPlayerBoxesAll.add(mSecondPlayerLayout);
        mPlayerBoxesAll.add(mThirdPlayerLayout);
        mPlayerBoxesAll.add(mFourthPlayerLayout);
        mPlayerBoxesAll.add(mFifthPlayerLayout);
        mPlayerBoxesAll.add(mSixthPlayerLayout);
    }
}
