package world.open.mode.models;

import java.util.ArrayList;

/**
 * What the meld view shows: the player's groups, the joker and discarded card, and whether the
 * show was valid.
 */
public class MeldCard {

    /**
     * No Gson keys, so any JSON made from this uses the field names as spelled, dicardCard
     * included.
     */
    public String tableId;
    public String msgUuid;
    public ArrayList<ArrayList<PlayingCard>> meldGroup;
    public PlayingCard jokerCard;
    public PlayingCard dicardCard;
    public boolean isValidShow;
}
