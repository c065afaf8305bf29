/*
 * Fills lobby rows from a list of Table objects and sends each Play tap through a shared static
 * path. onBindViewHolder sets the texts, the favourite toggle and the Play button's look from
 * hasBalanceFor. A tap passes onPlayClicked's 3 s guard and then reaches play, which checks the
 * network, the two-table limit and the balance before asking the lobby fragment to join. The
 * static hasBalanceFor and play are package-level, so another row type can reuse them with its own
 * balance.
 */
package world.open.mode.adapter;

import android.content.Context;
import android.os.SystemClock;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.List;

import world.open.mode.R;
import world.open.mode.RummyApplication;
import world.open.mode.api.response.LoginResponse;
import world.open.mode.databinding.LobbyAdapterItemBinding;
import world.open.mode.fragments.LobbyFragmentNewAdvanced;
import world.open.mode.models.Table;
import world.open.mode.utils.ErrorCodes;
import world.open.mode.utils.RummyUtils;
import world.open.mode.utils.TLog;

/**
 * Rows of the advanced lobby in the first design (lobby_adapter_item): variant, bet, players seated and a Play
 * button. Cash tables are checked against the cash balance the lobby passes in, fun tables against
 * the user's fun chips; points tables need the minimum buy-in, the others the bet. A table that
 * passes is joined through the lobby with its minimum buy-in (points) or "0".
 */
public class LobbyRecyclerAdapterAdvanced extends RecyclerView.Adapter<LobbyRecyclerAdapterAdvanced.ViewHolder> {
    private static final String TAG = "LobbyRecyclerAdapterAdvanced";

    private final Context context;
    /**
     * Never null, because the constructor and updateList put an empty list in place of null. The
     * list is held by reference, so a later change the caller makes to it shows up at the next
     * bind.
     */
    private List<Table> tables;
    /**
     * Cash balance as text, used only for tables whose cost is exactly CASH_CASH (ignoring case).
     * It may contain thousands commas, which balanceFor strips.
     */
    private String userBalance;
    private final LobbyFragmentNewAdvanced mLobbyFragment;
    /**
     * elapsedRealtime of the last Play tap that passed the guard. It is shared by all rows, so an
     * accepted tap on one row blocks taps on every row for 3 s.
     */
    private long mLastClickTime = 0;

    public LobbyRecyclerAdapterAdvanced(Context context, List<Table> tables, String userBalance, LobbyFragmentNewAdvanced mLobbyFragment) {
        this.context = context;
        this.tables = tables != null ? tables : new ArrayList<>();
        this.userBalance = userBalance;
        this.mLobbyFragment = mLobbyFragment;
    }

    /**
     * Swaps the list and the balance together and redraws every row, since each row's Play button
     * look depends on the balance.
     */
    public void updateList(List<Table> tables, String userBalance) {
        this.tables = tables != null ? tables : new ArrayList<>();
        this.userBalance = userBalance;
        notifyDataSetChanged();
    }

    /**
     * Separate entry point that behaves exactly like updateList.
     */
    public void updateListForGameSetting(List<Table> tables, String userBalance) {
        updateList(tables, userBalance);
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new ViewHolder(LobbyAdapterItemBinding.inflate(LayoutInflater.from(context), parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        // Ignores a bind for a position the current list no longer has.
        if (position >= tables.size()) {
            return;
        }
        Table table = tables.get(position);
        LobbyAdapterItemBinding b = holder.binding;
        // A row counts as cash when its cost contains "cash" in any case, and as points when its
        // type starts with "PR" (case-sensitive). These two flags decide the labels and which
        // amount is shown.
        boolean isCash = table.getTable_cost().toLowerCase().contains("cash");
        boolean isPoints = table.getTable_type().startsWith("PR");

        b.tvGameType.setText(isCash ? RummyUtils.getVariantType(table.getTable_type())
                : RummyUtils.getVariantTypeWithSubType(table.getTable_type()));
        b.tableType.setText(RummyUtils.formatTableNameForLobby(table.getTable_type()));
        b.noOfPlayersTv.setText(table.getMaxplayer());
        b.tableTotalPlayers.setText(table.getTotal_player());
        if (isCash) {
            b.tvRateIconBet.setVisibility(View.VISIBLE);
            // Points cash rows show their minimum buy-in and other cash rows their bet, which is
            // the same amount hasBalanceFor checks.
            b.betAmount.setText(RummyUtils.formatRupeeEntry(isPoints ? table.getMinimumbuyin() : table.getBet()));
        } else {
            b.tvRateIconBet.setVisibility(View.GONE);
            b.betAmount.setText("Free");
        }
        // The practice label heads the first fun table, at the top or right after a cash table.
        boolean firstFun = !isCash && (position == 0
                || tables.get(position - 1).getTable_cost().toLowerCase().contains("cash"));
        b.llLabelPracticeGame.setVisibility(RummyUtils.SHOW_PRACTICE_GAMES_LABEL && firstFun ? View.VISIBLE : View.GONE);

        // A missing or non-numeric count is logged and treated as 0, which leaves the seating text
        // empty. For example, "3" with maxplayer "6" reads "<seating> 3 of 6".
        int seated = 0;
        try {
            seated = Integer.parseInt(table.getCurrent_players());
        } catch (NumberFormatException e) {
            TLog.e(TAG, e);
        }
        b.tableSiting.setText(seated > 0 ? context.getString(R.string.seating) + " " + seated + " of " + table.getMaxplayer() : "");

        // Only the look changes. The Play listener is set either way, and play shows the
        // low-balance dialog when this check fails.
        boolean canPlay = hasBalanceFor(table);
        b.joinTv.setText("PLAY");
        b.joinTv.setTextColor(ContextCompat.getColor(context, canPlay ? R.color.white : R.color.black));
        b.joinTv.setBackground(AppCompatResources.getDrawable(context,
                canPlay ? R.drawable.btn_green_square_bg : R.drawable.btn_grey_square_disabled_bg));

        // Any value other than "true" (ignoring case), including null, shows the plain icon.
        boolean favourite = "true".equalsIgnoreCase(table.getFavorite());
        b.ivFavourite.setImageResource(context.getResources().getIdentifier(
                favourite ? "favourite_icon_selected" : "favourite_icon", "drawable", context.getPackageName()));
        // Flips the flag in place on the shared Table, updates the app-wide favourites, redraws
        // all rows and tells the fragment "1" for added or "0" for removed. A null flag takes the
        // removal branch.
        b.ivFavourite.setOnClickListener(v -> {
            String isFavourite;
            if ("false".equalsIgnoreCase(table.getFavorite())) {
                table.setFavorite("true");
                RummyApplication.getInstance().addFavorite(table);
                isFavourite = "1";
            } else {
                table.setFavorite("false");
                RummyApplication.getInstance().removeFavorite(table);
                isFavourite = "0";
            }
            notifyDataSetChanged();
            mLobbyFragment.SetFavouriteData(isFavourite, table);
        });
        b.joinTv.setOnClickListener(v -> onPlayClicked(table));
    }

    @Override
    public int getItemCount() {
        return tables.size();
    }

    /**
     * Reads the cash balance passed in for CASH_CASH tables and the user's fun chips for any other
     * cost. Null, empty or missing user data gives 0, and commas are removed first ("1,250.50" →
     * 1250.5). Unparsable text is logged and gives 0.
     */
    private double balanceFor(Table table) {
        String balance = null;
        if (table.getTable_cost().equalsIgnoreCase("CASH_CASH")) {
            balance = userBalance;
        } else {
            LoginResponse userData = RummyApplication.getInstance().getUserData();
            if (userData != null) {
                balance = userData.getFunChips();
            }
        }
        try {
            return balance == null || balance.isEmpty() ? 0 : Double.parseDouble(balance.replace(",", ""));
        } catch (NumberFormatException e) {
            TLog.e(TAG, e);
            return 0;
        }
    }

    private boolean hasBalanceFor(Table table) {
        return hasBalanceFor(table, balanceFor(table));
    }

    /**
     * A bonus table can always be played; otherwise the balance has to cover the minimum buy-in of
     * a points table or the bet of the others. The favourites rows check with it too.
     */
    static boolean hasBalanceFor(Table table, double balance) {
        // A bonus offered at either the 2- or the 6-player size wins before any balance is
        // compared.
        if (table.isAnyBonusApplicable(2) || table.isAnyBonusApplicable(6)) {
            return true;
        }
        // A PR table with minimum buy-in "200" and a balance of 150 gives false, while a non-PR
        // table with bet "50" and the same balance gives true. A non-numeric amount throws
        // NumberFormatException to the caller.
        String needed = table.getTable_type().startsWith("PR") ? table.getMinimumbuyin() : table.getBet();
        return balance >= Double.parseDouble(needed);
    }

    /**
     * The gold-game check is part of the same guard. A gold table that cannot be joined yet does
     * nothing and does not start the 3 s window.
     */
    private void onPlayClicked(Table table) {
        // A tap within 3 s of the last accepted one is dropped.
        if (SystemClock.elapsedRealtime() - mLastClickTime < 3000 || !table.checkIfGoldGameCanBeJoined()) {
            return;
        }
        // The time is stored before play runs, so a tap that ends in a dialog also starts the
        // window.
        mLastClickTime = SystemClock.elapsedRealtime();
        play(context, mLobbyFragment, table, hasBalanceFor(table));
    }

    /**
     * The Play tap of a lobby or favourites row once past the row's double-tap guard: without
     * network the retry dialog, at two joined tables the limit message, without the balance the
     * low-balance dialog; else the table is joined.
     */
    static void play(Context context, LobbyFragmentNewAdvanced lobby, Table table, boolean hasBalance) {
        // The checks run in order: network, then the table limit, then the balance. Each failure
        // shows one dialog and stops.
        if (!RummyUtils.isNetworkAvailable(context)) {
            lobby.showRetryDialog();
            return;
        }
        List<?> joined = RummyApplication.getInstance().getJoinedTableIds();
        // A third table is refused, but a table the fragment already has (isFoundTable) can still
        // be opened at the limit. A null joined list skips the limit.
        if (joined != null && joined.size() >= 2 && !lobby.isFoundTable(table)) {
            lobby.showGenericDialog(context, context.getString(R.string.max_table_reached_msg));
            return;
        }
        if (!hasBalance) {
            // The cost is matched here with a case-sensitive contains, while balanceFor uses a
            // case-insensitive equals.
            if (table.getTable_cost().contains("CASH_CASH")) {
                int img = context.getResources().getIdentifier("ic_low_balance", "drawable", context.getPackageName());
                lobby.showNewUIErrorDialog(ErrorCodes.LOW_BALANCE, "CASH_CASH", img, "Low Balance Alert",
                        "Please add cash in your account to join this table", "ADD CASH");
            } else {
                lobby.showLowBalanceDialog(context, context.getString(R.string.low_balance_free_chip));
            }
            return;
        }
        // The selection is recorded before the join request. PR tables join with their minimum
        // buy-in as the buy-in and all others with "0".
        lobby.setSelectedTable(table);
        lobby.joinTable(table, table.getTable_type().startsWith("PR") ? table.getMinimumbuyin() : "0");
    }

    /**
     * Holds the row's view binding, so onBindViewHolder reaches the views without lookups.
     */
    static class ViewHolder extends RecyclerView.ViewHolder {
        final LobbyAdapterItemBinding binding;

        ViewHolder(LobbyAdapterItemBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }
}
