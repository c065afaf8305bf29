package world.open.mode.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.LinearLayout;

import world.open.mode.databinding.MeldScItemBinding;

/**
 * The row of meld groups on the meld and smart-correction screens. Each group is a meld_sc_item
 * (its cards in meld_sc_rv, a line, an arrow and the group's score) handed out by
 * {@link #getRummyLayout()} and added back with {@link #addMeldView(LinearLayout)}.
 */
public class MeldView extends LinearLayout {

    public MeldView(Context context) {
        super(context);
        setOrientation(HORIZONTAL);
    }

    public MeldView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(HORIZONTAL);
    }

    public MeldView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        setOrientation(HORIZONTAL);
    }

    /**
     * A new, empty group layout; not yet added.
     */
    public LinearLayout getRummyLayout() {
        return MeldScItemBinding.inflate(LayoutInflater.from(getContext()), this, false).getRoot();
    }

    public void addMeldView(LinearLayout groupLayout) {
        addView(groupLayout);
    }

    public void removeViews() {
        removeAllViews();
    }
}
