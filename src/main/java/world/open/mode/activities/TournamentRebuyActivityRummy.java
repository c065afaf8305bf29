/*
 * Shows a non-cancelable yes/no dialog over an otherwise empty screen, built from the Event parsed
 * from the intent or, failing that, the one saved in RummyUtils.tournamentRebuyEvent. While the
 * screen lives, RummyUtils.isTournamentRebuyInProgress is true; close() and onDestroy both reset
 * it. When the event gives a positive timeout, a CountDownTimer rewrites the message each second
 * and ends the offer when it runs out. Yes, No, the close icon and the timer's end all go through
 * close(), which stops the timer, dismisses the dialog and finishes the activity.
 */
package world.open.mode.activities;

import android.app.Dialog;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.view.Window;
import android.widget.TextView;

import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import com.google.gson.Gson;

import world.open.mode.R;
import world.open.mode.databinding.ActivityTournamentRebuyBinding;
import world.open.mode.models.Event;
import world.open.mode.utils.RummyUtils;
import world.open.mode.utils.TLog;

/**
 * Offers a tournament rebuy (engine event show_rebuyin, extra "event" as JSON, "event_socket"):
 * the buy-in is taken from the cash chips if the player says yes within the time the event gives.
 * Yes hands the rebuy to the tournament's table (broadcast DO_REBUY; the table sends
 * tournament_rebuyin for {@link RummyUtils#tournamentRebuyEvent}); no or the end of the time
 * closes the offer. While the offer is up, further offers are not shown.
 */
public class TournamentRebuyActivityRummy extends RummyBaseActivity {

    private static final String TAG = TournamentRebuyActivityRummy.class.getSimpleName();
    private Dialog mRebuyDialog;
    private CountDownTimer mTimer;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(ActivityTournamentRebuyBinding.inflate(getLayoutInflater()).getRoot());

        // A missing or unparsable extra leaves event null, so the saved event is used next; Gson
        // errors are only logged.
        Event event = null;
        String json = getIntent().getStringExtra("event");
        if (json != null) {
            try {
                event = new Gson().fromJson(json, Event.class);
            } catch (Exception e) {
                TLog.e(TAG, e);
            }
        }
        if (event == null) {
            event = RummyUtils.tournamentRebuyEvent;
        }
        // With neither source there is nothing to offer, so the screen closes before the
        // in-progress flag is set.
        if (event == null) {
            finish();
            return;
        }
        RummyUtils.isTournamentRebuyInProgress = true;
        showRebuyDialog(event);
    }

    private void showRebuyDialog(Event event) {
        mRebuyDialog = new Dialog(this, R.style.DialogTheme);
        mRebuyDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        if (mRebuyDialog.getWindow() != null) {
            mRebuyDialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        }
        mRebuyDialog.setContentView(R.layout.dialog_leave_table_new);
        // Back presses and outside taps do not dismiss the dialog, so the offer ends only through
        // its buttons or the timer.
        mRebuyDialog.setCancelable(false);
        final TextView messageTv = mRebuyDialog.findViewById(R.id.dialog_msg_tv);
        final String message = "As you do not have sufficient chips for next game, you have to rebuy. "
                + event.getBuyin_amount() + " cash chips will be deducted. Please click YES to rebuy.";
        messageTv.setText(message);
        ((TextView) mRebuyDialog.findViewById(R.id.yes_btn)).setText("Yes");
        ((TextView) mRebuyDialog.findViewById(R.id.no_btn)).setText("No");

        mRebuyDialog.findViewById(R.id.yes_btn).setOnClickListener(v -> {
            // The rebuy itself is left to whoever receives DO_REBUY from the local broadcast
            // manager; this screen only signals and closes.
            LocalBroadcastManager.getInstance(this).sendBroadcast(new Intent("DO_REBUY"));
            close();
        });
        mRebuyDialog.findViewById(R.id.no_btn).setOnClickListener(v -> close());
        mRebuyDialog.findViewById(R.id.popUpCloseBtn).setOnClickListener(v -> close());

        // Example: a timeout of "12.5" gives 12500 ms; a null, unparsable or zero time starts no
        // timer, and the dialog then waits for a button.
        long time = rebuyTime(event.getMeldTimeOut());
        if (time > 0) {
            mTimer = new CountDownTimer(time, 1000) {
                @Override
                public void onTick(long millisUntilFinished) {
                    // Integer division truncates, so 12499 ms left shows 12 seconds; the base
                    // message is kept and only the countdown line changes each tick.
                    messageTv.setText(message + "\nYou have " + (millisUntilFinished / 1000) + " seconds left.");
                }

                @Override
                public void onFinish() {
                    close();
                }
            }.start();
        }
        mRebuyDialog.show();
    }

    /**
     * The offer's time, given in seconds (possibly with a fraction), in milliseconds.
     */
    private static long rebuyTime(String timeout) {
        // Float.parseFloat throws NullPointerException rather than NumberFormatException on null,
        // so null is checked first.
        if (timeout == null) {
            return 0;
        }
        try {
            // Example: "10" gives 10000 ms; the cast drops any fraction of a millisecond.
            return (long) (Float.parseFloat(timeout) * 1000);
        } catch (NumberFormatException e) {
            return 0;
        }
    }

    private void close() {
        if (mTimer != null) {
            mTimer.cancel();
        }
        // The isShowing check skips a dialog that is already gone.
        if (mRebuyDialog != null && mRebuyDialog.isShowing()) {
            mRebuyDialog.dismiss();
        }
        // Cleared so later rebuy offers can be shown again.
        RummyUtils.isTournamentRebuyInProgress = false;
        finish();
    }

    @Override
    protected void onDestroy() {
        // Cancelling here keeps onFinish from calling close() on a destroyed screen; the flag is
        // cleared again for exits that skip close().
        if (mTimer != null) {
            mTimer.cancel();
        }
        RummyUtils.isTournamentRebuyInProgress = false;
        super.onDestroy();
    }
}
