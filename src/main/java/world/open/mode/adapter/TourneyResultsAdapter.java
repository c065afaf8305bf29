/*
 * Feeds a list widget one prize row per GamePlayer, in list order; getView reuses or inflates the
 * row binding and fills in place, nick name and prize amount.
 */
package world.open.mode.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import java.util.List;

import world.open.mode.databinding.PrizeListAdapterItemBinding;
import world.open.mode.models.GamePlayer;

/**
 * Winners list of a finished tournament: place, player and prize, one row per winner.
 */
public class TourneyResultsAdapter extends BaseAdapter {
    private final LayoutInflater inflater;
    private final List<GamePlayer> winners;

    public TourneyResultsAdapter(Context context, List<GamePlayer> winners) {
        this.inflater = LayoutInflater.from(context);
        this.winners = winners;
    }

    @Override
    public int getCount() {
        // A null list yields zero rows, so getView is never asked for a row.
        return winners != null ? winners.size() : 0;
    }

    @Override
    public GamePlayer getItem(int position) {
        return winners.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // A recycled row is re-bound rather than re-inflated; all three fields are set again, so
        // no text from the previous winner remains.
        PrizeListAdapterItemBinding binding = convertView == null
                ? PrizeListAdapterItemBinding.inflate(inflater, parent, false)
                : PrizeListAdapterItemBinding.bind(convertView);
        GamePlayer player = getItem(position);
        // String.valueOf hands setText text and never an int, which TextView would read as a
        // string resource id.
        binding.positionTv.setText(String.valueOf(player.getPlace()));
        binding.playerTv.setText(player.getNick_name());
        binding.prizeAmountTv.setText(player.getPrize_amount());
        return binding.getRoot();
    }
}
