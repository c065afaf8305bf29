package world.open.mode.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import java.util.ArrayList;

import world.open.mode.R;
import world.open.mode.databinding.SplitPlayersListitemBinding;
import world.open.mode.models.GamePlayer;

/**
 * Rows of the split-prize pop-up: each remaining player's name, score and the share of the prize
 * a split would give. The column headers sit above the first row; fun-chip tables
 * show the amount without the rupee sign.
 */
public class SplitPlayersAdapter extends BaseAdapter {
    private final Context context;
    private final LayoutInflater inflater;
    private final ArrayList<GamePlayer> players;
    private final String tableCost;

    public SplitPlayersAdapter(Context context, ArrayList<GamePlayer> players, String tableCost) {
        this.context = context;
        this.inflater = LayoutInflater.from(context);
        // A null list is replaced by an empty one, so getCount and getItem never see null.
        this.players = players != null ? players : new ArrayList<>();
        this.tableCost = tableCost;
    }

    @Override
    public int getCount() {
        return players.size();
    }

    @Override
    public GamePlayer getItem(int position) {
        return players.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        SplitPlayersListitemBinding binding = convertView == null
                ? SplitPlayersListitemBinding.inflate(inflater, parent, false)
                : SplitPlayersListitemBinding.bind(convertView);
        GamePlayer player = getItem(position);
        // Rows are recycled, so the header and stripe visibility are set both ways on every bind.
        // The headers show only above row 0.
        binding.clHeaders.setVisibility(position == 0 ? View.VISIBLE : View.GONE);
        // Odd rows (1, 3, 5, ...) get the shaded background, which stripes the list.
        binding.linDummyBckg.setVisibility(position % 2 == 1 ? View.VISIBLE : View.GONE);
        binding.txtPlayerUsername.setText(player.getNick_name());
        binding.txtPlayerScore.setText(player.getTotalScore());
        // The split players carry no drop count, so that column stays hidden.
        binding.clHeaderDrops.setVisibility(View.GONE);
        binding.txtPlayerDrops.setVisibility(View.GONE);
        // A player with no amount shows 0, with the rupee sign in front of it on cash tables.
        String amount = player.getAmount() != null ? player.getAmount() : "0";
        // Any table cost containing "FUN" counts as a fun-chip table. A null cost is treated as
        // cash and gets the rupee sign.
        if (tableCost != null && tableCost.contains("FUN")) {
            binding.txtPlayerAmount.setText(amount);
        } else {
            binding.txtPlayerAmount.setText(context.getString(R.string.rupee_symbol) + amount);
        }
        return binding.getRoot();
    }
}
