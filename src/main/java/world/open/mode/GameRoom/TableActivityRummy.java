/*
 * Hosts up to two tables as TablesFragment instances tagged by table id, keeping mTableIds, the
 * ordered list behind the two table buttons, in step with the fragment manager. handleIntent
 * builds fragments from the application's joined-table list and intent extras; switchTable shows
 * one and hides the rest; updateFragment, AddAnotherTourney, updateTableFragment and
 * syncTablesAfterReconnection add, replace or drop tables. Fragments call back to update their
 * button and to store details, game ids, last hands and score-board games in maps keyed by table
 * id, which forgetTable clears. An EventBus subscription drives the not-connected dialog and the
 * resync after reconnection.
 */
package world.open.mode.GameRoom;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Build;
import android.os.Bundle;
import android.os.SystemClock;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.animation.AlphaAnimation;
import android.view.animation.Animation;
import android.widget.ArrayAdapter;
import android.widget.BaseAdapter;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.core.view.GravityCompat;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import world.open.mode.RummyApplication;
import world.open.mode.activities.RummyBaseActivity;
import world.open.mode.adapter.PlayerDiscardCardsAdapter;
import world.open.mode.connection.SocketEventData;
import world.open.mode.databinding.ActivityTableBinding;
import world.open.mode.databinding.GameRoomTableDetailsBinding;
import world.open.mode.databinding.PointsSbListHeaderBinding;
import world.open.mode.databinding.PointsSbListItemBinding;
import world.open.mode.fragments.IamBackFragment;
import world.open.mode.fragments.TablesFragment;
import world.open.mode.models.Event;
import world.open.mode.models.GameInfo;
import world.open.mode.models.GamePlayer;
import world.open.mode.models.JoinedTable;
import world.open.mode.models.PlayingCard;
import world.open.mode.models.TableDetails;
import world.open.mode.utils.RummyPrefManager;
import world.open.mode.utils.RummyUtils;
import world.open.mode.utils.SoundPoolManager;
import world.open.mode.utils.TLog;
import world.open.mode.utils.VibrationManager;

/**
 * The game room. It hosts one {@link TablesFragment} per joined table (at most two), tagged with
 * the table id, in content_frame; one of them is shown at a time and the table buttons on top
 * switch between them. Besides the tables it owns what the tables share: the slide menu and its
 * panels (game settings, game info, report a problem), the player discards window, the score board
 * and last hand of each table, the I'm-back screen and the "not connected" state of the engine
 * connection.
 * <p>
 * Started from the lobby (extra tableId of a joined table), from a tournament start (tableId,
 * gameType "tournament", tourneyId, table_socket_info) and after a reconnection (iamBack: every
 * joined table is restored).
 */
public class TableActivityRummy extends RummyBaseActivity {

    private static final String TAG = TableActivityRummy.class.getSimpleName();
    /**
     * Fallback key in mLastHandEvents, read by setLastHandEvent when the shown table has no entry
     * of its own.
     */
    private static final String TOURNEY_LAST_HAND_KEY = "TOURNEY_TOURNEY";
    /**
     * Preference keys of the settings panel; every read defaults to true when nothing was saved.
     */
    private static final String PREF_GAME_SOUNDS = "gamesounds";
    private static final String PREF_GAME_VIBRATION = "gamevibration";
    private static final String PREF_GAME_HINTS = "gamehints";

    /**
     * Static so other screens can ask through isActivityExisting whether a room is alive; set in
     * onCreate, cleared in onDestroy.
     */
    private static boolean activityExisting;

    private ActivityTableBinding binding;
    /** Table ids in the order they were joined; index 0 is the first table button. */
    private final ArrayList<String> mTableIds = new ArrayList<>();
    /**
     * Id of the table shown; null before the first switchTable and while the successor of a
     * replaced or removed table is being chosen.
     */
    private String mActiveTableId;
    /**
     * Set by an intent carrying iamBack and cleared only in callRemoveIamBackFragment; an intent
     * without the extra leaves it as it is.
     */
    private boolean mIsFromIamBack;
    private boolean mIamBackShowing;
    private boolean mIsBackPressed;
    /**
     * Keeps reconnect to one request until RECONNECTION_SUCCESS clears it.
     */
    private boolean mReconnecting;
    private Dialog mNotConnectedDialog;
    private Dialog mScoreBoardDialog;
    /** The answer to a problem report of the room (REPORT_PROBLEM): the player is told the ticket number or that it failed. */
    private final BroadcastReceiver mReportProblemReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            // The ticket id is formatted into report_problem_ticket only when
            // REPORT_PROBLEM_STATUS is true; a missing flag counts as failure.
            String message = intent.getBooleanExtra("REPORT_PROBLEM_STATUS", false)
                    ? getString(world.open.mode.R.string.report_problem_ticket, intent.getStringExtra("REPORT_PROBLEM_TICKETID"))
                    : getString(world.open.mode.R.string.report_problem_failed);
            new AlertDialog.Builder(TableActivityRummy.this).setMessage(message).setPositiveButton(android.R.string.ok, null).show();
        }
    };
    /**
     * Table whose discards the panel shows, so clearDiscards closes the panel only for that table.
     */
    private String mDiscardsTableId;
    /**
     * Turn time handed in by a fragment, used by setGameInfo when the table details carry no turn
     * timeout.
     */
    private String mTableTurnTime;

    /**
     * Per-table state keyed by table id, filled through the fragments' setters and emptied by
     * forgetTable when a table goes.
     */
    private final Map<String, TableDetails> mTableDetails = new HashMap<>();
    private final Map<String, String> mGameIds = new HashMap<>();
    private final Map<String, Event> mLastHandEvents = new HashMap<>();
    private final Map<String, List<Event>> mScoreBoards = new HashMap<>();

    public static boolean isActivityExisting() {
        return activityExisting;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        activityExisting = true;
        binding = ActivityTableBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());

        setUpMenu();
        setUpTableButtons();
        binding.lobbyBackBtn.setOnClickListener(v -> onBackPressed());
        binding.ivCautiousMessageClose.setOnClickListener(v -> hideView(binding.llCautiousMessage));
        binding.playerDiscardCardsLayout.popUpCloseBtn.setOnClickListener(v -> hideView(binding.playerDiscardCardsLayout.getRoot()));
        binding.gameInfoLayout.popUpCloseBtn.setOnClickListener(v -> hideView(binding.gameInfoLayout.getRoot()));
        binding.gameSettingsLayout.popUpCloseBtn.setOnClickListener(v -> hideView(binding.gameSettingsLayout.getRoot()));
        // The drawer and every panel start closed.
        hideVisibleView();
        hideView(binding.llCautiousMessage);

        // The guard keeps a second register call from throwing when the subscription already
        // exists.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
        // Fragments are added with commitNow here, so they exist before onCreate returns.
        handleIntent(getIntent());
        LocalBroadcastManager.getInstance(this).registerReceiver(mReportProblemReceiver, new IntentFilter("REPORT_PROBLEM"));
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // setIntent makes later getIntent calls see the newest extras, such as a second table's
        // tableId.
        setIntent(intent);
        handleIntent(intent);
    }

    @Override
    protected void onDestroy() {
        activityExisting = false;
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
        dismissDialog(mNotConnectedDialog);
        dismissDialog(mScoreBoardDialog);
        LocalBroadcastManager.getInstance(this).unregisterReceiver(mReportProblemReceiver);
        super.onDestroy();
    }

    @Override
    public void onBackPressed() {
        // Back first closes an open menu or panel; only when none is open does it leave the room.
        if (isSlideMenuVisible()) {
            hideVisibleView();
            return;
        }
        // The tables keep running on the engine; the lobby brings the player back to them.
        RummyUtils.is_coming_from_gameroom = true;
        super.onBackPressed();
    }

    /**
     * Adds a table for each joined table that has none, and shows the one the intent names (or the
     * first).
     */
    private void handleIntent(Intent intent) {
        boolean iamBack = intent.getBooleanExtra("iamBack", false);
        if (iamBack) {
            mIsFromIamBack = true;
        }
        String requestedTableId = intent.getStringExtra("tableId");
        List<JoinedTable> joinedTables = RummyApplication.getInstance().getJoinedTableIds();
        // Each joined table without a fragment gets one; a table whose fragment already exists is
        // only recorded in mTableIds.
        for (JoinedTable joinedTable : joinedTables) {
            String tableId = joinedTable.getTabelId();
            if (tableId == null) {
                continue;
            }
            if (findTableFragment(tableId) == null) {
                addTableFragment(joinedTable, intent, iamBack);
            } else if (!mTableIds.contains(tableId)) {
                // a table the fragment manager restored with the activity
                mTableIds.add(tableId);
            }
        }
        // For example a tournament start naming table T2 with table_socket_info but no joined
        // entry gets a JoinedTable built from the intent's extras.
        if (requestedTableId != null && findTableFragment(requestedTableId) == null
                && intent.hasExtra("table_socket_info")) {
            // a table the tournament start names, with its engine, without a joined entry; the
            // lobby names a table already in the list
            JoinedTable table = new JoinedTable();
            table.setTabelId(requestedTableId);
            table.setGameSocketInfo(intent.getStringExtra("table_socket_info"));
            table.setPrivate(intent.getBooleanExtra("isprivate", false));
            if ("tournament".equalsIgnoreCase(intent.getStringExtra("gameType"))) {
                table.setTourney(true);
                table.setTourneyId(intent.getStringExtra("tourneyId"));
            }
            addTableFragment(table, intent, iamBack);
        }
        // With nothing to show the room closes instead of staying empty.
        if (mTableIds.isEmpty()) {
            TLog.i(TAG, "no joined table to show");
            finish();
            return;
        }
        // The requested table is shown when it has a fragment; otherwise the first button's table,
        // so an unknown id shows mTableIds[0].
        switchTable(requestedTableId != null && mTableIds.contains(requestedTableId) ? requestedTableId : mTableIds.get(0));
    }

    /**
     * Builds the fragment's argument bundle from the table and, for the table the intent names,
     * from the intent's extras, then adds the fragment at once.
     */
    private void addTableFragment(JoinedTable table, Intent intent, boolean iamBack) {
        String tableId = table.getTabelId();
        Bundle args = new Bundle();
        args.putBoolean("iamBack", iamBack);
        // The private flag and club name of a table come with the intent that names it.
        boolean isNamedTable = tableId.equals(intent.getStringExtra("tableId"));
        args.putBoolean("isprivate", isNamedTable && intent.getBooleanExtra("isprivate", false));
        if (isNamedTable && !TextUtils.isEmpty(intent.getStringExtra("club_name"))) {
            args.putString("club_name", intent.getStringExtra("club_name"));
        }
        String socketInfo = table.getGameSocketInfo();
        // The joined entry's socket info wins; the intent's value is used only for the named table
        // when the entry has none.
        if (TextUtils.isEmpty(socketInfo) && isNamedTable) {
            socketInfo = intent.getStringExtra("table_socket_info");
        }
        args.putString("table_socket_info", socketInfo);
        // Restored tables start without entry animations.
        args.putBoolean("canShowAnimation", !iamBack);
        String tourneyId = table.getTourneyId();
        if (TextUtils.isEmpty(tourneyId) && isNamedTable
                && "tournament".equalsIgnoreCase(intent.getStringExtra("gameType"))) {
            tourneyId = intent.getStringExtra("tourneyId");
        }
        if (!TextUtils.isEmpty(tourneyId)) {
            args.putString("gameType", "tournament");
            args.putString("tourneyId", tourneyId);
        }
        args.putLong("action_start_time", System.currentTimeMillis());

        TablesFragment fragment = new TablesFragment();
        fragment.setArguments(args);
        FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
        transaction.add(binding.contentFrame.getId(), fragment, tableId);
        // Once a table is shown a new one starts hidden, so adding a second table does not cover
        // the first until switchTable picks it.
        if (mActiveTableId != null) {
            transaction.hide(fragment);
        }
        // commitNow lets findFragmentByTag see the fragment straight away, which the callers rely
        // on; allowing state loss lets it run after the state was saved.
        transaction.commitNowAllowingStateLoss();
        // The id may already be recorded, for example when the fragment was restored, so it is not
        // added twice.
        if (!mTableIds.contains(tableId)) {
            mTableIds.add(tableId);
        }
        updateTableButtons();
    }

    private TablesFragment findTableFragment(String tableId) {
        if (tableId == null) {
            return null;
        }
        Fragment fragment = getSupportFragmentManager().findFragmentByTag(tableId);
        // Null for an unknown tag or a fragment of another type.
        return fragment instanceof TablesFragment ? (TablesFragment) fragment : null;
    }

    /**
     * Shows the given table and hides the other one.
     */
    private void switchTable(String tableId) {
        TablesFragment target = findTableFragment(tableId);
        if (target == null) {
            return;
        }
        TablesFragment previous = findTableFragment(mActiveTableId);
        // The table being left drops its quick-action popup so it does not stay over the next one.
        if (previous != null && previous != target) {
            previous.hideQuickAction();
        }
        FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
        // Every recorded table but the target is hidden, so exactly one table is visible after the
        // commit.
        for (String id : mTableIds) {
            TablesFragment fragment = findTableFragment(id);
            if (fragment == null) {
                continue;
            }
            if (fragment == target) {
                transaction.show(fragment);
            } else {
                transaction.hide(fragment);
            }
        }
        transaction.commitNowAllowingStateLoss();
        mActiveTableId = tableId;
        // Published statically for code that reads the current table from RummyUtils.
        RummyUtils.mTableId = tableId;
        // Menu item clicks go to the shown table's fragment, which acts as the list's item click
        // listener.
        binding.settingsListView.setOnItemClickListener(target);
        // Stops the turn flash on the table now shown.
        disableAnimationOnThisTable(tableId);
        updateTableButtons();
    }

    // ------------------------------------------------------------------ tables

    public String getActiveTableId() {
        // Empty string, not null, before any table is shown.
        return mActiveTableId == null ? "" : mActiveTableId;
    }

    /**
     * Whether it is the player's turn on the table shown.
     */
    public boolean getActiveFragmentYourTurn() {
        TablesFragment fragment = findTableFragment(mActiveTableId);
        return fragment != null && fragment.isCurrentlyMyTurn;
    }

    public Fragment getFragmentByTag(String tag) {
        return getSupportFragmentManager().findFragmentByTag(tag);
    }

    /**
     * Replaces the table oldTableId with newTableId (a new search-join after a game, a tournament
     * moving the player to another table).
     */
    public void updateFragment(String oldTableId, String newTableId, String gameType, CharSequence tourneyId,
                               boolean isPrivate, String clubName, String socketInfo) {
        // Taken before removal, because mActiveTableId is cleared below.
        boolean wasActive = oldTableId != null && oldTableId.equals(mActiveTableId);
        TablesFragment old = findTableFragment(oldTableId);
        // The old position is read before removal so the new table can take the same button.
        int position = mTableIds.indexOf(oldTableId);
        if (old != null) {
            old.hideQuickAction();
            getSupportFragmentManager().beginTransaction().remove(old).commitNowAllowingStateLoss();
        }
        mTableIds.remove(oldTableId);
        forgetTable(oldTableId);
        if (wasActive) {
            // Null makes addTableFragment add the new fragment visible and lets switchTable pick
            // it.
            mActiveTableId = null;
        }

        JoinedTable table = new JoinedTable();
        table.setTabelId(newTableId);
        table.setGameSocketInfo(socketInfo);
        if ("tournament".equalsIgnoreCase(gameType)) {
            table.setTourney(true);
            table.setTourneyId(tourneyId == null ? null : tourneyId.toString());
        }
        Intent tableIntent = new Intent();
        tableIntent.putExtra("tableId", newTableId);
        tableIntent.putExtra("isprivate", isPrivate);
        tableIntent.putExtra("club_name", clubName);
        addTableFragment(table, tableIntent, false);
        // keep the button order: the new table takes the old table's place
        if (position >= 0 && position < mTableIds.size() - 1) {
            mTableIds.remove(newTableId);
            mTableIds.add(position, newTableId);
        }
        // A new table that replaced a hidden one stays hidden and the shown table keeps focus.
        if (wasActive || mActiveTableId == null) {
            switchTable(newTableId);
        } else {
            updateTableButtons();
        }
    }

    /**
     * A tournament table added while another table is open (the player is moved to, or starts, a
     * second tournament table); it is shown.
     */
    public void AddAnotherTourney(CharSequence tourneyId, String tableId, String gameType) {
        // The last matching joined entry is reused so its socket info reaches the fragment;
        // otherwise a bare entry with only the id.
        if (findTableFragment(tableId) == null) {
            JoinedTable table = null;
            for (JoinedTable joinedTable : RummyApplication.getInstance().getJoinedTableIds()) {
                if (tableId.equalsIgnoreCase(joinedTable.getTabelId())) {
                    table = joinedTable;
                }
            }
            if (table == null) {
                table = new JoinedTable();
                table.setTabelId(tableId);
            }
            table.setTourney("tournament".equalsIgnoreCase(gameType));
            table.setTourneyId(tourneyId == null ? null : tourneyId.toString());
            // An empty intent names no table, so none of its extras apply.
            addTableFragment(table, new Intent(), false);
        }
        // Shown even when its fragment already existed.
        switchTable(tableId);
    }

    /**
     * The table was left: its fragment goes, and the other table is shown, or the room closes when
     * none is left.
     */
    public void updateTableFragment(String tableId) {
        TablesFragment fragment = findTableFragment(tableId);
        if (fragment != null) {
            fragment.hideQuickAction();
            getSupportFragmentManager().beginTransaction().remove(fragment).commitNowAllowingStateLoss();
        }
        mTableIds.remove(tableId);
        forgetTable(tableId);
        RummyApplication.getInstance().refreshTableIds(tableId);
        // Once the last table goes the room closes.
        if (mTableIds.isEmpty()) {
            finish();
            return;
        }
        // Also covers a shown table whose fragment is gone; clearing mActiveTableId leaves
        // switchTable no previous table to touch.
        if (tableId.equals(mActiveTableId) || findTableFragment(mActiveTableId) == null) {
            mActiveTableId = null;
            switchTable(mTableIds.get(0));
        } else {
            updateTableButtons();
        }
    }

    private void forgetTable(String tableId) {
        if (tableId == null) {
            return;
        }
        mTableDetails.remove(tableId);
        mGameIds.remove(tableId);
        mLastHandEvents.remove(tableId);
        mScoreBoards.remove(tableId);
        // The discards panel closes only when it shows the table being forgotten.
        if (tableId.equals(mDiscardsTableId)) {
            clearDiscards(tableId);
        }
    }

    public void setTableDetailsList(TableDetails tableDetails) {
        // Details without a table id are ignored; a repeat for the same table replaces the earlier
        // entry.
        if (tableDetails != null && tableDetails.getTableId() != null) {
            mTableDetails.put(tableDetails.getTableId(), tableDetails);
        }
    }

    public void setTableTurnTime(String turnTime) {
        mTableTurnTime = turnTime;
    }

    public void updateGameId(String tableId, String gameId) {
        if (tableId != null) {
            // A null game id is stored too, and setGameInfo then shows '-'.
            mGameIds.put(tableId, gameId);
        }
    }

    /**
     * A double-tap guard: true when at least interval milliseconds have passed since
     * lastClickTime (both on the elapsedRealtime clock).
     */
    public boolean givenTimeIsPassed(long lastClickTime, long interval) {
        // With a last click at 10000 ms and an interval of 500, a current time of 10400 gives
        // false and 10500 gives true; elapsedRealtime does not follow wall-clock changes.
        return SystemClock.elapsedRealtime() - lastClickTime >= interval;
    }

    // ------------------------------------------------------------------ table buttons

    private void setUpTableButtons() {
        // Both the button frame and its inner button react, so a tap anywhere on the button
        // switches.
        binding.table1Btn.getRoot().setOnClickListener(v -> onTableButtonClicked(0));
        binding.table1Btn.tableButton.setOnClickListener(v -> onTableButtonClicked(0));
        binding.table2Btn.getRoot().setOnClickListener(v -> onTableButtonClicked(1));
        binding.table2Btn.tableButton.setOnClickListener(v -> onTableButtonClicked(1));
    }

    private void onTableButtonClicked(int position) {
        // Ignored when that slot has no table or its table is already shown.
        if (position < mTableIds.size() && !mTableIds.get(position).equals(mActiveTableId)) {
            hideVisibleView();
            switchTable(mTableIds.get(position));
        }
    }

    /**
     * Only positions 0 and 1 have buttons; any other id, an unknown one included, gives null and
     * the callers do nothing.
     */
    private GameRoomTableDetailsBinding tableButton(String tableId) {
        int position = mTableIds.indexOf(tableId);
        if (position == 0) {
            return binding.table1Btn;
        } else if (position == 1) {
            return binding.table2Btn;
        }
        return null;
    }

    private void updateTableButtons() {
        GameRoomTableDetailsBinding[] buttons = {binding.table1Btn, binding.table2Btn};
        for (int i = 0; i < buttons.length; i++) {
            GameRoomTableDetailsBinding button = buttons[i];
            // Slots without a table are hidden; with one table, table1Btn shows and table2Btn is
            // hidden.
            if (i < mTableIds.size()) {
                String tableId = mTableIds.get(i);
                showView(button.getRoot());
                button.tableIdButton.setText("#" + tableId);
                boolean active = tableId.equals(mActiveTableId);
                button.getRoot().setSelected(active);
                button.tableButton.setSelected(active);
                // The shown table's button is opaque and the other is dimmed to 0.7.
                button.getRoot().setAlpha(active ? 1f : 0.7f);
            } else {
                hideView(button.getRoot());
            }
        }
        binding.firstTableBg.setSelected(mTableIds.size() > 0 && mTableIds.get(0).equals(mActiveTableId));
        binding.secondTableBg.setSelected(mTableIds.size() > 1 && mTableIds.get(1).equals(mActiveTableId));
    }

    public void updateTableType(String tableId, String costType, CharSequence bet, String tableName, String tournamentTable) {
        // Tables without a button are ignored.
        GameRoomTableDetailsBinding button = tableButton(tableId);
        if (button == null) {
            return;
        }
        // A FUN table shows the free icon; any other cost type shows the cash icon.
        boolean isFun = "FUN".equalsIgnoreCase(costType);
        showHideView(!isFun, button.gameTypeIv);
        showHideView(isFun, button.gameTypeFreeIv);
        // Tournament tables show only the name; others append the bet after a space.
        if ("yes".equalsIgnoreCase(tournamentTable)) {
            button.tableButton.setText(tableName);
        } else {
            button.tableButton.setText(tableName + " " + bet);
        }
    }

    public void updateTableTimerText(String tableId, String text) {
        GameRoomTableDetailsBinding button = tableButton(tableId);
        if (button != null) {
            button.innerTimerTv.setText(text);
            showView(button.innerTimerTv);
        }
    }

    /**
     * The seconds left of a turn, shown on the table's button; on the other table the button
     * flashes while it is the player's turn there.
     */
    public void updateTableUserTurnCount(String tableId, long secondsLeft, boolean yourTurn) {
        GameRoomTableDetailsBinding button = tableButton(tableId);
        if (button == null) {
            return;
        }
        button.innerTimerTv.setText(String.valueOf(secondsLeft));
        showView(button.innerTimerTv);
        // Only a hidden table flashes; a turn on the shown table is already in view.
        if (yourTurn && !tableId.equals(mActiveTableId)) {
            flashButton(tableId);
        }
    }

    /**
     * Flashes the table's button, to draw the player to a table that is not shown.
     */
    public void flashButton(String tableId) {
        GameRoomTableDetailsBinding button = tableButton(tableId);
        // A running animation is left alone, so repeated turn ticks do not restart the flash.
        if (button == null || tableId.equals(mActiveTableId) || button.tableFlashIv.getAnimation() != null) {
            return;
        }
        showView(button.tableFlashIv);
        // Fades from 1 to 0 over 500 ms and back, endlessly, until disableAnimationOnThisTable
        // clears it.
        AlphaAnimation flash = new AlphaAnimation(1f, 0f);
        flash.setDuration(500);
        flash.setRepeatMode(Animation.REVERSE);
        flash.setRepeatCount(Animation.INFINITE);
        button.tableFlashIv.startAnimation(flash);
    }

    public void disableAnimationOnThisTable(String tableId) {
        GameRoomTableDetailsBinding button = tableButton(tableId);
        if (button != null) {
            button.tableFlashIv.clearAnimation();
            hideView(button.tableFlashIv);
        }
    }

    /**
     * Seats 1 to 6 map to the six icons; any other number gives null.
     */
    private ImageView seatIcon(GameRoomTableDetailsBinding button, int seat) {
        switch (seat) {
            case 1:
                return button.tableUser1;
            case 2:
                return button.tableUser2;
            case 3:
                return button.tableUser3;
            case 4:
                return button.tableUser4;
            case 5:
                return button.tableUser5;
            case 6:
                return button.tableUser6;
            default:
                return null;
        }
    }

    /**
     * Marks a player's seat on the table's button: taken when the player joins, free when
     * playerLeft is set.
     */
    public void setGameTableBtnUI(String tableId, GamePlayer player, int maxPlayer, boolean playerLeft) {
        GameRoomTableDetailsBinding button = tableButton(tableId);
        if (button == null || player == null || player.getSeat() == null) {
            return;
        }
        // Seats beyond the table's size are hidden; a maxPlayer of 2 hides icons 3 to 6.
        for (int seat = 1; seat <= 6; seat++) {
            ImageView icon = seatIcon(button, seat);
            if (seat > maxPlayer) {
                hideView(icon);
            }
        }
        int seat;
        // A seat that is not a number leaves the button as set above.
        try {
            seat = Integer.parseInt(player.getSeat());
        } catch (NumberFormatException e) {
            return;
        }
        ImageView icon = seatIcon(button, seat);
        // A seat above maxPlayer or outside 1 to 6 is not shown.
        if (icon != null && seat <= maxPlayer) {
            showView(icon);
            icon.setSelected(!playerLeft);
            // Selected marks an occupied seat; a left seat is dimmed to 0.3 and a taken one to 0.6
            // until animPlayerNodeFromFrag raises the seat in turn to 1.
            icon.setAlpha(playerLeft ? 0.3f : 0.6f);
        }
    }

    /**
     * Highlights the seat whose turn it is on the table's button.
     */
    public void animPlayerNodeFromFrag(String tableId, String seatPosition, boolean isTurn) {
        GameRoomTableDetailsBinding button = tableButton(tableId);
        if (button == null || seatPosition == null) {
            return;
        }
        int turnSeat;
        try {
            turnSeat = Integer.parseInt(seatPosition);
        } catch (NumberFormatException e) {
            return;
        }
        for (int seat = 1; seat <= 6; seat++) {
            ImageView icon = seatIcon(button, seat);
            // Only occupied seats change: the seat in turn goes to full alpha and the others back
            // to 0.6, so one call also clears the previous turn.
            if (icon.isSelected()) {
                icon.setAlpha(seat == turnSeat && isTurn ? 1f : 0.6f);
            }
        }
    }

    public void resetPlayerIconsOnTableBtn(String tableId) {
        GameRoomTableDetailsBinding button = tableButton(tableId);
        if (button == null) {
            return;
        }
        for (int seat = 1; seat <= 6; seat++) {
            ImageView icon = seatIcon(button, seat);
            // All six seats go back to free and dim, whatever the table's size.
            icon.setSelected(false);
            icon.setAlpha(0.3f);
        }
    }

    public void resetPlayerIconsOnBothTableBtn() {
        for (String tableId : new ArrayList<>(mTableIds)) {
            resetPlayerIconsOnTableBtn(tableId);
        }
    }

    public void showGameTablesLayout(String tableId) {
        if (tableId != null && tableId.equals(mActiveTableId) && !mIamBackShowing) {
            showView(binding.gameTablesLayout);
        }
    }

    public void showGameTablesLayoutForTournament() {
        if (!mIamBackShowing) {
            showView(binding.gameTablesLayout);
        }
    }

    public void hideGameTablesLayout(String tableId) {
        // A null id hides it regardless; a call for a table not shown is ignored.
        if (tableId == null || tableId.equals(mActiveTableId)) {
            hideView(binding.gameTablesLayout);
        }
    }

    public void hideGameTablesLayoutOnImaBack() {
        hideView(binding.gameTablesLayout);
    }

    public void hideAddGameLayout() {
        hideView(binding.llAddGameLayout);
    }

    // ------------------------------------------------------------------ I'm back

    public boolean isFromIamBack() {
        return mIsFromIamBack;
    }

    public boolean isIamBackShowing() {
        return mIamBackShowing;
    }

    public void setIamBackShowing(boolean showing) {
        mIamBackShowing = showing;
    }

    public boolean isIamBackVisible() {
        Fragment fragment = getFragmentByTag(IamBackFragment.class.getName());
        // True only while attached and visible; a fragment still in the manager but hidden counts
        // as not visible.
        return fragment != null && fragment.isAdded() && fragment.isVisible();
    }

    /**
     * Shows the I'm-back screen over the tables.
     */
    public void launchFragment(IamBackFragment fragment, String tag) {
        // One instance per tag: a second call while the screen is up is ignored.
        if (getFragmentByTag(tag) != null) {
            return;
        }
        getSupportFragmentManager().beginTransaction()
                .add(binding.contentFrame.getId(), fragment, tag)
                .commitNowAllowingStateLoss();
    }

    /**
     * The player is back: the I'm-back screen goes and the tables play on normally.
     */
    public void callRemoveIamBackFragment() {
        Fragment fragment = getFragmentByTag(IamBackFragment.class.getName());
        if (fragment != null) {
            getSupportFragmentManager().beginTransaction().remove(fragment).commitNowAllowingStateLoss();
        }
        // Both flags are cleared, so later isFromIamBack calls report a normal session.
        mIamBackShowing = false;
        mIsFromIamBack = false;
        showGameTablesLayout(mActiveTableId);
    }

    // ------------------------------------------------------------------ menu and panels

    private void setUpMenu() {
        // The shown fragment's click listener receives positions in this list, with 0 being the
        // 'Menu' header, so reordering it changes what each click does.
        String[] items = {"Menu", "Game Settings", "Last Hand", "Score Board", "Leave Table", "Game Info",
                "Report a Problem"};
        binding.settingsListView.setAdapter(new ArrayAdapter<>(this, android.R.layout.simple_list_item_1, items));
    }

    public boolean isSlideMenuVisible() {
        // True while the drawer or any of the three panels is open; onBackPressed closes them
        // before leaving.
        return binding.drawerLayout.isDrawerOpen(GravityCompat.END)
                || isShown(binding.gameSettingsLayout.getRoot())
                || isShown(binding.gameInfoLayout.getRoot())
                || isShown(binding.playerDiscardCardsLayout.getRoot());
    }

    /**
     * Closes the slide menu and whatever panel is open.
     */
    public void hideVisibleView() {
        hideNavigationMenu();
        hideView(binding.gameSettingsLayout.getRoot());
        hideView(binding.gameInfoLayout.getRoot());
        hideView(binding.playerDiscardCardsLayout.getRoot());
        hideView(binding.reportProblemLayout.getRoot());
        hideView(binding.llAddGameLayout);
    }

    public void closeSettingsMenu() {
        hideNavigationMenu();
        hideView(binding.gameSettingsLayout.getRoot());
        hideView(binding.gameInfoLayout.getRoot());
    }

    public void hideNavigationMenu() {
        if (binding.drawerLayout.isDrawerOpen(GravityCompat.END)) {
            binding.drawerLayout.closeDrawer(GravityCompat.END);
        }
    }

    /**
     * The game settings panel: sounds, vibration and the group hints, kept in the preferences.
     */
    public void setUpGameSettings() {
        // Missing preferences count as on.
        boolean sounds = RummyPrefManager.getBool(this, PREF_GAME_SOUNDS, true);
        boolean vibration = RummyPrefManager.getBool(this, PREF_GAME_VIBRATION, true);
        boolean hints = RummyPrefManager.getBool(this, PREF_GAME_HINTS, true);
        showOnOff(binding.gameSettingsLayout.soundsOnBtn, binding.gameSettingsLayout.soundsOffBtn, sounds);
        showOnOff(binding.gameSettingsLayout.vibrationOnBtn, binding.gameSettingsLayout.vibrationOffBtn, vibration);
        showOnOff(binding.gameSettingsLayout.hintsOnBtn, binding.gameSettingsLayout.hintsOffBtn, hints);

        // Listeners are set again on each opening and replace the earlier ones.
        binding.gameSettingsLayout.soundsOnBtn.setOnClickListener(v -> setSounds(true));
        binding.gameSettingsLayout.soundsOffBtn.setOnClickListener(v -> setSounds(false));
        binding.gameSettingsLayout.vibrationOnBtn.setOnClickListener(v -> setVibration(true));
        binding.gameSettingsLayout.vibrationOffBtn.setOnClickListener(v -> setVibration(false));
        binding.gameSettingsLayout.hintsOnBtn.setOnClickListener(v -> setHints(true));
        binding.gameSettingsLayout.hintsOffBtn.setOnClickListener(v -> setHints(false));
        showView(binding.gameSettingsLayout.getRoot());
    }

    private void showOnOff(View on, View off, boolean isOn) {
        on.setSelected(isOn);
        off.setSelected(!isOn);
        on.setAlpha(isOn ? 1f : 0.5f);
        off.setAlpha(isOn ? 0.5f : 1f);
    }

    /**
     * Saves the choice, applies it to the sound pool and updates both the panel and every table's
     * own sound button, so they agree.
     */
    private void setSounds(boolean on) {
        RummyPrefManager.saveBool(this, PREF_GAME_SOUNDS, on);
        SoundPoolManager.getInstance().setPlaySound(on);
        showOnOff(binding.gameSettingsLayout.soundsOnBtn, binding.gameSettingsLayout.soundsOffBtn, on);
        updateSoundButtons(on);
    }

    private void setVibration(boolean on) {
        RummyPrefManager.saveBool(this, PREF_GAME_VIBRATION, on);
        VibrationManager.getInstance().setVibration(on);
        showOnOff(binding.gameSettingsLayout.vibrationOnBtn, binding.gameSettingsLayout.vibrationOffBtn, on);
    }

    private void setHints(boolean on) {
        RummyPrefManager.saveBool(this, PREF_GAME_HINTS, on);
        showOnOff(binding.gameSettingsLayout.hintsOnBtn, binding.gameSettingsLayout.hintsOffBtn, on);
        // Only the shown table redraws its cards with the new hint setting.
        TablesFragment fragment = findTableFragment(mActiveTableId);
        if (fragment != null) {
            fragment.refreshGameRoomCardsUI();
        }
    }

    /**
     * The sound button of a table: shown on or off as the preference says.
     */
    public void setUpGameSettingsView(ImageView soundButton) {
        // Also pushes the saved sound and vibration settings into the managers, so a new table
        // starts with them.
        boolean sounds = RummyPrefManager.getBool(this, PREF_GAME_SOUNDS, true);
        SoundPoolManager.getInstance().setPlaySound(sounds);
        VibrationManager.getInstance().setVibration(RummyPrefManager.getBool(this, PREF_GAME_VIBRATION, true));
        soundButton.setSelected(sounds);
        soundButton.setAlpha(sounds ? 1f : 0.5f);
    }

    public void toggleSound(ImageView soundButton) {
        // Flips the saved sound setting; setSounds updates the panel and every table's sound
        // button.
        setSounds(!RummyPrefManager.getBool(this, PREF_GAME_SOUNDS, true));
    }

    private void updateSoundButtons(boolean on) {
        for (String tableId : mTableIds) {
            TablesFragment fragment = findTableFragment(tableId);
            if (fragment != null && fragment.getView() != null) {
                // Looked up by id in each fragment's view; a table whose view is not created yet
                // is skipped.
                View button = fragment.getView().findViewById(world.open.mode.R.id.sounds_menu_btn);
                if (button != null) {
                    button.setSelected(on);
                    button.setAlpha(on ? 1f : 0.5f);
                }
            }
        }
    }

    /**
     * Fills the game info panel from the table shown.
     */
    public void setGameInfo() {
        // Nothing is filled until the shown table's details have come through setTableDetailsList.
        TableDetails details = mTableDetails.get(mActiveTableId);
        if (details == null) {
            return;
        }
        String gameId = mGameIds.get(mActiveTableId);
        // A game id of 123 shows '#123'; no id yet shows '-'.
        binding.gameInfoLayout.gameInfoGameIdTv.setText(gameId == null ? "-" : "#" + gameId);
        binding.gameInfoLayout.gameInfoTableIdTv.setText("#" + details.getTableId());
        binding.gameInfoLayout.gameInfoGameTypeTv.setText(RummyUtils.formatTableName(details.getTableType()));
        binding.gameInfoLayout.gameInfoGameVariantTv.setText(RummyUtils.getVariantTypeWithSubType(details.getTableType()));
        binding.gameInfoLayout.entryFeeTv.setText(RummyUtils.formatRupeeEntry(details.getBet()));
        // First drop applies only to points variants; the others show '-'.
        if ("Points".equalsIgnoreCase(RummyUtils.getVariantType(details.getTableType()))) {
            GameInfo gameInfo = RummyUtils.getGameInfo(details.getTableType());
            binding.gameInfoLayout.firstDropTv.setText(String.valueOf(gameInfo.getFirstDrop()));
        } else {
            binding.gameInfoLayout.firstDropTv.setText("-");
        }
        // The table's own turn timeout wins over the value from setTableTurnTime; with neither,
        // '-' is shown.
        String turnTime = details.getTurnTimeout() != null ? details.getTurnTimeout() : mTableTurnTime;
        binding.gameInfoLayout.moveTimeTv.setText(turnTime == null ? "-" : RummyUtils.formatString(turnTime) + " sec");
    }

    public void showGameInfo() {
        // The panel opens only when there are details to show.
        if (mTableDetails.get(mActiveTableId) != null) {
            showView(binding.gameInfoLayout.getRoot());
        }
    }

    /**
     * Asks for a description of the problem on the table shown and hands it, with the table's
     * ids, to the support ticket of the home screen (broadcast GAME_ROOM_REPORT_PROBLEM).
     */
    public void setReportProblem() {
        // Table and details are captured now, so switching tables while the dialog is open still
        // reports the table it was opened for.
        final String tableId = mActiveTableId;
        final TableDetails details = mTableDetails.get(tableId);
        final EditText message = new EditText(this);
        message.setMinLines(3);
        message.setGravity(Gravity.TOP | Gravity.START);
        new AlertDialog.Builder(this)
                .setTitle("Report a Problem")
                .setView(message)
                .setPositiveButton("Submit", (dialog, which) -> {
                    Intent intent = new Intent("GAME_ROOM_REPORT_PROBLEM");
                    intent.putExtra("TableId", tableId);
                    // Missing details send an empty game type and tournament id rather than null.
                    intent.putExtra("GameType", details != null ? details.getTableType() : "");
                    intent.putExtra("Message", message.getText().toString());
                    intent.putExtra("GameId", mGameIds.get(tableId));
                    intent.putExtra("tourneyId", details != null ? details.getTournament_id() : "");
                    intent.putExtra("DeviceType", "Android " + Build.VERSION.RELEASE);
                    intent.putExtra("VersionCode", RummyUtils.getVersionNumber(this));
                    LocalBroadcastManager.getInstance(this).sendBroadcast(intent);
                })
                .setNegativeButton("Cancel", null)
                .show();
    }

    /**
     * The player's add-cash page: the home screen opens it (GLGame_Communication, AddCash) while
     * the tables go on.
     */
    public void launchLobbyAndRedirectToAddCash() {
        // Opens the home screen by action within this package; resolveActivity avoids the
        // ActivityNotFoundException that startActivity would throw with no match.
        Intent lobby = new Intent(RummyUtils.MAIN_APPLICATION_ID + ".homeactivity");
        lobby.setFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT);
        lobby.setPackage(getPackageName());
        if (lobby.resolveActivity(getPackageManager()) != null) {
            startActivity(lobby);
        }
        // The add-cash request is broadcast whether or not the home screen could be started.
        Intent addCash = new Intent("GLGame_Communication");
        addCash.putExtra("GLEvent", "AddCash");
        LocalBroadcastManager.getInstance(this).sendBroadcast(addCash);
    }

    // ------------------------------------------------------------------ discards

    /**
     * Shows each player's discards of the table shown, grouped by player.
     */
    public void setUpPlayerDiscards(PlayingCard jokerCard, ArrayList<PlayingCard> discards) {
        // Cards are grouped by user id, and a card without one falls under the empty key: cards
        // from u1, u2, u1 give u1 two cards and u2 one.
        HashMap<String, List<PlayingCard>> byPlayer = new HashMap<>();
        if (discards != null) {
            for (PlayingCard card : discards) {
                String userId = card.getUserId() == null ? "" : card.getUserId();
                List<PlayingCard> cards = byPlayer.get(userId);
                if (cards == null) {
                    cards = new ArrayList<>();
                    byPlayer.put(userId, cards);
                }
                cards.add(card);
            }
        }
        binding.playerDiscardCardsLayout.playerDiscardGv.setAdapter(new PlayerDiscardCardsAdapter(this, byPlayer, jokerCard));
        // Remembers the table so clearDiscards and forgetTable close the panel only for it.
        mDiscardsTableId = mActiveTableId;
        showView(binding.playerDiscardCardsLayout.getRoot());
    }

    public void clearDiscards(String tableId) {
        if (tableId != null && tableId.equals(mDiscardsTableId)) {
            binding.playerDiscardCardsLayout.playerDiscardGv.setAdapter(null);
            hideView(binding.playerDiscardCardsLayout.getRoot());
            mDiscardsTableId = null;
        }
    }

    // ------------------------------------------------------------------ last hand and score board

    public void updateLastHandEvent(String key, Event event) {
        if (key != null) {
            // Keys are table ids or TOURNEY_LAST_HAND_KEY; a null key is ignored and a new event
            // replaces the old one.
            mLastHandEvents.put(key, event);
        }
    }

    /**
     * Shows the last game result of the table shown (of the tournament, on a tournament table).
     */
    public void setLastHandEvent() {
        TablesFragment fragment = findTableFragment(mActiveTableId);
        if (fragment == null) {
            return;
        }
        Event event = mLastHandEvents.get(mActiveTableId);
        if (event == null) {
            // A table without its own event falls back to the tournament entry; with neither, the
            // fragment gets null.
            event = mLastHandEvents.get(TOURNEY_LAST_HAND_KEY);
        }
        fragment.showLastGameResult(event);
    }

    public void clearScoreBoard() {
        // Clears the boards of every table, not only the shown one.
        mScoreBoards.clear();
    }

    /**
     * One game of a table's score board (from the table's extra details).
     */
    public void setGameResultEvents(Event event) {
        addScoreBoardEvent(event.getTableId(), event);
    }

    /**
     * Same as setGameResultEvents, except that the caller names the table.
     */
    public void updateScoreBoard(String tableId, Event event) {
        addScoreBoardEvent(tableId, event);
    }

    private void addScoreBoardEvent(String tableId, Event event) {
        if (tableId == null || event == null) {
            return;
        }
        List<Event> games = mScoreBoards.get(tableId);
        if (games == null) {
            games = new ArrayList<>();
            mScoreBoards.put(tableId, games);
        }
        for (int i = 0; i < games.size(); i++) {
            // An event whose game id is already listed replaces it in place, so a resent result
            // adds no round; events without a game id are always appended.
            if (event.getGameId() != null && event.getGameId().equals(games.get(i).getGameId())) {
                games.set(i, event);
                return;
            }
        }
        games.add(event);
    }

    /**
     * The score board of the table shown: one row per game with the player's result, score and
     * running total.
     */
    public void showScoreBoardView() {
        // Any earlier board is dismissed so only one is open.
        dismissDialog(mScoreBoardDialog);
        final List<GamePlayer> rows = new ArrayList<>();
        final List<String> gameIds = new ArrayList<>();
        // With no user data no row matches and the board shows the empty text.
        String userId = RummyApplication.getInstance().getUserData() != null
                ? RummyApplication.getInstance().getUserData().getUserId() : null;
        List<Event> games = mScoreBoards.get(mActiveTableId);
        if (games != null) {
            for (Event game : games) {
                if (game.getPlayer() == null) {
                    continue;
                }
                for (GamePlayer player : game.getPlayer()) {
                    // Only the player's own row of each game is kept; gameIds runs alongside, so
                    // row i pairs with game id i.
                    if (userId != null && userId.equalsIgnoreCase(player.getUser_id())) {
                        rows.add(player);
                        gameIds.add(game.getGameId());
                    }
                }
            }
        }
        LayoutInflater inflater = LayoutInflater.from(this);
        LinearLayout content = new LinearLayout(this);
        content.setOrientation(LinearLayout.VERTICAL);
        content.setBackgroundColor(Color.WHITE);
        // The header row comes first, above either the list or the empty text.
        content.addView(PointsSbListHeaderBinding.inflate(inflater, content, false).getRoot());
        if (rows.isEmpty()) {
            TextView empty = new TextView(this);
            empty.setText("No entries found.");
            empty.setGravity(Gravity.CENTER);
            content.addView(empty);
        } else {
            ListView list = new ListView(this);
            list.setAdapter(new BaseAdapter() {
                @Override
                public int getCount() {
                    return rows.size();
                }

                @Override
                public Object getItem(int position) {
                    return rows.get(position);
                }

                @Override
                public long getItemId(int position) {
                    return position;
                }

                @Override
                public View getView(int position, View convertView, ViewGroup parent) {
                    PointsSbListItemBinding item = convertView == null
                            ? PointsSbListItemBinding.inflate(inflater, parent, false)
                            : PointsSbListItemBinding.bind(convertView);
                    GamePlayer player = rows.get(position);
                    // The round is the row's position plus one, in the order games were added.
                    item.sbRoundTv.setText(String.valueOf(position + 1));
                    item.sbGameIdTv.setText("#" + gameIds.get(position));
                    String result = player.getResult() == null ? "" : player.getResult();
                    item.sbResultTv.setText(result);
                    item.sbScoreTv.setText(player.getScore() == null ? "0" : player.getScore());
                    item.sbCountTv.setText(player.getTotalScore() == null ? "0" : player.getTotalScore());
                    // A case-insensitive 'win' or 'won' in the result shows the winner icon;
                    // anything else, empty included, shows the loser icon.
                    boolean won = result.toLowerCase().contains("win") || result.toLowerCase().contains("won");
                    showHideView(won, item.ivWinner);
                    showHideView(!won, item.ivLoser);
                    return item.getRoot();
                }
            });
            content.addView(list);
        }
        mScoreBoardDialog = new Dialog(this, world.open.mode.R.style.DialogTheme);
        mScoreBoardDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        // A transparent window background leaves only the white content visible.
        if (mScoreBoardDialog.getWindow() != null) {
            mScoreBoardDialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        }
        mScoreBoardDialog.setContentView(content);
        mScoreBoardDialog.setCanceledOnTouchOutside(true);
        mScoreBoardDialog.show();
    }

    public void dismissScoreBoard() {
        dismissDialog(mScoreBoardDialog);
        // Null makes the next showScoreBoardView build a fresh dialog.
        mScoreBoardDialog = null;
    }

    // ------------------------------------------------------------------ engine connection

    public void setIsBackPressed(boolean isBackPressed) {
        mIsBackPressed = isBackPressed;
    }

    /**
     * The engine is not reachable: the player is told and the game rooms are connected again.
     */
    public void showUpNotConnectedToEngineUI() {
        // No dialog on a closing screen.
        if (isFinishing()) {
            return;
        }
        // At most one dialog at a time; a repeated disconnect only asks for a reconnection again.
        if (mNotConnectedDialog == null || !mNotConnectedDialog.isShowing()) {
            LinearLayout content = new LinearLayout(this);
            content.setOrientation(LinearLayout.HORIZONTAL);
            content.setGravity(Gravity.CENTER_VERTICAL);
            content.setBackgroundColor(Color.WHITE);
            int padding = RummyUtils.convertDpToPixel(16);
            content.setPadding(padding, padding, padding, padding);
            content.addView(new ProgressBar(this));
            TextView message = new TextView(this);
            message.setText("Not connected to the game server. Reconnecting…");
            message.setPadding(padding, 0, 0, 0);
            content.addView(message);
            mNotConnectedDialog = new Dialog(this, world.open.mode.R.style.DialogTheme);
            mNotConnectedDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
            mNotConnectedDialog.setContentView(content);
            mNotConnectedDialog.setCancelable(true);
            mNotConnectedDialog.show();
        }
        // Asked even when the dialog was already showing; the flag in reconnect keeps it to one
        // request.
        reconnect();
    }

    public void hideNotConnectedToEngineUI() {
        dismissDialog(mNotConnectedDialog);
        mNotConnectedDialog = null;
    }

    private void reconnect() {
        // Without a network nothing is requested and the flag stays false, so the next disconnect
        // tries again.
        if (!mReconnecting && RummyUtils.isNetworkAvailable(this)) {
            mReconnecting = true;
            RummyApplication.getInstance().getActiveGameRoomsInfo("TableActivityRummy");
        }
    }

    /**
     * Delivered on the main thread, so the UI changes here are allowed.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(SocketEventData data) {
        String event = data.getSocket_event();
        if ("DISCONNECTED".equalsIgnoreCase(event)) {
            // a socket closed because the last table was left is no loss of connection
            if (!mIsBackPressed && !isFinishing() && isTableSocket(data.getSocket_info())) {
                showUpNotConnectedToEngineUI();
            }
        } else if ("RECONNECTION_SUCCESS".equalsIgnoreCase(event)) {
            mReconnecting = false;
            hideNotConnectedToEngineUI();
            // The dialog closes first, then the fragments are matched to the joined list.
            syncTablesAfterReconnection();
        } else if ("OTHER_LOGIN".equalsIgnoreCase(event)) {
            // Another login ends this room.
            finish();
        }
    }

    private boolean isTableSocket(String socketInfo) {
        // Empty info cannot be matched, so it is treated as a table socket.
        if (TextUtils.isEmpty(socketInfo)) {
            return true;
        }
        for (JoinedTable table : RummyApplication.getInstance().getJoinedTableIds()) {
            if (socketInfo.equalsIgnoreCase(table.getGameSocketInfo())) {
                return true;
            }
        }
        return false;
    }

    /**
     * After a reconnection the joined tables are those the engine reported back: a table that
     * ended while the player was away goes, a table that is new comes up as I'm back.
     */
    private void syncTablesAfterReconnection() {
        List<JoinedTable> joined = RummyApplication.getInstance().getJoinedTableIds();
        // An empty list leaves every table as it is.
        if (joined.isEmpty()) {
            return;
        }
        // Iterates a copy because tables are removed from mTableIds inside the loop.
        for (String tableId : new ArrayList<>(mTableIds)) {
            boolean stillJoined = false;
            for (JoinedTable table : joined) {
                if (tableId.equalsIgnoreCase(table.getTabelId())) {
                    stillJoined = true;
                }
            }
            if (!stillJoined) {
                TablesFragment fragment = findTableFragment(tableId);
                if (fragment != null) {
                    getSupportFragmentManager().beginTransaction().remove(fragment).commitNowAllowingStateLoss();
                }
                mTableIds.remove(tableId);
                forgetTable(tableId);
            }
        }
        Intent restore = new Intent();
        restore.putExtra("iamBack", true);
        for (JoinedTable table : joined) {
            if (table.getTabelId() != null && findTableFragment(table.getTabelId()) == null) {
                addTableFragment(table, restore, true);
            }
        }
        // When the shown table was removed, the first remaining one is shown: in [A, B] showing B,
        // with B ended, A is shown.
        if (!mTableIds.contains(mActiveTableId) && !mTableIds.isEmpty()) {
            mActiveTableId = null;
            switchTable(mTableIds.get(0));
        } else {
            updateTableButtons();
        }
    }

    // ------------------------------------------------------------------ helpers

    private static boolean isShown(View view) {
        return view != null && view.getVisibility() == View.VISIBLE;
    }

    private static void showView(View view) {
        if (view != null) {
            view.setVisibility(View.VISIBLE);
        }
    }

    private static void hideView(View view) {
        if (view != null) {
            // GONE, so hidden views take no layout space.
            view.setVisibility(View.GONE);
        }
    }

    private static void showHideView(boolean show, View view) {
        if (show) {
            showView(view);
        } else {
            hideView(view);
        }
    }

    private void dismissDialog(Dialog dialog) {
        // Skipped once the activity is destroyed; an IllegalArgumentException from a window
        // already detached is logged, not thrown.
        if (dialog != null && dialog.isShowing() && !isDestroyed()) {
            try {
                dialog.dismiss();
            } catch (IllegalArgumentException e) {
                TLog.e(TAG, e);
            }
        }
    }
}
