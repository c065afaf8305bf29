/*
 * Lists lobby tables in a RecyclerView and runs the join flow that starts when a row's play button
 * is tapped. The inner ViewHolder binds each row, styling it from the table's cost type, bet band,
 * gold status and the active 2/6-player filter, and wires the favourite, info and join clicks. A
 * join tap checks login, network and the joined-table count, then passes through
 * processToJoinGame, the balance, deactivation and responsible-play gates, and one of two dialogs,
 * showConfirmBuyInDialog or showBuyInPopUp. Those dialogs end in LobbyFragmentNew.joinTable or in
 * a low-balance or add-cash dialog. The adapter fields max_player and mLastClickTime are shared by
 * every row and dialog, and updateTables replaces the list by diffing it against the old one with
 * DiffUtil.
 */
package world.open.mode.adapter;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.os.CountDownTimer;
import android.os.SystemClock;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.style.AbsoluteSizeSpan;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.content.ContextCompat;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;
import androidx.recyclerview.widget.DiffUtil;
import androidx.recyclerview.widget.RecyclerView;

import java.text.DecimalFormat;
import java.util.Collections;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Objects;

import world.open.mode.CommonMethods.CommonMethods;
import world.open.mode.R;
import world.open.mode.RummyApplication;
import world.open.mode.api.response.LoginResponse;
import world.open.mode.event.RummyGraphDBEvents;
import world.open.mode.fragments.LobbyFragmentNew;
import world.open.mode.models.JoinedTable;
import world.open.mode.models.LobbyFilterModel;
import world.open.mode.models.Table;
import world.open.mode.utils.ErrorCodes;
import world.open.mode.utils.LobbyTableDiffCallback;
import world.open.mode.utils.RummyConstants;
import world.open.mode.utils.RummyPrefManager;
import world.open.mode.utils.RummyUtils;
import world.open.mode.utils.TLog;
import world.open.mode.view.VerticalLobbyTextView;

/**
 * Has one view type. Every position is bound through ViewHolder.bindTable, and a bind for a
 * position past the end of tables is ignored.
 */
public class LobbyRecyclerAdapterTwo extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    private static final String TAG = "LobbyRecyclerAdapterTwo";

    private LayoutInflater inflater;
    /**
     * Source of the rows. The constructor keeps the caller's list itself. updateTables clears it
     * in place when the new list is empty and otherwise swaps in the new list after diffing.
     * bindTable reads the previous entry to decide where the practice-games label goes.
     */
    private List<Table> tables;
    /**
     * Used for inflation, resources, preferences, colours, drawables and every dialog this adapter
     * builds.
     */
    private Context context;
    /**
     * Receives every outcome of the join flow: joinTable, table relaunch, selected-table updates,
     * error, retry, loading, low-balance and blank-hours dialogs, and favourite changes.
     */
    private LobbyFragmentNew mLobbyFragment;

    /**
     * Set only in onAttachedToRecyclerView. Until then it is null and updateTables skips ending
     * item animations.
     */
    private RecyclerView recyclerView;

    /**
     * getItemViewType returns this for every position, so onCreateViewHolder always inflates the
     * same row layout.
     */
    private static final int ITEM_TYPE = 0;
    private static final int BOTTOM_INSTRUCTION_TYPE = 1;
    /**
     * Lobby variant given by the caller. In onCreateViewHolder, "all" or "leaderboard" shows the
     * row background view. In getRangeType, "PR", "strikes" or "points" selects the points bet
     * bands. Both comparisons ignore case.
     */
    String variant;

    /**
     * Filter state that bindTable reads to decide which max-player badges a row shows. It starts
     * as a fresh model and is replaced only by the two-argument updateList.
     */
    private LobbyFilterModel lobbyFilterModel = new LobbyFilterModel();

    /**
     * Player count chosen in whichever join dialog is open, held as "2" or "6". The player buttons
     * write it, and the bonus, fee, join-button and getFilteredTable lookups parse it. Because it
     * is an adapter field, it keeps the last choice into the next dialog whenever that dialog
     * preselects nothing.
     */
    private String max_player = "2";
    /**
     * elapsedRealtime of the last accepted join tap on any row. A tap within 3000 ms of it is
     * dropped. Since elapsedRealtime counts from boot, the starting 0 lets the first tap through.
     */
    private long mLastClickTime = 0;
    /**
     * Overwritten by each showConfirmBuyInDialog call. The close and join handlers read this field
     * when they are clicked, not a local copy, so they act on the latest dialog.
     */
    public Dialog confirmBuyInDialog;
    /**
     * These three flags are reset and recomputed at the start of every bindTable call. They hold
     * the values of the row bound last, not of any particular row.
     */
    private Boolean isApplicableFor2And6Players = false;
    private boolean is2PlayerFilterSelected = false;
    private boolean is6PlayerFilterSelected = false;

    /**
     * Stores the caller's list as given, not a copy. Later in-place changes, such as the clear in
     * updateTables, therefore act on that same list object.
     */
    public LobbyRecyclerAdapterTwo(Context context, List<Table> tables, LobbyFragmentNew mLobbyFragment, String variant) {
        this.context = context;
        this.variant = variant;
        this.mLobbyFragment = mLobbyFragment;
        this.tables = tables;
        inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
    }

    /**
     * Returns the same count as getItemCount: a null list gives 0.
     */
    public int getCount() {
        if (tables != null) {
            return tables.size();
        } else {
            return 0;
        }
    }

    /**
     * Has no bounds or null check. An index outside 0 to size minus 1 throws
     * IndexOutOfBoundsException from the list.
     */
    public Table getItem(int position) {
        return tables.get(position);
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Every row uses one layout. Only the background view's visibility depends on variant, and
        // it is fixed here at creation because bindTable never changes it.
        View v = LayoutInflater.from(context).inflate(R.layout.lobby_adapter_item_two, parent, false);
        if (variant.equalsIgnoreCase("all") || variant.equalsIgnoreCase("leaderboard"))
            v.findViewById(R.id.lobby_adapter_item_two_bg).setVisibility(View.VISIBLE);
        else
            v.findViewById(R.id.lobby_adapter_item_two_bg).setVisibility(View.GONE);

        return new ViewHolder(v);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {

        // Guards against a bind for a position the current list no longer has, for example right
        // after a swap to a shorter list. In that case the row keeps whatever it showed before.
        if (position >= tables.size())
            return;

        // onCreateViewHolder only ever returns ViewHolder, so every holder it creates passes this
        // check.
        if (holder instanceof ViewHolder) {
            Table table = tables.get(position);
            ViewHolder viewHolder = (ViewHolder) holder;
            viewHolder.bindTable(table, position);
        }
    }

    @Override
    public int getItemCount() {
        // A null list and an empty list both report zero rows.
        if (tables != null && !tables.isEmpty()) {
            return tables.size();
        } else {
            return 0;
        }
    }

    @Override
    public int getItemViewType(int position) {
        return ITEM_TYPE;
    }

    /**
     * Maps a table id to its slot among the joined tables: "T0" for the first entry, "T1" for the
     * second, "-1" otherwise. Only lists of one or two entries are searched, so zero or three or
     * more entries always give "-1". Example: joined ids [A, B] with tableId B give "T1"; joined
     * ids [A] with B give "-1". The join click sends the result as the table_position event
     * property.
     */
    private String checkTableIdPosition(String tableId) {
        List<JoinedTable> joinedTables = RummyApplication.getInstance().getJoinedTableIds();
        String position_id = "-1";
        if (joinedTables.size() == 2) {
            if (Objects.equals(joinedTables.get(0).getTabelId(), tableId)) {
                position_id = "T0";
                return position_id;
            } else if (Objects.equals(joinedTables.get(1).getTabelId(), tableId)) {
                position_id = "T1";
                return position_id;
            }
        } else if (joinedTables.size() == 1) {
            if (Objects.equals(joinedTables.get(0).getTabelId(), tableId)) {
                position_id = "T0";
                return position_id;
            }
        }
        return "-1";
    }

    /**
     * Builds the game-information dialog, preselects a player count, and then either shows it or
     * clicks its join button at once. The join button's label, set by the player-count handlers,
     * decides whether joining goes ahead or an add-cash broadcast is sent. The amount submitted on
     * join is the text of tvBuyInAmount, filled below according to table cost and type.
     */
    private void showConfirmBuyInDialog(Table table) {
        if (table == null) {
            TLog.i(TAG, "Table cannot be null");
            return;
        }
        TLog.i(TAG, "showConfirmBuyInDialog Table ID " + table.getTable_id() + ", MinBuyin " + table.getMinimumbuyin() + ", bet " + table.getBet());
        HashMap<String, String> eventProps = new HashMap<>();
        eventProps.put("table_id", table.getTable_id());
        eventProps.put("game_id", "");
        // Reports the play-selection event with the table id and an empty game id before any
        // validation, so it fires even when the join later fails.
        CommonMethods.sendRummyGraphDBEvents(null, eventProps, String.valueOf(RummyGraphDBEvents.rummy_select_play_game));

        RummyApplication mRummyApplication = RummyApplication.getInstance();
        LoginResponse userData = RummyApplication.getInstance().getUserData();
        String balance = "0";
        double playerBalance = 0;

        String table_type = "";
        if (table.getTable_type() != null) {
            table_type = table.getTable_type();
        }
        // CASH_CASH tables are measured against real chips and every other cost type against fun
        // chips. With no user data, or a null chip value, balance stays "0" and playerBalance
        // stays 0.
        if (table.getTable_cost().equalsIgnoreCase("CASH_CASH")) {
            if (userData != null && userData.getRealChips() != null) {
                balance = mRummyApplication.getUserData().getRealChips();
                playerBalance = Double.parseDouble(userData.getRealChips());
            }
        } else {
            if (userData != null && userData.getFunChips() != null) {
                balance = mRummyApplication.getUserData().getFunChips();
                playerBalance = Double.parseDouble(userData.getFunChips());
            }
        }

        String maxBuyIn = table.getMaximumbuyin();
        double max = 0;
        // max is the lower of the player's balance and the table's maximum buy-in. For example,
        // balance 750.0 with maximum "1000" gives 750.0. maxBuyIn must be an integer string:
        // Integer.parseInt throws NumberFormatException on "1000.5", and this part of the method
        // has no handler for it.
        max = playerBalance < Integer.parseInt(maxBuyIn) ? playerBalance : Integer.parseInt(maxBuyIn);

        // Minimum buy-in truncated to an int: "80.9" becomes 80.
        int min = (int) Float.parseFloat(table.getMinimumbuyin());

        // Balance rounded to the nearest whole number, so "99.6" becomes 100.0. The points-table
        // validation in the join handler compares the chosen amount against this value.
        float balanceAmount = new Float(Math.round(Float.parseFloat(balance)));

        confirmBuyInDialog = new Dialog(context, R.style.RummyDialogTheme_balance);
        confirmBuyInDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        confirmBuyInDialog.setContentView(R.layout.join_table_confirm_dialog);
        confirmBuyInDialog.getWindow().setBackgroundDrawable(new ColorDrawable(android.graphics.Color.TRANSPARENT));
        TextView tvHeader = (TextView) confirmBuyInDialog.findViewById(R.id.tv_header_title);
        TextView contentDialog = (TextView) confirmBuyInDialog.findViewById(R.id.tv_content);
        LinearLayout llBetLayout = (LinearLayout) confirmBuyInDialog.findViewById(R.id.ll_bet_layout);
        LinearLayout llBuyInLayout = (LinearLayout) confirmBuyInDialog.findViewById(R.id.ll_buyin_layout);
        LinearLayout llBonusLayout = (LinearLayout) confirmBuyInDialog.findViewById(R.id.ll_bonus_layout);
        LinearLayout llPlayerVarientBtn = (LinearLayout) confirmBuyInDialog.findViewById(R.id.ll_player_variant_btn_layout);
        Button btnTwoMaxPlayer = (Button) confirmBuyInDialog.findViewById(R.id.btn_two_max_player);
        Button btnSixMaxPlayer = (Button) confirmBuyInDialog.findViewById(R.id.btn_six_max_player);
        Button btnJoin = (Button) confirmBuyInDialog.findViewById(R.id.join_btn);
        TextView tvGameTypeUI = (TextView) confirmBuyInDialog.findViewById(R.id.tvGameType);
        TextView tvBetAmountUI = (TextView) confirmBuyInDialog.findViewById(R.id.tvBetAmount);
        TextView tvBuyInAmount = (TextView) confirmBuyInDialog.findViewById(R.id.tvBuyInAmount);
        TextView tvBuyInAmountUI = (TextView) confirmBuyInDialog.findViewById(R.id.tvBuyInAmountUI);
        TextView tvRakeAmountUI = (TextView) confirmBuyInDialog.findViewById(R.id.tvRakeAmountUI);
        TextView tvBonusAmountUI = (TextView) confirmBuyInDialog.findViewById(R.id.tvBonusAmountUI);
        // Initial fee text, shown without a percent sign. Whichever player button is clicked
        // further down replaces it with that count's fee plus "%", or "15%" when the fee is null.
        if (table.getSixPlayerServiceFee() == null) {
            tvRakeAmountUI.setText("15%");
        } else {
            tvRakeAmountUI.setText(table.getSixPlayerServiceFee());
        }
        // The two-player steps live in updateTwoPlayerSelection. The six-player handler below
        // repeats the same steps inline for 6, using the six-player fee.
        btnTwoMaxPlayer.setOnClickListener(view -> {
            updateTwoPlayerSelection(table, llBonusLayout, tvBonusAmountUI, tvRakeAmountUI, btnTwoMaxPlayer, btnSixMaxPlayer, btnJoin, view);
        });

        btnSixMaxPlayer.setOnClickListener(view -> {
            // The selection is written first because every lookup below parses it, and the join
            // handler reads it again later.
            max_player = "6";
            boolean isBonusApplicableFor6Player = table.isAnyBonusApplicable(Integer.parseInt(max_player));
            if (isBonusApplicableFor6Player) {
                llBonusLayout.setVisibility(View.VISIBLE);
                tvBonusAmountUI.setText(table.getApplicableBonusToDisplay(Integer.parseInt(max_player)));
            } else {
                llBonusLayout.setVisibility(View.GONE);
            }
            if (table.getSixPlayerServiceFee() == null) {
                tvRakeAmountUI.setText("15%");
            } else {
                tvRakeAmountUI.setText(table.getSixPlayerServiceFee() + "%");
            }
            update2PlayersCustomText(btnTwoMaxPlayer);
            update6PlayersCustomText(btnSixMaxPlayer);
            btnTwoMaxPlayer.setBackground(ContextCompat.getDrawable(context, R.drawable.join_confirm_dialog_player_unselected_bg));
            btnTwoMaxPlayer.setTextColor(ContextCompat.getColor(context, R.color.tab_unselected_text));
            btnSixMaxPlayer.setBackground(ContextCompat.getDrawable(context, R.drawable.join_confirm_dialog_player_selected_bg));
            btnSixMaxPlayer.setTextColor(ContextCompat.getColor(context, R.color.lobby_btn_selected_color));
            // A display state of 1 gives a green PLAY button. Otherwise, a cash table with the
            // explicit-bonus flag on gets a yellow add-cash button, labelled with the pending
            // amount only when that amount is above zero; at zero or below the label keeps its
            // earlier text. Any other table gets a green PLAY button. The join handler later reads
            // this label.
            if (table.getDisplayStateForJoinGameButton(Integer.parseInt(max_player)) == 1) {
                btnJoin.setTextColor(ContextCompat.getColor(context, R.color.white));
                btnJoin.setBackground(AppCompatResources.getDrawable(context, R.drawable.btn_green_square_bg));
                btnJoin.setText("PLAY");
            } else {
                if (table.getTable_cost().toLowerCase().contains("cash") && RummyUtils.isExplicitBonusAvailable) {
                    btnJoin.setTextColor(ContextCompat.getColor(context, R.color.lobby_addcash_background_color));
                    btnJoin.setBackground(AppCompatResources.getDrawable(context, R.drawable.btn_yellow_square_bg));
                    if (table.getPendingAmountRequiredToAddToJoinGame(Integer.parseInt(max_player)) > 0) {
                        btnJoin.setText("Add Cash " + context.getResources().getString(R.string.rupee_symbol) + RummyUtils.formatBlalanceInlacDecimal(table.getPendingAmountRequiredToAddToJoinGame(Integer.parseInt(max_player))));
                    }
                } else {
                    btnJoin.setTextColor(ContextCompat.getColor(context, R.color.white));
                    btnJoin.setBackground(AppCompatResources.getDrawable(context, R.drawable.btn_green_square_bg));
                    btnJoin.setText("PLAY");
                }
            }
        });
        // Game type label, built from the table type with its sub-type. An empty string is used
        // when the table type is null.
        tvGameTypeUI.setText(RummyUtils.getVariantTypeWithSubType(table_type) + " Rummy");

        TLog.i(TAG, "Check condition for buyin amount " + table.getTable_cost());
        // Practice tables zero the bet and buy-in display texts and hide both of their rows. Cash
        // tables show the formatted bet, and for points types the formatted minimum buy-in, with
        // both rows visible. In both cases tvBuyInAmount receives the amount the join handler will
        // submit.
        if (table.getTable_cost().equalsIgnoreCase("FUNCHIPS_FUNCHIPS")) {
            TLog.i(TAG, "current funchips player balance " + playerBalance);
            tvBetAmountUI.setText(String.valueOf(0));
            tvBuyInAmountUI.setText(String.valueOf(0));
            // Points practice tables choose the buy-in as five times the minimum when the balance
            // exceeds that, else the whole balance when it exceeds the minimum, else the minimum.
            // With min 80: balance 500 gives "400", balance 200 gives "200.0" (the double's text),
            // and balance 50 gives "80".
            if (table_type.toLowerCase().contains("pr")) {
                if (playerBalance > (min * 5)) {
                    TLog.i(TAG, "playerBalance > min * 5" + min + " * 5");
                    tvBuyInAmount.setText(min * 5 + "");
                } else if (playerBalance > min) {
                    TLog.i(TAG, "playerBalance > min" + min);
                    tvBuyInAmount.setText(playerBalance + "");
                } else {
                    TLog.i(TAG, "playerBalance else case " + min);
                    tvBuyInAmount.setText(String.valueOf(min));
                }
            } else {
                // Non-points practice tables submit the bet as their buy-in.
                TLog.i(TAG, "playerBalance else case " + table.getBet());
                tvBuyInAmount.setText(table.getBet());
            }
            tvHeader.setText("Practice Game");
            contentDialog.setText(context.getString(R.string.practice_games_message));
            llBuyInLayout.setVisibility(View.GONE);
            llBetLayout.setVisibility(View.GONE);
        } else {
            TLog.i(TAG, "table cost else case ");

            // The bet and minimum buy-in strings must parse as doubles here. A
            // NumberFormatException thrown at this point is not caught inside this method.
            tvBetAmountUI.setText(RummyUtils.formatBlalanceInlacDecimal(Double.parseDouble(table.getBet())));
            // Cash points tables submit the minimum buy-in; other cash tables submit the bet.
            if (table_type.toLowerCase().contains("pr")) {
                tvBuyInAmountUI.setText(RummyUtils.formatBlalanceInlacDecimal(Double.parseDouble(table.getMinimumbuyin())));
                tvBuyInAmount.setText(table.getMinimumbuyin());
            } else {
                tvBuyInAmountUI.setText(RummyUtils.formatBlalanceInlacDecimal(Double.parseDouble(table.getBet())));
                tvBuyInAmount.setText(table.getBet());
            }
            tvHeader.setText("Game Information");
            contentDialog.setText(context.getString(R.string.confirm_buy_message));
            llBuyInLayout.setVisibility(View.VISIBLE);
            llBetLayout.setVisibility(View.VISIBLE);
        }
        // Preselects a player count by clicking through the listeners attached above, so those
        // listeners must be in place before this runs. When the table offers both counts, six is
        // chosen and both buttons stay enabled. When it offers one, that one is clicked and the
        // other is disabled. When it offers neither, nothing is clicked and max_player keeps its
        // previous value.
        if (table.isTwoplayer() && table.isSixplayer()) {
            btnSixMaxPlayer.performClick();
            btnSixMaxPlayer.setEnabled(true);
            btnTwoMaxPlayer.setEnabled(true);
        } else if (table.isTwoplayer()) {
            btnTwoMaxPlayer.performClick();
            btnSixMaxPlayer.setEnabled(false);
            btnTwoMaxPlayer.setEnabled(true);
        } else if (table.isSixplayer()) {
            btnSixMaxPlayer.performClick();
            btnSixMaxPlayer.setEnabled(true);
            btnTwoMaxPlayer.setEnabled(false);
        }


        // Best-type tables hide the whole player-count row, although a count has already been
        // preselected above.
        if (table.getTable_type().toLowerCase().contains("best")) {
            llPlayerVarientBtn.setVisibility(View.GONE);
        } else {
            llPlayerVarientBtn.setVisibility(View.VISIBLE);
        }
        FrameLayout icCrossBtn = confirmBuyInDialog.findViewById(R.id.ic_close_popup_dismiss_container);
        // Closing also rebinds every row through notifyDataSetChanged.
        icCrossBtn.setOnClickListener(view -> {
            confirmBuyInDialog.dismiss();
            notifyDataSetChanged();
        });
        // Captures the values the join lambda needs in effectively-final locals.
        double finalMax = max;
        int finalMin1 = min;
        // Dismisses the dialog first, so every outcome below, errors included, appears with the
        // dialog gone. Without a network connection the tap shows the retry dialog and stops
        // there.
        btnJoin.setOnClickListener(v -> {
            confirmBuyInDialog.dismiss();
            if (!RummyUtils.isNetworkAvailable(context)) {
                mLobbyFragment.showRetryDialog();
                return;
            }
            // From this point the join dialog counts as closed, even when the add-cash path
            // returns next.
            RummyUtils.IS_TABLE_JOIN_DIALOG_VISIBLE = false;
            // Any label other than exactly "PLAY", such as the add-cash label, turns the tap into
            // an add-cash request. That request is a local "Engine_Communication" broadcast
            // carrying the pending amount for the selected player count.
            if (btnJoin.getText().toString().equals("PLAY")) {

            } else {
                Intent intent = new Intent("Engine_Communication");
                intent.putExtra("SHOW_ADD_CASH", true);
                intent.putExtra("AMOUNT_TO_ADD", table.getPendingAmountRequiredToAddToJoinGame(Integer.parseInt(max_player)));
                LocalBroadcastManager.getInstance(context).sendBroadcast(intent);
                return;
            }
            try {
                // An empty amount shows the minimum-amount error. Otherwise the text is parsed as
                // a float, and a non-numeric value falls to the NumberFormatException handler at
                // the end, which shows a toast and logs the error.
                if (tvBuyInAmount.getText() == null || tvBuyInAmount.getText().length() <= 0) {
                    mLobbyFragment.showErrorPopUp("Please enter minimum amount");
                    return;
                } else {
                    float selectedBuyInAmt = Float.valueOf(tvBuyInAmount.getText().toString());
                    TLog.i(TAG, "OnClick Join Button selectedBuyInAmt = " + selectedBuyInAmt);

                    // getFilteredTable narrows the table to the chosen player count. A null result
                    // ends the tap without any message.
                    Table tableTosend = RummyUtils.getFilteredTable(table, max_player);

                    if (tableTosend != null) {
                        TLog.i(TAG, "tableTosend Bet=" + tableTosend.getBet()
                                + ", Minimumbuyin ="
                                + tableTosend.getMinimumbuyin() + ", Table_id ="
                                + tableTosend.getTable_id()
                                + ", selectedBuyInAmt " + selectedBuyInAmt);
                        // Points tables with display state 1 join at once with the shown amount.
                        // Otherwise the amount is checked against the rounded balance and the
                        // capped maximum: above the maximum gives the take-only error, below the
                        // minimum gives the minimum error, and anything else joins. An amount
                        // above the balance but below the maximum falls to the low-balance branch.
                        // Example with balance 751, max 750 and min 80: 800 gives the maximum
                        // error, 50 the minimum error, and 400 joins.
                        if (tableTosend.getTable_type().toLowerCase().contains("pr")) {
                            if (tableTosend.getDisplayStateForJoinGameButton(Integer.parseInt(max_player)) == 1) {
                                mLobbyFragment.joinTable(tableTosend, tvBuyInAmount.getText().toString());
                            } else {
                                if (selectedBuyInAmt <= balanceAmount || selectedBuyInAmt >= (float) finalMax) {
                                    if (selectedBuyInAmt > (float) finalMax) {
                                        mLobbyFragment.showErrorPopUp("You can take only ( " + maxBuyIn + " ) in to the table");
                                    } else if (selectedBuyInAmt < finalMin1) {
                                        mLobbyFragment.showErrorPopUp("Please enter minimum amount");
                                    } else if (tableTosend != null) {
                                        mLobbyFragment.joinTable(tableTosend, tvBuyInAmount.getText().toString());
                                    }
                                } else {
                                    // Cash tables get the add-cash error; every other cost type
                                    // gets the fragment's free-chip low-balance dialog.
                                    if (tableTosend.getTable_cost().contains("CASH_CASH")) {
                                        showErrorBalanceBuyChips("You don't have enough balance to join this table, please deposit now.");
                                    } else {
                                        mLobbyFragment
                                                .showLowBalanceDialog(
                                                        context,
                                                        context.getResources().getString(R.string.low_balance_free_chip));
                                    }
                                }
                            }
                        } else {
                            // Non-points tables are recorded as the selected table before any
                            // balance check. The chip balance is then read again from the current
                            // user data, again by cost type.
                            mLobbyFragment.setSelectedTable(tableTosend);
                            String tableBalance = "0";
                            if (mRummyApplication.getUserData() != null) {
                                RummyApplication currentApplication = RummyApplication.getInstance();
                                DecimalFormat decimalFormat = new DecimalFormat("0.#");
                                if (tableTosend.getTable_cost()
                                        .equalsIgnoreCase("CASH_CASH")) {
                                    if (currentApplication.getUserData() != null) {
                                        if (currentApplication.getUserData().getRealChips() != null) {
                                            tableBalance = currentApplication.getUserData().getRealChips();
                                        }
                                    }
                                } else {
                                    if (currentApplication.getUserData() != null) {
                                        if (currentApplication.getUserData().getFunChips() != null) {
                                            tableBalance = currentApplication.getUserData().getFunChips();
                                        }
                                    }
                                }
                                // Any bonus for two or six players skips the balance check.
                                // Otherwise the rounded balance must cover the rounded bet.
                                // Example: balance "99.6" and bet "100" both round to 100, so the
                                // join proceeds to processToJoinGame.
                                if (tableTosend
                                        .isAnyBonusApplicable(2) || tableTosend.isAnyBonusApplicable(6)) {
                                    processToJoinGame(tableTosend);
                                } else {
                                    if (Math.round(Float.parseFloat(tableBalance)) >= Math.round(
                                            Float.parseFloat(tableTosend
                                                    .getBet()))) {
                                        try {
                                            processToJoinGame(tableTosend);
                                        } catch (Exception ex) {
                                            TLog.e("Exception->", ex);
                                            CommonMethods.logErrorForAll(TAG, ex.getMessage(), "showConfirmBuyInDialog 1");
                                        }
                                    } else {
                                        if (tableTosend.getTable_cost().contains("CASH_CASH")) {
                                            showErrorBalanceBuyChips("You don't have enough balance to join this table, please deposit now.");
                                        } else {
                                            mLobbyFragment
                                                    .showLowBalanceDialog(
                                                            context,
                                                            context.getResources().getString(R.string.low_balance_free_chip));
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            } catch (NumberFormatException ex) {
                TLog.e("Exception->", ex);
                CommonMethods.showToast(context, "Please enter a valid amount");
                CommonMethods.logErrorForAll(TAG, ex.getMessage(), "showConfirmBuyInDialog 2");
            }
        });
        // A table offering both counts always gets the dialog so the user can choose. With only
        // one count, the dialog appears only when a bonus applies. Otherwise btnJoin is clicked
        // directly, and the join runs with the preselected count and the amount filled above,
        // without the user ever seeing the dialog.
        boolean isSingleMaxPlayer = false;
        if (table.isSixplayer() && table.isTwoplayer()) {
            isSingleMaxPlayer = false;
        } else {
            isSingleMaxPlayer = true;
        }
        if (!isSingleMaxPlayer) {
            // isAdded is checked first, so requireActivity, which throws for a detached fragment,
            // is reached only while the fragment is attached. The dialog is shown only if the
            // activity is neither finishing nor destroyed. The visible flag is set whether or not
            // show ran.
            if (mLobbyFragment != null
                    && mLobbyFragment.isAdded()
                    && mLobbyFragment.requireActivity() != null
                    && !mLobbyFragment.requireActivity().isFinishing()
                    && !mLobbyFragment.requireActivity().isDestroyed()) {
                confirmBuyInDialog.show();
            }
            RummyUtils.IS_TABLE_JOIN_DIALOG_VISIBLE = true;
        } else {
            if (table.isAnyBonusApplicable(2) || table.isAnyBonusApplicable(6)) {
                if (mLobbyFragment != null
                        && mLobbyFragment.isAdded()
                        && mLobbyFragment.requireActivity() != null
                        && !mLobbyFragment.requireActivity().isFinishing()
                        && !mLobbyFragment.requireActivity().isDestroyed()) {
                    confirmBuyInDialog.show();
                }
                RummyUtils.IS_TABLE_JOIN_DIALOG_VISIBLE = true;
            } else {
                // Runs the join handler synchronously on the dialog that was never shown. Its
                // dismiss call then has nothing on screen to close.
                btnJoin.performClick();
            }
        }
    }

    /**
     * Applies the two-player choice to the confirm dialog. It sets max_player to "2" and shows the
     * two-player bonus when one applies. It shows the two-player fee, or "15%" when that fee is
     * null. It then restyles both player buttons and sets the join button by the same rules the
     * six-player handler uses.
     */
    void updateTwoPlayerSelection(Table table,
                                  LinearLayout llBonusLayout,
                                  TextView tvBonusAmountUI,
                                  TextView tvRakeAmountUI,
                                  Button btnTwoMaxPlayer,
                                  Button btnSixMaxPlayer,
                                  Button btnJoin,
                                  View view) {
        // Written first because every lookup below parses it, and the join handler reads it later.
        max_player = "2";
        boolean isBonusApplicableFor2Player = table.isAnyBonusApplicable(Integer.parseInt(max_player));
        if (isBonusApplicableFor2Player) {
            llBonusLayout.setVisibility(View.VISIBLE);
            tvBonusAmountUI.setText(table.getApplicableBonusToDisplay(Integer.parseInt(max_player)));
        } else {
            llBonusLayout.setVisibility(View.GONE);
        }
        if (table.getTwoPlayerServiceFee() == null) {
            tvRakeAmountUI.setText("15%");
        } else {
            tvRakeAmountUI.setText(table.getTwoPlayerServiceFee() + "%");
        }
        update2PlayersCustomText(btnTwoMaxPlayer);
        update6PlayersCustomText(btnSixMaxPlayer);
        btnTwoMaxPlayer.setBackground(ContextCompat.getDrawable(context, R.drawable.join_confirm_dialog_player_selected_bg));
        btnTwoMaxPlayer.setTextColor(ContextCompat.getColor(context, R.color.lobby_btn_selected_color));
        btnSixMaxPlayer.setBackground(ContextCompat.getDrawable(context, R.drawable.join_confirm_dialog_player_unselected_bg));
        btnSixMaxPlayer.setTextColor(ContextCompat.getColor(context, R.color.tab_unselected_text));
        // Same join-button rules as the six-player handler, evaluated for two players: a display
        // state of 1 gives PLAY, and a cash table with explicit bonus on gets the add-cash label.
        if (table.getDisplayStateForJoinGameButton(Integer.parseInt(max_player)) == 1) {
            btnJoin.setTextColor(ContextCompat.getColor(context, R.color.white));
            btnJoin.setBackground(AppCompatResources.getDrawable(context, R.drawable.btn_green_square_bg));
            btnJoin.setText("PLAY");
        } else {
            if (table.getTable_cost().toLowerCase().contains("cash") && RummyUtils.isExplicitBonusAvailable) {
                btnJoin.setTextColor(ContextCompat.getColor(context, R.color.lobby_addcash_background_color));
                btnJoin.setBackground(AppCompatResources.getDrawable(context, R.drawable.btn_yellow_square_bg));
                if (table.getPendingAmountRequiredToAddToJoinGame(Integer.parseInt(max_player)) > 0) {
                    btnJoin.setText("Add Cash " + context.getResources().getString(R.string.rupee_symbol) + RummyUtils.formatBlalanceInlacDecimal(table.getPendingAmountRequiredToAddToJoinGame(Integer.parseInt(max_player))));
                }
            } else {
                btnJoin.setTextColor(ContextCompat.getColor(context, R.color.white));
                btnJoin.setBackground(AppCompatResources.getDrawable(context, R.drawable.btn_green_square_bg));
                btnJoin.setText("PLAY");
            }
        }
    }


    /**
     * Slider buy-in dialog, reached from processToJoinGame for CASH_CASH tables when auto buy-in
     * is off. It shows the bet, minimum, maximum and rounded balance, and preselects a player
     * count. It fills a default buy-in, and its slider picks amounts from the minimum upward,
     * capped at the rounded balance. Its join button applies the same range checks as the points
     * path of showConfirmBuyInDialog.
     */
    private void showBuyInPopUp(Table table) {
        if (table == null) {
            TLog.i(TAG, "Table cannot be null");
            return;
        }
        RummyApplication mRummyApplication = RummyApplication.getInstance();
        LoginResponse userData = RummyApplication.getInstance().getUserData();
        double playerBalance;
        String balance = "0";

        DecimalFormat decimalFormat = new DecimalFormat("0.#");
        // Same balance choice as the confirm dialog. Every path with missing data sets
        // playerBalance to 0.0, so the variable is always assigned before it is read.
        if (table.getTable_cost().equalsIgnoreCase("CASH_CASH")) {
            if (mRummyApplication.getUserData() != null) {
                if (mRummyApplication.getUserData().getRealChips() != null) {
                    balance = mRummyApplication.getUserData().getRealChips();
                    playerBalance = Double.parseDouble(userData.getRealChips());
                } else {
                    playerBalance = 0.0;
                }
            } else {
                playerBalance = 0.0;
            }
        } else {
            if (mRummyApplication.getUserData() != null) {
                if (mRummyApplication.getUserData().getFunChips() != null) {
                    balance = mRummyApplication.getUserData().getFunChips();
                    playerBalance = Double.parseDouble(userData.getFunChips());
                } else {
                    playerBalance = 0.0;
                }
            } else {
                playerBalance = 0.0;
            }
        }

        final Dialog dialog = new Dialog(context, R.style.RummyDialogTheme_balance);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(R.layout.table_details_pop_up);
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(android.graphics.Color.TRANSPARENT));
        Button btn_two_max_player = (Button) dialog
                .findViewById(R.id.btn_two_max_player);
        Button btn_six_max_player = (Button) dialog
                .findViewById(R.id.btn_six_max_player);
        TextView min_buyin = (TextView) dialog.findViewById(R.id.min_buy_value_tv);
        TextView max_buyin = (TextView) dialog.findViewById(R.id.max_buy_value_tv);
        TextView balanceamt = (TextView) dialog.findViewById(R.id.balance_value_tv);
        min_buyin = (TextView) dialog.findViewById(R.id.min_buy_value_tv);
        max_buyin = (TextView) dialog.findViewById(R.id.max_buy_value_tv);
        //Update pro 2 player and pro 6 player button
        btn_two_max_player.setOnClickListener(view -> {
            // In this dialog a selection only changes max_player and the button styling; bonus,
            // fee and join-button labels do not appear here.
            max_player = "2";
            update2PlayersCustomText(btn_two_max_player);
            update6PlayersCustomText(btn_six_max_player);
            btn_two_max_player.setBackground(ContextCompat.getDrawable(context, R.drawable.join_confirm_dialog_player_selected_bg));
            btn_two_max_player.setTextColor(ContextCompat.getColor(context, R.color.lobby_btn_selected_color));
            btn_six_max_player.setBackground(ContextCompat.getDrawable(context, R.drawable.join_confirm_dialog_player_unselected_bg));
            btn_six_max_player.setTextColor(ContextCompat.getColor(context, R.color.tab_unselected_text));
        });

        btn_six_max_player.setOnClickListener(view -> {
            max_player = "6";
            update2PlayersCustomText(btn_two_max_player);
            update6PlayersCustomText(btn_six_max_player);
            btn_two_max_player.setBackground(ContextCompat.getDrawable(context, R.drawable.join_confirm_dialog_player_unselected_bg));
            btn_two_max_player.setTextColor(ContextCompat.getColor(context, R.color.tab_unselected_text));
            btn_six_max_player.setBackground(ContextCompat.getDrawable(context, R.drawable.join_confirm_dialog_player_selected_bg));
            btn_six_max_player.setTextColor(ContextCompat.getColor(context, R.color.lobby_btn_selected_color));
        });

        final TextView buy_in = (TextView) dialog.findViewById(R.id.buy_in_value_tv);
        final TextView bet = (TextView) dialog.findViewById(R.id.bet_value_tv);

        // Bet, minimum and maximum are shown as raw strings, without formatting.
        bet.setText(table.getBet() + "");
        min_buyin.setText(table.getMinimumbuyin() + "");
        max_buyin.setText(table.getMaximumbuyin() + "");
        min_buyin.setText(table.getMinimumbuyin() + "");
        max_buyin.setText(table.getMaximumbuyin() + "");
        // Preselects a player count the same way as the confirm dialog. The listeners must
        // therefore already be attached, and a table offering neither count leaves max_player
        // unchanged.
        if (table.isTwoplayer() && table.isSixplayer()) {
            btn_six_max_player.performClick();
            btn_six_max_player.setEnabled(true);
            btn_two_max_player.setEnabled(true);
        } else if (table.isTwoplayer()) {
            btn_two_max_player.performClick();
            btn_six_max_player.setEnabled(false);
            btn_two_max_player.setEnabled(true);
        } else if (table.isSixplayer()) {
            btn_six_max_player.performClick();
            btn_six_max_player.setEnabled(true);
            btn_two_max_player.setEnabled(false);
        }
        String maxBuyIn = table.getMaximumbuyin();
        double max = 0;
        // Same cap as the confirm dialog: the lower of the balance and the maximum buy-in.
        // maxBuyIn must again be an integer string.
        max = playerBalance < Integer.parseInt(maxBuyIn) ? playerBalance : Integer.parseInt(maxBuyIn);

        int min = (int) Float.parseFloat(table.getMinimumbuyin());

        // Decides whether the rounded balance is lowered by one for the default buy-in
        boolean isSelectInteger = true;
        if (balance.contains(".")) {
            String numString = balance.substring(balance.lastIndexOf(".") + 1);
            if (numString != null && numString.length() > 0) {
                int numericVal = Integer.parseInt(numString);
                if (numericVal > 50) {
                    isSelectInteger = true;
                } else {
                    isSelectInteger = false;
                }
            }
        }
        // Shows the rounded balance through the "0.#" format, so 750.75 appears as "751".
        balanceamt
                .setText(String.valueOf(decimalFormat.format(new Float(Math.round(Float.parseFloat(balance))))));

        // The rounded balance that the default buy-in, the slider cap and the join checks all
        // compare against.
        float balanceAmount = new Float(Math.round(Float.parseFloat(balance)));

        ImageView closeBtn = (ImageView) dialog.findViewById(R.id.closeBtn);
        //close button of dialog
        closeBtn.setOnClickListener(v -> {
            dialog.dismiss();
            notifyDataSetChanged();
        });

        Button join = (Button) dialog.findViewById(R.id.join_btn);
        float minValue = min;
        float maxValue = (float) max;
        // Dismisses the dialog first, then applies the same range checks as the points path of
        // showConfirmBuyInDialog, using the minimum, capped maximum and rounded balance captured
        // above. There is no network or add-cash step here. An unparsable amount only shows a
        // toast.
        join.setOnClickListener(v -> {
            dialog.dismiss();

            try {
                if (buy_in.getText() == null || buy_in.getText().length() <= 0) {
                    mLobbyFragment.showErrorPopUp("Please enter minimum amount");
                    return;
                } else {
                    float selectedBuyInAmt = Float.valueOf(buy_in.getText().toString());
                    Table tableTosend = RummyUtils.getFilteredTable(table, max_player);
                    if (selectedBuyInAmt <= balanceAmount || selectedBuyInAmt >= maxValue) {
                        if (selectedBuyInAmt > maxValue) {
                            mLobbyFragment.showErrorPopUp("You can take only ( " + maxBuyIn + " ) in to the table");
                        } else if (selectedBuyInAmt < minValue) {
                            mLobbyFragment.showErrorPopUp("Please enter minimum amount");
                        } else {
                            mLobbyFragment.joinTable(tableTosend, buy_in.getText().toString());
                        }
                    } else {
                        if (tableTosend.getTable_cost().contains("CASH_CASH")) {
                            showErrorBalanceBuyChips("You don't have enough balance to join this table, please deposit now.");
                        } else {
                            mLobbyFragment
                                    .showLowBalanceDialog(
                                            context,
                                            context.getResources().getString(R.string.low_balance_free_chip));
                        }
                    }
                }
            } catch (NumberFormatException e) {
                TLog.e("Exception->", e);
                CommonMethods.showToast(context, "Please enter a valid amount");
            }
        });

        Button cancel = (Button) dialog.findViewById(R.id.cancel_btn);
        cancel.setOnClickListener(v -> {
            notifyDataSetChanged();
            dialog.dismiss();
        });

        // The slider counts whole units above the minimum: with min 80 and max 750 it spans 0 to
        // 670. Its progress is set to the top before the listener is attached, so that call cannot
        // overwrite the default buy-in chosen next.
        SeekBar seekBar = (SeekBar) dialog.findViewById(R.id.seek_bar);
        seekBar.setMax((int) (max - min));
        seekBar.setProgress(seekBar.getMax());
        double finalMax = max;
        int finalMin = min;
        // When the capped maximum fits within the rounded balance, the default is the truncated
        // maximum as float text. For example, balance 750.75 rounds to 751 and max 750.75 fits,
        // giving "750.0". Balance 750.25 rounds to 750, below max 750.25, so the else branch
        // applies; its fraction "25" gives "750".
        if (new Float(finalMax) <= balanceAmount) {
            buy_in.setText(Float.toString((int) finalMax));
        } else {
            if (isSelectInteger) {
                buy_in.setText(decimalFormat.format(balanceAmount - 1));
            } else {
                buy_in.setText(decimalFormat.format(balanceAmount));
            }

        }
        seekBar.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {

            public void onProgressChanged(SeekBar seekBar, int progress,
                                          boolean fromUser) {
                // Progress 100 over a minimum of 80 shows 180. Any value at or above the rounded
                // balance shows the balance itself instead.
                Float val = (float) (finalMin + progress);
                String updatedValue;
                if (val >= balanceAmount) {
                    updatedValue = String.valueOf(decimalFormat.format(balanceAmount));
                } else {
                    updatedValue = String.valueOf(decimalFormat.format(val));
                }
                buy_in.setText(updatedValue);
            }

            public void onStartTrackingTouch(SeekBar seekBar) {

            }

            public void onStopTrackingTouch(SeekBar seekBar) {

            }
        });
        dialog.show();

    }

    /**
     * Decides how a join continues once a table is chosen. A guest first gets a fun-chip balance
     * written into the shared user data. Points tables then either relaunch the table screen, when
     * the fragment already knows the table, or go through the bonus or balance check and the
     * deactivation and responsible-play gates to a buy-in dialog. Non-points tables go straight to
     * joinTable with an amount of "0". The flow differs slightly depending on whether the stored
     * username is among the table's joined players.
     */
    private void processToJoinGame(Table table) {
        if (table == null) {
            TLog.i(TAG, "Table cannot be null");
            return;
        }
        RummyApplication mRummyApplication = RummyApplication.getInstance();
        if (mRummyApplication != null && mRummyApplication.getUserData() != null) {
            // Guests, meaning no USER_LOGGED_IN flag, have their fun chips set to "10000" on the
            // shared user data before the balances below are read, so fun-chip checks see that
            // value.
            boolean isUserLoggedIn = RummyPrefManager.getBool(context, "USER_LOGGED_IN", false);
            if (!isUserLoggedIn) {
                mRummyApplication.getUserData().setFunChips("10000");
            }
        }
        LoginResponse userData = mRummyApplication.getUserData();
        String playerBalance = "0.0";
        String realChipsBalance;
        if (userData != null) {
            if (mRummyApplication.getUserData().getRealChips() != null) {
                realChipsBalance = mRummyApplication.getUserData().getRealChips();
            } else {
                realChipsBalance = "0.0";
            }
            if (mRummyApplication.getUserData().getFunChips() != null) {
                playerBalance = mRummyApplication.getUserData().getFunChips();
            }
        } else {
            realChipsBalance = "0.0";
        }
        // The username preference defaults to a single space, so when no username is stored the
        // check looks for " " among the joined players.
        if (table.getJoined_players().contains(RummyPrefManager.getString(context, "username", " "))) {
            if (table.getTable_type().startsWith("PR")) {
                // isFoundTable chooses between relaunching an existing table screen and starting a
                // new buy-in for this table.
                if (mLobbyFragment.isFoundTable(table)) {
                    mLobbyFragment.setSelectedTable(table);
                    // Re-Launch the TableActivity
                    mLobbyFragment.launchTableActivity();
                } else {
                    mLobbyFragment.setSelectedTable(table);
                    DecimalFormat decimalFormat = new DecimalFormat("0.#");
                    try {
                        // Fun chips by default; CASH_CASH tables switch to the real-chip balance.
                        String balance = playerBalance;
                        if (table.getTable_cost()
                                .equalsIgnoreCase("CASH_CASH")) {
                            balance = realChipsBalance;
                        }
                        // Any bonus for two or six players skips the balance check.
                        if (table
                                .isAnyBonusApplicable(2) || table.isAnyBonusApplicable(6)) {
                            // A deactivated account only sends the reactivation broadcast.
                            // Otherwise, with responsible play on, a loading dialog covers an
                            // asynchronous check of the current time against the blank-hours
                            // window. Inside the window the blank-hours popup shows; outside it
                            // the buy-in dialog opens from the callback. Each callback path
                            // dismisses the loading dialog before doing anything else.
                            if (RummyUtils.is_account_deactivated) {
                                LocalBroadcastManager.getInstance(context)
                                        .sendBroadcast(new Intent("reactivate_popup_broadcast_listener"));
                            } else {
                                if (RummyUtils.SHOULD_PLAY_RESPONSIBLY) {
                                    mLobbyFragment.showLoadingDialog(context);
                                    RummyUtils.checkInternetTimeInRangeAsync(
                                            context,
                                            RummyUtils.blankHoursModel.getStart_time(),
                                            RummyUtils.blankHoursModel.getEnd_time(),
                                            inRangeCallback -> {
                                                if (inRangeCallback) {
                                                    mLobbyFragment.dismissLoadingDialog();
                                                    mLobbyFragment.showBlankHoursPopup(context);
                                                } else {
                                                    mLobbyFragment.dismissLoadingDialog();
                                                    // Dialog choice: with auto buy-in on, the confirm
                                                    // dialog is always used. With it off, CASH_CASH
                                                    // tables get the slider popup and all others the
                                                    // confirm dialog.
                                                    if (RummyUtils.autoBuyInFeatureEnabled) {
                                                        showConfirmBuyInDialog(table);
                                                    } else {
                                                        if (table.getTable_cost()
                                                                .contains("CASH_CASH")) {
                                                            showBuyInPopUp(table);
                                                        } else {
                                                            showConfirmBuyInDialog(table);
                                                        }
                                                    }
                                                }
                                            });
                                } else {
                                    if (RummyUtils.autoBuyInFeatureEnabled) {
                                        showConfirmBuyInDialog(table);
                                    } else {
                                        if (table.getTable_cost()
                                                .contains("CASH_CASH")) {
                                            showBuyInPopUp(table);
                                        } else {
                                            showConfirmBuyInDialog(table);
                                        }
                                    }
                                }
                            }
                        } else {
                            // Balance and minimum buy-in are compared as floats, so "80.0" against
                            // "80" passes. A string that does not parse throws
                            // NumberFormatException, which the outer handler only logs.
                            if ((Float.parseFloat(balance)) >= (Float
                                    .parseFloat(table
                                            .getMinimumbuyin()))) {
                                try {
                                    if (RummyUtils.is_account_deactivated) {
                                        LocalBroadcastManager.getInstance(context)
                                                .sendBroadcast(new Intent("reactivate_popup_broadcast_listener"));
                                    } else {
                                        if (RummyUtils.SHOULD_PLAY_RESPONSIBLY) {
                                            mLobbyFragment.showLoadingDialog(context);
                                            RummyUtils.checkInternetTimeInRangeAsync(
                                                    context,
                                                    RummyUtils.blankHoursModel.getStart_time(),
                                                    RummyUtils.blankHoursModel.getEnd_time(),
                                                    inRangeCallback -> {
                                                        if (inRangeCallback) {
                                                            mLobbyFragment.dismissLoadingDialog();
                                                            mLobbyFragment.showBlankHoursPopup(context);
                                                        } else {
                                                            mLobbyFragment.dismissLoadingDialog();
                                                            if (RummyUtils.autoBuyInFeatureEnabled) {
                                                                showConfirmBuyInDialog(table);
                                                            } else {
                                                                if (table.getTable_cost()
                                                                        .contains("CASH_CASH")) {
                                                                    showBuyInPopUp(table);
                                                                } else {
                                                                    showConfirmBuyInDialog(table);
                                                                }
                                                            }
                                                        }
                                                    });
                                        } else {
                                            if (RummyUtils.autoBuyInFeatureEnabled) {
                                                showConfirmBuyInDialog(table);
                                            } else {
                                                if (table.getTable_cost()
                                                        .contains("CASH_CASH")) {
                                                    showBuyInPopUp(table);
                                                } else {
                                                    showConfirmBuyInDialog(table);
                                                }
                                            }
                                        }
                                    }
                                } catch (Exception ex) {
                                    TLog.e("Exception->", ex);
                                }
                            } else {
                                // In this already-joined path, any shortfall shows the cash
                                // add-cash error whatever the table cost. The not-joined path
                                // below picks the dialog by cost.
                                showErrorBalanceBuyChips("You don't have enough balance to join this table, please deposit now.");
                            }
                        }
                    } catch (Exception ex) {
                        TLog.e("Exception->", ex);
                    }
                }
            } else {
                // Non-points tables need no buy-in amount, so "0" is passed.
                mLobbyFragment.joinTable(table, "0");
            }
        } else {
            // The not-joined path repeats the steps above, but without the outer try and with a
            // cost-dependent low-balance dialog.
            if (table.getTable_type().startsWith("PR")) {
                if (mLobbyFragment.isFoundTable(table)) {
                    mLobbyFragment.setSelectedTable(table);
                    // Re-Launch the TableActivity
                    mLobbyFragment.launchTableActivity();
                } else {
                    mLobbyFragment.setSelectedTable(table);
                    String balance = playerBalance;
                    if (table.getTable_cost()
                            .equalsIgnoreCase("CASH_CASH")) {
                        balance = realChipsBalance;
                    }
                    if (table
                            .isAnyBonusApplicable(2) || table.isAnyBonusApplicable(6)) {
                        if (RummyUtils.is_account_deactivated) {
                            LocalBroadcastManager.getInstance(context)
                                    .sendBroadcast(new Intent("reactivate_popup_broadcast_listener"));
                        } else {
                            if (RummyUtils.SHOULD_PLAY_RESPONSIBLY) {
                                mLobbyFragment.showLoadingDialog(context);
                                RummyUtils.checkInternetTimeInRangeAsync(
                                        context,
                                        RummyUtils.blankHoursModel.getStart_time(),
                                        RummyUtils.blankHoursModel.getEnd_time(),
                                        inRangeCallback -> {
                                            if (inRangeCallback) {
                                                mLobbyFragment.dismissLoadingDialog();
                                                mLobbyFragment.showBlankHoursPopup(context);
                                            } else {
                                                mLobbyFragment.dismissLoadingDialog();
                                                if (RummyUtils.autoBuyInFeatureEnabled) {
                                                    showConfirmBuyInDialog(table);
                                                } else {
                                                    if (table.getTable_cost()
                                                            .contains("CASH_CASH")) {
                                                        showBuyInPopUp(table);
                                                    } else {
                                                        showConfirmBuyInDialog(table);
                                                    }
                                                }
                                            }
                                        });
                            } else {
                                if (RummyUtils.autoBuyInFeatureEnabled) {
                                    showConfirmBuyInDialog(table);
                                } else {
                                    if (table.getTable_cost()
                                            .contains("CASH_CASH")) {
                                        showBuyInPopUp(table);
                                    } else {
                                        showConfirmBuyInDialog(table);
                                    }
                                }
                            }
                        }
                    } else {
                        // Same float comparison of balance against minimum buy-in. Here a parse
                        // failure is not caught by this method.
                        if (new Float(Float.parseFloat(balance)) >= Float
                                .valueOf(table
                                        .getMinimumbuyin())) {
                            try {
                                if (RummyUtils.is_account_deactivated) {
                                    LocalBroadcastManager.getInstance(context)
                                            .sendBroadcast(new Intent("reactivate_popup_broadcast_listener"));
                                } else {
                                    if (RummyUtils.SHOULD_PLAY_RESPONSIBLY) {
                                        mLobbyFragment.showLoadingDialog(context);
                                        RummyUtils.checkInternetTimeInRangeAsync(
                                                context,
                                                RummyUtils.blankHoursModel.getStart_time(),
                                                RummyUtils.blankHoursModel.getEnd_time(),
                                                inRangeCallback -> {
                                                    if (inRangeCallback) {
                                                        mLobbyFragment.dismissLoadingDialog();
                                                        mLobbyFragment.showBlankHoursPopup(context);
                                                    } else {
                                                        mLobbyFragment.dismissLoadingDialog();
                                                        if (RummyUtils.autoBuyInFeatureEnabled) {
                                                            showConfirmBuyInDialog(table);
                                                        } else {
                                                            if (table.getTable_cost()
                                                                    .contains("CASH_CASH")) {
                                                                showBuyInPopUp(table);
                                                            } else {
                                                                showConfirmBuyInDialog(table);
                                                            }
                                                        }
                                                    }
                                                });
                                    } else {
                                        if (RummyUtils.autoBuyInFeatureEnabled) {
                                            showConfirmBuyInDialog(table);
                                        } else {
                                            if (table.getTable_cost()
                                                    .contains("CASH_CASH")) {
                                                showBuyInPopUp(table);
                                            } else {
                                                showConfirmBuyInDialog(table);
                                            }
                                        }
                                    }
                                }
                            } catch (Exception ex) {
                                TLog.e("Exception->", ex);
                            }
                        } else {
                            // Cash tables get the add-cash error, other costs the fragment's
                            // free-chip low-balance dialog.
                            if (table.getTable_cost().contains("CASH_CASH")) {
                                showErrorBalanceBuyChips("You don't have enough balance to join this table, please deposit now.");
                            } else {
                                mLobbyFragment
                                        .showLowBalanceDialog(
                                                context,
                                                context.getResources().getString(R.string.low_balance_free_chip));
                            }
                        }
                    }
                }
            } else {
                // As in the joined path, non-points tables join directly with "0".
                mLobbyFragment.joinTable(table, "0");
            }
        }
    }

    /**
     * Shows the fragment's low-balance dialog with a fixed title, text and button label for cash
     * tables.
     */
    public void showErrorBalanceBuyChips(String message) {
        // Resolves the drawable by name at runtime; getIdentifier returns 0 when no such drawable
        // exists.
        int img = context.getResources().getIdentifier("ic_low_balance", "drawable", context.getPackageName());
        // The "pref_key_external_type" preference, false by default, selects the exchange variant
        // of the fragment dialog. Both variants get the same arguments.
        boolean isExchangeNativeJoinGameEnable = RummyPrefManager.getBool(context, "pref_key_external_type", false);
        if (!isExchangeNativeJoinGameEnable) {
            mLobbyFragment.showNewUIErrorDialog(ErrorCodes.LOW_BALANCE, "CASH_CASH", img, "Low Balance Alert", "Please add cash in your account to join this table", "ADD CASH");
        } else {
            mLobbyFragment.showNewUIErrorDialogForExchange(ErrorCodes.LOW_BALANCE, "CASH_CASH", img, "Low Balance Alert", "Please add cash in your account to join this table", "ADD CASH");
        }
    }

    /**
     * Replaces the filter model that bindTable reads, then the list. Rows the diff treats as
     * unchanged are not rebound, so a new filter reaches them only on their next bind.
     */
    public void updateList(List<Table> filteredList, LobbyFilterModel lobbyFilterModel) {
        this.lobbyFilterModel = lobbyFilterModel;
        updateTables(filteredList);
    }

    public void updateList(List<Table> filteredList) {
        updateTables(filteredList);
    }

    /**
     * Accepts null as an empty list. An empty result clears the current list in place and redraws
     * everything. A non-empty result is diffed against the old list and only the differences are
     * dispatched.
     */
    public void updateTables(@Nullable List<Table> tables) {
        List<Table> newTables = tables;
        if (newTables == null) {
            newTables = Collections.emptyList();
        }
        // Skipped until onAttachedToRecyclerView has stored the RecyclerView; otherwise any
        // running item animations are ended before the data changes.
        if (recyclerView != null) {
            final RecyclerView.ItemAnimator itemAnimator = recyclerView.getItemAnimator();
            itemAnimator.endAnimations();
        }
        // The clear acts on whatever list object this.tables holds, which may be the very list a
        // caller passed in earlier.
        if (newTables.isEmpty()) {
            this.tables.clear();
            notifyDataSetChanged();
        } else {
            // The diff is computed while this.tables still points at the old list, and the updates
            // are dispatched before the field is replaced. LobbyTableDiffCallback receives both
            // lists.
            DiffUtil.DiffResult diffResult = DiffUtil.calculateDiff(new LobbyTableDiffCallback(this.tables, newTables));
            diffResult.dispatchUpdatesTo(this);
            this.tables = newTables;
        }
    }

    /**
     * Replaces the list reference without notifying the RecyclerView, so rows keep showing the old
     * data until a notify call or a rebind happens.
     */
    public void updateListForGameSetting(List<Table> tables) {
        this.tables = tables;
    }

    /**
     * Adapter-level generic message dialog. Both its OK button and its close icon rebind every row
     * and then dismiss the dialog.
     */
    public void showLowBalanceDialog(Context context, String str_message) {
        final Dialog dialog = new Dialog(context, R.style.DialogTheme);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(android.graphics.Color.TRANSPARENT));
        dialog.setContentView(R.layout.dialog_generic);

        TextView dialog_msg_tv = dialog.findViewById(R.id.dialog_msg_tv);
        dialog_msg_tv.setText(str_message);

        Button ok = dialog.findViewById(R.id.ok_btn);
        ok.setOnClickListener(v -> {
            notifyDataSetChanged();
            dialog.dismiss();
        });

        ImageView close_tv = dialog.findViewById(R.id.popUpCloseBtn);
        close_tv.setOnClickListener(v -> {
            notifyDataSetChanged();
            dialog.dismiss();
        });
        dialog.show();

    }

    /**
     * Milliseconds from oldDate to newDate; the result is negative when newDate is earlier.
     */
    private long getDiffdateInMillies(Date oldDate, Date newDate) {
        long diffmillies = newDate.getTime() - oldDate.getTime();
        return diffmillies;
    }

    /**
     * Splits milliseconds into days, hours, minutes and seconds, but prints only hours, minutes
     * and seconds, each zero-padded to two digits. The days are dropped, so 90061000 ms (1 day, 1
     * h, 1 min, 1 s) gives "01:01:01".
     */
    private String getHoursFromMillies(long millies) {
        long days = millies / (24 * 60 * 60 * 1000);
        millies = millies % (24 * 60 * 60 * 1000);
        long hours = millies / (60 * 60 * 1000);

        millies = millies % (60 * 60 * 1000);
        long minutes = millies / (60 * 1000);

        millies = millies % (60 * 1000);
        long seconds = millies / (1000);

        return (hours <= 9 ? "0" + hours : "" + hours)
                + ":"
                + (minutes <= 9 ? "0" + minutes : "" + minutes)
                + ":"
                + (seconds <= 9 ? "0" + seconds : "" + seconds);
    }

    /**
     * Hours are not wrapped at a day, so 90000000 ms gives "25h:00m:00s" and 3723000 ms gives
     * "01h:02m:03s". Values below ten are zero-padded.
     */
    private String getTimeFromMillies(long millies) {

        long hours = millies / (60 * 60 * 1000);

        millies = millies % (60 * 60 * 1000);
        long minutes = millies / (60 * 1000);

        millies = millies % (60 * 1000);
        long seconds = millies / (1000);

        return (hours <= 9 ? "0" + hours : "" + hours) + "h:"
                + (minutes <= 9 ? "0" + minutes : "" + minutes) + "m:"
                + (seconds <= 9 ? "0" + seconds : "" + seconds) + "s";
    }

    /**
     * Cancels the row's gold countdown once it leaves the window, so a detached row no longer
     * receives ticks, and clears any running view animation.
     */
    @Override
    public void onViewDetachedFromWindow(RecyclerView.ViewHolder holder) {
        super.onViewDetachedFromWindow(holder);
        if (holder instanceof ViewHolder) {
            ViewHolder viewHolder = (ViewHolder) holder;
            if (viewHolder.countDownTimer != null) {
                viewHolder.countDownTimer.cancel();
                viewHolder.countDownTimer = null;
            }
        }
        holder.itemView.clearAnimation();
    }

    /**
     * Holds a row view, its running gold countdown (if any), and the card background captured when
     * the holder was created.
     */
    class ViewHolder extends RecyclerView.ViewHolder {

        View v;
        CountDownTimer countDownTimer;
        Drawable cardBackground;

        public ViewHolder(View itemView) {
            super(itemView);

            v = itemView;
            // Captured once at creation. Gold rows replace the card background, and a recycled
            // holder later bound to a non-gold table restores this original.
            cardBackground = itemView.findViewById(R.id.card_lobby_item).getBackground();
        }

        /**
         * Binds one table into a reused row. Because holders are recycled, every piece of styling
         * that some table changes is reset here for the others. The row's timer, badges, texts,
         * join-button state and click listeners are all rebuilt on each call.
         */
        public void bindTable(Table table, int index) {
            if (table == null) {
                TLog.i(TAG, "Table cannot be null");
                return;
            }
            // A recycled holder may still run the previous table's countdown, which would
            // otherwise keep writing that table's time into this row.
            if (countDownTimer != null) {
                countDownTimer.cancel();
                countDownTimer = null;
            }
            String formatedTableType = RummyUtils.formatTableNameForLobby(table.getTable_type());
            String gameType = table.getTable_cost().toLowerCase().contains("cash") ? RummyUtils.getVariantType(table.getTable_type()) : RummyUtils.getVariantTypeWithSubType(table.getTable_type());
            // Later branches test this formatted value, not the raw table type. A type containing
            // "pr" or "point" becomes "Points", and one containing "pool" is reformatted by
            // getPoolFormat.
            if (formatedTableType.toLowerCase().contains("pr") || formatedTableType.toLowerCase().contains("point")) {
                formatedTableType = "Points";
            }
            if (formatedTableType.toLowerCase().contains("pool")) {
                formatedTableType = RummyUtils.getPoolFormat(formatedTableType);
            }
            ImageView icFavoriteIcon = (ImageView) v.findViewById(R.id.iv_favourite);
            TextView sitingTv = (TextView) v.findViewById(R.id.table_siting);
            TextView tvJoin = (TextView) v.findViewById(R.id.join_tv);
            tvJoin.setEnabled(true);
            TextView gold_start_end_info = (TextView) v.findViewById(R.id.gold_start_end_info);
            TextView gold_start_end_timer = (TextView) v.findViewById(R.id.gold_start_end_timer);
            TextView tvGameType = (TextView) v.findViewById(R.id.tv_game_type);
            TextView tvPoolInfo = (TextView) v.findViewById(R.id.table_type);
            TextView tvBetInfo = (TextView) v.findViewById(R.id.betAmount);
            TextView tvPlayerInfo = (TextView) v.findViewById(R.id.noOfPlayersTv);
            TextView tvRatingInfo = (TextView) v.findViewById(R.id.tv_rate_icon_bet);
            TextView icTwoPlayerMax = (TextView) v.findViewById(R.id.tvTwoPlayerMax);
            TextView icSixPlayerMax = (TextView) v.findViewById(R.id.tvSixPlayerMax);
            ConstraintLayout llPracticeGameLabel = (ConstraintLayout) v.findViewById(R.id.ll_label_practice_game);
            TextView tvBuyInAmount = (TextView) v.findViewById(R.id.tv_buy_in_amount);
            LinearLayout llLowBadgeContainer = (LinearLayout) v.findViewById(R.id.low_badge_container);
            VerticalLobbyTextView lowBadge = (VerticalLobbyTextView) v.findViewById(R.id.tv_low_badge);
            CardView tableItemCardView = (CardView) v.findViewById(R.id.card_lobby_item);
            // Hidden on every bind; only the first practice row of a block shows it again further
            // down.
            llPracticeGameLabel.setVisibility(View.GONE);
            ImageView icInfo = (ImageView) v.findViewById(R.id.iv_info);

            // Gold tables get the gold card, per-table text colour and tag icon. They hide player
            // counts, buy-in and the range badge, and show a countdown to the table's timestamp.
            // The else branch undoes all of this for recycled rows.
            if (table.isCurrentTableGoldType()) {
                Drawable deawable_bg = AppCompatResources.getDrawable(context, R.drawable.btn_gold_game_bg);
                int textColor = ContextCompat.getColor(context, table.getDetailsTextColorForGoldTable());

                tvGameType.setCompoundDrawablesWithIntrinsicBounds(0, 0, table.getDrawableForGoldTableTag(), 0);
                tableItemCardView.setBackground(deawable_bg);
                tvGameType.setTextColor(textColor);
                tvPoolInfo.setTextColor(textColor);
                icTwoPlayerMax.setTextColor(textColor);
                icSixPlayerMax.setTextColor(textColor);
                tvRatingInfo.setTextColor(textColor);
                tvBetInfo.setTextColor(textColor);

                v.findViewById(R.id.iv_active_players).setVisibility(View.GONE);
                v.findViewById(R.id.table_total_players).setVisibility(View.GONE);
                v.findViewById(R.id.tv_buy_in_amount_static_text).setVisibility(View.GONE);
                v.findViewById(R.id.tv_buy_in_amount).setVisibility(View.GONE);
                llLowBadgeContainer.setVisibility(View.GONE);
                lowBadge.setVisibility(View.GONE);

                v.findViewById(R.id.gold_start_end_timer).setVisibility(View.VISIBLE);
                v.findViewById(R.id.gold_start_end_info).setVisibility(View.VISIBLE);
                Date currentDate = new Date();
                Date goldLaunchTime = new Date(table.getTimeStampForGoldTable());
                // A timestamp at or before now gives a non-positive duration. For that,
                // CountDownTimer.start calls onFinish at once, which hides the timer and asks the
                // fragment to re-sort.
                long noOfMills = getDiffdateInMillies(currentDate, goldLaunchTime);
                gold_start_end_info.setText(table.getTimingLabelsForGoldTable());
                countDownTimer = new CountDownTimer(noOfMills, 1000) {

                    // Ticks every 1000 ms, printing the remaining time through getTimeFromMillies
                    // and recolouring it with the table's current timestamp colour.
                    public void onTick(long millisUntilFinished) {
                        gold_start_end_timer.setText(getTimeFromMillies(millisUntilFinished));
                        int color = context.getResources().getColor(table.getTimeStampColorForGoldTable());
                        gold_start_end_timer.setTextColor(color);
                    }

                    // On expiry the timer views are hidden, the lobby-refresh flag is set, and the
                    // fragment re-sorts its tables.
                    public void onFinish() {
                        gold_start_end_info.setText(table.getTimingLabelsForGoldTable());
                        gold_start_end_info.setVisibility(View.GONE);
                        gold_start_end_timer.setVisibility(View.GONE);
                        if (mLobbyFragment != null) {
                            RummyUtils.isLobbyNeedstoRefresh = true;
                            mLobbyFragment.sortTablesList();
                        }
                    }
                }.start();
            } else {
                tvGameType.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0);
                // Restores the card background captured when the holder was created, then sets a
                // black card background colour.
                tableItemCardView.setBackground(cardBackground);
                tableItemCardView.setCardBackgroundColor(android.graphics.Color.BLACK);
                int textColor = context.getResources().getColor(R.color.white);
                tvGameType.setTextColor(context.getResources().getColor(R.color.bet_amount_background_new));
                tvPoolInfo.setTextColor(textColor);
                icTwoPlayerMax.setTextColor(textColor);
                icSixPlayerMax.setTextColor(textColor);
                tvRatingInfo.setTextColor(textColor);
                tvBetInfo.setTextColor(textColor);
                llLowBadgeContainer.setVisibility(View.VISIBLE);
                lowBadge.setVisibility(View.VISIBLE);
                v.findViewById(R.id.iv_active_players).setVisibility(View.GONE);
                v.findViewById(R.id.table_total_players).setVisibility(View.GONE);
                v.findViewById(R.id.gold_start_end_timer).setVisibility(View.GONE);
                v.findViewById(R.id.gold_start_end_info).setVisibility(View.GONE);
            }

            // With this flag on, the active-player icon and total-player text stay hidden; both
            // branches above already hide them.
            if (RummyUtils.IS_TOTAL_PLAYERS_COUNT_ENABLED) {
                v.findViewById(R.id.iv_active_players).setVisibility(View.GONE);
                v.findViewById(R.id.table_total_players).setVisibility(View.GONE);
            }

            String tableType = table.getTable_type() != null ? table.getTable_type()
                    : "";
            // Clears the badge before the choice below, because a bet that matches no range leaves
            // every branch untaken, and the badge would otherwise keep a recycled row's label.
            llLowBadgeContainer.setBackground(null);
            lowBadge.setText("");
            lowBadge.setTextColor(ContextCompat.getColor(context, android.R.color.black));

            // The range band comes from the bet and the adapter's variant; an empty bet gives an
            // empty band.
            String range_type = getRangeType(table.getBet(), RummyUtils.getVariantTypeWithSubType(tableType));
            Log.e("range ", " range is " + range_type);


            tvGameType.setVisibility(View.VISIBLE);
            v.findViewById(R.id.tv_buy_in_amount_static_text).setVisibility(View.VISIBLE);
            tvBuyInAmount.setVisibility(View.VISIBLE);

            // Practice tables always show DEMO, whatever their bet. Cash tables show LOW, MID or
            // VIP from getRangeType.
            if (table.getTable_cost().equalsIgnoreCase("FUNCHIPS_FUNCHIPS")) {
                v.findViewById(R.id.tv_buy_in_amount_static_text).setVisibility(View.VISIBLE);
                tvBuyInAmount.setVisibility(View.VISIBLE);
                llLowBadgeContainer.setBackground(AppCompatResources.getDrawable(context, R.drawable.bg_low_badge_demo));
                lowBadge.setText("DEMO");
                lowBadge.setBadgeTextColor(ContextCompat.getColor(context, R.color.demo_range_background));
            } else if (range_type.equalsIgnoreCase("LOW")) {
                llLowBadgeContainer.setBackground(AppCompatResources.getDrawable(context, R.drawable.bg_low_badge_brown));
                lowBadge.setText("LOW");
                lowBadge.setBadgeTextColor(ContextCompat.getColor(context, R.color.low_range_background));
            } else if (range_type.equalsIgnoreCase("MID")) {
                llLowBadgeContainer.setBackground(AppCompatResources.getDrawable(context, R.drawable.bg_low_badge_pink));
                lowBadge.setText("MID");
                lowBadge.setBadgeTextColor(ContextCompat.getColor(context, R.color.mid_range_background));
            } else if (range_type.equalsIgnoreCase("VIP")) {
                llLowBadgeContainer.setBackground(AppCompatResources.getDrawable(context, R.drawable.bg_low_badge_green));
                lowBadge.setText("VIP");
                lowBadge.setBadgeTextColor(ContextCompat.getColor(context, R.color.high_range_background));
            }

            //Handling in case of Both 2P 6P Max player
            isApplicableFor2And6Players = false;
            // Filter flags are recomputed from lobbyFilterModel on every bind.
            is2PlayerFilterSelected = false;
            is6PlayerFilterSelected = false;
            if (lobbyFilterModel != null) {
                if (lobbyFilterModel.str_2_players == "2") {
                    is2PlayerFilterSelected = true;
                }
                if (lobbyFilterModel.str_6_players == "6") {
                    is6PlayerFilterSelected = true;
                }
            }

            // With both filters selected, a row shows both badges only when the table supports
            // both counts. With one filter, the row shows that badge if the table supports it.
            // With no matching filter, the badges follow the table's own support.
            // isApplicableFor2And6Players is set whenever both badges are shown.
            if (is2PlayerFilterSelected && is6PlayerFilterSelected) {
                if (table.isSixplayer() && table.isTwoplayer()) {
                    icTwoPlayerMax.setVisibility(View.VISIBLE);
                    icSixPlayerMax.setVisibility(View.VISIBLE);
                    isApplicableFor2And6Players = true;
                }
            } else if (is2PlayerFilterSelected && table.isTwoplayer()) {
                icTwoPlayerMax.setVisibility(View.VISIBLE);
                icSixPlayerMax.setVisibility(View.GONE);
            } else if (is6PlayerFilterSelected && table.isSixplayer()) {
                icTwoPlayerMax.setVisibility(View.GONE);
                icSixPlayerMax.setVisibility(View.VISIBLE);
            } else {
                if (table.isSixplayer() && table.isTwoplayer()) {
                    icTwoPlayerMax.setVisibility(View.VISIBLE);
                    icSixPlayerMax.setVisibility(View.VISIBLE);
                    isApplicableFor2And6Players = true;
                } else if (table.isTwoplayer()) {
                    icTwoPlayerMax.setVisibility(View.VISIBLE);
                    icSixPlayerMax.setVisibility(View.GONE);
                } else if (table.isSixplayer()) {
                    icTwoPlayerMax.setVisibility(View.GONE);
                    icSixPlayerMax.setVisibility(View.VISIBLE);
                } else {
                    icTwoPlayerMax.setVisibility(View.GONE);
                    icSixPlayerMax.setVisibility(View.GONE);
                }
            }
                // Row text, balances and click listeners are set for every row, whichever
                // filter branch above applied.
                tvPlayerInfo.setText(table.getMaxplayer());

                // Points tables hide this pool text in the branch below, and practice rows
                // overwrite it with "Demo".
                tvPoolInfo.setText(formatedTableType);
                tvGameType.setText("Game Type");
                // Cash tables show the formatted bet and the rating icon; other tables show
                // "Free".
                if (table.getTable_cost().toLowerCase().contains("cash")) {
                    tvRatingInfo.setVisibility(View.VISIBLE);
                    tvBetInfo.setText(RummyUtils.formatRupeeEntry(table.getBet()));
                } else {
                    tvRatingInfo.setVisibility(View.GONE);
                    tvBetInfo.setText("Free");
                }

                RummyApplication mRummyApplication = RummyApplication.getInstance();
                LoginResponse userData = RummyApplication.getInstance().getUserData();
                double playerBalance = 0;
                double balance = 0;
                DecimalFormat decimalFormat = new DecimalFormat("0.#");
                // Real chips, parsed as a double, decide join-button enablement below. A null
                // value gives 0.0, and a parse failure is logged and leaves the balance at 0.
                if (userData != null) {
                    try {
                        if (userData.getRealChips() != null) {
                            balance = Double.parseDouble(userData.getRealChips());
                        } else {
                            balance = 0.0;
                        }
                    } catch (Exception ex) {
                        TLog.e("Exception->", ex);
                        CommonMethods.logErrorForAll(TAG, ex.getMessage(), "bindTable 1");
                    }
                } else {
                    balance = 0.0;
                }
                try {
                    if (userData != null) {
                        if (userData.getFunChips() != null) {
                            playerBalance = Float.parseFloat(userData.getFunChips());
                        } else {
                            playerBalance = 0.0;
                        }
                    } else {
                        playerBalance = 0.0;
                    }

                } catch (Exception ex) {
                    TLog.e("Exception->", ex);
                    CommonMethods.logErrorForAll(TAG, ex.getMessage(), "bindTable 2");
                }

                // Points rows show the minimum buy-in. Pool and best rows, in the else branch,
                // show the bet instead. Each branch then styles the join button for cash or
                // practice play.
                if (formatedTableType.toLowerCase().contains("pr") || formatedTableType.toLowerCase().contains("point")) {
                    tvBetInfo.setVisibility(View.VISIBLE);
                    tvPoolInfo.setVisibility(View.GONE);
                    if (table.getTable_cost().toLowerCase().contains("cash")) {
                        icInfo.setVisibility(View.GONE);

                        // Amounts at or above the lakh threshold are written in words after the
                        // rupee symbol; smaller amounts are formatted as rupee figures.
                        if (table.checkIfAmountGreaterThanLakh(table.getMinimumbuyin())) {
                            tvBuyInAmount.setText(context.getResources().getString(R.string.rupee_symbol) + Table.convertAmountToWords(table.getMinimumbuyin()));
                            tvJoin.setText("PLAY");
                        } else {
                            tvBuyInAmount.setText(context.getResources().getString(R.string.rupee_symbol) + RummyUtils.formatRupeeEntry(table.getMinimumbuyin()));
                            tvJoin.setText("PLAY");
                        }
                        // With explicit bonus on, the button is green when the lobby display state
                        // for two or six players is 1, and grey otherwise. With it off, the button
                        // is green when real chips cover the minimum buy-in. Example: balance 79.5
                        // against minimum "80" gives grey.
                        if (RummyUtils.isExplicitBonusAvailable) {
                            if (table.getDisplayStateForLobbyItemGameButton(2) == 1 || table.getDisplayStateForLobbyItemGameButton(6) == 1) {
                                tvJoin.setTextColor(ContextCompat.getColor(context, R.color.white));
                                tvJoin.setBackground(AppCompatResources.getDrawable(context, R.drawable.btn_green_square_bg));
                                tvJoin.setEnabled(true);
                            } else {
                                tvJoin.setTextColor(ContextCompat.getColor(context, R.color.black));
                                tvJoin.setBackground(AppCompatResources.getDrawable(context, R.drawable.btn_grey_square_disabled_bg));
                                tvJoin.setClickable(false);
                            }
                        } else if (balance >= Double.parseDouble(table
                                .getMinimumbuyin())) {
                            tvJoin.setTextColor(ContextCompat.getColor(context, R.color.white));
                            tvJoin.setBackground(AppCompatResources.getDrawable(context, R.drawable.btn_green_square_bg));
                            tvJoin.setEnabled(true);
                        } else {
                            tvJoin.setTextColor(ContextCompat.getColor(context, R.color.black));
                            tvJoin.setBackground(AppCompatResources.getDrawable(context, R.drawable.btn_grey_square_disabled_bg));
                            tvJoin.setClickable(false);
                        }
                        // Checked last, so a gold table that is not yet ready, or has already
                        // expired, shows the gold disabled style over any earlier styling.
                        if (table.isCurrentTableGoldType()) {
                            if (!table.isCurrentGoldTableReadyToPlay() || table.isCurrentGoldTableAlreadyExpired()) {
                                tvJoin.setTextColor(ContextCompat.getColor(context, R.color.white));
                                tvJoin.setBackground(AppCompatResources.getDrawable(context, R.drawable.btn_gold_disabled_game_lobby_join));
                                tvJoin.setClickable(false);
                            }
                        }
                    } else {
                        tvBetInfo.setVisibility(View.GONE);
                        tvPoolInfo.setVisibility(View.VISIBLE);
                        icInfo.setVisibility(View.GONE);
                        tvPoolInfo.setText("Demo");
                        tvBuyInAmount.setText("Demo");
                        tvJoin.setText("PLAY");
                        tvJoin.setTextColor(ContextCompat.getColor(context, R.color.white));
                        tvJoin.setBackground(AppCompatResources.getDrawable(context, R.drawable.btn_green_square_bg));
                        // Marks where practice rows begin. Index 0 always gets the label; a later
                        // row gets it only when the previous row is a cash table. Example: for
                        // [cash, cash, fun, fun], only index 2 shows it.
                        if (RummyUtils.SHOW_PRACTICE_GAMES_LABEL) {
                            if (index == 0) {
                                llPracticeGameLabel.setVisibility(View.VISIBLE);
                            } else if (index > 0) {
                                Table previousTable = tables.get(index - 1);
                                if (previousTable.getTable_cost().toLowerCase().contains("cash")) {
                                    llPracticeGameLabel.setVisibility(View.VISIBLE);
                                } else {
                                    llPracticeGameLabel.setVisibility(View.GONE);
                                }
                            }
                        }
                    }
                } else {
                    tvBetInfo.setVisibility(View.GONE);
                    tvRatingInfo.setVisibility(View.GONE);
                    tvPoolInfo.setVisibility(View.VISIBLE);
                    if (table.getTable_cost().toLowerCase().contains("cash")) {
                        icInfo.setVisibility(View.GONE);
                        // Same enablement rules as the points branch, but measured against the
                        // bet. Example: balance 100.0 against bet "100" gives green.
                        if (table.checkIfAmountGreaterThanLakh(table.getBet())) {
                            tvBuyInAmount.setText(context.getResources().getString(R.string.rupee_symbol) + Table.convertAmountToWords(table.getBet()));
                            tvJoin.setText("PLAY");
                        } else {
                            tvBuyInAmount.setText(context.getResources().getString(R.string.rupee_symbol) + RummyUtils.formatRupeeEntry(table.getBet()));
                            tvJoin.setText("PLAY");
                        }

                        if (RummyUtils.isExplicitBonusAvailable) {
                            if (table.getDisplayStateForLobbyItemGameButton(2) == 1 || table.getDisplayStateForLobbyItemGameButton(6) == 1) {
                                tvJoin.setBackgroundResource(R.drawable.btn_green_square_bg);
                                tvJoin.setTextColor(context.getResources().getColor(R.color.white));
                                tvJoin.setClickable(true);
                            } else {
                                tvJoin.setBackgroundResource(R.drawable.btn_grey_square_disabled_bg);
                                tvJoin.setTextColor(context.getResources().getColor(R.color.black));
                                tvJoin.setClickable(false);
                            }
                        } else if (balance >= Double.parseDouble(table
                                .getBet())) {
                            tvJoin.setBackgroundResource(R.drawable.btn_green_square_bg);
                            tvJoin.setTextColor(context.getResources().getColor(R.color.white));
                            tvJoin.setClickable(true);
                        } else {
                            tvJoin.setBackgroundResource(R.drawable.btn_grey_square_disabled_bg);
                            tvJoin.setTextColor(context.getResources().getColor(R.color.black));
                            tvJoin.setClickable(false);
                        }
                        if (table.isCurrentTableGoldType()) {
                            if (!table.isCurrentGoldTableReadyToPlay() || table.isCurrentGoldTableAlreadyExpired()) {
                                tvJoin.setTextColor(ContextCompat.getColor(context, R.color.white));
                                tvJoin.setBackground(AppCompatResources.getDrawable(context, R.drawable.btn_gold_disabled_game_lobby_join));
                                tvJoin.setClickable(false);
                            }
                        }
                    } else {
                        icInfo.setVisibility(View.GONE);
                        tvPoolInfo.setText("Demo");
                        tvBuyInAmount.setText("Demo");
                        tvJoin.setText("PLAY");
                        tvJoin.setTextColor(ContextCompat.getColor(context, R.color.white));
                        tvJoin.setBackground(AppCompatResources.getDrawable(context, R.drawable.btn_green_square_bg));
                        if (RummyUtils.SHOW_PRACTICE_GAMES_LABEL) {
                            if (index == 0) {
                                llPracticeGameLabel.setVisibility(View.VISIBLE);
                            } else if (index > 0) {
                                Table previousTable = tables.get(index - 1);
                                if (previousTable.getTable_cost().toLowerCase().contains("cash")) {
                                    llPracticeGameLabel.setVisibility(View.VISIBLE);
                                } else {
                                    llPracticeGameLabel.setVisibility(View.GONE);
                                }
                            }
                        }
                    }
                }
                // Only the exact text "true", ignoring case, selects the filled icon; the drawable
                // is looked up by name.
                if (table.getFavorite().equalsIgnoreCase("true")) {
                    icFavoriteIcon.setImageResource(context.getResources().getIdentifier("favourite_icon_selected", "drawable", context.getPackageName()));
                } else {
                    icFavoriteIcon.setImageResource(context.getResources().getIdentifier("favourite_icon", "drawable", context.getPackageName()));
                }

                // A positive current-player count shows the seating text against the maximum
                // players; zero or less clears it. A non-numeric count is logged, and the text
                // keeps whatever the recycled row showed.
                String activePlayers = table.getCurrent_players();
                try {
                    int intValue = Integer.parseInt(activePlayers);
                    if (intValue > 0) {
                        sitingTv.setTextColor(ContextCompat.getColor(context, R.color.table_name_seating_color));
                        sitingTv.setText(context.getString(R.string.seating) + " " + intValue
                                + " of " + table.getMaxplayer());
                    } else {
                        sitingTv.setTextColor(ContextCompat.getColor(context, R.color.black));
                        sitingTv.setText("");
                    }
                } catch (Exception ex) {
                    TLog.e("Exception->", ex);
                    CommonMethods.logErrorForAll(TAG, ex.getMessage(), "bindTable 3");
                }
                // Total-player text is set even though it stays hidden in both styling branches
                // above.
                TextView tvTotalPlayers = (TextView) v.findViewById(R.id.table_total_players);
                tvTotalPlayers.setText(table.getTotal_player());

                // Points types open the points guide, then pool, then best; any other type does
                // nothing.
                icInfo.setOnClickListener(view -> {
                    if (table.getTable_type().startsWith("PR")) {
                        mLobbyFragment.showHowToPlay("points");
                    } else if (table.getTable_type().toLowerCase().contains("pool")) {
                        mLobbyFragment.showHowToPlay("pool");
                    } else if (table.getTable_type().toLowerCase().contains("best")) {
                        mLobbyFragment.showHowToPlay("deal");
                    }
                });

                // Flips the table's favourite flag, updates the application's favourite set and
                // the icon, rebinds all rows, and reports "1" or "0" to the fragment. Any value
                // other than "false" is treated as currently favourite.
                icFavoriteIcon.setOnClickListener(view -> {
                    String isFavourite = "0";
                    if (table.getFavorite()
                            .equalsIgnoreCase("false")) {
                        icFavoriteIcon
                                .setImageResource(context
                                        .getResources()
                                        .getIdentifier(
                                                "favourite_icon_selected",
                                                "drawable",
                                                context.getPackageName()));
                        table.setFavorite("true");
                        RummyApplication.getInstance().addFavorite(table);
                        isFavourite = "1";
                    } else {
                        icFavoriteIcon
                                .setImageResource(context
                                        .getResources()
                                        .getIdentifier(
                                                "favourite_icon",
                                                "drawable",
                                                context.getPackageName()));
                        table.setFavorite("false");
                        RummyApplication.getInstance().removeFavorite(table);
                        isFavourite = "0";
                    }
                    notifyDataSetChanged();
                    mLobbyFragment.SetFavouriteData(isFavourite, table);
                });

                // Rejects a tap within 3000 ms of the last accepted tap on any row, and any tap on
                // a gold table that cannot be joined yet.
                tvJoin.setOnClickListener(view -> {
                    long currentClickTime = SystemClock.elapsedRealtime();
                    if (currentClickTime - mLastClickTime < 3000
                            || !table.checkIfGoldGameCanBeJoined()) {
                        return;
                    }
                    // A guest gets a fresh, empty user-data object, which processToJoinGame later
                    // fills with the guest fun-chip balance. Cash tables stop here with a
                    // login-required dialog, and the click time is not recorded.
                    boolean isUserLoggedIn = RummyPrefManager.getBool(context, "USER_LOGGED_IN", false);
                    if (!isUserLoggedIn) {
                        LoginResponse loginResponse = new LoginResponse();
                        RummyApplication.getInstance().setUserData(loginResponse);
                        if (table.getTable_cost().toLowerCase().contains("cash")) {
                            int img = context.getResources().getIdentifier("ic_low_balance", "drawable", context.getPackageName());
                            mLobbyFragment.showNewUIErrorDialogForExchange(ErrorCodes.LOGIN_REQUIRED, "CASH_CASH", img, "Login Required", "You need to be logged in to access this game. Please sign in to proceed.", "Login");
                            return;
                        }
                    }
                    // Recorded only once the tap has passed the checks above, so rejected taps do
                    // not restart the 3000 ms window.
                    mLastClickTime = SystemClock.elapsedRealtime();
                    if (RummyUtils.isNetworkAvailable(context)) {
                        TLog.i(TAG, "showConfirmBuyInDialog Table ID " + table.getTable_id() + ", MinBuyin " + table.getMinimumbuyin() + ", bet " + table.getBet() + " ");
                        // Points tables continue only while the user has at most one joined table;
                        // a second or later table shows the maximum-tables dialog.
                        if (table.getTable_type().startsWith("PR")) {
                            // The maximum-tables event is sent with the currently open table's ids
                            // and its T0/T1 slot, not the tapped table's.
                            int mTableSize = RummyApplication.getInstance().getJoinedTableIds().size();
                            if (mTableSize <= 1) {
                                processToJoinGame(table);
                            } else {
                                if (mLobbyFragment != null) {
                                    String tableIdPos = checkTableIdPosition(RummyUtils.mTableId);
                                    HashMap<String, String> props = new HashMap<>();
                                    props.put("table_id", RummyUtils.mTableId);
                                    props.put("game_id", RummyUtils.mGameId);
                                    props.put("table_position", String.valueOf(tableIdPos));
                                    CommonMethods.sendRummyGraphDBEvents(context, props, String.valueOf(RummyGraphDBEvents.rummy_join_more_than_two_tables_pop_up));
                                    mLobbyFragment.showGenericDialog(context, context.getString(R.string.max_table_reached_msg));
                                }
                            }
                        } else {
                            // Non-points tables run the same gates inline. They are recorded as
                            // the selected table first, and a guest gets the fixed fun-chip
                            // balance before the balances are read.
                            int mTableSize = RummyApplication.getInstance().getJoinedTableIds().size();
                            if (mTableSize <= 1) {
                                mLobbyFragment.setSelectedTable(table);
                                RummyApplication currentApplication = RummyApplication.getInstance();
                                if (currentApplication != null && currentApplication.getUserData() != null) {
                                    boolean isUserLoggedIn1 = RummyPrefManager.getBool(context, "USER_LOGGED_IN", false);
                                    if (!isUserLoggedIn1) {
                                        currentApplication.getUserData().setFunChips("10000");
                                    }
                                }
                                if (mRummyApplication.getUserData() != null) {
                                    String chipsBalance = "0.0";
                                    if (table.getTable_cost().equalsIgnoreCase("CASH_CASH")) {
                                        if (mRummyApplication.getUserData().getRealChips() != null) {
                                            chipsBalance = currentApplication.getUserData().getRealChips();
                                        } else {
                                            chipsBalance = "0.0";
                                        }
                                    } else {
                                        if (mRummyApplication.getUserData().getFunChips() != null) {
                                            chipsBalance = currentApplication.getUserData().getFunChips();
                                        } else {
                                            chipsBalance = "0.0";
                                        }
                                    }
                                    // Any bonus for two or six players skips the balance check, as
                                    // in processToJoinGame.
                                    if (table
                                            .isAnyBonusApplicable(2) || table.isAnyBonusApplicable(6)) {
                                        if (RummyUtils.is_account_deactivated) {
                                            LocalBroadcastManager.getInstance(context)
                                                    .sendBroadcast(new Intent("reactivate_popup_broadcast_listener"));
                                        } else {
                                            if (RummyUtils.SHOULD_PLAY_RESPONSIBLY) {
                                                mLobbyFragment.showLoadingDialog(context);
                                                RummyUtils.checkInternetTimeInRangeAsync(
                                                        context,
                                                        RummyUtils.blankHoursModel.getStart_time(),
                                                        RummyUtils.blankHoursModel.getEnd_time(),
                                                        inRangeCallback -> {
                                                            if (inRangeCallback) {
                                                                mLobbyFragment.dismissLoadingDialog();
                                                                mLobbyFragment.showBlankHoursPopup(context);
                                                            } else {
                                                                mLobbyFragment.dismissLoadingDialog();
                                                                // Pool and best tables open the confirm dialog.
                                                                // Every other type goes to processToJoinGame, which,
                                                                // for non-points types, calls joinTable with "0".
                                                                if (table.getTable_type().toLowerCase().contains("pool") || table.getTable_type().toLowerCase().contains("best")) {
                                                                    showConfirmBuyInDialog(table);
                                                                } else {
                                                                    processToJoinGame(table);
                                                                }
                                                            }
                                                        });
                                            } else {
                                                if (table.getTable_type().toLowerCase().contains("pool") || table.getTable_type().toLowerCase().contains("best")) {
                                                    showConfirmBuyInDialog(table);
                                                } else {
                                                    processToJoinGame(table);
                                                }
                                            }
                                        }
                                    } else {
                                        // Balance and bet are compared as floats. Example: "99.5"
                                        // against "100" fails and shows a low-balance dialog
                                        // picked by cost.
                                        if ((Float.parseFloat(chipsBalance)) >= (Float
                                                .parseFloat(table
                                                        .getBet()))) {
                                            try {
                                                if (RummyUtils.is_account_deactivated) {
                                                    LocalBroadcastManager.getInstance(context)
                                                            .sendBroadcast(new Intent("reactivate_popup_broadcast_listener"));
                                                } else {
                                                    if (RummyUtils.SHOULD_PLAY_RESPONSIBLY) {
                                                        mLobbyFragment.showLoadingDialog(context);
                                                        RummyUtils.checkInternetTimeInRangeAsync(
                                                                context,
                                                                RummyUtils.blankHoursModel.getStart_time(),
                                                                RummyUtils.blankHoursModel.getEnd_time(),
                                                                inRangeCallback -> {
                                                                    if (inRangeCallback) {
                                                                        mLobbyFragment.dismissLoadingDialog();
                                                                        mLobbyFragment.showBlankHoursPopup(context);
                                                                    } else {
                                                                        mLobbyFragment.dismissLoadingDialog();
                                                                        if (table.getTable_type().toLowerCase().contains("pool") || table.getTable_type().toLowerCase().contains("best")) {
                                                                            showConfirmBuyInDialog(table);
                                                                        } else {
                                                                            processToJoinGame(table);
                                                                        }
                                                                    }
                                                                });
                                                    } else {
                                                        if (table.getTable_type().toLowerCase().contains("pool") || table.getTable_type().toLowerCase().contains("best")) {
                                                            showConfirmBuyInDialog(table);
                                                        } else {
                                                            processToJoinGame(table);
                                                        }
                                                    }
                                                }
                                            } catch (Exception ex) {
                                                TLog.e("Exception->", ex);
                                                CommonMethods.logErrorForAll(TAG, ex.getMessage(), "bindTable 4");
                                            }
                                        } else {
                                            if (table.getTable_cost().contains("CASH_CASH")) {
                                                showErrorBalanceBuyChips("You don't have enough balance to join this table, please deposit now.");
                                            } else {
                                                mLobbyFragment
                                                        .showLowBalanceDialog(
                                                                context,
                                                                context.getResources().getString(R.string.low_balance_free_chip));
                                            }
                                        }
                                    }
                                }
                            } else {
                                if (mLobbyFragment != null) {
                                    String tableIdPos = checkTableIdPosition(RummyUtils.mTableId);
                                    HashMap<String, String> props = new HashMap<>();
                                    props.put("table_id", RummyUtils.mTableId);
                                    props.put("game_id", RummyUtils.mGameId);
                                    props.put("table_position", String.valueOf(tableIdPos));
                                    CommonMethods.sendRummyGraphDBEvents(context, props, String.valueOf(RummyGraphDBEvents.rummy_join_more_than_two_tables_pop_up));
                                    mLobbyFragment.showGenericDialog(context, context.getString(R.string.max_table_reached_msg));
                                }
                            }
                        }
                    } else {
                        // The retry dialog appears only while the fragment is neither being
                        // removed nor detached.
                        if (mLobbyFragment != null
                                && !mLobbyFragment.isRemoving()
                                && !mLobbyFragment.isDetached()) {
                            mLobbyFragment.showRetryDialog();
                        }
                    }
                });

            // Runs last, so for guests it overrides the join-button colours chosen above: grey for
            // cash tables, green for all others.
            if (!RummyPrefManager.getBool(context, "USER_LOGGED_IN", false)) {
                if (table.getTable_cost().contains("CASH_CASH")) {
                    tvJoin.setBackgroundResource(R.drawable.btn_grey_square_disabled_bg);
                    tvJoin.setTextColor(context.getResources().getColor(R.color.black));
                } else {
                    tvJoin.setBackgroundResource(R.drawable.btn_green_square_bg);
                    tvJoin.setTextColor(context.getResources().getColor(R.color.white));
                }
            }
        }
    }

    /**
     * Bands are inclusive at both ends, and their bounds come from RummyConstants: the points set
     * for the "PR", "strikes" and "points" variants, the other set for all remaining variants. An
     * empty bet, or one that falls in no band, returns "". A non-numeric bet throws
     * NumberFormatException.
     */
    private String getRangeType(String bet, String gameType) {
        String rating = "";
        if (!bet.equalsIgnoreCase("")) {
            Double parseVal = Double.parseDouble(bet);
            if (variant.equalsIgnoreCase("PR") || variant.equalsIgnoreCase("strikes") || variant.equalsIgnoreCase("points")) {
                if (parseVal >= 0.0 && parseVal <= RummyConstants.bet_low_max_points) {
                    rating = "LOW";
                } else if (parseVal >= RummyConstants.bet_medium_min_points && parseVal <= RummyConstants.bet_medium_max_points) {
                    rating = "MID";
                } else if (parseVal >= RummyConstants.bet_high_points) {
                    rating = "VIP";
                }
            } else {
                if (parseVal >= 0.0 && parseVal <= RummyConstants.bet_low_max_other) {
                    rating = "LOW";
                } else if (parseVal >= RummyConstants.bet_medium_min_other && parseVal <= RummyConstants.bet_medium_max_other) {
                    rating = "MID";
                } else if (parseVal >= RummyConstants.bet_high_other) {
                    rating = "VIP";
                }
            }
        } else {
            rating = "";
        }
        return rating;
    }

    /**
     * "2\nPlayers" has nine characters. The large span covers index 0, the small span indices 2 to
     * 8, and the newline at index 1 keeps the button's own size. Changing the text means changing
     * these indices too, because setSpan throws when a span ends past the text.
     */
    private void update2PlayersCustomText(Button button) {
        String text = "2\nPlayers";
        SpannableString spannableString = new SpannableString(text);

        // Change the size of "2"
        AbsoluteSizeSpan largeSizeSpan = new AbsoluteSizeSpan(20, true);
        spannableString.setSpan(largeSizeSpan, 0, 1, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);

        // Change the size of "Players"
        AbsoluteSizeSpan smallSizeSpan = new AbsoluteSizeSpan(12, true);
        spannableString.setSpan(smallSizeSpan, 2, 9, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);

        button.setText(spannableString);
    }

    /**
     * Same nine-character layout and span indices as update2PlayersCustomText, with "6" in place
     * of "2".
     */
    private void update6PlayersCustomText(Button button) {
        String text = "6\nPlayers";
        SpannableString spannableString = new SpannableString(text);

        // Change the size of "6"
        AbsoluteSizeSpan largeSizeSpan = new AbsoluteSizeSpan(20, true);
        spannableString.setSpan(largeSizeSpan, 0, 1, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);

        // Change the size of "Players"
        AbsoluteSizeSpan smallSizeSpan = new AbsoluteSizeSpan(12, true);
        spannableString.setSpan(smallSizeSpan, 2, 9, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);

        button.setText(spannableString);
    }

    public class FooterViewHolder extends RecyclerView.ViewHolder {
        public FooterViewHolder(View view) {
            super(view);
        }
    }

    /**
     * Keeps the RecyclerView so that updateTables can end its item animations before the data
     * changes.
     */
    @Override
    public void onAttachedToRecyclerView(RecyclerView recyclerView) {
        super.onAttachedToRecyclerView(recyclerView);

        this.recyclerView = recyclerView;
    }


}
