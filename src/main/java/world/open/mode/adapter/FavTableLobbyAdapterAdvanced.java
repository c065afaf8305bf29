/*
 * Binds each favourite Table into a recycled or newly inflated row of a BaseAdapter whose list is
 * shared with the caller, for the LobbyFragmentNewAdvanced lobby. The star clears the table's
 * flag, drops it from the application's favourites and from the shared list, redraws and reports
 * "0" to the fragment. Play passes a 3-second tap guard and the gold-game check and then hands the
 * table with its balance result to LobbyRecyclerAdapterAdvanced.play. The balance result comes
 * from LobbyRecyclerAdapterAdvanced.hasBalanceFor, fed with the user's chips for the table's cost.
 */
package world.open.mode.adapter;

import android.content.Context;
import android.os.SystemClock;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import androidx.appcompat.content.res.AppCompatResources;
import androidx.core.content.ContextCompat;

import java.util.List;

import world.open.mode.R;
import world.open.mode.RummyApplication;
import world.open.mode.api.response.LoginResponse;
import world.open.mode.databinding.FavTableLobbyAdapterItemBinding;
import world.open.mode.fragments.LobbyFragmentNewAdvanced;
import world.open.mode.models.Table;
import world.open.mode.utils.RummyUtils;
import world.open.mode.utils.TLog;

/**
 * The "My favourites" rows above the lobby list (fav_table_lobby_adapter_item). The star removes a
 * table from the favourites; Play checks the user's chips (real for cash tables, fun otherwise)
 * against the minimum buy-in of a points table or the bet of the others, then joins through the
 * lobby.
 */
public class FavTableLobbyAdapterAdvanced extends BaseAdapter {
    private static final String TAG = "FavTableLobbyAdapterAdvanced";

    private final Context context;
    /**
     * The same list object the caller passed in, so removals made here are seen by the caller.
     */
    private final List<Table> tables;
    private final LobbyFragmentNewAdvanced mLobbyFragment;
    /**
     * Time of the last accepted Play tap from elapsedRealtime; starting at 0 lets the first tap
     * through.
     */
    private long mLastClickTime = 0;

    public FavTableLobbyAdapterAdvanced(Context context, List<Table> tables, LobbyFragmentNewAdvanced mLobbyFragment) {
        this.context = context;
        this.tables = tables;
        this.mLobbyFragment = mLobbyFragment;
    }

    @Override
    public int getCount() {
        return tables != null ? tables.size() : 0;
    }

    @Override
    public Table getItem(int position) {
        return tables.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // convertView, when given, is rebound rather than re-inflated.
        FavTableLobbyAdapterItemBinding b = convertView == null
                ? FavTableLobbyAdapterItemBinding.inflate(LayoutInflater.from(context), parent, false)
                : FavTableLobbyAdapterItemBinding.bind(convertView);
        Table table = getItem(position);
        // A cost merely containing "cash" marks the row as cash for display; the chips chosen
        // below depend on an exact CASH_CASH match.
        boolean isCash = table.getTable_cost().toLowerCase().contains("cash");
        // PR types are points tables and show the minimum buy-in where the others show the bet.
        boolean isPoints = table.getTable_type().startsWith("PR");

        b.tvGameType.setText(RummyUtils.getVariantTypeWithSubType(table.getTable_type()));
        b.tableType.setText(RummyUtils.formatTableNameForLobby(table.getTable_type()));
        b.noOfPlayersTv.setText(table.getMaxplayer());
        b.tableTotalPlayers.setText(table.getTotal_player());
        if (isCash) {
            b.tvRateIconBet.setVisibility(View.VISIBLE);
            b.betAmount.setText(RummyUtils.formatRupeeEntry(isPoints ? table.getMinimumbuyin() : table.getBet()));
        } else {
            b.tvRateIconBet.setVisibility(View.GONE);
            b.betAmount.setText("Free");
        }
        // A bad player count is logged and read as 0, leaving the seating text empty; "2" with
        // maxplayer "4" yields the seating label then "2 of 4".
        int seated = 0;
        try {
            seated = Integer.parseInt(table.getCurrent_players());
        } catch (NumberFormatException e) {
            TLog.e(TAG, e);
        }
        b.tableSiting.setText(seated > 0 ? context.getString(R.string.seating) + " " + seated + " of " + table.getMaxplayer() : "");

        // Without balance the button is only greyed, not disabled; its tap still goes on to
        // play().
        boolean canPlay = hasBalanceFor(table);
        b.joinTv.setText("PLAY");
        b.joinTv.setTextColor(ContextCompat.getColor(context, canPlay ? R.color.white : R.color.black));
        b.joinTv.setBackground(AppCompatResources.getDrawable(context,
                canPlay ? R.drawable.btn_green_square_bg : R.drawable.btn_grey_square_disabled_bg));

        b.ivFavourite.setImageResource(context.getResources().getIdentifier("favourite_icon_selected", "drawable", context.getPackageName()));
        b.ivFavourite.setOnClickListener(v -> {
            table.setFavorite("false");
            RummyApplication.getInstance().removeFavorite(table);
            // The table leaves the shared list before notifyDataSetChanged, so its row disappears
            // at once.
            tables.remove(table);
            notifyDataSetChanged();
            mLobbyFragment.SetFavouriteData("0", table);
        });
        b.joinTv.setOnClickListener(v -> onPlayClicked(table));
        return b.getRoot();
    }

    private boolean hasBalanceFor(Table table) {
        LoginResponse userData = RummyApplication.getInstance().getUserData();
        String balance = null;
        if (userData != null) {
            // Real chips for CASH_CASH, fun chips for any other cost; without user data the
            // balance stays null and is passed as 0.
            balance = table.getTable_cost().equalsIgnoreCase("CASH_CASH") ? userData.getRealChips() : userData.getFunChips();
        }
        try {
            // Commas are removed before parsing, so "2,000" becomes 2000.0; any
            // NumberFormatException in this block, such as from an empty balance, is logged and
            // treated as no balance.
            return LobbyRecyclerAdapterAdvanced.hasBalanceFor(table, balance == null ? 0 : Double.parseDouble(balance.replace(",", "")));
        } catch (NumberFormatException e) {
            TLog.e(TAG, e);
            return false;
        }
    }

    private void onPlayClicked(Table table) {
        // Taps less than 3 s after the last accepted one, or on a gold table that cannot be
        // joined, are ignored and leave the timestamp as it was.
        if (SystemClock.elapsedRealtime() - mLastClickTime < 3000 || !table.checkIfGoldGameCanBeJoined()) {
            return;
        }
        mLastClickTime = SystemClock.elapsedRealtime();
        // The balance is evaluated again here, using the chips as of the tap rather than as of
        // binding.
        LobbyRecyclerAdapterAdvanced.play(context, mLobbyFragment, table, hasBalanceFor(table));
    }
}
