package world.open.mode.timer;

import android.os.CountDownTimer;
import android.view.View;
import android.widget.TextView;

import world.open.mode.fragments.TablesFragment;

/**
 * Meld countdown of the game room: once per interval it shows the message followed by the seconds
 * left in the table's status line and in the two timer views of the meld screen. The show flags
 * are the fragment's at the time the timer was made.
 */
public class RummyCountDownTimer extends CountDownTimer {
    private final TablesFragment tablesFragment;
    private final TextView winsView;
    private final View gameTimerView;
    private final View secondGameTimerView;
    private final String message;
    private final boolean isPlacedShow;
    private final boolean isOpponentShow;

    public RummyCountDownTimer(TablesFragment tablesFragment, int millisInFuture, int countDownInterval, TextView winsView,
                               View gameTimerView, String message, boolean isPlacedShow, boolean isOpponentShow,
                               View secondGameTimerView) {
        super(millisInFuture, countDownInterval);
        this.tablesFragment = tablesFragment;
        this.winsView = winsView;
        this.gameTimerView = gameTimerView;
        // A null message becomes empty, so the status line then shows only "N sec".
        this.message = message == null ? "" : message;
        this.isPlacedShow = isPlacedShow;
        this.isOpponentShow = isOpponentShow;
        this.secondGameTimerView = secondGameTimerView;
    }

    @Override
    public void onTick(long millisUntilFinished) {
        // Once the fragment is detached, the countdown stops instead of touching its views.
        if (tablesFragment == null || !tablesFragment.isAdded()) {
            cancel();
            return;
        }
        // Integer division truncates, so 4999 ms left shows as "4 sec".
        long secondsLeft = millisUntilFinished / 1000;
        String time = secondsLeft + " sec";
        if (winsView != null) {
            winsView.setText(String.format("%s%s", message, time));
        }
        // While a show is being melded the meld screen carries the countdown too.
        if (isPlacedShow || isOpponentShow) {
            setText(gameTimerView, message + time);
            // The second timer view shows only the seconds, without the message.
            setText(secondGameTimerView, time);
        }
    }

    @Override
    public void onFinish() {
        // A detached fragment leaves its views as they were; the timer has already finished.
        if (tablesFragment == null || !tablesFragment.isAdded()) return;
        if (winsView != null) {
            // At the end the status line shows the message alone, trimmed of surrounding spaces.
            winsView.setText(message.trim());
        }
        setText(gameTimerView, "");
        if (secondGameTimerView != null) {
            secondGameTimerView.setVisibility(View.GONE);
        }
    }

    /**
     * Null views and views that are not TextViews are left untouched.
     */
    private static void setText(View view, String text) {
        if (view instanceof TextView) {
            ((TextView) view).setText(text);
        }
    }
}
