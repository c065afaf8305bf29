package world.open.mode.models;

import com.google.gson.annotations.SerializedName;
import java.util.List;

/**
 * The hand of the player at one table, grouped by slot, as sent with HEART_BEAT and kept to
 * compare card states.
 */
public class TableCards {

    @SerializedName("table_id")
    private String tableId;

    /**
     * Null when the key is absent. getCardsState then gives "".
     */
    @SerializedName("cards")
    private List<PlayingCard> cards;

    public String getTableId() {
        return tableId;
    }

    public void setTableId(String tableId) {
        this.tableId = tableId;
    }

    public List<PlayingCard> getCards() {
        return cards;
    }

    public void setCards(List<PlayingCard> cards) {
        this.cards = cards;
    }

    /**
     * The arrangement of the hand as text, each card as suit, face and slot in list order, e.g.
     * "h2@1,s10@1,jk0@2"; two hands compare equal when their cards sit in the same slots.
     */
    public String getCardsState() {
        StringBuilder state = new StringBuilder();
        // The text depends on list order, so the same cards and slots listed in another order give
        // different text.
        if (cards != null) {
            for (PlayingCard card : cards) {
                // A null card after the first entry leaves an empty entry, as in "h2@1,,s3@2". A
                // leading null leaves nothing.
                if (state.length() > 0) state.append(',');
                if (card != null) state.append(card.getSuit()).append(card.getFace()).append('@').append(card.getSlot());
            }
        }
        return state.toString();
    }
}
