package world.open.mode.models;

import java.io.Serializable;

/**
 * The lobby filter selection, kept as JSON in the "FilterSelection" preference. A selected
 * player count, deal count or pool is held as its number ("2", "6", "2", "3", "51", "101",
 * "201"), an unselected one as ""; the booleans are the selected stake ranges.
 */
public class LobbyFilterModel implements Serializable {

    /**
     * Each string holds its option's number when selected, e.g. str_51_pool = "51", and "" when
     * not.
     */
    public String str_2_players = "";
    public String str_6_players = "";
    public String str_2_deals = "";
    public String str_3_deals = "";
    public String str_51_pool = "";
    public String str_101_pool = "";
    public String str_201_pool = "";
    /**
     * The booleans are the selected stake ranges; false means not selected.
     */
    public boolean is_ultra_low = false;
    public boolean is_low = false;
    public boolean is_medium = false;
    public boolean is_high = false;
    public boolean is_less_than_one = false;
    public boolean is_greater_than_one = false;
    public boolean is_greater_than_ten = false;

    /**
     * True when any player count, deal count, pool or stake range is selected.
     */
    public boolean checkIfAnyFilterIsSelected() {
        // isSelected treats null like "", so an explicit null in the stored JSON counts as
        // unselected rather than throwing.
        return isSelected(str_2_players) || isSelected(str_6_players)
                || isSelected(str_2_deals) || isSelected(str_3_deals)
                || isSelected(str_51_pool) || isSelected(str_101_pool) || isSelected(str_201_pool)
                || is_ultra_low || is_low || is_medium || is_high
                || is_less_than_one || is_greater_than_one || is_greater_than_ten;
    }

    /**
     * Unselects everything.
     */
    public void clearAll() {
        // Resets to "" and false, the same state a new instance starts in, not to null.
        str_2_players = "";
        str_6_players = "";
        str_2_deals = "";
        str_3_deals = "";
        str_51_pool = "";
        str_101_pool = "";
        str_201_pool = "";
        is_ultra_low = false;
        is_low = false;
        is_medium = false;
        is_high = false;
        is_less_than_one = false;
        is_greater_than_one = false;
        is_greater_than_ten = false;
    }

    private static boolean isSelected(String value) {
        return value != null && !value.isEmpty();
    }
}
