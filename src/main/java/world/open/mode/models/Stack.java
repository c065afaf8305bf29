package world.open.mode.models;

import com.google.gson.annotations.SerializedName;
import java.util.List;

/**
 * The two stacks of a table: the closed (face down) deck and the open (face up) discard pile.
 */
public class Stack {

    /**
     * Gson leaves a list null when its key is absent, so either stack can be null.
     */
    @SerializedName("face_down_stack")
    private List<PlayingCard> faceDownStack;

    @SerializedName("face_up_stack")
    private List<PlayingCard> faceUpStack;

    /**
     * Returns the stored list itself, so changes made through it change this stack.
     */
    public List<PlayingCard> getFaceDownStack() {
        return faceDownStack;
    }

    public void setFaceDownStack(List<PlayingCard> faceDownStack) {
        this.faceDownStack = faceDownStack;
    }

    public List<PlayingCard> getFaceUpStack() {
        return faceUpStack;
    }

    public void setFaceUpStack(List<PlayingCard> faceUpStack) {
        this.faceUpStack = faceUpStack;
    }
}
