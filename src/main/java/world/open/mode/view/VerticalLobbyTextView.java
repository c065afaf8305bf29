package world.open.mode.view;

import android.content.Context;
import android.util.AttributeSet;

/**
 * The vertical range badge of a lobby table row (DEMO, LOW, MID, VIP); its colour follows the
 * range.
 */
public class VerticalLobbyTextView extends VerticalTextView {

    public VerticalLobbyTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * Sets the colour only. The class itself never maps a range to a colour.
     */
    public void setBadgeTextColor(int color) {
        setTextColor(color);
    }
}
