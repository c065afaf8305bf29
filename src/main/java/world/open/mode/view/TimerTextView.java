package world.open.mode.view;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;

/**
 * The seconds shown inside a player's turn timer. The game room sets the text on each tick.
 */
public class TimerTextView extends AppCompatTextView {

    /**
     * There is only the inflation constructor, so the view is built from layout XML and not from
     * code.
     */
    public TimerTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
