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

    @SerializedName("cards")
    private List<PlayingCard> cards;

    @SerializedName("cards_state")
    private String cardsState;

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

    public String getCardsState() {
        return cardsState;
    }

    public void setCardsState(String cardsState) {
        this.cardsState = cardsState;
    }
}
