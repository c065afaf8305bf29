package world.open.mode.models;

import com.google.gson.annotations.SerializedName;
import java.util.List;

/**
 * One group of cards laid down in a meld.
 */
public class MeldBox {

    /**
     * One group's cards, held under the singular key meld_box though the field is plural.
     */
    @SerializedName("meld_box")
    private List<PlayingCard> meldBoxes;

    public List<PlayingCard> getMeldBoxes() {
        return meldBoxes;
    }

    public void setMeldBoxes(List<PlayingCard> meldBoxes) {
        this.meldBoxes = meldBoxes;
    }
}
