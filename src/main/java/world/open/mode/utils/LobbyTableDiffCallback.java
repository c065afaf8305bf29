/*
 * Lets DiffUtil work out row moves, inserts, removals and changes between two snapshots of lobby
 * tables, so the RecyclerView only redraws what differs.
 */
package world.open.mode.utils;

import androidx.recyclerview.widget.DiffUtil;

import java.util.List;
import java.util.Objects;

import world.open.mode.models.Table;

/**
 * DiffUtil callback of the lobby list: rows are the same table when type, cost, bet and player
 * count match, and unchanged when the shown counts and buy-ins are also equal.
 */
public class LobbyTableDiffCallback extends DiffUtil.Callback {
    private final List<Table> oldTables;
    private final List<Table> newTables;

    public LobbyTableDiffCallback(List<Table> oldTables, List<Table> newTables) {
        this.oldTables = oldTables;
        this.newTables = newTables;
    }

    @Override
    public int getOldListSize() {
        // A null list counts as empty, so a diff from null to a full list is all inserts.
        return oldTables == null ? 0 : oldTables.size();
    }

    @Override
    public int getNewListSize() {
        // Null also counts as empty on the new side, turning a diff to null into all removals.
        return newTables == null ? 0 : newTables.size();
    }

    @Override
    public boolean areItemsTheSame(int oldItemPosition, int newItemPosition) {
        // DiffUtil only asks for positions below the reported sizes, so these get calls stay in
        // range.
        Table oldTable = oldTables.get(oldItemPosition);
        Table newTable = newTables.get(newItemPosition);
        return Objects.equals(oldTable.getTable_type(), newTable.getTable_type())
                && Objects.equals(oldTable.getTable_cost(), newTable.getTable_cost())
                && Objects.equals(oldTable.getBet(), newTable.getBet())
                && Objects.equals(oldTable.getMaxplayer(), newTable.getMaxplayer());
    }

    @Override
    public boolean areContentsTheSame(int oldItemPosition, int newItemPosition) {
        Table oldTable = oldTables.get(oldItemPosition);
        Table newTable = newTables.get(newItemPosition);
        // Asked only for pairs already judged the same item. Table id is part of the content
        // rather than the identity, so a row whose id changes while type, cost, bet and max
        // players match is updated in place instead of being removed and inserted.
        return Objects.equals(oldTable.getTable_id(), newTable.getTable_id())
                && Objects.equals(oldTable.getCurrent_players(), newTable.getCurrent_players())
                && Objects.equals(oldTable.getTotal_player(), newTable.getTotal_player())
                && Objects.equals(oldTable.getMinimumbuyin(), newTable.getMinimumbuyin())
                && Objects.equals(oldTable.getMaximumbuyin(), newTable.getMaximumbuyin())
                && oldTable.isTwoplayer() == newTable.isTwoplayer()
                && oldTable.isSixplayer() == newTable.isSixplayer()
                && Objects.equals(oldTable.getFavorite(), newTable.getFavorite());
    }
}
