package world.open.mode.utils;

import java.util.Comparator;

import world.open.mode.models.GamePlayer;

/**
 * Orders the players of a table by seat number; a missing or non-numeric seat goes last.
 */
public class PlayerComparator implements Comparator<GamePlayer> {
    @Override
    public int compare(GamePlayer p1, GamePlayer p2) {
        return Integer.compare(seatOf(p1), seatOf(p2));
    }

    private static int seatOf(GamePlayer player) {
        try {
            // Whitespace around the seat is ignored. A null player, a null seat or non-numeric
            // text falls to MAX_VALUE and sorts after every numbered seat.
            return Integer.parseInt(player.getSeat().trim());
        } catch (Exception e) {
            return Integer.MAX_VALUE;
        }
    }
}
